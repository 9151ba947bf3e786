/*
 * FrameLayout holding one OTPChildEditText that fills it; otp reads that child's text and gives an
 * empty string when the text is null.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val otpChildEditText = OTPChildEditText(context)

    init {
        addView(otpChildEditText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val otp: String
        get() = otpChildEditText.text?.toString().orEmpty()
}
