/*
 * Describes one scanned document, with optional name, type and stored file path plus upload and
 * deletion flags that start false; the companion helper returns isDeleted of the entity passed in
 * args[0].
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

data class DocumentScanEntity(
    val id: Long = 0L,
    val name: String? = null,
    val documentType: DocumentType? = null,
    val filePath: String? = null,
    val isUploaded: Boolean = false,
    val isDeleted: Boolean = false
) {
    companion object {
        @JvmStatic
        fun isDeleted(args: Array<Any?>, first: Int, second: Int, identity: Int): Any =
            (args[0] as DocumentScanEntity).isDeleted
    }
}
