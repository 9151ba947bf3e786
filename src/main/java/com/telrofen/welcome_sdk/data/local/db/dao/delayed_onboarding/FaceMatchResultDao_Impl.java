/*
 * Stores face match results through Room and exposes two RxJava operations: insertFaceMatchResult
 * wraps an insert in a Single that emits the new row id, and deleteAll wraps a shared delete
 * statement in a Completable. Both postpone the database work until subscription and run it inside
 * a transaction on the RoomDatabase held by the instance. The insertion adapter turns one entity
 * into nine bound statement arguments. Both anonymous statement classes build their SQL text at
 * runtime by decoding data through methods looked up reflectively and cached in
 * MethodRegistry.methods. Static counters change along the way but only decide which branch runs.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.cipher.BlockState;
import com.guard.cipher.ResponseDecryptedData;
import com.guard.cipher.reflect.MethodRegistry;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The three final fields are set once in the constructor and then read by the callables built in
 * deleteAll and insertFaceMatchResult, which reach them through a captured reference to this
 * instance.
 */
public final class FaceMatchResultDao_Impl implements FaceMatchResultDao {
    // Counters that only steer the branches below.
    private static int toggle = 1;
    /**
     * toggleAlt is only ever assigned, and toggle is never reassigned after its initializer, so it
     * stays 1 and every toggle + N sum below has a fixed value.
     */
    private static int toggleAlt;

    /**
     * Both callables begin, mark successful and end their transactions on this database, so each
     * insert and each delete commits or rolls back as one unit.
     */
    final RoomDatabase database;
    /**
     * Room compiles the SQL from this adapter's createQuery and fills it through bind; it is used
     * only inside insertEntity, while a transaction is open.
     */
    final EntityInsertionAdapter<FaceMatchResultEntity> insertionAdapter;
    /**
     * One compiled delete statement reused across deleteAll calls; every acquire must be paired
     * with a release so later calls can reuse it.
     */
    final SharedSQLiteStatement deleteQuery;


