package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Wraps the onboarding service calls for one interview or session. Methods that build a JSON body
 * log through Timber and return null when the body cannot be built, so callers must null-check the
 * result before subscribing.
 */
public class RemoteDataSource {
    /**
     * branchState and branchSeed are static, so every instance shares them. Each update takes a
     * value modulo 128, which keeps them in 0..127.
     */
    private static int branchState;
    private static int branchSeed;
    private static long seed;

    private final SmileToOnboardService smileService;
    private final VideoConferenceService conferenceService;
    private final VideoConferenceService videoService;
    private final boolean enabled;

    /**
     * The whole request is produced by dispatch. Its result is cast to Observable unchecked, so a
     * different return type fails here with a ClassCastException.
     */
    public final Observable<ResponseSuccess> sendOtp(String interviewId, OtpCommunicationChannel channel) {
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
            // The sign expression `x < 0 ? -1 : x == 0 ? 0 : 1` yields only -1, 0 or 1. The seed,
            // length and offset passed to decodeString therefore shift by at most one from the
            // literal.
            char idSeed = (char) (29251 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            // Color.argb(0, 0, 0, 0) is 0, so the decoded key length here is 16. The default
            // scroll delay is far below 65536, so shifting it right by 16 gives 0 and the offset
            // on the next line is 52.
            int idLength = Color.argb(0, 0, 0, 0) + 16;
            int idOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 52;
            Object[] idOut = new Object[1];
            // decodeString writes its result into idOut[0]. The array must have at least one slot,
            // and the value is read back and cast to String straight after.
            decodeString(idSeed, idLength, idOffset, idOut);
            // intern() returns the canonical instance of the decoded key. This keeps repeated
            // calls from holding separate copies of the same key.
            json.put(((String) idOut[0]).intern(), videoConferenceId);
            request = getSmileService().openTokStopRecording(interviewId, toRequestBody(json)).z(ResponseSuccess::parse);
        } catch (JSONException e) {
            // The log message is decoded only on the failure path, so the success path never pays
            // for it.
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
            // documentType and frontImageFile are captured by the lambda. They are used only when
            // a response body is mapped, not while the request is built.
            request = getSmileService().getEventReport(documentId, toRequestBody(json))
                    .map(body -> parseEventReport(documentType, frontImageFile, body));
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

    public final Observable<ResponseFlowIndexes> fetchFlowIndexes(String interviewId) {
        int next = branchState + 29;
        branchSeed = next % 128;
        int parity = next % 2;
        // This request has no JSON body, so there is no JSONException path and no null return.
        Observable request = getSmileService().fetchFlowIndexes(interviewId).map(ResponseFlowIndexes::parseResponse);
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
            // The CURP value goes under one decoded key. org.json's put with a null value drops
            // the key instead of storing null.
            jsonPayload.put(((String) curpOut[0]).intern(), curp);
            request = getSmileService().addCurp(interviewId, toRequestBody(jsonPayload)).map(ResponseAddCurp::parse);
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
            // The mapping with ResponseSuccess::parse only confirms success. No data from the
            // reply is returned.
            request = getSmileService().addName(interviewId, toRequestBody(jsonPayload))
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
     * All six OCR fields go into one flat object. A JSONException on any field abandons the whole
     * payload and returns null, so no partial request is ever sent.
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
            // Each getter's value is stored as given. With org.json a null value removes the key,
            // so absent OCR fields are omitted rather than sent as null.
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
            request = getSmileService().addOcrData(sessionId, toRequestBody(jsonBody)).map(ResponseSuccess::parse);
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

    public final Observable<ResponseAddNOM151Archive> addNom151Archive(String sessionId) {
        int next = branchSeed + 65;
        branchState = next % 128;
        int parity = next % 2;
        // Only the session id is passed. No JSON body is built here.
        Observable request = getSmileService().addNOM151Archive(sessionId)
                .map(ResponseAddNOM151Archive::parseResponse);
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
     * The three image arguments are passed through unchanged, in this order: active, front,
     * digital.
     */
    public final Observable<ResponseFaceTemplate> getFaceTemplate(String sessId, String active, String front, String digital) {
        int next = branchSeed + 45;
        branchState = next % 128;
        if ((next % 2 != 0 ? 24 : 87) != 24) {
            Observable request = getSmileService().getFaceTemplate(sessId, active, front, digital).map(ResponseFaceTemplate::parseResponse);
            int after = branchSeed + 77;
            branchState = after % 128;
            int parity = after % 2;
            return request;
        }
        getSmileService().getFaceTemplate(sessId, active, front, digital).map(ResponseFaceTemplate::parseResponse);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The payload shape is an object holding one array, and the array holds a single entry with
     * the status and the consent id. Only one consent is ever sent per call.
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
            // consentStatus is stored as a JSON boolean, not as a string.
            consentEntry.put(((String) statusOut[0]).intern(), consentStatus);
            char idSeed = (char) TextUtils.getCapsMode("", 0, 0);
            int idLength = 2 - (ViewConfiguration.getTapTimeout() >> 16);
            int idOffset = TextUtils.indexOf("", '0', 0, 0) + 2339;
            Object[] idOut = new Object[1];
            decodeString(idSeed, idLength, idOffset, idOut);
            consentEntry.put(((String) idOut[0]).intern(), consentId);
            // consentEntry must be fully populated before it is added, because the array holds
            // that same object.
            consentList.put(consentEntry);
            char listSeed = (char) View.MeasureSpec.getSize(0);
            int listLength = android.os.Process.getGidForName("") + 9;
            int listOffset = 2340 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] listOut = new Object[1];
            decodeString(listSeed, listLength, listOffset, listOut);
            consentPayload.put(((String) listOut[0]).intern(), consentList);
            request = getSmileService().addConsent(sessionId, toRequestBody(consentPayload))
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
     * Events are converted one by one and sent as a JSON array, in the list's iteration order. An
     * empty list sends an empty array.
     */
    public final Observable<ResponseSuccess> addInterviewEvents(String interviewId, List<InterviewEvent> interviewEvents) {
        JSONArray eventArray = new JSONArray();
        try {
            // A null list fails here with a NullPointerException. The catch below rethrows it,
            // because only JSONException is logged and swallowed.
            Iterator<InterviewEvent> iterator = interviewEvents.iterator();
            while (iterator.hasNext()) {
                int next = branchState + 57;
                branchSeed = next % 128;
                int parity = next % 2;
                // Each event is turned into a JSONObject by dispatch. A non-JSONObject result
                // fails the cast with a ClassCastException, which is also rethrown rather than
                // logged.
                eventArray.put((JSONObject) dispatch(new Object[]{iterator.next()}, 375706424,
                        -375706420, (int) System.currentTimeMillis()));
            }
            // The body is built with arrayToRequestBody because the top level is an array, not an
            // object.
            Observable request = getSmileService().addInterviewEvents(interviewId, arrayToRequestBody(eventArray))
                    .map(response -> parseSuccess(response));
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
            // putOpt skips the key when the birth year is null. A missing year is therefore left
            // out of the body rather than sent.
            jsonPayload.putOpt(((String) birthYearOut[0]).intern(), gwlm.getBirthYear());
            // The country code is optional. When present it is sent as a one-element JSON array,
            // and when null the key is omitted entirely.
            if (gwlm.getCountryCode() != null) {
                List<Object> countryCodes = new ArrayList<>();
                countryCodes.add(gwlm.getCountryCode());
                // The JSONArray is built from a list, so the single code becomes the array's only
                // element.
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

            return getSmileService().addGlobalWatchlistData(id, toRequestBody(jsonPayload));
        } catch (JSONException panicButton) {
            char errorSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 28631);
            int errorLength = 48 - ExpandableListView.getPackedPositionGroup(0L);
            int errorOffset = TextUtils.getOffsetBefore("", 0) + 1641;
            Object[] errorOut = new Object[1];
            decodeString(errorSeed, errorLength, errorOffset, errorOut);
            Timber.i(panicButton, ((String) errorOut[0]).intern());
        }
        return null;
    }
}
