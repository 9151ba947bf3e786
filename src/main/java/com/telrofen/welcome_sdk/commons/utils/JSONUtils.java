/*
 * Converts org.json values into plain Java maps and lists, and reads status records into nested
 * Pair values carrying a ResultsStatus. The JSON field names are not written in the source: each
 * is produced at runtime by decryptString from an int array, then interned and passed to
 * optString. decryptString runs a 16-round block routine whose key table comes from dataInts,
 * passing each entry through a reflected int-to-int method, and buildString produces the names of
 * the reflected methods from decodeKey. Each reflected Method is cached in
 * ClassResolver.methodCache under a fixed int, so it is resolved only on first use. The static
 * counters are rewritten on most calls and always stay in 0..127 after their modulo updates.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.protect.runtime.CipherState;
import com.protect.runtime.loader.ClassResolver;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class JSONUtils {
    /**
     * Byte table that buildString walks to produce method names; the static block fills it before
     * any method can run.
     */
    private static byte[] decodeKey = null;
    /**
     * Set by initDecodeKey; no shown method reads it.
     */
    private static int decodeSeed;
    /**
     * slotA and slotB are advanced modulo 128 inside decryptString and so always hold values from
     * 0 to 127.
     */
    private static int slotA;
    private static int slotB;
    /**
     * hintCounter and welcomeCounter are shared by the parsing methods; each update takes a value
     * modulo 128, so both stay in 0..127.
     */
    private static int hintCounter;
    private static int welcomeCounter;
    /**
     * Source key table for decryptString; each entry is passed through a reflected method before
     * use.
     */
    private static int[] dataInts;

    static {
        // Runs first so that decodeKey is set before buildString can read it.
        initDecodeKey();
        slotA = 0;
        slotB = 1;
        hintCounter = 0;
        welcomeCounter = 1;
        dataInts = new int[]{};
    }

    /**
     * Reads three fields from one record and returns (first string, (second string, status)).
     * optString returns an empty string for a missing field. If ResultsStatus.valueOf rejects the
     * status text with IllegalArgumentException, the error is logged and null is returned instead
     * of a partial pair.
     */
    public static Pair<String, Pair<String, ResultsStatus>> parseNestedStatus(JSONObject jsonObject) {
        Pair<String, Pair<String, ResultsStatus>> result;
        try {
            int[] keyData = {-693231308, 1668169098};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The ternary yields the sign of the uptime in nanoseconds, added to a base so that
            // the decoded text is cut to the intended length.
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2;
            Object[] objArr = new Object[1];
            decryptString(keyData, length, objArr);
            // Names are interned so that equal field names share one String instance.
            String optString = jsonObject.optString(((String) objArr[0]).intern());
            int[] keyData2 = {};
            int length2 = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
            Object[] objArr2 = new Object[1];
            decryptString(keyData2, length2, objArr2);
            String optString2 = jsonObject.optString(((String) objArr2[0]).intern());
            int[] keyData3 = {};
            int length3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
            Object[] objArr3 = new Object[1];
            decryptString(keyData3, length3, objArr3);
            // An empty string, from a missing field, or any name that valueOf does not accept,
            // ends up in the catch block below.
            ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) objArr3[0]).intern()));
            Pair<String, ResultsStatus> inner = new Pair<>(optString2, status);
            result = new Pair<>(optString, inner);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        // The counter update runs only after a successful parse and has no effect on the returned
        // pair.
        int step = hintCounter + 1;
        welcomeCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Reads a string field and a status field and returns them as (string, status), or null if
     * valueOf throws IllegalArgumentException for the status text.
     */
    public static Pair<String, ResultsStatus> parseStatus(JSONObject jsonObject) {
        int flag;
        Pair<String, ResultsStatus> result;
        try {
            int[] keyData = new int[4];
            flag = 0;
            keyData[0] = -1862570678;
            keyData[1] = 1839946178;
            keyData[2] = 1600557161;
            keyData[3] = -487578814;
            // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the length here is
            // exactly 5.
            int length = 5 - Color.argb(0, 0, 0, 0);
            Object[] objArr = new Object[1];
            decryptString(keyData, length, objArr);
            String optString = jsonObject.optString(((String) objArr[0]).intern());
            int[] keyData2 = {};
            int length2 = 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] objArr2 = new Object[1];
            decryptString(keyData2, length2, objArr2);
            ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) objArr2[0]).intern()));
            result = new Pair<>(optString, status);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return null;
        }
        // hintCounter is derived from welcomeCounter, so the two counters step each other across
        // calls.
        int step = welcomeCounter + 123;
        hintCounter = step % 128;
        if ((step % 2 != 0 ? 1 : flag) == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Copies a JSONArray into an ArrayList in index order, recursing so nested arrays become lists
     * and nested objects become maps. Other values, including JSONObject.NULL, are added
     * unchanged. A JSONException from get is passed on unchecked through sneakyThrow.
     */
    private static List<Object> convertArray(JSONArray jsonArray) {
        try {
            List<Object> list = new ArrayList<>();
            int i = 0;
            // The two numeric markers only encode the test i < jsonArray.length(); the loop ends
            // once every index has been copied.
            while ((i < jsonArray.length() ? 48 : 67) != 67) {
                Object value = jsonArray.get(i);
                boolean isArray = value instanceof JSONArray;
                int flag = 1;
                if ((isArray ? 1 : 0) != 0) {
                    // Recursion depth follows the nesting depth of the JSON, so very deep input
                    // uses stack in proportion.
                    value = convertArray((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    int step = welcomeCounter + 121;
                    hintCounter = step % 128;
                    if (step % 2 == 0) {
                        flag = 0;
                    }
                    JSONObject object = (JSONObject) value;
                    if (flag != 0) {
                        toMap(object);
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    value = toMap(object);
                }
                // Adding in loop order keeps the list in the same order as the array: [1, [2],
                // {"a":3}] becomes [1, [2], {a=3}].
                list.add(value);
                i++;
                int step2 = hintCounter + 3;
                welcomeCounter = step2 % 128;
                int parity = step2 % 2;
            }
            return list;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decrypts the encoded block data into a string of the given length and stores it in out[0].
    private static void decryptString(int[] encoded, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // Starts from the shared table. The first pass below replaces this local copy, but
            // only its length is used later.
            int[] keys = JSONUtils.dataInts;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int step = slotA + 119;
                    int next = slotB = step % 128;
                    int parity = step % 2;
                    int count = keys.length;
                    int[] decodedKeys = new int[count];
                    int step2 = next + 27;
                    slotA = step2 % 128;
                    int parity2 = step2 % 2;
                    // Each key entry goes through the same reflected method, which takes and
                    // returns an int.
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-520390477);
                            // Cache miss: resolve the class and method once, then store it so
                            // later entries and later calls skip this lookup.
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class cls = (Class) ClassResolver.resolve((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2270,
                                        19 - KeyEvent.getDeadChar(0, 0), (char) View.MeasureSpec.getSize(0));
                                byte nameStart = (byte) 0;
                                byte nameSeed = (byte) (nameStart + 2);
                                Object[] nameOut = new Object[1];
                                // buildString writes the method name into nameOut[0], which
                                // getMethod then uses.
                                buildString(nameStart, nameSeed, (byte) (nameSeed - 2), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                cache.put(-520390477, method);
                            }
                            // The method is static, so the receiver passed to invoke is null. The
                            // Integer result is unboxed into the decoded key.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaving the labelled block jumps to the cause-unwrapping code at the
                            // end, so any reflective failure stops decoding.
                            break decode;
                        }
                        decodedKeys[k] = value;
                    }
                    keys = decodedKeys;
                }
                // Only the count is taken from the first pass. The key values copied below come
                // from the second pass over dataInts.
                int keyCount = keys.length;
                int[] keyCopy = new int[keyCount];
                int[] sourceKeys = JSONUtils.dataInts;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decoded = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-520390477);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) ClassResolver.resolve((complexToFraction > 0.0F
                                        ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2271,
                                        19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                                byte nameStart = (byte) 0;
                                byte nameSeed = (byte) (nameStart + 2);
                                Object[] nameOut = new Object[1];
                                buildString(nameStart, nameSeed, (byte) (nameSeed - 2), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                cache.put(-520390477, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[k] = value;
                    }
                    sourceKeys = decoded;
                }
                // Copies exactly keyCount decoded keys into the working array that the block
                // rounds read and that prepareKeys is given.
                System.arraycopy(sourceKeys, 0, keyCopy, 0, keyCount);
                // state.index is the position in encoded of the block being processed. It is not
                // advanced by the code after the block, so moving to the next block depends on the
                // reflected call made after each block.
                state.index = 0;
                blocks: while (true) {
                    int index = state.index;
                    // The markers only encode index < encoded.length. Once all blocks are
                    // consumed, the loop exits to build the result string.
                    if ((index < encoded.length ? 81 : 2) != 2) {
                        int step = slotA + 87;
                        slotB = step % 128;
                        int parity = step % 2;
                        int word = encoded[index];
                        // Each int supplies two chars, its high and low 16 bits. For example, the
                        // word 0x00410042 gives 0x0041 and then 0x0042.
                        char c0 = block[0] = (char) (word >> 16);
                        char c1 = block[1] = (char) word;
                        char c2 = block[2] = (char) (encoded[index + 1] >> 16);
                        index++;
                        // The local index was moved on by one so that this reads the second word
                        // of the block. state.index still points at the first word.
                        char c3 = block[3] = (char) encoded[index];
                        // Reassembles the two words as 32-bit halves: left from encoded[index] and
                        // right from encoded[index + 1].
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        CipherState.prepareKeys(keyCopy);
                        // Sixteen rounds. In each, left is XORed with that round's key and mixed,
                        // the reflected call combines the result with the state, and then the
                        // halves shift so the old right becomes left.
                        for (int round = 0; (round < 16 ? 82 : 98) == 82; round++) {
                            int mixed = CipherState.mix(state.left ^= keyCopy[round]);
                            int value;
                            try {
                                // The call receives the cipher state three times plus the mixed
                                // int, and its Integer result becomes the new right half.
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = ClassResolver.methodCache;
                                Object method = cache.get(1371038762);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ClassResolver.resolve((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2100,
                                            18 - android.os.Process.getGidForName(""),
                                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3383));
                                    byte nameStart = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    buildString(nameStart, (byte) (nameStart | 0x39), nameStart, nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(1371038762, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // Breaking out of the block loop skips building the string and
                                // goes straight to rethrowing the failure.
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After the rounds, the halves are swapped back and XORed with keys 16 and
                        // 17, so the key table must hold at least 18 entries.
                        int newRight = left ^ keyCopy[16];
                        state.right = newRight;
                        int newLeft = right ^ keyCopy[17];
                        state.left = newLeft;
                        // Splits each 32-bit half back into two 16-bit chars, using an unsigned
                        // shift so the sign bit does not spread into the high char.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherState.prepareKeys(keyCopy);
                        int position = state.index;
                        // A block covers two ints and yields four chars, so the char offset is
                        // twice the int index: the block at index 2 fills chars 4 to 7.
                        chars[position * 2] = block[0];
                        chars[position * 2 + 1] = block[1];
                        chars[position * 2 + 2] = block[2];
                        chars[position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(-581437594);
                            if (method == null) {
                                int first = 2117 - (byte) KeyEvent.getModifierMetaStateMask();
                                int second = 42 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class cls = (Class) ClassResolver.resolve(first, second,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16437));
                                byte nameStart = (byte) 0;
                                byte nameSeed = (byte) nameStart;
                                Object[] nameOut = new Object[1];
                                buildString(nameStart, nameSeed, (byte) nameSeed, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-581437594, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The reflected call has returned without error, so the loop goes on
                            // to test state.index against the length again.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Cuts the decoded chars to the requested length. The chars past that point
                    // are not part of the result.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the underlying cause is rethrown in its place when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from the decode key table, starting at the given offset.
    private static void buildString(byte keyStart, short seed, short lengthFactor, Object[] out) {
        int value = seed + 65;
        byte[] key = decodeKey;
        int keyIndex = keyStart * 4 + 4;
        int size = lengthFactor * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position = 0;
        if (key == null) {
            value += keyIndex++;
        }
        while (true) {
            // The cast keeps the low 8 bits, so a running sum that passes 127 wraps around within
            // a byte.
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor takes a high byte of 0, so each char equals its byte
                // value from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[keyIndex];
            position++;
            keyIndex++;
            value += delta;
        }
    }

    /**
     * Copies a JSONObject into a HashMap, turning nested arrays into lists through convertArray
     * and nested objects into maps by recursion. Key order is not kept. Checked JSON exceptions
     * are rethrown unchecked.
     */
    public static Map<String, Object> toMap(JSONObject jsonObject) {
        try {
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            int step = hintCounter + 113;
            welcomeCounter = step % 128;
            int parity = step % 2;
            while (keys.hasNext()) {
                int step2 = hintCounter + 119;
                welcomeCounter = step2 % 128;
                if ((step2 % 2 == 0 ? 63 : 10) == 10) {
                    String key = keys.next();
                    // The key comes from keys(), so it is present. JSONObject.NULL values are
                    // stored as they are, not as Java null.
                    Object value = jsonObject.get(key);
                    boolean isArray = value instanceof JSONArray;
                    int flag = 1;
                    if ((isArray ? 1 : 0) != 0) {
                        int step3 = hintCounter + 95;
                        welcomeCounter = step3 % 128;
                        if (step3 % 2 != 0) {
                            flag = 0;
                        }
                        JSONArray array = (JSONArray) value;
                        if (flag != 0) {
                            convertArray(array);
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Nested arrays become ArrayLists whose objects are also converted, so the
                        // whole tree ends up as Map and List values.
                        value = convertArray(array);
                    } else if (value instanceof JSONObject) {
                        value = toMap((JSONObject) value);
                    }
                    // Keys are unique within one JSONObject, so each put adds a new entry rather
                    // than replacing one.
                    map.put(key, value);
                    continue;
                }
                boolean isArray = jsonObject.get(keys.next()) instanceof JSONArray;
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return map;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds an insertion-ordered map from an array of records, keyed by the first string field,
     * with (second string, status) as each value. A record that is not an object, or whose status
     * valueOf rejects, is logged and skipped while the rest still load. When two records share a
     * key, the later pair replaces the earlier one but the key keeps its first position.
     */
    private static Object parseStatusEntries(Object[] args) {
        // args[0] must be a JSONArray; any other type fails this cast with ClassCastException.
        JSONArray array = (JSONArray) args[0];
        AbstractMap<String, Pair<String, ResultsStatus>> map = new LinkedHashMap<>();
        int i = 0;
        while (i < array.length()) {
            try {
                JSONObject jsonObject = array.getJSONObject(i);
                int[] keyData = {-693231308, 1668169098};
                int length = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
                Object[] objArr = new Object[1];
                decryptString(keyData, length, objArr);
                String optString = jsonObject.optString(((String) objArr[0]).intern());
                int[] keyData2 = {};
                // TextUtils.indexOf on an empty string returns -1, not 0, so this length comes out
                // one below the literal.
                int length2 = TextUtils.indexOf("", "", 0, 0) + 5;
                Object[] objArr2 = new Object[1];
                decryptString(keyData2, length2, objArr2);
                String optString2 = jsonObject.optString(((String) objArr2[0]).intern());
                int[] keyData3 = {};
                // No '0' exists in an empty string, so indexOf returns -1 and the length is 5 + 1.
                int length3 = 5 - TextUtils.indexOf("", '0');
                Object[] objArr3 = new Object[1];
                decryptString(keyData3, length3, objArr3);
                ResultsStatus status = ResultsStatus.valueOf(jsonObject.optString(((String) objArr3[0]).intern()));
                map.put(optString, new Pair<>(optString2, status));
            } catch (IllegalArgumentException | JSONException e) {
                Timber.e(e);
            }
            // The index advances after the catch as well, so a bad record cannot stall the loop.
            i++;
            int step = welcomeCounter + 35;
            hintCounter = step % 128;
            int parity = step % 2;
        }
        int step = hintCounter + 59;
        welcomeCounter = step % 128;
        int parity = step % 2;
        return map;
    }

    /**
     * Returns the ordered record map built by parseStatusEntries. The cast holds because that
     * method always builds a LinkedHashMap, and an empty array gives an empty map.
     */
    public static LinkedHashMap<String, Pair<String, ResultsStatus>> parseStatusArray(JSONArray jsonArray) {
        return (LinkedHashMap<String, Pair<String, ResultsStatus>>) dispatch(new Object[]{jsonArray}, 1066614007, -1066614007,
                (int) System.currentTimeMillis());
    }

    /**
     * The three int arguments are ignored; every call goes to parseStatusEntries with the same
     * array of arguments.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return parseStatusEntries(objArr);
    }

    /**
     * Called from the static initializer before anything else, so decodeKey is set before any
     * string is built.
     */
    static void initDecodeKey() {
        decodeKey = new byte[]{};
        decodeSeed = 181;
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
