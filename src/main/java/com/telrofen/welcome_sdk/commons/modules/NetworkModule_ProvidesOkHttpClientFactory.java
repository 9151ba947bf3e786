package com.telrofen.welcome_sdk.commons.modules;

import ai.b_2;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;

import in.a_2;

import oo.z_2;

/**
 * Builds the client from seven dependencies. Nothing is cached here, so every get() resolves each
 * provider once and calls the module again.
 */
public final class NetworkModule_ProvidesOkHttpClientFactory implements a_2<z_2> {
    private final a_2<AuthenticationInterceptor> authInterceptorProvider;
    private final a_2<ConnectivityInterceptor> connectivityInterceptorProvider;
    private final a_2<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final a_2<E2EEInterceptor> e2EEInterceptorProvider;
    private final a_2<cp.a_2> loggingInterceptorProvider;
    private final NetworkModule module;
    private final a_2<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;
    private final a_2<IncodeWelcome.SSLConfig> sslConfigProvider;

    /**
     * The parameter order differs from the field order. create and its callers must pass the
     * providers in exactly this sequence. Each provider has its own type, so a swap fails to
     * compile.
     */
    public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule networkModule, a_2<DownloadProgressInterceptor> downloadProgressInterceptorProvider, a_2<E2EEInterceptor> e2EEInterceptorProvider, a_2<cp.a_2> loggingInterceptorProvider, a_2<AuthenticationInterceptor> authInterceptorProvider, a_2<ConnectivityInterceptor> connectivityInterceptorProvider, a_2<IncodeWelcome.SSLConfig> sslConfigProvider, a_2<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        this.module = networkModule;
        this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
        this.e2EEInterceptorProvider = e2EEInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.sslConfigProvider = sslConfigProvider;
        this.sslPinningErrorInterceptorProvider = sslPinningErrorInterceptorProvider;
    }

    public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule networkModule, a_2<DownloadProgressInterceptor> downloadProgressInterceptorProvider, a_2<E2EEInterceptor> e2EEInterceptorProvider, a_2<cp.a_2> loggingInterceptorProvider, a_2<AuthenticationInterceptor> authInterceptorProvider, a_2<ConnectivityInterceptor> connectivityInterceptorProvider, a_2<IncodeWelcome.SSLConfig> sslConfigProvider, a_2<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        return new NetworkModule_ProvidesOkHttpClientFactory(networkModule, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
    }

    /**
     * This static entry is for callers that already hold resolved dependencies. Its argument order
     * must match NetworkModule.providesOkHttpClient.
     */
    public static z_2 providesOkHttpClient(NetworkModule networkModule, DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor, cp.a_2 loggingInterceptor, AuthenticationInterceptor authenticationInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig, SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        return b_2.e(networkModule.providesOkHttpClient(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig, sslPinningErrorInterceptor));
    }

    @Override
    public z_2 get() {
        // All seven providers are resolved before the module runs. An exception from any of them
        // stops client construction before the module is reached.
        return providesOkHttpClient(this.module, this.downloadProgressInterceptorProvider.get(), this.e2EEInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.authInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.sslConfigProvider.get(), this.sslPinningErrorInterceptorProvider.get());
    }
}
