/*
 * Runs a government identity check through the repository on an IO thread and hands the numeric
 * outcome to the view on the main thread. Results are published to the government validation bus.
 * The subscription is kept in a shared container so that onDestroy can cancel it.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.RxHelpers
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import timber.log.Timber

class GovernmentValidationPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: GovernmentValidationContract.View
) : BaseModulePresenter(view), GovernmentValidationContract.Presenter {

    /**
     * Holds the validate subscription. Once disposed, any later add is disposed at once.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun publishResult(result: GovernmentValidationResult) {
        publishResult(IncodeWelcome.getInstance().governmentValidationBus, result)
    }

    fun publishSuccessResult(statusCode: Int?) {
        // Status code 0 means the identity was verified
        val isValid = statusCode != null && statusCode == 0
        // Always reports SUCCESS with no error. Only isValid changes, so a null or 1 status gives
        // false.
        publishResult(GovernmentValidationResult(ResultCode.SUCCESS, null, isValid))
    }

    override fun validate() {
        disposables.add(repository.processGovernmentValidation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.value }
            .doOnNext {
                // The code 0 means verified and 1 means not verified. Any other code, such as 2,
                // goes to the error callback.
                when (it) {
                    0 -> view.onIdentityVerified()
                    1 -> view.onIdentityNotVerified()
                    else -> view.onGovernmentValidationError(it)
                }
            }
            .subscribe(RxHelpers.onNext, {
                // Failures from the repository or the view callbacks end the stream here.
                handleError(it)
            }))
    }

    private fun handleError(t: Throwable) {
        Timber.e(t, "")
        view.onError(t)
    }
}
