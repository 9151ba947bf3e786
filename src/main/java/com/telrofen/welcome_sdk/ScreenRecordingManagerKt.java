/*
 * Sets fixed static values when the class is initialized: initConstants assigns three int seeds
 * and a seven-byte array, then the static block calls several platform methods and computes
 * lastIndex from counter.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class ScreenRecordingManagerKt {



    private static int seedB;
    private static int seedC;
    private static int seedA;
    private static byte[] encodedKey;

    private static int counter = 1;
    private static int lastIndex = 0;

    // Fills the constant table, then touches a few platform APIs.
    static {
        // Runs before the platform calls, so the seeds and encodedKey are assigned by the time the
        // initializer finishes.
        initConstants();
        KeyEvent.getMaxKeyCode();
        Color.red(0);
        ViewConfiguration.getScrollBarSize();
        TextUtils.getOffsetAfter("", 0);
        TextUtils.getOffsetAfter("", 0);
        // counter is already 1 because its field initializer comes before this block; 1 + 73 = 74,
        // so lastIndex is 74 and the throw is skipped.
        int value = counter + 73;
        lastIndex = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
    }

    /**
     * Package-private, so it can be called again; each call reassigns the same values and replaces
     * encodedKey with a new array.
     */
    static void initConstants() {
        seedA = -1238550434;
        encodedKey = new byte[]{
                -120,  119, -108,  123, -127, -127, -128
        };
        seedB = -196625024;
        seedC = 241081500;
    }
}
