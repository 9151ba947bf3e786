/*
 * Callbacks the tax ID presenter uses to send the user back to entry or to show the validation
 * outcome.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import com.telrofen.welcome_sdk.ui.BaseView

interface ValidatingTaxIdContract {

    interface ValidatingTaxIdView : BaseView {
        fun goBackToTaxInputFragment()

        fun updateUiState(accepted: Boolean)
    }
}
