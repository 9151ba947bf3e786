/*
 * Formats bytes as lowercase hex, two digits each; for example, byte -1 gives "ff".
 */
package com.telrofen.welcome_sdk.commons.extensions

import java.io.IOException

@Throws(IOException::class)
internal fun ByteArray.toHexString(): String {
    return joinToString(separator = "") { eachByte ->
        (eachByte.toInt() and 0xFF).toString(16).padStart(2, '0')
    }
}
