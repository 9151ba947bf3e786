/*
 * Adds an end listener to a Lottie view. Each call adds another listener, and earlier listeners
 * keep firing.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

/**
 * Runs [onEnd] each time the animation ends.
 */
fun LottieAnimationView.setOnLottieAnimationEndListener(onEnd: () -> Unit) {
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) = onEnd()
    })
}
