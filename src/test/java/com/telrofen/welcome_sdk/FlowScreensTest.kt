/*
 * Drives whole onboarding flows under Robolectric. runFlow builds a FlowConfig, starts it from a
 * bare host activity through TestSdk with a fake repository, and returns the first screen's
 * intent. Each test then builds that screen from the intent, acts on it or calls its callback
 * directly, and checks what the Listener heard, in order, and which screen the host starts next.
 * Rx hooks are set before each test and reset after, so they do not leak into other test classes.
 */
package com.telrofen.welcome_sdk

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.telrofen.welcome_sdk.commons.exceptions.MissingNfcDependencyException
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults
import com.telrofen.welcome_sdk.modules.AcceptVideoSelfie
import com.telrofen.welcome_sdk.modules.Approval
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.QRScan
import com.telrofen.welcome_sdk.modules.Results
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoConferenceResult
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity
import com.telrofen.welcome_sdk.ui.approve.ApproveActivity
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanTipsActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_selfie_checks.VideoSelfieChecksActivity
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationActivity
import com.telrofen.welcome_sdk.ui.delayed_onboarding.DelayedOnboardingIntroActivity
import com.telrofen.welcome_sdk.ui.name.NameActivity
import com.telrofen.welcome_sdk.ui.results.ResultsActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialVideoSelfieActivity
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each module put in a flow starts its screen, and what the screen publishes reaches the host's
 * listener before the next module starts.
 */
@RunWith(RobolectricTestRunner::class)
class FlowScreensTest {

    private class Listener : IncodeWelcome.OnboardingListener {
        /**
         * Results as "MODULE RESULTCODE" strings plus "success" and "cancelled", in the order
         * heard; errors are kept apart.
         */
        val heard = mutableListOf<String>()
        var error: Throwable? = null
        override fun onModuleResult(module: Modules, result: BaseResult) {
            heard += "$module ${result.resultCode}"
        }
        override fun onSuccess() {
            heard += "success"
        }
        override fun onError(throwable: Throwable) {
            error = throwable
        }
        override fun onUserCancelled() {
            heard += "cancelled"
        }
    }

    /**
     * Passes nulls to the repository constructor and overrides the calls these tests rely on,
     * recording the arguments they check.
     */
    private open class Repository : IncodeWelcomeRepository(null, null) {
        var fetchedWithRetry: Boolean? = null
        var storedCurp: String? = null
        override fun approve(notes: String): Observable<ResponseApproveCustomer> =
            Observable.just(mock(ResponseApproveCustomer::class.java))
        /**
         * Every flow sees a queue named agents, which the conference test looks for in its intent.
         */
        override fun getPersistedSessionConfig(): SessionConfig = SessionConfig.Builder().setQueueName("agents").build()
        override fun getResults(shouldRetry: Boolean): Observable<ResponseResults> {
            fetchedWithRetry = shouldRetry
            // never() leaves the results screen waiting, so only its close button can end it.
            return Observable.never()
        }
        /**
         * Interview events complete at once with no response item.
         */
        override fun sendEvent(event: InterviewEvent): Observable<ResponseInterviewEventsSingle> = Observable.empty()
        override fun setCurp(curp: String) {
            storedCurp = curp
        }
    }

    /**
     * setup() takes the host through create, start and resume, so it can start screens that
     * shadowOf then records.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val repository = Repository()
    private val listener = Listener()

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    private fun runFlow(vararg modules: BaseModule, configure: IncodeWelcome.Builder.() -> Unit = {}): Intent? {
        val flow = FlowConfig.Builder().apply { modules.forEach { addModule(it) } }.build()
        TestSdk.build(repository, configure = configure).startOnboarding(host, flow, listener)
        // Null when the flow started no screen, as in the NFC case.
        return shadowOf(host).nextStartedActivity
    }

    /**
     * The !! makes a missing intent or component fail the test with a NullPointerException.
     */
    private fun assertStarted(screen: Class<*>, intent: Intent?) = assertEquals(screen.name, intent!!.component!!.className)

