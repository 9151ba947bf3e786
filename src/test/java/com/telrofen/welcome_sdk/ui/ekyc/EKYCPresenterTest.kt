/*
 * Tests how the EKYC presenter handles a failing check request. A connectivity failure shows the
 * no-network message with a retry callback that resends the same form. Any other failure shows an
 * empty result and publishes an ERROR result on the SDK's ekycBus. The repository subclass records
 * every form it is asked to check and always fails with the current failure, while sendEvent
 * returns an empty Observable. The view records each showResult value and keeps the last retry
 * callback.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import com.telrofen.welcome_sdk.TestSdk
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.RecordingView
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EKYCPresenterTest {

    private val sentForms = mutableListOf<EKYCForm>()
    /**
     * Starts as a connectivity failure. The second test replaces it before calling the presenter.
     */
    private var failure: Throwable = NoConnectivityException()

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun processEKYCChecks(form: EKYCForm): Observable<ResponseEKYC> {
            sentForms += form
            return Observable.error(failure)
        }

        override fun sendEvent(event: InterviewEvent): Observable<ResponseInterviewEventsSingle> = Observable.empty()
    }

    private val view = object : RecordingView(), EKYCContract.View {
        val shown = mutableListOf<Boolean>()
        var retry: (() -> Unit)? = null

        override fun showLoading() {}

        override fun showResult(hasValues: Boolean) {
            shown += hasValues
        }

        // Calls super so that RecordingView still counts the message in noNetworkShown, then keeps
        // the callback so the test can press retry.
        override fun showNoNetworkMessage(callback: (() -> Unit)?) {
            super.showNoNetworkMessage(callback)
            retry = callback
        }
    }

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun noConnectivityRetrySendsTheSameFormAgain() {
        val form = EKYCForm("ADA", "LOVELACE", "Main St", "12", "73301", "TX", "Austin", "US", "", "ada@example.com",
            "123-45-6789", "1815-12-10", "")

        EKYCPresenter(view, repository).processEkycForm(form)
        // The retry fails again with the same connectivity error, so the message shows a second
        // time.
        view.retry!!.invoke()

        // Worked through: the first call plus one retry gives two identical forms and two
        // no-network messages. No result is shown and the screen is never closed.
        assertEquals(listOf(form, form), sentForms)
        assertEquals(2, view.noNetworkShown)
        assertTrue(view.shown.isEmpty())
        assertEquals(0, view.closed)
    }

    @Test
    fun aFailedCheckShowsAFailureAndPublishesAnError() {
        failure = IllegalStateException("server error")
        // The SDK is built and its ekycBus subscribed before the presenter runs, so the published
        // result is captured.
        val results = TestSdk.build(repository).ekycBus.test()

        EKYCPresenter(view, repository).processEkycForm(EKYCForm("ADA", "LOVELACE", "Main St", "12", "73301", "TX", "Austin",
            "US", "", "ada@example.com", "123-45-6789", "1815-12-10", ""))

        // A non-connectivity failure shows the result screen with hasValues false, exactly once.
        assertEquals(listOf(false), view.shown)
        assertEquals(ResultCode.ERROR, results.values().single().resultCode)
    }
}
