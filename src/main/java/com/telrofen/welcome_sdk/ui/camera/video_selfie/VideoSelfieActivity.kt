/*
 * Hosts the video selfie fragments, starting with recording and moving to upload, and publishes
 * the final VideoSelfieResult through the presenter. When the camera fragment finishes without a
 * result, the upload fragment is shown. When it finishes with a result, that result is published
 * at once and upload is skipped. A user cancel publishes USER_CANCELLED, and the upload fragment's
 * result is published when it finishes.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseFragmentActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload.VideoUploadFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.VideoRecordingFragmentB

/**
 * Video selfie A: records the steps, uploads the video and publishes the result on the video
 * selfie bus.
 */
class VideoSelfieActivity : BaseFragmentActivity(), VideoSelfieContract.View, CameraFragment.CameraFragmentInterface,
    VideoRecordingFragmentB.VideoSelfieProgressListener, VideoUploadFragment.VideoUploadFragmentInterface {

    lateinit var presenter: VideoSelfiePresenter

    override val module = Modules.VIDEO_ONBOARDING

    override val screenName = ScreenName.VIDEO_SELFIE

    override fun getFirstFragment(): FragmentWithListener<*> = VideoRecordingFragment()

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // The presenter is built and injected directly, with this activity as its view, and no
        // component is involved. It is set only here, so reading presenter before safeOnCreate
        // throws.
        VideoSelfieActivity_MembersInjector.injectPresenter(this, VideoSelfiePresenter_Factory.newInstance(this))
    }

    override fun onFinishUsingCamera(result: BaseResult?) {
        when {
            result == null -> showFragment(VideoUploadFragment())
            else -> presenter.publishResult(result as VideoSelfieResult)
        }
    }

    override fun publishUserCancelled() {
        presenter.publishResult(VideoSelfieResult(ResultCode.USER_CANCELLED))
    }

    override fun onStartVsProgressStep(state: VideoSelfieScanState) {
    }

    override fun onFinishVsProgressStep(state: VideoSelfieScanState) {
    }

    override fun onFinishConcatAudioVideo(result: VideoSelfieResult) {
    }

    override fun onFinishUpload(result: VideoSelfieResult) {
        presenter.publishResult(result)
    }
}
