package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.results.NfcScanResult;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Turns session-level calls into requests on the onboarding service and parses each reply into its
 * response bean. Request bodies are JSON objects built here, with keys produced at runtime by
 * decodeString.
 */
public class RemoteDataSource {
    // Counters that drive the branch checks spread through the methods.
    private static int controlCounter;
    /**
     * Every assignment shown takes a non-negative sum modulo 128, and both counters start at zero.
     * They therefore stay within 0 to 127, e.g. (100 + 93) % 128 = 65. They are static, so all
     * instances share them.
     */
    private static int controlState;
    private final VideoConferenceService conferenceService;
    private final VideoConferenceService welcomeService;
    private final boolean configFlag;

    public final Observable<ResponseSuccess> submitNfcScan(String sessionId, boolean featureSkipped, NfcScanResult scanResult) {
        Observable<ResponseSuccess> observable;
        try {
            // Each scan field goes under its own key. Android's JSONObject.put removes the mapping
            // when the value is null, so a scan without DG1, DG2 or SOD data gives a body that
            // lacks those keys rather than one holding JSON nulls.
            JSONObject jsonObject = new JSONObject();
            // JSON keys are decoded at runtime.
            Object[] skippedKey = new Object[1];
            decodeString((char) (59364 - Long.signum(SystemClock.uptimeMillis())),
                    14 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 1468, skippedKey);
            jsonObject.put(((String) skippedKey[0]).intern(), featureSkipped);
            Object[] dg1JsonKey = new Object[1];
            decodeString((char) (22920 - (ViewConfiguration.getTapTimeout() >> 16)),
                    3 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    1482 - TextUtils.getCapsMode("", 0, 0), dg1JsonKey);
            jsonObject.put(((String) dg1JsonKey[0]).intern(), scanResult.getDg1Json());
            Object[] dg1DataKey = new Object[1];
            decodeString((char) KeyEvent.keyCodeFromString(""),
                    5 - ExpandableListView.getPackedPositionChild(0L),
                    1486 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), dg1DataKey);
            jsonObject.put(((String) dg1DataKey[0]).intern(), scanResult.getDg1EncodedData());
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] dg2JsonKey = new Object[1];
            decodeString((char) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 22129),
                    4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    1490 - TextUtils.indexOf("", '0', 0, 0), dg2JsonKey);
            jsonObject.put(((String) dg2JsonKey[0]).intern(), scanResult.getDg2Json());
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] dg2DataKey = new Object[1];
            decodeString((char) (45331 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                    Long.signum(SystemClock.elapsedRealtimeNanos()) + 5,
                    1495 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), dg2DataKey);
            jsonObject.put(((String) dg2DataKey[0]).intern(), scanResult.getDg2EncodedData());
            Object[] sodDataKey = new Object[1];
            decodeString((char) (ImageFormat.getBitsPerPixel(0) + 1),
                    3 - TextUtils.indexOf("", "", 0),
                    KeyEvent.keyCodeFromString("") + 1500, sodDataKey);
            jsonObject.put(((String) sodDataKey[0]).intern(), scanResult.getSodEncodedData());
            // The body is complete before the request is created, so a JSON failure means no
            // request is made for this scan.
            observable = getSmileToOnboardService().addNfcData(sessionId, toRequestBody(jsonObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 36,
                    1502 - MotionEvent.axisFromString(""), message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        controlCounter = (controlState + 23) % 128;
        return observable;
    }

    public final Observable<ResponseWorkflowNode> getWorkflowNode(String sessionId) {
        // The argument array holds this instance first, then the method arguments in declaration
        // order. Keep that order in step with the signature.
        return (Observable) invokeDispatch(new Object[]{this, sessionId}, 1576860353, -1576860352, System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> submitWithSuccess(String sessionId, String value) {
        return (Observable) invokeDispatch(new Object[]{this, sessionId, value}, 204478820, -204478815, System.identityHashCode(this));
    }

    public final Single<ResponseBody> getPublicKey(String sessionId) {
        int i = controlState + 93;
        controlCounter = i % 128;
        if (i % 2 == 0) {
            Single<ResponseBody> publicKey = getSmileToOnboardService().getPublicKey(sessionId);
            int next = controlState + 93;
            controlCounter = next % 128;
            if (next % 2 == 0) {
                return publicKey;
            }
            throw new NullPointerException();
        }
        getSmileToOnboardService().getPublicKey(sessionId);
        throw new NullPointerException();
    }

    /**
     * Requests a recording upload URL for this session and source, then parses the reply into
     * ResponseGenerateSessionRecordingUrl.
     */
    public final Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUrl(String sessionId, String source) {
        controlCounter = (controlState + 63) % 128;
        Single<ResponseGenerateSessionRecordingUrl> single = getSmileToOnboardService().generateSessionRecordingUploadUrl(sessionId, source)
                .z(ResponseGenerateSessionRecordingUrl::parse);
        controlCounter = (controlState + 1) % 128;
        return single;
    }

    public final Observable<ResponseIdSummary> getIdSummary(String sessionId) {
        controlCounter = (controlState + 87) % 128;
        // The service reply is parsed into ResponseIdSummary. No request body is needed, only the
        // session id.
        Observable<ResponseIdSummary> responseIdSummaryObservable = getSmileToOnboardService().getIdSummary(sessionId).map(ResponseIdSummary::parse);
        controlCounter = (controlState + 67) % 128;
        return responseIdSummaryObservable;
    }

    /**
     * This method is deprecated but still routed through the same dispatcher, with the session and
     * client ids in that order.
     */
    @Deprecated
    public final Observable<Flow> getFlow(String sessionId, String clientId) {
        return (Observable) invokeDispatch(new Object[]{this, sessionId, clientId}, 844280669, -844280649, System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> processAddressStatement(String sessionId) {
        int i = controlState + 113;
        controlCounter = i % 128;
        if (i % 2 == 0) {
            return getSmileToOnboardService().processAddressStatement(sessionId).map(ResponseSuccess::parse);
        }
        getSmileToOnboardService().processAddressStatement(sessionId).map(ResponseSuccess::parse);
        throw new NullPointerException();
    }

    public final Observable<ResponseSuccess> processLaborHistory(String sessionId, String laborHistory) {
        JSONObject jSONObject = new JSONObject();
        Observable<ResponseSuccess> map;
        try {
            Object[] key = new Object[1];
            // The labor history string is the only field in the body. A null value leaves the body
            // empty, because put removes the key.
            decodeString((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 3091),
                    4 - View.MeasureSpec.getMode(0),
                    1338 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), key);
            jSONObject.put(((String) key[0]).intern(), laborHistory);
            map = getSmileToOnboardService().processLaborHistory(sessionId, toRequestBody(jSONObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((char) (1 - Long.signum(SystemClock.elapsedRealtimeNanos())),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 37,
                    AndroidCharacter.getMirror('0') + 1293, message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        controlCounter = (controlState + 45) % 128;
        return map;
    }

    /**
     * Unlike its neighbours this method is not final, so a subclass may override it. The version
     * string goes straight to the service and the reply is parsed as a list.
     */
    public Observable<List<ResponseFeatureConfig>> getFeatureConfig(String version) {
        controlCounter = (controlState + 75) % 128;
        Observable<List<ResponseFeatureConfig>> listObservable = getSmileToOnboardService().getFeatureConfig(version).map(ResponseFeatureConfig::parseList);
        controlState = (controlCounter + 103) % 128;
        return listObservable;
    }

    /**
     * The reply is turned into a plain map by ResponseParser rather than a dedicated bean, so
     * callers read entries by key.
     */
    public final Single<Map<String, Object>> getCustomConfig(String sessionId) {
        int i = controlState + 69;
        controlCounter = i % 128;
        Single<Map<String, Object>> customConfig;
        if (i % 2 == 0) {
            customConfig = getSmileToOnboardService().getCustomConfig(sessionId).z(ResponseParser::toMap);
        } else {
            customConfig = getSmileToOnboardService().getCustomConfig(sessionId).z(ResponseParser::toMap);
            int failure = 11 / 0;
        }
        return customConfig;
    }

    public final Observable<ResponseSuccess> processCustomWatchlist(String sessionId) {
        int i = controlCounter + 63;
        controlState = i % 128;
        if (i % 2 != 0) {
            return getSmileToOnboardService().processCustomWatchlist(sessionId).map(ResponseSuccess::parse);
        }
        getSmileToOnboardService().processCustomWatchlist(sessionId).map(ResponseSuccess::parse);
        throw new NullPointerException();
    }

    public final Single<ResponseValidateRfc> validateRfc(String sessionId, String rfc) {
        Single<ResponseValidateRfc> single;
        try {
            JSONObject jSONObject = new JSONObject();
            Object[] key = new Object[1];
            // The RFC is the only field in the body, and the reply is parsed into
            // ResponseValidateRfc. A JSON failure logs and returns null.
            decodeString((char) View.combineMeasuredStates(0, 0),
                    Color.blue(0) + 3,
                    Drawable.resolveOpacity(0, 0) + 1425, key);
            jSONObject.put(((String) key[0]).intern(), rfc);
            single = getSmileToOnboardService().validateRfc(sessionId, toRequestBody(jSONObject)).z(ResponseValidateRfc::parse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                    40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    1427 - TextUtils.indexOf("", '0', 0), message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        controlState = (controlCounter + 21) % 128;
        return single;
    }

    public final Observable<ResponseGovernmentValidation> processGovernmentValidation(String sessionId) {
        controlState = (controlCounter + 115) % 128;
        // The government validation reply is parsed into its own bean. Only the session id is
        // sent.
        Observable<ResponseGovernmentValidation> responseGovernmentValidationObservable = getSmileToOnboardService().processGovernmentValidation(sessionId).map(ResponseGovernmentValidation::parse);
        int i = controlCounter + 13;
        controlState = i % 128;
        if (i % 2 == 0) {
            int failure = 52 / 0;
            return responseGovernmentValidationObservable;
        }
        return responseGovernmentValidationObservable;
    }

    public final Observable<ResponseCompareId> videoSelfieCompare(String sessionId, String videoSelfie) {
        JSONObject jSONObject = new JSONObject();
        try {
            // Submit-only mode sends the selfie encrypted to a separate endpoint. Otherwise it is
            // sent as is. Either way it goes under a single JSON field and the reply is parsed
            // into ResponseCompareId.
            if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                Object[] key = new Object[1];
                decodeString((char) TextUtils.indexOf("", "", 0, 0),
                        11 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        1014 - (android.os.Process.getThreadPriority(0) + 20 >> 6), key);
                jSONObject.put(((String) key[0]).intern(), videoSelfie);
                return getSmileToOnboardService().videoSelfieCompareFrontId(sessionId, toRequestBody(jSONObject))
                        .map(ResponseCompareId::parse);
            }
            controlState = (controlCounter + 83) % 128;
            // The key is derived from the selfie itself together with the SDK secret key, so each
            // payload is encrypted under its own key.
            String encrypt = SecurityUtils.encrypt(videoSelfie,
                    SecurityUtils.generateKey(videoSelfie, SecurityUtils.getSecretKey()));
            Object[] key = new Object[1];
            decodeString((char) Color.alpha(0),
                    11 - View.resolveSize(0, 0),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 1014, key);
            jSONObject.put(((String) key[0]).intern(), encrypt);
            return getSmileToOnboardService().encryptedVideoSelfieCompareFrontId(sessionId, toRequestBody(jSONObject))
                    .map(ResponseCompareId::parse);
        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((char) (47135 - View.getDefaultSize(0, 0)),
                    39 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    TextUtils.getOffsetAfter("", 0) + 1042, message);
            Timber.i(e, ((String) message[0]).intern());
        } catch (Exception e2) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] message = new Object[1];
            decodeString((char) (38175 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                    22 - Color.green(0),
                    ExpandableListView.getPackedPositionType(0L) + 1269, message);
            Timber.i(e2, ((String) message[0]).intern());
        }
        int i = controlState + 11;
        controlCounter = i % 128;
        if (i % 2 == 0) {
            return null;
        }
        throw new NullPointerException();
    }

    public final Observable<ResponseAntifraud> processAntifraud(String sessionId) {
        controlCounter = (controlState + 49) % 128;
        Observable<ResponseAntifraud> responseAntifraudObservable = getSmileToOnboardService().processAntifraud(sessionId).map(ResponseAntifraud::parse);
        int i = controlState + 107;
        controlCounter = i % 128;
        if (i % 2 != 0) {
            int failure = 13 / 0;
            return responseAntifraudObservable;
        }
        return responseAntifraudObservable;
    }

    public final Observable<ResponsePaymentProofInfo> getPaymentProofInfo(String sessionId) {
        controlCounter = (controlState + 79) % 128;
        Observable<ResponsePaymentProofInfo> responsePaymentProofInfoObservable = getSmileToOnboardService().getPaymentProofInfo(sessionId).map(ResponsePaymentProofInfo::parse);
        int i = controlCounter + 107;
        controlState = i % 128;
        if (i % 2 != 0) {
            return responsePaymentProofInfoObservable;
        }
        throw new NullPointerException();
    }

    public final Observable<ResponseSuccess> verifyInterviewCode(String sessionId, String interviewCode) {
        JSONObject jSONObject = new JSONObject();
        Observable<ResponseSuccess> map;
        try {
            Object[] key = new Object[1];
            // The interview code is the only field in the body. On a JSON failure the method logs
            // and returns null, and nothing is sent.
            decodeString((char) (TextUtils.lastIndexOf("", '0', 0) + 57515),
                    13 - View.resolveSize(0, 0),
                    1000 - MotionEvent.axisFromString(""), key);
            jSONObject.put(((String) key[0]).intern(), interviewCode);
            map = getSmileToOnboardService().verifyInterviewCode(sessionId, toRequestBody(jSONObject)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] message = new Object[1];
            decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    40 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    953 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        int i = controlCounter + 87;
        controlState = i % 128;
        if (i % 2 != 0) {
            return map;
        }
        throw new NullPointerException();
    }
}
