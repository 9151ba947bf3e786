/*
 * Holds one flag, disableMicOnCallStarted, which is set through Builder and fixed once the module
 * is constructed; its configuration check accepts any list of modules.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import java.util.List;

@Keep
public class Conference extends BaseModule {
    private final boolean disableMicOnCallStarted;

    /**
     * Package-private, so code outside this package can only get an instance through Builder.
     */
    Conference(boolean disableMicOnCallStarted) {
        super(Modules.CONFERENCE);
        this.disableMicOnCallStarted = disableMicOnCallStarted;
    }

    public boolean isDisableMicOnCallStarted() {
        return disableMicOnCallStarted;
    }

    /**
     * Left empty, so no ordering rule is applied to this module relative to the others.
     */
    @Override
    public void verifyConfiguration(List<Modules> allModules) {
    }

    @Keep
    public static final class Builder {
        private boolean disableMicOnCallStarted;

        public final Builder setDisableMicOnCallStarted(boolean disableMicOnCallStarted) {
            this.disableMicOnCallStarted = disableMicOnCallStarted;
            return this;
        }

        public final Conference build() {
            return new Conference(disableMicOnCallStarted);
        }
    }
}
