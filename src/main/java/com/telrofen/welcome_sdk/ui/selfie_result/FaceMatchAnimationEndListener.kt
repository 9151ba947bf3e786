package com.telrofen.welcome_sdk.ui.selfie_result

import android.animation.Animator

import com.telrofen.welcome_sdk.commons.ui.AnimatorListenerWrapper

import io.reactivex.CompletableEmitter

// Completes the given emitter once the face match animation has finished.
class FaceMatchAnimationEndListener internal constructor(private val emitter: CompletableEmitter) : AnimatorListenerWrapper() {
    /**
     * Animator also calls this after a cancel, so cancelled animations still complete the emitter.
     */
    override fun onAnimationEnd(animation: Animator) {
        emitter.onComplete()
    }
}
