/*
 * UnknownException is a final exception whose message is decoded at construction. buildMessage
 * turns platform values into a mask, a shift, two seeds and a start offset, and decrypt writes the
 * result into a one-element array. decrypt first gets a length from a reflective helper. A length
 * of -1 makes it derive the real length from encodedBytes when present, or from encodedShorts
 * otherwise. For a positive length, a second helper produces the first character into a shared
 * StringBuilder. Each further character is the previous one plus a masked table entry, read
 * backwards from a computed position. Resolved helper methods are cached in
 * ReflectionCache.methods under integer keys.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.runtime.support.DecodeState;
import com.runtime.support.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class UnknownException extends VideoSelfieException {
    public static final int $stable = 0;
    /**
     * Read by buildName, and read at index 1 by decrypt when helper method names are built.
     */
    private static byte[] nameBytes = null;
    private static int nameOffset = 0;
    /**
     * baseOffset and lengthKey are XORed with a 64-bit constant wherever they are used as offsets
     * or length adjustments.
     */
    private static int baseOffset;
    private static int seed;
    private static int lengthKey;
    /**
     * When this is non-null, lengths and characters come from bytes; otherwise they come from
     * encodedShorts.
     */
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int flowState;
    private static int flowStep;
    private static int initState;
    private static int initStep;

    static {
        initNameBytes();
        flowState = 0;
        flowStep = 1;
        initState = 0;
        initStep = 1;
        initKeys();
        // With initState at 0, initStep becomes 39.
        int i = initState + 39;
        initStep = i % 128;
        int parity = i % 2;
    }

    public UnknownException() {
        super(buildMessage());
    }

    private static String buildMessage() {
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The mask is -49, -48 or -47 when the thread time is below, equal to or above -1.
        byte mask = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 48);
        // Any long-press timeout below 65536 ms gives a shift of 0.
        short shift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
        // Thread priorities from -20 to 19 make the sum 0..39, and >> 6 turns that into 0, so
        // lengthSeed is -33.
        int lengthSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 33;
        int stepSeed = TextUtils.lastIndexOf("", '0', 0) - 1143871986;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // A zero fraction leaves start at -1552942528, and a nonzero one moves it by 1.
        int start = -1552942528 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decrypt(mask, shift, lengthSeed, stepSeed, start, result);
        return ((String) result[0]).intern();
    }

    static void initKeys() {
        baseOffset = -1462257600;
        encodedBytes = new byte[]{};
        lengthKey = -196624992;
        seed = -1335253068;
    }

    // Decodes the message text from the encoded tables; helper steps are resolved reflectively and cached.
    private static void decrypt(byte mask, short shift, int lengthSeed, int stepSeed, int start, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The first helper combines lengthSeed with lengthKey to give the character count.
            int key = lengthKey;
            int length;
            try {
                Object[] lengthArgs = new Object[2];
                lengthArgs[1] = key;
                lengthArgs[0] = lengthSeed;
                Map map = ReflectionCache.methods;
                Object method = map.get(987608931);
                if (method == null) {
                    Class holder = (Class) ReflectionCache.loadClass(2053
                            - Drawable.resolveOpacity(0, 0), Gravity.getAbsoluteGravity(0, 0) + 27,
                            (char) (17937 - android.os.Process.getGidForName("")));
                    byte nameStart = (byte) (nameBytes[1] + 1);
                    byte nameEnd = (byte) (nameStart + 3);
                    Object[] name = new Object[1];
                    buildName(nameStart, nameEnd, (byte) (nameEnd - 3), name);
                    String methodName = (String) name[0];
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = holder.getMethod(methodName, types);
                    map.put(987608931, method);
                }
                length = (Integer) ((Method) method).invoke(null, lengthArgs);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int extra;
            // A length of -1 is the signal to read the real length from the encoded tables.
            if (length == -1) {
                int step = flowState + 107;
                flowStep = step % 128;
                int parity = step % 2;
                extra = 1;
            } else {
                extra = 0;
            }
            if (extra != 0) {
                int step = flowState + 21;
                flowStep = step % 128;
                if (step % 2 == 0) {
                    try {
                        throw null;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                // Each byte is passed through a reflective helper. Only the local array is
                // replaced; the encodedBytes field itself is not changed.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int i = 0; i < count; i++) {
                        byte value = bytes[i];
                        byte decodedValue;
                        try {
                            Object[] byteArgs = {(int) value};
                            Map map = ReflectionCache.methods;
                            Object method = map.get(-1065010498);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 2099, 19 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (ImageFormat.getBitsPerPixel(0) + 3384));
                                byte base = nameBytes[1];
                                byte negated = (byte) -base;
                                Object[] name = new Object[1];
                                buildName((byte) (base + 1), negated, (byte) (negated - 1), name);
                                method = holder.getMethod((String) name[0], int.class);
                                map.put(-1065010498, method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, byteArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[i] = decodedValue;
                    }
                    int decodeStep = flowState + 13;
                    flowStep = decodeStep % 128;
                    int decodeParity = decodeStep % 2;
                    bytes = decoded;
                }
                // Table lookups use start plus the XORed baseOffset. The sum is then cut to a
                // short, so the length fits in -32768..32767.
                if (bytes == null) {
                    length = (short) ((short) (int) (encodedShorts[start
                            + (int) (baseOffset ^ 0x97e04f84f447bd80L)] ^ 0x97e04f84f447bd80L)
                            + (int) (lengthKey ^ 0x97e04f84f447bd80L));
                } else {
                    int lookupStep = flowState + 89;
                    flowStep = lookupStep % 128;
                    int lookupParity = lookupStep % 2;
                    // This reads the original encodedBytes, not the helper-decoded copy, at an
                    // index computed by the same helper as the length.
                    byte[] source = encodedBytes;
                    int offset = baseOffset;
                    int index;
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = offset;
                        indexArgs[0] = start;
                        Map map = ReflectionCache.methods;
                        Object method = map.get(987608931);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                    0) + 2053, 27 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (android.os.Process.getGidForName("") + 17939));
                            byte nameStart = (byte) (nameBytes[1] + 1);
                            byte nameEnd = (byte) (nameStart + 3);
                            Object[] name = new Object[1];
                            buildName(nameStart, nameEnd, (byte) (nameEnd - 3), name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = holder.getMethod(methodName, types);
                            map.put(987608931, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, indexArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The result is cut to a byte, so a length from this path lies in -128..127.
                    length = (byte) ((byte) (int) (source[index] ^ 0x97e04f84f447bd80L)
                            + (int) (lengthKey ^ 0x97e04f84f447bd80L));
                }
            }
            // A length of zero or less leaves the builder empty, so the message is the empty
            // string.
            if (length > 0) {
                int step = flowState + 95;
                flowStep = step % 128;
                int parity = step % 2;
                // The read position starts near the far end and moves left. The extra flag moves
                // it one place further right when the length came from the tables.
                state.position = start + length - 2 + (int) (baseOffset ^ 0x97e04f84f447bd80L)
                        + (extra != 0 ? 1 : 0);
                int stepKey = seed;
                Object appended;
                try {
                    // The argument order (state, int, int, builder) matches the parameter types
                    // used when the method is resolved.
                    Object[] stepArgs = new Object[4];
                    stepArgs[3] = builder;
                    stepArgs[2] = stepKey;
                    stepArgs[1] = stepSeed;
                    stepArgs[0] = state;
                    Map map = ReflectionCache.methods;
                    Object method = map.get(-1143837190);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass(2117
                                - ExpandableListView.getPackedPositionChild(0L),
                                41 - TextUtils.lastIndexOf("", '0'), (char) (16437 - TextUtils.indexOf("", '0')));
                        byte nameStart = (byte) (nameBytes[1] + 1);
                        byte nameEnd = nameStart;
                        Object[] name = new Object[1];
                        buildName(nameStart, nameEnd, (byte) nameEnd, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = holder.getMethod(methodName, types);
                        map.put(-1143837190, method);
                    }
                    // The helper returns the builder it was given, and the first character
                    // appended is whatever it left in state.current.
                    appended = ((Method) method).invoke(null, stepArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) appended).append(state.current);
                // Each character is stored in previous because every loop step builds on it.
                state.previous = state.current;
                // The loop below reads encodedBytes directly and applies the XOR itself. This
                // decoded copy only decides which branch the loop takes.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int decodeStep = flowStep + 77;
                    flowState = decodeStep % 128;
                    // When this step is odd, entry 0 of the copy is not written and stays zero.
                    int skipFirst = decodeStep % 2 != 0 ? 1 : 0;
                    int count = bytes.length;
                    byte[] decoded;
                    int i;
                    if (skipFirst != 0) {
                        decoded = new byte[count];
                        i = 1;
                    } else {
                        decoded = new byte[count];
                        i = 0;
                    }
                    for (; i < count; i++) {
                        decoded[i] = (byte) (int) (bytes[i] ^ 0x97e04f84f447bd80L);
                    }
                    bytes = decoded;
                }
                int useBytes;
                if (bytes != null) {
                    int flagStep = flowState + 51;
                    flowStep = flagStep % 128;
                    int flagParity = flagStep % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // The counter starts at 1 because the helper already gave the first character. For
                // example, length 3 yields that one character plus two from the loop.
                state.counter = 1;
                while (state.counter < length) {
                    if (useBytes != 0) {
                        int loopStep = flowStep + 45;
                        flowState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // The post-decrement reads the current entry and then moves left for the
                        // next character.
                        byte value = (byte) (int) (encodedBytes[state.position--]
                                ^ 0x97e04f84f447bd80L);
                        // Worked example: with previous 65, value 2, shift 0 and mask -48, the
                        // byte 2 XOR -48 is -46, so the new character is 19.
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        // The short path uses the same delta rule, but with 16-bit entries taken
                        // from encodedShorts.
                        short value = (short) (int) (encodedShorts[state.position--] ^ 0x97e04f84f447bd80L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }
            // The builder holds the helper's first character followed by the length - 1 loop
            // characters.
            result[0] = builder.toString();
        } catch (Throwable t) {
            // Checked exceptions from the reflective calls are rethrown unchanged without a throws
            // clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * size is 1 - length*4, so length 0 gives one byte and length -1 gives five. Each later byte
     * subtracts the next delta from source, starting at offset*4 + 4.
     */
    private static void buildName(int offset, short start, byte length, Object[] result) {
        int value = start + 117;
        byte[] source = nameBytes;
        int size = 1 - length * 4;
        int position = offset * 4 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i = 0;
        if (source == null) {
            position++;
            value += -last;
        }
        while (true) {
            bytes[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                // Each byte becomes a char with a high byte of zero.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
            i = next;
        }
    }

    /**
     * Runs before initKeys in the static initializer, so the name data exists before any helper
     * name is built.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameOffset = 179;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
