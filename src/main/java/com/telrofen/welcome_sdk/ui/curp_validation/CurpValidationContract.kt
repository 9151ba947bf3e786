/*
 * The presenter validates an entered CURP; the view is told it is valid (with the value) or
 * invalid.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface CurpValidationContract {

    interface View : BaseView {
        fun onCurpValid(curp: String)

        fun onCurpInvalid()
    }

    interface Presenter : BasePresenter {
        fun validateCurp(curp: String)
    }
}
