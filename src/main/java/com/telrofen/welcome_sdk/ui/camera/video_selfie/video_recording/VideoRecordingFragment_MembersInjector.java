/*
 * Dagger members injector that fills the presenter field of VideoRecordingFragment. injectMembers
 * takes a presenter from the provider on each call and assigns it through injectMPresenter, which
 * can also be called on its own with an existing presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoRecordingFragment_MembersInjector implements MembersInjector<VideoRecordingFragment> {
    private final Provider<VideoRecordingPresenter> mPresenterProvider;

    public VideoRecordingFragment_MembersInjector(Provider<VideoRecordingPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<VideoRecordingFragment> create(Provider<VideoRecordingPresenter> provider) {
        return new VideoRecordingFragment_MembersInjector(provider);
    }

    public static void injectMPresenter(VideoRecordingFragment instance, VideoRecordingPresenter videoRecordingPresenter) {
        instance.presenter = videoRecordingPresenter;
    }

    public final void injectMembers(VideoRecordingFragment instance) {
        injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
