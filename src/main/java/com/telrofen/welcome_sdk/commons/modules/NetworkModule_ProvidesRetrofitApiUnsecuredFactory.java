package com.telrofen.welcome_sdk.commons.modules;

import ai.b_2;

import in.a_2;

import np.a0_2;

import oo.z_2;

/**
 * Same shape as the secured Retrofit factory, with only the module method changed. The
 * okHttpClientProvider wired in here decides which client backs the result.
 */
public final class NetworkModule_ProvidesRetrofitApiUnsecuredFactory implements a_2<a0_2> {
    private final NetworkModule module;
    private final a_2<z_2> okHttpClientProvider;

    public NetworkModule_ProvidesRetrofitApiUnsecuredFactory(NetworkModule networkModule, a_2<z_2> okHttpClientProvider) {
        this.module = networkModule;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static NetworkModule_ProvidesRetrofitApiUnsecuredFactory create(NetworkModule networkModule, a_2<z_2> okHttpClientProvider) {
        return new NetworkModule_ProvidesRetrofitApiUnsecuredFactory(networkModule, okHttpClientProvider);
    }

    public static a0_2 providesRetrofitApiUnsecured(NetworkModule networkModule, z_2 okHttpClient) {
        return b_2.e(networkModule.providesRetrofitApiUnsecured(okHttpClient));
    }

    @Override
    public a0_2 get() {
        // The provider is asked again on every get().
        return providesRetrofitApiUnsecured(this.module, this.okHttpClientProvider.get());
    }
}
