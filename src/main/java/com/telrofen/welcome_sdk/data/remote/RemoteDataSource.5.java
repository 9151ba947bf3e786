package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import io.reactivex.Observable;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import kotlin.jvm.functions.Function5;

/**
 * Wraps the onboarding service calls: it builds each JSON request body, sends it, and maps the
 * reply into a reactive stream. Request failures either come back as null or as an error stream,
 * depending on the method.
 */
public class RemoteDataSource {

    private static final byte[] emptyBytes = null;
    /**
     * The two counters are shared by every instance. Each update adds a constant and keeps the
     * remainder of 128, so both stay within 0..127 (for example 100 + 47 = 147 becomes 19). The
     * parity of the sum chooses between branches.
     */
    private static int tickCounter;
    private static int tickIndex;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final VideoConferenceService conferenceService;
    private final boolean enabled;

    // Rebuilds a string from a seeded walk over the byte table.
    private static void decodeBytes(byte offsetSeed, int lengthSeed, byte valueSeed, Object[] result) {
        byte[] table = emptyBytes;
        int tableIndex = offsetSeed * 3 + 4;
        // An odd length always results: a seed of 3 gives 7 bytes, and a seed of 0 gives 1.
        int length = lengthSeed * 2 + 1;
        int value = valueSeed * 3 + 98;
        byte[] decoded = new byte[length];
        int lastIndex = length - 1;
        int index;
        if (table == null) {
            value = lastIndex + tableIndex;
            tableIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                // The hibyte constructor sets each char's high byte to 0, so every char comes from
                // one table byte, range 0..255.
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            value += table[tableIndex];
            tableIndex++;
        }
    }

