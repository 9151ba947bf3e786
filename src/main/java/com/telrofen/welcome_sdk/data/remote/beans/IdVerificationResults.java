/*
 * Parses ID verification results from a JSON object. The result has an overall score-and-status
 * pair passed to BaseResults, a manual-check flag, and two maps of per-check pairs: one for photo
 * security and quality, one for ID-specific checks. statusMap is package-visible and is also used
 * by GovernmentValidationResults.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class IdVerificationResults extends BaseResults {
    private final boolean manualCheckNeeded;
    private final Map<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap;
    private final Map<String, Pair<String, ResultsStatus>> idSpecificMap;

    private IdVerificationResults(Pair<String, ResultsStatus> overall, boolean manualCheckNeeded,
            Map<String, Pair<String, ResultsStatus>> photoSecurityAndQualityMap,
            Map<String, Pair<String, ResultsStatus>> idSpecificMap) {
        super(overall);
        this.manualCheckNeeded = manualCheckNeeded;
        this.photoSecurityAndQualityMap = photoSecurityAndQualityMap;
        this.idSpecificMap = idSpecificMap;
    }

    /**
     * A missing overall object gives a null pair, which BaseResults reads as MANUAL. A missing
     * manualCheckNeeded key gives false.
     */
    public static IdVerificationResults parse(JSONObject object) {
        JSONObject overall = object.optJSONObject("overall");
        return new IdVerificationResults(overall == null ? null : JSONUtils.parseStatus(overall),
                object.optBoolean("manualCheckNeeded"),
                statusMap(object.optJSONArray("photoSecurityAndQuality")),
                statusMap(object.optJSONArray("idSpecific")));
    }

    /**
     * A missing array yields a new empty LinkedHashMap rather than null; otherwise
     * JSONUtils.parseStatusArray builds the map.
     */
    static Map<String, Pair<String, ResultsStatus>> statusMap(JSONArray array) {
        if (array == null) {
            return new LinkedHashMap<>();
        }
        return JSONUtils.parseStatusArray(array);
    }

    public boolean isManualCheckNeeded() {
        return manualCheckNeeded;
    }

    public Map<String, Pair<String, ResultsStatus>> getPhotoSecurityAndQualityMap() {
        return photoSecurityAndQualityMap;
    }

    public Map<String, Pair<String, ResultsStatus>> getIdSpecificMap() {
        return idSpecificMap;
    }
}
