package com.telrofen.welcome_sdk.commons.modules;

import ai.b_2;

import in.a_2;

import np.a0_2;

import oo.z_2;

/**
 * The client comes from okHttpClientProvider. Which client backs this instance depends on how that
 * provider is wired, not on this class.
 */
public final class NetworkModule_ProvidesRetrofitApiFactory implements a_2<a0_2> {
    private final NetworkModule module;
    private final a_2<z_2> okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiFactory(NetworkModule networkModule, a_2<z_2> okHttpClientProvider) {
        this.module = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static NetworkModule_ProvidesRetrofitApiFactory create(NetworkModule networkModule, a_2<z_2> okHttpClientProvider) {
        return new NetworkModule_ProvidesRetrofitApiFactory(networkModule, okHttpClientProvider);
    }

    public static a0_2 providesRetrofitApi(NetworkModule networkModule, z_2 okHttpClient) {
        return b_2.e(networkModule.providesRetrofitApi(okHttpClient));
    }

    @Override
    public a0_2 get() {
        // The provider is asked again on every get().
        return providesRetrofitApi(this.module, this.okHttpClientProvider.get());
    }
}
