/*
 * Runs a color animation for a page indicator. One ValueAnimator carries two int properties: one
 * goes from the start color to the end color, and the other goes back the other way. Both are
 * blended per channel with ArgbEvaluator, and each frame is handed to the update listener in one
 * reused ColorAnimationValue. setColors only rebuilds the value holders once the inherited
 * animator exists, and progress only seeks once those holders are set. The property names are not
 * written in the code: createColorHolder and onColorUpdate both build them at run time through
 * decodeString, which calls helper methods found by reflection and cached in
 * ClassResolver.methodCache.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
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

import com.guard.runtime.DecodeState;
import com.guard.runtime.reflect.ClassResolver;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.ColorAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Keeps the last colors it was given, so that value holders are rebuilt only when a color really
 * changes, and publishes every frame through a single value object.
 */
public class ColorAnimation extends BaseAnimation {

    // taulukot ja avaimet salattujen merkkijonojen purkamiseen
    private static byte[] nameTable;
    /**
     * Masked with 0xe or 0xf in decodeString to form the base and length that are passed to
     * decodeName for two of the reflective lookups.
     */
    private static int nameSeed;
    /**
     * Passed unchanged, together with the per-call charSalt, to the reflective helper that makes
     * the first character of each decoded string.
     */
    private static int charSeed;
    /**
     * When not null, decodeString reads character deltas from this table, walking backwards from
     * state.index. When null, it reads from keyShorts instead.
     */
    private static byte[] keyBytes;
    /**
     * Second argument to the reflective length helper, and also XORed with the long constant and
     * added when the length is read from the table.
     */
    private static int lengthKey;
    /**
     * XORed with the long constant and added to the caller's offset, both to find the length entry
     * and to set the starting read index.
     */
    private static int offsetKey;
    /**
     * Fallback table, read only on the paths where keyBytes is null.
     */
    private static short[] keyShorts;

    // animaation alku- ja loppuväri
    int startColor, endColor;

    /**
     * The same instance is filled and passed to the listener on every frame, so a listener that
     * keeps the reference will see it overwritten by later frames.
     */
    private ColorAnimationValue colorValue;

    static {
        // Both initializers run once, before any instance exists, so the tables and keys are ready
        // before createColorHolder or onColorUpdate first call decodeString.
        initNameTable();
        initKeys();
    }

    public ColorAnimation(ValueController.UpdateListener listener) {
        super(listener);
        // Made once here and reused by onColorUpdate, so no object is allocated per frame.
        colorValue = new ColorAnimationValue();
    }

    /**
     * Sets the delta table and seed that decodeName and decodeString read.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 163;
    }

    /**
     * Sets the keys and byte table that every decodeString call reads.
     */
    static void initKeys() {
        offsetKey = -1595826424;
        keyBytes = new byte[]{};
        lengthKey = -196624937;
        charSeed = -295178919;
    }

    @NonNull
    public final ColorAnimation setColors(int startColor, int endColor) {
        // Does nothing while the animator is null, and also when both colors equal the stored
        // ones. For example, if the stored colors are 0xFF000000 and 0xFFFFFFFF, calling again
        // with those values keeps the old holders, but changing only the end color rebuilds both.
        if (animator != null && isColorChanged(startColor, endColor)) {
            this.startColor = startColor;
            this.endColor = endColor;

            // Both holders are set on the same animator, so one run drives the forward and the
            // reverse value together, and they finish in step.
            PropertyValuesHolder colorHolder = createColorHolder(false);
            PropertyValuesHolder reverseHolder = createColorHolder(true);
            ((ValueAnimator) animator).setValues(colorHolder, reverseHolder);
        }

        return this;
    }

    @Override
    @NonNull
    public Animator createAnimator() {
        // The base class gets its animator from here, and the other methods cast it back to
        // ValueAnimator.
        return createValueAnimator();
    }

