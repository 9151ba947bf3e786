package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.TestSdk
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.commons.ui.DotAnimation
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.BiometricConsentResult
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import com.telrofen.welcome_sdk.ui.name.NameActivity
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialFrontActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The ID scan, the document scan and the biometric consent in a flow: each screen's start stops on
 * its hidden intent keys, and the result each screen publishes reaches the listener before the next
 * module.
 */
@RunWith(RobolectricTestRunner::class)
class ValidationFlowTest {

    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val sdk = TestSdk.build(mock(IncodeWelcomeRepository::class.java))
    private val events = mutableListOf<Any>()
    private val listener = object : IncodeWelcome.OnboardingListener {
        override fun onModuleResult(module: Modules, result: BaseResult) {
            events += module
        }

        override fun onSuccess() {
            events += "success"
        }

        override fun onError(throwable: Throwable) {
            events += throwable
        }
    }
    private val frontIdScan = IdScan.Builder().setIdType(IdScan.IdType.ID).setScanStep(IdScan.ScanStep.FRONT).build()

    private fun start(vararg modules: BaseModule) =
        sdk.startOnboarding(host, FlowConfig.Builder().apply { modules.forEach { addModule(it) } }.build(), listener)

    /** The screen's start stops in the decoder of its hidden intent keys. */
    private fun assertStopsOnHiddenKeyIn(screen: Class<*>, error: Any) {
        val frames = (error as Throwable).stackTrace
        val start = frames.indexOfFirst { it.className.startsWith(screen.name) && it.methodName == "start" }
        assertTrue(start > 0 && frames.take(start).any { it.methodName.startsWith("decode") || it.methodName.startsWith("decrypt") })
    }

    /** Runs the started tutorial to its end, whose continue stops in the camera screen's start. */
    private fun <A : Activity> continueTutorial(screen: Class<A>, tutorial: Intent) {
        assertEquals(screen.name, tutorial.component!!.className)
        val next = Robolectric.buildActivity(screen, tutorial).setup().get().findViewById<View>(R.id.tutorialContinueButton)!!
        val stop = assertThrows(Throwable::class.java) { repeat(10) { next.performClick() } }
        assertStopsOnHiddenKeyIn(ValidationActivity::class.java, stop)
    }

    /**
     * The camera screen in the given phase, with its layout's views bound. Its start cannot run here, so the
     * presenter is a mock and the screen's fields are set as its start sets them. The screen's branch
     * counters are static: each case starts them as a new process does. A counter branch of the screen may
     * still stop a call after its views are set, so the cases look at the views.
     */
    private fun cameraScreen(phase: ValidationPhase, vararg fields: Pair<String, Any>): ValidationActivity {
        val screen = Robolectric.buildActivity(ValidationActivity::class.java).get()
        runCatching { screen.setContentView() }
        val presenter = mock(BaseValidationPresenter::class.java)
        `when`(presenter.validationPhase).thenReturn(phase)
        listOf("stepCounter", "stepIndex").forEach { ReflectionHelpers.setStaticField(ValidationActivity::class.java, it, 0) }
        (fields.toList() + ("basePresenter" to presenter)).forEach { (name, value) -> ReflectionHelpers.setField(screen, name, value) }
        return screen
    }

    @Test
    fun theIdTutorialContinuesToTheCameraScreenWhoseSideResultEndsTheModule() {
        start(frontIdScan)
        continueTutorial(TutorialFrontActivity::class.java, shadowOf(host).nextStartedActivity)

        sdk.frontIdScanBus.onNext(IdScanResult(IdScan.IdType.ID))
        assertEquals(listOf(Modules.ID, "success"), events)
    }

