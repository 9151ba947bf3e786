/*
 * Collects a tax ID on one screen. The view is inflated in onCreateView, and the continue button
 * follows whether the input holds non-blank text. A click hands the typed text to the host's
 * Listener. Focus and the keyboard go to the input on each resume, and the keyboard is hidden on
 * stop.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard
import com.telrofen.welcome_sdk.commons.extensions.showKeyboard
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterTaxIdBinding

class EnterTaxIdFragment : FragmentWithListener<EnterTaxIdFragment.Listener>() {
    private lateinit var binding: OnboardSdkFragmentEnterTaxIdBinding

    companion object{
        fun newInstance(): EnterTaxIdFragment = EnterTaxIdFragment()
    }

    interface Listener{
        fun onEnterTaxIdContinueClicked(taxId: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is set only here, so onResume, onStop-driven view work and setUpViews must
        // run after this point or the lateinit access throws.
        binding = OnboardSdkFragmentEnterTaxIdBinding.inflate(inflater, container)
        setUpViews()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Focus comes first so the keyboard opens for this input.
        binding.taxIdInput.requestFocus()
        showKeyboard(binding.taxIdInput)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    private fun setUpViews() = with(binding){
        taxIdInput.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit; for example "   " keeps Continue disabled while " 7" enables it.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Continue is only allowed once something other than whitespace was entered
                continueButton.isEnabled = !text.isNullOrBlank()
            }
        })

        continueButton.setOnClickListener{
            // Sends the text exactly as typed, with surrounding whitespace kept.
            listener.onEnterTaxIdContinueClicked(taxIdInput.text.toString())
        }
    }
}
