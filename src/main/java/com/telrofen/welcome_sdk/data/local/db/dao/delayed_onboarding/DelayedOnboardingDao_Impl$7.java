/*
 * Wraps one Room query as a Callable whose call reads every matching row into a list of
 * DelayedOnboardingEntity objects. readAll opens a cursor on dao.database and resolves six column
 * indexes by names built at runtime by decodeString. It then turns each row into an entity from
 * three longs, two int flags and a nullable string. decodeString maps each input character to a
 * long through reflected methods that MethodCache looks up, helped by decodeMethodName. The static
 * fields are shared by every instance, and finalize releases the query.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.RoomSQLiteQuery;

import com.runtime.decode.DecodeState;
import com.runtime.decode.lookup.MethodCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

// Reads every delayed onboarding row returned by the query.
class DelayedOnboardingDao_Impl$7 implements Callable {
    /**
     * Byte table read by decodeMethodName; initEncodedBytes assigns it from the static
     * initializer, so it is non-null once the class is loaded.
     */
    private static byte[] encodedNameBytes = null;
    private static int encodedNameSeed;
    /**
     * These four counters are each reassigned as some sum modulo 128, so after any update they
     * stay within 0 to 127; they are shared by all instances and threads.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int branchCounter;
    private static int branchStep;
    /**
     * Combined with a fixed constant to mask each per-character value in decodeString.
     */
    private static long decodeKey;
    /**
     * Supplies the database that readAll queries.
     */
    private DelayedOnboardingDao_Impl dao;
    /**
     * Query run by readAll; finalize releases it.
     */
    private RoomSQLiteQuery query;

    static {
        // Runs before the counters and key are set, so the byte table exists before
        // decodeMethodName can be called.
        initEncodedBytes();
        decodeCounter = 0;
        decodeStep = 1;
        branchCounter = 0;
        branchStep = 1;
        decodeKey = 5521376032649170995L;
    }

    DelayedOnboardingDao_Impl$7(DelayedOnboardingDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Decodes an encoded string into result[0]; each character goes through methods
     * resolved by reflection and cached in {@link MethodCache}.
     */
    private static void decodeString(String encoded, int key, Object[] result) {
        try {
            Object source;
            if ((encoded != null ? 87 : 9) != 9) {
                int step = decodeStep + 93;
                decodeCounter = step % 128;
                int parity = step % 2;
                // A non-null input is split into its characters; decodeStep stays 1, so step here
                // is 94 and decodeCounter becomes 94.
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // One DecodeState holds the key and the current index, and it is passed as both state
            // arguments to every reflected call.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            // One long per input character, filled by the first pass and narrowed to chars by the
            // second.
            long[] mixed = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                // Once the first pass has covered every character, a second pass starting again at
                // index 0 copies the results into chars.
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    int step = decodeStep + 49;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    while (true) {
                        int position = state.index;
                        if ((position < chars.length ? 0 : 1) != 0) {
                            // Reached after every position has been copied, so the result has the
                            // same length as the input.
                            result[0] = new String(decoded);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each long.
                        decoded[position] = (char) (int) mixed[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = MethodCache.methods;
                            // Reflected methods are cached in the shared map under fixed int keys,
                            // so the class lookup and getMethod run only on a cache miss.
                            Object method = cache.get(-1961731473);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 1073, 34 - TextUtils.getOffsetAfter("", 0),
                                        (char) KeyEvent.keyCodeFromString(""));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                                // getMethod finds only public methods; invoke with a null receiver
                                // means the resolved method must be static.
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1961731473, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure of a reflected call ends both loops and is unwrapped
                            // below.
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // With decodeStep at 1, step is 1 + 67 = 68, which is even, so the XOR branch
                // below is chosen.
                int step = decodeStep + 67;
                decodeCounter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    char current = chars[index];
                    Map cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The character goes in as its int code, with the shared state as the
                        // other two arguments.
                        args[0] = (int) current;
                        cache = MethodCache.methods;
                        Object method = cache.get(-962462024);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass(TextUtils.indexOf("", '0')
                                    + 939, 43 - Drawable.resolveOpacity(0, 0),
                                    (char) (54622 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-962462024, method);
                        }
                        // The reflected method's result is unboxed as a Long.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // XOR with decodeKey XOR the constant gives the stored value for this
                    // position.
                    mixed[index] = value ^ (decodeKey ^ 0x4ecb6a85665d8a6cL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-1961731473);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass(1073
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 34,
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1961731473, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Moves on to the next character, its position taken from state.index.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    char current = chars[index];
                    Map cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        cache = MethodCache.methods;
                        Object method = cache.get(-962462024);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass(986
                                    - AndroidCharacter.getMirror('0'), View.resolveSizeAndState(0, 0, 0) + 43,
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 54622));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-962462024, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // In this branch the value is multiplied by decodeKey OR the constant instead
                    // of XOR-masked.
                    mixed[index] = value * (decodeKey | 0x4ecb6a85665d8a6cL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-1961731473);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass(View.resolveSize(0, 0)
                                    + 1073, 34 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Color.green(0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1961731473, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a short method name from the encoded byte table into result[0].
    private static void decodeMethodName(byte offset, int lengthSeed, short valueSeed, Object[] result) {
        // Offset, length and first byte are linear in the three seeds; a lengthSeed of 0 gives
        // length 1 - 0 * 3 = 1.
        int source = 3 - offset * 4;
        byte[] table = encodedNameBytes;
        int length = 1 - lengthSeed * 3;
        int value = 116 - valueSeed * 5;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = source + -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The first byte is written before any table read; with length 1, last is 0, so the
            // loop returns at the first check and never indexes the table.
            bytes[position] = (byte) value;
            source++;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int hibyte) constructor uses hibyte 0, so each char is just
                // its byte's value from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -table[source];
            position = next;
        }
    }

    private List<DelayedOnboardingEntity> readAll() {
        try {
            // Runs the query on dao.database with no cursor copy and no cancellation signal.
            Cursor cursor = DBUtil.query(dao.database, query, false, null);
            int firstLongColumn;
            int secondLongColumn;
            int thirdLongColumn;
            int firstFlagColumn;
            int secondFlagColumn;
            int textColumn;
            List<DelayedOnboardingEntity> list;
            Throwable failure;
            try {
                int firstKey = 64513 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] firstName = new Object[1];
                decodeString("", firstKey, firstName);
                // Fails when the decoded name is not a column of the result; the catch below
                // closes the cursor before rethrowing.
                firstLongColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
                long threadTime = SystemClock.currentThreadTimeMillis();
                int secondKey = 31308 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                Object[] secondName = new Object[1];
                decodeString("",
                        secondKey, secondName);
                secondLongColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                int thirdKey = TextUtils.indexOf("", '0', 0) + 50924;
                Object[] thirdName = new Object[1];
                decodeString("", thirdKey, thirdName);
                thirdLongColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdName[0]).intern());
                int fourthKey = TextUtils.getOffsetAfter("", 0) + 14867;
                Object[] fourthName = new Object[1];
                decodeString("", fourthKey, fourthName);
                firstFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthName[0]).intern());
                int fifthKey = 13799 - View.combineMeasuredStates(0, 0);
                Object[] fifthName = new Object[1];
                decodeString("", fifthKey, fifthName);
                secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fifthName[0]).intern());
                int sixthKey = TextUtils.indexOf("", '0', 0) + 26424;
                Object[] sixthName = new Object[1];
                decodeString("", sixthKey, sixthName);
                textColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) sixthName[0]).intern());
                // Sized to the row count, so an empty result yields an empty list.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable thrown) {
                failure = thrown;
                // The cursor is closed before the error propagates.
                cursor.close();
                throw failure;
            }
            while (true) {
                readRow: {
                    long firstValue;
                    long secondValue;
                    long thirdValue;
                    boolean firstFlag;
                    readFirstFlag: {
                        try {
                            // When no rows are left, control jumps past the row body to close the
                            // cursor and return the list.
                            if (!cursor.moveToNext()) {
                                break readRow;
                            }
                            firstValue = cursor.getLong(firstLongColumn);
                            secondValue = cursor.getLong(secondLongColumn);
                            thirdValue = cursor.getLong(thirdLongColumn);
                            // An int of 0 maps to false, and any other value maps to true on the
                            // path below.
                            if (cursor.getInt(firstFlagColumn) == 0) {
                                firstFlag = false;
                                break readFirstFlag;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int step = branchStep + 25;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        firstFlag = true;
                    }
                    boolean secondFlag;
                    readSecondFlag: {
                        try {
                            // Same rule for the second flag: 0 is false and nonzero is true.
                            if ((cursor.getInt(secondFlagColumn) != 0 ? 0 : 1) != 0) {
                                secondFlag = false;
                                break readSecondFlag;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int step = branchCounter + 101;
                        branchStep = step % 128;
                        int parity = step % 2;
                        secondFlag = true;
                    }
                    String text;
                    readText: {
                        nullText: {
                            try {
                                // A SQL NULL in the text column yields a null string rather than a
                                // getString call.
                                if ((cursor.isNull(textColumn) ? 1 : 0) == 1) {
                                    break nullText;
                                }
                                text = cursor.getString(textColumn);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            int step = branchStep + 29;
                            branchCounter = step % 128;
                            int parity = step % 2;
                            break readText;
                        }
                        int step = branchStep + 79;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        text = null;
                    }
                    try {
                        // The constructor gets the values in the order the columns were resolved:
                        // three longs, two flags, then the text.
                        list.add(new DelayedOnboardingEntity(firstValue, secondValue, thirdValue, firstFlag, secondFlag, text));
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                // The normal exit after the last row closes the cursor and returns every row read.
                cursor.close();
                return list;
            }
            // A failure while reading or adding a row also closes the cursor before rethrowing.
            cursor.close();
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initEncodedBytes() {
        encodedNameBytes = new byte[]{};
        encodedNameSeed = 222;
    }

    @Override
    public Object call() {
        int step = branchCounter + 63;
        branchStep = step % 128;
        int parity = step % 2;
        // The query runs on the thread that calls call.
        List<DelayedOnboardingEntity> list = readAll();
        int nextStep = branchCounter + 31;
        branchStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 93 : 21) == 21) {
            // On this path the callable's result is the row list from readAll.
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected void finalize() {
        int step = branchCounter + 89;
        branchStep = step % 128;
        if ((step % 2 == 0 ? 47 : 8) != 47) {
            // Releasing the RoomSQLiteQuery when this object is collected frees the query it held;
            // both branches release it.
            query.release();
            return;
        }
        query.release();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the compiler accepts throwing any Throwable
        // here; the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
