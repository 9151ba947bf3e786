/*
 * Configures a selfie capture step: tutorials, lens and mask checks, frame streaming, the
 * auto-capture timeout and attempt count, assisted onboarding, and four mode enums. Builder holds
 * the defaults, and build() passes the Builder itself to the constructor, which copies each
 * primitive or enum field once, so later Builder changes do not affect an instance already built.
 * Placement is checked by handing the module list to the inherited rule.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import java.util.List;

@Keep
public class SelfieScan extends BaseModule {

    /**
     * Unlike the other three mode enums, this one has no getDefault, so Builder picks SERVER
     * directly.
     */
    @Keep
    public enum FaceAuthMode {
        SERVER, LOCAL, HYBRID
    }

    @Keep
    public enum LivenessDetectionMode {
        SERVER, LOCAL;

        /**
         * Builder uses this default for livenessDetectionMode.
         */
        public static LivenessDetectionMode getDefault() {
            return SERVER;
        }
    }

    @Keep
    public enum FaceRecognitionMode {
        SERVER, LOCAL;

        public static FaceRecognitionMode getDefault() {
            return SERVER;
        }
    }

    @Keep
    public enum Mode {
        ENROLL, LOGIN, MASK_CHECK;

        /**
         * Builder starts from ENROLL. MASK_CHECK is separate from the maskCheckEnabled flag, and
         * nothing in this class ties the two together.
         */
        public static Mode getDefault() {
            return ENROLL;
        }
    }

    private final boolean showTutorials;
    private final boolean lensesCheckEnabled;
    private final boolean maskCheckEnabled;
    private final boolean streamFramesEnabled;
    private final int autoCaptureTimeout;
    private final int captureAttempts;
    private final boolean assistedOnboardingEnabled;
    private final Mode mode;
    private final FaceAuthMode faceAuthMode;
    private final LivenessDetectionMode livenessDetectionMode;
    private final FaceRecognitionMode faceRecognitionMode;

    /**
     * Reads the Builder's fields directly, so whatever they hold at build time, null enum values
     * included, passes through unchanged.
     */
    SelfieScan(Builder builder) {
        super(Modules.SELFIE);
        this.showTutorials = builder.showTutorials;
        this.lensesCheckEnabled = builder.lensesCheckEnabled;
        this.maskCheckEnabled = builder.maskCheckEnabled;
        this.streamFramesEnabled = builder.streamFramesEnabled;
        this.autoCaptureTimeout = builder.autoCaptureTimeout;
        this.captureAttempts = builder.captureAttempts;
        this.assistedOnboardingEnabled = builder.assistedOnboardingEnabled;
        this.mode = builder.mode;
        this.faceAuthMode = builder.faceAuthMode;
        this.livenessDetectionMode = builder.livenessDetectionMode;
        this.faceRecognitionMode = builder.faceRecognitionMode;
    }

    public boolean isShowTutorials() {
        return showTutorials;
    }

    public boolean isLensesCheckEnabled() {
        return lensesCheckEnabled;
    }

    public boolean isMaskCheckEnabled() {
        return maskCheckEnabled;
    }

    public boolean isStreamFramesEnabled() {
        return streamFramesEnabled;
    }

    public int getAutoCaptureTimeout() {
        return autoCaptureTimeout;
    }

    public int getCaptureAttempts() {
        return captureAttempts;
    }

    public boolean isAssistedOnboardingEnabled() {
        return assistedOnboardingEnabled;
    }

    public Mode getMode() {
        return mode;
    }

    public FaceAuthMode getFaceAuthMode() {
        return faceAuthMode;
    }

    public LivenessDetectionMode getLivenessDetectionMode() {
        return livenessDetectionMode;
    }

    public FaceRecognitionMode getFaceRecognitionMode() {
        return faceRecognitionMode;
    }

    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyAddAndProcessDataNotAfterApprove(allModules);
    }

    @Keep
    public static final class Builder {
        /**
         * Defaults: tutorials and lens check on; mask check, frame streaming and assisted
         * onboarding off; a timeout of 16 and 3 attempts, the same numbers IdScan.Builder uses.
         */
        private boolean showTutorials = true;
        private boolean lensesCheckEnabled = true;
        private boolean maskCheckEnabled;
        private boolean streamFramesEnabled;
        private int autoCaptureTimeout = 16;
        private int captureAttempts = 3;
        private boolean assistedOnboardingEnabled;
        /**
         * Every mode starts at SERVER except mode itself, which starts at ENROLL through
         * Mode.getDefault().
         */
        private Mode mode = Mode.getDefault();
        private FaceAuthMode faceAuthMode = FaceAuthMode.SERVER;
        private LivenessDetectionMode livenessDetectionMode = LivenessDetectionMode.getDefault();
        private FaceRecognitionMode faceRecognitionMode = FaceRecognitionMode.getDefault();

        public final Builder setShowTutorials(boolean showTutorials) {
            this.showTutorials = showTutorials;
            return this;
        }

        public final Builder setLensesCheckEnabled(boolean lensesCheckEnabled) {
            this.lensesCheckEnabled = lensesCheckEnabled;
            return this;
        }

        public final Builder setMaskCheckEnabled(boolean maskCheckEnabled) {
            this.maskCheckEnabled = maskCheckEnabled;
            return this;
        }

        public final Builder setStreamFramesEnabled(boolean streamFramesEnabled) {
            this.streamFramesEnabled = streamFramesEnabled;
            return this;
        }

        /**
         * This setter and setCaptureAttempts store their values as given with no range check, so
         * zero or negative values reach the built instance unchanged.
         */
        public final Builder setAutoCaptureTimeout(int autoCaptureTimeout) {
            this.autoCaptureTimeout = autoCaptureTimeout;
            return this;
        }

        public final Builder setCaptureAttempts(int captureAttempts) {
            this.captureAttempts = captureAttempts;
            return this;
        }

        public final Builder setAssistedOnboardingEnabled(boolean assistedOnboardingEnabled) {
            this.assistedOnboardingEnabled = assistedOnboardingEnabled;
            return this;
        }

        /**
         * Passing null stores null, and getMode then returns null rather than the default.
         */
        public final Builder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public final Builder setFaceAuthMode(FaceAuthMode faceAuthMode) {
            this.faceAuthMode = faceAuthMode;
            return this;
        }

        public final Builder setLivenessDetectionMode(LivenessDetectionMode livenessDetectionMode) {
            this.livenessDetectionMode = livenessDetectionMode;
            return this;
        }

        public final Builder setFaceRecognitionMode(FaceRecognitionMode faceRecognitionMode) {
            this.faceRecognitionMode = faceRecognitionMode;
            return this;
        }

        /**
         * A no-argument overload that only switches assisted onboarding on; switching it back off
         * needs the boolean overload above.
         */
        public final Builder setAssistedOnboardingEnabled() {
            this.assistedOnboardingEnabled = true;
            return this;
        }

        /**
         * Each call creates a new SelfieScan from the current Builder state, so one Builder can be
         * adjusted and reused between builds.
         */
        public final SelfieScan build() {
            return new SelfieScan(this);
        }
    }
}
