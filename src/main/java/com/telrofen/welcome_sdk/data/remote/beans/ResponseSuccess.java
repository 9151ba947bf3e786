/*
 * Turns a response body into an immutable success flag, treating anything short of an explicit
 * false as success.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseSuccess {
    private final boolean success;

    public ResponseSuccess(boolean success) {
        this.success = success;
    }

    public static ResponseSuccess parse(ResponseBody body) throws IOException, JSONException {
        String text = body.string();
        // A blank body, for example "  ", gives true without JSON parsing, which would otherwise
        // throw.
        if (text.trim().isEmpty()) {
            return new ResponseSuccess(true);
        }
        // A missing success key also defaults to true.
        return new ResponseSuccess(new JSONObject(text).optBoolean("success", true));
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "ResponseSuccess{success=" + success + '}';
    }
}
