/*
 * Registers the watchlist module under Modules.WATCHLIST with no settings of its own. A static
 * block sets hintState once at class load.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

@Keep
public final class GlobalWatchlist extends BaseModule {
    public static final int $stable = 0;
    private static int hintState;
    private static int sequence = 1;

    static {
        // 1 + 21 is 22, so hintState ends at 22.
        int i = 1 + 21;
        hintState = i % 128;
        int i2 = i % 2;
    }

    public GlobalWatchlist() {
        super(Modules.WATCHLIST);
    }
}
