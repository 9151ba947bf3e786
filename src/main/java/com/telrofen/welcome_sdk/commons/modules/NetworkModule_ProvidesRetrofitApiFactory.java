/*
 * Adapts NetworkModule.providesRetrofitApi to the Provider interface. Each get() takes an
 * OkHttpClient from the injected provider, lets the module build a Retrofit around it, and rejects
 * a null result.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesRetrofitApiFactory implements Provider<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiFactory(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static NetworkModule_ProvidesRetrofitApiFactory create(NetworkModule networkModule, Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvidesRetrofitApiFactory(networkModule, okHttpClientProvider);
    }

    public static Retrofit providesRetrofitApi(NetworkModule networkModule, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNullFromProvides(networkModule.providesRetrofitApi(okHttpClient));
    }

    @Override
    public Retrofit get() {
        // The client provider is queried on every call, so the Retrofit returned is built around
        // whatever client that provider yields at that moment; nothing is cached here.
        return providesRetrofitApi(this.module, this.okHttpClientProvider.get());
    }
}
