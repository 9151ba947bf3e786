/*
 * Turns a JSON HTTP response body into an immutable bean holding a success flag, a redirection URL
 * and a message. fromResponse parses the body and looks up each field under a key that
 * decodeString produces at run time. decodeString runs a 16-round block transform whose helper
 * methods are looked up by reflection through MethodRegistry and cached. decodeMethodName builds
 * those method names from stringTable. Every public method also advances the shared static
 * counters modulo 128, so results depend on call order only through those counters, never through
 * the bean's fields.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.protection.runtime.BlockCipherState;
import com.protection.runtime.reflect.MethodRegistry;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseApproveCustomer {
    /**
     * Byte deltas read by decodeMethodName; it is set only by initStringTable.
     */
    private static byte[] stringTable;
    private static int stringTableSize;
    /**
     * slotIndex, nextSlotIndex, stateIndex and stateSeed are shared, unsynchronized counters kept
     * in 0..127 by the "% 128" updates; their parity picks branches in decodeString and in the
     * getters.
     */
    private static int slotIndex;
    private static int nextSlotIndex;
    private static int stateIndex;
    private static int stateSeed;
    /**
     * Source for the per-call key in decodeString; each element is mapped through a reflective
     * int-to-int method before use, and the static array itself is never replaced.
     */
    private static int[] keyData;

    /**
     * Set only through the constructor; the class has no setters, so each instance is fixed after
     * fromResponse builds it.
     */
    private boolean success;

    private String redirectionUrl;

    private String message;

    static {
        // Runs first so that stringTable exists before any decodeMethodName call from
        // decodeString.
        initStringTable();
        slotIndex = 0;
        nextSlotIndex = 1;
        stateIndex = 0;
        stateSeed = 1;
        keyData = new int[]{};
    }

    /**
     * Private, so fromResponse is the only way to create an instance.
     */
    private ResponseApproveCustomer(boolean success, String redirectionUrl,
                                    String message) {
        this.success = success;
        this.redirectionUrl = redirectionUrl;
        this.message = message;
    }

    public static ResponseApproveCustomer fromResponse(ResponseBody body) throws IOException, JSONException {
        // ResponseBody.string() reads the whole body into memory and closes it, so the body cannot
        // be read again after this call.
        String json = body.string();
        JSONObject object = new JSONObject(json);
        int[] successKeyData = {};
        // The second argument to decodeString is the length of the decoded string; characters
        // beyond it are dropped.
        int successKeyLength = 7 - View.getDefaultSize(0, 0);
        Object[] successKey = new Object[1];
        decodeString(successKeyData, successKeyLength, successKey);
        // getBoolean throws JSONException when the key is missing or not a boolean, so a response
        // without this field fails the whole parse instead of defaulting to false.
        boolean success = object.getBoolean(((String) successKey[0]).intern());
        int[] urlKeyData = {1380627772, -1124029557};
        int urlKeyLength = 3 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] urlKey = new Object[1];
        decodeString(urlKeyData, urlKeyLength, urlKey);
        // optString returns an empty string when the key is absent, so the URL and the message
        // never fail the parse.
        String redirectionUrl = object.optString(((String) urlKey[0]).intern());
        int[] messageKeyData = {};
        int messageKeyLength = 5 - TextUtils.indexOf("", "");
        Object[] messageKey = new Object[1];
        decodeString(messageKeyData, messageKeyLength, messageKey);
        String message = object.optString(((String) messageKey[0]).intern());
        // Built only after all three lookups succeed, so a failing lookup means no instance is
        // returned.
        ResponseApproveCustomer customer = new ResponseApproveCustomer(success, redirectionUrl, message);
        // Advances the shared counter; the computed parity does not affect the returned object.
        int counter = stateSeed + 45;
        stateIndex = counter % 128;
        int parity = counter % 2;
        return customer;
    }

    /**
     * Decodes an encoded string of the given length and stores it in {@code out[0]}.
     */
    private static void decodeString(int[] data, int length, Object[] out) {
        // Catches every throwable, including the unwrapped reflective cause, and passes it to
        // rethrow so that checked exceptions leave without a throws clause.
        try {
            // Holds the two 32-bit halves and the block position shared with the reflectively
            // called helpers, which receive this same object.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each input int yields two 16-bit chars, so the output buffer is twice the input
            // length.
            char[] chars = new char[data.length * 2];
            // Local copy; when the static array is not null it is replaced below by its mapped
            // version, whose length sizes the working key.
            int[] keyData = ResponseApproveCustomer.keyData;
            Throwable error;
            decode: {
                if (keyData != null) {
                    int counter = nextSlotIndex + 37;
                    slotIndex = counter % 128;
                    int[] decodedKey;
                    int index;
                    int keyLength;
                    // The counter parity only changes the starting index: an even counter maps
                    // from element 0 and an odd one starts at element 1, leaving element 0 as
                    // zero.
                    if ((counter % 2 != 0 ? 1 : 0) != 1) {
                        keyLength = keyData.length;
                        decodedKey = new int[keyLength];
                        index = 0;
                    } else {
                        keyLength = keyData.length;
                        decodedKey = new int[keyLength];
                        index = 1;
                    }
                    // Each key element goes through the same cached static method, which takes an
                    // int and returns an Integer.
                    for (; (index < keyLength ? 0 : 1) == 0; index++) {
                        int keyValue = keyData[index];
                        int intValue;
                        try {
                            Object[] args = {keyValue};
                            Map map = MethodRegistry.methodCache;
                            // The method is resolved once and stored under a fixed integer id;
                            // later calls from any instance reuse the cached Method.
                            Object method = map.get(-520390477);
                            if (method == null) {
                                Class type = (Class) MethodRegistry.resolveClass(2271
                                        - KeyEvent.keyCodeFromString(""),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                                        (char) (KeyEvent.getMaxKeyCode() >> 16));
                                byte start = (byte) 0;
                                byte end = (byte) (start + 2);
                                Object[] name = new Object[1];
                                decodeMethodName(start, end, (byte) (end - 2), name);
                                // getMethod finds only public methods, so the resolved class must
                                // expose a public static method of this name that takes an int.
                                method = type.getMethod((String) name[0], int.class);
                                map.put(-520390477, method);
                            }
                            // invoke is given a null receiver, so the method must be static; an
                            // InvocationTargetException is caught below and its cause is unwrapped
                            // later.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedKey[index] = intValue;
                    }
                    int exitCounter = nextSlotIndex + 93;
                    slotIndex = exitCounter % 128;
                    int exitParity = exitCounter % 2;
                    // keyLength below comes from this mapped array, while the values copied into
                    // key are mapped again from the static array in the next block.
                    keyData = decodedKey;
                }
                int keyLength = keyData.length;
                int[] key = new int[keyLength];
                int[] sourceKey = ResponseApproveCustomer.keyData;
                // Same mapping as above, using the same cached method id; sourceKey ends up
                // holding mapped values whenever the static array is not null.
                if ((sourceKey != null ? 0 : 1) != 1) {
                    int base = nextSlotIndex;
                    int counter = base + 15;
                    slotIndex = counter % 128;
                    int parity = counter % 2;
                    int sourceLength = sourceKey.length;
                    int[] decodedSource = new int[sourceLength];
                    int secondCounter = base + 115;
                    slotIndex = secondCounter % 128;
                    int secondParity = secondCounter % 2;
                    for (int index = 0; (index < sourceLength ? 0 : 1) == 0; index++) {
                        int keyValue = sourceKey[index];
                        int intValue;
                        try {
                            Object[] args = {keyValue};
                            Map map = MethodRegistry.methodCache;
                            Object method = map.get(-520390477);
                            if (method == null) {
                                int classId = 2271 - (ViewConfiguration.getTouchSlop() >> 8);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) MethodRegistry.resolveClass(classId,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                        (char) TextUtils.indexOf("", "", 0, 0));
                                byte start = (byte) 0;
                                byte end = (byte) (start + 2);
                                Object[] name = new Object[1];
                                decodeMethodName(start, end, (byte) (end - 2), name);
                                method = type.getMethod((String) name[0], int.class);
                                map.put(-520390477, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedSource[index] = intValue;
                    }
                    sourceKey = decodedSource;
                }
                // Copies the first keyLength mapped values, so the key must have at least 18
                // entries because rounds index up to key[17].
                System.arraycopy(sourceKey, 0, key, 0, keyLength);
                state.index = 0;
                // Handles one 64-bit block per pass: two input ints make the left and right
                // halves, and four output chars come from the result.
                rounds: while (true) {
                    int position = state.index;
                    // Once state.index reaches the end of the input, the pass falls to the final
                    // string build instead of processing another block.
                    if (position < data.length) {
                        int word = data[position];
                        // The shifts split each int into high and low chars, and (high << 16) +
                        // low rebuilds the same bits; for example, word 0x00010002 gives high 1,
                        // low 2 and left 65538.
                        char high = block[0] = (char) (word >> 16);
                        char low = block[1] = (char) word;
                        char nextHigh = block[2] = (char) (data[position + 1] >> 16);
                        position++;
                        char nextLow = block[3] = (char) data[position];
                        state.left = (high << 16) + low;
                        state.right = (nextHigh << 16) + nextLow;
                        // The key is transformed before and after each block, so blocks do not
                        // share identical round keys.
                        BlockCipherState.transformKey(key);
                        int round = 0;
                        // Sixteen rounds per block; each round mixes the left half with key[round]
                        // and lets a reflective helper compute the new right half.
                        while (round < 16) {
                            int counter = slotIndex + 21;
                            nextSlotIndex = counter % 128;
                            // An odd counter takes the XOR round here; an even counter falls
                            // through to the variant below, which combines with OR instead.
                            if ((counter % 2 == 0 ? 25 : 20) != 25) {
                                // Compound assignment: state.left is updated in place with
                                // key[round] before transformHalf reads it.
                                int mixed = BlockCipherState.transformHalf(state.left ^= key[round]);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Map map = MethodRegistry.methodCache;
                                    Object method = map.get(1371038762);
                                    if (method == null) {
                                        // Both the class id and the method name come from
                                        // expressions over platform calls; the resolved method
                                        // takes the state object three times and the mixed int.
                                        Class type = (Class) MethodRegistry.resolveClass(-16775117
                                                - Color.rgb(0, 0, 0), 18 - TextUtils.indexOf("", '0', 0, 0),
                                                (char) (3383 - (ViewConfiguration.getScrollBarSize() >> 8)));
                                        byte start = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeMethodName(start, (byte) (start | 0x39), start, name);
                                        method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        map.put(1371038762, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break rounds;
                                }
                                // The usual round swap: the old right half becomes the left, and
                                // the helper's result becomes the new right.
                                state.left = state.right;
                                state.right = intValue;
                                round++;
                                continue;
                            }
                            int mixed = BlockCipherState.transformHalf(state.left |= key[round]);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map map = MethodRegistry.methodCache;
                                Object method = map.get(1371038762);
                                if (method == null) {
                                    Class type = (Class) MethodRegistry.resolveClass(2098
                                            - TextUtils.indexOf("", '0', 0),
                                            19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 3383));
                                    byte start = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, (byte) (start | 0x39), start, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    map.put(1371038762, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = intValue;
                            round += 46;
                        }
                        // After the rounds the halves swap and are masked with key[16] and
                        // key[17], which are never used inside the rounds.
                        int left = state.left;
                        int right = state.right;
                        int newRight = left ^ key[16];
                        state.right = newRight;
                        int newLeft = right ^ key[17];
                        state.left = newLeft;
                        // Unsigned shifts split each 32-bit half back into two 16-bit chars in
                        // high-then-low order, matching how they were read.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipherState.transformKey(key);
                        int outIndex = state.index;
                        // Writes four chars starting at twice the block position, so the buffer
                        // offsets follow the input int positions.
                        chars[outIndex * 2] = block[0];
                        chars[outIndex * 2 + 1] = block[1];
                        chars[outIndex * 2 + 2] = block[2];
                        chars[outIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = MethodRegistry.methodCache;
                            // This helper is given only the state object; it is the only step in
                            // the loop that can move state.index on to the next block.
                            Object method = map.get(-581437594);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2117;
                                int classKey = 42 - TextUtils.getCapsMode("", 0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) MethodRegistry.resolveClass(classId, classKey,
                                        (char) (16439
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                                byte start = (byte) 0;
                                byte end = (byte) start;
                                Object[] name = new Object[1];
                                decodeMethodName(start, end, (byte) end, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                map.put(-581437594, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Restarts the outer loop to read state.index again for the next
                            // block.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Truncates to the requested length, so only the first length decoded chars
                    // form the result.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective calls wrap the real exception in InvocationTargetException, so the cause
            // is thrown when there is one, and the throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw statement only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a method name from the string table and stores it in {@code out[0]}.
     */
    private static void decodeMethodName(short offset, int seed, short position, Object[] out) {
        // With offset 0 the name is one byte long, so the loop below writes seed + 65 and returns
        // before reading the table.
        int nameLength = 1 - offset * 2;
        int value = seed + 65;
        // Start of the delta sequence; each later byte is the previous value minus the next table
        // entry.
        int tableIndex = 4 - position * 3;
        byte[] table = stringTable;
        byte[] bytes = new byte[nameLength];
        int index;
        // With no table the starting value becomes nameLength minus tableIndex; for offset 0 and
        // position 0 that gives 1 - 4 = -3.
        if (table == null) {
            int nextTableIndex = tableIndex;
            nextTableIndex++;
            value = nameLength + -tableIndex;
            tableIndex = nextTableIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // Returns once nameLength bytes are written; the deprecated String(byte[], int)
            // constructor uses 0 as the high byte of each char.
            if (next == nameLength) {
                out[0] = new String(bytes, 0);
                return;
            }
            // A table shorter than tableIndex plus nameLength - 1 throws
            // ArrayIndexOutOfBoundsException here.
            byte delta = table[tableIndex];
            tableIndex++;
            value += -delta;
            index = next;
        }
    }

    /**
     * Called from the static initializer; stringTableSize is set here but none of the methods
     * shown read it.
     */
    static void initStringTable() {
        stringTable = new byte[]{};
        stringTableSize = 100;
    }

    /**
     * Returns the message field; the counter update only changes shared static state.
     */
    public final String getMessage() {
        int counter = stateSeed + 15;
        stateIndex = counter % 128;
        String value;
        if ((counter % 2 != 0 ? 6 : 69) != 69) {
            value = message;
            try {
                int unused = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = message;
        }
        return value;
    }

    /**
     * Reads stateIndex into a local first; stateSeed is updated from it and the redirection URL is
     * returned.
     */
    public final String getRedirectionUrl() {
        int stateIndex = ResponseApproveCustomer.stateIndex;
        int counter = stateIndex + 81;
        stateSeed = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            String value = redirectionUrl;
            stateIndex += 101;
            stateSeed = stateIndex % 128;
            int parity = stateIndex % 2;
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the parsed success flag and then advances the shared counters by 99 modulo 128.
     */
    public final boolean isSuccess() {
        int stateIndex = ResponseApproveCustomer.stateIndex;
        int counter = stateIndex + 117;
        stateSeed = counter % 128;
        boolean value;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            value = this.success;
            try {
                int unused = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.success;
        }
        stateIndex += 99;
        stateSeed = stateIndex % 128;
        int parity = stateIndex % 2;
        return value;
    }

    @Override
    public String toString() {
        // Each label is decoded and interned before being appended, producing the label-value
        // pairs for success, redirectionUrl and message, closed by a brace.
        StringBuilder builder = new StringBuilder();
        int[] successLabelData = {};
        int successLabelLength = 32 - TextUtils.indexOf("", "", 0, 0);
        Object[] successLabel = new Object[1];
        decodeString(successLabelData, successLabelLength, successLabel);
        StringBuilder withSuccess = builder.append(((String) successLabel[0]).intern()).append(success);
        int[] urlLabelData = {};
        int urlLabelLength = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] urlLabel = new Object[1];
        decodeString(urlLabelData, urlLabelLength, urlLabel);
        StringBuilder withUrl = withSuccess.append(((String) urlLabel[0]).intern()).append(redirectionUrl);
        int[] messageLabelData = {};
        int messageLabelLength = TextUtils.lastIndexOf("", '0') + 7;
        Object[] messageLabel = new Object[1];
        decodeString(messageLabelData, messageLabelLength, messageLabel);
        // The appended fields may be empty strings when the JSON lacked the URL or message keys.
        String result = withUrl.append(((String) messageLabel[0]).intern()).append(message).append('}').toString();
        int counter = stateSeed + 101;
        stateIndex = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Unchecked cast through a type variable: after erasure no cast is checked, so any throwable,
     * even a checked one, leaves a method without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
