/*
 * Dagger factory for FieldEncryptor: get calls getFieldEncryptor, which on each call pulls an
 * Application and an EncryptHelper from their providers and passes them, with the module, to
 * providesFieldEncryptor. That method delegates to the module and rejects a null result. Nothing
 * is cached here, so whether instances are shared is up to the providers and the module. Static
 * counters are advanced mod 128, and their parity picks branches.
 */
package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.Preconditions;

import android.app.Application;

import javax.inject.Provider;

public final class EncryptionModule_ProvidesFieldEncryptorFactory implements Provider {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private final EncryptionModule module;
    /**
     * Both providers are queried on every getFieldEncryptor call, so each call asks for a fresh
     * Application and EncryptHelper.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<EncryptHelper> encryptHelperProvider;

    public EncryptionModule_ProvidesFieldEncryptorFactory(EncryptionModule encryptionModule, Provider<Application> provider, Provider<EncryptHelper> provider2) {
        this.module = encryptionModule;
        this.applicationProvider = provider;
        this.encryptHelperProvider = provider2;
    }

    public static EncryptionModule_ProvidesFieldEncryptorFactory create(EncryptionModule encryptionModule, Provider<Application> provider, Provider<EncryptHelper> provider2) {
        EncryptionModule_ProvidesFieldEncryptorFactory factory = new EncryptionModule_ProvidesFieldEncryptorFactory(encryptionModule, provider, provider2);
        int i = primaryCounter + 71;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        throw null;
    }

    /**
     * Static entry point that takes ready instances instead of providers; checkNotNull throws
     * NullPointerException if the module returns null.
     */
    public static FieldEncryptor providesFieldEncryptor(EncryptionModule encryptionModule, Application application, EncryptHelper encryptHelper) {
        int i = primaryCounter + 59;
        secondaryCounter = i % 128;
        int parity = i % 2;
        FieldEncryptor fieldEncryptor = Preconditions.checkNotNull(encryptionModule.providesFieldEncryptor(application, encryptHelper));
        int next = secondaryCounter + 121;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            return fieldEncryptor;
        }
        throw null;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = primaryCounter + 51;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            FieldEncryptor fieldEncryptor = getFieldEncryptor();
            int next = primaryCounter + 43;
            secondaryCounter = next % 128;
            int parity = next % 2;
            return fieldEncryptor;
        }
        getFieldEncryptor();
        throw null;
    }

    public final FieldEncryptor getFieldEncryptor() {
        int i = secondaryCounter + 95;
        primaryCounter = i % 128;
        int parity = i % 2;
        // The Application is fetched before the EncryptHelper, in the module method's parameter
        // order.
        FieldEncryptor fieldEncryptor = providesFieldEncryptor(this.module, this.applicationProvider.get(), this.encryptHelperProvider.get());
        int next = primaryCounter + 41;
        secondaryCounter = next % 128;
        int nextParity = next % 2;
        return fieldEncryptor;
    }
}
