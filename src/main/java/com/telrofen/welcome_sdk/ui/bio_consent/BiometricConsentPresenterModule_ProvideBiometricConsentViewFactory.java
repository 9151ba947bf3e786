/*
 * Supplies, as a Provider, the BiometricConsentContract.View that a
 * BiometricConsentPresenterModule provides. get calls getView, which calls the static
 * provideBiometricConsentView on the stored module. That method asks the module for its view and
 * passes it through Dagger's Preconditions.checkNotNullFromProvides, so a null view fails there
 * rather than reaching whoever asked for it. The static counters are shared by all instances, and
 * each call rewrites one of them modulo 128.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory implements Provider {
    // Counters that drive the opaque branches below
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * Held for the factory's lifetime; each get call asks this same module again, so whether
     * callers share one view depends on what the module returns.
     */
    private final BiometricConsentPresenterModule module;

    public BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(BiometricConsentPresenterModule biometricConsentPresenterModule) {
        this.module = biometricConsentPresenterModule;
    }

    public static BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory create(BiometricConsentPresenterModule biometricConsentPresenterModule) {
        BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory biometricConsentPresenterModule_ProvideBiometricConsentViewFactory = new BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(biometricConsentPresenterModule);
        int i = secondaryCounter + 57;
        primaryCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return biometricConsentPresenterModule_ProvideBiometricConsentViewFactory;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Usable without a factory instance. For example, a module that returns null makes
     * checkNotNullFromProvides throw instead of returning.
     */
    public static BiometricConsentContract.View provideBiometricConsentView(BiometricConsentPresenterModule biometricConsentPresenterModule) {
        int i = primaryCounter + 47;
        secondaryCounter = i % 128;
        int marker = i % 2 == 0 ? 28 : 64;
        BiometricConsentContract.View view = Preconditions.checkNotNullFromProvides(biometricConsentPresenterModule.provideBiometricConsentView());
        if (marker != 28) {
            int next = primaryCounter + 89;
            secondaryCounter = next % 128;
            int parity = next % 2;
            return view;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final BiometricConsentContract.View getView() {
        int i = primaryCounter + 57;
        secondaryCounter = i % 128;
        BiometricConsentContract.View view;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            view = provideBiometricConsentView(this.module);
        } else {
            view = provideBiometricConsentView(this.module);
            try {
                int quotient = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return view;
    }

    /**
     * Returns Object because Provider is used raw here, so callers must cast the result to
     * BiometricConsentContract.View.
     */
    @Override
    public final Object get() {
        int i = primaryCounter + 7;
        secondaryCounter = i % 128;
        int parity = i % 2;
        BiometricConsentContract.View provideBiometricConsentView = getView();
        int next = primaryCounter + 103;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
        return provideBiometricConsentView;
    }
}
