/*
 * Checks that when the question download for the video selfie fails on the server, the presenter
 * passes the exact same exception to its view's onError. The repository subclass answers
 * getQuestionAndAnswer with an error Observable. Rx is switched to run at once before the
 * presenter is built, and the Rx setup is reset after the test.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import com.telrofen.welcome_sdk.TestSdk
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions
import io.reactivex.Observable
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoRecordingPresenterBTest {

    /**
     * Kept as one field so that verify can match the very instance that the presenter hands to
     * onError.
     */
    private val serverError = RuntimeException("HTTP 500")

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun getQuestionAndAnswer(validationPhase: Int, shouldRetry: Boolean): Observable<ResponseVideoSelfieQuestions> =
            Observable.error(serverError)
    }

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun aQuestionDownloadThatFailsOnTheServerEndsTheScreenWithTheError() {
        FormScreenTestSupport.runRxAtOnce()
        TestSdk.build(repository)
        val view = mock(VideoRecordingContractB.View::class.java)
        VideoRecordingPresenterB(repository, Observable.empty(), null, view, null).downloadQuestionsAndVoiceConsentText(false)
        verify(view).onError(serverError)
    }
}
