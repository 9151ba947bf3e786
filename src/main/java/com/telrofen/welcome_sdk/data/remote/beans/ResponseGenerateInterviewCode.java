/*
 * Reads one string field from a JSON HTTP response and holds it as this object's value. fromBody
 * parses the body, builds the JSON key at runtime with decodeString, and wraps the looked-up
 * string in a new instance; getValue returns it, and toString puts a decoded prefix before it and
 * a closing brace after it. decodeString finds helper methods by reflection, caches them in
 * ReflectionCache.methods under fixed integer keys, and decodes characters in pairs over a grid of
 * width chars. Every call reads and rewrites the static counters, so all instances and threads
 * share them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.strings.CipherState;
import com.runtime.strings.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ResponseGenerateInterviewCode {
    /**
     * Byte deltas that decodeMethodName subtracts one by one to build reflective method names, and
     * the source of the name seed at the 13-argument lookup.
     */
    private static byte[] keyBytes;
    private static int keySeed;
    // Counters that only feed opaque branch conditions.
    private static int decodeSequence;
    private static int decodeFlag;
    private static int sequence;
    private static int flag;
    /**
     * Passed through the same reflective char mapping as the table entries; the result is the grid
     * width used for every row and column index.
     */
    private static char gridKey;
    /**
     * Character grid read row by row with index row * width + column; decodeString maps a copy of
     * it and never writes to this array.
     */
    private static char[] alphabet;
    /**
     * The string read from the response; it is set only by the constructor.
     */
    private String value;

    static {
        // initKeys runs before anything else, so keyBytes is assigned before any decode call reads
        // it.
        initKeys();
        decodeSequence = 0;
        decodeFlag = 1;
        sequence = 0;
        flag = 1;
        gridKey = '\uc428';
        alphabet = new char[]{};
    }

    /**
     * Private, so fromBody is the only way to get an instance.
     */
    private ResponseGenerateInterviewCode(String value) {
        this.value = value;
    }

    /**
     * Any failure, such as an IOException from reading the body or a JSONException from parsing,
     * leaves through sneakyThrow unchanged, so callers get checked exceptions without a throws
     * clause.
     */
    public static ResponseGenerateInterviewCode fromBody(ResponseBody body) {
        try {
            // ResponseBody.string() reads and consumes the whole body, so the body cannot be read
            // again after this call.
            String json = body.string();
            JSONObject object = new JSONObject(json);
            // Gravity.getAbsoluteGravity(0, 0) returns 0, so length is 13, and makeMeasureSpec(0,
            // 0) is 0, so shift is 59.
            int length = Gravity.getAbsoluteGravity(0, 0) + 13;
            byte shift = (byte) (59 - View.MeasureSpec.makeMeasureSpec(0, 0));
            Object[] result = new Object[1];
            decodeString(length, shift, "", result);
            // The decoded text is the JSON key; getString throws JSONException when that key is
            // absent.
            String value = object.getString(((String) result[0]).intern());
            ResponseGenerateInterviewCode code = new ResponseGenerateInterviewCode(value);
            // Moves the shared counter; the parity of step decides which return path runs.
            int step = flag + 37;
            sequence = step % 128;
            if ((step % 2 != 0 ? 14 : 52) != 14) {
                return code;
            }
            try {
                int trap = 47 / 0;
                return code;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string by pairwise substitution over a character table.
    private static void decodeString(int length, byte shift, String encoded, Object[] result) {
        try {
            // A non-null string becomes its char array; a null one leaves input null.
            char[] input = (char[]) ((encoded != null ? 24 : 66) != 66 ? encoded.toCharArray() : encoded);
            // Holds the current pair position and the row and column fields that the reflective
            // helpers and the branches below read; it is a fresh local object on each call.
            CipherState state = new CipherState();
            char[] table = alphabet;
            Throwable failure;
            // Any reflective failure inside this block breaks out to the code after it, which
            // unwraps the exception and rethrows it.
            decode: {
                // Each table entry goes through the cached one-int method into a new array, so the
                // grid used for decoding is the mapped copy, not alphabet itself.
                if (table != null) {
                    int step = decodeSequence + 85;
                    decodeFlag = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; (index < tableLength ? 0 : 33) != 33; index++) {
                        char entry = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ReflectionCache.methods;
                            // The first call resolves the method and stores it under this key, and
                            // later calls reuse it; the lookup at the width step uses the same
                            // key, so both must load the same class and name.
                            Object method = cache.get(-1514025697);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 2322, Drawable.resolveOpacity(0, 0) + 19,
                                        (char) (TextUtils.indexOf("", '0', 0) + 42594));
                                byte zero = (byte) 0;
                                byte count = (byte) zero;
                                Object[] name = new Object[1];
                                // With size 0, decodeMethodName returns a one-character name made
                                // only from seed + 102, so keyBytes is not indexed here.
                                decodeMethodName(zero, count, (byte) count, name);
                                method = target.getMethod((String) name[0], int.class);
                                cache.put(-1514025697, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    int nextStep = decodeFlag + 123;
                    decodeSequence = nextStep % 128;
                    int nextParity = nextStep % 2;
                    table = mapped;
                }
                char key = gridKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-1514025697);
                    if (method == null) {
                        // For any long-press timeout under 65536 ms the shift yields 0, so offset
                        // is 2321; with count 19 and the 0.0 degree result giving char 42593,
                        // these are the arguments used for the same cached key above.
                        int offset = 2321 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int count = 19 - TextUtils.indexOf("", "", 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class target = (Class) ReflectionCache.loadClass(offset, count,
                                (char) ((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 42593));
                        byte zero = (byte) 0;
                        byte size = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, size, (byte) size, name);
                        method = target.getMethod((String) name[0], int.class);
                        cache.put(-1514025697, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // An odd length leaves one trailing char outside the pairs; for length 13,
                // pairLength is 12 and output[12] = input[12] - shift.
                char[] output = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // A single char, or none, needs no pair pass.
                if ((pairLength > 1 ? 1 : 0) == 1) {
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if ((position < pairLength ? 36 : 50) == 50) {
                            break;
                        }
                        char first = input[position];
                        state.first = first;
                        char second = input[position + 1];
                        state.second = second;
                        // A pair of equal chars is not looked up in the grid; shift is subtracted
                        // from each char.
                        if (first == second) {
                            output[position] = (char) (first - shift);
                            position++;
                            output[position] = (char) (second - shift);
                        } else {
                            Map cache;
                            int lookup;
                            try {
                                // The argument order must match the Class[] built below exactly,
                                // or getMethod finds no method; the branches after this call read
                                // the row and column fields of state.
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
                                cache = ReflectionCache.methods;
                                Object method = cache.get(-1089970572);
                                if (method == null) {
                                    // Color.red(0) and the two zero conversions give class
                                    // arguments 1027, 27 and char 0.
                                    int offset = Color.red(0) + 1027;
                                    float complex = TypedValue.complexToFloat(0);
                                    Class target = (Class) ReflectionCache.loadClass(offset,
                                            27 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                            (char) ExpandableListView.getPackedPositionGroup(0L));
                                    byte nameSeed = (byte) keyBytes[3];
                                    Object[] name = new Object[1];
                                    decodeMethodName((byte) 0, nameSeed, (byte) (nameSeed - 3), name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = target.getMethod(methodName, types);
                                    cache.put(-1089970572, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // When the helper's result equals the second char's column, a second
                            // helper gives the first output index, and the second char is taken
                            // directly from secondRow * width + secondColumn.
                            if (lookup == secondColumn) {
                                int step = decodeFlag + 69;
                                decodeSequence = step % 128;
                                int parity = step % 2;
                                int tableIndex;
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
                                    Object method = cache.get(40541591);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass(361
                                                - AndroidCharacter.getMirror('0'), KeyEvent.keyCodeFromString("") + 37,
                                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        byte zero = (byte) 0;
                                        byte count = (byte) (zero + 2);
                                        Object[] name = new Object[1];
                                        decodeMethodName(zero, count, (byte) (count - 2), name);
                                        String methodName = (String) name[0];
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = target.getMethod(methodName, types);
                                        cache.put(40541591, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Unlike the first char, the second index is worked out here from
                                // state rather than by a helper.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int current = state.index;
                                output[current] = table[tableIndex];
                                output[current + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: each column moves one step left with wraparound, since
                                // (c + width - 1) % width with width 5 turns column 0 into 4 and
                                // column 3 into 2.
                                if (firstRow == secondRow) {
                                    int step = decodeSequence + 77;
                                    decodeFlag = step % 128;
                                    int parity = step % 2;
                                    // The new columns are written back into state as well as used
                                    // for the output.
                                    int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                                    int newSecondColumn = state.secondColumn = (secondColumn + width - 1)
                                            % width;
                                    int current = state.index;
                                    output[current] = table[firstRow * width + firstColumn];
                                    output[current + 1] = table[secondRow * width + newSecondColumn];
                                } else {
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int current = state.index;
                                    output[current] = table[firstRow * width
                                            + secondColumn];
                                    output[current + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Moves to the next pair; the loop ends once index reaches pairLength, so
                        // for even lengths every char is covered by pairs.
                        state.index += 2;
                    }
                }
                // decodeFlag does not change inside this loop, so step has the same parity on
                // every pass: odd XORs output[0] with 0x1367 and jumps 76, which touches only
                // index 0 for lengths up to 76, while even XORs every char with 0x359a.
                int index = 0;
                while (index < length) {
                    int step = decodeFlag + 25;
                    decodeSequence = step % 128;
                    if (step % 2 != 0) {
                        output[index] ^= 0x1367;
                        index += 76;
                        continue;
                    }
                    output[index] ^= 0x359a;
                    index++;
                }
                result[0] = new String(output);
                return;
            }
            // Reflective calls wrap the callee's exception in an InvocationTargetException, so its
            // cause is thrown when present, otherwise the caught exception itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a reflective method name from the key bytes.
    private static void decodeMethodName(int offset, int seed, short size, Object[] result) {
        // The name has size * 2 + 1 bytes. The first byte is seed + 102, and each later byte is
        // the previous one minus the next key byte, starting at key[offset * 2 + 4]; for example,
        // seed 0 with deltas 3 and 5 gives bytes 102, 99 and 94.
        int position = offset * 2 + 4;
        int length = size * 2 + 1;
        byte[] key = keyBytes;
        int current = seed + 102;
        byte[] bytes = new byte[length];
        fill: {
            int written;
            int delta;
            // Without a key, no seed byte is written first, and the first byte is seed + 102 minus
            // the start position.
            if (key == null) {
                written = 0;
                delta = position;
            } else {
                int start = 0;
                written = start + 1;
                bytes[start] = (byte) current;
                if (written == length) {
                    break fill;
                }
                delta = key[position];
            }
            while (true) {
                position++;
                current += -delta;
                int slot = written;
                written = slot + 1;
                bytes[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                delta = key[position];
            }
        }
        // The deprecated String(byte[], int) constructor sets each char's high byte to 0, so each
        // byte b becomes the char b & 0xff.
        result[0] = new String(bytes, 0);
    }

    /**
     * Package-private; calling it again resets keyBytes and keySeed to these values.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 78;
    }

    /**
     * Both counter updates start from the same sequence value, so the second overwrites the first;
     * the returned value is the same either way.
     */
    public final String getValue() {
        int current = ResponseGenerateInterviewCode.sequence;
        int step = current + 79;
        flag = step % 128;
        int parity = step % 2;
        String value = this.value;
        int nextStep = current + 117;
        flag = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // getPackedPositionType(0L) is the group type 0 and Color.argb(0, 0, 0, 0) is 0, so the
        // prefix is decoded with length 44 and shift 88.
        int length = ExpandableListView.getPackedPositionType(0L) + 44;
        byte shift = (byte) (88 - Color.argb(0, 0, 0, 0));
        Object[] result = new Object[1];
        decodeString(length, shift, "",
                result);
        // The decoded prefix is followed by value and a closing brace; a null value is appended as
        // "null".
        String text = builder.append(((String) result[0]).intern()).append(value).append('}').toString();
        int step = sequence + 73;
        flag = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * Because of type erasure, the cast to T is not checked at runtime, so any Throwable, checked
     * or not, is thrown as it is. The declared RuntimeException return type lets callers write
     * throw sneakyThrow(e) to satisfy the compiler, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
