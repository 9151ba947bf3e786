package com.telrofen.welcome_sdk.ui.camera.id_validation;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import callback.ActionCallback;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.commons.extensions.TransitionManagerUtils;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.protect.runtime.DecodeState;
import com.protect.runtime.cache.MethodRegistry;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.Unit;
import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static byte[] encodedBytes = null;
    private static char secondRoundKey;
    private static char secondMixKey;
    private static char firstMixKey;
    private static char firstRoundKey;
    private static int decodeOffset;
    private static int decodeIndex;
    private static int branchCounter;
    private static int branchState;
    private ImageView borderImage;
    private ImageView hintImage;
    private Button continueButton;
    private Animation hintImageAnimation;
    private Animation hintTextAnimation;
    private TextView hintText;
    protected ValidationPresenter presenter;
    private Button retryButton;
    private TextView titleText;
    private TextView messageText;
    private ViewGroup scanPanel;
    private boolean isPanelVisible;
    Button actionButton;
    private ViewGroup container;
    private ViewGroup contentPanel;
    private DotAnimation dotAnimation;
    private View indicatorView;
    private TextView statusText;
    private ShimmerFrameLayout contentImage;
    private ViewGroup bottomPanel;
    private ViewGroup rootPanel;
    private View overlayView;
    private ProgressBar progressBar;
    TextView captionText;

    // Decodes an obfuscated string two characters at a time, running 16 rounds of a
    // reflectively loaded cipher step on each pair.
    private static void decodeString(String encoded, int length, Object[] result) {
        try {
            Object source;
            if ((encoded != null ? 0 : 1) != 0) {
                source = encoded;
            } else {
                int step = decodeOffset + 29;
                decodeIndex = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            DecodeState state = new DecodeState();
            char[] output = new char[input.length];
            state.position = 0;
            char[] block = new char[2];
            while (true) {
                int position = state.position;
                if ((position < input.length ? 63 : 61) != 63) {
                    result[0] = new String(output, 0, length);
                    return;
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    cipherRound: {
                        if ((round < 16 ? 54 : 5) == 54) {
                            int step = decodeOffset + 39;
                            decodeIndex = step % 128;
                            int parity = step % 2;
                            char right = block[1];
                            char left = block[0];
                            int mixed = left + sum
                                    ^ (left << 4) + (char) (int) (firstMixKey ^ 0x7dd8160b0b09308fL);
                            int shifted = left >>> 5;
                            char roundKey = ValidationActivity.firstRoundKey;
                            Map map;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                map = MethodRegistry.methodCache;
                                Object cached = map.get(1713805815);
                                if (cached == null) {
                                    int classIndex = TextUtils.indexOf("", "") + 118;
                                    int classLength = 24 - KeyEvent.getDeadChar(0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cipherClass = (Class) MethodRegistry.loadClass(classIndex, classLength,
                                            (char) (65465
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    cached = cipherClass.getMethod("", parameterTypes);
                                    map.put(1713805815, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break cipherRound;
                            }
                            block[1] = charValue;
                            char leftValue = block[0];
                            int mixed1 = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (secondMixKey ^ 0x7dd8160b0b09308fL);
                            int shifted1 = charValue >>> 5;
                            char roundKey1 = ValidationActivity.secondRoundKey;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey1;
                                args[2] = shifted1;
                                args[1] = mixed1;
                                args[0] = (int) leftValue;
                                Object cached = map.get(1713805815);
                                if (cached == null) {
                                    int classIndex = Color.red(0) + 118;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cipherClass = (Class) MethodRegistry.loadClass(classIndex,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24,
                                            (char) (65465 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    cached = cipherClass.getMethod("", parameterTypes);
                                    map.put(1713805815, cached);
                                }
                                charValue1 = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable error) {
                                e = error;
                                break cipherRound;
                            }
                            block[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        int outputPosition = state.position;
                        output[outputPosition] = block[0];
                        output[outputPosition + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = MethodRegistry.methodCache;
                            Object cached = map.get(1514241446);
                            if (cached == null) {
                                Class advanceClass = (Class) MethodRegistry.loadClass(View.getDefaultSize(0, 0)
                                        + 420, 36 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 36349));
                                byte offset = (byte) -1;
                                byte seed = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeName(offset, (byte) (offset + 1), seed, name);
                                cached = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                                map.put(1514241446, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            break;
                        } catch (Throwable error) {
                            e = error;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a name from the running sums of the encoded byte table.
    private static void decodeName(short offset, int count, short seed, Object[] result) {
        int size = count * 4 + 1;
        int index = offset + 4;
        int value = 110 - seed;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            value = size + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            index++;
            if (next == size) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            written = next;
        }
    }

    private Unit restoreBorderAndContinue() {
        int step = branchCounter + 39;
        branchState = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) == 1) {
            borderImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
            onReviewContinueClicked();
            Unit unit = Unit.INSTANCE;
            int next = branchCounter + 39;
            branchState = next % 128;
            if ((next % 2 == 0 ? 1 : zero) == 0) {
                return unit;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        borderImage.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_light);
        onReviewContinueClicked();
        Unit unit = Unit.INSTANCE;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void dispatchContinueAction() {
        invokeAction(new Object[]{this}, -1795543608, 1795543616, System.identityHashCode(this));
    }

    private static void onCallbackInvoked() {
        int step = branchState + 85;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 6 : 93) != 6) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @NonNull
    private Runnable createPendingActionRunnable() {
        int step = branchState + 57;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            ValidationActivity activity = this;
            return () -> activity.runPendingAction();
        }
        ValidationActivity activity = this;
        Runnable runnable = () -> activity.runPendingAction();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void startHintAnimations() {
        int step = branchCounter + 65;
        branchState = step % 128;
        if ((step % 2 == 0 ? 78 : 25) == 25) {
            hintImage.startAnimation(hintImageAnimation);
            hintText.startAnimation(hintTextAnimation);
            return;
        }
        hintImage.startAnimation(hintImageAnimation);
        hintText.startAnimation(hintTextAnimation);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onHintAnimationTimer(Long tick) {
        int step = branchState + 41;
        branchCounter = step % 128;
        int parity = step % 2 != 0 ? 99 : 90;
        startHintAnimations();
        if (parity == 90) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void finishCaptureStep(boolean animate) {
        if ((!animate ? 92 : 74) != 74) {
            invokeAction(new Object[]{this}, 214688057, -214688048, System.identityHashCode(this));
            removePreview();
        } else {
            dotAnimation.start();
            int step = branchState + 87;
            branchCounter = step % 128;
            int parity = step % 2;
        }
        refreshValidationState();
        int step = branchCounter + 63;
        branchState = step % 128;
        if ((step % 2 == 0 ? 98 : 72) != 98) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void awaitRoundedImageSaved() {
        int step = branchState + 65;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            presenter.waitUntilRoundedImageSaved();
        } else {
            presenter.waitUntilRoundedImageSaved();
            try {
                int unused = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void showRetryButton() {
        int length = KeyEvent.getDeadChar(0, 0) + 24;
        Object[] decoded = new Object[1];
        decodeString("",
                length, decoded);
        Timber.d(((String) decoded[0]).intern());
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
                com.telrofen.welcome_sdk.R.anim.onboard_sdk_slide_up_overshoot);
        Animation scaleIn = AnimationUtils.loadAnimation(getApplicationContext(),
                com.telrofen.welcome_sdk.R.anim.onboard_sdk_scale_in);
        ValidationActivity activity = this;
        // The caption scales in once the retry button has slid up.
        animation.setAnimationListener(new Animation.AnimationListener() {
            private static int listenerState;
            private static int listenerCounter = 1;

            @Override
            public void onAnimationEnd(Animation animation1) {
                int step = listenerCounter + 33;
                listenerState = step % 128;
                int parity = step % 2;
                activity.captionText.startAnimation(scaleIn);
                activity.captionText.setVisibility(0);
                int next = listenerCounter + 45;
                listenerState = next % 128;
                int nextParity = next % 2;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int step = listenerCounter + 95;
                listenerState = step % 128;
                int parity = step % 2;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                int step = listenerCounter + 85;
                listenerState = step % 128;
                int parity = step % 2;
            }
        });
        actionButton.startAnimation(animation);
        actionButton.setVisibility(0);
        int step = branchCounter + 53;
        branchState = step % 128;
        int parity = step % 2;
    }

    private void resetAfterError() {
        int step = branchCounter + 31;
        branchState = step % 128;
        int parity = step % 2;
        removePreview();
        updateActionButtons(false);
        refreshValidationState();
        int next = branchCounter + 33;
        branchState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int unused = 4 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void clearPreview() {
        int step = branchState + 91;
        branchCounter = step % 128;
        int parity = step % 2;
        invokeAction(new Object[]{this}, 214688057, -214688048, System.identityHashCode(this));
        removePreview();
        int next = branchState + 19;
        branchCounter = next % 128;
        int nextParity = next % 2;
    }

    // args: the activity and whether the panel for the current phase is shown.
    private static Object applyPanelVisibility(Object[] args) {
        int visible = 0;
        ValidationActivity activity = (ValidationActivity) args[0];
        boolean show = (Boolean) args[1];
        boolean hidden;
        if ((!show ? 76 : 92) != 92) {
            int step = branchCounter + 103;
            branchState = step % 128;
            int parity = step % 2;
            hidden = true;
        } else {
            hidden = false;
        }
        invokeAction(new Object[]{activity, Boolean.valueOf(hidden)}, -46868022, 46868035,
                System.identityHashCode(activity));
        if (!show) {
            activity.focusRetryButtonForAccessibility();
        }
        TransitionManagerUtils.beginDelayedTransition(activity.rootPanel,
                activity.isAccessibilityVoiceOverActive());
        int phaseMarker = activity.getValidationPhase() == ValidationPhase.SCAN_DOCUMENT ? 5 : 49;
        int visibility = 8;
        if (phaseMarker != 5) {
            View view = activity.getCapturePanel();
            if (show) {
                int step = branchCounter + 19;
                branchState = step % 128;
                int parity = step % 2;
                visibility = 0;
            }
            view.setVisibility(visibility);
            int step = branchState + 65;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 79 : visible) != 79) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int state = branchState;
        int step = state + 19;
        branchCounter = step % 128;
        int parity = step % 2;
        View panel = activity.scanPanel;
        if (show) {
            state += 117;
            branchCounter = state % 128;
            int stateParity = state % 2;
        } else {
            visible = 8;
        }
        panel.setVisibility(visible);
        return null;
    }

    private void pauseValidation() {
        int step = branchState + 51;
        branchCounter = step % 128;
        int parity = step % 2;
        updateActionButtons(false);
        stopValidation();
        configureAutoCapture(isIdAutoCaptureEnabled());
        invokeAction(new Object[]{this, Boolean.TRUE}, -244677892, 244677909, System.identityHashCode(this));
        showDisplayHint(false);
        int next = branchCounter + 117;
        branchState = next % 128;
        int nextParity = next % 2;
    }

    @NonNull
    private static ActionCallback createIdleCallback() {
        int step = branchState + 123;
        branchCounter = step % 128;
        ActionCallback callback;
        if ((step % 2 != 0 ? 71 : 2) != 71) {
            callback = () -> onCallbackInvoked();
        } else {
            callback = () -> onCallbackInvoked();
            try {
                int unused = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = branchCounter + 75;
        branchState = next % 128;
        int parity = next % 2;
        return callback;
    }

    private void focusRetryButtonForAccessibility() {
        int step = branchState + 91;
        branchCounter = step % 128;
        int parity = step % 2;
        if (isAccessibilityVoiceOverActive() && CaptureModeSettings.isManualCaptureMode()) {
            boolean accessibilityFocused = actionButton.isAccessibilityFocused();
            int one = 1;
            if ((!accessibilityFocused ? 1 : 0) != 0) {
                int next = branchCounter + 123;
                branchState = next % 128;
                int eventFlag = next % 2 != 0 ? 0 : one;
                actionButton.sendAccessibilityEvent(eventFlag != 0 ? 109 : 8);
            }
            ValidationActivity activity = this;
            new Handler().postDelayed(() -> activity.announceRetryButton(), 3000L);
        }
    }

    private void dispatchSelectionAction() {
        invokeAction(new Object[]{this}, 174039725, -174039721, System.identityHashCode(this));
    }

    @NonNull
    private static ActionCallback createCaptureCallback() {
        int step = branchState + 69;
        branchCounter = step % 128;
        int parity = step % 2;
        ActionCallback callback = () -> onCaptureCallback();
        int next = branchCounter + 87;
        branchState = next % 128;
        if ((next % 2 == 0 ? 63 : 79) == 79) {
            return callback;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
