/*
 * Holds the outcome of a curp submission response. parse reads the HTTP body once, builds a
 * JSONObject, and reads a boolean and two strings under key names that decryptString produces at
 * run time; it also copies the whole object into a map through JSONUtils.toMap. decryptString
 * rebuilds a string by passing each character pair through repeated reflective method calls whose
 * Method objects are memoized in ReflectionCache.methodCache, and buildString assembles one of
 * those method names. Most methods also step shared static counters, each kept in 0..127 by taking
 * the remainder mod 128, and the parity of those counters picks branches.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.decoder.runtime.DecodeCursor;
import com.decoder.runtime.cache.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@Keep
public class ResponseAddCurp {
    private boolean valid;
    private String error;
    private String curp;
    /**
     * Built from the same JSONObject as the three fields above, so it also carries those entries
     * under their original keys.
     */
    private Map<String, Object> data;

    static {
        // initKeys runs before the assignments below. The static fields declared later in the
        // class have no initializers, so these values stay. Adding an initializer to one of those
        // declarations would overwrite the value, because static initializers run in textual
        // order.
        initKeys();
        slotA = 0;
        slotB = 1;
        position = 0;
        stateSlot = 1;
        // keyChar2 and keyChar3 are XORed with a long constant and cast to char in decryptString,
        // so only the low 16 bits of that result reach the arithmetic. keyChar1 and keyChar4 are
        // passed unchanged as the fourth argument of the reflective call.
        keyChar1 = '\ud4a4';
        keyChar2 = '\ub9df';
        keyChar3 = '\u4496';
        keyChar4 = '\u6e47';
    }

    /**
     * Stores the references as given; the map is not copied here, so later changes to the caller's
     * map show through getData.
     */
    public ResponseAddCurp(boolean valid, String error, String curp, Map<String, Object> data) {
        super();
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    /**
     * Traced from the initial state: position 0 gives next 27, which is odd, so the comparison
     * matches 67, the field is returned, and stateSlot becomes 15.
     */
    public boolean isValid() {
        int counter = ResponseAddCurp.position;
        int next = counter + 27;
        ResponseAddCurp.stateSlot = next % 128;
        if ((next % 2 == 0 ? 91 : 67) == 67) {
            boolean valid = this.valid;
            counter += 15;
            ResponseAddCurp.stateSlot = counter % 128;
            int parity = counter % 2;
            return valid;
        }
        throw null;
    }

    /**
     * Traced with stateSlot 1: next is 44, position becomes 44, and the even value selects the
     * first branch. Then counter is 141, stateSlot becomes 13, and the odd value returns error.
     */
    public String getError() {
        int next = ResponseAddCurp.stateSlot + 43;
        int counter = next % 128;
        ResponseAddCurp.position = counter;
        String error;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            error = this.error;
        } else {
            error = this.error;
            int unused = 78 / 0;
        }
        counter += 97;
        ResponseAddCurp.stateSlot = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
            return error;
        }
        throw null;
    }

    /**
     * Has no branch and always returns curp. stateSlot ends at position plus 21 mod 128,
     * overwriting the value set just before.
     */
    public String getCurp() {
        int counter = ResponseAddCurp.position;
        int next = counter + 113;
        ResponseAddCurp.stateSlot = next % 128;
        int parity = next % 2;
        String curp = this.curp;
        int next2 = counter + 21;
        ResponseAddCurp.stateSlot = next2 % 128;
        int parity2 = next2 % 2;
        return curp;
    }

    /**
     * With position 0, next2 is 103, which is odd, so the map is returned and stateSlot becomes
     * 103.
     */
    public Map<String, Object> getData() {
        int counter = ResponseAddCurp.position;
        int next = counter + 71;
        ResponseAddCurp.stateSlot = next % 128;
        int parity = next % 2;
        Map<String, Object> data = this.data;
        int next2 = counter + 103;
        ResponseAddCurp.stateSlot = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) == 1) {
            return data;
        }
        throw null;
    }

    /**
     * Reading the body with string() consumes it, so a given ResponseBody can be parsed only once.
     * Any Throwable, including an IOException while reading or a JSONException for malformed text,
     * leaves through rethrow unwrapped, although parse declares no checked exceptions.
     */
    public static ResponseAddCurp parse(ResponseBody string) {

        try {
            String responseString = string.string();
            JSONObject jObjIdentification = new JSONObject(responseString);

            // Each key name is written by decryptString into slot 0 of a fresh one-element array
            // and interned before the lookup. optBoolean and optString return false or an empty
            // string for an absent key instead of throwing.
            int validKeyLength = MotionEvent.axisFromString("") + 8;
            int one = 1;
            Object[] objArr = new Object[1];
            decryptString("", validKeyLength, objArr);
            boolean valid2 = jObjIdentification.optBoolean(((String) objArr[0]).intern());
            int errorKeyLength = 5 - View.MeasureSpec.getSize(0);
            Object[] objArr2 = new Object[1];
            decryptString("", errorKeyLength, objArr2);
            String error2 = jObjIdentification.optString(((String) objArr2[0]).intern());
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int curpKeyLength = 5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] objArr3 = new Object[1];
            decryptString("", curpKeyLength, objArr3);
            String curp2 = jObjIdentification.optString(((String) objArr3[0]).intern());

            Map<String, Object> data = JSONUtils.toMap(jObjIdentification);

            ResponseAddCurp response = new ResponseAddCurp(valid2, error2, curp2, data);
            // With stateSlot 1, next is 118, so position becomes 118 and the even value returns
            // the response at the last return.
            int next = ResponseAddCurp.stateSlot + 117;
            ResponseAddCurp.position = next % 128;
            if ((next % 2 == 0 ? 0 : one) != 0) {
                int unused = 73 / 0;
                return response;
            }
            return response;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Written only in decryptString. Its value feeds the computation of slotB inside the round
     * loop.
     */
    private static int slotA;

    /**
     * Fills the byte table that buildString reads, and keyOffset. It is called once from the
     * static initializer.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 231;
    }

    // Decodes the obfuscated string s into array[0], keeping the first n characters.
    private static void decryptString(String s, int n, Object[] array) {
        // Each pass of the outer loop takes two characters, transforms them over several rounds of
        // two reflective calls each, stores them at the cursor position, and then calls a second
        // cached method on the cursor.
        try {
            // On the first call slotB is 1, so counter becomes 32 after adding 31. The even value
            // skips the throwing branch and converts s at the toCharArray call that follows.
            int counter = ResponseAddCurp.slotB;
            int next = counter + 57;
            ResponseAddCurp.slotA = next % 128;
            int parity = next % 2;
            Object source;
            if ((s != null ? 0 : 1) != 1) {
                counter += 31;
                ResponseAddCurp.slotA = counter % 128;
                if (counter % 2 != 0) {
                    s.toCharArray();
                    throw null;
                }
                source = s.toCharArray();
            } else {
                source = s;
            }
            char[] charArray = (char[]) source;

            DecodeCursor j = new DecodeCursor();

            // Same length as the input. Each pass reads and writes two positions, so the input
            // length is expected to be even.
            char[] chars = new char[charArray.length];
            j.index = 0;
            char[] chars2 = new char[2];
            int next2 = ResponseAddCurp.slotB + 81;
            ResponseAddCurp.slotA = next2 % 128;
            int parity2 = next2 % 2;
            while (true) {
                int index = j.index;
                if ((index < charArray.length ? 27 : 47) != 27) {
                    // Keeps the first n decoded characters. n must lie between 0 and the input
                    // length, or the String constructor throws.
                    array[0] = new String(chars, 0, n);
                    return;
                }
                // The parity of slotB plus 37 picks the pair layout. On the first pair slotB is 1,
                // giving 38, so two adjacent characters are read and m starts at 0, which gives 16
                // rounds.
                int next3 = ResponseAddCurp.slotB + 37;
                ResponseAddCurp.slotA = next3 % 128;
                int parity3 = next3 % 2;
                int key = 58224;
                int m;
                if (parity3 != 0) {
                    chars2[1] = charArray[index];
                    chars2[0] = charArray[index >> 1];
                    m = 1;
                } else {
                    chars2[0] = charArray[index];
                    index++;
                    chars2[1] = charArray[index];
                    m = 0;
                }
                while (true) {
                    Throwable failure;
                    round: {
                        if ((m < 16 ? 35 : 60) == 35) {
                            int next4 = ResponseAddCurp.slotA + 107;
                            ResponseAddCurp.slotB = next4 % 128;
                            int parity4 = next4 % 2;
                            char right = chars2[1];
                            char left = chars2[0];
                            // Because + binds tighter than ^, this is (left + key) XOR ((left <<
                            // 4) + c), where c is the low 16 bits of the XORed constant.
                            int mixed = left + key ^ (left << 4) + (char) (int) (keyChar3 ^ 0x7dd8160b0b09308fL);
                            int shifted = left >>> 5;
                            char roundKey = ResponseAddCurp.keyChar1;
                            Map methodCache;
                            char decrypted;
                            try {
                                Object[] arrayOfObjects = new Object[4];
                                arrayOfObjects[3] = (int) roundKey;
                                arrayOfObjects[2] = shifted;
                                arrayOfObjects[1] = mixed;
                                arrayOfObjects[0] = (int) right;
                                // On a miss, the class is resolved from computed arguments, its
                                // public method taking four ints is looked up, and the result is
                                // stored under the same integer key. Later rounds and calls then
                                // skip the lookup.
                                methodCache = ReflectionCache.methodCache;
                                Object cached = methodCache.get(1713805815);
                                if (cached == null) {
                                    Class clazz = (Class) ReflectionCache.resolveClass(118
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            TextUtils.getTrimmedLength("") + 24,
                                            (char) (65465 - View.resolveSizeAndState(0, 0, 0)));
                                    Class[] arrayOfClasses = new Class[4];
                                    Class<Integer> integerType = int.class;
                                    arrayOfClasses[0] = integerType;
                                    arrayOfClasses[1] = integerType;
                                    arrayOfClasses[2] = integerType;
                                    arrayOfClasses[3] = integerType;
                                    cached = clazz.getMethod("", arrayOfClasses);
                                    methodCache.put(1713805815, cached);
                                }
                                // Invoked statically with a null receiver, and the boxed result is
                                // unboxed to char. Any Throwable, such as
                                // InvocationTargetException, leaves the labeled block with failure
                                // set.
                                decrypted = (Character) ((Method) cached).invoke(null, arrayOfObjects);
                            } catch (Throwable t) {
                                failure = t;
                                break round;
                            }
                            // The new right half is used at once as input for the second call,
                            // which updates the left half.
                            chars2[1] = decrypted;
                            char left2 = chars2[0];
                            int mixed2 = decrypted + key
                                    ^ (decrypted << 4) + (char) (int) (keyChar2 ^ 0x7dd8160b0b09308fL);
                            int shifted2 = decrypted >>> 5;
                            char roundKey2 = ResponseAddCurp.keyChar4;
                            char decrypted2;
                            try {
                                Object[] arrayOfObjects = new Object[4];
                                arrayOfObjects[3] = (int) roundKey2;
                                arrayOfObjects[2] = shifted2;
                                arrayOfObjects[1] = mixed2;
                                arrayOfObjects[0] = (int) left2;
                                Object cached = methodCache.get(1713805815);
                                if (cached == null) {
                                    Class clazz = (Class) ReflectionCache.resolveClass(118 - Color.blue(0),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24,
                                            (char) (65465 - (android.os.Process.myTid() >> 22)));
                                    Class[] arrayOfClasses = new Class[4];
                                    Class<Integer> integerType = int.class;
                                    arrayOfClasses[0] = integerType;
                                    arrayOfClasses[1] = integerType;
                                    arrayOfClasses[2] = integerType;
                                    arrayOfClasses[3] = integerType;
                                    cached = clazz.getMethod("", arrayOfClasses);
                                    methodCache.put(1713805815, cached);
                                }
                                decrypted2 = (Character) ((Method) cached).invoke(null, arrayOfObjects);
                            } catch (Throwable t) {
                                failure = t;
                                break round;
                            }
                            chars2[0] = decrypted2;
                            // The key drops by 40503 each round in int arithmetic. After 16 rounds
                            // it goes from 58224 to -589824, so negative values are normal.
                            key -= 40503;
                            m++;
                            continue;
                        }
                        // After the rounds, both halves are written at j.index and j.index + 1.
                        int dispatchIndex = j.index;
                        chars[dispatchIndex] = chars2[0];
                        chars[dispatchIndex + 1] = chars2[1];
                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = j;
                            // The cursor is passed as both arguments. After j.index is set to 0,
                            // this call is the only shown code that can change it, so the outer
                            // loop advances only through this call.
                            objArr2[0] = j;
                            Map methodCache = ReflectionCache.methodCache;
                            Object cached = methodCache.get(1514241446);
                            if (cached == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class clazz = (Class) ReflectionCache.resolveClass(419
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        37 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (TextUtils.getOffsetBefore("", 0) + 36349));
                                byte zero = (byte) 0;
                                byte zero2 = (byte) zero;
                                Object[] objArr3 = new Object[1];
                                // The method name is built by buildString only on a cache miss,
                                // and is then cached together with the Method.
                                buildString(zero, zero2, (byte) zero2, objArr3);
                                cached = clazz.getMethod((String) objArr3[0], Object.class, Object.class);
                                methodCache.put(1514241446, cached);
                            }
                            ((Method) cached).invoke(null, objArr2);
                            // A successful call leaves the round loop, and the outer loop moves on
                            // to the next pair.
                            break;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    // For an InvocationTargetException, the cause is the target method's own
                    // exception and is thrown instead. Otherwise the failure itself is thrown, and
                    // the outer catch passes it through rethrow unchanged.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
        } catch (Throwable t3) {
            throw rethrow(t3);
        }
    }

    /**
     * The subtraction table read by buildString.
     */
    private static byte[] keyBytes;

    private static int keyOffset;

    // Builds a method name from keyBytes into dest[0].
    private static void buildString(short length, short key1, byte index, Object[] dest) {
        // The first byte is key1 * 4 + 106, and each later byte subtracts the next table entry
        // from the running value. j is incremented before each read, so reading starts at 4 - 2 *
        // index. The result holds 2 * length + 1 bytes; with length 0 that is one byte, and the
        // loop returns before touching source.
        int x = key1 * 4 + 106;
        int size = length * 2 + 1;
        int j = 3 - index * 2;
        byte[] source = keyBytes;
        byte[] array = new byte[size];
        int offset = size - 1;
        int y;
        if (source == null) {
            y = 0;
            x = -offset + x;
        } else {
            y = 0;
        }

        while (true) {
            array[y] = (byte) x;
            if (y == offset) {
                // This String constructor sets each char to (hibyte << 8) | (b & 0xff). With
                // hibyte 0, each char equals the unsigned byte value.
                dest[0] = new String(array, 0);
                return;
            }
            j++;
            y++;
            x = -source[j] + x;
        }
    }

    private static char keyChar1;
    private static char keyChar2;
    private static char keyChar3;
    private static char keyChar4;

    /**
     * slotB is read as the starting counter in decryptString and written inside its round loop.
     * position and stateSlot are stepped by the getters and parse.
     */
    private static int slotB;
    private static int position;
    private static int stateSlot;

    /**
     * At call sites T is inferred as RuntimeException, so the unchecked cast lets a checked
     * exception escape unwrapped. The method never returns normally, and its return type lets
     * callers write throw rethrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
