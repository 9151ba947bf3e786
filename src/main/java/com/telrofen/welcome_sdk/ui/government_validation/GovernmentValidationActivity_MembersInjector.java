/*
 * Fills the presenter field of a GovernmentValidationActivity. create wraps a provider of
 * presenters, and injectMembers takes one presenter from that provider on each call and hands it
 * to injectMPresenter, which assigns it to the activity. The static counters are shared by every
 * instance and advance on each call, so the branch a call takes depends on the calls made before
 * it.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GovernmentValidationActivity_MembersInjector implements MembersInjector<GovernmentValidationActivity> {

    // Counters stepped on each call; their parity picks the normal or the throwing path.
    private static int branchCounter = 1;

    private static int branchState;
    /**
     * Asked once per injectMembers call; whether a call gets a shared presenter or a new one is up
     * to the provider.
     */
    private final Provider<GovernmentValidationPresenter> mPresenterProvider;

    public GovernmentValidationActivity_MembersInjector(Provider<GovernmentValidationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GovernmentValidationActivity> create(Provider<GovernmentValidationPresenter> presenterProvider) {
        GovernmentValidationActivity_MembersInjector governmentValidationActivity_MembersInjector = new GovernmentValidationActivity_MembersInjector(presenterProvider);
        int i = branchCounter + 63;
        branchState = i % 128;
        // With branchCounter still at its initial 1, i is 64, which is even, so the first create
        // returns the new injector.
        if (!(i % 2 != 0)) {
            return governmentValidationActivity_MembersInjector;
        }
        throw null;
    }

    public static void injectMPresenter(GovernmentValidationActivity governmentValidationActivity, GovernmentValidationPresenter governmentValidationPresenter) {
        int i = branchCounter + 123;
        branchState = i % 128;
        int i1 = i % 2;
        // This is a direct field write, so the activity's presenter field must be accessible from
        // this package.
        governmentValidationActivity.presenter = governmentValidationPresenter;
        int i2 = branchCounter + 89;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void injectMembers(GovernmentValidationActivity governmentValidationActivity) {
        int i = branchState + 23;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            injectMPresenter(governmentValidationActivity, this.mPresenterProvider.get());
            throw null;
        } else {
            injectMPresenter(governmentValidationActivity, this.mPresenterProvider.get());
        }
        int i2 = branchState + 15;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
    }
}
