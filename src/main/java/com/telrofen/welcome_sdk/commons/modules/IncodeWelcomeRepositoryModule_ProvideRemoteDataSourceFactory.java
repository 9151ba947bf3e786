/*
 * Dagger factory for RemoteDataSource. A component passes the repository module and four service
 * providers to create(). get() calls getRemoteDataSource(), which resolves every provider at that
 * moment and forwards the four services to the static provideRemoteDataSource. There the module
 * builds the instance and checkNotNullFromProvides rejects a null result. Nothing is cached in the
 * factory, so each get() resolves the providers again and builds a new data source; keeping a
 * single instance is left to the component through the ApplicationScope on the module method. The
 * static counters are shared by every instance and advanced on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

public final class IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory implements Provider {
    // Counters that drive the opaque branch predicates below.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private final IncodeWelcomeRepositoryModule module;
    private final Provider<SmileToOnboardService> smileToOnboardServiceProvider;
    private final Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider;
    private final Provider<VideoConferenceService> videoConferenceServiceProvider;
    private final Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider;

    /**
     * The parameter order differs from the field declaration order: secured onboarding, secured
     * video, unsecured onboarding, unsecured video, and callers of create() must pass them in that
     * order.
     */
    public IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, Provider<SmileToOnboardService> smileToOnboardServiceProvider, Provider<VideoConferenceService> videoConferenceServiceProvider, Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider, Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider) {
        this.module = incodeWelcomeRepositoryModule;
        this.smileToOnboardServiceProvider = smileToOnboardServiceProvider;
        this.videoConferenceServiceProvider = videoConferenceServiceProvider;
        this.smileToOnboardServiceUnsecuredProvider = smileToOnboardServiceUnsecuredProvider;
        this.videoConferenceServiceUnsecuredProvider = videoConferenceServiceUnsecuredProvider;
    }

    public static IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory create(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, Provider<SmileToOnboardService> smileToOnboardServiceProvider, Provider<VideoConferenceService> videoConferenceServiceProvider, Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider, Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider) {
        IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory = new IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(incodeWelcomeRepositoryModule, smileToOnboardServiceProvider, videoConferenceServiceProvider, smileToOnboardServiceUnsecuredProvider, videoConferenceServiceUnsecuredProvider);
        int i2 = flowState + 113;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
    }

    /**
     * The static form lets generated code call the module with services already resolved, using
     * the same secured-then-unsecured order as the module method.
     */
    public static RemoteDataSource provideRemoteDataSource(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, SmileToOnboardService smileToOnboardService, VideoConferenceService videoConferenceService, SmileToOnboardService smileToOnboardServiceUnsecured, VideoConferenceService videoConferenceServiceUnsecured) {
        // With flowSeed at its starting value of 1, the sum is 72, so flowState becomes 72, i5 is
        // 0 and i6 keeps 92.
        int i4 = flowSeed + 71;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        int i6 = 92;
        if (i5 != 0) {
            i6 = 49;
        }
        RemoteDataSource provideRemoteDataSource = incodeWelcomeRepositoryModule.provideRemoteDataSource(smileToOnboardService, videoConferenceService, smileToOnboardServiceUnsecured, videoConferenceServiceUnsecured);
        Object checkNotNull = Preconditions.checkNotNullFromProvides(provideRemoteDataSource);
        if (i6 != 92) {
            int i7 = 85 / 0;
        }
        return (RemoteDataSource) checkNotNull;
    }

    public final RemoteDataSource getRemoteDataSource() {
        int i = flowSeed + 57;
        flowState = i % 128;
        int i2 = i % 2;
        // Each provider's get() runs here, left to right, so an exception from one provider stops
        // the later providers from being resolved and no data source is built.
        RemoteDataSource provideRemoteDataSource = provideRemoteDataSource(this.module, this.smileToOnboardServiceProvider.get(), this.videoConferenceServiceProvider.get(), this.smileToOnboardServiceUnsecuredProvider.get(), this.videoConferenceServiceUnsecuredProvider.get());
        int i3 = flowState + 11;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return provideRemoteDataSource;
    }

    @Override
    public final Object get() {
        int i = flowSeed + 37;
        flowState = i % 128;
        boolean proceed = false;
        if (i % 2 == 0) {
            proceed = true;
        }
        if (proceed) {
            RemoteDataSource remoteDataSource = getRemoteDataSource();
            int i2 = flowState + 27;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            return remoteDataSource;
        }
        getRemoteDataSource();
        throw null;
    }
}
