package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.n_2;
import io.reactivex.s_2;

import java.io.File;

import kotlin.jvm.functions.Function0;

import rm.b_2;

import timber.log.Timber;

import vl.a_2;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Opaque counters stepped along the control flow
    private static int flowState;
    private static int flowSeed;

    private vl.b_2 validationDisposable;
    private vl.b_2 previewDisposable;
    /**
     * Upper bound for failureCount. Reaching it turns the next error into ScanTotalFailure.
     */
    private int maxFailures;
    private boolean completed;
    private boolean resultPending;
    private int failureCount;
    private IdCaptureKitAndroid idCaptureKit;
    private File pictureFile;
    private IdCategory idCategory;
    private ValidationPhase validationPhase;
    private IdScanResult idScanResult;
    private DocumentValidationResult documentResult;
    private DocumentType documentType;
    private final String className = BaseValidationPresenter.class.getName();
    private final a_2 disposables = new a_2();
    private final a_2 imageDisposables = new a_2();
    private final b_2<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final b_2<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private final DelayedOnboardingHandler onboardingHandler = (DelayedOnboardingHandler) DelayedOnboardingHandler.dispatch(new Object[0],
            646875578, -646875571, (int) System.currentTimeMillis());
    /**
     * Stays null unless a picture is provided externally. getMimeType reads it only in that case.
     */
    private Uri pictureUri = null;
    private final b_2<Bitmap> imageBus = b_2.e();
    private int reliability = 0;
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome welcome;
    private final b_2<ProgressState> progressBus;
    private final BaseValidationContract.View view;
    private final boolean manualMode;
    private final boolean ocrDisabled;

    /**
     * Gets the mime type MIME type is a standard way to describe the content of a HTTP response
     *
     * @return Mime type
     */
    private String getMimeType() {
        int step = flowSeed + 71;
        flowState = step % 128;
        int parity = step % 2;
        // An externally provided picture takes its type from the content resolver, which can
        // return null for an unknown Uri. Otherwise a fixed type string is used.
        if ((isPictureProvidedExternally() ? 79 : 5) != 5) {
            return view.getActivity().getContentResolver().getType(pictureUri);
        }
        char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        int offset = 893 - TextUtils.lastIndexOf("", '0', 0, 0);
        int length = KeyEvent.normalizeMetaState(0) + 10;
        Object[] out = new Object[1];
        decodeString(key, offset, length, out);
        String mimeType = ((String) out[0]).intern();
        int nextStep = flowState + 73;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return mimeType;
    }

    private void subscribeToImages() {
        int step = flowState + 41;
        flowSeed = step % 128;
        int parity = step % 2;
        // Images are decoded off the main thread and handed to the view on the observing
        // scheduler. This subscription is kept in its own container, separate from the scan
        // subscriptions.
        imageDisposables.c(imageBus.subscribeOn(qm.a_2.c()).observeOn(ul.a_2.a())
                .subscribe(view::onImageTaken, Timber::h));
        int nextStep = flowState + 85;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 79 : 2) == 79) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Get Screen Name
     * Get the phase of the flow and return the respective screen name
     * @return Screen Name
     */
    private ScreenName resolveScreenName() {
        int step = flowState + 113;
        flowSeed = step % 128;
        int parity = step % 2;
        // Phases without a dedicated camera screen are reported as VALIDATION.
        switch (getValidationPhase()) {
            case CAPTURE_FRONT_ID_CARD:
                return ScreenName.FRONT_ID_CAMERA_CAPTURE;
            case CAPTURE_BACK_ID_CARD:
                return ScreenName.BACK_ID_CAMERA_CAPTURE;
            case SCAN_DOCUMENT:
                return ScreenName.DOCUMENT_CAMERA_CAPTURE;
            case SCAN_PASSPORT:
                {
                    ScreenName name = ScreenName.PASSPORT_CAMERA_CAPTURE;
                    int nextStep = flowState + 21;
                    flowSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return name;
                }
            default:
                {
                    ScreenName name = ScreenName.VALIDATION;
                    int nextStep = flowSeed + 113;
                    flowState = nextStep % 128;
                    if ((nextStep % 2 != 0 ? 49 : 93) != 49) {
                        return name;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
        }
    }

    /**
     * Validates the scan results of a safe device environment and processes them
     * Log if there is any issue
     */
    private void observeScanResults() {
        int step = flowSeed + 95;
        flowState = step % 128;
        int parity = step % 2;
        BaseValidationPresenter presenter = this;
        // Checks the device environment first, then validates and processes each scan result on a
        // background scheduler. An error at any stage ends the chain and is only logged.
        disposables.c(isDeviceEnvironmentSafe().H(qm.a_2.c())
                .l(item -> presenter.validateIdScanResult(item)).F(result -> processIdScan(result), Timber::h));
        int nextStep = flowSeed + 17;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Dispatch completed id state
     * Outside manual mode display the completed state of the current phase
     */
    private void dispatchCompletedState() {
        // In manual mode no completed state is shown for any phase.
        if ((!manualMode ? 1 : 0) != 0) {
            ValidationState state;
            switch (validationPhase) {
                case CAPTURE_FRONT_ID_CARD:
                    state = ValidationState.ID_FRONT_VALIDATION_COMPLETED;
                    showValidationState(state);
                    return;
                case CAPTURE_BACK_ID_CARD:
                    {
                        showValidationState(ValidationState.ID_BACK_VALIDATION_COMPLETED);
                        int step = flowState + 53;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        return;
                    }
                case SCAN_DOCUMENT:
                    state = ValidationState.DOCUMENT_VALIDATION_COMPLETED;
                    showValidationState(state);
                    return;
                case SCAN_PASSPORT:
                    showValidationState(ValidationState.PASSPORT_VALIDATION_COMPLETED);
                    break;
                default:
                    break;
            }
        }
        int step = flowSeed + 19;
        flowState = step % 128;
        if ((step % 2 != 0 ? 19 : 27) != 19) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int getReadabilityScore() {
        return ((Integer) dispatch(new Object[]{this}, 514721470, -514721454, System.identityHashCode(this))).intValue();
    }

    /**
     * Fetch OCR data
     * Get backend OCR data and process it
     * @param readabilityScoreResponse ResponseSuccess
     * @return OCR data
     */
    private s_2 fetchOcrData(ResponseSuccess readabilityScoreResponse) {
        int step = flowSeed + 39;
        flowState = step % 128;
        int parity = step % 2;
        IncodeWelcomeRepository repository = this.repository;
        BaseValidationPresenter presenter = this;
        // The readability response argument is not used. Only the session token from the
        // repository drives the OCR request.
        n_2 ocrRequest = repository.fetchOCRData(repository.getToken()).map(ocrData -> presenter.processOcrData(ocrData));
        int nextStep = flowSeed + 75;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return ocrRequest;
    }

    /**
     * The success response is ignored. The failure is simply re-emitted as an error stream.
     */
    private static s_2 toScanFailure(ScanTotalFailure failure, ResponseSuccess success) {
        int step = flowState + 25;
        flowSeed = step % 128;
        int parity = step % 2;
        n_2 error = n_2.error(failure);
        int nextStep = flowSeed + 45;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return error;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Process when error occurs getting Id Scan information
     * Counts the failure; once the limit is reached, empty OCR data is published
     * and the error becomes a ScanTotalFailure
     * @param e Throwable error
     * @return Type of Throwable
     */
    private s_2 handleError(Throwable e) {
        int step = flowState + 33;
        flowSeed = step % 128;
        int parity = step % 2;
        // The failure is counted before the comparison, so with maxFailures 3 the third failure is
        // the total one. With maxFailures 0 or less, the first failure already is. Before that
        // point the original error is passed on unchanged.
        if (++failureCount >= maxFailures) {
            // Empty OCR data is published before the total failure, so OCR bus subscribers still
            // receive a value when scanning gives up.
            welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            n_2 error = n_2.error(new ScanTotalFailure());
            int nextStep = flowSeed + 113;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return error;
        }
        n_2 error = n_2.error(e);
        int nextStep = flowState + 103;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return error;
    }

    private Boolean processOcrData(ResponseOCRData data) {
        return (Boolean) dispatch(new Object[]{this, data}, 700306497, -700306485, System.identityHashCode(this));
    }

    /**
     * Save accumulated id information, then finish the step
     */
    private static Object saveAccumulatedIdInformation(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int step = flowSeed + 13;
        flowState = step % 128;
        int parity = step % 2;
        // ID and passport phases save the captured image. The document phase marks success and
        // saves the file with its MIME type. Both paths then finish through the dispatcher.
        if ((presenter.validationPhase == ValidationPhase.SCAN_DOCUMENT ? 1 : 0) != 1) {
            // hasObverse is true only for IdCategory.SECOND.
            boolean hasObverse = presenter.idCategory == IdCategory.SECOND;
            // idScanResult must be set before a non-document phase reaches this point. A null
            // chosen type is saved as an empty type name.
            IdScan.IdType chosenIdType = presenter.idScanResult.chosenIdType;
            String idType;
            if (chosenIdType != null) {
                int branchStep = flowState + 11;
                flowSeed = branchStep % 128;
                if (branchStep % 2 == 0) {
                    chosenIdType.name();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                idType = chosenIdType.name();
            } else {
                idType = "";
            }
            presenter.onboardingHandler.saveIdImage(presenter.idScanResult.idImagePath, idType, hasObverse, presenter.validationPhase);
            int nextStep = flowState + 53;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        } else {
            // documentResult must be set before the document phase reaches this point.
            presenter.documentResult.resultCode = ResultCode.SUCCESS;
            presenter.onboardingHandler.saveDocument(presenter.pictureFile,
                    presenter.documentType, presenter.getMimeType());
        }
        dispatch(new Object[]{presenter}, 1841911286, -1841911273, System.identityHashCode(presenter));
        return null;
    }

    /**
     * Routes a call to the body selected by the key derived from the first two int arguments
     */
    public static Object dispatch(Object[] args, int keyHigh, int keyLow, int noise) {
        int notLow = ~keyLow;
        int notNoise = ~noise;
        Object value = null;
        boolean publishBack = true;
        int zero = 0;
        int step;
        switch (keyHigh * 46 + keyLow * 46 + (~(notLow | notNoise) | keyHigh) * -90 + (~(keyLow | keyHigh) | ~(notLow | noise)) * -45
                + (~(keyHigh | notNoise) | (~(~keyHigh | noise) | notLow)) * 45) {
            case 1:
                return saveAccumulatedIdInformation(args);
            case 2:
                return routeTwo(args);
            case 3:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    int caseStep = flowState + 99;
                    flowSeed = caseStep % 128;
                    int caseParity = caseStep % 2;
                    vl.b_2 disposable = presenter.validationDisposable;
                    // Disposing is skipped when no validation is running. In that case null is
                    // returned without stepping the counters.
                    if ((disposable != null ? 1 : zero) != 1) {
                        return value;
                    }
                    disposable.dispose();
                    step = flowState + 59;
                    break;
                }
            case 4:
                return routeFour(args);
            case 5:
                return routeFive(args);
            case 6:
                return routeSix(args);
            case 7:
                return routeSeven(args);
            case 8:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    int caseStep = flowSeed + 9;
                    flowState = caseStep % 128;
                    if (caseStep % 2 != 0) {}
                    // Returns the reliability doubled, for example 7 gives 14. Very large values
                    // wrap around as int.
                    return presenter.reliability << 1;
                }
            case 9:
                {
                    Boolean flag = (Boolean) args[0];
                    step = flowSeed + 17;
                    flowState = step % 128;
                    int caseParity = step % 2;
                    return value;
                }
            case 10:
                return routeTen(args);
            case 11:
                return routeEleven(args);
            case 12:
                return processOcrDataRoute(args);
            case 13:
                {
                    // Finishes the step: publishes the id result or completes the document validation
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    // scanStatus is reset to 0 before the result is persisted and published, so
                    // stored and published results carry the same status.
                    presenter.idScanResult.scanStatus = 0;
                    switch (presenter.validationPhase) {
                        case CAPTURE_FRONT_ID_CARD:
                        case SCAN_PASSPORT:
                            {
                                presenter.repository.persistIdFrontResult(presenter.idScanResult);
                                b_2<IdScanResult> frontBus = presenter.frontIdScanBus;
                                IdScanResult result = presenter.idScanResult;
                                // The back result is published only when skipBackIdCapture is
                                // false. The back phase below always passes false.
                                if ((!result.skipBackIdCapture ? 1 : 0) == 0) {
                                    int caseStep = flowState + 115;
                                    flowSeed = caseStep % 128;
                                    int caseParity = caseStep % 2;
                                    publishBack = false;
                                }
                                presenter.publishIdScanResult(frontBus, result, publishBack);
                                return value;
                            }
                        case CAPTURE_BACK_ID_CARD:
                            {
                                presenter.repository.persistIdBackResult(presenter.idScanResult);
                                presenter.publishIdScanResult(presenter.backIdScanBus,
                                        presenter.idScanResult, false);
                                step = flowState + 17;
                                flowSeed = step % 128;
                                int caseParity = step % 2;
                                return value;
                            }
                        case SCAN_DOCUMENT:
                            presenter.documentResult.resultCode = ResultCode.SUCCESS;
                            // In manual mode, or with OCR disabled, empty OCR data is published so
                            // OCR bus subscribers still get a value for a document.
                            if (presenter.manualMode || (presenter.ocrDisabled ? 74 : 50) == 74) {
                                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                            }
                            // The MIME type must be set before the view is notified, because the
                            // view receives this same result object.
                            presenter.documentResult.mimeType = presenter.getMimeType();
                            presenter.view.onDocumentValidationCompleted(presenter.documentResult);
                            return value;
                        default:
                            return value;
                    }
                }
            case 14:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    ResponseIdScan scan = (ResponseIdScan) args[1];
                    int caseStep = flowState + 13;
                    flowSeed = caseStep % 128;
                    int caseParity = caseStep % 2;
                    presenter.fetchOcrData(scan);
                    value = Boolean.TRUE;
                    step = flowSeed + 43;
                    flowState = step % 128;
                    int nextParity = step % 2;
                    return value;
                }
            case 15:
                return routeFifteen(args);
            case 16:
                return readabilityScoreRoute(args);
            default:
                {
                    // Starts the upload for the given phase
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    ValidationPhase phase = (ValidationPhase) args[1];
                    DocumentType type = (DocumentType) args[2];
                    File file = (File) args[3];
                    int caseStep = flowSeed + 5;
                    flowState = caseStep % 128;
                    int caseParity = caseStep % 2;
                    // The bar is reset to 0 before the view is told the upload started, so a
                    // previous upload's value is not shown for the new phase.
                    presenter.view.setUploadProgress(0);
                    presenter.view.onUploadStarted(phase);
                    UploadProgressRequestBody.UploadProgressListener listener = (written, total) -> presenter.onBytesUploaded(written,
                            total);
                    // Tags this upload so onUploadProgress can drop progress events for other
                    // uploads on the shared progressBus. Math.random() is in [0, 1), so the id is
                    // 1 to 1000. Two uploads can still draw the same id.
                    int uploadId = (int) (Math.random() * 1000.0) + 1;
                    presenter.disposables.c(presenter.progressBus.subscribe(state -> presenter.onUploadProgress(uploadId,
                            state), Timber::h));
                    // The request is built only for the phases that upload an UploadIdScanRequest.
                    // The document phase sends the file, type and listener directly and never
                    // invokes this factory.
                    Function0 requestFactory = () -> presenter.buildUploadRequest(file, uploadId, listener);
                    n_2<Boolean> upload;
                    int uploadStep;
                    UploadIdScanRequest request;
                    TypeOfID idType;
                    // Front and passport share uploadIdScan and differ only in TypeOfID. The back
                    // side has its own upload call. Any other phase gets an error stream instead
                    // of an upload.
                    switch (phase) {
                        case CAPTURE_FRONT_ID_CARD:
                            request = (UploadIdScanRequest) requestFactory.invoke();
                            idType = TypeOfID.FRONT;
                            break;
                        case CAPTURE_BACK_ID_CARD:
                            {
                                upload = presenter.uploadBackIdScan((UploadIdScanRequest) requestFactory.invoke());
                                uploadStep = flowState + 113;
                                flowSeed = uploadStep % 128;
                                int uploadParity = uploadStep % 2;
                                return upload;
                            }
                        case SCAN_DOCUMENT:
                            return presenter.uploadDocument(type, file, listener, uploadId);
                        case SCAN_PASSPORT:
                            request = (UploadIdScanRequest) requestFactory.invoke();
                            idType = TypeOfID.PASSPORT;
                            break;
                        default:
                            {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                int offset = ExpandableListView.getPackedPositionGroup(0L) + 869;
                                int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 25;
                                Object[] out = new Object[1];
                                decodeString(key, offset, length, out);
                                String message = ((String) out[0]).intern();
                                upload = n_2.error(new Exception(message));
                                uploadStep = flowSeed + 1;
                                flowState = uploadStep % 128;
                                int uploadParity = uploadStep % 2;
                                return upload;
                            }
                    }
                    upload = presenter.uploadIdScan(request, idType);
                    return upload;
                }
        }
        flowSeed = step % 128;
        int parity = step % 2;
        return value;
    }

    /**
     * Shows the upload progress of the matching upload in the second half of the progress bar
     */
    private void onUploadProgress(int uploadId, ProgressState state) {
        int step = flowSeed + 73;
        flowState = step % 128;
        int parity = step % 2;
        if (state != null && (state.uploadId == uploadId ? 18 : 50) != 50) {
            // Maps this upload's progress onto the second half of the bar. For example, 0 shows as
            // 50, 37 as 68 (integer division) and 100 as 100. Null states and states carrying
            // another uploadId are ignored.
            view.setUploadProgress(state.progress / 2 + 50);
            int branchStep = flowSeed + 117;
            flowState = branchStep % 128;
            int branchParity = branchStep % 2;
        }
        int nextStep = flowSeed + 1;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
