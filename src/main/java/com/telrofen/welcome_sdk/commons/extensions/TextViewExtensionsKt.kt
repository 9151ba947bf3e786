/*
 * Sets a TextView's text colour from a colour resource, resolved against the view's own context.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.widget.TextView
import androidx.core.content.ContextCompat

fun TextView.setTextColorRes(colorRes: Int) {
   this.setTextColor(ContextCompat.getColor(this.context, colorRes))
}
