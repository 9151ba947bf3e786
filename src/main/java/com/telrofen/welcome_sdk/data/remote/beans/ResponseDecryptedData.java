/*
 * Wraps the data string of the response body, giving null when the key is absent. parse reads the
 * whole body once and throws JSONException if it is not a JSON object.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDecryptedData {
    private final String data;

    public ResponseDecryptedData(String data) {
        this.data = data;
    }

    public static ResponseDecryptedData parse(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        return new ResponseDecryptedData(json.optString("data", null));
    }

    public String getData() {
        return data;
    }
}
