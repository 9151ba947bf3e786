/*
 * Checks EditText input for any text and for an email address.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.util.Patterns
import android.widget.EditText

/**
 * Empty text fails before Android's email pattern is tried, and the match must cover the whole
 * text.
 */
internal fun EditText.isValidEmail(): Boolean {
    return text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}

internal fun EditText.hasText(): Boolean {
    return text.isNotEmpty()
}
