/*
 * Sets the presenter field of a BiometricConsentActivity from a presenter provider. create wraps a
 * provider in a new injector. injectMembers takes one presenter from that provider on each call
 * and hands it to the static injectPresenter, which writes the field directly. The two static
 * counters are shared by every injector instance, and each call rewrites one of them modulo 128.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BiometricConsentActivity_MembersInjector implements MembersInjector<BiometricConsentActivity> {
    /**
     * Asked once per injectMembers call, so whether repeated injections get the same presenter
     * depends on what this provider returns.
     */
    private final Provider<BiometricConsentPresenter> presenterProvider;
    // Counters that drive the opaque branches below
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    public BiometricConsentActivity_MembersInjector(Provider<BiometricConsentPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<BiometricConsentActivity> create(Provider<BiometricConsentPresenter> provider) {
        BiometricConsentActivity_MembersInjector injector = new BiometricConsentActivity_MembersInjector(provider);
        int i = primaryCounter + 29;
        secondaryCounter = i % 128;
        int parity = i % 2;
        return injector;
    }

    /**
     * Assigns the field directly, so it can be called without an injector instance; the presenter
     * is stored as given, with no null check.
     */
    public static void injectPresenter(BiometricConsentActivity biometricConsentActivity, BiometricConsentPresenter presenter) {
        int i = secondaryCounter + 81;
        primaryCounter = i % 128;
        int marker = i % 2 != 0 ? 88 : 18;
        biometricConsentActivity.presenter = presenter;
        if (marker != 18) {
            try {
                int quotient = 32 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void injectMembers(BiometricConsentActivity biometricConsentActivity) {
        int i = primaryCounter + 87;
        secondaryCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            injectPresenter(biometricConsentActivity, this.presenterProvider.get());
            int next = primaryCounter + 57;
            secondaryCounter = next % 128;
            int parity = next % 2;
            return;
        }
        injectPresenter(biometricConsentActivity, this.presenterProvider.get());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
