/*
 * Wires a GeolocationPresenter into the mPresenter field of a GeolocationActivity. The create
 * method wraps a presenter provider in a new injector. Each injectMembers call pulls one presenter
 * from that provider and hands it to the static injectMPresenter, which assigns the field
 * directly. The static counters are shared by every instance and rewritten on each call. Because
 * each counter value is a non-negative sum taken modulo 128, it stays within 0 to 127.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GeolocationActivity_MembersInjector implements MembersInjector<GeolocationActivity> {
    // Counters that drive the parity branches below.
    private static int branchSeed;
    private static int branchState;
    /**
     * Queried once per injectMembers call, so injecting the same activity twice asks the provider
     * twice.
     */
    private final Provider<GeolocationPresenter> mPresenterProvider;

    static {
        branchSeed = 0;
        branchState = 1;
    }

    public GeolocationActivity_MembersInjector(Provider<GeolocationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GeolocationActivity> create(Provider<GeolocationPresenter> mPresenterProvider) {
        GeolocationActivity_MembersInjector geolocationActivity_MembersInjector = new GeolocationActivity_MembersInjector(mPresenterProvider);
        int i = branchSeed + 59;
        // With branchSeed still at its initial 0, i is 59 and branchState becomes 59.
        branchState = i % 128;
        int parity = i % 2;
        return geolocationActivity_MembersInjector;
    }

    public static void injectMPresenter(GeolocationActivity instance, GeolocationPresenter mPresenter) {
        int i = branchSeed + 21;
        int state = branchState = i % 128;
        int parity = i % 2;
        // The field is assigned as given, with no null check here, so a null presenter is stored
        // as null.
        instance.mPresenter = mPresenter;
        int next = state + 29;
        branchSeed = next % 128;
        int nextParity = next % 2;
    }

    public final void injectMembers(GeolocationActivity instance) {
        int i = branchState + 23;
        branchSeed = i % 128;
        // The branch depends only on the parity of branchState + 23, and both paths fetch and
        // inject the presenter first.
        if ((i % 2 != 0 ? 61 : 20) != 61) {
            injectMPresenter(instance, this.mPresenterProvider.get());
        } else {
            injectMPresenter(instance, this.mPresenterProvider.get());
            try {
                int unreachable = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
