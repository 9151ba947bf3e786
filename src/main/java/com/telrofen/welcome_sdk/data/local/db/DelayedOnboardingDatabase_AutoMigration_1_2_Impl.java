/*
 * Defines the Room migration that upgrades the delayed onboarding database from schema version 1
 * to 2. migrate recovers its SQL statement with decodeString and runs it through execSQL on the
 * database Room passes in. decodeString shifts each input char and passes it through two static
 * helpers found by reflection and cached in MethodCache.methods, then optionally rotates and
 * reverses the result; decodeBytes supplies the helper method names. The byte table decodeBytes
 * reads is set once by the static initializer. The counters are plain static fields shared by
 * every instance, with no synchronization.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.support.decode.DecodeState;
import com.support.decode.lookup.MethodCache;

import java.lang.reflect.Method;
import java.util.Map;

import androidx.room.migration.Migration;

class DelayedOnboardingDatabase_AutoMigration_1_2_Impl extends Migration {
    /**
     * Byte table read by decodeBytes; assigned by initStringBytes when the class is initialized.
     */
    private static byte[] stringBytes = null;
    private static int stringKey = 0;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * migrateCounter and migrateOffset keep a value in 0..127 from one migrate call to the next;
     * see the trace in migrate.
     */
    private static int migrateCounter = 0;
    private static int migrateOffset = 1;
    /**
     * Passed to the per-character helper in decodeString as its second int argument.
     */
    private static int secretSeed = 810812870;

    static {
        initStringBytes();
    }

    public DelayedOnboardingDatabase_AutoMigration_1_2_Impl() {
        // Room runs this migration when it opens a version-1 database that must become version 2.
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Trace: migrateCounter starts at 0, so counter is 1 and migrateOffset is 1; next is 114,
        // which is even, so the method returns and stores 114. On the next call counter is 115 and
        // next is 228, stored as 100. migrateCounter only ever holds even values, so next is
        // always even and the return below is always taken.
        int counter = migrateCounter + 1;
        migrateOffset = counter % 128;
        int parity = counter % 2;
        // These platform calls get zero or empty input, so the three decodeString arguments come
        // out the same on every call.
        int argb = Color.argb(0, 0, 0, 0) + 63;
        int axis = MotionEvent.axisFromString("") + 81;
        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        int packedOffset = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 273;
        Object[] holder = new Object[1];
        // If decoding fails, the exception leaves migrate through rethrow and execSQL is never
        // reached.
        decodeString(argb, axis, packedOffset, true,
                "",
                holder);
        // intern returns the canonical String instance; execSQL runs that one statement against
        // the database being migrated.
        database.execSQL(((String) holder[0]).intern());
        int next = migrateOffset + 113;
        migrateCounter = next % 128;
        if ((next % 2 != 0 ? 21 : 46) == 46) {
            return;
        }
        throw null;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, escapes without a throws clause;
     * the RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds a short string from the byte table; used as a reflective method name.
    private static void decodeBytes(byte base, byte length, short offset, Object[] out) {
        // Output bytes form a running sum: the first is offset + 99 and each later byte adds the
        // table byte at keyIndex, which starts at 4 - 2 * base. The output length is 2 * length +
        // 1, so callers passing length 0 get one byte and the table is never read. When the table
        // is null, the start value is keyIndex + size instead.
        int value = offset + 99;
        byte[] bytes = stringBytes;
        int keyIndex = 4 - base * 2;
        int size = length * 2 + 1;
        byte[] chars = new byte[size];
        int pos;
        if (bytes == null) {
            int next = keyIndex;
            keyIndex++;
            value = next + size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            chars[pos] = (byte) value;
            if (next == size) {
                // new String(bytes, 0) is the hibyte constructor: each char is the byte's unsigned
                // value with a zero high byte, so every char falls in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            byte keyByte = bytes[keyIndex];
            keyIndex++;
            value += keyByte;
            pos = next;
        }
    }

    // Decodes an obfuscated string through reflectively loaded helpers; the result is stored in result[0].
    private static void decodeString(int offset, int count, int shift, boolean reverse, String text, Object[] result) {
        // Any exception, including a null text, a text shorter than count or a failed reflective
        // call, ends in rethrow, so checked exceptions reach the caller undeclared.
        try {
            char[] source = (char[]) (text != null ? text.toCharArray() : text);
            DecodeState state = new DecodeState();
            // count, not the text length, sets the output size and bounds the loop, so text must
            // hold at least count chars.
            char[] buffer = new char[count];
            state.position = 0;
            Throwable failure;
            outer: while (true) {
                // Nothing in this method increments state.position; the loop moves on only because
                // the second helper, given state as both arguments, changes it.
                int index = state.position;
                if (index < count) {
                    int next = counterA + 123;
                    counterB = next % 128;
                    int parity = next % 2;
                    // Each char is offset by shift before the helper sees it, while state.current
                    // keeps the raw source char.
                    char ch = buffer[index] = (char) (shift + (state.current = source[index]));
                    int secret = secretSeed;
                    Map cache;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = secret;
                        args[0] = (int) ch;
                        cache = MethodCache.methods;
                        // The helper is looked up once and cached under a fixed int key in the
                        // shared MethodCache.methods map, so later chars and later calls skip the
                        // reflection.
                        Object method = cache.get(-1785762112);
                        if (method == null) {
                            // The loadClass arguments come from platform calls on zero input;
                            // decodeBytes with length 0 supplies the name, and invoke with a null
                            // target needs a public static method taking two ints.
                            int sizeArg = 1107 - View.MeasureSpec.getSize(0);
                            double doubleVal = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class clazz = (Class) MethodCache.loadClass(sizeArg,
                                    (doubleVal > 0.0 ? 1 : doubleVal == 0.0 ? 0 : -1)
                                            + 19, (char) (View.resolveSizeAndState(0, 0, 0) + 41993));
                            byte seedByte = (byte) 0;
                            byte seedByte2 = (byte) seedByte;
                            Object[] out = new Object[1];
                            decodeBytes(seedByte, seedByte2, (byte) seedByte2, out);
                            String methodName = (String) out[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = clazz.getMethod(methodName, types);
                            cache.put(-1785762112, method);
                        }
                        // The helper returns a boxed Character, which replaces the shifted char in
                        // buffer.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        // break leaves the enclosing outer loop and goes to the unwrapping code
                        // after it.
                        failure = ex;
                        break;
                    }
                    buffer[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Reuses the map fetched for the first helper; this second helper has its
                        // own key, and decodeBytes names it with offset 1.
                        Object method = cache.get(-1166800298);
                        if (method == null) {
                            float floatVal = PointF.length(0.0F, 0.0F);
                            Class clazz = (Class) MethodCache.loadClass(2290
                                            - (floatVal > 0.0F ? 1 : floatVal == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 31,
                                    (char) (39641 - TextUtils.lastIndexOf("", '0')));
                            byte seedByte = (byte) 0;
                            byte seedByte2 = (byte) seedByte;
                            Object[] out = new Object[1];
                            decodeBytes(seedByte, seedByte2, (byte) (seedByte2 + 1), out);
                            method = clazz.getMethod((String) out[0], Object.class, Object.class);
                            cache.put(-1166800298, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                    int next2 = counterB + 123;
                    counterA = next2 % 128;
                    int parity2 = next2 % 2;
                    continue;
                }
                // A positive offset rotates the buffer left: with count 5 and offset 2, "abcde"
                // becomes "cdeab". An offset larger than count makes arraycopy throw
                // IndexOutOfBoundsException.
                if ((offset > 0 ? 62 : 2) == 62) {
                    int next = counterA + 71;
                    counterB = next % 128;
                    int parity = next % 2;
                    state.rotation = offset;
                    char[] temp = new char[count];
                    System.arraycopy(buffer, 0, temp, 0, count);
                    int rotation1 = state.rotation;
                    System.arraycopy(temp, 0, buffer, count - rotation1, rotation1);
                    int rotation2 = state.rotation;
                    System.arraycopy(temp, rotation2, buffer, 0, count - rotation2);
                }
                // Reversal fills a fresh array from the end backwards and again depends on the
                // helper to advance state.position; for example "cdeab" becomes "baedc".
                if (reverse) {
                    char[] temp = new char[count];
                    state.position = 0;
                    while (true) {
                        int index1 = state.position;
                        if ((index1 < count ? 34 : 62) == 62) {
                            buffer = temp;
                            break;
                        }
                        temp[index1] = buffer[count - index1 - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = MethodCache.methods;
                            Object method = cache.get(-1166800298);
                            if (method == null) {
                                int base = TextUtils.indexOf("", "", 0, 0) + 2290;
                                float floatVal = PointF.length(0.0F, 0.0F);
                                double doubleVal = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class clazz = (Class) MethodCache.loadClass(base,
                                        (floatVal > 0.0F ? 1 : floatVal == 0.0F ? 0 : -1) + 31,
                                        (char) ((doubleVal > 0.0 ? 1
                                                : doubleVal == 0.0 ? 0 : -1) + 39642));
                                byte seedByte = (byte) 0;
                                byte seedByte2 = (byte) seedByte;
                                Object[] out = new Object[1];
                                decodeBytes(seedByte, seedByte2, (byte) (seedByte2 + 1), out);
                                method = clazz.getMethod((String) out[0], Object.class, Object.class);
                                cache.put(-1166800298, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break outer;
                        }
                    }
                }
                result[0] = new String(buffer);
                return;
            }
            // Reflection wraps a helper's own exception in InvocationTargetException, so throwing
            // its cause surfaces the original exception; a failure with no cause is thrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    static void initStringBytes() {
        // Runs from the static initializer, so the table is assigned before decodeBytes can read
        // it.
        stringBytes = new byte[]{};
        stringKey = 167;
    }
}
