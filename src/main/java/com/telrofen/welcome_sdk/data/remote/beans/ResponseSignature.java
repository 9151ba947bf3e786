/*
 * Parses a JSON response body into an immutable holder for its signature string. Reading the body
 * consumes it, so parse works once per response.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseSignature {
    private final String signature;

    public ResponseSignature(String signature) {
        this.signature = signature;
    }

    public static ResponseSignature parse(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        // A missing signature key leaves the value null.
        return new ResponseSignature(json.optString("signature", null));
    }

    public String getSignature() {
        return signature;
    }
}
