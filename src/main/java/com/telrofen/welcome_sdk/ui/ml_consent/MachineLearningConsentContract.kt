/*
 * Pairs the consent view, which shows consent text and an optional URL, with the presenter that
 * fetches the consent content, submits the user's yes or no and publishes a
 * MachineLearningConsentResult.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface MachineLearningConsentContract {

    interface View : BaseView {
        fun showConsent(text: String?, url: String?)
    }

    interface Presenter : BasePresenter {
        fun getConsent(captureBaseUrl: String, faceAuthenticationType: String, authorization: String)

        fun submitConsent(consented: Boolean)

        fun publishResult(result: MachineLearningConsentResult)
    }
}
