/*
 * Draws one cell of an OTP entry: a FrameLayout holding a centred TextView and, when enabled, a
 * thin bar view along its bottom edge. All styling is read once, at construction, from the
 * onboard_sdk_OtpTextView styleable into private fields. Afterwards setText shows the character
 * (or a mask drawable), and setViewState swaps the cell background and bar colour for one of four
 * numeric states.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.telrofen.welcome_sdk.R

import timber.log.Timber

/**
 * The one- and two-argument constructors delegate here with null attrs and a zero defStyleAttr, so
 * every path runs the same init block.
 */
internal class ItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var otpTextView: TextView? = null
    private var barView: View? = null

    private var hideOtp: Boolean = false
    /**
     * Background resource put on the text view in place of the character while hideOtp is set.
     */
    private var hideOtpDrawable: Int = 0
    private var transparentColor: Int = 0
    private var boxActiveBackground: Int = 0
    private var boxInactiveBackground: Int = 0
    private var boxSuccessBackground: Int = 0
    private var errorBackgroundRes: Int = 0
    private var barActiveColor: Int = 0
    private var barInactiveColor: Int = 0
    private var barErrorColor: Int = 0
    private var barSuccessColor: Int = 0

    /**
     * This init must stay below the property declarations. Kotlin runs initializers in source
     * order, so placed above them the field defaults would overwrite what applyStyleAttributes
     * just set.
     */
    init {
        // The TypedArray must be recycled once read, which is why it is released right after
        // applyStyleAttributes returns.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.onboard_sdk_OtpTextView)
        applyStyleAttributes(typedArray)
        typedArray.recycle()
    }

    private fun applyStyleAttributes(attributes: TypedArray) {
        // Defaults are run through Utils.toPx because the attribute getters return pixel values,
        // and the defaults must be in the same unit.
        val defBarHeight = Utils.toPx(context, 2F).toFloat()
        val defTextSize = Utils.toPx(context, 24F).toFloat()

        val textColor = attributes.getColor(
            R.styleable.onboard_sdk_OtpTextView_android_textColor,
            ResourcesCompat.getColor(resources, android.R.color.black, null)
        )
        val barHeight = attributes.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_height,
            defBarHeight
        )
        val margin = attributes.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin,
            Utils.toPx(context, 0f).toFloat()
        )
        // These per-side defaults are a raw 2 pixels, not passed through Utils.toPx like the
        // uniform margin default.
        var marginBottom = attributes.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_bottom,
            2f
        )

        var marginRight = attributes.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_right,
            2f
        )
        var marginLeft = attributes.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_left,
            2f
        )
        var marginTop = attributes.getDimension(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_margin_top,
            2f
        )

        hideOtp =
                attributes.getBoolean(R.styleable.onboard_sdk_OtpTextView_onboard_sdk_hide_otp, false)
        hideOtpDrawable = attributes.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_hide_otp_drawable,
            R.drawable.onboard_sdk_bg_otp
        )

        transparentColor = ResourcesCompat.getColor(resources, android.R.color.transparent, null)
        val barEnabled = attributes.getBoolean(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_enabled,
            false
        )
        val otpTextSize =
            attributes.getDimension(
                R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_text_size,
                defTextSize
            )
        val boxBackground = attributes.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background,
            ResourcesCompat.getColor(resources, android.R.color.transparent, null)
        )
        // The active, inactive, success and error backgrounds all fall back to boxBackground, so
        // setting only that one attribute styles every state alike.
        boxActiveBackground = attributes.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_active, boxBackground
        )
        boxInactiveBackground = attributes.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_inactive,
            boxBackground
        )
        boxSuccessBackground = attributes.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_success,
            boxBackground
        )
        errorBackgroundRes = attributes.getResourceId(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_error, boxBackground
        )
        barActiveColor = attributes.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_active_color,
            ResourcesCompat.getColor(resources, android.R.color.black, null)
        )
        barInactiveColor = attributes.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_inactive_color,
            ResourcesCompat.getColor(resources, R.color.onboard_sdk_IconColorDisabled, null)
        )
        barErrorColor = attributes.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_error_color,
            ResourcesCompat.getColor(resources, R.color.onboard_sdk_state_destructive, null)
        )
        barSuccessColor = attributes.getColor(
            R.styleable.onboard_sdk_OtpTextView_onboard_sdk_bar_success_color,
            ResourcesCompat.getColor(resources, android.R.color.black, null)
        )

        // Shown until the first setViewState call replaces it.
        setBackgroundResource(boxBackground)

        val textViewLayoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        textViewLayoutParams.gravity = Gravity.CENTER

        otpTextView = TextView(context).apply {
            gravity = Gravity.CENTER
        }

        // If the font resource cannot be found, the exception is logged and the TextView keeps its
        // default typeface.
        try {
            val typeface = ResourcesCompat.getFont(
                context,
                R.font.onboard_sdk_InputSpecial_FontFamily
            )
            otpTextView?.typeface = typeface
        } catch (resources: Resources.NotFoundException) {
            Timber.e(resources, "")
        }

        otpTextView?.setTextColor(textColor)
        // COMPLEX_UNIT_PX is used because getDimension already returned pixels; a scaled unit here
        // would convert the size a second time.
        otpTextView?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            otpTextSize
        )
        addView(otpTextView, textViewLayoutParams)

        // With the bar disabled, barView stays null, and the safe calls in setViewState then
        // change only the cell background.
        if (barEnabled) {

            val barViewLayoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                barHeight.toInt()
            )
            barViewLayoutParams.gravity = Gravity.BOTTOM

            // A non-zero uniform margin overrides the individual bar margins.
            if (margin != 0F) {
                // The chained assignments give all four sides the uniform value. A margin of 8
                // sets every side to 8, while a margin of 0 leaves each side at its own attribute
                // or its 2-pixel default.
                marginTop = margin
                marginBottom = marginTop
                marginRight = marginBottom
                marginLeft = marginRight
            }
            // toInt truncates, so a 2.7-pixel margin becomes 2.
            barViewLayoutParams.leftMargin = marginLeft.toInt()
            barViewLayoutParams.rightMargin = marginRight.toInt()
            barViewLayoutParams.bottomMargin = marginBottom.toInt()
            barViewLayoutParams.topMargin = marginTop.toInt()

            barView = View(context)
            addView(barView, barViewLayoutParams)
        }
    }

    /**
     * When hideOtp is set, the character is never displayed. An empty string clears the mask, and
     * any other text shows hideOtpDrawable behind the empty TextView.
     */
    fun setText(text: String) {
        if (hideOtp) {
            if (otpTextView != null) otpTextView?.text = ""
            if (text == "") otpTextView?.setBackgroundResource(transparentColor) else otpTextView?.setBackgroundResource(
                hideOtpDrawable
            )
        } else {
            otpTextView?.text = text
        }

    }

    /**
     * The state codes map as follows: -1 is error, 0 is inactive, 1 is active and 2 is success.
     * Any other value falls through the when and leaves the current background and bar colour
     * unchanged.
     */
    fun setViewState(state: Int) {

        when (state) {
            -1 -> {
                // Each branch colours the bar first and then replaces the whole cell background
                // with the matching resource id read at construction.
                barView?.setBackgroundColor(barErrorColor)
                setBackgroundResource(errorBackgroundRes)
            }
            0 -> {
                barView?.setBackgroundColor(barInactiveColor)
                setBackgroundResource(boxInactiveBackground)
            }
            1 -> {
                barView?.setBackgroundColor(barActiveColor)
                setBackgroundResource(boxActiveBackground)
            }
            2 -> {
                barView?.setBackgroundColor(barSuccessColor)
                setBackgroundResource(boxSuccessBackground)
            }
        }
    }

    companion object
}
