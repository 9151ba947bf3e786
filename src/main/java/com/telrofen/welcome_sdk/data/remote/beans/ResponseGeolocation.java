/*
 * Turns an HTTP response body into an immutable holder of one string read from a JSON object.
 * parse reads the body, builds the JSON key through decode, and passes the value found under that
 * key to the private constructor. getGeolocation returns the value, and toString puts a prefix,
 * also built by decode, in front of it. decode turns each input char into a long through methods
 * looked up by reflection, cached in ReflectionCache.methodCache and invoked with one shared
 * CipherState, while decodeMethodName supplies the names of those methods. parse, getGeolocation
 * and toString also pass counter values between stateB and tokenIndex, keeping each below 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.CipherState;
import com.guard.runtime.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ResponseGeolocation {
    /**
     * Supplies the increments decodeMethodName adds after the first byte; initByteTable assigns it
     * during class initialization.
     */
    private static byte[] byteTable = null;
    /**
     * Its low three bits become the first seed passed to decodeMethodName: with byteOffset 113,
     * byteOffset & 7 is 1 and the second seed is 0.
     */
    private static int byteOffset;
    private static int counterA;
    private static int counterB;
    private static int tokenIndex;
    private static int stateB;
    private static long keyMask;
    private String geolocation;

    static {
        byteOffset = 0;
        // initByteTable runs after the assignment above and sets byteOffset itself, so the 0
        // written just before it does not last.
        initByteTable();
        counterA = 0;
        counterB = 1;
        tokenIndex = 0;
        stateB = 1;
        // decode XORs this with a fixed constant to get the one mask applied to every decoded
        // long.
        keyMask = -2112948769171939893L;
    }

    /**
     * Private, so instances come only from parse; the string is stored as read, with no checks.
     */
    private ResponseGeolocation(String geolocation) {
        this.geolocation = geolocation;
    }

    public static ResponseGeolocation parse(ResponseBody response) {
        try {
            // ResponseBody.string reads the whole body into memory, and the body cannot be
            // consumed again afterward; an I/O failure leaves through sneakyThrow unchanged.
            String body = response.string();
            JSONObject object = new JSONObject(body);
            // The JSON key is decoded at runtime
            int seed = KeyEvent.keyCodeFromString("") + 40423;
            Object[] result = new Object[1];
            decode("", seed, result);
            // getString throws JSONException when the key is absent; intern makes equal keys share
            // one String instance.
            String value = object.getString(((String) result[0]).intern());
            ResponseGeolocation geolocation = new ResponseGeolocation(value);
            // stateB is derived from tokenIndex, which getGeolocation writes: just after class
            // initialization tokenIndex is 0, so counter is 103 and stateB becomes 103. An odd
            // counter like this skips the inner block and returns the new instance directly.
            int counter = tokenIndex + 103;
            stateB = counter % 128;
            if ((counter % 2 != 0 ? 76 : 2) != 76) {
                try {
                    int unused = 12 / 0;
                    return geolocation;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return geolocation;
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from a missing key, is rethrown as the
            // original throwable without wrapping, although parse declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into result[0]
    private static void decode(String s, int seed, Object[] result) {
        try {
            // The input is copied into a char array, and its length fixes the sizes of both
            // decoded and output.
            char[] input = (s != null ? 0 : 1) != 1 ? s.toCharArray() : null;
            CipherState state = new CipherState();
            state.seed = seed;
            int length = input.length;
            // Holds one long per input char; the first phase fills it, and the second narrows each
            // entry to a char.
            long[] decoded = new long[length];
            state.index = 0;
            int counter = counterB + 25;
            counterA = counter % 128;
            int parity = counter % 2;
            // Two phases are chosen by state.index. While it is below the input length, each pass
            // converts one char; once it reaches the end, the output pass runs and returns. The
            // index is re-read from state on every pass, so progress depends on the reflected call
            // that receives state.
            while (true) {
                int index = state.index;
                Throwable error;
                decodeBlock: {
                    if (index >= input.length) {
                        char[] output = new char[length];
                        state.index = 0;
                        while (true) {
                            int outIndex = state.index;
                            if ((outIndex < input.length ? 0 : 1) != 0) {
                                result[0] = new String(output);
                                return;
                            }
                            int outCounter = counterA + 65;
                            counterB = outCounter % 128;
                            // Both branches copy the same entry and advance state through the
                            // method cached under -1961731473; they differ only in how the
                            // loadClass arguments are computed.
                            if (outCounter % 2 == 0) {
                                output[outIndex] = (char) (int) decoded[outIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Each reflected method is resolved once and kept in the
                                    // shared cache under a fixed integer key, so later calls, in
                                    // this invocation or any other, skip loadClass and getMethod.
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(-1961731473);
                                    if (method == null) {
                                        int classOffset = 1073 - (ViewConfiguration.getTapTimeout() >> 16);
                                        int classLength = (ViewConfiguration.getTouchSlop() >> 8) + 34;
                                        // TypedValue.complexToFloat(0) is 0.0, so the char
                                        // argument passed to loadClass is 0.
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class type = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                        byte first = (byte) (byteOffset & 7);
                                        byte second = (byte) (first - 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        map.put(-1961731473, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break;
                                }
                                try {
                                    throw null;
                                } catch (Throwable failure) {
                                    throw failure;
                                }
                            }
                            output[outIndex] = (char) (int) decoded[outIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1961731473);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                            + 1074, 33 - TextUtils.indexOf("", '0', 0),
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte first = (byte) (byteOffset & 7);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    map.put(-1961731473, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break;
                            }
                        }
                    } else {
                        // First phase: the method cached under -962462024 takes the char code and
                        // state and returns a long, which is then XORed with the mask.
                        char encoded = input[index];
                        Map map;
                        long mixed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) encoded;
                            map = ReflectionCache.methodCache;
                            Object method = map.get(-962462024);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(986
                                        - AndroidCharacter.getMirror('0'),
                                        43 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) (View.getDefaultSize(0, 0) + 54622));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                map.put(-962462024, method);
                            }
                            // Method.invoke wraps any exception thrown by its target in
                            // InvocationTargetException; the catch passes it to the shared handler
                            // below, which unwraps it.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decodeBlock;
                        }
                        // keyMask ^ 0x4ecb6a85665d8a6cL is the same for every char, so each entry
                        // is the reflected result XORed with one fixed mask.
                        decoded[index] = mixed ^ (keyMask ^ 0x4ecb6a85665d8a6cL);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = map.get(-1961731473);
                            if (method == null) {
                                // AudioTrack.getMaxVolume returns a positive value, so the sign
                                // term is 1 and the class offset is 1073, the same offset the
                                // other lookups of this key use.
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classOffset = 1074 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                int classLength = 34 - TextUtils.indexOf("", "", 0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte first = (byte) (byteOffset & 7);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                map.put(-1961731473, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The loop restarts only after state has advanced; a failure here
                            // falls through to the handler instead.
                            continue;
                        } catch (Throwable failure) {
                            error = failure;
                        }
                    }
                }
                // A wrapped exception's cause is thrown in place of the wrapper, so callers see
                // the target's own failure; a throwable without a cause is thrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflected method name from the byte table into result[0]
    private static void decodeMethodName(byte valueSeed, byte offsetSeed, int sizeSeed, Object[] result) {
        byte[] table = byteTable;
        // Writes size bytes: the first is value, and each later byte adds the next table entry.
        // With the seeds 1, 0, 0 from decode, size is 1 - 0 = 1, so one byte is written and the
        // table is never read; the seeds 0, 0, 0 also give size 1.
        int value = valueSeed * 5 + 111;
        int size = 1 - sizeSeed * 4;
        int tableIndex = 3 - offsetSeed * 3;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            value += tableIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // new String(bytes, 0) uses each byte as the low half of a char whose high half is
                // zero, so no charset is involved.
                result[0] = new String(bytes, 0);
                return;
            }
            tableIndex++;
            value = table[tableIndex] + value;
            position = next;
        }
    }

    /**
     * Called from the static initializer before any decode runs, it replaces byteTable and sets
     * byteOffset, whose low bits decode reads later.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        byteOffset = 113;
    }

    public final String getGeolocation() {
        // Reads stateB, which parse and toString write, and writes tokenIndex twice. With the
        // initial stateB of 1, counter is 78 and nextCounter is 54; 54 is even, so the stored
        // value is returned.
        int state = stateB;
        int counter = state + 77;
        tokenIndex = counter % 128;
        int parity = counter % 2;
        String geolocation = this.geolocation;
        int nextCounter = state + 53;
        tokenIndex = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 7 : 74) == 74) {
            return geolocation;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // getLongPressTimeout is a few hundred milliseconds on typical settings, so shifting it by
        // 16 leaves 0 and the seed is 36913.
        int seed = (ViewConfiguration.getLongPressTimeout() >> 16) + 36913;
        Object[] result = new Object[1];
        decode("",
                seed, result);
        // The decoded prefix is followed by the stored value and a closing brace; a null
        // geolocation would append the text null.
        String text = builder.append(((String) result[0]).intern()).append(geolocation).append('}').toString();
        // Like parse, this reads tokenIndex and stores the next counter value in stateB.
        int counter = tokenIndex + 47;
        stateB = counter % 128;
        int parity = counter % 2;
        return text;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs at runtime and the original throwable
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(x) to satisfy flow analysis.
        throw (T) thrown;
    }
}
