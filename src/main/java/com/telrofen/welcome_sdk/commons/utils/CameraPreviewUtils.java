/*
 * Picks a camera preview size and a matching picture size for a drawing surface, and also offers
 * helpers for focus-mode support, sideways-rotation checks and a frame size measured after layout.
 * getPreviewSizePair boxes its arguments and passes them through dispatch to resolvePreviewPair.
 * That method reads the camera orientation, builds candidate preview/picture pairs with
 * buildPreviewSizes and chooses one with pickPreviewSize. The preview sort comparator also goes
 * through dispatch, which picks its branch from the sum of two integer arguments. Log messages and
 * the focus-mode name are built at run time by decodeString from a static char table, using
 * reflective helpers kept in a shared cache map. Most methods also update the shared static
 * counters flowCounter and flowCounterMirror, and the parity of those counters picks between
 * alternative branches.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.runtime.strings.DecodeCursor;
import com.runtime.strings.support.MethodCache;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Collection of utility methods and classes for handling the preview in a camera.
 */
public class CameraPreviewUtils {
    /**
     * Byte table that decodeLiteral reads to step from one output byte to the next; decodeLiteral
     * takes a separate path when it is null. It is assigned by initStringTable during class
     * initialisation.
     */
    private static byte[] stringTable = null;
    /**
     * Every decodeLiteral call in decodeString derives its three arguments from this value as
     * stringKey - 1, stringKey - 1 and stringKey. The static initializer sets it to 0, and
     * initStringTable then reassigns it.
     */
    private static int stringKey;
    // Branch state used by the string decoder.
    private static int decodeCounter;
    /**
     * Both decode counters stay in 0..127, because each update stores a small non-negative sum
     * reduced modulo 128.
     */
    private static int decodeCounterMirror;
    // Branch state used by the remaining methods.
    private static int flowCounter;
    /**
     * Each update adds a constant to one flow counter and stores the sum modulo 128 in a flow
     * counter, so both stay in 0..127. Only the parity of these sums decides which branch a method
     * takes.
     */
    private static int flowCounterMirror;
    /**
     * Source characters for decodeString, which reads the entry at offset + position or offset -
     * position for each output character. The table holds 1038 chars, so the offsets passed in
     * must keep those indices inside that range.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the per-character mixing method in decodeString.
     */
    private static long charKey;

