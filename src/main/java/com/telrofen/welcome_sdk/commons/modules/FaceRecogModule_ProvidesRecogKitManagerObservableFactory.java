/*
 * Supplies an Observable of RecogManager through the javax.inject Provider contract. getObservable
 * wraps the held provider in DoubleCheck.lazy and hands that Lazy to
 * FaceRecogModule.providesRecogKitManagerObservable, then rejects null through
 * Preconditions.checkNotNull. The manager is not drawn from the provider when the Lazy is made; it
 * is drawn on the Lazy's first get, and that value is reused afterwards.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

import io.reactivex.Observable;

import dagger.Lazy;

public final class FaceRecogModule_ProvidesRecogKitManagerObservableFactory implements Provider {
    // Counters stepped on each call; they drive the branch checks below.
    private static int state;
    private static int seed = 1;
    private final FaceRecogModule module;
    /**
     * Held as a plain Provider. Each getObservable call wraps it in a new Lazy, so a cached
     * manager is shared only within one returned observable.
     */
    private final Provider<RecogManager> recogKitManagerLazyProvider;

    public FaceRecogModule_ProvidesRecogKitManagerObservableFactory(FaceRecogModule module, Provider<RecogManager> recogKitManagerLazyProvider) {
        this.module = module;
        this.recogKitManagerLazyProvider = recogKitManagerLazyProvider;
    }

    /**
     * From fresh statics, seed 1 plus 123 gives 124, which is stored in state.
     */
    public static FaceRecogModule_ProvidesRecogKitManagerObservableFactory create(FaceRecogModule module, Provider<RecogManager> recogKitManagerLazyProvider) {
        FaceRecogModule_ProvidesRecogKitManagerObservableFactory recogKitOF = new FaceRecogModule_ProvidesRecogKitManagerObservableFactory(module, recogKitManagerLazyProvider);
        int next = seed + 123;
        state = next % 128;
        int parity = next % 2;
        return recogKitOF;
    }

    /**
     * The marker is 0 when state plus 19 is odd, and only then is the observable returned.
     * Example: state 56 gives 75, so the marker is 0.
     */
    public static Observable<RecogManager> providesRecogKitManagerObservable(FaceRecogModule module, Lazy<RecogManager> recogKitManagerLazy) {
        int next = state + 19;
        seed = next % 128;
        int marker = next % 2 == 0 ? 1 : 0;
        Observable observable = Preconditions.checkNotNull(module.providesRecogKitManagerObservable(recogKitManagerLazy));
        if (marker == 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Trace after get sets state to 56: seed becomes 75, and then 75 plus 77 gives 152. 152 is
     * even, so the ternary yields 1, the observable is returned, and state becomes 24.
     */
    public final Observable<RecogManager> getObservable() {
        int next = state + 19;
        seed = next % 128;
        int parity = next % 2;
        Observable<RecogManager> observable = providesRecogKitManagerObservable(module, DoubleCheck.lazy(recogKitManagerLazyProvider));
        int after = seed + 77;
        state = after % 128;
        if ((after % 2 != 0 ? 0 : 1) == 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Continuing from create: seed 1 plus 55 gives state 56. Afterwards seed 75 plus 9 gives state
     * 84.
     */
    @Override
    public final Object get() {
        int next = seed + 55;
        state = next % 128;
        int parity = next % 2;
        Observable<RecogManager> observable = getObservable();
        int after = seed + 9;
        state = after % 128;
        int afterParity = after % 2;
        return observable;
    }
}
