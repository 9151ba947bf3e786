/*
 * Builds GeolocationPresenter objects from a repository provider and a view provider. The create
 * method only stores the two providers. Each get call goes through getPresenter, which fetches one
 * repository and one view and passes them to newInstance. The static newInstance calls the
 * constructor and can be used without any providers. The two static counters are shared by all
 * instances and rewritten on each call.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class GeolocationPresenter_Factory implements Provider {
    // Counters that drive the parity branches below.
    private static int branchSeed = 1;
    private static int branchState = 0;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<GeolocationContract.View> viewProvider;

    public GeolocationPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<GeolocationContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static GeolocationPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<GeolocationContract.View> viewProvider) {
        GeolocationPresenter_Factory geolocationPresenter_Factory = new GeolocationPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
        int i = branchState + 37;
        branchSeed = i % 128;
        int parity = i % 2;
        return geolocationPresenter_Factory;
    }

    public static GeolocationPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, GeolocationContract.View view) {
        GeolocationPresenter geolocationPresenter = new GeolocationPresenter(mIncodeWelcomeRepository, view);
        // With branchState at its initial 0, i is 75 and branchSeed becomes 75.
        int i = branchState + 75;
        branchSeed = i % 128;
        int parity = i % 2;
        return geolocationPresenter;
    }

    public final GeolocationPresenter getPresenter() {
        int i = branchSeed + 77;
        branchState = i % 128;
        // With branchSeed at 1, i is 78, which is even, so 57 is selected and the building path
        // below runs.
        if ((i % 2 != 0 ? 69 : 57) == 57) {
            // Java evaluates the arguments left to right, so the repository provider is always
            // queried before the view provider.
            GeolocationPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            int next = branchSeed + 125;
            branchState = next % 128;
            // A second parity test, on branchSeed + 125, decides the return. With branchSeed 1 the
            // sum is 126, which is even, so 49 is picked and newInstance is returned.
            if ((next % 2 != 0 ? 33 : 49) != 33) {
                return newInstance;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // inject.Provider
    public final Object get() {
        int i = branchSeed + 115;
        branchState = i % 128;
        GeolocationPresenter presenter;
        // Both branches call getPresenter. Only the parity of branchSeed + 115 decides which one
        // runs.
        if ((i % 2 != 0 ? 64 : 51) != 64) {
            presenter = getPresenter();
        } else {
            presenter = getPresenter();
            try {
                int unreachable = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Since newInstance always invokes the constructor, each successful call returns a new
        // presenter object.
        return presenter;
    }
}
