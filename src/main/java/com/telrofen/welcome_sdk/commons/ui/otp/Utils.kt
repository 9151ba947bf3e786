/*
 * Converts dp lengths into whole pixels through TypedValue.applyDimension and the display metrics
 * of the given Context; both overloads are @JvmStatic, so Java can call them directly on Utils.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.TypedValue

object Utils {
    private var stateB: Int = 1
    private var stateA: Int = 0

    init {
        stateA = (stateB + 23) % 128
    }

    /** Converts dp to px. */
    @JvmStatic
    fun toPx(context: Context, dp: Float): Int {
        stateB = (stateA + 85) % 128
        // toInt truncates toward zero, so 10dp at density 2.75 gives 27.5 and returns 27; the Int
        // overload does the same after widening dp to Float.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
        stateA = (stateB + 15) % 128
        if ((stateB + 15) % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return px
    }

    /** Converts dp to px. */
    @JvmStatic
    fun toPx(context: Context, dp: Int): Int {
        stateB = (stateA + 93) % 128
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
        stateB = (stateA + 39) % 128
        if ((stateA + 39) % 2 == 0) {
            throw NullPointerException()
        }
        return px
    }
}
