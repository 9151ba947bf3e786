/*
 * Injects a UserConsentPresenter into the presenter field of a UserConsentActivity, either through
 * the held Provider in injectMembers or directly through the static injectPresenter. Each method
 * also updates the class's two static counters, and the parity of their sums decides whether it
 * returns or throws.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserConsentActivity_MembersInjector implements MembersInjector<UserConsentActivity> {
    // Counters driving the branch checks in the methods below.
    private static int flowSeed = 1;
    private static int flowState = 0;
    private final Provider<UserConsentPresenter> presenterProvider;

    public UserConsentActivity_MembersInjector(Provider<UserConsentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserConsentActivity> create(Provider<UserConsentPresenter> presenterProvider) {
        UserConsentActivity_MembersInjector userConsentActivity_MembersInjector = new UserConsentActivity_MembersInjector(presenterProvider);
        int i = flowSeed + 87;
        flowState = i % 128;
        // With flowSeed at its initial 1, i is 88, which is even, so the 70 branch returns the
        // injector; an odd sum reaches throw null, which raises a NullPointerException.
        if ((i % 2 != 0 ? 73 : 70) == 70) {
            return userConsentActivity_MembersInjector;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public static void injectPresenter(UserConsentActivity userConsentActivity, UserConsentPresenter userConsentPresenter) {
        int seed = flowSeed;
        int i = seed + 51;
        flowState = i % 128;
        int i2 = i % 2 != 0 ? 1 : 0;
        // The field is written before the parity check, so the activity keeps the presenter even
        // when the method then throws.
        userConsentActivity.presenter = userConsentPresenter;
        if (i2 == 0) {
            seed += 65;
            flowState = seed % 128;
            int i3 = seed % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override // zh.MembersInjector
    public final void injectMembers(UserConsentActivity userConsentActivity) {
        int i = flowSeed + 65;
        flowState = i % 128;
        int i2 = i % 2;
        injectPresenter(userConsentActivity, this.presenterProvider.get());
        int i3 = flowState + 75;
        flowSeed = i3 % 128;
        // On a first call, injectPresenter leaves flowState at 66, so i3 is 141, which is odd, and
        // the method returns with flowSeed set to 13.
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
