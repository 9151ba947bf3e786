/*
 * Abstracts a device location source: a one-shot last-known lookup returned as a Task, and
 * callback-based updates delivered on a given Looper, removable per callback or all at once.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.location.Location
import android.os.Looper
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task

interface LocationFetcher {

    fun getLastLocation(): Task<Location>

    fun requestLocationUpdates(callback: LocationCallback, looper: Looper)

    fun removeLocationUpdates(callback: LocationCallback)

    fun stopAllLocationUpdates()
}
