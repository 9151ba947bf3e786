/*
 * Back-of-ID step built on the FrontId and Passport flow, with the ID frame and no passport
 * overlay. It changes only the reported stage, ID_BACK, the hint text, and the repository calls
 * that compare the frame and OCR text against the back of the ID.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

import io.reactivex.Observable;

/**
 * Video selfie step for the back of the ID.
 */
public class BackId extends FrontId {

    public BackId(SharedVideoRecordingView view, IncodeWelcomeRepository repository,
                  Observable<IdCaptureKitAndroid> idCaptureKit, boolean recordStep, int cameraFacing) {
        // A recordStep of false makes the step report itself as skipped. cameraFacing is passed on
        // to the base step.
        super(view, repository, idCaptureKit, recordStep, cameraFacing);
    }

    @Override
    protected VideoSelfieScanState getScanState() {
        return VideoSelfieScanState.ID_BACK;
    }

    @Override
    protected int getHintResId() {
        return R.string.onboard_sdk_video_selfie_check_back_id_scan;
    }

    @Override
    protected Observable<ResponseCompareId> compareId(String base64Image) {
        return repository.videoSelfieCompareBackId(base64Image);
    }

    @Override
    protected Observable<ResponseSuccess> compareIdOcr(String ocrText) {
        return repository.videoSelfieCompareBackIdOcr(ocrText);
    }
}
