package com.telrofen.welcome_sdk.ui.email_address

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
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
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailAddressPresenterTest {

    private val sent = mutableListOf<Pair<String, Boolean>>()
    private val otpRequests = mutableListOf<String>()
    private val bus = PublishSubject.create<EmailAddressResult>()

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun addEmail(email: String, canNotificate: Boolean): Observable<ResponseSuccess> {
            sent += email to canNotificate
            return Observable.just(ResponseSuccess(true))
        }
    }

    private val listener = object : EmailAddressFragment.Listener {
        override fun onEmailProvidedOtpRequired(email: String) {
            otpRequests += email
        }
    }

    private val view = object : RecordingView(), EmailAddressContract.View {
        val buttonStates = mutableListOf<Boolean>()

        override fun enableContinueButton(enabled: Boolean) {
            buttonStates += enabled
        }
    }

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

        assertEquals(listOf("ada@example.com" to false), sent)
        val result = results.values().single()
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertEquals("ada@example.com", result.emailAddress)
        assertEquals(listOf(false, true), view.buttonStates)
        assertEquals(1, view.closed)
    }

    @Test
    fun otpVerificationHandsTheEmailOnInsteadOfPublishing() {
        val results = bus.test()

        presenter(skipSubmission = false, otpVerification = true).submitEmail("ada@example.com")

        assertEquals(listOf("ada@example.com" to true), sent)
        assertEquals(listOf("ada@example.com"), otpRequests)
        results.assertNoValues()
        assertEquals(0, view.closed)
    }

    @Test
    fun skippedSubmissionPublishesWithoutSending() {
        val results = bus.test()

        presenter(skipSubmission = true, otpVerification = true).submitEmail("ada@example.com")

        assertTrue(sent.isEmpty())
        assertEquals("ada@example.com", results.values().single().emailAddress)
    }
}
