package com.telrofen.welcome_sdk.data;

import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import oo.e0_2;

import timber.log.Timber;

@ApplicationScope
public class IncodeWelcomeRepository {
    // Rolling counters that select between equivalent code paths.
    private static int branchState;
    private static int branchSeed;
    private static char[] encodedChars;
    private boolean optInEnabled;
    private boolean isCa;
    private boolean videoStreamingDependencyAvailable;
    private String optInCompanyName;
    private final boolean cancel;
    private int pendingCount;
    private boolean skipGlareBackId;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public void setInterviewToken(String token) {
        int i = branchSeed + 117;
        branchState = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.invoke(new Object[]{localDataSource, token}, 793978022, -793978004,
                System.identityHashCode(localDataSource));
        int i2 = branchSeed + 77;
        branchState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setIssuingCountry(String issuingCountry) {
        int i = branchState + 49;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            LocalDataSource localDataSource = this.localDataSource;
            LocalDataSource.invoke(new Object[]{localDataSource, issuingCountry}, -1896397126, 1896397139,
                    System.identityHashCode(localDataSource));
            return;
        }
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.invoke(new Object[]{localDataSource, issuingCountry}, -1896397126, 1896397139,
                System.identityHashCode(localDataSource));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setLastName(String lastName) {
        int i = branchSeed + 11;
        branchState = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.invoke(new Object[]{localDataSource, lastName}, 527111729, -527111715,
                System.identityHashCode(localDataSource));
        int i2 = branchSeed + 77;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    public Observable<ResponseSuccess> setManualIdCheckNeeded(boolean required) {
        int i = branchState + 95;
        branchSeed = i % 128;
        Observable<ResponseSuccess> observable;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            observable = remoteDataSource.setManualIdCheckNeeded(getToken(), required);
        } else {
            observable = remoteDataSource.setManualIdCheckNeeded(getToken(), required);
            try {
                int i1 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = branchSeed + 65;
        branchState = i1 % 128;
        if ((i1 % 2 != 0 ? 56 : 63) == 63) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseSuccess> setManualSelfieCheckNeeded(boolean required) {
        int i = branchState + 103;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return remoteDataSource.setManualSelfieCheckNeeded(getToken(), required);
        }
        remoteDataSource.setManualSelfieCheckNeeded(getToken(), required);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setMiddleName(String middleName) {
        int i = branchState + 89;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            localDataSource.setMiddleName(middleName);
            try {
                int i1 = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            localDataSource.setMiddleName(middleName);
        }
    }

    public void setModelAndLibsPath(String modelAndLibsPath) {
        int i = branchState + 65;
        branchSeed = i % 128;
        int i1 = i % 2;
        localDataSource.setModelAndLibsPath(modelAndLibsPath);
        int i2 = branchState + 85;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setOptInCompanyName(String optInCompanyName) {
        int i = branchSeed + 7;
        int i1 = i % 128;
        branchState = i1;
        int i2 = i % 2 != 0 ? 31 : 11;
        this.optInCompanyName = optInCompanyName;
        if (i2 != 31) {
            i1 += 109;
            branchSeed = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) == 1) {
                return;
            }
            try {
                throw null;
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

    public void setOptInEnabled(boolean optInEnabled) {
        int i = branchState + 117;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        this.optInEnabled = optInEnabled;
        if (i1 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setPostalCode(String postalCode) {
        int i = branchSeed + 17;
        branchState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            LocalDataSource localDataSource = this.localDataSource;
            LocalDataSource.invoke(new Object[]{localDataSource, postalCode}, 1599084161, -1599084159,
                    System.identityHashCode(localDataSource));
            try {
                int i1 = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            LocalDataSource localDataSource = this.localDataSource;
            LocalDataSource.invoke(new Object[]{localDataSource, postalCode}, 1599084161, -1599084159,
                    System.identityHashCode(localDataSource));
        }
    }

    public void setSkipGlareBackId(boolean skipGlareBackId) {
        int i = branchState + 113;
        branchSeed = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        this.skipGlareBackId = skipGlareBackId;
        if (i1 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setState(String state) {
        int i = branchSeed + 29;
        branchState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            localDataSource.setState(state);
            return;
        }
        localDataSource.setState(state);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setStreet(String street) {
        int i = branchState + 5;
        branchSeed = i % 128;
        int i1 = i % 2;
        localDataSource.setStreet(street);
        int i2 = branchState + 101;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setToken(String token) {
        int i = branchState + 107;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 68 : 5) != 5) {
            localDataSource.setToken(token);
            try {
                int i1 = 45 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            localDataSource.setToken(token);
        }
        int i1 = branchState + 63;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
    }

    public void setVideoStreamingDependencyAvailable(boolean videoStreamingDependencyAvailable) {
        int i = branchSeed + 101;
        int i1 = branchState = i % 128;
        int i2 = i % 2;
        this.videoStreamingDependencyAvailable = videoStreamingDependencyAvailable;
        int i3 = i1 + 87;
        branchSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseOnboardingStart> startOnboarding(String firstName, String lastName,
            Map<String, String> data, String country, String documentReference) {
        int i = branchState + 71;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 88 : 67) != 88) {
            IncodeWelcomeRepository repository = this;
            return remoteDataSource.startOnboarding(firstName, lastName, data, country, documentReference)
                    .doOnNext(start -> repository.onOnboardingStarted(start));
        }
        IncodeWelcomeRepository repository = this;
        remoteDataSource.startOnboarding(firstName, lastName, data, country, documentReference)
                .doOnNext(start -> repository.onOnboardingStarted(start));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Single<ResponseSuccess> startOpenTokStreamRecording(String stepId, String sessionId) {
        int i = branchState + 27;
        branchSeed = i % 128;
        int i1 = i % 2;
        if ((needsOnboardingResume() ? 0 : 1) != 1) {
            IncodeWelcomeRepository repository = this;
            return resumeOnboarding().singleOrError()
                    .r(start -> repository.startOpenTokStreamRecordingAfterResume(stepId, sessionId, start));
        }
        Single<ResponseSuccess> single = remoteDataSource.startOpenTokStreamRecording(getToken(), stepId, sessionId);
        int i2 = branchSeed + 65;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return single;
    }

    public Single<ResponseSuccess> stopOpenTokStreamRecording(String stepId, Function0<Unit> onStopRecordingCallback) {
        int i = branchSeed + 87;
        branchState = i % 128;
        int i1 = i % 2;
        if ((needsOnboardingResume() ? 20 : 72) != 20) {
            return remoteDataSource.stopOpenTokStreamRecording(getToken(), stepId)
                    .m(result -> notifyRecordingStopped(onStopRecordingCallback, result));
        }
        IncodeWelcomeRepository repository = this;
        Single single = resumeOnboarding().singleOrError()
                .r(start -> repository.stopOpenTokStreamRecordingAfterResume(stepId, onStopRecordingCallback, start));
        int i2 = branchSeed + 5;
        branchState = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return single;
        }
        try {
            int i3 = 23 / 0;
            return single;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Single<ResponseSuccess> updateLivenessStat(String livenessPointsStats, float faceMovementDistance,
            float resolution, float orientationAngleX, float pitchAngle,
            FaceProcessingUtils.DetectionData faceProcessor, String faceSnapshotScanNumber, boolean cerberusEnabled,
            float livePointsRateNeededToUpload, SelfieScan.FaceAuthMode mode) {
        int i = branchState + 93;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 49 : 5) == 5) {
            return remoteDataSource.updateLivenessStat(SecurityUtils.getSecureValue(), livenessPointsStats,
                    faceMovementDistance, resolution, orientationAngleX, pitchAngle, faceProcessor,
                    faceSnapshotScanNumber, cerberusEnabled, livePointsRateNeededToUpload, mode);
        }
        remoteDataSource.updateLivenessStat(SecurityUtils.getSecureValue(), livenessPointsStats, faceMovementDistance,
                resolution, orientationAngleX, pitchAngle, faceProcessor, faceSnapshotScanNumber, cerberusEnabled,
                livePointsRateNeededToUpload, mode);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<e0_2> uploadExternalScreenshot(String sessionId, File file) {
        int i = branchSeed + 71;
        branchState = i % 128;
        if (i % 2 == 0) {
            if ((((Boolean) invoke(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis()))
                    .booleanValue() ? 0 : 1) != 1) {
                Observable observable = Observable.just(e0_2.create(new byte[0], null));
                int i1 = branchState + 23;
                branchSeed = i1 % 128;
                if ((i1 % 2 == 0 ? 97 : 77) != 97) {
                    return observable;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return remoteDataSource.uploadExternalScreenshot(sessionId, file);
        }
        ((Boolean) invoke(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis()))
                .booleanValue();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Single<e0_2> uploadVideo(String videoFilePath, File videoFile) {
        int i = branchState + 31;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return remoteDataSource.uploadVideo(videoFilePath, videoFile);
        }
        remoteDataSource.uploadVideo(videoFilePath, videoFile);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Single<ResponseValidateRfc> validateRfc(String rfcNumber) {
        int i = branchState + 99;
        branchSeed = i % 128;
        Single<ResponseValidateRfc> single;
        if ((i % 2 == 0 ? 35 : 36) != 35) {
            single = remoteDataSource.validateRfc(getToken(), rfcNumber);
        } else {
            single = remoteDataSource.validateRfc(getToken(), rfcNumber);
            try {
                int i1 = 97 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = branchSeed + 95;
        branchState = i1 % 128;
        if ((i1 % 2 != 0 ? 6 : 15) != 6) {
            return single;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseVerifyFace> verifyFace(String encodedFaceString) {
        int i = branchState + 19;
        branchSeed = i % 128;
        int i1 = i % 2;
        if ((needsOnboardingResume() ? 0 : 1) != 1) {
            IncodeWelcomeRepository repository = this;
            return resumeOnboarding().flatMap(start -> repository.verifyFaceAfterResume(encodedFaceString, start));
        }
        Observable<ResponseVerifyFace> observable;
        try {
            observable = remoteDataSource.verifyFace(getToken(), encodedFaceString, getInterviewId());
        } catch (Exception e) {
            // Log the failure and hand it to the subscriber.
            int i2 = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] decoded = new Object[1];
            decryptString("",
                    i2, decoded);
            Timber.i(e, ((String) decoded[0]).intern());
            return Observable.error(e);
        }
        int i2 = branchSeed + 91;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public Observable<ResponseSuccess> verifyInterviewCode(String interviewCode) {
        int i = branchState + 51;
        branchSeed = i % 128;
        int i1 = i % 2;
        Observable<ResponseSuccess> observable = remoteDataSource.verifyInterviewCode(getToken(), interviewCode);
        int i2 = branchSeed + 23;
        branchState = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) == 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseCompareId> videoSelfieCompareBackId(String backVideoScan) {
        int i = branchSeed + 33;
        branchState = i % 128;
        int i1 = i % 2;
        if ((needsOnboardingResume() ? 1 : 0) != 0) {
            int i2 = branchSeed + 57;
            branchState = i2 % 128;
            Observable observable;
            if ((i2 % 2 != 0 ? 2 : 55) != 2) {
                IncodeWelcomeRepository repository = this;
                observable = resumeOnboarding()
                        .flatMap(start -> repository.videoSelfieCompareBackIdAfterResume(backVideoScan, start));
            } else {
                IncodeWelcomeRepository repository = this;
                observable = resumeOnboarding()
                        .flatMap(start -> repository.videoSelfieCompareBackIdAfterResume(backVideoScan, start));
                try {
                    int i3 = 33 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return observable;
        }
        return remoteDataSource.videoSelfieCompareBackId(getToken(), backVideoScan);
    }

    public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String videoSessionId) {
        int i = branchState + 107;
        branchSeed = i % 128;
        int i1 = i % 2;
        if ((needsOnboardingResume() ? 1 : 0) != 1) {
            RemoteDataSource source = remoteDataSource;
            return (Observable) RemoteDataSource.invoke(new Object[]{source, getToken(), videoSessionId}, 109502586,
                    -109502571, System.identityHashCode(source));
        }
        int i2 = branchState + 117;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 67 : 33) != 67) {
            IncodeWelcomeRepository repository = this;
            return resumeOnboarding()
                    .flatMap(start -> repository.videoSelfieCompareBackIdOcrAfterResume(videoSessionId, start));
        }
        IncodeWelcomeRepository repository = this;
        resumeOnboarding().flatMap(start -> repository.videoSelfieCompareBackIdOcrAfterResume(videoSessionId, start));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseCompareId> videoSelfieCompareFrontId(String videoScan) {
        int i = branchSeed + 105;
        branchState = i % 128;
        int i1 = i % 2;
        boolean z = needsOnboardingResume();
        int i2 = 0;
        if ((z ? 0 : 1) != 1) {
            int i3 = branchSeed + 25;
            branchState = i3 % 128;
            int i4 = i3 % 2 != 0 ? 1 : i2;
            Observable<ResponseOnboardingStart> onboarding = resumeOnboarding();
            if (i4 != 1) {
                IncodeWelcomeRepository repository = this;
                return onboarding.flatMap(start -> repository.videoSelfieCompareFrontIdAfterResume(videoScan, start));
            }
            IncodeWelcomeRepository repository = this;
            onboarding.flatMap(start -> repository.videoSelfieCompareFrontIdAfterResume(videoScan, start));
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return remoteDataSource.videoSelfieCompareFrontId(getToken(), videoScan);
    }

    public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String videoSessionId) {
        int i = branchState + 91;
        branchSeed = i % 128;
        int i1 = i % 2;
        int i2 = needsOnboardingResume() ? 27 : 87;
        int i3 = 0;
        if (i2 != 27) {
            RemoteDataSource source = remoteDataSource;
            Observable observable = (Observable) RemoteDataSource.invoke(new Object[]{source, getToken(), videoSessionId},
                    403426876, -403426860, System.identityHashCode(source));
            int i4 = branchState + 21;
            branchSeed = i4 % 128;
            if ((i4 % 2 == 0 ? 1 : 0) != 1) {
                return observable;
            }
            try {
                int i5 = 63 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = branchSeed + 21;
        branchState = i4 % 128;
        int i5 = i4 % 2 != 0 ? 1 : i3;
        Observable<ResponseOnboardingStart> onboarding = resumeOnboarding();
        if (i5 != 1) {
            IncodeWelcomeRepository repository = this;
            return onboarding.flatMap(start -> repository.videoSelfieCompareFrontIdOcrAfterResume(videoSessionId, start));
        }
        IncodeWelcomeRepository repository = this;
        onboarding.flatMap(start -> repository.videoSelfieCompareFrontIdOcrAfterResume(videoSessionId, start));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
