/*
 * Fragment that collects a phone number, formats it while the user types, and submits it to the
 * repository together with the opt-in checkbox and the OTP flag from its arguments. The opt-in box
 * is shown only when the repository enables opt-in, but its checked state is sent either way. On
 * success the host's onPhoneAdded receives the submitted number. An unsuccessful response or an
 * error goes to onPhoneNotAdded, except that lost connectivity shows a retry message instead.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentInputPhoneNumberBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Phone number entry, formatted as typed; the host is told once the server has the number.
 */
class PhoneNumberFragment : FragmentWithListener<PhoneNumberFragment.Listener>() {

    interface Listener {
        fun onPhoneAdded(phone: String)

        fun onPhoneNotAdded(error: Throwable)
    }

    private lateinit var binding: OnboardSdkFragmentInputPhoneNumberBinding
    /**
     * Cleared rather than disposed in onDestroyView, so the fragment can add new calls if its view
     * is created again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentInputPhoneNumberBinding.inflate(inflater, container)
        binding.editTextPhoneNumber.addTextChangedListener(MyPhoneNumberFormattingTextWatcher(requireContext()))
        binding.checkBoxOptIn.visibility = if (getRepo().isOptInEnabled) View.VISIBLE else View.GONE
        binding.btnContinue.setOnClickListener {
            // The field text goes through sanitizePhoneNumber, and that same value is both sent
            // and later handed to the listener.
            submitPhone(StringUtils.sanitizePhoneNumber(binding.editTextPhoneNumber.text.toString()))
        }
        return binding.root
    }

    private fun submitPhone(phone: String) {
        // Disabled while the call runs so repeated taps do not send duplicates. doFinally
        // re-enables it on success, on error, or when the call is disposed.
        binding.btnContinue.isEnabled = false
        disposables.add(
            getRepo().addPhone(phone, binding.checkBoxOptIn.isChecked, requireArguments().getBoolean(ARG_OTP_VERIFICATION))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { binding.btnContinue.isEnabled = true }
                .subscribe({ response ->
                    if (response.isSuccess) listener.onPhoneAdded(phone)
                    else listener.onPhoneNotAdded(IllegalStateException(response.toString()))
                }) { e ->
                    Timber.e(e)
                    // The retry lambda resubmits the same sanitized number. Any other error ends
                    // the step through the listener.
                    if (e.isNoConnectivityException()) showNoNetworkMessage { submitPhone(phone) } else listener.onPhoneNotAdded(e)
                }
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_OTP_VERIFICATION = "otpVerification"

        @JvmStatic
        fun newInstance(isOtpVerificationEnabled: Boolean) = PhoneNumberFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_OTP_VERIFICATION, isOtpVerificationEnabled) }
        }
    }
}
