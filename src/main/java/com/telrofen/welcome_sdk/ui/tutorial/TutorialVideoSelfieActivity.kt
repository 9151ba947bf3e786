/*
 * Shows the video selfie tips screen and chains the module's steps through the SDK's shared event
 * buses. The activity reports the user's choice on videoSelfieTipsBus and then finishes: true when
 * the continue view is tapped, false from the exit dialog. startVideoSelfie launches the activity
 * and waits for one value on that bus. The checks step then waits the same way on the permission
 * checks bus before opening the recording screen, and a false value at either step posts
 * USER_CANCELLED on videoSelfieBus.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestExperiment
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestingManager
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.BooleanAbTest
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.VideoSelfieActivityB
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_selfie_checks.VideoSelfieChecksActivity
import io.reactivex.subjects.PublishSubject

class TutorialVideoSelfieActivity : BaseActivity() {

    private lateinit var binding: OnboardSdkActivityTutorialVideoSelfieBinding
    private lateinit var slideUpAnimation: Animation
    override val screenName: ScreenName = ScreenName.VIDEO_SELFIE_TUTORIAL
    override val module: Modules = Modules.VIDEO_ONBOARDING

    private fun showTutorialAnimation() {
        // Disabling the view after the first tap keeps a second tap from sending another continue
        // event and result.
        binding.view.isEnabled = false
        EventUtils.sendContinueEvent(repo, this)
        // A true value lets the subscriber set up in startVideoSelfie move on to the permission
        // checks.
        publishResult(true)
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityTutorialVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventUtils.sendTutorialShownEvent(repo, this)

        val context = applicationContext;
        val animRes = com.telrofen.welcome_sdk.R.anim.onboard_sdk_slide_up


        val anim = AnimationUtils.loadAnimation(context, animRes)
        slideUpAnimation = anim

        // Either reveal the continue button once the tutorial animation ends, or right away
        if (IncodeWelcome.getInstance().internalConfig.isWaitForVideoSelfieTutorials) {
            // When waiting is configured, the card stays as it is until the Lottie animation ends;
            // otherwise it is revealed immediately below.
            binding.animationView.setOnLottieAnimationEndListener {
                onContinueRequested()
            }
        } else {
            onContinueRequested()
        }

        binding.view.setOnClickListener { onContinueButtonClick(this, it) }
    }

    private fun onContinueRequested() {
        val card = binding.view

        // This guard makes repeated calls harmless: the slide-up runs only when the card is not
        // yet visible.
        if (card.visibility != View.VISIBLE) {
            val slideUp = slideUpAnimation

            card.startAnimation(slideUp)

            card.visibility = View.VISIBLE
        }
    }

    private fun publishResult(result: Boolean) {
        // PublishSubject does not replay, so a value is seen only by subscribers already attached.
        // startVideoSelfie subscribes synchronously right after starting this activity.
        IncodeWelcome.getInstance().videoSelfieTipsBus.onNext(result)
        finish()
    }

    override fun onBackPressed() {
        // Confirming exit publishes false, which onVideoSelfieStep turns into a USER_CANCELLED
        // result for the module.
        handleExit({ dialog, which -> onExitDialogClick(this, dialog, which) })
    }

    companion object {

        /**
         * These helpers only forward to the instance; the click in safeOnCreate uses the continue
         * one.
         */
        private fun onContinueButtonClick(activity: TutorialVideoSelfieActivity, view: View) = activity.showTutorialAnimation()

        private fun onExitDialogClick(activity: TutorialVideoSelfieActivity, dialog: DialogInterface, which: Int) = activity.publishResult(false)
    }
}

/**
 * Runs the video selfie: its tips when the module shows tutorials, then the permission checks, then
 * the recording screen of the variant the VIDEO_SELFIE_UI test picks (A unless it is on). Leaving the
 * tips or the checks ends the module as cancelled.
 */
fun startVideoSelfie(context: Context, videoSelfie: VideoSelfie) {
    val sdk = IncodeWelcome.getInstance()
    if (videoSelfie.isShowTutorials) {
        context.startActivity(Intent(context, TutorialVideoSelfieActivity::class.java))
        // The subscription is made after startActivity returns but before the tips screen can
        // emit, so its result is not missed.
        onVideoSelfieStep(sdk.videoSelfieTipsBus) { startVideoSelfieChecks(context, videoSelfie) }
    } else {
        startVideoSelfieChecks(context, videoSelfie)
    }
}

private fun startVideoSelfieChecks(context: Context, videoSelfie: VideoSelfie) {
    VideoSelfieChecksActivity.start(
        context, videoSelfie.isSelfieScanEnabled, videoSelfie.isIdScanEnabled,
        videoSelfie.isRandomQuestionsEnabled, videoSelfie.isVoiceConsentEnabled, false
    )
    onVideoSelfieStep(IncodeWelcome.getInstance().videoSelfiePermissionChecksBus) {
        // findTest may return null when the test is not registered; the safe call with == true
        // treats that the same as false.
        if (AbTestingManager.findTest<BooleanAbTest>(AbTestExperiment.VIDEO_SELFIE_UI)?.evaluate() == true) {
            VideoSelfieActivityB.start(context, videoSelfie)
        } else {
            context.startActivity(Intent(context, VideoSelfieActivity::class.java))
        }
    }
}

private fun onVideoSelfieStep(bus: PublishSubject<Boolean>, next: () -> Unit) {
    // take(1) ends the subscription after the first value, so later emissions on these shared
    // buses do not rerun this step. Bus errors go to the SDK's onError.
    bus.take(1).subscribe({ accepted ->
        if (accepted) next() else IncodeWelcome.getInstance().videoSelfieBus.onNext(VideoSelfieResult(ResultCode.USER_CANCELLED))
    }, IncodeWelcome.getInstance()::onError)
}
