package com.telrofen.welcome_sdk;

public final class BuildConfig {
    private static int counter = 1;
    private static char[] keys;
    private static int toggle;

    static {
        initKeys();
        int next = counter + 53;
        toggle = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 1) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void initKeys() {
        keys = new char[]{};
    }
}
