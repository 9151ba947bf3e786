/*
 * Builds a BiometricConsentPresenter from a repository provider and a view provider. create stores
 * both providers in a new factory. get calls createPresenter, which takes one value from each
 * provider and passes them to the static newInstance, the single place that calls the presenter
 * constructor. The counter pair is static, so every factory instance and every call steps the same
 * values.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class BiometricConsentPresenter_Factory implements Provider {
    // Counters that drive the opaque branches below
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    /**
     * Read after the repository provider in createPresenter, because Java evaluates arguments left
     * to right, so any side effects of the repository provider happen first.
     */
    private final Provider<BiometricConsentContract.View> viewProvider;

    public BiometricConsentPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BiometricConsentContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static BiometricConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BiometricConsentContract.View> viewProvider) {
        BiometricConsentPresenter_Factory biometricConsentPresenter_Factory = new BiometricConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
        int i = primaryCounter + 109;
        secondaryCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 39) != 39) {
            try {
                int quotient = 79 / 0;
                return biometricConsentPresenter_Factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return biometricConsentPresenter_Factory;
    }

    /**
     * Takes dependencies that are already resolved, so a caller that has them in hand can build a
     * presenter without any provider; each call makes a new presenter.
     */
    public static BiometricConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BiometricConsentContract.View view) {
        BiometricConsentPresenter biometricConsentPresenter = new BiometricConsentPresenter(incodeWelcomeRepository, view);
        int i = primaryCounter + 57;
        secondaryCounter = i % 128;
        int parity = i % 2;
        return biometricConsentPresenter;
    }

    public final BiometricConsentPresenter createPresenter() {
        int i = secondaryCounter + 35;
        primaryCounter = i % 128;
        int parity = i % 2;
        BiometricConsentPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int next = primaryCounter + 97;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 11 : 85) != 11) {
            return newInstance;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns Object through the raw Provider type; each call builds a new presenter, since
     * createPresenter runs afresh and nothing is cached.
     */
    @Override
    public final Object get() {
        int i = secondaryCounter + 75;
        primaryCounter = i % 128;
        BiometricConsentPresenter createPresenter;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            createPresenter = createPresenter();
        } else {
            createPresenter = createPresenter();
            try {
                int quotient = 96 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return createPresenter;
    }
}
