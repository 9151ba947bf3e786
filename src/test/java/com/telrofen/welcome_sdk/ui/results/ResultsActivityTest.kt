/*
 * Checks that ResultsActivity shows the manual-check message when the ID verification results need
 * a manual check, and that the message is still visible after the activity is recreated. The
 * repository returns one mocked ResponseResults whose ID part is stubbed in the test, and its
 * image-path getters return fixed file names. Rx setup is applied before the test and reset after
 * it.
 */
package com.telrofen.welcome_sdk.ui.results

import android.content.Intent
import android.os.Looper
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.TestSdk
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.IdVerificationResults
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultsActivityTest {

    /**
     * A single mock shared by getResults and the test's stubbing, so what the test stubs is what
     * the screen receives.
     */
    private val results = mock(ResponseResults::class.java)

    /**
     * Declared inner so getResults can return the outer class's mocked results.
     */
    private inner class Repository : IncodeWelcomeRepository(null, null) {
        // Returns the same mocked results whatever shouldRetry is, so every fetch, before or after
        // recreation, sees the same data.
        override fun getResults(shouldRetry: Boolean): Observable<ResponseResults> = Observable.just(results)
        override fun getCroppedSelfiePath() = "selfie.png"
        override fun getVsIdFrontPath() = "front.png"
        override fun getVsIdBackPath() = "back.png"
        override fun getFrontIdFaceCropPath() = "face.png"
    }

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun theIdVerificationPageStaysBoundWhenTheScreenIsRecreated() {
        val id = mock(IdVerificationResults::class.java)
        `when`(id.isManualCheckNeeded).thenReturn(true)
        // The status icon is stubbed to the MANUAL status's icon so it agrees with the
        // manual-check flag.
        `when`(id.overallStatusIconResId).thenReturn(ResultsStatus.MANUAL.iconResId)
        `when`(results.idVerificationResults).thenReturn(id)
        // Called before the activity is built; its return value is not used here.
        TestSdk.build(Repository())

        // The screen is launched directly with FAST under the "fetchMode" extra instead of through
        // a recorded flow.
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultsActivity::class.java)
            .putExtra("fetchMode", IncodeWelcome.IDResultsFetchMode.FAST)
        val controller = Robolectric.buildActivity(ResultsActivity::class.java, intent).setup()
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.manualCheckMessage)!!.visibility)
        // recreate swaps in a new activity instance; idling the main looper lets work posted
        // during recreation run before the message is checked again.
        val screen = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.manualCheckMessage)!!.visibility)
    }
}
