package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.graphics.Point;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

/**
 * One step of the video selfie: the recording presenter starts it, hands it camera frames while it
 * processesFrames(), and moves on once it isComplete().
 *
 * @param <T> what find() hands to process() for a frame
 * @param <S> the real-time feedback state find() reports
 */
public abstract class IScanStep<T, S> {

    private final int cameraFacing;

    protected IScanStep(int cameraFacing, SharedVideoRecordingView view) {
        this.cameraFacing = cameraFacing;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    public boolean isSkipped() {
        return false;
    }

    public abstract void start();

    public abstract boolean isComplete();

    public abstract boolean processesFrames();

    public abstract void showWinState();

    public abstract void logServerEvent(IncodeWelcomeRepository repository);

    public void cleanup(Runnable onDone) {
        onDone.run();
    }

    @NonNull
    public Something<T, S> find(Bitmap bitmap, FacePositionConstraint constraint) {
        return Something.empty();
    }

    @NonNull
    public ScanResult process(Object data) {
        return ScanResult.SUCCESS;
    }

    public void onContinueClicked() {
    }

    public void addProcessingErrorState(Object errorState) {
    }

    public void showRealtimeFeedback(Object feedbackState) {
    }

    public void showDoneStateWithError() {
    }

    public void logProcessingEvents(IncodeWelcomeRepository repository) {
    }

    public Point getDesiredPreviewSize(boolean isPortrait) {
        return isPortrait ? new Point(720, 1280) : new Point(1280, 720);
    }
}
