/*
 * Exception with a fixed message signalling that geolocation is unavailable.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
class GeolocationUnavailableException : Exception("Geolocation is unavailable")