    /**
     * Create new {@link FaceMatchResultDao_Impl} instance.
     *
     * @param dbHP database instance.
     */
    public FaceMatchResultDao_Impl(RoomDatabase dbHP) {
        database = dbHP;
        // The static fields of this anonymous class belong to the class, not to the adapter
        // object, so every DAO instance shares the same counters and key.
        insertionAdapter = new EntityInsertionAdapter(dbHP) {
            private static byte[] decodeBytes = null;
            private static int decodeShift = 0;
            private static int loopSeed;
            private static int loopState;
            private static int state;
            private static int seed;
            // Each value decode produces is XORed with cipherKey ^ the constant in decode, so this
            // field feeds into every character of the decoded SQL.
            private static long cipherKey;

            static {
                // The table is set up before the counters, so decodeName already sees a non-null
                // decodeBytes the first time any lookup runs.
                initDecodeTables();
                loopSeed = 0;
                loopState = 1;
                state = 0;
                seed = 1;
                cipherKey = -591561008252702747L;
            }

            // Fills the insert statement by position: 1 reserved, 2 id, 3 score, 4 the flag
            // returned by FaceMatchResultEntity.dispatch, 5 pending, 6 status, 7 verified, 8
            // message, 9 details. Room binds by index, so these positions must match the
            // placeholders in the SQL from createQuery. Booleans are stored as 1 or 0 and null
            // strings as SQL NULL.
            private static void bindValues(SupportSQLiteStatement sqliteStatement, FaceMatchResultEntity faceMatchResultEntity) {
                int i = seed + 115;
                state = i % 128;
                int i1 = i % 2;
                long id = faceMatchResultEntity.getReserved();
                int i2 = 1;
                sqliteStatement.bindLong(1, id);
                sqliteStatement.bindLong(2, faceMatchResultEntity.getId());
                sqliteStatement.bindDouble(3, faceMatchResultEntity.getScore());
                int i3;
                // Column 4 gets 1 when the Boolean that FaceMatchResultEntity.dispatch returns for
                // this entity, passed with its identity hash, is true, and 0 otherwise.
                if ((Boolean) FaceMatchResultEntity.dispatch(new Object[]{faceMatchResultEntity}, -1631492514,
                        1631492514, System.identityHashCode(faceMatchResultEntity))) {
                    int i4 = seed + 21;
                    state = i4 % 128;
                    int i5 = i4 % 2;
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                sqliteStatement.bindLong(4, i3);
                sqliteStatement.bindLong(5, faceMatchResultEntity.getPending() ? 1 : 0);
                // The 31/73 pair is only a null test: a null status yields 31, which equals 31, so
                // bindNull(6) runs; any non-null status yields 73 and is bound as a string.
                if ((faceMatchResultEntity.getStatus() == null ? 31 : 73) != 31) {
                    sqliteStatement.bindString(6, faceMatchResultEntity.getStatus());
                } else {
                    sqliteStatement.bindNull(6);
                }
                // Same pattern for verified: true gives 15, which equals 15, so i2 (1) is bound;
                // false gives 45 and binds 0.
                sqliteStatement.bindLong(7, (faceMatchResultEntity.getVerified() ? 15 : 45) != 15 ? 0 : i2);
                if (faceMatchResultEntity.getMessage() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, faceMatchResultEntity.getMessage());
                }
                // Details is bound last; the null branch returns early, so bindString is reached
                // only with a non-null value.
                if (faceMatchResultEntity.getDetails() == null) {
                    int i4 = seed + 121;
                    state = i4 % 128;
                    int i5 = i4 % 2;
                    sqliteStatement.bindNull(9);
                    return;
                }
                sqliteStatement.bindString(9, faceMatchResultEntity.getDetails());
            }

            // Decodes an obfuscated string into objArr[0].
            private static void decode(String str, int i, Object[] objArr) {
                // Works in two passes over the characters of str. In the first pass, each char and
                // the shared ResponseDecryptedData holder go to a method resolved from
                // MethodRegistry, and the long it returns is masked into jArr. In the second pass,
                // jArr is narrowed to chars. The i argument seeds responseDecryptedData.key before
                // any character is handled.
                char[] charArray = (char[]) ((str != null ? 1 : 0) != 0 ? str.toCharArray() : str);
                ResponseDecryptedData responseDecryptedData = new ResponseDecryptedData();
                responseDecryptedData.key = i;
                int length = charArray.length;
                long[] jArr = new long[length];
                responseDecryptedData.index = 0;
                // The loop body never increments index itself; the loop ends only when the second
                // reflected call, given the holder, moves responseDecryptedData.index past the
                // last character.
                while (responseDecryptedData.index < charArray.length) {
                    int index = responseDecryptedData.index;
                    char c = charArray[index];
                    long longValue;
                    try {
                        Object[] objArr3 = new Object[3];
                        objArr3[2] = responseDecryptedData;
                        objArr3[1] = responseDecryptedData;
                        objArr3[0] = (int) c;
                        // Resolved methods are cached in MethodRegistry.methods under a fixed int
                        // key, so loadClass and getMethod run only while that key is missing;
                        // later iterations and later calls reuse the cached Method.
                        Map map = MethodRegistry.methods;
                        Object obj = map.get(-962462024);
                        if (obj == null) {
                            Class cls = (Class) MethodRegistry.loadClass(AndroidCharacter.getMirror('0') + 890,
                                    TextUtils.getOffsetAfter("", 0) + 43, (char) (Color.green(0) + 54622));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] objArr4 = new Object[1];
                            decodeName(b, b2, b2, objArr4);
                            // The looked-up method must take (int, Object, Object) and return a
                            // Long, because the invoke result is cast and unboxed right after.
                            obj = cls.getMethod((String) objArr4[0], int.class, Object.class, Object.class);
                            map.put(-962462024, obj);
                        }
                        longValue = (Long) ((Method) obj).invoke(null, objArr3);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause, when present, is rethrown
                        // instead of the wrapper, and callers see the original exception.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw rethrow(th);
                        }
                        throw rethrow(cause);
                    }
                    // Every long is masked with the same combined key, so one key covers the whole
                    // string; narrowing to char happens only in the second pass.
                    jArr[index] = longValue ^ (cipherKey ^ 0x4ecb6a85665d8a6cL);
                    try {
                        Object[] objArr5 = new Object[2];
                        objArr5[1] = responseDecryptedData;
                        objArr5[0] = responseDecryptedData;
                        Map map2 = MethodRegistry.methods;
                        Object obj2 = map2.get(-1961731473);
                        if (obj2 == null) {
                            int i1 = View.resolveSize(0, 0) + 1073;
                            int i2 = 34 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // The third argument is the sign of the thread CPU time minus one: for
                            // any positive time the sign is 1, which gives (char) 0.
                            Class cls2 = (Class) MethodRegistry.loadClass(i1, i2,
                                    (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1));
                            byte b3 = (byte) 0;
                            byte b4 = b3;
                            Object[] objArr6 = new Object[1];
                            decodeName(b3, b4, (byte) (b4 + 1), objArr6);
                            obj2 = cls2.getMethod((String) objArr6[0], Object.class, Object.class);
                            map2.put(-1961731473, obj2);
                        }
                        ((Method) obj2).invoke(null, objArr5);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw rethrow(th);
                        }
                        throw rethrow(cause);
                    }
                    int i1 = loopSeed + 31;
                    loopState = i1 % 128;
                    int i2 = i1 % 2;
                }
                // The index is reset to 0 first; otherwise it would still sit at the end from the
                // first pass and this loop would produce no characters. Each char keeps only the
                // low 16 bits of its long.
                char[] cArr = new char[length];
                responseDecryptedData.index = 0;
                while (responseDecryptedData.index < charArray.length) {
                    int index = responseDecryptedData.index;
                    int i2 = loopSeed + 99;
                    loopState = i2 % 128;
                    int i3 = i2 % 2;
                    cArr[index] = (char) jArr[index];
                    try {
                        Object[] objArr7 = new Object[2];
                        objArr7[1] = responseDecryptedData;
                        objArr7[0] = responseDecryptedData;
                        Map map3 = MethodRegistry.methods;
                        Object obj3 = map3.get(-1961731473);
                        if (obj3 == null) {
                            Class cls3 = (Class) MethodRegistry.loadClass(1073 - Color.argb(0, 0, 0, 0),
                                    TextUtils.lastIndexOf("", '0') + 35, (char) View.combineMeasuredStates(0, 0));
                            byte b5 = (byte) 0;
                            byte b6 = b5;
                            Object[] objArr8 = new Object[1];
                            decodeName(b5, b6, (byte) (b6 + 1), objArr8);
                            obj3 = cls3.getMethod((String) objArr8[0], Object.class, Object.class);
                            map3.put(-1961731473, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr7);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw rethrow(th);
                        }
                        throw rethrow(cause);
                    }
                    int i4 = loopSeed + 67;
                    loopState = i4 % 128;
                    int i5 = i4 % 2;
                }
                // The method returns void, so the result goes back through objArr[0]; callers read
                // that slot and cast it.
                objArr[0] = new String(cArr);
            }

            // Builds a byte string of length s * 3 + 1. The first byte is the running value, which
            // starts at i * 5 + 111 when the table exists; each later byte subtracts the next
            // decodeBytes entry, read from offset 4 - s2 * 2. Every caller here passes 0 for s, so
            // the length is 1 and the loop returns after one byte without reading the table.
            // String(byte[], 0) maps each byte to a char from 0 to 255.
            private static void decodeName(short s, short s2, int i, Object[] objArr) {
                int i2 = 4 - s2 * 2;
                byte[] bArr = decodeBytes;
                int i3 = i * 5 + 111;
                int i4 = s * 3 + 1;
                byte[] bArr2 = new byte[i4];
                int i5 = i4 - 1;
                int i6;
                if (bArr == null) {
                    i6 = 0;
                    i3 = i2++ + -i3;
                } else {
                    i6 = 0;
                }
                while (true) {
                    bArr2[i6] = (byte) i3;
                    if (i6 == i5) {
                        objArr[0] = new String(bArr2, 0);
                        return;
                    }
                    i6++;
                    byte b = bArr[i2];
                    i2++;
                    i3 += -b;
                }
            }

            static void initDecodeTables() {
                decodeBytes = new byte[]{};
                decodeShift = 160;
            }

            // Room calls this once for each entity it inserts; the cast assumes only
            // FaceMatchResultEntity values arrive. Because seed stays 1, i is 30 and i1 is 0, so
            // the method returns right after binding.
            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
                int i = seed + 29;
                state = i % 128;
                int i1 = i % 2 != 0 ? 1 : 0;
                bindValues(sqliteStatement, (FaceMatchResultEntity) obj);
                if (i1 == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Room calls this for the insert SQL. The text comes from decode with a key derived
            // from 8053, and it is interned so repeated calls return the same String instance.
            @Override
            public String createQuery() {
                int i = seed + 33;
                state = i % 128;
                int i1 = i % 2;
                int fadingEdgeLength = 8053 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] objArr = new Object[1];
                decode("", fadingEdgeLength, objArr);
                String str = ((String) objArr[0]).intern();
                int i3 = seed + 75;
                state = i3 % 128;
                int i4 = i3 % 2;
                return str;
            }
        };
        // Room compiles the SQL from this object's createQuery and hands the compiled statement
        // out through acquire, so deleteAll does not recompile it on every call.
        deleteQuery = new SharedSQLiteStatement(dbHP) {
            private static byte[] decodeBytes = null;
            private static int decodeShift = 0;
            private static int loopSeed;
            private static int loopState;
            private static int state;
            private static int seed;
            // The round keys derive from this table: decodeValues passes each entry through a
            // reflected int-to-int method before use, and decoding any block reads the derived
            // keys up to index 17.
            private static int[] keyTable;

            static {
                initDecodeTables();
                loopSeed = 0;
                loopState = 1;
                state = 0;
                seed = 1;
                keyTable = new int[]{};
            }

            // Decodes an obfuscated string, packed as int pairs, into objArr[0].
            private static void decodeValues(int[] iArr, int i, Object[] objArr) {
                // Decodes iArr two ints at a time as 64-bit blocks. Each pair is split into four
                // chars and packed into block.left and block.right. The block then goes through 16
                // rounds, in each of which left is XORed with a key, mixed, handed to a reflected
                // round method, and the halves swapped. The four output chars are written into
                // cArr2.
                BlockState block = new BlockState();
                // cArr holds the four 16-bit halves of one block, first as input and then as
                // output.
                char[] cArr = new char[4];
                // The output has room for two chars per input int, since each int carries two
                // 16-bit halves.
                char[] cArr2 = new char[iArr.length * 2];
                int[] iArr2 = keyTable;
                if (iArr2 != null) {
                    int length = iArr2.length;
                    int[] iArr3 = new int[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        int i2 = iArr2[i1];
                        try {
                            Object[] objArr3 = {i2};
                            Map map = MethodRegistry.methods;
                            Object obj = map.get(-520390477);
                            if (obj == null) {
                                Class cls = (Class) MethodRegistry.loadClass(MotionEvent.axisFromString("") + 2272,
                                        TextUtils.getOffsetAfter("", 0) + 19,
                                        (char) (android.os.Process.myTid() >> 22));
                                byte b = (byte) 0;
                                byte b2 = b;
                                Object[] objArr4 = new Object[1];
                                decodeName(b, b2, (byte) (b2 + 2), objArr4);
                                obj = cls.getMethod((String) objArr4[0], int.class);
                                map.put(-520390477, obj);
                            }
                            iArr3[i1] = (Integer) ((Method) obj).invoke(null, objArr3);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw rethrow(th);
                            }
                            throw rethrow(cause);
                        }
                    }
                    iArr2 = iArr3;
                }
                // iArr5 takes its length from the derived keys; the second pass below derives them
                // again and copies them in, so every call starts from keys built fresh from
                // keyTable.
                int length = iArr2.length;
                int[] iArr5 = new int[length];
                int[] iArr6 = keyTable;
                if (iArr6 != null) {
                    int length2 = iArr6.length;
                    int[] iArr7 = new int[length2];
                    for (int i1 = 0; i1 < length2; i1++) {
                        int i2 = iArr6[i1];
                        try {
                            Object[] objArr3 = {i2};
                            Map map = MethodRegistry.methods;
                            Object obj = map.get(-520390477);
                            if (obj == null) {
                                Class cls = (Class) MethodRegistry.loadClass(2319 - AndroidCharacter.getMirror('0'),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte b = (byte) 0;
                                byte b2 = b;
                                Object[] objArr4 = new Object[1];
                                decodeName(b, b2, (byte) (b2 + 2), objArr4);
                                obj = cls.getMethod((String) objArr4[0], int.class);
                                map.put(-520390477, obj);
                            }
                            iArr7[i1] = (Integer) ((Method) obj).invoke(null, objArr3);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw rethrow(th);
                            }
                            throw rethrow(cause);
                        }
                    }
                    int i1 = loopSeed + 105;
                    loopState = i1 % 128;
                    int i2 = i1 % 2;
                    iArr6 = iArr7;
                }
                // The keys are copied into iArr5 so that reverseKeys reorders a working copy, not
                // keyTable itself.
                System.arraycopy(iArr6, 0, iArr5, 0, length);
                block.index = 0;
                int i1 = loopSeed + 51;
                loopState = i1 % 128;
                int i2 = i1 % 2;
                // As in decode, advancing block.index is left to the reflected call at the end of
                // each block. Each block reads iArr[index] and iArr[index + 1] and writes
                // cArr2[index * 2] to cArr2[index * 2 + 3], which line up only when index advances
                // by 2.
                while (block.index < iArr.length) {
                    int index = block.index;
                    int i3 = loopSeed + 31;
                    loopState = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = iArr[index];
                    // Each int supplies its high half and then its low half; for example,
                    // 0x00120034 gives chars 0x0012 and 0x0034, which (c << 16) + c1 packs back
                    // into the same int.
                    char c = cArr[0] = (char) (i5 >> 16);
                    char c1 = cArr[1] = (char) i5;
                    char c2 = cArr[2] = (char) (iArr[index + 1] >> 16);
                    index++;
                    char c3 = cArr[3] = (char) iArr[index];
                    block.left = (c << 16) + c1;
                    block.right = (c2 << 16) + c3;
                    // BlockState.reverseKeys is applied twice for each block, once before the
                    // rounds and once after the output is produced.
                    BlockState.reverseKeys(iArr5);
                    int i6 = 0;
                    // Within this method loopSeed is only ever set to i7 % 128, which is even, so
                    // loopState = loopSeed + 31 is odd and loopState + 69 is even. For example,
                    // from loopSeed 0: loopState 31, then i7 100. Every round takes the first
                    // path, and i6 steps by 1 through all 16 rounds.
                    while (i6 < 16) {
                        int i7 = loopState + 69;
                        loopSeed = i7 % 128;
                        if (i7 % 2 == 0) {
                            int mixed = BlockState.mix(block.left ^= iArr5[i6]);
                            int intValue;
                            try {
                                Object[] objArr5 = new Object[4];
                                objArr5[3] = block;
                                objArr5[2] = block;
                                objArr5[1] = mixed;
                                objArr5[0] = block;
                                Map map2 = MethodRegistry.methods;
                                // The round method is cached under its own key, so only the first
                                // round of the first decoded block pays for loadClass and
                                // getMethod.
                                Object obj3 = map2.get(1371038762);
                                if (obj3 == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class cls = (Class) MethodRegistry.loadClass((elapsedRealtimeNanos
                                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2098,
                                            TextUtils.indexOf("", '0', 0, 0) + 20,
                                            (char) (3382 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                    byte b3 = (byte) 0;
                                    byte b4 = b3;
                                    Object[] objArr6 = new Object[1];
                                    decodeName(b3, b4, (byte) (b4 | 0x39), objArr6);
                                    obj3 = cls.getMethod((String) objArr6[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    map2.put(1371038762, obj3);
                                }
                                intValue = (Integer) ((Method) obj3).invoke(null, objArr5);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause == null) {
                                    throw rethrow(th);
                                }
                                throw rethrow(cause);
                            }
                            // The halves swap after every round: the old right becomes left, and
                            // the round result becomes right.
                            block.left = block.right;
                            block.right = intValue;
                            i6++;
                            continue;
                        }
                        int mixed = BlockState.mix(block.left ^= iArr5[i6]);
                        int intValue;
                        try {
                            Object[] objArr7 = new Object[4];
                            objArr7[3] = block;
                            objArr7[2] = block;
                            objArr7[1] = mixed;
                            objArr7[0] = block;
                            Map map3 = MethodRegistry.methods;
                            Object obj4 = map3.get(1371038762);
                            if (obj4 == null) {
                                Class cls2 = (Class) MethodRegistry.loadClass(View.getDefaultSize(0, 0) + 2099,
                                        TextUtils.getCapsMode("", 0, 0) + 19,
                                        (char) (View.MeasureSpec.getMode(0) + 3383));
                                byte b5 = (byte) 0;
                                byte b6 = b5;
                                Object[] objArr8 = new Object[1];
                                decodeName(b5, b6, (byte) (b6 | 0x39), objArr8);
                                obj4 = cls2.getMethod((String) objArr8[0], Object.class, int.class, Object.class,
                                        Object.class);
                                map3.put(1371038762, obj4);
                            }
                            intValue = (Integer) ((Method) obj4).invoke(null, objArr7);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw rethrow(th);
                            }
                            throw rethrow(cause);
                        }
                        block.left = block.right;
                        block.right = intValue;
                        i6 += 74;
                    }
                    // After the rounds, the halves swap back and are XORed with keys 16 and 17:
                    // right gets left ^ iArr5[16], and left gets right ^ iArr5[17]. The output
                    // chars then take left first and right second, each with its high half before
                    // its low half.
                    int left = block.left;
                    int right = block.right;
                    int i10 = left ^ iArr5[16];
                    block.right = i10;
                    int i11 = right ^ iArr5[17];
                    block.left = i11;
                    cArr[0] = (char) (i11 >>> 16);
                    cArr[1] = (char) i11;
                    cArr[2] = (char) (i10 >>> 16);
                    cArr[3] = (char) i10;
                    BlockState.reverseKeys(iArr5);
                    // Output lands in cArr2 at twice the block index, four chars per block,
                    // matching the two ints read from iArr.
                    int position = block.index;
                    cArr2[position * 2] = cArr[0];
                    cArr2[position * 2 + 1] = cArr[1];
                    cArr2[position * 2 + 2] = cArr[2];
                    cArr2[position * 2 + 3] = cArr[3];
                    try {
                        Object[] objArr11 = new Object[2];
                        objArr11[1] = block;
                        objArr11[0] = block;
                        Map map5 = MethodRegistry.methods;
                        Object obj6 = map5.get(-581437594);
                        if (obj6 == null) {
                            Class cls4 = (Class) MethodRegistry.loadClass(2118 - Color.red(0),
                                    42 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (16437 - TextUtils.lastIndexOf("", '0')));
                            byte b9 = (byte) 0;
                            byte b10 = b9;
                            Object[] objArr12 = new Object[1];
                            decodeName(b9, b10, b10, objArr12);
                            obj6 = cls4.getMethod((String) objArr12[0], Object.class, Object.class);
                            map5.put(-581437594, obj6);
                        }
                        ((Method) obj6).invoke(null, objArr11);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw rethrow(th);
                        }
                        throw rethrow(cause);
                    }
                }
                // Only the first i chars of cArr2 become the result, so the caller sets the string
                // length independently of the whole-block size.
                objArr[0] = new String(cArr2, 0, i);
            }

            // Works like the other class's decodeName but adds table bytes instead of subtracting
            // them. The length is 1 - i2 * 3, the start value is i3 + 65, and reading begins at
            // offset i * 2 + 4. Every caller passes 0 for i and i2, so the result is one char and
            // the table is never read.
            private static void decodeName(int i, int i2, int i3, Object[] objArr) {
                int i4 = i3 + 65;
                int i5 = 1 - i2 * 3;
                int i6 = i * 2 + 4;
                byte[] bArr = decodeBytes;
                byte[] bArr2 = new byte[i5];
                int i7 = i5 - 1;
                int i8;
                if (bArr == null) {
                    int i9 = i6;
                    i6++;
                    i8 = 0;
                    i4 = i7 + i9;
                } else {
                    i8 = 0;
                }
                while (true) {
                    bArr2[i8] = (byte) i4;
                    int i9 = i8 + 1;
                    if (i8 == i7) {
                        objArr[0] = new String(bArr2, 0);
                        return;
                    }
                    byte b = bArr[i6];
                    i6++;
                    i8 = i9;
                    i4 += b;
                }
            }

            static void initDecodeTables() {
                decodeBytes = new byte[]{};
                decodeShift = 208;
            }

            // Room calls this for the delete SQL. state starts at 0 and is only set to seed + 7,
            // with seed = state + 5, both taken mod 128, so state stays even. For example, 0 gives
            // seed 5 and state 12; then 12 gives 17 and 24. Each call therefore returns str.
            @Override
            public String createQuery() {
                int i = state + 5;
                seed = i % 128;
                int i1 = i % 2;
                Color.alpha(0);
                int[] iArr = {};
                int size = View.MeasureSpec.getSize(0);
                Object[] objArr = new Object[1];
                // MeasureSpec.getSize masks off the mode bits, so for 0 it returns 0 and the
                // requested result length is 29.
                decodeValues(iArr, 29 - size, objArr);
                String str = ((String) objArr[0]).intern();
                int i2 = seed + 7;
                state = i2 % 128;
                if (i2 % 2 == 0) {
                    return str;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so no check or wrapping happens. The declared
        // RuntimeException return type lets callers write throw rethrow(...), which tells the
        // compiler that the branch ends there.
        throw (T) throwable;
    }

    /**
     * Room asks for this list of type converter classes; it is empty here. Because toggle stays 1,
     * i2 is 34, which is even, so the list is always returned.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = toggle + 97;
        toggleAlt = i % 128;
        int i1 = i % 2;
        List list = Collections.emptyList();
        int i2 = toggle + 33;
        toggleAlt = i2 % 128;
        if (i2 % 2 == 0) {
            return list;
        }
        try {
            throw null;
        } catch (Throwable cause) {
            throw cause;
        }
    }

    /**
     * Nothing touches the database when this is called; each subscription to the returned
     * Completable runs the delete once. Because toggle stays 1, i is 60, which is even, so the
     * first branch is skipped and s is returned.
     */
    @Override
    public final Completable deleteAll() {
        FaceMatchResultDao_Impl self = this;
        Completable s = Completable.fromCallable(new Callable() {
            // These counters are static, so every Completable built here shares them; seed is
            // never assigned and stays 0.
            private static int seed;
            private static int state = 1;

            // The statement is acquired before the transaction opens, and the finally block ends
            // the transaction before releasing the statement, so release also happens when
            // executeUpdateDelete throws. If a failure comes before setTransactionSuccessful,
            // endTransaction rolls back, and the exception reaches the subscriber as an error.
            private Void deleteRows() {
                int i2 = seed + 13;
                state = i2 % 128;
                int i3 = i2 % 2;
                SupportSQLiteStatement acquire = self.deleteQuery.acquire();
                self.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    self.database.setTransactionSuccessful();
                } finally {
                    self.database.endTransaction();
                    self.deleteQuery.release(acquire);
                }
                int i4 = seed + 89;
                state = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }

            // Because seed stays 0, i is 103, which is odd, so deleteRows runs on the first path;
            // i1 is 9, also odd, so v (null) is returned. Completable.fromCallable ignores the
            // returned value.
            @Override
            public Object call() {
                int i = seed + 103;
                state = i % 128;
                if (i % 2 != 0) {
                    Void v = deleteRows();
                    int i1 = seed + 9;
                    state = i1 % 128;
                    if (i1 % 2 != 0) {
                        return v;
                    }
                    try {
                        throw null;
                    } catch (Throwable cause) {
                        throw cause;
                    }
                }
                deleteRows();
                try {
                    throw null;
                } catch (Throwable cause) {
                    throw cause;
                }
            }
        });
        int i = toggle + 59;
        toggleAlt = i % 128;
        if (i % 2 != 0) {
            try {
                int i3 = 29 / 0;
                return s;
            } catch (Throwable cause) {
                throw cause;
            }
        }
        return s;
    }

    /**
     * Returns a Single that, on each subscription, inserts the captured entity in its own
     * transaction and emits the row id from insertAndReturnId. Only the reference is captured, so
     * the entity's field values at subscription time are what get written.
     */
    @Override
    public final Single<Long> insertFaceMatchResult(FaceMatchResultEntity faceMatchResultEntity) {
        FaceMatchResultDao_Impl self = this;
        Single v = Single.fromCallable(new Callable() {
            // The counters alternate parity: state stays odd and seed stays even. For example,
            // state 1 gives seed 70, then state 33, seed 16 and state 87, so call always reaches
            // return valueOf.
            private static int seed;
            private static int state = 1;

            // The insert and setTransactionSuccessful share one transaction. If insertAndReturnId
            // throws, endTransaction in the finally block rolls back, and the exception leaves
            // call, so Single.fromCallable signals an error instead of emitting a value.
            private Long insertEntity() {
                int i2 = seed + 91;
                state = i2 % 128;
                int i3 = i2 % 2;
                self.database.beginTransaction();
                Long valueOf;
                try {
                    long insertAndReturnId = self.insertionAdapter.insertAndReturnId(faceMatchResultEntity);
                    self.database.setTransactionSuccessful();
                    valueOf = insertAndReturnId;
                } finally {
                    self.database.endTransaction();
                }
                int i4 = state + 111;
                seed = i4 % 128;
                int i5 = i4 % 2;
                return valueOf;
            }

            @Override
            public Object call() {
                int i = state + 69;
                seed = i % 128;
                int i1 = i % 2;
                Long valueOf = insertEntity();
                int i2 = seed + 71;
                state = i2 % 128;
                if (i2 % 2 != 0) {
                    return valueOf;
                }
                try {
                    throw null;
                } catch (Throwable cause) {
                    throw cause;
                }
            }
        });
        // Because toggle stays 1, i is 72; this counter update does not change what is returned.
        int i = toggle + 71;
        toggleAlt = i % 128;
        int i2 = i % 2;
        return v;
    }
}
