/*
 * Holds a skipAnimation flag that is set through Builder and fixed once built; verifyConfiguration
 * passes the module list together with ID and QR_SCAN to the inherited verifyIfAfterEither check.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import java.util.List;

@Keep
public class GovernmentValidation extends BaseModule {
    private final boolean skipAnimation;

    GovernmentValidation(boolean skipAnimation) {
        super(Modules.GOVT_VALIDATION);
        this.skipAnimation = skipAnimation;
    }

    public boolean isSkipAnimation() {
        return skipAnimation;
    }

    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyIfAfterEither(allModules, Modules.ID, Modules.QR_SCAN);
    }

    @Keep
    public static final class Builder {
        /**
         * Defaults to false, so isSkipAnimation returns false unless setSkipAnimation(true) is
         * called.
         */
        private boolean skipAnimation;

        public final Builder setSkipAnimation(boolean skipAnimation) {
            this.skipAnimation = skipAnimation;
            return this;
        }

        public final GovernmentValidation build() {
            return new GovernmentValidation(skipAnimation);
        }
    }
}
