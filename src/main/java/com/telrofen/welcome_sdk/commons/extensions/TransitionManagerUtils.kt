package com.telrofen.welcome_sdk.commons.extensions

import android.view.ViewGroup
import androidx.transition.TransitionManager

object TransitionManagerUtils {
    // Screen readers lose focus when views move, so no transition runs while one is active.
    @JvmStatic
    fun beginDelayedTransition(sceneRoot: ViewGroup, isAccessibilityVoiceOverActive: Boolean) {
        if (!isAccessibilityVoiceOverActive) {
            TransitionManager.beginDelayedTransition(sceneRoot)
        }
    }
}
