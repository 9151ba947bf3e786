/*
 * Reads and writes a DocumentType extra and a Uri extra on an Intent, using keys that decodeString
 * produces at run time. decodeString first maps a static char table through static methods it
 * finds by reflection and caches in a shared map. It then takes a slice and applies up to four
 * per-position stages: flag-driven pairwise mapping, rotation, reversal and subtraction.
 * decodeName builds the reflected method names from a byte table that the static initializer fills
 * via initNameTable, so that initializer runs before any decode. Static counters are stepped mod
 * 128 in most methods, and their parity picks between branches.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.runtime.cipher.CipherState;
import com.runtime.cipher.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.lang.reflect.Method;
import java.util.Map;

public class IntentUtils {
    /**
     * Byte deltas that decodeName sums into method names; null until initNameTable runs.
     */
    private static byte[] nameTable = null;
    /**
     * Assigned by initNameTable; its low two bits give the name index for the single-argument char
     * mapping.
     */
    private static int nameSeed;
    /**
     * flowState and flowStep are advanced mod 128 throughout decodeString, and the parity of each
     * new sum chooses a branch.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * Counters stepped by the public extra accessors in the same mod-128 way.
     */
    private static int callState;
    private static int callStep;
    /**
     * Source characters that decodeString maps and then slices using the offset and length from
     * its params.
     */
    private static char[] charTable;

    static {
        nameSeed = 0;
        // nameSeed is zeroed first and then overwritten here, so decodeName sees the value
        // initNameTable assigns.
        initNameTable();
        flowState = 0;
        flowStep = 1;
        callState = 0;
        callStep = 1;
        charTable = new char[]{};
    }

    // Decodes an encoded string from the character table; the result is stored in out[0].
    private static void decodeString(String data, boolean reverse, int[] params, Object[] out) {
        // The bytes of data act as per-position flags: 1 selects one two-argument mapping, and any
        // other value selects the other. A null data skips that stage entirely.
        try {
            byte[] flags = data != null ? data.getBytes("") : null;
            CipherState state = new CipherState();
            // params needs at least four ints: offset into the table, result length, subtraction
            // shift and rotation count.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable error;
            // A Throwable from any reflective step breaks out of this labeled block to the
            // unwrapping code below it; normal completion returns from inside.
            decode: {
                // Every table char goes through a cached static int-to-char method. Both branches
                // share cache key 2145692557, so whichever runs first fills it for later calls.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int i = 0;
                    while (i < tableLength) {
                        int step = flowStep + 37;
                        flowState = step % 128;
                        if (step % 2 != 0) {
                            char c = table[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(2145692557);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getTapTimeout() >> 16) + 2419;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    // With the standard 0.0 to 1.0 volume range, the length
                                    // argument comes to 20 here and in the other branch.
                                    Class type = (Class) ReflectionCache.loadClass(classId,
                                            21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte first = (byte) (nameSeed & 3);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    cache.put(2145692557, method);
                                }
                                // The method is static, so null is passed as the target, and the
                                // boxed Character result is unboxed.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            mapped[i] = charValue;
                            i %= 0;
                        } else {
                            char c = table[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(2145692557);
                                if (method == null) {
                                    int classId = ExpandableListView.getPackedPositionType(0L) + 2419;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) ReflectionCache.loadClass(classId,
                                            20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    byte first = (byte) (nameSeed & 3);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    cache.put(2145692557, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            mapped[i] = charValue;
                            i++;
                        }
                        int next = flowStep + 91;
                        flowState = next % 128;
                        int parity = next % 2;
                    }
                    // Only the local reference is replaced; charTable keeps its original contents
                    // for later decodes.
                    table = mapped;
                }
                char[] chars = new char[length];
                // Slices length chars starting at offset. A range past the table end throws from
                // arraycopy, and the outer catch rethrows it.
                System.arraycopy(table, offset, chars, 0, length);
                // Each position is mapped from its own char plus the previously decoded char, so
                // order matters: position 0 pairs with '\0', and position i pairs with
                // decoded[i-1].
                if (flags != null) {
                    char[] decoded = new char[length];
                    state.position = 0;
                    char previous = '\0';
                    while (true) {
                        int index = state.position;
                        if (index >= length) {
                            chars = decoded;
                            break;
                        }
                        int current = flowState;
                        int step = current + 17;
                        flowStep = step % 128;
                        int parity = step % 2;
                        // data must supply a flag byte for every index below length.
                        if (flags[index] == 1) {
                            current += 105;
                            flowStep = current % 128;
                            int parity2 = current % 2;
                            char c = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) c;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1005336607);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(2234
                                            - Drawable.resolveOpacity(0, 0), 18 - TextUtils.indexOf("", '0'),
                                            (char) (android.os.Process.myPid() >> 22));
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, second, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(-1005336607, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = charValue;
                        } else {
                            char c = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) c;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-223392856);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                            0) + 368, ExpandableListView.getPackedPositionType(0L) + 18,
                                            (char) (android.os.Process.myPid() >> 22));
                                    byte first = (byte) 3;
                                    byte second = (byte) (first - 3);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, second, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(-223392856, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = charValue;
                        }
                        // Nothing in this loop increments index. The loop moves forward and ends
                        // only because the reflected call below advances state.position.
                        previous = decoded[state.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(2023280996);
                            if (method == null) {
                                int classId = 142 - (ViewConfiguration.getTouchSlop() >> 8);
                                int nameLength = 44 - ExpandableListView.getPackedPositionType(0L);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classId, nameLength,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2023280996, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                int start;
                // In the even-step branch, a positive rotation moves the first rotation chars to
                // the end: with length 5 and rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    int step = flowStep + 19;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        char[] copy = new char[length];
                        start = 0;
                        System.arraycopy(chars, 0, copy, 0, length);
                        int rest = length - rotation;
                        System.arraycopy(copy, 0, chars, rest, rotation);
                        System.arraycopy(copy, rotation, chars, 0, rest);
                    } else {
                        start = 0;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 1, length);
                        System.arraycopy(copy, 1, chars, length >> rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length / rotation);
                    }
                } else {
                    start = 0;
                }
                // In the odd-step branch, position start takes chars[length - start - 1], so
                // length 3 reads indices 2, 1, 0.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        // state.position mirrors the loop index here, but the index itself is kept
                        // in start.
                        state.position = start;
                        start = state.position;
                        if (start >= length) {
                            int step = flowStep + 119;
                            flowState = step % 128;
                            int parity = step % 2;
                            chars = reversed;
                            break;
                        }
                        int step = flowState + 37;
                        flowStep = step % 128;
                        if (step % 2 == 0) {
                            reversed[start] = chars[length * start >> 1];
                            start /= 1;
                            continue;
                        }
                        reversed[start] = chars[length - start - 1];
                        start++;
                    }
                }
                // In the odd-step branch, shift is subtracted from every char code, so shift 3
                // turns code 100 into 97. char arithmetic wraps modulo 65536.
                if (shift > 0) {
                    int index = 0;
                    while (true) {
                        state.position = index;
                        index = state.position;
                        if (index >= length) {
                            break;
                        }
                        int step = flowState + 17;
                        flowStep = step % 128;
                        if (step % 2 == 0) {
                            chars[index] <<= shift;
                            index <<= 0;
                            continue;
                        }
                        chars[index] -= shift;
                        index++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // A reflected method's own exception arrives wrapped, for example in
            // InvocationTargetException. The cause is rethrown so callers see the underlying
            // error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets checked throwables escape without a throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflected method name from the name table; the result is stored in out[0].
    private static void decodeName(short seed, byte start, byte size, Object[] out) {
        // The first byte is 110 - seed, and each later byte adds the next table delta, so the name
        // is a running sum.
        int value = 110 - seed;
        // start and size map to a table index and a name length in steps of three: start 0 begins
        // reading at index 4, and size 0 gives a one-byte name.
        int index = start * 3 + 4;
        int length = size * 3 + 1;
        byte[] table = nameTable;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        // With a null table, the first value is raised by last and the index moves by one. A
        // one-byte name returns before the table is read.
        if (table == null) {
            value += last;
            index++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == last) {
                // This constructor uses a high byte of 0, so each byte becomes a char from 0 to
                // 255.
                out[0] = new String(result, 0);
                return;
            }
            i++;
            value += table[index];
            index++;
        }
    }

    /**
     * Returns DocumentType.NONE instead of null when the extra is missing.
     */
    @NonNull
    public static DocumentType getDocumentTypeExtra(Intent intent) {
        int i10 = callState + 29;
        callStep = i10 % 128;
        int i11 = i10 % 2;
        int[] params = {};
        Object[] out = new Object[1];
        // Uses the same decode inputs as putDocumentTypeExtra, so both methods address the same
        // extra.
        decodeString("", true, params, out);
        // The cast throws ClassCastException if the extra holds some other Serializable value.
        DocumentType documentType = (DocumentType) intent.getSerializableExtra(((String) out[0]).intern());
        if (documentType != null) {
            int i12 = callStep + 77;
            callState = i12 % 128;
            if (i12 % 2 == 0) {
                return documentType;
            }
            int i13 = 90 / 0;
            return documentType;
        }
        return DocumentType.NONE;
    }

    /**
     * Stores the value under the key that getDocumentTypeExtra reads through getSerializableExtra.
     */
    public static void putDocumentTypeExtra(Intent intent, DocumentType documentType) {
        Object[] out = new Object[1];
        decodeString("", true, new int[]{}, out);
        intent.putExtra(((String) out[0]).intern(), documentType);
    }

    /**
     * Both branches decode with identical inputs, so the key is the same whatever the counter
     * parity. The result is null when the Intent carries no such extra.
     */
    public static Uri getUriExtra(Intent intent) {
        int i10 = callStep + 27;
        callState = i10 % 128;
        Object key;
        if (i10 % 2 == 0) {
            int[] params = {};
            Object[] out = new Object[1];
            decodeString("", true, params, out);
            key = out[0];
        } else {
            int[] params = {};
            Object[] out = new Object[1];
            decodeString("", true, params, out);
            key = out[0];
        }
        return (Uri) intent.getParcelableExtra(((String) key).intern());
    }

    /**
     * Fills the table and seed that decodeName relies on; the static initializer calls it before
     * any decode can run.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 29;
    }

    /**
     * The cast to T is erased, so the Throwable is thrown unchanged and no RuntimeException is
     * ever returned. Callers write throw sneakyThrow(...) only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
