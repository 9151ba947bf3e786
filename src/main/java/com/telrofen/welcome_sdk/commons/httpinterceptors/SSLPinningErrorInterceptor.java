/*
 * OkHttp interceptor that passes each request on unchanged. When certificate pinning fails with
 * SSLPeerUnverifiedException, it logs the host and rethrows the same exception, so callers still
 * see the failure.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import java.io.IOException;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Interceptor;
import okhttp3.Response;
import timber.log.Timber;

public class SSLPinningErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (SSLPeerUnverifiedException e) {
            Timber.e(e, "Certificate pinning failed for %s", chain.request().url().host());
            throw e;
        }
    }
}
