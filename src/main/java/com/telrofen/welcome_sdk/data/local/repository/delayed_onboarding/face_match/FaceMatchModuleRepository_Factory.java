/*
 * Builds FaceMatchModuleRepository instances from a database provider, through the chain create,
 * get, provide and newInstance. The static counters stateA and stateB are shared across calls.
 * newInstance is the only method whose parity can raise ArithmeticException. create, provide and
 * get only record counters.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class FaceMatchModuleRepository_Factory implements Provider {
    // Call counters updated on every call; some parities make the call throw
    private static int stateA = 0;
    private static int stateB = 1;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public FaceMatchModuleRepository_Factory(Provider<DelayedOnboardingDatabase> provider) {
        this.dbProvider = provider;
    }

    /**
     * Reads stateB and writes stateA. From the initial stateB of 1, stateA becomes 40.
     */
    public static FaceMatchModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> provider) {
        FaceMatchModuleRepository_Factory provider2 = new FaceMatchModuleRepository_Factory(provider);
        int i = stateB + 39;
        stateA = i % 128;
        int i2 = i % 2;
        return provider2;
    }

    /**
     * Continuing that trace, 40+41=81 is odd, so the repository is returned; an even sum evaluates
     * 80 / 0 instead.
     */
    public static FaceMatchModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
        FaceMatchModuleRepository provider = new FaceMatchModuleRepository(delayedOnboardingDatabase);
        int i = stateA + 41;
        stateB = i % 128;
        if (i % 2 != 0) {
            return provider;
        }
        int i2 = 80 / 0;
        return provider;
    }

    /**
     * The database provider is queried on every call, so each call yields a separate repository.
     */
    public final FaceMatchModuleRepository provide() {
        int i = stateA + 57;
        stateB = i % 128;
        int i2 = i % 2;
        FaceMatchModuleRepository newInstance = newInstance(this.dbProvider.get());
        int i3 = stateB + 25;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = stateB + 95;
        stateA = i % 128;
        int i2 = i % 2;
        FaceMatchModuleRepository provide = provide();
        int i3 = stateB + 89;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return provide;
    }
}
