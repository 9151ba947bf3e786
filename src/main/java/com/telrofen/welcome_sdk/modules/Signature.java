/*
 * Holds a title and a description for a signature step; both are set through Builder and fixed
 * once built, and placement is validated by passing the full module list to the inherited rule.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import java.util.List;

@Keep
public class Signature extends BaseModule {
    private final String title;
    private final String description;

    Signature(String title, String description) {
        super(Modules.SIGNATURE);
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyAddAndProcessDataNotAfterApprove(allModules);
    }

    @Keep
    public static final class Builder {
        /**
         * Both strings start as null, so after a bare build() getTitle and getDescription return
         * null.
         */
        private String title;
        private String description;

        public final Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public final Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Each call yields a new Signature holding the Builder's current strings.
         */
        public final Signature build() {
            return new Signature(title, description);
        }
    }
}
