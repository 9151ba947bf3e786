/*
 * Tests QRCodeScanPresenter with a FakeRepository and a FakeView. The repository records each text
 * sent to addQrCodeText and returns whatever Observable the test supplies. The view counts upload
 * and no-network callbacks, and its camera members return null, zero or fixed values. setUp swaps
 * the io and main-thread schedulers for trampoline, so each upload chain runs synchronously inside
 * onQrCodeFound. One case shows a repeat scan is not sent while an upload is pending. The other
 * shows that after a connectivity failure the next scan is sent again.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Camera
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QRCodeScanPresenterTest {

    /**
     * answer is called on every send, so one test can hand out a shared pending subject and
     * another a fresh error each time.
     */
    private class FakeRepository(private val answer: () -> Observable<ResponseSuccess>) : IncodeWelcomeRepository(null, null) {
        val sent = mutableListOf<String>()
        override fun addQrCodeText(qrText: String): Observable<ResponseSuccess> {
            sent += qrText
            return answer()
        }
    }

    private class FakeView : QRCodeScanContract.View {
        var uploaded = 0
        var noNetwork = 0
        override fun onQrCodeUploaded() { uploaded++ }
        override fun onQrCodeUploadFailed(error: Throwable) {}
        override val context: Context get() = RuntimeEnvironment.getApplication()
        override val screenWidth = 0
        override val screenHeight = 0
        override val screenDensity = 1f
        override fun closeScreen() {}
        override fun showNoNetworkMessage() { noNetwork++ }
        override fun showNoNetworkMessage(callback: (() -> Unit)?) { noNetwork++ }
        override fun getCameraPreview(): CameraPreview? = null
        override fun getCamera(): Camera? = null
        override fun getDefaultCameraId() = 0
        override fun getCameraType() = CameraPreviewType.FULLSCREEN
        override fun onCameraSourceCreated() {}
        override fun onImageTaken(bitmap: Bitmap) {}
        override fun setShutterButtonVisible(visible: Boolean) {}
        override fun enteredManualCaptureMode() {}
        override fun isVoiceOverActive() = false
        override fun handlePermissionDenied() {}
        /**
         * Returns the status unchanged.
         */
        override fun evaluateFrameForIdealCaptureEnvironmentTest(status: Int) = status
        override fun startIdealCaptureEnvironmentTest(): Single<Int> = Single.just(0)
    }

    /**
     * A real detector built on the Robolectric application is given to each presenter.
     */
    private val detector = BarcodeDetector.Builder(RuntimeEnvironment.getApplication()).build()

    @Before
    fun setUp() {
        // Trampolining io and main lets each upload finish, or stay pending, before onQrCodeFound
        // returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // The handlers are global, so they are reset after each test.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun scannedQrTextIsSentOnceAndTheScreenIsToldItWasUploaded() {
        // The subject keeps the first upload open until onNext, so the second scan arrives while
        // the first is still pending.
        val pending = PublishSubject.create<ResponseSuccess>()
        val repository = FakeRepository { pending }
        val view = FakeView()
        val presenter = QRCodeScanPresenter(repository, detector, view)

        presenter.onQrCodeFound("qr-text")
        // A repeat of the same text while the upload is pending.
        presenter.onQrCodeFound("qr-text")
        // Success is emitted only after both scans, so one upload callback follows.
        pending.onNext(ResponseSuccess(true))

        // Only one send: the pending upload blocked the repeat.
        assertEquals(listOf("qr-text"), repository.sent)
        assertEquals(1, view.uploaded)
    }

    @Test
    fun lostConnectionShowsTheMessageAndScanningResumes() {
        // Every call fails at once with NoConnectivityException.
        val repository = FakeRepository { Observable.error(NoConnectivityException()) }
        val view = FakeView()
        val presenter = QRCodeScanPresenter(repository, detector, view)

        presenter.onQrCodeFound("first")
        // This second scan is sent too, which shows scanning resumed after the failure.
        presenter.onQrCodeFound("second")

        assertEquals(listOf("first", "second"), repository.sent)
        // Each failure shows the no-network message once, two in all, and no upload is reported.
        assertEquals(2, view.noNetwork)
        assertEquals(0, view.uploaded)
    }
}
