/*
 * Shows EmailAddressFragment once the base class says fragments can be shown, passing capture-only
 * mode and the OTP flag from the launch extra. If the fragment reports that OTP is required, the
 * address is stored and an email-channel OtpFragment replaces the form. After verification, a
 * success result with that address is published on the email bus. The address is saved in instance
 * state so it survives recreation between entry and verification.
 */
package com.telrofen.welcome_sdk.ui.email_address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.phone_number.OtpFragment

/**
 * Hosts the email entry and, when the module asks for it, the code sent to that address.
 */
class EmailAddressActivity : BaseActivity(), EmailAddressFragment.Listener, OtpFragment.Listener {

    override val screenName = ScreenName.UNUSED

    override val module = Modules.EMAIL

    private var email: String? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // Null on a first launch; holds the earlier address after recreation.
        email = savedInstanceState?.getString(STATE_EMAIL)
    }

    override fun onReadyToShowFragment() {
        showFragment(
            EmailAddressFragment.newInstance(
                IncodeWelcome.getInstance().isCaptureOnlyMode,
                intent.getBooleanExtra(EXTRA_OTP_VERIFICATION, false)
            ),
            false
        )
    }

    override fun onEmailProvidedOtpRequired(email: String) {
        // Kept here because the result is published later, from onOtpVerified, after the OTP
        // fragment has finished.
        this.email = email
        showFragment(OtpFragment.newInstance(OtpCommunicationChannel.EMAIL))
    }

    override fun onOtpVerified() {
        // The address comes from the field, set in onEmailProvidedOtpRequired or restored in
        // safeOnCreate.
        BaseModulePresenter.publishResult(this, IncodeWelcome.getInstance().emailBus,
            EmailAddressResult(ResultCode.SUCCESS, emailAddress = email))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putString accepts null, so saving before any address was entered restores null.
        outState.putString(STATE_EMAIL, email)
    }

    companion object {
        private const val EXTRA_OTP_VERIFICATION = "otpVerification"
        private const val STATE_EMAIL = "email"

        @JvmStatic
        fun start(context: Context, module: Email) {
            context.startActivity(
                Intent(context, EmailAddressActivity::class.java)
                    .putExtra(EXTRA_OTP_VERIFICATION, module.isOtpVerificationEnabled)
            )
        }
    }
}
