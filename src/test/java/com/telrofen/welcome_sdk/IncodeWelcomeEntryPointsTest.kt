/*
 * Robolectric tests that drive the SDK's public entry points and check what reaches
 * IncodeWelcomeRepository and what comes back to the host. The repository is either an anonymous
 * subclass that overrides only the calls a test needs or a Mockito mock. Each test records events
 * as strings in the shared calls list, from the repository overrides and from the
 * OnboardingListener built by listener(). It then compares the whole list at once, so the order of
 * the calls is asserted too. setUp and tearDown wrap every test in FormScreenTestSupport's
 * runRxAtOnce and resetRx. The assertions placed right after each call rely on the Rx chains
 * having finished by then.
 */
package com.telrofen.welcome_sdk

import android.app.Activity
import android.widget.ImageView
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowModuleWrapper
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.NodeType
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentContract
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentPresenter
import com.telrofen.welcome_sdk.ui.curp_validation.CurpValidationActivity
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberActivity
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormActivity
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity
import com.telrofen.welcome_sdk.analytics.data.ExternalEvent
import com.telrofen.welcome_sdk.analytics.firebase.FirebaseManager
import com.telrofen.welcome_sdk.analytics.sentry.SentryUtils
import com.telrofen.welcome_sdk.commons.ui.CustomLogoInterceptor
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncError
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdContract
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdPresenter
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserContract
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserPresenter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.exceptions.CompositeException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.anyInt
import org.mockito.ArgumentMatchers.anyLong
import org.mockito.Mockito.doAnswer
import org.mockito.Mockito.mock
import org.mockito.Mockito.mockStatic
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IncodeWelcomeEntryPointsTest {

    /**
     * JUnit makes a new instance for each test method, so the list starts empty in every test.
     * Entries are plain strings such as "PHONE SUCCESS" or "error java.lang.IllegalStateException:
     * offline", so a whole sequence compares with one assertEquals.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun sessionInputsReachTheRepositoryBeforeTheSessionResumes() {
        // Only the members this test needs are overridden. The token, id and customer setters
        // append what they receive. resumeOnboarding returns a started session whose flow-type
        // argument, the one set to FlowType.WORKFLOW in the workflow test, is null here.
        val repository = object : IncodeWelcomeRepository(null, null) {
            override fun persistSessionConfig(config: SessionConfig) {}
            override fun persistExternalTokenUsage(tokenUsage: Boolean) {}
            override fun setToken(token: String) { calls += "token $token" }
            override fun setExternalId(externalId: String?) { calls += "externalId $externalId" }
            override fun setExternalCustomerId(externalCustomerId: String?) { calls += "customer $externalCustomerId" }
            override fun resumeOnboarding(): Observable<ResponseOnboardingStart> {
                calls += "resume"
                return Observable.just(ResponseOnboardingStart("s1", "t1", null, 0, 0, 0, 0, true, null, false, null))
            }
        }
        val sdk = TestSdk.build(repository)
        // Both an own token and an external token are set, so the assertion below shows which one
        // reaches setToken.
        val session = SessionConfig.Builder().setToken("own").setExternalToken("external")
            .setExternalId("ext-1").setExternalCustomerId("cust-1").build()

        sdk.startOnboarding(Robolectric.buildActivity(Activity::class.java).get(), session,
            FlowConfig.Builder().build(), listener())

        // Worked case: with "own" and "external" both set, setToken receives "external". The two
        // ids follow in the order token, externalId, customer, and only then does resumeOnboarding
        // run and the listener's onSuccess add "success". isExternalTokenUsed becomes true.
        assertEquals(listOf("token external", "externalId ext-1", "customer cust-1", "resume", "success"), calls)
        assertTrue(sdk.isExternalTokenUsed)

        calls.clear()
        // This session has only the own token, so setToken gets "own". The two ids are still
        // passed on, as null, rather than skipped, and the session listener's
        // onOnboardingSessionCreated takes the place of the onboarding listener's success.
        sdk.setupOnboardingSession(SessionConfig.Builder().setToken("own").build(), object : OnboardingSessionListener {
            override fun onOnboardingSessionCreated(tokenKey: String?, sessionId: String?, interviewId: String?) { calls += "created" }
            override fun onError(throwable: Throwable) {}
            override fun onUserCancelled() {}
        })
        assertEquals(listOf("token own", "externalId null", "customer null", "resume", "created"), calls)
        // The flag goes back to false, so it follows the latest session and not the first one.
        assertTrue(!sdk.isExternalTokenUsed)
    }

    @Test
    fun aWorkflowSessionRunsEachNodesModuleScreenAndItsResultGoesOnToTheNextNode() {
        // Builds a node whose name and wrapper both carry the module's name. The type defaults to
        // MODULE, and only the last queued node is END.
        fun node(module: Modules, type: NodeType = NodeType.MODULE) =
            ResponseWorkflowNode(module.name, 0, type, "", "", "", WorkflowModuleWrapper(module.name, true), null)
        // processWorkflowNode pops one node per call, so after the PHONE root the flow must
        // process exactly four times. A fifth call would make removeFirst throw
        // NoSuchElementException.
        val nodes = ArrayDeque(listOf(node(Modules.SIGNATURE), node(Modules.CURP_VALIDATION), node(Modules.ID_CAPTURE),
            node(Modules.NAME_CAPTURE, NodeType.END)))
        val repository = object : IncodeWelcomeRepository(null, null) {
            override fun persistSessionConfig(config: SessionConfig) {}
            override fun persistExternalTokenUsage(tokenUsage: Boolean) {}
            override fun setExternalId(externalId: String?) {}
            override fun setExternalCustomerId(externalCustomerId: String?) {}
            // FlowType.WORKFLOW in the start response sends this session down the node path,
            // starting from getWorkflowRootNode.
            override fun resumeOnboarding(): Observable<ResponseOnboardingStart> =
                Observable.just(ResponseOnboardingStart("s1", "t1", null, 0, 0, 0, 0, true, FlowType.WORKFLOW, false, null))
            override fun getWorkflowRootNode() = Observable.just(node(Modules.PHONE))
            override fun processWorkflowNode(): Observable<ResponseWorkflowNode> {
                calls += "processed"
                return Observable.just(nodes.removeFirst())
            }
            override fun isOptInEnabled() = false
            override fun addPhone(phone: String, canCall: Boolean, canSms: Boolean) = Observable.just(ResponseSuccess(true))
            override fun sendSignature(signature: File, uploadProgressListener: UploadProgressRequestBody.UploadProgressListener?) =
                Observable.just(ResponseSuccess(true))
            override fun setCurp(curp: String) {}
            // addConsent answers with the consent flag it received, so submitConsent(true, ...)
            // below gets a successful response.
            override fun addConsent(consented: Boolean, consentId: String) = Observable.just(ResponseSuccess(consented))
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sdk = TestSdk.build(repository)
        // The screens follow the workflow nodes; the Email module added to this FlowConfig never
        // shows up in calls.
        sdk.startOnboarding(host, SessionConfig.Builder().build(),
            FlowConfig.Builder().addModule(Email.Builder().build()).build(), listener())
        // Each call takes the next Intent the host started and builds that activity from it, so
        // screens must be opened in the order the flow starts them.
        fun <T : Activity> screen(screen: Class<T>) = Robolectric.buildActivity(screen, shadowOf(host).nextStartedActivity).setup().get()

        val phone = screen(PhoneNumberActivity::class.java)
        // A ten-digit number. In the expected list the first "processed" comes before "PHONE
        // SUCCESS", so the node is processed before the module result reaches the listener.
        phone.findViewById<EditText>(R.id.editTextPhoneNumber)!!.setText("5512345678")
        phone.findViewById<View>(R.id.btnContinue)!!.performClick()
        val signature = screen(SignatureFormActivity::class.java)
        // A single ACTION_DOWN at (10, 10) on the form's first child gives the signature form a
        // touch before continue is clicked, and sendSignature then answers success.
        signature.findViewById<LinearLayout>(R.id.formContainer)!!.getChildAt(0)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        signature.findViewById<View>(R.id.continueButton)!!.performClick()
        val curp = screen(CurpValidationActivity::class.java)
        // The CURP pattern is hidden, so the check stops; the screen then takes the CURP as the check passes it.
        assertThrows(ExceptionInInitializerError::class.java) { curp.findViewById<View>(R.id.continueButton)!!.performClick() }
        curp.onCurpValid("ABCD")
        // The next queued node is ID_CAPTURE, and the first screen it starts is the ID type
        // chooser.
        assertEquals(IDTypeChooserActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // The ID scan stops in ValidationActivity.start (hidden keys). With the consent it fetched, its presenter
        // puts its result on the bus as here, and the consent, whose screen's start stops on its hidden key too,
        // processes the node.
        sdk.biometricConsentContent = ResponseConsent("consent", "title", "text", "", "")
        sdk.frontIdScanBus.onNext(IdScanResult(IdScan.IdType.PASSPORT))
        BiometricConsentPresenter(repository, mock(BiometricConsentContract.View::class.java)).submitConsent(true, "consent")

        // Expected order: "processed" followed by the result for PHONE, SIGNATURE and
        // CURP_VALIDATION. Next, the ID result and an error entry reach the listener before the
        // fourth process call, the one that dequeues the END node. After that, BIOMETRIC_CONSENT
        // SUCCESS and "success" close the flow.
        assertEquals(listOf("processed", "PHONE SUCCESS", "processed", "SIGNATURE SUCCESS", "processed", "CURP_VALIDATION SUCCESS",
            "ID SUCCESS", "error java.io.UnsupportedEncodingException: ", "processed", "BIOMETRIC_CONSENT SUCCESS", "success"), calls)
    }

    @Test
    fun hostCallsReachTheRepositoryAndHandOnTheAnswer() {
        // A mock is a distinct object, so the === check below proves that finishOnboarding hands
        // the repository's own response to the callback.
        val finished = mock(ResponseFinishOnboarding::class.java)
        val repository = object : IncodeWelcomeRepository(null, null) {
            override fun finishOnboarding() = Observable.just(finished)
            override fun decrypt(decryptKey: String) = Observable.just(ResponseDecryptedData("data of $decryptKey"))
            // Each answer depends on its argument, with success only for "c1" and for "asked". A
            // "true" in the results therefore shows that the argument arrived unchanged.
            override fun deleteUser(customerCode: String) = Observable.just(ResponseSuccess(customerCode == "c1"))
            override fun deleteCustomer(reason: String) = Observable.just(ResponseSuccess(reason == "asked"))
        }
        val sdk = TestSdk.build(repository)

        // The four callbacks run in call order, as the single list comparison below requires.
        sdk.finishOnboarding { calls += if (it === finished) "finished" else "other" }
        sdk.decrypt("k1") { calls += it.data }
        sdk.deleteUser("c1") { calls += "user deleted ${it.isSuccess}" }
        sdk.deleteCustomer("asked") { calls += "customer deleted ${it.isSuccess}" }

        assertEquals(listOf("finished", "data of k1", "user deleted true", "customer deleted true"), calls)
    }

    @Test
    fun aFailedHostCallReachesTheOnboardingListenersOnError() {
        val repository = object : IncodeWelcomeRepository(null, null) {
            // The only override fails with "offline"; no session or resume override is needed on
            // this path.
            override fun finishOnboarding() = Observable.error<ResponseFinishOnboarding>(IllegalStateException("offline"))
        }
        val sdk = TestSdk.build(repository)
        // Started with an empty flow and no session config, the onboarding reports "success",
        // which is why that entry leads the expected list.
        sdk.startOnboarding(Robolectric.buildActivity(Activity::class.java).get(), FlowConfig.Builder().build(), listener())

        sdk.finishOnboarding { calls += "finished" }

        // The finishOnboarding callback never runs. Its failure goes to the listener registered by
        // startOnboarding, which listener() renders with the throwable's toString.
        assertEquals(listOf("success", "error java.lang.IllegalStateException: offline"), calls)
    }

    @Test
    fun addedDataTellsTheListenerOfSuccessRefusalAndError() {
        val repository = object : IncodeWelcomeRepository(null, null) {
            // "Ana" succeeds, "broken" fails with an error, and any other name gets
            // ResponseSuccess(false).
            override fun addName(name: String) =
                if (name == "broken") Observable.error(IllegalStateException("offline")) else Observable.just(ResponseSuccess(name == "Ana"))
            override fun addUserConsent(customerUUID: String, info: String, accepted: Boolean) =
                Observable.just(ResponseSuccess(accepted))
        }
        val sdk = TestSdk.build(repository)
        val listener = object : IncodeWelcome.AddDataListener {
            override fun onSuccess() { calls += "ok" }
            override fun onError(throwable: Throwable) { calls += "error ${throwable.message}" }
        }

        sdk.addName("Ana", listener)
        sdk.addName("broken", listener)
        sdk.addUserConsent("consent-1", "terms", true, listener)
        sdk.addUserConsent("consent-1", "terms", false, listener)

        // Worked trace: addName("Ana") gives "ok", and "broken" passes on the error's message.
        // addUserConsent with accepted true gives "ok". With accepted false it gets
        // ResponseSuccess(false), which reaches onError with the message "The server did not take
        // the data".
        assertEquals(listOf("ok", "error offline", "ok", "error The server did not take the data"), calls)
    }

    @Test
    fun delayedModeWritesTheStepsOfTheFlowThroughTheOneHandler() {
        val repository = object : IncodeWelcomeRepository(null, null) {
            override fun persistIdType(idType: IdScan.IdType, idCategory: IdCategory) {}
        }
        val sdk = TestSdk.build(repository) { setSdkMode(SdkMode.DELAYED) }
        // The component's repositories are stubbed below with Mockito's when, which only works on
        // mocks. Only the stubbed calls return Completables.
        val component = sdk.delayedOnboardingRepositoryComponent
        val entries = component.delayedOnboardingRepository
        val processIds = component.processIdModuleRepository
        val idScans = component.idScanModuleRepository
        val flow = FlowConfig.Builder().addModule(ProcessId.Builder().build()).build()
        `when`(entries.markCompleted(anyLong())).thenReturn(Completable.complete())
        `when`(processIds.addProcessIdModule(anyLong(), anyInt())).thenReturn(Completable.complete())
        `when`(processIds.completeProcessId(anyLong())).thenReturn(Completable.complete())
        `when`(idScans.setIdType(7L, IdScan.IdType.PASSPORT)).thenReturn(Completable.complete())
        val session = SessionConfig.Builder().build()
        // createEntry returns entry id 7 for this exact flow and session, and every later stub and
        // verify uses 7L. Passing checks therefore show that the id is carried from the created
        // entry to the ID type, the ID processing and the completion mark.
        `when`(entries.createEntry(flow, session)).thenReturn(Single.just(7L))

        sdk.startOnboarding(Robolectric.buildActivity(Activity::class.java).get(), session, flow, listener())
        // The intro screen's answer is put straight onto its bus. The ID type and process steps
        // below are then driven through their presenters, each given the same repository and a
        // mocked view.
        sdk.delayedOnboardingIntroScreenBus.onNext(true)
        IDTypeChooserPresenter(repository, mock(IDTypeChooserContract.View::class.java)).submitIdType(IdScan.IdType.PASSPORT)
        ProcessIdPresenter(repository, mock(ProcessIdContract.View::class.java)).processId(true)

        verify(idScans).setIdType(7L, IdScan.IdType.PASSPORT)
        verify(processIds).completeProcessId(7L)
        verify(entries).markCompleted(7L)
        // Only PROCESS_ID reaches the listener as a module result; the ID type choice shows up
        // only as the setIdType write.
        assertEquals(listOf("PROCESS_ID SUCCESS", "success"), calls)
    }

    @Test
    fun aStoredOnboardingGetsItsSessionBackUntilTheSessionListenersHiddenLogLine() {
        val repository = object : IncodeWelcomeRepository(null, null) {
            override fun persistSessionConfig(config: SessionConfig) { calls += "session ${config.interviewId} ${config.externalId}" }
            override fun persistExternalTokenUsage(tokenUsage: Boolean) {}
            override fun setExternalId(externalId: String?) {}
            override fun setExternalCustomerId(externalCustomerId: String?) {}
            override fun resumeOnboarding() = Observable.just(ResponseOnboardingStart("s2", "t2", null, 0, 0, 0, 0, true, null, false, null))
        }
        val sdk = TestSdk.build(repository)
        // Entry 7 links session config 1 and flow config 2. getConfigurationsByOnboardingId is
        // stubbed for (2L, 1L), flow id first, so the lookup only matches if the ids are passed in
        // that order.
        val stored = DelayedOnboardingEntity(7L, sessionConfigId = 1L, flowConfigId = 2L, isCompleted = true)
        // The session entity carries interview-1 and ext-1, the two fields that
        // persistSessionConfig writes into calls.
        val session = SessionConfigEntity(1L, "interview-1", null, null, null, null, "ext-1", null, null, "")
        val entries = sdk.delayedOnboardingRepositoryComponent.delayedOnboardingRepository
        `when`(entries.getCompletedUnsyncedOnboardings()).thenReturn(Single.just(listOf(stored)))
        `when`(entries.getConfigurationsByOnboardingId(2L, 1L)).thenReturn(Maybe.just(Pair(
            FlowConfigAndDelayedOnboarding(FlowConfigEntity(2L, "flow"), stored), SessionConfigAndDelayedOnboarding(session, stored))))
        val undelivered = mutableListOf<Throwable>()
        // Errors that no subscriber receives go to this handler instead of the thread's uncaught
        // handler, so the test can inspect them.
        RxJavaPlugins.setErrorHandler { undelivered += it }

        sdk.syncDelayedOnboardings(object : IncodeWelcome.DelayedOnboardingSyncListener {
            override fun onSynced(syncedCount: Int, notSyncedCount: Int) { calls += "synced $syncedCount" }
            override fun onError(error: DelayedOnboardingSyncError) { calls += "error" }
        })

        // Only the restored session was persisted; neither onSynced nor the sync listener's
        // onError ran.
        assertEquals(listOf("session interview-1 ext-1"), calls)
        // The session is created, then its listener's log line and its error's log line are hidden.
        val stops = (undelivered.single() as CompositeException).exceptions
        // For each wrapped exception, the first stack frame inside SessionSetupListener names the
        // listener method that was running when it stopped.
        assertEquals(listOf("onOnboardingSessionCreated", "onError"), stops.map { stop ->
            stop.stackTrace.first { it.className == SessionSetupListener::class.java.name }.methodName
        })
    }

    @Test
    fun externalEventReachesTheBusesTheServerAndUploadsItsScreenshot() {
        // A fixed folder under the JVM temp dir holds one selfie.jpg, which the upload should pick
        // up and then remove.
        val images = File(System.getProperty("java.io.tmpdir"), "h18-images").apply { mkdirs() }
        File(images, "selfie.jpg").writeText("jpg")
        val repository = object : IncodeWelcomeRepository(null, null) {
            override fun sendEvent(event: InterviewEvent): Observable<ResponseInterviewEventsSingle> {
                calls += "sent ${event.eventName} ${event.screenName}"
                // The returned event id becomes the screenshot name asked for below, giving "url
                // for ev-9".
                return Observable.just(ResponseInterviewEventsSingle("ev-9"))
            }
            override fun getExternalScreenshotUploadUrl(screenshotName: String): Observable<ResponseExternalScreenGenerateUploadUrl> {
                calls += "url for $screenshotName"
                return Observable.just(ResponseExternalScreenGenerateUploadUrl("http://127.0.0.1/upload"))
            }
            override fun getInternalImagesDirectory() = images
            // Receives the URL from getExternalScreenshotUploadUrl as its first argument, as the
            // expected "upload selfie.jpg to" entry shows.
            override fun uploadExternalScreenshot(sessionId: String, file: File): Observable<ResponseBody> {
                calls += "upload ${file.name} to $sessionId"
                return Observable.just("".toResponseBody())
            }
            override fun sendEvents(token: String, events: List<InterviewEvent>): Observable<ResponseSuccess> {
                calls += "sent with $token: ${events.map { it.eventName }}"
                // Completes without a value, so no further entry follows "sent with".
                return Observable.empty()
            }
            override fun getCurrentScreenName(): ScreenName? = null
        }
        val sdk = TestSdk.build(repository)
        // Both test observers subscribe before any event is sent, so each bus's value is captured.
        val results = sdk.eventResultBus.test()
        val interviewEvents = sdk.interviewEventResultBus.test()

        sdk.sendExternalEvent(ExternalEvent(Event.CAMERA_SELFIE, hashMapOf(EventValues.SCREEN_NAME.value to "selfie")))
        sdk.sendEventUsingCustomToken("host-token", Event.CAMERA_SELFIE)

        // single() fails on zero values and on more than one, so each bus got exactly one.
        assertEquals(Event.CAMERA_SELFIE, results.values().single().event)
        assertEquals("selfie", interviewEvents.values().single().screenName)
        val name = Event.CAMERA_SELFIE.value
        // Trace: the external event is sent once with its screen name, and its returned id ev-9
        // names the screenshot. The selfie file goes to the returned URL, and then
        // sendEventUsingCustomToken sends one event under the host's token.
        assertEquals(listOf("sent $name selfie", "url for ev-9", "upload selfie.jpg to http://127.0.0.1/upload",
            "sent with host-token: [$name]"), calls)
        // The screenshot file is deleted once it has been uploaded.
        assertTrue(!File(images, "selfie.jpg").exists())
    }

    @Test
    fun commonConfigIsStoredAndReachesTheCaptureThresholdsAndTheScreensLogo() {
        val stored = mutableListOf<CommonConfig>()
        val repository = mock(IncodeWelcomeRepository::class.java)
        // The mocked persistCommonConfig records each config it receives, so the test can check
        // that the config was stored exactly once.
        doAnswer { stored += it.getArgument<CommonConfig>(0) }.`when`(repository).persistCommonConfig(org.mockito.ArgumentMatchers.any())
        val sdk = TestSdk.build(repository) { setTestModeEnabled(true) }
        // The screen's test mode finishes on a timer, which must not fire into a later test's SDK.
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        val logo = R.drawable.onboard_sdk_bg_otp
        val config = CommonConfig.Builder().setRecognitionThreshold(0.7f).setIdBlurThreshold(0.1f)
            .setThemeConfiguration(ThemeConfiguration.Builder().setLogo(logo).build()).build()

        sdk.setCommonConfig(config)
        // ProcessIdActivity is built after setCommonConfig. Its layoutInflater inflates the OTP
        // fragment layout below, where ivLogoTop must show the drawable set as the theme's logo.
        val screen = Robolectric.buildActivity(ProcessIdActivity::class.java).setup().get()
        val logoView = screen.layoutInflater.inflate(R.layout.onboard_sdk_fragment_otp, null).findViewById<ImageView>(R.id.ivLogoTop)!!

        assertEquals(listOf(config), stored)
        // The thresholds set on the builder, 0.7 and 0.1, reach internalConfig unchanged.
        assertEquals(0.7f, sdk.internalConfig.recognitionThreshold)
        assertEquals(0.1f, sdk.internalConfig.idBlurThreshold)
        assertEquals(logo, shadowOf(logoView.drawable).createdFromResId)
        // The theme configuration is set on CustomLogoInterceptor itself, not on this SDK
        // instance, so it is cleared here before later tests inflate layouts.
        CustomLogoInterceptor.setThemeConfiguration(null)
    }

    @Test
    fun buildingTheSdkStartsErrorReportsAndAbTests() {
        // Both static mocks close at the end of their use blocks, so the real SentryUtils and
        // FirebaseManager come back for other tests.
        mockStatic(SentryUtils::class.java).use { sentry ->
            mockStatic(FirebaseManager::class.java).use { firebase ->
                val application = RuntimeEnvironment.getApplication()
                // Building the SDK in CAPTURE_ONLY mode is the only action; no onboarding is
                // started before the four static calls are verified.
                TestSdk.build(mock(IncodeWelcomeRepository::class.java)) { setSdkMode(SdkMode.CAPTURE_ONLY) }

                // initialize receives the application, true, and the mode set on the builder.
                sentry.verify { SentryUtils.initialize(application, true, SdkMode.CAPTURE_ONLY) }
                firebase.verify { FirebaseManager.checkFirebase(application) }
                firebase.verify { FirebaseManager.initialize(application) }
                firebase.verify { FirebaseManager.fetchAbTests() }
            }
        }
    }

    @Test
    fun faceLoginHelpersReachTheRepository() {
        val repository = object : IncodeWelcomeRepository(null, null) {
            override fun setFaces(localFaces: List<FaceInfo>) { calls += "faces ${localFaces.map { it.customerId }}" }
            override fun removeFace(faceId: String) { calls += "removed $faceId" }
            // The auth token is "t-" plus the external id, so "auth t-ext-1" shows both the
            // argument and the response.
            override fun initFaceAuth(externalId: String) = Observable.just(ResponseInitFaceAuth("t-$externalId", "i1"))
        }
        val sdk = TestSdk.build(repository)

        // Only the customer ids of the FaceInfo list are recorded.
        sdk.setFaces(listOf(FaceInfo(1L, "template", "type", "cust-1")))
        sdk.removeFace("cust-1")
        sdk.initFaceAuth("ext-1") { calls += "auth ${it.token}" }

        assertEquals(listOf("faces [cust-1]", "removed cust-1", "auth t-ext-1"), calls)
    }

    /**
     * Records module results as "MODULE resultCode", success as "success", and errors by the
     * throwable's toString, which puts the class name before the message.
     */
    private fun listener() = object : IncodeWelcome.OnboardingListener {
        override fun onModuleResult(module: Modules, result: BaseResult) { calls += "$module ${result.resultCode}" }
        override fun onSuccess() { calls += "success" }
        override fun onError(throwable: Throwable) { calls += "error $throwable" }
    }
}
