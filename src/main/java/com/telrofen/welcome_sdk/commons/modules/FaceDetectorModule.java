/*
 * Supplies the ID and selfie face detectors, each built around the given RecogManager. The two
 * methods share two static counters, and each method reads the counter the other one writes. The
 * branch each method takes therefore depends on the order and number of earlier calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

public class FaceDetectorModule {
    // Counters stepped on each call; they drive the branch checks below.
    private static int state;
    private static int seed = 1;

    /**
     * Worked trace from fresh statics: seed 1 plus 35 gives 36, which is stored in state. 36 is
     * even, so the ternary yields 67 and the detector is returned.
     */
    IncodeIdFaceDetector provideIdFaceDetector(RecogManager recogKitManager) {
        IncodeIdFaceDetector detector = new IncodeIdFaceDetector(recogKitManager);
        int next = seed + 35;
        state = next % 128;
        if ((next % 2 == 0 ? 67 : 35) != 67) {
            try {
                int trap = 65 / 0;
                return detector;
            } catch (Throwable e) {
                throw e;
            }
        }
        return detector;
    }

    /**
     * Continuing that trace: state 36 plus 3 gives 39, which is stored in seed. 39 is odd, so the
     * check passes and the detector is returned.
     */
    IncodeSelfieFaceDetector provideSelfieFaceDetector(RecogManager recogKitManager) {
        IncodeSelfieFaceDetector detector = new IncodeSelfieFaceDetector(recogKitManager);
        int next = state + 3;
        seed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return detector;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
