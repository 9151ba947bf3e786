package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.n_2;
import java.util.concurrent.TimeUnit;

import rm.b_2;
import timber.log.Timber;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    // Control-flow counters; the parity of each update selects the guarded paths below.
    private static int flowCursor;
    private static int flowSeed;

    private vl.a_2 disposables;
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    SelfiePresenter presenter;

    private vl.b_2 faceOverlay;
    private final b_2<Object> rotatingSubject = b_2.e();
    private vl.a_2 hintDisposables;

    private boolean previewReady;
    private FaceProcessingUtils.FaceProcessingState lastFaceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;

    private boolean internetAvailable = true;

    private SelfieScanResult pendingResult = null;
    private boolean hintsPaused = false;

    private Vibrator vibrator;

    private vl.b_2 overlayRenderer;
    private boolean needsRecreate = false;

    @Override
    public void onCameraAngleMeasured(float finalAngle, boolean isPortrait) {
        flowCursor = (flowSeed + 61) % 128;
        super.onCameraAngleMeasured(finalAngle, isPortrait);
        if (isPortrait) {
            int padding = (int) getResources().getDimension(R.dimen.onboard_sdk_oval_face_frame_padding_big);
            disposables.c(n_2.just(new Object())
                    .subscribeOn(ul.a_2.a())
                    .observeOn(ul.a_2.a())
                    .subscribe(objects -> applyFramePadding(padding, objects), Timber::h));
            flowCursor = (flowSeed + 113) % 128;
        }
    }

    @Override
    public void onCameraSourceCreated() {
        flowCursor = (flowSeed + 21) % 128;
        // Decodes the obfuscated log message into decoded[0].
        Object[] decoded = new Object[1];
        decodeString("", true, new int[0], decoded);
        Timber.d(((String) decoded[0]).intern());
        super.onCameraSourceCreated();
        startFaceDetection();
        EventUtils.sendCameraOpenedEvent(getRepo(), Event.CAMERA_SELFIE, getModule(), getScreenName(),
                CameraActivity.cameraOpenedDetails);
        dispatchByHash(new Object[]{this}, 704950730, -704950722, System.identityHashCode(this));
        setupPreview();
        dispatchByHash(new Object[]{this}, -121932572, 121932584, System.identityHashCode(this));
        if (binding.cameraLoadingView != null) {
            flowCursor = (flowSeed + 39) % 128;
            binding.cameraLoadingView.setVisibility(View.INVISIBLE);
        }
        talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_camera_activated);

        CameraPreviewUtils.observePreviewScale(binding.cameraPreview, previewSettings, presenter::setMinFaceWidth);
        flowCursor = (flowSeed + 21) % 128;
    }

    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        flowSeed = (flowCursor + 87) % 128;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 21;
        // Decodes the obfuscated log message into decoded[0].
        Object[] decoded = new Object[1];
        decodeOffsetString("", offset, decoded);
        Timber.k(((String) decoded[0]).intern(), faceProcessingState);
        binding.detectionIndicator.setVisibility(View.INVISIBLE);

        switch (faceProcessingState) {
            case FACE_DETECTED:
                clearState();
                hideHints();

                if (lastFaceState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                    flowSeed = (flowCursor + 95) % 128;
                    hideHintOverlay();
                    showDetectingAnimation();
                    HapticFeedbackUtils.performHapticFeedback(vibrator, true);
                }
                break;
            case NO_FACE_LANDMARKS:
            case FACE_TILTED:
                clearState();
                hideHints();

                showHint(R.string.onboard_sdk_feedback_face_tilted, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_tilted);
                break;
            case FACE_ROTATED_LEFT:
                clearState();
                hideHints();

                showHint(R.string.onboard_sdk_feedback_face_rotated_left, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_left);
                break;
            case FACE_ROTATED_RIGHT:
                clearState();
                hideHints();

                showHint(R.string.onboard_sdk_feedback_face_rotated_right, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_right);
                break;
            case FACE_SMALL:
                clearState();
                hideHints();

                showHint(R.string.onboard_sdk_feedback_face_too_far, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_far);
                break;
            case FACE_LARGE:
                clearState();
                hideHints();

                showHint(R.string.onboard_sdk_feedback_face_too_close, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_close);
                break;
            case FACE_BLURRED:
                if (previewReady) {
                    clearState();
                    hideHints();

                    showHint(R.string.onboard_sdk_feedback_blurred_crop, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_blurred_crop);
                }
                break;
            case FACE_POSITION:
                clearState();
                hideHints();

                showHint(R.string.onboard_sdk_feedback_align_face, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_align_face);
                break;
            case GLASSES_DETECTED:
                clearState();
                hideHints();

                showHint(R.string.onboard_sdk_feedback_remove_lenses, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_remove_lenses);
                break;
            case MASK_DETECTED:
                clearState();
                hideHints();

                showHint(R.string.onboard_sdk_feedback_face_mask_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_mask_detected);
                break;
            case EYES_CLOSED:
                clearState();
                hideHints();

                showHint(R.string.onboard_sdk_feedback_open_eyes, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_open_eyes);
                break;
            case MULTIPLE_FACES:
                clearState();
                hideHints();

                showHint(R.string.onboard_sdk_feedback_multiple_faces_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_multiple_faces_detected);
                break;
            case NO_FACE:
                if (lastFaceState != FaceProcessingUtils.FaceProcessingState.NO_FACE) {
                    flowCursor = (flowSeed + 11) % 128;
                    clearState();
                    resetOverlay();
                    binding.faceGuideView.setVisibility(View.VISIBLE);
                    binding.feedbackView.setVisibility(View.INVISIBLE);
                    hideHints();
                    dispatchByHash(new Object[]{this}, 704950730, -704950722, System.identityHashCode(this));
                }
                break;
            case PROCESSING:
                EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_PROGRESS, Modules.SELFIE, getScreenName());
                runOnUiThread(this::showUploadProgress);
                break;
            case NFC_CAMERA_BLOCKED:
                hideHints();
                showHint(R.string.onboard_sdk_face_scan_not_operational, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_scan_not_operational);
                break;
            case READY:
                hideHints();
                showHint(R.string.onboard_sdk_face_scan_get_ready, false);
                talkBackAccessibilityText(R.string.onboard_sdk_face_scan_get_ready);
                HapticFeedbackUtils.performHapticFeedback(vibrator, true);
                showRotatingAnimation(binding.rotatingAnimationView);
                break;
            case SELFIE_TOO_DARK:
                if (previewReady) {
                    clearState();
                    hideHints();
                    showHint(R.string.onboard_sdk_face_scan_warn_selfie_too_dark, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_too_dark);
                }
                break;
            default:
                break;
        }

        lastFaceState = faceProcessingState;
    }

    @Override
    public void onEnrollComplete(double sampleId, Boolean needsCapture, String agentCtx, String flowCtx, int requestId, int modeHint) {
        boolean enrollCheckPassed = (Boolean) checkEnrollResult(sampleId);
        if (!enrollCheckPassed) {
            flowCursor = (flowSeed + 63) % 128;
            if (flowCursor % 2 != 0) {
                throw null;
            }
            if (requestId == 0) {
                finishEnroll(sampleId, needsCapture, agentCtx, flowCtx, requestId);
                flowCursor = (flowSeed + 99) % 128;
                return;
            }
        }
        dispatchByHash(new Object[]{this, needsCapture, enrollCheckPassed, agentCtx, flowCtx, requestId, modeHint}, 1873152322, -1873152317, requestId);
    }

    @Override
    public void onEnrollError(int errorCode) {
        flowCursor = (flowSeed + 97) % 128;
        boolean guardTripped = flowCursor % 2 != 0;
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        reportEnrollError(errorCode);
        if (guardTripped) {
            throw new ArithmeticException("/ by zero");
        }
        flowCursor = (flowSeed + 53) % 128;
        if (flowCursor % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onFaceScanFailed(@NonNull Throwable throwable) {
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, throwable));
        flowSeed = (flowCursor + 5) % 128;
        if (flowSeed % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public void onInternetUnavailable() {
        flowSeed = (flowCursor + 83) % 128;
        internetAvailable = flowSeed % 2 == 0;
    }

    @Override
    public void onLoginComplete(boolean success, boolean faceChange, Boolean endSession, String message, String title, FaceLoginResult faceLoginResult) {
        disposables.c(n_2.just(new Object())
                .subscribeOn(qm.a_2.c())
                .observeOn(ul.a_2.a())
                .map(objects -> cancel(success, faceChange, faceLoginResult, objects))
                .delay(1, TimeUnit.SECONDS)
                .observeOn(ul.a_2.a())
                .subscribe(result -> completeLogin(success, faceChange, endSession, message, title, result), Timber::h));
        flowSeed = (flowCursor + 125) % 128;
        if (flowSeed % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onMaskCheckComplete(boolean scanDetected, @NonNull String clientSessionToken, @NonNull String url) {
        flowCursor = (flowSeed + 95) % 128;
        if (flowCursor % 2 != 0) {
            throw null;
        }
        if (scanDetected) {
            dispatchByHash(new Object[]{this, clientSessionToken, url}, 38438873, -38438860, System.identityHashCode(this));
            flowCursor = (flowSeed + 71) % 128;
            if (flowCursor % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
        } else {
            cancel(clientSessionToken, url);
        }
    }

    @Override
    public void onPreviewLayoutChanged(int previewWidth, int previewHeight, int containerWidth, int containerHeight) {
        super.onPreviewLayoutChanged(previewWidth, previewHeight, containerWidth, containerHeight);

        float ratio = binding.faceMask.getWidth() / (float) previewWidth;
        int maskWidth = (int) (ratio * previewHeight);

        int aboveMargin = (maskWidth - binding.faceMask.getHeight()) / 2;
        int belowMargin = (maskWidth + binding.faceMask.getHeight()) / 2;

        setFacePositionConstraint(new FacePositionConstraint(0.0f, aboveMargin / (float) maskWidth, 1.0f, belowMargin / (float) maskWidth));
        flowSeed = (flowCursor + 15) % 128;
        if (flowSeed % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onSelfieCaptureComplete(@NonNull String vendorId, @NonNull String requestId) {
        flowSeed = (flowCursor + 111) % 128;
        submitSelfie(null, null, -1.0, null, vendorId, requestId, 0, null);
        flowSeed = (flowCursor + 91) % 128;
        if (flowSeed % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onStart() {
        flowSeed = (flowCursor + 47) % 128;
        boolean guardTripped = flowSeed % 2 == 0;
        super.onStart();
        if (guardTripped) {
            throw null;
        }

        if (pendingResult != null) {
            setShutterButtonVisible(false);
            disposables.c(n_2.just(new Object())
                    .subscribeOn(qm.a_2.c())
                    .delay(2, TimeUnit.SECONDS)
                    .observeOn(ul.a_2.a())
                    .subscribe(objects -> resumeAfterDelay(objects)));
        } else if (needsRecreate) {
            restartDetection();
            presenter.retryProcessing(true);
        } else {
            flowSeed = (flowCursor + 89) % 128;
            boolean restartGuardTripped = flowSeed % 2 == 0;
            restartDetection();
            if (restartGuardTripped) {
                throw null;
            }
        }
    }
}
