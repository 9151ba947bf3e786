package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Builds JSON request bodies and issues calls to SmileToOnboardService or VideoConferenceService,
 * choosing the secured or default instance on every call. Failures while building a body are
 * logged and turn into null results.
 */
public class RemoteDataSource {
    /**
     * Both counters are static, so all instances and threads share them. Each update keeps them in
     * 0..127, and several branches in this class depend on their parity.
     */
    private static int lastSequence;
    private static int sequence;
    private static char[] encodedChars;
    private static long decodeSeed;
    private final SmileToOnboardService securedService;
    private final VideoConferenceService securedVideoService;
    private final SmileToOnboardService defaultService;
    private final VideoConferenceService defaultVideoService;
    private final boolean secured;

    /**
     * args layout: [0] the RemoteDataSource, [1] preferred id, [2] alternate id, [3] optional map,
     * [4] a Boolean flag that must not be null because it is unboxed, [5] payload, [6] any Number,
     * read as a long.
     */
    private static Object loginFaceOneToNRequest(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String preferredId = (String) args[1];
        String alternateId = (String) args[2];
        Map map = (Map) args[3];
        boolean booleanValue = (Boolean) args[4];
        String payload = (String) args[5];
        long longValue = ((Number) args[6]).longValue();
        JSONObject object = new JSONObject();
        JSONException e;
        onError: {
            JSONObject details;
            idsAdded: {
                try {
                    char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24171);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = 16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 200;
                    Object[] out = new Object[1];
                    // decodeString leaves its result in out[0]. Key, length and offset are each
                    // built from a platform call plus a constant, and every such expression must
                    // stay exactly as written; altering one selects a different string.
                    decodeString(key, length, offset, out);
                    // putOpt skips a null payload, so its key is then absent from the body rather
                    // than set to null.
                    object.putOpt(((String) out[0]).intern(), payload);
                    details = new JSONObject();
                    // With a null preferredId, details carry alternateId and, when given, the map.
                    // Otherwise details carry only preferredId, and the alternate id and map are
                    // not sent.
                    if ((preferredId != null ? 1 : 0) == 0) {
                        char alternateKey = (char) View.resolveSizeAndState(0, 0, 0);
                        int alternateLength = TextUtils.getCapsMode("", 0, 0) + 11;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int alternateOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1013;
                        Object[] alternateOut = new Object[1];
                        decodeString(alternateKey, alternateLength, alternateOffset, alternateOut);
                        // A null alternateId is likewise left out of details.
                        details.putOpt(((String) alternateOut[0]).intern(), alternateId);
                        if (map != null) {
                            JSONObject mapJson = new JSONObject(map);
                            char mapKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int mapLength = (byte) KeyEvent.getModifierMetaStateMask() + 16;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int mapOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2162;
                            Object[] mapOut = new Object[1];
                            decodeString(mapKey, mapLength, mapOffset, mapOut);
                            details.putOpt(((String) mapOut[0]).intern(), mapJson);
                        }
                        break idsAdded;
                    }
                } catch (JSONException exception) {
                    e = exception;
                    break onError;
                }
                int step = lastSequence + 123;
                sequence = step % 128;
                int parity = step % 2;
                try {
                    char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int length = 7 - TextUtils.indexOf("", '0');
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2249;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    details.putOpt(((String) out[0]).intern(), preferredId);
                } catch (JSONException exception) {
                    e = exception;
                    break onError;
                }
                int nextStep = lastSequence + 11;
                sequence = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            flagAdded: {
                try {
                    char key = (char) (android.os.Process.getGidForName("") + 1);
                    int length = 5 - android.os.Process.getGidForName("");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1035;
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    object.put(((String) out[0]).intern(), details);
                    // Without the flag, the flag key is absent from the body. With it, the value
                    // written is true when sequence + 5 is even and false when it is odd.
                    if (!booleanValue) {
                        break flagAdded;
                    }
                } catch (JSONException exception) {
                    e = exception;
                    break onError;
                }
                int step = sequence + 5;
                lastSequence = step % 128;
                int parity = step % 2;
                try {
                    if ((parity != 0 ? 0 : 1) != 1) {
                        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int length = 36 % (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = 11110 >> (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
                        Object[] out = new Object[1];
                        decodeString(key, length, offset, out);
                        object.put(((String) out[0]).intern(), false);
                    } else {
                        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2256;
                        Object[] out = new Object[1];
                        decodeString(key, length, offset, out);
                        object.put(((String) out[0]).intern(), true);
                    }
                } catch (JSONException exception) {
                    e = exception;
                    break onError;
                }
            }
            try {
                if (false) {
                    throw (JSONException) null;
                }
                // longValue becomes the first argument of loginFaceOneToN. The reply is turned
                // into a result by ResponseParser.parseLoginFaceResponse.
                return source.getSmileToOnboardService().loginFaceOneToN(longValue, createJsonBody(object))
                        .z(ResponseParser::parseLoginFaceResponse);
            } catch (JSONException exception) {
                e = exception;
            }
        }
        // Every JSONException raised while building the body ends here. It is logged at info level
        // and null is returned instead of a request, so callers must handle null.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key = (char) (47136 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 39;
        int offset = 1042 - KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        Timber.i(e, ((String) out[0]).intern());
        return null;
    }

    /**
     * The service is chosen on every call. The secured instance is used when
     * NetworkUtils.hasToUseSecuredNetwork() returns true, and the default one otherwise.
     */
    private SmileToOnboardService getSmileToOnboardService() {
        int step = lastSequence + 45;
        sequence = step % 128;
        int parity = step % 2;
        if ((NetworkUtils.hasToUseSecuredNetwork() ? 21 : 57) != 57) {
            int nextStep = sequence + 5;
            lastSequence = nextStep % 128;
            int nextParity = nextStep % 2;
            return securedService;
        }
        return defaultService;
    }

    /**
     * args layout: [0] the RemoteDataSource, [1] token, [2] document id. The body holds the
     * document id under a single key. A JSONException is logged and yields null.
     */
    private static Object addDocumentIdRequest(Object[] args) {
        int fallback = 0;
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
        String documentId = (String) args[2];
        Observable request;
        try {
            JSONObject object = new JSONObject();
            float pointLength = PointF.length(0.0F, 0.0F);
            char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int length = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1167;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            object.put(((String) out[0]).intern(), documentId);
            request = source.getSmileToOnboardService().addDocumentId(token, createJsonBody(object)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char key = (char) (TextUtils.indexOf("", "") + 5834);
            int length = 35 - View.MeasureSpec.getMode(0);
            int offset = Drawable.resolveOpacity(0, 0) + 1185;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int step = sequence + 123;
        lastSequence = step % 128;
        // The request is returned only when sequence + 123 is even. For an odd sum, the throw null
        // below raises a NullPointerException, so the outcome depends on the shared counter state.
        if ((step % 2 == 0 ? 1 : fallback) == 1) {
            return request;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Routes a call to one of the request bodies; the case is derived from the three selector values.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notX = ~x;
        int notY = ~y;
        int mixed = ~z | notX;
        Object result;
        int step;
        // The selector always reduces to x + y, with int wraparound. The bitwise terms cancel in
        // pairs, so z never changes which case runs. For example, 375706424 + (-375706420) selects
        // case 4.
        switch (x * 483 + y * 242 + (~mixed | ~(notX | notY)) * -241 + (x | y) * -482 + (~(x | notY) | ~(y | mixed)) * 241) {
            case 1:
                return handleCase1(args);
            case 2:
                {
                    // Case 2, case 10 and the default case all read args as [0] the
                    // RemoteDataSource, [1] token and [2] a customer id or channel. Each maps the
                    // service reply through a parse method.
                    RemoteDataSource source = (RemoteDataSource) args[0];
                    String token = (String) args[1];
                    String customerId = (String) args[2];
                    int counter = sequence + 47;
                    lastSequence = counter % 128;
                    int parity = counter % 2;
                    result = source.getSmileToOnboardService().deleteCustomer(token, customerId).map(ResponseSuccess::parse);
                    step = sequence + 117;
                    lastSequence = step % 128;
                    break;
                }
            case 3:
                return handleCase3(args);
            case 4:
                return handleCase4(args);
            case 5:
                return addDocumentIdRequest(args);
            case 6:
                return handleCase6(args);
            case 7:
                return handleCase7(args);
            case 8:
                return handleCase8(args);
            case 9:
                return handleCase9(args);
            case 10:
                {
                    RemoteDataSource source = (RemoteDataSource) args[0];
                    String token = (String) args[1];
                    String customerId = (String) args[2];
                    int counter = sequence + 79;
                    lastSequence = counter % 128;
                    int parity = counter % 2;
                    // Only this case goes through the video-conference service. It still picks the
                    // secured or default instance in the same way.
                    result = source.getVideoConferenceService().getQueueIndex(token, customerId)
                            .map(ResponseGetCustomerQueuePosition::parse);
                    step = sequence + 87;
                    lastSequence = step % 128;
                    break;
                }
            case 11:
                return handleCase11(args);
            case 12:
                return handleCase12(args);
            case 13:
                return loginFaceOneToNRequest(args);
            case 14:
                return handleCase14(args);
            case 15:
                return handleCase15(args);
            case 16:
                return handleCase16(args);
            case 17:
                return handleCase17(args);
            case 18:
                return handleCase18(args);
            case 19:
                return handleCase19(args);
            case 20:
                return handleCase20(args);
            default:
                {
                    RemoteDataSource source = (RemoteDataSource) args[0];
                    String token = (String) args[1];
                    // channel must not be null, because getValue() is called on it directly.
                    OtpCommunicationChannel channel = (OtpCommunicationChannel) args[2];
                    int counter = sequence + 73;
                    lastSequence = counter % 128;
                    int parity = counter % 2;
                    result = source.getSmileToOnboardService().sendOtp(token, channel.getValue()).map(ResponseSuccess::parse);
                    step = lastSequence + 23;
                    sequence = step % 128;
                    break;
                }
        }
        int parity = step % 2;
        return result;
    }

    /**
     * Returns null for a null file or when signing throws. Decoding the bitmap and building the
     * base64 text happen outside the try, so exceptions there reach the caller.
     */
    private static String encodeImageFile(File file) {
        int step = lastSequence + 83;
        sequence = step % 128;
        // The file is read and signed only when lastSequence + 83 is odd. Otherwise the throw null
        // below raises a NullPointerException.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            if (file == null) {
                return null;
            }
            String base64FromBitmap = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
            String encoded;
            try {
                // The signature is computed over the base64 text with the key from SecurityUtils,
                // and then appended to that same text.
                encoded = SecurityUtils.appendSignature(base64FromBitmap,
                        SecurityUtils.sign(base64FromBitmap, SecurityUtils.getKey()));
            } catch (Exception e) {
                char key = (char) (38174 - TextUtils.indexOf("", '0', 0, 0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length = 22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int offset = 1269 - TextUtils.indexOf("", "");
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                Timber.i(e, ((String) out[0]).intern());
                return null;
            }
            int nextStep = lastSequence + 35;
            sequence = nextStep % 128;
            int parity = nextStep % 2;
            return encoded;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The pieces are appended in a fixed order: prefix, then one of two parts chosen by
     * useAlternate, then an extra piece when appendExtra is set, then a fixed middle piece, then a
     * suffix when appendSuffix is set. appendSuffix is the first parameter but is appended last.
     */
    private static String buildOptionsString(boolean appendSuffix, boolean useAlternate, boolean appendExtra) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 61443);
        int length = TextUtils.getTrimmedLength("") + 9;
        int offset = 2914 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        String prefix = ((String) out[0]).intern();
        StringBuilder builder = new StringBuilder(prefix);
        Object part;
        if (useAlternate) {
            char partKey = (char) Gravity.getAbsoluteGravity(0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int partLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5;
            int partOffset = android.os.Process.getGidForName("") + 2924;
            Object[] partOut = new Object[1];
            decodeString(partKey, partLength, partOffset, partOut);
            part = partOut[0];
        } else {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char partKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
            int partLength = 5 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1);
            int partOffset = 2928 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] partOut = new Object[1];
            decodeString(partKey, partLength, partOffset, partOut);
            part = partOut[0];
        }
        builder.append(((String) part).intern());
        if ((appendExtra ? 66 : 84) == 66) {
            int step = lastSequence + 3;
            sequence = step % 128;
            Object extra;
            if (step % 2 == 0) {
                char extraKey = (char) (37645 % (ViewConfiguration.getScrollBarSize() >> 127));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int extraLength = 58 / (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1);
                int extraOffset = (ViewConfiguration.getKeyRepeatDelay() << 25) + 30922;
                Object[] extraOut = new Object[1];
                decodeString(extraKey, extraLength, extraOffset, extraOut);
                extra = extraOut[0];
            } else {
                char extraKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 37645);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int extraLength = 8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int extraOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2932;
                Object[] extraOut = new Object[1];
                decodeString(extraKey, extraLength, extraOffset, extraOut);
                extra = extraOut[0];
            }
            builder.append(((String) extra).intern());
        }
        char middleKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int middleLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3;
        long uptimeMillis = SystemClock.uptimeMillis();
        int middleOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2938;
        Object[] middleOut = new Object[1];
        decodeString(middleKey, middleLength, middleOffset, middleOut);
        builder.append(((String) middleOut[0]).intern());
        if ((appendSuffix ? 89 : 15) != 15) {
            int step = lastSequence + 73;
            sequence = step % 128;
            int parity = step % 2;
            float pointLength = PointF.length(0.0F, 0.0F);
            char suffixKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int suffixLength = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
            int suffixOffset = Color.alpha(0) + 2942;
            Object[] suffixOut = new Object[1];
            decodeString(suffixKey, suffixLength, suffixOffset, suffixOut);
            builder.append(((String) suffixOut[0]).intern());
        }
        return builder.toString();
    }

    @NonNull
    private static JSONObject interviewEventToJson(InterviewEvent event) {
        // The two selectors sum to 4, so the event always goes to case 4. The current time passed
        // as z has no effect on that choice.
        return (JSONObject) dispatch(new Object[]{event}, 375706424, -375706420,
                (int) System.currentTimeMillis());
    }
}
