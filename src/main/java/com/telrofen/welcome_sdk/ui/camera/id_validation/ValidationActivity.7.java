package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;

import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    vl.a_2 disposables;

    protected ValidationPresenter validationPresenter;


    private Button optionalButton;
    private boolean uploadProgressVisible;





    private boolean feedbackVisible = false;

    private Runnable hideFeedbackRunnable;

    private ViewGroup layoutContainer, controlsContainer, helpOverlay;






    private View feedbackView;
    private int previewBorder;

    private int cornerRadius;
    private int previewMargin;
    private ImageView previewImage;

    // Counters updated throughout the class; their parity selects trap branches.
    private static int stateIndex;
    private static int stateBase;

    Button shutterButton;



    TextView statusText;
    FrameLayout frameContainer;

    @Override
    public int evaluateFrameForIdealCaptureEnvironmentTest(int status) {
        if (status < 0) {
            stateIndex = (stateBase + 93) % 128;
            stateBase = (stateIndex + 73) % 128;
            return status;
        }
        byte[] lastFrame = frameSource.getLastCompleteFrameBytes();
        if (lastFrame == null) {
            int next = stateIndex + 73;
            stateBase = next % 128;
            return next % 2 == 0 ? -2 : 71;
        }
        Bitmap currentFrame = frameSource.getSinglePreviewFrameSynchronous(lastFrame);

        final BaseValidationPresenter.IdValidationResult result = basePresenter.getIdValidationResult(currentFrame,
                false);
        if (basePresenter.isManualCaptureMode()) {
            return evaluateManualCaptureResult(result);
        }
        return evaluateAutoCaptureResult(result);
    }

    private static Object applyControlsVisibility(Object[] args) {
        ValidationActivity activity = (ValidationActivity) args[0];
        boolean visible = (Boolean) args[1];
        int next = stateIndex + 63;
        stateBase = next % 128;
        ValidationPhase validationPhase = activity.getValidationPhase();
        if (next % 2 != 0) {
            // deliberately throws ArithmeticException
            int trap = 51 / 0;
        }
        if (validationPhase == ValidationPhase.SCAN_ID_FRONT || validationPhase == ValidationPhase.SCAN_ID_BACK) {
            activity.setTitleVisible(visible);
        }
        if (activity.basePresenter.isManualCaptureMode()) {
            int shutterStep = stateIndex + 3;
            stateBase = shutterStep % 128;
            boolean oddStep = shutterStep % 2 != 0;
            activity.setShutterButtonVisible(visible);
            if (oddStep) {
                throw null;
            }
            stateIndex = (stateBase + 81) % 128;
        }
        activity.setPanelVisible(visible);
        return null;
    }

    private static void logTick(Long tick) {
        stateBase = (stateIndex + 53) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeStringAt("", length, decoded);

        Timber.d(((String) decoded[0]).intern());
        stateBase = (stateIndex + 9) % 128;
    }

    public void initShutterButtonPosition() {
        stateBase = (stateIndex + 25) % 128;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) shutterButton.getLayoutParams();
        lp.bottomMargin = Math.max((getScreenHeight() - getTriggerRectAbsolute().bottom) * 3 / 4 - lp.height / 2, 0);
        shutterButton.setLayoutParams(lp);
        int next = stateIndex + 95;
        stateBase = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public CameraPreviewType getCameraType() {
        stateIndex = (stateBase + 115) % 128;
        CameraPreviewType type = CameraPreviewType.FULLSCREEN;
        stateIndex = (stateBase + 57) % 128;
        return type;

    }

    public void onBtnHelpContinue() {
        stateBase = (stateIndex + 13) % 128;
        startValidation();
        invokeGuarded(new Object[]{this, Boolean.FALSE}, -244677892, 244677909, System.identityHashCode(this));
        setPanelVisible(true);
        showLoading(true);
        stateBase = (stateIndex + 109) % 128;
    }

    @Override
    public void initValidation() {
        stateIndex = (stateBase + 23) % 128;
        super.initValidation();

        initShutterButtonPosition();

        setPanelVisible(true);
        stateIndex = (stateBase + 53) % 128;
    }

    @Override
    public void hideFeedback() {
        stateIndex = (stateBase + 105) % 128;
        feedbackView.removeCallbacks(hideFeedbackRunnable);
        feedbackView.post(hideFeedbackRunnable);
        feedbackVisible = false;
        int next = stateBase + 73;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    private void setOptionalButtonVisible(boolean show) {
        int base = ValidationActivity.stateBase;
        int next = base + 119;
        stateIndex = next % 128;
        int visibility = View.VISIBLE;
        View view = optionalButton;
        if (next % 2 == 0) {
            // deliberately throws ArithmeticException
            int trap = 28 / 0;
        }
        if (show) {
            stateIndex = (base + 95) % 128;
        } else {
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    @Override
    public void initializeUiViews() {
        stateBase = (stateIndex + 101) % 128;
        super.initializeUiViews();


        initializeValidationViews();
        stateBase = (stateIndex + 117) % 128;
    }

    @Override
    public void enteredManualCaptureMode() {
        stateBase = (stateIndex + 105) % 128;
        super.enteredManualCaptureMode();
        Object[] decoded = new Object[1];
        decodeString("",
                true, new int[]{}, decoded);
        Timber.d(((String) decoded[0]).intern());
        hideFeedback();
        resetCaptureOverlay();
        showManualCaptureControls();
        stateBase = (stateIndex + 91) % 128;
    }

    @Override
    public void onBackPressed() {
        int next = stateBase + 105;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            if (getActivePanel().getVisibility() != View.VISIBLE && helpOverlay.getVisibility() != View.VISIBLE) {
                super.onBackPressed();
                return;
            }
            onBtnHelpContinue();
            stateBase = (stateIndex + 123) % 128;
            return;
        }
        getActivePanel().getVisibility();
        throw null;
    }


    @Override
    public void closeScreen() {
        stateBase = (stateIndex + 111) % 128;
        super.closeScreen();
        stateIndex = (stateBase + 41) % 128;
    }

    @Override
    public void hideAutocaptureUI() {
        stateBase = (stateIndex + 69) % 128;
        super.hideAutocaptureUI();
        if (getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown) {
            int next = stateIndex + 123;
            stateBase = next % 128;
            boolean oddStep = next % 2 != 0;
            hideCountdown();
            if (!oddStep) {
                return;
            }
            throw null;
        }
        hideFeedback();
        stateBase = (stateIndex + 25) % 128;
    }

    @Override
    public void flashPreview(Bitmap bitmap) {
        setCaptureUiVisible(false);
        boolean hasSize;
        if (bitmap != null && bitmap.getHeight() != 0) {
            stateIndex = (stateBase + 79) % 128;
            if (bitmap.getWidth() != 0) {
                stateIndex = (stateBase + 113) % 128;
                hasSize = true;
            } else {
                hasSize = false;
            }
        } else {
            hasSize = false;
        }
        float floatExpr;
        if (hasSize) {
            stateBase = (stateIndex + 13) % 128;
            floatExpr = (float) bitmap.getWidth() / bitmap.getHeight();
            stateIndex = (stateBase + 75) % 128;
        } else {
            floatExpr = 0.75f;
        }

        int width = getScreenWidth() - (previewMargin * 2 + previewBorder * 2);
        if (floatExpr < 0.75f) {
            width = (int) (width * (floatExpr / 0.75f));
        }
        float factor;
        if (!hasSize) {
            factor = 1.f;
        } else {
            int next = stateIndex + 73;
            stateBase = next % 128;
            factor = next % 2 != 0 ? (float) bitmap.getWidth() + width : (float) bitmap.getWidth() / width;
        }

        int radius = cornerRadius;
        int border = previewBorder;

        final int parentViewWidth = border * 2 + width;
        final int parentViewHeight = (int) (width / floatExpr) + border * 2;

        final ValidationActivity self = this;
        ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                .load(bitmap)
                .n0(true))
                .s0(new RoundedCorners((int) ((radius - border) * factor))))
                .v0(new RequestListener() {
                    private static int callbackStateIndex;
                    private static int callbackStateBase = 1;

                    @Override
                    public boolean onResourceReady(Object o, Object o1, Target target, DataSource dataSource, boolean isFirstResource) {
                        int next = callbackStateBase + 5;
                        callbackStateIndex = next % 128;
                        if (next % 2 == 0) {
                            return onResourceReady((Drawable) o, o1, target, dataSource, isFirstResource);
                        }
                        onResourceReady((Drawable) o, o1, target, dataSource, isFirstResource);
                        throw null;
                    }

                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        callbackStateBase = (callbackStateIndex + 13) % 128;
                        ValidationActivity activity = self;
                        activity.validationPresenter.saveRoundedImage(activity.scanConfig.getImagesDirectory(), self.getDocumentType(), ((BitmapDrawable) drawable).getBitmap());
                        callbackStateIndex = (callbackStateBase + 53) % 128;
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target target, boolean isFirstResource) {
                        int base = callbackStateBase;
                        callbackStateIndex = (base + 5) % 128;
                        callbackStateIndex = (base + 39) % 128;
                        return false;
                    }
                })
                .into(previewImage);

        previewImage.post(() -> self.setPreviewLayout(parentViewWidth, parentViewHeight));
    }


    public boolean isUploadProgressVisible() {
        int next = stateBase + 25;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return uploadProgressVisible;
        }
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        stateBase = (stateIndex + 37) % 128;
        super.onActivityResult(requestCode, resultCode, data);
        validationPresenter.onActivityResult(requestCode, resultCode, data);
        stateBase = (stateIndex + 49) % 128;
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        int base = ValidationActivity.stateBase;
        stateIndex = (base + 1) % 128;
        stateIndex = (base + 33) % 128;
        return true;
    }



    @Override
    public ValidationPhase getValidationPhase() {
        int next = stateBase + 5;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return super.getValidationPhase();
        }
        super.getValidationPhase();
        throw null;
    }

    @NonNull
    @Override
    public Modules getModule() {
        int next = stateIndex + 87;
        stateBase = next % 128;
        if (next % 2 == 0) {
            return Modules.ID;
        }
        Modules unreachable = Modules.AE_SIGNATURE;
        throw null;
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        int next = stateBase + 85;
        stateIndex = next % 128;

        if (next % 2 == 0) {
            ValidationPhase phase = getValidationPhase();
            // deliberately throws ArithmeticException
            int trap = 88 / 0;
            switch (phase) {
                case SCAN_ID_FRONT:
                    return ScreenName.FRONT_ID_CAMERA_CAPTURE;
                case SCAN_PASSPORT:
                    return ScreenName.PASSPORT_CAMERA_CAPTURE;
                case SCAN_ID_BACK:
                    return ScreenName.BACK_ID_CAMERA_CAPTURE;
                case SCAN_DOCUMENT:
                    return ScreenName.DOCUMENT_CAMERA_CAPTURE;
                default:
                    break;
            }
        } else {
            switch (getValidationPhase()) {
                case SCAN_ID_FRONT:
                    return ScreenName.FRONT_ID_CAMERA_CAPTURE;
                case SCAN_PASSPORT:
                    return ScreenName.PASSPORT_CAMERA_CAPTURE;
                case SCAN_ID_BACK:
                    return ScreenName.BACK_ID_CAMERA_CAPTURE;
                case SCAN_DOCUMENT:
                    return ScreenName.DOCUMENT_CAMERA_CAPTURE;
                default:
                    break;
            }
        }

        ScreenName name = ScreenName.VALIDATION;
        stateBase = (stateIndex + 81) % 128;
        return name;
    }

    @Override
    public Camera getCamera() {
        int next = stateIndex + 71;
        stateBase = next % 128;

        if (next % 2 == 0)
            return CameraActivity.camera;
        else
            throw null;
    }

    @Override
    public DocumentType getDocumentType() {
        stateIndex = (stateBase + 15) % 128;

        DocumentType documentType = super.getDocumentType();



        int next = stateIndex + 121;
        stateBase = next % 128;
        if (next % 2 == 0)
            return documentType;
        else
            throw null;
    }
}
