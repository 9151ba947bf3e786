/*
 * Dagger module that builds the application-scoped RemoteDataSource from a secured and an
 * unsecured pair of onboarding and video conference services, passing along the logging flag given
 * at construction.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

public class IncodeWelcomeRepositoryModule {
    // Counters that drive the opaque branch predicate below.
    private static int flowSeed = 1;
    private static int flowState = 0;

    /**
     * Fixed when the module is built and copied into each RemoteDataSource, so a later change
     * affects only data sources created afterwards.
     */
    boolean enableLogging;

    public IncodeWelcomeRepositoryModule(boolean loggingEnabled) {
        this.enableLogging = loggingEnabled;
    }

    @ApplicationScope
    public RemoteDataSource provideRemoteDataSource(SmileToOnboardService smileToOnboardService, VideoConferenceService videoConferenceService, SmileToOnboardService smileToOnboardServiceUnsecured, VideoConferenceService videoConferenceServiceUnsecured) {
        // Argument order matters: the two secured services come first, then the two unsecured
        // ones, then the flag.
        RemoteDataSource remoteDataSource = new RemoteDataSource(smileToOnboardService, videoConferenceService, smileToOnboardServiceUnsecured, videoConferenceServiceUnsecured, this.enableLogging);
        int i = flowSeed + 125;
        flowState = i % 128;
        if (i % 2 == 0) {
            return remoteDataSource;
        }
        throw null;
    }
}
