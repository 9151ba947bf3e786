/*
 * Base for check results that share one overall entry, a pair of score text and ResultsStatus.
 * Subclasses pass this pair up from their parse methods. The status getters all go through
 * getOverallStatus, which falls back to MANUAL.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

public class BaseResults {
    private final Pair<String, ResultsStatus> overallScoreAndResultStatus;

    protected BaseResults(Pair<String, ResultsStatus> overallScoreAndResultStatus) {
        this.overallScoreAndResultStatus = overallScoreAndResultStatus;
    }

    public Pair<String, ResultsStatus> getOverallScoreAndResultStatus() {
        return overallScoreAndResultStatus;
    }

    public String getOverallScore() {
        return overallScoreAndResultStatus == null ? null : overallScoreAndResultStatus.first;
    }

    /**
     * Returns MANUAL when the pair or its status is null, so the three public status getters never
     * see a null status.
     */
    private ResultsStatus getOverallStatus() {
        if (overallScoreAndResultStatus == null || overallScoreAndResultStatus.second == null) {
            return ResultsStatus.MANUAL;
        }
        return overallScoreAndResultStatus.second;
    }

    public boolean getOverallStatusIsPositive() {
        return getOverallStatus().isPositive();
    }

    public int getOverallStatusIconResId() {
        return getOverallStatus().getIconResId();
    }

    public int getOverallStatusColorResId() {
        return getOverallStatus().getColorResId();
    }
}
