/*
 * Exposes the GeolocationContract.View supplied by a GeolocationPresenterModule as a Provider. The
 * get method delegates to getView, which passes the held module to the static
 * provideGeolocationView. That method calls the module's own provideGeolocationView and routes the
 * result through Preconditions.checkNotNullFromProvides, so a null view fails there instead of
 * reaching callers. The two static counters are shared across instances and rewritten on every
 * call.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeolocationPresenterModule_ProvideGeolocationViewFactory implements Provider {
    // Counters that drive the parity branches below.
    private static int branchSeed;
    private static int branchState;
    /**
     * Kept for the factory's lifetime; nothing is cached, so each get asks the module again.
     */
    private final GeolocationPresenterModule module;

    static {
        branchSeed = 1;
        branchState = 0;
    }

    public GeolocationPresenterModule_ProvideGeolocationViewFactory(GeolocationPresenterModule geolocationPresenterModule) {
        this.module = geolocationPresenterModule;
    }

    public static GeolocationPresenterModule_ProvideGeolocationViewFactory create(GeolocationPresenterModule module) {
        GeolocationPresenterModule_ProvideGeolocationViewFactory geolocationPresenterModule_ProvideGeolocationViewFactory = new GeolocationPresenterModule_ProvideGeolocationViewFactory(module);
        int i = branchState + 61;
        branchSeed = i % 128;
        int parity = i % 2;
        return geolocationPresenterModule_ProvideGeolocationViewFactory;
    }

    public static GeolocationContract.View provideGeolocationView(GeolocationPresenterModule instance) {
        int i = branchSeed + 99;
        branchState = i % 128;
        int parity = i % 2;
        // Dagger's checkNotNullFromProvides throws NullPointerException when the module returns
        // null, and otherwise returns the view unchanged.
        GeolocationContract.View view = Preconditions.checkNotNullFromProvides(instance.provideGeolocationView());
        int next = branchState + 51;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return view;
    }

    public final GeolocationContract.View getView() {
        int i = branchSeed + 111;
        branchState = i % 128;
        // With branchSeed at 1, i is 112, which is even, so 84 is chosen and the view is returned
        // directly.
        if ((i % 2 != 0 ? 89 : 84) == 84) {
            return provideGeolocationView(this.module);
        }
        provideGeolocationView(this.module);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Declared against the raw Provider type, so it returns Object and callers must cast to
     * GeolocationContract.View.
     */
    @Override // inject.Provider
    public final Object get() {
        int i = branchSeed + 69;
        branchState = i % 128;
        int parity = i % 2;
        GeolocationContract.View provideGeolocationView = getView();
        // This reads branchSeed again rather than the branchState just written, so the two updates
        // are independent.
        int next = branchSeed + 97;
        branchState = next % 128;
        int nextParity = next % 2;
        return provideGeolocationView;
    }
}
