package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's UI state for the lifetime of the launching scope.
 */
internal class SetupObserverCoroutine(private val activity: AESActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.uiState.collect(SetupObserverCollector(activity))
    }
}
