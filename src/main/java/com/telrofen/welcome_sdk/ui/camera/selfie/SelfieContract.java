/*
 * Contract between the selfie screen and its presenter, extending the camera contract. Setters and
 * setIntent configure the presenter's capture modes, auto capture, timeouts, attempt count,
 * customer id and face position and size limits. Its other methods prepare the screen, start and
 * stop face detection, take a picture and publish a SelfieScanResult. The view receives each
 * outcome through its own callback: detection state, enrollment, login, mask check, capture
 * completion, missing internet and scan failure.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

public interface SelfieContract {

    interface View extends CameraContract.View {
        void onDetectionResult(FaceProcessingUtils.FaceProcessingState faceProcessingState);

        void onEnrollComplete(double sampleId, Boolean needsCapture, String agentCtx, String flowCtx, int requestId, int modeHint);

        void onEnrollError(int errorCode);

        void onFaceScanFailed(@NonNull Throwable throwable);

        void onInternetUnavailable();

        void onLoginComplete(boolean success, boolean faceChange, Boolean endSession, String message, String title,
                             FaceLoginResult faceLoginResult);

        void onMaskCheckComplete(boolean scanDetected, @NonNull String clientSessionToken, @NonNull String url);

        void onSelfieCaptureComplete(@NonNull String vendorId, @NonNull String requestId);

        void showInfo(int processingStateLabelId);
    }

    interface Presenter extends CameraContract.Presenter {
        void prepare();

        void publishResult(@NonNull SelfieScanResult result);

        void startFaceDetection(boolean takePictureImmediately);

        void stopFaceDetection();

        void takePicture();

        int getProcessingText();

        boolean isManualCaptureMode();

        boolean isAutoCaptureEnabled();

        void checkDeviceEnvironmentInCaptureOnlyMode();

        void onIdealCaptureEnvironmentFound();

        void setIntent(@NonNull Intent intent);

        void setMode(SelfieScan.Mode mode);

        void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode);

        void setFaceAuthMode(SelfieScan.FaceAuthMode faceAuthMode);

        void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode);

        void setAllowFaceAuthModeFallback(boolean allowFaceAuthModeFallback);

        void setAutoCaptureEnabled(boolean enabled);

        void setAutoCaptureTimeout(int seconds);

        void setCaptureAttempts(int captureAttempts);

        void setCustomerUUID(String customerUuid);

        void setFacePositionConstraint(FacePositionConstraint facePositionConstraint);

        void setMinFaceWidth(float minScreenWidthDivider);
    }
}
