/*
 * Builds a RecogManager and fills it with native recognition kits, each loaded from a model file
 * that FileUtils.prepareFile places in the app's files directory. The five kits are an ID-document
 * face detector, a selfie face detector, a face recognizer with three template sets, a
 * presentation-attack (spoof) detector and a face attributes detector. Every literal string (file
 * names, preference keys, stored values, log and template-set names) comes from decodeString as a
 * slice of one shared char table. For each model, an isXUpdateNeeded check compares a
 * SharedPreferences value with an expected string, and its result goes to prepareFile. Once the
 * kit is built, the matching onXUpdated method may delete an older file and then writes the
 * expected string back, so later checks return false. Almost every method also reads and writes
 * the static counters branchState and branchSeed.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.support.IndexHolder;
import com.runtime.support.reflect.ReflectionCache;
import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.FaceAttributesDetectorKitAndroid;
import com.telrofen.recogkitandroid.FacePadKitAndroid;
import com.telrofen.recogkitandroid.IdFaceDetectorKit;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

/**
 * Holds no instance state: all shared data is static, and the instance methods only read and write
 * preferences, files and the static counters. Instances act as a provider whose two
 * package-private methods build the manager and wrap it in an Observable.
 */
public class FaceRecogModule {
    /**
     * Byte table that decodeMethodName reads as running differences when it needs more than one
     * byte. It is assigned in initNameTable, which the static initializer calls before any
     * decoding happens.
     */
    private static byte[] nameTable = null;
    /**
     * Assigned once, to 141, in initNameTable.
     */
    private static int nameTableOffset = 0;
    /**
     * Passed as the third argument to the per-character mixing method in decodeString, so every
     * decoded string depends on it. It is set in initEncodedChars, which must therefore run before
     * the first decodeString call.
     */
    private static long decodeKey;
    /**
     * Source table of 1011 chars for every decodeString call, which reads length chars starting at
     * offset. Each call must keep offset plus length within 1011; for example, the older
     * attributes file name uses offset 979 and length 32 and ends exactly at the last index, 1010.
     */
    private static char[] encodedChars;
    /**
     * Rewritten from decodeSeed at the start of decodeString and again at each character step.
     */
    private static int decodeState;
    /**
     * Set to 1 in the static initializer and never reassigned by the code shown. Each step in
     * decodeString therefore computes 1 + 63 = 64, an even number, which picks the branch that
     * reads encodedChars[offset + index].
     */
    private static int decodeSeed;
    // Counters that drive the opaque branches below
    private static int branchState;
    /**
     * Partner of branchState: most methods add a constant to one counter and store the sum modulo
     * 128 in the other. Both are static, so every instance and every thread shares them without
     * synchronization.
     */
    private static int branchSeed;
    /**
     * Decoded once when the class loads. Its key, length and offset evaluate to 0, 46 and 131, the
     * same arguments providesRecogKitManager passes when it decodes the selfie model's file name.
     */
    private static final String SELFIE_FD_MODEL_FILENAME;

    static {
        // The name table must be ready before anything calls decodeMethodName, and that happens on
        // the first reflective lookup inside decodeString.
        initNameTable();
        decodeState = 0;
        // decodeSeed must be 1 before the decodeString call below; that value fixes which
        // table-index branch decodeString takes.
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        // Fills encodedChars and decodeKey. decodeString reads both, so this call must come before
        // the decodeString call a few lines down.
        initEncodedChars();
        // getPackedPositionGroup(0L) is 0, MeasureSpec.getMode(0) is 0, and indexOf on an empty
        // string returns -1. So the key is 0, the length is 46 - 0 = 46 and the offset is 130 -
        // (-1) = 131.
        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
        int length = 46 - View.MeasureSpec.getMode(0);
        int offset = 130 - TextUtils.indexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        // The decoded String comes back through the one-element array, because decodeString
        // returns void.
        SELFIE_FD_MODEL_FILENAME = ((String) result[0]).intern();
        // Advances the shared counters once per class load.
        int state = branchState + 93;
        branchSeed = state % 128;
        int parity = state % 2;
    }

