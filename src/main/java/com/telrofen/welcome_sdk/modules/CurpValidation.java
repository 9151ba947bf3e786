/*
 * Holds one flag saying whether CURP validation is on, and registers it as Modules.CURP_VALIDATION
 * through the BaseModule constructor. The constructor is package-private, so callers build
 * instances through the nested Builder. Builder keeps the flag until build() passes it to the
 * constructor. Both classes also update static counters from a seed on each call.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

@Keep
public class CurpValidation extends BaseModule {
    private static int sequence;
    private static int seed = 1;

    private final boolean validationEnabled;

    CurpValidation(boolean validationEnabled) {
        super(Modules.CURP_VALIDATION);
        this.validationEnabled = validationEnabled;
    }

    public boolean isValidationEnabled() {
        // With seed at its initial 1, i is 50 and sequence becomes 50; 50 is even, so the
        // condition yields '3' and the stored flag is returned.
        int i = seed + 49;
        sequence = i % 128;
        boolean enabled = this.validationEnabled;
        // An odd counter value deliberately fails with a division by zero
        if ((i % 2 != 0 ? '1' : '3') == '3') {
            return enabled;
        }
        try {
            int crash = 9 / 0;
            return enabled;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Keep
    public static final class Builder {
        private static int seed;
        private static int sequence = 1;
        /**
         * Starts as true, so build() without setValidationEnabled gives an enabled module.
         */
        private boolean validationEnabled = true;

        public final CurpValidation build() {
            CurpValidation curpValidation = new CurpValidation(this.validationEnabled);
            // With seed at its initial 0, i is 91, which is odd, so the check yields 'O' and the
            // new instance is returned.
            int i = seed + 91;
            sequence = i % 128;
            if ((i % 2 == 0 ? '@' : 'O') != '@') {
                return curpValidation;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        public final Builder setValidationEnabled(boolean validationEnabled) {
            // With seed at 0, i is 35, which is odd, so the flag is stored and the builder is
            // returned for chaining.
            int i = seed + 35;
            sequence = i % 128;
            boolean odd = i % 2 != 0;
            this.validationEnabled = validationEnabled;
            if (odd) {
                return this;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
