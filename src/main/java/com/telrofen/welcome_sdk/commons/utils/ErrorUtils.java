/*
 * Turns failures from network calls and face-scan codes into integer codes, code categories and
 * string resources. errorCode turns a Throwable into a code: an HTTP error gives its status, which
 * a field read from a JSON error body can replace; NoConnectivityException and
 * UnknownHostException give -2; anything else gives -1. mapErrorCode and getErrorMessageRes then
 * turn those codes into a category number and a message resource. Most public methods also step
 * the shared static counters hintIndex and mask, and on some parities a method throws instead of
 * returning, so a result can depend on earlier calls. Strings such as the JSON key and log text
 * are built at run time by decodeString, using reflective helpers cached in
 * ReflectionCache.methodCache.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.protect.runtime.DecodeState;
import com.protect.runtime.lookup.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.HttpException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import timber.log.Timber;

public class ErrorUtils {
    /**
     * Byte table that decodeName reads from; the static initializer sets it through initNameBytes,
     * and when it is null decodeName seeds its value from length plus position instead.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    // Counters stepped by the string decoder
    private static int decodeCounterA;
    private static int decodeCounterB;
    // Counters stepped on each call; their parity picks some of the return paths
    private static int hintIndex;
    private static int mask;
    /**
     * Char table that decodeString slices from, using the offset and length it is given; the
     * static block sets it to an empty array.
     */
    private static char[] encodedChars;

    static {
        // Runs first in the static block, so nameBytes is set before any decodeName call.
        initNameBytes();
        decodeCounterA = 0;
        decodeCounterB = 1;
        hintIndex = 0;
        mask = 1;
        encodedChars = new char[]{};
    }

    public static int getTimeCode() {
        // The low 32 bits of the current time go in as the seed, but resolveTimeCode ignores all
        // its arguments, so the result is 103 or 59 depending only on the counter parity.
        return ((Integer) resolveTimeCode(new Object[0], -504702331, 504702331, (int) System.currentTimeMillis()))
                .intValue();
    }

    public static int errorCode(Throwable throwable) {
        int fixedCode = -1;
        // Outside HTTP errors, NoConnectivityException goes straight to -2, UnknownHostException
        // also ends at -2, and every other throwable returns -1.
        if (!(throwable instanceof HttpException)) {
            if (!(throwable instanceof NoConnectivityException)) {
                // Example: with hintIndex 0, i is 123, mask becomes 123, and because 123 is odd
                // the throw below is skipped.
                int i = hintIndex + 123;
                mask = i % 128;
                boolean unknownHost = throwable instanceof UnknownHostException;
                if (i % 2 == 0) {
                    // When i is even the caller gets a NullPointerException instead of a code.
                    throw null;
                }
                if (!unknownHost) {
                    return fixedCode;
                }
            }
            // Reached for both connectivity cases; -2 is the code that getErrorMessageRes maps to
            // the no-network message.
            fixedCode = -2;
            int i = hintIndex + 57;
            mask = i % 128;
        } else {
            // The parity of mask plus 39 picks between reading the error body and the branch that
            // always ends in its catch block.
            int i = mask + 39;
            hintIndex = i % 128;
            HttpException networkException = (HttpException) throwable;
            Exception error;
            if (i % 2 == 0) {
                // The HTTP status is the fallback if the body is missing, is not JSON or lacks the
                // key.
                fixedCode = networkException.code();
                try {
                    ResponseBody responseBody = networkException.response().errorBody();
                    if (responseBody != null) {
                        // Reading string() uses up the body; text that is not JSON makes
                        // JSONObject throw, which lands in the catch, logs, and keeps the status
                        // code.
                        JSONObject object = new JSONObject(responseBody.string());
                        int[] params = {};
                        Object[] key = new Object[1];
                        decodeString("", true, params, key);
                        // optInt returns fixedCode when the decoded key is missing or not numeric,
                        // so a 400 whose body holds 3004 under that key comes back as 3004.
                        fixedCode = object.optInt(((String) key[0]).intern(), fixedCode);
                    }
                    // Returning here skips the logging below, so only failed body reads are
                    // logged.
                    return fixedCode;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                fixedCode = networkException.code();
                try {
                    networkException.response().errorBody();
                    // The NullPointerException is caught at once, so this branch always logs and
                    // returns the HTTP status.
                    throw null;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Logging step shared by both HTTP branches: the decoded message goes to Timber with
            // the caught exception.
            int[] params = {};
            Object[] message = new Object[1];
            decodeString("", true, params, message);
            Timber.i(error, ((String) message[0]).intern());
        }
        return fixedCode;
    }

    public static boolean hasKnownCause(int errorCode) {
        // Only positive codes count: HTTP statuses and body codes pass, while -1, -2 and 0 do not.
        return errorCode > 0;
    }

    public static boolean isServerError(int i) {
        int counter = (mask + 47) % 128;
        hintIndex = counter;
        // The range is inclusive at both ends: 500 and 599 return true, 499 and 600 return false.
        if (i >= 500) {
            mask = (counter + 123) % 128;
            if (i <= 599) {
                return true;
            }
        }
        mask = (counter + 21) % 128;
        return false;
    }

    /**
     * Returns 102 when mask plus 43 is even (mask 1 gives 44) and throws a NullPointerException
     * when it is odd; 102 maps to the face-mask message and to category 10.
     */
    public static int getFixedCode() {
        int counter = mask;
        hintIndex = (counter + 81) % 128;
        int i = counter + 43;
        hintIndex = i % 128;
        if (i % 2 == 0) {
            return 102;
        }
        throw null;
    }

    /**
     * All four arguments are ignored; mask plus 93 being even yields a boxed 103, otherwise 59, so
     * mask 1 gives 94 and therefore 103.
     */
    public static Object resolveTimeCode(Object[] args, int keyA, int keyB, int seed) {
        int i = mask + 93;
        hintIndex = i % 128;
        return i % 2 == 0 ? 103 : 59;
    }

    /**
     * Decodes a string from the encoded char table; the result is stored in {@code out[0]}.
     */
    private static void decodeString(String input, boolean reverse, int[] params, Object[] out) {
        try {
            Object data = input;
            // An odd sum throws ArithmeticException, which the outer catch rethrows; with the
            // starting decodeCounterB of 1 the sum is 60, so the first call goes on.
            int counter = decodeCounterB + 59;
            decodeCounterA = counter % 128;
            if (counter % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            if (input != null) {
                // Each input byte, taken as ISO-8859-1, is a flag that picks which reflective
                // combiner handles the character at the same index; null input skips that stage.
                data = input.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) data;
            DecodeState state = new DecodeState();
            // params holds offset, length, shift and rotation in that order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            // Any failed reflective call breaks out of this block to the rethrow code after it, so
            // no partial string is ever stored in out.
            decode: {
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    // First stage: every char of the table goes through a one-argument static
                    // method found by reflection and cached under a fixed key, so the lookup
                    // happens once per process.
                    for (int i = 0; i < count; i++) {
                        int step = decodeCounterA + 51;
                        decodeCounterB = step % 128;
                        char value;
                        try {
                            Object[] args = {(int) chars[i]};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(2145692557);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 2419,
                                        20 - Color.alpha(0), (char) TextUtils.getOffsetBefore("", 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 2);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(2145692557, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = value;
                    }
                    chars = mapped;
                }
                char[] result = new char[length];
                // Copies length chars starting at offset; offset plus length must not exceed the
                // table size or arraycopy throws.
                System.arraycopy(chars, offset, result, 0, length);
                if (flags != null) {
                    int step = decodeCounterB + 113;
                    decodeCounterA = step % 128;
                    char[] decoded = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    // Second stage: each char is combined with the previous decoded char, which
                    // starts at zero, by one of two cached methods chosen by whether its flag byte
                    // is 1; the loop moves on only through the reflective call on state at the end
                    // of each pass.
                    while (state.index < length) {
                        int i = state.index;
                        int branch = decodeCounterB + 81;
                        decodeCounterA = branch % 128;
                        if (flags[i] != 1) {
                            char current = result[i];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-223392856);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 368, 18 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (char) Gravity.getAbsoluteGravity(0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) (b1 - 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    cache.put(-223392856, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[i] = value;
                        } else {
                            char current = result[i];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1005336607);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                            + 2186, 19 - (android.os.Process.myPid() >> 22),
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 3);
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) (b1 - 4), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    cache.put(-1005336607, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[i] = value;
                        }
                        // Feeding each decoded char into the next combine chains the output, so a
                        // change to one char alters every later one.
                        previous = decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(2023280996);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((android.os.Process.myPid()
                                        >> 22) + 142, 44 - Color.argb(0, 0, 0, 0), (char) KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2023280996, method);
                            }
                            // Advances state.index
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result = decoded;
                }
                // Moves the first rotation chars to the end: "abcde" with rotation 2 gives split 3
                // and becomes "cdeab"; rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (reverse) {
                    int step = decodeCounterB + 81;
                    int next = step % 128;
                    decodeCounterA = next;
                    char[] reversed = new char[length];
                    state.index = 0;
                    next += 115;
                    decodeCounterB = next % 128;
                    // Index i takes the char at length minus i minus 1, so "abc" becomes "cba".
                    while (state.index < length) {
                        int i = state.index;
                        reversed[i] = result[length - i - 1];
                        state.index = i + 1;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    for (state.index = 0; state.index < length; state.index++) {
                        // Subtracts shift from every char, so 'd' with shift 3 becomes 'a'.
                        result[state.index] -= shift;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps errors in InvocationTargetException, so the cause is thrown when
            // present to surface the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked exceptions leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a method name from the name byte table; the result is stored in {@code out[0]}.
     */
    private static void decodeName(byte lengthSeed, short valueSeed, short positionSeed, Object[] out) {
        // The result has 2 × lengthSeed + 1 bytes, so lengthSeed 0 gives one byte and 2 gives
        // five; the first byte is valueSeed plus 107 and each later byte adds source[position]
        // after position moves forward.
        byte[] source = nameBytes;
        int value = valueSeed + 107;
        int length = lengthSeed * 2 + 1;
        int position = positionSeed + 4;
        byte[] result = new byte[length];
        int index = 0;
        // With no table the first value is length plus position; a one-byte name returns before
        // the table would be read.
        if (source == null) {
            value = length + position;
        }
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // This String constructor sets the high byte of every char to 0, so each byte
                // becomes one char.
                out[0] = new String(result, 0);
                return;
            }
            index = next;
            value = source[position] + value;
        }
    }

    /**
     * Example: mask 1 gives 80, then 87, which is odd, so 100 is returned; an even sum throws a
     * NullPointerException. 100 maps to the too-dark message and to category 2.
     */
    public static int getUnknownCode() {
        int i = mask + 79;
        int counter = hintIndex = i % 128;
        int next = counter + 7;
        mask = next % 128;
        if (next % 2 != 0) {
            return 100;
        }
        throw null;
    }

    /**
     * Several codes share a category (1003, 4019 and 3004 all give 4); unlisted codes, such as -1,
     * -2, 4010, 3008 and 3009, give 7.
     */
    public static int mapErrorCode(int errorCode) {
        int i;
        switch (errorCode) {
            case 1003:
            case 4019:
                return 4;
            case 3010:
                return 6;
            case 100:
            case 3007:
                i = hintIndex + 77;
                mask = i % 128;
                return 2;
            case 101:
                i = hintIndex + 57;
                mask = i % 128;
                // Example: hintIndex 0 gives 57, which is odd, so 1 is returned; an even sum
                // throws a NullPointerException.
                if (i % 2 != 0) {
                    return 1;
                }
                throw null;
            case 102:
                i = hintIndex + 83;
                mask = i % 128;
                return 10;
            case 103:
                i = mask + 13;
                hintIndex = i % 128;
                return 11;
            case 3004:
                return 4;
            case 3005:
                return 5;
            case 3006:
                return 3;
            default:
                return 7;
        }
    }

    /**
     * Always returns 101 and only steps the counters; 101 maps to the remove-lenses message and to
     * category 1.
     */
    public static int getNetworkCode() {
        int counter = mask;
        hintIndex = (counter + 19) % 128;
        hintIndex = (counter + 123) % 128;
        return 101;
    }

    /**
     * An odd mask plus 103 throws before any lookup; mask 1 gives 104, so the switch runs.
     */
    public static int getErrorMessageRes(int errorCode) {
        int counter = mask;
        int i = counter + 103;
        hintIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        switch (errorCode) {
            case -2:
                return R.string.onboard_sdk_face_scan_no_network;
            case 1003:
                return R.string.onboard_sdk_face_scan_error_1003;
            case 4010:
                return R.string.onboard_sdk_face_scan_error_4010;
            case 4019:
                return R.string.onboard_sdk_face_scan_error_4019;
            case 100:
                return R.string.onboard_sdk_face_scan_warn_selfie_too_dark;
            case 101:
                return R.string.onboard_sdk_feedback_remove_lenses;
            case 102:
                return R.string.onboard_sdk_feedback_face_mask_detected;
            case 103:
                return R.string.onboard_sdk_feedback_open_eyes;
            case 3004:
                return R.string.onboard_sdk_face_scan_error_3004;
            case 3005:
                return R.string.onboard_sdk_face_scan_error_3005;
            case 3006:
                return R.string.onboard_sdk_face_scan_error_3006;
            case 3007:
                // Getting past the check above means counter is odd, so counter plus 113 is even
                // and this case returns the 3007 message.
                counter += 113;
                hintIndex = counter % 128;
                if (counter % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
                return R.string.onboard_sdk_face_scan_error_3007;
            case 3008:
                return R.string.onboard_sdk_face_scan_error_3008;
            case 3009:
                return R.string.onboard_sdk_face_scan_error_3009;
            case 3010:
                return R.string.onboard_sdk_face_scan_error_3010;
            default:
                // Every unlisted code, -1 and plain HTTP statuses included, gets the
                // spoof-detected message.
                return R.string.onboard_sdk_spoof_detected;
        }
    }

    static void initNameBytes() {
        // decodeName reads this table only for names longer than one byte.
        nameBytes = new byte[]{};
        nameSeed = 255;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked or not,
        // leaves as it is; the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
