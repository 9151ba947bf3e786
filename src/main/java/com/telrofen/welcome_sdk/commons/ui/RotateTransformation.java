/*
 * Rotates images for Glide and builds the disk-cache key that tells rotated results apart.
 * transform turns the source bitmap by rotationAngle using a Matrix. updateDiskCacheKey hashes a
 * text prefix, made by decryptString, together with the angle. decryptString runs each character
 * through static methods that it finds by reflection and caches in ReflectionCache.methods.
 * decodeName builds the names of those methods. The static counters are shared between the
 * methods: transform writes digestState, and updateDiskCacheKey uses digestState to write
 * transformState.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.strings.decoder.ResponseDecryptedData;
import com.strings.decoder.cache.ReflectionCache;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Map;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class RotateTransformation extends BitmapTransformation {

    /**
     * cipherStateA and cipherStateB are reset with % 128 on each step, so they stay in 0..127, and
     * nothing written into results reads them.
     */
    private static int cipherStateA = 0;
    private static int cipherStateB = 1;
    /**
     * XORed with a second fixed constant for every character, so every expanded value gets the
     * same 64-bit mask unless this field changes.
     */
    private static long keyConstant = 1907004182272883971L;
    private static int transformState = 0;

    // Decodes an obfuscated string through reflectively resolved cipher steps.
    private static void decryptString(String encrypted, int key, Object[] results) {
        try {
            int step = cipherStateA + 17;
            int next = step % 128;
            cipherStateB = next;
            char[] chars;
            if (encrypted != null) {
                next += 93;
                cipherStateA = next % 128;
                chars = encrypted.toCharArray();
            } else {
                chars = null;
            }
            // One state object holds the seed and the shared index, and is passed as both object
            // arguments to each reflected call.
            ResponseDecryptedData decryptState = new ResponseDecryptedData();
            decryptState.seed = key;
            // A null encrypted leaves chars null, so this line throws NullPointerException, which
            // rethrow passes to the caller.
            int size = chars.length;
            long[] expanded = new long[size];
            decryptState.index = 0;
            cipherStateB = (cipherStateA + 79) % 128;
            // This loop ends only because the method invoked after each character moves
            // decryptState.index forward; this method never increments the index itself.
            while (decryptState.index < chars.length) {
                int position = decryptState.index;
                cipherStateB = (cipherStateA + 113) % 128;
                char c = chars[position];
                Map<Integer, Object> cache = ReflectionCache.methods;
                long value;
                try {
                    Integer methodKey = -962462024;
                    // Methods are cached under fixed integer keys, so resolveClass and decodeName
                    // run only on the first lookup for each key.
                    Object method = cache.get(methodKey);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass((ViewConfiguration.getEdgeSlop() >> 16) + 938, Color.alpha(0) + 43, (char) (View.resolveSize(0, 0) + 54622));
                        byte b = (byte) 0;
                        byte start = (byte) (b - 1);
                        Object[] objArr = new Object[1];
                        decodeName(b, start, (byte) (start + 1), objArr);
                        method = cls.getMethod((String) objArr[0], Integer.TYPE, Object.class, Object.class);
                        cache.put(methodKey, method);
                    }
                    value = (Long) ((Method) method).invoke(null, (int) c, decryptState, decryptState);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the invoked method's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expanded[position] = value ^ (keyConstant ^ 0x4ecb6a85665d8a6cL);
                try {
                    Map<Integer, Object> cache2 = ReflectionCache.methods;
                    Integer keyObjKey = -1961731473;
                    Object keyObj = cache2.get(keyObjKey);
                    if (keyObj == null) {
                        int scrollBarOffset = 1073 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> cls2 = (Class<?>) ReflectionCache.resolveClass(scrollBarOffset, 35 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), (char) TextUtils.indexOf("", "", 0, 0));
                        byte b2 = (byte) 0;
                        byte start2 = (byte) (b2 - 1);
                        Object[] objArr2 = new Object[1];
                        decodeName(b2, start2, (byte) -start2, objArr2);
                        keyObj = cls2.getMethod((String) objArr2[0], Object.class, Object.class);
                        cache2.put(keyObjKey, keyObj);
                    }
                    ((Method) keyObj).invoke(null, decryptState, decryptState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cipherStateA = (cipherStateB + 23) % 128;
            }
            // The second pass narrows each masked long to a char, keeping only its low 16 bits,
            // and uses the same cached method to step the index.
            char[] output = new char[size];
            decryptState.index = 0;
            while (true) {
                int position = decryptState.index;
                if (!(position < chars.length)) {
                    break;
                }
                output[position] = (char) ((int) expanded[position]);
                try {
                    Map<Integer, Object> cache3 = ReflectionCache.methods;
                    Integer classKey = -1961731473;
                    Object classObj = cache3.get(classKey);
                    if (classObj == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class<?> cls3 = (Class<?>) ReflectionCache.resolveClass(1074 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), 35 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), (char) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 1));
                        byte b3 = (byte) 0;
                        byte start3 = (byte) (b3 - 1);
                        Object[] objArr3 = new Object[1];
                        decodeName(b3, start3, (byte) -start3, objArr3);
                        classObj = cls3.getMethod((String) objArr3[0], Object.class, Object.class);
                        cache3.put(classKey, classObj);
                    }
                    ((Method) classObj).invoke(null, decryptState, decryptState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            results[0] = new String(output);
        } catch (Throwable undeclared) {
            // Through rethrow, any checked Throwable leaves the method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a method name from the key bytes.
    private static void decodeName(int offset, short key, short lenOffset, Object[] results) {
        // Writes a running sum into the output: it starts at lenOffset * 5 + 111 and adds key
        // bytes read from position key + 5 onward, one per extra output byte.
        int keyPos = key + 4;
        byte[] keyArr = decodeKeyBytes;
        // The name is offset * 3 + 1 bytes long, so an offset of 0 gives a single-byte name that
        // never reads keyArr.
        int length = offset * 3 + 1;
        int value = lenOffset * 5 + 111;
        byte[] output = new byte[length];
        int index = -1;
        int length2 = length - 1;
        if (keyArr == null) {
            index = -1;
            value = length2 + value;
        }
        while (true) {
            index++;
            output[index] = (byte) value;
            keyPos++;
            if (index == length2) {
                // Builds the string with a high byte of 0, so each output byte becomes one char.
                results[0] = new String(output, 0);
                return;
            }
            value = keyArr[keyPos] + value;
        }
    }

    private static byte[] decodeKeyBytes;
    private static final int keyOffset;

    static {
        initDecodeKey();
        keyOffset = 157;
    }

    /**
     * Runs from the static initializer before keyOffset is set, so decodeKeyBytes is ready before
     * any decodeName call.
     */
    static void initDecodeKey() {
        decodeKeyBytes = new byte[]{};
    }

    private static int digestState = 1;

    private float rotationAngle;

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int times, int k) {
        // postRotate turns the image by rotationAngle degrees. createBitmap with filter true
        // samples the turned pixels bilinearly. Its output takes the size of the rotated image's
        // bounding box.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngle);
        Bitmap output = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        int next = transformState + 47;
        digestState = next % 128;
        if (next % 2 != 0) {
            return output;
        }
        throw new NullPointerException();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Glide compares these bytes between transformations, so the angle must be part of them: a
        // 90 and a 180 rotation then get separate cache entries.
        StringBuilder builder = new StringBuilder();
        int bias = (TextUtils.indexOf("", "", 0, 0) + 7589);
        Object[] holder = new Object[1];
        // bias is passed as the seed; the decoded string comes back in holder[0].
        decryptString("", bias, holder);
        // getBytes uses the platform default charset, so the digest bytes depend on it for any
        // non-ASCII prefix.
        messageDigest.update(builder.append(((String) holder[0]).intern())
                .append(rotationAngle)
                .toString()
                .getBytes());
        // Reads the digestState that transform writes, so the two methods share one counter
        // sequence.
        transformState = (digestState + 33) % 128;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
