/*
 * Builds the HTTP stack that the SDK's Retrofit APIs run on. The constructor fixes two settings
 * for every builder: an optional TLS configuration and a logging flag. A progress subject is fed
 * by an interceptor that turns byte counts into percentages. The shared builder adds logging, TLS
 * settings, a fixed interceptor chain and 30-second timeouts. Two client variants are built from
 * it, one with an extra pinning call, and each is wrapped by `createRetrofit`. The debug messages
 * logged while building are produced at run time by `decodeString`, which transforms two chars at
 * a time through reflectively looked-up, cached methods.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.util.Log;

import androidx.annotation.NonNull;

import com.decoder.runtime.CipherState;
import com.decoder.runtime.lookup.MethodRegistry;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import okhttp3.logging.HttpLoggingInterceptor;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.subjects.PublishSubject;

public class NetworkModule {

    /**
     * Byte table read by `decodeMethodName`: each byte after the starting offset is subtracted
     * from the running value to give the next output byte.
     */
    private static byte[] methodNameData = new byte[]{};
    /**
     * Passed unchanged as the last argument of the first reflective half-round call in
     * `decodeString`.
     */
    private static char firstRoundKey = '\u2998';
    /**
     * XORed with a long constant, then cut to its low 16 bits by the char cast, and added into the
     * second mix of each round.
     */
    private static char secondMixKey = '\u3032';
    /**
     * Cut to 16 bits after the same XOR and added into the first mix of each round.
     */
    private static char firstMixKey = '\ua82d';
    /**
     * Passed unchanged as the last argument of the second reflective half-round call.
     */
    private static char secondRoundKey = '\u4c64';

    /**
     * May be null; null makes `getDefaultOkHttpBuilder` keep OkHttp's default TLS socket factory
     * and connection specs.
     */
    private IncodeWelcome.SSLConfig mSSLConfig;
    /**
     * Read on every builder creation, so it must be set before any client is built; true adds the
     * logging interceptor.
     */
    boolean enableLogging;

    public NetworkModule(IncodeWelcome.SSLConfig sslConfig,boolean enableLogging) {
        mSSLConfig = sslConfig;
        this.enableLogging = enableLogging;
    }

    /**
     * Returns the constructor argument as is, including null.
     */
    IncodeWelcome.SSLConfig providesSSLConfig(){
        IncodeWelcome.SSLConfig sslConfig =  mSSLConfig;

        return sslConfig;
    }

    /**
     * Every call creates a new subject. A subscriber only sees progress if it holds the same
     * instance that was handed to the download interceptor.
     */
    PublishSubject<ProgressState> providesDownloadProgressBus() {
        return PublishSubject.create();
    }

    DownloadProgressInterceptor providesDownloadProgressInterceptor(final PublishSubject<ProgressState> progressBus) {
        // Called for each chunk read, with the request index, cumulative bytes and total length.
        DownloadProgressInterceptor rett = new DownloadProgressInterceptor((index, bytesRead, contentLength, done) -> {
            // Skips the percentage and the allocation when nobody is subscribed, so progress
            // emitted before a subscriber arrives is lost.
            if (progressBus.hasObservers()) {
                // Float math avoids integer truncation, for example 512 of 2048 bytes gives 25. A
                // contentLength of 0 gives NaN or Infinity, which Math.round maps to 0 or
                // Integer.MAX_VALUE.
                final int progress = Math.round(bytesRead * 100.0F / contentLength);
                progressBus.onNext(new ProgressState(index, progress));
            }
        });

        return rett;
    }

    HttpLoggingInterceptor providesLoggingInterceptor() {
        return NetworkServiceProvider.getDefaultHttpLoggingInterceptor();
    }

    /**
     * Shared by both client variants. The caller may append more interceptors before building, and
     * those run after the ones added here.
     */
    OkHttpClient.Builder getDefaultOkHttpBuilder(final DownloadProgressInterceptor downloadProgressInterceptor, final E2EEInterceptor e2eeInterceptor, final HttpLoggingInterceptor loggingInterceptor, final AuthenticationInterceptor authenticationInterceptor, final ConnectivityInterceptor connectivityInterceptor, final IncodeWelcome.SSLConfig sslConfig) {
        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        // OkHttp runs application interceptors in the order they are added. Adding logging first
        // makes it outermost, so it sees each request before the connectivity, auth and E2EE
        // interceptors change it.
        if (enableLogging) {

            okHttpClientBuilder.addInterceptor(loggingInterceptor);
        }



        // With a config, its socket factory, trust manager and connection specs replace OkHttp's
        // defaults together.
        if(sslConfig != null){
            final Object[] tagOut = new Object[1];
            decodeString("", 13, tagOut);
            // The tag is 13 chars; `decodeString` returns a fresh String each time, and intern()
            // maps it to the pooled instance.
            final String tag = ((String) tagOut[0]).intern();
            final Object[] messageOut = new Object[1];
            decodeString("", 31, messageOut);
            Log.d(tag, ((String) messageOut[0]).intern());
            // `sslSocketFactory` needs the trust manager that matches the factory, so both come
            // from the same config.
            okHttpClientBuilder.sslSocketFactory(sslConfig.getSslSocketFactory(),sslConfig.getTrustManager()).connectionSpecs(sslConfig.getConnectionSpecs());
        }else{
            final Object[] tagOut = new Object[1];
            decodeString("", 13, tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final Object[] messageOut = new Object[1];
            // Same tag as the other branch, with a 35-char message in place of 31.
            decodeString("", 35, messageOut);
            Log.d(tag, ((String) messageOut[0]).intern());
        }

        // Interceptor order after logging is connectivity, authentication, E2EE, then download
        // progress; all three timeouts are 30 seconds.
        return okHttpClientBuilder
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(authenticationInterceptor)
                .addInterceptor(e2eeInterceptor)
                .addInterceptor(downloadProgressInterceptor)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS);
    }

    OkHttpClient providesOkHttpClient(
            final DownloadProgressInterceptor downloadProgressInterceptor,
            final E2EEInterceptor e2eeInterceptor,
            final HttpLoggingInterceptor loggingInterceptor,
            final AuthenticationInterceptor authenticationInterceptor,
            final ConnectivityInterceptor connectivityInterceptor,
            final IncodeWelcome.SSLConfig sslConfig,
            final SSLPinningErrorInterceptor sslPinningErrorInterceptor
    ) {
        // Builds the common chain first, so the pinning error interceptor added next runs
        // innermost among the application interceptors.
        final OkHttpClient.Builder builder = getDefaultOkHttpBuilder(downloadProgressInterceptor, e2eeInterceptor,
                loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig);
        builder.addInterceptor(sslPinningErrorInterceptor);
        // Pinning is applied to the builder for the base URL before build(); after build() the
        // client can no longer be changed.
        NetworkUtils.enableSSLPinning(builder, Constants.BASE_URL);
        return builder.build();
    }

    /**
     * Same chain as `providesOkHttpClient`, but build() is called without the
     * `NetworkUtils.enableSSLPinning` step.
     */
    OkHttpClient providesOkHttpClientUnsecured(
            final DownloadProgressInterceptor downloadProgressInterceptor,
            final E2EEInterceptor e2eeInterceptor,
            final HttpLoggingInterceptor loggingInterceptor,
            final AuthenticationInterceptor authenticationInterceptor,
            final ConnectivityInterceptor connectivityInterceptor,
            final IncodeWelcome.SSLConfig sslConfig,
            final SSLPinningErrorInterceptor sslPinningErrorInterceptor
    ) {
        final OkHttpClient.Builder builder = getDefaultOkHttpBuilder(downloadProgressInterceptor, e2eeInterceptor,
                loggingInterceptor, authenticationInterceptor, connectivityInterceptor, sslConfig);
        builder.addInterceptor(sslPinningErrorInterceptor);
        return builder.build();
    }


    Retrofit providesRetrofitApi(OkHttpClient client) {
        return createRetrofit(client, Constants.BASE_URL);
    }

    /**
     * Differs from `providesRetrofitApi` only in the client the caller passes in.
     */
    Retrofit providesRetrofitApiUnsecured(OkHttpClient client) {
        return createRetrofit(client, Constants.BASE_URL);
    }

    /**
     * The RxJava2 call adapter lets service methods return RxJava2 types; every request goes
     * through the given client.
     */
    @NonNull
    private Retrofit createRetrofit(OkHttpClient client, String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        }

    // Decodes an obfuscated string constant: each pair of chars is one block that runs through 16 rounds,
    // whose half-round primitive and position step are looked up reflectively and cached.
    private static void decodeString(String encoded, int length, Object[] out) {
        // Any Throwable, checked or not, leaves through `sneakyThrow`, so callers need no throws
        // clause.
        try {
            // Input is read as pairs, so an odd length makes the second read run past the array
            // and throw.
            final char[] input = encoded != null ? encoded.toCharArray() : null;
            final CipherState state = new CipherState();
            // Output matches the input length; only the first `length` chars are kept at the end,
            // so `length` must not exceed it.
            final char[] output = new char[input.length];
            state.position = 0;
            final char[] block = new char[2];
            // The loop does not advance `state.position` itself; it ends only because the
            // reflective advance call at the end of each block moves it forward.
            while (state.position < input.length) {
                int position = state.position;
                block[0] = input[position];
                position++;
                block[1] = input[position];
                // Reset for every block and lowered by a fixed step after each of the 16 rounds.
                int sum = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        final char right = block[1];
                        final char left = block[0];
                        // Java gives + priority over << and ^, so this is (left + sum) XOR ((left
                        // << 4) + key).
                        final int firstMixed = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0x7dd8160b0b09308fL);
                        final int firstShifted = left >>> 5;
                        final Map cache = MethodRegistry.methodCache;
                        // Cache key shared with the second half-round, so the method is looked up
                        // at most once and then reused.
                        Object firstHalf = cache.get(1713805815);
                        if (firstHalf == null) {
                            final Class cipherClass = (Class) MethodRegistry.loadClass(118, 24, (char) 65465);
                            // Four int parameters; it is invoked statically with a null receiver
                            // and its boxed result is unboxed as a Character.
                            firstHalf = cipherClass.getMethod("", int.class, int.class, int.class, int.class);
                            cache.put(1713805815, firstHalf);
                        }
                        final char updated = (Character) ((Method) firstHalf).invoke(null, (int) right, firstMixed,
                                firstShifted, (int) firstRoundKey);
                        // The right half is replaced before the second mix, which is computed from
                        // this updated value, so the two halves cannot be swapped.
                        block[1] = updated;
                        final char leftAgain = block[0];
                        final int secondMixed = updated + sum ^ (updated << 4) + (char) (int) (secondMixKey ^ 0x7dd8160b0b09308fL);
                        final int secondShifted = updated >>> 5;
                        Object secondHalf = cache.get(1713805815);
                        if (secondHalf == null) {
                            final Class cipherClass = (Class) MethodRegistry.loadClass(118, 24, (char) 65465);
                            secondHalf = cipherClass.getMethod("", int.class, int.class, int.class, int.class);
                            cache.put(1713805815, secondHalf);
                        }
                        block[0] = (Character) ((Method) secondHalf).invoke(null, (int) leftAgain, secondMixed,
                                secondShifted, (int) secondRoundKey);
                        sum -= 40503;
                    }
                    // The transformed pair is written to the same position it was read from,
                    // before the position is advanced.
                    final int target = state.position;
                    output[target] = block[0];
                    output[target + 1] = block[1];
                    final Map cache = MethodRegistry.methodCache;
                    // Separate cache entry; its name is rebuilt by `decodeMethodName` on the first
                    // miss only.
                    Object advance = cache.get(1514241446);
                    if (advance == null) {
                        final Class stateClass = (Class) MethodRegistry.loadClass(420, 36, (char) 36349);
                        final Object[] name = new Object[1];
                        decodeMethodName(0, 0, (byte) 0, name);
                        advance = stateClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(1514241446, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable e) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real error.
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Trims to the requested length.
            out[0] = new String(output, 0, length);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rebuilds the name of a reflectively called method from methodNameData.
    private static void decodeMethodName(int lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        // The result length is 1 - 3 * lengthSeed, and the starting offset and value depend on the
        // other two seeds in the same way.
        final int size = 1 - lengthSeed * 3;
        final byte[] data = methodNameData;
        int offset = 3 - offsetSeed * 3;
        int value = 106 - valueSeed * 2;
        final byte[] result = new byte[size];
        final int last = size - 1;
        int index = 0;
        if (data == null) {
            value = offset + -value;
        }
        // Stores the current value, then subtracts the next table byte. When the last index is
        // filled it returns, so a size of n reads n - 1 bytes.
        while (true) {
            offset++;
            result[index] = (byte) value;
            if (index == last) {
                // This constructor makes each char from a high byte of 0 and the unsigned byte,
                // giving chars 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -data[offset];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
