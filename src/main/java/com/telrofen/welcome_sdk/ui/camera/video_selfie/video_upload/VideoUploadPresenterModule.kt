/*
 * Hands out the VideoUploadContract.View given to the constructor through two accessors. Each
 * accessor first updates two companion counters, which are kept in 0..127 by % 128, and throws
 * NullPointerException when its check sum is odd.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

/**
 * Module for the [VideoUploadPresenter]
 */
class VideoUploadPresenterModule(private val mView: VideoUploadContract.View) {

    fun provideVideoUploadView(): VideoUploadContract.View {
        // With the counters as init leaves them (57, 0): next is 1, primaryCounter becomes 1,
        // check is 34, and 34 is even, so the view is returned.
        val next = secondaryCounter + 1
        primaryCounter = next % 128
        val current = primaryCounter
        val parity = next % 2
        val view = mView
        val check = current + 33
        secondaryCounter = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    fun getMView(): VideoUploadContract.View {
        val current = primaryCounter
        val next = current + 117
        secondaryCounter = next % 128
        val parity = next % 2
        val view = mView
        // Only primaryCounter decides the outcome here: an odd value such as 57 gives 134, which
        // is even, so the view is returned.
        val check = current + 77
        secondaryCounter = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }


    companion object {
        // Counters feeding the parity checks of the accessors
        private var primaryCounter = 1
        private var secondaryCounter = 0

        init {
            val seed = 0 + 57
            primaryCounter = seed % 128
            val parity = seed % 2
        }
    }
}
