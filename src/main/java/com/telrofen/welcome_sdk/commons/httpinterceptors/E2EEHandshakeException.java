/*
 * A checked exception whose message is decrypted when it is constructed. decryptString processes
 * the input two chars at a time. Each pair runs 16 rounds that update block[1] and then block[0]
 * through one cached four-int method found by reflection. aValue starts at 58224 and drops by
 * 40503 each round, and the keyMask fields feed the key terms. After each pair, a second cached
 * method advances the BlockCursor; its name is built by buildString from encodedBytes. The static
 * initializer sets the key masks and encodedBytes before any constructor can run.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.strings.runtime.BlockCursor;
import com.strings.runtime.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

public final class E2EEHandshakeException extends Exception {

    private static byte[] encodedBytes = null;
    private static int stringKey;

    static {
        // Sets encodedBytes before buildString can be reached.
        initData();
        stateA = 0;
        stateB = 1;
        // keyMask3 and keyMask2 enter the shifted mixing terms, while keyMask1 and keyMask4 are
        // passed straight to the reflected method as its fourth argument.
        keyMask1 = '\u290c';
        keyMask2 = '\u3b95';
        keyMask3 = '\ub560';
        keyMask4 = '\u1a98';
    }

    private static int stateA;
    private static int stateB;
    private static char keyMask1;
    private static char keyMask2;
    private static char keyMask3;
    private static char keyMask4;

    // Decodes a string in two-char blocks over 16 rounds.
    private static void decryptString(String str, int length, Object[] result) {
        try {
            int i = stateB + 109;
            stateA = i % 128;
            Object source;
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                if (str == null) {
                    source = str;
                } else {
                    source = str.toCharArray();
                }
            } else {
                try {
                    int unused = 93 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (str == null) {
                    source = str;
                } else {
                    source = str.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            BlockCursor data = new BlockCursor();
            char[] decrypted = new char[chars.length];
            data.position = 0;
            char[] block = new char[2];
            blocks: while (true) {
                int position = data.position;
                if (position >= chars.length) {
                    break;
                }
                int next = stateA + 45;
                stateB = next % 128;
                int parity = next % 2;
                block[0] = chars[position];
                position++;
                // Reads the second char of the pair, so the input length must be even or the last
                // pair reads past the end.
                block[1] = chars[position];
                // Reset for every block, so each pair runs the same 16 aValue steps.
                int aValue = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if ((round < 16 ? 0 : 1) == 0) {
                        char right = block[1];
                        char left = block[0];
                        // Addition binds tighter than XOR, so this is (left + aValue) ^ ((left <<
                        // 4) + maskTerm), and the char cast keeps only the low 16 bits of the long
                        // XOR.
                        int mixed = left + aValue ^ (left << 4) + (char) (int) (keyMask3 ^ 0x7dd8160b0b09308fL);
                        int leftShifted = left >>> 5;
                        char key = keyMask1;
                        Map cacheMap;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = leftShifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cacheMap = ReflectionCache.cache;
                            // The same key 1713805815 is used for both half-rounds, so the method
                            // is resolved at most once while the cache keeps it.
                            Object method = cacheMap.get(1713805815);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.resolveClass(117
                                        - android.os.Process.getGidForName(""),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 24,
                                        (char) (65465 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = clazz.getMethod("", parameterTypes);
                                cacheMap.put(1713805815, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // The new right half feeds the left-half update straight away in this same
                        // round.
                        block[1] = charValue;
                        char leftValue = block[0];
                        int mixedRight = charValue + aValue ^ (charValue << 4)
                                + (char) (int) (keyMask2 ^ 0x7dd8160b0b09308fL);
                        int rightShifted = charValue >>> 5;
                        char secondKey = keyMask4;
                        char secondCharValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondKey;
                            args[2] = rightShifted;
                            args[1] = mixedRight;
                            args[0] = (int) leftValue;
                            Object method = cacheMap.get(1713805815);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.resolveClass(118 - Color.blue(0),
                                        View.MeasureSpec.getMode(0) + 24, (char) (Color.blue(0) + 65465));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = clazz.getMethod("", parameterTypes);
                                cacheMap.put(1713805815, method);
                            }
                            secondCharValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        block[0] = secondCharValue;
                        // Over the 16 rounds aValue falls from 58224 to 58224 - 16 * 40503 =
                        // -589824, which stays within int range.
                        aValue -= 40503;
                        round++;
                        continue;
                    }
                    // Writes the finished pair at the cursor position; the next pair depends on
                    // the invoked helper advancing data.position.
                    int blockPosition = data.position;
                    decrypted[blockPosition] = block[0];
                    decrypted[blockPosition + 1] = block[1];
                    try {
                        // Advances the cursor through a reflectively resolved helper
                        Object[] args = new Object[2];
                        args[1] = data;
                        args[0] = data;
                        Map cacheMap = ReflectionCache.cache;
                        Object method = cacheMap.get(1514241446);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class clazz = (Class) ReflectionCache.resolveClass((globalActionKeyTimeout < 0L
                                    ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 419,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 36,
                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 36349));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameRef = new Object[1];
                            // All-zero arguments give buildString length 1 - 0 = 1, so it returns
                            // a single byte without reading encodedBytes.
                            buildString(first, second, (byte) second, nameRef);
                            method = clazz.getMethod((String) nameRef[0], Object.class, Object.class);
                            cacheMap.put(1514241446, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                // Unwraps the exception wrapped by reflective invoke and throws its cause when
                // there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Uses only the first length decrypted chars.
            result[0] = new String(decrypted, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds 1 - 2 * lengthSeed bytes, so a lengthSeed of -2 gives 5 bytes. The first byte is 2 *
     * base + 106 (less the starting key index when keyBytes is null), and each later byte
     * subtracts the key byte at the next index, starting at 4 - 3 * keyStart.
     */
    private static void buildString(short lengthSeed, int base, short keyStart, Object[] result) {
        int offset = base * 2 + 106;
        int length = 1 - lengthSeed * 2;
        byte[] keyBytes = encodedBytes;
        int keyIndex = 3 - keyStart * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int j;
        if (keyBytes == null) {
            offset += -keyIndex;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            keyIndex++;
            bytes[j] = (byte) offset;
            if (j == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            j++;
            offset += -keyBytes[keyIndex];
        }
    }

    /**
     * The message is derived when the exception is built, from the thread's CPU time passed to
     * buildMessage.
     */
    public E2EEHandshakeException() {
        super(buildMessage(SystemClock.currentThreadTimeMillis()));
    }

    private static String buildMessage(long currentThreadTimeMillis) {
        // Thread CPU time in milliseconds is never negative, so it is above -1, the sign term is
        // 1, and length is 38.
        int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 37;
        Object[] result = new Object[1];
        decryptString("",
                length, result);
        // Interning makes equal messages share one String instance.
        return ((String) result[0]).intern();
    }

    static void initData() {
        encodedBytes = new byte[]{};
        stringKey = 173;
    }

    /**
     * Lets checked exceptions leave decryptString unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
