package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress

/**
 * One entry of the video selfie progress bar; its item is replaced as the step advances.
 */
class VideoSelfieProgress(var item: VideoSelfieProgressItem)
