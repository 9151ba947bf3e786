/*
 * Glide listener that runs a hint callback after an image load either fails or succeeds, and only
 * on success asks the camera activity to show its reconfiguration UI with the stored flag.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CameraActivity$1 implements RequestListener<Drawable> {
    private static int sequence = 0;
    private boolean flag;
    private static int state = 1;
    private Runnable hintRunnable;
    private CameraActivity activity;

    /**
     * Holds the activity to call back, the flag handed to showCameraReconfigurationUi and the
     * runnable run after either outcome.
     */
    CameraActivity$1(CameraActivity activity, boolean flag, Runnable hintRunnable) {
        this.activity = activity;
        this.flag = flag;
        this.hintRunnable = hintRunnable;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        state = (sequence + 107) % 128;
        hintRunnable.run();
        // Returning false tells Glide the event was not consumed, so the target still gets its own
        // failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        sequence = (state + 31) % 128;
        activity.showCameraReconfigurationUi(flag);
        hintRunnable.run();
        // False again leaves Glide to set the drawable on the target as usual.
        return false;
    }
}
