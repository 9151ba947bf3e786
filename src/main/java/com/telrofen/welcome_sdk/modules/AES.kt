/*
 * Holds two document flags for the AE signature module, both false unless set; the nested builder
 * lets callers chain setters in any order and then copies its current flags into a new module on
 * build.
 */
package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

/**
 * Module for AE signature.
 */
@Keep
class AES(

    /**
     * Whether the document is uploaded.
     */
    val uploadDocument: Boolean = false,

    /**
     * Whether the document is downloaded.
     */
    val downloadDocument: Boolean = false

) : BaseModule(Modules.AE_SIGNATURE) {

    @Keep
    class Builder {

        private var downloadDocument: Boolean = false
        private var uploadDocument: Boolean = false

        fun setDownloadDocument(downloadDocument: Boolean): Builder {
            this.downloadDocument = downloadDocument
            return this
        }

        fun setUploadDocument(uploadDocument: Boolean): Builder {
            this.uploadDocument = uploadDocument
            return this
        }

        fun build(): AES {
            // Positional arguments follow the constructor's order, upload then download, not the
            // builder's field order.
            return AES(uploadDocument, downloadDocument)
        }
    }
}
