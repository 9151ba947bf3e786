/*
 * Screen that reports its outcome on acceptVideoSelfieBus of the shared IncodeWelcome instance.
 * Tapping the cancel view publishes SUCCESS and finishes the screen, while the back button
 * publishes USER_CANCELLED before the default back handling runs.
 */
package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAcceptVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

class AcceptVideoSelfieActivity : BaseActivity() {

    private lateinit var binding: OnboardSdkActivityAcceptVideoSelfieBinding
    override val screenName = ScreenName.ACCEPT_VIDEO_SELFIE
    override val module = Modules.ACCEPT_VIDEO_SELFIE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        // The binding is inflated before setContentView, and the listener below reads binding, so
        // this must come first.
        binding = OnboardSdkActivityAcceptVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Despite the view's id, tapping it reports SUCCESS, not a cancel.
        binding.cancel.setOnClickListener { it.preventDoubleClick(); publishSuccessAndFinish() }
    }

    override fun onBackPressed() {
        // The result is sent before super.onBackPressed, so it is on the bus before the screen
        // closes.
        IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(AcceptVideoSelfieResult(ResultCode.USER_CANCELLED))

        super.onBackPressed()
    }

    private fun publishSuccessAndFinish() {
        IncodeWelcome.getInstance().acceptVideoSelfieBus.onNext(AcceptVideoSelfieResult(ResultCode.SUCCESS))

        finish()
    }
}
