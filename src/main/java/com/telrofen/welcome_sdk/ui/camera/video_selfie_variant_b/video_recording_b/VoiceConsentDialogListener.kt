/*
 * Callbacks the voice consent dialog sends for its try-again and done buttons.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

interface VoiceConsentDialogListener {

    fun onVoiceConsentDialogTryAgainButtonClick()

    fun onVoiceConsentDialogDoneButtonClick()
}
