/*
 * Sets the presenter field of a video selfie activity, either directly through the static
 * injectPresenter, which the component calls, or through an injector instance that pulls a
 * presenter from its Provider on each injectMembers call. The Object overload casts and forwards
 * to the typed overload, so passing anything other than a VideoSelfieActivityB throws
 * ClassCastException. The static int fields are shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoSelfieActivityB_MembersInjector implements MembersInjector {
    private static int displayHint = 1;
    private static int welcomeApi;
    /**
     * Asked once per injectMembers call, so whether activities share a presenter depends entirely
     * on what this provider returns.
     */
    private final Provider<VideoSelfiePresenterB> presenterProvider;

    public VideoSelfieActivityB_MembersInjector(Provider<VideoSelfiePresenterB> provider) {
        this.presenterProvider = provider;
    }

    /**
     * Only wraps the provider; nothing is requested from it until injectMembers runs.
     */
    public static MembersInjector<VideoSelfieActivityB> create(Provider<VideoSelfiePresenterB> provider) {
        VideoSelfieActivityB_MembersInjector injector = new VideoSelfieActivityB_MembersInjector(provider);
        int shift = welcomeApi;
        displayHint = (shift + 119) % 128;
        if (!((shift + 119) % 2 == 0)) {
            return injector;
        }
        try {
            Object nothing = null;
            nothing.toString();
            return injector;
        } catch (Throwable error) {
            throw error;
        }
    }

    public final void injectMembers(VideoSelfieActivityB instance) {
        int current = welcomeApi;
        displayHint = (current + 7) % 128;
        if (!((current + 7) % 2 == 0)) {
            injectPresenter(instance, this.presenterProvider.get());
            int shift = welcomeApi;
            displayHint = (shift + 67) % 128;
            if (!((shift + 67) % 2 == 0)) {
                return;
            }
            try {
                int unused = 33 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            injectPresenter(instance, this.presenterProvider.get());
            try {
                Object nothing2 = null;
                nothing2.toString();
            } catch (Throwable error2) {
                throw error2;
            }
        }
    }

    /**
     * Plain field assignment with no null check: a null presenter is stored as is, while a null
     * instance throws NullPointerException.
     */
    public static void injectPresenter(VideoSelfieActivityB instance, VideoSelfiePresenterB presenter) {
        int marker = welcomeApi;
        displayHint = (marker + 11) % 128;
        int flag = (marker + 11) % 2;
        instance.presenter = presenter;
        int remainder = displayHint;
        welcomeApi = (remainder + 23) % 128;
        int cycle = (remainder + 23) % 2;
    }

    /**
     * Untyped entry point required by the MembersInjector interface; the cast to
     * VideoSelfieActivityB happens here, before any presenter is fetched.
     */
    @Override // zh.MembersInjector
    public final void injectMembers(Object obj) {
        int slot = displayHint;
        welcomeApi = (slot + 1) % 128;
        int remainder = (slot + 1) % 2;
        injectMembers((VideoSelfieActivityB) obj);
        int clock = displayHint;
        welcomeApi = (clock + 87) % 128;
        if ((clock + 87) % 2 != 0) {
            throw null;
        }
    }
}
