/*
 * Builds a ProcessIdModuleRepository from a module and a database provider. get() calls
 * provideInstance(), which fetches the database and passes it with the module to the static
 * providesProcessIdModuleRepository(). That method asks the module for the repository and rejects
 * null. All methods share the static ints state and offset and branch on their parity.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory implements Provider {
    private static int state = 1;
    private static int offset;
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    private final DelayedOnboardingRepositoryModule module;

    public DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
    }

    /**
     * With state at 1, i = 24 is even, giving 87, which is not 47, so the factory is returned and
     * offset is set to 24.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
        DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(module, dbProvider);
        int i = state + 23;
        offset = i % 128;
        if ((i % 2 != 0 ? 47 : 87) != 47) {
            return delayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
        }
        try {
            int i2 = 13 / 0;
            return delayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The parity is captured before the module is called but checked after. With state at 55, i =
     * 100 is even, so i2 is 0 and the non-null repository is returned.
     */
    public static ProcessIdModuleRepository providesProcessIdModuleRepository(DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
        int i = state + 45;
        offset = i % 128;
        int i2 = i % 2 != 0 ? 1 : 0;
        ProcessIdModuleRepository processIdModuleRepository = Preconditions.checkNotNull(instance.providesProcessIdModuleRepository(db));
        if (i2 != 1) {
            return processIdModuleRepository;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * After create(), offset is 24: i = 55 is odd, so the else branch calls provideInstance(). Its
     * end state of 101 then makes offset (101 + 115) % 128 = 88.
     */
    @Override
    public final Object get() {
        int i = offset + 31;
        state = i % 128;
        ProcessIdModuleRepository processIdModuleRepositoryProvideInstance;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            processIdModuleRepositoryProvideInstance = provideInstance();
            try {
                int i2 = 11 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            processIdModuleRepositoryProvideInstance = provideInstance();
        }
        int i3 = state + 115;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return processIdModuleRepositoryProvideInstance;
    }

    /**
     * No branch depends on parity here; the repository is returned directly. In the trace, the
     * static call sets offset to 100, so state becomes 101.
     */
    public final ProcessIdModuleRepository provideInstance() {
        int i = state + 55;
        offset = i % 128;
        int i2 = i % 2;
        ProcessIdModuleRepository processIdModuleRepositoryProvidesProcessIdModuleRepository = providesProcessIdModuleRepository(this.module, this.dbProvider.get());
        int i3 = offset + 1;
        state = i3 % 128;
        int i4 = i3 % 2;
        return processIdModuleRepositoryProvidesProcessIdModuleRepository;
    }
}