    // Decodes a string from the encoded character table, mixing each char through reflectively resolved helpers
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            // The loop index lives in this holder, not in a local variable, because the reflected
            // method at key -788874457 receives the holder and must advance holder.index. Nothing
            // else in this method increments it after each reset to 0.
            IndexHolder holder = new IndexHolder();
            // One long per output char. The second pass converts these values to chars only after
            // every position has been mixed.
            long[] decoded = new long[length];
            holder.index = 0;
            int state = decodeSeed + 97;
            decodeState = state % 128;
            int parity = state % 2;
            Throwable error;
            while (true) {
                int index = holder.index;
                // When index < length the expression yields 38 and control falls to the mixing
                // step below. Once index reaches length it yields 16, and the copy pass runs. With
                // length 5 the mixing step runs for index 0 through 4 before copying starts.
                if ((index < length ? 38 : 16) != 38) {
                    char[] chars = new char[length];
                    // Resets the shared holder so the copy pass walks positions 0 to length - 1
                    // again with the same advancing method.
                    holder.index = 0;
                    while (true) {
                        int charIndex = holder.index;
                        // Leaving here is the only normal exit: the String is built from exactly
                        // length chars, so a length of 0 produces an empty string.
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of the mixed long, so every value
                        // maps to a single UTF-16 unit.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = holder;
                            arguments[0] = holder;
                            // Resolved Method objects are cached in ReflectionCache.methodCache
                            // under fixed int keys. Only the first call for each key pays for
                            // loadClass, the name decoding and getMethod.
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-788874457);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                        '0') + 1653, 19 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                // Arguments (0, 1, 0) give decodeMethodName count 0, so the name
                                // is a single byte and no byte of the table is read.
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-788874457, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // decodeSeed is 1, so step is 64 and step % 2 is 0. The else branch below is the
                // one that runs.
                int step = decodeSeed + 63;
                decodeState = step % 128;
                if (step % 2 != 0) {
                    char encoded = encodedChars[offset % index];
                    Map cache;
                    long charValue;
                    try {
                        Object[] arguments = {(int) encoded};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(1653686683);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.loadClass(1652
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    android.os.Process.getGidForName("") + 20, (char) View.MeasureSpec.getMode(0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(1653686683, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long position = holder.index;
                    long mixKey = decodeKey;
                    long mixed;
                    try {
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) key;
                        arguments[2] = mixKey;
                        arguments[1] = position;
                        arguments[0] = charValue;
                        Object method = cache.get(1765306391);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                    + 2466, (ViewConfiguration.getWindowTouchSlop() >> 8) + 45,
                                    (char) (KeyEvent.getDeadChar(0, 0) + 35594));
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(1765306391, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    decoded[index] = mixed;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = holder;
                        arguments[0] = holder;
                        Object method = cache.get(-788874457);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop()
                                    >> 8) + 1652, View.MeasureSpec.getSize(0) + 19,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-788874457, method);
                        }
                        ((Method) method).invoke(null, arguments);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                } else {
                    // Reads the table at offset + index. With offset 784, index 2 reads
                    // encodedChars[786].
                    char encoded = encodedChars[offset + index];
                    Map cache;
                    long charValue;
                    try {
                        // The char is boxed as an int to match the int parameter of the reflected
                        // converter, which returns a boxed Long.
                        Object[] arguments = {(int) encoded};
                        cache = ReflectionCache.methodCache;
                        // This lookup shares the same methodCache and key as the other branch, so
                        // a Method resolved in either branch serves both.
                        Object method = cache.get(1653686683);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(1652
                                    - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.lastIndexOf("", '0') + 20,
                                    (char) (android.os.Process.myPid() >> 22));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            // With all three arguments 0, decodeMethodName starts from value 101
                            // and builds a one-byte name.
                            decodeMethodName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(1653686683, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // The position passed to the mixer is the current holder index, so the same
                    // source char decodes differently at different positions.
                    long position = holder.index;
                    long mixKey = decodeKey;
                    long mixed;
                    try {
                        // Mixer argument order is (char value, position, decodeKey, key). The key
                        // is widened from char to int for the int parameter.
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) key;
                        arguments[2] = mixKey;
                        arguments[1] = position;
                        arguments[0] = charValue;
                        Object method = cache.get(1765306391);
                        if (method == null) {
                            int classId = Gravity.getAbsoluteGravity(0, 0) + 2466;
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) ReflectionCache.loadClass(classId,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45,
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 35594));
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            cache.put(1765306391, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Stores the mixed value at the same index the source char was read for. The
                    // copy pass relies on decoded[i] matching position i.
                    decoded[index] = mixed;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = holder;
                        arguments[0] = holder;
                        // Same advancing method, at the same cache key, as the one used in the
                        // copy pass.
                        Object method = cache.get(-788874457);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(1651
                                    - TextUtils.lastIndexOf("", '0', 0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 19,
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-788874457, method);
                        }
                        ((Method) method).invoke(null, arguments);
                        // Continues the outer loop with the advanced holder.index. A failure in
                        // the call falls through to the break below and on to the rethrow.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // Rethrowing getCause() surfaces the original exception, and only errors with no
            // cause, such as a failed lookup, are rethrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Goes through sneakyThrow so the Throwable reaches the caller unchanged while
            // decodeString declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the byte table by running differences
    private static void decodeMethodName(byte start, int shift, byte count, Object[] out) {
        byte[] table = nameTable;
        int tableIndex = start * 3 + 4;
        int length = count * 4 + 1;
        int value = 101 - shift * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // With no table, the start value is reduced by the initial table index, and the index
        // moves on by one before the loop.
        if (table == null) {
            int next = tableIndex;
            next++;
            position = 0;
            value = -tableIndex + value;
            tableIndex = next;
        } else {
            position = 0;
        }
        while (true) {
            // The byte is written before the end test, so even a one-byte name is stored before
            // the method returns.
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor puts the given high byte, 0 here, above each
                // byte, so every output char has the byte's value. Values from -128 to -1 become
                // chars 0xFF80 to 0xFFFF, because the byte is sign-extended.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[tableIndex];
            tableIndex++;
            // Running difference: each table byte is subtracted from the previous output value,
            // and the result is narrowed to a byte on the next store.
            value = -delta + value;
        }
    }

    /**
     * ISO-8859-1 maps each char of the literal to one byte. A wrapped ByteBuffer is big-endian by
     * default, so asCharBuffer joins each pair of bytes into one char, high byte first, and get
     * copies 1011 of them into encodedChars.
     */
    static void initEncodedChars() {
        try {
            char[] chars = new char[1011];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1011);
            encodedChars = chars;
            // decodeKey is set only after the table copy succeeds. A failed copy leaves both
            // fields as they were and rethrows through sneakyThrow.
            decodeKey = -309081688847245816L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called first in the static initializer, ahead of any decodeMethodName call.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableOffset = 141;
    }

    /**
     * Decodes three strings: the expected value, the preference name and the fallback that
     * getString returns when the preference is absent. When the stored value equals the expected
     * one, ignoring case, it returns false. The expected value's arguments evaluate to key 13678,
     * length 6 - 1 = 5 (AudioTrack.getMaxVolume() is 1.0) and offset 955.
     * onFaceAttributesDetectionModelUpdated writes that same slice, 13678, 5, 955, under a key
     * decoded from 0, 19, 960, the same as here.
     */
    private boolean isFaceAttributesDetectionModelUpdateNeeded(SharedPreferences preferences) {
        boolean needed = false;
        char expectedKey = (char) (13678 - View.MeasureSpec.getSize(0));
        float maxVolume = AudioTrack.getMaxVolume();
        int expectedLength = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int expectedOffset = View.getDefaultSize(0, 0) + 955;
        Object[] expectedOut = new Object[1];
        decodeString(expectedKey, expectedLength, expectedOffset, expectedOut);
        String expected = ((String) expectedOut[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        char nameKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 19;
        int nameOffset = Gravity.getAbsoluteGravity(0, 0) + 960;
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameOut);
        String prefName = ((String) nameOut[0]).intern();
        char fallbackKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 14190);
        int fallbackLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
        int fallbackOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 784;
        Object[] fallbackOut = new Object[1];
        decodeString(fallbackKey, fallbackLength, fallbackOffset, fallbackOut);
        // A missing preference yields the decoded fallback, which the expected value must differ
        // from for a fresh install to count as needing an update. A match returns false at once.
        if ((!expected.equalsIgnoreCase(preferences.getString(prefName, ((String) fallbackOut[0]).intern())) ? 0 : 1) != 0) {
            return false;
        }
        // When the values differ, needed becomes true only if branchState + 81 is odd, so the
        // result also depends on the shared counters at the moment of the call.
        int state = branchState + 81;
        int seed = state % 128;
        branchSeed = seed;
        if ((state % 2 == 0 ? 1 : 0) != 1) {
            needed = true;
        }
        seed += 5;
        branchState = seed % 128;
        // The flag is returned when the updated counter is even.
        if (seed % 2 == 0) {
            return needed;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns false when the stored value matches the expected one, ignoring case, and true on the
     * mismatch path when branchSeed + 9 is even. The expected value uses key 0, length 5 and
     * offset 839: getPackedPositionForChild(0, 0) is negative, so the key is -1 - (-1) = 0, and
     * elapsedRealtime is positive, so the length is 6 - 1. isSpoofDetectionModelUpdateNeeded
     * decodes the same slice, so both models compare against the same string, though each reads
     * its own preference.
     */
    private boolean isFaceRecognitionModelUpdateNeeded(SharedPreferences preferences) {
        int state = branchSeed + 77;
        branchState = state % 128;
        int parity = state % 2;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char expectedKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int expectedLength = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int expectedOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 839;
        Object[] expectedOut = new Object[1];
        decodeString(expectedKey, expectedLength, expectedOffset, expectedOut);
        String expected = ((String) expectedOut[0]).intern();
        char nameKey = (char) View.combineMeasuredStates(0, 0);
        int nameLength = ExpandableListView.getPackedPositionType(0L) + 19;
        int nameOffset = View.MeasureSpec.getSize(0) + 906;
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameOut);
        String prefName = ((String) nameOut[0]).intern();
        // indexOf of an empty needle at index 0 returns 0, so the fallback key is 14189. The same
        // fallback (14189, 5, 784) recurs across these checks and update handlers.
        char fallbackKey = (char) (14189 - TextUtils.indexOf("", "", 0));
        int fallbackLength = (KeyEvent.getMaxKeyCode() >> 16) + 5;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int fallbackOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 784;
        Object[] fallbackOut = new Object[1];
        decodeString(fallbackKey, fallbackLength, fallbackOffset, fallbackOut);
        // The mismatch path is the update case. A stored value equal to the expected one skips it
        // and reaches return false.
        if ((!expected.equalsIgnoreCase(preferences.getString(prefName, ((String) fallbackOut[0]).intern())) ? 0 : 1) != 1) {
            int nextState = branchSeed + 9;
            branchState = nextState % 128;
            if ((nextState % 2 != 0 ? 64 : 34) == 34) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    /**
     * Returns true when the stored value differs, ignoring case, from the expected one, decoded
     * from key 50742, length 5 and offset 758. When they match, it returns false if branchState +
     * 63 is odd. onIdFaceDetectionModelUpdated writes that same slice back, so after it runs this
     * check sees a match.
     */
    private boolean isIdFaceDetectionModelUpdateNeeded(SharedPreferences preferences) {
        float minVolume = AudioTrack.getMinVolume();
        char expectedKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50742);
        int expectedLength = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int expectedOffset = (KeyEvent.getMaxKeyCode() >> 16) + 758;
        Object[] expectedOut = new Object[1];
        decodeString(expectedKey, expectedLength, expectedOffset, expectedOut);
        String expected = ((String) expectedOut[0]).intern();
        char nameKey = (char) (62710 - (android.os.Process.myPid() >> 22));
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive after boot, so the preference name has 22 - 1 = 21 chars,
        // starting at offset 763.
        int nameLength = 22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int nameOffset = 763 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameOut);
        String prefName = ((String) nameOut[0]).intern();
        char fallbackKey = (char) (14189 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int fallbackLength = 5 - Drawable.resolveOpacity(0, 0);
        int fallbackOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 784;
        Object[] fallbackOut = new Object[1];
        decodeString(fallbackKey, fallbackLength, fallbackOffset, fallbackOut);
        // The expression yields 96 on a mismatch and 97 on a match. Only a match enters the block
        // below.
        if ((!expected.equalsIgnoreCase(preferences.getString(prefName, ((String) fallbackOut[0]).intern())) ? 96 : 97) != 96) {
            int state = branchState + 63;
            branchSeed = state % 128;
            if ((state % 2 == 0 ? 23 : 56) != 23) {
                return false;
            }
            try {
                int quotient = 14 / 0;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Mismatch path: the counters advance and the method reports that an update is needed.
        int state = branchState + 93;
        branchSeed = state % 128;
        int parity = state % 2;
        return true;
    }

    /**
     * Returns false when the stored value matches the expected string, ignoring case, and true
     * otherwise. The expected value is two chars from key 5254 and offset 696:
     * getPackedPositionChild(0L) is -1 for a group position, so the length is 1 - (-1) = 2.
     * onSelfieFaceDetectionModelUpdated writes the same two-char slice back.
     */
    private boolean isSelfieFaceDetectionModelUpdateNeeded(SharedPreferences preferences) {
        int state = branchState + 97;
        branchSeed = state % 128;
        int parity = state % 2;
        char expectedKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 5254);
        int expectedLength = 1 - ExpandableListView.getPackedPositionChild(0L);
        int expectedOffset = TextUtils.indexOf("", "", 0) + 696;
        Object[] expectedOut = new Object[1];
        decodeString(expectedKey, expectedLength, expectedOffset, expectedOut);
        String expected = ((String) expectedOut[0]).intern();
        char nameKey = (char) (37106 - TextUtils.indexOf("", "", 0));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19;
        int nameOffset = ExpandableListView.getPackedPositionGroup(0L) + 698;
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameOut);
        String prefName = ((String) nameOut[0]).intern();
        char fallbackKey = (char) (35574 - (ViewConfiguration.getTapTimeout() >> 16));
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int. The
        // fallback length is therefore -16777216 + 16777218 = 2.
        int fallbackLength = Color.rgb(0, 0, 0) + 16777218;
        float complexToFloat = TypedValue.complexToFloat(0);
        int fallbackOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 717;
        Object[] fallbackOut = new Object[1];
        decodeString(fallbackKey, fallbackLength, fallbackOffset, fallbackOut);
        // The expression yields 1 on a mismatch. Any other result, meaning a match, returns false.
        if ((!expected.equalsIgnoreCase(preferences.getString(prefName, ((String) fallbackOut[0]).intern())) ? 1 : 0) != 1) {
            return false;
        }
        // The counters advance twice before the method reports that an update is needed.
        int nextState = branchSeed + 109;
        int seed = branchState = nextState % 128;
        int nextParity = nextState % 2;
        int finalState = seed + 87;
        branchSeed = finalState % 128;
        int finalParity = finalState % 2;
        return true;
    }

    /**
     * Returns true when the stored value differs, ignoring case, from the expected string (key 0,
     * length 5, offset 839), and false when they match. The preference name is 19 chars from
     * offset 844, and onSpoofDetectionModelUpdated writes the expected string back under that
     * name.
     */
    private boolean isSpoofDetectionModelUpdateNeeded(SharedPreferences preferences) {
        int state = branchSeed + 63;
        branchState = state % 128;
        int parity = state % 2;
        char expectedKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int expectedLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int expectedOffset = View.getDefaultSize(0, 0) + 839;
        Object[] expectedOut = new Object[1];
        decodeString(expectedKey, expectedLength, expectedOffset, expectedOut);
        String expected = ((String) expectedOut[0]).intern();
        char nameKey = (char) View.resolveSizeAndState(0, 0, 0);
        int nameLength = 19 - ExpandableListView.getPackedPositionType(0L);
        int nameOffset = TextUtils.indexOf("", "", 0) + 844;
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameOut);
        String prefName = ((String) nameOut[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char fallbackKey = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14189);
        // indexOf of a char in an empty string returns -1, so the fallback length is 4 - (-1) = 5
        // at offset 784, the same fallback as in the other checks.
        int fallbackLength = 4 - TextUtils.indexOf("", '0', 0);
        int fallbackOffset = 784 - TextUtils.indexOf("", "", 0, 0);
        Object[] fallbackOut = new Object[1];
        decodeString(fallbackKey, fallbackLength, fallbackOffset, fallbackOut);
        // The expression yields 42 on a mismatch, which is the update case, and 59 on a match,
        // which falls through to return false.
        if ((!expected.equalsIgnoreCase(preferences.getString(prefName, ((String) fallbackOut[0]).intern())) ? 42 : 59) != 59) {
            int nextState = branchState + 47;
            branchSeed = nextState % 128;
            int nextParity = nextState % 2;
            return true;
        }
        return false;
    }

    /**
     * Runs after a new attributes model has been written to file's directory. The stored value is
     * re-read with the usual fallback. If it equals a string decoded with arguments that evaluate
     * to the fallback's own (14189, 5, 784), an older model file is deleted from the directory. In
     * every case the expected value (13678, 5, 955) is then written under the preference name (0,
     * 19, 960), so the next isFaceAttributesDetectionModelUpdateNeeded call sees a match.
     */
    private void onFaceAttributesDetectionModelUpdated(SharedPreferences preferences, File file) {
        int state = branchSeed + 63;
        branchState = state % 128;
        int parity = state % 2;
        char nameKey = (char) TextUtils.getOffsetAfter("", 0);
        int nameLength = TextUtils.lastIndexOf("", '0', 0) + 20;
        int nameOffset = 960 - ExpandableListView.getPackedPositionType(0L);
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameOut);
        String prefName = ((String) nameOut[0]).intern();
        char fallbackKey = (char) (14189 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        int fallbackLength = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
        int fallbackOffset = (android.os.Process.myPid() >> 22) + 784;
        Object[] fallbackOut = new Object[1];
        decodeString(fallbackKey, fallbackLength, fallbackOffset, fallbackOut);
        String storedValue = preferences.getString(prefName, ((String) fallbackOut[0]).intern());
        int matchIndex = -1;
        // The hashCode comparison screens out most values before the full decode and equals. Both
        // must agree before matchIndex is set to 0.
        if (storedValue.hashCode() == 47594038) {
            float complexToFloat = TypedValue.complexToFloat(0);
            char matchKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 14189);
            // MotionEvent.axisFromString returns -1 for an unknown name, giving length 5. The
            // offset is 783 - (-1) = 784, because the low byte of the modifier meta-state mask is
            // 0xFF, which is -1 as a byte.
            int matchLength = 4 - MotionEvent.axisFromString("");
            int matchOffset = 783 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] matchOut = new Object[1];
            decodeString(matchKey, matchLength, matchOffset, matchOut);
            if ((storedValue.equals(((String) matchOut[0]).intern()) ? 82 : 34) == 82) {
                int matchState = branchSeed + 83;
                branchState = matchState % 128;
                int matchParity = matchState % 2;
                matchIndex = 0;
            }
        }
        // Reached only when nothing, or the fallback string itself, is stored. That is when a file
        // from the earlier naming may still be in the directory.
        if (matchIndex == 0) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char oldFileKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13814);
            int oldFileLength = 32 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            // uptimeMillis is positive, so the offset is 979. Its 32 chars end at index 1010, the
            // last slot of encodedChars.
            int oldFileOffset = 980 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] oldFileOut = new Object[1];
            decodeString(oldFileKey, oldFileLength, oldFileOffset, oldFileOut);
            FileUtils.deleteFile(file, ((String) oldFileOut[0]).intern());
        }
        SharedPreferences.Editor editor = preferences.edit();
        char storeNameKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int storeNameLength = TextUtils.indexOf("", '0', 0, 0) + 20;
        int storeNameOffset = Color.red(0) + 960;
        Object[] storeNameOut = new Object[1];
        decodeString(storeNameKey, storeNameLength, storeNameOffset, storeNameOut);
        String storeName = ((String) storeNameOut[0]).intern();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char storeValueKey = (char) (13678 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        float pointLength = PointF.length(0.0F, 0.0F);
        int storeValueLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5;
        int storeValueOffset = 954 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] storeValueOut = new Object[1];
        decodeString(storeValueKey, storeValueLength, storeValueOffset, storeValueOut);
        // apply() writes to disk asynchronously, but the in-memory preferences change at once, so
        // a check right after this call already sees the new value.
        editor.putString(storeName, ((String) storeValueOut[0]).intern()).apply();
    }

    /**
     * Same sequence as the attributes handler, for the face recognition model. It reads the
     * preference named by (0, 19, 906), deletes a 30-char file name from the directory when the
     * stored value is the fallback string, and stores the expected value (0, 5, 839). Because of
     * that value, isFaceRecognitionModelUpdateNeeded returns false on later calls.
     */
    private void onFaceRecognitionModelUpdated(SharedPreferences preferences, File file) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char nameKey = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        float minVolume = AudioTrack.getMinVolume();
        int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
        int nameOffset = 906 - TextUtils.getOffsetBefore("", 0);
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameOut);
        String prefName = ((String) nameOut[0]).intern();
        char fallbackKey = (char) (14189 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        float maxVolume = AudioTrack.getMaxVolume();
        int fallbackLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
        int fallbackOffset = 784 - Color.blue(0);
        Object[] fallbackOut = new Object[1];
        decodeString(fallbackKey, fallbackLength, fallbackOffset, fallbackOut);
        String storedValue = preferences.getString(prefName, ((String) fallbackOut[0]).intern());
        int matchIndex = -1;
        // The hash is compared before decoding, so the match string is decoded only when the
        // stored value could equal the fallback.
        if (storedValue.hashCode() == 47594038) {
            char matchKey = (char) (14189 - ExpandableListView.getPackedPositionGroup(0L));
            int matchLength = 5 - View.MeasureSpec.getSize(0);
            int matchOffset = (KeyEvent.getMaxKeyCode() >> 16) + 784;
            Object[] matchOut = new Object[1];
            decodeString(matchKey, matchLength, matchOffset, matchOut);
            if ((storedValue.equals(((String) matchOut[0]).intern()) ? 74 : 25) != 25) {
                int matchState = branchState + 121;
                branchSeed = matchState % 128;
                int matchParity = matchState % 2;
                matchIndex = 0;
            }
        }
        if (matchIndex == 0) {
            char oldFileKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
            // The file name length is 29 - (-1) = 30, since indexOf of a char in an empty string
            // is -1.
            int oldFileLength = 29 - TextUtils.indexOf("", '0', 0);
            int oldFileOffset = 925 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] oldFileOut = new Object[1];
            decodeString(oldFileKey, oldFileLength, oldFileOffset, oldFileOut);
            FileUtils.deleteFile(file, ((String) oldFileOut[0]).intern());
        }
        SharedPreferences.Editor editor = preferences.edit();
        char storeNameKey = (char) View.resolveSizeAndState(0, 0, 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int storeNameLength = 19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int storeNameOffset = 906 - View.MeasureSpec.getMode(0);
        Object[] storeNameOut = new Object[1];
        decodeString(storeNameKey, storeNameLength, storeNameOffset, storeNameOut);
        String storeName = ((String) storeNameOut[0]).intern();
        char storeValueKey = (char) TextUtils.getCapsMode("", 0, 0);
        // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so the length is 5.
        // With offset 839 this is the slice the recognition check expects.
        int storeValueLength = 4 - ImageFormat.getBitsPerPixel(0);
        int storeValueOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 839;
        Object[] storeValueOut = new Object[1];
        decodeString(storeValueKey, storeValueLength, storeValueOffset, storeValueOut);
        // The preference is written before the counter step below. A throw on that path leaves the
        // new value already stored.
        editor.putString(storeName, ((String) storeValueOut[0]).intern()).apply();
        int endState = branchState + 117;
        branchSeed = endState % 128;
        if ((endState % 2 == 0 ? 41 : 10) != 41) {
            return;
        }
        try {
            int quotient = 52 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * ID face detector version of the update sequence. It reads the preference named by (62710,
     * 21, 763), deletes an older 50-char file from the directory when the stored value is the
     * fallback string, and stores the value (50742, 5, 758) that
     * isIdFaceDetectionModelUpdateNeeded expects.
     */
    private void onIdFaceDetectionModelUpdated(SharedPreferences preferences, File file) {
        int state = branchState + 27;
        branchSeed = state % 128;
        int parity = state % 2;
        char nameKey = (char) (62710 - (KeyEvent.getMaxKeyCode() >> 16));
        long uptimeMillis = SystemClock.uptimeMillis();
        int nameLength = 22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int nameOffset = View.resolveSizeAndState(0, 0, 0) + 763;
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameOut);
        String prefName = ((String) nameOut[0]).intern();
        char fallbackKey = (char) (14189 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int fallbackLength = 5 - TextUtils.indexOf("", "", 0, 0);
        int fallbackOffset = 784 - Color.alpha(0);
        Object[] fallbackOut = new Object[1];
        decodeString(fallbackKey, fallbackLength, fallbackOffset, fallbackOut);
        String storedValue = preferences.getString(prefName, ((String) fallbackOut[0]).intern());
        int matchIndex = -1;
        if (storedValue.hashCode() == 47594038) {
            char matchKey = (char) (14189 - TextUtils.getOffsetAfter("", 0));
            int matchLength = KeyEvent.keyCodeFromString("") + 5;
            int matchOffset = 784 - TextUtils.getCapsMode("", 0, 0);
            Object[] matchOut = new Object[1];
            decodeString(matchKey, matchLength, matchOffset, matchOut);
            if ((storedValue.equals(((String) matchOut[0]).intern()) ? 1 : 0) == 1) {
                int matchState = branchSeed + 63;
                branchState = matchState % 128;
                int matchParity = matchState % 2;
                matchIndex = 0;
            }
        }
        if (matchIndex == 0) {
            // getMirror('0') returns '0', since a digit has no mirrored form, so the key is '0' -
            // 48 = 0.
            char oldFileKey = (char) (AndroidCharacter.getMirror('0') - 48);
            // getBitsPerPixel(0) is -1, so the deleted file name has 49 - (-1) = 50 chars,
            // starting at offset 789.
            int oldFileLength = 49 - ImageFormat.getBitsPerPixel(0);
            int oldFileOffset = 789 - Color.red(0);
            Object[] oldFileOut = new Object[1];
            decodeString(oldFileKey, oldFileLength, oldFileOffset, oldFileOut);
            FileUtils.deleteFile(file, ((String) oldFileOut[0]).intern());
            int deleteState = branchState + 23;
            branchSeed = deleteState % 128;
            int deleteParity = deleteState % 2;
        }
        SharedPreferences.Editor editor = preferences.edit();
        char storeNameKey = (char) (62710 - View.MeasureSpec.getMode(0));
        // getPackedPositionChild(0L) is -1, so this is 21 chars from offset 764 - 1 = 763, the
        // same preference name read at the top.
        int storeNameLength = ExpandableListView.getPackedPositionChild(0L) + 22;
        int storeNameOffset = TextUtils.indexOf("", '0') + 764;
        Object[] storeNameOut = new Object[1];
        decodeString(storeNameKey, storeNameLength, storeNameOffset, storeNameOut);
        String storeName = ((String) storeNameOut[0]).intern();
        char storeValueKey = (char) (ImageFormat.getBitsPerPixel(0) + 50743);
        int storeValueLength = (ViewConfiguration.getTapTimeout() >> 16) + 5;
        int storeValueOffset = TextUtils.getCapsMode("", 0, 0) + 758;
        Object[] storeValueOut = new Object[1];
        decodeString(storeValueKey, storeValueLength, storeValueOffset, storeValueOut);
        // The stored value uses key 50743 + (-1) = 50742, length 5 and offset 758, matching the
        // expected value in the ID check.
        editor.putString(storeName, ((String) storeValueOut[0]).intern()).apply();
        int endState = branchState + 23;
        branchSeed = endState % 128;
        if ((endState % 2 == 0 ? 44 : 50) != 44) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Selfie detector version of the update sequence. Its fallback and match strings are 2 chars
     * from offset 717, and the hash pre-check uses a different constant, 3708, because the string
     * differs from the five-char fallback used elsewhere. It deletes an older 39-char file when
     * the stored value is that fallback, then stores the value (5254, 2, 696) that
     * isSelfieFaceDetectionModelUpdateNeeded expects.
     */
    private void onSelfieFaceDetectionModelUpdated(SharedPreferences preferences, File file) {
        char nameKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 37106);
        int nameLength = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int nameOffset = AndroidCharacter.getMirror('0') + 650;
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameOut);
        String prefName = ((String) nameOut[0]).intern();
        char fallbackKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 35574);
        int fallbackLength = 2 - Color.argb(0, 0, 0, 0);
        int fallbackOffset = 717 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] fallbackOut = new Object[1];
        decodeString(fallbackKey, fallbackLength, fallbackOffset, fallbackOut);
        String storedValue = preferences.getString(prefName, ((String) fallbackOut[0]).intern());
        int matchIndex = -1;
        if (storedValue.hashCode() == 3708) {
            char matchKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 35574);
            // Thread priorities range from -20 to 19, so priority + 20 falls in 0 to 39 and
            // shifting right by 6 gives 0. The length is therefore 2.
            int matchLength = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            float complexToFloat = TypedValue.complexToFloat(0);
            int matchOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 717;
            Object[] matchOut = new Object[1];
            decodeString(matchKey, matchLength, matchOffset, matchOut);
            if ((storedValue.equals(((String) matchOut[0]).intern()) ? 78 : 74) != 74) {
                int matchState = branchState + 89;
                branchSeed = matchState % 128;
                int matchParity = matchState % 2;
                matchIndex = 0;
            }
        }
        if (matchIndex == 0) {
            char oldFileKey = (char) (TextUtils.indexOf("", "", 0, 0) + 56149);
            int oldFileLength = (android.os.Process.myTid() >> 22) + 39;
            // (byte) of the meta-state mask is -1, so the old file name starts at offset 719.
            int oldFileOffset = 718 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] oldFileOut = new Object[1];
            decodeString(oldFileKey, oldFileLength, oldFileOffset, oldFileOut);
            FileUtils.deleteFile(file, ((String) oldFileOut[0]).intern());
        }
        SharedPreferences.Editor editor = preferences.edit();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char storeNameKey = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 37106);
        int storeNameLength = KeyEvent.keyCodeFromString("") + 19;
        float complexToFloat = TypedValue.complexToFloat(0);
        int storeNameOffset = 698 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] storeNameOut = new Object[1];
        decodeString(storeNameKey, storeNameLength, storeNameOffset, storeNameOut);
        String storeName = ((String) storeNameOut[0]).intern();
        char storeValueKey = (char) (5254 - (ViewConfiguration.getTapTimeout() >> 16));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // getGlobalActionKeyTimeout() is positive, so the stored value has length 1 + 1 = 2.
        int storeValueLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1;
        int storeValueOffset = 696 - Color.blue(0);
        Object[] storeValueOut = new Object[1];
        decodeString(storeValueKey, storeValueLength, storeValueOffset, storeValueOut);
        editor.putString(storeName, ((String) storeValueOut[0]).intern()).apply();
        int endState = branchState + 59;
        branchSeed = endState % 128;
        int endParity = endState % 2;
    }

    /**
     * Spoof detector version of the update sequence. It reads the preference named by (0, 19,
     * 844), deletes a 43-char older file when the stored value equals the fallback string, and
     * stores the expected value (0, 5, 839). That value is the same slice the face recognition
     * handler stores, but under a different preference name.
     */
    private void onSpoofDetectionModelUpdated(SharedPreferences preferences, File file) {
        int state = branchSeed + 75;
        branchState = state % 128;
        int parity = state % 2;
        char nameKey = (char) TextUtils.indexOf("", "", 0);
        int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 19;
        int nameOffset = 844 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameOut);
        String prefName = ((String) nameOut[0]).intern();
        char fallbackKey = (char) (14189 - Color.blue(0));
        float pointLength = PointF.length(0.0F, 0.0F);
        int fallbackLength = 5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int fallbackOffset = Color.red(0) + 784;
        Object[] fallbackOut = new Object[1];
        decodeString(fallbackKey, fallbackLength, fallbackOffset, fallbackOut);
        String storedValue = preferences.getString(prefName, ((String) fallbackOut[0]).intern());
        int matchIndex = -1;
        if (storedValue.hashCode() == 47594038) {
            char matchKey = (char) (14188 - TextUtils.indexOf("", '0', 0, 0));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is never below -1, so this compares it with -1 rather than
            // 0. A running thread gives a positive value, so the length is 6 - 1 = 5 and the
            // offset below is 785 - 1 = 784.
            int matchLength = 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
            int matchOffset = 785 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1);
            Object[] matchOut = new Object[1];
            decodeString(matchKey, matchLength, matchOffset, matchOut);
            // Here the expression yields 0 on a match, the reverse of the other handlers; only a
            // match sets matchIndex.
            if ((storedValue.equals(((String) matchOut[0]).intern()) ? 0 : 1) == 0) {
                int matchState = branchSeed + 85;
                branchState = matchState % 128;
                int matchParity = matchState % 2;
                matchIndex = 0;
            }
        }
        if (matchIndex == 0) {
            char oldFileKey = (char) View.resolveSize(0, 0);
            // getScrollBarSize() is a small pixel default, so shifting it right by 8 gives 0 and
            // the length is 43. The offset below is 863 minus the shifted fling velocity, which
            // also shifts to 0.
            int oldFileLength = (ViewConfiguration.getScrollBarSize() >> 8) + 43;
            int oldFileOffset = 863 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] oldFileOut = new Object[1];
            decodeString(oldFileKey, oldFileLength, oldFileOffset, oldFileOut);
            FileUtils.deleteFile(file, ((String) oldFileOut[0]).intern());
            int deleteState = branchState + 3;
            branchSeed = deleteState % 128;
            int deleteParity = deleteState % 2;
        }
        SharedPreferences.Editor editor = preferences.edit();
        char storeNameKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int storeNameLength = (KeyEvent.getMaxKeyCode() >> 16) + 19;
        int storeNameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 844;
        Object[] storeNameOut = new Object[1];
        decodeString(storeNameKey, storeNameLength, storeNameOffset, storeNameOut);
        String storeName = ((String) storeNameOut[0]).intern();
        char storeValueKey = (char) Color.alpha(0);
        float storePointLength = PointF.length(0.0F, 0.0F);
        int storeValueLength = (storePointLength > 0.0F ? 1 : storePointLength == 0.0F ? 0 : -1) + 5;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int storeValueOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 839;
        Object[] storeValueOut = new Object[1];
        decodeString(storeValueKey, storeValueLength, storeValueOffset, storeValueOut);
        // Every path through this handler ends with this write, so the check runs on the stored
        // value from now on.
        editor.putString(storeName, ((String) storeValueOut[0]).intern()).apply();
    }

    /**
     * Creates a RecogManager and attaches each kit whose model file can be prepared. The ID face
     * detector comes first; the selfie detector is next. If
     * RecogKitUtils.isFullRecogKitAvailable() is false, the manager is returned with only those
     * two kits; otherwise the face recognizer, the spoof detector and the attributes detector
     * follow. A missing model resource, seen as NoClassDefFoundError, is logged and that kit is
     * skipped. A RecogKitInitException, RecogKitProcessException or UnsatisfiedLinkError from any
     * step is logged at info level, and the method returns null instead of a manager.
     */
    RecogManager providesRecogKitManager(Application application, SharedPreferences preferences) {
        // Native thread count for every kit: four fewer than the available cores, but never below
        // 2. With 8 cores this gives 4; with 4 or 6 cores it gives 2.
        int max = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        char logKey = (char) (TextUtils.getOffsetBefore("", 0) + 21489);
        int logLength = ImageFormat.getBitsPerPixel(0) + 19;
        int logOffset = TextUtils.getOffsetBefore("", 0);
        Object[] logOut = new Object[1];
        decodeString(logKey, logLength, logOffset, logOut);
        // The decoded message is used as a format string, with the thread count as its argument.
        Timber.d(((String) logOut[0]).intern(), max);
        Throwable failure;
        // Any listed failure breaks out of this label with failure set, skipping the return of the
        // manager and reaching the logging code after the block.
        initFailed:
        {
            File externalFilesDir;
            RecogManager manager;
            idFaceDetector:
            {
                File file;
                try {
                    if (false) {
                        throw (RecogKitInitException) null;
                    }
                    if (false) {
                        throw (RecogKitProcessException) null;
                    }
                    // Models go to the app-specific external files directory when external storage
                    // is ready, and to internal storage otherwise. The same directory is later
                    // passed to the onXUpdated handlers, which delete older files there.
                    if (FileUtils.isExternalStorageReady()) {
                        externalFilesDir = application.getExternalFilesDir(null);
                    } else {
                        externalFilesDir = application.getFilesDir();
                    }
                    manager = new RecogManager();
                    try {
                        char modelKey = (char) (14962 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        int modelLength = 30 - (ViewConfiguration.getTouchSlop() >> 8);
                        int modelOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
                        Object[] modelOut = new Object[1];
                        decodeString(modelKey, modelLength, modelOffset, modelOut);
                        // The update flag is computed before the file is prepared, so prepareFile
                        // sees it while the stored preference still holds its old value.
                        file = FileUtils.prepareFile(application, externalFilesDir, ((String) modelOut[0]).intern(),
                                com.telrofen.model_id_face_detection.R.raw.scrfd_face_det_id,
                                isIdFaceDetectionModelUpdateNeeded(preferences));
                    } catch (NoClassDefFoundError missingModel) {
                        char messageKey = (char) (Color.argb(0, 0, 0, 0) + 42789);
                        int messageLength = 83 - KeyEvent.getDeadChar(0, 0);
                        int messageOffset = 48 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] messageOut = new Object[1];
                        decodeString(messageKey, messageLength, messageOffset, messageOut);
                        Timber.d(((String) messageOut[0]).intern());
                        file = null;
                    }
                    // The expression yields 25 when the file exists as an object. A null file
                    // breaks out to the optional models without creating an ID kit.
                    if ((file != null ? 25 : 42) != 25) {
                        break idFaceDetector;
                    }
                } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError error) {
                    failure = error;
                    break initFailed;
                }
                int seed = branchSeed;
                int marker = 15;
                int state = seed + 15;
                branchState = state % 128;
                int parity = state % 2;
                try {
                    if (false) {
                        throw (RecogKitInitException) null;
                    }
                    if (false) {
                        throw (RecogKitProcessException) null;
                    }
                    // The kit is built only from a file that actually exists on disk, and the
                    // update handler runs only after the kit has been set on the manager.
                    if (file.exists()) {
                        IdFaceDetectorKit kit = new IdFaceDetectorKit(file.getPath());
                        kit.setNumThreads(max, 0);
                        manager.setIdFaceDetectorKit(kit);
                        // marker is 15, so the expression differs from 23 only when an update is
                        // needed. The check is repeated here: nothing has written the preference
                        // since the first call, so for this model it gives the same answer.
                        if ((!isIdFaceDetectionModelUpdateNeeded(preferences) ? 23 : marker) != 23) {
                            onIdFaceDetectionModelUpdated(preferences, externalFilesDir);
                        }
                    }
                } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError error) {
                    failure = error;
                    break initFailed;
                }
            }
            optionalModels:
            {
                faceRecognition:
                {
                    File file;
                    try {
                        if (false) {
                            throw (RecogKitInitException) null;
                        }
                        if (false) {
                            throw (RecogKitProcessException) null;
                        }
                        try {
                            // The selfie flag is computed once and reused both for prepareFile and
                            // for the later handler call. The handler's write therefore cannot
                            // change which path this block takes.
                            boolean selfieFaceDetectionModelUpdateNeeded = isSelfieFaceDetectionModelUpdateNeeded(preferences);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char modelKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int modelLength = 46 - View.MeasureSpec.getSize(0);
                            int modelOffset = 131 - Color.green(0);
                            Object[] modelOut = new Object[1];
                            // Key 0, length 46 and offset 131 are the same arguments that produced
                            // SELFIE_FD_MODEL_FILENAME in the static initializer.
                            decodeString(modelKey, modelLength, modelOffset, modelOut);
                            File selfieFile = FileUtils.prepareFile(application, externalFilesDir, ((String) modelOut[0]).intern(),
                                    R.raw.selfie_facedetector_bf_3x3_angles, selfieFaceDetectionModelUpdateNeeded);
                            // Unlike the other kits, the selfie kit is built without checking that
                            // the file exists.
                            SelfieFaceDetectorKit kit = new SelfieFaceDetectorKit(selfieFile.getPath());
                            kit.setNumThreads(max, 0);
                            manager.setSelfieFaceDetectorKit(kit);
                            if (selfieFaceDetectionModelUpdateNeeded) {
                                onSelfieFaceDetectionModelUpdated(preferences, externalFilesDir);
                            }
                        } catch (NoClassDefFoundError missingModel) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char messageKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            int messageLength = Color.red(0) + 79;
                            int messageOffset = 176 - android.os.Process.getGidForName("");
                            Object[] messageOut = new Object[1];
                            decodeString(messageKey, messageLength, messageOffset, messageOut);
                            Timber.d(((String) messageOut[0]).intern());
                        }
                        // Without the full recognition kit, control leaves optionalModels and the
                        // manager is returned with only the ID and selfie detectors.
                        if ((RecogKitUtils.isFullRecogKitAvailable() ? 0 : 1) != 0) {
                            break optionalModels;
                        }
                        try {
                            char modelKey = (char) (TextUtils.getOffsetBefore("", 0) + 39482);
                            int modelLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 35;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // elapsedRealtimeNanos is positive, so the face recognition model name
                            // starts at offset 256.
                            int modelOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 255;
                            Object[] modelOut = new Object[1];
                            decodeString(modelKey, modelLength, modelOffset, modelOut);
                            file = FileUtils.prepareFile(application, externalFilesDir, ((String) modelOut[0]).intern(),
                                    com.telrofen.model_face_recognition.R.raw.incode_resnet15_elu_v2,
                                    isFaceRecognitionModelUpdateNeeded(preferences));
                        } catch (NoClassDefFoundError missingModel) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char messageKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int messageLength = 80 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int messageOffset = TextUtils.indexOf("", "", 0) + 291;
                            Object[] messageOut = new Object[1];
                            decodeString(messageKey, messageLength, messageOffset, messageOut);
                            Timber.d(((String) messageOut[0]).intern());
                            file = null;
                        }
                        // With no recognition model, control skips to the spoof detector section
                        // after this block instead of ending setup.
                        if (file == null) {
                            break faceRecognition;
                        }
                    } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError error) {
                        failure = error;
                        break initFailed;
                    }
                    int state = branchSeed + 93;
                    branchState = state % 128;
                    int parity = state % 2;
                    try {
                        if (false) {
                            throw (RecogKitInitException) null;
                        }
                        if (false) {
                            throw (RecogKitProcessException) null;
                        }
                        // The recognition kit is set up when branchSeed + 93 is even.
                        if ((parity != 0 ? 1 : 0) == 0) {
                            if (file.exists()) {
                                // The second constructor argument is false for this kit.
                                RecogKitAndroid recogKit = new RecogKitAndroid(file.getPath(), false);
                                try {
                                    if (false) {
                                        throw (RecogKitInvalidInputException) null;
                                    }
                                    char setKey = (char) TextUtils.getCapsMode("", 0, 0);
                                    int setLength = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int setOffset = 371 - TextUtils.getCapsMode("", 0, 0);
                                    Object[] setOut = new Object[1];
                                    // The three template-set names are consecutive slices of the
                                    // table: 11 chars at 371, 11 at 382, and 9 at 393, since 371 +
                                    // 11 = 382 and 382 + 11 = 393.
                                    decodeString(setKey, setLength, setOffset, setOut);
                                    // The first set is created with capacity 50000. If the kit
                                    // rejects it with RecogKitInvalidInputException, the set named
                                    // below is cleared instead, and setup continues.
                                    recogKit.createTemplateSet(((String) setOut[0]).intern(), 50000);
                                } catch (RecogKitInvalidInputException invalidInput) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // getElapsedCpuTime() is positive for a running process, so
                                    // the key is 1 - 1 = 0, as in the create call.
                                    char setKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                                    int setLength = 11 - TextUtils.getOffsetBefore("", 0);
                                    int setOffset = View.getDefaultSize(0, 0) + 371;
                                    Object[] setOut = new Object[1];
                                    decodeString(setKey, setLength, setOffset, setOut);
                                    recogKit.clear(((String) setOut[0]).intern());
                                }
                                try {
                                    if (false) {
                                        throw (RecogKitInvalidInputException) null;
                                    }
                                    char setKey = (char) (11598 - KeyEvent.normalizeMetaState(0));
                                    int setLength = View.MeasureSpec.getSize(0) + 11;
                                    int setOffset = 382 - TextUtils.indexOf("", "");
                                    Object[] setOut = new Object[1];
                                    decodeString(setKey, setLength, setOffset, setOut);
                                    // The second set gets capacity 5000. On invalid input the set
                                    // of the same name, decoded with key 11598 and offset 382, is
                                    // cleared instead.
                                    recogKit.createTemplateSet(((String) setOut[0]).intern(), 5000);
                                } catch (RecogKitInvalidInputException invalidInput) {
                                    char setKey = (char) (11598 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int setLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
                                    int setOffset = ExpandableListView.getPackedPositionType(0L) + 382;
                                    Object[] setOut = new Object[1];
                                    decodeString(setKey, setLength, setOffset, setOut);
                                    recogKit.clear(((String) setOut[0]).intern());
                                }
                                try {
                                    if (false) {
                                        throw (RecogKitInvalidInputException) null;
                                    }
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char setKey = (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1);
                                    int setLength = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int setOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 393;
                                    Object[] setOut = new Object[1];
                                    decodeString(setKey, setLength, setOffset, setOut);
                                    // The third set, 9 chars from offset 393, also gets capacity
                                    // 5000 and is cleared if creation is rejected.
                                    recogKit.createTemplateSet(((String) setOut[0]).intern(), 5000);
                                } catch (RecogKitInvalidInputException invalidInput) {
                                    char setKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int setLength = ExpandableListView.getPackedPositionGroup(0L) + 9;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int setOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 393;
                                    Object[] setOut = new Object[1];
                                    decodeString(setKey, setLength, setOffset, setOut);
                                    recogKit.clear(((String) setOut[0]).intern());
                                }
                                // Threads are set only after all three template sets have been
                                // created or cleared. The kit is then handed to the manager.
                                recogKit.setNumThreads(max, 0);
                                manager.setRecogKitAndroid(recogKit);
                                // Checked again after the kit is built. The handler writes the
                                // expected value, so a later call to this method would skip it.
                                if (isFaceRecognitionModelUpdateNeeded(preferences)) {
                                    onFaceRecognitionModelUpdated(preferences, externalFilesDir);
                                }
                            }
                            // Leaves the recognition block to continue with the spoof detector.
                            // This path is also taken when the recognition model file is missing
                            // on disk.
                            break faceRecognition;
                        }
                        file.exists();
                    } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError error) {
                        failure = error;
                        break initFailed;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    if (false) {
                        throw (RecogKitInitException) null;
                    }
                    if (false) {
                        throw (RecogKitProcessException) null;
                    }
                    File padFile;
                    try {
                        char modelKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        // The fling velocity shifted right by 16 is 0, so the model name is 45
                        // chars at offset 402.
                        int modelLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45;
                        int modelOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 402;
                        Object[] modelOut = new Object[1];
                        decodeString(modelKey, modelLength, modelOffset, modelOut);
                        padFile = FileUtils.prepareFile(application, externalFilesDir, ((String) modelOut[0]).intern(),
                                com.telrofen.model_liveness_detection.R.raw.pad_model_fused_070521_optimized,
                                isSpoofDetectionModelUpdateNeeded(preferences));
                    } catch (NoClassDefFoundError missingModel) {
                        char messageKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int messageLength = 73 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int messageOffset = 447 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] messageOut = new Object[1];
                        decodeString(messageKey, messageLength, messageOffset, messageOut);
                        Timber.d(((String) messageOut[0]).intern());
                        padFile = null;
                    }
                    // A null or missing PAD file means no spoof kit is set, and setup continues
                    // with the attributes model.
                    if (padFile != null && padFile.exists()) {
                        FacePadKitAndroid padKit = new FacePadKitAndroid(padFile.getPath());
                        padKit.setNumThreads(max, 0);
                        manager.setFacePadKitAndroid(padKit);
                        // Uses the same stored value as the check passed to prepareFile; the
                        // handler then writes the expected value back.
                        if (isSpoofDetectionModelUpdateNeeded(preferences)) {
                            onSpoofDetectionModelUpdated(preferences, externalFilesDir);
                        }
                    }
                    File attributesFile;
                    try {
                        char modelKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        // indexOf on an empty string is -1, so the attributes model name is 57
                        // chars from offset 521.
                        int modelLength = TextUtils.indexOf("", '0', 0) + 58;
                        int modelOffset = 521 - TextUtils.indexOf("", "", 0);
                        Object[] modelOut = new Object[1];
                        decodeString(modelKey, modelLength, modelOffset, modelOut);
                        attributesFile = FileUtils.prepareFile(application, externalFilesDir, ((String) modelOut[0]).intern(),
                                R.raw.bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0,
                                isFaceAttributesDetectionModelUpdateNeeded(preferences));
                    } catch (NoClassDefFoundError missingModel) {
                        char messageKey = (char) (5200 - View.MeasureSpec.getMode(0));
                        int messageLength = 96 - TextUtils.getOffsetAfter("", 0);
                        int messageOffset = 578 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] messageOut = new Object[1];
                        decodeString(messageKey, messageLength, messageOffset, messageOut);
                        Timber.d(((String) messageOut[0]).intern());
                        attributesFile = null;
                    }
                    // Without an attributes file on disk, the manager is returned as it is, with
                    // whatever kits were set so far.
                    if (attributesFile == null || !attributesFile.exists()) {
                        break optionalModels;
                    }
                    FaceAttributesDetectorKitAndroid attributesKit = new FaceAttributesDetectorKitAndroid(attributesFile.getPath());
                    attributesKit.setNumThreads(max, 0);
                    manager.setFaceAttributesDetectorKit(attributesKit);
                    // When no update is needed, the handler call is skipped and the manager is
                    // returned.
                    if (!isFaceAttributesDetectionModelUpdateNeeded(preferences)) {
                        break optionalModels;
                    }
                } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError error) {
                    failure = error;
                    break initFailed;
                }
                int state = branchSeed + 119;
                branchState = state % 128;
                int parity = state % 2;
                try {
                    if (false) {
                        throw (RecogKitInitException) null;
                    }
                    if (false) {
                        throw (RecogKitProcessException) null;
                    }
                    // Both parities of branchSeed + 119 run the attributes update handler. The
                    // even case then leaves optionalModels so the manager is returned.
                    if (parity == 0) {
                        onFaceAttributesDetectionModelUpdated(preferences, externalFilesDir);
                        break optionalModels;
                    }
                    onFaceAttributesDetectionModelUpdated(preferences, externalFilesDir);
                } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError error) {
                    failure = error;
                    break initFailed;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                if (false) {
                    throw (RecogKitInitException) null;
                }
                if (false) {
                    throw (RecogKitProcessException) null;
                }
                // Normal exit: the manager holds the kits attached above, and any of them may be
                // missing.
                return manager;
            } catch (RecogKitInitException | RecogKitProcessException | UnsatisfiedLinkError error) {
                failure = error;
            }
        }
        // Reached only through break initFailed, so failure is always set here. The decoded
        // message is 22 chars from offset 674, because AudioTrack.getMaxVolume() is 1.0.
        char errorKey = (char) (Drawable.resolveOpacity(0, 0) + 31456);
        float maxVolume = AudioTrack.getMaxVolume();
        int errorLength = 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int errorOffset = 674 - View.resolveSizeAndState(0, 0, 0);
        Object[] errorOut = new Object[1];
        decodeString(errorKey, errorLength, errorOffset, errorOut);
        Timber.i(failure, ((String) errorOut[0]).intern());
        // Callers receive null instead of a partly built manager whenever a kit raised one of the
        // caught errors.
        return null;
    }

    /**
     * Wraps the lazy provider in an Observable that calls provider.get() on the io scheduler and
     * delivers the result on the Android main thread. The manager and its model files are built
     * only when a subscriber subscribes, off the main thread. The counter step decides between
     * returning the Observable and the path that throws.
     */
    Observable<RecogManager> providesRecogKitManagerObservable(dagger.Lazy<RecogManager> provider) {
        int state = branchSeed + 11;
        branchState = state % 128;
        int branch = state % 2 != 0 ? 67 : 45;
        // Null is rejected here, before the lambda captures the provider; otherwise the failure
        // would only appear on subscription.
        Objects.requireNonNull(provider);
        if (branch != 67) {
            // Nothing runs until subscription. Each subscription calls provider.get() again, which
            // for a dagger.Lazy returns the value built on the first call.
            return Observable.fromCallable(() -> provider.get()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
        Observable.fromCallable(() -> provider.get()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rethrows any Throwable without declaring it. The cast to T is unchecked and erased, so no
     * cast check happens at run time, and the Throwable leaves unchanged. The RuntimeException
     * return type lets callers write "throw sneakyThrow(e)", which satisfies definite-return rules
     * even though this method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
