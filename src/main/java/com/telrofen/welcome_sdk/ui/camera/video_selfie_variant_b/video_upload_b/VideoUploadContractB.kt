/*
 * View and presenter pair for the video upload step. The presenter uploads and publishes a
 * VideoSelfieResult. The view shows a general error (redo defaults to true) or a network error, or
 * starts the next step with a success flag.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b

import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class VideoUploadContractB {

    interface View : BaseView {

        fun showError(redo: Boolean = true)

        fun showNetworkError()

        fun startNextStep(success: Boolean)
    }

    interface Presenter : BasePresenter {

        fun uploadVideo()

        fun publishResult(result: VideoSelfieResult)
    }
}
