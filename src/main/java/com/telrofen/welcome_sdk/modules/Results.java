/*
 * Configures the SHOW_RESULTS module with an ID results fetch mode that defaults to ACCURATE.
 * verifyConfiguration passes the module list to inherited checks against ID or QR_SCAN, and
 * against SELFIE. Both static counters are shared by every instance and change on each call.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;

import java.util.List;

public class Results extends BaseModule {
    public Results() {
        super(Modules.SHOW_RESULTS);
        this.fetchMode = IncodeWelcome.IDResultsFetchMode.ACCURATE;
    }
    public Results(IncodeWelcome.IDResultsFetchMode fetchMode) {
        super(Modules.SHOW_RESULTS);

        this.fetchMode = IncodeWelcome.IDResultsFetchMode.ACCURATE;
        // The argument overwrites the ACCURATE default set just above, so passing null leaves
        // fetchMode null.
        this.fetchMode = fetchMode;
    }


    private IncodeWelcome.IDResultsFetchMode fetchMode;

    // Counters stepped on every call; their parity decides the branches below
    private static int modeCounter = 0;
    private static int stateCounter = 1;


    public final IncodeWelcome.IDResultsFetchMode getFetchMode() {
        int vulnerability = stateCounter + 121;
        modeCounter = vulnerability % 128;
        int impact = vulnerability % 2;
        IncodeWelcome.IDResultsFetchMode mode = this.fetchMode;
        // Starting from stateCounter 1, vulnerability is 122, so modeCounter is 122. Then attempt
        // is 231, so stateCounter becomes 103, and because 231 is odd the stored mode is returned.
        int attempt = modeCounter + 109;
        stateCounter = attempt % 128;
        boolean verification = attempt % 2 == 0;
        if (!verification) {
            return mode;
        }
        throw null;
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) {
        int blockSize = stateCounter + 9;
        modeCounter = blockSize % 128;
        int target = blockSize % 2;
        // Both inherited checks run before the counter-based branch, so they apply on every call.
        this.verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN);
        this.verifyIfAfter(modules, Modules.SELFIE);
        int address = stateCounter + 115;
        modeCounter = address % 128;
        int destination = address % 2;
        boolean scanLinelength = destination != 0;
        if (scanLinelength) {
            int result = 94 / 0;
        }
    }
}
