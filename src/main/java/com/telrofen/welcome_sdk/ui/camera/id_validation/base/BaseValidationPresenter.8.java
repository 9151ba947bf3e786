package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.n_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import rm.b_2;

import timber.log.Timber;

import vl.a_2;

import xl.f_2;

// Presenter for the ID capture flow: timed autocapture, the validation state,
// picture handling and event reporting.
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private Pair<Bitmap, Float> pictureScale = new Pair<>(null, 0.0F);
    private final IncodeWelcomeRepository repository;
    private boolean manualCapture = false;
    private final IncodeWelcome welcome;
    private int attemptLimit;
    private int counter = 0;
    private final BaseValidationContract.View view;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final a_2 disposables = new a_2();
    private ValidationState currentState;
    private ValidationPhase phase;
    private int attemptsUsed;
    private int backAttemptsUsed;
    private ArrayList<String> errorStates;
    private final a_2 captureDisposables = new a_2();
    private final b_2<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final DelayedOnboardingHandler delayedOnboardingHandler = (DelayedOnboardingHandler) DelayedOnboardingHandler.dispatch(new Object[0],
            646875578, -646875571, (int) System.currentTimeMillis());
    private IdScan.IdType idType;
    private DocumentValidationResult validationResult;
    private IdScanResult idScanResult;
    private vl.b_2 subscription;
    private DocumentType documentType;
    private IdScan.AutocaptureUXMode autocaptureUXMode;
    private IdCaptureKitAndroid captureKit;
    private IdCategory idCategory;
    private static byte[] keyBytes = null;
    private static int keyCounterBase;
    private static int stateCounter;
    private static int stateIndex;

    @Override
    public void autoShutterTimerElapsed() {
        int step = stateCounter + 7;
        stateIndex = step % 128;
        int parity = step % 2;
        manualCapture = true;
        setIdAutoCaptureEnabled(false);
        view.enteredManualCaptureMode();
        sendStateEvent();
        int next = stateIndex + 33;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 88 : 66) == 66) {
            return;
        }
        throw new NullPointerException();
    }

    public static ValidationPhase getIdValidationPhaseFromIntent(Intent intent) {
        int step = stateIndex + 21;
        stateCounter = step % 128;
        int branch = step % 2 != 0 ? 66 : 75;
        ValidationPhase phase;
        if (branch != 66) {
            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c = (char) ((quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 16953);
            int offset = 904 - View.getDefaultSize(0, 0);
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
            Object[] out = new Object[1];
            decodeChars(c, offset, length, out);
            phase = (ValidationPhase) intent.getSerializableExtra(((String) out[0]).intern());
            if (phase == null) {
                return ValidationPhase.SCAN_ID_FRONT;
            }
        } else {
            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(1);
            char c = (char) (30596 / (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1));
            int offset = View.getDefaultSize(1, 1) + 15919;
            int length = 122 >>> ViewConfiguration.getLongPressTimeout() * 75;
            Object[] out = new Object[1];
            decodeChars(c, offset, length, out);
            phase = (ValidationPhase) intent.getSerializableExtra(((String) out[0]).intern());
            if ((phase != null ? 53 : 54) != 53) {
                return ValidationPhase.SCAN_ID_FRONT;
            }
        }
        int next = stateCounter + 123;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            return phase;
        }
        throw new NullPointerException();
    }

    private static Object getCounter(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int step = stateCounter + 77;
        stateIndex = step % 128;
        int branch = step % 2 == 0 ? 1 : 0;
        int counter = presenter.counter;
        if (branch == 0) {
            return counter;
        }
        throw new NullPointerException();
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeStringBytes(final byte orXor, final byte subBase, final int lengthSeed, final Object[] out) {
        int offset = 101 - orXor * 3;
        int stringSize = 1 - lengthSeed * 2;
        byte[] key = keyBytes;
        int keyIndex = 4 - subBase * 2;
        byte[] decodedStringBytes = new byte[stringSize];
        int lastIndex = stringSize - 1;
        if (key == null) {
            int previousKeyIndex = keyIndex;
            keyIndex = keyIndex + 1;
            offset = previousKeyIndex + (-lastIndex);
        }

        int index = 0;
        while (true) {
            decodedStringBytes[index] = (byte) offset;
            if (index == lastIndex) {
                break;
            }
            offset = offset + (-key[keyIndex]);
            keyIndex = keyIndex + 1;
            index++;
        }

        String decodedString = new String(decodedStringBytes, 0);
        out[0] = decodedString;
    }

    private static Object setAddressStatementResult(final Object[] args) {
        BaseValidationPresenter validationPresenter = (BaseValidationPresenter) args[0];
        ResponseOCRData ocrData = (ResponseOCRData) args[1];
        int step = stateCounter + 101;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            validationPresenter.validationResult.setResult(DocumentType.ADDRESS_STATEMENT, ocrData);
            Boolean result = Boolean.TRUE;
            int next = stateCounter + 45;
            stateIndex = next % 128;
            int parity = next % 2;
            return result;
        }
        validationPresenter.validationResult.setResult(DocumentType.ADDRESS_STATEMENT, ocrData);
        throw new NullPointerException();
    }

    private void clearPendingCapture() {
        dispatch(new Object[]{this}, -177646939, 177646942, System.identityHashCode(this));
    }

    private void registerPictureCallback() {
        int step = stateCounter + 5;
        stateIndex = step % 128;
        int parity = step % 2;
        char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int offset = 566 - (android.os.Process.myTid() >> 22);
        int length = View.combineMeasuredStates(0, 0) + 23;
        Object[] out = new Object[1];
        decodeChars(c, offset, length, out);
        Timber.p(((String) out[0]).intern());
        view.getCameraPreview().getSinglePreviewFrame(this::onPictureReady);
        int next = stateIndex + 25;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 76 : 14) != 76) {
            return;
        }
        throw new NullPointerException();
    }

    private void resetAutocapture() {
        dispatch(new Object[]{this}, 1880304942, -1880304941, System.identityHashCode(this));
    }

    private void startTestModeTimer() {
        int step = stateIndex + 75;
        stateCounter = step % 128;
        int parity = step % 2;
        if ((welcome.isTestMode() ? 81 : 25) != 25) {
            disposables.c(n_2.timer(2000L, TimeUnit.MILLISECONDS)
                    .observeOn(ul.a_2.a())
                    .subscribe(tick -> onTestModeTimer(tick), error -> onTestModeTimerError(error)));
            int next = stateCounter + 81;
            stateIndex = next % 128;
            int nextParity = next % 2;
        }
    }

    @Override
    public IdScan.AutocaptureUXMode getAutocaptureUXMode() {
        int index = stateIndex;
        int step = index + 83;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            IdScan.AutocaptureUXMode mode = autocaptureUXMode;
            index += 57;
            stateCounter = index % 128;
            int parity = index % 2;
            return mode;
        }
        throw new NullPointerException();
    }

    private void reportError(final Throwable throwable) {
        dispatch(new Object[]{this, throwable}, -141799363, 141799369, System.identityHashCode(this));
    }

    public int getFrontIdScanAttemptsRemaining() {
        int step = stateIndex + 45;
        stateCounter = step % 128;
        return Math.max((step % 2 != 0 ? 44 : 30) != 44 ? attemptLimit - attemptsUsed
                : attemptLimit * attemptsUsed, 0);
    }

    @Override
    public Point getDesiredPreviewSize(final boolean z) {
        int step = stateIndex + 11;
        stateCounter = step % 128;
        int parity = step % 2;
        if ((parity != 0 ? 1 : 0) != 1) {
            Point desiredPreviewSize = super.getDesiredPreviewSize(z);
            int next = stateIndex + 5;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return desiredPreviewSize;
            }
            throw new NullPointerException();
        }
        super.getDesiredPreviewSize(z);
        throw new NullPointerException();
    }

    static void initKeyBytes() {
        keyBytes = new byte[] {};
        keyCounterBase = 43;
    }

    private void advanceCapture() {
        int step = stateIndex + 93;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            boolean processingEnabled = isProcessingEnabled();
            int flag;
            int quotient = 48 / 0;
            flag = processingEnabled ? 4 : 36;
            if (flag != 4) {
                return;
            }
        } else if ((isProcessingEnabled() ? 90 : 8) == 8) {
            return;
        }
        enableProcessing(false);
        ValidationState state;
        switch (phase) {
            case SCAN_ID_FRONT: {
                updateValidationState(ValidationState.ID_FRONT_DETECTED);
                int next = stateIndex + 99;
                stateCounter = next % 128;
                int parity = next % 2;
                break;
            }
            case SCAN_ID_BACK:
                state = ValidationState.ID_BACK_DETECTED;
                updateValidationState(state);
                break;
            case SCAN_PASSPORT:
                state = ValidationState.PASSPORT_DETECTED;
                updateValidationState(state);
                break;
            default:
                break;
        }
        takePicture();
    }

    private Object runResetCaptureSession() {
        resetCaptureSession();
        Object result = new Object();
        int step = stateCounter + 79;
        stateIndex = step % 128;
        int parity = step % 2;
        return result;
    }

    public int getBackIdScanAttemptsRemaining() {
        int step = stateCounter + 69;
        stateIndex = step % 128;
        int remaining;
        int minimum;
        if ((step % 2 == 0 ? 39 : 70) != 39) {
            remaining = attemptLimit - backAttemptsUsed;
            minimum = 0;
        } else {
            remaining = attemptLimit % backAttemptsUsed;
            minimum = 1;
        }
        return Math.max(remaining, minimum);
    }

    @Override
    public IdScan.IdType getIdType() {
        int index = stateIndex;
        int step = index + 89;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 81 : 32) != 81) {
            IdScan.IdType type = this.idType;
            index += 63;
            stateCounter = index % 128;
            if ((index % 2 != 0 ? 35 : 98) == 98) {
                return type;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    private void sendStateEvent() {
        ValidationPhase currentPhase = this.phase;
        if (currentPhase != ValidationPhase.SCAN_DOCUMENT) {
            SwitchCapture capture = SwitchCaptureKt.switchCaptureOf(currentPhase, idCategory, idType);
            HashMap<String, Object> map = capture.toMap();
            map.put(EventValues.ERROR_STATES.getValue(), new JSONArray(errorStates));
            EventUtils.supportSendEvent(getRepository(), capture.getEventValue(), Modules.ID, map);
            int step = stateIndex + 75;
            stateCounter = step % 128;
            int parity = step % 2;
        }
        int next = stateCounter + 71;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 10 : 30) != 10) {
            return;
        }
        throw new NullPointerException();
    }

    private void scheduleCaptureRetry() {
        int step = stateIndex + 41;
        stateCounter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        stopAuxAutoShutterTimer();
        n_2<Long> timer;
        f_2<Long> onTick;
        f_2<Throwable> onError;
        if (branch != 1) {
            manualCapture = true;
            timer = n_2.timer(((Integer) dispatch(new Object[]{this}, 514721470, -514721454, System.identityHashCode(this)))
                    .intValue(), TimeUnit.SECONDS).observeOn(ul.a_2.a());
            onTick = tick -> onAuxAutoShutterTimerElapsed(tick);
            onError = Timber::h;
        } else {
            manualCapture = false;
            timer = n_2.timer(((Integer) dispatch(new Object[]{this}, 514721470, -514721454, System.identityHashCode(this)))
                    .intValue(), TimeUnit.SECONDS).observeOn(ul.a_2.a());
            onTick = tick -> onAuxAutoShutterTimerElapsed(tick);
            onError = Timber::h;
        }
        subscription = timer.subscribe(onTick, onError);
    }

    private void clearPending() {
        dispatch(new Object[]{this}, 1841911286, -1841911273, System.identityHashCode(this));
    }

    @Override
    public ValidationState getCurrentValidationState() {
        int step = stateCounter + 21;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            return currentState;
        }
        throw new NullPointerException();
    }

    @Override
    public DocumentType getDocumentType() {
        int step = stateCounter + 31;
        int index = stateIndex = step % 128;
        int parity = step % 2;
        DocumentType type = this.documentType;
        int next = index + 79;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 16 : 25) != 16) {
            return type;
        }
        throw new NullPointerException();
    }

    @Override
    public IdCategory getIdCategory() {
        int index = stateIndex;
        int step = index + 109;
        stateCounter = step % 128;
        int parity = step % 2;
        IdCategory category = this.idCategory;
        int next = index + 73;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 84 : 92) != 84) {
            return category;
        }
        int quotient = 46 / 0;
        return category;
    }

    public IdScanResult getIdScanResult() {
        int step = stateIndex + 47;
        int index = step % 128;
        stateCounter = index;
        if ((step % 2 != 0 ? 80 : 84) != 80) {
            IdScanResult result = this.idScanResult;
            index += 3;
            stateIndex = index % 128;
            int parity = index % 2;
            return result;
        }
        throw new NullPointerException();
    }

    private static Object showCaptureHintStatic(final Object[] args) {
        BaseValidationPresenter validationPresenter = (BaseValidationPresenter) args[0];
        Long tick = (Long) args[1];
        int step = stateCounter + 79;
        stateIndex = step % 128;
        int parity = step % 2;
        validationPresenter.view.showCaptureHint();
        int next = stateIndex + 29;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 47 : 11) == 11) {
            return null;
        }
        throw new NullPointerException();
    }

    private void scheduleAutocaptureTimeout() {
        int step = stateCounter + 79;
        stateIndex = step % 128;
        int parity = step % 2;
        int delay = getAutocaptureUXMode().getDuration() * 1000;
        disposables.c(n_2.timer((long) delay, TimeUnit.MILLISECONDS)
                .doOnSubscribe(timerDisposable -> onAutocaptureTimerStarted(delay, timerDisposable)).observeOn(ul.a_2.a())
                .doOnTerminate(view::hideAutocaptureUI)
                .subscribe(tick -> onAutocaptureTimeout(tick), error -> onAutocaptureTimerError(error)));
        int next = stateCounter + 101;
        stateIndex = next % 128;
        int nextParity = next % 2;
    }
}
