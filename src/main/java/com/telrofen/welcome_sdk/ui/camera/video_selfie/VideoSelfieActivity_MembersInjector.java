/*
 * Dagger members injector that sets the presenter field of a VideoSelfieActivity. create wraps a
 * presenter provider. Each injectMembers call asks that provider for a presenter and passes it to
 * injectPresenter, which writes the field directly.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoSelfieActivity_MembersInjector implements MembersInjector<VideoSelfieActivity> {
    private final Provider<VideoSelfiePresenter> presenterProvider;

    public VideoSelfieActivity_MembersInjector(Provider<VideoSelfiePresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<VideoSelfieActivity> create(Provider<VideoSelfiePresenter> provider) {
        return new VideoSelfieActivity_MembersInjector(provider);
    }

    /**
     * Static, so a presenter can be set without an injector instance. The field takes whatever is
     * passed, including null.
     */
    public static void injectPresenter(VideoSelfieActivity videoSelfieActivity, VideoSelfiePresenter videoSelfiePresenter) {
        videoSelfieActivity.presenter = videoSelfiePresenter;
    }

    public final void injectMembers(VideoSelfieActivity videoSelfieActivity) {
        injectPresenter(videoSelfieActivity, this.presenterProvider.get());
    }
}
