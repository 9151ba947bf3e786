/*
 * Recording screen of video selfie A. It keeps all of variant B's fragment and only overrides
 * inject(), building a VideoRecordingPresenter by hand from the shared repository component with
 * this fragment as its view.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.VideoRecordingFragmentB

/**
 * Recording screen of video selfie A: variant B's screen with variant A's presenter.
 */
class VideoRecordingFragment : VideoRecordingFragmentB(), VideoRecordingContract.View {

    /**
     * The base safeOnCreate calls this and then uses the presenter, so the field must be set here.
     */
    override fun inject() {
        val component = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent
        VideoRecordingFragment_MembersInjector.injectMPresenter(
            this,
            VideoRecordingPresenter_Factory.newInstance(
                component.incodeRepository,
                component.idCaptureKitAndroidObservable,
                component.faceDetector,
                this,
                component.recogManager
            )
        )
    }
}
