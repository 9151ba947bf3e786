/*
 * Sets up private static constants, two flags and a char table in a static initializer when the
 * class loads, and keeps every field private.
 */
package com.telrofen.welcome_sdk.commons;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class SardineRiskSdkWrapperKt {

    static
{
    initConstants();
    Color.alpha(0);
    ExpandableListView.getPackedPositionGroup(0L);
    ViewConfiguration.getMaximumFlingVelocity();
    KeyEvent.getModifierMetaStateMask();
    ViewConfiguration.getMinimumFlingVelocity();
    // With stateSeed at 1, i is 106, and because 106 is below 128, stateCounter becomes 106.
    int i = SardineRiskSdkWrapperKt.stateSeed + 105;
    stateCounter = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 0) {
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}

    /**
     * Assigns every constant on each call, and the static block calls it first, so the values are
     * in place once the class has loaded.
     */
    static void initConstants() {
        intConstant = -1638656972;
        flagOne = true;
        flagTwo = true;
        chars = new char[]{(char) 5259, (char) 5269, (char) 5290, (char) 5272, (char) 5277, (char) 5286, (char) 5273, (char) 5369, (char) 5294, (char) 5287, (char) 5281, (char) 5288, (char) 5257, (char) 5291, (char) 5373, (char) 5368, (char) 5371, (char) 5280, (char) 5251, (char) 5293, (char) 5258, (char) 5283, (char) 5263, (char) 5284};
    }


    private static int intConstant;

    private static char[] chars;

    private static boolean flagOne;
    private static boolean flagTwo;

    private static int stateSeed = 1;
    private static int stateCounter;

}
