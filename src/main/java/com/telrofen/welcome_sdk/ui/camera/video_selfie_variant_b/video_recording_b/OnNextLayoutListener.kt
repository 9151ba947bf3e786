package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.graphics.Rect
import android.view.View

/**
 * On the next layout, stops listening, stores the global visible rect of [layoutView] in
 * [visibleRect] and passes it to [onLayout].
 */
class OnNextLayoutListener(
    private val layoutView: View,
    private val visibleRect: Rect,
    private val onLayout: (Rect) -> Unit,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        layoutView.getGlobalVisibleRect(visibleRect)
        onLayout(visibleRect)
    }
}
