/*
 * Builds CustomWatchlistPresenter instances from a repository provider and a view provider, as a
 * javax.inject Provider. create stores both providers; get goes through newPresenter, which pulls
 * one IncodeWelcomeRepository and one View from the providers and passes them to the static
 * newInstance, which calls the presenter constructor. The static counters previous and counter are
 * shared across instances and kept below 128.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class CustomWatchlistPresenter_Factory implements Provider {
    private static int previous;
    private static int counter = 1;
    /**
     * Asked on every newPresenter call, so whether presenters share a repository depends on what
     * this provider returns.
     */
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    private final Provider<CustomWatchlistContract.View> viewProvider;

    public CustomWatchlistPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<CustomWatchlistContract.View> provider2) {
        this.repositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static CustomWatchlistPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<CustomWatchlistContract.View> provider2) {
        CustomWatchlistPresenter_Factory customWatchlistPresenter_Factory = new CustomWatchlistPresenter_Factory(provider, provider2);
        // previous starts at 0, so the first call stores 5 in counter.
        int i2 = previous + 5;
        counter = i2 % 128;
        int i = i2 % 2;
        return customWatchlistPresenter_Factory;
    }

    /**
     * Static so a presenter can be built from values already in hand, without providers; each call
     * constructs a new presenter.
     */
    public static CustomWatchlistPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, CustomWatchlistContract.View view) {
        CustomWatchlistPresenter customWatchlistPresenter = new CustomWatchlistPresenter(incodeWelcomeRepository, view);
        int i = previous;
        int i2 = i + 91;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return customWatchlistPresenter;
    }

    public final CustomWatchlistPresenter newPresenter() {
        int i2 = counter + 43;
        previous = i2 % 128;
        if (!(i2 % 2 != 0)) {
            // The repository is fetched before the view because Java evaluates arguments left to
            // right.
            return newInstance(this.repositoryProvider.get(), this.viewProvider.get());
        }
        newInstance(this.repositoryProvider.get(), this.viewProvider.get());
        throw null;
    }

    @Override
    public final Object get() {
        // With previous at 0 this stores 35 in counter.
        int i = previous + 35;
        counter = i % 128;
        if (i % 2 != 0) {
            return newPresenter();
        }
        newPresenter();
        throw null;
    }
}
