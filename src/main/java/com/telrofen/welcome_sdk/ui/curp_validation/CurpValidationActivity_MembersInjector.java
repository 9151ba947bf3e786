/*
 * Injects a CurpValidationPresenter into a CurpValidationActivity's presenter field, taking the
 * presenter from the Provider given at construction. injectMembers fetches one presenter per call
 * and hands it to the static injectPresenter, which does the assignment. Every method also
 * rewrites the shared static counters, so the path a call takes depends on the calls made before
 * it in the process.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CurpValidationActivity_MembersInjector implements MembersInjector<CurpValidationActivity> {
    // Branch counters; they only decide which path of each method runs.
    private static int counterA;
    private static int counterB = 1;
    private final Provider<CurpValidationPresenter> presenterProvider;

    public CurpValidationActivity_MembersInjector(Provider<CurpValidationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CurpValidationActivity> create(Provider<CurpValidationPresenter> presenterProvider) {
        CurpValidationActivity_MembersInjector curpValidationActivity_MembersInjector = new CurpValidationActivity_MembersInjector(presenterProvider);
        int i = counterA + 123;
        counterB = i % 128;
        int i2 = i % 2;
        return curpValidationActivity_MembersInjector;
    }

    public static void injectPresenter(CurpValidationActivity curpValidationActivity, CurpValidationPresenter curpValidationPresenter) {
        int i = counterB + 55;
        int i2 = counterA = i % 128;
        int i3 = i % 2;
        // The field is written before the counter test below, so the presenter is in place
        // whichever way that test goes.
        curpValidationActivity.presenter = curpValidationPresenter;
        int i4 = i2 + 125;
        counterB = i4 % 128;
        // Returns when i4 is odd. For example, with counterB 1, i is 56, counterA becomes 56 and
        // i4 is 181.
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void injectMembers(CurpValidationActivity curpValidationActivity) {
        int i = counterA + 83;
        counterB = i % 128;
        // With counterA 0, i is 83, which is odd, so the else branch runs and injects the
        // presenter.
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            injectPresenter(curpValidationActivity, this.presenterProvider.get());
            try {
                int i2 = 46 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            injectPresenter(curpValidationActivity, this.presenterProvider.get());
        }
        int i3 = counterB + 15;
        counterA = i3 % 128;
        int i4 = i3 % 2;
    }
}
