/*
 * Reads the success flag of the attach-flow response; a missing flag counts as false. parse
 * consumes the body and throws JSONException if the body is not a JSON object.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAttachFlow {
    private final boolean success;

    public ResponseAttachFlow(boolean success) {
        this.success = success;
    }

    public static ResponseAttachFlow parse(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        return new ResponseAttachFlow(json.optBoolean("success"));
    }

    public boolean isSuccess() {
        return success;
    }
}
