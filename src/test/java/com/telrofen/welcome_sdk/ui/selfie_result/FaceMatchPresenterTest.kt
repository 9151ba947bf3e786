/*
 * Tests face matching two ways: through FaceMatchActivity started from a recorded flow, and by
 * building FaceMatchPresenter directly with a recording view and a PublishSubject as its result
 * publisher. The repository records each match type requested and answers with the current
 * response field, which a test may replace before running. setUp routes computation and
 * main-thread Rx scheduling to one TestScheduler and I/O to trampoline, so timed work waits until
 * the test moves the clock. tearDown resets both plugin sets. runToResult builds the SDK,
 * subscribes to the publisher, starts processing and advances ten seconds, then expects exactly
 * one published result.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.telrofen.welcome_sdk.FlowRecorder
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.SdkMode
import com.telrofen.welcome_sdk.TestSdk
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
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
import org.mockito.ArgumentMatchers.anyLong
import org.mockito.Mockito.verify
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FaceMatchPresenterTest {

    /**
     * Virtual clock shared by Rx computation, main-thread scheduling and the presenter's
     * uiScheduler; delays on it only pass when the test advances or triggers it.
     */
    private val clock = TestScheduler()
    private val requested = mutableListOf<FaceMatch.MatchType>()
    /**
     * Read on each processFace call; the default score of 0.9 is the one the tests expect to count
     * as a match.
     */
    private var response: Single<ResponseProcessFace> = Single.just(face(idSelfieScore = 0.9))

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun processFace(matchType: FaceMatch.MatchType, isLocal: Boolean): Single<ResponseProcessFace> {
            requested += matchType
            return response
        }

        // Neither cropped image path is available, so both getters return null.
        override fun getCroppedSelfiePath(): String? = null

        override fun getFrontIdFaceCropPath(): String? = null
    }

    /**
     * Ignores all UI calls except the two result displays, whose results it keeps so a test can
     * tell whether the presenter showed a result at all.
     */
    private val view = object : FaceMatchContract.View {
        val shownResults = mutableListOf<FaceMatchResult>()
        override val context: Context get() = RuntimeEnvironment.getApplication()
        override val screenWidth = 1080
        override val screenHeight = 1920
        override val screenDensity = 1f
        override fun closeScreen() {}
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

    /**
     * Handed to every presenter as its result channel; a test must subscribe with test() before
     * the presenter runs, because a PublishSubject does not replay earlier values.
     */
    private val published = PublishSubject.create<FaceMatchResult>()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { clock }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Builds a response carrying only the given ID-to-selfie score; every other field is zero,
     * false or empty.
     */
    private fun face(idSelfieScore: Double) = ResponseProcessFace(idSelfieScore, 0.0, 0.0, false, "", false)

    /**
     * Both schedulers are injected, so the presenter's UI timing follows the test clock and its
     * I/O runs inline; only showUi and test mode vary between tests.
     */
    private fun presenter(showUi: Boolean, testMode: Boolean = false) = FaceMatchPresenter(
        view, repository, skipAnimation = false, submitOnly = false, useTestMode = testMode,
        resultPublisher = published,
        faceMatch = FaceMatch.Builder().setShowUi(showUi).build(),
        uiScheduler = clock, ioScheduler = Schedulers.trampoline(),
    )

    private fun runToResult(showUi: Boolean, testMode: Boolean = false): FaceMatchResult {
        TestSdk.build(repository)
        val results = published.test()
        presenter(showUi, testMode).startProcessing()
        // single() fails if nothing, or more than one result, is published within these ten
        // seconds of virtual time.
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        return results.values().single()
    }

    @Test
    fun flowsFaceMatchScreenShowsTheMatchThenItReachesTheListenerAndTheScreenCloses() {
        val flow = FlowRecorder()
        val intent = flow.start(TestSdk.build(repository), FaceMatch.Builder().build())
        assertEquals(FaceMatchActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(FaceMatchActivity::class.java, intent).create().get()
        clock.triggerActions()
        assertEquals(2, screen.findViewById<ViewGroup>(R.id.formContainer)!!.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        clock.advanceTimeBy(10, TimeUnit.SECONDS)

        assertEquals(listOf(FaceMatch.MatchType.ID_SELFIE), requested)
        assertEquals(screen.getString(R.string.onboard_sdk_facial_recognition_match), screen.findViewById<TextView>(R.id.titleText)!!.text)
        val (module, result) = flow.results.single()
        assertEquals(Modules.FACE_MATCH, module)
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        result as FaceMatchResult
        assertTrue(result.faceMatched)
        assertEquals(0.9, result.faceMatchConfidence, 0.0)
        assertEquals(listOf(IdCategory.FIRST), result.idCategories)
        assertTrue(screen.isFinishing)
        assertEquals(1, flow.succeeded)
    }

    @Test
    fun inDelayedModeTheScreenMarksTheStepCompleteForTheSyncAndPublishesWithoutAskingTheServer() {
        val flow = FlowRecorder()
        val sdk = TestSdk.build(repository) { setSdkMode(SdkMode.DELAYED) }
        val screen = Robolectric.buildActivity(FaceMatchActivity::class.java, flow.start(sdk, FaceMatch.Builder().build())).create().get()
        clock.triggerActions()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        clock.advanceTimeBy(10, TimeUnit.SECONDS)

        assertTrue(requested.isEmpty())
        verify(sdk.delayedOnboardingRepositoryComponent.faceMatchModuleRepository).completeFaceMatch(anyLong())
        assertEquals(listOf(Modules.FACE_MATCH to ResultCode.SUCCESS), flow.results.map { it.first to it.second.resultCode })
        assertTrue(screen.isFinishing)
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
