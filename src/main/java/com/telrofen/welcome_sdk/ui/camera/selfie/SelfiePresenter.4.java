package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.w_2;
import java.util.Map;

import androidschedulers.AndroidSchedulers;
import disposables.CompositeDisposable;
import disposables.OverlayRenderer;
import schedulers.Schedulers;
import timber.log.Timber;
import tuples.FaceResult;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    // Counters mixed into the control flow of the members below.
    private static int primaryCounter;
    private static int secondaryCounter;

    private final float threshold;
    /**
     * Only a value above zero enables the validity check in handleFaceResult.
     */
    private final float minimumScore;
    private final boolean livenessEnabled;
    private OverlayRenderer overlayRenderer;
    private final SelfieContract.View view;
    private final RecogManager recogManager;
    private final CompositeDisposable disposables;

    /**
     * Volatile because it is written on the presenter side and read by detection work on other
     * threads.
     */
    private volatile FaceProcessingUtils.DetectionData pendingData;

    /**
     * EMPTY means no processing is under way. The darkness check only reports NO_FACE in this
     * state.
     */
    private FaceProcessingUtils.FaceProcessingState processingState = FaceProcessingUtils.FaceProcessingState.EMPTY;

    /**
     * Counts attempts that reached the retry check. Compared with maxRetries to decide when a
     * manual selfie check is needed.
     */
    private int attemptCount = 0;

    private boolean strictMatching;
    private boolean antiSpoofEnabled;
    private int maxRetries;

    private boolean faceCheckRequested;
    private String customerId;
    private int faceRetries;
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;

    private SelfieScan.Mode captureMode  = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();

    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();

    /**
     * Does nothing when no overlay renderer is set.
     */
    private void releaseOverlay() {
        int i = secondaryCounter + 1;
        int i1 = i % 128;
        primaryCounter = i1;
        int i2 = i % 2;
        OverlayRenderer overlayRenderer = this.overlayRenderer;
        if ((overlayRenderer != null ? 22 : 41) == 22) {
            i1 += 125;
            secondaryCounter = i1 % 128;
            int i3 = i1 % 2 == 0 ? 19 : 17;
            overlayRenderer.dispose();
            if (i3 != 17) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    /**
     * FACE_PROCESSING_STARTED is published before the data is stored, so the state change is
     * visible before the new frame is taken up.
     */
    private void startProcessing(FaceProcessingUtils.DetectionData detectionData) {
        int i = secondaryCounter + 75;
        primaryCounter = i % 128;
        if ((i % 2 != 0 ? 15 : 46) != 46) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
            pendingData = detectionData;
            try {
                int i1 = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
            pendingData = detectionData;
        }
        int i1 = primaryCounter + 71;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    private void reportEmulator() {
        // Scores and liveness are -1.0 because nothing was measured on an emulator.
        publishResult(new SelfieScanResult(ResultCode.EMULATOR_DETECTED, null, -1.0, null, -1.0, null, -1.0, null, null,
                null, 9));
        int i = secondaryCounter + 31;
        primaryCounter = i % 128;
        if ((i % 2 != 0 ? 51 : 74) != 51) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Encodes the frame and builds the request params up front, so both the delayed and the direct
     * paths start from the same data.
     */
    private Observable<ResponseAddFace> uploadFace(FaceProcessingUtils.DetectionData detectionData) {
        int i = primaryCounter + 43;
        secondaryCounter = i % 128;
        String base64Image;
        Map params;
        delayedCheck: {
            if (i % 2 == 0) {
                base64Image = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
                params = FaceProcessingUtils.toParams(detectionData);
                boolean delayedMode = IncodeWelcome.getInstance().isDelayedMode();
                int i1;
                try {
                    int i2 = 91 / 0;
                    i1 = delayedMode ? 35 : 60;
                } catch (Throwable e) {
                    throw e;
                }
                if (i1 != 35) {
                    break delayedCheck;
                }
            } else {
                base64Image = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
                params = FaceProcessingUtils.toParams(detectionData);
                if (!IncodeWelcome.getInstance().isDelayedMode()) {
                    break delayedCheck;
                }
            }
            // In delayed mode the frame goes to the delayed handler instead of the repository, so
            // neither addFace nor verifyFace runs for it.
            return ((DelayedOnboardingHandler) DelayedOnboardingHandler.createDelayedHandler(new Object[0],
                    646875578, -646875571, (int) System.currentTimeMillis()))
                    .submitDelayed(detectionData.bitmap, params)
                    .C(Schedulers.io())
                    .v(AndroidSchedulers.mainThread())
                    .o(this::resetFaceCheck)
                    .d(Observable.empty());
        }

        IncodeWelcomeRepository repository = getRepository();
        CaptureType captureType;
        // The capture type sent with the face reflects whether auto capture is on; every other
        // case is reported as manual.
        if ((isAutoCaptureEnabled() ? 36 : 23) != 23) {
            captureType = CaptureType.automatic;
        } else {
            captureType = CaptureType.manual;
            int i1 = secondaryCounter + 55;
            primaryCounter = i1 % 128;
            int i2 = i1 % 2;
        }

        // recoverFromError turns a failed upload into a response, so verifyFace still runs and can
        // count the attempt instead of the stream ending with an error.
        return repository
                .addFace(base64Image, params, captureType)
                .onErrorReturn(this::recoverFromError)
                .flatMap(this::verifyFace);
    }

    /**
     * The branch is taken when livenessEnabled is true. The liveness request is then skipped: the
     * view gets the capture kit id and face id at once, and nothing is emitted.
     */
    private Observable<?> runLiveness(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData detectionData) {
        if ((livenessEnabled ? 0 : 1) != 1) {
            int i = primaryCounter + 31;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            view.onSelfieCaptureComplete(getCaptureKitId(), getFaceId());
            return Observable.empty();
        }

        // Liveness runs on the detection scheduler. Results move back to the main thread before
        // onFaceAdded.
        Observable<ResponseAddFace> observable = Observable.just(detectionData)
                .observeOn(mDetectionScheduler)
                .<ResponseAddFace>flatMap((FaceProcessingUtils.DetectionData detection) -> detectLiveness(mode, detection))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onFaceAdded);
        int i = primaryCounter + 37;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        return observable;
    }

    /**
     * Routed through dispatch. The array must stay ordered as presenter, then response, because
     * the selected case reads them by index.
     */
    private ObservableSource verifyFace(ResponseAddFace face) {
        return (ObservableSource) dispatch(new Object[]{this, face}, -1882997510, 1882997515, System.identityHashCode(this));
    }

    /**
     * Routed through dispatch with presenter, detection data and template, in that order.
     */
    private w_2<ResponseFaceLogin> loginFace(@NonNull FaceProcessingUtils.DetectionData detectionData, TemplateModel templateModel) {
        return (w_2) dispatch(new Object[]{this, detectionData, templateModel}, 433334067, -433334063,
                System.identityHashCode(this));
    }

    /**
     * Sets at most one error code on the response. The order decides which wins: no face, then
     * blocked, then duplicate, then low quality.
     */
    private static Object handleFaceResult(Object[] args) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) args[0];
        ResponseAddFace responseAddFace = (ResponseAddFace) args[1];
        errorCheck: {
            int errorCode;
            // A response is only checked for validity when minimumScore is above zero.
            if (selfiePresenter.minimumScore > 0.0F && !responseAddFace.isValid()) {
                int i = secondaryCounter + 89;
                primaryCounter = i % 128;
                if ((i % 2 != 0 ? 0 : 1) != 1) {
                    responseAddFace.setErrorCode(ErrorUtils.getNoFaceCode());
                    try {
                        int i1 = 82 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    errorCode = ErrorUtils.getNoFaceCode();
                    responseAddFace.setErrorCode(errorCode);
                }
            } else if (selfiePresenter.faceCheckRequested && responseAddFace.isBlocked()) {
                errorCode = ErrorUtils.getBlockedCode();
                responseAddFace.setErrorCode(errorCode);
            } else {
                if ((selfiePresenter.antiSpoofEnabled ? 1 : 0) != 0) {
                    int i = secondaryCounter + 13;
                    primaryCounter = i % 128;
                    int i1 = i % 2;
                    // A duplicate ends the error checks, so a duplicate that is also low quality
                    // keeps the duplicate code.
                    if (responseAddFace.isDuplicate()) {
                        responseAddFace.setErrorCode(ErrorUtils.getDuplicateCode());
                        int i2 = secondaryCounter + 119;
                        primaryCounter = i2 % 128;
                        int i3 = i2 % 2;
                        break errorCheck;
                    }
                }
                if (selfiePresenter.strictMatching && responseAddFace.isLowQuality()) {
                    errorCode = ((Integer) ErrorUtils.getTimeoutCode(new Object[0], -504702331, 504702331,
                            (int) System.currentTimeMillis())).intValue();
                    responseAddFace.setErrorCode(errorCode);
                }
            }
        }
        // A score of -1.0 means no score, so unscored or finished responses skip this gate.
        // Example: a response that isn't done, with score 0.42, is returned here unchanged and
        // uses no attempt.
        if (!responseAddFace.isDone() && responseAddFace.getScore() != -1.0) {
            int i = primaryCounter + 125;
            secondaryCounter = i % 128;
            int i1 = i % 2 == 0 ? 0 : 1;
            double score = responseAddFace.getScore();
            if (i1 != 1) {
                try {
                    int i2 = 72 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!(score >= 0.5)) {
                    return Observable.just(responseAddFace);
                }
            } else if (!(score >= 0.5)) {
                return Observable.just(responseAddFace);
            }
        }
        // Responses with status -2 are not counted as attempts.
        if (responseAddFace.getStatus() != -2) {
            int i = secondaryCounter + 31;
            primaryCounter = i % 128;
            if (i % 2 != 0) {
                selfiePresenter.attemptCount -= 0;
            } else {
                selfiePresenter.attemptCount++;
            }
        }
        // The check is equality, not at-least, so it fires only on the attempt that reaches
        // maxRetries. Later attempts fall through and are returned unchanged.
        if (selfiePresenter.attemptCount == selfiePresenter.maxRetries) {
            int i = primaryCounter + 57;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            // The manual-check flag is stored before the response moves on, so finishFaceAdd sees
            // the repository's answer.
            return selfiePresenter.getRepository().setManualSelfieCheckNeeded(true)
                    .flatMap(responseSuccess -> finishFaceAdd(responseAddFace, responseSuccess));
        }
        return Observable.just(responseAddFace);
    }

    // Routes a call to the member selected by the given keys.
    public static Object dispatch(Object[] args, int code, int offset, int hash) {
        int notCode = ~code;
        int notOffset = ~offset;
        int defaultMarker = 11;
        Object result = null;
        int next;
        switch (code * -661 + offset * -661 + (~hash | ~(notCode | notOffset)) * 1324
                + (~(hash | offset) | ~(code | hash)) * -1324
                + (~(code | notOffset) | ~(offset | notCode)) * 662) {
            case 1:
                {
                    SelfiePresenter presenter = (SelfiePresenter) args[0];
                    boolean detectionFlag = (Boolean) args[1];
                    Long l = (Long) args[2];
                    int i7 = secondaryCounter + 81;
                    primaryCounter = i7 % 128;
                    int i8 = i7 % 2;
                    char c = (char) (TextUtils.getCapsMode("", 0, 0) + 64852);
                    int i9 = KeyEvent.keyCodeFromString("") + 529;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i10 = 41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeString(c, i9, i10, decoded);
                    Timber.d(((String) decoded[0]).intern());
                    // The flag passed by the caller goes straight to startFaceDetection.
                    presenter.startFaceDetection(detectionFlag);
                    next = primaryCounter + 85;
                    secondaryCounter = next % 128;
                    break;
                }
            case 2:
                return invokeTemplateCheck(args);
            case 3:
                return invokeFaceAdded(args);
            case 4:
                return invokeLivenessDetection(args);
            case 5:
                return handleFaceResult(args);
            case 6:
                return invokeFaceLogin(args);
            case 7:
                {
                    SelfiePresenter presenter = (SelfiePresenter) args[0];
                    FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
                    int i7 = secondaryCounter + 11;
                    primaryCounter = i7 % 128;
                    int i8 = i7 % 2;
                    // Publishes the state that the detection step stored on the data.
                    presenter.publishDetectionResult(data.detectionResultState);
                    next = primaryCounter + 115;
                    secondaryCounter = next % 128;
                    break;
                }
            case 8:
                return invokeRecovery(args);
            case 9:
                {
                    SelfiePresenter presenter = (SelfiePresenter) args[0];
                    // The branch is taken when the frame is not too dark. NO_FACE is published
                    // only while the state is still EMPTY, so a state that is already in progress
                    // is not overwritten.
                    if ((presenter.isTooDark((Bitmap) args[1], ((Number) args[2]).floatValue()) ? 61 : defaultMarker) != 61) {
                        if (presenter.processingState == FaceProcessingUtils.FaceProcessingState.EMPTY) {
                            presenter.publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);
                        }
                        int i7 = primaryCounter + 111;
                        secondaryCounter = i7 % 128;
                        int i8 = i7 % 2;
                    } else {
                        int i7 = secondaryCounter + 77;
                        primaryCounter = i7 % 128;
                        int i8 = i7 % 2 != 0 ? 85 : 73;
                        // A frame that is too dark clears the current state before the in-progress
                        // flag is set.
                        presenter.resetState();
                        if (i8 != 85) {
                            presenter.setProcessingInProgress(false);
                            return Boolean.FALSE;
                        }
                        presenter.setProcessingInProgress(true);
                    }
                    return Boolean.TRUE;
                }
            case 10:
                {
                    Boolean flag = (Boolean) args[0];
                    next = secondaryCounter + 113;
                    primaryCounter = next % 128;
                    break;
                }
            case 11:
                return invokeLiveness(args);
            case 12:
                return invokeLoginRequest(args);
            case 13:
                {
                    ResponseSuccess success = (ResponseSuccess) args[0];
                    int i7 = primaryCounter + 115;
                    secondaryCounter = i7 % 128;
                    int i8 = i7 % 2;
                    float maxVolume = AudioTrack.getMaxVolume();
                    char c = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int i9 = TextUtils.getCapsMode("", 0, 0) + 634;
                    int i10 = 22 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(c, i9, i10, decoded);
                    // Logs the success flag of the repository answer.
                    Timber.d(((String) decoded[0]).intern(), success.isSuccess());
                    next = secondaryCounter + 105;
                    primaryCounter = next % 128;
                    break;
                }
            case 14:
                {
                    SelfiePresenter presenter = (SelfiePresenter) args[0];
                    FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
                    int i7 = secondaryCounter + 35;
                    primaryCounter = i7 % 128;
                    int i8 = i7 % 2;
                    int i9;
                    // Every mode yields a FaceResult of login, score and liveness. Where a part
                    // isn't measured, -1.0 takes its place.
                    switch (presenter.faceAuthMode) {
                        case SERVER:
                            // SERVER mode pairs a login response holding only the customer id with
                            // the local score and liveness. The server does the matching.
                            result = w_2.M(w_2.y(new ResponseFaceLogin(presenter.customerId)), presenter.computeScore(data),
                                    presenter.getLiveness(data), FaceResult::new);
                            i9 = primaryCounter + 23;
                            secondaryCounter = i9 % 128;
                            break;
                        case HYBRID_X:
                            // HYBRID_X builds the result from the liveness answer and the local
                            // data.
                            result = presenter.getLiveness(data).r(liveness -> presenter.buildResult(data, liveness));
                            i9 = secondaryCounter + 91;
                            primaryCounter = i9 % 128;
                            break;
                        case LOCAL:
                            // LOCAL mode matches on the device only, so score and liveness are
                            // reported as -1.0.
                            return w_2.M(presenter.getFaceLogin(data), w_2.y(-1.0F),
                                    w_2.y(new ResponseLiveness(-1.0)), FaceResult::new);
                        default:
                            // Any other mode yields an empty login with both values at -1.0.
                            return w_2.y(new FaceResult<>(new ResponseFaceLogin(), -1.0F, new ResponseLiveness(-1.0)));
                    }
                    int i10 = i9 % 2;
                    return result;
                }
            default:
                return invokeResultBuilder(args);
        }
        int i7 = next % 2;
        return result;
    }

    private void loadCustomerFaces() {
        int i = secondaryCounter + 17;
        primaryCounter = i % 128;
        if ((i % 2 != 0 ? 62 : 54) == 54) {
            // Faces are fetched on the io scheduler and handled on the main thread. Errors are
            // only logged. The subscription is kept in disposables so it is cleared with the
            // presenter's other work.
            disposables.add(getRepository().getFacesByCustomerId(customerId).o(Schedulers.io()).j(AndroidSchedulers.mainThread())
                    .l(list -> onFacesLoaded(list), Timber::h));
            return;
        }
        disposables.add(getRepository().getFacesByCustomerId(customerId).o(Schedulers.io()).j(AndroidSchedulers.mainThread())
                .l(list -> onFacesLoaded(list), Timber::h));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

}
