package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestExperiment;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestingManager;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mainthread.AndroidSchedulers;
import schedulers.Schedulers;
import timber.log.Timber;
import tuples.Triple;

/**
 * Presenter for the selfie screen. It turns face-login, add-face and liveness results into calls
 * on selfieView. faceAuthMode decides whether a login is judged by the server response, by local
 * similarity (HYBRID), or by the RECOG_KIT path.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    // Counters driving the obfuscated control flow
    private static int flowCounter;
    private static int flowToggle;
    private int pendingCount;
    private int retryCount;
    private String defaultLoginId;
    private boolean captureKitAvailable;
    private Disposable timerDisposable;
    private boolean recognitionActive;
    /**
     * Starts as SERVER. trainRecognitionSet switches it back to SERVER when an empty recognition
     * set arrives while recognition is active.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private final SelfieContract.View selfieView;
    private final RecogManager recogManager;
    private final float matchThreshold;

    /**
     * result is a Triple of (ResponseFaceLogin, Float cosine similarity, ResponseLiveness). A
     * similarity or liveness score of -1.0 means the value was not computed, and each mode path
     * treats -1.0 as a failure. A mode outside the three handled ones skips both the result
     * callback and the failure report, but still reaches the authentication log.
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
                                case RECOG_KIT:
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
                                case RECOG_KIT:
                                    break;
                                default:
                                    break handled;
                            }
                        }
                        // This is the RECOG_KIT path. A local match is reported only while
                        // recognition is active and the server response also says faceMatch.
                        if (recognitionActive) {
                            int i1 = flowToggle + 125;
                            flowCounter = i1 % 128;
                            int i2 = i1 % 2;
                            if (login.faceMatch) {
                                onRecognitionMatch(login);
                            }
                        }
                        // No customerId means the server found no user, so the failure is reported
                        // instead of a result.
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
                        // The server's own match, spoof and mask flags are passed through
                        // unchanged here.
                        onFaceLoginFinished(login.faceMatch, login.spoofAttempt, login.hasFaceMask,
                                ResponseFaceLoginKt.toFaceLoginResult(login));
                        break handled;
                    }
                    // This is the SERVER path. It needs both a customerId and a computed liveness
                    // score. Spoofing is decided locally from the liveness score, not from the
                    // server's spoofAttempt flag.
                    if (login.customerId != null && livenessScore != -1.0F) {
                        boolean spoofAttempt = isSpoofAttempt(livenessScore);
                        if (spoofAttempt) {
                            // An empty transactionId is what the authentication log receives for a
                            // spoofed attempt.
                            transactionId = "";
                        }
                        // Passing null for the mask flag means no mask result is reported in this
                        // mode.
                        onFaceLoginFinished(login.faceMatch, spoofAttempt, null,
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
                // This is the HYBRID path. It needs both a computed similarity and a computed
                // liveness score, otherwise it falls through to the failure report below.
                if (cosSimilarity != -1.0F) {
                    int i1 = flowCounter + 51;
                    flowToggle = i1 % 128;
                    int i2 = i1 % 2;
                    if (livenessScore != -1.0F) {
                        boolean matched = (Boolean) dispatch(new Object[]{this, Float.valueOf(cosSimilarity)},
                                1392376500, -1392376498, System.identityHashCode(this));
                        if (matched) {
                            // The experiment is tracked only on a positive match.
                            AbTestingManager.INSTANCE.trackExperiment(AbTestExperiment.FACE_RECOGNITION_THRESHOLD);
                        }
                        // The result carries only the local match decision, with no server login
                        // details.
                        onFaceLoginFinished(matched, isSpoofAttempt(livenessScore), null, new FaceLoginResult(matched));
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
            // The failure report is reached only by the paths that leave through "failed".
            // Successful results and unknown modes skip it.
            reportFailure(((String) message).intern());
        }
        // Authentication logging runs after every outcome, including failures. customerId can be
        // null here, and transactionId may have been cleared above.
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
                    login.customerId, authLogContext, authLogDetails);
        }
    }

    /**
     * Logs the liveness success flag at debug level only, with no other effect.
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
     * The elapsed value is not used. Only the fact that the delay finished matters.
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
     * The error is ignored. The runnable always runs, whatever the error is.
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

    /**
     * The error is logged at info level and not rethrown, so the caller's stream is not affected
     * by this call.
     */
    private static void logFailure(Throwable error) {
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
     * An empty set clears the recognition kit's set first. If recognition is active, the presenter
     * then quietly falls back to SERVER mode. Otherwise the empty set is reported as a failure. A
     * non-empty set is trained into the kit without clearing it first.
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
                // Switching to SERVER means later logins use the server decision, because there
                // are no local faces to match against.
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
            reportFailure(((String) os[0]).intern());
            return;
        }
        RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), recognitionSet);
    }

    /**
     * This is a one-shot timer. It fires once after delaySeconds, waits on the background
     * scheduler, and delivers on the main thread. Keeping the Disposable allows the pending timer
     * to be cancelled. Each call replaces the stored reference.
     */
    private void startDelayTimer(boolean useLivenessResult, int delaySeconds) {
        int i1 = flowToggle + 13;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            timerDisposable = Observable.timer(delaySeconds, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.background())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> onDelayTimer(useLivenessResult, time), error -> onTimerError(error));
            int i2 = flowToggle + 99;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        timerDisposable = Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.background())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> onDelayTimer(useLivenessResult, time), error -> onTimerError(error));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onDelayTimer(boolean useLivenessResult, Long responseTime) {
        dispatch(new Object[]{this, Boolean.valueOf(useLivenessResult), responseTime}, -1770101001, 1770101002,
                System.identityHashCode(this));
    }

    /**
     * The output Triple has the same order that handleFaceLoginResult reads. The second element is
     * always -1.0F, meaning no similarity was computed here.
     */
    private SingleSource matchAfterLiveness(FaceProcessingUtils.DetectionData data, ResponseLiveness liveness) {
        int i = flowCounter + 95;
        flowToggle = i % 128;
        if (i % 2 != 0) {
            // Local matching runs only when liveness was computed and the score is not a spoof.
            // Otherwise no match is attempted.
            if (liveness.getLivenessScore() != -1.0 && !isSpoofAttempt(liveness.getLivenessScore())) {
                Single single = Single.zip((Single) dispatch(new Object[]{this, data,
                        RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), data)},
                        433334067, -433334063, System.identityHashCode(this)), Single.just(-1.0F), Single.just(liveness),
                        Triple::new);
                int i1 = flowCounter + 73;
                flowToggle = i1 % 128;
                int i2 = i1 % 2;
                return single;
            }
            // The fallback login is built from defaultLoginId. Whether it passes downstream
            // depends on that object's customerId.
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
     * In capture-only mode the check is skipped: the observable is empty and emits nothing.
     * Outside that mode, doOnError only hands the error to onEnvironmentCheckError. The error
     * still propagates to the subscriber.
     */
    private Observable<Boolean> checkDeviceEnvironment() {
        int i = flowToggle + 79;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
                return Observable.empty();
            }
            Observable<Boolean> observable = isDeviceEnvironmentSafe()
                    .K().doOnError(error -> onEnvironmentCheckError(error));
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
     * Emits the add-face response unchanged. The liveness status is accepted only to fit a
     * two-argument combiner, and it never changes the result.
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
     * VIDEO liveness uploads through the video endpoint. Every other liveness mode uses the plain
     * addFace call.
     */
    private ObservableSource addFaceForMode(SelfieScan.LivenessDetectionMode livenessDetectionMode,
                                            FaceProcessingUtils.DetectionData detectionData) {
        int i = flowToggle + 35;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            switch (livenessDetectionMode) {
                case VIDEO:
                    return addFaceWithVideo(detectionData);
                default: {
                    Observable<ResponseAddFace> observable = addFace(detectionData);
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
     * The request runs on mDetectionScheduler. The result handler is given the detectionData of
     * this call rather than the mapped stream value, so the authentication log refers to the frame
     * that started the request.
     */
    private Single<?> authenticateFace(final FaceProcessingUtils.DetectionData detectionData) {
        int i = flowCounter + 123;
        flowToggle = i % 128;
        int i1 = i % 2;
        Single single = Single.just(detectionData)
                .A(mDetectionScheduler)
                .flatMap(data -> requestFaceLogin(data))
                .n(tuple -> handleFaceLoginResult(detectionData, (Triple) tuple));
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
     * Reflective-style entry point: args[0] must be the presenter and args[1] the Throwable. It
     * never rethrows. It always returns a ResponseAddFace carrying the parsed error, so the stream
     * continues with an error payload instead of terminating.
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
                    presenter.selfieView.showNoNetworkMessage();
                    presenter.selfieView.onInternetUnavailable();
                    break handled;
                }
            } else if (error instanceof NoConnectivityException) {
                presenter.selfieView.showNoNetworkMessage();
                presenter.selfieView.onInternetUnavailable();
                break handled;
            }
            if (!(error instanceof UnknownHostException)) {
                counter += 111;
                flowToggle = counter % 128;
                int i2 = counter % 2;
                // For any other error, the no-network message appears only if the device is also
                // offline at this moment. Otherwise only the error payload is returned.
                if (!ConnectivityInterceptor.isConnected(presenter.selfieView.getContext())) {
                    presenter.selfieView.showNoNetworkMessage();
                    presenter.selfieView.onInternetUnavailable();
                }
            } else {
                presenter.selfieView.showNoNetworkMessage();
                presenter.selfieView.onInternetUnavailable();
            }
        }
        ResponseAddFace face = new ResponseAddFace();
        face.setError(ErrorUtils.parseError(error));
        return face;
    }
}
