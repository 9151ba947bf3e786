/*
 * Drives the video selfie progress adapter with scan states and checks how its four progress rows
 * change state. The rows wrap FACE, ID_FRONT, AUDIO_CHECK and AUDIO_CONFIRMATION. The calls use
 * SELFIE, ID_FRONT, QUESTIONS and VOICE_CONSENT, and the asserted states line up with those calls
 * by position. Rows are read back from the items the test created, so the assertions only pass if
 * the adapter updates those same objects. JUnit builds a fresh instance for each test, so the rows
 * start over every time.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress

import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoSelfieProgressAdapterTest {

    /**
     * Four rows in a fixed order. The assertions below compare states by index, so reordering this
     * list changes which row each call is expected to reach.
     */
    private val items = listOf(
        VideoSelfieScanState.FACE,
        VideoSelfieScanState.ID_FRONT,
        VideoSelfieScanState.AUDIO_CHECK,
        VideoSelfieScanState.AUDIO_CONFIRMATION
    ).map { VideoSelfieProgress(VideoSelfieProgressItem(it)) }

    private val adapter = VideoSelfieProgressAdapter(RuntimeEnvironment.getApplication(), items)

    /**
     * Reads the current state of every row, in list order, straight from the objects handed to the
     * adapter.
     */
    private fun states() = items.map { it.item.state }

    @Test
    fun scanStepsMoveTheirProgressMarksThroughTheRecording() {
        adapter.startVideoSelfieProgressStep(VideoSelfieScanState.SELFIE)
        // Starting SELFIE marks row 0 as IN_PROGRESS.
        assertEquals(VideoSelfieProgressItemState.IN_PROGRESS, states()[0])

        adapter.finishVideoSelfieProgressStep(VideoSelfieScanState.SELFIE)
        adapter.finishVideoSelfieProgressStep(VideoSelfieScanState.ID_FRONT)
        adapter.finishVideoSelfieProgressStep(VideoSelfieScanState.QUESTIONS)
        adapter.startVideoSelfieProgressStep(VideoSelfieScanState.VOICE_CONSENT)
        assertEquals(
            listOf(
                VideoSelfieProgressItemState.COMPLETED,
                VideoSelfieProgressItemState.COMPLETED,
                VideoSelfieProgressItemState.COMPLETED,
                VideoSelfieProgressItemState.IN_PROGRESS
            ),
            states()
        )
        // The last row is still IN_PROGRESS here, so not all steps count as completed.
        assertFalse(adapter.areAllStepsCompleted())

        adapter.finishVideoSelfieProgressStep(VideoSelfieScanState.VOICE_CONSENT)
        // Finishing VOICE_CONSENT turns the last row to COMPLETED, and only then does the adapter
        // report every step as completed.
        assertTrue(adapter.areAllStepsCompleted())
    }

    @Test
    fun completingTheProgressMarksStepsThatDidNotFinish() {
        adapter.finishVideoSelfieProgressStep(VideoSelfieScanState.SELFIE)
        adapter.startVideoSelfieProgressStep(VideoSelfieScanState.ID_FRONT)

        // At this point row 0 is COMPLETED, row 1 is IN_PROGRESS and rows 2 and 3 were never
        // started. After the call, the finished row keeps COMPLETED and all other rows become
        // NOT_COMPLETED.
        adapter.completeVideoSelfieProgress()

        assertEquals(
            listOf(
                VideoSelfieProgressItemState.COMPLETED,
                VideoSelfieProgressItemState.NOT_COMPLETED,
                VideoSelfieProgressItemState.NOT_COMPLETED,
                VideoSelfieProgressItemState.NOT_COMPLETED
            ),
            states()
        )
        // NOT_COMPLETED rows keep areAllStepsCompleted false even after the progress has been
        // completed.
        assertFalse(adapter.areAllStepsCompleted())
    }
}
