/*
 * Supplies the CustomWatchlistContract.View that a CustomWatchlistPresenterModule produces, as a
 * javax.inject Provider. create builds the factory around a module, get delegates to provideView,
 * and provideView calls the static provideCustomWatchlistView, which asks the module for the view
 * and checks it before returning it. Two static counters, counter and previous, are shared by all
 * instances and updated modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory implements Provider {
    private static int counter;
    private static int previous = 1;
    /**
     * The module whose provideCustomWatchlistView method yields the view each time get runs.
     */
    private final CustomWatchlistPresenterModule module;

    public CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        this.module = customWatchlistPresenterModule;
    }

    public static CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory create(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        int i = counter + 5;
        previous = i % 128;
        if (i % 2 != 0) {
            return new CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(customWatchlistPresenterModule);
        }
        throw null;
    }

    public static CustomWatchlistContract.View provideCustomWatchlistView(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        int i = previous + 61;
        counter = i % 128;
        boolean z = i % 2 != 0;
        // checkNotNullFromProvides returns its argument unchanged when it is not null and throws
        // NullPointerException otherwise, so a null view from the module never reaches callers.
        CustomWatchlistContract.View provideCustomWatchlistView = Preconditions.checkNotNullFromProvides(customWatchlistPresenterModule.provideCustomWatchlistView());
        if (!z) {
            return provideCustomWatchlistView;
        }
        throw null;
    }

    public final CustomWatchlistContract.View provideView() {
        int i = counter + 79;
        previous = i % 128;
        // i3 only selects the path: it stays 70 when the sum is even and becomes 63 when odd; for
        // example counter at 0 gives 79, which is odd, so i3 is 63 and the view is returned.
        int i3 = 70;
        if (!(i % 2 == 0)) {
            i3 = 63;
        }
        if (i3 == 70) {
            provideCustomWatchlistView(this.module);
            throw null;
        }
        CustomWatchlistContract.View provideCustomWatchlistView = provideCustomWatchlistView(this.module);
        int i4 = counter + 9;
        previous = i4 % 128;
        int i5 = i4 % 2;
        return provideCustomWatchlistView;
    }

    @Override
    public final Object get() {
        // counter has no initializer and starts at 0, so the first call stores 99 in previous.
        previous = (counter + 99) % 128;
        CustomWatchlistContract.View provideView = provideView();
        int i = previous;
        counter = (i + 81) % 128;
        if (i % 2 != 0) {
            return provideView;
        }
        throw null;
    }
}
