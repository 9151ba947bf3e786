/*
 * Starts an activity, sending BaseActivity contexts through startActivityChained and other
 * contexts through plain startActivity.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.telrofen.welcome_sdk.ui.BaseActivity

@Keep
internal fun Context.startActivityChained(intend: Intent) {
    if (this is BaseActivity) {
        startActivityChained(intend)
    } else {
        startActivity(intend)
    }
}
