/*
 * Parses a JSON response body into a list of Region objects and keeps that list for callers. parse
 * is the only place an instance is created. It reads the whole body, then finds the region array
 * and each region's three string fields under keys that decryptString builds at run time.
 * decryptString runs each two-char block through a round transform whose per-round functions are
 * methods found by reflection and cached in ReflectionCache. decodeMethodName supplies one of
 * those method names. Static counters, shared across all calls and kept modulo 128, have their
 * parity checked to choose between code paths in most methods.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.runtime.CipherState;
import com.cipher.runtime.loader.ReflectionCache;
import com.telrofen.welcome_sdk.commons.extensions.JSONExtensionsKt;
import com.telrofen.welcome_sdk.data.local.Region;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ResponseRegions {
    /**
     * decodeMethodName reads this table when it builds a name longer than one byte;
     * initEncodedBytes sets it before any other static field.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * These counters are shared by every call and instance. Each update keeps them in 0..127
     * through % 128, and the parity of a counter plus an offset picks the branch taken in
     * decryptString, getRegions and toString.
     */
    private static int decryptCounter;
    private static int decryptCounterMirror;
    private static int accessCounter;
    private static int accessCounterMirror;
    /**
     * Round keys for decryptString. key1 and key3 go to the reflective round method as its fourth
     * argument, while key0 and key2 are mixed into the second argument after an XOR with a long
     * constant.
     */
    private static char key1;
    private static char key2;
    private static char key0;
    private static char key3;
    /**
     * Holds the exact list reference given to the constructor. getRegions returns that same
     * reference, so changes a caller makes are seen by every later reader.
     */
    private List<Region> regions;

    static {
        // Runs inside the class initializer, so nameBytes and the keys are set before parse or
        // toString can reach decryptString.
        initEncodedBytes();
        decryptCounter = 0;
        decryptCounterMirror = 1;
        accessCounter = 0;
        accessCounterMirror = 1;
        key1 = '\ucb07';
        key2 = '\ufdb5';
        key0 = '\ud709';
        key3 = '\u22bb';
    }

    /**
     * The constructor is private and only parse calls it, so the list always comes from parsed
     * JSON. It is stored without copying.
     */
    private ResponseRegions(List<Region> list) {
        this.regions = list;
    }

    // Decrypts an obfuscated string two chars at a time using reflectively loaded cipher rounds.
    private static void decryptString(String encoded, int length, Object[] result) {
        // Works as an out-parameter method: the decoded text goes to result[0] and nothing is
        // returned. Each block is transformed in place, written to output at state.index, and the
        // index moves on through a reflective call. The output is then cut to length chars. Any
        // failure, including checked exceptions from reflection, leaves through rethrow.
        try {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] block = new char[2];
            int counter = decryptCounter + 9;
            decryptCounterMirror = counter % 128;
            int parity = counter % 2;
            outer: while (true) {
                int position = state.index;
                if (position < input.length) {
                    int roundCounter = decryptCounter + 59;
                    decryptCounterMirror = roundCounter % 128;
                    // Worked example: with decryptCounter at 0, 59 is odd, so branch is 66. Both
                    // chars of the block are read and rounds start at 0. An even sum reads only
                    // the first char and starts at round 1.
                    int branch = roundCounter % 2 == 0 ? 84 : 66;
                    // sum starts at 58224 and drops by 40503 after each round, wrapping as a plain
                    // int. Because it is reset here, every block replays the same schedule.
                    int sum = 58224;
                    int round;
                    if (branch != 66) {
                        block[0] = input[position];
                        block[0] = input[position >>> 0];
                        round = 1;
                    } else {
                        block[0] = input[position];
                        position++;
                        block[1] = input[position];
                        round = 0;
                    }
                    Throwable error;
                    while (true) {
                        if (round < 16) {
                            int step = decryptCounter + 3;
                            decryptCounterMirror = step % 128;
                            int stepParity = step % 2;
                            char right = block[1];
                            char left = block[0];
                            // Java precedence reads this as (left + sum) ^ ((left << 4) + k). Here
                            // k is the low 16 bits of key0 ^ constant, because the casts to int
                            // and then char drop every higher bit.
                            int mixed = left + sum
                                    ^ (left << 4) + (char) (int) (key0 ^ 0x7dd8160b0b09308fL);
                            int shifted = left >>> 5;
                            char roundKey = key1;
                            Map cache;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The round method is stored in the shared methodCache under a
                                // fixed id after the first reflective lookup. Later rounds and
                                // later calls then skip loadClass and getMethod.
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(1713805815);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0
                                    // and classId is 118. Color.argb(0, 0, 0, 0) is 0, so
                                    // classLength is 24, and the char argument is 65465.
                                    int classId = 118 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int classLength = 24 - Color.argb(0, 0, 0, 0);
                                    float minVolumeAgain = AudioTrack.getMinVolume();
                                    Class cipherClass = (Class) ReflectionCache.loadClass(classId, classLength,
                                            (char) (65465 - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1)));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = cipherClass.getMethod("", parameterTypes);
                                    cache.put(1713805815, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            // The new right half is stored before the left half is mixed. This
                            // lets the second call in the round see the updated right value, and
                            // reversing the order would change every output char.
                            block[1] = newRight;
                            char currentLeft = block[0];
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (key2 ^ 0x7dd8160b0b09308fL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = key3;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = cache.get(1713805815);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    // complexToFloat(0) is 0.0 and lastIndexOf finds nothing in an
                                    // empty string, returning -1. This lookup therefore asks
                                    // loadClass for the same 118 and 24 as the first.
                                    Class cipherClass = (Class) ReflectionCache.loadClass(118
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            23 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) (TextUtils.getCapsMode("", 0, 0) + 65465));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = cipherClass.getMethod("", parameterTypes);
                                    cache.put(1713805815, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the rounds, both halves are written at the current index. The
                        // outer loop rereads state.index, so it only moves forward because the
                        // reflective call below receives the shared CipherState.
                        int writePosition = state.index;
                        output[writePosition] = block[0];
                        output[writePosition + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(1514241446);
                            if (method == null) {
                                int classId = KeyEvent.keyCodeFromString("") + 420;
                                int classLength = MotionEvent.axisFromString("") + 37;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class stateClass = (Class) ReflectionCache.loadClass(classId, classLength,
                                        (char) (36348
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                // The arguments 0, -1 and 0 give decodeMethodName a length of 1 -
                                // 0 * 4 = 1. It therefore returns a one-char name after its first
                                // store, without reading nameBytes.
                                decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = stateClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1514241446, method);
                            }
                            ((Method) method).invoke(null, args);
                            // When the state update succeeds, control goes back to the outer loop
                            // for the next block. Any throwable from lookup or invoke falls
                            // through to the unwrapping below.
                            continue outer;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                        break;
                    }
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException, so the cause is rethrown when one exists instead
                    // of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // output is sized to the input, and length picks how many leading chars make up
                // the decoded string.
                String decoded = new String(output, 0, length);
                int finish = decryptCounterMirror + 95;
                decryptCounter = finish % 128;
                if ((finish % 2 != 0 ? 1 : 0) == 0) {
                    result[0] = decoded;
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a name of 1 - 4 * lengthSeed bytes. The first byte is start * 3 + 106, and each later
     * byte subtracts nameBytes[offset + 5], then [offset + 6], and so on, from the running value.
     * new String(bytes, 0) turns each byte into a char with a zero high byte.
     */
    private static void decodeMethodName(short lengthSeed, short offset, byte start, Object[] result) {
        int length = 1 - lengthSeed * 4;
        int value = start * 3 + 106;
        int index = offset + 4;
        byte[] source = nameBytes;
        byte[] decoded = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            position = -1;
            value = -index + value;
        }
        while (true) {
            position++;
            index++;
            decoded[position] = (byte) value;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            value = -source[index] + value;
        }
    }

    public static ResponseRegions parse(ResponseBody body) throws IOException, JSONException {
        // body.string() reads the whole body into memory. An OkHttp body can be read only once,
        // and malformed JSON throws JSONException out of parse.
        JSONObject jSONObject = new JSONObject(body.string());
        int deadChar = KeyEvent.getDeadChar(0, 0) + 7;
        Object[] objArr = new Object[1];
        decryptString("", deadChar, objArr);
        // Failures here come before the per-element try block, so they leave parse instead of
        // being logged.
        JSONArray regionsArray = JSONExtensionsKt.getJsonArray(jSONObject, ((String) objArr[0]).intern());
        ArrayList arrayList = new ArrayList();
        // Each element produces one Region from three string fields, passed to its constructor in
        // the order they are read.
        for (int i2 = 0; i2 < regionsArray.length(); i2++) {
            try {
                JSONObject jSONObject2 = regionsArray.getJSONObject(i2);
                int deadChar2 = 5 - KeyEvent.getDeadChar(0, 0);
                Object[] objArr2 = new Object[1];
                decryptString("", deadChar2, objArr2);
                String string = jSONObject2.getString(((String) objArr2[0]).intern());
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int keyLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5;
                Object[] objArr3 = new Object[1];
                decryptString("", keyLength, objArr3);
                String string2 = jSONObject2.getString(((String) objArr3[0]).intern());
                // Any pressed-state duration under 65536 ms shifts to 0, so this key length is 5.
                int pressedStateDuration = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                Object[] objArr4 = new Object[1];
                decryptString("", pressedStateDuration, objArr4);
                arrayList.add(new Region(string, string2, jSONObject2.getString(((String) objArr4[0]).intern())));
            } catch (IllegalArgumentException | JSONException e2) {
                Timber.e(e2);
            }
            int i4 = accessCounter + 97;
            accessCounterMirror = i4 % 128;
            int i5 = i4 % 2;
        }
        return new ResponseRegions(arrayList);
    }

    static void initEncodedBytes() {
        nameBytes = new byte[]{};
        nameSeed = 198;
    }

    /**
     * Worked example: with accessCounter at 0, the sum 7 is odd, so the list is returned and
     * accessCounter becomes (7 + 5) % 128 = 12.
     */
    public final List<Region> getRegions() {
        int i2 = accessCounter + 7;
        int i3 = i2 % 128;
        accessCounterMirror = i3;
        if ((i2 % 2 == 0 ? 1 : 0) == 0) {
            List<Region> list = this.regions;
            i3 += 5;
            accessCounter = i3 % 128;
            int i4 = i3 % 2;
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // PointF.length(0, 0) is 0, so the sign term is 0 and the prefix key length is 24.
        float length = PointF.length(0.0f, 0.0f);
        int i3 = (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 24;
        Object[] objArr = new Object[1];
        decryptString("", i3, objArr);
        sb.append(((String) objArr[0]).intern());
        // The list is shown through its own toString, and '}' closes the text that the decoded
        // prefix opens.
        sb.append(this.regions);
        sb.append('}');
        String sb2 = sb.toString();
        int i4 = accessCounterMirror + 1;
        accessCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 77 : 2) != 77) {
            return sb2;
        }
        try {
            int i5 = 10 / 0;
            return sb2;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable,
     * including a checked one, is thrown as it is without being declared. The return type lets
     * callers write throw rethrow(...), which the compiler treats as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
