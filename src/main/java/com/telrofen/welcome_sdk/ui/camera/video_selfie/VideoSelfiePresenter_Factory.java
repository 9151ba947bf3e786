/*
 * Dagger provider that builds a new VideoSelfiePresenter on every get call, around a view fetched
 * from viewProvider at that moment. No presenter is kept, so two calls yield two separate
 * instances.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import javax.inject.Provider;

public final class VideoSelfiePresenter_Factory implements Provider {
    private final Provider<VideoSelfieContract.View> viewProvider;

    public VideoSelfiePresenter_Factory(Provider<VideoSelfieContract.View> provider) {
        this.viewProvider = provider;
    }

    public static VideoSelfiePresenter_Factory create(Provider<VideoSelfieContract.View> provider) {
        return new VideoSelfiePresenter_Factory(provider);
    }

    /**
     * Builds from a view the caller already holds, bypassing viewProvider.
     */
    public static VideoSelfiePresenter newInstance(VideoSelfieContract.View view) {
        return new VideoSelfiePresenter(view);
    }

    public final VideoSelfiePresenter getPresenter() {
        return newInstance(this.viewProvider.get());
    }

    @Override
    public final Object get() {
        return getPresenter();
    }
}
