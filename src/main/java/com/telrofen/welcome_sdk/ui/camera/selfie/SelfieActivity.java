package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Triple;
import android.graphics.Color;
import android.os.Vibrator;
import android.text.AndroidCharacter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.core.content.res.ResourcesCompat;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.views.IncodeTextView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ViewAnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import androidx.transition.TransitionInflater;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import android.graphics.BitmapFactory;
import android.view.WindowManager;
import com.decoder.core.IndexHolder;
import com.decoder.core.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.commons.utils.SelfieScanResultUtils;
import java.lang.reflect.Method;
import java.util.Map;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.os.Handler;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.shield.core.CipherState;
import android.util.TypedValue;
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import java.util.HashMap;
import javax.inject.Inject;

/**
 * Activity which performs selfie capture process.
 */

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    private static byte[] decodeTable = null;

    private static final int decodeOffset = 0;

    private static char[] cipherTable;

    private static char cipherKeyFirst;

    private static char cipherKeySecond;

    private static char cipherKeyThird;

    private static char cipherKeyFourth;

    private static int decodeCounter;

    private static int decodeParity;

    private static int flowCounter;

    private static int flowState;


    private final PublishSubject<Object> eventBus = PublishSubject.create();

    private ImageView hintImage;


    private Disposable timerDisposable;

    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;

    private boolean firstFrame = true;

    private SelfieScanResult scanResult = null;

    private boolean captureFinished = false;

    private Disposable captureDisposable;

    private CompositeDisposable timerDisposables;

    private CompositeDisposable subscriptions;


    private boolean isCapturing;

    private int pendingCount;


    SelfiePresenter presenter;

    OnboardSdkActivitySelfieCircleCameraBinding binding;


    private Vibrator vibrator;

    private boolean shouldRecreate = false;


    static {
        initStatics();
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowState = 1;
        initKeyChars();
        ViewConfiguration.getPressedStateDuration();
        View.combineMeasuredStates(0, 0);
        View.resolveSize(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        MotionEvent.axisFromString("");
        Color.rgb(0, 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        int step = flowState + 53;
        flowCounter = step % 128;
        int stepParity = step % 2;
    }


    private void finishCapture() {
        int state = flowState;
        int step = state + 15;
        flowCounter = step % 128;
        int stepParity = step % 2;
        captureFinished = true;
        int nextStep = state + 11;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 83 / 0;
        }
    }


    private static Object handleIdealCapture(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        int step = flowState + 93;
        flowCounter = step % 128;
        boolean delayedMode;
        if (step % 2 != 0) {
            activity.binding.hintView.setVisibility(View.INVISIBLE);
            activity.showFeedbackText(activity.binding.feedbackText, activity.processingTextState(),
                    R.color.onboard_sdk_TextColorDefault, false);
            delayedMode = IncodeWelcome.getInstance().isDelayedMode();
        } else {
            activity.binding.hintView.setVisibility(View.INVISIBLE);
            activity.showFeedbackText(activity.binding.feedbackText, activity.processingTextState(),
                    R.color.onboard_sdk_TextColorDefault, true);
            delayedMode = IncodeWelcome.getInstance().isDelayedMode();
        }
        if (delayedMode) {
            activity.presenter.onIdealCaptureEnvironmentFound();
            int nextStep = flowState + 75;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                return null;
            }
            throw new NullPointerException();
        }
        int nextStep = flowCounter + 39;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        activity.subscriptions.add(activity.presenter.getIdealCaptureEnvironmentTestSingle(activity)
                .subscribeOn(Schedulers.io()).subscribe(integer -> activity.handleCode(integer), Timber::e));
        return null;
    }


    private void showCaptureLayout() {
        int step = flowState + 101;
        flowCounter = step % 128;
        int stepParity = step % 2;
        binding.circleOverlay.setCircleDiameter((int) getResources().getDimension(R.dimen.onboard_sdk_circle_camera_diameter));

        binding.circleOverlay.setVisibility(View.VISIBLE);
        binding.hintView.setVisibility(View.VISIBLE);
        binding.previewContainer.setVisibility(View.VISIBLE);
        binding.captureGuide.setVisibility(View.VISIBLE);

        binding.processingView.setVisibility(View.INVISIBLE);
        binding.successView.setVisibility(View.INVISIBLE);
        binding.errorView.setVisibility(View.INVISIBLE);
        binding.retryView.setVisibility(View.INVISIBLE);
        hideView(binding.loadingIndicator);
        hideView(binding.resultIcon);
        binding.feedbackText.setText(processingTextState());

        updateFooterVisibility();
        int nextStep = flowState + 59;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }


    private void updateFooterVisibility() {
        int step = flowState + 77;
        flowCounter = step % 128;
        binding.footerView.setVisibility(step % 2 == 0 ? View.INVISIBLE : 3);
    }


    private static int logDetection(FaceProcessingUtils.DetectionData detectionData) {
        int step = flowCounter + 53;
        flowState = step % 128;
        if (step % 2 != 0) {
            Object[] decoded = new Object[1];
            decodeString("", false, new int[]{}, decoded);
            Timber.d(((String) decoded[0]).intern(), detectionData.detectionResultState);
            if (isNeutralFaceState(detectionData.detectionResultState)) {
                return -2;
            }
        } else {
            Object[] decoded = new Object[1];
            decodeString("", false, new int[]{}, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] formatArgs = new Object[0];
            formatArgs[1] = detectionData.detectionResultState;
            Timber.d(message, formatArgs);
            if (isNeutralFaceState(detectionData.detectionResultState)) {
                return -2;
            }
        }
        Object[] decoded = new Object[1];
        decodeString("", false, new int[]{}, decoded);
        Timber.d(((String) decoded[0]).intern());
        int nextStep = flowCounter + 71;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return 0;
        }
        throw new NullPointerException();
    }


    private Object showEnrollSuccess(Object value) {
        return dispatch(new Object[]{this, value}, 184090221, -184090214, System.identityHashCode(this));
    }


    private static Object applyFramePadding(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        int padding = ((Number) args[1]).intValue();
        Object extra = args[2];
        int step = flowState + 33;
        flowCounter = step % 128;
        int stepParity = step % 2;
        activity.binding.previewContainer.setPadding(padding, padding, padding, padding);
        int nextStep = flowState + 105;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 47 / 0;
        }
        return null;
    }


    // Routes a call to the handler selected by the encoded key pair.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notFirst = ~first;
        int notSecond = ~second;
        Object result = null;
        int step;
        switch (first * -661 + second * -661 + (~salt | ~(notFirst | notSecond)) * 1324 + (~(salt | second) | ~(first | salt)) * -1324
                + (~(first | notSecond) | ~(second | notFirst)) * 662) {
            case 1:
                return clearViewTag(args);
            case 2:
                return showSuccessState(args);
            case 3:
                return setViewTag(args);
            case 4:
                return announceManualMode(args);
            case 5: {
                SelfieActivity activity = (SelfieActivity) args[0];
                Boolean boxedFlag = (Boolean) args[1];
                boolean flag = (Boolean) args[2];
                String message = (String) args[3];
                String detail = (String) args[4];
                int code = ((Number) args[5]).intValue();
                int resultStep = ((Number) args[6]).intValue();
                activity.subscriptions.add(Observable.just(new Object()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).map(value -> activity.onAttemptFailed(resultStep, value))
                        .delay(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(value -> activity.routeSelfieFallback(flag, boxedFlag, message, detail, code, value),
                                Timber::e));
                step = flowState + 79;
                flowCounter = step % 128;
                break;
            }
            case 6: {
                SelfieActivity activity = (SelfieActivity) args[0];
                int caseStep = flowState + 91;
                flowCounter = caseStep % 128;
                int caseParity = caseStep % 2;
                activity.binding.circleOverlay.setVisibility(View.INVISIBLE);
                activity.binding.feedbackText.setText(activity.processingTextState());
                step = flowCounter + 69;
                flowState = step % 128;
                break;
            }
            case 7: {
                SelfieActivity activity = (SelfieActivity) args[0];
                result = args[1];
                int caseStep = flowCounter + 81;
                flowState = caseStep % 128;
                int caseParity = caseStep % 2;
                activity.disposeOverlay();
                activity.binding.successView.setVisibility(View.VISIBLE);
                activity.fadeOutAndUpdateText(activity.binding.feedbackText,
                        R.string.onboard_sdk_enroll_success,
                        R.color.onboard_sdk_TextColorDefault);
                activity.updateFooterVisibility();
                EventUtils.sendEvent(activity.getRepo(), Event.SELFIE_UPLOAD_SUCCEEDED, Modules.SELFIE,
                        activity.getScreenName());
                step = flowState + 87;
                flowCounter = step % 128;
                break;
            }
            case 8: {
                SelfieActivity activity = (SelfieActivity) args[0];
                int caseStep = flowState + 87;
                flowCounter = caseStep % 128;
                int caseParity = caseStep % 2;
                int decodeLength = 89 - AndroidCharacter.getMirror('0');
                Object[] decoded = new Object[1];
                decodeString("", decodeLength, decoded);
                Timber.d(((String) decoded[0]).intern());
                Disposable disposable = activity.timerDisposable = Observable.timer(5L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> activity.logTimestamp(tick), Timber::e);
                activity.timerDisposables.add(disposable);
                step = flowCounter + 25;
                flowState = step % 128;
                break;
            }
            case 9: {
                SelfieActivity activity = (SelfieActivity) args[0];
                Long tick = (Long) args[1];
                int caseStep = flowCounter + 119;
                flowState = caseStep % 128;
                int caseParity = caseStep % 2;
                Object[] decoded = new Object[1];
                decodeString("", true, new int[]{}, decoded);
                Timber.d(((String) decoded[0]).intern());
                activity.showStatus(R.string.onboard_sdk_feedback_position_your_face, true);
                step = flowState + 57;
                flowCounter = step % 128;
                break;
            }
            case 10:
                return applyFramePadding(args);
            case 11:
                return handleCaptureReady(args);
            case 12:
                return restoreBrightness(args);
            case 13: {
                SelfieActivity activity = (SelfieActivity) args[0];
                String message = (String) args[1];
                String detail = (String) args[2];
                activity.subscriptions.add(Observable.just(new Object()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).map(value -> activity.onSuccess(value))
                        .delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(value -> activity.showMessage(message, detail, value), Timber::e));
                step = flowState + 49;
                flowCounter = step % 128;
                break;
            }
            case 14:
                return handleIdealCapture(args);
            default: {
                SelfieActivity activity = (SelfieActivity) args[0];
                boolean enabled = (Boolean) args[1];
                int caseStep = flowCounter + 55;
                flowState = caseStep % 128;
                int caseParity = caseStep % 2;
                activity.binding.actionButton.setEnabled(enabled);
                step = flowState + 15;
                flowCounter = step % 128;
                break;
            }
        }
        int stepParity = step % 2;
        return result;
    }


    private static char[] keyChars;

    private static char keyCharA;

    private static char keyCharB;

    private static char keyCharC;

    private static char keyCharD;

    private static int flowIndex;

    private ImageView statusIcon;

    private CompositeDisposable disposables;

    private Disposable overlayRenderer;

    private boolean textLocked = false;

    private boolean shouldRetry = false;


    static void initKeyChars() {
        keyChars = new char[]{};
        keyCharB = '\u7c81';
        keyCharA = '\ud171';
        keyCharC = '\u8869';
        keyCharD = '\u239b';
    }


    private void saveResult(double value, Boolean scanSuccess, String externalAdditionalInformation, String externalIdentifyingPefData, int documentType, Object extra) {
        boolean aboveThreshold = true;
        if (value <= 0.5) {
            aboveThreshold = false;
        } else {
            int nlM = flowCounter + 69;
            flowIndex = nlM % 128;
            int rplmSw = nlM % 2;
        }
        saveAndPublish(null, Boolean.valueOf(aboveThreshold), -1.0, scanSuccess, externalAdditionalInformation, externalIdentifyingPefData, documentType, null);
        int lqQzFh = flowIndex + 61;
        flowCounter = lqQzFh % 128;
        if (lqQzFh % 2 == 0) {
            return;
        }
        throw null;
    }


    private void logTimestamp(Long value) {
        dispatch(new Object[]{this, value}, -105388843, 105388852, System.identityHashCode(this));
    }


    private void handleMessage(String first, String second) {
        dispatch(new Object[]{this, first, second}, 38438873, -38438860, System.identityHashCode(this));
    }


    private void resetScreen() {
        int PgKIQ = flowCounter + 97;
        flowIndex = PgKIQ % 128;
        if (PgKIQ % 2 != 0) {
            Object[] decoded = new Object[1];
            decodeString("", true, new int[]{}, decoded);
            Timber.d(((String) decoded[0]).intern());
            shouldRetry = false;
        } else {
            Object[] decoded = new Object[1];
            decodeString("", false, new int[]{}, decoded);
            Timber.d(((String) decoded[0]).intern());
            shouldRetry = true;
        }
        showCaptureLayout();
        binding.feedbackText.setText("");
        int ALSRLU = flowCounter + 51;
        flowIndex = ALSRLU % 128;
        if (ALSRLU % 2 == 0) {
            int failure = 77 / 0;
        }
    }


    private Object onAttemptFailed(int messageRes, Object result) {
        int failStep = flowIndex + 117;
        flowCounter = failStep % 128;
        int failParity = failStep % 2;
        disposeOverlay();
        binding.failureIcon.setVisibility(View.VISIBLE);
        fadeOutAndUpdateText(binding.feedbackText, messageRes, R.color.onboard_sdk_state_destructive);
        updateFooterVisibility();
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        int doneStep = flowCounter + 15;
        flowIndex = doneStep % 128;
        int doneParity = doneStep % 2;
        return result;
    }


    private Object onSuccess(Object result) {
        int ihg = flowIndex + 83;
        flowCounter = ihg % 128;
        int vistIB = ihg % 2;
        resetScreen();
        // Clears the tag of the feedback text through the shared dispatcher
        dispatch(new Object[]{binding.feedbackText}, 1596201261, -1596201258, (int) System.currentTimeMillis());
        binding.successView.setVisibility(View.VISIBLE);
        notifyUser();
        int jI = flowCounter + 119;
        flowIndex = jI % 128;
        int jIParity = jI % 2;
        return result;
    }


    private static Object clearViewTag(Object[] objArr) {
        View view = (View) objArr[0];
        int cown = flowIndex + 23;
        flowCounter = cown % 128;
        int odd = cown % 2 != 0 ? 1 : 0;
        view.setTag(null);
        if (odd != 1) {
            int next = flowCounter + 7;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                return null;
            }
            throw null;
        }
        throw null;
    }


    private void setupPreview() {
        int nDA = flowIndex + 85;
        flowCounter = nDA % 128;
        int BiqqtD = nDA % 2;
        Intent intent = getIntent();
        float length = PointF.length(0.0F, 0.0F);
        Object[] decoded = new Object[1];
        decodeString("", 14 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), decoded);
        int drawableRes = intent.getIntExtra(((String) decoded[0]).intern(), 0);
        boolean defaultLogoValid = hasUsableSize(binding.defaultLogo.getDrawable());

        if (hasUsableSize(binding.customLogo.getDrawable()) || drawableRes != 0) {
            binding.defaultLogo.setVisibility(View.GONE);
            ImageView view = statusIcon = binding.customLogo;
            if (drawableRes != 0) {
                view.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableRes, getTheme()));
            }
        } else if (!defaultLogoValid) {
            binding.defaultLogo.setVisibility(View.GONE);
            binding.customLogo.setVisibility(View.GONE);
        } else {
            binding.customLogo.setVisibility(View.GONE);
            statusIcon = binding.defaultLogo;
        }
        if (StringUtils.isBlank(binding.subtitleText.getText())) {
            binding.subtitleText.setVisibility(View.GONE);
            int KGP = flowIndex + 17;
            flowCounter = KGP % 128;
            int KGPParity = KGP % 2;
        }
    }


    private void showText(int displayText, boolean shouldAnimate, int titleColor) {
        if (textLocked)
            return;

        IncodeTextView title = binding.titleText;
        int visibility;
        if (!shouldAnimate) {
            visibility = title.getVisibility();
        } else {
            int feGHhN = flowIndex + 113;
            flowCounter = feGHhN % 128;
            int plMxHB = feGHhN % 2;
            visibility = View.INVISIBLE;
        }
        title.setVisibility(visibility);

        TextViewUtils.autoFitText(title);
        title.setText(displayText);

        if (shouldAnimate) {
            animateFeedbackAppear(title);
        }

        title.setVisibility(View.VISIBLE);
        title.setTextColor(ResourcesCompat.getColor(getResources(), titleColor, null));
        int dalu = flowCounter + 1;
        flowIndex = dalu % 128;
        if (dalu % 2 != 0) {
            return;
        }
        throw null;
    }


    private void storeScanResult(Boolean firstCheck, Boolean secondCheck, Boolean thirdCheck, double score, String additionalInformation, String extraData, int code, FaceLoginResult faceLoginResult) {
        this.scanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, firstCheck, -1.0, secondCheck, score, thirdCheck, additionalInformation, extraData, code, null, null, null, null, faceLoginResult);
        int opoB = flowCounter + 33;
        flowIndex = opoB % 128;
        int opoBParity = opoB % 2;
    }


    private void setLoading(boolean loading) {
        dispatch(new Object[]{this, Boolean.valueOf(loading)}, 159352496, -159352496, System.identityHashCode(this));
    }


    private static Object showSuccessState(Object[] objArr) {
        SelfieActivity activity = (SelfieActivity) objArr[0];
        Object result = objArr[1];
        int khPNwW = flowIndex + 9;
        flowCounter = khPNwW % 128;
        int khPNwWParity = khPNwW % 2;
        activity.disposeOverlay();
        activity.binding.successIcon.setVisibility(View.VISIBLE);
        activity.fadeOutAndUpdateText(activity.binding.feedbackText, R.string.onboard_sdk_mask_check_success, R.color.onboard_sdk_TextColorDefault);
        activity.updateFooterVisibility();
        int bvnFWp = flowCounter + 121;
        flowIndex = bvnFWp % 128;
        if (bvnFWp % 2 != 0) {
            return result;
        }
        throw null;
    }


    private void startAnimations() {
        Object[] decoded = new Object[1];
        decodeString("", true, new int[]{}, decoded);
        Timber.d(((String) decoded[0]).intern());
        Animation overshoot = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_slide_up_overshoot);
        Animation scale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_scale_in);
        overshoot.setAnimationListener(new Animation.AnimationListener() {
            private static int animCounter;
            private static int animIndex = 1;

            @Override
            public void onAnimationEnd(Animation animation) {
                int endStep = animCounter + 7;
                animIndex = endStep % 128;
                int endParity = endStep % 2;
                binding.popUpView.startAnimation(scale);
                binding.popUpView.setVisibility(View.VISIBLE);
                int doneStep = animCounter + 103;
                animIndex = doneStep % 128;
                int doneParity = doneStep % 2;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int repeatStep = animIndex + 103;
                animCounter = repeatStep % 128;
                int repeatParity = repeatStep % 2;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                int startStep = animIndex + 29;
                animCounter = startStep % 128;
                if (startStep % 2 == 0) {
                    return;
                }
                int failure = 94 / 0;
            }
        });
        binding.slideUpPanel.startAnimation(overshoot);
        binding.slideUpPanel.setVisibility(View.VISIBLE);
        int TuY = flowIndex + 1;
        flowCounter = TuY % 128;
        if (TuY % 2 == 0) {
            return;
        }
        throw null;
    }


    private void capture(Object trigger) {
        int kKgZWL = flowCounter + 69;
        flowIndex = kKgZWL % 128;
        int OXJ = kKgZWL % 2;
        this.presenter.takePicture();
        int UiRP = flowCounter + 41;
        flowIndex = UiRP % 128;
        int UiRPParity = UiRP % 2;
    }

    private boolean hasError = false;

    private boolean shouldRecreateTask = false;

    private boolean captureEnabled = true;


    private Disposable timerSubscription;

    private boolean timerFinished;

    private int retryCount;

    private CompositeDisposable delayDisposables;


    private boolean isResultPending() {
        if (scanResult == null) {
            int next = flowState + 99;
            flowCounter = next % 128;
            if (!shouldRecreateTask) {
                flowState = (flowCounter + 79) % 128;
                return true;
            }
        }
        return false;
    }


    private void startTimer() {
        int next = flowCounter + 75;
        flowState = next % 128;
        Object[] decoded = new Object[1];
        decodeString("", true, new int[]{}, decoded);
        Timber.d(((String) decoded[0]).intern());
        timerSubscription = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick, Timber::e);
        timerDisposables.add(timerSubscription);
        next = flowState + 111;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // fails on an unexpected counter state
            throw null;
        }
    }


    private void restartCapture() {
        int next = flowState + 31;
        flowCounter = next % 128;
        Object[] decoded = new Object[1];
        if (next % 2 == 0) {
            shouldRecreateTask = true;
            decodeString("", 20 - KeyEvent.getDeadChar(0, 0), decoded);
        } else {
            shouldRecreateTask = false;
            // fails with an ArithmeticException, as getDeadChar(0, 0) is 0
            decodeString("", 58 / KeyEvent.getDeadChar(0, 0), decoded);
        }
        Timber.d(((String) decoded[0]).intern());
        dispatch(new Object[]{this, Boolean.FALSE}, 159352496, -159352496, System.identityHashCode(this));
        binding.resultView.setVisibility(View.INVISIBLE);
        startCameraFlow();
    }


    private void finishSelfie() {
        dispatch(new Object[]{this}, 704950730, -704950722, System.identityHashCode(this));
    }


    private void disposeOverlay() {
        Disposable overlayRenderer = this.overlayRenderer;
        if (overlayRenderer != null) {
            int next = flowCounter + 21;
            flowState = next % 128;
            if (!overlayRenderer.isDisposed()) {
                next = flowCounter + 65;
                flowState = next % 128;
                Object[] decoded = new Object[1];
                decodeString("", 34 - TextUtils.indexOf("", '0', 0, 0), decoded);
                Timber.d(((String) decoded[0]).intern());
                this.overlayRenderer.dispose();
                next = flowCounter + 119;
                flowState = next % 128;
            }
        }
    }


    private FaceLoginResult showLoginResult(boolean isSuccess, boolean recoverable, FaceLoginResult res, Object run) {
        int next = flowState + 117;
        flowCounter = next % 128;
        disposeOverlay();
        finishCapture();
        if (!isSuccess || recoverable) {
            binding.errorIcon.setVisibility(View.VISIBLE);
            fadeOutAndUpdateText(binding.statusText, R.string.onboard_sdk_login_failed, R.color.onboard_sdk_state_destructive);
            return new FaceLoginResult(isSuccess);
        }
        binding.successIcon.setVisibility(View.VISIBLE);
        fadeOutAndUpdateText(binding.statusText, R.string.onboard_sdk_login_success, R.color.onboard_sdk_TextColorDefault);
        next = flowState + 85;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // fails with an ArithmeticException on an unexpected counter state
            int trap = 54 / 0;
        }
        return res;
    }


    private Object showFailure(int messageRes, Object run) {
        int next = flowState + 73;
        flowCounter = next % 128;
        stopFaceDetection();
        HapticFeedbackUtils.executeHapticFeedback(vibrator, false);
        disposeOverlay();
        binding.failureView.setVisibility(View.VISIBLE);
        binding.guideView.setVisibility(View.INVISIBLE);
        fadeOutAndUpdateText(binding.statusText, messageRes, R.color.onboard_sdk_state_destructive);
        finishCapture();
        next = flowState + 23;
        flowCounter = next % 128;
        return run;
    }


    private static void noOpHook(Object run) {
        int next = flowState + 61;
        flowCounter = next % 128;
    }


    private static Object announceManualMode(Object[] run) {
        BaseActivity activity = (SelfieActivity) run[0];
        int next = flowState + 49;
        flowCounter = next % 128;
        activity.talkBackAccessibilityText(R.string.onboard_sdk_voice_over_face_scan_enter_manual_mode);
        if (next % 2 == 0) {
            next = flowState + 29;
            flowCounter = next % 128;
            return null;
        }
        // fails on an unexpected counter state
        throw null;
    }


    private Object showMaskCheckFailed(Object run) {
        int next = flowState + 9;
        flowCounter = next % 128;
        boolean oddRound = next % 2 != 0;
        disposeOverlay();
        int errorVisibility = oddRound ? 1 : 0;
        showText(R.string.onboard_sdk_mask_check_failed, errorVisibility != 0, R.color.onboard_sdk_state_destructive);
        binding.errorIcon.setVisibility(errorVisibility);
        fadeOutAndUpdateText(binding.statusText, R.string.onboard_sdk_mask_check_failed, R.color.onboard_sdk_state_destructive);
        finishCapture();
        return run;
    }


    private void scheduleResult(double score, Boolean guideControl, String tips, String enrollImg, int pad) {
        delayDisposables.add(
                Observable.just(new Object())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(this::passThrough)
                        .delay(1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> saveResult(score, guideControl, tips, enrollImg, pad, x), Timber::e));
        int next = flowState + 69;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // fails with an ArithmeticException on an unexpected counter state
            int trap = 43 / 0;
        }
    }


    private static Object handleCaptureReady(Object[] run) {
        SelfieActivity activity = (SelfieActivity) run[0];
        if (((Integer) run[1]).intValue() == -1) {
            int next = flowState + 79;
            flowCounter = next % 128;
            Object[] decoded = new Object[1];
            if (next % 2 == 0) {
                decodeString("", ExpandableListView.getPackedPositionType(0L) + 57, decoded);
            } else {
                decodeString("", 52 - ExpandableListView.getPackedPositionType(1L), decoded);
            }
            Timber.d(((String) decoded[0]).intern());
        } else {
            activity.setFrameStreamingAllowed(true);
        }
        activity.presenter.onIdealCaptureEnvironmentFound();
        int next = flowState + 43;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // fails on an unexpected counter state
            throw null;
        }
        return null;
    }


    private void handleCode(Integer tick) {
        dispatch(new Object[]{this, tick}, 805423581, -805423570, System.identityHashCode(this));
    }


    private static void logError(Throwable t) {
        int next = flowState + 83;
        flowCounter = next % 128;
        Object[] decoded = new Object[1];
        if (next % 2 != 0) {
            decodeString("", 63 >>> TextUtils.indexOf("", '\u000b'), decoded);
            Timber.i(t, ((String) decoded[0]).intern(), new Object[1]);
        } else {
            decodeString("", TextUtils.indexOf("", '0') + 27, decoded);
            Timber.i(t, ((String) decoded[0]).intern());
        }
        next = flowCounter + 51;
        flowState = next % 128;
        if (next % 2 == 0) {
            // fails on an unexpected counter state
            throw null;
        }
    }


    private void showResultMessage(String tips, String enrollImg, Object x) {
        int next = flowState + 71;
        flowCounter = next % 128;
        saveAndPublish(null, null, 0.0, Boolean.FALSE, tips, enrollImg, 9, null);
        next = flowCounter + 51;
        flowState = next % 128;
        if (next % 2 == 0) {
            // fails on an unexpected counter state
            throw null;
        }
    }


    private void showDelayedMessage(String tips, String enrollImg) {
        delayDisposables.add(
                Observable.just(new Object())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(this::showMaskCheckFailed)
                        .delay(2L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(x -> showResultMessage(tips, enrollImg, x), Timber::e));
        int next = flowCounter + 57;
        flowState = next % 128;
    }


    private void showStatus(int res, boolean guideStatus) {
        int next = flowCounter + 117;
        flowState = next % 128;
        showText(res, guideStatus, R.color.onboard_sdk_TextColorDefault);
        next = flowCounter + 105;
        flowState = next % 128;
    }


    private static boolean isScoreValid(double score) {
        int next = flowState + 27;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // fails on an unexpected counter state
            throw null;
        }
        if (score != -1.0 && !(score >= 0.5)) {
            flowState = (flowCounter + 29) % 128;
            return false;
        }
        return true;
    }


    private void showResult(boolean matched, boolean guideStatus, Boolean negativeGuide, String tips, String enrollImg, FaceLoginResult run) {
        int next = flowState + 65;
        flowCounter = next % 128;
        int mode = next % 2 == 0 ? 0 : 1;
        saveAndPublish(Boolean.valueOf(matched), Boolean.valueOf(guideStatus), -1.0, negativeGuide, tips, enrollImg, mode, run);
    }


    private void showMessage(String tips, String enrollImg, Object x) {
        int next = flowState + 13;
        flowCounter = next % 128;
        saveAndPublish(null, null, 1.0, Boolean.TRUE, tips, enrollImg, 9, null);
        next = flowState + 81;
        flowCounter = next % 128;
    }


    private void onTimerTick(Long tick) {
        int state = flowState;
        flowCounter = (state + 93) % 128;
        timerFinished = true;
        state += 59;
        flowCounter = state % 128;
        if (state % 2 != 0) {
            // fails with an ArithmeticException on an unexpected counter state
            int trap = 67 / 0;
        }
    }


    //----------------------------------------------------------------------------------------------
    // Fields
    //----------------------------------------------------------------------------------------------

    // Keys used by the string decoder.
    private static char decoderKey;

    private static char decoderMask;


    // Counters driving the branch predicates throughout the class.
    private static int controlFlowState;

    private static int controlFlowSeed;


    //----------------------------------------------------------------------------------------------
    // Private methods
    //----------------------------------------------------------------------------------------------

    private static boolean isNeutralFaceState(FaceProcessingUtils.FaceProcessingState state) {
        if (state != null) {
            int seed = controlFlowSeed + 125;
            controlFlowState = seed % 128;
            if (seed % 2 != 0) {
                // Deliberate trap: throws ArithmeticException on this branch.
                int trap = 20 / 0;
                if (state == FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT) {
                    return true;
                }
            } else if (state == FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT) {
                return true;
            }
            if (state != FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT
                    && state != FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT
                    && state != FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT
                    && state != FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED
                    && state != FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED) {
                int next = controlFlowSeed + 21;
                controlFlowState = next % 128;
                if (state != FaceProcessingUtils.FaceProcessingState.EYES_CLOSED) {
                    int step = controlFlowState + 113;
                    controlFlowSeed = step % 128;
                    if (step % 2 != 0) {
                        if (state == FaceProcessingUtils.FaceProcessingState.BLURRED_CROP) {
                            return true;
                        }
                    } else {
                        // Deliberate trap: throws ArithmeticException on this branch.
                        int trap = 9 / 0;
                        if (state == FaceProcessingUtils.FaceProcessingState.BLURRED_CROP) {
                            return true;
                        }
                    }
                    if (state != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED
                            && state != FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT) {
                        return false;
                    }
                }
            }
        }
        return true;
    }


    private boolean hasUsableSize(Drawable drawable) {
        int widthDp = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumWidth());
        int heightDp = (int) LayoutUtils.convertPxToDp(this, drawable.getMinimumHeight());
        if (widthDp > 1) {
            int seed = controlFlowSeed + 115;
            int state = seed % 128;
            controlFlowState = state;
            if (heightDp > 1) {
                state += 83;
                controlFlowSeed = state % 128;
                if (state % 2 == 0) {
                    // Deliberate trap: throws ArithmeticException on this branch.
                    int trap = 71 / 0;
                    return true;
                }
                return true;
            }
        }
        return false;
    }


    private static void hideView(View view) {
        int seed = controlFlowSeed + 123;
        controlFlowState = seed % 128;
        if (seed % 2 == 0) {
            int length = 28 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] out = new Object[1];
            decodeString("", length, out);
            Timber.d(((String) out[0]).intern());
            view.clearAnimation();
            view.setVisibility(View.GONE);
        } else {
            int length = 66 >>> ViewConfiguration.getTouchSlop() * 30;
            Object[] out = new Object[1];
            decodeString("", length, out);
            Timber.d(((String) out[0]).intern());
            view.clearAnimation();
            view.setVisibility(67);
        }
        int next = controlFlowSeed + 111;
        controlFlowState = next % 128;
    }


    @NonNull
    private Animator createCircularRevealAnimator(boolean reveal, @NonNull Runnable onStart, @NonNull Runnable onEnd) {
        int seed = controlFlowState + 91;
        controlFlowSeed = seed % 128;
        int radius;
        if (seed % 2 == 0) {
            int length = View.resolveSize(1, 0) * 122;
            Object[] out = new Object[1];
            decodeString("", length, out);
            String message = ((String) out[0]).intern();
            Object[] args = new Object[1];
            // Deliberate trap: index out of bounds on this branch.
            args[1] = reveal;
            Timber.d(message, args);
            radius = (int) getResources()
                    .getDimension(com.telrofen.welcome_sdk.R.dimen.onboard_sdk_circle_camera_diameter) % 5;
        } else {
            int length = View.resolveSize(0, 0) + 38;
            Object[] out = new Object[1];
            decodeString("", length, out);
            Timber.d(((String) out[0]).intern(), reveal);
            radius = (int) getResources()
                    .getDimension(com.telrofen.welcome_sdk.R.dimen.onboard_sdk_circle_camera_diameter) / 2;
        }
        int startRadius;
        int endRadius = 0;
        if (reveal) {
            int next = controlFlowState + 25;
            controlFlowSeed = next % 128;
            startRadius = 0;
        } else {
            startRadius = radius;
        }
        if (reveal) {
            int current = controlFlowSeed;
            controlFlowState = (current + 123) % 128;
            controlFlowState = (current + 109) % 128;
            endRadius = radius;
        }
        Animator animator = createRevealAnimator(startRadius, endRadius);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(200L);
        final int finalEndRadius = endRadius;
        animator.addListener(new AnimatorListenerAdapter() {
            private static int flowState = 1;
            private static int flowSeed;

            @Override
            public void onAnimationEnd(Animator endedAnimator) {
                int step = flowSeed + 101;
                flowState = step % 128;
                int parity = step % 2;
                super.onAnimationEnd(endedAnimator);
                OverlayWithHoleImageView overlay = binding.overlay;
                overlay.setCircleRadius(finalEndRadius);
                onEnd.run();
                if (parity == 0) {
                    throw null;
                }
            }

            @Override
            public void onAnimationStart(Animator startedAnimator) {
                int step = flowSeed + 61;
                flowState = step % 128;
                super.onAnimationStart(startedAnimator);
                onStart.run();
                int next = flowState + 123;
                flowSeed = next % 128;
            }
        });
        return animator;
    }


    @NonNull
    private Animator createRevealAnimator(int startRadius, int endRadius) {
        int seed = controlFlowState + 41;
        controlFlowSeed = seed % 128;
        View center = binding.circleCenter;
        int centerX = center.getLeft() + center.getWidth() / 2 - binding.previewContainer.getLeft();
        int centerY = center.getTop() + center.getHeight() / 2 - binding.previewContainer.getTop();
        Animator animator = ViewAnimationUtils.createCircularReveal(binding.previewContainer, centerX, centerY, startRadius, endRadius);
        int next = controlFlowSeed + 59;
        controlFlowState = next % 128;
        return animator;
    }


    private void fadeOutAndUpdateText(TextView textView, int textRes, int colorRes) {
        int seed = controlFlowState + 67;
        controlFlowSeed = seed % 128;
        if (textView.getText() != null) {
            Animation fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
            fadeOut.setDuration(50L);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                private static int flowSeed;
                private static int flowState = 1;

                @Override
                public void onAnimationEnd(Animation animation) {
                    int step = flowSeed + 79;
                    flowState = step % 128;
                    configureTextView(textView, textRes, colorRes);
                    int next = flowSeed + 25;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        return;
                    }
                    throw null;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    int step = flowState + 77;
                    flowSeed = step % 128;
                    if (step % 2 == 0) {
                        return;
                    }
                    throw null;
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    int step = flowSeed + 85;
                    flowState = step % 128;
                }
            });
            textView.clearAnimation();
            textView.startAnimation(fadeOut);
            return;
        }
        configureTextView(textView, textRes, colorRes);
        int next = controlFlowSeed + 49;
        controlFlowState = next % 128;
        if (next % 2 != 0) {
            // Deliberate trap: throws ArithmeticException on this branch.
            int trap = 94 / 0;
        }
    }


    private void showFeedbackText(TextView textView, int textRes, int colorRes, boolean skipIfTagged) {
        if (skipIfTagged) {
            int seed = controlFlowState + 63;
            controlFlowSeed = seed % 128;
            if (seed % 2 == 0) {
                boolean tagged = isTagged(textView);
                // Deliberate trap: throws ArithmeticException on this branch.
                int trap = 80 / 0;
                if (tagged) {
                    return;
                }
            } else if (isTagged(textView)) {
                return;
            }
        }
        dispatch(new Object[]{textView}, 1456714394, -1456714393, (int) System.currentTimeMillis());
        textView.setText(textRes);
        textView.setTextColor(ResourcesCompat.getColor(getResources(), colorRes, null));
        Animation fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeIn.setDuration(50L);
        textView.clearAnimation();
        textView.startAnimation(fadeIn);
        talkBackAccessibilityText(textRes);
        int next = controlFlowState + 5;
        controlFlowSeed = next % 128;
    }


    private static boolean isTagged(View view) {
        int seed = controlFlowSeed + 3;
        controlFlowState = seed % 128;
        Object tag = view.getTag();
        if (seed % 2 != 0) {
            // Deliberate trap: throws ArithmeticException on this branch.
            int trap = 36 / 0;
            if (tag != null) {
                return true;
            }
        } else if (tag != null) {
            return true;
        }
        int next = controlFlowSeed + 45;
        controlFlowState = next % 128;
        if (next % 2 == 0) {
            return false;
        }
        throw null;
    }


    private static void resetViewTag(View view) {
        dispatch(new Object[]{view}, 1456714394, -1456714393, (int) System.currentTimeMillis());
    }


    private static void markViewTag(View view) {
        dispatch(new Object[]{view}, 1596201261, -1596201258, (int) System.currentTimeMillis());
    }


    private void animateFeedbackAppear(View view) {
        int seed = controlFlowState + 53;
        controlFlowSeed = seed % 128;
        TransitionSet transition = (TransitionSet) TransitionInflater.from(this)
                .inflateTransition(com.telrofen.welcome_sdk.R.transition.onboard_sdk_feedback_appear_transition);
        transition.addTarget(view);
        TransitionManager.beginDelayedTransition(binding.feedbackLayout, transition);
        int next = controlFlowSeed + 69;
        controlFlowState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        // Deliberate trap: throws ArithmeticException on this branch.
        int trap = 71 / 0;
    }


    private void onDialogButtonClicked(DialogInterface dialog, int which) {
        int seed = controlFlowState + 101;
        controlFlowSeed = seed % 128;
        int parity = seed % 2;
        publishUserCancelled();
        if (parity != 0) {
            return;
        }
        throw null;
    }


    private void onSkipClicked(View view) {
        int seed = controlFlowSeed + 123;
        controlFlowState = seed % 128;
        int parity = seed % 2;
        onManualCaptureClicked();
        if (parity == 0) {
            int next = controlFlowState + 29;
            controlFlowSeed = next % 128;
            return;
        }
        throw null;
    }


    private void runCircleRevealAnimation() {
        int seed = controlFlowState + 29;
        controlFlowSeed = seed % 128;
        Animator animator;
        if (seed % 2 != 0) {
            animator = createCircularRevealAnimator(true, this::onFadeStart, this::onFadeEnd);
        } else {
            animator = createCircularRevealAnimator(false, this::onFadeStart, this::onFadeEnd);
        }
        animator.start();
        int next = controlFlowSeed + 3;
        controlFlowState = next % 128;
    }


    private Object dispatchEvent(Object event) {
        return dispatch(new Object[]{this, event}, 805423581, -805423570, System.identityHashCode(this));
    }


    private static Object setViewTag(Object[] args) {
        ((View) args[0]).setTag(new Object());
        int seed = controlFlowState + 29;
        controlFlowSeed = seed % 128;
        if (seed % 2 == 0) {
            // Deliberate trap: throws ArithmeticException on this branch.
            int trap = 32 / 0;
            return null;
        }
        return null;
    }


    private void setupNoNetworkRetry() {
        int seed = controlFlowState + 121;
        controlFlowSeed = seed % 128;
        setNoNetworkSnackbarRetryAction(() -> toggleDetection());
        int next = controlFlowState + 15;
        controlFlowSeed = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }


    private void scheduleFeedbackSequence(int step) {
        Observable<Object> first = Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(o -> showFailure(step, o));
        TimeUnit unit = TimeUnit.SECONDS;
        disposables.add(first.delay(3L, unit).observeOn(AndroidSchedulers.mainThread()).map(o -> passThrough(o)).delay(1L, unit)
                .observeOn(AndroidSchedulers.mainThread()).map(o -> dispatchEvent(o))
                .subscribe(o -> finishWithPendingResult(o), Timber::e));
        int next = controlFlowSeed + 41;
        controlFlowState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        // Deliberate trap: throws ArithmeticException on this branch.
        int trap = 58 / 0;
    }


    private void dispatchWithIndex(int index, Object value) {
        dispatch(new Object[]{this, Integer.valueOf(index), value}, 725644764, -725644754, index);
    }



    private int presenterMapping;

    private static int scrambleSeed;


    private static char[] scrambledChars;

    private static int scrambleIndex;

    private static int sequenceCounter;

    private static int sequenceSlot;

    private static int stringKeyOffset;

    private boolean detectionEnabled = true;


    private static byte[] decryptionKeyBytes;

    
    private void saveAndPublish(final Boolean correctDocument, final Boolean assetCorrect, final double individualScore, final Boolean badDocument, final String imagePath, final String imageFacePath, final int codeResult, final FaceLoginResult faceLoginResult) {
        SelfieScanResult selfieScanResult;

        if (!isActivityRunning()) {
            storeScanResult(correctDocument, assetCorrect, badDocument, individualScore, imagePath, imageFacePath, codeResult, faceLoginResult);
            return;
        }
        
        String imageFaceBase64 = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(imageFacePath));
        String imageInitialBase64 = BitmapUtils.getBase64FromBitmap(BitmapFactory.decodeFile(imagePath));

        
        selfieScanResult = new SelfieScanResult(
            ResultCode.SUCCESS,
            null,
            -1.0,
            correctDocument,
            -1.0,
            assetCorrect,
            individualScore,
            badDocument,
            imagePath,
            imageFacePath,
            codeResult,
            SecurityUtils.hmacHex(imageInitialBase64, SecurityUtils.getDecodedBytes()),
            imageInitialBase64,
            SecurityUtils.hmacHex(imageFaceBase64, SecurityUtils.getDecodedBytes()),
            imageFaceBase64,
            faceLoginResult
        );
        IncodeWelcome.getInstance().setSelfieScanResult(selfieScanResult);

        final boolean isSubmitOnly = IncodeWelcome.getInstance().isSubmitOnlyMode();
        if(isSubmitOnly) {
            String transactionId = null;
            if (faceLoginResult != null) {
                int next = sequenceSlot + 85;
                sequenceCounter = next % 128;
                transactionId = faceLoginResult.getTransactionId();
                // Opaque counter check: an even step deliberately raises an ArithmeticException
                if (next % 2 == 0) {
                    int trap = 32 / 0;
                }
            }
            presenter.publishResult(SelfieScanResultUtils.toResult(transactionId));
        }else{
            presenter.publishResult(selfieScanResult);
        }

    }


    private void routeSelfieResult(final Boolean correctDocument, final boolean assetCorrect, final String imagePath, final String imageFacePath, final int codeResult, final int score) {
        dispatch(new Object[]{this, correctDocument, assetCorrect, imagePath, imageFacePath, codeResult, score}, 1873152322, -1873152317, codeResult);
    }


    private void routeSelfieFallback(final boolean assetCorrect, final Boolean correctDocument, final String imagePath, final String imageFacePath, final int codeResult, final Object faceLoginResult) {
        sequenceCounter = (sequenceSlot + 91) % 128;
        if ((sequenceCounter % 2 == 0) ? false : true) {
            saveAndPublish(false, assetCorrect, -1.0d, correctDocument, imagePath, imageFacePath, codeResult, (FaceLoginResult) null);
        } else {
            saveAndPublish(false, assetCorrect, -1.0d, correctDocument, imagePath, imageFacePath, codeResult, (FaceLoginResult) null);
            int trap = 70 / 0;
        }
        sequenceSlot = (sequenceCounter + 93) % 128;
    }


    private static Object restoreBrightness(final Object[] objectArray) {
        SelfieActivity selfieActivity = (SelfieActivity) objectArray[0];
        sequenceSlot = (sequenceCounter + 33) % 128;
        if (selfieActivity.getWindow() != null) {
            WindowManager.LayoutParams attributes = selfieActivity.getWindow().getAttributes();
            attributes.screenBrightness = 1.0f;
            selfieActivity.getWindow().setAttributes(attributes);
        }
        sequenceCounter = (sequenceSlot + 65) % 128;
        if ((sequenceCounter % 2 != 0) ? true : false) {
            return null;
        }
        throw null;
    }


    private void updateVisibility() {
        sequenceSlot = (sequenceCounter + 123) % 128;
        if ((sequenceSlot % 2 != 0) ? false : true) {
            hideView(this.binding.hintView);
            this.binding.statusImage.setVisibility(View.VISIBLE);
            this.binding.overlayImage.setVisibility(View.INVISIBLE);
        } else {
            hideView(this.binding.hintView);
            this.binding.statusImage.setVisibility(1);
            this.binding.overlayImage.setVisibility(5);
        }
        updateFooterVisibility();
    }


    private void initCamera() {
        dispatch(new Object[]{this}, -121932572, 121932584, System.identityHashCode(this));
    }


    private Object passThrough(final Object passThroughObject) {
        sequenceSlot = (sequenceCounter + 25) % 128;
        if (detectionEnabled) {
            sequenceCounter = (sequenceSlot + 103) % 128;
            if ((sequenceCounter % 2 == 0) ? false : true) {
                binding.processingView.setVisibility(View.INVISIBLE);
                binding.statusImage.setVisibility(View.VISIBLE);
            } else {
                binding.processingView.setVisibility(3);
                binding.statusImage.setVisibility(1);
            }
            fadeOutAndUpdateText(binding.actionText, com.telrofen.welcome_sdk.R.string.onboard_sdk_try_again, com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault);
        }
        return passThroughObject;
    }


    // Decodes an obfuscated string and stores it in outputStringArray[0]
    private static void decodeString(final String encodedInput, final boolean reverseSbox, final int[] keyOffsetsArray, final Object[] outputStringArray) {
        try {
            byte[] enc = null;
            if (encodedInput != null) {
                scrambleIndex = (scrambleSeed + 53) % 128;
                enc = encodedInput.getBytes("ISO-8859-1");
            }
            IndexHolder counter = new IndexHolder();
            int start = keyOffsetsArray[0];
            int length = keyOffsetsArray[1];
            int shift = keyOffsetsArray[2];
            int rotation = keyOffsetsArray[3];
            char[] source = scrambledChars;
            if (source != null) {
                scrambleIndex = (scrambleSeed + 105) % 128;
                char[] mapped = new char[source.length];
                for (int index = 0; index < source.length; index++) {
                    char chr = source[index];
                    try {
                        Object[] args = new Object[]{Integer.valueOf(chr)};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(2145692557);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(2419 - View.resolveSizeAndState(0, 0, 0),
                                    20 - TextUtils.getCapsMode("", 0, 0), (char) View.combineMeasuredStates(0, 0));
                            byte zero = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(zero, zero, (byte) (zero + 1), nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class);
                            methodCache.put(2145692557, method);
                        }
                        mapped[index] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                source = mapped;
            }
            char[] result = new char[length];
            System.arraycopy(source, start, result, 0, length);
            if (enc != null) {
                char[] decoded = new char[length];
                counter.index = 0;
                char previous = '\0';
                while (counter.index < length) {
                    int position = counter.index;
                    char current = result[position];
                    if (enc[position] == 1) {
                        try {
                            Object[] args = new Object[]{Integer.valueOf(current), Integer.valueOf(previous)};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-1005336607);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.resolveClass(2234 - TextUtils.getTrimmedLength(""),
                                        View.MeasureSpec.getSize(0) + 19,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                                byte zero = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                decodeBytes(zero, zero, zero, nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class, int.class);
                                methodCache.put(-1005336607, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        try {
                            Object[] args = new Object[]{Integer.valueOf(current), Integer.valueOf(previous)};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-223392856);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(368 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        17 - android.os.Process.getGidForName(""),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte zero = (byte) 0;
                                byte keyByte = decryptionKeyBytes[3];
                                Object[] nameHolder = new Object[1];
                                decodeBytes(zero, zero, keyByte, nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class, int.class);
                                methodCache.put(-223392856, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        scrambleSeed = (scrambleIndex + 51) % 128;
                    }
                    previous = decoded[counter.index];
                    try {
                        Object[] args = new Object[]{counter, counter};
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(2023280996);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.resolveClass(142 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    45 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class, Object.class);
                            methodCache.put(2023280996, method);
                        }
                        // Advances counter.index
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                result = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverseSbox) {
                scrambleIndex = (scrambleSeed + 51) % 128;
                char[] reversed = new char[length];
                for (counter.index = 0; counter.index < length; counter.index++) {
                    reversed[counter.index] = result[length - counter.index - 1];
                }
                result = reversed;
            }
            if (shift > 0) {
                counter.index = 0;
                while (counter.index < length) {
                    int position = counter.index;
                    int next = scrambleSeed + 115;
                    scrambleIndex = next % 128;
                    if (next % 2 == 0) {
                        result[position] -= keyOffsetsArray[4];
                        continue;
                    }
                    result[position] -= keyOffsetsArray[2];
                    counter.index = position + 1;
                }
            }
            outputStringArray[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    private int processingTextState() {
        sequenceCounter = (sequenceSlot + 75) % 128;
        int processingText = this.presenter.getProcessingText();
        sequenceCounter = (sequenceSlot + 119) % 128;
        if ((sequenceCounter % 2 == 0) ? false : true) {
            return processingText;
        }
        throw null;
    }


    static void initStatics() {
        decryptionKeyBytes = new byte[]{};
        stringKeyOffset = 175;
    }


    private Unit toggleDetection() {
        sequenceCounter = (sequenceSlot + 71) % 128;
        if ((sequenceCounter % 2 != 0) ? false : true) {
            this.detectionEnabled = false;
            this.presenter.startFaceDetection(false);
            this.presenter.enableProcessing(false);
        } else {
            this.detectionEnabled = true;
            this.presenter.startFaceDetection(true);
            this.presenter.enableProcessing(true);
        }
        Unit unit = Unit.INSTANCE;
        sequenceSlot = (sequenceCounter + 19) % 128;
        return unit;
    }


    private void startCameraFlow() {
        sequenceCounter = (sequenceSlot + 41) % 128;
        this.binding.cancel.setVisibility(View.VISIBLE);
        this.binding.controlView.setVisibility(View.VISIBLE);
        this.startFaceDetection();
        this.dispatch(new Object[]{this, Boolean.TRUE}, 159352496, -159352496, System.identityHashCode(this));
        sequenceCounter = (sequenceSlot + 47) % 128;
        if ((sequenceCounter % 2 == 0) ? false : true) {
            return;
        }
        int trap = 23 / 0;
    }

    private static int stateA;

    private static int stateB;

    private ImageView approvalView;

    private CompositeDisposable secondaryDisposables;

    private boolean firstRun = true;

    private boolean finishing = false;


    // Decodes a string two chars at a time with 16 rounds of a reflectively loaded round function.
    private static void decodeString(String s, int length, Object[] out) {
        try {
            char[] input = s != null ? s.toCharArray() : null;
            CipherState state = new CipherState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            blocks:
            while (true) {
                int index = state.index;
                if (index >= input.length) {
                    break;
                }
                int next = scrambleSeed + 19;
                scrambleIndex = next % 128;
                int parity = next % 2;
                block[0] = input[index];
                index++;
                block[1] = input[index];
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        int roundNext = scrambleSeed + 49;
                        scrambleIndex = roundNext % 128;
                        int roundParity = roundNext % 2;
                        char right = block[1];
                        char left = block[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyCharC ^ 0x7dd8160b0b09308fL);
                        int shifted = left >>> 5;
                        char keyB = keyCharB;
                        Map map;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyB;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            map = com.shield.core.reflect.ReflectionCache.methodCache;
                            Object method = map.get(1713805815);
                            if (method == null) {
                                Class roundClass = (Class) com.shield.core.reflect.ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 118, 23 - android.os.Process.getGidForName(""),
                                        (char) (65465 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = roundClass.getMethod("", parameterTypes);
                                map.put(1713805815, method);
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        block[1] = newRight;
                        char leftValue = block[0];
                        int mixedRight = newRight + sum
                                ^ (newRight << 4) + (char) (int) (keyCharA ^ 0x7dd8160b0b09308fL);
                        int shiftedRight = newRight >>> 5;
                        char keyD = keyCharD;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyD;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) leftValue;
                            Object method = map.get(1713805815);
                            if (method == null) {
                                int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 118;
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class roundClass = (Class) com.shield.core.reflect.ReflectionCache.loadClass(classOffset,
                                        (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 23,
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 65465));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = roundClass.getMethod("", parameterTypes);
                                map.put(1713805815, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int position = state.index;
                    output[position] = block[0];
                    output[position + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map map = com.shield.core.reflect.ReflectionCache.methodCache;
                        Object method = map.get(1514241446);
                        if (method == null) {
                            int classOffset = 420 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 36;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class stepClass = (Class) com.shield.core.reflect.ReflectionCache.loadClass(classOffset, classLength,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 36350));
                            byte zero = (byte) 0;
                            byte keyLength = (byte) decryptionKeyBytes.length;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, (byte) zero, keyLength, methodName);
                            method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                            map.put(1514241446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int stepNext = scrambleSeed + 3;
                    scrambleIndex = stepNext % 128;
                    int stepParity = stepNext % 2;
                    continue blocks;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    // Builds a string from running differences of the key bytes.
    private static void decodeBytes(byte lengthSeed, short startSeed, byte valueSeed, Object[] out) {
        int position = startSeed * 4 + 4;
        byte[] key = decryptionKeyBytes;
        int length = 1 - lengthSeed * 4;
        int value = 110 - valueSeed;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int written;
        if (key == null) {
            int nextPosition = position;
            nextPosition++;
            written = 0;
            value = -position + value;
            position = nextPosition;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[position];
            written++;
            position++;
            value = -delta + value;
        }
    }


    private void onFadeStart() {
        dispatch(new Object[]{this}, 708655964, -708655958, System.identityHashCode(this));
    }


    private void announceManualCapture() {
        if (isAccessibilityVoiceOverActive()) {
            int next = stateB + 93;
            stateA = next % 128;
            int parity = next % 2;
            if (presenter.isManualCaptureMode()) {
                if (!binding.captureButton.isAccessibilityFocused()) {
                    binding.captureButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                new Handler().postDelayed(() -> onAccessibilityDelayElapsed(), 3000L);
                int after = stateB + 69;
                stateA = after % 128;
                int afterParity = after % 2;
                return;
            }
        }
        int next = stateB + 103;
        stateA = next % 128;
        int parity = next % 2;
    }


    private void setUpScreen() {
        subscriptions = new CompositeDisposable();
        disposables = new CompositeDisposable();
        timerDisposables = new CompositeDisposable();
        delayDisposables = new CompositeDisposable();
        secondaryDisposables = new CompositeDisposable();
        hintDisposables = new CompositeDisposable();
    }

    private void tearDownScreen() {
        subscriptions.dispose();
        disposables.dispose();
        timerDisposables.dispose();
        delayDisposables.dispose();
        secondaryDisposables.dispose();
        hintDisposables.dispose();
    }

    private void clearDetectionSubscriptions() {
        timerDisposables.clear();
        hintDisposables.clear();
    }

    private void hideLoadingAnimation() {
        hideView(binding.loadingIndicator);
    }

    private void setUpManualCaptureButton() {
        setShutterButtonVisible(true);
    }

    private void notifyUser() {
        HapticFeedbackUtils.executeHapticFeedback(vibrator, true);
    }

    private void hideHintView() {
        int next = stateB + 9;
        stateA = next % 128;
        int parity = next % 2;
        int length = 30 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] decoded = new Object[1];
        decodeString("",
                length, decoded);
        Timber.d(((String) decoded[0]).intern());
        hideView(binding.hintView);
        int after = stateB + 61;
        stateA = after % 128;
        int afterParity = after % 2;
    }


    private void showStatusView() {
        int next = stateB + 37;
        stateA = next % 128;
        int parity = next % 2;
        statusIcon.setVisibility(View.VISIBLE);
        int after = stateA + 19;
        stateB = after % 128;
        if (after % 2 == 0) {
            try {
                int fail = 34 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }


    private void onAccessibilityDelayElapsed() {
        dispatch(new Object[]{this}, 2025990287, -2025990283, System.identityHashCode(this));
    }


    private void startFadeAnimation() {
        int next = stateA + 83;
        stateB = next % 128;
        Runnable startAction;
        Runnable endAction;
        if (next % 2 != 0) {
            startAction = () -> onFadeStart();
            endAction = () -> onFadeEnd();
        } else {
            startAction = () -> onFadeStart();
            endAction = () -> onFadeEnd();
        }
        createCircularRevealAnimator(false, startAction, endAction).start();
    }


    private void publishUserCancelled() {
        presenter.publishResult(new SelfieScanResult(ResultCode.USER_CANCELLED, null, -2.0, null, -2.0,
                null, -2.0, null, null, null, -2));
        int next = stateA + 91;
        stateB = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    private void onFadeEnd() {
        dispatch(new Object[]{this}, 1860296175, -1860296161, System.identityHashCode(this));
    }


    private void applyPendingResult() {
        int next = stateB + 25;
        stateA = next % 128;
        int parity = next % 2;
        SelfieScanResult result = scanResult;
        saveAndPublish(result.isFaceMatched, result.isSpoofAttempt, result.maskConfidence,
                result.hasFaceMask, result.croppedSelfieImgPath, result.fullFrameSelfieImgPath, result.status,
                result.faceLoginResult);
        scanResult = null;
        int after = stateA + 11;
        stateB = after % 128;
        if (after % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    private void onManualCaptureClicked() {
        ViewExtensionsKt.preventDoubleClick(binding.captureButton);
        showDetectingAnimation();
        eventBus.onNext(new Object());
        int next = stateB + 89;
        stateA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    private void finishWithPendingResult(Object ignored) {
        int next = stateA + 37;
        stateB = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        applyPendingResult();
        closeScreen();
        if (odd == 0) {
            try {
                int fail = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = stateB + 11;
        stateA = after % 128;
        int afterParity = after % 2;
    }


    @Override
    public void enteredManualCaptureMode() {
        int next = stateA + 121;
        stateB = next % 128;
        int parity = next % 2;
        int length = Color.blue(0) + 31;
        Object[] decoded = new Object[1];
        decodeString("",
                length, decoded);
        Timber.d(((String) decoded[0]).intern());
        showStatusView();
        stopFaceDetection();
        clearDetectionSubscriptions();
        hideHintView();
        hideView(binding.overlayView);
        hideLoadingAnimation();
        setUpManualCaptureButton();
        announceManualCapture();
        int after = stateA + 23;
        stateB = after % 128;
        int afterParity = after % 2;
    }


    @Override
    public int evaluateFrameForIdealCaptureEnvironmentTest(int status) {
        int counter = stateA;
        int next = counter + 75;
        stateB = next % 128;
        int parity = next % 2;
        if (status < 0) {
            counter += 25;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                try {
                    int fail = 28 / 0;
                    return status;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return status;
        }
        byte[] lastCompleteFrameBytes = cameraPreview.getLastCompleteFrameBytes();
        if (lastCompleteFrameBytes == null) {
            int after = stateA + 41;
            stateB = after % 128;
            if (after % 2 == 0) {
                return 57;
            }
            return -2;
        }
        Bitmap singlePreviewFrameSynchronous = cameraPreview.getSinglePreviewFrameSynchronous(lastCompleteFrameBytes);
        return logDetection(presenter.getSelfieDetectionResult(singlePreviewFrameSynchronous,
                true));
    }


    final void configureTextView(TextView view, int firstValue, int secondValue) {
        int next = stateB + 21;
        stateA = next % 128;
        showFeedbackText(view, firstValue, secondValue, false);
    }


    @Override
    public CameraPreviewType getCameraType() {
        int next = stateA + 33;
        stateB = next % 128;
        int parity = next % 2;
        CameraPreviewType type = CameraPreviewType.FIXED_WIDTH;
        int after = stateA + 81;
        stateB = after % 128;
        int afterParity = after % 2;
        return type;
    }


    @Override
    public int getDefaultCameraId() {
        int next = stateA + 5;
        stateB = next % 128;
        int parity = next % 2;
        int id = cameraFacingValue;
        int after = stateB + 83;
        stateA = after % 128;
        int afterParity = after % 2;
        return id;
    }


    @Override
    @NonNull
    public Modules getModule() {
        int next = stateB + 47;
        stateA = next % 128;
        int parity = next % 2;
        Modules modules = Modules.SELFIE;
        int after = stateA + 37;
        stateB = after % 128;
        if (after % 2 != 0) {
            return modules;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    @Override
    @NonNull
    public ScreenName getScreenName() {
        int next = stateB + 81;
        stateA = next % 128;
        int parity = next % 2;
        if (parity == 0) {
            ScreenName name = ScreenName.SELFIE_CAMERA_CAPTURE;
            int after = stateA + 33;
            stateB = after % 128;
            if (after % 2 != 0) {
                return name;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ScreenName name = ScreenName.AES_PRESIGN;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    @Override
    public void handlePermissionDenied() {
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, new PermissionDeniedException()));
        int next = stateB + 101;
        stateA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    @Override
    public boolean isDelayedOnboardingSupported() {
        int counter = stateB;
        int next = counter + 103;
        stateA = next % 128;
        boolean supported = next % 2 == 0;
        counter += 121;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            try {
                int fail = 1 / 0;
                return supported;
            } catch (Throwable e) {
                throw e;
            }
        }
        return supported;
    }


    @Override
    public boolean isVoiceOverActive() {
        int next = stateB + 125;
        stateA = next % 128;
        int parity = next % 2;
        boolean accessibilityVoiceOverActive = isAccessibilityVoiceOverActive();
        int after = stateA + 55;
        stateB = after % 128;
        int afterParity = after % 2;
        return accessibilityVoiceOverActive;
    }


    @Override
    public void onBackPressed() {
        int next = stateA + 65;
        stateB = next % 128;
        if (next % 2 != 0) {
            handleExit((dialog, button) -> onDialogButtonClicked(dialog, button));
            int after = stateB + 119;
            stateA = after % 128;
            int afterParity = after % 2;
            return;
        }
        handleExit((dialog, button) -> onDialogButtonClicked(dialog, button));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    // Control-flow counters; the parity of each update selects the guarded paths below.
    private static int flowCursor;

    private static int flowSeed;


    private Disposable faceOverlay;

    private CompositeDisposable hintDisposables;


    private boolean previewReady;


    private boolean internetAvailable = true;

    private boolean hintsPaused = false;

    private boolean needsRecreate = false;


    @Override
    public void onCameraAngleMeasured(float finalAngle, boolean isPortrait) {
        flowCursor = (flowSeed + 61) % 128;
        super.onCameraAngleMeasured(finalAngle, isPortrait);
        if (isPortrait) {
            int padding = (int) getResources().getDimension(R.dimen.onboard_sdk_oval_face_frame_padding_big);
            disposables.add(Observable.just(new Object())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(objects -> dispatchWithIndex(padding, objects), Timber::e));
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
        dispatch(new Object[]{this}, 704950730, -704950722, System.identityHashCode(this));
        setupPreview();
        dispatch(new Object[]{this}, -121932572, 121932584, System.identityHashCode(this));
        if (binding.cameraLoadingView != null) {
            flowCursor = (flowSeed + 39) % 128;
            binding.cameraLoadingView.setVisibility(View.INVISIBLE);
        }
        talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_camera_activated);

        CameraPreviewUtils.measureFrameSize(binding.previewContainer, cameraPreview, presenter::setMinFaceWidth);
        flowCursor = (flowSeed + 21) % 128;
    }


    @Override
    public void onDetectionResult(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        flowSeed = (flowCursor + 87) % 128;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 21;
        // Decodes the obfuscated log message into decoded[0].
        Object[] decoded = new Object[1];
        decodeString("", offset, decoded);
        Timber.d(((String) decoded[0]).intern(), faceProcessingState);
        binding.detectionIndicator.setVisibility(View.INVISIBLE);

        switch (faceProcessingState) {
            case FACE_DETECTED:
                resetScreen();
                hideHintView();

                if (faceState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                    flowSeed = (flowCursor + 95) % 128;
                    hideHintView();
                    showDetectingAnimation();
                    HapticFeedbackUtils.executeHapticFeedback(vibrator, true);
                }
                break;
            case NO_LANDMARKS:
            case FACE_TILTED_LEFT:
            case FACE_TILTED_RIGHT:
                resetScreen();
                hideHintView();

                showStatus(R.string.onboard_sdk_feedback_face_tilted, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_tilted);
                break;
            case FACE_ROTATED_LEFT:
                resetScreen();
                hideHintView();

                showStatus(R.string.onboard_sdk_feedback_face_rotated_left, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_left);
                break;
            case FACE_ROTATED_RIGHT:
                resetScreen();
                hideHintView();

                showStatus(R.string.onboard_sdk_feedback_face_rotated_right, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_rotated_right);
                break;
            case INSUFFICIENT_FACE_SIZE:
                resetScreen();
                hideHintView();

                showStatus(R.string.onboard_sdk_feedback_face_too_far, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_far);
                break;
            case FACE_TOO_CLOSE:
                resetScreen();
                hideHintView();

                showStatus(R.string.onboard_sdk_feedback_face_too_close, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_too_close);
                break;
            case BLURRED_CROP:
                if (previewReady) {
                    resetScreen();
                    hideHintView();

                    showStatus(R.string.onboard_sdk_feedback_blurred_crop, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_blurred_crop);
                }
                break;
            case FACE_NOT_IN_CONSTRAINT:
                resetScreen();
                hideHintView();

                showStatus(R.string.onboard_sdk_feedback_align_face, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_align_face);
                break;
            case LENSES_DETECTED:
                resetScreen();
                hideHintView();

                showStatus(R.string.onboard_sdk_feedback_remove_lenses, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_remove_lenses);
                break;
            case FACE_MASK_DETECTED:
                resetScreen();
                hideHintView();

                showStatus(R.string.onboard_sdk_feedback_face_mask_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_mask_detected);
                break;
            case EYES_CLOSED:
                resetScreen();
                hideHintView();

                showStatus(R.string.onboard_sdk_feedback_open_eyes, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_open_eyes);
                break;
            case MULTIPLE_FACES_DETECTED:
                resetScreen();
                hideHintView();

                showStatus(R.string.onboard_sdk_feedback_multiple_faces_detected, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_multiple_faces_detected);
                break;
            case NO_FACE:
                if (faceState != FaceProcessingUtils.FaceProcessingState.NO_FACE) {
                    flowCursor = (flowSeed + 11) % 128;
                    resetScreen();
                    disposeOverlay();
                    binding.faceGuideView.setVisibility(View.VISIBLE);
                    binding.feedbackView.setVisibility(View.INVISIBLE);
                    hideHintView();
                    dispatch(new Object[]{this}, 704950730, -704950722, System.identityHashCode(this));
                }
                break;
            case FACE_PROCESSING_STARTED:
                EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_PROGRESS, Modules.SELFIE, getScreenName());
                runOnUiThread(this::startFadeAnimation);
                break;
            case NOT_READY:
                hideHintView();
                showStatus(R.string.onboard_sdk_face_scan_not_operational, false);
                talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_face_scan_not_operational);
                break;
            case GET_READY:
                hideHintView();
                showStatus(R.string.onboard_sdk_face_scan_get_ready, false);
                talkBackAccessibilityText(R.string.onboard_sdk_face_scan_get_ready);
                HapticFeedbackUtils.executeHapticFeedback(vibrator, true);
                showRotatingAnimation(binding.rotatingAnimationView);
                break;
            case LIGHT_TOO_DARK:
                if (previewReady) {
                    resetScreen();
                    hideHintView();
                    showStatus(R.string.onboard_sdk_face_scan_warn_selfie_too_dark, false);
                    talkBackAccessibilityText(R.string.onboard_sdk_voice_over_feedback_too_dark);
                }
                break;
            default:
                break;
        }

        faceState = faceProcessingState;
    }


    @Override
    public void onEnrollComplete(double sampleId, Boolean needsCapture, String agentCtx, String flowCtx, int requestId, int modeHint) {
        boolean enrollCheckPassed = (Boolean) isScoreValid(sampleId);
        if (!enrollCheckPassed) {
            flowCursor = (flowSeed + 63) % 128;
            if (flowCursor % 2 != 0) {
                throw null;
            }
            if (requestId == 0) {
                scheduleResult(sampleId, needsCapture, agentCtx, flowCtx, requestId);
                flowCursor = (flowSeed + 99) % 128;
                return;
            }
        }
        dispatch(new Object[]{this, needsCapture, enrollCheckPassed, agentCtx, flowCtx, requestId, modeHint}, 1873152322, -1873152317, requestId);
    }


    @Override
    public void onEnrollError(int errorCode) {
        flowCursor = (flowSeed + 97) % 128;
        boolean guardTripped = flowCursor % 2 != 0;
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        scheduleFeedbackSequence(errorCode);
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
        disposables.add(Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(objects -> showLoginResult(success, faceChange, faceLoginResult, objects))
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> showResult(success, faceChange, endSession, message, title, result), Timber::e));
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
            dispatch(new Object[]{this, clientSessionToken, url}, 38438873, -38438860, System.identityHashCode(this));
            flowCursor = (flowSeed + 71) % 128;
            if (flowCursor % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
        } else {
            showDelayedMessage(clientSessionToken, url);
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
        saveAndPublish(null, null, -1.0, null, vendorId, requestId, 0, null);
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

        if (scanResult != null) {
            setShutterButtonVisible(false);
            disposables.add(Observable.just(new Object())
                    .subscribeOn(Schedulers.io())
                    .delay(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(objects -> finishWithPendingResult(objects)));
        } else if (needsRecreate) {
            restartCapture();
            presenter.enableProcessing(true);
        } else {
            flowSeed = (flowCursor + 89) % 128;
            boolean restartGuardTripped = flowSeed % 2 == 0;
            restartCapture();
            if (restartGuardTripped) {
                throw null;
            }
        }
    }


    private CompositeDisposable captureDisposables;


    private CompositeDisposable sessionDisposables;

    private boolean previewEnabled;

    private boolean faceDetectionEnabled = true;

    private boolean streamingFlag = false;

    private ImageView resultIcon;

    // Rolling counters; their parity picks the branch that some methods take
    private static int lastTick;

    private static int tickCounter;

    private int cameraFacingValue;


    @Override
    public void safeOnCreate(final Bundle savedInstanceState) {
        DaggerSelfieComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .selfiePresenterModule(new SelfiePresenterModule(this))
                .build()
                .inject(this);

        // Intent extra keys are decoded at runtime
        Object[] modeKey = new Object[1];
        decodeString("", false, new int[]{}, modeKey);
        final SelfieScan.Mode mode = (SelfieScan.Mode) getIntent().getSerializableExtra(((String) modeKey[0]).intern());
        presenter.setMode(mode);

        Object[] faceRecognitionModeKey = new Object[1];
        decodeString("", true, new int[]{}, faceRecognitionModeKey);
        final SelfieScan.FaceRecognitionMode faceRecognitionMode = (SelfieScan.FaceRecognitionMode) getIntent().getSerializableExtra(((String) faceRecognitionModeKey[0]).intern());
        presenter.setFaceRecognitionMode(faceRecognitionMode);

        Object[] livenessDetectionModeKey = new Object[1];
        decodeString("", true, new int[]{}, livenessDetectionModeKey);
        final SelfieScan.LivenessDetectionMode livenessDetectionMode = (SelfieScan.LivenessDetectionMode) getIntent().getSerializableExtra(((String) livenessDetectionModeKey[0]).intern());
        presenter.setLivenessDetectionMode(livenessDetectionMode);

        Object[] faceAuthModeKey = new Object[1];
        decodeString("", false, new int[]{}, faceAuthModeKey);
        final SelfieScan.FaceAuthMode faceAuthMode = (SelfieScan.FaceAuthMode) getIntent().getSerializableExtra(((String) faceAuthModeKey[0]).intern());
        presenter.setFaceAuthMode(faceAuthMode);

        Object[] customerUuidKey = new Object[1];
        decodeString("", 17 - (ViewConfiguration.getJumpTapTimeout() >> 16), customerUuidKey);
        final String customerUUID = getIntent().getStringExtra(((String) customerUuidKey[0]).intern());
        presenter.setCustomerUUID(customerUUID);

        final long uptimeMillis = SystemClock.uptimeMillis();
        Object[] closedEyesCheckKey = new Object[1];
        decodeString("", 28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), closedEyesCheckKey);
        final boolean isClosedEyesCheckEnabled = getIntent().getBooleanExtra(((String) closedEyesCheckKey[0]).intern(), true);
        presenter.setClosedEyesCheckEnabled(isClosedEyesCheckEnabled);

        Object[] lensesCheckKey = new Object[1];
        decodeString("", false, new int[]{}, lensesCheckKey);
        final boolean isLensesCheckEnabled = getIntent().getBooleanExtra(((String) lensesCheckKey[0]).intern(), false);
        presenter.setLensesCheckEnabled(isLensesCheckEnabled);

        Object[] maskCheckKey = new Object[1];
        decodeString("", 20 - TextUtils.indexOf("", '0', 0), maskCheckKey);
        final boolean isMaskCheckEnabled = getIntent().getBooleanExtra(((String) maskCheckKey[0]).intern(), false);
        presenter.setMaskCheckEnabled(isMaskCheckEnabled);

        final float complexToFloat = TypedValue.complexToFloat(0);
        Object[] faceAuthFallbackKey = new Object[1];
        decodeString("", 30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), faceAuthFallbackKey);
        final boolean isAllowFaceAuthModeFallback = getIntent().getBooleanExtra(((String) faceAuthFallbackKey[0]).intern(), false);
        presenter.setAllowFaceAuthModeFallback(isAllowFaceAuthModeFallback);

        final long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] timeoutKey = new Object[1];
        decodeString("", (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 22, timeoutKey);
        final int timeout = getIntent().getIntExtra(((String) timeoutKey[0]).intern(), 25);
        presenter.setAutoCaptureTimeout(timeout);

        final long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] captureAttemptsKey = new Object[1];
        decodeString("", 21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), captureAttemptsKey);
        final int captureAttempts = getIntent().getIntExtra(((String) captureAttemptsKey[0]).intern(), 3);
        presenter.setCaptureAttempts(captureAttempts);

        Object[] cameraFacingKey = new Object[1];
        decodeString("", true, new int[]{}, cameraFacingKey);
        cameraFacingValue = getIntent().getIntExtra(((String) cameraFacingKey[0]).intern(), CameraFacing.FRONT.getCameraFacing());

        super.safeOnCreate(savedInstanceState, presenter);

        final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] serviceNameKey = new Object[1];
        decodeString("", 8 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), serviceNameKey);
        vibrator = (Vibrator) getSystemService(((String) serviceNameKey[0]).intern());

        TextViewUtils.saveTextSize(binding.titleText);

        setUpScreen();

        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            presenter.checkDeviceEnvironmentInCaptureOnlyMode();
        }

        sessionDisposables = new CompositeDisposable();
        captureDisposables = new CompositeDisposable();
        sessionDisposables.add(eventBus.throttleFirst(2L, TimeUnit.SECONDS).subscribe(event -> capture(event), error -> logError(error)));

        final HashMap<String, Object> eventData = new HashMap<>();
        eventData.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());
        EventUtils.sendEvent(getRepo(), Event.START_SELFIE, getModule(), eventData);

        presenter.setIntent(getIntent());
        presenter.prepare();
        if ((mode == SelfieScan.Mode.ENROLL || mode == SelfieScan.Mode.LOGIN) && !((resultIcon == null))) {
            tickCounter = (lastTick + 11) % 128;
            resultIcon.setVisibility(View.VISIBLE);
        }
        presenter.enableProcessing(false);
        onDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        startAnimations();
        binding.shutterButton.setOnClickListener(v -> onSkipClicked(v));

        if (isStreamingEnabled() && !((binding.streamingIndicator == null))) {
            binding.streamingIndicator.setVisibility(View.VISIBLE);
        }
        lastTick = (tickCounter + 59) % 128;
    }


    @Override
    public void setContentView() {
        lastTick = (tickCounter + 1) % 128;
        binding = OnboardSdkActivitySelfieCircleCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tickCounter = (lastTick + 45) % 128;
        if (tickCounter % 2 != 0) {
            return;
        }
        throw null;
    }


    @Override
    public void safeOnDestroy() {
        final int storedInt = lastTick + 15;
        tickCounter = storedInt % 128;
        boolean isPatternMatched = storedInt % 2 != 0;
        super.safeOnDestroy();
        tearDownScreen();
        if (isPatternMatched) {
            captureDisposables.clear();
            sessionDisposables.clear();
            lastTick = (tickCounter + 125) % 128;
            if (lastTick % 2 == 0) {
                return;
            }
            int quotient = 17 / 0;
        } else {
            captureDisposables.clear();
            sessionDisposables.clear();
            try {
                Object obj = null;
                obj.getClass();
            } finally {
            }
        }
    }


    public void setFacePositionConstraint(final FacePositionConstraint facePositionConstraint) {
        tickCounter = (lastTick + 19) % 128;
        presenter.setFacePositionConstraint(facePositionConstraint);
        lastTick = (tickCounter + 23) % 128;
    }


    public static void start(Context context, SelfieScan selfieScan) {
        Intent intent = new Intent(context, SelfieActivity.class);
        Object[] modeKey = new Object[1];
        decodeString("", false, new int[]{}, modeKey);
        intent.putExtra(((String) modeKey[0]).intern(), selfieScan.getMode());
        Object[] faceRecognitionModeKey = new Object[1];
        decodeString("", true, new int[]{}, faceRecognitionModeKey);
        intent.putExtra(((String) faceRecognitionModeKey[0]).intern(), selfieScan.getFaceRecognitionMode());
        Object[] livenessDetectionModeKey = new Object[1];
        decodeString("", true, new int[]{}, livenessDetectionModeKey);
        intent.putExtra(((String) livenessDetectionModeKey[0]).intern(), selfieScan.getLivenessDetectionMode());
        Object[] faceAuthModeKey = new Object[1];
        decodeString("", false, new int[]{}, faceAuthModeKey);
        intent.putExtra(((String) faceAuthModeKey[0]).intern(), selfieScan.getFaceAuthMode());
        Object[] lensesCheckKey = new Object[1];
        decodeString("", false, new int[]{}, lensesCheckKey);
        intent.putExtra(((String) lensesCheckKey[0]).intern(), selfieScan.isLensesCheckEnabled());
        Object[] maskCheckKey = new Object[1];
        decodeString("", 20 - TextUtils.indexOf("", '0', 0), maskCheckKey);
        intent.putExtra(((String) maskCheckKey[0]).intern(), selfieScan.isMaskCheckEnabled());
        final long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] timeoutKey = new Object[1];
        decodeString("", (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 22, timeoutKey);
        intent.putExtra(((String) timeoutKey[0]).intern(), selfieScan.getAutoCaptureTimeout());
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] captureAttemptsKey = new Object[1];
        decodeString("", 21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), captureAttemptsKey);
        intent.putExtra(((String) captureAttemptsKey[0]).intern(), selfieScan.getCaptureAttempts());
        context.startActivity(intent);
    }

    public boolean shouldRecordScreen() {
        final int storedTick = tickCounter;
        lastTick = (storedTick + 27) % 128;
        if (lastTick % 2 == 0) {
            return false;
        }
        int quotient = 81 / 0;
        return false;
    }


    @Override
    public void setShutterButtonVisible(final boolean isVisible) {
        lastTick = (tickCounter + 77) % 128;
        binding.shutterButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.shutterButtonLabel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        tickCounter = (lastTick + 13) % 128;
        if (tickCounter % 2 != 0) {
            return;
        }
        throw null;
    }


    @Override
    public void showInfo(final int processingStateLabelId) {
        lastTick = (tickCounter + 29) % 128;
        binding.infoText.setText(processingStateLabelId);
        binding.infoText.setVisibility(View.VISIBLE);
        tickCounter = (lastTick + 7) % 128;
    }


    protected void showDetectingAnimation() {
        tickCounter = (lastTick + 53) % 128;
        boolean isPatternMatched = tickCounter % 2 == 0;
        Object[] logMessage = new Object[1];
        decodeString("", false, new int[]{}, logMessage);
        if (isPatternMatched) {
            Timber.d(((String) logMessage[0]).intern(), new Object[1]);
        } else {
            Timber.d(((String) logMessage[0]).intern());
        }
        showRotatingAnimation(binding.detectingSpinner);
    }


    public void startFaceDetection() {
        if (isResultPending() && faceDetectionEnabled) {
            presenter.startFaceDetection(true);
            tickCounter = (lastTick + 33) % 128;
        }
        tickCounter = (lastTick + 79) % 128;
        if (tickCounter % 2 != 0) {
            return;
        }
        throw null;
    }


    public void stopFaceDetection() {
        tickCounter = (lastTick + 103) % 128;
        presenter.stopFaceDetection();
        tickCounter = (lastTick + 115) % 128;
    }


    protected void showRotatingAnimation(View view) {
        Object[] logMessage = new Object[1];
        decodeString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 28, logMessage);
        Timber.d(((String) logMessage[0]).intern());
        binding.idleFrame.setVisibility(View.GONE);
        final Animation rotateAnimation = AnimationUtils.loadAnimation(this, com.telrofen.welcome_sdk.R.anim.onboard_sdk_rotate);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnimation);
        view.setVisibility(View.VISIBLE);
        binding.rotatingOverlay.setVisibility(View.VISIBLE);
        tickCounter = (lastTick + 109) % 128;
    }


    @Override
    public Single<Integer> startIdealCaptureEnvironmentTest() {
        Object[] modelName = new Object[1];
        decodeString("", 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), modelName);
        // Devices whose model matches the decoded name skip the environment test
        if (!Build.MODEL.contains(((String) modelName[0]).intern())) {
            tickCounter = (lastTick + 103) % 128;
            if (tickCounter % 2 != 0) {
                return super.startIdealCaptureEnvironmentTest();
            }
            super.startIdealCaptureEnvironmentTest();
            throw null;
        }

        Single skippedResult = Single.just(-1);
        tickCounter = (lastTick + 113) % 128;
        return skippedResult;
    }

    private static RuntimeException sneakyThrow(Throwable thrown) {
        if (thrown instanceof RuntimeException) {
            return (RuntimeException) thrown;
        }
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
        return new RuntimeException(thrown);
    }

    // Ordinal lookup table for switches over FaceProcessingState.
    static final class SwitchMaps {
        /**
         * Indexed by FaceProcessingState ordinal. Each slot holds a case label from 1 to 18, and 0
         * marks a constant with no case, so a switch using this table falls to its default for such a
         * constant.
         */
        static final int[] $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState;
        private static int counter;
        private static int checkpoint;

        static {
            checkpoint = 1;
            // The table is sized from values() when the class loads, so it always has one slot per
            // constant present at run time, even if the enum gained or reordered constants after the
            // switch was written.
            $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState = new int[FaceProcessingUtils.FaceProcessingState.values().length];
            try {
                // Each assignment sits in its own try so that a constant missing from the loaded enum
                // throws NoSuchFieldError for that entry only. Its slot stays 0 and the remaining
                // labels are still filled.
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_DETECTED.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT.ordinal()] = 2;
                int i = checkpoint + 53;
                counter = i % 128;
                int parity = i % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                // Label numbers follow the order of the cases, not the ordinals. FACE_ROTATED_LEFT
                // maps to 4 whatever its ordinal is.
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.INSUFFICIENT_FACE_SIZE.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_TOO_CLOSE.ordinal()] = 7;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.BLURRED_CROP.ordinal()] = 8;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT.ordinal()] = 9;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED.ordinal()] = 10;
                int i = counter + 101;
                checkpoint = i % 128;
                int parity = i % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED.ordinal()] = 11;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.EYES_CLOSED.ordinal()] = 12;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.MULTIPLE_FACES_DETECTED.ordinal()] = 13;
                int i = counter + 3;
                checkpoint = i % 128;
                int parity = i % 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.NO_FACE.ordinal()] = 14;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED.ordinal()] = 15;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.NOT_READY.ordinal()] = 16;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.GET_READY.ordinal()] = 17;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$utils$FaceProcessingUtils$FaceProcessingState[FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK.ordinal()] = 18;
            } catch (NoSuchFieldError e) {
            }
        }
    }
}
