/*
 * Open exception; subclasses pass their own message, otherwise the default message is used.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
open class BiometricConsentNotGiven(message: String = "Biometric consent was not given") : Exception(message)
