/*
 * Supplies a RecogManager through the javax.inject Provider contract. get calls getManager, which
 * draws an Application and a SharedPreferences from the two held providers and passes them to the
 * static providesRecogKitManager. That method delegates to FaceRecogModule and rejects null
 * through Preconditions.checkNotNull. Nothing is cached here, so the module is called on every
 * get.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

/**
 * Every method here writes only state; seed keeps its initial value 1, so each parity check below
 * sees the same sums on every call.
 */
public final class FaceRecogModule_ProvidesRecogKitManagerFactory implements Provider {
    // Counters stepped on each call; they drive the branch checks below.
    private static int seed = 1;
    private static int state;
    /**
     * Queried once per getManager call, together with sharedPreferencesProvider.
     */
    private final Provider<Application> applicationProvider;
    private final FaceRecogModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public FaceRecogModule_ProvidesRecogKitManagerFactory(FaceRecogModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * With seed at 1, 1 plus 79 gives 80, which is stored in state.
     */
    public static FaceRecogModule_ProvidesRecogKitManagerFactory create(FaceRecogModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        FaceRecogModule_ProvidesRecogKitManagerFactory recogKitMF = new FaceRecogModule_ProvidesRecogKitManagerFactory(module, applicationProvider, sharedPreferencesProvider);
        int next = seed + 79;
        state = next % 128;
        int parity = next % 2;
        return recogKitMF;
    }

    /**
     * Both steps read seed, so state ends as 1 plus 39, which is 40, whatever happened before.
     */
    public static RecogManager providesRecogKitManager(FaceRecogModule module, Application application, SharedPreferences preferences) {
        int next = seed + 5;
        state = next % 128;
        int parity = next % 2;
        RecogManager recogKitM = Preconditions.checkNotNull(module.providesRecogKitManager(application, preferences));
        int after = seed + 39;
        state = after % 128;
        int afterParity = after % 2;
        return recogKitM;
    }

    /**
     * With seed at 1, next is 116, which is even. The ternary yields 1, so the first branch
     * returns the manager.
     */
    public final RecogManager getManager() {
        int next = seed + 115;
        state = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return providesRecogKitManager(module, applicationProvider.get(), sharedPreferencesProvider.get());
        }
        providesRecogKitManager(module, applicationProvider.get(), sharedPreferencesProvider.get());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With seed at 1, the sum is 84, which is even, so the ternary yields 1 and getManager's
     * result is returned directly.
     */
    @Override
    public final Object get() {
        int next = seed + 83;
        state = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            return getManager();
        }
        getManager();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
