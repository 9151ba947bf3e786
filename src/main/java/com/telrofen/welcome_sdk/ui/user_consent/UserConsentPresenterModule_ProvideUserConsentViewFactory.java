/*
 * Adapts UserConsentPresenterModule to a Provider. get calls getView, which passes the module to
 * the static provideUserConsentView; that method asks the module for its view and checks that it
 * is not null. Each method also steps the shared static counters, whose parity decides whether it
 * returns or throws.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserConsentPresenterModule_ProvideUserConsentViewFactory implements Provider {
    // Counters driving the branch checks in the methods below.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private final UserConsentPresenterModule module;

    public UserConsentPresenterModule_ProvideUserConsentViewFactory(UserConsentPresenterModule userConsentPresenterModule) {
        this.module = userConsentPresenterModule;
    }

    public static UserConsentPresenterModule_ProvideUserConsentViewFactory create(UserConsentPresenterModule userConsentPresenterModule) {
        UserConsentPresenterModule_ProvideUserConsentViewFactory userConsentPresenterModule_ProvideUserConsentViewFactory = new UserConsentPresenterModule_ProvideUserConsentViewFactory(userConsentPresenterModule);
        int i = flowState + 35;
        flowSeed = i % 128;
        // While flowState is still 0, i is 35, which is odd, so the 71 branch returns the factory.
        if ((i % 2 == 0 ? 48 : 71) == 71) {
            return userConsentPresenterModule_ProvideUserConsentViewFactory;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public static UserConsentContract.View provideUserConsentView(UserConsentPresenterModule userConsentPresenterModule) {
        int i = flowState + 21;
        flowSeed = i % 128;
        int i2 = i % 2 == 0 ? 56 : 5;
        // Dagger's checkNotNullFromProvides throws if the module returns null, so a null view
        // fails here before the parity check below.
        UserConsentContract.View view = Preconditions.checkNotNullFromProvides(userConsentPresenterModule.provideUserConsentView());
        if (i2 != 56) {
            int i3 = flowSeed + 35;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return view;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public final UserConsentContract.View getView() {
        int i = flowState + 49;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 9 : 56) == 56) {
            return provideUserConsentView(this.module);
        }
        // On this branch the view is still fetched and checked, and then the method throws.
        provideUserConsentView(this.module);
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final Object get() {
        int i = flowSeed + 19;
        flowState = i % 128;
        int i2 = i % 2;
        UserConsentContract.View view = getView();
        // These lines only advance the counters; the view from getView is returned unchanged.
        int i3 = flowSeed + 115;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }
}
