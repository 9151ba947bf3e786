/*
 * Static helpers that read an OkHttp response body as a JSON object and turn it into a map, a
 * face-login bean or an init-face-auth bean. Each public method consumes the body with string(),
 * so one body can be parsed only once. A body that is not a JSON object makes the JSONObject
 * constructor throw JSONException.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import java.io.IOException;
import java.util.Map;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser {

    private ResponseParser() {
    }

    public static Map<String, Object> toMap(ResponseBody body) throws IOException, JSONException {
        return JSONUtils.toMap(new JSONObject(body.string()));
    }

    public static ResponseFaceLogin parseFaceLogin(ResponseBody body) throws IOException, JSONException {
        return toFaceLogin(new JSONObject(body.string()));
    }

    public static ResponseFaceLogin parseLoginFaceResponse(ResponseBody body) throws IOException, JSONException {
        return toFaceLogin(new JSONObject(body.string()));
    }

    public static ResponseInitFaceAuth parseInitFaceAuth(ResponseBody body) throws IOException, JSONException {
        return ResponseInitFaceAuth.parse(body);
    }

    /**
     * Missing booleans become false and missing strings become null. hasFaceMask stays null unless
     * the key exists, so an absent flag differs from false.
     */
    private static ResponseFaceLogin toFaceLogin(JSONObject json) {
        return new ResponseFaceLogin(json.optBoolean("faceMatch"),
                json.optString("customerId", null),
                json.optString("interviewId", null),
                json.optString("interviewToken", null),
                json.optString("token", null),
                json.optString("transactionId", null),
                json.optBoolean("spoofAttempt"),
                json.has("hasFaceMask") ? json.optBoolean("hasFaceMask") : null);
    }
}
