/*
 * Process-wide API settings; assigning apiUrl also rewrites BASE_URL and BASE_PATH.
 */
package com.telrofen.welcome_sdk.commons

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object Constants {
    const val FALLBACK_BASE_PATH = "/"

    @JvmField
    var BASE_URL: String = ""

    @JvmField
    var BASE_PATH: String = ""

    @JvmField
    var apiKey: String = ""

    @JvmField
    var storedValue: String? = null

    @JvmField
    var defaultHeaderValue: String = "1.0"

    @JvmField
    var stageUrls: List<String> = emptyList()

    @JvmStatic
    var apiUrl: String = ""
        set(value) {
            field = value
            // For an apiUrl ending in "/v2", BASE_URL ends in "/v2/" and BASE_PATH becomes "/v2/".
            // Input okhttp cannot parse leaves BASE_PATH empty.
            BASE_URL = if (value.isEmpty() || value.endsWith("/")) value else "$value/"
            BASE_PATH = BASE_URL.toHttpUrlOrNull()?.encodedPath ?: ""
        }
}
