/*
 * Shows an intro screen whose continue button posts a signal on the SDK instance's
 * delayed-onboarding intro bus and then closes, while cancel closes without posting anything.
 */
package com.telrofen.welcome_sdk.ui.delayed_onboarding

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityDelayedOnboardingIntroBinding

class DelayedOnboardingIntroActivity : AppCompatActivity() {
    private lateinit var binding: OnboardSdkActivityDelayedOnboardingIntroBinding

    private fun onContinueClicked(view: View) {
        binding.continueButton.preventDoubleClick()
        // When the bus is null nothing is posted, yet the activity still finishes.
        IncodeWelcome.getInstance().delayedOnboardingIntroScreenBus?.onNext(Any())
        finish()
    }

    private fun onCancelClicked(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the listeners are attached, since onContinueClicked reads
        // it.
        binding = OnboardSdkActivityDelayedOnboardingIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.continueButton.setOnClickListener(::onContinueClicked)
        binding.cancel.setOnClickListener(::onCancelClicked)
    }
}
