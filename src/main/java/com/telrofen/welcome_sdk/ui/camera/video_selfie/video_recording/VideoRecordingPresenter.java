/*
 * Presenter of video selfie A's recording screen. It declares no members of its own, so every
 * step, frame and recording rule comes from VideoRecordingPresenterB. It only narrows the view
 * type to variant A's contract and forwards the repository, capture kit stream, face detector,
 * view and RecogManager to the base.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.VideoRecordingPresenterB;

import io.reactivex.Observable;

public class VideoRecordingPresenter extends VideoRecordingPresenterB implements VideoRecordingContract.Presenter {

    /**
     * Takes only variant A's view type, so a screen must implement VideoRecordingContract.View to
     * be passed in.
     */
    public VideoRecordingPresenter(IncodeWelcomeRepository repository,
                                   Observable<IdCaptureKitAndroid> idCaptureKit,
                                   IncodeSelfieFaceDetector faceDetector,
                                   VideoRecordingContract.View view,
                                   RecogManager recogManager) {
        super(repository, idCaptureKit, faceDetector, view, recogManager);
    }
}
