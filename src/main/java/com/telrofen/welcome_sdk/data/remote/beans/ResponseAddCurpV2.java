/*
 * Holds the result of an add-curp request: a validity flag, an error text, the curp string and the
 * whole JSON object as a map. The static parse method reads an okhttp ResponseBody, builds the
 * three JSON key names at run time with decodeString, reads them with optBoolean and optString,
 * and converts the full object with JSONUtils.toMap. decodeString walks its input in character
 * pairs over a character grid and calls helper methods found by reflection, which it caches in
 * ReflectionCache.methods; decodeName builds those helpers' method names. The static counters
 * stateA and stateB are shared by parse and the getters, each of which updates one of them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;
import com.obfuscation.strings.CipherState;
import com.obfuscation.strings.runtime.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class.
 */
@Keep
public class ResponseAddCurpV2 {
    /**
     * Byte table that decodeName reads when a name is longer than one byte; initKey assigns it
     * from the static initializer before any decoding runs.
     */
    private static byte[] key = null;
    private static int keyOffset = 0;
    /**
     * Written by decodeString as decodeSeed plus a constant, modulo 128, so it stays in 0..127;
     * decodeSeed itself is only assigned in the static initializer.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * stateA and stateB are updated by parse and the getters as the other counter plus a constant,
     * modulo 128; starting from 0 and 1 they stay in 0..127.
     */
    private static int stateB;
    private static int stateA;
    /**
     * Passed through the same reflective single-char helper as the alphabet symbols; the result is
     * the grid width used by decodeString.
     */
    private static char marker;
    /**
     * Grid of characters stored row by row and indexed as row * gridWidth + column; when non-null,
     * each symbol is first mapped through the reflective helper.
     */
    private static char[] alphabet;

    /**
     * Comes from optBoolean, so it is false when the key is missing or not a boolean.
     */
    private boolean valid;
    /**
     * error and curp come from optString, which yields an empty string rather than null when the
     * key is missing.
     */
    private String error;
    private String curp;
    private Map<String, Object> data;

    static {
        // Must run before decodeString or decodeName can read key.
        initKey();
        decodeCounter = 0;
        decodeSeed = 1;
        stateB = 0;
        stateA = 1;
        marker = '\uc42e';
        alphabet = new char[]{};
    }

