/*
 * Run a block only for non-null text that is non-blank or non-empty, and decode hex strings.
 */
package com.telrofen.welcome_sdk.commons.extensions

inline fun String?.ifNotBlank(block: (String) -> Unit): Unit? {
   return this?.takeIf { !it.isBlank() }?.let { block(it) }
}

/**
 * Uses two hex digits per byte, and values above 7f wrap to negative bytes. An odd-length string
 * leaves a one-digit last chunk, and non-hex text throws NumberFormatException.
 */
inline fun String.hexToBytes(): ByteArray {
   return this.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
}

inline fun String?.ifNotEmpty(block: (String) -> Unit): Unit? {
   return this?.takeIf { it.isNotEmpty() }?.let { block(it) }
}

inline fun String.addTo(block: (String) -> Unit) {
   block(this)
}
