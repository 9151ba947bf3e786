/*
 * Drives a page indicator's fill transition: update stores two colors, a dimension and a stroke,
 * then loads six integer property holders into the inherited animator, which createAnimator
 * configures. On each animation frame, onAnimatorUpdate reads six named animated values, copies
 * them into one shared FillAnimationValue and hands that object to the listener. Every property
 * name is produced at runtime by decodeText, which maps a static character table through
 * reflectively loaded methods cached in MethodCache, then slices, rotates, reverses and shifts the
 * result. The static counters flowState, flowToken, decodeState and decodeToken are shared by all
 * instances and are stepped modulo 128 as methods run, choosing between branches.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.guard.runtime.CharIndex;
import com.guard.runtime.reflect.MethodCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.FillAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Extends ColorAnimation, so startColor, endColor, animator, listener and createColorHolder come
 * from the parent and are written or read here rather than declared.
 */
public class FillAnimation extends ColorAnimation {
    private static byte[] keyBytes = null;
    private static int keySeed;
    private static char[] encodedChars;
    private static int decodeState;
    private static int decodeToken;
    private static int flowState;
    private static int flowToken;

    /**
     * Receives the fourth argument of update; it is compared in hasValuesChanged but not used to
     * build any holder in this class.
     */
    private int stroke;
    /**
     * Receives the third argument of update and sets the range of both center holders and both
     * radius holders, so it must be assigned before those holders are rebuilt.
     */
    private int dimension;

    /**
     * One value object reused for every frame, so listeners receive the same instance each time
     * and should read its fields during the callback rather than keep it for later.
     */
    private FillAnimationValue animationValue;

