/*
 * Holds the result of an add-face API call: two doubles, several boolean flags, a nullable Boolean
 * and an integer code. An instance is filled from a JSON response body, from a Throwable's error
 * code, or by setters. The public entry points parse and setNumberValue both route through
 * dispatch, whose key arguments choose between building a new instance from JSON and writing
 * numberValue on an existing one. JSON keys and toString labels are rebuilt at run time by
 * decodeIndexed and decodeChars from the static encoded arrays and keys, using helper methods
 * looked up reflectively and cached in ReflectionCache.methodCache. Each getter and setter also
 * advances the shared static counters flowCounter and flowStep modulo 128, and their parity picks
 * the path a call takes.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.decoder.DecodeCursor;
import com.guard.decoder.DecoderState;
import com.guard.decoder.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Class is responsible for representing data
 * from API.<br><br>
 *
 */


public class ResponseAddFace {

    /**
     * Byte deltas read by decodeName; the field initializer sets it to null, then initKeys, run
     * first in the static block, replaces that with an empty array.
     */
    private static byte[] keyBytes = null;
    private static int keySeed = 0;
    /**
     * Encoded 16-bit values read by decodeIndexed on its short path, both for the length and for
     * each character after the first.
     */
    private static short[] encodedShorts;
    /**
     * decodeCounter and decodeStep are advanced by the decoding helpers; each update takes a sum
     * modulo 128, keeping them in 0..127, and the parity of the sum picks a branch.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * Shared by every accessor, applyNumberValue and dispatch; being static, a call on any
     * instance, or from any thread, changes the parity the next call sees.
     */
    private static int flowCounter;
    private static int flowStep;
    /**
     * Input to decodeChars: each char is passed through a cached reflective method before the
     * substring chosen by the caller's params is copied out.
     */
    private static char[] encodedChars;
    /**
     * Mask combined with the offset in decodeIndexed, both through the reflective index method and
     * by XOR before indexing encodedShorts.
     */
    private static int shortOffsetKey;
    /**
     * Byte table consulted by decodeIndexed; whether it is null decides whether the length may
     * come from the table and whether characters may be read from bytes rather than shorts.
     */
    private static byte[] encodedBytes;
    /**
     * Passed with lengthSeed to the reflective method that yields the string length in
     * decodeIndexed, and also XORed into a length read from a table.
     */
    private static int lengthKey;
    /**
     * Passed to the reflective method that produces the first character in decodeIndexed.
     */
    private static int charKey;
    /**
     * Set to true only by setCode; parsing and every constructor leave it false.
     */
    private boolean started;
    /**
     * True in the public constructors; from JSON it falls back to true when the key is absent.
     */
    private boolean active;
    /**
     * -1.0 in the public constructors; from JSON, optDouble yields NaN when the key is missing or
     * not numeric.
     */
    private double numberValue;
    /**
     * 0.0 in the public constructors; parsed the same way as numberValue, so it too can be NaN.
     */
    private double extraValue;
    /**
     * False unless the JSON holds a true value for its key.
     */
    private boolean enabled;
    /**
     * Stays null unless the JSON contains the flag key; getFlag returns it as is, while
     * getOptionalFlag maps null to false.
     */
    private Boolean optionalFlag;
    /**
     * False unless the JSON holds a true value for its key.
     */
    private boolean ready;
    /**
     * Zero after parsing; the Throwable constructor and setCode are the only places that assign
     * it.
     */
    private int code;

    static {
        // initKeys runs before the counters and keys below are set, so keyBytes is already an
        // empty array when any decode helper first runs.
        initKeys();
        // Starting values for the counters; with flowStep 1 and flowCounter 0, the accessor
        // examples below trace their first call.
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowStep = 1;
        encodedChars = new char[]{};
        shortOffsetKey = 64797800;
        encodedBytes = new byte[]{};
        lengthKey = -196624924;
        charKey = 1475530471;
    }

    /**
     * Defaults for a response built without data: active true, numberValue -1.0, extraValue 0.0,
     * and every other field at its Java default of false, null or 0.
     */
    public ResponseAddFace() {
        this.active = true;
        this.numberValue = -1.0;
        this.extraValue = 0.0;
    }

