/*
 * Base view model that publishes a module's result on a caller-supplied subject and then marks the
 * result as processed. When the flow type is WORKFLOW and the result is neither a user cancel nor
 * emulator detection, publishing waits for processWorkflowNode to deliver a node, then publishes
 * and forwards that node to nextWorkflowModuleBus. Otherwise the result is published at once. The
 * processed flag is exposed read-only through moduleResultProcessedState.
 */
package com.telrofen.welcome_sdk.ui

import androidx.lifecycle.ViewModel
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.subjects.Subject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseViewModel : ViewModel() {

    private var testInstance: IncodeWelcome? = null

    // Falls back to the shared instance without caching it.
    private val incodeWelcome: IncodeWelcome
        get() = testInstance ?: IncodeWelcome.getInstance()

    /**
     * Setting a value replaces the instance used for flow type and workflow calls; setting null
     * falls back to the shared instance.
     */
    var iwTestInstance: IncodeWelcome?
        get() = testInstance
        set(value) {
            testInstance = value
        }

    /**
     * Starts false and is only ever switched to true, after a result has been published.
     */
    private val moduleResultProcessedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val moduleResultProcessedState: StateFlow<Boolean> = moduleResultProcessedFlow

    fun <R : BaseResult> publishResult(publisher: Subject<R>, result: R) {
        // Cancellation and emulator detection skip the workflow step, so they publish immediately
        // even in a workflow flow.
        val processWorkflow = (result.resultCode != ResultCode.USER_CANCELLED
                && result.resultCode != ResultCode.EMULATOR_DETECTED)
        if (processWorkflow && incodeWelcome.flowType == FlowType.WORKFLOW) {
            handleWorkflowNode { node ->
                publishResultAndCloseScreen(publisher, result)
                // The result is published before the node is forwarded, so subscribers see the
                // result first.
                incodeWelcome.nextWorkflowModuleBus.onNext(node)
            }
        } else {
            publishResultAndCloseScreen(publisher, result)
        }
    }

    private fun <R : BaseResult> publishResultAndCloseScreen(
        publisher: Subject<R>,
        result: R
    ) {
        publisher.onNext(result)
        // Retry until the processed flag is atomically switched to true.
        do {
            val current = moduleResultProcessedFlow.value
        } while (!moduleResultProcessedFlow.compareAndSet(current, true))
    }

    private fun handleWorkflowNode(onNode: (ResponseWorkflowNode) -> Unit) {
        incodeWelcome.processWorkflowNode {
            onNode(it)
        }
    }
}
