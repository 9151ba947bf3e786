/*
 * Wraps the repository's start and stop stream-recording calls in Rx chains that subscribe on the
 * io scheduler and deliver to the main thread. isStreamingEnabled turns true after a start
 * succeeds and false after a stop succeeds; a failed call leaves it as it was. Each call adds its
 * subscription to one shared CompositeDisposable, which release clears.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.app.Application
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Starts and stops the server-side recording of the session's video stream for one capture step.
 */
class VideoStreamingManager @Inject constructor(
    private val application: Application,
    private val repository: IncodeWelcomeRepository
) {
    private val disposables = CompositeDisposable()

    var isStreamingEnabled = false
        private set

    fun startStreamRecording(stepId: String, sessionId: String) {
        disposables.add(
            repository.startOpenTokStreamRecording(stepId, sessionId)
                .doOnSuccess { isStreamingEnabled = true }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StartOpenTokStreamRecordingCallback, StartOpenTokStreamRecordingErrorLogger::invoke)
        )
    }

    /**
     * onStopRecording goes to the repository as is; this method never calls it itself.
     */
    fun stopStreamRecording(stepId: String, onStopRecording: () -> Unit) {
        disposables.add(
            repository.stopOpenTokStreamRecording(stepId, onStopRecording)
                .doOnSubscribe(StopOpenTokStreamRecordingLogger(stepId)::invoke)
                .doOnSuccess { isStreamingEnabled = false }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StopOpenTokStreamRecordingSuccess, StopOpenTokStreamRecordingFailure)
        )
    }

    fun release() {
        // clear() disposes the pending calls but keeps the container usable, so start and stop
        // still work after release.
        disposables.clear()
    }
}
