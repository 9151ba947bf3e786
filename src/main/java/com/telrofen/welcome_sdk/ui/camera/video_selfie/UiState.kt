/*
 * Display states for video selfie steps, such as the ID frame color set in showWinState.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

enum class UiState {
    FEEDBACK,
    WARNING,
    ERROR,
    PROCESSING,
    SUCCESS,
    DONE_WITH_ERROR
}
