/*
 * Adds consentGiven, false unless given, after the code and error.
 */
package com.telrofen.welcome_sdk.results

class UserConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val consentGiven: Boolean = false
) : BaseResult(resultCode, error)
