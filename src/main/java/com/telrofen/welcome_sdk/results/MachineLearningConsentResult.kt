/*
 * Adds a success flag, false unless given, after code and error.
 */
package com.telrofen.welcome_sdk.results

class MachineLearningConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val success: Boolean = false
) : BaseResult(resultCode, error)
