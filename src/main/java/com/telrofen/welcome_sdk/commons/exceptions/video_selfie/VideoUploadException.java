/*
 * Builds its exception message when it is constructed, by running a character decoder instead of
 * passing a literal. decodeMessage hands fixed arguments to decryptString, which walks the cipher
 * text one char at a time. At each step it calls helper methods that are looked up by reflection
 * through MethodRegistry and cached by integer id; those helpers share one CipherState object
 * holding the position and the last produced char. decodeEncoded supplies helper method names from
 * encodedBytes, so the static block must run initData and initKeys before any instance is built.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.guard.runtime.CipherState;
import com.guard.runtime.reflect.MethodRegistry;

import java.lang.reflect.Method;
import java.util.Map;

@Keep
public final class VideoUploadException extends VideoSelfieException {
    private static byte[] encodedBytes = null;
    private static int decodeSeed = 0;
    public static final int $stable = 0;
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * keyChar, keyInt and keyLong are set by initKeys and XORed, together with a fixed 64-bit
     * constant, into every output char of decryptString.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    private static int stateIndex = 0;
    private static int stateStep = 1;

    static {
        // initData runs before initKeys, and both finish before any constructor call, because
        // decoding reads encodedBytes and the key fields.
        initData();
        initKeys();
        int step = stateIndex + 51;
        stateStep = step % 128;
        int parity = step % 2;
    }

    public VideoUploadException() {
        super(decodeMessage());
    }

    private static String decodeMessage() {
        // KeyEvent.getMaxKeyCode() is far below 65536, so the shift gives 0 and offset is
        // 1982781055; decryptString adds it, cut to a char, to the third value-table entry.
        int offset = 1982781055 - (KeyEvent.getMaxKeyCode() >> 16);
        char mask = (char) View.MeasureSpec.getMode(0);
        Object[] res = new Object[1];
        decryptString(offset, mask, "", "\0\0\0\0", "", res);
        return ((String) res[0]).intern();
    }

    /**
     * Decodes {@code cipherText} with the given mask and value tables and stores the text in {@code res[0]}.
     */
    private static void decryptString(int offset, char mask, String maskText, String valueText, String cipherText, Object[] res) {
        try {
            char[] cipherChars = cipherText != null ? cipherText.toCharArray() : null;
            char[] valueSource;
            if (valueText != null) {
                int step = cursorB + 95;
                cursorA = step % 128;
                valueSource = valueText.toCharArray();
                if (step % 2 != 0) {
                    int trap = 94 / 0;
                }
            } else {
                valueSource = null;
            }
            char[] maskSource;
            if (maskText != null) {
                int step = cursorB + 35;
                cursorA = step % 128;
                maskSource = maskText.toCharArray();
                if (step % 2 != 0) {
                    int trap = 76 / 0;
                }
            } else {
                maskSource = null;
            }
            // One CipherState is shared by every reflective helper call in the loop; it holds the
            // position that indexes cipherChars and resChars and the char the helpers produce.
            CipherState state = new CipherState();
            int maskLength = maskSource.length;
            char[] masks = new char[maskLength];
            int valueLength = valueSource.length;
            char[] values = new char[valueLength];
            System.arraycopy(maskSource, 0, masks, 0, maskLength);
            System.arraycopy(valueSource, 0, values, 0, valueLength);
            // Only masks[0] and values[2] are adjusted by the arguments, so the value table needs
            // at least three chars.
            masks[0] ^= mask;
            values[2] += (char) offset;
            int length = cipherChars.length;
            char[] resChars = new char[length];
            state.position = 0;
            int step = cursorB + 89;
            cursorA = step % 128;
            int parity = step % 2;
            while (state.position < length) {
                int loopStep = cursorA + 69;
                cursorB = loopStep % 128;
                int loopParity = loopStep % 2;
                try {
                    // Helper methods are resolved reflectively once and cached by id.
                    Map map = MethodRegistry.methodCache;
                    // Each helper is looked up in MethodRegistry.methodCache by a fixed integer
                    // key; on a miss its class is loaded through MethodRegistry.loadClass, the
                    // method is fetched with getMethod and stored, so later iterations skip the
                    // lookup.
                    Object firstMethod = map.get(-1902016823);
                    if (firstMethod == null) {
                        // getPackedPositionType(0L) is 0 and getFadingEdgeLength() >> 16 is 0, so
                        // this class id and its second argument are fixed at 694 and 61.
                        Class type = (Class) MethodRegistry.loadClass(694
                                - ExpandableListView.getPackedPositionType(0L),
                                61 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 46948));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        // Both name lookups pass zero for start and lengthFactor, so decodeEncoded
                        // returns a one-char name; the third argument lowers its base by 0 here
                        // and by 1 for the update helper.
                        decodeEncoded(zero, zero, zero, name);
                        firstMethod = type.getMethod((String) name[0], Object.class);
                        map.put(-1902016823, firstMethod);
                    }
                    int first = (Integer) ((Method) firstMethod).invoke(null, new Object[]{state});
                    Object secondMethod = map.get(-1288588362);
                    if (secondMethod == null) {
                        int classId = 2465 - TextUtils.indexOf("", '0');
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        secondMethod = ((Class) MethodRegistry.loadClass(classId,
                                45 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 35594)))
                                .getMethod("", Object.class);
                        map.put(-1288588362, secondMethod);
                    }
                    int second = (Integer) ((Method) secondMethod).invoke(null, new Object[]{state});

                    // masks is indexed by position % 4, so it needs at least four entries once the
                    // loop runs; at position 5 the entry used is masks[1].
                    int maskProduct = masks[state.position % 4] * 32718;
                    char firstValue = values[first];
                    Object updateMethod = map.get(938468053);
                    if (updateMethod == null) {
                        int classId = 2008 - ExpandableListView.getPackedPositionChild(0L);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) MethodRegistry.loadClass(classId,
                                45 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 42573));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeEncoded(zero, zero, (byte) (zero + 1), name);
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        updateMethod = type.getMethod((String) name[0], parameterTypes);
                        map.put(938468053, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, new Object[]{state, maskProduct, (int) firstValue});

                    int secondProduct = masks[second] * 32718;
                    char valueAtFirst = values[first];
                    Object mixMethod = map.get(771421069);
                    if (mixMethod == null) {
                        Class type = (Class) MethodRegistry.loadClass(234
                                - AndroidCharacter.getMirror('0'), TextUtils.indexOf("", "", 0) + 25,
                                (char) (KeyEvent.normalizeMetaState(0) + 56734));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        mixMethod = type.getMethod("", parameterTypes);
                        map.put(771421069, mixMethod);
                    }
                    // The mix result replaces values[second], and state.outputChar becomes the new
                    // masks[second], so every step changes the tables the next step reads.
                    char mixed = (Character) ((Method) mixMethod).invoke(null, new Object[]{secondProduct, (int) valueAtFirst});

                    values[second] = mixed;
                    char n = masks[second] = state.outputChar;
                    int position = state.position;
                    // The XOR mixes char, int and long operands into a long; the (int) and (char)
                    // casts keep only the low 16 bits, so only those bits of each key term reach
                    // the output.
                    resChars[position] = (char) (int) (n ^ cipherChars[position]
                            ^ (keyLong ^ 0x20c9a9b500d5e512L) ^ (int) (keyInt ^ 0x20c9a9b500d5e512L)
                            ^ (char) (int) (keyChar ^ 0x20c9a9b500d5e512L));
                    state.position = position + 1;
                } catch (Throwable e) {
                    // Reflection wraps failures; rethrow the underlying cause when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    // Failures from the lookup itself, such as a missing method, have no cause and
                    // are rethrown unchanged.
                    throw e;
                }
            }
            res[0] = new String(resChars);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape although decryptString declares none; its
            // return type only lets this line compile as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from {@code encodedBytes}, stepping a running byte value by the stored deltas.
     */
    private static void decodeEncoded(int start, int lengthFactor, byte baseDelta, Object[] res) {
        byte[] content = encodedBytes;
        int base = 115 - baseDelta;
        // len is lengthFactor * 4 + 1; with lengthFactor 0, as in both calls, len is 1, so the
        // loop stores base once and returns before reading content.
        int len = lengthFactor * 4 + 1;
        int startOffset = 3 - start * 4;
        byte[] resBytes = new byte[len];
        int index = 0;
        if (content == null) {
            base = startOffset + -len;
        }
        while (true) {
            int next = index + 1;
            resBytes[index] = (byte) base;
            if (next == len) {
                // The hibyte constructor gives each char a high byte of 0, so a byte value of -1
                // becomes char 255 rather than a multi-byte decoding.
                res[0] = new String(resBytes, 0);
                return;
            }
            // content is read from index startOffset + 1 onward, one entry per extra output byte,
            // each subtracted from the running base.
            startOffset++;
            byte delta = content[startOffset];
            index = next;
            base += -delta;
        }
    }

    static void initKeys() {
        // These constants are XORed with 0x20c9a9b500d5e512L inside decryptString, so changing
        // either side changes every decoded char.
        keyLong = 2362606074400728338L;
        keyInt = 14017810;
        keyChar = '\u5288';
    }

    static void initData() {
        encodedBytes = new byte[]{};
        decodeSeed = 185;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown as
     * is without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
