/*
 * Supplies SSLPinningErrorInterceptor objects to the dependency graph: create() hands back one
 * shared factory kept in InstanceHolder, and get() goes through provideInstance() to
 * newInstance(), which builds a new interceptor on each call. Two static ints, counter and state,
 * are shared by every method. Each method adds a constant to one of them, stores the sum modulo
 * 128 in the other, and branches on the sum's parity. The path a call takes therefore depends on
 * the calls made before it.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import javax.inject.Provider;

public final class SSLPinningErrorInterceptor_Factory implements Provider {
    /**
     * Starts at 0. Only provideInstance writes it, and create, newInstance, provideInstance and
     * get all read it.
     */
    private static int counter;
    /**
     * Starts at 1, but each method overwrites it before anything reads it.
     */
    private static int state = 1;

    /**
     * Returns the single shared factory rather than building one. With counter at 0: i is 1, state
     * becomes 1, and the odd sum makes the ternary give 8, so INSTANCE is returned.
     */
    public static SSLPinningErrorInterceptor_Factory create() {
        int i = counter + 1;
        state = i % 128;
        // An odd counter + 1 selects the return path. An even sum falls through to the code below.
        if ((i % 2 == 0 ? 71 : 8) == 8) {
            return InstanceHolder.INSTANCE;
        }
        SSLPinningErrorInterceptor_Factory sSLPinningErrorInterceptor_FactoryINSTANCE = InstanceHolder.INSTANCE;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Constructs a new interceptor on every call. The parity computed from counter plays no part
     * in the result, so the new object is always returned once the constructor finishes.
     */
    public static SSLPinningErrorInterceptor newInstance() {
        SSLPinningErrorInterceptor sSLPinningErrorInterceptor = new SSLPinningErrorInterceptor();
        int i = counter + 95;
        state = i % 128;
        int i2 = i % 2;
        return sSLPinningErrorInterceptor;
    }

    /**
     * Calls newInstance() and then advances counter from state. Starting from counter 0: state
     * becomes 103, newInstance sets state to 95, and counter becomes (95 + 35) % 128 = 2, which
     * later calls read.
     */
    public final SSLPinningErrorInterceptor provideInstance() {
        int i = counter + 103;
        state = i % 128;
        int i2 = i % 2;
        SSLPinningErrorInterceptor sSLPinningErrorInterceptorNewInstance = newInstance();
        int i3 = state + 35;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return sSLPinningErrorInterceptorNewInstance;
    }

    /**
     * Uses counter to decide whether to delegate to provideInstance(). Trace from counter 0: i =
     * 11 is odd, so the first block runs. provideInstance leaves state at 95. Then i4 = 95 + 69 =
     * 164 sets counter to 36, and the even i4 makes the check equal 1, so the interceptor is
     * returned.
     */
    @Override
    public final Object get() {
        int i = counter + 11;
        state = i % 128;
        int i2 = i % 2;
        int i3 = 1;
        if ((i2 == 0 ? 0 : 1) != 0) {
            SSLPinningErrorInterceptor sSLPinningErrorInterceptorObjProvideInstance = provideInstance();
            int i4 = state + 69;
            counter = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : i3) != 0) {
                return sSLPinningErrorInterceptorObjProvideInstance;
            }
            try {
                int i5 = 28 / 0;
                return sSLPinningErrorInterceptorObjProvideInstance;
            } catch (Throwable th) {
                throw th;
            }
        }
        provideInstance();
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * INSTANCE is created during class initialization, which the JVM runs once, on first access.
     * Every create() call therefore sees the same factory.
     */
    static final class InstanceHolder {
        private static int offset;
        static final SSLPinningErrorInterceptor_Factory INSTANCE;
        private static int length;

        static {
            // length and offset are set here only. With offset at 0, i is 121, which is odd, so
            // the ternary gives 76 and the block below is skipped.
            length = 1;
            INSTANCE = new SSLPinningErrorInterceptor_Factory();
            int i = offset + 121;
            length = i % 128;
            if ((i % 2 == 0 ? 53 : 76) != 76) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * The private constructor keeps the holder from being instantiated; only its static
         * INSTANCE is used.
         */
        private InstanceHolder() {
        }
    }
}
