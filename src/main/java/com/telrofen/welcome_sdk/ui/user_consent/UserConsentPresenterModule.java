/*
 * Holds the consent view given at construction and hands it to the view factory in this package.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

public class UserConsentPresenterModule {
    // Counters driving the branch check below.
    private static int flowSeed = 1;
    private static int flowState;
    private final UserConsentContract.View mView;

    public UserConsentPresenterModule(UserConsentContract.View view) {
        this.mView = view;
    }

    UserConsentContract.View provideUserConsentView() {
        int i = flowSeed + 83;
        flowState = i % 128;
        // flowSeed is never written in this class, so i is always 84, which is even, and mView is
        // returned.
        if ((i % 2 != 0 ? 56 : 43) == 43) {
            return this.mView;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
