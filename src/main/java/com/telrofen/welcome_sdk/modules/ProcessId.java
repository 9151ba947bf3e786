/*
 * Holds which IdCategory a processing step works on; the value is set through Builder, and the
 * configuration check passes ID to the inherited verifyIfAfter rule.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.IdCategory;
import java.util.List;

@Keep
public class ProcessId extends BaseModule {
    private final IdCategory idCategory;

    ProcessId(IdCategory idCategory) {
        super(Modules.PROCESS_ID);
        this.idCategory = idCategory;
    }

    public IdCategory getIdCategory() {
        return idCategory;
    }

    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyIfAfter(allModules, Modules.ID);
    }

    @Keep
    public static final class Builder {
        /**
         * Defaults to FIRST, the same default used by the IdScan and FaceMatch builders, so all
         * three agree when no category is set.
         */
        private IdCategory idCategory = IdCategory.FIRST;

        public final Builder setIdCategory(IdCategory idCategory) {
            this.idCategory = idCategory;
            return this;
        }

        public final ProcessId build() {
            return new ProcessId(idCategory);
        }
    }
}
