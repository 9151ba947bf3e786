/*
 * Maps a wire string to a field source. fromValue matches case-insensitively, so "OCR" gives OCR,
 * and null or unknown text gives NONE.
 */
package com.telrofen.welcome_sdk.data.remote.beans

enum class EKYCFieldSource(val value: String) {
    OCR("ocr"),
    INPUT("input"),
    NONE("none");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): EKYCFieldSource =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: NONE
    }
}
