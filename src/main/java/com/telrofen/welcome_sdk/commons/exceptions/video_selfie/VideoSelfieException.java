/*
 * Checked exception with a plain message, the base for video selfie errors; with guardCount
 * starting at 0 the static block computes step 3, which is odd, so loading the class throws
 * nothing.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import androidx.annotation.Keep;

@Keep
public class VideoSelfieException extends Exception {
    public static final int $stable = 0;
    private static int guardCount;
    private static int guardIndex = 1;

    static {
        int step = guardCount + 3;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public VideoSelfieException(String message) {
        super(message);
    }
}
