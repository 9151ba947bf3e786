package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.a0_2;
import io.reactivex.n_2;
import io.reactivex.s_2;
import io.reactivex.w_2;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import vl.a_2;
import vl.b_2;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    // branch guard counters
    private static int selfieGuardIndex6;
    private static int selfieGuardIndex7;

    /**
     * Zero or less means no auto-shutter countdown. See scheduleShutterTimer.
     */
    private int autoShutterSeconds;
    private volatile FaceProcessingUtils.DetectionData currentData;
    private boolean livenessPending;
    private Intent intent;
    private boolean captureFlag;
    private FaceProcessingUtils.FaceProcessingState lastState;
    private b_2 timerSubscription;
    private ArrayList<String> eventLog;
    private rm.b_2<Bitmap> bitmapBus;
    private int validationPhase = 0;

    //current mode of the presenter
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private Boolean manualCapture = Boolean.FALSE;

    private final SelfieContract.View view;
    private final RecogManager recogManager;
    private final a_2 disposables;
    /**
     * Passed to the brightness check in checkLighting.
     */
    private final float brightnessThreshold;
    /**
     * Compared inclusively against the local prediction score in LOCAL mode.
     */
    private final float matchThreshold;

    private a0_2 resolveFaceLogin(FaceProcessingUtils.DetectionData detectionData,
                                  FaceProcessingUtils.DetectionData detectionData2) {
        // Every branch yields the same three values in the same order: login response, confidence
        // and liveness. handleLoginResult reads them back by casting in that order, so all
        // branches must keep it. A confidence or liveness of -1 means the value was not measured
        // on the device.
        switch (faceAuthMode) {
            case LOCAL: {
                Pair<?, Float> info = null;

                if (recogManager.getRecogKitAndroid() != null) {
                    TemplateModel targetTemplate = RecogKitUtils.getTemplateFromDetectionData(
                            recogManager.getRecogKitAndroid(), detectionData);
                    if (targetTemplate != null) {
                        info = RecogKitUtils.predictFaceInfo(recogManager.getRecogKitAndroid(),
                                targetTemplate.getTemplate());
                    }
                }

                // The match is inclusive: with a threshold of 0.8, a score of exactly 0.8 counts
                // as a match.
                if (info != null) {
                    return w_2.M(
                            w_2.y(new ResponseFaceLogin(info.second.floatValue() >= matchThreshold)),
                            w_2.y(info.second),
                            getLiveness(detectionData),
                            jn.s_2::new);
                }
                // This path is taken when there is no recog kit or no template could be built. It
                // gives a default response with confidence 0, and liveness is still fetched.
                return w_2.M(
                        w_2.y(new ResponseFaceLogin()),
                        w_2.y(0.0F),
                        getLiveness(detectionData),
                        jn.s_2::new);
            }
            // Liveness is checked first, and the server login is only attempted once a real,
            // non-spoof score comes back.
            case HYBRID: {
                SelfiePresenter presenter = this;
                return getLiveness(detectionData)
                        .r(livenessResult -> presenter.resolveLiveness(detectionData, livenessResult));
            }
            // Confidence and liveness are fixed at -1 here because the server request carries
            // liveness itself.
            case SERVER:
                return w_2.M(
                        loginWithLiveness(detectionData),
                        w_2.y(-1.0F),
                        w_2.y(new ResponseLiveness(-1.0)),
                        jn.s_2::new);
            // Any other mode answers with placeholders and makes no request.
            default:
                return w_2.y(new jn.s_2<>(
                        new ResponseFaceLogin(),
                        -1.0F,
                        new ResponseLiveness(-1.0)));
        }
    }

    private a0_2 resolveLiveness(FaceProcessingUtils.DetectionData detectionData,
                                 ResponseLiveness livenessEvents) {
        int i = selfieGuardIndex7 + 45;
        selfieGuardIndex6 = i % 128;
        if ((i % 2 != 0 ? 6 : 98) == 98) {
            // A score of -1 or a spoof skips the server call. It returns an empty login response
            // with the liveness result, so handleLoginResult can tell the two cases apart.
            if ((livenessEvents.getLivenessScore() != -1.0 ? 1 : 0) != 0
                    && !isSpoof(livenessEvents.getLivenessScore())) {
                w_2 zipped = w_2.M(
                        loginFace(detectionData),
                        w_2.y(-1.0F),
                        getLiveness(detectionData),
                        jn.s_2::new);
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
            w_2 zipped = w_2.M(w_2.y(new ResponseFaceLogin()),
                    w_2.y(-1.0F),
                    w_2.y(livenessEvents),
                    jn.s_2::new);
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

    private w_2<?> startLogin(FaceProcessingUtils.DetectionData detectionData) {
        return (w_2) dispatch(new Object[]{this, detectionData}, 1335099224, -1335099213, System.identityHashCode(this));
    }

    private static Object subscribeToBitmaps(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        int i = selfieGuardIndex7 + 73;
        selfieGuardIndex6 = i % 128;
        if ((i % 2 != 0 ? 12 : 6) == 6) {
            // The bitmap bus is created once and reused on later calls.
            if ((selfiePresenter.bitmapBus == null ? 40 : 32) != 32) {
                selfiePresenter.bitmapBus = rm.b_2.e();
            }
            // Detection runs on the detection scheduler. The subscription is held in disposables
            // so it ends with the presenter. An error is logged and ends the stream.
            selfiePresenter.disposables.c(selfiePresenter.bitmapBus.subscribeOn(selfiePresenter.mDetectionScheduler)
                    .observeOn(selfiePresenter.mDetectionScheduler)
                    .map(bitmap -> selfiePresenter.detectFace(bitmap))
                    .observeOn(ul.a_2.a())
                    .subscribe(detectionData -> selfiePresenter.onDetectionData(detectionData), Timber::h));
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
        rm.b_2<Bitmap> bus = selfiePresenter.bitmapBus;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Any running timer is stopped first, so at most one auto-shutter countdown is ever pending.
     */
    private void scheduleShutterTimer() {
        stopAutoShutterTimer();
        int timeSeconds = autoShutterSeconds;

        // A value of zero or less turns off the countdown and switches straight to manual capture.
        if (timeSeconds <= 0) {
            int i1 = selfieGuardIndex6 + 67;
            selfieGuardIndex7 = i1 % 128;
            int i2 = i1 % 2;
            resetCapture();
            return;
        }
        // While voice-over is active the wait can be doubled, for example from 5 s to 10 s.
        if (view.isVoiceOverActive()) {
            int i1 = selfieGuardIndex7;
            int i2 = i1 + 19;
            selfieGuardIndex6 = i2 % 128;
            if ((i2 % 2 != 0 ? 32 : 46) != 32) {
                timeSeconds <<= 1;
            } else {
                timeSeconds *= 1;
            }
            i1 += 37;
            selfieGuardIndex6 = i1 % 128;
            int i3 = i1 % 2;
        }

        SelfiePresenter presenter = this;
        timerSubscription = n_2.timer(timeSeconds, TimeUnit.SECONDS)
                .observeOn(ul.a_2.a())
                .subscribe(elapsed -> presenter.onAutoShutterTimeout(elapsed), Timber::h);
    }

    private void handleLoginResult(FaceProcessingUtils.DetectionData detectionData, jn.s_2 result) {
        int i = selfieGuardIndex6 + 23;
        selfieGuardIndex7 = i % 128;
        int i1 = i % 2;
        ResponseFaceLogin loginResponse = (ResponseFaceLogin) result.d();
        boolean spoofAttempt = loginResponse.spoofAttempt;
        float confidence = ((Float) result.e()).floatValue();
        float liveness = (float) ((ResponseLiveness) result.f()).getLivenessScore();
        String transactionId = loginResponse.transactionId;
        SelfieScan.FaceAuthMode authMode = faceAuthMode;
        SelfieScan.FaceAuthMode hybridMode = SelfieScan.FaceAuthMode.HYBRID;
        int i2 = 0;

        // In HYBRID mode, a liveness of -1 means resolveLiveness found no usable score. Only a
        // status is reported and the view is never told the login finished.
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
            reportStatus(((String) objArr[0]).intern());
            int i7 = selfieGuardIndex6 + 43;
            selfieGuardIndex7 = i7 % 128;
            int i8 = i7 % 2;
            return;
        }

        // In LOCAL and HYBRID modes the device liveness score decides the spoof flag and overrides
        // the server's flag. A spoof clears the transaction id, so the authentication log records
        // an empty id for it.
        if ((authMode != SelfieScan.FaceAuthMode.LOCAL ? 0 : 1) != 0 || authMode == hybridMode) {
            spoofAttempt = isSpoof(liveness);
            if (spoofAttempt) {
                transactionId = "";
            }
        }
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
                    loginResponse.customerId, authenticationLogType, authenticationLogSource);
        }

        boolean faceMatch = loginResponse.faceMatch;
        Boolean hasFaceMask;
        // Only SERVER mode forwards the mask flag from the response. Every other mode passes null.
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
     * An event is recorded only when the state is non-null and differs from the last recorded one,
     * so repeated frames add one entry. A state with no mapped event leaves lastState unchanged.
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
     * The session and flow ids are read at notification time, not when the login started.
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
                    getSessionId(),
                    getFlowId(),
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
                getSessionId(),
                getFlowId(),
                faceLoginDetails);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The state is logged before branching, so every frame's state reaches the event log.
     * FACE_DETECTED stops processing and returns true without running onSuccess. Every other state
     * runs onSuccess and returns false.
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
        onSuccess.run();

        return false;
    }

    private w_2<ResponseFaceLogin> loginWithLiveness(FaceProcessingUtils.DetectionData detectionData) {
        String base64 = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        // The same timestamp is signed together with the image and sent with the request, so both
        // must come from this one reading.
        long currentTimeMillis = System.currentTimeMillis();
        String faceData;
        try {
            faceData = SecurityUtils.buildSignedPayload(base64,
                    SecurityUtils.createSignature(base64 + currentTimeMillis, SecurityUtils.getSignatureKey()));
        } catch (Exception exception) {
            long uptimeMillis = SystemClock.uptimeMillis();
            char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39001);
            int i = 292 - Gravity.getAbsoluteGravity(0, 0);
            int i2 = 22 - Color.alpha(0);
            Object[] objArr = new Object[1];
            decodeString(c, i, i2, objArr);
            Timber.i(exception, ((String) objArr[0]).intern());
            return w_2.o(exception);
        }

        int i = selfieGuardIndex7 + 51;
        selfieGuardIndex6 = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = getRepository();
        Map<String, Float> detectionScores = FaceProcessingUtils.getDetectionScores(detectionData);
        boolean pending = livenessPending;
        // The intent must be set before a server login, because a string extra is read from it
        // below.
        Intent launchIntent = this.intent;
        char c = (char) (-16774617 - Color.rgb(0, 0, 0));
        int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 314;
        int i3 = (ViewConfiguration.getEdgeSlop() >> 16) + 20;
        Object[] objArr = new Object[1];
        decodeString(c, i2, i3, objArr);
        return repository.loginFaceOneToNServerLiveness(
                faceData,
                detectionScores,
                pending,
                launchIntent.getStringExtra(((String) objArr[0]).intern()),
                currentTimeMillis
        ).D(new ResponseFaceLogin());
    }

    /**
     * A frame that fails the brightness threshold also records LIGHT_TOO_DARK in the event log.
     * The check's own result is returned unchanged.
     */
    private static Object checkLighting(Object[] objArr) {
        SelfiePresenter presenter = (SelfiePresenter) objArr[0];
        Bitmap bitmap = (Bitmap) objArr[1];
        int i = selfieGuardIndex6 + 37;
        selfieGuardIndex7 = i % 128;
        if ((i % 2 == 0 ? 2 : 60) != 2) {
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
     * This switches to manual capture. It sets the manual flag, forces SERVER liveness and auth
     * modes, and turns off processing and auto capture. Only after that is the view told it
     * entered manual mode.
     */
    private void resetCapture() {
        int i = selfieGuardIndex6 + 69;
        selfieGuardIndex7 = i % 128;
        int i1 = i % 2;
        manualCapture = Boolean.TRUE;

        ensureCaptureSetup();
        setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
        setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
        enableProcessing(false);
        setAutoCaptureEnabled(false);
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
     * currentData is volatile, so this write is visible to other threads reading the current
     * frame. The returned stream completes at once without emitting anything.
     */
    private s_2 startProcessing(FaceProcessingUtils.DetectionData data) {
        int i = selfieGuardIndex7 + 95;
        selfieGuardIndex6 = i % 128;
        int i1 = i % 2;
        currentData = data;

        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);

        n_2 result = n_2.empty();
        int i2 = selfieGuardIndex6 + 5;
        selfieGuardIndex7 = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }
}
