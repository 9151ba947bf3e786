/*
 * Inflates the email form and keeps continue disabled until the text matches
 * Patterns.EMAIL_ADDRESS. It builds an EmailAddressPresenter with the repository, email bus, host
 * listener, this view and the two argument flags. Continue sends the trimmed text to submitEmail.
 * The presenter can toggle the button through enableContinueButton, but enabling still requires a
 * valid address. A new presenter is made in each onCreateView and destroyed in onDestroyView.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener

/**
 * Email entry. The host is told when the server asks for the address to be confirmed by OTP.
 */
class EmailAddressFragment : FragmentWithListener<EmailAddressFragment.Listener>(), EmailAddressContract.View {

    interface Listener {
        fun onEmailProvidedOtpRequired(email: String)
    }

    private lateinit var presenter: EmailAddressPresenter
    private lateinit var emailInput: EditText
    private lateinit var continueButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.onboard_sdk_fragment_email_address, container, false)
        emailInput = root.findViewById<EditText>(R.id.emailInput)!!
        continueButton = root.findViewById<Button>(R.id.continueButton)!!
        // Starts disabled because the field begins empty, and the watcher only runs after an edit.
        continueButton.isEnabled = false
        emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Re-checked on every edit, so the button follows the current text.
                continueButton.isEnabled = isValidEmail(s)
            }
        })
        val welcome = IncodeWelcome.getInstance()
        // requireArguments throws IllegalStateException without arguments, so instances must come
        // from newInstance.
        presenter = EmailAddressPresenter(
            welcome.incodeWelcomeRepositoryComponent.incodeRepository,
            welcome.emailBus,
            listener,
            this,
            requireArguments().getBoolean(ARG_SKIP_SUBMISSION),
            requireArguments().getBoolean(ARG_OTP_VERIFICATION)
        )
        // Trimmed the same way isValidEmail trims, so the submitted value is the one that was
        // validated.
        continueButton.setOnClickListener { presenter.submitEmail(emailInput.text.toString().trim()) }
        return root
    }

    override fun enableContinueButton(enabled: Boolean) {
        // Example: enableContinueButton(true) with an empty field still leaves the button
        // disabled.
        continueButton.isEnabled = enabled && isValidEmail(emailInput.text)
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_SKIP_SUBMISSION = "skipEmailSubmission"
        private const val ARG_OTP_VERIFICATION = "otpVerification"

        internal fun isValidEmail(text: CharSequence?): Boolean =
            !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()

        @JvmStatic
        fun newInstance(skipEmailSubmission: Boolean, isOtpVerificationEnabled: Boolean) =
            EmailAddressFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SKIP_SUBMISSION, skipEmailSubmission)
                    putBoolean(ARG_OTP_VERIFICATION, isOtpVerificationEnabled)
                }
            }
    }
}
