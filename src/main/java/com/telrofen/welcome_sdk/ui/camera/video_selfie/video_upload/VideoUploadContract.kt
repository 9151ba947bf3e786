/*
 * Declares the video upload screen's contract: the presenter starts the upload, and the view shows
 * success, general or network errors, then moves on.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class VideoUploadContract {

    interface View : BaseView {

        fun showError(scanAborted: Boolean = true)

        fun showSuccess()

        fun showNetworkError()

        fun startNextStep(scanAborted: Boolean)
    }

    interface Presenter : BasePresenter {

        fun uploadVideo()
    }
}
