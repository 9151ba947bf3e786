/*
 * Builds and sends the SDK's backend requests. Each public method turns its arguments into path
 * values, a JSON or file RequestBody, or both. It then calls a method of SmileToOnboardService or
 * VideoConferenceService and maps the raw reply to a response bean through that bean's parse or
 * fromResponse style method. Every request first calls getSmileToOnboardService or
 * getVideoConferenceService, which pick the secured or default instance from NetworkUtils at that
 * moment. Many public methods pack their arguments into an Object array and call dispatch, whose
 * first two selector numbers add up to the case of a private static builder. Most JSON keys, media
 * types, endpoint names and log messages come from decodeString, which rebuilds them from a static
 * character table through reflectively found methods cached by int key; static counters stepped
 * modulo 128 and shared by all instances choose between the two branches in several methods.
 */
package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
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
import androidx.annotation.NonNull;
import com.protect.decode.DecodeCursor;
import com.protect.decode.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFeatureConfig;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.io.File;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function5;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Instances hold only the four service objects and the logging flag. The counters, the character
 * table and the decode key are static, so every instance and every thread steps the same counters.
 */
public class RemoteDataSource {

    /**
     * Returned by getSmileToOnboardService whenever NetworkUtils.hasToUseSecuredNetwork reports
     * true. It is filled from the constructor's first argument.
     */
    private final SmileToOnboardService securedService;
    /**
     * Returned by getVideoConferenceService under the same secured-network condition. It is filled
     * from the constructor's second argument.
     */
    private final VideoConferenceService securedVideoService;
    /**
     * Returned by getSmileToOnboardService when no secured network is required. It is filled from
     * the constructor's third argument, the parameter named secureService.
     */
    private final SmileToOnboardService defaultService;
    /**
     * Returned by getVideoConferenceService when no secured network is required. It is filled from
     * the fourth constructor argument.
     */
    private final VideoConferenceService defaultVideoService;
    /**
     * Handed to every UploadProgressRequestBody that wrapUploadBody builds; no other code in this
     * class reads it.
     */
    private final boolean logEnabled;

    private static int decodeCounter;
    private static int decodeStep;
    private static int invocationCount;
    private static int invocationStep;
    /**
     * Character source for decodeString. On its usual read path, a call with offset o and length n
     * reads entries o through o + n - 1, so every offset plus length used in this class has to
     * stay within the 2952 entries filled below.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the reflective per-character transform in
     * decodeString, next to the widened char and the cursor index.
     */
    private static long decodeKey;


