/*
 * Adapts NetworkModule.providesOkHttpClient to the Provider interface. The factory holds the
 * module plus one Provider per client ingredient, and each get() first resolves all seven
 * ingredients, then hands them to the module to build the client. The static create method and the
 * public constructor are equivalent ways to build the factory. The static providesOkHttpClient
 * lets a caller that already holds the ingredient objects build a client without the factory. No
 * instance is cached here, so every get() asks the module for a new client.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Provider<OkHttpClient> {
    private final Provider<AuthenticationInterceptor> authInterceptorProvider;
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final Provider<E2EEInterceptor> e2EEInterceptorProvider;
    private final Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;
    private final NetworkModule module;
    private final Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;
    private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;

    /**
     * Parameters arrive in the order the module method takes them, which differs from the field
     * declaration order. Because each provider has its own type, a mix-up fails to compile rather
     * than wiring the wrong interceptor.
     */
    public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule networkModule, Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider, Provider<E2EEInterceptor> e2EEInterceptorProvider, Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthenticationInterceptor> authInterceptorProvider, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<IncodeWelcome.SSLConfig> sslConfigProvider, Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        this.module = networkModule;
        this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
        this.e2EEInterceptorProvider = e2EEInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.sslConfigProvider = sslConfigProvider;
        this.sslPinningErrorInterceptorProvider = sslPinningErrorInterceptorProvider;
    }

    public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule networkModule, Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider, Provider<E2EEInterceptor> e2EEInterceptorProvider, Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthenticationInterceptor> authInterceptorProvider, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<IncodeWelcome.SSLConfig> sslConfigProvider, Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        return new NetworkModule_ProvidesOkHttpClientFactory(networkModule, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
    }

    public static OkHttpClient providesOkHttpClient(NetworkModule networkModule, DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor, okhttp3.logging.HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authenticationInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig, SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        // The seven arguments are forwarded in order, and a null client from the module is turned
        // into a NullPointerException instead of being passed on.
        return Preconditions.checkNotNullFromProvides(networkModule.providesOkHttpClient(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig, sslPinningErrorInterceptor));
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates arguments left to right, so the providers are queried from download
        // progress first to SSL pinning error last. If any of them throws, the module method is
        // never reached and no client is built.
        return providesOkHttpClient(this.module, this.downloadProgressInterceptorProvider.get(), this.e2EEInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.authInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.sslConfigProvider.get(), this.sslPinningErrorInterceptorProvider.get());
    }
}
