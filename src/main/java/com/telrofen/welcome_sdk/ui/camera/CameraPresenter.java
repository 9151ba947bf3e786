/*
 * Base presenter for camera screens. Its lifecycle hooks and capture callbacks do nothing, and
 * frame processing returns an empty stream, so subclasses add the real detection. A volatile flag,
 * read once per preview frame through skipProcessingFrame, lets enableProcessing or releaseCamera
 * pause frame delivery. Image checks downsample to 64 by 64 and judge darkness by average luma and
 * blur by the variance of a Laplacian. The face-attribute checks treat null input as "no".
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.DeviceUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public abstract class CameraPresenter extends BaseModulePresenter implements CameraContract.Presenter {
    /**
     * Both image checks downsample to 64x64, or 4096 pixels, so their cost does not depend on the
     * frame size.
     */
    private static final int ANALYSIS_SIZE = 64;
    /**
     * Default cutoff for Laplacian variance; sharper images have higher variance.
     */
    private static final double BLUR_VARIANCE_THRESHOLD = 60.0;

    private final CameraContract.View cameraView;
    private final IncodeWelcomeRepository repository;
    /**
     * Volatile so a write from enableProcessing is seen by the next skipProcessingFrame call made
     * on another thread.
     */
    private volatile boolean processingEnabled = true;
    /**
     * Ratio of source width to frame width; stays 1 until the first layout report.
     */
    protected float previewScale = 1.0F;
    /**
     * A single shared background thread, so detection work scheduled here runs one task at a time.
     */
    protected final Scheduler mDetectionScheduler = Schedulers.single();

    protected CameraPresenter(CameraContract.View view, IncodeWelcomeRepository repository) {
        super(view);
        this.cameraView = view;
        this.repository = repository;
    }

    public IncodeWelcomeRepository getRepository() {
        return repository;
    }

    public void enableProcessing(boolean enabled) {
        processingEnabled = enabled;
    }

    public boolean isProcessingEnabled() {
        return processingEnabled;
    }

    @Override
    public Point getDesiredPreviewSize(boolean isPortrait) {
        // Portrait asks for 720x1280, landscape for 1280x720.
        return isPortrait ? new Point(720, 1280) : new Point(1280, 720);
    }

    @Override
    public boolean skipProcessingFrame() {
        return !processingEnabled;
    }

    @Override
    public Observable<Object> processPreviewFrame(Observable<Bitmap> frames, Runnable onFrameProcessed) {
        // The base stream completes at once without emitting anything.
        return Observable.empty();
    }

    @Override
    public void onPictureTaken(Bitmap bitmap) {
    }

    @Override
    public void onDetectionError(Throwable throwable) {
    }

    @Override
    public void onCameraSizeParamsChanged(int sourceWidth, int sourceHeight, int frameWidth, int frameHeight,
                                          CropUtils.CropDimension cropDimension, int displayRotation) {
        // Example: source width 1280 and frame width 720 give about 1.78. A zero frame width keeps
        // 1 instead of an infinite scale.
        previewScale = frameWidth == 0 ? 1.0F : (float) sourceWidth / frameWidth;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    public void releaseCamera() {
        // Only stops frame processing; the hardware itself is released by CameraActivity.
        enableProcessing(false);
    }

    public Single<Boolean> isDeviceEnvironmentSafe() {
        // A rooted result maps to false, meaning the environment is not considered acceptable.
        return Single.create(DeviceUtils.INSTANCE.checkDeviceRooted(cameraView.getContext()))
                .map(rooted -> !rooted);
    }

    public Single<Integer> getIdealCaptureEnvironmentTestSingle(CameraContract.View view) {
        return view.startIdealCaptureEnvironmentTest();
    }

    public boolean isTooDark(Bitmap bitmap, float threshold) {
        if (bitmap == null) {
            // A missing frame counts as too dark, so callers reject it.
            return true;
        }
        // Nearest-neighbour scaling is enough for an average. Luma runs from 0 to 255, so a frame
        // of uniform grey 40 against a threshold of 50 is too dark.
        Bitmap sample = Bitmap.createScaledBitmap(bitmap, ANALYSIS_SIZE, ANALYSIS_SIZE, false);
        double total = 0;
        for (int y = 0; y < ANALYSIS_SIZE; y++) {
            for (int x = 0; x < ANALYSIS_SIZE; x++) {
                total += luminance(sample.getPixel(x, y));
            }
        }
        return total / (ANALYSIS_SIZE * ANALYSIS_SIZE) < threshold;
    }

    public boolean isBlurred(Bitmap bitmap) {
        return isBlurred(bitmap, (float) BLUR_VARIANCE_THRESHOLD);
    }

    public boolean isBlurred(Bitmap bitmap, float threshold) {
        if (bitmap == null) {
            return true;
        }
        // Bilinear scaling here, unlike the darkness check.
        Bitmap sample = Bitmap.createScaledBitmap(bitmap, ANALYSIS_SIZE, ANALYSIS_SIZE, true);
        double sum = 0;
        double sumOfSquares = 0;
        int count = 0;
        // Border pixels are skipped because each sample needs four neighbours, leaving 62x62 =
        // 3844 samples.
        for (int y = 1; y < ANALYSIS_SIZE - 1; y++) {
            for (int x = 1; x < ANALYSIS_SIZE - 1; x++) {
                // Four-neighbour Laplacian: zero on flat areas and large at edges.
                double laplacian = 4 * luminance(sample.getPixel(x, y))
                        - luminance(sample.getPixel(x - 1, y)) - luminance(sample.getPixel(x + 1, y))
                        - luminance(sample.getPixel(x, y - 1)) - luminance(sample.getPixel(x, y + 1));
                sum += laplacian;
                sumOfSquares += laplacian * laplacian;
                count++;
            }
        }
        double mean = sum / count;
        // Variance is the mean of the squares minus the square of the mean. Example: a flat image
        // gives every Laplacian 0, so the variance 0 falls below 60 and counts as blurred.
        return sumOfSquares / count - mean * mean < threshold;
    }

    public FaceAttributes detectFaceAttributes(RecogManager recogManager, Bitmap bitmap,
                                               FaceProcessingUtils.FaceLandmarksState faceLandmarksState) {
        // Detection is delegated to the recognition kit; the landmarks state is not consulted
        // here.
        return recogManager.getRecogKitAndroid().detectFaceAttributes(bitmap);
    }

    public boolean faceHasLenses(FaceAttributes faceAttributes) {
        return faceAttributes != null && faceAttributes.hasLenses();
    }

    public boolean faceHasMask(FaceAttributes faceAttributes) {
        return faceAttributes != null && faceAttributes.hasMask();
    }

    public boolean faceHasClosedEyes(FaceAttributes faceAttributes,
                                     FaceProcessingUtils.FaceLandmarksState faceLandmarksState) {
        // Closed eyes count only when recognition landmarks were detected; otherwise the result is
        // false.
        return faceAttributes != null && faceLandmarksState != null
                && faceLandmarksState.recognitionLandmarksDetected() && faceAttributes.hasClosedEyes();
    }

    private static double luminance(int color) {
        // ITU-R BT.601 luma weights, giving 0 for black and 255 for white.
        return 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
    }
}
