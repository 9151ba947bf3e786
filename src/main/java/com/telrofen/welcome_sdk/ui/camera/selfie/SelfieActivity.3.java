package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import io.reactivex.n_2;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {

    // Counters that drive the control-flow checks spread over the whole class
    private static int flowCounter;
    private static int flowState;

    private SelfieScanResult scanResult = null;
    private boolean hasError = false;
    private boolean shouldRecreateTask = false;
    private boolean captureEnabled = true;
    private vl.b_2 overlayRenderer;

    OnboardSdkActivitySelfieCircleCameraBinding binding;

    SelfiePresenter presenter;

    private vl.b_2 timerSubscription;
    private boolean timerFinished;
    private int retryCount;
    private Vibrator vibrator;
    private vl.a_2 delayDisposables;
    private vl.a_2 timerDisposables;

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
        decodeWithTable("", true, new int[]{}, decoded);
        Timber.d(((String) decoded[0]).intern());
        timerSubscription = n_2.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(qm.a_2.c())
                .observeOn(ul.a_2.a())
                .subscribe(this::onTimerTick, Timber::h);
        timerDisposables.c(timerSubscription);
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
            decodeWithKey("", 20 - KeyEvent.getDeadChar(0, 0), decoded);
        } else {
            shouldRecreateTask = false;
            // fails with an ArithmeticException, as getDeadChar(0, 0) is 0
            decodeWithKey("", 58 / KeyEvent.getDeadChar(0, 0), decoded);
        }
        Timber.k(((String) decoded[0]).intern());
        dispatchCall(new Object[]{this, Boolean.FALSE}, 159352496, -159352496, System.identityHashCode(this));
        binding.resultView.setVisibility(View.INVISIBLE);
        resumeDetection();
    }

    private void finishSelfie() {
        dispatchCall(new Object[]{this}, 704950730, -704950722, System.identityHashCode(this));
    }

    private void disposeOverlay() {
        vl.b_2 overlayRenderer = this.overlayRenderer;
        if (overlayRenderer != null) {
            int next = flowCounter + 21;
            flowState = next % 128;
            if (!overlayRenderer.isDisposed()) {
                next = flowCounter + 65;
                flowState = next % 128;
                Object[] decoded = new Object[1];
                decodeWithKey("", 34 - TextUtils.indexOf("", '0', 0, 0), decoded);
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
        onResultShown();
        if (!isSuccess || recoverable) {
            binding.errorIcon.setVisibility(View.VISIBLE);
            animateTextOut(binding.statusText, R.string.onboard_sdk_login_failed, R.color.onboard_sdk_state_destructive);
            return new FaceLoginResult(isSuccess);
        }
        binding.successIcon.setVisibility(View.VISIBLE);
        animateTextOut(binding.statusText, R.string.onboard_sdk_login_success, R.color.onboard_sdk_TextColorDefault);
        next = flowState + 85;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            // fails with an ArithmeticException on an unexpected counter state
            int trap = 54 / 0;
        }
        return res;
    }

    private Object showFailure(int i, Object run) {
        int next = flowState + 73;
        flowCounter = next % 128;
        stopFaceDetection();
        HapticFeedbackUtils.performHapticFeedback(vibrator, false);
        disposeOverlay();
        binding.failureView.setVisibility(View.VISIBLE);
        binding.guideView.setVisibility(View.INVISIBLE);
        animateTextOut(binding.statusText, i, R.color.onboard_sdk_state_destructive);
        onResultShown();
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
        applyState(R.string.onboard_sdk_mask_check_failed, errorVisibility != 0, R.color.onboard_sdk_state_destructive);
        binding.errorIcon.setVisibility(errorVisibility);
        animateTextOut(binding.statusText, R.string.onboard_sdk_mask_check_failed, R.color.onboard_sdk_state_destructive);
        onResultShown();
        return run;
    }

    private void scheduleResult(double score, Boolean guideControl, String tips, String enrollImg, int pad) {
        delayDisposables.c(
                n_2.just(new Object())
                        .subscribeOn(qm.a_2.c())
                        .observeOn(ul.a_2.a())
                        .map(this::mapResult)
                        .delay(1L, TimeUnit.SECONDS)
                        .observeOn(ul.a_2.a())
                        .subscribe(x -> applyResult(score, guideControl, tips, enrollImg, pad, x), Timber::h));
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
                decodeWithKey("", ExpandableListView.getPackedPositionType(0L) + 57, decoded);
            } else {
                decodeWithKey("", 52 - ExpandableListView.getPackedPositionType(1L), decoded);
            }
            Timber.q(((String) decoded[0]).intern());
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
        dispatchCall(new Object[]{this, tick}, 1351951474, -1351951472, System.identityHashCode(this));
    }

    private static void logError(Throwable t) {
        int next = flowState + 83;
        flowCounter = next % 128;
        Object[] decoded = new Object[1];
        if (next % 2 != 0) {
            decodeWithKey("", 63 >>> TextUtils.indexOf("", '\u000b'), decoded);
            Timber.i(t, ((String) decoded[0]).intern(), new Object[1]);
        } else {
            decodeWithKey("", TextUtils.indexOf("", '0') + 27, decoded);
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
        showLoginStatus(null, null, 0.0, Boolean.FALSE, tips, enrollImg, 9, null);
        next = flowCounter + 51;
        flowState = next % 128;
        if (next % 2 == 0) {
            // fails on an unexpected counter state
            throw null;
        }
    }

    private void showDelayedMessage(String tips, String enrollImg) {
        delayDisposables.c(
                n_2.just(new Object())
                        .subscribeOn(qm.a_2.c())
                        .observeOn(ul.a_2.a())
                        .map(this::showMaskCheckFailed)
                        .delay(2L, TimeUnit.SECONDS)
                        .observeOn(ul.a_2.a())
                        .subscribe(x -> showResultMessage(tips, enrollImg, x), Timber::h));
        int next = flowCounter + 57;
        flowState = next % 128;
    }

    private void showStatus(int res, boolean guideStatus) {
        int next = flowCounter + 117;
        flowState = next % 128;
        applyState(res, guideStatus, R.color.onboard_sdk_TextColorDefault);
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
        showLoginStatus(Boolean.valueOf(matched), Boolean.valueOf(guideStatus), -1.0, negativeGuide, tips, enrollImg, mode, run);
    }

    private void showMessage(String tips, String enrollImg, Object x) {
        int next = flowState + 13;
        flowCounter = next % 128;
        showLoginStatus(null, null, 1.0, Boolean.TRUE, tips, enrollImg, 9, null);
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
}
