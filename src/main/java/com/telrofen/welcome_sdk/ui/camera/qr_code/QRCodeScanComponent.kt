/*
 * Dagger component scoped to the activity that fills the QR scan screen's injected fields.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface QRCodeScanComponent {
    fun inject(activity: QRCodeScanActivity)
}
