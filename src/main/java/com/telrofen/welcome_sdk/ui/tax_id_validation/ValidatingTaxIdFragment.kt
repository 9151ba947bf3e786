/*
 * Shows a spinning icon while a tax ID is being checked, then swaps in a success or failure icon
 * with a matching title. onCreateView inflates the binding and starts the spinner. updateUiState
 * stops the spinner and shows the result, so it must run after onCreateView; before that, the
 * lateinit binding throws.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentValidatingTaxIdBinding

class ValidatingTaxIdFragment : FragmentWithListener<Unit>() {

    companion object {
        fun newInstance(): ValidatingTaxIdFragment = ValidatingTaxIdFragment()
    }

    private lateinit var binding: OnboardSdkFragmentValidatingTaxIdBinding

    override fun onCreateView(layoutInflater: LayoutInflater, parent: ViewGroup?, savedInstance: Bundle?): View {
        binding = OnboardSdkFragmentValidatingTaxIdBinding.inflate(layoutInflater, parent)

        startSpinner()
        return binding.root
    }

    private fun startSpinner() {
        // The rotation is loaded from an animation resource. The linear interpolator keeps the
        // spin at a steady speed, and fillAfter keeps its end state applied.
        val rotation = AnimationUtils.loadAnimation(context, R.anim.onboard_sdk_rotate)
        rotation.apply {
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        binding.ivIcon.startAnimation(rotation)
    }

    fun updateUiState(accepted: Boolean) {
        // The spin is cleared first so the result icon is not left rotating.
        binding.ivIcon.clearAnimation()
        binding.ivIcon.setImageResource(
            if (accepted) R.drawable.onboard_sdk_ic_success  else R.drawable.onboard_sdk_ic_failure
        )

        binding.tvTitle.setText(
            if (accepted) R.string.onboard_sdk_tax_id_verified else R.string.onboard_sdk_tax_id_not_verified
        )
    }

}
