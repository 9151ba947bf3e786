/*
 * Parses an HTTP response body as a JSON object and keeps one string field from it, while the JSON
 * key and the text that toString puts before the value are rebuilt at run time by decode from
 * packed int arrays. decode runs a 16-round block routine over pairs of ints, with helper methods
 * found by reflection and stored in ReflectionCache.methods under fixed int keys, so that each
 * lookup happens once. decodeName builds those helper method names from the static byte table,
 * which the static initializer fills through initNameTable. Every throwable is rethrown unchecked
 * through sneakyThrow.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.runtime.CipherState;
import com.cipher.runtime.lookup.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ResponseFinishOnboarding {
    /**
     * Table read by decodeName: each byte after the first output byte is subtracted from a running
     * value, starting at index 3 - offset*2 + 1.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Counters that decode, parse and toString advance modulo 128 as they run; the parity of the
     * sum picks between branches.
     */
    private static int decodeRound;
    private static int decodeTick;
    private static int parseRound;
    private static int parseTick;
    /**
     * Packed key words: decode unpacks each one through a reflected one-int method and copies the
     * first keys.length results into the round keys. The rounds read entries 0 to 17, so at least
     * 18 are needed.
     */
    private static int[] keyTable;
    /**
     * The string read from the JSON; org.json's optString gives an empty string when the key is
     * absent.
     */
    private String value;

    static {
        // Must run before decodeName reads nameBytes, which is why it comes first in the
        // initializer.
        initNameTable();
        decodeRound = 0;
        decodeTick = 1;
        parseRound = 0;
        parseTick = 1;
        keyTable = new int[]{};
    }

    /**
     * Private, so instances come only from parse.
     */
    private ResponseFinishOnboarding(String value) {
        this.value = value;
    }

    // Deciphers the packed block data into a string of the given length, resolving helpers by reflection.
    private static void decode(int[] data, int length, Object[] out) {
        try {
            // Holds the block position and the left and right halves; the reflected helpers
            // receive this same object, so their changes are seen here.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two 16-bit chars per int, since each int is split into high and low halves.
            char[] chars = new char[data.length * 2];
            int[] keys = keyTable;
            Throwable error;
            decoding: {
                if (keys != null) {
                    // The parity of this counter sum picks the starting index and the branch used
                    // for each key.
                    int flow = decodeTick + 95;
                    decodeRound = flow % 128;
                    int parity = flow % 2;
                    int keyCount = keys.length;
                    int[] unpackedKeys;
                    int index;
                    if (parity != 0) {
                        unpackedKeys = new int[keyCount];
                        index = 1;
                    } else {
                        unpackedKeys = new int[keyCount];
                        index = 0;
                    }
                    // Equivalent to index < keyCount.
                    while ((index < keyCount ? 0 : 1) != 1) {
                        int step = decodeRound + 9;
                        decodeTick = step % 128;
                        if ((step % 2 == 0 ? 0 : 1) != 0) {
                            int key = keys[index];
                            int unpacked;
                            try {
                                Object[] args = {key};
                                Map cache = ReflectionCache.methods;
                                // All three unpack sites use this same cache key, so whichever
                                // runs first fills it for the others and later calls skip
                                // reflection.
                                Object method = cache.get(-520390477);
                                if (method == null) {
                                    int classId = ExpandableListView.getPackedPositionType(0L) + 2271;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.loadClass(classId,
                                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19,
                                            (char) ((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 1));
                                    byte start = (byte) 0;
                                    byte end = (byte) (start + 2);
                                    Object[] name = new Object[1];
                                    decodeName(start, end, (byte) (end - 2), name);
                                    // The helper is static and takes one int, which is why invoke
                                    // gets a null receiver.
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(-520390477, method);
                                }
                                unpacked = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Jumps past the whole decoding block to the rethrow code below.
                                error = e;
                                break decoding;
                            }
                            unpackedKeys[index] = unpacked;
                            index++;
                        } else {
                            int key = keys[index];
                            int unpacked;
                            try {
                                Object[] args = {key};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(-520390477);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(2271
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            TextUtils.indexOf("", '0', 0) + 20,
                                            (char) (48 - AndroidCharacter.getMirror('0')));
                                    byte start = (byte) 0;
                                    byte end = (byte) (start + 2);
                                    Object[] name = new Object[1];
                                    decodeName(start, end, (byte) (end - 2), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(-520390477, method);
                                }
                                unpacked = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            unpackedKeys[index] = unpacked;
                            index /= 0;
                        }
                    }
                    keys = unpackedKeys;
                }
                // The round key count comes from keys, but the values are copied from keyTable
                // after it is unpacked a second time.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] table = keyTable;
                if (table != null) {
                    int tableLength = table.length;
                    int[] unpackedTable = new int[tableLength];
                    for (int tableIndex = 0; tableIndex < tableLength; tableIndex++) {
                        int key = table[tableIndex];
                        int unpacked;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-520390477);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(2271
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16), 19 - Color.argb(0, 0, 0, 0),
                                        (char) KeyEvent.keyCodeFromString(""));
                                byte start = (byte) 0;
                                byte end = (byte) (start + 2);
                                Object[] name = new Object[1];
                                decodeName(start, end, (byte) (end - 2), name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(-520390477, method);
                            }
                            unpacked = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        unpackedTable[tableIndex] = unpacked;
                    }
                    table = unpackedTable;
                }
                // arraycopy throws if the unpacked table is shorter than keyCount.
                System.arraycopy(table, 0, roundKeys, 0, keyCount);
                state.position = 0;
                // Each pass reads data[position] and data[position + 1]; state.position is not
                // advanced here except through the reflected two-argument helper that gets state
                // after the output is written.
                blocks: while (true) {
                    int position = state.position;
                    if (position < data.length) {
                        int packed = data[position];
                        char high = block[0] = (char) (packed >> 16);
                        char low = block[1] = (char) packed;
                        char nextHigh = block[2] = (char) (data[position + 1] >> 16);
                        position++;
                        char nextLow = block[3] = (char) data[position];
                        state.left = (high << 16) + low;
                        state.right = (nextHigh << 16) + nextLow;
                        // Called before the rounds and again after the output, so it brackets the
                        // processing of each block.
                        CipherState.swapKeys(roundKeys);
                        // Equivalent to round < 16.
                        for (int round = 0; (round < 16 ? 87 : 75) != 75; round++) {
                            // Each round XORs the left half with its round key, passes it through
                            // roundFunction, and lets the reflected helper combine the result with
                            // state; the halves then shift so the old right becomes left.
                            int mixed = CipherState.roundFunction(state.left ^= roundKeys[round]);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1371038762);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(2099
                                            - KeyEvent.normalizeMetaState(0),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 19,
                                            (char) (3383 - Color.blue(0)));
                                    byte start = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(start, (byte) (start | 0x39), start, name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(1371038762, method);
                                }
                                // The helper receives state three times and the mixed value; its
                                // int result becomes the new right half.
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = next;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After 16 rounds, keys 16 and 17 are XORed in and the halves swap back.
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        // The unsigned shift and char casts keep exactly 16 bits per char.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherState.swapKeys(roundKeys);
                        int offset = state.position;
                        // Output goes at twice the block position, so position 2 fills chars[4]
                        // through chars[7].
                        chars[offset * 2] = block[0];
                        chars[offset * 2 + 1] = block[1];
                        chars[offset * 2 + 2] = block[2];
                        chars[offset * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(-581437594);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L
                                        ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2117,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 42,
                                        (char) (16439
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                                byte start = (byte) 0;
                                byte end = (byte) start;
                                Object[] name = new Object[1];
                                decodeName(start, end, (byte) end, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-581437594, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Moves on to the next block. The unlabeled break in the catch leaves
                            // the loop and goes to the rethrow code, not to the return.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Reached once the position reaches data.length; only the first length chars
                    // are kept, so with 8 ints (16 chars) and length 14 the last two are dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective invoke wraps a helper's exception, so its cause is thrown to surface the
            // original error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Any throwable leaves unchecked, so callers declare nothing.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from the running byte table.
    private static void decodeName(int count, short seed, short offset, Object[] out) {
        byte[] bytes = nameBytes;
        // Output length is count*3 + 1; count 2 gives 7 bytes.
        int size = count * 3 + 1;
        // The first output byte is seed + 65. Each later byte is the previous one minus the next
        // table byte; with seed 0 and table byte -1, this gives 65 and then 66.
        int current = seed + 65;
        int index = 3 - offset * 2;
        byte[] result = new byte[size];
        int written;
        if (bytes == null) {
            current = size + -index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // The index is incremented before the table read, so with offset 0 the first byte read
            // is bytes[4].
            index++;
            int next = written + 1;
            result[written] = (byte) current;
            if (next == size) {
                // Uses the String(byte[], int hibyte) constructor with hibyte 0, so each byte b
                // becomes the char b & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            current += -bytes[index];
            written = next;
        }
    }

    public static ResponseFinishOnboarding parse(ResponseBody body) {
        try {
            // OkHttp reads and closes the body here, so it cannot be read again.
            String json = body.string();
            JSONObject object = new JSONObject(json);
            int[] encodedKey = {};
            int keyLength = 14 - TextUtils.getOffsetBefore("", 0);
            Object[] decoded = new Object[1];
            // The JSON key is decoded at run time with a length of 14 chars.
            decode(encodedKey, keyLength, decoded);
            // interns the key, and a missing key yields an empty value instead of an exception.
            String value = object.optString(((String) decoded[0]).intern());
            ResponseFinishOnboarding onboarding = new ResponseFinishOnboarding(value);
            // Advances the shared counters; the parity of the sum picks the return path.
            int flow = parseTick + 63;
            parseRound = flow % 128;
            if ((flow % 2 != 0 ? 0 : 1) != 0) {
                return onboarding;
            }
            try {
                int unused = 84 / 0;
                return onboarding;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 73;
    }

    @Override
    public String toString() {
        // Result is the decoded prefix, then the value, then a closing brace.
        StringBuilder builder = new StringBuilder();
        int[] encodedPrefix = {};
        // The prefix is decoded to a length of 40 plus the shifted platform value.
        int prefixLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 40;
        Object[] decoded = new Object[1];
        decode(encodedPrefix, prefixLength, decoded);
        String text = builder.append(((String) decoded[0]).intern()).append(value).append('}').toString();
        // Only advances the shared counters; the parity is computed but does not change the
        // returned text.
        int flow = parseRound + 119;
        parseTick = flow % 128;
        int parity = flow % 2;
        return text;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into no check, so checked throwables pass through.
        // Callers write throw sneakyThrow(...) so the compiler sees that control ends there.
        throw (T) thrown;
    }
}
