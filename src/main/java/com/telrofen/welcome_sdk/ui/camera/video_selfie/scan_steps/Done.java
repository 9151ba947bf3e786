/*
 * Final video selfie step. On start it shows the all-done state and tells the view the recording
 * is done, covering the preview with the fullscreen overlay unless preview is enabled. It reports
 * itself complete from the start, takes no frames, and shows and logs nothing for a win.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

/**
 * Last video selfie step: shows that everything is done and closes the recording.
 */
public class Done extends IScanStep<Void, Void> {

    private final SharedVideoRecordingView view;
    private final boolean previewEnabled;

    public Done(SharedVideoRecordingView view, boolean previewEnabled, boolean skipAudio, int cameraFacing) {
        super(cameraFacing, view);
        this.view = view;
        this.previewEnabled = previewEnabled;
    }

    @Override
    public void start() {
        view.setBackgroundFullscreenOverlayVisible(!previewEnabled);
        view.showAllDone();
        view.done();
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean processesFrames() {
        return false;
    }

    @Override
    public void showWinState() {
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
    }
}
