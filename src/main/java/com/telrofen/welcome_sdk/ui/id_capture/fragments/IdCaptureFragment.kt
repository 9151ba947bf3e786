/*
 * Shows a CameraX preview with capture and lens-switch buttons, driven by one
 * LifecycleCameraController bound to the fragment's view lifecycle. A capture converts the image
 * to a Bitmap, closes the image, previews the bitmap and then publishes a Result UI event. Capture
 * failures are only logged and publish nothing. Both buttons do nothing while the controller is
 * absent.
 */
package com.telrofen.welcome_sdk.ui.id_capture.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.databinding.OnboardSdkIdCaptureFragmentBinding
import com.telrofen.welcome_sdk.ui.BaseFragment
import timber.log.Timber

class IdCaptureFragment : BaseFragment() {

    /**
     * Empty marker: publishing it signals that a picture was taken and previewed.
     */
    class Result : FragmentResult

    /**
     * Set in onCreateView; reading it before then throws.
     */
    internal lateinit var binding: OnboardSdkIdCaptureFragmentBinding

    /**
     * Null until onViewCreated; the click handlers return early while it is null.
     */
    private var cameraController: LifecycleCameraController? = null

    override val screenName: ScreenName = ScreenName.FRONT_ID_CAMERA_CAPTURE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkIdCaptureFragmentBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = LifecycleCameraController(requireContext())
        // Binding to viewLifecycleOwner ties opening and closing the camera to the fragment's view
        // rather than to the fragment.
        controller.bindToLifecycle(viewLifecycleOwner)
        // The preview shows this controller's camera stream, so lens switches and captures act on
        // what the user sees.
        binding.preview.controller = controller
        cameraController = controller
        binding.captureButton.setOnClickListener { takePicture() }
        binding.switchLenses.setOnClickListener { switchLenses() }
    }

    private fun switchLenses() {
        val controller = cameraController ?: return
        // Only the default back camera switches to front; any other selector, the front one
        // included, goes back to the back camera, so repeated taps alternate.
        controller.cameraSelector = if (controller.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
    }

    private fun takePicture() {
        val controller = cameraController ?: return
        // The main executor runs the callbacks on the UI thread, where previewing and publishing
        // take place.
        controller.takePicture(ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    val bitmap = image.toBitmap()
                    // The image is closed right after conversion to release the camera buffer; the
                    // converted bitmap stays usable.
                    image.close()
                    onImageCaptured(bitmap)
                }

                override fun onError(exception: ImageCaptureException) {
                    // The error is only logged, no Result is published and the user can tap
                    // capture again.
                    ErrorLogger(Timber.Forest).invoke(exception)
                }
            })
    }

    internal fun onImageCaptured(bitmap: Bitmap) {
        // The preview is shown before the Result event is published.
        BitmapPreview(this).invoke(bitmap)
        publishUiEvent(Result())
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun newInstance(): IdCaptureFragment = IdCaptureFragment()
    }
}
