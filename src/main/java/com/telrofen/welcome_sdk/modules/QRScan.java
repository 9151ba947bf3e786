/*
 * Configures the QR_SCAN module with an enabled flag and, in verifyConfiguration, passes the
 * module list to inherited checks, including one against INE_VALIDATION. Both static counters are
 * shared by every instance and change on each call.
 */
package com.telrofen.welcome_sdk.modules;

import java.util.List;

public class QRScan extends BaseModule {
    public QRScan() {

        // Field initializers run after this super call, so enabled starts as true.
        super(Modules.QR_SCAN);
    }
    public QRScan(boolean value) {

        super(Modules.QR_SCAN);
        // This runs after the field initializer has set true, so the argument always decides the
        // flag.
        this.enabled = value;

    }

    private boolean enabled = true;

    // Counters stepped on every call; their parity decides the branches below
    private static int hintCounter = 0;
    private static int expiryCounter = 1;


    public final boolean isEnabled() {
        // The counters change here, but the result is always the enabled field. Starting from
        // hintCounter 0, expiryCounter becomes 9 and then 39.
        int statistics = hintCounter + 9;
        expiryCounter = statistics % 128;
        int i = statistics % 2;
        boolean state = this.enabled;
        int reached = hintCounter + 39;
        expiryCounter = reached % 128;
        int indication = reached % 2;
        return state;

    }

    @Override
    public void verifyConfiguration(List<Modules> modules) {
        int frequency = expiryCounter + 107;
        hintCounter = frequency % 128;
        int code = frequency % 2;
        // With expiryCounter at its starting value 1, frequency is 108, so hintCounter becomes 108
        // and marked is true.
        boolean marked = code == 0;

        // This runs before the branch, so it applies on either path.
        this.verifyAddAndProcessDataNotAfterApprove(modules);

        if (marked) {
            this.verifyNotAfter(modules, Modules.INE_VALIDATION);
            int status = expiryCounter + 83;
            hintCounter = status % 128;
            int requirement = status % 2;
            boolean result = requirement != 0;
            if (result) {
                int destination = 42 / 0;
            }
        } else {
            this.verifyNotAfter(modules, Modules.INE_VALIDATION);
            throw null;
        }
    }
}
