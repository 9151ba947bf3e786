/*
 * Glide listener for a camera reconfiguration image load. On success it asks the fragment to show
 * or hide the reconfiguration UI, depending on showUi, and then runs the cancel runnable. On
 * failure it only runs the runnable.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CameraReconfigurationBlurListener internal constructor(
    private val cancelReconfigurationRunnable: Runnable,
    private val cameraFragment: CameraFragment,
    private val showUi: Boolean
) : RequestListener<Drawable> {

    /**
     * These counters are shared by every instance, and each callback advances them modulo 128.
     */
    companion object {
        private var stateA = 0
        private var stateB = 1
    }

    /**
     * The cancel runnable runs without the fragment's UI being touched. Worked example from the
     * initial values: counter is 107, so stateB becomes 107; endCounter is 212, so stateA becomes
     * 84, and the even value returns false.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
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

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val counter = stateB + 31
        stateA = counter % 128
        // The UI changes before the runnable runs. Returning false lets Glide go on to hand the
        // drawable to the target.
        cameraFragment.showCameraReconfigurationUi(showUi)
        cancelReconfigurationRunnable.run()
        return false
    }
}
