/*
 * Turns a recognition-kit Face into a FaceLandmarksState by copying its four landmark points, and
 * sets a flag per point so that a point at (0,0) can be told apart from a missing one.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.PointF;

import com.telrofen.recogkitandroid.Face;

public final class FaceUtils {

    private FaceUtils() {
    }

    /**
     * The eye and mouth landmarks the recognition kit found on the face; a missing one stays undetected.
     */
    public static FaceProcessingUtils.FaceLandmarksState getLandmarkState(Face face) {
        FaceProcessingUtils.FaceLandmarksState state = new FaceProcessingUtils.FaceLandmarksState();
        state.leftEyeDetected = copy(face.leftEye, state.leftEye);
        state.rightEyeDetected = copy(face.rightEye, state.rightEye);
        state.leftMouthDetected = copy(face.leftMouth, state.leftMouth);
        state.rightMouthDetected = copy(face.rightMouth, state.rightMouth);
        return state;
    }

    /**
     * Copies the coordinates into the state's own PointF, so the state does not share the Face's
     * point objects. Returns whether a point was there.
     */
    private static boolean copy(PointF landmark, PointF target) {
        if (landmark == null) {
            return false;
        }
        target.set(landmark);
        return true;
    }
}
