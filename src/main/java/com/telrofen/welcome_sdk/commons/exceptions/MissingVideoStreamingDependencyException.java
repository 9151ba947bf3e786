/*
 * An unchecked exception whose message is not stored as text but rebuilt on each construction by a
 * digraph decoder working over a square character table. The static initializer fills the name
 * byte table and the encoded table before any instance exists. The constructor calls buildMessage,
 * which calls decode. decode resolves its helper methods through ReflectionLoader, caching each
 * one in ReflectionLoader.methodCache under a fixed integer key, and gets their names from
 * decodeName. A failure in a reflective step is unwrapped to its cause and rethrown unchecked
 * through rethrow.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.guard.cipher.DecoderState;
import com.guard.cipher.loader.ReflectionLoader;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class MissingVideoStreamingDependencyException extends RuntimeException {
    /**
     * Holds the byte deltas that decodeName adds up into method names; it stays null until
     * initNames runs.
     */
    private static byte[] nameBytes = null;
    /**
     * Set to 0 just before initNames sets it to 69, so 69 is the value decode sees; decode uses
     * only its low two bits.
     */
    private static int nameSeed;
    public static final int $stable = 0;
    /**
     * Grid of characters stored row after row, each row holding width entries; decode maps every
     * entry through a reflective char method before using it.
     */
    private static char[] cipherTable;
    /**
     * Row width in encoded form; decode maps it through the same char method as the table entries.
     */
    private static char encodedWidth;
    private static int cipherCounter;
    private static int cipherStep;
    private static int initCounter;
    private static int initStep;

    static {
        // Both init calls run inside the static initializer, which finishes before any constructor
        // runs, so decode always sees nameBytes, nameSeed, cipherTable and encodedWidth set.
        nameSeed = 0;
        initNames();
        cipherCounter = 0;
        cipherStep = 1;
        initCounter = 0;
        initStep = 1;
        initTable();
        int i = initCounter + 51;
        initStep = i % 128;
        int i1 = i % 2;
    }

    /**
     * The message is decoded again for every instance rather than cached.
     */
    public MissingVideoStreamingDependencyException() {
        super(buildMessage());
    }

    // Decodes the exception message before it is handed to the superclass.
    private static String buildMessage() {
        // View.resolveSize with a measure spec of 0 (UNSPECIFIED) returns the requested size 0, so
        // length is 194.
        int length = 194 - View.resolveSize(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Time since boot is positive on a running device, so the sign term is 1 and the key is
        // 22.
        byte key = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21);
        Object[] result = new Object[1];
        decode(length, key, "",
                result);
        // Interning lets equal decoded messages share one String instance.
        return ((String) result[0]).intern();
    }

    // Digraph table decoder: result[0] receives the decoded string.
    private static void decode(int length, byte key, String encoded, Object[] result) {
        try {
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // Shared with the reflective helpers: this method stores the pair index and both
            // characters in it, then reads rows and columns back from it after each call.
            DecoderState state = new DecoderState();
            char[] table = cipherTable;
            Throwable failure;
            // A reflective failure breaks out of this labeled block to the unwrapping code after
            // it; the normal path returns from inside the block.
            decoding: {
                // Only the local copy is replaced by the mapped table; the static cipherTable
                // keeps its encoded form, so every decode maps it again.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        char c = table[position];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c};
                            Map map = ReflectionLoader.methodCache;
                            // The first lookup loads the class and method and stores them under
                            // this key; every later call, including the width lookup below, reuses
                            // the cached Method.
                            Object o = map.get(-1514025697);
                            if (o == null) {
                                // Color.argb of all zeros is 0 and MeasureSpec.getSize(0) is 0,
                                // giving 2321 and 19; complexToFraction(0, ...) is 0.0, so the
                                // char argument is 42593.
                                int i2 = Color.argb(0, 0, 0, 0) + 2321;
                                int i3 = View.MeasureSpec.getSize(0) + 19;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class loadedClass = (Class) ReflectionLoader.loadClass(i2, i3,
                                        (char) (42593
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)));
                                byte b1 = (byte) 3;
                                byte b2 = (byte) (b1 - 3);
                                Object[] nameResult = new Object[1];
                                // With s of 0, decodeName builds a name of exactly one byte and
                                // never reads nameBytes.
                                decodeName(b1, b2, (byte) b2, nameResult);
                                o = loadedClass.getMethod((String) nameResult[0], int.class);
                                map.put(-1514025697, o);
                            }
                            decodedChar = (Character) ((Method) o).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedTable[position] = decodedChar;
                        position++;
                        int i2 = cipherStep + 119;
                        cipherCounter = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    table = decodedTable;
                }
                // Uses the same cache key as the table mapping, so only whichever of the two
                // lookups runs first loads the method.
                char encodedWidth = MissingVideoStreamingDependencyException.encodedWidth;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Map map = ReflectionLoader.methodCache;
                    Object o = map.get(-1514025697);
                    if (o == null) {
                        int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 2322;
                        int i2 = 19 - (android.os.Process.myTid() >> 22);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class loadedClass = (Class) ReflectionLoader.loadClass(i1, i2,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 42592));
                        byte b1 = (byte) 3;
                        byte b2 = (byte) (b1 - 3);
                        Object[] nameResult = new Object[1];
                        decodeName(b1, b2, (byte) b2, nameResult);
                        o = loadedClass.getMethod((String) nameResult[0], int.class);
                        map.put(-1514025697, o);
                    }
                    width = (Character) ((Method) o).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // For the traced length of 194, output has 194 chars and every one is written by
                // the steps below.
                char[] output = new char[length];
                int pairedLength;
                // For an odd length such as 7, index 6 is only shifted back by key and pairs cover
                // indices 0 to 5; an even length like 194 is handled entirely as pairs.
                if ((length % 2 != 0 ? 89 : 24) != 24) {
                    // An odd trailing character is only shifted by the key.
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - key);
                    int i2 = cipherCounter + 57;
                    cipherStep = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    pairedLength = length;
                }
                // Pairs start at even indices; next advances from state.index, so the position
                // stored in state governs the iteration.
                if (pairedLength > 1) {
                    int next = 0;
                    while (true) {
                        state.index = next;
                        int index = state.index;
                        if ((index < pairedLength ? 1 : 0) == 0) {
                            break;
                        }
                        char first = input[index];
                        state.first = first;
                        char second = input[index + 1];
                        state.second = second;
                        // Equal characters are never looked up in the table; each is just shifted
                        // back by key, so with key 22 two chars of code 100 both become 78.
                        if (first == second) {
                            output[index] = (char) (first - key);
                            index++;
                            output[index] = (char) (second - key);
                        } else {
                            Map map;
                            int firstColumn;
                            try {
                                // Arguments alternate between state and width in the order matched
                                // by parameterTypes below; the helper returns the first column,
                                // and the second column and both rows are read from state after
                                // the call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // This map reference is reused by the same-column lookup further
                                // down, which is reached only after this try has assigned it.
                                map = ReflectionLoader.methodCache;
                                Object o = map.get(-1089970572);
                                if (o == null) {
                                    Class loadedClass = (Class) ReflectionLoader.loadClass(1027
                                            - (ViewConfiguration.getTouchSlop() >> 8),
                                            27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (char) Drawable.resolveOpacity(0, 0));
                                    // With all arguments 0, decodeName again yields a one-byte
                                    // name without reading nameBytes.
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] nameResult = new Object[1];
                                    decodeName(b1, b2, (byte) b2, nameResult);
                                    String methodName = (String) nameResult[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    o = loadedClass.getMethod(methodName, parameterTypes);
                                    map.put(-1089970572, o);
                                }
                                firstColumn = (Integer) ((Method) o).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            int secondColumn = state.secondColumn;
                            // Different columns lead to the same-row or rectangle rule; equal
                            // columns go to the helper-based branch.
                            if ((firstColumn == secondColumn ? 0 : 1) != 0) {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    // Same row: step both columns back by one.
                                    int i4 = state.firstColumn = (state.firstColumn + width - 1) % width;
                                    int i5 = state.secondColumn = (secondColumn + width - 1)
                                            % width;
                                    int outIndex = state.index;
                                    output[outIndex] = table[firstRow * width + i4];
                                    output[outIndex + 1] = table[secondRow * width + i5];
                                } else {
                                    // Rectangle: swap the columns.
                                    int i4 = secondRow * width + state.firstColumn;
                                    int outIndex = state.index;
                                    output[outIndex] = table[firstRow * width
                                            + secondColumn];
                                    output[outIndex + 1] = table[i4];
                                }
                            } else {
                                // The helper returns the table index for the first output; the
                                // second index is built from state.secondRow and
                                // state.secondColumn as they stand after that call.
                                int firstTableIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object o = map.get(40541591);
                                    if (o == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class loadedClass = (Class) ReflectionLoader.loadClass((elapsedRealtimeNanos
                                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 312,
                                                (KeyEvent.getMaxKeyCode() >> 16) + 37,
                                                (char) KeyEvent.getDeadChar(0, 0));
                                        // With nameSeed 69, 69 & 3 is 1, so b1 is 1 and b2 is 0,
                                        // again giving a one-byte name.
                                        byte b1 = (byte) (nameSeed & 3);
                                        byte b2 = (byte) (b1 - 1);
                                        Object[] nameResult = new Object[1];
                                        decodeName(b1, b2, (byte) b2, nameResult);
                                        String methodName = (String) nameResult[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        o = loadedClass.getMethod(methodName, parameterTypes);
                                        map.put(40541591, o);
                                    }
                                    firstTableIndex = (Integer) ((Method) o).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondTableIndex = state.secondRow * width + state.secondColumn;
                                int outIndex = state.index;
                                output[outIndex] = table[firstTableIndex];
                                output[outIndex + 1] = table[secondTableIndex];
                            }
                        }
                        next = state.index + 2;
                    }
                }
                // The XOR with 0x359a is applied to every output char, the odd trailing one
                // included, after all table lookups and key shifts.
                for (int i2 = 0; (i2 < length ? 48 : 28) == 48; i2++) {
                    int i3 = cipherStep + 89;
                    cipherCounter = i3 % 128;
                    int i4 = i3 % 2;
                    output[i2] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a reflected method name from the byte table.
    private static void decodeName(byte b, short s, byte b1, Object[] result) {
        int value = 105 - b;
        int offset = 3 - b1 * 2;
        int size = s * 2 + 1;
        byte[] source = nameBytes;
        byte[] out = new byte[size];
        int position = -1;
        int last = size - 1;
        if (source == null) {
            value += last;
            position = -1;
        }
        while (true) {
            position++;
            offset++;
            out[position] = (byte) value;
            if (position == last) {
                // This String constructor puts the high byte 0 above each byte, so each byte from
                // 0 to 255 maps straight to the char of that code, with no charset.
                result[0] = new String(out, 0);
                return;
            }
            value = source[offset] + value;
        }
    }

    /**
     * Called from the static initializer after initNames; it sets the encoded width and the
     * character table that decode maps before use.
     */
    static void initTable() {
        encodedWidth = '\uc42b';
        cipherTable = new char[]{};
    }

    /**
     * Called from the static initializer before initTable; it sets the delta table and the seed
     * that decode masks with 3.
     */
    static void initNames() {
        nameBytes = new byte[]{};
        nameSeed = 69;
    }

    /**
     * Generic erasure removes the cast to T, so any Throwable, checked or not, is thrown as is;
     * the RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