    static {
        // initKeyData runs before initEncodedChars and both run here, so keyBytes, keySeed and
        // encodedChars are set before any instance can call decodeText.
        keySeed = 0;
        initKeyData();
        decodeState = 0;
        decodeToken = 1;
        flowState = 0;
        flowToken = 1;
        initEncodedChars();
        int step = flowToken + 37;
        flowState = step % 128;
        if (step % 2 != 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The parent keeps the listener; this constructor only allocates the value object that
     * onAnimatorUpdate fills.
     */
    public FillAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
        animationValue = new FillAnimationValue();
    }

    @NonNull
    private PropertyValuesHolder createCenterHolder(boolean reverse) {
        int step = flowState + 25;
        int token = step % 128;
        flowToken = token;
        int parity = step % 2;
        String name;
        int fromValue;
        int toValue;
        // In the forward case the value shrinks from dimension to half of it, for example 20 to
        // 10, or 21 to 10 because integer division drops the remainder.
        if (reverse != true) {
            Object[] decoded = new Object[1];
            decodeText(new int[]{}, "", false, decoded);
            name = ((String) decoded[0]).intern();
            fromValue = dimension;
            toValue = fromValue / 2;
            int next = flowState + 121;
            flowToken = next % 128;
            int nextParity = next % 2;
        } else {
            token += 11;
            flowState = token % 128;
            int nextParity = token % 2;
            Object[] decoded = new Object[1];
            decodeText(new int[]{}, "", true, decoded);
            name = ((String) decoded[0]).intern();
            toValue = dimension;
            fromValue = toValue / 2;
        }
        // The holder's name has to match the name that onAnimatorUpdate later passes to
        // getAnimatedValue, or that lookup cannot find the value.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(name, fromValue, toValue);
        // IntEvaluator interpolates linearly between the two ints, so a dimension of 20 halfway
        // through the forward center animation gives 15.
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    @NonNull
    private PropertyValuesHolder createRadiusHolder(boolean reverse) {
        String name;
        int fromValue;
        int toValue;
        // The forward radius grows from 0 to dimension; for a dimension of 12 it is 6 at the
        // midpoint.
        if (reverse != true) {
            Object[] decoded = new Object[1];
            decodeText(new int[]{}, "", true, decoded);
            name = ((String) decoded[0]).intern();
            toValue = dimension;
            int step = flowState + 1;
            flowToken = step % 128;
            int parity = step % 2;
            fromValue = 0;
        } else {
            int step = flowToken + 123;
            flowState = step % 128;
            Object[] decoded = new Object[1];
            if (step % 2 != 0) {
                decodeText(new int[]{}, "", false, decoded);
            } else {
                decodeText(new int[]{}, "", false, decoded);
            }
            name = ((String) decoded[0]).intern();
            fromValue = dimension;
            toValue = 0;
        }
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(name, fromValue, toValue);
        holder.setEvaluator(new IntEvaluator());
        int step = flowState + 117;
        flowToken = step % 128;
        int parity = step % 2;
        return holder;
    }

    /**
     * Returns the animator through dispatchCreateAnimator, which receives this instance in an
     * array and ignores the three int arguments.
     */
    @NonNull
    public final Animator obtainAnimator() {
        return (Animator) dispatchCreateAnimator(new Object[]{this}, 227522962, -227522962,
                System.identityHashCode(this));
    }

    /**
     * Sets up the animator that update later fills with holders; it starts with no values, so
     * calling update is what gives it something to animate.
     */
    @Override
    @NonNull
    public final ValueAnimator createAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        // Each fill transition lasts 350 milliseconds.
        valueAnimator.setDuration(350);
        // The motion starts slowly, speeds up in the middle and slows down again at the end.
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The method reference binds this instance, so each animator reports only to the
        // FillAnimation that built it.
        valueAnimator.addUpdateListener(this::onAnimatorUpdate);
        int step = flowToken + 93;
        flowState = step % 128;
        int parity = step % 2;
        return valueAnimator;
    }

    /**
     * Unpacks the FillAnimation from the first slot of args and asks it for a new animator; any
     * other slots are ignored.
     */
    private static Object createAnimatorFromArgs(Object[] args) {
        FillAnimation animation = (FillAnimation) args[0];
        int step = flowToken + 65;
        flowState = step % 128;
        if (step % 2 == 0) {
            ValueAnimator animator = animation.createAnimator();
            int next = flowToken + 83;
            flowState = next % 128;
            if (next % 2 == 0) {
                return animator;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        animation.createAnimator();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards only the argument array; first, second and third do not take part in the result.
     */
    public static Object dispatchCreateAnimator(Object[] args, int first, int second, int third) {
        return createAnimatorFromArgs(args);
    }

    /**
     * Called for each animation frame; it reads six named values, each name decoded again per
     * call, with forward and reverse names differing only in decodeText's reverse flag.
     */
    private void onAnimatorUpdate(@NonNull ValueAnimator valueAnimator) {
        Object[] colorName = new Object[1];
        decodeText(new int[]{}, "", false, colorName);
        // getAnimatedValue returns an Object, so the cast to int needs a holder of that name built
        // with ofInt; an absent name makes the unboxing fail.
        int color = (int) valueAnimator.getAnimatedValue(((String) colorName[0]).intern());
        Object[] colorReverseName = new Object[1];
        decodeText(new int[]{}, "", true, colorReverseName);
        int colorReverse = (int) valueAnimator.getAnimatedValue(((String) colorReverseName[0]).intern());

        Object[] radiusName = new Object[1];
        decodeText(new int[]{}, "", false, radiusName);
        int radius = (int) valueAnimator.getAnimatedValue(((String) radiusName[0]).intern());
        Object[] radiusReverseName = new Object[1];
        decodeText(new int[]{}, "", true, radiusReverseName);
        int radiusReverse = (int) valueAnimator.getAnimatedValue(((String) radiusReverseName[0]).intern());

        Object[] strokeName = new Object[1];
        decodeText(new int[]{}, "", true, strokeName);
        int stroke = (int) valueAnimator.getAnimatedValue(((String) strokeName[0]).intern());
        Object[] strokeReverseName = new Object[1];
        decodeText(new int[]{}, "", false, strokeReverseName);
        int strokeReverse = (int) valueAnimator.getAnimatedValue(((String) strokeReverseName[0]).intern());

        // Forward and reverse values are stored in pairs, so one update drives two dots at once,
        // one filling and one emptying.
        animationValue.setColor(color);
        animationValue.setColorReverse(colorReverse);

        animationValue.setRadius(radius);
        animationValue.setRadiusReverse(radiusReverse);

        animationValue.setStroke(stroke);
        animationValue.setStrokeReverse(strokeReverse);

        // The listener is copied to a local and checked for null, so frames arriving with no
        // listener still update animationValue but notify nobody.
        ValueController.UpdateListener updateListener = listener;
        if (updateListener != null) {
            int step = flowToken + 95;
            flowState = step % 128;
            int parity = step % 2;
            updateListener.onValueUpdated(animationValue);
        }

        int step = flowState + 1;
        flowToken = step % 128;
        if (step % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Arguments are assigned by position, whatever their names say: the first becomes startColor,
     * the second endColor, the third dimension and the fourth the stroke field.
     */
    @NonNull
    public final FillAnimation update(int radius, int stroke, int radiusReverse, int strokeReverse) {
        // Holders are rebuilt only when an animator exists and at least one of the four inputs
        // differs, so repeating a call with equal values returns this unchanged.
        if (animator != null && hasValuesChanged(radius, stroke, radiusReverse, strokeReverse)) {
            int step = flowToken + 63;
            flowState = step % 128;
            int parity = step % 2;
            // The stored fields have to be updated before the create methods run, because those
            // methods read startColor, endColor and dimension directly.
            startColor = radius;
            endColor = stroke;

            dimension = radiusReverse;
            this.stroke = strokeReverse;

            // Each create method is called once with false and once with true, giving a forward
            // and a reverse holder for color, center and radius.
            PropertyValuesHolder colorHolder = createColorHolder(false);
            PropertyValuesHolder colorHolderReverse = createColorHolder(true);

            PropertyValuesHolder centerHolder = createCenterHolder(false);
            PropertyValuesHolder centerHolderReverse = createCenterHolder(true);

            PropertyValuesHolder radiusHolder = createRadiusHolder(false);
            PropertyValuesHolder radiusHolderReverse = createRadiusHolder(true);

            ((ValueAnimator) animator)
                    .setValues(colorHolder, colorHolderReverse, centerHolder, centerHolderReverse, radiusHolder,
                            radiusHolderReverse);
        }

        int step = flowState + 105;
        flowToken = step % 128;
        int parity = step % 2;
        return this;
    }

    /**
     * Compares the four inputs with the stored startColor, endColor, dimension and stroke in that
     * order and returns true at the first difference; only when all four match does it return
     * false.
     */
    private boolean hasValuesChanged(int radius, int stroke, int radiusReverse, int strokeReverse) {
        int step = flowToken + 53;
        int token = step % 128;
        flowState = token;
        if (step % 2 == 0) {
            if (startColor != radius) {
                token += 45;
                flowToken = token % 128;
                int parity = token % 2;
                return true;
            }
            if (endColor != stroke) {
                return true;
            }
            if (dimension == radiusReverse) {
                return this.stroke != strokeReverse;
            }
            return true;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a reflective method name from the key bytes into out[0].
    private static void buildKeyString(byte seed, short start, int size, Object[] out) {
        // Output length comes from size as 1 - size * 3, so only a size of zero or below gives a
        // length of at least one; reading starts four past start.
        int position = start + 4;
        int length = 1 - size * 3;
        int value = seed + 107;
        byte[] key = keyBytes;
        // Each output byte is a running sum: it begins at seed + 107, and every later byte adds
        // the next key byte to the previous value, wrapping within a byte.
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        // With no key table the starting value is taken from position plus last instead, and the
        // loop can only finish if last is zero.
        if (key == null) {
            value = position + last;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte constructor with 0 turns each byte into a char of the same low eight
                // bits, so for example byte -1 becomes char 255 rather than a decoded character.
                out[0] = new String(bytes, 0);
                return;
            }
            byte keyByte = key[position];
            index = next;
            value = keyByte + value;
        }
    }

    // Decodes an encoded string from the shared character table into out[0].
    private static void decodeText(int[] params, String flags, boolean reverse, Object[] out) {
        // The params array carries offset, length, shift and rotation at indices 0 to 3, and index
        // 5 is also read during shifting, so callers must supply at least six entries.
        try {
            Object flagSource = flags;
            if (flags != null) {
                int state = decodeState + 31;
                decodeToken = state % 128;
                if (state % 2 == 0) {
                    flags.getBytes("");
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                flagSource = flags.getBytes("");
            }
            // A null flags string leaves flagBytes null, which skips the per-character second
            // stage below.
            byte[] flagBytes = (byte[]) flagSource;
            CharIndex cursor = new CharIndex();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = FillAnimation.encodedChars;
            Throwable failure;
            decode: {
                // Stage one maps every table character through a static one-int method; the Method
                // is looked up once and stored in the shared MethodCache under a fixed int key, so
                // later calls skip the reflection cost.
                if (source != null) {
                    int state = decodeToken + 19;
                    decodeState = state % 128;
                    if (state % 2 != 0) {}
                    int count = source.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        int step = decodeToken + 73;
                        decodeState = step % 128;
                        int parity = step % 2;
                        char value = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Map cache = MethodCache.methods;
                            Object method = cache.get(2145692557);
                            if (method == null) {
                                int classId = TextUtils.lastIndexOf("", '0') + 2420;
                                int classLength = 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) MethodCache.loadClass(classId, classLength,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                                byte keyStart = (byte) (keySeed & 6);
                                byte keyOffset = (byte) (keyStart - 3);
                                Object[] methodName = new Object[1];
                                buildKeyString(keyStart, keyOffset, (byte) (keyOffset + 1), methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                cache.put(2145692557, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                // Copies length characters starting at offset from the mapped table, so offset +
                // length must not exceed the table size or arraycopy throws.
                char[] result = new char[length];
                System.arraycopy(source, offset, result, 0, length);
                // Stage two rewrites each character with one of two static two-int methods, chosen
                // by whether its flag byte equals 1; both get the current character and the
                // previously decoded one.
                if (flagBytes != null) {
                    int state = decodeState + 83;
                    decodeToken = state % 128;
                    char[] decoded;
                    int first;
                    if (state % 2 == 0) {
                        decoded = new char[length];
                        first = 1;
                    } else {
                        decoded = new char[length];
                        first = 0;
                    }
                    cursor.index = first;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            result = decoded;
                            break;
                        }
                        if (flagBytes[position] == 1) {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = MethodCache.methods;
                                Object method = cache.get(-1005336607);
                                if (method == null) {
                                    int classId = 2234 - TextUtils.getTrimmedLength("");
                                    int classLength = Color.red(0) + 19;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) MethodCache.loadClass(classId, classLength,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte keyStart = (byte) (keySeed & 7);
                                    byte keyOffset = (byte) (keyStart - 4);
                                    Object[] methodName = new Object[1];
                                    buildKeyString(keyStart, keyOffset, (byte) (keyOffset + 1), methodName);
                                    method = type.getMethod((String) methodName[0], int.class, int.class);
                                    cache.put(-1005336607, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                            int step = decodeState + 15;
                            decodeToken = step % 128;
                            int parity = step % 2;
                        } else {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = MethodCache.methods;
                                Object method = cache.get(-223392856);
                                if (method == null) {
                                    Class type = (Class) MethodCache.loadClass((android.os.Process.getThreadPriority(0)
                                            + 20 >> 6) + 368, Color.green(0) + 18,
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    byte keyStart = (byte) 0;
                                    byte keyOffset = (byte) (keyStart - 1);
                                    Object[] methodName = new Object[1];
                                    buildKeyString(keyStart, keyOffset, (byte) (keyOffset + 1), methodName);
                                    method = type.getMethod((String) methodName[0], int.class, int.class);
                                    cache.put(-223392856, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // The just-decoded character becomes the previous value for the next
                        // position, so each output depends on the one before it.
                        previous = decoded[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            // The cursor is passed in both argument slots to a cached reflective
                            // method, which is what advances cursor.index; without it this loop
                            // would not move forward.
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = MethodCache.methods;
                            Object method = cache.get(2023280996);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(141
                                        - ExpandableListView.getPackedPositionChild(0L),
                                        43 - ImageFormat.getBitsPerPixel(0), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2023280996, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                int index = 0;
                // A positive rotation moves the first rotation characters to the end: with length
                // 5 and rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    int step = decodeState + 113;
                    decodeToken = step % 128;
                    int parity = step % 2;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reversal fills a new array from the back, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = index;
                        index = cursor.index;
                        if (index >= length) {
                            break;
                        }
                        int step = decodeToken + 57;
                        decodeState = step % 128;
                        int parity = step % 2;
                        reversed[index] = result[length - index - 1];
                        index++;
                    }
                    result = reversed;
                }
                // A positive shift changes every character on one of two paths chosen by the
                // counter: one divides by params[5], the other subtracts params[2] before moving
                // to the next position.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        int step = decodeToken + 39;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            result[position] /= params[5];
                            position *= 1;
                            continue;
                        }
                        result[position] -= params[2];
                        position++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Failures from reflective calls arrive wrapped, so the cause is thrown when there is
            // one to surface the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // Every failure leaves decodeText unchecked, which keeps the method free of a throws
            // clause.
            throw rethrowUnchecked(e);
        }
    }

    static void initEncodedChars() {
        // Replaces the character table that every decodeText call reads from.
        encodedChars = new char[]{};
    }

    static void initKeyData() {
        // Sets the key bytes read by buildKeyString and the seed masked in decodeText when it
        // builds lookup names.
        keyBytes = new byte[]{};
        keySeed = 251;
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass through without being declared; the
     * RuntimeException return type exists only so callers can write throw rethrowUnchecked(e),
     * since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