    /**
     * Stores the arguments as given; the map is not copied, so later changes to it show through
     * getData.
     */
    public ResponseAddCurpV2(boolean valid, String error, String curp, Map<String, Object> data) {
        super();
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    /**
     * Decodes an obfuscated string by substituting character pairs through a grid and
     * stores the result in result[0].
     */
    private static void decodeString(int length, byte offset, String encoded, Object[] result) {
        // The labelled block either writes result[0] and returns, or breaks out with failure set
        // after a reflective call throws; the code after the block rethrows the failure's cause if
        // it has one, else the failure itself, and sneakyThrow lets it pass unchecked.
        try {
            // The output length comes from length, not from the input, so input must hold at least
            // length characters for the indexing below.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            // state holds the current pair index and both characters; it is passed to the
            // reflective helpers, and its row and column fields are read after those calls.
            CipherState state = new CipherState();
            // Local copy, so a mapped alphabet replaces only this call's view and the static field
            // keeps its stored symbols.
            char[] alphabet = ResponseAddCurpV2.alphabet;
            Throwable failure;
            decode: {
                // Equivalent to alphabet != null.
                if ((alphabet != null ? 72 : 90) != 90) {
                    // Example: with decodeSeed 1 the seed is 66, so decodeCounter becomes 66.
                    int seed = decodeSeed + 65;
                    decodeCounter = seed % 128;
                    int parity = seed % 2;
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    for (int position = 0; position < alphabetLength; position++) {
                        char symbol = alphabet[position];
                        char decodedSymbol;
                        try {
                            Object[] arguments = {(int) symbol};
                            Map methods = ReflectionCache.methods;
                            // The method is looked up in the cache first, so the class load and
                            // name building run only the first time this key is missing.
                            Object method = methods.get(-1514025697);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(2321
                                        - KeyEvent.normalizeMetaState(0), 19 - TextUtils.getOffsetAfter("", 0),
                                        (char) (42593 - Color.green(0)));
                                byte nameStart = (byte) -1;
                                byte nameShift = (byte) (nameStart + 1);
                                Object[] name = new Object[1];
                                // With count 0, decodeName builds a one-byte name and returns
                                // before it reads key.
                                decodeName(nameStart, nameShift, (byte) nameShift, name);
                                method = owner.getMethod((String) name[0], int.class);
                                methods.put(-1514025697, method);
                            }
                            decodedSymbol = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedAlphabet[position] = decodedSymbol;
                    }
                    alphabet = decodedAlphabet;
                }
                // gridWidth is the divisor in the column wrap below, so a zero result would make
                // that modulo throw.
                char markerSymbol = marker;
                char gridWidth;
                try {
                    Object[] arguments = {(int) markerSymbol};
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(-1514025697);
                    if (method == null) {
                        // complexToFloat(0) gives 0 and uptime is positive, so the loadClass
                        // arguments reduce to 2321, 19 and 42593.
                        float firstFloat = TypedValue.complexToFloat(0);
                        float secondFloat = TypedValue.complexToFloat(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(2321
                                - (firstFloat > 0.0F ? 1 : firstFloat == 0.0F ? 0 : -1),
                                (secondFloat > 0.0F ? 1 : secondFloat == 0.0F ? 0 : -1) + 19,
                                (char) (42594 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                        byte nameStart = (byte) -1;
                        byte nameShift = (byte) (nameStart + 1);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameShift, (byte) nameShift, name);
                        method = owner.getMethod((String) name[0], int.class);
                        methods.put(-1514025697, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // For odd lengths the last character is outside every pair and is only shifted by
                // offset; for length 7, pairs cover 0 to 5 and index 6 becomes input[6] - offset.
                char[] output = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    int seed = decodeSeed + 91;
                    decodeCounter = seed % 128;
                    int parity = seed % 2;
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Pair decoding runs only when at least two characters are paired, so lengths 0
                // and 1 skip straight to the final mask.
                if ((pairedLength > 1 ? 1 : 0) != 0) {
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if ((index < pairedLength ? 1 : 0) == 0) {
                            break;
                        }
                        char first = input[index];
                        state.firstChar = first;
                        char second = input[index + 1];
                        state.secondChar = second;
                        // Identical characters skip the grid and are only shifted down by offset.
                        if (first == second) {
                            output[index] = (char) (first - offset);
                            index++;
                            output[index] = (char) (second - offset);
                        } else {
                            Map methods;
                            int pairColumn;
                            try {
                                // The argument order must match the thirteen parameter types built
                                // below for getMethod, or the reflective call fails.
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) gridWidth;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) gridWidth;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) gridWidth;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) gridWidth;
                                arguments[1] = state;
                                arguments[0] = state;
                                methods = ReflectionCache.methods;
                                Object method = methods.get(-1089970572);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 1028,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27,
                                            (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                                    byte nameStart = (byte) -1;
                                    byte nameShift = (byte) (nameStart + 4);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameShift, (byte) (nameShift - 3), name);
                                    String methodName = (String) name[0];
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
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methods.put(-1089970572, method);
                                }
                                pairColumn = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // A column value that differs from state.secondColumn sends the pair
                            // through the row or rectangle rules; an equal one takes the
                            // shared-column branch.
                            if ((pairColumn == secondColumn ? 1 : 0) != 1) {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    // Same row: both characters move one column back
                                    int shiftedFirst = state.firstColumn = (state.firstColumn + gridWidth - 1)
                                            % gridWidth;
                                    int shiftedSecond = state.secondColumn = (secondColumn + gridWidth - 1)
                                            % gridWidth;
                                    int position = state.index;
                                    output[position] = alphabet[firstRow * gridWidth + shiftedFirst];
                                    output[position + 1] = alphabet[secondRow * gridWidth + shiftedSecond];
                                } else {
                                    // Different rows and columns: swap the columns
                                    int secondTarget = secondRow * gridWidth + state.firstColumn;
                                    int position = state.index;
                                    output[position] = alphabet[firstRow * gridWidth
                                            + secondColumn];
                                    output[position + 1] = alphabet[secondTarget];
                                }
                            } else {
                                int shiftedPosition;
                                try {
                                    // These eleven arguments must line up with the eleven
                                    // parameter types given to getMethod below.
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) gridWidth;
                                    arguments[8] = state;
                                    arguments[7] = (int) gridWidth;
                                    arguments[6] = (int) gridWidth;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) gridWidth;
                                    arguments[2] = (int) gridWidth;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    // Reuses the methods map read before the pair-column lookup.
                                    Object method = methods.get(40541591);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0,
                                                0) + 313, 37 - TextUtils.getOffsetAfter("", 0),
                                                (char) View.resolveSize(0, 0));
                                        byte nameStart = (byte) -1;
                                        byte nameShift = (byte) (nameStart + 3);
                                        Object[] name = new Object[1];
                                        decodeName(nameStart, nameShift, (byte) (nameShift - 2), name);
                                        String methodName = (String) name[0];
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
                                        method = owner.getMethod(methodName, parameterTypes);
                                        methods.put(40541591, method);
                                    }
                                    shiftedPosition = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // Only the first character's cell comes from the helper; the
                                // second is read from state's row and column after that call.
                                int secondTarget = state.secondRow * gridWidth + state.secondColumn;
                                int position = state.index;
                                output[position] = alphabet[shiftedPosition];
                                output[position + 1] = alphabet[secondTarget];
                            }
                        }
                        // The pair index lives in state, so the helpers see the current position
                        // on each step.
                        state.index += 2;
                    }
                }
                // The mask is applied to every output character, including the unpaired last one
                // and identical pairs.
                for (int position = 0; position < length; position++) {
                    output[position] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps a helper's exception, so the cause is rethrown to surface the
            // helper's own throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a reflective method name from the key bytes and stores it in result[0].
     */
    private static void decodeName(byte start, byte shift, int count, Object[] result) {
        // size is 1 - 4 * count, so count must be 0 or negative: 0 gives one byte and -1 gives
        // five. The first byte is shift + 102, and each later byte is the previous value minus the
        // next key byte, starting at key index start + 5.
        int keyIndex = start + 4;
        int size = 1 - count * 4;
        int value = shift + 102;
        byte[] keyBytes = key;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (keyBytes == null) {
            // With a null key only a one-byte name can be built, since the loop returns on its
            // first pass before reading key.
            value = -keyIndex + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            keyIndex++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor maps each byte to a char in 0..255 with a high byte of
                // zero.
                result[0] = new String(bytes, 0);
                return;
            }
            byte next = keyBytes[keyIndex];
            position++;
            value = -next + value;
        }
    }

    /**
     * Called from the static initializer, so key is in place before any decodeName call.
     */
    static void initKey() {
        key = new byte[]{};
        keyOffset = 132;
    }

    /**
     * responseBody.string() reads the body in full, and okhttp allows that only once. Any failure,
     * including a body that is not a JSON object, propagates unchecked through sneakyThrow.
     */
    public static ResponseAddCurpV2 parse(ResponseBody responseBody) {
        try {
            String body = responseBody.string();
            JSONObject json = new JSONObject(body);
            // getAbsoluteGravity(0, 0) is 0, so the first key name has length 7; a positive scroll
            // friction makes its offset 56.
            int firstLength = Gravity.getAbsoluteGravity(0, 0) + 7;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            byte firstOffset = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 55);
            Object[] firstKey = new Object[1];
            decodeString(firstLength, firstOffset, "", firstKey);
            // The decoded name is interned before lookup; optBoolean accepts a boolean or the
            // strings true and false, and otherwise gives false.
            boolean optBoolean = json.optBoolean(((String) firstKey[0]).intern());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A positive elapsedRealtime gives a length of 5.
            int secondLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
            byte secondOffset = (byte) (62 - MotionEvent.axisFromString(""));
            Object[] secondKey = new Object[1];
            decodeString(secondLength, secondOffset, "", secondKey);
            String error = json.optString(((String) secondKey[0]).intern());
            // Color.blue(0) is 0, so this name has length 4.
            int thirdLength = 4 - Color.blue(0);
            byte thirdOffset = (byte) (26 - TextUtils.indexOf("", '0', 0, 0));
            Object[] thirdKey = new Object[1];
            decodeString(thirdLength, thirdOffset, "", thirdKey);
            String curp = json.optString(((String) thirdKey[0]).intern());
            // data is built from the same JSONObject, so it also contains the three keys read
            // above.
            Map<String, Object> data = JSONUtils.toMap(json);
            ResponseAddCurpV2 responseAddCurpV2 = new ResponseAddCurpV2(optBoolean, error, curp, data);
            // Advances stateA from stateB before the object is handed back.
            int next = stateB + 123;
            stateA = next % 128;
            if (next % 2 != 0) {
                return responseAddCurpV2;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns curp after advancing stateA twice from stateB.
     */
    public String getCurp() {
        int seed = stateB;
        int next = seed + 107;
        stateA = next % 128;
        int parity = next % 2;
        String str = this.curp;
        int last = seed + 111;
        stateA = last % 128;
        if (last % 2 != 0) {
            return str;
        }
        throw null;
    }

    /**
     * Returns the map as passed to the constructor; it is neither copied nor wrapped here.
     */
    public Map<String, Object> getData() {
        int seed = stateA;
        int next = seed + 11;
        stateB = next % 128;
        int parity = next % 2;
        Map<String, Object> map = this.data;
        int last = seed + 21;
        stateB = last % 128;
        int lastParity = last % 2;
        return map;
    }

    /**
     * Returns error, which is empty rather than null when parse found no such key.
     */
    public String getError() {
        int seed = stateA;
        int next = seed + 53;
        stateB = next % 128;
        if (next % 2 == 0) {
            String str = this.error;
            seed += 89;
            stateB = seed % 128;
            int parity = seed % 2;
            return str;
        }
        throw null;
    }

    /**
     * Returns valid after advancing stateB twice from stateA.
     */
    public boolean isValid() {
        int seed = stateA;
        int next = seed + 117;
        stateB = next % 128;
        int parity = next % 2;
        boolean valid = this.valid;
        int last = seed + 73;
        stateB = last % 128;
        if (last % 2 == 0) {
            return valid;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged even when it is
        // checked; the RuntimeException return type lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
