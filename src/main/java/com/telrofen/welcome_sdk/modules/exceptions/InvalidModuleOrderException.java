/*
 * Reports a module-order configuration error, either with a message the caller supplies or with a
 * built-in one. The built-in message is decoded character by character by calling helper methods
 * on a class obtained from ReflectionBridge.resolveClass. Each Method is looked up once and cached
 * in ReflectionBridge.methodCache under an integer key. The static initializer sets nameTable,
 * encodedChars and decodeKey before any constructor can run, so the decoders always see
 * initialized fields.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.runtime.decoder.DecoderState;
import com.runtime.decoder.reflect.ReflectionBridge;

import java.lang.reflect.Method;
import java.util.Map;

public class InvalidModuleOrderException extends ModuleConfigurationException {
    /**
     * Byte table that decodeName reads from. It is assigned by initNameTable during static
     * initialization.
     */
    private static byte[] nameTable = null;
    /**
     * Source characters for decodeMessage, read starting at the caller's offset.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character transform in decodeMessage.
     */
    private static long decodeKey;

    static {
        initNameTable();
        encodedChars = new char[]{};
        decodeKey = -1429205488764891181L;
    }

    public InvalidModuleOrderException() {
        super(defaultMessage());
    }

    public InvalidModuleOrderException(String message) {
        super(message);
    }

    // Decodes the built-in message used by the no-argument constructor.
    private static String defaultMessage() {
        char key = (char) (21529 - View.MeasureSpec.makeMeasureSpec(0, 0));
        // Shifting the fade duration right by 16 gives 0 for any duration below 65536, which
        // leaves a length of 58.
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58;
        int offset = ViewConfiguration.getTouchSlop() >> 8;
        Object[] result = new Object[1];
        decodeMessage(key, length, offset, result);
        // Interning returns the canonical instance, so repeated constructions share one String.
        return ((String) result[0]).intern();
    }

    // Decodes `length` chars of encodedChars starting at `offset` through reflectively resolved helpers;
    // the resulting String is stored in result[0].
    private static void decodeMessage(char key, int length, int offset, Object[] result) {
        try {
            // The state object holds the loop index for both passes. This method never increments
            // state.index itself; it resets the index to 0 and relies on the helper cached under
            // -788874457, which receives state as both arguments, to move it forward.
            DecoderState state = new DecoderState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    // Second pass: once every slot in decoded is filled, each long is narrowed to
                    // a char and the chars become the result String.
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        chars[position] = (char) (int) decoded[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionBridge.methodCache;
                            // The same helper is resolved here and in the first pass under one
                            // key, so whichever use runs first fills the cache.
                            Object method = cache.get(-788874457);
                            if (method == null) {
                                Class bridgeClass = (Class) ReflectionBridge.resolveClass(TextUtils.getOffsetBefore("",
                                        0) + 1652, (ViewConfiguration.getEdgeSlop() >> 16) + 19,
                                        (char) View.resolveSizeAndState(0, 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) -second, name);
                                method = bridgeClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-788874457, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // Reads encodedChars[offset + index], so the array must hold at least offset +
                // length chars. Otherwise the index exception reaches the outer catch and is
                // rethrown.
                char encoded = encodedChars[offset + index];
                Map cache;
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    cache = ReflectionBridge.methodCache;
                    Object method = cache.get(1653686683);
                    if (method == null) {
                        int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1652;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class bridgeClass = (Class) ReflectionBridge.resolveClass(classId,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = bridgeClass.getMethod((String) name[0], int.class);
                        cache.put(1653686683, method);
                    }
                    // The result is unboxed as a Long, so the helper must return a long.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long position = state.index;
                long keyValue = decodeKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    // The transform is called with the looked-up char value, the current position,
                    // decodeKey, and the caller's key, in that order.
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = cache.get(1765306391);
                    if (method == null) {
                        int classId = 2466 - TextUtils.getCapsMode("", 0, 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class bridgeClass = (Class) ReflectionBridge.resolveClass(classId,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 45, (char) (35594 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = bridgeClass.getMethod("", parameterTypes);
                        cache.put(1765306391, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                decoded[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(-788874457);
                    if (method == null) {
                        int classId = AndroidCharacter.getMirror('0') + 1604;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class bridgeClass = (Class) ReflectionBridge.resolveClass(classId,
                                20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) -second, name);
                        method = bridgeClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-788874457, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after the index helper succeeds. Any failure in the
                    // three calls stores the throwable and breaks out to the error handling below.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException.
            // Unwrapping the cause rethrows the helper's own exception when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Routing the throwable through rethrow lets checked throwables escape a method that
            // declares none. That call never returns normally.
            throw rethrow(undeclared);
        }
    }

    // Decodes a short name from nameTable into result[0].
    private static void decodeName(short start, short lengthSeed, short offsetSeed, Object[] result) {
        // Every caller passes a start of 0, which gives a length of 1. The loop then writes one
        // byte and returns before it ever reads the table.
        int index = offsetSeed + 4;
        int length = 1 - start * 3;
        int value = 101 - lengthSeed * 3;
        byte[] table = nameTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            // When no table is present, the starting value is shifted down by the current index
            // instead.
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // This constructor takes a high byte of 0, so each byte b becomes the char (b &
                // 0xff).
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position++;
            value += -delta;
        }
    }

    /**
     * Package-private and called from the static block, so nameTable is set before any name is
     * decoded.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is thrown as-is. The RuntimeException
        // return type exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }
}
