/*
 * Builds UserConsentPresenter instances from a repository provider and a view provider. get calls
 * createPresenter, which takes one value from each provider and passes both to the static
 * newInstance, which calls the presenter constructor. Each method also steps the static counters,
 * whose parity decides whether it returns or throws.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class UserConsentPresenter_Factory implements Provider {
    // Counters driving the branch checks in the methods below.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<UserConsentContract.View> viewProvider;

    public UserConsentPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<UserConsentContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static UserConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<UserConsentContract.View> viewProvider) {
        UserConsentPresenter_Factory userConsentPresenter_Factory = new UserConsentPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
        int i = flowState + 125;
        flowSeed = i % 128;
        // create returns the new factory for either parity; only the counter changes.
        int i2 = i % 2;
        return userConsentPresenter_Factory;
    }

    public static UserConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, UserConsentContract.View view) {
        UserConsentPresenter userConsentPresenter = new UserConsentPresenter(incodeWelcomeRepository, view);
        int i = flowState + 85;
        flowSeed = i % 128;
        // With flowState at 0, i is 85, which is odd, so the division is skipped; an even sum
        // would reach 72 / 0, whose ArithmeticException the catch rethrows.
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i2 = 72 / 0;
                return userConsentPresenter;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return userConsentPresenter;
    }

    public final UserConsentPresenter createPresenter() {
        int i = flowState + 19;
        flowSeed = i % 128;
        // On a first call, i is 19, which is odd, giving 33 and the building branch; both branches
        // pull from both providers, so the providers run even when the method ends by throwing.
        if ((i % 2 == 0 ? 37 : 33) != 37) {
            UserConsentPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            int i2 = flowSeed + 115;
            flowState = i2 % 128;
            // newInstance has just set flowSeed to 85, so i2 is 200, which is even, giving 97 and
            // a return of the presenter.
            if ((i2 % 2 != 0 ? 37 : 97) != 37) {
                return newInstance;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final Object get() {
        int i = flowState + 121;
        flowSeed = i % 128;
        // On a first call, i is 121, which is odd, so createPresenter's result is returned; on the
        // even branch a presenter is still built and then discarded before the throw.
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            UserConsentPresenter createPresenter = createPresenter();
            int i2 = flowSeed + 9;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return createPresenter;
        }
        createPresenter();
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
