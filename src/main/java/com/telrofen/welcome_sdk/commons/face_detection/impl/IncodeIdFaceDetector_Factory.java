/*
 * Provider that builds a new IncodeIdFaceDetector per get call from a RecogManager drawn from the
 * wrapped provider; create wraps a provider and newInstance builds a detector from a given
 * manager.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

public final class IncodeIdFaceDetector_Factory implements Provider<IncodeIdFaceDetector> {
    private static int sequenceIndex;
    private static int sequenceStep = 1;
    /**
     * Queried once per detector, so each detector receives whatever RecogManager the provider
     * yields at that moment.
     */
    private final Provider<RecogManager> recogManagerProvider;

    public IncodeIdFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
        this.recogManagerProvider = recogManagerProvider;
    }

    public static IncodeIdFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
        IncodeIdFaceDetector_Factory incodeIdFaceDetector_Factory = new IncodeIdFaceDetector_Factory(recogManagerProvider);
        sequenceIndex = (sequenceStep + 85) % 128;
        return incodeIdFaceDetector_Factory;
    }

    public static IncodeIdFaceDetector newInstance(RecogManager recogManager) {
        IncodeIdFaceDetector incodeIdFaceDetector = new IncodeIdFaceDetector(recogManager);
        sequenceStep = (sequenceIndex + 19) % 128;
        return incodeIdFaceDetector;
    }

    public final IncodeIdFaceDetector getDetector() {
        sequenceStep = (sequenceIndex + 85) % 128;
        IncodeIdFaceDetector newInstance = newInstance(recogManagerProvider.get());
        int i = sequenceIndex + 57;
        sequenceStep = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        return newInstance;
    }

    @Override
    public final IncodeIdFaceDetector get() {
        // On a first call with sequenceStep still 1, i is 110, so get takes the getDetector path;
        // there sequenceIndex is 110 and 110 + 57 = 167 is odd, so the detector is returned.
        int i = sequenceStep + 109;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            getDetector();
            throw new NullPointerException();
        }
        IncodeIdFaceDetector newInstance = getDetector();
        sequenceStep = (sequenceIndex + 99) % 128;
        return newInstance;
    }
}
