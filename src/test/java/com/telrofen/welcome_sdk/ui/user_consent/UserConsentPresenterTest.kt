/*
 * Checks that when the server answers a user consent with false, UserConsentPresenter posts
 * exactly one ERROR result to the SDK's user consent bus and closes its view exactly once. The
 * presenter is built directly from a repository whose addUserConsent always answers false and a
 * RecordingView that also implements the consent view contract.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.TestSdk
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.ResultCode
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
class UserConsentPresenterTest {

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun addUserConsent(customerUUID: String, info: String, accepted: Boolean): Observable<ResponseSuccess> =
            Observable.just(ResponseSuccess(false))
    }

    /**
     * RecordingView supplies the close count checked below; the cancel dialog does nothing here.
     */
    private val view = object : RecordingView(), UserConsentContract.View {
        override fun showCancelDialog() {}
    }

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun aConsentTheServerDidNotAcceptEndsTheScreenWithAnError() {
        // Subscribes before submitting so the result published during the submit is captured.
        val results = TestSdk.build(repository).userConsentBus.test()

        UserConsentPresenter(repository, view).submitUserConsent("Terms", "I agree", true)

        assertEquals(ResultCode.ERROR, results.values().single().resultCode)
        assertEquals(1, view.closed)
    }
}
