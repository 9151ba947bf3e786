package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;

import javax.inject.Provider;

public final class NetworkModule_ProvidesSSLConfigFactory implements Provider<IncodeWelcome.SSLConfig> {
    private final NetworkModule module;

    public NetworkModule_ProvidesSSLConfigFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static NetworkModule_ProvidesSSLConfigFactory create(NetworkModule networkModule) {
        return new NetworkModule_ProvidesSSLConfigFactory(networkModule);
    }

    /**
     * Unlike the other factories, the value is not passed through Preconditions.checkNotNullFromProvides. Whatever the module
     * returns, null included, reaches the caller unchanged.
     */
    public static IncodeWelcome.SSLConfig providesSSLConfig(NetworkModule networkModule) {
        return networkModule.providesSSLConfig();
    }

    @Override
    public IncodeWelcome.SSLConfig get() {
        return providesSSLConfig(this.module);
    }
}
