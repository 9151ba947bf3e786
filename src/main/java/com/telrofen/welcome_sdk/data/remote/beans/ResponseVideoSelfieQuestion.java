/*
 * Holds one question entry, a type and a question string, built from a JSON object.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import org.json.JSONObject;

public class ResponseVideoSelfieQuestion {
    private final String type;
    private final String question;

    public ResponseVideoSelfieQuestion(String type, String question) {
        this.type = type;
        this.question = question;
    }

    public static ResponseVideoSelfieQuestion fromJson(JSONObject json) {
        // optString without a fallback gives an empty string for a missing key, so fromJson never
        // stores null.
        return new ResponseVideoSelfieQuestion(json.optString("type"), json.optString("question"));
    }

    public String getType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }
}
