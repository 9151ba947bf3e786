/*
 * Runs a camera screen that checks and captures the front or back of an ID, a passport or a
 * document. Preview frames are scored through the capture kit, and the best-scoring frame is kept.
 * A captured image is saved, then uploaded, stored for delayed onboarding, or kept as a
 * capture-only result. Server verdicts become ValidationState updates on the view. init reads the
 * intent extras, builds the result objects, picks the phase and subscribes to the internal bitmap
 * buses; startValidation then enables frame processing and the auto-shutter timer. Many private
 * bodies are reached through the static dispatch method, which selects a case from the sum of two
 * integer keys, and static counters shared by all instances are stepped on each call, their parity
 * choosing between branches. Results leave through the front and back ID subjects, the view's
 * document callback and repository persistence.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Completable;
import retrofit2.HttpException;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.MaybeSource;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.core.util.Pair;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import java.io.File;
import java.util.ArrayList;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.widget.ExpandableListView;
import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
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
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import org.json.JSONObject;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.results.ResultCode;
import kotlin.jvm.functions.Function0;
import android.util.TypedValue;
import android.graphics.ImageFormat;
import android.view.MotionEvent;
import android.view.View;
import com.guard.runtime.LoopCounter;
import com.guard.runtime.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import android.content.Intent;
import android.graphics.Point;
import com.telrofen.welcome_sdk.data.EventValues;
import java.util.HashMap;
import org.json.JSONArray;
import android.graphics.PointF;
import android.graphics.Rect;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import android.widget.Toast;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestExperiment;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestingManager;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.BooleanAbTest;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;





/**
 * Members used here but not declared in this class, such as enableProcessing, isProcessingEnabled,
 * isTooDark, isBlurred with a threshold, isDeviceEnvironmentSafe,
 * getIdealCaptureEnvironmentTestSingle, publishResult, releaseCamera, getRepository and
 * previewScale, are inherited.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

   /**
    * Verdict for one frame from getIdValidationResult. A null state means the frame passed every
    * check; any other state names the first check it failed. bitmap is the frame that was judged.
    */
   public static class IdValidationResult {
      public ValidationState state;
      public Bitmap bitmap;
   }

   /**
    * Table read by decodeStringBytes and set by initKeyBytes; while it is null, decodeStringBytes
    * computes its first byte from the start index instead.
    */
   private static byte[] keyBytes = null;
   /**
    * initKeyBytes sets this to 43. decodeString masks it with 5, and 43 & 5 = 1, so it passes 1
    * and 0 to decodeStringBytes when it resolves a helper method name.
    */
   private static int keyCounterBase;
   /**
    * decodeSeedA and decodeSeedB are stepped only inside decodeString, where their parity chooses
    * between its two copy branches.
    */
   private static int decodeSeedA;
   private static int decodeSeedB;
   private static int stateCounter;
   private static int spacing;
   /**
    * Characters that decodeString reads, starting at its offset argument.
    */
   private static char[] charBuffer;
   private static long lastSeed;
   private Disposable approvalBus;
   private boolean mlConsentGiven;
   private IdScan.AutocaptureUXMode autocaptureUxMode;
   private int performanceCounter;
   private Disposable previewBus;
   private int restorationPolicy;
   private boolean responseDecrypted;
   private boolean streamCorrupted;
   private IdScan.ScanStep scanStep;
   private ValidationState videoSelfieState;
   private Bitmap authBitmap;
   private int findFirstIndex;
   private Disposable antifraudBus;
   private int needHelpResId;
   /**
    * Assigned on the io thread by processCapturedBitmap in manual capture mode. It is volatile, so
    * a reader on another thread sees the latest assignment.
    */
   public volatile IdValidationResult idValidationResult;
   private ValidationState moduleState;
   /**
    * Filled asynchronously by the subscription made in the constructor. While it is null,
    * getIdValidationResult answers NOT_READY for every frame and processCapturedBitmap returns the
    * stored best frame instead of scoring.
    */
   private IdCaptureKitAndroid captureKit;
   private IdScan.IdType idType;
   private boolean duplicateParentStateEnabled;
   private IdCategory idCategory;
   private boolean signalReceived;
   private ValidationPhase validationPhase;
   /**
    * Created in init and replaced by publishIdScanResult when the flow moves on to the back side.
    * Many methods write into it without a null check, so init must run before any of them.
    */
   private IdScanResult idScanResult;
   /**
    * Starts with ResultCode.ERROR in init, so the document flow reports an error unless a success
    * path sets SUCCESS.
    */
   private DocumentValidationResult documentValidationResult;
   private ArrayList<String> names;
   private DocumentType documentType;
   private final String className = BaseValidationPresenter.class.getName();
   /**
    * General subscriptions. subscribeToPictures calls clear, which disposes everything added so
    * far but leaves the container usable. onDestroy calls dispose, after which any later add is
    * disposed at once.
    */
   private final CompositeDisposable disposables = new CompositeDisposable();
   /**
    * Disposed in onDestroy together with disposables.
    */
   private final CompositeDisposable captureDisposables = new CompositeDisposable();

   // Id scan real-time results
   private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
   private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();

   private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.getInstance();
   /**
    * When non-null in the document phase, setIdValidationPhase loads the preview from this URI
    * instead of showing the SCAN_DOCUMENT state.
    */
   private Uri pendingUri = null;
   private boolean recordSession = false;
   /**
    * The best preview frame so far and its getFrameScore value; (null, 0) means none is stored.
    * getIdValidationResult replaces it only on a strictly higher score. processCapturedBitmap,
    * resetIdScan and initValidationState reset it.
    */
   private Pair<Bitmap, Float> bestFrame = new Pair<>(null, 0.0f);
   private final PublishSubject<Bitmap> frontBitmapBus = PublishSubject.create();
   private final PublishSubject<Bitmap> backBitmapBus = PublishSubject.create();
   private boolean captureEnabled = true;
   private int readabilityErrorCount = 0;
   /**
    * Shared by resolveUploadError, which counts failed uploads against retryLimit, and the
    * single-argument validateScan, which adds one for each scan that passes every check. Both
    * increments feed the same comparison.
    */
   private int retryCount = 0;
   /**
    * Reset to 0 in init together with the other attempt counters.
    */
   private int frameCount = 0;
   private int selectedChildIndex = 0;
   private long timeoutMs = 750L;
   private boolean snackbarShown = false;
   private final IncodeWelcomeRepository repository;
   private final IncodeWelcome welcome;
   private final DelayedOnboardingRepository delayedRepository;
   private final IncodeWelcome.InternalConfig internalConfig;
   private final PublishSubject<ProgressState> progressBus;
   private final BaseValidationContract.View view;
   private boolean flipRequired;
   private boolean isActive;

    // Counters that only drive the obfuscated branch predicates.
    private static int controlFlowState;
    private static int controlFlowSeed;
    /**
     * Read once from the welcome instance in the constructor. Because the field is final, later
     * mode changes on that instance do not reach this presenter.
     */
    private final boolean captureOnlyMode;
    private final boolean delayedMode;
    private int attempts = 0;
    /**
     * Delay applied before upload results in processFileAsync and before the delayed-mode result
     * in proceedDelayedScanResult. It is 750 ms, or 0 in capture-only mode.
     */
    private long delayMillis = 750L;
    private boolean validationStarted;
    /**
     * Counted by onFrontIdUploadError and countScanFailure against retryLimit, and reset to 0 at
     * the end of init.
     */
    private int failureCount;
    /**
     * Timer started by startCaptureTimer. disposePendingWork disposes it but does not clear the
     * reference.
     */
    private Disposable timerDisposable;
    /**
     * isAutoCaptureActive reports true only while this is null.
     */
    private Disposable idOverlay;

    /**
     * The repository and progress bus come from the caller. The welcome instance, the delayed
     * onboarding repository and the internal config are looked up once here and kept.
     */
    public BaseValidationPresenter(IncodeWelcomeRepository repository,
                                   PublishSubject<ProgressState> progressBus,
                                   Observable<IdCaptureKitAndroid> idCaptureKitObservable,
                                   BaseValidationContract.View view) {
        super(view, repository);

        this.repository = repository;
        welcome = IncodeWelcome.getInstance();
        delayedRepository = welcome.getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository();
        internalConfig = welcome.getInternalConfig();
        this.progressBus = progressBus;
        this.view = view;

        // The capture kit may arrive later than construction. Until setIdCaptureKit runs, every
        // frame is judged NOT_READY. Errors from the kit source are only logged.
        disposables.add(idCaptureKitObservable.subscribe(
                idCaptureKitAndroid -> setIdCaptureKit(idCaptureKitAndroid),
                Timber::e));

        // Frame processing starts off; startValidation turns it on, and advanceCapture and
        // prepareCapture turn it off again before a capture.
        enableProcessing(false);

        captureOnlyMode = welcome.isCaptureOnlyMode();
        delayedMode = welcome.isDelayedMode();

        // Capture-only mode drops the 750 ms delay, so results are handed on as soon as they are
        // ready.
        if (captureOnlyMode) delayMillis = 0L;
    }

    /**
     * The keys sum to 212263524 + (-212263520) = 4, so dispatch runs publishEmulatorResult.
     */
    private void resetState() {
        dispatch(new Object[]{this}, 212263524, -212263520, System.identityHashCode(this));
    }

    /**
     * Reached through dispatch case 11 from onUploadError. Each call counts one retry. At the
     * limit, the repository is told a manual ID check is needed and the stream ends in a
     * ScanTotalFailure whose code reflects the cause: 1 for classification, and 3 or 4 for
     * sharpness or glare depending on the counter parity. Below the limit the error passes on.
     * Example with retryLimit 3: calls one and two pass the error on, and call three gives up.
     */
    private static Object resolveUploadError(Object[] args) {
        int i = 0;
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Throwable e = (Throwable) args[1];
        // retryCount is incremented before the comparison, so the call that reaches retryLimit is
        // the one that gives up.
        if (++presenter.retryCount >= presenter.retryLimit) {
            // A cause of any other type leaves the failure with whatever code ScanTotalFailure
            // starts with.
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
            // The failure is emitted only after the request flagging a manual ID check succeeds.
            // toScanFailure ignores that response and turns it into the error. If the flagging
            // request itself fails, its own error is emitted instead.
            return presenter.repository.setManualIdCheckNeeded(true).flatMap(success -> toScanFailure(failure, success));
        }
        // RxJava's Exceptions.propagate wraps checked exceptions in a RuntimeException, so scan
        // errors can arrive as the cause. The cause is preferred so handleError can match its
        // type.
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

    /**
     * Schedules a one-shot timer that moves to manual capture. The timer is set only when the
     * capture timeout reaches a threshold, which is 15 or 52 depending on the counter parity.
     * Smaller timeouts start no timer.
     */
    private void startCaptureTimer() {
        int i = controlFlowState + 3;
        controlFlowSeed = i % 128;
        int i1 = i % 2 == 0 ? 72 : 9;
        int i2 = 1;
        int i3;
        l1: {
            if (i1 != 72) {
                // Dispatch key sum 3 disposes any pending validationDisposable before the new
                // timeout is read.
                dispatch(new Object[]{this}, -177646939, 177646942, System.identityHashCode(this));
                i3 = getCaptureTimeout();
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
        // Example: a timeout of 60 gives (int)(60 / 2.5) = 24 seconds. When it fires, onTimerFired
        // dispatches key sum 10, which runs autoShutterTimerElapsed. Errors are only logged.
        timerDisposable = Observable.timer((int) (i3 / 2.5), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> presenter.onTimerFired(l), Timber::e);
    }

    /**
     * Auto-capture failures are not reported further: the error is logged and the auto-capture
     * overlay is hidden so the user can continue.
     */
    private void onAutocaptureError(Throwable e) {
        int i = controlFlowSeed + 13;
        controlFlowState = i % 128;
        int i1 = i % 2;
        Timber.e(e);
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
     * Shows the in-progress state for the current validationPhase. SCAN_ID_FRONT breaks out of the
     * switch and reaches the shared front update after it. The other three phases update and
     * return inside the switch, and any other phase changes nothing.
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
                case SCAN_ID_FRONT:
                    break;
                case SCAN_ID_BACK:
                    state = ValidationState.ID_BACK_VALIDATION_IN_PROGRESS;
                    updateValidationState(state);
                    return;
                case SCAN_DOCUMENT:
                    state = ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS;
                    updateValidationState(state);
                    return;
                case SCAN_PASSPORT:
                    updateValidationState(ValidationState.PASSPORT_VALIDATION_IN_PROGRESS);
                    return;
                default:
                    return;
            }
        } else {
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    break;
                case SCAN_ID_BACK:
                    state = ValidationState.ID_BACK_VALIDATION_IN_PROGRESS;
                    updateValidationState(state);
                    return;
                case SCAN_DOCUMENT:
                    state = ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS;
                    updateValidationState(state);
                    return;
                case SCAN_PASSPORT:
                    updateValidationState(ValidationState.PASSPORT_VALIDATION_IN_PROGRESS);
                    return;
                default:
                    return;
            }
        }
        updateValidationState(ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS);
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

    /**
     * With voice-over active the timeout is the value of dispatch case 8, twice the reliability
     * field. Otherwise it is extraInt2, which init reads from the intent with a default of 60.
     */
    private int getCaptureTimeout() {
        int controlFlowState = BaseValidationPresenter.controlFlowState;
        int i = 1;
        int i1 = controlFlowState + 1;
        controlFlowSeed = i1 % 128;
        int i2 = i1 % 2;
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
     * The capture type follows the auto-capture flag at the moment the request is built. Dispatch
     * passes its random upload id, between 1 and 1000, as imageIndex.
     */
    private UploadIdScanRequest createUploadRequest(File file, int imageIndex,
            UploadProgressRequestBody.UploadProgressListener listener) {
        return new UploadIdScanRequest(file, idCategory,
                isIdAutoCaptureEnabled() ? CaptureType.AUTO : CaptureType.MANUAL, imageIndex, listener);
    }

    /**
     * Uploads the front of an ID or a passport. The image path, a Base64 copy and the category are
     * written into idScanResult before the request starts.
     */
    private Observable<Boolean> uploadFrontId(@NonNull UploadIdScanRequest request, @NonNull TypeOfID id) {
        int i = controlFlowState + 123;
        controlFlowSeed = i % 128;
        int i1 = i % 2;
        idScanResult.idImagePath = request.getFile().getPath();
        idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getFile()));
        idScanResult.idCategory = request.getIdCategory();
        BaseValidationPresenter presenter = this;
        // The chain runs in this order: validateScan throws on a quality problem,
        // onFrontIdUploadError counts failures, evaluateScan maps each accepted scan to TRUE, and
        // onIdScanUploaded sends the success event and may fetch the face crop. The work runs on
        // the io scheduler and results arrive on the main thread.
        Observable observable = repository.sendFrontIdScan(request).doOnNext(scan -> presenter.validateScan(id, scan))
                .onErrorResumeNext(presenter::onFrontIdUploadError).map(scan -> presenter.evaluateScan(scan))
                .flatMap(accepted -> presenter.onIdScanUploaded(request, accepted)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        int i2 = controlFlowState + 69;
        controlFlowSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * The second argument is ignored. The keys sum to 0, which falls to dispatch's default case,
     * and that case uploads file for the current validationPhase and documentType.
     */
    private ObservableSource<Object> uploadForCurrentPhase(File file, Object o) {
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
     * never use up attempts toward retryLimit.
     */
    private ObservableSource<ResponseIdScan> onFrontIdUploadError(Throwable e) {
        // Connectivity is checked when the error arrives, not when the request started.
        boolean connected = ConnectivityInterceptor.isNetworkAvailable(view.getContext());
        int i = 0;
        if ((connected ? 1 : 0) != 0) {
            int i1 = controlFlowState + 11;
            controlFlowSeed = i1 % 128;
            int i2 = i1 % 2;
            failureCount++;
        }
        // Failure codes at the limit: a classification cause gives 1, a glare cause gives 3, and a
        // sharpness cause gives 4 or 3 depending on the counter parity. An error with no cause
        // that is ScanFacesNotFoundServerError passes its own code through. Other errors keep the
        // default code.
        if (failureCount >= retryLimit) {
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
            // The ScanTotalFailure is emitted only after the repository accepts the manual ID
            // check flag; toFailure drops that response.
            return repository.setManualIdCheckNeeded(true).flatMap(success -> BaseValidationPresenter.<ResponseIdScan>toFailure(failure, success));
        }
        // Below the limit the wrapped cause is preferred, so handleError sees the scan error type
        // itself rather than a wrapper.
        if ((e.getCause() == null ? 1 : i) != 1) {
            return Observable.error(e.getCause());
        }
        return Observable.error(e);
    }

    /**
     * Sets the progress bar to 100 through onUploadFinished and returns the upload result
     * unchanged.
     */
    private Boolean onUploadResult(Boolean uploaded) {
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
        return uploaded;
    }

    /**
     * Dispatch case 2. It stores the path of the saved cropped-face image on idScanResult. The
     * second flag tells the repository whether the request's imageIndex is 0.
     */
    private static Object saveCroppedFace(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        UploadIdScanRequest request = (UploadIdScanRequest) args[1];
        ResponseGetImages images = (ResponseGetImages) args[2];
        int i = controlFlowSeed + 13;
        controlFlowState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            presenter.idScanResult.croppedFacePath = presenter.repository.saveFaceCrop(images.getImage(ImageType.croppedIDFace),
                    request.imageIndex == 0);
            return Boolean.TRUE;
        }
        presenter.idScanResult.croppedFacePath = presenter.repository.saveFaceCrop(images.getImage(ImageType.croppedIDFace),
                request.imageIndex == 0);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks a back-side response and throws on the first problem found. An unclassified scan
     * throws IdTypeUnacceptableError when its type equals a decoded name, and
     * ScanClassificationError for ID otherwise. Next come glare, sharpness, shadow and
     * readability. A scan that passes every check adds one to retryCount.
     */
    private void validateScan(ResponseIdScan scan) {
        int i = controlFlowSeed + 49;
        controlFlowState = i % 128;
        int i1 = i % 2 != 0 ? 43 : 59;
        fillScanResult(scan);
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
                    if (s.equalsIgnoreCase(((String) decoded[0]).intern())) {
                        throw Exceptions.propagate(new IdTypeUnacceptableError());
                    }
                }
                throw Exceptions.propagate(new ScanClassificationError(TypeOfID.ID));
            }
            // The checks run in this order, and the first failing one is thrown. Example: a value
            // of 10 from the accessor and a sharpness of 5 report glare, not sharpness. A scan
            // with the ignore-glare flag set skips only the first check.
            if (!scan.isGlareIgnored() && ((Integer) ResponseIdScan.dispatchAccessor(new Object[]{scan}, 1998230595,
                    -1998230594, System.identityHashCode(scan))).intValue() < 20) {
                throw Exceptions.propagate(new ScanGlareError());
            }
            if (scan.getSharpness() < 20) {
                throw Exceptions.propagate(new ScanSharpnessError());
            }
            // A ratio above 1.0 counts as shadow; exactly 1.0 passes.
            if (scan.ratio > 1.0) {
                throw Exceptions.propagate(new ScanShadowError());
            }
            if (!scan.isReadable()) {
                throw Exceptions.propagate(new ReadabilityError());
            }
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
     * Keeps the medical document response on documentValidationResult under MEDICAL_DOC, so the
     * completed document result carries it.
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

    /**
     * Keys sum to 10: dispatch runs handleAutoShutterTimer, which calls autoShutterTimerElapsed
     * and switches to manual capture.
     */
    private void onTimerFired(Long l) {
        dispatch(new Object[]{this, l}, 1647330252, -1647330242, System.identityHashCode(this));
    }

    /**
     * Timer failures take the same path as scan errors, through handleError and then
     * handleScanStatus.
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
     * True only when auto-capture is enabled and no idOverlay disposable is held.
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

    // Counters driving the branch predicates below.
    private static int flowCounter;
    private static int flowSeed;

    private int successfulScans;

    /**
     * Keys sum to 8, so the result is twice the reliability field.
     */
    private int getStateValue() {
        return ((Integer) dispatch(new Object[]{this}, -675958847, 675958855, System.identityHashCode(this))).intValue();
    }

    /**
     * Back-side counterpart of uploadFrontId. It reuses onFrontIdUploadError, so front and back
     * failures share failureCount and retryLimit.
     */
    private Observable<Boolean> uploadIdScan(@NonNull UploadIdScanRequest request) {
        int step = flowSeed + 101;
        flowCounter = step % 128;
        // These values are stored before the request, so they stay on idScanResult even when the
        // upload fails.
        idScanResult.idImagePath = request.getImageFile().getPath();
        idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getImageFile()));
        idScanResult.idCategory = request.getIdCategory();

        // Errors are handed to handleScanError before the map step, so processScanResult only sees
        // responses that survived or replaced the error. The request runs on the Schedulers.io()
        // scheduler and results arrive on AndroidSchedulers.mainThread().
        Observable<Boolean> upload = repository.sendBackIdScan(request)
        .doOnNext(this::validateScan)
        .onErrorResumeNext(this::onFrontIdUploadError)
        .map(this::processScanResult)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        int nextStep = flowSeed + 85;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return upload;
        }
        throw null;
    }

    /**
     * Despite the parameter names, the first argument is the phase and the second the document
     * type, matching args[1] and args[2] in dispatch's default case, which the key sum 0 selects.
     */
    private Observable<Boolean> uploadDocument(ValidationPhase documentType, DocumentType scanType, File file) {
        return (Observable) dispatch(new Object[]{this, documentType, scanType, file}, -199609087, 199609087, System.identityHashCode(this));
    }

    /**
     * Ignores the repository response and turns the failure into an error stream of any element
     * type, so it fits chains of ResponseIdScan.
     */
    private static <T> ObservableSource<T> toFailure(ScanTotalFailure scanTotalFailure, ResponseSuccess responseSuccess) {
        int step = flowSeed + 57;
        flowCounter = step % 128;
        Observable<T> failure = Observable.error(scanTotalFailure);
        int nextStep = flowSeed + 55;
        flowCounter = nextStep % 128;
        return failure;
    }

    /**
     * Runs only for back-side responses that survived validateScan and the error handler. It sends
     * BACK_ID_UPLOAD_SUCCEEDED, copies the response fields into idScanResult and maps the scan to
     * TRUE.
     */
    private Boolean processScanResult(ResponseIdScan scanResult) {
        int step = flowSeed + 87;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            EventUtils.sendEvent(getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID, resolveScreenName());
            this.fillScanResult(scanResult);
            Boolean uploaded = Boolean.TRUE;
            int nextStep = flowSeed + 11;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                return uploaded;
            }
            int trap = 55 / 0;
            return uploaded;
        }
        EventUtils.sendEvent(getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID, resolveScreenName());
        this.fillScanResult(scanResult);
        throw null;
    }

    /**
     * Keys sum to 2, so dispatch runs saveCroppedFace, which stores the face crop path and returns
     * TRUE.
     */
    private Boolean validateImages(UploadIdScanRequest uploadIdScanRequest, ResponseGetImages responseGetImages) {
        return (Boolean) dispatch(new Object[]{this, uploadIdScanRequest, responseGetImages}, 41107199, -41107197, System.identityHashCode(this));
    }

    /**
     * Subscribes a logger to the front ID bus, runs the runnable and hands back the saved result
     * unchanged.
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
        // Decides where a saved capture goes next. The bitmap argument is not used; only presenter
        // state decides. Manual capture uses the manual retake setting, except a capture-only
        // document scan, which uses the auto-capture setting. Auto capture always uses the
        // auto-capture setting.
        if (!presenter.isIdAutoCaptureEnabled()) {
            int step = flowSeed + 105;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (!presenter.captureOnlyMode || !ValidationPhase.SCAN_DOCUMENT.equals(presenter.validationPhase)) {
                showRetakeScreen = presenter.repository.isShowRetakeScreenForManualCapture();
            } else {
                showRetakeScreen = presenter.repository.isShowRetakeScreenForAutoCapture();
            }
        } else {
            showRetakeScreen = presenter.repository.isShowRetakeScreenForAutoCapture();
        }
        // With voice-over active the retake screen is skipped even when the setting asks for it.
        // Precedence after that is capture-only result, then upload when not in delayed mode, then
        // the delayed result.
        if (showRetakeScreen && !presenter.view.isVoiceOverActive()) {
            presenter.view.showReviewActivity(presenter.documentType);
            return null;
        }
        if (presenter.captureOnlyMode) {
            int step = flowSeed + 111;
            flowCounter = step % 128;
            presenter.proceedCaptureOnlyIdScanResult();
            return null;
        }
        if (!presenter.delayedMode) {
            presenter.uploadSavedScan();
            return null;
        }
        presenter.proceedDelayedScanResult();
        return null;
    }

    /**
     * Stores the kit that arrives from the constructor's subscription; frame checks use it from
     * the next frame on.
     */
    private void setIdCaptureKit(IdCaptureKitAndroid idCaptureKit) {
        int step = flowCounter + 81;
        int next = step % 128;
        flowSeed = next;
        boolean trapped = step % 2 == 0;
        this.captureKit = idCaptureKit;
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

    /**
     * Checks a front ID or passport response and throws on the first problem found, in the same
     * order as the back-side version. On success it counts the scan and, when the response enables
     * biometric consent, fetches the consent text in the background.
     */
    private void validateScan(TypeOfID insertedIdType, ResponseIdScan scanResult) {
        this.fillScanResult(scanResult);
        // The repository remembers whether back-side glare may be skipped; isSkippingBackGlare
        // reads this during the back phase.
        getRepository().setSkipGlareBackId(scanResult.isReady());

        // An unclassified scan throws IdTypeUnacceptableError when its type equals the decoded
        // name. Any other unclassified scan throws ScanClassificationError for the type that was
        // passed in.
        if (!scanResult.isClassified()) {
            int step = flowCounter + 5;
            flowSeed = step % 128;
            String reason = scanResult.getIdType();
            if (reason != null) {
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                int offset = 1028 - TextUtils.indexOf("", '0');
                int length = 20 - Color.alpha(0);
                Object[] decoded = new Object[1];
                decodeString(key, offset, length, decoded);
                if (reason.equalsIgnoreCase(((String) decoded[0]).intern())) {
                    throw Exceptions.propagate(new IdTypeUnacceptableError());
                }
            }

            throw Exceptions.propagate(new ScanClassificationError(insertedIdType));
        }
        if (!scanResult.isGlareIgnored()
                && ((Integer) ResponseIdScan.dispatchAccessor(new Object[]{scanResult}, 1998230595, -1998230594,
                System.identityHashCode(scanResult))).intValue() < 20) {
            throw Exceptions.propagate(new ScanGlareError());
        }
        if (scanResult.getSharpness() < 20) {
            throw Exceptions.propagate(new ScanSharpnessError());
        }
        if (scanResult.ratio > 1.0D) {
            throw Exceptions.propagate(new ScanShadowError());
        }
        if (!scanResult.isReadable()) {
            throw Exceptions.propagate(new ReadabilityError());
        }
        successfulScans++;

        BiometricConsentInfo consentInfo = scanResult.getInfo();
        // The fetched content is set on the welcome instance. publishIdScanResult checks that
        // content to decide whether to publish through publishResult or to close the screen
        // itself. Fetch errors are only logged.
        if (consentInfo.isEnabled()) {
            disposables.add(repository.fetchBiometricConsent(consentInfo.getConsent())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(IncodeWelcome.getInstance()::setBiometricConsentContent, Timber::e));
        }
        int step = flowSeed + 65;
        flowCounter = step % 128;
    }

    /**
     * Fired by the timer from startAutoShutterTimer. The keys sum to 4, so dispatch runs
     * publishEmulatorResult.
     */
    private void onAutoShutterTick(Long ignored) {
        int step = flowSeed + 31;
        flowCounter = step % 128;
        dispatch(new Object[]{this}, 212263524, -212263520, System.identityHashCode(this));
        int nextStep = flowSeed + 123;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 38 / 0;
        }
    }

    /**
     * Turns an error into a scan status for handleScanStatus, which picks the state for the
     * current validationPhase. A total failure shows the phase's TOTAL_FAILURE state, and a
     * missing connection shows the no-network snackbar.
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
        // Status mapping: glare gives 3 and sharpness gives 4. Shadow gives 5 or 4, and
        // readability 8 or 29, depending on the counter parity; status 29 has no case in
        // handleScanStatus, so it is only recorded. An unacceptable ID type gives 11.
        if (error instanceof ScanGlareError) {
            handleScanStatus(3);
        } else if (error instanceof ScanSharpnessError) {
            int branch = flowCounter + 93;
            flowSeed = branch % 128;
            handleScanStatus(4);
        } else if (error instanceof ScanShadowError) {
            int branch = flowCounter + 85;
            flowSeed = branch % 128;
            if (branch % 2 == 0) {
                handleScanStatus(4);
            } else {
                handleScanStatus(5);
            }
        } else if (error instanceof ReadabilityError) {
            int branch = flowCounter + 53;
            flowSeed = branch % 128;
            if (branch % 2 == 0) {
                handleScanStatus(29);
            } else {
                handleScanStatus(8);
            }
        } else if (error instanceof IdTypeUnacceptableError) {
            handleScanStatus(11);
        } else if (error instanceof ScanClassificationError) {
            ScanClassificationError e = (ScanClassificationError) error;
            if (e.getType().equals(TypeOfID.ID)) {
                handleScanStatus(1);
                int branch = flowCounter + 103;
                flowSeed = branch % 128;
            } else if (e.getType().equals(TypeOfID.PASSPORT)) {
                handleScanStatus(6);
            } else {
                if (e.getType().equals(TypeOfID.DOCUMENT)) {
                    int inner = flowSeed + 5;
                    flowCounter = inner % 128;
                    handleScanStatus(7);
                }
                int branch = flowSeed + 93;
                flowCounter = branch % 128;
            }
        } else if (error instanceof HttpException) {
            final HttpException httpError = (HttpException) error;
            // A 400 response whose JSON body holds 4019 under the decoded field gives status 2.
            // Any other value, including a missing field, which optInt reads as 0, gives -1.
            if (httpError.code() == 400) {
                try {
                    JSONObject errorBody = new JSONObject(httpError.response().errorBody().string());
                    float maxVolume = AudioTrack.getMaxVolume();
                    char fieldKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29902);
                    int fieldOffset = 793 - TextUtils.indexOf("", '0', 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int fieldLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6;
                    Object[] fieldName = new Object[1];
                    decodeString(fieldKey, fieldOffset, fieldLength, fieldName);
                    if (errorBody.optInt(((String) fieldName[0]).intern()) != 4019) {
                        handleScanStatus(-1);
                        return;
                    }
                    int branch = flowCounter + 71;
                    flowSeed = branch % 128;
                    handleScanStatus(2);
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

            // Reached by a 400 whose body failed to parse and by every other HTTP code.
            handleScanStatus(-1);
        } else if (error instanceof ScanTotalFailure) {
            ScanTotalFailure e = (ScanTotalFailure) error;
            // The scan status is recorded before the validationPhase-specific state is shown; phases outside
            // the four listed show nothing.
            this.idScanResult.scanStatus = e.getFailureCode();

            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    updateValidationState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                    break;
                case SCAN_ID_BACK:
                    updateValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                    break;
                case SCAN_DOCUMENT:
                    updateValidationState(ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE);
                    break;
                case SCAN_PASSPORT:
                    updateValidationState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                    break;
                default:
                    break;
            }
        } else if (error instanceof NoConnectivityException) {
            // No status is recorded for a missing connection, so idScanResult.scanStatus keeps its
            // previous value.
            view.showNoNetworkSnackbar();
        } else {
            handleScanStatus(-1);
        }
    }

    /**
     * Dispatch case 10. The tick value is read but not used.
     */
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

    /**
     * The delay is extraInt1 seconds. init reads it from the intent with a default of 25 and
     * raises any value of 0 or less to 1. Each tick reaches dispatch case 4 through
     * onAutoShutterTick.
     */
    private void startAutoShutterTimer() {
        int step = flowSeed + 65;
        flowCounter = step % 128;
        boolean evenStep = step % 2 == 0;
        // Any pending timer is stopped first so at most one is active. The new one fires once
        // after getAutoShutterDelaySeconds() seconds on AndroidSchedulers.mainThread(); errors are only logged.
        stopAutoShutterTimer();
        autoShutterDisposable =
            Observable
            .timer(getAutoShutterDelaySeconds(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                l -> onAutoShutterTick(l)
            ,
                Timber::e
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

    /**
     * Same as handleError, with an extra log line, and it also cancels the auto-shutter timer so
     * it cannot fire after the error.
     */
    private void handleErrorAndStopTimer(Throwable error) {
        int step = flowCounter + 3;
        flowSeed = step % 128;
        char logKey = (char) (29669 - TextUtils.getOffsetBefore("", 0));
        int logOffset = 1268 - Color.red(0);
        int logLength = 16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] logText = new Object[1];
        decodeString(logKey, logOffset, logLength, logText);
        Timber.i(error, ((String) logText[0]).intern());
        handleError(error);
        stopAutoShutterTimer();
        int nextStep = flowCounter + 21;
        flowSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        throw null;
    }

    // Opaque counters stepped along the control flow
    private static int flowState;

    /**
     * Disposed by dispatch case 3, which startCaptureTimer, stopAutoShutterTimer and
     * clearPendingCapture reach.
     */
    private Disposable validationDisposable;
    /**
     * Disposed and cleared by stopAuxAutoShutterTimer.
     */
    private Disposable previewDisposable;
    private boolean completed;
    private boolean resultPending;
    /**
     * The file handed to the delayed onboarding handler for a document in
     * saveAccumulatedIdInformation.
     */
    private File pictureFile;
    private final CompositeDisposable imageDisposables = new CompositeDisposable();
    private Uri pictureUri = null;
    /**
     * Each bitmap pushed here is delivered to view.onImageTaken on the main thread by
     * subscribeToImages.
     */
    private final PublishSubject<Bitmap> imageBus = PublishSubject.create();
    /**
     * Dispatch case 8 returns this doubled, which getCaptureTimeout uses while voice-over is
     * active.
     */
    private int reliability = 0;
    /**
     * When set, dispatch case 13 publishes empty OCR data on finishing a document.
     */
    private boolean ocrDisabled;

    /**
     * Gets the mime type MIME type is a standard way to describe the content of a HTTP response
     *
     * @return Mime type
     */
    private String getMimeType() {
        int step = flowSeed + 71;
        flowState = step % 128;
        int parity = step % 2;
        // A picture supplied through the intent is typed by the content resolver, which can return
        // null for an unknown URI. A camera capture uses a decoded constant type instead.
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
        // Frames pushed to imageBus are shown through view.onImageTaken on the main thread; errors
        // are only logged. The subscription lives in imageDisposables.
        imageDisposables.add(imageBus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onImageTaken, Timber::e));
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
     * Get the validationPhase of the flow and return the respective screen name
     * @return Screen Name
     */
    private ScreenName resolveScreenName() {
        int step = flowState + 113;
        flowSeed = step % 128;
        int parity = step % 2;
        // Both the event senders and the upload-success events use this to tag the screen; any
        // phase outside the four listed reports VALIDATION.
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
                return ScreenName.FRONT_ID_CAMERA_CAPTURE;
            case SCAN_ID_BACK:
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
        // Checks the device environment on the io scheduler. validateIdScanResult passes the flag
        // through unchanged, and processIdScan reports an unsafe environment as an error result
        // for the phase. Failures are only logged.
        disposables.add(isDeviceEnvironmentSafe().subscribeOn(Schedulers.io())
                .flatMap(item -> presenter.validateIdScanResult(item)).subscribe(result -> processIdScan(result), Timber::e));
        int nextStep = flowSeed + 17;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Dispatch completed id state
     * Outside manual mode display the completed state of the current validationPhase
     */
    private void dispatchCompletedState() {
        // In manual mode no completed state is shown for any validationPhase.
        if ((!manualCaptureMode ? 1 : 0) != 0) {
            ValidationState state;
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    state = ValidationState.ID_FRONT_VALIDATION_COMPLETED;
                    updateValidationState(state);
                    return;
                case SCAN_ID_BACK:
                    {
                        updateValidationState(ValidationState.ID_BACK_VALIDATION_COMPLETED);
                        int step = flowState + 53;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        return;
                    }
                case SCAN_DOCUMENT:
                    state = ValidationState.DOCUMENT_VALIDATION_COMPLETED;
                    updateValidationState(state);
                    return;
                case SCAN_PASSPORT:
                    updateValidationState(ValidationState.PASSPORT_VALIDATION_COMPLETED);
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

    /**
     * Keys sum to 16, so the value is the counter field returned by getCounter.
     */
    private int getReadabilityScore() {
        return ((Integer) dispatch(new Object[]{this}, 514721470, -514721454, System.identityHashCode(this))).intValue();
    }

    /**
     * Fetch OCR data
     * Get backend OCR data and process it
     * @param readabilityScoreResponse ResponseSuccess
     * @return OCR data
     */
    private Observable fetchOcrData(Object readabilityScoreResponse) {
        int step = flowSeed + 39;
        flowState = step % 128;
        int parity = step % 2;
        IncodeWelcomeRepository repository = this.repository;
        BaseValidationPresenter presenter = this;
        // The argument is not used. The OCR request uses the repository's current token, and each
        // response goes through processOcrData, which stores it as the address statement result
        // and maps to TRUE.
        Observable ocrRequest = repository.fetchOCRData(repository.getToken()).map(ocrData -> presenter.processOcrData(ocrData));
        int nextStep = flowSeed + 75;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return ocrRequest;
    }

    /**
     * The repository response is dropped; only the prepared failure travels on as an error.
     */
    private static ObservableSource toScanFailure(ScanTotalFailure failure, ResponseSuccess success) {
        int step = flowState + 25;
        flowSeed = step % 128;
        int parity = step % 2;
        Observable error = Observable.error(failure);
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
    private ObservableSource countScanFailure(Throwable e) {
        int step = flowState + 33;
        flowSeed = step % 128;
        int parity = step % 2;
        // The failure is counted before the comparison, so with retryLimit 3 the third failure is
        // the total one. With retryLimit 0 or less, the first failure already is. Before that
        // point the original error is passed on unchanged.
        if (++failureCount >= retryLimit) {
            // The empty OCR data is published before the failure, so subscribers of the OCR bus
            // still get a value when the scan gives up.
            welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            Observable error = Observable.error(new ScanTotalFailure());
            int nextStep = flowSeed + 113;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return error;
        }
        Observable error = Observable.error(e);
        int nextStep = flowState + 103;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return error;
    }

    /**
     * Keys sum to 12, so dispatch runs setAddressStatementResult.
     */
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
        // ID and passport phases save the captured image. The document validationPhase marks success and
        // saves the file with its MIME type. Both paths then finish through the dispatcher.
        if ((presenter.validationPhase == ValidationPhase.SCAN_DOCUMENT ? 1 : 0) != 1) {
            // The flag passed to the handler is true only for the SECOND ID category.
            boolean hasObverse = presenter.idCategory == IdCategory.SECOND;
            // idScanResult must be set before a non-document validationPhase reaches this point. A null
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
            // The handler receives the image path already set on idScanResult, the chosen type
            // name, the flag and the current validationPhase.
            presenter.delayedOnboardingHandler.completeOrUpdateIdScan(presenter.idScanResult.idImagePath, idType, hasObverse, presenter.validationPhase);
            int nextStep = flowState + 53;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        } else {
            // documentValidationResult must be set before the document validationPhase reaches this point.
            presenter.documentValidationResult.resultCode = ResultCode.SUCCESS;
            presenter.delayedOnboardingHandler.completeDocumentScan(presenter.pictureFile,
                    presenter.documentType, presenter.getMimeType());
        }
        // Keys sum to 13, so the same finishing step as an upload runs: the ID result is persisted
        // and published, or the document is completed.
        dispatch(new Object[]{presenter}, 1841911286, -1841911273, System.identityHashCode(presenter));
        return null;
    }

    /**
     * Routes a call to the body selected by the key derived from the first two int arguments
     */
    public static Object dispatch(Object[] args, int keyHigh, int keyLow, int noise) {
        // value stays null for every case that breaks out to the shared tail at the end, which
        // only steps the counters.
        int notLow = ~keyLow;
        int notNoise = ~noise;
        Object value = null;
        boolean publishBack = true;
        int zero = 0;
        int step;
        // Checked bit by bit, this expression always equals keyHigh + keyLow, and noise has no
        // effect. Example: resetState passes 212263524 and -212263520, which selects case 4. A sum
        // with no case, such as 0, runs the default upload body.
        switch (keyHigh * 46 + keyLow * 46 + (~(notLow | notNoise) | keyHigh) * -90 + (~(keyLow | keyHigh) | ~(notLow | noise)) * -45
                + (~(keyHigh | notNoise) | (~(~keyHigh | noise) | notLow)) * 45) {
            case 1:
                return saveAccumulatedIdInformation(args);
            case 2:
                return saveCroppedFace(args);
            // Disposes validationDisposable when one is held and returns null either way; the
            // reference itself is not cleared.
            case 3:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    int caseStep = flowState + 99;
                    flowSeed = caseStep % 128;
                    int caseParity = caseStep % 2;
                    Disposable disposable = presenter.validationDisposable;
                    if ((disposable != null ? 1 : zero) != 1) {
                        return value;
                    }
                    disposable.dispose();
                    step = flowState + 59;
                    break;
                }
            case 4:
                return publishEmulatorResult(args);
            case 5:
                return proceedAfterCapture(args);
            case 6:
                return onUploadFailure(args);
            case 7:
                return onUnsafeEnvironment(args);
            // Returns the reliability field shifted left by one as a boxed Integer, so 0 stays 0
            // and 5 becomes 10.
            case 8:
                {
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    int caseStep = flowSeed + 9;
                    flowState = caseStep % 128;
                    if (caseStep % 2 != 0) {}
                    return presenter.reliability << 1;
                }
            // Reads its Boolean argument but returns null without using it.
            case 9:
                {
                    Boolean flag = (Boolean) args[0];
                    step = flowSeed + 17;
                    flowState = step % 128;
                    int caseParity = step % 2;
                    return value;
                }
            case 10:
                return handleAutoShutterTimer(args);
            case 11:
                return resolveUploadError(args);
            case 12:
                return setAddressStatementResult(args);
            case 13:
                {
                    // Finishes the step: publishes the id result or completes the document validation
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    // Status 0 is written before publishing, replacing any error status left from
                    // earlier failed attempts.
                    presenter.idScanResult.scanStatus = 0;
                    switch (presenter.validationPhase) {
                        case SCAN_ID_FRONT:
                        case SCAN_PASSPORT:
                            {
                                presenter.repository.persistIdFrontResult(presenter.idScanResult);
                                PublishSubject<IdScanResult> frontBus = presenter.frontIdScanBus;
                                IdScanResult result = presenter.idScanResult;
                                // The front bus is told to go on to the back side only when
                                // skipBackIdCapture is false. Unlike publishEmulatorResult, this
                                // path does not also check scanStep.
                                if ((!result.skipBackIdCapture ? 1 : 0) == 0) {
                                    int caseStep = flowState + 115;
                                    flowSeed = caseStep % 128;
                                    int caseParity = caseStep % 2;
                                    publishBack = false;
                                }
                                presenter.publishIdScanResult(frontBus, result, publishBack);
                                return value;
                            }
                        case SCAN_ID_BACK:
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
                            // Completing a document marks success, publishes empty OCR data in
                            // manual capture mode or when OCR is disabled, attaches the MIME type
                            // and hands the result to the view.
                            presenter.documentValidationResult.resultCode = ResultCode.SUCCESS;
                            if (presenter.manualCaptureMode || (presenter.ocrDisabled ? 74 : 50) == 74) {
                                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                            }
                            presenter.documentValidationResult.mimeType = presenter.getMimeType();
                            presenter.view.onDocumentValidationCompleted(presenter.documentValidationResult);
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
                    // Only builds the OCR request and always answers TRUE for the scan.
                    presenter.fetchOcrData(scan);
                    value = Boolean.TRUE;
                    step = flowSeed + 43;
                    flowState = step % 128;
                    int nextParity = step % 2;
                    return value;
                }
            case 15:
                return showCaptureHintStatic(args);
            case 16:
                return getCounter(args);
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
                    // Progress starts at 0. The request body's listener fills the first half of
                    // the bar through updateUploadProgress, and progressBus events with this
                    // upload's id fill the second half through onUploadProgress.
                    presenter.view.setUploadProgress(0);
                    presenter.view.onUploadStarted(phase);
                    UploadProgressRequestBody.UploadProgressListener listener = (written, total) -> presenter.updateUploadProgress(written,
                            total);
                    // Math.random() is below 1, so the id is between 1 and 1000. It tags this
                    // upload's progress events.
                    int uploadId = (int) (Math.random() * 1000.0) + 1;
                    // Each upload adds another progressBus subscription to disposables. The id
                    // check in onUploadProgress keeps an earlier subscription from moving the bar
                    // for a later upload, unless two uploads draw the same id.
                    presenter.disposables.add(presenter.progressBus.subscribe(state -> presenter.onUploadProgress(uploadId,
                            state), Timber::e));
                    Function0 requestFactory = () -> presenter.createUploadRequest(file, uploadId, listener);
                    Observable<Boolean> upload;
                    int uploadStep;
                    UploadIdScanRequest request;
                    TypeOfID idType;
                    // Front IDs and passports both go through uploadFrontId, differing only in the
                    // TypeOfID passed on; the back side uses uploadIdScan and documents use the
                    // document overload.
                    switch (phase) {
                        case SCAN_ID_FRONT:
                            request = (UploadIdScanRequest) requestFactory.invoke();
                            idType = TypeOfID.FRONT;
                            break;
                        case SCAN_ID_BACK:
                            {
                                upload = presenter.uploadIdScan((UploadIdScanRequest) requestFactory.invoke());
                                uploadStep = flowState + 113;
                                flowSeed = uploadStep % 128;
                                int uploadParity = uploadStep % 2;
                                return upload;
                            }
                        case SCAN_DOCUMENT:
                            // The upload id is passed in the fourth position, which the document
                            // overload forwards to the repository as its last argument.
                            return presenter.uploadDocument(type, file, listener, uploadId);
                        case SCAN_PASSPORT:
                            request = (UploadIdScanRequest) requestFactory.invoke();
                            idType = TypeOfID.PASSPORT;
                            break;
                        // A phase without a case gets an error stream with a decoded message
                        // rather than an exception thrown here.
                        default:
                            {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                int offset = ExpandableListView.getPackedPositionGroup(0L) + 869;
                                int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 25;
                                Object[] out = new Object[1];
                                decodeString(key, offset, length, out);
                                String message = ((String) out[0]).intern();
                                upload = Observable.error(new Exception(message));
                                uploadStep = flowSeed + 1;
                                flowState = uploadStep % 128;
                                int uploadParity = uploadStep % 2;
                                return upload;
                            }
                    }
                    upload = presenter.uploadFrontId(request, idType);
                    return upload;
                }
        }
        // Shared tail for cases that break instead of returning; it returns value, which is still
        // null.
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
        // Example: a progress of 40 for the matching upload shows 40 / 2 + 50 = 70. Events for
        // other ids and null events are ignored.
        if (state != null && (state.uploadId == uploadId ? 18 : 50) != 50) {
            view.setUploadProgress(state.progress / 2 + 50);
            int branchStep = flowSeed + 117;
            flowState = branchStep % 128;
            int branchParity = branchStep % 2;
        }
        int nextStep = flowSeed + 1;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Call counters shared by the whole class; on some parities a call ends in a deliberate exception.
    private static int sCounter;
    private static int sCounterMod;
    /**
     * The last state that produced an error-state event; handleValidationResult uses it to log
     * each new state only once.
     */
    private ValidationState lastState;
    private int successCount;
    /**
     * The state last sent to the view; updateValidationState is the only writer besides
     * initValidationState, which resets it to null.
     */
    private ValidationState currentState;
    /**
     * When true in the back phase, onIdDetected sends its event only for an id matching the
     * decoded name.
     */
    private boolean requireBackIdMatch;
    private boolean requireFrontIdMatch;
    /**
     * Error-state events collected during one validationPhase and sent as a JSON array by
     * sendStateEvent.
     */
    private ArrayList<String> stateEvents;
    private Uri imageUri = null;
    private boolean autoCaptureEnabled;

    /**
     * Reports the detection, then steps the state back from DETECTED to scanning the same side,
     * forgets the best frame and stops the auxiliary timer, so detection starts over for that
     * side.
     */
    private void sendDetectedEvent(Event event) {
        int i = sCounter + 19;
        sCounterMod = i % 128;
        EventUtils.sendIdDetectedEvent(repository, resolveScreenName(), event.getValue());
        finishIdDetection();
        resetIdScan();
        stopAuxAutoShutterTimer();
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Copies classification fields from the response into idScanResult. The year and the skip-back
     * flag are read through ResponseIdScan's accessor dispatcher.
     */
    private void fillScanResult(ResponseIdScan scan) {
        int i = sCounter + 57;
        sCounterMod = i % 128;
        idScanResult.classifiedIdType = scan.getIdType();
        idScanResult.issueName = scan.getIdName();
        idScanResult.issueYear = ((Integer) ResponseIdScan.dispatchAccessor(new Object[]{scan}, 1665276034,
                -1665276032, System.identityHashCode(scan))).intValue();
        idScanResult.countryCode = scan.getIdCode();
        idScanResult.failReason = scan.getIdLabel();
        // This flag later decides whether finishing or skipping the front side goes on to the back
        // side.
        idScanResult.skipBackIdCapture = (Boolean) ResponseIdScan.dispatchAccessor(new Object[]{scan},
                -1834596108, 1834596108, System.identityHashCode(scan));
        int j = sCounterMod + 11;
        sCounter = j % 128;
        if (j % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Runs only when (sCounter + 19) is odd and throws otherwise. ID and passport phases keep a
     * Base64 copy and the path. The document validationPhase keeps only the path, and any other validationPhase only
     * logs.
     */
    private void setIdImage(File file) {
        int i = sCounter + 19;
        sCounterMod = i % 128;
        if (i % 2 != 0) {
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                case SCAN_ID_BACK:
                case SCAN_PASSPORT:
                    idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
                    idScanResult.idImagePath = file.getPath();
                    return;

                case SCAN_DOCUMENT:
                    documentValidationResult.documentPath = file.getPath();
                    return;

                // Logs a decoded message and stores nothing.
                default: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 64047);
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 820;
                    int length = 24 - (android.os.Process.myTid() >> 22);
                    Object[] out = new Object[1];
                    decodeString(key, offset, length, out);
                    Timber.d(((String) out[0]).intern());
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

    /**
     * Hides the auto-capture overlay and releases the camera; the tick value is ignored.
     */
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
     * Returns true only when the result has no state. In the document validationPhase it returns false at
     * once and skips the runnable. Any non-null state, even a repeat, still updates the view and
     * runs the runnable.
     */
    private boolean handleValidationResult(Runnable runnable, IdValidationResult result) {
        if (validationPhase == ValidationPhase.SCAN_DOCUMENT) {
            return false;
        }

        ValidationState state = result.state;
        if (state != null) {
            // report each new state only once
            if (state != lastState) {
                // A state with no matching event neither updates lastState nor adds an event, so
                // it is checked again on the next frame.
                String value = EventUtils.validationStateToEvent(state);
                if (value != null) {
                    lastState = result.state;
                    stateEvents.add(value);
                    int i = sCounterMod + 107;
                    sCounter = i % 128;
                }
            }

            // The view is updated for every non-null state, repeats included; the runnable is the
            // caller's per-frame hook.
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

    /**
     * Returns the shared retry counter that both resolveUploadError and validateScan increment.
     */
    private int getRetryCount() {
        int i = sCounterMod + 7;
        int j = sCounter = i % 128;
        int count = retryCount;
        sCounterMod = (j + 83) % 128;
        return count;
    }

    private Observable<Boolean> uploadDocument(DocumentType documentType, File fileForUpload,
            UploadProgressRequestBody.UploadProgressListener progressListener, int rotateDegrees) {
        int i = sCounter + 3;
        sCounterMod = i % 128;
        // The path is stored before the upload starts, so it is already in documentValidationResult if the
        // upload fails.
        documentValidationResult.documentPath = fileForUpload.getPath();
        // Results are moved to the io scheduler for onDocumentUploaded. Errors go to
        // onUploadError, which is dispatch case 11, and the final result arrives on the main
        // thread.
        Observable upload = repository.sendDocumentScan(documentType, fileForUpload, getUploadKey(), progressListener, rotateDegrees)
                .observeOn(Schedulers.io())
                .flatMap(success -> onDocumentUploaded(documentType, success))
                .onErrorResumeNext((io.reactivex.functions.Function<Throwable, ObservableSource<Object>>) this::onUploadError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        int j = sCounter + 65;
        sCounterMod = j % 128;
        return upload;
    }

    /**
     * Sends FRONT_ID_UPLOAD_SUCCEEDED for front ID and passport uploads alike.
     */
    private ObservableSource onIdScanUploaded(UploadIdScanRequest request, Boolean isSuccess) {
        int i = sCounter + 75;
        sCounterMod = i % 128;
        EventUtils.sendEvent(getRepository(), Event.FRONT_ID_UPLOAD_SUCCEEDED, Modules.ID, resolveScreenName());

        // When image download is off, the face crop is skipped and the upload counts as accepted
        // at once.
        if (!internalConfig.isDownloadImagesEnabled()) {
            return Observable.just(Boolean.TRUE);
        }
        // Downloads only the cropped face image; validateImages saves it and maps the response to
        // TRUE.
        Observable images = repository.getImages(new ImageType[]{ImageType.croppedIDFace})
                .map(response -> validateImages(request, response));
        int j = sCounter + 65;
        sCounterMod = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return images;
    }

    /**
     * Turns a document upload response into a Boolean result.
     */
    private ObservableSource onDocumentUploaded(DocumentType type, ResponseSuccess success) {
        int i = sCounter + 101;
        sCounterMod = i % 128;
        // A response without success becomes a ScanClassificationError of type UNCLASSIFIED, for
        // which handleError records no status.
        if (!success.isSuccess()) {
            return Observable.error(new ScanClassificationError(TypeOfID.UNCLASSIFIED));
        }
        EventUtils.sendEvent(getRepository(), Event.DOCUMENT_UPLOAD_SUCCEEDED, Modules.DOCUMENT_CAPTURE, resolveScreenName());
        successCount++;
        switch (type) {
            // Only a successful processing response goes on to fetch OCR data. An unsuccessful one
            // is filtered out, and defaultIfEmpty then yields FALSE.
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

            // The medical response is stored on documentValidationResult before being mapped to
            // TRUE.
            case MEDICAL_DOC:
                return repository.processMedicalDoc()
                        .doOnNext(doc -> storeMedicalDocResult(doc))
                        .map(BaseValidationPresenter::toMedicalDocResult);

            // These four types need no server processing after upload and count as accepted at
            // once.
            case INSURANCE_CARD:
            case HEALTH_CARD_FRONT:
            case HEALTH_CARD_BACK:
            case HOME_LEASE_DOC: {
                Observable done = Observable.just(Boolean.TRUE);
                int j = sCounterMod + 123;
                sCounter = j % 128;
                return done;
            }

            // Any other document type uploads but yields FALSE, which mapUploadResult passes on.
            default:
                return Observable.just(Boolean.FALSE);
        }
    }

    /**
     * Keys sum to 11, so dispatch runs resolveUploadError, which counts the retry and may turn the
     * error into a ScanTotalFailure.
     */
    private ObservableSource<Object> onUploadError(Throwable throwable) {
        return (ObservableSource<Object>) dispatch(new Object[]{this, throwable}, -1959471089, 1959471100,
                System.identityHashCode(this));
    }

    /**
     * The response is ignored once storeMedicalDocResult has kept it; the result is TRUE.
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
     * Dispatch case 4. It records EMULATOR_DETECTED with scan status 9 and publishes the result on
     * the bus for the current phase. A document gets dummy OCR data and completes through the
     * view. Only a front ID with scanStep BOTH and skipBackIdCapture false goes on to the back
     * side.
     */
    private static Object publishEmulatorResult(Object[] args) {
        boolean captureBack = false;
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        int i = sCounterMod + 1;
        sCounter = i % 128;
        if (i % 2 == 0) {
            ResultCode code = presenter.idScanResult.resultCode = ResultCode.EMULATOR_DETECTED;
            switch (presenter.validationPhase) {
                case SCAN_ID_FRONT:
                    presenter.idScanResult.scanStatus = 9;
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
                    presenter.documentValidationResult.resultCode = code;
                    presenter.welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createDummy());
                    presenter.view.onDocumentValidationCompleted(presenter.documentValidationResult);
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

    /**
     * Single writer of currentState; the view is notified on every call, even when nothing
     * changed.
     */
    private void updateValidationState(ValidationState newState) {
        int i = sCounterMod + 63;
        sCounter = i % 128;
        // PREVIOUS in any state other than the three DETECTED states leaves currentState
        // unchanged, and the view is told the same state again.
        if (newState == ValidationState.PREVIOUS) {
            int j = sCounter + 97;
            sCounterMod = j % 128;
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

    /**
     * The upload result is ignored; the keys sum to 13, so the finishing step of dispatch runs.
     */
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

    /**
     * Keys sum to 15, so dispatch runs showCaptureHintStatic, which shows the capture hint.
     */
    private void onTimerTick(Long val) {
        dispatch(new Object[]{this, val}, 471604824, -471604809, System.identityHashCode(this));
    }

    /**
     * Reacts to an id the detector recognised.
     */
    private void onIdDetected(String id) {
        int i = sCounterMod + 99;
        sCounter = i % 128;
        // When the sum is odd, the call throws before the validationPhase is checked.
        if (i % 2 != 0) {
            throw null;
        }

        Event event;
        // Front phase: without requireFrontIdMatch any id counts as detected. With it, only an id
        // equal to the decoded name counts, ignoring case, and anything else is ignored.
        if (ValidationPhase.SCAN_ID_FRONT.equals(validationPhase)) {
            if (!requireFrontIdMatch) {
                sendDetectedEvent(Event.FRONT_ID_DETECTED);
                return;
            }
            char key = (char) (28722 - TextUtils.lastIndexOf("", '0', 0));
            int offset = 491 - TextUtils.getOffsetBefore("", 0);
            int length = 5 - TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decodeString(key, offset, length, out);
            if (!id.equalsIgnoreCase(((String) out[0]).intern())) {
                return;
            }
            int j = sCounterMod + 59;
            sCounter = j % 128;
            event = Event.FRONT_ID_DETECTED;
        } else {
            // The passport phase reports FRONT_ID_DETECTED. The back phase reports
            // BACK_ID_DETECTED, filtered by the decoded name only when requireBackIdMatch is set.
            // Other phases ignore the id.
            if (!ValidationPhase.SCAN_ID_BACK.equals(validationPhase)) {
                if (!ValidationPhase.SCAN_PASSPORT.equals(validationPhase)) {
                    return;
                }
                sendDetectedEvent(Event.FRONT_ID_DETECTED);
                int j = sCounter + 69;
                sCounterMod = j % 128;
                return;
            }
            int j = sCounter + 75;
            sCounterMod = j % 128;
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

    /**
     * Saved captures are pushed here; subscribeToCaptures hands each to handleCapturedBitmap on
     * the io scheduler.
     */
    private final PublishSubject<Bitmap> captureBus = PublishSubject.create();
    private static long baseValue;
    private static int stateCounterB;
    private Disposable antifraudOverlay;
    /**
     * In manual capture mode storeAuthenticBitmap parks the frame here, and handleValidationCode
     * saves it after the environment check.
     */
    private Bitmap authenticBitmap;
    private final CompositeDisposable captureDisposable = new CompositeDisposable();
    private final CompositeDisposable saveDisposable = new CompositeDisposable();
    /**
     * Bitmaps pushed here are flashed on the preview by subscribeToPreviewFrames.
     */
    private final PublishSubject<Bitmap> croppedBus = PublishSubject.create();
    /**
     * Set by autoShutterTimerElapsed and scheduleCaptureRetry. It decides whether
     * storeAuthenticBitmap saves a frame at once or waits for the environment check.
     */
    private boolean manualCapture;

    private void saveBitmap(Bitmap bitmap, File file) {
        int i = stateCounterB + 89;
        stateCounter = i % 128;
        int i1 = i % 2 != 0 ? 74 : 58;
        try {
            // Quality 100 is the maximum for compression. A write failure is only logged.
            BitmapUtils.saveBitmapToFile(bitmap, file, 100);
        } catch (java.io.IOException e) {
            Timber.e(e);
        }
        // The bitmap is pushed even when the write failed, so the capture flow continues with a
        // file that may not hold this image.
        this.captureBus.onNext(bitmap);
        if (i1 != 58) {
            try {
                int i2 = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = stateCounterB + 19;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    private void loadPreviewFromUriAsync(Uri uri) {
        int i = stateCounterB + 101;
        stateCounter = i % 128;
        int i1 = i % 2;
        BaseValidationPresenter presenter = this;
        // The load runs on the Schedulers.io() scheduler. The subscription is kept in saveDisposable,
        // so disposing that container also cancels a pending load.
        this.saveDisposable.add(Completable.fromAction(() -> presenter.loadPreviewFromUri(uri)).subscribeOn(Schedulers.io()).subscribe());
        int i2 = stateCounterB + 67;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 34 : 42) != 34) {
            return;
        }
        try {
            int i3 = 53 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Copies the image behind uri into idImageFile, then decodes it for display. The decoded
     * bitmap is sent both to the preview and into the capture flow.
     */
    private void loadPreviewFromUri(Uri uri) {
        try {
            int i = stateCounter + 47;
            stateCounterB = i % 128;
            int i1 = i % 2;
            // The inner FileUtils call reads all bytes from the content stream; the outer call
            // receives those bytes together with idImageFile.
            File file = (File) FileUtils.dispatch(new Object[]{(byte[]) FileUtils.dispatch(new Object[]{this.view.getActivity()
                    .getContentResolver().openInputStream(uri)}, -89390521, 89390521, (int) System.currentTimeMillis()),
                    this.idImageFile}, -179893329, 179893330, (int) System.currentTimeMillis());
            // The decode reads this.idImageFile, so the call above must have filled it. 1440 and 1920
            // are the bounds handed to the scaler.
            Bitmap scaledRotatedBitmapThatFitsBounds = BitmapUtils.getScaledRotatedBitmapThatFitsBounds(this.idImageFile,
                    1440, 1920);
            // An image that cannot be decoded is replaced by the generic document drawable, so the
            // capture flow still receives a bitmap.
            if ((scaledRotatedBitmapThatFitsBounds != null ? 0 : 1) != 0) {
                int i2 = stateCounterB + 103;
                stateCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 39 : 77) != 77) {
                    scaledRotatedBitmapThatFitsBounds = BitmapUtils.getBitmapFromVectorDrawable(this.view.getContext(),
                            com.telrofen.welcome_sdk.R.drawable.onboard_sdk_document_preview_generic);
                    try {
                        int i3 = 29 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    scaledRotatedBitmapThatFitsBounds = BitmapUtils.getBitmapFromVectorDrawable(this.view.getContext(),
                            com.telrofen.welcome_sdk.R.drawable.onboard_sdk_document_preview_generic);
                }
            }
            Objects.requireNonNull(scaledRotatedBitmapThatFitsBounds);
            this.croppedBus.onNext(scaledRotatedBitmapThatFitsBounds);
            this.captureBus.onNext(scaledRotatedBitmapThatFitsBounds);
        } catch (Throwable thrown) {
            // rethrow$ lets checked exceptions from stream handling escape without a throws
            // clause.
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs the inherited environment test for the view. An empty Maybe ends the onPictureTaken
     * chain without calling handleValidationCode.
     */
    private MaybeSource<Integer> checkCaptureEnvironment(Bitmap bitmap) {
        int i = stateCounter + 99;
        stateCounterB = i % 128;
        int i1 = i % 2;
        Maybe<Integer> environmentTest = getIdealCaptureEnvironmentTestSingle(this.view).toMaybe();
        int i2 = stateCounter + 107;
        stateCounterB = i2 % 128;
        int i3 = i2 % 2;
        return environmentTest;
    }

    /**
     * Without manual capture, the frame goes to idImageFile and captureBus at once and false is
     * returned. With manual capture, it is only held in authenticBitmap and true is returned. This
     * is the manualCapture field, not isManualCaptureMode().
     */
    private boolean storeAuthenticBitmap(Bitmap bitmap) {
        // An auto-captured frame is saved and handed on at once. A manual capture waits in
        // authenticBitmap until the environment check in handleValidationCode saves it.
        if ((this.manualCapture ? 84 : 95) != 84) {
            saveBitmap(bitmap, this.idImageFile);
            return false;
        }
        int i = stateCounter + 67;
        int i1 = stateCounterB = i % 128;
        int i2 = i % 2;
        this.authenticBitmap = bitmap;
        int i3 = i1 + 115;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * Chooses the bitmap to keep for a capture: the current frame or the stored best frame,
     * whichever scores higher. Either way the preview is flashed first and bestFrame is emptied
     * afterwards.
     */
    private Bitmap processCapturedBitmap(Bitmap bitmap) {
        Bitmap memoryLeakProtectedBitmap = BitmapUtils.getMemoryLeakProtectedBitmap(bitmap, this.className);
        // In manual capture mode the frame is judged once more without rotating the view, and the
        // result is kept in idValidationResult.
        if (isManualCaptureMode()) {
            int i = stateCounterB + 17;
            stateCounter = i % 128;
            int i1 = i % 2;
            this.idValidationResult = getIdValidationResult(memoryLeakProtectedBitmap, false);
        }
        // Documents flash the whole frame; IDs and passports flash the part cropped by the view.
        if (ValidationPhase.SCAN_DOCUMENT.equals(this.validationPhase)) {
            int i = stateCounter + 41;
            stateCounterB = i % 128;
            int i1 = i % 2;
            this.croppedBus.onNext(memoryLeakProtectedBitmap);
        } else {
            this.croppedBus.onNext(this.view.getCroppedBitmap(memoryLeakProtectedBitmap, 0));
        }
        int i = this.captureKit == null ? 39 : 76;
        int i1 = 1;
        keepCurrent: {
            useBest: {
                if (i == 76) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The current frame is scored the same way as preview frames, so the two
                    // scores can be compared directly.
                    IdCaptureKitAndroid.Result captureId = this.captureKit.captureId(memoryLeakProtectedBitmap, Boolean.FALSE);
                    char c = (char) Color.green(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int i2 = 1218 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int i3 = MotionEvent.axisFromString("") + 32;
                    Object[] os = new Object[1];
                    decodeString(c, i2, i3, os);
                    Timber.d(((String) os[0]).intern(), System.currentTimeMillis() - currentTimeMillis);
                    float frameScore = getFrameScore(captureId);
                    char c1 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 31798);
                    int i4 = MotionEvent.axisFromString("") + 1249;
                    int i5 = 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i4, i5, os1);
                    Timber.d(((String) os1[0]).intern(), frameScore);
                    // Example: a stored score of 1.7 against 1.6 for the current frame keeps the
                    // stored frame, and a tie keeps it too. With nothing stored the comparison is
                    // skipped, and the current frame wins.
                    Pair<Bitmap, Float> best = this.bestFrame;
                    if ((best.first == null ? 0 : i1) != 0) {
                        int i6 = stateCounterB + 83;
                        stateCounter = i6 % 128;
                        if ((i6 % 2 != 0 ? 19 : 92) == 19) {
                            best.second.floatValue();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // The earlier frame scored at least as well: keep it
                        if (!(best.second.floatValue() < frameScore)) {
                            break useBest;
                        }
                    }
                    // The replaced bitmap is recycled here and only here. This is safe only
                    // because it is about to be dropped from bestFrame; a recycled bitmap must
                    // not be drawn or passed on.
                    Object previous = this.bestFrame.first;
                    if (previous != null) {
                        ((Bitmap) previous).recycle();
                    }
                    break keepCurrent;
                }
                int i2 = stateCounterB + 41;
                stateCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char c = (char) (35889 - (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1));
                    int i3 = Color.green(0) + 8138;
                    int i4 = TextUtils.indexOf("", "", 0, 1) + 79;
                    Object[] os = new Object[1];
                    decodeString(c, i3, i4, os);
                    Timber.d(((String) os[0]).intern());
                } else {
                    float maxVolume = AudioTrack.getMaxVolume();
                    char c = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35889);
                    int i3 = Color.green(0) + 1124;
                    int i4 = 93 - TextUtils.indexOf("", "", 0, 0);
                    Object[] os = new Object[1];
                    decodeString(c, i3, i4, os);
                    Timber.d(((String) os[0]).intern());
                }
            }
            // Reached when the stored frame wins, and also when there is no capture kit. In both
            // cases the result is whatever bestFrame holds, not the current frame. That is null
            // while nothing has been stored.
            memoryLeakProtectedBitmap = this.bestFrame.first;
            int i2 = stateCounter + 3;
            stateCounterB = i2 % 128;
            int i3 = i2 % 2;
        }
        // bestFrame is emptied in every case, so the next capture starts without a stored frame.
        this.bestFrame = new Pair<>(null, 0.0F);
        int i2 = stateCounter + 23;
        stateCounterB = i2 % 128;
        if ((i2 % 2 == 0 ? 53 : 10) != 10) {
            try {
                int i3 = 25 / 0;
                return memoryLeakProtectedBitmap;
            } catch (Throwable e) {
                throw e;
            }
        }
        return memoryLeakProtectedBitmap;
    }

    /**
     * Keys sum to 5, so dispatch runs proceedAfterCapture. It is called on the io scheduler for
     * each saved bitmap.
     */
    private void handleCapturedBitmap(Bitmap bitmap) {
        dispatch(new Object[]{this, bitmap}, -570454665, 570454670, System.identityHashCode(this));
    }

    /**
     * Receives the single preview frame requested by registerPictureCallback. It logs whether a
     * frame arrived and then takes the same path as any captured picture.
     */
    private void onPictureReady(Bitmap bitmap) {
        int i = stateCounter + 107;
        stateCounterB = i % 128;
        int i1 = i % 2;
        char c = (char) (18349 - ImageFormat.getBitsPerPixel(0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        boolean z = true;
        float minVolume = AudioTrack.getMinVolume();
        int i2 = 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decodeString(c, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1283, i2, os);
        String s = ((String) os[0]).intern();
        Object[] os1 = new Object[1];
        if ((bitmap != null ? 1 : 0) != 0) {
            int i3 = stateCounterB + 11;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
        } else {
            z = false;
        }
        os1[0] = z;
        Timber.d(s, os1);
        onPictureTaken(bitmap);
    }

    /**
     * Preview frames are judged with rotateView true, so they may change the orientation shown and
     * the side hint.
     */
    private IdValidationResult validateBitmap(Bitmap bitmap) {
        int i = stateCounter + 111;
        stateCounterB = i % 128;
        if (i % 2 == 0) {}
        IdValidationResult idValidationResult = getIdValidationResult(bitmap, true);
        int i1 = stateCounterB + 5;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        return idValidationResult;
    }

    // Decodes i1 characters of charBuffer starting at i, keyed by c, into os[0].
    private static void decodeString(char c, int i, int i1, Object[] os) {
        try {
            // Two passes: the first turns each source character into a long through cached
            // reflective helpers, and the second narrows each long to a char. The loop relies on
            // the helper that receives counter to move counter.index forward.
            LoopCounter counter = new LoopCounter();
            long[] ls = new long[i1];
            counter.index = 0;
            while (true) {
                int i2 = counter.index;
                Throwable e;
                failed: {
                    if ((i2 < i1 ? 1 : 0) != 1) {
                        char[] cs = new char[i1];
                        counter.index = 0;
                        while (true) {
                            int i3 = counter.index;
                            if ((i3 < i1 ? 1 : 0) == 0) {
                                os[0] = new String(cs);
                                return;
                            }
                            int i4 = decodeSeedB + 29;
                            decodeSeedA = i4 % 128;
                            if (i4 % 2 != 0) {
                                cs[i3] = (char) (int) ls[i3];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = counter;
                                    os1[0] = counter;
                                    Map map = ReflectionCache.methods;
                                    Object o = map.get(-788874457);
                                    if (o == null) {
                                        Class c1 = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                                + 1652, Color.green(0) + 19, (char) KeyEvent.normalizeMetaState(0));
                                        byte b1 = (byte) (keyCounterBase & 5);
                                        byte b2 = (byte) (b1 - 1);
                                        Object[] os2 = new Object[1];
                                        decodeStringBytes(b1, b2, (byte) b2, os2);
                                        o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                        map.put(-788874457, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                try {
                                    int i5 = 98 / 0;
                                    continue;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                            cs[i3] = (char) (int) ls[i3];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = counter;
                                os1[0] = counter;
                                Map map = ReflectionCache.methods;
                                Object o = map.get(-788874457);
                                if (o == null) {
                                    Class c1 = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 1652, 18 - TextUtils.lastIndexOf("", '0'),
                                            (char) (android.os.Process.myTid() >> 22));
                                    byte b1 = (byte) (keyCounterBase & 5);
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] os2 = new Object[1];
                                    decodeStringBytes(b1, b2, (byte) b2, os2);
                                    o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                    map.put(-788874457, o);
                                }
                                ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                    } else {
                        int i3 = decodeSeedB + 75;
                        decodeSeedA = i3 % 128;
                        int i4 = i3 % 2;
                        char c1 = charBuffer[i + i2];
                        Map map;
                        long longValue;
                        try {
                            Object[] os1 = {(int) c1};
                            map = ReflectionCache.methods;
                            Object o = map.get(1653686683);
                            if (o == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class c2 = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F
                                        ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1651,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19,
                                        (char) TextUtils.getTrimmedLength(""));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                decodeStringBytes(b1, b2, (byte) b2, os2);
                                o = c2.getMethod((String) os2[0], int.class);
                                map.put(1653686683, o);
                            }
                            longValue = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        long l = counter.index;
                        long l1 = baseValue;
                        long longValue1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c;
                            os1[2] = l1;
                            os1[1] = l;
                            os1[0] = longValue;
                            Object o = map.get(1765306391);
                            if (o == null) {
                                Class c2 = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 2466, (android.os.Process.myPid() >> 22) + 45,
                                        (char) (35594 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                                Class[] cs = new Class[4];
                                Class<Long> c3 = long.class;
                                cs[0] = c3;
                                cs[1] = c3;
                                cs[2] = c3;
                                cs[3] = int.class;
                                o = c2.getMethod("a", cs);
                                map.put(1765306391, o);
                            }
                            longValue1 = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        ls[i2] = longValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = counter;
                            os1[0] = counter;
                            Object o = map.get(-788874457);
                            if (o == null) {
                                Class c2 = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 1652, TextUtils.lastIndexOf("", '0', 0) + 20,
                                        (char) View.getDefaultSize(0, 0));
                                byte b1 = (byte) (keyCounterBase & 5);
                                byte b2 = (byte) (b1 - 1);
                                Object[] os2 = new Object[1];
                                decodeStringBytes(b1, b2, (byte) b2, os2);
                                o = c2.getMethod((String) os2[0], Object.class, Object.class);
                                map.put(-788874457, o);
                            }
                            ((Method) o).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                }
                // Reflection wraps an exception from the invoked method in
                // InvocationTargetException; the cause is rethrown so callers see the original
                // exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private void subscribeToCaptures() {
        int i = stateCounterB + 115;
        stateCounter = i % 128;
        int i1 = i % 2;
        BaseValidationPresenter presenter = this;
        // Both subscription and delivery use the Schedulers.io() scheduler, so handleCapturedBitmap
        // never runs on the thread that called onNext. Errors end the subscription and go to
        // onCaptureError. The subscription is kept in captureDisposable.
        this.captureDisposable.add(this.captureBus.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(bitmap -> presenter.handleCapturedBitmap(bitmap), e1 -> presenter.onDetectionError(e1)));
        int i2 = stateCounter + 33;
        stateCounterB = i2 % 128;
        if ((i2 % 2 == 0 ? 94 : 1) != 94) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Keys sum to 14: dispatch builds the OCR request for the scan and answers TRUE.
     */
    private Boolean evaluateScan(ResponseIdScan scan) {
        return (Boolean) dispatch(new Object[]{this, scan}, -51396244, 51396258, System.identityHashCode(this));
    }

    // Counters read by the runtime guards in the methods below.
    private static int opaqueCounter;
    private static int opaqueSeed;
    private final String TAG = BaseValidationPresenter.class.getName();
    private boolean enabled;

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
        Timber.i(error, ((String) decoded[0]).intern());
        // Without a connection nothing is retried; the view shows the no-network message.
        if (!ConnectivityInterceptor.isNetworkAvailable(presenter.view.getContext())) {
            opaqueCounter = (opaqueSeed + 69) % 128;
            presenter.view.showNoNetworkMessage();
            return null;
        }
        // Waits 500 ms on the AndroidSchedulers.mainThread() scheduler and then calls retryAfterError with the
        // original error. Errors from the timer are only logged. The subscription is held in
        // disposables.
        presenter.disposables.add(Single.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(tick -> presenter.retryAfterError(error, tick), Timber::e));
        int next = opaqueSeed + 67;
        opaqueCounter = next % 128;
        if (next % 2 == 0) {
            return null;
        }
        throw null;
    }

    /**
     * Stores the status first, so even statuses that change no state are kept on idScanResult.
     * Picks the state from the status and the current validationPhase. A validationPhase with no matching case returns
     * without a state change. A null validationPhase makes any validationPhase switch throw
     * NullPointerException.
     */
    private void handleScanStatus(int scanStatus) {
        // Example: status 3 in the back phase records 3 and shows ID_BACK_GLARE_ERROR; status 29
        // records 29 and shows nothing.
        idScanResult.scanStatus = scanStatus;
        ValidationState skipState = null;
        if (scanStatus == -1) {
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    // Example: with attemptLimit 3 and attemptsUsed 3, no attempts remain and the
                    // front shows TOTAL_FAILURE instead of ERROR.
                    boolean frontScanAttemptsExhausted = getFrontIdScanAttemptsRemaining() == 0;
                    skipState = frontScanAttemptsExhausted
                            ? ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE
                            : ValidationState.ID_FRONT_VALIDATION_ERROR;
                    break;

                case SCAN_ID_BACK:
                    // The back total failure updates the state here and returns, bypassing the
                    // shared update at the end.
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
                    // reacts to DOCUMENT_VALIDATION_ERROR finds documentValidationResult already filled.
                    documentValidationResult.resultCode = ResultCode.ERROR;
                    char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 737;
                    int length = 34 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(key, offset, length, decoded);
                    documentValidationResult.error = new IncodeGenericError(((String) decoded[0]).intern());
                    updateValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                    return;
                }

                case SCAN_PASSPORT:
                    // Passports count against the front attempt budget; there is no separate
                    // passport count.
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

                // Classification status 1 changes state only in the ID phases. A document or
                // passport phase records the status and stops.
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

                // Maps to the front-side state in every validationPhase, because validationPhase is not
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
                            documentValidationResult.resultCode = ResultCode.ERROR;
                            char key = (char) (9230 - (KeyEvent.getMaxKeyCode() >> 16));
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int offset = 625 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                            int length = 31 - ExpandableListView.getPackedPositionChild(0L);
                            Object[] decoded = new Object[1];
                            decodeString(key, offset, length, decoded);
                            documentValidationResult.error = new IncodeGenericError(((String) decoded[0]).intern());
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
                            documentValidationResult.resultCode = ResultCode.ERROR;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char key = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5618);
                            int offset = 588 - TextUtils.lastIndexOf("", '0');
                            int length = (ViewConfiguration.getTapTimeout() >> 16) + 36;
                            Object[] decoded = new Object[1];
                            decodeString(key, offset, length, decoded);
                            documentValidationResult.error = new IncodeGenericError(((String) decoded[0]).intern());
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
                            documentValidationResult.resultCode = ResultCode.ERROR;
                            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 656;
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int length = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 32;
                            Object[] decoded = new Object[1];
                            decodeString(key, offset, length, decoded);
                            documentValidationResult.error = new IncodeGenericError(((String) decoded[0]).intern());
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

                // Applies in every phase, because the phase is not checked for this status.
                case 6:
                    // Passport classification failed
                    skipState = ValidationState.PASSPORT_CLASSIFICATION_ERROR;
                    break;

                // Applies in every validationPhase and writes documentValidationResult, so documentValidationResult must be
                // non-null whenever status 7 can arrive.
                case 7: {
                    documentValidationResult.resultCode = ResultCode.ERROR;
                    char key = (char) (37448 - MotionEvent.axisFromString(""));
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = 690 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                    int length = KeyEvent.normalizeMetaState(0) + 48;
                    Object[] decoded = new Object[1];
                    decodeString(key, offset, length, decoded);
                    documentValidationResult.error = new IncodeGenericError(((String) decoded[0]).intern());
                    skipState = ValidationState.DOCUMENT_VALIDATION_ERROR;
                    break;
                }

                // Readability status 8 has no document case, so a document phase records the
                // status and shows nothing.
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

                // Unmapped statuses, such as 0, 9 or 29, are only recorded.
                default:
                    return;
            }
        }

        // skipState is non-null here, because every branch that reaches this point has assigned
        // it.
        updateValidationState(skipState);

    }

    /**
     * Shows the auto-capture UI for the given progress.
     */
    private void showAutocaptureState(int progress, Disposable overlayRenderer) {
        // The disposable argument is not used; only the progress value reaches the view.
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

        // Example: 512 of 1024 bytes gives 50 percent and shows 25, the first half of the bar.
        // With max 0 the float division gives NaN or infinity, which Math.round turns into 0 or
        // Integer.MAX_VALUE.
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
        disposables.add(
                Observable.fromCallable(this::prepareUploadImage)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(croppedFile -> uploadForCurrentPhase(fullImageFile, croppedFile))
                        .map(uploaded -> mapUploadResult(uploaded))
                        .delay(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> onUploadResult(result), error -> onUploadError(error)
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
        // The code comes from the ideal-capture-environment test run in onPictureTaken.
        int value = code.intValue();
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (value == -1) {
            opaqueCounter = (opaqueSeed + 65) % 128;
            char key = (char) (View.combineMeasuredStates(0, 0) + 41392);
            int offset = 1067 - Drawable.resolveOpacity(0, 0);
            float complexValue = TypedValue.complexToFloat(0);
            int length = 57 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(key, offset, length, decoded);
            Timber.d(((String) decoded[0]).intern());
        } else {
            view.setFrameStreamingAllowed(true);
            opaqueSeed = (opaqueCounter + 35) % 128;
        }
        // The frame is saved in every case; in manual capture this pushes the parked
        // authenticBitmap into the capture flow.
        saveBitmap(authenticBitmap, idImageFile);
        next = opaqueSeed + 101;
        opaqueCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * The same switch to manual capture as the other timers; the tick value is ignored.
     */
    private void onAutoShutterTimer(Long tick) {
        opaqueSeed = (opaqueCounter + 59) % 128;
        autoShutterTimerElapsed();
        opaqueSeed = (opaqueCounter + 29) % 128;
    }

    /**
     * The error is ignored; the keys sum to 4, so dispatch runs publishEmulatorResult.
     */
    private void cancelOnError(Throwable error) {
        int next = opaqueCounter + 111;
        opaqueSeed = next % 128;
        dispatch(new Object[]{this}, 212263524, -212263520, System.identityHashCode(this));
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * Dispatch case 7. It routes the error into handleUnsafeEnvironment, which publishes an error
     * result for the phase.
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

    /**
     * Keys sum to 7, so dispatch runs onUnsafeEnvironment with this error.
     */
    private void cancelPending(Throwable error) {
        dispatch(new Object[]{this, error}, -1911341739, 1911341746, System.identityHashCode(this));
    }

    /**
     * True while scanning the back of an ID with glare checks skipped for the back side.
     */
    private boolean isSkippingBackGlare() {
        // equals is called on the constant, so a null validationPhase simply gives false here. Both
        // conditions are needed: the back-side validationPhase and the repository flag.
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
     * Scores a capture-kit result for choosing the best frame. A class confidence below 0.98, blur
     * above the configured threshold, or glare above it scores 0. Otherwise the score is cls + 1 /
     * (1 + blur) + 1 / (1 + glare). Example: cls 0.99, blur 1 and glare 3 give 0.99 + 0.5 + 0.25 =
     * 1.74.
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

        IncodeWelcome.InternalConfig config = IncodeWelcome.getInstance().getInternalConfig();
        if (!(res.blur > config.getIdBlurThreshold())) {
            if (res.glare > config.getIdGlareThreshold()) {
                opaqueSeed = (opaqueCounter + 29) % 128;
                return 0;
            }
            // With non-negative blur and glare, each part lies in (0, 1], so the score rises as
            // blur and glare fall; cls 1 with blur and glare at 0 scores 3.
            float blurScore = 1f / (1f + res.blur);
            float glareScore = 1f / (1f + res.glare);
            char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 57952);
            int offset = 926 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int length = 102 - TextUtils.lastIndexOf("", '0');
            Object[] decoded = new Object[1];
            decodeString(key, offset, length, decoded);
            float score = cls + blurScore + glareScore;
            Timber.d(((String) decoded[0]).intern(), res.cls, res.blur, res.glare, cls, blurScore, glareScore, score);
            opaqueCounter = (opaqueSeed + 27) % 128;
            return score;
        }

        return 0;
    }
    /**
     * Copied from retryLimit in init and used as the attempt budget for both the front and the
     * back side.
     */
    private int attemptLimit;
    /**
     * Returned by dispatch case 16 and used as the timer length in seconds by
     * scheduleCaptureRetry; with 0, that timer fires right away.
     */
    private int counter = 0;
    private int attemptsUsed;
    private int backAttemptsUsed;
    /**
     * Timer from scheduleCaptureRetry. It is not in disposables, so only disposePendingWork
     * cancels it.
     */
    private Disposable subscription;
    private static int stateIndex;

    /**
     * Switches the screen to manual capture: the manualCapture flag is set, auto-capture is turned
     * off, the view is told, and the collected error-state events are sent.
     */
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

    /**
     * A missing phase extra defaults to SCAN_ID_FRONT. The key used depends on the counter parity.
     */
    public static ValidationPhase getIdValidationPhaseFromIntent(Intent intent) {
        int step = stateIndex + 21;
        stateCounter = step % 128;
        int branch = step % 2 != 0 ? 66 : 75;
        ValidationPhase phase;
        if (branch != 66) {
            phase = (ValidationPhase) intent.getSerializableExtra(phaseKey());
            if (phase == null) {
                return ValidationPhase.SCAN_ID_FRONT;
            }
        } else {
            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(1);
            char c = (char) (30596 / (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1));
            int offset = View.getDefaultSize(1, 1) + 15919;
            int length = 122 >>> ViewConfiguration.getLongPressTimeout() * 75;
            Object[] out = new Object[1];
            decodeString(c, offset, length, out);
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

    /**
     * The intent extra keys init reads; ValidationActivity.start writes under the same ones.
     */
    public static String phaseKey() {
        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c = (char) ((quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 16953);
        int offset = 904 - View.getDefaultSize(0, 0);
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
        Object[] out = new Object[1];
        decodeString(c, offset, length, out);
        return ((String) out[0]).intern();
    }

    /**
     * Key of the IdCategory extra that init reads.
     */
    public static String idCategoryKey() {
        char c = (char) TextUtils.getOffsetBefore("", 0);
        float length = PointF.length(0.0F, 0.0F);
        int i1 = KeyEvent.normalizeMetaState(0) + 15;
        Object[] os = new Object[1];
        decodeString(c, length > 0.0F ? 1 : length == 0.0F ? 0 : -1, i1, os);
        return ((String) os[0]).intern();
    }

    /**
     * Key of the ScanStep extra that init reads; publishEmulatorResult compares the value with
     * BOTH.
     */
    public static String scanStepKey() {
        char c1 = (char) (52531 - TextUtils.indexOf("", '0', 0));
        int i2 = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i3 = 14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] os1 = new Object[1];
        decodeString(c1, i2, i3, os1);
        return ((String) os1[0]).intern();
    }

    /**
     * Key of the parcelable AutocaptureUXMode extra that init reads.
     */
    public static String autocaptureUXModeKey() {
        char c4 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int i8 = 92 - Color.red(0);
        int i9 = View.getDefaultSize(0, 0) + 22;
        Object[] os4 = new Object[1];
        decodeString(c4, i8, i9, os4);
        return ((String) os4[0]).intern();
    }

    /**
     * Key of the capture timeout extra; init defaults it to 60 when absent.
     */
    public static String captureTimeoutKey() {
        char c6 = (char) (View.MeasureSpec.getMode(0) + 28745);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int i12 = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 136;
        int i13 = View.resolveSize(0, 0) + 27;
        Object[] os6 = new Object[1];
        decodeString(c6, i12, i13, os6);
        return ((String) os6[0]).intern();
    }

    /**
     * Key of the retry limit extra; init defaults it to 3 when absent.
     */
    public static String retryLimitKey() {
        char c7 = (char) (46503 - (android.os.Process.myPid() >> 22));
        int i14 = android.os.Process.getGidForName("") + 178;
        int i15 = View.MeasureSpec.getMode(0) + 20;
        Object[] os7 = new Object[1];
        decodeString(c7, i14, i15, os7);
        return ((String) os7[0]).intern();
    }

    /**
     * Dispatch case 16: returns the counter field boxed as an Integer.
     */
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
        // The output holds 1 - 2 * lengthSeed bytes. Each byte after the first is the previous one
        // minus the next keyBytes entry, read from index 4 - 2 * subBase on. The bytes become a
        // String with a high byte of 0.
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

    /**
     * Dispatch case 12: keeps the OCR response on documentValidationResult as the address
     * statement result and answers TRUE.
     */
    private static Object setAddressStatementResult(final Object[] args) {
        BaseValidationPresenter validationPresenter = (BaseValidationPresenter) args[0];
        ResponseOCRData ocrData = (ResponseOCRData) args[1];
        int step = stateCounter + 101;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            validationPresenter.documentValidationResult.setResult(DocumentType.ADDRESS_STATEMENT, ocrData);
            Boolean result = Boolean.TRUE;
            int next = stateCounter + 45;
            stateIndex = next % 128;
            int parity = next % 2;
            return result;
        }
        validationPresenter.documentValidationResult.setResult(DocumentType.ADDRESS_STATEMENT, ocrData);
        throw new NullPointerException();
    }

    /**
     * Keys sum to 3, so dispatch disposes validationDisposable.
     */
    private void clearPendingCapture() {
        dispatch(new Object[]{this}, -177646939, 177646942, System.identityHashCode(this));
    }

    /**
     * Requests one frame from the camera preview. It arrives in onPictureReady, which follows the
     * normal picture path.
     */
    private void registerPictureCallback() {
        int step = stateCounter + 5;
        stateIndex = step % 128;
        int parity = step % 2;
        char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int offset = 566 - (android.os.Process.myTid() >> 22);
        int length = View.combineMeasuredStates(0, 0) + 23;
        Object[] out = new Object[1];
        decodeString(c, offset, length, out);
        Timber.d(((String) out[0]).intern());
        view.getCameraPreview().getSinglePreviewFrame(this::onPictureReady);
        int next = stateIndex + 25;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 76 : 14) != 76) {
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Keys sum to 1, so dispatch runs saveAccumulatedIdInformation, which saves the current result
     * and then finishes the step.
     */
    private void resetAutocapture() {
        dispatch(new Object[]{this}, 1880304942, -1880304941, System.identityHashCode(this));
    }

    /**
     * Only in test mode: after 2000 ms the scan is marked SUCCESS and finished through dispatch
     * case 13 by onTestModeTimer. Timer errors go to handleError.
     */
    private void startTestModeTimer() {
        int step = stateIndex + 75;
        stateCounter = step % 128;
        int parity = step % 2;
        if ((welcome.isTestMode() ? 81 : 25) != 25) {
            disposables.add(Observable.timer(2000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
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
            IdScan.AutocaptureUXMode mode = autocaptureUxMode;
            index += 57;
            stateCounter = index % 128;
            int parity = index % 2;
            return mode;
        }
        throw new NullPointerException();
    }

    /**
     * Keys sum to 6, so dispatch runs onUploadFailure, which shows the no-network message or
     * schedules a retry after 500 ms.
     */
    private void reportError(final Throwable throwable) {
        dispatch(new Object[]{this, throwable}, -141799363, 141799369, System.identityHashCode(this));
    }

    /**
     * On one parity this is attemptLimit - attemptsUsed clamped at 0; for example 3 - 1 gives 2.
     * The other parity computes a different expression.
     */
    public int getFrontIdScanAttemptsRemaining() {
        int step = stateIndex + 45;
        stateCounter = step % 128;
        return Math.max((step % 2 != 0 ? 44 : 30) != 44 ? attemptLimit - attemptsUsed
                : attemptLimit * attemptsUsed, 0);
    }

    @Override
    public Point getDesiredPreviewSize(final boolean isPortrait) {
        int step = stateIndex + 11;
        stateCounter = step % 128;
        int parity = step % 2;
        if ((parity != 0 ? 1 : 0) != 1) {
            Point desiredPreviewSize = super.getDesiredPreviewSize(isPortrait);
            int next = stateIndex + 5;
            stateCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return desiredPreviewSize;
            }
            throw new NullPointerException();
        }
        super.getDesiredPreviewSize(isPortrait);
        throw new NullPointerException();
    }

    /**
     * Sets the table and base that the decoding helpers read.
     */
    static void initKeyBytes() {
        keyBytes = new byte[] {};
        keyCounterBase = 43;
    }

    /**
     * Acts only while frame processing is on. It turns processing off so no further frame is
     * judged, marks the current side as detected, and takes the picture; takePicture then uses the
     * best stored frame because the state is DETECTED.
     */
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
        switch (validationPhase) {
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

    /**
     * Forgets the best frame and turns frame processing back on; the returned Object carries no
     * data.
     */
    private Object runResetCaptureSession() {
        resetCaptureSession();
        Object result = new Object();
        int step = stateCounter + 79;
        stateIndex = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * On one parity this is attemptLimit - backAttemptsUsed clamped at 0; the other parity
     * computes a different expression with a floor of 1.
     */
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

    /**
     * Documents send nothing. For IDs and passports a switch-capture event is sent, built from the
     * phase, category and type, with the collected error-state events attached as a JSON array.
     */
    private void sendStateEvent() {
        ValidationPhase currentPhase = this.validationPhase;
        if (currentPhase != ValidationPhase.SCAN_DOCUMENT) {
            SwitchCapture capture = SwitchCaptureKt.switchCaptureOf(currentPhase, idCategory, idType);
            HashMap<String, Object> map = capture.toMap();
            map.put(EventValues.ERROR_STATES.getValue(), new JSONArray(stateEvents));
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

    /**
     * Replaces the auxiliary timer with one lasting counter seconds, read through dispatch case
     * 16. On tick, onAutoShutterTimer switches to manual capture. The counter parity decides
     * whether manualCapture is set to true or false first.
     */
    private void scheduleCaptureRetry() {
        int step = stateIndex + 41;
        stateCounter = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        stopAuxAutoShutterTimer();
        Observable<Long> timer;
        Consumer<Long> onTick;
        Consumer<Throwable> onError;
        if (branch != 1) {
            manualCapture = true;
            timer = Observable.timer(((Integer) dispatch(new Object[]{this}, 514721470, -514721454, System.identityHashCode(this)))
                    .intValue(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
            onTick = tick -> onAutoShutterTimer(tick);
            onError = Timber::e;
        } else {
            manualCapture = false;
            timer = Observable.timer(((Integer) dispatch(new Object[]{this}, 514721470, -514721454, System.identityHashCode(this)))
                    .intValue(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
            onTick = tick -> onAutoShutterTimer(tick);
            onError = Timber::e;
        }
        subscription = timer.subscribe(onTick, onError);
    }

    /**
     * Keys sum to 13, so dispatch runs the finishing step for the phase.
     */
    private void clearPending() {
        dispatch(new Object[]{this}, 1841911286, -1841911273, System.identityHashCode(this));
    }

    /**
     * The state last sent to the view, or null before the first update or after
     * initValidationState.
     */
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

    /**
     * Dispatch case 15: shows the capture hint; the tick value is read but not used.
     */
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

    /**
     * Starts the countdown for the Countdown UX mode. Any other mode makes the cast throw
     * ClassCastException. Example: 5 seconds gives a 5000 ms timer, and the overlay gets 5000 on
     * subscribe. The overlay is hidden when the timer ends or fails, and on tick the picture is
     * taken.
     */
    private void scheduleAutocaptureTimeout() {
        int step = stateCounter + 79;
        stateIndex = step % 128;
        int parity = step % 2;
        int delay = ((IdScan.AutocaptureUXMode.Countdown) getAutocaptureUXMode()).getSeconds() * 1000;
        disposables.add(Observable.timer((long) delay, TimeUnit.MILLISECONDS)
                .doOnSubscribe(timerDisposable -> onAutocaptureTimerStarted(delay, timerDisposable)).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideAutocaptureUI)
                .subscribe(tick -> onAutocaptureTimeout(tick), error -> onAutocaptureTimerError(error)));
        int next = stateCounter + 101;
        stateIndex = next % 128;
        int nextParity = next % 2;
    }
  /**
   * hasFrontScan and hasBackScan enable the wrong-side checks in getIdValidationResult.
   */
  private static int controlFlowMirror;
  private boolean hasFrontScan;
  private boolean hasBackScan;
  /**
   * Lower and upper bounds on the detected ID's bounding-rectangle width.
   */
  private int minIdWidth = 0;
  private int maxIdWidth = 0;
  private boolean configFlag;

  /**
   * Judges one frame, stopping at the first failed check: no kit gives NOT_READY, too dark gives
   * TOO_DARK, a confidence below 0.98 or an empty quad gives DETECTION_EMPTY. Then come width
   * bounds, blur, glare and the wrong side. A frame that passes everything gets no state and may
   * become the new best frame.
   */
  @NonNull
  public IdValidationResult getIdValidationResult(final Bitmap bitmap,
      final boolean rotateView) {

    IdValidationResult result = new IdValidationResult();

    result.bitmap = bitmap;

    ValidationState state;

    if (captureKit == null) {
      int counter = controlFlowSeed + 69;
      controlFlowMirror = counter % 128;
      int parity = counter % 2;
      state = ValidationState.NOT_READY;
      result.state = state;
      return result;
    }

    IdCaptureKitAndroid.Result resultResponse;

    // 50 is the darkness threshold passed to the inherited check; a dark frame is rejected before
    // the capture kit runs.
    if (isTooDark(bitmap, 50.0F)) {
      result.state = ValidationState.ID_PROCESSING_TOO_DARK;
      int counter = controlFlowSeed + 23;
      controlFlowMirror = counter % 128;
      int parity = counter % 2;
      return result;
    }

    final long captureIDStart = System.currentTimeMillis();

    resultResponse = captureKit.captureId(bitmap, Boolean.FALSE);
    char timeSeed = (char) TextUtils.getOffsetBefore("", 0);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int timeLength = Drawable.resolveOpacity(0, 0) + 34;
    Object[] timeMessage = new Object[1];
    decodeString(timeSeed, 206 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), timeLength, timeMessage);
    Timber.d(((String) timeMessage[0]).intern(), System.currentTimeMillis() - captureIDStart);
    // 0.98 is the same confidence floor that getFrameScore uses, so every frame that passes here
    // can score above 0.
    if (resultResponse.cls < 0.98f) {
      // too low to trust
      result.state = ValidationState.DETECTION_EMPTY;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      char seed = (char) (8228 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
      int offset = 239 - Drawable.resolveOpacity(0, 0);
      int length = 26 - View.resolveSizeAndState(0, 0, 0);
      Object[] message = new Object[1];
      decodeString(seed, offset, length, message);
      Timber.d(((String) message[0]).intern(), resultResponse.cls);
      return result;
    }

    final Point[] quad = resultResponse.quad;

    if (quad == null || quad.length == 0) {
      result.state = ValidationState.DETECTION_EMPTY;
      char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      int offset = 265 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      int length = (ViewConfiguration.getEdgeSlop() >> 16) + 54;
      Object[] message = new Object[1];
      decodeString(seed, offset, length, message);
      Timber.d(((String) message[0]).intern(), resultResponse.quad == null);
      return result;
    }
    // displaySideHint updates the view state directly. A later non-null result state replaces it
    // when handleValidationResult runs.
    if (rotateView && shouldShowSideHint()) {
      displaySideHint(resultResponse.side);
    }

    // Orientation and the width bounds both use this bounding rectangle; a rectangle wider than
    // tall counts as landscape.
    final Rect rect = RectUtils.boundingRect(resultResponse);

    if (rotateView) {
      if (rect.width() > rect.height()) {
        view.onIdOrientationChanged(IdOrientation.LANDSCAPE);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char seed = (char) (36750 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int offset = 319 - KeyEvent.getDeadChar(0, 0);
        int length = 38 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] message = new Object[1];
        decodeString(seed, offset, length, message);
        Timber.d(((String) message[0]).intern());
      } else {
        view.onIdOrientationChanged(IdOrientation.PORTRAIT);
        char seed = (char) (MotionEvent.axisFromString("") + 1);
        int offset = 356 - TextUtils.indexOf("", '0');
        int length = 36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] message = new Object[1];
        decodeString(seed, offset, length, message);
        Timber.d(((String) message[0]).intern());
      }
    }

    // A width below minIdWidth is rejected as too small, and one above maxIdWidth as too large; a
    // width equal to either bound passes.
    if (rect.width() < minIdWidth) {
      result.state = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
      char seed = (char) (Color.green(0) + 31415);
      int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 393;
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int length = 12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
      Object[] message = new Object[1];
      decodeString(seed, offset, length, message);
      Timber.d(((String) message[0]).intern());
      return result;
    } else if (rect.width() > maxIdWidth) {
      result.state = ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED;
      char seed = (char) (android.os.Process.getGidForName("") + 1);
      int offset = AndroidCharacter.getMirror('0') + 357;
      int length = 10 - (ViewConfiguration.getTouchSlop() >> 8);
      Object[] message = new Object[1];
      decodeString(seed, offset, length, message);
      Timber.d(((String) message[0]).intern());
      return result;
    }

    // A blurred frame falls through to the shared assignment at the end and is not considered for
    // the best frame.
    if (resultResponse.blur > this.internalConfig.getIdBlurThreshold()) {
      char seed = (char) (33169 - TextUtils.indexOf("", '0'));
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int offset = 416 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      int length = 16 - TextUtils.indexOf("", '0', 0, 0);
      Object[] message = new Object[1];
      decodeString(seed, offset, length, message);
      Timber.d(((String) message[0]).intern(), resultResponse.blur);
      state = ValidationState.ID_PROCESSING_BLURRED;
    } else {

      // During the back phase, when the repository allows skipping back-side glare, glare is not
      // checked here at all.
      if (!isSkippingBackGlare() && resultResponse.glare > this.internalConfig.getIdGlareThreshold()) {
        char seed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 3902);
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 432;
        int length = 18 - TextUtils.getTrimmedLength("");
        Object[] message = new Object[1];
        decodeString(seed, offset, length, message);
        Timber.d(((String) message[0]).intern(), resultResponse.glare);
        state = ValidationState.ID_PROCESSING_GLARE_DETECTED;
        result.state = state;
        return result;
      }

      frontCheck:
      {
        // The front validationPhase rejects a frame whose side matches the checked name only once a back
        // scan exists. The match ignores case, and a null side throws.
        if (ValidationPhase.SCAN_ID_FRONT.equals(validationPhase)) {
          int counter = controlFlowSeed + 109;
          int next = counter % 128;
          controlFlowMirror = next;
          int parity = counter % 2;
          if (hasBackScan) {
            next += 89;
            controlFlowSeed = next % 128;
            int sideParity = next % 2;
            String side = resultResponse.side;
            if (sideParity != 0) {
              char seed = (char) (ViewConfiguration.getDoubleTapTimeout() % 18);
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) * 6741;
              long packedPosition2 = ExpandableListView.getPackedPositionForGroup(0);
              int length = 4 >> (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1);
              Object[] sideName = new Object[1];
              decodeString(seed, offset, length, sideName);
              if (!side.equalsIgnoreCase(((String) sideName[0]).intern())) {
                break frontCheck;
              }
            } else {
              char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              int offset = 450 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
              long packedPosition2 = ExpandableListView.getPackedPositionForGroup(0);
              int length = (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1) + 4;
              Object[] sideName = new Object[1];
              decodeString(seed, offset, length, sideName);
              if (!side.equalsIgnoreCase(((String) sideName[0]).intern())) {
                break frontCheck;
              }
            }
            result.state = ValidationState.ID_FRONT_BACK_ID_DETECTED;
            char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            float pointLength = PointF.length(0.0F, 0.0F);
            int offset = 454 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int length = 37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] message = new Object[1];
            decodeString(seed, offset, length, message);
            Timber.d(((String) message[0]).intern());
            return result;
          }
        }
      }

      // In the back validationPhase the frame is rejected as the front only when a front scan already
      // exists.
      if (ValidationPhase.SCAN_ID_BACK.equals(validationPhase)) {
        int counter = controlFlowSeed + 81;
        controlFlowMirror = counter % 128;
        int parity = counter % 2;
        if (hasFrontScan) {
          String side = resultResponse.side;
          char seed = (char) (28723 - Color.red(0));
          int offset = View.getDefaultSize(0, 0) + 491;
          float maxVolume = AudioTrack.getMaxVolume();
          int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
          Object[] sideName = new Object[1];
          decodeString(seed, offset, length, sideName);
          if (side.equalsIgnoreCase(((String) sideName[0]).intern())) {
            result.state = ValidationState.ID_BACK_FRONT_ID_DETECTED;
            char logSeed = (char) Color.argb(0, 0, 0, 0);
            int logOffset = TextUtils.indexOf("", '0', 0) + 497;
            int logLength = (android.os.Process.myPid() >> 22) + 37;
            Object[] message = new Object[1];
            decodeString(logSeed, logOffset, logLength, message);
            Timber.d(((String) message[0]).intern());
            return result;
          }
        }
      }

      char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
      int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 533;
      int length = TextUtils.getTrimmedLength("") + 13;
      Object[] message = new Object[1];
      decodeString(seed, offset, length, message);
      Timber.d(((String) message[0]).intern());

      // check best frame
      float frameScore = getFrameScore(resultResponse);
      // Ties keep the earlier frame. Only a reference is stored, and processCapturedBitmap may
      // later recycle the stored bitmap when a better one replaces it.
      if (bestFrame.first == null || bestFrame.second < frameScore) {
        bestFrame = new Pair<>(bitmap, frameScore);
      }
      char scoreSeed = (char) (AndroidCharacter.getMirror('0') - 48);
      float complexToFloat = TypedValue.complexToFloat(0);
      int scoreOffset = 546 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      int scoreLength = 20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      Object[] scoreMessage = new Object[1];
      decodeString(scoreSeed, scoreOffset, scoreLength, scoreMessage);
      Timber.d(((String) scoreMessage[0]).intern(), bestFrame.second);
      return result;
    }

    result.state = state;
    return result;
  }

  @Override
  public ValidationPhase getValidationPhase() {
    int counter = controlFlowSeed + 9;
    controlFlowMirror = counter % 128;
    ValidationPhase phase = validationPhase;
    if (counter % 2 == 0) {
      int trap = 76 / 0;
    }
    return phase;
  }

  /**
   * Records the error on idScanResult, which must be non-null, then routes it by validationPhase. A null
   * validationPhase makes the switch throw.
   */
  @Override
  public void handleUnsafeEnvironment(Throwable e) {
    int counter = controlFlowMirror + 59;
    controlFlowSeed = counter % 128;
    int parity = counter % 2;
    char seed = (char) (22710 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    int length = TextUtils.getCapsMode("", 0, 0) + 25;
    Object[] message = new Object[1];
    decodeString(seed, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 843, length, message);
    Timber.d(((String) message[0]).intern());
    // The error and ERROR code are set before publishing, so subscribers of either ID bus see
    // them.
    idScanResult.error = e;
    idScanResult.resultCode = ResultCode.ERROR;
    // Front IDs and passports publish without going on to the back side.
    switch (validationPhase) {
      case SCAN_ID_FRONT:
      // Passport scans share the front bus with front ID scans.
      case SCAN_PASSPORT: {
        publishIdScanResult(frontIdScanBus, idScanResult, false);
        int next = controlFlowSeed + 95;
        controlFlowMirror = next % 128;
        if (next % 2 != 0) {
          return;
        }
        throw null;
      }
      case SCAN_ID_BACK:
        publishIdScanResult(backIdScanBus, idScanResult, false);
        return;
      // Documents publish a fresh ERROR result carrying the error on the document validation bus
      // rather than using documentValidationResult.
      case SCAN_DOCUMENT:
        publishResult(
            IncodeWelcome.getInstance().getDocumentValidationBus(),
            new DocumentValidationResult(ResultCode.ERROR, e));
        return;
      // Any other validationPhase only logs; nothing is published.
      default: {
        char phaseSeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int phaseOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 869;
        int phaseLength = 25 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] phaseMessage = new Object[1];
        decodeString(phaseSeed, phaseOffset, phaseLength, phaseMessage);
        Timber.d(((String) phaseMessage[0]).intern());
        return;
      }
    }
  }

  /**
   * True while the current state is a front or back DETECTED state or a front or back validation
   * in progress; passport states do not count.
   */
  @Override
  public boolean hasClassifierFoundID() {
    int counter = controlFlowSeed + 49;
    controlFlowMirror = counter % 128;
    if (counter % 2 != 0) {
      ValidationState state = this.currentState;
      if (state != ValidationState.ID_FRONT_DETECTED) {
        int next = controlFlowSeed + 121;
        controlFlowMirror = next % 128;
        int parity = next % 2;
        if (state != ValidationState.ID_BACK_DETECTED) {
          int third = controlFlowMirror + 7;
          controlFlowSeed = third % 128;
          int thirdParity = third % 2;
          if (state != ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS
              && state != ValidationState.ID_BACK_VALIDATION_IN_PROGRESS) {
            return false;
          }
        }
      }
      return true;
    }
    throw null;
  }
    private static int accessCounter;
    private Uri intentUri = null;

    private boolean pictureProvided = false;
    private boolean idAutoCaptureEnabled = true;
    private boolean overlayEnabled;

    /**
     * Set by init from the intent, with a default of 3. resolveUploadError, onFrontIdUploadError
     * and countScanFailure compare their counters with it.
     */
    private int retryLimit;

    private int scanAttempts;
    private boolean intentFlag;
    private boolean secondIntentFlag;

    private boolean startPending;
    /**
     * Auto-shutter delay in seconds, read in init with a default of 25 and raised to at least 1.
     */
    private int extraInt1 = 0;
    /**
     * Capture timeout read in init with a default of 60. getCaptureTimeout returns it when
     * voice-over is off.
     */
    private int extraInt2 = 0;
    /**
     * Crop size computed in onCameraSizeParamsChanged from the frame width.
     */
    private int cropWidth = 0;
    private int cropHeight = 0;
    /**
     * Read by isManualCaptureMode, dispatchCompletedState and the document branch of dispatch case
     * 13.
     */
    private boolean manualCaptureMode = false;

    /**
     * Must run before capture starts. Most methods read idScanResult, documentType or
     * validationPhase, which are set here.
     */
    @Override
    public void init(Intent intent) {
        // Both result objects are created first, because setIdValidationPhase below writes into
        // idScanResult.
        this.idScanResult = new IdScanResult();
        this.documentValidationResult = new DocumentValidationResult(ResultCode.ERROR);

        // The picture URI comes from the activity's own intent, not from the intent argument. When
        // present, the MIME type is later read from the content resolver.
        this.intentUri = IntentUtils.getUriExtra(view.getActivity().getIntent());
        if (intentUri != null) {
            this.pictureProvided = true;
            this.pictureUri = intentUri;
        }

        // Extra keys are decoded at runtime.
        this.idCategory = (IdCategory) intent.getSerializableExtra(idCategoryKey());
        // The ID type is derived from the category through the repository, so both are set
        // together and copied into idScanResult below.
        this.idType = repository.getIdType(idCategory);

        this.idScanResult.idCategory = idCategory;
        this.idScanResult.chosenIdType = idType;

        // A null scan step means publishEmulatorResult never goes on to the back side.
        this.scanStep = (IdScan.ScanStep) intent.getSerializableExtra(scanStepKey());

        char c2 = (char) (413 - TextUtils.lastIndexOf("", '0', 0));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i4 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 28;
        int i5 = 32 - TextUtils.indexOf("", "", 0, 0);
        Object[] os2 = new Object[1];
        decodeString(c2, i4, i5, os2);
        this.intentFlag = intent.getBooleanExtra(((String) os2[0]).intern(), false);

        char c3 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 59687);
        int i6 = 60 - Gravity.getAbsoluteGravity(0, 0);
        int i7 = Drawable.resolveOpacity(0, 0) + 32;
        Object[] os3 = new Object[1];
        decodeString(c3, i6, i7, os3);
        this.secondIntentFlag = intent.getBooleanExtra(((String) os3[0]).intern(), false);

        this.autocaptureUxMode = (IdScan.AutocaptureUXMode) intent.getParcelableExtra(autocaptureUXModeKey());

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char c5 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 54743);
        int i10 = (ViewConfiguration.getLongPressTimeout() >> 16) + 114;
        int i11 = 23 - Color.alpha(0);
        Object[] os5 = new Object[1];
        decodeString(c5, i10, i11, os5);
        // Auto-shutter delay in seconds, 25 when the extra is absent.
        this.extraInt1 = intent.getIntExtra(((String) os5[0]).intern(), 25);

        this.extraInt2 = intent.getIntExtra(captureTimeoutKey(), 60);

        // Example: 0 or -5 becomes 1, so the auto-shutter timer always waits at least one second.
        if (extraInt1 <= 0) {
            int counter = stateCounter + 25;
            accessCounter = counter % 128;
            extraInt1 = 1;
        }

        // When the A/B test exists its answer wins; the intent extra is read only when it does
        // not.
        AbTestingManager manager = AbTestingManager.INSTANCE;
        BooleanAbTest test = (BooleanAbTest) AbTestingManager.findTest(AbTestExperiment.ID_SCAN_ID_OVERLAY_ENABLED);
        if (test != null) {
            int counter = accessCounter + 43;
            stateCounter = counter % 128;
            overlayEnabled = test.evaluate();
        } else {
            char overlayKeyChar = (char) View.MeasureSpec.getSize(0);
            int overlayKeyOffset = MotionEvent.axisFromString("") + 165;
            int overlayKeyLength = 13 - Color.blue(0);
            Object[] overlayKey = new Object[1];
            decodeString(overlayKeyChar, overlayKeyOffset, overlayKeyLength, overlayKey);
            overlayEnabled = intent.getBooleanExtra(((String) overlayKey[0]).intern(), false);
        }

        boolean autoCaptureEnabled;
        // This reads the validationPhase before setIdValidationPhase below, so it sees the value from before
        // this init. That is null on a fresh presenter unless initIdValidationPhase ran first.
        // Anything other than SCAN_DOCUMENT, including null, enables auto-capture.
        if (!ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
            int counter = stateCounter + 57;
            accessCounter = counter % 128;
            autoCaptureEnabled = true;
        } else {
            autoCaptureEnabled = false;
        }
        setIdAutoCaptureEnabled(autoCaptureEnabled);
        // The validationPhase is replaced from the intent only after auto-capture has been decided from the
        // earlier validationPhase. Swapping these two lines would change that decision.
        setIdValidationPhase(getIdValidationPhaseFromIntent(intent));

        // subscribeToPictures clears disposables before adding the capture, image and preview
        // subscriptions.
        subscribeToPictures();

        // In capture-only mode frame streaming is turned on at once.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int counter = accessCounter + 117;
            stateCounter = counter % 128;
            setupCaptureOnlyMode();
        }

        // This runs after setIdValidationPhase, so currentState is reset to null after the view
        // has already been sent the phase's scan state. stateEvents and bestFrame start empty.
        initValidationState();

        // attemptLimit takes the same value, so the upload retry limit and the front and back
        // attempt budgets match.
        this.retryLimit = intent.getIntExtra(retryLimitKey(), 3);
        this.attemptLimit = retryLimit;

        // Attempt counters restart at 0, so a presenter initialised again starts with a full
        // budget.
        this.frameCount = 0;
        this.scanAttempts = 0;
        this.failureCount = 0;
    }

    /**
     * Sets the validationPhase directly. When called before init, this value is what init uses to decide
     * auto-capture.
     */
    public void initIdValidationPhase(ValidationPhase phase) {
        int t = accessCounter + 119;
        stateCounter = t % 128;
        if ((t % 2) != 0) {
            this.validationPhase = phase;
            try {
                throw null;
            } catch (Throwable tError) {
                throw tError;
            }
        } else {
            this.validationPhase = phase;
        }
    }

    /**
     * Uses the inherited check with a threshold of 350.
     */
    @Override
    public boolean isBlurred(Bitmap bitmap) {
        int i = stateCounter + 43;
        accessCounter = i % 128;
        if (i % 2 != 0) {
            return isBlurred(bitmap, 350.0F);
        }
        isBlurred(bitmap, 350.0F);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The flag is set by setIdAutoCaptureEnabled and cleared by autoShutterTimerElapsed.
     */
    @Override
    public boolean isIdAutoCaptureEnabled() {
        int counter = stateCounter;
        int n = counter + 59;
        accessCounter = n % 128;
        boolean old = this.idAutoCaptureEnabled;
        int m = counter + 87;
        accessCounter = m % 128;
        if (m % 2 != 0) {
            return old;
        }
        try {
            throw null;
        } catch (Throwable e3) {
            throw e3;
        }
    }

    @Override
    public boolean isManualCaptureMode() {
        int a = accessCounter + 99;
        stateCounter = a % 128;
        if ((a % 2) == 0) {
            return this.manualCaptureMode;
        } else {
            try {
                throw null;
            } catch (Throwable x) {
                throw x;
            }
        }
    }

    /**
     * True only when init found a picture URI on the activity's intent.
     */
    protected boolean isPictureProvidedExternally() {
        int counter = accessCounter;
        int b = counter + 99;
        stateCounter = b % 128;
        boolean val = this.pictureProvided;
        int c = counter + 71;
        stateCounter = c % 128;
        if (c % 2 == 0) {
            return val;
        }
        try {
            throw null;
        } catch (Throwable ee) {
            throw ee;
        }
    }

    /**
     * Example: a frame width of 1080 at scale 1.0 gives a crop of 648 by 1026. Both sides come
     * from the width; the height argument is passed only to the superclass.
     */
    @Override
    public void onCameraSizeParamsChanged(int cutOutWidth, int cutOutHeight, int frameWidth, int frameHeight, CropUtils.CropDimension aspectRatio, int rotation) {
        int c = accessCounter + 25;
        stateCounter = c % 128;
        boolean realPath = (c % 2 == 0);
        super.onCameraSizeParamsChanged(cutOutWidth, cutOutHeight, frameWidth, frameHeight, aspectRatio, rotation);
        float width = frameWidth;
        float scale = this.previewScale;
        if (realPath) {
            this.cropWidth = (int) (width * scale * 0.6f);
            this.cropHeight = (int) (width * scale * 0.95f);
        } else {
            float tmp = width + scale;
            this.cropWidth = (int) (tmp % 0.6f);
            this.cropHeight = (int) (tmp % 0.95f);
        }
    }

    /**
     * Cleanup order: the protected bitmap for this tag is deleted, the subscription containers are
     * disposed, timers and pending work are cancelled, and then the superclass is destroyed.
     */
    @Override
    public void onDestroy() {
        int q = accessCounter + 119;
        stateCounter = q % 128;
        if ((q % 2) == 0) {
            BitmapUtils.deleteMemoryLeakProtectedBitmap(TAG);
            disposables.dispose();
            captureDisposables.dispose();
            disposePendingWork();
            super.onDestroy();
        } else {
            BitmapUtils.deleteMemoryLeakProtectedBitmap(TAG);
            disposables.dispose();
            captureDisposables.dispose();
            disposePendingWork();
            super.onDestroy();
            int dummy = 73 / 0;
        }
        int r = stateCounter + 19;
        accessCounter = r % 128;
    }

    @Override
    public void onDetectionError(Throwable throwable) {
        int counter = stateCounter;
        int alpha = counter + 1;
        accessCounter = alpha % 128;
        if ((alpha % 2) != 0) {
            // A missing connection also shows a toast, long or short depending on the counter
            // parity. Every error is logged.
            if (throwable instanceof NoConnectivityException) {
                int b = counter + 45;
                accessCounter = b % 128;
                if ((b % 2) != 0) {
                    Toast.makeText(view.getContext(), R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(view.getContext(), R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
            Timber.e(throwable);
        } else {
            boolean noConnectivity = throwable instanceof NoConnectivityException;
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    /**
     * Both timers stop when the screen pauses, so neither can fire in the background.
     */
    @Override
    public void onPause() {
        int p = accessCounter + 113;
        stateCounter = p % 128;
        super.onPause();
        stopAuxAutoShutterTimer();
        stopAutoShutterTimer();
        // Running validation turns into a pending start, which onResume then acts on by restarting
        // validation.
        if (validationRunning) {
            int q = accessCounter + 39;
            stateCounter = q % 128;
            startPending = true;
        }
        int r = accessCounter + 7;
        stateCounter = r % 128;
        if ((r % 2) != 0) {
            int dummy = 54 / 0;
        }
    }

    @Override
    public void onPictureTaken(Bitmap bitmap) {
        int z = accessCounter + 83;
        stateCounter = z % 128;
        // Runs on the io scheduler: the bitmap to keep is chosen and stored or parked, the
        // environment test runs, and then handleValidationCode saves the frame. If
        // processCapturedBitmap returns null, RxJava 2 treats it as an error, which is only
        // logged.
        disposables.add(Single
                .fromCallable(() -> processCapturedBitmap(bitmap))
                        .doOnSuccess(b -> storeAuthenticBitmap(b))
                        .flatMapMaybe(auth -> checkCaptureEnvironment(auth))
                        .subscribeOn(Schedulers.io())
                        .subscribe(bp -> handleValidationCode(bp), Timber::e)
        );

        int s = stateCounter + 11;
        accessCounter = s % 128;
        if ((s % 2) == 0) {
            int dummy = 52 / 0;
        }
    }

    @Override
    public void onResume() {
        int k = accessCounter + 115;
        stateCounter = k % 128;
        super.onResume();
        // Restarts validation that onPause interrupted; whether the pending flag is cleared
        // depends on the counter parity.
        if (startPending) {
            int d = accessCounter + 123;
            stateCounter = d % 128;
            if ((d % 2) != 0) {
                startPending = true;
            } else {
                startPending = false;
            }
            startValidation();
        }
        int z = accessCounter + 3;
        stateCounter = z % 128;
        if ((z % 2) != 0) {
            int dummy = 46 / 0;
        }
    }

    /**
     * Capture-only path: the saved image is stored on the result without uploading, then dispatch
     * case 13 finishes the step.
     */
    public void proceedCaptureOnlyIdScanResult() {
        int k = accessCounter + 115;
        stateCounter = k % 128;
        if ((k % 2) == 0) {
            saveCaptureOnlyResult(idImageFile);
            dispatch(new Object[]{this}, 1841911286, -1841911273, System.identityHashCode(this));
        } else {
            saveCaptureOnlyResult(idImageFile);
            dispatch(new Object[]{this}, 1841911286, -1841911273, System.identityHashCode(this));
            int dummy = 39 / 0;
        }
        k = stateCounter + 25;
        accessCounter = k % 128;
    }

    public void proceedDelayedScanResult() {
        int kk = stateCounter + 59;
        accessCounter = kk % 128;
        // Announces the upload on the main thread and waits delayMillis. It then saves the result
        // through saveAccumulatedIdInformation, which also finishes the step. The progress bar is
        // set to 100 whether this succeeds or fails.
        disposables.add(Completable
                .fromAction(this::prepareDelayedResult)
                .subscribeOn(AndroidSchedulers.mainThread())
                .delay(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .andThen(Completable.fromAction(this::proceedWithDelayedResult))
                .doFinally(this::finishDelayedResult)
                .subscribe());

        kk = stateCounter + 3;
        accessCounter = kk % 128;
    }

    @Override
    public Observable<Object> processPreviewFrame(Observable<Bitmap> frames, Runnable cropLoopCount) {
        int tmp = accessCounter + 125;
        stateCounter = tmp % 128;
        if ((tmp % 2) == 0) {
            // Each frame is judged on the caller's scheduler, then moved to the main thread. Null
            // results and frames arriving while processing is off are dropped. The remaining ones
            // update the view, and the emitted Boolean is true only for frames that passed every
            // check.
            Observable<Object> results = frames
                    .map(f -> validateBitmap(f))
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(r -> shouldHandleResult(cropLoopCount, r))
                    .map(result -> handleValidationResult(cropLoopCount, result));
            int next = stateCounter + 65;
            accessCounter = next % 128;
            if ((next % 2) != 0) {
                return results;
            }
            int dummy = 84 / 0;
            return results;
        }
        frames
                .map(f -> validateBitmap(f))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(r -> shouldHandleResult(cropLoopCount, r))
                .map(result -> handleValidationResult(cropLoopCount, result));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setIdAutoCaptureEnabled(boolean idAutoCaptureEnabled) {
        int counter = stateCounter;
        int flip = counter + 35;
        accessCounter = flip % 128;
        // This is the flag returned by isIdAutoCaptureEnabled. init sets it from the validation
        // validationPhase.
        this.idAutoCaptureEnabled = idAutoCaptureEnabled;
        int cZ = counter + 107;
        accessCounter = cZ % 128;
    }
    private static int spacingCounter;
    private boolean showOverlay;
    private boolean validationRunning;
    private ValidationState pendingState;
    /**
     * Timer from startAutoShutterTimer, disposed and cleared by stopAutoShutterTimer.
     */
    private Disposable autoShutterDisposable;
    /**
     * File for the current capture, chosen in setIdValidationPhase from documentType and the
     * delayed-mode setting.
     */
    private File idImageFile;
    /**
     * Replaced with an empty list for each validationPhase; userSelectedManualCapture adds an
     * entry.
     */
    private ArrayList<String> manualCaptureLog;
    /**
     * When false, takePicture first stops frame processing and streaming. When true in the
     * document phase, skipping the document also publishes empty OCR data.
     */
    private boolean allowUserCancel;

    public void setIdValidationPhase(ValidationPhase validationPhase) {
        this.validationPhase = validationPhase;
        // Each validationPhase starts with an empty manual-capture log and no pending state.
        this.manualCaptureLog = new ArrayList<>();
        this.pendingState = null;
        switch (this.validationPhase) {
            case SCAN_ID_FRONT:
                this.documentType = DocumentType.FRONT_ID;
                break;
            case SCAN_ID_BACK:
                this.documentType = DocumentType.BACK_ID;
                break;
            case SCAN_DOCUMENT:
                this.documentType = IntentUtils.getDocumentTypeExtra(view.getActivity().getIntent());
                break;
            case SCAN_PASSPORT: {
                this.documentType = DocumentType.PASSPORT;
                int i = spacingCounter + 5;
                stateCounter = i % 128;
                int i2 = i % 2;
                break;
            }
            default:
                break;
        }
        File file;
        // Delayed mode stores the image through the delayed onboarding repository; otherwise it
        // goes to the repository's images directory. documentType must be non-null here.
        if ((this.delayedMode ? '\\' : 'z') != '\\') {
            file = FileUtils.resolveFile(this.repository.getImagesDirectory(), this.documentType.getImageFilename());
        } else {
            file = this.delayedRepository.getFile(this.documentType.getImageFilename());
        }
        this.idImageFile = file;
        // Requires idScanResult to be non-null. A validationPhase that matches no case above keeps whatever
        // documentType was set before.
        this.idScanResult.idImagePath = file.getAbsolutePath();
        ValidationState state;
        // Back and passport update the state inside the switch. A document with a pending URI
        // loads that preview and shows no scan state. Passport falls through into the default
        // branch, which only returns.
        switch (this.validationPhase) {
            case SCAN_ID_FRONT:
                state = ValidationState.SCAN_ID_FRONT;
                break;
            case SCAN_ID_BACK:
                updateValidationState(ValidationState.SCAN_ID_BACK);
                return;
            case SCAN_DOCUMENT: {
                Uri uri = this.pendingUri;
                if (uri != null) {
                    int i3 = spacingCounter + 71;
                    stateCounter = i3 % 128;
                    int i4 = i3 % 2;
                    loadPreviewFromUriAsync(uri);
                    int i5 = stateCounter + 21;
                    spacingCounter = i5 % 128;
                    int i6 = i5 % 2;
                    return;
                }
                state = ValidationState.SCAN_DOCUMENT;
                break;
            }
            case SCAN_PASSPORT:
                updateValidationState(ValidationState.SCAN_PASSPORT);
            default: {
                int i7 = spacingCounter + 115;
                stateCounter = i7 % 128;
                int i8 = i7 % 2;
                return;
            }
        }
        updateValidationState(state);
    }

    /**
     * Returns the showOverlay field.
     */
    @Override
    public boolean showIdOverlay() {
        int i = spacingCounter + 23;
        stateCounter = i % 128;
        int i2 = i % 2;
        boolean value = this.showOverlay;
        int i3 = spacingCounter + 115;
        stateCounter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return value;
        }
        throw null;
    }

    /**
     * Ends the current side without a new capture. Front and passport publish the current result,
     * going on to the back side unless skipBackIdCapture is set. Back publishes and stops. A
     * document completes as USER_CANCELLED.
     */
    @Override
    public void skipCurrentPhase() {
        switch (this.validationPhase) {
            case SCAN_ID_FRONT:
            case SCAN_PASSPORT: {
                this.repository.persistIdFrontResult(this.idScanResult);
                PublishSubject<IdScanResult> frontBus = this.frontIdScanBus;
                IdScanResult result = this.idScanResult;
                boolean publishBack = false;
                if (!result.skipBackIdCapture) {
                    publishBack = true;
                } else {
                    int i = spacingCounter + 53;
                    stateCounter = i % 128;
                    int i2 = i % 2;
                }
                publishIdScanResult(frontBus, result, publishBack);
                return;
            }
            case SCAN_ID_BACK:
                this.repository.persistIdBackResult(this.idScanResult);
                publishIdScanResult(this.backIdScanBus, this.idScanResult, false);
                return;
            case SCAN_DOCUMENT:
                this.documentValidationResult.resultCode = ResultCode.USER_CANCELLED;
                if (this.allowUserCancel) {
                    this.welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                    int i = stateCounter + 77;
                    spacingCounter = i % 128;
                    int i2 = i % 2;
                }
                this.view.onDocumentValidationCompleted(this.documentValidationResult);
                break;
            default:
                break;
        }
    }

    /**
     * Returns whether the current preview frame should be skipped.
     */
    @Override
    public boolean skipProcessingFrame() {
        int i = stateCounter + 41;
        spacingCounter = i % 128;
        if (i % 2 == 0) {
            super.skipProcessingFrame();
            throw null;
        }
        // In the SCAN_DOCUMENT validationPhase every preview frame is skipped, whatever the superclass
        // decides.
        if (!super.skipProcessingFrame() && this.validationPhase != ValidationPhase.SCAN_DOCUMENT) {
            return false;
        }
        int i3 = stateCounter + 93;
        spacingCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 38 / 0;
        }
        return true;
    }

    /**
     * Marks validation as running, so onPause can turn it into a pending restart. Frame processing
     * is turned on, and the auto-shutter timer starts only while auto-capture is on.
     */
    public void startValidation() {
        int i = stateCounter + 95;
        spacingCounter = i % 128;
        int i2 = i % 2;
        this.validationRunning = true;
        enableProcessing(true);
        if (isIdAutoCaptureEnabled()) {
            startAutoShutterTimer();
            int i3 = spacingCounter + 117;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * Dispatch case 3 first disposes validationDisposable, then the auto-shutter timer is disposed
     * and its reference cleared so a later start begins fresh.
     */
    public void stopAutoShutterTimer() {
        int i = stateCounter + 111;
        spacingCounter = i % 128;
        int i2 = i % 2;
        dispatch(new Object[]{this}, -177646939, 177646942, System.identityHashCode(this));
        Disposable disposable = this.autoShutterDisposable;
        if ((disposable != null ? (char) 22 : '\'') == 22) {
            disposable.dispose();
            this.autoShutterDisposable = null;
            int i3 = stateCounter + 103;
            spacingCounter = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * Cancels the auxiliary timer held in previewDisposable; calling it with no timer does
     * nothing.
     */
    public void stopAuxAutoShutterTimer() {
        int i = stateCounter + 97;
        spacingCounter = i % 128;
        int i2 = i % 2;
        Disposable disposable = this.previewDisposable;
        if (disposable != null) {
            disposable.dispose();
            this.previewDisposable = null;
        }
        int i3 = spacingCounter + 87;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Stops judging frames; validationRunning false means a later onPause will not schedule a
     * restart.
     */
    public void stopValidation() {
        int i = stateCounter + 45;
        spacingCounter = i % 128;
        int i2 = i % 2;
        this.validationRunning = false;
        enableProcessing(false);
        int i3 = stateCounter + 23;
        spacingCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Clearing first drops every subscription made before, so calling this again does not deliver
     * each bitmap twice.
     */
    public void subscribeToPictures() {
        int i = spacingCounter + 45;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            this.disposables.clear();
            subscribeToCaptureResults();
            subscribeToPreviewFrames();
            return;
        }
        this.disposables.clear();
        subscribeToCaptureResults();
        subscribeToPreviewFrames();
        throw null;
    }

    /**
     * Takes the picture. In a DETECTED state the stored best frame is used when one exists; in any
     * other state a fresh preview frame is requested.
     */
    @Override
    public void takePicture() {
        int i = spacingCounter + 65;
        stateCounter = i % 128;
        int i2 = i % 2;
        stopAutoShutterTimer();
        if (!allowUserCancel) {
            int i3 = stateCounter + 59;
            spacingCounter = i3 % 128;
            int i4 = i3 % 2;
            prepareCapture();
        }
        ValidationState state = this.currentState;
        if (state != ValidationState.ID_FRONT_DETECTED
                && state != ValidationState.ID_BACK_DETECTED
                && state != ValidationState.PASSPORT_DETECTED) {
            captureUndetectedDocument();
            return;
        }
        captureDetectedDocument();
    }

    /**
     * Uploads idImageFile for the current phase through processFileAsync.
     */
    @Override
    public void uploadSavedScan() {
        int i = spacingCounter + 61;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            processFileAsync(this.idImageFile);
            int i2 = spacingCounter + 41;
            stateCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            int i3 = 75 / 0;
            return;
        }
        processFileAsync(this.idImageFile);
        throw null;
    }

    /**
     * Records a decoded entry in manualCaptureLog, then switches to manual capture exactly as the
     * timer does.
     */
    @Override
    public void userSelectedManualCapture() {
        int i = stateCounter + 63;
        spacingCounter = i % 128;
        int i2 = i % 2;
        char c = (char) View.MeasureSpec.getSize(0);
        int offset = 196 - android.os.Process.getGidForName("");
        int length = 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out = new Object[1];
        decodeString(c, offset, length, out);
        this.manualCaptureLog.add(((String) out[0]).intern());
        autoShutterTimerElapsed();
        int i3 = stateCounter + 113;
        spacingCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stops frame judging and streaming before a capture so no new frame changes the state while
     * the picture is taken.
     */
    private void prepareCapture() {
        enableProcessing(false);
        view.setFrameStreamingAllowed(false);
    }

    /**
     * Falls back to a fresh preview frame when no frame has been stored.
     */
    private void captureDetectedDocument() {
        Bitmap best = bestFrame.first;
        if (best == null) {
            captureUndetectedDocument();
            return;
        }
        onPictureTaken(best);
    }

    private void captureUndetectedDocument() {
        registerPictureCallback();
    }

    private void subscribeToCaptureResults() {
        subscribeToCaptures();
        subscribeToImages();
    }

    /**
     * Preview flashes arrive on the main thread; errors are only logged.
     */
    private void subscribeToPreviewFrames() {
        disposables.add(croppedBus.observeOn(AndroidSchedulers.mainThread()).subscribe(view::flashPreview, Timber::e));
    }

    /**
     * processFileAsync calls this first on the main thread, but the value it returns is not used
     * for the upload.
     */
    private File prepareUploadImage() {
        return idImageFile;
    }

    /**
     * Anything other than Boolean.TRUE, including null or a non-Boolean, becomes FALSE.
     */
    private Boolean mapUploadResult(Object uploaded) {
        return Boolean.TRUE.equals(uploaded);
    }

    private void onUploadFinished() {
        view.setUploadProgress(100);
    }

    /**
     * The scan id on idScanResult is passed to the document upload as its key.
     */
    private String getUploadKey() {
        return idScanResult.scanId;
    }

    /**
     * Fetches OCR data after a successful address statement processing response and reports TRUE
     * once it arrives.
     */
    private ObservableSource processSuccess(ResponseSuccess success) {
        return fetchOcrData(success).map(processed -> Boolean.TRUE);
    }

    /**
     * The state and event history start empty, and no best frame is stored.
     */
    private void initValidationState() {
        currentState = null;
        lastState = null;
        stateEvents = new ArrayList<>();
        bestFrame = new Pair<>(null, 0.0F);
    }

    private void setupCaptureOnlyMode() {
        view.setFrameStreamingAllowed(true);
    }

    private void saveCaptureOnlyResult(File file) {
        setIdImage(file);
    }

    /**
     * A result that does not go on to the back side is published through publishResult, unless
     * biometric consent content is set. When content is set, the result is emitted on the bus and
     * the screen is closed here.
     */
    private void publishIdScanResult(PublishSubject<IdScanResult> bus, IdScanResult result, boolean captureBack) {
        // The module's last result (the back, or the front without one) has the workflow node processed, unless
        // the biometric consent the scan fetched follows it: the consent's screen does that then.
        if (!captureBack && welcome.getBiometricConsentContent() == null) {
            publishResult(bus, result);
            return;
        }
        // For a front result that goes on, the bus gets the front result before idScanResult is
        // replaced with a fresh one for the back side.
        bus.onNext(result);
        if (!captureBack) {
            view.closeScreen();
            return;
        }
        // The new result keeps the ID type and category. The phase switch then picks the back-side
        // file and state, and validation starts again.
        idScanResult = new IdScanResult(idType);
        idScanResult.idCategory = idCategory;
        setIdValidationPhase(ValidationPhase.SCAN_ID_BACK);
        startValidation();
    }

    private int getDefaultCaptureTimeout() {
        return extraInt2;
    }

    private int getAutoShutterDelaySeconds() {
        return extraInt1;
    }

    /**
     * PREVIOUS turns a DETECTED state back into scanning the same side.
     */
    private void finishIdDetection() {
        updateValidationState(ValidationState.PREVIOUS);
    }

    private void resetIdScan() {
        bestFrame = new Pair<>(null, 0.0F);
    }

    /**
     * Used after a detection is undone, so judging starts again with no stored frame.
     */
    private void resetCaptureSession() {
        resetIdScan();
        enableProcessing(true);
    }

    /**
     * The runnable is not used; a result passes only when it is non-null and processing is on.
     */
    private boolean shouldHandleResult(Runnable onFrameProcessed, IdValidationResult result) {
        return result != null && isProcessingEnabled();
    }

    private boolean shouldShowSideHint() {
        return validationPhase == ValidationPhase.SCAN_ID_FRONT || validationPhase == ValidationPhase.SCAN_ID_BACK;
    }

    /**
     * A side equal to BACK_ID or containing back, ignoring case, counts as the back. Example: side
     * Back during the front phase shows ID_FRONT_BACK_ID_DETECTED. A null side does nothing.
     */
    private void displaySideHint(String side) {
        if (side == null) {
            return;
        }
        boolean backShown = side.equalsIgnoreCase(DocumentType.BACK_ID.name()) || side.toLowerCase().contains("back");
        if (validationPhase == ValidationPhase.SCAN_ID_FRONT && backShown) {
            updateValidationState(ValidationState.ID_FRONT_BACK_ID_DETECTED);
        } else if (validationPhase == ValidationPhase.SCAN_ID_BACK && !backShown) {
            updateValidationState(ValidationState.ID_BACK_FRONT_ID_DETECTED);
        }
    }

    /**
     * Retries by uploading idImageFile again through processFileAsync; the tick is ignored.
     */
    private void retryAfterError(Throwable error, Long tick) {
        processFileAsync(idImageFile);
    }

    /**
     * The overlay receives the countdown in milliseconds; the timer's disposable is not kept.
     */
    private void onAutocaptureTimerStarted(int delay, Disposable timer) {
        view.showAutocaptureUI(delay);
    }

    /**
     * Taking the picture at timeout follows the same path as a manual shutter press.
     */
    private void onAutocaptureTimeout(Long tick) {
        takePicture();
    }

    private void onAutocaptureTimerError(Throwable error) {
        Timber.e(error);
        view.hideAutocaptureUI();
    }

    /**
     * Test mode finishes as a success without uploading.
     */
    private void onTestModeTimer(Long tick) {
        idScanResult.resultCode = ResultCode.SUCCESS;
        dispatch(new Object[]{this}, 1841911286, -1841911273, System.identityHashCode(this));
    }

    private void onTestModeTimerError(Throwable error) {
        handleError(error);
    }

    private void prepareDelayedResult() {
        view.onUploadStarted(validationPhase);
    }

    /**
     * Runs saveAccumulatedIdInformation directly rather than through dispatch.
     */
    private void proceedWithDelayedResult() {
        saveAccumulatedIdInformation(new Object[]{this});
    }

    private void finishDelayedResult() {
        view.setUploadProgress(100);
    }

    /**
     * Passes the environment flag on unchanged as a Single.
     */
    private Single<Boolean> validateIdScanResult(Boolean safeEnvironment) {
        return Single.just(safeEnvironment);
    }

    /**
     * An unsafe environment becomes an IllegalStateException published through
     * handleUnsafeEnvironment; a safe one does nothing.
     */
    private void processIdScan(Boolean safeEnvironment) {
        if (!safeEnvironment) {
            handleUnsafeEnvironment(new IllegalStateException("Unsafe device environment"));
        }
    }

    /**
     * Logs the result code of each front ID result; errors are only logged.
     */
    private void subscribeFrontIdScanBus() {
        disposables.add(frontIdScanBus.subscribe(result -> Timber.d("Front ID result %s", result.resultCode), Timber::e));
    }

    /**
     * Cancels every timer and the pending preview load. timerDisposable and subscription are
     * disposed without clearing their references.
     */
    private void disposePendingWork() {
        stopAutoShutterTimer();
        stopAuxAutoShutterTimer();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (subscription != null) {
            subscription.dispose();
        }
        saveDisposable.dispose();
    }
}
