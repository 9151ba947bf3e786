/*
 * Supplies a LocationFetcher through the javax.inject Provider contract. get calls getFetcher,
 * which calls the static providesILocationFetcher, which delegates to GeolocationModule. No
 * Preconditions check is applied, so a null fetcher reaches the caller. Static counters are
 * stepped modulo 128.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import javax.inject.Provider;

/**
 * Only create writes state, so between create calls the parity checks below depend on that value
 * alone.
 */
public final class GeolocationModule_ProvidesILocationFetcherFactory implements Provider {
    // Counters stepped on each call; they drive the branch checks below.
    private static int state;
    private static int seed = 1;
    private final Provider<Application> applicationProvider;
    private final GeolocationModule module;

    public GeolocationModule_ProvidesILocationFetcherFactory(GeolocationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * From fresh statics, seed 1 plus 125 gives 126, which is stored in state.
     */
    public static GeolocationModule_ProvidesILocationFetcherFactory create(GeolocationModule module, Provider<Application> applicationProvider) {
        GeolocationModule_ProvidesILocationFetcherFactory ilfFactory = new GeolocationModule_ProvidesILocationFetcherFactory(module, applicationProvider);
        int next = seed + 125;
        state = next % 128;
        int parity = next % 2;
        return ilfFactory;
    }

    /**
     * Both steps read state, and the second overwrites seed; the fetcher is returned unchanged
     * either way.
     */
    public static LocationFetcher providesILocationFetcher(GeolocationModule module, Application application) {
        int next = state + 69;
        seed = next % 128;
        int parity = next % 2;
        LocationFetcher providesILocation = module.providesILocationFetcher(application);
        int after = state + 117;
        seed = after % 128;
        int afterParity = after % 2;
        return providesILocation;
    }

    /**
     * The fetcher is returned when state plus 33 is odd, that is, when state is even. Example:
     * state 126 gives 159.
     */
    public final LocationFetcher getFetcher() {
        int next = state + 109;
        seed = next % 128;
        int parity = next % 2;
        LocationFetcher fetcher = providesILocationFetcher(module, applicationProvider.get());
        int after = state + 33;
        seed = after % 128;
        if ((after % 2 == 0 ? 1 : 0) == 0) {
            return fetcher;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The getFetcher result is returned directly when state plus 79 is odd, that is, when state is
     * even. Example: state 126 gives 205.
     */
    @Override
    public final Object get() {
        int next = state + 79;
        seed = next % 128;
        if ((next % 2 == 0 ? 13 : 84) != 13) {
            return getFetcher();
        }
        getFetcher();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
