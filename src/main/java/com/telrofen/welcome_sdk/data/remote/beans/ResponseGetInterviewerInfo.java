/*
 * Turns an OkHttp response body that holds a JSON object into a holder of an interviewer's id,
 * name and token, and renders those values back as labelled text. The JSON key names and the
 * toString labels are not written as literals: decodeChars builds each one at run time from a key,
 * a length and an offset, and the result is then interned. decodeChars finds three helper methods
 * by reflection through the shared ReflectionCache and caches each Method under an integer key;
 * buildKeyString forms the method names from decodeTable. The static block must fill decodeTable
 * and decodeSeed before any decoding runs. parse and the accessors also move two static counters,
 * stateA and stateB, modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.runtime.strings.CharDecodeState;
import com.runtime.strings.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come only from parse, and no setters exist, so the fields keep the values parsed from
 * the response.
 */
public class ResponseGetInterviewerInfo {
    private String interviewerId;
    private String interviewerName;
    private String interviewerToken;

    /**
     * Private, so parse is the only way to build an instance; it stores the three values as given,
     * which can include an empty id.
     */
    private ResponseGetInterviewerInfo(String interviewerId, String interviewerName, String interviewerToken) {
        this.interviewerId = interviewerId;
        this.interviewerName = interviewerName;
        this.interviewerToken = interviewerToken;
    }

