/*
 * Bottom sheet dialog fragment base class that takes its hosting Context as a listener of type T
 * when attached and hands it to subclasses through getListener. The static counters sCounterA and
 * sCounterB are shared by every instance and written on each call, and their parity picks which
 * branch each method takes.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

@Keep
public abstract class BottomSheetDialogFragmentWithListener<T> extends BottomSheetDialogFragment {
    // Counters driving the branch predicates below
    private static int sCounterA = 1;
    private static int sCounterB;
    /**
     * Null until onAttach runs; it holds the Context unchecked, so a host that does not implement
     * T fails only where the value is used as T.
     */
    private T mListener;

    protected T getListener() {
        int step = sCounterB + 25;
        int stepMod = sCounterA = step % 128;
        int stepParity = step % 2;
        T listener = this.mListener;
        int next = stepMod + 97;
        sCounterB = next % 128;
        if (next % 2 == 0) {
            return listener;
        }
        // Odd counter state fails with an ArithmeticException
        int trap = 86 / 0;
        return listener;
    }

    public int getSoftInputMode() {
        int step = sCounterA + 107;
        int stepMod = sCounterB = step % 128;
        int stepParity = step % 2;
        int next = stepMod + 15;
        sCounterA = next % 128;
        if (next % 2 != 0) {
            return 0;
        }
        // Even counter state fails with an ArithmeticException
        int trap = 27 / 0;
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        int step = sCounterA + 21;
        sCounterB = step % 128;
        boolean trap = step % 2 != 0;
        super.onAttach(context);
        this.mListener = (T) context;
        if (trap) {
            // Odd counter state fails with an ArithmeticException
            int failure = 77 / 0;
        }
    }

    /**
     * The result depends only on counter state: with sCounterB at 0, 121 is odd, so it is false,
     * and 71 is odd, so false is returned.
     */
    public boolean onBackPressed() {
        int base = sCounterB;
        int step = base + 121;
        sCounterA = step % 128;
        boolean result = step % 2 == 0;
        base += 71;
        sCounterA = base % 128;
        if (base % 2 != 0) {
            return result;
        }
        throw null;
    }
}
