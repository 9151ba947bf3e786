/*
 * Dagger factory for the BarcodeDetector. get() goes through getBarcodeDetector(), which resolves
 * the Application provider and passes it with the LocalModule to the static createBarcodeDetector.
 * There the module builds the detector and checkNotNullFromProvides rejects a null. Nothing is
 * cached, so each get() builds a new detector. The static counters, shared by every instance, are
 * advanced on each call, and their parity picks the branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import javax.inject.Provider;

import com.google.android.gms.vision.barcode.BarcodeDetector;

public final class LocalModule_CreateBarcodeDetectorFactory implements Provider {
    // Counters that drive the opaque branch predicates below.
    private static int flowSeed = 1;
    private static int flowState = 0;
    private final Provider<Application> applicationProvider;
    private final LocalModule localModule;

    public LocalModule_CreateBarcodeDetectorFactory(LocalModule module, Provider<Application> provider) {
        this.localModule = module;
        this.applicationProvider = provider;
    }

    /**
     * Only wraps its arguments; the Application provider is not touched until a detector is
     * requested.
     */
    public static LocalModule_CreateBarcodeDetectorFactory create(LocalModule module, Provider<Application> provider) {
        LocalModule_CreateBarcodeDetectorFactory localModule_CreateBarcodeDetectorFactory = new LocalModule_CreateBarcodeDetectorFactory(module, provider);
        int i2 = flowSeed + 93;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 7 / 0;
        }
        return localModule_CreateBarcodeDetectorFactory;
    }

    /**
     * The static form lets generated components call the module with an Application already
     * resolved.
     */
    public static BarcodeDetector createBarcodeDetector(LocalModule module, Application application) {
        int i4 = flowSeed + 47;
        flowState = i4 % 128;
        int i5 = 0;
        if (i4 % 2 != 0) {
            i5 = 1;
        }
        BarcodeDetector createBarcodeDetector = module.createBarcodeDetector(application);
        Object checkNotNull = dagger.internal.Preconditions.checkNotNullFromProvides(createBarcodeDetector);
        if (i5 == 0) {
            return (BarcodeDetector) checkNotNull;
        }
        throw null;
    }

    public final BarcodeDetector getBarcodeDetector() {
        int i2 = flowState + 87;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            // applicationProvider.get() runs before the module call, so a failure to supply the
            // Application happens before any detector is built.
            BarcodeDetector createBarcodeDetector = createBarcodeDetector(this.localModule, this.applicationProvider.get());
            int i5 = flowState + 69;
            flowSeed = i5 % 128;
            int i6 = i5 % 2;
            return createBarcodeDetector;
        }
        createBarcodeDetector(this.localModule, this.applicationProvider.get());
        throw null;
    }

    @Override
    public final Object get() {
        // With flowState at its starting 0, i is 17, which is odd, so proceed stays true and the
        // detector path runs.
        int i = flowState + 17;
        flowSeed = i % 128;
        boolean proceed = true;
        if (i % 2 == 0) {
            proceed = false;
        }
        if (proceed) {
            BarcodeDetector barcodeDetector = getBarcodeDetector();
            int i2 = flowState + 49;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 22 / 0;
            }
            return barcodeDetector;
        }
        getBarcodeDetector();
        throw null;
    }
}
