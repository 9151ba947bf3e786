/*
 * Supplies an IncodeIdFaceDetector through the javax.inject Provider contract. get calls
 * getDetector, which fetches a RecogManager from the held provider and passes it, with the module,
 * to the static provideIdFaceDetector. That method delegates to FaceDetectorModule and rejects a
 * null result through Preconditions.checkNotNull. Each method steps this class's static state and
 * seed counters modulo 128, and some branch on the parity, so the path taken depends on earlier
 * calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;

import javax.inject.Provider;

public final class FaceDetectorModule_ProvideIdFaceDetectorFactory implements Provider {
    // Counters stepped on each call; they drive the branch checks below.
    private static int state;
    private static int seed = 1;
    /**
     * Module instance whose provideIdFaceDetector builds the detector on each request.
     */
    private final FaceDetectorModule module;
    /**
     * Asked for a RecogManager once per getDetector call.
     */
    private final Provider<RecogManager> recogManagerProvider;

    public FaceDetectorModule_ProvideIdFaceDetectorFactory(FaceDetectorModule module, Provider<RecogManager> recogManagerProvider) {
        this.module = module;
        this.recogManagerProvider = recogManagerProvider;
    }

    /**
     * Only wraps the constructor. From fresh statics, state 0 plus 93 gives 93, which is stored in
     * seed.
     */
    public static FaceDetectorModule_ProvideIdFaceDetectorFactory create(FaceDetectorModule module, Provider<RecogManager> recogManagerProvider) {
        FaceDetectorModule_ProvideIdFaceDetectorFactory idFaceDetFact = new FaceDetectorModule_ProvideIdFaceDetectorFactory(module, recogManagerProvider);
        int next = state + 93;
        seed = next % 128;
        int parity = next % 2;
        return idFaceDetFact;
    }

    /**
     * The marker is fixed from the counters before the module call, and the detector is returned
     * only when seed plus 23 is even. Example: seed 93 plus 23 gives 116, so the marker is 50 and
     * the detector is returned.
     */
    public static IncodeIdFaceDetector provideIdFaceDetector(FaceDetectorModule module, RecogManager manager) {
        int next = seed + 23;
        state = next % 128;
        int marker = next % 2 != 0 ? 70 : 50;
        IncodeIdFaceDetector detector = Preconditions.checkNotNull(module.provideIdFaceDetector(manager));
        if (marker == 50) {
            return detector;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resolves the manager first, then the detector; the counter steps around the call do not
     * alter the returned detector.
     */
    public final IncodeIdFaceDetector getDetector() {
        int next = state + 113;
        seed = next % 128;
        int parity = next % 2;
        IncodeIdFaceDetector idFDr = provideIdFaceDetector(module, recogManagerProvider.get());
        int after = seed + 9;
        state = after % 128;
        int afterParity = after % 2;
        return idFDr;
    }

    /**
     * getDetector is called once on either branch; the second check on state plus 55 returns the
     * detector when that sum is odd.
     */
    @Override
    public final Object get() {
        int next = state + 59;
        seed = next % 128;
        IncodeIdFaceDetector detector;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            detector = getDetector();
        } else {
            detector = getDetector();
            try {
                int trap = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = state + 55;
        seed = after % 128;
        if ((after % 2 == 0 ? 30 : 6) != 30) {
            return detector;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