    @Test
    fun acceptVideoSelfieScreenHandsItsResultOnBeforeTheNextModule() {
        val intent = runFlow(AcceptVideoSelfie(), Name())
        assertStarted(AcceptVideoSelfieActivity::class.java, intent)

        // Even the cancel button ends this module with SUCCESS, and only then does the Name screen
        // start.
        Robolectric.buildActivity(AcceptVideoSelfieActivity::class.java, intent).setup().get()
            .findViewById<View>(R.id.cancel)!!.performClick()

        assertEquals(listOf("ACCEPT_VIDEO_SELFIE SUCCESS"), listener.heard)
        assertStarted(NameActivity::class.java, shadowOf(host).nextStartedActivity)
    }

    @Test
    fun approvalRunsInTheFlowAndTheFlowGoesOnWhenItEnds() {
        val intent = runFlow(Approval(false, true, false))
        assertStarted(ApproveActivity::class.java, intent)

        // approve answers at once with a mock response, so the screen finishes during setup.
        val screen = Robolectric.buildActivity(ApproveActivity::class.java, intent).setup().get()

        assertTrue(screen.isFinishing)
        // As the only module, its result is followed by success.
        assertEquals(listOf("USER_APPROVAL SUCCESS", "success"), listener.heard)
    }

    @Test
    fun conferenceJoinsTheSessionsQueueAndItsResultReachesTheHost() {
        val intent = runFlow(Conference.Builder().build())
        assertStarted(VideoConferenceActivity::class.java, intent)
        // The extra's key is unknown here, so every extra is searched for the queue name.
        assertTrue(intent!!.extras!!.keySet().any { intent.getStringExtra(it) == "agents" })

        // The activity is built but not created; calling onVideoConferenceEnded directly still
        // reports the result.
        Robolectric.buildActivity(VideoConferenceActivity::class.java, intent).get()
            .onVideoConferenceEnded(VideoConferenceResult(ResultCode.ERROR))

        // An ERROR from the conference is passed on as a module result, and the flow still ends in
        // success rather than onError.
        assertEquals(listOf("CONFERENCE ERROR", "success"), listener.heard)
    }

    @Test
    fun qrScanShowsItsTipsThenTheScannerWhoseUploadEndsTheModule() {
        val intent = runFlow(QRScan())
        assertStarted(QRCodeScanTipsActivity::class.java, intent)

        val tips = Robolectric.buildActivity(QRCodeScanTipsActivity::class.java, intent).setup().get()
        tips.findViewById<View>(R.id.proceedButton)!!.performClick()
        // The scanner is started by the tips screen, not the host, so its intent is read from the
        // tips activity.
        val scanIntent = shadowOf(tips).nextStartedActivity
        assertStarted(QRCodeScanActivity::class.java, scanIntent)
        // onQrCodeUploaded alone ends the module; the scanner is never created.
        Robolectric.buildActivity(QRCodeScanActivity::class.java, scanIntent).get().onQrCodeUploaded()

        assertEquals(listOf("QR_SCAN SUCCESS", "success"), listener.heard)
    }

    @Test
    fun resultsScreenFetchesAsTheFetchModeSaysAndClosingItEndsTheModule() {
        val intent = runFlow(Results(IncodeWelcome.IDResultsFetchMode.FAST))
        assertStarted(ResultsActivity::class.java, intent)

        val screen = Robolectric.buildActivity(ResultsActivity::class.java, intent).setup().get()
        // FAST mode fetches without retry.
        assertEquals(false, repository.fetchedWithRetry)
        screen.findViewById<View>(R.id.resultsCloseButton)!!.performClick()

        assertEquals(listOf("SHOW_RESULTS SUCCESS", "success"), listener.heard)
    }

