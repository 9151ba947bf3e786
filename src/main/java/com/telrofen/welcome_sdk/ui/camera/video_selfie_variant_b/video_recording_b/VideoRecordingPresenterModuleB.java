/*
 * Holds the view given at construction and hands it out through providesVideoSelfieView, which the
 * generated factory calls when a presenter needs its view.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

public class VideoRecordingPresenterModuleB {
    // Counters for the opaque branch checks.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Set once and not checked here; a null view surfaces as an exception in the factory's
     * provides check.
     */
    private final VideoRecordingContractB.View mView;

    public VideoRecordingPresenterModuleB(VideoRecordingContractB.View view) {
        this.mView = view;
    }

    VideoRecordingContractB.View providesVideoSelfieView() {
        int step = primaryCounter + 41;
        secondaryCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return this.mView;
        }
        throw null;
    }
}
