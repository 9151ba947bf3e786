/*
 * Adds an isSuccess flag, false unless given, beside code and error.
 */
package com.telrofen.welcome_sdk.results

class CustomWatchlistResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val isSuccess: Boolean = false,
    error: Throwable? = null
) : BaseResult(resultCode, error)
