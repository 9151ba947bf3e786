/*
 * Supplies a GeolocationManager through the javax.inject Provider contract. getManager draws an
 * Application and a LocationFetcher from its providers and calls the static
 * providesGeolocationManager, which delegates to GeolocationModule and null-checks the manager
 * through Preconditions.checkNotNull. Static counters are stepped modulo 128, and their parity
 * decides each return.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import javax.inject.Provider;

public final class GeolocationModule_ProvidesGeolocationManagerFactory implements Provider {
    // Counters stepped on each call; they drive the branch checks below.
    private static int seed = 1;
    private static int state;
    private final Provider<Application> applicationProvider;
    /**
     * The fetcher it yields may be null when the module finds neither location service; this
     * factory passes it on as is.
     */
    private final Provider<LocationFetcher> locationFetcherProvider;
    private final GeolocationModule module;

    public GeolocationModule_ProvidesGeolocationManagerFactory(GeolocationModule module, Provider<Application> applicationProvider, Provider<LocationFetcher> locationFetcherProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.locationFetcherProvider = locationFetcherProvider;
    }

    /**
     * From fresh statics, seed 1 plus 61 gives 62, which is stored in state.
     */
    public static GeolocationModule_ProvidesGeolocationManagerFactory create(GeolocationModule module, Provider<Application> applicationProvider, Provider<LocationFetcher> locationFetcherProvider) {
        GeolocationModule_ProvidesGeolocationManagerFactory grMF = new GeolocationModule_ProvidesGeolocationManagerFactory(module, applicationProvider, locationFetcherProvider);
        int next = seed + 61;
        state = next % 128;
        int parity = next % 2;
        return grMF;
    }

    /**
     * Only seed is written here, so both sums read the same state, and 117 and 31 are both odd.
     * The manager is therefore returned exactly when state is even. Example: state 18 gives 135
     * and 49, both odd.
     */
    public static GeolocationManager providesGeolocationManager(GeolocationModule module, Application application, LocationFetcher locationFetcher) {
        int next = state + 117;
        seed = next % 128;
        int marker = next % 2 == 0 ? 48 : 57;
        GeolocationManager n = Preconditions.checkNotNull(module.providesGeolocationManager(application, locationFetcher));
        if (marker == 57) {
            int after = state + 31;
            seed = after % 128;
            if ((after % 2 == 0 ? 1 : 0) == 0) {
                return n;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * providesGeolocationManager leaves state unchanged, so state plus 87 is odd, and the manager
     * is returned, exactly when state is even.
     */
    public final GeolocationManager getManager() {
        int next = state + 3;
        seed = next % 128;
        int parity = next % 2;
        GeolocationManager manager = providesGeolocationManager(module, applicationProvider.get(), locationFetcherProvider.get());
        int after = state + 87;
        seed = after % 128;
        if ((after % 2 == 0 ? 70 : 25) != 70) {
            return manager;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * An even seed plus 17 sets an even state, so getManager's result is returned directly. Trace:
     * seed 1 gives state 18, which is even.
     */
    @Override
    public final Object get() {
        int next = seed + 17;
        state = next % 128;
        if ((next % 2 != 0 ? 16 : 63) != 16) {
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
