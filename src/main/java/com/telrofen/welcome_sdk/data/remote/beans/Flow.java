/*
 * Holds a flow's id and name, read from a JSON object.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class Flow {
    private final String id;
    private final String name;

    public Flow(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Flow parse(ResponseBody body) throws IOException, JSONException {
        return parseFlowOrNull(new JSONObject(body.string()));
    }

    /**
     * Returns null for a null object or for one without "_id", and a missing name becomes an empty
     * string. parse also throws JSONException when the body is not a JSON object.
     */
    public static Flow parseFlowOrNull(JSONObject json) {
        if (json == null || !json.has("_id")) {
            return null;
        }
        return new Flow(json.optString("_id"), json.optString("name"));
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
