/*
 * Keeps a group of private static fields that class initialization fills once: index is set,
 * initKeys writes fixed char, int, array and boolean values, several Android framework getters are
 * called, and index is then recomputed from counter.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ApiConstantsKt {

    private static char charKeyA;
    private static int counter;
    private static char charKeyB;
    private static int intKey;
    private static int index;
    private static char charKeyC;
    private static char charKeyD;
    private static char[] encodedChars;
    private static boolean initialized;
    private static boolean flag;

    static {
        index = 1;
        initKeys();

        // Results of these calls are discarded
        ViewConfiguration.getTouchSlop();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getLongPressTimeout();
        SystemClock.currentThreadTimeMillis();
        SystemClock.elapsedRealtime();
        Color.red(0);
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", "", 0, 0);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getDoubleTapTimeout();

        // With counter at its default 0, next is 81 and index becomes 81 % 128 = 81, replacing the
        // 1 set before initKeys.
        int next = counter + 81;
        index = next % 128;
        int parity = next % 2;
    }

    /**
     * Package-private, so it can be called again; every call rewrites the same values and
     * allocates a fresh 17-element encodedChars array.
     */
    static void initKeys() {
        intKey = -1638656702;
        flag = true;
        initialized = true;
        charKeyA = (char) 0x6218;
        charKeyB = (char) 0xf3c6;
        encodedChars = new char[]{
                0x152d, 0x152f, 0x152c, 0x152b, 0x156d,
                0x1525, 0x1527, 0x1536, 0x1523, 0x1531,
                0x156f, 0x1521, 0x1526, 0x1530, 0x1532,
                0x1524, 0x1534
        };
        charKeyD = (char) 0x3821;
        charKeyC = (char) 0x7d74;
    }
}
