/*
 * Implements the Room data-access object for SelfieScanResultEntity rows. It inserts one entity
 * and returns its generated row id as an RxJava Single, and it deletes every row as a Completable;
 * each runs inside a database transaction when subscribed. The SQL text for both statements is
 * built at runtime by each anonymous statement class's own decodeString, which maps characters
 * through methods looked up by reflection and cached in ReflectionLoader.methodCache. Every class
 * here also keeps static int counters that are advanced modulo 128 on each call, and their parity
 * picks between branches in several methods.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.runtime.strings.DecodeState;
import com.runtime.strings.IndexCounter;
import com.runtime.strings.reflect.ReflectionLoader;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Holds the database and the two compiled-statement helpers built once in the constructor;
 * deleteAll and insertSelfieScanResult only wrap work around them.
 */
public final class SelfieScanResultDao_Impl implements SelfieScanResultDao {
    /**
     * Paired static counters: each public method sets one from the other plus a constant, reduced
     * modulo 128, so both stay in 0..127.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * Shared by both operations to open, mark successful and end the transaction around each
     * statement.
     */
    final RoomDatabase database;
    /**
     * Binds an entity's five values to the placeholders of the insert SQL returned by its
     * createQuery.
     */
    final EntityInsertionAdapter<SelfieScanResultEntity> insertionAdapter;
    /**
     * Reusable delete statement; deleteAll acquires it per call and hands it back in a finally
     * block.
     */
    final SharedSQLiteStatement deleteAllStatement;

