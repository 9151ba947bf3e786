/*
 * Reads QR text from camera bitmaps with a Mobile Vision barcode detector and uploads the first
 * non-empty value through the repository. Both preview frames and taken pictures go through
 * findQrText and then onQrCodeFound. Upload subscriptions are held in a CompositeDisposable, and
 * onDestroy disposes them and releases the detector.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.graphics.Bitmap
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telrofen.welcome_sdk.commons.exceptions.QRCodeUploadException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class QRCodeScanPresenter(
    repository: IncodeWelcomeRepository,
    private val barcodeDetector: BarcodeDetector,
    private val view: QRCodeScanContract.View
) : CameraPresenter(view, repository) {

    private val disposables = CompositeDisposable()

    override fun processPreviewFrame(frames: Observable<Bitmap>, onFrameProcessed: Runnable): Observable<Any> =
        frames.map { bitmap ->
            findQrText(bitmap)?.let { onQrCodeFound(it) }
            // onFrameProcessed runs after the QR check, whether or not a code was found, and the
            // bitmap is passed on unchanged.
            onFrameProcessed.run()
            bitmap
        }

    override fun onPictureTaken(bitmap: Bitmap) {
        findQrText(bitmap)?.let { onQrCodeFound(it) }
    }

    fun findQrText(bitmap: Bitmap): String? {
        val barcodes = barcodeDetector.detect(Frame.Builder().setBitmap(bitmap).build())
        // Barcodes are checked in the detector's order, and the first with a non-null, non-empty
        // rawValue is returned, so with two codes in view only one is used. Returns null when none
        // qualifies.
        for (i in 0 until barcodes.size()) {
            val text = barcodes.valueAt(i).rawValue
            if (!text.isNullOrEmpty()) {
                return text
            }
        }
        return null
    }

    fun onQrCodeFound(text: String) {
        // Processing is turned off before the upload starts, so codes found in later frames are
        // dropped until a failed upload turns it back on.
        if (!isProcessingEnabled) {
            return
        }
        enableProcessing(false)
        disposables.add(
            repository.addQrCodeText(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.onQrCodeUploaded() }, { onUploadError(it) })
        )
    }

    private fun onUploadError(error: Throwable) {
        Timber.e(error)
        // Processing is turned back on so later frames can retry. A no-connectivity error shows
        // the network message; any other error reaches the view as a new QRCodeUploadException,
        // not as the original error.
        enableProcessing(true)
        if (error.isNoConnectivityException()) {
            view.showNoNetworkMessage()
        } else {
            view.onQrCodeUploadFailed(QRCodeUploadException())
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        barcodeDetector.release()
    }
}
