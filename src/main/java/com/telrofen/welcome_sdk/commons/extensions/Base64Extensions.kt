/*
 * Base64 helpers using NO_WRAP, so encoded text has no line breaks and decoding expects none.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.util.Base64

fun ByteArray.toEncodedString(): String = Base64.encodeToString(this, Base64.NO_WRAP)

fun String.decodeToBytes(): ByteArray = Base64.decode(this, Base64.NO_WRAP)
