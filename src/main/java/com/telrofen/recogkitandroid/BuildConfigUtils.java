/*
 * Reports whether the full recognition kit is available: isFullRecogKitAvailable returns true, and
 * its reads of the two static ints only feed counter arithmetic that does not alter that result.
 */
package com.telrofen.recogkitandroid;

public class BuildConfigUtils {
    private static int stateCounter = 1;
    private static int stateSeed;

    public static boolean isFullRecogKitAvailable() {
        int seed = BuildConfigUtils.stateSeed;
        int first = seed + 75;
        stateCounter = first % 128;
        int firstParity = first % 2;
        int second = seed + 69;
        stateCounter = second % 128;
        if ((second % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 88 / 0;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }
}
