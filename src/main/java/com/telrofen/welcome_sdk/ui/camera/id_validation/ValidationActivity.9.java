package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import action.ValidatedAction;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import disposables.CompositeDisposable;
import timber.log.Timber;
import visibility.VisibilityAnimator;

/**
 * The validation stage during Onboard Flow.
 *
 * Responsible for rendering General Validation UI while Front/Back validation is done.
 */
public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    // Counters driving the opaque branch checks below.
    private static int branchCounter;
    private static int branchMirror;

    TextView skipText;

    Button shutterButton;

    FrameLayout previewFrame;
    int retryCount;
    private ValidationOrientationEventListener orientationListener;

    protected ValidationPresenter presenter;
    CompositeDisposable disposables;

    private DotAnimation dotAnimation;

    private Animation scaleInAnimation;
    private Animation disappearAnimation;
    private TextView titleText;

    private FrameLayout overlayFrame;
    private ConstraintLayout rootLayout;
    private ImageView previewImage;
    private FrameLayout cameraFrame;
    private TextView statusText;
    private FrameLayout feedbackFrame;
    private LinearLayout uploadProgressContainer;
    private ViewGroup validatedOverlay, cameraControls;

    private boolean uploadProgressVisible;

    private ProgressBar streamingProgress, uploadProgressBar;

    private boolean needHelpVertical = false;


    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);

        setupComponent();
        initViews();

        TextViewUtils.applyDefaultStyle(titleText);

        presenter = new ValidationPresenter(this);

        previewHeight = 720;
        previewWidth = 1280;
        orientationListener = new ValidationOrientationEventListener(this);

        scaleInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in_and_disappear);
        disappearAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in_and_disappear);

        disposables = new CompositeDisposable();
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> applyWindowInsets(v, insets));

        needHelpVertical = getResources().getBoolean(R.bool.onboard_sdk_need_help_vertical);

        dispatch(new Object[]{this}, -407773674, 407773680, System.identityHashCode(this));


        if (isStreamingEnabled()) {
            final View arView = streamingProgress;
            if (arView != null) {
                int i = branchMirror + 9;
                branchCounter = i % 128;
                if (i % 2 != 0) {
                    arView.setVisibility(1);
                } else {
                    arView.setVisibility(View.VISIBLE);
                }
            }
        }
        int i = branchMirror + 57;
        branchCounter = i % 128;
    }


    @Override
    public void onValidationStateChanged(ValidationState validationState) {
        Object[] decoded = new Object[1];
        decodeString("", false, new int[]{}, decoded);
        Timber.d(((String) decoded[0]).intern(), validationState, getValidationPhase(), getAutocaptureUXMode());
        super.onValidationStateChanged(validationState);
        switch (validationState) {
            case PREVIEWING_FRONT_ID_TYPE_NOT_ACCEPTED:
                if (getIdType().equals(IdScan.IdType.ID)) {
                    showFeedback(ValidationFeedback.FRONT_NOT_ACCEPTED_ID);
                    int i = branchMirror + 25;
                    branchCounter = i % 128;
                    return;
                }
                if (getIdType().equals(IdScan.IdType.PASSPORT)) {
                    int i = branchMirror + 61;
                    branchCounter = i % 128;
                    showFeedback(ValidationFeedback.FRONT_NOT_ACCEPTED_PASSPORT);
                    if (i % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                break;
            case PREVIEWING_BACK_ID_TYPE_NOT_ACCEPTED:
                if (getIdType().equals(IdScan.IdType.ID)) {
                    showFeedback(ValidationFeedback.BACK_NOT_ACCEPTED_ID);
                    return;
                }
                if (getIdType().equals(IdScan.IdType.PASSPORT)) {
                    int i = branchCounter + 27;
                    branchMirror = i % 128;
                    showFeedback(ValidationFeedback.BACK_NOT_ACCEPTED_PASSPORT);
                    if (i % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                break;
            case VOICE_OVER_DOCUMENT:
                if (getIdType().equals(IdScan.IdType.ID)) {
                    showFeedback(ValidationFeedback.VOICE_OVER_ID);
                    return;
                }
                if (getIdType().equals(IdScan.IdType.PASSPORT)) {
                    showFeedback(ValidationFeedback.VOICE_OVER_PASSPORT);
                    return;
                }
                break;
            case PREVIEWING_FRONT_SUCCESS:
                setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_front_secondary_text);
                setCaptureMode(false);
                return;
            case PREVIEWING_BACK_SUCCESS:
                setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_back_secondary_text);
                setCaptureMode(false);
                return;
            case PREVIEWING_PASSPORT:
                setCaptureMode(false);
                return;
            case SCAN_PROCESSING_DATA:
            case PROCESSING_FRONT:
            case PROCESSING_BACK:
            case PROCESSING_PASSPORT:
                statusText.setText(R.string.onboard_sdk_validation_on_server_in_progress);
                talkBackAccessibilityText(R.string.onboard_sdk_validation_on_server_in_progress);
                return;
            case PREVIEWING_FRONT_SUCCESS_CONFIRM:
                showValidated((ValidatedAction) dispatch(new Object[]{this}, -991649673, 991649687,
                        System.identityHashCode(this)), R.string.onboard_sdk_validation_front_id_validated);
                return;
            case PREVIEWING_FRONT_FINISHED_FAILED_GLARE: {
                showValidationError(R.string.onboard_sdk_validation_glare_detected, frontRetryAction());
                int i = branchMirror + 113;
                branchCounter = i % 128;
                return;
            }
            case PREVIEWING_FRONT_FINISHED_FAILED_SHARPNESS:
                showValidationError(R.string.onboard_sdk_validation_sharpness_failed, frontRetryAction());
                return;
            case PREVIEWING_FRONT_FINISHED_FAILED_SHADOW:
                showValidationError(R.string.onboard_sdk_validation_shadow_failed, frontRetryAction());
                return;
            case PREVIEWING_FRONT_FINISHED_FAILED_NO_FACE:
                showValidationError(R.string.onboard_sdk_validation_front_id_no_face, frontRetryAction());
                return;
            case PREVIEWING_FRONT_FINISHED_FAILED_READABILITY:
                showValidationError(R.string.onboard_sdk_validation_id_readability_failed, frontRetryAction());
                return;
            case PREVIEWING_FRONT_FINISHED_FAILED_CLASSIFICATION:
                showValidationError(R.string.onboard_sdk_validation_classification_failed, restartScanAction());
                return;
            case PREVIEWING_FRONT_FAILED_CAPTURE:
                showValidationError(R.string.onboard_sdk_validation_capture_failed_title, frontRetryAction());
                return;
            case PREVIEWING_BACK_FAILED_CAPTURE_BACK: {
                boolean skipBackIdCapture = idScanSession.getIdScanResult().skipBackIdCapture;
                showFinalError(R.string.onboard_sdk_validation_classification_failed, false, false, true,
                        backCaptureRetryAction(skipBackIdCapture), skipBackIdCapture);
                return;
            }
            case VOICE_OVER_FRONT_SUCCESS:
                showFeedback(ValidationFeedback.VOICE_OVER_FRONT_SUCCESS);
                return;
            case VOICE_OVER_FRONT_FAILURE:
                showFeedback(ValidationFeedback.VOICE_OVER_FRONT_FAILURE);
                return;
            case PREVIEWING_BACK_FAILED_GLARE:
                showValidationError(R.string.onboard_sdk_validation_glare_detected, backRetryAction());
                return;
            case PREVIEWING_BACK_FAILED_SHARPNESS:
                showValidationError(R.string.onboard_sdk_validation_sharpness_failed, backRetryAction());
                return;
            case PREVIEWING_BACK_FAILED_SHADOW:
                showValidationError(R.string.onboard_sdk_validation_shadow_failed, backRetryAction());
                return;
            case PREVIEWING_BACK_FAILED_READABILITY: {
                showValidationError(R.string.onboard_sdk_validation_id_readability_failed, backRetryAction());
                int i = branchCounter + 61;
                branchMirror = i % 128;
                return;
            }
            case PREVIEWING_BACK_FAILED_CLASSIFICATION:
                showValidationError(R.string.onboard_sdk_validation_classification_failed, backClassificationRetryAction());
                return;
            case PREVIEWING_BACK_FAILED_CAPTURE_FRONT:
                showValidationError(R.string.onboard_sdk_validation_capture_failed_title, backRetryAction());
                return;
            case PREVIEWING_BACK_SUCCESS_CONFIRM:
                showValidated(backValidatedAction(), R.string.onboard_sdk_validation_back_id_validated);
                return;
            case PREVIEWING_BACK_FINISHED_FAILED_CLASSIFICATION:
                showFinalError(R.string.onboard_sdk_validation_classification_failed, false, false, true,
                        backFinalRetryAction(), true);
                return;
            case PREVIEWING_DOCUMENT_FAILED_NO_DOCUMENT:
                showValidationError(R.string.onboard_sdk_validation_no_document_detected_title, documentRetryAction());
                return;
            case PREVIEWING_DOCUMENT_FINISHED_FAILED_NO_DOCUMENT:
                showFinalError(R.string.onboard_sdk_validation_no_document_detected_title, false, false, false,
                        (Runnable) dispatch(new Object[]{this}, 118462761, -118462761, System.identityHashCode(this)),
                        true);
                return;
            case PREVIEWING_PASSPORT_SUCCESS:
                showValidated(passportValidatedAction(), R.string.onboard_sdk_validation_passport_validated);
                return;
            case PREVIEWING_PASSPORT_FAILED_GLARE:
                showValidationError(R.string.onboard_sdk_validation_glare_detected, restartScanAction());
                return;
            case PREVIEWING_PASSPORT_FAILED_SHARPNESS:
                showValidationError(R.string.onboard_sdk_validation_passport_sharpness_failed, restartScanAction());
                return;
            case PREVIEWING_PASSPORT_FAILED_SHADOW:
                showValidationError(R.string.onboard_sdk_validation_shadow_failed, restartScanAction());
                return;
            case PREVIEWING_PASSPORT_FAILED_CLASSIFICATION:
                showValidationError(R.string.onboard_sdk_validation_passport_classification_failed, passportRetryAction());
                return;
            case PREVIEWING_PASSPORT_FINISHED_FAILED_CLASSIFICATION:
                showFinalError(R.string.onboard_sdk_validation_passport_classification_failed, false, false, true,
                        passportFinalRetryAction(), true);
                return;
            case PREVIEWING_PASSPORT_FAILED_CAPTURE_PASSPORT:
                showValidationError(R.string.onboard_sdk_validation_capture_failed_title, passportRetryAction());
                return;
            case PREVIEWING_PASSPORT_FAILED_CAPTURE:
                showValidationError(R.string.onboard_sdk_validation_capture_failed_title, passportRetryAction());
                return;
            case PREVIEWING_ID_TYPE_UNACCEPTABLE:
                showFinalError(R.string.onboard_sdk_validation_id_type_unacceptable, false, true, true,
                        restartScanAction(), false);
                return;
            case VOICE_OVER_FRONT_ID_TOO_FAR:
                talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_id_too_far);
                return;
            case VOICE_OVER_FRONT_ID_TOO_CLOSE:
                talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_id_too_close);
                break;
            default:
                break;
        }
    }


    @Override
    public void removePreview() {
        int i = branchMirror + 93;
        branchCounter = i % 128;
        hidePreview(true);
        int i2 = branchCounter + 121;
        branchMirror = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 39 / 0;
        }
    }

    @Override
    public void safeOnDestroy() {
        int i = branchMirror;
        int i1 = i + 27;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        DotAnimation dotAnimation = this.dotAnimation;
        if (dotAnimation != null) {
            i += 111;
            branchCounter = i % 128;
            dotAnimation.stop();
        }
        presenter.onDestroy();
        disposables.dispose();
        super.safeOnDestroy();
        int i2 = branchCounter + 97;
        branchMirror = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void scanAgainBack() {
        int i = branchCounter + 85;
        branchMirror = i % 128;
        removePreview();
        setValidationPhase(ValidationPhase.SCAN_ID_BACK);
        setCameraUIVisibility(true);
        setCaptureMode(true);
        int i2 = branchCounter + 65;
        branchMirror = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 68 / 0;
        }
    }

    @Override
    public void scanAgainDocument() {
        if (!isPictureProvidedExternally()) {
            removePreview();
            setShutterButtonVisible(true);
            setValidationPhase(ValidationPhase.SCAN_DOCUMENT);
            setCameraUIVisibility(true);
            setCaptureMode(true);
            int i = branchMirror + 15;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return;
        }
        int i = branchMirror + 29;
        branchCounter = i % 128;
        onBackPressed();
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void scanAgainFront() {
        int i = branchCounter + 113;
        branchMirror = i % 128;
        removePreview();
        setValidationPhase(ValidationPhase.SCAN_ID_FRONT);
        setCameraUIVisibility(true);
        setCaptureMode(true);
        int i2 = branchCounter + 41;
        branchMirror = i2 % 128;
    }

    @Override
    public void scanAgainPassport() {
        int i = branchMirror + 101;
        branchCounter = i % 128;
        boolean odd = i % 2 != 0;
        removePreview();
        if (odd) {
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            setCaptureMode(false);
        } else {
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            setCaptureMode(true);
        }
    }


    @Override
    public void setCameraUIVisibility(boolean visible) {
        int i = branchCounter + 1;
        branchMirror = i % 128;
        boolean odd = i % 2 != 0;
        setCameraUIVisibility(visible, null);
        if (odd) {
            int i2 = branchMirror + 31;
            branchCounter = i2 % 128;
            return;
        }
        throw null;
    }

    @Override
    public void setCameraUIVisibility(boolean visible, VisibilityAnimator.Listener listener) {
        int i = branchCounter + 19;
        branchMirror = i % 128;
        dispatch(new Object[]{this, Boolean.valueOf(visible)}, 1912161647, -1912161635, System.identityHashCode(this));
        cameraControls.post(() -> applyCameraUiVisibility(listener, visible));
        int i2 = branchMirror + 45;
        branchCounter = i2 % 128;
    }

    @Override
    public void setContentView() {
        int i = branchMirror + 95;
        branchCounter = i % 128;
        setContentView(R.layout.onboard_sdk_activity_fullscreen_camera);
        if (i % 2 != 0) {
            int unused = 46 / 0;
        }
    }

    @Override
    public void setShutterButtonVisible(boolean visible) {
        int i = branchMirror + 125;
        int i1 = i % 128;
        branchCounter = i1;
        if (i % 2 != 0) {
            throw null;
        }
        int visibility = View.VISIBLE;
        if (!visible) {
            i1 += 83;
            branchMirror = i1 % 128;
            visibility = View.GONE;
        }
        shutterButton.setVisibility(visibility);
        if (!visible) {
            int i3 = branchCounter + 89;
            branchMirror = i3 % 128;
            if (skipText.getVisibility() == View.VISIBLE) {
                skipText.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void setUploadProgress(int progress) {
        int i1 = branchCounter + 41;
        branchMirror = i1 % 128;
        runOnUiThread(() -> updateUploadProgress(progress));
        if (i1 % 2 == 0) {
            throw null;
        }
        int i2 = branchMirror + 95;
        branchCounter = i2 % 128;
    }


    public void setUploadProgressVisible(boolean visible) {
        int counter = branchCounter;
        int i = counter + 39;
        branchMirror = i % 128;
        View approval = uploadProgressContainer;
        int visibility = View.VISIBLE;
        if (!visible) {
            visibility = View.GONE;
        } else {
            counter += 57;
            branchMirror = counter % 128;
        }
        approval.setVisibility(visibility);
        uploadProgressVisible = visible;
    }

}
