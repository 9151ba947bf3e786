/*
 * Implements the Room DAO for FeatureConfig rows, which hold an id, a name and an enabled flag. It
 * offers an insert, a bulk delete and a read of every row, and each one returns an RxJava type so
 * the database work runs only on subscription. The SQL text and column names are not stored as
 * literals: private static routines build them at runtime by passing stored char or long tables
 * through methods that ReflectionRegistry resolves by reflection and caches in its static
 * methodCache under fixed integer keys. Inserts use an EntityInsertionAdapter that binds three
 * positions. deleteAll acquires a shared statement and releases it around a transaction. getAll
 * acquires its RoomSQLiteQuery as soon as it is called, and its callable maps cursor rows to
 * FeatureConfig objects. Several static counters are reduced modulo 128 on each call and are
 * shared by every instance.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.runtime.CharDecodeState;
import com.guard.runtime.LongDecodeState;
import com.guard.runtime.ReverseDecodeState;
import com.guard.runtime.XorDecodeState;
import com.guard.runtime.reflect.ReflectionRegistry;
import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room DAO built around one RoomDatabase. The constructor creates the insertion adapter and the
 * shared delete statement once as final fields. Every decoding table and counter is static, so all
 * instances in the process share them.
 */
public final class FeatureConfigDao_Impl implements FeatureConfigDao {
    /**
     * Byte table read by decodeMethodName. Reads start at offsetSeed plus five, because readIndex
     * is incremented before each read. initNameBytes sets it from the static initializer.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Counter pair stepped against each other in decodeQuery. Each new value is reduced with %
     * 128, so it stays within 0 to 127.
     */
    private static int cycle;
    private static int phase;
    /**
     * The public DAO methods write callCount and read callSeed. callSeed is never reassigned after
     * the static block, so it stays 1, and every step computed from it has a fixed value.
     */
    private static int callCount;
    private static int callSeed;
    /**
     * Source chars for decodeQuery. Each char is read at start plus the current index, so the
     * array must hold at least start plus length entries.
     */
    private static char[] queryChars;
    /**
     * Long key passed unchanged as the third argument to the four-argument per-character transform
     * in decodeQuery.
     */
    private static long queryKey;
    /**
     * The one database behind every operation. The transactions in insert and deleteAll and the
     * cursor in getAll all run through it.
     */
    final RoomDatabase __db;

    /**
     * Adapter whose createQuery supplies the insert SQL and whose bind writes one FeatureConfig
     * into positions 1 to 3. Room prepares the statement the first time it is needed and reuses it
     * afterwards.
     */
    final EntityInsertionAdapter<FeatureConfig> __insertionAdapterOfFeatureConfig;

