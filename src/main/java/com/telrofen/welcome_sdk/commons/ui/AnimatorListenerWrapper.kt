package com.telrofen.welcome_sdk.commons.ui

import android.animation.Animator

/**
 * Listener with empty callbacks, so subclasses only override the ones they need.
 */
abstract class AnimatorListenerWrapper : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
