/*
 * Holds three flags for an NFC step: whether the NFC data is processed, and whether each of two
 * confirmation screens is shown. Builder gathers the flags and build() passes them positionally;
 * the configuration check accepts any placement among the other modules.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import java.util.List;

@Keep
public class NfcScan extends BaseModule {
    private final boolean processNfcData;
    private final boolean showNfcSymbolConfirmationScreen;
    private final boolean showInitialDataConfirmationScreen;

    /**
     * All three parameters are booleans in a fixed order that build() must match, because a swap
     * would compile without notice.
     */
    NfcScan(boolean processNfcData, boolean showNfcSymbolConfirmationScreen, boolean showInitialDataConfirmationScreen) {
        super(Modules.NFC_SCAN);
        this.processNfcData = processNfcData;
        this.showNfcSymbolConfirmationScreen = showNfcSymbolConfirmationScreen;
        this.showInitialDataConfirmationScreen = showInitialDataConfirmationScreen;
    }

    public boolean isProcessNfcData() {
        return processNfcData;
    }

    public boolean isShowNfcSymbolConfirmationScreen() {
        return showNfcSymbolConfirmationScreen;
    }

    public boolean isShowInitialDataConfirmationScreen() {
        return showInitialDataConfirmationScreen;
    }

    /**
     * Left empty, so no ordering rule is applied for this module.
     */
    @Override
    public void verifyConfiguration(List<Modules> allModules) {
    }

    @Keep
    public static final class Builder {
        /**
         * processNfcData starts false while both screen flags start true, so after a bare build()
         * both isShow getters return true and isProcessNfcData returns false.
         */
        private boolean processNfcData;
        private boolean showNfcSymbolConfirmationScreen = true;
        private boolean showInitialDataConfirmationScreen = true;

        public final Builder setProcessNfcData(boolean processNfcData) {
            this.processNfcData = processNfcData;
            return this;
        }

        public final Builder setShowNfcSymbolConfirmationScreen(boolean showNfcSymbolConfirmationScreen) {
            this.showNfcSymbolConfirmationScreen = showNfcSymbolConfirmationScreen;
            return this;
        }

        public final Builder setShowInitialDataConfirmationScreen(boolean showInitialDataConfirmationScreen) {
            this.showInitialDataConfirmationScreen = showInitialDataConfirmationScreen;
            return this;
        }

        public final NfcScan build() {
            return new NfcScan(processNfcData, showNfcSymbolConfirmationScreen, showInitialDataConfirmationScreen);
        }
    }
}
