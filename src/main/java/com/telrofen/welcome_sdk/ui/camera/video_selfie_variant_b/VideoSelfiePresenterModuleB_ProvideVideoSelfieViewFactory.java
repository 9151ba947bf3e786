/*
 * Obtains the video selfie view from a presenter module and throws if the module's provides method
 * returns null. The static provideVideoSelfieView does the work; getView passes the held module to
 * it, and get returns that view as Object for the raw Provider interface. The component calls the
 * static method directly with its module, so it needs no factory instance.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoSelfiePresenterModuleB_ProvideVideoSelfieViewFactory implements Provider {
    private static int cipherStream;
    private static int welcomeApi = 1;
    /**
     * Fixed at construction; each getView call asks it again, so the factory keeps no view between
     * calls.
     */
    private final VideoSelfiePresenterModuleB module;

    public VideoSelfiePresenterModuleB_ProvideVideoSelfieViewFactory(VideoSelfiePresenterModuleB module) {
        this.module = module;
    }

    /**
     * Stores the module without a null check; a null module only fails later, with
     * NullPointerException, when a view is first requested.
     */
    public static VideoSelfiePresenterModuleB_ProvideVideoSelfieViewFactory create(VideoSelfiePresenterModuleB module) {
        VideoSelfiePresenterModuleB_ProvideVideoSelfieViewFactory factory = new VideoSelfiePresenterModuleB_ProvideVideoSelfieViewFactory(module);
        int tick = cipherStream;
        welcomeApi = (tick + 103) % 128;
        int parity = (tick + 103) % 2;
        return factory;
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
     * such as the presenter constructor never receive a null view from here.
     */
    public static VideoSelfieContractB.View provideVideoSelfieView(VideoSelfiePresenterModuleB module) {
        int shift = cipherStream;
        welcomeApi = (shift + 97) % 128;
        int remainder = (shift + 97) % 2;
        VideoSelfieContractB.View view = Preconditions.checkNotNullFromProvides(module.provideVideoSelfieView());
        int clock = welcomeApi;
        cipherStream = (clock + 125) % 128;
        int parity = (clock + 125) % 2;
        return view;
    }

    public final VideoSelfieContractB.View getView() {
        int slot = cipherStream;
        welcomeApi = (slot + 33) % 128;
        int remainder = (slot + 33) % 2;
        VideoSelfieContractB.View view = provideVideoSelfieView(this.module);
        int clock = welcomeApi;
        cipherStream = (clock + 49) % 128;
        if ((clock + 49) % 2 == 0) {
            return view;
        }
        try {
            int unused = 86 / 0;
            return view;
        } catch (Throwable error) {
            throw error;
        }
    }

    @Override // in.Provider
    public final Object get() {
        int current = cipherStream;
        welcomeApi = (current + 105) % 128;
        int remainder = (current + 105) % 2;
        VideoSelfieContractB.View view = getView();
        int watch = cipherStream;
        welcomeApi = (watch + 59) % 128;
        if ((watch + 59) % 2 != 0) {
            return view;
        }
        throw null;
    }
}
