/*
 * Copies each emitted AES UI state onto the activity's views while SetupObserverCoroutine collects
 * the view model's state flow.
 */
package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserverCollector(private val activity: AESActivity) : FlowCollector<AESUiState> {

    override suspend fun emit(value: AESUiState) {
        activity.updateViewState(value.aesScreenState)
        // The adapter receives only the document count, not the PDF documents themselves.
        activity.rvAdapter.updatedNumberOfDocs(value.pdfDocuments.size)
        activity.binding.btnContinue.isEnabled = value.isContinueButtonEnabled
        activity.binding.uploadLayout.continueButton.isEnabled = value.isAesUploadContinueBtnEnabled
    }
}
