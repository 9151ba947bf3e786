package com.telrofen.welcome_sdk.data;

import android.util.Base64;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;

import io.reactivex.a0_2;
import io.reactivex.n_2;
import io.reactivex.s_2;
import io.reactivex.w_2;

import java.io.File;
import java.util.Map;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

import vl.b_2;

@ApplicationScope
public class IncodeWelcomeRepository {
    /**
     * Both counters are static, so every instance shares them. Each step adds a constant to one
     * counter and stores the sum modulo 128 in the other, so both stay within 0..127. The parity
     * of the sum picks the branch.
     */
    private static int sequence;
    private static int previousSequence;
    private boolean listCleared;
    private boolean sessionActive;
    private boolean obbDirReady;
    private int validationPhase;
    private final boolean enabled;
    private int dispatchIndex;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    // Returns an empty successful result without a request while isSessionActive() is set.
    private s_2 fetchIdProcessResult(boolean flag, ResponseSuccess success) {
        // For example, previousSequence 60 gives i = 131, so sequence becomes 3 and i is odd.
        int i = previousSequence + 71;
        sequence = i % 128;
        skip: {
            if ((i % 2 != 0 ? 0 : 1) != 0) {
                if (!isSessionActive()) {
                    break skip;
                }
            } else {
                boolean active = isSessionActive();
                try {
                    int trap = 79 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!active) {
                    break skip;
                }
            }
            // No request is made here, and the summary half of the Pair is null. Callers must
            // accept a null ResponseIdSummary.
            return n_2.just(new Pair(new IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createEmpty()), null));
        }
        // Otherwise the result comes from the remote chain, with the same flag passed through.
        n_2<Pair<IdProcessResult, ResponseIdSummary>> summary = fetchIdSummary(flag);
        int j = sequence + 71;
        previousSequence = j % 128;
        if ((j % 2 == 0 ? 82 : 50) != 82) {
            return summary;
        }
        try {
            int trap = 46 / 0;
            return summary;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object invokeAddPhone(Object[] args) {
        // The args layout is fixed: [repository, phone, flag, otherFlag, start]. A wrong type
        // throws ClassCastException. A null in slot 2 or 3 throws NullPointerException when the
        // Boolean is unboxed.
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String phone = (String) args[1];
        boolean flag = (Boolean) args[2];
        boolean otherFlag = (Boolean) args[3];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[4];
        int i = previousSequence + 101;
        sequence = i % 128;
        int parity = i % 2;
        n_2<ResponseSuccess> result = repository.addPhone(phone, flag, otherFlag);
        int j = sequence + 93;
        previousSequence = j % 128;
        if ((j % 2 == 0 ? 11 : 73) != 11) {
            return result;
        }
        try {
            int trap = 76 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Clears the stored session state and deletes the saved images.
    private void clearSession() {
        // The token, interview id and interview code are cleared first. Any request built after
        // this point sees null for all three.
        setToken(null);
        setInterviewId(null);
        setInterviewCode(null);
        resetCaptureState();
        // This is the same dispatch call that clearCachedData makes.
        dispatch(new Object[]{this}, 2072177760, -2072177749, System.identityHashCode(this));
        VideoRecordingStatus.cancel();
        // The images directory must exist and be readable. listFiles() returns null otherwise, and
        // reading length below then throws.
        File[] files = getImagesDirectory().listFiles();
        int length = files.length;
        int i = sequence + 13;
        previousSequence = i % 128;
        int parity = i % 2;
        for (int index = 0; (index < length ? 51 : 0) != 0; index++) {
            int j = previousSequence + 7;
            sequence = j % 128;
            int stepParity = j % 2;
            // The delete() result is ignored, so a file that cannot be removed is left in place
            // without an error. Only direct entries are touched, and a non-empty subdirectory is
            // not removed.
            files[index].delete();
        }
        // These resets run only after every file has been handled. An exception above leaves these
        // resets and clearUUID undone.
        resetValidationPhase();
        resetFlags();
        clearUUID();
    }

    private static void invokeCallback(Function0 function, b_2 subscription) {
        int i = previousSequence + 1;
        sequence = i % 128;
        int parity = i % 2;
        // The b_2 value is never used. It is only there to match the shape of the callback.
        function.invoke();
        int j = previousSequence + 91;
        sequence = j % 128;
        if ((j % 2 != 0 ? 45 : 96) != 45) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static s_2 callSendGeolocationOnStart(IncodeWelcomeRepository repository, double latitude, double longitude,
            String addressField1, String addressField2, String addressField3, String addressField4,
            String addressField5, String addressField6, String addressField7, String addressField8,
            String addressField9, ResponseOnboardingStart start) {
        // This is a public static entry point that forwards every argument unchanged to the
        // private instance method.
        return repository.sendGeolocationOnStart(latitude, longitude, addressField1, addressField2, addressField3,
                addressField4, addressField5, addressField6, addressField7, addressField8, addressField9, start);
    }

    /**
     * The method returns the same response object it was given, so it can sit inside a mapping
     * step.
     */
    private ResponseGetImages saveImages(ImageType[] types, ResponseGetImages images) {
        int i = sequence + 25;
        previousSequence = i % 128;
        int parity = i % 2;
        for (int index = 0; (index < types.length ? 0 : 1) != 1; index++) {
            // A type with no image in the response is skipped. So is a type for which ImageType
            // has no path.
            String image = images.getImage(types[index]);
            String imagePath = ImageType.getImagePath(types[index]);
            if ((image != null ? 33 : 31) == 33) {
                int j = sequence + 109;
                previousSequence = j % 128;
                int stepParity = j % 2;
                if (imagePath != null) {
                    // The image string is decoded as Base64 with flag 0 (Base64.DEFAULT). It is
                    // then written to the images directory under that type's path. 600 and 600 are
                    // passed as the decode dimensions.
                    BitmapUtils.saveBitmapToFile(BitmapUtils.decodeByteArray(Base64.decode(image, 0), 600, 600),
                            getImagesDirectory(), imagePath);
                }
            }
        }
        int k = sequence + 17;
        previousSequence = k % 128;
        int endParity = k % 2;
        return images;
    }

    private a0_2 startOpenTokStreamRecordingOnStart(String sessionId, String streamId, ResponseOnboardingStart start) {
        int i = sequence + 29;
        previousSequence = i % 128;
        if ((i % 2 == 0 ? 3 : 8) == 8) {
            w_2<ResponseSuccess> single = startOpenTokStreamRecording(sessionId, streamId);
            int j = previousSequence + 43;
            sequence = j % 128;
            if ((j % 2 != 0 ? 87 : 34) != 87) {
                return single;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        startOpenTokStreamRecording(sessionId, streamId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private a0_2 sendDataOnStart(String value, Function0 function, ResponseOnboardingStart start) {
        int i = previousSequence + 7;
        sequence = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            // The callback is attached through m and runs via invokeCallback. The request uses the
            // token stored now, not one taken from start.
            w_2<ResponseSuccess> single = remoteDataSource.sendData(getToken(), value)
                    .m(subscription -> invokeCallback(function, subscription));
            int j = sequence + 87;
            previousSequence = j % 128;
            int parity = j % 2;
            return single;
        }
        remoteDataSource.sendData(getToken(), value).m(subscription -> invokeCallback(function, subscription));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private n_2 sendEkycForm(EKYCForm form, String token) {
        int i = sequence + 53;
        previousSequence = i % 128;
        int parity = i % 2;
        n_2<ResponseEKYC> result = remoteDataSource.sendEkycForm(token, form);
        int j = previousSequence + 19;
        sequence = j % 128;
        if ((j % 2 != 0 ? 72 : 75) != 72) {
            return result;
        }
        try {
            int trap = 49 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    private n_2 sendFields(Map fields, boolean flag, String token, String value) {
        int i = previousSequence + 89;
        sequence = i % 128;
        if ((i % 2 != 0 ? 15 : 24) == 24) {
            // The token is supplied by the caller rather than read from getToken().
            return remoteDataSource.sendFields(token, value, fields, flag);
        }
        remoteDataSource.sendFields(token, value, fields, flag);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private s_2 sendGeolocationOnStart(double latitude, double longitude, String addressField1, String addressField2,
            String addressField3, String addressField4, String addressField5, String addressField6,
            String addressField7, String addressField8, String addressField9, ResponseOnboardingStart start) {
        int i = previousSequence + 99;
        sequence = i % 128;
        int parity = i % 2;
        n_2<ResponseGeolocation> result = sendGeolocation(latitude, longitude, addressField1, addressField2,
                addressField3, addressField4, addressField5, addressField6, addressField7, addressField8,
                addressField9);
        int j = previousSequence + 15;
        sequence = j % 128;
        int endParity = j % 2;
        return result;
    }

    private s_2 fetchOcrDataForCustomer(ResponseApproveCustomer customer) {
        int i = sequence + 21;
        previousSequence = i % 128;
        int odd = i % 2 == 0 ? 1 : 0;
        // The customer response supplies the token for this request, not the stored token.
        String token = customer.getToken();
        if (odd == 0) {
            n_2<ResponseOCRData> result = fetchOCRData(token);
            int j = sequence + 11;
            previousSequence = j % 128;
            int parity = j % 2;
            return result;
        }
        fetchOCRData(token);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private s_2 processAntifraudOnStart(ResponseOnboardingStart start) {
        int i = previousSequence + 45;
        sequence = i % 128;
        int parity = i % 2;
        n_2<ResponseAntifraud> result = processAntifraud();
        int j = previousSequence + 11;
        sequence = j % 128;
        if ((j % 2 != 0 ? 76 : 70) != 76) {
            return result;
        }
        try {
            int trap = 70 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    private s_2 uploadIdScan(UploadIdScanRequest request, ResponseOnboardingStart start) {
        // The argument array order [this, request, start] must match what dispatch unpacks for
        // this key pair.
        return (s_2) dispatch(new Object[]{this, request, start}, 564415936, -564415929,
                System.identityHashCode(this));
    }

    private s_2 processIdResultOnStart(IdProcessResult result, ResponseOnboardingStart start) {
        return (s_2) dispatch(new Object[]{this, result, start}, -169027096, 169027101,
                System.identityHashCode(this));
    }

    private s_2 sendSignatureOnStart(File file, UploadProgressRequestBody.UploadProgressListener listener,
            ResponseOnboardingStart start) {
        int i = previousSequence + 79;
        sequence = i % 128;
        int even = i % 2 != 0 ? 0 : 1;
        n_2<ResponseSuccess> result = sendSignature(file, listener);
        if (even == 0) {
            try {
                int trap = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = sequence + 123;
        previousSequence = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int trap = 17 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    private s_2 videoSelfieCompareBackIdOnStart(String value, ResponseOnboardingStart start) {
        int i = previousSequence + 85;
        sequence = i % 128;
        int odd = i % 2 != 0 ? 1 : 0;
        n_2<ResponseCompareId> result = videoSelfieCompareBackId(value);
        if (odd != 0) {
            try {
                int trap = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private s_2 addEmailOnStart(String email, boolean flag, ResponseOnboardingStart start) {
        int i = previousSequence + 41;
        sequence = i % 128;
        if ((i % 2 != 0 ? 10 : 19) != 10) {
            return addEmail(email, flag);
        }
        addEmail(email, flag);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private s_2 fetchAfterFinished(boolean flag, ResponseFinished finished) {
        int i = sequence + 5;
        previousSequence = i % 128;
        int parity = i % 2;
        RemoteDataSource source = remoteDataSource;
        // The stored token is read now, when the stream is built. Nothing from finished is used.
        n_2 result = (n_2) RemoteDataSource.dispatch(new Object[]{source, getToken()}, 2113136574, -2113136557,
                System.identityHashCode(source));
        int j = sequence + 59;
        previousSequence = j % 128;
        if ((j % 2 == 0 ? 15 : 80) == 80) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private s_2 requestOnStart(boolean flag, String value, ResponseOnboardingStart start) {
        // The flag is boxed into the array here. The dispatch target must unbox it in the same
        // slot.
        return (s_2) dispatch(new Object[]{this, Boolean.valueOf(flag), value, start}, 1357726252, -1357726248,
                System.identityHashCode(this));
    }

    private s_2 getImagesOnStart(ImageType[] types, ResponseOnboardingStart start) {
        int i = sequence + 49;
        previousSequence = i % 128;
        int parity = i % 2;
        n_2<ResponseGetImages> images = getImages(types);
        int j = sequence + 37;
        previousSequence = j % 128;
        int endParity = j % 2;
        return images;
    }

    // Fetches the OCR data and publishes it, or publishes empty OCR data while isSessionActive() is set.
    private static Object fetchAndPublishOcrData(Object[] args) {
        int i = 0;
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        // While isSessionActive() is set, no request is made. Empty OCR data is published at once
        // on the calling thread.
        if ((isSessionActive() ? 0 : 1) != 0) {
            // The request runs asynchronously and this method returns null right away. The result
            // reaches subscribers only through the OCR data bus, either from publishOcrData or
            // from publishOcrError.
            repository.remoteDataSource.fetchOcrData(repository.getToken(), false)
                    .subscribe(data -> repository.publishOcrData(data), error -> publishOcrError(error));
            int j = previousSequence + 77;
            sequence = j % 128;
            if ((j % 2 == 0 ? 1 : i) == 1) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Subscribers to the bus always get a value on this path, even though no data was fetched.
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        int k = sequence + 69;
        previousSequence = k % 128;
        int parity = k % 2;
        return null;
    }

    private void clearCachedData() {
        dispatch(new Object[]{this}, 2072177760, -2072177749, System.identityHashCode(this));
    }

    private void publishOcrData(ResponseOCRData data) {
        dispatch(new Object[]{this, data}, -1251585291, 1251585306, System.identityHashCode(this));
    }

    private static void publishOcrError(Throwable error) {
        int i = sequence + 43;
        previousSequence = i % 128;
        if ((i % 2 == 0 ? 86 : 10) == 10) {
            // Empty data is published before logging, so bus subscribers are not left waiting when
            // the fetch fails. The error itself is only logged and is not passed on.
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            Timber.h(error);
            return;
        }
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        Timber.h(error);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Pair toPair(IdProcessResult result, ResponseIdSummary summary) {
        // The summary may be null, matching the empty result built in fetchIdProcessResult.
        Pair pair = new Pair<>(result, summary);
        int i = sequence + 35;
        previousSequence = i % 128;
        int parity = i % 2;
        return pair;
    }

    private n_2 sendEkybForm(EKYBForm form, String token) {
        int i = previousSequence + 41;
        sequence = i % 128;
        int parity = i % 2;
        RemoteDataSource source = remoteDataSource;
        // The token comes from the caller, like in sendEkycForm.
        n_2 result = (n_2) RemoteDataSource.dispatch(new Object[]{source, token, form}, 895079885, -895079873,
                System.identityHashCode(source));
        int j = previousSequence + 99;
        sequence = j % 128;
        int endParity = j % 2;
        return result;
    }

    private n_2 sendCaptureFields(Map fields, CaptureType type, String token, String value) {
        int i = previousSequence + 11;
        sequence = i % 128;
        if ((i % 2 != 0 ? 59 : 93) == 93) {
            // A failure is handed to onCaptureFieldsError. The returned stream carries whatever
            // that method yields, so callers do not see the raw error.
            return remoteDataSource.sendCaptureFields(token, value, fields, type).onErrorResumeNext(error -> {
                return onCaptureFieldsError(error);
            });
        }
        remoteDataSource.sendCaptureFields(token, value, fields, type).onErrorResumeNext(error -> {
            return onCaptureFieldsError(error);
        });
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private n_2<Pair<IdProcessResult, ResponseIdSummary>> fetchIdSummary(boolean flag) {
        int i = sequence + 85;
        previousSequence = i % 128;
        n_2 result;
        if ((i % 2 == 0 ? 25 : 31) != 25) {
            IncodeWelcomeRepository repository = this;
            // There are three steps: fetch the OCR data, process it with the same flag, then fetch
            // the summary for that result. A failure at any step ends the chain before the later
            // steps run.
            result = remoteDataSource.fetchOcrData(getToken(), flag).flatMap(data -> repository.processOcrData(flag, data))
                    .flatMap(idResult -> repository.fetchSummaryFor(idResult));
        } else {
            IncodeWelcomeRepository repository = this;
            result = remoteDataSource.fetchOcrData(getToken(), flag).flatMap(data -> repository.processOcrData(flag, data))
                    .flatMap(idResult -> repository.fetchSummaryFor(idResult));
            try {
                int trap = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    private s_2 finishOnboardingOnStart(ResponseOnboardingStart start) {
        int i = sequence + 69;
        previousSequence = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            n_2<ResponseFinishOnboarding> result = finishOnboarding();
            int j = sequence + 101;
            previousSequence = j % 128;
            int parity = j % 2;
            return result;
        }
        finishOnboarding();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private s_2 onSuccessResponse(ResponseSuccess success) {
        int i = sequence + 43;
        previousSequence = i % 128;
        if ((i % 2 == 0 ? 69 : 21) == 21) {
            // The dispatch runs when this method is called, before the returned stream is
            // subscribed to. The success value is then re-emitted unchanged.
            dispatch(new Object[]{this}, 1801611833, -1801611830, System.identityHashCode(this));
            n_2 result = n_2.just(success);
            int j = previousSequence + 113;
            sequence = j % 128;
            int parity = j % 2;
            return result;
        }
        dispatch(new Object[]{this}, 1801611833, -1801611830, System.identityHashCode(this));
        n_2.just(success);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private s_2 videoSelfieCompareFrontIdOcrOnStart(String value, ResponseOnboardingStart start) {
        int i = sequence + 55;
        previousSequence = i % 128;
        int parity = i % 2;
        n_2<ResponseSuccess> result = videoSelfieCompareFrontIdOcr(value);
        int j = sequence + 17;
        previousSequence = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int trap = 15 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    private s_2 fetchConsentOnStart(String firstValue, String secondValue, String thirdValue,
            ResponseOnboardingStart start) {
        int i = sequence + 65;
        previousSequence = i % 128;
        int odd = i % 2 == 0 ? 0 : 1;
        n_2<ResponseConsent> result = fetchConsent(firstValue, secondValue, thirdValue);
        if (odd == 0) {
            try {
                int trap = 44 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
