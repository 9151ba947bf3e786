/*
 * Gives onboarding code one access point: public methods read or write LocalDataSource values,
 * build paths under the images directory, publish to IncodeWelcome buses, or wrap RemoteDataSource
 * calls in RxJava streams that carry getToken(). When isSessionActive() is true (interview id
 * stored, no token), request methods first subscribe to resumeOnboarding(), whose doOnNext stores
 * a token, then call themselves again so the second pass goes direct. decryptString and
 * decryptChars build file names, JSON keys and log messages at runtime. Static counters kept
 * modulo 128 are shared by all instances. startOnboarding wipes session data and saved images
 * before storing its new token.
 */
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
import io.reactivex.schedulers.Schedulers;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import retrofit2.HttpException;
import org.json.JSONObject;
import timber.log.Timber;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.results.ResultCode;
import java.util.Map;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import androidx.annotation.NonNull;
import com.obfuscation.strings.CharPairState;
import com.obfuscation.strings.CharStreamState;
import com.obfuscation.strings.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import org.json.JSONException;
import android.util.Base64;
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import kotlin.jvm.functions.Function0;
import io.reactivex.disposables.Disposable;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import java.util.List;
import okhttp3.ResponseBody;
import android.graphics.ImageFormat;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.modules.IdScan;
import io.reactivex.Maybe;
import android.graphics.PointF;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.analytics.data.InterviewEventKt;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.EventResult;
import java.util.HashMap;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import kotlin.Unit;

@ApplicationScope
public class IncodeWelcomeRepository {
    private static final byte[] encodedBytes = null;
    private static final int encodedBytesKey = 0;
    /**
     * Same value as the literal 7 that isFinished compares retryCount with on one counter parity,
     * which ends the getResults poll after seven repeats.
     */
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
    /**
     * Counts repeats of the getResults poll. repeatWhen adds one per completed poll before the
     * 3-second delay, isFinished compares it with the limit, and doOnTerminate sets it back to 0
     * when the stream completes or fails. It is an instance field, so two polls running at once on
     * one repository would share the same count.
     */
    private int retryCount;
    private boolean offline;
    /**
     * Set from ResponseOnboardingStart.isEnabled() each time a start response is stored, by
     * storeOnboardingStart or applyOnboardingStart; isOptInEnabled returns it.
     */
    private boolean optInEnabled;
    /**
     * Set from ResponseOnboardingStart.getMessage() together with optInEnabled; held in memory
     * only, not in the local store.
     */
    private String optInCompanyName;
    /**
     * clearSession puts this back to 0 through resetValidationPhase.
     */
    private int validationPhase;
    private final boolean readOnly;
    private int attemptCount;
    private boolean idCaptureActive;
    /**
     * Persistent store behind the stored-field getters, setters and path builders; injected once
     * through the constructor and never reassigned.
     */
    private final LocalDataSource localDataSource;
    /**
     * Backend client; each network method here builds its stream from it, usually passing the
     * token from getToken() as the first argument.
     */
    private final RemoteDataSource remoteDataSource;

    static {
        // initStaticData runs before the counters are set, so decryptedChars is a non-null array
        // before any decryptChars call reads it on its first step.
        initStaticData();
        decodeCount = 0;
        decodeStep = 1;
        controlCounter = 0;
        controlShadow = 1;
        decodeKeyChar = '\uc42b';
        decodeTable = new char[]{};
        decodeSeed = -4632443041936503553L;
    }

    /**
     * Construction only stores the two sources and sets attemptCount to 1; nothing is read from
     * storage or sent over the network until a method is called.
     */
    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        readOnly = false;
        attemptCount = 1;
        idCaptureActive = false;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Second stage of addQrCodeText once a session was resumed; start only fits the flatMap
     * signature. storeOnboardingStart has already saved the token in doOnNext, so the nested
     * addQrCodeText finds isSessionActive() false and sends the text directly instead of resuming
     * a second time.
     */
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

    /**
     * dispatch case 11, reached from clearSession and clearCachedData with the repository in
     * args[0]. Writes null through each OCR-derived setter, from the name and address parts to
     * CURP, document number, expiry and CIC, so no identity field from an earlier document stays
     * in local storage. Returns null.
     */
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