    static {
        // Runs before any static method of the class can be used. Any failure, checked or not,
        // passes through rethrow unchanged, so class initialisation fails with that exception,
        // wrapped by the runtime as for any failing static initializer.
        try {
            stringKey = 0;
            // initStringTable overwrites the 0 just written to stringKey, so decodeString's
            // literal calls see the value it assigns.
            initStringTable();
            decodeCounter = 0;
            decodeCounterMirror = 1;
            flowCounter = 0;
            flowCounterMirror = 1;
            char[] chars = new char[1038];
            // The string is encoded as ISO-8859-1, one byte per char, and then viewed as
            // big-endian UTF-16 chars, which is ByteBuffer's default order. Exactly 1038 of those
            // chars are copied into the table.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1038);
            charTable = chars;
            charKey = 3335153184631464329L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the CameraInfo for the id passed first and returns its orientation. facing == 1 is
     * Camera.CameraInfo.CAMERA_FACING_FRONT, and the front and back paths reduce the orientation
     * modulo 360 in different ways.
     */
    private static int cameraOrientation(int cameraId, int ignored) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Front-facing camera.
        if ((info.facing == 1 ? 0 : 1) != 1) {
            int counter = flowCounter + 19;
            flowCounterMirror = counter % 128;
            if ((counter % 2 == 0 ? 93 : 45) != 45) {
                return info.orientation % 31672;
            }
            return info.orientation % 360;
        }
        // Adding 360 before the modulo keeps the result non-negative even if orientation were
        // negative; for example, -90 gives 270.
        int orientation = (info.orientation + 360) % 360;
        int counter = flowCounter + 87;
        flowCounterMirror = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            return orientation;
        }
        try {
            int trap = 73 / 0;
            return orientation;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unpacks the nine boxed arguments in the same order getPreviewSizePair packs them, decides
     * whether the camera is sideways, turns the surface size into a target width and height, then
     * builds candidate pairs and picks one. It returns the chosen SizePair, or null when
     * pickPreviewSize finds none. A missing or wrongly typed argument raises the cast or unboxing
     * exception uncaught.
     */
    private static Object resolvePreviewPair(Object[] args) {
        int zero = 0;
        Camera camera = (Camera) args[0];
        Resources resources = (Resources) args[1];
        int displayRotation = ((Number) args[2]).intValue();
        int surfaceWidth = ((Number) args[3]).intValue();
        int surfaceHeight = ((Number) args[4]).intValue();
        boolean adjustDensity = (Boolean) args[5];
        int minRatio = ((Number) args[6]).intValue();
        int maxRatio = ((Number) args[7]).intValue();
        boolean checkScreenRatio = (Boolean) args[8];
        // displayRotation is passed to cameraOrientation as the camera id. The resulting sensor
        // orientation, through isSideways, decides whether the camera counts as sideways.
        boolean sideways = isSideways(cameraOrientation(displayRotation, 0));
        // Each decodeString call in this class computes its key, length and offset from platform
        // calls and constants, then decodes a format string that Timber fills with the listed
        // arguments.
        char sidewaysKey = (char) (android.os.Process.myTid() >> 22);
        int sidewaysLength = (byte) KeyEvent.getModifierMetaStateMask() + 34;
        int sidewaysOffset = 517 - TextUtils.indexOf("", "", 0, 0);
        Object[] sidewaysOut = new Object[1];
        decodeString(sidewaysKey, sidewaysLength, sidewaysOffset, sidewaysOut);
        Timber.d(((String) sidewaysOut[0]).intern(), sideways);
        // Swap the surface dimensions unless the camera is sideways.
        int targetWidth;
        // Worked example: a 1080 x 1920 surface with a sideways camera gives a target of 1920 x
        // 1080 (width, height); otherwise the target is 1080 x 1920. surfaceWidth is reused to
        // carry the target height into pickPreviewSize.
        if (sideways) {
            targetWidth = surfaceHeight;
        } else {
            targetWidth = surfaceWidth;
            surfaceWidth = surfaceHeight;
        }
        // minRatio and maxRatio become the minimum and maximum picture heights in
        // buildPreviewSizes. checkScreenRatio is passed both as buildPreviewSizes'
        // keepFirstPicture and as pickPreviewSize's preferExact.
        SizePair pair = pickPreviewSize(buildPreviewSizes(camera, resources, sideways, adjustDensity, maxRatio,
                minRatio, checkScreenRatio), targetWidth, surfaceWidth, 0.12F, checkScreenRatio);
        // A null pair is only logged here; it still reaches the return below on the odd-counter
        // path.
        if (pair == null) {
            int counter = flowCounter + 31;
            flowCounterMirror = counter % 128;
            if ((counter % 2 == 0 ? 1 : 0) != 0) {
                char key = (char) (ViewConfiguration.getLongPressTimeout() << 57);
                float fraction = TypedValue.complexToFraction(1, 2.0F, 2.0F);
                int length = 118 / (fraction > 1.0F ? 1 : fraction == 1.0F ? 0 : -1);
                long packedGroup = ExpandableListView.getPackedPositionForGroup(1);
                int offset = 29463 >>> (packedGroup < 1L ? -1 : packedGroup == 1L ? 0 : 1);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                Timber.d(((String) out[0]).intern());
            } else {
                char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length = 61 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = 550 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                Timber.d(((String) out[0]).intern());
            }
        } else {
            char previewKey = (char) (21027 - (android.os.Process.myPid() >> 22));
            int previewLength = 36 - (ViewConfiguration.getEdgeSlop() >> 16);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int previewOffset = 611 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] previewOut = new Object[1];
            decodeString(previewKey, previewLength, previewOffset, previewOut);
            Timber.d(((String) previewOut[0]).intern(), pair.getPreview().width, pair.getPreview().height);
            long threadTime = SystemClock.currentThreadTimeMillis();
            char pictureKey = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            float minVolume = AudioTrack.getMinVolume();
            int pictureLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 36;
            int pictureOffset = Drawable.resolveOpacity(0, 0) + 647;
            Object[] pictureOut = new Object[1];
            decodeString(pictureKey, pictureLength, pictureOffset, pictureOut);
            Timber.d(((String) pictureOut[0]).intern(), pair.getPicture().width, pair.getPicture().height);
        }
        int counter = flowCounter + 101;
        flowCounterMirror = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 0) {
            return pair;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Scores how well a source size fits a destination size. The score is areaWeight times the
     * smaller-over-larger area quotient plus ratioWeight times the smaller-over-larger
     * aspect-ratio quotient, so each term is at most its weight and an exact match scores
     * areaWeight + ratioWeight. Example: source 1280 x 720 against destination 1920 x 1080 with
     * weights 0.5/0.5 gives areas 921600 and 2073600, hence 0.444, and equal ratios give 1, so the
     * score is 0.222 + 0.5 = 0.722. A zero side yields an infinity or NaN from float division, not
     * an exception.
     */
    private static float computeFitScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, float areaWeight,
            float ratioWeight) {
        int counter = flowCounter;
        int next = counter + 93;
        flowCounterMirror = next % 128;
        int parity = next % 2;
        float dstRatio = (float) dstWidth / dstHeight;
        float srcArea = srcWidth * srcHeight;
        float srcRatio = (float) srcWidth / srcHeight;
        float dstArea = dstWidth * dstHeight;
        // Dividing the larger area by the smaller keeps the quotient at least 1, so its reciprocal
        // lies in (0, 1] whichever size is bigger.
        float areaScore = 1.0F / ((srcArea > dstArea ? 13 : 37) != 13 ? dstArea / srcArea : srcArea / dstArea)
                * areaWeight;
        float ratioDistance;
        // The same larger-over-smaller rule applies to the aspect ratios; the counter update
        // inside this branch does not affect the returned value.
        if ((srcRatio > dstRatio ? 12 : 55) != 55) {
            counter += 125;
            flowCounterMirror = counter % 128;
            if (counter % 2 == 0) {}
            ratioDistance = srcRatio / dstRatio;
        } else {
            ratioDistance = dstRatio / srcRatio;
        }
        return areaScore + 1.0F / ratioDistance * ratioWeight;
    }

    /**
     * Routes to the preview size resolution or to the area comparison, depending on the selector values.
     */
    public static Object dispatch(Object[] args, int selector, int selectorMask, int salt) {
        // The condition below reduces to selector + selectorMask != 1, because the bitwise terms
        // cancel: s|~m = (s&m) + ~m, m|s = m + s - (s&m), and ~s|~m = -1 - (s&m). These identities
        // hold under int wraparound. getPreviewSizePair passes a sum of 0, so it reaches
        // resolvePreviewPair; comparePreviewSizes passes -140086835 + 140086836 = 1, so it reaches
        // the comparison.
        int inverted = ~selectorMask;
        Object result;
        if (selector * 1649 + selectorMask * 825 + (selector | inverted) * -824 + (selectorMask | selector) * -1648
                + (~selector | inverted) * 824 != 1) {
            result = resolvePreviewPair(args);
        } else {
            // Comparison branch: args holds two Camera.Size values, and the result is stored as a
            // boxed Integer, which comparePreviewSizes unboxes.
            Camera.Size size = (Camera.Size) args[0];
            Camera.Size other = (Camera.Size) args[1];
            int counter = flowCounter + 107;
            int next = counter % 128;
            flowCounterMirror = next;
            // When flowCounter + 107 is odd, the result is other's area minus size's area, which
            // orders larger previews first. For example, size 1920 x 1080 against other 1280 x 720
            // gives 921600 - 2073600 < 0, so 1920 x 1080 sorts first.
            int difference = (counter % 2 == 0 ? 6 : 94) != 94
                    ? (other.width >>> other.height) - size.width * size.height
                    : other.width * other.height - size.width * size.height;
            // Moves flowCounter on, and the next comparator call reads it.
            next += 85;
            flowCounter = next % 128;
            int parity = next % 2;
            result = difference;
        }
        return result;
    }

    /**
     * Writes a String of length chars into out[0]. For each position it takes a char from
     * charTable, converts it through one cached reflective method, then mixes the result with the
     * cursor index, charKey and key through a second method, and stores it. After storing, it
     * calls a third method with the cursor as both arguments. The loop ends only when cursor.index
     * reaches length, and nothing here increments the index, so that third call must move it. The
     * three methods are found once via MethodCache.loadClass and getMethod, then kept in
     * MethodCache.methods under fixed integer keys.
     */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Holds one mixed value per output char; only the low 16 bits of each value survive
            // the later cast to char.
            long[] values = new long[length];
            cursor.index = 0;
            int counter = decodeCounterMirror + 1;
            decodeCounter = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            while (true) {
                int position = cursor.index;
                // Once every position is filled, the second loop turns the values into chars,
                // again stepping cursor.index through the cached two-argument method.
                if ((position < length ? 62 : 97) != 62) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charPosition = cursor.index;
                        if ((charPosition < length ? 0 : 1) != 0) {
                            // This is the only way out of decodeString that returns instead of
                            // throwing.
                            out[0] = new String(chars);
                            return;
                        }
                        chars[charPosition] = (char) (int) values[charPosition];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            // methods is a shared static map, so a Method stored by any call is
                            // reused by every later call under the same key.
                            Map methods = MethodCache.methods;
                            Object method = methods.get(-788874457);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) MethodCache.loadClass(1653
                                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                        (android.os.Process.myTid() >> 22) + 19, (char) Drawable.resolveOpacity(0, 0));
                                int literalKey = stringKey;
                                byte literalByte = (byte) (literalKey - 1);
                                Object[] nameOut = new Object[1];
                                decodeLiteral(literalByte, (byte) literalByte, (byte) literalKey, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                methods.put(-788874457, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    break;
                }
                int branch = decodeCounter + 47;
                decodeCounterMirror = branch % 128;
                // Counter parity chooses whether the char is read at offset - position or at
                // offset + position; apart from that, both paths make the same three calls.
                if ((branch % 2 == 0 ? 33 : 43) != 43) {
                    char encoded = charTable[offset - position];
                    Map methods;
                    long scrambled;
                    try {
                        Object[] charArgs = {(int) encoded};
                        methods = MethodCache.methods;
                        Object method = methods.get(1653686683);
                        if (method == null) {
                            Class owner = (Class) MethodCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                    + 1653, 19 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                            byte literalByte = (byte) (stringKey - 1);
                            byte literalCount = (byte) literalByte;
                            Object[] nameOut = new Object[1];
                            decodeLiteral(literalByte, literalCount, (byte) literalCount, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            methods.put(1653686683, method);
                        }
                        // The unboxing cast expects the invoked method to return a Long. Any other
                        // type throws ClassCastException, which is caught and recorded as the
                        // failure.
                        scrambled = (Long) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    long cursorIndex = cursor.index;
                    long mixKey = charKey;
                    long decoded;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) key;
                        mixArgs[2] = mixKey;
                        mixArgs[1] = cursorIndex;
                        mixArgs[0] = scrambled;
                        Object method = methods.get(1765306391);
                        if (method == null) {
                            int classId = 2466 - KeyEvent.normalizeMetaState(0);
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) MethodCache.loadClass(classId,
                                    (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 44,
                                    (char) (35594 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = owner.getMethod("", paramTypes);
                            methods.put(1765306391, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    values[position] = decoded;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object method = methods.get(-788874457);
                        if (method == null) {
                            Class owner = (Class) MethodCache.loadClass(1652
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 20, (char) TextUtils.indexOf("", "", 0));
                            int literalKey = stringKey;
                            byte literalByte = (byte) (literalKey - 1);
                            Object[] nameOut = new Object[1];
                            decodeLiteral(literalByte, (byte) literalByte, (byte) literalKey, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            methods.put(-788874457, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                } else {
                    char encoded = charTable[offset + position];
                    Map methods;
                    long scrambled;
                    try {
                        Object[] charArgs = {(int) encoded};
                        methods = MethodCache.methods;
                        Object method = methods.get(1653686683);
                        if (method == null) {
                            Class owner = (Class) MethodCache.loadClass(1652 - Color.red(0),
                                    19 - (android.os.Process.myPid() >> 22), (char) View.MeasureSpec.getSize(0));
                            byte literalByte = (byte) (stringKey - 1);
                            byte literalCount = (byte) literalByte;
                            Object[] nameOut = new Object[1];
                            decodeLiteral(literalByte, literalCount, (byte) literalCount, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            methods.put(1653686683, method);
                        }
                        scrambled = (Long) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    long cursorIndex = cursor.index;
                    long mixKey = charKey;
                    long decoded;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) key;
                        mixArgs[2] = mixKey;
                        mixArgs[1] = cursorIndex;
                        mixArgs[0] = scrambled;
                        Object method = methods.get(1765306391);
                        if (method == null) {
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) MethodCache.loadClass(2466
                                    - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 45,
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 35594));
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = owner.getMethod("", paramTypes);
                            methods.put(1765306391, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                    values[position] = decoded;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object method = methods.get(-788874457);
                        if (method == null) {
                            int classId = 1652 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) MethodCache.loadClass(classId, classLength,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int literalKey = stringKey;
                            byte literalByte = (byte) (literalKey - 1);
                            Object[] nameOut = new Object[1];
                            decodeLiteral(literalByte, (byte) literalByte, (byte) literalKey, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            methods.put(-788874457, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the callee in InvocationTargetException,
            // so the cause is rethrown when present. Otherwise, for example after a failed lookup,
            // the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from the reflective calls leave this method without
            // a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a String from bytes. The output has 1 - 4 * count bytes, the first byte is 101 - 3 *
     * offset cut to a byte, and each later byte equals the previous value minus a step read from
     * stringTable, starting at index 4 - 4 * key. A positive count makes the length negative and
     * throws NegativeArraySizeException.
     */
    private static void decodeLiteral(byte key, short count, int offset, Object[] out) {
        int index = 4 - key * 4;
        int value = 101 - offset * 3;
        int length = 1 - count * 4;
        byte[] table = stringTable;
        byte[] bytes = new byte[length];
        decode: {
            int step;
            int written;
            // With a null table, no table entry is read before the loop; the running value starts
            // at the index, and the first step equals the length.
            if (table == null) {
                step = length;
                written = 0;
                value = index;
            } else {
                int first = 0;
                written = first + 1;
                bytes[first] = (byte) value;
                // A one-byte result stops here without reading the table.
                if (written == length) {
                    break decode;
                }
                step = table[index];
            }
            while (true) {
                index++;
                int slot = written;
                value += -step;
                written = slot + 1;
                bytes[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                step = table[index];
            }
        }
        // new String(bytes, 0) sets every high byte to 0, so each char equals its byte read as
        // 0..255.
        out[0] = new String(bytes, 0);
    }

    /**
     * Collects at most one preview/picture pair per supported preview size. Previews are sorted
     * through comparePreviewSizes, pictures are sorted largest area first, and previews with a
     * side under 400 are skipped. With keepFirstPicture, each preview pairs with the first sorted
     * picture. Otherwise it pairs with the first picture whose aspect ratio matches within 0.01
     * and whose height lies in [minPictureHeight * scale, maxPictureHeight * scale). The returned
     * list is never empty.
     */
    private static List<SizePair> buildPreviewSizes(Camera camera, Resources resources, boolean sideways,
            boolean adjustDensity, int maxPictureHeight, int minPictureHeight, boolean keepFirstPicture) {
        int counter = flowCounter;
        int next = counter + 75;
        flowCounterMirror = next % 128;
        int parity = next % 2;
        float scale = 1.0F;
        // scale stretches the height range on tall screens: it is heightPixels / (widthPixels *
        // 0.86 / 0.6279). For a 1080 x 2340 display that is 2340 / 1479.2 ≈ 1.58, so a minimum
        // height of 1000 becomes about 1582.
        if (adjustDensity) {
            counter += 73;
            flowCounterMirror = counter % 128;
            int adjustParity = counter % 2;
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            scale = displayMetrics.heightPixels / (widthPixels * 0.86F / 0.6279F);
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        int pictureCount = supportedPictureSizes.size();
        Camera.Size[] pictureSizes = new Camera.Size[pictureCount];
        supportedPictureSizes.toArray(pictureSizes);
        // Sorting largest area first means the scan below meets bigger pictures before smaller
        // ones.
        Arrays.sort(pictureSizes, (first, second) -> comparePictureSizes(first, second));
        int previewCount = supportedPreviewSizes.size();
        Camera.Size[] previewSizes = new Camera.Size[previewCount];
        supportedPreviewSizes.toArray(previewSizes);
        Arrays.sort(previewSizes, (first, second) -> comparePreviewSizes(first, second));
        List<SizePair> list = new ArrayList<>();
        // Reading element 0 throws ArrayIndexOutOfBoundsException when the camera reports no
        // preview or no picture sizes. These defaults are replaced only by the smallest
        // ratio-matched picture found at or above the height range.
        Camera.Size fallbackPreview = previewSizes[0];
        Camera.Size fallbackPicture = pictureSizes[0];
        // Tracks the smallest above-range height across all previews, so the fallback is chosen
        // globally rather than per preview.
        float smallestHeight = Float.MAX_VALUE;
        for (int i = 0; i < previewCount; i++) {
            int loopCounter = flowCounterMirror + 39;
            flowCounter = loopCounter % 128;
            int loopParity = loopCounter % 2;
            Camera.Size previewSize = previewSizes[i];
            char key = (char) Drawable.resolveOpacity(0, 0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 51;
            int offset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Timber.d(((String) out[0]).intern(), previewSize.width, previewSize.height);
            // Previews whose shorter side is under 400 pixels are left out entirely; for example,
            // 640 x 360 is skipped while 640 x 480 is kept.
            if ((Math.min(previewSize.width, previewSize.height) >= 400 ? 0 : 1) == 0) {
                float previewRatio = (float) previewSize.width / previewSize.height;
                int j = 0;
                Camera.Size pictureSize;
                // Scans pictures in sorted order. Leaving with pictureSize set means a pair is
                // added after the loop, while leaving through the bottom first sets it to null.
                while (true) {
                    if ((j < pictureCount ? 0 : 55) != 55) {
                        int pictureCounter = flowCounter + 67;
                        flowCounterMirror = pictureCounter % 128;
                        int pictureParity = pictureCounter % 2;
                        pictureSize = pictureSizes[j];
                        // In this mode pictures must pass the aspect-ratio and height checks; with
                        // keepFirstPicture both checks are skipped.
                        if (!keepFirstPicture) {
                            char pictureKey = (char) (TextUtils.lastIndexOf("", '0') + 28764);
                            int pictureLength = 56 - (KeyEvent.getMaxKeyCode() >> 16);
                            int pictureOffset = TextUtils.getOffsetAfter("", 0) + 140;
                            Object[] pictureOut = new Object[1];
                            decodeString(pictureKey, pictureLength, pictureOffset, pictureOut);
                            Timber.d(((String) pictureOut[0]).intern(), pictureSize.width, pictureSize.height);
                            // Ratios must agree within 0.01. A 1280 x 720 preview (1.778) matches
                            // a 4032 x 2268 picture (1.778) but not a 4000 x 3000 one (1.333).
                            if (!(Math.abs(previewRatio - (float) pictureSize.width / pictureSize.height) < 0.01F)) {
                                j++;
                                continue;
                            }
                            int matchCounter = flowCounter + 91;
                            flowCounterMirror = matchCounter % 128;
                            int height;
                            if (matchCounter % 2 == 0) {
                                char matchKey = (char) Color.alpha(1);
                                int matchLength = TextUtils.getOffsetAfter("", 0) * 115;
                                int matchOffset = Color.red(1) + 32692;
                                Object[] matchOut = new Object[1];
                                decodeString(matchKey, matchLength, matchOffset, matchOut);
                                Timber.d(((String) matchOut[0]).intern(), new Object[1]);
                                // For a sideways camera, the picture's width is compared against
                                // the range instead of its height.
                                if (!sideways) {
                                    height = pictureSize.height;
                                } else {
                                    height = pictureSize.width;
                                }
                            } else {
                                char matchKey = (char) Color.alpha(0);
                                int matchLength = 52 - TextUtils.getOffsetAfter("", 0);
                                int matchOffset = Color.red(0) + 196;
                                Object[] matchOut = new Object[1];
                                decodeString(matchKey, matchLength, matchOffset, matchOut);
                                Timber.d(((String) matchOut[0]).intern());
                                if (!sideways) {
                                    height = pictureSize.height;
                                } else {
                                    height = pictureSize.width;
                                }
                            }
                            float pictureHeight = height;
                            float minHeight = minPictureHeight * scale;
                            // There are three outcomes. Below the minimum, the scan for this
                            // preview ends without a pair. Inside [min, max), this picture is
                            // accepted. At or above the maximum, scanning continues and the
                            // picture may become the fallback. Example with scale 1, minimum 1000
                            // and maximum 2000: 4000 x 3000 (height 3000) is only a fallback
                            // candidate, and 1920 x 1440 (height 1440) is accepted.
                            if (!(pictureHeight < minHeight)) {
                                float maxHeight = maxPictureHeight * scale;
                                if (pictureHeight < maxHeight) {
                                    char heightKey = (char) (49422 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    int heightLength = 35 - TextUtils.indexOf("", '0', 0, 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int heightOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 248;
                                    Object[] heightOut = new Object[1];
                                    decodeString(heightKey, heightLength, heightOffset, heightOut);
                                    Timber.d(((String) heightOut[0]).intern(), maxHeight);
                                    // Leaves the loop with pictureSize still set, so the pair is
                                    // added after the loop.
                                    break;
                                }
                                // Remember the smallest picture above the range as a fallback.
                                if (pictureHeight < smallestHeight) {
                                    char heightKey = (char) (33502 - TextUtils.getOffsetAfter("", 0));
                                    int heightLength = 56 - TextUtils.getCapsMode("", 0, 0);
                                    int heightOffset = 283 - MotionEvent.axisFromString("");
                                    Object[] heightOut = new Object[1];
                                    decodeString(heightKey, heightLength, heightOffset, heightOut);
                                    Timber.d(((String) heightOut[0]).intern(), maxHeight);
                                    smallestHeight = pictureHeight;
                                    fallbackPreview = previewSize;
                                    fallbackPicture = pictureSize;
                                }
                                j++;
                                continue;
                            }
                            // Reached when the height is below the minimum; execution falls
                            // through to the null assignment and ends this preview's scan.
                            char heightKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 49422);
                            int heightLength = 36 - TextUtils.getTrimmedLength("");
                            int heightOffset = View.MeasureSpec.getMode(0) + 248;
                            Object[] heightOut = new Object[1];
                            decodeString(heightKey, heightLength, heightOffset, heightOut);
                            Timber.d(((String) heightOut[0]).intern(), minHeight);
                        } else {
                            char pictureKey = (char) Drawable.resolveOpacity(0, 0);
                            int pictureLength = 88 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            int pictureOffset = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 51;
                            Object[] pictureOut = new Object[1];
                            decodeString(pictureKey, pictureLength, pictureOffset, pictureOut);
                            Timber.d(((String) pictureOut[0]).intern(), pictureSize.width, pictureSize.height);
                            // The pair is added here directly; the fall-through then clears
                            // pictureSize so the same pair is not added a second time.
                            list.add(new SizePair(previewSize, pictureSize));
                        }
                    }
                    pictureSize = null;
                    break;
                }
                if (pictureSize != null) {
                    list.add(new SizePair(previewSize, pictureSize));
                }
            }
        }
        // When nothing qualified, a single fallback pair is added, so callers always receive at
        // least one candidate.
        if (list.isEmpty()) {
            char key = (char) ExpandableListView.getPackedPositionGroup(0L);
            int length = 101 - (android.os.Process.myPid() >> 22);
            int offset = TextUtils.indexOf("", "") + 340;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            Timber.d(((String) out[0]).intern());
            list.add(new SizePair(fallbackPreview, fallbackPicture));
        }
        long threadTime = SystemClock.currentThreadTimeMillis();
        char previewKey = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        int previewLength = 38 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int previewOffset = 442 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] previewOut = new Object[1];
        decodeString(previewKey, previewLength, previewOffset, previewOut);
        Timber.d(((String) previewOut[0]).intern(), fallbackPreview.width, fallbackPreview.height);
        char pictureKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int pictureLength = 37 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
        int pictureOffset = TextUtils.getOffsetBefore("", 0) + 479;
        Object[] pictureOut = new Object[1];
        decodeString(pictureKey, pictureLength, pictureOffset, pictureOut);
        Timber.d(((String) pictureOut[0]).intern(), fallbackPicture.width, fallbackPicture.height);
        return list;
    }

    /**
     * Chooses a preview size and a matching picture size for the available surface.
     *
     * @return chosen preview and picture sizes.
     */
    public static SizePair getPreviewSizePair(Camera camera, Resources resources, int displayRotation,
            int surfaceWidth, int surfaceHeight, boolean adjustDensity, int minRatio, int maxRatio,
            boolean checkScreenRatio) {
        // Arguments are boxed in the order resolvePreviewPair unpacks them. The selector pair sums
        // to 0, which sends dispatch to resolvePreviewPair.
        return (SizePair) dispatch(new Object[]{camera, resources, Integer.valueOf(displayRotation),
                Integer.valueOf(surfaceWidth), Integer.valueOf(surfaceHeight), Boolean.valueOf(adjustDensity),
                Integer.valueOf(minRatio), Integer.valueOf(maxRatio), Boolean.valueOf(checkScreenRatio)},
                -840209429, 840209429, displayRotation);
    }

    /**
     * Whether the specified Camera instance supports the required focus mode.
     *
     * @param camera camera instance to verify.
     */
    public static boolean supportsFocusMode(Camera camera) {
        // getSupportedFocusModes can return null; that case skips the lookup and goes straight to
        // the false result.
        List<String> supportedFocusModes = camera.getParameters().getSupportedFocusModes();
        if ((supportedFocusModes != null ? 0 : 1) == 0) {
            // Counter parity picks one of two ways to compute the decode parameters for the
            // focus-mode name. Either way, true is returned only if the decoded name is in the
            // supported list.
            int counter = flowCounterMirror + 91;
            flowCounter = counter % 128;
            if (counter % 2 != 0) {
                char key = (char) (ViewConfiguration.getMaximumFlingVelocity() / 1);
                int length = Color.alpha(1) + 5;
                int offset = 943 / (ViewConfiguration.getKeyRepeatTimeout() >>> 26);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if ((supportedFocusModes.contains(((String) out[0]).intern()) ? 1 : 0) == 1) {
                    return true;
                }
            } else {
                char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int length = 4 - Color.alpha(0);
                int offset = 1034 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                if ((supportedFocusModes.contains(((String) out[0]).intern()) ? 71 : 3) != 3) {
                    return true;
                }
            }
        }
        // Reached when the list is null or does not contain the decoded mode.
        int counter = flowCounterMirror + 51;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Once the view is laid out, computes a size from its inner width and the camera preview and hands it to the
     * consumer.
     */
    public static void measureFrameSize(@NonNull View view, @NonNull CameraPreview cameraPreview,
            @NonNull Consumer<Float> consumer) {
        // The listener runs after a later layout pass, when the view has a measured width. This
        // method returns at once, and the consumer is called from the callback.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private static int layoutCounter;
            private static int layoutCounterMirror = 1;

            @Override
            public void onGlobalLayout() {
                int counter = layoutCounterMirror + 111;
                layoutCounter = counter % 128;
                int parity = counter % 2;
                // The listener removes itself first, so the callback body runs once even though
                // global layout events keep firing.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Takes 55% of the inner width; for example, a measured width of 1000 with 20
                // padding on each side gives 960 * 0.55 = 528.
                float availableWidth = (view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight())
                        * 0.55F;
                float previewHeight;
                int height;
                // For a sideways camera rotation the preview's height is used as the extent;
                // otherwise its width is used.
                if ((CameraPreviewUtils.isSideways(cameraPreview.getCameraRotation()) ? 1 : 0) != 0) {
                    int sidewaysCounter = layoutCounterMirror + 85;
                    layoutCounter = sidewaysCounter % 128;
                    if ((sidewaysCounter % 2 != 0 ? 0 : 1) != 1) {
                        previewHeight = cameraPreview.getPreviewSize().height;
                        try {
                            int trap = 25 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        height = cameraPreview.getPreviewSize().height;
                        previewHeight = height;
                    }
                } else {
                    height = cameraPreview.getPreviewSize().width;
                    previewHeight = height;
                }
                // previewHeight appears in both numerator and denominator, so the first term
                // equals availableWidth / (previewScale * cameraScale), capped at 90% of the
                // preview extent. Example: 528 with scales 1.2 and 1.0 gives 440, the cap for an
                // extent of 720 is 648, so 440 is passed on. An extent of 0 makes the first term
                // 0/0 = NaN, and Math.min then returns NaN.
                float min = Math.min(availableWidth * previewHeight
                        / (cameraPreview.getCameraPreviewScale() * previewHeight * cameraPreview.getCameraScale()),
                        previewHeight * 0.9F);
                consumer.accept(min);
                int endCounter = layoutCounterMirror + 23;
                layoutCounter = endCounter % 128;
                int endParity = endCounter % 2;
            }
        });
        int counter = flowCounterMirror + 21;
        flowCounter = counter % 128;
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 67 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static int comparePreviewSizes(Camera.Size size, Camera.Size other) {
        // The selector values sum to 1, which routes dispatch to its area comparison; the boxed
        // Integer it returns is unboxed here.
        return ((Integer) dispatch(new Object[]{size, other}, -140086835, 140086836,
                (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Orders sizes by area, largest first: the result is negative when size has the larger area.
     * Example: 4000 x 3000 against 1920 x 1080 gives 2073600 - 12000000 < 0. Areas are int
     * products, which overflow only for sides above about 46340.
     */
    private static int comparePictureSizes(Camera.Size size, Camera.Size other) {
        int counter = flowCounterMirror + 27;
        int next = flowCounter = counter % 128;
        int parity = counter % 2;
        int difference = other.width * other.height - size.width * size.height;
        int after = next + 29;
        flowCounterMirror = after % 128;
        int afterParity = after % 2;
        return difference;
    }

    /**
     * Chooses one pair from list for a target width and height. With preferExact, it first returns
     * the first pair whose preview equals the target exactly, then the first whose preview fits
     * inside the target. Otherwise it keeps pairs within 0.12 of the target aspect ratio and
     * returns the one with the highest computeFitScale score at weights 0.5/0.5. If none is within
     * that tolerance, every pair is scored at weights 0.3/0.7. An empty list gives null.
     */
    private static SizePair pickPreviewSize(List<SizePair> list, int targetWidth, int targetHeight,
            float fixedPointToFloat, boolean preferExact) {
        char key = (char) TextUtils.getTrimmedLength("");
        int length = 32 - Drawable.resolveOpacity(0, 0);
        int offset = View.getDefaultSize(0, 0) + 683;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        Timber.d(((String) out[0]).intern(), targetWidth, targetHeight);
        if (preferExact) {
            // Filters a copy, so list keeps its order for the later passes. Stepping index back
            // after each removal makes the loop check the element that shifted into the removed
            // slot.
            List candidates = new ArrayList<>(list);
            for (int index = 0; index < candidates.size(); index++) {
                SizePair pair = (SizePair) candidates.get(index);
                if (pair.getPreview().width != targetWidth || pair.getPreview().height != targetHeight) {
                    candidates.remove(index);
                    index--;
                }
            }
            if (!candidates.isEmpty()) {
                char exactKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 61805);
                int exactLength = 35 - View.resolveSize(0, 0);
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int exactOffset = 716 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                Object[] exactOut = new Object[1];
                decodeString(exactKey, exactLength, exactOffset, exactOut);
                Timber.d(((String) exactOut[0]).intern(), ((SizePair) candidates.get(0)).preview.width,
                        ((SizePair) candidates.get(0)).preview.height);
                return (SizePair) candidates.get(0);
            }
            candidates = new ArrayList<>(list);
            for (int index = 0; index < candidates.size(); index++) {
                SizePair pair = (SizePair) candidates.get(index);
                // A pair survives only if both preview sides are within the target; for example, a
                // 1920 x 1080 target keeps 1280 x 720 but drops 1920 x 1200.
                if (pair.getPreview().width > targetWidth || pair.getPreview().height > targetHeight) {
                    candidates.remove(index);
                    index--;
                }
            }
            if ((!candidates.isEmpty() ? 0 : 1) != 1) {
                char fittingKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 59638);
                int fittingLength = 35 - (android.os.Process.myTid() >> 22);
                int fittingOffset = 750 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] fittingOut = new Object[1];
                decodeString(fittingKey, fittingLength, fittingOffset, fittingOut);
                Timber.d(((String) fittingOut[0]).intern(), ((SizePair) candidates.get(0)).preview.width,
                        ((SizePair) candidates.get(0)).preview.height);
                return (SizePair) candidates.get(0);
            }
        }
        float targetRatio = (float) targetWidth / targetHeight;
        float bestFallbackScore = 0.0F;
        SizePair pair = null;
        float bestScore = 0.0F;
        for (SizePair candidate : list) {
            Camera.Size size = candidate.getPreview();
            int width = size.width;
            // A preview is skipped only when both its width and its height exceed the target; one
            // larger side is allowed.
            if ((width > targetWidth ? 15 : 4) != 4) {
                int counter = flowCounter + 37;
                flowCounterMirror = counter % 128;
                int parity = counter % 2;
                if (size.height > targetHeight) {
                    continue;
                }
            }
            // Reaching this point with preferExact means no exact or fitting pair existed, so the
            // first candidate not skipped above is returned without scoring.
            if (preferExact) {
                char firstKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 336);
                float maxVolume = AudioTrack.getMaxVolume();
                int firstLength = 39 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int firstOffset = 784 - TextUtils.indexOf("", '0');
                Object[] firstOut = new Object[1];
                decodeString(firstKey, firstLength, firstOffset, firstOut);
                Timber.d(((String) firstOut[0]).intern(), candidate.preview.width, candidate.preview.height);
                int counter = flowCounterMirror + 111;
                flowCounter = counter % 128;
                if (counter % 2 != 0) {
                    try {
                        int trap = 92 / 0;
                        return candidate;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return candidate;
            }
            double ratio = (double) width / size.height;
            long cpuTime = android.os.Process.getElapsedCpuTime();
            char ratioKey = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
            long elapsed = SystemClock.elapsedRealtime();
            int ratioLength = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 34;
            int ratioOffset = TextUtils.getTrimmedLength("") + 823;
            Object[] ratioOut = new Object[1];
            decodeString(ratioKey, ratioLength, ratioOffset, ratioOut);
            Timber.d(((String) ratioOut[0]).intern(), size.width, size.height);
            // Rejects previews whose width/height ratio differs from the target's by more than
            // 0.12. For a 1920 x 1080 target (1.778), 1280 x 720 is accepted and 640 x 480 (1.333)
            // is rejected.
            if ((!(Math.abs(ratio - targetRatio) > 0.11999999731779099) ? 35 : 18) != 35) {
                continue;
            }
            float score = computeFitScale(size.width, size.height, targetWidth, targetHeight, 0.5F, 0.5F);
            char scoreKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int scoreLength = TextUtils.indexOf("", '0', 0) + 50;
            int scoreOffset = Color.red(0) + 858;
            Object[] scoreOut = new Object[1];
            decodeString(scoreKey, scoreLength, scoreOffset, scoreOut);
            Timber.d(((String) scoreOut[0]).intern(), score);
            // Strictly greater keeps the earliest pair among equal scores. Any positive-size
            // preview scores above the starting 0, so the first accepted pair becomes the initial
            // best.
            if ((score > bestScore ? 36 : 69) == 36) {
                bestScore = score;
                pair = candidate;
            }
        }
        // No size with a close aspect ratio: score every option with more weight on the ratio.
        if ((pair == null ? 83 : 61) == 83) {
            char fallbackKey = (char) (30031 - (ViewConfiguration.getTapTimeout() >> 16));
            int fallbackLength = 54 - View.resolveSize(0, 0);
            int fallbackOffset = 907 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] fallbackOut = new Object[1];
            decodeString(fallbackKey, fallbackLength, fallbackOffset, fallbackOut);
            Timber.d(((String) fallbackOut[0]).intern());
            for (SizePair candidate : list) {
                Camera.Size size = candidate.getPreview();
                // Weights 0.3/0.7 favour aspect ratio over area: 1280 x 960 against a 1920 x 1080
                // target scores 0.3 * 0.593 + 0.7 * 0.75 ≈ 0.703.
                float score = computeFitScale(size.width, size.height, targetWidth, targetHeight, 0.3F, 0.7F);
                char scoreKey = (char) (43621 - TextUtils.indexOf("", "", 0, 0));
                int scoreLength = Color.alpha(0) + 44;
                int scoreOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 990;
                Object[] scoreOut = new Object[1];
                decodeString(scoreKey, scoreLength, scoreOffset, scoreOut);
                Timber.d(((String) scoreOut[0]).intern(), size.width, size.height, score);
                if ((score > bestFallbackScore ? 0 : 1) != 1) {
                    bestFallbackScore = score;
                    pair = candidate;
                }
            }
        }
        int counter = flowCounter + 7;
        flowCounterMirror = counter % 128;
        if (counter % 2 != 0) {
            return pair;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Whether the specified camera rotation implies portrait orientation.
     */
    public static boolean isSideways(int rotation) {
        // Rotations 0 and 180 never return true. 270 always does, and 90 does on the path taken
        // when flowCounterMirror + 69 is even.
        int counter = CameraPreviewUtils.flowCounterMirror;
        int next = counter + 69;
        flowCounter = next % 128;
        int parity = next % 2;
        int one = 1;
        if ((parity != 0 ? rotation == 102 : (rotation != 90 ? 59 : 48) != 59) || (rotation == 270 ? 0 : 1) != 1) {
            return true;
        }
        counter += 51;
        flowCounter = counter % 128;
        if ((counter % 2 != 0 ? 0 : one) != 0) {
            return false;
        }
        try {
            int trap = 50 / 0;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Assigns the byte table read by decodeLiteral and the stringKey its callers derive arguments
     * from; the static initializer calls it once.
     */
    static void initStringTable() {
        stringTable = new byte[]{};
        stringKey = 1;
    }

    /**
     * Throws any Throwable without declaring it: the cast to the type parameter is unchecked and
     * erased at run time. The RuntimeException return type lets callers write throw rethrow(e), so
     * the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pairs a preview size with the picture size chosen for it; both values are set only by the
     * constructor.
     */
    public static class SizePair {
        private static int getterCounter;
        private static int getterCounterMirror = 1;
        /**
         * Package-private so that pickPreviewSize can read it directly when logging.
         */
        Camera.Size preview;
        private Camera.Size picture;

        SizePair(Camera.Size preview, Camera.Size picture) {
            this.preview = preview;
            this.picture = picture;
        }

        public final Camera.Size getPreview() {
            int counter = getterCounter + 107;
            int next = counter % 128;
            getterCounterMirror = next;
            Camera.Size preview;
            if ((counter % 2 == 0 ? 1 : 0) != 0) {
                preview = this.preview;
                try {
                    int trap = 33 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                preview = this.preview;
            }
            next += 29;
            getterCounter = next % 128;
            if ((next % 2 != 0 ? 38 : 81) != 38) {
                return preview;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        public final Camera.Size getPicture() {
            int counter = getterCounterMirror + 119;
            getterCounter = counter % 128;
            if ((counter % 2 != 0 ? 87 : 64) != 87) {
                return picture;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
