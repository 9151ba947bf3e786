package com.telrofen.welcome_sdk.data;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.analytics.data.InterviewEventKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import io.reactivex.n_2;
import io.reactivex.w_2;
import java.util.HashMap;
import java.util.Map;

@ApplicationScope
public class IncodeWelcomeRepository {
    // Counters that steer the opaque branches spread through the methods.
    private static int branchSeed;
    private static int branchState;
    private static char[] decodeTable;
    private boolean dynamicLocalisationAvailable;
    private boolean optInEnabled;
    private boolean enoughRAMAvailableForStreaming;
    private boolean dynamicStylingAvailable;
    private boolean videoStreamingDependencyAvailable;
    private int editOcrViewsCount;
    private final boolean fixedFlag;
    private int nfcScanAttemptCount;
    private boolean skipGlareBackId;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public String getVsSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte b = (byte) (12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        // The file name is kept encoded and decoded at runtime.
        Object[] decodedName = new Object[1];
        decodeString(i, b, "", decodedName);
        StringBuilder withName = builder.append(((String) decodedName[0]).intern());
        int i1 = KeyEvent.getMaxKeyCode() >> 16;
        Object[] decodedSuffix = new Object[1];
        unscrambleString("", i1, decodedSuffix);
        String path = withName.append(((String) decodedSuffix[0]).intern()).toString();
        int i2 = branchState + 81;
        branchSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 15 : 61) != 15) {
            return path;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public n_2<ResponseWorkflowNode> getWorkflowRootNode() {
        int i = branchState + 117;
        branchSeed = i % 128;
        n_2 observable;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            RemoteDataSource source = remoteDataSource;
            observable = (n_2) RemoteDataSource.dispatch(new Object[]{source, getToken()}, 1576860353, -1576860352,
                    System.identityHashCode(source));
        } else {
            RemoteDataSource source = remoteDataSource;
            observable = (n_2) RemoteDataSource.dispatch(new Object[]{source, getToken()}, 1576860353, -1576860352,
                    System.identityHashCode(source));
            try {
                int i1 = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    public void incEditOcrViewsCount() {
        int seed = branchSeed;
        int i = seed + 51;
        branchState = i % 128;
        int i1 = i % 2;
        editOcrViewsCount++;
        int i2 = seed + 21;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void incNfcScanAttemptCount() {
        int i = branchState + 91;
        branchSeed = i % 128;
        nfcScanAttemptCount = (i % 2 != 0 ? 0 : 1) != 1 ? nfcScanAttemptCount / 0 : nfcScanAttemptCount + 1;
    }

    public n_2<ResponseInitFaceAuth> initFaceAuth(String externalId) {
        int i = branchState + 43;
        branchSeed = i % 128;
        int i1 = i % 2;
        n_2<ResponseInitFaceAuth> observable = remoteDataSource.initFaceAuth(externalId);
        int i2 = branchState + 51;
        branchSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public n_2<ResponseSuccess> insertLivenessStat(float horizontalAngle, float verticalAngle, float movementAngle,
            float horizontalSpeed, float verticalSpeed, float totalSpeed,
            FaceProcessingUtils.DetectionData detectionData, String face, String imageB64,
            SelfieScan.FaceAuthMode type) {
        int i = branchSeed + 111;
        branchState = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = remoteDataSource;
        n_2 observable = (n_2) RemoteDataSource.dispatch(new Object[]{source, SecurityUtils.getSecurityParams(),
                Float.valueOf(horizontalAngle), Float.valueOf(verticalAngle), Float.valueOf(movementAngle),
                Float.valueOf(horizontalSpeed), Float.valueOf(verticalSpeed), Float.valueOf(totalSpeed),
                detectionData, face, imageB64, type}, 2021998844, -2021998838, System.identityHashCode(source));
        int i2 = branchState + 101;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public boolean isDynamicLocalisationAvailable() {
        int i = branchSeed + 67;
        int i1 = i % 128;
        branchState = i1;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            boolean available = dynamicLocalisationAvailable;
            i1 += 103;
            branchSeed = i1 % 128;
            if ((i1 % 2 != 0 ? 16 : 66) != 66) {
                try {
                    int i2 = 96 / 0;
                    return available;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return available;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean isDynamicStylingAvailable() {
        int i = branchState;
        int i1 = i + 113;
        branchSeed = i1 % 128;
        int i2 = 2;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            boolean available = this.dynamicStylingAvailable;
            i += 11;
            branchSeed = i % 128;
            if ((i % 2 != 0 ? 15 : i2) != 15) {
                return available;
            }
            try {
                int i3 = 26 / 0;
                return available;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean isEnabledRotationOnRetakeScreen() {
        int i = branchState + 39;
        branchSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 1 : 0) == 0) {
            boolean enabled = localDataSource.isEnabledRotationOnRetakeScreen();
            int i3 = branchSeed + 3;
            branchState = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i2) == 1) {
                return enabled;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        localDataSource.isEnabledRotationOnRetakeScreen();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean isEnoughRAMAvailableForStreaming() {
        int i = branchSeed + 121;
        int i1 = i % 128;
        branchState = i1;
        if ((i % 2 == 0 ? 19 : 22) != 19) {
            boolean enough = enoughRAMAvailableForStreaming;
            i1 += 103;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            return enough;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean isExternalTokenUsed() {
        int i = branchSeed + 37;
        branchState = i % 128;
        int i1 = i % 2;
        LocalDataSource source = this.localDataSource;
        boolean booleanValue = (Boolean) LocalDataSource.dispatch(new Object[]{source},
                -977318941, 977318952, System.identityHashCode(source));
        int i2 = branchSeed + 99;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return booleanValue;
    }

    public n_2<ResponseFinished> isManualCorrectionFinished() {
        int i = branchSeed + 45;
        branchState = i % 128;
        if ((i % 2 == 0 ? 71 : 33) != 33) {
            boolean pending = hasPendingCorrection();
            int i1 = 0;
            int i2;
            try {
                int i3 = 15 / 0;
                i2 = pending ? 1 : i1;
            } catch (Throwable e) {
                throw e;
            }
            if (i2 == 0) {
                return remoteDataSource.isManualCorrectionFinished(getToken());
            }
        } else if (!hasPendingCorrection()) {
            return remoteDataSource.isManualCorrectionFinished(getToken());
        }
        IncodeWelcomeRepository repository = this;
        n_2 observable = resumeOnboarding().flatMap(start -> repository.fetchManualCorrectionStatus(start));
        int i1 = branchState + 19;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    public boolean isOptInEnabled() {
        int i = branchState + 113;
        branchSeed = i % 128;
        boolean enabled;
        if ((i % 2 != 0 ? 63 : 26) != 63) {
            enabled = optInEnabled;
        } else {
            enabled = optInEnabled;
            try {
                int i1 = 71 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return enabled;
    }

    public boolean isProcessNfcData() {
        int i = branchState + 11;
        branchSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 1 : 0) != 1) {
            boolean processNfcData = localDataSource.isProcessNfcData();
            int i3 = branchSeed + 45;
            branchState = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : i2) != 0) {
                return processNfcData;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        localDataSource.isProcessNfcData();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean isShowNfcSymbolConfirmationScreen() {
        int i = branchSeed + 81;
        branchState = i % 128;
        int i1 = i % 2;
        LocalDataSource source = this.localDataSource;
        boolean booleanValue = (Boolean) LocalDataSource.dispatch(new Object[]{source},
                668977449, -668977441, System.identityHashCode(source));
        int i2 = branchState + 99;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return booleanValue;
    }

    public boolean isShowRetakeScreenForAutoCapture() {
        int i = branchSeed + 9;
        branchState = i % 128;
        if ((i % 2 == 0 ? 13 : 26) != 13) {
            return localDataSource.isShowRetakeScreenForAutoCapture();
        }
        localDataSource.isShowRetakeScreenForAutoCapture();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean isShowRetakeScreenForManualCapture() {
        int i = branchState + 99;
        branchSeed = i % 128;
        int i1 = i % 2 != 0 ? 13 : 29;
        int i2 = 0;
        boolean show;
        if (i1 != 29) {
            show = localDataSource.isShowRetakeScreenForManualCapture();
            try {
                int i3 = 82 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            show = localDataSource.isShowRetakeScreenForManualCapture();
        }
        int i3 = branchState + 41;
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 0) {
            return show;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean isSkipGlareBackId() {
        int i = branchSeed + 55;
        branchState = i % 128;
        if ((i % 2 == 0 ? 16 : 44) == 44) {
            return skipGlareBackId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean isVideoStreamingAvailable() {
        if ((videoStreamingDependencyAvailable ? 63 : 99) == 63) {
            int i = branchState;
            int i1 = i + 51;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
            if ((enoughRAMAvailableForStreaming ? 83 : 4) != 4) {
                i += 41;
                int i3 = branchSeed = i % 128;
                int i4 = i % 2;
                int i5 = i3 + 111;
                branchState = i5 % 128;
                if (i5 % 2 == 0) {
                    try {
                        int i6 = 66 / 0;
                        return true;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public boolean isVideoStreamingDependencyAvailable() {
        int i = branchSeed + 41;
        int i1 = branchState = i % 128;
        int i2 = i % 2;
        boolean available = this.videoStreamingDependencyAvailable;
        int i3 = i1 + 29;
        branchSeed = i3 % 128;
        if ((i3 % 2 != 0 ? 28 : 65) != 28) {
            return available;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public w_2<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String externalId, String imageB64) {
        int i = branchState + 101;
        branchSeed = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = remoteDataSource;
        long currentTimeMillis = System.currentTimeMillis();
        w_2 response = (w_2) RemoteDataSource.dispatch(new Object[]{source, externalId, null, null, Boolean.FALSE,
                imageB64, Long.valueOf(currentTimeMillis)}, -2010139916, 2010139929, System.identityHashCode(source));
        int i2 = branchState + 19;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    public w_2<ResponseFaceLogin> loginFaceOneToNServerLiveness(String userId, Map<String, Float> headPose,
            boolean isBlink, String imageB64, long timeOffset) {
        int i = branchState + 93;
        branchSeed = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = remoteDataSource;
        w_2 response = (w_2) RemoteDataSource.dispatch(new Object[]{source, null, userId, headPose,
                Boolean.valueOf(isBlink), imageB64, Long.valueOf(timeOffset)}, -2010139916, 2010139929,
                System.identityHashCode(source));
        int i2 = branchState + 19;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    public w_2<ResponseFaceLogin> loginFaceOneToOne(String externalId, String userId, Map<String, Float> facePose,
            String mediaUuid, boolean isBlink, String imageB64, long timeOffset) {
        int seed = branchSeed;
        int i = seed + 53;
        branchState = i % 128;
        if ((i % 2 == 0 ? 35 : 78) == 78) {
            RemoteDataSource source = remoteDataSource;
            String customerUUID;
            // Without an explicit id the stored customer is used.
            if ((externalId != null ? 1 : 0) != 1) {
                customerUUID = getCustomerUUID();
                int i1 = branchSeed + 103;
                branchState = i1 % 128;
                int i2 = i1 % 2;
            } else {
                seed += 107;
                int i1 = branchState = seed % 128;
                int i2 = seed % 2;
                int i3 = i1 + 55;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                customerUUID = externalId;
            }
            w_2<ResponseFaceLogin> response = source.loginFaceOneToOne(customerUUID, userId, facePose, mediaUuid,
                    isBlink, imageB64, timeOffset);
            int i1 = branchState + 117;
            branchSeed = i1 % 128;
            if ((i1 % 2 != 0 ? 36 : 61) != 61) {
                try {
                    int i2 = 86 / 0;
                    return response;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return response;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Deprecated
    public void onEvent(Event eventCode, HashMap<String, Object> extras) {
        IncodeWelcome.getInstance().getEventResultBus().onNext(new EventResult(eventCode, extras));
        int i = branchSeed + 29;
        branchState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i1 = 79 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void onInterviewEvent(InterviewEvent interviewEvent) {
        int i = branchState + 65;
        branchSeed = i % 128;
        int i1 = i % 2;
        IncodeWelcome.getInstance().getInterviewEventResultBus().onNext(InterviewEventKt.toResult(interviewEvent));
        int i2 = branchSeed + 5;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void persistCommonConfig(CommonConfig config) {
        int i = branchState + 109;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 88 : 52) == 52) {
            localDataSource.persistCommonConfig(config);
            int i1 = branchSeed + 83;
            branchState = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        localDataSource.persistCommonConfig(config);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void persistEnableRotationOnRetakeScreen(boolean isEnabled) {
        int i = branchState + 113;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 99 : 91) != 99) {
            localDataSource.persistEnableRotationOnRetakeScreen(isEnabled);
            return;
        }
        localDataSource.persistEnableRotationOnRetakeScreen(isEnabled);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void persistExternalTokenUsage(boolean tokenUsage) {
        int i = branchState + 81;
        branchSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 0 : 1) != 0) {
            localDataSource.persistExternalTokenUsage(tokenUsage);
        } else {
            localDataSource.persistExternalTokenUsage(tokenUsage);
            try {
                int i3 = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = branchState + 113;
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void persistFeatureConfig(Map<String, Boolean> config) {
        int i = branchState + 119;
        branchSeed = i % 128;
        int i1 = i % 2;
        localDataSource.persistFeatureConfig(config);
        int i2 = branchState + 71;
        branchSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void persistIdBackResult(IdScanResult idResult) {
        int i = branchSeed + 125;
        branchState = i % 128;
        int i1 = i % 2;
        localDataSource.persistIdBackResult(idResult);
        int i2 = branchSeed + 5;
        branchState = i2 % 128;
        if ((i2 % 2 == 0 ? 40 : 81) != 40) {
            return;
        }
        try {
            int i3 = 96 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
