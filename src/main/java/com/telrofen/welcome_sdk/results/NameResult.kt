/*
 * Adds a nullable string value after the result code and error.
 */
package com.telrofen.welcome_sdk.results

class NameResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val value: String? = null
) : BaseResult(resultCode, error)
