package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.Observable;
import io.reactivex.a0_2;
import io.reactivex.w_2;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import vl.a_2;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private static byte[] keyBytes;
    private static int keyOffset;
    private static int sequenceState;
    private static int sequenceCursor;
    private String metadataSource;
    private boolean streamCorrupted;
    private float cropScale;
    private Intent intent;
    private boolean retryFlag;
    private boolean sessionFlag;
    private int phaseIndex = 0;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode recognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.FaceAuthMode authMode = SelfieScan.FaceAuthMode.SERVER;
    private final SelfieContract.View selfieView;
    private final RecogManager recogManager;
    private final a_2 disposables;
    private final float threshold;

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

    private static void notifyFlag(Boolean flag) {
        dispatch(new Object[]{flag}, 1163656759, -1163656749, (int) System.currentTimeMillis());
    }

    private static void scheduleRunnable(Runnable runnable, Long l) {
        dispatch(new Object[]{runnable, l}, 1704507488, -1704507482, (int) System.currentTimeMillis());
    }

    private void failScan(String message) {
        selfieView.onFaceScanFailed(new IllegalStateException(message));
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

    private static void logError(Throwable th) {
        int i = sequenceCursor + 71;
        sequenceState = i % 128;
        int i1 = i % 2;
        char c = (char) Color.blue(0);
        int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 657;
        int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
        Object[] os = new Object[1];
        decodeText(c, i2, i3, os);
        Timber.i(th, ((String) os[0]).intern());
        int i4 = sequenceCursor + 21;
        sequenceState = i4 % 128;
        int i5 = i4 % 2;
    }

    private boolean isLiveEnough(float f) {
        return (Boolean) dispatch(new Object[]{this, Float.valueOf(f)}, 1392376500, -1392376498,
                System.identityHashCode(this));
    }

    private w_2<ResponseFaceLogin> loginFace(@NonNull FaceProcessingUtils.DetectionData detectionData) {
        long currentTimeMillis = System.currentTimeMillis();
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        String encryptedData;
        try {
            encryptedData = SecurityUtils.encrypt(base64FromBitmap,
                    SecurityUtils.createKey(new StringBuilder().append(base64FromBitmap)
                    .append(currentTimeMillis).toString(), SecurityUtils.getKeySource()));
        } catch (Exception e) {
            char c = (char) (39002 - View.MeasureSpec.getMode(0));
            int i = 292 - (ViewConfiguration.getTapTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21;
            Object[] os = new Object[1];
            decodeText(c, i, i1, os);
            Timber.i(e, ((String) os[0]).intern());
            return w_2.o(e);
        }
        int i = sequenceState + 73;
        sequenceCursor = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = getRepository();
        String source = metadataSource;
        Map<String, Float> faceMetrics = FaceProcessingUtils.getFaceMetrics(detectionData);
        boolean corrupted = streamCorrupted;
        Intent intent = this.intent;
        char c = (char) (View.resolveSize(0, 0) + 2599);
        int i2 = 314 - TextUtils.indexOf("", "");
        int i3 = Color.red(0) + 20;
        Object[] os = new Object[1];
        decodeText(c, i2, i3, os);
        w_2<ResponseFaceLogin> login = repository.loginFaceOneToOne(source, encryptedData, faceMetrics, null, corrupted,
                intent.getStringExtra(((String) os[0]).intern()), currentTimeMillis).D(new ResponseFaceLogin());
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

    private void onLightTooDark() {
        int i = sequenceCursor + 95;
        sequenceState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            CameraContract.View view = selfieView;
            FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK;
            view.onDetectionResult(state);
            showStateHint(state);
            int i1 = sequenceState + 61;
            sequenceCursor = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        CameraContract.View view = selfieView;
        FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK;
        view.onDetectionResult(state);
        showStateHint(state);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private w_2<ResponseLiveness> detectSpoof(FaceProcessingUtils.DetectionData data) {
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
                    Timber.h(e);
                    break l2;
                }
                int i1 = sequenceState + 11;
                sequenceCursor = i1 % 128;
                int i2 = i1 % 2;
            }
            return w_2.y(new ResponseLiveness(f));
        }
        char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        int i1 = 204 - Gravity.getAbsoluteGravity(0, 0);
        int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 43;
        Object[] os = new Object[1];
        decodeText(c, i1, i2, os);
        String message = ((String) os[0]).intern();
        throw new IllegalStateException(message);
    }

    private static Object selectLogin(Object[] objArr) {
        SelfiePresenter presenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) objArr[1];
        int i = sequenceState + 31;
        sequenceCursor = i % 128;
        if ((i % 2 == 0 ? 98 : 6) == 6) {
            if ((presenter.hasNoMetadataSource() ? 40 : 86) != 40) {
                return presenter.loginWithMetadataSource(data);
            }
            int i1 = sequenceCursor + 77;
            sequenceState = i1 % 128;
            int i2 = i1 % 2;
            return presenter.loginWithoutMetadataSource(data);
        }
        presenter.hasNoMetadataSource();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void publishError(Throwable th) {
        publishResult(new SelfieScanResult(ResultCode.ERROR, th));
        int i = sequenceState + 113;
        sequenceCursor = i % 128;
        int i1 = i % 2;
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

    private Observable<?> startDetection(FaceProcessingUtils.DetectionData detectionData) {
        int i = sequenceCursor + 37;
        sequenceState = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        Observable<FaceProcessingUtils.DetectionData> observable = Observable.just(detectionData);
        if (i1 == 1) {
            return observable.observeOn(ul.a_2.a()).observeOn(mDetectionScheduler)
                    .doOnNext(data -> processDetection(data));
        }
        observable.observeOn(ul.a_2.a()).observeOn(mDetectionScheduler)
                .doOnNext(data -> processDetection(data));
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

    private a0_2 checkLiveness(FaceProcessingUtils.DetectionData detectionData) {
        return (a0_2) dispatch(new Object[]{this, detectionData}, -1165388671, 1165388685, System.identityHashCode(this));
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

    private void scheduleRetry() {
        int i = sequenceCursor + 31;
        sequenceState = i % 128;
        if (i % 2 == 0) {
            if ((IncodeWelcome.getInstance().isTestMode() ? 73 : 93) != 93) {
                int i1 = sequenceState + 61;
                sequenceCursor = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                    Runnable schedule = () -> retryScan();
                    disposables.c(Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(ul.a_2.a())
                            .subscribe(aLong -> scheduleRunnable(schedule, aLong), error -> onTimerError(schedule, error)));
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                Runnable schedule = () -> retryScan();
                disposables.c(Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(ul.a_2.a())
                        .subscribe(aLong -> scheduleRunnable(schedule, aLong), error -> onTimerError(schedule, error)));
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
        dispatch(new Object[]{this, detectionData}, 403519890, -403519883, System.identityHashCode(this));
    }

    private ResponseAddFace errorFace(Throwable ignore) {
        return (ResponseAddFace) dispatch(new Object[]{this, ignore}, 1693212963, -1693212963, System.identityHashCode(this));
    }

    private w_2<ResponseFaceLogin> loginOneTwoN(FaceProcessingUtils.DetectionData detectionData) {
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
            decodeText(c, i2, i3, os);
            w_2<ResponseFaceLogin> login = repository.loginFaceOneToNLocalLiveness(template,
                    intent.getStringExtra(((String) os[0]).intern())).D(new ResponseFaceLogin());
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
}
