/*
 * Activity that runs the phone step. It first shows PhoneNumberFragment and, when the module
 * enables OTP verification, follows it with OtpFragment for an SMS code. The OTP flag is read from
 * the start intent each time it is needed. The accepted number is kept in a field saved across
 * recreation, so the success result can still carry it after the code is verified. Every outcome
 * goes to the phone result bus through BaseModulePresenter.publishResult.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.results.PhoneNumberResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

/**
 * Hosts the phone number entry and, when the module asks for it, the code sent by SMS.
 */
class PhoneNumberActivity : BaseActivity(), PhoneNumberFragment.Listener, OtpFragment.Listener {

    override val screenName = ScreenName.UNUSED

    override val module = Modules.PHONE

    /**
     * Set when the server accepts the number, and null until then.
     */
    private var phone: String? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // Restores the number saved in onSaveInstanceState, for example after a rotation during
        // the OTP step.
        phone = savedInstanceState?.getString(STATE_PHONE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_PHONE, phone)
    }

    override fun onReadyToShowFragment() {
        // The fragment also receives the OTP flag, which it sends along with the add-phone
        // request.
        showFragment(PhoneNumberFragment.newInstance(intent.getBooleanExtra(EXTRA_OTP_VERIFICATION, false)), false)
    }

    override fun onPhoneAdded(phone: String) {
        this.phone = phone
        // Without verification the number is final, so success is published immediately. With
        // verification, the result waits for onOtpVerified.
        if (intent.getBooleanExtra(EXTRA_OTP_VERIFICATION, false)) {
            showFragment(OtpFragment.newInstance(OtpCommunicationChannel.SMS))
        } else {
            publishResult(PhoneNumberResult(ResultCode.SUCCESS, phone = phone))
        }
    }

    override fun onPhoneNotAdded(error: Throwable) {
        // A rejected or failed submission ends the step with an error result that carries no
        // number.
        publishResult(PhoneNumberResult(ResultCode.ERROR, error))
    }

    override fun onOtpVerified() {
        // Uses the stored number because the OTP callback does not carry one.
        publishResult(PhoneNumberResult(ResultCode.SUCCESS, phone = phone))
    }

    private fun publishResult(result: PhoneNumberResult) {
        BaseModulePresenter.publishResult(this, IncodeWelcome.getInstance().phoneBus, result)
    }

    companion object {
        private const val EXTRA_OTP_VERIFICATION = "otpVerification"
        private const val STATE_PHONE = "phone"

        @JvmStatic
        fun start(context: Context, module: Phone) {
            context.startActivity(
                Intent(context, PhoneNumberActivity::class.java)
                    .putExtra(EXTRA_OTP_VERIFICATION, module.isOtpVerificationEnabled)
            )
        }
    }
}
