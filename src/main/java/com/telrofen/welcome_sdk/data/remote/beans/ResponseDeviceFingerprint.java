/*
 * Reads the success flag of the device fingerprint response, giving false when the key is missing.
 * parse consumes the body and throws JSONException when its text is not a JSON object.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDeviceFingerprint {
    private final boolean success;

    public ResponseDeviceFingerprint(boolean success) {
        this.success = success;
    }

    public static ResponseDeviceFingerprint parse(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        return new ResponseDeviceFingerprint(json.optBoolean("success"));
    }

    public boolean isSuccess() {
        return success;
    }
}
