/*
 * Reads the interview id from the add-to-queue response body, giving null when the key is absent.
 * parse consumes the body with string(), and text that is not a JSON object makes it throw
 * JSONException.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddToQueue {
    private final String interviewId;

    public ResponseAddToQueue(String interviewId) {
        this.interviewId = interviewId;
    }

    public static ResponseAddToQueue parse(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        return new ResponseAddToQueue(json.optString("interviewId", null));
    }

    public String getInterviewId() {
        return interviewId;
    }
}
