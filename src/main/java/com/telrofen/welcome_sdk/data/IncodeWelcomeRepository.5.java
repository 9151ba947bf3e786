package com.telrofen.welcome_sdk.data;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;
import java.util.Map;

import oo.e0_2;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters that drive the opaque branch checks in the methods below.
    private static int flowCounter;
    /**
     * After every step, % 128 keeps each counter in 0..127, and only its parity picks a branch.
     * For example, flowSeed 120 plus 11 is 131, and 131 % 128 stores 3 in flowCounter. Both are
     * static, so every repository instance shares them.
     */
    private static int flowSeed;
    private static char[] cipherChars;

    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    private boolean startSelfiePhase;
    private boolean ocrEditable;
    private boolean endSelfiePhase;
    private Modules modules;
    private int editOcrViewsCount;
    private final boolean presetFlag;
    private int nfcScanAttempts;

    public Observable<ResponseSuccess> addEmail(final String email, final boolean canNotificate) {
        if (hasOnboardingSession()) {
            int next = flowSeed + 11;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                // With a session, the email is sent only after resumeOnboarding emits. Its start
                // response is handed to the request instead of using the bare token.
                return resumeOnboarding().flatMap(start -> addEmailWithSession(email, canNotificate, start));
            }
            resumeOnboarding().flatMap(start -> addEmailWithSession(email, canNotificate, start));
            throw null;
        }
        // Without a session, the request goes out at once with the current token and the
        // notification flag as given.
        Observable<ResponseSuccess> observable = remoteDataSource.addEmail(getToken(), email, canNotificate);
        int next = flowSeed + 19;
        flowCounter = next % 128;
        int parity = next % 2;
        return observable;
    }

    public void addFace(final FaceInfo faceInfo) {
        int next = flowCounter + 15;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            // The face is stored only locally; this overload sends nothing to the remote source.
            localDataSource.saveFace(faceInfo);
            return;
        }
        localDataSource.saveFace(faceInfo);
        throw null;
    }

    public Observable<ResponseAddFace> addFace(final String face, final Map<String, Float> egg, @NonNull final CaptureType captureType) {
        int next = flowCounter + 95;
        flowSeed = next % 128;
        int parity = next % 2;
        // Only egg and captureType are captured here. addFaceRequest supplies the other two
        // arguments to uploadFace.
        Observable<ResponseAddFace> observable = addFaceRequest(face, (pattern, key) -> uploadFace(egg, captureType, pattern, key));
        int after = flowSeed + 111;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    public Observable<ResponseAddFace> addFaceVideoSelfie(final String file, final Map<String, Float> livenessData, final boolean sunglasses) {
        int next = flowCounter + 3;
        flowSeed = next % 128;
        Observable<ResponseAddFace> observable;
        if (next % 2 == 0) {
            // Liveness data and the sunglasses flag are captured. addFaceRequest supplies the
            // remaining arguments to uploadVideoSelfie.
            observable = addFaceRequest(file, (pattern, key) -> uploadVideoSelfie(livenessData, sunglasses, pattern, key));
            int trap = 63 / 0;
        } else {
            observable = addFaceRequest(file, (pattern, key) -> uploadVideoSelfie(livenessData, sunglasses, pattern, key));
        }
        return observable;
    }

    public Single<e0_2> addGlobalWatchlistData(GlobalWatchlistModel globalWatchlistModel) {
        int next = flowCounter + 49;
        flowSeed = next % 128;
        int parity = next % 2;
        Single<e0_2> single = remoteDataSource.addGlobalWatchlist(getToken(), globalWatchlistModel);
        int after = flowSeed + 43;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            return single;
        }
        throw null;
    }

    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        int next = flowSeed + 71;
        flowCounter = next % 128;
        boolean session;
        if (next % 2 != 0) {
            session = hasOnboardingSession();
            int trap = 9 / 0;
        } else {
            session = hasOnboardingSession();
        }
        // The archive is fetched after resuming onboarding when a session exists. Otherwise it is
        // fetched directly with the token.
        if (session) {
            int step = flowCounter + 69;
            flowSeed = step % 128;
            int stepParity = step % 2;
            return resumeOnboarding().flatMap(start -> fetchNom151Archive(start));
        }
        Observable<ResponseAddNOM151Archive> responseAddNOM151ArchiveObservable = remoteDataSource.fetchNom151Archive(getToken());
        int after = flowSeed + 69;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return responseAddNOM151ArchiveObservable;
    }

    public Observable<ResponseSuccess> addName(final String name) {
        // The session check comes first, so a plain token call is made only when no onboarding
        // session is present.
        if (!hasOnboardingSession()) {
            Observable<ResponseSuccess> observable = remoteDataSource.addName(getToken(), name);
            int next = flowSeed + 39;
            flowCounter = next % 128;
            int parity = next % 2;
            return observable;
        }
        int next = flowSeed + 75;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return resumeOnboarding().flatMap(start -> addNameWithSession(name, start));
        }
        resumeOnboarding().flatMap(start -> addNameWithSession(name, start));
        throw null;
    }

    public Observable<ResponseSuccess> addNfcData(final boolean isUserAccountEnabled, final NfcScanResult nfcScanResult) {
        int next = flowSeed + 93;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            Observable<ResponseSuccess> observable = remoteDataSource.addNfcData(getToken(), isUserAccountEnabled, nfcScanResult);
            int after = flowCounter + 83;
            flowSeed = after % 128;
            int afterParity = after % 2;
            return observable;
        }
        remoteDataSource.addNfcData(getToken(), isUserAccountEnabled, nfcScanResult);
        throw null;
    }

    public Observable<ResponseSuccess> addOcrData(final IdInfoModel idInfoModel) {
        int next = flowSeed + 13;
        flowCounter = next % 128;
        // Indirect call through the numbered dispatcher.
        if (next % 2 == 0) {
            // The lambda receives the token from the dispatcher and builds the OCR upload for
            // idInfoModel. The numeric pair and this object's identity hash are passed exactly as
            // written.
            return (Observable<ResponseSuccess>) dispatchCall(new Object[]{this,
                    (Function<String, Observable>) token -> uploadOcrData(idInfoModel, token)}, 956579408, -956579399,
                    System.identityHashCode(this));
        }
        Observable<ResponseSuccess> observable = (Observable<ResponseSuccess>) dispatchCall(new Object[]{this,
                (Function<String, Observable>) token -> uploadOcrData(idInfoModel, token)}, 956579408, -956579399,
                System.identityHashCode(this));
        throw null;
    }

    public Observable<ResponseSuccess> addPhone(final String phone, final boolean canCall, final boolean canSms) {
        int next = flowSeed + 115;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            if (!hasOnboardingSession()) {
                RemoteDataSource source = remoteDataSource;
                // canCall and canSms are boxed because dispatchRequest takes one Object array,
                // with the data source itself as the first element. Its identity hash is passed
                // alongside.
                Observable<ResponseSuccess> observable = (Observable<ResponseSuccess>) RemoteDataSource.dispatchRequest(new Object[]{source, getToken(), phone,
                        Boolean.valueOf(canCall), Boolean.valueOf(canSms)}, -1201363502, 1201363513, System.identityHashCode(source));
                int after = flowSeed + 5;
                flowCounter = after % 128;
                int afterParity = after % 2;
                return observable;
            }
            return resumeOnboarding().flatMap(start -> addPhoneWithSession(phone, canCall, canSms, start));
        }
        hasOnboardingSession();
        throw null;
    }

    public Observable<ResponseSuccess> addQrCodeText(final String qrText) {
        int next = flowCounter + 111;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            // With a session, the QR text goes through submitQrText after onboarding resumes.
            // Without one, it is stored through saveProcessIdResult.
            if (hasOnboardingSession()) {
                int step = flowCounter + 57;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    Observable<ResponseSuccess> observable = resumeOnboarding().flatMap(start -> submitQrText(qrText, start));
                    int trap = 49 / 0;
                    return observable;
                }
                return resumeOnboarding().flatMap(start -> submitQrText(qrText, start));
            }
            return remoteDataSource.saveProcessIdResult(getToken(), qrText);
        }
        hasOnboardingSession();
        throw null;
    }

    public Observable<ResponseSuccess> addSpeech(final File voiceFile) {
        int next = flowCounter + 51;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            Observable<ResponseSuccess> observable = remoteDataSource.addSpeech(getToken(), voiceFile);
            int after = flowSeed + 51;
            flowCounter = after % 128;
            if (after % 2 != 0) {
                int trap = 58 / 0;
                return observable;
            }
            return observable;
        }
        remoteDataSource.addSpeech(getToken(), voiceFile);
        throw null;
    }

    public Observable<ResponseSuccess> addUserConsent(final String customerUUID, final String info, final boolean accepted) {
        int next = flowSeed + 71;
        flowCounter = next % 128;
        int parity = next % 2;
        // Consent follows the same rule as the other writes. It is sent after onboarding resumes
        // if a session exists, or directly with the token otherwise.
        if (hasOnboardingSession()) {
            int step = flowCounter + 107;
            flowSeed = step % 128;
            boolean even = step % 2 == 0;
            Observable<ResponseOnboardingStart> onboarding = resumeOnboarding();
            if (even) {
                Observable<ResponseSuccess> observable = onboarding.flatMap(start -> addUserConsentWithSession(customerUUID, info, accepted, start));
                int trap = 15 / 0;
                return observable;
            }
            return onboarding.flatMap(start -> addUserConsentWithSession(customerUUID, info, accepted, start));
        }
        Observable<ResponseSuccess> observable = remoteDataSource.addUserConsent(getToken(), customerUUID, info, accepted);
        int after = flowCounter + 53;
        flowSeed = after % 128;
        if (after % 2 != 0) {
            return observable;
        }
        throw null;
    }

    public Observable<ResponseApproveCustomer> approve(final String notes) {
        int next = flowSeed + 101;
        flowCounter = next % 128;
        boolean session;
        if (next % 2 != 0) {
            session = hasOnboardingSession();
            int trap = 70 / 0;
        } else {
            session = hasOnboardingSession();
        }
        if (!session) {
            RemoteDataSource source = remoteDataSource;
            // With no onboarding session, each approval response triggers an OCR fetch. The result
            // selector merges both into one ResponseApproveCustomer, and doOnNext passes that
            // merged value to handleApprovedCustomer before subscribers receive it. The session
            // path does not do this OCR merge.
            return ((Observable<ResponseApproveCustomer>) RemoteDataSource.dispatchRequest(new Object[]{source, getToken(), notes}, -2006837141,
                    2006837148, System.identityHashCode(source))).
                    flatMap((Function<ResponseApproveCustomer, ObservableSource<ResponseOCRData>>) responseApproveCustomer -> fetchOcrData(responseApproveCustomer),
                            (BiFunction<ResponseApproveCustomer, ResponseOCRData, ResponseApproveCustomer>) (responseApproveCustomer, responseOCRData) -> combineApprovedCustomer(responseApproveCustomer, responseOCRData)).
                    doOnNext(this::handleApprovedCustomer);
        }
        int step = flowSeed + 11;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return resumeOnboarding().flatMap(start -> approveWithSession(notes, start));
        }
        resumeOnboarding().flatMap(start -> approveWithSession(notes, start));
        throw null;
    }

    public Observable<ResponseAttachFlow> attachFlow(final List<String> flowIds) {
        int next = flowCounter + 37;
        flowSeed = next % 128;
        int parity = next % 2;
        RemoteDataSource source = remoteDataSource;
        // The flow IDs go to dispatchRequest in one Object array, after the data source and the
        // token.
        Observable<ResponseAttachFlow> observable = (Observable<ResponseAttachFlow>) RemoteDataSource.dispatchRequest(new Object[]{source, getToken(), flowIds},
                -219147860, 219147863, System.identityHashCode(source));
        int after = flowSeed + 51;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    public Observable<ResponseSuccess> bankAccountLogin(final String email, final String password, final String tag) {
        int next = flowSeed + 53;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            Observable<ResponseSuccess> observable = remoteDataSource.addBankAccount(getToken(), email, password, tag);
            int after = flowSeed + 41;
            flowCounter = after % 128;
            if (after % 2 == 0) {
                return observable;
            }
            throw null;
        }
        remoteDataSource.addBankAccount(getToken(), email, password, tag);
        throw null;
    }

    public void clearIdType() {
        int next = flowSeed + 121;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            // Both ID categories are cleared. Clearing only FIRST would leave a stale SECOND ID
            // type behind.
            persistIdType(null, IdCategory.FIRST);
            persistIdType(null, IdCategory.SECOND);
            return;
        }
        persistIdType(null, IdCategory.FIRST);
        persistIdType(null, IdCategory.SECOND);
        throw null;
    }

    public void clearLocalData() {
        int next = flowSeed + 39;
        flowCounter = next % 128;
        boolean odd = next % 2 != 0;
        // Along with resetting local state, the customer token is set to null.
        resetLocalState();
        setCustomerToken(null);
        if (!odd) {
            int after = flowSeed + 93;
            flowCounter = after % 128;
            int afterParity = after % 2;
            return;
        }
        throw null;
    }

    public void clearEditOcrViewsCount() {
        int seed = flowSeed;
        int next = seed + 55;
        flowCounter = next % 128;
        // Only the edit-OCR view count goes back to 0. Flags such as ocrEditable keep their
        // values.
        editOcrViewsCount = 0;
        seed += 85;
        flowCounter = seed % 128;
        int parity = seed % 2;
    }

    public void clearNfcScanAttemptCount() {
        int seed = flowSeed;
        int next = seed + 17;
        flowCounter = next % 128;
        int parity = next % 2;
        // The reset sets the count to 1, not 0. After a reset, canRetryNfcScan answers true while
        // the count is 1 through 5 and false only once it passes 5.
        nfcScanAttempts = 1;
        int after = seed + 41;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 79 / 0;
        }
    }

    public boolean canRetryNfcScan() {
        int next = flowCounter + 83;
        int seed = next % 128;
        flowSeed = seed;
        int parity = next % 2;
        // The limit is inclusive. A count of exactly 5 still allows a retry, and only 6 or more
        // returns false.
        if (!(nfcScanAttempts > 5)) {
            seed += 11;
            flowCounter = seed % 128;
            int seedParity = seed % 2;
            return true;
        }
        return false;
    }

    public void clearUUID() {
        int next = flowSeed + 119;
        flowCounter = next % 128;
        boolean odd = next % 2 != 0;
        // Only the customer UUID is cleared; the token and the rest of the local state stay as
        // they are.
        setCustomerUUID(null);
        if (odd) {
            int trap = 93 / 0;
        }
        int after = flowSeed + 3;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            return;
        }
        throw null;
    }

    public Observable<ResponseSuccess> compareOtp(final String otp, final OtpCommunicationChannel channel) {
        int next = flowSeed + 59;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            // The OTP comparison uses the resumed session's start response when a session exists.
            // Otherwise it uses the token.
            if (hasOnboardingSession()) {
                Observable<ResponseSuccess> observable = resumeOnboarding().flatMap(start -> compareOtpWithSession(otp, channel, start));
                int after = flowCounter + 83;
                flowSeed = after % 128;
                int afterParity = after % 2;
                return observable;
            }
            return remoteDataSource.compareOtp(getToken(), otp, channel);
        }
        hasOnboardingSession();
        throw null;
    }

    public Single<ResponseCreateSession> createOpenTokSession(final String comp) {
        int next = flowSeed + 83;
        flowCounter = next % 128;
        int parity = next % 2;
        // Without a session, the session is created straight from the remote source. With one, the
        // resumed start response feeds saveProcessIdResult.
        if (!hasOnboardingSession()) {
            return remoteDataSource.createOpenTokSession(getToken(), comp);
        }
        int step = flowCounter + 67;
        flowSeed = step % 128;
        int stepParity = step % 2;
        // singleOrError turns the resumed onboarding stream into a Single. It signals an error if
        // that stream completes empty or emits more than one start response.
        return resumeOnboarding().singleOrError().r(start ->
                saveProcessIdResult(comp, start));
    }

    public Observable<ResponseDecryptedData> decrypt(final String decryptKey) {
        int next = flowSeed + 69;
        flowCounter = next % 128;
        int parity = next % 2;
        Observable<ResponseDecryptedData> observable = remoteDataSource.decrypt(getToken(), decryptKey);
        int after = flowCounter + 101;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    public Observable<ResponseSuccess> deleteCustomer(final String reason) {
        int next = flowCounter + 19;
        flowSeed = next % 128;
        int parity = next % 2;
        RemoteDataSource source = remoteDataSource;
        // The deletion reason is passed with the token in the same array form used by the other
        // dispatched requests.
        Observable<ResponseSuccess> observable = (Observable<ResponseSuccess>) RemoteDataSource.dispatchRequest(new Object[]{source, getToken(), reason},
                -1863984817, 1863984819, System.identityHashCode(source));
        int after = flowSeed + 79;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            return observable;
        }
        throw null;
    }

}
