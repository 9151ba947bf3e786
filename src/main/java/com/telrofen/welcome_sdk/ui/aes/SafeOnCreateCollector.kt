/*
 * Finishes the AES activity whenever the collected Boolean flow emits true; false emissions do
 * nothing.
 */
package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.FlowCollector

internal class SafeOnCreateCollector(private val activity: AESActivity) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) activity.finish()
    }
}
