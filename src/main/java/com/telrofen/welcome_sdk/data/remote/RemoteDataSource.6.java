package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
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

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;

import io.reactivex.Observable;
import java.util.Collections;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@SuppressWarnings("unchecked")
public class RemoteDataSource {
    private static byte[] emptyBytes;
    private static int defaultIndex;
    // Step counters advanced on each call
    private static int stateCounter;
    private static int phaseCounter;
    private static long sequenceNumber;
    private final SmileToOnboardService smileToOnboard;
    private final VideoConferenceService videoConference;
    private final VideoConferenceService videoConferenceFallback;
    private final boolean enabled;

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
            decodeString(
                    (char) (20 + android.os.Process.getThreadPriority(0) >> 6),
                    3 - (android.os.Process.myTid() >> 22),
                    2551 - ExpandableListView.getPackedPositionChild(0L),
                    queryKeyHolder
            );
            payload.put(((String) queryKeyHolder[0]).intern(), query);
            blocklistTemplates = smileToOnboardService().getBlocklistTemplates(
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
            return null;
        }
        int next = stateCounter + 83;
        phaseCounter = next % 128;
        return blocklistTemplates;
    }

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
            payload.put(payloadKey, $clientData);
            result = $this.smileToOnboardService().videoSelfieCompareBackIdOcr(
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
                return $this.smileToOnboardService().videoSelfieCompareFrontIdOcr(
                        $accessToken,
                        RemoteDataSource.toRequestBody(payload)
                ).map(ResponseSuccess::parse);
            }
            int step = stateCounter + 71;
            phaseCounter = step % 128;
            // Submit-only mode sends the client data encrypted
            String encryptedClientData = SecurityUtils.encrypt(
                    $clientData, SecurityUtils.deriveKey($clientData, SecurityUtils.getKey())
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
            result = $this.smileToOnboardService().encryptedVideoSelfieCompareFrontIdOcr(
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

    private static RequestBody createRequestBody(String payload) {
        int step = phaseCounter + 65;
        stateCounter = step % 128;
        MediaType.a_2 mediaTypes = MediaType.e;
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
        RequestBody body = RequestBody.create(payload, mediaTypes.a(((String) mediaTypeHolder[0]).intern()));
        int next = stateCounter + 121;
        phaseCounter = next % 128;
        return body;
    }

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

            result = instance.smileToOnboard.processEKYBChecks(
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
            Timber.g(((String) messageHolder[0]).intern());
            return null;
        }
        int next = phaseCounter + 105;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    static void initStatics() {
        emptyBytes = new byte[]{};
        defaultIndex = 54;
    }

    private static Object fetchSignature(Object[] args) {
        @SuppressWarnings("all") RemoteDataSource $this = (RemoteDataSource) args[0];
        @SuppressWarnings("all") String $accessKey = (String) args[1];

        int next = phaseCounter + 121;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return $this.smileToOnboardService().getEventsSignature(
                    $accessKey
            ).map(ResponseSignature::parse);
        }

        $this.smileToOnboardService().getEventsSignature($accessKey).map(ResponseSignature::parse);
        throw null;
    }

    public final Observable<ResponseWorkflowNode> getWorkflowNode(String accessToken) {
        int step = stateCounter + 97;
        phaseCounter = step % 128;
        Observable result;
        if (step % 2 == 0) {
            result = smileToOnboardService().processWorkflowNode(accessToken).map(ResponseWorkflowNode::parse);
            int divisionResult = 64 / 0;
        } else {
            result = smileToOnboardService().processWorkflowNode(accessToken).map(ResponseWorkflowNode::parse);
        }
        int next = phaseCounter + 13;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int divisionResult = 63 / 0;
            return result;
        }
        return result;
    }

    public final Observable<ResponseSuccess> sendData(String accessToken, String payload) {
        return (Observable) dispatch(new Object[]{this, accessToken, payload}, -1863984817, 1863984819, System.identityHashCode(this));
    }

    public final Observable<ResponseGenerateInterviewCode> generateInterviewCode(String onboardingId) {
        int step = phaseCounter + 107;
        stateCounter = step % 128;
        Observable result;
        if (step % 2 != 0) {
            result = smileToOnboardService().generateInterviewCode(onboardingId).map(ResponseGenerateInterviewCode::parse);
            int divisionResult = 57 / 0;
        } else {
            result = smileToOnboardService().generateInterviewCode(onboardingId).map(ResponseGenerateInterviewCode::parse);
        }
        int next = stateCounter + 69;
        phaseCounter = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        int divisionResult = 35 / 0;
        return result;
    }

    public final Observable<ResponseApproveCustomer> approveCustomer(String accessToken, String userName) {
        return (Observable) dispatch(new Object[]{this, accessToken, userName}, -2006837141, 2006837148, System.identityHashCode(this));
    }

    public final Observable<ResponseResults> getResults(String accessToken) {
        return (Observable) dispatch(new Object[]{this, accessToken}, 2113136574, -2113136557, System.identityHashCode(this));
    }

    public final Observable<ResponseAddToQueue> addToQueue(String token, String room) {
        JSONObject payload = new JSONObject();
        Observable result = videoConferenceService().addToQueue(token, room, toRequestBody(payload)).map(ResponseAddToQueue::parse);
        int next = phaseCounter + 105;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }
}