    /**
     * Event name and payload are always written. Module, screen and timestamp are written only
     * when non-null, so readers must treat those keys as optional.
     */
    private static Object interviewEventToJson(Object[] args) {
        try {
            InterviewEvent event = (InterviewEvent) args[0];
            JSONObject json = new JSONObject();
            float length = PointF.length(0.0F, 0.0F);
            // A sign expression like this one yields -1, 0 or 1. The argument therefore lands
            // within one of its constant.
            char keyChar = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int keyLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int keyOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 846;
            Object[] decoded = new Object[1];
            decodeString(keyChar, keyLength, keyOffset, decoded);
            json.put(((String) decoded[0]).intern(), event.getEventName());
            if ((event.getModuleName() != null ? 86 : 0) != 0) {
                int counter = tickIndex + 119;
                tickCounter = counter % 128;
                Object moduleKey;
                if (counter % 2 != 0) {
                    char moduleKeyChar = (char) (Color.rgb(1, 0, 0) * 16777216);
                    int moduleKeyLength = MotionEvent.axisFromString("") * 20;
                    int moduleKeyOffset = 3350 / Color.argb(1, 1, 0, 1);
                    Object[] decodedModuleKey = new Object[1];
                    decodeString(moduleKeyChar, moduleKeyLength, moduleKeyOffset, decodedModuleKey);
                    moduleKey = decodedModuleKey[0];
                } else {
                    char moduleKeyChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                    int moduleKeyLength = MotionEvent.axisFromString("") + 7;
                    int moduleKeyOffset = Color.argb(0, 0, 0, 0) + 850;
                    Object[] decodedModuleKey = new Object[1];
                    decodeString(moduleKeyChar, moduleKeyLength, moduleKeyOffset, decodedModuleKey);
                    moduleKey = decodedModuleKey[0];
                }
                json.put(((String) moduleKey).intern(), event.getModuleName());
            }
            if (event.getScreenName() != null) {
                char screenKeyChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int screenKeyLength = 6 - ExpandableListView.getPackedPositionType(0L);
                int screenKeyOffset = 856 - (android.os.Process.myPid() >> 22);
                Object[] decodedScreenKey = new Object[1];
                decodeString(screenKeyChar, screenKeyLength, screenKeyOffset, decodedScreenKey);
                json.put(((String) decodedScreenKey[0]).intern(), event.getScreenName());
            }
            if ((event.getTimestamp() != null ? 55 : 62) == 55) {
                char timestampKeyChar = (char) (59151 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int timestampKeyLength = 14 - TextUtils.indexOf("", '0');
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int timestampKeyOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 861;
                Object[] decodedTimestampKey = new Object[1];
                decodeString(timestampKeyChar, timestampKeyLength, timestampKeyOffset, decodedTimestampKey);
                json.put(((String) decodedTimestampKey[0]).intern(), event.getTimestamp());
            }
            JSONObject payload = new JSONObject();
            // With no payload, an empty JSON object is still attached under the payload key.
            if ((event.getPayload() != null ? 0 : 1) == 0) {
                Iterator<Map.Entry<String, Object>> iterator = event.getPayload().entrySet().iterator();
                while ((iterator.hasNext() ? 42 : 90) != 90) {
                    int counter = tickIndex + 23;
                    tickCounter = counter % 128;
                    if ((counter % 2 != 0 ? 29 : 33) != 29) {
                        // Entries come from a Map, so no key repeats. Values are stored as given
                        // and are not converted.
                        Map.Entry<String, Object> entry = iterator.next();
                        payload.put(entry.getKey(), entry.getValue());
                        continue;
                    }
                    Map.Entry<String, Object> entry = iterator.next();
                    payload.put(entry.getKey(), entry.getValue());
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char payloadKeyChar = (char) TextUtils.indexOf("", "", 0);
            float minVolume = AudioTrack.getMinVolume();
            int payloadKeyLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7;
            int payloadKeyOffset = 877 - ExpandableListView.getPackedPositionType(0L);
            Object[] decodedPayloadKey = new Object[1];
            decodeString(payloadKeyChar, payloadKeyLength, payloadKeyOffset, decodedPayloadKey);
            json.put(((String) decodedPayloadKey[0]).intern(), payload);
            return json;
        } catch (Throwable thrown) {
            // All failures, checked JSONException included, leave through rethrowUnchecked. Its
            // result can be thrown without a throws clause, so its return type must stay
            // unchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Serializes the whole object to one string before wrapping it. Later changes to the
     * JSONObject do not reach the body.
     */
    private static RequestBody toRequestBody(JSONObject json) {
        int counter = tickCounter + 29;
        tickIndex = counter % 128;
        int parity = counter % 2;
        RequestBody body = createJsonBody(json.toString());
        int nextCounter = tickIndex + 47;
        tickCounter = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 43 : 20) != 43) {
            return body;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static ResponseEventReport createEventReport(String str, File file, ResponseBody responseBody) {
        int counter = tickCounter + 69;
        tickIndex = counter % 128;
        int parity = counter % 2;
        ResponseEventReport report = ResponseEventReport.fromResponseBody(responseBody, str, file);
        int nextCounter = tickIndex + 47;
        tickCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return report;
    }

    /**
     * True only when b() returns exactly 200. Any other value, even a nearby one like 201, gives
     * false.
     */
    private static ResponseSuccess successFromResponse(Response response) {
        return new ResponseSuccess(response.b() == 200);
    }

    /**
     * Argument order is fixed: source, token, then the list of flow ids.
     */
    private static Object getBody(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        List flowIds = (List) args[2];
        JSONObject json = new JSONObject();
        Observable result;
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            char keyChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int keyLength = TextUtils.getCapsMode("", 0, 0) + 6;
            int keyOffset = KeyEvent.normalizeMetaState(0) + 297;
            Object[] decoded = new Object[1];
            decodeString(keyChar, keyLength, keyOffset, decoded);
            // putOpt leaves the key out when its value is null, instead of failing.
            json.putOpt(((String) decoded[0]).intern(), new JSONArray(flowIds));
            result = source.getSmileToOnboardService().attachFlow(token, toRequestBody(json)).map(ResponseAttachFlow::parse);
        } catch (JSONException e) {
            char messageChar = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 37029);
            long uptimeMillis = SystemClock.uptimeMillis();
            int messageLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 35;
            int messageOffset = 302 - TextUtils.lastIndexOf("", '0');
            Object[] decodedMessage = new Object[1];
            decodeString(messageChar, messageLength, messageOffset, decodedMessage);
            Timber.i(e, ((String) decodedMessage[0]).intern());
            return null;
        }
        int counter = tickCounter + 15;
        tickIndex = counter % 128;
        int parity = counter % 2;
        return result;
    }

    private static RequestBody toRequestBody(JSONArray array) {
        int counter = tickIndex + 97;
        tickCounter = counter % 128;
        int parity = counter % 2;
        RequestBody body = createJsonBody(array.toString());
        int nextCounter = tickCounter + 115;
        tickIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return body;
    }

    /**
     * The endpoint depends on two things: submit-only mode and which side of the document is sent.
     * Submit-only mode posts the image as Base64 inside JSON. Otherwise the image file is posted
     * directly with a media type.
     */
    private Observable<ResponseIdScan> sendIdScan(boolean front, @NonNull String token,
            @NonNull UploadIdScanRequest request) {
        int counter = tickCounter + 111;
        tickIndex = counter % 128;
        if (counter % 2 != 0) {
            boolean submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
            SmileToOnboardService service = getSmileToOnboardService();
            Function5 sender;
            if (submitOnlyMode) {
                // In submit-only mode, front selects the encrypted front method and back selects
                // the encrypted back method.
                int frontFlag = front ? 1 : 0;
                sender = frontFlag != 1 ? service::sendEncryptedBackIdScan : service::sendEncryptedFrontIdScan;
            } else {
                int frontFlag = front ? 7 : 53;
                // The same front/back rule applies to the plain upload methods.
                sender = frontFlag != 7 ? service::sendBackIdScan : service::sendFrontIdScan;
            }
            // The part name depends on the mode, the side and request.onboarding, so all three
            // must match the chosen sender.
            String partName = buildPartName(submitOnlyMode, front, request.onboarding);
            RequestBody body;
            if (submitOnlyMode) {
                try {
                    JSONObject json = new JSONObject();
                    char keyChar = (char) View.MeasureSpec.getSize(0);
                    int keyLength = (ViewConfiguration.getTouchSlop() >> 8) + 11;
                    int keyOffset = 1014 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] decoded = new Object[1];
                    decodeString(keyChar, keyLength, keyOffset, decoded);
                    // The whole image is read into memory as Base64 before the body exists. Large
                    // files grow the request by about a third.
                    json.put(((String) decoded[0]).intern(), fileToBase64(request.getImageFile()));
                    // Both body variants carry the request's upload progress listener, so progress
                    // is reported for either mode.
                    body = withProgressListener(toRequestBody(json),
                            (UploadProgressRequestBody.UploadProgressListener) UploadIdScanRequest.getProgressListener(new Object[]{request},
                            -695560083, 695560083, System.identityHashCode(request)));
                } catch (JSONException e) {
                    // Unlike getBody, failures here come back as an error stream, so subscribers
                    // see them in onError.
                    char messageChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 47135);
                    int messageLength = Color.argb(0, 0, 0, 0) + 39;
                    int messageOffset = TextUtils.indexOf("", "", 0, 0) + 1042;
                    Object[] decodedMessage = new Object[1];
                    decodeString(messageChar, messageLength, messageOffset, decodedMessage);
                    Timber.i(e, ((String) decodedMessage[0]).intern());
                    return Observable.error(e);
                } catch (Exception e) {
                    char messageChar = (char) (38175 - View.resolveSize(0, 0));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int messageLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21;
                    int messageOffset = MotionEvent.axisFromString("") + 1270;
                    Object[] decodedMessage = new Object[1];
                    decodeString(messageChar, messageLength, messageOffset, decodedMessage);
                    Timber.i(e, ((String) decodedMessage[0]).intern());
                    return Observable.error(e);
                }
            } else {
                File file = request.getImageFile();
                char mediaTypeChar = (char) (41593 - TextUtils.lastIndexOf("", '0'));
                float maxVolume = AudioTrack.getMaxVolume();
                int mediaTypeLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9;
                int mediaTypeOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 934;
                Object[] decodedMediaType = new Object[1];
                decodeString(mediaTypeChar, mediaTypeLength, mediaTypeOffset, decodedMediaType);
                body = withProgressListener(RequestBody.create(file, MediaType.g(((String) decodedMediaType[0]).intern())),
                        (UploadProgressRequestBody.UploadProgressListener) UploadIdScanRequest.getProgressListener(new Object[]{request},
                        -695560083, 695560083, System.identityHashCode(request)));
                int nextCounter = tickIndex + 73;
                tickCounter = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
            // The category and document type are sent with every side and mode. The reply is
            // parsed the same way in all four cases.
            return ((Observable) sender.e0(partName, token, request.getIdCategory(), request.getDocumentType(), body))
                    .map((io.reactivex.functions.Function<ResponseBody, ResponseIdScan>) ResponseIdScan::fromResponseBody);
        }
        IncodeWelcome.getInstance().isSubmitOnlyMode();
        getSmileToOnboardService();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Expects twelve arguments in a fixed order: source, token, six floats, detection data, two
     * threshold strings, and the face auth mode.
     */
    private static Object insertLivenessStatAsync(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        // Any Number is accepted. Doubles are narrowed to float, so precision beyond float is
        // lost.
        float position = ((Number) args[2]).floatValue();
        float pitch = ((Number) args[3]).floatValue();
        float amplitude = ((Number) args[4]).floatValue();
        float hOffset = ((Number) args[5]).floatValue();
        float rightOffset = ((Number) args[6]).floatValue();
        float leftOffset = ((Number) args[7]).floatValue();
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[8];
        String activateThreshold = (String) args[9];
        String deactivateThreshold = (String) args[10];
        SelfieScan.FaceAuthMode faceAuthMode = (SelfieScan.FaceAuthMode) args[11];
        int counter = tickIndex + 51;
        tickCounter = counter % 128;
        int parity = counter % 2;
        // The right and left offsets lead this call even though they follow the others in args.
        // Pitch and the deactivate threshold are not passed here; they are added below.
        JSONObject json = buildFaceAuthJson(rightOffset, leftOffset, data, activateThreshold, position, amplitude, hOffset,
                faceAuthMode);
        // When the builder gives no JSON, no request is sent and null is returned.
        if ((json == null ? 1 : 0) != 0) {
            int nullCounter = tickCounter + 91;
            tickIndex = nullCounter % 128;
            int nullParity = nullCounter % 2;
            return null;
        }
        Observable result;
        try {
            char pitchKeyChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
            int pitchKeyLength = 18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int pitchKeyOffset = -16774831 - Color.rgb(0, 0, 0);
            Object[] decodedPitchKey = new Object[1];
            decodeString(pitchKeyChar, pitchKeyLength, pitchKeyOffset, decodedPitchKey);
            // The float is widened to double. A NaN or infinite pitch makes put throw, which ends
            // in a logged null return.
            json.put(((String) decodedPitchKey[0]).intern(), pitch);
            char imageKeyChar = (char) TextUtils.getOffsetAfter("", 0);
            int imageKeyLength = TextUtils.getCapsMode("", 0, 0) + 11;
            int imageKeyOffset = TextUtils.indexOf("", '0') + 2404;
            Object[] decodedImageKey = new Object[1];
            decodeString(imageKeyChar, imageKeyLength, imageKeyOffset, decodedImageKey);
            // The bitmap is sent inline as Base64, so request size grows with image size.
            json.put(((String) decodedImageKey[0]).intern(), BitmapUtils.getBase64FromBitmap(data.bitmap));
            // The deactivate threshold key is added only when a value is present.
            if ((deactivateThreshold != null ? 37 : 35) == 37) {
                char thresholdKeyChar = (char) (32817 - ExpandableListView.getPackedPositionType(0L));
                int thresholdKeyLength = 5 - ImageFormat.getBitsPerPixel(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int thresholdKeyOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2472;
                Object[] decodedThresholdKey = new Object[1];
                decodeString(thresholdKeyChar, thresholdKeyLength, thresholdKeyOffset, decodedThresholdKey);
                json.put(((String) decodedThresholdKey[0]).intern(), deactivateThreshold);
            }
            result = source.getSmileToOnboardService().insertLivenessStat(token, toRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char messageChar = (char) (39226 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int messageLength = 45 - TextUtils.indexOf("", '0', 0, 0);
            int messageOffset = TextUtils.indexOf("", '0', 0, 0) + 2480;
            Object[] decodedMessage = new Object[1];
            decodeString(messageChar, messageLength, messageOffset, decodedMessage);
            Timber.i(e, ((String) decodedMessage[0]).intern());
            return null;
        }
        int nextCounter = tickCounter + 113;
        tickIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return result;
    }

    /**
     * Unboxing args[3] or args[4] happens outside the try, so a null flag throws
     * NullPointerException rather than returning null.
     */
    private static Object addPhoneAsync(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        int odd = 1;
        String token_str = (String) args[1];
        String verify_code = (String) args[2];
        boolean isPrimary = (Boolean) args[3];
        boolean verification_status = (Boolean) args[4];
        JSONObject json = new JSONObject();
        Observable result;
        try {
            float minVolume = AudioTrack.getMinVolume();
            char codeKeyChar = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59793);
            int codeKeyLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
            int codeKeyOffset = 381 - MotionEvent.axisFromString("");
            Object[] decodedCodeKey = new Object[1];
            decodeString(codeKeyChar, codeKeyLength, codeKeyOffset, decodedCodeKey);
            json.put(((String) decodedCodeKey[0]).intern(), verify_code);
            char statusKeyChar = (char) (37642 - TextUtils.indexOf("", "", 0, 0));
            int statusKeyLength = (android.os.Process.myTid() >> 22) + 15;
            int statusKeyOffset = android.os.Process.getGidForName("") + 388;
            Object[] decodedStatusKey = new Object[1];
            decodeString(statusKeyChar, statusKeyLength, statusKeyOffset, decodedStatusKey);
            // The verification status and primary flag are stored as JSON booleans, not strings.
            json.put(((String) decodedStatusKey[0]).intern(), verification_status);
            char primaryKeyChar = (char) Color.argb(0, 0, 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int primaryKeyLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12;
            // The cast keeps only the low 8 bits of the mask, as a signed value from -128 to 127.
            int primaryKeyOffset = (byte) KeyEvent.getModifierMetaStateMask() + 403;
            Object[] decodedPrimaryKey = new Object[1];
            decodeString(primaryKeyChar, primaryKeyLength, primaryKeyOffset, decodedPrimaryKey);
            json.put(((String) decodedPrimaryKey[0]).intern(), isPrimary);
            result = source.getSmileToOnboardService().addPhone(token_str, toRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char messageChar = (char) (android.os.Process.myTid() >> 22);
            int messageLength = Color.argb(0, 0, 0, 0) + 35;
            int messageOffset = 414 - Color.argb(0, 0, 0, 0);
            Object[] decodedMessage = new Object[1];
            decodeString(messageChar, messageLength, messageOffset, decodedMessage);
            Timber.i(e, ((String) decodedMessage[0]).intern());
            return null;
        }
        int counter = tickIndex + 83;
        tickCounter = counter % 128;
        if ((counter % 2 == 0 ? 0 : odd) != 0) {
            try {
                int quotient = 19 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Expects source, question id, question count and a flag, in that order. A null flag throws
     * NullPointerException on unboxing.
     */
    private static Object getQuestionAndAnswerAsync(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String q_id = (String) args[1];
        // intValue truncates toward zero, so a count of 2.9 is sent as 2.
        int questionCount = ((Number) args[2]).intValue();
        boolean flag = (Boolean) args[3];
        int counter = tickCounter + 33;
        tickIndex = counter % 128;
        int parity = counter % 2;
        // The request is built but not run here. Nothing is sent until the returned stream is
        // subscribed.
        Observable result = source.getSmileToOnboardService().getQuestionAndAnswer(q_id, questionCount, flag)
                .map(ResponseVideoSelfieQuestions::fromResponseBody);
        int nextCounter = tickIndex + 19;
        tickCounter = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 52 : 79) == 79) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
