/*
 * Gives callers a NetworkService through the static getService, which obtains it from
 * NetworkServiceProvider; INSTANCE is created eagerly during class initialization.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import org.jetbrains.annotations.NotNull;

public final class NetworkServiceSelector {
    @NotNull
    public static final NetworkServiceSelector INSTANCE;
    private static int seed;
    private static int state;

    static {
        state = 1;
        INSTANCE = new NetworkServiceSelector();

        // With seed at its default 0, next is 27, odd, so the empty branch runs and state becomes
        // 27.
        int next = seed + 27;
        state = next % 128;
        if (!(next % 2 == 0)) {
        } else {
            // unreachable
            try {
                int x = 8 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    private NetworkServiceSelector() {
    }

    @NotNull
    public static NetworkService getService() {
        // With seed 0, next is 5, odd, so the provider's service is returned and state is 5.
        int next = seed + 5;
        state = next % 128;
        if (next % 2 == 0) {
        } else {
            return NetworkServiceProvider.getNetworkService();
        }
        NetworkServiceProvider.getNetworkService();
        // unreachable throw null
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }
}
