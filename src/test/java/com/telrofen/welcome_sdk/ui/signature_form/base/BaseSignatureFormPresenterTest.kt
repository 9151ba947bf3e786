/*
 * Runs the signature screen through a recorded flow. Continue must start disabled; the test then
 * draws a short stroke on the form container's first child, clicks continue, and inspects the
 * uploaded file and the module result. The repository records each signature file it is given and
 * returns the answer field, which a test can change before signing to have the upload refused. Rx
 * setup is applied before each test and reset after it, and nothing is idled between the click and
 * the checks.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.FlowRecorder
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.TestSdk
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.signature_form.SignatureFormActivity
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BaseSignatureFormPresenterTest {

    /**
     * Returned for every upload; accepted unless a test replaces it first.
     */
    private var answer: Observable<ResponseSuccess> = Observable.just(ResponseSuccess(true))
    /**
     * Files passed to sendSignature, so a test can check that exactly one nonempty file was sent.
     */
    private val sent = mutableListOf<File>()

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun sendSignature(
            signature: File,
            uploadProgressListener: UploadProgressRequestBody.UploadProgressListener?
        ): Observable<ResponseSuccess> {
            sent += signature
            return answer
        }
    }

    private val flow = FlowRecorder()

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    /**
     * A down at (10,10) and a move to (80,40) with the same timestamp form one stroke on the pad,
     * which is read as the container's first child; no up event is sent before continue is
     * clicked.
     */
    private fun signAndContinue(): SignatureFormActivity {
        val intent = flow.start(TestSdk.build(repository), Signature.Builder().build())
        assertEquals(SignatureFormActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(SignatureFormActivity::class.java, intent).setup().get()
        val continueButton = screen.findViewById<View>(R.id.continueButton)!!
        // Continue must be disabled while nothing has been drawn.
        assertFalse(continueButton.isEnabled)
        val pad = screen.findViewById<ViewGroup>(R.id.formContainer)!!.getChildAt(0)
        val now = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 80f, 40f, 0))
        continueButton.performClick()
        return screen
    }

    @Test
    fun drawnSignatureIsUploadedAndTheResultReachesTheListener() {
        val screen = signAndContinue()

        // Exactly one file was sent, and it contains data.
        assertTrue(sent.single().length() > 0)
        val (module, result) = flow.results.single()
        assertEquals(Modules.SIGNATURE, module)
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun refusedUploadEndsTheModuleWithAnError() {
        answer = Observable.just(ResponseSuccess(false))

        signAndContinue()

        assertEquals(ResultCode.ERROR, flow.results.single().second.resultCode)
    }
}