    /**
     * Statement reused by deleteAll. Each use must acquire it before executing and release it
     * afterwards, so Room can hand the same compiled statement to the next caller.
     */
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        // Runs before the counters are set, so nameBytes already exists when getAll first reaches
        // decodeQuery and its method-name lookups.
        initNameBytes();
        cycle = 0;
        // Starting phase at 1 fixes the parity of the first step. In decodeQuery's char pass the
        // first step is phase + 83 = 84, which is even, so the plain branch runs.
        phase = 1;
        callCount = 0;
        callSeed = 1;
        queryChars = new char[]{};
        queryKey = 6781907544738973888L;
    }

    /**
     * Only stores the database and builds the two helpers. No SQL is compiled here, because Room
     * calls createQuery when a statement is first acquired.
     */
    public FeatureConfigDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter with its own static decoding state, kept apart from the outer class's
        // counters and tables.
        this.__insertionAdapterOfFeatureConfig = new EntityInsertionAdapter(__db) {
            // Table read by decodeInsertMethodName. Each byte it reads is subtracted from the
            // running value to give the next byte of a method name.
            private static byte[] insertNameBytes = null;
            private static int insertNameSeed = 0;
            private static int insertCycle;
            private static int insertPhase;
            // Counters stepped by bind, createQuery and bindFeatureConfig. bind and createQuery
            // read bindSeed and write bindCount, while bindFeatureConfig reads bindCount and
            // writes bindSeed.
            private static int bindCount;
            private static int bindSeed;
            // Source table for decodeInsertQuery. When it is non-null, every char is first mapped
            // through a reflected one-argument transform, and only then is the slice copied out.
            private static char[] insertChars;

            static {
                // Fills insertNameBytes before any decoding that looks up a method name through
                // it.
                initInsertNameBytes();
                insertCycle = 0;
                insertPhase = 1;
                bindCount = 0;
                bindSeed = 1;
                insertChars = new char[]{};
            }

            // Decodes the insert statement text through reflectively resolved char transforms.
            private static void decodeInsertQuery(String flags, boolean reverse, int[] params, Object[] out) {
                try {
                    Object flagSource = flags;
                    // Advances the shared counter pair. The parity of step decides which of the
                    // two byte-conversion branches runs.
                    int step = insertCycle + 41;
                    insertPhase = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int trap = 86 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        // A null flags string stays null, which leaves flagBytes null and skips
                        // the whole per-character pass below.
                        if (flags != null) {
                            flagSource = flags.getBytes("");
                        }
                    } else if (flags != null) {
                        flagSource = flags.getBytes("");
                    }
                    // flagBytes chooses the transform for each position. A byte equal to 1 selects
                    // one reflected two-argument method, and any other value selects the other.
                    byte[] flagBytes = (byte[]) flagSource;
                    // state.index is the cursor for the flag loop and the reverse loop. The flag
                    // loop never increments it directly and relies on the reflected step call,
                    // which receives the state, to move it forward.
                    CharDecodeState state = new CharDecodeState();
                    // params must hold four ints in this order: start and length pick the slice of
                    // the table, shift is subtracted from each char, and rotation sets the left
                    // rotation.
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] table = insertChars;
                    Throwable failure;
                    // Any reflective failure inside this block stores the Throwable in failure and
                    // leaves the block, so that failure can be unwrapped and rethrown after it.
                    decode: {
                        // The mapping pass runs only when a table exists. It replaces each char
                        // with the result of a static int-to-char method, which is looked up on
                        // first use and then read from the cache.
                        if ((table != null ? 1 : 0) == 1) {
                            int tableLength = table.length;
                            char[] mapped = new char[tableLength];
                            for (int i = 0; i < tableLength; i++) {
                                char c = table[i];
                                char value;
                                try {
                                    Object[] args = {(int) c};
                                    Map cache = ReflectionRegistry.methodCache;
                                    // methodCache is a static map keyed by fixed integers. The
                                    // first call resolves the class and method and stores them,
                                    // and later calls skip the resolution entirely.
                                    Object method = cache.get(2145692557);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class target = (Class) ReflectionRegistry.resolveClass((uptimeMillis < 0L
                                                ? -1 : uptimeMillis == 0L ? 0 : 1) + 2418,
                                                (ViewConfiguration.getTouchSlop() >> 8) + 20, (char) Color.red(0));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        // count in decodeInsertMethodName is lengthSeed*4+1. A
                                        // lengthSeed of 0 therefore yields a one-byte name, and
                                        // the loop returns before it reads the table.
                                        decodeInsertMethodName(first, second, (byte) (second + 2), nameOut);
                                        method = target.getMethod((String) nameOut[0], int.class);
                                        cache.put(2145692557, method);
                                    }
                                    // The receiver passed to invoke is null, so the resolved
                                    // method must be static. Its boxed Character result is unboxed
                                    // into value.
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                mapped[i] = value;
                            }
                            table = mapped;
                        }
                        char[] chars = new char[length];
                        // Copies the chars from start up to start plus length. If that range runs
                        // past the mapped table, arraycopy throws IndexOutOfBoundsException.
                        System.arraycopy(table, start, chars, 0, length);
                        if (flagBytes != null) {
                            char[] decoded = new char[length];
                            state.index = 0;
                            // previous carries the last decoded char into the next transform, so
                            // each output depends on the one before it. The first position sees
                            // '\0'.
                            char previous = '\0';
                            while (true) {
                                int index = state.index;
                                if (index >= length) {
                                    // Reached once every position is decoded. The decoded array
                                    // replaces chars, and the later passes use it.
                                    int next = insertPhase + 109;
                                    insertCycle = next % 128;
                                    int parity = next % 2;
                                    chars = decoded;
                                    break;
                                }
                                if (flagBytes[index] == 1) {
                                    char current = chars[index];
                                    char value;
                                    try {
                                        Object[] args = new Object[2];
                                        // Both two-argument transforms take (current, previous) in
                                        // that order, as ints.
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Map cache = ReflectionRegistry.methodCache;
                                        Object method = cache.get(-1005336607);
                                        if (method == null) {
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            Class target = (Class) ReflectionRegistry.resolveClass((elapsedRealtimeNanos
                                                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2233,
                                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                    + 18, (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] nameOut = new Object[1];
                                            decodeInsertMethodName(first, second, (byte) (second + 3), nameOut);
                                            String name = (String) nameOut[0];
                                            Class[] types = new Class[2];
                                            types[1] = types[0] = int.class;
                                            method = target.getMethod(name, types);
                                            cache.put(-1005336607, method);
                                        }
                                        value = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break decode;
                                    }
                                    decoded[index] = value;
                                } else {
                                    char current = chars[index];
                                    char value;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Map cache = ReflectionRegistry.methodCache;
                                        Object method = cache.get(-223392856);
                                        if (method == null) {
                                            Class target = (Class) ReflectionRegistry.resolveClass(368
                                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                    ExpandableListView.getPackedPositionType(0L) + 18,
                                                    (char) (-1 - MotionEvent.axisFromString("")));
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] nameOut = new Object[1];
                                            decodeInsertMethodName(first, second, (byte) second, nameOut);
                                            String name = (String) nameOut[0];
                                            Class[] types = new Class[2];
                                            types[1] = types[0] = int.class;
                                            method = target.getMethod(name, types);
                                            cache.put(-223392856, method);
                                        }
                                        value = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break decode;
                                    }
                                    decoded[index] = value;
                                }
                                // Feeds the char just written back in as previous for the next
                                // position, which chains the decode from left to right.
                                previous = decoded[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    // The same state object fills both arguments. The reflected
                                    // call is what advances state.index to the next position.
                                    args[0] = state;
                                    Map cache = ReflectionRegistry.methodCache;
                                    Object method = cache.get(2023280996);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.resolveClass(141
                                                - TextUtils.indexOf("", '0', 0), android.os.Process.getGidForName("") + 45,
                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(2023280996, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            }
                        }
                        // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes
                        // "cdeab": the first two chars move to positions 3 and 4, and the other
                        // three shift down to 0 through 2. rotation must not exceed length, or
                        // split goes negative.
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, chars, split, rotation);
                            System.arraycopy(copy, rotation, chars, 0, split);
                        }
                        if ((reverse ? 33 : 43) == 33) {
                            char[] reversed = new char[length];
                            int index = 0;
                            while (true) {
                                state.index = index;
                                index = state.index;
                                if ((index < length ? 1 : 0) != 1) {
                                    chars = reversed;
                                    break;
                                }
                                int next = insertPhase + 25;
                                insertCycle = next % 128;
                                if ((next % 2 != 0 ? 32 : 42) != 32) {
                                    // Fills reversed from the end of chars, so "abc" becomes "cba"
                                    // once every index has been visited.
                                    reversed[index] = chars[length - index - 1];
                                    index++;
                                    continue;
                                }
                                reversed[index] = chars[(length + index) * 1];
                                index /= 0;
                            }
                        }
                        if (shift > 0) {
                            int index = 0;
                            while (true) {
                                state.index = index;
                                index = state.index;
                                if ((index < length ? 0 : 1) != 0) {
                                    break;
                                }
                                int next = insertPhase + 49;
                                insertCycle = next % 128;
                                if (next % 2 != 0) {
                                    chars[index] /= params[3];
                                    index--;
                                    continue;
                                }
                                // Subtracts params[2], which is the same value as shift, from each
                                // char in place. A shift of 3 turns 'd' into 'a'.
                                chars[index] -= params[2];
                                index++;
                            }
                        }
                        // The result comes back through out[0] instead of a return value, and the
                        // caller casts it to String.
                        out[0] = new String(chars);
                        return;
                    }
                    // Failures thrown inside a reflected method arrive wrapped in
                    // InvocationTargetException. Rethrowing the cause when there is one surfaces
                    // the transform's own exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    // sneakyThrow lets checked exceptions leave this method, which declares none,
                    // without being wrapped.
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds lengthSeed*4+1 bytes. The first byte is valueSeed plus 107, and each later
            // byte is the previous value minus the next table byte, reading upward from
            // offsetSeed*4+4.
            private static void decodeInsertMethodName(byte lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
                int readStart = offsetSeed * 4 + 4;
                byte[] source = insertNameBytes;
                int count = lengthSeed * 4 + 1;
                int value = valueSeed + 107;
                byte[] result = new byte[count];
                int last = count - 1;
                int position;
                int readIndex;
                if (source == null) {
                    readIndex = readStart + 1;
                    position = 0;
                    value = -last + readStart;
                } else {
                    position = 0;
                    readIndex = readStart;
                }
                while (true) {
                    result[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[readIndex];
                    readIndex++;
                    position = next;
                    value = -delta + value;
                }
            }

            // Binds the entity to the insert statement. The id goes to position 1, the name to 2
            // and the enabled flag to 3, and these positions must line up with the placeholders in
            // the text that createQuery returns.
            private static void bindFeatureConfig(SupportSQLiteStatement statement, FeatureConfig config) {
                int step = bindCount + 123;
                bindSeed = step % 128;
                int parity = step % 2;
                long id = config.getId();
                int enabledValue = 1;
                // The id is always bound as a long, so a zero id is inserted as given and is not
                // treated as unset here.
                statement.bindLong(1, id);
                String value = config.getName();
                int flag = 0;
                // A null name is bound as SQL NULL with bindNull rather than passed to bindString.
                // FeatureConfig rows can therefore carry a null name, and loadRows reads that back
                // as null.
                if ((value == null ? 0 : 1) != 1) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, config.getName());
                }
                if (config.isEnabled()) {
                    int next = bindCount + 39;
                    bindSeed = next % 128;
                    flag = (next % 2 == 0 ? 50 : 88) != 88 ? 0 : enabledValue;
                }
                // The flag is stored as an integer in position 3. loadRows later treats any
                // nonzero value in that column as enabled.
                statement.bindLong(3, flag);
            }

            // Sets the table that decodeInsertMethodName reads. Only the static initializer calls
            // it.
            static void initInsertNameBytes() {
                insertNameBytes = new byte[]{};
                insertNameSeed = 72;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int step = bindSeed + 83;
                bindCount = step % 128;
                int trap = step % 2 != 0 ? 1 : 0;
                bindFeatureConfig(statement, (FeatureConfig) entity);
                if (trap == 1) {
                    try {
                        int zero = 60 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public String createQuery() {
                int step = bindSeed + 13;
                bindCount = step % 128;
                int parity = step % 2;
                int[] params = {};
                Object[] out = new Object[1];
                decodeInsertQuery("",
                        false, params, out);
                // Interning returns a canonical instance, so repeated decodes of the same text
                // share a single String object.
                String query = ((String) out[0]).intern();
                int next = bindSeed + 21;
                bindCount = next % 128;
                if ((next % 2 != 0 ? 83 : 15) != 15) {
                    try {
                        int zero = 60 / 0;
                        return query;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return query;
            }
        };
        // Helper for deleteAll with its own static decoding state. Only createQuery is overridden,
        // and deleteAll uses the statement through acquire and release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            private static byte[] deleteNameBytes = null;
            private static int deleteNameSeed = 0;
            private static int deleteCycle;
            private static int deletePhase;
            private static int queryCount;
            private static int querySeed;
            // Seed passed to a reflected int-to-int method. That method's result is applied to
            // every char that decodeDeleteQuery produces.
            private static int charShift;
            // useFlagBytes is checked first, and useKeyChars then chooses between the key-char
            // path and the codes path. The static block sets both to true and nothing reassigns
            // them, so decodeDeleteQuery always takes the flag-byte path.
            private static boolean useKeyChars;
            private static boolean useFlagBytes;
            // Source table for decodeDeleteQuery. Each char is mapped through a reflected
            // one-argument transform before any index into it is used.
            private static char[] deleteChars;

            static {
                initDeleteNameBytes();
                deleteCycle = 0;
                deletePhase = 1;
                queryCount = 0;
                querySeed = 1;
                charShift = -1638656667;
                useKeyChars = true;
                useFlagBytes = true;
                deleteChars = new char[]{};
            }

            // Decodes the delete statement text from flag bytes, codes or key chars.
            private static void decodeDeleteQuery(String keyChars, String flagText, int[] codes, int offset, Object[] out) {
                try {
                    // flagText is converted to bytes before anything else, and a null flagText
                    // stays null.
                    byte[] flagBytes = (byte[]) ((flagText != null ? 1 : 0) == 1 ? flagText.getBytes("") : flagText);
                    Object keySource;
                    // A null keyChars is kept as null, and a non-null one is turned into a char
                    // array for the key-char path.
                    if ((keyChars != null ? 0 : 1) != 0) {
                        keySource = keyChars;
                    } else {
                        int step = deletePhase + 123;
                        deleteCycle = step % 128;
                        if ((step % 2 != 0 ? 85 : 46) == 85) {
                            keyChars.toCharArray();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        keySource = keyChars.toCharArray();
                    }
                    char[] keyArray = (char[]) keySource;
                    // ReverseDecodeState holds index and length. Every path fills the output from
                    // position 0 while reading its source from the end backwards.
                    ReverseDecodeState state = new ReverseDecodeState();
                    char[] table = deleteChars;
                    Throwable failure;
                    decode: {
                        if (table != null) {
                            int tableLength = table.length;
                            char[] mapped = new char[tableLength];
                            for (int i = 0; i < tableLength; i++) {
                                char c = table[i];
                                char value;
                                try {
                                    Object[] args = {(int) c};
                                    Map cache = ReflectionRegistry.methodCache;
                                    Object method = cache.get(-1763363349);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class target = (Class) ReflectionRegistry.resolveClass(1634
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                (char) View.combineMeasuredStates(0, 0));
                                        byte first = (byte) 1;
                                        byte second = (byte) (first - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeDeleteMethodName(first, second, (byte) (second - 1), nameOut);
                                        method = target.getMethod((String) nameOut[0], int.class);
                                        cache.put(-1763363349, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                mapped[i] = value;
                            }
                            table = mapped;
                        }
                        // The shift value is computed once per call and then applied to every
                        // output char, so the reflected lookup runs only once per decode.
                        int shiftSeed = charShift;
                        int shiftValue;
                        try {
                            Object[] args = {shiftSeed};
                            Map cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(-1500060959);
                            if (method == null) {
                                Class target = (Class) ReflectionRegistry.resolveClass(2214
                                        - TextUtils.indexOf("", '0', 0, 0), TextUtils.getOffsetBefore("", 0) + 19,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeDeleteMethodName(first, second, (byte) (second - 1), nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                cache.put(-1500060959, method);
                            }
                            shiftValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        // Flag-byte path: each output position reads a flag byte from the opposite
                        // end, adds offset and uses the sum to index the mapped table. Starting
                        // from index 0 with three flag bytes, positions 0, 1 and 2 read
                        // flagBytes[2], [1] and [0].
                        if (useFlagBytes) {
                            int cycleValue = deleteCycle;
                            int step = cycleValue + 93;
                            deletePhase = step % 128;
                            char[] decoded;
                            if (step % 2 == 0) {
                                // The output length always equals the number of flag bytes,
                                // whichever branch the counter parity selects.
                                decoded = new char[state.length = flagBytes.length];
                                state.index = 1;
                            } else {
                                decoded = new char[state.length = flagBytes.length];
                                state.index = 0;
                            }
                            cycleValue += 121;
                            deletePhase = cycleValue % 128;
                            while (true) {
                                int parity = cycleValue % 2;
                                int index = state.index;
                                int limit = state.length;
                                if ((index < limit ? 94 : 89) != 94) {
                                    out[0] = new String(decoded);
                                    return;
                                }
                                // Decrementing limit turns the length into the last valid index,
                                // so limit minus index walks the source from its end.
                                limit--;
                                decoded[index] = (char) (table[flagBytes[limit
                                        - index] + offset] - shiftValue);
                                // The state object fills both arguments of the reflected step
                                // call, and that call is what advances state.index. Without it,
                                // this loop would never reach the exit check.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = ReflectionRegistry.methodCache;
                                    Object method = cache.get(-804549820);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionRegistry.resolveClass(212
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                TextUtils.getOffsetBefore("", 0) + 41,
                                                (char) ExpandableListView.getPackedPositionGroup(0L)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-804549820, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                cycleValue = deletePhase + 107;
                                deleteCycle = cycleValue % 128;
                            }
                        }
                        // Codes path, used only when useKeyChars is false. It subtracts offset
                        // from each code before indexing the table, whereas the flag-byte path
                        // adds it.
                        if (!useKeyChars) {
                            int index = 0;
                            char[] decoded = new char[state.length = codes.length];
                            while (true) {
                                state.index = index;
                                index = state.index;
                                int limit = state.length;
                                if (index >= limit) {
                                    break;
                                }
                                int step = deletePhase + 65;
                                deleteCycle = step % 128;
                                int parity = step % 2;
                                limit--;
                                // Reads codes from the end backwards, as the other paths do, and
                                // subtracts shiftValue from the looked-up table char.
                                decoded[index] = (char) (table[codes[limit - index] - offset] - shiftValue);
                                index++;
                            }
                            out[0] = new String(decoded);
                            return;
                        }
                        // Key-char path: the output length matches keyArray, and the loop relies
                        // on the reflected step call to move state.index forward.
                        char[] decoded = new char[state.length = keyArray.length];
                        state.index = 0;
                        int step = deletePhase + 47;
                        deleteCycle = step % 128;
                        int parity = step % 2;
                        while (true) {
                            int index = state.index;
                            int limit = state.length;
                            if (index >= limit) {
                                out[0] = new String(decoded);
                                return;
                            }
                            int next = deletePhase + 31;
                            deleteCycle = next % 128;
                            if ((next % 2 != 0 ? 1 : 0) != 0) {
                                limit--;
                                decoded[index] = (char) (table[keyArray[limit
                                        % index] - offset] << shiftValue);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = ReflectionRegistry.methodCache;
                                    Object method = cache.get(-804549820);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionRegistry.resolveClass(212
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-804549820, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                            } else {
                                limit--;
                                // Indexes the table with the key char minus offset, then subtracts
                                // shiftValue. This mirrors the codes path, with keyArray as the
                                // source.
                                decoded[index] = (char) (table[keyArray[limit
                                        - index] - offset] - shiftValue);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = ReflectionRegistry.methodCache;
                                    Object method = cache.get(-804549820);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.resolveClass(210
                                                - TextUtils.lastIndexOf("", '0'), 41 - Gravity.getAbsoluteGravity(0, 0),
                                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(-804549820, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                            }
                        }
                    }
                    // Unwraps the reflective wrapper so the caller sees the underlying exception,
                    // in the same way as the insert decoder.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds 1-lengthSeed*4 bytes. The first byte is valueSeed*2+119, and each later byte
            // adds the next table byte, read from offsetSeed+5 onward. Both callers pass
            // lengthSeed 0, which yields a one-byte name.
            private static void decodeDeleteMethodName(int valueSeed, byte lengthSeed, int offsetSeed, Object[] out) {
                int value = valueSeed * 2 + 119;
                int count = 1 - lengthSeed * 4;
                byte[] source = deleteNameBytes;
                int readIndex = offsetSeed + 4;
                byte[] result = new byte[count];
                int last = count - 1;
                int position;
                if (source == null) {
                    value += last;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    readIndex++;
                    if (position == last) {
                        // Each byte becomes one char with a zero high byte, in the same way as the
                        // insert name builder.
                        out[0] = new String(result, 0);
                        return;
                    }
                    position++;
                    value = source[readIndex] + value;
                }
            }

            // Sets the table that decodeDeleteMethodName reads. The static initializer calls it
            // before the counters are assigned.
            static void initDeleteNameBytes() {
                deleteNameBytes = new byte[]{};
                deleteNameSeed = 116;
            }

            @Override
            public String createQuery() {
                int step = querySeed + 13;
                queryCount = step % 128;
                Object decoded;
                // querySeed is never reassigned, so step is always 1 + 13 = 14. Because 14 is
                // even, this first branch is the one that runs.
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    ExpandableListView.getPackedPositionForGroup(0);
                    int offset = (android.os.Process.myPid() >> 22) + 127;
                    Object[] out = new Object[1];
                    decodeDeleteQuery(null, "",
                            null, offset, out);
                    decoded = out[0];
                } else {
                    ExpandableListView.getPackedPositionForGroup(1);
                    // Java uses only the low five bits of an int shift count, so >>> 122 shifts by
                    // 122 & 31 = 26.
                    int offset = 100 << (android.os.Process.myPid() >>> 122);
                    Object[] out = new Object[1];
                    decodeDeleteQuery(null, "",
                            null, offset, out);
                    decoded = out[0];
                }
                String query = ((String) decoded).intern();
                int next = querySeed + 109;
                queryCount = next % 128;
                // next is 1 + 109 = 110, which is even, so the 97 case holds and the interned
                // query is returned.
                if ((next % 2 != 0 ? 99 : 97) == 97) {
                    return query;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
    }

    // Decodes the select statement text through reflectively resolved long transforms.
    private static void decodeQuery(char key, int length, int start, Object[] out) {
        try {
            // Works in two phases. The first fills values with one long per source char, and the
            // second narrows each long to a char. LongDecodeState.index is the cursor for both
            // phases and is advanced only by the reflected step call.
            LongDecodeState state = new LongDecodeState();
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                Throwable failure;
                decode: {
                    // The test becomes true once every position has a long, and that switches the
                    // method to the char phase.
                    if ((index < length ? 47 : 5) != 47) {
                        char[] chars = new char[length];
                        // Resets the cursor so the char phase starts again at position 0.
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                String result = new String(chars);
                                int next = cycle + 101;
                                phase = next % 128;
                                if (next % 2 == 0) {
                                    try {
                                        int zero = 78 / 0;
                                        out[0] = result;
                                        return;
                                    } catch (Throwable error) {
                                        throw error;
                                    }
                                }
                                out[0] = result;
                                return;
                            }
                            int next = phase + 83;
                            cycle = next % 128;
                            if ((next % 2 != 0 ? 8 : 82) != 82) {
                                chars[position] = (char) (int) values[position];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = ReflectionRegistry.methodCache;
                                    Object method = cache.get(-788874457);
                                    if (method == null) {
                                        Class target = (Class) ReflectionRegistry.resolveClass(View.resolveSizeAndState(0,
                                                0, 0) + 1652, 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (char) KeyEvent.keyCodeFromString(""));
                                        byte first = (byte) -1;
                                        byte second = (byte) -first;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(first, second, (byte) (second - 1), nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(-788874457, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                                try {
                                    throw null;
                                } catch (Throwable error) {
                                    throw error;
                                }
                            }
                            // The (char)(int) cast keeps only the low 16 bits of each long. For
                            // example, 0x10041 becomes 'A'.
                            chars[position] = (char) (int) values[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ReflectionRegistry.methodCache;
                                Object method = cache.get(-788874457);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int classId = (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 1652;
                                    int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 19;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class target = (Class) ReflectionRegistry.resolveClass(classId, nameLength,
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                    byte first = (byte) -1;
                                    byte second = (byte) -first;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 1), nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-788874457, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                        }
                    } else {
                        // Reads the source char at start plus the current index, so start and
                        // length together must fit inside queryChars.
                        char encodedChar = queryChars[start + index];
                        Map cache;
                        long mixed;
                        try {
                            // First step: a reflected int-to-long method turns the source char
                            // into a long.
                            Object[] args = {(int) encodedChar};
                            cache = ReflectionRegistry.methodCache;
                            Object method = cache.get(1653686683);
                            if (method == null) {
                                Class target = (Class) ReflectionRegistry.resolveClass(1651
                                        - ExpandableListView.getPackedPositionChild(0L),
                                        19 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(first, second, (byte) second, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                cache.put(1653686683, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        // Second step: a four-argument reflected method combines the mapped long,
                        // the current position, queryKey and the key char, in that order. The
                        // position takes part, so equal source chars at different positions can
                        // give different values.
                        long counter = state.index;
                        long keyValue = queryKey;
                        long encoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = counter;
                            args[0] = mixed;
                            Object method = cache.get(1765306391);
                            if (method == null) {
                                int classId = 2466 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 45;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class target = (Class) ReflectionRegistry.resolveClass(classId, nameLength,
                                        (char) (35595 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = target.getMethod("", types);
                                cache.put(1765306391, method);
                            }
                            encoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        // Stores the combined value for the char phase, which narrows it to a char
                        // later.
                        values[index] = encoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = cache.get(-788874457);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int classId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1651;
                                int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class target = (Class) ReflectionRegistry.resolveClass(classId, nameLength,
                                        (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                                byte first = (byte) -1;
                                byte second = (byte) -first;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), nameOut);
                                method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-788874457, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Goes back to the top of the outer loop, which rereads state.index
                            // after the step call has advanced it.
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                        }
                    }
                }
                // Unwraps InvocationTargetException so that the transform's own exception is the
                // one that propagates.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds 1-lengthSeed*3 bytes. The first byte is 101-valueSeed*3, and each later byte
     * subtracts the next table byte, read from offsetSeed+5 onward. All callers pass lengthSeed 0,
     * which makes a single byte.
     */
    private static void decodeMethodName(int offsetSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        int value = 101 - valueSeed * 3;
        int readIndex = offsetSeed + 4;
        byte[] source = nameBytes;
        int count = 1 - lengthSeed * 3;
        byte[] result = new byte[count];
        int position;
        if (source == null) {
            position = 0;
            value = readIndex + -value;
        } else {
            position = 0;
        }
        while (true) {
            readIndex++;
            int next = position + 1;
            result[position] = (byte) value;
            // Compares next, not position, with count, so the loop ends right after the last byte
            // is written.
            if (next == count) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[readIndex];
            position = next;
            value += -delta;
        }
    }

    /**
     * Room reads this to learn which type converters the DAO needs. The list is empty because
     * FeatureConfig's id, name and flag map directly to SQLite types. With callSeed fixed at 1,
     * step is 110, which is even, so the plain branch returns the list.
     */
    public static List<Class<?>> getRequiredConverters() {
        int step = callSeed + 109;
        callCount = step % 128;
        List list;
        if ((step % 2 != 0 ? 37 : 39) != 39) {
            list = Collections.emptyList();
            try {
                int zero = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * Sets the table that decodeMethodName reads. The static initializer calls it first.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 43;
    }

    @Override
    public final Completable deleteAll() {
        final Completable x = Completable.fromCallable(new Callable<Void>() {
            // clearSeed is never reassigned, so the steps are fixed: runDelete computes 2 and 58
            // and call computes 22. All three are even, so the plain paths run and return null.
            private static int clearSeed = 1;
            private static int clearCount;

            private Void runDelete() {
                int step = clearSeed + 1;
                clearCount = step % 128;
                int parity = step % 2;
                // The statement is acquired before the transaction starts. The finally block
                // releases it even when the update throws, so the shared statement always returns
                // to Room.
                final SupportSQLiteStatement acquire = __preparedStmtOfDeleteAll.acquire();

                __db.beginTransaction();
                try {
                    // setTransactionSuccessful runs only after executeUpdateDelete returns. If the
                    // update fails, endTransaction rolls the delete back.
                    acquire.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    // endTransaction comes before release, so the statement is handed back only
                    // after the transaction has committed or rolled back.
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(acquire);
                }
                int next = clearSeed + 57;
                clearCount = next % 128;
                if ((next % 2 != 0 ? 70 : 55) != 70) {
                    return null;
                }
                try {
                    int zero = 7 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public Void call() {
                int step = clearSeed + 21;
                clearCount = step % 128;
                Void result;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    result = runDelete();
                    try {
                        int zero = 15 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    result = runDelete();
                }
                return result;
            }
        });
        // With callSeed at 1, step is 44, which is even, so the comparison matches 0 and the
        // Completable is returned.
        int step = callSeed + 43;
        callCount = step % 128;
        if ((step % 2 != 0 ? 73 : 0) == 0) {
            return x;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Single<List<FeatureConfig>> getAll() {
        TextUtils.getOffsetBefore("", 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TypedValue.complexToFloat(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and key is 12752.
        char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12752);
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so length comes to 28. In the same way, start is 0 because 0
        // quarter-seconds converts to 0 degrees.
        int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 28;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int start = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
        Object[] out = new Object[1];
        decodeQuery(key, length, start, out);
        // The query is acquired with 0 bind arguments, since the select takes no parameters. Room
        // pools these objects, and finalize returns this one.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
        final Callable<List<FeatureConfig>> callable = new Callable<List<FeatureConfig>>() {
            private static byte[] columnNameBytes = null;
            private static int columnNameSeed = 0;
            private static int columnCycle;
            private static int columnPhase;
            private static int rowCount;
            private static int rowSeed;
            // Key that decodeColumn xors with a constant before handing it to
            // XorDecodeState.prepare. It is also passed unchanged to the per-char transform.
            private static long columnKey;

            static {
                initColumnNameBytes();
                columnCycle = 0;
                columnPhase = 1;
                rowCount = 0;
                rowSeed = 1;
                columnKey = 5787102872214517755L;
            }

            // Runs the select and maps each row to a FeatureConfig. The three column indices are
            // resolved once before iteration, and the cursor is closed on every exit: after the
            // rows are read, on a column lookup failure, and on a row read failure.
            private List<FeatureConfig> loadRows() {
                try {
                    // maybeCopy is false, so the cursor is read directly rather than copied first.
                    // null means no CancellationSignal is attached.
                    Cursor cursor = DBUtil.query(__db, query, false, null);
                    int idIndex;
                    int valueIndex;
                    int enabledIndex;
                    List<FeatureConfig> list;
                    Throwable failure;
                    try {
                        int group = ExpandableListView.getPackedPositionGroup(0L);
                        Object[] idOut = new Object[1];
                        decodeColumn("", group, idOut);
                        // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                        // missing. The catch below closes the cursor before rethrowing.
                        idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idOut[0]).intern());
                        int mode = View.MeasureSpec.getMode(0);
                        Object[] valueOut = new Object[1];
                        decodeColumn("", mode, valueOut);
                        valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) valueOut[0]).intern());
                        int delay = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        Object[] enabledOut = new Object[1];
                        decodeColumn("", delay, enabledOut);
                        enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) enabledOut[0]).intern());
                        // Sizes the list to the cursor's row count, so an empty table gives an
                        // empty list and never null.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable error) {
                        failure = error;
                        cursor.close();
                        throw failure;
                    }
                    while (true) {
                        rows: {
                            long id;
                            String value;
                            fetch: {
                                try {
                                    // When moveToNext returns false, the rows block is left, and
                                    // the cursor is closed and the list returned.
                                    if ((cursor.moveToNext() ? 76 : 85) != 76) {
                                        break rows;
                                    }
                                    id = cursor.getLong(idIndex);
                                    // A SQL NULL name is stored as null in the entity and is never
                                    // passed to getString.
                                    if ((cursor.isNull(valueIndex) ? 86 : 80) == 80) {
                                        value = cursor.getString(valueIndex);
                                        break fetch;
                                    }
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                                int step = rowCount + 125;
                                rowSeed = step % 128;
                                int parity = step % 2;
                                try {
                                    value = null;
                                } catch (Throwable error) {
                                    failure = error;
                                    break;
                                }
                            }
                            try {
                                // Any nonzero integer counts as enabled, so stored values of 1 and
                                // 2 both map to true and only 0 maps to false.
                                boolean enabled = (cursor.getInt(enabledIndex) != 0 ? 20 : 97) == 20;
                                list.add(new FeatureConfig(id, value, enabled));
                                // Moves on to the next row. Only the break paths, taken on an
                                // exception, fall through to the close-and-rethrow code after the
                                // loop.
                                continue;
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                        }
                        // Normal exit: the cursor is closed before the list is returned, so the
                        // caller never holds an open cursor.
                        cursor.close();
                        int step = rowSeed + 125;
                        rowCount = step % 128;
                        int parity = step % 2;
                        return list;
                    }
                    // Error exit: the cursor is closed first so it is not leaked, then the stored
                    // failure is rethrown.
                    cursor.close();
                    throw failure;
                } catch (Throwable undeclared) {
                    // Passes the Throwable through unchanged. rethrowFromQuery only fools the
                    // compiler's checked-exception rules.
                    throw rethrowFromQuery(undeclared);
                }
            }

            // Decodes a column name through reflectively resolved xor transforms.
            private static void decodeColumn(String text, int offset, Object[] out) {
                try {
                    // On the first call columnPhase is 1, so step is 100, which is even, and the
                    // decoding branch runs. Later calls depend on the counters that the loop below
                    // advances.
                    int step = columnPhase + 99;
                    columnCycle = step % 128;
                    if ((step % 2 != 0 ? 67 : 48) == 48) {
                        char[] input = (char[]) ((text != null ? 1 : 0) != 0 ? text.toCharArray() : text);
                        XorDecodeState state = new XorDecodeState();
                        // prepare returns chars whose first four slots act as a header. Decoding
                        // starts at index 4, and the final String leaves those four slots out.
                        char[] chars = XorDecodeState.prepare(columnKey ^ 0xf966e6ff9bd6a425L, input, offset);
                        state.index = 4;
                        while (true) {
                            int index = state.index;
                            if (index >= chars.length) {
                                break;
                            }
                            // state.position records the output position, which is index minus 4,
                            // and that value is passed as the second argument to the transform.
                            int shifted = state.position = index - 4;
                            // Each char is xored with header slot index % 4 before the transform.
                            // Position 4 uses chars[0], position 5 uses chars[1], and position 8
                            // wraps back to chars[0].
                            long mixed = chars[index] ^ chars[index % 4];
                            long shiftedValue = shifted;
                            long keyValue = columnKey;
                            Throwable failure;
                            decode: {
                                Map cache;
                                char value;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = keyValue;
                                    args[1] = shiftedValue;
                                    args[0] = mixed;
                                    cache = ReflectionRegistry.methodCache;
                                    Object method = cache.get(-271064439);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        int classId = 2081 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1);
                                        int nameLength = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class target = (Class) ReflectionRegistry.resolveClass(classId, nameLength,
                                                (char) ((packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 57357));
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        Object[] nameOut = new Object[1];
                                        decodeColumnMethodName(first, second, (byte) -second, nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] types = new Class[3];
                                        Class<Long> longType = long.class;
                                        types[0] = longType;
                                        types[1] = longType;
                                        types[2] = longType;
                                        method = target.getMethod(name, types);
                                        cache.put(-271064439, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                // Overwrites the char in place, so the array holds the decoded
                                // text from index 4 onward when the loop ends.
                                chars[index] = value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Reuses the cache reference from the transform lookup to find
                                    // the step method that advances state.index.
                                    Object method = cache.get(-2107012578);
                                    if (method == null) {
                                        Class target = (Class) ReflectionRegistry.resolveClass(1367
                                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                ExpandableListView.getPackedPositionType(0L) + 66,
                                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeColumnMethodName(first, second, (byte) (second - 1), nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(-2107012578, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                int next = columnCycle + 105;
                                columnPhase = next % 128;
                                int parity = next % 2;
                                continue;
                            }
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // Skips the four header chars. An input of n chars after prepare therefore
                        // gives a name of n minus 4 chars.
                        out[0] = new String(chars, 4, chars.length - 4);
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds 1-lengthSeed*2 bytes. The first byte is 71-valueSeed*5, and each later byte
            // subtracts the next table byte. position starts at -1 and is incremented before each
            // write, so the first write lands at index 0.
            private static void decodeColumnMethodName(byte lengthSeed, int valueSeed, short offsetSeed, Object[] out) {
                int readIndex = offsetSeed + 4;
                int count = 1 - lengthSeed * 2;
                int value = 71 - valueSeed * 5;
                byte[] source = columnNameBytes;
                byte[] result = new byte[count];
                int position = -1;
                int last = count - 1;
                if (source == null) {
                    value = -last + readIndex;
                    position = -1;
                }
                while (true) {
                    position++;
                    readIndex++;
                    result[position] = (byte) value;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value = -source[readIndex] + value;
                }
            }

            // Sets the table that decodeColumnMethodName reads. The callable's static initializer
            // calls it.
            static void initColumnNameBytes() {
                columnNameBytes = new byte[]{};
                columnNameSeed = 254;
            }

            @Override
            public List<FeatureConfig> call() {
                int step = rowCount + 51;
                rowSeed = step % 128;
                List<FeatureConfig> list;
                if ((step % 2 == 0 ? 39 : 88) != 88) {
                    list = loadRows();
                    try {
                        int zero = 0 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    list = loadRows();
                }
                return list;
            }

            @Override
            protected void finalize() {
                int step = rowSeed + 41;
                rowCount = step % 128;
                if ((step % 2 != 0 ? 0 : 1) == 1) {
                    query.release();
                    int next = rowCount + 49;
                    rowSeed = next % 128;
                    int parity = next % 2;
                    return;
                }
                query.release();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // The cast to T is erased, so a checked exception from the cursor leaves call()
            // without being wrapped or declared.
            private <T extends Throwable> RuntimeException rethrowFromQuery(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // createSingle wraps the callable, and every subscription runs loadRows again against the
        // same acquired query.
        Single<List<FeatureConfig>> single = RxRoom.createSingle(callable);
        int step = callSeed + 27;
        callCount = step % 128;
        int parity = step % 2;
        return single;
    }

    @Override
    public final Single<Long> insert(final FeatureConfig featureConfig) {
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            // These counters only record steps. Nothing in insertEntity or call branches on them,
            // so the insert behaves the same on every call.
            private static int txCount;
            private static int txSeed = 1;

            private Long insertEntity() {
                int step = txCount + 69;
                txSeed = step % 128;
                int parity = step % 2;
                __db.beginTransaction();
                Long id;
                try {
                    // insertAndReturnId binds the entity through the adapter's bind and returns
                    // the row id of the new row.
                    final long insertAndReturnId = __insertionAdapterOfFeatureConfig.insertAndReturnId(featureConfig);
                    // Marking the transaction successful only after the insert returns means a
                    // failed insert is rolled back by endTransaction.
                    __db.setTransactionSuccessful();
                    id = insertAndReturnId;
                } finally {
                    // endTransaction runs in finally, so the transaction is closed even when the
                    // insert throws, and the exception then propagates to the Single's subscriber.
                    __db.endTransaction();
                }
                int next = txCount + 95;
                txSeed = next % 128;
                int nextParity = next % 2;
                return id;
            }

            @Override
            public Long call() {
                int step = txSeed + 3;
                txCount = step % 128;
                int parity = step % 2;
                Long id = insertEntity();
                int next = txSeed + 83;
                txCount = next % 128;
                int nextParity = next % 2;
                return id;
            }
        });
        // With callSeed at 1, step is 106. Nothing branches on it, and the Single is returned.
        int step = callSeed + 105;
        callCount = step % 128;
        int parity = step % 2;
        return single;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, propagates from callers that
     * declare no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
