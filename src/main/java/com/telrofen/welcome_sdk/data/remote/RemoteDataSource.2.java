package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Wraps the onboarding and video-conference APIs. The two static counters are shared by every
 * instance, and each update reduces them modulo 128, so they stay in 0..127.
 */
public class RemoteDataSource {
    private static int stateCounter;
    private static int phaseCounter;
    private static long elapsedMarker;
    private final SmileToOnboardService service;
    private final VideoConferenceService secureVideoService;
    private final SmileToOnboardService secureService;
    private final VideoConferenceService videoService;

    private final boolean logEnabled;

    /**
     * Services come in pairs, a plain and a secured variant of each API. logEnabled is only
     * forwarded to the upload progress wrapper.
     */
    public RemoteDataSource(
            SmileToOnboardService service,
            VideoConferenceService secureVideoService,
            SmileToOnboardService secureService,
            VideoConferenceService videoService,
            boolean logEnabled
    ) {
        this.service = service;
        this.secureVideoService = secureVideoService;
        this.secureService = secureService;
        this.videoService = videoService;
        this.logEnabled = logEnabled;
    }

    /**
     * Arguments are packed as [0] the data source, [1] and [2] the two ids passed to approve, in
     * that order. The response is mapped to its model before it is returned.
     */
    private static Object approveCustomer(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String primaryId = (String) args[1];
        String secondaryId = (String) args[2];
        // Parity is read from the unreduced sum. Because 128 is even, taking it after % 128 gives
        // the same result, e.g. phase 10 gives 51, then 51.
        int counter = phaseCounter + 41;
        stateCounter = counter % 128;
        Observable<?> result = source.getSmileToOnboardService().approve(primaryId, secondaryId)
                .map(ResponseApproveCustomer::toModel);
        if (counter % 2 != 0) {
            // Deliberate trap on odd counter values
            int trap = 95 / 0;
        }
        // phaseCounter is written only after the request has been built, and it is derived from
        // the stateCounter set above.
        phaseCounter = (stateCounter + 21) % 128;
        return result;
    }

    // Uses the secured video conference service when the network requires it.
    private VideoConferenceService selectService() {
        // The network requirement is checked on every call, so a change takes effect without
        // rebuilding this object.
        if (!NetworkUtils.hasToUseSecuredNetwork()) {
            VideoConferenceService result = videoService;
            phaseCounter = (stateCounter + 119) % 128;
            return result;
        }
        VideoConferenceService result = secureVideoService;
        stateCounter = (phaseCounter + 85) % 128;
        return result;
    }

