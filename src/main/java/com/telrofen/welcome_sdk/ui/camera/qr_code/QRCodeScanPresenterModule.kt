/*
 * Holds the screen instance so the QR scan component can supply it as the presenter's view.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

class QRCodeScanPresenterModule(private val view: QRCodeScanContract.View) {

    fun provideQRCodeScanView(): QRCodeScanContract.View = view
}
