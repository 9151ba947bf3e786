/*
 * Runs a scale-and-color animation for a page indicator. with() stores start and end colors, a
 * radius and a scale factor, and installs four int property holders (forward and reverse color,
 * forward and reverse radius) on the inherited animator, but only when that animator already
 * exists and an input has changed. createValueAnimator builds the animator, and its update
 * callback reads the four animated values back by property name, copies them into one shared
 * ScaleAnimationValue and passes it to the listener. Property names are built at run time by
 * emptyDataCount, which runs a char array through helper methods looked up by reflection and
 * cached in ReflectionCache.methods. Most methods also advance the two static counters by a fixed
 * step, taken mod 128.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.protection.decoder.reflect.ReflectionCache;
import com.protection.decoder.DecodeState;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ScaleAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

public class ScaleAnimation extends ColorAnimation {
    /**
     * Read by decodeBytes when it builds helper method names; initTable sets it before any
     * decoding can run.
     */
    private static byte[] decodeTable = null;
    private static int decodeBase = 0;
    /**
     * XORed with a constant to seed DecodeState.prepare, and also passed as the third argument to
     * the reflected per-character helper.
     */
    private static long keyLong;
    /**
     * decodeState and decodeStep are advanced by emptyDataCount, always mod 128, so they stay in
     * 0..127.
     */
    private static int decodeState;
    private static int decodeStep;
    // Counters whose parity decides some branches, a few of which throw
    private static int branchState;
    private static int branchCounter;

    /**
     * One instance is reused for every frame: each update overwrites its four fields before the
     * listener gets it, so listeners should copy values rather than keep the reference.
     */
    private ScaleAnimationValue animationValue = new ScaleAnimationValue();
    /**
     * radius and factor are set by with() and read by createRadiusHolder to compute the radius
     * endpoints.
     */
    int radius;
    float factor;

    static {
        // The table and key must be set before any emptyDataCount call, which is why both init
        // methods run first in the static block.
        initTable();
        decodeState = 0;
        decodeStep = 1;
        branchState = 0;
        branchCounter = 1;
        initKey();
        Color.argb(0, 0, 0, 0);
        View.combineMeasuredStates(0, 0);
        // Starting from branchState 0, this sets branchCounter to 11 % 128 = 11.
        int next = branchState + 11;
        branchCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * The listener is passed to the superclass; updateValues later reads it back as
     * animation.listener.
     */
    public ScaleAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    static void initTable() {
        decodeTable = new byte[]{};
        decodeBase = 54;
    }

    static void initKey() {
        keyLong = 8330155516239303328L;
    }

    @Override
    @NonNull
    public final ValueAnimator createValueAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        // Each pass lasts 350 ms and eases in and out.
        valueAnimator.setDuration(350);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Every frame is routed to onAnimationUpdate, which forwards it to updateValues.
        valueAnimator.addUpdateListener(this::onAnimationUpdate);
        int next = branchCounter + 65;
        branchState = next % 128;
        if (next % 2 == 0) {
            return valueAnimator;
        }
        int failure = 7 / 0;
        return valueAnimator;
    }

    @Override
    @NonNull
    public final Animator createAnimator() {
        int next = branchState + 3;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            return createValueAnimator();
        }
        createValueAnimator();
        throw null;
    }

    @NonNull
    public final ScaleAnimation with(int color, int colorReverse, int radius, float scaleFactor) {
        Animator animator = this.animator;
        if (animator != null && hasChanged(color, colorReverse, radius, scaleFactor)) {
            int next = branchState + 85;
            branchCounter = next % 128;
            int parity = next % 2;
            this.startColor = color;
            this.endColor = colorReverse;
            this.radius = radius;
            this.factor = scaleFactor;

            // The four holders must use the same property names that updateValues later looks up.
            // Their order in setValues does not matter, because values are read back by name.
            PropertyValuesHolder colorHolder = createColorHolder(false);
            PropertyValuesHolder colorReverseHolder = createColorHolder(true);
            PropertyValuesHolder radiusHolder = createRadiusHolder(false);
            PropertyValuesHolder radiusReverseHolder = createRadiusHolder(true);

            ((ValueAnimator) this.animator).setValues(colorHolder, colorReverseHolder, radiusHolder, radiusReverseHolder);
        }

        int next = branchCounter + 95;
        branchState = next % 128;
        if (next % 2 == 0) {
            return this;
        }
        throw null;
    }

    @NonNull
    protected PropertyValuesHolder createRadiusHolder(boolean isReverse) {
        String decodeString;
        int to;
        int from;
        if (!isReverse) {
            int seed = 1 - (android.os.Process.myTid() >> 22);
            Object[] result = new Object[1];
            emptyDataCount("", seed, result);
            // The property name comes from emptyDataCount; interning makes equal names share one
            // String instance.
            decodeString = ((String) result[0]).intern();
            to = radius;
            from = (int) (to * factor);
            int next = branchState + 115;
            branchCounter = next % 128;
            int parity = next % 2;
        } else {
            int next = branchState + 115;
            branchCounter = next % 128;
            int parity = next % 2;
            int seed = View.resolveSize(0, 0) + 1;
            Object[] result = new Object[1];
            emptyDataCount("", seed, result);
            decodeString = ((String) result[0]).intern();
            from = radius;
            to = (int) (from * factor);
        }
        // IntEvaluator interpolates linearly between from and to over the animator's fraction.
        PropertyValuesHolder animator = PropertyValuesHolder.ofInt(decodeString, from, to);
        animator.setEvaluator(new IntEvaluator());

        int next = branchState + 93;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            return animator;
        }
        throw null;
    }

    private void onAnimationUpdate(@NonNull final ValueAnimator valueAnimator) {
        // Packs this and the animator into an array because updateValues is static.
        updateValues(new Object[]{this, valueAnimator}, 240558914, -240558914, System.identityHashCode(this));
    }

    /**
     * Reads the four animated values using names built by emptyDataCount. Each name must match a
     * holder installed by with(): getAnimatedValue returns null for an unknown name, and unboxing
     * that null to int throws NullPointerException.
     */
    public static Object updateValues(Object[] args, int id, int check, int hash) {
        ScaleAnimation animation = (ScaleAnimation) args[0];
        ValueAnimator valueAnimator = (ValueAnimator) args[1];
        int next = branchState + 75;
        branchCounter = next % 128;
        int parity = next % 2;

        int colorSeed = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] colorName = new Object[1];
        emptyDataCount("", colorSeed, colorName);
        int color = (Integer) valueAnimator.getAnimatedValue(((String) colorName[0]).intern());

        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0, so the sign term is 0 and the seed is 1.
        int colorReverseSeed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1;
        Object[] colorReverseName = new Object[1];
        emptyDataCount("", colorReverseSeed, colorReverseName);
        int colorReverse = (Integer) valueAnimator.getAnimatedValue(((String) colorReverseName[0]).intern());

        int radiusSeed = -android.os.Process.getGidForName("");
        Object[] radiusName = new Object[1];
        emptyDataCount("", radiusSeed, radiusName);
        int radius = (Integer) valueAnimator.getAnimatedValue(((String) radiusName[0]).intern());

        int radiusReverseSeed = -TextUtils.indexOf("", '0', 0, 0);
        Object[] radiusReverseName = new Object[1];
        emptyDataCount("", radiusReverseSeed, radiusReverseName);
        int radiusReverse = (Integer) valueAnimator
                .getAnimatedValue(((String) radiusReverseName[0]).intern());

        // All four fields are written before the listener is called, so it never sees a
        // half-updated frame.
        animation.animationValue.setColor(color);
        animation.animationValue.setColorReverse(colorReverse);
        animation.animationValue.setRadius(radius);
        animation.animationValue.setRadiusReverse(radiusReverse);

        ValueController.UpdateListener listener = animation.listener;
        // With no listener, the frame values are still stored in animationValue but nobody is
        // notified.
        if (listener != null)
            listener.onValueUpdated(animation.animationValue);

        next = branchCounter + 3;
        branchState = next % 128;
        parity = next % 2;
        return null;
    }

    /**
     * Compares start color, end color, radius and factor in that order and returns true on the
     * first difference. Because factor is a float compared with !=, a NaN factor counts as changed
     * on every call whenever the radius matches.
     */
    private boolean hasChanged(int color, int colorReverse, int radius, float factor) {
        if (this.startColor != color) {
            int next = branchState + 107;
            branchCounter = next % 128;
            int parity = next % 2;
            return true;
        }

        if (this.endColor != colorReverse)
            return true;

        // When the radius is unchanged, only the factor decides the result.
        if (this.radius == radius) {
            if (this.factor != factor) {
                int next = branchCounter + 31;
                branchState = next % 128;
                int parity = next % 2;
                return true;
            }
            return false;
        }

        int next = branchCounter + 81;
        branchState = next % 128;
        if (next % 2 == 0)
            return true;
        int failure = 15 / 0;
        return true;
    }

    // Decodes an encoded string through helper methods resolved by reflection and cached
    private static void emptyDataCount(String s, int seed, Object[] objArr) {
        try {
            int step = decodeStep;
            int next = step + 15;
            decodeState = next % 128;
            int parity = next % 2;
            Object source;
            // A null input passes a null array to prepare; otherwise the input's characters are
            // copied.
            if (s == null) {
                source = s;
            } else {
                step += 89;
                decodeState = step % 128;
                int stepParity = step % 2;
                source = s.toCharArray();
            }
            char[] chars = (char[]) source;
            DecodeState state = new DecodeState();
            char[] charArr = DecodeState.prepare(keyLong ^ 0xf966e6ff9bd6a425L, chars, seed);
            // The first four prepared chars serve as a rotating key, so decoding starts at index 4
            // and the result at 328 leaves them out.
            state.index = 4;
            while (true) {
                int index = state.index;
                if (index >= charArr.length) {
                    break;
                }
                // offset holds the character's position in the output, counted from 0.
                int position = state.offset = index - 4;
                // The key char is picked by index % 4; for example, index 6 is XORed with
                // charArr[2].
                long mixed = charArr[index] ^ charArr[index % 4];
                long positionValue = position;
                long key = keyLong;
                Throwable error;
                invoke: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = positionValue;
                        args[0] = mixed;
                        cache = ReflectionCache.methods;
                        // The method is looked up by reflection once, then cached under this
                        // integer key so later characters skip the lookup.
                        Object method = cache.get(-271064439);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 2079, 19 - View.resolveSizeAndState(0, 0, 0),
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57357));
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] nameHolder = new Object[1];
                            // The helper method's name comes from decodeBytes.
                            decodeBytes(one, zero, (byte) zero, nameHolder);
                            String name = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod(name, parameterTypes);
                            cache.put(-271064439, method);
                        }
                        // The helper returns a boxed Character, which replaces the char at index.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break invoke;
                    }
                    charArr[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-2107012578);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                    0) + 1367, 66 - View.MeasureSpec.getSize(0),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(zero, same, (byte) same, nameHolder);
                            // The second helper takes the state object twice. The loop relies on
                            // it to advance state.index, since nothing else in the loop changes
                            // it.
                            method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                            cache.put(-2107012578, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the error handling below and goes on to the next
                        // character.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflection wraps a helper's exception; unwrapping it rethrows the helper's own
                // exception when there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Builds the result from index 4 to the end, leaving out the four key chars.
            objArr[0] = new String(charArr, 4, charArr.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions pass out of this method without being declared.
            throw rethrow(thrown);
        }
    }

    // Builds a short name from the decode table
    private static void decodeBytes(short start, short tableIndex, int count, Object[] result) {
        // Writes a first byte, then subtracts successive table entries from the running value for
        // each later byte. The length is 1 - 3*count, so count 0 yields exactly one byte.
        byte[] table = decodeTable;
        int position = tableIndex * 2 + 4;
        int value = 71 - start * 5;
        int length = 1 - count * 3;
        byte[] bytes = new byte[length];
        int current = -1;
        int last = length - 1;
        if (table == null) {
            value += -last;
            position++;
            current = -1;
        }
        while (true) {
            current++;
            bytes[current] = (byte) value;
            if (current == last) {
                // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each byte
                // to a char in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
            position++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable here; the
        // original object is thrown unchanged.
        throw (T) thrown;
    }
}
