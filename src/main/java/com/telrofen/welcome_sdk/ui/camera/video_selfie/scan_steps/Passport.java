/*
 * Video selfie step that sends one camera frame of the ID or passport to the server for
 * comparison. start shows the ID frame and hint for the ID type, plus an overlay for passports,
 * and cleanup hides them again. find passes every frame through unchanged. process encodes the
 * frame as base64, calls compareId and waits for the first result. A response goes through
 * CompareIdMapper, and an error goes through CompareIdErrorHandler. Subclasses change only the
 * stage, the ID type, the hint and the repository calls.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Video selfie step that shows the passport photo page to the camera and has the server compare the
 * frame with the document scanned before. The ID steps share this flow.
 */
public class Passport extends IScanStep<Bitmap, ValidationFeedback> {

    /**
     * Kinds of comparison failure that handleError records and getLastError returns.
     */
    public enum ScanError {
        COMPARE_ID_ERROR,
        COMPARE_ID_FAILED,
        COMPARE_ID_LOW_SCORE
    }

    protected final SharedVideoRecordingView view;
    protected final IncodeWelcomeRepository repository;
    protected final Observable<IdCaptureKitAndroid> idCaptureKit;
    private final boolean recordStep;
    /**
     * Set after the first process call and never reset, so one step instance compares only one
     * frame.
     */
    private boolean completed;
    /**
     * Null until handleError runs.
     */
    private ScanError lastError;

    public Passport(SharedVideoRecordingView view, IncodeWelcomeRepository repository,
                    Observable<IdCaptureKitAndroid> idCaptureKit) {
        // Public form for passports: the step is always recorded and uses the back camera.
        this(view, repository, idCaptureKit, true, CameraFacing.BACK.getCameraFacing());
    }

    protected Passport(SharedVideoRecordingView view, IncodeWelcomeRepository repository,
                       Observable<IdCaptureKitAndroid> idCaptureKit, boolean recordStep, int cameraFacing) {
        super(cameraFacing, view);
        this.view = view;
        this.repository = repository;
        this.idCaptureKit = idCaptureKit;
        this.recordStep = recordStep;
    }

    protected VideoSelfieScanState getScanState() {
        return VideoSelfieScanState.ID_FRONT;
    }

    protected IdScan.IdType getIdType() {
        return IdScan.IdType.PASSPORT;
    }

    protected int getHintResId() {
        return R.string.onboard_sdk_video_selfie_check_front_id_scan;
    }

    protected Observable<ResponseCompareId> compareId(String base64Image) {
        return repository.videoSelfieCompareFrontId(base64Image);
    }

    protected Observable<ResponseSuccess> compareIdOcr(String ocrText) {
        return repository.videoSelfieCompareFrontIdOcr(ocrText);
    }

    public ScanError getLastError() {
        return lastError;
    }

    @Override
    public boolean isSkipped() {
        return !recordStep;
    }

    @Override
    public void start() {
        view.startVideoSelfieProgressStep(getScanState());
        view.setIdFrameVisible(getIdType(), true, 0);
        view.setFeedbackIdVisible(true, getHintResId());
        // Only the passport type gets the overlay. cleanup hides it under the same test, so the
        // two must stay matched.
        if (getIdType() == IdScan.IdType.PASSPORT) {
            view.showPassportOverlay();
        }
    }

    @Override
    public boolean isComplete() {
        return completed;
    }

    @Override
    public boolean processesFrames() {
        return !completed;
    }

    @NonNull
    @Override
    public Something<Bitmap, ValidationFeedback> find(Bitmap bitmap, FacePositionConstraint constraint) {
        // Each frame is passed on as is, with no local check.
        return Something.from(bitmap, null, null);
    }

    @NonNull
    @Override
    public ScanResult process(Object data) {
        view.showProcessingUi();
        // blockingFirst makes process return only after the comparison answers or fails. The error
        // handler turns errors into a ScanResult instead of letting them be thrown.
        ScanResult result = compareId(BitmapUtils.getBase64FromBitmap((Bitmap) data))
                .<ScanResult>flatMap(new CompareIdMapper(this, repository.getInterviewId())::invoke)
                .onErrorReturn(new CompareIdErrorHandler(this)::invoke)
                .blockingFirst();
        view.hideProcessingUi();
        // Set even when the result reports an error, so the step does not retry with the next
        // frame.
        completed = true;
        return result;
    }

    /**
     * Shows the comparison error; the recording goes on and the result keeps the error.
     */
    public Observable<ScanResult> handleError(ScanError error, ValidationFeedback feedback) {
        // Stored so the failed comparison can be read with getLastError after the step.
        lastError = error;
        view.showFeedbackId(feedback, 0);
        // Returns SUCCESS_WITH_ERRORS rather than FAILED: the error is recorded, but the step
        // still counts as passed.
        return Observable.just(ScanResult.SUCCESS_WITH_ERRORS);
    }

    public ObservableSource<ScanResult> compareOcr(String ocrText) {
        return compareIdOcr(ocrText)
                .map(response -> response.isSuccess() ? ScanResult.SUCCESS : ScanResult.SUCCESS_WITH_ERRORS);
    }

    @Override
    public void showWinState() {
        // Marks the ID frame with the success color and closes the progress entry that start
        // opened for this stage.
        view.setIdFrameColor(getIdType(), UiState.SUCCESS, 0);
        view.finishVideoSelfieProgressStep(getScanState());
    }

    @Override
    public void cleanup(Runnable onDone) {
        if (getIdType() == IdScan.IdType.PASSPORT) {
            view.hidePassportOverlay();
        }
        view.setIdFrameVisible(getIdType(), false, 0);
        view.setFeedbackIdVisible(false, getHintResId());
        // onDone runs last, after the overlay, the frame and the hint are hidden.
        onDone.run();
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
    }
}
