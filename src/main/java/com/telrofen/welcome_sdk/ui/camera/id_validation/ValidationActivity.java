package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;

import components.ValidationComponent;
import transitions.EdgeTransition;
import transitions.TransitionRunner;

import io.reactivex.n_2;
import io.reactivex.s_2;
import subscriptions.SubscriptionSet;
import timber.log.Timber;
import java.util.concurrent.TimeUnit;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static byte[] cipherBytes = null;
    private static final int cipherOffset = 0;
    private static char firstKeyChar;
    private static char secondKeyChar;
    private static char thirdKeyChar;
    private static char[] cipherChars;
    private static char fourthKeyChar;
    private static int decodeIndex;
    private static int decodeStep;
    // Counters that drive the opaque branch checks throughout the class.
    private static int flowCounter;
    private static int flowState;

    static {
        initStringTables();
        decodeIndex = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowState = 1;
        initStringKeys();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollBarSize();
        int step = flowState + 61;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    FrameLayout frameLayout;
    Button shutterButton;
    TextView titleLabel;
    int pendingCount;
    SubscriptionSet disposables;
    protected ValidationPresenter presenter;
    private TextView titleText, subtitleText, primaryText, tipText, continueText, hintText, instructionText,
            secondaryText, progressText, counterText;
    private FrameLayout overlayContainer, cameraContainer, dimOverlay;
    private boolean pictureCaptured;
    private ImageView helpImage, backgroundImage, guideImage;
    private ViewGroup sideContainer, footerContainer, topContainer, bottomContainer,
            headerContainer, centerContainer, cameraOverlay;
    private View hintOverlay, errorView;
    private Runnable pendingAction;
    private boolean isCaptureInProgress = false;
    private boolean isCaptureLocked = false;
    private Button retakeButton, manualCaptureButton, manualCaptureFallbackButton;
    private int captureState, phaseIndex, helpButtonResId;
    private ValidationOrientationEventListener orientationListener;
    private TextView helpText;
    private Button helpInfoButton;
    private ConstraintLayout contentLayout;
    private DotAnimation dotAnimation;
    private TextView countdownText;
    private LinearLayout approvalLayout;
    private ProgressBar loadingIndicator;
    private ProgressBar spinner;
    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;
    private ShimmerFrameLayout shimmerLayout;

    public ValidationActivity() {
        pendingAction = this::handlePendingAction;
    }

    @NonNull
    private ValidationComponent getValidationComponent() {
        return (ValidationComponent) dispatch(new Object[]{this}, -991649673, 991649687, System.identityHashCode(this));
    }

    private static Object hideApprovalView(Object[] args) {
        ValidationActivity activity = (ValidationActivity) args[0];
        int step = flowState + 3;
        flowCounter = step % 128;
        int parity = step % 2;
        activity.approvalLayout.setVisibility(View.GONE);
        activity.dotAnimation.stopAnimation();
        activity.setCameraUIVisibility(true);
        int nextStep = flowState + 25;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 68 : 40) == 40) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void resetLoadingState() {
        dispatch(new Object[]{this}, -407773674, 407773680, System.identityHashCode(this));
    }

    private void showLocalizedMessage(Long tick) {
        int step = flowCounter + 59;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 88 : 96;
        completeResultStep();
        Object message;
        if (branch != 96) {
            int[] codes = {};
            Object[] decoded = new Object[1];
            decodeMessage("", false, codes, decoded);
            message = decoded[0];
        } else {
            int[] codes = {};
            Object[] decoded = new Object[1];
            decodeMessage("", true, codes, decoded);
            message = decoded[0];
        }
        displayMessage(((String) message).intern());
    }

    private void resetCaptureLayout(boolean animate) {
        int step = flowCounter + 25;
        flowState = step % 128;
        int parity = step % 2;
        if (animate) {
            TransitionRunner.begin(cameraContainer, new EdgeTransition(48));
        }
        cameraContainer.setVisibility(View.GONE);
        backgroundImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
        ViewGroup.LayoutParams layoutParams = (FrameLayout.LayoutParams) backgroundImage.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -1;
        backgroundImage.setLayoutParams(layoutParams);
        backgroundImage.invalidate();
        int nextStep = flowState + 55;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private Runnable getAfterDismissAction() {
        int step = flowState + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        Runnable runnable = createHouseNumberRunnable();
        int nextStep = flowCounter + 71;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return runnable;
    }

    private static s_2 createTimerObservable(Long tick) {
        int step = flowCounter + 107;
        flowState = step % 128;
        n_2<Long> timer;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            timer = n_2.timer(750L, TimeUnit.MILLISECONDS);
            try {
                int trap = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            timer = n_2.timer(750L, TimeUnit.MILLISECONDS);
        }
        int nextStep = flowCounter + 97;
        flowState = nextStep % 128;
        int parity = nextStep % 2;
        return timer;
    }

    private static Object handleCaptureFailure(Object[] args) {
        ValidationActivity activity = (ValidationActivity) args[0];
        int step = flowState + 23;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 71 : 24) != 71) {
            dispatch(new Object[]{activity}, 214688057, -214688048, System.identityHashCode(activity));
            activity.removePreview();
            return null;
        }
        dispatch(new Object[]{activity}, 214688057, -214688048, System.identityHashCode(activity));
        activity.removePreview();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Selects the member to run from the three key values.
    public static Object dispatch(Object[] args, int key, int offset, int seed) {
        int notOffset = ~offset;
        int notSeed = ~seed;
        Object defaultResult = null;
        int step;
        switch (key * -830 + offset * 832 + (~(notOffset | notSeed) | ~(key | offset | seed)) * -831
                + ~(notOffset | key | seed) * -1662
                + (~(key | seed) | ~(~key | notSeed) | ~(offset | seed)) * 831) {
            case 1: {
                ValidationActivity activity = (ValidationActivity) args[0];
                Runnable wrappedRunnable = (Runnable) args[1];
                boolean isHintOverlayVisible = (Boolean) args[2];
                int caseStep = flowState + 79;
                flowCounter = caseStep % 128;
                if ((caseStep % 2 != 0 ? 49 : 79) != 49) {
                    activity.updateRetryState(true);
                    activity.retakeButton.setOnClickListener(view ->
                            activity.onLoadingDismissed(wrappedRunnable, isHintOverlayVisible, view)
                    );
                } else {
                    activity.updateRetryState(false);
                    activity.retakeButton.setOnClickListener(view ->
                            activity.onLoadingDismissed(wrappedRunnable, isHintOverlayVisible, view)
                    );
                }
                return defaultResult;
            }
            case 2:
                return performQueuedAction(args);
            case 3:
                return performRetryAction(args);
            case 4:
                return handleCaptureFailure(args);
            case 5:
                return performScanAction(args);
            case 6:
                return performResetAction(args);
            case 7: {
                ValidationActivity activity = (ValidationActivity) args[0];
                int caseStep = flowState + 67;
                flowCounter = caseStep % 128;
                int parity = caseStep % 2;
                defaultResult = activity.sharedState;
                int nextStep = flowCounter + 13;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                return defaultResult;
            }
            case 8: {
                ValidationActivity activity = (ValidationActivity) args[0];
                int caseStep = flowCounter + 43;
                flowState = caseStep % 128;
                if (caseStep % 2 == 0) {}
                activity.removePreview();
                activity.setHelpButtonEnabled(false);
                activity.skipCurrentValidationPhase();
                step = flowCounter + 115;
                break;
            }
            case 9:
                return hideApprovalView(args);
            case 10: {
                Throwable throwable = (Throwable) args[0];
                int caseStep = flowCounter + 73;
                flowState = caseStep % 128;
                if ((caseStep % 2 == 0 ? 1 : 0) != 1) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int decodeKey = 24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeString("",
                            decodeKey, decoded);
                    Timber.i(throwable, ((String) decoded[0]).intern());
                    return defaultResult;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int decodeKey = 43 >>> (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeString("",
                        decodeKey, decoded);
                Timber.i(throwable, ((String) decoded[0]).intern());
                return defaultResult;
            }
            case 11:
                return performStateAction(args);
            case 12:
                return performPhaseAction(args);
            case 13:
                return performCheckAction(args);
            case 14:
                return createValidationComponent(args);
            case 15: {
                ValidationActivity activity = (ValidationActivity) args[0];
                activity.onDocumentValidationCompleted(new DocumentValidationResult(ResultCode.ERROR));
                activity.onReviewContinueClicked();
                step = flowCounter + 21;
                break;
            }
            case 16:
                return performSaveAction(args);
            case 17:
                return performLayoutAction(args);
            case 18:
                return handleHintDismissed(args);
            default: {
                ValidationActivity activity = (ValidationActivity) args[0];
                int caseStep = flowCounter + 19;
                flowState = caseStep % 128;
                int parity = caseStep % 2;
                defaultResult = (Runnable) () -> activity.resumeCapture();
                step = flowCounter + 49;
                break;
            }
        }
        flowState = step % 128;
        int parity = step % 2;
        return defaultResult;
    }

    private void setupButtonListeners() {
        int step = flowState + 55;
        flowCounter = step % 128;
        int parity = step % 2;
        helpInfoButton.setOnClickListener(this::onInfoClicked);
        View.OnClickListener listener = view -> onViewTapped(view);

        findViewById(com.telrofen.welcome_sdk.R.id.btnHelpDocumentScanContinue).setOnClickListener(listener);
        findViewById(com.telrofen.welcome_sdk.R.id.btnHelpIdCaptureContinue).setOnClickListener(listener);
        findViewById(com.telrofen.welcome_sdk.R.id.btnHelpIdCaptureContinueVertical).setOnClickListener(listener);

        listener = view -> this.onManualCaptureClicked(view);
        manualCaptureButton.setOnClickListener(listener);
        manualCaptureFallbackButton.setOnClickListener(listener);

        shutterButton.setOnClickListener(view -> this.onShutterClicked(view));

        int nextStep = flowState + 63;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 84 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void showCaptureOverlay(int result, int imageType) {
        int step = flowState + 67;
        flowCounter = step % 128;
        int parity = step % 2;
        ViewGroup.LayoutParams layoutParams = (FrameLayout.LayoutParams) backgroundImage.getLayoutParams();
        layoutParams.width = getTriggerRectAbsolute().width();
        layoutParams.height = getTriggerRectAbsolute().height();
        backgroundImage.setLayoutParams(layoutParams);
        cameraContainer.setVisibility(View.VISIBLE);
        backgroundImage.post(() -> this.animateCaptureOverlay(result, imageType));
        int nextStep = flowState + 105;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private void setHelpButtonEnabled(boolean enabled) {
        int step = flowCounter + 47;
        flowState = step % 128;
        int parity = step % 2;
        int visibility = 0;
        if ((parity == 0 ? 1 : 0) != 1) {
            if (isPictureProvidedExternally()) {
                return;
            }
        } else {
            boolean pictureProvidedExternally = isPictureProvidedExternally();
            try {
                int trap = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (pictureProvidedExternally) {
                return;
            }
        }

        helpInfoButton.setEnabled(enabled);
        if ((enabled ? 0 : 1) != 1) {
            int nextStep = flowState + 17;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        } else {
            visibility = View.GONE;
        }
        helpInfoButton.setVisibility(visibility);
    }

    private void showRetryOptions(boolean isDocumentScan, boolean allowManualUpload, Runnable callback, boolean isHintOverlayVisible) {
        Event eventType;
        Modules eventModule;

        switch (getValidationPhase()) {
            case FRONT_ID_SCAN_INSTRUCTIONS:
            case FRONT_ID_SCAN_TRIGGER:
                eventType = Event.FRONT_ID_ATTEMPT_FAILED;
                eventModule = Modules.ID;
                break;
            case BACK_ID_SCAN_TRIGGER:
                eventType = Event.BACK_ID_ATTEMPT_FAILED;
                eventModule = Modules.ID;
                break;
            default:
                eventType = Event.DOCUMENT_ATTEMPT_FAILED;
                eventModule = Modules.DOCUMENT_CAPTURE;
                break;
        }

        EventUtils.sendEvent(getRepo(), eventType, eventModule, getScreenName());

        Runnable onCancel = () -> this.runAfterRetry(callback);

        TransitionRunner.end(cameraContainer);
        approvalLayout.setVisibility(View.GONE);

        if (allowManualUpload) {
            retakeButton.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_btn_use_another_id);
        } else if (!isDocumentScan) {
            retakeButton.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_btn_continue);
        } else {
            int step = flowState + 77;
            flowCounter = step % 128;
            int parity = step % 2;
            retakeButton.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_btn_retake_photo);
        }

        switch (getValidationPhase()) {
            case FRONT_ID_SCAN_INSTRUCTIONS:
            case FRONT_ID_SCAN_TRIGGER:
            case BACK_ID_SCAN_TRIGGER:
                if (isDocumentScan) {
                    showRetakeOption(onCancel, isHintOverlayVisible);
                    int step = flowCounter + 9;
                    flowState = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        return;
                    }
                    try {
                        int trap = 6 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                showContinueOption(onCancel, isHintOverlayVisible);
                return;

            case DOCUMENT_SCAN_TRIGGER:
                dispatch(new Object[]{this, onCancel, Boolean.valueOf(isHintOverlayVisible)}, -446230722, 446230723,
                        System.identityHashCode(this));
                break;

            default:
                break;
        }
    }

    private static Object handleHintDismissed(Object[] args) {
        ValidationActivity activity = (ValidationActivity) args[0];
        int visibleValue = 1;
        Runnable wrappedRunnable = (Runnable) args[1];
        boolean isHintOverlayVisible = (Boolean) args[2];
        View anchorView = (View) args[3];
        int step = flowCounter + 101;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 0 : 73;
        activity.applyRetryChoice(wrappedRunnable, isHintOverlayVisible);
        if (branch != 73) {
            int overlayShown;
            try {
                int trap = 10 / 0;
                overlayShown = !isHintOverlayVisible ? 0 : visibleValue;
            } catch (Throwable e) {
                throw e;
            }
            if (overlayShown != 0) {
                int nextStep = flowState + 123;
                flowCounter = nextStep % 128;
                int parity = nextStep % 2;
                return null;
            }
        } else if ((!isHintOverlayVisible ? 21 : 72) != 21) {
            int nextStep = flowState + 123;
            flowCounter = nextStep % 128;
            int parity = nextStep % 2;
            return null;
        }
        int hideStep = flowState + 69;
        flowCounter = hideStep % 128;
        if (hideStep % 2 != 0) {
            activity.hintOverlay.setVisibility(3);
        } else {
            activity.hintOverlay.setVisibility(View.GONE);
        }
        activity.updateRetryState(false);
        int lastStep = flowState + 123;
        flowCounter = lastStep % 128;
        int lastParity = lastStep % 2;
        return null;
    }

    @NonNull
    private Runnable createHouseNumberRunnable() {
        int step = flowState + 23;
        flowCounter = step % 128;
        int parity = step % 2;
        Runnable dropTableRunnable = () -> runAfterDismissAction();
        int nextStep = flowCounter + 17;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return dropTableRunnable;
    }

}
