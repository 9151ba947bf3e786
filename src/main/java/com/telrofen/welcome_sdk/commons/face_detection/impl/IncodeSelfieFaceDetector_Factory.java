/*
 * Provider that creates a new IncodeSelfieFaceDetector per get call from a RecogManager drawn from
 * the wrapped provider, with create and newInstance as static entry points. get delegates to
 * getDetector, which delegates to newInstance, and each step advances the shared static counters
 * modulo 128, whose parity selects the branch taken.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

public final class IncodeSelfieFaceDetector_Factory implements Provider<IncodeSelfieFaceDetector> {
    private static int sequenceIndex = 1;
    private static int sequenceStep;
    private final Provider<RecogManager> recogManagerProvider;

    public IncodeSelfieFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
        this.recogManagerProvider = recogManagerProvider;
    }

    public static IncodeSelfieFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
        IncodeSelfieFaceDetector_Factory incodeSelfieFaceDetector_Factory = new IncodeSelfieFaceDetector_Factory(recogManagerProvider);
        int i = sequenceStep + 81;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 19 / 0;
            return incodeSelfieFaceDetector_Factory;
        }
        return incodeSelfieFaceDetector_Factory;
    }

    public static IncodeSelfieFaceDetector newInstance(RecogManager recogManager) {
        IncodeSelfieFaceDetector incodeSelfieFaceDetector = new IncodeSelfieFaceDetector(recogManager);
        int i = sequenceIndex + 33;
        sequenceStep = i % 128;
        if (i % 2 != 0) {
            int i2 = 75 / 0;
            return incodeSelfieFaceDetector;
        }
        return incodeSelfieFaceDetector;
    }

    public final IncodeSelfieFaceDetector getDetector() {
        int i = sequenceStep + 117;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            // A fresh RecogManager is requested for every detector, so the provider decides
            // whether managers are shared.
            return newInstance(this.recogManagerProvider.get());
        }
        newInstance(this.recogManagerProvider.get());
        throw new NullPointerException();
    }

    @Override
    public final IncodeSelfieFaceDetector get() {
        // On a first call with sequenceStep still 0, i is 55, odd, so getDetector runs; it
        // computes 117, also odd, and returns newInstance, where 117 + 33 = 150 sets sequenceStep
        // to 22, and get then sets sequenceIndex to 59.
        int i = sequenceStep + 55;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            IncodeSelfieFaceDetector newInstance = getDetector();
            sequenceIndex = (sequenceStep + 37) % 128;
            return newInstance;
        }
        getDetector();
        throw new NullPointerException();
    }
}