    /**
     * One call to localDataSource.clearAll(); clearLocalData follows it with
     * setCustomerToken(null) so the customer token is cleared through its own setter as well.
     */
    private void clearAllLocalData() {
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

    /**
     * doOnNext step of resumeOnboarding and resumeOnboardingSingle. Stores the token, interview
     * id, interview code (read with ResponseOnboardingStart.readField) and the opt-in flag and
     * company name. Unlike applyOnboardingStart it does not call clearSession, so saved images and
     * OCR fields survive a resume. Because it runs in doOnNext, the token is stored before the
     * following flatMap stage calls getToken().
     */
    private void storeOnboardingStart(ResponseOnboardingStart start) {
        int i = controlCounter + 57;
        controlShadow = i % 128;
        if ((i % 2 == 0 ? 50 : 35) != 35) {
            setToken(start.getToken());
            setInterviewId(start.getId());
            setInterviewCode((String) ResponseOnboardingStart.readField(new Object[]{start}, 1168596320, -1168596319,
                    System.identityHashCode(start)));
            setOptInEnabled(start.isEnabled());
            setOptInCompanyName(start.getMessage());
            try {
                int failure = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            setToken(start.getToken());
            setInterviewId(start.getId());
            setInterviewCode((String) ResponseOnboardingStart.readField(new Object[]{start}, 1168596320, -1168596319,
                    System.identityHashCode(start)));
            setOptInEnabled(start.isEnabled());
            setOptInCompanyName(start.getMessage());
        }
        int next = controlShadow + 27;
        controlCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Result selector in approve(): routes to approveCustomerTask (keys sum to 6), which hands
     * data to case 15 to store names and publish OCR data, then returns customer unchanged, so the
     * approve stream emits the approval response itself.
     */
    private ResponseApproveCustomer attachOcrData(ResponseApproveCustomer customer, ResponseOCRData data) {
        return (ResponseApproveCustomer) dispatch(new Object[]{this, customer, data}, 570825623, -570825617,
                System.identityHashCode(this));
    }

    /**
     * Second stage of processFace(matchType, isLocal) after resumeOnboardingSingle: calls
     * processFace on the remote source directly with the token just stored instead of re-entering
     * the public method; start is not read.
     */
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

    /**
     * Token-taking half of sendFrontIdScan, called through withToken. Upload errors pass through
     * handleError, so a 400 response carrying code 4019 reaches subscribers as
     * ScanFacesNotFoundServerError, and other errors are replaced by their cause when they have
     * one.
     */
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

    /**
     * Goes through dispatch case 9, withTokenTask, so the function receives the token after any
     * needed resume. applyFaceResult then calls onResult with that token first and a value derived
     * from selfiePath second, the (token, value) order that the lambdas in addFace and
     * addFaceVideoSelfie pass on to sendCaptureFields and sendFields.
     */
    private Observable<ResponseAddFace> withFaceResult(String selfiePath, Function2<String, String, Observable<ResponseAddFace>> onResult) {
        int i = controlShadow + 83;
        controlCounter = i % 128;
        if ((i % 2 != 0 ? 70 : 3) == 3) {
            return (Observable) dispatch(new Object[]{this,
                    (Function<String, Observable>) result -> applyFaceResult(selfiePath, onResult, result)}, 956579408, -956579399,
                    System.identityHashCode(this));
        }
        Observable observable = (Observable) dispatch(new Object[]{this,
                (Function<String, Observable>) result -> applyFaceResult(selfiePath, onResult, result)}, 956579408, -956579399,
                System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The second argument to onResult is SecurityUtils.interleave of selfiePath with
     * SecurityUtils.hmacHex(selfiePath, SecurityUtils.getDecodedBytes()). An exception from these
     * helpers or from onResult is logged at info level with a message from decryptString and
     * returned as Observable.error, so the caller gets a failing stream instead of a thrown
     * exception.
     */
    private static Observable applyFaceResult(String selfiePath, Function2 onResult, String result) {
        int i = controlShadow + 73;
        controlCounter = i % 128;
        int parity = i % 2;
        Observable observable;
        try {
            observable = (Observable) onResult.invoke(result,
                    SecurityUtils.interleave(selfiePath,
                    SecurityUtils.hmacHex(selfiePath, SecurityUtils.getDecodedBytes())));
        } catch (Exception e) {
            int length = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            Object[] out = new Object[1];
            decryptString("",
                    length, out);
            Timber.i(e, ((String) out[0]).intern());
            return Observable.error(e);
        }
        int next = controlShadow + 25;
        controlCounter = next % 128;
        int nextParity = next % 2;
        return observable;
    }

    /**
     * dispatch keys sum to 2, so sendOtpTask calls the public sendOtp(channel); with the token now
     * stored it goes to the remote source directly. start is not read.
     */
    private ObservableSource sendOtp(OtpCommunicationChannel channel, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, channel, start}, 550985400, -550985398,
                System.identityHashCode(this));
    }

    /**
     * After a resume, calls addNOM151Archive again; the token is set by then, so that call takes
     * the direct remote path.
     */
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

    /**
     * Keys sum to 14, selecting documentScanTask, which calls sendDocumentScan with the same five
     * values. The third key here is counter, but as dispatch shows, the case depends only on the
     * first two keys.
     */
    private ObservableSource uploadIdFile(DocumentType type, File file, String idClass,
            UploadProgressRequestBody.UploadProgressListener listener, int counter, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, type, file, idClass, listener, Integer.valueOf(counter), start},
                -1681593168, 1681593182, counter);
    }

    /**
     * Applied in repeatWhen to the completion signals: each completion is shifted by 3 seconds
     * before the poll resubscribes. With a limit of 7 repeats, the poll spends about 7 × 3 = 21
     * seconds in delays before isFinished forces a stop.
     */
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

    /**
     * Keys sum to 1, so verifyInterviewCodeTask calls verifyInterviewCode(interviewCode) with the
     * token stored by the resume; start is not read.
     */
    private ObservableSource submitInterview(String interviewCode, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, interviewCode, start}, -3324820, 3324821, System.identityHashCode(this));
    }

    /**
     * Error mapper for onErrorResumeNext. Only an HttpException with status 400 has its body
     * checked: the body is parsed as JSON and the integer under a key built by decryptChars is
     * compared with 4019. If the code differs, the status is not 400, or parsing fails (logged at
     * info level), the error continues as its cause when it has one, else as itself.
     */
    private static ObservableSource handleError(Throwable throwable) {
        int counter = IncodeWelcomeRepository.controlCounter;
        int i = counter + 29;
        controlShadow = i % 128;
        int parity = i % 2;
        boolean isHttpException = throwable instanceof HttpException;
        int zero = 0;
        if (isHttpException) {
            counter += 3;
            controlShadow = counter % 128;
            int counterParity = counter % 2;
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                try {
                    // errorBody().string() reads and consumes the body, so later handlers of the
                    // same response cannot read it again.
                    JSONObject errorJson = new JSONObject(httpException.response().errorBody().string());
                    int length = 6 - (ViewConfiguration.getTouchSlop() >> 8);
                    byte key = (byte) (-16777123 - Color.rgb(0, 0, 0));
                    Object[] out = new Object[1];
                    decryptChars(length, key, "", out);
                    // 4019: no faces found in the scan
                    if ((errorJson.optInt(((String) out[0]).intern()) == 4019 ? 72 : 62) == 72) {
                        // The constructor reference acts as a Callable, so a new
                        // ScanFacesNotFoundServerError is created for each subscriber; the
                        // HttpException itself is not attached to it.
                        return Observable.error(ScanFacesNotFoundServerError::new);
                    }
                } catch (Exception e) {
                    int blue = Color.blue(0);
                    Object[] out = new Object[1];
                    decryptString("",
                            blue, out);
                    Timber.i(e, ((String) out[0]).intern());
                }
            }
        }
        // Unwrapping means subscribers see the underlying exception rather than its wrapper; this
        // applies to HttpException responses that did not match above as well as to other errors.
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

    /**
     * dispatch case 8 and the second stage of verifyFace's session path; args are the repository,
     * the encoded face and the start response. Calling verifyFace again with the token stored
     * makes the direct request, which also sends the stored interview id.
     */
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

    /**
     * True only when an interview id is stored and the token is null. Worked cases: id set and
     * token null gives true; id null gives false whatever the token; both set gives false. Callers
     * read true as "resume onboarding first". Once storeOnboardingStart saves a non-null token the
     * check turns false, so each retry pass after a resume goes straight to the remote source.
     */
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

    /**
     * Predicate for the getResults poll: true when the response reports finished, or when
     * retryCount has reached the limit (7 or 30, depending on a counter's parity), so results are
     * requested even if finishing is never reported. takeUntil and filter both use it, so at most
     * one emission reaches fetchAfterFinished.
     */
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

    /**
     * Last map step of processId. It changes storage only while no front result is stored: with a
     * summary it builds the front result and, for two-sided documents, the back result, persisting
     * whichever is non-null; without a summary it persists a front result whose scanStatus is -1.
     * The pair returned holds the same two values as the input.
     */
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
                // A one-sided summary yields no back result even when getBackResult() is non-null.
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
                // Reached when the summary was skipped: delayed mode in fetchSummary, or
                // fetchIdProcessResult's shortcut while isSessionActive() is true. Storing this
                // result makes getIdFrontResult() non-null, so a later fetchSummary will not
                // request the summary.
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

    /**
     * Token-taking half of addOcrData, called through withToken: posts the user-edited IdInfoModel
     * as OCR data.
     */
    private Observable addIdInfo(IdInfoModel model, String token) {
        int i = controlShadow + 53;
        controlCounter = i % 128;
        int parity = i % 2;
        Observable<ResponseSuccess> observable = remoteDataSource.addOcrData(token, model);
        int next = controlCounter + 39;
        controlShadow = next % 128;
        int nextParity = next % 2;
        return observable;
    }

    /**
     * Runs after a resume and calls processGovernmentValidation again; that call now has a token
     * and goes to the remote source directly.
     */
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

    /**
     * Requests the ID summary only when no front result is stored and IncodeWelcome is not in
     * delayed mode; otherwise it emits (result, null) with no request. Example: once a front
     * result is persisted, the next processId gets a null summary and persistIdSummaryResults
     * leaves storage as it is.
     */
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

    /**
     * Keys sum to 13, so laborHistoryTask calls processLaborHistory(value) with the token the
     * resume stored; start is not read.
     */
    private ObservableSource submitValue(String value, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, value, start}, 516060093, -516060080,
                System.identityHashCode(this));
    }

    /**
     * Keys sum to 0, which has no case, so dispatch falls to invokeAddPhone; the three values
     * reach addPhone as phone, canCall and canSms.
     */
    private ObservableSource sendFaceFlags(String sessionId, boolean livenessEnabled, boolean matchEnabled, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, sessionId, Boolean.valueOf(livenessEnabled), Boolean.valueOf(matchEnabled), start}, 875785949,
                -875785949, System.identityHashCode(this));
    }
    private static int branchCounter;
    private boolean faceMatchEnabled;
    private boolean consentGiven;
    private boolean pendingUpload;
    private boolean sandbox;
    private static int branchSeed;

    /**
     * Copies one OCR response into local storage and emits a successful IdProcessResult. processId
     * passes isFront as skipBirthdate, so a front scan leaves the stored birth date, document
     * number and expiry alone, while a back scan writes them. The other fields are overwritten on
     * each call with whatever the response returns, null included.
     */
    private ObservableSource fillFromOcrData(boolean skipBirthdate, ResponseOCRData responseOCRData) {
        setFullName(responseOCRData.getFullName());
        setFirstName(responseOCRData.getFirstName());
        setMiddleName(responseOCRData.getMiddleName());
        setLastName(responseOCRData.getLastName());
        setGender(responseOCRData.getGender());
        setAddress(responseOCRData.getAddress());
        ResponseOCRData.ResponseAddressFields addressFields = responseOCRData.getAddressFields();
        setState(addressFields.getState());
        // City is read through ResponseAddressFields.dispatch rather than a getter; state, street
        // and postal code use plain getters on the same address object.
        setCity((String) ResponseOCRData.ResponseAddressFields.dispatch(new Object[]{addressFields},
                791253342, -791253342, System.identityHashCode(addressFields)));
        setStreet(addressFields.getStreet());
        setPostalCode(addressFields.getPostalCode());
        if (!skipBirthdate) {
            int i = branchSeed + 37;
            branchCounter = i % 128;
            int i2 = i % 2;
            setBirthDate(responseOCRData.getBirthDate());
            int i3 = branchCounter + 63;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
        }
        setIssuingCountry(responseOCRData.getIssuingCountry());
        setCurp(responseOCRData.getCurp());
        setIdCic(responseOCRData.getCic());
        if (!skipBirthdate) {
            // The extended OCR map is only read on the back-scan path, where skipBirthdate is
            // false.
            Map<String, Object> extendedOcrJsonData = responseOCRData.getExtendedOcrJsonData();
            // Decodes the key of the document number entry
            int documentKeyLength = View.getDefaultSize(0, 0) + 14;
            byte documentKeySeed = (byte) (TextUtils.getOffsetBefore("", 0) + 3);
            Object[] documentKey = new Object[1];
            decryptChars(documentKeyLength, documentKeySeed, "", documentKey);
            Object documentValue = extendedOcrJsonData.get(((String) documentKey[0]).intern());
            String documentNumber;
            // Fallback order: the extended map entry, then the CIC; a null or empty CIC is stored
            // as an empty string, so setDocumentNumber receives text even when neither source has
            // a value.
            if (documentValue == null) {
                documentNumber = responseOCRData.getCic();
                if (TextUtils.isEmpty(documentNumber)) {
                    documentNumber = "";
                }
            } else {
                documentNumber = documentValue.toString();
            }
            setDocumentNumber(documentNumber);
            // Decodes the key of the expiry entry
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int expiryKeyLength = 8 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte expiryKeySeed = (byte) (91 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] expiryKey = new Object[1];
            decryptChars(expiryKeyLength, expiryKeySeed, "", expiryKey);
            Object expiryValue = extendedOcrJsonData.get(((String) expiryKey[0]).intern());
            if (expiryValue == null) {
                int i5 = branchCounter + 9;
                branchSeed = i5 % 128;
                int i6 = i5 % 2;
                setExpireAt("");
            } else {
                setExpireAt(expiryValue.toString());
            }
        }
        // OCRData wraps the whole response, so OCR bus subscribers get every OCR value even where
        // local storage skipped some above.
        return Observable.just(new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(responseOCRData)));
    }

    /**
     * dispatch case 5, the second stage of fetchIdSummary(IdProcessResult) after a resume. args[2]
     * is not read; the token is stored by now, so the nested call maps the remote summary
     * directly.
     */
    private static Object fetchSummaryTask(Object[] objArr) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        IdProcessResult idProcessResult = (IdProcessResult) objArr[1];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[2];
        int i = branchSeed + 125;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return incodeWelcomeRepository.fetchIdSummary(idProcessResult);
        }
        incodeWelcomeRepository.fetchIdSummary(idProcessResult);
        throw null;
    }

    // Routes a call to one of the tasks; the task is selected by the sum of the first two keys
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // Worked example: withToken passes 956579408 and -956579399, and the expression reduces to
        // their sum, 9, selecting withTokenTask. Tried with (1, 0, 0), (0, 1, 0) and (1, 0, 1), it
        // gives 1 each time, so i3, an identity hash, a time or a counter at the call sites, does
        // not change the case. A sum with no case, such as 0 from sendFaceFlags, runs the default.
        int notKey = ~i3;
        int mixed = ~i | notKey;
        Object result;
        switch (i * 370 + i2 * 370 + (i | i2 | notKey) * -369 + (~mixed | i2) * -369
                + (~(i | i3) | ~(~i2 | i) | ~(i2 | mixed)) * 369) {
            case 1:
                return verifyInterviewCodeTask(objArr);

            case 2:
                return sendOtpTask(objArr);

            case 3:
                return fetchAndPublishOcrData(objArr);

            // Case 4: calls addConsent(args[1], args[2]); reached from requestOnStart after a
            // resume, so args[3], the start response, is not read.
            case 4:
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                String str = (String) objArr[2];
                ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[3];
                int i4 = branchSeed + 55;
                branchCounter = i4 % 128;
                int i5 = i4 % 2;
                result = incodeWelcomeRepository.addConsent(booleanValue, str);
                branchCounter = (branchSeed + 93) % 128;
                return result;

            case 5:
                return fetchSummaryTask(objArr);

            case 6:
                return approveCustomerTask(objArr);

            // Case 7: calls sendBackIdScan(request); reached from uploadIdScan(request, start)
            // once the resumed session has a token, so the nested call uploads directly.
            case 7:
                IncodeWelcomeRepository incodeWelcomeRepository2 = (IncodeWelcomeRepository) objArr[0];
                UploadIdScanRequest uploadIdScanRequest = (UploadIdScanRequest) objArr[1];
                ResponseOnboardingStart responseOnboardingStart2 = (ResponseOnboardingStart) objArr[2];
                int i6 = branchCounter + 111;
                branchSeed = i6 % 128;
                int i7 = i6 % 2;
                result = incodeWelcomeRepository2.sendBackIdScan(uploadIdScanRequest);
                branchSeed = (branchCounter + 19) % 128;
                return result;

            case 8:
                return dispatchVerifyFace(objArr);

            case 9:
                return withTokenTask(objArr);

            // Case 10: calls getPaymentProofInfo() on the repository in args[0]; args[1] is not
            // read.
            case 10:
                IncodeWelcomeRepository incodeWelcomeRepository3 = (IncodeWelcomeRepository) objArr[0];
                ResponseOnboardingStart responseOnboardingStart3 = (ResponseOnboardingStart) objArr[1];
                int i8 = branchSeed + 97;
                branchCounter = i8 % 128;
                int i9 = i8 % 2;
                result = incodeWelcomeRepository3.getPaymentProofInfo();
                branchSeed = (branchCounter + 47) % 128;
                return result;

            case 11:
                return clearIdInfo(objArr);

            case 12:
                return submitOnlyTask(objArr);

            case 13:
                return laborHistoryTask(objArr);

            case 14:
                return documentScanTask(objArr);

            // Case 15: stores only full, first and last name, unlike fillFromOcrData, then pushes
            // the whole response as OCRData on IncodeWelcome's OCR bus. Reached from
            // approveCustomerTask and publishOcrData; returns null.
            case 15:
                IncodeWelcomeRepository incodeWelcomeRepository4 = (IncodeWelcomeRepository) objArr[0];
                ResponseOCRData responseOCRData = (ResponseOCRData) objArr[1];
                int i10 = branchSeed + 107;
                branchCounter = i10 % 128;
                int i11 = i10 % 2;
                incodeWelcomeRepository4.setFullName(responseOCRData.getFullName());
                incodeWelcomeRepository4.setFirstName(responseOCRData.getFirstName());
                incodeWelcomeRepository4.setLastName(responseOCRData.getLastName());
                IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(responseOCRData));
                int i12 = branchSeed + 41;
                branchCounter = i12 % 128;
                int i13 = i12 % 2;
                return null;

            default:
                return invokeAddPhone(objArr);
        }
    }

    /**
     * Keys sum to 12, so submitOnlyTask returns IncodeWelcome.getInstance().isSubmitOnlyMode();
     * the truncated current time is only the third key. Callers that get true skip the request and
     * emit an empty result or an error instead.
     */
    private static boolean submitOnlyEnabled() {
        return ((Boolean) dispatch(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis())).booleanValue();
    }

    /**
     * After a resume, calls addName again, which now finds a token and posts the name directly.
     */
    private ObservableSource addNameFor(final String name, final ResponseOnboardingStart onboardingStart) {
        int i = branchSeed + 37;
        branchCounter = i % 128;
        int i2 = i % 2;
        Observable<ResponseSuccess> addName = addName(name);
        int i3 = branchCounter + 39;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return addName;
    }

    /**
     * dispatch case 6: forwards the OCR data to case 15 (its keys, -1251585291 and 1251585306, sum
     * to 15) and returns the approval response as received.
     */
    private static Object approveCustomerTask(Object[] objArr) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        ResponseApproveCustomer responseApproveCustomer = (ResponseApproveCustomer) objArr[1];
        ResponseOCRData responseOCRData = (ResponseOCRData) objArr[2];
        int i = branchCounter + 89;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            dispatch(new Object[]{incodeWelcomeRepository, responseOCRData}, -1251585291, 1251585306,
                    System.identityHashCode(incodeWelcomeRepository));
            int i2 = 63 / 0;
        } else {
            dispatch(new Object[]{incodeWelcomeRepository, responseOCRData}, -1251585291, 1251585306,
                    System.identityHashCode(incodeWelcomeRepository));
        }
        int i3 = branchSeed + 25;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return responseApproveCustomer;
    }

    /**
     * doOnNext step of startOnboarding. clearSession runs first because it nulls the token,
     * interview id and interview code; storing the new values after it keeps them. Reversing the
     * order would erase the values just stored and leave the new session without a token.
     */
    private void applyOnboardingStart(ResponseOnboardingStart
                                              onboardingStart) {
        int i = branchSeed + 97;
        branchCounter = i % 128;
        boolean odd = i % 2 != 0;
        clearSession();
        if (odd) {
            setToken(onboardingStart.getToken());
            setInterviewId(onboardingStart.getId());
            setInterviewCode((String) ResponseOnboardingStart.readField(new Object[]{onboardingStart}, 1168596320, -1168596319,
                    System.identityHashCode(onboardingStart)));
            setOptInEnabled(onboardingStart.isEnabled());
            setOptInCompanyName(onboardingStart.getMessage());
            int i2 = 26 / 0;
        } else {
            setToken(onboardingStart.getToken());
            setInterviewId(onboardingStart.getId());
            setInterviewCode((String) ResponseOnboardingStart.readField(new Object[]{onboardingStart}, 1168596320, -1168596319,
                    System.identityHashCode(onboardingStart)));
            setOptInEnabled(onboardingStart.isEnabled());
            setOptInCompanyName(onboardingStart.getMessage());
        }
    }

    /**
     * Reads the submit-only switch from the IncodeWelcome singleton; reached through
     * submitOnlyTask, which submitOnlyEnabled and several request methods call through dispatch.
     */
    private static boolean isSubmitOnlyMode() {
        int i = branchSeed + 51;
        branchCounter = i % 128;
        boolean submitOnlyMode;
        if (i % 2 != 0) {
            submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
            int i2 = 93 / 0;
        } else {
            submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
        }
        return submitOnlyMode;
    }

    /**
     * After a resume, calls the public session-creation method again with name; the token is
     * stored by then, so that call asks the remote source directly.
     */
    private SingleSource createOpenTokSessionFor(final String name, final ResponseOnboardingStart onboardingStart) {
        int i = branchSeed + 67;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            Single<ResponseCreateSession> createOpenTokSession = createOpenTokSession(name);
            int i2 = branchSeed + 17;
            branchCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 42 / 0;
                return createOpenTokSession;
            }
            return createOpenTokSession;
        }
        createOpenTokSession(name);
        throw null;
    }

    private boolean cancelled;
    private int apiIndex;
    private static long secretKey;
    private static int phaseCounterA;
    private static int phaseCounterB;

    private static char[] decryptedChars;

    private static int antifraudIndex;

    private static int previewIndex;

    private static char assistChar;

    private static final byte[] EMPTY_BYTES = null;

    /**
     * Decodes a string by XOR-unpacking its characters with the static key and mapping each
     * character through a reflectively loaded helper.
     */
    private static void decryptString(String originalString, int num, Object[] result) {
        try {
            int counter = phaseCounterA + 75;
            int next = counter % 128;
            phaseCounterB = next;
            int parity = counter % 2;
            Object source;
            if ((originalString != null ? 1 : 0) != 0) {
                next += 75;
                phaseCounterA = next % 128;
                if ((next % 2 != 0 ? 1 : 0) == 1) {
                    originalString.toCharArray();
                    throw null;
                }
                source = originalString.toCharArray();
            } else {
                source = originalString;
            }
            char[] chars = (char[]) source;
            CharStreamState state = new CharStreamState();
            // unpack receives secretKey XORed with a fixed mask, the input characters and num. The
            // first four unpacked characters serve only as the repeating XOR key (index % 4) for
            // the rest and are left out of the result string.
            char[] decoded = CharStreamState.unpack(secretKey ^ 0xf966e6ff9bd6a425L, chars, num);
            state.index = 4;
            int loopCounter = phaseCounterA + 77;
            phaseCounterB = loopCounter % 128;
            int loopParity = loopCounter % 2;
            Throwable failure;
            // The index is reread from state.index on each pass and moves forward only through the
            // second reflective call, which receives state. Each output character is what the
            // first helper returns for the XORed value, its offset from position 4 and secretKey.
            while (true) {
                int index = state.index;
                if ((index < decoded.length ? 0 : 1) != 0) {
                    String text = new String(decoded, 4, decoded.length - 4);
                    int endCounter = phaseCounterA + 87;
                    phaseCounterB = endCounter % 128;
                    int endParity = endCounter % 2;
                    result[0] = text;
                    return;
                }
                int stepCounter = phaseCounterB + 87;
                phaseCounterA = stepCounter % 128;
                int stepParity = stepCounter % 2;
                int offsetIndex = state.offset = index - 4;
                long current = decoded[index] ^ decoded[index % 4];
                long position = offsetIndex;
                long key = secretKey;
                Map cache;
                char mapped;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = current;
                    // Reflected Method objects are kept in ReflectionCache.methodCache under fixed
                    // integer keys, so the class load, name building and getMethod happen on the
                    // first call only; later calls go straight to invoke.
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-271064439);
                    if (method == null) {
                        int classId = 2080 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int classSize = TextUtils.getOffsetBefore("", 0) + 19;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classId, classSize,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 57356));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildDecodedName(zero, minusOne, (byte) (minusOne + 1), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        method = decoderClass.getMethod(methodName, parameterTypes);
                        cache.put(-271064439, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[index] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-2107012578);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass(1367
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 66,
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildDecodedName(zero, minusOne, (byte) (minusOne & 5), name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-2107012578, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present and callers see the helper's own exception; rethrow$ lets
            // checked exceptions leave without a throws clause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Builds a short string from the byte table; used for the names of reflectively loaded methods.
     */
    private static void buildDecodedName(short len, short start, short cycles, Object[] result) {
        // When toUse is null, cycleNumber is replaced by dataLen - keyIndex, so cycles does not
        // affect the result. Callers here pass len 0, giving dataLength 1: the loop writes data[0]
        // and returns on its first pass, before toUse would be indexed. new String(data, 0) uses 0
        // as the high byte of each char.
        byte[] toUse = EMPTY_BYTES;
        int cycleNumber = cycles + 66;
        int keyIndex = start + 4;
        int dataLength = 1 - len * 2;
        byte[] data = new byte[dataLength];
        int dataLen = dataLength - 1;
        int i = 0;
        if (toUse == null) {
            cycleNumber = dataLen - keyIndex;
        }
        while (true) {
            data[i] = (byte) cycleNumber;
            if (i == dataLen) {
                result[0] = new String(data, 0);
                return;
            }
            keyIndex++;
            i++;
            cycleNumber -= toUse[keyIndex];
        }
    }

    /**
     * Decodes a string by substituting its character pairs through a lookup table, then XOR-ing
     * every character with a fixed mask.
     */
    private static void decryptChars(int charsLen, byte char1, String reversedString, Object[] result) {
        try {
            char[] reversedChars = (char[]) ((reversedString != null ? '/' : '^') != '^'
                    ? reversedString.toCharArray() : reversedString);
            CharPairState state = new CharPairState();
            // The substitution table is a mapped copy of decryptedChars: each entry goes through a
            // reflected int-to-char helper into a new array, and the static array itself is left
            // as it was.
            char[] table = decryptedChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int counter = phaseCounterA + 87;
                    phaseCounterB = counter % 128;
                    int parity = counter % 2;
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    // A helper failure for any entry leaves the loop through break decode, and the
                    // cause of that failure is thrown at the end instead of a result.
                    for (int i = 0; i < tableLength; i++) {
                        char original = table[i];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1514025697);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class decoderClass = (Class) ReflectionCache.loadClass(2321
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (quarterSeconds > 0.0 ? 1
                                        : quarterSeconds == 0.0 ? 0 : -1) + 19,
                                        (char) (42593 - KeyEvent.normalizeMetaState(0)));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                buildDecodedName(zero, minusOne, (byte) (minusOne & 0x24), name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                cache.put(-1514025697, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mappedTable[i] = mapped;
                    }
                    table = mappedTable;
                }
                // gridWidth, produced by the same helper from assistChar, is the row length of the
                // table, so a (row, column) pair maps to index row * gridWidth + column.
                char seed = assistChar;
                char gridWidth;
                try {
                    Object[] args = {(int) seed};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1514025697);
                    if (method == null) {
                        int classId = ExpandableListView.getPackedPositionChild(0L) + 2322;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classId,
                                20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42593));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildDecodedName(zero, minusOne, (byte) (minusOne & 0x24), name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        cache.put(-1514025697, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] customChars = new char[charsLen];
                int pairLength;
                // An odd length leaves one character outside the pairs; it is only shifted down by
                // char1. Example: charsLen 7 gives pairLength 6, pairs at positions 0, 2 and 4,
                // and index 6 handled here.
                if (charsLen % 2 != 0) {
                    pairLength = charsLen - 1;
                    customChars[pairLength] = (char) (reversedChars[pairLength] - char1);
                } else {
                    pairLength = charsLen;
                }
                // Pairs are processed only when at least two characters remain; position moves by
                // 2 after each pair.
                if (pairLength > 1) {
                    int roundCounter = phaseCounterA + 101;
                    phaseCounterB = roundCounter % 128;
                    if ((roundCounter % 2 == 0 ? 0 : 1) != 1) {
                        state.position = 1;
                    } else {
                        state.position = 0;
                    }
                    while (true) {
                        int position = state.position;
                        if ((position < pairLength ? 8 : 29) == 29) {
                            break;
                        }
                        char first = reversedChars[position];
                        state.firstChar = first;
                        char second = reversedChars[position + 1];
                        state.secondChar = second;
                        // A pair of equal characters skips the table and has char1 subtracted from
                        // each character.
                        if (first == second) {
                            int branchCounter = phaseCounterB + 83;
                            phaseCounterA = branchCounter % 128;
                            if (branchCounter % 2 != 0) {
                                customChars[position] = (char) (first / char1);
                                customChars[position >> 1] = (char) (second % char1);
                            } else {
                                customChars[position] = (char) (first - char1);
                                position++;
                                customChars[position] = (char) (second - char1);
                            }
                        } else {
                            Map cache;
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1089970572);
                                if (method == null) {
                                    int classId = 1027 - (android.os.Process.myTid() >> 22);
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class decoderClass = (Class) ReflectionCache.loadClass(classId,
                                            28
                                            - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                            (char) (android.os.Process.myTid() >> 22));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    buildDecodedName(zero, minusOne, (byte) (minusOne & 0x27), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = decoderClass.getMethod(methodName, parameterTypes);
                                    cache.put(-1089970572, method);
                                }
                                // This helper fills firstRow, firstColumn, secondRow and
                                // secondColumn in state and returns the first character's column,
                                // which is compared next with secondColumn.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // Same column: a second helper returns the first table index, and the
                            // second index is computed from secondRow and secondColumn.
                            if (column == secondColumn) {
                                int columnCounter = phaseCounterA + 55;
                                phaseCounterB = columnCounter % 128;
                                int columnParity = columnCounter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(40541591);
                                    if (method == null) {
                                        int classId = TextUtils.lastIndexOf("", '0', 0) + 314;
                                        int classSize = View.resolveSizeAndState(0, 0, 0) + 37;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class decoderClass = (Class) ReflectionCache.loadClass(classId, classSize,
                                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] name = new Object[1];
                                        buildDecodedName(zero, minusOne, (byte) (minusOne & 0x26), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = decoderClass.getMethod(methodName, parameterTypes);
                                        cache.put(40541591, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                int index = state.position;
                                // Both output characters are written at position and position + 1,
                                // replacing the pair in place.
                                customChars[index] = table[firstIndex];
                                customChars[index + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns move one place to the left with
                                // wraparound. With gridWidth 5, column 0 becomes (0 + 5 - 1) % 5 =
                                // 4 and column 3 becomes 2.
                                if (firstRow == secondRow) {
                                    int shiftCounter = phaseCounterA + 17;
                                    phaseCounterB = shiftCounter % 128;
                                    int shiftParity = shiftCounter % 2;
                                    int shiftedFirst = state.firstColumn = (state.firstColumn + gridWidth - 1)
                                            % gridWidth;
                                    int shiftedSecond = state.secondColumn = (secondColumn + gridWidth - 1)
                                            % gridWidth;
                                    int index = state.position;
                                    customChars[index] = table[firstRow * gridWidth + shiftedFirst];
                                    customChars[index + 1] = table[secondRow * gridWidth + shiftedSecond];
                                } else {
                                    // Different row and column: each character keeps its row and
                                    // takes the other's column, so the first reads (firstRow,
                                    // secondColumn) and the second (secondRow, firstColumn).
                                    int secondIndex = secondRow * gridWidth + state.firstColumn;
                                    int index = state.position;
                                    customChars[index] = table[firstRow * gridWidth
                                            + secondColumn];
                                    customChars[index + 1] = table[secondIndex];
                                }
                            }
                        }
                        state.position += 2;
                    }
                }
                // The last pass XORs every output character, the odd trailing one included, with
                // 0x359a before the string is built.
                for (int i = 0; (i < charsLen ? 1 : 0) == 1; i++) {
                    customChars[i] ^= 0x359a;
                }
                result[0] = new String(customChars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Routes to withTokenTask (keys sum to 9). If a session must be resumed, api runs in flatMap
     * after the token is stored; otherwise api runs at once with getToken(), and an exception
     * while building its stream becomes Observable.error.
     */
    @NonNull
    private <T> Observable<T> withToken(Function<String, Observable<T>> api) {
        return (Observable) dispatch(new Object[]{this, api}, 956579408, -956579399, System.identityHashCode(this));
    }

    /**
     * After a resume, calls isManualCorrectionFinished again, which now asks the remote source
     * directly; ignore is not read.
     */
    private ObservableSource isManualCorrectionFinishedAfterStart(ResponseOnboardingStart ignore) {
        int counter = antifraudIndex + 33;
        previewIndex = counter % 128;
        int parity = counter % 2;
        Observable<ResponseFinished> manualCorrectionFinished = isManualCorrectionFinished();
        int check = antifraudIndex + 123;
        previewIndex = check % 128;
        if ((check % 2 == 0 ? 0 : 1) != 1) {
            int crash = 42 / 0;
            return manualCorrectionFinished;
        }
        return manualCorrectionFinished;
    }

    /**
     * Runs after a resume and calls compareOtp with the same otp and channel; the stored token
     * sends that call down its direct path.
     */
    private ObservableSource compareOtpAfterStart(String otp, OtpCommunicationChannel otpCommunicationChannel, ResponseOnboardingStart startOnboardingResponse) {
        int counter = antifraudIndex + 11;
        previewIndex = counter % 128;
        int parity = counter % 2;
        Observable<ResponseSuccess> comparison = compareOtp(otp, otpCommunicationChannel);
        int check = antifraudIndex + 85;
        previewIndex = check % 128;
        int checkParity = check % 2;
        return comparison;
    }

    /**
     * Calls approve again after a resume; with the token now stored, that call takes the direct
     * branch, including its OCR fetch and attachOcrData step.
     */
    private ObservableSource approveAfterStart(String processId, ResponseOnboardingStart startOnboardingResponse) {
        int i = antifraudIndex + 63;
        previewIndex = i % 128;
        if ((i % 2 == 0 ? 37 : 19) != 37) {
            Observable<ResponseApproveCustomer> approve = approve(processId);
            int check = antifraudIndex + 55;
            previewIndex = check % 128;
            if ((check % 2 == 0 ? 0 : 1) != 0) {
                return approve;
            }
            throw null;
        }
        approve(processId);
        throw null;
    }

    /**
     * Passes its three values unchanged to addUserConsent, which with the token stored posts the
     * consent directly.
     */
    private ObservableSource addUserConsentAfterStart(String academySearchConfigId, String countryCode, boolean singlePopUp, ResponseOnboardingStart startOnboardingResponse) {
        int i = antifraudIndex + 31;
        previewIndex = i % 128;
        if ((i % 2 == 0 ? 50 : 40) == 40) {
            return addUserConsent(academySearchConfigId, countryCode, singlePopUp);
        }
        addUserConsent(academySearchConfigId, countryCode, singlePopUp);
        throw null;
    }

    /**
     * Second stage of withTokenTask's session path. Declared to throw because Function.apply can;
     * inside flatMap such a throw is delivered as an error event rather than escaping.
     */
    private ObservableSource applyWithToken(Function api, ResponseOnboardingStart startOnboardingResponse) throws Exception {
        int counter = previewIndex + 113;
        antifraudIndex = counter % 128;
        int parity = counter % 2;
        // api receives the value of getToken().
        ObservableSource source = (ObservableSource) api.apply(getToken());
        int check = antifraudIndex + 1;
        previewIndex = check % 128;
        int checkParity = check % 2;
        return source;
    }

    /**
     * After a resume, calls getResults with the same flag; the nested call sees a token and, when
     * the flag is set, starts the polling chain.
     */
    private ObservableSource getResultsAfterStart(boolean isPdfRequired, ResponseOnboardingStart startOnboardingResponse) {
        int counter = previewIndex + 87;
        antifraudIndex = counter % 128;
        int parity = counter % 2;
        Observable<ResponseResults> results = getResults(isPdfRequired);
        int check = previewIndex + 5;
        antifraudIndex = check % 128;
        int checkParity = check % 2;
        return results;
    }
    private static int sequence;
    private static int previousSequence;
    private boolean listCleared;
    private boolean sessionActive;
    private boolean obbDirReady;
    private boolean enabled;
    private int dispatchIndex;

    // Returns an empty successful result without a request while isSessionActive() is set.
    private ObservableSource fetchIdProcessResult(boolean flag, ResponseSuccess success) {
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
            return Observable.just(new Pair(new IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createEmpty()), null));
        }
        // Otherwise fetchIdSummary(flag) runs the OCR fetch, the field copy and the summary
        // decision; success, the processId response, is not inspected.
        Observable<Pair<IdProcessResult, ResponseIdSummary>> summary = fetchIdSummary(flag);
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

    /**
     * dispatch default, reached by any key sum without a case. Expects the repository, phone, two
     * Booleans and a start response in that order, and calls addPhone, which with the token stored
     * posts directly.
     */
    private static Object invokeAddPhone(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String phone = (String) args[1];
        boolean flag = (Boolean) args[2];
        boolean otherFlag = (Boolean) args[3];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[4];
        int i = previousSequence + 101;
        sequence = i % 128;
        int parity = i % 2;
        Observable<ResponseSuccess> result = repository.addPhone(phone, flag, otherFlag);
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
        setToken(null);
        setInterviewId(null);
        setInterviewCode(null);
        resetCaptureState();
        // Keys sum to 11, so clearIdInfo nulls every OCR-derived field before the image files are
        // removed.
        dispatch(new Object[]{this}, 2072177760, -2072177749, System.identityHashCode(this));
        VideoRecordingStatus.cancel();
        // Deletes the direct children of the images directory and ignores each delete() result, so
        // a file that cannot be removed stays without an error being raised.
        File[] files = getImagesDirectory().listFiles();
        int length = files.length;
        int i = sequence + 13;
        previousSequence = i % 128;
        int parity = i % 2;
        for (int index = 0; (index < length ? 51 : 0) != 0; index++) {
            int j = previousSequence + 7;
            sequence = j % 128;
            int stepParity = j % 2;
            files[index].delete();
        }
        // The remaining resets clear the validation phase, the syncing and offline flags and the
        // stored customer UUID, so startOnboarding's new values start from cleared state.
        resetValidationPhase();
        resetFlags();
        clearUUID();
    }

    /**
     * Called from doOnSubscribe, so the callback runs as the stop request is subscribed, on the
     * subscribing thread.
     */
    private static void invokeCallback(Function0 function, Disposable subscription) {
        int i = previousSequence + 1;
        sequence = i % 128;
        int parity = i % 2;
        // The Disposable value is never used. It is only there to match the shape of the callback.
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

    /**
     * Public static entry to the private sendGeolocationOnStart, passing the repository's call the
     * eleven values and the start response unchanged.
     */
    public static ObservableSource callSendGeolocationOnStart(IncodeWelcomeRepository repository, double latitude, double longitude,
            String addressField1, String addressField2, String addressField3, String addressField4,
            String addressField5, String addressField6, String addressField7, String addressField8,
            String addressField9, ResponseOnboardingStart start) {
        return repository.sendGeolocationOnStart(latitude, longitude, addressField1, addressField2, addressField3,
                addressField4, addressField5, addressField6, addressField7, addressField8, addressField9, start);
    }

    /**
     * Map step of getImages(types): for each requested type whose base64 image and
     * ImageType.getImagePath are both non-null, decodes the image with BitmapUtils.decodeByteArray
     * at 600 by 600 and saves it under that name in the images directory. Other types are skipped,
     * the response passes through unchanged, and an IOException fails the stream.
     */
    private ResponseGetImages saveImages(ImageType[] types, ResponseGetImages images) throws IOException {
        int i = sequence + 25;
        previousSequence = i % 128;
        int parity = i % 2;
        for (int index = 0; (index < types.length ? 0 : 1) != 1; index++) {
            String image = images.getImage(types[index]);
            String imagePath = ImageType.getImagePath(types[index]);
            if ((image != null ? 33 : 31) == 33) {
                int j = sequence + 109;
                previousSequence = j % 128;
                int stepParity = j % 2;
                if (imagePath != null) {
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

    /**
     * After a resume through singleOrError, calls the public recording-start method again, which
     * now finds the token and asks the remote source directly.
     */
    private SingleSource startOpenTokStreamRecordingOnStart(String sessionId, String streamId, ResponseOnboardingStart start) {
        int i = sequence + 29;
        previousSequence = i % 128;
        if ((i % 2 == 0 ? 3 : 8) == 8) {
            Single<ResponseSuccess> single = startOpenTokStreamRecording(sessionId, streamId);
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

    /**
     * Session-path stage of the stop-recording method: sends the stop request with the token just
     * stored and hooks the callback to its subscription, calling remoteDataSource directly instead
     * of re-entering the public method.
     */
    private SingleSource sendDataOnStart(String value, Function0 function, ResponseOnboardingStart start) {
        int i = previousSequence + 7;
        sequence = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            Single<ResponseSuccess> single = remoteDataSource.stopRecording(getToken(), value)
                    .doOnSubscribe(subscription -> invokeCallback(function, subscription));
            int j = sequence + 87;
            previousSequence = j % 128;
            int parity = j % 2;
            return single;
        }
        remoteDataSource.stopRecording(getToken(), value).doOnSubscribe(subscription -> invokeCallback(function, subscription));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Token-taking half of processEKYCChecks, called through withToken with the form captured in
     * the lambda.
     */
    private Observable sendEkycForm(EKYCForm form, String token) {
        int i = sequence + 53;
        previousSequence = i % 128;
        int parity = i % 2;
        Observable<ResponseEKYC> result = remoteDataSource.processEkyc(token, form);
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

    /**
     * Second stage of addFaceVideoSelfie: posts to the remote addFace with the token first, the
     * derived value second, then the liveness map and the sunglasses flag. Unlike
     * sendCaptureFields, errors are not passed through handleError.
     */
    private Observable sendFields(Map fields, boolean flag, String token, String value) {
        int i = previousSequence + 89;
        sequence = i % 128;
        if ((i % 2 != 0 ? 15 : 24) == 24) {
            return remoteDataSource.addFace(token, value, fields, flag);
        }
        remoteDataSource.addFace(token, value, fields, flag);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * After a resume, forwards all eleven values to sendGeolocation, which now has a token and
     * geolocates directly; start is not read.
     */
    private ObservableSource sendGeolocationOnStart(double latitude, double longitude, String addressField1, String addressField2,
            String addressField3, String addressField4, String addressField5, String addressField6,
            String addressField7, String addressField8, String addressField9, ResponseOnboardingStart start) {
        int i = previousSequence + 99;
        sequence = i % 128;
        int parity = i % 2;
        Observable<ResponseGeolocation> result = sendGeolocation(latitude, longitude, addressField1, addressField2,
                addressField3, addressField4, addressField5, addressField6, addressField7, addressField8,
                addressField9);
        int j = previousSequence + 15;
        sequence = j % 128;
        int endParity = j % 2;
        return result;
    }

    /**
     * flatMap step of approve: ignores customer and fetches OCR data with the stored token through
     * fetchOCRData, which in submit-only mode fails with IllegalStateException and so fails
     * approve too.
     */
    private ObservableSource fetchOcrDataForCustomer(ResponseApproveCustomer customer) {
        int i = sequence + 21;
        previousSequence = i % 128;
        int odd = i % 2 == 0 ? 1 : 0;
        String token = getToken();
        if (odd == 0) {
            Observable<ResponseOCRData> result = fetchOCRData(token);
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

    /**
     * After a resume, calls processAntifraud again, which now takes the direct remote path.
     */
    private ObservableSource processAntifraudOnStart(ResponseOnboardingStart start) {
        int i = previousSequence + 45;
        sequence = i % 128;
        int parity = i % 2;
        Observable<ResponseAntifraud> result = processAntifraud();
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

    /**
     * Keys sum to 7, so case 7 calls sendBackIdScan(request) now that the resumed session has a
     * token.
     */
    private ObservableSource uploadIdScan(UploadIdScanRequest request, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, request, start}, 564415936, -564415929,
                System.identityHashCode(this));
    }

    /**
     * Keys sum to 5, so fetchSummaryTask calls fetchIdSummary(result) again, which this time maps
     * the remote summary directly.
     */
    private ObservableSource processIdResultOnStart(IdProcessResult result, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, result, start}, -169027096, 169027101,
                System.identityHashCode(this));
    }

    /**
     * Forwards file and listener to sendSignature; start is not read.
     */
    private ObservableSource sendSignatureOnStart(File file, UploadProgressRequestBody.UploadProgressListener listener,
            ResponseOnboardingStart start) {
        int i = previousSequence + 79;
        sequence = i % 128;
        int even = i % 2 != 0 ? 0 : 1;
        Observable<ResponseSuccess> result = sendSignature(file, listener);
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

    /**
     * After a resume, calls videoSelfieCompareBackId again, which now takes its direct path.
     */
    private ObservableSource videoSelfieCompareBackIdOnStart(String value, ResponseOnboardingStart start) {
        int i = previousSequence + 85;
        sequence = i % 128;
        int odd = i % 2 != 0 ? 1 : 0;
        Observable<ResponseCompareId> result = videoSelfieCompareBackId(value);
        if (odd != 0) {
            try {
                int trap = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * After a resume, calls addEmail with the same email and flag, which now posts directly.
     */
    private ObservableSource addEmailOnStart(String email, boolean flag, ResponseOnboardingStart start) {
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

    /**
     * Last stage of the getResults poll: issues the same RemoteDataSource.dispatch request, with
     * the same keys, that getResults makes when it does not poll, using the current token; flag
     * and finished are not read.
     */
    private ObservableSource fetchAfterFinished(boolean flag, ResponseFinished finished) {
        int i = sequence + 5;
        previousSequence = i % 128;
        int parity = i % 2;
        RemoteDataSource source = remoteDataSource;
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, 2113136574, -2113136557,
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

    /**
     * Keys sum to 4, so case 4 calls addConsent(flag, value) with the token now stored.
     */
    private ObservableSource requestOnStart(boolean flag, String value, ResponseOnboardingStart start) {
        return (ObservableSource) dispatch(new Object[]{this, Boolean.valueOf(flag), value, start}, 1357726252, -1357726248,
                System.identityHashCode(this));
    }

    /**
     * After a resume, calls getImages(types), the variant that also saves the images to disk.
     */
    private ObservableSource getImagesOnStart(ImageType[] types, ResponseOnboardingStart start) {
        int i = sequence + 49;
        previousSequence = i % 128;
        int parity = i % 2;
        Observable<ResponseGetImages> images = getImages(types);
        int j = sequence + 37;
        previousSequence = j % 128;
        int endParity = j % 2;
        return images;
    }

    // Fetches the OCR data and publishes it, or publishes empty OCR data while isSessionActive() is set.
    private static Object fetchAndPublishOcrData(Object[] args) {
        int i = 0;
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        if ((repository.isSessionActive() ? 0 : 1) != 0) {
            // The subscription is neither returned nor kept, so this fetch runs on its own and the
            // method returns null at once; success goes to publishOcrData (case 15) and failure to
            // publishOcrError.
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
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        int k = sequence + 69;
        previousSequence = k % 128;
        int parity = k % 2;
        return null;
    }

    /**
     * Runs clearIdInfo through dispatch (keys sum to 11), nulling the OCR-derived fields without
     * touching token, interview id or images.
     */
    private void clearCachedData() {
        dispatch(new Object[]{this}, 2072177760, -2072177749, System.identityHashCode(this));
    }

    /**
     * Runs case 15 (keys sum to 15): stores the names and publishes the OCR data on the bus.
     */
    private void publishOcrData(ResponseOCRData data) {
        dispatch(new Object[]{this, data}, -1251585291, 1251585306, System.identityHashCode(this));
    }

    /**
     * On failure, OCR bus subscribers still receive an event, an empty OCRData, and the error is
     * logged.
     */
    private static void publishOcrError(Throwable error) {
        int i = sequence + 43;
        previousSequence = i % 128;
        if ((i % 2 == 0 ? 86 : 10) == 10) {
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            Timber.e(error);
            return;
        }
        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
        Timber.e(error);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Mapper for fetchIdSummary(IdProcessResult): pairs the earlier process result with the
     * fetched summary.
     */
    private static Pair toPair(IdProcessResult result, ResponseIdSummary summary) {
        Pair pair = new Pair<>(result, summary);
        int i = sequence + 35;
        previousSequence = i % 128;
        int parity = i % 2;
        return pair;
    }

    /**
     * Token-taking half of processEKYBChecks; the request is built through
     * RemoteDataSource.dispatch with the token and form.
     */
    private Observable sendEkybForm(EKYBForm form, String token) {
        int i = previousSequence + 41;
        sequence = i % 128;
        int parity = i % 2;
        RemoteDataSource source = remoteDataSource;
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, token, form}, 895079885, -895079873,
                System.identityHashCode(source));
        int j = previousSequence + 99;
        sequence = j % 128;
        int endParity = j % 2;
        return result;
    }

    private Observable sendCaptureFields(Map fields, CaptureType type, String token, String value) {
        int i = previousSequence + 11;
        sequence = i % 128;
        if ((i % 2 != 0 ? 59 : 93) == 93) {
            // A failure is handed to handleError. The returned stream carries whatever
            // that method yields, so callers do not see the raw error.
            return remoteDataSource.sendCaptureFields(token, value, fields, type).onErrorResumeNext(error -> {
                return handleError((Throwable) error);
            });
        }
        remoteDataSource.sendCaptureFields(token, value, fields, type).onErrorResumeNext(error -> {
            return handleError((Throwable) error);
        });
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchIdSummary(boolean flag) {
        int i = sequence + 85;
        previousSequence = i % 128;
        Observable result;
        if ((i % 2 == 0 ? 25 : 31) != 25) {
            IncodeWelcomeRepository repository = this;
            // Chain: remote OCR fetch with flag, then fillFromOcrData, which stores fields and
            // uses flag as skipBirthdate, then fetchSummary, which decides whether to request the
            // ID summary. The token is read once, when the chain is built.
            result = remoteDataSource.fetchOcrData(getToken(), flag).flatMap(data -> repository.fillFromOcrData(flag, data))
                    .flatMap(idResult -> repository.fetchSummary((IdProcessResult) idResult));
        } else {
            IncodeWelcomeRepository repository = this;
            result = remoteDataSource.fetchOcrData(getToken(), flag).flatMap(data -> repository.fillFromOcrData(flag, data))
                    .flatMap(idResult -> repository.fetchSummary((IdProcessResult) idResult));
            try {
                int trap = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * After a resume, calls finishOnboarding again, which now finishes directly with the stored
     * token.
     */
    private ObservableSource finishOnboardingOnStart(ResponseOnboardingStart start) {
        int i = sequence + 69;
        previousSequence = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            Observable<ResponseFinishOnboarding> result = finishOnboarding();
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

    /**
     * flatMap step of processAddressStatement: starts fetchAndPublishOcrData (keys sum to 3) and
     * emits success at once. The OCR result arrives later on the OCR bus, not in this stream, so a
     * subscriber can see success before OCR data is stored.
     */
    private ObservableSource onSuccessResponse(ResponseSuccess success) {
        int i = sequence + 43;
        previousSequence = i % 128;
        if ((i % 2 == 0 ? 69 : 21) == 21) {
            dispatch(new Object[]{this}, 1801611833, -1801611830, System.identityHashCode(this));
            Observable result = Observable.just(success);
            int j = previousSequence + 113;
            sequence = j % 128;
            int parity = j % 2;
            return result;
        }
        dispatch(new Object[]{this}, 1801611833, -1801611830, System.identityHashCode(this));
        Observable.just(success);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * After a resume, calls videoSelfieCompareFrontIdOcr again, which now takes its direct path.
     */
    private ObservableSource videoSelfieCompareFrontIdOcrOnStart(String value, ResponseOnboardingStart start) {
        int i = sequence + 55;
        previousSequence = i % 128;
        int parity = i % 2;
        Observable<ResponseSuccess> result = videoSelfieCompareFrontIdOcr(value);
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

    /**
     * After a resume, passes the three values unchanged to fetchConsent.
     */
    private ObservableSource fetchConsentOnStart(String firstValue, String secondValue, String thirdValue,
            ResponseOnboardingStart start) {
        int i = sequence + 65;
        previousSequence = i % 128;
        int odd = i % 2 == 0 ? 0 : 1;
        Observable<ResponseConsent> result = fetchConsent(firstValue, secondValue, thirdValue);
        if (odd == 0) {
            try {
                int trap = 44 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Counters that drive the opaque branch checks in the methods below.
    private static int flowCounter;
    private static int flowSeed;
    private static char[] cipherChars;

    private boolean startSelfiePhase;
    private boolean ocrEditable;
    private boolean endSelfiePhase;
    private int editOcrViewsCount;
    private boolean presetFlag;

    /**
     * With a session to resume, the email and notification flag go through addEmailOnStart and
     * back into this method once the token is stored; otherwise they are posted right away with
     * the stored token.
     */
    public Observable<ResponseSuccess> addEmail(final String email, final boolean canNotificate) {
        if (isSessionActive()) {
            int next = flowSeed + 11;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                return resumeOnboarding().flatMap(start -> addEmailOnStart(email, canNotificate, start));
            }
            resumeOnboarding().flatMap(start -> addEmailOnStart(email, canNotificate, start));
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.addEmail(getToken(), email, canNotificate);
        int next = flowSeed + 19;
        flowCounter = next % 128;
        int parity = next % 2;
        return observable;
    }

    /**
     * Local only: hands faceInfo to localDataSource.saveFaceInfo, and no request is made.
     */
    public void addFace(final FaceInfo faceInfo) {
        int next = flowCounter + 15;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            localDataSource.saveFaceInfo(faceInfo);
            return;
        }
        localDataSource.saveFaceInfo(faceInfo);
        throw null;
    }

    /**
     * Failed uploads are mapped by handleError inside sendCaptureFields, so a 400 with code 4019
     * arrives as ScanFacesNotFoundServerError.
     */
    public Observable<ResponseAddFace> addFace(final String face, final Map<String, Float> egg, @NonNull final CaptureType captureType) {
        int next = flowCounter + 95;
        flowSeed = next % 128;
        int parity = next % 2;
        // Only egg and captureType are captured here. withFaceResult supplies the other two
        // arguments to sendCaptureFields.
        Observable<ResponseAddFace> observable = withFaceResult(face, (pattern, key) -> sendCaptureFields(egg, captureType, pattern, key));
        int after = flowSeed + 111;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    /**
     * Unlike addFace(face, egg, captureType), failures from this upload are not passed through
     * handleError.
     */
    public Observable<ResponseAddFace> addFaceVideoSelfie(final String file, final Map<String, Float> livenessData, final boolean sunglasses) {
        int next = flowCounter + 3;
        flowSeed = next % 128;
        Observable<ResponseAddFace> observable;
        if (next % 2 == 0) {
            // Liveness data and the sunglasses flag are captured. withFaceResult supplies the
            // remaining arguments to sendFields.
            observable = withFaceResult(file, (pattern, key) -> sendFields(livenessData, sunglasses, pattern, key));
            int trap = 63 / 0;
        } else {
            observable = withFaceResult(file, (pattern, key) -> sendFields(livenessData, sunglasses, pattern, key));
        }
        return observable;
    }

    /**
     * Posts the watchlist model with getToken() as it stands; there is no resume step here.
     */
    public Single<ResponseBody> addGlobalWatchlistData(GlobalWatchlistModel globalWatchlistModel) {
        int next = flowCounter + 49;
        flowSeed = next % 128;
        int parity = next % 2;
        Single<ResponseBody> single = remoteDataSource.addGlobalWatchlist(getToken(), globalWatchlistModel);
        int after = flowSeed + 43;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            return single;
        }
        throw null;
    }

    /**
     * The session path resumes and re-enters through addNom151; otherwise the archive request is
     * posted with the stored token.
     */
    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        int next = flowSeed + 71;
        flowCounter = next % 128;
        boolean session;
        if (next % 2 != 0) {
            session = isSessionActive();
            int trap = 9 / 0;
        } else {
            session = isSessionActive();
        }
        if (session) {
            int step = flowCounter + 69;
            flowSeed = step % 128;
            int stepParity = step % 2;
            // Returned as soon as the resume chain is built; the archive request itself happens
            // when addNom151 runs inside flatMap.
            return resumeOnboarding().flatMap(start -> addNom151(start));
        }
        Observable<ResponseAddNOM151Archive> responseAddNOM151ArchiveObservable = remoteDataSource.addNom151Archive(getToken());
        int after = flowSeed + 69;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return responseAddNOM151ArchiveObservable;
    }

    /**
     * Same resume-then-retry pattern as addEmail, through addNameFor.
     */
    public Observable<ResponseSuccess> addName(final String name) {
        if (!isSessionActive()) {
            Observable<ResponseSuccess> observable = remoteDataSource.addName(getToken(), name);
            int next = flowSeed + 39;
            flowCounter = next % 128;
            int parity = next % 2;
            return observable;
        }
        int next = flowSeed + 75;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return resumeOnboarding().flatMap(start -> addNameFor(name, start));
        }
        resumeOnboarding().flatMap(start -> addNameFor(name, start));
        throw null;
    }

    /**
     * No resume check: the NFC result and account flag are sent with the current token whatever
     * isSessionActive() says.
     */
    public Observable<ResponseSuccess> addNfcData(final boolean isUserAccountEnabled, final NfcScanResult nfcScanResult) {
        int next = flowSeed + 93;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            Observable<ResponseSuccess> observable = remoteDataSource.submitNfcScan(getToken(), isUserAccountEnabled, nfcScanResult);
            int after = flowCounter + 83;
            flowSeed = after % 128;
            int afterParity = after % 2;
            return observable;
        }
        remoteDataSource.submitNfcScan(getToken(), isUserAccountEnabled, nfcScanResult);
        throw null;
    }

    /**
     * withToken wraps addIdInfo, so the edited fields are posted with a token obtained by resuming
     * first when needed.
     */
    public Observable<ResponseSuccess> addOcrData(final IdInfoModel idInfoModel) {
        int next = flowSeed + 13;
        flowCounter = next % 128;
        // Indirect call through the numbered dispatcher.
        if (next % 2 == 0) {
            return (Observable<ResponseSuccess>) dispatch(new Object[]{this,
                    (Function<String, Observable>) token -> addIdInfo(idInfoModel, token)}, 956579408, -956579399,
                    System.identityHashCode(this));
        }
        Observable<ResponseSuccess> observable = (Observable<ResponseSuccess>) dispatch(new Object[]{this,
                (Function<String, Observable>) token -> addIdInfo(idInfoModel, token)}, 956579408, -956579399,
                System.identityHashCode(this));
        throw null;
    }

    public Observable<ResponseSuccess> addPhone(final String phone, final boolean canCall, final boolean canSms) {
        int next = flowSeed + 115;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            if (!isSessionActive()) {
                RemoteDataSource source = remoteDataSource;
                // canCall and canSms are boxed because dispatch takes one Object array,
                // with the data source itself as the first element. Its identity hash is passed
                // alongside.
                Observable<ResponseSuccess> observable = (Observable<ResponseSuccess>) RemoteDataSource.dispatch(new Object[]{source, getToken(), phone,
                        Boolean.valueOf(canCall), Boolean.valueOf(canSms)}, -1201363502, 1201363513, System.identityHashCode(source));
                int after = flowSeed + 5;
                flowCounter = after % 128;
                int afterParity = after % 2;
                return observable;
            }
            // The session path re-enters addPhone through sendFaceFlags and the dispatch default
            // once the token is stored.
            return resumeOnboarding().flatMap(start -> sendFaceFlags(phone, canCall, canSms, start));
        }
        isSessionActive();
        throw null;
    }

    public Observable<ResponseSuccess> addQrCodeText(final String qrText) {
        int next = flowCounter + 111;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            // With a session, the QR text goes through sendQrCodeText after onboarding resumes.
            // Without one, it is sent with addQrCode.
            if (isSessionActive()) {
                int step = flowCounter + 57;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    Observable<ResponseSuccess> observable = resumeOnboarding().flatMap(start -> sendQrCodeText(qrText, start));
                    int trap = 49 / 0;
                    return observable;
                }
                return resumeOnboarding().flatMap(start -> sendQrCodeText(qrText, start));
            }
            // Direct path: no resume needed because a token is stored or no interview id exists.
            return remoteDataSource.addQrCode(getToken(), qrText);
        }
        isSessionActive();
        throw null;
    }

    /**
     * No resume check: the voice file is uploaded with the current token.
     */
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

    /**
     * Same resume-then-retry pattern through addUserConsentAfterStart; without a session the
     * consent is posted directly.
     */
    public Observable<ResponseSuccess> addUserConsent(final String customerUUID, final String info, final boolean accepted) {
        int next = flowSeed + 71;
        flowCounter = next % 128;
        int parity = next % 2;
        if (isSessionActive()) {
            int step = flowCounter + 107;
            flowSeed = step % 128;
            boolean even = step % 2 == 0;
            Observable<ResponseOnboardingStart> onboarding = resumeOnboarding();
            if (even) {
                Observable<ResponseSuccess> observable = onboarding.flatMap(start -> addUserConsentAfterStart(customerUUID, info, accepted, start));
                int trap = 15 / 0;
                return observable;
            }
            return onboarding.flatMap(start -> addUserConsentAfterStart(customerUUID, info, accepted, start));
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
            session = isSessionActive();
            int trap = 70 / 0;
        } else {
            session = isSessionActive();
        }
        if (!session) {
            // Direct path: the approval is sent through RemoteDataSource.dispatch with the token
            // and notes, then the OCR fetch and attachOcrData follow for each approval emitted.
            RemoteDataSource source = remoteDataSource;
            // With no onboarding session, each approval response triggers an OCR fetch. The result
            // selector merges both into one ResponseApproveCustomer. The session path does not do
            // this OCR merge.
            return ((Observable<ResponseApproveCustomer>) RemoteDataSource.dispatch(new Object[]{source, getToken(), notes}, -2006837141,
                    2006837148, System.identityHashCode(source))).
                    flatMap((Function<ResponseApproveCustomer, ObservableSource<ResponseOCRData>>) responseApproveCustomer -> fetchOcrDataForCustomer(responseApproveCustomer),
                            (BiFunction<ResponseApproveCustomer, ResponseOCRData, ResponseApproveCustomer>) (responseApproveCustomer, responseOCRData) -> attachOcrData(responseApproveCustomer, responseOCRData));
        }
        int step = flowSeed + 11;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            // The session path calls approve again through approveAfterStart; that second call
            // takes the direct branch above.
            return resumeOnboarding().flatMap(start -> approveAfterStart(notes, start));
        }
        resumeOnboarding().flatMap(start -> approveAfterStart(notes, start));
        throw null;
    }

    public Observable<ResponseAttachFlow> attachFlow(final List<String> flowIds) {
        int next = flowCounter + 37;
        flowSeed = next % 128;
        int parity = next % 2;
        RemoteDataSource source = remoteDataSource;
        // The flow IDs go to dispatch in one Object array, after the data source and the
        // token.
        Observable<ResponseAttachFlow> observable = (Observable<ResponseAttachFlow>) RemoteDataSource.dispatch(new Object[]{source, getToken(), flowIds},
                -219147860, 219147863, System.identityHashCode(source));
        int after = flowSeed + 51;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    /**
     * Sends email, password and tag to addBankAccount with the current token; there is no resume
     * step.
     */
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

    /**
     * Stores a null type for both ID categories through persistIdType.
     */
    public void clearIdType() {
        int next = flowSeed + 121;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            persistIdType(null, IdCategory.FIRST);
            persistIdType(null, IdCategory.SECOND);
            return;
        }
        persistIdType(null, IdCategory.FIRST);
        persistIdType(null, IdCategory.SECOND);
        throw null;
    }

    /**
     * The local store is wiped first, then the customer token is cleared through its own setter.
     */
    public void clearLocalData() {
        int next = flowSeed + 39;
        flowCounter = next % 128;
        boolean odd = next % 2 != 0;
        clearAllLocalData();
        setCustomerToken(null);
        if (!odd) {
            int after = flowSeed + 93;
            flowCounter = after % 128;
            int afterParity = after % 2;
            return;
        }
        throw null;
    }

    /**
     * Resets the count that incEditOcrViewsCount raises and getEditOcrViewsCount reads.
     */
    public void clearEditOcrViewsCount() {
        int seed = flowSeed;
        int next = seed + 55;
        flowCounter = next % 128;
        editOcrViewsCount = 0;
        seed += 85;
        flowCounter = seed % 128;
        int parity = seed % 2;
    }

    /**
     * Resets to 1, not 0, so the fifth incNfcScanAttemptCount after a clear makes canRetryNfcScan
     * return false.
     */
    public void clearNfcScanAttemptCount() {
        int seed = flowSeed;
        int next = seed + 17;
        flowCounter = next % 128;
        int parity = next % 2;
        nfcScanAttemptCount = 1;
        int after = seed + 41;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 79 / 0;
        }
    }

    /**
     * True while the count is at most 5. Example: after clearNfcScanAttemptCount sets 1, four
     * increments give 5 and a retry is still allowed; the fifth gives 6 and this returns false.
     */
    public boolean canRetryNfcScan() {
        int next = flowCounter + 83;
        int seed = next % 128;
        flowSeed = seed;
        int parity = next % 2;
        if (!(nfcScanAttemptCount > 5)) {
            seed += 11;
            flowCounter = seed % 128;
            int seedParity = seed % 2;
            return true;
        }
        return false;
    }

    /**
     * Nulls the stored customer UUID; clearSession calls this as its last step.
     */
    public void clearUUID() {
        int next = flowSeed + 119;
        flowCounter = next % 128;
        boolean odd = next % 2 != 0;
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

    /**
     * Same resume-then-retry pattern through compareOtpAfterStart; directly, otp and channel are
     * compared on the remote source with the stored token.
     */
    public Observable<ResponseSuccess> compareOtp(final String otp, final OtpCommunicationChannel channel) {
        int next = flowSeed + 59;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            if (isSessionActive()) {
                Observable<ResponseSuccess> observable = resumeOnboarding().flatMap(start -> compareOtpAfterStart(otp, channel, start));
                int after = flowCounter + 83;
                flowSeed = after % 128;
                int afterParity = after % 2;
                return observable;
            }
            return remoteDataSource.compareOtp(getToken(), otp, channel);
        }
        isSessionActive();
        throw null;
    }

    public Single<ResponseCreateSession> createOpenTokSession(final String comp) {
        int next = flowSeed + 83;
        flowCounter = next % 128;
        int parity = next % 2;
        // Without a session, the session is created straight from the remote source. With one, the
        // resumed start response feeds createOpenTokSessionFor.
        if (!isSessionActive()) {
            return remoteDataSource.createSession(getToken(), comp);
        }
        int step = flowCounter + 67;
        flowSeed = step % 128;
        int stepParity = step % 2;
        // singleOrError fails with NoSuchElementException if the resume emits nothing, and with
        // IllegalArgumentException if it emits more than one item.
        return resumeOnboarding().singleOrError().flatMap(start ->
                createOpenTokSessionFor(comp, start));
    }

    /**
     * Asks the remote source to decrypt with decryptKey under the current token; there is no
     * resume step.
     */
    public Observable<ResponseDecryptedData> decrypt(final String decryptKey) {
        int next = flowSeed + 69;
        flowCounter = next % 128;
        int parity = next % 2;
        Observable<ResponseDecryptedData> observable = remoteDataSource.decryptData(getToken(), decryptKey);
        int after = flowCounter + 101;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    /**
     * Builds the request through RemoteDataSource.dispatch with the token and reason; there is no
     * resume step.
     */
    public Observable<ResponseSuccess> deleteCustomer(final String reason) {
        int next = flowCounter + 19;
        flowSeed = next % 128;
        int parity = next % 2;
        RemoteDataSource source = remoteDataSource;
        Observable<ResponseSuccess> observable = (Observable<ResponseSuccess>) RemoteDataSource.dispatch(new Object[]{source, getToken(), reason},
                -1863984817, 1863984819, System.identityHashCode(source));
        int after = flowSeed + 79;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            return observable;
        }
        throw null;
    }

    // Counters that drive the branch guards in the methods below.
    private static int guardState;
    private static int guardStep;

    private boolean enableLogs;
    private Modules currentModule;

    private boolean isActive;
    private boolean offlineMode;

    /**
     * Deletes the user identified by customerCode under the current token; there is no resume
     * step.
     */
    public Observable<ResponseSuccess> deleteUser(String customerCode) {
        int entry = guardStep + 33;
        guardState = entry % 128;
        int entryParity = entry % 2;
        Observable<ResponseSuccess> result = remoteDataSource.deleteUser(getToken(), customerCode);
        int exit = guardStep + 61;
        guardState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    /**
     * Needs no token: regions come straight from the remote source.
     */
    public Observable<ResponseRegions> fetchRegions() {
        int entry = guardState + 95;
        guardStep = entry % 128;
        if ((entry % 2 == 0 ? 53 : 70) == 70) {
            Observable<ResponseRegions> result = remoteDataSource.getRegions();
            int exit = guardStep + 25;
            guardState = exit % 128;
            if ((exit % 2 != 0 ? 20 : 98) != 20) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        remoteDataSource.getRegions();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseFlowConfiguration> fetchFlowConfiguration() {
        int entry = guardStep + 91;
        guardState = entry % 128;
        if ((entry % 2 != 0 ? 9 : 80) == 80) {
            return remoteDataSource.getFlowConfiguration(getToken());
        }
        remoteDataSource.getFlowConfiguration(getToken());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Deprecated and token-free: fetches the flows for customerCode only.
     */
    @Deprecated
    public Observable<ResponseFetchAllFlows> fetchAllFlows(String customerCode) {
        int entry = guardStep + 105;
        guardState = entry % 128;
        int entryParity = entry % 2;
        Observable<ResponseFetchAllFlows> result = remoteDataSource.fetchAllFlows(customerCode);
        int exit = guardState + 3;
        guardStep = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    /**
     * Deprecated and token-free: the request is built through RemoteDataSource.dispatch from
     * flowValue and customerCode.
     */
    @Deprecated
    public Observable<Flow> fetchFlow(String flowValue, String customerCode) {
        int entry = guardState + 1;
        guardStep = entry % 128;
        if ((entry % 2 == 0 ? 1 : 0) != 1) {
            RemoteDataSource source = remoteDataSource;
            Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, flowValue, customerCode}, 844280669,
                    -844280649, System.identityHashCode(source));
            int exit = guardStep + 35;
            guardState = exit % 128;
            int exitParity = exit % 2;
            return result;
        }
        RemoteDataSource source = remoteDataSource;
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, flowValue, customerCode}, 844280669,
                -844280649, System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fetches flow indexes with the current token; there is no resume step.
     */
    public Observable<ResponseFlowIndexes> fetchFlowIndexes() {
        int entry = guardState + 19;
        guardStep = entry % 128;
        if ((entry % 2 == 0 ? 94 : 15) != 94) {
            Observable<ResponseFlowIndexes> result = remoteDataSource.fetchFlowIndexes(getToken());
            int exit = guardState + 61;
            guardStep = exit % 128;
            int exitParity = exit % 2;
            return result;
        }
        remoteDataSource.fetchFlowIndexes(getToken());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * offset is passed before limit to getWorkflows, the reverse of this method's own parameter
     * order, and no token is sent.
     */
    public Observable<List<Workflow>> fetchWorkflows(String cursorIndex, int limit, int offset, String channel) {
        int entry = guardStep + 67;
        guardState = entry % 128;
        if ((entry % 2 != 0 ? 0 : 84) != 0) {
            return remoteDataSource.getWorkflows(cursorIndex, offset, limit, channel);
        }
        remoteDataSource.getWorkflows(cursorIndex, offset, limit, channel);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Token-free: the upload URL is requested from type and customerCode alone.
     */
    public Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(@NonNull String type, @NonNull String customerCode) {
        int entry = guardState + 95;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        Single<ResponseGenerateSessionRecordingUrl> result = remoteDataSource.generateSessionRecordingUrl(type, customerCode);
        int exit = guardStep + 93;
        guardState = exit % 128;
        if ((exit % 2 != 0 ? 4 : 97) == 97) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getAddress() {
        int entry = guardStep + 57;
        guardState = entry % 128;
        int entryParity = entry % 2;
        String address = localDataSource.getAddress();
        int exit = guardStep + 5;
        guardState = exit % 128;
        int exitParity = exit % 2;
        return address;
    }

    public String getBirthDate() {
        int entry = guardState + 63;
        guardStep = entry % 128;
        if ((entry % 2 == 0 ? 0 : 1) == 1) {
            return localDataSource.getBirthDate();
        }
        localDataSource.getBirthDate();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getCurrentLocation() {
        int entry = guardState + 39;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        String location = localDataSource.getCurrentLocation();
        int exit = guardStep + 91;
        guardState = exit % 128;
        if ((exit % 2 != 0 ? 14 : 18) == 18) {
            return location;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads through LocalDataSource.dispatch, while setCity writes with localDataSource.setCity.
     */
    public String getCity() {
        int entry = guardState + 1;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        LocalDataSource source = this.localDataSource;
        String city = (String) LocalDataSource.dispatch(new Object[]{source}, -1556768819,
                1556768831, System.identityHashCode(source));
        int exit = guardState + 83;
        guardStep = exit % 128;
        int exitParity = exit % 2;
        return city;
    }

    public String getCurp() {
        int entry = guardState + 117;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        String curp = localDataSource.getCurp();
        int exit = guardStep + 121;
        guardState = exit % 128;
        int exitParity = exit % 2;
        return curp;
    }

    /**
     * Both the process id and the label passed to fetchConsent are built by decryptString on each
     * call; customerCode passes through unchanged.
     */
    public Observable<ResponseConsent> fetchBiometricConsent(String customerCode) {
        int entry = guardState + 27;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        int edgeSlopShift = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] decoded = new Object[1];
        decryptString("", edgeSlopShift, decoded);
        String processId = ((String) decoded[0]).intern();
        int metaMaskOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        Object[] decodedLabel = new Object[1];
        decryptString("", metaMaskOffset, decodedLabel);
        Observable<ResponseConsent> result = fetchConsent(customerCode, processId, ((String) decodedLabel[0]).intern());
        int exit = guardState + 41;
        guardStep = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    /**
     * Same resume-then-retry pattern through fetchConsentFlow; directly, the consent is fetched
     * with the stored token and the three values.
     */
    public Observable<ResponseConsent> fetchConsent(String customerCode, String processId, String whiteLabel) {
        int entry = guardStep + 13;
        guardState = entry % 128;
        int entryParity = entry % 2;
        boolean sessionActive = isSessionActive();
        int zero = 0;
        if ((sessionActive ? 1 : 0) != 0) {
            int inner = guardState + 3;
            guardStep = inner % 128;
            int innerParity = inner % 2;
            IncodeWelcomeRepository repository = this;
            // fetchConsentFlow calls this method again, which then finds the token and fetches
            // directly.
            Observable result = resumeOnboarding().flatMap(start -> repository.fetchConsentFlow(customerCode, processId, whiteLabel, start));
            int exit = guardState + 61;
            guardStep = exit % 128;
            if ((exit % 2 != 0 ? 1 : zero) == 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return remoteDataSource.getConsent(getToken(), customerCode, processId, whiteLabel);
    }

    /**
     * The saving variant: without a session it calls getImages(types), which writes images to
     * disk; with one it resumes first and does the same through getImagesOnStart.
     */
    public Observable<ResponseGetImages> getAndSaveImages(ImageType[] imageType) {
        int entry = guardState + 53;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        if ((isSessionActive() ? 88 : 14) != 88) {
            return getImages(imageType);
        }
        int inner = guardStep + 41;
        guardState = inner % 128;
        int innerParity = inner % 2;
        IncodeWelcomeRepository repository = this;
        Observable result = resumeOnboarding().flatMap(start -> repository.getImagesOnStart(imageType, start));
        int exit = guardState + 123;
        guardStep = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    public Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchIdSummary(IdProcessResult idProcessResult) {
        boolean sessionActive = isSessionActive();
        int one = 1;
        if ((sessionActive ? 55 : 1) != 55) {
            // Direct path: the summary is fetched with the stored token and paired with
            // idProcessResult by toPair.
            Observable result = remoteDataSource.getIdSummary(getToken()).map(summary -> toPair(idProcessResult, summary));
            int exit = guardStep + 115;
            guardState = exit % 128;
            if ((exit % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 98 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        int exit = guardStep + 95;
        guardState = exit % 128;
        if (exit % 2 == 0) {
            IncodeWelcomeRepository repository = this;
            // Session path: resumes, then processIdResultOnStart routes through fetchSummaryTask
            // back into this method, now with a token.
            return resumeOnboarding().flatMap(start -> repository.processIdResultOnStart(idProcessResult, start));
        }
        IncodeWelcomeRepository repository = this;
        resumeOnboarding().flatMap(start -> repository.processIdResultOnStart(idProcessResult, start));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the screen last passed to setCurrentScreenName; null until that is called.
     */
    public ScreenName getCurrentScreenName() {
        int entry = guardStep + 33;
        int state = guardState = entry % 128;
        int entryParity = entry % 2;
        ScreenName screen = this.currentScreenName;
        int exit = state + 63;
        guardStep = exit % 128;
        int exitParity = exit % 2;
        return screen;
    }

    /**
     * The path is the images directory's File.toString(), then a piece from decryptChars, then a
     * piece from decryptString. intern() lets repeated calls share one String instance for each
     * piece.
     */
    public String getCroppedSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int offset = -ImageFormat.getBitsPerPixel(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] decoded = new Object[1];
        decryptChars(offset, (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13), "", decoded);
        StringBuilder withPrefix = builder.append(((String) decoded[0]).intern());
        int metaState = KeyEvent.normalizeMetaState(0);
        Object[] decodedSuffix = new Object[1];
        decryptString("", metaState, decodedSuffix);
        String path = withPrefix.append(((String) decodedSuffix[0]).intern()).toString();
        int exit = guardStep + 59;
        guardState = exit % 128;
        if ((exit % 2 == 0 ? 0 : 1) != 0) {
            try {
                int trap = 51 / 0;
                return path;
            } catch (Throwable e) {
                throw e;
            }
        }
        return path;
    }

    /**
     * Requests a video-selfie URL with the current token; there is no resume step.
     */
    public Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl() {
        int entry = guardState + 95;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        Observable<ResponseGenerateVideoSelfieUrl> result = remoteDataSource.getVideoSelfieUrl(getToken());
        int exit = guardStep + 23;
        guardState = exit % 128;
        if ((exit % 2 != 0 ? 27 : 10) != 27) {
            return result;
        }
        try {
            int trap = 64 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Requests an interview code with the current token; there is no resume step.
     */
    public Observable<ResponseGenerateInterviewCode> generateInterviewCode() {
        int entry = guardStep + 107;
        guardState = entry % 128;
        Observable<ResponseGenerateInterviewCode> result;
        if ((entry % 2 != 0 ? 61 : 76) != 76) {
            result = remoteDataSource.generateInterviewCode(getToken());
            try {
                int trap = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = remoteDataSource.generateInterviewCode(getToken());
        }
        int exit = guardStep + 39;
        guardState = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    /**
     * The request is built through RemoteDataSource.dispatch from the token and sid.
     */
    public Observable<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String sid) {
        int entry = guardStep + 27;
        guardState = entry % 128;
        if ((entry % 2 != 0 ? 0 : 1) == 1) {
            RemoteDataSource source = remoteDataSource;
            Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), sid}, 174197968,
                    -174197958, System.identityHashCode(source));
            int exit = guardStep + 117;
            guardState = exit % 128;
            if ((exit % 2 != 0 ? 14 : 54) != 14) {
                return result;
            }
            try {
                int trap = 46 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        RemoteDataSource source = remoteDataSource;
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), sid}, 174197968,
                -174197958, System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the full stored template list from the local store.
     */
    public List<TemplateModel> getAllTemplates() {
        int entry = guardState + 53;
        guardStep = entry % 128;
        List<TemplateModel> templates;
        if ((entry % 2 == 0 ? 1 : 0) != 1) {
            templates = localDataSource.getTemplates();
        } else {
            templates = localDataSource.getTemplates();
            try {
                int trap = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return templates;
    }

    /**
     * The parameter is passed to the remote source as the token argument of fetchOcrData. In
     * submit-only mode the stream fails with an IllegalStateException whose message comes from
     * decryptString, and no request is made.
     */
    public Observable<ResponseOCRData> fetchOCRData(String capturedLivenessTimes) {
        int entry = guardState + 5;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        if (submitOnlyEnabled()) {
            int repeatShift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            Object[] decoded = new Object[1];
            decryptString("", repeatShift, decoded);
            String message = ((String) decoded[0]).intern();
            return Observable.error(new IllegalStateException(message));
        }
        Observable<ResponseOCRData> result = remoteDataSource.fetchOcrData(capturedLivenessTimes, false);
        int exit = guardState + 59;
        guardStep = exit % 128;
        int exitParity = exit % 2;
        return result;
    }

    /**
     * The first argument comes from SecurityUtils.readString(), not from getToken().
     */
    public Observable<ResponseBody> getBlocklistTemplates() {
        int entry = guardState + 107;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        int zero = 0;
        if ((entryParity == 0 ? 1 : 0) != 1) {
            Observable<ResponseBody> result = remoteDataSource.getBlocklistTemplates(SecurityUtils.readString());
            int exit = guardState + 3;
            guardStep = exit % 128;
            if ((exit % 2 == 0 ? 1 : zero) != 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        remoteDataSource.getBlocklistTemplates(SecurityUtils.readString());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Goes through withToken (keys sum to 9) with remoteDataSource::getFeatureConfig, then turns
     * the returned list into a name-to-enabled map with toFeatureMap.
     */
    public Observable<Map<String, Boolean>> fetchFeatureConfig() {
        int entry = guardState + 117;
        guardStep = entry % 128;
        int entryParity = entry % 2;
        Observable result = ((Observable) dispatch(new Object[]{this, (Function<String, Observable>) remoteDataSource::getFeatureConfig},
                956579408, -956579399, System.identityHashCode(this)))
                .map((Function<List, Map>) list -> toFeatureMap(list));
        int exit = guardStep + 49;
        guardState = exit % 128;
        if ((exit % 2 != 0 ? 42 : 95) != 42) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fetches the custom configuration map with the current token.
     */
    public Single<Map<String, Object>> getCustomConfig() {
        int entry = guardStep + 125;
        guardState = entry % 128;
        int entryParity = entry % 2;
        Single<Map<String, Object>> result = remoteDataSource.getCustomConfig(getToken());
        int exit = guardStep + 123;
        guardState = exit % 128;
        if ((exit % 2 != 0 ? 86 : 26) != 86) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // FinishOnboarding API
    public Observable<ResponseFinishOnboarding> finishOnboarding() {
        // With a session, resumes and re-enters through finishOnboardingOnStart; otherwise
        // finishes directly with the stored token.
        if ((isSessionActive() ? 15 : 68) != 68) {
            int entry = guardState + 53;
            guardStep = entry % 128;
            int entryParity = entry % 2;
            IncodeWelcomeRepository repository = this;
            Observable result = resumeOnboarding().flatMap(start -> repository.finishOnboardingOnStart(start));
            int exit = guardState + 67;
            guardStep = exit % 128;
            int exitParity = exit % 2;
            return result;
        }
        return remoteDataSource.finishOnboarding(getToken());
    }

    // MARK: - Modules Configuration
    public Modules getCurrentModule() {
        // Returns the module last passed to setCurrentModule; null until that is called.
        int entry = guardState + 125;
        guardStep = entry % 128;
        if ((entry % 2 == 0 ? 95 : 34) != 95) {
            return currentModule;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
    private static int branchIndex;
    private int stateCounter;

    private boolean remoteCallsDisabled;

    /**
     * Gets the customer token.
     *
     * @return The customer token itself.
     */
    @Deprecated
    public String getCustomerToken() {
        // Reads localDataSource.getCustomerToken(); setCustomerToken writes it and clearLocalData
        // nulls it.
        int next = branchCounter + 49;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return localDataSource.getCustomerToken();
        }
        localDataSource.getCustomerToken();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gets the customer unique identifier.
     *
     * @return The customer unique identifier.
     */
    public String getCustomerUUID() {
        int next = branchIndex + 75;
        branchCounter = next % 128;
        int parity = next % 2;
        String uuid = localDataSource.getCustomerUUID();
        int after = branchIndex + 59;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 40 : 7) == 7) {
            return uuid;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getDocumentNumber() {
        int next = branchCounter + 101;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 0 : 88) != 0) {
            String documentNumber = localDataSource.getDocumentNumber();
            int after = branchCounter + 19;
            branchIndex = after % 128;
            int afterParity = after % 2;
            return documentNumber;
        }
        localDataSource.getDocumentNumber();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Comes from localDataSource.getDownloadFile().
     */
    public File getDownloadsDirectory() {
        int next = branchIndex + 31;
        branchCounter = next % 128;
        int parity = next % 2;
        File file = localDataSource.getDownloadFile();
        int after = branchCounter + 83;
        branchIndex = after % 128;
        if ((after % 2 == 0 ? 1 : 0) == 0) {
            return file;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * @return The number of OCR edit views.
     */
    public int getEditOcrViewsCount() {
        // Reads the count raised by incEditOcrViewsCount and reset to 0 by clearEditOcrViewsCount.
        int counter = IncodeWelcomeRepository.branchCounter;
        int next = counter + 83;
        branchIndex = next % 128;
        int parity = next % 2;
        int count = this.editOcrViewsCount;
        int after = counter + 45;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return count;
    }

    /**
     * Posts ongoingSuccess and file to the event report request with the current token.
     */
    public Observable<ResponseEventReport> getEventReport(final String ongoingSuccess, final File file) {
        int next = branchIndex + 109;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 36 : 83) != 36) {
            return remoteDataSource.getEventReport(getToken(), ongoingSuccess, file);
        }
        remoteDataSource.getEventReport(getToken(), ongoingSuccess, file);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * In submit-only mode emits a bare new Object() and sends nothing; otherwise the request is
     * built through RemoteDataSource.dispatch with the token.
     */
    public Observable<?> getEventsSignature() {
        int next = branchCounter + 95;
        branchIndex = next % 128;
        int parity = next % 2;
        if (submitOnlyEnabled()) {
            Observable signature = Observable.just(new Object());
            int after = branchIndex + 115;
            branchCounter = after % 128;
            int afterParity = after % 2;
            return signature;
        }
        RemoteDataSource source = remoteDataSource;
        return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, 1578584655, -1578584641,
                System.identityHashCode(source));
    }

    public String getExpireAt() {
        int next = branchCounter + 87;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return localDataSource.getExpireAt();
        }
        localDataSource.getExpireAt();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gets the external customer id by the local data source.
     *
     * @return The external customer id
     */
    public String getExternalCustomerId() {
        int next = branchIndex + 79;
        branchCounter = next % 128;
        int parity = next % 2;
        String customerId = localDataSource.getExternalCustomerId();
        int after = branchCounter + 31;
        branchIndex = after % 128;
        if ((after % 2 == 0 ? 39 : 97) != 97) {
            try {
                int trap = 59 / 0;
                return customerId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return customerId;
    }

    /**
     * Returns the external id
     *
     * @return external id
     */
    public String getExternalId() {
        int next = branchCounter + 17;
        branchIndex = next % 128;
        int parity = next % 2;
        LocalDataSource source = this.localDataSource;
        String externalId = (String) LocalDataSource.dispatch(new Object[]{source}, 1540238584,
                -1540238562, System.identityHashCode(source));
        int after = branchIndex + 51;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return externalId;
    }

    /**
     * Submit-only mode, checked by calling dispatch directly (keys sum to 12), emits a response
     * built with an empty URL and sends nothing.
     */
    public Observable<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String screenshotName) {
        int next = branchIndex + 115;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            if ((Boolean) dispatch(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis())) {
                Observable emptyUrl = Observable.just(new ResponseExternalScreenGenerateUploadUrl(""));
                int after = branchCounter + 93;
                branchIndex = after % 128;
                if ((after % 2 == 0 ? 45 : 84) != 45) {
                    return emptyUrl;
                }
                try {
                    int trap = 36 / 0;
                    return emptyUrl;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return remoteDataSource.generateExternalUploadUrl(getToken(), screenshotName);
        }
        ((Boolean) dispatch(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis()))
                .booleanValue();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fetches the face template.
     *
     * @param token              The current user token.
     * @param interviewToken     The interview token.
     * @param externalCustomerId The customer id provided.
     * @param markupVersion      The markup version.
     * @return                   The face template response.
     */
    public Observable<ResponseFaceTemplate> getFaceTemplate(String token,
                                                     String interviewToken,
                                                     String externalCustomerId,
                                                     String markupVersion) {
        // The token comes from the caller, not from getToken(), so no stored session is needed.
        int next = branchCounter + 85;
        branchIndex = next % 128;
        Observable<ResponseFaceTemplate> template;
        if ((next % 2 == 0 ? 60 : 40) != 40) {
            template = remoteDataSource.getFaceTemplate(token, interviewToken, externalCustomerId, markupVersion);
            try {
                int trap = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            template = remoteDataSource.getFaceTemplate(token, interviewToken, externalCustomerId, markupVersion);
        }
        return template;
    }

    /**
     * Locally stored faces as a Maybe from localDataSource.getFaceInfos().
     */
    public Maybe<List<FaceInfo>> getFaces() {
        int next = branchCounter + 93;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 26 : 47) != 26) {
            return localDataSource.getFaceInfos();
        }
        localDataSource.getFaceInfos();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same local source narrowed to customerId through getFaceInfos(customerId).
     */
    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        int next = branchIndex + 55;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 75 : 47) == 47) {
            Maybe<List<FaceInfo>> faces = localDataSource.getFaceInfos(customerId);
            int after = branchIndex + 73;
            branchCounter = after % 128;
            int afterParity = after % 2;
            return faces;
        }
        localDataSource.getFaceInfos(customerId);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the first name.
     *
     * @return The first name.
     */
    public String getFirstName() {
        int next = branchIndex + 101;
        branchCounter = next % 128;
        int parity = next % 2;
        String firstName = localDataSource.getFirstName();
        int after = branchIndex + 103;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 96 / 0;
                return firstName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return firstName;
    }

    /**
     * Same layout as getCroppedSelfiePath, but both pieces come from decryptChars, each with its
     * own length and key arguments.
     */
    public String getFrontIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int count = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
        byte key = (byte) (TextUtils.getOffsetBefore("", 0) + 13);
        Object[] decoded = new Object[1];
        decryptChars(count, key, "", decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int nameCount = 18 - KeyEvent.getDeadChar(0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        byte nameKey = (byte) (118 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        Object[] decodedName = new Object[1];
        decryptChars(nameCount, nameKey, "", decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int after = branchCounter + 57;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return path;
    }

    /**
     * Same two-piece decryptChars pattern as getFrontIdFaceCropPath, with its own length and key
     * for the name piece.
     */
    public String getFrontSecondIdFaceCropPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int zero = 0;
        int count = TextUtils.indexOf("", "", 0, 0) + 1;
        byte key = (byte) (13 - Drawable.resolveOpacity(0, 0));
        Object[] decoded = new Object[1];
        decryptChars(count, key, "", decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int nameCount = (ViewConfiguration.getTouchSlop() >> 8) + 25;
        byte nameKey = (byte) (41 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] decodedName = new Object[1];
        decryptChars(nameCount, nameKey,
                "",
                decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int after = branchIndex + 91;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
            return path;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A decryptChars piece followed by a decryptString piece, the layout getCroppedSelfiePath
     * uses.
     */
    public String getFullFrameSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int count = -MotionEvent.axisFromString("");
        byte key = (byte) (13 - TextUtils.indexOf("", ""));
        Object[] decoded = new Object[1];
        decryptChars(count, key, "", decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int offset = ViewConfiguration.getTouchSlop() >> 8;
        Object[] decodedName = new Object[1];
        decryptString("",
                offset, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int after = branchIndex + 11;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return path;
    }

    /**
     * Returns the full name.
     *
     * @return The full name.
     */
    public String getFullName() {
        int next = branchCounter + 7;
        branchIndex = next % 128;
        int parity = next % 2;
        String fullName = localDataSource.getFullName();
        int after = branchIndex + 57;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return fullName;
    }

    public String getGender() {
        int next = branchCounter + 83;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 80 : 15) != 80) {
            String gender = localDataSource.getGender();
            int after = branchIndex + 73;
            branchCounter = after % 128;
            if ((after % 2 != 0 ? 67 : 84) == 84) {
                return gender;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        localDataSource.getGender();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads through LocalDataSource.dispatch; setHouseNumber writes with
     * localDataSource.setHouseNumber.
     */
    public String getHouseNumber() {
        int next = branchIndex + 33;
        branchCounter = next % 128;
        int parity = next % 2;
        LocalDataSource source = this.localDataSource;
        String houseNumber = (String) LocalDataSource.dispatch(new Object[]{source}, -673018028, 673018047,
                System.identityHashCode(source));
        int after = branchCounter + 123;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return houseNumber;
    }

    /**
     * Reads localDataSource.getIdScanResult(), while persistIdBackResult writes with saveResult;
     * the front result uses getScanResult and saveIdScanResult instead.
     */
    public IdScanResult getIdBackResult() {
        int next = branchIndex + 117;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 38 : 56) == 56) {
            return localDataSource.getIdScanResult();
        }
        localDataSource.getIdScanResult();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getIdCic() {
        int next = branchCounter + 23;
        branchIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return localDataSource.getIdCic();
        }
        localDataSource.getIdCic();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Read by fetchSummary and persistIdSummaryResults: a null here is what lets processId fetch
     * and store the ID summary.
     */
    public IdScanResult getIdFrontResult() {
        int next = branchIndex + 85;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 29 : 61) != 29) {
            IdScanResult result = localDataSource.getScanResult();
            int after = branchIndex + 65;
            branchCounter = after % 128;
            int afterParity = after % 2;
            return result;
        }
        localDataSource.getScanResult();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns information about the user's document type (ID, Passport)
     *
     * @return The information about the document type.
     */
    public IdScan.IdType getIdType(IdCategory category) {
        // Per-category type written by persistIdType; getNfcIdType reads a separate value that has
        // no category.
        int next = branchCounter + 17;
        branchIndex = next % 128;
        int parity = next % 2;
        IdScan.IdType type = localDataSource.getIdType(category);
        int after = branchCounter + 103;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return type;
    }

    public Observable<ResponseGetImages> getImages(final ImageType[] requestedImages) {
        int next = branchCounter + 39;
        branchIndex = next % 128;
        int parity = next % 2;
        if (submitOnlyEnabled()) {
            // Submit-only mode: an empty ResponseGetImages and no request, so nothing is saved.
            return Observable.just(new ResponseGetImages());
        }

        RemoteDataSource source = remoteDataSource;
        String token = getToken();
        // No session check in this variant; the fetch uses concatenation off and each image is
        // saved through saveImages.
        Observable images = source.getImages(token, requestedImages, false)
                .map(response -> saveImages(requestedImages, response));
        int after = branchIndex + 91;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return images;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * This variant does not save to disk. Submit-only mode gives an empty response; with a session
     * to resume it re-enters through getImagesAfterResume; otherwise it fetches with the given
     * concatenation flag.
     */
    public Observable<ResponseGetImages> getImages(final ImageType[] requestedImages, final boolean concatedBase64) {
        int next = branchCounter + 119;
        branchIndex = next % 128;
        checkDisabled: {
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                boolean disabled = submitOnlyEnabled();
                try {
                    int trap = 17 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!disabled) {
                    break checkDisabled;
                }
            } else if (!submitOnlyEnabled()) {
                break checkDisabled;
            }
            return Observable.just(new ResponseGetImages());
        }

        if ((isSessionActive() ? 69 : 12) != 12) {
            int after = branchIndex + 25;
            branchCounter = after % 128;
            if (after % 2 == 0) {
                return resumeOnboarding().flatMap(response -> getImagesAfterResume(requestedImages, concatedBase64, response));
            }
            resumeOnboarding().flatMap(response -> getImagesAfterResume(requestedImages, concatedBase64, response));
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        return remoteDataSource.getImages(getToken(), requestedImages, concatedBase64);
    }

    /**
     * The directory the path builders, saveImages, saveFaceCrop and clearSession use; obtained
     * through LocalDataSource.dispatch.
     */
    public File getImagesDirectory() {
        int next = branchIndex + 37;
        branchCounter = next % 128;
        int parity = next % 2;
        LocalDataSource source = this.localDataSource;
        File file = (File) LocalDataSource.dispatch(new Object[]{source}, 518583440, -518583433,
                System.identityHashCode(source));
        int after = branchCounter + 53;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return file;
    }

    /**
     * A separate directory from localDataSource.getStorageDir(), not the images directory.
     */
    public File getInternalImagesDirectory() {
        int next = branchCounter + 123;
        branchIndex = next % 128;
        int parity = next % 2;
        File file = localDataSource.getStorageDir();
        int after = branchIndex + 57;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 23 : 83) != 23) {
            return file;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the code of the interview.
     *
     * @return The code of the interview.
     */
    public String getInterviewCode() {
        int next = branchCounter + 5;
        branchIndex = next % 128;
        int parity = next % 2;
        String code = localDataSource.getInterviewCode();
        int after = branchCounter + 75;
        branchIndex = after % 128;
        int afterParity = after % 2;
        return code;
    }

    /**
     * Returns the unique interview identifier.
     *
     * @return The unique interview identifier.
     */
    public String getInterviewId() {
        // Read by isSessionActive and resumeOnboarding; written by setInterviewId through
        // LocalDataSource.dispatch.
        int next = branchIndex + 89;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 12 : 61) != 12) {
            LocalDataSource source = this.localDataSource;
            return (String) LocalDataSource.dispatch(new Object[]{source}, 799453211, -799453207,
                    System.identityHashCode(source));
        }
        LocalDataSource source = this.localDataSource;
        String interviewId = (String) LocalDataSource.dispatch(new Object[]{source}, 799453211, -799453207,
                System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the session identifier for the current interview.
     *
     * @return The identifier of the session.
     */
    public String getInterviewSessionId() {
        int next = branchCounter + 17;
        branchIndex = next % 128;
        int parity = next % 2;
        String sessionId = localDataSource.getInterviewSessionId();
        int after = branchIndex + 63;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return sessionId;
    }

    /**
     * Returns the unique interview user token.
     *
     * @return The unique interview user token.
     */
    public String getInterviewToken() {
        // Separate from getToken(): read through LocalDataSource.dispatch and written by
        // setInterviewToken.
        int next = branchIndex + 101;
        branchCounter = next % 128;
        int branch = next % 2 != 0 ? 53 : 10;
        int zero = 0;
        if (branch != 53) {
            LocalDataSource source = this.localDataSource;
            String interviewToken = (String) LocalDataSource.dispatch(new Object[]{source}, -1436043775,
                    1436043795, System.identityHashCode(source));
            int after = branchIndex + 41;
            branchCounter = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 0) {
                return interviewToken;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        LocalDataSource source = this.localDataSource;
        String interviewToken = (String) LocalDataSource.dispatch(new Object[]{source}, -1436043775,
                1436043795, System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
    // Control-flow counters advanced on every call; odd-parity branches end in a deliberate exception.
    private static int getAntifraudBus;
    private static int PreviewView;
    private static char[] ResponseDecryptedData;

    /**
     * Built through RemoteDataSource.dispatch with the current token.
     */
    public Observable<ResponseGetInterviewerInfo> getInterviewerInfo() {
        int step = getAntifraudBus + 9;
        PreviewView = step % 128;
        if ((step % 2 == 0 ? 63 : 50) != 63) {
            RemoteDataSource source = remoteDataSource;
            return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -1834125158, 1834125177,
                    System.identityHashCode(source));
        }
        RemoteDataSource source = remoteDataSource;
        Observable observable = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -1834125158,
                1834125177, System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getIssuingCountry() {
        int step = getAntifraudBus + 61;
        PreviewView = step % 128;
        if ((step % 2 == 0 ? 11 : 7) != 11) {
            LocalDataSource source = this.localDataSource;
            String country = (String) LocalDataSource.dispatch(new Object[]{source}, 2005910696,
                    -2005910681, System.identityHashCode(source));
            int nextStep = getAntifraudBus + 9;
            PreviewView = nextStep % 128;
            if ((nextStep % 2 == 0 ? 75 : 20) == 20) {
                return country;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        LocalDataSource source = this.localDataSource;
        String country = (String) LocalDataSource.dispatch(new Object[]{source}, 2005910696,
                -2005910681, System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads via localDataSource.shouldUpRecreateTask(); setLastName writes through
     * LocalDataSource.dispatch.
     */
    public String getLastName() {
        int step = getAntifraudBus + 9;
        PreviewView = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            String lastName = localDataSource.shouldUpRecreateTask();
            int nextStep = PreviewView + 43;
            getAntifraudBus = nextStep % 128;
            int parity = nextStep % 2;
            return lastName;
        }
        localDataSource.shouldUpRecreateTask();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getMiddleName() {
        int step = getAntifraudBus + 79;
        PreviewView = step % 128;
        String middleName;
        if ((step % 2 == 0 ? 19 : 75) != 19) {
            middleName = localDataSource.getMiddleName();
        } else {
            middleName = localDataSource.getMiddleName();
            try {
                int fault = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return middleName;
    }

    public String getModelAndLibsPath() {
        int step = getAntifraudBus + 59;
        PreviewView = step % 128;
        int parity = step % 2;
        String path = localDataSource.getModelAndLibsPath();
        int nextStep = getAntifraudBus + 47;
        PreviewView = nextStep % 128;
        if ((nextStep % 2 == 0 ? 20 : 97) == 97) {
            return path;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads localDataSource.getIdType() with no category, the value persistNfcIdType saves with
     * saveIdType.
     */
    public IdScan.IdType getNfcIdType() {
        int step = PreviewView + 19;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        IdScan.IdType idType = localDataSource.getIdType();
        int nextStep = PreviewView + 55;
        getAntifraudBus = nextStep % 128;
        int nextParity = nextStep % 2;
        return idType;
    }

    /**
     * Returns the NFC attempt count without changing it.
     */
    public int getNfcScanAttemptCount() {
        int step = getAntifraudBus + 7;
        PreviewView = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            return nfcScanAttemptCount;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A decryptChars piece then a decryptString piece appended to the images directory.
     */
    public String getNfcSelfiePath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        int firstSize = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        byte firstSeed = (byte) ((android.os.Process.myTid() >> 22) + 13);
        Object[] firstPart = new Object[1];
        decryptChars(firstSize, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        int secondSize = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] secondPart = new Object[1];
        decryptString("", secondSize, secondPart);
        String selfiePath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = PreviewView + 69;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        return selfiePath;
    }

    /**
     * Returns the company name stored from the last onboarding start response; null before any.
     */
    public String getOptInCompanyName() {
        int step = PreviewView + 99;
        int nextStep = step % 128;
        getAntifraudBus = nextStep;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            String companyName = this.optInCompanyName;
            nextStep += 113;
            PreviewView = nextStep % 128;
            if ((nextStep % 2 == 0 ? 15 : 86) != 86) {
                try {
                    int fault = 31 / 0;
                    return companyName;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return companyName;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With a session, resumes and then calls this method again, which now requests directly;
     * otherwise requests with the stored token.
     */
    public Observable<ResponsePaymentProofInfo> getPaymentProofInfo() {
        int step = getAntifraudBus + 83;
        PreviewView = step % 128;
        int parity = step % 2;
        if ((isSessionActive() ? 45 : 60) != 45) {
            Observable<ResponsePaymentProofInfo> paymentProofInfo = remoteDataSource.getPaymentProofInfo(getToken());
            int nextStep = PreviewView + 113;
            getAntifraudBus = nextStep % 128;
            if ((nextStep % 2 != 0 ? 80 : 88) != 80) {
                return paymentProofInfo;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = getAntifraudBus + 105;
        PreviewView = nextStep % 128;
        int nextParity = nextStep % 2;
        IncodeWelcomeRepository repository = this;
        return resumeOnboarding().flatMap(start -> repository.getPaymentProofInfo());
    }

    /**
     * Loads what persistCommonConfig saved through localDataSource.saveCommonConfig.
     */
    public CommonConfig getPersistedCommonConfig() {
        int step = PreviewView + 33;
        getAntifraudBus = step % 128;
        int branch = step % 2 != 0 ? 71 : 51;
        int zero = 0;
        CommonConfig config;
        if (branch != 51) {
            config = localDataSource.loadConfig();
            try {
                int fault = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            config = localDataSource.loadConfig();
        }
        int nextStep = PreviewView + 25;
        getAntifraudBus = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
            return config;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads localDataSource.getFeatureFlags(), the map persistFeatureConfig saves with saveFlags.
     */
    public Single<Map<String, Boolean>> getPersistedFeatureConfig() {
        int step = PreviewView + 53;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        Single<Map<String, Boolean>> featureConfig = localDataSource.getFeatureFlags();
        int nextStep = PreviewView + 65;
        getAntifraudBus = nextStep % 128;
        int nextParity = nextStep % 2;
        return featureConfig;
    }

    /**
     * Reads via localDataSource.setSelectedChildViewEnabled(); persistSessionConfig writes with
     * saveSession.
     */
    public SessionConfig getPersistedSessionConfig() {
        int step = PreviewView + 3;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        SessionConfig config = localDataSource.setSelectedChildViewEnabled();
        int nextStep = PreviewView + 29;
        getAntifraudBus = nextStep % 128;
        int nextParity = nextStep % 2;
        return config;
    }

    public String getPostalCode() {
        int step = getAntifraudBus + 47;
        PreviewView = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            LocalDataSource source = this.localDataSource;
            String postalCode = (String) LocalDataSource.dispatch(new Object[]{source}, -515405597,
                    515405614, System.identityHashCode(source));
            int nextStep = PreviewView + 113;
            getAntifraudBus = nextStep % 128;
            int parity = nextStep % 2;
            return postalCode;
        }
        LocalDataSource source = this.localDataSource;
        String postalCode = (String) LocalDataSource.dispatch(new Object[]{source}, -515405597, 515405614,
                System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fetches the public key with the current token.
     */
    public Single<ResponseBody> getPublicKeyE2EE() {
        int step = getAntifraudBus + 39;
        PreviewView = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            return remoteDataSource.getPublicKey(getToken());
        }
        remoteDataSource.getPublicKey(getToken());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The request goes through RemoteDataSource.dispatch with the token, phase and retry flag;
     * validationPhase is also passed as the third key.
     */
    public Observable<ResponseVideoSelfieQuestions> getQuestionAndAnswer(int validationPhase, boolean shouldRetry) {
        int step = getAntifraudBus + 99;
        PreviewView = step % 128;
        int parity = step % 2;
        Observable questions = (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(),
                Integer.valueOf(validationPhase), Boolean.valueOf(shouldRetry)}, 685781076, -685781068,
                validationPhase);
        int nextStep = getAntifraudBus + 51;
        PreviewView = nextStep % 128;
        int nextParity = nextStep % 2;
        return questions;
    }

    /**
     * Three paths: with a session, resume and re-enter through getResultsAfterStart; with
     * shouldRetry, poll manual correction until isFinished and then fetch results; otherwise fetch
     * results at once through RemoteDataSource.dispatch.
     */
    public Observable<ResponseResults> getResults(boolean shouldRetry) {
        int step = PreviewView + 49;
        getAntifraudBus = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            if (isSessionActive()) {
                IncodeWelcomeRepository repository = this;
                return resumeOnboarding().flatMap(start -> repository.getResultsAfterStart(shouldRetry, start));
            }
            // The poll subscribes on Schedulers.io(); getToken() is read once while the chain is
            // built, not on each repeat.
            if (shouldRetry) {
                int nextStep = PreviewView + 75;
                getAntifraudBus = nextStep % 128;
                int parity = nextStep % 2;
                IncodeWelcomeRepository repository = this;
                // Poll the decrypted data until it is finished, then map it to results
                return remoteDataSource.isManualCorrectionFinished(getToken()).subscribeOn(Schedulers.io())
                        .repeatWhen(completions -> delayResult(completions.doOnNext(completion -> repository.retryCount++)))
                        .takeUntil(decryptedData -> {
                            // takeUntil emits the item that satisfies isFinished and then
                            // completes, so the poll stops on that item.
                            return repository.isFinished(decryptedData);
                        })
                        .filter(decryptedData -> repository.isFinished(decryptedData))
                        .flatMap(decryptedData -> repository.fetchAfterFinished(shouldRetry, decryptedData))
                        .doOnTerminate(() -> repository.retryCount = 0);
            }
            // Same request, with the same keys, that fetchAfterFinished makes at the end of the
            // poll.
            RemoteDataSource source = remoteDataSource;
            return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, 2113136574, -2113136557,
                    System.identityHashCode(source));
        }
        isSessionActive();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * From localDataSource.getScreenRecordingsDirectory().
     */
    public File getScreenRecordingsDirectory() {
        int step = PreviewView + 51;
        getAntifraudBus = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            return localDataSource.getScreenRecordingsDirectory();
        }
        localDataSource.getScreenRecordingsDirectory();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads via localDataSource.setRecordSession(); setState writes with saveModuleType.
     */
    public String getState() {
        int step = getAntifraudBus + 113;
        PreviewView = step % 128;
        int parity = step % 2;
        String state = localDataSource.setRecordSession();
        int nextStep = PreviewView + 119;
        getAntifraudBus = nextStep % 128;
        if ((nextStep % 2 != 0 ? 32 : 30) != 32) {
            return state;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads via localDataSource.setChildrenDrawingCacheEnabled(); setStreet writes with setOtp.
     */
    public String getStreet() {
        int step = getAntifraudBus + 43;
        PreviewView = step % 128;
        String street;
        if ((step % 2 == 0 ? 31 : 93) != 31) {
            street = localDataSource.setChildrenDrawingCacheEnabled();
        } else {
            street = localDataSource.setChildrenDrawingCacheEnabled();
            try {
                int fault = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return street;
    }

    /**
     * Reads the single stored template; getAllTemplates returns the full list.
     */
    public TemplateModel getTemplate() {
        int step = PreviewView + 71;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        TemplateModel templateModel = localDataSource.getTemplate();
        int nextStep = PreviewView + 7;
        getAntifraudBus = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return templateModel;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads via localDataSource.setMaxEms(); setToken writes with saveSecureValue. Most requests
     * here start from this value, and isSessionActive() tests it for null.
     */
    public String getToken() {
        int step = getAntifraudBus + 49;
        PreviewView = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) == 1) {
            String token = localDataSource.setMaxEms();
            int nextStep = getAntifraudBus + 79;
            PreviewView = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                return token;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        localDataSource.setMaxEms();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Two decryptChars pieces appended to the images directory, each with its own length and key
     * arguments.
     */
    public String getVideoSelfiePath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int firstSize = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte firstSeed = (byte) (14 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] firstPart = new Object[1];
        decryptChars(firstSize, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        int secondSize = TextUtils.indexOf("", '0', 0, 0) + 16;
        byte secondSeed = (byte) (42 - android.os.Process.getGidForName(""));
        Object[] secondPart = new Object[1];
        decryptChars(secondSize, secondSeed, "", secondPart);
        String videoSelfiePath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = PreviewView + 37;
        getAntifraudBus = step % 128;
        if ((step % 2 != 0 ? 38 : 86) != 86) {
            try {
                int fault = 75 / 0;
                return videoSelfiePath;
            } catch (Throwable e) {
                throw e;
            }
        }
        return videoSelfiePath;
    }

    /**
     * Same two-piece decryptChars pattern as getVideoSelfiePath with its own lengths and keys.
     */
    public String getVideoSelfieTempPath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        float length = PointF.length(0.0F, 0.0F);
        int firstSize = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1;
        float otherLength = PointF.length(0.0F, 0.0F);
        byte firstSeed = (byte) ((otherLength > 0.0F ? 1 : otherLength == 0.0F ? 0 : -1) + 13);
        Object[] firstPart = new Object[1];
        decryptChars(firstSize, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        int secondSize = 23 - Color.blue(0);
        byte secondSeed = (byte) (View.MeasureSpec.getMode(0) + 89);
        Object[] secondPart = new Object[1];
        decryptChars(secondSize, secondSeed, "", secondPart);
        String videoSelfieTempPath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = PreviewView + 17;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        return videoSelfieTempPath;
    }

    /**
     * Two decryptChars pieces appended to the images directory.
     */
    public String getVsAudioPath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        int firstSize = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte firstSeed = (byte) (13 - TextUtils.getCapsMode("", 0, 0));
        Object[] firstPart = new Object[1];
        decryptChars(firstSize, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        int secondSize = 7 - TextUtils.indexOf("", '0');
        byte secondSeed = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 98);
        Object[] secondPart = new Object[1];
        decryptChars(secondSize, secondSeed, "", secondPart);
        String vsAudioPath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = getAntifraudBus + 11;
        PreviewView = step % 128;
        int parity = step % 2;
        return vsAudioPath;
    }

    /**
     * A decryptChars piece followed by a decryptString piece.
     */
    public String getVsDocumentPath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        int indexOf = TextUtils.indexOf("", "", 0);
        byte firstSeed = (byte) (MotionEvent.axisFromString("") + 14);
        Object[] firstPart = new Object[1];
        decryptChars(1 - indexOf, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int secondSize = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] secondPart = new Object[1];
        decryptString("", secondSize, secondPart);
        String vsDocumentPath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = PreviewView + 21;
        getAntifraudBus = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            try {
                int fault = 97 / 0;
                return vsDocumentPath;
            } catch (Throwable e) {
                throw e;
            }
        }
        return vsDocumentPath;
    }

    /**
     * decryptChars then decryptString, the same layout as getVsDocumentPath.
     */
    public String getVsIdBackPath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        int firstSize = View.combineMeasuredStates(0, 0) + 1;
        byte firstSeed = (byte) (TextUtils.getOffsetBefore("", 0) + 13);
        Object[] firstPart = new Object[1];
        decryptChars(firstSize, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        int secondSize = KeyEvent.getMaxKeyCode() >> 16;
        Object[] secondPart = new Object[1];
        decryptString("", secondSize, secondPart);
        String vsIdBackPath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = getAntifraudBus + 3;
        PreviewView = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            return vsIdBackPath;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Two decryptChars pieces appended to the images directory.
     */
    public String getVsIdFrontPath() {
        StringBuilder pathBuilder = new StringBuilder().append(getImagesDirectory());
        int firstSize = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
        byte firstSeed = (byte) (12 - android.os.Process.getGidForName(""));
        Object[] firstPart = new Object[1];
        decryptChars(firstSize, firstSeed, "", firstPart);
        StringBuilder withFirstPart = pathBuilder.append(((String) firstPart[0]).intern());
        int secondSize = TextUtils.getCapsMode("", 0, 0) + 11;
        byte secondSeed = (byte) (53 - KeyEvent.keyCodeFromString(""));
        Object[] secondPart = new Object[1];
        decryptChars(secondSize, secondSeed, "", secondPart);
        String vsIdFrontPath = withFirstPart.append(((String) secondPart[0]).intern()).toString();
        int step = PreviewView + 89;
        getAntifraudBus = step % 128;
        int parity = step % 2;
        return vsIdFrontPath;
    }

    private static int branchState;
    private boolean dynamicLocalisationAvailable;
    private boolean enoughRAMAvailableForStreaming;
    private boolean dynamicStylingAvailable;
    private boolean videoStreamingDependencyAvailable;
    private boolean fixedFlag;
    private int nfcScanAttemptCount;
    private boolean skipGlareBackId;

    /**
     * Same decryptChars-then-decryptString layout as getVsIdBackPath, with its own arguments.
     */
    public String getVsSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte b = (byte) (12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        // The file name is kept encoded and decoded at runtime.
        Object[] decodedName = new Object[1];
        decryptChars(i, b, "", decodedName);
        StringBuilder withName = builder.append(((String) decodedName[0]).intern());
        int i1 = KeyEvent.getMaxKeyCode() >> 16;
        Object[] decodedSuffix = new Object[1];
        decryptString("", i1, decodedSuffix);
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

    /**
     * Built through RemoteDataSource.dispatch with the current token.
     */
    public Observable<ResponseWorkflowNode> getWorkflowRootNode() {
        int i = branchState + 117;
        branchSeed = i % 128;
        Observable observable;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            RemoteDataSource source = remoteDataSource;
            observable = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, 1576860353, -1576860352,
                    System.identityHashCode(source));
        } else {
            RemoteDataSource source = remoteDataSource;
            observable = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, 1576860353, -1576860352,
                    System.identityHashCode(source));
            try {
                int i1 = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    /**
     * Raises the OCR edit view count by one; getEditOcrViewsCount reads it.
     */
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

    /**
     * Adds one to the attempt count that canRetryNfcScan checks.
     */
    public void incNfcScanAttemptCount() {
        int i = branchState + 91;
        branchSeed = i % 128;
        nfcScanAttemptCount = (i % 2 != 0 ? 0 : 1) != 1 ? nfcScanAttemptCount / 0 : nfcScanAttemptCount + 1;
    }

    /**
     * Starts face authentication for externalId without sending a token.
     */
    public Observable<ResponseInitFaceAuth> initFaceAuth(String externalId) {
        int i = branchState + 43;
        branchSeed = i % 128;
        int i1 = i % 2;
        Observable<ResponseInitFaceAuth> observable = remoteDataSource.initFaceAuth(externalId);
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

    /**
     * Like updateLivenessStat, sends SecurityUtils.readString() in place of getToken(); the six
     * floats are boxed for RemoteDataSource.dispatch.
     */
    public Observable<ResponseSuccess> insertLivenessStat(float horizontalAngle, float verticalAngle, float movementAngle,
            float horizontalSpeed, float verticalSpeed, float totalSpeed,
            FaceProcessingUtils.DetectionData detectionData, String face, String imageB64,
            SelfieScan.FaceAuthMode type) {
        int i = branchSeed + 111;
        branchState = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = remoteDataSource;
        Observable observable = (Observable) RemoteDataSource.dispatch(new Object[]{source, SecurityUtils.readString(),
                Float.valueOf(horizontalAngle), Float.valueOf(verticalAngle), Float.valueOf(movementAngle),
                Float.valueOf(horizontalSpeed), Float.valueOf(verticalSpeed), Float.valueOf(totalSpeed),
                detectionData, face, imageB64, type}, 2021998844, -2021998838, System.identityHashCode(source));
        int i2 = branchState + 101;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Flag set by setDynamicLocalisationAvailable; false until set.
     */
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

    /**
     * Flag set by setDynamicStylingAvailable; false until set.
     */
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

    /**
     * Read from the local store, where persistEnableRotationOnRetakeScreen writes it.
     */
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

    /**
     * Flag set by setEnoughRAMAvailableForStreaming; also one of the two inputs to
     * isVideoStreamingAvailable.
     */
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

    /**
     * Reads through LocalDataSource.dispatch the value persistExternalTokenUsage writes.
     */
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

    /**
     * Same resume-then-retry pattern through isManualCorrectionFinishedAfterStart; getResults
     * polls the remote call directly instead of using this method.
     */
    public Observable<ResponseFinished> isManualCorrectionFinished() {
        int i = branchSeed + 45;
        branchState = i % 128;
        if ((i % 2 == 0 ? 71 : 33) != 33) {
            boolean pending = isSessionActive();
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
        } else if (!isSessionActive()) {
            return remoteDataSource.isManualCorrectionFinished(getToken());
        }
        IncodeWelcomeRepository repository = this;
        Observable observable = resumeOnboarding().flatMap(start -> repository.isManualCorrectionFinishedAfterStart(start));
        int i1 = branchState + 19;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return observable;
    }

    /**
     * Returns the opt-in flag stored from the last onboarding start response.
     */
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

    /**
     * Reads localDataSource.isFlagSet(), written by persistProcessNfcData through setFlag.
     */
    public boolean isProcessNfcData() {
        int i = branchState + 11;
        branchSeed = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 1 : 0) != 1) {
            boolean processNfcData = localDataSource.isFlagSet();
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
        localDataSource.isFlagSet();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Read through LocalDataSource.dispatch; persistShowNfcSymbolConfirmationScreen writes it.
     */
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

    /**
     * True only when both videoStreamingDependencyAvailable and enoughRAMAvailableForStreaming are
     * true; both start false until their setters run.
     */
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

    /**
     * Shares its RemoteDataSource.dispatch keys with the server-liveness login; this variant
     * passes externalId, null user id and pose, false for blink, the image and the current time as
     * the offset.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String externalId, String imageB64) {
        int i = branchState + 101;
        branchSeed = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = remoteDataSource;
        long currentTimeMillis = System.currentTimeMillis();
        Single response = (Single) RemoteDataSource.dispatch(new Object[]{source, externalId, null, null, Boolean.FALSE,
                imageB64, Long.valueOf(currentTimeMillis)}, -2010139916, 2010139929, System.identityHashCode(source));
        int i2 = branchState + 19;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    /**
     * Same request as the local-liveness variant, but with a null external id and the caller's
     * user id, head pose, blink flag and time offset.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNServerLiveness(String userId, Map<String, Float> headPose,
            boolean isBlink, String imageB64, long timeOffset) {
        int i = branchState + 93;
        branchSeed = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = remoteDataSource;
        Single response = (Single) RemoteDataSource.dispatch(new Object[]{source, null, userId, headPose,
                Boolean.valueOf(isBlink), imageB64, Long.valueOf(timeOffset)}, -2010139916, 2010139929,
                System.identityHashCode(source));
        int i2 = branchState + 19;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    /**
     * Builds the one-to-one login with remoteDataSource.faceLogin; facePose, mediaUuid, the blink
     * flag, the image and timeOffset pass through unchanged.
     */
    public Single<ResponseFaceLogin> loginFaceOneToOne(String externalId, String userId, Map<String, Float> facePose,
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
            Single<ResponseFaceLogin> response = source.faceLogin(customerUUID, userId, facePose, mediaUuid,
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

    /**
     * Deprecated: wraps the code and extras in an EventResult and pushes it on IncodeWelcome's
     * event bus; nothing is stored.
     */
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

    /**
     * Converts the event with InterviewEventKt.toInterviewEventResult and pushes it on the
     * interview event bus.
     */
    public void onInterviewEvent(InterviewEvent interviewEvent) {
        int i = branchState + 65;
        branchSeed = i % 128;
        int i1 = i % 2;
        IncodeWelcome.getInstance().getInterviewEventResultBus().onNext(InterviewEventKt.toInterviewEventResult(interviewEvent));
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

    /**
     * Saved with localDataSource.saveCommonConfig; getPersistedCommonConfig loads it.
     */
    public void persistCommonConfig(CommonConfig config) {
        int i = branchState + 109;
        branchSeed = i % 128;
        if ((i % 2 != 0 ? 88 : 52) == 52) {
            localDataSource.saveCommonConfig(config);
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
        localDataSource.saveCommonConfig(config);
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
        localDataSource.saveFlags(config);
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

    /**
     * Written with localDataSource.saveResult; getIdBackResult reads with getIdScanResult.
     */
    public void persistIdBackResult(IdScanResult idResult) {
        int i = branchSeed + 125;
        branchState = i % 128;
        int i1 = i % 2;
        localDataSource.saveResult(idResult);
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
    private static int stateSnapshot;
    private boolean sessionStarted;
    private boolean sessionResumed;
    private boolean sessionCompleted;
    private ScreenName screenName;
    private String currentValue;
    private int stepIndex;
    private boolean configured;
    private int stepCount;

    /**
     * Written with localDataSource.saveIdScanResult; getIdFrontResult reads with getScanResult.
     * persistIdSummaryResults calls this.
     */
    public void persistIdFrontResult(IdScanResult result) {
        int i = stateCounter + 21;
        stateSnapshot = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            localDataSource.saveIdScanResult(result);
            int i1 = stateCounter + 45;
            stateSnapshot = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        localDataSource.saveIdScanResult(result);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Written through LocalDataSource.dispatch with type and category; clearIdType passes null for
     * both categories.
     */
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
        localDataSource.saveIdType(type);
        int i2 = stateCounter + 121;
        stateSnapshot = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Stored with localDataSource.setFlag; isProcessNfcData reads it.
     */
    public void persistProcessNfcData(boolean processNfcData) {
        int i = stateCounter + 51;
        stateSnapshot = i % 128;
        int i1 = i % 2;
        localDataSource.setFlag(processNfcData);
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

    /**
     * Stored with localDataSource.saveSession; getPersistedSessionConfig reads it back.
     */
    public void persistSessionConfig(SessionConfig config) {
        int i = stateCounter + 1;
        stateSnapshot = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        localDataSource.saveSession(config);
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

    /**
     * After the address statement request succeeds, onSuccessResponse starts a separate OCR fetch
     * and passes the success response on unchanged.
     */
    public Observable<ResponseSuccess> processAddressStatement() {
        int i = stateCounter + 117;
        stateSnapshot = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        Observable observable = remoteDataSource.processAddressStatement(getToken())
                .flatMap(success -> repository.onSuccessResponse(success));
        int i2 = stateSnapshot + 93;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Same resume-then-retry pattern through processAntifraudOnStart.
     */
    public Observable<ResponseAntifraud> processAntifraud() {
        if (isSessionActive()) {
            int i = stateSnapshot + 63;
            stateCounter = i % 128;
            if ((i % 2 != 0 ? 80 : 8) != 80) {
                IncodeWelcomeRepository repository = this;
                Observable observable = resumeOnboarding().flatMap(start -> repository.processAntifraudOnStart(start));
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
            resumeOnboarding().flatMap(start -> repository.processAntifraudOnStart(start));
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return remoteDataSource.processAntifraud(getToken());
    }

    /**
     * Runs the custom watchlist check with the current token.
     */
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

    /**
     * Goes through withToken with sendEkybForm, so the form is sent after any needed resume.
     */
    @NonNull
    public Observable<ResponseEKYB> processEKYBChecks(EKYBForm form) {
        int i = stateCounter + 121;
        stateSnapshot = i % 128;
        if ((i % 2 == 0 ? 96 : 32) != 96) {
            IncodeWelcomeRepository repository = this;
            return (Observable) dispatch(new Object[]{this,
                    (Function<String, Observable>) input -> repository.sendEkybForm(form, input)}, 956579408, -956579399,
                    System.identityHashCode(this));
        }
        IncodeWelcomeRepository repository = this;
        Observable observable = (Observable) dispatch(new Object[]{this,
                (Function<String, Observable>) input -> repository.sendEkybForm(form, input)}, 956579408, -956579399,
                System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Goes through withToken with sendEkycForm, so the form is sent after any needed resume.
     */
    @NonNull
    public Observable<ResponseEKYC> processEKYCChecks(EKYCForm form) {
        int i = stateSnapshot + 43;
        stateCounter = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        Observable observable = (Observable) dispatch(new Object[]{this,
                (Function<String, Observable>) input -> repository.sendEkycForm(form, input)}, 956579408, -956579399,
                System.identityHashCode(this));
        int i2 = stateCounter + 109;
        stateSnapshot = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Shortcut for the ID-to-selfie match, converted from Single to Observable.
     */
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

    /**
     * Uses resumeOnboardingSingle rather than resumeOnboarding, so the Single chain needs no
     * conversion; matchFace then calls the remote source directly.
     */
    public Single<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean isLocal) {
        if ((isSessionActive() ? 75 : 41) != 41) {
            int i = stateSnapshot + 57;
            stateCounter = i % 128;
            if ((i % 2 != 0 ? 30 : 86) != 30) {
                IncodeWelcomeRepository repository = this;
                return resumeOnboardingSingle().flatMap(start -> repository.matchFace(matchType, isLocal, start));
            }
            IncodeWelcomeRepository repository = this;
            resumeOnboardingSingle().flatMap(start -> repository.matchFace(matchType, isLocal, start));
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

    /**
     * Same resume-then-retry pattern through processFaceVideoSelfieForSession.
     */
    public Observable<ResponseProcessFace> processFaceVideoSelfie(boolean isLocal) {
        int i = stateSnapshot + 103;
        stateCounter = i % 128;
        int i1 = i % 2;
        boolean resumable = isSessionActive();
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
        return remoteDataSource.processFaceVideo(getToken(), isLocal);
    }

    /**
     * Same resume-then-retry pattern through governmentValidation.
     */
    public Observable<ResponseGovernmentValidation> processGovernmentValidation() {
        if ((isSessionActive() ? 87 : 65) != 87) {
            return remoteDataSource.processGovernmentValidation(getToken());
        }
        int i = stateSnapshot + 87;
        stateCounter = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        Observable observable = resumeOnboarding().flatMap(start -> repository.governmentValidation(start));
        int i2 = stateSnapshot + 99;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Chain: remote processId with the queue name from IncodeWelcome's internal config, then
     * fetchIdProcessResult (OCR fetch, field copy and summary decision, skipped while a session is
     * pending), then persistIdSummaryResults. isFront travels through as the flag that keeps front
     * scans from writing birth date, document number and expiry.
     */
    public Observable<Pair<IdProcessResult, ResponseIdSummary>> processId(boolean isFront) {
        int i = stateSnapshot + 119;
        stateCounter = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        Observable observable = remoteDataSource.processId(getToken(),
                IncodeWelcome.getInstance().getInternalConfig().getQueueName(), isFront)
                .flatMap(success -> repository.fetchIdProcessResult(isFront, success)).map(pair -> repository.persistIdSummaryResults((Pair) pair));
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

    /**
     * Same resume-then-retry pattern; the session path goes through submitValue and
     * laborHistoryTask.
     */
    public Observable<ResponseSuccess> processLaborHistory(String forceDateYear) {
        int i = stateSnapshot + 119;
        stateCounter = i % 128;
        int i1 = i % 2;
        if ((isSessionActive() ? 0 : 1) != 0) {
            return remoteDataSource.processLaborHistory(getToken(), forceDateYear);
        }
        int i2 = stateCounter + 53;
        stateSnapshot = i2 % 128;
        if ((i2 % 2 == 0 ? 41 : 61) != 41) {
            IncodeWelcomeRepository repository = this;
            return resumeOnboarding().flatMap(start -> repository.submitValue(forceDateYear, start));
        }
        IncodeWelcomeRepository repository = this;
        resumeOnboarding().flatMap(start -> repository.submitValue(forceDateYear, start));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Submit-only mode emits an empty ResponseMedicalDoc without a request.
     */
    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        int i = stateCounter + 31;
        stateSnapshot = i % 128;
        int i1 = i % 2;
        if (submitOnlyEnabled()) {
            Observable observable = Observable.just(new ResponseMedicalDoc());
            int i2 = stateSnapshot + 101;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            return observable;
        }
        return remoteDataSource.fetchMedicalData(getToken());
    }

    /**
     * Same resume-then-retry pattern through processPaymentProofForSession.
     */
    public Observable<ResponseSuccess> processPaymentProof() {
        if ((isSessionActive() ? 51 : 66) != 66) {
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

    /**
     * Processes the current workflow node with the stored token.
     */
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

    /**
     * Deletes the locally stored face with faceId; nothing is sent.
     */
    public void removeFace(String faceId) {
        int i = stateSnapshot + 21;
        stateCounter = i % 128;
        int i1 = i % 2;
        localDataSource.deleteFaceInfo(faceId);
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

    /**
     * Restarts onboarding on the remote source from the stored interview id, external id and
     * external customer id; doOnNext saves the returned token and interview data before downstream
     * stages run. No local data is cleared.
     */
    public Observable<ResponseOnboardingStart> resumeOnboarding() {
        int i = stateCounter + 123;
        stateSnapshot = i % 128;
        Observable observable;
        if ((i % 2 == 0 ? 0 : 55) != 0) {
            IncodeWelcomeRepository repository = this;
            observable = remoteDataSource.startOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId()).toObservable()
                    .doOnNext(start -> repository.storeOnboardingStart(start));
        } else {
            IncodeWelcomeRepository repository = this;
            observable = remoteDataSource.startOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId()).toObservable()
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

    /**
     * Single form of resumeOnboarding with the same three inputs; doOnSuccess stores the start
     * response.
     */
    public Single<ResponseOnboardingStart> resumeOnboardingSingle() {
        int i = stateSnapshot + 15;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 80 : 57) == 57) {
            IncodeWelcomeRepository repository = this;
            Single<ResponseOnboardingStart> single = remoteDataSource.startOnboarding(getInterviewId(), getExternalId(),
                    getExternalCustomerId()).doOnSuccess(start -> repository.storeOnboardingStart(start));
            int i1 = stateCounter + 33;
            stateSnapshot = i1 % 128;
            int i2 = i1 % 2;
            return single;
        }
        IncodeWelcomeRepository repository = this;
        remoteDataSource.startOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                .doOnSuccess(start -> repository.storeOnboardingStart(start));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns null for a null or empty base64Image. Otherwise decodes it with
     * BitmapUtils.decodeByteArray at 600 by 600, saves it in the images directory under one of two
     * names built by decryptChars, chosen by firstVariant, and returns the absolute path. An
     * IOException from saving is rethrown unchecked.
     */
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
                decryptChars(i3, b, "",
                        out);
                decoded = out[0];
            } else {
                int i1 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
                byte b = (byte) (View.resolveSize(0, 0) + 117);
                Object[] out = new Object[1];
                decryptChars(i1, b, "",
                        out);
                decoded = out[0];
            }
            try {
                return BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) decoded).intern()).getAbsolutePath();
            } catch (IOException e) {
                throw rethrow$(e);
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseIdScan> sendBackIdScan(UploadIdScanRequest uploadIdScanRequest) {
        if ((isSessionActive() ? 1 : 0) != 0) {
            int i = stateCounter + 107;
            stateSnapshot = i % 128;
            int i1 = i % 2;
            IncodeWelcomeRepository repository = this;
            // The session path goes through uploadIdScan(request, start) and case 7 back into this
            // method. Unlike sendFrontIdScan, errors here are not mapped by handleError.
            return resumeOnboarding().flatMap(start -> repository.uploadIdScan(uploadIdScanRequest, start));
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

    /**
     * Sends the four device values with the current token.
     */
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

    // Counters that drive the obfuscated control flow; the branches taken on them are opaque.
    private static int sequenceIndex;
    private static int sequenceState;
    private ScreenName currentScreenName;
    private int state;

    /**
     * Uploads the front document. With isSessionActive() true, the upload is chained after
     * resumeOnboarding() and also receives its response, so it cannot start before onboarding
     * resumes.
     */
    public Observable<ResponseSuccess> sendDocumentScan(
            DocumentType docType,
            File frontDocument,
            String deviceInformation,
            UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int uploadMode) {
        int next = sequenceState + 33;
        sequenceIndex = next % 128;
        int parity = next % 2;
        int needsResume = isSessionActive() ? 1 : 0;
        int branch = 3;
        if (needsResume != 1) {
            // Direct path: built through RemoteDataSource.dispatch with the token and all five
            // values; uploadMode is also the third key.
            return (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), docType, frontDocument,
                    deviceInformation, uploadProgressListener, Integer.valueOf(uploadMode)}, 1930801338, -1930801329,
                    uploadMode);
        }
        int step = sequenceIndex + 119;
        sequenceState = step % 128;
        int resumeBranch = step % 2 != 0 ? 4 : branch;
        // Session path: after the resume, uploadIdFile routes through documentScanTask back into
        // this method.
        Observable<ResponseOnboardingStart> onboarding = resumeOnboarding();
        if (resumeBranch == 4) {
            IncodeWelcomeRepository repository = this;
            return onboarding.flatMap(
                    responseOnboardingStart -> repository.uploadIdFile(
                            docType, frontDocument, deviceInformation,
                            uploadProgressListener, uploadMode, responseOnboardingStart)
            );
        }
        IncodeWelcomeRepository repository = this;
        onboarding.flatMap(
                responseOnboardingStart -> repository.uploadIdFile(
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
     * Submit-only mode emits a response built with an empty string and sends nothing.
     */
    public Observable<ResponseInterviewEventsSingle> sendEvent(InterviewEvent event) {
        if ((Boolean) dispatch(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis())) {
            Observable responseInterviewEventsSingleObservable = Observable.just(new ResponseInterviewEventsSingle(""));
            int next = sequenceState + 87;
            sequenceIndex = next % 128;
            int parity = next % 2;
            return responseInterviewEventsSingleObservable;
        }
        Observable<ResponseInterviewEventsSingle> responseInterviewEventsSingleObservable =
                remoteDataSource.addInterviewEvent(getToken(), event);
        int next = sequenceIndex + 77;
        sequenceState = next % 128;
        int parity = next % 2;
        return responseInterviewEventsSingleObservable;
    }

    /**
     * Uses the token given, not the stored one; submit-only mode emits ResponseSuccess(false) and
     * sends nothing.
     */
    public Observable<ResponseSuccess> sendEvents(@NonNull String token, @NonNull List<InterviewEvent> events) {
        int next = sequenceIndex + 25;
        sequenceState = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((Boolean) dispatch(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis())) {
            Observable responseSuccessObservable = Observable.just(new ResponseSuccess(false));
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
        return remoteDataSource.addInterviewEvents(token, events);
    }

    /**
     * Stored-token version; submit-only mode likewise emits ResponseSuccess(false) without a
     * request.
     */
    public Observable<ResponseSuccess> sendEvents(List<InterviewEvent> events) {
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
            return Observable.just(new ResponseSuccess(false));
        }
        Observable<ResponseSuccess> responseSuccessObservable = remoteDataSource.addInterviewEvents(getToken(), events);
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
     * Goes through withToken to uploadIdScan(request, token), whose errors are mapped by
     * handleError.
     */
    public Observable<ResponseIdScan> sendFrontIdScan(final UploadIdScanRequest uploadIdScanRequest) {
        int next = sequenceIndex + 5;
        sequenceState = next % 128;
        int parity = next % 2;
        IncodeWelcomeRepository repository = this;
        Observable result = (Observable) dispatch(new Object[]{this,
                (Function<String, Observable>) token -> repository.uploadIdScan(uploadIdScanRequest, token)}, 956579408,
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
     * Same resume-then-retry pattern through sendGeolocationOnStart; directly, all eleven values
     * go to geolocate with the stored token.
     */
    public Observable<ResponseGeolocation> sendGeolocation(
            final double latitude, final double longitude, final String timestamp,
            final String interviewId,
            final String userMessage, final String userTitle, final String settingsTitle,
            final String buttonText, final String icon, final String errorButtonText,
            final String cancelText) {
        if ((isSessionActive() ? 1 : 0) != 0) {
            int next = sequenceState + 11;
            sequenceIndex = next % 128;
            int parity = next % 2;
            Observable result = resumeOnboarding().flatMap(
                    responseOnboardingStart -> sendGeolocationOnStart(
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
        return remoteDataSource
                .geolocate(getToken(), latitude, longitude, timestamp, interviewId, userMessage,
                        userTitle, settingsTitle, buttonText, icon, errorButtonText, cancelText);
    }

    /**
     * Requests an OTP over the given channel. The online path calls the remote source with
     * getToken(). The offline path resumes onboarding first and passes its response to sendOtp.
     */
    public Observable<ResponseSuccess> sendOtp(final OtpCommunicationChannel channel) {
        boolean needsResume = isSessionActive();
        int zero = 0;
        if ((needsResume ? 1 : 0) != 1) {
            RemoteDataSource source = remoteDataSource;
            // Direct path built through RemoteDataSource.dispatch with the token and channel.
            Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), channel}, -286462744,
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
        // After the resume, sendOtp(channel, start) routes through sendOtpTask back into this
        // method, now with a token.
        return resumeOnboarding()
                .flatMap(responseOnboardingStart -> repository.sendOtp(channel, responseOnboardingStart));
    }

    /**
     * Same resume-then-retry pattern through uploadSignature, which calls this method again.
     */
    public Observable<ResponseSuccess> sendSignature(
            final File signature,
            final UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        int next = sequenceState + 25;
        sequenceIndex = next % 128;
        int parity = next % 2;
        if ((isSessionActive() ? 48 : 18) != 48) {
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

    /**
     * Stored through LocalDataSource.dispatch, unlike setAddress, which calls
     * localDataSource.setAddress.
     */
    public void setBirthDate(final String birthDate) {
        int next = sequenceIndex + 61;
        sequenceState = next % 128;
        int parity = next % 2;
        LocalDataSource source = this.localDataSource;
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
     * Stored through LocalDataSource.dispatch; getCurp reads localDataSource.getCurp().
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
     * Stored with localDataSource.setCustomerUUID; clearUUID passes null, and loginFaceOneToOne
     * reads it when no external id is given.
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
     * Written with localDataSource.setDocumentNumber; fillFromOcrData passes an empty string when
     * no number is found.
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

    public void setEnoughRAMAvailableForStreaming(boolean enoughRamForStreaming) {
        int current = IncodeWelcomeRepository.sequenceIndex;
        int next = current + 93;
        sequenceState = next % 128;
        int branch = next % 2 == 0 ? 75 : 41;
        this.enoughRAMAvailableForStreaming = enoughRamForStreaming;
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
     * Stored through LocalDataSource.dispatch; fillFromOcrData passes an empty string when the
     * expiry entry is missing.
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
     * resumeOnboarding reads this back through getExternalCustomerId.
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
     * Stored through LocalDataSource.dispatch; resumeOnboarding reads it back through
     * getExternalId.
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
     * Replaces the stored face list with localFaces.
     */
    public void setFaces(List<FaceInfo> localFaces) {
        int next = sequenceIndex + 51;
        sequenceState = next % 128;
        int parity = next % 2;
        localDataSource.replaceFaces(localFaces);
        int step = sequenceIndex + 53;
        sequenceState = step % 128;
        int stepParity = step % 2;
    }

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

    public void setFullName(String fullName) {
        int next = sequenceState + 11;
        sequenceIndex = next % 128;
        int parity = next % 2;
        localDataSource.setFullName(fullName);
        int step = sequenceState + 45;
        sequenceIndex = step % 128;
        int stepParity = step % 2;
    }

    public void setGender(String gender) {
        int next = sequenceState + 121;
        sequenceIndex = next % 128;
        int parity = next % 2;
        localDataSource.setGender(gender);
        int step = sequenceState + 51;
        sequenceIndex = step % 128;
        int stepParity = step % 2;
    }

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
     * Written by storeOnboardingStart and applyOnboardingStart, and nulled by clearSession.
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
     * Stored through LocalDataSource.dispatch; isSessionActive and resumeOnboarding depend on it.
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

    public void setInterviewSessionId(String interviewSessionId) {
        int next = sequenceIndex + 21;
        sequenceState = next % 128;
        int parity = next % 2;
        localDataSource.setInterviewSessionId(interviewSessionId);
        int step = sequenceState + 1;
        sequenceIndex = step % 128;
        int stepParity = step % 2;
    }
    private static char[] encodedChars;
    private boolean isCa;
    private int pendingCount;

    /**
     * Stored through LocalDataSource.dispatch, separately from the token that setToken writes.
     */
    public void setInterviewToken(String token) {
        int i = branchSeed + 117;
        branchState = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource, token}, 793978022, -793978004,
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

    /**
     * Stored through LocalDataSource.dispatch; clearIdInfo passes null.
     */
    public void setIssuingCountry(String issuingCountry) {
        int i = branchState + 49;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            LocalDataSource localDataSource = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{localDataSource, issuingCountry}, -1896397126, 1896397139,
                    System.identityHashCode(localDataSource));
            return;
        }
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource, issuingCountry}, -1896397126, 1896397139,
                System.identityHashCode(localDataSource));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stored through LocalDataSource.dispatch; getLastName reads with shouldUpRecreateTask.
     */
    public void setLastName(String lastName) {
        int i = branchSeed + 11;
        branchState = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource, lastName}, 527111729, -527111715,
                System.identityHashCode(localDataSource));
        int i2 = branchSeed + 77;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Marks on the remote side whether a manual ID check is needed, using the current token.
     */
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

    /**
     * Marks on the remote side whether a manual selfie check is needed, using the current token.
     */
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

    /**
     * Kept in a field rather than the local store, so it lasts only as long as this repository
     * instance.
     */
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

    /**
     * Field only; storeOnboardingStart and applyOnboardingStart set it from each start response.
     */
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
            LocalDataSource.dispatch(new Object[]{localDataSource, postalCode}, 1599084161, -1599084159,
                    System.identityHashCode(localDataSource));
            try {
                int i1 = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            LocalDataSource localDataSource = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{localDataSource, postalCode}, 1599084161, -1599084159,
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

    /**
     * Writes with localDataSource.saveModuleType; getState reads with setRecordSession.
     */
    public void setState(String state) {
        int i = branchSeed + 29;
        branchState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            localDataSource.saveModuleType(state);
            return;
        }
        localDataSource.saveModuleType(state);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes with localDataSource.setOtp; getStreet reads with setChildrenDrawingCacheEnabled.
     */
    public void setStreet(String street) {
        int i = branchState + 5;
        branchSeed = i % 128;
        int i1 = i % 2;
        localDataSource.setOtp(street);
        int i2 = branchState + 101;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Writes with localDataSource.saveSecureValue. A non-null value makes isSessionActive() false,
     * so storing the onboarding token here is what lets each resume-then-retry pass go direct.
     */
    public void setToken(String token) {
        int i = branchState + 107;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 68 : 5) != 5) {
            localDataSource.saveSecureValue(token);
            try {
                int i1 = 45 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            localDataSource.saveSecureValue(token);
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

    /**
     * Starts a fresh onboarding; doOnNext runs applyOnboardingStart, which clears the previous
     * session, deletes saved images and then stores the new token and interview data.
     */
    public Observable<ResponseOnboardingStart> startOnboarding(String firstName, String lastName,
            Map<String, String> data, String country, String documentReference) {
        int i = branchState + 71;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 88 : 67) != 88) {
            IncodeWelcomeRepository repository = this;
            return remoteDataSource.startOnboarding(firstName, lastName, data, country, documentReference)
                    .doOnNext(start -> repository.applyOnboardingStart(start));
        }
        IncodeWelcomeRepository repository = this;
        remoteDataSource.startOnboarding(firstName, lastName, data, country, documentReference)
                .doOnNext(start -> repository.applyOnboardingStart(start));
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
        if ((isSessionActive() ? 0 : 1) != 1) {
            IncodeWelcomeRepository repository = this;
            // Session path: the resumed start goes through singleOrError into the recording-start
            // stage, which calls this method again with a token stored.
            return resumeOnboarding().singleOrError()
                    .flatMap(start -> repository.startOpenTokStreamRecordingOnStart(stepId, sessionId, start));
        }
        Single<ResponseSuccess> single = remoteDataSource.startRecording(getToken(), stepId, sessionId);
        int i2 = branchSeed + 65;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return single;
    }

    /**
     * The callback runs on subscription of the stop request on both paths; on the session path
     * that happens only after the resume finishes.
     */
    public Single<ResponseSuccess> stopOpenTokStreamRecording(String stepId, Function0<Unit> onStopRecordingCallback) {
        int i = branchSeed + 87;
        branchState = i % 128;
        int i1 = i % 2;
        if ((isSessionActive() ? 20 : 72) != 20) {
            return remoteDataSource.stopRecording(getToken(), stepId)
                    .doOnSubscribe(subscription -> invokeCallback(onStopRecordingCallback, subscription));
        }
        IncodeWelcomeRepository repository = this;
        Single single = resumeOnboarding().singleOrError()
                .flatMap(start -> repository.sendDataOnStart(stepId, onStopRecordingCallback, start));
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

    /**
     * Sends SecurityUtils.readString() as the first argument instead of getToken(); the other ten
     * values pass through unchanged.
     */
    public Single<ResponseSuccess> updateLivenessStat(String livenessPointsStats, float faceMovementDistance,
            float resolution, float orientationAngleX, float pitchAngle,
            FaceProcessingUtils.DetectionData faceProcessor, String faceSnapshotScanNumber, boolean cerberusEnabled,
            float livePointsRateNeededToUpload, SelfieScan.FaceAuthMode mode) {
        int i = branchState + 93;
        branchSeed = i % 128;
        if ((i % 2 == 0 ? 49 : 5) == 5) {
            return remoteDataSource.updateLivenessStat(SecurityUtils.readString(), livenessPointsStats,
                    faceMovementDistance, resolution, orientationAngleX, pitchAngle, faceProcessor,
                    faceSnapshotScanNumber, cerberusEnabled, livePointsRateNeededToUpload, mode);
        }
        remoteDataSource.updateLivenessStat(SecurityUtils.readString(), livenessPointsStats, faceMovementDistance,
                resolution, orientationAngleX, pitchAngle, faceProcessor, faceSnapshotScanNumber, cerberusEnabled,
                livePointsRateNeededToUpload, mode);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Submit-only mode emits an empty response body created from a zero-length array and uploads
     * nothing.
     */
    public Observable<ResponseBody> uploadExternalScreenshot(String sessionId, File file) {
        int i = branchSeed + 71;
        branchState = i % 128;
        if (i % 2 == 0) {
            if ((((Boolean) dispatch(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis()))
                    .booleanValue() ? 0 : 1) != 1) {
                Observable observable = Observable.just(ResponseBody.create(new byte[0], null));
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
        ((Boolean) dispatch(new Object[0], 1455223191, -1455223179, (int) System.currentTimeMillis()))
                .booleanValue();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Uploads without a token: only the path and the file are passed.
     */
    public Single<ResponseBody> uploadVideo(String videoFilePath, File videoFile) {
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

    /**
     * Validates rfcNumber on the remote source with the current token.
     */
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

    /**
     * Same resume-then-retry pattern through verifyFaceAfterResume and dispatchVerifyFace; the
     * direct call also passes the stored interview id. An exception while building the request is
     * logged with a decryptString message and returned as Observable.error.
     */
    public Observable<ResponseVerifyFace> verifyFace(String encodedFaceString) {
        int i = branchState + 19;
        branchSeed = i % 128;
        int i1 = i % 2;
        if ((isSessionActive() ? 0 : 1) != 1) {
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

    /**
     * Verifies the code with the current token; submitInterview reaches it through dispatch case
     * 1.
     */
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

    /**
     * Same resume-then-retry pattern through videoSelfieCompareBackIdOnStart.
     */
    public Observable<ResponseCompareId> videoSelfieCompareBackId(String backVideoScan) {
        int i = branchSeed + 33;
        branchState = i % 128;
        int i1 = i % 2;
        if ((isSessionActive() ? 1 : 0) != 0) {
            int i2 = branchSeed + 57;
            branchState = i2 % 128;
            Observable observable;
            if ((i2 % 2 != 0 ? 2 : 55) != 2) {
                IncodeWelcomeRepository repository = this;
                observable = resumeOnboarding()
                        .flatMap(start -> repository.videoSelfieCompareBackIdOnStart(backVideoScan, start));
            } else {
                IncodeWelcomeRepository repository = this;
                observable = resumeOnboarding()
                        .flatMap(start -> repository.videoSelfieCompareBackIdOnStart(backVideoScan, start));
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

    /**
     * Same resume-then-retry pattern through videoSelfieCompareBackIdOcrAfterResume; directly,
     * built through RemoteDataSource.dispatch.
     */
    public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String videoSessionId) {
        int i = branchState + 107;
        branchSeed = i % 128;
        int i1 = i % 2;
        if ((isSessionActive() ? 1 : 0) != 1) {
            RemoteDataSource source = remoteDataSource;
            return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), videoSessionId}, 109502586,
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

    /**
     * Same resume-then-retry pattern through videoSelfieCompareFrontIdAfterResume; directly, calls
     * videoSelfieCompare.
     */
    public Observable<ResponseCompareId> videoSelfieCompareFrontId(String videoScan) {
        int i = branchSeed + 105;
        branchState = i % 128;
        int i1 = i % 2;
        boolean z = isSessionActive();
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
        return remoteDataSource.videoSelfieCompare(getToken(), videoScan);
    }

    /**
     * Same resume-then-retry pattern through videoSelfieCompareFrontIdOcrOnStart; directly, built
     * through RemoteDataSource.dispatch.
     */
    public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String videoSessionId) {
        int i = branchState + 91;
        branchSeed = i % 128;
        int i1 = i % 2;
        int i2 = isSessionActive() ? 27 : 87;
        int i3 = 0;
        if (i2 != 27) {
            RemoteDataSource source = remoteDataSource;
            Observable observable = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), videoSessionId},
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
            return onboarding.flatMap(start -> repository.videoSelfieCompareFrontIdOcrOnStart(videoSessionId, start));
        }
        IncodeWelcomeRepository repository = this;
        onboarding.flatMap(start -> repository.videoSelfieCompareFrontIdOcrOnStart(videoSessionId, start));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same resume-then-retry pattern through requestOnStart and dispatch case 4; directly, posts
     * consented and consentId with the stored token.
     */
    public Observable<ResponseSuccess> addConsent(final boolean consented, final String consentId) {
        if (isSessionActive()) {
            return resumeOnboarding().flatMap(start -> requestOnStart(consented, consentId, start));
        }
        return remoteDataSource.addConsent(getToken(), consented, consentId);
    }

    /**
     * dispatch case 1: args are the repository and the interview code.
     */
    private static Object verifyInterviewCodeTask(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        return repository.verifyInterviewCode((String) args[1]);
    }

    /**
     * dispatch case 2: args are the repository and the channel.
     */
    private static Object sendOtpTask(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        return repository.sendOtp((OtpCommunicationChannel) args[1]);
    }

    /**
     * dispatch case 9, behind withToken: when a session must be resumed, api runs in flatMap
     * through applyWithToken after the token is stored; otherwise it runs immediately, and an
     * exception from api.apply becomes Observable.error rather than escaping.
     */
    private static Object withTokenTask(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        Function api = (Function) args[1];
        if (repository.isSessionActive()) {
            return repository.resumeOnboarding().flatMap(start -> repository.applyWithToken(api, start));
        }
        try {
            return api.apply(repository.getToken());
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * dispatch case 12; args are not read.
     */
    private static Object submitOnlyTask(Object[] args) {
        return isSubmitOnlyMode();
    }

    /**
     * dispatch case 13: args are the repository and the value passed on to processLaborHistory.
     */
    private static Object laborHistoryTask(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        return repository.processLaborHistory((String) args[1]);
    }

    /**
     * dispatch case 14: casts args[1] to args[5] back to the sendDocumentScan parameters, unboxing
     * the Integer in args[5].
     */
    private static Object documentScanTask(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        return repository.sendDocumentScan((DocumentType) args[1], (File) args[2], (String) args[3],
                (UploadProgressRequestBody.UploadProgressListener) args[4], (Integer) args[5]);
    }

    /**
     * After a resume, calls fetchConsent again with the same three values; start is not read.
     */
    private ObservableSource fetchConsentFlow(String customerCode, String processId, String whiteLabel,
            ResponseOnboardingStart start) {
        return fetchConsent(customerCode, processId, whiteLabel);
    }

    /**
     * One entry per config, keyed by getSignedValue() with isEnabled() as the value. A repeated
     * key keeps the later entry: [(a, true), (a, false)] gives {a=false}; an empty list gives an
     * empty map.
     */
    private static Map<String, Boolean> toFeatureMap(List<ResponseFeatureConfig> configs) {
        Map<String, Boolean> features = new HashMap<>();
        for (ResponseFeatureConfig config : configs) {
            features.put(config.getSignedValue(), config.isEnabled());
        }
        return features;
    }

    /**
     * After a resume, re-enters getImages(types, concat), which now fetches directly without
     * saving.
     */
    private ObservableSource getImagesAfterResume(ImageType[] requestedImages, boolean concatedBase64,
            ResponseOnboardingStart start) {
        return getImages(requestedImages, concatedBase64);
    }

    /**
     * Re-enters processFaceVideoSelfie after a resume; start is not read.
     */
    private ObservableSource processFaceVideoSelfieForSession(boolean isLocal, ResponseOnboardingStart start) {
        return processFaceVideoSelfie(isLocal);
    }

    /**
     * Re-enters processPaymentProof after a resume; start is not read.
     */
    private ObservableSource processPaymentProofForSession(ResponseOnboardingStart start) {
        return processPaymentProof();
    }

    /**
     * Re-enters sendSignature after a resume; start is not read.
     */
    private ObservableSource uploadSignature(File signature,
            UploadProgressRequestBody.UploadProgressListener uploadProgressListener, ResponseOnboardingStart start) {
        return sendSignature(signature, uploadProgressListener);
    }

    /**
     * Routes to dispatchVerifyFace, which calls verifyFace with the token now stored.
     */
    private ObservableSource verifyFaceAfterResume(String encodedFaceString, ResponseOnboardingStart start) {
        return (ObservableSource) dispatchVerifyFace(new Object[]{this, encodedFaceString, start});
    }

    /**
     * Re-enters videoSelfieCompareFrontId after a resume; start is not read.
     */
    private ObservableSource videoSelfieCompareFrontIdAfterResume(String videoScan, ResponseOnboardingStart start) {
        return videoSelfieCompareFrontId(videoScan);
    }

    /**
     * Re-enters videoSelfieCompareBackIdOcr after a resume; start is not read.
     */
    private ObservableSource videoSelfieCompareBackIdOcrAfterResume(String videoSessionId, ResponseOnboardingStart start) {
        return videoSelfieCompareBackIdOcr(videoSessionId);
    }

    /**
     * Clears the three capture flags as part of clearSession.
     */
    private void resetCaptureState() {
        isCapturing = false;
        hasPendingFront = false;
        idCaptureActive = false;
    }

    /**
     * Part of clearSession; the field is also set to 0 by default before any session.
     */
    private void resetValidationPhase() {
        validationPhase = 0;
    }

    /**
     * Clears the syncing and offline flags as part of clearSession.
     */
    private void resetFlags() {
        isSyncing = false;
        offline = false;
    }

    /**
     * Called first from the static block so decryptChars finds a non-null table.
     */
    private static void initStaticData() {
        decryptedChars = new char[0];
    }

    /**
     * Throws the given Throwable as the inferred type T, so checked exceptions pass without a
     * throws clause; the RuntimeException return type only lets callers write throw rethrow$(e),
     * and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
