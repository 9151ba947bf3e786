/*
 * Builds an IdScanModuleRepository from a module and a database provider. get() calls
 * provideInstance(), which passes the provider's database and the module to the static
 * providesIdScanModuleRepository(), where the module builds the repository and null is rejected.
 * The static ints state and step carry values from call to call. Only
 * providesIdScanModuleRepository writes state, and state sets the parity checked by get() and
 * provideInstance().
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory implements Provider {
    /**
     * Starts at 0, and only providesIdScanModuleRepository writes it.
     */
    private static int state;
    private static int step = 1;
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    private final DelayedOnboardingRepositoryModule module;

    public DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
    }

    /**
     * No branch here, so the new factory is always returned; it only updates step.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(module, dbProvider);
        int i = state + 27;
        step = i % 128;
        int i2 = i % 2;
        return delayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
    }

    /**
     * With state at 0, i = 81 is odd, so i2 is 39 and the block is skipped. Then step (81) + 123 =
     * 204 sets state to 76, which the next get() reads.
     */
    public static IdScanModuleRepository providesIdScanModuleRepository(DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        int i = state + 81;
        step = i % 128;
        int i2 = i % 2 == 0 ? 55 : 39;
        IdScanModuleRepository idScanModuleRepository = Preconditions.checkNotNull(instance.providesIdScanModuleRepository(db));
        if (i2 != 39) {
            try {
                int i3 = 97 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = step + 123;
        state = i4 % 128;
        int i5 = i4 % 2;
        return idScanModuleRepository;
    }

    /**
     * With state at 0, i = 7 is odd, the check yields 0, and the repository from provideInstance()
     * is returned. On the next call, state is 76, and 83 is odd again.
     */
    @Override
    public final Object get() {
        int i = state + 7;
        step = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return provideInstance();
        }
        provideInstance();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * With state at 0, i = 111 is odd, giving 85, which is not 5, so the repository is built. Once
     * the static call has set state to 76, 76 + 123 = 199 leaves step at 71.
     */
    public final IdScanModuleRepository provideInstance() {
        int i = state + 111;
        step = i % 128;
        if ((i % 2 == 0 ? 5 : 85) != 5) {
            IdScanModuleRepository idScanModuleRepositoryProvidesIdScanModuleRepository = providesIdScanModuleRepository(this.module, this.dbProvider.get());
            int i2 = state + 123;
            step = i2 % 128;
            int i3 = i2 % 2;
            return idScanModuleRepositoryProvidesIdScanModuleRepository;
        }
        providesIdScanModuleRepository(this.module, this.dbProvider.get());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
