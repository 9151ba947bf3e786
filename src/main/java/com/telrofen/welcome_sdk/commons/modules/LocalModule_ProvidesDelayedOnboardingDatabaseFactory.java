/*
 * Supplies a DelayedOnboardingDatabase through the javax.inject Provider interface. The static
 * create method builds a factory that holds a LocalModule and a Provider of the Application. A
 * call to get goes through getDelayedOnboardingDatabase, which reads the Application and hands it,
 * with the module, to the static providesDelayedOnboardingDatabase, and that method asks the
 * module for the database. Every method except the constructor also rewrites the shared static
 * counters modulo 128, so they stay between 0 and 127.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class LocalModule_ProvidesDelayedOnboardingDatabaseFactory implements Provider {
    // Counters driving the obfuscated control flow; every call updates them
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Read only when a database is requested, so the Application is looked up on each get rather
     * than when the factory is built.
     */
    private final Provider<Application> applicationProvider;
    private final LocalModule module;

    public LocalModule_ProvidesDelayedOnboardingDatabaseFactory(LocalModule localModule, Provider<Application> provider) {
        this.module = localModule;
        this.applicationProvider = provider;
    }

    /**
     * From the initial branchSeed of 1 the counter update gives (1 + 63) % 128 = 64, which is
     * stored in branchCounter.
     */
    public static LocalModule_ProvidesDelayedOnboardingDatabaseFactory create(LocalModule localModule, Provider<Application> provider) {
        LocalModule_ProvidesDelayedOnboardingDatabaseFactory localModule_ProvidesDelayedOnboardingDatabaseFactory = new LocalModule_ProvidesDelayedOnboardingDatabaseFactory(localModule, provider);
        int i = (branchSeed + 63) % 128;
        branchCounter = i;
        int i2 = i % 2;
        return localModule_ProvidesDelayedOnboardingDatabaseFactory;
    }

    public static DelayedOnboardingDatabase providesDelayedOnboardingDatabase(LocalModule localModule, Application application) {
        int i = (branchCounter + 123) % 128;
        branchSeed = i;
        int i1 = i % 2;
        // The module builds the database, and Preconditions.checkNotNull turns a null result into
        // a NullPointerException.
        DelayedOnboardingDatabase delayedOnboardingDatabase = Preconditions.checkNotNull(localModule.providesDelayedOnboardingDatabase(application));
        int i2 = (branchCounter + 111) % 128;
        branchSeed = i2;
        int i3 = i2 % 2;
        return delayedOnboardingDatabase;
    }

    @Override
    public final Object get() {
        int i = (branchSeed + 49) % 128;
        branchCounter = i;
        int i2 = i % 2;
        DelayedOnboardingDatabase delayedOnboardingDatabase = getDelayedOnboardingDatabase();
        int i3 = (branchCounter + 87) % 128;
        branchSeed = i3;
        int i4 = i3 % 2;
        return delayedOnboardingDatabase;
    }

    public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
        int i = (branchCounter + 33) % 128;
        branchSeed = i;
        int i2 = i % 2;
        // No result is cached here, so each get asks the module again.
        DelayedOnboardingDatabase providesDelayedOnboardingDatabase = providesDelayedOnboardingDatabase(this.module, this.applicationProvider.get());
        int i3 = (branchCounter + 31) % 128;
        branchSeed = i3;
        int i4 = i3 % 2;
        return providesDelayedOnboardingDatabase;
    }
}
