/*
 * Holds a single editableOcr flag that is set through Builder and fixed once built; its
 * configuration check passes ID to the inherited verifyIfAfter rule.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import java.util.List;

@Keep
public class IdInfo extends BaseModule {
    private final boolean editableOcr;

    IdInfo(boolean editableOcr) {
        super(Modules.ID_OCR);
        this.editableOcr = editableOcr;
    }

    public boolean isEditableOcr() {
        return editableOcr;
    }

    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyIfAfter(allModules, Modules.ID);
    }

    @Keep
    public static final class Builder {
        /**
         * Defaults to false, and only setEditableOcr(true) turns it on.
         */
        private boolean editableOcr;

        public final Builder setEditableOcr(boolean editableOcr) {
            this.editableOcr = editableOcr;
            return this;
        }

        public final IdInfo build() {
            return new IdInfo(editableOcr);
        }
    }
}
