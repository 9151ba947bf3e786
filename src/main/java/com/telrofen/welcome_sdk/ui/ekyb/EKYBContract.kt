/*
 * The view switches between the form, a processing indicator and a success or failure result. The
 * presenter takes nine form strings, which EKYBActivity fills positionally from its form items,
 * with empty strings for hidden ones.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface EKYBContract {

    interface View : BaseView {
        fun hideForm()

        fun showProcessing()

        fun hideProcessing()

        fun showResult(success: Boolean)
    }

    interface Presenter : BasePresenter {
        fun processFormFields(
            businessLegalName: String,
            legalID: String,
            companyPhone: String,
            companyWebsite: String,
            bankAccountNumber: String,
            bankAccountOwner: String,
            routingNumber: String,
            bankName: String,
            taxEntity: String
        )
    }
}
