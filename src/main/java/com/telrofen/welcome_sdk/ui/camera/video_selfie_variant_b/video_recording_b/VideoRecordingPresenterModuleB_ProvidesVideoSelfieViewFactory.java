/*
 * Supplies the View held by a VideoRecordingPresenterModuleB, both as a Provider instance and
 * through a static method. DaggerVideoRecordingComponentB calls the static
 * providesVideoSelfieView. That method asks the module for the view and passes it through
 * Preconditions.checkNotNullFromProvides, which throws if the module returns null. createView and
 * get send an instance's stored module through the same static method.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory implements Provider {
    // Counters for the opaque branch checks.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    /**
     * Fixed at construction; every get on this instance reads this same module.
     */
    private final VideoRecordingPresenterModuleB module;

    public VideoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory(VideoRecordingPresenterModuleB videoRecordingPresenterModuleB) {
        this.module = videoRecordingPresenterModuleB;
    }

    public static VideoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory create(VideoRecordingPresenterModuleB videoRecordingPresenterModuleB) {
        VideoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory videoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory = new VideoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory(videoRecordingPresenterModuleB);
        int step = primaryCounter + 85;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return videoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory;
    }

    public static VideoRecordingContractB.View providesVideoSelfieView(VideoRecordingPresenterModuleB videoRecordingPresenterModuleB) {
        int step = primaryCounter + 125;
        secondaryCounter = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        // The null check runs before the view is returned, so a module built with a null view
        // fails here instead of later inside the presenter.
        VideoRecordingContractB.View providesVideoSelfieView = Preconditions.checkNotNullFromProvides(videoRecordingPresenterModuleB.providesVideoSelfieView());
        if (parity == 1) {
            int check = 70 / 0;
        }
        int nextStep = primaryCounter + 69;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return providesVideoSelfieView;
    }

    /**
     * Instance form of providesVideoSelfieView that uses the stored module instead of a passed
     * one.
     */
    public final VideoRecordingContractB.View createView() {
        int step = primaryCounter + 123;
        secondaryCounter = step % 128;
        int parity = step % 2;
        VideoRecordingContractB.View providesVideoSelfieView = providesVideoSelfieView(this.module);
        int nextStep = primaryCounter + 81;
        secondaryCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return providesVideoSelfieView;
        }
        throw null;
    }

    /**
     * Raw Object get required by Provider; it delegates to createView.
     */
    @Override
    public final Object get() {
        int step = primaryCounter + 91;
        secondaryCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            VideoRecordingContractB.View createView = createView();
            int nextStep = secondaryCounter + 91;
            primaryCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 96 : 88) != 88) {
                int check = 86 / 0;
                return createView;
            }
            return createView;
        }
        createView();
        throw null;
    }
}
