/*
 * Tests text with isValidCurp against a regular expression whose source decode produces once, in
 * the static initializer. decode builds each output character with three reflectively looked-up
 * methods that share one CipherState, and caches each Method in ReflectionCache.methods under an
 * integer key. It then XORs the result with the input char and the key fields set by
 * initConstants. isValidCurp upper-cases its argument and requires a full match against the
 * compiled pattern. Static counters are stepped modulo 128 along the way, and in isValidCurp a
 * parity check picks between matching and a throw.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import android.text.TextUtils;

import com.strings.decoder.CipherState;
import com.strings.decoder.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Pattern;

public class CurpUtils {
    /**
     * decodeName reads this table as a run of deltas; initStrings sets it to a non-null empty
     * array, so decodeName skips its null branch.
     */
    private static byte[] decodeTable = null;
    /**
     * initStrings sets this to 5, and decode subtracts 5 from it to get the name size it passes to
     * decodeName, so at 5 that size is 0.
     */
    private static int decodeOffset;
    /**
     * These key fields are folded into every decoded char, so initConstants must run before decode
     * reads them.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    /**
     * decode and isValidCurp step these counters modulo 128; in isValidCurp the parity of
     * checkStep + 45 selects the path.
     */
    private static int decodeStep;
    private static int decodeSeed;
    private static int checkStep;
    private static int checkSeed;
    /**
     * The static initializer compiles this once, and every isValidCurp call shares it.
     */
    private static Pattern curpPattern;

    static {
        // Order matters: initStrings sets decodeTable and decodeOffset, and initConstants sets the
        // keys, before decode runs; decodeOffset is zeroed here first and then overwritten with 5.
        decodeOffset = 0;
        initStrings();
        decodeStep = 0;
        decodeSeed = 1;
        checkStep = 0;
        checkSeed = 1;
        initConstants();
        TextUtils.lastIndexOf("", '0');
        SystemClock.elapsedRealtime();
        float minVolume = AudioTrack.getMinVolume();
        // shift is the sign (-1, 0 or 1) of the minimum track volume; decode adds it to table slot
        // 2.
        int shift = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        float length = PointF.length(0.0F, 0.0F);
        // The length of a zero vector is 0, so mask is 0 and the XOR on seed slot 0 in decode
        // leaves that slot unchanged.
        char mask = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] pattern = new Object[1];
        decode(shift, mask, "", "",
                "",
                pattern);
        // decode leaves its String in pattern[0], which is interned and compiled into the shared
        // pattern.
        curpPattern = Pattern.compile(((String) pattern[0]).intern());
        // checkSeed starts at (0 + 83) mod 128 = 83.
        int step = checkStep + 83;
        checkSeed = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string into out[0], using reflectively loaded cipher steps.
    private static void decode(int shift, char mask, String seed, String table, String data, Object[] out) {
        // Any Throwable from the body, checked or not, is passed to rethrow and escapes unwrapped.
        try {
            // A null data string is passed through as null rather than converted to chars.
            char[] dataChars = (char[]) ((data != null ? 0 : 1) != 1 ? data.toCharArray() : data);
            Object tableObject;
            if (table != null) {
                int step = decodeSeed + 39;
                decodeStep = step % 128;
                int parity = step % 2;
                tableObject = table.toCharArray();
            } else {
                tableObject = table;
            }
            char[] tableChars = (char[]) tableObject;
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
            CipherState state = new CipherState();
            // The working copies change as decoding runs: seed slot 0 is XORed with mask and table
            // slot 2 is shifted by shift, so the table needs at least 3 chars. The seed is indexed
            // by state.index % 4 later, so it needs 4.
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            // state.index is both the loop counter and the slot written in result, so each input
            // char yields one output char.
            state.index = 0;
            Throwable error;
            while (true) {
                if ((state.index < dataLength ? 0 : 1) != 0) {
                    String decoded = new String(result);
                    int step = decodeSeed + 51;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    out[0] = decoded;
                    return;
                }
                int step = decodeStep + 83;
                decodeSeed = step % 128;
                int parity = step % 2;
                Map methods;
                int firstIndex;
                int secondIndex;
                try {
                    Object[] args = {state};
                    methods = ReflectionCache.methods;
                    // Each Method is resolved once, by loading a class through
                    // ReflectionCache.loadClass and looking up a name, and is then stored in
                    // ReflectionCache.methods under a fixed key for later iterations and calls.
                    Object method = methods.get(-1902016823);
                    if (method == null) {
                        int classOffset = 694 - Gravity.getAbsoluteGravity(0, 0);
                        int classLength = 61 - View.getDefaultSize(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                (char) (46948 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)));
                        // With decodeOffset at 5, nameSize is 0 and nameStart is 1; decodeName
                        // returns size*3 + 1 bytes, so this name is one byte long.
                        byte nameSize = (byte) (decodeOffset - 5);
                        byte nameStart = (byte) (nameSize + 1);
                        Object[] name = new Object[1];
                        decodeName(nameSize, nameStart, (byte) (nameStart - 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        methods.put(-1902016823, method);
                    }
                    // firstIndex picks the table slot fed to both mixing calls below, and
                    // secondIndex picks the seed and table slots overwritten at the end of the
                    // iteration.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {state};
                    Object secondMethod = methods.get(-1288588362);
                    if (secondMethod == null) {
                        int classOffset = Color.argb(0, 0, 0, 0) + 2466;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float complexToFloat1 = TypedValue.complexToFloat(0);
                        secondMethod = ((Class) ReflectionCache.loadClass(classOffset,
                                45 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) ((complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 35594)))
                                .getMethod("", Object.class);
                        methods.put(-1288588362, secondMethod);
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                // Seed chars are reused in a cycle through index mod 4, and the product is passed
                // as an int argument.
                int mixed = seedCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    // This call's return value is ignored; it affects the loop only through state,
                    // whose output field is read after the third call.
                    Object method = methods.get(938468053);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 2008, TextUtils.getCapsMode("", 0, 0) + 44,
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 42574));
                        byte nameSize = (byte) (decodeOffset - 5);
                        byte nameStart = (byte) nameSize;
                        Object[] name = new Object[1];
                        // Here start and offset both equal nameSize, which is 0, so the name is
                        // again one byte long.
                        decodeName(nameSize, nameStart, (byte) nameStart, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methods.put(938468053, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                int secondMixed = seedCopy[secondIndex] * 32718;
                char secondTableChar = tableCopy[firstIndex];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondMixed;
                    Object method = methods.get(771421069);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L
                                ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 185,
                                24 - TextUtils.indexOf("", '0', 0), (char) (56734 - Color.red(0)));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        methods.put(771421069, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                // nextChar replaces the table slot chosen by secondIndex, so each later iteration
                // sees a changed table.
                tableCopy[secondIndex] = nextChar;
                // The seed slot takes state.output as well, so both working copies change as
                // decoding proceeds.
                char outputChar = seedCopy[secondIndex] = state.output;
                int index = state.index;
                // The output char is state.output XOR the input char XOR the three key fields,
                // each first XORed with the same 64-bit constant; the result is narrowed to char,
                // so only its low 16 bits are kept.
                result[index] = (char) (int) (outputChar ^ dataChars[index]
                        ^ (keyLong ^ 0x20c9a9b500d5e512L)
                        ^ (int) (keyInt ^ 0x20c9a9b500d5e512L)
                        ^ (char) (int) (keyChar ^ 0x20c9a9b500d5e512L));
                state.index = index + 1;
            }
            // Method.invoke wraps exceptions thrown by the target method in
            // InvocationTargetException, so the cause is thrown when there is one, and the caught
            // error otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a reflective method name from the byte table into out[0].
    private static void decodeName(short size, int start, int offset, Object[] out) {
        // The name is length = size*3 + 1 bytes long: the first byte is start + 114, and each
        // following byte subtracts the next table entry as a delta, starting at position 4 -
        // offset*3.
        byte[] table = decodeTable;
        int value = start + 114;
        int position = 4 - offset * 3;
        int length = size * 3 + 1;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        // With no table, the start position moves forward by one and the first value becomes last
        // minus the initial value.
        if (table == null) {
            position++;
            value = last + -value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor uses 0 as the high byte, so each byte b
                // becomes the char with code b & 0xFF.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    public static boolean isValidCurp(CharSequence charSequence) {
        // checkStep starts at 0, so the first call computes 45, which is odd, and runs the
        // matching branch.
        int step = checkStep + 45;
        checkSeed = step % 128;
        if (step % 2 != 0) {
            // The input is upper-cased before matching, so lower-case letters are accepted, and
            // matches() requires the whole string to fit the pattern; a null argument fails at
            // toString with NullPointerException.
            if (!TextUtils.isEmpty(charSequence.toString())
                    && (curpPattern.matcher(charSequence.toString().toUpperCase()).matches() ? 0 : 1) == 0) {
                // On a match, checkStep becomes (checkSeed + 73) mod 128: after a first call
                // checkSeed is 45, which gives 118, and the next call then computes 163, still
                // odd.
                int next = checkSeed + 73;
                checkStep = next % 128;
                int parity = next % 2;
                return true;
            }
            return false;
        }
        // An even sum leads to throw null, which raises NullPointerException.
        TextUtils.isEmpty(charSequence.toString());
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    static void initConstants() {
        // decode folds these values into each output char through its XOR step.
        keyLong = 7005192585317106251L;
        keyInt = 14017810;
        keyChar = '\ue512';
    }

    static void initStrings() {
        decodeTable = new byte[]{};
        decodeOffset = 5;
    }

    /**
     * The cast to the type variable T is erased at run time, so checked Throwables escape without
     * a throws clause; the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
