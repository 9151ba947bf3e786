/*
 * Checks that a successful custom watchlist call reaches the view as exactly one
 * CustomWatchlistResult with a SUCCESS code. The repository subclass always answers with
 * ResponseSuccess(true), and the view records each result it receives. Rx is set up before each
 * test and reset after, and the assertions run right after processCustomWatchlist returns, so they
 * rely on the result having arrived by then.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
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
class CustomWatchlistPresenterTest {

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun processCustomWatchlist(): Observable<ResponseSuccess> = Observable.just(ResponseSuccess(true))
    }

    /**
     * RecordingView supplies the shared view behaviour, and the object adds the watchlist callback
     * on top.
     */
    private val view = object : RecordingView(), CustomWatchlistContract.View {
        val results = mutableListOf<CustomWatchlistResult>()

        override fun onCustomWatchlistProcessed(result: CustomWatchlistResult) {
            results += result
        }
    }

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun watchlistCheckReachesTheScreenAsItsResult() {
        CustomWatchlistPresenter(repository, view).processCustomWatchlist()

        // single() fails on zero results and on more than one, so it also catches a duplicate
        // delivery.
        val result = view.results.single()
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertTrue(result.isSuccess)
    }
}