    public SelfieScanResultDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SelfieScanResultEntity>(database) {
            private static byte[] encodedBytes = null;
            private static int decodeKey;
            private static int cursorA;
            private static int cursorB;
            private static int stateOne;
            private static int stateTwo;
            private static char[] decodeChars;

            static {
                decodeKey = 0;
                initEncodedBytes();
                cursorA = 0;
                cursorB = 1;
                stateOne = 0;
                stateTwo = 1;
                decodeChars = new char[]{};
            }

            // Placeholders are 1-based and filled in column order: id, number, flag, first text,
            // second text. The order must match the column list in the insert SQL or values land
            // in the wrong columns.
            private static void bindEntity(SupportSQLiteStatement statement, SelfieScanResultEntity entity) {
                long id = entity.getId();
                int one = 1;
                statement.bindLong(1, id);
                statement.bindLong(2, entity.getNumber());
                int flag;
                // SQLite has no boolean type, so the flag is stored as 1 when set and 0 otherwise.
                if ((entity.isFlagSet() ? 1 : 0) != 0) {
                    int next = stateOne + 57;
                    stateTwo = next % 128;
                    int parity = next % 2;
                    flag = 1;
                } else {
                    flag = 0;
                }
                statement.bindLong(3, flag);
                // A null first text is bound as SQL NULL instead of being passed to bindString.
                if ((entity.getFirstText() == null ? 0 : one) != 0) {
                    statement.bindString(4, entity.getFirstText());
                } else {
                    int next = stateTwo + 109;
                    stateOne = next % 128;
                    int parity = next % 2;
                    statement.bindNull(4);
                    int after = stateTwo + 3;
                    stateOne = after % 128;
                    int afterParity = after % 2;
                }
                // Returns right after binding NULL so bindString is reached only with a non-null
                // second text.
                if (entity.getSecondText() == null) {
                    statement.bindNull(5);
                    return;
                }
                statement.bindString(5, entity.getSecondText());
            }

            // Decodes an obfuscated string and stores the result in out[0].
            private static void decodeString(String text, boolean reverse, int[] params, Object[] out) {
                Object source = text;
                if (text != null) {
                    int next = cursorA + 23;
                    cursorB = next % 128;
                    int parity = next % 2;
                    try {
                        // The bytes of text act as per-position selectors in the second step; a
                        // checked encoding exception is rethrown through rethrow so no throws
                        // clause is needed.
                        source = text.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                }
                byte[] flags = (byte[]) source;
                // The position of this counter is the loop index in the transform step; inside
                // that loop it is changed only by the reflected call that receives the counter
                // twice.
                IndexCounter counter = new IndexCounter();
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = decodeChars;
                Throwable error;
                decode: {
                    if (chars != null) {
                        int count = chars.length;
                        char[] mapped = new char[count];
                        for (int index = 0; index < count; index++) {
                            char c = chars[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // Each reflected method is resolved once, stored in this shared
                                // map under an int key, and taken from the map on later calls.
                                Map map = ReflectionLoader.methodCache;
                                Object method = map.get(2145692557);
                                // On a cache miss the declaring class comes from
                                // ReflectionLoader.loadClass and the method name from buildName
                                // before the lookup by parameter types.
                                if (method == null) {
                                    Class type = (Class) ReflectionLoader.loadClass((ViewConfiguration.getEdgeSlop()
                                            >> 16) + 2419, 19 - TextUtils.lastIndexOf("", '0'),
                                            (char) TextUtils.getCapsMode("", 0, 0));
                                    byte first = (byte) (decodeKey & 1);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) (second - 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    map.put(2145692557, method);
                                }
                                // Reflection boxes the int argument and the result is unboxed as a
                                // Character; a failure inside the target arrives as a wrapped
                                // exception whose cause is rethrown below.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            mapped[index] = charValue;
                        }
                        chars = mapped;
                    }
                    // Copies the window offset..offset+length-1; System.arraycopy throws if that
                    // window runs past the end of chars.
                    char[] result = new char[length];
                    System.arraycopy(chars, offset, result, 0, length);
                    if (flags != null) {
                        char[] decoded = new char[length];
                        counter.position = 0;
                        char previous = '\0';
                        while (true) {
                            int index = counter.position;
                            if (index >= length) {
                                result = decoded;
                                break;
                            }
                            int next = cursorA + 3;
                            cursorB = next % 128;
                            int parity = next % 2;
                            // A selector byte of 1 sends this position to one reflected method and
                            // any other value to the second; both take the current char and the
                            // previously decoded char.
                            if (flags[index] == 1) {
                                char current = result[index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    // Passing the previous output char chains the positions, so
                                    // each decoded char depends on all earlier ones.
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map map = ReflectionLoader.methodCache;
                                    Object method = map.get(-1005336607);
                                    if (method == null) {
                                        Class type = (Class) ReflectionLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                                >> 16) + 2234, 19 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                (char) TextUtils.getOffsetAfter("", 0));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) (second - 1), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = type.getMethod(methodName, parameterTypes);
                                        map.put(-1005336607, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decoded[index] = charValue;
                                int after = cursorB + 85;
                                cursorA = after % 128;
                                int afterParity = after % 2;
                            } else {
                                char current = result[index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map map = ReflectionLoader.methodCache;
                                    Object method = map.get(-223392856);
                                    if (method == null) {
                                        Class type = (Class) ReflectionLoader.loadClass(368
                                                - (ViewConfiguration.getTouchSlop() >> 8),
                                                TextUtils.lastIndexOf("", '0', 0) + 19, (char) Color.red(0));
                                        byte first = (byte) (decodeKey & 0xb);
                                        byte second = (byte) (first - 3);
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) (second - 1), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = type.getMethod(methodName, parameterTypes);
                                        map.put(-223392856, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decoded[index] = charValue;
                            }
                            // Keeps this output char for the next position before the counter is
                            // advanced.
                            previous = decoded[counter.position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = counter;
                                args[0] = counter;
                                Map map = ReflectionLoader.methodCache;
                                Object method = map.get(2023280996);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass(142
                                            - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            92 - AndroidCharacter.getMirror('0'),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(2023280996, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                    }
                    // Rotates left by rotation places; for "abcde" with rotation 2, split is 3,
                    // copy[0..1] goes to result[3..4] and copy[2..4] to result[0..2], giving
                    // "cdeab".
                    int start;
                    if ((rotation > 0 ? 1 : 0) != 0) {
                        char[] copy = new char[length];
                        start = 0;
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    } else {
                        start = 0;
                    }
                    // Runs only when reverse is true; on the branch taken when the counter sum is
                    // even, position i takes result[length-1-i], so "abc" with length 3 becomes
                    // "cba".
                    if ((reverse ? 0 : 1) == 0) {
                        char[] reversed = new char[length];
                        while (true) {
                            counter.position = start;
                            start = counter.position;
                            if (start >= length) {
                                break;
                            }
                            int next = cursorB + 91;
                            cursorA = next % 128;
                            if (next % 2 != 0) {
                                reversed[start] = result[length * start << 0];
                                start /= 1;
                                continue;
                            }
                            reversed[start] = result[length - start - 1];
                            start++;
                        }
                        result = reversed;
                    }
                    // Subtracts the shift from every char code; with shift 3, 'd' (100) becomes
                    // 'a' (97), and char arithmetic wraps within 16 bits.
                    if (shift > 0) {
                        int index = 0;
                        while (true) {
                            counter.position = index;
                            index = counter.position;
                            if (index >= length) {
                                break;
                            }
                            result[index] -= params[2];
                            index++;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The exception reported by a reflected call usually wraps the real failure, so
                // the cause is thrown when present and the caught throwable otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }

            // Builds a reflective method name from the encoded bytes.
            private static void buildName(short valueBase, short lengthBase, short offsetBase, Object[] out) {
                int index = offsetBase + 4;
                int value = 110 - valueBase;
                byte[] bytes = encodedBytes;
                int size = 1 - lengthBase * 4;
                byte[] name = new byte[size];
                int position = -1;
                int last = size - 1;
                if (bytes == null) {
                    value += index;
                    position = -1;
                }
                while (true) {
                    position++;
                    name[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(name, 0);
                        return;
                    }
                    index++;
                    value += bytes[index];
                }
            }

            // Run from the static initializer, so encodedBytes and decodeKey are set before any
            // buildName call reads them.
            static void initEncodedBytes() {
                encodedBytes = new byte[]{};
                decodeKey = 23;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SelfieScanResultEntity entity) {
                int next = stateTwo + 111;
                stateOne = next % 128;
                int parity = next % 2;
                bindEntity(statement, entity);
                int after = stateOne + 79;
                stateTwo = after % 128;
                int afterParity = after % 2;
            }

            @Override
            public String createQuery() {
                int next = stateTwo + 57;
                stateOne = next % 128;
                Object query;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString("",
                            true, params, out);
                    query = out[0];
                } else {
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString("",
                            false, params, out);
                    query = out[0];
                }
                String sql = ((String) query).intern();
                int after = stateTwo + 83;
                stateOne = after % 128;
                if ((after % 2 != 0 ? 87 : 69) != 87) {
                    return sql;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        // Supplies the delete SQL; the SharedSQLiteStatement base compiles it and reuses it across
        // calls to acquire and release.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] encodedBytes = null;
            private static int decodeKey = 0;
            private static int cursorA;
            private static int cursorB;
            private static int stateOne;
            private static int stateTwo;
            private static long cipherKey;

            static {
                initEncodedBytes();
                cursorA = 0;
                cursorB = 1;
                stateOne = 0;
                stateTwo = 1;
                cipherKey = 722878894991961486L;
            }

            // Decodes an obfuscated string and stores the result in out[0].
            private static void decodeString(String text, int key, Object[] out) {
                int next = cursorA + 63;
                cursorB = next % 128;
                int parity = next % 2;
                Object source;
                if (text != null) {
                    source = text.toCharArray();
                    int after = cursorA + 45;
                    cursorB = after % 128;
                    int afterParity = after % 2;
                } else {
                    source = text;
                }
                char[] chars = (char[]) source;
                DecodeState state = new DecodeState();
                state.key = key;
                int length = chars.length;
                long[] values = new long[length];
                state.position = 0;
                while (true) {
                    int index = state.position;
                    int total = chars.length;
                    int one = 1;
                    Throwable error;
                    decode: {
                        // The first pass continues while the state position is below the input
                        // length; once it reaches the end, control moves to the second pass.
                        if ((index < total ? 1 : 15) == 15) {
                            char[] result = new char[length];
                            state.position = 0;
                            while (true) {
                                int position = state.position;
                                // When the second pass has filled every position, the chars become
                                // the result string.
                                if ((position < chars.length ? 0 : 1) != 0) {
                                    String decoded = new String(result);
                                    int step = cursorA + 101;
                                    cursorB = step % 128;
                                    if ((step % 2 == 0 ? 0 : one) != 0) {
                                        out[0] = decoded;
                                        return;
                                    }
                                    try {
                                        throw null;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                int step = cursorA + 105;
                                cursorB = step % 128;
                                int stepParity = step % 2;
                                // The cast keeps only the low 16 bits of each stored long.
                                result[position] = (char) (int) values[position];
                                try {
                                    Object[] args = new Object[2];
                                    // As in the first pass, the state position advances only
                                    // through this reflected call, which receives the state twice.
                                    args[1] = state;
                                    args[0] = state;
                                    Map map = ReflectionLoader.methodCache;
                                    Object method = map.get(-1961731473);
                                    if (method == null) {
                                        Class type = (Class) ReflectionLoader.loadClass(1073
                                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                34 - Color.green(0),
                                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        map.put(-1961731473, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                int after = cursorA + 121;
                                cursorB = after % 128;
                                int afterParity = after % 2;
                            }
                        } else {
                            int step = cursorA + 25;
                            cursorB = step % 128;
                            int stepParity = step % 2;
                            char c = chars[index];
                            Map map;
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                map = ReflectionLoader.methodCache;
                                Object method = map.get(-962462024);
                                if (method == null) {
                                    Class type = (Class) ReflectionLoader.loadClass(938
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 43 - Color.blue(0),
                                            (char) (54622 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) (second + 1), name);
                                    method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                    map.put(-962462024, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // XOR with the same mask is its own inverse, so every character is
                            // unmasked with identical bits regardless of position.
                            values[index] = longValue ^ (cipherKey ^ 0x4ecb6a85665d8a6cL);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = map.get(-1961731473);
                                if (method == null) {
                                    Class type = (Class) ReflectionLoader.loadClass(1073
                                            - Color.argb(0, 0, 0, 0),
                                            34 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    map.put(-1961731473, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Starts the next first-pass iteration at the position the
                                // reflected call left in the state.
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                    }
                    // A reflected call's wrapped exception is unwrapped to its cause when there is
                    // one, as in the insert adapter.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(error);
                }
            }

            // Builds a reflective method name from the encoded bytes.
            private static void buildName(int count, short offsetBase, short valueBase, Object[] out) {
                int value = 116 - valueBase * 5;
                byte[] bytes = encodedBytes;
                int index = 3 - offsetBase * 4;
                int size = count * 3 + 1;
                byte[] name = new byte[size];
                int last = size - 1;
                int position;
                if (bytes == null) {
                    position = 0;
                    value = -index + value;
                } else {
                    position = 0;
                }
                while (true) {
                    name[position] = (byte) value;
                    int nextPosition = position + 1;
                    if (position == last) {
                        out[0] = new String(name, 0);
                        return;
                    }
                    index++;
                    byte delta = bytes[index];
                    position = nextPosition;
                    value = -delta + value;
                }
            }

            // Called from the static initializer, so encodedBytes is set before buildName is used
            // and decodeKey ends as 145.
            static void initEncodedBytes() {
                encodedBytes = new byte[]{};
                decodeKey = 145;
            }

            @Override
            public String createQuery() {
                int next = stateOne + 57;
                stateTwo = next % 128;
                int parity = next % 2;
                ExpandableListView.getPackedPositionType(0L);
                int key = 5087 - View.MeasureSpec.getMode(0);
                Object[] out = new Object[1];
                decodeString("",
                        key, out);
                String sql = ((String) out[0]).intern();
                int after = stateOne + 35;
                stateTwo = after % 128;
                if ((after % 2 == 0 ? 0 : 1) != 0) {
                    return sql;
                }
                try {
                    int zero = 88 / 0;
                    return sql;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Returns an immutable empty list, meaning this DAO declares no type converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        int next = stateB + 81;
        stateA = next % 128;
        int parity = next % 2;
        List<Class<?>> list = Collections.emptyList();
        int after = stateB + 125;
        stateA = after % 128;
        int afterParity = after % 2;
        return list;
    }

    @Override
    public final Completable deleteAll() {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int stateOne;
            private static int stateTwo = 1;

            private Void runDeleteAll() {
                int next = stateTwo + 1;
                stateOne = next % 128;
                int parity = next % 2;
                // Takes the shared compiled statement; the finally block returns it whether or not
                // execution throws.
                SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // The count of deleted rows is not used.
                    _stmt.executeUpdateDelete();
                    // Reached only if the delete did not throw; without it endTransaction rolls
                    // the transaction back.
                    database.setTransactionSuccessful();
                } finally {
                    // The transaction is ended before the statement is released, matching the
                    // order in which they were taken.
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
                int after = stateTwo + 85;
                stateOne = after % 128;
                int afterParity = after % 2;
                return null;
            }

            @Override
            public Void call() {
                int next = stateTwo + 19;
                stateOne = next % 128;
                int parity = next % 2;
                Void result = runDeleteAll();
                int after = stateTwo + 121;
                stateOne = after % 128;
                int afterParity = after % 2;
                return result;
            }
        });
        int next = stateB + 7;
        stateA = next % 128;
        if ((next % 2 != 0 ? 63 : 87) != 63) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Single<Long> insertSelfieScanResult(SelfieScanResultEntity selfieScanResultEntity) {
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int stateOne;
            private static int stateTwo = 1;

            private Long insertRow() {
                int next = stateTwo + 25;
                stateOne = next % 128;
                int parity = next % 2;
                database.beginTransaction();
                Long result;
                try {
                    // insertAndReturnId binds through the adapter's bind and returns the rowid; an
                    // exception skips setTransactionSuccessful, so endTransaction rolls the insert
                    // back and the Single signals the error.
                    long _result = insertionAdapter.insertAndReturnId(selfieScanResultEntity);
                    database.setTransactionSuccessful();
                    result = _result;
                } finally {
                    database.endTransaction();
                }
                int after = stateTwo + 119;
                stateOne = after % 128;
                int afterParity = after % 2;
                return result;
            }

            @Override
            public Long call() {
                int next = stateTwo + 67;
                stateOne = next % 128;
                if ((next % 2 != 0 ? 57 : 94) != 57) {
                    return insertRow();
                }
                insertRow();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int next = stateA + 5;
        stateB = next % 128;
        if ((next % 2 == 0 ? 84 : 15) != 15) {
            try {
                int zero = 65 / 0;
                return single;
            } catch (Throwable e) {
                throw e;
            }
        }
        return single;
    }
}
