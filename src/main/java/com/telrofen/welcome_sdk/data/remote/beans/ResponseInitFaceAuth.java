/*
 * Holds the token and interview id that start face authentication;
 * ResponseParser.parseInitFaceAuth delegates its parsing here.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseInitFaceAuth {
    private final String token;
    private final String interviewId;

    public ResponseInitFaceAuth(String token, String interviewId) {
        this.token = token;
        this.interviewId = interviewId;
    }

    /**
     * Each string is null when its key is absent. The body is read once, and text that is not a
     * JSON object throws JSONException.
     */
    public static ResponseInitFaceAuth parse(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        return new ResponseInitFaceAuth(json.optString("token", null),
                json.optString("interviewId", null));
    }

    public String getToken() {
        return token;
    }

    public String getInterviewId() {
        return interviewId;
    }
}
