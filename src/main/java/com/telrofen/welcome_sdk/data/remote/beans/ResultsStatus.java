/*
 * Maps each result status to a drawable and a color resource id, so the UI can style a status
 * straight from the enum.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import com.telrofen.welcome_sdk.R;

public enum ResultsStatus {
    OK(R.drawable.onboard_sdk_results_status_ok, R.color.onboard_sdk_results_status_ok),
    FAIL(R.drawable.onboard_sdk_results_status_fail, R.color.onboard_sdk_results_status_fail),
    MANUAL(R.drawable.onboard_sdk_results_status_manual, R.color.onboard_sdk_results_status_manual);

    private final int iconResId;
    private final int colorResId;

    ResultsStatus(int iconResId, int colorResId) {
        this.iconResId = iconResId;
        this.colorResId = colorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getColorResId() {
        return colorResId;
    }

    /**
     * Only OK is positive; MANUAL counts as not positive, just like FAIL.
     */
    public boolean isPositive() {
        return this == OK;
    }
}
