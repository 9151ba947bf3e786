package com.telrofen.welcome_sdk.ui.camera.id_validation;

import androidx.transition.ChangeBounds;
import androidx.core.app.ActivityOptionsCompat;
import io.reactivex.functions.Action;
import io.reactivex.disposables.CompositeDisposable;
import androidx.transition.AutoTransition;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.Transition;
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
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.DocumentScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationComponent;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DaggerValidationComponent;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenterModule;
import timber.log.Timber;
import java.util.concurrent.TimeUnit;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.animation.AccelerateInterpolator;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import android.view.MotionEvent;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;
import java.util.HashMap;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.extensions.TransitionManagerUtils;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.ui.ProgressBarAnimation;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import android.media.AudioTrack;
import android.util.TypedValue;
import com.guard.runtime.DecoderState;
import com.guard.runtime.cache.MethodCache;
import java.lang.reflect.Method;
import java.util.Map;
import android.graphics.Color;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.animation.AnimationUtils;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.protect.runtime.DecodeState;
import com.protect.runtime.cache.MethodRegistry;
import kotlin.Unit;
import android.content.Intent;
import android.os.Parcelable;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityEvent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.widget.RelativeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import android.text.AndroidCharacter;
import com.runtime.strings.reflect.ReflectionHelper;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import android.animation.AnimatorSet;
import android.view.Gravity;
import android.view.OrientationEventListener;
import com.telrofen.welcome_sdk.commons.utils.OrientationUtils;



