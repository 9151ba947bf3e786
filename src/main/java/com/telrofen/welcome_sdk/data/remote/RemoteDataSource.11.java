package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class RemoteDataSource {

    // Opaque-predicate state, mixed on every call; string keys are decoded at runtime via decodeString.
    private static int opaqueState;
    private static int opaqueCounter;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService conferenceService;
    private final VideoConferenceService conferenceServiceAlt;
    private final boolean enabled;

    /**
     * Builds the face-stats JSON and posts it as a liveness update. The scores are passed to
     * buildFaceStatsJson in a different order (third, fourth, then a fixed -1.0F, then first,
     * second), so keep that order if the signature changes. Returns null when the JSON could not
     * be built.
     */
    public final Single<ResponseSuccess> updateLivenessStat(String token, String id, float firstScore, float secondScore,
            float thirdScore, float fourthScore, FaceProcessingUtils.DetectionData detectionData, String label,
            boolean includeImage, float extraScore, SelfieScan.FaceAuthMode faceAuthMode) {
        // The opaque counters are static and shared by every instance without synchronization. The
        // % 128 keeps them in 0..127 as long as they start non-negative.
        int next = opaqueCounter + 77;
        opaqueState = next % 128;
        if (next % 2 == 0) {
            JSONObject body = buildFaceStatsJson(thirdScore, fourthScore, detectionData, label, -1.0F, firstScore,
                    secondScore, faceAuthMode);
            // A null body yields a null return rather than a failed observable, so callers must
            // check for null.
            if (body == null) {
                int next2 = opaqueState + 37;
                opaqueCounter = next2 % 128;
                if (next2 % 2 == 0) {
                    int trap = 50 / 0;
                    return null;
                }
                return null;
            }
            // Both image fields are added only on request, and detectionData.bitmap is read only
            // on this path. JSONObject.put with a double throws for NaN or infinity. A NaN
            // extraScore therefore skips the image as well, and the request is still sent without
            // either field.
            if (includeImage) {
                try {
                    char key = (char) Color.green(0);
                    int length = 18 - View.getDefaultSize(0, 0);
                    // getMaxKeyCode() is a few hundred, so the shift gives 0 and the offset is
                    // 2385.
                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 2385;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    body.put(((String) out[0]).intern(), extraScore);
                    char key2 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int length2 = TextUtils.getTrimmedLength("") + 11;
                    int offset2 = ExpandableListView.getPackedPositionGroup(0L) + 2403;
                    Object[] out2 = new Object[1];
                    decodeString(key2, length2, offset2, out2);
                    body.put(((String) out2[0]).intern(), BitmapUtils.getBase64FromBitmap(detectionData.bitmap));
                } catch (JSONException e) {
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    char key = (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                    int length = 59 - TextUtils.getOffsetBefore("", 0);
                    // getBitsPerPixel returns -1 for an unknown format such as 0, which makes the
                    // offset 2414.
                    int offset = 2413 - ImageFormat.getBitsPerPixel(0);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    Timber.i(e, ((String) out[0]).intern());
                }
            }
            // The request goes out even if the optional image fields failed to be added above.
            Single updateLivenessStat = getSmileService().updateLivenessStat(token, id, toRequestBody(body))
                    .z(ResponseSuccess::parse);
            int next2 = opaqueCounter + 43;
            opaqueState = next2 % 128;
            int parity = next2 % 2;
            return updateLivenessStat;
        }
        buildFaceStatsJson(thirdScore, fourthScore, detectionData, label, -1.0F, firstScore, secondScore, faceAuthMode);
        throw null;
    }

    /**
     * Sends the three values as a JSON body to start onboarding. Returns null if the body cannot
     * be built.
     */
    public final Single<ResponseOnboardingStart> startOnboarding(String firstValue, String secondValue,
            String thirdValue) {
        JSONObject body = new JSONObject();
        Single startOnboarding;
        try {
            char key = (char) (TextUtils.indexOf("", '0') + 1);
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 11;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 188;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            // putOpt ignores a null value, so a null argument leaves its key out of the body
            // instead of sending JSON null.
            body.putOpt(((String) out[0]).intern(), firstValue);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key2 = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9;
            // Color.argb(0, 0, 0, 0) is 0, so the offset is the literal 233.
            int offset2 = 233 - Color.argb(0, 0, 0, 0);
            Object[] out2 = new Object[1];
            decodeString(key2, length2, offset2, out2);
            body.putOpt(((String) out2[0]).intern(), secondValue);
            char key3 = (char) (TextUtils.indexOf("", '0', 0) + 1);
            int length3 = 18 - TextUtils.indexOf("", "");
            int offset3 = View.resolveSizeAndState(0, 0, 0) + 215;
            Object[] out3 = new Object[1];
            decodeString(key3, length3, offset3, out3);
            body.putOpt(((String) out3[0]).intern(), thirdValue);
            startOnboarding = getSmileService().startOnboarding(toRequestBody(body))
                    .z(ResponseOnboardingStart::parse);
        } catch (JSONException e) {
            char key = (char) (13072 - KeyEvent.normalizeMetaState(0));
            int length = Color.argb(0, 0, 0, 0) + 43;
            int offset = 339 - Color.alpha(0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int next = opaqueState + 63;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            return startOnboarding;
        }
        throw null;
    }

    public final Single<ResponseFaceLogin> faceLogin(String token, String id, Map<String, Float> scores, boolean flag,
            String extra, long timestamp) {
        // The argument array order must match what dispatchCall unpacks. The two int constants sum
        // to 13.
        return (Single) dispatchCall(new Object[]{this, token, id, scores, Boolean.valueOf(flag), extra,
                Long.valueOf(timestamp)}, -2010139916, 2010139929, System.identityHashCode(this));
    }

    /**
     * Maps the raw response of generateVideoSelfieUrl through
     * ResponseGenerateVideoSelfieUrl.parse.
     */
    public final Observable<ResponseGenerateVideoSelfieUrl> getVideoSelfieUrl(String token) {
        int next = opaqueCounter + 11;
        opaqueState = next % 128;
        int parity = next % 2;
        Observable map = getSmileService().generateVideoSelfieUrl(token).map(ResponseGenerateVideoSelfieUrl::parse);
        int next2 = opaqueCounter + 91;
        opaqueState = next2 % 128;
        if (next2 % 2 == 0) {
            return map;
        }
        int trap = 92 / 0;
        return map;
    }

    public final Observable<ResponseSuccess> submitSelfie(String token, String id) {
        // The two int constants sum to 16.
        return (Observable) dispatchCall(new Object[]{this, token, id}, 403426876, -403426860, System.identityHashCode(this));
    }

    public final Observable<ResponseFlowConfiguration> getFlowConfiguration(String token) {
        int next = opaqueCounter + 33;
        opaqueState = next % 128;
        int parity = next % 2;
        Observable map = getSmileService().fetchFlowConfiguration(token).map(ResponseFlowConfiguration::parse);
        int next2 = opaqueCounter + 33;
        opaqueState = next2 % 128;
        if (next2 % 2 == 0) {
            return map;
        }
        throw null;
    }

    /**
     * offset and limit travel as separate call arguments, and only the filter travels in the JSON
     * body. The body nests a filter object under a decoded key.
     */
    public final Observable<List<Workflow>> getWorkflows(String token, int offset, int limit, String filterValue) {
        JSONObject body = new JSONObject();
        JSONObject filter = new JSONObject();
        Observable map;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8741);
            // The byte cast keeps only the low eight bits of the mask, so length depends on that
            // bit pattern rather than on the full mask.
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 7;
            int start = 1081 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out = new Object[1];
            decodeString(key, length, start, out);
            // On Android, JSONObject.put with a null value removes the key, so a null filterValue
            // leaves this entry out of the filter.
            filter.put(((String) out[0]).intern(), filterValue);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char key2 = (char) (24018 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            int length2 = 7 - android.os.Process.getGidForName("");
            int start2 = Color.alpha(0) + 1087;
            Object[] out2 = new Object[1];
            decodeString(key2, length2, start2, out2);
            String filterKey = ((String) out2[0]).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char key3 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            int length3 = Color.red(0) + 1;
            int start3 = 1095 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] out3 = new Object[1];
            decodeString(key3, length3, start3, out3);
            // The second filter entry pairs a decoded key with a decoded value. Neither depends on
            // the arguments.
            filter.put(filterKey, ((String) out3[0]).intern());
            char key4 = (char) TextUtils.indexOf("", "", 0);
            int length4 = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
            int start4 = MotionEvent.axisFromString("") + 490;
            Object[] out4 = new Object[1];
            decodeString(key4, length4, start4, out4);
            body.put(((String) out4[0]).intern(), filter);
            map = getSmileService().fetchWorkflows(token, offset, limit, toRequestBody(body)).map(Workflow::parse);
        } catch (JSONException e) {
            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int length = 40 - TextUtils.lastIndexOf("", '0', 0);
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so start is -16776120 +
            // 16777216 = 1096.
            int start = -16776120 - Color.rgb(0, 0, 0);
            Object[] out = new Object[1];
            decodeString(key, length, start, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int next = opaqueCounter + 107;
        opaqueState = next % 128;
        if (next % 2 == 0) {
            return map;
        }
        throw null;
    }

    public final Observable<ResponseVideoSelfieQuestions> getVideoSelfieQuestions(String token, int count, boolean flag) {
        // The two int constants sum to 8. Unlike most dispatched calls, the last argument is count
        // rather than the identity hash.
        return (Observable) dispatchCall(new Object[]{this, token, Integer.valueOf(count), Boolean.valueOf(flag)}, 685781076,
                -685781068, count);
    }

    /**
     * Always delegates to the three-argument overload with true as its first argument.
     */
    public final Observable<ResponseIdScan> uploadIdScan(String token, UploadIdScanRequest uploadIdScanRequest) {
        int next = opaqueState + 79;
        opaqueCounter = next % 128;
        int parity = next % 2;
        Observable<ResponseIdScan> idScan = uploadIdScan(true, token, uploadIdScanRequest);
        int next2 = opaqueCounter + 83;
        opaqueState = next2 % 128;
        int parity2 = next2 % 2;
        return idScan;
    }

    public final Observable<ResponseSuccess> uploadDocument(String token, DocumentType documentType, File file,
            String label, UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int index) {
        // The two int constants sum to 9, and index is passed both in the array and as the last
        // argument.
        return (Observable) dispatchCall(new Object[]{this, token, documentType, file, label, uploadProgressListener,
                Integer.valueOf(index)}, 1930801338, -1930801329, index);
    }

    public final Observable<ResponseEKYB> submitEkyb(@NonNull String token, @NonNull EKYBForm eKYBForm) {
        // The two int constants sum to 12.
        return (Observable) dispatchCall(new Object[]{this, token, eKYBForm}, 895079885, -895079873,
                System.identityHashCode(this));
    }

    /**
     * Uploads the audio file with a media type decoded at call time. The file is not checked for
     * existence or size here.
     */
    public final Observable<ResponseSuccess> addSpeech(String token, File file) {
        int next = opaqueState + 105;
        opaqueCounter = next % 128;
        int parity = next % 2;
        char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = 9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int offset = 991 - TextUtils.indexOf("", '0', 0, 0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        RequestBody audioBody = RequestBody.create(file, MediaType.g(((String) out[0]).intern()));
        Observable map = getSmileService().addSpeech(token, audioBody).map(ResponseSuccess::parse);
        int next2 = opaqueState + 121;
        opaqueCounter = next2 % 128;
        int parity2 = next2 % 2;
        return map;
    }

    /**
     * Wraps payload in a one-field JSON body and maps the reply through
     * ResponseDecryptedData.parse. Returns null if the body cannot be built.
     */
    public final Observable<ResponseDecryptedData> decryptData(String token, String payload) {
        JSONObject body = new JSONObject();
        Observable observable;
        try {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) (50247 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            int length = 9 - Gravity.getAbsoluteGravity(0, 0);
            int offset = 627 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            body.put(((String) out[0]).intern(), payload);
            observable = getSmileService().decrypt(token, toRequestBody(body)).map(ResponseDecryptedData::parse);
        } catch (JSONException e) {
            char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            int length = 42 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 635;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int next = opaqueCounter + 111;
        opaqueState = next % 128;
        int parity = next % 2;
        return observable;
    }

    /**
     * Posts bodyValue under a decoded key. typeFlag only chooses which decoded type string becomes
     * the first argument of processId. Returns null on a JSON failure.
     */
    public final Observable<ResponseSuccess> processId(String token, String bodyValue, boolean typeFlag) {
        JSONObject body = new JSONObject();
        try {
            // Linux caps thread ids below 2^22, so the shift gives 0 and the key is 0.
            char key = (char) (android.os.Process.myTid() >> 22);
            int length = KeyEvent.getDeadChar(0, 0) + 9;
            int offset = 1291 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            body.put(((String) out[0]).intern(), bodyValue);
            SmileToOnboardService service = getSmileService();
            String type;
            // The false branch and the true branch decode different strings of different lengths,
            // so swapping the branches changes the request type.
            if (!typeFlag) {
                float minVolume = AudioTrack.getMinVolume();
                char key2 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1529);
                int length2 = 15 - ExpandableListView.getPackedPositionGroup(0L);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset2 = 1323 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] out2 = new Object[1];
                decodeString(key2, length2, offset2, out2);
                type = ((String) out2[0]).intern();
                int next = opaqueState + 25;
                opaqueCounter = next % 128;
                int parity = next % 2;
            } else {
                int next = opaqueState + 109;
                opaqueCounter = next % 128;
                int parity = next % 2;
                char key2 = (char) (23712 - TextUtils.indexOf("", '0'));
                int length2 = (byte) KeyEvent.getModifierMetaStateMask() + 23;
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset2 = 1300 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] out2 = new Object[1];
                decodeString(key2, length2, offset2, out2);
                type = ((String) out2[0]).intern();
            }
            return service.processId(type, token, toRequestBody(body)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char key = (char) (5834 - View.resolveSizeAndState(0, 0, 0));
            int length = 35 - TextUtils.getOffsetBefore("", 0);
            // Thread priorities run from -20 to 19, so the sum is 0..39 and shifting by 6 gives 0.
            // The offset is therefore 1185.
            int offset = 1185 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
    }

    /**
     * Sends checkNeeded as a JSON boolean, not as a string. Returns null if the body cannot be
     * built.
     */
    public final Observable<ResponseSuccess> setManualSelfieCheckNeeded(String token, boolean checkNeeded) {
        JSONObject body = new JSONObject();
        Observable map;
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) (2683 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 24;
            // View.resolveSize(0, 0) returns the requested size 0 for an unspecified spec, so the
            // offset is 2095.
            int offset = 2095 - View.resolveSize(0, 0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            body.put(((String) out[0]).intern(), checkNeeded);
            map = getSmileService().setManualSelfieCheckNeeded(token, toRequestBody(body)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = 40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            float minVolume = AudioTrack.getMinVolume();
            int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1893;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int next = opaqueCounter + 91;
        opaqueState = next % 128;
        if (next % 2 == 0) {
            return map;
        }
        throw null;
    }
}
