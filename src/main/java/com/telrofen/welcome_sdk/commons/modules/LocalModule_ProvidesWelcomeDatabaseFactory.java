/*
 * Supplies a WelcomeDatabase through the javax.inject Provider interface. The static create method
 * builds a factory that holds a LocalModule and a Provider of the Application. A call to get goes
 * through getWelcomeDatabase, which reads the Application and hands it, with the module, to the
 * static providesWelcomeDatabase, and that method asks the module for the database. Every method
 * except the constructor also updates the shared static counters modulo 128, so each counter ends
 * in the range 0 to 127.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import javax.inject.Provider;

public final class LocalModule_ProvidesWelcomeDatabaseFactory implements Provider {
    // Counters driving the obfuscated control flow; every call updates them
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Read lazily inside getWelcomeDatabase, so the Application is fetched each time a database is
     * requested.
     */
    private final Provider<Application> applicationProvider;
    private final LocalModule module;

    public LocalModule_ProvidesWelcomeDatabaseFactory(LocalModule localModule, Provider<Application> provider) {
        this.module = localModule;
        this.applicationProvider = provider;
    }

    public static LocalModule_ProvidesWelcomeDatabaseFactory create(LocalModule localModule, Provider<Application> provider) {
        LocalModule_ProvidesWelcomeDatabaseFactory localModule_ProvidesWelcomeDatabaseFactory = new LocalModule_ProvidesWelcomeDatabaseFactory(localModule, provider);
        // With branchCounter at its initial 0, branchSeed becomes 39.
        int i = (branchCounter + 39) % 128;
        branchSeed = i;
        int i2 = i % 2;
        return localModule_ProvidesWelcomeDatabaseFactory;
    }

    public static WelcomeDatabase providesWelcomeDatabase(LocalModule localModule, Application application) {
        int i = (branchCounter + 5) % 128;
        branchSeed = i;
        boolean isEven = i % 2 == 0;
        // The database comes from the module, and Preconditions.checkNotNull throws a
        // NullPointerException if the module returns null.
        WelcomeDatabase welcomeDatabase = Preconditions.checkNotNull(localModule.providesWelcomeDatabase(application));
        if (isEven) {
            int i2 = 15 / 0;
        }
        int i3 = (branchSeed + 65) % 128;
        branchCounter = i3;
        int i4 = i3 % 2;
        return welcomeDatabase;
    }

    @Override
    public final Object get() {
        // From the initial branchCounter of 0 this gives 97, and that odd value leads to the later
        // call whose result is returned.
        int i = (branchCounter + 97) % 128;
        branchSeed = i;
        if (i % 2 == 0) {
            getWelcomeDatabase();
            throw null;
        }
        WelcomeDatabase welcomeDatabase = getWelcomeDatabase();
        int i2 = (branchCounter + 59) % 128;
        branchSeed = i2;
        if (i2 % 2 == 0) {
            int i3 = 45 / 0;
        }
        return welcomeDatabase;
    }

    public final WelcomeDatabase getWelcomeDatabase() {
        int i = (branchCounter + 123) % 128;
        branchSeed = i;
        if (i % 2 == 0) {
            providesWelcomeDatabase(this.module, this.applicationProvider.get());
            throw null;
        }
        // Module and Application are both read when get runs, and no database is kept here, so
        // each request reaches the module again.
        WelcomeDatabase providesWelcomeDatabase = providesWelcomeDatabase(this.module, this.applicationProvider.get());
        int i2 = (branchSeed + 71) % 128;
        branchCounter = i2;
        int i3 = i2 % 2;
        return providesWelcomeDatabase;
    }
}