/**
 * basePresenter, cameraPreview and camera are not declared in this class; they are inherited
 * fields that the methods below read directly, and the many field groups that follow are each used
 * by the part of the class that sits next to them.
 */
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
        // The decode tables are filled before the counters are reset, and initStatics then sets
        // encodedBytes and stringKey, which decodeName reads, so both tables are ready before any
        // decode call can run.
        initDecodeTables();
        decodeIndex = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowState = 1;
        initStatics();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollBarSize();
        // Uses the same counter pattern found in almost every method: add a constant to one
        // counter, store the sum modulo 128 in the other so it stays in 0..127, and look only at
        // the sum's parity.
        int step = flowState + 61;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    FrameLayout frameLayout;
    Button shutterButton;
    TextView titleLabel;
    int pendingCount;
    /**
     * Holds the countdown chain, the review hand-off and the environment-test subscriptions; it is
     * created in safeOnCreate and disposed in safeOnDestroy, and a disposed CompositeDisposable
     * disposes anything added to it later at once.
     */
    CompositeDisposable disposables;
    /**
     * Created in safeOnCreate and used for saving the rounded preview bitmap, waiting for it
     * before review, forwarding activity results and the destroy call.
     */
    protected ValidationPresenter presenter;
    private TextView titleText, subtitleText, primaryText, tipText, continueText, hintText, instructionText,
            secondaryText, progressText, counterText;
    private FrameLayout overlayContainer, cameraContainer, dimOverlay;
    private boolean pictureCaptured;
    private ImageView helpImage, backgroundImage, guideImage;
    private ViewGroup sideContainer, footerContainer, topContainer, bottomContainer,
            headerContainer, centerContainer, cameraOverlay;
    private View hintOverlay, errorView;
    /**
     * Set in the constructor to clearPreview; it holds that method as a Runnable.
     */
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
        // Both lambdas are built before any view is bound; they read the view fields only when
        // they run, so the fields only need to be set by then.
        pendingAction = this::clearPreview;
        // hideFeedbackRunnable slides the feedback view out. hideFeedback and showFeedback remove
        // and post this one instance, which is why it must stay the same object: removeCallbacks
        // only matches the exact Runnable that was posted.
        hideFeedbackRunnable = () -> {
            TransitionManager.beginDelayedTransition(feedbackContainer, new Slide().addTarget(feedbackView));
            feedbackView.setVisibility(View.GONE);
        };
    }

    /**
     * Starts the ID scan in the module's first phase: the back side, the passport or the front side.
     */
    public static void start(Context context, IdScan idScan) {
        // The back step wins over the ID type: a BACK scan step gives SCAN_ID_BACK even when the
        // type is a passport; otherwise a passport gives SCAN_PASSPORT and every other type
        // SCAN_ID_FRONT.
        ValidationPhase phase = idScan.getScanStep() == IdScan.ScanStep.BACK ? ValidationPhase.SCAN_ID_BACK
                : idScan.getIdType() == IdScan.IdType.PASSPORT ? ValidationPhase.SCAN_PASSPORT : ValidationPhase.SCAN_ID_FRONT;
        // Every extra is keyed by a BaseValidationPresenter key method, so the presenter reads
        // them back with the same keys; the UX mode is cast to Parcelable so that the Parcelable
        // overload of putExtra is chosen.
        context.startActivity(new Intent(context, ValidationActivity.class)
                .putExtra(BaseValidationPresenter.phaseKey(), phase)
                .putExtra(BaseValidationPresenter.idCategoryKey(), idScan.getIdCategory())
                .putExtra(BaseValidationPresenter.scanStepKey(), idScan.getScanStep())
                .putExtra(BaseValidationPresenter.autocaptureUXModeKey(), (Parcelable) idScan.getAutocaptureUXMode())
                .putExtra(BaseValidationPresenter.captureTimeoutKey(), idScan.getAutoCaptureTimeout())
                .putExtra(BaseValidationPresenter.retryLimitKey(), idScan.getCaptureAttempts()));
    }

    /**
     * Starts the screen in its document phase for the module's document type.
     */
    public static void start(Context context, DocumentScan documentScan) {
        // Only the phase and the document type are written for a document scan; no timeout, retry
        // limit, category or scan step extra is set here.
        Intent intent = new Intent(context, ValidationActivity.class)
                .putExtra(BaseValidationPresenter.phaseKey(), ValidationPhase.SCAN_DOCUMENT);
        IntentUtils.putDocumentTypeExtra(intent, documentScan.getDocumentType());
        context.startActivity(intent);
    }

    @NonNull
    private ValidationComponent getValidationComponent() {
        // The switch in dispatch reduces to key + offset, so -991649673 + 991649687 = 14 runs
        // createValidationComponent with this activity as args[0]; the identity hash only fills
        // the unused third argument.
        return (ValidationComponent) dispatch(new Object[]{this}, -991649673, 991649687, System.identityHashCode(this));
    }

    private static Object createValidationComponent(Object[] args) {
        ValidationActivity activity = (ValidationActivity) args[0];
        // Builds a new Dagger component on each call, binding the presenter module to this
        // activity and taking the repository component from the IncodeWelcome singleton.
        return DaggerValidationComponent.builder()
                .baseValidationPresenterModule(new BaseValidationPresenterModule(activity))
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .build();
    }

    private void setupComponent() {
        // safeOnCreate calls this before super.safeOnCreate, so injected fields are filled before
        // the base class create runs.
        getValidationComponent().inject(this);
    }

    /**
     * Returns the overlay frame's visible bounds in screen coordinates; showCaptureOverlay sizes
     * the preview from it and initShutterButtonPosition measures the space below it, each call
     * allocating a new Rect.
     */
    private Rect getTriggerRectAbsolute() {
        Rect rect = new Rect();
        overlay.getGlobalVisibleRect(rect);
        return rect;
    }

    private void startCapture() {
        // Tells the presenter that the auto-shutter time has run out; reached at the end of
        // startTimerChain through beginCapture.
        basePresenter.autoShutterTimerElapsed();
    }

    private void stopProcessing() {
        // Stops the presenter's auto-shutter timer; cancelFromOs and logDebugMessage call it.
        basePresenter.stopAutoShutterTimer();
    }

    private void trackEvent(String eventValue) {
        // Sends a support event with an empty property map, tagged with the module returned by
        // getModule and the repository from getRepo.
        EventUtils.supportSendEvent(getRepo(), eventValue, getModule(), new HashMap<>());
    }

    private void setTitleTextAndVisibility(int titleRes) {
        // Sets the upload description text and then makes it visible, so a title change never
        // stays hidden.
        uploadDescription.setText(titleRes);
        setTitleVisible(true);
    }

    private void setTitleVisible(boolean visible) {
        // Uses INVISIBLE rather than GONE, so a hidden title still keeps its layout space and the
        // views around it do not shift.
        uploadDescription.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void setLoadingState(boolean visible) {
        // Toggles attemptsRemainingText, not a progress view; showRetryState turns it on outside
        // capture-only mode and onRetryClicked turns it off.
        attemptsRemainingText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showLoading(boolean visible) {
        // Shows or removes the central progress bar; onBtnHelpContinue turns it on.
        centralProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void announceRetryButton() {
        // Sends a focus event from the try-again button so an accessibility service moves to it;
        // focusRetryButtonForAccessibility posts this with a three second delay.
        tryAgainButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    private void showInfo() {
        // false selects the open-help events in sendHelpEvents; after they are sent, the modal
        // container and the help panel for the phase are shown: document help for SCAN_DOCUMENT,
        // otherwise the vertical or horizontal ID help chosen by needHelpVertical.
        sendHelpEvents(false);
        View help;
        if (getValidationPhase() == ValidationPhase.SCAN_DOCUMENT) {
            help = documentScanHelp;
        } else {
            help = needHelpVertical ? idCaptureHelpVertical : idCaptureHelp;
        }
        modalScreensContainer.setVisibility(View.VISIBLE);
        help.setVisibility(View.VISIBLE);
    }

    private static Object hideApprovalView(Object[] args) {
        // Handler for dispatch case 9, reached by dispatchLayout and by every call whose keys sum
        // to 9 (214688057 + -214688048); it hides the approval layout, stops the dot animation and
        // brings the camera UI back.
        ValidationActivity activity = (ValidationActivity) args[0];
        int step = flowState + 3;
        flowCounter = step % 128;
        int parity = step % 2;
        activity.approvalLayout.setVisibility(View.GONE);
        activity.dotAnimation.stop();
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
        // The keys sum to 6, so this runs setupNoNetworkRetry, which makes the no-network
        // snackbar's retry upload the saved scan.
        dispatch(new Object[]{this}, -407773674, 407773680, System.identityHashCode(this));
    }

    private void showLocalizedMessage(Long tick) {
        // The Long argument is not read. The method stops the corner image and manual-capture
        // instruction animations, then shows and speaks an instruction text built at runtime; the
        // counter parity only changes the reverse flag handed to decodeString.
        int step = flowCounter + 59;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 88 : 96;
        clearAnimations();
        Object message;
        if (branch != 96) {
            int[] codes = {};
            Object[] decoded = new Object[1];
            decodeString("", false, codes, decoded);
            message = decoded[0];
        } else {
            int[] codes = {};
            Object[] decoded = new Object[1];
            decodeString("", true, codes, decoded);
            message = decoded[0];
        }
        showInstruction(((String) message).intern());
    }

    private void resetCaptureLayout(boolean animate) {
        int step = flowCounter + 25;
        flowState = step % 128;
        int parity = step % 2;
        // Only animated callers slide the preview container up and out; enteredManualCaptureMode
        // passes false so the preview disappears at once.
        if (animate) {
            TransitionManager.beginDelayedTransition(previewContainer, new Slide(Gravity.TOP));
        }
        previewContainer.setVisibility(View.GONE);
        // Restores the light border and full size so that the next flashPreview or
        // showCaptureOverlay starts from a known size rather than the last animated one.
        previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
        ViewGroup.LayoutParams layoutParams = (FrameLayout.LayoutParams) previewImage.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, set for both width and height; the cast
        // requires the preview image to sit in a FrameLayout.
        layoutParams.width = -1;
        layoutParams.height = -1;
        previewImage.setLayoutParams(layoutParams);
        previewImage.invalidate();
        int nextStep = flowState + 55;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private Runnable getAfterDismissAction() {
        // Returns the resetAfterError runnable from createHouseNumberRunnable;
        // onValidationStateChanged uses it for ID_BACK_CLASSIFICATION_ERROR.
        int step = flowState + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        Runnable runnable = createHouseNumberRunnable();
        int nextStep = flowCounter + 71;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return runnable;
    }

    private static ObservableSource<Long> createTimerObservable(Long tick) {
        // Used in the flatMap of showSuccessAndAdvance: each item is replaced by a single 750 ms
        // timer, which adds that pause before the completion action runs.
        int step = flowCounter + 107;
        flowState = step % 128;
        Observable<Long> timer;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            timer = Observable.timer(750L, TimeUnit.MILLISECONDS);
            try {
                int trap = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            timer = Observable.timer(750L, TimeUnit.MILLISECONDS);
        }
        int nextStep = flowCounter + 97;
        flowState = nextStep % 128;
        int parity = nextStep % 2;
        return timer;
    }

    private static Object handleCaptureFailure(Object[] args) {
        // Handler for dispatch case 4, reached by dispatchSelectionAction (174039725 - 174039721);
        // it runs case 9 to hide the approval view before removePreview slides the preview out.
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
        // Cases that break instead of returning fall through to the shared counter step at the
        // bottom and return defaultResult, which is null for cases 8 and 15 and the new Runnable
        // for the default case.
        Object defaultResult = null;
        int step;
        // The switch value equals key + offset for every int input and seed drops out: evaluating
        // the bitwise terms for the eight bit combinations of key, offset and seed gives 0, 0, 1,
        // 1, 1, 1, 2, 2, matching the bit sum key + offset, and the linear sum carries that over
        // all 32 bits with wraparound. For example -244677892 + 244677909 = 17 selects
        // applyPanelVisibility.
        switch (key * -830 + offset * 832 + (~(notOffset | notSeed) | ~(key | offset | seed)) * -831
                + ~(notOffset | key | seed) * -1662
                + (~(key | seed) | ~(~key | notSeed) | ~(offset | seed)) * 831) {
            case 1: {
                // Case 1 expects the activity, a Runnable and a Boolean; it is reached from
                // showRetryOptions for SCAN_DOCUMENT and from runWithCameraState, and it rewires
                // the try-again button so a tap goes to onLoadingDismissed with the same runnable
                // and flag.
                ValidationActivity activity = (ValidationActivity) args[0];
                Runnable wrappedRunnable = (Runnable) args[1];
                boolean isHintOverlayVisible = (Boolean) args[2];
                int caseStep = flowState + 79;
                flowCounter = caseStep % 128;
                // The parity only decides whether the optional button is shown or hidden before
                // the try-again listener is set; both branches install the same listener.
                if ((caseStep % 2 != 0 ? 49 : 79) != 49) {
                    activity.setOptionalButtonVisible(true);
                    activity.tryAgainButton.setOnClickListener(view ->
                            activity.onLoadingDismissed(wrappedRunnable, isHintOverlayVisible, view)
                    );
                } else {
                    activity.setOptionalButtonVisible(false);
                    activity.tryAgainButton.setOnClickListener(view ->
                            activity.onLoadingDismissed(wrappedRunnable, isHintOverlayVisible, view)
                    );
                }
                return defaultResult;
            }
            case 2:
                return runRunnable(args);
            case 3:
                return removePreviewSafely(args);
            case 4:
                return handleCaptureFailure(args);
            case 5:
                return showTextIfPresent(args);
            case 6:
                return setupNoNetworkRetry(args);
            case 7: {
                // Case 7 returns basePresenter; accessPresenter uses it so the transition listener
                // inside onImageTaken can reach the presenter.
                ValidationActivity activity = (ValidationActivity) args[0];
                int caseStep = flowState + 67;
                flowCounter = caseStep % 128;
                int parity = caseStep % 2;
                defaultResult = activity.basePresenter;
                int nextStep = flowCounter + 13;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                return defaultResult;
            }
            case 8: {
                // Case 8, reached by dispatchContinueAction, removes the preview, hides and
                // disables the help button and tells the base class to skip the current validation
                // phase.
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
                // Case 10 expects a Throwable in args[0] and logs it at info level with a message
                // built at runtime; reportError reaches it as the error handler of
                // showSuccessAndAdvance.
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
                return cancelFromOs(args);
            case 12:
                return applyControlsVisibility(args);
            case 13:
                return setShutterEnabledInternal(args);
            case 14:
                return createValidationComponent(args);
            case 15: {
                // Case 15, reached by onCaptureFinished, reports an ERROR document validation
                // result and then continues as if review had been accepted, which is where
                // onReviewContinueClicked picks capture-only, delayed or upload handling.
                ValidationActivity activity = (ValidationActivity) args[0];
                activity.onDocumentValidationCompleted(new DocumentValidationResult(ResultCode.ERROR));
                activity.onReviewContinueClicked();
                step = flowCounter + 21;
                break;
            }
            case 16:
                return invokeBtnHelpContinue(args);
            case 17:
                return applyPanelVisibility(args);
            case 18:
                return handleHintDismissed(args);
            default: {
                // Every sum without its own case, including 0 from createRunnable, returns a new
                // Runnable that calls dispatchContinueAction, which re-enters dispatch as case 8
                // when the runnable runs.
                ValidationActivity activity = (ValidationActivity) args[0];
                int caseStep = flowCounter + 19;
                flowState = caseStep % 128;
                int parity = caseStep % 2;
                defaultResult = (Runnable) () -> activity.dispatchContinueAction();
                step = flowCounter + 49;
                break;
            }
        }
        flowState = step % 128;
        int parity = step % 2;
        return defaultResult;
    }

    private void setupButtonListeners() {
        // Called from initializeUiViews after the base class has initialised its views; the three
        // help-continue buttons share one listener that goes through onViewTapped to case 16, and
        // both manual-capture buttons share another.
        int step = flowState + 55;
        flowCounter = step % 128;
        int parity = step % 2;
        // The need-help button opens the help panel for the phase through onInfoClicked and
        // showInfo.
        needHelpButton.setOnClickListener(this::onInfoClicked);
        View.OnClickListener listener = view -> onViewTapped(view);

        findViewById(com.telrofen.welcome_sdk.R.id.btnHelpDocumentScanContinue).setOnClickListener(listener);
        findViewById(com.telrofen.welcome_sdk.R.id.btnHelpIdCaptureContinue).setOnClickListener(listener);
        findViewById(com.telrofen.welcome_sdk.R.id.btnHelpIdCaptureContinueVertical).setOnClickListener(listener);

        listener = view -> this.onManualCaptureClicked(view);
        helpManualCaptureButton.setOnClickListener(listener);
        helpManualCaptureVerticalButton.setOnClickListener(listener);

        // The shutter goes through onShutterClicked, which blocks double taps before the base
        // class takes the picture.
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
        // Two steps: the preview image first takes the overlay's on-screen size and the container
        // is shown, then resizePreview is posted so the ChangeBounds transition animates from the
        // overlay size to the two int arguments, used as width and height.
        int step = flowState + 67;
        flowCounter = step % 128;
        int parity = step % 2;
        ViewGroup.LayoutParams layoutParams = (FrameLayout.LayoutParams) previewImage.getLayoutParams();
        layoutParams.width = getTriggerRectAbsolute().width();
        layoutParams.height = getTriggerRectAbsolute().height();
        previewImage.setLayoutParams(layoutParams);
        previewContainer.setVisibility(View.VISIBLE);
        // Posting lets the overlay-sized layout be applied before the resize transition starts,
        // giving the transition a starting size to animate from.
        previewImage.post(() -> this.resizePreview(result, imageType));
        int nextStep = flowState + 105;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private void setHelpButtonEnabled(boolean enabled) {
        // Returns without changes when the picture is provided externally; otherwise enabling also
        // shows the button and disabling also removes it with GONE.
        int step = flowCounter + 47;
        flowState = step % 128;
        int parity = step % 2;
        int visibility = View.VISIBLE;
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

        // The enabled state is set before the visibility, and a disabled button ends up GONE, so
        // it can be neither seen nor tapped.
        needHelpButton.setEnabled(enabled);
        if ((enabled ? 0 : 1) != 1) {
            int nextStep = flowState + 17;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        } else {
            visibility = View.GONE;
        }
        needHelpButton.setVisibility(visibility);
    }

    private void showRetryOptions(boolean isDocumentScan, boolean allowManualUpload, Runnable callback, boolean isHintOverlayVisible) {
        // Reports a failed-attempt event for the phase, sets the try-again label and then arms the
        // retry path; runValidationFlow calls it through doOnTerminate once the failure animation
        // is over.
        Event eventType;
        Modules eventModule;

        // Only front and back ID have their own events; SCAN_PASSPORT and SCAN_DOCUMENT both fall
        // to the default and send DOCUMENT_ATTEMPT_FAILED under DOCUMENT_CAPTURE.
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
                eventType = Event.FRONT_ID_ATTEMPT_FAILED;
                eventModule = Modules.ID;
                break;
            case SCAN_ID_BACK:
                eventType = Event.BACK_ID_ATTEMPT_FAILED;
                eventModule = Modules.ID;
                break;
            default:
                eventType = Event.DOCUMENT_ATTEMPT_FAILED;
                eventModule = Modules.DOCUMENT_CAPTURE;
                break;
        }

        EventUtils.sendEvent(getRepo(), eventType, eventModule, getScreenName());

        // onCancel defers the caller's runnable through runDeferred, which is dispatch case 2 and
        // runs it on the calling thread.
        Runnable onCancel = () -> this.runDeferred(callback);

        // Ends any running transition on the preview container before the approval layout and
        // preview are changed, so an unfinished border or size animation does not keep running
        // under the retry state.
        TransitionManager.endTransitions(previewContainer);
        approvalLayout.setVisibility(View.GONE);

        // allowManualUpload wins over the other flag and shows the use-another-ID label; otherwise
        // a false isDocumentScan shows continue and a true one shows retake photo.
        if (allowManualUpload) {
            tryAgainButton.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_btn_use_another_id);
        } else if (!isDocumentScan) {
            tryAgainButton.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_btn_continue);
        } else {
            int step = flowState + 77;
            flowCounter = step % 128;
            int parity = step % 2;
            tryAgainButton.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_btn_retake_photo);
        }

        // For the three ID phases, isDocumentScan true waits two seconds in scheduleRetry and then
        // shows the error panel with attempts, while false goes to setRetryAction at once;
        // SCAN_DOCUMENT instead goes to dispatch case 1 (-446230722 + 446230723).
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
            case SCAN_PASSPORT:
            case SCAN_ID_BACK:
                if (isDocumentScan) {
                    scheduleRetry(onCancel, isHintOverlayVisible);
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

                setRetryAction(onCancel, isHintOverlayVisible);
                return;

            case SCAN_DOCUMENT:
                dispatch(new Object[]{this, onCancel, Boolean.valueOf(isHintOverlayVisible)}, -446230722, 446230723,
                        System.identityHashCode(this));
                break;

            default:
                break;
        }
    }

    private static Object handleHintDismissed(Object[] args) {
        // Handler for dispatch case 18, reached by scheduleAction from the try-again button that
        // setRetryAction wires; the anchor view in args[3] is not used.
        ValidationActivity activity = (ValidationActivity) args[0];
        int visibleValue = 1;
        Runnable wrappedRunnable = (Runnable) args[1];
        boolean isHintOverlayVisible = (Boolean) args[2];
        View anchorView = (View) args[3];
        int step = flowCounter + 101;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 0 : 73;
        // startValidationOrRun runs first: with the flag false it restarts validation and shows
        // the camera UI, and in every case it runs the runnable.
        activity.startValidationOrRun(wrappedRunnable, isHintOverlayVisible);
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
        activity.setOptionalButtonVisible(false);
        int lastStep = flowState + 123;
        flowCounter = lastStep % 128;
        int lastParity = lastStep % 2;
        return null;
    }

    @NonNull
    private Runnable createHouseNumberRunnable() {
        // Returns a new runnable that calls resetAfterError, which removes the preview, hides the
        // help button and restarts validation.
        int step = flowState + 23;
        flowCounter = step % 128;
        int parity = step % 2;
        Runnable dropTableRunnable = () -> resetAfterError();
        int nextStep = flowCounter + 17;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return dropTableRunnable;
    }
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
    /**
     * The capture frame; its screen bounds size the preview and place the shutter, and
     * animateOverlayTransition slides it in and out.
     */
    private FrameLayout overlay;
    /**
     * Holds previewImage and the DotAnimation that ensureDotAnimation adds; every preview border,
     * size and slide transition runs on this container.
     */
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
    /**
     * Opens the help panel; setHelpButtonEnabled shows, hides and enables it.
     */
    private Button needHelpButton;
    private Button helpManualCaptureButton;
    private Button helpManualCaptureVerticalButton;

    // Upload failed section
    private View titleContainer;
    private TextView uploadFailedDescription;
    private ImageView titleIcon;
    /**
     * Its click listener is replaced by showRetryState, setRetryAction and dispatch case 1, so
     * whichever of these ran last decides what a tap does.
     */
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

    // Other views
    private ProgressBar centralProgressBar;

    // Other fields
    private int photoPreviewMarginHorizontal;
    private int photoPreviewFrameThickness;
    private int roundedRectangleOuterRadius;

    static BaseValidationPresenter accessPresenter(ValidationActivity activity) {
        // 1739755220 + -1739755213 = 7, dispatch case 7, which returns basePresenter; the clock
        // value only fills the unused third argument.
        return (BaseValidationPresenter) dispatch(new Object[]{activity}, 1739755220, -1739755213,
                (int) System.currentTimeMillis());
    }

    private Long showErrorFeedback(int descriptionRes, boolean startAttempts, Long attemptsRemaining) {
        // Runs as the map step of runValidationFlow, 750 ms after the border change; it returns
        // its Long input unchanged so the stream continues into the next pause.
        sequenceA = (sequenceB + 41) % 128;
        ImageView view = previewImage;
        int propertyNameLength = ExpandableListView.getPackedPositionGroup(0L) + 12;
        Object[] decoded = new Object[1];
        // The animated property name is decoded at runtime
        decodeString("", propertyNameLength, decoded);
        // Shakes the preview image for one second on a property whose name is built at runtime;
        // the keyframes swing between 25 and -25, then settle through 15, -15, 6 and -6 back to 0.
        ObjectAnimator.ofFloat(view, ((String) decoded[0]).intern(),
                new float[]{0.0F, 25.0F, -25.0F, 25.0F, -25.0F, 15.0F, -15.0F, 6.0F, -6.0F, 0.0F}).setDuration(1000L)
                .start();

        // -1 means no description: only the shake runs and the failure title stays as it was.
        if (descriptionRes != -1) {
            sequenceA = (sequenceB + 57) % 128;
            uploadFailedDescription.setText(descriptionRes);
            int iconRes;
            // runValidationFlow passes its isValid flag as startAttempts, so true shows the
            // scan-failed icon and false the referred icon.
            if (startAttempts) {
                iconRes = R.drawable.onboard_sdk_id_scan_failed;
            } else {
                iconRes = R.drawable.onboard_sdk_id_verification_referred;
                sequenceA = (sequenceB + 15) % 128;
            }
            titleIcon.setImageResource(iconRes);
            titleContainer.setVisibility(View.VISIBLE);
            // The description is also spoken, so screen reader users hear the failure reason that
            // the title shows.
            talkBackAccessibilityText(descriptionRes);
        }
        return attemptsRemaining;
    }

    private static Object removePreviewSafely(Object[] args) {
        // Handler for dispatch case 3, reached by restartPreview; it removes the preview first and
        // then runs case 9, the reverse of the order used in handleCaptureFailure and
        // clearPreview.
        ValidationActivity self = (ValidationActivity) args[0];
        int next = sequenceB + 73;
        sequenceA = next % 128;
        boolean even = next % 2 == 0;
        self.removePreview();
        dispatch(new Object[]{self}, 214688057, -214688048, System.identityHashCode(self));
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
        // runValidationFlow hands its second, third and sixth flags to showRetryOptions. The even
        // branch gives showRetryOptions(false, true, …), so the use-another-ID label and, in ID
        // phases, setRetryAction; the odd branch gives (true, false, …), so the retake label and,
        // in ID phases, the delayed scheduleRetry.
        int next = sequenceB + 21;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            runValidationFlow(titleRes, false, true, true, action, true);
        } else {
            runValidationFlow(titleRes, true, false, true, action, false);
        }
        sequenceB = (sequenceA + 113) % 128;
    }

    /**
     * Animate the overlay visibility change
     *
     * @param transition listener added to the transition, if any
     * @param isCropping whether the overlay gets hidden
     */
    private void animateOverlayTransition(Transition.TransitionListener transition, boolean isCropping) {
        // The slide targets only the overlay, with an accelerating interpolator, and any listener
        // passed in is attached to this transition.
        Transition transitionSet = new Slide();
        transitionSet.addTarget(overlay);
        transitionSet.setInterpolator(new AccelerateInterpolator());
        if (transition != null) {
            int next = sequenceA + 25;
            sequenceB = next % 128;
            transitionSet.addListener(transition);
            if (next % 2 != 0) {
                int unused = 22 / 0;
            }
        }
        // The transition runs on overlayContainer; setCameraUIVisibility passes its visible flag
        // as isCropping, so making the camera UI visible slides the overlay out with GONE and
        // hiding it, as onImageTaken does, slides the overlay back in.
        TransitionManager.beginDelayedTransition(overlayContainer, transitionSet);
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
        // onNext handler of runValidationFlow; it only steps the counters and ignores its
        // argument.
        int next = sequenceB + 121;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            int unused = 35 / 0;
        }
    }

    private static void runDeferred(Runnable runnable) {
        // 1552177779 - 1552177777 = 2, dispatch case 2, which runs the runnable on the calling
        // thread.
        dispatch(new Object[]{runnable}, 1552177779, -1552177777, (int) System.currentTimeMillis());
    }

    /**
     * Set up the try again button
     *
     * @param callback     action handed to the click handler
     * @param callCallback flag handed to the click handler
     */
    private void setRetryAction(Runnable callback, boolean callCallback) {
        sequenceA = (sequenceB + 97) % 128;
        // Slides the preview out before wiring the button, and a tap then goes through
        // scheduleAction to handleHintDismissed with the same runnable and flag.
        resetCaptureLayout(true);
        tryAgainButton.setOnClickListener(v -> scheduleAction(callback, callCallback, v));
        int next = sequenceB + 65;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private static void reportError(Throwable error) {
        // 916847782 - 916847772 = 10, dispatch case 10, which logs the throwable;
        // showSuccessAndAdvance uses this as its error handler.
        dispatch(new Object[]{error}, 916847782, -916847772, (int) System.currentTimeMillis());
    }

    private void setCountdownVisible(boolean isAttached) {
        // Shows or hides the countdown icon and text together; hidden means INVISIBLE, so their
        // layout space stays reserved.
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
        // Handler for dispatch case 13, reached through dispatchToggle; it only enables or
        // disables the shutter and leaves its visibility to setShutterButtonVisible.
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
        // Runs from setContentView right after the layout is inflated, because findViewById
        // searches the layout just set; every view field below is null before this.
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
        hintText = findViewById(R.id.hintText);
        hintImage = findViewById(R.id.hintImage);
        captionText = findViewById(R.id.captionText);
        cornerImage = findViewById(R.id.cornerImage);
        skipText = findViewById(R.id.skipText);
        cancelButton = findViewById(R.id.cancelButton);
        secondaryButton = findViewById(R.id.secondaryButton);
        optionalButton = findViewById(R.id.optionalButton);
        hintOverlay = findViewById(R.id.hintOverlay);
        errorView = findViewById(R.id.errorView);
        approvalLayout = findViewById(R.id.approvalLayout);
        cameraControls = findViewById(R.id.cameraControls);
        scanPanel = findViewById(R.id.scanPanel);
        streamingProgress = findViewById(R.id.streamingProgress);
        // Needs previewContainer and previewImage bound above, since it adds the dot animation to
        // the container using the image's layout params.
        ensureDotAnimation();

        // The three dimensions are read once here as pixel sizes and reused by flashPreview for
        // every capture.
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
        // Last step of the startTimerChain countdown: the Long tick is ignored and the presenter
        // is told the auto-shutter time is up.
        sequenceB = (sequenceA + 9) % 128;
        startCapture();
        sequenceB = (sequenceA + 41) % 128;
    }
    // Counters stepped throughout the class; their parity picks between equivalent or throwing branches.
    private static int branchCounter;
    private static int branchState;

    Button actionButton;
    TextView captionText;

    FrameLayout sceneRoot;
    private ConstraintLayout overlayLayout;


    private FrameLayout captureContainer;
    private ImageView cornerImage;
    private FrameLayout progressContainer;
    private ImageView borderImage;
    private ImageView frameImage;

    private View overlayView;
    private FrameLayout errorContainer;
    private TextView titleError;
    private TextView messageError;
    private Button retryButton;

    private TextView statusText;

    private boolean errorViewShown = false;
    private ViewGroup contentGroup;
    private ViewGroup controlsGroup;

    private void setHintVisibility(boolean visible) {
        // Shows the hint text or makes it INVISIBLE; the scan-again methods turn it on and the
        // detection states in onValidationStateChanged turn it off.
        View hintView = this.hintText;
        int visibility;
        if ((visible ? 42 : 46) != 46) {
            int i1 = branchCounter + 89;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }
        hintView.setVisibility(visibility);
        int i1 = branchCounter + 55;
        branchState = i1 % 128;
        if ((i1 % 2 == 0 ? 31 : 63) != 31) {
            return;
        }
        int i2 = 41 / 0;
    }

    private void restartPreview() {
        // The keys sum to 3, so this runs removePreviewSafely, which removes the preview and then
        // hides the approval view.
        dispatch(new Object[]{this}, 593154439, -593154436, System.identityHashCode(this));
    }

    @NonNull
    private Runnable createSetSelectedChildViewRunnable() {
        // Returns a new runnable that restarts the front scan; onValidationStateChanged uses it
        // for most front ID error states.
        int i = branchState + 65;
        branchCounter = i % 128;
        Runnable runnable;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            runnable = () -> scanAgainFront();
        } else {
            runnable = () -> scanAgainFront();
            int i1 = 8 / 0;
        }
        return runnable;
    }

    @NonNull
    private Runnable createTaxIdContinueRunnable() {
        // Returns a new runnable that restarts the back scan; used for the back ID glare,
        // sharpness, shadow, readability and validation errors.
        int i = branchState + 51;
        branchCounter = i % 128;
        Runnable runnable;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            runnable = () -> scanAgainBack();
        } else {
            runnable = () -> scanAgainBack();
            int i1 = 68 / 0;
        }
        return runnable;
    }

    private static Object invokeBtnHelpContinue(Object[] objArr) {
        // Handler for dispatch case 16, reached by onViewTapped from the three help-continue
        // buttons; the tapped view is ignored and onBtnHelpContinue runs.
        ValidationActivity activity = (ValidationActivity) objArr[0];
        View view = (View) objArr[1];
        int i = branchState + 99;
        branchCounter = i % 128;
        int i1 = i % 2 != 0 ? 99 : 14;
        activity.onBtnHelpContinue();
        if (i1 == 99) {
            int i2 = 44 / 0;
        }
        int i2 = branchState + 29;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 43 : 91) != 43) {
            return null;
        }
        throw null;
    }

    private void clearAnimations() {
        // Stops any running animation on the corner image and on the manual-capture instructions,
        // so a new instruction does not appear while an old animation is still moving.
        int i = branchState + 105;
        branchCounter = i % 128;
        int i1 = i % 2;
        cornerImage.clearAnimation();
        manualCaptureInstructions.clearAnimation();
        int i2 = branchCounter + 121;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    private void resetDocumentScan() {
        // Restarts the document scan and then hides the approval view through dispatch case 9;
        // createSetErrorRunnable wraps it for DOCUMENT_VALIDATION_ERROR.
        int i = branchState + 25;
        branchCounter = i % 128;
        int i1 = i % 2;
        scanAgainDocument();
        dispatch(new Object[]{this}, 214688057, -214688048, System.identityHashCode(this));
        int i2 = branchCounter + 59;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 46 : 52) == 52) {
            return;
        }
        throw null;
    }

    private Runnable getAntifraudRunnable() {
        // createRunnable is dispatch case 0, which falls to the default case, so this yields a
        // runnable that runs dispatchContinueAction (case 8) and skips the phase; used for back ID
        // and passport total failure.
        int i = branchCounter + 3;
        branchState = i % 128;
        int i1 = i % 2;
        Runnable runnable = createRunnable();
        int i2 = branchState + 37;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return runnable;
    }

    private void onCaptureFinished() {
        // The keys sum to 15, so this reports an ERROR document result and then continues through
        // onReviewContinueClicked.
        dispatch(new Object[]{this}, 2099577301, -2099577286, System.identityHashCode(this));
    }

    @NonNull
    private Runnable createSetErrorRunnable() {
        // Returns a new runnable that calls resetDocumentScan, which rescans the document and
        // hides the approval view.
        int i = branchState + 97;
        branchCounter = i % 128;
        int i1 = i % 2;
        Runnable runnable = () -> resetDocumentScan();
        int i2 = branchCounter + 35;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 34 : 50) != 34) {
            return runnable;
        }
        throw null;
    }

    private void hideErrorView() {
        // Slides the error view out on the root and clears errorViewShown, the only place in this
        // class where that flag is changed.
        TransitionManager.beginDelayedTransition(rootView, new Slide().addTarget(errorView));
        errorView.setVisibility(View.GONE);
        errorViewShown = false;
        int i = branchState + 39;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 43 : 0) == 0) {
            return;
        }
        throw null;
    }

    private static void setInitialUi() {
        int i = branchState + 17;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 83 : 63) == 63) {
            return;
        }
        throw null;
    }

    private void clearPreview() {
        // Hides the approval view through dispatch case 9 before removing the preview; the
        // constructor stores this method in pendingAction.
        int i = branchCounter + 37;
        branchState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            dispatch(new Object[]{this}, 214688057, -214688048, System.identityHashCode(this));
            removePreview();
            return;
        }
        dispatch(new Object[]{this}, 214688057, -214688048, System.identityHashCode(this));
        removePreview();
        throw null;
    }

    private Long showProgressBorder(Long l) {
        // Map step of showSuccessAndAdvance, 500 ms after the success border: animates the upload
        // progress container over 750 ms, puts the preview back on the light border and returns
        // its input unchanged.
        TransitionManager.beginDelayedTransition(uploadProgressContainer, new AutoTransition().setDuration(750L));
        previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
        int i = branchCounter + 121;
        branchState = i % 128;
        int i1 = i % 2;
        return l;
    }

    private static Object runRunnable(Object[] objArr) {
        // Handler for dispatch case 2: runs the Runnable passed as args[0] on the current thread.
        Runnable runnable = (Runnable) objArr[0];
        int i = branchState + 103;
        branchCounter = i % 128;
        int i1 = i % 2 != 0 ? 94 : 74;
        runnable.run();
        if (i1 == 94) {
            int i2 = 52 / 0;
        }
        return null;
    }

    private void startCreateCapture(DocumentType type) {
        // Opens the review screen for a result with a shared-element transition on previewImage;
        // showReviewActivity calls it on the main thread once the rounded image has been saved.
        int i = branchCounter + 41;
        branchState = i % 128;
        int i1 = i % 2;
        ReviewPhotoActivity.startForResult(this, type, createCaptureBundle());
        int i2 = branchCounter + 117;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        throw null;
    }

    private void runWithCameraState(Runnable runnable, boolean z) {
        // The keys sum to 1, dispatch case 1, which rewires the try-again button to
        // onLoadingDismissed with this runnable and flag.
        dispatch(new Object[]{this, runnable, Boolean.valueOf(z)}, -446230722, 446230723, System.identityHashCode(this));
    }

    private void showInstruction(String text) {
        int i = branchState + 87;
        branchCounter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        // The text is spoken before it is shown, so a screen reader announces the instruction as
        // it appears.
        talkBackAccessibilityText(text);
        if (i1 != 1) {
            manualCaptureInstructions.setText(text);
            int i2 = branchCounter + 117;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        manualCaptureInstructions.setText(text);
        throw null;
    }

    private void updateCaptureState(boolean z) {
        // The keys sum to 12, so this runs applyControlsVisibility, which shows or hides the
        // title, the manual shutter and the panel together.
        dispatch(new Object[]{this, Boolean.valueOf(z)}, 1912161647, -1912161635, System.identityHashCode(this));
    }

    private static boolean canProceedFromState(ValidationState state) {
        // Returns true for null and for the too-small, too-large, blurred, glare and both
        // wrong-side detection states, and false for every other state; handleValidationResult
        // uses it to pick which states can end the environment test.
        int i = branchState + 75;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 60 / 0;
            if (state == null) {
                return true;
            }
        } else if ((state != null ? 22 : 76) != 22) {
            return true;
        }
        if (state != ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED
                && (state != ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED ? 20 : 59) == 20) {
            int i1 = branchCounter + 95;
            branchState = i1 % 128;
            if ((i1 % 2 == 0 ? 19 : 58) == 19) {
                ValidationState scanIdFront = ValidationState.SCAN_ID_FRONT;
                throw null;
            }
            if (state != ValidationState.ID_PROCESSING_BLURRED && state != ValidationState.ID_PROCESSING_GLARE_DETECTED
                    && state != ValidationState.ID_FRONT_BACK_ID_DETECTED) {
                int i2 = branchState + 125;
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                if ((state == ValidationState.ID_BACK_FRONT_ID_DETECTED ? 24 : 76) == 76) {
                    return false;
                }
            }
        }
        return true;
    }

    private static int logValidationResult(BaseValidationPresenter.IdValidationResult idValidationResult) {
        // Manual-capture scorer for the environment test: returns 0 when the result carries a
        // bitmap and -2 when it does not, logging the bitmap either way.
        int i = branchState + 31;
        branchCounter = i % 128;
        int i1 = i % 2;
        int i2 = MotionEvent.axisFromString("") + 35;
        Object[] os = new Object[1];
        decodeString("", i2, os);
        Timber.d(((String) os[0]).intern(), idValidationResult.bitmap);
        if ((idValidationResult.bitmap == null ? 1 : 0) != 1) {
            int[] is = {};
            Object[] os1 = new Object[1];
            decodeString("", true, is, os1);
            Timber.d(((String) os1[0]).intern());
            int i3 = branchState + 75;
            branchCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 75 : 94) != 75) {
                return 0;
            }
            throw null;
        }
        int i3 = branchCounter + 9;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return -2;
    }

    private static Object setupNoNetworkRetry(Object[] objArr) {
        // Handler for dispatch case 6: sets the no-network snackbar's retry action to upload the
        // saved scan through the base presenter.
        ValidationActivity activity = (ValidationActivity) objArr[0];
        int i = branchState + 121;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 39 : 59) == 59) {
            activity.setNoNetworkSnackbarRetryAction(() -> activity.basePresenter.uploadSavedScan());
            int i1 = branchState + 19;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            return null;
        }
        activity.setNoNetworkSnackbarRetryAction(() -> activity.basePresenter.uploadSavedScan());
        throw null;
    }

    private void startTimerChain(long duration) {
        // Hides any feedback and announces that autocapture is capturing, then runs the countdown.
        // Example: a 6000 ms timeout gives a step of 1000 ms, so onTimerElapsed runs at once,
        // logTick at 1, 2, 3, 4 and 5 s, and beginCapture at 6 s; integer division drops
        // remainders, so 6005 also gives 1000.
        int i = branchState + 97;
        branchCounter = i % 128;
        int i1 = i % 2;
        hideFeedback();
        talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_autocapture_capturing);
        long loadingDelay = duration / 6L;
        int i2 = MotionEvent.axisFromString("") + 15;
        Object[] os = new Object[1];
        decodeString("", i2, os);
        Timber.d(((String) os[0]).intern(), loadingDelay);
        // The chain is added to disposables, so safeOnDestroy cancels it if the screen closes
        // mid-countdown and no capture fires on a finished activity.
        CompositeDisposable compositeDisposable = this.disposables;
        // delay moves items to the computation scheduler, so each step switches back to the main
        // thread before it touches views.
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;

        // Six capture steps spaced evenly over the given duration, then the final one.
        compositeDisposable.add(Observable.timer(0L, milliseconds).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> onTimerElapsed(aLong))
                .delay(loadingDelay, milliseconds).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> logTick(aLong))
                .delay(loadingDelay, milliseconds).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> logTick(aLong))
                .delay(loadingDelay, milliseconds).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> logTick(aLong))
                .delay(loadingDelay, milliseconds).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> logTick(aLong))
                .delay(loadingDelay, milliseconds).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> logTick(aLong))
                .delay(loadingDelay, milliseconds).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> beginCapture(l), Timber::e));
        int i3 = branchCounter + 23;
        branchState = i3 % 128;
        int i4 = i3 % 2;
    }

    private static void resetLongState(Long l) {
        // onNext handler of showSuccessAndAdvance; it only steps the counters and ignores the
        // tick.
        int i = branchState + 77;
        branchCounter = i % 128;
        int i1 = i % 2;
    }

    private void startValidationOrRun(Runnable runnable, boolean z) {
        // With the flag false it resets the title to the side to show, restarts validation,
        // enables the shutter through case 13, shows the camera UI and starts screen recording; in
        // either case it then runs the given runnable.
        int i = branchCounter + 79;
        branchState = i % 128;
        if (i % 2 != 0) {
            if (!z) {
                int titleRes;
                // Only SCAN_ID_BACK asks for the back; front, passport and document phases all get
                // the show-front title.
                switch (getValidationPhase()) {
                    case SCAN_ID_BACK:
                        titleRes = com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_show_back;
                        break;
                    default:
                        titleRes = com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_show_front;
                        break;
                }
                setTitleTextAndVisibility(titleRes);
                basePresenter.startValidation();
                dispatchToggle(true);
                setCameraUIVisibility(true);
                startSessionScreenRecording();
                int i1 = branchCounter + 107;
                branchState = i1 % 128;
                int i2 = i1 % 2;
            }
            runnable.run();
            return;
        }
        throw null;
    }

    private void sendHelpEvents(boolean z) {
        // The argument selects the event set: false sends the NEED_HELP events, true the matching
        // CLOSE_NEED_HELP events, and the screen name goes into the property map.
        Event frontEvent = Event.NEED_HELP_FRONT_ID;
        Event frontSecondEvent = Event.NEED_HELP_FRONT_SECOND_ID;
        Event backEvent = Event.NEED_HELP_BACK_ID;
        Event backSecondEvent = Event.NEED_HELP_BACK_SECOND_ID;
        Event documentEvent = Event.NEED_HELP_DOCUMENT_VALIDATION;
        if ((z ? 65 : 36) != 36) {
            int i = branchCounter + 13;
            branchState = i % 128;
            int i1 = i % 2;
            frontEvent = Event.CLOSE_NEED_HELP_FRONT_ID;
            frontSecondEvent = Event.CLOSE_NEED_HELP_FRONT_SECOND_ID;
            backEvent = Event.CLOSE_NEED_HELP_BACK_ID;
            backSecondEvent = Event.CLOSE_NEED_HELP_BACK_SECOND_ID;
            documentEvent = Event.CLOSE_NEED_HELP_DOCUMENT_VALIDATION;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());
        int i = 1;
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
            case SCAN_PASSPORT: {
                // Front ID and passport share the front help screen event; the first or second ID
                // event is chosen by getIdCategory.
                EventUtils.sendScreenEvent(getRepo(), ScreenName.FRONT_ID_HELP, Modules.ID, z);
                if (getIdCategory() == IdCategory.FIRST) {
                    int i1 = branchCounter + 3;
                    branchState = i1 % 128;
                    int i2 = i1 % 2;
                    EventUtils.sendEvent(getRepo(), frontEvent, getModule(), hashMap);
                    int i3 = branchState + 39;
                    branchCounter = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
                EventUtils.sendEvent(getRepo(), frontSecondEvent, getModule(), hashMap);
                int i1 = branchState + 35;
                branchCounter = i1 % 128;
                if ((i1 % 2 != 0 ? 96 : 55) != 96) {
                    return;
                }
                throw null;
            }
            case SCAN_ID_BACK: {
                EventUtils.sendScreenEvent(getRepo(), ScreenName.BACK_ID_HELP, Modules.ID, z);
                // A category other than FIRST sends the second-ID back event; FIRST sends the
                // plain back event.
                if ((getIdCategory() == IdCategory.FIRST ? 0 : i) != 0) {
                    EventUtils.sendEvent(getRepo(), backSecondEvent, getModule(), hashMap);
                    return;
                }
                int i1 = branchState + 113;
                branchCounter = i1 % 128;
                int i2 = i1 % 2;
                EventUtils.sendEvent(getRepo(), backEvent, getModule(), hashMap);
                int i3 = branchCounter + 31;
                branchState = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            case SCAN_DOCUMENT:
                // Document scans send the document help screen event and one document event, with
                // no category check.
                EventUtils.sendScreenEvent(getRepo(), ScreenName.DOCUMENT_HELP, Modules.DOCUMENT_CAPTURE, z);
                EventUtils.sendEvent(getRepo(), documentEvent, getModule(), hashMap);
                break;
            default:
                break;
        }
    }

    private void runValidationStep(boolean isDocumentScan, boolean allowManualUpload, Runnable runnable, boolean isHintOverlayVisible) {
        // Forwards its four arguments unchanged to showRetryOptions.
        int i = branchState + 1;
        branchCounter = i % 128;
        int i1 = i % 2;
        showRetryOptions(isDocumentScan, allowManualUpload, runnable, isHintOverlayVisible);
        int i2 = branchState + 77;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

  // Counters that select between the equivalent branches below.
  private static int stepCounter;
  private static int stepIndex;
  private ProgressBar progressBar;
  private TextView attemptsText;
  private View loadingView;
  private ConstraintLayout rootLayout;
  private ViewGroup leftPanel;
  private ViewGroup rightPanel;
  private ViewGroup bottomPanel;
  private FrameLayout contentFrame;
  private ViewGroup topPanel;
  private ViewGroup frontPanel;
  private ViewGroup backPanel;

  private void showTextFromResource(TextView textView, int resId) {
    // The keys sum to 5, so this runs showTextIfPresent for the given view and string resource.
    dispatch(new Object[]{this, textView, Integer.valueOf(resId)}, -1659692600, 1659692605, resId);
  }

  private Bundle createCaptureBundle() {
    // Builds scene-transition options that pair previewImage with the shared-element name preview,
    // which the review screen needs to match for the image to carry across.
    int i = stepIndex + 5;
    stepCounter = i % 128;
    int i1 = i % 2 != 0 ? 22 : 65;
    int i2 = 0;
    Bundle bundle;
    if (i1 != 65) {
      bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this, previewImage, "preview").toBundle();
      try {
        int i3 = 18 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this, previewImage, "preview").toBundle();
    }
    int i3 = stepCounter + 3;
    stepIndex = i3 % 128;
    if ((i3 % 2 != 0 ? 1 : i2) != 0) {
      return bundle;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private ViewGroup getActivePanel() {
    // Returns the vertical or horizontal ID help panel according to needHelpVertical; it never
    // returns documentScanHelp, so applyPanelVisibility checks the document phase before calling
    // it.
    int counter = ValidationActivity.stepCounter;
    int i = counter + 13;
    stepIndex = i % 128;
    if (i % 2 != 0) {
      if (needHelpVertical) {
        return idCaptureHelpVertical;
      }
      ViewGroup panel = this.idCaptureHelp;
      counter += 33;
      stepIndex = counter % 128;
      int i1 = counter % 2;
      return panel;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private void scheduleAction(Runnable runnable, boolean success, View view) {
    // The keys sum to 18, so this runs handleHintDismissed with the runnable, the flag and the
    // tapped view.
    dispatch(new Object[]{this, runnable, Boolean.valueOf(success), view}, -1132710395, 1132710413,
        System.identityHashCode(this));
  }

  private void onLoadingDismissed(Runnable runnable, boolean success, View view) {
    // Tap handler wired by dispatch case 1 for document scans: startValidationOrRun runs first,
    // and a false flag then closes the modal container and hides the panel through case 17 with
    // false, which also enables the shutter.
    int i = stepCounter + 45;
    stepIndex = i % 128;
    int i1 = i % 2;
    startValidationOrRun(runnable, success);
    if (!success) {
      modalScreensContainer.setVisibility(View.GONE);
      dispatchFlag(false);
      int i2 = stepIndex + 79;
      stepCounter = i2 % 128;
      int i3 = i2 % 2;
    }
  }

  private void onRetryClicked(Runnable runnable, boolean success, View view) {
    // Tap handler set by showRetryState: after startValidationOrRun, a false flag closes the modal
    // container, hides the attempts text and removes the error panel for the phase.
    int i = stepCounter + 117;
    stepIndex = i % 128;
    int i1 = i % 2;
    startValidationOrRun(runnable, success);
    if (!success) {
      int i2 = stepCounter + 33;
      stepIndex = i2 % 128;
      if (i2 % 2 == 0) {
        modalScreensContainer.setVisibility(64);
        dispatchFlag(true);
        setLoadingState(false);
        // Front and back ID share idCaptureError and passports use passportCaptureError; document
        // phases have no error panel to remove here.
        switch (getValidationPhase()) {
          case SCAN_ID_FRONT:
          case SCAN_ID_BACK:
            idCaptureError.setVisibility(View.GONE);
            return;
          case SCAN_PASSPORT:
            passportCaptureError.setVisibility(View.GONE);
            break;
          default:
            break;
        }
      } else {
        modalScreensContainer.setVisibility(View.GONE);
        dispatchFlag(false);
        setLoadingState(false);
        switch (getValidationPhase()) {
          case SCAN_ID_FRONT:
          case SCAN_ID_BACK:
            idCaptureError.setVisibility(View.GONE);
            return;
          case SCAN_PASSPORT:
            passportCaptureError.setVisibility(View.GONE);
            break;
          default:
            break;
        }
      }
    }
    int i2 = stepCounter + 67;
    stepIndex = i2 % 128;
    int i3 = i2 % 2;
  }

  private void onShutterClicked(View view) {
    // Blocks a second tap on the shutter, hides the cancel and secondary buttons and lets the base
    // class take the picture.
    int i = stepCounter + 49;
    stepIndex = i % 128;
    ViewExtensionsKt.preventDoubleClick(shutterButton);
    setButtonsVisibility(false);
    super.onShutterButtonPressed();
  }

  private void onManualCaptureClicked(View view) {
    // Switches the base class to manual capture, hides the help panel through case 17 with false,
    // and then shows the cancel and secondary buttons again.
    int i = stepIndex + 35;
    stepCounter = i % 128;
    int i1 = i % 2 != 0 ? 0 : 1;
    super.userSelectedManualCapture();
    if (i1 != 1) {
      dispatch(new Object[]{this, Boolean.FALSE}, -244677892, 244677909, System.identityHashCode(this));
    } else {
      dispatch(new Object[]{this, Boolean.FALSE}, -244677892, 244677909, System.identityHashCode(this));
    }
    setButtonsVisibility(true);
    int i2 = stepCounter + 43;
    stepIndex = i2 % 128;
    int i3 = i2 % 2;
  }

  private void onViewTapped(View view) {
    // The keys sum to 16, so a tap on a help-continue button runs invokeBtnHelpContinue and then
    // onBtnHelpContinue.
    dispatch(new Object[]{this, view}, -747705446, 747705462, System.identityHashCode(this));
  }

  private void onInfoClicked(View view) {
    // Opens the help panel for the current phase through showInfo.
    int i = stepCounter + 107;
    stepIndex = i % 128;
    int i1 = i % 2 == 0 ? 15 : 46;
    showInfo();
    if (i1 == 46) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
    // Passes the root's window insets on to the five help and error panels and returns them
    // unchanged.
    int i = stepCounter + 117;
    stepIndex = i % 128;
    if (i % 2 != 0) {
      ViewCompat.dispatchApplyWindowInsets(idCaptureHelp, insets);
      ViewCompat.dispatchApplyWindowInsets(idCaptureHelpVertical, insets);
      ViewCompat.dispatchApplyWindowInsets(documentScanHelp, insets);
      ViewCompat.dispatchApplyWindowInsets(idCaptureError, insets);
      ViewCompat.dispatchApplyWindowInsets(passportCaptureError, insets);
      int i1 = stepIndex + 75;
      stepCounter = i1 % 128;
      if (i1 % 2 == 0) {
        return insets;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    ViewCompat.dispatchApplyWindowInsets(idCaptureHelp, insets);
    ViewCompat.dispatchApplyWindowInsets(idCaptureHelpVertical, insets);
    ViewCompat.dispatchApplyWindowInsets(documentScanHelp, insets);
    ViewCompat.dispatchApplyWindowInsets(idCaptureError, insets);
    ViewCompat.dispatchApplyWindowInsets(passportCaptureError, insets);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @NonNull
  private Runnable createSelfieRunnable() {
    // Returns a new runnable that restarts the passport scan; used for the passport
    // classification, validation and readability errors.
    int i = stepCounter + 31;
    stepIndex = i % 128;
    if (i % 2 != 0) {
      ValidationActivity activity = this;
      Runnable runnable = () -> activity.scanAgainPassport();
      int i1 = stepIndex + 109;
      stepCounter = i1 % 128;
      int i2 = i1 % 2;
      return runnable;
    }
    ValidationActivity activity = this;
    Runnable runnable = () -> activity.scanAgainPassport();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private int handleValidationResult(BaseValidationPresenter.IdValidationResult result) {
    // Automatic-capture scorer for the environment test: returns -2 only when canProceedFromState
    // accepts the result's state and it equals the presenter's current state, otherwise 0.
    // Example: BLURRED against a current BLURRED gives -2; BLURRED against GLARE gives 0.
    int i = stepIndex + 45;
    stepCounter = i % 128;
    int i1 = i % 2;
    ValidationState retryState = basePresenter.getCurrentValidationState();
    int[] decodeKeys = {};
    Object[] decoded = new Object[1];
    decodeString("", false, decodeKeys, decoded);
    Timber.d(((String) decoded[0]).intern(), result.state, retryState);
    if (canProceedFromState(result.state)) {
      int i2 = stepIndex + 45;
      stepCounter = i2 % 128;
      int i3 = i2 % 2;
      if (result.state == retryState) {
        return -2;
      }
    }
    int[] decodeKeys1 = {};
    Object[] decoded1 = new Object[1];
    decodeString("", true, decodeKeys1, decoded1);
    Timber.d(((String) decoded1[0]).intern());
    return 0;
  }

  private static ObservableSource<Long> delayNext(Long l) {
    // Used in the flatMap of runValidationFlow: each item becomes a one second timer, the pause
    // between the shake and the retry options.
    int i = stepIndex + 53;
    stepCounter = i % 128;
    Observable<Long> timer;
    if (i % 2 == 0) {
      timer = Observable.timer(1000L, TimeUnit.MILLISECONDS);
    } else {
      timer = Observable.timer(1000L, TimeUnit.MILLISECONDS);
      try {
        int i1 = 76 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return timer;
  }

  private static Object showTextIfPresent(Object[] args) {
    // Handler for dispatch case 5: a null view is skipped, and a view is made visible only when
    // its string resource is non-empty; an empty string leaves the view as it was. The text itself
    // is not set here.
    Context context = (ValidationActivity) args[0];
    View view = (TextView) args[1];
    int resId = ((Number) args[2]).intValue();
    if (view != null) {
      int i = stepCounter + 87;
      stepIndex = i % 128;
      int i1 = i % 2;
      String text = context.getString(resId);
      if (i1 == 0) {
        text.isEmpty();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
      if (!text.isEmpty()) {
        view.setVisibility(View.VISIBLE);
        int i2 = stepCounter + 97;
        stepIndex = i2 % 128;
        int i3 = i2 % 2;
      }
    }
    return null;
  }

  private void updateUploadProgress(int progress) {
    // Runs on the UI thread through setUploadProgress; once progress reaches 50 with the progress
    // row visible, the dot animation is stopped, so 49 leaves it running and 50 stops it.
    ProgressBarAnimation.setProgressAnimated(uploadProgress, progress);
    boolean uploadProgressVisible = isUploadProgressVisible();
    if (uploadProgressVisible && progress >= 50) {
      int i2 = stepIndex + 17;
      stepCounter = i2 % 128;
      int i3 = i2 % 2;
      if (dotAnimation.isRunning()) {
        dotAnimation.stop();
        int i4 = stepCounter + 87;
        stepIndex = i4 % 128;
        int i5 = i4 % 2;
      }
    }
  }

  private void resizePreview(int width, int height) {
    // Animates previewImage to the given size over 1.2 seconds with a slight anticipate-overshoot,
    // then starts the shimmer; showCaptureOverlay and flashPreview post it.
    Transition transition = new ChangeBounds();
    transition.setDuration(1200L);
    transition.addTarget(previewImage);
    transition.setInterpolator(new AnticipateOvershootInterpolator(0.9F));
    TransitionManager.beginDelayedTransition(previewContainer, transition);
    ViewGroup.LayoutParams layoutParams = (FrameLayout.LayoutParams) previewImage.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    previewImage.setLayoutParams(layoutParams);
    shimmerLayout.startShimmer();
    int i = stepIndex + 37;
    stepCounter = i % 128;
    if (i % 2 == 0) {
      return;
    }
    try {
      int i1 = 63 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  private void runValidationFlow(int descriptionRes, boolean isFront, boolean isLastSide, boolean isValid, Runnable action, boolean showLiveness) {
    // Failure flow: stops the dots, then switches the border to the referred one when isValid is
    // false and to the fail one when it is true, animated over one second.
    int[] decodeKeys = {};
    Object[] decoded = new Object[1];
    decodeString("", true, decodeKeys, decoded);
    Timber.d(((String) decoded[0]).intern());
    dotAnimation.stop();
    TransitionManager.beginDelayedTransition(previewContainer, new AutoTransition().setDuration(1000L));
    if (!isValid) {
      previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_referred);
    } else {
      int i1 = stepIndex + 33;
      stepCounter = i1 % 128;
      int i2 = i1 % 2;
      previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_fail);
      int i3 = stepCounter + 37;
      stepIndex = i3 % 128;
      int i4 = i3 % 2;
    }
    ValidationActivity activity = this;
    // 750 ms later showErrorFeedback shakes and labels the preview, delayNext adds a one second
    // pause, and doOnTerminate runs showRetryOptions on completion or on error, so the retry
    // options appear even if a step fails. isFront, isLastSide and showLiveness become
    // showRetryOptions' isDocumentScan, allowManualUpload and isHintOverlayVisible.
    Observable.timer(750L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).map(l -> activity.showErrorFeedback(descriptionRes, isValid, l))
        .observeOn(Schedulers.io()).flatMap(l -> delayNext(l)).observeOn(AndroidSchedulers.mainThread())
        .doOnTerminate(() -> activity.showRetryOptions(isFront, isLastSide, action, showLiveness))
        .subscribe(l -> verifyResult(l), e -> logError(e));
  }

  private void scheduleRetry(Runnable dismiss, boolean success) {
    // Waits two seconds and then calls showRetryState on the main thread; a timer error is only
    // logged.
    int i = stepIndex + 57;
    stepCounter = i % 128;
    if (i % 2 == 0) {
      ValidationActivity activity = this;
      Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
          .subscribe(l -> activity.showRetryState(dismiss, success, l), Timber::e);
      return;
    }
    ValidationActivity activity = this;
    Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
        .subscribe(l -> activity.showRetryState(dismiss, success, l), Timber::e);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  private void showRetryState(Runnable dismiss, boolean success, Long it) {
    // Both parity branches pick the same panel and counter: front ID and passport read the front
    // attempts counter, back ID the back counter, and other phases show 0.
    int i = stepCounter + 11;
    stepIndex = i % 128;
    int attemptsRemaining;
    if (i % 2 != 0) {
      TransitionManagerUtils.beginDelayedTransition(rootView, isAccessibilityVoiceOverActive());
      switch (getValidationPhase()) {
        case SCAN_ID_FRONT:
          attemptsRemaining = basePresenter.getFrontIdScanAttemptsRemaining();
          idCaptureError.setVisibility(View.VISIBLE);
          break;
        case SCAN_PASSPORT:
          attemptsRemaining = basePresenter.getFrontIdScanAttemptsRemaining();
          passportCaptureError.setVisibility(View.VISIBLE);
          stepCounter = (stepIndex + 93) % 128;
          break;
        case SCAN_ID_BACK:
          attemptsRemaining = basePresenter.getBackIdScanAttemptsRemaining();
          idCaptureError.setVisibility(View.VISIBLE);
          stepCounter = (stepIndex + 117) % 128;
          break;
        default:
          attemptsRemaining = 0;
          break;
      }
    } else {
      TransitionManagerUtils.beginDelayedTransition(rootView, isAccessibilityVoiceOverActive());
      switch (getValidationPhase()) {
        case SCAN_ID_FRONT:
          attemptsRemaining = basePresenter.getFrontIdScanAttemptsRemaining();
          idCaptureError.setVisibility(View.VISIBLE);
          break;
        case SCAN_PASSPORT:
          attemptsRemaining = basePresenter.getFrontIdScanAttemptsRemaining();
          passportCaptureError.setVisibility(View.VISIBLE);
          stepCounter = (stepIndex + 93) % 128;
          break;
        case SCAN_ID_BACK:
          attemptsRemaining = basePresenter.getBackIdScanAttemptsRemaining();
          idCaptureError.setVisibility(View.VISIBLE);
          stepCounter = (stepIndex + 117) % 128;
          break;
        default:
          attemptsRemaining = 0;
          break;
      }
    }
    // Shows the panel through case 17, which also disables the shutter and, for a voice-over user
    // in manual mode, moves focus to the retry button.
    dispatchFlag(true);
    // Capture-only mode leaves the attempts line untouched; otherwise the plural resource picks
    // its form by the count, so 1 and 2 can read differently.
    if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
      attemptsRemainingText.setText(getResources().getQuantityString(com.telrofen.welcome_sdk.R.plurals.onboard_sdk_validation_attempts_remaining,
          attemptsRemaining, Integer.valueOf(attemptsRemaining)));
      setLoadingState(true);
    }
    ValidationActivity activity = this;
    // The retry tap goes to onRetryClicked with the same runnable and flag this panel was opened
    // with.
    tryAgainButton.setOnClickListener(view -> activity.onRetryClicked(dismiss, success, view));
  }

  private static void logError(Throwable throwable) {
    // Error handler of runValidationFlow: logs the throwable at info level with a message built at
    // runtime.
    int i = stepIndex + 111;
    stepCounter = i % 128;
    int i1 = i % 2;
    int length = TextUtils.getOffsetAfter("", 0) + 23;
    Object[] decoded = new Object[1];
    decodeString("", length, decoded);
    Timber.i(throwable, ((String) decoded[0]).intern());
    int i3 = stepCounter + 109;
    stepIndex = i3 % 128;
    int i4 = i3 % 2;
  }
    private static int stringKey = 0;
    Button nextButton;
    private ImageView backIcon;
    private Button secondaryButton;
    private Button cancelButton;
    private ViewGroup container;
    private ImageView statusIcon;
    private static byte[] encodedBytes = null;
    private static char[] decodedChars;
    private static int decodeOffset;
    private static int stateA;
    private static int stateB;

    static void initStatics() {
        // Called from the class's static block; sets the byte table and key that decodeName reads.
        encodedBytes = new byte[]{};
        stringKey = 155;
    }

    private void dispatchLong(Long l) {
        // The keys sum to 11, so this runs cancelFromOs with the Long.
        dispatch(new Object[]{this, l}, 388859338, -388859327, System.identityHashCode(this));
    }

    private void dispatchFlag(boolean z) {
        // The keys sum to 17, so this runs applyPanelVisibility: true shows the panel for the
        // phase and disables the shutter, false hides it and enables the shutter.
        dispatch(new Object[]{this, Boolean.valueOf(z)}, -244677892, 244677909, System.identityHashCode(this));
    }

    private void dispatchLayout() {
        // The keys sum to 9, so this runs hideApprovalView.
        dispatch(new Object[]{this}, 214688057, -214688048, System.identityHashCode(this));
    }

    @NonNull
    private Runnable createRunnable() {
        // The keys sum to 0, which has no case, so dispatch's default returns a Runnable that
        // calls dispatchContinueAction.
        return (Runnable) dispatch(new Object[]{this}, 118462761, -118462761, System.identityHashCode(this));
    }

    private static Object cancelFromOs(Object[] objArr) {
        // Handler for dispatch case 11: stops the auto-shutter timer and sends a support event
        // whose name is built at runtime; the Long in args[1] is read but not used.
        ValidationActivity validationActivity = (ValidationActivity) objArr[0];
        Long l = (Long) objArr[1];
        int next = stateB + 99;
        stateA = next % 128;
        int parity = next % 2;
        validationActivity.stopProcessing();
        int key = -TextUtils.indexOf("", '0', 0);
        Object[] decoded = new Object[1];
        decodeString("", key, decoded);
        validationActivity.trackEvent(((String) decoded[0]).intern());
        int next2 = stateB + 113;
        stateA = next2 % 128;
        if ((next2 % 2 != 0 ? 73 : 72) != 73) {
            return null;
        }
        try {
            int trap = 1 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object createSuccessAction(Object[] objArr) {
        // Called directly, not through dispatch; returns an Action that restores the light border
        // and continues from review, used when the front ID is validated.
        ValidationActivity validationActivity = (ValidationActivity) objArr[0];
        int next = stateB + 25;
        stateA = next % 128;
        Action onTerminate;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            onTerminate = () -> validationActivity.restoreBorderAndContinue();
            try {
                int trap = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            onTerminate = () -> validationActivity.restoreBorderAndContinue();
        }
        int next2 = stateB + 71;
        stateA = next2 % 128;
        int parity = next2 % 2;
        return onTerminate;
    }

    private void showManualModeHint() {
        // Announces manual capture mode to a screen reader; enteredManualCaptureMode calls it
        // last.
        int next = stateB + 105;
        stateA = next % 128;
        int parity = next % 2;
        talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_enter_manual_mode);
        int next2 = stateB + 31;
        stateA = next2 % 128;
        int parity2 = next2 % 2;
    }

    private void logDebugMessage() {
        // Logs a runtime-built message, sets the countdown visibility and stops the auto-shutter
        // timer.
        int next = stateA + 59;
        stateB = next % 128;
        int parity = next % 2;
        int odd = 1;
        if ((parity == 0 ? 0 : 1) != 1) {
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeString(null, true, params, decoded);
            Timber.d(((String) decoded[0]).intern());
            setCountdownVisible(true);
        } else {
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeString(null, true, params, decoded);
            Timber.d(((String) decoded[0]).intern());
            setCountdownVisible(false);
        }
        stopProcessing();
        int next2 = stateB + 15;
        stateA = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : odd) != 0) {
            try {
                int trap = 89 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void onTimerElapsed(Long l) {
        // First step of the countdown chain: logs a runtime-built message, sends a support event
        // and shows the countdown icon and text.
        int next = stateB + 13;
        stateA = next % 128;
        int parity = next % 2;
        int key = (ViewConfiguration.getJumpTapTimeout() >> 16) + 21;
        Object[] decoded = new Object[1];
        decodeString("",
                key, decoded);
        Timber.d(((String) decoded[0]).intern());
        int key2 = -TextUtils.indexOf("", '0');
        Object[] decoded2 = new Object[1];
        decodeString("", key2, decoded2);
        trackEvent(((String) decoded2[0]).intern());
        setCountdownVisible(true);
        int next2 = stateA + 47;
        stateB = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void dispatchToggle(boolean z) {
        // The keys sum to 13, so this runs setShutterEnabledInternal with the flag.
        dispatch(new Object[]{this, Boolean.valueOf(z)}, -46868022, 46868035, System.identityHashCode(this));
    }

    private void showSuccessAndAdvance(Action onComplete, int messageRes) {
        // Success flow: stops the dots, sets and speaks the message, and animates the preview to
        // the success border over 750 ms.
        dotAnimation.stop();
        this.uploadDescription.setText(messageRes);
        talkBackAccessibilityText(messageRes);
        TransitionManager.beginDelayedTransition(this.previewContainer, new AutoTransition().setDuration(750L));
        this.previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_success);
        ValidationActivity activity = this;
        // 500 ms later showProgressBorder runs, createTimerObservable adds 750 ms, and onComplete
        // runs on termination, so about 1.25 seconds pass between this call and onComplete; an
        // error goes to reportError.
        Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).map(l -> activity.showProgressBorder(l)).observeOn(Schedulers.io())
                .flatMap(l -> createTimerObservable(l)).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(onComplete)
                .subscribe(l -> resetLongState(l), error -> reportError(error));
        int next = stateA + 59;
        stateB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 99 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void finishAfterDelay(Long l) {
        // Continues from review through onReviewContinueClicked; the Long argument is not read.
        int next = stateB + 37;
        stateA = next % 128;
        int flag = next % 2 != 0 ? 0 : 1;
        onReviewContinueClicked();
        if (flag != 0) {
            int next2 = stateA + 115;
            stateB = next2 % 128;
            if ((next2 % 2 == 0 ? 14 : 18) == 18) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setButtonsVisibility(boolean visible) {
        // The cancel button gets 0 (View.VISIBLE) or 4 (View.INVISIBLE), and the secondary button
        // follows the same flag, so both keep their layout space while hidden.
        int next = stateB + 77;
        stateA = next % 128;
        int parity = next % 2;
        int secondaryVisibility = 1;
        View cancelView;
        int cancelVisibility;
        if ((parity != 0 ? 0 : 1) != 1) {
            cancelView = this.cancelButton;
            try {
                int trap = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!visible) {
                cancelVisibility = 4;
            } else {
                cancelVisibility = 0;
            }
        } else {
            cancelView = this.cancelButton;
            if ((visible ? 1 : 0) == 0) {
                cancelVisibility = 4;
            } else {
                cancelVisibility = 0;
            }
        }
        cancelView.setVisibility(cancelVisibility);
        View view = this.secondaryButton;
        if (visible) {
            int next2 = stateA + 33;
            stateB = next2 % 128;
            if ((next2 % 2 == 0 ? 50 : 3) == 3) {
                secondaryVisibility = 0;
            }
        } else {
            secondaryVisibility = 4;
        }
        view.setVisibility(secondaryVisibility);
    }

    private void ensureDotAnimation() {
        // Adds a single DotAnimation to previewContainer; when a child of that type is already
        // there it returns early, so repeated calls do not stack views.
        int counter = stateA;
        int next = counter + 25;
        stateB = next % 128;
        int parity = next % 2;
        int next2 = counter + 93;
        stateB = next2 % 128;
        int parity2 = next2 % 2;
        for (int index = 0; (index < this.previewContainer.getChildCount() ? 1 : 0) != 0; index++) {
            int next3 = stateA + 61;
            stateB = next3 % 128;
            if ((next3 % 2 == 0 ? 0 : 1) != 1) {
                boolean isDotAnimation = this.previewContainer.getChildAt(index) instanceof DotAnimation;
                try {
                    int trap = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isDotAnimation) {
                    continue;
                }
            } else if (!(this.previewContainer.getChildAt(index) instanceof DotAnimation)) {
                continue;
            }
            return;
        }
        this.dotAnimation = new DotAnimation(this);
        // The padding is 20 dp converted with the screen density, for example 60 px on each side
        // at density 3.
        int screenDensity = (int) (getScreenDensity() * 20.0F);
        this.dotAnimation.setPadding(screenDensity, screenDensity, screenDensity, screenDensity);
        // The dot animation takes the preview image's layout params, so it covers the same area as
        // the preview.
        this.previewContainer.addView(this.dotAnimation, this.previewImage.getLayoutParams());
    }

    @NonNull
    private Runnable createUpdateRunnable(boolean enabled) {
        // Returns a new runnable that runs finishCaptureStep with the captured flag; front ID
        // total failure passes skipBackIdCapture here.
        int next = stateA + 29;
        stateB = next % 128;
        int parity = next % 2;
        ValidationActivity activity = this;
        Runnable runnable = () -> activity.finishCaptureStep(enabled);
        int next2 = stateB + 63;
        stateA = next2 % 128;
        if ((next2 % 2 != 0 ? 56 : 19) == 19) {
            return runnable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a slice of the character table (unmasked, rotated, reversed and shifted as the
    // parameters say) and stores the resulting string in out[0].
    private static void decodeString(String mask, boolean reverse, int[] params, Object[] out) {
        try {
            // A null mask skips the masking pass; otherwise a mask byte of 1 sends the char to one
            // reflective helper and any other value to another, both fed the current char and the
            // previous output char.
            byte[] maskBytes = (byte[]) ((mask != null ? 1 : 0) != 0 ? mask.getBytes("ISO-8859-1") : mask);
            DecoderState state = new DecoderState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] decodedChars = ValidationActivity.decodedChars;
            Throwable failure;
            decoding: {
                // When the char table is set, it is first copied into a new table, char by char,
                // through a reflective helper.
                if (decodedChars != null) {
                    int next = decodeOffset + 25;
                    decodeIndex = next % 128;
                    char[] table;
                    int start;
                    int tableLength;
                    if ((next % 2 == 0 ? 1 : 0) != 1) {
                        tableLength = decodedChars.length;
                        table = new char[tableLength];
                        start = 0;
                    } else {
                        tableLength = decodedChars.length;
                        table = new char[tableLength];
                        start = 1;
                    }
                    for (; start < tableLength; start++) {
                        char c = decodedChars[start];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            // Each reflective helper is resolved on first use and stored in the
                            // shared cache under its integer key, so later chars reuse the same
                            // Method instead of loading it again.
                            Map map = MethodCache.methods;
                            Object method = map.get(2145692557);
                            if (method == null) {
                                Class cls = (Class) MethodCache.loadClass(2419
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) TextUtils.indexOf("", "", 0, 0));
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                Object[] name = new Object[1];
                                ValidationOrientationEventListener.decodeName(minusOne, zero, (byte) (zero + 1), name);
                                method = cls.getMethod((String) name[0], int.class);
                                map.put(2145692557, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decoding;
                        }
                        table[start] = charValue;
                    }
                    decodedChars = table;
                }
                char[] chars = new char[length];
                // Copies length chars starting at offset, so offset + length has to fit inside the
                // table or arraycopy throws.
                System.arraycopy(decodedChars, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    state.position = 0;
                    char previous = '\0';
                    while (true) {
                        int position = state.position;
                        if ((position < length ? 1 : 0) == 0) {
                            chars = masked;
                            break;
                        }
                        if (maskBytes[position] == 1) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map map = MethodCache.methods;
                                Object method = map.get(-1005336607);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class cls = (Class) MethodCache.loadClass((complexToFloat
                                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2234,
                                            19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    Object[] name = new Object[1];
                                    ValidationOrientationEventListener.decodeName(minusOne, zero, (byte) zero, name);
                                    String methodName = (String) name[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = cls.getMethod(methodName, paramTypes);
                                    map.put(-1005336607, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                            masked[position] = charValue;
                            int next = decodeIndex + 31;
                            decodeOffset = next % 128;
                            int parity = next % 2;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map map = MethodCache.methods;
                                Object method = map.get(-223392856);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cls = (Class) MethodCache.loadClass((complexToFraction
                                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 368,
                                            View.combineMeasuredStates(0, 0) + 18,
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    Object[] name = new Object[1];
                                    ValidationOrientationEventListener.decodeName(minusOne, zero, (byte) (zero + 3), name);
                                    String methodName = (String) name[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = cls.getMethod(methodName, paramTypes);
                                    map.put(-223392856, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                            masked[position] = charValue;
                        }
                        // previous is the char just written, so every masked char depends on the
                        // one before it and the order of the pass matters.
                        previous = masked[state.position];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Map map = MethodCache.methods;
                            Object method = map.get(2023280996);
                            if (method == null) {
                                int classId = View.getDefaultSize(0, 0) + 142;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) MethodCache.loadClass(classId,
                                        45
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(2023280996, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decoding;
                        }
                    }
                }
                // A positive rotation moves the first rotation chars to the end: with length 5 and
                // rotation 2, split is 3 and abcde becomes cdeab.
                if ((rotation > 0 ? 64 : 25) == 64) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.position = 0;
                    int next = decodeIndex + 105;
                    decodeOffset = next % 128;
                    int parity = next % 2;
                    while (true) {
                        int position = state.position;
                        if ((position < length ? 1 : 0) == 0) {
                            break;
                        }
                        int next2 = decodeOffset + 23;
                        decodeIndex = next2 % 128;
                        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
                            // Position p takes the char at length - p - 1, so abc becomes cba.
                            reversed[position] = chars[length - position - 1];
                            position++;
                        } else {
                            reversed[position] = chars[(length << position) + 1];
                            position %= 0;
                        }
                        state.position = position;
                    }
                    int next3 = decodeOffset + 15;
                    decodeIndex = next3 % 128;
                    int parity3 = next3 % 2;
                    chars = reversed;
                }
                // A positive shift lowers every char by params[2]; zero or a negative value skips
                // this pass.
                if ((shift > 0 ? 0 : 1) != 1) {
                    int position = 0;
                    while (true) {
                        state.position = position;
                        position = state.position;
                        if ((position < length ? 32 : 26) == 26) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                    }
                }
                // The result goes into out[0] rather than being returned, as the callers expect.
                out[0] = new String(chars);
                return;
            }
            // A failed reflective call lands here; its cause, when present, is rethrown so the
            // caller sees the helper's own exception rather than the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
    private static char secondRoundKey;
    private static char secondMixKey;
    private static char firstMixKey;
    private static char firstRoundKey;
    private ImageView hintImage;
    private Button continueButton;
    private Animation hintImageAnimation;
    private Animation hintTextAnimation;
    private TextView messageText;
    private ViewGroup scanPanel;
    private boolean isPanelVisible;
    private ViewGroup contentPanel;
    private View indicatorView;
    private ShimmerFrameLayout contentImage;
    private ViewGroup rootPanel;

    // Decodes an obfuscated string two characters at a time, running 16 rounds of a
    // reflectively loaded cipher step on each pair.
    private static void decodeString(String encoded, int length, Object[] result) {
        try {
            Object source;
            if ((encoded != null ? 0 : 1) != 0) {
                source = encoded;
            } else {
                int step = decodeOffset + 29;
                decodeIndex = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            DecodeState state = new DecodeState();
            char[] output = new char[input.length];
            state.position = 0;
            // Chars are read in pairs, so the input length has to be even; the result keeps only
            // the first length chars of the output.
            char[] block = new char[2];
            while (true) {
                int position = state.position;
                if ((position < input.length ? 63 : 61) != 63) {
                    result[0] = new String(output, 0, length);
                    return;
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                // Each pair runs 16 rounds with sum starting at 58224 and falling by 40503 per
                // round; 16 × 40503 = 648048, so sum ends at 58224 - 648048 = -589824, a multiple
                // of 65536.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    cipherRound: {
                        if ((round < 16 ? 54 : 5) == 54) {
                            int step = decodeOffset + 39;
                            decodeIndex = step % 128;
                            int parity = step % 2;
                            char right = block[1];
                            char left = block[0];
                            // A half-round mixes one half with sum, its shift left by 4, its shift
                            // right by 5 and a key char, and the reflective helper combines that
                            // with the other half; the second half-round then does the same from
                            // the new value.
                            int mixed = left + sum
                                    ^ (left << 4) + (char) (int) (firstMixKey ^ 0x7dd8160b0b09308fL);
                            int shifted = left >>> 5;
                            char roundKey = ValidationActivity.firstRoundKey;
                            Map map;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                map = MethodRegistry.methodCache;
                                Object cached = map.get(1713805815);
                                if (cached == null) {
                                    int classIndex = TextUtils.indexOf("", "") + 118;
                                    int classLength = 24 - KeyEvent.getDeadChar(0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cipherClass = (Class) MethodRegistry.loadClass(classIndex, classLength,
                                            (char) (65465
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    cached = cipherClass.getMethod("", parameterTypes);
                                    map.put(1713805815, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break cipherRound;
                            }
                            block[1] = charValue;
                            char leftValue = block[0];
                            int mixed1 = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (secondMixKey ^ 0x7dd8160b0b09308fL);
                            int shifted1 = charValue >>> 5;
                            char roundKey1 = ValidationActivity.secondRoundKey;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey1;
                                args[2] = shifted1;
                                args[1] = mixed1;
                                args[0] = (int) leftValue;
                                Object cached = map.get(1713805815);
                                if (cached == null) {
                                    int classIndex = Color.red(0) + 118;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cipherClass = (Class) MethodRegistry.loadClass(classIndex,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24,
                                            (char) (65465 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    cached = cipherClass.getMethod("", parameterTypes);
                                    map.put(1713805815, cached);
                                }
                                charValue1 = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break cipherRound;
                            }
                            block[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16 rounds the pair is written at the current position, and a
                        // reflective helper updates the shared state before the next pair is read.
                        int outputPosition = state.position;
                        output[outputPosition] = block[0];
                        output[outputPosition + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = MethodRegistry.methodCache;
                            Object cached = map.get(1514241446);
                            if (cached == null) {
                                Class advanceClass = (Class) MethodRegistry.loadClass(View.getDefaultSize(0, 0)
                                        + 420, 36 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 36349));
                                byte offset = (byte) -1;
                                byte seed = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeName(offset, (byte) (offset + 1), seed, name);
                                cached = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                                map.put(1514241446, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            break;
                        } catch (Throwable error) {
                            e = error;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a name from the running sums of the encoded byte table.
    private static void decodeName(short offset, int count, short seed, Object[] result) {
        // Writes count × 4 + 1 bytes: the first is 110 - seed and each later one adds the next
        // table byte, reading from offset + 5 onward.
        int size = count * 4 + 1;
        int index = offset + 4;
        int value = 110 - seed;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            value = size + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            index++;
            if (next == size) {
                // new String(bytes, 0) uses the high-byte form, so each byte becomes one char with
                // a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            written = next;
        }
    }

    private Unit restoreBorderAndContinue() {
        // Puts the preview back on the light border and continues through onReviewContinueClicked,
        // which chooses the capture-only, upload or delayed path.
        int step = branchCounter + 39;
        branchState = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) == 1) {
            previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
            onReviewContinueClicked();
            Unit unit = Unit.INSTANCE;
            int next = branchCounter + 39;
            branchState = next % 128;
            if ((next % 2 == 0 ? 1 : zero) == 0) {
                return unit;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
        onReviewContinueClicked();
        Unit unit = Unit.INSTANCE;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void dispatchContinueAction() {
        // The keys sum to 8, so this runs dispatch case 8, which removes the preview, hides the
        // help button and skips the phase.
        dispatch(new Object[]{this}, -1795543608, 1795543616, System.identityHashCode(this));
    }

    private static void onCallbackInvoked() {
        // Only steps the counters; the callbacks built by createIdleCallback and
        // createCaptureCallback run this, so the back ID and passport success flows end without
        // further UI work from here.
        int step = branchState + 85;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 6 : 93) != 6) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @NonNull
    private Runnable createPendingActionRunnable() {
        // Returns a new runnable that calls restartPreview; used for front and passport
        // classification, passport glare, sharpness and shadow errors, and unacceptable ID types.
        int step = branchState + 57;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            ValidationActivity activity = this;
            return () -> activity.restartPreview();
        }
        ValidationActivity activity = this;
        Runnable runnable = () -> activity.restartPreview();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void startHintAnimations() {
        // Starts the hint image and hint text animations; safeOnCreate loads both from the same
        // resource as separate Animation objects, so each view runs its own copy.
        int step = branchCounter + 65;
        branchState = step % 128;
        if ((step % 2 == 0 ? 78 : 25) == 25) {
            hintImage.startAnimation(scaleInAnimation);
            hintText.startAnimation(disappearAnimation);
            return;
        }
        hintImage.startAnimation(scaleInAnimation);
        hintText.startAnimation(disappearAnimation);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onHintAnimationTimer(Long tick) {
        // Ignores the tick and starts the hint animations.
        int step = branchState + 41;
        branchCounter = step % 128;
        int parity = step % 2 != 0 ? 99 : 90;
        startHintAnimations();
        if (parity == 90) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void finishCaptureStep(boolean animate) {
        // false hides the approval view and removes the preview; true keeps the preview and starts
        // the dot animation over it. Either way validation restarts afterwards.
        if ((!animate ? 92 : 74) != 74) {
            dispatch(new Object[]{this}, 214688057, -214688048, System.identityHashCode(this));
            removePreview();
        } else {
            dotAnimation.start();
            int step = branchState + 87;
            branchCounter = step % 128;
            int parity = step % 2;
        }
        basePresenter.startValidation();
        int step = branchCounter + 63;
        branchState = step % 128;
        if ((step % 2 == 0 ? 98 : 72) != 98) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void awaitRoundedImageSaved() {
        // Calls the presenter's wait for the rounded image; showReviewActivity runs this on the io
        // scheduler, off the main thread.
        int step = branchState + 65;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            presenter.waitUntilRoundedImageSaved();
        } else {
            presenter.waitUntilRoundedImageSaved();
            try {
                int unused = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void showRetryButton() {
        // Logs a runtime-built message, then slides the try-again button up and scales the caption
        // text in when that slide ends.
        int length = KeyEvent.getDeadChar(0, 0) + 24;
        Object[] decoded = new Object[1];
        decodeString("",
                length, decoded);
        Timber.d(((String) decoded[0]).intern());
        // Both animations are loaded from the application context on each call, so every call gets
        // new Animation objects and a new listener.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                com.telrofen.welcome_sdk.R.anim.onboard_sdk_slide_up_overshoot);
        Animation scaleIn = AnimationUtils.loadAnimation(getApplicationContext(),
                com.telrofen.welcome_sdk.R.anim.onboard_sdk_scale_in);
        ValidationActivity activity = this;
        // The caption scales in once the retry button has slid up.
        animation.setAnimationListener(new Animation.AnimationListener() {
            private static int listenerState;
            private static int listenerCounter = 1;

            @Override
            public void onAnimationEnd(Animation animation1) {
                int step = listenerCounter + 33;
                listenerState = step % 128;
                int parity = step % 2;
                activity.captionText.startAnimation(scaleIn);
                activity.captionText.setVisibility(View.VISIBLE);
                int next = listenerCounter + 45;
                listenerState = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int step = listenerCounter + 95;
                listenerState = step % 128;
                int parity = step % 2;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                int step = listenerCounter + 85;
                listenerState = step % 128;
                int parity = step % 2;
            }
        });
        tryAgainButton.startAnimation(animation);
        tryAgainButton.setVisibility(View.VISIBLE);
        int step = branchCounter + 53;
        branchState = step % 128;
        int parity = step % 2;
    }

    private void resetAfterError() {
        // Removes the preview, hides the help button and restarts validation; used for the back ID
        // classification error.
        int step = branchCounter + 31;
        branchState = step % 128;
        int parity = step % 2;
        removePreview();
        setHelpButtonEnabled(false);
        basePresenter.startValidation();
        int next = branchCounter + 33;
        branchState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int unused = 4 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // args: the activity and whether the panel for the current phase is shown.
    private static Object applyPanelVisibility(Object[] args) {
        // Handler for dispatch case 17; callers include dispatchFlag, pauseValidation,
        // onManualCaptureClicked and onBtnHelpContinue.
        int visible = 0;
        ValidationActivity activity = (ValidationActivity) args[0];
        boolean show = (Boolean) args[1];
        boolean hidden;
        if ((!show ? 76 : 92) != 92) {
            int step = branchCounter + 103;
            branchState = step % 128;
            int parity = step % 2;
            hidden = true;
        } else {
            hidden = false;
        }
        // The shutter flag is the inverse of show: showing a panel disables the shutter through
        // case 13, hiding one enables it.
        dispatch(new Object[]{activity, Boolean.valueOf(hidden)}, -46868022, 46868035,
                System.identityHashCode(activity));
        // Hiding the panel may move accessibility focus to the retry button, but only for a
        // voice-over user in manual capture mode.
        if (!show) {
            activity.focusRetryButtonForAccessibility();
        }
        TransitionManagerUtils.beginDelayedTransition(activity.rootView,
                activity.isAccessibilityVoiceOverActive());
        // Document scans toggle scanPanel; every other phase toggles the vertical or horizontal ID
        // help returned by getActivePanel.
        int phaseMarker = activity.getValidationPhase() == ValidationPhase.SCAN_DOCUMENT ? 5 : 49;
        int visibility = View.GONE;
        if (phaseMarker != 5) {
            View view = activity.getActivePanel();
            if (show) {
                int step = branchCounter + 19;
                branchState = step % 128;
                int parity = step % 2;
                visibility = View.VISIBLE;
            }
            view.setVisibility(visibility);
            int step = branchState + 65;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 79 : visible) != 79) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int state = branchState;
        int step = state + 19;
        branchCounter = step % 128;
        int parity = step % 2;
        View panel = activity.scanPanel;
        if (show) {
            state += 117;
            branchCounter = state % 128;
            int stateParity = state % 2;
        } else {
            visible = 8;
        }
        // visible is 0 (VISIBLE) when show is true and 8 (GONE) when it is false.
        panel.setVisibility(visible);
        return null;
    }

    private void pauseValidation() {
        // Hides the help button, stops validation, passes the current auto-capture setting to the
        // presenter, shows the panel through case 17 with true and hides the hint.
        int step = branchState + 51;
        branchCounter = step % 128;
        int parity = step % 2;
        setHelpButtonEnabled(false);
        basePresenter.stopValidation();
        basePresenter.setIdAutoCaptureEnabled(isIdAutoCaptureEnabled());
        dispatch(new Object[]{this, Boolean.TRUE}, -244677892, 244677909, System.identityHashCode(this));
        setHintVisibility(false);
        int next = branchCounter + 117;
        branchState = next % 128;
        int nextParity = next % 2;
    }

    @NonNull
    private static Action createIdleCallback() {
        // Returns an Action that only runs onCallbackInvoked; used as the completion action for a
        // validated back ID.
        int step = branchState + 123;
        branchCounter = step % 128;
        Action callback;
        if ((step % 2 != 0 ? 71 : 2) != 71) {
            callback = () -> onCallbackInvoked();
        } else {
            callback = () -> onCallbackInvoked();
            try {
                int unused = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = branchCounter + 75;
        branchState = next % 128;
        int parity = next % 2;
        return callback;
    }

    private void focusRetryButtonForAccessibility() {
        // Acts only when a voice-over service is active and manual capture mode is on; if the
        // retry button lacks accessibility focus, an accessibility event is sent on it at once.
        int step = branchState + 91;
        branchCounter = step % 128;
        int parity = step % 2;
        if (isAccessibilityVoiceOverActive() && basePresenter.isManualCaptureMode()) {
            boolean accessibilityFocused = tryAgainButton.isAccessibilityFocused();
            int one = 1;
            if ((!accessibilityFocused ? 1 : 0) != 0) {
                int next = branchCounter + 123;
                branchState = next % 128;
                int eventFlag = next % 2 != 0 ? 0 : one;
                tryAgainButton.sendAccessibilityEvent(eventFlag != 0 ? 109 : 8);
            }
            ValidationActivity activity = this;
            // new Handler() binds to the calling thread's looper; three seconds later
            // announceRetryButton sends a focus event again.
            new Handler().postDelayed(() -> activity.announceRetryButton(), 3000L);
        }
    }

    private void dispatchSelectionAction() {
        // The keys sum to 4, so this runs handleCaptureFailure, which hides the approval view and
        // removes the preview.
        dispatch(new Object[]{this}, 174039725, -174039721, System.identityHashCode(this));
    }

    @NonNull
    private static Action createCaptureCallback() {
        // Returns an Action that only runs onCallbackInvoked; used as the completion action for a
        // validated passport.
        int step = branchState + 69;
        branchCounter = step % 128;
        int parity = step % 2;
        Action callback = () -> onCallbackInvoked();
        int next = branchCounter + 87;
        branchState = next % 128;
        if ((next % 2 == 0 ? 63 : 79) == 79) {
            return callback;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    private Button optionalButton;
    /**
     * Mirrors the upload progress row; set only in setUploadProgressVisible and read by
     * updateUploadProgress through isUploadProgressVisible.
     */
    private boolean uploadProgressVisible;





    private boolean feedbackVisible = false;

    /**
     * Built in the constructor; see the notes there on why the same instance is reused.
     */
    private Runnable hideFeedbackRunnable;

    private ViewGroup layoutContainer, controlsContainer, helpOverlay;

    // Counters updated throughout the class; their parity selects trap branches.
    private static int stateIndex;
    private static int stateBase;
    FrameLayout frameContainer;

    /**
     * A negative status is returned as it is. Without a complete preview frame the method returns
     * early; otherwise the last frame is turned into a bitmap, validated, and scored by
     * logValidationResult in manual mode or handleValidationResult otherwise, both of which return
     * 0 or -2.
     */
    @Override
    public int evaluateFrameForIdealCaptureEnvironmentTest(int status) {
        if (status < 0) {
            stateIndex = (stateBase + 93) % 128;
            stateBase = (stateIndex + 73) % 128;
            return status;
        }
        byte[] lastFrame = cameraPreview.getLastCompleteFrameBytes();
        if (lastFrame == null) {
            int next = stateIndex + 73;
            stateBase = next % 128;
            return next % 2 == 0 ? -2 : 71;
        }
        Bitmap currentFrame = cameraPreview.getSinglePreviewFrameSynchronous(lastFrame);

        final BaseValidationPresenter.IdValidationResult result = basePresenter.getIdValidationResult(currentFrame,
                false);
        if (basePresenter.isManualCaptureMode()) {
            return logValidationResult(result);
        }
        return handleValidationResult(result);
    }

    private static Object applyControlsVisibility(Object[] args) {
        // Handler for dispatch case 12, reached through updateCaptureState and
        // setCameraUIVisibility; the title follows the flag only for front and back ID, the
        // shutter only in manual capture mode, and the panel through case 17.
        ValidationActivity activity = (ValidationActivity) args[0];
        boolean visible = (Boolean) args[1];
        int next = stateIndex + 63;
        stateBase = next % 128;
        ValidationPhase validationPhase = activity.getValidationPhase();
        if (next % 2 != 0) {
            // deliberately throws ArithmeticException
            int trap = 51 / 0;
        }
        if (validationPhase == ValidationPhase.SCAN_ID_FRONT || validationPhase == ValidationPhase.SCAN_ID_BACK) {
            activity.setTitleVisible(visible);
        }
        if (activity.basePresenter.isManualCaptureMode()) {
            int shutterStep = stateIndex + 3;
            stateBase = shutterStep % 128;
            boolean oddStep = shutterStep % 2 != 0;
            activity.setShutterButtonVisible(visible);
            if (oddStep) {
                throw null;
            }
            stateIndex = (stateBase + 81) % 128;
        }
        activity.dispatchFlag(visible);
        return null;
    }

    private static void logTick(Long tick) {
        // Step of the countdown chain: logs a runtime-built message and ignores the tick.
        stateBase = (stateIndex + 53) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString("", length, decoded);

        Timber.d(((String) decoded[0]).intern());
        stateBase = (stateIndex + 9) % 128;
    }

    public void initShutterButtonPosition() {
        // Places the shutter so its centre sits three quarters of the gap below the overlay,
        // measured from the bottom, clamped at 0. Example: screen height 2000, overlay bottom
        // 1600, button height 200 gives 400 × 3 / 4 - 100 = 200 px; the cast needs the shutter to
        // sit in a RelativeLayout.
        stateBase = (stateIndex + 25) % 128;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) shutterButton.getLayoutParams();
        lp.bottomMargin = Math.max((getScreenHeight() - getTriggerRectAbsolute().bottom) * 3 / 4 - lp.height / 2, 0);
        shutterButton.setLayoutParams(lp);
        int next = stateIndex + 95;
        stateBase = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * This screen always uses the fullscreen camera preview.
     */
    @Override
    public CameraPreviewType getCameraType() {
        stateIndex = (stateBase + 115) % 128;
        CameraPreviewType type = CameraPreviewType.FULLSCREEN;
        stateIndex = (stateBase + 57) % 128;
        return type;

    }

    /**
     * Restarts validation, runs the case 17 panel toggle first with false and then with true, and
     * shows the central progress bar.
     */
    public void onBtnHelpContinue() {
        stateBase = (stateIndex + 13) % 128;
        basePresenter.startValidation();
        dispatch(new Object[]{this, Boolean.FALSE}, -244677892, 244677909, System.identityHashCode(this));
        dispatchFlag(true);
        showLoading(true);
        stateBase = (stateIndex + 109) % 128;
    }

    /**
     * After the base init, positions the shutter from the overlay bounds and shows the panel
     * through case 17 with true.
     */
    @Override
    public void initValidation() {
        stateIndex = (stateBase + 23) % 128;
        super.initValidation();

        initShutterButtonPosition();

        dispatchFlag(true);
        stateIndex = (stateBase + 53) % 128;
    }

    /**
     * Removes any pending hide and posts a new one, so the feedback slides out on the next pass of
     * the message loop even if a delayed hide was scheduled; feedbackVisible is cleared at once.
     */
    @Override
    public void hideFeedback() {
        stateIndex = (stateBase + 105) % 128;
        feedbackView.removeCallbacks(hideFeedbackRunnable);
        feedbackView.post(hideFeedbackRunnable);
        feedbackVisible = false;
        int next = stateBase + 73;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    private void setOptionalButtonVisible(boolean show) {
        // Shows the optional button or removes it with GONE.
        int base = ValidationActivity.stateBase;
        int next = base + 119;
        stateIndex = next % 128;
        int visibility = View.VISIBLE;
        View view = optionalButton;
        if (next % 2 == 0) {
            // deliberately throws ArithmeticException
            int trap = 28 / 0;
        }
        if (show) {
            stateIndex = (base + 95) % 128;
        } else {
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    /**
     * Wires this class's button listeners once the base class has initialised its views.
     */
    @Override
    public void initializeUiViews() {
        stateBase = (stateIndex + 101) % 128;
        super.initializeUiViews();


        setupButtonListeners();
        stateBase = (stateIndex + 117) % 128;
    }

    /**
     * Hides the feedback, drops the preview without animation and announces manual mode.
     */
    @Override
    public void enteredManualCaptureMode() {
        stateBase = (stateIndex + 105) % 128;
        super.enteredManualCaptureMode();
        Object[] decoded = new Object[1];
        decodeString("",
                true, new int[]{}, decoded);
        Timber.d(((String) decoded[0]).intern());
        hideFeedback();
        resetCaptureLayout(false);
        showManualModeHint();
        stateBase = (stateIndex + 91) % 128;
    }

    /**
     * When the ID help panel or the modal container is visible, back closes it through
     * onBtnHelpContinue; only with both hidden does the base class handle back.
     */
    @Override
    public void onBackPressed() {
        int next = stateBase + 105;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            if (getActivePanel().getVisibility() != View.VISIBLE && modalScreensContainer.getVisibility() != View.VISIBLE) {
                super.onBackPressed();
                return;
            }
            onBtnHelpContinue();
            stateBase = (stateIndex + 123) % 128;
            return;
        }
        getActivePanel().getVisibility();
        throw null;
    }


    /**
     * Only defers to the base class between counter steps.
     */
    @Override
    public void closeScreen() {
        stateBase = (stateIndex + 111) % 128;
        super.closeScreen();
        stateIndex = (stateBase + 41) % 128;
    }

    /**
     * In countdown mode the countdown is hidden and the method returns before hideFeedback; other
     * modes hide the feedback.
     */
    @Override
    public void hideAutocaptureUI() {
        stateBase = (stateIndex + 69) % 128;
        super.hideAutocaptureUI();
        if (getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown) {
            int next = stateIndex + 123;
            stateBase = next % 128;
            boolean oddStep = next % 2 != 0;
            setCountdownVisible(false);
            if (!oddStep) {
                return;
            }
            throw null;
        }
        hideFeedback();
        stateBase = (stateIndex + 25) % 128;
    }

    @Override
    public void flashPreview(Bitmap bitmap) {
        // Hides the capture controls through case 12 with false before the preview is shown.
        updateCaptureState(false);
        boolean hasSize;
        // A null bitmap or one with zero width or height counts as having no size, which falls
        // back to a 0.75 aspect ratio and a corner factor of 1.
        if (bitmap != null && bitmap.getHeight() != 0) {
            stateIndex = (stateBase + 79) % 128;
            if (bitmap.getWidth() != 0) {
                stateIndex = (stateBase + 113) % 128;
                hasSize = true;
            } else {
                hasSize = false;
            }
        } else {
            hasSize = false;
        }
        float floatExpr;
        if (hasSize) {
            stateBase = (stateIndex + 13) % 128;
            floatExpr = (float) bitmap.getWidth() / bitmap.getHeight();
            stateIndex = (stateBase + 75) % 128;
        } else {
            floatExpr = 0.75f;
        }

        // The available width is the screen width minus two margins and two frame thicknesses;
        // images narrower than 3:4 shrink it in proportion. Example: screen 1080, margin 40, frame
        // 10 gives 980; a 600 × 1000 bitmap (0.6) gives 980 × 0.8 = 784.
        int width = getScreenWidth() - (photoPreviewMarginHorizontal * 2 + photoPreviewFrameThickness * 2);
        if (floatExpr < 0.75f) {
            width = (int) (width * (floatExpr / 0.75f));
        }
        float factor;
        if (!hasSize) {
            factor = 1.f;
        } else {
            int next = stateIndex + 73;
            stateBase = next % 128;
            // Corners are rounded on the full-size bitmap, so the radius is scaled by bitmap width
            // over view width: 600 / 784 ≈ 0.77 turns a 20 px inner radius into 15 px.
            factor = next % 2 != 0 ? (float) bitmap.getWidth() + width : (float) bitmap.getWidth() / width;
        }

        int radius = roundedRectangleOuterRadius;
        int border = photoPreviewFrameThickness;

        // The container adds the frame on each side: in the example above 784 + 20 = 804 wide and
        // (int) (784 / 0.6) + 20 = 1326 high.
        final int parentViewWidth = border * 2 + width;
        final int parentViewHeight = (int) (width / floatExpr) + border * 2;

        final ValidationActivity self = this;
        ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                .load(bitmap)
                .skipMemoryCache(true))
                .transform(new RoundedCorners((int) ((radius - border) * factor))))
                .listener(new RequestListener() {
                    private static int callbackStateIndex;
                    private static int callbackStateBase = 1;

                    // Delegates to the Drawable overload below with the resource cast to Drawable.
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        int next = callbackStateBase + 5;
                        callbackStateIndex = next % 128;
                        if (next % 2 == 0) {
                            return onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                        }
                        onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                        throw null;
                    }

                    // Saves the rounded bitmap to the repository's images directory for the
                    // current document type, and returns false so Glide still puts the image into
                    // previewImage; the cast assumes the loaded drawable is a BitmapDrawable.
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        callbackStateBase = (callbackStateIndex + 13) % 128;
                        ValidationActivity activity = self;
                        activity.presenter.saveRoundedImage(activity.getRepo().getImagesDirectory(), self.getDocumentType(), ((BitmapDrawable) drawable).getBitmap());
                        callbackStateIndex = (callbackStateBase + 53) % 128;
                        return false;
                    }

                    // A failed load only steps the counters and returns false, so Glide handles
                    // the failure itself and no rounded image is saved.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        int base = callbackStateBase;
                        callbackStateIndex = (base + 5) % 128;
                        callbackStateIndex = (base + 39) % 128;
                        return false;
                    }
                })
                .into(previewImage);

        // The resize is posted so it runs after the Glide request has been set up on previewImage.
        previewImage.post(() -> self.resizePreview(parentViewWidth, parentViewHeight));
    }


    /**
     * Returns the flag kept by setUploadProgressVisible.
     */
    public boolean isUploadProgressVisible() {
        int next = stateBase + 25;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return uploadProgressVisible;
        }
        throw null;
    }

    /**
     * The base class handles the result first and then the presenter gets the same request code,
     * result code and intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        stateBase = (stateIndex + 37) % 128;
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
        stateBase = (stateIndex + 49) % 128;
    }

    /**
     * This screen reports support for delayed onboarding unconditionally.
     */
    @Override
    public boolean isDelayedOnboardingSupported() {
        int base = ValidationActivity.stateBase;
        stateIndex = (base + 1) % 128;
        stateIndex = (base + 33) % 128;
        return true;
    }



    /**
     * Defers to the base class; nearly every branch decision in this class reads the phase through
     * this method.
     */
    @Override
    public ValidationPhase getValidationPhase() {
        int next = stateBase + 5;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return super.getValidationPhase();
        }
        super.getValidationPhase();
        throw null;
    }

    /**
     * The only returning path gives Modules.ID, whatever the phase, including document scans.
     */
    @NonNull
    @Override
    public Modules getModule() {
        int next = stateIndex + 87;
        stateBase = next % 128;
        if (next % 2 == 0) {
            return Modules.ID;
        }
        Modules unreachable = Modules.AE_SIGNATURE;
        throw null;
    }

    /**
     * Maps each capture phase to its screen name; any other phase gives ScreenName.VALIDATION.
     */
    @NonNull
    @Override
    public ScreenName getScreenName() {
        int next = stateBase + 85;
        stateIndex = next % 128;

        if (next % 2 == 0) {
            ValidationPhase phase = getValidationPhase();
            // deliberately throws ArithmeticException
            int trap = 88 / 0;
            switch (phase) {
                case SCAN_ID_FRONT:
                    return ScreenName.FRONT_ID_CAMERA_CAPTURE;
                case SCAN_PASSPORT:
                    return ScreenName.PASSPORT_CAMERA_CAPTURE;
                case SCAN_ID_BACK:
                    return ScreenName.BACK_ID_CAMERA_CAPTURE;
                case SCAN_DOCUMENT:
                    return ScreenName.DOCUMENT_CAMERA_CAPTURE;
                default:
                    break;
            }
        } else {
            switch (getValidationPhase()) {
                case SCAN_ID_FRONT:
                    return ScreenName.FRONT_ID_CAMERA_CAPTURE;
                case SCAN_PASSPORT:
                    return ScreenName.PASSPORT_CAMERA_CAPTURE;
                case SCAN_ID_BACK:
                    return ScreenName.BACK_ID_CAMERA_CAPTURE;
                case SCAN_DOCUMENT:
                    return ScreenName.DOCUMENT_CAMERA_CAPTURE;
                default:
                    break;
            }
        }

        ScreenName name = ScreenName.VALIDATION;
        stateBase = (stateIndex + 81) % 128;
        return name;
    }

    /**
     * Returns the inherited camera field.
     */
    @Override
    public Camera getCamera() {
        int next = stateIndex + 71;
        stateBase = next % 128;

        if (next % 2 == 0)
            return camera;
        else
            throw null;
    }

    /**
     * Returns the base class's document type.
     */
    @Override
    public DocumentType getDocumentType() {
        stateIndex = (stateBase + 15) % 128;

        DocumentType documentType = super.getDocumentType();



        int next = stateIndex + 121;
        stateBase = next % 128;
        if (next % 2 == 0)
            return documentType;
        else
            throw null;
    }

    // Control-flow counters, updated on every branch.
    private static int flowCounterA;

    private static int flowCounterB;

    private FrameLayout containerLayout;
    private ImageView imageView;

    /**
     * After the base setup, hides the upload progress row when it has been bound and announces
     * that the back camera has started.
     */
    @Override
    public void onCameraSourceCreated() {
        super.onCameraSourceCreated();

        if ((uploadProgress != null ? 54 : '?') != '?') {
            int step = flowCounterA + 79;
            flowCounterB = step % 128;
            int i = step % 2;
            uploadProgress.setVisibility(View.INVISIBLE);
            int step2 = flowCounterA + 119;
            flowCounterB = step2 % 128;
            int i2 = step2 % 2;
        }
        talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_back_camera_started);
    }

    /**
     * Face detection results are ignored on this screen.
     */
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        int i = flowCounterA + 35;
        flowCounterB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Hides the camera UI with a listener whose onTransitionEnd starts the environment test, then
     * hides feedback, stops validation, flashes the bitmap into the preview and announces success
     * before the base class continues. The listener fires when the overlay transition ends, after
     * these steps.
     */
    @Override
    public void onImageTaken(final Bitmap bitmap) {
        ValidationActivity host = this;
        setCameraUIVisibility(false, new Transition.TransitionListener() {

            private static byte[] nameTable = null;
            private static int nameSeed;
            private static int decodeStepA;
            private static int decodeStepB;
            private static int sequenceB;
            private static int sequenceA;
            private static long encodedBase;

            static {
                nameSeed = 0;
                initNameTable();
                decodeStepA = 0;
                decodeStepB = 1;
                sequenceB = 0;
                sequenceA = 1;
                encodedBase = 1836102959330649026L;
            }

            // Any result other than -1 allows frame streaming again; -1 only logs a runtime-built
            // message.
            private void onCaptureEnvironmentResult(Integer integer) {
                int i1 = sequenceA + 37;
                sequenceB = i1 % 128;
                if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                    if ((integer.intValue() == -1 ? 1 : 0) != 1) {
                        host.setFrameStreamingAllowed(true);
                        int i2 = sequenceB + 97;
                        sequenceA = i2 % 128;
                        int i3 = i2 % 2;
                        return;
                    }
                    int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 33923;
                    Object[] os = new Object[1];
                    decryptStringInto("", i2, os);
                    Timber.d(((String) os[0]).intern());
                    return;
                }
                integer.intValue();
                throw null;
            }

            // A cancelled transition only steps the counters, so the environment test starts only
            // when a transition ends.
            @Override
            public void onTransitionCancel(@NonNull Transition transition) {
                int i = sequenceB + 65;
                sequenceA = i % 128;
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                throw null;
            }

            // The test starts only when the SDK is neither in capture-only nor in delayed mode and
            // the phase is not a document scan; the Single runs on io and its subscription goes
            // into the activity's disposables.
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                int i1 = sequenceB + 87;
                sequenceA = i1 % 128;
                int i2 = i1 % 2;
                int i3 = 0;
                if ((i2 == 0 ? 0 : 1) != 0) {
                    if ((!IncodeWelcome.getInstance().isCaptureOnlyMode() ? 1 : i3) != 0
                            && (!IncodeWelcome.getInstance().isDelayedMode() ? 26 : 53) != 53
                            && (ValidationPhase.SCAN_DOCUMENT != host.getValidationPhase() ? 90 : 61) != 61) {
                        ValidationActivity activity = host;
                        activity.disposables.add(accessPresenter(activity)
                                .getIdealCaptureEnvironmentTestSingle(host).subscribeOn(Schedulers.io())
                                .subscribe(integer -> onCaptureEnvironmentResult(integer), Timber::e));
                        int i4 = sequenceB + 11;
                        sequenceA = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    return;
                }
                IncodeWelcome.getInstance().isCaptureOnlyMode();
                throw null;
            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {
                int i = sequenceB + 55;
                sequenceA = i % 128;
                int i2 = i % 2;
            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {
                int i = sequenceA + 55;
                sequenceB = i % 128;
                if ((i % 2 != 0 ? 0 : 1) != 0) {
                    return;
                }
                throw null;
            }

            @Override
            public void onTransitionStart(@NonNull Transition transition) {
                int i = sequenceA + 31;
                sequenceB = i % 128;
                if ((i % 2 != 0 ? 0 : 1) == 1) {
                    return;
                }
                throw null;
            }

            // Decodes an obfuscated string into os[0] through reflectively loaded helpers.
            private static void decryptStringInto(String s, int key, Object[] os) {
                // Pass one maps each input char through a reflective helper to a long and XORs it
                // with a mask built from encodedBase; pass two narrows each long to a char.
                int i = decodeStepA + 107;
                int i1 = i % 128;
                decodeStepB = i1;
                if ((i % 2 == 0 ? 0 : 1) != 0) {
                    Object o;
                    if ((s != null ? 0 : 1) != 0) {
                        o = s;
                    } else {
                        i1 += 21;
                        decodeStepA = i1 % 128;
                        if ((i1 % 2 != 0 ? 0 : 1) == 0) {
                            s.toCharArray();
                            throw null;
                        }
                        o = s.toCharArray();
                        int i2 = decodeStepA + 79;
                        decodeStepB = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    char[] cs = (char[]) o;
                    com.runtime.strings.DecoderState data = new com.runtime.strings.DecoderState();
                    data.key = key;
                    int length = cs.length;
                    long[] ls = new long[length];
                    data.index = 0;
                    Throwable e;
                    while (true) {
                        int i2 = data.index;
                        if (i2 >= cs.length) {
                            char[] cs1 = new char[length];
                            data.index = 0;
                            while (true) {
                                int i3 = data.index;
                                if (i3 >= cs.length) {
                                    os[0] = new String(cs1);
                                    return;
                                }
                                // Casting to char keeps the low 16 bits of each long.
                                cs1[i3] = (char) (int) ls[i3];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = data;
                                    os1[0] = data;
                                    Map map = ReflectionHelper.methodCache;
                                    Object o1 = map.get(-1961731473);
                                    if (o1 == null) {
                                        Class c = (Class) ReflectionHelper.loadClass(1073
                                                - View.resolveSize(0, 0), AndroidCharacter.getMirror('0') - 14,
                                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeLookupName(b, b1, (byte) b1, os2);
                                        o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                        map.put(-1961731473, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            break;
                        }
                        char c = cs[i2];
                        Map map;
                        long longValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = data;
                            os1[1] = data;
                            os1[0] = (int) c;
                            map = ReflectionHelper.methodCache;
                            Object o1 = map.get(-962462024);
                            if (o1 == null) {
                                Class c1 = (Class) ReflectionHelper.loadClass(TextUtils.getOffsetBefore("",
                                        0) + 938, TextUtils.getTrimmedLength("") + 43,
                                        (char) (54622 - (android.os.Process.myPid() >> 22)));
                                byte b = (byte) (nameSeed & 1);
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeLookupName(b, b1, (byte) b1, os2);
                                o1 = c1.getMethod((String) os2[0], int.class, Object.class, Object.class);
                                map.put(-962462024, o1);
                            }
                            longValue = (Long) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        ls[i2] = longValue ^ (encodedBase ^ 0x4ecb6a85665d8a6cL);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = data;
                            os1[0] = data;
                            Object o1 = map.get(-1961731473);
                            if (o1 == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class c1 = (Class) ReflectionHelper.loadClass((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 1073,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeLookupName(b, b1, (byte) b1, os2);
                                o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                map.put(-1961731473, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        break;
                    }
                    // A failed reflective call ends here, and its cause, when present, is rethrown
                    // unchecked in place of the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrowUnchecked(cause);
                    }
                    throw rethrowUnchecked(e);
                }
                throw null;
            }

            // Called from the listener's static block to set the name table and seed before any
            // lookup.
            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 15;
            }

            // Builds a reflective method name from the name table into os[0].
            private static void decodeLookupName(int i, short s, byte b, Object[] os) {
                // The name has b × 2 + 1 bytes; the first is 116 - i × 5 and each later byte
                // subtracts the next table byte, starting from index 4 - s × 3.
                int i1 = 116 - i * 5;
                byte[] bs = nameTable;
                int i2 = 4 - s * 3;
                int i3 = b * 2 + 1;
                byte[] bs1 = new byte[i3];
                int i4 = i3 - 1;
                int i5;
                if (bs == null) {
                    i1 = -i2 + i4;
                    i2++;
                    i5 = 0;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i1;
                    if (i5 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i5++;
                    byte b1 = bs[i2];
                    i2++;
                    i1 = -b1 + i1;
                }
            }
        });
        hideFeedback();
        basePresenter.stopValidation();
        flashPreview(bitmap);
        talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_autocapture_success);
        super.onImageTaken(bitmap);
        int i = flowCounterA + 45;
        flowCounterB = i % 128;
        if ((i % 2 == 0 ? 48 : 76) == 76) {
            return;
        }
        throw null;
    }

    /**
     * Stops orientation updates and hides the feedback before the base pause, so no rotation or
     * feedback animation runs while paused.
     */
    @Override
    public void onPause() {
        int i = flowCounterA + 121;
        flowCounterB = i % 128;
        if ((i % 2 == 0 ? '<' : '^') != 60) {
            orientationListener.disable();
            hideFeedback();
            super.onPause();
            return;
        }
        orientationListener.disable();
        hideFeedback();
        super.onPause();
        throw null;
    }

    /**
     * Re-enables orientation updates, then shows the help subtexts whose strings are non-empty:
     * three ID subtexts, or four document subtexts for SCAN_DOCUMENT, each through dispatch case 5
     * (-1659692600 + 1659692605).
     */
    @Override
    public void onResume() {
        int i = flowCounterA + 53;
        flowCounterB = i % 128;
        int i2 = i % 2;
        super.onResume();
        orientationListener.enable();
        if ((getValidationPhase() == ValidationPhase.SCAN_DOCUMENT ? (char) 7 : 'h') != 7) {
            dispatch(new Object[]{this, issueSubtext1, Integer.valueOf(R.string.onboard_sdk_id_scan_help_common_issue_subtext_1)}, -1659692600, 1659692605, R.string.onboard_sdk_id_scan_help_common_issue_subtext_1);
            dispatch(new Object[]{this, issueSubtext2, Integer.valueOf(R.string.onboard_sdk_id_scan_help_common_issue_subtext_2)}, -1659692600, 1659692605, R.string.onboard_sdk_id_scan_help_common_issue_subtext_2);
            dispatch(new Object[]{this, issueSubtext3, Integer.valueOf(R.string.onboard_sdk_id_scan_help_common_issue_subtext_3)}, -1659692600, 1659692605, R.string.onboard_sdk_id_scan_help_common_issue_subtext_3);
            return;
        }
        int i4 = flowCounterB + 63;
        flowCounterA = i4 % 128;
        int i5 = i4 % 2;
        dispatch(new Object[]{this, documentIssueSubtext1, Integer.valueOf(R.string.onboard_sdk_document_scan_help_common_issue_subtext_1)}, -1659692600, 1659692605, R.string.onboard_sdk_document_scan_help_common_issue_subtext_1);
        dispatch(new Object[]{this, documentIssueSubtext2, Integer.valueOf(R.string.onboard_sdk_document_scan_help_common_issue_subtext_2)}, -1659692600, 1659692605, R.string.onboard_sdk_document_scan_help_common_issue_subtext_2);
        dispatch(new Object[]{this, documentIssueSubtext3, Integer.valueOf(R.string.onboard_sdk_document_scan_help_common_issue_subtext_3)}, -1659692600, 1659692605, R.string.onboard_sdk_document_scan_help_common_issue_subtext_3);
        Object[] objArr = new Object[3];
        objArr[0] = this;
        objArr[1] = documentIssueSubtext4;
        objArr[2] = Integer.valueOf(R.string.onboard_sdk_document_scan_help_common_issue_subtext_4);
        dispatch(objArr, -1659692600, 1659692605, R.string.onboard_sdk_document_scan_help_common_issue_subtext_4);
        int i6 = flowCounterB + 57;
        flowCounterA = i6 % 128;
        int i7 = i6 % 2;
    }

    /**
     * Capture-only mode hands back the capture result; otherwise delayed mode proceeds with the
     * stored result and normal mode uploads the saved scan.
     */
    @Override
    public void onReviewContinueClicked() {
        if ((IncodeWelcome.getInstance().isCaptureOnlyMode() ? (char) 22 : '=') == 22) {
            int i = flowCounterB + 65;
            flowCounterA = i % 128;
            int i2 = i % 2;
            super.proceedCaptureOnlyIdScanResult();
            int i3 = flowCounterB + 101;
            flowCounterA = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            throw null;
        }
        if ((IncodeWelcome.getInstance().isDelayedMode() ? '7' : ' ') != '7') {
            super.uploadSavedScan();
            return;
        }
        int i5 = flowCounterB + 41;
        flowCounterA = i5 % 128;
        int i6 = i5 % 2;
        super.proceedDelayedScanResult();
    }

    /**
     * Hides the shutter and shows the upload progress row when an upload starts.
     */
    @Override
    public void onUploadStarted(ValidationPhase validationPhase) {
        int i = flowCounterA + 31;
        flowCounterB = i % 128;
        int i2 = i % 2;
        setShutterButtonVisible(false);
        setUploadProgressVisible(true);
        int i3 = flowCounterA + 49;
        flowCounterB = i3 % 128;
        if ((i3 % 2 == 0 ? 50 : 10) == 10) {
            return;
        }
        throw null;
    }
    private static int branchMirror;

    TextView skipText;

    FrameLayout previewFrame;
    int retryCount;

    private Animation scaleInAnimation;
    private Animation disappearAnimation;

    private FrameLayout overlayFrame;
    private FrameLayout cameraFrame;
    private FrameLayout feedbackFrame;
    private ViewGroup validatedOverlay, cameraControls;
    private ProgressBar streamingProgress;

    /**
     * Read from a boolean resource in safeOnCreate; picks the vertical or horizontal ID help
     * layout.
     */
    private boolean needHelpVertical = false;


    /**
     * setupComponent runs first so injection happens before the base create; rootView and
     * uploadDescription, used below, are set by bindViews, which runs from setContentView.
     */
    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        setupComponent();
        super.safeOnCreate(savedInstanceState);

        TextViewUtils.saveTextSize(uploadDescription);

        presenter = new ValidationPresenter(this);

        // The preview size is set to 1280 × 720.
        previewHeight = 720;
        previewWidth = 1280;
        orientationListener = new ValidationOrientationEventListener(this);

        // Both animations come from the same resource but are separate objects, so the hint image
        // and hint text each run their own.
        scaleInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in_and_disappear);
        disappearAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in_and_disappear);

        disposables = new CompositeDisposable();
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> applyWindowInsets(v, insets));

        needHelpVertical = getResources().getBoolean(R.bool.onboard_sdk_need_help_vertical);

        // The keys sum to 6, so the no-network snackbar's retry is set to upload the saved scan.
        dispatch(new Object[]{this}, -407773674, 407773680, System.identityHashCode(this));


        // With streaming enabled, the streaming progress view is shown when it exists in the
        // layout.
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
        // Logs the state, phase and UX mode, then lets the base class see the state before this
        // screen reacts to it.
        Object[] decoded = new Object[1];
        decodeString("", false, new int[]{}, decoded);
        Timber.d(((String) decoded[0]).intern(), validationState, getValidationPhase(), getAutocaptureUXMode());
        super.onValidationStateChanged(validationState);
        switch (validationState) {
            // A wrong-side detection shows a not-accepted hint matched to the ID type; other ID
            // types fall out of the switch with no feedback.
            case ID_FRONT_BACK_ID_DETECTED:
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
            case ID_BACK_FRONT_ID_DETECTED:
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
            // A detected side sets the secondary title for that side and hides the hint; a
            // detected passport only hides the hint.
            case ID_FRONT_DETECTED:
                setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_front_secondary_text);
                setHintVisibility(false);
                return;
            case ID_BACK_DETECTED:
                setTitleTextAndVisibility(R.string.onboard_sdk_validation_show_back_secondary_text);
                setHintVisibility(false);
                return;
            case PASSPORT_DETECTED:
                setHintVisibility(false);
                return;
            // While the server validates, the description shows and speaks the same in-progress
            // text for every scan type.
            case DOCUMENT_VALIDATION_IN_PROGRESS:
            case ID_FRONT_VALIDATION_IN_PROGRESS:
            case ID_BACK_VALIDATION_IN_PROGRESS:
            case PASSPORT_VALIDATION_IN_PROGRESS:
                uploadDescription.setText(R.string.onboard_sdk_validation_on_server_in_progress);
                talkBackAccessibilityText(R.string.onboard_sdk_validation_on_server_in_progress);
                return;
            // A validated front runs the success flow, which ends by restoring the light border
            // and continuing from review.
            case ID_FRONT_VALIDATION_COMPLETED:
                showSuccessAndAdvance((Action) createSuccessAction(new Object[]{this}), R.string.onboard_sdk_validation_front_id_validated);
                return;
            // Front glare, sharpness, shadow, no-face, readability and validation errors restart
            // the front scan after retry; the classification error restarts the preview instead.
            case ID_FRONT_GLARE_ERROR: {
                showCaptureFeedback(R.string.onboard_sdk_validation_glare_detected, createSetSelectedChildViewRunnable());
                int i = branchMirror + 113;
                branchCounter = i % 128;
                return;
            }
            case ID_FRONT_SHARPNESS_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_sharpness_failed, createSetSelectedChildViewRunnable());
                return;
            case ID_FRONT_SHADOW_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_shadow_failed, createSetSelectedChildViewRunnable());
                return;
            case ID_FRONT_NO_FACES_FOUND:
                showCaptureFeedback(R.string.onboard_sdk_validation_front_id_no_face, createSetSelectedChildViewRunnable());
                return;
            case ID_FRONT_READABILITY_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_id_readability_failed, createSetSelectedChildViewRunnable());
                return;
            case ID_FRONT_CLASSIFICATION_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_classification_failed, createPendingActionRunnable());
                return;
            case ID_FRONT_VALIDATION_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_capture_failed_title, createSetSelectedChildViewRunnable());
                return;
            case ID_FRONT_VALIDATION_TOTAL_FAILURE: {
                // skipBackIdCapture both selects finishCaptureStep's branch and is passed as the
                // last runValidationFlow flag, which becomes showRetryOptions'
                // isHintOverlayVisible.
                boolean skipBackIdCapture = basePresenter.getIdScanResult().skipBackIdCapture;
                runValidationFlow(R.string.onboard_sdk_validation_classification_failed, false, false, true,
                        createUpdateRunnable(skipBackIdCapture), skipBackIdCapture);
                return;
            }
            case VOICE_OVER_FRONT_SUCCESS:
                showFeedback(ValidationFeedback.VOICE_OVER_FRONT_SUCCESS);
                return;
            case VOICE_OVER_FRONT_FAILURE:
                showFeedback(ValidationFeedback.VOICE_OVER_FRONT_FAILURE);
                return;
            // The back ID errors restart the back scan; the back classification error uses
            // resetAfterError instead.
            case ID_BACK_GLARE_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_glare_detected, createTaxIdContinueRunnable());
                return;
            case ID_BACK_SHARPNESS_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_sharpness_failed, createTaxIdContinueRunnable());
                return;
            case ID_BACK_SHADOW_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_shadow_failed, createTaxIdContinueRunnable());
                return;
            case ID_BACK_READABILITY_ERROR: {
                showCaptureFeedback(R.string.onboard_sdk_validation_id_readability_failed, createTaxIdContinueRunnable());
                int i = branchCounter + 61;
                branchMirror = i % 128;
                return;
            }
            case ID_BACK_CLASSIFICATION_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_classification_failed, getAfterDismissAction());
                return;
            case ID_BACK_VALIDATION_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_capture_failed_title, createTaxIdContinueRunnable());
                return;
            // A validated back ID runs the success flow with a completion action that does nothing
            // further on this screen.
            case ID_BACK_VALIDATION_COMPLETED:
                showSuccessAndAdvance(createIdleCallback(), R.string.onboard_sdk_validation_back_id_validated);
                return;
            // Back ID total failure continues through dispatchContinueAction, which skips the
            // phase.
            case ID_BACK_VALIDATION_TOTAL_FAILURE:
                runValidationFlow(R.string.onboard_sdk_validation_classification_failed, false, false, true,
                        getAntifraudRunnable(), true);
                return;
            case DOCUMENT_VALIDATION_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_no_document_detected_title, createSetErrorRunnable());
                return;
            // Document total failure uses the default-case runnable from dispatch (keys sum to 0)
            // and passes isValid false, so the preview gets the referred border.
            case DOCUMENT_VALIDATION_TOTAL_FAILURE:
                runValidationFlow(R.string.onboard_sdk_validation_no_document_detected_title, false, false, false,
                        (Runnable) dispatch(new Object[]{this}, 118462761, -118462761, System.identityHashCode(this)),
                        true);
                return;
            case PASSPORT_VALIDATION_COMPLETED:
                showSuccessAndAdvance(createCaptureCallback(), R.string.onboard_sdk_validation_passport_validated);
                return;
            // Passport glare, sharpness and shadow errors restart the preview; classification,
            // validation and readability errors rescan the passport.
            case PASSPORT_GLARE_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_glare_detected, createPendingActionRunnable());
                return;
            case PASSPORT_SHARPNESS_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_passport_sharpness_failed, createPendingActionRunnable());
                return;
            case PASSPORT_SHADOW_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_shadow_failed, createPendingActionRunnable());
                return;
            case PASSPORT_CLASSIFICATION_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_passport_classification_failed, createSelfieRunnable());
                return;
            case PASSPORT_VALIDATION_TOTAL_FAILURE:
                runValidationFlow(R.string.onboard_sdk_validation_passport_classification_failed, false, false, true,
                        getAntifraudRunnable(), true);
                return;
            case PASSPORT_VALIDATION_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_capture_failed_title, createSelfieRunnable());
                return;
            case PASSPORT_READABILITY_ERROR:
                showCaptureFeedback(R.string.onboard_sdk_validation_capture_failed_title, createSelfieRunnable());
                return;
            // An unacceptable ID type runs the failure flow and then restarts the preview on
            // retry.
            case ID_TYPE_UNACCEPTABLE:
                runValidationFlow(R.string.onboard_sdk_validation_id_type_unacceptable, false, true, true,
                        createPendingActionRunnable(), false);
                return;
            // Size problems are only spoken, too far or too close, with no visual feedback here.
            case ID_PROCESSING_TOO_SMALL_ID_DETECTED:
                talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_id_too_far);
                return;
            case ID_PROCESSING_TOO_LARGE_ID_DETECTED:
                talkBackAccessibilityText(R.string.onboard_sdk_validation_voice_over_id_too_close);
                break;
            default:
                break;
        }
    }


    /**
     * Slides the preview out through the animated resetCaptureLayout.
     */
    @Override
    public void removePreview() {
        int i = branchMirror + 93;
        branchCounter = i % 128;
        resetCaptureLayout(true);
        int i2 = branchCounter + 121;
        branchMirror = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 39 / 0;
        }
    }

    /**
     * Stops the dot animation if one was created, then destroys the presenter and disposes the
     * subscriptions before the base destroy.
     */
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

    /**
     * Drops the preview, sets the presenter back to SCAN_ID_BACK and shows the camera UI and the
     * hint.
     */
    @Override
    public void scanAgainBack() {
        int i = branchCounter + 85;
        branchMirror = i % 128;
        removePreview();
        basePresenter.setIdValidationPhase(ValidationPhase.SCAN_ID_BACK);
        setCameraUIVisibility(true);
        setHintVisibility(true);
        int i2 = branchCounter + 65;
        branchMirror = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 68 / 0;
        }
    }

    /**
     * When the picture is provided externally there is no camera to rescan with, so back is
     * handled instead; otherwise the preview is dropped, the shutter shown and the document phase
     * restarted.
     */
    @Override
    public void scanAgainDocument() {
        if (!isPictureProvidedExternally()) {
            removePreview();
            setShutterButtonVisible(true);
            basePresenter.setIdValidationPhase(ValidationPhase.SCAN_DOCUMENT);
            setCameraUIVisibility(true);
            setHintVisibility(true);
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

    /**
     * Drops the preview, sets the presenter back to SCAN_ID_FRONT and shows the camera UI and the
     * hint.
     */
    @Override
    public void scanAgainFront() {
        int i = branchCounter + 113;
        branchMirror = i % 128;
        removePreview();
        basePresenter.setIdValidationPhase(ValidationPhase.SCAN_ID_FRONT);
        setCameraUIVisibility(true);
        setHintVisibility(true);
        int i2 = branchCounter + 41;
        branchMirror = i2 % 128;
    }

    /**
     * Drops the preview, sets the presenter back to SCAN_PASSPORT and shows the camera UI.
     */
    @Override
    public void scanAgainPassport() {
        int i = branchMirror + 101;
        branchCounter = i % 128;
        boolean odd = i % 2 != 0;
        removePreview();
        if (odd) {
            basePresenter.setIdValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            setHintVisibility(false);
        } else {
            basePresenter.setIdValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            setHintVisibility(true);
        }
    }


    /**
     * Same as the two-argument form with no transition listener.
     */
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

    /**
     * Applies the controls visibility at once through case 12, then posts the overlay slide so it
     * starts after the current layout pass; as noted at animateOverlayTransition, visible true
     * slides the overlay out.
     */
    public void setCameraUIVisibility(boolean visible, Transition.TransitionListener listener) {
        int i = branchCounter + 19;
        branchMirror = i % 128;
        dispatch(new Object[]{this, Boolean.valueOf(visible)}, 1912161647, -1912161635, System.identityHashCode(this));
        cameraControls.post(() -> animateOverlayTransition(listener, visible));
        int i2 = branchMirror + 45;
        branchCounter = i2 % 128;
    }

    /**
     * bindViews has to follow setContentView because findViewById searches the layout just set.
     */
    @Override
    public void setContentView() {
        int i = branchMirror + 95;
        branchCounter = i % 128;
        setContentView(R.layout.onboard_sdk_activity_fullscreen_camera);
        bindViews();
        if (i % 2 != 0) {
            int unused = 46 / 0;
        }
    }

    /**
     * Shows the shutter or removes it with GONE; hiding it also removes a visible skip text.
     */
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


    /**
     * May be called off the main thread, so the progress update is posted to the UI thread.
     */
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


    /**
     * Shows or removes the upload progress row and keeps uploadProgressVisible in step with it for
     * updateUploadProgress.
     */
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
    private static int flowIndex;
    /**
     * Last orientation that triggered an animation; the orientation listener compares against it
     * and updates it.
     */
    int lastOrientation;
    private ImageView networkBorderView;
    private int previewWidth, previewHeight;
    /**
     * Set in showFeedback only; while true, cancelable feedback is ignored.
     */
    private boolean nonCancelableFeedbackShown = false;

    /**
     * This screen does not ask for screen recording.
     */
    public boolean shouldRecordScreen() {
        return false;
    }

    /**
     * Countdown mode runs the timer chain over the capture timeout; any other mode shows the
     * autocapture feedback.
     */
    @Override
    public void showAutocaptureUI(long capture_timeout) {
        super.showAutocaptureUI(capture_timeout);
        if (getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown) {
            startTimerChain(capture_timeout);
        } else {
            showFeedback(ValidationFeedback.AUTOCAPTURE_FEEDBACK);
        }
    }

    /**
     * Only ID and passport types get a capture hint; other types show nothing.
     */
    @Override
    public void showCaptureHint() {
        if (getIdType().equals(IdScan.IdType.ID)) {
            showFeedback(ValidationFeedback.ID_CAPTURE_HINT);
        } else if (getIdType().equals(IdScan.IdType.PASSPORT)) {
            showFeedback(ValidationFeedback.PASSPORT_CAPTURE_HINT);
        }
    }

    @Override
    public void showFeedback(ValidationFeedback feedback) {
        // Cancelable feedback is dropped while a non-cancelable one is up; a non-cancelable one is
        // shown in every case, and the flag is changed only here when a feedback is shown.
        boolean shouldShow;
        if (!nonCancelableFeedbackShown || !feedback.isCancelable()) {
            shouldShow = true;
        } else {
            shouldShow = false;
        }

        // A non-cancelable feedback stays until another non-cancelable one replaces it
        if (shouldShow) {
            nonCancelableFeedbackShown = !feedback.isCancelable();

            // Cancels any pending hide and ends the running slide, so the new message starts from
            // a settled view and an old timer cannot hide it early.
            feedbackView.removeCallbacks(hideFeedbackRunnable);
            TransitionManager.endTransitions(feedbackContainer);

            Slide slideTransitionFromBottom = new Slide();
            slideTransitionFromBottom.addTarget(feedbackView);
            TextViewUtils.autoFitText(feedbackViewMessage);
            TransitionManager.beginDelayedTransition(feedbackContainer, slideTransitionFromBottom);
            feedbackViewMessage.setText(getString(feedback.getMessageResId()));
            feedbackViewMessage.setCompoundDrawablesWithIntrinsicBounds(0, feedback.getDrawableResId(), 0, 0);
            feedbackView.setVisibility(View.VISIBLE);
            // Non-persistent feedback hides itself after its own delay; persistent feedback stays
            // until hideFeedback or another feedback replaces it.
            if (!feedback.isPersistent()) {
                feedbackView.postDelayed(hideFeedbackRunnable, feedback.getDelayMillis());
            }

            talkBackAccessibilityText(feedback.getVoiceOverMessageResId());
        }
    }

    @Override
    public void showNoNetworkSnackbar() {
        previewImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_fail);
        // Switches the preview to the fail border before showing the no-network message.
        showNoNetworkMessage();
    }

    @Override
    public void showReviewActivity(DocumentType documentType) {
        // Waits for the rounded image on io, pauses one second, then opens review on the main
        // thread; the Completable is in disposables, so destroying the screen first cancels the
        // hand-off.
        disposables.add(
                Completable.fromAction(() -> awaitRoundedImageSaved())
                        .subscribeOn(Schedulers.io())
                        .delay(1000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> startCreateCapture(documentType)));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(e), and the
        // method never returns.
        throw (T) thrown;
    }

    /**
     * Orientation listener.
     */
    class ValidationOrientationEventListener extends OrientationEventListener {
        /**
         * Listens to device rotation and animates the feedback container of the enclosing
         * activity; the static tables below feed its decode helpers.
         */
        private static byte[] decodeTable;
        private static int decodeBase;
        private static short[] shortTable;
        private static int decodeCounter;
        private static int decodeIndex;
        private static int orientationCounter;
        private static int orientationIndex;
        private static int indexKey;
        private static byte[] byteTable;
        private static int offsetKey;
        private static int seedKey;
        /**
         * Keeps the enclosing activity; onOrientationChanged reads lastOrientation, cameraPreview
         * and feedbackContainer from it directly.
         */
        private ValidationActivity activity = ValidationActivity.this;

        static {
            initTables();
            decodeCounter = 0;
            decodeIndex = 1;
            orientationCounter = 0;
            orientationIndex = 1;
            indexKey = 617501712;
            byteTable = new byte[]{};
            offsetKey = -196624964;
            seedKey = 2102139364;
        }

        /**
         * The listener starts disabled; onResume enables it and onPause disables it.
         */
        public ValidationOrientationEventListener(Context context) {
            super(context);
        }

        private static void decodeString(byte mask, short adjust, int lengthKey, int builderKey, int tableOffset,
                Object[] result) {
            // The length comes from a reflective helper combining lengthKey with offsetKey; -1
            // means it is read from the byte table or, without one, the short table.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = offsetKey;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    Map map = com.protect.runtime.lookup.MethodRegistry.methodCache;
                    Object method = map.get(987608931);
                    if (method == null) {
                        Class type = (Class) com.protect.runtime.lookup.MethodRegistry.loadClass(2053
                                - (android.os.Process.myPid() >> 22), Color.red(0) + 27,
                                (char) (17938 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 3);
                        Object[] nameHolder = new Object[1];
                        decodeName(first, second, (byte) (second - 3), nameHolder);
                        method = type.getMethod((String) nameHolder[0], int.class, int.class);
                        map.put(987608931, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }

                boolean fromTable = length == -1;
                if (fromTable) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Map map = com.protect.runtime.lookup.MethodRegistry.methodCache;
                                Object method = map.get(-1065010498);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) com.protect.runtime.lookup.MethodRegistry.loadClass(2099
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            18 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3383));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), nameHolder);
                                    method = type.getMethod((String) nameHolder[0], int.class);
                                    map.put(-1065010498, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = value;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = tableOffset;
                            Map map = com.protect.runtime.lookup.MethodRegistry.methodCache;
                            Object method = map.get(987608931);
                            if (method == null) {
                                int classKey = 2052 - TextUtils.lastIndexOf("", '0');
                                int nameKey = Gravity.getAbsoluteGravity(0, 0) + 27;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) com.protect.runtime.lookup.MethodRegistry.loadClass(classKey, nameKey,
                                        (char) (17939 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 3);
                                Object[] nameHolder = new Object[1];
                                decodeName(first, second, (byte) (second - 3), nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class, int.class);
                                map.put(987608931, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x97e04f84f447bd80L)
                                + (int) (offsetKey ^ 0x97e04f84f447bd80L));
                    } else {
                        length = (short) ((short) (int) (shortTable[tableOffset
                                + (int) (indexKey ^ 0x97e04f84f447bd80L)] ^ 0x97e04f84f447bd80L)
                                + (int) (offsetKey ^ 0x97e04f84f447bd80L));
                    }
                }

                // A length of 0 or less leaves the builder empty, so the result is an empty
                // string.
                if (length > 0) {
                    state.index = tableOffset + length - 2 + (int) (indexKey ^ 0x97e04f84f447bd80L) + (fromTable ? 1 : 0);
                    int seed = seedKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = builderKey;
                        args[0] = state;
                        Map map = com.protect.runtime.lookup.MethodRegistry.methodCache;
                        Object method = map.get(-1143837190);
                        if (method == null) {
                            Class type = (Class) com.protect.runtime.lookup.MethodRegistry.loadClass((ViewConfiguration.getTapTimeout()
                                    >> 16) + 2118, 42 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (16438 - TextUtils.indexOf("", "", 0, 0)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameHolder = new Object[1];
                            decodeName(first, second, (byte) second, nameHolder);
                            method = type.getMethod((String) nameHolder[0], Object.class, int.class, int.class,
                                    Object.class);
                            map.put(-1143837190, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;

                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x97e04f84f447bd80L);
                        }
                        table = decoded;
                    }
                    boolean useBytes = table != null;
                    state.count = 1;
                    // Chars are built backward from state.index: each adds (value + adjust) ^ mask
                    // to the previous char.
                    while (state.count < length) {
                        if (useBytes) {
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x97e04f84f447bd80L);
                            state.current = (char) (state.previous + ((byte) (value + adjust) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x97e04f84f447bd80L);
                            state.current = (char) (state.previous + ((short) (value + adjust) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw ValidationActivity.rethrowUnchecked(cause);
            }
            throw ValidationActivity.rethrowUnchecked(error);
        }

        private static void decodeName(int first, int second, byte third, Object[] result) {
            // The name has 1 - third × 2 bytes; each byte after the first subtracts the next table
            // byte from the running value.
            int value = second + 117;
            int length = 1 - third * 2;
            int index = 3 - first * 4;
            byte[] table = decodeTable;
            byte[] chars = new byte[length];
            int last = length - 1;
            int position = 0;
            if (table == null) {
                value = index + -value;
            }
            while (true) {
                index++;
                chars[position] = (byte) value;
                int next = position + 1;
                if (position == last) {
                    result[0] = new String(chars, 0);
                    return;
                }
                byte delta = table[index];
                position = next;
                value += -delta;
            }
        }

        /**
         * Called from the listener's static block to set the name table before any lookup.
         */
        static void initTables() {
            decodeTable = new byte[]{};
            decodeBase = 128;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Unknown orientations, such as a device lying flat, are ignored, and nothing happens
            // until the camera preview exists.
            if (orientation == ORIENTATION_UNKNOWN) {
                return;
            }
            int uiOrientation = OrientationUtils.resolveOrientation(orientation, lastOrientation);
            if (cameraPreview == null) {
                return;
            }

            // options is false exactly for 270 and 0, so other orientations such as 90 or 180
            // change nothing.
            boolean options = ( uiOrientation == 270|| uiOrientation == 0 ) ? ( !true ) : ( true );
            if (!options && lastOrientation != uiOrientation) {
                Object[] tagHolder = new Object[1];
                decodeString((byte) (-9 - TextUtils.getTrimmedLength("")),
                        (short) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        Color.blue(0) - 21,
                        1995725835 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        796268144 + Color.blue(0), tagHolder);
                Timber.d(((String) tagHolder[0]).intern(), uiOrientation);

                // 270 animates the feedback container's property from 0 to 90, and 0 animates it
                // back from 90 to 0.
                if (uiOrientation == 270) {
                    FrameLayout frameLayout = feedbackContainer;
                    float fromDegrees = 0;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] propertyHolder = new Object[1];
                    decodeString((byte) (-28 - ExpandableListView.getPackedPositionType(0L)),
                            (short) Gravity.getAbsoluteGravity(0, 0),
                            -52 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            1995725838 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            TextUtils.indexOf("", "") + 796268182, propertyHolder);
                    ObjectAnimator feedbackAnimator = ObjectAnimator.ofFloat(frameLayout,
                            ((String) propertyHolder[0]).intern(), fromDegrees, 90);
                    AnimatorSet animatorSetTmp = new AnimatorSet();
                    animatorSetTmp.play(feedbackAnimator);
                    animatorSetTmp.start();
                } else if (uiOrientation == 0) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] propertyHolder = new Object[1];
                    decodeString((byte) (TextUtils.getOffsetBefore("", 0) - 28),
                            (short) (MotionEvent.axisFromString("") + 1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) - 52,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1995725837,
                            796268182 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), propertyHolder);
                    ObjectAnimator feedbackAnimator = ObjectAnimator.ofFloat(feedbackContainer,
                            ((String) propertyHolder[0]).intern(), 90, 0);
                    AnimatorSet animatorSetTmp = new AnimatorSet();
                    animatorSetTmp.play(feedbackAnimator);
                    animatorSetTmp.start();
                }

                // Stored only after an animation starts, so a repeat of the same orientation is
                // ignored.
                lastOrientation = uiOrientation;
            }
        }
    }
}
