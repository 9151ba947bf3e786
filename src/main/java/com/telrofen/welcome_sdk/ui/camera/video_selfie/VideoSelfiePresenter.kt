/*
 * Presenter for the video selfie screen. Its only job is to publish the final result on the SDK
 * singleton's videoSelfieBus through the base class's publishResult.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import javax.inject.Inject

class VideoSelfiePresenter @Inject constructor(view: VideoSelfieContract.View) :
    BaseModulePresenter(view), VideoSelfieContract.Presenter {

    override fun publishResult(result: VideoSelfieResult) {
        publishResult(IncodeWelcome.getInstance().videoSelfieBus, result)
    }

    override fun onDestroy() {
    }
}
