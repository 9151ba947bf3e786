/*
 * Builds IdScanModuleRepository instances from a database provider; get calls provide, which
 * passes the provider's value to newInstance. The static counters stateA and stateB advance on
 * each call, and in provide and get their parity decides between returning and throwing.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class IdScanModuleRepository_Factory implements Provider {
    // Call counters updated on every call; some parities make the call throw
    private static int stateA = 1;
    private static int stateB = 0;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public IdScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
        this.dbProvider = provider;
    }

    /**
     * From the initial stateA of 1, 1+87=88, so stateB becomes 88.
     */
    public static IdScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
        IdScanModuleRepository_Factory provider2 = new IdScanModuleRepository_Factory(provider);
        int i = stateA + 87;
        stateB = i % 128;
        int i2 = i % 2;
        return provider2;
    }

    public static IdScanModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
        IdScanModuleRepository provider = new IdScanModuleRepository(delayedOnboardingDatabase);
        int i = stateA + 39;
        stateB = i % 128;
        int i2 = i % 2;
        return provider;
    }

    /**
     * Returns only when stateB+57 is odd; the even path still builds a repository through
     * newInstance before throwing.
     */
    public final IdScanModuleRepository provide() {
        int i = stateB + 57;
        stateA = i % 128;
        if (i % 2 != 0) {
            return newInstance(this.dbProvider.get());
        }
        newInstance(this.dbProvider.get());
        throw null;
    }

    /**
     * Trace after create: 88+5=93 is odd, so provide runs. There 88+57=145 is odd, so it returns
     * and sets stateA to 17. Then stateB becomes (17+25)%128=42.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        int i = stateB + 5;
        stateA = i % 128;
        if (i % 2 == 0) {
            provide();
            throw null;
        }
        IdScanModuleRepository provide = provide();
        int i2 = stateA + 25;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return provide;
    }
}
