/*
 * Small view helpers: switching a view between VISIBLE and INVISIBLE, converting dp to pixels with
 * the device's display metrics, and bolding part of a string.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View

/**
 * INVISIBLE rather than GONE keeps the view's layout space; the property is written only when the
 * value would change.
 */
private fun setVisibleOrInvisible(view: View, b: Boolean) {
    val visibility = if (b) View.VISIBLE else View.INVISIBLE
    if (view.visibility != visibility) view.visibility = visibility
}

fun setViewVisible(view: View, b: Boolean) {
    setVisibleOrInvisible(view, b)
}

fun View.setVisible(b: Boolean) = setVisibleOrInvisible(this, b)

/**
 * With a display density of 2, 16 dp gives 32 px.
 */
fun convertDpToPx(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

// Makes the first occurrence of [highlighted] in [text] bold.
fun getSpannableStringWithHighlightedSection(text: String, highlighted: String, context: Context): SpannableString {
    val spannable = SpannableString(text)
    val start = text.indexOf(highlighted)
    // A missing highlight leaves the text unstyled, and an empty one is skipped because indexOf
    // would match it at 0 with zero length.
    if (start >= 0 && highlighted.isNotEmpty()) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + highlighted.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
