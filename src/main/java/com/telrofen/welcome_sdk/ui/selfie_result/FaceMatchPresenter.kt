/*
 * Runs the face match step and publishes one FaceMatchResult to resultPublisher. startProcessing
 * chains the steps in order: show the initial screen, wait for the face match screen recording
 * upload to start, run the match on the IO scheduler, play the result sequence on the UI
 * scheduler, then publish. In delayed mode the match call is replaced by marking the step
 * complete. The subscription is held in disposables, so onDestroy cancels any pending step or
 * delay.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import io.reactivex.subjects.Subject

import timber.log.Timber

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.schedulers.Schedulers

internal class FaceMatchPresenter(
    private val view: FaceMatchContract.View,
    private val repository: IncodeWelcomeRepository,
    private val skipAnimation: Boolean,
    private val submitOnly: Boolean,
    private val useTestMode: Boolean,
    private val resultPublisher: Subject<FaceMatchResult>,
    internal val faceMatch: FaceMatch,
    private val viewStateGenerator: FaceMatchViewStateGenerator = FaceMatchViewStateGenerator(repository),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val delayedMode: Boolean = false,
) : BaseModulePresenter(view), FaceMatchContract.Presenter {

    private var processIdResultSaved: Boolean = false

    /**
     * Every score is -1.0. The value is built lazily, so faceMatch.idCategories is read only when
     * test mode first publishes.
     */
    private val _testModeResult: FaceMatchResult by lazy {
        FaceMatchResult(
            resultCode = ResultCode.EMULATOR_DETECTED,
            faceMatchConfidence = -1.0,
            secondFaceMatchConfidence = -1.0,
            livenessScore = -1.0,
            recognitionConfidence = -1.0,
            idCategories = faceMatch.idCategories,
        )
    }

    val disposables = CompositeDisposable()

    // When true, the generated view state is skipped and only the progress is shown
    private val skipInitialViewState: Boolean = submitOnly || !faceMatch.isShowUi

    /**
     * If submitOnly is set or the UI is hidden, the generated view state is skipped. Only a
     * progress indicator appears, and its argument is true when the UI is hidden.
     */
    private fun setupInitialViewState(): Completable {
        return when (skipInitialViewState) {
            false -> viewStateGenerator.generate(faceMatch)
                .observeOn(uiScheduler)
                .doOnSuccess(view::showViewState)
                .ignoreElement()
            true -> Completable.fromAction { view.showProgressWithoutAnimation(!faceMatch.isShowUi) }
                .subscribeOn(uiScheduler)
        }
    }

    /**
     * In test mode the real result is discarded and the fixed EMULATOR_DETECTED result is
     * published in its place.
     */
    internal fun publishResultOrDefaultToTestModeIfEnabled(result: FaceMatchResult) {
        publishResult(
            publisher = resultPublisher,
            result = when {
                useTestMode -> _testModeResult
                else -> result
            },
        )
    }

    /**
     * In delayed mode the match is left to the sync: the step is only marked complete.
     */
    private fun processFace(): Single<FaceMatchResult> = if (delayedMode) {
        // fromAction defers the completion call until subscription, so it runs only after the
        // video upload wait in startProcessing.
        Completable.fromAction { DelayedOnboardingHandler.getInstance().completeFaceMatch() }
            .andThen(Single.just(FaceMatchResult(ResultCode.SUCCESS, idCategories = faceMatch.idCategories)))
    } else repository
        .processFace(faceMatch.matchMode, false)
        .map { response -> ResponseProcessFace.match(response, faceMatch.idCategories, faceMatch.matchMode) }

    /**
     * Sets the final pause in proceedWithResults. With submitOnly, the sequence lasts 1 + 3 = 4
     * seconds after the result is shown; otherwise it lasts 1 + 1 = 2 seconds.
     */
    private fun retryDelaySeconds(): Long = when {
        submitOnly -> 3L
        else -> 1L
    }

    /**
     * Shows the result in the submit-only or animated form. After one second it shows the liveness
     * check, passing whether to animate. It completes only after the further delay from
     * retryDelaySeconds.
     */
    private fun proceedWithResults(result: FaceMatchResult): Completable = Completable
        .fromAction {
            when {
                submitOnly -> view.showResultSubmitOnlyMode(result)
                else -> view.showResultAnimationMode(result)
            }
        }
        .delay(1L, TimeUnit.SECONDS, uiScheduler)
        .doOnComplete { view.showLivenessCheckResult(!skipAnimation) }
        .delay(retryDelaySeconds(), TimeUnit.SECONDS, uiScheduler)

    /**
     * This publishes directly, so a cancellation is never replaced by the test mode result.
     */
    fun handleUserCancelled() {
        publishResult(
            publisher = resultPublisher,
            result = FaceMatchResult(
                resultCode = ResultCode.USER_CANCELLED,
                idCategories = faceMatch.idCategories,
            ),
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    fun startProcessing() {
        // An error in the view state, the upload wait or the match becomes an ERROR result without
        // idCategories. Errors raised later, during the animation, reach Timber, and no result is
        // published.
        disposables.add(
            setupInitialViewState()
                .andThen(VideoRecordingStatus.awaitVideoUploadStart(listOf(ScreenRecordModule.FACE_MATCH)))
                .andThen(processFace().subscribeOn(ioScheduler))
                .onErrorResumeNext { Single.just(FaceMatchResult(resultCode = ResultCode.ERROR)) }
                .observeOn(uiScheduler)
                .flatMap { faceMatchResult ->
                    when {
                        // With the UI shown, the result is published only after the animation and
                        // result sequence finish. Otherwise it is held for one second.
                        faceMatch.isShowUi -> view.startAnimation().andThen(proceedWithResults(faceMatchResult))
                        else -> Completable.timer(1L, TimeUnit.SECONDS)
                    }.andThen(Single.just(faceMatchResult))
                }
                .subscribe(
                    ::publishResultOrDefaultToTestModeIfEnabled,
                    Timber::e,
                ),
        )
    }
}
