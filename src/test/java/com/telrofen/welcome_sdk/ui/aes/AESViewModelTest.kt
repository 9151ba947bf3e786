/*
 * Drives AESViewModel directly and reads uiState.value after each call. The cases cover the
 * presign start on UploadDocument, the ordinary start on FetchingUnsignedDocuments, consent gating
 * of continue, and continue after SigningSuccess. JUnit makes a new instance for each test, so
 * each test gets a fresh view model and results list.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.net.Uri
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AESViewModelTest {

    private val results = mutableListOf<AESResult>()
    private val viewModel = AESViewModel()

    @Test
    fun presignStartsOnUploadAndEnablesUploadOnlyWhileAPdfIsPicked() {
        // The lambda collects every AESResult the view model publishes.
        viewModel.onViewCreated(isPresignOnly = true, isSignOnly = false) { results.add(it) }
        assertEquals(AESScreenState.UploadDocument, viewModel.uiState.value.aesScreenState)
        assertTrue(viewModel.uiState.value.downloadDocument)
        // Upload continue stays disabled until a PDF is picked.
        assertFalse(viewModel.uiState.value.isAesUploadContinueBtnEnabled)

        val pdf = Uri.parse("content://docs/contract.pdf")
        viewModel.onPDFSelected(pdf)
        assertEquals(pdf, viewModel.uiState.value.pdfToUpload)
        assertTrue(viewModel.uiState.value.isAesUploadContinueBtnEnabled)

        viewModel.onRemovePDFClicked()
        // Removing the PDF resets it to Uri.EMPTY, not null, and disables continue again.
        assertEquals(Uri.EMPTY, viewModel.uiState.value.pdfToUpload)
        assertFalse(viewModel.uiState.value.isAesUploadContinueBtnEnabled)
    }

    @Test
    fun theOrdinaryVariantFetchesTheUnsignedDocumentsAndWillFetchTheSignedOnes() {
        viewModel.onViewCreated(isPresignOnly = false, isSignOnly = false) { results.add(it) }
        assertEquals(AESScreenState.FetchingUnsignedDocuments, viewModel.uiState.value.aesScreenState)
        assertTrue(viewModel.uiState.value.downloadDocument)
    }

    @Test
    fun continueNeedsAllThreeConsents() {
        viewModel.onTermsAndConditionsIsChecked(true)
        viewModel.onSignGenerateCertificateIsChecked(true)
        // Two of the three consents are not enough.
        assertFalse(viewModel.uiState.value.isContinueButtonEnabled)
        viewModel.onSignLegalBindingIsChecked(true)
        assertTrue(viewModel.uiState.value.isContinueButtonEnabled)
        // Unchecking any one consent disables continue again, so the flag follows the current
        // values rather than latching.
        viewModel.onSignGenerateCertificateIsChecked(false)
        assertFalse(viewModel.uiState.value.isContinueButtonEnabled)
    }

    @Test
    fun continueAfterSigningPublishesSignedSuccess() {
        viewModel.onViewCreated(isPresignOnly = true, isSignOnly = false) { results.add(it) }
        // Jumps straight to SigningSuccess without running a signing step.
        viewModel.updateScreenState(AESScreenState.SigningSuccess)
        viewModel.onContinueButtonClicked()
        // Exactly one result is published, with SUCCESS and documentsSigned true.
        assertEquals(1, results.size)
        assertEquals(ResultCode.SUCCESS, results[0].resultCode)
        assertTrue(results[0].documentsSigned)
    }
}
