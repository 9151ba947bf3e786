package com.telrofen.welcome_sdk.ui.selfie_result

import android.content.Context
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FaceMatchPresenterTest {

    private val clock = TestScheduler()
    private val requested = mutableListOf<FaceMatch.MatchType>()
    private var response: Single<ResponseProcessFace> = Single.just(face(idSelfieScore = 0.9))

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun processFace(matchType: FaceMatch.MatchType, isLocal: Boolean): Single<ResponseProcessFace> {
            requested += matchType
            return response
        }
    }

    private val view = object : FaceMatchContract.View {
        val shownResults = mutableListOf<FaceMatchResult>()
        var closed = 0
        override val context: Context get() = RuntimeEnvironment.getApplication()
        override val screenWidth = 1080
        override val screenHeight = 1920
        override val screenDensity = 1f
        override fun closeScreen() {
            closed++
        }
        override fun showNoNetworkMessage() {}
        override fun showNoNetworkMessage(callback: (() -> Unit)?) {}
        override fun showViewState(viewState: FaceMatchContract.ViewState) {}
        override fun updateViews(state: FaceMatchContract.ViewState) {}
        override fun showProgressWithoutAnimation(hideUi: Boolean) {}
        override fun showResultSubmitOnlyMode(result: FaceMatchResult) {
            shownResults += result
        }
        override fun showResultAnimationMode(result: FaceMatchResult) {
            shownResults += result
        }
        override fun showLivenessCheckResult(animate: Boolean) {}
        override fun startAnimation(): Completable = Completable.complete()
    }

    private val published = PublishSubject.create<FaceMatchResult>()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    private fun face(idSelfieScore: Double) = ResponseProcessFace(idSelfieScore, 0.0, 0.0, false, "", false)

    private fun presenter(showUi: Boolean, testMode: Boolean = false, submitOnly: Boolean = false) = FaceMatchPresenter(
        view, repository, skipAnimation = false, submitOnly = submitOnly, useTestMode = testMode,
        resultPublisher = published,
        faceMatch = FaceMatch.Builder().setShowUi(showUi).build(),
        uiScheduler = clock, ioScheduler = Schedulers.trampoline(),
    )

    private fun runToResult(showUi: Boolean, testMode: Boolean = false, submitOnly: Boolean = false): FaceMatchResult {
        val results = published.test()
        presenter(showUi, testMode, submitOnly).startProcessing()
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        return results.values().single()
    }

    @Test
    fun matchingIdAndSelfieIsShownThenPublishedAndTheScreenCloses() {
        // submit-only mode skips the initial view state, whose image paths need the local data source
        val result = runToResult(showUi = true, submitOnly = true)

        assertEquals(listOf(FaceMatch.MatchType.ID_SELFIE), requested)
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertTrue(result.faceMatched)
        assertEquals(0.9, result.faceMatchConfidence, 0.0)
        assertEquals(listOf(IdCategory.FIRST), result.idCategories)
        assertEquals(listOf(result), view.shownResults)
        assertEquals(1, view.closed)
    }

    @Test
    fun scoreUnderTheThresholdIsPublishedAsNotMatched() {
        response = Single.just(face(idSelfieScore = 0.59))

        val result = runToResult(showUi = false)

        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertFalse(result.faceMatched)
        assertTrue(view.shownResults.isEmpty())
    }

    @Test
    fun failedRequestStillPublishesAnError() {
        response = Single.error(IllegalStateException("server down"))

        assertEquals(ResultCode.ERROR, runToResult(showUi = false).resultCode)
    }

    @Test
    fun testModeReplacesTheOutcomeWithTheEmulatorResult() {
        val result = runToResult(showUi = false, testMode = true)

        assertEquals(ResultCode.EMULATOR_DETECTED, result.resultCode)
        assertEquals(-1.0, result.faceMatchConfidence, 0.0)
    }

    @Test
    fun cancellingPublishesUserCancelledEvenInTestMode() {
        val results = published.test()

        presenter(showUi = true, testMode = true).handleUserCancelled()

        assertEquals(ResultCode.USER_CANCELLED, results.values().single().resultCode)
        assertTrue(requested.isEmpty())
    }
}
