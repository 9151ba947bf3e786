/*
 * Returns the view given to the constructor through the view property and provideVideoSelfieView.
 * Each first steps the shared counters modulo 128. The getter returns only when secondaryState +
 * 97 is even, and provideVideoSelfieView only when primaryState + 9 is odd.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b

class VideoSelfiePresenterModuleB(private val mView: VideoSelfieContractB.View) {
    val view: VideoSelfieContractB.View
        get() {
            // After init, secondaryState is 93, so 190 is even, mView is returned, and
            // primaryState becomes 62.
            val next = secondaryState + 97
            primaryState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return mView
        }
    fun provideVideoSelfieView(): VideoSelfieContractB.View {
        // From primaryState 0, 9 is odd, so mView is returned and secondaryState becomes 9.
        val next = primaryState + 9
        secondaryState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return mView
    }

    companion object {
        private var primaryState = 0
        private var secondaryState = 1

        init {
            val seed = 0 + 93
            secondaryState = seed % 128
            val parity = seed % 2
        }
    }
}
