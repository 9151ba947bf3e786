/*
 * Drives the phone-number screen with OTP verification switched on, through Robolectric and a
 * repository whose overrides record every phone added, every channel a code is sent on and every
 * code compared. Each test queues the answers compareOtp will give, in order. It then submits the
 * phone and one or more codes through the screen's own views. Finally it checks what the
 * repository received and what FlowRecorder reports as the module's result. setUp keeps the
 * activity controller so a test can recreate the screen during the code step. The Rx setup is
 * applied before each test and reset after it.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.FlowRecorder
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.TestSdk
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.results.PhoneNumberResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OtpPresenterTest {

    /**
     * Answers for compareOtp, taken front first, one per comparison; a test must queue at least as
     * many answers as comparisons it causes, because removeFirst throws on an empty deque.
     */
    private val answers = ArrayDeque<Observable<ResponseSuccess>>()
    /**
     * Read by addPhone each time it is called, so a test can set it to false before submitting to
     * have the number refused.
     */
    private var phoneAccepted = true
    private val added = mutableListOf<String>()
    private val sent = mutableListOf<OtpCommunicationChannel>()
    private val compared = mutableListOf<Pair<String, OtpCommunicationChannel>>()

    /**
     * Repository built from two nulls that overrides only the calls this flow makes; opt-in is
     * reported off, and each call appends its arguments to the lists above before answering.
     */
    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun isOptInEnabled(): Boolean = false

        override fun addPhone(phone: String, canCall: Boolean, canSms: Boolean): Observable<ResponseSuccess> {
            added += phone
            return Observable.just(ResponseSuccess(phoneAccepted))
        }

        // Every code send succeeds, so only the comparison answers differ between tests.
        override fun sendOtp(channel: OtpCommunicationChannel): Observable<ResponseSuccess> {
            sent += channel
            return Observable.just(ResponseSuccess(true))
        }

        override fun compareOtp(otp: String, channel: OtpCommunicationChannel): Observable<ResponseSuccess> {
            compared += otp to channel
            // The first code submitted gets the first queued answer, the second code the second,
            // and so on.
            return answers.removeFirst()
        }
    }

    private val flow = FlowRecorder()
    /**
     * Kept so one test can recreate the activity and take the new instance from it.
     */
    private lateinit var controller: ActivityController<PhoneNumberActivity>
    private lateinit var screen: PhoneNumberActivity

    @Before
    fun setUp() {
        FormScreenTestSupport.runRxAtOnce()
        // Starting the flow with OTP verification on yields the launch intent, and the assertion
        // confirms it targets PhoneNumberActivity before the screen is built from it with setup().
        val intent = flow.start(TestSdk.build(repository), Phone.Builder().setOtpVerificationEnabled(true).build())
        assertEquals(PhoneNumberActivity::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(PhoneNumberActivity::class.java, intent).setup()
        screen = controller.get()
    }

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    /**
     * Types a number with spaces and clicks continue, then idles the main looper so anything the
     * click posted there runs before the test goes on.
     */
    private fun submitPhone() {
        screen.findViewById<EditText>(R.id.editTextPhoneNumber)!!.setText("+52 55 1234 5678")
        screen.findViewById<View>(R.id.btnContinue)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Writes the whole code into the OTP view's first child EditText and clicks submit; unlike
     * submitPhone it does not idle the main looper afterwards.
     */
    private fun submitOtp(otp: String) {
        (screen.findViewById<OtpTextView>(R.id.otpInput)!!.getChildAt(0) as EditText).setText(otp)
        screen.findViewById<View>(R.id.btnSubmit)!!.performClick()
    }

    @Test
    fun addedPhoneIsVerifiedByTheSmsCodeAndReachesTheListenerAfterAWrongCode() {
        answers += Observable.just(ResponseSuccess(false))
        answers += Observable.just(ResponseSuccess(true))

        submitPhone()
        submitOtp("000000")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.txtError)!!.visibility)
        assertTrue(flow.results.isEmpty())
        submitOtp("123456")

        assertEquals(listOf("+525512345678"), added)
        assertEquals(listOf(OtpCommunicationChannel.SMS), sent)
        assertEquals(listOf("000000" to OtpCommunicationChannel.SMS, "123456" to OtpCommunicationChannel.SMS), compared)
        val (module, result) = flow.results.single()
        assertEquals(Modules.PHONE, module)
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertEquals("+525512345678", (result as PhoneNumberResult).phone)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun thePhoneOutlivesTheScreensRecreationDuringTheCodeStep() {
        answers += Observable.just(ResponseSuccess(true))

        submitPhone()
        screen = controller.recreate().get()
        submitOtp("123456")

        assertEquals("+525512345678", (flow.results.single().second as PhoneNumberResult).phone)
    }

    @Test
    fun lostConnectionOffersToCompareTheSameCodeAgain() {
        answers += Observable.error(NoConnectivityException())
        answers += Observable.just(ResponseSuccess(true))

        submitPhone()
        submitOtp("123456")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.txtError)!!.visibility)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("123456" to OtpCommunicationChannel.SMS, "123456" to OtpCommunicationChannel.SMS), compared)
        assertEquals(ResultCode.SUCCESS, flow.results.single().second.resultCode)
    }

    @Test
    fun aRefusedPhoneNumberEndsTheModuleAsAFailedOne() {
        phoneAccepted = false

        submitPhone()

        assertTrue(sent.isEmpty())
        assertEquals(listOf(Modules.PHONE to ResultCode.ERROR), flow.results.map { it.first to it.second.resultCode })
        assertTrue(screen.isFinishing)
    }
}
