/*
 * Turns the repository's reply into a consent result: a successful save gives SUCCESS or
 * USER_CANCELLED by the user's choice, an unsuccessful one gives ERROR, and the screen closes
 * after each.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import timber.log.Timber

internal class SubmitConsentCallback(
    private val consentGiven: Boolean,
    private val presenter: BiometricConsentPresenter
) : (ResponseSuccess) -> Unit {
    override operator fun invoke(success: ResponseSuccess) {
        if (success.isSuccess) {
            if (consentGiven) {
                presenter.publishSuccessResult()
            } else {
                presenter.publishUserCancelledResult()
            }
        } else {
            Timber.w("".intern())
            presenter.publishConsentNotReceivedResult()
        }
        presenter.accessView().closeScreen()
    }
}
