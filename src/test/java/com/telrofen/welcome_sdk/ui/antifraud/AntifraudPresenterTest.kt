package com.telrofen.welcome_sdk.ui.antifraud

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud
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
class AntifraudPresenterTest {

    private var requests = 0

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun processAntifraud(): Observable<ResponseAntifraud> {
            requests++
            return Observable.error(NoConnectivityException())
        }
    }

    private val view = object : RecordingView(), AntifraudContract.View {
        var retry: (() -> Unit)? = null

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
    fun noConnectivityOffersARetryThatAsksAgainAndKeepsTheScreenOpen() {
        AntifraudPresenter(repository, view).processAntifraud()
        view.retry!!.invoke()

        assertEquals(2, requests)
        assertEquals(2, view.noNetworkShown)
        assertEquals(0, view.closed)
    }
}