    @Test
    fun aPassportChosenInTheChooserIsTheScanItsTutorialHandsToTheCameraScreen() {
        start(IdScan.Builder().build())
        val chooser = Robolectric.buildActivity(IDTypeChooserActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        chooser.findViewById<View>(R.id.idTypePassportButton)!!.performClick()
        continueTutorial(TutorialPassportActivity::class.java, shadowOf(chooser).nextStartedActivity)

        // The screen's start picks its phase from the scan's type before it stops on the hidden keys.
        assertEquals(IdScan.IdType.PASSPORT, TutorialFrontActivity.pendingIdScan!!.idType)
    }

    @Test
    fun aDocumentScanRunsTheCameraScreenWhoseDocumentResultReachesTheListenerBeforeTheNextModule() {
        val stop = assertThrows(Throwable::class.java) { start(DocumentScan.Builder().build(), Name()) }
        assertStopsOnHiddenKeyIn(ValidationActivity::class.java, stop)

        Robolectric.buildActivity(ValidationActivity::class.java).get()
            .onDocumentValidationCompleted(DocumentValidationResult(ResultCode.SUCCESS))
        assertEquals(listOf(Modules.DOCUMENT_CAPTURE), events)
        assertEquals(NameActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aConsentTheIdScanFetchedIsAskedAfterTheIdScanAndBeforeTheNextModule() {
        start(frontIdScan, Name())
        shadowOf(host).nextStartedActivity
        sdk.biometricConsentContent = ResponseConsent("consent", "title", "text", "", "")
        sdk.frontIdScanBus.onNext(IdScanResult(IdScan.IdType.ID))
        assertEquals(Modules.ID, events[0])
        assertStopsOnHiddenKeyIn(BiometricConsentActivity::class.java, events[1])

        sdk.biometricConsentBus.onNext(BiometricConsentResult(ResultCode.SUCCESS, biometricConsent = true))
        assertEquals(Modules.BIOMETRIC_CONSENT, events[2])
        assertEquals(NameActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    /**
     * After the address statement, the fetched OCR data goes to the repository's publishOcrData. The
     * fetch itself cannot run here (RemoteDataSource and LocalDataSource stop on their hidden tables
     * when they load), so the case makes publishOcrData's own dispatch call with the fetched data. The
     * names still go to the repository's setters.
     */
    @Test
    fun theOcrDataFetchedAfterTheAddressStatementReachesTheOcrBus() {
        val names = mutableListOf<String?>()
        val repository = object : IncodeWelcomeRepository(null, null) {
            override fun setFullName(fullName: String?) { names += fullName }
            override fun setFirstName(firstName: String?) { names += firstName }
            override fun setLastName(lastName: String?) { names += lastName }
        }
        val ocr = mock(ResponseOCRData::class.java)
        `when`(ocr.fullName).thenReturn("Ana Diaz")
        val published = sdk.ocrDataBus.test()

        IncodeWelcomeRepository.dispatch(arrayOf(repository, ocr), -1251585291, 1251585306, System.identityHashCode(repository))
        assertSame(ocr, published.values().single().response)
        assertEquals("Ana Diaz", names[0])
    }

    @Test
    fun continuingFromTheVerticalHelpHidesTheVerticalHelp() {
        val screen = cameraScreen(ValidationPhase.SCAN_ID_FRONT, "needHelpVertical" to true)
        val help = screen.findViewById<View>(R.id.idCaptureHelpVertical)!!
        screen.findViewById<View>(R.id.modalScreensContainer)!!.visibility = View.VISIBLE
        help.visibility = View.VISIBLE // as showInfo shows the help when the layout is vertical

        runCatching { screen.onBtnHelpContinue() }
        assertEquals(View.GONE, help.visibility)
    }

    @Test
    fun aFailedPassportCaptureSetsItsRetryAndShowsThePassportErrorPanel() {
        TestSdk.build(object : IncodeWelcomeRepository(null, null) {
            override fun sendEvent(event: InterviewEvent) = Observable.empty<ResponseInterviewEventsSingle>()
        })
        val screen = cameraScreen(ValidationPhase.SCAN_PASSPORT)
        val retryOptions = ValidationActivity::class.java.getDeclaredMethod("showRetryOptions", Boolean::class.java,
            Boolean::class.java, Runnable::class.java, Boolean::class.java).apply { isAccessible = true }
        val timer = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        try {
            // The two forms in which a failed capture's feedback ends.
            runCatching { retryOptions.invoke(screen, false, true, Runnable {}, true) }
            assertTrue(screen.findViewById<View>(R.id.btnTryAgain)!!.hasOnClickListeners())
            runCatching { retryOptions.invoke(screen, true, false, Runnable {}, false) }
            timer.advanceTimeBy(2, TimeUnit.SECONDS)
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.passportCaptureError)!!.visibility)
        } finally {
            FormScreenTestSupport.resetRx()
        }
    }

    @Test
    fun theCapturedImageFlashesInAPreviewAsWideAsTheScreenLessItsMargins() {
        val screen = cameraScreen(ValidationPhase.SCAN_ID_FRONT)
        // The counters with which the capture controls' update before the flash runs through.
        mapOf("stateIndex" to 1, "branchCounter" to 0).forEach { (name, value) -> ReflectionHelpers.setStaticField(ValidationActivity::class.java, name, value) }
        screen.windowManager.addView(screen.window.decorView, screen.window.attributes) // runs the preview's posts
        screen.flashPreview(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888))
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        val preview = screen.findViewById<ImageView>(R.id.preview)!!
        Glide.with(screen).clear(preview) // the rounded image's save needs the screen's start

        val margin = screen.resources.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_margin_horizontal)
        assertEquals(screen.screenWidth - margin * 2, preview.layoutParams.width)
    }

    @Test
    fun theScreensDotAnimationStartedAgainRightAfterAStopRunsOneLoopOnly() {
        val loops = mutableListOf<Runnable>()
        val dots = object : DotAnimation(host) {
            override fun postDelayed(action: Runnable, delayMillis: Long) = loops.add(action)
            override fun removeCallbacks(action: Runnable) = loops.removeAll { it === action }
        }
        dots.start()
        dots.stop()
        dots.start()
        assertEquals(1, loops.size)
    }
}
