/*
 * Turns an HTTP response body into an immutable holder of one integer read from a JSON object.
 * parse reads the body, builds the JSON key through decode from a key char, a length and a start
 * offset into charTable, and passes the int found under that key to the private constructor.
 * getPosition returns the int, and toString puts another decoded string in front of it. decode
 * converts each table char through three methods resolved by reflection, cached in
 * ReflectionCache.methodCache and sharing one CounterState, while decodeMethodName builds the
 * names of two of them. parse, getPosition and toString also pass counter values between stateB
 * and tokenIndex, keeping each below 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.CounterState;
import com.guard.runtime.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGetCustomerQueuePosition {
    private static byte[] byteTable = null;
    private static int byteOffset = 0;
    private static int counterA;
    private static int counterB;
    private static int tokenIndex;
    private static int stateB;
    /**
     * Source chars for decode, read from offset through offset + length - 1; parse and toString
     * pass different ranges of it.
     */
    private static char[] charTable;
    /**
     * Passed unchanged to the second reflected step of decode for every char, together with that
     * char's index and the key char.
     */
    private static long keyMask;
    private int position;

    static {
        // initByteTable runs first in the static block and replaces the byteTable and byteOffset
        // values set by the field initializers.
        initByteTable();
        counterA = 0;
        counterB = 1;
        tokenIndex = 0;
        stateB = 1;
        charTable = new char[]{};
        keyMask = 998404772152125401L;
    }

    /**
     * Private, so instances come only from parse; the int is stored as read.
     */
    private ResponseGetCustomerQueuePosition(int i) {
        this.position = i;
    }

    public static ResponseGetCustomerQueuePosition parse(ResponseBody response) throws IOException, JSONException {
        // ResponseBody.string reads the whole body at once, and the body cannot be consumed again;
        // an I/O failure propagates as the declared IOException.
        String body = response.string();
        JSONObject object = new JSONObject(body);
        // The JSON key is decoded at runtime
        char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position picks 4, 5 or 6 as the number of chars to decode.
        int length = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39;
        Object[] result = new Object[1];
        decode(key, length, offset, result);
        // getInt throws JSONException when the key is absent or its value cannot be read as an
        // int, and parse declares that exception rather than wrapping it.
        int value = object.getInt(((String) result[0]).intern());
        ResponseGetCustomerQueuePosition position = new ResponseGetCustomerQueuePosition(value);
        // Reads tokenIndex, which getPosition writes, and stores the next counter value in stateB;
        // just after class initialization tokenIndex is 0, so stateB becomes 97.
        int counter = tokenIndex + 97;
        stateB = counter % 128;
        int parity = counter % 2;
        return position;
    }

    // Decodes an obfuscated string from the char table into result[0]
    private static void decode(char key, int length, int offset, Object[] result) {
        try {
            CounterState state = new CounterState();
            // Holds one long per char to decode; the caller supplies length, and charTable must
            // hold at least offset + length entries.
            long[] decoded = new long[length];
            state.index = 0;
            // Two phases are keyed on state.index. Below length, each pass converts one char; at
            // length, the output pass copies and returns. The index is re-read from state on every
            // pass, so progress depends on the reflected call under -788874457 that receives
            // state.
            while (true) {
                int index = state.index;
                Throwable error;
                decodeBlock: {
                    if (index < length) {
                        // First step: the method cached under 1653686683 maps the char code to a
                        // long.
                        char encoded = charTable[offset + index];
                        Map map;
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            map = ReflectionCache.methodCache;
                            // Each lookup is resolved once and kept in the shared cache under its
                            // integer key, so later calls skip loadClass and getMethod.
                            Object method = map.get(1653686683);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                        + 1652, 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (ViewConfiguration.getTouchSlop() >> 8));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                map.put(1653686683, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decodeBlock;
                        }
                        // Second step: the method cached under 1765306391 takes the first result,
                        // the current index, keyMask and the key char, and its return value
                        // becomes the decoded entry.
                        long stateIndex = state.index;
                        long mask = keyMask;
                        long value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = mask;
                            args[1] = stateIndex;
                            args[0] = mixed;
                            Object method = map.get(1765306391);
                            if (method == null) {
                                int classOffset = 2466 - TextUtils.indexOf("", "", 0);
                                int classLength = 45 - (android.os.Process.myPid() >> 22);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 35593));
                                // These parameter types must match the target's signature of three
                                // longs and an int exactly, or getMethod throws
                                // NoSuchMethodException, which the handler below rethrows.
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = type.getMethod("", parameterTypes);
                                map.put(1765306391, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decodeBlock;
                        }
                        decoded[index] = value;
                        // Third step: advances state; the loop continues only after this succeeds,
                        // and a failure goes to the shared handler.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = map.get(-788874457);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0)
                                        + 16778868, 19 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) TextUtils.getOffsetAfter("", 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                map.put(-788874457, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decodeBlock;
                        }
                        // With counterA at its initial 0, counter is 91 and counterB becomes 91;
                        // this runs once per converted char.
                        int counter = counterA + 91;
                        counterB = counter % 128;
                        int parity = counter % 2;
                        continue;
                    }
                    // Second phase: state.index is reset to 0 so the same advance method walks the
                    // output positions.
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex >= length) {
                            result[0] = new String(output);
                            return;
                        }
                        // With counterA at 0, outCounter is 89, which is odd, so the second copy
                        // path below runs; both paths copy the same entry and advance state
                        // through the same cached method.
                        int outCounter = counterA + 89;
                        counterB = outCounter % 128;
                        if ((outCounter % 2 == 0 ? 1 : 0) != 0) {
                            output[outIndex] = (char) (int) decoded[outIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-788874457);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int classOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 1652;
                                    int classLength = 19 - Color.green(0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    map.put(-788874457, method);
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
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        output[outIndex] = (char) (int) decoded[outIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-788874457);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(1652
                                        - TextUtils.indexOf("", "", 0, 0),
                                        19 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) (KeyEvent.getMaxKeyCode() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                map.put(-788874457, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                }
                // Method.invoke wraps a target's exception in InvocationTargetException, so its
                // cause is thrown instead and callers see the original failure.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves decode unchanged, because sneakyThrow only
            // casts it.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflected method name from the byte table into result[0]
    private static void decodeMethodName(byte sizeSeed, byte valueSeed, short offsetSeed, Object[] result) {
        // Writes size bytes starting from value, adding the next table entry for each byte after
        // the first; when byteTable is null, the last index is added to value instead. With the
        // seeds 0, 1, 0 from decode, size is 1, so one byte is written and the table is never
        // read; the seeds 0, 0, 0 also give size 1.
        int tableIndex = 3 - offsetSeed * 2;
        byte[] table = byteTable;
        int value = valueSeed * 3 + 98;
        int size = sizeSeed * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            bytes[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) puts each byte in the low half of a char whose high half is
                // zero, so no charset is applied.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[tableIndex];
        }
    }

    /**
     * Runs from the static initializer before any decode and sets the table and byteOffset.
     */
    static void initByteTable() {
        byteTable = new byte[]{};
        byteOffset = 33;
    }

    public final int getPosition() {
        // Reads stateB, which parse and toString write, and stores tokenIndex twice. With the
        // initial stateB of 1, counter is 106, which is even, so the else branch returns position,
        // and tokenIndex ends at (1 + 95) % 128 = 96.
        int state = stateB;
        int counter = state + 105;
        tokenIndex = counter % 128;
        int value;
        if ((counter % 2 != 0 ? 54 : 46) != 46) {
            value = position;
            try {
                int unused = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = position;
        }
        state += 95;
        tokenIndex = state % 128;
        int parity = state % 2;
        return value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // On a running device uptimeMillis is positive, so the key char is 19204;
        // AudioTrack.getMaxVolume is positive, so 39 chars are decoded; MeasureSpec.getSize(0) is
        // 0, so decoding starts at the beginning of charTable.
        long uptimeMillis = SystemClock.uptimeMillis();
        char key = (char) (19205 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 40 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int offset = View.MeasureSpec.getSize(0);
        Object[] result = new Object[1];
        decode(key, length, offset, result);
        // The decoded prefix is followed by the int and a closing brace.
        String text = builder.append(((String) result[0]).intern()).append(position).append('}').toString();
        // As in parse, this reads tokenIndex and stores the next counter value in stateB.
        int counter = tokenIndex + 41;
        stateB = counter % 128;
        int parity = counter % 2;
        return text;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it does no runtime check and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
