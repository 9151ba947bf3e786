/*
 * View callbacks for the one-time-password screen: either the code was verified or the error text
 * is shown.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.ui.BaseView

interface OtpContract {

    interface View : BaseView {
        fun onOtpVerified()

        fun showOtpError()
    }
}
