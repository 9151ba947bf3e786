package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import io.reactivex.Observable;
import java.util.ArrayList;
import timber.log.Timber;
import vl.a_2;
import vl.b_2;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private static int sequence;
    private static int lastSequence;

    private final SelfieContract.View view;
    private final RecogManager recogManager;
    private final IncodeSelfieFaceDetector faceDetector;
    private final a_2 disposables;
    private int skipCurrentValidationPhase = 0;

    private int captureAttempts;
    private int autoCaptureTimeout;
    private float minFaceWidth;
    private final float detectionThreshold;

    private FacePositionConstraint facePositionConstraint;
    private SelfieScan.Mode scanMode = SelfieScan.Mode.getDefault();
    @Deprecated private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private boolean allowFaceAuthModeFallback;
    private ArrayList<String> manualCaptureReasons;
    private boolean autoCaptureEnabled = true;
    private boolean closedEyesCheckEnabled;
    private boolean lensesCheckEnabled;
    private boolean maskCheckEnabled;

    private b_2 autoShutterTimer;

    private String customerUuid;

    private FaceProcessingUtils.FaceProcessingState lastDetectionState = FaceProcessingUtils.FaceProcessingState.EMPTY;

    private Intent intent;

    private FaceProcessingUtils.FaceProcessingState processingState;

    /**
     * Volatile because it is written from the frame pipeline and read in
     * onIdealCaptureEnvironmentFound on another thread.
     */
    private volatile FaceProcessingUtils.DetectionData detectionData;

    @Override
    public void onDetectionError(@NonNull Throwable throwable) {
        Object[] message = new Object[1];
        decodeString((char) TextUtils.getOffsetBefore("", 0),
                362 - ImageFormat.getBitsPerPixel(0),
                22 - (ViewConfiguration.getEdgeSlop() >> 16),
                message);
        Timber.i(throwable, ((String) message[0]).intern());

        // The current validation phase is skipped before the view hears of the failure.
        skipCurrentValidationPhase();

        view.onFaceScanFailed(throwable);
        // A connectivity failure leaves the screen open. Any other error also closes it.
        if (!(throwable instanceof NoConnectivityException)) {
            view.closeTheScreen();
        }
    }

    /**
     * The detectionData value read at call time goes to the liveness scan, and later frames do not
     * change it. An error from either merged stream reaches handleError and ends both.
     */
    @Override
    public void onIdealCaptureEnvironmentFound() {
        // face readiness and the liveness scan run together in the background
        disposables.c(
                Observable.merge(
                        observeFaceReady(),
                        startLivenessScan(scanMode, livenessMode, detectionData)
                )
                        .subscribeOn(qm.a_2.c())
                        .subscribe(
                                SelfiePresenter::onResult,
                                this::handleError
                        )
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoShutterTimer();
    }

    @Override
    public void prepare() {
        // VIDEO with LOCAL auth needs the recog kit up front and fails fast with
        // IllegalStateException otherwise. The model is downloaded if not yet ready, else loaded
        // directly. Other auth modes need no preparation here.
        switch (scanMode) {
            case VIDEO:
                if (faceAuthMode == SelfieScan.FaceAuthMode.LOCAL) {
                    if (recogManager.getRecogKitAndroid() == null) {
                        Object[] message = new Object[1];
                        decodeString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 11616),
                                (android.os.Process.myPid() >> 22) + 85,
                                51 - View.MeasureSpec.getSize(0),
                                message);
                        throw new IllegalStateException(((String) message[0]).intern());
                    }
                    if (!isLocalModelReady()) {
                        downloadLocalModel();
                    } else {
                        loadLocalModel();
                    }
                }

                break;
            case PHOTO:
                view.showInfo(com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_info);
                break;
            default:
                break;
        }

        // Runs for every mode, so any earlier setAutoCaptureEnabled(false) is undone by prepare.
        setAutoCaptureEnabled(true);
    }

    @Override
    public Observable<Object> processPreviewFrame(
            Observable<Bitmap> frames,
            Runnable clearFaceGraphics
    ) {

        // Frames hop between the scheduler from ul.a_2.a() and mDetectionScheduler.
        // storeDetectionData runs before the validity filter, so detectionData tracks the latest
        // analysed frame even when that frame is then dropped.
        return frames
                .observeOn(ul.a_2.a())
                .filter(this::isFrameUsable)
                .observeOn(mDetectionScheduler)
                .map(this::toDetectionData)
                .observeOn(ul.a_2.a())
                .doOnNext(this::storeDetectionData)
                .observeOn(mDetectionScheduler)
                .filter(detectionData -> isValidDetection(clearFaceGraphics, detectionData))
                .observeOn(ul.a_2.a())
                .flatMap(this::processDetectionData);
    }

    /**
     * Only changes are forwarded, so repeated identical states reach the view once.
     * lastDetectionState starts as EMPTY, so an initial EMPTY is not sent.
     */
    protected void publishDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        if (lastDetectionState != state) {
            Object[] message = new Object[1];
            decodeString((char) TextUtils.getCapsMode("", 0, 0),
                    TextUtils.getOffsetAfter("", 0) + 166,
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 38,
                    message);
            Timber.d(((String) message[0]).intern(), state);
            view.onDetectionResult(state);
            lastDetectionState = state;
        }
    }

    @Override
    public void publishResult(@NonNull SelfieScanResult coreResult) {
        publishResult(
                IncodeWelcome.getInstance().getSelfieScanBus(),
                coreResult
        );
    }

    @Override
    public void setAllowFaceAuthModeFallback(boolean allowFaceAuthModeFallback) {
        this.allowFaceAuthModeFallback = allowFaceAuthModeFallback;
    }

    @Override
    public void setAutoCaptureEnabled(boolean enabled) {
        autoCaptureEnabled = enabled;
    }

    @Override
    public void setAutoCaptureTimeout(int seconds) {
        autoCaptureTimeout = seconds;
    }

    @Override
    public void setCaptureAttempts(int value) {
        captureAttempts = value;
    }

    public void setClosedEyesCheckEnabled(boolean closedEyesCheckEnabled) {
        this.closedEyesCheckEnabled = closedEyesCheckEnabled;
    }

    @Override
    public void setCustomerUUID(String UUID) {
        this.customerUuid = UUID;
    }

    @Override
    public void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode) {
        // A null mode keeps the current value. The default here is SERVER.
        if (faceAuthMode != null) {
            this.faceAuthMode = faceAuthMode;
        }
    }

    @Override
    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        this.facePositionConstraint = facePositionConstraint;
    }

    @Override
    @Deprecated
    public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode) {
        if (faceRecognitionMode != null) {
            this.faceRecognitionMode = faceRecognitionMode;
        }
    }

    @Override
    public void setIntent(@NonNull Intent intent) {
        this.intent = intent;
    }

    public void setLensesCheckEnabled(boolean lensesCheckEnabled) {
        this.lensesCheckEnabled = lensesCheckEnabled;
    }

    @Override
    public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode) {
        // A null mode keeps the current value.
        if (livenessDetectionMode == null) return;

        this.livenessMode = livenessDetectionMode;
    }

    public void setMaskCheckEnabled(boolean enableMaskCheck) {
        maskCheckEnabled = enableMaskCheck;
    }

    @Override
    public void setMinFaceWidth(float minScreenWidthDivider) {
        minFaceWidth = minScreenWidthDivider;
    }

    @Override
    public void setMode(SelfieScan.Mode selfieScanMode) {
        // A null mode keeps the current value.
        if (selfieScanMode == null) return;

        scanMode = selfieScanMode;
    }

    @Override
    public boolean skipProcessingFrame() {
        // The superclass decision wins. Otherwise frames are skipped while the detector is not
        // operational, and NOT_READY is reported, once per change.
        if (!super.skipProcessingFrame()) {
            if (!faceDetector.isOperational()) {
                publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void startFaceDetection(boolean takePictureImmedialtely) {
        if (isAutoCaptureEnabled()) {
            // selfie auto capture
            manualCaptureReasons = new ArrayList<>();
            processingState = null;

            enableProcessing(true);

            // With an immediate picture, processing still starts but the auto-capture step is
            // skipped.
            if (!takePictureImmedialtely) {
                startAutoCapture();
            }
        } else {
            // manual capture
            view.setShutterButtonVisible(true);
            // Sends whatever reasons list was set by the most recent auto-capture start.
            EventUtils.sendSwitchToManualCaptureEvent(getRepository(), Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE, Modules.SELFIE, manualCaptureReasons);
        }
    }

    public void stopAutoShutterTimer() {
        // The timer only exists once auto capture has created it.
        if (autoShutterTimer != null) {
            autoShutterTimer.dispose();
        }
    }

    @Override
    public void stopFaceDetection() {
        enableProcessing(false);
    }

    @Override
    public void takePicture() {
        // The button is hidden and the auto-shutter timer stopped before the single frame is
        // requested, so the capture is not started again from either path.
        view.setShutterButtonVisible(false);
        stopAutoShutterTimer();
        view.getCameraPreview().getSinglePreviewFrame(this::onFrameCaptured);
    }
}
