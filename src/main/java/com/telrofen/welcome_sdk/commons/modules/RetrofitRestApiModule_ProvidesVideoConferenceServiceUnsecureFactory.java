/*
 * Supplies the unsecure VideoConferenceService. get() calls getService(), which takes a Retrofit
 * from the injected provider and passes it to the static providesVideoConferenceServiceUnsecure.
 * There the module builds the service, and Preconditions.checkNotNull throws on null. Two static
 * counters shared by all instances are rewritten modulo 128 at each step, and branch choices
 * depend on their parity.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory implements Provider {
    // Counters that drive the opaque branch predicates below
    private static int backupSequence;
    private final RetrofitRestApiModule module;
    private static int nextSequence = 1;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = provider;
    }

    public static RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> provider) {
        RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory obj = new RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(retrofitRestApiModule, provider);
        int fibbType = backupSequence + 105;
        nextSequence = fibbType % 128;
        // With backupSequence at 0, fibbType is 105, which is odd, so the factory is returned. An
        // odd backupSequence would reach throw null instead.
        if (!(fibbType % 2 == 0)) {
            return obj;
        }
        throw null;
    }

    public static VideoConferenceService providesVideoConferenceServiceUnsecure(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofit) {
        int fibbType = backupSequence + 113;
        nextSequence = fibbType % 128;
        int i = fibbType % 2 == 0 ? 42 : 12;
        VideoConferenceService service = Preconditions.checkNotNull(retrofitRestApiModule.providesVideoConferenceServiceUnsecure(retrofit));
        if (i != 12) {
            int trap = 50 / 0;
        }
        nextSequence = (backupSequence + 31) % 128;
        return service;
    }

    public final VideoConferenceService getService() {
        int fibbType = backupSequence;
        // Because a&b plus a|b always equals a+b, fibbType2 is backupSequence plus 65. The
        // ArithmeticException branch below runs only for an odd backupSequence.
        int fibbType2 = (fibbType & 65) + (fibbType | 65);
        nextSequence = fibbType2 % 128;
        VideoConferenceService providesVideoConferenceServiceUnsecure = providesVideoConferenceServiceUnsecure(module, retrofitProvider.get());
        if (fibbType2 % 2 == 0) {
            int trap = 67 / 0;
        }
        return providesVideoConferenceServiceUnsecure;
    }

    @Override

    public final Object get() {
        int fibbType = backupSequence;
        int fibbType2 = (fibbType & 51) + (fibbType | 51);
        nextSequence = fibbType2 % 128;
        int i = fibbType2 % 2;
        Object service2 = getService();
        int i2 = (nextSequence + 81) % 128;
        // nextSequence was set by the static method to backupSequence plus 31. So backupSequence
        // moves by 112 modulo 128 and keeps its parity: 0 becomes 112, then 96.
        backupSequence = i2;
        return i2 % 2 != 0 ? service2 : service2;
    }
}
