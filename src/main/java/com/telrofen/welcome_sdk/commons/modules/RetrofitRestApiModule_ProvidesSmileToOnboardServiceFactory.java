/*
 * Supplies a SmileToOnboardService through the javax.inject Provider interface. get() calls
 * getService(), which takes a Retrofit from the injected provider and passes it to the static
 * providesSmileToOnboardService. There the module builds the service, and
 * Preconditions.checkNotNull throws if the result is null. Two static counters, shared by all
 * instances, are updated modulo 128 at each step, and their parity decides whether a step returns
 * or throws.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory implements Provider {
    // Counters that drive the opaque branch predicates below
    private static int sequence;
    private final RetrofitRestApiModule module;
    private final Provider<Retrofit> retrofitProvider;
    private static int nextSequence = 1;

    public RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = provider;
    }

    public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory obj = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(retrofitRestApiModule, provider);
        int fibbType = nextSequence + 71;
        sequence = fibbType % 128;
        if (fibbType % 2 != 0) {
            int trap = 73 / 0;
        }
        return obj;
    }

    public static SmileToOnboardService providesSmileToOnboardService(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        int fibbType = sequence + 111;
        nextSequence = fibbType % 128;
        SmileToOnboardService service = Preconditions.checkNotNull(retrofitRestApiModule.providesSmileToOnboardService(retrofit));
        int fibbType3 = nextSequence + 99;
        sequence = fibbType3 % 128;
        // fibbType3 has the same parity that sequence had on entry, because 111 plus 99 is even.
        // Starting from sequence 72, the values go 183, then nextSequence 55, then 154, so the
        // service is returned and sequence ends even.
        if (fibbType3 % 2 == 0) {
            return service;
        }
        throw null;
    }

    public final SmileToOnboardService getService() {
        int fibbType = nextSequence + 117;
        sequence = fibbType % 128;
        if (fibbType % 2 != 0) {
            providesSmileToOnboardService(module, retrofitProvider.get());
            throw null;
        }
        return providesSmileToOnboardService(module, retrofitProvider.get());
    }

    @Override

    public final Object get() {
        int fibbType = sequence + 45;
        nextSequence = fibbType % 128;
        // An even sequence makes this branch run. The chain below then leaves sequence even again,
        // so a call that succeeds lets the next call succeed too.
        if (fibbType % 2 != 0) {
            return getService();
        }
        getService();
        throw null;
    }
}
