/*
 * Parses government validation results from a JSON object. It reuses the status helpers of
 * LivenessCheckResults and IdVerificationResults, so each check is stored as score text with a
 * ResultsStatus. The overall entry goes to BaseResults. Recognition confidence is a single pair,
 * OCR validation is a map built by JSONUtils.parseStatusArray, and status is a nested pair from
 * JSONUtils.parseNestedStatus.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;
import java.util.Map;
import org.json.JSONObject;

public class GovernmentValidationResults extends BaseResults {
    private final Pair<String, ResultsStatus> recognitionConfidence;
    private final Map<String, Pair<String, ResultsStatus>> ocrValidationMap;
    private final Pair<String, Pair<String, ResultsStatus>> status;

    private GovernmentValidationResults(Pair<String, ResultsStatus> overall,
            Pair<String, ResultsStatus> recognitionConfidence,
            Map<String, Pair<String, ResultsStatus>> ocrValidationMap,
            Pair<String, Pair<String, ResultsStatus>> status) {
        super(overall);
        this.recognitionConfidence = recognitionConfidence;
        this.ocrValidationMap = ocrValidationMap;
        this.status = status;
    }

    /**
     * The object must not be null. Missing overall or recognitionConfidence objects become null
     * pairs, a missing ocrValidation array becomes an empty map, and a missing status object
     * becomes null.
     */
    public static GovernmentValidationResults parse(JSONObject object) {
        JSONObject status = object.optJSONObject("status");
        return new GovernmentValidationResults(LivenessCheckResults.status(object, "overall"),
                LivenessCheckResults.status(object, "recognitionConfidence"),
                IdVerificationResults.statusMap(object.optJSONArray("ocrValidation")),
                status == null ? null : JSONUtils.parseNestedStatus(status));
    }

    public Pair<String, ResultsStatus> getRecognitionConfidence() {
        return recognitionConfidence;
    }

    public Map<String, Pair<String, ResultsStatus>> getOcrValidationMap() {
        return ocrValidationMap;
    }

    public Pair<String, Pair<String, ResultsStatus>> getStatus() {
        return status;
    }
}
