/*
 * Tests that startStreamRecording asks the repository to start recording for the given step and
 * session. It also checks that isStreamingEnabled is set only when the returned Single succeeds.
 * The repository subclass logs each call as a string and returns whatever Single the start field
 * holds at call time, which a test may replace first. The io and main-thread schedulers are
 * replaced with trampoline before each test and reset after, so the Single completes inside the
 * call and the assertions see the final state.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoStreamingManagerTest {

    private val calls = mutableListOf<String>()
    /**
     * Succeeds by default. It is read on each call, so a test can swap it for an error before
     * calling the manager.
     */
    private var start: Single<ResponseSuccess> = Single.just(ResponseSuccess(true))

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun startOpenTokStreamRecording(stepId: String, sessionId: String): Single<ResponseSuccess> {
            calls += "start $stepId $sessionId"
            return start
        }
    }

    private val manager = VideoStreamingManager(RuntimeEnvironment.getApplication(), repository)

    @Before
    fun setUp() {
        // Trampoline runs the work on the calling thread. This lets the assertions run straight
        // after startStreamRecording without waiting.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Restores the default scheduler handlers so the trampoline does not leak into other test
        // classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun stepRecordingStartsOnTheServer() {
        manager.startStreamRecording("selfie", "session-1")

        assertTrue(manager.isStreamingEnabled)
        assertEquals(listOf("start selfie session-1"), calls)
    }

    @Test
    fun failedStartLeavesStreamingOff() {
        // The error is set before the call, so the manager receives a failing Single on its one
        // start request.
        start = Single.error(IllegalStateException("no session"))

        manager.startStreamRecording("selfie", "session-1")

        // A failed start must leave the flag false.
        assertFalse(manager.isStreamingEnabled)
    }
}
