/*
 * Gives a runtime exception a message that is built at construction time instead of stored as a
 * literal. The constructor calls decodeMessage, which runs decode over a static alphabet, a key
 * returned by a reflective call, and a reversed source sequence, then interns the text. The static
 * initializer fills the name bytes and decoder state before any constructor can run, and the
 * counters flowIndex, flowState, initIndex and initState pick branches by their parity. Reflective
 * methods are found through ReflectionCache on first use and cached by numeric id, with names from
 * decodeName. Failures are rethrown unchecked through sneakyThrow.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.support.decoder.reflect.ReflectionCache;
import com.support.decoder.DecodeCursor;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The androidx Keep annotation tells the code shrinker to keep this class and its name when the
 * app is minified.
 */
@Keep
public final class MissingNfcDependencyException extends RuntimeException {
    /**
     * Source bytes for decodeName; set by initNameBytes in the static initializer, so it is
     * non-null whenever decode runs.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    public static final int $stable = 0;
    /**
     * When true, decode reads the byte source; it is checked before decodeFromChars, so it takes
     * precedence.
     */
    private static boolean decodeFromBytes;
    /**
     * Passed to a reflective method whose integer result is the key subtracted from each decoded
     * character.
     */
    private static int keySeed;
    /**
     * When decodeFromBytes is false, this chooses the char source over the int source.
     */
    private static boolean decodeFromChars;
    /**
     * Table indexed by the shifted source values; decode maps it into a new array and leaves this
     * field as it is.
     */
    private static char[] alphabetChars;
    /**
     * flowIndex and flowState are rewritten modulo 128 during decoding, so they stay in 0..127,
     * and their parity picks which loop variant runs.
     */
    private static int flowIndex;
    private static int flowState;
    private static int initIndex;
    private static int initState;

