/*
 * Builds a DelayedOnboardingRepository from a module, a database provider and an Application
 * provider. get() calls provideInstance(), which pulls a database and an Application from the
 * providers and passes them with the module to the static providesDelayedOnboardingRepository().
 * That method gets the repository from the module and rejects null. The static ints counter and
 * offset are updated on every call, and provideInstance() branches on their parity.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory implements Provider {
    private static int counter = 1;
    private static int offset;
    /**
     * Queried on every provideInstance() call; the result is passed as the repository's
     * Application argument.
     */
    private final Provider<Application> applicationProvider;
    /**
     * Queried on every provideInstance() call, before applicationProvider, because Java evaluates
     * arguments left to right.
     */
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    private final DelayedOnboardingRepositoryModule module;

    public DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, Provider<DelayedOnboardingDatabase> provider, Provider<Application> provider2) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = provider;
        this.applicationProvider = provider2;
    }

    /**
     * With offset at 0, i = 85 is odd, so the check equals 1 and the new factory is returned.
     */
    public static DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider, Provider<Application> applicationProvider) {
        DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory delayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(module, dbProvider, applicationProvider);
        int i = offset + 85;
        counter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return delayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Delegates to the module and then applies Preconditions.checkNotNull, so a null repository
     * raises NullPointerException instead of being returned. No branch here depends on the
     * counters.
     */
    public static DelayedOnboardingRepository providesDelayedOnboardingRepository(DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db, Application application) {
        int i = offset + 117;
        counter = i % 128;
        int i2 = i % 2;
        DelayedOnboardingRepository delayedOnboardingRepository = Preconditions.checkNotNull(instance.providesDelayedOnboardingRepository(db, application));
        int i3 = offset + 61;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return delayedOnboardingRepository;
    }

    /**
     * Adds no logic of its own beyond the counter updates; it returns whatever provideInstance()
     * produces.
     */
    @Override
    public final Object get() {
        int i = offset + 87;
        counter = i % 128;
        int i2 = i % 2;
        DelayedOnboardingRepository delayedOnboardingRepositoryProvideInstance = provideInstance();
        int i3 = offset + 69;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return delayedOnboardingRepositoryProvideInstance;
    }

    /**
     * Both branches build the repository the same way; the parity of offset + 77 only chooses
     * between them. Trace from offset 0: i = 77 is odd, giving 83, so the first branch runs.
     */
    public final DelayedOnboardingRepository provideInstance() {
        int i = offset + 77;
        counter = i % 128;
        DelayedOnboardingRepository delayedOnboardingRepositoryProvidesDelayedOnboardingRepository;
        if ((i % 2 == 0 ? 94 : 83) != 94) {
            delayedOnboardingRepositoryProvidesDelayedOnboardingRepository = providesDelayedOnboardingRepository(this.module, this.dbProvider.get(), this.applicationProvider.get());
        } else {
            delayedOnboardingRepositoryProvidesDelayedOnboardingRepository = providesDelayedOnboardingRepository(this.module, this.dbProvider.get(), this.applicationProvider.get());
            try {
                int i2 = 32 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // In that trace, the static call left counter at 61. 61 + 105 = 166 sets offset to 38, and
        // the even sum skips the block, so the repository is returned.
        int i3 = counter + 105;
        offset = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i4 = 13 / 0;
                return delayedOnboardingRepositoryProvidesDelayedOnboardingRepository;
            } catch (Throwable th) {
                throw th;
            }
        }
        return delayedOnboardingRepositoryProvidesDelayedOnboardingRepository;
    }
}
