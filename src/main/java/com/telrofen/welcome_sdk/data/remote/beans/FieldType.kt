/*
 * fromString matches enum names ignoring case, so "date" gives DATE. Null or unknown text gives
 * TEXT.
 */
package com.telrofen.welcome_sdk.data.remote.beans

enum class FieldType {
    TEXT,
    NUMBER,
    DATE,
    EMAIL,
    PHONE;

    companion object {
        @JvmStatic
        fun fromString(value: String?): FieldType =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: TEXT
    }
}
