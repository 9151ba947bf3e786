package com.telrofen.welcome_sdk.data;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import io.reactivex.n_2;
import functions.Function;

import java.io.File;
import java.util.List;

/**
 * Application-scoped repository. Each send method takes one of two paths. When isOffline() is
 * false, it calls the remote source directly with getToken(). When isOffline() is true, it first
 * waits for resumeOnboarding() and then uploads from inside flatMap using that response. The
 * setters write either to localDataSource or to fields on this instance.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters that drive the obfuscated control flow; the branches taken on them are opaque.
    private static int sequenceIndex;
    /**
     * Every write to either counter is a sum taken modulo 128, so both stay in 0..127. For
     * example, 100 + 33 = 133 stores 5, and 5 % 2 = 1 picks the odd branch. Both fields are
     * static, so all instances advance the same pair.
     */
    private static int sequenceState;
    /**
     * Remote calls go through this source. The calls that take a token get it from getToken(),
     * except the sendEvents overload that receives one.
     */
    private final RemoteDataSource remoteDataSource;
    /**
     * Every setter except the module, screen-name and flag setters writes through this source.
     */
    private final LocalDataSource localDataSource;
    private boolean enoughRamForStreaming;
    private boolean dynamicLocalisationAvailable;
    private boolean dynamicStylingAvailable;
    private Modules currentModule;
    private ScreenName currentScreenName;
    private int state;

    /**
     * Uploads the front document. With isOffline() true, the upload is chained after
     * resumeOnboarding() and also receives its response, so it cannot start before onboarding
     * resumes.
     */
    public n_2<ResponseSuccess> sendDocumentScan(
            DocumentType docType,
            File frontDocument,
            String deviceInformation,
            UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int uploadMode) {
        int next = sequenceState + 33;
        sequenceIndex = next % 128;
        int parity = next % 2;
        // 1 means offline. Any other value takes the direct remote path.
        int needsResume = isOffline() ? 1 : 0;
        int branch = 3;
        if (needsResume != 1) {
            // The array holds the source first, then the token and the call arguments in this
            // order. uploadMode goes in twice: boxed in the array and as the final int argument.
            return (n_2) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), docType, frontDocument,
                    deviceInformation, uploadProgressListener, Integer.valueOf(uploadMode)}, 1930801338, -1930801329,
                    uploadMode);
        }
        // The parity of this sum picks the return path. For example, sequenceIndex 10 + 119 = 129
        // stores 1, and 129 is odd, so resumeBranch becomes 4.
        int step = sequenceIndex + 119;
        sequenceState = step % 128;
        int resumeBranch = step % 2 != 0 ? 4 : branch;
        n_2<ResponseOnboardingStart> onboarding = resumeOnboarding();
        if (resumeBranch == 4) {
            IncodeWelcomeRepository repository = this;
            return onboarding.flatMap(
                    responseOnboardingStart -> repository.uploadDocument(
                            docType, frontDocument, deviceInformation,
                            uploadProgressListener, uploadMode, responseOnboardingStart)
            );
        }
        IncodeWelcomeRepository repository = this;
        onboarding.flatMap(
                responseOnboardingStart -> repository.uploadDocument(
                        docType, frontDocument, deviceInformation,
                        uploadProgressListener, uploadMode, responseOnboardingStart)
        );
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * When the dispatch check is true, this returns a ResponseInterviewEventsSingle built with an
     * empty string and never calls the remote source. Otherwise it sends the single event with
     * getToken().
     */
    public n_2<ResponseInterviewEventsSingle> sendEvent(InterviewEvent event) {
        // The cast keeps only the low 32 bits of the millisecond clock, so this argument can be
        // negative.
        if ((Boolean) dispatch(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis())) {
            n_2 responseInterviewEventsSingleObservable = n_2.just(new ResponseInterviewEventsSingle(""));
            int next = sequenceState + 87;
            sequenceIndex = next % 128;
            int parity = next % 2;
            return responseInterviewEventsSingleObservable;
        }
        n_2<ResponseInterviewEventsSingle> responseInterviewEventsSingleObservable =
                remoteDataSource.sendEvent(getToken(), event);
        int next = sequenceIndex + 77;
        sequenceState = next % 128;
        int parity = next % 2;
        return responseInterviewEventsSingleObservable;
    }

    /**
     * Same guard as sendEvent. When it is true, the result is ResponseSuccess(false) with no
     * remote call. This overload uses the caller's token, not getToken().
     */
    public n_2<ResponseSuccess> sendEvents(@NonNull String token, @NonNull List<InterviewEvent> events) {
        int next = sequenceIndex + 25;
        sequenceState = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((Boolean) dispatch(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis())) {
            n_2 responseSuccessObservable = n_2.just(new ResponseSuccess(false));
            int step = sequenceIndex + 93;
            sequenceState = step % 128;
            if ((step % 2 == 0 ? 1 : zero) != 1) {
                return responseSuccessObservable;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The token and list are forwarded as given. The shown code does not check the list for
        // emptiness.
        return remoteDataSource.sendEvents(token, events);
    }

    /**
     * Batch send that takes the token from getToken(). When the dispatch check is true, it returns
     * ResponseSuccess(false) instead of calling the remote source.
     */
    public n_2<ResponseSuccess> sendEvents(List<InterviewEvent> events) {
        int next = sequenceState + 57;
        sequenceIndex = next % 128;
        checkDisabled: {
            if ((next % 2 != 0 ? 51 : 59) != 59) {
                boolean disabled = (Boolean) dispatch(new Object[0], 1455223191, -1455223179,
                        (int) System.currentTimeMillis());
                try {
                    int trap = 2 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!disabled) {
                    break checkDisabled;
                }
            } else if (!(Boolean) dispatch(new Object[0], 1455223191, -1455223179,
                    (int) System.currentTimeMillis())) {
                break checkDisabled;
            }
            return n_2.just(new ResponseSuccess(false));
        }
        // The token is read here, after the guard, so it is only fetched when the events are
        // actually sent.
        n_2<ResponseSuccess> responseSuccessObservable = remoteDataSource.sendEvents(getToken(), events);
        int step = sequenceState + 121;
        sequenceIndex = step % 128;
        if ((step % 2 != 0 ? 61 : 15) != 15) {
            try {
                int trap = 43 / 0;
                return responseSuccessObservable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return responseSuccessObservable;
    }

    /**
     * The upload is wrapped in a function of the token. uploadIdScan therefore runs with the token
     * that dispatch passes in, not one read here.
     */
    public n_2<ResponseIdScan> sendFrontIdScan(final UploadIdScanRequest uploadIdScanRequest) {
        int next = sequenceIndex + 5;
        sequenceState = next % 128;
        int parity = next % 2;
        IncodeWelcomeRepository repository = this;
        // The array holds this repository first and the upload function second.
        n_2 result = (n_2) dispatch(new Object[]{this,
                (Function<String, n_2>) token -> repository.uploadIdScan(uploadIdScanRequest, token)}, 956579408,
                -956579399, System.identityHashCode(this));
        int step = sequenceState + 81;
        sequenceIndex = step % 128;
        if ((step % 2 != 0 ? 57 : 5) != 57) {
            return result;
        }
        try {
            int trap = 9 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * All eleven values are forwarded unchanged and in the same order on both paths.
     */
    public n_2<ResponseGeolocation> sendGeolocation(
            final double latitude, final double longitude, final String timestamp,
            final String interviewId,
            final String userMessage, final String userTitle, final String settingsTitle,
            final String buttonText, final String icon, final String errorButtonText,
            final String cancelText) {
        // Offline means geolocation is sent only after resumeOnboarding() emits, and that response
        // is passed as the last argument.
        if ((isOffline() ? 1 : 0) != 0) {
            int next = sequenceState + 11;
            sequenceIndex = next % 128;
            int parity = next % 2;
            n_2 result = resumeOnboarding().flatMap(
                    responseOnboardingStart -> uploadGeolocation(
                            latitude, longitude, timestamp, interviewId,
                            userMessage, userTitle, settingsTitle, buttonText, icon,
                            errorButtonText, cancelText, responseOnboardingStart));
            int step = sequenceIndex + 99;
            sequenceState = step % 128;
            if ((step % 2 == 0 ? 1 : 0) == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // This is the direct path. The token comes first, then the coordinates, timestamp,
        // interview id and the message texts.
        return remoteDataSource
                .geolocate(getToken(), latitude, longitude, timestamp, interviewId, userMessage,
                        userTitle, settingsTitle, buttonText, icon, errorButtonText, cancelText);
    }

    /**
     * Requests an OTP over the given channel. The online path calls the remote source with
     * getToken(). The offline path resumes onboarding first and passes its response to requestOtp.
     */
    public n_2<ResponseSuccess> sendOtp(final OtpCommunicationChannel channel) {
        boolean needsResume = isOffline();
        int zero = 0;
        if ((needsResume ? 1 : 0) != 1) {
            RemoteDataSource source = remoteDataSource;
            // The array order is source, token, channel.
            n_2 result = (n_2) RemoteDataSource.dispatch(new Object[]{source, getToken(), channel}, -286462744,
                    286462744, System.identityHashCode(source));
            int next = sequenceIndex + 25;
            sequenceState = next % 128;
            if ((next % 2 == 0 ? 1 : zero) == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = sequenceIndex + 85;
        sequenceState = next % 128;
        int parity = next % 2;
        IncodeWelcomeRepository repository = this;
        return resumeOnboarding()
                .flatMap(responseOnboardingStart -> repository.requestOtp(channel, responseOnboardingStart));
    }

    /**
     * Uploads the signature file and reports progress through the listener. When offline, the
     * upload waits for resumeOnboarding().
     */
    public n_2<ResponseSuccess> sendSignature(
            final File signature,
            final UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        int next = sequenceState + 25;
        sequenceIndex = next % 128;
        int parity = next % 2;
        // 18 means online, which is a direct upload with getToken().
        if ((isOffline() ? 48 : 18) != 48) {
            return remoteDataSource.uploadSignature(getToken(), signature, uploadProgressListener);
        }
        int step = sequenceIndex + 57;
        sequenceState = step % 128;
        if ((step % 2 == 0 ? 62 : 77) == 77) {
            IncodeWelcomeRepository repository = this;
            return resumeOnboarding().flatMap(
                    responseOnboardingStart -> repository.uploadSignature(
                            signature, uploadProgressListener, responseOnboardingStart)
            );
        }
        IncodeWelcomeRepository repository = this;
        resumeOnboarding().flatMap(
                responseOnboardingStart -> repository.uploadSignature(
                        signature, uploadProgressListener, responseOnboardingStart)
        );
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the address to localDataSource without changing it.
     */
    public void setAddress(final String address) {
        int next = sequenceIndex + 47;
        sequenceState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            localDataSource.setAddress(address);
            int step = sequenceIndex + 123;
            sequenceState = step % 128;
            int parity = step % 2;
            return;
        }
        localDataSource.setAddress(address);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setBirthDate(final String birthDate) {
        int next = sequenceIndex + 61;
        sequenceState = next % 128;
        int parity = next % 2;
        LocalDataSource source = this.localDataSource;
        // The array holds the target source first and the value second. The two int constants go
        // with this call.
        LocalDataSource.dispatch(new Object[]{source, birthDate}, -1547266378, 1547266387,
                System.identityHashCode(source));
        int step = sequenceState + 27;
        sequenceIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the city to localDataSource without changing it.
     */
    public void setCity(final String city) {
        int next = sequenceState + 43;
        sequenceIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            localDataSource.setCity(city);
            return;
        }
        localDataSource.setCity(city);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the CURP value through LocalDataSource.dispatch. The source is the first array
     * element.
     */
    public void setCurp(final String curp) {
        int next = sequenceIndex + 17;
        sequenceState = next % 128;
        if ((next % 2 == 0 ? 1 : 46) != 46) {
            LocalDataSource source = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{source, curp}, 2077608429, -2077608429,
                    System.identityHashCode(source));
            try {
                int trap = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            LocalDataSource source = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{source, curp}, 2077608429, -2077608429,
                    System.identityHashCode(source));
        }
    }

    /**
     * Forwards the location string as given.
     */
    public void setCurrentLocation(String currentLocation) {
        int next = sequenceIndex + 7;
        sequenceState = next % 128;
        int parity = next % 2;
        localDataSource.setCurrentLocation(currentLocation);
        int step = sequenceState + 19;
        sequenceIndex = step % 128;
        if ((step % 2 != 0 ? 13 : 66) != 66) {
            try {
                int trap = 18 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Kept only in this instance field. It is not written to localDataSource.
     */
    public void setCurrentModule(Modules currentModule) {
        int current = sequenceState;
        int next = current + 17;
        sequenceIndex = next % 128;
        int parity = next % 2;
        this.currentModule = currentModule;
        int step = current + 49;
        sequenceIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Kept only in this instance field. After the store, this method only advances the counter.
     */
    public void setCurrentScreenName(ScreenName currentScreenName) {
        int current = IncodeWelcomeRepository.sequenceIndex;
        int next = current + 65;
        sequenceState = next % 128;
        int parity = next % 2;
        this.currentScreenName = currentScreenName;
        int step = current + 33;
        sequenceState = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Stores the customer token through localDataSource.
     */
    @Deprecated
    public void setCustomerToken(final String token) {
        int next = sequenceIndex + 65;
        sequenceState = next % 128;
        if ((next % 2 == 0 ? 65 : 8) != 65) {
            localDataSource.setCustomerToken(token);
            return;
        }
        localDataSource.setCustomerToken(token);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the UUID to localDataSource as given.
     */
    public void setCustomerUUID(String uuid) {
        int next = sequenceIndex + 109;
        sequenceState = next % 128;
        int parity = next % 2;
        localDataSource.setCustomerUUID(uuid);
        int step = sequenceState + 99;
        sequenceIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the document number to localDataSource without changing it.
     */
    public void setDocumentNumber(String documentNumber) {
        int next = sequenceIndex + 61;
        sequenceState = next % 128;
        if ((next % 2 == 0 ? 22 : 2) == 2) {
            localDataSource.setDocumentNumber(documentNumber);
            return;
        }
        localDataSource.setDocumentNumber(documentNumber);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets the in-memory flag only. Nothing is persisted.
     */
    public void setDynamicLocalisationAvailable(boolean dynamicLocalisationAvailable) {
        int next = sequenceState + 41;
        int index = sequenceIndex = next % 128;
        int parity = next % 2;
        this.dynamicLocalisationAvailable = dynamicLocalisationAvailable;
        int step = index + 65;
        sequenceState = step % 128;
        if ((step % 2 == 0 ? 35 : 77) != 35) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets the in-memory flag only. Nothing is persisted.
     */
    public void setDynamicStylingAvailable(boolean dynamicStylingAvailable) {
        int next = sequenceState + 71;
        int index = next % 128;
        sequenceIndex = index;
        int branch = next % 2 != 0 ? 38 : 33;
        this.dynamicStylingAvailable = dynamicStylingAvailable;
        if (branch != 38) {
            index += 3;
            sequenceState = index % 128;
            if ((index % 2 == 0 ? 65 : 20) != 65) {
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

    /**
     * Sets the in-memory flag only. Nothing is persisted.
     */
    public void setEnoughRAMAvailableForStreaming(boolean enoughRamForStreaming) {
        int current = IncodeWelcomeRepository.sequenceIndex;
        int next = current + 93;
        sequenceState = next % 128;
        int branch = next % 2 == 0 ? 75 : 41;
        this.enoughRamForStreaming = enoughRamForStreaming;
        if (branch == 41) {
            current += 15;
            sequenceState = current % 128;
            int parity = current % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores expireAt through LocalDataSource.dispatch, passing the raw string with no parsing.
     */
    public void setExpireAt(String expireAt) {
        int next = sequenceState + 113;
        sequenceIndex = next % 128;
        if ((next % 2 != 0 ? 58 : 78) != 58) {
            LocalDataSource source = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{source, expireAt}, -1723170820, 1723170821,
                    System.identityHashCode(source));
        } else {
            LocalDataSource source = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{source, expireAt}, -1723170820, 1723170821,
                    System.identityHashCode(source));
            try {
                int trap = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards the id to localDataSource as given.
     */
    public void setExternalCustomerId(String externalCustomerId) {
        int next = sequenceIndex + 29;
        sequenceState = next % 128;
        int parity = next % 2;
        localDataSource.setExternalCustomerId(externalCustomerId);
        int step = sequenceState + 45;
        sequenceIndex = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Forwards the value to localDataSource without changing it.
     */
    public void setIdCic(String idCic) {
        int next = sequenceIndex + 107;
        sequenceState = next % 128;
        if ((next % 2 == 0 ? 52 : 27) == 27) {
            localDataSource.setIdCic(idCic);
            return;
        }
        localDataSource.setIdCic(idCic);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the external id through LocalDataSource.dispatch. Its constant pair differs from the
     * one used by setExternalCustomerId.
     */
    public void setExternalId(String externalId) {
        int next = sequenceState + 75;
        sequenceIndex = next % 128;
        int parity = next % 2;
        LocalDataSource source = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{source, externalId}, 1236753878, -1236753875,
                System.identityHashCode(source));
        int step = sequenceState + 53;
        sequenceIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The list is passed as received. The shown code does not copy it or check it for null.
     */
    public void setFaces(List<FaceInfo> localFaces) {
        int next = sequenceIndex + 51;
        sequenceState = next % 128;
        int parity = next % 2;
        localDataSource.setFaces(localFaces);
        int step = sequenceIndex + 53;
        sequenceState = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Forwards the first name to localDataSource as given.
     */
    public void setFirstName(String firstName) {
        int next = sequenceIndex + 67;
        sequenceState = next % 128;
        int parity = next % 2;
        localDataSource.setFirstName(firstName);
        int step = sequenceState + 31;
        sequenceIndex = step % 128;
        if ((step % 2 != 0 ? 47 : 98) != 98) {
            try {
                int trap = 8 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards the full name to localDataSource as given.
     */
    public void setFullName(String fullName) {
        int next = sequenceState + 11;
        sequenceIndex = next % 128;
        int parity = next % 2;
        localDataSource.setFullName(fullName);
        int step = sequenceState + 45;
        sequenceIndex = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Forwards the gender string to localDataSource as given.
     */
    public void setGender(String gender) {
        int next = sequenceState + 121;
        sequenceIndex = next % 128;
        int parity = next % 2;
        localDataSource.setGender(gender);
        int step = sequenceState + 51;
        sequenceIndex = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Forwards the house number to localDataSource as given.
     */
    public void setHouseNumber(String houseNumber) {
        int next = sequenceState + 111;
        sequenceIndex = next % 128;
        int parity = next % 2;
        localDataSource.setHouseNumber(houseNumber);
        int step = sequenceState + 15;
        sequenceIndex = step % 128;
        if ((step % 2 != 0 ? 12 : 30) == 30) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the interview code to localDataSource without changing it.
     */
    public void setInterviewCode(String interviewCode) {
        int next = sequenceState + 63;
        sequenceIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            localDataSource.setInterviewCode(interviewCode);
            try {
                int trap = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            localDataSource.setInterviewCode(interviewCode);
        }
    }

    /**
     * Stores the interview id through LocalDataSource.dispatch, with the source first in the
     * array.
     */
    public void setInterviewId(String interviewId) {
        int next = sequenceIndex + 21;
        sequenceState = next % 128;
        if ((next % 2 == 0 ? 83 : 23) != 23) {
            LocalDataSource source = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{source, interviewId}, 2088590493, -2088590488,
                    System.identityHashCode(source));
            try {
                int trap = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            LocalDataSource source = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{source, interviewId}, 2088590493, -2088590488,
                    System.identityHashCode(source));
        }
    }

    /**
     * Forwards the session id to localDataSource as given.
     */
    public void setInterviewSessionId(String interviewSessionId) {
        int next = sequenceIndex + 21;
        sequenceState = next % 128;
        int parity = next % 2;
        localDataSource.setInterviewSessionId(interviewSessionId);
        int step = sequenceState + 1;
        sequenceIndex = step % 128;
        int stepParity = step % 2;
    }
}
