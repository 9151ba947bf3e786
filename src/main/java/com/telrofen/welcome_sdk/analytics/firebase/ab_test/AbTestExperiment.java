/*
 * Defines a fixed set of A/B test experiments. Each one carries three strings: a key, the name of
 * its activation event and the name of its goal event. Callers pick a constant and read those
 * strings through its getters, and none of the values can change after construction.
 */
package com.telrofen.welcome_sdk.analytics.firebase.ab_test;

import org.jetbrains.annotations.NotNull;

public enum AbTestExperiment {
    ID_SCAN_HORIZONTAL_ORIENTATION_ENABLED(
            "IdScanHorizontalOrientationEnabled",
            "activateIdScanHorizontalOrientationTest",
            "goalIdScanHorizontalOrientationTest"
    ),
    FACE_RECOGNITION_THRESHOLD(
            "FaceRecognitionThreshold",
            "activateFaceRecognitionThresholdTest",
            "goalFaceRecognitionThresholdTest"
    ),
    ID_SCAN_ID_OVERLAY_ENABLED(
            "IdScanIdOverlayEnabled",
            "activateIdScanIdOverlayTest",
            "goalIdScanIdOverlayTest"
    ),
    VIDEO_SELFIE_UI(
            "NewVideoSelfieUIEnabled",
            "activateVideoSelfieUITest",
            "goalVideoSelfieUITest"
    );

    @NotNull
    private final String key;
    @NotNull
    private final String activateTestName;
    @NotNull
    private final String goalTestName;

    /**
     * Stores the three arguments in declaration order, so swapping arguments in a constant would
     * silently change which name is reported as the key, the activation or the goal.
     */
    AbTestExperiment(final String key, final String activateTestName, final String goalTestName) {
        this.key = key;
        this.activateTestName = activateTestName;
        this.goalTestName = goalTestName;
    }

    @NotNull
    public final String getGoalTestName() {
        return this.goalTestName;
    }

    @NotNull
    public final String getActivateTestName() {
        return this.activateTestName;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }
}
