/*
 * Builds DocumentScanModuleRepository instances from a single database provider. create wraps the
 * provider, get calls provide, and provide calls newInstance with one value from the provider.
 * Every method steps the static counters stateA and stateB and branches on their parity.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class DocumentScanModuleRepository_Factory implements Provider {
    // Call counters updated on every call; some parities make the call throw
    private static int stateA = 1;
    private static int stateB = 0;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DocumentScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
        this.dbProvider = provider;
    }

    /**
     * From the initial stateA of 1, 1+101=102 is even, so the factory is returned and stateB
     * becomes 102.
     */
    public static DocumentScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
        DocumentScanModuleRepository_Factory factory = new DocumentScanModuleRepository_Factory(provider);
        int i = stateA + 101;
        stateB = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        throw null;
    }

    public static DocumentScanModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
        DocumentScanModuleRepository documentScanModuleRepository = new DocumentScanModuleRepository(delayedOnboardingDatabase);
        int i = stateA + 43;
        stateB = i % 128;
        int i2 = i % 2;
        return documentScanModuleRepository;
    }

    /**
     * Returns only when stateB+81 is odd. After the create trace, 102+81=183 gives a repository
     * and sets stateA to 55.
     */
    public final DocumentScanModuleRepository provide() {
        int i = stateB + 81;
        stateA = i % 128;
        if (!(i % 2 == 0)) {
            return newInstance(this.dbProvider.get());
        }
        newInstance(this.dbProvider.get());
        throw null;
    }

    /**
     * With stateB at 102, 102+117=219 is odd, so provide runs and its result is returned. An even
     * sum calls provide and discards its result.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        int i = stateB + 117;
        stateA = i % 128;
        if (!(i % 2 == 0)) {
            DocumentScanModuleRepository provide = provide();
            int i2 = stateB + 31;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return provide;
        }
        provide();
        throw null;
    }
}
