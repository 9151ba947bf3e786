/*
 * Gives a BaseSignatureFormActivity its presenter through Dagger member injection. The instance
 * method takes a presenter from the stored Provider and passes it to the static setter, which
 * writes it into the activity's dispatchDisplayHint field. Each method also moves the two static
 * counters forward, writing one of them as the other plus a constant, modulo 128. The parity of
 * that sum picks a branch.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseSignatureFormActivity_MembersInjector implements MembersInjector {
    // Counters that drive the branch checks in each method.
    private static int currentIndex = 1;
    private static int previousIndex;
    /**
     * Get() is called once per injectMembers call, so each injection receives the instance the
     * provider returns at that moment.
     */
    private final Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider;

    public BaseSignatureFormActivity_MembersInjector(Provider<BaseSignatureFormPresenter> provider) {
        this.mBaseSignatureFormPresenterProvider = provider;
    }

    /**
     * Wraps the provider in a new injector. The return type is parameterised on the activity, so
     * callers get a typed MembersInjector.
     */
    public static MembersInjector<BaseSignatureFormActivity> create(Provider<BaseSignatureFormPresenter> provider) {
        BaseSignatureFormActivity_MembersInjector baseSignatureFormActivity_MembersInjector = new BaseSignatureFormActivity_MembersInjector(provider);
        // With currentIndex at its starting value of 1, i is 120 and previousIndex becomes 120.
        // The sum is even, so the method returns the injector.
        int i = currentIndex + 119;
        previousIndex = i % 128;
        if ((i % 2 != 0 ? 15 : 22) != 15) {
            return baseSignatureFormActivity_MembersInjector;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes the presenter straight into the activity's field, so it can be called without an
     * injector instance.
     */
    public static void injectMBaseSignatureFormPresenter(BaseSignatureFormActivity baseSignatureFormActivity, BaseSignatureFormPresenter baseSignatureFormPresenter) {
        int i = currentIndex + 23;
        previousIndex = i % 128;
        int branch = i % 2 != 0 ? 21 : 30;
        baseSignatureFormActivity.dispatchDisplayHint = baseSignatureFormPresenter;
        if (branch != 21) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void injectMembers(BaseSignatureFormActivity baseSignatureFormActivity) {
        int i = previousIndex + 121;
        currentIndex = i % 128;
        int parity = i % 2;
        // The presenter is fetched here, at injection time, rather than when the injector is
        // built.
        injectMBaseSignatureFormPresenter(baseSignatureFormActivity, this.mBaseSignatureFormPresenterProvider.get());
        int i2 = previousIndex + 25;
        currentIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 98 : 47) != 47) {
            try {
                int i3 = 69 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Entry point for the raw MembersInjector interface. It casts and delegates, so any other
     * argument type fails with a ClassCastException.
     */
    public final void injectMembers(Object obj) {
        int i = currentIndex + 75;
        previousIndex = i % 128;
        int branch = i % 2 != 0 ? 0 : 1;
        injectMembers((BaseSignatureFormActivity) obj);
        if (branch == 0) {
            try {
                int i2 = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
