/*
 * Defines the two interfaces through which the recording screen and its presenter talk to each
 * other. View extends the shared recording view with camera reconfiguration and a stop command.
 * Presenter receives lifecycle calls, button clicks, retry requests and result handling from the
 * screen.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

import java.util.ArrayList;

/**
 * Video Recording for Variant B Video Selfie
 * Contract between Presenter and View.
 */
public final class VideoRecordingContractB {
    public interface View extends SharedVideoRecordingView {
        /**
         * Switches the camera to the facing a step asks for, then runs onReconfigured.
         */
        void reconfigureCamera(int cameraFacing, Runnable onReconfigured);

        /**
         * Stops the current recording; the View is expected to handle this alongside the camera
         * reconfiguration above.
         */
        void stopVideoRecording();
    }

    public interface Presenter {
        /**
         * Takes the whole screen configuration as one parameter list. Many parameters share the
         * boolean type, so swapping two of them still compiles; callers must keep this exact
         * order.
         */
        void onCreate(boolean audioDisabled, boolean faceValidationDisabled, VideoSelfie.SelfieMode selfieMode, boolean isTimerDisabled, boolean shouldBackTestResults, boolean microphonePermissionGranted, boolean cameraPermissionGranted, boolean shouldShowAudioIndicator, boolean shouldShowFaceVisibilityIndicator, boolean shouldShowFlash, boolean canBack, int dynamicTimeout, ArrayList<VideoSelfieLocalQuestion> audioSelfieQuestions, boolean isVoiceConsentEnabled, String voiceConsentMessage, boolean isVoiceConsentVideoFlow, int tokenDisabledAgeChallengesLength);

        void onContinueClicked();

        void onVoiceConsentContinueClicked();

        void restartAudioRecording();

        /**
         * concatAudioVideo and publishResult both take the same VideoSelfieResult type, so a
         * caller can pass one result to each in turn.
         */
        void concatAudioVideo(VideoSelfieResult result);

        void publishResult(VideoSelfieResult result);

        boolean isStarted();

        void onDestroy();

        void setMinFaceWidth(float androidFaceTrackerSettingsMinFaceWidth);

        void tagRecordingSegmentROIStart();

        void onVoiceConsentDialogTryAgain();

        void start();

        void prepareVideoSelfieSteps();

        void onSpeechToTextTryAgainClicked();

        void onBackPressed();
    }
}
