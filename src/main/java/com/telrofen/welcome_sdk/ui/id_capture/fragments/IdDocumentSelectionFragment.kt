/*
 * Shows the ID type chooser screen and, when the proceed button is tapped, publishes a Result
 * through publishUiEvent. The binding is set in onCreateView and read in onViewCreated, so views
 * must be created before listeners are attached.
 */
package com.telrofen.welcome_sdk.ui.id_capture.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.databinding.OnboardSdkIdDocumentSelectionFragmentBinding
import com.telrofen.welcome_sdk.ui.BaseFragment

class IdDocumentSelectionFragment : BaseFragment() {

    /**
     * Result carries no data; its type alone signals that the user chose to proceed.
     */
    class Result : FragmentResult

    /**
     * Set only in onCreateView; any read before that throws.
     */
    private lateinit var binding: OnboardSdkIdDocumentSelectionFragmentBinding

    override val screenName: ScreenName = ScreenName.ID_TYPE_CHOOSER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkIdDocumentSelectionFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.proceed.setOnClickListener { onNextClicked() }
    }

    private fun onNextClicked() {
        publishUiEvent(Result())
    }

    companion object {
        fun newInstance(): IdDocumentSelectionFragment {
            return IdDocumentSelectionFragment()
        }
    }
}
