package com.telrofen.welcome_sdk.ui.global_watchlist

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import rm.b_2
import timber.log.Timber

class GlobalWatchlistPresenter(private val view: GlobalWatchlistContract.View,
                               private val repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), GlobalWatchlistContract.Presenter {

    private val disposables = vl.a_2()
    private val bus: b_2<GlobalWatchlistResult> =
        IncodeWelcome.getInstance().getGlobalWatchlistBus()

    override fun onDestroy() {
        disposables.d()
    }

    override fun publishResult(result: GlobalWatchlistResult) {
        publishResult(bus, result)
    }

    override fun submitWatchlist(model: GlobalWatchlistModel) {
        view.hideForm()
        view.showProcessing()
        // Sends the watchlist data and reports the outcome to the view and the result bus
        disposables.c(repository.addGlobalWatchlistData(model)
            .H(qm.a_2.c())
            .A(ul.a_2.a())
            .F({
                view.hideProcessing()
                view.showResult(true)
                publishResult(GlobalWatchlistResult(ResultCode.SUCCESS))
            }, { throwable ->
                Timber.e(throwable, "")
                if (throwable.isNoConnectivityException()) {
                    view.showNoNetworkMessage()
                }
                view.hideProcessing()
                view.showResult(false)
                publishResult(GlobalWatchlistResult(ResultCode.ERROR))
            })
        )
    }
}
