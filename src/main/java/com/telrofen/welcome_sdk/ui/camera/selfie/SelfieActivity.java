package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Color;
import android.os.Vibrator;
import android.text.AndroidCharacter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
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

import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;

import rm.b_2;
import timber.log.Timber;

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

    private final b_2<Object> eventBus = b_2.e();
    private ImageView hintImage;

    private vl.b_2 timerDisposable;
    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private boolean firstFrame = true;
    private SelfieScanResult scanResult = null;
    private boolean captureFinished = false;
    private vl.b_2 captureDisposable;
    private vl.a_2 timerDisposables;
    private vl.a_2 subscriptions;

    private boolean isCapturing;
    private int pendingCount;

    SelfiePresenter presenter;
    OnboardSdkActivitySelfieCircleCameraBinding binding;

    private Vibrator vibrator;
    private boolean shouldRecreate = false;

    static {
        initDecodeTable();
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowState = 1;
        initCipherKeys();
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
            activity.displayHintView.setVisibility(View.INVISIBLE);
            activity.showText(activity.binding.feedbackText, activity.currentHintRes(),
                    R.color.onboard_sdk_TextColorDefault, false);
            delayedMode = IncodeWelcome.getInstance().isDelayedMode();
        } else {
            activity.displayHintView.setVisibility(View.INVISIBLE);
            activity.showText(activity.binding.feedbackText, activity.currentHintRes(),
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
        activity.subscriptions.c(activity.presenter.getIdealCaptureEnvironmentTestSingle(activity)
                .H(qm.a_2.c()).F(integer -> activity.showHintRes(integer), Timber::h));
        return null;
    }

    private void showCaptureLayout() {
        int step = flowState + 101;
        flowCounter = step % 128;
        int stepParity = step % 2;
        binding.circleOverlay.setCircleDiameter((int) getResources().getDimension(R.dimen.onboard_sdk_circle_camera_diameter));

        binding.circleOverlay.setVisibility(View.VISIBLE);
        displayHintView.setVisibility(View.VISIBLE);
        binding.previewContainer.setVisibility(View.VISIBLE);
        binding.captureGuide.setVisibility(View.VISIBLE);

        binding.processingView.setVisibility(View.INVISIBLE);
        binding.successView.setVisibility(View.INVISIBLE);
        binding.errorView.setVisibility(View.INVISIBLE);
        binding.retryView.setVisibility(View.INVISIBLE);
        hideView(binding.loadingIndicator);
        hideView(binding.resultIcon);
        binding.feedbackText.setText(currentHintRes());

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
            decodeText("", false, new int[]{}, decoded);
            Timber.d(((String) decoded[0]).intern(), detectionData.detectionResultState);
            if (isUnusableDetection(detectionData.detectionResultState)) {
                return -2;
            }
        } else {
            Object[] decoded = new Object[1];
            decodeText("", false, new int[]{}, decoded);
            String message = ((String) decoded[0]).intern();
            Object[] formatArgs = new Object[0];
            formatArgs[1] = detectionData.detectionResultState;
            Timber.d(message, formatArgs);
            if (isUnusableDetection(detectionData.detectionResultState)) {
                return -2;
            }
        }
        Object[] decoded = new Object[1];
        decodeText("", false, new int[]{}, decoded);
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
                return handleRoutedCall(args);
            case 2:
                return handleForwardedCall(args);
            case 3:
                return handleRelayedCall(args);
            case 4:
                return handleDelegatedCall(args);
            case 5: {
                SelfieActivity activity = (SelfieActivity) args[0];
                Boolean boxedFlag = (Boolean) args[1];
                boolean flag = (Boolean) args[2];
                String message = (String) args[3];
                String detail = (String) args[4];
                int code = ((Number) args[5]).intValue();
                int resultStep = ((Number) args[6]).intValue();
                activity.subscriptions.c(Observable.just(new Object()).subscribeOn(qm.a_2.c())
                        .observeOn(ul.a_2.a()).map(value -> activity.prepareDelayedResult(resultStep, value))
                        .delay(3L, TimeUnit.SECONDS).observeOn(ul.a_2.a())
                        .subscribe(value -> activity.onDelayedResult(flag, boxedFlag, message, detail, code, value),
                                Timber::h));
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
                activity.binding.feedbackText.setText(activity.currentHintRes());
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
                activity.prepareSuccessState();
                activity.binding.successView.setVisibility(View.VISIBLE);
                activity.showColoredText(activity.binding.feedbackText,
                        R.string.onboard_sdk_enroll_success,
                        R.color.onboard_sdk_TextColorDefault);
                activity.continueAfterSuccess();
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
                vl.b_2 disposable = activity.timerDisposable = Observable.timer(5L, TimeUnit.SECONDS)
                        .subscribeOn(qm.a_2.c()).observeOn(ul.a_2.a())
                        .subscribe(tick -> activity.onHintTimerElapsed(tick), Timber::h);
                activity.timerDisposables.c(disposable);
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
                decodeText("", true, new int[]{}, decoded);
                Timber.d(((String) decoded[0]).intern());
                activity.showHint(R.string.onboard_sdk_feedback_position_your_face, true);
                step = flowState + 57;
                flowCounter = step % 128;
                break;
            }
            case 10:
                return applyFramePadding(args);
            case 11:
                return handleIndirectCall(args);
            case 12:
                return handleDeferredCall(args);
            case 13: {
                SelfieActivity activity = (SelfieActivity) args[0];
                String message = (String) args[1];
                String detail = (String) args[2];
                activity.subscriptions.c(Observable.just(new Object()).subscribeOn(qm.a_2.c())
                        .observeOn(ul.a_2.a()).map(value -> activity.prepareClose((Object) value))
                        .delay(1L, TimeUnit.SECONDS).observeOn(ul.a_2.a())
                        .subscribe(value -> activity.closeCapture(message, detail, value), Timber::h));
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
}
