/*
 * Holds the values used to start or resume an onboarding session: token, interview, configuration,
 * queue name, external identifiers and a list of validation modules. Callers fill a Builder
 * through chained setters and call build, which copies each builder field into the immutable
 * config. No field is required or checked, so any value left unset stays null.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;
import java.util.List;

/**
 * How an onboarding session is started or resumed on the server.
 */
@Keep
public class SessionConfig {

    /**
     * All fields are final and set once from the builder; getters hand them back unchanged,
     * including null for anything never set.
     */
    private final String token;
    private final String interviewId;
    private final String configurationId;
    private final String queueName;
    private final String externalId;
    private final String externalCustomerId;
    private final String externalToken;
    private final List<OnboardingValidationModule> validationModuleList;

    /**
     * Package-private, so code outside this package can only create a config through
     * Builder.build.
     */
    SessionConfig(Builder builder) {
        this.token = builder.token;
        this.interviewId = builder.interviewId;
        this.configurationId = builder.configurationId;
        this.queueName = builder.queueName;
        this.externalId = builder.externalId;
        this.externalCustomerId = builder.externalCustomerId;
        this.externalToken = builder.externalToken;
        // The list reference itself is stored, so later changes to the caller's list also show up
        // in this config.
        this.validationModuleList = builder.validationModuleList;
    }

    public String getToken() {
        return token;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public String getQueueName() {
        return queueName;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getExternalCustomerId() {
        return externalCustomerId;
    }

    public String getExternalToken() {
        return externalToken;
    }

    /**
     * Returns the same list instance given to the builder, or null if setValidationModuleList was
     * never called.
     */
    public List<OnboardingValidationModule> getValidationModuleList() {
        return validationModuleList;
    }

    /**
     * Every setter returns this so calls can be chained; calling a setter again overwrites the
     * earlier value.
     */
    @Keep
    public static class Builder {
        private String token;
        private String interviewId;
        private String configurationId;
        private String queueName;
        private String externalId;
        private String externalCustomerId;
        private String externalToken;
        private List<OnboardingValidationModule> validationModuleList;

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setInterviewId(String interviewId) {
            this.interviewId = interviewId;
            return this;
        }

        public Builder setConfigurationId(String configurationId) {
            this.configurationId = configurationId;
            return this;
        }

        public Builder setQueueName(String queueName) {
            this.queueName = queueName;
            return this;
        }

        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder setExternalCustomerId(String externalCustomerId) {
            this.externalCustomerId = externalCustomerId;
            return this;
        }

        public Builder setExternalToken(String externalToken) {
            this.externalToken = externalToken;
            return this;
        }

        public Builder setValidationModuleList(List<OnboardingValidationModule> validationModuleList) {
            this.validationModuleList = validationModuleList;
            return this;
        }

        /**
         * No validation happens here; each call makes a new config from the current builder
         * values, so the builder can be changed and built again without affecting configs already
         * made.
         */
        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
