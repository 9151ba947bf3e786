package com.telrofen.welcome_sdk.ui.signature_form.base

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.RecordingView
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BaseSignatureFormPresenterTest {

    private var answer: Observable<ResponseSuccess> = Observable.just(ResponseSuccess(true))
    private val sent = mutableListOf<File>()

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun sendSignature(
            signature: File,
            uploadProgressListener: UploadProgressRequestBody.UploadProgressListener?
        ): Observable<ResponseSuccess> {
            sent += signature
            return answer
        }
    }

    private val view = object : RecordingView(), BaseSignatureFormContract.View {
        var uploaded = 0
        val failures = mutableListOf<Throwable>()

        override fun onSignatureUploaded() {
            uploaded++
        }

        override fun onSignatureUploadFailed(throwable: Throwable) {
            failures += throwable
        }
    }

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun signatureFileIsUploaded() {
        val signature = File("signature.png")

        BaseSignatureFormPresenter(repository, view).uploadSignature(signature)

        assertEquals(listOf(signature), sent)
        assertEquals(1, view.uploaded)
        assertTrue(view.failures.isEmpty())
    }

    @Test
    fun refusedOrFailedUploadIsReportedToTheScreen() {
        val presenter = BaseSignatureFormPresenter(repository, view)

        answer = Observable.just(ResponseSuccess(false))
        presenter.uploadSignature(File("signature.png"))
        answer = Observable.error(IllegalStateException("upload failed"))
        presenter.uploadSignature(File("signature.png"))

        assertEquals(0, view.uploaded)
        assertEquals(2, view.failures.size)
    }
}
