/*
 * Holds the video selfie URL read from a response body, null when the url key is absent. parse
 * consumes the body and throws JSONException on text that is not a JSON object.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGenerateVideoSelfieUrl {
    private final String url;

    public ResponseGenerateVideoSelfieUrl(String url) {
        this.url = url;
    }

    public static ResponseGenerateVideoSelfieUrl parse(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        return new ResponseGenerateVideoSelfieUrl(json.optString("url", null));
    }

    public String getUrl() {
        return url;
    }
}
