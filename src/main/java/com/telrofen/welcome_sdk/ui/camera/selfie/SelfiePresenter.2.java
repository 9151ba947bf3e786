package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestExperiment;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestingManager;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.DoubleAbTest;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.n_2;
import io.reactivex.s_2;
import io.reactivex.w_2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import vl.a_2;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode;
    private final a_2 disposables;
    private final a_2 loginDisposables;
    private final SelfieContract.View selfieView;
    private final RecogManager recogManager;
    private final IncodeSelfieFaceDetector faceDetector;
    private SelfieScan.FaceAuthMode faceAuthMode;

    private FaceProcessingUtils.FaceProcessingState faceState;
    private final boolean captureOnlyMode;
    private final float brightnessThreshold;
    private final float spoofThreshold;
    private final float recognitionThreshold;
    private AtomicInteger attempts;

    private Intent intent;

    private boolean countersInitialized;

    private int maxValidationPhase;
    /**
     * Counts checkFace passes that reached the phase check; compared against maxValidationPhase to
     * decide when to switch to SERVER modes.
     */
    private int skipCurrentValidationPhase = 0;

    private String metadataSource;

    private boolean maskChecked;
    private boolean loginFlag;
    private boolean finished;
    private float faceThreshold;

    /**
     * Shared by every instance. Each update in this class takes a remainder by 128, so from their
     * start at 0 the values stay within 0..127.
     */
    private static int rotationIndex;
    private static int rotationBase;

    /**
     * Starts with the default recognition mode, SERVER auth, an EMPTY face state and zero
     * attempts. Every final field is assigned before initCounters runs at the end.
     */
    public SelfiePresenter(IncodeWelcomeRepository incodeWelcomeRepository,
                           IncodeSelfieFaceDetector incodeSelfieFaceDetector,
                           RecogManager recogManager, SelfieContract.View view) {
        super(view, incodeWelcomeRepository);
        faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
        faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
        faceState = FaceProcessingUtils.FaceProcessingState.EMPTY;
        selfieView = view;
        this.recogManager = recogManager;
        faceDetector = incodeSelfieFaceDetector;
        attempts = new AtomicInteger(0);

        IncodeWelcome.InternalConfig config = IncodeWelcome.getInstance().getInternalConfig();
        disposables = new a_2();
        loginDisposables = new a_2();
        captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
        brightnessThreshold = config.getBrightnessThreshold();
        spoofThreshold = config.getSpoofThreshold();

        // The experiment value replaces the configured recognition threshold only when the
        // experiment is present. It is narrowed from double to float, and the chosen value is
        // logged on both paths.
        DoubleAbTest faceRecognitionAbTest = (DoubleAbTest) AbTestingManager.INSTANCE.getAbTest(AbTestExperiment.FACE_RECOGNITION_THRESHOLD);

        if (faceRecognitionAbTest != null) {
            recognitionThreshold = (float) faceRecognitionAbTest.getValue();
            float maxVolume = AudioTrack.getMaxVolume();
            char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            int offset = View.MeasureSpec.getSize(0);
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 38;
            Object[] objArr = new Object[1];
            decodeString(c, offset, length, objArr);
            timber.log.a_2.d(((String) objArr[0]).intern(), recognitionThreshold);
        } else {
            recognitionThreshold = config.getRecognitionThreshold();
            char c = (char) (View.resolveSize(0, 0) + 1465);
            int offset = Color.argb(0, 0, 0, 0) + 38;
            int length = 47 - TextUtils.indexOf("", "", 0, 0);
            Object[] objArr = new Object[1];
            decodeString(c, offset, length, objArr);
            timber.log.a_2.d(((String) objArr[0]).intern(), recognitionThreshold);
        }

        initCounters();
    }

    /**
     * Emits the recognition confidence for the detected face, or -1 when prediction yields no
     * result, so a caller can tell that apart from a real score. Without a recognition kit it
     * throws from this method itself, not through the returned value.
     */
    private w_2<Float> predictFace(FaceProcessingUtils.DetectionData detectionData) {
        if (recogManager.getRecogKitAndroid() != null) {
            RecognitionFaceInfo faceInfo = RecogKitUtils.getFaceInfoFromDetectionData(recogManager.getRecogKitAndroid(), detectionData);
            RecognitionFaceInfo recognitionFaceInfo = RecogKitUtils.predictFace(recogManager.getRecogKitAndroid(), faceInfo);
            if (recognitionFaceInfo == null) {
                return w_2.y(-1F);
            }
            int i = rotationBase + 67;
            rotationIndex = i % 128;
            int i1 = i % 2;
            w_2<Float> single = w_2.y(recognitionFaceInfo.getPredictionConfidence());
            int i2 = rotationIndex + 5;
            rotationBase = i2 % 128;
            int i3 = i2 % 2;
            return single;
        } else {
            char c = (char) (6327 - View.resolveSizeAndState(0, 0, 0));
            int offset = 253 - Gravity.getAbsoluteGravity(0, 0);
            int length = TextUtils.indexOf("", '0', 0) + 40;
            Object[] objArr = new Object[1];
            decodeString(c, offset, length, objArr);
            throw new IllegalStateException(((String) objArr[0]).intern());
        }
    }

    private void resetState() {
        dispatch(new Object[]{this}, -951175869, 951175872, System.identityHashCode(this));
    }

    /**
     * Wraps the throwable in an ERROR SelfieScanResult before publishing it.
     */
    private void publishError(Throwable throwable) {
        publishResult(new SelfieScanResult(ResultCode.ERROR, throwable));
        int i = rotationBase + 3;
        rotationIndex = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int i1 = 34 / 0;
    }

    private n_2<ResponseAddFace> checkFace(FaceProcessingUtils.DetectionData detectionData) {
        ResponseAddFace responseAddFace = new ResponseAddFace();
        if (recogManager.getRecogKitAndroid() != null) {

            // -1 marks an unmeasured score and stays in place on every path that skips or fails
            // detectSpoof.
            float score = -1.0F;
            if (detectionData.face != null) {
                FaceProcessingUtils.FaceLandmarksState faceLandmarksState = detectionData.faceLandmarksState;

                MagicCrop magicCrop = new MagicCrop(faceLandmarksState, detectionData.bitmap, true, faceThreshold);

                if (magicCrop.getCroppedBitmap() != null) {
                    int i = rotationBase + 73;
                    rotationIndex = i % 128;
                    int i1 = i % 2;
                    Bitmap faceImage = BitmapUtils.cropFaceFromBitmap(detectionData.bitmap, detectionData.face);
                    File imagesDirectory = getRepository().getImagesDirectory();
                    char c = (char) ((android.os.Process.myPid() >> 22) + 57614);
                    int offset = 247 - ExpandableListView.getPackedPositionType(0L);
                    int length = 6 - View.getDefaultSize(0, 0);
                    Object[] objArr = new Object[1];
                    decodeString(c, offset, length, objArr);
                    BitmapUtils.saveBitmapToFile(faceImage, imagesDirectory, ((String) objArr[0]).intern());
                    // The saved face bitmap is recycled right after writing and must not be used
                    // past this point.
                    faceImage.recycle();
                    try {
                        score = recogManager.getFacePadKitAndroid().detectSpoof(detectionData.bitmap, magicCrop.getCroppedBitmap(), 1);
                    } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                        // Spoof errors are logged and swallowed, so score keeps its -1 and the
                        // flow goes on.
                        timber.log.a_2.h(e);
                    } finally {
                        // Released in finally so the crop is freed whether detectSpoof returns or
                        // throws. It must stay alive until detectSpoof has read the cropped
                        // bitmap.
                        magicCrop.release();
                    }
                    ResponseAddFace.dispatch(new Object[]{responseAddFace, Double.valueOf(score)}, -1410589276, 1410589276,
                            System.identityHashCode(responseAddFace));
                }
            }

            if (!responseAddFace.isPassed()) {
                int i = rotationIndex + 31;
                rotationBase = i % 128;
                if (i % 2 == 0) {
                    responseAddFace.getSpoofConfidence();
                    throw null;
                }
                // -1.0 means no spoof score was measured (no face, no crop, or detectSpoof threw),
                // so only a measured score under 0.5 triggers a retry. For example, 0.3 retries,
                // while 0.7 or -1 falls through to the phase count.
                if (responseAddFace.getSpoofConfidence() != -1.0) {
                    int i1 = rotationIndex + 119;
                    rotationBase = i1 % 128;
                    int i2 = i1 % 2;
                    if (responseAddFace.getSpoofConfidence() < 0.5) {
                        return retryWithFace(detectionData);
                    }
                }
            }

            // Pre-increment counts each checkFace pass that did not end in a retry. The switch to
            // SERVER liveness and auth fires only on the pass where the count equals
            // maxValidationPhase - 1. With maxValidationPhase 3 that is the second pass. With 1 or
            // less the target is 0 or below, and the count, at least 1 here, never meets it.
            if (++skipCurrentValidationPhase == maxValidationPhase - 1) {
                setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
                setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            }

            HashMap<String, Object> bundle = new HashMap<>();
            bundle.put(EventValues.SCREEN_NAME.getValue(), ScreenName.SELFIE_CAMERA_CAPTURE.name());

            EventUtils.sendEvent(getRepository(), Event.LOCAL_LIVENESS_FAILED, Modules.SELFIE, bundle);

            int i = rotationBase + 77;
            rotationIndex = i % 128;
            int i1 = i % 2;
            return n_2.just(responseAddFace);
        } else {
            char c = (char) KeyEvent.keyCodeFromString("");
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 203;
            int length = 43 - View.MeasureSpec.getSize(0);
            Object[] objArr = new Object[1];
            decodeString(c, offset, length, objArr);
            throw new IllegalStateException(((String) objArr[0]).intern());
        }
    }

    /**
     * FACE_MATCH and FACE_LOGIN each take their own path. Every other mode goes to handleMode, the
     * only branch that uses livenessDetectionMode.
     */
    private n_2<?> selectFaceFlow(SelfieScan.Mode mode, SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) {
        int i = rotationBase + 93;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            mode.ordinal();
            int i2 = 17 / 0;
        }
        switch (mode) {
            case FACE_MATCH:
                return ((w_2) dispatch(new Object[]{this, detectionData}, 1335099224, -1335099213,
                        System.identityHashCode(this))).K();
            case FACE_LOGIN:
                break;
            default:
                return handleMode(livenessDetectionMode, detectionData);
        }
        n_2<?> observable = buildFaceObservable(detectionData);
        int i1 = rotationIndex + 33;
        rotationBase = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    /**
     * Deferred, so dispatchLiveness runs at subscription time rather than here. detectionData is
     * captured by reference, so changes to it before subscribing are seen.
     */
    private s_2 observeLiveness(final SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) {
        int i = rotationIndex + 3;
        rotationBase = i % 128;
        n_2 observable;
        if (i % 2 == 0) {
            observable = n_2.defer(() -> dispatchLiveness(livenessDetectionMode, detectionData));
            int i1 = 4 / 0;
        } else {
            observable = n_2.defer(() -> dispatchLiveness(livenessDetectionMode, detectionData));
        }
        return observable;
    }

    /**
     * Static entry whose array holds the presenter, the detection data and the stored template, in
     * that order. A null template throws IllegalStateException. Otherwise intent must already be
     * set, since a string extra is read from it for the request.
     */
    private static Object loadFaceLogin(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        TemplateModel dbTemplateModel = (TemplateModel) objArr[2];
        int i = rotationBase + 39;
        rotationIndex = i % 128;
        int i1 = i % 2;
        if (dbTemplateModel != null) {
            IncodeWelcomeRepository repository = selfiePresenter.getRepository();
            String str = selfiePresenter.metadataSource;
            Map<String, Float> summary = FaceProcessingUtils.getFaceMetrics(detectionData);
            String template = dbTemplateModel.getTemplate();
            boolean z = selfiePresenter.loginFlag;
            Intent intent = selfiePresenter.intent;
            long uptimeMillis = SystemClock.uptimeMillis();
            char c = (char) (2600 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 314;
            int length = android.os.Process.getGidForName("") + 21;
            Object[] objArr2 = new Object[1];
            decodeString(c, offset, length, objArr2);
            // The request pairs the stored template with metrics computed from this detection,
            // plus metadataSource, loginFlag and the current wall-clock time.
            w_2<ResponseFaceLogin> single = repository.loginFaceOneToOne(str, null, summary, template, z,
                    intent.getStringExtra(((String) objArr2[0]).intern()), System.currentTimeMillis())
                    .D(new ResponseFaceLogin());
            int i2 = rotationIndex + 87;
            rotationBase = i2 % 128;
            if (i2 % 2 != 0) {
                return single;
            }
            throw null;
        }
        char c = (char) ExpandableListView.getPackedPositionType(0L);
        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 334;
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 29;
        Object[] objArr3 = new Object[1];
        decodeString(c, offset, length, objArr3);
        throw new IllegalStateException(((String) objArr3[0]).intern());
    }

    /**
     * Faces from the repository go to trainFaces, which trains the same recognition kit that
     * predictFace reads.
     */
    private void loadFaces() {
        int i = rotationBase + 63;
        rotationIndex = i % 128;
        if (i % 2 == 0) {
            disposables.c(getRepository().getFaces()
                    .o(qm.a_2.c())
                    .j(ul.a_2.a())
                    .k(recognitionFaceInfos
                            -> trainFaces(recognitionFaceInfos)));
            return;
        }
        disposables.c(getRepository().getFaces()
                .o(qm.a_2.c())
                .j(ul.a_2.a())
                .k(recognitionFaceInfos -> {
                    trainFaces(recognitionFaceInfos);
                }));
        throw null;
    }

    private static void publishSuccess(ResponseSuccess responseSuccess) {
        dispatch(new Object[]{responseSuccess}, 1783754287, -1783754274, (int) System.currentTimeMillis());
    }

    // Result consumer that ignores the value.
    private static void touch(Object obj) {
        int i = rotationBase + 117;
        rotationIndex = i % 128;
        int i1 = i % 2;
    }

    private static void checkError(Throwable throwable) {
        int i = rotationBase + 33;
        rotationIndex = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    private void trainFaces(List<RecognitionFaceInfo> list) {
        int i = rotationBase + 21;
        rotationIndex = i % 128;
        int i1 = i % 2;
        RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), list);
        int i2 = rotationBase + 115;
        rotationIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 69 / 0;
        }
    }

    /**
     * Each call ends in exactly one view callback. With no face attributes the view gets
     * onFaceScanFailed and the mask check is skipped. Otherwise it gets the mask result with its
     * source and face key.
     */
    private void checkMask(FaceProcessingUtils.DetectionData detectionData) {
        int i = rotationIndex + 119;
        rotationBase = i % 128;
        int i1 = i % 2;
        FaceAttributes faceAttributes = detectFaceAttributes(recogManager, detectionData.bitmap, detectionData.faceLandmarksState);
        if (faceAttributes == null) {
            char c = (char) (Drawable.resolveOpacity(0, 0) + 24854);
            int offset = 569 - (KeyEvent.getMaxKeyCode() >> 16);
            int length = 39 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] objArr = new Object[1];
            decodeString(c, offset, length, objArr);
            selfieView.onFaceScanFailed(new IllegalStateException(((String) objArr[0]).intern()));
            int i2 = rotationIndex + 15;
            rotationBase = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        selfieView.onMaskCheckComplete(faceHasMask(faceAttributes), getMaskSource(), getFaceKey());
    }

    /**
     * Returns true while faceState is EMPTY, NOT_READY, NO_FACE or FACE_NOT_IN_CONSTRAINT, and
     * false for any other state. Once finished is set it returns false regardless of state.
     */
    private boolean isScanDone() {
        if (!finished) {
            int i = rotationIndex + 65;
            rotationBase = i % 128;
            if (i % 2 != 0) {
                if (!faceState.equals(FaceProcessingUtils.FaceProcessingState.EMPTY)
                        && !faceState.equals(FaceProcessingUtils.FaceProcessingState.NOT_READY)
                        && !faceState.equals(FaceProcessingUtils.FaceProcessingState.NO_FACE)) {
                    int i1 = rotationIndex + 93;
                    rotationBase = i1 % 128;
                    if (i1 % 2 == 0) {
                        faceState.equals(FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT);
                        throw null;
                    }
                    if (!faceState.equals(FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT)) {
                        return false;
                    }
                }
                return true;
            }
            faceState.equals(FaceProcessingUtils.FaceProcessingState.EMPTY);
            throw null;
        }
        return false;
    }
}