    @NonNull
    public ValueAnimator createValueAnimator() {
        // The animator is made with no values. Holders are attached later by setColors, so until
        // then each frame has nothing to read.
        ValueAnimator valueAnimator = new ValueAnimator();
        // Fixed length of 350 ms. progress scales by the inherited animationDuration instead.
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Every frame goes to onColorUpdate, which reads both properties by name.
        valueAnimator.addUpdateListener(animation -> onColorUpdate(animation));

        return valueAnimator;
    }

    @Override
    public final BaseAnimation progress(float progress) {
        // Delegates so that the override can return the narrower ColorAnimation type.
        return applyProgress(progress);
    }

    // siirtää animaation annettuun kohtaan
    private ColorAnimation applyProgress(float progress) {
        Animator currentAnimator = this.animator;
        if (currentAnimator != null) {
            // The progress fraction becomes a play time that the cast truncates. For example, 0.5
            // with a duration of 350 gives 175 ms.
            long playTime = (long) (progress * animationDuration);
            // Seeks only when holders exist, which means only after setColors ran with an animator
            // present. Before that the call returns without effect.
            if (((ValueAnimator) currentAnimator).getValues() != null
                    && ((ValueAnimator) this.animator).getValues().length > 0) {
                ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
            }
        }
        return this;
    }

    // tosi, jos jompikumpi väri poikkeaa nykyisestä
    public static Object hasColorsChanged(Object[] args, int code, int negatedCode, int extra) {
        ColorAnimation animation = (ColorAnimation) args[0];
        int color = ((Number) args[1]).intValue();
        int colorReverse = ((Number) args[2]).intValue();
        if (animation.startColor != color) {
            return Boolean.TRUE;
        } else if (animation.endColor != colorReverse) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    private boolean isColorChanged(int color, int colorReverse) {
        // Boxes the two colors into the array form, then unboxes the Boolean result.
        return (Boolean) hasColorsChanged(new Object[]{this, Integer.valueOf(color), Integer.valueOf(colorReverse)},
                2027871336, -2027871336, color);
    }

    // luo värin arvoparin; käänteisenä loppuväristä alkuväriin
    final PropertyValuesHolder createColorHolder(boolean reverse) {
        String propertyName;
        int fromColor;
        int toColor;

        // The forward branch animates from startColor to endColor. The reverse branch swaps them,
        // so the two values always move in opposite directions.
        if (!reverse) {
            Object[] decoded = new Object[1];
            // The arguments mix platform calls with constants. onColorUpdate later looks up
            // animated values by the name produced here, so both places must yield the same
            // strings.
            decodeString((byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 107),
                    (short) (Color.alpha(0) - 120),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) - 72,
                    (KeyEvent.getMaxKeyCode() >> 16) - 438325400,
                    -1420173938 - View.MeasureSpec.getSize(0), decoded);
            // Interning gives one shared String instance for each decoded name.
            propertyName = ((String) decoded[0]).intern();
            fromColor = startColor;
            toColor = this.endColor;
        } else {
            Object[] decoded = new Object[1];
            decodeString((byte) (TextUtils.indexOf("", "", 0) + 6),
                    (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 123),
                    TextUtils.indexOf("", '0', 0) - 63,
                    -438325400 - (android.os.Process.myTid() >> 22),
                    Color.red(0) - 1420173960, decoded);
            propertyName = ((String) decoded[0]).intern();
            fromColor = this.endColor;
            toColor = startColor;
        }
        // ArgbEvaluator blends alpha, red, green and blue separately. Blending the packed integer
        // instead would pass through unrelated colors partway through.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, fromColor, toColor);
        holder.setEvaluator(new ArgbEvaluator());

        return holder;
    }

