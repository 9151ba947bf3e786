package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.view.ViewConfiguration;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;

import np.m_2;
import org.json.JSONObject;

import timber.log.Timber;

@ApplicationScope
public class IncodeWelcomeRepository {
    private static final byte[] encodedBytes = null;
    private static final int encodedBytesKey = 0;
    public static final int RESULTS_POLL_MAX_COUNT = 7;
    private static int decodeCount;
    private static int decodeStep;
    // Counters stepped on every call; some of their parities lead into throwing branches.
    private static int controlCounter;
    private static int controlShadow;
    private static char decodeKeyChar;
    private static char[] decodeTable;
    private static long decodeSeed;
    private boolean isCapturing;
    private boolean hasPendingFront;
    private boolean isSyncing;
    private Modules modules;
    private int retryCount;
    private boolean offline;
    private boolean optInEnabled;
    private ScreenName currentScreen;
    private String optInCompanyName;
    private int validationPhase;
    private final boolean readOnly;
    private int attemptCount;
    private boolean idCaptureActive;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    static {
        initStaticData();
        decodeCount = 0;
        decodeStep = 1;
        controlCounter = 0;
        controlShadow = 1;
        decodeKeyChar = '\uc42b';
        decodeTable = new char[]{};
        decodeSeed = -4632443041936503553L;
    }

    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        readOnly = false;
        attemptCount = 1;
        idCaptureActive = false;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    private ObservableSource sendQrCodeText(String result, ResponseOnboardingStart start) {
        int i = controlCounter + 37;
        controlShadow = i % 128;
        int parity = i % 2;
        Observable<ResponseSuccess> observable = addQrCodeText(result);
        int next = controlShadow + 117;
        controlCounter = next % 128;
        int nextParity = next % 2;
        return observable;
    }

    private static Object clearIdInfo(Object[] args) {
        int zero = 0;
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        int i = controlCounter + 83;
        controlShadow = i % 128;
        int parity = i % 2;
        repository.setFullName(null);
        repository.setFirstName(null);
        repository.setMiddleName(null);
        repository.setLastName(null);
        repository.setGender(null);
        repository.setAddress(null);
        repository.setState(null);
        repository.setCity(null);
        repository.setPostalCode(null);
        repository.setStreet(null);
        repository.setBirthDate(null);
        repository.setIssuingCountry(null);
        repository.setCurp(null);
        repository.setDocumentNumber(null);
        repository.setExpireAt(null);
        repository.setIdCic(null);
        int next = controlShadow + 19;
        controlCounter = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void clearLocalData() {
        int i = controlShadow;
        int one = 1;
        int next = i + 1;
        controlCounter = next % 128;
        if ((next % 2 != 0 ? 22 : 28) == 28) {
            localDataSource.clearAll();
            int after = controlCounter + 75;
            controlShadow = after % 128;
            if ((after % 2 != 0 ? 94 : one) == 94) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        localDataSource.clearAll();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void storeOnboardingStart(ResponseOnboardingStart start) {
        int i = controlCounter + 57;
        controlShadow = i % 128;
        if ((i % 2 == 0 ? 50 : 35) != 35) {
            setToken(start.getToken());
            setInterviewId(start.getInterviewId());
            setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{start}, 1168596320, -1168596319,
                    System.identityHashCode(start)));
            setOptInEnabled(start.isOptInEnabled());
            setOptInCompanyName(start.getOptInCompanyName());
            try {
                int failure = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            setToken(start.getToken());
            setInterviewId(start.getInterviewId());
            setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{start}, 1168596320, -1168596319,
                    System.identityHashCode(start)));
            setOptInEnabled(start.isOptInEnabled());
            setOptInCompanyName(start.getOptInCompanyName());
        }
        int next = controlShadow + 27;
        controlCounter = next % 128;
        int parity = next % 2;
    }

    private ResponseApproveCustomer attachOcrData(ResponseApproveCustomer customer, ResponseOCRData data) {
        return (ResponseApproveCustomer) dispatch(new Object[]{this, customer, data}, 570825623, -570825617,
                System.identityHashCode(this));
    }

