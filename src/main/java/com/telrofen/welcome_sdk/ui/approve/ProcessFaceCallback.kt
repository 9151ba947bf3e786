/*
 * Passes a failure to ApproveActivity as a completion flag, then logs the throwable. The flag
 * comes from counters shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.approve

import timber.log.Timber

internal class ProcessFaceCallback(private val activity: ApproveActivity) : (Throwable) -> Unit {
    private companion object {
        private var stateCounter = 1
        private var branchState = 0
    }
    override fun invoke(e: Throwable) {
        val componentCloner: Int = (stateCounter + 11) % 128
        branchState = componentCloner
        // On the first call, (1 + 11) % 128 = 12, which is even, so false is passed. Each later
        // call adds 62, so the value stays even.
        val completeState: Boolean = componentCloner % 2 != 0
        activity.onProcessFaceComplete(completeState)
        Timber.e(e)
        stateCounter = (branchState + 51) % 128
    }
}
