/*
 * Holds three display flags, for address, business name and tax id, which Builder collects and
 * build() copies into immutable fields. Before use, verifyConfiguration hands the full module list
 * to the inherited placement check.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import java.util.List;

@Keep
public class EKYB extends BaseModule {
    private final boolean showAddress;
    private final boolean showBusinessName;
    private final boolean showTaxId;

    /**
     * Package-private. The argument order must match the call in Builder.build(), because all
     * three parameters are booleans and a swap would still compile without any warning.
     */
    EKYB(boolean showAddress, boolean showBusinessName, boolean showTaxId) {
        super(Modules.EKYB);
        this.showAddress = showAddress;
        this.showBusinessName = showBusinessName;
        this.showTaxId = showTaxId;
    }

    public boolean isShowAddress() {
        return showAddress;
    }

    public boolean isShowBusinessName() {
        return showBusinessName;
    }

    public boolean isShowTaxId() {
        return showTaxId;
    }

    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyAddAndProcessDataNotAfterApprove(allModules);
    }

    @Keep
    public static final class Builder {
        /**
         * Each flag starts true, so a bare build() makes all three getters return true, and the
         * setters only switch individual flags off or back on.
         */
        private boolean showAddress = true;
        private boolean showBusinessName = true;
        private boolean showTaxId = true;

        public final Builder setShowAddress(boolean showAddress) {
            this.showAddress = showAddress;
            return this;
        }

        public final Builder setShowBusinessName(boolean showBusinessName) {
            this.showBusinessName = showBusinessName;
            return this;
        }

        public final Builder setShowTaxId(boolean showTaxId) {
            this.showTaxId = showTaxId;
            return this;
        }

        public final EKYB build() {
            return new EKYB(showAddress, showBusinessName, showTaxId);
        }
    }
}
