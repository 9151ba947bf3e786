/*
 * Presenter for the variant B video selfie screen. publishResult sends a VideoSelfieResult to the
 * shared instance's videoSelfieBus PublishSubject through the inherited two-argument
 * publishResult, and onDestroy only steps the counters. Both methods share primaryState and
 * secondaryState, and the parity of their sums picks the branch.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.subjects.PublishSubject

class VideoSelfiePresenterB(view: VideoSelfieContractB.View) : BaseModulePresenter(view), VideoSelfieContractB.Presenter {
    override fun onDestroy() {
        // After a publish from the initial state, primaryState is 73; 73 + 9 = 82 is even, so
        // onDestroy returns normally.
        val next = primaryState + 9
        secondaryState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * @suppress
     */
    override fun publishResult(result: VideoSelfieResult) {
        // From the initial secondaryState 0, 73 is odd, so the result is published, primaryState
        // becomes 73, and the method returns.
        val next = secondaryState + 73
        primaryState = next % 128
        if (next % 2 != 0) {
            val videoSelfieBus: PublishSubject<VideoSelfieResult> = IncodeWelcome.getInstance().videoSelfieBus
            publishResult(videoSelfieBus, result)
            return
        }
        val videoSelfieBus: PublishSubject<VideoSelfieResult> = IncodeWelcome.getInstance().videoSelfieBus
        publishResult(videoSelfieBus, result)
        throw NullPointerException()
    }

    companion object {
        private var primaryState = 1
        private var secondaryState = 0
    }

}
