/*
 * Shows a dialog stating that audio permission is mandatory; its one button notifies the listener,
 * then closes the dialog.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkAudioPermissionsMandatoryBinding

class AudioPermissionMandatoryDialog() : DialogFragment() {
    private lateinit var binding: OnboardSdkAudioPermissionsMandatoryBinding

    /**
     * Must be assigned after newInstance and before the button is clicked, because reading an
     * unset lateinit property throws.
     */
    lateinit var listener: PermissionsMandatoryContract.View

    override fun getTheme(): Int {
        return R.style.onboard_sdk_FullScreenDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkAudioPermissionsMandatoryBinding.inflateAudioPermissions(layoutInflater).apply {
            openSettingsButton.setOnClickListener { onOpenSettingsClicked() }
        }

        return binding.rootScrollView
    }

    private fun onOpenSettingsClicked() {
        listener.onBtnOpenSettingsClicked()
        // Dismissal follows the callback, so the listener runs while the dialog is still attached.
        dismiss()
    }

    companion object {
        fun newInstance() = AudioPermissionMandatoryDialog()
    }
}
