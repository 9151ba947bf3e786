/*
 * Shows the shared status layout with a spinner, then chains two repository calls. Each runs on
 * the IO scheduler and reports back on the main thread. The face step either runs through
 * repo.processFace or is bypassed by the intent flag, and then repo.approve is called. The
 * approval outcome is published on IncodeWelcome's approvalBus as a default BaseResult on success
 * or an ERROR result carrying the exception, after which the screen finishes. Both subscriptions
 * live in one CompositeDisposable that onDestroy disposes.
 */
package com.telrofen.welcome_sdk.ui.approve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Approval
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Runs the face match unless the module skips it, then asks the server to approve the onboarding.
 */
class ApproveActivity : BaseActivity() {

    override val screenName = ScreenName.APPROVE

    override val module = Modules.USER_APPROVAL

    /**
     * Holds both requests so onDestroy can cancel whichever is still running before its callback
     * touches a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_form_status)
        findViewById<TextView>(R.id.titleText)!!.setText(R.string.onboard_sdk_processing_h10)
        findViewById<View>(R.id.continueButton)!!.visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
        // The flag comes from start(); a missing extra reads as false, so the face step runs.
        if (intent.getBooleanExtra(EXTRA_SKIP_FACE_MATCH, false)) {
            onProcessFaceComplete(false)
        } else {
            disposables.add(
                repo.processFace(false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onProcessFaceComplete(true) }, ProcessFaceCallback(this))
            )
        }
    }

    /**
     * faceMatched is only logged; approval is requested the same way whether the face step ran or
     * was skipped.
     */
    fun onProcessFaceComplete(faceMatched: Boolean) {
        Timber.d("face match done: %s", faceMatched)
        disposables.add(
            repo.approve("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ publishResultAndFinish(BaseResult()) }, { e ->
                    Timber.e(e)
                    publishResultAndFinish(BaseResult(ResultCode.ERROR, e))
                })
        )
    }

    private fun publishResultAndFinish(result: BaseResult) {
        // Success and failure reach subscribers through the same bus, and the screen closes right
        // after publishing.
        IncodeWelcome.getInstance().approvalBus.onNext(result)
        finish()
    }

    override fun onDestroy() {
        // Disposed before super so no pending callback runs after teardown starts.
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_SKIP_FACE_MATCH = "skipFaceMatch"

        @JvmStatic
        fun start(context: Context, approval: Approval) {
            context.startActivity(
                Intent(context, ApproveActivity::class.java)
                    .putExtra(EXTRA_SKIP_FACE_MATCH, approval.skipFaceMatch)
            )
        }
    }
}
