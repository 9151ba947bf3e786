package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.core.util.Pair;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.n_2;
import io.reactivex.w_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import vl.a_2;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Counters read by the runtime guards in the methods below.
    private static int opaqueCounter;
    private static int opaqueSeed;

    private Bitmap pendingBitmap;
    private File pendingFile;
    /**
     * Selects which state a given scan status maps to in handleScanStatus.
     */
    private ValidationPhase validationPhase;
    private IdScanResult idScanResult;
    private DocumentValidationResult documentResult;
    private final String TAG = BaseValidationPresenter.class.getName();
    private final a_2 disposables = new a_2();
    /**
     * Starts with no bitmap and a score of 0.
     */
    private Pair<Bitmap, Float> bestFrame = new Pair<>(null, 0.0F);
    /**
     * Delay applied before an upload result is delivered in processFileAsync.
     */
    private long delayMillis = 750L;
    private final BaseValidationContract.View view;
    private final boolean enabled;

    /**
     * Logs a failed request; without a connection the view shows the no-network message,
     * otherwise a retry is scheduled after a short delay.
     */
    private static Object onUploadFailure(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Throwable error = (Throwable) args[1];
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1);
        int offset = 1049 - (android.os.Process.myTid() >> 22);
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18;
        Object[] decoded = new Object[1];
        decodeString(key, offset, length, decoded);
        // The failure itself is logged with the text placed in decoded[0].
        Timber.i(error, ((String) decoded[0]).intern());
        // Without a connection the user sees the no-network message and no retry is scheduled.
        if (!ConnectivityInterceptor.isConnected(presenter.view.getContext())) {
            opaqueCounter = (opaqueSeed + 69) % 128;
            presenter.view.showNoNetworkMessage();
            return null;
        }
        // Waits 500 ms on the ul.a_2.a() scheduler and then calls retryAfterError with the
        // original error. Errors from the timer are only logged. The subscription is held in
        // disposables.
        presenter.disposables.c(w_2.I(500L, TimeUnit.MILLISECONDS, ul.a_2.a())
                .F(tick -> presenter.retryAfterError(error, tick), Timber::h));
        int next = opaqueSeed + 67;
        opaqueCounter = next % 128;
        if (next % 2 == 0) {
            return null;
        }
        throw null;
    }

    /**
     * Stores the status first, so even statuses that change no state are kept on idScanResult.
     * Picks the state from the status and the current phase. A phase with no matching case returns
     * without a state change. A null validationPhase makes any phase switch throw
     * NullPointerException.
     */
    private void handleScanStatus(int scanStatus) {
        idScanResult.scanStatus = scanStatus;
        ValidationState skipState = null;
        if (scanStatus == -1) {
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    // Zero remaining front attempts ends the front side for good; any other count
                    // gives a retryable front error.
                    boolean frontScanAttemptsExhausted = getFrontIdScanAttemptsRemaining() == 0;
                    skipState = frontScanAttemptsExhausted
                            ? ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE
                            : ValidationState.ID_FRONT_VALIDATION_ERROR;
                    break;

                case SCAN_ID_BACK:
                    // The exhausted back side updates the state here and leaves directly, instead
                    // of falling through to the shared update below.
                    if (getBackIdScanAttemptsRemaining() == 0) {
                        int next = opaqueCounter + 55;
                        opaqueSeed = next % 128;
                        updateValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                        if (next % 2 != 0) {
                            return;
                        }
                        throw new ArithmeticException("/ by zero");
                    } else {
                        skipState = ValidationState.ID_BACK_VALIDATION_ERROR;
                        break;
                    }

                case SCAN_DOCUMENT: {
                    // The result code and error are set before the state changes, so whatever
                    // reacts to DOCUMENT_VALIDATION_ERROR finds documentResult already filled.
                    documentResult.resultCode = ResultCode.ERROR;
                    char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 737;
                    int length = 34 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(key, offset, length, decoded);
                    // The text written to decoded[0] becomes the message of the generic error.
                    documentResult.error = new IncodeGenericError(((String) decoded[0]).intern());
                    updateValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                    return;
                }

                case SCAN_PASSPORT:
                    // Passports count against the front-side attempt counter; no separate passport
                    // counter is read.
                    boolean passportScanAttemptsExhausted = getFrontIdScanAttemptsRemaining() == 0;
                    if (passportScanAttemptsExhausted) {
                        opaqueCounter = (opaqueSeed + 13) % 128;
                    }
                    skipState = passportScanAttemptsExhausted
                            ? ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE
                            : ValidationState.PASSPORT_VALIDATION_ERROR;
                    break;

                default:
                    return;
            }
        } else if (scanStatus == 11) {
            // ID type not acceptable
            skipState = ValidationState.ID_TYPE_UNACCEPTABLE;
        } else {
            switch (scanStatus) {

                case 1:
                    // Document classification failed
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            skipState = ValidationState.ID_FRONT_CLASSIFICATION_ERROR;
                            break;
                        case SCAN_ID_BACK:
                            skipState = ValidationState.ID_BACK_CLASSIFICATION_ERROR;
                            break;
                        default:
                            return;
                    }
                    break;

                // Maps to the front-side state in every phase, because validationPhase is not
                // checked for this status.
                case 2: // no faces found
                    skipState = ValidationState.ID_FRONT_NO_FACES_FOUND;
                    break;

                case 3:
                    // Glare detected
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            skipState = ValidationState.ID_FRONT_GLARE_ERROR;
                            break;
                        case SCAN_ID_BACK:
                            skipState = ValidationState.ID_BACK_GLARE_ERROR;
                            break;
                        case SCAN_DOCUMENT: {
                            documentResult.resultCode = ResultCode.ERROR;
                            char key = (char) (9230 - (KeyEvent.getMaxKeyCode() >> 16));
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int offset = 625 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                            int length = 31 - ExpandableListView.getPackedPositionChild(0L);
                            Object[] decoded = new Object[1];
                            decodeString(key, offset, length, decoded);
                            documentResult.error = new IncodeGenericError(((String) decoded[0]).intern());
                            skipState = ValidationState.DOCUMENT_VALIDATION_ERROR;
                            break;
                        }
                        case SCAN_PASSPORT:
                            skipState = ValidationState.PASSPORT_GLARE_ERROR;
                            break;
                        default:
                            return;
                    }
                    break;

                case 4:
                    // Blur / sharpness issue
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            skipState = ValidationState.ID_FRONT_SHARPNESS_ERROR;
                            break;
                        case SCAN_ID_BACK:
                            skipState = ValidationState.ID_BACK_SHARPNESS_ERROR;
                            break;
                        case SCAN_DOCUMENT: {
                            documentResult.resultCode = ResultCode.ERROR;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char key = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5618);
                            int offset = 588 - TextUtils.lastIndexOf("", '0');
                            int length = (ViewConfiguration.getTapTimeout() >> 16) + 36;
                            Object[] decoded = new Object[1];
                            decodeString(key, offset, length, decoded);
                            documentResult.error = new IncodeGenericError(((String) decoded[0]).intern());
                            skipState = ValidationState.DOCUMENT_VALIDATION_ERROR;
                            break;
                        }

                        case SCAN_PASSPORT:
                            skipState = ValidationState.PASSPORT_SHARPNESS_ERROR;
                            break;
                        default:
                            return;
                    }
                    break;

                case 5:
                    // Shadow detected
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            skipState = ValidationState.ID_FRONT_SHADOW_ERROR;
                            break;
                        case SCAN_ID_BACK:
                            skipState = ValidationState.ID_BACK_SHADOW_ERROR;
                            break;
                        case SCAN_DOCUMENT: {
                            documentResult.resultCode = ResultCode.ERROR;
                            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 656;
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int length = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 32;
                            Object[] decoded = new Object[1];
                            decodeString(key, offset, length, decoded);
                            documentResult.error = new IncodeGenericError(((String) decoded[0]).intern());
                            skipState = ValidationState.DOCUMENT_VALIDATION_ERROR;
                            break;
                        }

                        case SCAN_PASSPORT:
                            skipState = ValidationState.PASSPORT_SHADOW_ERROR;
                            break;
                        default:
                            return;
                    }
                    break;

                case 6:
                    // Passport classification failed
                    skipState = ValidationState.PASSPORT_CLASSIFICATION_ERROR;
                    break;

                // Applies in every phase and writes documentResult, so documentResult must be
                // non-null whenever status 7 can arrive.
                case 7: {
                    documentResult.resultCode = ResultCode.ERROR;
                    char key = (char) (37448 - MotionEvent.axisFromString(""));
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = 690 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                    int length = KeyEvent.normalizeMetaState(0) + 48;
                    Object[] decoded = new Object[1];
                    decodeString(key, offset, length, decoded);
                    documentResult.error = new IncodeGenericError(((String) decoded[0]).intern());
                    skipState = ValidationState.DOCUMENT_VALIDATION_ERROR;
                    break;
                }

                case 8:
                    // Readability issue
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            skipState = ValidationState.ID_FRONT_READABILITY_ERROR;
                            break;
                        case SCAN_ID_BACK:
                            skipState = ValidationState.ID_BACK_READABILITY_ERROR;
                            break;
                        case SCAN_PASSPORT:
                            skipState = ValidationState.PASSPORT_READABILITY_ERROR;
                            break;
                        default:
                            return;
                    }
                    break;

                // Statuses not listed here leave the validation state as it is.
                default:
                    return;
            }
        }

        // skipState is never null here, because every path that leaves it null has already
        // returned.
        updateValidationState(skipState);

    }

    /**
     * Shows the auto-capture UI for the given progress.
     */
    private void showAutocaptureState(int progress, vl.b_2 overlayRenderer) {
        opaqueSeed = (opaqueCounter + 111) % 128;
        view.showAutocaptureUI((progress));
        opaqueSeed = (opaqueCounter + 119) % 128;
    }

    /**
     * Updates on-screen progress for uploads from the bytes sent and the total.
     */
    private void updateUploadProgress(long current, long max) {
        int next = opaqueSeed + 59;
        opaqueCounter = next % 128;

        // For example, 512 of 1024 bytes gives 50, and the view receives 25. Halving keeps a
        // finished upload at 50, since current never exceeds max.
        int percent = Math.round((100.0f * current) / max);
        view.setUploadProgress((percent) / 2);
        next = opaqueCounter + 115;
        opaqueSeed = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw new ArithmeticException("/ by zero");
    }

    /**
     * Prepares the upload in the background, uploads it together with the given file and
     * delivers the result after a short delay.
     */
    private void processFileAsync(File fullImageFile) {
        opaqueCounter = (opaqueSeed + 1) % 128;
        disposables.c(
                n_2.fromCallable(this::prepareUploadImage)
                        .subscribeOn(ul.a_2.a())
                        .observeOn(ul.a_2.a())
                        .flatMap(croppedFile -> uploadImages(fullImageFile, croppedFile))
                        .map(uploaded -> mapUploadResult(uploaded))
                        .delay(delayMillis, TimeUnit.MILLISECONDS, ul.a_2.a())
                        .subscribe(
                                result -> onUploadResult(result), error -> handleUploadError(error)
                        ));
        int next = opaqueSeed + 97;
        opaqueCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Logs a code of -1, otherwise allows frame streaming again; then saves the pending image.
     */
    private void handleValidationCode(Integer code) {
        int next = opaqueSeed + 37;
        opaqueCounter = next % 128;
        // Unboxing throws NullPointerException if code is null.
        int value = code.intValue();
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        // A code of -1 is only logged, and frame streaming stays in its current state. Any other
        // code lets frames stream again.
        if (value == -1) {
            opaqueCounter = (opaqueSeed + 65) % 128;
            char key = (char) (View.combineMeasuredStates(0, 0) + 41392);
            int offset = 1067 - Drawable.resolveOpacity(0, 0);
            float complexValue = TypedValue.complexToFloat(0);
            int length = 57 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(key, offset, length, decoded);
            Timber.q(((String) decoded[0]).intern());
        } else {
            view.setFrameStreamingAllowed(true);
            opaqueSeed = (opaqueCounter + 35) % 128;
        }
        // Runs in both branches, so the pending image is saved whatever the code was.
        saveBitmap(pendingBitmap, pendingFile);
        next = opaqueSeed + 101;
        opaqueCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Each tick of the auto-shutter timer reports the elapsed time; the tick value itself is
     * ignored.
     */
    private void onAutoShutterTimer(Long tick) {
        opaqueSeed = (opaqueCounter + 59) % 128;
        autoShutterTimerElapsed();
        opaqueSeed = (opaqueCounter + 29) % 128;
    }

    private void cancelOnError(Throwable error) {
        int next = opaqueCounter + 111;
        opaqueSeed = next % 128;
        invokeByKey(new Object[]{this}, 212263524, -212263520, System.identityHashCode(this));
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Unpacks the presenter and the error from args, in that order, and hands the error to
     * handleUnsafeEnvironment.
     */
    private static Object onUnsafeEnvironment(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Throwable error = (Throwable) args[1];
        int next = opaqueCounter + 31;
        opaqueSeed = next % 128;
        presenter.handleUnsafeEnvironment(error);
        next = opaqueSeed + 61;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return null;
    }

    private void cancelPending(Throwable error) {
        invokeByKey(new Object[]{this, error}, -1911341739, 1911341746, System.identityHashCode(this));
    }

    /**
     * True while scanning the back of an ID with glare checks skipped for the back side.
     */
    private boolean isSkippingBackGlare() {
        // equals is called on the constant, so a null phase simply gives false here. Both
        // conditions are needed: the back-side phase and the repository flag.
        if (!ValidationPhase.SCAN_ID_BACK.equals(validationPhase) || !getRepository().isSkipGlareBackId()) {
            opaqueSeed = (opaqueCounter + 41) % 128;
            return false;
        }
        int next = opaqueSeed + 13;
        opaqueCounter = next % 128;
        if (next % 2 == 0) {
            return true;
        }
        throw null;
    }

    /**
     * Scores one capture frame for choosing among frames. A frame scores 0 when its classification
     * confidence is under 0.98, or its blur or glare is above the configured threshold. Otherwise
     * the score is cls + 1/(1+blur) + 1/(1+glare). For example, cls 0.99 with blur 0 and glare 1
     * gives 0.99 + 1 + 0.5 = 2.49.
     */
    public static float getFrameScore(IdCaptureKitAndroid.Result res) {
        int next = opaqueSeed + 79;
        opaqueCounter = next % 128;
        float cls = res.cls;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (cls < 0.98f) {
            return 0;
        }

        // The thresholds come from the IncodeWelcome instance's internal config, so they are read
        // on every call.
        IncodeWelcome.InternalConfig config = IncodeWelcome.getInstance().getInternalConfig();
        if (!(res.blur > config.getIdBlurThreshold())) {
            if (res.glare > config.getIdGlareThreshold()) {
                opaqueSeed = (opaqueCounter + 29) % 128;
                return 0;
            }
            float blurScore = 1f / (1f + res.blur);
            float glareScore = 1f / (1f + res.glare);
            char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 57952);
            int offset = 926 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int length = 102 - TextUtils.lastIndexOf("", '0');
            Object[] decoded = new Object[1];
            decodeString(key, offset, length, decoded);
            float score = cls + blurScore + glareScore;
            // Logs the raw inputs, the two partial scores and the total. The text in decoded[0]
            // serves as the format string.
            Timber.d(((String) decoded[0]).intern(), res.cls, res.blur, res.glare, cls, blurScore, glareScore, score);
            opaqueCounter = (opaqueSeed + 27) % 128;
            return score;
        }

        return 0;
    }
}