    private SingleSource matchFace(FaceMatch.MatchType matchType, boolean matchEnabled, ResponseOnboardingStart start) {
        int i = controlShadow + 93;
        controlCounter = i % 128;
        int parity = i % 2;
        Single<ResponseProcessFace> single = remoteDataSource.processFace(getToken(), matchType, matchEnabled);
        int next = controlShadow + 45;
        controlCounter = next % 128;
        if ((next % 2 != 0 ? 16 : 87) != 16) {
            return single;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable uploadIdScan(UploadIdScanRequest request, String token) {
        int i = controlCounter + 71;
        controlShadow = i % 128;
        int parity = i % 2;
        Observable<ResponseIdScan> observable = remoteDataSource.uploadIdScan(token, request).onErrorResumeNext(error -> {
            return handleError(error);
        });
        int next = controlShadow + 115;
        controlCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return observable;
        }
        try {
            int failure = 22 / 0;
            return observable;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable<ResponseAddFace> withFaceResult(String selfiePath, Function2<String, String, Observable<ResponseAddFace>> onResult) {
        int i = controlShadow + 83;
        controlCounter = i % 128;
        if ((i % 2 != 0 ? 70 : 3) == 3) {
            return (Observable) dispatch(new Object[]{this,
                    (xl.n_2<String, Observable>) result -> applyFaceResult(selfiePath, onResult, result)}, 956579408, -956579399,
                    System.identityHashCode(this));
        }
        Observable observable = (Observable) dispatch(new Object[]{this,
                (xl.n_2<String, Observable>) result -> applyFaceResult(selfiePath, onResult, result)}, 956579408, -956579399,
                System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Observable applyFaceResult(String selfiePath, Function2 onResult, String result) {
        int i = controlShadow + 73;
        controlCounter = i % 128;
        int parity = i % 2;
        Observable observable;
        try {
            observable = (Observable) onResult.invoke(result,
                    SecurityUtils.buildSignature(selfiePath,
                    SecurityUtils.computeHash(selfiePath, SecurityUtils.getKey())));
        } catch (Exception e) {
            int length = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            Object[] out = new Object[1];
            decodeString("",
                    length, out);
            Timber.i(e, ((String) out[0]).intern());
            return Observable.error(e);
        }
        int next = controlShadow + 25;
        controlCounter = next % 128;
        int nextParity = next % 2;
        return observable;
    }

    private ObservableSource sendOtp(OtpCommunicationChannel channel, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, channel, start}, 550985400, -550985398,
                System.identityHashCode(this));
    }

    private ObservableSource addNom151(ResponseOnboardingStart start) {
        int i = controlShadow + 23;
        controlCounter = i % 128;
        int parity = i % 2;
        Observable<ResponseAddNOM151Archive> observable = addNOM151Archive();
        int next = controlCounter + 111;
        controlShadow = next % 128;
        int nextParity = next % 2;
        return observable;
    }

    private ObservableSource uploadIdFile(DocumentType type, File file, String idClass,
            UploadProgressRequestBody.UploadProgressListener listener, int counter, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, type, file, idClass, listener, Integer.valueOf(counter), start},
                -1681593168, 1681593182, counter);
    }

    private static ObservableSource delayResult(Observable result) {
        int i = controlCounter + 41;
        controlShadow = i % 128;
        int parity = i % 2;
        Observable delayed = result.delay(3L, TimeUnit.SECONDS);
        int next = controlCounter + 29;
        controlShadow = next % 128;
        int nextParity = next % 2;
        return delayed;
    }

    private ObservableSource submitInterview(String interviewCode, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, interviewCode, start}, -3324820, 3324821, System.identityHashCode(this));
    }

    private static ObservableSource handleError(Throwable throwable) {
        int counter = IncodeWelcomeRepository.controlCounter;
        int i = counter + 29;
        controlShadow = i % 128;
        int parity = i % 2;
        boolean isHttpException = throwable instanceof m_2;
        int zero = 0;
        if (isHttpException) {
            counter += 3;
            controlShadow = counter % 128;
            int counterParity = counter % 2;
            m_2 httpException = (m_2) throwable;
            if (httpException.a() == 400) {
                try {
                    JSONObject errorJson = new JSONObject(httpException.c().d().string());
                    int length = 6 - (ViewConfiguration.getTouchSlop() >> 8);
                    byte key = (byte) (-16777123 - Color.rgb(0, 0, 0));
                    Object[] out = new Object[1];
                    decodeBytes(length, key, "", out);
                    // 4019: no faces found in the scan
                    if ((errorJson.optInt(((String) out[0]).intern()) == 4019 ? 72 : 62) == 72) {
                        return Observable.error(ScanFacesNotFoundServerError::new);
                    }
                } catch (Exception e) {
                    int blue = Color.blue(0);
                    Object[] out = new Object[1];
                    decodeString("",
                            blue, out);
                    Timber.i(e, ((String) out[0]).intern());
                }
            }
        }
        if ((throwable.getCause() == null ? 1 : zero) != 1) {
            Observable observable = Observable.error(throwable.getCause());
            int next = controlShadow + 79;
            IncodeWelcomeRepository.controlCounter = next % 128;
            if (next % 2 == 0) {
                return observable;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return Observable.error(throwable);
    }

    private static Object dispatchVerifyFace(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String selfieImage = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int i = controlCounter + 63;
        controlShadow = i % 128;
        int shouldFail = i % 2 != 0 ? 0 : 1;
        Observable<ResponseVerifyFace> observable = repository.verifyFace(selfieImage);
        if (shouldFail != 0) {
            try {
                int failure = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = controlShadow + 35;
        controlCounter = next % 128;
        int parity = next % 2;
        return observable;
    }

    private boolean isSessionActive() {
        if ((getInterviewId() == null ? 65 : 52) != 65) {
            if ((getToken() == null ? 97 : 61) != 97) {
                return false;
            }
            int i = controlCounter + 113;
            controlShadow = i % 128;
            int parity = i % 2;
            return true;
        }
        int i = controlCounter + 109;
        controlShadow = i % 128;
        int parity = i % 2;
        return false;
    }

    private boolean isFinished(ResponseFinished finished) {
        int i = controlShadow + 53;
        controlCounter = i % 128;
        if (i % 2 == 0) {
            if (!finished.isFinished()) {
                int next = controlShadow + 105;
                controlCounter = next % 128;
                if (next % 2 != 0 ? (retryCount == 30 ? 0 : 1) == 1 : retryCount != 7) {
                    return false;
                }
            }
            int next = controlShadow + 39;
            controlCounter = next % 128;
            if (next % 2 != 0) {
                try {
                    int failure = 38 / 0;
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }
        finished.isFinished();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Pair persistIdSummaryResults(Pair pair) {
        IdScanResult idFrontResult = getIdFrontResult();
        ResponseIdSummary summary = (ResponseIdSummary) pair.second;
        if (idFrontResult == null) {
            int counter = IncodeWelcomeRepository.controlCounter;
            int i = counter + 31;
            controlShadow = i % 128;
            if (i % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (summary != null) {
                counter += 81;
                controlShadow = counter % 128;
                int counterParity = counter % 2;
                AddResult frontResult = summary.getFrontResult();
                AddResult backResult = summary.getBackResult();
                int zero = 0;
                int one = 1;
                if ((frontResult != null ? 0 : 1) != 1) {
                    idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontResult,
                            summary.isOneSided());
                }
                IdScanResult idBackResult;
                if (!summary.isOneSided()) {
                    int next = controlShadow + 99;
                    IncodeWelcomeRepository.controlCounter = next % 128;
                    if ((next % 2 != 0 ? 0 : one) == 0) {
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    if ((backResult == null ? 82 : zero) != 82) {
                        idBackResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backResult,
                                summary.isOneSided());
                    } else {
                        idBackResult = null;
                    }
                } else {
                    idBackResult = null;
                }
                if (idFrontResult != null) {
                    persistIdFrontResult(idFrontResult);
                }
                if (idBackResult != null) {
                    persistIdBackResult(idBackResult);
                }
            } else {
                IdScanResult result = new IdScanResult();
                result.scanStatus = -1;
                persistIdFrontResult(result);
            }
        }
        Pair result = new Pair<>((IdProcessResult) pair.first, summary);
        int i = IncodeWelcomeRepository.controlCounter + 89;
        controlShadow = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable addIdInfo(IdInfoModel model, String token) {
        int i = controlShadow + 53;
        controlCounter = i % 128;
        int parity = i % 2;
        Observable<ResponseSuccess> observable = remoteDataSource.addIdInfo(token, model);
        int next = controlCounter + 39;
        controlShadow = next % 128;
        int nextParity = next % 2;
        return observable;
    }

    private ObservableSource governmentValidation(ResponseOnboardingStart start) {
        int i = controlShadow + 35;
        controlCounter = i % 128;
        if ((i % 2 != 0 ? 98 : 61) != 98) {
            return processGovernmentValidation();
        }
        processGovernmentValidation();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource fetchSummary(IdProcessResult result) {
        int i = controlShadow + 49;
        controlCounter = i % 128;
        if (i % 2 == 0) {
            if ((getIdFrontResult() == null ? 58 : 41) != 41
                    && (!IncodeWelcome.getInstance().isDelayedMode() ? 3 : 13) != 13) {
                int next = controlCounter + 105;
                controlShadow = next % 128;
                int parity = next % 2;
                return fetchIdSummary(result);
            }
            return Observable.just(new Pair(result, null));
        }
        getIdFrontResult();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource submitValue(String value, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, value, start}, 516060093, -516060080,
                System.identityHashCode(this));
    }

    private ObservableSource sendFaceFlags(String sessionId, boolean livenessEnabled, boolean matchEnabled, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, sessionId, Boolean.valueOf(livenessEnabled), Boolean.valueOf(matchEnabled), start}, 875785949,
                -875785949, System.identityHashCode(this));
    }
}
