/*
 * Splits a camera screen into a View, which owns the hardware, preview and shutter, and a
 * Presenter, which chooses the preview size, consumes frames and receives captures and errors.
 * CameraActivity implements the View and forwards lifecycle calls to the Presenter. CameraPreview
 * asks skipProcessingFrame on every frame and reports each layout through
 * onCameraSizeParamsChanged.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;

import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface CameraContract {

    interface View extends BaseView {
        CameraPreview getCameraPreview();

        Camera getCamera();

        int getDefaultCameraId();

        CameraPreviewType getCameraType();

        void onCameraSourceCreated();

        void onImageTaken(Bitmap bitmap);

        void setShutterButtonVisible(boolean visible);

        void enteredManualCaptureMode();

        boolean isVoiceOverActive();

        void handlePermissionDenied();

        int evaluateFrameForIdealCaptureEnvironmentTest(int status);

        /**
         * Runs the short frame-sampling check and emits the first non-zero status found.
         */
        Single<Integer> startIdealCaptureEnvironmentTest();
    }

    interface Presenter extends BasePresenter {
        /**
         * The returned point is width by height; CameraActivity passes it as the desired preview
         * dimensions.
         */
        Point getDesiredPreviewSize(boolean isPortrait);

        Observable<Object> processPreviewFrame(Observable<Bitmap> frames, Runnable onFrameProcessed);

        /**
         * True keeps frames out of the processing stream, though the latest frame is still
         * recorded.
         */
        boolean skipProcessingFrame();

        void onPictureTaken(Bitmap bitmap);

        void onDetectionError(Throwable throwable);

        /**
         * Called on every preview layout with the raw preview size and the size rotated to screen
         * orientation.
         */
        void onCameraSizeParamsChanged(int sourceWidth, int sourceHeight, int frameWidth, int frameHeight,
                                       CropUtils.CropDimension cropDimension, int displayRotation);

        void onResume();

        void onPause();

        void onDestroy();
    }
}
