package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrofen.welcome_sdk.commons.utils.OrientationUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.protect.runtime.DecodeState;
import com.protect.runtime.lookup.MethodRegistry;
import g4.j0_2;
import g4.l_2;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The UI of the ID Validation
 */
public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {
    private static int flowCounter;
    private static int flowIndex;
    int lastOrientation;

    private TextView feedbackText;
    FrameLayout feedbackContainer;
    private View feedbackView;
    private ConstraintLayout rootLayout;
    private ViewGroup contentGroup;
    private ImageView networkBorderView;
    vl.a_2 disposables;
    private boolean nonCancelableFeedbackShown = false;

    private Runnable hideFeedbackRunnable;

    @Override
    public boolean shouldRecordScreen() {
        return false;
    }

    @Override
    public void showAutocaptureUI(long capture_timeout) {
        super.showAutocaptureUI(capture_timeout);
        if (getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown) {
            startAutocaptureCountdown(capture_timeout);
        } else {
            showFeedback(ValidationFeedback.AUTOCAPTURE_FEEDBACK);
        }
    }

    @Override
    public void showCaptureHint() {
        if (getIdType().equals(IdScan.IdType.ID)) {
            showFeedback(ValidationFeedback.ID_CAPTURE_HINT);
        } else if (getIdType().equals(IdScan.IdType.PASSPORT)) {
            showFeedback(ValidationFeedback.PASSPORT_CAPTURE_HINT);
        }
    }

    @Override
    public void showFeedback(ValidationFeedback feedback) {
        boolean shouldShow;
        if (!nonCancelableFeedbackShown || !feedback.isCancelable()) {
            shouldShow = true;
        } else {
            shouldShow = false;
        }

        // A non-cancelable feedback stays until another non-cancelable one replaces it
        if (shouldShow) {
            nonCancelableFeedbackShown = !feedback.isCancelable();

            feedbackView.removeCallbacks(hideFeedbackRunnable);
            j0_2.c(feedbackContainer);

            l_2 slideTransitionFromBottom = new l_2();
            slideTransitionFromBottom.d(feedbackView);
            TextViewUtils.autoFitText(feedbackText);
            j0_2.b(feedbackContainer, slideTransitionFromBottom);
            feedbackText.setText(getString(feedback.getMessageResId()));
            feedbackText.setCompoundDrawablesWithIntrinsicBounds(0, feedback.getDrawableResId(), 0, 0);
            feedbackView.setVisibility(View.VISIBLE);
            if (!feedback.isPersistent()) {
                feedbackView.postDelayed(hideFeedbackRunnable, feedback.getDelayMillis());
            }

            talkBackAccessibilityText(feedback.getVoiceOverMessageResId());
        }
    }

    @Override
    public void showNoNetworkSnackbar() {
        networkBorderView.setBackgroundResource(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_bg_border_fail);
        showNoNetworkMessage();
    }

    @Override
    public void showReviewActivity(DocumentType documentType) {
        disposables.c(
                io.reactivex.b_2.r(() -> prepareReview())
                        .C(qm.a_2.c())
                        .k(1000L, TimeUnit.MILLISECONDS)
                        .v(ul.a_2.a())
                        .z(() -> openReview(documentType)));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Orientation listener.
     */
    class ValidationOrientationEventListener extends OrientationEventListener {
        private static byte[] decodeTable;
        private static int decodeBase;
        private static short[] shortTable;
        private static int decodeCounter;
        private static int decodeIndex;
        private static int orientationCounter;
        private static int orientationIndex;
        private static int indexKey;
        private static byte[] byteTable;
        private static int offsetKey;
        private static int seedKey;
        private ValidationActivity activity = ValidationActivity.this;

        static {
            initTables();
            decodeCounter = 0;
            decodeIndex = 1;
            orientationCounter = 0;
            orientationIndex = 1;
            indexKey = 617501712;
            byteTable = new byte[]{};
            offsetKey = -196624964;
            seedKey = 2102139364;
        }

        public ValidationOrientationEventListener(Context context) {
            super(context);
        }

        private static void decodeString(byte mask, short adjust, int lengthKey, int builderKey, int tableOffset,
                Object[] result) {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = offsetKey;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    Map map = MethodRegistry.methodCache;
                    Object method = map.get(987608931);
                    if (method == null) {
                        Class type = (Class) MethodRegistry.loadClass(2053
                                - (android.os.Process.myPid() >> 22), Color.red(0) + 27,
                                (char) (17938 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 3);
                        Object[] nameHolder = new Object[1];
                        decodeName(first, second, (byte) (second - 3), nameHolder);
                        method = type.getMethod((String) nameHolder[0], int.class, int.class);
                        map.put(987608931, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }

                boolean fromTable = length == -1;
                if (fromTable) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Map map = MethodRegistry.methodCache;
                                Object method = map.get(-1065010498);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) MethodRegistry.loadClass(2099
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            18 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3383));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), nameHolder);
                                    method = type.getMethod((String) nameHolder[0], int.class);
                                    map.put(-1065010498, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = value;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = tableOffset;
                            Map map = MethodRegistry.methodCache;
                            Object method = map.get(987608931);
                            if (method == null) {
                                int classKey = 2052 - TextUtils.lastIndexOf("", '0');
                                int nameKey = Gravity.getAbsoluteGravity(0, 0) + 27;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) MethodRegistry.loadClass(classKey, nameKey,
                                        (char) (17939 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 3);
                                Object[] nameHolder = new Object[1];
                                decodeName(first, second, (byte) (second - 3), nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class, int.class);
                                map.put(987608931, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x97e04f84f447bd80L)
                                + (int) (offsetKey ^ 0x97e04f84f447bd80L));
                    } else {
                        length = (short) ((short) (int) (shortTable[tableOffset
                                + (int) (indexKey ^ 0x97e04f84f447bd80L)] ^ 0x97e04f84f447bd80L)
                                + (int) (offsetKey ^ 0x97e04f84f447bd80L));
                    }
                }

                if (length > 0) {
                    state.index = tableOffset + length - 2 + (int) (indexKey ^ 0x97e04f84f447bd80L) + (fromTable ? 1 : 0);
                    int seed = seedKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = builderKey;
                        args[0] = state;
                        Map map = MethodRegistry.methodCache;
                        Object method = map.get(-1143837190);
                        if (method == null) {
                            Class type = (Class) MethodRegistry.loadClass((ViewConfiguration.getTapTimeout()
                                    >> 16) + 2118, 42 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (16438 - TextUtils.indexOf("", "", 0, 0)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameHolder = new Object[1];
                            decodeName(first, second, (byte) second, nameHolder);
                            method = type.getMethod((String) nameHolder[0], Object.class, int.class, int.class,
                                    Object.class);
                            map.put(-1143837190, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;

                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x97e04f84f447bd80L);
                        }
                        table = decoded;
                    }
                    boolean useBytes = table != null;
                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes) {
                            byte value = (byte) (int) (byteTable[state.index--] ^ 0x97e04f84f447bd80L);
                            state.current = (char) (state.previous + ((byte) (value + adjust) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x97e04f84f447bd80L);
                            state.current = (char) (state.previous + ((short) (value + adjust) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw ValidationActivity.rethrowUnchecked(cause);
            }
            throw ValidationActivity.rethrowUnchecked(error);
        }

        private static void decodeName(int first, int second, byte third, Object[] result) {
            int value = second + 117;
            int length = 1 - third * 2;
            int index = 3 - first * 4;
            byte[] table = decodeTable;
            byte[] chars = new byte[length];
            int last = length - 1;
            int position = 0;
            if (table == null) {
                value = index + -value;
            }
            while (true) {
                index++;
                chars[position] = (byte) value;
                int next = position + 1;
                if (position == last) {
                    result[0] = new String(chars, 0);
                    return;
                }
                byte delta = table[index];
                position = next;
                value += -delta;
            }
        }

        static void initTables() {
            decodeTable = new byte[]{};
            decodeBase = 128;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            if (orientation == ORIENTATION_UNKNOWN) {
                return;
            }
            int uiOrientation = OrientationUtils.resolveOrientation(orientation, lastOrientation);
            if (openCvCameraView == null) {
                return;
            }

            boolean options = ( uiOrientation == 270|| uiOrientation == 0 ) ? ( !true ) : ( true );
            if (!options && lastOrientation != uiOrientation) {
                Object[] tagHolder = new Object[1];
                decodeString((byte) (-9 - TextUtils.getTrimmedLength("")),
                        (short) (ExpandableListView.getPackedPositionChild(0L) + 1),
                        Color.blue(0) - 21,
                        1995725835 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        796268144 + Color.blue(0), tagHolder);
                Timber.d(((String) tagHolder[0]).intern(), uiOrientation);

                if (uiOrientation == 270) {
                    FrameLayout frameLayout = feedbackContainer;
                    float fromDegrees = 0;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] propertyHolder = new Object[1];
                    decodeString((byte) (-28 - ExpandableListView.getPackedPositionType(0L)),
                            (short) Gravity.getAbsoluteGravity(0, 0),
                            -52 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            1995725838 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            TextUtils.indexOf("", "") + 796268182, propertyHolder);
                    ObjectAnimator feedbackAnimator = ObjectAnimator.ofFloat(frameLayout,
                            ((String) propertyHolder[0]).intern(), fromDegrees, 90);
                    AnimatorSet animatorSetTmp = new AnimatorSet();
                    animatorSetTmp.play(feedbackAnimator);
                    animatorSetTmp.start();
                } else if (uiOrientation == 0) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] propertyHolder = new Object[1];
                    decodeString((byte) (TextUtils.getOffsetBefore("", 0) - 28),
                            (short) (MotionEvent.axisFromString("") + 1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) - 52,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1995725837,
                            796268182 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), propertyHolder);
                    ObjectAnimator feedbackAnimator = ObjectAnimator.ofFloat(feedbackContainer,
                            ((String) propertyHolder[0]).intern(), 90, 0);
                    AnimatorSet animatorSetTmp = new AnimatorSet();
                    animatorSetTmp.play(feedbackAnimator);
                    animatorSetTmp.start();
                }

                lastOrientation = uiOrientation;
            }
        }
    }
}
