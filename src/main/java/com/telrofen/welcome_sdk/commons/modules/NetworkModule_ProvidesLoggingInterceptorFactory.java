package com.telrofen.welcome_sdk.commons.modules;

import ai.b_2;

import in.a_2;

/**
 * Factory for the logging interceptor. It keeps no cached value, so every get() asks the module
 * again.
 */
public final class NetworkModule_ProvidesLoggingInterceptorFactory implements a_2<cp.a_2> {
    private final NetworkModule module;

    public NetworkModule_ProvidesLoggingInterceptorFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static NetworkModule_ProvidesLoggingInterceptorFactory create(NetworkModule networkModule) {
        return new NetworkModule_ProvidesLoggingInterceptorFactory(networkModule);
    }

    /**
     * The static form builds the interceptor without a factory instance.
     */
    public static cp.a_2 providesLoggingInterceptor(NetworkModule networkModule) {
        return b_2.e(networkModule.providesLoggingInterceptor());
    }

    @Override
    public cp.a_2 get() {
        return providesLoggingInterceptor(this.module);
    }
}
