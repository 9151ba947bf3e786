package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import androidx.core.view.j2_2;

import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import io.reactivex.w_2;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rm.b_2;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    @Inject
    SelfiePresenter presenter;

    private vl.a_2 captureDisposables;

    private vl.a_2 sessionDisposables;
    private boolean previewEnabled;
    private boolean faceDetectionEnabled = true;
    private boolean streamingFlag = false;
    private final b_2<Object> captureBus = b_2.e();
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    private Vibrator vibrator;
    private ImageView resultIcon;
    // Rolling counters; their parity picks the branch that some methods take
    private static int lastTick;
    private static int tickCounter;
    private int cameraFacingValue;

    @Override
    public void safeOnCreate(final Bundle savedInstanceState) {
        DaggerSelfieComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .selfiePresenterModule(new SelfiePresenterModule(this))
                .build()
                .inject(this);

        // Intent extra keys are decoded at runtime
        Object[] modeKey = new Object[1];
        decryptString("", false, new int[]{}, modeKey);
        final SelfieScan.Mode mode = (SelfieScan.Mode) getIntent().getSerializableExtra(((String) modeKey[0]).intern());
        presenter.setMode(mode);

        Object[] faceRecognitionModeKey = new Object[1];
        decryptString("", true, new int[]{}, faceRecognitionModeKey);
        final SelfieScan.FaceRecognitionMode faceRecognitionMode = (SelfieScan.FaceRecognitionMode) getIntent().getSerializableExtra(((String) faceRecognitionModeKey[0]).intern());
        presenter.setFaceRecognitionMode(faceRecognitionMode);

        Object[] livenessDetectionModeKey = new Object[1];
        decryptString("", true, new int[]{}, livenessDetectionModeKey);
        final SelfieScan.LivenessDetectionMode livenessDetectionMode = (SelfieScan.LivenessDetectionMode) getIntent().getSerializableExtra(((String) livenessDetectionModeKey[0]).intern());
        presenter.setLivenessDetectionMode(livenessDetectionMode);

        Object[] faceAuthModeKey = new Object[1];
        decryptString("", false, new int[]{}, faceAuthModeKey);
        final SelfieScan.FaceAuthMode faceAuthMode = (SelfieScan.FaceAuthMode) getIntent().getSerializableExtra(((String) faceAuthModeKey[0]).intern());
        presenter.setFaceAuthMode(faceAuthMode);

        Object[] customerUuidKey = new Object[1];
        decodeString("", 17 - (ViewConfiguration.getJumpTapTimeout() >> 16), customerUuidKey);
        final String customerUUID = getIntent().getStringExtra(((String) customerUuidKey[0]).intern());
        presenter.setCustomerUUID(customerUUID);

        final long uptimeMillis = SystemClock.uptimeMillis();
        Object[] closedEyesCheckKey = new Object[1];
        decodeString("", 28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), closedEyesCheckKey);
        final boolean isClosedEyesCheckEnabled = getIntent().getBooleanExtra(((String) closedEyesCheckKey[0]).intern(), true);
        presenter.setClosedEyesCheckEnabled(isClosedEyesCheckEnabled);

        Object[] lensesCheckKey = new Object[1];
        decryptString("", false, new int[]{}, lensesCheckKey);
        final boolean isLensesCheckEnabled = getIntent().getBooleanExtra(((String) lensesCheckKey[0]).intern(), false);
        presenter.setLensesCheckEnabled(isLensesCheckEnabled);

        Object[] maskCheckKey = new Object[1];
        decodeString("", 20 - TextUtils.indexOf("", '0', 0), maskCheckKey);
        final boolean isMaskCheckEnabled = getIntent().getBooleanExtra(((String) maskCheckKey[0]).intern(), false);
        presenter.setMaskCheckEnabled(isMaskCheckEnabled);

        final float complexToFloat = TypedValue.complexToFloat(0);
        Object[] faceAuthFallbackKey = new Object[1];
        decodeString("", 30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), faceAuthFallbackKey);
        final boolean isAllowFaceAuthModeFallback = getIntent().getBooleanExtra(((String) faceAuthFallbackKey[0]).intern(), false);
        presenter.setAllowFaceAuthModeFallback(isAllowFaceAuthModeFallback);

        final long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] timeoutKey = new Object[1];
        decodeString("", (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 22, timeoutKey);
        final int timeout = getIntent().getIntExtra(((String) timeoutKey[0]).intern(), 25);
        presenter.setAutoCaptureTimeout(timeout);

        final long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] captureAttemptsKey = new Object[1];
        decodeString("", 21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), captureAttemptsKey);
        final int captureAttempts = getIntent().getIntExtra(((String) captureAttemptsKey[0]).intern(), 3);
        presenter.setCaptureAttempts(captureAttempts);

        Object[] cameraFacingKey = new Object[1];
        decryptString("", true, new int[]{}, cameraFacingKey);
        cameraFacingValue = getIntent().getIntExtra(((String) cameraFacingKey[0]).intern(), CameraFacing.FRONT.getCameraFacing());

        super.safeOnCreate(savedInstanceState, presenter);

        final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] serviceNameKey = new Object[1];
        decodeString("", 8 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), serviceNameKey);
        vibrator = (Vibrator) getSystemService(((String) serviceNameKey[0]).intern());

        TextViewUtils.saveTextSize(binding.titleText);

        setUpScreen();

        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            presenter.checkDeviceEnvironmentInCaptureOnlyMode();
        }

        sessionDisposables = new vl.a_2();
        captureDisposables = new vl.a_2();
        sessionDisposables.c(captureBus.throttleFirst(2L, TimeUnit.SECONDS).subscribe(event -> onShutterClicked(event), error -> handleError(error)));

        final HashMap<String, Object> eventData = new HashMap<>();
        eventData.put(EventValues.SCREEN_NAME.getValue(), getScreenName().name());
        EventUtils.sendEvent(getRepo(), Event.START_SELFIE, getModule(), eventData);

        presenter.setIntent(getIntent());
        presenter.prepare();
        if ((mode == SelfieScan.Mode.ENROLL || mode == SelfieScan.Mode.LOGIN) && !((resultIcon == null))) {
            tickCounter = (lastTick + 11) % 128;
            resultIcon.setVisibility(View.VISIBLE);
        }
        presenter.enableProcessing(false);
        onDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        showRetentionPeriod();
        binding.shutterButton.setOnClickListener(v -> onSkipClicked(v));

        if (isStreamingEnabled() && !((binding.streamingIndicator == null))) {
            binding.streamingIndicator.setVisibility(View.VISIBLE);
        }
        lastTick = (tickCounter + 59) % 128;
    }

    @Override
    public void setContentView() {
        lastTick = (tickCounter + 1) % 128;
        binding = OnboardSdkActivitySelfieCircleCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        tickCounter = (lastTick + 45) % 128;
        if (tickCounter % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public void safeOnDestroy() {
        final int storedInt = lastTick + 15;
        tickCounter = storedInt % 128;
        boolean isPatternMatched = storedInt % 2 != 0;
        super.safeOnDestroy();
        tearDownScreen();
        if (isPatternMatched) {
            captureDisposables.d();
            sessionDisposables.d();
            lastTick = (tickCounter + 125) % 128;
            if (lastTick % 2 == 0) {
                return;
            }
            int quotient = 17 / 0;
        } else {
            captureDisposables.d();
            sessionDisposables.d();
            try {
                Object obj = null;
                obj.getClass();
            } finally {
            }
        }
    }

    public void setFacePositionConstraint(final FacePositionConstraint facePositionConstraint) {
        tickCounter = (lastTick + 19) % 128;
        presenter.setFacePositionConstraint(facePositionConstraint);
        lastTick = (tickCounter + 23) % 128;
    }

    @Override
    public boolean shouldRecordScreen() {
        final int storedTick = tickCounter;
        lastTick = (storedTick + 27) % 128;
        if (lastTick % 2 == 0) {
            return false;
        }
        int quotient = 81 / 0;
        return false;
    }

    @Override
    public void setShutterButtonVisible(final boolean isVisible) {
        lastTick = (tickCounter + 77) % 128;
        j2_2.d(binding.shutterButton, isVisible);
        j2_2.d(binding.shutterButtonLabel, isVisible);
        tickCounter = (lastTick + 13) % 128;
        if (tickCounter % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public void showInfo(final int processingStateLabelId) {
        lastTick = (tickCounter + 29) % 128;
        binding.infoText.setText(processingStateLabelId);
        binding.infoText.setVisibility(View.VISIBLE);
        tickCounter = (lastTick + 7) % 128;
    }

    protected void showDetectingAnimation() {
        tickCounter = (lastTick + 53) % 128;
        boolean isPatternMatched = tickCounter % 2 == 0;
        Object[] logMessage = new Object[1];
        decryptString("", false, new int[]{}, logMessage);
        if (isPatternMatched) {
            timber.log.a_2.k(((String) logMessage[0]).intern(), new Object[1]);
        } else {
            timber.log.a_2.k(((String) logMessage[0]).intern());
        }
        showRotatingAnimation(binding.detectingSpinner);
    }

    public void startFaceDetection() {
        if (canStartFaceDetection() && faceDetectionEnabled) {
            presenter.startFaceDetection(true);
            tickCounter = (lastTick + 33) % 128;
        }
        tickCounter = (lastTick + 79) % 128;
        if (tickCounter % 2 != 0) {
            return;
        }
        throw null;
    }

    public void stopFaceDetection() {
        tickCounter = (lastTick + 103) % 128;
        presenter.stopFaceDetection();
        tickCounter = (lastTick + 115) % 128;
    }

    protected void showRotatingAnimation(View view) {
        Object[] logMessage = new Object[1];
        decodeString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 28, logMessage);
        timber.log.a_2.k(((String) logMessage[0]).intern());
        binding.idleFrame.setVisibility(View.GONE);
        final Animation rotateAnimation = AnimationUtils.loadAnimation(this, com.telrofen.welcome_sdk.R.anim.onboard_sdk_rotate);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotateAnimation);
        view.setVisibility(View.VISIBLE);
        binding.rotatingOverlay.setVisibility(View.VISIBLE);
        tickCounter = (lastTick + 109) % 128;
    }

    @Override
    public w_2<Integer> startIdealCaptureEnvironmentTest() {
        Object[] modelName = new Object[1];
        decodeString("", 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), modelName);
        // Devices whose model matches the decoded name skip the environment test
        if (!Build.MODEL.contains(((String) modelName[0]).intern())) {
            tickCounter = (lastTick + 103) % 128;
            if (tickCounter % 2 != 0) {
                return super.startIdealCaptureEnvironmentTest();
            }
            super.startIdealCaptureEnvironmentTest();
            throw null;
        }

        w_2 skippedResult = w_2.y(-1);
        tickCounter = (lastTick + 113) % 128;
        return skippedResult;
    }
}
