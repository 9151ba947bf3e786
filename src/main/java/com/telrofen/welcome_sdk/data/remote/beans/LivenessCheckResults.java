/*
 * Parses liveness results: overall, liveness score and photo quality, each read by status as a
 * score-and-status pair. The overall pair feeds BaseResults, so its status getters apply.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;
import org.json.JSONObject;

public class LivenessCheckResults extends BaseResults {
    private final Pair<String, ResultsStatus> livenessScore;
    private final Pair<String, ResultsStatus> photoQuality;

    private LivenessCheckResults(Pair<String, ResultsStatus> overall, Pair<String, ResultsStatus> livenessScore,
            Pair<String, ResultsStatus> photoQuality) {
        super(overall);
        this.livenessScore = livenessScore;
        this.photoQuality = photoQuality;
    }

    public static LivenessCheckResults parse(JSONObject object) {
        return new LivenessCheckResults(status(object, "overall"), status(object, "livenessScore"),
                status(object, "photoQuality"));
    }

    /**
     * Returns null when the key is missing or is not a JSON object; otherwise
     * JSONUtils.parseStatus builds the pair. GovernmentValidationResults reuses this helper.
     */
    static Pair<String, ResultsStatus> status(JSONObject object, String key) {
        JSONObject value = object.optJSONObject(key);
        return value == null ? null : JSONUtils.parseStatus(value);
    }

    public Pair<String, ResultsStatus> getLivenessScore() {
        return livenessScore;
    }

    public Pair<String, ResultsStatus> getPhotoQuality() {
        return photoQuality;
    }
}
