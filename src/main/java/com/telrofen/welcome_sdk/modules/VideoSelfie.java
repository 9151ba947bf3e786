/*
 * Immutable settings for a module that registers itself with BaseModule as VIDEO_ONBOARDING. The
 * settings are collected in the nested Builder, which starts from fixed defaults, and build()
 * hands the builder to the package-private constructor, which copies each value once. After that
 * the getters return the values unchanged. The only check this class runs is verifyConfiguration,
 * which passes the flow's whole module list to BaseModule's
 * verifyAddAndProcessDataNotAfterApprove. None of the class's own values are range-checked
 * anywhere, so whatever a caller sets is what the flow receives.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import java.util.List;

@Keep
public class VideoSelfie extends BaseModule {

    /**
     * The Builder defaults to SELFIE_MATCH, but setSelfieMode accepts null without a check, so
     * getSelfieMode can return null.
     */
    @Keep
    public enum SelfieMode {
        SELFIE_MATCH, FACE_MATCH
    }

    private final boolean showTutorials;
    private final boolean minVideoLengthRequired;
    private final SelfieMode selfieMode;
    private final boolean livenessEnabled;
    private final boolean closedEyesCheckEnabled;
    private final boolean lensesCheckEnabled;
    private final boolean maskCheckEnabled;
    private final boolean selfieScanEnabled;
    private final boolean idScanEnabled;
    private final boolean documentScanEnabled;
    private final boolean enableBackShownAsFrontCheck;
    private final boolean enableFrontShownAsBackCheck;
    private final boolean randomQuestionsEnabled;
    /**
     * Defaults to 3 and is kept even when randomQuestionsEnabled is false; zero or a negative
     * value passes through unchecked.
     */
    private final int randomQuestionsCount;
    /**
     * Holds the same list object as the Builder and returns it from the getter, so later changes
     * to that list's contents show in every VideoSelfie built from that builder.
     */
    private final List<String> localRandomQuestions;
    private final boolean voiceConsentEnabled;
    /**
     * Null unless setLocalConsentText was called.
     */
    private final String localConsentText;
    /**
     * Defaults to 60; the unit is set by whatever reads it, and no upper or lower bound is
     * enforced.
     */
    private final int maxVideoLength;
    private final boolean disableAudio;
    /**
     * 0 unless set, which Android treats as the null resource ID, so an unset logo resolves to no
     * resource.
     */
    private final int logoResId;
    private final boolean streamFramesEnabled;
    /**
     * Defaults to 16 and is taken as given; its unit is decided by the reader.
     */
    private final int autoCaptureTimeout;
    /**
     * Defaults to 3; zero or negative values are kept as they are.
     */
    private final int captureAttempts;
    private final boolean assistedOnboardingEnabled;

    /**
     * Package-private, so code outside this package gets instances only through Builder.build().
     * Each field is copied once, so builder setters called afterwards leave this object untouched,
     * except for the shared question list.
     */
    VideoSelfie(Builder builder) {
        super(Modules.VIDEO_ONBOARDING);
        this.showTutorials = builder.showTutorials;
        this.minVideoLengthRequired = builder.minVideoLengthRequired;
        this.selfieMode = builder.selfieMode;
        this.livenessEnabled = builder.livenessEnabled;
        this.closedEyesCheckEnabled = builder.closedEyesCheckEnabled;
        this.lensesCheckEnabled = builder.lensesCheckEnabled;
        this.maskCheckEnabled = builder.maskCheckEnabled;
        this.selfieScanEnabled = builder.selfieScanEnabled;
        this.idScanEnabled = builder.idScanEnabled;
        this.documentScanEnabled = builder.documentScanEnabled;
        this.enableBackShownAsFrontCheck = builder.enableBackShownAsFrontCheck;
        this.enableFrontShownAsBackCheck = builder.enableFrontShownAsBackCheck;
        this.randomQuestionsEnabled = builder.randomQuestionsEnabled;
        this.randomQuestionsCount = builder.randomQuestionsCount;
        this.localRandomQuestions = builder.localRandomQuestions;
        this.voiceConsentEnabled = builder.voiceConsentEnabled;
        this.localConsentText = builder.localConsentText;
        this.maxVideoLength = builder.maxVideoLength;
        this.disableAudio = builder.disableAudio;
        this.logoResId = builder.logoResId;
        this.streamFramesEnabled = builder.streamFramesEnabled;
        this.autoCaptureTimeout = builder.autoCaptureTimeout;
        this.captureAttempts = builder.captureAttempts;
        this.assistedOnboardingEnabled = builder.assistedOnboardingEnabled;
    }

    public boolean isShowTutorials() {
        return showTutorials;
    }

    public boolean isMinVideoLengthRequired() {
        return minVideoLengthRequired;
    }

    public SelfieMode getSelfieMode() {
        return selfieMode;
    }

    public boolean isLivenessEnabled() {
        return livenessEnabled;
    }

    public boolean isClosedEyesCheckEnabled() {
        return closedEyesCheckEnabled;
    }

    public boolean isLensesCheckEnabled() {
        return lensesCheckEnabled;
    }

    public boolean isMaskCheckEnabled() {
        return maskCheckEnabled;
    }

    public boolean isSelfieScanEnabled() {
        return selfieScanEnabled;
    }

    public boolean isIdScanEnabled() {
        return idScanEnabled;
    }

    public boolean isDocumentScanEnabled() {
        return documentScanEnabled;
    }

    public boolean isEnableBackShownAsFrontCheck() {
        return enableBackShownAsFrontCheck;
    }

    public boolean isEnableFrontShownAsBackCheck() {
        return enableFrontShownAsBackCheck;
    }

    public boolean isRandomQuestionsEnabled() {
        return randomQuestionsEnabled;
    }

    public int getRandomQuestionsCount() {
        return randomQuestionsCount;
    }

    public List<String> getLocalRandomQuestions() {
        return localRandomQuestions;
    }

    public boolean isVoiceConsentEnabled() {
        return voiceConsentEnabled;
    }

    public String getLocalConsentText() {
        return localConsentText;
    }

    public int getMaxVideoLength() {
        return maxVideoLength;
    }

    public boolean isDisableAudio() {
        return disableAudio;
    }

    public int getLogoResId() {
        return logoResId;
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

    /**
     * Checks only where this module sits among allModules, through BaseModule. None of the flags
     * or counts above are examined here.
     */
    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyAddAndProcessDataNotAfterApprove(allModules);
    }

    /**
     * Tutorials, liveness, selfie scan and ID scan start enabled, and every other flag starts
     * disabled. Each setter returns this, so calls can be chained. build() can be called more than
     * once, and every object it returns shares the builder's current question list.
     */
    @Keep
    public static final class Builder {
        private boolean showTutorials = true;
        private boolean minVideoLengthRequired;
        private SelfieMode selfieMode = SelfieMode.SELFIE_MATCH;
        private boolean livenessEnabled = true;
        private boolean closedEyesCheckEnabled;
        private boolean lensesCheckEnabled;
        private boolean maskCheckEnabled;
        private boolean selfieScanEnabled = true;
        private boolean idScanEnabled = true;
        private boolean documentScanEnabled;
        private boolean enableBackShownAsFrontCheck;
        private boolean enableFrontShownAsBackCheck;
        private boolean randomQuestionsEnabled;
        private int randomQuestionsCount = 3;
        /**
         * A fresh empty list per builder, so a flow with random questions and no local ones gets
         * an empty list, not null.
         */
        private List<String> localRandomQuestions = new java.util.ArrayList<>();
        private boolean voiceConsentEnabled;
        private String localConsentText;
        private int maxVideoLength = 60;
        private boolean disableAudio;
        private int logoResId;
        private boolean streamFramesEnabled;
        private int autoCaptureTimeout = 16;
        private int captureAttempts = 3;
        private boolean assistedOnboardingEnabled;

        public final Builder setShowTutorials(boolean showTutorials) {
            this.showTutorials = showTutorials;
            return this;
        }

        public final Builder setMinVideoLengthRequired(boolean minVideoLengthRequired) {
            this.minVideoLengthRequired = minVideoLengthRequired;
            return this;
        }

        public final Builder setSelfieMode(SelfieMode selfieMode) {
            this.selfieMode = selfieMode;
            return this;
        }

        public final Builder setLivenessEnabled(boolean livenessEnabled) {
            this.livenessEnabled = livenessEnabled;
            return this;
        }

        public final Builder setClosedEyesCheckEnabled(boolean closedEyesCheckEnabled) {
            this.closedEyesCheckEnabled = closedEyesCheckEnabled;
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

        public final Builder setSelfieScanEnabled(boolean selfieScanEnabled) {
            this.selfieScanEnabled = selfieScanEnabled;
            return this;
        }

        public final Builder setIdScanEnabled(boolean idScanEnabled) {
            this.idScanEnabled = idScanEnabled;
            return this;
        }

        public final Builder setDocumentScanEnabled(boolean documentScanEnabled) {
            this.documentScanEnabled = documentScanEnabled;
            return this;
        }

        public final Builder setEnableBackShownAsFrontCheck(boolean enableBackShownAsFrontCheck) {
            this.enableBackShownAsFrontCheck = enableBackShownAsFrontCheck;
            return this;
        }

        public final Builder setEnableFrontShownAsBackCheck(boolean enableFrontShownAsBackCheck) {
            this.enableFrontShownAsBackCheck = enableFrontShownAsBackCheck;
            return this;
        }

        public final Builder setRandomQuestionsEnabled(boolean randomQuestionsEnabled) {
            this.randomQuestionsEnabled = randomQuestionsEnabled;
            return this;
        }

        public final Builder setRandomQuestionsCount(int randomQuestionsCount) {
            this.randomQuestionsCount = randomQuestionsCount;
            return this;
        }

        /**
         * Stores the reference as given, with no copy and no null check, so passing null makes
         * getLocalRandomQuestions return null.
         */
        public final Builder setLocalRandomQuestions(List<String> localRandomQuestions) {
            this.localRandomQuestions = localRandomQuestions;
            return this;
        }

        public final Builder setVoiceConsentEnabled(boolean voiceConsentEnabled) {
            this.voiceConsentEnabled = voiceConsentEnabled;
            return this;
        }

        /**
         * Null is accepted and is also the default.
         */
        public final Builder setLocalConsentText(String localConsentText) {
            this.localConsentText = localConsentText;
            return this;
        }

        public final Builder setMaxVideoLength(int maxVideoLength) {
            this.maxVideoLength = maxVideoLength;
            return this;
        }

        public final Builder setDisableAudio(boolean disableAudio) {
            this.disableAudio = disableAudio;
            return this;
        }

        public final Builder setLogoResId(int logoResId) {
            this.logoResId = logoResId;
            return this;
        }

        public final Builder setStreamFramesEnabled(boolean streamFramesEnabled) {
            this.streamFramesEnabled = streamFramesEnabled;
            return this;
        }

        public final Builder setAutoCaptureTimeout(int autoCaptureTimeout) {
            this.autoCaptureTimeout = autoCaptureTimeout;
            return this;
        }

        public final Builder setCaptureAttempts(int captureAttempts) {
            this.captureAttempts = captureAttempts;
            return this;
        }

        /**
         * Sets the flag either way; use this form to turn assisted onboarding back off.
         */
        public final Builder setAssistedOnboardingEnabled(boolean assistedOnboardingEnabled) {
            this.assistedOnboardingEnabled = assistedOnboardingEnabled;
            return this;
        }

        /**
         * Only ever sets the flag to true; it has no way to clear it.
         */
        public final Builder setAssistedOnboardingEnabled() {
            this.assistedOnboardingEnabled = true;
            return this;
        }

        /**
         * Runs no validation: for example, randomQuestionsEnabled true with randomQuestionsCount 0
         * builds without error.
         */
        public final VideoSelfie build() {
            return new VideoSelfie(this);
        }
    }
}
