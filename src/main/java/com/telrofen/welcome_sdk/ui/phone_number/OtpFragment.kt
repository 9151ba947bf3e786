/*
 * Fragment for the one-time-password step. It builds an OtpPresenter for the channel passed in its
 * arguments, sends a code when first created, and checks the typed code each time Submit is
 * tapped. The presenter reports back through the OtpContract.View methods, and a verified code is
 * forwarded to the host's Listener.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentOtpBinding

/**
 * Sends a one-time password to the user's phone or email and checks the code typed back.
 */
class OtpFragment : FragmentWithListener<OtpFragment.Listener>(), OtpContract.View {

    interface Listener {
        fun onOtpVerified()
    }

    private lateinit var binding: OnboardSdkFragmentOtpBinding
    private lateinit var presenter: OtpPresenter

    override fun onOtpVerified() {
        listener.onOtpVerified()
    }

    override fun showOtpError() {
        binding.txtError.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentOtpBinding.inflate(inflater, container)
        // The channel is read once here and used both for building the presenter and for every
        // compare call.
        val channel = requireArguments().getSerializable(ARG_CHANNEL) as OtpCommunicationChannel
        presenter = OtpPresenter(getRepo(), this, channel)
        binding.txtError.visibility = View.GONE
        binding.btnSubmit.setOnClickListener {
            // The error line is hidden before each check so an earlier failure is not shown while
            // the new check runs.
            binding.txtError.visibility = View.GONE
            presenter.compareOtp(binding.otpInput.otp, channel)
        }
        // Only on first creation. After a configuration change the view is rebuilt, but no new
        // code is sent.
        if (savedInstanceState == null) {
            presenter.sendOtp()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Disposes pending send and compare calls so none of them report to a destroyed view.
        presenter.onDestroy()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CHANNEL = "otpChannel"

        @JvmStatic
        fun newInstance(channel: OtpCommunicationChannel) = OtpFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_CHANNEL, channel) }
        }
    }
}