    static {
        // Name bytes are set first, then the decoder state, so every field decode reads is set
        // before a constructor can call it.
        initNameBytes();
        flowIndex = 0;
        flowState = 1;
        initIndex = 0;
        initState = 1;
        initDecoderState();
        // initIndex is 0 here, so flow is 27, initState becomes 27 and the odd parity skips the
        // throwing branch.
        int flow = initIndex + 27;
        initState = flow % 128;
        if ((flow % 2 != 0 ? 1 : 0) == 0) {
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    /**
     * The message is rebuilt on every construction rather than read from a constant.
     */
    public MissingNfcDependencyException() {
        super(decodeMessage());
    }

    private static String decodeMessage() {
        // The double-tap timeout is a small millisecond count, so for any value under 65536 the
        // shift gives 0 and offset is 127.
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        Object[] result = new Object[1];
        decode(null, "",
                null, offset, result);
        // Interning makes equal messages from separate constructions share one String instance.
        return ((String) result[0]).intern();
    }

    // Rebuilds an obfuscated string from one of the given sources and stores it in out[0].
    private static void decode(String charSource, String byteSource, int[] intSource, int offset, Object[] out) {
        try {
            Object fallback = byteSource;
            // On the first call flowIndex is 0, so flow is 51 and its odd parity enters the
            // decoding branch.
            int flow = flowIndex + 51;
            flowState = flow % 128;
            if (flow % 2 != 0) {
                // ISO-8859-1 turns each char up to 255 into exactly one byte; the checked encoding
                // exception is caught by the outer handler.
                byte[] bytes = (byte[]) (byteSource != null ? byteSource.getBytes("ISO-8859-1") : fallback);
                char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
                DecodeCursor cursor = new DecodeCursor();
                char[] alphabet = MissingNfcDependencyException.alphabetChars;
                Throwable error;
                decoding: {
                    // A null alphabet skips the mapping step and the unmapped table is used as it
                    // is.
                    if (alphabet != null) {
                        int flow2 = flowState + 89;
                        flowIndex = flow2 % 128;
                        int length;
                        char[] mapped;
                        int index;
                        if (flow2 % 2 != 0) {
                            length = alphabet.length;
                            mapped = new char[length];
                            index = 1;
                        } else {
                            length = alphabet.length;
                            mapped = new char[length];
                            index = 0;
                        }
                        for (; (index < length ? 1 : 0) == 1; index++) {
                            char current = alphabet[index];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Map cache = ReflectionCache.methodCache;
                                // The per-character mapping method is looked up once under this
                                // fixed id and reused from the shared cache on later calls.
                                Object method = cache.get(-1763363349);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                            0) + 1633, 19 - KeyEvent.keyCodeFromString(""),
                                            (char) TextUtils.indexOf("", "", 0));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    cache.put(-1763363349, method);
                                }
                                // The method is static (null receiver); it gets the char widened
                                // to int and returns a boxed Character.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Any reflection or invocation failure is saved and control leaves
                                // the labelled block to reach the rethrow below it.
                                error = thrown;
                                break decoding;
                            }
                            mapped[index] = charValue;
                        }
                        alphabet = mapped;
                    }
                    // The key is fetched once per decode call, before the loop, so every character
                    // in one string uses the same key.
                    int seed = keySeed;
                    int key;
                    try {
                        Object[] args = {seed};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1500060959);
                        if (method == null) {
                            int classId = Gravity.getAbsoluteGravity(0, 0) + 2215;
                            int classLength = Gravity.getAbsoluteGravity(0, 0) + 19;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classId, classLength,
                                    (char) (1
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            // decodeName with lengthSeed 0 gives length 1 - 0*2 = 1, so it stores
                            // a single byte, 121 - 2*valueSeed, and returns before reading
                            // nameBytes.
                            decodeName(zero, minusOne, (byte) -minusOne, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-1500060959, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decoding;
                    }
                    if (decodeFromBytes) {
                        // Sets the loop bound to the source length; an empty source yields an
                        // empty string straight away.
                        char[] result = new char[cursor.length = bytes.length];
                        cursor.index = 0;
                        while (true) {
                            int position = cursor.index;
                            int end = cursor.length;
                            // The loop exits only here or by a break on failure; cursor.index is
                            // not incremented in this method, so progress depends on the
                            // reflective call below.
                            if ((position < end ? 1 : 0) != 1) {
                                out[0] = new String(result);
                                return;
                            }
                            int flow3 = flowState + 125;
                            flowIndex = flow3 % 128;
                            if ((flow3 % 2 != 0 ? 1 : 0) != 1) {
                                end--;
                                // The source is read back to front: for three bytes, position 0
                                // reads bytes[2] and position 2 reads bytes[0]; each value plus
                                // offset indexes the alphabet and the key is subtracted.
                                result[position] = (char) (alphabet[bytes[end
                                        - position] + offset] - key);
                                try {
                                    Object[] args = new Object[2];
                                    // The same cursor is passed as both arguments to the cached
                                    // two-argument static method under id -804549820.
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-804549820);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                                >> 16) + 211, 41 - ExpandableListView.getPackedPositionGroup(0L),
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-804549820, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    // The break leaves the while loop; control then falls to the
                                    // rethrow after the labelled block with error set.
                                    break;
                                }
                            } else {
                                end += 0;
                                result[position] = (char) (alphabet[bytes[end
                                        % position] % offset] >>> key);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-804549820);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(211
                                                - Drawable.resolveOpacity(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 41,
                                                (char) (Color.rgb(0, 0, 0) + 16777216)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-804549820, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                        }
                    } else {
                        if (!decodeFromChars) {
                            // Int mode subtracts offset rather than adding it and advances
                            // position itself, with no reflective call per character.
                            char[] result = new char[cursor.length = intSource.length];
                            int position = 0;
                            while (true) {
                                cursor.index = position;
                                position = cursor.index;
                                int end = cursor.length;
                                if ((position < end ? 95 : 79) != 95) {
                                    String decoded = new String(result);
                                    int flow3 = flowIndex + 7;
                                    flowState = flow3 % 128;
                                    int parity = flow3 % 2;
                                    out[0] = decoded;
                                    return;
                                }
                                end--;
                                // Reversed read as in byte mode: index end - position walks
                                // intSource from its last element to its first.
                                result[position] = (char) (alphabet[intSource[end - position] - offset] - key);
                                position++;
                            }
                        }
                        int flow3 = flowIndex + 105;
                        flowState = flow3 % 128;
                        char[] result;
                        int start;
                        // The parity of flow3 picks the starting index of the char loop, 1 or 0.
                        if (flow3 % 2 == 0) {
                            result = new char[cursor.length = chars.length];
                            start = 1;
                        } else {
                            result = new char[cursor.length = chars.length];
                            start = 0;
                        }
                        cursor.index = start;
                        while (true) {
                            int position = cursor.index;
                            int end = cursor.length;
                            if ((position < end ? 33 : 37) != 33) {
                                out[0] = new String(result);
                                return;
                            }
                            int flow4 = flowState + 11;
                            flowIndex = flow4 % 128;
                            if ((flow4 % 2 != 0 ? 46 : 29) != 46) {
                                end--;
                                // Char mode also reads back to front and subtracts offset before
                                // indexing the alphabet.
                                result[position] = (char) (alphabet[chars[end
                                        - position] - offset] - key);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-804549820);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                                >> 16) + 211, (ViewConfiguration.getTapTimeout() >> 16) + 41,
                                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-804549820, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            } else {
                                result[position] = (char) (alphabet[chars[(end << 0)
                                        % position] >> offset] >> key);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-804549820);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getTouchSlop() >> 8) + 211;
                                        int classLength = 41 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                        float distance = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(classId, classLength,
                                                (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-804549820, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break;
                                }
                            }
                            int flow5 = flowState + 51;
                            flowIndex = flow5 % 128;
                            int parity = flow5 % 2;
                        }
                    }
                }
                // Method.invoke wraps exceptions thrown by the called method in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } catch (Throwable unexpected) {
            // Anything caught, checked or not, leaves decode unwrapped; decodeMessage and the
            // constructor declare nothing.
            throw sneakyThrow(unexpected);
        }
    }

    // Builds a reflective member name from the name bytes.
    private static void decodeName(int lengthSeed, short offsetSeed, int valueSeed, Object[] out) {
        // valueSeed sets the first byte, offsetSeed sets where reading of source starts, and
        // lengthSeed sets the output length as 1 - 2*lengthSeed.
        int value = 121 - valueSeed * 2;
        int position = offsetSeed + 4;
        int length = 1 - lengthSeed * 2;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int index;
        // With no source the first byte comes from position minus length instead of valueSeed.
        if (source == null) {
            value = position + -length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            // The first byte is stored before the length check, so the loop always writes at least
            // one byte.
            if (next == length) {
                // The hibyte constructor sets each char to the byte's low eight bits with a zero
                // high byte, so this result does not depend on the platform charset.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Each following byte is the previous value minus the next source byte, a running
            // difference that starts reading at offsetSeed + 5.
            value += -source[position];
            index = next;
        }
    }

    /**
     * Both mode flags are set true, so decode takes the byte path; the alphabet starts empty.
     */
    static void initDecoderState() {
        keySeed = -1638656671;
        decodeFromChars = true;
        decodeFromBytes = true;
        alphabetChars = new char[]{};
    }

    /**
     * Gives decodeName a non-null source array and sets nameSeed.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 82;
    }

    /**
     * Because T is erased, the cast is unchecked and the throwable is rethrown as it is; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
