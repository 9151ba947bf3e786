/*
 * Path and MIME type are set at construction, while documentType and data change only through
 * setResult.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

class DocumentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode = ResultCode.SUCCESS,
    error: Throwable? = null,
    @JvmField var documentPath: String? = null,
    @JvmField var mimeType: String? = null
) : BaseResult(resultCode, error) {

    var documentType: DocumentType? = null
        private set
    var data: Any? = null
        private set

    /**
     * Sets both together; documentType must be non-null, while data may be null.
     */
    fun setResult(documentType: DocumentType, data: Any?) {
        this.documentType = documentType
        this.data = data
    }
}
