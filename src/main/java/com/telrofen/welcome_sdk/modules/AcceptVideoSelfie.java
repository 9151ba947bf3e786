/*
 * Defines the workflow module for accepting a video selfie, whose configuration check tests the
 * module list against VIDEO_ONBOARDING through verifyNotAfter.
 */
package com.telrofen.welcome_sdk.modules;

import java.util.List;

public class AcceptVideoSelfie extends BaseModule {

   private static int sharedState;

   private static int sharedHint = 1;

    public AcceptVideoSelfie() {
        // Passes the module's fixed type, ACCEPT_VIDEO_SELFIE, to BaseModule.
        super(Modules.ACCEPT_VIDEO_SELFIE);
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) {
        int hint = sharedHint + 75;
        sharedState = hint % 128;
        boolean z = hint % 2 != 0;
        verifyNotAfter(modules, Modules.VIDEO_ONBOARDING);
        if (z) {
            throw null;
        }
    }
}
