/*
 * Builds CurpValidationPresenter objects for dependency injection, each wired to a view taken from
 * the Provider given at construction. get calls createPresenter, which asks the view provider for
 * a view and passes it to the static newInstance, where the presenter constructor runs. The static
 * counters are shared across instances and rewritten on every call, and their values choose the
 * branch each method follows.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import javax.inject.Provider;

public final class CurpValidationPresenter_Factory implements Provider {
    // Branch counters; they only decide which path of each method runs.
    private static int counterA = 1;
    private static int counterD;
    private final Provider<CurpValidationContract.View> viewProvider;

    public CurpValidationPresenter_Factory(Provider<CurpValidationContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static CurpValidationPresenter_Factory create(Provider<CurpValidationContract.View> viewProvider) {
        CurpValidationPresenter_Factory curpValidationPresenter_Factory = new CurpValidationPresenter_Factory(viewProvider);
        int i = counterA + 19;
        counterD = i % 128;
        // With counterA 1, i is 20, which is even, so the factory is returned.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return curpValidationPresenter_Factory;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static CurpValidationPresenter newInstance(CurpValidationContract.View view) {
        // The presenter is built before the counter test, so its constructor runs on each call
        // that reaches here.
        CurpValidationPresenter curpValidationPresenter = new CurpValidationPresenter(view);
        int i = counterA + 47;
        counterD = i % 128;
        if ((i % 2 != 0 ? 10 : 38) == 38) {
            return curpValidationPresenter;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final CurpValidationPresenter createPresenter() {
        int i = counterA + 45;
        counterD = i % 128;
        // With counterA 1, i is 46, which is even, so the presenter is built. Then i2 is 62, also
        // even, and the presenter is returned.
        if ((i % 2 != 0 ? 89 : 49) != 89) {
            CurpValidationPresenter newInstance = newInstance(this.viewProvider.get());
            int i2 = counterA + 61;
            counterD = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                return newInstance;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        newInstance(this.viewProvider.get());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object get() {
        int i = counterD + 111;
        counterA = i % 128;
        // With counterD 0, i is 111, which is odd, so createPresenter's result is returned.
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            // newInstance constructs a new presenter on each call and nothing is cached here, so
            // each get yields a fresh presenter.
            return createPresenter();
        }
        createPresenter();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
