/*
 * Holds static state that is set once when the class loads. The static block first calls
 * initConstants to assign the seed, both flags and the char table. It then makes three platform
 * calls and updates hintState from drawableState.
 */
package com.telrofen.welcome_sdk.modules;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class FaceMatchKt {
    private static boolean flagA;
    private static boolean flagB;
    private static int drawableState = 1;
    private static int hintState;
    private static int seed;
    private static char[] encodedChars;

    static {
        initConstants();
        // The results of these three calls are discarded, so only the calls themselves run.
        ViewConfiguration.getWindowTouchSlop();
        Color.argb(0, 0, 0, 0);
        TextUtils.getOffsetAfter("", 0);
        // drawableState starts at 1, so next is 124 and hintState becomes 124.
        int next = drawableState + 123;
        hintState = next % 128;
        int rem = next % 2;
    }

    static void initConstants() {
        seed = -1638656814;
        flagB = true;
        flagA = true;
        encodedChars = new char[]{'\u14bc', '\u14b4', '\u14b1', '\u1481', '\u14a5', '\u14b3', '\u154b', '\u1541', '\u14b7', '\u14be', '\u14bb', '\u14a4', '\u149c', '\u149b', '\u14b6'};
    }
}
