/*
 * Builds DelayedOnboardingRepository instances from a database provider and an Application
 * provider. create wraps both providers, get delegates to provide, and provide pulls one value
 * from each provider and passes them to newInstance. The static counters stateA and stateB are
 * shared by every instance and static call; each method updates one from the other.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class DelayedOnboardingRepository_Factory implements Provider {
    // Call counters updated on every call; some parities make the call throw
    private static int stateA = 0;
    private static int stateB = 1;
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    private final Provider<Application> applicationProvider;

    public DelayedOnboardingRepository_Factory(Provider<DelayedOnboardingDatabase> provider, Provider<Application> provider2) {
        this.dbProvider = provider;
        this.applicationProvider = provider2;
    }

    /**
     * Only stateB changes here; an even stateA+17 evaluates 84 / 0 before returning.
     */
    public static DelayedOnboardingRepository_Factory create(Provider<DelayedOnboardingDatabase> provider, Provider<Application> provider2) {
        DelayedOnboardingRepository_Factory factory = new DelayedOnboardingRepository_Factory(provider, provider2);
        int i = stateA + 17;
        stateB = i % 128;
        if (i % 2 == 0) {
            int i2 = 84 / 0;
            return factory;
        }
        return factory;
    }

    /**
     * The repository is built before any counter update; stateB then becomes (stateA+123)%128.
     */
    public static DelayedOnboardingRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase, Application application) {
        DelayedOnboardingRepository delayedOnboardingRepository = new DelayedOnboardingRepository(delayedOnboardingDatabase, application);
        int i = stateA + 123;
        stateB = i % 128;
        int i2 = i % 2;
        return delayedOnboardingRepository;
    }

    /**
     * !(i % 2 != 0) is true for even i. With stateB at its initial 1, 1+41=42 is even, so a new
     * repository is returned; an odd sum still calls newInstance, which consumes both providers,
     * and then throws.
     */
    public final DelayedOnboardingRepository provide() {
        int i = stateB + 41;
        stateA = i % 128;
        if (!(i % 2 != 0)) {
            DelayedOnboardingRepository newInstance = newInstance(this.dbProvider.get(), this.applicationProvider.get());
            int i2 = stateB + 111;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return newInstance;
        }
        newInstance(this.dbProvider.get(), this.applicationProvider.get());
        throw null;
    }

    /**
     * Counter updates surround provide(); stateB becomes (stateA+35)%128 using the stateA that
     * provide left behind.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        int i = stateB + 113;
        stateA = i % 128;
        int i2 = i % 2;
        DelayedOnboardingRepository provide = provide();
        int i3 = stateA + 35;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return provide;
    }
}
