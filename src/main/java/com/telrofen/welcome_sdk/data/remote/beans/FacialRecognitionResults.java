/*
 * Parses a JSON response into a result object that holds a status pair and an existing-user flag,
 * and turns it back into text. Every JSON key and label is produced at run time by
 * unscrambleChars, which reads from encodedChars and passes each character through helper methods
 * that ClassResolver resolves and caches. unscrambleBytes builds the names of those helper methods
 * from encodedBytes. All methods share and advance the static counters decodeTick/decodeTock and
 * flowTick/flowTock, each kept in 0..127 by a modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

import com.guard.strings.DecodeCursor;
import com.guard.strings.reflect.ClassResolver;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * Built only through parse, because the constructor is private; the status pair is handed to
 * BaseResults.
 */
@Keep
public class FacialRecognitionResults extends BaseResults {
    /**
     * Holds the byte deltas that unscrambleBytes reads; assigned by initialize() during class
     * initialization.
     */
    private static byte[] encodedBytes = null;
    private static int encodingKey = 0;
    /**
     * These counters start at 0 or 1 and are only ever set to a non-negative sum modulo 128, so
     * they stay in 0..127.
     */
    private static int decodeTick;
    private static int decodeTock;
    private static int flowTick;
    private static int flowTock;
    private static char[] encodedChars;
    /**
     * Passed as the third argument to the per-character transform in unscrambleChars.
     */
    private static long seed;
    /**
     * Set once in the constructor and read by isExistingUser and toString.
     */
    private boolean mExistingUser;

    static {
        // Static initializers run in source order, so initialize() runs after the field
        // declarations above and its values are not reset by them.
        initialize();
        decodeTick = 0;
        decodeTock = 1;
        flowTick = 0;
        flowTock = 1;
        encodedChars = new char[]{};
        seed = -2247594205214863136L;
    }

    private FacialRecognitionResults(Pair<String, ResultsStatus> statuses, boolean mExistingUser) {
        super(statuses);
        this.mExistingUser = mExistingUser;
    }