    /**
     * Arguments are packed as [0] the data source and [1] the id whose workflow root node is
     * requested. The response is mapped with ResponseWorkflowNode::toModel.
     */
    private static Object workflowRootNode(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String id = (String) args[1];
        int counter = phaseCounter + 21;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            Observable<?> result = source.getSmileToOnboardService().getworkflowRootNode(id)
                    .map(ResponseWorkflowNode::toModel);
            int next = stateCounter + 51;
            phaseCounter = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw null;
        }
        source.getSmileToOnboardService().getworkflowRootNode(id).map(ResponseWorkflowNode::toModel);
        throw null;
    }

    /**
     * Returns the wrapper, not the original body, so progress reaches the listener only if the
     * caller sends the returned body.
     */
    private RequestBody wrapUploadBody(RequestBody requestBody, UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        UploadProgressRequestBody uploadProgressRequestBody = new UploadProgressRequestBody(requestBody, uploadProgressListener, logEnabled);
        stateCounter = (phaseCounter + 15) % 128;
        return uploadProgressRequestBody;
    }

    // JSON keys and some values are decoded at runtime by decodeString.
    private static JSONObject buildFaceJson(float firstMetric, float secondMetric, FaceProcessingUtils.DetectionData data,
            String tag, float optionalMetric, float modeMetric, float commonModeMetric, SelfieScan.FaceAuthMode mode) {
        JSONObject object = new JSONObject();
        try {
            // Each key is returned through a one-element array, and the code reads it back from
            // slot 0 after the call.
            Object[] key = new Object[1];
            decodeString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 63872),
                    View.MeasureSpec.getSize(0) + 10,
                    527 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), key);
            String firstKey = ((String) key[0]).intern();
            Object[] value = new Object[1];
            decodeString((char) TextUtils.getOffsetBefore("", 0),
                    6 - TextUtils.lastIndexOf("", '0'),
                    2636 - KeyEvent.getDeadChar(0, 0), value);
            object.put(firstKey, ((String) value[0]).intern());

            key = new Object[1];
            decodeString((char) Drawable.resolveOpacity(0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10,
                    2644 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), key);
            // Device model and SDK level come from the running device, not from the detection
            // data.
            object.put(((String) key[0]).intern(), Build.MODEL);

            key = new Object[1];
            decodeString((char) (34633 - ExpandableListView.getPackedPositionChild(0L)),
                    TextUtils.getCapsMode("", 0, 0) + 7,
                    TextUtils.lastIndexOf("", '0', 0) + 2654, key);
            object.put(((String) key[0]).intern(), Build.VERSION.SDK_INT);

            char tagChar = (char) (android.os.Process.myTid() >> 22);
            float pointLength = PointF.length(0.0F, 0.0F);
            key = new Object[1];
            decodeString(tagChar,
                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 18,
                    2660 - (ViewConfiguration.getTapTimeout() >> 16), key);
            object.put(((String) key[0]).intern(), tag);

            // Image size is read from data.bitmap, so the bitmap must be non-null even when no
            // face was found.
            JSONObject imageSize = new JSONObject();
            key = new Object[1];
            decodeString((char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1),
                    5 - Color.green(0),
                    2678 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), key);
            imageSize.put(((String) key[0]).intern(), data.bitmap.getWidth());

            key = new Object[1];
            decodeString((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                    6 - TextUtils.indexOf("", "", 0),
                    2683 - View.MeasureSpec.makeMeasureSpec(0, 0), key);
            imageSize.put(((String) key[0]).intern(), data.bitmap.getHeight());

            key = new Object[1];
            decodeString((char) (35257 - MotionEvent.axisFromString("")),
                    8 - android.os.Process.getGidForName(""),
                    2689 - View.combineMeasuredStates(0, 0), key);
            object.put(((String) key[0]).intern(), imageSize);

            // The face block is written only when a face was detected. data.faceLandmarksState is
            // then dereferenced without a check, so it must be set whenever face is.
            if (data.face != null) {
                JSONObject faceJson = new JSONObject();

                char rectXChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                float complexToFloat = TypedValue.complexToFloat(0);
                key = new Object[1];
                decodeString(rectXChar,
                        1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        2697 - TextUtils.indexOf("", '0', 0), key);
                faceJson.put(((String) key[0]).intern(), data.face.rect.x);

                key = new Object[1];
                decodeString((char) Color.green(0),
                        -TextUtils.lastIndexOf("", '0', 0, 0),
                        2699 - KeyEvent.keyCodeFromString(""), key);
                faceJson.put(((String) key[0]).intern(), data.face.rect.y);

                key = new Object[1];
                decodeString((char) (1 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)),
                        KeyEvent.getDeadChar(0, 0) + 5,
                        2678 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), key);
                faceJson.put(((String) key[0]).intern(), data.face.rect.width);

                char heightChar = (char) Color.green(0);
                int heightLength = 6 - Color.alpha(0);
                float complexToFloatHeight = TypedValue.complexToFloat(0);
                key = new Object[1];
                decodeString(heightChar, heightLength,
                        2683 - (complexToFloatHeight > 0.0F ? 1 : complexToFloatHeight == 0.0F ? 0 : -1), key);
                faceJson.put(((String) key[0]).intern(), data.face.rect.height);

                key = new Object[1];
                decodeString((char) (5622 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        Color.alpha(0) + 8,
                        MotionEvent.axisFromString("") + 2701, key);
                faceJson.put(((String) key[0]).intern(), data.faceLandmarksState.leftEye.x);

                key = new Object[1];
                decodeString((char) (KeyEvent.getMaxKeyCode() >> 16),
                        8 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 2707, key);
                faceJson.put(((String) key[0]).intern(), data.faceLandmarksState.leftEye.y);

                key = new Object[1];
                decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                        9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        2715 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), key);
                faceJson.put(((String) key[0]).intern(), data.faceLandmarksState.rightEye.x);

                key = new Object[1];
                decodeString((char) (MotionEvent.axisFromString("") + 1),
                        TextUtils.lastIndexOf("", '0') + 10,
                        2725 - (ViewConfiguration.getDoubleTapTimeout() >> 16), key);
                faceJson.put(((String) key[0]).intern(), data.faceLandmarksState.rightEye.y);

                FaceProcessingUtils.FaceLandmarksState landmarks = data.faceLandmarksState;
                float mouthX;
                float mouthY;
                // Mouth center is only known when both mouth corners were detected
                if (!landmarks.rightMouthDetected || !landmarks.leftMouthDetected) {
                    // -1 marks both mouth coordinates as unknown, which keeps the keys present
                    // with a value the receiver can tell apart.
                    mouthY = -1.0F;
                    mouthX = -1.0F;
                } else {
                    stateCounter = (phaseCounter + 109) % 128;
                    PointF rightMouth = landmarks.rightMouth;
                    PointF leftMouth = landmarks.leftMouth;
                    // Midpoint of the two corners, e.g. (100, 200) and (140, 210) give (120, 205).
                    mouthX = (rightMouth.x + leftMouth.x) / 2.0F;
                    mouthY = (rightMouth.y + leftMouth.y) / 2.0F;
                }

                key = new Object[1];
                decodeString((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        (ViewConfiguration.getEdgeSlop() >> 16) + 6,
                        2734 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), key);
                faceJson.put(((String) key[0]).intern(), mouthX);

                char mouthYChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int mouthYLength = Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 5;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                key = new Object[1];
                decodeString(mouthYChar, mouthYLength,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2740, key);
                faceJson.put(((String) key[0]).intern(), mouthY);

                key = new Object[1];
                decodeString((char) Drawable.resolveOpacity(0, 0),
                        10 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 2746, key);
                // The face object is attached to the root only here, so payloads without a face
                // carry no face key at all.
                object.put(((String) key[0]).intern(), faceJson);

                phaseCounter = (stateCounter + 95) % 128;
            }

            // The two required metrics are always written, whether or not a face was found.
            key = new Object[1];
            decodeString((char) (22825 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                    10 - View.MeasureSpec.getMode(0),
                    Color.alpha(0) + 2757, key);
            object.put(((String) key[0]).intern(), firstMetric);

            key = new Object[1];
            decodeString((char) (49523 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L)),
                    TextUtils.getCapsMode("", 0, 0) + 10,
                    Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 2766, key);
            object.put(((String) key[0]).intern(), secondMetric);

            // Values of -1 or below mean the metric is absent. -1 itself is skipped, and 0 is
            // written.
            if (optionalMetric > -1.0F) {
                key = new Object[1];
                decodeString((char) (27978 - KeyEvent.keyCodeFromString("")),
                        21 - KeyEvent.normalizeMetaState(0),
                        Color.blue(0) + 2777, key);
                object.put(((String) key[0]).intern(), optionalMetric);
            }

            // With a null mode, neither the mode name nor any mode-specific metric is written.
            if (mode != null) {
                stateCounter = (phaseCounter + 91) % 128;

                key = new Object[1];
                decodeString((char) (21052 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)),
                        Long.compare(SystemClock.uptimeMillis(), 0L) + 19,
                        2798 - (ViewConfiguration.getPressedStateDuration() >> 16), key);
                object.put(((String) key[0]).intern(), mode.toString().toLowerCase());

                // BOTH writes modeMetric and commonModeMetric. CARD_ONLY writes only
                // commonModeMetric under its own key. Any other mode adds nothing beyond its name.
                switch (mode) {
                    case BOTH: {
                        key = new Object[1];
                        decodeString((char) TextUtils.getCapsMode("", 0, 0),
                                26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                2818 - (ViewConfiguration.getScrollBarSize() >> 8), key);
                        object.put(((String) key[0]).intern(), modeMetric);

                        char commonChar = (char) (android.os.Process.myTid() >> 22);
                        int commonLength = TextUtils.getTrimmedLength("") + 23;
                        float minVolume = AudioTrack.getMinVolume();
                        key = new Object[1];
                        decodeString(commonChar, commonLength,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2844, key);
                        object.put(((String) key[0]).intern(), commonModeMetric);
                        break;
                    }
                    case CARD_ONLY: {
                        key = new Object[1];
                        decodeString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                22 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                                2844 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), key);
                        object.put(((String) key[0]).intern(), commonModeMetric);
                        break;
                    }
                    default:
                        break;
                }
            }
            return object;
        } catch (JSONException e) {
            char messageChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 42838);
            int messageLength = 79 - AndroidCharacter.getMirror('0');
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] message = new Object[1];
            decodeString(messageChar, messageLength,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2867, message);
            Timber.i(e, ((String) message[0]).intern());
            return null;
        }
    }
}
