/*
 * Supplies the CurpValidationContract.View that a CurpValidationModule provides, as a Provider for
 * dependency injection. get calls createView, which passes the stored module to the static
 * provideCurpValidationView. That method asks the module for the view and rejects null. Static
 * counters, shared by all instances, are stepped on each call and pick which branch runs.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurpValidationModule_ProvideCurpValidationViewFactory implements Provider {
    // Branch counters; they only decide which path of each method runs.
    private static int counterA = 1;
    private static int counterC;
    private final CurpValidationModule module;

    public CurpValidationModule_ProvideCurpValidationViewFactory(CurpValidationModule curpValidationModule) {
        this.module = curpValidationModule;
    }

    public static CurpValidationModule_ProvideCurpValidationViewFactory create(CurpValidationModule curpValidationModule) {
        CurpValidationModule_ProvideCurpValidationViewFactory curpValidationModule_ProvideCurpValidationViewFactory = new CurpValidationModule_ProvideCurpValidationViewFactory(curpValidationModule);
        int i = counterC + 111;
        counterA = i % 128;
        // With counterC 0, i is 111, which is odd, so the new factory is returned.
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return curpValidationModule_ProvideCurpValidationViewFactory;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static CurpValidationContract.View provideCurpValidationView(CurpValidationModule curpValidationModule) {
        int i = counterA + 13;
        counterC = i % 128;
        int i2 = i % 2 != 0 ? 65 : 92;
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the module's provides
        // method returns null, so a view returned from here is not null.
        CurpValidationContract.View provideCurpValidationView = Preconditions.checkNotNullFromProvides(curpValidationModule.provideCurpValidationView());
        // With counterA 111 (the value create leaves), i is 124, which is even, so i2 is 92 and
        // the view is returned.
        if (i2 == 92) {
            int i3 = counterA + 81;
            counterC = i3 % 128;
            int i4 = i3 % 2;
            return provideCurpValidationView;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final CurpValidationContract.View createView() {
        int i = counterC + 17;
        counterA = i % 128;
        // With counterC 0, i is 17, so the test yields 77 and the view is returned.
        if ((i % 2 == 0 ? 8 : 77) != 8) {
            CurpValidationContract.View view = provideCurpValidationView(this.module);
            int i2 = counterC + 3;
            counterA = i2 % 128;
            int i3 = i2 % 2;
            return view;
        }
        provideCurpValidationView(this.module);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int i = counterC + 67;
        counterA = i % 128;
        // The module is called on each get, so whether the same view comes back each time is up to
        // the module.
        if ((i % 2 == 0 ? 88 : 20) != 88) {
            return createView();
        }
        createView();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
