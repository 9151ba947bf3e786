package com.telrofen.welcome_sdk.commons.utils

import android.view.View

private fun setVisibleOrInvisible(view: View, b: Boolean) {
    val visibility = if (b) View.VISIBLE else View.INVISIBLE
    if (view.visibility != visibility) view.visibility = visibility
}

fun setViewVisible(view: View, b: Boolean) {
    setVisibleOrInvisible(view, b)
}
