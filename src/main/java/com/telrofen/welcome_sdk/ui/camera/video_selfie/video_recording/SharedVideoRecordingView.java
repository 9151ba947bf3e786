/*
 * Contract for the video recording screen, which scan steps such as VoiceConsent call to change
 * what the user sees: progress steps, the feedback areas, tap-to-answer controls, the voice
 * consent prompt, a processing indicator and errors. It extends the camera view contract, so an
 * implementation must also meet that.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;

import org.jetbrains.annotations.NotNull;

public interface SharedVideoRecordingView extends CameraContract.View {

    void setBackgroundFullscreenOverlayVisible(boolean visible);

    void setFeedbackBottomVisible(boolean visible);

    void showFeedbackBottom(int feedback);

    void setFeedbackIdVisible(boolean visible, int stringRes);

    void showFeedbackCenter(String feedback);

    void setFeedbackCenterVisible(boolean visible);

    void setSelfieUiVisible(boolean visible, Runnable onDone);

    void setSelfieUiState(UiState uiState, int customMessage);

    /**
     * VoiceConsent calls this in start and finishVideoSelfieProgressStep with the same state in
     * cleanup, so the two calls bracket one step.
     */
    void startVideoSelfieProgressStep(@NotNull VideoSelfieScanState videoSelfieScanState);

    void finishVideoSelfieProgressStep(@NotNull VideoSelfieScanState videoSelfieScanState);

    void showQuestion(String question);

    void showQuestion(String question, boolean playEntireQuestion);

    void showPassportOverlay();

    void hidePassportOverlay();

    void setQuestionsInstructionsVisible(boolean visible);

    void showQuestionUiDone();

    void showAllDone();

    void setIdFrameColor(@NotNull IdScan.IdType idType, @NotNull UiState selfieState, int idState);

    void setIdFrameVisible(@NotNull IdScan.IdType idType, boolean visible, int idState);

    void setTapToAnswerLayoutVisible(boolean visible);

    void setTapToAnswerContentVisible(boolean visible);

    /**
     * Takes a string resource id, such as the tap-to-speak label VoiceConsent passes.
     */
    void setTapToAnswerButtonText(int string);

    void playWaveformAnimation(boolean playing);

    void setTapToAnswerResultVisible(boolean visible);

    void hideCircleCameraOutline();

    void showCircleCameraOutline();

    void done();

    void onCompletedConcatAudioVideo(@NotNull VideoSelfieResult result);

    void showTextToSpeechInstructions();

    void updateRecordingTimer(String time);

    void setDocumentUiVisible(boolean visible);

    FacePositionConstraint getPositionConstraint();

    void setFeedbackTopVisible(boolean visible, boolean hasBarcode);

    /**
     * VoiceConsent sends errors from its consent text subject here.
     */
    void onError(@NotNull Throwable error);

    void showNoNetworkMessage(@NotNull VideoSelfieScanState videoSelfieScanState);

    void setVoiceConsentUiVisible(boolean visible);

    /**
     * Despite the parameter name, VoiceConsent passes false while the prompt is open and true from
     * showWinState, so it marks the done state.
     */
    void setVoiceConsentUiDone(boolean visible);

    void setVoiceConsentText(@NotNull String text);

    void onVoiceConsentTotalFailure();

    void showFeedbackId(@NotNull ValidationFeedback feedback, int customMessage);

    void hideProcessingUi();

    /**
     * VoiceConsent shows this while it waits for the consent text and hides it when the text
     * arrives.
     */
    void showProcessingUi();
}
