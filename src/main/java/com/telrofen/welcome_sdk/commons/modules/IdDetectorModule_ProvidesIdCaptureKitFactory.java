/*
 * Supplies an IdCaptureKitAndroid through the javax.inject Provider contract. getCaptureKit draws
 * an Application and a SharedPreferences from its providers and calls the static
 * providesIdCaptureKit, which delegates to IdDetectorModule and null-checks the result with
 * Preconditions.checkNotNull. Static counters are stepped modulo 128, and create, getCaptureKit
 * and get branch on their parity.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import javax.inject.Provider;

public final class IdDetectorModule_ProvidesIdCaptureKitFactory implements Provider {
    // Counters stepped on each call; they drive the branch checks below.
    private static int seed = 1;
    private static int state;
    private final Provider<Application> applicationProvider;
    private final IdDetectorModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public IdDetectorModule_ProvidesIdCaptureKitFactory(IdDetectorModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * The factory is returned when state plus 61 is odd. From fresh statics, 61 is odd, so seed
     * becomes 61 and the factory is returned.
     */
    public static IdDetectorModule_ProvidesIdCaptureKitFactory create(IdDetectorModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        IdDetectorModule_ProvidesIdCaptureKitFactory captureKF = new IdDetectorModule_ProvidesIdCaptureKitFactory(module, applicationProvider, sharedPreferencesProvider);
        int next = state + 61;
        seed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return captureKF;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Trace with seed 97 and state 0: seed 97 plus 91 gives 188, so state becomes 60. Then 60 plus
     * 79 gives 139, so seed becomes 11.
     */
    public static IdCaptureKitAndroid providesIdCaptureKit(IdDetectorModule module, Application application, SharedPreferences preferences) {
        int next = seed + 91;
        state = next % 128;
        int parity = next % 2;
        IdCaptureKitAndroid captureKit = Preconditions.checkNotNull(module.providesIdCaptureKit(application, preferences));
        int after = state + 79;
        seed = after % 128;
        int afterParity = after % 2;
        return captureKit;
    }

    /**
     * The capture kit is returned when seed plus 29 is even, with seed as left by
     * providesIdCaptureKit. Example: seed 11 gives 40, so the kit is returned and state becomes
     * 40.
     */
    public final IdCaptureKitAndroid getCaptureKit() {
        int next = state + 97;
        seed = next % 128;
        int parity = next % 2;
        IdCaptureKitAndroid captureKit = providesIdCaptureKit(module, applicationProvider.get(), sharedPreferencesProvider.get());
        int after = seed + 29;
        state = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return captureKit;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Trace after create, with state 0: seed becomes 85. After getCaptureKit, seed 11 plus 27
     * gives 38, which is even, so the kit is returned.
     */
    @Override
    public final Object get() {
        int next = state + 85;
        seed = next % 128;
        int parity = next % 2;
        IdCaptureKitAndroid captureKit = getCaptureKit();
        int after = seed + 27;
        state = after % 128;
        if ((after % 2 != 0 ? 0 : 1) == 1) {
            return captureKit;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
