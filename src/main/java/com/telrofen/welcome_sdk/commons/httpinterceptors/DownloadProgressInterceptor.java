/*
 * Intercepts each OkHttp call: it reads an integer from a request header, removes a header from
 * the request before it is sent, and wraps the response body in a DownloadProgressResponseBody.
 * That body gets the integer and the listener given to the constructor. Header names are produced
 * at call time by decryptString. It shifts each char by an offset and passes it, with the static
 * seed, through a method resolved by reflection, then can rotate and reverse the array. Reflected
 * methods are looked up once and kept in ReflectionCache.cache under fixed integer keys; their
 * names come from buildString, which reads encodedBytes. The static initializer sets encodedBytes
 * and seed, which both helpers read.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.runtime.ShiftCursor;
import com.strings.runtime.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads an integer value from a request header, removes that header from the request
 * and wraps the response body in a {@link DownloadProgressResponseBody}.
 */
public class DownloadProgressInterceptor implements Interceptor {

    /**
     * Key bytes that buildString reads by index; initData assigns them in the static initializer.
     */
    private static byte[] encodedBytes = null;
    private static int stringKey;

    static {
       // Runs first, so encodedBytes is set before any later code can reach buildString.
       initData();
       stateA = 0;
       stateB = 1;
       stateIndex = 0;
       stateBase = 1;
       // Sets seed, which decryptString passes to the mixing method for every char it decodes.
       initSeed();
       Color.blue(0);
       AudioTrack.getMaxVolume();
       SystemClock.uptimeMillis();
       // With stateBase at 1, i is 26 and stateIndex becomes 26; stateA and stateIndex are only
       // ever assigned values reduced modulo 128, so they stay within 0 to 127.
       int i = DownloadProgressInterceptor.stateBase + 25;
       stateIndex = i % 128;
       int parity = i % 2;
    }

    private static int stateA;
    private static int stateB;

    /**
     * One listener per interceptor instance, handed to the DownloadProgressResponseBody that every
     * intercept call creates.
     */
    public DownloadProgressInterceptor(DownloadProgressResponseBody.DownloadProgressListener downloadProgressListener) {
        progressListener = downloadProgressListener;
    }

