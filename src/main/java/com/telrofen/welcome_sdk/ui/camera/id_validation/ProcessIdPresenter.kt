/*
 * Runs the ID-processing step and publishes its outcome on the SDK's id-process bus. In test mode
 * it sends a dummy success after a timer, and in delayed mode it sends one at once. Otherwise it
 * waits for the front and back video uploads to start, then calls the repository. A response is
 * stored in the fields and checked against the front and back scan results, which either opens the
 * referral screen or publishes the stored result. onDestroy disposes the repository subscription.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import androidx.core.util.Pair
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.isScanStatusOk
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ProcessIdPresenter(private val repository: IncodeWelcomeRepository, private val view: ProcessIdContract.View) : BaseModulePresenter(view), ProcessIdContract.Presenter {
    /**
     * Stays null until handleResult stores a response; checkResultsAndContinue reads it for the
     * expiry check-digit flag.
     */
    private var responseIdSummary: ResponseIdSummary? = null

    private var idProcessResult: IdProcessResult? = null

    private val disposables = CompositeDisposable()
    /**
     * Only setEnableIdSummaryScreen changes this; the flag given to processId goes to the
     * repository and is never stored here.
     */
    private var enableIdSummaryScreen = true

    /**
     * Falls back to ERROR when publishResult runs before any response has been stored.
     */
    private val currentIdProcessResult: IdProcessResult
        get() = idProcessResult ?: IdProcessResult(ResultCode.ERROR)

    private fun sendResult(idProcessResult: IdProcessResult) {
        val bus = IncodeWelcome.getInstance().idProcessBus
        publishResult(bus, idProcessResult)
    }

    private fun showIdSummaryOrFinish(areResultsCorrect: Boolean) {
        // Only an incorrect result with the summary screen enabled opens the referral screen. An
        // incorrect result with it disabled publishes the stored result instead.
        if (!areResultsCorrect && enableIdSummaryScreen) {
            ReferredToExecutiveActivity.startForResult(view.context as Activity)
        } else {
            publishResult()
        }
    }

    private fun initiateFinishTimer() {
        val logError = InterruptIfEmulatorFunction(Timber.Forest)
        // Waits two seconds, then sends SUCCESS with dummy OCR data; a timer error is only logged.
        Completable.timer(2L, TimeUnit.SECONDS)
            .doOnComplete { sendResult(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createDummy())) }
            .subscribe({ }, { logError(it) })
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * Processes the ID through the repository, or finishes with dummy OCR data in test mode.
     * Response from api is handled by [handleResult], errors by [handleError]
     */
    override fun processId(enableIdSummaryScreen: Boolean) {
        // Test mode is checked first, so it wins when delayed mode is also set.
        if (IncodeWelcome.getInstance().isTestMode) {
            initiateFinishTimer()
        } else if (IncodeWelcome.getInstance().isDelayedMode) {
            DelayedOnboardingHandler.getInstance().completeProcessId()
            sendResult(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createDummy()))
        } else {
            // The repository call starts only after the upload wait completes for both ID_FRONT
            // and ID_BACK. Work runs on the io scheduler and the handlers run on the main thread,
            // where they can call the view.
            val observable = VideoRecordingStatus.awaitVideoUploadStart(
                listOf(ScreenRecordModule.ID_FRONT, ScreenRecordModule.ID_BACK)
            ).andThen(repository.processId(enableIdSummaryScreen))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Adding the subscription to disposables lets onDestroy cancel a request that is still
            // pending.
            disposables.add(observable.subscribe(
                { result -> handleResult(result) },
                { error -> handleError(error) }
            ))
        }
    }

    private fun handleResult(result: Pair<IdProcessResult, ResponseIdSummary>) {
        idProcessResult = result.first
        // Both fields must be set before the check, which reads responseIdSummary.
        responseIdSummary = result.second
        checkResultsAndContinue()
    }

    private fun handleError(error: Throwable) {
        // A no-connectivity error publishes nothing and only shows a message, so the step stays
        // open.
        if (!error.isNoConnectivityException()) {
            Timber.e(error, "")
            val result = IdProcessResult(ResultCode.ERROR)
            sendResult(result)
        } else {
            view.showNoNetworkMessage()
        }
    }

    override fun publishResult() {
        val idProcessResult = currentIdProcessResult
        sendResult(idProcessResult)
    }

    override fun setEnableIdSummaryScreen(enableIdSummaryScreen: Boolean) {
        this.enableIdSummaryScreen = enableIdSummaryScreen
    }

    /**
     *  In case if ID is passport then result will be correct if the front side scan is OK.
     *  In other case the back side scan must be OK too, unless the date of expiry check digit
     *  is valid or the back side capture was skipped.
     */
    private fun checkResultsAndContinue() {
        // Stays false unless a branch below sets it.
        var areResultsCorrect = false

        // Get results
        val idFrontResult = repository.idFrontResult
        val idBackResult = repository.idBackResult
        val responseIdSummary = responseIdSummary

        idFrontResult?.let {
            // will validate idFrontResult only for passports
            if (it.chosenIdType === IdScan.IdType.PASSPORT) {
                areResultsCorrect = it.isScanStatusOk
            } else { // will validate also idBackResult for other id types
                // A missing summary or a missing check digit counts as invalid.
                val isDateOfExpiryCheckDigitValid = responseIdSummary?.dateOfExpiryCheckDigit ?: false
                if (isDateOfExpiryCheckDigitValid) {
                    areResultsCorrect = it.isScanStatusOk
                } else {
                    val skipBackIdCapture = repository.idFrontResult?.skipBackIdCapture ?: false
                    // Example for a non-passport with an invalid check digit: the front scan is
                    // OK, the back scan is not, and skipBackIdCapture is true, so the result is
                    // correct. If both the back scan and the skip flag fail, it is incorrect.
                    areResultsCorrect = (idBackResult?.isScanStatusOk == true || skipBackIdCapture) && it.isScanStatusOk
                }
            }
            // Show only if idFrontResult is present
            showIdSummaryOrFinish(areResultsCorrect)
        } ?: run {
            // With no front result, the referral screen is skipped and the stored result is
            // published directly.
            showIdSummaryOrFinish(true)
        }
    }
}
