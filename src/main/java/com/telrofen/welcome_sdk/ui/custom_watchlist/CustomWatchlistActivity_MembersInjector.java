/*
 * Sets the presenter field of a CustomWatchlistActivity from a Provider of
 * CustomWatchlistPresenter, as a Dagger MembersInjector. create wraps the provider, and
 * injectMembers asks it for one presenter per call and hands that presenter to the static
 * injectPresenter, which assigns the activity's field directly. Two static int fields, shared by
 * every instance, are rewritten on each call with modulo 128 arithmetic.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CustomWatchlistActivity_MembersInjector implements MembersInjector {
    /**
     * Starts at 1 and is only ever assigned values reduced modulo 128, so it stays within 0 to
     * 127.
     */
    private static int sequence = 1;
    private static int lastSequence;
    private final Provider<CustomWatchlistPresenter> presenterProvider;

    public CustomWatchlistActivity_MembersInjector(Provider<CustomWatchlistPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<CustomWatchlistActivity> create(Provider<CustomWatchlistPresenter> provider) {
        CustomWatchlistActivity_MembersInjector customWatchlistActivity_MembersInjector = new CustomWatchlistActivity_MembersInjector(provider);
        int i = sequence;
        // With sequence at its initial 1 this gives 22, and 22 % 128 stores 22 in lastSequence.
        int i2 = i + 21;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        return customWatchlistActivity_MembersInjector;
    }

    public final void injectMembers(CustomWatchlistActivity customWatchlistActivity) {
        int i = sequence;
        int i2 = i + 21;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        // get is called on every injection, so the activity receives whatever instance the
        // provider returns at that moment.
        injectPresenter(customWatchlistActivity, presenterProvider.get());
        int i4 = lastSequence + 103;
        sequence = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Static so callers can set the presenter without building an injector; the direct field write
     * needs presenter to be visible from this package.
     */
    public static void injectPresenter(CustomWatchlistActivity customWatchlistActivity, CustomWatchlistPresenter customWatchlistPresenter) {
        int i = lastSequence + 39;
        int i2 = i % 128;
        sequence = i2;
        int i3 = i % 2;
        customWatchlistActivity.presenter = customWatchlistPresenter;
        if (i3 == 0) {
            throw null;
        }
        int i4 = i2 + 117;
        lastSequence = i4 % 128;
        if ((i4 % 2 != 0 ? 'I' : 'Z') != 'Z') {
            throw null;
        }
    }

    /**
     * Untyped entry point of the MembersInjector interface; the cast means an argument of any
     * other type fails with ClassCastException.
     */
    public final void injectMembers(Object obj) {
        int i = lastSequence + 87;
        sequence = i % 128;
        boolean z = i % 2 == 0;
        injectMembers((CustomWatchlistActivity) obj);
        if (z) {
            throw null;
        }
    }
}
