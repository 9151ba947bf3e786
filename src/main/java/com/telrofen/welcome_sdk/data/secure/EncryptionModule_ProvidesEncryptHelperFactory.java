/*
 * Dagger factory that supplies EncryptHelper from an EncryptionModule: get calls getEncryptHelper,
 * which calls the static providesEncryptHelper, and that method asks the module for a helper and
 * rejects null. Nothing is cached here, so every get returns whatever the module returns on that
 * call. Static counters are advanced mod 128, and their parity picks branches.
 */
package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionModule_ProvidesEncryptHelperFactory implements Provider {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private final EncryptionModule module;

    public EncryptionModule_ProvidesEncryptHelperFactory(EncryptionModule encryptionModule) {
        module = encryptionModule;
    }

    /**
     * Only wraps the module; no helper is built until get is called.
     */
    public static EncryptionModule_ProvidesEncryptHelperFactory create(EncryptionModule encryptionModule) {
        EncryptionModule_ProvidesEncryptHelperFactory factory = new EncryptionModule_ProvidesEncryptHelperFactory(encryptionModule);
        int i = primaryCounter + 61;
        secondaryCounter = i % 128;
        if ((i % 2 != 0 ? 27 : 13) == 13) {
            return factory;
        }
        throw null;
    }

    public static EncryptHelper providesEncryptHelper(EncryptionModule encryptionModule) {
        int i = secondaryCounter + 85;
        primaryCounter = i % 128;
        int parity = i % 2;
        // Dagger's checkNotNull throws NullPointerException if the module returns null.
        EncryptHelper encryptHelper = Preconditions.checkNotNull(encryptionModule.providesEncryptHelper());
        int next = secondaryCounter + 11;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            return encryptHelper;
        }
        int fail = 15 / 0;
        return encryptHelper;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = secondaryCounter + 45;
        primaryCounter = i % 128;
        int parity = i % 2;
        EncryptHelper encryptHelper = getEncryptHelper();
        int next = secondaryCounter + 105;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            return encryptHelper;
        }
        throw null;
    }

    public final EncryptHelper getEncryptHelper() {
        int i = primaryCounter + 81;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return providesEncryptHelper(this.module);
        }
        providesEncryptHelper(this.module);
        throw null;
    }
}