    /**
     * Runs once per animation frame and copies both interpolated colors into colorValue before
     * notifying the listener.
     */
    private void onColorUpdate(@NonNull ValueAnimator animation) {
        float minVolume = AudioTrack.getMinVolume();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] colorName = new Object[1];
        decodeString((byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 107),
                (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 120),
                MotionEvent.axisFromString("") - 71,
                TextUtils.getOffsetAfter("", 0) - 438325400,
                -1420173938 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), colorName);
        // getAnimatedValue returns null for a name that no holder uses, and unboxing that null
        // would throw NullPointerException.
        int intValue = (Integer) animation.getAnimatedValue(((String) colorName[0]).intern());

        float maxVolume = AudioTrack.getMaxVolume();
        Object[] reverseName = new Object[1];
        // Builds the second property name, which must match the one the reverse branch of
        // createColorHolder produced.
        decodeString((byte) (ExpandableListView.getPackedPositionType(0L) + 6),
                (short) (-75 - AndroidCharacter.getMirror('0')),
                Gravity.getAbsoluteGravity(0, 0) - 64,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 438325401,
                TextUtils.lastIndexOf("", '0', 0, 0) - 1420173959, reverseName);
        int intValue2 = (Integer) animation.getAnimatedValue(((String) reverseName[0]).intern());

        // Both fields are set before the listener is called, so it never sees one color updated
        // without the other.
        colorValue.setColor(intValue);
        colorValue.setColorReverse(intValue2);

        ValueController.UpdateListener updateListener = listener;
        // With no listener set, the frame is computed and dropped.
        if (updateListener != null) {
            updateListener.onValueUpdated(colorValue);
        }
    }

    // purkaa salatun merkkijonon; tulos palautetaan out[0]:ssa
    private static void decodeString(byte xorKey, short shift, int seed, int charSalt, int offset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
                Object[] lengthArgs = {seed, lengthKey};
                Map cache = ClassResolver.methodCache;
                // The Method is looked up on first use and then cached under a fixed integer key.
                // Later calls skip class resolution and name building.
                Object method = cache.get(987608931);
                if (method == null) {
                    Class type = (Class) ClassResolver.resolveClass((android.os.Process.getThreadPriority(0)
                            + 20 >> 6) + 2053, 27 - View.resolveSize(0, 0),
                            (char) (17938 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                    byte nameBase = (byte) 0;
                    byte nameLength = (byte) nameBase;
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameLength, (byte) nameLength, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    cache.put(987608931, method);
                }
                // A null receiver means the helper is a static method that takes two ints.
                length = (Integer) ((Method) method).invoke(null, lengthArgs);
            } catch (Throwable invokeError) {
                // Reflection wraps the helper's exception, so the cause is thrown when present to
                // keep the original error. The outer catch then rethrows it unchecked.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }

            // A length of -1 selects the table path. Any other value is used as the length
            // directly.
            boolean fromTable = length == -1;
            if (fromTable) {
                byte[] table = keyBytes;
                if (table != null) {
                    int count = table.length;
                    byte[] converted = new byte[count];
                    // Each byte of keyBytes is passed through a one-int reflective helper, and its
                    // Byte result is stored in a new array of the same size.
                    for (int j = 0; j < count; j++) {
                        byte raw = table[j];
                        byte convertedByte;
                        try {
                            Object[] byteArgs = {(int) raw};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-1065010498);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ClassResolver.resolveClass((complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2099,
                                        19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3383));
                                byte nameBase = (byte) (nameSeed & 0xe);
                                byte nameLength = (byte) (nameBase - 2);
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameLength, (byte) nameLength, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-1065010498, method);
                            }
                            convertedByte = (Byte) ((Method) method).invoke(null, byteArgs);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                        converted[j] = convertedByte;
                    }
                    table = converted;
                }
                if (table != null) {
                    byte[] originalTable = keyBytes;
                    int keyIndex;
                    try {
                        Object[] indexArgs = {offset, offsetKey};
                        Map cache = ClassResolver.methodCache;
                        Object method = cache.get(987608931);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ClassResolver.resolveClass(2054
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27,
                                    (char) (Color.argb(0, 0, 0, 0) + 17938));
                            byte nameBase = (byte) 0;
                            byte nameLength = (byte) nameBase;
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameLength, (byte) nameLength, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            cache.put(987608931, method);
                        }
                        // A second call to the same cached two-int helper, this time with offset
                        // and offsetKey, gives the index of the entry that holds the length.
                        keyIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    // Casting the long XOR to int keeps its low 32 bits, and the cast to byte
                    // keeps the low 8. The table entry and the adjusted lengthKey are added in
                    // that narrowed form.
                    length = (byte) ((byte) (int) (originalTable[keyIndex] ^ 0x97e04f84f447bd80L)
                            + (int) (lengthKey ^ 0x97e04f84f447bd80L));
                } else {
                    // Same formula as the byte path, but it reads keyShorts at the offset adjusted
                    // by offsetKey.
                    length = (short) ((short) (int) (keyShorts[offset
                            + (int) (offsetKey ^ 0x97e04f84f447bd80L)] ^ 0x97e04f84f447bd80L)
                            + (int) (lengthKey ^ 0x97e04f84f447bd80L));
                }
            }

            // A length of zero or less skips all decoding, and out[0] then gets an empty string.
            if (length > 0) {
                // The read index starts at the last character's position. It is one higher on the
                // table path, and it falls by one for each later character.
                state.index = offset + length - 2 + (int) (offsetKey ^ 0x97e04f84f447bd80L)
                        + (fromTable ? 1 : 0);
                Object firstResult;
                try {
                    Object[] firstArgs = {state, charSalt, charSeed, builder};
                    Map cache = ClassResolver.methodCache;
                    Object method = cache.get(-1143837190);
                    if (method == null) {
                        Class type = (Class) ClassResolver.resolveClass(2118
                                - (ViewConfiguration.getWindowTouchSlop() >> 8), View.getDefaultSize(0, 0) + 42,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16438));
                        byte nameBase = (byte) (nameSeed & 0xf);
                        byte nameLength = (byte) (nameBase - 3);
                        Object[] name = new Object[1];
                        decodeName(nameBase, nameLength, (byte) nameLength, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        cache.put(-1143837190, method);
                    }
                    // The helper fills state.current and returns the builder it was given, and the
                    // first character is appended to that builder.
                    firstResult = ((Method) method).invoke(null, firstArgs);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                ((StringBuilder) firstResult).append(state.current);
                // Each character is built as an offset from the one before it, so previous must be
                // set before the loop starts.
                state.previous = state.current;

                byte[] decodedBytes = keyBytes;
                if (decodedBytes != null) {
                    int count = decodedBytes.length;
                    byte[] copy = new byte[count];
                    for (int j = 0; j < count; j++) {
                        copy[j] = (byte) (int) (decodedBytes[j] ^ 0x97e04f84f447bd80L);
                    }
                    decodedBytes = copy;
                }
                boolean useBytes = decodedBytes != null;
                state.count = 1;
                // The count starts at 1 because the first character is already appended, so the
                // loop adds length − 1 more. For a length of 3 it runs for counts 1 and 2.
                while (state.count < length) {
                    if (useBytes) {
                        byte value = (byte) (int) (keyBytes[state.index--] ^ 0x97e04f84f447bd80L);
                        // The sum is cast to char, so it wraps modulo 65536 instead of failing.
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                    } else {
                        short value = (short) (int) (keyShorts[state.index--] ^ 0x97e04f84f447bd80L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // out[0] is always set when no exception occurs, so callers can cast and intern it
            // directly.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves as unchecked without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // purkaa heijastuksella haettavan metodin nimen
    private static void decodeName(byte base, int lengthKey, short startKey, Object[] out) {
        byte[] table = nameTable;
        int value = 120 - base;
        int length = 1 - lengthKey * 2;
        int position = 4 - startKey * 3;
        byte[] chars = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            position++;
            value += last;
        }
        while (true) {
            index++;
            chars[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor puts each byte in the low half of a char and
                // fills the high half with the given 0.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * Because T is inferred at each call, the compiler does not require a throws clause. The
     * RuntimeException return type lets callers write throw, but the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
