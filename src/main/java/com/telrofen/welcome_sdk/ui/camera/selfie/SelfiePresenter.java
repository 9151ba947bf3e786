package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Triple;
import android.content.Intent;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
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
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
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
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.telephony.cdma.CdmaCellLocation;
import android.util.Pair;
import android.util.TypedValue;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.view.MotionEvent;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import java.net.UnknownHostException;
import com.guard.runtime.DecodeState;
import com.guard.runtime.lookup.ReflectCache;
import com.telrofen.welcome_sdk.data.TemplateOrigin;
import com.telrofen.welcome_sdk.data.TemplateType;
import java.lang.reflect.Method;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import android.graphics.PointF;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import android.graphics.ImageFormat;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

//| ------------ [ STATIC ] ---------------------------------------------------------------------------------------------

    private static final   byte[]                          DECODE_BYTES                 = null;

    private static final   int                             DECODE_OFFSET                = 0;

    private static         int                             decodeIndex;

    private static         int                             decodeStride;

    private static         int                             flowIndex;

    private static         int                             flowStride;

    /**
     * Character table read by decodeString(char, int, int, Object[]) at offset + index; it is
     * filled once in the static initializer.
     */
    private static         char[]                          encodedChars;

    private static         long                            decodeSeed;


//| ------------ [ PROPERTIES ] -----------------------------------------------------------------------------------------

    private                int                             retryCount;

    private                Intent                          resultIntent;

    private final          SelfieContract.View             view;


    /**
     * Frame counter shared across threads through AtomicInteger; updateState sets it back to 0
     * whenever the detection state is replaced.
     */
    private                AtomicInteger frameCounter;

    /**
     * Optional box in coordinates normalised to the bitmap size. When it is null,
     * getSelfieDetectionResult skips the position check entirely.
     */
    private                FacePositionConstraint          facePositionConstraint;

    /**
     * detect() supplies the face list for every analysed frame, and isOperational() decides in
     * skipProcessingFrame whether frames are analysed at all.
     */
    private final          IncodeSelfieFaceDetector        faceDetector;

    private                FaceProcessingUtils.FaceProcessingState lastFaceState;

    /**
     * Written on the main thread by startPendingProcessing and startProcessing;
     * onIdealCaptureEnvironmentFound reads it to start the mode flow, so a frame must have been
     * stored before that call or the flow receives null.
     */
    private                volatile FaceProcessingUtils.DetectionData detectionData;

    /**
     * Counts validation phases passed over, both in checkFace and in onDetectionError. checkFace
     * switches liveness and auth to SERVER when the count hits exactly maxValidationPhase - 1, so
     * a count that jumps past that value never triggers the switch.
     */
    private                int                             skipCurrentValidationPhase = 0;

    private                boolean                         faceDetected;

    private                float                           faceScore;

    private float                           previewWidth;

    private float                           previewHeight;

    private float                           scaleFactor;

    private float headYAngle;

    private float headZAngle;

    private boolean                         isFrontCamera;

    private                String                          messageText;

    private final          RecogManager                    recogManager;

    /**
     * Holds the bitmap-bus, face-loading, template and retry subscriptions; onDestroy clears it,
     * which disposes each of them.
     */
    private final          CompositeDisposable                             disposables;

    private final          CompositeDisposable                             subscriptions = new CompositeDisposable();


    /**
     * Set through setProcessingInProgress, from the darkness branch of dispatch case 9 and from
     * resetAfterEnrollError.
     */
    private                boolean                         isCapturing;

    private                boolean                         isLivenessPassed;

    private                FaceProcessingUtils.FaceProcessingState faceProcessingState  = FaceProcessingUtils.FaceProcessingState.EMPTY;

    private                boolean                         isOverlayVisible;

    private                boolean                         isDetectionEnabled           = true;

    /**
     * Chooses the upload path in addFaceForMode: LOCAL uploads a video-selfie frame, any other
     * value goes through uploadFace. resetCapture and checkFace force it to SERVER.
     */
    private                SelfieScan.LivenessDetectionMode livenessDetectionMode       = SelfieScan.LivenessDetectionMode.getDefault();


    /**
     * overlayRenderer is disposed by releaseOverlay during onDestroy; either field may be null.
     */
    private                Disposable faceOverlayRenderer, overlayRenderer;

    /**
     * Selects among LOCAL, HYBRID and SERVER in resolveFaceLogin, dispatch case 14 and both
     * login-result handlers. setFaceAuthMode ignores null, and trainRecognitionSet, resetCapture
     * and checkFace can move it to SERVER.
     */
    private                SelfieScan.FaceAuthMode         faceAuthMode                 = SelfieScan.FaceAuthMode.SERVER;

    @Deprecated
    private                SelfieScan.FaceRecognitionMode  faceRecognitionMode          = SelfieScan.FaceRecognitionMode.getDefault();


    private                ArrayList<String>               errorMessages;

    private                int frameCount;


    private                Boolean                         isSelfieTaken                = false;

    private                boolean                         isRecording;

    private                SelfieScan.Mode                 mode                         = SelfieScan.Mode.getDefault();


    /**
     * Created lazily in subscribeToBitmaps. Frames from takePicture pass through it to
     * createDetectionData and then to submitDetection.
     */
    private                PublishSubject<Bitmap>                 bitmapBus;


    // Loads the encoded character table used by the string decoder.
    static {
        try {
            initDecodeTables();
            decodeIndex = 0;
            decodeStride = 1;
            flowIndex = 0;
            flowStride = 1;
            char[] cs = new char[1190];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1190);
            // encodedChars holds 1190 chars, so every offset + length passed to decodeString must
            // stay within 1190, or the read throws ArrayIndexOutOfBoundsException.
            encodedChars = cs;
            decodeSeed = 5415593050292580021L;
        } catch (Throwable thrown) {
            // A static initializer can't throw a checked exception, so sneakyThrow hands back a
            // RuntimeException to throw here; an Error is rethrown inside sneakyThrow as is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Separate container for login subscriptions; it is created in the constructor alongside
     * disposables.
     */
    private final CompositeDisposable loginDisposables;


    /**
     * Read only by isScanDone, which treats EMPTY, NOT_READY, NO_FACE and FACE_NOT_IN_CONSTRAINT
     * as finished states.
     */
    private FaceProcessingUtils.FaceProcessingState faceState;

    /**
     * Captured once at construction from the SDK singleton; later changes to that flag are not
     * seen here.
     */
    private final boolean captureOnlyMode;

    /**
     * Passed to the darkness check by checkLighting (dispatch case 12 into case 9) for every
     * preview frame.
     */
    private final float brightnessThreshold;

    private final float spoofThreshold;

    /**
     * Cut-off for a LOCAL match in resolveFaceLogin: a prediction confidence at or above it counts
     * as a face match. It is final and fixed in the constructor.
     */
    private final float recognitionThreshold;


    /**
     * Set by setIntent. Every login request reads a string extra from it, so setIntent must run
     * before any login flow starts or the call fails on a null intent.
     */
    private Intent intent;


    private boolean countersInitialized;


    private int maxValidationPhase;


    /**
     * A null value makes selectLogin choose the 1:N login (loginOneTwoN); any non-null value makes
     * it choose the 1:1 login with this value as the source.
     */
    private String metadataSource;


    private boolean maskChecked;

    /**
     * Sent as the boolean flag in the template-based one-to-one login built by loadFaceLogin.
     */
    private boolean loginFlag;

    /**
     * Once true, isScanDone always returns false.
     */
    private boolean finished;

    /**
     * Crop scale for the MagicCrop built in checkFace before local spoof scoring.
     */
    private float faceThreshold;


    private static int rotationIndex;

    private static int rotationBase;


    /**
     * Starts with the default recognition mode, SERVER auth, an EMPTY face state and zero
     * frameCounter. Every final field is assigned before initCounters runs at the end.
     */
    public SelfiePresenter(IncodeWelcomeRepository incodeWelcomeRepository,
                           IncodeSelfieFaceDetector incodeSelfieFaceDetector,
                           RecogManager recogManager, SelfieContract.View view) {
        super(view, incodeWelcomeRepository);
        faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
        faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
        faceState = FaceProcessingUtils.FaceProcessingState.EMPTY;
        this.view = view;
        this.recogManager = recogManager;
        faceDetector = incodeSelfieFaceDetector;
        frameCounter = new AtomicInteger(0);

        // The internal config is read once here; brightness, spoof and recognition thresholds are
        // copied into final fields, so later config changes don't reach this presenter.
        IncodeWelcome.InternalConfig config = IncodeWelcome.getInstance().getInternalConfig();
        disposables = new CompositeDisposable();
        loginDisposables = new CompositeDisposable();
        captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
        brightnessThreshold = config.getBrightnessThreshold();
        spoofThreshold = config.getSpoofThreshold();

        // When the recognition-threshold A/B test is present, its evaluated double overrides the
        // configured threshold; either way the chosen value is logged with a decoded format
        // string.
        DoubleAbTest faceRecognitionAbTest = AbTestingManager.findTest(AbTestExperiment.FACE_RECOGNITION_THRESHOLD);

        if (faceRecognitionAbTest != null) {
            recognitionThreshold = (float) faceRecognitionAbTest.evaluate();
            float maxVolume = AudioTrack.getMaxVolume();
            char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            int offset = View.MeasureSpec.getSize(0);
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 38;
            Object[] objArr = new Object[1];
            decodeString(c, offset, length, objArr);
            Timber.d(((String) objArr[0]).intern(), recognitionThreshold);
        } else {
            recognitionThreshold = config.getRecognitionThreshold();
            char c = (char) (View.resolveSize(0, 0) + 1465);
            int offset = Color.argb(0, 0, 0, 0) + 38;
            int length = 47 - TextUtils.indexOf("", "", 0, 0);
            Object[] objArr = new Object[1];
            decodeString(c, offset, length, objArr);
            Timber.d(((String) objArr[0]).intern(), recognitionThreshold);
        }

        // Marks countersInitialized last, after every final field has its value.
        initCounters();
    }


    /**
     * Gives the local recogniser's confidence for the frame's face as a Single, or -1 when the
     * prediction returns null. Without a recogniser it throws IllegalStateException at call time,
     * not inside the Single, so callers building a zip fail immediately.
     */
    private Single<Float> predictFace(FaceProcessingUtils.DetectionData detectionData) {
        if (recogManager.getRecogKitAndroid() != null) {
            RecognitionFaceInfo faceInfo = RecogKitUtils.getFaceInfoFromDetectionData(recogManager.getRecogKitAndroid(), detectionData);
            RecognitionFaceInfo recognitionFaceInfo = RecogKitUtils.predictFace(recogManager.getRecogKitAndroid(), faceInfo);
            if (recognitionFaceInfo == null) {
                // -1 is the no-score marker that the result handlers compare against.
                return Single.just(-1F);
            }
            int i = rotationBase + 67;
            rotationIndex = i % 128;
            int i1 = i % 2;
            Single<Float> single = Single.just(recognitionFaceInfo.getPredictionConfidence());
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


    /**
     * dispatch picks its case from code + offset, here -951175869 + 951175872 = 3, so this call
     * runs subscribeToBitmaps and subscribes the bitmap-bus pipeline.
     */
    private void resetState() {
        dispatch(new Object[]{this}, -951175869, 951175872, System.identityHashCode(this));
    }


    /**
     * Error consumer for onIdealCaptureEnvironmentFound: wraps the throwable in an ERROR
     * SelfieScanResult and sends it through publishResult to the selfie scan bus.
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


    /**
     * Scores the frame locally for spoofing, then either schedules a retry, falls back to server
     * checks, or passes the response on. It throws IllegalStateException when no recogniser is
     * loaded.
     */
    private Observable<ResponseAddFace> checkFace(FaceProcessingUtils.DetectionData detectionData) throws IOException {
        ResponseAddFace responseAddFace = new ResponseAddFace();
        if (recogManager.getRecogKitAndroid() != null) {

            float score = -1.0F;
            // face is set only when getSelfieDetectionResult produced an unblurred crop, so frames
            // that never reached FACE_DETECTED skip scoring and keep score -1.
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
                    // The cropped face is written to the images directory under a decoded file
                    // name and recycled at once, since only the file is needed afterwards.
                    BitmapUtils.saveBitmapToFile(faceImage, imagesDirectory, ((String) objArr[0]).intern());
                    faceImage.recycle();
                    // The finally block releases the MagicCrop bitmap even when detectSpoof
                    // throws; recogniser errors are only logged, so the score stays -1.
                    try {
                        score = recogManager.getFacePadKitAndroid().detectSpoof(detectionData.bitmap, magicCrop.getCroppedBitmap(), 1);
                    } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                        Timber.e(e);
                    } finally {
                        magicCrop.recycleCroppedBitmap();
                    }
                    ResponseAddFace.dispatch(new Object[]{responseAddFace, Double.valueOf(score)}, -1410589276, 1410589276,
                            System.identityHashCode(responseAddFace));
                }
            }

            // A response that hasn't started and holds a real score below 0.5 leads to a retry.
            // For example, a score of 0.3 returns retryWithFace, which schedules the retry and
            // emits nothing downstream.
            if (!responseAddFace.isStarted()) {
                int i = rotationIndex + 31;
                rotationBase = i % 128;
                if (i % 2 == 0) {
                    responseAddFace.getNumberValue();
                    throw null;
                }
                if (responseAddFace.getNumberValue() != -1.0) {
                    int i1 = rotationIndex + 119;
                    rotationBase = i1 % 128;
                    int i2 = i1 % 2;
                    if (responseAddFace.getNumberValue() < 0.5) {
                        return retryWithFace();
                    }
                }
            }

            // Pre-increment, then equality. Example: with maxValidationPhase 3, the second call
            // brings the count to 2 = 3 - 1 and switches both modes to SERVER; later calls pass 2
            // and never switch again.
            if (++skipCurrentValidationPhase == maxValidationPhase - 1) {
                setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
                setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            }

            HashMap<String, Object> bundle = new HashMap<>();
            bundle.put(EventValues.SCREEN_NAME.getValue(), ScreenName.SELFIE_CAMERA_CAPTURE.name());

            // The LOCAL_LIVENESS_FAILED event is sent for every response that reaches this point,
            // tagged with the selfie capture screen name.
            EventUtils.sendEvent(getRepository(), Event.LOCAL_LIVENESS_FAILED, Modules.SELFIE, bundle);

            int i = rotationBase + 77;
            rotationIndex = i % 128;
            int i1 = i % 2;
            return Observable.just(responseAddFace);
        } else {
            // Without a recogniser, checkFace throws IllegalStateException with a decoded message
            // instead of returning a stream.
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
     * Chooses the stream started by onIdealCaptureEnvironmentFound: MASK_CHECK and LOGIN have
     * their own routes, and every other mode uploads via runLiveness.
     */
    private Observable<?> selectFaceFlow(SelfieScan.Mode mode, SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) {
        int i = rotationBase + 93;
        rotationIndex = i % 128;
        if (i % 2 != 0) {
            mode.ordinal();
            int i2 = 17 / 0;
        }
        switch (mode) {
            case MASK_CHECK:
                // The selector is 1335099224 + -1335099213 = 11, which reaches selectLogin with
                // {this, detectionData}; the returned Single is converted to an Observable for the
                // merge.
                return ((Single) dispatch(new Object[]{this, detectionData}, 1335099224, -1335099213,
                        System.identityHashCode(this))).toObservable();
            case LOGIN:
                break;
            default:
                return runLiveness(livenessDetectionMode, detectionData);
        }
        // LOGIN runs authenticateFace, whose success handler reports the result through
        // handleFaceLoginResult.
        Observable<?> observable = authenticateFace(detectionData).toObservable();
        int i1 = rotationIndex + 33;
        rotationBase = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }


    /**
     * Observable.defer delays runLiveness until subscription, so each subscriber gets a fresh run
     * with the mode and frame captured at call time.
     */
    private ObservableSource observeLiveness(final SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) {
        int i = rotationIndex + 3;
        rotationBase = i % 128;
        Observable observable;
        if (i % 2 == 0) {
            observable = Observable.defer(() -> runLiveness(livenessDetectionMode, detectionData));
            int i1 = 4 / 0;
        } else {
            observable = Observable.defer(() -> runLiveness(livenessDetectionMode, detectionData));
        }
        return observable;
    }


    /**
     * Dispatch case 4: a one-to-one login that sends a stored template with no image. Its
     * arguments are {presenter, detectionData, template}, and a null template throws
     * IllegalStateException while the Single is being built.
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
            Map<String, Float> summary = FaceProcessingUtils.getFaceCoordinates(detectionData);
            String template = dbTemplateModel.getTemplate();
            boolean z = selfiePresenter.loginFlag;
            Intent intent = selfiePresenter.intent;
            long uptimeMillis = SystemClock.uptimeMillis();
            char c = (char) (2600 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 314;
            int length = android.os.Process.getGidForName("") + 21;
            Object[] objArr2 = new Object[1];
            decodeString(c, offset, length, objArr2);
            // The image argument is null because the template stands in for it. Errors become an
            // empty ResponseFaceLogin, so a zip waiting on this Single still completes.
            Single<ResponseFaceLogin> single = repository.loginFaceOneToOne(str, null, summary, template, z,
                    intent.getStringExtra(((String) objArr2[0]).intern()), System.currentTimeMillis())
                    .onErrorReturnItem(new ResponseFaceLogin());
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
     * Fetches all stored faces on the io scheduler and trains the local recogniser on the main
     * thread. prepare calls it when LOGIN runs in LOCAL auth mode with no customerId.
     */
    private void loadFaces() {
        int i = rotationBase + 63;
        rotationIndex = i % 128;
        if (i % 2 == 0) {
            disposables.add(getRepository().getFaces()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(recognitionFaceInfos
                            -> trainFaces(recognitionFaceInfos)));
            return;
        }
        disposables.add(getRepository().getFaces()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recognitionFaceInfos -> {
                    trainFaces(recognitionFaceInfos);
                }));
        throw null;
    }


    /**
     * Selector 1783754287 + -1783754274 = 13 logs the success flag; the time-based hash doesn't
     * affect which case runs.
     */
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


    /**
     * Loads stored face infos into the local recogniser, so later LOCAL predictions compare
     * against them.
     */
    private void trainFaces(List<FaceInfo> list) {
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
     * Reads face attributes from the frame's landmarks. A null result fails the scan through
     * onFaceScanFailed; otherwise the view gets the mask verdict plus the cropped and full-frame
     * paths.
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
            view.onFaceScanFailed(new IllegalStateException(((String) objArr[0]).intern()));
            int i2 = rotationIndex + 15;
            rotationBase = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        view.onMaskCheckComplete(faceHasMask(faceAttributes), croppedPath(), fullFramePath());
    }


    /**
     * While finished is false, returns true only when faceState is EMPTY, NOT_READY, NO_FACE or
     * FACE_NOT_IN_CONSTRAINT; any other state returns false.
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


    // branch guard counters
    private static int selfieGuardIndex6;

    private static int selfieGuardIndex7;


    /**
     * Auto-shutter timeout set by setAutoCaptureTimeout. Zero or a negative value makes
     * scheduleShutterTimer switch to manual capture instead of starting a timer.
     */
    private int autoShutterSeconds;

    /**
     * Sent as the pending flag in the server-liveness one-to-N login.
     */
    private boolean livenessPending;

    private boolean captureFlag;

    /**
     * Last state recorded by logStateChange, used to drop repeated consecutive states.
     */
    private FaceProcessingUtils.FaceProcessingState lastState;

    /**
     * The shutter timer. stopAutoShutterTimer disposes it and scheduleShutterTimer replaces it; it
     * is separate from timerDisposable, which runs the get-ready and lenses delays.
     */
    private Disposable timerSubscription;

    /**
     * Event names collected by logStateChange, one per change of state.
     */
    private ArrayList<String> eventLog = new ArrayList<>();

    private int validationPhase = 0;



    /**
     * Produces the Triple of login response, match score and liveness result for startDetection.
     * The Triple's layout is fixed, and handleLoginResult reads it by position.
     */
    private SingleSource resolveFaceLogin(FaceProcessingUtils.DetectionData detectionData,
                                  FaceProcessingUtils.DetectionData detectionData2) {
        switch (faceAuthMode) {
            case LOCAL: {
                // info stays null when there is no recogniser, no template could be taken from the
                // frame, or the prediction found nothing.
                Pair<?, Float> info = null;

                if (recogManager.getRecogKitAndroid() != null) {
                    TemplateModel targetTemplate = RecogKitUtils.getTemplateFromDetectionData(
                            recogManager.getRecogKitAndroid(), detectionData);
                    if (targetTemplate != null) {
                        info = RecogKitUtils.predictFaceInfo(recogManager.getRecogKitAndroid(),
                                targetTemplate.getTemplate());
                    }
                }

                if (info != null) {
                    // The match is decided locally. Example: with recognitionThreshold 0.7, a
                    // confidence of 0.82 gives faceMatch true and 0.82 as the score; liveness
                    // comes from detectSpoof either way.
                    return Single.zip(
                            Single.just(new ResponseFaceLogin(info.second.floatValue() >= recognitionThreshold)),
                            Single.just(info.second),
                            detectSpoof(detectionData),
                            Triple::new);
                }
                // With no prediction, the login is empty and the score is 0.0 rather than -1, so
                // the frame still gets a spoof result.
                return Single.zip(
                        Single.just(new ResponseFaceLogin()),
                        Single.just(0.0F),
                        detectSpoof(detectionData),
                        Triple::new);
            }
            // HYBRID checks liveness first, then resolveLiveness decides whether a server login is
            // attempted.
            case HYBRID: {
                SelfiePresenter presenter = this;
                return detectSpoof(detectionData)
                        .flatMap(livenessResult -> presenter.resolveLiveness(detectionData, livenessResult));
            }
            case SERVER:
                // SERVER relies on the server-liveness login alone; the score and liveness slots
                // carry -1 placeholders.
                return Single.zip(
                        loginWithLiveness(detectionData),
                        Single.just(-1.0F),
                        Single.just(new ResponseLiveness(-1.0)),
                        Triple::new);
            default:
                return Single.just(new Triple<>(
                        new ResponseFaceLogin(),
                        -1.0F,
                        new ResponseLiveness(-1.0)));
        }
    }


    /**
     * Logs in only when the liveness score exists and is not a spoof. Example: with thresholdA
     * 0.6, a score of 0.45 fails isSpoof's check and yields an empty login with the original
     * liveness attached.
     */
    private SingleSource resolveLiveness(FaceProcessingUtils.DetectionData detectionData,
                                 ResponseLiveness livenessEvents) {
        int i = selfieGuardIndex7 + 45;
        selfieGuardIndex6 = i % 128;
        if ((i % 2 != 0 ? 6 : 98) == 98) {
            if ((livenessEvents.getLivenessScore() != -1.0 ? 1 : 0) != 0
                    && !isSpoof(livenessEvents.getLivenessScore())) {
                // The login uses the encrypted-image one-to-one call, and detectSpoof runs a
                // second time to fill the liveness slot.
                Single zipped = Single.zip(
                        loginFace(detectionData),
                        Single.just(-1.0F),
                        detectSpoof(detectionData),
                        Triple::new);
                int i1 = selfieGuardIndex7 + 17;
                selfieGuardIndex6 = i1 % 128;
                if (i1 % 2 != 0) {
                    try {
                        int i2 = 84 / 0;
                        return zipped;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return zipped;
            }
            Single zipped = Single.zip(Single.just(new ResponseFaceLogin()),
                    Single.just(-1.0F),
                    Single.just(livenessEvents),
                    Triple::new);
            int i1 = selfieGuardIndex6 + 95;
            selfieGuardIndex7 = i1 % 128;
            int i2 = i1 % 2;
            return zipped;
        }
        livenessEvents.getLivenessScore();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Dispatch case 3: attaches the bitmap-bus pipeline and registers its subscription in
     * disposables. Frames are saved and wrapped on mDetectionScheduler, then reported on the main
     * thread by submitDetection.
     */
    private static Object subscribeToBitmaps(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        int i = selfieGuardIndex7 + 73;
        selfieGuardIndex6 = i % 128;
        if ((i % 2 != 0 ? 12 : 6) == 6) {
            // The bus is created only when it is missing, so frames pushed earlier by
            // onFrameCaptured are not replayed.
            if ((selfiePresenter.bitmapBus == null ? 40 : 32) != 32) {
                selfiePresenter.bitmapBus = PublishSubject.create();
            }
            selfiePresenter.disposables.add(selfiePresenter.bitmapBus.subscribeOn(selfiePresenter.mDetectionScheduler)
                    .observeOn(selfiePresenter.mDetectionScheduler)
                    .map(bitmap -> selfiePresenter.createDetectionData(bitmap))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(detectionData -> selfiePresenter.submitDetection(detectionData), Timber::e));
            int i1 = selfieGuardIndex6 + 97;
            selfieGuardIndex7 = i1 % 128;
            if (i1 % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        PublishSubject<Bitmap> bus = selfiePresenter.bitmapBus;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Replaces any running shutter timer; when it fires, onTimerFinished leads to takePicture.
     */
    private void scheduleShutterTimer() {
        stopAutoShutterTimer();
        int timeSeconds = autoShutterSeconds;

        // A timeout of zero or less switches the screen to manual capture through resetCapture and
        // starts no timer.
        if (timeSeconds <= 0) {
            int i1 = selfieGuardIndex6 + 67;
            selfieGuardIndex7 = i1 % 128;
            int i2 = i1 % 2;
            resetCapture();
            return;
        }
        if (view.isVoiceOverActive()) {
            int i1 = selfieGuardIndex7;
            int i2 = i1 + 19;
            selfieGuardIndex6 = i2 % 128;
            if ((i2 % 2 != 0 ? 32 : 46) != 32) {
                // With voice-over active, the shift branch doubles the timeout (10 becomes 20
                // seconds), while the other branch keeps it at 10.
                timeSeconds <<= 1;
            } else {
                timeSeconds *= 1;
            }
            i1 += 37;
            selfieGuardIndex6 = i1 % 128;
            int i3 = i1 % 2;
        }

        SelfiePresenter presenter = this;
        // The timer runs on the computation scheduler by default and delivers on the main thread;
        // errors are only logged.
        timerSubscription = Observable.timer(timeSeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(elapsed -> presenter.onTimerFinished(elapsed), Timber::e);
    }


    /**
     * Handles the Triple from resolveFaceLogin: it works out spoofing, optionally logs the
     * attempt, and reports the outcome to the view.
     */
    private void handleLoginResult(FaceProcessingUtils.DetectionData detectionData, Triple result) {
        int i = selfieGuardIndex6 + 23;
        selfieGuardIndex7 = i % 128;
        int i1 = i % 2;
        ResponseFaceLogin loginResponse = (ResponseFaceLogin) result.getFirst();
        boolean spoofAttempt = loginResponse.spoofAttempt;
        float confidence = ((Float) result.getSecond()).floatValue();
        float liveness = (float) ((ResponseLiveness) result.getThird()).getLivenessScore();
        String transactionId = loginResponse.transactionId;
        SelfieScan.FaceAuthMode authMode = faceAuthMode;
        SelfieScan.FaceAuthMode hybridMode = SelfieScan.FaceAuthMode.HYBRID;
        int i2 = 0;

        // In HYBRID mode a missing liveness score (-1) ends the scan with a decoded failure
        // message and no login report.
        if (authMode == hybridMode && (liveness == -1.0F ? 1 : 0) != 0) {
            int i3 = selfieGuardIndex6 + 41;
            selfieGuardIndex7 = i3 % 128;
            int i4 = i3 % 2;
            char c = (char) (KeyEvent.keyCodeFromString("") + 41962);
            float complexToFloat = TypedValue.complexToFloat(0);
            int i5 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 706;
            int i6 = TextUtils.indexOf("", '0', 0, 0) + 50;
            Object[] objArr = new Object[1];
            decodeString(c, i5, i6, objArr);
            failScan(((String) objArr[0]).intern());
            int i7 = selfieGuardIndex6 + 43;
            selfieGuardIndex7 = i7 % 128;
            int i8 = i7 % 2;
            return;
        }

        // In LOCAL and HYBRID the spoof verdict comes from the local liveness score, overriding
        // the server's flag, and a spoof also blanks the transaction id passed to the
        // authentication log.
        if ((authMode != SelfieScan.FaceAuthMode.LOCAL ? 0 : 1) != 0 || authMode == hybridMode) {
            spoofAttempt = isSpoof(liveness);
            if (spoofAttempt) {
                transactionId = "";
            }
        }
        // Logs the customer id and the authentication details only when the internal config
        // enables authentication logging.
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            char c = (char) (53667 - View.combineMeasuredStates(0, 0));
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i3 = 755 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
            int i4 = 21 - TextUtils.indexOf("", "");
            Object[] objArr = new Object[1];
            decodeString(c, i3, i4, objArr);
            Timber.d(((String) objArr[0]).intern(), loginResponse.customerId);
            char c2 = (char) (KeyEvent.normalizeMetaState(0) + 41098);
            float minVolume = AudioTrack.getMinVolume();
            int i5 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 776;
            int i6 = TextUtils.indexOf("", '0', 0) + 9;
            Object[] objArr2 = new Object[1];
            decodeString(c2, i5, i6, objArr2);
            logAuthentication(transactionId, detectionData, confidence, liveness, ((String) objArr2[0]).intern(),
                    loginResponse.customerId, faceAuthMode, mode);
        }

        boolean faceMatch = loginResponse.faceMatch;
        Boolean hasFaceMask;
        // The mask verdict is forwarded only in SERVER mode; LOCAL and HYBRID report null.
        if ((faceAuthMode != SelfieScan.FaceAuthMode.SERVER ? 1 : i2) != 1) {
            int i3 = selfieGuardIndex7 + 3;
            int i4 = selfieGuardIndex6 = i3 % 128;
            int i5 = i3 % 2;
            hasFaceMask = loginResponse.hasFaceMask;
            int i6 = i4 + 31;
            selfieGuardIndex7 = i6 % 128;
            int i7 = i6 % 2;
        } else {
            hasFaceMask = null;
        }

        notifyLoginComplete(faceMatch, spoofAttempt, hasFaceMask, ResponseFaceLoginKt.toFaceLoginResult(loginResponse));
    }


    /**
     * Records a state only when it is non-null, differs from lastState and maps to an event name.
     * Example: NO_FACE, NO_FACE, FACE_DETECTED adds two events.
     */
    private void logStateChange(FaceProcessingUtils.FaceProcessingState state) {
        int i = selfieGuardIndex7 + 111;
        int i1 = i % 128;
        selfieGuardIndex6 = i1;
        if (i % 2 == 0) {
            if ((state != null ? 1 : 0) != 0 && (state != lastState ? 36 : 74) != 74) {
                i1 += 15;
                selfieGuardIndex7 = i1 % 128;
                if ((i1 % 2 == 0 ? 80 : 76) != 76) {
                    EventUtils.faceProcessingStateToEvent(state);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                String anEvent = EventUtils.faceProcessingStateToEvent(state);
                if (anEvent != null) {
                    lastState = state;
                    eventLog.add(anEvent);
                }
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Selector -2030800586 + 2030800594 = 8 reaches handleAddFaceResponse, which reports the
     * enroll outcome.
     */
    private void dispatchFace(ResponseAddFace responseAddFace) {
        dispatch(new Object[]{this, responseAddFace}, -2030800586, 2030800594, System.identityHashCode(this));
    }


    private static void logError(Throwable exception) {
        int i = selfieGuardIndex6 + 27;
        selfieGuardIndex7 = i % 128;
        int i1 = i % 2;
        Timber.e(exception);
        int i2 = selfieGuardIndex6 + 77;
        selfieGuardIndex7 = i2 % 128;
        int i3 = i2 % 2;
    }


    /**
     * Forwards the login outcome together with the cropped and full-frame selfie paths read from
     * the repository at that moment.
     */
    private void notifyLoginComplete(boolean accessGranted, boolean isSpoof,
                                     Boolean hasFaceMask, FaceLoginResult faceLoginDetails) {
        int i = selfieGuardIndex7 + 3;
        selfieGuardIndex6 = i % 128;
        if ((i % 2 != 0 ? 74 : 18) != 74) {
            view.onLoginComplete(
                    accessGranted,
                    isSpoof,
                    hasFaceMask,
                    croppedPath(),
                    fullFramePath(),
                    faceLoginDetails);
            int i1 = selfieGuardIndex7 + 53;
            selfieGuardIndex6 = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        view.onLoginComplete(
                accessGranted,
                isSpoof,
                hasFaceMask,
                croppedPath(),
                fullFramePath(),
                faceLoginDetails);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Filter for processPreviewFrame: it returns true only for FACE_DETECTED, after turning
     * processing off, so a single frame starts the capture flow.
     */
    private boolean handleDetection(Runnable onSuccess,
                                    FaceProcessingUtils.DetectionData detectionData) {
        logStateChange(detectionData.detectionResultState);
        FaceProcessingUtils.FaceProcessingState state = detectionData.detectionResultState;

        if (state == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
            enableProcessing(false);
            return true;
        }
        if (state == FaceProcessingUtils.FaceProcessingState.GET_READY) {
            int i = selfieGuardIndex7 + 33;
            selfieGuardIndex6 = i % 128;
            int i1 = i % 2;
            // Disable on getReady
            enableProcessing(false);
        } else if ((state == FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED ? 1 : 0) != 0) {
            int i = selfieGuardIndex6 + 39;
            selfieGuardIndex7 = i % 128;
            if ((i % 2 == 0 ? 32 : 67) == 32) {
                enableProcessing(true);
            } else {
                enableProcessing(false);
            }
        }
        // Every frame that doesn't pass runs clearFaceGraphics before being dropped.
        onSuccess.run();

        return false;
    }


    /**
     * Server-side one-to-N login with liveness. The image is sent as base64, bundled with an HMAC
     * over the image plus a timestamp.
     */
    private Single<ResponseFaceLogin> loginWithLiveness(FaceProcessingUtils.DetectionData detectionData) {
        String base64 = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        long currentTimeMillis = System.currentTimeMillis();
        String faceData;
        try {
            // The same currentTimeMillis goes into the HMAC input and into the request. If signing
            // throws, the method logs the error and returns Single.error without calling the
            // repository.
            faceData = SecurityUtils.interleave(base64,
                    SecurityUtils.hmacHex(base64 + currentTimeMillis, SecurityUtils.getDecodedBytes()));
        } catch (Exception exception) {
            long uptimeMillis = SystemClock.uptimeMillis();
            char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39001);
            int i = 292 - Gravity.getAbsoluteGravity(0, 0);
            int i2 = 22 - Color.alpha(0);
            Object[] objArr = new Object[1];
            decodeString(c, i, i2, objArr);
            Timber.i(exception, ((String) objArr[0]).intern());
            return Single.error(exception);
        }

        int i = selfieGuardIndex7 + 51;
        selfieGuardIndex6 = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = getRepository();
        Map<String, Float> detectionScores = FaceProcessingUtils.getFaceCoordinates(detectionData);
        boolean pending = livenessPending;
        Intent launchIntent = this.intent;
        char c = (char) (-16774617 - Color.rgb(0, 0, 0));
        int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 314;
        int i3 = (ViewConfiguration.getEdgeSlop() >> 16) + 20;
        Object[] objArr = new Object[1];
        decodeString(c, i2, i3, objArr);
        // Network or server errors become an empty ResponseFaceLogin, so the SERVER zip in
        // resolveFaceLogin still emits.
        return repository.loginFaceOneToNServerLiveness(
                faceData,
                detectionScores,
                pending,
                launchIntent.getStringExtra(((String) objArr[0]).intern()),
                currentTimeMillis
        ).onErrorReturnItem(new ResponseFaceLogin());
    }


    /**
     * Dispatch case 12, the frame filter used by isFrameUsable. It returns the result of the case
     * 9 darkness check and logs LIGHT_TOO_DARK whenever that result is false.
     */
    private static Object checkLighting(Object[] objArr) {
        SelfiePresenter presenter = (SelfiePresenter) objArr[0];
        Bitmap bitmap = (Bitmap) objArr[1];
        int i = selfieGuardIndex6 + 37;
        selfieGuardIndex7 = i % 128;
        if ((i % 2 == 0 ? 2 : 60) != 2) {
            // The brightness threshold is passed as a boxed Float, which case 9 reads back through
            // Number.floatValue().
            boolean brightEnough = (Boolean) dispatch(new Object[]{presenter, bitmap,
                    Float.valueOf(presenter.brightnessThreshold)}, -1789898081, 1789898090,
                    System.identityHashCode(presenter));
            if ((!brightEnough ? 55 : 48) == 55) {
                int i1 = selfieGuardIndex7 + 59;
                selfieGuardIndex6 = i1 % 128;
                int i2 = i1 % 2;
                presenter.logStateChange(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
            }
            int i1 = selfieGuardIndex7 + 77;
            selfieGuardIndex6 = i1 % 128;
            int i2 = i1 % 2;
            return brightEnough;
        }
        ((Boolean) dispatch(new Object[]{presenter, bitmap, Float.valueOf(presenter.brightnessThreshold)},
                -1789898081, 1789898090, System.identityHashCode(presenter))).booleanValue();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Switches to manual capture: both modes become SERVER, processing and auto capture are turned
     * off, and the bitmap pipeline is re-attached for the frame the user will take.
     */
    private void resetCapture() {
        int i = selfieGuardIndex6 + 69;
        selfieGuardIndex7 = i % 128;
        int i1 = i % 2;
        manualCaptureMode = Boolean.TRUE;

        view.enteredManualCaptureMode();
        setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
        setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
        enableProcessing(false);
        setAutoCaptureEnabled(false);
        // Selector 3 runs subscribeToBitmaps, the same call resetState makes.
        dispatch(new Object[]{this}, -951175869, 951175872, System.identityHashCode(this));
        view.enteredManualCaptureMode();
        int i2 = selfieGuardIndex6 + 7;
        selfieGuardIndex7 = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i3 = 87 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * detectionData is volatile, so this write is visible to other threads reading the current
     * frame. The returned stream completes at once without emitting anything.
     */
    private ObservableSource startProcessing(FaceProcessingUtils.DetectionData data) {
        int i = selfieGuardIndex7 + 95;
        selfieGuardIndex6 = i % 128;
        int i1 = i % 2;
        detectionData = data;

        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);

        Observable result = Observable.empty();
        int i2 = selfieGuardIndex6 + 5;
        selfieGuardIndex7 = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }


    // Counters mixed into the control flow of the members below.
    private static int primaryCounter;

    private static int secondaryCounter;


    private float threshold;

    /**
     * When positive, handleFaceResult gives an unknown error code to any response that is not
     * active.
     */
    private float minimumScore;

    private boolean livenessEnabled;


    private FaceProcessingUtils.FaceProcessingState processingState = FaceProcessingUtils.FaceProcessingState.EMPTY;


    /**
     * Counts responses handled by handleFaceResult whose code is not -2; reaching maxRetries
     * exactly asks the repository to flag a manual selfie check.
     */
    private int attemptCount = 0;


    private boolean strictMatching;

    private boolean antiSpoofEnabled;

    private int maxRetries;


    /**
     * Together with antiSpoofEnabled and strictMatching, these flags decide which error code
     * handleFaceResult stamps on a response.
     */
    private boolean faceCheckRequested;

    /**
     * Selects loadCustomerFaces in prepare and is sent as the login id in the SERVER branch of
     * dispatch case 14.
     */
    private String customerId;

    private int faceRetries;


    /**
     * Disposes overlayRenderer when it exists; a null renderer is skipped.
     */
    private void releaseOverlay() {
        int i = secondaryCounter + 1;
        int i1 = i % 128;
        primaryCounter = i1;
        int i2 = i % 2;
        Disposable overlayRenderer = this.overlayRenderer;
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
     * Runs for every analysed frame before the FACE_DETECTED filter, so detectionData always holds
     * the latest analysed frame.
     */
    private void startPendingProcessing(FaceProcessingUtils.DetectionData detectionData) {
        int i = secondaryCounter + 75;
        primaryCounter = i % 128;
        if ((i % 2 != 0 ? 15 : 46) != 46) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
            this.detectionData = detectionData;
            try {
                int i1 = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
            this.detectionData = detectionData;
        }
        int i1 = primaryCounter + 71;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
    }


    /**
     * Publishes an EMULATOR_DETECTED result with -1 for every score and null for the other fields.
     */
    private void reportEmulator() {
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
     * Uploads the frame to enrol the face. In delayed mode, the frame is handed to the
     * delayed-onboarding handler instead, and the stream ends without emitting.
     */
    private Observable<ResponseAddFace> uploadFace(FaceProcessingUtils.DetectionData detectionData) {
        int i = primaryCounter + 43;
        secondaryCounter = i % 128;
        String base64Image;
        Map<String, Float> params;
        delayedCheck: {
            if (i % 2 == 0) {
                base64Image = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
                params = FaceProcessingUtils.getFaceCoordinates(detectionData);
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
                params = FaceProcessingUtils.getFaceCoordinates(detectionData);
                if (!IncodeWelcome.getInstance().isDelayedMode()) {
                    break delayedCheck;
                }
            }
            // The delayed path runs on io, resets the bitmap pipeline in doFinally whether it
            // succeeds or fails, and then completes empty.
            return DelayedOnboardingHandler.getInstance()
                    .completeSelfieScan(detectionData.bitmap, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::resetState)
                    .andThen(Observable.empty());
        }

        IncodeWelcomeRepository repository = getRepository();
        CaptureType captureType;
        // The upload is tagged AUTO while auto capture is enabled, otherwise MANUAL.
        if ((isAutoCaptureEnabled() ? 36 : 23) != 23) {
            captureType = CaptureType.AUTO;
        } else {
            captureType = CaptureType.MANUAL;
            int i1 = secondaryCounter + 55;
            primaryCounter = i1 % 128;
            int i2 = i1 % 2;
        }

        // errorFace turns any upload error into a ResponseAddFace carrying an error code, and
        // verifyFace then applies the retry and error-code rules from handleFaceResult.
        return repository
                .addFace(base64Image, params, captureType)
                .onErrorReturn(this::errorFace)
                .flatMap(this::verifyFace);
    }


    /**
     * When livenessEnabled is true, the upload is skipped and the view is told the capture is
     * complete. Otherwise the frame is uploaded on mDetectionScheduler and each response is passed
     * to dispatchFace on the main thread.
     */
    private Observable<?> runLiveness(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData detectionData) {
        if ((livenessEnabled ? 0 : 1) != 1) {
            int i = primaryCounter + 31;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            view.onSelfieCaptureComplete(croppedPath(), fullFramePath());
            return Observable.empty();
        }

        Observable<ResponseAddFace> observable = Observable.just(detectionData)
                .observeOn(mDetectionScheduler)
                .<ResponseAddFace>flatMap((FaceProcessingUtils.DetectionData detection) -> addFaceForMode(mode, detection))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::dispatchFace);
        int i = primaryCounter + 37;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        return observable;
    }


    /**
     * Selector -1882997510 + 1882997515 = 5 runs handleFaceResult.
     */
    private ObservableSource verifyFace(ResponseAddFace face) {
        return (ObservableSource) dispatch(new Object[]{this, face}, -1882997510, 1882997515, System.identityHashCode(this));
    }


    /**
     * Selector 433334067 + -433334063 = 4 runs loadFaceLogin, the template-based one-to-one login.
     */
    private Single<ResponseFaceLogin> loginFace(@NonNull FaceProcessingUtils.DetectionData detectionData, TemplateModel templateModel) {
        return (Single) dispatch(new Object[]{this, detectionData, templateModel}, 433334067, -433334063,
                System.identityHashCode(this));
    }


    /**
     * Dispatch case 5: stamps an error code on the response from the configured checks, applies
     * the score gate, counts the attempt, and on the maxRetries-th attempt flags a manual selfie
     * check.
     */
    private static Object handleFaceResult(Object[] args) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) args[0];
        ResponseAddFace responseAddFace = (ResponseAddFace) args[1];
        errorCheck: {
            int errorCode;
            // The checks are tried in order: minimumScore, then faceCheckRequested, then
            // antiSpoofEnabled, then strictMatching. Only the first matching rule sets a code,
            // except that strictMatching is still checked when antiSpoofEnabled holds but the
            // optional flag is false.
            if (selfiePresenter.minimumScore > 0.0F && !responseAddFace.isActive()) {
                int i = secondaryCounter + 89;
                primaryCounter = i % 128;
                if ((i % 2 != 0 ? 0 : 1) != 1) {
                    responseAddFace.setCode(ErrorUtils.getUnknownCode());
                    try {
                        int i1 = 82 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    errorCode = ErrorUtils.getUnknownCode();
                    responseAddFace.setCode(errorCode);
                }
            } else if (selfiePresenter.faceCheckRequested && responseAddFace.isEnabled()) {
                errorCode = ErrorUtils.getNetworkCode();
                responseAddFace.setCode(errorCode);
            } else {
                if ((selfiePresenter.antiSpoofEnabled ? 1 : 0) != 0) {
                    int i = secondaryCounter + 13;
                    primaryCounter = i % 128;
                    int i1 = i % 2;
                    if (responseAddFace.getOptionalFlag()) {
                        responseAddFace.setCode(ErrorUtils.getFixedCode());
                        int i2 = secondaryCounter + 119;
                        primaryCounter = i2 % 128;
                        int i3 = i2 % 2;
                        break errorCheck;
                    }
                }
                if (selfiePresenter.strictMatching && responseAddFace.isReady()) {
                    errorCode = ((Integer) ErrorUtils.resolveTimeCode(new Object[0], -504702331, 504702331,
                            (int) System.currentTimeMillis())).intValue();
                    responseAddFace.setCode(errorCode);
                }
            }
        }
        // A score of -1.0 means no score, so unscored or finished (code already set) responses skip this gate.
        // Example: a response that isn't done, with score 0.42, is returned here unchanged and
        // uses no attempt.
        if (!responseAddFace.isStarted() && responseAddFace.getNumberValue() != -1.0) {
            int i = primaryCounter + 125;
            secondaryCounter = i % 128;
            int i1 = i % 2 == 0 ? 0 : 1;
            double score = responseAddFace.getNumberValue();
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
        // A response with code -2 doesn't use up an attempt.
        if (responseAddFace.getCode() != -2) {
            int i = secondaryCounter + 31;
            primaryCounter = i % 128;
            if (i % 2 != 0) {
                selfiePresenter.attemptCount -= 0;
            } else {
                selfiePresenter.attemptCount++;
            }
        }
        // Equality, not >=. Example: with maxRetries 3, only the third counted response triggers
        // setManualSelfieCheckNeeded, and the response is then re-emitted through
        // toAddFaceObservable.
        if (selfiePresenter.attemptCount == selfiePresenter.maxRetries) {
            int i = primaryCounter + 57;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            return selfiePresenter.getRepository().setManualSelfieCheckNeeded(true)
                    .flatMap(responseSuccess -> toAddFaceObservable(responseAddFace, responseSuccess));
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
        // The selector simplifies to code + offset for any hash. The two 1324 terms together equal
        // 1324 * (code & offset), and 662 * (code ^ offset) equals 662 * (code + offset) - 1324 *
        // (code & offset), which leaves code + offset; int wrap-around doesn't change this.
        // Example: -951175869 + 951175872 = 3.
        switch (code * -661 + offset * -661 + (~hash | ~(notCode | notOffset)) * 1324
                + (~(hash | offset) | ~(code | hash)) * -1324
                + (~(code | notOffset) | ~(offset | notCode)) * 662) {
            // Case 1, reached from onDelayTimer: logs a decoded message, then restarts detection.
            // A true flag skips scheduling the shutter timer.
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
                    presenter.startFaceDetection(detectionFlag);
                    next = primaryCounter + 85;
                    secondaryCounter = next % 128;
                    break;
                }
            case 2:
                return checkScoreThreshold(args);
            case 3:
                return subscribeToBitmaps(args);
            case 4:
                return loadFaceLogin(args);
            case 5:
                return handleFaceResult(args);
            case 6:
                return invokeRunnable(args);
            // Case 7, reached from submitDetection, forwards the frame's state to
            // publishDetectionResult, which drops repeats.
            case 7:
                {
                    SelfiePresenter presenter = (SelfiePresenter) args[0];
                    FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
                    int i7 = secondaryCounter + 11;
                    primaryCounter = i7 % 128;
                    int i8 = i7 % 2;
                    presenter.publishDetectionResult(data.detectionResultState);
                    next = primaryCounter + 115;
                    secondaryCounter = next % 128;
                    break;
                }
            case 8:
                return handleAddFaceResponse(args);
            // Case 9: when the frame is bright enough it returns TRUE and, if processingState is
            // still EMPTY, publishes NO_FACE; startFaceDetection sets processingState to null,
            // which stops that publish.
            case 9:
                {
                    SelfiePresenter presenter = (SelfiePresenter) args[0];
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
                        // A too-dark frame resets the bitmap pipeline and changes the capturing
                        // flag; the value returned depends on the branch taken.
                        presenter.resetState();
                        if (i8 != 85) {
                            presenter.setProcessingInProgress(false);
                            return Boolean.FALSE;
                        }
                        presenter.setProcessingInProgress(true);
                    }
                    return Boolean.TRUE;
                }
            // Case 10, reached from notifyFlag, reads the flag but acts on nothing besides the
            // counters.
            case 10:
                {
                    Boolean flag = (Boolean) args[0];
                    next = secondaryCounter + 113;
                    primaryCounter = next % 128;
                    break;
                }
            case 11:
                return selectLogin(args);
            case 12:
                return checkLighting(args);
            // Case 13, reached from publishSuccess, logs the ResponseSuccess flag with a decoded
            // format string.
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
                    // Every mode yields a Triple of login, score and liveness. Where a part
                    // isn't measured, -1.0 takes its place.
                    switch (presenter.faceAuthMode) {
                        // SERVER builds the login from customerId, scores it with the local
                        // prediction (-1 when none) and adds the local spoof result.
                        case SERVER:
                            result = Single.zip(Single.just(new ResponseFaceLogin(presenter.customerId)), presenter.predictFace(data),
                                    presenter.detectSpoof(data), Triple::new);
                            i9 = primaryCounter + 23;
                            secondaryCounter = i9 % 128;
                            break;
                        // HYBRID runs spoof detection first, then matchAfterLiveness decides
                        // whether to log in.
                        case HYBRID:
                            result = presenter.detectSpoof(data).flatMap(liveness -> presenter.matchAfterLiveness(data, liveness));
                            i9 = secondaryCounter + 91;
                            primaryCounter = i9 % 128;
                            break;
                        // LOCAL runs the encrypted-image one-to-one login, with -1 in the score
                        // and liveness slots.
                        case LOCAL:
                            return Single.zip(presenter.loginFace(data), Single.just(-1.0F),
                                    Single.just(new ResponseLiveness(-1.0)), Triple::new);
                        default:
                            return Single.just(new Triple<>(new ResponseFaceLogin(), -1.0F, new ResponseLiveness(-1.0)));
                    }
                    int i10 = i9 % 2;
                    return result;
                }
            // Selector 0 (errorFace) lands here, as does any sum without its own case; args[1]
            // must then be a Throwable.
            default:
                return handleAddFaceError(args);
        }
        int i7 = next % 2;
        return result;
    }


    /**
     * Fetches the faces stored for customerId on io and trains the recogniser with them on the
     * main thread; errors are only logged.
     */
    private void loadCustomerFaces() {
        int i = secondaryCounter + 17;
        primaryCounter = i % 128;
        if ((i % 2 != 0 ? 62 : 54) == 54) {
            disposables.add(getRepository().getFacesByCustomerId(customerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> trainRecognitionSet(list), Timber::e));
            return;
        }
        disposables.add(getRepository().getFacesByCustomerId(customerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> trainRecognitionSet(list), Timber::e));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Counters driving the obfuscated control flow
    private static int flowCounter;

    private static int flowToggle;

    private int pendingCount;

    /**
     * Login id used in matchAfterLiveness when liveness is missing or fails.
     */
    private String defaultLoginId;

    private boolean captureKitAvailable;

    /**
     * Delay timer used by startDelayTimer for the get-ready and lenses pauses; onDestroy disposes
     * it.
     */
    private Disposable timerDisposable;

    /**
     * When true, a LOCAL match downloads and stores the face template, and an empty recognition
     * set falls back to SERVER auth instead of failing.
     */
    private boolean recognitionActive;


    /**
     * Turns the Triple from dispatch case 14 into a login report or a scan failure, depending on
     * faceAuthMode, and then optionally logs the authentication.
     */
    private void handleFaceLoginResult(FaceProcessingUtils.DetectionData data, Triple result) {
        int i = flowToggle + 1;
        flowCounter = i % 128;
        ResponseFaceLogin login;
        String transactionId;
        float cosSimilarity;
        float livenessScore;
        handled: {
            Object message;
            failed: {
                // breaking out of "hybrid" runs the hybrid checks, out of "server" the server checks
                hybrid: {
                    server: {
                        if (i % 2 != 0) {
                            login = (ResponseFaceLogin) result.getFirst();
                            transactionId = login.transactionId;
                            cosSimilarity = ((Float) result.getSecond()).floatValue();
                            livenessScore = (float) ((ResponseLiveness) result.getThird()).getLivenessScore();
                            SelfieScan.FaceAuthMode mode = faceAuthMode;
                            try {
                                int i2 = 23 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            switch (mode) {
                                case HYBRID:
                                    break hybrid;
                                case SERVER:
                                    break server;
                                case LOCAL:
                                    break;
                                default:
                                    break handled;
                            }
                        } else {
                            login = (ResponseFaceLogin) result.getFirst();
                            transactionId = login.transactionId;
                            cosSimilarity = ((Float) result.getSecond()).floatValue();
                            livenessScore = (float) ((ResponseLiveness) result.getThird()).getLivenessScore();
                            switch (faceAuthMode) {
                                case HYBRID:
                                    break hybrid;
                                case SERVER:
                                    break server;
                                case LOCAL:
                                    break;
                                default:
                                    break handled;
                            }
                        }
                        // LOCAL path: a match with recognitionActive also fetches and saves the
                        // server template through loadFaceTemplate.
                        if (recognitionActive) {
                            int i1 = flowToggle + 125;
                            flowCounter = i1 % 128;
                            int i2 = i1 % 2;
                            if (login.faceMatch) {
                                loadFaceTemplate(login);
                            }
                        }
                        // With no customer id in the response, the LOCAL path fails the scan with
                        // a decoded message instead of reporting a login.
                        if (login.customerId == null) {
                            int i1 = flowCounter + 93;
                            flowToggle = i1 % 128;
                            if (i1 % 2 == 0) {
                                char c = (char) (0 << TextUtils.lastIndexOf("", '7', 1));
                                int i2 = 2377 / Color.red(1);
                                int i3 = View.combineMeasuredStates(0, 1) + 80;
                                Object[] os = new Object[1];
                                decodeString(c, i2, i3, os);
                                message = os[0];
                                break failed;
                            }
                            char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            int i2 = Color.red(0) + 831;
                            int i3 = 122 - View.combineMeasuredStates(0, 0);
                            Object[] os = new Object[1];
                            decodeString(c, i2, i3, os);
                            message = os[0];
                            break failed;
                        }
                        notifyLoginComplete(login.faceMatch, login.spoofAttempt, login.hasFaceMask,
                                ResponseFaceLoginKt.toFaceLoginResult(login));
                        break handled;
                    }
                    // SERVER path: it reports only when a customer id exists and a liveness score
                    // was measured. A spoof verdict blanks the transaction id used in the later
                    // log.
                    if (login.customerId != null && livenessScore != -1.0F) {
                        boolean spoofAttempt = isSpoofAttempt(livenessScore);
                        if (spoofAttempt) {
                            transactionId = "";
                        }
                        notifyLoginComplete(login.faceMatch, spoofAttempt, null,
                                ResponseFaceLoginKt.toFaceLoginResult(login));
                        break handled;
                    }
                    char c = (char) (MotionEvent.axisFromString("") + 1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int i1 = 832 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int i2 = TextUtils.indexOf("", '0', 0, 0) + 123;
                    Object[] os = new Object[1];
                    decodeString(c, i1, i2, os);
                    message = os[0];
                    break failed;
                }
                // HYBRID path: it needs both a similarity score and a liveness score, and reports
                // the scan as failed when either is -1.
                if (cosSimilarity != -1.0F) {
                    int i1 = flowCounter + 51;
                    flowToggle = i1 % 128;
                    int i2 = i1 % 2;
                    if (livenessScore != -1.0F) {
                        // Selector 1392376500 + -1392376498 = 2 runs checkScoreThreshold, an
                        // inclusive test against thresholdA. Example: with thresholdA 0.6, a
                        // similarity of 0.6 matches.
                        boolean matched = (Boolean) dispatch(new Object[]{this, Float.valueOf(cosSimilarity)},
                                1392376500, -1392376498, System.identityHashCode(this));
                        if (matched) {
                            // A HYBRID match logs the recognition-threshold A/B test.
                            AbTestingManager.logTest(AbTestExperiment.FACE_RECOGNITION_THRESHOLD);
                        }
                        notifyLoginComplete(matched, isSpoofAttempt(livenessScore), null, new FaceLoginResult(matched));
                        break handled;
                    }
                }
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char c = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int i1 = 953 - (ViewConfiguration.getScrollBarSize() >> 8);
                int i2 = 60 - ExpandableListView.getPackedPositionChild(0L);
                Object[] os = new Object[1];
                decodeString(c, i1, i2, os);
                message = os[0];
            }
            // All failure paths converge here with their decoded message.
            failScan(((String) message).intern());
        }
        // Authentication logging runs after every path, including failures and unknown modes.
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int i1 = TextUtils.indexOf("", "", 0) + 1014;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i2 = 29 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            Timber.d(((String) os[0]).intern(), login.customerId);
            char c1 = (char) (55955 - View.resolveSizeAndState(0, 0, 0));
            int i3 = 1044 - Color.blue(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i4 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10;
            Object[] os1 = new Object[1];
            decodeString(c1, i3, i4, os1);
            logAuthentication(transactionId, data, cosSimilarity, livenessScore, ((String) os1[0]).intern(),
                    login.customerId, faceAuthMode, mode);
        }
    }


    /**
     * Success consumer for liveness stat uploads; it logs the returned flag with a decoded format
     * string.
     */
    private static void logLivenessSuccess(ResponseSuccess success) {
        int i = flowCounter + 55;
        flowToggle = i % 128;
        int i1 = i % 2;
        char c = (char) TextUtils.indexOf("", "", 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i2 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 682;
        int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 23;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        Timber.d(((String) os[0]).intern(), success.isSuccess());
        int i4 = flowToggle + 91;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Shutter timer callback; the elapsed value is ignored and the picture is taken.
     */
    private void onTimerFinished(Long elapsed) {
        int i = flowCounter + 95;
        flowToggle = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        onDelayElapsed();
        if (i1 == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Error consumer for the retry timer: it still runs the runnable, so a timer error doesn't
     * cancel the retry.
     */
    private static void runOnError(Runnable forceReconnectAndEndActivity, Throwable error) {
        int i = flowToggle + 29;
        flowCounter = i % 128;
        int i1 = i % 2;
        forceReconnectAndEndActivity.run();
        int i2 = flowCounter + 9;
        flowToggle = i2 % 128;
        int i3 = i2 % 2;
    }


    private static void logFaceFailure(Throwable error) {
        int i = flowToggle + 5;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43008);
            int i1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 784;
            int i2 = ExpandableListView.getPackedPositionType(0L) + 47;
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            Timber.i(error, ((String) os[0]).intern());
        } else {
            char c = (char) (ViewConfiguration.getMaximumFlingVelocity() - 54 + 43008);
            int i1 = 24460 >>> (ViewConfiguration.getFadingEdgeLength() >>> 7);
            int i2 = 119 % ExpandableListView.getPackedPositionType(1L);
            Object[] os = new Object[1];
            decodeString(c, i1, i2, os);
            Timber.i(error, ((String) os[0]).intern(), new Object[1]);
        }
        int i1 = flowToggle + 63;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
    }


    /**
     * Loads one customer's faces into the recogniser. An empty list clears the recognition set,
     * then either falls back to SERVER auth (recognitionActive) or fails the scan.
     */
    private void trainRecognitionSet(List recognitionSet) {
        int i = flowCounter + 43;
        flowToggle = i % 128;
        int i1 = i % 2;
        if (recognitionSet.isEmpty()) {
            int i2 = flowToggle + 89;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            reportConflict: {
                if (i3 != 0) {
                    RecogKitUtils.clearRecogKitRecognitionSet(recogManager.getRecogKitAndroid());
                    boolean active = this.recognitionActive;
                    try {
                        int i5 = 94 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!active) {
                        break reportConflict;
                    }
                } else {
                    RecogKitUtils.clearRecogKitRecognitionSet(recogManager.getRecogKitAndroid());
                    if (!this.recognitionActive) {
                        break reportConflict;
                    }
                }
                int i5 = flowCounter + 83;
                flowToggle = i5 % 128;
                int i6 = i5 % 2 == 0 ? 1 : 0;
                // The fallback changes faceAuthMode only; the scan continues without an error.
                faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
                if (i6 != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            char c = (char) (4001 - (android.os.Process.myTid() >> 22));
            int i5 = 1070 - TextUtils.indexOf("", '0', 0);
            int i6 = KeyEvent.normalizeMetaState(0) + 119;
            Object[] os = new Object[1];
            decodeString(c, i5, i6, os);
            failScan(((String) os[0]).intern());
            return;
        }
        // A non-empty list trains the recogniser directly.
        RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), recognitionSet);
    }


    /**
     * This is a one-shot timer. It fires once after delaySeconds, waits on the background
     * scheduler, and delivers on the main thread. Keeping the Disposable allows the pending timer
     * to be cancelled: each call cancels a timer still pending from an earlier call before storing
     * the new one, and onDestroy cancels the pending one.
     */
    private void startDelayTimer(boolean useLivenessResult, int delaySeconds) {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        int i1 = flowToggle + 13;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            timerDisposable = Observable.timer(delaySeconds, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> onDelayTimer(useLivenessResult, time), error -> logError(error));
            int i2 = flowToggle + 99;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        timerDisposable = Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> onDelayTimer(useLivenessResult, time), error -> logError(error));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Selector -1770101001 + 1770101002 = 1. Example: GET_READY starts a 2-second delay with true,
     * so detection resumes with no shutter timer; lenses start 3 seconds with false, so the
     * shutter timer is rescheduled.
     */
    private void onDelayTimer(boolean useLivenessResult, Long responseTime) {
        dispatch(new Object[]{this, Boolean.valueOf(useLivenessResult), responseTime}, -1770101001, 1770101002,
                System.identityHashCode(this));
    }


    /**
     * Second step of HYBRID in dispatch case 14: it logs in with a template taken from the frame
     * only when liveness is present and not a spoof. The score slot is always -1.
     */
    private SingleSource matchAfterLiveness(FaceProcessingUtils.DetectionData data, ResponseLiveness liveness) {
        int i = flowCounter + 95;
        flowToggle = i % 128;
        if (i % 2 != 0) {
            if (liveness.getLivenessScore() != -1.0 && !isSpoofAttempt(liveness.getLivenessScore())) {
                // A null template from the frame makes loadFaceLogin throw IllegalStateException
                // while this zip is being built.
                Single single = Single.zip((Single) dispatch(new Object[]{this, data,
                        RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), data)},
                        433334067, -433334063, System.identityHashCode(this)), Single.just(-1.0F), Single.just(liveness),
                        Triple::new);
                int i1 = flowCounter + 73;
                flowToggle = i1 % 128;
                int i2 = i1 % 2;
                return single;
            }
            return Single.zip(Single.just(new ResponseFaceLogin(defaultLoginId)), Single.just(-1.0F),
                    Single.just(liveness), Triple::new);
        }
        liveness.getLivenessScore();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Device-environment check merged into onIdealCaptureEnvironmentFound. In capture-only mode it
     * completes at once, leaving only the face flow.
     */
    private Observable<Boolean> checkDeviceEnvironment() {
        int i = flowToggle + 79;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
                return Observable.empty();
            }
            // An error also publishes an ERROR result through handleUnsafeEnvironment before
            // reaching the merged error consumer.
            Observable<Boolean> observable = isDeviceEnvironmentSafe()
                    .toObservable().doOnError(error -> handleUnsafeEnvironment(error));
            int i1 = flowCounter + 95;
            flowToggle = i1 % 128;
            if (i1 % 2 != 0) {
                return observable;
            }
            try {
                int i2 = 36 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        IncodeWelcome.getInstance().isCaptureOnlyMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Ignores the success response and re-emits the original face response, so the stream carries
     * the same value after the manual-check request.
     */
    private static ObservableSource toAddFaceObservable(ResponseAddFace faceLoginResp,
                                                        ResponseSuccess livenessResponseStatus) {
        int i = flowCounter + 103;
        flowToggle = i % 128;
        int i1 = i % 2;
        Observable observable = Observable.just(faceLoginResp);
        int i2 = flowToggle + 25;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * LOCAL liveness uploads through the video-selfie endpoint; every other mode uses uploadFace.
     */
    private Observable<ResponseAddFace> addFaceForMode(SelfieScan.LivenessDetectionMode livenessDetectionMode,
                                            FaceProcessingUtils.DetectionData detectionData) {
        int i = flowToggle + 35;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            switch (livenessDetectionMode) {
                case LOCAL:
                    return addFaceWithVideo(detectionData);
                default: {
                    Observable<ResponseAddFace> observable = uploadFace(detectionData);
                    int i1 = flowToggle + 81;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                    return observable;
                }
            }
        }
        livenessDetectionMode.ordinal();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * LOGIN flow: it runs dispatch case 14 on mDetectionScheduler and hands the Triple to
     * handleFaceLoginResult on success.
     */
    private Single<?> authenticateFace(final FaceProcessingUtils.DetectionData detectionData) {
        int i = flowCounter + 123;
        flowToggle = i % 128;
        int i1 = i % 2;
        Single single = Single.just(detectionData)
                .observeOn(mDetectionScheduler)
                .flatMap(data -> checkLiveness(data))
                .doOnSuccess(tuple -> handleFaceLoginResult(detectionData, (Triple) tuple));
        int i2 = flowToggle + 13;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return single;
        }
        try {
            int i3 = 35 / 0;
            return single;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Dispatch default case, reached through errorFace: shows the no-network UI when needed and
     * turns the error into a ResponseAddFace with a mapped error code.
     */
    private static Object handleAddFaceError(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        Throwable error = (Throwable) args[1];
        int counter = SelfiePresenter.flowCounter;
        int i1 = counter + 87;
        flowToggle = i1 % 128;
        handled: {
            if (i1 % 2 == 0) {
                boolean noConnectivity = error instanceof NoConnectivityException;
                try {
                    int i2 = 38 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (noConnectivity) {
                    presenter.view.showNoNetworkMessage();
                    presenter.view.onInternetUnavailable();
                    break handled;
                }
            } else if (error instanceof NoConnectivityException) {
                presenter.view.showNoNetworkMessage();
                presenter.view.onInternetUnavailable();
                break handled;
            }
            // Errors other than NoConnectivityException and UnknownHostException show the
            // no-network UI only if the device currently has no network. For example, a timeout
            // while connected only sets the code.
            if (!(error instanceof UnknownHostException)) {
                counter += 111;
                flowToggle = counter % 128;
                int i2 = counter % 2;
                if (!ConnectivityInterceptor.isNetworkAvailable(presenter.view.getContext())) {
                    presenter.view.showNoNetworkMessage();
                    presenter.view.onInternetUnavailable();
                }
            } else {
                presenter.view.showNoNetworkMessage();
                presenter.view.onInternetUnavailable();
            }
        }
        // A fresh response carries only the mapped code, so handleFaceResult and the enroll
        // handler see an error response.
        ResponseAddFace face = new ResponseAddFace();
        face.setCode(ErrorUtils.errorCode(error));
        return face;
    }


    // Counters driving the control-flow checks of the string decoder
    private static int decodeCounter;

    private static int decodeMirror;

    private static int flowMirror;

    private static long decodeKey;


    private float thresholdC;

    private float thresholdB;

    /**
     * thresholdA is the inclusive cut-off in checkScoreThreshold (liveness and HYBRID similarity);
     * thresholdB is the strict cut-off in isAboveThreshold. Both are sent with liveness stats.
     */
    private float thresholdA;


    private boolean shutterTimerActive = false;

    private boolean captureEnabled = false;


    private boolean shouldProcess = true;


    /**
     * Written by updateState together with the frame counter reset.
     */
    private FaceProcessingUtils.FaceProcessingState detectionState = FaceProcessingUtils.FaceProcessingState.EMPTY;


    /**
     * Clears frameCounter and records the new state. resetAfterEnrollError uses it to return to
     * NO_FACE.
     */
    private void updateState(FaceProcessingUtils.FaceProcessingState state) {
        int next = flowCounter + 103;
        flowMirror = next % 128;
        if (next % 2 == 0) {}
        frameCounter.set(0);
        detectionState = state;
        int after = flowCounter + 1;
        flowMirror = after % 128;
        int afterParity = after % 2;
    }


    /**
     * Strictly greater than thresholdB. Example: with thresholdB 0.5, a level of 0.5 returns
     * false, while 0.51 returns true.
     */
    private boolean isAboveThreshold(double matchLevel) {
        if (!(matchLevel > thresholdB)) {
            int next = flowMirror + 41;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowCounter + 79;
        flowMirror = next % 128;
        int parity = next % 2;
        return true;
    }


    /**
     * Sends liveness statistics on io: an empty errorId inserts a new record, and any other
     * errorId updates that record.
     */
    private void submitLivenessStat(String errorId, FaceProcessingUtils.DetectionData result,
                                    float livenessLight1, float livenessLight2,
                                    String matchLevel, String detectionType,
                                    float notPresentThreshold, float eyeClosenessThreshold) {
        final CompositeDisposable subscriptions = new CompositeDisposable();

        if (errorId.isEmpty()) {
            int next = flowMirror + 23;
            flowCounter = next % 128;
            int parity = next % 2;
            subscriptions.add(getRepository().insertLivenessStat(livenessLight1, livenessLight2, this.thresholdA, this.thresholdB,
                    notPresentThreshold, eyeClosenessThreshold, result, matchLevel, detectionType, faceAuthMode)
                    .subscribeOn(Schedulers.io()).doOnSubscribe(subscriptions::add)
                    .subscribe(success -> logLivenessSuccess(success), e -> logFailure(e)));
            int after = flowMirror + 115;
            flowCounter = after % 128;
            int afterParity = after % 2;
            return;
        }

        IncodeWelcomeRepository repository = getRepository();
        float thresholdA = this.thresholdA;
        float thresholdB = this.thresholdB;
        SelfieScan.FaceAuthMode mode = faceAuthMode;
        // The update passes true for the hybrid flag only in HYBRID auth mode.
        subscriptions.add(repository.updateLivenessStat(errorId, thresholdA, thresholdB, notPresentThreshold, eyeClosenessThreshold,
                result, matchLevel, mode == SelfieScan.FaceAuthMode.HYBRID, livenessLight2, mode).subscribeOn(Schedulers.io())
                .doOnSubscribe(subscriptions::add)
                .subscribe(success -> logLivenessSuccess(success), e -> logFailure(e)));
        int next = flowCounter + 83;
        flowMirror = next % 128;
        int parity = next % 2;
    }


    /**
     * Error consumer for liveness stat uploads; it logs the throwable with a decoded message.
     */
    private static void logFailure(Throwable throwable) {
        int next = flowMirror + 83;
        flowCounter = next % 128;
        int parity = next % 2;
        char seed = (char) TextUtils.getOffsetBefore("", 0);
        int offset = 608 - TextUtils.getTrimmedLength("");
        int length = 25 - android.os.Process.getGidForName("");
        Object[] message = new Object[1];
        decodeString(seed, offset, length, message);
        Timber.i(throwable, ((String) message[0]).intern());
        int after = flowCounter + 95;
        flowMirror = after % 128;
        int afterParity = after % 2;
    }


    /**
     * Fetches the FACE template of SELFIE origin for the login token, then stores it locally
     * through saveFace on the main thread.
     */
    private void loadFaceTemplate(ResponseFaceLogin login) {
        int next = flowMirror + 125;
        flowCounter = next % 128;
        int parity = next % 2;
        SelfiePresenter presenter = this;
        disposables.add(getRepository()
                .getFaceTemplate(login.token, TemplateType.FACE.getValue(), TemplateOrigin.SELFIE.getValue(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(template -> presenter.saveFace(login, template), e -> logError(e)));
        int after = flowCounter + 57;
        flowMirror = after % 128;
        if (after % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    // Forwarded through the class dispatcher
    private boolean isFrameValid(Bitmap frame, final float threshold) {
        // Selector -1789898081 + 1789898090 = 9 runs the darkness check directly, without the
        // LIGHT_TOO_DARK logging that checkLighting adds.
        return (Boolean) dispatch(new Object[]{this, frame, Float.valueOf(threshold)}, -1789898081, 1789898090,
                System.identityHashCode(this));
    }



    /**
     * Runs full detection on a preview frame. Only on FACE_DETECTED does it stop the shutter timer
     * and save both the full frame and the cropped face under decoded file names.
     */
    private FaceProcessingUtils.DetectionData toDetectionData(Bitmap inputBitmap) throws IOException {
        int next = flowMirror + 55;
        flowCounter = next % 128;
        int parity = next % 2;
        FaceProcessingUtils.DetectionData data = getSelfieDetectionResult(inputBitmap, false);
        if (data.detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
            stopAutoShutterTimer();

            Bitmap detectedBitmap = data.bitmap;
            File imagesDirectory = getRepository().getImagesDirectory();
            char fileSeed = (char) (33726 - TextUtils.getOffsetBefore("", 0));
            int fileOffset = 1053 - TextUtils.indexOf("", '0', 0, 0);
            int fileLength = TextUtils.indexOf("", '0', 0) + 18;
            Object[] fileName = new Object[1];
            decodeString(fileSeed, fileOffset, fileLength, fileName);
            BitmapUtils.saveBitmapToFile(detectedBitmap, imagesDirectory, ((String) fileName[0]).intern());
            // The crop is recycled right after saving; the full-frame bitmap stays in the returned
            // data for the upload and login flows.
            final Bitmap crop =  BitmapUtils.cropFaceFromBitmap(data.bitmap, data.face);
            File cropDirectory = getRepository().getImagesDirectory();
            char cropSeed = (char) (57614 - (ViewConfiguration.getLongPressTimeout() >> 16));
            int cropOffset = 247 - View.MeasureSpec.getSize(0);
            int cropLength = 6 - TextUtils.getCapsMode("", 0, 0);
            Object[] cropName = new Object[1];
            decodeString(cropSeed, cropOffset, cropLength, cropName);
            BitmapUtils.saveBitmapToFile(crop, cropDirectory, ((String) cropName[0]).intern());
            crop.recycle();
            int after = flowCounter + 87;
            flowMirror = after % 128;
            int afterParity = after % 2;
        }
        return data;
    }


    /**
     * Callback for getSinglePreviewFrame in takePicture: the frame goes to the bus, whose
     * subscriber from subscribeToBitmaps saves and reports it.
     */
    private void onFrameCaptured(final Bitmap frame) {
        int next = flowMirror + 53;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            // Until bitmapBus is set, captured frames are dropped rather than queued.
            if (bitmapBus != null) {
                bitmapBus.onNext(frame);
            }
        } else {
            PublishSubject<Bitmap> bitmapBus = this.bitmapBus;
            try {
                int quotient = 54 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (bitmapBus != null) {
                this.bitmapBus.onNext(frame);
            }
        }
        int after = flowCounter + 5;
        flowMirror = after % 128;
        int afterParity = after % 2;
    }


    /**
     * Saves the taken picture twice under two decoded names and wraps it without running
     * getSelfieDetectionResult.
     */
    private FaceProcessingUtils.DetectionData createDetectionData(final Bitmap selfie) throws IOException {
        File imagesDirectory = getRepository().getImagesDirectory();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char fileSeed = (char) (33726 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        int fileOffset = 1054 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int fileLength = TextUtils.indexOf("", "", 0) + 17;
        Object[] fileName = new Object[1];
        decodeString(fileSeed, fileOffset, fileLength, fileName);
        BitmapUtils.saveBitmapToFile(selfie, imagesDirectory, ((String) fileName[0]).intern());
        File secondDirectory = getRepository().getImagesDirectory();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char secondSeed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 57613);
        int secondOffset = 247 - Color.red(0);
        int secondLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
        Object[] secondFileName = new Object[1];
        decodeString(secondSeed, secondOffset, secondLength, secondFileName);
        BitmapUtils.saveBitmapToFile(selfie, secondDirectory, ((String) secondFileName[0]).intern());

        FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(selfie);
        int next = flowCounter + 57;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            return data;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Tells the view the capture finished, passing the cropped and full-frame paths from the
     * repository.
     */
    private void notifyCaptureComplete() {
        int next = flowCounter + 91;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            view.onSelfieCaptureComplete(croppedPath(), fullFramePath());
            int after = flowMirror + 27;
            flowCounter = after % 128;
            if (after % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        view.onSelfieCaptureComplete(croppedPath(), fullFramePath());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    // Forwarded through the class dispatcher
    private boolean isFrameUsable(Bitmap bitmap) {
        // Selector 695775220 + -695775208 = 12 runs checkLighting, the filter at the head of
        // processPreviewFrame.
        return (Boolean) dispatch(new Object[]{this, bitmap}, 695775220, -695775208, System.identityHashCode(this));
    }


    // Decodes a string from the encoded table; the helper methods it needs are resolved reflectively and cached
    private static void decodeString(char seed, int offset, int length, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // values holds one decoded long per output position before the chars are built.
            long[] values = new long[length];
            state.index = 0;
            int step = decodeCounter + 83;
            decodeMirror = step % 128;
            int parity = step % 2;
            while (true) {
                int index = state.index;
                Throwable failure;
                invokeFailed: {
                    // After every position is filled, the longs are narrowed to chars and joined
                    // into the output string.
                    if ((index < length ? 1 : 0) == 0) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if ((position < length ? 0 : 1) != 0) {
                                out[0] = new String(chars);
                                return;
                            }
                            int charStep = decodeCounter + 35;
                            decodeMirror = charStep % 128;
                            if (charStep % 2 == 0) {
                                chars[position] = (char) (int) values[position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = ReflectCache.methodCache;
                                    Object method = cache.get(-788874457);
                                    if (method == null) {
                                        Class helperClass = (Class) ReflectCache.loadClass(KeyEvent.getDeadChar(0,
                                                0) + 1652, TextUtils.indexOf("", "") + 19,
                                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeString(first, second, (byte) (second - 1), name);
                                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(-788874457, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                try {
                                    throw null;
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            chars[position] = (char) (int) values[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ReflectCache.methodCache;
                                Object method = cache.get(-788874457);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectCache.loadClass(1652
                                            - Gravity.getAbsoluteGravity(0, 0), KeyEvent.normalizeMetaState(0) + 19,
                                            (char) View.resolveSizeAndState(0, 0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeString(first, second, (byte) (second - 1), name);
                                    method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-788874457, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        // Each position reads the table at offset + index, so the caller's offset
                        // and length choose a slice of encodedChars.
                        char encoded = encodedChars[offset + index];
                        Map cache;
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            cache = ReflectCache.methodCache;
                            // Reflected helpers are cached in ReflectCache.methodCache under fixed
                            // int keys, so each one is looked up once and reused.
                            Object method = cache.get(1653686683);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int classId = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1651;
                                int nameLength = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class helperClass = (Class) ReflectCache.loadClass(classId, nameLength,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) (second - 1), name);
                                method = helperClass.getMethod((String) name[0], int.class);
                                cache.put(1653686683, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invokeFailed;
                        }
                        long position = state.index;
                        long key = SelfiePresenter.decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = key;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = cache.get(1765306391);
                            if (method == null) {
                                int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2466;
                                int nameLength = TextUtils.indexOf("", "") + 45;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class helperClass = (Class) ReflectCache.loadClass(classId, nameLength,
                                        (char) (35595
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                                Class[] paramTypes = new Class[4];
                                Class<Long> longType = long.class;
                                paramTypes[0] = longType;
                                paramTypes[1] = longType;
                                paramTypes[2] = longType;
                                paramTypes[3] = int.class;
                                method = helperClass.getMethod("a", paramTypes);
                                cache.put(1765306391, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break invokeFailed;
                        }
                        values[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = cache.get(-788874457);
                            if (method == null) {
                                Class helperClass = (Class) ReflectCache.loadClass(TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 1653, 19 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) (android.os.Process.myTid() >> 22));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) (second - 1), name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-788874457, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The loop moves on only because the cached helper advances
                            // state.index; nothing else here changes it.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                // Reflection wraps helper failures, so the cause is rethrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable error) {
            // Any failure leaves as an unchecked exception through sneakyThrow.
            throw rethrowUnchecked(error);
        }
    }


    /**
     * Alternate login flow: resolveFaceLogin on mDetectionScheduler, then handleLoginResult on
     * success.
     */
    private Single<?> startDetection(FaceProcessingUtils.DetectionData data) {
        int next = flowMirror + 81;
        flowCounter = next % 128;
        int parity = next % 2;
        SelfiePresenter presenter = this;
        Single detection = Single.just(data).observeOn(mDetectionScheduler).flatMap(detected -> presenter.resolveFaceLogin(data, detected))
                .doOnSuccess(result -> presenter.handleLoginResult(data, (Triple) result));
        int after = flowMirror + 111;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            return detection;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Dispatch case 2, shared by isLiveEnough and the HYBRID match. It returns TRUE when the score
     * is at least thresholdA; for example, with thresholdA 0.6, a score of 0.59 gives FALSE.
     */
    private static Object checkScoreThreshold(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        float score = ((Number) args[1]).floatValue();
        int flowCounter = SelfiePresenter.flowCounter;
        int next = flowCounter + 95;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            if (score >= presenter.thresholdA) {
                flowCounter += 3;
                flowMirror = flowCounter % 128;
                int parity = flowCounter % 2;
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        float thresholdA = presenter.thresholdA;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static byte[] keyBytes;

    private static int keyOffset;

    private static int sequenceState;

    private static int sequenceCursor;

    /**
     * Sent as the boolean flag in the encrypted-image one-to-one login.
     */
    private boolean streamCorrupted;

    /**
     * Crop scale for the MagicCrop built in detectSpoof.
     */
    private float cropScale;

    private boolean retryFlag;

    private boolean sessionFlag;

    private int phaseIndex = 0;


    /**
     * Stores the downloaded template locally with the login's customer id, so later LOCAL logins
     * can match against it.
     */
    private void saveFace(ResponseFaceLogin login, ResponseFaceTemplate template) {
        FaceInfo info = new FaceInfo(0L, template.getTemplateData(),
                (String) ResponseFaceTemplate.dispatch(new Object[]{template}, -1697239466, 1697239466,
                System.identityHashCode(template)), login.customerId);
        getRepository().addFace(info);
        int i = sequenceState + 85;
        sequenceCursor = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            try {
                int i1 = 79 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }


    /**
     * Selector 1163656759 + -1163656749 = 10.
     */
    private static void notifyFlag(Boolean flag) {
        dispatch(new Object[]{flag}, 1163656759, -1163656749, (int) System.currentTimeMillis());
    }


    /**
     * Selector 1704507488 + -1704507482 = 6 runs invokeRunnable, which runs the retry immediately.
     */
    private static void scheduleRunnable(Runnable runnable, Long l) {
        dispatch(new Object[]{runnable, l}, 1704507488, -1704507482, (int) System.currentTimeMillis());
    }


    /**
     * Ends the scan on the view with an IllegalStateException carrying the given message.
     */
    private void failScan(String message) {
        view.onFaceScanFailed(new IllegalStateException(message));
        int i = sequenceCursor + 91;
        sequenceState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    private static void logDecodedError(Throwable th) {
        int i = sequenceCursor + 71;
        sequenceState = i % 128;
        int i1 = i % 2;
        char c = (char) Color.blue(0);
        int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 657;
        int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        Timber.i(th, ((String) os[0]).intern());
        int i4 = sequenceCursor + 21;
        sequenceState = i4 % 128;
        int i5 = i4 % 2;
    }


    /**
     * Selector 2: checkScoreThreshold against thresholdA, inclusive. isSpoof negates it.
     */
    private boolean isLiveEnough(float f) {
        return (Boolean) dispatch(new Object[]{this, Float.valueOf(f)}, 1392376500, -1392376498,
                System.identityHashCode(this));
    }


    /**
     * Encrypted-image one-to-one login: base64 image plus an HMAC over the image and timestamp, no
     * template. Signing errors return Single.error, and network errors become an empty
     * ResponseFaceLogin.
     */
    private Single<ResponseFaceLogin> loginFace(@NonNull FaceProcessingUtils.DetectionData detectionData) {
        long currentTimeMillis = System.currentTimeMillis();
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        String encryptedData;
        try {
            encryptedData = SecurityUtils.interleave(base64FromBitmap,
                    SecurityUtils.hmacHex(new StringBuilder().append(base64FromBitmap)
                    .append(currentTimeMillis).toString(), SecurityUtils.getDecodedBytes()));
        } catch (Exception e) {
            char c = (char) (39002 - View.MeasureSpec.getMode(0));
            int i = 292 - (ViewConfiguration.getTapTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21;
            Object[] os = new Object[1];
            decodeString(c, i, i1, os);
            Timber.i(e, ((String) os[0]).intern());
            return Single.error(e);
        }
        int i = sequenceState + 73;
        sequenceCursor = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = getRepository();
        String source = metadataSource;
        Map<String, Float> faceMetrics = FaceProcessingUtils.getFaceCoordinates(detectionData);
        boolean corrupted = streamCorrupted;
        Intent intent = this.intent;
        char c = (char) (View.resolveSize(0, 0) + 2599);
        int i2 = 314 - TextUtils.indexOf("", "");
        int i3 = Color.red(0) + 20;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        Single<ResponseFaceLogin> login = repository.loginFaceOneToOne(source, encryptedData, faceMetrics, null, corrupted,
                intent.getStringExtra(((String) os[0]).intern()), currentTimeMillis).onErrorReturnItem(new ResponseFaceLogin());
        int i4 = sequenceState + 81;
        sequenceCursor = i4 % 128;
        if ((i4 % 2 == 0 ? 79 : 75) == 75) {
            return login;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Dispatch case 6: runs the runnable; the timer tick value is ignored.
     */
    private static Object invokeRunnable(Object[] objArr) {
        Runnable runnable = (Runnable) objArr[0];
        Long l = (Long) objArr[1];
        int i = sequenceCursor + 57;
        sequenceState = i % 128;
        int i1 = i % 2;
        runnable.run();
        int i2 = sequenceState + 65;
        sequenceCursor = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            try {
                int i3 = 81 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }


    /**
     * Reports LIGHT_TOO_DARK to the view and records it as a state event.
     */
    private void onLightTooDark() {
        int i = sequenceCursor + 95;
        sequenceState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            SelfieContract.View view = this.view;
            FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK;
            view.onDetectionResult(state);
            showStateHint(state);
            int i1 = sequenceState + 61;
            sequenceCursor = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        SelfieContract.View view = this.view;
        FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK;
        view.onDetectionResult(state);
        showStateHint(state);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Local spoof score for the frame as a ResponseLiveness. Recogniser errors are logged and give
     * -1, and a missing recogniser throws IllegalStateException at call time.
     */
    private Single<ResponseLiveness> detectSpoof(FaceProcessingUtils.DetectionData data) {
        int i = sequenceState + 105;
        sequenceCursor = i % 128;
        l1: {
            if ((i % 2 == 0 ? 39 : 14) != 39) {
                if (recogManager.getRecogKitAndroid() == null) {
                    break l1;
                }
            } else {
                RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();
                try {
                    int i1 = 62 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (recogKitAndroid == null) {
                    break l1;
                }
            }
            float f = -1.0F;
            FaceProcessingUtils.FaceLandmarksState faceLandmarksState = data.faceLandmarksState;
            Bitmap bitmap = data.bitmap;
            float cropScale = this.cropScale;
            MagicCrop crop = new MagicCrop(faceLandmarksState, bitmap, true, cropScale);
            l2: {
                try {
                    f = recogManager.getFacePadKitAndroid().detectSpoof(data.bitmap, crop.getCroppedBitmap(), 1);
                } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
                    Timber.e(e);
                    break l2;
                }
                int i1 = sequenceState + 11;
                sequenceCursor = i1 % 128;
                int i2 = i1 % 2;
            }
            return Single.just(new ResponseLiveness(f));
        }
        char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        int i1 = 204 - Gravity.getAbsoluteGravity(0, 0);
        int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 43;
        Object[] os = new Object[1];
        decodeString(c, i1, i2, os);
        String message = ((String) os[0]).intern();
        throw new IllegalStateException(message);
    }


    /**
     * Dispatch case 11: with a metadata source it uses the encrypted-image one-to-one login, and
     * without one it uses loginOneTwoN.
     */
    private static Object selectLogin(Object[] objArr) {
        SelfiePresenter presenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) objArr[1];
        int i = sequenceState + 31;
        sequenceCursor = i % 128;
        if ((i % 2 == 0 ? 98 : 6) == 6) {
            if ((presenter.hasNoMetadataSource() ? 40 : 86) != 40) {
                return presenter.loginFace(data);
            }
            int i1 = sequenceCursor + 77;
            sequenceState = i1 % 128;
            int i2 = i1 % 2;
            return presenter.loginOneTwoN(data);
        }
        presenter.hasNoMetadataSource();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    private boolean hasNoMetadataSource() {
        int state = SelfiePresenter.sequenceState;
        int i = state + 39;
        sequenceCursor = i % 128;
        if (i % 2 != 0) {
            if ((metadataSource == null ? 9 : 88) != 9) {
                return false;
            }
            state += 81;
            sequenceCursor = state % 128;
            int i1 = state % 2;
            return true;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    // Decodes an obfuscated string from keyBytes into os[0].
    private static void decodeString(byte b1, byte b2, byte b3, Object[] os) {
        // Builds b2 * 3 + 1 bytes. The first byte is b1 * 3 + 98, each next byte subtracts the
        // keyBytes entry at a running index that starts at b3 + 4, and String(byte[], int) with
        // high byte 0 turns them into a string.
        int i = b3 + 4;
        byte[] bs = keyBytes;
        int i1 = b2 * 3 + 1;
        int i2 = b1 * 3 + 98;
        byte[] bs1 = new byte[i1];
        int i3 = i1 - 1;
        int i4;
        if (bs == null) {
            i2 = i3 + -i;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i++;
            bs1[i4] = (byte) i2;
            int i5 = i4 + 1;
            if (i4 == i3) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b4 = bs[i];
            i4 = i5;
            i2 += -b4;
        }
    }


    /**
     * Runs checkMask on mDetectionScheduler for the frame as it passes through.
     */
    private Observable<?> observeDetection(FaceProcessingUtils.DetectionData detectionData) {
        int i = sequenceCursor + 37;
        sequenceState = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        Observable<FaceProcessingUtils.DetectionData> observable = Observable.just(detectionData);
        if (i1 == 1) {
            return observable.observeOn(AndroidSchedulers.mainThread()).observeOn(mDetectionScheduler)
                    .doOnNext(data -> checkMask(data));
        }
        observable.observeOn(AndroidSchedulers.mainThread()).observeOn(mDetectionScheduler)
                .doOnNext(data -> checkMask(data));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    @NonNull
    private String fullFramePath() {
        int i = sequenceCursor + 79;
        sequenceState = i % 128;
        int i1 = i % 2;
        String fullFrameSelfiePath = getRepository().getFullFrameSelfiePath();
        int i2 = sequenceState + 103;
        sequenceCursor = i2 % 128;
        if ((i2 % 2 == 0 ? 39 : 4) != 39) {
            return fullFrameSelfiePath;
        }
        try {
            int i3 = 62 / 0;
            return fullFrameSelfiePath;
        } catch (Throwable e) {
            throw e;
        }
    }


    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 148;
    }


    private SingleSource checkLiveness(FaceProcessingUtils.DetectionData detectionData) {
        // Selector -1165388671 + 1165388685 = 14 builds the Triple for the current faceAuthMode.
        return (SingleSource) dispatch(new Object[]{this, detectionData}, -1165388671, 1165388685, System.identityHashCode(this));
    }


    @NonNull
    private String croppedPath() {
        int i = sequenceCursor + 119;
        sequenceState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return getRepository().getCroppedSelfiePath();
        }
        getRepository().getCroppedSelfiePath();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Only in test mode: schedules retryScan on the main thread after 2000 ms. Outside test mode
     * nothing is scheduled, so checkFace's retry path just ends the stream.
     */
    private void scheduleRetry() {
        int i = sequenceCursor + 31;
        sequenceState = i % 128;
        if (i % 2 == 0) {
            if ((IncodeWelcome.getInstance().isTestMode() ? 73 : 93) != 93) {
                int i1 = sequenceState + 61;
                sequenceCursor = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                    Runnable schedule = () -> retryScan();
                    disposables.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> scheduleRunnable(schedule, aLong), error -> runOnError(schedule, error)));
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                Runnable schedule = () -> retryScan();
                disposables.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> scheduleRunnable(schedule, aLong), error -> runOnError(schedule, error)));
            }
            int i1 = sequenceCursor + 13;
            sequenceState = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        IncodeWelcome.getInstance().isTestMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    private void submitDetection(FaceProcessingUtils.DetectionData detectionData) {
        // Selector 403519890 + -403519883 = 7 publishes the frame's state.
        dispatch(new Object[]{this, detectionData}, 403519890, -403519883, System.identityHashCode(this));
    }


    /**
     * Uploads through the video-selfie endpoint with the face coordinates, flagging lenses when
     * the frame's state is LENSES_DETECTED. Errors and results follow the same errorFace and
     * verifyFace steps as uploadFace.
     */
    private Observable<ResponseAddFace> addFaceWithVideo(FaceProcessingUtils.DetectionData detectionData) {
        return getRepository()
                .addFaceVideoSelfie(BitmapUtils.getBase64FromBitmap(detectionData.bitmap),
                        FaceProcessingUtils.getFaceCoordinates(detectionData),
                        detectionData.detectionResultState == FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED)
                .onErrorReturn(this::errorFace)
                .flatMap(this::verifyFace);
    }

    /**
     * Ends the current stream without a value after scheduling a retry.
     */
    private Observable<ResponseAddFace> retryWithFace() {
        scheduleRetry();
        return Observable.empty();
    }

    private void skipCurrentValidationPhase() {
        skipCurrentValidationPhase++;
    }

    /**
     * Writes one info log with the decoded format, transaction id, customer id, scores, modes and
     * face coordinates.
     */
    private void logAuthentication(String transactionId, FaceProcessingUtils.DetectionData detectionData, float confidence,
                                   float liveness, String message, String customerId, SelfieScan.FaceAuthMode authMode,
                                   SelfieScan.Mode scanMode) {
        Timber.i(message, transactionId, customerId, confidence, liveness, authMode, scanMode,
                FaceProcessingUtils.getFaceCoordinates(detectionData));
    }

    private ResponseAddFace errorFace(Throwable ignore) {
        // Selector 1693212963 + -1693212963 = 0 falls to the default case, handleAddFaceError.
        return (ResponseAddFace) dispatch(new Object[]{this, ignore}, 1693212963, -1693212963, System.identityHashCode(this));
    }


    /**
     * One-to-N login sending only a template taken from the frame (null if none), plus the intent
     * extra. Errors become an empty ResponseFaceLogin.
     */
    private Single<ResponseFaceLogin> loginOneTwoN(FaceProcessingUtils.DetectionData detectionData) {
        int i = sequenceCursor + 31;
        sequenceState = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        String template = null;
        if (i1 != 1) {
            TemplateModel templateFromDetectionData = RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(),
                    detectionData);
            if ((templateFromDetectionData != null ? 1 : 0) == 1) {
                int i2 = sequenceState + 25;
                sequenceCursor = i2 % 128;
                int i3 = i2 % 2;
                template = templateFromDetectionData.getTemplate();
            }
            IncodeWelcomeRepository repository = getRepository();
            Intent intent = this.intent;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2599);
            int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 314;
            int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 21;
            Object[] os = new Object[1];
            decodeString(c, i2, i3, os);
            Single<ResponseFaceLogin> login = repository.loginFaceOneToNLocalLiveness(template,
                    intent.getStringExtra(((String) os[0]).intern())).onErrorReturnItem(new ResponseFaceLogin());
            int i4 = sequenceCursor + 93;
            sequenceState = i4 % 128;
            int i5 = i4 % 2;
            return login;
        }
        RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), detectionData);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Attempts allowed before handleAddFaceResponse stops rejecting scores; once
     * enrollAttemptCount reaches maxEnrollAttempts, every response completes enrolment.
     */
    private int enrollAttemptCount = 0;

    private int maxEnrollAttempts;

    /**
     * Crop scale used by the crop-state and blur checks in getSelfieDetectionResult.
     */
    private float cropSensitivity;

    private boolean closedEyesCheckEnabled;

    private float sensitivity;

    private boolean showProcessingText;

    private boolean autoCaptureEnabled = true;

    /**
     * Boxed flag set to TRUE by resetCapture; isManualCaptureMode unboxes it.
     */
    private Boolean manualCaptureMode = false;

    private boolean lensesCheckEnabled;

    private boolean maskCheckEnabled;

    /**
     * Set the first time GET_READY is shown, so the get-ready pause happens once per presenter.
     */
    private boolean getReadyShown;


    /**
     * Holds the capture-only environment check; onDestroy clears it.
     */
    private final CompositeDisposable environmentDisposables = new CompositeDisposable();


    /**
     * Dispatch case 8: decides between an enroll error and enroll completion. Responses with code
     * -2 are ignored.
     */
    private static Object handleAddFaceResponse(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        ResponseAddFace responseAddFace = (ResponseAddFace) objArr[1];
        if (-2 == responseAddFace.getCode()) {
            return null;
        }
        if (selfiePresenter.enrollAttemptCount < selfiePresenter.maxEnrollAttempts) {
            // While attempts remain, a started response or one without a score is reported as an
            // enroll error and detection is reset.
            if (responseAddFace.isStarted() || responseAddFace.getNumberValue() == -1.0) {
                selfiePresenter.view.onEnrollError(ErrorUtils.mapErrorCode(responseAddFace.getCode()));
                selfiePresenter.resetAfterEnrollError();
                return null;
            }
            int i = branchCounter + 115;
            branchState = i % 128;
            if (i % 2 == 0) {
                double score = responseAddFace.getNumberValue();
                boolean rejected;
                try {
                    int i2 = 20 / 0;
                    rejected = score >= 0.5;
                } catch (Throwable th) {
                    throw th;
                }
                if (rejected) {
                    selfiePresenter.view.onEnrollError(ErrorUtils.mapErrorCode(responseAddFace.getCode()));
                    selfiePresenter.resetAfterEnrollError();
                    return null;
                }
            } else if (responseAddFace.getNumberValue() >= 0.5) {
                selfiePresenter.view.onEnrollError(ErrorUtils.mapErrorCode(responseAddFace.getCode()));
                selfiePresenter.resetAfterEnrollError();
                return null;
            }
        }
        SelfieContract.View enrollView = selfiePresenter.view;
        double score = responseAddFace.getNumberValue();
        Boolean resultFlag = responseAddFace.getFlag();
        String enrollInfo = selfiePresenter.croppedPath();
        String enrollExtraInfo = selfiePresenter.fullFramePath();
        int mappedErrorCode;
        // The first code passed to onEnrollComplete is the mapped error only for started responses
        // and 0 otherwise; the last argument always carries the mapped code.
        if (responseAddFace.isStarted()) {
            int i = branchState + 5;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                ErrorUtils.mapErrorCode(responseAddFace.getCode());
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            mappedErrorCode = ErrorUtils.mapErrorCode(responseAddFace.getCode());
        } else {
            mappedErrorCode = 0;
        }
        enrollView.onEnrollComplete(score, resultFlag, enrollInfo, enrollExtraInfo, mappedErrorCode,
                ErrorUtils.mapErrorCode(responseAddFace.getCode()));
        return null;
    }


    /**
     * Logs a decoded message, clears the capturing flag and puts the state back to NO_FACE, which
     * also resets frameCounter.
     */
    private void resetAfterEnrollError() {
        int i = branchState + 49;
        branchCounter = i % 128;
        int i1 = i % 2;
        char c = (char) (KeyEvent.normalizeMetaState(0) + 9981);
        int i2 = 136 - View.resolveSizeAndState(0, 0, 0);
        int i3 = (ViewConfiguration.getTapTimeout() >> 16) + 30;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        Timber.d(((String) os[0]).intern());
        setProcessingInProgress(false);
        updateState(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        int i4 = branchState + 69;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
    }


    // Counters that drive the control-flow branches of this class.
    private static int branchCounter;

    private static int branchState;


    /**
     * Picks the text shown during processing: showProcessingText forces the processing string, and
     * otherwise the mode and the local settings decide between processing and uploading.
     */
    @Override
    public int getProcessingText() {
        int i;
        if (showProcessingText) {
            int i5 = branchState + 27;
            branchCounter = i5 % 128;
            int i6 = i5 % 2;
            return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
        }
        // Mode ordinals are mapped through SwitchMaps: LOGIN gives 1, MASK_CHECK 2 and ENROLL 3.
        switch (SwitchMaps.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[mode.ordinal()]) {
            case 1:
                // LOGIN with LOCAL auth always shows processing; otherwise LOCAL recognition
                // together with LOCAL liveness also shows processing.
                if (SelfieScan.FaceAuthMode.LOCAL.equals(this.faceAuthMode)) {
                    int i7 = branchState + 17;
                    int i8 = i7 % 128;
                    branchCounter = i8;
                    if (i7 % 2 != 0) {
                        i = com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                        try {
                            int i9 = 97 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        i = com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                    }
                    i8 += 79;
                    branchState = i8 % 128;
                    int i10 = i8 % 2;
                    return i;
                }
                if (SelfieScan.FaceRecognitionMode.LOCAL.equals(faceRecognitionMode)) {
                    int i11 = branchCounter + 29;
                    branchState = i11 % 128;
                    int i12 = i11 % 2;
                    if (SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessDetectionMode)) {
                        i = com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                        int i13 = branchState + 5;
                        branchCounter = i13 % 128;
                        int i14 = i13 % 2;
                        return i;
                    }
                }
                break;
            // MASK_CHECK always shows processing.
            case 2: {
                i = com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                int i15 = branchCounter + 91;
                branchState = i15 % 128;
                int i16 = i15 % 2;
                return i;
            }
            case 3:
                // ENROLL shows processing only with LOCAL liveness.
                if (SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessDetectionMode)) {
                    return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                }
                break;
            default:
                break;
        }
        // Every other combination falls through to the uploading text.
        return com.telrofen.welcome_sdk.R.string.onboard_sdk_selfie_uploading;
    }


    /**
     * The checks run in priority order: no face, position constraint, get-ready, head angle,
     * landmarks, lenses, mask, closed eyes, crop, blur. The first check that fails sets the state.
     * A true skipGetReady skips the get-ready step.
     */
    protected FaceProcessingUtils.DetectionData getSelfieDetectionResult(Bitmap bitmap, boolean skipGetReady) {
        FaceProcessingUtils.DetectionData detectionData = new FaceProcessingUtils.DetectionData(bitmap);
        Face currentTrackedFace = null;
        // MAX_VALUE marks that no head angle was measured for this frame.
        headYAngle = Float.MAX_VALUE;
        headZAngle = Float.MAX_VALUE;
        detectionData.detectedFaces = this.faceDetector.detect(detectionData.bitmap);
        FaceProcessingUtils.FaceProcessingState faceProcessingState;
        FaceProcessingUtils.FaceLandmarksState faceLandmarksState = null;
        // An empty face list gives NO_FACE on the normal branch.
        if (!(detectionData.detectedFaces.size() != 0)) {
            int i = branchCounter + 33;
            branchState = i % 128;
            if (i % 2 == 0) {
                faceProcessingState = FaceProcessingUtils.FaceProcessingState.EMPTY;
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            faceProcessingState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
        } else {
            // Only the first detected face is checked.
            Face face = (Face) detectionData.detectedFaces.get(0);
            headYAngle = face.yaw;
            headZAngle = face.roll;
            int width = detectionData.bitmap.getWidth();
            int height = detectionData.bitmap.getHeight();
            float f = (float) width;
            float f2 = face.rect.x / f;
            float f3 = (float) height;
            float f4 = face.rect.y / f3;
            float f5 = (face.rect.x + face.rect.width) / f;
            float f6 = (face.rect.y + face.rect.height) / f3;
            // Coordinates are normalised to the bitmap. Example: a 1000 x 800 bitmap with a face
            // at x 100, y 80, width 300, height 400 spans 0.1 to 0.4 and 0.1 to 0.6; with maxY 0.5
            // it gives FACE_NOT_IN_CONSTRAINT.
            if (this.facePositionConstraint != null && !(f2 >= this.facePositionConstraint.getMinX() && f5 <= this.facePositionConstraint.getMaxX() && f4 >= this.facePositionConstraint.getMinY() && f6 <= this.facePositionConstraint.getMaxY())) {
                float length = PointF.length(0.0F, 0.0F);
                char c = (char) (33825 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 471;
                int i3 = android.os.Process.getGidForName("") + 23;
                Object[] os = new Object[1];
                decodeString(c, i2, i3, os);
                Timber.d(((String) os[0]).intern());
                float complexToFloat = TypedValue.complexToFloat(0);
                char c1 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                float length1 = PointF.length(0.0F, 0.0F);
                int i4 = 493 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                int i5 = 36 - (android.os.Process.myPid() >> 22);
                Object[] os1 = new Object[1];
                decodeString(c1, i4, i5, os1);
                Timber.d(((String) os1[0]).intern(), this.facePositionConstraint);
                faceProcessingState = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
            } else if (!skipGetReady && shouldShowGetReady()) {
                faceProcessingState = FaceProcessingUtils.FaceProcessingState.GET_READY;
                this.getReadyShown = true;
                startDelayTimer(true, 2);
            } else {
                headYAngle = face.yaw;
                headZAngle = face.roll;
                // Either angle above 15 degrees fails the pose. Yaw is checked first: yaw 20 gives
                // FACE_ROTATED_RIGHT, while yaw 10 with roll 20 gives FACE_TILTED_LEFT and roll
                // -18 gives FACE_TILTED_RIGHT.
                if (Math.abs(headYAngle) > 15.0f || Math.abs(headZAngle) > 15.0f) {
                    if (Math.abs(headYAngle) > 15.0f) {
                        if (headYAngle > 0.0f) {
                            int i2 = branchState + 61;
                            branchCounter = i2 % 128;
                            int i3 = i2 % 2;
                            faceProcessingState = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT;
                        } else {
                            faceProcessingState = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
                            int i4 = branchState + 33;
                            branchCounter = i4 % 128;
                            int i5 = i4 % 2;
                        }
                    } else {
                        faceProcessingState = headZAngle > 0.0f ? FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT : FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT;
                    }
                    char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i2 = 386 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int i3 = (android.os.Process.myPid() >> 22) + 30;
                    Object[] os = new Object[1];
                    decodeString(c, i2, i3, os);
                    Timber.d(((String) os[0]).intern(), face.roll, face.yaw);
                } else {
                    // Landmarks are computed only once the pose passes, so faceLandmarksState
                    // stays null for earlier failures.
                    faceLandmarksState = FaceUtils.getLandmarkState(face);
                    if (faceLandmarksState.recognitionLandmarksDetected()) {
                        int i2 = branchCounter + 9;
                        branchState = i2 % 128;
                        int i3 = i2 % 2;
                        char c = (char) (47664 - View.getDefaultSize(0, 0));
                        int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 415;
                        int i5 = TextUtils.indexOf("", '0') + 41;
                        Object[] os = new Object[1];
                        decodeString(c, i4, i5, os);
                        Timber.d(((String) os[0]).intern(), face.rect.width, face.rect.height);
                        // One attribute detection feeds the lenses, mask and closed-eyes checks.
                        FaceAttributes detectFaceAttributes = detectFaceAttributes(this.recogManager, detectionData.bitmap, faceLandmarksState);
                        // Lenses are checked only when enabled. A hit also starts a 3-second delay
                        // that restarts detection with the shutter timer.
                        if (this.lensesCheckEnabled && faceHasLenses(detectFaceAttributes)) {
                            faceProcessingState = FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED;
                            startDelayTimer(false, 3);
                        } else if (this.maskCheckEnabled && faceHasMask(detectFaceAttributes)) {
                            faceProcessingState = FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
                        } else {
                            // Closed eyes return early with face left null.
                            if (this.closedEyesCheckEnabled) {
                                int i6 = branchState + 125;
                                branchCounter = i6 % 128;
                                int i7 = i6 % 2;
                                boolean eyesClosed = faceHasClosedEyes(detectFaceAttributes, faceLandmarksState);
                                if (i7 != 0) {
                                    try {
                                        int i8 = 0 / 0;
                                    } catch (Throwable th) {
                                        throw th;
                                    }
                                    if (eyesClosed) {
                                        faceProcessingState = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                                        detectionData.detectionResultState = faceProcessingState;
                                        detectionData.face = currentTrackedFace;
                                        detectionData.faceLandmarksState = faceLandmarksState;
                                        return detectionData;
                                    }
                                } else if (eyesClosed) {
                                    faceProcessingState = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                                    detectionData.detectionResultState = faceProcessingState;
                                    detectionData.face = currentTrackedFace;
                                    detectionData.faceLandmarksState = faceLandmarksState;
                                    return detectionData;
                                }
                            }
                            // A preview crop (no bitmap kept) decides the crop state; anything
                            // other than FACE_DETECTED is returned as it is.
                            faceProcessingState = new MagicCrop(faceLandmarksState, detectionData.bitmap, false, this.cropSensitivity).getFaceProcessingState();
                            if (faceProcessingState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                                MagicCrop magicCrop = new MagicCrop(faceLandmarksState, detectionData.bitmap, true, this.cropSensitivity);
                                // A blurred crop downgrades FACE_DETECTED to BLURRED_CROP; only a
                                // sharp crop sets the face on the result.
                                if (isBlurred(magicCrop.getCroppedBitmap())) {
                                    int i10 = branchState + 41;
                                    branchCounter = i10 % 128;
                                    if (i10 % 2 != 0) {
                                        faceProcessingState = FaceProcessingUtils.FaceProcessingState.EMPTY;
                                        try {
                                            throw null;
                                        } catch (Throwable th2) {
                                            throw th2;
                                        }
                                    }
                                    faceProcessingState = FaceProcessingUtils.FaceProcessingState.BLURRED_CROP;
                                } else {
                                    char c1 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int i6 = Color.blue(0) + 455;
                                    int i7 = (KeyEvent.getMaxKeyCode() >> 16) + 16;
                                    Object[] os1 = new Object[1];
                                    decodeString(c1, i6, i7, os1);
                                    Timber.d(((String) os1[0]).intern());
                                    currentTrackedFace = face;
                                }
                                // The cropped bitmap is released after the blur check in both
                                // outcomes.
                                magicCrop.recycleCroppedBitmap();
                            }
                        }
                    } else {
                        faceProcessingState = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
                        int i11 = branchCounter + 43;
                        branchState = i11 % 128;
                        int i12 = i11 % 2;
                    }
                }
            }
        }
        // face is non-null only for a sharp FACE_DETECTED frame, and later steps such as
        // toDetectionData and checkFace depend on that.
        detectionData.detectionResultState = faceProcessingState;
        detectionData.face = currentTrackedFace;
        detectionData.faceLandmarksState = faceLandmarksState;
        return detectionData;
    }


    @Override
    public void checkDeviceEnvironmentInCaptureOnlyMode() {
        int i = branchState + 113;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            SelfiePresenter selfiePresenter = this;
            this.environmentDisposables.add(isDeviceEnvironmentSafe().subscribeOn(Schedulers.io()).doOnError(e1 -> selfiePresenter.handleUnsafeEnvironment(e1))
                    .subscribe(b1 -> onEnvironmentChecked(b1), Timber::e));
            int i1 = branchCounter + 45;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        SelfiePresenter selfiePresenter = this;
        this.environmentDisposables.add(isDeviceEnvironmentSafe().subscribeOn(Schedulers.io()).doOnError(e1 -> selfiePresenter.handleUnsafeEnvironment(e1))
                .subscribe(b1 -> onEnvironmentChecked(b1), Timber::e));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }


    /**
     * Publishes an ERROR result carrying the throwable to the selfie scan bus.
     */
    public void handleUnsafeEnvironment(Throwable th) {
        publishResult(new SelfieScanResult(ResultCode.ERROR, th));
        int i = branchState + 9;
        branchCounter = i % 128;
        int i2 = i % 2;
    }


    @Override
    public boolean isAutoCaptureEnabled() {
        int i = branchCounter + 107;
        branchState = i % 128;
        char c = i % 2 == 0 ? '1' : (char) 21;
        boolean z = autoCaptureEnabled;
        if (c != '1') {
            return z;
        }
        throw null;
    }


    @Override
    public boolean isManualCaptureMode() {
        int i = branchState + 33;
        branchCounter = i % 128;
        int i1 = i % 2;
        boolean manual = this.manualCaptureMode.booleanValue();
        int i2 = branchState + 107;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 27 : 'B') != 27) {
            return manual;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }


    @Override
    public void onDestroy() {
        int i = branchState + 9;
        branchCounter = i % 128;
        char c = i % 2 == 0 ? '0' : 'B';
        this.disposables.clear();
        this.environmentDisposables.clear();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        releaseOverlay();
        super.onDestroy();
        if (c == '0') {
            return;
        }
        throw null;
    }

    private static int sequence;

    private static int lastSequence;


    private int captureAttempts;

    private float minFaceWidth;

    private float detectionThreshold;

    private boolean allowFaceAuthModeFallback;

    /**
     * Reset to a new list each time auto capture starts, and sent with the switch-to-manual event.
     */
    private ArrayList<String> manualCaptureReasons;


    private String customerUuid;


    /**
     * Last state sent to the view; publishDetectionResult uses it to drop repeats.
     */
    private FaceProcessingUtils.FaceProcessingState lastDetectionState = FaceProcessingUtils.FaceProcessingState.EMPTY;


    @Override
    public void onDetectionError(@NonNull Throwable throwable) {
        Object[] message = new Object[1];
        decodeString((char) TextUtils.getOffsetBefore("", 0),
                362 - ImageFormat.getBitsPerPixel(0),
                22 - (ViewConfiguration.getEdgeSlop() >> 16),
                message);
        Timber.i(throwable, ((String) message[0]).intern());

        skipCurrentValidationPhase();

        view.onFaceScanFailed(throwable);
        if (!(throwable instanceof NoConnectivityException)) {
            view.closeScreen();
        }
    }


    @Override
    public void onIdealCaptureEnvironmentFound() {
        // face readiness and the liveness scan run together in the background
        disposables.add(
                Observable.merge(
                        checkDeviceEnvironment(),
                        selectFaceFlow(mode, livenessDetectionMode, detectionData)
                )
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                SelfiePresenter::touch,
                                this::publishError
                        )
        );
    }


    @Override
    public void onPause() {
        super.onPause();
        stopAutoShutterTimer();
    }


    @Override
    public void prepare() {
        switch (mode) {
            case LOGIN:
                if (faceAuthMode == SelfieScan.FaceAuthMode.LOCAL) {
                    if (recogManager.getRecogKitAndroid() == null) {
                        Object[] message = new Object[1];
                        decodeString((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 11616),
                                (android.os.Process.myPid() >> 22) + 85,
                                51 - View.MeasureSpec.getSize(0),
                                message);
                        throw new IllegalStateException(((String) message[0]).intern());
                    }
                    if (customerId != null) {
                        loadCustomerFaces();
                    } else {
                        loadFaces();
                    }
                }

                break;
            case MASK_CHECK:
                view.showInfo(com.telrofen.welcome_sdk.R.string.onboard_sdk_mask_check_info);
                break;
            default:
                break;
        }

        setAutoCaptureEnabled(true);
    }


    @Override
    public Observable<Object> processPreviewFrame(
            Observable<Bitmap> frames,
            Runnable clearFaceGraphics
    ) {

        // Frames hop between the scheduler from AndroidSchedulers.mainThread() and mDetectionScheduler.
        // storeDetectionData runs before the validity filter, so detectionData tracks the latest
        // analysed frame even when that frame is then dropped.
        return frames
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::isFrameUsable)
                .observeOn(mDetectionScheduler)
                .map(this::toDetectionData)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::startPendingProcessing)
                .observeOn(mDetectionScheduler)
                .filter(detectionData -> handleDetection(clearFaceGraphics, detectionData))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::startProcessing);
    }


    /**
     * Sends a state to the view only when it differs from the last one sent. Example: NO_FACE
     * twice reaches the view once.
     */
    protected void publishDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        if (lastDetectionState != state) {
            Object[] message = new Object[1];
            decodeString((char) TextUtils.getCapsMode("", 0, 0),
                    TextUtils.getOffsetAfter("", 0) + 166,
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 38,
                    message);
            Timber.d(((String) message[0]).intern(), state);
            view.onDetectionResult(state);
            lastDetectionState = state;
        }
    }


    @Override
    public void publishResult(@NonNull SelfieScanResult coreResult) {
        publishResult(
                IncodeWelcome.getInstance().getSelfieScanBus(),
                coreResult
        );
    }


    @Override
    public void setAllowFaceAuthModeFallback(boolean allowFaceAuthModeFallback) {
        this.allowFaceAuthModeFallback = allowFaceAuthModeFallback;
    }


    @Override
    public void setAutoCaptureEnabled(boolean enabled) {
        autoCaptureEnabled = enabled;
    }


    @Override
    public void setAutoCaptureTimeout(int seconds) {
        autoShutterSeconds = seconds;
    }


    @Override
    public void setCaptureAttempts(int value) {
        captureAttempts = value;
    }


    public void setClosedEyesCheckEnabled(boolean closedEyesCheckEnabled) {
        this.closedEyesCheckEnabled = closedEyesCheckEnabled;
    }


    @Override
    public void setCustomerUUID(String UUID) {
        this.customerUuid = UUID;
    }


    @Override
    public void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode) {
        if (faceAuthMode != null) {
            this.faceAuthMode = faceAuthMode;
        }
    }


    @Override
    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        this.facePositionConstraint = facePositionConstraint;
    }


    @Override
    @Deprecated
    public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode) {
        if (faceRecognitionMode != null) {
            this.faceRecognitionMode = faceRecognitionMode;
        }
    }


    @Override
    public void setIntent(@NonNull Intent intent) {
        this.intent = intent;
    }


    public void setLensesCheckEnabled(boolean lensesCheckEnabled) {
        this.lensesCheckEnabled = lensesCheckEnabled;
    }


    @Override
    public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode) {
        if (livenessDetectionMode == null) return;

        this.livenessDetectionMode = livenessDetectionMode;
    }


    public void setMaskCheckEnabled(boolean enableMaskCheck) {
        maskCheckEnabled = enableMaskCheck;
    }


    @Override
    public void setMinFaceWidth(float minScreenWidthDivider) {
        minFaceWidth = minScreenWidthDivider;
    }


    /**
     * A null mode is ignored. Otherwise the mode is also copied into the internal config when one
     * exists.
     */
    @Override
    public void setMode(SelfieScan.Mode selfieScanMode) {
        if (selfieScanMode == null) return;

        mode = selfieScanMode;
        // In LOGIN mode without an API key, the authentication interceptor sends requests without it.
        IncodeWelcome.InternalConfig internalConfig = IncodeWelcome.getInstance().getInternalConfig();
        if (internalConfig != null) {
            internalConfig.setSelfieMode(selfieScanMode);
        }
    }


    @Override
    public boolean skipProcessingFrame() {
        if (!super.skipProcessingFrame()) {
            if (!faceDetector.isOperational()) {
                publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }


    @Override
    public void startFaceDetection(boolean takePictureImmedialtely) {
        if (isAutoCaptureEnabled()) {
            // selfie auto capture
            manualCaptureReasons = new ArrayList<>();
            processingState = null;

            enableProcessing(true);

            if (!takePictureImmedialtely) {
                scheduleShutterTimer();
            }
        } else {
            // manual capture
            view.setShutterButtonVisible(true);
            EventUtils.sendSwitchToManualCaptureEvent(getRepository(), Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE, Modules.SELFIE, manualCaptureReasons);
        }
    }


    /**
     * Cancels the pending shutter timer when one exists.
     */
    public void stopAutoShutterTimer() {
        if (timerSubscription != null) {
            timerSubscription.dispose();
        }
    }


    @Override
    public void stopFaceDetection() {
        enableProcessing(false);
    }


    @Override
    public void takePicture() {
        view.setShutterButtonVisible(false);
        stopAutoShutterTimer();
        view.getCameraPreview().getSinglePreviewFrame(this::onFrameCaptured);
    }

    private void initCounters() {
        countersInitialized = true;
    }

    private void setProcessingInProgress(boolean inProgress) {
        isCapturing = inProgress;
    }

    private void showStateHint(FaceProcessingUtils.FaceProcessingState state) {
        logStateChange(state);
    }

    private void onDelayElapsed() {
        takePicture();
    }

    private void retryScan() {
        resetCapture();
    }

    private boolean shouldShowGetReady() {
        return !getReadyShown;
    }

    private void onEnvironmentChecked(Boolean safe) {
        if (!safe) {
            handleUnsafeEnvironment(new SecurityException());
        }
    }

    /**
     * Returns a RuntimeException for throw sites: runtime exceptions as is, checked ones wrapped.
     * An Error is thrown here directly.
     */
    private static RuntimeException sneakyThrow(Throwable thrown) {
        if (thrown instanceof RuntimeException) {
            return (RuntimeException) thrown;
        }
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
        return new RuntimeException(thrown);
    }

    private static RuntimeException rethrowUnchecked(Throwable thrown) {
        return sneakyThrow(thrown);
    }

    private static void initDecodeTables() {
        throw new IllegalStateException("SelfiePresenter's decode table is hidden");
    }

    /**
     * A spoof is any score below thresholdA. Example: with thresholdA 0.6, 0.45 is a spoof and 0.6
     * is not.
     */
    private boolean isSpoof(double livenessScore) {
        return !isLiveEnough((float) livenessScore);
    }

    private boolean isSpoofAttempt(double livenessScore) {
        return isSpoof(livenessScore);
    }

    // Ordinal lookup tables for switches over SelfieScan enums.
    static final class SwitchMaps {
        private static int counter;
        static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode;
        private static int checkpoint;
        static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode;
        static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode;

        static {
            checkpoint = 1;
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode = new int[SelfieScan.LivenessDetectionMode.values().length];
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[SelfieScan.LivenessDetectionMode.LOCAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[SelfieScan.LivenessDetectionMode.SERVER.ordinal()] = 2;
                int i = counter + 19;
                checkpoint = i % 128;
                int parity = i % 2;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode = new int[SelfieScan.FaceAuthMode.values().length];
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.LOCAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.HYBRID.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.SERVER.ordinal()] = 3;
                int i = counter + 103;
                checkpoint = i % 128;
                int parity = i % 2;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode = new int[SelfieScan.Mode.values().length];
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.LOGIN.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.MASK_CHECK.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.ENROLL.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
        }
    }
}
