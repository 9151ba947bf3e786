/*
 * Scan error holding an int failure code, which is -1 until setFailureCode stores one; each getter
 * or setter call rewrites the two static counters, which choose their branches.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanTotalFailure extends Throwable {
    private static int guard;
    private static int tick;
    private int failureCode = -1;

    public final int getFailureCode() {
        int step = tick + 83;
        guard = step % 128;
        if (step % 2 == 0) {
            return this.failureCode;
        }
        throw null;
    }

    public final void setFailureCode(int failureCode) {
        int step = guard + 15;
        tick = step % 128;
        boolean even = step % 2 == 0;
        this.failureCode = failureCode;
        if (even) {
            int trap = 42 / 0;
        }
    }

    static {
        guard = 0;
        tick = 1;
    }
}
