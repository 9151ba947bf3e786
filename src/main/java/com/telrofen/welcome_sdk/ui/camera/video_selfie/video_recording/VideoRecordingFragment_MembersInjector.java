package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import in.a_2;

import zh.b_2;

/**
 * Fills the fragment's presenter field from the provider given at creation.
 */
public final class VideoRecordingFragment_MembersInjector implements b_2<VideoRecordingFragment> {
    private final a_2<VideoRecordingPresenter> mPresenterProvider;

    public VideoRecordingFragment_MembersInjector(a_2<VideoRecordingPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static b_2<VideoRecordingFragment> create(a_2<VideoRecordingPresenter> provider) {
        return new VideoRecordingFragment_MembersInjector(provider);
    }

    public static void injectMPresenter(VideoRecordingFragment instance, VideoRecordingPresenter videoRecordingPresenter) {
        // Assigns the field directly, so presenter must stay accessible from this package.
        instance.presenter = videoRecordingPresenter;
    }

    public final void injectMembers(VideoRecordingFragment instance) {
        // Takes a fresh value from the provider on every injection.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
