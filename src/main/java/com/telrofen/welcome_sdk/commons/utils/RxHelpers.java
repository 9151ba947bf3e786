/*
 * Supplies shared RxJava callbacks for subscriptions. The onComplete and onNext fields discard
 * their events, and errorHandler builds a Throwable consumer that hands each error to an optional
 * onboarding listener and then logs it through Timber. The outer errorHandler only delegates to
 * the nested Companion's method, which creates the lambda bound to reportError.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.IncodeWelcome;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class RxHelpers {
    // Control-flow counters; some parities deliberately throw.
    private static int sequence;
    @NotNull
    public static final Action onComplete;
    @NotNull
    public static final Consumer<Object> onNext;
    private static int checkpoint;

    static {
        checkpoint = 1;
        new Companion((byte) 0);
        onComplete = () -> ignoreComplete();
        onNext = o -> ignoreNext(o);
        int i = sequence + 3;
        checkpoint = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private static final void ignoreNext(Object o) {
        int i = checkpoint + 103;
        sequence = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int i1 = 28 / 0;
    }

    @NotNull
    public static final Consumer<Throwable> errorHandler(IncodeWelcome.OnboardingListener listener) {
        int i = checkpoint + 73;
        sequence = i % 128;
        int i1 = i % 2;
        Consumer<Throwable> handler = Companion.errorHandler(listener);
        int i2 = checkpoint + 51;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return handler;
    }

    private static final void ignoreComplete() {
        int i = sequence + 99;
        checkpoint = i % 128;
        int i1 = i % 2;
    }

    public static final class Companion {
        private static int checkpoint = 1;
        private static int sequence;

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        @NotNull
        public static Consumer<Throwable> errorHandler(IncodeWelcome.OnboardingListener listener) {
            int i = sequence + 109;
            checkpoint = i % 128;
            if (i % 2 != 0) {
                Consumer<Throwable> handler = e -> reportError(listener, e);
                int i1 = sequence + 65;
                checkpoint = i1 % 128;
                int i2 = i1 % 2;
                return handler;
            }
            Consumer<Throwable> handler = e -> reportError(listener, e);
            throw null;
        }

        // Forwards the error to the listener, if any, and logs it.
        private static final void reportError(IncodeWelcome.OnboardingListener listener, Throwable e) {
            int i = sequence + 105;
            int i1 = i % 128;
            checkpoint = i1;
            int i2 = i % 2;
            // A null listener skips the callback, but the error still reaches the Timber log
            // below.
            if (listener != null) {
                i1 += 29;
                sequence = i1 % 128;
                int i3 = i1 % 2 != 0 ? 60 : 32;
                listener.onError(e);
                if (i3 != 32) {
                    throw null;
                }
            }
            // Logging runs after the listener call, so the listener sees the error first.
            Timber.Forest.e(e);
        }
    }
}
