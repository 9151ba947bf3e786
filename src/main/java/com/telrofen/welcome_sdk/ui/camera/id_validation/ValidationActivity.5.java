package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import animation.TransitionStarter;
import callbacks.CompletionCallback;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.guard.runtime.DecoderState;
import com.guard.runtime.cache.MethodCache;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import disposal.DisposableBag;
import effects.ChangeEffect;

import io.reactivex.Observable;
import timber.log.Timber;
import uithread.UiThread;
import workers.WorkerThreads;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static int stringKey = 0;
    protected ValidationPresenter presenter;
    Button nextButton;
    DisposableBag disposables;
    private ImageView backIcon;
    private Button secondaryButton;
    private Button cancelButton;
    private Button retryButton;
    private FrameLayout contentFrame;
    private ViewGroup container;
    private TextView titleText;
    private DotAnimation dotAnimation;
    private ShimmerFrameLayout shimmerLayout;
    private ImageView statusIcon;
    private static byte[] encodedBytes = null;
    private static char[] decodedChars;
    private static int decodeOffset;
    private static int decodeIndex;
    private static int stateA;
    private static int stateB;

    static void initStatics() {
        encodedBytes = new byte[]{};
        stringKey = 155;
    }

    private void dispatchLong(Long l) {
        dispatchCall(new Object[]{this, l}, 388859338, -388859327, System.identityHashCode(this));
    }

    private void dispatchFlag(boolean z) {
        dispatchCall(new Object[]{this, Boolean.valueOf(z)}, -244677892, 244677909, System.identityHashCode(this));
    }

    private void dispatchLayout() {
        dispatchCall(new Object[]{this}, 214688057, -214688048, System.identityHashCode(this));
    }

    @NonNull
    private Runnable createRunnable() {
        return (Runnable) dispatchCall(new Object[]{this}, 118462761, -118462761, System.identityHashCode(this));
    }

    private static Object cancelFromOs(Object[] objArr) {
        ValidationActivity validationActivity = (ValidationActivity) objArr[0];
        Long l = (Long) objArr[1];
        int next = stateB + 99;
        stateA = next % 128;
        int parity = next % 2;
        validationActivity.stopProcessing();
        int key = -TextUtils.indexOf("", '0', 0);
        Object[] decoded = new Object[1];
        decodeLiteral("", key, decoded);
        validationActivity.trackEvent(((String) decoded[0]).intern());
        int next2 = stateB + 113;
        stateA = next2 % 128;
        if ((next2 % 2 != 0 ? 73 : 72) != 73) {
            return null;
        }
        try {
            int trap = 1 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object createSuccessAction(Object[] objArr) {
        ValidationActivity validationActivity = (ValidationActivity) objArr[0];
        int next = stateB + 25;
        stateA = next % 128;
        CompletionCallback onTerminate;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            onTerminate = () -> validationActivity.onSuccessFinished();
            try {
                int trap = 72 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            onTerminate = () -> validationActivity.onSuccessFinished();
        }
        int next2 = stateB + 71;
        stateA = next2 % 128;
        int parity = next2 % 2;
        return onTerminate;
    }

    private void showManualModeHint() {
        int next = stateB + 105;
        stateA = next % 128;
        int parity = next % 2;
        talkBackAccessibilityText(com.telrofen.welcome_sdk.R.string.onboard_sdk_validation_voice_over_enter_manual_mode);
        int next2 = stateB + 31;
        stateA = next2 % 128;
        int parity2 = next2 % 2;
    }

    private void logDebugMessage() {
        int next = stateA + 59;
        stateB = next % 128;
        int parity = next % 2;
        int odd = 1;
        if ((parity == 0 ? 0 : 1) != 1) {
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeString(null, true, params, decoded);
            Timber.d(((String) decoded[0]).intern());
            updateCaptureMode(true);
        } else {
            int[] params = {};
            Object[] decoded = new Object[1];
            decodeString(null, true, params, decoded);
            Timber.d(((String) decoded[0]).intern());
            updateCaptureMode(false);
        }
        stopProcessing();
        int next2 = stateB + 15;
        stateA = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : odd) != 0) {
            try {
                int trap = 89 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void onTimerElapsed(Long l) {
        int next = stateB + 13;
        stateA = next % 128;
        int parity = next % 2;
        int key = (ViewConfiguration.getJumpTapTimeout() >> 16) + 21;
        Object[] decoded = new Object[1];
        decodeLiteral("",
                key, decoded);
        Timber.d(((String) decoded[0]).intern());
        int key2 = -TextUtils.indexOf("", '0');
        Object[] decoded2 = new Object[1];
        decodeLiteral("", key2, decoded2);
        trackEvent(((String) decoded2[0]).intern());
        updateCaptureMode(true);
        int next2 = stateA + 47;
        stateB = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void dispatchToggle(boolean z) {
        dispatchCall(new Object[]{this, Boolean.valueOf(z)}, -46868022, 46868035, System.identityHashCode(this));
    }

    private void showSuccessAndAdvance(CompletionCallback onComplete, int messageRes) {
        dotAnimation.stopAnimation();
        this.titleText.setText(messageRes);
        talkBackAccessibilityText(messageRes);
        TransitionStarter.beginDelayed(this.contentFrame, new ChangeEffect().setDuration(750L));
        this.statusIcon.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_success);
        ValidationActivity activity = this;
        Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(UiThread.scheduler()).map(l -> activity.prepareFetch(l)).observeOn(WorkerThreads.scheduler())
                .flatMap(l -> fetchResult(l)).observeOn(UiThread.scheduler()).doOnTerminate(onComplete)
                .subscribe(l -> handleResult(l), error -> handleError(error));
        int next = stateA + 59;
        stateB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 99 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void finishAfterDelay(Long l) {
        int next = stateB + 37;
        stateA = next % 128;
        int flag = next % 2 != 0 ? 0 : 1;
        continueFlow();
        if (flag != 0) {
            int next2 = stateA + 115;
            stateB = next2 % 128;
            if ((next2 % 2 == 0 ? 14 : 18) == 18) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setButtonsVisibility(boolean visible) {
        int next = stateB + 77;
        stateA = next % 128;
        int parity = next % 2;
        int secondaryVisibility = 1;
        View cancelView;
        int cancelVisibility;
        if ((parity != 0 ? 0 : 1) != 1) {
            cancelView = this.cancelButton;
            try {
                int trap = 69 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!visible) {
                cancelVisibility = 4;
            } else {
                cancelVisibility = 0;
            }
        } else {
            cancelView = this.cancelButton;
            if ((visible ? 1 : 0) == 0) {
                cancelVisibility = 4;
            } else {
                cancelVisibility = 0;
            }
        }
        cancelView.setVisibility(cancelVisibility);
        View view = this.secondaryButton;
        if (visible) {
            int next2 = stateA + 33;
            stateB = next2 % 128;
            if ((next2 % 2 == 0 ? 50 : 3) == 3) {
                secondaryVisibility = 0;
            }
        } else {
            secondaryVisibility = 4;
        }
        view.setVisibility(secondaryVisibility);
    }

    private void ensureDotAnimation() {
        int counter = stateA;
        int next = counter + 25;
        stateB = next % 128;
        int parity = next % 2;
        int next2 = counter + 93;
        stateB = next2 % 128;
        int parity2 = next2 % 2;
        for (int index = 0; (index < this.contentFrame.getChildCount() ? 1 : 0) != 0; index++) {
            int next3 = stateA + 61;
            stateB = next3 % 128;
            if ((next3 % 2 == 0 ? 0 : 1) != 1) {
                boolean isDotAnimation = this.contentFrame.getChildAt(index) instanceof DotAnimation;
                try {
                    int trap = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isDotAnimation) {
                    continue;
                }
            } else if (!(this.contentFrame.getChildAt(index) instanceof DotAnimation)) {
                continue;
            }
            return;
        }
        this.dotAnimation = new DotAnimation(this);
        int screenDensity = (int) (getScreenDensity() * 20.0F);
        this.dotAnimation.setPadding(screenDensity, screenDensity, screenDensity, screenDensity);
        this.contentFrame.addView(this.dotAnimation, this.statusIcon.getLayoutParams());
    }

    @NonNull
    private Runnable createUpdateRunnable(boolean enabled) {
        int next = stateA + 29;
        stateB = next % 128;
        int parity = next % 2;
        ValidationActivity activity = this;
        Runnable runnable = () -> activity.applyFlowState(enabled);
        int next2 = stateB + 63;
        stateA = next2 % 128;
        if ((next2 % 2 != 0 ? 56 : 19) == 19) {
            return runnable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a slice of the character table (unmasked, rotated, reversed and shifted as the
    // parameters say) and stores the resulting string in out[0].
    private static void decodeString(String mask, boolean reverse, int[] params, Object[] out) {
        try {
            byte[] maskBytes = (byte[]) ((mask != null ? 1 : 0) != 0 ? mask.getBytes("ISO-8859-1") : mask);
            DecoderState state = new DecoderState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] decodedChars = ValidationActivity.decodedChars;
            Throwable failure;
            decoding: {
                if (decodedChars != null) {
                    int next = decodeOffset + 25;
                    decodeIndex = next % 128;
                    char[] table;
                    int start;
                    int tableLength;
                    if ((next % 2 == 0 ? 1 : 0) != 1) {
                        tableLength = decodedChars.length;
                        table = new char[tableLength];
                        start = 0;
                    } else {
                        tableLength = decodedChars.length;
                        table = new char[tableLength];
                        start = 1;
                    }
                    for (; start < tableLength; start++) {
                        char c = decodedChars[start];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) c};
                            Map map = MethodCache.methods;
                            Object method = map.get(2145692557);
                            if (method == null) {
                                Class cls = (Class) MethodCache.loadClass(2419
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) TextUtils.indexOf("", "", 0, 0));
                                byte minusOne = (byte) -1;
                                byte zero = (byte) (minusOne + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(minusOne, zero, (byte) (zero + 1), name);
                                method = cls.getMethod((String) name[0], int.class);
                                map.put(2145692557, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decoding;
                        }
                        table[start] = charValue;
                    }
                    decodedChars = table;
                }
                char[] chars = new char[length];
                System.arraycopy(decodedChars, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    state.position = 0;
                    char previous = '\0';
                    while (true) {
                        int position = state.position;
                        if ((position < length ? 1 : 0) == 0) {
                            chars = masked;
                            break;
                        }
                        if (maskBytes[position] == 1) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map map = MethodCache.methods;
                                Object method = map.get(-1005336607);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class cls = (Class) MethodCache.loadClass((complexToFloat
                                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2234,
                                            19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(minusOne, zero, (byte) zero, name);
                                    String methodName = (String) name[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = cls.getMethod(methodName, paramTypes);
                                    map.put(-1005336607, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                            masked[position] = charValue;
                            int next = decodeIndex + 31;
                            decodeOffset = next % 128;
                            int parity = next % 2;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map map = MethodCache.methods;
                                Object method = map.get(-223392856);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cls = (Class) MethodCache.loadClass((complexToFraction
                                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 368,
                                            View.combineMeasuredStates(0, 0) + 18,
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(minusOne, zero, (byte) (zero + 3), name);
                                    String methodName = (String) name[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = cls.getMethod(methodName, paramTypes);
                                    map.put(-223392856, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e1) {
                                failure = e1;
                                break decoding;
                            }
                            masked[position] = charValue;
                        }
                        previous = masked[state.position];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Map map = MethodCache.methods;
                            Object method = map.get(2023280996);
                            if (method == null) {
                                int classId = View.getDefaultSize(0, 0) + 142;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) MethodCache.loadClass(classId,
                                        45
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(2023280996, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decoding;
                        }
                    }
                }
                if ((rotation > 0 ? 64 : 25) == 64) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.position = 0;
                    int next = decodeIndex + 105;
                    decodeOffset = next % 128;
                    int parity = next % 2;
                    while (true) {
                        int position = state.position;
                        if ((position < length ? 1 : 0) == 0) {
                            break;
                        }
                        int next2 = decodeOffset + 23;
                        decodeIndex = next2 % 128;
                        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
                            reversed[position] = chars[length - position - 1];
                            position++;
                        } else {
                            reversed[position] = chars[(length << position) + 1];
                            position %= 0;
                        }
                        state.position = position;
                    }
                    int next3 = decodeOffset + 15;
                    decodeIndex = next3 % 128;
                    int parity3 = next3 % 2;
                    chars = reversed;
                }
                if ((shift > 0 ? 0 : 1) != 1) {
                    int position = 0;
                    while (true) {
                        state.position = position;
                        position = state.position;
                        if ((position < length ? 32 : 26) == 26) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
