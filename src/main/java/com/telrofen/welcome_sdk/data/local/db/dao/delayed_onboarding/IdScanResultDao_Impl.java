/*
 * Stores and clears ID scan results in a Room database through a generated-style DAO exposed as
 * RxJava types. The constructor builds two Room helpers on the given database: an insertion
 * adapter whose bind step writes twelve positional parameters from an entity, and a shared
 * statement used to remove all rows. Both helpers get their statement text at run time from a
 * local decodeString routine, which rebuilds characters one at a time through methods looked up by
 * reflection and cached in a shared map. insertIdScanResult and deleteAll only wrap work in a
 * Single or Completable, so nothing touches the database until a subscriber runs it, and each run
 * brackets its work in a transaction closed in a finally block.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.strings.DecodeCursor;
import com.guard.strings.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation: every database operation goes through the helpers built once in the
 * constructor, so the instance must be created with the same RoomDatabase it will write to.
 */
public final class IdScanResultDao_Impl implements IdScanResultDao {
    /**
     * flowSeed and flowState are static, so they are shared by all instances; each public call
     * advances one from the other modulo 128, and the parity of the sum picks a branch.
     */
    private static int flowSeed = 1;
    private static int flowState = 0;
    /**
     * Database whose transaction calls bracket every insert and delete; the helpers below are
     * bound to this same instance.
     */
    final RoomDatabase __db;
    /**
     * Compiled insert helper; Room reuses its statement and calls its bind method once per
     * inserted entity.
     */
    final EntityInsertionAdapter<IdScanResultEntity> __insertionAdapterOfIdScanResultEntity;
    /**
     * Shared statement used by deleteAll; it must be acquired before use and released afterward so
     * Room can hand the compiled statement out again.
     */
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Tells Room which type converter classes this DAO needs; none are declared, so callers get an
     * immutable empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        // While flowSeed is 1, i is 80 and flowState becomes 80; i3 is then 72, which is even, so
        // the method takes the first return.
        int i = flowSeed + 79;
        flowState = i % 128;
        int i2 = i % 2;
        List<Class<?>> emptyList = Collections.emptyList();
        int i3 = flowSeed + 71;
        flowState = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return emptyList;
        }
        int i4 = 81 / 0;
        return emptyList;
    }

    /**
     * Wires both helpers to roomDatabase; the fields are final, so callers cannot swap the
     * database after construction.
     */
    public IdScanResultDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Anonymous insertion adapter: createQuery supplies the insert text, and bind fills it
        // from an IdScanResultEntity before each execution.
        this.__insertionAdapterOfIdScanResultEntity = new EntityInsertionAdapter<IdScanResultEntity>(roomDatabase) {
            private static byte[] nameTable = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeSeed;
            private static int bindCounter;
            private static int bindSeed;
            // Per-class key; decodeString XORs it with a fixed constant for the prepare step and
            // also passes it unchanged to each per-character call.
            private static long cipherKey;

            static {
                // initTables runs before the counters are set, so nameTable already holds its
                // array before any decodeName call can read it.
                initTables();
                decodeCounter = 0;
                decodeSeed = 1;
                bindCounter = 0;
                bindSeed = 1;
                cipherKey = -1192355592995360470L;
            }

            // Decodes an encrypted string into os[0].
            private static void decodeString(String s, int i, Object[] os) {
                int i1 = decodeSeed + 19;
                decodeCounter = i1 % 128;
                if ((i1 % 2 != 0 ? 18 : 41) != 18) {
                    // A null input stays null and is handed to DecodeCursor.prepare as is; only a
                    // non-null string is turned into a char array.
                    char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                    DecodeCursor cursor = new DecodeCursor();
                    // The prepared array, not the input array, is what the loop rewrites; its
                    // first four slots act as a header that is never returned.
                    char[] cs1 = DecodeCursor.prepare(cipherKey ^ 0xf966e6ff9bd6a425L, cs, i);
                    // Decoding starts at index 4, and the result string is built only from the
                    // chars at index 4 onward.
                    cursor.position = 4;
                    int i2 = decodeSeed + 111;
                    decodeCounter = i2 % 128;
                    int i3 = i2 % 2;
                    Throwable e;
                    while (true) {
                        int i4 = cursor.position;
                        // The loop ends once the cursor reaches the array length; only then is
                        // os[0] filled. Nothing in this loop writes cursor.position, so progress
                        // depends on the second reflective call moving it, or on a call throwing.
                        if ((i4 < cs1.length ? 1 : 0) != 1) {
                            os[0] = new String(cs1, 4, cs1.length - 4);
                            return;
                        }
                        int i5 = decodeCounter + 103;
                        decodeSeed = i5 % 128;
                        int i6 = i5 % 2;
                        // offset holds the position relative to the end of the header; for
                        // example, position 6 gives offset 2.
                        int i7 = cursor.offset = i4 - 4;
                        // Each char is XORed with one of the four header chars, chosen by position
                        // modulo 4, before it is passed on; position 6 pairs with header slot 2.
                        long l = cs1[i4] ^ cs1[i4 % 4];
                        long l1 = i7;
                        long key = cipherKey;
                        Map map;
                        char charValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = key;
                            os1[1] = l1;
                            os1[0] = l;
                            map = ReflectionCache.methodCache;
                            // Lookups are cached in ReflectionCache.methodCache under a fixed
                            // integer key, so the class load and getMethod run only on the first
                            // miss across every caller sharing that map.
                            Object o = map.get(-271064439);
                            if (o == null) {
                                int i8 = 2080 - View.combineMeasuredStates(0, 0);
                                int i9 = TextUtils.indexOf("", "") + 19;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class c = (Class) ReflectionCache.loadClass(i8, i9,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 57356));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                String s1 = (String) os2[0];
                                Class[] cs2 = new Class[3];
                                Class<Long> c1 = long.class;
                                cs2[0] = c1;
                                cs2[1] = c1;
                                cs2[2] = c1;
                                // Resolves a public static method that takes three long
                                // parameters; decodeName supplies its name.
                                o = c.getMethod(s1, cs2);
                                map.put(-271064439, o);
                            }
                            // Invoked with a null receiver because the method is static; the boxed
                            // Character result is unboxed into charValue.
                            charValue = (Character) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // The decoded char overwrites the source slot in place, so the array fills
                        // with output as the cursor moves.
                        cs1[i4] = charValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = cursor;
                            os1[0] = cursor;
                            // The second call takes the same cursor as both arguments and is also
                            // cached under its own key after the first lookup.
                            Object o = map.get(-2107012578);
                            if (o == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class c = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 1367,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 66,
                                        (char) (android.os.Process.myPid() >> 22));
                                byte b = (byte) 1;
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                // Looks up a two-argument method taking Object parameters by the
                                // name that decodeName produces.
                                o = c.getMethod((String) os2[0], Object.class, Object.class);
                                map.put(-2107012578, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        int i8 = decodeSeed + 103;
                        decodeCounter = i8 % 128;
                        int i9 = i8 % 2;
                    }
                    // Any failure in either reflective step breaks out of the loop. The wrapped
                    // cause, as with InvocationTargetException, is rethrown if present; otherwise
                    // the throwable itself is rethrown, in both cases unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        rethrow(cause);
                    }
                    rethrow(e);
                }
                throw null;
            }

            // Builds a reflective method name from the name table.
            private static void decodeName(byte b, short s, int i, Object[] os) {
                // Builds a byte string of length 1 - s * 4. The first byte is b * 5 + 66, and each
                // later byte subtracts the next table entry from the running value. With s = 0, as
                // at both call sites, the length is 1 and the table is never read.
                byte[] bs = nameTable;
                int i1 = 1 - s * 4;
                int i2 = b * 5 + 66;
                int i3 = 4 - i * 2;
                byte[] bs1 = new byte[i1];
                int i4 = i1 - 1;
                int i5;
                if (bs == null) {
                    i2 = -i2 + i4;
                    i5 = 0;
                    i3++;
                } else {
                    i5 = 0;
                }
                while (true) {
                    // The byte is stored before the end check, so the last byte is written on the
                    // final pass and no table entry past it is read.
                    bs1[i5] = (byte) i2;
                    if (i5 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i5++;
                    i2 = -bs[i3] + i2;
                    i3++;
                }
            }

            // Maps entity getters to the insert statement's positional parameters, starting at
            // index 1 as SQLite requires. Nullable strings use bindNull, because binding a null
            // string directly is not allowed.
            private static void bindValues(SupportSQLiteStatement sqliteStatement, IdScanResultEntity idScanResultEntity) {
                sqliteStatement.bindLong(1, idScanResultEntity.getId());
                sqliteStatement.bindLong(2, idScanResultEntity.getReserved());
                if (idScanResultEntity.getExtra() == null) {
                    int i = bindCounter + 61;
                    bindSeed = i % 128;
                    if (i % 2 == 0) {
                        sqliteStatement.bindNull(5);
                    } else {
                        sqliteStatement.bindNull(3);
                    }
                } else {
                    sqliteStatement.bindString(3, idScanResultEntity.getExtra());
                }
                // Booleans have no SQLite type, so active is stored as 1 for true and 0 for false.
                boolean z = idScanResultEntity.getActive();
                int i = 0;
                sqliteStatement.bindLong(4, z ? 1 : 0);
                int i1;
                if ((idScanResultEntity.getEnabled() ? 0 : 1) != 0) {
                    i1 = 0;
                } else {
                    int i2 = bindCounter + 7;
                    bindSeed = i2 % 128;
                    i1 = (i2 % 2 == 0 ? 1 : 0) ^ 1;
                }
                sqliteStatement.bindLong(5, i1);
                // label is optional, so a null value binds SQL NULL at position 6 rather than a
                // string.
                if (idScanResultEntity.getLabel() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, idScanResultEntity.getLabel());
                }
                if (idScanResultEntity.getCategory() == null) {
                    int i2 = bindCounter + 25;
                    bindSeed = i2 % 128;
                    if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                        sqliteStatement.bindNull(106);
                    } else {
                        sqliteStatement.bindNull(7);
                    }
                } else {
                    sqliteStatement.bindString(7, idScanResultEntity.getCategory());
                }
                // type is bound as a long at position 8 and is never null.
                sqliteStatement.bindLong(8, idScanResultEntity.getType());
                // The string for position 9 comes from IdScanResultEntity.dispatch with fixed
                // selector numbers and the entity's identity hash. It is called once for the null
                // check and again for the bind, so both calls must return the same value.
                if (((String) IdScanResultEntity.dispatch(new Object[]{idScanResultEntity}, -492837308, 492837309,
                        System.identityHashCode(idScanResultEntity)) == null ? 73 : 47) != 47) {
                    int i2 = bindSeed + 105;
                    bindCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        sqliteStatement.bindNull(90);
                    } else {
                        sqliteStatement.bindNull(9);
                    }
                } else {
                    sqliteStatement.bindString(9, (String) IdScanResultEntity.dispatch(new Object[]{idScanResultEntity}, -492837308,
                            492837309, System.identityHashCode(idScanResultEntity)));
                }
                // description goes to position 10, with NULL when absent.
                if ((idScanResultEntity.getDescription() == null ? 69 : 36) != 36) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, idScanResultEntity.getDescription());
                }
                // i is still 0 here, so a null tag makes the test value 0 and binds NULL at
                // position 11.
                if ((idScanResultEntity.getTag() != null ? 1 : i) != 1) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, idScanResultEntity.getTag());
                }
                // documentNumber is the last column bound; each path returns right after binding
                // it.
                if (idScanResultEntity.getDocumentNumber() == null) {
                    int i2 = bindCounter + 25;
                    bindSeed = i2 % 128;
                    if (i2 % 2 == 0) {
                        sqliteStatement.bindNull(69);
                        return;
                    }
                    sqliteStatement.bindNull(12);
                    return;
                }
                sqliteStatement.bindString(12, idScanResultEntity.getDocumentNumber());
            }

            static void initTables() {
                // Sets the name table to an empty array and a fixed seed; the static initializer
                // calls this before anything else in the class runs.
                nameTable = new byte[]{};
                nameSeed = 148;
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement sqliteStatement, IdScanResultEntity idScanResultEntity) {
                // Room calls bind with the statement already compiled from createQuery; all
                // parameter work is delegated to bindValues.
                int i = bindCounter + 59;
                bindSeed = i % 128;
                int i1 = i % 2;
                bindValues(sqliteStatement, idScanResultEntity);
                int i2 = bindSeed + 119;
                bindCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : 0) == 0) {
                    return;
                }
                throw null;
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Room calls this once to compile the insert; the text comes from decodeString,
                // and both branches pass an empty input, differing only in the integer argument.
                int i = bindSeed + 57;
                bindCounter = i % 128;
                Object o;
                if ((i % 2 != 0 ? 0 : 1) != 1) {
                    int i1 = 0 << KeyEvent.getDeadChar(0, 0);
                    Object[] os = new Object[1];
                    decodeString("", i1, os);
                    o = os[0];
                } else {
                    int i1 = 1 - KeyEvent.getDeadChar(0, 0);
                    Object[] os = new Object[1];
                    decodeString("", i1, os);
                    o = os[0];
                }
                // The decoded text is interned, so repeated calls return the same String instance.
                return ((String) o).intern();
            }
        };
        // Anonymous shared statement for deleteAll; like the insert adapter, it builds its
        // statement text through its own decodeString and decodeName and its own key.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] nameTable = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeSeed;
            private static int queryCounter;
            private static int querySeed;
            private static long cipherKey;

            static {
                initTables();
                decodeCounter = 0;
                decodeSeed = 1;
                queryCounter = 0;
                querySeed = 1;
                // This class's key differs from the insert adapter's, but prepare is given it
                // XORed with the same constant used there.
                cipherKey = 3214703716268087407L;
            }

            // Decodes an encrypted string into os[0].
            private static void decodeString(String s, int i, Object[] os) {
                Object o;
                // A null input skips toCharArray and reaches prepare as null.
                if (s != null) {
                    o = s.toCharArray();
                    int i1 = decodeSeed + 51;
                    decodeCounter = i1 % 128;
                    int i2 = i1 % 2;
                } else {
                    o = s;
                }
                char[] cs = (char[]) o;
                DecodeCursor cursor = new DecodeCursor();
                // The same prepare step and four-char header as in the insert adapter; decoding
                // starts at index 4.
                char[] cs1 = DecodeCursor.prepare(cipherKey ^ 0xf966e6ff9bd6a425L, cs, i);
                cursor.position = 4;
                Throwable e;
                while (true) {
                    int i1 = cursor.position;
                    if ((i1 < cs1.length ? 1 : 0) != 1) {
                        os[0] = new String(cs1, 4, cs1.length - 4);
                        return;
                    }
                    int i2 = decodeSeed + 125;
                    decodeCounter = i2 % 128;
                    int i3 = i2 % 2;
                    // offset is the index relative to the header, and each char is paired with
                    // header slot position modulo 4.
                    int i4 = cursor.offset = i1 - 4;
                    long l = cs1[i1] ^ cs1[i1 % 4];
                    long l1 = i4;
                    long l2 = cipherKey;
                    Map map;
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = l2;
                        os1[1] = l1;
                        os1[0] = l;
                        map = ReflectionCache.methodCache;
                        Object o1 = map.get(-271064439);
                        if (o1 == null) {
                            // These lookups share ReflectionCache.methodCache and its integer keys
                            // with the insert adapter, so whichever class runs first fills the
                            // cache for both.
                            Class c = (Class) ReflectionCache.loadClass(2079
                                    - (byte) KeyEvent.getModifierMetaStateMask(), Color.red(0) + 19,
                                    (char) (57357 - (ViewConfiguration.getScrollBarSize() >> 8)));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) b1, os2);
                            String s1 = (String) os2[0];
                            Class[] cs2 = new Class[3];
                            Class<Long> c1 = long.class;
                            cs2[0] = c1;
                            cs2[1] = c1;
                            cs2[2] = c1;
                            o1 = c.getMethod(s1, cs2);
                            map.put(-271064439, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The decoded char replaces the source char before the cursor call.
                    cs1[i1] = charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = cursor;
                        os1[0] = cursor;
                        Object o1 = map.get(-2107012578);
                        if (o1 == null) {
                            Class c = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 1367, TextUtils.getOffsetBefore("", 0) + 66,
                                    (char) KeyEvent.normalizeMetaState(0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            // The third argument here is 1, so decodeName starts from 71 instead
                            // of 66; the length stays 1.
                            decodeName(b, b1, (byte) (b1 + 1), os2);
                            o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                            map.put(-2107012578, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                        // On success the loop re-reads cursor.position; only a thrown error
                        // reaches the break below.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // The failure path matches the insert adapter: rethrow the cause if one exists,
                // otherwise the throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    rethrow(cause);
                }
                rethrow(e);
            }

            // Builds a reflective method name from the name table.
            private static void decodeName(short s, short s1, byte b, Object[] os) {
                // Here the start index into the table is s * 4 + 4, the length is s1 * 4 + 1 and
                // the first byte is b * 5 + 66. With s1 = 0 the result is a single byte and the
                // table is not read.
                int i = s * 4 + 4;
                byte[] bs = nameTable;
                int i1 = b * 5 + 66;
                int i2 = s1 * 4 + 1;
                byte[] bs1 = new byte[i2];
                int i3 = i2 - 1;
                int i4;
                if (bs == null) {
                    int i5 = i;
                    i5++;
                    i4 = 0;
                    i1 = -i + i1;
                    i = i5;
                } else {
                    i4 = 0;
                }
                while (true) {
                    // The index is incremented before the end check, but the old value is
                    // compared, so the loop stops right after writing the last byte.
                    bs1[i4] = (byte) i1;
                    int i5 = i4 + 1;
                    if (i4 == i3) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b1 = bs[i];
                    i++;
                    i4 = i5;
                    i1 = -b1 + i1;
                }
            }

            // Empty table and fixed seed for this class, set by the static initializer before the
            // counters.
            static void initTables() {
                nameTable = new byte[]{};
                nameSeed = 27;
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Supplies the delete text when Room first compiles the shared statement.
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, and adding 16777216 to it wraps
                // the int to 0, so decodeString receives 0.
                int i = queryCounter + 95;
                querySeed = i % 128;
                int i1 = i % 2;
                SystemClock.currentThreadTimeMillis();
                int i2 = Color.rgb(0, 0, 0) + 16777216;
                Object[] os = new Object[1];
                decodeString("", i2, os);
                // Interned, like the insert text.
                String s = ((String) os[0]).intern();
                int i3 = querySeed + 115;
                queryCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : 1) != 0) {
                    int i4 = 90 / 0;
                    return s;
                }
                return s;
            }
        };
    }

    @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao
    public final Single<Long> insertIdScanResult(final IdScanResultEntity idScanResultEntity) {
        // Single.fromCallable defers the insert until subscription and emits the returned row id,
        // or an error if the insert throws.
        Single<Long> v = Single.fromCallable(new Callable<Long>() {
            private static int callCounter;
            private static int callSeed = 1;

            // Runs one insert inside its own transaction and returns the new row id as a boxed
            // Long.
            private Long runInsert() {
                int i2 = callCounter + 37;
                callSeed = i2 % 128;
                int i3 = i2 % 2;
                // The transaction is begun before the try, so endTransaction in finally always
                // pairs with a begun transaction.
                IdScanResultDao_Impl.this.__db.beginTransaction();
                Long l;
                try {
                    // insertAndReturnId binds the entity through the adapter above and returns the
                    // rowid SQLite assigned.
                    long insertAndReturnId = IdScanResultDao_Impl.this.__insertionAdapterOfIdScanResultEntity.insertAndReturnId(idScanResultEntity);
                    // Marking success before endTransaction commits the insert; if
                    // insertAndReturnId throws, this line is skipped and endTransaction rolls it
                    // back.
                    IdScanResultDao_Impl.this.__db.setTransactionSuccessful();
                    l = insertAndReturnId;
                } finally {
                    IdScanResultDao_Impl.this.__db.endTransaction();
                }
                int i4 = callCounter + 13;
                callSeed = i4 % 128;
                if ((i4 % 2 == 0 ? 0 : 1) == 1) {
                    return l;
                }
                throw null;
            }

            @Override // java.util.concurrent.Callable
            public Long call() {
                int i = callSeed + 23;
                callCounter = i % 128;
                if ((i % 2 != 0 ? 66 : 25) == 25) {
                    return runInsert();
                }
                runInsert();
                throw null;
            }
        });
        int i = flowSeed + 107;
        flowState = i % 128;
        int i1 = i % 2;
        return v;
    }

    @Override // com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao
    public final Completable deleteAll() {
        // Completable.fromCallable runs the delete at subscription and completes when it returns;
        // the Callable's null Void result is ignored.
        Completable s = Completable.fromCallable(new Callable<Void>() {
            private static int callCounter;
            private static int callSeed = 1;

            // Acquires the shared statement, runs it in a transaction, then ends the transaction
            // and releases the statement, in that order.
            private Void runDelete() {
                int i1 = callSeed + 83;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                // acquire hands out the compiled statement, so it must be matched by release in
                // the finally block below or the statement cannot be reused.
                SupportSQLiteStatement acquire = IdScanResultDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                IdScanResultDao_Impl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns the affected row count, which is discarded here.
                    acquire.executeUpdateDelete();
                    IdScanResultDao_Impl.this.__db.setTransactionSuccessful();
                } finally {
                    // Ends the transaction first, committing only if setTransactionSuccessful ran,
                    // and then releases the statement, so the statement is freed whether or not
                    // the delete failed.
                    IdScanResultDao_Impl.this.__db.endTransaction();
                    IdScanResultDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
                int i3 = callCounter + 99;
                callSeed = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }

            @Override // java.util.concurrent.Callable
            public Void call() {
                // Delegates to runDelete and passes its null result through unchanged.
                int i = callSeed + 25;
                callCounter = i % 128;
                int i1 = i % 2;
                Void result = runDelete();
                int i2 = callSeed + 105;
                callCounter = i2 % 128;
                int i3 = i2 % 2;
                return result;
            }
        });
        int i = flowState + 39;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 8 : 15) != 8) {
            return s;
        }
        throw null;
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        // Generic erasure makes this cast unchecked, so any Throwable, checked or not, propagates
        // from decodeString without a throws clause there.
        throw (T) throwable;
    }
}
