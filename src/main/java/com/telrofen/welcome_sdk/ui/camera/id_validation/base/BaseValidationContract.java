/*
 * Defines how the validation view and presenter talk to each other. The view exposes its activity,
 * the current phase and document type, and a bitmap rotated by the given amount. It receives
 * callbacks for state, orientation, upload progress, frame streaming, autocapture, hints, network
 * loss, review and preview flashes. The presenter is set up from the launch intent, reports its
 * phase, state, document and ID settings, and takes capture, skip, upload and unsafe-environment
 * commands.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;

public interface BaseValidationContract {

    interface View extends CameraContract.View {
        Activity getActivity();

        ValidationPhase getValidationPhase();

        DocumentType getDocumentType();

        Bitmap getCroppedBitmap(Bitmap bitmap, int rotation);

        void onValidationStateChanged(ValidationState validationState);

        void onDocumentValidationCompleted(DocumentValidationResult result);

        void onIdOrientationChanged(IdOrientation orientation);

        void onUploadStarted(ValidationPhase validationPhase);

        void setUploadProgress(int progress);

        void setFrameStreamingAllowed(boolean allowed);

        void showAutocaptureUI(long captureTimeout);

        void hideAutocaptureUI();

        void showCaptureHint();

        void showNoNetworkSnackbar();

        void showReviewActivity(DocumentType documentType);

        void flashPreview(Bitmap bitmap);
    }

    interface Presenter extends CameraContract.Presenter {
        /**
         * BaseValidationActivity calls this once during create with its launch intent, before it
         * asks for the capture mode.
         */
        void init(Intent intent);

        ValidationPhase getValidationPhase();

        ValidationState getCurrentValidationState();

        DocumentType getDocumentType();

        IdCategory getIdCategory();

        IdScan.IdType getIdType();

        IdScan.AutocaptureUXMode getAutocaptureUXMode();

        boolean isIdAutoCaptureEnabled();

        void setIdAutoCaptureEnabled(boolean idAutoCaptureEnabled);

        /**
         * BaseValidationActivity uses this to decide whether the shutter button is visible.
         */
        boolean isManualCaptureMode();

        boolean hasClassifierFoundID();

        boolean showIdOverlay();

        void takePicture();

        void autoShutterTimerElapsed();

        void userSelectedManualCapture();

        void skipCurrentPhase();

        void uploadSavedScan();

        void handleUnsafeEnvironment(Throwable throwable);
    }
}
