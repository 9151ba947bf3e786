/*
 * A javax.inject Provider for E2EEInterceptor: get goes through getInterceptor to newInstance,
 * which builds a new interceptor on each successful call. create returns the one factory held by
 * InstanceHolder. The static counters index and nextIndex are rewritten modulo 128 on each call,
 * and their parity picks the branch that runs.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import javax.inject.Provider;

public final class E2EEInterceptor_Factory implements Provider {

    private static int index;
    private static int nextIndex;

    static {
        nextIndex = 1;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on first use of InstanceHolder, which is the
     * first create call.
     */
    static final class InstanceHolder {
        private static int seed;
        static final E2EEInterceptor_Factory INSTANCE;
        private static int nextSeed;

        static {
            seed = 1;
            INSTANCE = new E2EEInterceptor_Factory();
            int i = seed + 107;
            nextSeed = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int unused = 26 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        private InstanceHolder() {
        }
    }

    /**
     * No caching here; each returning call builds a separate interceptor.
     */
    public static E2EEInterceptor newInstance() {
        E2EEInterceptor e2EEInterceptor = new E2EEInterceptor();
        int i = index + 81;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            return e2EEInterceptor;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final E2EEInterceptor getInterceptor() {
        int i = index + 39;
        nextIndex = i % 128;
        if ((i % 2 == 0 ? (char) 6 : (char) 21) != 21) {
            newInstance();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // Updates index from nextIndex, which newInstance has just set, so each call shifts
            // the parity seen by later calls.
            E2EEInterceptor newInstance = newInstance();
            int next = nextIndex + 33;
            index = next % 128;
            int parity = next % 2;
            return newInstance;
        }
    }

    @Override
    public final Object get() {
        // On the first call nextIndex is 1, so i is 6, which is even, and the interceptor from
        // getInterceptor is returned.
        int i = nextIndex + 5;
        index = i % 128;
        boolean odd = i % 2 != 0;
        if (!odd) {
            return getInterceptor();
        }
        getInterceptor();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static E2EEInterceptor_Factory create() {
        // On the first call index is 0, so i is 119, which is odd, and the shared INSTANCE is
        // returned.
        int i = index + 119;
        nextIndex = i % 128;
        int parity = i % 2;
        if (parity == 0) {
            E2EEInterceptor_Factory e2EEInterceptor_Factory = InstanceHolder.INSTANCE;
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return InstanceHolder.INSTANCE;
    }
}
