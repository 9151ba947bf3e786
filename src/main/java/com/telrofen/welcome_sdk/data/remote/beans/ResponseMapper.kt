/*
 * Converts an OkHttp response body to T. Companion objects implement it, so a class name can be
 * passed as its own mapper.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody

interface ResponseMapper<out T> {
    fun map(responseBody: ResponseBody): T
}
