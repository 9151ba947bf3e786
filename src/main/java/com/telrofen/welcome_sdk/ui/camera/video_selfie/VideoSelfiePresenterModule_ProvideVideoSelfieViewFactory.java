/*
 * Dagger provider for the VideoSelfieContract.View. Each get call runs through getView to
 * provideVideoSelfieView. That method asks the module for its view and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails here instead of reaching
 * the presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory implements Provider {
    private final VideoSelfiePresenterModule module;

    public VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(VideoSelfiePresenterModule videoSelfiePresenterModule) {
        this.module = videoSelfiePresenterModule;
    }

    public static VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory create(VideoSelfiePresenterModule videoSelfiePresenterModule) {
        return new VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(videoSelfiePresenterModule);
    }

    /**
     * Nothing is cached, so each call asks the module again.
     */
    public static VideoSelfieContract.View provideVideoSelfieView(VideoSelfiePresenterModule videoSelfiePresenterModule) {
        return Preconditions.checkNotNullFromProvides(videoSelfiePresenterModule.provideVideoSelfieView());
    }

    public final VideoSelfieContract.View getView() {
        return provideVideoSelfieView(this.module);
    }

    /**
     * Implements the raw Provider, so callers of get receive Object and must cast it to the view
     * type.
     */
    @Override
    public final Object get() {
        return getView();
    }
}
