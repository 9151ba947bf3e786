/*
 * Accepts an edit only when every inserted character is an uppercase letter.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.text.InputFilter
import android.text.Spanned

class CapitalLetterOnlyInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (i in start until end) {
            val c = source[i]
            // Returning "" drops the whole insertion, so pasting "ABc" inserts nothing; deletions
            // have start equal to end, skip the loop and are kept.
            if (!c.isLetter() || !c.isUpperCase()) return ""
        }
        return null
    }
}
