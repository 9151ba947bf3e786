/*
 * Ties the page indicator's drawing state to its animation by owning one DrawManager and one
 * AnimationManager built from that manager's Indicator. When the animation produces a new Value,
 * onValueUpdated passes it to DrawManager and then tells the owning Listener, which can redraw.
 * The getters expose these parts to the rest of the package.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.AnimationManager;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.DrawManager;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator;

public class IndicatorManager implements ValueController.UpdateListener {
    // Counters driving the parity checks in the methods below.
    private static int stateA = 1;
    private static int stateB = 0;
    private AnimationManager animationManager;
    private DrawManager drawManager;
    /**
     * May be null; onValueUpdated checks it before calling.
     */
    private Listener listener;

    /**
     * Implemented by the owner to react once an animation value has been written into the draw
     * state.
     */
    interface Listener {
        void onUpdate();
    }

    IndicatorManager(Listener listener) {
        this.listener = listener;
        // DrawManager must exist first, because its Indicator is passed to AnimationManager on the
        // next line.
        this.drawManager = new DrawManager();
        // Passing this registers the manager as the animation's UpdateListener, so each new
        // animation value comes back through onValueUpdated.
        this.animationManager = new AnimationManager(this.drawManager.getDrawManagerIndicator(), this);
    }

    public final DrawManager getDrawManager() {
        int i = stateB;
        int i1 = i + 73;
        stateA = i1 % 128;
        int i3 = i1 % 2;
        DrawManager manager = this.drawManager;
        int i2 = i + 93;
        stateA = i2 % 128;
        if ((i2 % 2 == 0 ? '/' : 21) != '/') {
            return manager;
        }
        try {
            int i4 = 83 / 0;
            return manager;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final AnimationManager getAnimationManager() {
        int i = stateA;
        int i1 = i + 57;
        int i2 = i1 % 128;
        stateB = i2;
        int i3 = i1 % 2;
        AnimationManager manager = this.animationManager;
        int i4 = i2 + 77;
        stateA = i4 % 128;
        if ((i4 % 2 == 0 ? ';' : '+') != '+') {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return manager;
        }
    }

    public final Indicator getIndicator() {
        int i = stateB + 19;
        stateA = i % 128;
        int i1 = i % 2;
        // Read from DrawManager on every call rather than cached in a field here.
        Indicator drawManagerIndicator = this.drawManager.getDrawManagerIndicator();
        int i2 = stateB + 61;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return drawManagerIndicator;
    }

    @Override
    public void onValueUpdated(Value value) {
        int i = stateA + 59;
        stateB = i % 128;
        boolean even = i % 2 == 0;
        DrawManager manager = this.drawManager;
        // The value reaches the draw state before the listener runs, so a redraw triggered by
        // onUpdate sees it. Arguments are packed in an Object array with the manager first and the
        // value second, followed by two int constants and the manager's identity hash code.
        DrawManager.updateValue(new Object[]{manager, value}, 236772261, -236772261,
                System.identityHashCode(manager));
        if (even) {
            Listener listener = this.listener;
            if (listener != null) {
                listener.onUpdate();
                int i1 = stateB + 123;
                stateA = i1 % 128;
                int i2 = i1 % 2;
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
