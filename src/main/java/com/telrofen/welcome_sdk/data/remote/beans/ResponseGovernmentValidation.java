/*
 * Turns an OkHttp response body that holds a JSON object into a holder of a single int read from
 * one field, and renders that int back as labelled text. The field name and the toString label
 * come from decodeChars. For each char of an encoded string, decodeChars calls a helper found by
 * reflection, XORs the result with a mask built from keyLong, and advances a KeyedDecodeState
 * through a second helper. Each helper Method is looked up once and cached in the shared
 * ReflectionCache under an integer key. Its name comes from buildKeyString, which reads
 * decodeTable, and the static block fills that table first. parse, getValue and toString also move
 * two static counters, stateA and stateB, modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.runtime.strings.KeyedDecodeState;
import com.runtime.strings.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come only from parse, and no setter exists, so value keeps the parsed number.
 */
public class ResponseGovernmentValidation {
    private int value;

    /**
     * Private, so parse is the only way to build an instance.
     */
    private ResponseGovernmentValidation(int value) {
        this.value = value;
    }

    /**
     * Reads the whole body, which OkHttp allows once, and parses it; the key for decodeChars is
     * 32603 minus a platform value shifted right by 16.
     */
    public static ResponseGovernmentValidation parse(ResponseBody responseBody) throws IOException, JSONException {
        String content = responseBody.string();
        JSONObject json = new JSONObject(content);
        int key = 32603 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] field = new Object[1];
        decodeChars("", key, field);
        // getInt throws JSONException when the field is missing or cannot be read as an int, so no
        // instance is built in that case.
        int fieldValue = json.getInt(((String) field[0]).intern());
        ResponseGovernmentValidation validation = new ResponseGovernmentValidation(fieldValue);
        // stateA becomes (stateB + 3) mod 128, for example 4 when stateB is at its initial 1; the
        // returned object does not depend on it.
        int counter = stateB + 3;
        stateA = counter % 128;
        int parity = counter % 2;
        return validation;
    }

    /**
     * Returns the stored value. stateB becomes (stateA + 117) mod 128, then stateA becomes (stateB
     * + 63) mod 128; for example stateA 0 gives stateB 117 and then stateA 180 mod 128 = 52.
     */
    public final int getValue() {
        int counter = stateA + 117;
        int state = stateB = counter % 128;
        int parity = counter % 2;
        int current = this.value;
        int counterAfter = state + 63;
        stateA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return current;
    }

    @Override
    public String toString() {
        // The text is the decoded label, then the number, then a closing brace.
        StringBuilder builder = new StringBuilder();
        int key = View.MeasureSpec.getMode(0) + 18713;
        Object[] label = new Object[1];
        decodeChars("",
                key, label);
        String text = builder.append(((String) label[0]).intern()).append(value).append('}').toString();
        // With stateA at its initial 0 the sum is 91, which is odd and selects the branch that
        // returns the text.
        int counter = stateA + 91;
        stateB = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 0) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * These fields have no initializers, so the values set by the static block stay in place; the
     * block runs before keyLong is assigned.
     */
    private static byte[] decodeTable;
    private static int decodeSeed;
    static {
        initDecodeTables();
    }

    /**
     * keyLong ^ 0x4ecb6a85665d8a6cL forms a fixed mask that decodeChars XORs into every helper
     * result.
     */
    private static long keyLong = -7715726268662819648L;

    static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeSeed = 38;
    }

    private static int callCounter = 0;
    private static int callCounterMod = 1;
    /**
     * Shared by all instances and updated mod 128, so the values stay between 0 and 127; toString
     * chooses its return branch from the parity of the sum.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    // Decodes the encoded chars with the given key into result[0], using reflective helpers.
    private static void decodeChars(String encoded, int key, Object[] result) {
        // Turns encoded into a char array, then decodes in two passes: the first stores one long
        // per char, the second narrows them to chars and builds the String.
        try {
            Object chars;
            if ((encoded != null ? 41 : 3) != 3) {
                int counter = callCounter + 101;
                callCounterMod = counter % 128;
                if ((counter % 2 == 0 ? 1 : 0) == 1) {
                    encoded.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] encodedChars = (char[]) chars;
            // state.key holds the caller's key for the helpers, which receive state as an
            // argument. state.index drives both loops and is only ever reset here, never
            // incremented, so the step helper has to advance it.
            KeyedDecodeState state = new KeyedDecodeState();
            state.key = key;
            int length = encodedChars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                if ((index < encodedChars.length ? 69 : 99) == 99) {
                    // The second pass starts once state.index reaches the array length; it resets
                    // the index to 0 and copies the low 16 bits of each long into a char.
                    char[] decodedChars = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= encodedChars.length) {
                            result[0] = new String(decodedChars);
                            return;
                        }
                        // callCounter and callCounterMod are rewritten mod 128 on each pass; the
                        // decoded chars do not depend on them.
                        int counter = callCounterMod + 11;
                        callCounter = counter % 128;
                        int parity = counter % 2;
                        decodedChars[position] = (char) (int) decoded[position];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = state;
                            stepArgs[0] = state;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1961731473);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0,
                                        0) + 1073, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 34,
                                        (char) Gravity.getAbsoluteGravity(0, 0));
                                byte nameStart = (byte) 0;
                                byte nameIndex = (byte) nameStart;
                                Object[] methodName = new Object[1];
                                buildKeyString(nameStart, nameIndex, (byte) nameIndex, methodName);
                                method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(-1961731473, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int counterAfter = callCounter + 9;
                        callCounterMod = counterAfter % 128;
                        int parityAfter = counterAfter % 2;
                    }
                    break;
                }
                char current = encodedChars[index];
                Map cache;
                long charValue;
                // The char helper gets the char as an int, plus state twice, and returns a long.
                // Its Method is resolved once through ReflectionCache.loadClass and
                // buildKeyString, then cached under -962462024.
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = state;
                    charArgs[1] = state;
                    charArgs[0] = (int) current;
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-962462024);
                    if (method == null) {
                        int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 938;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classId,
                                44 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (54670 - AndroidCharacter.getMirror('0')));
                        // Start 1, index 0 and length seed 0 give a one-byte name whose value is
                        // 116 - 5 = 111.
                        byte nameStart = (byte) 1;
                        byte nameIndex = (byte) (nameStart - 1);
                        Object[] methodName = new Object[1];
                        buildKeyString(nameStart, nameIndex, (byte) nameIndex, methodName);
                        method = decoderClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        cache.put(-962462024, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, charArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Both XOR operands are constants, so every char gets the same mask; applying the
                // mask a second time would restore the helper's value.
                decoded[index] = charValue ^ (keyLong ^ 0x4ecb6a85665d8a6cL);
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    // The step helper shares its cache key with the second pass, so a Method
                    // resolved in either pass is reused by the other.
                    Object method = cache.get(-1961731473);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class decoderClass = (Class) ReflectionCache.loadClass(1074
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                Color.rgb(0, 0, 0) + 16777250, (char) KeyEvent.getDeadChar(0, 0));
                        byte nameStart = (byte) 0;
                        byte nameIndex = (byte) nameStart;
                        Object[] methodName = new Object[1];
                        buildKeyString(nameStart, nameIndex, (byte) nameIndex, methodName);
                        method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class);
                        cache.put(-1961731473, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    // The loop continues only after a step succeeds; a step that throws falls
                    // through to break with failure set.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Unwraps the cause, such as the target exception inside an InvocationTargetException,
            // so callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions out of this method, which declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from decodeTable into result[0].
    private static void buildKeyString(byte start, int index, byte lengthSeed, Object[] result) {
        // The length is 1 - lengthSeed * 4, so only seeds of 0 or below give a positive length (0
        // gives 1, -1 gives 5); reading starts at index * 2 + 4. Each later byte is the previous
        // value minus the next table byte. For example, start 0 and seed 0 give the single byte
        // 116, returned before the table is read.
        int tableIndex = index * 2 + 4;
        int length = 1 - lengthSeed * 4;
        byte[] table = decodeTable;
        int value = 116 - start * 5;
        byte[] resultBytes = new byte[length];
        int last = length - 1;
        int position;
        // A null table replaces the first value with tableIndex minus last and moves the read
        // position on by one.
        if (table == null) {
            value = tableIndex + -last;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            resultBytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The high byte is 0, so each byte becomes the char with the same low 8 bits.
                result[0] = new String(resultBytes, 0);
                return;
            }
            value += -table[tableIndex];
            tableIndex++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; the return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
