/*
 * Lists every feedback message the validation screen can show. Each constant fixes a message
 * string, an icon and two flags: persistent and cancelable. The getters only return these fixed
 * values, and the display delay is one constant shared by all entries. The error messages use the
 * error icon, while the voice-over, autocapture and capture-hint messages use the info icon,
 * except VOICE_OVER_FRONT_FAILURE, which uses the error icon.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.R;

public enum ValidationFeedback {
    /**
     * Constructor order is message, icon, persistent, cancelable. For example, this entry shows
     * the comparison-error text with the error icon, is not persistent and can be cancelled.
     */
    ID_COMPARISON_ERROR(R.string.onboard_sdk_feedback_id_comparison_error, R.drawable.onboard_sdk_feedback_error, false, true),
    ID_COMPARISON_FAILED(R.string.onboard_sdk_feedback_id_comparison_failed, R.drawable.onboard_sdk_feedback_error, false, true),
    ID_COMPARISON_LOW_SCORE(R.string.onboard_sdk_feedback_id_comparison_low_score, R.drawable.onboard_sdk_feedback_error, false, true),
    /**
     * FRONT_NOT_ACCEPTED_ID, FRONT_NOT_ACCEPTED_PASSPORT, BACK_NOT_ACCEPTED_ID and
     * BACK_NOT_ACCEPTED_PASSPORT are the only entries with cancelable set to false.
     */
    FRONT_NOT_ACCEPTED_ID(R.string.onboard_sdk_feedback_front_not_accepted_id, R.drawable.onboard_sdk_feedback_error, false, false),
    FRONT_NOT_ACCEPTED_PASSPORT(R.string.onboard_sdk_feedback_front_not_accepted_passport, R.drawable.onboard_sdk_feedback_error, false, false),
    BACK_NOT_ACCEPTED_ID(R.string.onboard_sdk_feedback_back_not_accepted_id, R.drawable.onboard_sdk_feedback_error, false, false),
    BACK_NOT_ACCEPTED_PASSPORT(R.string.onboard_sdk_feedback_back_not_accepted_passport, R.drawable.onboard_sdk_feedback_error, false, false),
    VOICE_OVER_ID(R.string.onboard_sdk_feedback_voice_over_id, R.drawable.onboard_sdk_feedback_info, false, true),
    VOICE_OVER_PASSPORT(R.string.onboard_sdk_feedback_voice_over_passport, R.drawable.onboard_sdk_feedback_info, false, true),
    VOICE_OVER_FRONT_SUCCESS(R.string.onboard_sdk_feedback_voice_over_front_success, R.drawable.onboard_sdk_feedback_info, false, true),
    VOICE_OVER_FRONT_FAILURE(R.string.onboard_sdk_feedback_voice_over_front_failure, R.drawable.onboard_sdk_feedback_error, false, true),
    /**
     * The only entry with persistent set to true.
     */
    AUTOCAPTURE_FEEDBACK(R.string.onboard_sdk_feedback_autocapture, R.drawable.onboard_sdk_feedback_info, true, true),
    ID_CAPTURE_HINT(R.string.onboard_sdk_feedback_id_capture_hint, R.drawable.onboard_sdk_feedback_info, false, true),
    PASSPORT_CAPTURE_HINT(R.string.onboard_sdk_feedback_passport_capture_hint, R.drawable.onboard_sdk_feedback_info, false, true);

    /**
     * Returned by getDelayMillis for every constant, so each entry reports 3000 ms.
     */
    private static final long DEFAULT_DELAY_MILLIS = 3000L;

    private final int messageResId;
    private final int drawableResId;
    private final boolean persistent;
    private final boolean cancelable;

    ValidationFeedback(int messageResId, int drawableResId, boolean persistent, boolean cancelable) {
        this.messageResId = messageResId;
        this.drawableResId = drawableResId;
        this.persistent = persistent;
        this.cancelable = cancelable;
    }

    public int getMessageResId() {
        return messageResId;
    }

    /**
     * Returns the same resource as getMessageResId, so the spoken text and the shown text are one
     * string.
     */
    public int getVoiceOverMessageResId() {
        return messageResId;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public long getDelayMillis() {
        return DEFAULT_DELAY_MILLIS;
    }
}
