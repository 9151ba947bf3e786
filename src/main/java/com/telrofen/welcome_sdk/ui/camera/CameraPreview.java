/*
 * ViewGroup around a SurfaceView that shows the camera output and turns its frames into streams
 * and bitmaps. The preview size is chosen once, in the constructor, falling back to the camera's
 * current size. The preview starts when the surface is created, or earlier from CameraActivity,
 * and stops when the surface is destroyed. Each NV21 frame is kept as the latest and, unless the
 * presenter says to skip, pushed into a PublishSubject; getFrames turns those bytes into Bitmaps
 * through a JPEG round trip on the given scheduler. On layout the size is rotated to screen
 * orientation and a fill scale and centering offsets are computed. The result is reported to
 * layout listeners, the presenter and the preview layout listener, in that order.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import timber.log.Timber;

@SuppressLint("ViewConstructor")
public class CameraPreview extends ViewGroup implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface OnLayoutCameraPreviewListener {
        void layoutCameraPreview(int viewWidth, int viewHeight, int previewWidth, int previewHeight);
    }

    public interface PreviewLayoutListener {
        void onPreviewLayoutChanged(int previewWidth, int previewHeight, int containerWidth, int containerHeight);
    }

    protected final CameraContract.View cameraView;
    protected final CameraContract.Presenter cameraPresenter;
    protected final Camera camera;
    protected final Scheduler scheduler;
    protected final SurfaceView previewView;
    protected final int cameraId;
    protected final int cameraSizeParam;
    protected final int displayRotation;
    /**
     * Created on first registration and null until then.
     */
    protected List<OnLayoutCameraPreviewListener> layoutListeners;
    protected PreviewLayoutListener previewLayoutListener;
    /**
     * Size actually set on the camera, in sensor orientation, not rotated.
     */
    protected Camera.Size previewSize;
    /**
     * Rotated to screen orientation on layout; both stay 0 until the first layout.
     */
    protected int previewWidth;
    protected int previewHeight;
    /**
     * Half the overflow of the scaled preview past the view on each axis, in view pixels.
     */
    protected float offsetX;
    protected float offsetY;
    /**
     * Fill scale from the last layout; 1 until then.
     */
    protected float scaleFactor = 1.0F;

    /**
     * No replay: subscribers only see frames that arrive after they subscribe.
     */
    private final PublishSubject<byte[]> frames = PublishSubject.create();
    /**
     * Written on the camera callback and read from other threads, hence volatile.
     */
    private volatile byte[] lastCompleteFrameBytes;
    private Disposable frameDisposable;
    private boolean previewRunning;

    public CameraPreview(CameraContract.View view, CameraContract.Presenter presenter, Camera camera,
                         Scheduler scheduler, int cameraId, int cameraSizeParam, int displayRotation,
                         int desiredWidth, int desiredHeight, boolean adjustDensity, int minRatio, int maxRatio,
                         boolean checkScreenRatio) {
        super(view.getContext());
        this.cameraView = view;
        this.cameraPresenter = presenter;
        this.camera = camera;
        this.scheduler = scheduler;
        this.cameraId = cameraId;
        this.cameraSizeParam = cameraSizeParam;
        this.displayRotation = displayRotation;
        // A view that implements the listener receives layout reports; otherwise a no-op stands
        // in, so layout can call it without a null check.
        if (view instanceof PreviewLayoutListener) {
            previewLayoutListener = (PreviewLayoutListener) view;
        } else {
            previewLayoutListener = (previewWidth, previewHeight, containerWidth, containerHeight) -> { };
        }
        // Chosen in the constructor, before the surface callback can start the preview.
        previewSize = choosePreviewSize(desiredWidth, desiredHeight, adjustDensity, minRatio, maxRatio,
                checkScreenRatio);
        previewView = new SurfaceView(getContext());
        previewView.getHolder().addCallback(this);
        addView(previewView);
    }

    private Camera.Size choosePreviewSize(int desiredWidth, int desiredHeight, boolean adjustDensity, int minRatio,
                                          int maxRatio, boolean checkScreenRatio) {
        Camera.Parameters parameters = camera.getParameters();
        try {
            CameraPreviewUtils.SizePair pair = CameraPreviewUtils.getPreviewSizePair(camera, getResources(),
                    displayRotation, desiredWidth, desiredHeight, adjustDensity, minRatio, maxRatio,
                    checkScreenRatio);
            // When the helper finds nothing or throws, the camera keeps its current preview size.
            if (pair != null && pair.getPreview() != null) {
                parameters.setPreviewSize(pair.getPreview().width, pair.getPreview().height);
                camera.setParameters(parameters);
                return pair.getPreview();
            }
        } catch (RuntimeException e) {
            Timber.w(e);
        }
        return parameters.getPreviewSize();
    }

    public void addOnLayoutCameraPreviewListener(OnLayoutCameraPreviewListener listener) {
        if (layoutListeners == null) {
            layoutListeners = new ArrayList<>();
        }
        layoutListeners.add(listener);
    }

    public void setPreviewLayoutListener(PreviewLayoutListener listener) {
        previewLayoutListener = listener;
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraRotation() {
        return displayRotation;
    }

    public float getCameraPreviewScale() {
        return scaleFactor;
    }

    public float getCameraScale() {
        // Example: a view 1080 wide over a rotated preview 720 wide gives 1.5. Before layout the
        // result is 1.
        return previewWidth == 0 || getWidth() == 0 ? 1.0F : (float) getWidth() / previewWidth;
    }

    public byte[] getLastCompleteFrameBytes() {
        return lastCompleteFrameBytes;
    }

    public Bitmap getSinglePreviewFrameSynchronous(byte[] frameBytes) {
        // Null before the first frame arrives.
        if (frameBytes == null || previewSize == null) {
            return null;
        }
        // The bytes are read as NV21 at previewSize, compressed to JPEG at quality 95 and decoded
        // back into a Bitmap.
        YuvImage image = new YuvImage(frameBytes, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 95, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    public void getSinglePreviewFrame(Consumer<Bitmap> callback) {
        // Read into a local once, so the null check and the conversion see the same array.
        byte[] frame = lastCompleteFrameBytes;
        if (frame != null) {
            callback.accept(getSinglePreviewFrameSynchronous(frame));
            return;
        }
        // With no stored frame yet, waits for the next one that passes the skip check; stopPreview
        // disposes this wait.
        frameDisposable = frames.take(1)
                .map(this::getSinglePreviewFrameSynchronous)
                .subscribe(callback::accept, Timber::e);
    }

    public Observable<Bitmap> getFrames() {
        // Conversion runs on the given scheduler, not on the camera callback.
        return frames.observeOn(scheduler).map(this::getSinglePreviewFrameSynchronous);
    }

    public void startPreview() {
        // May be called both from CameraActivity and from surfaceCreated; the flag makes the
        // second call a no-op.
        if (previewRunning) {
            return;
        }
        try {
            camera.setPreviewDisplay(previewView.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
            previewRunning = true;
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
            cameraPresenter.onDetectionError(e);
        }
    }

    public void stopPreview() {
        // A pending single-frame wait is disposed even when the preview is not running.
        if (frameDisposable != null) {
            frameDisposable.dispose();
        }
        if (!previewRunning) {
            return;
        }
        // Cleared before the camera calls, so the preview counts as stopped even if they throw.
        previewRunning = false;
        try {
            // The callback is removed first so no frame arrives after stopping.
            camera.setPreviewCallback(null);
            camera.stopPreview();
        } catch (RuntimeException e) {
            Timber.w(e);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null) {
            return;
        }
        // Stored even while processing is skipped, so single-frame capture still works when
        // detection is paused.
        lastCompleteFrameBytes = data;
        if (!cameraPresenter.skipProcessingFrame()) {
            frames.onNext(data);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopPreview();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutCameraPreview(right - left, bottom - top);
    }

    protected void layoutCameraPreview(int viewWidth, int viewHeight) {
        // Nothing to lay out before the surface child exists or a size is known.
        if (getChildCount() == 0 || previewSize == null) {
            return;
        }
        int width = previewSize.width;
        int height = previewSize.height;
        // When isSideways holds for this rotation, width and height swap; for example 1280x720
        // becomes 720x1280.
        if (CameraPreviewUtils.isSideways(displayRotation)) {
            width = previewSize.height;
            height = previewSize.width;
        }
        previewWidth = width;
        previewHeight = height;
        // The surface fills the view bounds. The scale and offsets below are only reported, not
        // applied to this child.
        previewView.layout(0, 0, viewWidth, viewHeight);
        if (layoutListeners != null) {
            for (OnLayoutCameraPreviewListener listener : layoutListeners) {
                listener.layoutCameraPreview(viewWidth, viewHeight, width, height);
            }
        }
        cameraPresenter.onCameraSizeParamsChanged(previewSize.width, previewSize.height, width, height,
                CropUtils.CropDimension.HEIGHT, displayRotation);
        // The larger ratio makes the preview cover the view. Example: a view of 1080x2340 over
        // 720x1280 gives max(1.5, 1.828) = 1.828, a scaled width of about 1316 and offsetX of
        // about 118.
        scaleFactor = width == 0 ? 1.0F : Math.max((float) viewWidth / width, (float) viewHeight / height);
        offsetX = (width * scaleFactor - viewWidth) / 2.0F;
        offsetY = (height * scaleFactor - viewHeight) / 2.0F;
        // Reports the scaled preview size, truncated to ints, together with the view size.
        previewLayoutListener.onPreviewLayoutChanged((int) (width * scaleFactor), (int) (height * scaleFactor),
                viewWidth, viewHeight);
    }
}
