/*
 * Holds one immutable snapshot of the e-signature screen's state. The view model replaces it
 * through copy, and the two continue flags are set from the checkboxes and the chosen PDF.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.net.Uri
import okhttp3.RequestBody

internal data class AESUiState(
    val aesScreenState: AESScreenState = AESScreenState.EmptyState,
    val pdfDocuments: List<DocumentState> = emptyList(),
    val isTermsAndConditionsChecked: Boolean = false,
    val isGenerateCertificateChecked: Boolean = false,
    val isLegalBindingChecked: Boolean = false,
    val isContinueButtonEnabled: Boolean = false,
    val isAesUploadContinueBtnEnabled: Boolean = false,
    val downloadDocument: Boolean = false,
    val pdfToUpload: Uri = Uri.EMPTY,
    val requestBody: RequestBody? = null,
)
