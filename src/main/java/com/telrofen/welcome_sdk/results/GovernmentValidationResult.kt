/*
 * Adds isValid, false unless given, after the code and error.
 */
package com.telrofen.welcome_sdk.results

class GovernmentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val isValid: Boolean = false
) : BaseResult(resultCode, error)
