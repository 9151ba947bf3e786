/*
 * Shows a title, a description and a drawing pad. Once the user has drawn, continue renders the
 * pad to a PNG in the cache directory and hands it to the presenter for upload. The presenter
 * answers through onSignatureUploaded or onSignatureUploadFailed, and a success or error result is
 * then published on the signature bus. A connectivity failure offers a retry instead. The button
 * stays disabled from the upload call until a failure turns it back on.
 */
package com.telrofen.welcome_sdk.ui.signature_form

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SignatureResult
import com.telrofen.welcome_sdk.ui.signature_form.base.BaseSignatureFormActivity
import java.io.File

/**
 * The user signs on a pad; the drawn signature is uploaded as a PNG.
 */
class SignatureFormActivity : BaseSignatureFormActivity() {

    private lateinit var pad: SignaturePad
    private lateinit var continueButton: Button
    private lateinit var progressBar: ProgressBar

    override val screenName = ScreenName.UNUSED

    override val module = Modules.SIGNATURE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_form_status)
        // Title and description come from the extras that start puts; a launch without them leaves
        // both texts empty.
        findViewById<TextView>(R.id.titleText)!!.text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<TextView>(R.id.statusText)!!.text = intent.getStringExtra(EXTRA_DESCRIPTION)
        progressBar = findViewById<ProgressBar>(R.id.progressBar)!!
        continueButton = findViewById<Button>(R.id.continueButton)!!
        // Continue stays off until the pad receives its first touch, which calls the onSigned
        // lambda given below.
        continueButton.isEnabled = false
        pad = SignaturePad(this) { continueButton.isEnabled = true }
        // PAD_HEIGHT is in pixels, since LayoutParams sizes are pixel values.
        findViewById<LinearLayout>(R.id.formContainer)!!.addView(pad, LinearLayout.LayoutParams.MATCH_PARENT, PAD_HEIGHT)
        continueButton.setOnClickListener { uploadSignature() }
    }

    private fun uploadSignature() {
        // Each upload overwrites the same cache file, so a retry sends the pad as it looks at that
        // moment.
        val signature = File(cacheDir, SIGNATURE_FILE)
        signature.outputStream().use { pad.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Turned off while the upload runs so a second tap cannot start another upload; a failure
        // turns it back on.
        continueButton.isEnabled = false
        progressBar.visibility = View.VISIBLE
        dispatchDisplayHint.uploadSignature(signature)
    }

    override fun onSignatureUploaded() {
        publishResult(SignatureResult(ResultCode.SUCCESS))
    }

    override fun onSignatureUploadFailed(throwable: Throwable) {
        progressBar.visibility = View.GONE
        continueButton.isEnabled = true
        if (throwable.isNoConnectivityException()) {
            // The retry renders and uploads again; any other error ends the module with an error
            // result.
            showNoNetworkMessage { uploadSignature() }
        } else {
            publishResult(SignatureResult(ResultCode.ERROR, throwable))
        }
    }

    private fun publishResult(result: SignatureResult) {
        dispatchDisplayHint.publishResult(IncodeWelcome.getInstance().signatureBus, result)
    }

    private class SignaturePad(context: Context, private val onSigned: () -> Unit) : View(context) {
        private val path = Path()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 6f
            color = Color.BLACK
        }

        init {
            setBackgroundColor(Color.WHITE)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
                MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
                else -> return true
            }
            onSigned()
            invalidate()
            return true
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawPath(path, paint)
        }

        fun toBitmap(): Bitmap =
            Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                .also { draw(Canvas(it)) }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_DESCRIPTION = "description"
        private const val SIGNATURE_FILE = "signature.png"
        private const val PAD_HEIGHT = 600

        @JvmStatic
        fun start(context: Context, module: Signature) {
            context.startActivity(
                Intent(context, SignatureFormActivity::class.java)
                    .putExtra(EXTRA_TITLE, module.title)
                    .putExtra(EXTRA_DESCRIPTION, module.description)
            )
        }
    }
}
