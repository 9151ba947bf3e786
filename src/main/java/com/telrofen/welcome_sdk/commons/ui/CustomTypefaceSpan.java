/*
 * Text span that applies a fixed Typeface both when drawing and when measuring text; both
 * callbacks send the paint through one helper. Style bits the paint's current typeface had but the
 * new one lacks are imitated: bold with fake bold text, italic with a -0.25 skew. The typeface
 * field is only read here, and the protected no-argument constructor leaves it null and passes a
 * null family to TypefaceSpan.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    // Counters driving the branch predicates below
    private static int sCounterA = 1;
    private static int sCounterB;
    private Typeface typeface;

    private static void applyTypefaceStyle(Paint paint, Typeface typeface) {
        Typeface typeface2 = paint.getTypeface();
        int oldStyle;
        // A paint with no typeface counts as NORMAL style, 0.
        if (typeface2 == null) {
            int step = sCounterB + 47;
            int stepMod = sCounterA = step % 128;
            int stepParity = step % 2;
            int next = stepMod + 111;
            sCounterB = next % 128;
            int nextParity = next % 2;
            oldStyle = 0;
        } else {
            oldStyle = typeface2.getStyle();
        }
        // Style bits the new typeface lacks are emulated on the paint
        int fake = oldStyle & ~(typeface == null ? Typeface.NORMAL : typeface.getStyle());
        // For example, a BOLD_ITALIC paint (3) given an ITALIC typeface (2) yields 3 & ~2 = 1, so
        // only bold is faked.
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
            int step = sCounterA + 37;
            sCounterB = step % 128;
            int stepParity = step % 2;
        }
        if ((fake & Typeface.ITALIC) != 0) {
            int step = sCounterA + 107;
            sCounterB = step % 128;
            int stepParity = step % 2;
            paint.setTextSkewX(-0.25f);
        }
        // Set last so the check above compares against the paint's previous typeface.
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        int i = sCounterB + 75;
        sCounterA = i % 128;
        int i2 = i % 2;
        applyTypefaceStyle(textPaint, this.typeface);
        int i3 = sCounterA + 29;
        sCounterB = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        int i = sCounterA + 91;
        sCounterB = i % 128;
        int i2 = i % 2;
        applyTypefaceStyle(textPaint, this.typeface);
        int i3 = sCounterB + 1;
        sCounterA = i3 % 128;
        int i4 = i3 % 2;
    }

    protected CustomTypefaceSpan() {
        super((String) null);
    }
}
