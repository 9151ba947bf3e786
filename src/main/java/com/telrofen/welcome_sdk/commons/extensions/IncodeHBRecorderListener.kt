/*
 * Adapts the screen recorder's callbacks. Start and error are logged together with the module,
 * completion runs the onComplete callback, and pause and resume do nothing.
 */
package com.telrofen.welcome_sdk.commons.extensions

import com.hbisoft.hbrecorder.HBRecorderListener
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import timber.log.Timber

class IncodeHBRecorderListener(
    private val repository: IncodeWelcomeRepository,
    private val module: ScreenRecordModule,
    private val onComplete: () -> Unit
) : HBRecorderListener {

    override fun HBRecorderOnStart() {
        Timber.d("Screen recording of %s started", module)
    }

    override fun HBRecorderOnComplete() {
        onComplete()
    }

    /**
     * An error is only logged; onComplete is not called on this path.
     */
    override fun HBRecorderOnError(errorCode: Int, reason: String?) {
        Timber.e("Screen recording of %s failed: %d %s", module, errorCode, reason)
    }

    override fun HBRecorderOnPause() {
    }

    override fun HBRecorderOnResume() {
    }
}
