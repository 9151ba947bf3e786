/*
 * Builds a checked exception whose message is produced at construction time by a reflective
 * character routine instead of a literal. The static initializer fills the key and data tables
 * through initKeyBytes and initDecoderState, and must finish before any constructor call because
 * decode reads data, table, keyMask, stateSeed and seedB. The constructor calls buildMessage,
 * which turns platform calls into five numeric arguments for decode. decode resolves helper
 * methods by reflection, caches them in MethodCache.methods under integer keys, and appends
 * characters to a StringBuilder. Failures inside decode are unwrapped and rethrown unchecked
 * through sneakyThrow.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.runtime.decoding.DecoderState;
import com.runtime.decoding.reflection.MethodCache;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class PermissionDeniedException extends Exception
{
    /**
     * Bytes that decodeString adds into a running value when it builds names; set by initKeyBytes.
     */
    private static byte[] keyBytes = null;
    /**
     * Masked with 6 or 7 in decode to get the offset passed to decodeString; initKeyBytes sets it
     * to 107, so 107 & 6 is 2 and 107 & 7 is 3.
     */
    private static int keyOffset;
    public static final int $stable = 0;
    /**
     * Passed as the third argument of the per-character helper in decode.
     */
    private static int seedB;
    /**
     * Sent to the length helper and also folded into the length read from data or table.
     */
    private static int stateSeed;
    /**
     * Sent to the index helper and added into state.index and the table position.
     */
    private static int keyMask;
    /**
     * Byte table that the character loop reads through state.index; a non-null value selects the
     * byte paths in decode.
     */
    private static byte[] data;
    /**
     * Short table read in place of data when the copied key data is null.
     */
    private static short[] table;
    /**
     * Counters kept modulo 128 as decode runs; the parity of their sums picks branches in the
     * character loop.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * Counters used only by the static initializer's parity check.
     */
    private static int staticSeed;
    private static int staticState;

    static {
        // Reset before initKeyBytes runs, which then sets keyOffset to 107, so this order must
        // stay.
        keyOffset = 0;
        initKeyBytes();
        branchSeed = 0;
        branchState = 1;
        staticSeed = 0;
        staticState = 1;
        // Must run here, before any constructor, because buildMessage reads the fields it sets.
        initDecoderState();
        // With staticSeed 0, step is 1, staticState becomes 1 and the odd parity skips the
        // throwing branch.
        int step = staticSeed + 1;
        staticState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The message is computed for each instance by buildMessage before the superclass stores it.
     */
    public PermissionDeniedException() {
        super(buildMessage());
    }

    // Decodes the exception message before it is handed to the superclass.
    private static String buildMessage() {
        // Each argument is a constant shifted by a platform call; the five values become decode's
        // xorKey, shift, lengthIndex, charSeed and start.
        byte mask = (byte) (25 - AndroidCharacter.getMirror('0'));
        float maxVolume = AudioTrack.getMaxVolume();
        // shift is the sign of the maximum volume minus one, so a positive volume gives 0.
        short shift = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        int lengthIndex = TextUtils.indexOf("", "", 0) - 23;
        int charSeed = 1778858153 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int start = 786546827 - MotionEvent.axisFromString("");
        Object[] out = new Object[1];
        decode(mask, shift, lengthIndex, charSeed, start, out);
        // intern returns the canonical String instance for equal contents.
        return ((String) out[0]).intern();
    }

    /**
     * Sets the scalar seeds and the byte table that decode reads.
     */
    static void initDecoderState() {
        keyMask = 626623220;
        data = new byte[]{};
        stateSeed = -196625002;
        seedB = 1639938603;
    }

    // Builds a method name from keyBytes and stores it in out[0].
    private static void decodeString(int offset, byte start, int count, Object[] out) {
        // Every caller passes a start one below -1 plus its offset and a count of start + 1, which
        // comes out as count 0, so size is 1 and the loop writes one byte and returns before it
        // reads key.
        int size = 1 - count * 2;
        byte[] key = keyBytes;
        int index = start + 4;
        int value = 120 - offset;
        byte[] chars = new byte[size];
        int pos = -1;
        int last = size - 1;
        // Without a key the first value comes from index and last instead of the offset.
        if (key == null) {
            value = index + last;
            pos = -1;
        }
        while (true) {
            pos++;
            chars[pos] = (byte) value;
            index++;
            if (pos == last) {
                // This constructor uses 0 as the high byte of every char, so each byte becomes a
                // char in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            value = key[index] + value;
        }
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 107;
    }

    // Decodes an obfuscated string from the key tables and stores it in out[0].
    private static void decode(byte xorKey, short shift, int lengthIndex, int charSeed, int start, Object[] out) {
        // Every exception, checked or not, ends in the outer catch and leaves through sneakyThrow.
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int seed = stateSeed;
            Throwable e;
            // Each reflective failure breaks out of this block with e set and goes to the
            // unwrapping code after it.
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthIndex;
                    Map methods = MethodCache.methods;
                    // The same key is used for the index lookup later, so whichever lookup runs
                    // first fills the cache for both.
                    Object method = methods.get(987608931);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2053;
                        int classLength = 27 - TextUtils.getTrimmedLength("");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class cls = (Class) MethodCache.loadClass(classIndex, classLength,
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17938));
                        byte nameOffset = (byte) 0;
                        byte nameStart = (byte) (nameOffset - 1);
                        Object[] nameOut = new Object[1];
                        decodeString(nameOffset, nameStart, (byte) (nameStart + 1), nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = cls.getMethod(methodName, paramTypes);
                        methods.put(987608931, method);
                    }
                    // Calls the static helper with (lengthIndex, stateSeed); a result of -1 makes
                    // length come from the tables instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                    e = cause;
                    break decoding;
                }
                int lengthMissing;
                if (length == -1) {
                    lengthMissing = 1;
                } else {
                    lengthMissing = 0;
                }
                // The table branch runs only when length is -1; otherwise the helper's length is
                // kept as is.
                if ((lengthMissing != 0 ? 0 : 1) == 0) {
                    // Each byte of data passes through a one-argument helper, cached under its own
                    // key; the copy is used only for the null test below.
                    byte[] keyData = PermissionDeniedException.data;
                    if ((keyData != null ? 1 : 0) != 0) {
                        int count = keyData.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = keyData[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Map methods = MethodCache.methods;
                                Object method = methods.get(-1065010498);
                                if (method == null) {
                                    Class cls = (Class) MethodCache.loadClass(TextUtils.lastIndexOf("",
                                            '0', 0) + 2100, Color.argb(0, 0, 0, 0) + 19,
                                            (char) (3383 - View.getDefaultSize(0, 0)));
                                    byte nameOffset = (byte) (keyOffset & 6);
                                    byte nameStart = (byte) (nameOffset - 3);
                                    Object[] nameOut = new Object[1];
                                    decodeString(nameOffset, nameStart, (byte) (nameStart + 1), nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class);
                                    methods.put(-1065010498, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                e = cause;
                                break decoding;
                            }
                            decoded[index] = byteValue;
                        }
                        keyData = decoded;
                    }
                    // Non-null key data selects the byte path through data; null falls back to
                    // table.
                    if ((keyData != null ? 30 : 32) != 32) {
                        byte[] source = PermissionDeniedException.data;
                        int maskValue = keyMask;
                        int dataIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = maskValue;
                            args[0] = start;
                            Map methods = MethodCache.methods;
                            Object method = methods.get(987608931);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int classIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 2052;
                                int classLength = 26 - TextUtils.lastIndexOf("", '0', 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class cls = (Class) MethodCache.loadClass(classIndex, classLength,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17937));
                                byte nameOffset = (byte) 0;
                                byte nameStart = (byte) (nameOffset - 1);
                                Object[] nameOut = new Object[1];
                                decodeString(nameOffset, nameStart, (byte) (nameStart + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                method = cls.getMethod(methodName, paramTypes);
                                methods.put(987608931, method);
                            }
                            // The index helper maps (start, keyMask) to the position in data that
                            // holds the length.
                            dataIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            e = cause;
                            break decoding;
                        }
                        // Only the low 8 bits of each long constant survive the casts, so the
                        // length fits in a byte.
                        length = (byte) ((byte) (int) (source[dataIndex] ^ 0x97e04f84f447bd80L)
                                + (int) (stateSeed ^ 0x97e04f84f447bd80L));
                        int step = branchSeed + 103;
                        branchState = step % 128;
                        int parity = step % 2;
                    } else {
                        length = (short) ((short) (int) (table[start
                                + (int) (keyMask ^ 0x97e04f84f447bd80L)] ^ 0x97e04f84f447bd80L)
                                + (int) (stateSeed ^ 0x97e04f84f447bd80L));
                    }
                }
                // A length of zero or less skips all character work and leaves the builder empty,
                // so out[0] gets an empty string.
                if (length > 0) {
                    int step = branchState + 73;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    // Starting position in data or table; one more is added when length came from
                    // the tables.
                    state.index = start + length - 2 + (int) (keyMask ^ 0x97e04f84f447bd80L)
                            + (lengthMissing != 0 ? 1 : 0);
                    int seedValue = seedB;
                    Object result;
                    try {
                        // The helper gets (state, charSeed, seedB, builder) and returns a builder
                        // to which state.current, the first character, is appended.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = charSeed;
                        args[0] = state;
                        Map methods = MethodCache.methods;
                        Object method = methods.get(-1143837190);
                        if (method == null) {
                            Class cls = (Class) MethodCache.loadClass(2118
                                    - TextUtils.getOffsetAfter("", 0),
                                    42 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (16438 - ExpandableListView.getPackedPositionType(0L)));
                            byte nameOffset = (byte) (keyOffset & 7);
                            byte nameStart = (byte) (nameOffset - 4);
                            Object[] nameOut = new Object[1];
                            decodeString(nameOffset, nameStart, (byte) (nameStart + 1), nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] paramTypes = new Class[4];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            paramTypes[3] = Object.class;
                            method = cls.getMethod(methodName, paramTypes);
                            methods.put(-1143837190, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable cause) {
                        e = cause;
                        break decoding;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each later character is the previous one plus or minus a delta, so previous
                    // must track the last appended char.
                    state.previous = state.current;
                    // The XOR copy is used only to test for null when setting hasData.
                    byte[] keyData = PermissionDeniedException.data;
                    if (keyData != null) {
                        int count = keyData.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (keyData[index] ^ 0x97e04f84f447bd80L);
                        }
                        keyData = decoded;
                    }
                    int hasData;
                    if (keyData != null) {
                        int hintStep = branchState + 97;
                        branchSeed = hintStep % 128;
                        int hintParity = hintStep % 2;
                        hasData = 1;
                    } else {
                        hasData = 0;
                    }
                    // Counting starts at 1 because the helper call above supplied the first
                    // character.
                    state.count = 1;
                    while ((state.count < length ? 0 : 1) == 0) {
                        int loopSeed = branchState;
                        int loopStep = loopSeed + 113;
                        branchSeed = loopStep % 128;
                        // An odd step leaves the loop through a NullPointerException, which
                        // reaches sneakyThrow.
                        if (loopStep % 2 == 0) {
                            if ((hasData != 0 ? 75 : 88) != 88) {
                                loopSeed += 113;
                                branchSeed = loopSeed % 128;
                                int charValue;
                                // Parity chooses between reading forward and subtracting the
                                // delta, or reading backward and adding it.
                                if ((loopSeed % 2 != 0 ? 1 : 0) != 0) {
                                    byte value = (byte) (int) (PermissionDeniedException.data[state.index++]
                                            + -7502909546746626688L);
                                    // The byte is shifted right by shift, XORed with xorKey and
                                    // subtracted from the previous char.
                                    charValue = state.previous - ((byte) (value >> shift) ^ xorKey);
                                } else {
                                    byte value = (byte) (int) (PermissionDeniedException.data[state.index--]
                                            ^ 0x97e04f84f447bd80L);
                                    charValue = state.previous + ((byte) (value + shift) ^ xorKey);
                                }
                                state.current = (char) charValue;
                            } else {
                                // Reads table backward and adds the shifted, XORed short to the
                                // previous char.
                                short value = (short) (int) (table[state.index--]
                                        ^ 0x97e04f84f447bd80L);
                                state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                            continue;
                        }
                        try {
                            throw null;
                        } catch (Throwable cause) {
                            throw cause;
                        }
                    }
                }
                // Published through out because the method returns nothing.
                out[0] = builder.toString();
                return;
            }
            // Reflective calls wrap a helper's exception, so the cause is rethrown when present to
            // surface the helper's own error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged without a throws clause
        // for checked types.
        throw (T) thrown;
    }
}
