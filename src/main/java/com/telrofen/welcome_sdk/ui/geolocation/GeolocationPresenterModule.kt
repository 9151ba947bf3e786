package com.telrofen.welcome_sdk.ui.geolocation

/**
 * This module takes a GeolocationContract.View instance and provides it.
 */
class GeolocationPresenterModule(val mView: GeolocationContract.View) {

    /**
     * Returns the same view instance given to the constructor on every call.
     */
    fun provideGeolocationView(): GeolocationContract.View {
        return mView
    }
}
