/*
 * Builds a GovernmentValidationPresenter from a repository provider and a view provider. get goes
 * through newPresenter, which takes one repository and one view from the stored providers and
 * passes them to the static newInstance, where the presenter constructor is called. Nothing is
 * cached here, so each get that returns yields a new presenter object. The providers decide
 * whether the repository and view are shared between presenters. The static counters are shared
 * across instances and advanced on every call.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class GovernmentValidationPresenter_Factory implements Provider {

    // Counters stepped on each call; their parity picks the normal or the throwing path.
    private static int branchCounter = 1;

    private static int branchState;
    /**
     * The argument order is fixed: the constructor and create take the repository provider first
     * and the view provider second, matching the order newInstance expects.
     */
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<GovernmentValidationContract.View> viewProvider;

    public GovernmentValidationPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<GovernmentValidationContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static GovernmentValidationPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<GovernmentValidationContract.View> viewProvider) {
        GovernmentValidationPresenter_Factory governmentValidationPresenter_Factory = new GovernmentValidationPresenter_Factory(repositoryProvider, viewProvider);
        int i = branchState + 75;
        branchCounter = i % 128;
        // With branchState at its initial 0, i is 75, which is odd, so the first create returns
        // the factory.
        if (!(i % 2 == 0)) {
            return governmentValidationPresenter_Factory;
        }
        throw null;
    }

    public static GovernmentValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GovernmentValidationContract.View view) {
        GovernmentValidationPresenter governmentValidationPresenter = new GovernmentValidationPresenter(incodeWelcomeRepository, view);
        int i = branchCounter + 105;
        branchState = i % 128;
        int i2 = i % 2;
        return governmentValidationPresenter;
    }

    @Override
    public final Object get() {
        int i = branchCounter + 9;
        branchState = i % 128;
        if (i % 2 != 0) {
            newPresenter();
            throw null;
        }
        return newPresenter();
    }

    public final GovernmentValidationPresenter newPresenter() {
        int i = branchCounter + 15;
        branchState = i % 128;
        int i2 = i % 2;
        // Arguments are evaluated left to right, so the repository is fetched before the view and
        // any side effects of the two providers happen in that order.
        GovernmentValidationPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int i3 = branchCounter + 119;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            return newInstance;
        }
        throw null;
    }
}
