/*
 * Supplies Dagger with an RxJava Observable of the ID capture kit by delegating to
 * IdDetectorModule. get() calls getObservable(), which wraps the kit provider in DoubleCheck.lazy
 * and hands the module and that Lazy to the static providesIdCaptureKitObservable. The static
 * method asks the module for the observable and passes it through checkNotNullFromProvides. The
 * kit itself is built only when something calls get() on the Lazy, not when the factory or the
 * observable is created. Every method also steps the two static counters, which all instances
 * share, and the parity of each sum picks the branch taken.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements Provider {
    // Counters that drive the opaque branch predicates below.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private final IdDetectorModule module;
    private final Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider;

    public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule idDetectorModule, Provider<IdCaptureKitAndroid> provider) {
        this.module = idDetectorModule;
        this.idCaptureKitAndroidLazyProvider = provider;
    }

    /**
     * Static entry point for generated components: it only builds a new factory around its
     * arguments and steps the counters, and the kit provider is not read until get().
     */
    public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(IdDetectorModule idDetectorModule, Provider<IdCaptureKitAndroid> provider) {
        IdDetectorModule_ProvidesIdCaptureKitObservableFactory idDetectorModule_ProvidesIdCaptureKitObservableFactory = new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(idDetectorModule, provider);
        int i2 = flowSeed + 41;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return idDetectorModule_ProvidesIdCaptureKitObservableFactory;
    }

    public static Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(IdDetectorModule idDetectorModule, dagger.Lazy<IdCaptureKitAndroid> idCaptureKitAndroidLazy) {
        int i2 = flowSeed + 105;
        flowState = i2 % 128;
        int i3 = 41;
        if (i2 % 2 != 0) {
            i3 = 18;
        }
        Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable = idDetectorModule.providesIdCaptureKitObservable(idCaptureKitAndroidLazy);
        // checkNotNullFromProvides throws NullPointerException if the module returned null, so a
        // null observable fails here rather than where it is injected.
        Object checkNotNull = Preconditions.checkNotNullFromProvides(providesIdCaptureKitObservable);
        if (i3 == 41) {
            int i4 = flowSeed + 9;
            flowState = i4 % 128;
            if (i4 % 2 == 0) {
                return (Observable<IdCaptureKitAndroid>) checkNotNull;
            }
            throw null;
        }
        throw null;
    }

    public final Observable<IdCaptureKitAndroid> getObservable() {
        int i = flowState + 119;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            // A new DoubleCheck.lazy is made on each call, so memoization of the kit lasts only
            // for that Lazy; whether two calls share one kit depends on the provider's own scope.
            Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable = providesIdCaptureKitObservable(this.module, dagger.internal.DoubleCheck.lazy(this.idCaptureKitAndroidLazyProvider));
            int i4 = flowSeed + 19;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            return providesIdCaptureKitObservable;
        }
        providesIdCaptureKitObservable(this.module, dagger.internal.DoubleCheck.lazy(this.idCaptureKitAndroidLazyProvider));
        throw null;
    }

    @Override
    public final Object get() {
        int i = flowSeed + 121;
        flowState = i % 128;
        int i2 = i % 2;
        Observable<IdCaptureKitAndroid> observable = getObservable();
        int i3 = flowState + 45;
        flowSeed = i3 % 128;
        if (i3 % 2 != 0) {
            return observable;
        }
        throw null;
    }
}
