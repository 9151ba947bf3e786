package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rm.b_2;

import vl.a_2;
import timber.log.Timber;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Counters that only drive the obfuscated branch predicates.
    private static int controlFlowState;
    private static int controlFlowSeed;
    private final String className = BaseValidationPresenter.class.getName();
    private final b_2<ProgressState> progressBus;
    private final a_2 disposables = new a_2();
    private final IncodeWelcomeRepository repository;
    private final BaseValidationContract.View view;
    private final IncodeWelcome welcome;
    private final IncodeWelcome.InternalConfig internalConfig;
    /**
     * This is read from the singleton once, at construction.
     */
    private final b_2<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private final boolean captureOnlyMode;
    private final boolean delayedMode;
    private final DelayedOnboardingRepository delayedRepository;
    private final DelayedOnboardingHandler delayedOnboardingHandler = (DelayedOnboardingHandler) DelayedOnboardingHandler.dispatch(new Object[0],
            646875578, -646875571, (int) System.currentTimeMillis());
    private int attempts = 0;
    private long delayMillis = 750L;
    private int retryCount;
    private boolean validationStarted;
    private ValidationPhase validationPhase;
    private int failureCount;
    private IdScanResult idScanResult;
    private DocumentValidationResult documentValidationResult;
    private DocumentType documentType;
    private vl.b_2 timerDisposable;
    private vl.b_2 idOverlay;
    private IdCategory idCategory;
    private int maxFailures;

    public BaseValidationPresenter(IncodeWelcomeRepository repository,
                                   b_2<ProgressState> progressBus,
                                   Observable<IdCaptureKitAndroid> idCaptureKitObservable,
                                   BaseValidationContract.View view) {
        super(view, repository);

        this.repository = repository;
        welcome = IncodeWelcome.getInstance();
        delayedRepository = welcome.getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository();
        internalConfig = welcome.getInternalConfig();
        this.progressBus = progressBus;
        this.view = view;

        // Errors from the capture kit stream are only logged and never reach the view.
        disposables.c(idCaptureKitObservable.subscribe(
                idCaptureKitAndroid -> onIdCaptureKitReady(idCaptureKitAndroid),
                Timber::h));

        // Frame processing starts disabled.
        enableProcessing(false);

        captureOnlyMode = welcome.isCaptureOnlyMode();
        delayedMode = welcome.isDelayedMode();

        // Capture-only mode drops the default 750 ms delay to zero.
        if (captureOnlyMode) delayMillis = 0L;
    }

    private void resetState() {
        dispatch(new Object[]{this}, 212263524, -212263520, System.identityHashCode(this));
    }

    private static Object resolveUploadError(Object[] args) {
        int i = 0;
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Throwable e = (Throwable) args[1];
        // retryCount is incremented before the comparison, so the call that reaches maxFailures is
        // the one that gives up.
        if (++presenter.retryCount >= presenter.maxFailures) {
            ScanTotalFailure failure = new ScanTotalFailure();
            l1: {
                if (e.getCause() != null) {
                    int i1 = controlFlowSeed + 85;
                    controlFlowState = i1 % 128;
                    if (i1 % 2 != 0) {
                        boolean z = e.getCause() instanceof ScanClassificationError;
                        try {
                            int i2 = 45 / 0;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (z) {
                            failure.setFailureCode(1);
                            break l1;
                        }
                    } else if (e.getCause() instanceof ScanClassificationError) {
                        failure.setFailureCode(1);
                        break l1;
                    }
                    if (e.getCause() instanceof ScanSharpnessError) {
                        int i2 = controlFlowSeed + 119;
                        controlFlowState = i2 % 128;
                        if ((i2 % 2 == 0 ? 95 : i) == 0) {
                            failure.setFailureCode(3);
                        } else {
                            failure.setFailureCode(4);
                        }
                    } else if (e.getCause() instanceof ScanGlareError) {
                        int i2 = controlFlowSeed + 15;
                        controlFlowState = i2 % 128;
                        if (i2 % 2 == 0) {
                            failure.setFailureCode(3);
                        } else {
                            failure.setFailureCode(4);
                        }
                    }
                }
            }
            // Classification causes map to code 1, and sharpness and glare causes to 3 or 4 by
            // counter parity. Any other cause leaves the code as ScanTotalFailure sets it.
            return presenter.repository.setManualIdCheckNeeded(true).flatMap(success -> toScanFailureError(failure, success));
        }
        // Under the limit the cause is preferred over the wrapper, mirroring onFrontIdUploadError.
        if (e.getCause() != null) {
            return Observable.error(e.getCause());
        }
        Observable observable = Observable.error(e);
        int i1 = controlFlowSeed + 23;
        controlFlowState = i1 % 128;
        if ((i1 % 2 != 0 ? 49 : 21) == 21) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    private void startCaptureTimer() {
        int i = controlFlowState + 3;
        controlFlowSeed = i % 128;
        int i1 = i % 2 == 0 ? 72 : 9;
        int i2 = 1;
        int i3;
        l1: {
            if (i1 != 72) {
                dispatch(new Object[]{this}, -177646939, 177646942, System.identityHashCode(this));
                i3 = getCaptureTimeout();
                // A timeout under the threshold returns before any timer is scheduled, so
                // timerDisposable keeps its previous value.
                if (i3 >= 15) {
                    break l1;
                }
            } else {
                dispatch(new Object[]{this}, -177646939, 177646942, System.identityHashCode(this));
                i3 = getCaptureTimeout();
                if (i3 >= 52) {
                    break l1;
                }
            }
            int i4 = controlFlowState + 123;
            controlFlowSeed = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : i2) != 0) {
                return;
            }
            try {
                int i5 = 22 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        BaseValidationPresenter presenter = this;
        // The delay is the timeout divided by 2.5 and truncated to whole seconds. For example, 15
        // gives 6 s and 52 gives 20 s (20.8 truncated).
        timerDisposable = Observable.timer((int) (i3 / 2.5), TimeUnit.SECONDS).observeOn(ul.a_2.a())
                .subscribe(l -> presenter.onTimerFired(l), Timber::h);
    }

    /**
     * Logs the error and hides the auto-capture UI without retrying.
     */
    private void onAutocaptureError(Throwable e) {
        int i = controlFlowSeed + 13;
        controlFlowState = i % 128;
        int i1 = i % 2;
        Timber.h(e);
        view.hideAutocaptureUI();
        int i2 = controlFlowState + 105;
        controlFlowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Maps the current phase to its in-progress state. ID_FRONT breaks out of the switch to the
     * shared call below, and any other phase shows nothing. A null validationPhase throws
     * NullPointerException from the enum switch.
     */
    private void showValidationInProgress() {
        int i = controlFlowSeed + 71;
        controlFlowState = i % 128;
        ValidationState state;
        if ((i % 2 != 0 ? 67 : 42) != 42) {
            ValidationPhase phase = validationPhase;
            try {
                int i2 = 61 / 0;
            } catch (Throwable e) {
                throw e;
            }
            switch (phase) {
                case ID_FRONT:
                    break;
                case ID_BACK:
                    state = ValidationState.ID_BACK_VALIDATION_IN_PROGRESS;
                    showValidationState(state);
                    return;
                case DOCUMENT:
                    state = ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS;
                    showValidationState(state);
                    return;
                case PASSPORT:
                    showValidationState(ValidationState.PASSPORT_VALIDATION_IN_PROGRESS);
                    return;
                default:
                    return;
            }
        } else {
            switch (validationPhase) {
                case ID_FRONT:
                    break;
                case ID_BACK:
                    state = ValidationState.ID_BACK_VALIDATION_IN_PROGRESS;
                    showValidationState(state);
                    return;
                case DOCUMENT:
                    state = ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS;
                    showValidationState(state);
                    return;
                case PASSPORT:
                    showValidationState(ValidationState.PASSPORT_VALIDATION_IN_PROGRESS);
                    return;
                default:
                    return;
            }
        }
        showValidationState(ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS);
        int i1 = controlFlowState + 33;
        controlFlowSeed = i1 % 128;
        if ((i1 % 2 == 0 ? 72 : 63) != 72) {
            return;
        }
        try {
            int i2 = 94 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int getCaptureTimeout() {
        int controlFlowState = BaseValidationPresenter.controlFlowState;
        int i = 1;
        int i1 = controlFlowState + 1;
        controlFlowSeed = i1 % 128;
        int i2 = i1 % 2;
        // The capture timeout comes from a separate source while voice-over is active, and from
        // the default otherwise.
        if ((view.isVoiceOverActive() ? 79 : 46) != 79) {
            return getDefaultCaptureTimeout();
        }
        int intValue = ((Integer) dispatch(new Object[]{this}, -675958847, 675958855, System.identityHashCode(this)))
                .intValue();
        int i3 = controlFlowSeed + 81;
        BaseValidationPresenter.controlFlowState = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : i) != 0) {
            return intValue;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The capture type follows the current auto-capture setting at the moment the request is
     * built.
     */
    private UploadIdScanRequest createUploadRequest(File file, int i,
            UploadProgressRequestBody.UploadProgressListener listener) {
        UploadIdScanRequest request;
        request = new UploadIdScanRequest(file, idCategory,
                isIdAutoCaptureEnabled() ? CaptureType.AUTO : CaptureType.MANUAL, i, listener);
        return request;
    }

    /**
     * The image path, its Base64 form and the category are written into idScanResult before the
     * request is sent. They stay set even if the upload fails, and idScanResult must already be
     * non-null.
     */
    private Observable<Boolean> uploadFrontId(@NonNull UploadIdScanRequest request, @NonNull TypeOfID id) {
        int i = controlFlowState + 123;
        controlFlowSeed = i % 128;
        int i1 = i % 2;
        idScanResult.idImagePath = request.getFile().getPath();
        // The file is read and encoded on the calling thread, ahead of the upload's own
        // scheduling.
        idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getFile()));
        idScanResult.idCategory = request.getIdCategory();
        BaseValidationPresenter presenter = this;
        // Errors are mapped by onFrontIdUploadError before isScanAccepted runs. A scan that the
        // error path turns into a value therefore still goes through the acceptance check.
        Observable observable = repository.sendFrontIdScan(request).doOnNext(scan -> presenter.onFrontIdScanResponse(id, scan))
                .onErrorResumeNext(e -> {
            return presenter.onFrontIdUploadError(e);
        }).map(scan -> presenter.isScanAccepted(scan))
                .flatMap(b1 -> presenter.continueFrontIdUpload(request, b1)).subscribeOn(qm.a_2.c()).observeOn(ul.a_2.a());
        int i2 = controlFlowState + 69;
        controlFlowSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    private ObservableSource uploadForCurrentPhase(File file, Object o) {
        int i = controlFlowSeed + 7;
        controlFlowState = i % 128;
        int i1 = i % 2;
        Observable observable = (Observable) dispatch(new Object[]{this, validationPhase, documentType, file}, -199609087, 199609087,
                System.identityHashCode(this));
        int i2 = controlFlowState + 67;
        controlFlowSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * failureCount grows only while the device reports a connection, so failures while offline
     * never use up attempts toward maxFailures.
     */
    private ObservableSource onFrontIdUploadError(Throwable e) {
        boolean connected = ConnectivityInterceptor.isConnected(view.getContext());
        int i = 0;
        if ((connected ? 1 : 0) != 0) {
            int i1 = controlFlowState + 11;
            controlFlowSeed = i1 % 128;
            int i2 = i1 % 2;
            failureCount++;
        }
        // At the limit the error becomes a ScanTotalFailure and the repository is told a manual ID
        // check is needed. Classification causes get code 1 and glare causes get code 3. Sharpness
        // causes get 3 or 4 depending on the counter parity. A cause-less
        // ScanFacesNotFoundServerError passes its own code through.
        if (failureCount >= maxFailures) {
            ScanTotalFailure failure = new ScanTotalFailure();
            int i1;
            if (e.getCause() != null) {
                if (e.getCause() instanceof ScanClassificationError) {
                    int i2 = controlFlowState + 91;
                    controlFlowSeed = i2 % 128;
                    int i3 = i2 % 2;
                    failure.setFailureCode(1);
                } else if (!(e.getCause() instanceof ScanGlareError)) {
                    if (e.getCause() instanceof ScanSharpnessError) {
                        int i2 = controlFlowSeed + 99;
                        controlFlowState = i2 % 128;
                        if (i2 % 2 == 0) {
                            i1 = 4;
                            failure.setFailureCode(i1);
                        } else {
                            failure.setFailureCode(3);
                        }
                    }
                } else {
                    failure.setFailureCode(3);
                }
            } else if (e instanceof ScanFacesNotFoundServerError) {
                i1 = ((ScanFacesNotFoundServerError) e).getCode();
                failure.setFailureCode(i1);
            }
            return repository.setManualIdCheckNeeded(true).flatMap(success -> toUploadFailureError(failure, success));
        }
        // Below the limit the wrapped cause is emitted in place of e when present, so subscribers
        // see the specific scan error.
        if ((e.getCause() == null ? 1 : i) != 1) {
            return Observable.error(e.getCause());
        }
        return Observable.error(e);
    }

    /**
     * Passes the upload result through unchanged after the finished callback runs.
     */
    private Boolean onUploadResult(Boolean b1) {
        int i = controlFlowState + 13;
        controlFlowSeed = i % 128;
        int i1 = i % 2 == 0 ? 71 : 30;
        onUploadFinished();
        if (i1 != 30) {
            try {
                int i2 = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return b1;
    }

    /**
     * Stores the cropped face path returned by the repository for this request's image index.
     */
    private static Object saveCroppedFace(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        UploadIdScanRequest request = (UploadIdScanRequest) args[1];
        ResponseGetImages images = (ResponseGetImages) args[2];
        int i = controlFlowSeed + 13;
        controlFlowState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            presenter.idScanResult.croppedFacePath = presenter.repository.saveFaceCrop(images.getImage(ImageType.croppedIDFace),
                    request.imageIndex);
            return Boolean.TRUE;
        }
        presenter.idScanResult.croppedFacePath = presenter.repository.saveFaceCrop(images.getImage(ImageType.croppedIDFace),
                request.imageIndex);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks run in a fixed order and the first failure throws: classification, glare, sharpness,
     * shadow, readability. Reordering changes which error the user sees when several apply.
     */
    private void validateScan(ResponseIdScan scan) {
        int i = controlFlowSeed + 49;
        controlFlowState = i % 128;
        int i1 = i % 2 != 0 ? 43 : 59;
        onFrontIdScanResponse(scan);
        if (i1 != 43) {
            if (!scan.isClassified()) {
                int i2 = controlFlowState + 93;
                controlFlowSeed = i2 % 128;
                int i3 = i2 % 2;
                String s = scan.getIdType();
                l1: {
                    if (i3 == 0) {
                        int i4;
                        try {
                            int i5 = 47 / 0;
                            i4 = s != null ? 0 : 1;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (i4 == 1) {
                            break l1;
                        }
                    } else if (s == null) {
                        break l1;
                    }
                    char c = (char) (48 - AndroidCharacter.getMirror('0'));
                    int i4 = 1029 - ExpandableListView.getPackedPositionGroup(0L);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i5 = 20 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decodeString(c, i4, i5, decoded);
                    // An unclassified scan whose id type matches this fixed string, ignoring case,
                    // is reported as an unacceptable type. A null or different type falls through
                    // to a classification error.
                    if (s.equalsIgnoreCase(((String) decoded[0]).intern())) {
                        throw wl.b_2.a(new IdTypeUnacceptableError());
                    }
                }
                throw wl.b_2.a(new ScanClassificationError(TypeOfID.ID));
            }
            // The glare check is skipped when the scan marks glare as ignored. A value of exactly
            // 20 passes, because only values below 20 fail.
            if (!scan.isGlareIgnored() && ((Integer) ResponseIdScan.dispatch(new Object[]{scan}, 1998230595,
                    -1998230594, System.identityHashCode(scan))).intValue() < 20) {
                throw wl.b_2.a(new ScanGlareError());
            }
            // Same bound as glare: 20 passes and 19 fails.
            if (scan.getSharpness() < 20) {
                throw wl.b_2.a(new ScanSharpnessError());
            }
            // Shadow is rejected only above 1.0, so exactly 1.0 is accepted.
            if (scan.shadow > 1.0) {
                throw wl.b_2.a(new ScanShadowError());
            }
            if (!scan.isReadable()) {
                throw wl.b_2.a(new ReadabilityError());
            }
            // retryCount also grows on a scan that passes every check, and resolveUploadError
            // compares against the same counter.
            retryCount++;
            int i2 = controlFlowSeed + 91;
            controlFlowState = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        scan.isClassified();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * documentValidationResult must be set before a medical document response arrives.
     */
    private void storeMedicalDocResult(ResponseMedicalDoc doc) {
        int i = controlFlowSeed + 53;
        controlFlowState = i % 128;
        int i1 = i % 2;
        documentValidationResult.setResult(DocumentType.MEDICAL_DOC, doc);
        int i2 = controlFlowState + 79;
        controlFlowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 63 : 15) != 15) {
            try {
                int i3 = 1 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void onTimerFired(Long l) {
        dispatch(new Object[]{this, l}, 1647330252, -1647330242, System.identityHashCode(this));
    }

    /**
     * Delegates to the shared error handler and ignores the tick value.
     */
    private void onTimerError(Throwable e, Long l) {
        int i = controlFlowState + 1;
        controlFlowSeed = i % 128;
        int i1 = i % 2 == 0 ? 3 : 1;
        handleError(e);
        if (i1 == 3) {
            try {
                int i2 = 17 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    /**
     * This is true only when auto-capture is enabled and no idOverlay is held.
     */
    private boolean isAutoCaptureActive() {
        if ((isIdAutoCaptureEnabled() ? 1 : 0) == 1) {
            int i = controlFlowSeed + 29;
            controlFlowState = i % 128;
            int i1 = i % 2;
            if ((idOverlay != null ? 23 : 29) != 23) {
                return true;
            }
        }
        int i = controlFlowSeed + 105;
        controlFlowState = i % 128;
        int i1 = i % 2;
        return false;
    }
}
