/*
 * Base activity for camera screens that owns the Camera hardware and its preview view, while a
 * presenter handles frames and results. A subclass passes its presenter to safeOnCreate. onResume
 * then opens the first back camera when permission is granted, sizes a CameraPreview from the
 * presenter's desired size and the display rotation, inserts it into the camera_preview container
 * and starts it. onPause and safeOnDestroy stop and detach the preview and release the camera,
 * leaving both fields null so the next onResume opens them again. The class also keeps a static
 * diagnostic string and runs a short frame-sampling environment test.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public abstract class CameraActivity extends RecordableActivity implements CameraContract.View,
        CameraPreview.PreviewLayoutListener {
    /**
     * One tick every 100 ms, so the environment test lasts at most about one second.
     */
    private static final int IDEAL_ENVIRONMENT_TEST_FRAMES = 10;

    /**
     * Static, so every instance shares it; each camera open overwrites it and angle measurements
     * append to it.
     */
    public static String cameraOpenedDetails = "";

    VideoStreamingManager videoStreamingManager;

    protected Camera camera;
    protected CameraPreview cameraPreview;
    private CameraContract.Presenter cameraPresenter;
    /**
     * Stays -1 until openCamera picks an id; getDisplayRotationDegrees clamps it to 0 before use.
     */
    private int cameraId = -1;
    private boolean frameStreamingAllowed;

    public abstract void setContentView();

    /**
     * The presenter must be set here; while it is null, onResume neither opens the camera nor
     * forwards resume.
     */
    public void safeOnCreate(Bundle savedInstanceState, CameraContract.Presenter presenter) {
        cameraPresenter = presenter;
        setContentView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null preview means the camera is already open. Pause and destroy clear it, so only
        // a fresh resume reopens.
        if (cameraPresenter != null && cameraPreview == null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                handlePermissionDenied();
            }
        }
        if (cameraPresenter != null) {
            cameraPresenter.onResume();
        }
    }

    @Override
    public void onPause() {
        if (cameraPresenter != null) {
            cameraPresenter.onPause();
        }
        // The camera is released on every pause so the hardware is free while the screen is
        // hidden; onResume reopens it.
        releaseCamera();
        super.onPause();
    }

    public void safeOnDestroy() {
        releaseCamera();
        if (cameraPresenter != null) {
            cameraPresenter.onDestroy();
        }
    }

    private void openCamera() {
        cameraId = getDefaultCameraId();
        try {
            camera = getCamera();
        } catch (RuntimeException e) {
            Timber.e(e);
            cameraPresenter.onDetectionError(e);
            return;
        }
        // An overriding getCamera may return null; the screen then simply stays without a preview.
        if (camera == null) {
            return;
        }
        // Any orientation other than landscape, including an undefined one, counts as portrait.
        boolean portrait = getResources().getConfiguration().orientation
                != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        android.graphics.Point desired = cameraPresenter.getDesiredPreviewSize(portrait);
        int rotation = getDisplayRotationDegrees();
        // Both preview classes take identical arguments; getCameraType decides which, and the base
        // returns FULLSCREEN.
        if (getCameraType() == CameraPreviewType.FIXED_WIDTH) {
            cameraPreview = new FixedWidthCameraPreview(this, cameraPresenter, camera, Schedulers.computation(),
                    cameraId, 0, rotation, desired.x, desired.y, true, 0, 0, false);
        } else {
            cameraPreview = new CameraPreview(this, cameraPresenter, camera, Schedulers.computation(),
                    cameraId, 0, rotation, desired.x, desired.y, true, 0, 0, false);
        }
        Camera.Size size = cameraPreview.getPreviewSize();
        // Example value: "cameraId=0, rotation=90, preview=1280x720". The preview part is left out
        // when no size was chosen.
        cameraOpenedDetails = "cameraId=" + cameraId + ", rotation=" + rotation
                + (size == null ? "" : ", preview=" + size.width + "x" + size.height);
        ViewGroup container = findViewById(R.id.camera_preview);
        if (container != null) {
            // Index 0 places the preview beneath any overlay children already in the container.
            container.addView(cameraPreview, 0);
        }
        // Starts the preview at once; the later surfaceCreated call is ignored because the preview
        // is already marked running.
        onCameraSourceCreated();
    }

    /**
     * The preview is stopped and detached before the camera it drives is released. Both fields go
     * null so the next resume reopens.
     */
    private void releaseCamera() {
        if (cameraPreview != null) {
            cameraPreview.stopPreview();
            ViewGroup parent = (ViewGroup) cameraPreview.getParent();
            if (parent != null) {
                parent.removeView(cameraPreview);
            }
            cameraPreview = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Returns the clockwise rotation the camera output needs to look upright on the current
     * display.
     */
    private int getDisplayRotationDegrees() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Math.max(cameraId, 0), info);
        int degrees;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        // Front cameras are mirrored, so the sum is subtracted from 360. Example: front
        // orientation 270 with display 90 gives (360 - 0) % 360 = 0. A back camera with
        // orientation 90 and display 0 gives (90 - 0 + 360) % 360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    @Override
    public Camera getCamera() {
        return Camera.open(cameraId);
    }

    @Override
    public int getDefaultCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Picks the first back-facing camera and falls back to id 0 when there is none.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return id;
            }
        }
        return 0;
    }

    @Override
    public CameraPreviewType getCameraType() {
        return CameraPreviewType.FULLSCREEN;
    }

    @Override
    public CameraPreview getCameraPreview() {
        return cameraPreview;
    }

    @Override
    public void onCameraSourceCreated() {
        if (cameraPreview != null) {
            cameraPreview.startPreview();
        }
    }

    public void onCameraAngleMeasured(float finalAngle, boolean isPortrait) {
        // Each call appends another ", angle=" entry, so repeated measurements lengthen the
        // string.
        cameraOpenedDetails = cameraOpenedDetails + ", angle=" + finalAngle;
    }

    @Override
    public void onPreviewLayoutChanged(int previewWidth, int previewHeight, int containerWidth, int containerHeight) {
        Timber.d("Preview %dx%d in %dx%d", previewWidth, previewHeight, containerWidth, containerHeight);
    }

    @Override
    public void onImageTaken(Bitmap bitmap) {
        if (cameraPresenter != null) {
            cameraPresenter.onPictureTaken(bitmap);
        }
    }

    @Override
    public void handlePermissionDenied() {
        closeScreen();
    }

    public boolean isAccessibilityVoiceOverActive() {
        AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Touch exploration being on counts as a screen reader being active; a missing manager
        // counts as inactive.
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    @Override
    public boolean isVoiceOverActive() {
        return isAccessibilityVoiceOverActive();
    }

    @Override
    public void enteredManualCaptureMode() {
        // Entering manual capture brings up the shutter button.
        setShutterButtonVisible(true);
    }

    public void setFrameStreamingAllowed(boolean allowed) {
        frameStreamingAllowed = allowed;
    }

    /**
     * False when no streaming manager has been set.
     */
    public boolean isStreamingEnabled() {
        return videoStreamingManager != null && videoStreamingManager.isStreamingEnabled();
    }

    @Override
    public int evaluateFrameForIdealCaptureEnvironmentTest(int status) {
        // Subclasses override this to score a frame; the base echoes the status it is given.
        return status;
    }

    @Override
    public Single<Integer> startIdealCaptureEnvironmentTest() {
        // Emits on the main thread every 100 ms for at most ten ticks, and the first non-zero
        // status wins. If every tick scores 0 the Single yields -1. With the base evaluator, which
        // echoes its 0 input, that is always the case after about one second.
        return Observable.interval(100L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .take(IDEAL_ENVIRONMENT_TEST_FRAMES)
                .map(tick -> evaluateFrameForIdealCaptureEnvironmentTest(0))
                .filter(status -> status != 0)
                .first(-1);
    }

    public void showCameraReconfigurationUi(boolean show) {
        // The reconfiguration UI and the shutter button are shown in turn, never together.
        setShutterButtonVisible(!show);
    }

    protected void loadCameraReconfigurationImage(ImageView target, Drawable placeholder, boolean showUi,
                                                  Runnable onLoaded) {
        Glide.with(this).load(placeholder).listener(new CameraActivity$1(this, showUi, onLoaded)).into(target);
    }
}