    // Decodes a string from encodedChars using helper methods resolved by reflection.
    private static void unscrambleChars(int offset, char key, int length, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Two passes: the first fills decoded[] with one transformed long per position, and
            // the second narrows each long to a char; cursor.index is advanced only by the
            // reflected helper, so both loops end only once that helper has moved it to length.
            long[] decoded = new long[length];
            cursor.index = 0;
            int tick = decodeTock + 51;
            decodeTick = tick % 128;
            int parity = tick % 2;
            Throwable failure;
            while (true) {
                int index = cursor.index;
                // When the cursor reaches length, the first pass is done and the second pass
                // begins with the cursor reset to 0.
                if ((index < length ? 1 : 0) == 0) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        if ((charIndex < length ? 1 : 0) != 1) {
                            String decodedString = new String(chars);
                            int endTick = decodeTick + 103;
                            decodeTock = endTick % 128;
                            int endParity = endTick % 2;
                            // The string goes back to the caller through the one-element array.
                            result[0] = decodedString;
                            return;
                        }
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ClassResolver.cache;
                            // Methods resolved once are kept in ClassResolver.cache under an
                            // integer key, so later characters and later calls skip reflection
                            // lookup.
                            Object method = cache.get(-788874457);
                            if (method == null) {
                                Class helperClass = (Class) ClassResolver.resolve(1652
                                        - (ViewConfiguration.getTouchSlop() >> 8),
                                        TextUtils.indexOf("", '0', 0, 0) + 20, (char) View.resolveSize(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                unscrambleBytes(first, second, (byte) (second - 1), name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-788874457, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any failure leaves both loops and reaches the rethrow logic after
                            // them.
                            failure = t;
                            break;
                        }
                        int stepTick = decodeTick + 123;
                        decodeTock = stepTick % 128;
                        int stepParity = stepTick % 2;
                    }
                    break;
                }
                // offset + index must lie inside encodedChars, or the array access throws.
                char encoded = encodedChars[offset + index];
                Map cache;
                long scrambled;
                try {
                    Object[] args = {(int) encoded};
                    cache = ClassResolver.cache;
                    Object method = cache.get(1653686683);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float minVolume = AudioTrack.getMinVolume();
                        Class helperClass = (Class) ClassResolver.resolve(1653
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                                (char) View.MeasureSpec.getMode(0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        unscrambleBytes(first, second, (byte) second, name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        cache.put(1653686683, method);
                    }
                    // The helper turns the character code into a long, which feeds the transform
                    // below.
                    scrambled = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                long position = cursor.index;
                long currentSeed = seed;
                long unscrambled;
                try {
                    Object[] args = new Object[4];
                    // Argument order matches the parameter types registered below: scrambled
                    // value, cursor position, seed, then the key widened to int.
                    args[3] = (int) key;
                    args[2] = currentSeed;
                    args[1] = position;
                    args[0] = scrambled;
                    Object method = cache.get(1765306391);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class helperClass = (Class) ClassResolver.resolve(2466
                                - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), Gravity.getAbsoluteGravity(0, 0) + 45,
                                (char) (35594 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = helperClass.getMethod("", parameterTypes);
                        cache.put(1765306391, method);
                    }
                    unscrambled = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Stored by the loop index, which was read before the helper advanced the cursor.
                decoded[index] = unscrambled;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = cache.get(-788874457);
                    if (method == null) {
                        Class helperClass = (Class) ClassResolver.resolve(1652
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.green(0) + 19,
                                (char) View.resolveSize(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        unscrambleBytes(first, second, (byte) (second - 1), name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-788874457, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps exceptions from the helper in InvocationTargetException;
            // rethrowing the cause passes on the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Through sneakyThrow the throwable leaves the method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from encodedBytes by summing byte deltas.
    private static void unscrambleBytes(byte offsetSeed, byte valueSeed, short lengthSeed, Object[] result) {
        // Example: offsetSeed 0 gives position 4 and lengthSeed 0 gives size 1, so only the
        // starting value is written and no byte of source is read.
        int value = 101 - valueSeed * 3;
        byte[] source = encodedBytes;
        int position = offsetSeed * 2 + 4;
        int size = lengthSeed * 4 + 1;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int index = 0;
        // With no source array, position is skipped forward and the starting value is replaced by
        // last + start.
        if (source == null) {
            int start = position;
            position++;
            value = last + start;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                // The high-byte constructor builds each char as the byte's value with a zero upper
                // byte.
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * Called from the static initializer, so encodedBytes is set before any decoding.
     */
    static void initialize() {
        encodedBytes = new byte[]{};
        encodingKey = 156;
    }

    public static FacialRecognitionResults parse(JSONObject object) {
        // argb of all zeros is 0, so decoding starts at index 0; the key is 31377 plus the sign of
        // elapsedRealtimeNanos.
        int offset = Color.argb(0, 0, 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 31377);
        // indexOf on an empty string finds nothing and returns -1, giving a length of 7.
        int length = TextUtils.indexOf("", '0', 0, 0) + 8;
        Object[] statusKey = new Object[1];
        unscrambleChars(offset, key, length, statusKey);
        // optJSONObject gives null when the key is missing or its value is not an object.
        JSONObject statusObject = object.optJSONObject(((String) statusKey[0]).intern());
        Pair<String, ResultsStatus> statuses = null;
        // statuses stays null unless a status object was found.
        if ((statusObject != null ? 39 : 57) == 39) {
            int tick = flowTock + 63;
            flowTick = tick % 128;
            if ((tick % 2 != 0 ? 0 : 1) == 0) {
                JSONUtils.parseStatus(statusObject);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The status object is turned into the pair that the base class holds.
            statuses = JSONUtils.parseStatus(statusObject);
            int nextTick = flowTock + 13;
            flowTick = nextTick % 128;
            int parity = nextTick % 2;
        }
        // Offset 7 and key 0 (since -1 - (-1) = 0); the length is 12 less edgeSlop shifted right
        // by 16, which is 12 for any slop under 65536.
        int userOffset = TextUtils.indexOf("", '0', 0, 0) + 8;
        char userKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        int userLength = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] existingUserKey = new Object[1];
        unscrambleChars(userOffset, userKey, userLength, existingUserKey);
        // optBoolean gives false when the key is missing, so a response without the flag yields a
        // new user.
        boolean existingUser = object.optBoolean(((String) existingUserKey[0]).intern());
        return new FacialRecognitionResults(statuses, existingUser);
    }

    /**
     * Returns the stored flag; the counter updates around it do not change the result.
     */
    public boolean isExistingUser() {
        int tick = flowTick + 83;
        int tock = flowTock = tick % 128;
        int parity = tick % 2;
        boolean existingUser = this.mExistingUser;
        int nextTick = tock + 53;
        flowTick = nextTick % 128;
        int nextParity = nextTick % 2;
        return existingUser;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // makeMeasureSpec(0, 0) is 0, so the offset is 19; the key is 0 for any double-tap timeout
        // under 65536.
        int offset = 19 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int length = 39 - TextUtils.getOffsetBefore("", 0);
        Object[] prefix = new Object[1];
        unscrambleChars(offset, key, length, prefix);
        // The label is decoded and then followed by the existing-user flag.
        StringBuilder withUser = sb.append(((String) prefix[0]).intern()).append(mExistingUser);
        // normalizeMetaState(0) is 0, giving offset 58; a positive scroll friction makes the key
        // 0, and a positive CPU time makes the length 16.
        int scoreOffset = 58 - KeyEvent.normalizeMetaState(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char scoreKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int scoreLength = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] scoreLabel = new Object[1];
        unscrambleChars(scoreOffset, scoreKey, scoreLength, scoreLabel);
        // The score comes from getOverallScore in BaseResults, and a closing brace is appended
        // after it.
        String text = withUser.append(((String) scoreLabel[0]).intern()).append(getOverallScore()).append('}').toString();
        int tick = flowTick + 15;
        flowTock = tick % 128;
        int parity = tick % 2;
        return text;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
