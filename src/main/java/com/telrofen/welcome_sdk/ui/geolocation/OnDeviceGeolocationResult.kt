package com.telrofen.welcome_sdk.ui.geolocation

/**
 * A location found on the device and the address the geocoder gave for it.
 */
data class OnDeviceGeolocationResult(
    val fetchingState: FetchingState,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val location: String? = null,
    val currentLocation: String? = null,
    val countryName: String? = null,
    val adminArea: String? = null,
    val subAdminArea: String? = null,
    val locality: String? = null,
    val subLocality: String? = null,
    val thoroughfare: String? = null,
    val subThoroughfare: String? = null,
    val postalCode: String? = null,
    val featureName: String? = null
) {
    enum class FetchingState {
        WAITING, FETCHED, UNAVAILABLE, NO_NETWORK
    }
}
