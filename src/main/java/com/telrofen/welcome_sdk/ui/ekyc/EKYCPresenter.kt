/*
 * Sends the verification form through the repository's checks and turns the outcome into view
 * updates, an analytics screen event and a result on the SDK's ekyc bus. The request runs on the
 * io scheduler, and its callbacks come back on the Android main thread. Each request's
 * subscription is kept until onDestroy disposes it.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYCResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import timber.log.Timber

class EKYCPresenter(private val view: EKYCContract.View,
                    private val repo: IncodeWelcomeRepository) : BaseModulePresenter(view), EKYCContract.Presenter {

    /**
     * Holds every in-flight check request so that onDestroy can cancel them together and stop
     * callbacks from reaching a torn-down view.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    override fun processEkycForm(form: EKYCForm) {
        view.showLoading()
        compositeDisposable.add(repo.processEKYCChecks(form)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.checks }
                .subscribe({ checks ->
                    EventUtils.sendScreenOpened(repo, ScreenName.EKYC_SUCCEEDED, Modules.EXTERNAL_VERIFICATION)
                    view.showResult(true)
                    Timber.d("")
                    val ekycBus = IncodeWelcome.getInstance().ekycBus
                    publishResult(ekycBus, EKYCResult(ResultCode.SUCCESS))
                }, { e ->
                    Timber.e(e, "")
                    // A lost connection publishes nothing. The retry callback resubmits the same
                    // form, so loading is shown again.
                    if (e is NoConnectivityException) {
                        view.showNoNetworkMessage { processEkycForm(form) }
                    } else {
                        // Any other error is final: it sends the failure screen event, shows a
                        // failed result and publishes an ERROR result that carries the throwable.
                        EventUtils.sendScreenOpened(repo, ScreenName.EKYC_FAILED, Modules.EXTERNAL_VERIFICATION)
                        view.showResult(false)
                        val ekycBus = com.telrofen.welcome_sdk.IncodeWelcome.getInstance().ekycBus
                        publishResult(ekycBus, EKYCResult(ResultCode.ERROR, e))
                    }
                }))
    }

}
