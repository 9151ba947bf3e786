/*
 * Supplies the unsecure SmileToOnboardService. get() calls getService(), which reads a Retrofit
 * from the injected provider and passes it to the static providesSmileToOnboardServiceUnsecure.
 * There the module builds the service, and Preconditions.checkNotNull throws on null. Every step
 * rewrites one of two shared static counters modulo 128 from the other, and their parities choose
 * each branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory implements Provider {
    // Counters that drive the opaque branch predicates below
    private static int backupSequence;
    private final RetrofitRestApiModule module;
    private final Provider<Retrofit> retrofitProvider;
    private static int sequence = 1;

    public RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = provider;
    }

    public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory obj = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(retrofitRestApiModule, provider);
        int i = (backupSequence + 111) % 128;
        sequence = i;
        return obj;
    }

    public static SmileToOnboardService providesSmileToOnboardServiceUnsecure(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        int fibbType = backupSequence + 31;
        sequence = fibbType % 128;
        SmileToOnboardService service = Preconditions.checkNotNull(retrofitRestApiModule.providesSmileToOnboardServiceUnsecure(retrofit));
        int fibbType2 = sequence + 23;
        backupSequence = fibbType2 % 128;
        // fibbType2 has the same parity as backupSequence on entry, because 31 plus 23 is 54. So
        // the service is returned only when backupSequence was even. getService ensures this
        // whenever sequence is odd, since it adds 111.
        if (fibbType2 % 2 == 0) {
            return service;
        }
        throw null;
    }

    public final SmileToOnboardService getService() {
        int fibbType = sequence + 111;
        backupSequence = fibbType % 128;
        SmileToOnboardService providesSmileToOnboardServiceUnsecure = providesSmileToOnboardServiceUnsecure(module, retrofitProvider.get());
        int fibbType2 = backupSequence + 69;
        sequence = fibbType2 % 128;
        return providesSmileToOnboardServiceUnsecure;
    }

    @Override
    public final Object get() {
        int fibbType = backupSequence + 65;
        sequence = fibbType % 128;
        if (fibbType % 2 != 0) {
            SmileToOnboardService service = getService();
            int i = backupSequence + 81;
            sequence = i % 128;
            // After a service is returned, backupSequence is even, so i is odd and the division is
            // skipped. From the start values, get traces 65, then 176 to 48, then 79, then 102.
            // After that, i is 183 and sequence becomes 55.
            if (i % 2 == 0) {
                int trap = 24 / 0;
            }
            return service;
        }
        getService();
        throw null;
    }
}
