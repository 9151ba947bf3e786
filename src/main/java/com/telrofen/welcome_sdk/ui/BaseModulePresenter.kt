package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.subjects.Subject

/**
 * Presenter of a module's screen: it publishes the module's result on its bus, where the flow and
 * the host receive it, and closes the screen. In a workflow it does so, as BaseViewModel does, once
 * the server has processed the node, and then hands the next node on.
 */
abstract class BaseModulePresenter(private val baseView: BaseView) : BasePresenter {

    open fun <R : BaseResult> publishResult(publisher: Subject<R>, result: R) {
        publishResult(baseView, publisher, result)
    }

    companion object {

        /**
         * Publishes the result of a screen that has no module presenter, as a module presenter does.
         */
        @JvmStatic
        fun <R : BaseResult> publishResult(view: BaseView, publisher: Subject<R>, result: R) {
            val incodeWelcome = IncodeWelcome.getInstance()
            if (result.resultCode != ResultCode.USER_CANCELLED && result.resultCode != ResultCode.EMULATOR_DETECTED
                    && incodeWelcome.flowType == FlowType.WORKFLOW) {
                incodeWelcome.processWorkflowNode { node ->
                    publishAndClose(view, publisher, result)
                    incodeWelcome.nextWorkflowModuleBus.onNext(node)
                }
            } else {
                publishAndClose(view, publisher, result)
            }
        }

        private fun <R : BaseResult> publishAndClose(view: BaseView, publisher: Subject<R>, result: R) {
            publisher.onNext(result)
            view.closeScreen()
        }
    }
}
