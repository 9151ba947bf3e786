/*
 * Routes each network call state to the AES screen. A success carrying a ResponseSignDocument goes
 * straight to the callback, and any other success payload goes to the view model on the main
 * dispatcher. An error becomes a screen state, and loading states are ignored.
 */
package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.Dispatchers
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class NetworkCallStateCollector(
    private val onSuccess: (ResponseSignDocument) -> Unit,
    private val viewModel: AESViewModel
) : FlowCollector<NetworkCallState<*>> {

    override suspend fun emit(value: NetworkCallState<*>) {
        when (value) {
            is NetworkCallState.Success -> {
                val data = value.data
                // The payload type alone decides the route, so a sign-document response never
                // reaches the view model's handleResponseData.
                if (data is ResponseSignDocument) {
                    onSuccess(data)
                } else {
                    // Any other payload is handed to the view model on the given dispatcher
                    withContext(Dispatchers.Main, SuccessHandler(viewModel, value))
                }
            }
            is NetworkCallState.Error -> {
                // The state is read before it is updated, so the failure mapping reflects the
                // screen that was active when the call failed.
                val currentState = viewModel.uiState.value
                val isNetworkIssue = value.error.isNoConnectivityException()

                // Only a connectivity error raised while the screen holds a LastAPICallState takes
                // this branch; a connectivity error in any other state falls through to the
                // failure mapping.
                if (isNetworkIssue
                    && currentState.aesScreenState is LastAPICallState
                ) {
                    // Keep the last call so it can be retried once the connection is back
                    viewModel.updateScreenState(
                        AESScreenState.NoInternetConnection(currentState.aesScreenState as LastAPICallState)
                    )
                } else {
                    viewModel.updateScreenState(
                        when (currentState.aesScreenState) {
                            // For example, an error during SigningDocument becomes SigningFailed,
                            // and any unlisted state becomes EmptyState.
                            AESScreenState.SigningDocument ->
                                AESScreenState.SigningFailed
                            AESScreenState.FetchingUnsignedDocuments ->
                                AESScreenState.FetchingUnsignedDocumentsFailed
                            AESScreenState.GeneratingUploadLink ->
                                AESScreenState.GeneratingUploadLinkFailed
                            else -> AESScreenState.EmptyState
                        }
                    )

                    // An error result is reported only on this branch; the no-connection branch
                    // reports nothing.
                    viewModel.invokeWithDelay(viewModel.onResult, AESResult(ResultCode.ERROR, false))
                }
            }
            is NetworkCallState.Loading -> {
            }
        }
    }
}
