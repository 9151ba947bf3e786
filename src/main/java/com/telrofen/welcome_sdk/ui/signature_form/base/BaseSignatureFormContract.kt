/*
 * Pairs the presenter's signature upload call with the two view callbacks that report its success
 * or failure.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface BaseSignatureFormContract {

    interface View : BaseView {
        fun onSignatureUploaded()

        fun onSignatureUploadFailed(throwable: Throwable)
    }

    interface Presenter : BasePresenter {
        fun uploadSignature(signature: java.io.File)
    }
}
