/*
 * Supplies the GovernmentValidationContract.View that the presenter factory needs by asking the
 * wrapped GovernmentValidationPresenterModule for it. get delegates to newView, which calls the
 * static provideLoginView with the stored module. provideLoginView can also be called without a
 * factory instance. The static counters are shared by every instance and advanced on each call.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GovernmentValidationPresenterModule_ProvideLoginViewFactory implements Provider {

    // Counters stepped on each call; their parity picks the normal or the throwing path.
    private static int branchCounter = 1;

    private static int branchState;
    private final GovernmentValidationPresenterModule module;

    public GovernmentValidationPresenterModule_ProvideLoginViewFactory(GovernmentValidationPresenterModule module) {
        this.module = module;
    }

    public static GovernmentValidationPresenterModule_ProvideLoginViewFactory create(GovernmentValidationPresenterModule module) {
        GovernmentValidationPresenterModule_ProvideLoginViewFactory governmentValidationPresenterModule_ProvideLoginViewFactory = new GovernmentValidationPresenterModule_ProvideLoginViewFactory(module);
        int i = branchState + 23;
        branchCounter = i % 128;
        // With branchState at its initial 0, i is 23, which is odd, so the first create returns
        // the factory.
        if (i % 2 != 0) {
            return governmentValidationPresenterModule_ProvideLoginViewFactory;
        }
        int i1 = 37 / 0;
        return governmentValidationPresenterModule_ProvideLoginViewFactory;
    }

    public static GovernmentValidationContract.View provideLoginView(GovernmentValidationPresenterModule module) {
        int i = branchCounter + 21;
        branchState = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // callers never receive a null view from this path.
        GovernmentValidationContract.View view = Preconditions.checkNotNullFromProvides(module.provideLoginView());
        int i3 = branchCounter + 69;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    @Override
    public final Object get() {
        int i = branchCounter + 43;
        branchState = i % 128;
        int i2 = i % 2;
        // Each get asks the module for the view again, and this class keeps no instance between
        // calls.
        GovernmentValidationContract.View newView = newView();
        int i3 = branchState + 103;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return newView;
    }

    public final GovernmentValidationContract.View newView() {
        int i = branchCounter + 87;
        branchState = i % 128;
        if (i % 2 != 0) {
            GovernmentValidationContract.View view = provideLoginView(this.module);
            int i1 = 36 / 0;
            return view;
        }
        return provideLoginView(this.module);
    }
}
