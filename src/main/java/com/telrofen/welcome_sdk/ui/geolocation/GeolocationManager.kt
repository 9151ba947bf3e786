/*
 * Requests a location from an optional fetcher, geocodes it off the main thread into an address,
 * and publishes each stage as an OnDeviceGeolocationResult on the IncodeWelcome on-device
 * geolocation bus. getUserLocation publishes WAITING, then registers a callback that unregisters
 * itself on the first fix and passes the Location to onLocation. onLocation runs toResult on the
 * RxJava io scheduler and publishes what it returns. A geocoder IOException yields NO_NETWORK with
 * the coordinates kept; any other error in that chain yields NO_NETWORK without coordinates. With
 * no fetcher, only UNAVAILABLE is published.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.app.Application
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult.FetchingState
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale

/**
 * Finds the device's location with the given fetcher, turns it into an address and publishes the
 * outcome on the on-device geolocation bus.
 */
class GeolocationManager(private val application: Application, private val locationFetcher: LocationFetcher?) {

    fun getUserLocation() {
        val fetcher = locationFetcher
        // A null fetcher means there is no location source: subscribers get UNAVAILABLE and never
        // see WAITING.
        if (fetcher == null) {
            publish(OnDeviceGeolocationResult(FetchingState.UNAVAILABLE))
            return
        }
        publish(OnDeviceGeolocationResult(FetchingState.WAITING))
        // Updates arrive on the main looper; the callback removes itself before geocoding, so
        // later updates stop once the first one is handled.
        fetcher.requestLocationUpdates(object : LocationCallback {
            override fun onLocationResult(location: Location) {
                fetcher.removeLocationUpdates(this)
                onLocation(location)
            }
        }, Looper.getMainLooper())
    }

    private fun onLocation(location: Location) {
        // Geocoding can block on network I/O, so it runs on the io scheduler; there is no
        // observeOn, so publish is called on that io thread.
        Single.fromCallable { toResult(location) }
            .subscribeOn(Schedulers.io())
            .subscribe({ publish(it) }, { publish(OnDeviceGeolocationResult(FetchingState.NO_NETWORK)) })
    }

    /**
     * Returns FETCHED even when the geocoder finds no address; then only latitude and longitude
     * are set and every address field is null.
     */
    internal fun toResult(location: Location): OnDeviceGeolocationResult {
        val address = try {
            // Uses the synchronous getFromLocation with a maximum of one result; firstOrNull also
            // covers an empty list.
            @Suppress("DEPRECATION")
            Geocoder(application, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            // The early return keeps the coordinates, so subscribers still get the position when
            // the address lookup fails.
            return OnDeviceGeolocationResult(FetchingState.NO_NETWORK, location.latitude, location.longitude)
        }
        // The first address line fills both location and currentLocation.
        val addressLine = address?.getAddressLine(0)
        return OnDeviceGeolocationResult(
            FetchingState.FETCHED,
            location.latitude,
            location.longitude,
            addressLine,
            addressLine,
            address?.countryName,
            address?.adminArea,
            address?.subAdminArea,
            address?.locality,
            address?.subLocality,
            address?.thoroughfare,
            address?.subThoroughfare,
            address?.postalCode,
            address?.featureName
        )
    }

    private fun publish(result: OnDeviceGeolocationResult) {
        // WAITING and UNAVAILABLE are published on the caller's thread and geocoded results on an
        // io thread, so bus subscribers must not assume the main thread.
        IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(result)
    }
}
