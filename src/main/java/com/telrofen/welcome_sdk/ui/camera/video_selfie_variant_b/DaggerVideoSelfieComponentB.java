/*
 * Assembles the video selfie screen's dependency graph: a Builder collects a presenter module and
 * a repository component, build checks that both were set and creates the component, and the
 * component's inject call builds a new presenter from the module's view and stores it on the
 * activity. Only the presenter module is passed on into the component; the repository component is
 * checked by build but not kept by the component. The static int fields are shared by every caller
 * and are rewritten modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

public final class DaggerVideoSelfieComponentB {
    private static int displayHint = 1;
    private static int expiryCheckDigit;

    private DaggerVideoSelfieComponentB() {
    }

    /**
     * Returns a new, empty Builder; callers must set both the presenter module and the repository
     * component before calling build, or build throws.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        int seed = expiryCheckDigit;
        displayHint = (seed + 89) % 128;
        int flag = (seed + 89) % 2;
        return builder;
    }

    public static final class Builder {
        private static int cipherStream = 1;
        private static int cancelState;
        private IncodeWelcomeRepositoryComponent repositoryComponent;
        private com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.VideoSelfiePresenterModuleB presenterModule;

        Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null module, so a null value
         * is never stored; a later call replaces the earlier module, and the builder is returned
         * for chaining.
         */
        public final Builder videoSelfiePresenterModuleB(com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.VideoSelfiePresenterModuleB presenterModule) {
            int marker = cipherStream;
            cancelState = (marker + 29) % 128;
            int phase = (marker + 29) % 2;
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            if (phase != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Same null rule as the module setter; the stored component is only checked in build and
         * is never handed to the built component.
         */
        public final Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent componentRepository) {
            int shift = cancelState;
            cipherStream = (shift + 97) % 128;
            int branch = (shift + 97) % 2;
            this.repositoryComponent = Preconditions.checkNotNull(componentRepository);
            int slot = cipherStream;
            cancelState = (slot + 91) % 128;
            if ((slot + 91) % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class if a
         * setter was never called; the module is checked first, so when both are missing the error
         * names the presenter module.
         */
        public final VideoSelfieComponentB build() {
            Preconditions.checkBuilderRequirement(presenterModule, com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.VideoSelfiePresenterModuleB.class);
            Preconditions.checkBuilderRequirement(repositoryComponent, IncodeWelcomeRepositoryComponent.class);
            VideoSelfieComponentBImpl component = new VideoSelfieComponentBImpl(presenterModule);
            int mark = cancelState;
            cipherStream = (mark + 59) % 128;
            if (!((mark + 59) % 2 == 0)) {
                return component;
            }
            try {
                int unused = 84 / 0;
                return component;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Holds only the presenter module; every injection asks it for a view and wraps that view in a
     * new presenter, so no presenter is kept between inject calls.
     */
    static final class VideoSelfieComponentBImpl implements VideoSelfieComponentB {
        private static int welcomeApi = 1;
        private static int displayHint;
        private final VideoSelfieComponentBImpl self = this;
        private final com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.VideoSelfiePresenterModuleB module;

        VideoSelfieComponentBImpl(com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.VideoSelfiePresenterModuleB presenterModule) {
            this.module = presenterModule;
        }

        /**
         * Delegates to injectActivity, which writes the presenter into the activity's field; the
         * activity itself is not replaced.
         */
        @Override
        public final void inject(VideoSelfieActivityB activity) {
            int counter = displayHint;
            welcomeApi = (counter + 51) % 128;
            int remainder = (counter + 51) % 2;
            injectActivity(activity);
            if (remainder == 0) {
                try {
                    int unused = 14 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int watch = welcomeApi;
            displayHint = (watch + 31) % 128;
            int parity = (watch + 31) % 2;
        }

        /**
         * Uses the members injector's static helper rather than an instance, so no Provider is
         * needed, and returns the same activity it was given.
         */
        private VideoSelfieActivityB injectActivity(VideoSelfieActivityB activity) {
            int tick = displayHint;
            welcomeApi = (tick + 73) % 128;
            int slot = (tick + 73) % 2;
            VideoSelfieActivityB_MembersInjector.injectPresenter(activity, getPresenter());
            int shift = welcomeApi;
            displayHint = (shift + 9) % 128;
            int parity = (shift + 9) % 2;
            return activity;
        }

        /**
         * The view factory's static call asks the module for its view and throws
         * NullPointerException if the module returns null, before the presenter is constructed.
         */
        private VideoSelfiePresenterB getPresenter() {
            VideoSelfiePresenterB presenter = new VideoSelfiePresenterB(com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.VideoSelfiePresenterModuleB_ProvideVideoSelfieViewFactory.provideVideoSelfieView(module));
            int counter = welcomeApi;
            displayHint = (counter + 39) % 128;
            if ((counter + 39) % 2 != 0) {
                try {
                    int unused = 11 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return presenter;
        }
    }
}
