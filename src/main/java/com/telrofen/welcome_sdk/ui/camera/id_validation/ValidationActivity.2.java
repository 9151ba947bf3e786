package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import g4.g0_2;
import g4.j0_2;
import g4.l_2;

/**
 * UI component that handles the ID capture.
 */
public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    // Counters updated on every call
    private static int sequenceB;
    private static int sequenceA;

    // Tables used to decode strings at runtime
    private static char keyChar0;
    private static char keyChar1;
    private static char keyChar2;
    private static char keyChar3;
    private static char[] keyTable;


    // Views
    private ViewGroup rootView;
    private ConstraintLayout cameraFeedbackContainer;
    TextView manualCaptureInstructions;
    private FrameLayout overlayContainer;
    private FrameLayout overlay;
    private FrameLayout previewContainer;
    private TextView uploadDescription;
    private ImageView previewImage;
    private LinearLayout uploadProgressContainer;
    private ProgressBar uploadProgress;

    // Help section and error modal view
    private ViewGroup modalScreensContainer;
    private ViewGroup idCaptureError;
    private ViewGroup passportCaptureError;
    private ViewGroup idCaptureHelp;
    private ViewGroup idCaptureHelpVertical;
    private ViewGroup documentScanHelp;
    private Button needHelpButton;
    private Button helpManualCaptureButton;
    private Button helpManualCaptureVerticalButton;

    // Upload failed section
    private View titleContainer;
    private TextView uploadFailedDescription;
    private ImageView titleIcon;
    private Button tryAgainButton;
    private TextView attemptsRemainingText;

    // Feedback stuff
    FrameLayout feedbackContainer;
    private View feedbackView;
    private TextView feedbackViewMessage;
    private TextView issueSubtext1;
    private TextView documentIssueSubtext1;
    private TextView issueSubtext2;
    private TextView documentIssueSubtext2;
    private TextView issueSubtext3;
    private TextView documentIssueSubtext3;
    private TextView documentIssueSubtext4;
    private ImageView countdownIcon;
    private TextView countdownText;
    Button shutterButton;

    // Other views
    private ProgressBar centralProgressBar;

    // Other fields
    private int photoPreviewMarginHorizontal;
    private int photoPreviewFrameThickness;
    private int roundedRectangleOuterRadius;
    private ShimmerFrameLayout shimmerLayout;

    static BaseValidationPresenter accessPresenter(ValidationActivity activity) {
        return (BaseValidationPresenter) dispatchCall(new Object[]{activity}, 1739755220, -1739755213,
                (int) System.currentTimeMillis());
    }

    private Long showErrorFeedback(int descriptionRes, boolean startAttempts, Long attemptsRemaining) {
        sequenceA = (sequenceB + 41) % 128;
        ImageView view = previewImage;
        int propertyNameLength = ExpandableListView.getPackedPositionGroup(0L) + 12;
        Object[] decoded = new Object[1];
        // The animated property name is decoded at runtime
        decodeString("", propertyNameLength, decoded);
        ObjectAnimator.ofFloat(view, ((String) decoded[0]).intern(),
                new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}).setDuration(1000L)
                .start();

        if (descriptionRes != -1) {
            sequenceA = (sequenceB + 57) % 128;
            uploadFailedDescription.setText(descriptionRes);
            int iconRes;
            if (startAttempts) {
                iconRes = R.drawable.onboard_sdk_id_scan_failed;
            } else {
                iconRes = R.drawable.onboard_sdk_id_verification_referred;
                sequenceA = (sequenceB + 15) % 128;
            }
            titleIcon.setImageResource(iconRes);
            titleContainer.setVisibility(View.VISIBLE);
            talkBackAccessibilityText(descriptionRes);
        }
        return attemptsRemaining;
    }

    private static Object removePreviewSafely(Object[] args) {
        ValidationActivity self = (ValidationActivity) args[0];
        int next = sequenceB + 73;
        sequenceA = next % 128;
        boolean even = next % 2 == 0;
        self.removePreview();
        dispatchCall(new Object[]{self}, 214688057, -214688048, System.identityHashCode(self));
        if (even) {
            int unused = 49 / 0;
        }
        sequenceB = (sequenceA + 39) % 128;
        return null;
    }

    static void initDecodeTables() {
        keyTable = new char[]{};
        keyChar0 = '\u561b';
        keyChar1 = '\uc261';
        keyChar2 = '\uc575';
        keyChar3 = '\ua034';
    }

    /**
     * Show the capture feedback
     */
    private void showCaptureFeedback(int titleRes, Runnable action) {
        int next = sequenceB + 21;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            setFeedbackState(titleRes, false, true, true, action, true);
        } else {
            setFeedbackState(titleRes, true, false, true, action, false);
        }
        sequenceB = (sequenceA + 113) % 128;
    }

    /**
     * Animate the overlay visibility change
     *
     * @param transition listener added to the transition, if any
     * @param isCropping whether the overlay gets hidden
     */
    private void animateOverlayTransition(g0_2.g_2 transition, boolean isCropping) {
        g0_2 transitionSet = new l_2();
        transitionSet.d(overlay);
        transitionSet.C0(new AccelerateInterpolator());
        if (transition != null) {
            int next = sequenceA + 25;
            sequenceB = next % 128;
            transitionSet.b(transition);
            if (next % 2 != 0) {
                int unused = 22 / 0;
            }
        }
        j0_2.b(overlayContainer, transitionSet);
        int visibility = View.VISIBLE;
        if (isCropping) {
            sequenceB = (sequenceA + 53) % 128;
            visibility = View.GONE;
        } else {
            sequenceB = (sequenceA + 73) % 128;
        }
        overlay.setVisibility(visibility);
    }

    private static void verifyResult(Long absoluteSeconds) {
        int next = sequenceB + 121;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            int unused = 35 / 0;
        }
    }

    private static void runDeferred(Runnable runnable) {
        dispatchCall(new Object[]{runnable}, 1552177779, -1552177777, (int) System.currentTimeMillis());
    }

    /**
     * Set up the try again button
     *
     * @param callback     action handed to the click handler
     * @param callCallback flag handed to the click handler
     */
    private void setRetryAction(Runnable callback, boolean callCallback) {
        sequenceA = (sequenceB + 97) % 128;
        hideFeedbackLayers(true);
        tryAgainButton.setOnClickListener(v -> scheduleAction(callback, callCallback, v));
        int next = sequenceB + 65;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private static void reportError(Throwable error) {
        dispatchCall(new Object[]{error}, 916847782, -916847772, (int) System.currentTimeMillis());
    }

    private void setCountdownVisible(boolean isAttached) {
        int start = sequenceA;
        int next = start + 35;
        sequenceB = next % 128;
        if (next % 2 == 0) {
            int visibility;
            if (!isAttached) {
                visibility = View.INVISIBLE;
            } else {
                sequenceB = (start + 91) % 128;
                visibility = View.VISIBLE;
            }
            countdownIcon.setVisibility(visibility);
            countdownText.setVisibility(visibility);
            int after = sequenceB + 75;
            sequenceA = after % 128;
            if (after % 2 != 0) {
                return;
            }
            throw null;
        }
        throw null;
    }

    private static Object setShutterEnabledInternal(Object[] args) {
        ValidationActivity self = (ValidationActivity) args[0];
        boolean enabled = (Boolean) args[1];

        int next = sequenceA + 19;
        sequenceB = next % 128;
        self.shutterButton.setEnabled(enabled);
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Initialize the views
     */
    private void bindViews() {
        sequenceA = (sequenceB + 39) % 128;
        shimmerLayout = findViewById(R.id.shimmer);

        rootView = findViewById(R.id.root);
        cameraFeedbackContainer = findViewById(R.id.containerCameraFeedbackAndPhotoReview);
        manualCaptureInstructions = findViewById(R.id.manualCaptureInstructions);
        overlayContainer = findViewById(R.id.overlayContainer);
        overlay = findViewById(R.id.overlay);
        previewContainer = findViewById(R.id.previewContainer);
        uploadDescription = findViewById(R.id.txtUploadDesc);
        previewImage = findViewById(R.id.preview);
        uploadProgressContainer = findViewById(R.id.uploadProgressContainer);
        uploadProgress = findViewById(R.id.uploadProgress);

        // Modal screens
        modalScreensContainer = findViewById(R.id.modalScreensContainer);
        idCaptureError = findViewById(R.id.idCaptureError);
        passportCaptureError = findViewById(R.id.passportCaptureError);
        idCaptureHelp = findViewById(R.id.idCaptureHelp);
        idCaptureHelpVertical = findViewById(R.id.idCaptureHelpVertical);
        documentScanHelp = findViewById(R.id.documentScanHelp);
        needHelpButton = findViewById(R.id.btnNeedHelp);
        helpManualCaptureButton = findViewById(R.id.btnHelpManualCapture);
        helpManualCaptureVerticalButton = findViewById(R.id.btnHelpManualCaptureVertical);

        // Capture final fail screen
        titleContainer = findViewById(R.id.layoutTitleContainer);
        uploadFailedDescription = findViewById(R.id.txtUploadFailedDesc);
        titleIcon = findViewById(R.id.ivTitleIcon);
        tryAgainButton = findViewById(R.id.btnTryAgain);
        attemptsRemainingText = findViewById(R.id.tvAttemptsRemaining);

        // Feedback
        feedbackContainer = findViewById(R.id.feedbackContainer);
        feedbackView = findViewById(R.id.feedbackView);
        feedbackViewMessage = findViewById(R.id.feedbackViewMessage);
        issueSubtext1 = findViewById(R.id.tvIssueSubtext1);
        documentIssueSubtext1 = findViewById(R.id.tvDocumentIssueSubtext1);
        issueSubtext2 = findViewById(R.id.tvIssueSubtext2);
        documentIssueSubtext2 = findViewById(R.id.tvDocumentIssueSubtext2);
        issueSubtext3 = findViewById(R.id.tvIssueSubtext3);
        documentIssueSubtext3 = findViewById(R.id.tvDocumentIssueSubtext3);
        documentIssueSubtext4 = findViewById(R.id.tvDocumentIssueSubtext4);
        countdownIcon = findViewById(R.id.ivCountdown);
        countdownText = findViewById(R.id.tvCountdown);

        // Other
        centralProgressBar = findViewById(R.id.centralProgressBar);
        shutterButton = findViewById(R.id.btnShutter);

        Resources res = getResources();
        photoPreviewMarginHorizontal = res.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_margin_horizontal);
        photoPreviewFrameThickness = res.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
        roundedRectangleOuterRadius = res.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_outer_radius);
        int next = sequenceA + 23;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            int unused = 68 / 0;
        }
    }

    private void beginCapture(Long timeInterval) {
        sequenceB = (sequenceA + 9) % 128;
        startCapture();
        sequenceB = (sequenceA + 41) % 128;
    }
}
