/*
 * biometricConsentNotGiven doubles as the BaseResult error; biometricConsent defaults to false.
 */
package com.telrofen.welcome_sdk.results

class BiometricConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val biometricConsentNotGiven: Throwable? = null,
    val biometricConsent: Boolean = false
) : BaseResult(resultCode, biometricConsentNotGiven)