    static {
        // initStatics runs before anything else here, so emptyBytes is set before decodeBytes,
        // which decodeString reaches, can read it. Any throwable in this block is rethrown through
        // sneakyThrow and aborts class initialisation, after which every later use of the class
        // fails.
        try {
            initStatics();
            decodeCounter = 0;
            decodeStep = 1;
            invocationCount = 0;
            invocationStep = 1;
            // Unpack the encoded character table from its byte form
            char[] cs = new char[2952];
            // asCharBuffer joins two bytes into one char in ByteBuffer's default big-endian order,
            // so copying 2952 chars consumes 5904 bytes. ISO-8859-1 maps each char of the source
            // string to exactly one byte.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2952);
            encodedChars = cs;
            decodeKey = -4200717998461079593L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Paired with phaseCounter and stepped in the first group of methods. Each step adds an odd
     * constant to one counter and stores the sum modulo 128 in the other, so both stay within 0 to
     * 127.
     */
    private static int stateCounter;
    private static int phaseCounter;
    private static long elapsedMarker;


    /**
     * Fields are filled by position, not by parameter name: the first argument becomes
     * securedService, the second securedVideoService, the third defaultService and the fourth
     * defaultVideoService. None of the four is checked for null here; a null one fails only when a
     * request selects it.
     */
    public RemoteDataSource(
            SmileToOnboardService service,
            VideoConferenceService secureVideoService,
            SmileToOnboardService secureService,
            VideoConferenceService videoService,
            boolean logEnabled
    ) {
        this.securedService = service;
        this.securedVideoService = secureVideoService;
        this.defaultService = secureService;
        this.defaultVideoService = videoService;
        this.logEnabled = logEnabled;
    }

    /**
     * Dispatch case 7, reached from the public approveCustomer. The array holds [0] the data
     * source, [1] the access token and [2] the user name, and the last two go to the service's
     * approve call in that order. An element of the wrong type fails at its cast with
     * ClassCastException.
     */
    private static Object approveCustomer(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String primaryId = (String) args[1];
        String secondaryId = (String) args[2];
        // Worked example: with phaseCounter at 100 the sum is 141, so stateCounter becomes 13. The
        // unreduced sum, not the stored value, decides the parity test below.
        int counter = phaseCounter + 41;
        stateCounter = counter % 128;
        Observable<?> result = source.getSmileToOnboardService().approve(primaryId, secondaryId)
                .map(ResponseApproveCustomer::fromResponse);
        if (counter % 2 != 0) {
            // Deliberate trap on odd counter values
            int trap = 95 / 0;
        }
        // phaseCounter is derived from the stateCounter just written, which keeps the two counters
        // tied from call to call: stateCounter 13 gives phaseCounter 34.
        phaseCounter = (stateCounter + 21) % 128;
        return result;
    }

    // Uses the secured video conference service when the network requires it.
    private VideoConferenceService getVideoConferenceService() {
        // The network check runs on every call rather than once at construction, so a change
        // reported by NetworkUtils takes effect for the next request that is built.
        if (!NetworkUtils.hasToUseSecuredNetwork()) {
            VideoConferenceService result = defaultVideoService;
            phaseCounter = (stateCounter + 119) % 128;
            return result;
        }
        VideoConferenceService result = securedVideoService;
        stateCounter = (phaseCounter + 85) % 128;
        return result;
    }

    /**
     * Arguments are packed as [0] the data source and [1] the id whose workflow root node is
     * requested. The response is mapped with ResponseWorkflowNode::fromResponse.
     */
    private static Object workflowRootNode(Object[] args) {
        // Reached through dispatch when the selectors add up to 1, as getWorkflowNode's pair
        // 1576860353 and -1576860352 do. The data source in args[0] supplies whichever service is
        // selected at this moment.
        RemoteDataSource source = (RemoteDataSource) args[0];
        String id = (String) args[1];
        int counter = phaseCounter + 21;
        stateCounter = counter % 128;
        if (counter % 2 == 0) {
            Observable<?> result = source.getSmileToOnboardService().getworkflowRootNode(id)
                    .map(ResponseWorkflowNode::fromResponse);
            int next = stateCounter + 51;
            phaseCounter = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            throw null;
        }
        source.getSmileToOnboardService().getworkflowRootNode(id).map(ResponseWorkflowNode::fromResponse);
        throw null;
    }

    /**
     * Every upload that reports progress goes through here. The body and listener go to
     * UploadProgressRequestBody together with this instance's logEnabled flag, and the service
     * receives that wrapper in place of the plain body; addDocument, sendIdScan and
     * uploadSignature call it.
     */
    private RequestBody wrapUploadBody(RequestBody requestBody, UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        UploadProgressRequestBody uploadProgressRequestBody = new UploadProgressRequestBody(requestBody, uploadProgressListener, logEnabled);
        stateCounter = (phaseCounter + 15) % 128;
        return uploadProgressRequestBody;
    }

    // JSON keys and some values are decoded at runtime by decodeString.
    private static JSONObject buildFaceJson(float firstMetric, float secondMetric, FaceProcessingUtils.DetectionData data,
            String tag, float optionalMetric, float modeMetric, float commonModeMetric, SelfieScan.FaceAuthMode mode) {
        // A fresh object is built on each call. If any put throws JSONException, the partly filled
        // object is dropped and null is returned; both callers, insertLivenessStatAsync and
        // updateLivenessStat, pass that null on as their own result.
        JSONObject object = new JSONObject();
        try {
            Object[] key = new Object[1];
            // Each decodeString call takes a seed char, the number of chars to produce and a start
            // index into encodedChars, and writes its string into the array given last. The
            // platform calls in the arguments only shift the base numbers.
            decodeString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 63872),
                    View.MeasureSpec.getSize(0) + 10,
                    527 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), key);
            String firstKey = ((String) key[0]).intern();
            Object[] value = new Object[1];
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so this
            // length works out to 6 - (-1) = 7.
            decodeString((char) TextUtils.getOffsetBefore("", 0),
                    6 - TextUtils.lastIndexOf("", '0'),
                    2636 - KeyEvent.getDeadChar(0, 0), value);
            // The value written under the first key is also produced by decodeString rather than
            // taken from an argument, so this entry does not depend on the caller.
            object.put(firstKey, ((String) value[0]).intern());

            key = new Object[1];
            decodeString((char) Drawable.resolveOpacity(0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10,
                    2644 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), key);
            // Build.MODEL here and Build.VERSION.SDK_INT next are read from the device at call
            // time and stored under their own decoded keys.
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
            // tag goes in as given. JSONObject.put with a null value removes the key instead of
            // storing JSON null, so a null tag leaves this entry out.
            object.put(((String) key[0]).intern(), tag);

            // imageSize is a nested object holding the bitmap's width and height in pixels.
            // data.bitmap is dereferenced without a check, so a null bitmap ends in
            // NullPointerException, which the JSONException catch below does not handle.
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

            // The rectangle, eye positions and mouth center are added only when a face was found.
            // Without one, the object still carries the device fields, the image size, both
            // metrics and the mode fields.
            if (data.face != null) {
                JSONObject faceJson = new JSONObject();

                char rectXChar = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                float complexToFloat = TypedValue.complexToFloat(0);
                key = new Object[1];
                decodeString(rectXChar,
                        1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        2697 - TextUtils.indexOf("", '0', 0), key);
                // Inside this block faceLandmarksState and both of its eye points are read without
                // null checks, so a detected face must always come with landmarks.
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
                    mouthY = -1.0F;
                    mouthX = -1.0F;
                } else {
                    stateCounter = (phaseCounter + 109) % 128;
                    PointF rightMouth = landmarks.rightMouth;
                    PointF leftMouth = landmarks.leftMouth;
                    // Worked example: mouth corners at x 100 and 140 give mouthX 120. When either
                    // corner is missing, both coordinates are sent as -1 rather than left out, so
                    // with a face both keys are always present.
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
                // The nested face object is attached only after all ten of its fields are written.
                // A JSONException in any of them skips the attach and returns null.
                object.put(((String) key[0]).intern(), faceJson);

                phaseCounter = (stateCounter + 95) % 128;
            }

            key = new Object[1];
            decodeString((char) (22825 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                    10 - View.MeasureSpec.getMode(0),
                    Color.alpha(0) + 2757, key);
            // Both metrics are always written, and callers decide what fills them:
            // updateLivenessStat passes its thirdScore and fourthScore here,
            // insertLivenessStatAsync its rightOffset and leftOffset. put(String, double) throws
            // JSONException for NaN or infinite values, which ends in the null return.
            object.put(((String) key[0]).intern(), firstMetric);

            key = new Object[1];
            decodeString((char) (49523 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L)),
                    TextUtils.getCapsMode("", 0, 0) + 10,
                    Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 2766, key);
            object.put(((String) key[0]).intern(), secondMetric);

            // Written only when above -1. updateLivenessStat always passes exactly -1.0, so its
            // payload never has this key. insertLivenessStatAsync passes its position value, which
            // is written for 0 or any other value above -1.
            if (optionalMetric > -1.0F) {
                key = new Object[1];
                decodeString((char) (27978 - KeyEvent.keyCodeFromString("")),
                        21 - KeyEvent.normalizeMetaState(0),
                        Color.blue(0) + 2777, key);
                object.put(((String) key[0]).intern(), optionalMetric);
            }

            if (mode != null) {
                stateCounter = (phaseCounter + 91) % 128;

                key = new Object[1];
                decodeString((char) (21052 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)),
                        Long.compare(SystemClock.uptimeMillis(), 0L) + 19,
                        2798 - (ViewConfiguration.getPressedStateDuration() >> 16), key);
                // The enum name is lowercased with the default locale, so HYBRID is sent as
                // hybrid. A null mode skips the name and both mode metrics.
                object.put(((String) key[0]).intern(), mode.toString().toLowerCase());

                // HYBRID writes modeMetric and commonModeMetric. LOCAL writes only
                // commonModeMetric under its own key. Any other mode adds nothing beyond its name.
                switch (mode) {
                    case HYBRID: {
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
                    case LOCAL: {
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
            // The failure is logged at info level with the exception and a decoded message. null
            // is returned instead of throwing, so callers have to check for it.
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

    private static int lastSequence;
    private static int sequence;
    private static long decodeSeed;

    /**
     * Dispatch case 13, reached from the six-argument faceLogin. The array holds [0] the data
     * source, [1] and [2] two ids, [3] a score map, [4] a Boolean flag, [5] a string and [6] a
     * Long. Unboxing fails with NullPointerException if [4] or [6] is null, but faceLogin always
     * boxes primitives there.
     */
    private static Object loginFaceOneToNRequest(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String preferredId = (String) args[1];
        String alternateId = (String) args[2];
        Map map = (Map) args[3];
        boolean booleanValue = (Boolean) args[4];
        String payload = (String) args[5];
        long longValue = ((Number) args[6]).longValue();
        // Labeled blocks stand in for early exits: idsAdded ends the id section and flagAdded ends
        // the optional flag. onError collects a JSONException from any step and falls through to
        // the shared logging code at the end.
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
                    // This key is decoded from base 200, the same base the seven-argument
                    // faceLogin uses for the first key it writes with putOpt.
                    decodeString(key, length, offset, out);
                    // putOpt leaves the key out when payload is null, so a missing payload
                    // produces no entry rather than a JSON null.
                    object.putOpt(((String) out[0]).intern(), payload);
                    details = new JSONObject();
                    // Exactly one id ends up in details. When the preferred id is null, the
                    // alternate id goes in, plus the score map if given; otherwise only the
                    // preferred id goes in and the map is ignored. Worked example: (null, "a",
                    // map) sends the alternate id and the map, while ("p", "a", map) sends only
                    // "p".
                    if ((preferredId != null ? 1 : 0) == 0) {
                        char alternateKey = (char) View.resolveSizeAndState(0, 0, 0);
                        int alternateLength = TextUtils.getCapsMode("", 0, 0) + 11;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int alternateOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1013;
                        Object[] alternateOut = new Object[1];
                        decodeString(alternateKey, alternateLength, alternateOffset, alternateOut);
                        details.putOpt(((String) alternateOut[0]).intern(), alternateId);
                        if (map != null) {
                            // new JSONObject(map) copies the map's entries into a new object, so
                            // later changes to the caller's map do not reach the request.
                            JSONObject mapJson = new JSONObject(map);
                            char mapKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int mapLength = (byte) KeyEvent.getModifierMetaStateMask() + 16;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int mapOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2162;
                            Object[] mapOut = new Object[1];
                            decodeString(mapKey, mapLength, mapOffset, mapOut);
                            // Decoded from base 2162, the same base addFace, sendCaptureFields and
                            // the seven-argument faceLogin use for their map key.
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
                    // details is attached even when it holds nothing, so this request always
                    // carries that nested object.
                    object.put(((String) out[0]).intern(), details);
                    // Without the flag no flag entry is written. With it, the branch taken when
                    // sequence + 5 is even writes true under a key from base 2256, which the
                    // seven-argument faceLogin also uses for its gesture key.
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
                // The Long from args[6] is the first service argument and the JSON is the body.
                // ResponseParser::parseLoginFaceResponse turns each reply body into the result.
                return source.getSmileToOnboardService().loginFaceOneToN(longValue, toRequestBody(object)).map(ResponseParser::parseLoginFaceResponse);
            } catch (JSONException exception) {
                e = exception;
            }
        }
        // Reached only through break onError after a JSONException. The error is logged with a
        // message decoded from base 1042, which several other builders also use for their logs,
        // and null is returned.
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
     * The ternary maps true to 21 and false to 57, so securedService is returned only when
     * NetworkUtils.hasToUseSecuredNetwork answers true. The check runs again for every request.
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
     * Dispatch case 5, reached from submitWithSuccess. [1] is the service's first argument, and
     * [2] is written under a single decoded key in the JSON body sent to addDocumentId.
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
            // A null value removes the key, so the body becomes an empty object while the request
            // is still sent.
            object.put(((String) out[0]).intern(), documentId);
            request = source.getSmileToOnboardService().addDocumentId(token, toRequestBody(object)).map(ResponseSuccess::parse);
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
        // The switch expression mixes arithmetic with bitwise operations but reduces to x + y for
        // every z. Checked bit by bit, the eight patterns of x, y and z give 0, 0, 1, 1, 1, 1, 2,
        // 2, which is exactly the bit sum of x and y, and the linear combination carries that
        // result to whole ints. The third selector, usually an identity hash, the clock or a
        // count, never changes the case.
        int notX = ~x;
        int notY = ~y;
        int mixed = ~z | notX;
        Object result;
        int step;
        // Worked example: getResults passes 2113136574 and -2113136557, which add up to 17 and
        // reach getResults(Object[]). sendOtp passes -286462744 and 286462744, which add up to 0,
        // match no case and fall to the default block.
        switch (x * 483 + y * 242 + (~mixed | ~(notX | notY)) * -241 + (x | y) * -482 + (~(x | notY) | ~(y | mixed)) * 241) {
            case 1:
                return workflowRootNode(args);
            case 2:
                {
                    // Selector 2, from sendData: its two strings become the token and id of
                    // deleteCustomer, and each reply is parsed by ResponseSuccess::parse.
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
                return getBody(args);
            case 4:
                return interviewEventToJson(args);
            case 5:
                return addDocumentIdRequest(args);
            case 6:
                return insertLivenessStatAsync(args);
            case 7:
                return approveCustomer(args);
            case 8:
                return getQuestionAndAnswerAsync(args);
            case 9:
                return addDocument(args);
            case 10:
                {
                    // Selector 10, from getCustomerQueuePosition. It is the only inline case that
                    // uses the video conference service.
                    RemoteDataSource source = (RemoteDataSource) args[0];
                    String token = (String) args[1];
                    String customerId = (String) args[2];
                    int counter = sequence + 79;
                    lastSequence = counter % 128;
                    int parity = counter % 2;
                    result = source.getVideoConferenceService().getQueueIndex(token, customerId)
                            .map(ResponseGetCustomerQueuePosition::parse);
                    step = sequence + 87;
                    lastSequence = step % 128;
                    break;
                }
            case 11:
                return addPhoneAsync(args);
            case 12:
                return processEkyb(args);
            case 13:
                return loginFaceOneToNRequest(args);
            case 14:
                return fetchSignature(args);
            case 15:
                return compareBackId(args);
            case 16:
                return compareFrontId(args);
            case 17:
                return getResults(args);
            case 18:
                return addCurpV2(args);
            case 19:
                return getInterviewerInfo(args);
            case 20:
                return fetchFlow(args);
            default:
                {
                    // Selector 0 from sendOtp, or any unmatched sum, lands here. args[2] must be
                    // an OtpCommunicationChannel, whose getValue supplies the channel string sent
                    // with the token.
                    RemoteDataSource source = (RemoteDataSource) args[0];
                    String token = (String) args[1];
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
        // Only the three inline cases reach this line; every other case returns its builder's
        // result directly from inside the switch.
        int parity = step % 2;
        return result;
    }

    /**
     * Returns null for a null file. Otherwise the file is read into a bitmap and encoded as
     * Base64, and that string is passed to SecurityUtils.interleave together with its HMAC hex
     * keyed by SecurityUtils.getDecodedBytes.
     */
    private static String encodeImageFile(File file) {
        int step = lastSequence + 83;
        sequence = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            if (file == null) {
                return null;
            }
            String base64FromBitmap = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
            String encoded;
            // Only the HMAC and interleave step is guarded. A failure there is logged and yields
            // null, which callers then put into JSON, where a null value removes the key. Errors
            // from reading or encoding the bitmap are not caught here.
            try {
                encoded = SecurityUtils.interleave(base64FromBitmap,
                        SecurityUtils.hmacHex(base64FromBitmap, SecurityUtils.getDecodedBytes()));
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

    /**
     * Converts one event by packing it into a one-element array for dispatch. 375706424 and
     * -375706420 add up to 4, which reaches interviewEventToJson(Object[]), so the current time
     * passed as the third selector has no effect.
     */
    @NonNull
    private static JSONObject interviewEventToJson(InterviewEvent event) {
        return (JSONObject) dispatch(new Object[]{event}, 375706424, -375706420,
                (int) System.currentTimeMillis());
    }

	/**
	 * Together with decodeParity, stepped inside decodeString for every character to choose
	 * between its two read paths.
	 */
	private static int decodeState;
	private static int decodeParity;
	/**
	 * Paired with branchState and stepped by addDocument, fetchFlow, getResults, addCurpV2 and
	 * getInterviewerInfo.
	 */
	private static int branchParity;

	/**
	 * Dispatch case 9, reached from uploadDocument. The array holds [0] the data source, [1] a
	 * scan id, [2] the DocumentType, [3] the image file, [4] the string given to getSubtypeString,
	 * [5] the progress listener and [6] the rotation as an Integer, which is passed last to the
	 * service.
	 */
	private static Object addDocument(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String scanId = (String) args[1];
		DocumentType type = (DocumentType) args[2];
		File file = (File) args[3];
		String trackId = (String) args[4];
		UploadProgressRequestBody.UploadProgressListener progressListener = (UploadProgressRequestBody.UploadProgressListener) args[5];
		int rotateDegrees = ((Number) args[6]).intValue();
		// A null type ends early with Observable.just(new ResponseSuccess(false)). No request is
		// made, and subscribers get one unsuccessful result.
		if (type == null) {
			Observable result = Observable.just(new ResponseSuccess(false));
			int next = branchState + 87;
			branchParity = next % 128;
			int parity = next % 2;
			return result;
		}

		// Built before the mode check but only sent on the plain upload path; the image's media type
		// is the one the ID scan upload sends its image with.
		float maxVolume = AudioTrack.getMaxVolume();
		Object[] decodedMediaType = new Object[1];
		decodeString((char) (41593 - TextUtils.lastIndexOf("", '0')), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9,
				(ViewConfiguration.getKeyRepeatDelay() >> 16) + 934, decodedMediaType);
		// RequestBody.create(File, MediaType) reads the file only when the body is written, so a
		// missing or unreadable file surfaces when the request is sent, not here.
		RequestBody body = RequestBody.create(file, MediaType.get(((String) decodedMediaType[0]).intern()));

		// Submit-only mode, read from IncodeWelcome on each call, decides the endpoint. In that
		// mode the image travels inside JSON to addEncryptedDocument; otherwise the plain file
		// body goes to addDocument.
		if (IncodeWelcome.getInstance().isSubmitOnlyMode()) {
			JSONObject jsonObject = new JSONObject();
			try {
				char seed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
				int length = TextUtils.indexOf("", '0') + 12;
				int offset = View.combineMeasuredStates(0, 0) + 1014;
				Object[] decoded = new Object[1];
				decodeString(seed, length, offset, decoded);
				// The key comes from 11 chars at base 1014, the image key that addFace, verifyFace
				// and the compare requests also use. encodeImageFile can return null, and put then
				// leaves the object empty.
				jsonObject.put(((String) decoded[0]).intern(), encodeImageFile(file));
			} catch (JSONException e) {
				char seed = (char) (KeyEvent.keyCodeFromString("") + 38175);
				int length = 22 - Color.argb(0, 0, 0, 0);
				int offset = Color.green(0) + 1269;
				Object[] decoded = new Object[1];
				decodeString(seed, length, offset, decoded);
				Timber.i(e, ((String) decoded[0]).intern());
			}
			RequestBody jsonBody = toRequestBody(jsonObject);
			// Both service calls pass null as the fourth argument and wrap the body for progress.
			// Only the body and the service method differ between the two paths.
			return source.getSmileToOnboardService()
					.addEncryptedDocument(scanId, type.getDocumentTypeString(), type.getSubtypeString(trackId), null,
					source.wrapUploadBody(jsonBody, progressListener), rotateDegrees).map(ResponseSuccess::parse);
		}

		Observable result = source.getSmileToOnboardService()
				.addDocument(scanId, type.getDocumentTypeString(), type.getSubtypeString(trackId), null,
				source.wrapUploadBody(body, progressListener), rotateDegrees).map(ResponseSuccess::parse);
		int next = branchState + 67;
		branchParity = next % 128;
		int parity = next % 2;
		return result;
	}

	/**
	 * Dispatch case 20, reached from getFlow. args [1] and [2] go to the service's fetchFlow in
	 * that order, and each reply is parsed by Flow::parse.
	 */
	private static Object fetchFlow(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String flowToken = (String) args[1];
		String sdkToken = (String) args[2];
		int next = branchParity + 85;
		branchState = next % 128;
		if ((next % 2 == 0 ? 1 : 0) == 1) {
			Observable result = source.getSmileToOnboardService().fetchFlow(flowToken, sdkToken).map(Flow::parse);
			int after = branchParity + 17;
			branchState = after % 128;
			int parity = after % 2;
			return result;
		}
		source.getSmileToOnboardService().fetchFlow(flowToken, sdkToken).map(Flow::parse);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Args order: source, sdkToken; the response is mapped through ResponseResults::parse.
	 */
	private static Object getResults(Object[] args) {
		RemoteDataSource source = (RemoteDataSource) args[0];
		String sdkToken = (String) args[1];
		int next = branchState + 7;
		branchParity = next % 128;
		int parity = next % 2;
		Observable result = source.getSmileToOnboardService().getResults(sdkToken).map(ResponseResults::parse);
		int after = branchParity + 99;
		branchState = after % 128;
		if ((after % 2 != 0 ? 0 : 1) != 1) {
			try {
				int trap = 53 / 0;
				return result;
			} catch (Throwable e) {
				throw e;
			}
		}
		return result;
	}

	/**
	 * Dispatch case 18. Six strings follow the scan id in the array, and each is written under its
	 * own decoded key before the body is posted to addCurpV2 with the scan id as path value.
	 */
	private static Object addCurpV2(Object[] args) {
		int zero = 0;
		RemoteDataSource source = (RemoteDataSource) args[0];
		String scanId = (String) args[1];
		String curpCode = (String) args[2];
		String name = (String) args[3];
		String firstLastName = (String) args[4];
		String secondLastName = (String) args[5];
		String dob = (String) args[6];
		String sex = (String) args[7];
		JSONObject jsonObject = new JSONObject();
		Observable result;
		try {
			char curpSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
			int curpLength = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			int curpOffset = 490 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
			Object[] curpKey = new Object[1];
			decodeString(curpSeed, curpLength, curpOffset, curpKey);
			// put removes the key for a null value, so any null field is simply missing from the
			// body.
			jsonObject.put(((String) curpKey[0]).intern(), curpCode);
			long uptimeMillis = SystemClock.uptimeMillis();
			char nameSeed = (char) (64830 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
			int nameLength = MotionEvent.axisFromString("") + 14;
			float minVolume = AudioTrack.getMinVolume();
			int nameOffset = 1378 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
			Object[] nameKey = new Object[1];
			decodeString(nameSeed, nameLength, nameOffset, nameKey);
			jsonObject.put(((String) nameKey[0]).intern(), name);
			char firstLastSeed = (char) TextUtils.indexOf("", "", 0);
			int firstLastLength = MotionEvent.axisFromString("") + 15;
			float scrollFriction = ViewConfiguration.getScrollFriction();
			int firstLastOffset = 1392 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
			Object[] firstLastKey = new Object[1];
			decodeString(firstLastSeed, firstLastLength, firstLastOffset, firstLastKey);
			jsonObject.put(((String) firstLastKey[0]).intern(), firstLastName);
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			char secondLastSeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
			int secondLastLength = 6 - TextUtils.indexOf("", "", 0, 0);
			int secondLastOffset = Color.green(0) + 1405;
			Object[] secondLastKey = new Object[1];
			// This key is decoded from the same seed, length 6 and base 1405 that addOcrData uses
			// for its getSex key. The next key uses the same seed, length and base 1411 as
			// addOcrData's date of birth key.
			decodeString(secondLastSeed, secondLastLength, secondLastOffset, secondLastKey);
			jsonObject.put(((String) secondLastKey[0]).intern(), secondLastName);
			char dobSeed = (char) (32771 - View.resolveSizeAndState(0, 0, 0));
			int dobLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
			int dobOffset = (android.os.Process.myPid() >> 22) + 1411;
			Object[] dobKey = new Object[1];
			decodeString(dobSeed, dobLength, dobOffset, dobKey);
			jsonObject.put(((String) dobKey[0]).intern(), dob);
			char sexSeed = (char) TextUtils.getCapsMode("", 0, 0);
			int sexLength = Drawable.resolveOpacity(0, 0) + 5;
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			int sexOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1420;
			Object[] sexKey = new Object[1];
			decodeString(sexSeed, sexLength, sexOffset, sexKey);
			jsonObject.put(((String) sexKey[0]).intern(), sex);
			result = source.getSmileToOnboardService().addCurpV2(scanId, toRequestBody(jsonObject)).map(ResponseAddCurpV2::parse);
		} catch (JSONException e) {
			char errorSeed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 5834);
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			int errorLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34;
			int errorOffset = 1185 - TextUtils.getOffsetBefore("", 0);
			Object[] errorMessage = new Object[1];
			decodeString(errorSeed, errorLength, errorOffset, errorMessage);
			// Logged with the message from base 1185, which addDocumentIdRequest, addCurp and
			// processId also log. null is returned.
			Timber.i(e, ((String) errorMessage[0]).intern());
			return null;
		}
		int next = branchState + 73;
		branchParity = next % 128;
		if ((next % 2 != 0 ? 1 : zero) != 0) {
			return result;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Dispatch case 19, reached from getInterviewerInfo(String). This builder uses the video
	 * conference service, not the onboarding one.
	 */
	private static Object getInterviewerInfo(Object[] args) {
		int zero = 0;
		RemoteDataSource source = (RemoteDataSource) args[0];
		String token = (String) args[1];
		int next = branchState + 61;
		branchParity = next % 128;
		if ((next % 2 == 0 ? 1 : 0) != 1) {
			// The response is mapped through ResponseGetInterviewerInfo::parse.
			Observable result = source.getVideoConferenceService().getInterviewerInfo(token)
					.map(ResponseGetInterviewerInfo::parse);
			int after = branchState + 89;
			branchParity = after % 128;
			if ((after % 2 != 0 ? 1 : zero) != 0) {
				return result;
			}
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
		source.getVideoConferenceService().getInterviewerInfo(token).map(ResponseGetInterviewerInfo::parse);
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	// Decodes length chars of the encoded table starting at offset, keyed by seed, into out[0].
	private static void decodeString(char seed, int length, int offset, Object[] out) {
		try {
			// cursor.index is the loop variable of both passes, but this method never increments
			// it. Each pass reads it afresh and relies on the reflective advance call, which
			// receives the cursor twice, to move it forward.
			DecodeCursor cursor = new DecodeCursor();
			// One long per output char. A negative length throws NegativeArraySizeException before
			// anything is read.
			long[] values = new long[length];
			cursor.index = 0;
			while (true) {
				int position = cursor.index;
				Throwable error;
				decode: {
					// Once every position holds a value, a second pass narrows each long to a
					// char, keeping its low 16 bits, and stores the finished String in out[0]. out
					// must have at least one slot.
					if (position >= length) {
						char[] chars = new char[length];
						cursor.index = 0;
						while (true) {
							int charIndex = cursor.index;
							if ((charIndex < length ? 1 : 0) == 0) {
								out[0] = new String(chars);
								return;
							}
							int next = decodeParity + 117;
							decodeState = next % 128;
							if (next % 2 != 0) {
								chars[charIndex] = (char) (int) values[charIndex];
								try {
									Object[] advanceArgs = new Object[2];
									advanceArgs[1] = cursor;
									advanceArgs[0] = cursor;
									Map methods = ReflectionCache.methods;
									// Methods are looked up once and kept in
									// ReflectionCache.methods under a fixed int key, so later
									// calls skip loadClass and getMethod. The advance method takes
									// two Object parameters.
									Object method = methods.get(-788874457);
									if (method == null) {
										Class target = (Class) ReflectionCache.loadClass(1652
												- View.resolveSize(0, 0), 19 - KeyEvent.keyCodeFromString(""),
												(char) TextUtils.indexOf("", "", 0));
										byte zero = (byte) 0;
										byte flag = (byte) zero;
										Object[] methodName = new Object[1];
										// The method name comes from decodeBytes with seeds 0, 0
										// and 0. These give a length of 1, so the byte table is
										// never read for it.
										decodeBytes(zero, flag, (byte) flag, methodName);
										method = target.getMethod((String) methodName[0], Object.class, Object.class);
										methods.put(-788874457, method);
									}
									((Method) method).invoke(null, advanceArgs);
								} catch (Throwable e) {
									error = e;
									break;
								}
								try {
									int trap = 44 / 0;
									continue;
								} catch (Throwable e) {
									throw e;
								}
							}
							chars[charIndex] = (char) (int) values[charIndex];
							try {
								Object[] advanceArgs = new Object[2];
								advanceArgs[1] = cursor;
								advanceArgs[0] = cursor;
								Map methods = ReflectionCache.methods;
								Object method = methods.get(-788874457);
								if (method == null) {
									int classSeed = 1652 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
									long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
									long elapsedRealtime = SystemClock.elapsedRealtime();
									Class target = (Class) ReflectionCache.loadClass(classSeed,
											18
											- (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
											(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
									byte zero = (byte) 0;
									byte flag = (byte) zero;
									Object[] methodName = new Object[1];
									decodeBytes(zero, flag, (byte) flag, methodName);
									method = target.getMethod((String) methodName[0], Object.class, Object.class);
									methods.put(-788874457, method);
								}
								((Method) method).invoke(null, advanceArgs);
							} catch (Throwable e) {
								error = e;
								break;
							}
						}
					} else {
						int next = decodeState + 119;
						decodeParity = next % 128;
						if ((next % 2 == 0 ? 95 : 78) != 78) {
							char encoded = encodedChars[offset >> position];
							Map methods;
							long widened;
							try {
								Object[] widenArgs = {(int) encoded};
								methods = ReflectionCache.methods;
								Object method = methods.get(1653686683);
								if (method == null) {
									Class target = (Class) ReflectionCache.loadClass(1652
											- View.combineMeasuredStates(0, 0), Color.argb(0, 0, 0, 0) + 19,
											(char) (android.os.Process.myPid() >> 22));
									byte zero = (byte) 0;
									byte flag = (byte) zero;
									Object[] methodName = new Object[1];
									decodeBytes(zero, flag, (byte) (flag + 1), methodName);
									method = target.getMethod((String) methodName[0], int.class);
									methods.put(1653686683, method);
								}
								// invoke returns the boxed long, and the Long cast unboxes it; a
								// null result would end in NullPointerException.
								widened = (Long) ((Method) method).invoke(null, widenArgs);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
							long cursorIndex = cursor.index;
							long mask = decodeKey;
							long transformed;
							try {
								Object[] transformArgs = new Object[4];
								transformArgs[3] = (int) seed;
								transformArgs[2] = mask;
								transformArgs[1] = cursorIndex;
								transformArgs[0] = widened;
								Object method = methods.get(1765306391);
								if (method == null) {
									float scrollFriction = ViewConfiguration.getScrollFriction();
									Class target = (Class) ReflectionCache.loadClass(2467
											- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
											45 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
											(char) ((ViewConfiguration.getTouchSlop() >> 8) + 35594));
									Class[] paramTypes = new Class[4];
									Class<Long> longType = long.class;
									paramTypes[0] = longType;
									paramTypes[1] = longType;
									paramTypes[2] = longType;
									paramTypes[3] = int.class;
									// Found by the literal name a with parameter types (long,
									// long, long, int). getMethod sees only public methods, so the
									// target method has to be public.
									method = target.getMethod("a", paramTypes);
									methods.put(1765306391, method);
								}
								transformed = (Long) ((Method) method).invoke(null, transformArgs);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
							values[position] = transformed;
							try {
								Object[] advanceArgs = new Object[2];
								advanceArgs[1] = cursor;
								advanceArgs[0] = cursor;
								Object method = methods.get(-788874457);
								if (method == null) {
									float minVolume = AudioTrack.getMinVolume();
									Class target = (Class) ReflectionCache.loadClass((minVolume > 0.0F
											? 1 : minVolume == 0.0F ? 0 : -1) + 1652,
											KeyEvent.keyCodeFromString("") + 19,
											(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
									byte zero = (byte) 0;
									byte flag = (byte) zero;
									Object[] methodName = new Object[1];
									decodeBytes(zero, flag, (byte) flag, methodName);
									method = target.getMethod((String) methodName[0], Object.class, Object.class);
									methods.put(-788874457, method);
								}
								((Method) method).invoke(null, advanceArgs);
								continue;
							} catch (Throwable e) {
								error = e;
							}
						} else {
							// On this path the char at offset + position is first widened by one
							// reflective call. A second call then transforms it with the cursor
							// index, decodeKey and the seed, and the long result is stored at
							// values[position].
							char encoded = encodedChars[offset + position];
							Map methods;
							long widened;
							try {
								Object[] widenArgs = {(int) encoded};
								methods = ReflectionCache.methods;
								Object method = methods.get(1653686683);
								if (method == null) {
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									Class target = (Class) ReflectionCache.loadClass((complexToFraction
											> 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1652,
											TextUtils.getCapsMode("", 0, 0) + 19,
											(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
									byte zero = (byte) 0;
									byte flag = (byte) zero;
									Object[] methodName = new Object[1];
									// A third seed of 1 makes decodeBytes start from 101 instead
									// of 98, so the widening method is looked up under a name
									// different from the advance method's.
									decodeBytes(zero, flag, (byte) (flag + 1), methodName);
									method = target.getMethod((String) methodName[0], int.class);
									methods.put(1653686683, method);
								}
								widened = (Long) ((Method) method).invoke(null, widenArgs);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
							long cursorIndex = cursor.index;
							long mask = decodeKey;
							long transformed;
							try {
								Object[] transformArgs = new Object[4];
								transformArgs[3] = (int) seed;
								transformArgs[2] = mask;
								transformArgs[1] = cursorIndex;
								transformArgs[0] = widened;
								Object method = methods.get(1765306391);
								if (method == null) {
									Class target = (Class) ReflectionCache.loadClass(2466
											- Color.argb(0, 0, 0, 0), TextUtils.indexOf("", '0', 0, 0) + 46,
											(char) (Color.rgb(0, 0, 0) + 16812810));
									Class[] paramTypes = new Class[4];
									Class<Long> longType = long.class;
									paramTypes[0] = longType;
									paramTypes[1] = longType;
									paramTypes[2] = longType;
									paramTypes[3] = int.class;
									method = target.getMethod("a", paramTypes);
									methods.put(1765306391, method);
								}
								transformed = (Long) ((Method) method).invoke(null, transformArgs);
							} catch (Throwable e) {
								error = e;
								break decode;
							}
							values[position] = transformed;
							try {
								Object[] advanceArgs = new Object[2];
								advanceArgs[1] = cursor;
								advanceArgs[0] = cursor;
								Object method = methods.get(-788874457);
								if (method == null) {
									Class target = (Class) ReflectionCache.loadClass(1652
											- (ViewConfiguration.getScrollBarFadeDuration() >> 16),
											19 - View.MeasureSpec.getSize(0),
											(char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
									byte zero = (byte) 0;
									byte flag = (byte) zero;
									Object[] methodName = new Object[1];
									decodeBytes(zero, flag, (byte) flag, methodName);
									method = target.getMethod((String) methodName[0], Object.class, Object.class);
									methods.put(-788874457, method);
								}
								((Method) method).invoke(null, advanceArgs);
								continue;
							} catch (Throwable e) {
								error = e;
							}
						}
					}
				}
				// invoke wraps anything thrown by the called method in InvocationTargetException.
				// Rethrowing the cause passes on the real exception, while reflection failures
				// without a cause, such as a missing method, are rethrown as they are.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
		} catch (Throwable undeclared) {
			// sneakyThrow lets checked throwables leave a method that declares none, and callers
			// see the original exception type.
			throw sneakyThrow(undeclared);
		}
	}

    private static int tickCounter;
    private static int tickIndex;

    // Rebuilds a string from a seeded walk over the byte table.
    private static void decodeBytes(byte offsetSeed, int lengthSeed, byte valueSeed, Object[] result) {
        byte[] table = emptyBytes;
        // Worked example: seeds 0, 0 and 1 give tableIndex 4, length 1 and a start value of 101.
        // With length 1 the loop stores that value and returns before touching the table, which is
        // why the empty table from initStatics is enough for the calls in decodeString.
        int tableIndex = offsetSeed * 3 + 4;
        int length = lengthSeed * 2 + 1;
        int value = valueSeed * 3 + 98;
        byte[] decoded = new byte[length];
        int lastIndex = length - 1;
        int index;
        // table is null only if initStatics has not run. That path starts the value from lastIndex
        // + tableIndex and moves the table index on by one.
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
                // new String(bytes, 0) is the deprecated hibyte constructor. Each char takes the
                // byte's unsigned value as its low 8 bits and 0 as its high 8 bits, so no charset
                // is involved.
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            // Each further byte adds the next table entry to the running value; the byte cast
            // above keeps only its low 8 bits.
            value += table[tableIndex];
            tableIndex++;
        }
    }

    /**
     * Dispatch case 4. The event name is always written; module, screen and timestamp are written
     * only when non-null; a payload object comes last and is empty when the event has no payload.
     */
    private static Object interviewEventToJson(Object[] args) {
        try {
            InterviewEvent event = (InterviewEvent) args[0];
            JSONObject json = new JSONObject();
            float length = PointF.length(0.0F, 0.0F);
            char keyChar = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int keyLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int keyOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 846;
            Object[] decoded = new Object[1];
            decodeString(keyChar, keyLength, keyOffset, decoded);
            // put with a null value removes the key, so an event without a name produces no name
            // entry.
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
            if ((event.getEventTimeStamp() != null ? 55 : 62) == 55) {
                char timestampKeyChar = (char) (59151 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int timestampKeyLength = 14 - TextUtils.indexOf("", '0');
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int timestampKeyOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 861;
                Object[] decodedTimestampKey = new Object[1];
                decodeString(timestampKeyChar, timestampKeyLength, timestampKeyOffset, decodedTimestampKey);
                json.put(((String) decodedTimestampKey[0]).intern(), event.getEventTimeStamp());
            }
            JSONObject payload = new JSONObject();
            if ((event.getPayload() != null ? 0 : 1) == 0) {
                // Entries are copied one key at a time into a fresh object. A null key makes put
                // throw JSONException, which the catch below rethrows as it is.
                Iterator<Map.Entry<String, Object>> iterator = event.getPayload().entrySet().iterator();
                while ((iterator.hasNext() ? 42 : 90) != 90) {
                    int counter = tickIndex + 23;
                    tickCounter = counter % 128;
                    if ((counter % 2 != 0 ? 29 : 33) != 29) {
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
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serialises the object with toString and hands the text to createRequestBody, so every JSON
     * object body in the class gets the same decoded media type.
     */
    private static RequestBody toRequestBody(JSONObject json) {
        int counter = tickCounter + 29;
        tickIndex = counter % 128;
        int parity = counter % 2;
        RequestBody body = createRequestBody(json.toString());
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

    /**
     * Used in getEventReport's map step: each raw reply is combined with the document type string
     * and the front image file captured there.
     */
    private static ResponseEventReport createEventReport(String str, File file, ResponseBody responseBody) {
        int counter = tickCounter + 69;
        tickIndex = counter % 128;
        int parity = counter % 2;
        ResponseEventReport report = ResponseEventReport.create(responseBody, str, file);
        int nextCounter = tickIndex + 47;
        tickCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return report;
    }

    /**
     * True only when code() returns exactly 200. Any other value, even a nearby one like 201, gives
     * false.
     */
    private static ResponseSuccess successFromResponse(Response response) {
        return new ResponseSuccess(response.code() == HttpURLConnection.HTTP_OK);
    }

    /**
     * Dispatch case 3. The list is written as a JSON array under one decoded key and posted to
     * attachFlow with the token, and each reply is parsed by ResponseAttachFlow::parse.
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

    /**
     * Array form, used by addInterviewEvents, whose body is a top-level JSON array. The media type
     * comes from the same createRequestBody as the object form.
     */
    private static RequestBody toRequestBody(JSONArray array) {
        int counter = tickIndex + 97;
        tickCounter = counter % 128;
        int parity = counter % 2;
        RequestBody body = createRequestBody(array.toString());
        int nextCounter = tickCounter + 115;
        tickIndex = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return body;
    }

    /**
     * Shared by uploadIdScan, with front true, and sendBackIdScan, with front false. Submit-only
     * mode, read from IncodeWelcome, picks the encrypted or plain service method, which gives four
     * senders with one Function5 signature. The mode also decides whether the image goes as
     * interleaved JSON or as a raw file.
     */
    private Observable<ResponseIdScan> sendIdScan(boolean front, @NonNull String token,
            @NonNull UploadIdScanRequest request) {
        int counter = tickCounter + 111;
        tickIndex = counter % 128;
        if (counter % 2 != 0) {
            boolean submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
            SmileToOnboardService service = getSmileToOnboardService();
            Function5<String, String, Integer, CaptureType, RequestBody, Observable<ResponseBody>> sender;
            if (submitOnlyMode) {
                int frontFlag = front ? 1 : 0;
                // These method references bind the service instance now, so the instance picked by
                // getSmileToOnboardService above is used even if the network requirement changes
                // before invoke.
                sender = frontFlag != 1 ? service::sendEncryptedBackIdScan : service::sendEncryptedFrontIdScan;
            } else {
                int frontFlag = front ? 7 : 53;
                sender = frontFlag != 7 ? service::sendBackIdScan : service::sendFrontIdScan;
            }
            // The part name depends only on the mode, the side and the request's onboarding flag.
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
                    // The image key is 11 chars from base 1014, as in addDocument's submit-only
                    // body. encodeImageFile returns null on failure, and put then leaves the key
                    // out.
                    json.put(((String) decoded[0]).intern(), encodeImageFile(request.getImageFile()));
                    // The listener comes from UploadIdScanRequest.getProgressListener, with the
                    // request as the only array element, and is cast unchecked to the listener
                    // type. The body sent is the progress wrapper.
                    body = wrapUploadBody(toRequestBody(json),
                            (UploadProgressRequestBody.UploadProgressListener) UploadIdScanRequest.getProgressListener(new Object[]{request},
                            -695560083, 695560083, System.identityHashCode(request)));
                } catch (JSONException e) {
                    char messageChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 47135);
                    int messageLength = Color.argb(0, 0, 0, 0) + 39;
                    int messageOffset = TextUtils.indexOf("", "", 0, 0) + 1042;
                    Object[] decodedMessage = new Object[1];
                    decodeString(messageChar, messageLength, messageOffset, decodedMessage);
                    Timber.i(e, ((String) decodedMessage[0]).intern());
                    // Unlike most builders here, failures become Observable.error instead of null,
                    // so subscribers receive the exception through the stream.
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
                // The plain path sends the file itself, with the media type decoded from the same
                // numbers as addDocument's file body.
                body = wrapUploadBody(RequestBody.create(file, MediaType.get(((String) decodedMediaType[0]).intern())),
                        (UploadProgressRequestBody.UploadProgressListener) UploadIdScanRequest.getProgressListener(new Object[]{request},
                        -695560083, 695560083, System.identityHashCode(request)));
                int nextCounter = tickIndex + 73;
                tickCounter = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
            // The image index and capture type are sent with every side and mode. The reply is
            // parsed the same way in all four cases.
            return sender.invoke(partName, token, request.imageIndex, request.getCaptureType(), body)
                    .map((io.reactivex.functions.Function<ResponseBody, ResponseIdScan>) ResponseIdScan::parse);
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
     * Dispatch case 6. The array holds [0] the data source, [1] the token, [2] to [7] six floats
     * unboxed from Number, [8] the detection data, [9] and [10] two strings, and [11] the mode.
     */
    private static Object insertLivenessStatAsync(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String token = (String) args[1];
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
        // The arguments go to buildFaceJson in a different order from the unpacking. rightOffset
        // and leftOffset fill the two always-written metrics, position fills the optional metric,
        // amplitude and hOffset fill the two mode metrics, and activateThreshold becomes the tag.
        JSONObject json = buildFaceJson(rightOffset, leftOffset, data, activateThreshold, position, amplitude, hOffset,
                faceAuthMode);
        // A null from buildFaceJson, meaning a JSONException while building, becomes this method's
        // null result, and no request is made.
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
            // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the base works out to -16774831 +
            // 16777216 = 2385. updateLivenessStat uses the same base for its extra-score key.
            int pitchKeyOffset = -16774831 - Color.rgb(0, 0, 0);
            Object[] decodedPitchKey = new Object[1];
            decodeString(pitchKeyChar, pitchKeyLength, pitchKeyOffset, decodedPitchKey);
            json.put(((String) decodedPitchKey[0]).intern(), pitch);
            char imageKeyChar = (char) TextUtils.getOffsetAfter("", 0);
            int imageKeyLength = TextUtils.getCapsMode("", 0, 0) + 11;
            // TextUtils.indexOf on an empty string returns -1, so the base is 2403, the same as
            // updateLivenessStat's image key; both send the bitmap as Base64.
            int imageKeyOffset = TextUtils.indexOf("", '0') + 2404;
            Object[] decodedImageKey = new Object[1];
            decodeString(imageKeyChar, imageKeyLength, imageKeyOffset, decodedImageKey);
            json.put(((String) decodedImageKey[0]).intern(), BitmapUtils.getBase64FromBitmap(data.bitmap));
            // deactivateThreshold is added only when non-null; the other entries are always
            // present.
            if ((deactivateThreshold != null ? 37 : 35) == 37) {
                char thresholdKeyChar = (char) (32817 - ExpandableListView.getPackedPositionType(0L));
                int thresholdKeyLength = 5 - ImageFormat.getBitsPerPixel(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int thresholdKeyOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2472;
                Object[] decodedThresholdKey = new Object[1];
                decodeString(thresholdKeyChar, thresholdKeyLength, thresholdKeyOffset, decodedThresholdKey);
                json.put(((String) decodedThresholdKey[0]).intern(), deactivateThreshold);
            }
            // toObservable turns the service's reply type into an Observable, so this case returns
            // the same kind of object as the other dispatch cases.
            result = source.getSmileToOnboardService().insertLivenessStat(token, toRequestBody(json)).map(ResponseSuccess::parse).toObservable();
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
     * Dispatch case 11, reached from the four-argument addEmail. [1] is the token and [2] the
     * first body value; [3] and [4] are Booleans that unbox into the primary and status entries.
     * The body goes to addPhone.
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
            // The status key is decoded from seed 37642 and length 15, the same numbers as the
            // sendEmail key of the three-argument addEmail. The value written here is args[4].
            char statusKeyChar = (char) (37642 - TextUtils.indexOf("", "", 0, 0));
            int statusKeyLength = (android.os.Process.myTid() >> 22) + 15;
            int statusKeyOffset = android.os.Process.getGidForName("") + 388;
            Object[] decodedStatusKey = new Object[1];
            decodeString(statusKeyChar, statusKeyLength, statusKeyOffset, decodedStatusKey);
            json.put(((String) decodedStatusKey[0]).intern(), verification_status);
            char primaryKeyChar = (char) Color.argb(0, 0, 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int primaryKeyLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12;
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
     * Dispatch case 8, reached from getVideoSelfieQuestions with the question count as an Integer
     * and the flag as a Boolean. All three values go to getQuestionAndAnswer in order.
     */
    private static Object getQuestionAndAnswerAsync(Object[] args) {
        RemoteDataSource source = (RemoteDataSource) args[0];
        String q_id = (String) args[1];
        int questionCount = ((Number) args[2]).intValue();
        boolean flag = (Boolean) args[3];
        int counter = tickCounter + 33;
        tickIndex = counter % 128;
        int parity = counter % 2;
        Observable result = source.getSmileToOnboardService().getQuestionAndAnswer(q_id, questionCount, flag)
                .map(ResponseVideoSelfieQuestions::parse);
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

    /**
     * The table read by decodeBytes. initStatics sets it to an empty array, which is enough only
     * while every decodeBytes call asks for a length of 1.
     */
    private static byte[] emptyBytes;
    private static int defaultIndex;
    // Step counters advanced on each call
    private static long sequenceNumber;

    /**
     * Sends a body shaped {outerKey: {filterKey: filterValue}}, with all three strings decoded.
     * The reply comes back as a raw ResponseBody with no parsing.
     */
    public final Observable<ResponseBody> getBlocklistTemplates(String accessToken) {
        Observable<ResponseBody> blocklistTemplates;
        try {
            JSONObject payload = new JSONObject();
            JSONObject query = new JSONObject();
            Object[] filterKeyHolder = new Object[1];
            decodeString(
                    (char) (7878 - (ViewConfiguration.getScrollBarSize() >> 8)),
                    3 - View.MeasureSpec.getMode(0),
                    2525 + Gravity.getAbsoluteGravity(0, 0),
                    filterKeyHolder
            );
            String filterKey = ((String) filterKeyHolder[0]).intern();
            float minVolume = AudioTrack.getMinVolume();
            Object[] filterValueHolder = new Object[1];
            decodeString(
                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5253),
                    24 - ExpandableListView.getPackedPositionGroup(0L),
                    2528 + (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    filterValueHolder
            );
            query.put(filterKey, ((String) filterValueHolder[0]).intern());
            Object[] queryKeyHolder = new Object[1];
            // The shift binds looser than the addition, so the seed is (20 + priority) >> 6.
            // Thread priorities run from -20 to 19, so the sum stays below 64 and the seed is
            // always 0.
            decodeString(
                    (char) (20 + android.os.Process.getThreadPriority(0) >> 6),
                    3 - (android.os.Process.myTid() >> 22),
                    2551 - ExpandableListView.getPackedPositionChild(0L),
                    queryKeyHolder
            );
            payload.put(((String) queryKeyHolder[0]).intern(), query);
            // 0 and Integer.MAX_VALUE are passed as the two numeric arguments before the body. No
            // map step follows, unlike the other requests.
            blocklistTemplates = getSmileToOnboardService().getBlocklistTemplates(
                    accessToken,
                    0,
                    Integer.MAX_VALUE,
                    RemoteDataSource.toRequestBody(payload)
            );
        } catch (JSONException exception) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] messageHolder = new Object[1];
            decodeString(
                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    43 - TextUtils.getOffsetBefore("", 0),
                    2554 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    messageHolder
            );
            Timber.i(exception, ((String) messageHolder[0]).intern());
            // On a JSONException the error is logged with a decoded message and null is returned.
            return null;
        }
        int next = stateCounter + 83;
        phaseCounter = next % 128;
        return blocklistTemplates;
    }

    /**
     * Dispatch case 15, reached from fetchSuccess. The first string is the token, and the second
     * is written under the 11-char image key from base 1014 and posted to
     * videoSelfieCompareBackIdOcr.
     */
    private static Object compareBackId(Object[] args) {
        @SuppressWarnings("all") RemoteDataSource $this = (RemoteDataSource) args[0];
        @SuppressWarnings("all") String $accessToken = (String) args[1];
        @SuppressWarnings("all") String $clientData = (String) args[2];
        JSONObject payload = new JSONObject();
        Observable result;
        try {
            Object[] keyHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) TextUtils.getTrimmedLength(""),
                    11 + View.resolveSize(0, 0),
                    1014 - (ViewConfiguration.getScrollBarSize() >> 8),
                    keyHolder
            );
            String payloadKey = ((String) keyHolder[0]).intern();
            // put with a null value removes the key, so a null client value sends an empty object.
            payload.put(payloadKey, $clientData);
            result = $this.getSmileToOnboardService().videoSelfieCompareBackIdOcr(
                    $accessToken,
                    RemoteDataSource.toRequestBody(payload)
            ).map(ResponseSuccess::parse);
        } catch (JSONException exception) {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] messageHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 47134),
                    39 - TextUtils.getCapsMode("", 0, 0),
                    1042 + (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    messageHolder
            );
            Timber.i(exception, ((String) messageHolder[0]).intern());
            int next = stateCounter + 39;
            phaseCounter = next % 128;
            return null;
        } catch (Exception genericException) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] messageHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) (38176 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    22 - (ViewConfiguration.getTouchSlop() >> 8),
                    1221 + AndroidCharacter.getMirror('0'),
                    messageHolder
            );
            Timber.i(genericException, ((String) messageHolder[0]).intern());
            int next = stateCounter + 39;
            phaseCounter = next % 128;
            return null;
        }
        int next = phaseCounter + 75;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Dispatch case 16, reached from submitSelfie. The client data goes under the same image key
     * either way; submit-only mode decides whether it is sent as given or interleaved with its
     * HMAC, and which service method receives it.
     */
    private static Object compareFrontId(Object[] args) {
        @SuppressWarnings("all") RemoteDataSource $this = (RemoteDataSource) args[0];
        @SuppressWarnings("all") String $accessToken = (String) args[1];
        @SuppressWarnings("all") String $clientData = (String) args[2];
        JSONObject payload = new JSONObject();
        Observable result;
        try {
            if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] keyHolder = new Object[1];
                RemoteDataSource.decodeString(
                        (char) View.combineMeasuredStates(0, 0),
                        10 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        1014 + (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        keyHolder
                );
                String payloadKey = ((String) keyHolder[0]).intern();
                payload.put(payloadKey, $clientData);
                // The plain path returns at once and skips the counter steps below.
                return $this.getSmileToOnboardService().videoSelfieCompareFrontIdOcr(
                        $accessToken,
                        RemoteDataSource.toRequestBody(payload)
                ).map(ResponseSuccess::parse);
            }
            // Submit-only path: a failure while computing the HMAC or interleaving is caught by
            // the Exception handler below, logged, and turned into null.
            int step = stateCounter + 71;
            phaseCounter = step % 128;
            // Submit-only mode sends the client data encrypted
            String encryptedClientData = SecurityUtils.interleave(
                    $clientData, SecurityUtils.hmacHex($clientData, SecurityUtils.getDecodedBytes())
            );
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] keyHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) View.MeasureSpec.getSize(0),
                    10 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    1014 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    keyHolder
            );
            String payloadKey = ((String) keyHolder[0]).intern();
            payload.put(payloadKey, encryptedClientData);
            result = $this.getSmileToOnboardService().encryptedVideoSelfieCompareFrontIdOcr(
                    $accessToken,
                    RemoteDataSource.toRequestBody(payload)
            ).map(ResponseSuccess::parse);
        } catch (JSONException exception) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] messageHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 47134),
                    39 + (ViewConfiguration.getWindowTouchSlop() >> 8),
                    1042 - View.resolveSizeAndState(0, 0, 0),
                    messageHolder
            );
            Timber.i(exception, ((String) messageHolder[0]).intern());
            return null;
        } catch (Exception genericException) {
            Object[] messageHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) (38174 - TextUtils.indexOf("", '0', 0)),
                    22 + Color.red(0),
                    1269 + KeyEvent.keyCodeFromString(""),
                    messageHolder
            );
            Timber.i(genericException, ((String) messageHolder[0]).intern());
            return null;
        }
        int next = phaseCounter + 123;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Every JSON body in the class passes through here, and the media type is decoded on each
     * call. MediaType.get throws IllegalArgumentException for a malformed type. The text is
     * encoded with the type's charset, or with UTF-8 when it names none.
     */
    private static RequestBody createRequestBody(String payload) {
        int step = phaseCounter + 65;
        stateCounter = step % 128;
                float complexToFloat = TypedValue.complexToFloat(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Decodes the media type name
        Object[] mediaTypeHolder = new Object[1];
        RemoteDataSource.decodeString(
                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                2899 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                mediaTypeHolder
        );
        RequestBody body = RequestBody.create(payload, MediaType.get(((String) mediaTypeHolder[0]).intern()));
        int next = stateCounter + 121;
        phaseCounter = next % 128;
        return body;
    }

    /**
     * Dispatch case 12, reached from submitEkyb. The body holds a one-element array of check types
     * and nine form fields written with putOpt, so any null field is left out.
     */
    private static Object processEkyb(Object[] args) {
        @SuppressWarnings("all") RemoteDataSource instance = (RemoteDataSource) args[0];
        @SuppressWarnings("all") String accessToken = (String) args[1];
        @SuppressWarnings("all") EKYBForm ekybForm = (EKYBForm) args[2];
        Observable result;
        try {
            JSONObject payload = new JSONObject();
            float minVolume = AudioTrack.getMinVolume();
            Object[] checkTypesKeyHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6588),
                    7 - Drawable.resolveOpacity(0, 0),
                    16778905 + Color.rgb(0, 0, 0),
                    checkTypesKeyHolder
            );
            String checkTypesKey = ((String) checkTypesKeyHolder[0]).intern();
            Object[] checkTypesValueHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) ((android.os.Process.myPid() >> 22) + 1577),
                    4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    1696 - (KeyEvent.getMaxKeyCode() >> 16),
                    checkTypesValueHolder
            );
            String checkTypesValue = ((String) checkTypesValueHolder[0]).intern();
            // Collections.singletonList gives a fixed one-element list, and the JSONArray copies
            // it, so the array always has exactly one decoded entry.
            payload.putOpt(checkTypesKey, new JSONArray(Collections.singletonList(checkTypesValue)));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] businessNameKeyHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) Color.green(0),
                    12 - Drawable.resolveOpacity(0, 0),
                    1699 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    businessNameKeyHolder
            );
            payload.putOpt(((String) businessNameKeyHolder[0]).intern(), ekybForm.getBusinessName());
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] houseNumberKeyHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) (17042 + TextUtils.indexOf("", "")),
                    7 - KeyEvent.getDeadChar(0, 0),
                    1713 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    houseNumberKeyHolder
            );
            payload.putOpt(((String) houseNumberKeyHolder[0]).intern(), ekybForm.getHouseNumber());
            long streetRealtime = SystemClock.elapsedRealtime();
            Object[] streetKeyHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) (1 - (streetRealtime < 0L ? -1 : streetRealtime == 0L ? 0 : 1)),
                    6 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    1719 - TextUtils.getOffsetAfter("", 0),
                    streetKeyHolder
            );
            payload.putOpt(((String) streetKeyHolder[0]).intern(), ekybForm.getStreet());
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] addressLine2KeyHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    11 - ExpandableListView.getPackedPositionChild(0L),
                    1725 - Color.argb(0, 0, 0, 0),
                    addressLine2KeyHolder
            );
            payload.putOpt(((String) addressLine2KeyHolder[0]).intern(), ekybForm.getAddressLine2());
            Object[] countryKeyHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) (7749 + KeyEvent.normalizeMetaState(0)),
                    7 + KeyEvent.keyCodeFromString(""),
                    1737 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    countryKeyHolder
            );
            payload.putOpt(((String) countryKeyHolder[0]).intern(), ekybForm.getCountry());
            Object[] cityKeyHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) (46893 + (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    5 + TextUtils.indexOf("", '0', 0),
                    1744 - Color.red(0),
                    cityKeyHolder
            );
            payload.putOpt(((String) cityKeyHolder[0]).intern(), ekybForm.getCity());
            Object[] stateKeyHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) ExpandableListView.getPackedPositionGroup(0L),
                    6 + TextUtils.lastIndexOf("", '0'),
                    1419 - TextUtils.lastIndexOf("", '0'),
                    stateKeyHolder
            );
            payload.putOpt(((String) stateKeyHolder[0]).intern(), ekybForm.getState());
            Object[] zipCodeKeyHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) (16831607 + Color.rgb(0, 0, 0)),
                    9 - MotionEvent.axisFromString(""),
                    1748 + (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    zipCodeKeyHolder
            );
            payload.putOpt(((String) zipCodeKeyHolder[0]).intern(), ekybForm.getZipCode());
            Object[] taxIdKeyHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) (28252 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                    5 - (android.os.Process.myPid() >> 22),
                    1759 + ExpandableListView.getPackedPositionChild(0L),
                    taxIdKeyHolder
            );
            payload.putOpt(((String) taxIdKeyHolder[0]).intern(), ekybForm.getTaxId());

            result = instance.getSmileToOnboardService().processEKYBChecks(
                    accessToken,
                    RemoteDataSource.toRequestBody(payload)
            ).map(ResponseEKYB::parse);
        } catch (JSONException exception) {
            Object[] messageHolder = new Object[1];
            RemoteDataSource.decodeString(
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    42 - TextUtils.lastIndexOf("", '0'),
                    1763 - TextUtils.indexOf("", "", 0, 0),
                    messageHolder
            );
            // Only the decoded message is logged, at debug level, without the exception itself.
            Timber.d(((String) messageHolder[0]).intern());
            return null;
        }
        int next = phaseCounter + 105;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Called first by the static initializer. emptyBytes has to be non-null before decodeBytes
     * runs; otherwise decodeBytes takes its alternative start path.
     */
    static void initStatics() {
        emptyBytes = new byte[]{};
        defaultIndex = 54;
    }

    /**
     * Dispatch case 14, reached from sign. The single string goes to getEventsSignature, and each
     * reply is parsed by ResponseSignature::parse.
     */
    private static Object fetchSignature(Object[] args) {
        @SuppressWarnings("all") RemoteDataSource $this = (RemoteDataSource) args[0];
        @SuppressWarnings("all") String $accessKey = (String) args[1];

        int next = phaseCounter + 121;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return $this.getSmileToOnboardService().getEventsSignature(
                    $accessKey
            ).map(ResponseSignature::parse);
        }

        $this.getSmileToOnboardService().getEventsSignature($accessKey).map(ResponseSignature::parse);
        throw null;
    }

    /**
     * Uses the same mapping as dispatch case 1, ResponseWorkflowNode::fromResponse, but calls
     * processWorkflowNode with the access token.
     */
    public final Observable<ResponseWorkflowNode> processWorkflowNode(String accessToken) {
        int step = stateCounter + 97;
        phaseCounter = step % 128;
        Observable result;
        if (step % 2 == 0) {
            result = getSmileToOnboardService().processWorkflowNode(accessToken).map(ResponseWorkflowNode::fromResponse);
            int divisionResult = 64 / 0;
        } else {
            result = getSmileToOnboardService().processWorkflowNode(accessToken).map(ResponseWorkflowNode::fromResponse);
        }
        int next = phaseCounter + 13;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int divisionResult = 63 / 0;
            return result;
        }
        return result;
    }

    /**
     * 1863984819 - 1863984817 leaves 2, so dispatch runs its inline case 2: accessToken and
     * payload become the token and id of deleteCustomer.
     */
    public final Observable<ResponseSuccess> sendData(String accessToken, String payload) {
        return (Observable) dispatch(new Object[]{this, accessToken, payload}, -1863984817, 1863984819, System.identityHashCode(this));
    }

    /**
     * Both branches build the same generateInterviewCode request, mapped by
     * ResponseGenerateInterviewCode::fromBody; the counter only decides which branch runs.
     */
    public final Observable<ResponseGenerateInterviewCode> generateInterviewCode(String onboardingId) {
        int step = phaseCounter + 107;
        stateCounter = step % 128;
        Observable result;
        if (step % 2 != 0) {
            result = getSmileToOnboardService().generateInterviewCode(onboardingId).map(ResponseGenerateInterviewCode::fromBody);
            int divisionResult = 57 / 0;
        } else {
            result = getSmileToOnboardService().generateInterviewCode(onboardingId).map(ResponseGenerateInterviewCode::fromBody);
        }
        int next = stateCounter + 69;
        phaseCounter = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        int divisionResult = 35 / 0;
        return result;
    }

    /**
     * The selectors add up to 7, which reaches approveCustomer(Object[]); that builder calls
     * approve with both strings.
     */
    public final Observable<ResponseApproveCustomer> approveCustomer(String accessToken, String userName) {
        return (Observable) dispatch(new Object[]{this, accessToken, userName}, -2006837141, 2006837148, System.identityHashCode(this));
    }

    /**
     * The selectors add up to 17, which reaches getResults(Object[]).
     */
    public final Observable<ResponseResults> getResults(String accessToken) {
        return (Observable) dispatch(new Object[]{this, accessToken}, 2113136574, -2113136557, System.identityHashCode(this));
    }

    /**
     * The body is always an empty JSON object. token and room are the first two arguments of the
     * video conference service's addToQueue.
     */
    public final Observable<ResponseAddToQueue> addToQueue(String token, String room) {
        JSONObject payload = new JSONObject();
        Observable result = getVideoConferenceService().addToQueue(token, room, toRequestBody(payload)).map(ResponseAddToQueue::parse);
        int next = phaseCounter + 105;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Paired with branchParity in the dispatch builders and with branchSeed in the public methods
     * from stopRecording to addGlobalWatchlist.
     */
    private static int branchState;
    private static int branchSeed;
    private static long seed;


    /**
     * The whole request is produced by dispatch. Its result is cast to Observable unchecked, so a
     * different return type fails here with a ClassCastException.
     */
    public final Observable<ResponseSuccess> sendOtp(String interviewId, OtpCommunicationChannel channel) {
        // The selectors add up to 0, which no case matches, so dispatch runs its default block and
        // sends the channel's getValue string with the interview id.
        return (Observable) dispatch(new Object[]{this, interviewId, channel}, -286462744, 286462744,
                System.identityHashCode(this));
    }

    /**
     * Unlike most methods here, this returns a Single rather than an Observable. The body is a single-key
     * object carrying the video conference id.
     */
    public final Single<ResponseSuccess> stopRecording(String interviewId, String videoConferenceId) {
        JSONObject json = new JSONObject();
        int trueValue = 1;
        Single request;
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char idSeed = (char) (29251 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int idLength = Color.argb(0, 0, 0, 0) + 16;
            int idOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 52;
            Object[] idOut = new Object[1];
            decodeString(idSeed, idLength, idOffset, idOut);
            json.put(((String) idOut[0]).intern(), videoConferenceId);
            // The interview id is the path value of openTokStopRecording, and each reply is parsed
            // by ResponseSuccess::parse.
            request = getSmileToOnboardService().openTokStopRecording(interviewId, toRequestBody(json)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char errorSeed = (char) TextUtils.indexOf("", "", 0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int errorLength = 55 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int errorOffset = TextUtils.getOffsetBefore("", 0) + 134;
            Object[] errorOut = new Object[1];
            decodeString(errorSeed, errorLength, errorOffset, errorOut);
            Timber.i(e, ((String) errorOut[0]).intern());
            return null;
        }
        int next = branchSeed + 77;
        branchState = next % 128;
        if ((next % 2 != 0 ? 0 : trueValue) != 0) {
            return request;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * documentType is used twice: it is written under a decoded key in the body, and the map
     * lambda captures it together with frontImageFile, so each ResponseEventReport carries both.
     */
    public final Observable<ResponseEventReport> getEventReport(String documentId, String documentType, File frontImageFile) {
        JSONObject json = new JSONObject();
        Observable request;
        try {
            char typeSeed = (char) (9810 - (ViewConfiguration.getLongPressTimeout() >> 16));
            float minVolume = AudioTrack.getMinVolume();
            int typeLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
            int typeOffset = 944 - Gravity.getAbsoluteGravity(0, 0);
            Object[] typeOut = new Object[1];
            decodeString(typeSeed, typeLength, typeOffset, typeOut);
            json.put(((String) typeOut[0]).intern(), documentType);
            request = getSmileToOnboardService().getEventReport(documentId, toRequestBody(json))
                    .map(body -> createEventReport(documentType, frontImageFile, body));
        } catch (JSONException ex) {
            char errorSeed = (char) View.combineMeasuredStates(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int errorLength = 41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int errorOffset = Color.argb(0, 0, 0, 0) + 952;
            Object[] errorOut = new Object[1];
            decodeString(errorSeed, errorLength, errorOffset, errorOut);
            Timber.i(ex, ((String) errorOut[0]).intern());
            return null;
        }
        int next = branchSeed + 107;
        branchState = next % 128;
        if ((next % 2 != 0 ? 80 : 53) == 53) {
            return request;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * No body is sent; each reply is mapped by ResponseFlowIndexes::fromResponse.
     */
    public final Observable<ResponseFlowIndexes> fetchFlowIndexes(String interviewId) {
        int next = branchState + 29;
        branchSeed = next % 128;
        int parity = next % 2;
        Observable request = getSmileToOnboardService().fetchFlowIndexes(interviewId).map(ResponseFlowIndexes::fromResponse);
        int after = branchState + 15;
        branchSeed = after % 128;
        if ((after % 2 == 0 ? 0 : 1) == 1) {
            return request;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The single key comes from base 1337. The catch shares its log message with
     * addDocumentIdRequest and addCurpV2.
     */
    public final Observable<ResponseAddCurp> addCurp(String interviewId, String curp) {
        JSONObject jsonPayload = new JSONObject();
        Observable request;
        try {
            char curpSeed = (char) (Color.red(0) + 3091);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int curpLength = 3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int curpOffset = (android.os.Process.myPid() >> 22) + 1337;
            Object[] curpOut = new Object[1];
            decodeString(curpSeed, curpLength, curpOffset, curpOut);
            jsonPayload.put(((String) curpOut[0]).intern(), curp);
            request = getSmileToOnboardService().addCurp(interviewId, toRequestBody(jsonPayload)).map(ResponseAddCurp::parse);
        } catch (JSONException ex) {
            char errorSeed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5834);
            int errorLength = 35 - View.combineMeasuredStates(0, 0);
            int errorOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1185;
            Object[] errorOut = new Object[1];
            decodeString(errorSeed, errorLength, errorOffset, errorOut);
            Timber.i(ex, ((String) errorOut[0]).intern());
            return null;
        }
        int next = branchState + 51;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 94 : 69) != 69) {
            try {
                int quotient = 22 / 0;
                return request;
            } catch (Throwable e) {
                throw e;
            }
        }
        return request;
    }

    /**
     * elapsedRealtime is positive on a running device and AudioTrack.getMinVolume is 0, so the
     * name key comes from length 4 and base 489, the same numbers addOcrData uses for getFullName.
     */
    public final Observable<ResponseSuccess> addName(String interviewId, String name) {
        JSONObject jsonPayload = new JSONObject();
        Observable request;
        try {
            float minVolume = AudioTrack.getMinVolume();
            char nameSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int nameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
            float minVolumeAgain = AudioTrack.getMinVolume();
            int nameOffset = 489 - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1);
            Object[] nameOut = new Object[1];
            decodeString(nameSeed, nameLength, nameOffset, nameOut);
            jsonPayload.put(((String) nameOut[0]).intern(), name);
            request = getSmileToOnboardService().addName(interviewId, toRequestBody(jsonPayload))
                    .map(ResponseSuccess::parse);
        } catch (JSONException ex) {
            char errorSeed = (char) ExpandableListView.getPackedPositionType(0L);
            int errorLength = TextUtils.getOffsetAfter("", 0) + 34;
            int errorOffset = 493 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] errorOut = new Object[1];
            decodeString(errorSeed, errorLength, errorOffset, errorOut);
            Timber.i(ex, ((String) errorOut[0]).intern());
            return null;
        }
        int next = branchSeed + 49;
        branchState = next % 128;
        if ((next % 2 != 0 ? 41 : 57) != 41) {
            return request;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Six fields of the OCR model go in under their own keys. put drops any key whose value is
     * null, so only known fields are sent.
     */
    public final Observable<ResponseSuccess> addOcrData(String sessionId, IdInfoModel ocrData) {
        Observable request;
        try {
            JSONObject jsonBody = new JSONObject();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char addressSeed = (char) (9852 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int addressLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7;
            int addressOffset = 1539 - Color.green(0);
            Object[] addressOut = new Object[1];
            decodeString(addressSeed, addressLength, addressOffset, addressOut);
            jsonBody.put(((String) addressOut[0]).intern(), ocrData.getAddress());
            char documentNumberSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 20685);
            int documentNumberLength = 14 - (android.os.Process.myPid() >> 22);
            int documentNumberOffset = 1546 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] documentNumberOut = new Object[1];
            decodeString(documentNumberSeed, documentNumberLength, documentNumberOffset, documentNumberOut);
            jsonBody.put(((String) documentNumberOut[0]).intern(), ocrData.getDocumentNumber());
            char expirySeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int expiryLength = 56 - AndroidCharacter.getMirror('0');
            int expiryOffset = (KeyEvent.getMaxKeyCode() >> 16) + 1560;
            Object[] expiryOut = new Object[1];
            decodeString(expirySeed, expiryLength, expiryOffset, expiryOut);
            jsonBody.put(((String) expiryOut[0]).intern(), ocrData.getExpiryDate());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char fullNameSeed = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int fullNameLength = 3 - TextUtils.lastIndexOf("", '0');
            int fullNameOffset = 489 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] fullNameOut = new Object[1];
            decodeString(fullNameSeed, fullNameLength, fullNameOffset, fullNameOut);
            jsonBody.put(((String) fullNameOut[0]).intern(), ocrData.getFullName());
            float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
            char birthSeed = (char) ((scrollFrictionAgain > 0.0F ? 1 : scrollFrictionAgain == 0.0F ? 0 : -1) + 32770);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int birthLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int birthOffset = 1411 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] birthOut = new Object[1];
            decodeString(birthSeed, birthLength, birthOffset, birthOut);
            jsonBody.put(((String) birthOut[0]).intern(), ocrData.getDateOfBirth());
            char sexSeed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            int sexLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 6;
            int sexOffset = (android.os.Process.myPid() >> 22) + 1405;
            Object[] sexOut = new Object[1];
            decodeString(sexSeed, sexLength, sexOffset, sexOut);
            jsonBody.put(((String) sexOut[0]).intern(), ocrData.getSex());
            request = getSmileToOnboardService().addOcrData(sessionId, toRequestBody(jsonBody)).map(ResponseSuccess::parse);
        } catch (JSONException ex) {
            char errorSeed = (char) TextUtils.getCapsMode("", 0, 0);
            int errorLength = 36 - TextUtils.getOffsetBefore("", 0);
            int errorOffset = 1568 - View.MeasureSpec.getSize(0);
            Object[] errorOut = new Object[1];
            decodeString(errorSeed, errorLength, errorOffset, errorOut);
            Timber.i(ex, ((String) errorOut[0]).intern());
            return null;
        }
        int next = branchSeed + 105;
        branchState = next % 128;
        int parity = next % 2;
        return request;
    }

    /**
     * Only the session id is sent, with no body; the reply is mapped by
     * ResponseAddNOM151Archive::fromResponse.
     */
    public final Observable<ResponseAddNOM151Archive> addNom151Archive(String sessionId) {
        int next = branchSeed + 65;
        branchState = next % 128;
        int parity = next % 2;
        Observable request = getSmileToOnboardService().addNOM151Archive(sessionId)
                .map(ResponseAddNOM151Archive::fromResponse);
        int after = branchState + 35;
        branchSeed = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return request;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The four strings are passed through to getFaceTemplate in the same order.
     */
    public final Observable<ResponseFaceTemplate> getFaceTemplate(String sessId, String active, String front, String digital) {
        int next = branchSeed + 45;
        branchState = next % 128;
        if ((next % 2 != 0 ? 24 : 87) != 24) {
            Observable request = getSmileToOnboardService().getFaceTemplate(sessId, active, front, digital).map(ResponseFaceTemplate::parseResponse);
            int after = branchSeed + 77;
            branchState = after % 128;
            int parity = after % 2;
            return request;
        }
        getSmileToOnboardService().getFaceTemplate(sessId, active, front, digital).map(ResponseFaceTemplate::parseResponse);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds {listKey: [{statusKey: consentStatus, idKey: consentId}]}, one consent entry wrapped
     * in a one-element array.
     */
    public final Observable<ResponseSuccess> addConsent(String sessionId, boolean consentStatus, String consentId) {
        JSONObject consentPayload = new JSONObject();
        JSONObject consentEntry = new JSONObject();
        JSONArray consentList = new JSONArray();
        Observable request;
        try {
            char statusSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            int statusLength = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int statusOffset = 2330 - ExpandableListView.getPackedPositionType(0L);
            Object[] statusOut = new Object[1];
            decodeString(statusSeed, statusLength, statusOffset, statusOut);
            consentEntry.put(((String) statusOut[0]).intern(), consentStatus);
            char idSeed = (char) TextUtils.getCapsMode("", 0, 0);
            int idLength = 2 - (ViewConfiguration.getTapTimeout() >> 16);
            int idOffset = TextUtils.indexOf("", '0', 0, 0) + 2339;
            Object[] idOut = new Object[1];
            decodeString(idSeed, idLength, idOffset, idOut);
            consentEntry.put(((String) idOut[0]).intern(), consentId);
            // The entry joins the array only after both of its fields are set, so a failure in
            // either field skips the whole request.
            consentList.put(consentEntry);
            char listSeed = (char) View.MeasureSpec.getSize(0);
            int listLength = android.os.Process.getGidForName("") + 9;
            int listOffset = 2340 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] listOut = new Object[1];
            decodeString(listSeed, listLength, listOffset, listOut);
            consentPayload.put(((String) listOut[0]).intern(), consentList);
            request = getSmileToOnboardService().addConsent(sessionId, toRequestBody(consentPayload))
                    .map(ResponseSuccess::parse);
        } catch (JSONException ex) {
            char errorSeed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23138);
            int errorLength = 37 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int errorOffset = 2348 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] errorOut = new Object[1];
            decodeString(errorSeed, errorLength, errorOffset, errorOut);
            Timber.i(ex, ((String) errorOut[0]).intern());
            return null;
        }
        int next = branchSeed + 121;
        branchState = next % 128;
        if ((next % 2 != 0 ? 38 : 21) == 21) {
            return request;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Each event is converted through dispatch with selectors adding up to 4, the same conversion
     * addInterviewEvent uses, and the whole array is sent. An empty list sends an empty array; a
     * null list fails at iterator with NullPointerException. Success is judged by
     * successFromResponse from the HTTP status alone.
     */
    public final Observable<ResponseSuccess> addInterviewEvents(String interviewId, List<InterviewEvent> interviewEvents) {
        JSONArray eventArray = new JSONArray();
        try {
            Iterator<InterviewEvent> iterator = interviewEvents.iterator();
            while (iterator.hasNext()) {
                int next = branchState + 57;
                branchSeed = next % 128;
                int parity = next % 2;
                eventArray.put((JSONObject) dispatch(new Object[]{iterator.next()}, 375706424,
                        -375706420, (int) System.currentTimeMillis()));
            }
            // The body is built with toRequestBody(JSONArray) because the top level is an array, not an
            // object.
            Observable request = getSmileToOnboardService().addInterviewEvents(interviewId, toRequestBody(eventArray))
                    .map(response -> successFromResponse(response));
            int next = branchSeed + 53;
            branchState = next % 128;
            int parity = next % 2;
            return request;
        } catch (Exception e) {
            // The event conversion goes through the dispatcher, which may still raise a JSONException.
            if (!(e instanceof JSONException)) {
                throw e;
            }
            float maxVolume = AudioTrack.getMaxVolume();
            char errorSeed = (char) (63709 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int errorLength = TextUtils.getOffsetBefore("", 0) + 44;
            int errorOffset = (KeyEvent.getMaxKeyCode() >> 16) + 802;
            Object[] errorOut = new Object[1];
            decodeString(errorSeed, errorLength, errorOffset, errorOut);
            Timber.i(e, ((String) errorOut[0]).intern());
            return null;
        }
    }

    /**
     * The reply is returned as the raw ResponseBody body without parsing. A JSONException while building
     * the payload is logged, and the method falls through to return null.
     */
    public final Single<ResponseBody> addGlobalWatchlist(String id, GlobalWatchlistModel gwlm) {
        try {
            JSONObject jsonPayload = new JSONObject();
            char firstNameSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int firstNameLength = 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int firstNameOffset = 1604 - KeyEvent.keyCodeFromString("");
            Object[] firstNameOut = new Object[1];
            decodeString(firstNameSeed, firstNameLength, firstNameOffset, firstNameOut);
            // The first and last name keys are decoded from bases 1604 and 1613, as processEkyc
            // does for its first and last name.
            jsonPayload.put(((String) firstNameOut[0]).intern(), gwlm.getFirstName());
            char surNameSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int surNameLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6;
            int surNameOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1613;
            Object[] surNameOut = new Object[1];
            decodeString(surNameSeed, surNameLength, surNameOffset, surNameOut);
            jsonPayload.put(((String) surNameOut[0]).intern(), gwlm.getSurName());
            char birthYearSeed = (char) (32067 - ExpandableListView.getPackedPositionType(0L));
            int birthYearLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
            int birthYearOffset = 1620 - KeyEvent.getDeadChar(0, 0);
            Object[] birthYearOut = new Object[1];
            decodeString(birthYearSeed, birthYearLength, birthYearOffset, birthYearOut);
            // putOpt skips a null birth year instead of removing anything.
            jsonPayload.putOpt(((String) birthYearOut[0]).intern(), gwlm.getBirthYear());
            // A country code is sent as a one-element JSON array, and only when it is non-null.
            if (gwlm.getCountryCode() != null) {
                List<Object> countryCodes = new ArrayList<>();
                countryCodes.add(gwlm.getCountryCode());
                JSONArray countries = new JSONArray(countryCodes);
                char countrySeed = (char) (7857 - TextUtils.getOffsetBefore("", 0));
                int countryLength = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int countryOffset = (android.os.Process.myPid() >> 22) + 1629;
                Object[] countryOut = new Object[1];
                decodeString(countrySeed, countryLength, countryOffset, countryOut);
                jsonPayload.put(((String) countryOut[0]).intern(), countries);
                int next = branchState + 47;
                branchSeed = next % 128;
                int parity = next % 2;
            }

            return getSmileToOnboardService().addGlobalWatchlistData(id, toRequestBody(jsonPayload));
        } catch (JSONException panicButton) {
            char errorSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 28631);
            int errorLength = 48 - ExpandableListView.getPackedPositionGroup(0L);
            int errorOffset = TextUtils.getOffsetBefore("", 0) + 1641;
            Object[] errorOut = new Object[1];
            decodeString(errorSeed, errorLength, errorOffset, errorOut);
            Timber.i(panicButton, ((String) errorOut[0]).intern());
        }
        // Reached only after a JSONException has been logged.
        return null;
    }

    // Control-flow counters shared by all methods of this class.
    private static int flowState;
    private static int flowSeed;

    /**
     * The medium types are sent by enum name in a JSON array under one decoded key. The endpoint
     * name, chosen by isOmniAuthentication, is the first argument of getImages.
     */
    public final Observable<ResponseGetImages> getImages(String sessionId,
                                                  ImageType[] mediumTypes,
                                                  boolean isOmniAuthentication) {

        final JSONObject jsonObject = new JSONObject();
        final JSONArray mediumTypesArray = new JSONArray();
        try {
            int index = 0;
            while (index < mediumTypes.length) {
                int step = flowState + 97;
                flowSeed = step % 128;
                // name() gives the declared constant name; a null element fails here with
                // NullPointerException.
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

            SmileToOnboardService service = getSmileToOnboardService();
            Object[] endpoint = new Object[1];
            // Without omni authentication the endpoint name is decoded from base 709; with it, one
            // of two counter-selected decodes supplies it.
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

            return service.getImages(((String) endpoint[0]).intern(), sessionId, toRequestBody(jsonObject))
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
     * The endpoint name passed as the first service argument is decoded from one of two table
     * ranges chosen by isOmniAuth. The match type travels as its getValue string, followed by the
     * image.
     */
    public final Single<ResponseProcessFace> processFace(final String image, final FaceMatch.MatchType type, boolean isOmniAuth) {
        int step = flowSeed + 55;
        flowState = step % 128;
        SmileToOnboardService service = getSmileToOnboardService();
        Object[] endpoint = new Object[1];
        if (isOmniAuth) {
            int next = flowState + 11;
            flowSeed = next % 128;
            char c = (char) View.combineMeasuredStates(0, 0);
            int length = KeyEvent.normalizeMetaState(0) + 30;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive on a running device, so its sign adds 1 and the base is
            // 2188.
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
        Single<ResponseProcessFace> result = service.processFace(((String) endpoint[0]).intern(), type.getValue(), image)
                .map(ResponseProcessFace::fromResponseBody);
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
     * Builds {appKey: applicationId, scenarioKey: scenario} and posts it to openTokStartRecording,
     * with the broadcast id as path value.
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
            jsonObject.put(((String) applicationKey[0]).intern(), applicationId);

            Object[] scenarioKey = new Object[1];
            decodeString((char) (-1 - TextUtils.indexOf("", '0')),
                    View.resolveSizeAndState(0, 0, 0) + 10,
                    68 - View.combineMeasuredStates(0, 0), scenarioKey);
            jsonObject.put(((String) scenarioKey[0]).intern(), scenario);

            result = getSmileToOnboardService().openTokStartRecording(otBroadcastId, toRequestBody(jsonObject)).map(ResponseSuccess::parse);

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
     * Builds the one-to-one login body: the type via putOpt, the face key via put, a nested
     * metadata object that is always attached, and a gesture flag only when isGesture is true.
     * sessionId is the first service argument.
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
            jsonObject.putOpt(((String) typeKey[0]).intern(), type);

            Object[] faceKeyKey = new Object[1];
            decodeString((char) (ImageFormat.getBitsPerPixel(0) + 1),
                    4 - View.resolveSize(0, 0),
                    Drawable.resolveOpacity(0, 0) + 2244, faceKeyKey);
            jsonObject.put(((String) faceKeyKey[0]).intern(), faceKey);

            final JSONObject metadata = new JSONObject();
            // Metadata holds either the device id, when there is no sync session, or the sync
            // session id plus the optional additional parameters, never both ids.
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
                    // new JSONObject(additionalParams) copies the entries, so the Float values go
                    // in as JSON numbers.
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
            // A thread's CPU time is never negative, so this comparison with -1 gives 1 and the
            // base is 1037 - 1 = 1036.
            decodeString(c, length, 1037 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), metadataKey);
            jsonObject.put(((String) metadataKey[0]).intern(), metadata);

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

            // Each reply is parsed by ResponseParser::parseFaceLogin. A JSONException while
            // building is logged and returns null.
            return getSmileToOnboardService().loginFaceOneToOne(sessionId, toRequestBody(jsonObject)).map(ResponseParser::parseFaceLogin);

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
     * The file string goes straight to processPaymentProof, and no body is built.
     */
    public final Observable<ResponseSuccess> processPaymentProof(String file) {
        int step = flowState + 113;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            Observable<ResponseSuccess> result = getSmileToOnboardService().processPaymentProof(file).map(ResponseSuccess::parse);
            int next = flowSeed + 39;
            flowState = next % 128;
            return result;
        }
        getSmileToOnboardService().processPaymentProof(file).map(ResponseSuccess::parse);
        throw new NullPointerException();
    }

    /**
     * Both strings go to deleteUser in order, and each reply is parsed by ResponseSuccess::parse.
     */
    public final Observable<ResponseSuccess> deleteUser(String deviceId, String reason) {
        int step = flowState + 7;
        flowSeed = step % 128;
        Observable<ResponseSuccess> result = getSmileToOnboardService().deleteUser(deviceId, reason).map(ResponseSuccess::parse);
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
     * Builds a one-key body with the token and sends it to initFaceAuth, which takes no path
     * value. A JSONException logs only the decoded message, at debug level, and returns null.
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
            result = getSmileToOnboardService().initFaceAuth(toRequestBody(jsonObject)).map(ResponseParser::parseInitFaceAuth);

        } catch (JSONException e) {
            char c = (char) View.combineMeasuredStates(0, 0);
            long packed = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 27;
            Object[] message = new Object[1];
            decodeString(c, length, MotionEvent.axisFromString("") + 2610, message);
            Timber.d(((String) message[0]).intern());
            return null;
        }
        int next = flowState + 65;
        flowSeed = next % 128;
        return result;
    }

    /**
     * The selectors add up to 19, which reaches getInterviewerInfo(Object[]) and the video
     * conference service.
     */
    public final Observable<ResponseGetInterviewerInfo> getInterviewerInfo(String token) {
        return (Observable) dispatch(new Object[]{this, token}, -1834125158, 1834125177, System.identityHashCode(this));
    }

    /**
     * The selectors add up to 15, so dispatch runs compareBackId(Object[]). path becomes the
     * access token, and backSideUrl becomes the value under the image key sent to
     * videoSelfieCompareBackIdOcr.
     */
    public final Observable<ResponseSuccess> fetchSuccess(String path, String backSideUrl) {
        return (Observable) dispatch(new Object[]{this, path, backSideUrl}, 109502586, -109502571, System.identityHashCode(this));
    }

    /**
     * The path string goes to fetchMedicalData unchanged, and each reply is parsed by
     * ResponseMedicalDoc::parse.
     */
    public final Observable<ResponseMedicalDoc> fetchMedicalData(String path) {
        int step = flowSeed + 31;
        flowState = step % 128;
        Observable<ResponseMedicalDoc> result = getSmileToOnboardService().fetchMedicalData(path).map(ResponseMedicalDoc::parse);
        int next = flowState + 65;
        flowSeed = next % 128;
        return result;
    }

    /**
     * Builds a one-key body holding content and posts it with the token through addQrCodeText.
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

            result = getSmileToOnboardService().addQrCodeText(token, toRequestBody(jsonObject)).map(ResponseSuccess::parse);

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

    // Counters stepped on each call to pick between the branches below.
    private static int callCounter;
    private static int callState;

    /**
     * Builds the isManualCorrectionFinished request for customerId, mapped by
     * ResponseFinished::parse; the counter parity decides which branch runs.
     */
    public final Observable<ResponseFinished> isManualCorrectionFinished(String customerId) {
        int i = callCounter + 123;
        callState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return getSmileToOnboardService().isManualCorrectionFinished(customerId).map(ResponseFinished::parse);
        }
        getSmileToOnboardService().isManualCorrectionFinished(customerId).map(ResponseFinished::parse);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Observable<ResponseCompareId> videoSelfieCompareBackId(String customerId, String imageData) {
        // Each request key comes from decodeString(seed, length, offset, out). decode writes its string
        // into out[0], and the one-element array serves as its output slot. The string is interned
        // before it is used as a JSON key.
        JSONObject object = new JSONObject();
        Observable result;
        try {
            char seed = (char) TextUtils.getOffsetBefore("", 0);
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 11;
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1014;
            Object[] out = new Object[1];
            decodeString(seed, length, offset, out);
            object.put(((String) out[0]).intern(), imageData);
            result = getSmileToOnboardService().videoSelfieCompareBackId(customerId, toRequestBody(object))
                    .map(ResponseCompareId::fromResponseBody);
        } catch (JSONException e) {
            char seed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47135);
            int length = 39 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int offset = KeyEvent.normalizeMetaState(0) + 1042;
            Object[] out = new Object[1];
            decodeString(seed, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        } catch (Exception e) {
            char seed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 38175);
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
            int offset = TextUtils.getOffsetBefore("", 0) + 1269;
            Object[] out = new Object[1];
            decodeString(seed, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int i = callState + 85;
        callCounter = i % 128;
        int parity = i % 2;
        return result;
    }

    /**
     * Both branches build the same finishOnboarding request, mapped by
     * ResponseFinishOnboarding::parse.
     */
    public final Observable<ResponseFinishOnboarding> finishOnboarding(String customerId) {
        int i = callCounter + 99;
        callState = i % 128;
        Observable result;
        if ((i % 2 == 0 ? 68 : 72) != 72) {
            result = getSmileToOnboardService().finishOnboarding(customerId).map(ResponseFinishOnboarding::parse);
            try {
                int trap = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = getSmileToOnboardService().finishOnboarding(customerId).map(ResponseFinishOnboarding::parse);
        }
        int next = callCounter + 87;
        callState = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * The selectors add up to 10, which reaches the inline case that calls the video conference
     * service's getQueueIndex.
     */
    public final Observable<ResponseGetCustomerQueuePosition> getCustomerQueuePosition(String customerId, String customerToken) {
        return (Observable) dispatch(new Object[]{this, customerId, customerToken}, 174197968, -174197958, System.identityHashCode(this));
    }

    /**
     * Takes no arguments; each reply is mapped by ResponseRegions::parse.
     */
    public final Observable<ResponseRegions> getRegions() {
        int i = callState + 97;
        callCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return getSmileToOnboardService().getRegions().map(ResponseRegions::parse);
        }
        getSmileToOnboardService().getRegions().map(ResponseRegions::parse);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The selectors add up to 14, which reaches fetchSignature(Object[]).
     */
    public final Observable<ResponseSignature> sign(String body) {
        return (Observable) dispatch(new Object[]{this, body}, 1578584655, -1578584641, System.identityHashCode(this));
    }

    /**
     * The event is converted by dispatch with selectors adding up to 4 and posted as a single JSON
     * object, unlike addInterviewEvents, which sends an array.
     */
    public final Observable<ResponseInterviewEventsSingle> addInterviewEvent(String customerId, InterviewEvent event) {
        int i = callState + 71;
        callCounter = i % 128;
        int parity = i % 2;
        Observable result;
        try {
            if (false) {
                throw (JSONException) null;
            }
            result = getSmileToOnboardService()
                    .addInterviewEvent(customerId,
                    toRequestBody((JSONObject) dispatch(new Object[]{event}, 375706424, -375706420,
                    (int) System.currentTimeMillis()))).map(ResponseInterviewEventsSingle::parse);
        } catch (JSONException e) {
            char seed = (char) (32121 - View.MeasureSpec.getSize(0));
            int length = 43 - ExpandableListView.getPackedPositionGroup(0L);
            int offset = TextUtils.indexOf("", '0') + 760;
            Object[] out = new Object[1];
            decodeString(seed, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int next = callCounter + 41;
        callState = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Writes the live and identity images under decoded keys, then a third key whose value is also
     * decoded rather than taken from an argument.
     */
    public final Observable<ResponseVerifyFace> verifyFace(String customerId, String liveImage, String identityImage) {
        JSONObject object = new JSONObject();
        Observable result;
        try {
            char liveSeed = (char) Color.alpha(0);
            // AndroidCharacter.getMirror('0') returns '0' itself, 48, because that char has no
            // mirrored form. The length is therefore 48 - 37 = 11, the image key length used with
            // base 1014.
            int liveLength = AndroidCharacter.getMirror('0') - 37;
            int liveOffset = Color.argb(0, 0, 0, 0) + 1014;
            Object[] liveOut = new Object[1];
            decodeString(liveSeed, liveLength, liveOffset, liveOut);
            object.put(((String) liveOut[0]).intern(), liveImage);
            char identitySeed = (char) TextUtils.indexOf("", "", 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int identityLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10;
            int identityOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 189;
            Object[] identityOut = new Object[1];
            decodeString(identitySeed, identityLength, identityOffset, identityOut);
            object.put(((String) identityOut[0]).intern(), identityImage);
            char nameSeed = (char) (12069 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int nameLength = TextUtils.indexOf("", '0', 0) + 12;
            int nameOffset = (android.os.Process.myTid() >> 22) + 1025;
            Object[] nameOut = new Object[1];
            decodeString(nameSeed, nameLength, nameOffset, nameOut);
            String name = ((String) nameOut[0]).intern();
            char valueSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int valueLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int valueOffset = 1037 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] valueOut = new Object[1];
            decodeString(valueSeed, valueLength, valueOffset, valueOut);
            object.put(name, ((String) valueOut[0]).intern());
            result = getSmileToOnboardService().verifyFace(customerId, toRequestBody(object)).map(ResponseVerifyFace::parse);
        } catch (JSONException e) {
            char seed = (char) (Color.blue(0) + 47135);
            int length = 39 - (KeyEvent.getMaxKeyCode() >> 16);
            int offset = 1042 - TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decodeString(seed, length, offset, out);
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

    /**
     * All four strings go to getConsent as given; both branches build the same request.
     */
    public final Observable<ResponseConsent> getConsent(String customerId, String deviceType, String language, String dateFormat) {
        int i = callState + 117;
        callCounter = i % 128;
        Observable result;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            result = getSmileToOnboardService().getConsent(customerId, deviceType, language, dateFormat).map(ResponseConsent::fromResponse);
        } else {
            result = getSmileToOnboardService().getConsent(customerId, deviceType, language, dateFormat).map(ResponseConsent::fromResponse);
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

    /**
     * Sends four argument strings, Build.MODEL, Build.VERSION.SDK_INT, and one entry whose key and
     * value are both decoded.
     */
    public final Observable<ResponseDeviceFingerprint> sendDeviceInfo(String customerId, String deviceLanguage, String deviceOS, String deviceSSAID, String appInstallID) {
        JSONObject object = new JSONObject();
        Observable result;
        try {
            char languageSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 63872);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int languageLength = 10 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int languageOffset = ExpandableListView.getPackedPositionChild(0L) + 528;
            Object[] languageOut = new Object[1];
            decodeString(languageSeed, languageLength, languageOffset, languageOut);
            object.put(((String) languageOut[0]).intern(), deviceLanguage);
            char osSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int osLength = android.os.Process.getGidForName("") + 5;
            int osOffset = 537 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] osOut = new Object[1];
            decodeString(osSeed, osLength, osOffset, osOut);
            object.put(((String) osOut[0]).intern(), deviceOS);
            char ssaidSeed = (char) (TextUtils.indexOf("", "", 0) + 48630);
            int ssaidLength = Color.argb(0, 0, 0, 0) + 2;
            int ssaidOffset = KeyEvent.getDeadChar(0, 0) + 541;
            Object[] ssaidOut = new Object[1];
            decodeString(ssaidSeed, ssaidLength, ssaidOffset, ssaidOut);
            object.put(((String) ssaidOut[0]).intern(), deviceSSAID);
            char installIdSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int installIdLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
            int installIdOffset = 543 - TextUtils.getOffsetBefore("", 0);
            Object[] installIdOut = new Object[1];
            decodeString(installIdSeed, installIdLength, installIdOffset, installIdOut);
            object.put(((String) installIdOut[0]).intern(), appInstallID);
            char modelSeed = (char) (KeyEvent.normalizeMetaState(0) + 31367);
            float maxVolume = AudioTrack.getMaxVolume();
            int modelLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
            int modelOffset = View.resolveSize(0, 0) + 547;
            Object[] modelOut = new Object[1];
            decodeString(modelSeed, modelLength, modelOffset, modelOut);
            // Each put of a null argument removes its key, so missing device fields are absent
            // rather than null.
            object.put(((String) modelOut[0]).intern(), Build.MODEL);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char sdkSeed = (char) (43408 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int sdkLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
            int sdkOffset = (byte) KeyEvent.getModifierMetaStateMask() + 559;
            Object[] sdkOut = new Object[1];
            decodeString(sdkSeed, sdkLength, sdkOffset, sdkOut);
            object.put(((String) sdkOut[0]).intern(), Build.VERSION.SDK_INT);
            float nameFriction = ViewConfiguration.getScrollFriction();
            char nameSeed = (char) (1 - (nameFriction > 0.0F ? 1 : nameFriction == 0.0F ? 0 : -1));
            int nameLength = 10 - Gravity.getAbsoluteGravity(0, 0);
            int nameOffset = ExpandableListView.getPackedPositionType(0L) + 567;
            Object[] nameOut = new Object[1];
            decodeString(nameSeed, nameLength, nameOffset, nameOut);
            String name = ((String) nameOut[0]).intern();
            char valueSeed = (char) (49851 - (byte) KeyEvent.getModifierMetaStateMask());
            int valueLength = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int valueOffset = 578 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] valueOut = new Object[1];
            decodeString(valueSeed, valueLength, valueOffset, valueOut);
            object.put(name, ((String) valueOut[0]).intern());
            result = getSmileToOnboardService().sendDeviceInfo(customerId, toRequestBody(object)).map(ResponseDeviceFingerprint::parse);
        } catch (JSONException e) {
            char seed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43;
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 583 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeString(seed, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int i = callState + 59;
        callCounter = i % 128;
        int parity = i % 2;
        return result;
    }

    /**
     * Sends a three-entry body of device type, language and the agreement flag, keyed by decoded
     * strings.
     */
    public final Observable<ResponseSuccess> addUserConsent(String customerId, String deviceType, String language, boolean isAgreed) {
        JSONObject object = new JSONObject();
        Observable result;
        try {
            char typeSeed = (char) Color.blue(0);
            int typeLength = TextUtils.getCapsMode("", 0, 0) + 5;
            int typeOffset = 2270 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] typeOut = new Object[1];
            decodeString(typeSeed, typeLength, typeOffset, typeOut);
            object.put(((String) typeOut[0]).intern(), deviceType);
            char languageSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 8839);
            int languageLength = MotionEvent.axisFromString("") + 8;
            int languageOffset = Color.red(0) + 2275;
            Object[] languageOut = new Object[1];
            decodeString(languageSeed, languageLength, languageOffset, languageOut);
            object.put(((String) languageOut[0]).intern(), language);
            char agreedSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int agreedLength = 6 - ExpandableListView.getPackedPositionType(0L);
            int agreedOffset = 2281 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] agreedOut = new Object[1];
            decodeString(agreedSeed, agreedLength, agreedOffset, agreedOut);
            object.put(((String) agreedOut[0]).intern(), isAgreed);
            result = getSmileToOnboardService().addUserConsent(customerId, toRequestBody(object)).map(ResponseSuccess::parse);
        } catch (JSONException e) {
            char seed = (char) (TextUtils.indexOf("", '0', 0) + 8892);
            int length = 42 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2288;
            Object[] out = new Object[1];
            decodeString(seed, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
        int i = callCounter + 65;
        callState = i % 128;
        int parity = i % 2;
        return result;
    }

    /**
     * Sends the image and optional map like sendCaptureFields, but always with
     * CaptureType.VIDEO_SELFIE and a decoded label chosen by isVideoSelfie. A JSONException
     * anywhere is logged and returns null.
     */
    public final Observable<ResponseAddFace> addFace(String customerId, String imageBase64, Map<String, Float> mrzData, boolean isVideoSelfie) {
        JSONException e;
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
                    i = 11;
                    int offset = 1014 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] out = new Object[1];
                    decodeString(seed, resolveOpacity + 11, offset, out);
                    object.put(((String) out[0]).intern(), imageBase64);
                    if (mrzData != null) {
                        JSONObject mapObject = new JSONObject(mrzData);
                        char mapSeed = (char) View.resolveSize(0, 0);
                        // Color.rgb(0, 0, 0) is -16777216, so the length is -16777201 + 16777216 =
                        // 15.
                        int mapLength = -16777201 - Color.rgb(0, 0, 0);
                        int mapOffset = TextUtils.indexOf("", "") + 2162;
                        Object[] mapOut = new Object[1];
                        decodeString(mapSeed, mapLength, mapOffset, mapOut);
                        object.putOpt(((String) mapOut[0]).intern(), mapObject);
                    }
                    service = getSmileToOnboardService();
                    body = toRequestBody(object);
                    type = CaptureType.VIDEO_SELFIE;
                    // The label is decoded from the same numbers processFaceVideo uses: 11 chars
                    // at base 2177 when isVideoSelfie is false, 6 chars at base 1036 when it is
                    // true.
                    if ((isVideoSelfie ? 0 : 1) == 1) {
                        char labelSeed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int labelLength = 10 - TextUtils.lastIndexOf("", '0', 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int labelOffset = 2178 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] labelOut = new Object[1];
                        decodeString(labelSeed, labelLength, labelOffset, labelOut);
                        captureLabel = (String) labelOut[0];
                        break labelReady;
                    }
                } catch (JSONException caught) {
                    e = caught;
                    break failed;
                }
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
                    decodeString(seed, length, offset, out);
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
                // captureLabel is interned before the call. The service receives customerId, the
                // body, the fixed type and the label.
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
        char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 47135);
        float pointLength = PointF.length(0.0F, 0.0F);
        int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 39;
        int offset = (android.os.Process.myPid() >> 22) + 1042;
        Object[] out = new Object[1];
        decodeString(seed, length, offset, out);
        Timber.i(e, ((String) out[0]).intern());
        return null;
    }

    /**
     * Posts a face image with the given capture type to omni/add/face. The body carries the same
     * image and map keys as addFace.
     */
    public final Observable<ResponseAddFace> sendCaptureFields(String customerId, String imageBase64,
            Map<String, Float> mrzData, CaptureType captureType) {
        JSONObject object = new JSONObject();
        try {
            Object[] out = new Object[1];
            // These literal numbers equal what addFace computes for the same keys: 11 chars at
            // 1014 for the image and 15 chars at 2162 for the map.
            decodeString((char) 0, 11, 1014, out);
            object.put(((String) out[0]).intern(), imageBase64);
            if (mrzData != null) {
                Object[] mapOut = new Object[1];
                decodeString((char) 0, 15, 2162, mapOut);
                object.putOpt(((String) mapOut[0]).intern(), new JSONObject(mrzData));
            }
        } catch (JSONException e) {
            // A build error is delivered as Observable.error rather than null.
            return Observable.error(e);
        }
        return getSmileToOnboardService().addFace(customerId, toRequestBody(object), captureType)
                .map(ResponseAddFace::parse);
    }

    // Counters that drive the obfuscated branch conditions.
    private static int flowCounter;

    /**
     * Writes the email under a key decoded from length 5 and base 449, the same numbers
     * processEkyc uses for getEmail, and sendEmail under a second decoded key.
     */
    public final Observable<ResponseSuccess> addEmail(String sessionId, String email, boolean sendEmail) {
        JSONObject jSONObject = new JSONObject();
        Observable<ResponseSuccess> observable;
        try {
            // JSON keys are decoded at runtime.
            char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int i1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 449;
            Object[] token = new Object[1];
            decodeString(c, i, i1, token);
            jSONObject.put(((String) token[0]).intern(),
                    email);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char c1 = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 37642);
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
        int i = flowCounter + 77;
        flowState = i % 128;
        int i1 = i % 2;
        return observable;
    }

    /**
     * The selectors add up to 11, so dispatch runs addPhoneAsync. The request goes to addPhone
     * with email as the first body value, invalidate as the second and sendEmail as the third.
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
     * The endpoint name, chosen by invalidate, is the first argument of fetchOCRData, followed by
     * the session id.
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
     * The key is decoded from near the start of the table, and code is its only value.
     * openTokCreateSession receives the session id as path value.
     */
    public final Single<ResponseCreateSession> createSession(String sessionId, String code) {
        Single<ResponseCreateSession> single;
        JSONObject jSONObject = new JSONObject();
        try {
            char c = (char) Drawable.resolveOpacity(0, 0);
            int i1 = Color.argb(0, 0, 0, 0) + 4;
            int i2 = ViewConfiguration.getFadingEdgeLength() >> 16;
            Object[] token = new Object[1];
            decodeString(c, i1, i2, token);
            jSONObject.put(((String) token[0]).intern(),
                    code);
            single = getSmileToOnboardService().openTokCreateSession(sessionId,
                            toRequestBody(jSONObject)).map(ResponseCreateSession::parse);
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
     * Takes the session id alone; each reply is mapped by ResponseFetchAllFlows::parse.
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
     * Same shape as processEkyb: a one-element check-types array under the same decoded key but
     * with a different decoded value, then twelve form fields via putOpt, so null fields are left
     * out.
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
            List list = Collections.singletonList(((String) token1[0]).intern());
            jSONObject.putOpt(key, new JSONArray(list));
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
            // ImageFormat.getBitsPerPixel(0) returns -1 for an unknown format and lastIndexOf on
            // an empty string returns -1, so this is 5 chars at base 449, the addEmail email key.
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
            Timber.d(((String) token14[0]).intern());
            return null;
        }
        int i = flowState + 11;
        flowCounter = i % 128;
        int i1 = i % 2;
        return map;
    }

    /**
     * Builds a one-key body holding screenName and posts it under sessionId to
     * generateExternalScreenUploadUrl.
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
                    .map(ResponseExternalScreenGenerateUploadUrl::fromBody);
        } catch (JSONException e) {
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
     * Both branches call compareOtp with the channel's getValue string and parse the reply with
     * ResponseSuccess::parse.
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
     * The second service argument is decoded from 6 chars at base 1036 when enabled, or 11 chars
     * at base 2177 otherwise, the same two strings addFace uses as labels.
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
                .map(ResponseProcessFace::fromResponseBody);
    }

    /**
     * Wraps videoFile in a RequestBody built with the value MediaType.get returns for a decoded string, then
     * uploads it under sessionId.
     */
    public final Single<ResponseBody> uploadVideo(String sessionId, File videoFile) {
        int i = flowState + 33;
        flowCounter = i % 128;
        int i1 = i % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i2 = TextUtils.lastIndexOf("", '0', 0) + 10;
        // getMirror('0') is 48, so the base is 2187 + 48 = 2235.
        int i3 = AndroidCharacter.getMirror('0') + 2187;
        Object[] objArr = new Object[1];
        decodeString((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                i2, i3, objArr);
        RequestBody create = RequestBody.create(videoFile, MediaType.get(((String) objArr[0]).intern()));
        Single<ResponseBody> uploadVideo = getSmileToOnboardService().uploadVideo(sessionId,
                create);
        int i4 = flowState + 13;
        flowCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) == 0) {
            return uploadVideo;
        }
        throw null;
    }

    // Opaque-predicate state, mixed on every call; string keys are decoded at runtime via decodeString.
    private static int opaqueState;
    private static int opaqueCounter;

    /**
     * firstScore and secondScore become the two mode metrics, thirdScore and fourthScore the
     * always-written metrics, and label the tag. -1.0 keeps the optional metric out, and a null
     * payload returns null without a request.
     */
    public final Single<ResponseSuccess> updateLivenessStat(String token, String id, float firstScore, float secondScore,
            float thirdScore, float fourthScore, FaceProcessingUtils.DetectionData detectionData, String label,
            boolean includeImage, float extraScore, SelfieScan.FaceAuthMode faceAuthMode) {
        int next = opaqueCounter + 77;
        opaqueState = next % 128;
        if (next % 2 == 0) {
            JSONObject body = buildFaceJson(thirdScore, fourthScore, detectionData, label, -1.0F, firstScore,
                    secondScore, faceAuthMode);
            if (body == null) {
                int next2 = opaqueState + 37;
                opaqueCounter = next2 % 128;
                if (next2 % 2 == 0) {
                    int trap = 50 / 0;
                    return null;
                }
                return null;
            }
            // The extra score and image are added only when includeImage is true. A JSONException
            // here is logged, and the request still goes out without the failed entries.
            if (includeImage) {
                try {
                    char key = (char) Color.green(0);
                    int length = 18 - View.getDefaultSize(0, 0);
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
                    int offset = 2413 - ImageFormat.getBitsPerPixel(0);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    Timber.i(e, ((String) out[0]).intern());
                }
            }
            // token and id are passed ahead of the body, and each reply is parsed by
            // ResponseSuccess::parse.
            Single updateLivenessStat = getSmileToOnboardService().updateLivenessStat(token, id, toRequestBody(body)).map(ResponseSuccess::parse);
            int next2 = opaqueCounter + 43;
            opaqueState = next2 % 128;
            int parity = next2 % 2;
            return updateLivenessStat;
        }
        buildFaceJson(thirdScore, fourthScore, detectionData, label, -1.0F, firstScore, secondScore, faceAuthMode);
        throw null;
    }

    /**
     * Three values are written with putOpt, so a null argument leaves its key out. The body is
     * posted to startOnboarding without path values.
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
            body.putOpt(((String) out[0]).intern(), firstValue);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key2 = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9;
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
            startOnboarding = getSmileToOnboardService().startOnboarding(toRequestBody(body)).map(ResponseOnboardingStart::parse);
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

    /**
     * The selectors add up to 13, which reaches loginFaceOneToNRequest; the flag and timestamp are
     * boxed for the array.
     */
    public final Single<ResponseFaceLogin> faceLogin(String token, String id, Map<String, Float> scores, boolean flag,
            String extra, long timestamp) {
        return (Single) dispatch(new Object[]{this, token, id, scores, Boolean.valueOf(flag), extra,
                Long.valueOf(timestamp)}, -2010139916, 2010139929, System.identityHashCode(this));
    }

    /**
     * generateVideoSelfieUrl receives the token, and each reply is parsed by
     * ResponseGenerateVideoSelfieUrl::parse.
     */
    public final Observable<ResponseGenerateVideoSelfieUrl> getVideoSelfieUrl(String token) {
        int next = opaqueCounter + 11;
        opaqueState = next % 128;
        int parity = next % 2;
        Observable map = getSmileToOnboardService().generateVideoSelfieUrl(token).map(ResponseGenerateVideoSelfieUrl::parse);
        int next2 = opaqueCounter + 91;
        opaqueState = next2 % 128;
        if (next2 % 2 == 0) {
            return map;
        }
        int trap = 92 / 0;
        return map;
    }

    /**
     * The selectors add up to 16, which reaches compareFrontId(Object[]); token and id become the
     * access token and client data.
     */
    public final Observable<ResponseSuccess> submitSelfie(String token, String id) {
        return (Observable) dispatch(new Object[]{this, token, id}, 403426876, -403426860, System.identityHashCode(this));
    }

    /**
     * fetchFlowConfiguration receives the token, and each reply is mapped by
     * ResponseFlowConfiguration::fromResponseBody.
     */
    public final Observable<ResponseFlowConfiguration> getFlowConfiguration(String token) {
        int next = opaqueCounter + 33;
        opaqueState = next % 128;
        int parity = next % 2;
        Observable map = getSmileToOnboardService().fetchFlowConfiguration(token).map(ResponseFlowConfiguration::fromResponseBody);
        int next2 = opaqueCounter + 33;
        opaqueState = next2 % 128;
        if (next2 % 2 == 0) {
            return map;
        }
        throw null;
    }

    /**
     * Builds {bodyKey: {firstKey: filterValue, secondKey: decodedValue}}. offset and limit are
     * passed through unchanged, and each reply is parsed into a list by Workflow::parse.
     */
    public final Observable<List<Workflow>> getWorkflows(String token, int offset, int limit, String filterValue) {
        JSONObject body = new JSONObject();
        JSONObject filter = new JSONObject();
        Observable map;
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8741);
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 7;
            int start = 1081 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out = new Object[1];
            decodeString(key, length, start, out);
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
            // Color.red(0) is 0, so this value is a single decoded char.
            int length3 = Color.red(0) + 1;
            int start3 = 1095 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] out3 = new Object[1];
            decodeString(key3, length3, start3, out3);
            filter.put(filterKey, ((String) out3[0]).intern());
            char key4 = (char) TextUtils.indexOf("", "", 0);
            int length4 = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
            int start4 = MotionEvent.axisFromString("") + 490;
            Object[] out4 = new Object[1];
            decodeString(key4, length4, start4, out4);
            body.put(((String) out4[0]).intern(), filter);
            map = getSmileToOnboardService().fetchWorkflows(token, offset, limit, toRequestBody(body)).map(Workflow::parse);
        } catch (JSONException e) {
            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int length = 40 - TextUtils.lastIndexOf("", '0', 0);
            // Color.rgb(0, 0, 0) is -16777216, so the base is -16776120 + 16777216 = 1096.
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

    /**
     * The selectors add up to 8, which reaches getQuestionAndAnswerAsync. count also serves as the
     * third selector, which does not affect the case.
     */
    public final Observable<ResponseVideoSelfieQuestions> getVideoSelfieQuestions(String token, int count, boolean flag) {
        return (Observable) dispatch(new Object[]{this, token, Integer.valueOf(count), Boolean.valueOf(flag)}, 685781076,
                -685781068, count);
    }

    /**
     * Sends the front side through sendIdScan; its Observable is returned unchanged.
     */
    public final Observable<ResponseIdScan> uploadIdScan(String token, UploadIdScanRequest uploadIdScanRequest) {
        int next = opaqueState + 79;
        opaqueCounter = next % 128;
        int parity = next % 2;
        Observable<ResponseIdScan> idScan = sendIdScan(true, token, uploadIdScanRequest);
        int next2 = opaqueCounter + 83;
        opaqueState = next2 % 128;
        int parity2 = next2 % 2;
        return idScan;
    }

    /**
     * The selectors add up to 9, which reaches addDocument. index is passed both as the rotation
     * in the array and as the third selector.
     */
    public final Observable<ResponseSuccess> uploadDocument(String token, DocumentType documentType, File file,
            String label, UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int index) {
        return (Observable) dispatch(new Object[]{this, token, documentType, file, label, uploadProgressListener,
                Integer.valueOf(index)}, 1930801338, -1930801329, index);
    }

    /**
     * The selectors add up to 12, which reaches processEkyb with the token and form.
     */
    public final Observable<ResponseEKYB> submitEkyb(@NonNull String token, @NonNull EKYBForm eKYBForm) {
        return (Observable) dispatch(new Object[]{this, token, eKYBForm}, 895079885, -895079873,
                System.identityHashCode(this));
    }

    public final Observable<ResponseSuccess> addSpeech(String token, File file) {
        int next = opaqueState + 105;
        opaqueCounter = next % 128;
        int parity = next % 2;
        char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = 9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        // TextUtils.indexOf on an empty string returns -1, so the media type is decoded from base
        // 992, and the file is sent as the raw body.
        int offset = 991 - TextUtils.indexOf("", '0', 0, 0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        RequestBody audioBody = RequestBody.create(file, MediaType.get(((String) out[0]).intern()));
        Observable map = getSmileToOnboardService().addSpeech(token, audioBody).map(ResponseSuccess::parse);
        int next2 = opaqueState + 121;
        opaqueCounter = next2 % 128;
        int parity2 = next2 % 2;
        return map;
    }

    /**
     * Builds a one-key body holding payload and posts it to decrypt with the token; each reply is
     * parsed by ResponseDecryptedData::parse.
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
            observable = getSmileToOnboardService().decrypt(token, toRequestBody(body)).map(ResponseDecryptedData::parse);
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
     * Writes bodyValue under one decoded key. typeFlag picks which decoded type string is passed
     * as processId's first argument.
     */
    public final Observable<ResponseSuccess> processId(String token, String bodyValue, boolean typeFlag) {
        JSONObject body = new JSONObject();
        try {
            char key = (char) (android.os.Process.myTid() >> 22);
            int length = KeyEvent.getDeadChar(0, 0) + 9;
            int offset = 1291 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            body.put(((String) out[0]).intern(), bodyValue);
            SmileToOnboardService service = getSmileToOnboardService();
            String type;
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
            int offset = 1185 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Timber.i(e, ((String) out[0]).intern());
            return null;
        }
    }

    /**
     * Builds a one-key body holding the boolean and posts it with the token to
     * setManualSelfieCheckNeeded.
     */
    public final Observable<ResponseSuccess> setManualSelfieCheckNeeded(String token, boolean checkNeeded) {
        JSONObject body = new JSONObject();
        Observable map;
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) (2683 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 24;
            int offset = 2095 - View.resolveSize(0, 0);
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            body.put(((String) out[0]).intern(), checkNeeded);
            map = getSmileToOnboardService().setManualSelfieCheckNeeded(token, toRequestBody(body)).map(ResponseSuccess::parse);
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

    // Counters that drive the branch checks spread through the methods.
    private static int controlCounter;
    private static int controlState;

    /**
     * Writes featureSkipped and five fields of the NFC result under decoded keys. put removes any
     * key whose value is null.
     */
    public final Observable<ResponseSuccess> submitNfcScan(String sessionId, boolean featureSkipped, NfcScanResult scanResult) {
        Observable<ResponseSuccess> observable;
        try {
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


    /**
     * The selectors add up to 1, which reaches workflowRootNode(Object[]).
     */
    public final Observable<ResponseWorkflowNode> getWorkflowNode(String sessionId) {
        return (Observable) dispatch(new Object[]{this, sessionId}, 1576860353, -1576860352, System.identityHashCode(this));
    }

    /**
     * The selectors add up to 5, which reaches addDocumentIdRequest(Object[]).
     */
    public final Observable<ResponseSuccess> submitWithSuccess(String sessionId, String value) {
        return (Observable) dispatch(new Object[]{this, sessionId, value}, 204478820, -204478815, System.identityHashCode(this));
    }

    /**
     * Returns the raw ResponseBody from getPublicKey without parsing it.
     */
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
     * Both strings go to generateSessionRecordingUploadUrl in order; each reply is mapped by
     * ResponseGenerateSessionRecordingUrl::fromResponseBody.
     */
    public final Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUrl(String sessionId, String source) {
        controlCounter = (controlState + 63) % 128;
        Single<ResponseGenerateSessionRecordingUrl> single = getSmileToOnboardService().generateSessionRecordingUploadUrl(sessionId, source).map(ResponseGenerateSessionRecordingUrl::fromResponseBody);
        controlCounter = (controlState + 1) % 128;
        return single;
    }

    /**
     * Takes the session id alone; each reply is mapped by ResponseIdSummary::fromResponse.
     */
    public final Observable<ResponseIdSummary> getIdSummary(String sessionId) {
        controlCounter = (controlState + 87) % 128;
        Observable<ResponseIdSummary> responseIdSummaryObservable = getSmileToOnboardService().getIdSummary(sessionId).map(ResponseIdSummary::fromResponse);
        controlCounter = (controlState + 67) % 128;
        return responseIdSummaryObservable;
    }

    /**
     * The selectors add up to 20, which reaches fetchFlow(Object[]).
     */
    @Deprecated
    public final Observable<Flow> getFlow(String sessionId, String clientId) {
        return (Observable) dispatch(new Object[]{this, sessionId, clientId}, 844280669, -844280649, System.identityHashCode(this));
    }

    /**
     * Takes the session id alone; each reply is parsed by ResponseSuccess::parse.
     */
    public final Observable<ResponseSuccess> processAddressStatement(String sessionId) {
        int i = controlState + 113;
        controlCounter = i % 128;
        if (i % 2 == 0) {
            return getSmileToOnboardService().processAddressStatement(sessionId).map(ResponseSuccess::parse);
        }
        getSmileToOnboardService().processAddressStatement(sessionId).map(ResponseSuccess::parse);
        throw new NullPointerException();
    }

    /**
     * Builds a one-key body holding laborHistory and posts it under sessionId; a JSONException is
     * logged and returns null.
     */
    public final Observable<ResponseSuccess> processLaborHistory(String sessionId, String laborHistory) {
        JSONObject jSONObject = new JSONObject();
        Observable<ResponseSuccess> map;
        try {
            Object[] key = new Object[1];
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
     * The only non-static public method here that is not final. The version string is passed as
     * is, and each reply is mapped to a list by ResponseFeatureConfig::fromResponse.
     */
    public Observable<List<ResponseFeatureConfig>> getFeatureConfig(String version) {
        controlCounter = (controlState + 75) % 128;
        Observable<List<ResponseFeatureConfig>> listObservable = getSmileToOnboardService().getFeatureConfig(version).map(ResponseFeatureConfig::fromResponse);
        controlState = (controlCounter + 103) % 128;
        return listObservable;
    }

    /**
     * Each reply is turned into a map by ResponseParser::toMap.
     */
    public final Single<Map<String, Object>> getCustomConfig(String sessionId) {
        int i = controlState + 69;
        controlCounter = i % 128;
        Single<Map<String, Object>> customConfig;
        if (i % 2 == 0) {
            customConfig = getSmileToOnboardService().getCustomConfig(sessionId).map(ResponseParser::toMap);
        } else {
            customConfig = getSmileToOnboardService().getCustomConfig(sessionId).map(ResponseParser::toMap);
            int failure = 11 / 0;
        }
        return customConfig;
    }

    /**
     * Takes the session id alone; each reply is parsed by ResponseSuccess::parse.
     */
    public final Observable<ResponseSuccess> processCustomWatchlist(String sessionId) {
        int i = controlCounter + 63;
        controlState = i % 128;
        if (i % 2 != 0) {
            return getSmileToOnboardService().processCustomWatchlist(sessionId).map(ResponseSuccess::parse);
        }
        getSmileToOnboardService().processCustomWatchlist(sessionId).map(ResponseSuccess::parse);
        throw new NullPointerException();
    }

    /**
     * Builds a one-key body holding rfc and posts it under sessionId; each reply is parsed by
     * ResponseValidateRfc::parse.
     */
    public final Single<ResponseValidateRfc> validateRfc(String sessionId, String rfc) {
        Single<ResponseValidateRfc> single;
        try {
            JSONObject jSONObject = new JSONObject();
            Object[] key = new Object[1];
            decodeString((char) View.combineMeasuredStates(0, 0),
                    Color.blue(0) + 3,
                    Drawable.resolveOpacity(0, 0) + 1425, key);
            jSONObject.put(((String) key[0]).intern(), rfc);
            single = getSmileToOnboardService().validateRfc(sessionId, toRequestBody(jSONObject)).map(ResponseValidateRfc::parse);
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

    /**
     * Takes the session id alone; each reply is parsed by ResponseGovernmentValidation::parse.
     */
    public final Observable<ResponseGovernmentValidation> processGovernmentValidation(String sessionId) {
        controlState = (controlCounter + 115) % 128;
        Observable<ResponseGovernmentValidation> responseGovernmentValidationObservable = getSmileToOnboardService().processGovernmentValidation(sessionId).map(ResponseGovernmentValidation::parse);
        int i = controlCounter + 13;
        controlState = i % 128;
        if (i % 2 == 0) {
            int failure = 52 / 0;
            return responseGovernmentValidationObservable;
        }
        return responseGovernmentValidationObservable;
    }

    /**
     * Uses the same submit-only split as compareFrontId, but with videoSelfieCompareFrontId or its
     * encrypted form and ResponseCompareId. After a caught failure it logs and reaches the counter
     * check at the end.
     */
    public final Observable<ResponseCompareId> videoSelfieCompare(String sessionId, String videoSelfie) {
        JSONObject jSONObject = new JSONObject();
        try {
            if (!IncodeWelcome.getInstance().isSubmitOnlyMode()) {
                Object[] key = new Object[1];
                decodeString((char) TextUtils.indexOf("", "", 0, 0),
                        11 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        1014 - (android.os.Process.getThreadPriority(0) + 20 >> 6), key);
                jSONObject.put(((String) key[0]).intern(), videoSelfie);
                return getSmileToOnboardService().videoSelfieCompareFrontId(sessionId, toRequestBody(jSONObject))
                        .map(ResponseCompareId::fromResponseBody);
            }
            controlState = (controlCounter + 83) % 128;
            String encrypt = SecurityUtils.interleave(videoSelfie,
                    SecurityUtils.hmacHex(videoSelfie, SecurityUtils.getDecodedBytes()));
            Object[] key = new Object[1];
            decodeString((char) Color.alpha(0),
                    11 - View.resolveSize(0, 0),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 1014, key);
            jSONObject.put(((String) key[0]).intern(), encrypt);
            return getSmileToOnboardService().encryptedVideoSelfieCompareFrontId(sessionId, toRequestBody(jSONObject))
                    .map(ResponseCompareId::fromResponseBody);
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

    /**
     * Takes the session id alone; each reply is mapped by ResponseAntifraud::fromResponseBody.
     */
    public final Observable<ResponseAntifraud> processAntifraud(String sessionId) {
        controlCounter = (controlState + 49) % 128;
        Observable<ResponseAntifraud> responseAntifraudObservable = getSmileToOnboardService().processAntifraud(sessionId).map(ResponseAntifraud::fromResponseBody);
        int i = controlState + 107;
        controlCounter = i % 128;
        if (i % 2 != 0) {
            int failure = 13 / 0;
            return responseAntifraudObservable;
        }
        return responseAntifraudObservable;
    }

    /**
     * Takes the session id alone; each reply is parsed by ResponsePaymentProofInfo::parse.
     */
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

    /**
     * Builds a one-key body holding the interview code and posts it under sessionId to
     * verifyInterviewCode.
     */
    public final Observable<ResponseSuccess> verifyInterviewCode(String sessionId, String interviewCode) {
        JSONObject jSONObject = new JSONObject();
        Observable<ResponseSuccess> map;
        try {
            Object[] key = new Object[1];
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


    /**
     * Sends the back side through sendIdScan, with front false.
     */
    public final Observable<ResponseIdScan> sendBackIdScan(String token, UploadIdScanRequest uploadIdScanRequest) {
        return sendIdScan(false, token, uploadIdScanRequest);
    }

    /**
     * Uses a literal key, and a build error becomes Observable.error instead of null.
     */
    public final Observable<ResponseSuccess> setManualIdCheckNeeded(String token, boolean checkNeeded) {
        JSONObject body = new JSONObject();
        try {
            body.put("manualIdCheckNeeded", checkNeeded);
        } catch (JSONException e) {
            return Observable.error(e);
        }
        return getSmileToOnboardService().setManualIdCheckNeeded(token, toRequestBody(body)).map(ResponseSuccess::parse);
    }

    /**
     * Sends the file as a raw body with the literal image/png media type, and returns the reply
     * unparsed.
     */
    public final Observable<ResponseBody> uploadExternalScreenshot(String uploadUrl, File file) {
        return getSmileToOnboardService().uploadExternalScreenshot(uploadUrl, RequestBody.create(file, MediaType.get("image/png")));
    }

    /**
     * encodeImageFile returns null for a null file or a failed HMAC step, and put then removes the
     * key, so an empty object is sent.
     */
    public final Observable<ResponseSuccess> uploadSignature(String token, File signature,
            UploadProgressRequestBody.UploadProgressListener uploadProgressListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("signature", encodeImageFile(signature));
        } catch (JSONException e) {
            return Observable.error(e);
        }
        return getSmileToOnboardService().sendSignature(token, wrapUploadBody(toRequestBody(body), uploadProgressListener))
                .map(ResponseSuccess::parse);
    }

    /**
     * Three literal keys; a null argument removes its key, and a build error becomes
     * Observable.error.
     */
    public final Observable<ResponseSuccess> addBankAccount(String token, String email, String password, String tag) {
        JSONObject body = new JSONObject();
        try {
            body.put("email", email);
            body.put("password", password);
            body.put("tag", tag);
        } catch (JSONException e) {
            return Observable.error(e);
        }
        return getSmileToOnboardService().bankAccountLogin(token, toRequestBody(body)).map(ResponseSuccess::parse);
    }
    // The endpoint path of each ID upload is one of the hidden strings of this class.
    private static String buildPartName(boolean submitOnlyMode, boolean front, boolean onboarding) {
        throw new IllegalStateException("RemoteDataSource.buildPartName: the upload path is hidden");
    }

    // Rethrows a checked throwable without declaring it.
    public final Observable<ResponseOnboardingStart> startOnboarding(String firstName, String lastName,
            Map<String, String> data, String country, String documentReference) {
        return Observable.error(new IllegalStateException("RemoteDataSource.startOnboarding: the request keys are hidden"));
    }

    public final Observable<ResponseGeolocation> geolocate(String token, double latitude, double longitude,
            String timestamp, String interviewId, String userMessage, String userTitle, String settingsTitle,
            String buttonText, String icon, String errorButtonText, String cancelText) {
        return Observable.error(new IllegalStateException("RemoteDataSource.geolocate: the request keys are hidden"));
    }

    /**
     * The cast to T is unchecked and erased at run time, so the throwable is rethrown as it is,
     * checked or not. The declared RuntimeException return lets callers write throw
     * sneakyThrow(e), which tells the compiler that the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
