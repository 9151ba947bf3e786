package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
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
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;

import io.reactivex.Observable;
import java.util.Map;

import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Sends the onboarding requests through the service returned by getSmileService() and runs each
 * raw response through the matching bean's parse method. If building a JSON body fails, the error
 * is logged and the method returns null instead of throwing, so callers must check for null.
 */
public class RemoteDataSource {
    // Counters stepped on each call to pick between the branches below.
    private static int callCounter;
    private static int callState;
    private final SmileToOnboardService smileService;
    private final VideoConferenceService secondaryVideoService;
    private final VideoConferenceService videoService;
    private final boolean enabled;

    public final Observable<ResponseFinished> isManualCorrectionFinished(String customerId) {
        // The counter is kept below 128 by the modulo. For example, a callCounter of 50 gives 173,
        // which stores 45, and 173 is odd, so the first branch is taken.
        int i = callCounter + 123;
        callState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return getSmileService().isManualCorrectionFinished(customerId).map(ResponseFinished::parse);
        }
        getSmileService().isManualCorrectionFinished(customerId).map(ResponseFinished::parse);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseCompareId> videoSelfieCompareBackId(String customerId, String imageData) {
        // Each request key comes from decode(seed, length, offset, out). decode writes its string
        // into out[0], and the one-element array serves as its output slot. The string is interned
        // before it is used as a JSON key.
        JSONObject object = new JSONObject();
        Observable result;
        try {
            char seed = (char) TextUtils.getOffsetBefore("", 0);
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1014;
            Object[] out = new Object[1];
            decode(seed, length, offset, out);
            object.put(((String) out[0]).intern(), imageData);
            result = getSmileService().videoSelfieCompareBackId(customerId, toRequestBody(object))
                    .map(ResponseCompareId::parse);
        } catch (JSONException e) {
            char seed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47135);
            int length = 39 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int offset = KeyEvent.normalizeMetaState(0) + 1042;
            Object[] out = new Object[1];
            decode(seed, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        } catch (Exception e) {
            char seed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 38175);
            float minVolume = AudioTrack.getMinVolume();
            // The term built from minVolume is a sign value of -1, 0 or 1, so the length can
            // differ from 22 by at most one.
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
            int offset = TextUtils.getOffsetBefore("", 0) + 1269;
            Object[] out = new Object[1];
            decode(seed, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int i = callState + 85;
        callCounter = i % 128;
        int parity = i % 2;
        return result;
    }

    public final Observable<ResponseFinishOnboarding> finishOnboarding(String customerId) {
        int i = callCounter + 99;
        callState = i % 128;
        Observable result;
        if ((i % 2 == 0 ? 68 : 72) != 72) {
            result = getSmileService().finishOnboarding(customerId).map(ResponseFinishOnboarding::parse);
            try {
                int trap = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = getSmileService().finishOnboarding(customerId).map(ResponseFinishOnboarding::parse);
        }
        int next = callCounter + 87;
        callState = next % 128;
        int parity = next % 2;
        return result;
    }

    public final Observable<ResponseGetCustomerQueuePosition> getCustomerQueuePosition(String customerId, String customerToken) {
        // The work is routed through dispatch. The argument array starts with the receiver and
        // then holds the parameters in declaration order. The last argument is this object's
        // identity hash.
        return (Observable) dispatch(new Object[]{this, customerId, customerToken}, 174197968, -174197958, System.identityHashCode(this));
    }

    public final Observable<ResponseRegions> getRegions() {
        int i = callState + 97;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return getSmileService().getRegions().map(ResponseRegions::parse);
        }
        getSmileService().getRegions().map(ResponseRegions::parse);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseSignature> sign(String body) {
        // Same route as getCustomerQueuePosition, but with body as the only parameter after the
        // receiver.
        return (Observable) dispatch(new Object[]{this, body}, 1578584655, -1578584641, System.identityHashCode(this));
    }

    public final Observable<ResponseInterviewEventsSingle> addInterviewEvent(String customerId, InterviewEvent event) {
        int i = callState + 71;
        callCounter = i % 128;
        int parity = i % 2;
        Observable result;
        try {
            // Java rejects a catch for a checked exception that the try body cannot throw. This
            // throw never runs, but it keeps the JSONException handler valid.
            if (false) {
                throw (JSONException) null;
            }
            // dispatch turns the event into the JSONObject for the body. The current time is cast
            // to int, so only its low 32 bits are passed and the value can be negative.
            result = getSmileService()
                    .addInterviewEvent(customerId,
                    toRequestBody((JSONObject) dispatch(new Object[]{event}, 375706424, -375706420,
                    (int) System.currentTimeMillis()))).map(ResponseInterviewEventsSingle::parse);
        } catch (JSONException e) {
            char seed = (char) (32121 - View.MeasureSpec.getSize(0));
            int length = 43 - ExpandableListView.getPackedPositionGroup(0L);
            int offset = TextUtils.indexOf("", '0') + 760;
            Object[] out = new Object[1];
            decode(seed, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int next = callCounter + 41;
        callState = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public final Observable<ResponseVerifyFace> verifyFace(String customerId, String liveImage, String identityImage) {
        JSONObject object = new JSONObject();
        Observable result;
        try {
            // The body gets three entries: the live image, the identity image, and a fixed
            // name/value pair whose name and value are both produced by decode.
            char liveSeed = (char) Color.alpha(0);
            int liveLength = AndroidCharacter.getMirror('0') - 37;
            int liveOffset = Color.argb(0, 0, 0, 0) + 1014;
            Object[] liveOut = new Object[1];
            decode(liveSeed, liveLength, liveOffset, liveOut);
            object.put(((String) liveOut[0]).intern(), liveImage);
            char identitySeed = (char) TextUtils.indexOf("", "", 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The zoom timeout only adds its sign, -1, 0 or 1, to the length of 10.
            int identityLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10;
            int identityOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 189;
            Object[] identityOut = new Object[1];
            decode(identitySeed, identityLength, identityOffset, identityOut);
            object.put(((String) identityOut[0]).intern(), identityImage);
            char nameSeed = (char) (12069 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int nameLength = TextUtils.indexOf("", '0', 0) + 12;
            int nameOffset = (android.os.Process.myTid() >> 22) + 1025;
            Object[] nameOut = new Object[1];
            decode(nameSeed, nameLength, nameOffset, nameOut);
            String name = ((String) nameOut[0]).intern();
            char valueSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int valueLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int valueOffset = 1037 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] valueOut = new Object[1];
            decode(valueSeed, valueLength, valueOffset, valueOut);
            object.put(name, ((String) valueOut[0]).intern());
            result = getSmileService().verifyFace(customerId, toRequestBody(object)).map(ResponseVerifyFace::parse);
        } catch (JSONException e) {
            char seed = (char) (Color.blue(0) + 47135);
            int length = 39 - (KeyEvent.getMaxKeyCode() >> 16);
            int offset = 1042 - TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decode(seed, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int i = callCounter + 7;
        callState = i % 128;
        if ((i % 2 == 0 ? 79 : 34) == 34) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseConsent> getConsent(String customerId, String deviceType, String language, String dateFormat) {
        int i = callState + 117;
        callCounter = i % 128;
        Observable result;
        // Both branches make the same getConsent call with the arguments unchanged.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            result = getSmileService().getConsent(customerId, deviceType, language, dateFormat).map(ResponseConsent::parse);
        } else {
            result = getSmileService().getConsent(customerId, deviceType, language, dateFormat).map(ResponseConsent::parse);
            try {
                int trap = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = callCounter + 23;
        callState = next % 128;
        int parity = next % 2;
        return result;
    }

    public final Observable<ResponseDeviceFingerprint> sendDeviceInfo(String customerId, String deviceLanguage, String deviceOS, String deviceSSAID, String appInstallID) {
        // With Android's JSONObject, putting a null value removes that key. So a null
        // deviceLanguage, deviceOS, deviceSSAID or appInstallID leaves its field out of the body
        // rather than sending JSON null.
        JSONObject object = new JSONObject();
        Observable result;
        try {
            char languageSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 63872);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int languageLength = 10 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int languageOffset = ExpandableListView.getPackedPositionChild(0L) + 528;
            Object[] languageOut = new Object[1];
            decode(languageSeed, languageLength, languageOffset, languageOut);
            object.put(((String) languageOut[0]).intern(), deviceLanguage);
            char osSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int osLength = android.os.Process.getGidForName("") + 5;
            int osOffset = 537 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] osOut = new Object[1];
            decode(osSeed, osLength, osOffset, osOut);
            object.put(((String) osOut[0]).intern(), deviceOS);
            char ssaidSeed = (char) (TextUtils.indexOf("", "", 0) + 48630);
            int ssaidLength = Color.argb(0, 0, 0, 0) + 2;
            int ssaidOffset = KeyEvent.getDeadChar(0, 0) + 541;
            Object[] ssaidOut = new Object[1];
            decode(ssaidSeed, ssaidLength, ssaidOffset, ssaidOut);
            object.put(((String) ssaidOut[0]).intern(), deviceSSAID);
            char installIdSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int installIdLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
            int installIdOffset = 543 - TextUtils.getOffsetBefore("", 0);
            Object[] installIdOut = new Object[1];
            decode(installIdSeed, installIdLength, installIdOffset, installIdOut);
            object.put(((String) installIdOut[0]).intern(), appInstallID);
            char modelSeed = (char) (KeyEvent.normalizeMetaState(0) + 31367);
            float maxVolume = AudioTrack.getMaxVolume();
            int modelLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
            int modelOffset = View.resolveSize(0, 0) + 547;
            Object[] modelOut = new Object[1];
            decode(modelSeed, modelLength, modelOffset, modelOut);
            // The model string comes from the device build, not from a caller argument.
            object.put(((String) modelOut[0]).intern(), Build.MODEL);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char sdkSeed = (char) (43408 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int sdkLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
            int sdkOffset = (byte) KeyEvent.getModifierMetaStateMask() + 559;
            Object[] sdkOut = new Object[1];
            decode(sdkSeed, sdkLength, sdkOffset, sdkOut);
            // SDK_INT is stored as a JSON number, not as a string.
            object.put(((String) sdkOut[0]).intern(), Build.VERSION.SDK_INT);
            float nameFriction = ViewConfiguration.getScrollFriction();
            // The friction term is only a sign, so this seed is 0, 1 or 2.
            char nameSeed = (char) (1 - (nameFriction > 0.0F ? 1 : nameFriction == 0.0F ? 0 : -1));
            int nameLength = 10 - Gravity.getAbsoluteGravity(0, 0);
            int nameOffset = ExpandableListView.getPackedPositionType(0L) + 567;
            Object[] nameOut = new Object[1];
            decode(nameSeed, nameLength, nameOffset, nameOut);
            String name = ((String) nameOut[0]).intern();
            char valueSeed = (char) (49851 - (byte) KeyEvent.getModifierMetaStateMask());
            int valueLength = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int valueOffset = 578 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] valueOut = new Object[1];
            decode(valueSeed, valueLength, valueOffset, valueOut);
            // As in verifyFace, this final pair has both its name and its value produced by
            // decode. It is the same on every call.
            object.put(name, ((String) valueOut[0]).intern());
            result = getSmileService().sendDeviceInfo(customerId, toRequestBody(object)).map(ResponseDeviceFingerprint::parse);
        } catch (JSONException e) {
            char seed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43;
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 583 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decode(seed, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int i = callState + 59;
        callCounter = i % 128;
        int parity = i % 2;
        return result;
    }

    public final Observable<ResponseSuccess> addUserConsent(String customerId, String deviceType, String language, boolean isAgreed) {
        JSONObject object = new JSONObject();
        Observable result;
        try {
            char typeSeed = (char) Color.blue(0);
            int typeLength = TextUtils.getCapsMode("", 0, 0) + 5;
            int typeOffset = 2270 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] typeOut = new Object[1];
            decode(typeSeed, typeLength, typeOffset, typeOut);
            object.put(((String) typeOut[0]).intern(), deviceType);
            char languageSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 8839);
            int languageLength = MotionEvent.axisFromString("") + 8;
            int languageOffset = Color.red(0) + 2275;
            Object[] languageOut = new Object[1];
            decode(languageSeed, languageLength, languageOffset, languageOut);
            object.put(((String) languageOut[0]).intern(), language);
            char agreedSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int agreedLength = 6 - ExpandableListView.getPackedPositionType(0L);
            int agreedOffset = 2281 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] agreedOut = new Object[1];
            decode(agreedSeed, agreedLength, agreedOffset, agreedOut);
            // isAgreed is stored as a JSON boolean.
            object.put(((String) agreedOut[0]).intern(), isAgreed);
            result = getSmileService().addUserConsent(customerId, toRequestBody(object)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char seed = (char) (TextUtils.indexOf("", '0', 0) + 8892);
            int length = 42 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2288;
            Object[] out = new Object[1];
            decode(seed, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int i = callCounter + 65;
        callState = i % 128;
        int parity = i % 2;
        return result;
    }

    public final Observable<ResponseAddFace> addFace(String customerId, String imageBase64, Map<String, Float> mrzData, boolean isVideoSelfie) {
        JSONException e;
        // Every exception path does `break failed` and lands on the shared tail below, which logs
        // the error and returns null. Because `e` is assigned before each break, the tail always
        // has an exception to log. `break labelReady` lets the non-video-selfie path skip the
        // second label step.
        failed: {
            int i;
            SmileToOnboardService service;
            RequestBody body;
            CaptureType type;
            String captureLabel;
            labelReady: {
                try {
                    JSONObject object = new JSONObject();
                    char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                    // i is set to 11 here and read again in the final parity test. There, any
                    // value other than 78 lets an even sum return the result.
                    i = 11;
                    int offset = 1014 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] out = new Object[1];
                    decode(seed, resolveOpacity + 11, offset, out);
                    object.put(((String) out[0]).intern(), imageBase64);
                    // When mrzData is null, the key is left out entirely. Otherwise the map is
                    // copied into a nested object with its Float values as JSON numbers.
                    if (mrzData != null) {
                        JSONObject mapObject = new JSONObject(mrzData);
                        char mapSeed = (char) View.resolveSize(0, 0);
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so this
                        // length works out to -16777201 + 16777216 = 15.
                        int mapLength = -16777201 - Color.rgb(0, 0, 0);
                        int mapOffset = TextUtils.indexOf("", "") + 2162;
                        Object[] mapOut = new Object[1];
                        decode(mapSeed, mapLength, mapOffset, mapOut);
                        // putOpt does nothing when the name or the value is null. It never throws
                        // for a null value.
                        object.putOpt(((String) mapOut[0]).intern(), mapObject);
                    }
                    service = getSmileService();
                    body = toRequestBody(object);
                    // The capture type is VIDEO_SELFIE in both cases. isVideoSelfie only chooses
                    // which decoded label is sent with it.
                    type = CaptureType.VIDEO_SELFIE;
                    // Taken when isVideoSelfie is false. It decodes its own label and jumps past
                    // the video-selfie label to the shared service call.
                    if ((isVideoSelfie ? 0 : 1) == 1) {
                        char labelSeed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int labelLength = 10 - TextUtils.lastIndexOf("", '0', 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int labelOffset = 2178 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] labelOut = new Object[1];
                        decode(labelSeed, labelLength, labelOffset, labelOut);
                        captureLabel = (String) labelOut[0];
                        break labelReady;
                    }
                } catch (JSONException caught) {
                    e = caught;
                    break failed;
                }
                // Reached only when isVideoSelfie is true and the body was built without error.
                int next = callCounter + 67;
                callState = next % 128;
                int parity = next % 2;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    char seed = (char) View.resolveSize(0, 0);
                    int length = 5 - TextUtils.indexOf("", '0');
                    int offset = 1035 - TextUtils.lastIndexOf("", '0');
                    Object[] out = new Object[1];
                    decode(seed, length, offset, out);
                    captureLabel = (String) out[0];
                } catch (JSONException caught) {
                    e = caught;
                    break failed;
                }
            }
            Observable result;
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // The service, body, type and label prepared on either path all meet here. The
                // label is interned only at this point.
                result = service.addFaceVideoSelfie(customerId, body, type, captureLabel.intern()).map(ResponseAddFace::parse);
            } catch (JSONException caught) {
                e = caught;
                break failed;
            }
            int check = callState + 37;
            callCounter = check % 128;
            if ((check % 2 != 0 ? 78 : i) != 78) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        // Shared failure tail. It uses the same decode arguments pattern as the JSONException
        // handlers in videoSelfieCompareBackId and verifyFace.
        char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 47135);
        float pointLength = PointF.length(0.0F, 0.0F);
        int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 39;
        int offset = (android.os.Process.myPid() >> 22) + 1042;
        Object[] out = new Object[1];
        decode(seed, length, offset, out);
        Timber.i(e, ((String) out[0]).intern());
        return null;
    }
}
