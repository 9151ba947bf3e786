/*
 * Adds a nullable phone string after the result code and error.
 */
package com.telrofen.welcome_sdk.results

class PhoneNumberResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val phone: String? = null
) : BaseResult(resultCode, error)
