/*
 * Tests the email step, both through the presenter directly and through the real activity. The
 * repository subclass records each addEmail call as email and canNotificate, records each
 * compareOtp call as code and channel, and answers every call with success. Results the presenter
 * publishes go to the bus subject. Three cases are covered. A plain submit sends the email and
 * publishes it. A skipped submission publishes without sending. With OTP verification on, the
 * activity sends the email, waits for the emailed code, compares it, and only then hands the
 * result to the flow.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.telrofen.welcome_sdk.FlowRecorder
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.TestSdk
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.RecordingView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmailAddressPresenterTest {

    /**
     * Each entry is one addEmail call: the email and the canNotificate flag it was sent with.
     */
    private val sent = mutableListOf<Pair<String, Boolean>>()
    private val compared = mutableListOf<Pair<String, OtpCommunicationChannel>>()
    /**
     * A PublishSubject does not replay, so each test subscribes with bus.test() before submitting.
     */
    private val bus = PublishSubject.create<EmailAddressResult>()

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun addEmail(email: String, canNotificate: Boolean): Observable<ResponseSuccess> {
            sent += email to canNotificate
            return Observable.just(ResponseSuccess(true))
        }

        override fun sendOtp(channel: OtpCommunicationChannel): Observable<ResponseSuccess> =
            Observable.just(ResponseSuccess(true))

        override fun compareOtp(otp: String, channel: OtpCommunicationChannel): Observable<ResponseSuccess> {
            compared += otp to channel
            return Observable.just(ResponseSuccess(true))
        }
    }

    /**
     * Ignores the OTP request. The presenter tests below check only what is sent and published.
     */
    private val listener = object : EmailAddressFragment.Listener {
        override fun onEmailProvidedOtpRequired(email: String) {}
    }

    private val view = object : RecordingView(), EmailAddressContract.View {
        val buttonStates = mutableListOf<Boolean>()

        override fun enableContinueButton(enabled: Boolean) {
            buttonStates += enabled
        }
    }

    /**
     * Builds a presenter around the shared repository, bus, listener and view, with the two flags
     * given per test.
     */
    private fun presenter(skipSubmission: Boolean, otpVerification: Boolean) =
        EmailAddressPresenter(repository, bus, listener, view, skipSubmission, otpVerification)

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun submittedEmailIsSentAndPublished() {
        val results = bus.test()

        presenter(skipSubmission = false, otpVerification = false).submitEmail("ada@example.com")

        // With otpVerification false, the email is sent with canNotificate false.
        assertEquals(listOf("ada@example.com" to false), sent)
        val result = results.values().single()
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertEquals("ada@example.com", result.emailAddress)
        // The button is disabled while the request runs and enabled again once it returns, giving
        // false then true.
        assertEquals(listOf(false, true), view.buttonStates)
        // A successful submit closes the screen once.
        assertEquals(1, view.closed)
    }

    @Test
    fun otpVerificationAsksForTheEmailedCodeBeforeTheEmailReachesTheListener() {
        val flow = FlowRecorder()
        // FlowRecorder starts an intent for the Email module with OTP verification enabled, on an
        // SDK built around the repository.
        val intent = flow.start(TestSdk.build(repository), Email.Builder().setOtpVerificationEnabled(true).build())
        val screen = Robolectric.buildActivity(EmailAddressActivity::class.java, intent).setup().get()

        screen.findViewById<EditText>(R.id.emailInput)!!.setText("ada@example.com")
        screen.findViewById<View>(R.id.continueButton)!!.performClick()
        // Runs the work posted to the main looper so the send has happened before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // With OTP verification on, the email is sent with canNotificate true.
        assertEquals(listOf("ada@example.com" to true), sent)
        // Nothing reaches the flow yet, because the code still has to be confirmed.
        assertTrue(flow.results.isEmpty())
        (screen.findViewById<OtpTextView>(R.id.otpInput)!!.getChildAt(0) as EditText).setText("123456")
        // Typing the six-digit code into the first input box and pressing submit triggers the
        // comparison.
        screen.findViewById<View>(R.id.btnSubmit)!!.performClick()

        // The code is compared once, on the EMAIL channel.
        assertEquals(listOf("123456" to OtpCommunicationChannel.EMAIL), compared)
        // The flow gets exactly one result, filed under Modules.EMAIL and carrying the submitted
        // address, and the screen then finishes.
        val (module, result) = flow.results.single()
        assertEquals(Modules.EMAIL, module)
        assertEquals("ada@example.com", (result as EmailAddressResult).emailAddress)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun skippedSubmissionPublishesWithoutSending() {
        val results = bus.test()

        // skipSubmission wins even with otpVerification on: nothing is sent, yet the email is
        // still published.
        presenter(skipSubmission = true, otpVerification = true).submitEmail("ada@example.com")

        assertTrue(sent.isEmpty())
        assertEquals("ada@example.com", results.values().single().emailAddress)
    }
}
