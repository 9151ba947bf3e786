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
 * This mirrors the secured client factory: the same seven dependencies in the same order, with
 * only the module method changed. Any difference between the two clients therefore comes from
 * NetworkModule.
 */
public final class NetworkModule_ProvidesOkHttpClientUnsecuredFactory implements a_2<z_2> {
    private final a_2<AuthenticationInterceptor> authInterceptorProvider;
    private final a_2<ConnectivityInterceptor> connectivityInterceptorProvider;
    private final a_2<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final a_2<E2EEInterceptor> e2EEInterceptorProvider;
    private final a_2<cp.a_2> loggingInterceptorProvider;
    private final NetworkModule module;
    private final a_2<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;
    private final a_2<IncodeWelcome.SSLConfig> sslConfigProvider;

    /**
     * Keep this parameter order in step with the secured factory and with create. Each provider
     * has a distinct type, so a swap fails to compile.
     */
    public NetworkModule_ProvidesOkHttpClientUnsecuredFactory(NetworkModule networkModule, a_2<DownloadProgressInterceptor> downloadProgressInterceptorProvider, a_2<E2EEInterceptor> e2EEInterceptorProvider, a_2<cp.a_2> loggingInterceptorProvider, a_2<AuthenticationInterceptor> authInterceptorProvider, a_2<ConnectivityInterceptor> connectivityInterceptorProvider, a_2<IncodeWelcome.SSLConfig> sslConfigProvider, a_2<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        this.module = networkModule;
        this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
        this.e2EEInterceptorProvider = e2EEInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.sslConfigProvider = sslConfigProvider;
        this.sslPinningErrorInterceptorProvider = sslPinningErrorInterceptorProvider;
    }

    public static NetworkModule_ProvidesOkHttpClientUnsecuredFactory create(NetworkModule networkModule, a_2<DownloadProgressInterceptor> downloadProgressInterceptorProvider, a_2<E2EEInterceptor> e2EEInterceptorProvider, a_2<cp.a_2> loggingInterceptorProvider, a_2<AuthenticationInterceptor> authInterceptorProvider, a_2<ConnectivityInterceptor> connectivityInterceptorProvider, a_2<IncodeWelcome.SSLConfig> sslConfigProvider, a_2<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        return new NetworkModule_ProvidesOkHttpClientUnsecuredFactory(networkModule, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
    }

    /**
     * sslConfig and sslPinningErrorInterceptor are still passed in here. What
     * NetworkModule.providesOkHttpClientUnsecured does with them decides how this client handles
     * certificates.
     */
    public static z_2 providesOkHttpClientUnsecured(NetworkModule networkModule, DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor, cp.a_2 loggingInterceptor, AuthenticationInterceptor authenticationInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig, SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        return b_2.e(networkModule.providesOkHttpClientUnsecured(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig, sslPinningErrorInterceptor));
    }

    @Override
    public z_2 get() {
        // The module is called on every get(); this factory holds no cached client.
        return providesOkHttpClientUnsecured(this.module, this.downloadProgressInterceptorProvider.get(), this.e2EEInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.authInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.sslConfigProvider.get(), this.sslPinningErrorInterceptorProvider.get());
    }
}