    @Test
    fun curpWithoutValidationIsStoredAsTypedAndEndsTheModule() {
        val intent = runFlow(CurpValidation.Builder().setValidationEnabled(false).build())
        assertStarted(CurpValidationActivity::class.java, intent)

        val screen = Robolectric.buildActivity(CurpValidationActivity::class.java, intent).setup().get()
        (screen.findViewById<LinearLayout>(R.id.formContainer)!!.getChildAt(0) as EditText).setText("ABCD")
        screen.findViewById<View>(R.id.continueButton)!!.performClick()

        // With validation off, the typed text reaches setCurp unchanged.
        assertEquals("ABCD", repository.storedCurp)
        assertEquals(listOf("CURP_VALIDATION SUCCESS", "success"), listener.heard)
    }

    @Test
    fun videoSelfieTipsLeadToThePermissionChecksWhoseStartStopsOnItsHiddenExtraKeys() {
        val intent = runFlow(VideoSelfie.Builder().setShowTutorials(true).build())
        assertStarted(TutorialVideoSelfieActivity::class.java, intent)

        Robolectric.buildActivity(TutorialVideoSelfieActivity::class.java, intent).setup().get()
            .findViewById<View>(R.id.view)!!.performClick()

        // The checks screen's extra keys are hidden, so its start stops the flow.
        assertTrue(listener.error!!.stackTrace.any { it.className.startsWith(VideoSelfieChecksActivity::class.java.name) && it.methodName == "start" })
        // The failure stops the flow before any module result is reported.
        assertTrue(listener.heard.isEmpty())
    }

    @Test
    fun leavingTheVideoSelfieTipsEndsTheFlowAsCancelled() {
        val intent = runFlow(VideoSelfie.Builder().setShowTutorials(true).build(), Name())

        // Back on the tips screen cancels the whole flow, so the second module never starts.
        Robolectric.buildActivity(TutorialVideoSelfieActivity::class.java, intent).setup().get().onBackPressed()

        // The module's USER_CANCELLED result comes before onUserCancelled.
        assertEquals(listOf("VIDEO_ONBOARDING USER_CANCELLED", "cancelled"), listener.heard)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun delayedModeShowsTheIntroFirstAndRunsTheFlowWhenItContinues() {
        val sdk = TestSdk.build(repository) { setSdkMode(SdkMode.DELAYED) }
        // Delayed mode uses the overload that also takes a SessionConfig.
        sdk.startOnboarding(host, SessionConfig.Builder().build(), FlowConfig.Builder().addModule(Name()).build(), listener)
        val intent = shadowOf(host).nextStartedActivity
        assertStarted(DelayedOnboardingIntroActivity::class.java, intent)
        // Only the intro is started; the Name screen waits for continue.
        assertNull(shadowOf(host).nextStartedActivity)

        Robolectric.buildActivity(DelayedOnboardingIntroActivity::class.java, intent).setup().get()
            .findViewById<View>(R.id.continueButton)!!.performClick()

        assertStarted(NameActivity::class.java, shadowOf(host).nextStartedActivity)
    }

    @Test
    fun aRecordedSessionNamesItsRecordModuleForTheCaptureScreens() {
        // The record setting goes in through the builder lambda, and the chosen module is read
        // back from the IncodeWelcome singleton.
        runFlow(Name()) { setInternalConfig(IncodeWelcome.InternalConfig().setRecordSession(true, false)) }

        assertEquals(ScreenRecordModule.STANDARD, IncodeWelcome.getInstance().currentRecordModule)
    }

    @Test
    fun aFlowWithAnNfcScanEndsWithTheMissingNfcDependencyWhoseMessageIsHidden() {
        val intent = runFlow(NfcScan.Builder().build(), Name())

        // The flow fails before any screen starts.
        assertNull(intent)
        // The error is matched by a stack frame of the exception class, not by its type or
        // message.
        assertTrue(listener.error!!.stackTrace.any { it.className == MissingNfcDependencyException::class.java.name })
    }
}
