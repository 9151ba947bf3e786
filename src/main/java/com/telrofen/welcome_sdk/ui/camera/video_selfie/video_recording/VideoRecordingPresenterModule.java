package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

/**
 * Holds the view passed to its constructor and returns that same instance on every call to
 * providesVideoSelfieView.
 */
public class VideoRecordingPresenterModule {
    private final VideoRecordingContract.View view;

    public VideoRecordingPresenterModule(VideoRecordingContract.View view) {
        this.view = view;
    }

    VideoRecordingContract.View providesVideoSelfieView() {
        return view;
    }
}
