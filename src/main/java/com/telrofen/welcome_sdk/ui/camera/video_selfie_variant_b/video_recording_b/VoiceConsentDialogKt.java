/*
 * Loads a fixed encoded character table, its integer key and two flags into static fields when the
 * class is first initialised.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import android.graphics.Color;

public final class VoiceConsentDialogKt {
    // Counters for the opaque branch checks.
    private static int primaryCounter;
    // Encoded character data with its key and flags.
    private static int encodedCharsKey;
    private static boolean charsFlag;
    private static boolean keyFlag;
    private static int secondaryCounter;
    private static char[] encodedChars;

    static {
        primaryCounter = 1;
        // Runs inside the static initializer, so the table and key are set before any other static
        // member of this class can be read.
        initEncodedChars();
        Color.red(0);
        int step = secondaryCounter + 25;
        primaryCounter = step % 128;
        if ((step % 2 == 0 ? 55 : 38) == 55) {
            throw null;
        }
    }

    /**
     * Overwrites all four fields on every call, replacing any earlier values.
     */
    static void initEncodedChars() {
        encodedCharsKey = -1638656858;
        charsFlag = true;
        keyFlag = true;
        encodedChars = new char[]{'\u150b', '\u151e', '\u151a', '\u1514', '\u1507', '\u1578', '\u1511', '\u150f',
                '\u1505', '\u1565', '\u1510', '\u1515', '\u157a'};
    }
}
