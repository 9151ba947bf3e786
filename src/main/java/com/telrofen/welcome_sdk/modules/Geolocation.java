/*
 * Registers the geolocation module and hands checking of the module list to the inherited
 * verifyAddAndProcessDataNotAfterApprove.
 */
package com.telrofen.welcome_sdk.modules;

import java.util.List;

public class Geolocation extends BaseModule {
    private static int sequence = 1;
    private static int seed;

    public Geolocation() {
        super(Modules.GEOLOCATION);
    }

    @Override
    public void verifyConfiguration(List<Modules> list) {
        // With seed at its initial 0, i is 13, which is odd, so the method returns right after the
        // inherited check.
        int i = seed + 13;
        sequence = i % 128;
        boolean even = i % 2 == 0;

        verifyAddAndProcessDataNotAfterApprove(list);

        if (!even) {
            return;
        }
        int crash = 16 / 0;
    }
}
