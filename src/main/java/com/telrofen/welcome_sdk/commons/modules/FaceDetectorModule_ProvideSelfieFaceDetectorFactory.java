/*
 * Supplies an IncodeSelfieFaceDetector through the javax.inject Provider contract. get calls
 * getDetector, which calls the static provideSelfieFaceDetector, which delegates to
 * FaceDetectorModule and null-checks the result with Preconditions.checkNotNull. Static state and
 * seed counters are stepped modulo 128 on each call, and their parity picks branches.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import javax.inject.Provider;

public final class FaceDetectorModule_ProvideSelfieFaceDetectorFactory implements Provider {
    // Counters stepped on each call; they drive the branch checks below.
    private static int state;
    private static int seed = 1;
    private final FaceDetectorModule module;
    private final Provider<RecogManager> recogManagerProvider;

    public FaceDetectorModule_ProvideSelfieFaceDetectorFactory(FaceDetectorModule module, Provider<RecogManager> recogManagerProvider) {
        this.module = module;
        this.recogManagerProvider = recogManagerProvider;
    }

    /**
     * Only wraps the constructor. From fresh statics, state 0 plus 7 gives 7, which is stored in
     * seed.
     */
    public static FaceDetectorModule_ProvideSelfieFaceDetectorFactory create(FaceDetectorModule module, Provider<RecogManager> recogManagerProvider) {
        FaceDetectorModule_ProvideSelfieFaceDetectorFactory selfieFDF = new FaceDetectorModule_ProvideSelfieFaceDetectorFactory(module, recogManagerProvider);
        int next = state + 7;
        seed = next % 128;
        int parity = next % 2;
        return selfieFDF;
    }

    /**
     * Both steps read state, and the second overwrites seed. The detector is returned when state
     * plus 53 is odd. Example: with state 126 (set by get), 179 is odd, so the detector is
     * returned.
     */
    public static IncodeSelfieFaceDetector provideSelfieFaceDetector(FaceDetectorModule module, RecogManager manager) {
        int next = state + 109;
        seed = next % 128;
        int parity = next % 2;
        IncodeSelfieFaceDetector selfieFD = Preconditions.checkNotNull(module.provideSelfieFaceDetector(manager));
        int after = state + 53;
        seed = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 84 / 0;
                return selfieFD;
            } catch (Throwable e) {
                throw e;
            }
        }
        return selfieFD;
    }

    /**
     * The manager provider is queried and the module is called on both branches; the result is
     * returned when state plus 37 is odd.
     */
    public final IncodeSelfieFaceDetector getDetector() {
        int next = state + 37;
        seed = next % 128;
        if ((next % 2 == 0 ? 67 : 96) != 67) {
            return provideSelfieFaceDetector(module, recogManagerProvider.get());
        }
        provideSelfieFaceDetector(module, recogManagerProvider.get());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets state from seed before getDetector runs, and getDetector and provideSelfieFaceDetector
     * then read it. Trace: seed 1 gives state 126. getDetector then computes 163, which is odd, so
     * the detector is returned. Afterwards state becomes 51 plus 25, which is 76.
     */
    @Override
    public final Object get() {
        int next = seed + 125;
        state = next % 128;
        int parity = next % 2;
        IncodeSelfieFaceDetector selfieFaceDetector = getDetector();
        int after = seed + 25;
        state = after % 128;
        int afterParity = after % 2;
        return selfieFaceDetector;
    }
}
