/*
 * Animation that moves a ProgressBar's progress linearly from one value to another as interpolated
 * time runs; setProgressAnimated starts one from the bar's current progress.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressBarAnimation extends Animation {
    private static final long DURATION_MS = 300L;

    private final ProgressBar progressBar;
    private final float from;
    private final float to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    public static void setProgressAnimated(ProgressBar progressBar, int progress) {
        ProgressBarAnimation animation = new ProgressBarAnimation(progressBar, progressBar.getProgress(), progress);
        animation.setDuration(DURATION_MS);
        progressBar.startAnimation(animation);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Example: going from 20 to 80 at interpolated time 0.5 gives 20 + 60 × 0.5 = 50; the int
        // cast truncates any fraction.
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
    }
}
