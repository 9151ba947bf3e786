package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.runtime.strings.CipherState;
import com.runtime.strings.lookup.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SwapAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

public class SwapAnimation extends BaseAnimation {

    private static byte[] byteTable = null;
    private static int tableOffset = 0;
    private static char keyChar;
    private static char[] alphabet;
    private static int primaryCounter;
    private static int secondaryCounter;
    private static int sequenceA;
    private static int sequenceB;

    private int lastFrom = -1;
    private int lastTo = -1;

    private SwapAnimationValue value = new SwapAnimationValue();

    static {
        initByteTable();
        primaryCounter = 0;
        secondaryCounter = 1;
        sequenceA = 0;
        sequenceB = 1;
        initAlphabet();
        View.resolveSize(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionType(0L);
        sequenceB = (sequenceA + 23) % 128;
        int i = sequenceB % 2;
    }

    public SwapAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    static void initAlphabet() {
        keyChar = '\uc429';
        alphabet = new char[]{};
    }

    // Decodes a ciphered string pair by pair against the decoded alphabet; the result is stored in result[0].
    private static void decodeString(int n, byte b, String s, Object[] result) {
        try {
            int counter = secondaryCounter + 105;
            int next = counter % 128;
            primaryCounter = next;
            int parity = counter % 2;
            char[] inputArray;
            if (s != null) {
                next += 25;
                secondaryCounter = next % 128;
                if (next % 2 == 0) {
                    s.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                inputArray = s.toCharArray();
            } else {
                inputArray = null;
            }

            CipherState state = new CipherState();
            char[] decodedAlphabet = alphabet;
            Throwable failure;
            decode: {
                if (decodedAlphabet != null) {
                    int length = decodedAlphabet.length;
                    char[] temp = new char[length];
                    int idx = 0;
                    while (idx < length) {
                        int step = primaryCounter + 61;
                        secondaryCounter = step % 128;
                        int stepParity = step % 2;
                        char c = decodedAlphabet[idx];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1514025697);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class clazz = (Class) ReflectionCache.loadClass(2321
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        Color.green(0) + 19, (char) (View.MeasureSpec.getSize(0) + 42593));
                                byte b1 = (byte) (byteTable[1] + 1);
                                byte b2 = b1;
                                Object[] name = new Object[1];
                                buildName(b1, b2, (byte) (b2 + 3), name);
                                method = clazz.getMethod((String) name[0], int.class);
                                map.put(-1514025697, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        temp[idx] = decoded;
                        idx++;
                        int step2 = primaryCounter + 41;
                        secondaryCounter = step2 % 128;
                        int step2Parity = step2 % 2;
                    }
                    decodedAlphabet = temp;
                }

                char key = keyChar;
                char decodedKeyChar;
                try {
                    Object[] args = {(int) key};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-1514025697);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(2320
                                - android.os.Process.getGidForName(""), (KeyEvent.getMaxKeyCode() >> 16) + 19,
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 42593));
                        byte b1 = (byte) (byteTable[1] + 1);
                        byte b2 = b1;
                        Object[] name = new Object[1];
                        buildName(b1, b2, (byte) (b2 + 3), name);
                        method = clazz.getMethod((String) name[0], int.class);
                        map.put(-1514025697, method);
                    }
                    decodedKeyChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }

                char[] outputArray = new char[n];

                int pairLength;
                if (n % 2 != 0) {
                    pairLength = n - 1;
                    outputArray[pairLength] = (char) (inputArray[pairLength] - b);
                } else {
                    pairLength = n;
                }

                if ((pairLength > 1 ? 0 : 1) == 0) {
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= pairLength) {
                            break;
                        }
                        char ch1 = inputArray[index];
                        state.first = ch1;
                        char ch2 = inputArray[index + 1];
                        state.second = ch2;

                        if ((ch1 == ch2 ? 47 : 33) != 47) {
                            Map map;
                            int idx1;
                            try {
                                Object[] args = {
                                        state, state, (int) decodedKeyChar,
                                        state, state, (int) decodedKeyChar,
                                        state, state, (int) decodedKeyChar,
                                        state, state, (int) decodedKeyChar,
                                        state
                                };
                                map = ReflectionCache.methodCache;
                                Object method = map.get(-1089970572);
                                if (method == null) {
                                    Class clazz = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 1027, 27 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte b1 = (byte) (byteTable[1] + 1);
                                    byte b2 = b1;
                                    Object[] name = new Object[1];
                                    buildName(b1, b2, b2, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[]{
                                            Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class,
                                            Object.class
                                    };
                                    method = clazz.getMethod(methodName, types);
                                    map.put(-1089970572, method);
                                }
                                idx1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }

                            int secondColumn = state.secondColumn;
                            if ((idx1 == secondColumn ? 92 : 65) != 65) {
                                int idx2;
                                try {
                                    Object[] args = {
                                            state, state, (int) decodedKeyChar, (int) decodedKeyChar,
                                            state, state, (int) decodedKeyChar, (int) decodedKeyChar,
                                            state, (int) decodedKeyChar, state
                                    };
                                    Object method = map.get(40541591);
                                    if (method == null) {
                                        Class clazz = (Class) ReflectionCache.loadClass(Color.alpha(0)
                                                + 313, 36 - MotionEvent.axisFromString(""),
                                                (char) (-1 - TextUtils.indexOf("", '0')));
                                        byte b1 = byteTable[1];
                                        byte b2 = (byte) (b1 + 1);
                                        Object[] name = new Object[1];
                                        buildName(b2, b2, (byte) -b1, name);
                                        String methodName = (String) name[0];
                                        Class[] types = new Class[]{
                                                Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class
                                        };
                                        method = clazz.getMethod(methodName, types);
                                        map.put(40541591, method);
                                    }
                                    idx2 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondPos = state.secondRow * decodedKeyChar + state.secondColumn;
                                int pos = state.index;
                                outputArray[pos] = decodedAlphabet[idx2];
                                outputArray[pos + 1] = decodedAlphabet[secondPos];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if ((firstRow == secondRow ? 1 : 0) != 1) {
                                    int secondPos = secondRow * decodedKeyChar + state.firstColumn;
                                    int pos = state.index;
                                    outputArray[pos] = decodedAlphabet[firstRow * decodedKeyChar + secondColumn];
                                    outputArray[pos + 1] = decodedAlphabet[secondPos];
                                } else {
                                    int step = primaryCounter + 53;
                                    secondaryCounter = step % 128;
                                    int stepParity = step % 2;
                                    int newFirstColumn = state.firstColumn =
                                            (state.firstColumn + decodedKeyChar - 1) % decodedKeyChar;
                                    int newSecondColumn = state.secondColumn =
                                            (secondColumn + decodedKeyChar - 1) % decodedKeyChar;
                                    int pos = state.index;
                                    outputArray[pos] = decodedAlphabet[firstRow * decodedKeyChar + newFirstColumn];
                                    outputArray[pos + 1] = decodedAlphabet[secondRow * decodedKeyChar + newSecondColumn];
                                }
                            }
                        } else {
                            outputArray[index] = (char) (ch1 - b);
                            index++;
                            outputArray[index] = (char) (ch2 - b);
                            int step = secondaryCounter + 39;
                            primaryCounter = step % 128;
                            int stepParity = step % 2;
                        }
                        state.index += 2;
                    }
                }

                for (int i = 0; i < n; i++) {
                    outputArray[i] ^= 0x359a;
                }

                result[0] = new String(outputArray);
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

    static void initByteTable() {
        byteTable = new byte[]{};
        tableOffset = 38;
    }

    // Builds a reflective method name from the byte table; the result is stored in result[0].
    private static void buildName(short s, byte b, short s2, Object[] result) {
        int index = s * 2 + 4;
        int current = 105 - s2;
        int size = 1 - b * 3;
        byte[] table = byteTable;
        byte[] tempArr = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            current = -index + current;
            index = nextIndex;
        } else {
            pos = 0;
        }

        while (true) {
            tempArr[pos] = (byte) current;
            if (pos == last) {
                result[0] = new String(tempArr, 0);
                return;
            }
            pos++;
            byte delta = table[index];
            index++;
            current = -delta + current;
        }
    }

    @NonNull
    private ValueAnimator createValueAnimator() {
        final ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        animator.addUpdateListener(animation -> onAnimatorUpdate(animation));
        int step = sequenceB + 95;
        sequenceA = step % 128;
        int i = step % 2;
        return animator;
    }

    private void onAnimatorUpdate(@NonNull ValueAnimator animation) {
        sequenceB = (sequenceA + 73) % 128;
        int i = sequenceB % 2;
        int n = 20 + Drawable.resolveOpacity(0, 0);
        float length = PointF.length(0.0f, 0.0f);
        byte b = (byte) (78 - ((length > 0.0f) ? 1 : ((length == 0.0f) ? 0 : -1)));
        Object[] x = new Object[1];
        decodeString(n, b, "", x);
        int intValue = ((Integer) animation.getAnimatedValue(((String) x[0]).intern())).intValue();

        int n2 = 28 + View.resolveSize(0, 0);
        byte b2 = (byte) (125 - android.os.Process.getGidForName(""));
        Object[] x2 = new Object[1];
        decodeString(n2, b2, "", x2);
        int intValue2 = ((Integer) animation.getAnimatedValue(((String) x2[0]).intern())).intValue();

        value.setCoordinate(intValue);
        value.setCoordinateReverse(intValue2);

        ValueController.UpdateListener listener = this.listener;
        if ((listener != null ? 'b' : ')') != ')') {
            int step = sequenceB + 89;
            sequenceA = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                listener.onValueUpdated(value);
            } else {
                listener.onValueUpdated(value);
                int k = 73 / 0;
            }
        }
        int step = sequenceB + 61;
        sequenceA = step % 128;
        if ((step % 2 != 0 ? 'C' : '\u0011') != 'C') {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @NonNull
    public final SwapAnimation setFromTo(int from, int to) {
        int base = sequenceA;
        sequenceB = (base + 21) % 128;
        int limit = sequenceB % 2;
        if ((animator != null ? 1 : 0) != 0) {
            sequenceB = (base + 83) % 128;
            int length = sequenceB % 2;
            if ((((boolean) dispatch(new Object[]{this, from, to}, -51937051, 51937051, from)) ? '\u001c' : ':') == '\u001c') {
                sequenceB = (sequenceA + 33) % 128;
                int n = sequenceB % 2;

                this.lastFrom = from;
                this.lastTo = to;

                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int n2 = 20 - ((packedPosition < 0L) ? -1 : ((packedPosition == 0L) ? 0 : 1));
                int abs = 78 + View.MeasureSpec.getSize(0);
                Object[] x = new Object[1];
                decodeString(n2, (byte) abs, "", x);
                PropertyValuesHolder createHolder = SwapAnimation.createHolder(((String) x[0]).intern(), from, to);

                long nanos = SystemClock.elapsedRealtimeNanos();
                int elapsedRealtimeNanos = 27 + (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1));
                int keyRepeatDelay = 126 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] x2 = new Object[1];
                decodeString(elapsedRealtimeNanos, (byte) keyRepeatDelay, "", x2);

                PropertyValuesHolder createHolder2 = SwapAnimation.createHolder(((String) x2[0]).intern(), to, from);
                ((ValueAnimator) animator).setValues(createHolder, createHolder2);
            }
        }
        return this;
    }

