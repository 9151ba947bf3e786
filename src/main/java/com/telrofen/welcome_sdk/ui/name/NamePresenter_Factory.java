package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import in.a_2;

public final class NamePresenter_Factory implements a_2 {
    private final a_2<IncodeWelcomeRepository> repositoryProvider;
    private final a_2<NameContract.View> viewProvider;

    public NamePresenter_Factory(a_2<IncodeWelcomeRepository> repository, a_2<NameContract.View> view) {
        this.repositoryProvider = repository;
        this.viewProvider = view;
    }

    public static NamePresenter_Factory create(a_2<IncodeWelcomeRepository> repository, a_2<NameContract.View> view) {
        return new NamePresenter_Factory(repository, view);
    }

    /**
     * This builds a presenter directly from resolved dependencies, without going through
     * providers.
     */
    public static NamePresenter newInstance(IncodeWelcomeRepository repository, NameContract.View view) {
        return new NamePresenter(repository, view);
    }

    /**
     * Every call resolves both providers at that moment and returns a new presenter, never a
     * shared one.
     */
    public final NamePresenter get() {
        return newInstance(this.repositoryProvider.get(), this.viewProvider.get());
    }
}
