package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.shield.core.CipherState;
import com.shield.core.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

import reactive.EkycBus;
import support.OverlayRenderer;
import support.SubscriptionGroup;
import timber.log.Timber;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    private static byte[] decryptionKeyBytes = null;
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    private static int scrambleSeed;
    private static int scrambleIndex;
    private static int stateA;
    private static int stateB;
    private ImageView approvalView;
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    private SubscriptionGroup secondaryDisposables;
    private SubscriptionGroup disposables;
    private int cameraId;
    private OverlayRenderer overlayRenderer;
    SelfiePresenter presenter;
    private final EkycBus<Object> detectingSubject = EkycBus.create();
    private boolean firstRun = true;
    private SelfieScanResult pendingResult = null;
    private boolean finishing = false;

    // Decodes a string two chars at a time with 16 rounds of a reflectively loaded round function.
    private static void decodeString(String s, int length, Object[] out) {
        try {
            char[] input = s != null ? s.toCharArray() : null;
            CipherState state = new CipherState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            blocks:
            while (true) {
                int index = state.index;
                if (index >= input.length) {
                    break;
                }
                int next = scrambleSeed + 19;
                scrambleIndex = next % 128;
                int parity = next % 2;
                block[0] = input[index];
                index++;
                block[1] = input[index];
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        int roundNext = scrambleSeed + 49;
                        scrambleIndex = roundNext % 128;
                        int roundParity = roundNext % 2;
                        char right = block[1];
                        char left = block[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyCharC ^ 0x7dd8160b0b09308fL);
                        int shifted = left >>> 5;
                        char keyB = keyCharB;
                        Map map;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyB;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            map = ReflectionCache.methodCache;
                            Object method = map.get(1713805815);
                            if (method == null) {
                                Class roundClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 118, 23 - android.os.Process.getGidForName(""),
                                        (char) (65465 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = roundClass.getMethod("", parameterTypes);
                                map.put(1713805815, method);
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        block[1] = newRight;
                        char leftValue = block[0];
                        int mixedRight = newRight + sum
                                ^ (newRight << 4) + (char) (int) (keyCharA ^ 0x7dd8160b0b09308fL);
                        int shiftedRight = newRight >>> 5;
                        char keyD = keyCharD;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyD;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) leftValue;
                            Object method = map.get(1713805815);
                            if (method == null) {
                                int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 118;
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class roundClass = (Class) ReflectionCache.loadClass(classOffset,
                                        (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 23,
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 65465));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = roundClass.getMethod("", parameterTypes);
                                map.put(1713805815, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int position = state.index;
                    output[position] = block[0];
                    output[position + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(1514241446);
                        if (method == null) {
                            int classOffset = 420 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 36;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class stepClass = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 36350));
                            byte zero = (byte) 0;
                            byte keyLength = (byte) decryptionKeyBytes.length;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, (byte) zero, keyLength, methodName);
                            method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                            map.put(1514241446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int stepNext = scrambleSeed + 3;
                    scrambleIndex = stepNext % 128;
                    int stepParity = stepNext % 2;
                    continue blocks;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from running differences of the key bytes.
    private static void decodeBytes(byte lengthSeed, short startSeed, byte valueSeed, Object[] out) {
        int position = startSeed * 4 + 4;
        byte[] key = decryptionKeyBytes;
        int length = 1 - lengthSeed * 4;
        int value = 110 - valueSeed;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int written;
        if (key == null) {
            int nextPosition = position;
            nextPosition++;
            written = 0;
            value = -position + value;
            position = nextPosition;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[position];
            written++;
            position++;
            value = -delta + value;
        }
    }

    private void onFadeStart() {
        dispatch(new Object[]{this}, 708655964, -708655958, System.identityHashCode(this));
    }

    private void announceManualCapture() {
        if (isAccessibilityVoiceOverActive()) {
            int next = stateB + 93;
            stateA = next % 128;
            int parity = next % 2;
            if (presenter.isManualCaptureMode()) {
                if (!binding.captureButton.isAccessibilityFocused()) {
                    binding.captureButton.sendAccessibilityEvent(8);
                }
                new Handler().postDelayed(() -> onAccessibilityDelayElapsed(), 3000L);
                int after = stateB + 69;
                stateA = after % 128;
                int afterParity = after % 2;
                return;
            }
        }
        int next = stateB + 103;
        stateA = next % 128;
        int parity = next % 2;
    }

    private void hideHintView() {
        int next = stateB + 9;
        stateA = next % 128;
        int parity = next % 2;
        int length = 30 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] decoded = new Object[1];
        decodeString("",
                length, decoded);
        Timber.k(((String) decoded[0]).intern());
        hideView(binding.hintView);
        int after = stateB + 61;
        stateA = after % 128;
        int afterParity = after % 2;
    }

    private void showStatusView() {
        int next = stateB + 37;
        stateA = next % 128;
        int parity = next % 2;
        statusView.setVisibility(View.VISIBLE);
        int after = stateA + 19;
        stateB = after % 128;
        if (after % 2 == 0) {
            try {
                int fail = 34 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void onAccessibilityDelayElapsed() {
        dispatch(new Object[]{this}, 2025990287, -2025990283, System.identityHashCode(this));
    }

    private void startFadeAnimation() {
        int next = stateA + 83;
        stateB = next % 128;
        Runnable startAction;
        Runnable endAction;
        if (next % 2 != 0) {
            startAction = () -> onFadeStart();
            endAction = () -> onFadeEnd();
        } else {
            startAction = () -> onFadeStart();
            endAction = () -> onFadeEnd();
        }
        createFadeAnimator(false, startAction, endAction).start();
    }

    private void publishUserCancelled() {
        presenter.publishResult(new SelfieScanResult(ResultCode.USER_CANCELLED, null, -2.0, null, -2.0,
                null, -2.0, null, null, null, -2));
        int next = stateA + 91;
        stateB = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onFadeEnd() {
        dispatch(new Object[]{this}, 1860296175, -1860296161, System.identityHashCode(this));
    }

    private void applyPendingResult() {
        int next = stateB + 25;
        stateA = next % 128;
        int parity = next % 2;
        SelfieScanResult result = pendingResult;
        applySelfieResult(result.isFaceMatched, result.isSpoofAttempt, result.maskConfidence,
                result.hasFaceMask, result.croppedSelfieImgPath, result.fullFrameSelfieImgPath, result.status,
                result.faceLoginResult);
        pendingResult = null;
        int after = stateA + 11;
        stateB = after % 128;
        if (after % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onManualCaptureClicked() {
        ViewExtensionsKt.preventDoubleClick(binding.captureButton);
        showDetectingAnimation();
        detectingSubject.onNext(new Object());
        int next = stateB + 89;
        stateA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void finishWithPendingResult(Object ignored) {
        int next = stateA + 37;
        stateB = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        applyPendingResult();
        closeTheScreen();
        if (odd == 0) {
            try {
                int fail = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = stateB + 11;
        stateA = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void enteredManualCaptureMode() {
        int next = stateA + 121;
        stateB = next % 128;
        int parity = next % 2;
        int length = Color.blue(0) + 31;
        Object[] decoded = new Object[1];
        decodeString("",
                length, decoded);
        Timber.d(((String) decoded[0]).intern());
        prepareDrawableState();
        stopAutomaticDetection();
        clearDetectionSubscriptions();
        hideHintView();
        hideView(binding.overlayView);
        hideLoadingAnimation();
        setUpManualCaptureButton();
        announceManualCapture();
        int after = stateA + 23;
        stateB = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public int evaluateFrameForIdealCaptureEnvironmentTest(int status) {
        int counter = stateA;
        int next = counter + 75;
        stateB = next % 128;
        int parity = next % 2;
        if (status < 0) {
            counter += 25;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                try {
                    int fail = 28 / 0;
                    return status;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return status;
        }
        byte[] lastCompleteFrameBytes = cameraPreview.getLastCompleteFrameBytes();
        if (lastCompleteFrameBytes == null) {
            int after = stateA + 41;
            stateB = after % 128;
            if (after % 2 == 0) {
                return 57;
            }
            return -2;
        }
        Bitmap singlePreviewFrameSynchronous = cameraPreview.getSinglePreviewFrameSynchronous(lastCompleteFrameBytes);
        return toDetectionCode(presenter.getSelfieDetectionResult(singlePreviewFrameSynchronous,
                true));
    }

    final void configureTextView(TextView view, int firstValue, int secondValue) {
        int next = stateB + 21;
        stateA = next % 128;
        styleTextView(view, firstValue, secondValue, false);
    }

    @Override
    public CameraPreviewType getCameraType() {
        int next = stateA + 33;
        stateB = next % 128;
        int parity = next % 2;
        CameraPreviewType type = CameraPreviewType.FIXED_WIDTH;
        int after = stateA + 81;
        stateB = after % 128;
        int afterParity = after % 2;
        return type;
    }

    @Override
    public int getDefaultCameraId() {
        int next = stateA + 5;
        stateB = next % 128;
        int parity = next % 2;
        int id = cameraId;
        int after = stateB + 83;
        stateA = after % 128;
        int afterParity = after % 2;
        return id;
    }

    @Override
    @NonNull
    public Modules getModule() {
        int next = stateB + 47;
        stateA = next % 128;
        int parity = next % 2;
        Modules modules = Modules.SELFIE;
        int after = stateA + 37;
        stateB = after % 128;
        if (after % 2 != 0) {
            return modules;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    @NonNull
    public ScreenName getScreenName() {
        int next = stateB + 81;
        stateA = next % 128;
        int parity = next % 2;
        if (parity == 0) {
            ScreenName name = ScreenName.SELFIE_CAMERA_CAPTURE;
            int after = stateA + 33;
            stateB = after % 128;
            if (after % 2 != 0) {
                return name;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ScreenName name = ScreenName.AES_PRESIGN;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void handlePermissionDenied() {
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, new PermissionDeniedException()));
        int next = stateB + 101;
        stateA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        int counter = stateB;
        int next = counter + 103;
        stateA = next % 128;
        boolean supported = next % 2 == 0;
        counter += 121;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            try {
                int fail = 1 / 0;
                return supported;
            } catch (Throwable e) {
                throw e;
            }
        }
        return supported;
    }

    @Override
    public boolean isVoiceOverActive() {
        int next = stateB + 125;
        stateA = next % 128;
        int parity = next % 2;
        boolean accessibilityVoiceOverActive = isAccessibilityVoiceOverActive();
        int after = stateA + 55;
        stateB = after % 128;
        int afterParity = after % 2;
        return accessibilityVoiceOverActive;
    }

    @Override
    public void onBackPressed() {
        int next = stateA + 65;
        stateB = next % 128;
        if (next % 2 != 0) {
            handleExit((dialog, button) -> onDialogButtonClicked(dialog, button));
            int after = stateB + 119;
            stateA = after % 128;
            int afterParity = after % 2;
            return;
        }
        handleExit((dialog, button) -> onDialogButtonClicked(dialog, button));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
