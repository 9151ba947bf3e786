package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Builds JSON request bodies and wraps SmileToOnboardService calls, mapping each raw response
 * through the matching parse method. JSON keys and the string arguments sent with requests come
 * from decodeString at call time rather than from literals.
 */
public class RemoteDataSource {
    // Counters that drive the obfuscated branch conditions.
    private static int flowCounter;
    private static int flowState;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final boolean enabled;
    private final VideoConferenceService conferenceService;

    /**
     * Sends the email and the sendEmail flag as a two-field JSON body. If building the body throws
     * JSONException, this returns null rather than an error observable, so callers must handle a
     * null result.
     */
    public final Observable<ResponseSuccess> addEmail(String sessionId, String email, boolean sendEmail) {
        JSONObject jSONObject = new JSONObject();
        Observable<ResponseSuccess> observable;
        try {
            // JSON keys are decoded at runtime.
            char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            // With a positive elapsedRealtimeNanos the sign term is 1, so the second argument is 6
            // - 1 = 5.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            // For any scroll delay below 65536 ms the shift yields 0, so the third argument is
            // 449.
            int i1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 449;
            Object[] token = new Object[1];
            // decodeString writes its result into token[0]; the one-element array serves as its
            // out parameter.
            decodeString(c, i, i1, token);
            jSONObject.put(((String) token[0]).intern(),
                    email);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c1 = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 37642);
            // PointF.length(0, 0) is 0.0, so the second argument is 15; axisFromString returns -1
            // for an unknown name, so the third is 387.
            float length = PointF.length(0.0F, 0.0F);
            int i2 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15;
            int i3 = MotionEvent.axisFromString("") + 388;
            Object[] token2 = new Object[1];
            decodeString(c1, i2, i3, token2);
            jSONObject.put(((String) token2[0]).intern(),
                    sendEmail);
            observable = getSmileToOnboardService().addEmail(sessionId, toRequestBody(jSONObject))
                    .map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char c = (char) (14366 - (android.os.Process.myPid() >> 22));
            int i = 34 - ExpandableListView.getPackedPositionChild(0L);
            int i1 = Color.green(0) + 454;
            Object[] token = new Object[1];
            decodeString(c, i, i1, token);
            Timber.i(e,
                    ((String) token[0]).intern());
            return null;
        }
        // Adding a constant and taking % 128 keeps the shared counters within 0..127 on every
        // call.
        int i = flowCounter + 77;
        flowState = i % 128;
        int i1 = i % 2;
        return observable;
    }

    /**
     * Boxes the arguments into one Object array in the order receiver, sessionId, email,
     * sendEmail, invalidate; the booleans are wrapped because the array holds Object.
     */
    public final Observable<ResponseSuccess> addEmail(String sessionId, String email, boolean sendEmail, boolean invalidate) {
        return (Observable<ResponseSuccess>) dispatch(new Object[]{this,
                        sessionId,
                        email,
                        Boolean.valueOf(sendEmail),
                        Boolean.valueOf(invalidate)}, -1201363502, 1201363513,
                System.identityHashCode(this));
    }

    /**
     * Picks one of two decoded strings based on invalidate and sends it as the first argument of
     * fetchOCRData, ahead of sessionId.
     */
    public final Observable<ResponseOCRData> fetchOcrData(String sessionId, boolean invalidate) {
        String str;
        int i = flowState + 29;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            SmileToOnboardService smileToOnboardService = getSmileToOnboardService();
            Object[] token;
            if (invalidate) {
                int i1 = flowCounter + 105;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                // A digit has no mirror form, so getMirror('0') is '0' and c is 0;
                // complexToFraction of 0 is 0.0, giving 27; a positive uptime gives 2119 - 1 =
                // 2118.
                char c = (char) (48 - AndroidCharacter.getMirror('0'));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i3 = 27 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                long uptimeMillis = SystemClock.uptimeMillis();
                int i4 = 2119 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                token = new Object[1];
                decodeString(c, i3, i4, token);
                str = ((String) token[0]).intern();
            } else {
                char c = (char) (167 - KeyEvent.keyCodeFromString(""));
                // lastIndexOf on an empty string finds nothing and returns -1, so the second
                // argument is 17; getOffsetBefore("", 0) is 0, so the third is 2145.
                int i1 = 16 - TextUtils.lastIndexOf("", '0', 0);
                int i2 = TextUtils.getOffsetBefore("", 0) + 2145;
                token = new Object[1];
                decodeString(c, i1, i2, token);
                str = ((String) token[0]).intern();
                int i3 = flowState + 95;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
            }
            return smileToOnboardService.fetchOCRData(str,
                            sessionId)
                    .map(ResponseOCRData::parse);
        }
        getSmileToOnboardService();
        throw null;
    }

    /**
     * Sends code as a one-field JSON body; returns null when building the body throws
     * JSONException.
     */
    public final Single<ResponseCreateSession> createSession(String sessionId, String code) {
        Single<ResponseCreateSession> single;
        JSONObject jSONObject = new JSONObject();
        try {
            // resolveOpacity(0, 0) and argb(0, 0, 0, 0) are both 0, so the arguments come out as
            // (0, 4, 0) for any fading-edge length below 65536.
            char c = (char) Drawable.resolveOpacity(0, 0);
            int i1 = Color.argb(0, 0, 0, 0) + 4;
            int i2 = ViewConfiguration.getFadingEdgeLength() >> 16;
            Object[] token = new Object[1];
            decodeString(c, i1, i2, token);
            jSONObject.put(((String) token[0]).intern(),
                    code);
            single = getSmileToOnboardService().openTokCreateSession(sessionId,
                            toRequestBody(jSONObject))
                    .z(ResponseCreateSession::parse);
        } catch (JSONException e) {
            char c = (char) Color.argb(0, 0, 0, 0);
            int i1 = View.resolveSize(0, 0) + 48;
            int i2 = 4 - TextUtils.getTrimmedLength("");
            Object[] token2 = new Object[1];
            decodeString(c, i1, i2, token2);
            Timber.i(e,
                    ((String) token2[0]).intern());
            return null;
        }
        int i = flowCounter + 95;
        flowState = i % 128;
        if (i % 2 != 0) {
            return single;
        }
        throw null;
    }

    /**
     * The request carries only sessionId and no JSON body.
     */
    @Deprecated
    public final Observable<ResponseFetchAllFlows> fetchAllFlows(String sessionId) {
        int i = flowState + 69;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return getSmileToOnboardService().fetchAllFlows(sessionId)
                    .map(ResponseFetchAllFlows::parse);
        }
        getSmileToOnboardService().fetchAllFlows(sessionId)
                .map(ResponseFetchAllFlows::parse);
        throw null;
    }

    /**
     * Every form field is added with putOpt, which skips a pair whose value is null, so unset
     * fields are omitted from the body instead of sent as JSON null.
     */
    public final Observable<ResponseEKYC> processEkyc(@NonNull String sessionId, @NonNull EKYCForm form) {
        Observable<ResponseEKYC> map;
        try {
            JSONObject jSONObject = new JSONObject();
            char c = (char) (View.resolveSize(0, 0) + 6588);
            int i = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 1690;
            Object[] token = new Object[1];
            decodeString(c, i, i1, token);
            String key = ((String) token[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c1 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int i2 = TextUtils.lastIndexOf("", '0', 0) + 4;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1805;
            Object[] token1 = new Object[1];
            decodeString(c1, i2, i3, token1);
            // The first key maps to a JSON array holding exactly one decoded string.
            List list = Collections.singletonList(((String) token1[0]).intern());
            jSONObject.putOpt(key, new JSONArray(list));
            // getMinVolume() is 0.0, so c2 is 0; indexOf("", "", 0) is 0, so the second argument
            // is 9.
            float minVolume = AudioTrack.getMinVolume();
            char c2 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int i4 = 9 - TextUtils.indexOf("", "", 0);
            int i5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1604;
            Object[] token2 = new Object[1];
            decodeString(c2, i4, i5, token2);
            jSONObject.putOpt(((String) token2[0]).intern(),
                    form.getFirstName());
            char c3 = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int i6 = Color.blue(0) + 7;
            int i7 = View.resolveSizeAndState(0, 0, 0) + 1613;
            Object[] token3 = new Object[1];
            decodeString(c3, i6, i7, token3);
            jSONObject.putOpt(((String) token3[0]).intern(),
                    form.getSurName());
            char c4 = (char) (TextUtils.indexOf("", '0') + 1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i8 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5;
            int i9 = 1719 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] token4 = new Object[1];
            decodeString(c4, i8, i9, token4);
            jSONObject.putOpt(((String) token4[0]).intern(),
                    form.getStreet());
            char c5 = (char) (17042 - (KeyEvent.getMaxKeyCode() >> 16));
            // A running process has positive CPU time, so the second argument is 8 - 1 = 7;
            // myPid() >> 22 is 0 for any pid below 4194304, so the third is 1712.
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i10 = 8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int i11 = (android.os.Process.myPid() >> 22) + 1712;
            Object[] token5 = new Object[1];
            decodeString(c5, i10, i11, token5);
            jSONObject.putOpt(((String) token5[0]).intern(),
                    form.getHouseNumber());
            char c6 = (char) (46893 - (ViewConfiguration.getScrollBarSize() >> 8));
            int i12 = View.resolveSizeAndState(0, 0, 0) + 4;
            int i13 = ExpandableListView.getPackedPositionGroup(0L) + 1744;
            Object[] token6 = new Object[1];
            decodeString(c6, i12, i13, token6);
            jSONObject.putOpt(((String) token6[0]).intern(),
                    form.getCity());
            char c7 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int i14 = TextUtils.indexOf("", "", 0, 0) + 5;
            int i15 = View.combineMeasuredStates(0, 0) + 1420;
            Object[] token7 = new Object[1];
            decodeString(c7, i14, i15, token7);
            jSONObject.putOpt(((String) token7[0]).intern(),
                    form.getState());
            char c8 = (char) (54391 - View.resolveSize(0, 0));
            int i16 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
            int i17 = 1748 - Gravity.getAbsoluteGravity(0, 0);
            Object[] token8 = new Object[1];
            decodeString(c8, i16, i17, token8);
            jSONObject.putOpt(((String) token8[0]).intern(),
                    form.getPostalCode());
            char c9 = (char) (28252 - TextUtils.indexOf("", ""));
            float maxVolume = AudioTrack.getMaxVolume();
            int i18 = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            float minVolume1 = AudioTrack.getMinVolume();
            int i19 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 1758;
            Object[] token9 = new Object[1];
            decodeString(c9, i18, i19, token9);
            jSONObject.putOpt(((String) token9[0]).intern(),
                    form.getTaxId());
            char c10 = (char) (TextUtils.getCapsMode("", 0, 0) + 7749);
            int i20 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
            int i21 = ExpandableListView.getPackedPositionGroup(0L) + 1737;
            Object[] token10 = new Object[1];
            decodeString(c10, i20, i21, token10);
            jSONObject.putOpt(((String) token10[0]).intern(),
                    form.getCountry());
            char c11 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int i22 = 4 - ImageFormat.getBitsPerPixel(0);
            int i23 = 448 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] token11 = new Object[1];
            decodeString(c11, i22, i23, token11);
            jSONObject.putOpt(((String) token11[0]).intern(),
                    form.getEmail());
            char c12 = (char) (26788 - AndroidCharacter.getMirror('0'));
            int i24 = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int i25 = 1808 - TextUtils.indexOf("", '0');
            Object[] token12 = new Object[1];
            decodeString(c12, i24, i25, token12);
            jSONObject.putOpt(((String) token12[0]).intern(),
                    form.getDateOfBirth());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Elapsed realtime is positive after boot, so the sign term is 1 and c13 is 0.
            char c13 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            int i26 = ExpandableListView.getPackedPositionChild(0L) + 12;
            int i27 = TextUtils.lastIndexOf("", '0', 0, 0) + 1821;
            Object[] token13 = new Object[1];
            decodeString(c13, i26, i27, token13);
            jSONObject.putOpt(((String) token13[0]).intern(),
                    form.getNationality());
            map = getSmileToOnboardService().processEKYCChecks(sessionId,
                            toRequestBody(jSONObject))
                    .map(ResponseEKYC::parse);
        } catch (JSONException e) {
            char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            int i = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 43;
            int i1 = 1831 - TextUtils.indexOf("", "");
            Object[] token14 = new Object[1];
            decodeString(c, i, i1, token14);
            // This catch passes only the decoded message to Timber.g, not the exception, and then
            // returns null like the other builders.
            Timber.g(((String) token14[0]).intern());
            return null;
        }
        int i = flowState + 11;
        flowCounter = i % 128;
        int i1 = i % 2;
        return map;
    }

    /**
     * Sends screenName as a one-field JSON body; returns null when building the body throws
     * JSONException.
     */
    public final Observable<ResponseExternalScreenGenerateUploadUrl> generateExternalUploadUrl(String sessionId, String screenName) {
        Observable<ResponseExternalScreenGenerateUploadUrl> map;
        JSONObject jSONObject = new JSONObject();
        try {
            char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 21629);
            int i = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i1 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 883;
            Object[] objArr = new Object[1];
            decodeString(c, i, i1, objArr);
            jSONObject.put(((String) objArr[0]).intern(),
                    screenName);
            map = getSmileToOnboardService().generateExternalScreenUploadUrl(sessionId,
                            toRequestBody(jSONObject))
                    .map(ResponseExternalScreenGenerateUploadUrl::parse);
        } catch (JSONException e) {
            // getMirror('0') - 48 is 0, and both shifts of getKeyRepeatDelay() are 0, so the
            // arguments are (0, 43, 891).
            char c = (char) (AndroidCharacter.getMirror('0') - 48);
            int i = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 43;
            int i1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 891;
            Object[] objArr2 = new Object[1];
            decodeString(c, i, i1, objArr2);
            Timber.i(e,
                    ((String) objArr2[0]).intern());
            return null;
        }
        int i = flowState + 77;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 76 : 19) == 19) {
            return map;
        }
        throw null;
    }

    /**
     * channel must be non-null because its getValue() is sent alongside the raw otpCode. Both
     * branches build the same request.
     */
    public final Observable<ResponseSuccess> compareOtp(String sessionId, String otpCode, OtpCommunicationChannel channel) {
        int i = flowCounter + 99;
        flowState = i % 128;
        Observable<ResponseSuccess> map;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            map = getSmileToOnboardService().compareOtp(sessionId, otpCode, channel.getValue())
                    .map(ResponseSuccess::parse);
            int i1 = 95 / 0;
        } else {
            map = getSmileToOnboardService().compareOtp(sessionId, otpCode, channel.getValue())
                    .map(ResponseSuccess::parse);
        }
        int i1 = flowState + 79;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return map;
    }

    /**
     * The enabled parameter shadows the field of the same name; only the parameter decides which
     * decoded string is passed as the second argument of processFaceVideoSelfie.
     */
    public final Observable<ResponseProcessFace> processFaceVideo(String sessionId, boolean enabled) {
        int i = flowCounter + 103;
        flowState = i % 128;
        int i2 = i % 2;
        SmileToOnboardService smileToOnboardService = getSmileToOnboardService();
        Object[] token;
        String str;
        if (enabled) {
            char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 6;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i4 = 1037 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            token = new Object[1];
            decodeString(c, i3, i4, token);
            str = ((String) token[0]).intern();
            int i5 = flowCounter + 21;
            flowState = i5 % 128;
            int i6 = i5 % 2;
        } else {
            char c = (char) TextUtils.indexOf("", "");
            int i3 = 11 - (ViewConfiguration.getTapTimeout() >> 16);
            int i4 = TextUtils.getTrimmedLength("") + 2177;
            token = new Object[1];
            decodeString(c, i3, i4, token);
            str = ((String) token[0]).intern();
        }
        return smileToOnboardService.processFaceVideoSelfie(sessionId,
                        str)
                .map(ResponseProcessFace::parse);
    }

    /**
     * Wraps videoFile in a RequestBody built with the value MediaType.g returns for a decoded string, then
     * uploads it under sessionId.
     */
    public final Single<ResponseBody> uploadVideo(String sessionId, File videoFile) {
        int i = flowState + 33;
        flowCounter = i % 128;
        int i1 = i % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i2 = TextUtils.lastIndexOf("", '0', 0) + 10;
        int i3 = AndroidCharacter.getMirror('0') + 2187;
        Object[] objArr = new Object[1];
        // A positive global-action timeout makes the sign term 1, so the first argument is 0;
        // lastIndexOf gives 9 for the second, and getMirror('0') equal to 48 gives 2235 for the
        // third.
        decodeString((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                i2, i3, objArr);
        RequestBody create = RequestBody.create(videoFile, MediaType.g(((String) objArr[0]).intern()));
        Single<ResponseBody> uploadVideo = getSmileToOnboardService().uploadVideo(sessionId,
                create);
        int i4 = flowState + 13;
        flowCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) == 0) {
            return uploadVideo;
        }
        throw null;
    }
}
