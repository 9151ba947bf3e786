/*
 * Runs the e-signature flow by publishing AESUiState snapshots through a StateFlow that the screen
 * observes. onViewCreated must run first: it stores the result callback and either opens the
 * upload step or starts fetching unsigned documents. Each network step first sets its own
 * in-progress screen state, then goes through networkCall on a main-thread scope, and a success
 * callback writes the fetched data back into the state. A successful signing leads on to fetching
 * signed documents when downloadDocument is set. retryLastNetworkCall reruns the step named in a
 * NoInternetConnection state.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.RequestBody

/**
 * E-signature: lists the unsigned documents, signs them, lists the signed ones; in the presign
 * variant it first uploads a PDF the user picks.
 */
internal class AESViewModel : BaseViewModel() {

    /**
     * Only this class writes the state; uiState exposes the same flow read-only, so every change
     * goes through update and copy.
     */
    private val mutableUiState = MutableStateFlow(AESUiState())
    val uiState: StateFlow<AESUiState> = mutableUiState

    /**
     * This is a no-op until onViewCreated stores the host's callback, so a result sent before then
     * is dropped.
     */
    var onResult: (AESResult) -> Unit = {}
        private set

    /**
     * SupervisorJob keeps one failed call from cancelling the others, and launched work runs on
     * the main thread.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    internal val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    /**
     * This is set only by generateUploadLink; while it is null, onUploadRequestBodyBuilt stores
     * the body and launches nothing.
     */
    private var uploadUrl: String? = null

    /**
     * With isSignOnly true, downloadDocument becomes false, so signing stops at SigningSuccess.
     * isPresignOnly skips the document fetch and shows the upload step instead.
     */
    fun onViewCreated(isPresignOnly: Boolean, isSignOnly: Boolean, onResult: (AESResult) -> Unit) {
        this.onResult = onResult
        mutableUiState.update { it.copy(downloadDocument = !isSignOnly) }
        if (isPresignOnly) {
            updateScreenState(AESScreenState.UploadDocument)
        } else {
            startDownloadingDocuments()
        }
    }

    fun updateScreenState(state: AESScreenState) {
        mutableUiState.update { it.copy(aesScreenState = state) }
    }

    /**
     * An empty list leads to EmptyState, otherwise to UnsignedDocumentsFetched with every document
     * wrapped unsigned.
     */
    internal fun startDownloadingDocuments() {
        updateScreenState(AESScreenState.FetchingUnsignedDocuments)
        networkCall(GetUnsignedDocumentsContinuation(null).asCall()) { data ->
            val documents = (data as ResponseDocuments).documents
            mutableUiState.update { state ->
                state.copy(
                    pdfDocuments = documents.map { DocumentState(it) },
                    aesScreenState = if (documents.isEmpty()) AESScreenState.EmptyState else AESScreenState.UnsignedDocumentsFetched,
                )
            }
        }
    }

    /**
     * On success every document is wrapped with signed = true, and the screen moves to
     * SignedDocumentsFetched even when the list is empty.
     */
    private fun getSignedDocuments() {
        updateScreenState(AESScreenState.FetchingSignedDocuments)
        networkCall({ continuation: Continuation<Unit> -> signedDocumentsCall(continuation) }) { data ->
            val documents = (data as ResponseDocuments).documents
            mutableUiState.update { state ->
                state.copy(
                    pdfDocuments = documents.map { DocumentState(it, signed = true) },
                    aesScreenState = AESScreenState.SignedDocumentsFetched,
                )
            }
        }
    }

