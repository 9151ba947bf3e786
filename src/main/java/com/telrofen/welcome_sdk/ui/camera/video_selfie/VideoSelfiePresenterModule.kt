/*
 * Holds a video selfie view and returns that same instance when asked.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

class VideoSelfiePresenterModule(val view: VideoSelfieContract.View) {
    fun provideVideoSelfieView(): VideoSelfieContract.View = view
}
