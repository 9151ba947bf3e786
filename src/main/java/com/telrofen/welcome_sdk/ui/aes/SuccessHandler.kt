/*
 * Runs a success state as a suspend block inside withContext, passing its data to the view model.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import kotlinx.coroutines.CoroutineScope

internal class SuccessHandler(
    private val model: AESViewModel,
    private val state: NetworkCallState<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The caller must pass a Success, or this cast throws.
        model.handleResponseData((state as NetworkCallState.Success<*>).data)
    }
}
