package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.results.BaseResult
import io.reactivex.subjects.Subject

/**
 * Presenter of a module's screen: it publishes the module's result on its bus, where the flow and
 * the host receive it, and closes the screen.
 */
abstract class BaseModulePresenter(private val baseView: BaseView) : BasePresenter {

    open fun <R : BaseResult> publishResult(publisher: Subject<R>, result: R) {
        publisher.onNext(result)
        baseView.closeScreen()
    }
}
