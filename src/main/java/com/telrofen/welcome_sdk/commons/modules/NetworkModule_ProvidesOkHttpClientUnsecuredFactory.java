/*
 * Adapts NetworkModule.providesOkHttpClientUnsecured to the Provider interface. It takes exactly
 * the same seven inputs as the client factory beside it, the SSL configuration and SSL pinning
 * error interceptor included, and differs only in which module method it finally calls. Each get()
 * resolves every input provider, passes the results to the module, and returns the client it
 * builds, refusing a null one. Nothing is cached, so repeated get() calls ask the module again
 * each time.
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

public final class NetworkModule_ProvidesOkHttpClientUnsecuredFactory implements Provider<OkHttpClient> {
    private final Provider<AuthenticationInterceptor> authInterceptorProvider;
    private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    private final Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
    private final Provider<E2EEInterceptor> e2EEInterceptorProvider;
    private final Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;
    private final NetworkModule module;
    private final Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;
    private final Provider<IncodeWelcome.SSLConfig> sslConfigProvider;

    /**
     * The constructor only stores references, so building the factory never triggers building an
     * interceptor; no provider is queried until get() runs. The parameter order follows the module
     * method, not the field list.
     */
    public NetworkModule_ProvidesOkHttpClientUnsecuredFactory(NetworkModule networkModule, Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider, Provider<E2EEInterceptor> e2EEInterceptorProvider, Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthenticationInterceptor> authInterceptorProvider, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<IncodeWelcome.SSLConfig> sslConfigProvider, Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        this.module = networkModule;
        this.downloadProgressInterceptorProvider = downloadProgressInterceptorProvider;
        this.e2EEInterceptorProvider = e2EEInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.sslConfigProvider = sslConfigProvider;
        this.sslPinningErrorInterceptorProvider = sslPinningErrorInterceptorProvider;
    }

    /**
     * Static twin of the constructor, matching how the other factories in this package are built.
     */
    public static NetworkModule_ProvidesOkHttpClientUnsecuredFactory create(NetworkModule networkModule, Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider, Provider<E2EEInterceptor> e2EEInterceptorProvider, Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthenticationInterceptor> authInterceptorProvider, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<IncodeWelcome.SSLConfig> sslConfigProvider, Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider) {
        return new NetworkModule_ProvidesOkHttpClientUnsecuredFactory(networkModule, downloadProgressInterceptorProvider, e2EEInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningErrorInterceptorProvider);
    }

    public static OkHttpClient providesOkHttpClientUnsecured(NetworkModule networkModule, DownloadProgressInterceptor downloadProgressInterceptor, E2EEInterceptor e2EEInterceptor, okhttp3.logging.HttpLoggingInterceptor loggingInterceptor, AuthenticationInterceptor authenticationInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sslConfig, SSLPinningErrorInterceptor sslPinningErrorInterceptor) {
        // Whatever makes this client differ from the other one is decided inside
        // NetworkModule.providesOkHttpClientUnsecured. This method only forwards the arguments in
        // order and throws a NullPointerException if the result is null.
        return Preconditions.checkNotNullFromProvides(networkModule.providesOkHttpClientUnsecured(downloadProgressInterceptor, e2EEInterceptor, loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig, sslPinningErrorInterceptor));
    }

    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right, so the download progress provider is queried
        // first and the SSL pinning error provider last. An exception from any of them stops the
        // call before the module runs.
        return providesOkHttpClientUnsecured(this.module, this.downloadProgressInterceptorProvider.get(), this.e2EEInterceptorProvider.get(), this.loggingInterceptorProvider.get(), this.authInterceptorProvider.get(), this.connectivityInterceptorProvider.get(), this.sslConfigProvider.get(), this.sslPinningErrorInterceptorProvider.get());
    }
}
