/*
 * SpoofDetectedException is a final exception whose message is computed each time it is
 * constructed. buildMessage derives a shift and a mask from ViewConfiguration values and passes
 * them to decrypt, which fills a one-element result array. decrypt copies a key array and a table
 * array, adjusts them with the mask and shift, and then builds one output character per data
 * character. For each character it calls three static helpers found by reflection and stored in
 * the shared ReflectionCache.methods map, then XORs the result with the three static key fields.
 * The static initializer must set nameBytes and the keys before any message is decoded.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.runtime.support.CipherState;
import com.runtime.support.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class SpoofDetectedException extends VideoSelfieException {
    public static final int $stable = 0;
    /**
     * Byte deltas that buildName adds to its running value; set by initNameBytes from the static
     * initializer.
     */
    private static byte[] nameBytes = null;
    private static int nameOffset = 0;
    /**
     * keyLong, keyInt and keyChar are set by initKeys and each XORed with the same 64-bit constant
     * when an output character is formed.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Step counters that decrypt advances modulo 128, so they stay within 0..127.
     */
    private static int flowState;
    private static int flowStep;
    private static int initState;
    private static int initStep;

    static {
        // Runs first, so nameBytes is in place before buildName can be reached.
        initNameBytes();
        flowState = 0;
        flowStep = 1;
        initState = 0;
        initStep = 1;
        // Sets the key fields that decrypt reads. Class initialization finishes before the
        // constructor runs, so the keys are always set by the time a message is decoded.
        initKeys();
        // With initState at 0, i is 113, so initStep becomes 113 and the even-parity branch below
        // is not entered.
        int i = initState + 113;
        initStep = i % 128;
        if (i % 2 == 0) {
            try {
                int trap = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Each construction decodes the message again. After the first construction, the reflective
     * helper lookups come from the shared cache.
     */
    public SpoofDetectedException() {
        super(buildMessage());
    }

    private static String buildMessage() {
        // The timeout is shifted right by 16, so any timeout below 65536 ms gives a shift of 0.
        int shift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        // Any touch slop below 256 adds 0, which leaves the mask at 53320.
        char mask = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 53320);
        Object[] result = new Object[1];
        decrypt(shift, mask, "", "", "", result);
        // Interning returns the canonical String instance for the decoded text.
        return ((String) result[0]).intern();
    }

    // Decodes the message text; the per-character steps are resolved reflectively and cached.
    private static void decrypt(int shift, char mask, String keyText, String tableText, String dataText, Object[] result) {
        try {
            // A null text gives a null array, and the later length read fails. sneakyThrow then
            // rethrows that failure unchanged.
            char[] data = dataText != null ? dataText.toCharArray() : null;
            char[] table = tableText != null ? tableText.toCharArray() : null;
            char[] key = keyText != null ? keyText.toCharArray() : null;
            // The CipherState holds the loop index and the helpers' output character. It is passed
            // to the reflective helpers, which read and update it.
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // decrypt works only on these copies. The loop overwrites their entries as it runs.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                int step = flowStep + 7;
                flowState = step % 128;
                int parity = step % 2;
                Map map;
                int tableIndex;
                int keyIndex;
                try {
                    Object[] indexArgs = {state};
                    map = ReflectionCache.methods;
                    // A cache miss resolves the Method once and stores it under this integer key.
                    // Later iterations and later constructions reuse the stored Method.
                    Object method = map.get(-1902016823);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The sign of the packed position adds -1, 0 or 1 to the class id passed
                        // to loadClass.
                        int classId = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 695;
                        int classLength = TextUtils.getOffsetAfter("", 0) + 61;
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ReflectionCache.loadClass(classId, classLength,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 46948));
                        byte zero = (byte) 0;
                        byte nameLength = zero;
                        Object[] name = new Object[1];
                        buildName(zero, nameLength, (byte) nameLength, name);
                        method = holder.getMethod((String) name[0], Object.class);
                        map.put(-1902016823, method);
                    }
                    // The returned table index selects the table character for this step.
                    tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                    Object[] keyArgs = {state};
                    Object keyMethod = map.get(-1288588362);
                    if (keyMethod == null) {
                        int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2466;
                        int classLength = (android.os.Process.myTid() >> 22) + 45;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        keyMethod = ((Class) ReflectionCache.loadClass(classId, classLength,
                                (char) (35595 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))))
                                .getMethod("", Object.class);
                        map.put(-1288588362, keyMethod);
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The key index is taken modulo 4, so the key copy needs at least four characters.
                int mixed = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    // The argument order (state, int, int) matches the parameter types used when
                    // the method is resolved.
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) tableChar;
                    updateArgs[1] = mixed;
                    updateArgs[0] = state;
                    Object method = map.get(938468053);
                    if (method == null) {
                        int classId = 2009 - Gravity.getAbsoluteGravity(0, 0);
                        long uptime = SystemClock.uptimeMillis();
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holder = (Class) ReflectionCache.loadClass(classId,
                                45 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                (char) (42574 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        buildName(zero, one, (byte) (one - 1), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[3];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        method = holder.getMethod(methodName, types);
                        map.put(938468053, method);
                    }
                    ((Method) method).invoke(null, updateArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int mixedKey = keyCopy[keyIndex] * 32718;
                char tableValue = tableCopy[tableIndex];
                char nextChar;
                try {
                    Object[] combineArgs = new Object[2];
                    combineArgs[1] = (int) tableValue;
                    combineArgs[0] = mixedKey;
                    Object method = map.get(771421069);
                    if (method == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) ReflectionCache.loadClass(187
                                - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                25 - ExpandableListView.getPackedPositionType(0L),
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 56734));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = holder.getMethod("", types);
                        map.put(771421069, method);
                    }
                    // The helper returns a boxed Character, which is unboxed here.
                    nextChar = (Character) ((Method) method).invoke(null, combineArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Writing the result back into the table means later iterations see the modified
                // table.
                tableCopy[keyIndex] = nextChar;
                // The helper's output character replaces the key entry and also becomes this
                // step's keystream character.
                char stateChar = keyCopy[keyIndex] = state.output;
                int index = state.index;
                // Each (int) cast keeps the low 32 bits of the long XOR, and the final cast keeps
                // the low 16 bits as a char.
                output[index] = (char) (int) (stateChar ^ data[index]
                        ^ (keyLong ^ 0x20c9a9b500d5e512L) ^ (int) (keyInt ^ 0x20c9a9b500d5e512L)
                        ^ (char) (int) (keyChar ^ 0x20c9a9b500d5e512L));
                state.index = index + 1;
                int next = flowState + 65;
                flowStep = next % 128;
                int nextParity = next % 2;
            }
            result[0] = new String(output);
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions escape without a throws clause. Its
            // RuntimeException return type lets the call be written after throw.
            throw sneakyThrow(t);
        }
    }

    /**
     * size is 1 - length*3, so length 0 gives one byte and length -1 gives four. With one byte the
     * loop writes value and returns before it reads source.
     */
    private static void buildName(int offset, byte start, short length, Object[] result) {
        int value = 115 - start;
        int size = 1 - length * 3;
        byte[] source = nameBytes;
        int position = 4 - offset * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i = 0;
        if (source == null) {
            value += last;
            position++;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                // This String constructor takes each byte as a char with a high byte of zero.
                result[0] = new String(bytes, 0);
                return;
            }
            i++;
            value += source[position];
            position++;
        }
    }

    static void initKeys() {
        keyLong = -267247026381639820L;
        keyInt = 14017810;
        keyChar = '\ue512';
    }

    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameOffset = 52;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
