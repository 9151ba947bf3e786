package com.telrofen.welcome_sdk.commons.utils;

public final class OrientationUtils {

    // Degrees past a quadrant's 45-degree border before the orientation changes, so that a device held
    // near a border does not flip back and forth.
    private static final int HYSTERESIS = 15;

    private OrientationUtils() {
    }

    // Snaps a device orientation in degrees to 0, 90, 180 or 270, keeping the last orientation while
    // the device is within its quadrant plus the hysteresis.
    public static int resolveOrientation(int orientation, int lastOrientation) {
        int distance = Math.abs(orientation - lastOrientation) % 360;
        distance = Math.min(distance, 360 - distance);
        if (distance <= 45 + HYSTERESIS) {
            return lastOrientation;
        }
        return ((orientation + 45) / 90 * 90) % 360;
    }
}
