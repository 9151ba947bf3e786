/*
 * Supplies a VideoConferenceService. get() calls getService(), which takes a Retrofit from the
 * injected provider and passes it to the static providesVideoConferenceService. There the module
 * builds the service, and Preconditions.checkNotNull throws on null. The two static counters are
 * shared by all instances; each step writes one from the other modulo 128, and each branch tests a
 * parity.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory implements Provider {
    // Counters that drive the opaque branch predicates below
    private static int sequence;
    private final RetrofitRestApiModule module;
    private final Provider<Retrofit> retrofitProvider;
    private static int welcomeSequence = 1;

    public RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = provider;
    }

    public static RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory obj = new RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(retrofitRestApiModule, provider);
        int fibbType = welcomeSequence + 87;
        sequence = fibbType % 128;
        return obj;
    }

    public static VideoConferenceService providesVideoConferenceService(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        int fibbType = sequence + 39;
        welcomeSequence = fibbType % 128;
        // The parity is taken before the module call but tested after it, so the module is invoked
        // even on the path that throws. The method returns only when sequence was even on entry.
        int i = fibbType % 2;
        VideoConferenceService service = Preconditions.checkNotNull(retrofitRestApiModule.providesVideoConferenceService(retrofit));
        if (i != 0) {
            return service;
        }
        throw null;
    }

    public final VideoConferenceService getService() {
        VideoConferenceService providesVideoConferenceService;
        int i = (welcomeSequence + 21) % 128;
        sequence = i;
        if (i % 2 != 0) {
            providesVideoConferenceService = providesVideoConferenceService(module, retrofitProvider.get());
            throw null;
        } else {
            providesVideoConferenceService = providesVideoConferenceService(module, retrofitProvider.get());
        }
        return providesVideoConferenceService;
    }

    @Override
    public final Object get() {
        int fibbType = welcomeSequence + 107;
        sequence = fibbType % 128;
        // An odd welcomeSequence leads here. getService then sets an even sequence, and the static
        // method leaves welcomeSequence odd. From the start value, the trace runs 108, then 22,
        // then 61, and welcomeSequence ends at 103.
        if (fibbType % 2 == 0) {
            VideoConferenceService service = getService();
            int i = (sequence + 81) % 128;
            welcomeSequence = i;
            int i2 = i % 2;
            return service;
        }
        getService();
        throw null;
    }
}
