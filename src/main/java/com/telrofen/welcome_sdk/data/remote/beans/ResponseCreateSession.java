/*
 * Holds the session id and token returned when a session is created.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCreateSession {
    private final String sessionId;
    private final String token;

    public ResponseCreateSession(String sessionId, String token) {
        this.sessionId = sessionId;
        this.token = token;
    }

    /**
     * Reads both strings from the body, each null when its key is absent. The body is consumed,
     * and text that is not a JSON object throws JSONException.
     */
    public static ResponseCreateSession parse(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        return new ResponseCreateSession(json.optString("sessionId", null),
                json.optString("token", null));
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }
}
