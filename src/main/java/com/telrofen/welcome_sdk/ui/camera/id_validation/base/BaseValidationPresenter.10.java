package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestExperiment;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestingManager;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.BooleanAbTest;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.n_2;
import io.reactivex.w_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import vl.a_2;

/**
 * Presenter for the ID validation camera screen. It reads scan settings from the launch intent,
 * turns preview frames and captured pictures into validation results, and releases its
 * subscriptions on destroy.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Counters updated on most calls; their parity selects the branch each method takes.
    private static int stateCounter;
    private static int accessCounter;

    private final String TAG = BaseValidationPresenter.class.getName();

    private final BaseValidationContract.View view;
    private final a_2 disposables = new a_2();
    private final a_2 captureDisposables = new a_2();

    private IdCategory idCategory;
    private IdScan.IdType idType;
    private Uri intentUri = null;

    private boolean pictureProvided = false;
    private boolean idAutoCaptureEnabled = true;
    private boolean overlayEnabled;
    private ValidationPhase idValidationPhase;

    private int retryLimit;

    private int scanAttempts;
    private int frameCount;
    private int failureCount;
    private boolean intentFlag;
    private boolean secondIntentFlag;

    private boolean startPending;
    private boolean resumePending;
    private IdScan.ScanStep scanStep;

    private IdScanResult scanResult;
    private DocumentValidationResult documentResult;
    private File logFile;
    private IdScan.AutocaptureUXMode autocaptureUxMode;
    private int extraInt1 = 0;
    private int extraInt2 = 0;
    private int cropWidth = 0;
    private int cropHeight = 0;
    private boolean manualCaptureMode = false;
    /**
     * This is the wait in proceedDelayedScanResult between preparing and proceeding with the
     * delayed result; 750 means three quarters of a second.
     */
    private long delayMillis = 750L;
    private final DelayedOnboardingHandler delayedHandler = (DelayedOnboardingHandler) DelayedOnboardingHandler.dispatch(new Object[0],
            646875578, -646875571, (int) System.currentTimeMillis());
    private final IncodeWelcomeRepository repository;

    @Override
    public void init(Intent intent) {
        // A fresh result pair is created on every init. The document result starts as
        // ResultCode.ERROR, so an error is reported unless a later step replaces it.
        this.scanResult = new IdScanResult();
        this.documentResult = new DocumentValidationResult(ResultCode.ERROR);

        // This reads the activity's own intent, not the intent parameter. Only a URI extra there
        // marks the picture as supplied from outside.
        this.intentUri = IntentUtils.getUriExtra(view.getActivity().getIntent());
        if (intentUri != null) {
            this.pictureProvided = true;
        }

        // Extra keys are decoded at runtime.
        char c = (char) TextUtils.getOffsetBefore("", 0);
        float length = PointF.length(0.0F, 0.0F);
        int i1 = KeyEvent.normalizeMetaState(0) + 15;
        Object[] os = new Object[1];
        decodeString(c, length > 0.0F ? 1 : length == 0.0F ? 0 : -1, i1, os);
        this.idCategory = (IdCategory) intent.getSerializableExtra(((String) os[0]).intern());
        // The ID type is derived from the category through the repository, so both are set
        // together and copied into scanResult below.
        this.idType = repository.getIdType(idCategory);

        this.scanResult.idCategory = idCategory;
        this.scanResult.chosenIdType = idType;

        char c1 = (char) (52531 - TextUtils.indexOf("", '0', 0));
        int i2 = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i3 = 14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] os1 = new Object[1];
        decodeString(c1, i2, i3, os1);
        this.scanStep = (IdScan.ScanStep) intent.getSerializableExtra(((String) os1[0]).intern());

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

        char c4 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int i8 = 92 - Color.red(0);
        int i9 = View.getDefaultSize(0, 0) + 22;
        Object[] os4 = new Object[1];
        decodeString(c4, i8, i9, os4);
        this.autocaptureUxMode = (IdScan.AutocaptureUXMode) intent.getParcelableExtra(((String) os4[0]).intern());

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char c5 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 54743);
        int i10 = (ViewConfiguration.getLongPressTimeout() >> 16) + 114;
        int i11 = 23 - Color.alpha(0);
        Object[] os5 = new Object[1];
        decodeString(c5, i10, i11, os5);
        // Falls back to 25 when the extra is absent.
        this.extraInt1 = intent.getIntExtra(((String) os5[0]).intern(), 25);

        char c6 = (char) (View.MeasureSpec.getMode(0) + 28745);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int i12 = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 136;
        int i13 = View.resolveSize(0, 0) + 27;
        Object[] os6 = new Object[1];
        decodeString(c6, i12, i13, os6);
        // Falls back to 60 when the extra is absent.
        this.extraInt2 = intent.getIntExtra(((String) os6[0]).intern(), 60);

        // Zero or negative values are raised to 1, so later steps never see a value below 1.
        if (extraInt1 <= 0) {
            int counter = stateCounter + 25;
            accessCounter = counter % 128;
            extraInt1 = 1;
        }

        AbTestingManager manager = AbTestingManager.INSTANCE;
        // A present A/B test value overrides the intent. The intent extra is read only when no
        // test is available, and it defaults to false.
        BooleanAbTest test = (BooleanAbTest) AbTestingManager.getAbTest(AbTestExperiment.ID_SCAN_ID_OVERLAY_ENABLED);
        if (test != null) {
            int counter = accessCounter + 43;
            stateCounter = counter % 128;
            overlayEnabled = test.getValue();
        } else {
            char overlayKeyChar = (char) View.MeasureSpec.getSize(0);
            int overlayKeyOffset = MotionEvent.axisFromString("") + 165;
            int overlayKeyLength = 13 - Color.blue(0);
            Object[] overlayKey = new Object[1];
            decodeString(overlayKeyChar, overlayKeyOffset, overlayKeyLength, overlayKey);
            overlayEnabled = intent.getBooleanExtra(((String) overlayKey[0]).intern(), false);
        }

        boolean autoCaptureEnabled;
        // This reads the phase before setIdValidationPhase below, so it sees the value from before
        // this init. That is null on a fresh presenter unless initIdValidationPhase ran first.
        // Anything other than SCAN_DOCUMENT, including null, enables auto-capture.
        if (!ValidationPhase.SCAN_DOCUMENT.equals(idValidationPhase)) {
            int counter = stateCounter + 57;
            accessCounter = counter % 128;
            autoCaptureEnabled = true;
        } else {
            autoCaptureEnabled = false;
        }
        setIdAutoCaptureEnabled(autoCaptureEnabled);
        // The phase is replaced from the intent only after auto-capture has been decided from the
        // earlier phase. Swapping these two lines would change that decision.
        setIdValidationPhase(getIdValidationPhaseFromIntent(intent));

        // Picture subscription is set up before capture-only mode and the validation state are
        // initialised.
        subscribeToPictures();

        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int counter = accessCounter + 117;
            stateCounter = counter % 128;
            setupCaptureOnlyMode();
        }

        initValidationState();

        char c7 = (char) (46503 - (android.os.Process.myPid() >> 22));
        int i14 = android.os.Process.getGidForName("") + 178;
        int i15 = View.MeasureSpec.getMode(0) + 20;
        Object[] os7 = new Object[1];
        decodeString(c7, i14, i15, os7);
        // Falls back to 3 retries when the extra is absent.
        this.retryLimit = intent.getIntExtra(((String) os7[0]).intern(), 3);

        // Per-session counters restart at zero on every init.
        this.frameCount = 0;
        this.scanAttempts = 0;
        this.failureCount = 0;
    }

    /**
     * Sets the phase directly. When called before init, this value is what init uses to decide
     * auto-capture.
     */
    public void initIdValidationPhase(ValidationPhase v) {
        int t = accessCounter + 119;
        stateCounter = t % 128;
        if ((t % 2) != 0) {
            this.idValidationPhase = v;
            try {
                throw null;
            } catch (Throwable tError) {
                throw tError;
            }
        } else {
            this.idValidationPhase = v;
        }
    }

    @Override
    public boolean isBlurred(Bitmap b) {
        int i = stateCounter + 43;
        accessCounter = i % 128;
        if (i % 2 != 0) {
            return isBlurred(b, 350.0F);
        }
        isBlurred(b, 350.0F);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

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
            boolean m = this.manualCaptureMode;
            return m;
        } else {
            try {
                throw null;
            } catch (Throwable x) {
                throw x;
            }
        }
    }

    /**
     * True only when init found a URI extra on the activity intent.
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

    @Override
    public void onCameraSizeParamsChanged(int cutOutWidth, int cutOutHeight, int frameWidth, int frameHeight, CropUtils.CropDimension aspectRatio, int rotation) {
        int c = accessCounter + 25;
        stateCounter = c % 128;
        boolean realPath = (c % 2 == 0);
        // The base class is updated first, and previewScale is read only after that call.
        super.onCameraSizeParamsChanged(cutOutWidth, cutOutHeight, frameWidth, frameHeight, aspectRatio, rotation);
        float width = frameWidth;
        float scale = this.previewScale;
        if (realPath) {
            // The crop is scaled from frame width alone. For example, frameWidth 1000 and
            // previewScale 1.0 give cropWidth 600 and cropHeight 950.
            this.cropWidth = (int) (width * scale * 0.6f);
            this.cropHeight = (int) (width * scale * 0.95f);
        } else {
            float tmp = width + scale;
            this.cropWidth = (int) (tmp % 0.6f);
            this.cropHeight = (int) (tmp % 0.95f);
        }
    }

    @Override
    public void onDestroy() {
        int q = accessCounter + 119;
        stateCounter = q % 128;
        if ((q % 2) == 0) {
            // The bitmap kept under TAG is released and both subscription containers are cleared
            // before the base teardown.
            BitmapUtils.deleteMemoryLeakProtectedBitmap(TAG);
            disposables.d();
            captureDisposables.d();
            super.onDestroy();
        } else {
            BitmapUtils.deleteMemoryLeakProtectedBitmap(TAG);
            disposables.d();
            captureDisposables.d();
            super.onDestroy();
            int dummy = 73 / 0;
        }
        int r = stateCounter + 19;
        accessCounter = r % 128;
    }

    @Override
    public void onDetectionError(Throwable t2) {
        int counter = stateCounter;
        int alpha = counter + 1;
        accessCounter = alpha % 128;
        if ((alpha % 2) != 0) {
            // Only connectivity failures show a toast. Every error is logged either way.
            if (t2 instanceof NoConnectivityException) {
                int b = counter + 45;
                accessCounter = b % 128;
                if ((b % 2) != 0) {
                    Toast.makeText(view.getContext(), R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(view.getContext(), R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
            timber.log.a_2.h(t2);
        } else {
            boolean noConnectivity = t2 instanceof NoConnectivityException;
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    @Override
    public void onPause() {
        int p = accessCounter + 113;
        stateCounter = p % 128;
        super.onPause();
        // Both shutter timers stop on pause so no capture fires while the screen is hidden.
        stopAuxAutoShutterTimer();
        stopAutoShutterTimer();
        // A pending resume turns into a pending start, which onResume then acts on by restarting
        // validation.
        if (resumePending) {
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
    public void onPictureTaken(Bitmap t55) {
        int z = accessCounter + 83;
        stateCounter = z % 128;
        // The chain processes the raw bitmap, stores the authentic copy, then checks the capture
        // environment before onPictureProcessed receives the result. Failures anywhere in the
        // chain are logged instead of delivered.
        disposables.c(w_2
                .v(() -> processCapturedBitmap(t55))
                        .q(b -> storeAuthenticBitmap(b))
                        .f(auth -> checkCaptureEnvironment(auth))
                        .o(qm.a_2.c())
                        .l(bp -> onPictureProcessed(bp), timber.log.a_2::h)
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
        // Validation restarts only when onPause recorded a pending start.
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

    public void proceedCaptureOnlyIdScanResult() {
        int k = accessCounter + 115;
        stateCounter = k % 128;
        if ((k % 2) == 0) {
            // The capture-only result is saved before dispatch is called.
            saveCaptureOnlyResult(logFile);
            dispatch(new Object[]{this}, 1841911286, -1841911273, System.identityHashCode(this));
        } else {
            saveCaptureOnlyResult(logFile);
            dispatch(new Object[]{this}, 1841911286, -1841911273, System.identityHashCode(this));
            int dummy = 39 / 0;
        }
        k = stateCounter + 25;
        accessCounter = k % 128;
    }

    public void proceedDelayedScanResult() {
        int kk = stateCounter + 59;
        accessCounter = kk % 128;
        // Runs prepareDelayedResult, waits delayMillis, and then runs proceedWithDelayedResult,
        // with finishDelayedResult attached to the end. The subscription is added to disposables
        // so onDestroy also clears it.
        disposables.c(io.reactivex.b_2
                .r(this::prepareDelayedResult)
                .C(ul.a_2.a())
                .l(delayMillis, TimeUnit.MILLISECONDS, ul.a_2.a())
                .c(io.reactivex.b_2.r(this::proceedWithDelayedResult))
                .o(this::finishDelayedResult)
                .y());

        kk = stateCounter + 3;
        accessCounter = kk % 128;
    }

    @Override
    public n_2<Object> processPreviewFrame(n_2<Bitmap> frames, Runnable cropLoopCount) {
        int tmp = accessCounter + 125;
        stateCounter = tmp % 128;
        if ((tmp % 2) == 0) {
            // Frames are validated before observeOn, so shouldHandleResult and
            // handleValidationResult run on the scheduler given to observeOn. Results that fail
            // the filter never reach the handler.
            n_2<Object> results = frames
                    .map(f -> validateBitmap(f))
                    .observeOn(ul.a_2.a())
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
                .observeOn(ul.a_2.a())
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
        // phase.
        this.idAutoCaptureEnabled = idAutoCaptureEnabled;
        int cZ = counter + 107;
        accessCounter = cZ % 128;
    }
}
