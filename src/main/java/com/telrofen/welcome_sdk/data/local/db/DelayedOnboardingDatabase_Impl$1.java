package com.telrofen.welcome_sdk.data.local.db;
import androidx.room.RoomOpenHelper;
import java.nio.ByteBuffer;

class DelayedOnboardingDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    private static final byte[] cipherBytes = null;
    private static final int baseIndex;
    private static int stateCounterA;
    private static int stateCounterB;
    private static int stepA;
    private static int stepB;
    private static char[] decodedChars;
    private static long keyMask;
    private DelayedOnboardingDatabase_Impl owner;

    // Unpacks the encoded character table into decodedChars.
    static {
        try {
            baseIndex = 0x0;
            initialize();
            stateCounterA = 0x0;
            stateCounterB = 0x1;
            stepA = 0x0;
            stepB = 0x1;
            char[] cs = new char[0x1B18];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0x0, 0x1B18);
            decodedChars = cs;
            keyMask = -6823870053609898261L;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

}
