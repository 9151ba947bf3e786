/*
 * Holds whether a phone step uses OTP verification; the flag is set through Builder and fixed once
 * built, and placement is validated by handing the full module list to the inherited rule.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import java.util.List;

@Keep
public class Phone extends BaseModule {
    private final boolean otpVerificationEnabled;

    Phone(boolean otpVerificationEnabled) {
        super(Modules.PHONE);
        this.otpVerificationEnabled = otpVerificationEnabled;
    }

    public boolean isOtpVerificationEnabled() {
        return otpVerificationEnabled;
    }

    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyAddAndProcessDataNotAfterApprove(allModules);
    }

    @Keep
    public static final class Builder {
        /**
         * Defaults to false, so isOtpVerificationEnabled returns true only after
         * setOtpVerificationEnabled(true) has been called.
         */
        private boolean otpVerificationEnabled;

        public final Builder setOtpVerificationEnabled(boolean otpVerificationEnabled) {
            this.otpVerificationEnabled = otpVerificationEnabled;
            return this;
        }

        public final Phone build() {
            return new Phone(otpVerificationEnabled);
        }
    }
}
