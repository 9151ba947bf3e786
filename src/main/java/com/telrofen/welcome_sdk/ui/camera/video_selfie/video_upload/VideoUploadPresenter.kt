/*
 * Runs the three stages as a chain. Each stage runs on the io scheduler and delivers its result on
 * the main thread. The step field records the stage reached, so a later uploadVideo() call resumes
 * there. videoFile and generatedVideoUrl carry each stage's output to the next, so a retried later
 * stage reuses them. Failures other than lost connectivity are counted, and the third one makes
 * the view finish with an error.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Joins the recorded video selfie segments, asks the server for an upload URL and uploads the video.
 * A failed step is retried from where it stopped when uploadVideo() is called again.
 */
class VideoUploadPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: VideoUploadContract.View
) : VideoUploadContract.Presenter {

    private val disposables = CompositeDisposable()
    /**
     * concatVideos never sets this, so it stays CONCAT_VIDEOS until the join succeeds.
     */
    private var step = VideoUploadStep.CONCAT_VIDEOS
    private var retryCounter = 0
    private var videoFile: File? = null
    private var generatedVideoUrl: String? = null

    override fun uploadVideo() {
        when (step) {
            VideoUploadStep.CONCAT_VIDEOS -> concatVideos()
            VideoUploadStep.GENERATE_VIDEO_URL -> generateVideoSelfieUrl()
            VideoUploadStep.UPLOAD_VIDEO -> uploadVideoToUrl()
        }
    }

    private fun concatVideos() {
        disposables.add(
            AudioVideoUtils.concatVideos(repository)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        videoFile = it
                        generateVideoSelfieUrl()
                    },
                    {
                        Timber.e(it)
                        // A join failure skips onStepError. It ends the flow at once with an ERROR
                        // result and a failure panel without retry, and step stays CONCAT_VIDEOS.
                        view.startNextStep(false)
                        view.showError(false)
                    }
                )
        )
    }

    private fun generateVideoSelfieUrl() {
        // Set before the request, so a failure here is retried from the URL request without
        // joining the segments again.
        step = VideoUploadStep.GENERATE_VIDEO_URL
        disposables.add(
            repository.generateVideoSelfieUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        generatedVideoUrl = it.url
                        uploadVideoToUrl()
                    },
                    ::onStepError
                )
        )
    }

    private fun uploadVideoToUrl() {
        // Set first, so a retry reuses the URL and file already held instead of requesting a new
        // URL.
        step = VideoUploadStep.UPLOAD_VIDEO
        disposables.add(
            repository.uploadVideo(generatedVideoUrl, videoFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_VIDEO_UPLOADED, Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName())
                        view.showSuccess()
                        view.startNextStep(true)
                    },
                    ::onStepError
                )
        )
    }

    private fun onStepError(error: Throwable) {
        // Connectivity errors don't count toward the limit, so the user can retry them any number
        // of times.
        if (error is NoConnectivityException) {
            view.showNetworkError()
            return
        }
        Timber.e(error)
        // The check below is equality, not at-least. With RETRY_COUNT 3, the third counted failure
        // ends the flow with ERROR, and later failures only show the error panel again.
        retryCounter++
        if (retryCounter == RETRY_COUNT) {
            view.startNextStep(false)
        }
        view.showError()
    }

    override fun onDestroy() {
        // Only the subscriptions are disposed. Step, file and URL are kept.
        disposables.clear()
    }

    private companion object {
        const val RETRY_COUNT = 3
    }
}
