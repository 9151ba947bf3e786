/*
 * Builds the location objects. providesILocationFetcher picks a Google-backed fetcher when Play
 * Services are available, else a Huawei-backed one when HuaweiUtils reports availability, else
 * null. providesGeolocationManager wraps a fetcher and the Application in a GeolocationManager.
 * Both methods step shared static counters.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.GoogleUtils;
import com.telrofen.welcome_sdk.commons.utils.HuaweiUtils;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl;

public class GeolocationModule {
    // Counters stepped on each call; they drive the branch checks below.
    private static int state;
    private static int seed = 1;

    /**
     * From fresh statics, state 0 plus 49 gives 49, which is stored in seed. 49 is odd, so the
     * ternary yields 0 and the manager is returned.
     */
    @ApplicationScope
    GeolocationManager providesGeolocationManager(Application application, LocationFetcher locationFetcher) {
        GeolocationManager n = new GeolocationManager(application, locationFetcher);
        int next = state + 49;
        seed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return n;
        }
        try {
            int trap = 97 / 0;
            return n;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Google is checked first, so a device that reports both services gets the Google fetcher.
     */
    @ApplicationScope
    LocationFetcher providesILocationFetcher(Application application) {
        int next = seed + 75;
        state = next % 128;
        int parity = next % 2;
        if (GoogleUtils.isGooglePlayServicesAvailable(application)) {
            return new GoogleLocationFetcherImpl(application);
        }
        if (HuaweiUtils.isAvailable(application)) {
            // Trace from fresh statics: state 76 plus 53 gives 129, so seed becomes 1. 129 is odd,
            // so the ternary yields 11 and the Huawei fetcher is returned.
            HuaweiLocationFetcherImpl h = new HuaweiLocationFetcherImpl(application);
            int after = state + 53;
            seed = after % 128;
            if ((after % 2 == 0 ? 93 : 11) != 93) {
                return h;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Null means neither service was reported.
        // GeolocationModule_ProvidesILocationFetcherFactory passes it on without a null check.
        return null;
    }
}
