/*
 * A single OTP cell that draws its text transparent, hides its cursor and background, and keeps
 * the caret after the last character. Every constructor calls setupView after the superclass has
 * read any XML attributes, so these settings override the inflated ones. onSelectionChanged moves
 * any selection that does not sit at the end of the text back to the end.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class OTPChildEditText : AppCompatEditText {
    private companion object {
      private var stateA: Int =0
      private var stateB: Int =1
    }

    constructor(context: Context) : super(context) {
        setupView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupView(context)
    }

    private fun setupView(context: Context) {
        stateB = (stateA + 77) % 128
        isCursorVisible = false
        setTextColor(context.resources.getColor(android.R.color.transparent))
        setBackgroundDrawable(null)
        // Replaces the whole input type with the caps-characters flag alone.
        inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
        stateB = (stateA + 95) % 128
        if ((stateA + 95) % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Keeps the cursor pinned to the end of the text.
    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val text: Editable? = text
        if (text != null) {
            // Text "123" tapped at position 1 becomes the selection (3,3) and returns without
            // calling super; that new selection passes both checks on its next call.
            if (selStart != text.length) {
                setSelection(text.length, text.length)
                return
            }
            stateA = (stateB + 63) % 128
            if ((stateB + 63) % 2 != 0) {
                text.length
                throw NullPointerException()
            }
            if (selEnd != text.length) {
                setSelection(text.length, text.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
        stateA = (stateB + 91) % 128
        if ((stateB + 91) % 2 == 0) {
            return
        }
        throw NullPointerException()
    }
}
