/*
 * Builds a NamePresenter from a repository and a view, each taken from its own provider. get draws
 * a value from both providers on every call, repository first and then view, and passes them to
 * newInstance, so each call constructs a new presenter.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class NamePresenter_Factory implements Provider {
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    private final Provider<NameContract.View> viewProvider;

    public NamePresenter_Factory(Provider<IncodeWelcomeRepository> repository, Provider<NameContract.View> view) {
        this.repositoryProvider = repository;
        this.viewProvider = view;
    }

    public static NamePresenter_Factory create(Provider<IncodeWelcomeRepository> repository, Provider<NameContract.View> view) {
        return new NamePresenter_Factory(repository, view);
    }

    /**
     * Lets callers that already hold both values build the presenter without going through the
     * providers.
     */
    public static NamePresenter newInstance(IncodeWelcomeRepository repository, NameContract.View view) {
        return new NamePresenter(repository, view);
    }

    public final NamePresenter get() {
        return newInstance(this.repositoryProvider.get(), this.viewProvider.get());
    }
}
