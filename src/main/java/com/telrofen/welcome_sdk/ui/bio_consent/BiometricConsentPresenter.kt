/*
 * Saves the user's biometric consent choice through the repository on an IO thread and handles the
 * reply on the main thread. SubmitConsentCallback or ConsentErrorHandler then publishes a
 * BiometricConsentResult to the consent bus and closes the screen. onDestroy disposes the held
 * subscription, so a late reply is dropped.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotGiven
import com.telrofen.welcome_sdk.commons.exceptions.BiometricConsentNotReceived
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.BiometricConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import timber.log.Timber

class BiometricConsentPresenter(
        private val repository: IncodeWelcomeRepository,
        private val view: BiometricConsentContract.View)
    : BaseModulePresenter(view), BiometricConsentContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * The flag goes to the callback too, because a successful save with consent false is reported
     * as a cancellation, not success.
     */
    override fun submitConsent(biometricConsentGiven: Boolean, statement: String) {
        disposables.add(
                repository.addConsent(biometricConsentGiven, statement)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SubmitConsentCallback(biometricConsentGiven, this), ConsentErrorHandler())
        )
    }

    override fun onDestroy() {
        // A disposed CompositeDisposable disposes anything added later, so a submitConsent call
        // after this never runs.
        disposables.dispose()
    }

    internal fun publishUserCancelledResult() {
        // Declining consent is reported as USER_CANCELLED with consent false and a
        // BiometricConsentNotGiven attached.
        publishResult(BiometricConsentResult(ResultCode.USER_CANCELLED, biometricConsentNotGiven = BiometricConsentNotGiven(),
                biometricConsent = false))
    }

    internal fun publishConsentNotReceivedResult() {
        publishResult(BiometricConsentResult(ResultCode.ERROR,
                biometricConsentNotGiven = BiometricConsentNotReceived()))
    }

    internal fun publishSuccessResult() {
        publishResult(BiometricConsentResult(ResultCode.SUCCESS,
                biometricConsent = true))
    }

    /**
     * The bus is looked up from the IncodeWelcome singleton at publish time and passed to the
     * inherited two-argument publishResult.
     */
    private fun publishResult(result: BiometricConsentResult) {
        val biometricConsentBus = IncodeWelcome.getInstance()
                .getBiometricConsentBus()

        publishResult(biometricConsentBus, result)
    }

    internal fun accessView(): BiometricConsentContract.View {
        return view
    }

    /**
     * A failed request ends the same way as an unsuccessful response: an ERROR result, then the
     * screen closes.
     */
    private inner class ConsentErrorHandler : (Throwable) -> Unit {
        override operator fun invoke(e: Throwable) {
            Timber.e(e, "".intern())
            publishConsentNotReceivedResult()
            accessView().closeScreen()
        }
    }
}
