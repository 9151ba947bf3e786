/*
 * Normalises an entered CURP and reports to the view whether CurpUtils accepts it. onDestroy has
 * nothing to release.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.commons.utils.CurpUtils
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class CurpValidationPresenter(private val view: CurpValidationContract.View) :
    BaseModulePresenter(view), CurpValidationContract.Presenter {

    override fun validateCurp(curp: String) {
        // Example: " ab12 " becomes "AB12" before the check, and the view receives that normalised
        // value.
        val value = curp.trim().uppercase()
        if (CurpUtils.isValidCurp(value)) view.onCurpValid(value) else view.onCurpInvalid()
    }

    override fun onDestroy() {
    }
}
