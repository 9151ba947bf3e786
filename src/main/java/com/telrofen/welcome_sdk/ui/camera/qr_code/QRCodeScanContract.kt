/*
 * Callbacks from the QR scan presenter to its screen, added to the camera ones, for upload success
 * or failure.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import com.telrofen.welcome_sdk.ui.camera.CameraContract

interface QRCodeScanContract {

    interface View : CameraContract.View {
        fun onQrCodeUploaded()

        fun onQrCodeUploadFailed(error: Throwable)
    }
}
