/*
 * A module with no settings of its own, tagged with its own Modules constant; its only behaviour
 * is to pass the full module list to the inherited ordering check.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;
import java.util.List;

@Keep
public class CustomWatchlist extends BaseModule {

    public CustomWatchlist() {
        super(Modules.INCODE_WATCHLIST);
    }

    @Override
    public void verifyConfiguration(List<Modules> allModules) {
        verifyAddAndProcessDataNotAfterApprove(allModules);
    }
}
