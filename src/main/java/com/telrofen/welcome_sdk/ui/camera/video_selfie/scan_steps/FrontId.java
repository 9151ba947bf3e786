/*
 * Front-of-ID step that follows the Passport flow with the ID type set to ID, so the ID frame is
 * shown without the passport overlay. The stage, hint and repository calls stay the front-ID ones
 * from Passport.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

import io.reactivex.Observable;

/**
 * Video selfie step for the front of the ID.
 */
public class FrontId extends Passport {

    public FrontId(SharedVideoRecordingView view, IncodeWelcomeRepository repository,
                   Observable<IdCaptureKitAndroid> idCaptureKit, boolean recordStep, int cameraFacing) {
        super(view, repository, idCaptureKit, recordStep, cameraFacing);
    }

    @Override
    protected IdScan.IdType getIdType() {
        return IdScan.IdType.ID;
    }
}
