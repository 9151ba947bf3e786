/*
 * Builds a DocumentScanModuleRepository from a module and a database provider. get() calls
 * provideInstance(), which fetches the database and passes it with the module to the static
 * providesDocumentScanModuleRepository(). That method asks the module for the repository and
 * rejects null. Each method updates the shared static ints state and offset and branches on their
 * parity, so earlier calls determine the path a later call follows.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory implements Provider {
    private static int state = 1;
    private static int offset;
    /**
     * get() is called on it once per provideInstance() call, so each repository receives whatever
     * database the provider returns at that moment.
     */
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    private final DelayedOnboardingRepositoryModule module;

    public DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
    }

    /**
     * With offset at 0, i = 45 is odd, making the check 1, so the factory is returned. state is
     * left at 45.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(module, dbProvider);
        int i = offset + 45;
        state = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return delayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Preconditions.checkNotNull turns a null result from the module into a NullPointerException.
     * With state at 119, offset becomes 100 and then 88.
     */
    public static DocumentScanModuleRepository providesDocumentScanModuleRepository(DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        int i = state + 109;
        offset = i % 128;
        int i2 = i % 2;
        DocumentScanModuleRepository documentScanModuleRepository = Preconditions.checkNotNull(instance.providesDocumentScanModuleRepository(db));
        int i3 = state + 97;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return documentScanModuleRepository;
    }

    /**
     * Following create(), state is 45: i = 64 is even, giving 90, so provideInstance() runs.
     * Afterwards offset is 88, and 88 + 3 leaves state at 91.
     */
    @Override
    public final Object get() {
        int i = state + 19;
        offset = i % 128;
        if ((i % 2 != 0 ? 73 : 90) == 90) {
            DocumentScanModuleRepository documentScanModuleRepositoryProvideInstance = provideInstance();
            int i2 = offset + 3;
            state = i2 % 128;
            int i3 = i2 % 2;
            return documentScanModuleRepositoryProvideInstance;
        }
        provideInstance();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * With offset at 64 from get(): i = 119 is odd, giving 65, which is not 72, so the repository
     * is built and returned. The later step leaves state at 11.
     */
    public final DocumentScanModuleRepository provideInstance() {
        int i = offset + 55;
        state = i % 128;
        if ((i % 2 == 0 ? 72 : 65) != 72) {
            DocumentScanModuleRepository documentScanModuleRepositoryProvidesDocumentScanModuleRepository = providesDocumentScanModuleRepository(this.module, this.dbProvider.get());
            int i2 = offset + 51;
            state = i2 % 128;
            int i3 = i2 % 2;
            return documentScanModuleRepositoryProvidesDocumentScanModuleRepository;
        }
        providesDocumentScanModuleRepository(this.module, this.dbProvider.get());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
