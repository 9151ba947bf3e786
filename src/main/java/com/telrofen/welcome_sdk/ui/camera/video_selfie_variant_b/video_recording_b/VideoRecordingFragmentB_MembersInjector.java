/*
 * Assigns a presenter to a VideoRecordingFragmentB's presenter field, either from a Provider held
 * by an instance or from a value passed to the static injectPresenter.
 * DaggerVideoRecordingComponentB calls injectPresenter directly with a presenter it has just
 * built. injectMembers instead asks presenterProvider for one on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoRecordingFragmentB_MembersInjector implements MembersInjector {
    // Counters for the opaque branch checks.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Read once per injectMembers call; whether it yields a new or a shared presenter depends on
     * the Provider passed in.
     */
    private final Provider<VideoRecordingPresenterB> presenterProvider;

    public VideoRecordingFragmentB_MembersInjector(Provider<VideoRecordingPresenterB> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VideoRecordingFragmentB> create(Provider<VideoRecordingPresenterB> presenterProvider) {
        VideoRecordingFragmentB_MembersInjector videoRecordingFragmentB_MembersInjector = new VideoRecordingFragmentB_MembersInjector(presenterProvider);
        int step = primaryCounter + 49;
        secondaryCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return videoRecordingFragmentB_MembersInjector;
        }
        throw null;
    }

    /**
     * Writes the field directly, so the field must be reachable from this package; any earlier
     * presenter on the fragment is replaced.
     */
    public static void injectPresenter(VideoRecordingFragmentB videoRecordingFragmentB, VideoRecordingPresenterB videoRecordingPresenterB) {
        int step = primaryCounter + 117;
        int stepRemainder = secondaryCounter = step % 128;
        int parity = step % 2;
        videoRecordingFragmentB.presenter = videoRecordingPresenterB;
        int nextStep = stepRemainder + 39;
        primaryCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            int check = 66 / 0;
        }
    }

    /**
     * Both branches call presenterProvider.get once and inject the result into the fragment.
     */
    public final void injectMembers(VideoRecordingFragmentB videoRecordingFragmentB) {
        int step = primaryCounter + 87;
        secondaryCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            injectPresenter(videoRecordingFragmentB, this.presenterProvider.get());
            int nextStep = primaryCounter + 35;
            secondaryCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            int check = 98 / 0;
            return;
        }
        injectPresenter(videoRecordingFragmentB, this.presenterProvider.get());
        throw null;
    }

    /**
     * Raw-type form required by MembersInjector; the cast throws ClassCastException for anything
     * that is not a VideoRecordingFragmentB, before any injection happens.
     */
    @Override
    public final void injectMembers(Object obj) {
        int step = primaryCounter + 55;
        secondaryCounter = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        injectMembers((VideoRecordingFragmentB) obj);
        if (parity == 0) {
            return;
        }
        throw null;
    }
}
