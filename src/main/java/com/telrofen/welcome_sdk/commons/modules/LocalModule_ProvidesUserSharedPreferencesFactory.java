/*
 * Supplies the user SharedPreferences through the javax.inject Provider interface. The static
 * create method builds a factory from a LocalModule and a Provider of the Application. A call to
 * get goes through getUserSharedPreferences, which reads the Application and passes it, with the
 * module, to the static providesUserSharedPreferences, and that method asks the module for the
 * preferences. Every method except the constructor also moves the shared static counters, keeping
 * them between 0 and 127 through the modulo 128.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

public final class LocalModule_ProvidesUserSharedPreferencesFactory implements Provider {
    // Counters driving the obfuscated control flow; every call updates them
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Queried on every request, so the Application comes from the injection graph at provisioning
     * time.
     */
    private final Provider<Application> applicationProvider;
    private final LocalModule module;

    public LocalModule_ProvidesUserSharedPreferencesFactory(LocalModule localModule, Provider<Application> provider) {
        this.module = localModule;
        this.applicationProvider = provider;
    }

    public static LocalModule_ProvidesUserSharedPreferencesFactory create(LocalModule localModule, Provider<Application> provider) {
        LocalModule_ProvidesUserSharedPreferencesFactory localModule_ProvidesUserSharedPreferencesFactory = new LocalModule_ProvidesUserSharedPreferencesFactory(localModule, provider);
        // Starting from branchCounter 0 this stores 93 in branchSeed.
        int i = (branchCounter + 93) % 128;
        branchSeed = i;
        int i2 = i % 2;
        return localModule_ProvidesUserSharedPreferencesFactory;
    }

    public static SharedPreferences providesUserSharedPreferences(LocalModule localModule, Application application) {
        int i = (branchCounter + 55) % 128;
        branchSeed = i;
        int i2 = i % 2;
        // A null result from the module is rejected by Preconditions.checkNotNull with a
        // NullPointerException.
        SharedPreferences sharedPreferences = Preconditions.checkNotNull(localModule.providesUserSharedPreferences(application));
        int i3 = (branchCounter + 23) % 128;
        branchSeed = i3;
        if (!(i3 % 2 == 0)) {
            return sharedPreferences;
        }
        throw null;
    }

    @Override
    public final Object get() {
        // From the initial branchSeed of 1 this gives 22, and that even value leads to the later
        // call that returns the preferences.
        int i = (branchSeed + 21) % 128;
        branchCounter = i;
        if (i % 2 != 0) {
            getUserSharedPreferences();
            throw null;
        }
        SharedPreferences userSharedPreferences = getUserSharedPreferences();
        int i2 = (branchSeed + 5) % 128;
        branchCounter = i2;
        int i3 = i2 % 2;
        return userSharedPreferences;
    }

    public final SharedPreferences getUserSharedPreferences() {
        int i = (branchSeed + 15) % 128;
        branchCounter = i;
        int i2 = i % 2;
        // Both the module and the Application are resolved at call time, and nothing is cached, so
        // each get reaches the module again.
        SharedPreferences providesUserSharedPreferences = providesUserSharedPreferences(this.module, this.applicationProvider.get());
        int i3 = (branchSeed + 83) % 128;
        branchCounter = i3;
        if (i3 % 2 == 0) {
            return providesUserSharedPreferences;
        }
        throw null;
    }
}
