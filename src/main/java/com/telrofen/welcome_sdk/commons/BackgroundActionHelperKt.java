/*
 * Holds private static constants and counters that a static initializer sets once, when the class
 * loads, and exposes no public fields or methods.
 */
package com.telrofen.welcome_sdk.commons;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class BackgroundActionHelperKt {

    static
{
    initConstants();
    TextUtils.lastIndexOf("", '0');
    ViewConfiguration.getScrollBarSize();
    // With stateSeed at 1, i is 6, so stateCounter becomes 6.
    int i = BackgroundActionHelperKt.stateSeed + 5;
    stateCounter = i % 128;
    int parity = i % 2;
}

    static void initConstants() {
        longConstant = 2362606074400728338L;
        intConstant = 14017810;
        charConstant = '\ue375';
    }
    private static char charConstant;

    private static int intConstant;
    private static long longConstant;
    private static int stateSeed = 1;
    private static int stateCounter;
}
