/*
 * Receives each Location that a LocationFetcher delivers to a registered callback.
 */
package com.telrofen.welcome_sdk.ui.geolocation.helpers

import android.location.Location

interface LocationCallback {
    fun onLocationResult(location: Location)
}
