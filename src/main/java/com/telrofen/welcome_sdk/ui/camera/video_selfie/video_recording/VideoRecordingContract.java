package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.VideoRecordingContractB;

/**
 * Recording screen of video selfie A. It records the same steps as variant B, so its view and
 * presenter are variant B's.
 */
public final class VideoRecordingContract {

    public interface View extends VideoRecordingContractB.View {
    }

    public interface Presenter extends VideoRecordingContractB.Presenter {
    }
}
