/*
 * Keeps the Application passed to the constructor and hands it back from providesApplication().
 * Two static ints steer that method's branch by parity.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

public class ApplicationModule {
    private static int offset;
    private static int state = 1;

    /**
     * Set once by the constructor, and the only value providesApplication() can return.
     */
    Application mApplication;

    public ApplicationModule(Application mApplication) {
        this.mApplication = mApplication;
    }

    /**
     * The local state shadows the static field, and the static field is never written, so every
     * call traces the same way. 1 + 43 = 44 is even, giving 83 and entering the block. 1 + 31 = 32
     * is also even, giving 51, so mApplication is returned.
     */
    Application providesApplication() {
        int state = ApplicationModule.state;
        int i = state + 43;
        offset = i % 128;
        if ((i % 2 != 0 ? 75 : 83) == 83) {
            Application mApplication = this.mApplication;
            state += 31;
            offset = state % 128;
            if ((state % 2 != 0 ? 96 : 51) == 51) {
                return mApplication;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
