/*
 * Presenter that runs the one-time-password calls on the repository on an IO thread and reports
 * their outcome on the main thread. sendOtp asks for a code over the constructor's channel, and
 * compareOtp checks a typed code over the channel it is given. A no-connectivity failure hands the
 * view a retry action built with this presenter, while other failures show the OTP error. All
 * subscriptions share one CompositeDisposable.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Sends a one-time password over the given channel and checks the code the user typed; on lost
 * connectivity the view offers to retry the same call.
 */
class OtpPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: OtpContract.View,
    private val channel: OtpCommunicationChannel
) : BaseModulePresenter(view), BasePresenter {

    /**
     * Disposed rather than cleared in onDestroy, so any call added afterwards is disposed
     * immediately.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    fun sendOtp() {
        disposables.add(
            repository.sendOtp(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendOtpSuccessHandler) { e ->
                    Timber.e(e)
                    // The retry action is built with this presenter so the send can be repeated.
                    if (e.isNoConnectivityException()) view.showNoNetworkMessage(SendOtpAction(this)) else view.showOtpError()
                }
        )
    }

    /**
     * A response whose isSuccess is false counts as a wrong code and shows the same error as a
     * failed call.
     */
    fun compareOtp(otp: String, channel: OtpCommunicationChannel) {
        disposables.add(
            repository.compareOtp(otp, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) view.onOtpVerified() else view.showOtpError()
                }) { e ->
                    Timber.e(e)
                    if (e.isNoConnectivityException()) {
                        // The typed code and the channel go into the retry action so that a retry
                        // compares the same input.
                        view.showNoNetworkMessage(CompareOtpAction(this, otp, channel))
                    } else {
                        view.showOtpError()
                    }
                }
        )
    }
}
