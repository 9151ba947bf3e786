/*
 * Base for page indicator animations. It holds an optional update listener, a duration defaulting
 * to 350 ms, and the Animator that each subclass builds in createAnimator.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

public abstract class BaseAnimation {
    public static final int DEFAULT_ANIMATION_TIME = 350;

    protected long animationDuration = DEFAULT_ANIMATION_TIME;
    protected ValueController.UpdateListener listener;
    protected Animator animator;

    public BaseAnimation(@Nullable ValueController.UpdateListener listener) {
        this.listener = listener;
        // createAnimator runs inside this constructor, before any subclass field initializer or
        // constructor body.
        animator = createAnimator();
    }

    @NonNull
    public abstract Animator createAnimator();

    public abstract BaseAnimation progress(float progress);
}
