/*
 * Parses a workflow list response into id and name pairs, accepting two JSON shapes.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Workflow {
    private final String id;
    private final String name;

    public Workflow(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static List<Workflow> parse(ResponseBody body) throws IOException, JSONException {
        String text = body.string();
        // Trimmed text starting with [ is read as a bare array; otherwise the array comes from the
        // workflows key of an object.
        JSONArray array = text.trim().startsWith("[") ? new JSONArray(text)
                : new JSONObject(text).optJSONArray("workflows");
        List<Workflow> workflows = new ArrayList<>();
        // An object without a workflows array gives an empty list, not an error.
        if (array != null) {
            for (int index = 0; index < array.length(); index++) {
                JSONObject item = array.getJSONObject(index);
                // Missing _id or name become empty strings.
                workflows.add(new Workflow(item.optString("_id"), item.optString("name")));
            }
        }
        return workflows;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
