/*
 * Wraps a NetworkModule so that an injector can ask for its HTTP logging interceptor through the
 * javax.inject Provider interface, with a null result from the module rejected.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesLoggingInterceptorFactory implements Provider<okhttp3.logging.HttpLoggingInterceptor> {
    private final NetworkModule module;

    public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule networkModule) {
        return new NetworkModule_ProvidesLoggingInterceptorFactory(networkModule);
    }

    public static okhttp3.logging.HttpLoggingInterceptor providesLoggingInterceptor(NetworkModule networkModule) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // caller of this method or of get() never receives a null interceptor.
        return Preconditions.checkNotNullFromProvides(networkModule.providesLoggingInterceptor());
    }

    @Override
    public okhttp3.logging.HttpLoggingInterceptor get() {
        return providesLoggingInterceptor(this.module);
    }
}
