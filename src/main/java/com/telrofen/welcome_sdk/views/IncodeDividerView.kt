/*
 * A plain view filled with the divider colour, whose height comes from the divider thickness
 * dimension.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R

/**
 * A thin horizontal line separating two sections.
 */
class IncodeDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val thickness = resources.getDimensionPixelSize(R.dimen.onboard_sdk_divider_thickness)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.onboard_sdk_divider))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec; height uses the thickness unless the parent limits it.
        // With a 2px thickness, at most 1px gives 1, at most 50px gives 2, exactly 10px gives 10
        // and unspecified gives 2.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(thickness, heightMeasureSpec)
        )
    }
}
