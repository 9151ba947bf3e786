/*
 * Names the recorded parts of a session, and derives a file name for each part as well as the
 * shared output directory.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

/**
 * Parts of a session whose screen is recorded; CLEAR_PERMISSION drops a granted recording permission.
 */
public enum ScreenRecordModule {
    CLEAR_PERMISSION,
    STANDARD,
    ALTERNATE,
    ID_FRONT,
    ID_BACK,
    FACE_MATCH;

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device locale; for example,
     * ID_FRONT gives "id_front_recording".
     */
    public String getFileName() {
        return name().toLowerCase(java.util.Locale.ROOT) + "_recording";
    }

    public static String getOutputPath(IncodeWelcomeRepository repository) {
        return repository.getScreenRecordingsDirectory().getPath();
    }

    /**
     * Returns SCREEN_RECORDING_STARTED whatever constant is passed, null included.
     */
    public static Event getRecordingEvent(ScreenRecordModule module) {
        return Event.SCREEN_RECORDING_STARTED;
    }
}
