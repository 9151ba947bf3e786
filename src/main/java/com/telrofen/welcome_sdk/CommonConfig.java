/*
 * Holds the screen options, capture thresholds, language and theme that a host sets once for all
 * screens. The host fills a Builder, and build() copies its current fields into a CommonConfig
 * whose fields cannot change afterwards. The SDK's setCommonConfig then stores the config, copies
 * its four thresholds into InternalConfig, gives the theme to the logo interceptor and gives a
 * non-empty language to the string localization.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;
import java.util.List;

/**
 * Settings shared by all screens of the SDK.
 */
@Keep
public class CommonConfig {

    private final boolean showCloseButton;
    private final boolean showExitConfirmation;
    private final float recognitionThreshold;
    private final float spoofThreshold;
    private final float idGlareThreshold;
    private final float idBlurThreshold;
    private final String localizationLanguage;
    private final ThemeConfiguration themeConfiguration;

    /**
     * Package-private, so code outside this package gets a config only through Builder.build().
     */
    CommonConfig(Builder builder) {
        this.showCloseButton = builder.showCloseButton;
        this.showExitConfirmation = builder.showExitConfirmation;
        this.recognitionThreshold = builder.recognitionThreshold;
        this.spoofThreshold = builder.spoofThreshold;
        this.idGlareThreshold = builder.idGlareThreshold;
        this.idBlurThreshold = builder.idBlurThreshold;
        this.localizationLanguage = builder.localizationLanguage;
        this.themeConfiguration = builder.themeConfiguration;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isShowExitConfirmation() {
        return showExitConfirmation;
    }

    public float getRecognitionThreshold() {
        return recognitionThreshold;
    }

    public float getSpoofThreshold() {
        return spoofThreshold;
    }

    public float getIdGlareThreshold() {
        return idGlareThreshold;
    }

    public float getIdBlurThreshold() {
        return idBlurThreshold;
    }

    public String getLocalizationLanguage() {
        return localizationLanguage;
    }

    public ThemeConfiguration getThemeConfiguration() {
        return themeConfiguration;
    }

    @Keep
    public static class Builder {
        private boolean showCloseButton;
        /**
         * Defaults: the exit confirmation is shown, and the close button is hidden because the
         * boolean starts false.
         */
        private boolean showExitConfirmation = true;
        /**
         * These defaults equal the ones InternalConfig starts with. A config built without
         * touching them therefore writes the same values again when setCommonConfig copies the
         * four thresholds over.
         */
        private float recognitionThreshold = 0.4F;
        private float spoofThreshold = 0.5F;
        private float idGlareThreshold = 0.3F;
        private float idBlurThreshold = 0.3F;
        /**
         * setCommonConfig skips a null or empty language, so this default leaves the strings'
         * locale as it was.
         */
        private String localizationLanguage = "";
        /**
         * Null unless set, and passed on as it is to the logo interceptor by setCommonConfig.
         */
        private ThemeConfiguration themeConfiguration;

        public Builder setShowCloseButton(boolean showCloseButton) {
            this.showCloseButton = showCloseButton;
            return this;
        }

        public Builder setShowExitConfirmation(boolean showExitConfirmation) {
            this.showExitConfirmation = showExitConfirmation;
            return this;
        }

        public Builder setRecognitionThreshold(float recognitionThreshold) {
            this.recognitionThreshold = recognitionThreshold;
            return this;
        }

        public Builder setSpoofThreshold(float spoofThreshold) {
            this.spoofThreshold = spoofThreshold;
            return this;
        }

        public Builder setIdGlareThreshold(float idGlareThreshold) {
            this.idGlareThreshold = idGlareThreshold;
            return this;
        }

        public Builder setIdBlurThreshold(float idBlurThreshold) {
            this.idBlurThreshold = idBlurThreshold;
            return this;
        }

        public Builder setLocalizationLanguage(String localizationLanguage) {
            this.localizationLanguage = localizationLanguage;
            return this;
        }

        public Builder setThemeConfiguration(ThemeConfiguration themeConfiguration) {
            this.themeConfiguration = themeConfiguration;
            return this;
        }

        /**
         * No value is checked here. Each call makes a new config from the builder's current
         * fields, so one builder can produce several configs.
         */
        public CommonConfig build() {
            return new CommonConfig(this);
        }
    }
}