    /**
     * Used only by the JSON branch of dispatch; code stays 0 and started stays false.
     */
    private ResponseAddFace(double numberValue, double extraValue, boolean enabled, boolean active, Boolean optionalFlag, boolean ready) {
        this.numberValue = numberValue;
        this.extraValue = extraValue;
        this.enabled = enabled;
        this.active = active;
        this.optionalFlag = optionalFlag;
        this.ready = ready;
    }

    /**
     * Builds an error response with the same defaults as the no-arg constructor, plus the error
     * code that ErrorUtils derives from t; started is not set.
     */
    public ResponseAddFace(Throwable t) {
        this.numberValue = -1.0;
        this.extraValue = 0.0;
        this.active = true;
        this.code = ErrorUtils.errorCode(t);
    }

    /**
     * dispatch calls this for setNumberValue. args[0] must be a ResponseAddFace and args[1] a
     * Number, or the casts throw ClassCastException. numberValue is written before any counter
     * check, so every path past the casts applies it. With flowStep 1, next is 108, counter 108
     * and branch 1; counter then becomes 229 and flowStep 101, and because 229 is odd the method
     * returns null.
     */
    private static Object applyNumberValue(Object[] args) {
        int zero = 0;
        ResponseAddFace face = (ResponseAddFace) args[0];
        double value = ((Number) args[1]).doubleValue();
        int next = flowStep + 107;
        int counter = next % 128;
        flowCounter = counter;
        int branch = next % 2 != 0 ? 0 : 1;
        face.numberValue = value;
        if (branch == 1) {
            counter += 121;
            flowStep = counter % 128;
            if ((counter % 2 != 0 ? 1 : zero) == 1) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * <p>Parse data from the response body
     * and create new ResponseAddFace.</p>
     * <p>IN:<br>
     * responseBody -> response body with data</p>
     * <p>OUT:<br>
     * ResponseAddFace object</p>
     *
     * @return object of successful request
     */
    public static ResponseAddFace parse(ResponseBody responseBody) {
        // The two keys sum to 1, so dispatch takes its JSON branch; the time-based noise argument
        // does not change that outcome.
        Object[] objArr = new Object[]{responseBody};
        return (ResponseAddFace) dispatch(objArr, -1188540618, 1188540619, (int) System.currentTimeMillis());
    }

    /**
     * Parses a response body or sets the number value, depending on the key arguments.
     */
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        // Every Throwable raised here leaves through sneakyThrow unwrapped. That includes the
        // checked IOException from reading the body and any JSONException from parsing or from
        // getBoolean.
        try {
            int notFirst = ~first;
            int notNoise = ~noise;
            int notSecond = ~second;
            int notEither = notFirst | notSecond;
            Object result;
            // The condition reduces to first + second, whatever noise is. For each bit, the
            // weighted bitwise terms equal that bit of first plus that bit of second, whether the
            // noise bit is 0 or 1. parse passes -1188540618 and 1188540619, which sum to 1, so it
            // reaches the JSON branch. setNumberValue passes -1410589276 and 1410589276, which sum
            // to 0, so it goes to applyNumberValue.
            if (first * 868 + second * 868 + (~(notFirst | notNoise) | ~(notSecond | notNoise)) * -867
                    + (~notEither | ~(notFirst | noise) | ~(notSecond | noise)) * -1734
                    + (~(first | notSecond | noise) | (~(second | notFirst | noise) | ~(notNoise | notEither))) * 867 != 1) {
                result = applyNumberValue(args);
            } else {
                // Reads the whole body as text; OkHttp allows this once per body, so the caller
                // must not have consumed it already.
                String body = ((ResponseBody) args[0]).string();
                JSONObject jSONObject = new JSONObject(body);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Each decodeIndexed call receives five parameters built from platform calls and
                // constants, and writes the decoded key into a one-element array; the key is
                // interned before use.
                int numberLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 91;
                int numberOffset = TextUtils.getOffsetAfter("", 0) + 140836409;
                long uptimeMillis = SystemClock.uptimeMillis();
                int numberChar = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1548389627;
                byte numberXor = (byte) (17 - View.MeasureSpec.makeMeasureSpec(0, 0));
                short numberAdd = (short) (-110 - (ViewConfiguration.getLongPressTimeout() >> 16));
                Object[] numberKey = new Object[1];
                decodeIndexed(numberLength, numberOffset, numberChar, numberXor, numberAdd, numberKey);
                // optDouble gives NaN when the decoded key is absent or its value cannot be read
                // as a number.
                double optDouble = jSONObject.optDouble(((String) numberKey[0]).intern());
                int extraLength = TextUtils.lastIndexOf("", '0') - 89;
                int extraOffset = 140836418 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int extraChar = 1548389627 - (ViewConfiguration.getScrollBarSize() >> 8);
                byte extraXor = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 30);
                short extraAdd = (short) (KeyEvent.keyCodeFromString("") + 82);
                Object[] extraKey = new Object[1];
                decodeIndexed(extraLength, extraOffset, extraChar, extraXor, extraAdd, extraKey);
                double optDouble2 = jSONObject.optDouble(((String) extraKey[0]).intern());
                // decodeChars reads params[0] through params[3] as start, length, shift and
                // rotation.
                int[] enabledParams = {};
                Object[] enabledKey = new Object[1];
                decodeChars("", true, enabledParams, enabledKey);
                // optBoolean without a default yields false when the key is missing.
                boolean optBoolean = jSONObject.optBoolean(((String) enabledKey[0]).intern());
                int[] activeParams = {};
                Object[] activeKey = new Object[1];
                decodeChars("", true, activeParams, activeKey);
                // Unlike enabled, active falls back to true, matching the public constructors.
                boolean optBoolean2 = jSONObject.optBoolean(((String) activeKey[0]).intern(), true);
                // Remains null when the JSON lacks the key, so an absent flag and a false flag
                // stay distinct.
                Boolean boolean_ = null;
                int flagLength = -89 - View.combineMeasuredStates(0, 0);
                int flagOffset = 140836427 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int flagChar = ExpandableListView.getPackedPositionGroup(0L) + 1548389633;
                byte flagXor = (byte) (-108 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                short flagAdd = (short) ((ViewConfiguration.getEdgeSlop() >> 16) + 13);
                Object[] flagKey = new Object[1];
                decodeIndexed(flagLength, flagOffset, flagChar, flagXor, flagAdd, flagKey);
                // has() guards the strict getBoolean, which would throw JSONException for a
                // missing key. A present value that cannot be read as a boolean still throws, and
                // the outer catch rethrows it.
                if ((jSONObject.has(((String) flagKey[0]).intern()) ? 32 : 14) == 32) {
                    int step = flowCounter + 25;
                    flowStep = step % 128;
                    int stepParity = step % 2;
                    // The key passed to getBoolean is decoded by a separate call with its own
                    // parameters, not reused from the has() check.
                    int readLength = -90 - TextUtils.lastIndexOf("", '0');
                    int readOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 140836427;
                    int readChar = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1548389633;
                    byte readXor = (byte) (-108 - TextUtils.indexOf("", ""));
                    short readAdd = (short) (View.combineMeasuredStates(0, 0) + 13);
                    Object[] readKey = new Object[1];
                    decodeIndexed(readLength, readOffset, readChar, readXor, readAdd, readKey);
                    boolean_ = jSONObject.getBoolean(((String) readKey[0]).intern());
                    int after = flowCounter + 19;
                    flowStep = after % 128;
                    int afterParity = after % 2;
                }
                int readyLength = TextUtils.indexOf("", "", 0) - 87;
                int readyOffset = TextUtils.indexOf("", '0', 0, 0) + 140836438;
                float complexToFloat = TypedValue.complexToFloat(0);
                int readyChar = 1548389633 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                byte readyXor = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 118);
                short readyAdd = (short) (Color.blue(0) - 32);
                Object[] readyKey = new Object[1];
                decodeIndexed(readyLength, readyOffset, readyChar, readyXor, readyAdd, readyKey);
                // optBoolean again, false when the key is absent.
                boolean optBoolean3 = jSONObject.optBoolean(((String) readyKey[0]).intern());
                // The new instance carries only parsed values; code and started keep their
                // defaults.
                result = new ResponseAddFace(optDouble, optDouble2, optBoolean, optBoolean2, boolean_, optBoolean3);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds a string from encodedChars. Each stored char first passes through a reflectively
     * found static method. Then length chars starting at params[0] are copied out, optionally
     * combined with the previous output char under a byte mask, rotated, reversed and shifted down
     * by params[2]. The result goes to out[0]. A failure in any reflective step leaves the labeled
     * block and is rethrown as its cause when it has one.
     */
    private static void decodeChars(String mask, boolean reverse, int[] params, Object[] out) {
        try {
            int next = decodeStep + 55;
            decodeCounter = next % 128;
            int parity = next % 2;
            // A null mask skips the masking pass. A non-null mask is turned into bytes and indexed
            // once per output char, so it must be at least length bytes long.
            byte[] maskBytes = (byte[]) ((mask != null ? 1 : 0) == 1 ? mask.getBytes("") : mask);
            DecodeCursor cursor = new DecodeCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = ResponseAddFace.encodedChars;
            Throwable failure;
            decode: {
                if (chars != null) {
                    // count spans the whole encoded array, not only the part params select, so
                    // every char is transformed before the substring is taken.
                    int count = chars.length;
                    char[] decoded = new char[count];
                    int index = 0;
                    while (index < count) {
                        char source = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            // Each method is looked up once per integer key and stored in
                            // ReflectionCache.methodCache; later calls reuse the cached Method
                            // without loading the class again.
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(2145692557);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0,
                                        0, 0) + 2419, ExpandableListView.getPackedPositionGroup(0L) + 20,
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte base = (byte) 0;
                                byte end = (byte) (base + 2);
                                Object[] name = new Object[1];
                                // decodeName supplies the method name; given a length argument of
                                // 0 it returns a one-character name without reading keyBytes.
                                decodeName(base, end, (byte) (end - 2), name);
                                method = type.getMethod((String) name[0], int.class);
                                map.put(2145692557, method);
                            }
                            // invoke on a static method takes null as receiver. Exceptions thrown
                            // inside arrive wrapped in InvocationTargetException, which the code
                            // after the block unwraps with getCause.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[index] = charValue;
                        index++;
                        int step = decodeCounter + 17;
                        decodeStep = step % 128;
                        int stepParity = step % 2;
                    }
                    // From here on chars refers to the transformed copy, so the static array
                    // itself is not modified.
                    chars = decoded;
                }
                char[] result = new char[length];
                // Copies chars[start] through chars[start + length - 1]. A start or length out of
                // range throws IndexOutOfBoundsException, which is rethrown through sneakyThrow.
                System.arraycopy(chars, start, result, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    cursor.position = 0;
                    // previous carries the last unmasked char into the next step and starts as the
                    // NUL character for the first position.
                    char previous = '\0';
                    while (true) {
                        int index = cursor.position;
                        if (index >= length) {
                            result = unmasked;
                            break;
                        }
                        // A mask byte of 1 selects the two-argument method cached under
                        // -1005336607; any other value selects the one under -223392856. Each
                        // receives the current char and the previous output char.
                        if (maskBytes[index] == 1) {
                            int step = decodeStep + 53;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                char source = result[index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) source;
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(-1005336607);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(2234
                                                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                19 - TextUtils.indexOf("", "", 0),
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                        byte base = (byte) 0;
                                        byte end = (byte) (base + 3);
                                        Object[] name = new Object[1];
                                        decodeName(base, end, (byte) (end - 3), name);
                                        String methodName = (String) name[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = type.getMethod(methodName, types);
                                        map.put(-1005336607, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                unmasked[index] = charValue;
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            char source = result[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1005336607);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                            + 2234, 19 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) TextUtils.getOffsetAfter("", 0));
                                    byte base = (byte) 0;
                                    byte end = (byte) (base + 3);
                                    Object[] name = new Object[1];
                                    decodeName(base, end, (byte) (end - 3), name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod(methodName, types);
                                    map.put(-1005336607, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            unmasked[index] = charValue;
                        } else {
                            char source = result[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-223392856);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(368
                                            - Color.argb(0, 0, 0, 0),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1));
                                    byte base = (byte) 0;
                                    byte end = (byte) base;
                                    Object[] name = new Object[1];
                                    decodeName(base, end, (byte) end, name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod(methodName, types);
                                    map.put(-223392856, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            unmasked[index] = charValue;
                        }
                        // previous is read before the cursor moves, so it holds the char just
                        // written for this position.
                        previous = unmasked[cursor.position];
                        // The loop never increments the index itself. It relies on this reflective
                        // call, given the cursor twice, to move cursor.position forward, and it
                        // ends once position reaches length.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(2023280996);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(143
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        View.getDefaultSize(0, 0) + 44, (char) View.MeasureSpec.getSize(0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(2023280996, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Rotates left by rotation places. For length 5 and rotation 2, split is 3:
                // copy[0..1] go to result[3..4] and copy[2..4] to result[0..2], so abcde becomes
                // cdeab. rotation must not exceed length, or split goes negative and arraycopy
                // throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Position index receives result[length - index - 1], so abc becomes cba; both
                // parity branches build the same empty array and start at 0.
                if (reverse) {
                    int step = decodeCounter + 101;
                    decodeStep = step % 128;
                    char[] reversed;
                    int index;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        reversed = new char[length];
                        index = 0;
                    } else {
                        index = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        cursor.position = index;
                        index = cursor.position;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = result[length - index - 1];
                        index++;
                    }
                    result = reversed;
                }
                // Subtracts params[2] from every char, wrapping modulo 65536 as char arithmetic
                // does; shift 3 turns d into a.
                if (shift > 0) {
                    cursor.position = 0;
                    while (true) {
                        int index = cursor.position;
                        if (index >= length) {
                            break;
                        }
                        result[index] -= params[2];
                        index++;
                        cursor.position = index;
                        int step = decodeCounter + 11;
                        decodeStep = step % 128;
                        int stepParity = step % 2;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only after a reflective step failed; the cause of an
            // InvocationTargetException is rethrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds a string of count chars. count comes from a reflective method applied to lengthSeed
     * and lengthKey. The first char comes from another reflective method seeded with charSeed and
     * charKey. Each later char adds ((value + addKey) ^ xorKey) to the previous one, reading
     * encoded values backwards from state.sourceIndex. The string goes to out[0] and is empty when
     * count is not positive; reflective failures are unwrapped and rethrown as in decodeChars.
     */
    private static void decodeIndexed(int lengthSeed, int offset, int charSeed, byte xorKey, short addKey, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthMask = lengthKey;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = lengthSeed;
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(987608931);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 2053,
                                27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (17938 - TextUtils.getOffsetBefore("", 0)));
                        byte base = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(base, (byte) (base | 0xd), base, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod(methodName, types);
                        map.put(987608931, method);
                    }
                    // The method cached under 987608931 takes two ints; it serves both for the
                    // length here and for the table index further down.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromTable;
                // A count of -1 means the length must be read from a table instead.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if ((fromTable != 0 ? 1 : 0) != 0) {
                    // Each byte of encodedBytes is mapped through a one-int reflective method into
                    // a local copy, leaving the static array unchanged. When the step sum is even
                    // the loop starts at 1, so decoded[0] stays 0.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int step = decodeCounter + 47;
                        decodeStep = step % 128;
                        int size;
                        byte[] decoded;
                        int index;
                        if (step % 2 == 0) {
                            size = bytes.length;
                            decoded = new byte[size];
                            index = 1;
                        } else {
                            size = bytes.length;
                            decoded = new byte[size];
                            index = 0;
                        }
                        while (index < size) {
                            byte source = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) source};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1065010498);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("")
                                            + 2100, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                                            (char) (3383 - (ViewConfiguration.getPressedStateDuration() >> 16)));
                                    byte base = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(base, (byte) (base | 0xb), base, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    map.put(-1065010498, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = byteValue;
                            index++;
                            int after = decodeStep + 15;
                            decodeCounter = after % 128;
                            int afterParity = after % 2;
                        }
                        bytes = decoded;
                    }
                    // With a byte table, the length is the table byte at the index the reflective
                    // method returns; otherwise it is read from encodedShorts at offset plus the
                    // masked shortOffsetKey. Both results are narrowed to byte or short.
                    if (bytes != null) {
                        int step = decodeStep + 73;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        byte[] table = encodedBytes;
                        int offsetMask = shortOffsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetMask;
                            args[0] = offset;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(987608931);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(2053
                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 27,
                                        (char) (TextUtils.getCapsMode("", 0, 0) + 17938));
                                byte base = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(base, (byte) (base | 0xd), base, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = type.getMethod(methodName, types);
                                map.put(987608931, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0x97e04f84f447bd80L)
                                + (int) (lengthKey ^ 0x97e04f84f447bd80L));
                    } else {
                        count = (short) ((short) (int) (encodedShorts[offset
                                + (int) (shortOffsetKey ^ 0x97e04f84f447bd80L)] ^ 0x97e04f84f447bd80L)
                                + (int) (lengthKey ^ 0x97e04f84f447bd80L));
                    }
                }
                // A count of zero or below skips all decoding and yields an empty string.
                if ((count > 0 ? 1 : 0) == 1) {
                    // sourceIndex starts at offset + count - 2 plus the masked shortOffsetKey,
                    // plus 1 more when the length came from the table, and afterwards only
                    // decreases.
                    state.sourceIndex = offset + count - 2 + (int) (shortOffsetKey ^ 0x97e04f84f447bd80L)
                            + ((fromTable != 0 ? 0 : 1) != 0 ? 0 : 1);
                    int charMask = ResponseAddFace.charKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charMask;
                        args[1] = charSeed;
                        args[0] = state;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-1143837190);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(2117
                                    - (byte) KeyEvent.getModifierMetaStateMask(), TextUtils.getOffsetAfter("", 0) + 42,
                                    (char) (16438 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                            byte base = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(base, (byte) (base | 0xa), base, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod(methodName, types);
                            map.put(-1143837190, method);
                        }
                        // The reflective call stores the first char in state.current and returns
                        // the builder it was given, which then receives that char.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // A local XOR-decoded copy of encodedBytes is built here, while the loop below
                    // reads encodedBytes directly; the copy's presence feeds useBytes.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int step = decodeStep + 11;
                        decodeCounter = step % 128;
                        int size;
                        byte[] decoded;
                        int index;
                        if (step % 2 != 0) {
                            size = bytes.length;
                            decoded = new byte[size];
                            index = 1;
                        } else {
                            size = bytes.length;
                            decoded = new byte[size];
                            index = 0;
                        }
                        for (; index < size; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x97e04f84f447bd80L);
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    // useBytes is set only when the byte table exists and the step sum is odd;
                    // otherwise values come from encodedShorts.
                    if (bytes != null) {
                        int step = decodeCounter + 23;
                        decodeStep = step % 128;
                        if ((step % 2 == 0 ? 0 : 1) != 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    state.step = 1;
                    // Runs count - 1 times, since the first char was produced above. Example:
                    // previous a (97), value 5, addKey 3 and xorKey 1 give (5 + 3) ^ 1 = 9, so the
                    // next char is 106, j. The byte path wraps value + addKey to a signed byte
                    // before the XOR, the short path to a short.
                    while ((state.step < count ? 41 : 69) != 69) {
                        int step = decodeStep + 55;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        if ((useBytes != 0 ? 23 : 98) != 23) {
                            // Post-decrement reads the current index, then steps back one, so
                            // encoded values are consumed from the end toward the start.
                            short value = (short) (int) (encodedShorts[state.sourceIndex--] ^ 0x97e04f84f447bd80L);
                            state.current = (char) (state.previous + ((short) (value + addKey) ^ xorKey));
                        } else {
                            byte value = (byte) (int) (encodedBytes[state.sourceIndex--]
                                    ^ 0x97e04f84f447bd80L);
                            state.current = (char) (state.previous + ((byte) (value + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.step++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a name of length * 3 + 1 bytes. The first byte is start + 107, and each next byte is
     * the previous one minus keyBytes[keyIndex]; keyIndex is 4 - offset * 2 at the first delta.
     * Bytes become chars with high byte 0 via the String(byte[], int) constructor. For length 0
     * the loop stores one byte and returns before touching keyBytes, and every caller in this
     * class passes 0.
     */
    private static void decodeName(byte length, int start, int offset, Object[] out) {
        int keyIndex = 3 - offset * 2;
        int current = start + 107;
        int size = length * 3 + 1;
        byte[] key = keyBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (key == null) {
            index = 0;
            current = -last + current;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            keyIndex++;
            int nextIndex = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            // For a length above 0, keyBytes must hold at least 4 - offset * 2 + length * 3
            // entries, or this read throws ArrayIndexOutOfBoundsException.
            byte delta = key[keyIndex];
            index = nextIndex;
            current = -delta + current;
        }
    }

    /**
     * Sets the name key to an empty array and keySeed to 132; the static block calls it before it
     * assigns anything else.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 132;
    }

    /**
     * Returns ready when flowStep + 107 is even. From flowStep 1 the sum is 108, so the field is
     * returned and flowCounter ends at 108; the first write to flowCounter is overwritten before
     * anything reads it.
     */
    public final boolean isReady() {
        int base = flowStep;
        int next = base + 119;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean ready = this.ready;
        int after = base + 107;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) == 0) {
            return ready;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns active on every call; flowCounter ends at (flowStep + 23) % 128 and flowStep is left
     * unchanged.
     */
    public final boolean isActive() {
        int base = flowStep;
        int next = base + 7;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean active = this.active;
        int after = base + 23;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return active;
    }

    /**
     * The keys sum to 0, so dispatch calls applyNumberValue with this instance and the boxed
     * value; the identity hash only feeds the noise argument, which does not affect that choice.
     */
    public final void setNumberValue(double d) {
        Object[] objArr = new Object[]{this, Double.valueOf(d)};
        dispatch(objArr, -1410589276, 1410589276, System.identityHashCode(this));
    }

    /**
     * Returns started when flowStep + 31 is even; flowStep 1 gives 32.
     */
    public final boolean isStarted() {
        int base = flowStep;
        int next = base + 123;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean started = this.started;
        int after = base + 31;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 21 : 42) != 21) {
            return started;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unlike getFlag, maps the nullable field to a boxed primitive: null and false both give
     * false, true gives true. On the path taken when flowStep + 105 is even (flowStep 1 gives
     * 106), the null check comes first, so booleanValue is never called on null.
     */
    public final Boolean getOptionalFlag() {
        int next = flowStep + 105;
        flowCounter = next % 128;
        int branch = next % 2 != 0 ? 3 : 84;
        boolean result = false;
        int step;
        if (branch != 3) {
            if ((this.optionalFlag != null ? 0 : 1) == 1) {
                step = flowStep + 7;
                flowCounter = step % 128;
                int parity = step % 2;
                return result;
            }
        } else {
            Boolean flag = this.optionalFlag;
            try {
                int fault = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (flag == null) {
                step = flowStep + 7;
                flowCounter = step % 128;
                int parity = step % 2;
                return result;
            }
        }
        // flowStep is updated from flowCounter only when the flag is true; otherwise flowCounter
        // is updated from flowStep.
        if ((this.optionalFlag.booleanValue() ? 0 : 1) == 0) {
            int after = flowCounter + 25;
            flowStep = after % 128;
            int parity = after % 2;
            result = true;
        } else {
            step = flowStep + 7;
            flowCounter = step % 128;
            int parity = step % 2;
        }
        return result;
    }

    /**
     * Returns code when flowStep + 39 is even; flowStep 1 gives 40.
     */
    public final int getCode() {
        int next = flowStep + 39;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return this.code;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The only writer of started: storing any code, including 0, marks the response as started.
     * flowStep becomes (flowCounter + 9) % 128 and flowCounter that value plus 35, modulo 128;
     * flowCounter 0 gives flowStep 9 and flowCounter 44.
     */
    public final void setCode(int i) {
        int next = flowCounter + 9;
        int step = flowStep = next % 128;
        int parity = next % 2;
        this.code = i;
        this.started = true;
        int after = step + 35;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Returns enabled when ((flowStep + 89) % 128) + 109 is odd. With flowStep 1 the steps are 90
     * and then 199, flowStep becomes 71, and 199 is odd, so enabled is returned.
     */
    public final boolean isEnabled() {
        int next = flowStep + 89;
        int counter = flowCounter = next % 128;
        int parity = next % 2;
        boolean enabled = this.enabled;
        int after = counter + 109;
        flowStep = after % 128;
        if ((after % 2 == 0 ? 1 : 0) == 0) {
            return enabled;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the field once and returns it when flowStep + 49 is even. With flowStep 1, 78 has
     * parity 0 so branch is 1, then 50 is even and the value is returned. Only flowCounter is
     * written here, so repeated calls see the same flowStep.
     */
    public final double getNumberValue() {
        int base = flowStep;
        int next = base + 77;
        flowCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        int branch = parity != 0 ? 0 : 1;
        double numberValue = this.numberValue;
        if (branch != 1) {
            try {
                int fault = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        base += 49;
        flowCounter = base % 128;
        if ((base % 2 != 0 ? 1 : zero) == 0) {
            return numberValue;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * <p>Get the flag value</p>
     * <p>IN:<br>
     * Nothing</p>
     * <p>OUT:<br>
     * the flag value</p>
     *
     * @return flag value or null
     */
    public final Boolean getFlag() {
        // Returns the raw field, null included, when flowCounter + 93 is odd. From flowCounter 0
        // the sum is 93, so flowStep becomes 93 and flowCounter 176 % 128 = 48.
        int next = flowCounter + 93;
        int counter = next % 128;
        flowStep = counter;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            Boolean flag = this.optionalFlag;
            counter += 83;
            flowCounter = counter % 128;
            int parity = counter % 2;
            return flag;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Puts a decoded label before each field, in the order numberValue, extraValue, enabled,
     * active, started, code, optionalFlag and ready, and closes with a right brace. Only the
     * enabled label is decoded with reverse set, and optionalFlag prints as null when absent. The
     * text is returned when flowCounter + 1 is odd.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int[] numberParams = {};
        Object[] numberLabel = new Object[1];
        decodeChars("", false, numberParams, numberLabel);
        StringBuilder withNumber = builder.append(((String) numberLabel[0]).intern()).append(numberValue);
        int[] extraParams = {};
        Object[] extraLabel = new Object[1];
        decodeChars("", false, extraParams, extraLabel);
        StringBuilder withExtra = withNumber.append(((String) extraLabel[0]).intern()).append(extraValue);
        int[] enabledParams = {};
        Object[] enabledLabel = new Object[1];
        decodeChars("", true, enabledParams, enabledLabel);
        StringBuilder withEnabled = withExtra.append(((String) enabledLabel[0]).intern()).append(enabled);
        int[] activeParams = {};
        Object[] activeLabel = new Object[1];
        decodeChars("", false, activeParams, activeLabel);
        StringBuilder withActive = withEnabled.append(((String) activeLabel[0]).intern()).append(active);
        // The started, code and optionalFlag labels come from decodeIndexed; the other five come
        // from decodeChars.
        int startedLength = -90 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int startedOffset = 140836375 - (byte) KeyEvent.getModifierMetaStateMask();
        float complexToFloat = TypedValue.complexToFloat(0);
        int startedChar = 1548389573 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        float minVolume = AudioTrack.getMinVolume();
        byte startedXor = (byte) (-126 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        float minVolumeAgain = AudioTrack.getMinVolume();
        short startedAdd = (short) (-121 - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1));
        Object[] startedLabel = new Object[1];
        decodeIndexed(startedLength, startedOffset, startedChar, startedXor, startedAdd, startedLabel);
        StringBuilder withStarted = withActive.append(((String) startedLabel[0]).intern()).append(started);
        int codeLength = -88 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int codeOffset = 140836385 - (ViewConfiguration.getScrollBarSize() >> 8);
        float maxVolume = AudioTrack.getMaxVolume();
        int codeChar = 1548389574 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte codeXor = (byte) (-54 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        short codeAdd = (short) (-48 - View.resolveSizeAndState(0, 0, 0));
        Object[] codeLabel = new Object[1];
        decodeIndexed(codeLength, codeOffset, codeChar, codeXor, codeAdd, codeLabel);
        StringBuilder withCode = withStarted.append(((String) codeLabel[0]).intern()).append(code);
        int flagLength = (ViewConfiguration.getWindowTouchSlop() >> 8) - 86;
        int flagOffset = 140836396 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int flagChar = 1548389574 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        byte flagXor = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) - 3);
        short flagAdd = (short) (-66 - ExpandableListView.getPackedPositionChild(0L));
        Object[] flagLabel = new Object[1];
        decodeIndexed(flagLength, flagOffset, flagChar, flagXor, flagAdd, flagLabel);
        StringBuilder withFlag = withCode.append(((String) flagLabel[0]).intern()).append(optionalFlag);
        int[] readyParams = {};
        Object[] readyLabel = new Object[1];
        decodeChars("", false, readyParams, readyLabel);
        String text = withFlag.append(((String) readyLabel[0]).intern()).append(ready).append('}').toString();
        int next = flowCounter + 1;
        flowStep = next % 128;
        if ((next % 2 == 0 ? 91 : 55) != 91) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Casts to the inferred type parameter, which the compiler treats as unchecked, so checked
     * exceptions such as IOException escape without wrapping or a throws clause. The declared
     * RuntimeException return lets callers write throw sneakyThrow(e), but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
