/*
 * Models each state of a document screen as a sealed hierarchy. Fetching signed documents,
 * fetching unsigned documents, generating an upload link, uploading and signing each have an
 * in-progress, a success and a failed object.
 */
package com.telrofen.welcome_sdk.ui.aes

internal sealed class AESScreenState {
    object EmptyState : AESScreenState()

    /**
     * Only the in-progress objects also implement LastAPICallState.
     */
    object FetchingSignedDocuments : AESScreenState(), LastAPICallState
    object SignedDocumentsFetched : AESScreenState()
    object FetchingSignedDocumentsFailed : AESScreenState()

    object FetchingUnsignedDocuments : AESScreenState(), LastAPICallState
    object UnsignedDocumentsFetched : AESScreenState()
    object FetchingUnsignedDocumentsFailed : AESScreenState()

    object GeneratingUploadLink : AESScreenState(), LastAPICallState
    object GeneratingUploadLinkSuccess : AESScreenState()
    object GeneratingUploadLinkFailed : AESScreenState()

    object UploadingDocument : AESScreenState(), LastAPICallState
    object UploadingSuccess : AESScreenState()
    object UploadingFailed : AESScreenState()

    object SigningDocument : AESScreenState(), LastAPICallState
    object SigningSuccess : AESScreenState()
    object SigningFailed : AESScreenState()

    object UploadDocument : AESScreenState()
    /**
     * Only an in-progress state can be stored here, recording which call was running when the
     * connection failed.
     */
    class NoInternetConnection(val lastAPICall: LastAPICallState) : AESScreenState()

}
