package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a successful payload to [onResult]; errors take the screen to its failed or offline state.
 */
internal class AESViewModelResultCollector(
    private val onResult: Function1<Any, Unit>,
    private val viewModel: AESViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (value) {
            is NetworkCallState.Success<*> -> onResult(value.data as Any)
            is NetworkCallState.Error -> NetworkCallStateCollector({}, viewModel).emit(value)
            else -> Unit
        }
    }
}
