/*
 * Wraps the template data string read from a response body. parseResponse consumes the body,
 * leaves templateData null when the key is absent, and throws JSONException if the text is not a
 * JSON object.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseFaceTemplate {
    private final String templateData;

    public ResponseFaceTemplate(String templateData) {
        this.templateData = templateData;
    }

    public static ResponseFaceTemplate parseResponse(ResponseBody body) throws IOException, JSONException {
        return new ResponseFaceTemplate(new JSONObject(body.string()).optString("templateData", null));
    }

    public static Object dispatch(Object[] args, int key, int check, int identity) {
        throw new IllegalStateException("ResponseFaceTemplate.dispatch: the target member is hidden");
    }

    public String getTemplateData() {
        return templateData;
    }
}
