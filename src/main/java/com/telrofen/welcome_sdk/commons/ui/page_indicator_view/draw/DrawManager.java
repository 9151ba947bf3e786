/*
 * Owns one Indicator created with the manager, plus the current animation Value, which starts null
 * and is set through updateValue.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

public class DrawManager {
    private final Indicator indicator = new Indicator();
    private Value value;

    public Indicator getDrawManagerIndicator() {
        return indicator;
    }

    public Value getValue() {
        return value;
    }

    /**
     * Casts args[0] to the DrawManager and stores args[1] as its value; returns null.
     */
    public static Object updateValue(Object[] args, int code, int negatedCode, int extra) {
        ((DrawManager) args[0]).value = (Value) args[1];
        return null;
    }
}
