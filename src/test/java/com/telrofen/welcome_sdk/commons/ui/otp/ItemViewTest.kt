/*
 * Builds an OTP cell from an attribute set and checks its two children: the text at index 0 and
 * the bar at index 1. The bar's colour follows setViewState, and the masked mode shows no digit.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.telrofen.welcome_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemViewTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun itemView(hideOtp: Boolean): ItemView {
        // The active and error colours are pure green and red, so the asserts can compare them
        // exactly with Color.GREEN and Color.RED.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.onboard_sdk_bar_enabled, "true")
            .addAttribute(R.attr.onboard_sdk_hide_otp, hideOtp.toString())
            .addAttribute(R.attr.onboard_sdk_bar_active_color, "#00FF00")
            .addAttribute(R.attr.onboard_sdk_bar_error_color, "#FF0000")
            .build()
        return ItemView(context, attrs)
    }

    /**
     * This assumes the bar is the second child and draws a plain ColorDrawable; the cast throws
     * otherwise.
     */
    private fun barColor(view: ItemView) = (view.getChildAt(1).background as ColorDrawable).color

    @Test
    fun cellShowsTheDigitAndColoursItsBarByState() {
        val view = itemView(hideOtp = false)
        view.setText("7")
        assertEquals("7", (view.getChildAt(0) as TextView).text.toString())

        // State 1 is expected to paint the active colour, and -1 the error colour.
        view.setViewState(1)
        assertEquals(Color.GREEN, barColor(view))
        view.setViewState(-1)
        assertEquals(Color.RED, barColor(view))
    }

    @Test
    fun hiddenOtpShowsAMaskInsteadOfTheDigit() {
        val view = itemView(hideOtp = true)
        val text = view.getChildAt(0) as TextView
        view.setText("7")
        // With hideOtp set, no text is shown; a background drawable stands in as the mask.
        assertEquals("", text.text.toString())
        assertNotNull(text.background)
    }
}
