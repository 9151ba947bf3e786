/*
 * Stages of the video selfie, which steps report when they start and finish.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

enum class VideoSelfieScanState {
    FACE,
    SELFIE,
    ID_FRONT,
    ID_BACK,
    DOCUMENT,
    EXTRA_CHECK,
    AUDIO_CHECK,
    AUDIO_CONFIRMATION,
    VOICE_CONSENT,
    QUESTIONS
}
