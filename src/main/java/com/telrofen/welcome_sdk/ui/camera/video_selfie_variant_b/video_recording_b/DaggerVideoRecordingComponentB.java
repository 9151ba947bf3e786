/*
 * Builds the object graph that gives VideoRecordingFragmentB its presenter. A caller gets a
 * Builder, passes it a VideoRecordingPresenterModuleB and an IncodeWelcomeRepositoryComponent,
 * then calls build. build rejects a missing dependency and returns a VideoRecordingComponentBImpl
 * holding both. Calling inject on that component creates a new VideoRecordingPresenterB from four
 * objects taken from the parent component plus the view the module supplies, and assigns it to the
 * fragment's presenter field. The static counters in each class are updated on these calls and are
 * shared across all instances of that class.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

/**
 * Video Recording Component for Variant B Video Selfie
 */
public final class DaggerVideoRecordingComponentB {
    // Counters for the opaque branch checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    private DaggerVideoRecordingComponentB() {
    }

    /**
     * Returns a new, empty Builder; the counter arithmetic after it is created does not change
     * what is returned.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        int step = primaryCounter + 3;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return builder;
    }

    public static final class Builder {
        // Counters for the opaque branch checks.
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        /**
         * Both fields start null and build requires both; calling a setter twice keeps only the
         * last value.
         */
        private VideoRecordingPresenterModuleB videoRecordingPresenterModuleB;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        /**
         * Preconditions.checkNotNull throws on a null argument, so a missing module fails here
         * rather than at build; the method returns this for chaining only on its parity-15 path.
         */
        public final Builder videoRecordingPresenterModuleB(VideoRecordingPresenterModuleB videoRecordingPresenterModuleB) {
            int step = secondaryCounter + 125;
            primaryCounter = step % 128;
            int parity = step % 2 == 0 ? 75 : 15;
            this.videoRecordingPresenterModuleB = Preconditions.checkNotNull(videoRecordingPresenterModuleB);
            if (parity == 15) {
                return this;
            }
            throw null;
        }

        /**
         * Stores the parent component after the same non-null check and returns this; unlike the
         * module setter it has no throwing branch.
         */
        public final Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            int step = secondaryCounter + 113;
            primaryCounter = step % 128;
            int parity = step % 2;
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            int nextStep = secondaryCounter + 59;
            primaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        /**
         * Each call creates a new VideoRecordingComponentBImpl from the current fields; nothing is
         * cached between calls.
         */
        public final VideoRecordingComponentB build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when the field
            // is still null, so both setters must run before build.
            Preconditions.checkBuilderRequirement(this.videoRecordingPresenterModuleB, VideoRecordingPresenterModuleB.class);
            Preconditions.checkBuilderRequirement(this.incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            VideoRecordingComponentBImpl videoRecordingComponentBImpl = new VideoRecordingComponentBImpl(this.videoRecordingPresenterModuleB, this.incodeWelcomeRepositoryComponent);
            int step = primaryCounter + 125;
            secondaryCounter = step % 128;
            if ((step % 2 != 0 ? 88 : 80) == 80) {
                return videoRecordingComponentBImpl;
            }
            throw null;
        }
    }

    /**
     * Keeps the two dependencies passed by the Builder and creates a fresh presenter for every
     * fragment it injects.
     */
    static final class VideoRecordingComponentBImpl implements VideoRecordingComponentB {
        // Counters for the opaque branch checks.
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        private final VideoRecordingComponentBImpl videoRecordingComponentBImpl;
        private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
        private final VideoRecordingPresenterModuleB videoRecordingPresenterModuleB;

        VideoRecordingComponentBImpl(VideoRecordingPresenterModuleB videoRecordingPresenterModuleB, IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.videoRecordingComponentBImpl = this;
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
            this.videoRecordingPresenterModuleB = videoRecordingPresenterModuleB;
        }

        /**
         * Delegates to injectVideoRecordingFragmentB and discards the returned fragment, because
         * the fragment is changed in place.
         */
        @Override // com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.VideoRecordingComponentB
        public final void inject(VideoRecordingFragmentB videoRecordingFragmentB) {
            int step = primaryCounter + 123;
            secondaryCounter = step % 128;
            int parity = step % 2;
            injectVideoRecordingFragmentB(videoRecordingFragmentB);
            int nextStep = primaryCounter + 61;
            secondaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        private VideoRecordingFragmentB injectVideoRecordingFragmentB(VideoRecordingFragmentB videoRecordingFragmentB) {
            int step = primaryCounter + 63;
            secondaryCounter = step % 128;
            int parity = step % 2;
            // The presenter is built first, so a null from any parent getter throws before the
            // fragment's presenter field is replaced.
            VideoRecordingFragmentB_MembersInjector.injectPresenter(videoRecordingFragmentB, createVideoRecordingPresenterB());
            int nextStep = secondaryCounter + 35;
            primaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return videoRecordingFragmentB;
        }

        private VideoRecordingPresenterB createVideoRecordingPresenterB() {
            // Arguments are evaluated left to right: repository, capture-kit observable, face
            // detector, view, recogniser manager. checkNotNullFromComponent throws if the parent
            // component returns null; the view instead passes through the module factory's own
            // provides check. A new presenter is made per call, so two injected fragments get
            // separate presenters.
            VideoRecordingPresenterB videoRecordingPresenterB = new VideoRecordingPresenterB(
                    Preconditions.checkNotNullFromComponent(this.incodeWelcomeRepositoryComponent.getIncodeRepository()),
                    Preconditions.checkNotNullFromComponent(this.incodeWelcomeRepositoryComponent.getIdCaptureKitAndroidObservable()),
                    Preconditions.checkNotNullFromComponent(this.incodeWelcomeRepositoryComponent.getFaceDetector()),
                    VideoRecordingPresenterModuleB_ProvidesVideoSelfieViewFactory.providesVideoSelfieView(this.videoRecordingPresenterModuleB),
                    Preconditions.checkNotNullFromComponent(this.incodeWelcomeRepositoryComponent.getRecogManager()));
            int step = primaryCounter + 21;
            secondaryCounter = step % 128;
            int parity = step % 2;
            return videoRecordingPresenterB;
        }
    }
}
