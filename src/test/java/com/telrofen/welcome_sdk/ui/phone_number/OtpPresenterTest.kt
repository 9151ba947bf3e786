package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.RecordingView
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtpPresenterTest {

    private val answers = ArrayDeque<Observable<ResponseSuccess>>()
    private val compared = mutableListOf<Pair<String, OtpCommunicationChannel>>()

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun compareOtp(otp: String, channel: OtpCommunicationChannel): Observable<ResponseSuccess> {
            compared += otp to channel
            return answers.removeFirst()
        }
    }

    private val view = object : RecordingView(), OtpContract.View {
        var verified = 0
        var errors = 0
        var retry: (() -> Unit)? = null

        override fun onOtpVerified() {
            verified++
        }

        override fun showOtpError() {
            errors++
        }

        override fun showNoNetworkMessage(callback: (() -> Unit)?) {
            retry = callback
        }
    }

    private val presenter = OtpPresenter(repository, view, OtpCommunicationChannel.SMS)

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun matchingCodeVerifiesAndAWrongOneShowsTheError() {
        answers += Observable.just(ResponseSuccess(true))
        answers += Observable.just(ResponseSuccess(false))

        presenter.compareOtp("123456", OtpCommunicationChannel.SMS)
        presenter.compareOtp("000000", OtpCommunicationChannel.SMS)

        assertEquals(listOf("123456" to OtpCommunicationChannel.SMS, "000000" to OtpCommunicationChannel.SMS), compared)
        assertEquals(1, view.verified)
        assertEquals(1, view.errors)
    }

    @Test
    fun lostConnectionOffersToCompareTheSameCodeAgain() {
        answers += Observable.error(NoConnectivityException())
        answers += Observable.just(ResponseSuccess(true))

        presenter.compareOtp("123456", OtpCommunicationChannel.EMAIL)
        assertEquals(0, view.errors)
        view.retry!!.invoke()

        assertEquals(listOf("123456" to OtpCommunicationChannel.EMAIL, "123456" to OtpCommunicationChannel.EMAIL), compared)
        assertEquals(1, view.verified)
    }
}
