/*
 * Runs Antifraud as a one-module flow against a repository whose processAntifraud fails with
 * NoConnectivityException on the first call and succeeds afterwards. The screen stays open and
 * shows a dialog. Pressing its positive button makes a second request. The flow then receives one
 * SUCCESS AntifraudResult carrying true, and the screen finishes. setUp trampolines the io and
 * main-thread schedulers, so each request completes inside the call that makes it, and tearDown
 * resets them.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud
import com.telrofen.welcome_sdk.modules.Antifraud
import com.telrofen.welcome_sdk.results.AntifraudResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.OneModuleFlow
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AntifraudPresenterTest {

    /**
     * Counts calls, so the first can fail and later ones succeed.
     */
    private var requests = 0

    /**
     * Null dependencies are passed because only processAntifraud is overridden and called here.
     */
    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun processAntifraud(): Observable<ResponseAntifraud> {
            requests++
            return if (requests == 1) Observable.error(NoConnectivityException()) else Observable.just(ResponseAntifraud(true))
        }
    }

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun theScreenRetriesWithoutNetworkThenHandsTheCheckToTheFlow() {
        val flow = OneModuleFlow(repository, Antifraud())
        val screen = flow.open(AntifraudActivity::class.java)
        // The first, failed request leaves the screen open.
        assertFalse(screen.isFinishing)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idle()

        // Two requests: the one the screen made on start and the one the retry made.
        assertEquals(2, requests)
        val result = flow.results.single() as AntifraudResult
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertEquals(true, result.result)
        assertTrue(screen.isFinishing)
    }
}