    // Decodes a string: adds an offset to every char, mixes it with the seed, then optionally rotates and reverses.
    private static void decryptString(int rotation, int length, int offset, boolean reverse, String encryptedData, Object[] result) {
        try {
            // A null encryptedData leaves encrypted null, so with length above zero the first char
            // read throws NullPointerException, which reaches the caller through rethrow.
            char[] encrypted = encryptedData != null ? encryptedData.toCharArray() : null;
            ShiftCursor cursor = new ShiftCursor();
            char[] output = new char[length];
            cursor.index = 0;
            Throwable error;
            // Each pass decodes the char at cursor.index; once the index reaches length, the
            // post-processing below runs and the method returns, and a failing reflective call
            // leaves the loop with error set.
            decode: while (true) {
                int index = cursor.index;
                if (index >= length) {
                    if (rotation > 0) {
                        int next = stateB + 111;
                        stateA = next % 128;
                        int parity = next % 2;
                        // Left rotation by rotation places, which needs rotation no greater than
                        // length; for example length 5, shift 2 turns "abcde" into "cdeab".
                        cursor.shift = rotation;
                        char[] temp = new char[length];
                        System.arraycopy(output, 0, temp, 0, length);
                        int shift = cursor.shift;
                        // Copies the first shift chars of temp to the end of output.
                        System.arraycopy(temp, 0, output, length - shift, shift);
                        int shiftAgain = cursor.shift;
                        // Copies the remaining length minus shift chars of temp to the front of
                        // output, which completes the rotation.
                        System.arraycopy(temp, shiftAgain, output, 0, length - shiftAgain);
                    }
                    if (reverse) {
                        char[] reversedTemp = new char[length];
                        cursor.index = 0;
                        while (true) {
                            int reverseIndex = cursor.index;
                            if (reverseIndex >= length) {
                                int next = stateB + 39;
                                stateA = next % 128;
                                int parity = next % 2;
                                output = reversedTemp;
                                break;
                            }
                            // Mirrors output into reversedTemp; "cdeab" becomes "baedc".
                            reversedTemp[reverseIndex] = output[length - reverseIndex - 1];
                            try {
                                // Advances the cursor through a reflectively resolved helper
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cacheMap = ReflectionCache.cache;
                                // The same cache key is used in the per-char loop below, so
                                // whichever path resolves the method first stores it for all later
                                // calls in the process.
                                Object cached = cacheMap.get(-1166800298);
                                if (cached == null) {
                                    Class cursorClass = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("",
                                            '0') + 2291, 31 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 39643));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] nameRef = new Object[1];
                                    // Arguments -1, 0 and 1 give buildString a one-byte name (0 *
                                    // 3 + 1), so it returns before it reads encodedBytes.
                                    buildString(first, second, (byte) (second + 1), nameRef);
                                    cached = cursorClass.getMethod((String) nameRef[0], Object.class, Object.class);
                                    cacheMap.put(-1166800298, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                // Leaves the outer loop with error set; the code after the loop
                                // throws the wrapped cause if there is one.
                                break decode;
                            }
                        }
                    }
                    // Callers read the decoded text from result[0] after the call.
                    result[0] = new String(output);
                    return;
                }
                int next = stateB + 73;
                stateA = next % 128;
                int parity = next % 2;
                // Stores offset plus the raw char and records the raw char in cursor.value; for
                // offset 113 and raw char 5 the stored value is 118 before mixing, and the char
                // cast wraps sums past 65535.
                char shifted = output[index] = (char) (offset + (cursor.value = encrypted[index]));
                // Seed is read on every char, but only initSeed assigns it, so each decode uses
                // the same value.
                int key = seed;
                Map cacheMap;
                char charValue;
                try {
                    // Mixes the shifted char with the seed
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    cacheMap = ReflectionCache.cache;
                    Object cached = cacheMap.get(-1785762112);
                    if (cached == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class mixClass = (Class) ReflectionCache.resolveClass((packedPositionForGroup < 0L
                                ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1107,
                                TextUtils.lastIndexOf("", '0') + 20, (char) (-16735223 - Color.rgb(0, 0, 0)));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameRef = new Object[1];
                        buildString(first, second, (byte) second, nameRef);
                        String methodName = (String) nameRef[0];
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        cached = mixClass.getMethod(methodName, paramTypes);
                        cacheMap.put(-1785762112, cached);
                    }
                    charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                output[index] = charValue;
                try {
                    // Advances the cursor through a reflectively resolved helper
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Reuses the cache map fetched for the mixing call in this same pass.
                    Object cached = cacheMap.get(-1166800298);
                    if (cached == null) {
                        Class cursorClass = (Class) ReflectionCache.resolveClass(2289
                                - (byte) KeyEvent.getModifierMetaStateMask(),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31,
                                (char) (39642 - TextUtils.indexOf("", "", 0)));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameRef = new Object[1];
                        buildString(first, second, (byte) (second + 1), nameRef);
                        cached = cursorClass.getMethod((String) nameRef[0], Object.class, Object.class);
                        cacheMap.put(-1166800298, cached);
                    }
                    ((Method) cached).invoke(null, args);
                    // The loop re-reads cursor.index at the top, so it moves forward only if the
                    // invoked helper updates the cursor.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflective invoke wraps exceptions thrown by the target, so the cause is thrown when
            // present, and otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            // Passes any Throwable, checked or not, to the caller unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Builds lengthSeed * 3 + 1 bytes; the first byte is base + 99 (less the length when
     * encodedBytes is null), and each further byte subtracts encodedBytes[keyStart + 5], [keyStart
     * + 6] and so on from the running value. For example, lengthSeed 1 gives 4 bytes and reads
     * three key bytes. new String(bytes, 0) maps each byte to the char byte & 0xFF.
     */
    private static void buildString(byte keyStart, byte lengthSeed, byte base, Object[] result) {
        int offset = base + 99;
        int keyIndex = keyStart + 4;
        int length = lengthSeed * 3 + 1;
        byte[] keyArray = encodedBytes;
        byte[] bytes = new byte[length];
        int k;
        if (keyArray == null) {
            k = 0;
            offset = -length + offset;
        } else {
            k = 0;
        }
        while (true) {
            int index = k + 1;
            bytes[k] = (byte) offset;
            keyIndex++;
            if (index == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte keyByte = keyArray[keyIndex];
            k = index;
            offset = -keyByte + offset;
        }
    }

    static void initSeed() {
        seed = 810812795;
    }

    private static int seed;

    private static int stateIndex;
    private static int stateBase;

    private DownloadProgressResponseBody.DownloadProgressListener progressListener;

    /**
     * {@inheritDoc}
     */
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // The parity of stateBase + 121 picks the header-reading branch; with stateBase at 1, i is
        // 122, the ternary yields 50, and the second branch runs.
        int i = stateBase + 121;
        stateIndex = i % 128;
        int length;
        readHeader: {
            String header;
            if ((i % 2 != 0 ? 46 : 50) != 50) {
                Request request = chain.request();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int rotation = 115 / (scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1);
                float maxVolume = AudioTrack.getMaxVolume();
                // The name length is 55 plus the sign of the comparison of the maximum volume with
                // 1.0.
                int nameLength = (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1) + 55;
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = 38 << (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decryptString(rotation, nameLength, offset, true,
                        "",
                        result);
                header = request.header(((String) result[0]).intern());
                // If the header is absent, 1 is the value passed to the response body.
                length = 1;
                if (header == null) {
                    break readHeader;
                }
            } else {
                Request request = chain.request();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Decode parameters come from sign comparisons on platform values: a positive
                // scroll friction gives rotation 18, a positive maximum volume gives length 19,
                // and complexToFloat(0) is 0.0, so the offset is 113.
                int rotation = 19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                float maxVolume = AudioTrack.getMaxVolume();
                int nameLength = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = 113 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decryptString(rotation, nameLength, offset, false,
                        "",
                        result);
                header = request.header(((String) result[0]).intern());
                // In this branch an absent header leaves 0 as the value for the body.
                length = 0;
                if (header == null) {
                    break readHeader;
                }
            }
            try {
                // A header of "1024" yields 1024; a non-numeric header prints the stack trace and
                // keeps the branch default.
                length = Integer.parseInt(header);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                break readHeader;
            }
            int next = stateBase + 113;
            stateIndex = next % 128;
            int parity = next % 2;
        }
        // Remove the header before the request is sent
        Request.Builder requestBuilder = chain.request().newBuilder();
        // lastIndexOf on an empty string returns -1, so rotation is 18; a positive key timeout
        // gives length 19, and indexOf returning -1 gives offset 113.
        int rotation = TextUtils.lastIndexOf("", '0', 0) + 19;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int nameLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18;
        int offset = TextUtils.indexOf("", '0') + 114;
        Object[] result = new Object[1];
        decryptString(rotation, nameLength, offset, false,
                "",
                result);
        // Only the decoded header is removed; the rest of the original request is sent unchanged.
        Response response = chain.proceed(requestBuilder.removeHeader(((String) result[0]).intern()).build());
        // The wrapped body gets the parsed or default value and this instance's listener.
        return response.newBuilder().body(new DownloadProgressResponseBody(response.body(), length, progressListener)).build();
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the method
     * never returns, and its return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Assigns the key bytes that buildString reads.
     */
    static void initData() {
        encodedBytes = new byte[]{};
        stringKey = 244;
    }
}
