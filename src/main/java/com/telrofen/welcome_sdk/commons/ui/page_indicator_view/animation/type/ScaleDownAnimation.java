/*
 * Builds the integer property animation for an indicator dot's radius, running from radius to
 * radius times factor, or back again when reversed. The property name is made at runtime by
 * decodeString, which steps a shared CipherState through helper methods found by reflection and
 * cached in ReflectionLoader.methodCache, mixing a key and a table into one output char per input
 * char. decodeName builds those helpers' method names from keyBytes2. The static initializer must
 * run fast_subBytes before either routine reads keyBytes2.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.runtime.cipher.CipherState;
import com.runtime.cipher.reflect.ReflectionLoader;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * This class is set to work if the indicator should show the scale down animation.
 */
public class ScaleDownAnimation extends ScaleAnimation {
    /**
     * Byte table that decodeName walks and decodeString indexes. It is assigned only by
     * fast_subBytes, which the static initializer calls.
     */
    private static byte[] keyBytes2 = null;
    private static int keyMarker;
    /**
     * Base for the counters in decodeString. It is set to 0 here and never reassigned, so those
     * counters always come out the same.
     */
    private static int rotateBase;
    private static int rotateIndex;
    /**
     * stateIndex and phaseIndex feed each other's next value modulo 128 inside createRadiusHolder.
     */
    private static int stateIndex;
    private static int phaseIndex;
    /**
     * Each of these three values is XORed with the same 64-bit mask before being folded into every
     * output char of decodeString.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        fast_subBytes();
        rotateBase = 0;
        rotateIndex = 1;
        stateIndex = 0;
        phaseIndex = 1;
        keyLong = -2292398587066521432L;
        keyInt = 14017810;
        keyChar = '\ue512';
    }

    public ScaleDownAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    // Decodes a string by mixing the key and table characters through reflectively loaded helpers.
    private static void decodeString(String keyText, int shift, String cipherText, char keyMask, String tableText,
                                     Object[] result) {
        // Every Throwable, checked ones included, leaves through rethrow unchanged.
        try {
            Object tableSource;
            if (tableText == null) {
                tableSource = tableText;
            } else {
                // With rotateBase at 0 the counter is 123, which is odd, so the branch that throws
                // is skipped and the table text is converted. The same holds for 125 below.
                int counter = rotateBase + 123;
                rotateIndex = counter % 128;
                if (counter % 2 == 0) {
                    tableText.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                tableSource = tableText.toCharArray();
            }
            char[] table = (char[]) tableSource;
            Object cipherSource;
            if (cipherText != null) {
                int counter = rotateBase + 125;
                rotateIndex = counter % 128;
                if (counter % 2 == 0) {
                    cipherText.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                cipherSource = cipherText.toCharArray();
            } else {
                cipherSource = cipherText;
            }
            char[] cipherChars = (char[]) cipherSource;
            // A null keyText stays null rather than becoming an empty array.
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = table.length;
            char[] workTable = new char[tableLength];
            // key and workTable are mutable copies that the loop rewrites at every step, so each
            // output char depends on all steps before it.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(table, 0, workTable, 0, tableLength);
            key[0] ^= keyMask;
            // The char cast wraps modulo 65536. For example, a shift of -1263149586 adds 56814 to
            // the third table char.
            workTable[2] += (char) shift;
            int outputLength = cipherChars.length;
            char[] output = new char[outputLength];
            state.index = 0;
            int counter = rotateBase + 45;
            rotateIndex = counter % 128;
            int parity = counter % 2;
            // state.index is the cursor that the helpers read, and the loop produces exactly one
            // output char per cipher char.
            while (state.index < outputLength) {
                Throwable failure;
                // A helper failure breaks out of this block to the unwrapping code below, while
                // success reaches continue and skips it.
                step: {
                    Map cache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        cache = ReflectionLoader.methodCache;
                        // Each helper is resolved once per integer key: the class is loaded, the
                        // method is looked up and cached, and later iterations reuse it.
                        Object method = cache.get(-1902016823);
                        if (method == null) {
                            // Platform calls with fixed inputs supply the loader arguments. The
                            // sign of the scroll friction shifts the first argument by one.
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class loaded = (Class) ReflectionLoader.loadClass(695
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 62,
                                    (char) (46948 - TextUtils.indexOf("", "", 0)));
                            byte base = keyBytes2[1];
                            byte next = (byte) (base + 1);
                            Object[] nameHolder = new Object[1];
                            decodeName(next, (byte) next, (byte) -base, nameHolder);
                            method = loaded.getMethod((String) nameHolder[0], Object.class);
                            cache.put(-1902016823, method);
                        }
                        // Both indices come back from the helpers as functions of the shared
                        // state.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = cache.get(-1288588362);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionLoader.loadClass(2466 - Color.red(0),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 45,
                                    (char) (TextUtils.lastIndexOf("", '0') + 35595))).getMethod("", Object.class);
                            cache.put(-1288588362, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break step;
                    }
                    // Only the first four key chars are used, through index modulo 4, so the key
                    // needs at least four chars.
                    int mixed = key[state.index % 4] * 32718;
                    char tableChar = workTable[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = cache.get(938468053);
                        if (method == null) {
                            int classId = 2009 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class loaded = (Class) ReflectionLoader.loadClass(classId,
                                    44 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) (42573
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                            // next and same carry the same byte into all three seed positions of
                            // decodeName.
                            byte next = (byte) (keyBytes2[1] + 1);
                            byte same = (byte) next;
                            Object[] nameHolder = new Object[1];
                            decodeName(next, same, (byte) same, nameHolder);
                            String methodName = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = loaded.getMethod(methodName, parameterTypes);
                            cache.put(938468053, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break step;
                    }
                    // The product is taken from the key entry that the second index will overwrite
                    // below.
                    int secondMixed = key[secondIndex] * 32718;
                    char secondTableChar = workTable[firstIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondMixed;
                        Object method = cache.get(771421069);
                        if (method == null) {
                            int classId = ExpandableListView.getPackedPositionGroup(0L) + 186;
                            int classSize = 25 - KeyEvent.keyCodeFromString("");
                            float complexValue = TypedValue.complexToFloat(0);
                            Class loaded = (Class) ReflectionLoader.loadClass(classId, classSize,
                                    (char) (56734 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = loaded.getMethod("", parameterTypes);
                            cache.put(771421069, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break step;
                    }
                    // The helper's char replaces one table entry, which perturbs later lookups.
                    workTable[secondIndex] = mixedChar;
                    // The helper's output in state.value also replaces a key entry and becomes the
                    // value mixed into this position.
                    char current = key[secondIndex] = state.value;
                    int position = state.index;
                    // Because XOR is associative, the three masked constants act as one fixed mask
                    // over current XOR the cipher char.
                    output[position] = (char) (int) (current ^ cipherChars[position]
                            ^ (keyLong ^ 0x20c9a9b500d5e512L)
                            ^ (int) (keyInt ^ 0x20c9a9b500d5e512L)
                            ^ (char) (int) (keyChar ^ 0x20c9a9b500d5e512L));
                    state.index = position + 1;
                    continue;
                }
                // Method.invoke wraps helper exceptions in InvocationTargetException. Throwing the
                // cause gives callers the helper's own exception, and other errors are thrown as
                // they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from the key bytes, walking backwards through the running differences.
    private static void decodeName(int lengthSeed, byte offsetSeed, int valueSeed, Object[] result) {
        // The seeds fix the first char value, the length (1 - 3 × lengthSeed) and the start offset
        // (3 - 3 × offsetSeed). For example, seeds of -1 give a length of 4 and start reading
        // table entries at index 7.
        int value = valueSeed + 114;
        int length = 1 - lengthSeed * 3;
        byte[] table = keyBytes2;
        int position = 3 - offsetSeed * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = position + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // The loop writes before it tests for the end, so a length-1 name holds just the seed
            // value. Each later byte subtracts the next table entry from the previous one.
            bytes[index] = (byte) value;
            if (index == last) {
                // With a high byte of 0, each char equals its byte taken as unsigned, so negative
                // bytes become 128–255.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -table[position];
        }
    }

    /**
     * Resets the table and marker that the static initializer relies on.
     */
    static void fast_subBytes() {
        keyBytes2 = new byte[]{};
        keyMarker = 41;
    }

