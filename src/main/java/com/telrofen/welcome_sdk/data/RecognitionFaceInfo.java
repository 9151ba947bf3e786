/*
 * Immutable recognition result holding the matched customer id, the face template and the
 * prediction confidence. RecogKitUtils creates it with a null id and a confidence of -1 before any
 * match.
 */
package com.telrofen.welcome_sdk.data;

public class RecognitionFaceInfo {

    private final String customerId;
    private final String template;
    private final float predictionConfidence;

    public RecognitionFaceInfo(String customerId, String template, float predictionConfidence) {
        this.customerId = customerId;
        this.template = template;
        this.predictionConfidence = predictionConfidence;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getTemplate() {
        return template;
    }

    public float getPredictionConfidence() {
        return predictionConfidence;
    }
}
