package com.telrofen.welcome_sdk.data;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;

@ApplicationScope
public class IncodeWelcomeRepository {
    // Counters that drive the opaque branch conditions in this class
    private static int stateCounter;
    private static int stateSnapshot;
    private boolean sessionActive;
    private boolean sessionStarted;
    private boolean sessionResumed;
    private boolean sessionCompleted;
    private ScreenName screenName;
    private String currentValue;
    private int stepIndex;
    private final boolean configured;
    private int stepCount;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public void persistIdFrontResult(IdScanResult result) {
        int i = stateCounter + 21;
        stateSnapshot = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            localDataSource.saveIdFrontResult(result);
            int i1 = stateCounter + 45;
            stateSnapshot = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        localDataSource.saveIdFrontResult(result);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void persistIdType(IdScan.IdType type, IdCategory category) {
        int i = stateCounter + 119;
        stateSnapshot = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource, type, category}, 1554366771, -1554366765,
                System.identityHashCode(localDataSource));
        int i2 = stateCounter + 57;
        stateSnapshot = i2 % 128;
        int i3 = i2 % 2;
    }

    public void persistNfcIdType(IdScan.IdType type) {
        int i = stateCounter + 3;
        stateSnapshot = i % 128;
        int i1 = i % 2;
        localDataSource.saveNfcIdType(type);
        int i2 = stateCounter + 121;
        stateSnapshot = i2 % 128;
        int i3 = i2 % 2;
    }

    public void persistProcessNfcData(boolean processNfcData) {
        int i = stateCounter + 51;
        stateSnapshot = i % 128;
        int i1 = i % 2;
        localDataSource.saveProcessNfcData(processNfcData);
        int i2 = stateCounter + 105;
        stateSnapshot = i2 % 128;
        if ((i2 % 2 == 0 ? 63 : 52) != 52) {
            try {
                int i3 = 81 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public void persistSessionConfig(SessionConfig config) {
        int i = stateCounter + 1;
        stateSnapshot = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        localDataSource.saveSessionConfig(config);
        if (i1 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void persistShowNfcSymbolConfirmationScreen(boolean show) {
        int i = stateCounter + 9;
        stateSnapshot = i % 128;
        int i1 = i % 2;
        localDataSource.saveShowNfcSymbolConfirmationScreen(show);
        int i2 = stateCounter + 109;
        stateSnapshot = i2 % 128;
        int i3 = i2 % 2;
    }

    public void persistShowRetakeScreenForAutoCapture(boolean show) {
        int i = stateCounter + 101;
        stateSnapshot = i % 128;
        int i1 = i % 2;
        localDataSource.saveShowRetakeScreenForAutoCapture(show);
        int i2 = stateCounter + 113;
        stateSnapshot = i2 % 128;
        int i3 = i2 % 2;
    }

    public void persistShowRetakeScreenForManualCapture(boolean show) {
        int i = stateSnapshot + 43;
        stateCounter = i % 128;
        int i1 = i % 2;
        localDataSource.saveShowRetakeScreenForManualCapture(show);
        int i2 = stateCounter + 33;
        stateSnapshot = i2 % 128;
        int i3 = i2 % 2;
    }

    public Observable<ResponseSuccess> processAddressStatement() {
        int i = stateCounter + 117;
        stateSnapshot = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        Observable observable = remoteDataSource.processAddressStatement(getToken())
                .flatMap(success -> repository.handleAddressStatementResponse(success));
        int i2 = stateSnapshot + 93;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public Observable<ResponseAntifraud> processAntifraud() {
        if (hasResumableSession()) {
            int i = stateSnapshot + 63;
            stateCounter = i % 128;
            if ((i % 2 != 0 ? 80 : 8) != 80) {
                IncodeWelcomeRepository repository = this;
                Observable observable = resumeOnboarding().flatMap(start -> repository.processAntifraudForSession(start));
                int i1 = stateSnapshot + 115;
                stateCounter = i1 % 128;
                if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                    return observable;
                }
                try {
                    int i2 = 71 / 0;
                    return observable;
                } catch (Throwable e) {
                    throw e;
                }
            }
            IncodeWelcomeRepository repository = this;
            resumeOnboarding().flatMap(start -> repository.processAntifraudForSession(start));
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return remoteDataSource.processAntifraud(getToken());
    }

    public Observable<ResponseSuccess> processCustomWatchlist() {
        int i = stateSnapshot + 67;
        stateCounter = i % 128;
        Observable<ResponseSuccess> observable;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            observable = remoteDataSource.processCustomWatchlist(getToken());
        } else {
            observable = remoteDataSource.processCustomWatchlist(getToken());
            try {
                int i1 = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = stateSnapshot + 123;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    @NonNull
    public Observable<ResponseEKYB> processEKYBChecks(EKYBForm form) {
        int i = stateCounter + 121;
        stateSnapshot = i % 128;
        if ((i % 2 == 0 ? 96 : 32) != 96) {
            IncodeWelcomeRepository repository = this;
            return (Observable) dispatch(new Object[]{this,
                    (xl.n_2<String, Observable>) input -> repository.requestEkybChecks(form, input)}, 956579408, -956579399,
                    System.identityHashCode(this));
        }
        IncodeWelcomeRepository repository = this;
        Observable observable = (Observable) dispatch(new Object[]{this,
                (xl.n_2<String, Observable>) input -> repository.requestEkybChecks(form, input)}, 956579408, -956579399,
                System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @NonNull
    public Observable<ResponseEKYC> processEKYCChecks(EKYCForm form) {
        int i = stateSnapshot + 43;
        stateCounter = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        Observable observable = (Observable) dispatch(new Object[]{this,
                (xl.n_2<String, Observable>) input -> repository.requestEkycChecks(form, input)}, 956579408, -956579399,
                System.identityHashCode(this));
        int i2 = stateCounter + 109;
        stateSnapshot = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public Observable<ResponseProcessFace> processFace(boolean isLocal) {
        int i = stateCounter + 29;
        stateSnapshot = i % 128;
        int i1 = i % 2;
        Observable<ResponseProcessFace> observable = processFace(FaceMatch.MatchType.ID_SELFIE, isLocal).toObservable();
        int i2 = stateCounter + 95;
        stateSnapshot = i2 % 128;
        if ((i2 % 2 == 0 ? 32 : 38) == 38) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Single<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean isLocal) {
        if ((hasResumableSession() ? 75 : 41) != 41) {
            int i = stateSnapshot + 57;
            stateCounter = i % 128;
            if ((i % 2 != 0 ? 30 : 86) != 30) {
                IncodeWelcomeRepository repository = this;
                return resumeOnboardingSingle().r(start -> repository.processFaceForSession(matchType, isLocal, start));
            }
            IncodeWelcomeRepository repository = this;
            resumeOnboardingSingle().r(start -> repository.processFaceForSession(matchType, isLocal, start));
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Single<ResponseProcessFace> single = remoteDataSource.processFace(getToken(), matchType, isLocal);
        int i = stateSnapshot + 5;
        stateCounter = i % 128;
        int i1 = i % 2;
        return single;
    }

    public Observable<ResponseProcessFace> processFaceVideoSelfie(boolean isLocal) {
        int i = stateSnapshot + 103;
        stateCounter = i % 128;
        int i1 = i % 2;
        boolean resumable = hasResumableSession();
        int i2 = 1;
        if ((resumable ? 0 : 1) != 1) {
            IncodeWelcomeRepository repository = this;
            Observable observable = resumeOnboarding().flatMap(start -> repository.processFaceVideoSelfieForSession(isLocal, start));
            int i3 = stateSnapshot + 71;
            stateCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : i2) != 0) {
                return observable;
            }
            try {
                int i4 = 48 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return remoteDataSource.processFaceVideoSelfie(getToken(), isLocal);
    }

    public Observable<ResponseGovernmentValidation> processGovernmentValidation() {
        if ((hasResumableSession() ? 87 : 65) != 87) {
            return remoteDataSource.processGovernmentValidation(getToken());
        }
        int i = stateSnapshot + 87;
        stateCounter = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        Observable observable = resumeOnboarding().flatMap(start -> repository.processGovernmentValidationForSession(start));
        int i2 = stateSnapshot + 99;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public Observable<Pair<IdProcessResult, ResponseIdSummary>> processId(boolean isFront) {
        int i = stateSnapshot + 119;
        stateCounter = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        Observable observable = remoteDataSource.processId(getToken(),
                IncodeWelcome.getInstance().getInternalConfig().getQueueName(), isFront)
                .flatMap(success -> repository.fetchIdSummary(isFront, success)).map(pair -> repository.toIdProcessResult(pair));
        int i2 = stateCounter + 123;
        stateSnapshot = i2 % 128;
        if ((i2 % 2 == 0 ? 58 : 94) != 94) {
            try {
                int i3 = 28 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    public Observable<ResponseSuccess> processLaborHistory(String forceDateYear) {
        int i = stateSnapshot + 119;
        stateCounter = i % 128;
        int i1 = i % 2;
        if ((hasResumableSession() ? 0 : 1) != 0) {
            return remoteDataSource.processLaborHistory(getToken(), forceDateYear);
        }
        int i2 = stateCounter + 53;
        stateSnapshot = i2 % 128;
        if ((i2 % 2 == 0 ? 41 : 61) != 41) {
            IncodeWelcomeRepository repository = this;
            return resumeOnboarding().flatMap(start -> repository.processLaborHistoryForSession(forceDateYear, start));
        }
        IncodeWelcomeRepository repository = this;
        resumeOnboarding().flatMap(start -> repository.processLaborHistoryForSession(forceDateYear, start));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        int i = stateCounter + 31;
        stateSnapshot = i % 128;
        int i1 = i % 2;
        if (shouldSkipMedicalDoc()) {
            Observable observable = Observable.just(new ResponseMedicalDoc());
            int i2 = stateSnapshot + 101;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            return observable;
        }
        return remoteDataSource.processMedicalDoc(getToken());
    }

    public Observable<ResponseSuccess> processPaymentProof() {
        if ((hasResumableSession() ? 51 : 66) != 66) {
            IncodeWelcomeRepository repository = this;
            Observable observable = resumeOnboarding().flatMap(start -> repository.processPaymentProofForSession(start));
            int i = stateCounter + 23;
            stateSnapshot = i % 128;
            if (i % 2 != 0) {
                return observable;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Observable<ResponseSuccess> observable = remoteDataSource.processPaymentProof(getToken());
        int i = stateSnapshot + 37;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseWorkflowNode> processWorkflowNode() {
        int i = stateCounter + 21;
        stateSnapshot = i % 128;
        if ((i % 2 == 0 ? 39 : 15) != 39) {
            return remoteDataSource.processWorkflowNode(getToken());
        }
        remoteDataSource.processWorkflowNode(getToken());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void removeFace(String faceId) {
        int i = stateSnapshot + 21;
        stateCounter = i % 128;
        int i1 = i % 2;
        localDataSource.removeFace(faceId);
        int i2 = stateCounter + 31;
        stateSnapshot = i2 % 128;
        if ((i2 % 2 == 0 ? 73 : 63) != 73) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseOnboardingStart> resumeOnboarding() {
        int i = stateCounter + 123;
        stateSnapshot = i % 128;
        Observable observable;
        if ((i % 2 == 0 ? 0 : 55) != 0) {
            IncodeWelcomeRepository repository = this;
            observable = remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId()).toObservable()
                    .doOnNext(start -> repository.storeOnboardingStart(start));
        } else {
            IncodeWelcomeRepository repository = this;
            observable = remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId()).toObservable()
                    .doOnNext(start -> repository.storeOnboardingStart(start));
            try {
                int i1 = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = stateSnapshot + 3;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    public Single<ResponseOnboardingStart> resumeOnboardingSingle() {
        int i = stateSnapshot + 15;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 80 : 57) == 57) {
            IncodeWelcomeRepository repository = this;
            Single<ResponseOnboardingStart> single = remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(),
                    getExternalCustomerId()).n(start -> repository.applyResumedOnboarding(start));
            int i1 = stateCounter + 33;
            stateSnapshot = i1 % 128;
            int i2 = i1 % 2;
            return single;
        }
        IncodeWelcomeRepository repository = this;
        remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                .n(start -> repository.applyResumedOnboarding(start));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String saveFaceCrop(String base64Image, boolean firstVariant) {
        int i = stateSnapshot + 79;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            if ((base64Image != null ? 1 : 0) != 1 || base64Image.isEmpty()) {
                return null;
            }
            Bitmap bitmap = BitmapUtils.decodeByteArray(Base64.decode(base64Image, 0), 600, 600);
            File imagesDirectory = getImagesDirectory();
            Object decoded;
            if (firstVariant) {
                int i1 = stateSnapshot + 91;
                stateCounter = i1 % 128;
                int i2 = i1 % 2;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int i3 = 26 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                byte b = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42);
                Object[] out = new Object[1];
                decodeString(i3, b, "",
                        out);
                decoded = out[0];
            } else {
                int i1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
                byte b = (byte) (View.resolveSize(0, 0) + 117);
                Object[] out = new Object[1];
                decodeString(i1, b, "",
                        out);
                decoded = out[0];
            }
            return BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) decoded).intern()).getAbsolutePath();
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseIdScan> sendBackIdScan(UploadIdScanRequest uploadIdScanRequest) {
        if ((hasResumableSession() ? 1 : 0) != 0) {
            int i = stateCounter + 107;
            stateSnapshot = i % 128;
            int i1 = i % 2;
            IncodeWelcomeRepository repository = this;
            return resumeOnboarding().flatMap(start -> repository.sendBackIdScanForSession(uploadIdScanRequest, start));
        }
        Observable<ResponseIdScan> observable = remoteDataSource.sendBackIdScan(getToken(), uploadIdScanRequest);
        int i = stateCounter + 31;
        stateSnapshot = i % 128;
        if ((i % 2 == 0 ? 76 : 24) != 24) {
            try {
                int i1 = 37 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String deviceType, String deviceVersion, String productModel, String deviceFingerprint) {
        int i = stateCounter + 15;
        stateSnapshot = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return remoteDataSource.sendDeviceInfo(getToken(), deviceType, deviceVersion, productModel, deviceFingerprint);
        }
        remoteDataSource.sendDeviceInfo(getToken(), deviceType, deviceVersion, productModel, deviceFingerprint);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
