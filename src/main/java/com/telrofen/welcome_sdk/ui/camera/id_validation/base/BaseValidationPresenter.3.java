package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

import np.m_2;
import org.json.JSONObject;

import rm.b_2;
import timber.log.Timber;
import vl.a_2;

/**
 * Presenter for ID, passport and document capture; runs validation of the server's scan response,
 * uploads, maps errors to view states and drives the auto-shutter timer.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    public static class IdValidationResult {
        public ValidationState validationState;
        Bitmap bitmap;
    }

    // Counters driving the branch predicates below.
    private static int flowCounter;
    private static int flowSeed;

    private final String tag = BaseValidationPresenter.class.getName();
    private final BaseValidationContract.View view;

    private final a_2 disposables = new a_2();
    private IdCaptureKitAndroid idCaptureKit;
    /**
     * Read from the IncodeWelcome singleton while the field is initialised, so that instance must
     * already exist when a presenter is constructed.
     */
    private final b_2<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();

    private vl.b_2 autoShutterTimer;

    private IdScanResult scanResult;
    private DocumentType documentType;
    private final boolean isOnlyIdCapture;
    private final boolean shouldDelayScan;
    private int readabilityErrorCount = 0;

    /**
     * Counts scans that passed every check in validateScan; failed scans never increase it.
     */
    private int successfulScans;

    private final IncodeWelcomeRepository repository;

    private ValidationPhase validationPhase;

    private int getStateValue() {
        return ((Integer) invoke(new Object[]{this}, -675958847, 675958855, System.identityHashCode(this))).intValue();
    }

    private Observable<Boolean> uploadIdScan(@NonNull UploadIdScanRequest request) {
        int step = flowSeed + 101;
        flowCounter = step % 128;
        // The result fields are filled from the request before the upload is built, so they stay
        // set even when the upload later fails. The image file is read into a bitmap to produce
        // the Base64 copy.
        scanResult.idImagePath = request.getImageFile().getPath();
        scanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getImageFile()));
        scanResult.idCategory = request.getIdCategory();

        // Errors are handed to handleScanError before the map step, so processScanResult only sees
        // responses that survived or replaced the error. The request runs on the qm.a_2.c()
        // scheduler and results arrive on ul.a_2.a().
        Observable<Boolean> upload = repository.sendBackIdScan(request)
        .doOnNext(this::onBackIdScanResponse)
        .onErrorResumeNext(this::handleScanError)
        .map(this::processScanResult)
        .subscribeOn(qm.a_2.c())
        .observeOn(ul.a_2.a());
        int nextStep = flowSeed + 85;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return upload;
        }
        throw null;
    }

    private Observable<Boolean> uploadDocument(ValidationPhase documentType, DocumentType scanType, File file) {
        return (Observable) invoke(new Object[]{this, documentType, scanType, file}, -199609087, 199609087, System.identityHashCode(this));
    }

    /**
     * The response argument is ignored; the result always fails with the given ScanTotalFailure.
     */
    private static ObservableSource toFailure(ScanTotalFailure scanTotalFailure, ResponseSuccess responseSuccess) {
        int step = flowSeed + 57;
        flowCounter = step % 128;
        Observable failure = Observable.error(scanTotalFailure);
        int nextStep = flowSeed + 55;
        flowCounter = nextStep % 128;
        return failure;
    }

    private Boolean processScanResult(ResponseIdScan scanResult) {
        int step = flowSeed + 87;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            EventUtils.sendEvent(getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID, getScreenName());
            this.saveScan(scanResult);
            Boolean uploaded = Boolean.TRUE;
            int nextStep = flowSeed + 11;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                return uploaded;
            }
            int trap = 55 / 0;
            return uploaded;
        }
        EventUtils.sendEvent(getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID, getScreenName());
        this.saveScan(scanResult);
        throw null;
    }

    private Boolean validateImages(UploadIdScanRequest uploadIdScanRequest, ResponseGetImages responseGetImages) {
        return (Boolean) invoke(new Object[]{this, uploadIdScanRequest, responseGetImages}, 41107199, -41107197, System.identityHashCode(this));
    }

    /**
     * The front ID scan bus is subscribed before the runnable runs, so anything the runnable
     * publishes there is observed.
     */
    private Object runThenReturn(final Runnable runnable, IdValidationResult resultSaved) {
        int step = flowCounter + 57;
        flowSeed = step % 128;
        this.subscribeFrontIdScanBus();
        runnable.run();
        int nextStep = flowCounter + 67;
        flowSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            return resultSaved;
        }
        throw null;
    }

    // Chooses between the review screen, capture-only result, delayed result or upload after a capture.
    private static Object proceedAfterCapture(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Bitmap bitmap = (Bitmap) args[1];
        boolean showRetakeScreen;
        if (!presenter.isIdAutoCaptureEnabled()) {
            int step = flowSeed + 105;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // Manual capture uses the manual retake setting, except in capture-only document
            // scans, which follow the auto-capture setting.
            if (!presenter.isOnlyIdCapture || !ValidationPhase.SCAN_DOCUMENT.equals(presenter.validationPhase)) {
                showRetakeScreen = presenter.repository.isShowRetakeScreenForManualCapture();
            } else {
                showRetakeScreen = presenter.repository.isShowRetakeScreenForAutoCapture();
            }
        } else {
            showRetakeScreen = presenter.repository.isShowRetakeScreenForAutoCapture();
        }
        // The review screen is skipped while voice-over is active, so those users go straight to
        // the result or upload.
        if (showRetakeScreen && !presenter.view.isVoiceOverActive()) {
            presenter.view.showReviewActivity(presenter.documentType);
            return null;
        }
        // Capture-only mode wins over delayed scanning; the saved scan is uploaded only when
        // neither applies.
        if (presenter.isOnlyIdCapture) {
            int step = flowSeed + 111;
            flowCounter = step % 128;
            presenter.proceedCaptureOnlyIdScanResult();
            return null;
        }
        if (!presenter.shouldDelayScan) {
            presenter.uploadSavedScan();
            return null;
        }
        presenter.proceedDelayedScanResult();
        return null;
    }

    private void setIdCaptureKit(IdCaptureKitAndroid idCaptureKit) {
        int step = flowCounter + 81;
        int next = step % 128;
        flowSeed = next;
        boolean trapped = step % 2 == 0;
        this.idCaptureKit = idCaptureKit;
        if (trapped) {
            int trap = 34 / 0;
        }
        next += 59;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    private void validateScan(TypeOfID insertedIdType, ResponseIdScan scanResult) {
        // The response and its skip-glare flag are stored before any check, so a failing scan is
        // still kept.
        this.saveScan(scanResult);
        getRepository().setSkipGlareBackId(scanResult.getSkipGlareBackId());

        if (!scanResult.isClassificationPassed()) {
            int step = flowCounter + 5;
            flowSeed = step % 128;
            String reason = scanResult.getClassificationIssue();
            // A null issue goes straight to ScanClassificationError; only a case-insensitive match
            // of the decoded text gives IdTypeUnacceptableError.
            if (reason != null) {
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                int offset = 1028 - TextUtils.indexOf("", '0');
                int length = 20 - Color.alpha(0);
                Object[] decoded = new Object[1];
                decodeString(key, offset, length, decoded);
                if (reason.equalsIgnoreCase(((String) decoded[0]).intern())) {
                    throw wl.b_2.a(new IdTypeUnacceptableError());
                }
            }

            throw wl.b_2.a(new ScanClassificationError(insertedIdType));
        }
        // Checks run in a fixed order and the first failure wins, so a scan that is both glary and
        // blurry reports glare. Glare is skipped when the response says so; otherwise a value of
        // 20 passes and 19 fails.
        if (!scanResult.shouldSkipGlareCheck()
                && ((Integer) ResponseIdScan.invoke(new Object[]{scanResult}, 1998230595, -1998230594,
                System.identityHashCode(scanResult))).intValue() < 20) {
            throw wl.b_2.a(new ScanGlareError());
        }
        // Sharpness follows the same bound: 20 passes, 19 fails.
        if (scanResult.getSharpness() < 20) {
            throw wl.b_2.a(new ScanSharpnessError());
        }
        // Only values strictly above 1.0 fail; exactly 1.0 passes.
        if (scanResult.shadowValue > 1.0D) {
            throw wl.b_2.a(new ScanShadowError());
        }
        if (!scanResult.isReadable()) {
            throw wl.b_2.a(new ReadabilityError());
        }
        successfulScans++;

        BiometricConsentInfo consentInfo = scanResult.getBiometricConsentInfo();
        // Consent text is fetched only when the response requires it. A failed fetch is logged and
        // does not fail the scan; the subscription is held in disposables with the presenter's
        // other subscriptions.
        if (consentInfo.isRequired()) {
            disposables.c(repository.fetchBiometricConsent(consentInfo.getConsentKey())
                    .subscribeOn(qm.a_2.c())
                    .observeOn(ul.a_2.a())
                    .subscribe(IncodeWelcome.getInstance()::setBiometricConsentContent, Timber::h));
        }
        int step = flowSeed + 65;
        flowCounter = step % 128;
    }

    private static void onUploadResult(Boolean result) {
        invoke(new Object[]{result}, -983441462, 983441471, (int) System.currentTimeMillis());
    }

    private void onAutoShutterTick(Long ignored) {
        int step = flowSeed + 31;
        flowCounter = step % 128;
        invoke(new Object[]{this}, 212263524, -212263520, System.identityHashCode(this));
        int nextStep = flowSeed + 123;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 38 / 0;
        }
    }

    /**
     * Branches are tested in order, so a throwable matching several types takes the first one.
     */
    private void handleError(Throwable error) {
        int step = flowCounter + 57;
        flowSeed = step % 128;
        char logKey = (char) Color.red(0);
        int logOffset = 772 - (ViewConfiguration.getTapTimeout() >> 16);
        int logLength = TextUtils.indexOf("", "", 0, 0) + 22;
        Object[] logText = new Object[1];
        decodeString(logKey, logOffset, logLength, logText);
        Timber.i(error, ((String) logText[0]).intern());
        if (error instanceof ScanGlareError) {
            showErrorState(3);
        } else if (error instanceof ScanSharpnessError) {
            int branch = flowCounter + 93;
            flowSeed = branch % 128;
            showErrorState(4);
        } else if (error instanceof ScanShadowError) {
            int branch = flowCounter + 85;
            flowSeed = branch % 128;
            if (branch % 2 == 0) {
                showErrorState(4);
            } else {
                showErrorState(5);
            }
        } else if (error instanceof ReadabilityError) {
            int branch = flowCounter + 53;
            flowSeed = branch % 128;
            if (branch % 2 == 0) {
                showErrorState(29);
            } else {
                showErrorState(8);
            }
        } else if (error instanceof IdTypeUnacceptableError) {
            showErrorState(11);
        } else if (error instanceof ScanClassificationError) {
            ScanClassificationError e = (ScanClassificationError) error;
            if (e.getTypeOfId().equals(TypeOfID.ID)) {
                showErrorState(1);
                int branch = flowCounter + 103;
                flowSeed = branch % 128;
            } else if (e.getTypeOfId().equals(TypeOfID.PASSPORT)) {
                showErrorState(6);
            } else {
                if (e.getTypeOfId().equals(TypeOfID.DOCUMENT)) {
                    int inner = flowSeed + 5;
                    flowCounter = inner % 128;
                    showErrorState(7);
                }
                int branch = flowSeed + 93;
                flowCounter = branch % 128;
            }
        } else if (error instanceof m_2) {
            final m_2 httpError = (m_2) error;
            // Only HTTP 400 bodies are inspected. Code 4019 in the decoded field gives state 2;
            // any other value, including the 0 optInt returns for a missing field, gives -1.
            if (httpError.a() == 400) {
                try {
                    JSONObject errorBody = new JSONObject(httpError.c().d().string());
                    float maxVolume = AudioTrack.getMaxVolume();
                    char fieldKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29902);
                    int fieldOffset = 793 - TextUtils.indexOf("", '0', 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int fieldLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6;
                    Object[] fieldName = new Object[1];
                    decodeString(fieldKey, fieldOffset, fieldLength, fieldName);
                    if (errorBody.optInt(((String) fieldName[0]).intern()) != 4019) {
                        showErrorState(-1);
                        return;
                    }
                    int branch = flowCounter + 71;
                    flowSeed = branch % 128;
                    showErrorState(2);
                    return;
                } catch (Exception exception) {
                    char failKey = (char) KeyEvent.getDeadChar(0, 0);
                    int failOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 800;
                    int failLength = Gravity.getAbsoluteGravity(0, 0) + 20;
                    Object[] failText = new Object[1];
                    decodeString(failKey, failOffset, failLength, failText);
                    Timber.i(exception, ((String) failText[0]).intern());
                }
            }

            showErrorState(-1);
        } else if (error instanceof ScanTotalFailure) {
            ScanTotalFailure e = (ScanTotalFailure) error;
            // The scan status is recorded before the phase-specific state is shown; phases outside
            // the four listed show nothing.
            this.scanResult.scanStatus = e.getScanStatus();

            switch (validationPhase) {
                case ID_FRONT:
                    showValidationState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                    break;
                case ID_BACK:
                    showValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                    break;
                case SCAN_DOCUMENT:
                    showValidationState(ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE);
                    break;
                case SCAN_PASSPORT:
                    showValidationState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                    break;
                default:
                    break;
            }
        } else if (error instanceof NoConnectivityException) {
            // Connectivity loss shows a snackbar instead of an error state.
            view.showNoNetworkSnackbar();
        } else {
            showErrorState(-1);
        }
    }

    private static Object handleAutoShutterTimer(Object[] objects) {
        BaseValidationPresenter _this = (BaseValidationPresenter) objects[0];
        Long aLong = (Long) objects[1];
        int step = flowSeed + 47;
        flowCounter = step % 128;
        boolean trapped = step % 2 != 0;
        _this.autoShutterTimerElapsed();
        if (trapped) {
            int trap = 99 / 0;
        }
        return null;
    }

    private void startAutoShutterTimer() {
        int step = flowSeed + 65;
        flowCounter = step % 128;
        boolean evenStep = step % 2 == 0;
        // Any pending timer is stopped first so at most one is active. The new one fires once
        // after getAutoShutterDelaySeconds() seconds on ul.a_2.a(); errors are only logged.
        stopAutoShutterTimer();
        autoShutterTimer =
            Observable
            .timer(getAutoShutterDelaySeconds(), TimeUnit.SECONDS)
            .observeOn(ul.a_2.a())
            .subscribe(
                l -> onAutoShutterTick(l)
            ,
                Timber::h
            );
        if (evenStep) {
            int nextStep = flowSeed + 117;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                return;
            }
        }
        throw null;
    }

    private void handleErrorAndStopTimer(Throwable error) {
        int step = flowCounter + 3;
        flowSeed = step % 128;
        char logKey = (char) (29669 - TextUtils.getOffsetBefore("", 0));
        int logOffset = 1268 - Color.red(0);
        int logLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] logText = new Object[1];
        decodeString(logKey, logOffset, logLength, logText);
        Timber.i(error, ((String) logText[0]).intern());
        // The error is mapped to a view state before the timer is disposed.
        handleError(error);
        disposeAutoShutterTimer();
        int nextStep = flowCounter + 21;
        flowSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        throw null;
    }
}