    /**
     * Reads the whole body as one string, which OkHttp allows only once per body, then parses it;
     * a body that is not a JSON object raises JSONException.
     */
    public static ResponseGetInterviewerInfo parse(ResponseBody body) throws IOException, JSONException {
        String content = body.string();
        JSONObject json = new JSONObject(content);
        // The key, length and offset for the id field name come from platform calls plus fixed
        // constants; decodeChars writes the resulting name into idField[0].
        char idKey = (char) (KeyEvent.keyCodeFromString("") + 63281);
        float idFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int idLength = 15 - (idFraction > 0.0F ? 1 : idFraction == 0.0F ? 0 : -1);
        int idOffset = TextUtils.getOffsetAfter("", 0) + 75;
        Object[] idField = new Object[1];
        decodeChars(idKey, idLength, idOffset, idField);
        // optString returns an empty string when the id key is absent, so a missing id does not
        // fail the parse, unlike the name and token below.
        String interviewerId = json.optString(((String) idField[0]).intern());
        char nameKey = (char) (32065 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int nameLength = ImageFormat.getBitsPerPixel(0) + 15;
        int nameOffset = 89 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] nameField = new Object[1];
        decodeChars(nameKey, nameLength, nameOffset, nameField);
        // getString throws JSONException when the name key is missing, which ends the parse before
        // any object is built.
        String interviewerName = json.getString(((String) nameField[0]).intern());
        char tokenKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int tokenLength = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int tokenOffset = 104 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] tokenField = new Object[1];
        decodeChars(tokenKey, tokenLength, tokenOffset, tokenField);
        String interviewerToken = json.getString(((String) tokenField[0]).intern());
        ResponseGetInterviewerInfo info = new ResponseGetInterviewerInfo(interviewerId, interviewerName, interviewerToken);
        // Moves the shared counter: stateB becomes (stateA + 5) mod 128, for example 5 when stateA
        // is 0; the returned object does not depend on it.
        int counter = stateA + 5;
        stateB = counter % 128;
        int parity = counter % 2;
        return info;
    }

    /**
     * Returns the stored id. stateB is written twice from the same stateA snapshot, so only the
     * second value, (stateA + 13) mod 128, remains; for stateA 0 that is 13.
     */
    public final String getInterviewerId() {
        int state = stateA;
        int counter = state + 103;
        stateB = counter % 128;
        int parity = counter % 2;
        String id = interviewerId;
        int counterAfter = state + 13;
        stateB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return id;
    }

    /**
     * Sets stateA to (stateB + 123) mod 128 and returns the token when that sum is even; with
     * stateB at its initial 1 the sum is 124, so the token is returned.
     */
    public final String getInterviewerToken() {
        int counter = stateB + 123;
        stateA = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) == 1) {
            return interviewerToken;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets stateA from stateB, then sets stateB from the new stateA. With stateB at its initial 1,
     * stateA becomes 12 and the second sum is 35, which is odd, so the name is returned.
     */
    public final String getInterviewerName() {
        int counter = stateB + 11;
        int state = stateA = counter % 128;
        int parity = counter % 2;
        String name = this.interviewerName;
        int counterAfter = state + 23;
        stateB = counterAfter % 128;
        if ((counterAfter % 2 == 0 ? 90 : 65) == 65) {
            return name;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        // Appends, for id, name and token in that order, a decoded label, the value and a closing
        // quote, then a closing brace; the labels come from decodeChars in the same way as the
        // JSON keys in parse.
        StringBuilder builder = new StringBuilder();
        char idKey = (char) (44135 - TextUtils.indexOf("", '0', 0, 0));
        int idLength = 44 - (ViewConfiguration.getScrollBarSize() >> 8);
        int idOffset = Drawable.resolveOpacity(0, 0);
        Object[] idLabel = new Object[1];
        decodeChars(idKey, idLength, idOffset, idLabel);
        StringBuilder withId = builder.append(((String) idLabel[0]).intern()).append(interviewerId).append('\'');
        float minVolume = AudioTrack.getMinVolume();
        char nameKey = (char) (37707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        int nameLength = 18 - TextUtils.getOffsetBefore("", 0);
        int nameOffset = 44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] nameLabel = new Object[1];
        decodeChars(nameKey, nameLength, nameOffset, nameLabel);
        StringBuilder withName = withId.append(((String) nameLabel[0]).intern()).append(interviewerName).append('\'');
        long uptimeMillis = SystemClock.uptimeMillis();
        char tokenKey = (char) (12763 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int tokenLength = 13 - Color.alpha(0);
        int tokenOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 63;
        Object[] tokenLabel = new Object[1];
        decodeChars(tokenKey, tokenLength, tokenOffset, tokenLabel);
        String text = withName.append(((String) tokenLabel[0]).intern()).append(interviewerToken).append('\'').append('}')
                .toString();
        // With stateA at its initial 0 the sum is 55, which is odd and selects the branch that
        // returns the text.
        int counter = stateA + 55;
        stateB = counter % 128;
        if ((counter % 2 == 0 ? 45 : 96) == 96) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static initializers run in textual order. These two are set to null and 0 first, then the
     * static block below overwrites them, so these starting values never reach buildKeyString.
     */
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    static {
        initDecodeTables();
    }

    /**
     * Assigned after the static block above runs. decodeChars reads charTable at offset + index
     * for each output char and passes cipherKey to the mixing helper.
     */
    private static char[] charTable = {};
    private static long cipherKey = 6031520206116543223L;

    /**
     * Called from the static block. It is package-private, so a later call only resets decodeTable
     * and decodeSeed to the same values.
     */
    static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeSeed = 241;
    }

    private static int callCounter = 0;
    private static int callCounterMod = 1;
    /**
     * Shared by all instances, by parse and by toString. Each update is taken mod 128, so the
     * values stay between 0 and 127; some accessors choose their return branch from the parity of
     * the sum.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    // Decodes length chars of charTable starting at offset into result[0], using reflective helpers.
    private static void decodeChars(char key, int length, int offset, Object[] result) {
        // Works in two passes. The first fills decoded with one long per output char; the second
        // narrows each long to a char and builds the String. A failure in either pass breaks out
        // to the rethrow at the end.
        try {
            CharDecodeState state = new CharDecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            // The loop reads state.index again on every pass and never increments it itself, so
            // its progress depends on the reflective step helper advancing state.
            while (true) {
                int index = state.index;
                if ((index < length ? 27 : 19) != 19) {
                    int counter = callCounter + 125;
                    callCounterMod = counter % 128;
                    int parity = counter % 2;
                    // The first helper maps the stored char, passed as an int, to a long. Its
                    // Method is resolved once and kept in ReflectionCache.methodCache under a
                    // fixed integer key, so later calls skip class loading and name building.
                    char encoded = charTable[offset + index];
                    Map cache;
                    long charValue;
                    try {
                        Object[] charArgs = {(int) encoded};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(1653686683);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(1652
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    MotionEvent.axisFromString("") + 20,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte nameStart = (byte) 0;
                            byte nameIndex = (byte) nameStart;
                            Object[] methodName = new Object[1];
                            // With start 0, index 0 and length seed 0, buildKeyString makes a
                            // one-byte name and returns without reading decodeTable.
                            buildKeyString(nameStart, nameIndex, (byte) nameIndex, methodName);
                            method = decoderClass.getMethod((String) methodName[0], int.class);
                            cache.put(1653686683, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = state.index;
                    // The second helper combines the char value, its position, cipherKey and the
                    // key char; its long result is what the second pass narrows to a char.
                    long keyValue = ResponseGetInterviewerInfo.cipherKey;
                    long mixedValue;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) key;
                        mixArgs[2] = keyValue;
                        mixArgs[1] = position;
                        mixArgs[0] = charValue;
                        Object method = cache.get(1765306391);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(2466
                                    - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    Gravity.getAbsoluteGravity(0, 0) + 45,
                                    (char) (35594 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = decoderClass.getMethod("", parameterTypes);
                            cache.put(1765306391, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[index] = mixedValue;
                    try {
                        Object[] stepArgs = new Object[2];
                        // The step helper gets the same state object in both argument slots. It
                        // shares its cache key with the second pass, so whichever pass runs first
                        // resolves it.
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Object method = cache.get(-788874457);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                    0) + 1652, TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            // After static init decodeSeed is 241, so start is 241 & 7 = 1 and
                            // index is 0, which gives a one-byte name.
                            byte nameStart = (byte) (decodeSeed & 7);
                            byte nameIndex = (byte) (nameStart - 1);
                            Object[] methodName = new Object[1];
                            buildKeyString(nameStart, nameIndex, (byte) nameIndex, methodName);
                            method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class);
                            cache.put(-788874457, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int counterAfter = callCounter + 95;
                    callCounterMod = counterAfter % 128;
                    int parityAfter = counterAfter % 2;
                    continue;
                }
                // The second pass resets state.index to 0 so that the step helper walks the same
                // positions again.
                char[] chars = new char[length];
                state.index = 0;
                int counter = callCounter + 71;
                callCounterMod = counter % 128;
                int parity = counter % 2;
                while (true) {
                    int position = state.index;
                    if ((position < length ? 0 : 1) != 0) {
                        // Reached once state.index reaches length; a length of 0 therefore gives
                        // an empty string without calling any helper.
                        result[0] = new String(chars);
                        return;
                    }
                    // The narrowing cast keeps only the low 16 bits of each long.
                    chars[position] = (char) (int) decoded[position];
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = state;
                        stepArgs[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-788874457);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0)
                                    + 1652, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte nameStart = (byte) (decodeSeed & 7);
                            byte nameIndex = (byte) (nameStart - 1);
                            Object[] methodName = new Object[1];
                            buildKeyString(nameStart, nameIndex, (byte) nameIndex, methodName);
                            method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class);
                            cache.put(-788874457, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            // Method.invoke wraps the helpers' exceptions, so the cause is thrown when there is
            // one; otherwise the caught throwable itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave this method unchanged, even though it
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from decodeTable into result[0].
    private static void buildKeyString(byte start, short index, byte lengthSeed, Object[] result) {
        // The output is lengthSeed * 3 + 1 bytes long, and reading starts at table index index * 3
        // + 4. Each byte after the first is the previous value minus the next table byte. For
        // example, start 1 and seed 0 give length 1 and a first value of 101 - 3 = 98, and the
        // loop returns before it touches the table.
        int length = lengthSeed * 3 + 1;
        int tableIndex = index * 3 + 4;
        byte[] table = decodeTable;
        int value = 101 - start * 3;
        byte[] resultBytes = new byte[length];
        int last = length - 1;
        int position;
        // A null table changes the starting value to last minus value and moves the table index on
        // by one.
        if (table == null) {
            tableIndex++;
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            resultBytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // String(bytes, 0) uses a high byte of 0, so each byte maps to the char with the
                // same low 8 bits; negative bytes become chars 128 to 255.
                result[0] = new String(resultBytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            value = -delta + value;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
