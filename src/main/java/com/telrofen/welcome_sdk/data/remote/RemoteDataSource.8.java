package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.FaceMatch;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Turns SDK calls into requests on SmileToOnboardService and maps each reply to a response bean.
 * Every JSON key, endpoint name and log message comes from decodeString, which writes its result
 * into element 0 of a one-element array. That result is interned before use.
 */
public class RemoteDataSource {

    // Control-flow counters shared by all methods of this class.
    private static int flowState;
    private static int flowSeed;
    private static char[] encodedChars;
    private final SmileToOnboardService onboardService;
    private final VideoConferenceService conferenceService;
    private final VideoConferenceService recordingService;

    /**
     * Returns null when the JSON body can't be built, so callers must null-check. A null
     * mediumTypes array, or a null element in it, throws NullPointerException, which is not caught
     * here.
     */
    public final Observable<ResponseGetImages> getImages(String sessionId,
                                                  ImageType[] mediumTypes,
                                                  boolean isOmniAuthentication) {

        final JSONObject jsonObject = new JSONObject();
        final JSONArray mediumTypesArray = new JSONArray();
        try {
            int index = 0;
            // Adds the enum constant names in array order. An empty array still sends an empty
            // JSON array.
            while (index < mediumTypes.length) {
                // flowState does not change inside this loop, so step has the same parity on every
                // pass.
                int step = flowState + 97;
                flowSeed = step % 128;
                mediumTypesArray.put(mediumTypes[index].name());
                if (step % 2 == 0) {
                    index += 60;
                } else {
                    index++;
                }
            }
            float minVolume = AudioTrack.getMinVolume();
            Object[] key = new Object[1];
            decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (android.os.Process.myTid() >> 22) + 6,
                    (ViewConfiguration.getTapTimeout() >> 16) + 678, key);
            jsonObject.put(((String) key[0]).intern(), mediumTypesArray);

            SmileToOnboardService service = getOnboardService();
            Object[] endpoint = new Object[1];
            // The endpoint name depends on isOmniAuthentication. The omni path picks one of two
            // decodeString variants by the parity of the counter.
            if (!isOmniAuthentication) {
                char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                float volume = AudioTrack.getMinVolume();
                decodeString(c, (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 15,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 709, endpoint);
            } else {
                int step = flowSeed + 17;
                flowState = step % 128;
                if (step % 2 != 0) {
                    float volume = AudioTrack.getMinVolume();
                    char c = (char) (volume > 1.0F ? 1 : volume == 1.0F ? 0 : -1);
                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                    decodeString(c, 127 << (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                            1636 << ViewConfiguration.getEdgeSlop() / 16, endpoint);
                } else {
                    float volume = AudioTrack.getMinVolume();
                    char c = (char) (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                    decodeString(c, 25 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 684, endpoint);
                }
            }

            return service.getImages(((String) endpoint[0]).intern(), sessionId, buildRequestBody(jsonObject))
                    .map(ResponseGetImages::parse);
        } catch (JSONException e) {
            char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 12088);
            int length = 35 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float complex = TypedValue.complexToFloat(0);
            Object[] message = new Object[1];
            decodeString(c, length, (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 724, message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
    }

    /**
     * Nothing here is caught. A null type throws on type.apiName before any request is made.
     */
    public final Single<ResponseProcessFace> processFace(final String image, final FaceMatch.MatchType type, boolean isOmniAuth) {
        int step = flowSeed + 55;
        flowState = step % 128;
        SmileToOnboardService service = getOnboardService();
        Object[] endpoint = new Object[1];
        // The endpoint name is chosen by isOmniAuth. The image string and the match type's apiName
        // are the same in both cases.
        if (isOmniAuth) {
            int next = flowState + 11;
            flowSeed = next % 128;
            char c = (char) View.combineMeasuredStates(0, 0);
            int length = KeyEvent.normalizeMetaState(0) + 30;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            decodeString(c, length,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2187, endpoint);
        } else {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            decodeString((char) (62183 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    Gravity.getAbsoluteGravity(0, 0) + 17,
                    2218 - (ViewConfiguration.getKeyRepeatDelay() >> 16), endpoint);
            int next = flowSeed + 75;
            flowState = next % 128;
        }
        Single<ResponseProcessFace> result = service.processFace(((String) endpoint[0]).intern(), type.apiName, image)
                .z(ResponseProcessFace::parseResponse);
        int next = flowSeed + 41;
        flowState = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        // Integrity trap: throws ArithmeticException.
        int trap = 29 / 0;
        return result;
    }

    /**
     * applicationId and scenario go into the JSON body. otBroadcastId is passed to the service as
     * a separate argument.
     */
    public final Single<ResponseSuccess> startRecording(String otBroadcastId, String applicationId, String scenario) {
        final JSONObject jsonObject = new JSONObject();
        Single<ResponseSuccess> result;
        try {
            long packed = ExpandableListView.getPackedPositionForGroup(0);
            char c = (char) (29250 - (packed < 0L ? -1 : packed == 0L ? 0 : 1));
            int length = 16 - (ViewConfiguration.getLongPressTimeout() >> 16);
            long packedAgain = ExpandableListView.getPackedPositionForGroup(0);
            Object[] applicationKey = new Object[1];
            decodeString(c, length, 52 - (packedAgain < 0L ? -1 : packedAgain == 0L ? 0 : 1), applicationKey);
            // With org.json, putting a null value removes the key, so a null applicationId or
            // scenario is left out of the body.
            jsonObject.put(((String) applicationKey[0]).intern(), applicationId);

            Object[] scenarioKey = new Object[1];
            decodeString((char) (-1 - TextUtils.indexOf("", '0')),
                    View.resolveSizeAndState(0, 0, 0) + 10,
                    68 - View.combineMeasuredStates(0, 0), scenarioKey);
            jsonObject.put(((String) scenarioKey[0]).intern(), scenario);

            result = getOnboardService().openTokStartRecording(otBroadcastId, buildRequestBody(jsonObject)).z(ResponseSuccess::parse);

        } catch (JSONException e) {
            char c = (char) (View.resolveSize(0, 0) + 17086);
            int length = Gravity.getAbsoluteGravity(0, 0) + 56;
            long packed = ExpandableListView.getPackedPositionForGroup(0);
            Object[] message = new Object[1];
            decodeString(c, length, 78 - (packed < 0L ? -1 : packed == 0L ? 0 : 1), message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        int next = flowState + 57;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw new NullPointerException();
    }

    /**
     * sessionId is sent as a separate service argument. Everything else goes into the JSON body or
     * its nested metadata object.
     */
    public final Single<ResponseFaceLogin> faceLogin(String faceKey,
                                                  String syncSessionId,
                                                  Map<String, Float> additionalParams,
                                                  String deviceId,
                                                  boolean isGesture,
                                                  String type,
                                                  long sessionId) {
        final JSONObject jsonObject = new JSONObject();
        try {
            Object[] typeKey = new Object[1];
            decodeString((char) (24170 - (byte) KeyEvent.getModifierMetaStateMask()),
                    14 - ImageFormat.getBitsPerPixel(0),
                    200 - TextUtils.getTrimmedLength(""), typeKey);
            // putOpt does nothing for a null type, so that key is then absent.
            jsonObject.putOpt(((String) typeKey[0]).intern(), type);

            Object[] faceKeyKey = new Object[1];
            decodeString((char) (ImageFormat.getBitsPerPixel(0) + 1),
                    4 - View.resolveSize(0, 0),
                    Drawable.resolveOpacity(0, 0) + 2244, faceKeyKey);
            jsonObject.put(((String) faceKeyKey[0]).intern(), faceKey);

            // If syncSessionId is null, metadata holds only deviceId, and only when deviceId is
            // non-null. If syncSessionId is set, deviceId is ignored and metadata holds the sync
            // id plus any additional params.
            final JSONObject metadata = new JSONObject();
            if (syncSessionId == null) {
                if (deviceId != null) {
                    Object[] deviceKey = new Object[1];
                    decodeString((char) (AndroidCharacter.getMirror('0') - 48),
                            8 - View.resolveSizeAndState(0, 0, 0),
                            2248 - Color.alpha(0), deviceKey);
                    metadata.put(((String) deviceKey[0]).intern(), deviceId);
                }
            } else {
                int step = flowSeed + 37;
                flowState = step % 128;
                Object[] syncKey = new Object[1];
                // The key is chosen by the parity of the counter. Either way, syncSessionId is
                // stored under it.
                if (step % 2 == 0) {
                    decodeString((char) View.resolveSize(0, 0),
                            11 - View.resolveSizeAndState(0, 0, 0),
                            1014 - TextUtils.getOffsetAfter("", 0), syncKey);
                } else {
                    decodeString((char) View.resolveSize(1, 1),
                            86 - View.resolveSizeAndState(0, 1, 0),
                            TextUtils.getOffsetAfter("", 0) * 27058, syncKey);
                }
                metadata.put(((String) syncKey[0]).intern(), syncSessionId);

                if (additionalParams != null) {
                    // Each map entry becomes a field of a nested object. A null map adds no params
                    // key at all.
                    final JSONObject params = new JSONObject(additionalParams);
                    Object[] paramsKey = new Object[1];
                    decodeString((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                            (android.os.Process.myTid() >> 22) + 15,
                            2162 - KeyEvent.normalizeMetaState(0), paramsKey);
                    metadata.putOpt(((String) paramsKey[0]).intern(), params);
                    int next = flowSeed + 81;
                    flowState = next % 128;
                }
            }

            char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = KeyEvent.normalizeMetaState(0) + 6;
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] metadataKey = new Object[1];
            decodeString(c, length, 1037 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), metadataKey);
            // metadata is always added, even as an empty object when neither id was set.
            jsonObject.put(((String) metadataKey[0]).intern(), metadata);

            // When isGesture is false, no gesture key is written at all.
            if (isGesture) {
                int step = flowSeed + 123;
                flowState = step % 128;
                Object[] gestureKey = new Object[1];
                if (step % 2 == 0) {
                    decodeString((char) TextUtils.indexOf("", "", 0),
                            13 - TextUtils.lastIndexOf("", '0', 0, 0),
                            2256 - (ViewConfiguration.getFadingEdgeLength() >> 16), gestureKey);
                    jsonObject.put(((String) gestureKey[0]).intern(), true);
                } else {
                    decodeString((char) TextUtils.indexOf("", "", 1),
                            116 % TextUtils.lastIndexOf("", 'F', 0, 0),
                            18813 - (ViewConfiguration.getFadingEdgeLength() - 20), gestureKey);
                    jsonObject.put(((String) gestureKey[0]).intern(), false);
                }
            }

            return getOnboardService().loginFaceOneToOne(sessionId, buildRequestBody(jsonObject)).z(ResponseParser::parseFaceLogin);

        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((char) (47135 - ExpandableListView.getPackedPositionType(0L)),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 39,
                    TextUtils.getCapsMode("", 0, 0) + 1042, message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
    }

    /**
     * file is passed to the service unchanged. No JSON body is built.
     */
    public final Observable<ResponseSuccess> processPaymentProof(String file) {
        int step = flowState + 113;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            Observable<ResponseSuccess> result = getOnboardService().processPaymentProof(file).map(ResponseSuccess::parse);
            int next = flowSeed + 39;
            flowState = next % 128;
            return result;
        }
        getOnboardService().processPaymentProof(file).map(ResponseSuccess::parse);
        throw new NullPointerException();
    }

    /**
     * Both deviceId and reason go straight to the service as arguments.
     */
    public final Observable<ResponseSuccess> deleteUser(String deviceId, String reason) {
        int step = flowState + 7;
        flowSeed = step % 128;
        Observable<ResponseSuccess> result = getOnboardService().deleteUser(deviceId, reason).map(ResponseSuccess::parse);
        if (step % 2 == 0) {
            // Integrity trap: throws ArithmeticException.
            int trap = 28 / 0;
        }
        int next = flowState + 93;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw new NullPointerException();
    }

    /**
     * The body holds only the token, under a single decoded key.
     */
    public final Observable<ResponseInitFaceAuth> initFaceAuth(String token) {
        Observable<ResponseInitFaceAuth> result;
        try {
            final JSONObject jsonObject = new JSONObject();
            Object[] tokenKey = new Object[1];
            decodeString((char) TextUtils.getOffsetBefore("", 0),
                    TextUtils.indexOf("", "") + 11,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 2599, tokenKey);
            jsonObject.put(((String) tokenKey[0]).intern(), token);
            result = getOnboardService().initFaceAuth(buildRequestBody(jsonObject)).map(ResponseParser::parseInitFaceAuth);

        } catch (JSONException e) {
            char c = (char) View.combineMeasuredStates(0, 0);
            long packed = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 27;
            Object[] message = new Object[1];
            decodeString(c, length, MotionEvent.axisFromString("") + 2610, message);
            // This path logs only the message, without the exception object, and returns null.
            Timber.g(((String) message[0]).intern());
            return null;
        }
        int next = flowState + 65;
        flowSeed = next % 128;
        return result;
    }

    public final Observable<ResponseGetInterviewerInfo> getInterviewerInfo(String token) {
        // Routed through dispatch. The receiver and arguments are packed into an Object array in
        // that order, with this instance's identity hash passed alongside.
        return (Observable) dispatch(new Object[]{this, token}, -1834125158, 1834125177, System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> fetchSuccess(String path, String backSideUrl) {
        // Same dispatch path as getInterviewerInfo, with path then backSideUrl after the receiver.
        return (Observable) dispatch(new Object[]{this, path, backSideUrl}, 109502586, -109502571, System.identityHashCode(this));
    }

    /**
     * path goes to the service unchanged, and the reply is parsed into ResponseMedicalDoc.
     */
    public final Observable<ResponseMedicalDoc> fetchMedicalData(String path) {
        int step = flowSeed + 31;
        flowState = step % 128;
        Observable<ResponseMedicalDoc> result = getOnboardService().fetchMedicalData(path).map(ResponseMedicalDoc::parse);
        int next = flowState + 65;
        flowSeed = next % 128;
        return result;
    }

    /**
     * token is a separate service argument. Only content goes into the JSON body.
     */
    public final Observable<ResponseSuccess> addQrCode(String token, String content) {
        Observable<ResponseSuccess> result;
        try {
            final JSONObject jsonObject = new JSONObject();
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] textKey = new Object[1];
            decodeString((char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                    10 - (ViewConfiguration.getTouchSlop() >> 8),
                    1219 - ImageFormat.getBitsPerPixel(0), textKey);
            jsonObject.put(((String) textKey[0]).intern(), content);

            result = getOnboardService().addQrCodeText(token, buildRequestBody(jsonObject)).map(ResponseSuccess::parse);

        } catch (JSONException e) {
            Object[] message = new Object[1];
            decodeString((char) (Gravity.getAbsoluteGravity(0, 0) + 60878),
                    ImageFormat.getBitsPerPixel(0) + 40,
                    (KeyEvent.getMaxKeyCode() >> 16) + 1230, message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
        int next = flowState + 57;
        flowSeed = next % 128;
        return result;
    }
}
