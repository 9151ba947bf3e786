/*
 * Fills the global watchlist form in a one-module flow and checks the model that reaches the
 * repository and the result that reaches the flow. The repository subclass keeps the last model in
 * sent and answers with a body of {}. Rx is set up before and reset after each test, so the
 * click's request has finished by the time the assertions run.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.view.View
import android.widget.LinearLayout
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.OneModuleFlow
import com.telrofen.welcome_sdk.views.IncodeFormItem
import io.reactivex.Single
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlobalWatchlistActivityTest {

    private var sent: GlobalWatchlistModel? = null

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun addGlobalWatchlistData(globalWatchlistModel: GlobalWatchlistModel): Single<ResponseBody> {
            sent = globalWatchlistModel
            return Single.just("{}".toResponseBody())
        }
    }

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun theFormGoesToTheServerAndTheCheckReachesTheFlow() {
        val flow = OneModuleFlow(repository, GlobalWatchlist())
        val screen = flow.open(GlobalWatchlistActivity::class.java)
        val form = screen.findViewById<LinearLayout>(R.id.formContainer)!!
        // Types into the first four form items in order. The fourth is left empty.
        listOf("Ana", "Diaz", "1990", "").forEachIndexed { index, text -> (form.getChildAt(index) as IncodeFormItem).setText(text) }

        screen.findViewById<View>(R.id.continueButton)!!.performClick()

        // Worked through: the text "1990" reaches the model as the number 1990, and the empty
        // fourth field arrives as null.
        assertEquals(GlobalWatchlistModel("Ana", "Diaz", 1990, null), sent)
        assertEquals(ResultCode.SUCCESS, flow.results.single().resultCode)
        // After a successful submit the screen finishes on its own.
        assertTrue(screen.isFinishing)
    }
}
