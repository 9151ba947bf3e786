/*
 * Activity that runs the face-match step. It reads the FaceMatch settings from the start intent,
 * builds a FaceMatchPresenter with the mode flags from IncodeWelcome, and starts processing. The
 * presenter drives the screen through FaceMatchContract.View: it supplies image paths to draw,
 * asks for progress, sets a match or mismatch title and a spoof warning, and receives an animation
 * as a Completable. The last result shown is kept so the liveness check can read it, and back
 * presses go to the presenter instead of closing the activity.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.Completable

/**
 * Compares the selfie with the ID's face and shows the outcome before it is published.
 */
class FaceMatchActivity : BaseActivity(), FaceMatchContract.View {

    private lateinit var presenter: FaceMatchPresenter
    private lateinit var titleText: TextView
    private lateinit var faces: LinearLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var statusText: TextView
    /**
     * Null until showResult runs. showLivenessCheckResult reads it.
     */
    private var result: FaceMatchResult? = null

    override val screenName = ScreenName.UNUSED

    override val module = Modules.FACE_MATCH

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_form_status)
        titleText = findViewById<TextView>(R.id.titleText)!!
        faces = findViewById<LinearLayout>(R.id.formContainer)!!
        progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        statusText = findViewById<TextView>(R.id.statusText)!!
        // The shared layout's continue button is hidden on this screen.
        findViewById<View>(R.id.continueButton)!!.visibility = View.GONE
        titleText.setText(R.string.onboard_sdk_processing_h10)
        val faceMatch = intent.getSerializableExtra(EXTRA_FACE_MATCH) as FaceMatch
        val welcome = IncodeWelcome.getInstance()
        // Every argument except delayedMode is positional, so the order matters. The animation
        // flag is passed negated.
        presenter = FaceMatchPresenter(
            this,
            repo,
            !faceMatch.isFaceMatchAnimationEnabled,
            welcome.isSubmitOnlyMode,
            welcome.isTestMode,
            welcome.faceMatchBus,
            faceMatch,
            delayedMode = welcome.isDelayedMode
        )
        // Called last, once every view field above has been assigned, because the presenter may
        // call back into them.
        presenter.startProcessing()
    }

    override fun showViewState(viewState: FaceMatchContract.ViewState) {
        updateViews(viewState)
    }

    override fun updateViews(state: FaceMatchContract.ViewState) {
        // Old images are cleared first so repeated updates do not pile up. The selfie comes first,
        // then each ID face, and a null path still adds an image view with no bitmap.
        faces.removeAllViews()
        (listOf(state.selfieImagePath) + state.idFaceImagePaths).forEach { path ->
            faces.addView(ImageView(this).apply { setImageBitmap(path?.let(BitmapFactory::decodeFile)) })
        }
    }

    /**
     * hideUi hides only the title. The faces and the status text are left as they are.
     */
    override fun showProgressWithoutAnimation(hideUi: Boolean) {
        progressBar.visibility = View.VISIBLE
        if (hideUi) titleText.visibility = View.GONE
    }

    /**
     * On this screen both result modes end in the same display.
     */
    override fun showResultSubmitOnlyMode(result: FaceMatchResult) {
        showResult(result)
    }

    override fun showResultAnimationMode(result: FaceMatchResult) {
        showResult(result)
    }

    private fun showResult(result: FaceMatchResult) {
        this.result = result
        progressBar.visibility = View.GONE
        titleText.setText(
            if (result.faceMatched) R.string.onboard_sdk_facial_recognition_match
            else R.string.onboard_sdk_facial_recognition_mismatch
        )
    }

    override fun showLivenessCheckResult(animate: Boolean) {
        // The warning appears only for an explicit false liveness status. A null result, or a
        // status that is true or null, returns early.
        if (result?.livenessStatus != false) return
        statusText.setText(R.string.onboard_sdk_spoof_detected)
        if (animate) ObjectAnimator.ofFloat(statusText, View.ALPHA, 0f, 1f).start()
    }

    /**
     * The emitter is handed to FaceMatchAnimationEndListener, which is attached to the fade from
     * half to full opacity. Nothing in this lambda completes the emitter directly.
     */
    override fun startAnimation(): Completable = Completable.create { emitter ->
        progressBar.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(faces, View.ALPHA, 0.5f, 1f).apply {
            addListener(FaceMatchAnimationEndListener(emitter))
            start()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back does not finish the activity on its own; the presenter
        // handles it.
        presenter.handleUserCancelled()
    }

    override fun onDestroy() {
        // Guarded because safeOnCreate may not have reached the presenter assignment.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_FACE_MATCH = "faceMatch"

        @JvmStatic
        fun start(context: Context, faceMatch: FaceMatch) {
            context.startActivity(Intent(context, FaceMatchActivity::class.java).putExtra(EXTRA_FACE_MATCH, faceMatch))
        }
    }
}
