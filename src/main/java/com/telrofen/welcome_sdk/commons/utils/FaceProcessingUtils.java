/*
 * Holds the per-frame data of face capture. A DetectionData wraps the camera bitmap and collects
 * the chosen face, the faces detected, the eye and mouth landmark state and a FaceProcessingState
 * verdict. getFaceCoordinates then flattens the chosen face's box and pose into a string-keyed
 * map. Every DetectionData field except the bitmap is mutable, so callers fill them in step by
 * step after construction.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.telrofen.recogkitandroid.Face;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FaceProcessingUtils {

    /**
     * Never instantiated; every member is static or a nested type.
     */
    private FaceProcessingUtils() {
    }

    public enum FaceProcessingState {
        EMPTY,
        NOT_READY,
        GET_READY,
        NO_FACE,
        MULTIPLE_FACES_DETECTED,
        NO_LANDMARKS,
        FACE_DETECTED,
        FACE_NOT_IN_CONSTRAINT,
        FACE_TOO_CLOSE,
        INSUFFICIENT_FACE_SIZE,
        FACE_ROTATED_LEFT,
        FACE_ROTATED_RIGHT,
        FACE_TILTED_LEFT,
        FACE_TILTED_RIGHT,
        LENSES_DETECTED,
        FACE_MASK_DETECTED,
        EYES_CLOSED,
        BLURRED_CROP,
        LIGHT_TOO_DARK,
        FACE_PROCESSING_STARTED
    }

    /**
     * Points start at (0,0) and every flag starts false, so a point means something only when its
     * flag is set.
     */
    public static class FaceLandmarksState {
        public PointF leftEye = new PointF();
        public PointF rightEye = new PointF();
        public PointF leftMouth = new PointF();
        public PointF rightMouth = new PointF();
        public boolean leftEyeDetected;
        public boolean rightEyeDetected;
        public boolean leftMouthDetected;
        public boolean rightMouthDetected;

        /**
         * Only the two eyes are required, so a face with both eyes and no mouth corners still
         * returns true.
         */
        public boolean recognitionLandmarksDetected() {
            return leftEyeDetected && rightEyeDetected;
        }
    }

    public static class DetectionData {
        public final Bitmap bitmap;
        /**
         * Stays null until a face is chosen; getFaceCoordinates returns an empty map while it is
         * null.
         */
        public Face face;
        public FaceLandmarksState faceLandmarksState = new FaceLandmarksState();
        public List<Face> detectedFaces = new ArrayList<>();
        /**
         * Starts null, because no default verdict is assigned.
         */
        public FaceProcessingState detectionResultState;

        public DetectionData(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * The detected face's box and head pose, as the server takes them with a captured face; empty
     * when no face was detected.
     */
    public static Map<String, Float> getFaceCoordinates(DetectionData data) {
        Map<String, Float> coordinates = new HashMap<>();
        Face face = data.face;
        if (face != null) {
            coordinates.put("x", face.rect.x);
            coordinates.put("y", face.rect.y);
            coordinates.put("width", face.rect.width);
            coordinates.put("height", face.rect.height);
            // Only yaw and roll are put into the map; the face's pitch, if it has one, is not.
            coordinates.put("yaw", face.yaw);
            coordinates.put("roll", face.roll);
        }
        return coordinates;
    }
}