    private boolean hasChanged(int from, int to) {
        return (boolean) dispatch(new Object[]{this, from, to}, -51937051, 51937051, from);
    }

    private static PropertyValuesHolder createHolder(String propertyName, int from, int to) {
        final PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt(propertyName, from, to);
        ofInt.setEvaluator(new IntEvaluator());
        sequenceB = (sequenceA + 95) % 128;
        if ((sequenceB % 2 == 0 ? (char) '9' : '\b') != '9') {
            return ofInt;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    @NonNull
    public final Animator createAnimator() {
        int step = sequenceB + 45;
        sequenceA = step % 128;
        if ((step % 2 != 0 ? '?' : '6') == '6') {
            final ValueAnimator animator = createValueAnimator();
            int step2 = sequenceB + 123;
            sequenceA = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : 1) != 0) {
                return animator;
            }
            final int n = 51 / 0;
            return animator;
        }
        createValueAnimator();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BaseAnimation progress(float n) {
        int step = sequenceB + 111;
        sequenceA = step % 128;
        int n2 = (step % 2 != 0 ? '\r' : '\u000f') != '\u000f' ? 1 : 0;
        final SwapAnimation playFraction = this.setPlayFraction(n);
        if (n2 != 0) {
            final int n3 = 6 / 0;
        }
        return playFraction;
    }

    private SwapAnimation setPlayFraction(float n) {
        Animator current = this.animator;
        if ((current != null ? 7 : 'b') == 7) {
            long currentPlayTime = (long) (n * animationDuration);
            if (((ValueAnimator) current).getValues() != null && ((ValueAnimator) this.animator).getValues().length > 0) {
                sequenceB = (sequenceA + 105) % 128;
                int n2 = sequenceB % 2;
                ((ValueAnimator) this.animator).setCurrentPlayTime(currentPlayTime);
            }
        }
        int step = sequenceB + 13;
        sequenceA = step % 128;
        int n3 = step % 2;
        return this;
    }

    private static Object compareRange(Object[] args) {
        SwapAnimation swap = (SwapAnimation) args[0];
        int intValue = ((Number) args[1]).intValue();
        int intValue2 = ((Number) args[2]).intValue();

        sequenceA = (sequenceB + 77) % 128;
        int limit = sequenceA % 2;

        if ((swap.lastFrom != intValue ? (char) 1 : (char) 0) != 1) {
            if (swap.lastTo != intValue2) {
                return true;
            }
            return false;
        }

        int n = sequenceA + 105;
        sequenceB = n % 128;
        int m = n % 2;
        int n2 = sequenceB + 71;
        sequenceA = n2 % 128;
        if ((n2 % 2 != 0 ? 1 : 0) != 1) {
            return true;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Entry point that forwards to the range comparison; the numeric arguments are not used.
    public static Object dispatch(Object[] objArray, int code, int check, int hint) {
        return compareRange(objArray);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
