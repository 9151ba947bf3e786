/*
 * Adapts NetworkModule.providesRetrofitApiUnsecured to the Provider interface; each get() pulls an
 * OkHttpClient from its provider and has the module wrap it in a Retrofit.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesRetrofitApiUnsecuredFactory implements Provider<Retrofit> {
    private final NetworkModule module;
    /**
     * Which client this yields is decided where the factory is created, not here. Its type alone
     * does not set it apart from the provider in the other Retrofit factory.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiUnsecuredFactory(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static NetworkModule_ProvidesRetrofitApiUnsecuredFactory create(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvidesRetrofitApiUnsecuredFactory(networkModule, okHttpClientProvider);
    }

    public static Retrofit providesRetrofitApiUnsecured(NetworkModule networkModule, OkHttpClient okHttpClient) {
        // A null Retrofit from the module becomes a NullPointerException rather than reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(networkModule.providesRetrofitApiUnsecured(okHttpClient));
    }

    @Override
    public Retrofit get() {
        return providesRetrofitApiUnsecured(this.module, this.okHttpClientProvider.get());
    }
}
