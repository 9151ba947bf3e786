/*
 * Walks a Name, Phone-with-OTP and Results flow through real touch events dispatched to each
 * screen's window. A step fails with the control's resource name when the control is hidden, has
 * zero size, lies off the window or doesn't take focus. open reads the host's next started Intent
 * and builds that screen, so screens are opened in flow order. touch and type drive the views, and
 * FlowRecorder, given as the onboarding listener, collects the module results and the success
 * count.
 */
package com.telrofen.welcome_sdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.telrofen.welcome_sdk.commons.ui.otp.OtpTextView
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.Results
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.name.NameActivity
import com.telrofen.welcome_sdk.ui.phone_number.PhoneNumberActivity
import com.telrofen.welcome_sdk.ui.results.ResultsActivity
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A user on a 360 x 740 dp phone goes through a flow by touch from its first screen: each control touched
 * has a size, lies on the screen, and the touch at its centre reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmallScreenWalkTest {

    /**
     * addName, addPhone, sendOtp and compareOtp all answer success, so each screen moves on after
     * its button.
     */
    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun addName(name: String) = Observable.just(ResponseSuccess(true))
        override fun isOptInEnabled(): Boolean = false
        override fun addPhone(phone: String, canCall: Boolean, canSms: Boolean) = Observable.just(ResponseSuccess(true))
        override fun sendOtp(channel: OtpCommunicationChannel) = Observable.just(ResponseSuccess(true))
        override fun compareOtp(otp: String, channel: OtpCommunicationChannel) = Observable.just(ResponseSuccess(true))
        // getResults never emits, so the results screen stays open until its close button is
        // touched.
        override fun getResults(shouldRetry: Boolean): Observable<ResponseResults> = Observable.never()
    }

    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val flow = FlowRecorder()

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    private fun open(screen: Class<out Activity>): Activity {
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Views with an id are named by their resource entry name. Others are named by class inside
     * the nearest named ancestor, such as "EditText in otpInput".
     */
    private fun nameOf(view: View): String =
        if (view.id > 0) view.resources.getResourceEntryName(view.id) else "${view.javaClass.simpleName} in ${nameOf(view.parent as View)}"

    /** Touches [view]'s centre through [screen]'s window as a finger does. */
    private fun touch(screen: Activity, view: View) {
        val window = screen.window.decorView
        val name = nameOf(view)
        val at = IntArray(2).also(view::getLocationInWindow)
        // A hidden or zero-size control fails before any touch is sent.
        assertTrue("$name is 0 px", view.isShown && view.width > 0 && view.height > 0)
        // The whole view must fit inside the decor view's bounds, not just its centre.
        assertTrue("$name is off the screen: ${at.toList()} ${view.width}x${view.height}",
            at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height)
        // Example: a 320 x 48 px view at (20, 600) is touched at (180, 624).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Down and up share one timestamp, giving a tap with no hold.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, x, y, 0).also { window.dispatchTouchEvent(it) }.recycle()
        }
        // Idling the main looper runs what the touch posted, such as the click a View posts on
        // ACTION_UP, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(screen: Activity, field: EditText, text: String) {
        touch(screen, field)
        // Focus proves the touch landed; the text is then set directly rather than typed key by
        // key.
        assertTrue("a touch on ${nameOf(field)} doesn't reach it", field.hasFocus())
        field.setText(text)
    }

    @Test
    fun aFlowIsWalkedByTouchFromItsFirstScreen() {
        // OTP verification is on, so the phone screen shows a code input and a submit button after
        // the number is sent.
        TestSdk.build(repository).startOnboarding(host, FlowConfig.Builder().addModule(Name())
            .addModule(Phone.Builder().setOtpVerificationEnabled(true).build()).addModule(Results()).build(), flow)

        val name = open(NameActivity::class.java)
        type(name, name.findViewById<EditText>(R.id.nameInput)!!, "Ana")
        touch(name, name.findViewById<View>(R.id.continueButton)!!)
        assertEquals(listOf(Modules.NAME_CAPTURE), flow.results.map { it.first })

        val phone = open(PhoneNumberActivity::class.java)
        type(phone, phone.findViewById<EditText>(R.id.editTextPhoneNumber)!!, "+52 55 1234 5678")
        touch(phone, phone.findViewById<View>(R.id.btnContinue)!!)
        val code = phone.findViewById<OtpTextView>(R.id.otpInput)!!
        // The code goes into the OtpTextView's first child field only.
        type(phone, code.getChildAt(0) as EditText, "123456")
        touch(phone, phone.findViewById<View>(R.id.btnSubmit)!!)
        assertEquals(listOf(Modules.NAME_CAPTURE, Modules.PHONE), flow.results.map { it.first })

        val results = open(ResultsActivity::class.java)
        touch(results, results.findViewById<View>(R.id.resultsCloseButton)!!)
        // Closing the results screen finishes it, and the flow reports success exactly once.
        assertTrue(results.isFinishing)
        assertEquals(1, flow.succeeded)
    }
}