    /**
     * When reversed, the holder animates from radius × factor back to radius; otherwise it
     * animates from radius to radius × factor. The int cast truncates, so a radius of 10 with a
     * factor of 0.7 animates between 10 and 7. An IntEvaluator interpolates the values, and the
     * name comes from decodeString and is interned.
     */
    @Override
    @NonNull
    protected final PropertyValuesHolder createRadiusHolder(boolean isReverse) {
        String name;
        int endValue;
        int startValue;
        if (isReverse) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // Uptime is positive once the device has booted, so the sign term is 1 and the shift
            // is -1263149586.
            int shift = -1263149585 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            // lastIndexOf on an empty string returns -1, so the mask is 0.
            char keyMask = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            Object[] objArr = new Object[1];
            decodeString("", shift,
                    "",
                    keyMask, "", objArr);
            name = ((String) objArr[0]).intern();
            // Reversed: end at the full radius and start at the scaled one.
            endValue = radius;
            startValue = (int) (endValue * factor);
            int counter = stateIndex + 9;
            phaseIndex = counter % 128;
            int parity = counter % 2;
        } else {
            int shift = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1016276481;
            // The trimmed length of an empty string is 0, so the mask is 35951.
            char keyMask = (char) (35951 - TextUtils.getTrimmedLength(""));
            Object[] objArr2 = new Object[1];
            decodeString("", shift,
                    "", keyMask,
                    "", objArr2);
            name = ((String) objArr2[0]).intern();
            // Forward: start at the full radius and end at the scaled one.
            startValue = radius;
            endValue = (int) (startValue * factor);
        }
        PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt(name, startValue, endValue);
        ofInt.setEvaluator(new IntEvaluator());
        // Advances the shared counter pair the same way on both branches.
        int counter = phaseIndex + 51;
        stateIndex = counter % 128;
        int parity = counter % 2;
        return ofInt;
    }

    /**
     * Its generic throws clause lets a checked Throwable escape undeclared, and the
     * RuntimeException return type lets callers write throw rethrow(e) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
