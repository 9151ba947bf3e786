/*
 * Camera screen that scans a QR code and, once the presenter has uploaded its text, publishes an
 * empty BaseResult on the SDK singleton's qrScanBus and closes. In safeOnCreate the QR scan
 * component injects the presenter, built with this activity as its view, before the presenter is
 * handed to the camera base class. A failed upload leaves the screen open and shows the error
 * view, so scanning can go on.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.ui.camera.CameraActivity
import javax.inject.Inject

class QRCodeScanActivity : CameraActivity(), QRCodeScanContract.View {

    override val screenName = ScreenName.QR_TUTORIAL
    override val module = Modules.QR_SCAN

    @Inject lateinit var qrCodeScanPresenter: QRCodeScanPresenter

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        DaggerQRCodeScanComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .qRCodeScanPresenterModule(QRCodeScanPresenterModule(this))
            .build()
            .inject(this)
        // qrCodeScanPresenter is lateinit, so this call throws
        // UninitializedPropertyAccessException unless the inject call above has already run.
        safeOnCreate(savedInstanceState, qrCodeScanPresenter)
    }

    override fun setContentView() {
        setContentView(R.layout.onboard_sdk_activity_qr_code_scan)
    }

    override fun setShutterButtonVisible(visible: Boolean) {
    }

    override fun onQrCodeUploaded() {
        // Listeners on the bus get the result before finish() closes the screen.
        IncodeWelcome.getInstance().qrScanBus.onNext(BaseResult())
        closeScreen()
    }

    override fun onQrCodeUploadFailed(error: Throwable) {
        // If the layout has no qrScanError view, the call is skipped and the failure is not shown.
        findViewById<TextView>(R.id.qrScanError)?.visibility = View.VISIBLE
    }

    override fun closeScreen() {
        finish()
    }
}
