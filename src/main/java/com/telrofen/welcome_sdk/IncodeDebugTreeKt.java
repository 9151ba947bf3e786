/*
 * Sets a fixed long token through initToken when the class initializes and updates a counter pair
 * mod 128; no member exposes either value.
 */
package com.telrofen.welcome_sdk;

public final class IncodeDebugTreeKt {
    private static int counter = 1;
    private static long token;
    private static int toggle;

    static {
        initToken();
        android.os.Process.getThreadPriority(0);
        int next = counter + 33;
        toggle = next % 128;
        int nextParity = next % 2;
    }

    static void initToken() {
        token = 2412443236225101613L;
    }
}
