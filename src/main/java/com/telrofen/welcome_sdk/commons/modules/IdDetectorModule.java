/*
 * Builds and exposes, at application scope, a native ID-capture kit loaded from a model file that
 * is copied from a raw resource into the app's external or internal files directory. Before the
 * copy it compares a stored preference value with an expected one to decide whether the model must
 * be refreshed; after a successful refresh it deletes an older model file chosen by the previously
 * stored value and records the new one. An Observable wrapper resolves the kit lazily on the io
 * scheduler and delivers it on the main thread. Log messages, file names and preference keys are
 * produced at runtime by two private decoders that write into a one-element Object array, and the
 * decoders look up helper methods by reflection and cache them in a shared int-keyed map. The
 * static counters stepA to stepD are shared by every method: each method adds a constant to one
 * counter, stores the sum mod 128 in another, and uses the sum's parity to pick a branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.decoding.BlockCursor;
import com.strings.decoding.CharCursor;
import com.strings.decoding.reflection.ReflectionCache;
import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import dagger.Lazy;

public class IdDetectorModule {

    /**
     * Assigned exactly once, in the static initializer, from a decodeString result that is
     * interned.
     */
    private static final String ID_CAPTURE_MODEL_FILENAME;
    /**
     * Read by buildLookupName. The static initializer replaces the null with an empty array before
     * any decoding runs, so buildLookupName's null branch is not taken after class init.
     */
    private static byte[] decodeTable = null;
    private static int decodeOffset;
    /**
     * The five key fields below stay zero until initConstants runs. keyMask and keyHigh are XORed
     * with a long and cut to a char inside each decodeString round; keyShift and keyLow are passed
     * as the fourth reflective argument; keyInt goes to the per-character step of
     * decodeStringReversed.
     */
    private static char keyHigh; // initialized via static init method
    private static char keyLow; // initialized via static init method
    private static char keyShift; // initialized via static init method
    private static int keyInt; // initialized via static init method
    private static char keyMask; // initialized via static init method
    /**
     * These counters are plain statics shared by all methods. Each update has the form other =
     * (counter + constant) % 128, so the values stay in 0..127.
     */
    private static int stepA = 0;
    private static int stepB = 1;
    private static int stepC = 0;
    private static int stepD = 1;

    // Decodes an obfuscated string with a 16-round block cipher, two characters at a time.
    private static void decodeString(String str, int length, Object[] result) {
        // Every Throwable, including checked ones coming out of the reflective calls, ends up at
        // rethrow and propagates unchanged, so the method declares no exceptions.
        try {
            int step = stepB + 117;
            stepA = step % 128;
            if (step % 2 == 0) {
                // A null str leaves strChars null, and the allocation on the next line then throws
                // NullPointerException.
                char[] strChars = str != null ? str.toCharArray() : null;
                BlockCursor cursor = new BlockCursor();
                // The working buffer has the input's length, and only the first length characters
                // become the result at the end.
                char[] resultBuffer = new char[strChars.length];
                cursor.index = 0;
                char[] block = new char[2];
                // cursor.index is changed only by the reflective call near the loop's end, which
                // receives the cursor as both arguments, so the loop ends only if that call
                // advances the index.
                while (cursor.index < strChars.length) {
                    int index = cursor.index;
                    // The parity of stepB + 85 decides the block layout: odd loads the same
                    // character into both halves, and even loads index and index + 1. The even
                    // case reads one past index, so it needs a character after it.
                    int blockStep = stepB + 85;
                    stepA = blockStep % 128;
                    // The round sum restarts at the same value for every block and drops by a
                    // fixed step after each of the 16 rounds, so each round uses a different sum
                    // and no block depends on earlier blocks.
                    int sum = 58224;
                    if (blockStep % 2 != 0) {
                        block[1] = strChars[index];
                        block[0] = strChars[index];
                    } else {
                        block[0] = strChars[index];
                        index++;
                        block[1] = strChars[index];
                    }
                    // Each round first replaces block[1] using the old block[0], then replaces
                    // block[0] using the new block[1]. Swapping the two halves of a round would
                    // change every output character.
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        // Because + binds tighter than ^, this evaluates as (left + sum) ^ ((left
                        // << 4) + keyChar). The (char)(int) cast keeps only the low 16 bits of the
                        // XORed long.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyMask ^ 0x7dd8160b0b09308fL);
                        int shifted = left >>> 5;
                        // methodCache is shared by both decoders. A miss resolves the method once
                        // and stores it, so later rounds and blocks skip the lookup.
                        Map map = ReflectionCache.methodCache;
                        char newRight;
                        try {
                            // The argument order is (right, mixed, shifted, keyShift), all boxed
                            // as Integer, and the cached method must return a boxed Character for
                            // the cast on the invoke result.
                            Object[] args = new Object[4];
                            args[3] = (int) keyShift;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // Both halves of a round use the same cache key, so they share one
                            // cached four-int Method.
                            Object method = map.get(1713805815);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(118 - TextUtils.getOffsetAfter("", 0),
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 24,
                                        (char) (65465 - (ViewConfiguration.getTouchSlop() >> 8)));
                                method = type.getMethod("", int.class, int.class, int.class, int.class);
                                map.put(1713805815, method);
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // A reflective failure usually arrives wrapped, with the real
                            // exception as its cause. The cause is rethrown when present; a
                            // throwable without a cause is rethrown as it is.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        block[1] = newRight;
                        // currentLeft is the left half from before this round, combined with the
                        // freshly computed right half.
                        char currentLeft = block[0];
                        // This has the same shape as the first half, but it is keyed by keyHigh
                        // and then keyLow.
                        int mixed2 = newRight + sum
                                ^ (newRight << 4) + (char) (int) (keyHigh ^ 0x7dd8160b0b09308fL);
                        int shifted2 = newRight >>> 5;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyLow;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) currentLeft;
                            Object method = map.get(1713805815);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.loadClass(
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 118,
                                        24 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        (char) (Gravity.getAbsoluteGravity(0, 0) + 65465));
                                method = type.getMethod("", int.class, int.class, int.class, int.class);
                                map.put(1713805815, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                    }
                    // The block goes back to the slots it was read from. Two slots are written
                    // even when both halves came from one character.
                    int blockIndex = cursor.index;
                    resultBuffer[blockIndex] = block[0];
                    resultBuffer[blockIndex + 1] = block[1];
                    // Passing the cursor twice lets the cached two-Object method advance
                    // cursor.index. Its name comes from buildLookupName, and the Method is cached
                    // under its own key.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(1514241446);
                        if (method == null) {
                            float length2 = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 420,
                                    36 - Color.red(0),
                                    (char) ((length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 36349));
                            Object[] name = new Object[1];
                            buildLookupName((byte) 0, (byte) 0, (byte) -1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            map.put(1514241446, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // This feeds stepB for the next block's layout choice at the loop's top.
                    int nextStep = stepA + 31;
                    stepB = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                // If length is larger than the buffer, this constructor throws
                // StringIndexOutOfBoundsException.
                result[0] = new String(resultBuffer, 0, length);
                return;
            }
            throw null;
        } catch (Throwable th) {
            // The return type of rethrow lets this be a throw statement, so the compiler treats
            // the catch as terminating.
            throw rethrow(th);
        }
    }

    // Decodes an obfuscated string by offsetting each character, then rotating and optionally reversing it.
    private static void decodeStringReversed(int offset, String str, boolean reverse, int shift, int length, Object[] result) {
        try {
            int step = stepA + 33;
            stepB = step % 128;
            if (step % 2 != 0) {
                // The buffer is sized by length rather than by str, so str must have at least
                // length characters or the read below throws ArrayIndexOutOfBoundsException.
                char[] strChars = str != null ? str.toCharArray() : null;
                CharCursor cursor = new CharCursor();
                char[] buffer = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int index = cursor.index;
                    // The offset is added in int arithmetic and then cut to char, which wraps
                    // modulo 65536. The raw character is also kept in cursor.current for the
                    // reflective step.
                    char shifted = buffer[index] = (char) (offset + (cursor.current = strChars[index]));
                    Map map = ReflectionCache.methodCache;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = keyInt;
                        args[0] = (int) shifted;
                        // A miss resolves the (int, int) method once through
                        // ReflectionCache.loadClass and buildLookupName, and later characters
                        // reuse the cached Method.
                        Object method = map.get(-1785762112);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1108,
                                    19 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (TextUtils.getOffsetAfter("", 0) + 41993));
                            Object[] name = new Object[1];
                            buildLookupName((byte) 0, (byte) 7, (byte) -1, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            map.put(-1785762112, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The offset character stored just above is overwritten with the reflective
                    // result, so only the decoded value remains.
                    buffer[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // This is the same key the reversal loop uses, so both cursor advances
                        // share one cached Method.
                        Object method = map.get(-1166800298);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(
                                    2291 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    TextUtils.getOffsetBefore("", 0) + 31,
                                    (char) (TextUtils.getOffsetAfter("", 0) + 39642));
                            Object[] name = new Object[1];
                            buildLookupName((byte) 0, (byte) 6, (byte) -1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            map.put(-1166800298, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // This is a left rotation by shift. For example, "abcde" with shift 2: temp[0..1]
                // "ab" goes to buffer[3..4], and temp[2..4] "cde" goes to buffer[0..2], giving
                // "cdeab". A shift larger than length makes arraycopy throw, and zero or a
                // negative value skips rotation.
                if (shift > 0) {
                    cursor.shift = shift;
                    char[] temp = new char[length];
                    System.arraycopy(buffer, 0, temp, 0, length);
                    int rotation = cursor.shift;
                    System.arraycopy(temp, 0, buffer, length - rotation, rotation);
                    rotation = cursor.shift;
                    System.arraycopy(temp, rotation, buffer, 0, length - rotation);
                }
                // Reversal runs after rotation, so "abcde" with shift 2 and reverse becomes
                // "cdeab" and then "baedc".
                if (reverse) {
                    char[] resulted = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int index = cursor.index;
                        // This mirrors index i to length - 1 - i. As in the first loop, only the
                        // reflective call moves cursor.index.
                        resulted[index] = buffer[length - index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1166800298);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionCache.loadClass(
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2290,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 31,
                                        (char) (Color.red(0) + 39642));
                                Object[] name = new Object[1];
                                buildLookupName((byte) 0, (byte) 6, (byte) -1, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                map.put(-1166800298, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                    }
                    // The reversed copy replaces the buffer, and the String below is built from
                    // it.
                    buffer = resulted;
                }
                String decodedString = new String(buffer);
                int endStep = stepB + 9;
                stepA = endStep % 128;
                if (endStep % 2 == 0) {
                    result[0] = decodedString;
                    return;
                }
                throw null;
            }
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Produces a name of 2 * b + 1 bytes: the first is value, and each next one adds
     * table[position] to the previous. Every call shown passes b = 0, so one byte is written and
     * the loop returns before table is ever indexed.
     */
    private static void buildLookupName(byte b, int offset, byte d, Object[] result) {
        int value = 106 - offset;
        // Position starts at d + 4. When the table is null, that starting position is also folded
        // into the first byte.
        int position = d + 4;
        byte[] table = decodeTable;
        int size = b * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i = 0;
        if (table == null) {
            value += position;
        }
        while (true) {
            bytes[i] = (byte) value;
            position++;
            if (i == last) {
                // The hibyte constructor with 0 turns each byte into a char in 0..255, treating
                // the byte as unsigned.
                result[0] = new String(bytes, 0);
                return;
            }
            // Bytes accumulate as running sums; the (byte) cast keeps only the low 8 bits.
            value = table[position] + value;
            i++;
        }
    }

    /**
     * Runs first in the static initializer, so decodeTable is non-null before any buildLookupName
     * call.
     */
    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeOffset = 219;
    }

    /**
     * Must run before any decodeString or decodeStringReversed call, because the key fields are
     * read during decoding and would still be zero otherwise.
     */
    static void initConstants() {
        keyShift = 59009;
        keyHigh = 62761;
        keyMask = 35400;
        keyLow = 51729;
        keyInt = 810812876;
    }

    static {
        // The order matters: the table and keys have to be set before the filename is decoded on
        // the lines below.
        initDecodeTable();
        initConstants();
        Object[] result = new Object[1];
        decodeString("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 39, result);
        // Interning makes every equal decoded string share one instance.
        ID_CAPTURE_MODEL_FILENAME = ((String) result[0]).intern();
        int step = stepC + 25;
        stepD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * The unchecked cast is erased, so any Throwable, checked or not, leaves this method without a
     * throws clause. The declared RuntimeException return only lets callers write throw
     * rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds the kit from the model file. It returns null when the file is missing or the kit
     * fails to initialize, and it runs the model refresh bookkeeping only after a successful init.
     */
    @ApplicationScope
    IdCaptureKitAndroid providesIdCaptureKit(Application application, SharedPreferences sharedPreferences) {
        // Keeps four cores free but never drops below two threads. For example, 8 cores give 4
        // threads, and 4 or fewer give 2.
        int threads = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        Object[] result = new Object[1];
        decodeString("", (android.os.Process.myTid() >> 22) + 14, result);
        // The decoded string is used as a Timber format, with the thread count as its argument.
        timber.log.Timber.d(((String) result[0]).intern(), threads);
        File filesDir;
        // The external app directory is used only when the helper reports external storage ready;
        // otherwise the internal files directory is used.
        if (FileUtils.isExternalStorageReady()) {
            filesDir = application.getExternalFilesDir(null);
        } else {
            filesDir = application.getFilesDir();
        }
        // The check runs before prepareFile so the update decision can be passed into the copy of
        // the bundled resource.
        boolean updateNeeded = isIdCaptureModelUpdateNeeded(sharedPreferences);
        Object[] result2 = new Object[1];
        decodeString("", 39 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), result2);
        // The raw resource and the update flag go to FileUtils.prepareFile. The kit is attempted
        // only if the returned file exists.
        File prepareFile = FileUtils.prepareFile(application, filesDir, ((String) result2[0]).intern(),
                R.raw.id_segmentation_v1_0_2_f16, updateNeeded);
        // Stays null unless both the file exists and the constructor succeeds.
        IdCaptureKitAndroid idCaptureKitAndroid = null;
        if (prepareFile.exists()) {
            try {
                idCaptureKitAndroid = new IdCaptureKitAndroid(prepareFile.getPath());
                // Applies the thread count computed above; the second argument is fixed at 0.
                idCaptureKitAndroid.setNumThreads(threads, 0);
                // Recording the update only after the constructor succeeds means a failed init
                // leaves the stored value unchanged, so the next launch sees an update as still
                // needed.
                if (updateNeeded) {
                    int i2 = stepC + 33;
                    stepD = i2 % 128;
                    int i3 = i2 % 2;
                    if (i3 != 0) {
                        onIdCaptureModelUpdated(sharedPreferences, filesDir);
                    } else {
                        onIdCaptureModelUpdated(sharedPreferences, filesDir);
                        int trap = 88 / 0;
                    }
                }
                // When the install-size optimization flag is on, a decoded file name is deleted
                // from filesDir after the kit is built, and the deletion result is logged.
                if (IncodeWelcome.getInstance().isEnabledInstallSizeOptimization()) {
                    int i2 = stepD + 123;
                    stepC = i2 % 128;
                    int i3 = i2 % 2;
                    Object[] result3 = new Object[1];
                    decodeString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 39, result3);
                    boolean deleted = FileUtils.deleteFile(filesDir, ((String) result3[0]).intern());
                    Object[] result4 = new Object[1];
                    decodeString("", 57 - TextUtils.indexOf("", ""), result4);
                    timber.log.Timber.d(((String) result4[0]).intern(), deleted);
                }
            } catch (RecogKitInitException e) {
                Object[] result5 = new Object[1];
                decodeString("", 33 - (ViewConfiguration.getEdgeSlop() >> 16), result5);
                timber.log.Timber.i(e, ((String) result5[0]).intern());
            }
        }
        int i4 = stepC + 73;
        stepD = i4 % 128;
        if (i4 % 2 != 0) {
            return idCaptureKitAndroid;
        }
        throw null;
    }

    /**
     * Defers resolving the kit until subscription. The model load and native init run on the io
     * scheduler, and the result is delivered on the main thread. A null kit reaches subscribers as
     * an error, because RxJava 2 does not emit null items.
     */
    @ApplicationScope
    Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(final Lazy<IdCaptureKitAndroid> provider) {
        int step = stepC + 33;
        stepD = step % 128;
        if (step % 2 != 0) {
            return Observable.fromCallable(() -> loadIdCaptureKit(provider)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
        Observable.fromCallable(() -> loadIdCaptureKit(provider)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        throw null;
    }

    /**
     * Dagger's Lazy creates the instance on its first get() and returns that same instance
     * afterwards, so repeated subscriptions do not rebuild the kit.
     */
    private static IdCaptureKitAndroid loadIdCaptureKit(Lazy<IdCaptureKitAndroid> provider) {
        int i2 = stepC + 19;
        stepD = i2 % 128;
        IdCaptureKitAndroid idCaptureKitAndroid = provider.get();
        if (i2 % 2 != 0) {
            return idCaptureKitAndroid;
        }
        throw null;
    }

    private boolean isIdCaptureModelUpdateNeeded(SharedPreferences sharedPreferences) {
        int i = stepD + 55;
        stepC = i % 128;
        int i2 = i % 2;
        float length = PointF.length(0.0f, 0.0f);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign comparisons reduce each platform value to -1, 0 or 1 before it is offset into
        // the shift and size arguments.
        int shift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1;
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        int size = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 5;
        Object[] result = new Object[1];
        // This is the expected value, compared below against the stored one.
        decodeStringReversed(236 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), "", false, shift, size, result);
        String intern = ((String) result[0]).intern();
        Object[] result2 = new Object[1];
        decodeString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19, result2);
        String intern2 = ((String) result2[0]).intern();
        Object[] result3 = new Object[1];
        decodeString("", View.MeasureSpec.getSize(0) + 2, result3);
        String intern3 = ((String) result3[0]).intern();
        // getString returns the decoded default when the key is absent. The comparison ignores
        // case, and any mismatch, including a stored null, reports that an update is needed.
        if (intern.equalsIgnoreCase(sharedPreferences.getString(intern2, intern3))) {
            int i3 = stepC + 59;
            stepD = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        return true;
    }

    /**
     * Uses the value stored before the update to choose which older model file to delete, then
     * stores the new value. The read must happen before the write below, or the old value would be
     * lost.
     */
    private void onIdCaptureModelUpdated(SharedPreferences sharedPreferences, File file) {
        int i = stepD + 9;
        stepC = i % 128;
        int i2 = i % 2;
        Object[] result = new Object[1];
        decodeString("", 19 - TextUtils.getOffsetBefore("", 0), result);
        String intern = ((String) result[0]).intern();
        Object[] result1 = new Object[1];
        decodeString("", ImageFormat.getBitsPerPixel(0) + 3, result1);
        // The key and the default are decoded the same way as in isIdCaptureModelUpdateNeeded, so
        // both methods read the same preference entry.
        String string = sharedPreferences.getString(intern, ((String) result1[0]).intern());
        // 65535 is a no-match sentinel. With it, the second switch deletes nothing, but the new
        // value is still written.
        char c = 65535;
        // Matching on hashCode first and then on equals follows the pattern of a Java switch on
        // strings: the hash narrows the candidates and equals guards against collisions.
        switch (string.hashCode()) {
            case 3707:
                Object[] result2 = new Object[1];
                decodeString("", TextUtils.lastIndexOf("", '0') + 3, result2);
                if (string.equals(((String) result2[0]).intern())) {
                    int i3 = stepD + 65;
                    stepC = i3 % 128;
                    int i4 = i3 % 2;
                    c = 0;
                    break;
                }
                break;
            case 3708:
                Object[] result3 = new Object[1];
                decodeStringReversed(261 - View.resolveSize(0, 0), "", true, View.MeasureSpec.getMode(0) + 1, 2 - (ViewConfiguration.getWindowTouchSlop() >> 8), result3);
                if (string.equals(((String) result3[0]).intern())) {
                    int i5 = stepC + 49;
                    stepD = i5 % 128;
                    int i6 = i5 % 2;
                    c = 1;
                    break;
                }
                break;
            case -869133439:
                Object[] result4 = new Object[1];
                decodeStringReversed(ExpandableListView.getPackedPositionChild(0L) + 237, "", false, TextUtils.getOffsetBefore("", 0) + 2, 6 - View.resolveSize(0, 0), result4);
                if (string.equals(((String) result4[0]).intern())) {
                    c = 2;
                    break;
                }
                break;
        }
        // Each recognized old value maps to one decoded file name, deleted from the directory
        // passed in.
        switch (c) {
            case 0:
                Object[] result5 = new Object[1];
                decodeString("", 25 - MotionEvent.axisFromString(""), result5);
                FileUtils.deleteFile(file, ((String) result5[0]).intern());
                break;
            case 1:
                Object[] result6 = new Object[1];
                decodeString("", 47 - TextUtils.lastIndexOf("", '0'), result6);
                FileUtils.deleteFile(file, ((String) result6[0]).intern());
                break;
            case 2:
                Object[] result7 = new Object[1];
                decodeString("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 39, result7);
                FileUtils.deleteFile(file, ((String) result7[0]).intern());
                break;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later isIdCaptureModelUpdateNeeded in the same process already sees the new value.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Object[] result8 = new Object[1];
        decodeString("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19, result8);
        String key = ((String) result8[0]).intern();
        Object[] result9 = new Object[1];
        decodeStringReversed(236 - TextUtils.indexOf("", "", 0, 0), "", false, TextUtils.indexOf("", "", 0, 0) + 2, 6 - View.resolveSizeAndState(0, 0, 0), result9);
        edit.putString(key, ((String) result9[0]).intern()).apply();
    }
}
