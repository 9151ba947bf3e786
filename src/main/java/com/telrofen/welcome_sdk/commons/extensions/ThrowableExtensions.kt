/*
 * Null-tolerant Throwable tests, where a null receiver yields false; isBadRequestError is true
 * only for a Retrofit HttpException whose code() is 400.
 */
package com.telrofen.welcome_sdk.commons.extensions

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import retrofit2.HttpException
import java.net.HttpURLConnection

fun Throwable?.isNoConnectivityException(): Boolean = this is NoConnectivityException

fun Throwable?.isHttpError(code: Int): Boolean = this is HttpException && code() == code

fun Throwable?.isBadRequestError(): Boolean = isHttpError(HttpURLConnection.HTTP_BAD_REQUEST)
