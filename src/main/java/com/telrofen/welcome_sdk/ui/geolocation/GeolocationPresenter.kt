/*
 * Runs the geolocation step. onCreate looks up a location fetcher and subscribes to the on-device
 * geolocation result bus; onStart and onContinue check permissions and ask the geolocation manager
 * for the user's location. Each result from the bus updates fetchingState, which decides what the
 * view shows and what onContinue publishes. Fetched locations are saved and shown, and outside
 * capture-only mode they are also sent to the server. onStart does nothing until onCreate has set
 * the fetcher, and onDestroy disposes every subscription held in one CompositeDisposable.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult.FetchingState
import timber.log.Timber

internal class GeolocationPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: GeolocationContract.View
) :
    BaseModulePresenter(view), GeolocationContract.Presenter {

    private val disposables = CompositeDisposable()
    private var locationFetcher: LocationFetcher? = null
    /**
     * Assigned only in the FETCHED branch of handleResult, right after fetchingState becomes
     * FETCHED, so onContinue never reads it before it is set.
     */
    private lateinit var geolocationResult: GeolocationResult
    private var geolocationManager: GeolocationManager =
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.geolocationManager
    /**
     * Starts as WAITING, so a continue before any bus result checks permissions and starts a
     * fetch.
     */
    private var fetchingState: FetchingState = FetchingState.WAITING

    override fun onCreate() {
        locationFetcher =
            IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.iLocationFetcher
        // With no fetcher, the state becomes UNAVAILABLE, so onContinue publishes a SUCCESS result
        // carrying GeolocationUnavailableException and the step does not block.
        if (locationFetcher == null) {
            fetchingState = FetchingState.UNAVAILABLE
            view.showLocationUnavailable()
        }
        // On an error, a no-connectivity failure shows the network message and any other error is
        // ignored. Either way the subscription ends, so no further results arrive.
        disposables.add(
            IncodeWelcome.getInstance().onDeviceGeolocationResultBus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result: OnDeviceGeolocationResult ->
                        handleResult(
                            result
                        )
                    },
                    { throwable: Throwable ->
                        if (throwable.isNoConnectivityException()) view.showNoNetworkMessage()
                    })
        )
    }

    override fun getUserLocation() {
        geolocationManager.getUserLocation()
    }

    override fun onStart() {
        // With no fetcher, onStart leaves the unavailable message in place.
        if (locationFetcher != null) {
            if (view.checkLocationPermissions()) {
                onPermissionsGranted()
            } else {
                view.showLocationDisabled()
            }
        }
    }

    override fun onContinue() {
        when (fetchingState) {
            // While waiting, continue starts a fetch if permission is already granted, or asks for
            // permission otherwise.
            FetchingState.WAITING -> if (view.checkLocationPermissions()) {
                onPermissionsGranted()
            } else {
                view.requestPermissions()
            }
            FetchingState.FETCHED -> publishResult(geolocationResult)
            FetchingState.UNAVAILABLE -> publishResult(
                GeolocationResult(
                    ResultCode.SUCCESS,
                    GeolocationUnavailableException()
                )
            )
            // Without network, continue does nothing and the user stays on this step.
            FetchingState.NO_NETWORK -> {}
        }
    }

    override fun onPermissionsGranted() {
        getUserLocation()
    }

    override fun publishResult(geolocationResult: GeolocationResult) {
        publishResult(
            IncodeWelcome.getInstance().geolocationBus,
            geolocationResult
        )
    }

    override fun onDestroy() {
        // The fetcher may be null when none was found in onCreate.
        locationFetcher?.stopAllLocationUpdates()
        disposables.dispose()
    }

    private fun handleResult(result: OnDeviceGeolocationResult) {
        // The state is stored before branching, so a later onContinue acts on the most recent
        // result.
        fetchingState = result.fetchingState
        when (fetchingState) {
            FetchingState.FETCHED -> {
                geolocationResult = GeolocationResult(
                    ResultCode.SUCCESS,
                    null,
                    result.location,
                    result.latitude,
                    result.longitude
                )
                // A null currentLocation skips both saving and showing.
                result.currentLocation?.also {
                    saveCurrentLocation(it)
                    view.showCurrentLocation(it)
                }
                // In capture-only mode the location is not sent to the server
                if (!IncodeWelcome.getInstance().isCaptureOnlyMode) {
                    uploadCurrentLocation(result)
                } else if (result.currentLocation.isNullOrEmpty()) {
                    view.showLocationUnavailable()
                }
            }
            FetchingState.NO_NETWORK -> view.showNoNetworkMessage()
            FetchingState.UNAVAILABLE -> view.showLocationUnavailable()
            FetchingState.WAITING -> view.showWaitingForLocation()
        }
    }

    /**
     * Upload failures are only logged and do not change fetchingState, so continue still publishes
     * the local result.
     */
    private fun uploadCurrentLocation(result: OnDeviceGeolocationResult) {
        disposables.add(
            repository.sendGeolocation(
                result.latitude,
                result.longitude,
                result.countryName,
                result.adminArea,
                result.subAdminArea,
                result.locality,
                result.subLocality,
                result.thoroughfare,
                result.subThoroughfare,
                result.postalCode,
                result.featureName
            )
                .map {
                    // Only the geolocation part of the response is passed to the view.
                    it.geolocation
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        view.onServerResponse(response)
                    }
                ) { throwable -> Timber.e(throwable) }
        )
    }

    private fun saveCurrentLocation(location: String) {
        repository.setCurrentLocation(location)
    }
}
