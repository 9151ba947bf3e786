/*
 * Holds no instance members: the outer class and its nested builder only run static initializers
 * that compute stateIndex from a fixed sum and throw NullPointerException if that sum is odd.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

/**
 * Configuration object for controlling Onboarding flow behavior.
 */

@Keep
public final class OnboardingConfigV2 {
    public static final int $stable = 0;
    private static int stateSeed = 1;
    private static int stateIndex;

    static {
        // 1 + 101 = 102, so stateIndex becomes 102 and the even value skips the throw; an odd sum
        // would make class loading fail.
        int value = 1 + 101;
        stateIndex = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
    }

    public static final class OnboardingConfigBuilderV2 {
        public static final int $stable = 0;
        private static int stateSeed = 1;
        private static int stateIndex;

        static {
            // 1 + 83 = 84, so stateIndex is 84 and parity is 0; this block has no throw.
            int value = 1 + 83;
            stateIndex = value % 128;
            int parity = value % 2;
        }
    }
}
