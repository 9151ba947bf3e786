/*
 * Wraps the process-wide default uncaught exception handler behind an interface so it can be read
 * and replaced through an object. The single Adapter instance forwards both calls to DefaultImpls,
 * which calls the static Thread methods. Because that handler is global, any setter call replaces
 * it for every thread that has no handler of its own.
 */
package com.telrofen.welcome_sdk.analytics.sentry;

import org.jetbrains.annotations.NotNull;

public interface SentryUncaughtExceptionHandler {
    Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler();
    void setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler);

    /**
     * Only one Adapter exists, reached through getInstance or through COMPANION, and its private
     * constructor blocks any other instance.
     */
    final class Adapter implements SentryUncaughtExceptionHandler {
        @NotNull public static final Companion COMPANION = new Companion((byte) 0);
        @NotNull private static final Adapter INSTANCE = new Adapter();

        private Adapter() {}

        public static final class Companion {
            private Companion() {}

            public Companion(byte marker) {
                this();
            }

            @NotNull public static SentryUncaughtExceptionHandler getInstance() {
                return Adapter.getInstance();
            }
        }

        public static final Adapter getInstance() {
            return INSTANCE;
        }

        @Override public final Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
            return SentryUncaughtExceptionHandler.DefaultImpls.getDefault();
        }

        /**
         * Replacing the default discards the previous handler unless the caller first reads it
         * with the getter and chains to it.
         */
        @Override public final void setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
            SentryUncaughtExceptionHandler.DefaultImpls.setDefault(handler);
        }
    }

    final class DefaultImpls {
        public static void setDefault(Thread.UncaughtExceptionHandler handler) {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }

        public static Thread.UncaughtExceptionHandler getDefault() {
            return Thread.getDefaultUncaughtExceptionHandler();
        }
    }
}
