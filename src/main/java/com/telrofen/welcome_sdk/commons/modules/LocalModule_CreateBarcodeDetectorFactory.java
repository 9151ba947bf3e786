package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import in.a_2;

import jb.b_2;

public final class LocalModule_CreateBarcodeDetectorFactory implements a_2 {
    // Counters that drive the opaque branch predicates below.
    private static int flowSeed = 1;
    private static int flowState = 0;
    private final a_2<Application> applicationProvider;
    private final LocalModule localModule;

    public LocalModule_CreateBarcodeDetectorFactory(LocalModule module, a_2<Application> provider) {
        this.localModule = module;
        this.applicationProvider = provider;
    }

    public static LocalModule_CreateBarcodeDetectorFactory create(LocalModule module, a_2<Application> provider) {
        LocalModule_CreateBarcodeDetectorFactory localModule_CreateBarcodeDetectorFactory = new LocalModule_CreateBarcodeDetectorFactory(module, provider);
        int i2 = flowSeed + 93;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 7 / 0;
        }
        return localModule_CreateBarcodeDetectorFactory;
    }

    public static b_2 createBarcodeDetector(LocalModule module, Application application) {
        int i4 = flowSeed + 47;
        flowState = i4 % 128;
        int i5 = 0;
        if (i4 % 2 != 0) {
            i5 = 1;
        }
        b_2 createBarcodeDetector = module.createBarcodeDetector(application);
        Object checkNotNull = ai.b_2.e(createBarcodeDetector);
        if (i5 == 0) {
            return (b_2) checkNotNull;
        }
        throw null;
    }

    public final b_2 getBarcodeDetector() {
        int i2 = flowState + 87;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            b_2 createBarcodeDetector = createBarcodeDetector(this.localModule, this.applicationProvider.get());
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
        int i = flowState + 17;
        flowSeed = i % 128;
        boolean proceed = true;
        if (i % 2 == 0) {
            proceed = false;
        }
        if (proceed) {
            b_2 barcodeDetector = getBarcodeDetector();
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
