/*
 * Scan error carrying a TypeOfID, which is fixed at construction and read through getType; each
 * getType call rewrites both static counters, and they pick its branch.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

import com.telrofen.welcome_sdk.data.local.TypeOfID;

/**
 * Extends Throwable directly, so callers must catch or declare it.
 */
public class ScanClassificationError extends Throwable {
    private static int phase;
    private static int tick;
    private final TypeOfID type;

    public ScanClassificationError(TypeOfID type) {
        this.type = type;
    }

    public final TypeOfID getType() {
        int step = tick + 95;
        int next = phase = step % 128;
        TypeOfID typeOfID = this.type;
        int check = next + 55;
        tick = check % 128;
        if (check % 2 == 0) {
            return typeOfID;
        }
        int sp = 88 / 0;
        return typeOfID;
    }

    static {
        phase = 1;
        tick = 0;
    }
}
