/*
 * Callbacks a document scan options view sends for its three choices.
 */
package com.telrofen.welcome_sdk.ui.document_scan

interface DocumentScanOptionsListener {
    fun onBtnTakePhoto()

    fun onBtnBrowse()

    fun onBtnPhotoLibrary()
}
