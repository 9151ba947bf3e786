/*
 * Four display states of a progress entry; the progress adapter tints each one differently.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress

enum class VideoSelfieProgressItemState {
    DEFAULT,
    IN_PROGRESS,
    COMPLETED,
    NOT_COMPLETED
}
