/*
 * Creates video selfie presenters, either directly from a view through newInstance or through get,
 * which pulls a view from the held Provider and builds a new presenter. get forwards to
 * newPresenter, which forwards to newInstance, so each path ends in the presenter constructor
 * taking a single view. The static int fields are shared across instances and change on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b;

import javax.inject.Provider;

public final class VideoSelfiePresenterB_Factory implements Provider {
    private static int displayHint = 1;
    private static int expiryCheckDigit;
    /**
     * Asked for a view once per presenter built, so presenters share a view only if this provider
     * returns the same one.
     */
    private final Provider<VideoSelfieContractB.View> viewProvider;

    public VideoSelfiePresenterB_Factory(Provider<VideoSelfieContractB.View> provider) {
        this.viewProvider = provider;
    }

    /**
     * No view is requested here; the provider is first used when get or newPresenter runs.
     */
    public static VideoSelfiePresenterB_Factory create(Provider<VideoSelfieContractB.View> provider) {
        VideoSelfiePresenterB_Factory factory = new VideoSelfiePresenterB_Factory(provider);
        int counter = displayHint;
        expiryCheckDigit = (counter + 45) % 128;
        int parity = (counter + 45) % 2;
        return factory;
    }

    /**
     * Works without any provider: the given view goes straight into the presenter constructor,
     * with no null check at this point.
     */
    public static VideoSelfiePresenterB newInstance(VideoSelfieContractB.View view) {
        VideoSelfiePresenterB presenter = new VideoSelfiePresenterB(view);
        int watch = expiryCheckDigit;
        displayHint = (watch + 119) % 128;
        if ((watch + 119) % 2 == 0) {
            throw null;
        }
        return presenter;
    }

    public final VideoSelfiePresenterB newPresenter() {
        int mark = expiryCheckDigit;
        displayHint = (mark + 39) % 128;
        if (!((mark + 39) % 2 == 0)) {
            VideoSelfiePresenterB presenter = newInstance(this.viewProvider.get());
            int slot = expiryCheckDigit;
            displayHint = (slot + 69) % 128;
            if ((slot + 69) % 2 != 0) {
                return presenter;
            }
            try {
                int unused = 65 / 0;
                return presenter;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            newInstance(this.viewProvider.get());
            throw null;
        }
    }

    /**
     * Returns the presenter typed as Object because the raw Provider interface declares get that
     * way.
     */
    @Override // in.Provider
    public final Object get() {
        int current = expiryCheckDigit;
        displayHint = (current + 87) % 128;
        VideoSelfiePresenterB presenter;
        if ((current + 87) % 2 != 0) {
            presenter = newPresenter();
        } else {
            presenter = newPresenter();
            try {
                int unused = 88 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int shift = expiryCheckDigit;
        displayHint = (shift + 73) % 128;
        if ((shift + 73) % 2 != 0) {
            return presenter;
        }
        try {
            int unused = 91 / 0;
            return presenter;
        } catch (Throwable error) {
            throw error;
        }
    }
}
