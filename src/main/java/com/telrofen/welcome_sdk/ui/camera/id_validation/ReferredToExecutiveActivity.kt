/*
 * Shows a summary of the captured ID images, each marked as passing or failing according to the
 * presenter's result codes. The presenter is injected and initialised in safeOnCreate.
 * showResults, reached through the contract View interface, frames the front photo and, for every
 * type except passport, the back photo. Each preview is read from the presenter's image file,
 * turned to landscape, sized from the screen width, and drawn with rounded corners through Glide.
 * Continue returns RESULT_OK to the caller of startForResult, while back posts USER_CANCELLED on
 * the shared idProcessBus before finishing.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityReferredToExecutiveBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

import androidx.transition.TransitionManager

import javax.inject.Inject

class ReferredToExecutiveActivity : BaseActivity(), ReferredToExecutiveContract.View {

    companion object {
        /**
         * Request code passed to startActivityForResult; the calling activity gets it back
         * together with the result.
         */
        private const val REQUEST_CODE_FINISH_OCR_FLOW = 1

        @JvmStatic
        fun startForResult(activity: Activity) {
            // Inside run, this is the Class object, so the Intent targets this activity.
            ReferredToExecutiveActivity::class.java.run {
                activity.startActivityForResult(Intent(activity, this), REQUEST_CODE_FINISH_OCR_FLOW)
            }
        }
    }

    override val module = Modules.ID

    override val screenName = ScreenName.ID_SUMMARY

    @Inject lateinit var mPresenter: ReferredToExecutivePresenter

    private lateinit var binding: OnboardSdkActivityReferredToExecutiveBinding

    /**
     * Lazy so the dimension is only read on first use, once the activity has a context; the float
     * is truncated to whole pixels for padding and margins.
     */
    private val previewFrameThickness by lazy {
        resources.getDimension(R.dimen.onboard_sdk_photo_preview_frame_thickness).toInt()
    }

    private fun showFrontResult(binding: OnboardSdkActivityReferredToExecutiveBinding,
                                type: IdScan.IdType) {
        // Any nonzero code counts as a failure and only 0 shows success; passports get their own
        // failure text but share the front success text.
        if (mPresenter.frontIdResult != 0) {
            binding.frontPhoto.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.frontStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            binding.frontStatusText.setText(
                when (type) {
                    IdScan.IdType.PASSPORT -> R.string.onboard_sdk_validation_passport_scan_failure
                    else -> R.string.onboard_sdk_validation_front_id_scan_failure
                }
            )
        } else {
            binding.frontPhoto.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.frontStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.frontStatusText.setText(R.string.onboard_sdk_validation_front_id_scan_success)
        }

        showPhoto(type, IdScan.ScanStep.FRONT, this.binding.frontPhoto)
    }

    private fun showBackResult(binding: OnboardSdkActivityReferredToExecutiveBinding,
                               type: IdScan.IdType) {
        // Same rule as the front: a nonzero backIdResult means failure.
        if (mPresenter.backIdResult != 0) {
            binding.backPhoto.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.backStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            binding.backStatusText.setText(R.string.onboard_sdk_validation_back_id_scan_failure)
        } else {
            binding.backPhoto.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.backStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.backStatusText.setText(R.string.onboard_sdk_validation_back_id_scan_success)
        }

        showPhoto(type, IdScan.ScanStep.BACK, binding.backPhoto)
    }

    private fun updateBackVisibility(binding: OnboardSdkActivityReferredToExecutiveBinding,
                                     isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a passport summary collapses the back section out of the
        // layout.
        binding.backPhoto.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.backLayout.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            // Padding and margin equal to the frame thickness leave room for the border background
            // drawn around the image.
            binding.backPhoto.setPadding(previewFrameThickness, previewFrameThickness,
                previewFrameThickness, previewFrameThickness)

            val params = binding.backLayout.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(previewFrameThickness, previewFrameThickness,
                previewFrameThickness, previewFrameThickness)
            binding.backLayout.layoutParams = params
        }
    }

    private fun showPhoto(type: IdScan.IdType, step: IdScan.ScanStep, view: ImageView) {
        val screenWidth = this.screenWidth
        val defaultAspectRatio = 0.75f

        // A missing file or a decode that returns null both lead to the margin reset below, and no
        // image is loaded.
        val bitmap = mPresenter.getImageFile(type, step)
            .takeIf { it.exists() }
            ?.let {
                BitmapUtils.getBitmapFromFile(it)
            }

        if (bitmap == null) {
            resetPhotoMargins(view)
            return
        }

        // Previews are shown in landscape orientation
        val rotated = (if (bitmap.height > bitmap.width) {
            BitmapUtils.rotateBitmap(bitmap, 90f)
        } else {
            bitmap
        }) ?: return

        val horizontalMargin = resources.getDimension(
            R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()
        val aspectRatio = rotated.width / rotated.height.toFloat()
        // E.g. screenWidth 1080, horizontal margin 40 and frame 4 give realWidth 1080 - 80 - 8 =
        // 992; a 1600x1200 bitmap has ratio 1.333 ≥ 0.75, so width 992 and height 744.
        val realWidth = screenWidth - horizontalMargin * 2 - previewFrameThickness * 2

        val width =
            if (aspectRatio < defaultAspectRatio) {
                (realWidth * (aspectRatio / defaultAspectRatio)).toInt()
            } else {
                realWidth
            }
        val height = (width / aspectRatio).toInt()

        val showWidth = width + previewFrameThickness * 2
        val showHeight = height + previewFrameThickness * 2

        // Corner radius scaled to the bitmap's size so it matches the shown frame
        val ratio = rotated.height / height.toFloat()
        // RoundedCorners works on the bitmap before it is scaled, so with a 1200 px bitmap shown
        // 744 px high (ratio about 1.61), a 16 px radius becomes 25 bitmap pixels.
        Glide.with(this)
            .load(rotated)
            .transform(RoundedCorners((resources.getDimension(
                R.dimen.onboard_sdk_rounded_rectangle_inner_radius).toInt() * ratio).toInt()))
            .into(view)

        // The size change is posted to the view's queue so it runs after the current pass;
        // showWidth and showHeight include the frame on both sides.
        view.post {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = showWidth
            params.height = showHeight
            view.layoutParams = params
        }
    }

    private fun resetPhotoMargins(view: ImageView) {
        // Used when there is no photo, so the empty view keeps the standard horizontal margins.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = resources.getDimension(
            R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()
        params.marginEnd = resources.getDimension(
            R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()
        view.layoutParams = params
    }

    override fun closeScreen() {
        finish()
    }

    override fun onBackPressed() {
        // The lambda ignores both of its parameters, publishes USER_CANCELLED to whoever observes
        // idProcessBus, and then closes the screen.
        handleExit({ _, _ ->
            IncodeWelcome.getInstance().idProcessBus.onNext(
                IdProcessResult(ResultCode.USER_CANCELLED)
            )
            finish()
        })
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        // binding must be assigned before injection and init, since showResults and the helpers
        // read the lateinit field.
        binding = OnboardSdkActivityReferredToExecutiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The component gets the SDK's repository component and a module built with this view;
        // inject must run before mPresenter is touched or lateinit access throws.
        DaggerReferredToExecutiveComponent.builder()
            .incodeWelcomeRepositoryComponent(
                IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .referredToExecutivePresenterModule(ReferredToExecutivePresenterModule(this))
            .build()
            .inject(this)

        mPresenter.init()

        binding.continueButton.setOnClickListener {
            it.preventDoubleClick()
            // RESULT_OK is sent with no data Intent; the caller gets only the code.
            setResult(RESULT_OK)
            closeScreen()
        }
    }

    override fun showResults(type: IdScan.IdType) {
        val binding = binding

        with(binding) {
            // The delayed transition animates the layout changes made below inside the progress
            // view.
            progress.visibility = View.VISIBLE
            TransitionManager.beginDelayedTransition(progress)

            frontPhoto.setPadding(previewFrameThickness, previewFrameThickness,
                previewFrameThickness, previewFrameThickness)

            val params = container.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(previewFrameThickness, previewFrameThickness,
                previewFrameThickness, previewFrameThickness)
            container.layoutParams = params

            showFrontResult(this, type)
            // The back section is shown and filled only for non-passport types, and it is hidden
            // for passports.
            updateBackVisibility(this, type != IdScan.IdType.PASSPORT)
            if (type != IdScan.IdType.PASSPORT) {
                showBackResult(this, type)
            }
        }
    }
}
