/*
 * Presenter for a global watchlist submission screen: it hides the form, shows progress, sends the
 * model through the repository on the IO scheduler and returns to the main thread to update the
 * view. Each outcome is also pushed to a shared result bus taken from the IncodeWelcome singleton.
 * Subscriptions collect in one CompositeDisposable that onDestroy disposes, so a request still
 * running then no longer reaches the view.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class GlobalWatchlistPresenter(private val view: GlobalWatchlistContract.View,
                               private val repository: IncodeWelcomeRepository
) : BaseModulePresenter(view), GlobalWatchlistContract.Presenter {

    /**
     * Once disposed, a CompositeDisposable also disposes anything added later, so a submit after
     * onDestroy never reports back.
     */
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject delivers results only to subscribers already listening when a result is
     * published.
     */
    private val bus: PublishSubject<GlobalWatchlistResult> =
        IncodeWelcome.getInstance().getGlobalWatchlistBus()

    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * Hands off to the base presenter's overload, passing this module's bus.
     */
    override fun publishResult(result: GlobalWatchlistResult) {
        publishResult(bus, result)
    }

    override fun submitWatchlist(model: GlobalWatchlistModel) {
        view.hideForm()
        view.showProcessing()
        // Sends the watchlist data and reports the outcome to the view and the result bus
        disposables.add(repository.addGlobalWatchlistData(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideProcessing()
                view.showResult(true)
                publishResult(GlobalWatchlistResult(ResultCode.SUCCESS))
            }, { throwable ->
                Timber.e(throwable, "")
                // The no-network message comes in addition to the failed result, not instead of
                // it.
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
