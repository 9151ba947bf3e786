/*
 * Outcome a video selfie step returns from process(), such as Passport's SUCCESS_WITH_ERRORS.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

enum class ScanResult {
    SUCCESS,
    SUCCESS_WITH_ERRORS,
    RETRY,
    FAILED,
    FAILURE,
    TIMEOUT,
    PAUSED
}
