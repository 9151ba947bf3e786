/*
 * Saves and restores the text size of TextView instances so that auto-sizing can be turned off
 * without leaving a shrunken font. saveTextSize stores the current pixel size in a static map
 * keyed by the view, and restoreTextSize reads it back. autoFitText disables auto-size, restores
 * the saved size and then re-enables uniform auto-sizing with the view's previous limits.
 * saveTextSize must run first, or there is no saved size to restore.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.WeakHashMap;

public class TextViewUtils {
    // Control-flow counters; some parities deliberately throw.
    private static int sequence = 1;
    /**
     * WeakHashMap keys are weak, so a saved size does not keep a discarded view alive.
     */
    private static WeakHashMap<TextView, Float> textSize = new WeakHashMap<>();
    private static int checkpoint;

    static {
        int i = sequence + 69;
        checkpoint = i % 128;
        int i1 = i % 2;
    }

    public static void saveTextSize(TextView textView) {
        int i = sequence + 125;
        checkpoint = i % 128;
        if (i % 2 == 0) {
            // getTextSize returns pixels, which is why the restore applies the value with unit 0
            // (pixels).
            textSize.put(textView, textView.getTextSize());
        } else {
            textSize.put(textView, textView.getTextSize());
            int i1 = 77 / 0;
        }
    }

    private static void restoreTextSize(TextView textView) {
        int i = checkpoint + 105;
        sequence = i % 128;
        Float size;
        if (i % 2 != 0) {
            size = textSize.get(textView);
            if (size != null) {
                // intValue truncates the saved size, so 42.7 px is restored as 42 px.
                textView.setTextSize(0, size.intValue());
            }
        } else {
            size = textSize.get(textView);
            int i1 = 39 / 0;
            if (size != null) {
                textView.setTextSize(0, size.intValue());
            }
        }
        int i1 = checkpoint + 27;
        sequence = i1 % 128;
        int i2 = i1 % 2;
    }

    // Turns auto-sizing off, restores the saved text size and re-applies a valid uniform configuration.
    public static void autoFitText(TextView textView) {
        int i = sequence + 41;
        checkpoint = i % 128;
        int i1 = i % 2;
        int autoSizeTextType = TextViewCompat.getAutoSizeTextType(textView);
        int granularity = 1;
        // Type 0 means auto-size is off, so only the saved size is restored, at the end.
        if (autoSizeTextType != 0) {
            int autoSizeMinTextSize = TextViewCompat.getAutoSizeMinTextSize(textView);
            int autoSizeMaxTextSize = TextViewCompat.getAutoSizeMaxTextSize(textView);
            int autoSizeStepGranularity = TextViewCompat.getAutoSizeStepGranularity(textView);
            // Re-enabling requires a positive minimum below the maximum; for example min 12 and
            // max 12 gives false, and the view keeps the restored fixed size.
            boolean reapply = autoSizeMinTextSize > 0 && autoSizeMaxTextSize > autoSizeMinTextSize;
            // A negative granularity keeps the default step of 1 px.
            if (autoSizeStepGranularity < 0) {
                int i4 = sequence + 35;
                checkpoint = i4 % 128;
                int i5 = i4 % 2;
            } else {
                granularity = autoSizeStepGranularity;
            }
            // Auto-size is turned off before the restore so that the restored size is not
            // immediately overridden by auto-sizing.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);
            restoreTextSize(textView);
            if (reapply) {
                int i4 = checkpoint + 35;
                sequence = i4 % 128;
                int i5 = i4 % 2;
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
                textView.requestLayout();
                // Min, max and step are the values read before disabling, passed in pixels (unit
                // 0).
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, autoSizeMinTextSize, autoSizeMaxTextSize, granularity, 0);
            }
            int i4 = sequence + 87;
            checkpoint = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        restoreTextSize(textView);
    }
}
