/*
 * Records which of seven personal details a verification step should check: name, email, address,
 * phone, tax id, date of birth and nationality. Builder gathers the flags, build() copies them
 * into an immutable instance, and the getters return them unchanged. Placement is checked by
 * passing the whole module list to the inherited rule.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import java.util.List;

@Keep
public class EKYC extends BaseModule {
    private final boolean verifyName;
    private final boolean verifyEmail;
    private final boolean verifyAddress;
    private final boolean verifyPhone;
    private final boolean verifyTaxId;
    private final boolean verifyDateOfBirth;
    private final boolean verifyNationality;

    /**
     * Takes seven boolean parameters in a fixed order, and build() must pass them in exactly this
     * order, because a transposed pair would still compile and silently swap two checks.
     */
    EKYC(boolean verifyName, boolean verifyEmail, boolean verifyAddress, boolean verifyPhone, boolean verifyTaxId, boolean verifyDateOfBirth, boolean verifyNationality) {
        super(Modules.EXTERNAL_VERIFICATION);
        this.verifyName = verifyName;
        this.verifyEmail = verifyEmail;
        this.verifyAddress = verifyAddress;
        this.verifyPhone = verifyPhone;
        this.verifyTaxId = verifyTaxId;
        this.verifyDateOfBirth = verifyDateOfBirth;
        this.verifyNationality = verifyNationality;
    }

    /**
     * The accessors here are named getVerify..., not isVerify..., so callers must use these exact
     * names.
     */
    public boolean getVerifyName() {
        return verifyName;
    }

    public boolean getVerifyEmail() {
        return verifyEmail;
    }

    public boolean getVerifyAddress() {
        return verifyAddress;
    }

    public boolean getVerifyPhone() {
        return verifyPhone;
    }

    public boolean getVerifyTaxId() {
        return verifyTaxId;
    }

    public boolean getVerifyDateOfBirth() {
        return verifyDateOfBirth;
    }

    public boolean getVerifyNationality() {
        return verifyNationality;
    }

    /**
     * Delegates the whole check to the inherited rule; this module adds no rule of its own.
     */
    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyAddAndProcessDataNotAfterApprove(allModules);
    }

    @Keep
    public static final class Builder {
        /**
         * All seven flags default to false, so a bare build() yields a step that checks nothing
         * until the wanted setters are called.
         */
        private boolean verifyName;
        private boolean verifyEmail;
        private boolean verifyAddress;
        private boolean verifyPhone;
        private boolean verifyTaxId;
        private boolean verifyDateOfBirth;
        private boolean verifyNationality;

        public final Builder setVerifyName(boolean verifyName) {
            this.verifyName = verifyName;
            return this;
        }

        public final Builder setVerifyEmail(boolean verifyEmail) {
            this.verifyEmail = verifyEmail;
            return this;
        }

        public final Builder setVerifyAddress(boolean verifyAddress) {
            this.verifyAddress = verifyAddress;
            return this;
        }

        public final Builder setVerifyPhone(boolean verifyPhone) {
            this.verifyPhone = verifyPhone;
            return this;
        }

        public final Builder setVerifyTaxId(boolean verifyTaxId) {
            this.verifyTaxId = verifyTaxId;
            return this;
        }

        public final Builder setVerifyDateOfBirth(boolean verifyDateOfBirth) {
            this.verifyDateOfBirth = verifyDateOfBirth;
            return this;
        }

        public final Builder setVerifyNationality(boolean verifyNationality) {
            this.verifyNationality = verifyNationality;
            return this;
        }

        /**
         * Example: new Builder().setVerifyEmail(true).setVerifyPhone(true).build() gives an EKYC
         * in which only getVerifyEmail and getVerifyPhone return true.
         */
        public final EKYC build() {
            return new EKYC(verifyName, verifyEmail, verifyAddress, verifyPhone, verifyTaxId, verifyDateOfBirth, verifyNationality);
        }
    }
}
