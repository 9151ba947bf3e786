/*
 * Reads the finished flag from a response body, giving false when the key is missing. parse
 * consumes the body and throws JSONException if it is not a JSON object.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseFinished {
    private final boolean finished;

    public ResponseFinished(boolean finished) {
        this.finished = finished;
    }

    public static ResponseFinished parse(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        return new ResponseFinished(json.optBoolean("finished"));
    }

    public boolean isFinished() {
        return finished;
    }
}
