/*
 * Shows one of four panels for the upload: uploading, success, failure or network error. When the
 * view is created it shows the uploading panel and asks VideoUploadPresenter to upload. The
 * presenter reports back through showSuccess, showError, showNetworkError and startNextStep, and
 * startNextStep passes a VideoSelfieResult to the listener. A retry, from the try-again button or
 * from the no-network message, shows the uploading panel again and calls uploadVideo, which the
 * presenter resumes at the stage that failed.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoUploadBinding
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult

/**
 * Upload screen of video selfie A: uploads the recorded video and tells the activity how it went.
 */
class VideoUploadFragment : FragmentWithListener<VideoUploadFragment.VideoUploadFragmentInterface>(), VideoUploadContract.View {

    interface VideoUploadFragmentInterface {
        fun onFinishUpload(result: VideoSelfieResult)
    }

    lateinit var mPresenter: VideoUploadPresenter

    private var binding: OnboardSdkFragmentVideoUploadBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        OnboardSdkFragmentVideoUploadBinding.inflate(inflater, container).also { binding = it }.root

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val repository = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
        // mPresenter is lateinit, so it must be assigned here before onViewCreated or
        // onDestroyView use it.
        VideoUploadFragment_MembersInjector.injectMPresenter(this, VideoUploadPresenter_Factory.newInstance(repository, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnTryAgain?.setOnClickListener { retryUpload() }
        showUploading()
        mPresenter.uploadVideo()
    }

    override fun onDestroyView() {
        // Clears the presenter's pending work first, so a late upload result can't reach this
        // fragment after its view is gone.
        mPresenter.onDestroy()
        binding = null
        super.onDestroyView()
    }

    private fun retryUpload() {
        showUploading()
        mPresenter.uploadVideo()
    }

    private fun showOnly(visible: View?) {
        binding?.apply {
            listOf(containerUploading, containerSuccess, containerFailure, containerNetworkError).forEach {
                // Exactly the panel passed in is shown and the other three are hidden. When
                // binding is already null, nothing changes.
                it.visibility = if (it === visible) View.VISIBLE else View.GONE
            }
        }
    }

    private fun showUploading() = showOnly(binding?.containerUploading)

    override fun showError(scanAborted: Boolean) {
        showOnly(binding?.containerFailure)
        // The try-again button appears only for true. The presenter's concat failure passes false,
        // so that failure offers no retry here.
        binding?.btnTryAgain?.visibility = if (scanAborted) View.VISIBLE else View.GONE
    }

    override fun showSuccess() = showOnly(binding?.containerSuccess)

    override fun showNetworkError() {
        showOnly(binding?.containerNetworkError)
        showNoNetworkMessage { retryUpload() }
    }

    override fun startNextStep(scanAborted: Boolean) {
        // True maps to a SUCCESS result and false to ERROR. The presenter passes true only after
        // the upload itself succeeds.
        listener?.onFinishUpload(
            if (scanAborted) VideoSelfieResult(ResultCode.SUCCESS) else VideoSelfieResult(ResultCode.ERROR)
        )
    }
}
