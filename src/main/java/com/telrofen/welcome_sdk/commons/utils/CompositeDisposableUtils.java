/*
 * Disposes each non-null CompositeDisposable in a varargs array and skips null slots. Along the
 * way it steps two static counters, kept in the range 0 to 127 by modulo 128, and the parity of a
 * counter sum decides whether a null array returns or throws.
 */
package com.telrofen.welcome_sdk.commons.utils;

import io.reactivex.disposables.CompositeDisposable;

public class CompositeDisposableUtils {
    private static int disposeStep;
    private static int disposeSeed = 1;

    public static void dispose(CompositeDisposable... compositeDisposables) {
        int seed = disposeSeed;
        int first = seed + 1;
        disposeStep = first % 128;
        int firstParity = first % 2;
        int index = 0;
        // With disposeSeed at its starting value 1, the sum is 86, which is even, so a null array
        // returns; an odd sum reaches throw null, which raises NullPointerException.
        if (compositeDisposables == null) {
            seed += 85;
            disposeStep = seed % 128;
            if ((seed % 2 == 0 ? 1 : index) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        int length = compositeDisposables.length;
        for (; (index < length ? 14 : 28) == 14; index++) {
            int step = disposeSeed + 97;
            int next = step % 128;
            disposeStep = next;
            int parity = step % 2;
            CompositeDisposable compositeDisposable = compositeDisposables[index];
            // Each disposal sets disposeSeed to (disposeSeed + 116) mod 128, so a seed of 1
            // becomes 117.
            if (compositeDisposable != null) {
                next += 19;
                disposeSeed = next % 128;
                int nextParity = next % 2;
                compositeDisposable.dispose();
            }
        }
    }
}
