package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.util.ArrayList;

import rm.b_2;

import vl.a_2;

/**
 * Presenter for ID, passport and document capture. It records validation states, fills the ID and
 * document results, uploads captures and publishes results on the front and back ID scan buses.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Call counters shared by the whole class; on some parities a call ends in a deliberate exception.
    private static int sCounter;
    /**
     * Every counter update is taken modulo 128, so both counters stay in 0..127. For example,
     * sCounter 120 plus 19 gives 139, stored as 11. Because 128 is even, the stored value has the
     * same parity as the sum that is tested.
     */
    private static int sCounterMod;
    private IdScan.ScanStep scanStep;
    private ValidationState lastState;
    private int successCount;
    private ValidationState currentState;
    private boolean requireBackIdMatch;
    private boolean requireFrontIdMatch;
    private ValidationPhase phase;
    private IdScanResult idScanResult;
    private DocumentValidationResult documentResult;
    private ArrayList<String> stateEvents;
    private final String tag = BaseValidationPresenter.class.getName();
    private final a_2 disposables = new a_2();
    private final b_2<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final b_2<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private Uri imageUri = null;
    private int retryCount = 0;
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome welcome;
    private final IncodeWelcome.InternalConfig config;
    private final BaseValidationContract.View view;
    private final boolean autoCaptureEnabled;

    /**
     * A null state means the frame produced no validation state, and handleValidationResult then
     * reports true.
     */
    public static class IdValidationResult {
        public ValidationState state;

        Bitmap bitmap;
    }

    /**
     * The event is sent before detection is finished and the scan is reset. When the sum is even,
     * the call throws after all four steps have run.
     */
    private void sendDetectedEvent(Event event) {
        int i = sCounter + 19;
        sCounterMod = i % 128;
        EventUtils.sendIdDetectedEvent(repository, getScreenName(), event.getValue());
        finishIdDetection();
        resetIdScan();
        stopAuxAutoShutterTimer();
        if (i % 2 == 0) {
            throw null;
        }
    }

    private void fillScanResult(ResponseIdScan scan) {
        int i = sCounter + 57;
        sCounterMod = i % 128;
        idScanResult.classifiedIdType = scan.classifiedIdType;
        idScanResult.issueName = scan.getIssueName();
        // issueYear and skipBackIdCapture are read through ResponseIdScan.dispatch rather than
        // getters. skipBackIdCapture later decides whether a front emulator result asks for back
        // capture.
        idScanResult.issueYear = ((Integer) ResponseIdScan.dispatch(new Object[]{scan}, 1665276034,
                -1665276032, System.identityHashCode(scan))).intValue();
        idScanResult.countryCode = scan.getCountryCode();
        idScanResult.failReason = scan.getFailReason();
        idScanResult.skipBackIdCapture = (Boolean) ResponseIdScan.dispatch(new Object[]{scan},
                -1834596108, 1834596108, System.identityHashCode(scan));
        int j = sCounterMod + 11;
        sCounter = j % 128;
        if (j % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Runs only when (sCounter + 19) is odd and throws otherwise. ID and passport phases keep a
     * Base64 copy and the path. The document phase keeps only the path, and any other phase only
     * logs.
     */
    private void setIdImage(File file) {
        int i = sCounter + 19;
        sCounterMod = i % 128;
        if (i % 2 != 0) {
            switch (phase) {
                case SCAN_ID_FRONT:
                case SCAN_ID_BACK:
                case SCAN_PASSPORT:
                    idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
                    idScanResult.idImagePath = file.getPath();
                    return;

                case SCAN_DOCUMENT:
                    documentResult.documentPath = file.getPath();
                    return;

                default: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 64047);
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 820;
                    int length = 24 - (android.os.Process.myTid() >> 22);
                    Object[] out = new Object[1];
                    decodeString(key, offset, length, out);
                    timber.log.a_2.g(((String) out[0]).intern());
                    int j = sCounterMod + 15;
                    sCounter = j % 128;
                    if (j % 2 != 0) {
                        throw null;
                    }
                    return;
                }
            }
        }
        throw null;
    }

    private void hideAutocapture(Long l) {
        int i = sCounterMod + 105;
        sCounter = i % 128;
        view.hideAutocaptureUI();
        releaseCamera();
        int j = sCounterMod + 125;
        sCounter = j % 128;
        if (j % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Returns true only when the result has no state. In the document phase it returns false at
     * once and skips the runnable. Any non-null state, even a repeat, still updates the view and
     * runs the runnable.
     */
    private boolean handleValidationResult(Runnable runnable, IdValidationResult result) {
        if (phase == ValidationPhase.SCAN_DOCUMENT) {
            return false;
        }

        ValidationState state = result.state;
        if (state != null) {
            // report each new state only once
            if (state != lastState) {
                String value = EventUtils.validationStateToEvent(state);
                if (value != null) {
                    lastState = result.state;
                    stateEvents.add(value);
                    int i = sCounterMod + 107;
                    sCounter = i % 128;
                }
            }

            updateValidationState(result.state);
            runnable.run();
            return false;
        }

        int i = sCounterMod + 33;
        sCounter = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return true;
    }

    private int getRetryCount() {
        int i = sCounterMod + 7;
        // Only the counters change here; retryCount is returned as it is.
        int j = sCounter = i % 128;
        int count = retryCount;
        sCounterMod = (j + 83) % 128;
        return count;
    }

    private Observable<Boolean> uploadDocument(DocumentType documentType, File fileForUpload,
            UploadProgressRequestBody.UploadProgressListener progressListener, int rotateDegrees) {
        int i = sCounter + 3;
        sCounterMod = i % 128;
        // The path is stored before the upload starts, so it is already in documentResult if the
        // upload fails.
        documentResult.documentPath = fileForUpload.getPath();
        // Sending and flatMapping run on the qm scheduler, and the downstream result is delivered
        // on the ul scheduler.
        Observable upload = repository.sendDocumentScan(documentType, fileForUpload, getUploadKey(), progressListener, rotateDegrees)
                .observeOn(qm.a_2.c())
                .flatMap(success -> onDocumentUploaded(documentType, success))
                .onErrorResumeNext(throwable -> handleUploadError(throwable))
                .subscribeOn(qm.a_2.c())
                .observeOn(ul.a_2.a());
        int j = sCounter + 65;
        sCounterMod = j % 128;
        return upload;
    }

    private ObservableSource onIdScanUploaded(UploadIdScanRequest request, Boolean isSuccess) {
        int i = sCounter + 75;
        sCounterMod = i % 128;
        // The upload event is sent before the image download. When downloads are disabled, the
        // stream emits TRUE and fetches no images.
        EventUtils.sendEvent(getRepository(), Event.FRONT_ID_UPLOAD_SUCCEEDED, Modules.ID, getScreenName());

        if (!config.isDownloadImagesEnabled()) {
            return Observable.just(Boolean.TRUE);
        }
        Observable images = repository.getImages(new ImageType[]{ImageType.croppedIDFace}, request.scanId)
                .map(response -> buildImageResult(request, response));
        int j = sCounter + 65;
        sCounterMod = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return images;
    }

    private ObservableSource onDocumentUploaded(DocumentType type, ResponseSuccess success) {
        int i = sCounter + 101;
        sCounterMod = i % 128;
        // A response that is not successful becomes a ScanClassificationError with UNCLASSIFIED,
        // and successCount is left unchanged.
        if (!success.isSuccess()) {
            return Observable.error(new ScanClassificationError(TypeOfID.UNCLASSIFIED));
        }
        EventUtils.sendEvent(getRepository(), Event.DOCUMENT_UPLOAD_SUCCEEDED, Modules.DOCUMENT_CAPTURE, getScreenName());
        // The count rises before type-specific processing, so it counts accepted uploads, whatever
        // the later processing yields.
        successCount++;
        switch (type) {
            case ADDRESS_STATEMENT: {
                Observable processed = repository.processAddressStatement()
                        .filter(ResponseSuccess::isSuccess)
                        .flatMap(success1 -> processSuccess(success1))
                        .defaultIfEmpty(Boolean.FALSE);
                int j = sCounter + 91;
                sCounterMod = j % 128;
                if (j % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
                return processed;
            }

            case MEDICAL_DOC:
                return repository.processMedicalDoc()
                        .doOnNext(doc -> saveMedicalDoc(doc))
                        .map(BaseValidationPresenter::toMedicalDocResult);

            case INSURANCE_CARD:
            case HEALTH_CARD_FRONT:
            case HEALTH_CARD_BACK:
            // These types need no server processing after upload and report TRUE at once.
            case HOME_LEASE_DOC: {
                Observable done = Observable.just(Boolean.TRUE);
                int j = sCounterMod + 123;
                sCounter = j % 128;
                return done;
            }

            // Types not listed above report FALSE, even after a successful upload.
            default:
                return Observable.just(Boolean.FALSE);
        }
    }

    private ObservableSource onUploadError(Throwable throwable) {
        return (ObservableSource) dispatch(new Object[]{this, throwable}, -1959471089, 1959471100,
                System.identityHashCode(this));
    }

    /**
     * Always TRUE; the contents of the medical document do not affect the result.
     */
    private static Boolean toMedicalDocResult(ResponseMedicalDoc doc) {
        int counter = sCounter;
        int i = counter + 125;
        sCounterMod = i % 128;
        Boolean result = Boolean.TRUE;
        int j = counter + 103;
        sCounterMod = j % 128;
        return result;
    }

    /**
     * args[0] must be the presenter. When (sCounterMod + 1) is odd, resultCode is set to
     * EMULATOR_DETECTED and the call throws before anything is published.
     */
    private static Object publishEmulatorResult(Object[] args) {
        boolean captureBack = false;
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int i = sCounterMod + 1;
        sCounter = i % 128;
        if (i % 2 == 0) {
            ResultCode code = presenter.idScanResult.resultCode = ResultCode.EMULATOR_DETECTED;
            switch (presenter.phase) {
                case SCAN_ID_FRONT:
                    presenter.idScanResult.scanStatus = 9;
                    // The front result asks for back capture only when both sides are requested
                    // and the scan did not mark the back as skippable.
                    if (presenter.scanStep == IdScan.ScanStep.BOTH && !presenter.idScanResult.skipBackIdCapture) {
                        int j = sCounter + 11;
                        sCounterMod = j % 128;
                        captureBack = true;
                    }
                    presenter.publishIdScanResult(presenter.frontIdScanBus, presenter.idScanResult, captureBack);
                    return null;
                case SCAN_ID_BACK:
                    presenter.idScanResult.scanStatus = 9;
                    presenter.publishIdScanResult(presenter.backIdScanBus, presenter.idScanResult, false);
                    return null;
                case SCAN_DOCUMENT:
                    presenter.documentResult.resultCode = code;
                    // Dummy OCR data is pushed before the view is notified, so OCR subscribers get
                    // a value even without real extraction.
                    presenter.welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createDummy());
                    presenter.view.onDocumentValidationCompleted(presenter.documentResult);
                    break;
                case SCAN_PASSPORT: {
                    presenter.idScanResult.scanStatus = 9;
                    presenter.publishIdScanResult(presenter.frontIdScanBus, presenter.idScanResult, false);
                    int j = sCounter + 27;
                    sCounterMod = j % 128;
                    if (j % 2 == 0) {
                        throw null;
                    }
                    return null;
                }
                default:
                    break;
            }
            int j = sCounter + 1;
            sCounterMod = j % 128;
            return null;
        }
        presenter.idScanResult.resultCode = ResultCode.EMULATOR_DETECTED;
        throw null;
    }

    private void updateValidationState(ValidationState newState) {
        int i = sCounterMod + 63;
        sCounter = i % 128;
        // PREVIOUS steps back from a detected state to scanning the same side. From any other
        // state it leaves currentState as it is, and the view is still notified.
        if (newState == ValidationState.PREVIOUS) {
            int j = sCounter + 97;
            sCounterMod = j % 128;
            // When j is even, the call throws before the state changes or the view is told.
            if (j % 2 == 0) {
                throw null;
            }
            // step back from a detected state to scanning the same side
            if (currentState == ValidationState.ID_FRONT_DETECTED) {
                currentState = ValidationState.SCAN_ID_FRONT;
            } else if (currentState == ValidationState.ID_BACK_DETECTED) {
                currentState = ValidationState.SCAN_ID_BACK;
                int k = sCounter + 47;
                sCounterMod = k % 128;
            } else if (currentState == ValidationState.PASSPORT_DETECTED) {
                currentState = ValidationState.SCAN_PASSPORT;
            }
        } else {
            currentState = newState;
            int j = sCounterMod + 79;
            sCounter = j % 128;
        }
        view.onValidationStateChanged(currentState);
    }

    private void refresh(Boolean success) {
        int i = sCounterMod + 81;
        sCounter = i % 128;
        dispatch(new Object[]{this}, 1841911286, -1841911273,
                System.identityHashCode(this));
        int j = sCounterMod + 121;
        sCounter = j % 128;
        if (j % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    private void onTimerTick(Long val) {
        dispatch(new Object[]{this, val}, 471604824, -471604809, System.identityHashCode(this));
    }

    private void onIdDetected(String id) {
        int i = sCounterMod + 99;
        sCounter = i % 128;
        // When the sum is odd, the call throws before the phase is checked.
        if (i % 2 != 0) {
            throw null;
        }

        Event event;
        if (ValidationPhase.SCAN_ID_FRONT.equals(phase)) {
            if (!requireFrontIdMatch) {
                sendDetectedEvent(Event.FRONT_ID_DETECTED);
                return;
            }
            char key = (char) (28722 - TextUtils.lastIndexOf("", '0', 0));
            int offset = 491 - TextUtils.getOffsetBefore("", 0);
            int length = 5 - TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            // With a required front match, an id that differs (ignoring case) is dropped silently:
            // no event is sent and the scan is not reset.
            if (!id.equalsIgnoreCase(((String) out[0]).intern())) {
                return;
            }
            int j = sCounterMod + 59;
            sCounter = j % 128;
            event = Event.FRONT_ID_DETECTED;
        } else {
            if (!ValidationPhase.SCAN_ID_BACK.equals(phase)) {
                if (!ValidationPhase.SCAN_PASSPORT.equals(phase)) {
                    return;
                }
                // A detected passport reports FRONT_ID_DETECTED, and phases other than front, back
                // and passport are ignored.
                sendDetectedEvent(Event.FRONT_ID_DETECTED);
                int j = sCounter + 69;
                sCounterMod = j % 128;
                return;
            }
            int j = sCounter + 75;
            sCounterMod = j % 128;
            // The back side is checked only when a back match is required. Otherwise any id counts
            // as a detected back.
            if (requireBackIdMatch) {
                char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                int offset = 450 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int length = 4 - TextUtils.getCapsMode("", 0, 0);
                Object[] out = new Object[1];
                decodeString(key, offset, length, out);
                if (!id.equalsIgnoreCase(((String) out[0]).intern())) {
                    return;
                }
            }
            event = Event.BACK_ID_DETECTED;
        }
        sendDetectedEvent(event);
    }
}
