package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Holds the outcome of scanning one document for a session, with optional recognised field maps
 * and raw text.
 */
data class DocumentScanResultEntity(
    val id: Long = 0L,
    val sessionId: Long,
    val isSuccess: Boolean,
    val documentType: DocumentType?,
    val fields: Map<String, String>?,
    val extraFields: Map<String, String>?,
    val text: String?
) {
    /**
     * Builds a result with no field maps: id 0, isSuccess false and both maps null, keeping only
     * the session id, document type and text.
     */
    constructor(sessionId: Long, documentType: DocumentType?, text: String?) :
        this(0L, sessionId, false, documentType, null, null, text)

    companion object {
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
            throw IllegalStateException("DocumentScanResultEntity.dispatch: the call target is hidden")
    }
}
