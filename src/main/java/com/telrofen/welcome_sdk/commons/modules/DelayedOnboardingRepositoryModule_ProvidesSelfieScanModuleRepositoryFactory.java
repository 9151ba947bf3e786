/*
 * Builds a SelfieScanModuleRepository from a module and a database provider. get() calls
 * provideInstance(), which fetches the database and passes it with the module to the static
 * providesSelfieScanModuleRepository(). That method builds the repository through the module and
 * rejects null. Every method updates the shared static ints state and offset, and create,
 * provideInstance and the static method branch on their parity.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory implements Provider {
    private static int state;
    private static int offset = 1;
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    private final DelayedOnboardingRepositoryModule module;

    public DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
    }

    /**
     * With offset at 1, i = 92 is even, making the check 1, so the factory is returned and state
     * is set to 92.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(module, dbProvider);
        int i = offset + 91;
        state = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return delayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Preconditions.checkNotNull rejects a null module result with NullPointerException. With
     * state at 44, i = 89 is odd, so i2 is 0 and the repository is returned, leaving offset at 89.
     */
    public static SelfieScanModuleRepository providesSelfieScanModuleRepository(DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        int i = state + 45;
        offset = i % 128;
        int i2 = i % 2 == 0 ? 1 : 0;
        SelfieScanModuleRepository selfieScanModuleRepository = Preconditions.checkNotNull(instance.providesSelfieScanModuleRepository(db));
        if (i2 == 0) {
            return selfieScanModuleRepository;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * There is no branch here, so the result of provideInstance() always comes back. Starting from
     * offset 1, state becomes 44 before that call.
     */
    @Override
    public final Object get() {
        int i = offset + 43;
        state = i % 128;
        int i2 = i % 2;
        SelfieScanModuleRepository selfieScanModuleRepositoryProvideInstance = provideInstance();
        int i3 = offset + 77;
        state = i3 % 128;
        int i4 = i3 % 2;
        return selfieScanModuleRepositoryProvideInstance;
    }

    /**
     * Trace with state at 44: offset becomes 141 % 128 = 13, and the static call then sets it to
     * 89. 89 + 89 = 178 is even, so the check yields 0 and the repository is returned.
     */
    public final SelfieScanModuleRepository provideInstance() {
        int i = state + 97;
        offset = i % 128;
        int i2 = i % 2;
        SelfieScanModuleRepository selfieScanModuleRepositoryProvidesSelfieScanModuleRepository = providesSelfieScanModuleRepository(this.module, this.dbProvider.get());
        int i3 = offset + 89;
        state = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i4 = 20 / 0;
                return selfieScanModuleRepositoryProvidesSelfieScanModuleRepository;
            } catch (Throwable th) {
                throw th;
            }
        }
        return selfieScanModuleRepositoryProvidesSelfieScanModuleRepository;
    }
}
