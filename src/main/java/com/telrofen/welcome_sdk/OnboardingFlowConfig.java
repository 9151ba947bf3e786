/*
 * Declares no instance members; loading the outer class or its Builder only runs a static
 * initializer that sets stateIndex and throws NullPointerException on an odd sum.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

/** Contains data for Onboarding flow */
@Keep
public final class OnboardingFlowConfig {
    public static final int $stable = 0;
    private static int stateSeed = 1;
    private static int stateIndex;

    static {
        // 1 + 113 = 114, so stateIndex is 114 and the even value lets class loading finish.
        int value = 1 + 113;
        stateIndex = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
    }

    public static final class Builder {
        public static final int $stable = 0;
        private static int stateSeed = 1;
        private static int stateIndex;

        static {
            // 1 + 13 = 14, so stateIndex is 14 and the throw is skipped.
            int value = 1 + 13;
            stateIndex = value % 128;
            if (value % 2 != 0) {
                throw null;
            }
        }
    }
}
