/*
 * Drives the camera and a MediaRecorder for the recording screen, and turns the presenter's view
 * calls into visibility and text changes on views found by id in the inflated layout. After
 * injection, onViewCreated wires the continue and tap-to-answer buttons and checks camera and
 * audio permissions. Once both are granted, the presenter prepares its steps and starts. Each
 * reconfigureCamera call closes the current recorder and camera, opens the camera with the
 * requested facing and records a new numbered .mp4 segment in the repository's images directory.
 * Progress and the final result go to the hosting activity when it implements
 * VideoSelfieProgressListener.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.media.MediaRecorder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.PermissionsDeniedException
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Recording screen of video selfie B: hosts the camera, records one video segment per step and
 * shows the feedback the steps of [VideoRecordingPresenterB] ask for.
 */
open class VideoRecordingFragmentB : CameraFragment(), VideoRecordingContractB.View {

    /**
     * Progress of each scan state and the joined audio and video result, reported to the activity.
     */
    interface VideoSelfieProgressListener {
        fun onStartVsProgressStep(state: VideoSelfieScanState)

        fun onFinishVsProgressStep(state: VideoSelfieScanState)

        fun onFinishConcatAudioVideo(result: VideoSelfieResult)
    }

    @Inject
    lateinit var presenter: VideoRecordingPresenterB

    private var root: View? = null
    private var camera: Camera? = null
    private var cameraPreview: CameraPreview? = null
    /**
     * Index in Camera's list chosen by reconfigureCamera. getCamera opens it and CameraPreview
     * receives it.
     */
    private var cameraId = 0
    private var recorder: MediaRecorder? = null
    /**
     * Taken and incremented before the recorder is set up, so names run
     * video_selfie_segment_0.mp4, _1.mp4 and so on, and a start that fails still uses up a number.
     * It is not reset within this fragment.
     */
    private var segmentIndex = 0
    /**
     * Not changed anywhere here, so the presenter receives 0.3.
     */
    private var minFaceWidth = DEFAULT_MIN_FACE_WIDTH

