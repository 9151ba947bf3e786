/*
 * Shows the photo just captured for a document type and lets the user keep it or retake it,
 * reporting the choice as the activity result. Callers start it with startForResult, which stores
 * the type in the intent. That type sets the module and screen name and selects the temp image the
 * presenter returns. Continue sets RESULT_OK and finishes. Retake and Back both delete the temp
 * files for the type, set RESULT_CANCELED and finish.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import javax.inject.Inject

class ReviewPhotoActivity : BaseActivity(), ReviewPhotoContract.View {

    companion object {
        /**
         * The caller's onActivityResult receives this code together with this screen's result.
         */
        const val REQUEST_CODE_REVIEW_PHOTO = 2
        private const val EXTRA_DOCUMENT_TYPE = "documentType"

        @JvmStatic
        fun startForResult(activity: Activity, type: DocumentType, options: Bundle?) {
            // DocumentType goes in as a Serializable extra, and documentType reads it back with
            // getSerializableExtra.
            val intent = Intent(activity, ReviewPhotoActivity::class.java).putExtra(EXTRA_DOCUMENT_TYPE, type)
            activity.startActivityForResult(intent, REQUEST_CODE_REVIEW_PHOTO, options)
        }
    }

    @Inject internal lateinit var mReviewPhotoPresenter: ReviewPhotoPresenter

    private val documentType by lazy {
        // A missing or wrongly typed extra falls back to NONE, which maps to DOCUMENT_CAPTURE and
        // DOCUMENT_CAMERA_CAPTURE below. The value is lazy so the intent is read on first use
        // rather than during construction.
        intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE) as? DocumentType ?: DocumentType.NONE
    }

    override val module: Modules
        get() = when (documentType) {
            // A passport counts as the front ID for both the module and the screen name.
            DocumentType.FRONT_ID, DocumentType.PASSPORT -> Modules.ID
            DocumentType.BACK_ID -> Modules.BACK_ID
            else -> Modules.DOCUMENT_CAPTURE
        }

    override val screenName: ScreenName
        get() = when (documentType) {
            DocumentType.FRONT_ID, DocumentType.PASSPORT -> ScreenName.FRONT_ID_CAMERA_CAPTURE
            DocumentType.BACK_ID -> ScreenName.BACK_ID_CAMERA_CAPTURE
            else -> ScreenName.DOCUMENT_CAMERA_CAPTURE
        }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_review_photo)

        DaggerReviewPhotoComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .reviewPhotoPresenterModule(ReviewPhotoPresenterModule(this))
            .build()
            .inject(this)

        // The image is shown only if the presenter returns a file that exists and decodes. A null
        // at any stage leaves the ImageView empty, and the buttons still work.
        mReviewPhotoPresenter.getImageFile(documentType)
            ?.takeIf { it.exists() }
            ?.let { BitmapFactory.decodeFile(it.absolutePath) }
            ?.let { findViewById<ImageView>(R.id.photo)?.setImageBitmap(it) }

        findViewById<Button>(R.id.continueButton)?.setOnClickListener {
            setResult(RESULT_OK)
            closeScreen()
        }
        findViewById<Button>(R.id.retakeButton)?.setOnClickListener { retake() }
    }

    private fun retake() {
        mReviewPhotoPresenter.deleteTempFiles(documentType)
        setResult(RESULT_CANCELED)
        closeScreen()
    }

    /**
     * Back runs retake, so leaving this way deletes the capture and never returns RESULT_OK.
     */
    override fun onBackPressed() {
        retake()
    }

    override fun closeScreen() {
        finish()
    }
}
