/*
 * Module with no settings of its own, passing only TAX_ID_VALIDATION to BaseModule.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

@Keep
public final class TaxIdValidation extends BaseModule {

    public TaxIdValidation() {
        super(Modules.TAX_ID_VALIDATION);
    }
}