    /**
     * Read fresh on each call. It is null when there is no activity or the activity doesn't
     * implement the listener, and then progress and result calls are skipped.
     */
    private val progressListener: VideoSelfieProgressListener?
        get() = activity as? VideoSelfieProgressListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.onboard_sdk_fragment_video_recording_b, container, false).also { root = it }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // inject() must come first because presenter is lateinit. Subclasses override inject() to
        // supply their own presenter.
        inject()
        presenter.setMinFaceWidth(minFaceWidth)
    }

    protected open fun inject() {
        DaggerVideoRecordingComponentB.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .videoRecordingPresenterModuleB(VideoRecordingPresenterModuleB(this))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lookups are null-tolerant, so a layout without these ids simply gets no click handling.
        view.findViewById<View>(R.id.onboard_sdk_video_recording_continue)?.setOnClickListener { presenter.onContinueClicked() }
        view.findViewById<View>(R.id.onboard_sdk_video_recording_tap_to_answer_button)
            ?.setOnClickListener { presenter.onVoiceConsentContinueClicked() }
        checkCameraPermissions()
    }

    override fun onDestroyView() {
        // The recorder is stopped before the camera it holds is released, and the presenter is
        // torn down last.
        stopVideoRecording()
        releaseCamera()
        presenter.onDestroy()
        root = null
        super.onDestroyView()
    }

    fun checkCameraPermissions() {
        if (hasPermission(Manifest.permission.CAMERA) && hasPermission(Manifest.permission.RECORD_AUDIO)) {
            // Guard so a repeated grant, or a retry from the no-network message, doesn't prepare
            // and start the steps twice.
            if (!presenter.isStarted) {
                presenter.prepareVideoSelfieSteps()
                presenter.start()
            }
        } else {
            askForPermissions()
        }
    }

    fun askForPermissions() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), PERMISSIONS_REQUEST_CODE)
    }

    fun showAudioPermissionRationale() {
        showFeedbackCenter(getString(R.string.onboard_sdk_video_selfie_check_recording_permission))
        setFeedbackCenterVisible(true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSIONS_REQUEST_CODE) return
        // An empty result array, as Android gives for an interrupted request, counts as denial and
        // ends the screen with ERROR.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            checkCameraPermissions()
        } else {
            handlePermissionDenied()
        }
    }

    fun onBackPressed() {
        presenter.onBackPressed()
        // The presenter hears about the back press before the screen closes with USER_CANCELLED.
        finishUsingCamera(VideoSelfieResult(ResultCode.USER_CANCELLED))
    }

    private fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    // region camera

    override fun reconfigureCamera(cameraFacing: Int, onReconfigured: Runnable) {
        // Every reconfiguration starts a new segment, so each camera setup the steps ask for
        // records to its own file.
        stopVideoRecording()
        releaseCamera()
        cameraId = cameraIdFor(cameraFacing)
        openCamera()
        startVideoRecording()
        onReconfigured.run()
    }

    private fun cameraIdFor(cameraFacing: Int): Int {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == cameraFacing) return id
        }
        // No matching facing falls back to camera 0. For example, a front-facing request on a
        // device with only a back camera opens the back one.
        return 0
    }

    private fun openCamera() {
        val opened = try {
            getCamera()
        } catch (e: RuntimeException) {
            Timber.e(e)
            presenter.onDetectionError(e)
            return
        }
        camera = opened
        if (opened == null) return
        // Anything other than landscape, including an undefined orientation, asks for a portrait
        // preview size.
        val portrait = resources.configuration.orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE
        val desired = presenter.getDesiredPreviewSize(portrait)
        cameraPreview = CameraPreview(
            this, presenter, opened, Schedulers.computation(), cameraId, 0, 0,
            desired.x, desired.y, true, 0, 0, false
        ).also { preview ->
            root?.findViewById<ViewGroup>(R.id.camera_preview)?.addView(preview, 0)
        }
        onCameraSourceCreated()
    }

    private fun releaseCamera() {
        // The preview is stopped and detached while the camera is still open. The method does
        // nothing when no camera is open.
        cameraPreview?.let { preview ->
            preview.stopPreview()
            (preview.parent as? ViewGroup)?.removeView(preview)
        }
        cameraPreview = null
        camera?.release()
        camera = null
    }

    private fun startVideoRecording() {
        // With no open camera, as after an open failure, no segment is recorded.
        val openedCamera = camera ?: return
        val directory = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.imagesDirectory
        val segment = File(directory, SEGMENT_PREFIX + segmentIndex++ + SEGMENT_EXTENSION)
        var created: MediaRecorder? = null
        recorder = try {
            // Camera must be unlocked before MediaRecorder can use it. The catch locks it again so
            // this process's preview keeps it.
            openedCamera.unlock()
            // created keeps the recorder even when a setter throws partway, so the catch can
            // release it, while recorder only ever gets a fully started instance.
            MediaRecorder().also { created = it }.apply {
                // MediaRecorder requires this order: camera, then source, then format, then
                // encoder and file, then prepare before start.
                setCamera(openedCamera)
                setVideoSource(MediaRecorder.VideoSource.CAMERA)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setOutputFile(segment.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            Timber.e(e)
            created?.release()
            openedCamera.lock()
            // Any setup failure ends the screen with an ERROR result through onError.
            onError(e)
            null
        }
    }

    override fun stopVideoRecording() {
        recorder?.let {
            try {
                // stop() throws a RuntimeException when no valid data was recorded, for example
                // right after start. The error is logged and the recorder is still released.
                it.stop()
            } catch (e: RuntimeException) {
                Timber.e(e)
            }
            it.release()
        }
        recorder = null
        // Returns the camera to this process for the preview. This also runs when nothing was
        // recording.
        camera?.lock()
    }

    override fun getCameraPreview(): CameraPreview? = cameraPreview

    /**
     * Camera.open throws when the camera is busy or missing, and openCamera catches that.
     */
    override fun getCamera(): Camera = Camera.open(cameraId)

    override fun getDefaultCameraId(): Int = cameraId

    override fun getCameraType(): CameraPreviewType = CameraPreviewType.FULLSCREEN

    override fun onCameraSourceCreated() {
        cameraPreview?.startPreview()
    }

    override fun onImageTaken(bitmap: Bitmap) {
        presenter.onPictureTaken(bitmap)
    }

    override fun setShutterButtonVisible(visible: Boolean) {
    }

    override fun enteredManualCaptureMode() {
    }

    override fun isVoiceOverActive(): Boolean = false

    override fun handlePermissionDenied() {
        finishUsingCamera(VideoSelfieResult(ResultCode.ERROR, PermissionsDeniedException()))
    }

    /**
     * No environment test on this screen: status passes through unchanged and the test reports 0
     * at once.
     */
    override fun evaluateFrameForIdealCaptureEnvironmentTest(status: Int): Int = status

    override fun startIdealCaptureEnvironmentTest(): Single<Int> = Single.just(0)

    override fun showCameraReconfigurationUi(show: Boolean) {
        setViewVisible(R.id.onboard_sdk_video_recording_fullscreen_overlay, show)
    }

    override fun getPositionConstraint(): FacePositionConstraint = FacePositionConstraint(0f, 0f, 1f, 1f)

    // endregion

    // region feedback

    private fun setViewVisible(id: Int, visible: Boolean) {
        // Missing ids, or a destroyed view with root null, make every feedback call below a no-op.
        root?.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setText(id: Int, text: CharSequence?) {
        root?.findViewById<TextView>(id)?.text = text
    }

    override fun setBackgroundFullscreenOverlayVisible(visible: Boolean) =
        setViewVisible(R.id.onboard_sdk_video_recording_fullscreen_overlay, visible)

    override fun setFeedbackBottomVisible(visible: Boolean) = setViewVisible(R.id.onboard_sdk_video_recording_feedback_bottom, visible)

    override fun showFeedbackBottom(feedback: Int) {
        setText(R.id.onboard_sdk_video_recording_feedback_bottom, getString(feedback))
        setFeedbackBottomVisible(true)
    }

    override fun setFeedbackIdVisible(visible: Boolean, stringRes: Int) {
        setText(R.id.onboard_sdk_video_recording_feedback_id, getString(stringRes))
        setViewVisible(R.id.onboard_sdk_video_recording_feedback_id, visible)
    }

    override fun showFeedbackCenter(feedback: String) = setText(R.id.onboard_sdk_video_recording_feedback_center, feedback)

    override fun setFeedbackCenterVisible(visible: Boolean) = setViewVisible(R.id.onboard_sdk_video_recording_feedback_center, visible)

    /**
     * onDone runs at once, since showing or hiding the outline has no animation here.
     */
    override fun setSelfieUiVisible(visible: Boolean, onDone: Runnable) {
        setViewVisible(R.id.onboard_sdk_video_recording_selfie_outline, visible)
        onDone.run()
    }

    override fun setSelfieUiState(uiState: UiState, customMessage: Int) {
        setText(R.id.onboard_sdk_video_recording_feedback_bottom, getString(customMessage))
        setFeedbackBottomVisible(true)
    }

    override fun startVideoSelfieProgressStep(videoSelfieScanState: VideoSelfieScanState) {
        progressListener?.onStartVsProgressStep(videoSelfieScanState)
    }

    override fun finishVideoSelfieProgressStep(videoSelfieScanState: VideoSelfieScanState) {
        progressListener?.onFinishVsProgressStep(videoSelfieScanState)
    }

    override fun showQuestion(question: String) = showQuestion(question, true)

    override fun showQuestion(question: String, playEntireQuestion: Boolean) {
        setText(R.id.onboard_sdk_video_recording_question, question)
        setViewVisible(R.id.onboard_sdk_video_recording_question, true)
    }

    override fun showPassportOverlay() = setViewVisible(R.id.onboard_sdk_video_recording_id_frame, true)

    override fun hidePassportOverlay() = setViewVisible(R.id.onboard_sdk_video_recording_id_frame, false)

    /**
     * The continue button doubles as the questions instructions, shown while a question step runs.
     */
    override fun setQuestionsInstructionsVisible(visible: Boolean) =
        setViewVisible(R.id.onboard_sdk_video_recording_continue, visible)

    override fun showQuestionUiDone() = setViewVisible(R.id.onboard_sdk_video_recording_question, false)

    override fun showAllDone() = setViewVisible(R.id.onboard_sdk_video_recording_done, true)

    override fun setIdFrameColor(idType: IdScan.IdType, selfieState: UiState, idState: Int) {
        setViewVisible(R.id.onboard_sdk_video_recording_id_frame, true)
    }

    override fun setIdFrameVisible(idType: IdScan.IdType, visible: Boolean, idState: Int) =
        setViewVisible(R.id.onboard_sdk_video_recording_id_frame, visible)

    override fun setTapToAnswerLayoutVisible(visible: Boolean) =
        setViewVisible(R.id.onboard_sdk_video_recording_tap_to_answer_button, visible)

    override fun setTapToAnswerContentVisible(visible: Boolean) = setTapToAnswerLayoutVisible(visible)

    override fun setTapToAnswerButtonText(string: Int) =
        setText(R.id.onboard_sdk_video_recording_tap_to_answer_button, getString(string))

    override fun playWaveformAnimation(playing: Boolean) {
    }

    override fun setTapToAnswerResultVisible(visible: Boolean) {
    }

    override fun hideCircleCameraOutline() = setViewVisible(R.id.onboard_sdk_video_recording_selfie_outline, false)

    override fun showCircleCameraOutline() = setViewVisible(R.id.onboard_sdk_video_recording_selfie_outline, true)

    override fun done() {
        // Hands off to the presenter to join audio and video. The result comes back through
        // onCompletedConcatAudioVideo.
        presenter.concatAudioVideo(VideoSelfieResult(ResultCode.SUCCESS))
    }

    override fun onCompletedConcatAudioVideo(result: VideoSelfieResult) {
        progressListener?.onFinishConcatAudioVideo(result)
        // The activity gets the result first. finishUsingCamera then receives null instead of a
        // second result.
        finishUsingCamera(null)
    }

    override fun showTextToSpeechInstructions() = setViewVisible(R.id.onboard_sdk_video_recording_question, true)

    override fun updateRecordingTimer(time: String) = setText(R.id.onboard_sdk_video_recording_timer, time)

    override fun setDocumentUiVisible(visible: Boolean) = setViewVisible(R.id.onboard_sdk_video_recording_id_frame, visible)

    override fun setFeedbackTopVisible(visible: Boolean, hasBarcode: Boolean) =
        setViewVisible(R.id.onboard_sdk_video_recording_feedback_top, visible)

    override fun onError(error: Throwable) {
        Timber.e(error)
        finishUsingCamera(VideoSelfieResult(ResultCode.ERROR, error))
    }

    override fun showNoNetworkMessage(videoSelfieScanState: VideoSelfieScanState) {
        // The retry re-runs the permission check, which starts the presenter only if it hasn't
        // started yet.
        showNoNetworkMessage { checkCameraPermissions() }
    }

    override fun setVoiceConsentUiVisible(visible: Boolean) = setViewVisible(R.id.onboard_sdk_video_recording_voice_consent, visible)

    /**
     * Inverted: marking voice consent done hides the tap-to-answer button.
     */
    override fun setVoiceConsentUiDone(visible: Boolean) = setTapToAnswerLayoutVisible(!visible)

    override fun setVoiceConsentText(text: String) = setText(R.id.onboard_sdk_video_recording_voice_consent, text)

    override fun onVoiceConsentTotalFailure() {
        finishUsingCamera(VideoSelfieResult(ResultCode.ERROR))
    }

    override fun showFeedbackId(feedback: ValidationFeedback, customMessage: Int) {
        // A non-zero customMessage wins over the feedback's own message, and 0 means none was
        // given.
        setText(R.id.onboard_sdk_video_recording_feedback_id, getString(if (customMessage != 0) customMessage else feedback.messageResId))
        setViewVisible(R.id.onboard_sdk_video_recording_feedback_id, true)
    }

    override fun hideProcessingUi() = setViewVisible(R.id.onboard_sdk_video_recording_processing, false)

    override fun showProcessingUi() = setViewVisible(R.id.onboard_sdk_video_recording_processing, true)

    // endregion

    private companion object {
        // Compared in onRequestPermissionsResult, so results of other requests are ignored.
        const val PERMISSIONS_REQUEST_CODE = 1004
        // Handed unchanged to presenter.setMinFaceWidth in safeOnCreate.
        const val DEFAULT_MIN_FACE_WIDTH = 0.3f
        const val SEGMENT_PREFIX = "video_selfie_segment_"
        const val SEGMENT_EXTENSION = ".mp4"
    }
}
