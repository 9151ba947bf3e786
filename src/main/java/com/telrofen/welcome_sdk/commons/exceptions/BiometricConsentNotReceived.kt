/*
 * Subtype of BiometricConsentNotGiven, so handlers of that type also catch it.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
class BiometricConsentNotReceived : BiometricConsentNotGiven("Biometric consent was not received")
