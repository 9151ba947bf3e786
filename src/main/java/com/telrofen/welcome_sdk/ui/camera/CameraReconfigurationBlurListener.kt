package com.telrofen.welcome_sdk.ui.camera

import android.graphics.drawable.Drawable

import j6.e_2

import k6.h_2

import r5.a_2

import u5.q_2

class CameraReconfigurationBlurListener internal constructor(
    private val cancelReconfigurationRunnable: Runnable,
    private val cameraFragment: CameraFragment,
    private val showUi: Boolean
) : e_2<Drawable> {

    companion object {
        private var stateA = 0
        private var stateB = 1
    }

    override fun onLoadFailed(e: q_2?, model: Any?, target: h_2<Drawable>, isFirstResource: Boolean): Boolean {
        val counter = stateA + 107
        stateB = counter % 128
        cancelReconfigurationRunnable.run()
        val endCounter = stateB + 105
        stateA = endCounter % 128
        if (endCounter % 2 == 0) {
            return false
        }
        throw NullPointerException()
    }

    override fun onResourceReady(resource: Drawable, model: Any?, target: h_2<Drawable>, dataSource: a_2, isFirstResource: Boolean): Boolean {
        val counter = stateB + 31
        stateA = counter % 128
        cameraFragment.showCameraReconfigurationUi(showUi)
        cancelReconfigurationRunnable.run()
        return false
    }
}