    /**
     * The suspend function reference is cast to a plain function of a continuation, the shape
     * networkCall takes; calling it returns either the response or COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    private fun signedDocumentsCall(continuation: Continuation<Unit>): Any {
        val call = SignedDocumentsCall()::getSignedDocuments as Function1<Continuation<Unit>, Any>
        return call(continuation)
    }

    private fun signDocuments() {
        updateScreenState(AESScreenState.SigningDocument)
        // The hint joins name() of the current documents with commas; for example, names a and b
        // give a,b.
        val hint = uiState.value.pdfDocuments.joinToString(",") { it.document.name() }
        networkCall(SignDocumentContinuation(hint, null).asCall()) { data ->
            if ((data as ResponseSignDocument).isSigned()) {
                updateScreenState(AESScreenState.SigningSuccess)
                if (uiState.value.downloadDocument) {
                    getSignedDocuments()
                }
            } else {
                updateScreenState(AESScreenState.SigningFailed)
                @Suppress("UNCHECKED_CAST")
                viewModelScope.launch(block = SignDocumentsContinuation(this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * The returned URL is kept for onUploadRequestBodyBuilt, which cannot upload without it.
     */
    private fun generateUploadLink() {
        updateScreenState(AESScreenState.GeneratingUploadLink)
        networkCall(GetUploadUrlContinuation(null).asCall()) { data ->
            uploadUrl = (data as ResponseDocumentUploadUrl).url
            updateScreenState(AESScreenState.GeneratingUploadLinkSuccess)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Function1<*, Any?>.asCall() = this as Function1<Continuation<Unit>, Any>

    @Suppress("UNCHECKED_CAST")
    private fun networkCall(block: Function1<Continuation<Unit>, Any>, onSuccess: (Any) -> Unit) {
        viewModelScope.launch(
            block = AESViewModelNetworkCall(block, onSuccess, this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Only a ResponseDocuments payload changes state. It replaces the list with unsigned entries
     * and leaves the screen state as it is.
     */
    fun handleResponseData(data: Any?) {
        if (data is ResponseDocuments) {
            mutableUiState.update { state -> state.copy(pdfDocuments = data.documents.map { DocumentState(it) }) }
        }
    }

    suspend fun invokeWithDelay(action: (AESResult) -> Unit, result: AESResult) = delayedResult(action, result)

    /**
     * The same call for the hand-written continuations, which pass themselves along.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("invokeWithDelayFrom")
    fun invokeWithDelay(action: (AESResult) -> Unit, result: AESResult, continuation: Continuation<*>): Any? =
        (::delayedResult as Function3<(AESResult) -> Unit, AESResult, Continuation<*>, Any?>)(action, result, continuation)

    /**
     * The delay comes first, so if the scope is cancelled during the wait, action is never called.
     */
    private suspend fun delayedResult(action: (AESResult) -> Unit, result: AESResult) {
        delay(RESULT_DELAY_MS)
        action(result)
    }

    /**
     * This acts only in NoInternetConnection; any other state gives null and falls into else. The
     * upload retry needs the stored request body and returns without one.
     */
    fun retryLastNetworkCall() {
        when ((uiState.value.aesScreenState as? AESScreenState.NoInternetConnection)?.lastAPICall) {
            AESScreenState.FetchingUnsignedDocuments -> startDownloadingDocuments()
            AESScreenState.FetchingSignedDocuments -> getSignedDocuments()
            AESScreenState.SigningDocument -> signDocuments()
            AESScreenState.GeneratingUploadLink -> generateUploadLink()
            AESScreenState.UploadingDocument -> onUploadRequestBodyBuilt(uiState.value.requestBody ?: return)
            else -> Unit
        }
    }

    fun onPDFSelected(uri: Uri) {
        // A new pick clears any body built for the earlier file and enables the upload continue
        // button.
        mutableUiState.update { it.copy(pdfToUpload = uri, requestBody = null, isAesUploadContinueBtnEnabled = true) }
        updateScreenState(AESScreenState.UploadDocument)
    }

    fun onRemovePDFClicked() {
        mutableUiState.update { it.copy(pdfToUpload = Uri.EMPTY, requestBody = null, isAesUploadContinueBtnEnabled = false) }
        updateScreenState(AESScreenState.UploadDocument)
    }

    fun onAESUploadContinueBtnClicked() {
        generateUploadLink()
    }

    fun onUploadRequestBodyBuilt(body: RequestBody) {
        mutableUiState.update { it.copy(requestBody = body) }
        // The body is saved before the URL check so that retryLastNetworkCall can resend it.
        val url = uploadUrl ?: return
        updateScreenState(AESScreenState.UploadingDocument)
        viewModelScope.launch { uploadPdf(url, body) }
    }

    fun onTermsAndConditionsIsChecked(isChecked: Boolean) {
        mutableUiState.update { it.copy(isTermsAndConditionsChecked = isChecked).withContinueEnabled() }
    }

    fun onSignGenerateCertificateIsChecked(isChecked: Boolean) {
        mutableUiState.update { it.copy(isGenerateCertificateChecked = isChecked).withContinueEnabled() }
    }

    fun onSignLegalBindingIsChecked(isChecked: Boolean) {
        mutableUiState.update { it.copy(isLegalBindingChecked = isChecked).withContinueEnabled() }
    }

    /**
     * Continue is enabled only when all three boxes are ticked; for example, with terms and
     * certificate ticked but legal binding not, it is false.
     */
    private fun AESUiState.withContinueEnabled() =
        copy(isContinueButtonEnabled = isTermsAndConditionsChecked && isGenerateCertificateChecked && isLegalBindingChecked)

    fun onContinueButtonClicked() {
        // The same button starts signing and, once SigningSuccess is shown, reports SUCCESS to the
        // host.
        if (uiState.value.aesScreenState == AESScreenState.SigningSuccess) {
            onResult(AESResult(ResultCode.SUCCESS, true))
        } else {
            signDocuments()
        }
    }

    fun onContinueAndFinishButtonClicked() {
        onResult(AESResult(ResultCode.SUCCESS, true))
    }

    override fun onCleared() {
        viewModelScope.cancel()
    }

    companion object {
        private const val RESULT_DELAY_MS = 1000L

        /**
         * The instance is scoped to the activity, so it and its state live as long as that
         * activity's ViewModelStore.
         */
        fun get(activity: AESActivity): AESViewModel = ViewModelProvider(activity)[AESViewModel::class.java]
    }
}
