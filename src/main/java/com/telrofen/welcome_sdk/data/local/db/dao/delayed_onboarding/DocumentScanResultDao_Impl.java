/*
 * Persists and clears document scan results through Room: an EntityInsertionAdapter binds each
 * DocumentScanResultEntity to seven statement parameters, and a SharedSQLiteStatement holds the
 * statement that empties the table. insertDocumentScanResult and deleteAll wrap that work in
 * RxJava Single and Completable sources, so nothing touches the database until a subscriber
 * arrives, and each run happens between beginTransaction and endTransaction. The SQL text of both
 * statements and the string stored for each DocumentType are not literals; decoder routines
 * produce them at runtime from static char and byte tables together with static methods found by
 * reflection and cached in ReflectionCache.methods under integer keys. Each class here keeps small
 * static counters that are advanced modulo 128 on most calls, and the parity of each new sum
 * decides which branch runs, so these counters are state shared by every instance and thread that
 * uses the class.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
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

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.protect.strings.CharCipherState;
import com.protect.strings.LongCipherState;
import com.protect.strings.PairCipherState;
import com.protect.strings.TableCipherState;
import com.protect.strings.loader.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implements DocumentScanResultDao over the RoomDatabase handed to the constructor; the insert and
 * delete helpers are built once per instance, while the decode tables and counters below are
 * static and so are shared across instances.
 */
public final class DocumentScanResultDao_Impl implements DocumentScanResultDao {
    /**
     * Byte table that decodeKeyTable steps through when it builds reflective method names;
     * initKeyTables assigns it, and the static block runs that before anything else.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset;
    /**
     * Counters advanced modulo 128 inside decryptString and decryptStringWithKey; since they start
     * at 0 and 1 and only ever have positive constants added, they stay in 0..127, and the parity
     * of each new sum picks the branch taken.
     */
    private static int stateSeedA;
    private static int stateSeedB;
    /**
     * Counters used by typeSpecificString, getRequiredConverters, deleteAll and
     * insertDocumentScanResult, stepped the same modulo-128 way; each of those methods reads one
     * of the pair and writes the other, so values pass back and forth between them.
     */
    private static int cursor;
    private static int cursorBase;
    /**
     * Source table for decryptString: each char is first passed through a reflective one-int call,
     * and only then is the slice chosen by the params array cut out of the transformed copy.
     */
    private static char[] encodedChars;
    /**
     * Argument to a reflective call in decryptStringWithKey; the int that call returns is
     * subtracted from every char the method looks up in the alphabet.
     */
    private static int keySeed;
    /**
     * Mode switches for decryptStringWithKey: reverseEnabled selects the byte-input loop first,
     * and only when it is false does forwardEnabled matter, with false choosing the int-array loop
     * and true the char-array loop.
     */
    private static boolean forwardEnabled;
    private static boolean reverseEnabled;
    /**
     * Lookup table for decryptStringWithKey; like encodedChars it is transformed char by char into
     * a fresh array before use, so the static array itself is not modified.
     */
    private static char[] alphabet;
    /**
     * Held so the insertion adapter can reach the converter through the outer instance; the JSON
     * conversion itself is a static call, toJson, on the converter class.
     */
    final MapStringStringTypeConverter typeConverter = MapStringStringTypeConverter.INSTANCE;
    /**
     * Database on which the transactions in deleteAll and insertDocumentScanResult run.
     */
    final RoomDatabase database;
    /**
     * Room helper that supplies the INSERT text through createQuery and fills its parameters
     * through bind; insertDocumentScanResult uses it inside a transaction.
     */
    final EntityInsertionAdapter<DocumentScanResultEntity> insertionAdapter;
    /**
     * Reusable statement for clearing the table; deleteAll acquires it and must release it
     * afterwards so the next caller can reuse it.
     */
    final SharedSQLiteStatement deleteStatement;

    static {
        // Runs before the other assignments so keyBytes exists before any static decoder could
        // read it; the tables assigned after it are then in place before the first DAO call
        // decodes a string.
        initKeyTables();
        stateSeedA = 0;
        stateSeedB = 1;
        cursor = 0;
        cursorBase = 1;
        encodedChars = new char[]{};
        keySeed = -1638656836;
        forwardEnabled = true;
        reverseEnabled = true;
        alphabet = new char[]{};
    }

    /**
     * Builds both Room helpers against the given database and keeps the database for the
     * transactions in deleteAll and insertDocumentScanResult.
     */
    public DocumentScanResultDao_Impl(RoomDatabase database1) {
        database = database1;
        // Named reference to this instance so the anonymous classes below can reach typeConverter,
        // database and the helpers.
        DocumentScanResultDao_Impl outer = this;
        // Anonymous adapter with its own static tables and counters, separate from the outer-class
        // fields that share their names.
        insertionAdapter = new EntityInsertionAdapter(database1) {
            private static byte[] keyBytes = null;
            private static int keyOffset;
            private static int stateSeedA;
            private static int stateSeedB;
            private static int stateIndex;
            private static int stateOffset;
            // Mixed into every value decryptChars produces: each per-char result is XORed with
            // stateKey combined with a fixed constant.
            private static long stateKey;

            static {
                // Key table first, then the counters and stateKey, so decryptChars finds all of
                // them set.
                initKeyTables();
                stateSeedA = 0;
                stateSeedB = 1;
                stateIndex = 0;
                stateOffset = 1;
                stateKey = -3490758514781359447L;
            }

            // Fills parameters 1 to 7 in a fixed order: id, sessionId, a 1/0 flag, the document
            // type string, fields JSON, extra fields JSON and text. That order must match the
            // placeholders in the text returned by createQuery; nullable values get bindNull, so a
            // missing value is stored as SQL NULL instead of failing the bind.
            private void bindEntity(SupportSQLiteStatement statement, DocumentScanResultEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSessionId());
                // The flag for parameter 3 is the Boolean returned by
                // DocumentScanResultEntity.dispatch for this entity and its identity hash; true
                // maps to marker 36 and binds 1, false maps to 63 and binds 0.
                Object[] args = new Object[]{entity};
                int flag = ((Boolean) DocumentScanResultEntity.dispatch(args, 689532084, -689532083,
                        System.identityHashCode(entity))).booleanValue() ? 36 : 63;
                if (flag == 36) {
                    // Counter step only: stateOffset ends in 0..127, and the parity value is not
                    // read again here.
                    int next = stateIndex + 73;
                    stateOffset = next % 128;
                    int parity = next % 2;
                    statement.bindLong(3, 1);
                } else {
                    int next = stateIndex + 21;
                    stateOffset = next % 128;
                    int parity = next % 2;
                    statement.bindLong(3, 0);
                }
                // A null type is written as NULL; any other value goes through typeSpecificString,
                // which throws IllegalArgumentException for a constant it has no case for, and
                // that aborts the insert.
                if (entity.getDocumentType() == null) {
                    int next = stateOffset + 87;
                    stateIndex = next % 128;
                    int parity = next % 2;
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, DocumentScanResultDao_Impl.typeSpecificString(entity.getDocumentType()));
                }
                MapStringStringTypeConverter converter = outer.typeConverter;
                // JSON for the fields map; a null result (s != null yields 0, not 1) becomes NULL
                // in column 5.
                String s = MapStringStringTypeConverter.toJson(entity.getFields());
                if ((s != null ? 1 : 0) != 1) {
                    statement.bindNull(5);
                    int next = stateOffset + 89;
                    stateIndex = next % 128;
                    int parity = next % 2;
                } else {
                    statement.bindString(5, s);
                }
                MapStringStringTypeConverter converter2 = outer.typeConverter;
                String s1 = MapStringStringTypeConverter.toJson(entity.getExtraFields());
                // Marker 97 means the extra fields JSON is null, so column 6 gets NULL; marker 99
                // binds the string.
                if ((s1 == null ? 97 : 99) != 99) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, s1);
                    int next = stateIndex + 49;
                    stateOffset = next % 128;
                    int parity = next % 2;
                }
                // Returns right after binding NULL, so parameter 7 is not bound a second time with
                // a null string.
                if (entity.getText() == null) {
                    statement.bindNull(7);
                    return;
                }
                statement.bindString(7, entity.getText());
            }

            // Decodes an encoded string with the given seed and stores it in out[0].
            private static void decryptChars(String s, int seed, Object[] out) {
                // Two passes over the input: the first turns each char into a long through a
                // reflective call on (char, data, data) and XORs it with the stateKey mask, and
                // the second narrows each long back to a char. After each char a second reflective
                // call receives data twice. Neither loop increments data.index itself, so moving
                // to the next position depends on that call.
                try {
                    int i = stateSeedA + 47;
                    stateSeedB = i % 128;
                    if (i % 2 != 0) {
                        char[] cs = (char[]) ((s != null ? 80 : 19) != 80 ? s : s.toCharArray());
                        LongCipherState data = new LongCipherState();
                        // The seed becomes the key field of the state object that every reflective
                        // call here receives.
                        data.key = seed;
                        int length = cs.length;
                        // Holds the first-pass values; it has the input's length so the second
                        // pass can index it with the same positions.
                        long[] ls = new long[length];
                        data.index = 0;
                        while (true) {
                            int i1 = data.index;
                            Throwable error;
                            l2: {
                                if (i1 >= cs.length) {
                                    // The second pass starts from index 0 again, because the first
                                    // pass left data.index at the input length.
                                    char[] cs1 = new char[length];
                                    data.index = 0;
                                    int i2 = stateSeedA + 87;
                                    stateSeedB = i2 % 128;
                                    int i3 = i2 % 2;
                                    while (true) {
                                        int i4 = data.index;
                                        if (!(i4 < cs.length)) {
                                            String s1 = new String(cs1);
                                            int i5 = stateSeedB + 75;
                                            stateSeedA = i5 % 128;
                                            int i6 = i5 % 2;
                                            out[0] = s1;
                                            return;
                                        }
                                        int i5 = stateSeedB + 13;
                                        stateSeedA = i5 % 128;
                                        if (i5 % 2 != 0) {
                                            // Casting through int keeps only the low 16 bits of
                                            // each long.
                                            cs1[i4] = (char) (int) ls[i4];
                                            try {
                                                Object[] callArgs = new Object[]{data, data};
                                                // Lookups are cached in the shared
                                                // ReflectionCache.methods map under an integer key:
                                                // on a miss the class is loaded, decodeKey builds
                                                // the method name, and the Method is resolved by
                                                // name and parameter types and stored, so later
                                                // chars skip the lookup.
                                                Map methodCache = ReflectionCache.methods;
                                                Object cachedMethod = methodCache.get(-1961731473);
                                                if (cachedMethod == null) {
                                                    // The class-locator arguments combine platform calls
                                                    // with constants; the resolved Method is invoked
                                                    // with a null receiver, so it has to be static.
                                                    int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1073;
                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                                    Class c = (Class) ReflectionCache.loadClass(i6,
                                                            (packedPositionForChild < 0L ? -1
                                                            : packedPositionForChild == 0L ? 0 : 1) + 35,
                                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) b;
                                                    Object[] nameArgs = new Object[1];
                                                    decodeKey(b, b1, (byte) b1, nameArgs);
                                                    cachedMethod = c.getMethod((String) nameArgs[0], Object.class, Object.class);
                                                    methodCache.put(-1961731473, cachedMethod);
                                                }
                                                ((Method) cachedMethod).invoke(null, callArgs);
                                            } catch (Throwable t) {
                                                // A reflective failure leaves the loop with the
                                                // Throwable kept in error, and it is unwrapped after
                                                // the labelled block.
                                                error = t;
                                                break;
                                            }
                                            try {
                                                throw null;
                                            } catch (Throwable t) {
                                                throw t;
                                            }
                                        }
                                        cs1[i4] = (char) (int) ls[i4];
                                        try {
                                            Object[] callArgs = new Object[]{data, data};
                                            Map methodCache = ReflectionCache.methods;
                                            Object cachedMethod = methodCache.get(-1961731473);
                                            if (cachedMethod == null) {
                                                Class c = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode()
                                                        >> 16) + 1073, 33 - MotionEvent.axisFromString(""),
                                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                                                byte b = (byte) 0;
                                                byte b1 = (byte) b;
                                                Object[] nameArgs = new Object[1];
                                                decodeKey(b, b1, (byte) b1, nameArgs);
                                                cachedMethod = c.getMethod((String) nameArgs[0], Object.class, Object.class);
                                                methodCache.put(-1961731473, cachedMethod);
                                            }
                                            ((Method) cachedMethod).invoke(null, callArgs);
                                        } catch (Throwable t) {
                                            error = t;
                                            break;
                                        }
                                    }
                                } else {
                                    char c = cs[i1];
                                    Map methodCache;
                                    long longValue;
                                    try {
                                        // Passes the boxed char value plus the state twice; the
                                        // returned Long is unboxed, so a null return would throw
                                        // NullPointerException.
                                        Object[] callArgs = new Object[]{(int) c, data, data};
                                        methodCache = ReflectionCache.methods;
                                        Object cachedMethod = methodCache.get(-962462024);
                                        if (cachedMethod == null) {
                                            Class c1 = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0,
                                                    0, 0) + 938, (ViewConfiguration.getLongPressTimeout() >> 16) + 43,
                                                    (char) (AndroidCharacter.getMirror('0') + 54574));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] nameArgs = new Object[1];
                                            // The third argument differs from the one used for the
                                            // advance call's lookup, so this builds a different
                                            // method name from the same table.
                                            decodeKey(b, b1, (byte) (b1 + 1), nameArgs);
                                            cachedMethod = c1.getMethod((String) nameArgs[0], int.class, Object.class, Object.class);
                                            methodCache.put(-962462024, cachedMethod);
                                        }
                                        longValue = (Long) ((Method) cachedMethod).invoke(null, callArgs);
                                    } catch (Throwable t) {
                                        error = t;
                                        break l2;
                                    }
                                    // Example: if the call returns 0x10 and the mask is M, the
                                    // stored value is 0x10 ^ M; the second pass keeps only its low
                                    // 16 bits.
                                    ls[i1] = longValue ^ (stateKey ^ 0x4ecb6a85665d8a6cL);
                                    try {
                                        Object[] callArgs = new Object[]{data, data};
                                        Object cachedMethod = methodCache.get(-1961731473);
                                        if (cachedMethod == null) {
                                            Class c1 = (Class) ReflectionCache.loadClass(1073
                                                    - TextUtils.getCapsMode("", 0, 0), Color.red(0) + 34,
                                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] nameArgs = new Object[1];
                                            decodeKey(b, b1, (byte) b1, nameArgs);
                                            cachedMethod = c1.getMethod((String) nameArgs[0], Object.class, Object.class);
                                            methodCache.put(-1961731473, cachedMethod);
                                        }
                                        ((Method) cachedMethod).invoke(null, callArgs);
                                        // Moves to the next char only after the advance call
                                        // succeeds; a failure falls through to the error handling
                                        // below.
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                    }
                                }
                            }
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception, and the wrapper itself is thrown only when it
                            // has no cause.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    try {
                        throw null;
                    } catch (Throwable t) {
                        throw t;
                    }
                } catch (Throwable undeclared$) {
                    // rethrow$ lets any Throwable, checked or not, leave this method without a
                    // throws clause.
                    throw rethrow$(undeclared$);
                }
            }

            // Builds a method name from the key table and stores it in out[0].
            private static void decodeKey(int i, byte b, byte b1, Object[] out) {
                // Output length is b*2+1 and the first byte is 116 - b1*5; each later byte
                // subtracts keyBytes[i1] from the previous one, starting at index 4 - i*4.
                // Example: b = 2, b1 = 1 and i = 0 give five bytes, the first 111, the next 111 -
                // keyBytes[4], and so on through keyBytes[7].
                int i1 = 4 - i * 4;
                int i2 = 116 - b1 * 5;
                byte[] bs = keyBytes;
                int i3 = b * 2 + 1;
                byte[] bs1 = new byte[i3];
                int i4 = -1;
                int i5 = i3 - 1;
                if (bs == null) {
                    i2 = i1 + -i2;
                    i1++;
                    i4 = -1;
                }
                while (true) {
                    i4++;
                    bs1[i4] = (byte) i2;
                    if (i4 == i5) {
                        // new String(bytes, 0) is the deprecated hibyte constructor: each byte
                        // becomes a char with high byte 0, with no charset decoding.
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    i2 += -bs[i1];
                    i1++;
                }
            }

            // Assigns this adapter's own keyBytes; the adapter's static block calls it first.
            static void initKeyTables() {
                keyBytes = new byte[]{};
                keyOffset = 201;
            }

            // Room's per-entity entry point: it casts the raw Object to DocumentScanResultEntity,
            // so an argument of another type fails with ClassCastException, and then delegates to
            // bindEntity.
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = stateOffset + 19;
                stateIndex = i % 128;
                int i1 = i % 2 != 0 ? 74 : 50;
                bindEntity(statement, (DocumentScanResultEntity) o);
                if (i1 == 50) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Produces the INSERT text through decryptChars; the counter parity chooses between
            // two seeds, each a constant adjusted by a comparison on a packed list position. The
            // result is interned, so equal text yields the same String instance on later calls.
            @Override
            public String createQuery() {
                int i = stateOffset + 95;
                stateIndex = i % 128;
                Object o;
                if ((i % 2 != 0 ? 44 : 30) != 30) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 1);
                    int i1 = 19726 / (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1);
                    Object[] out = new Object[]{null};
                    decryptChars("",
                            i1, out);
                    o = out[0];
                } else {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i1 = 19990 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    Object[] out = new Object[]{null};
                    decryptChars("",
                            i1, out);
                    o = out[0];
                }
                return ((String) o).intern();
            }
        };
        final DocumentScanResultDao_Impl outer1 = outer;
        // Shared statement whose SQL also comes from a decoder; it has its own static tables and
        // counters, separate from the outer class and the adapter.
        deleteStatement = new SharedSQLiteStatement(database1) {
            private static byte[] keyBytes = null;
            private static int keyOffset;
            private static int stateSeedA;
            private static int stateSeedB;
            private static int keyIndex;
            private static int stateOffset;
            // Key material for decryptPairs: stateChar and keyCharD go straight to the reflective
            // call, while keyCharB and keyCharC are XORed with a fixed long and narrowed to char
            // before being added.
            private static char stateChar;
            private static char keyCharB;
            private static char keyCharC;
            private static char keyCharD;

            static {
                initKeyTables();
                stateSeedA = 0;
                stateSeedB = 1;
                keyIndex = 0;
                stateOffset = 1;
                stateChar = '\u6f2c';
                keyCharB = '\u501f';
                keyCharC = '\ud1b0';
                keyCharD = '\u21e1';
            }

            // Decodes an encoded string two chars at a time; the first i chars go to out[0].
            private static void decryptPairs(String s, int i, Object[] out) {
                // Works on pairs of chars. Each pair goes through 16 rounds, and each round
                // updates the second char from the first, then the first from the updated second,
                // through a four-int reflective call, with a running value i4 that starts at 58224
                // and drops by 40503 per round. Finished pairs are written at state.index, and a
                // reflective call on the state then moves on. The input length must be even or
                // cs[pos + 1] overruns, and i must not exceed that length.
                try {
                    Object o;
                    if (s != null) {
                        int i2 = stateSeedA + 91;
                        stateSeedB = i2 % 128;
                        if (i2 % 2 == 0) {
                            s.toCharArray();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        o = s.toCharArray();
                    } else {
                        o = s;
                    }
                    // A null input reaches this cast as null, so cs.length below throws
                    // NullPointerException.
                    char[] cs = (char[]) o;
                    PairCipherState state = new PairCipherState();
                    char[] cs2 = new char[cs.length];
                    state.index = 0;
                    // Working pair, overwritten in place during the rounds.
                    char[] cs3 = new char[2];
                    int i2 = stateSeedB + 105;
                    stateSeedA = i2 % 128;
                    int i3 = i2 % 2;
                    while (true) {
                        int pos = state.index;
                        if ((pos < cs.length ? 31 : 11) != 31) {
                            String s1 = new String(cs2, 0, i);
                            int i4 = stateSeedA + 117;
                            stateSeedB = i4 % 128;
                            if (i4 % 2 != 0) {
                                out[0] = s1;
                                return;
                            }
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        cs3[0] = cs[pos];
                        pos += 1;
                        cs3[1] = cs[pos];
                        // Running value per round: 58224 in the first round, 17721 in the second,
                        // and 58224 - 15*40503 = -549321 in the sixteenth; this stays well inside
                        // int range.
                        int i4 = 58224;
                        int i5 = 0;
                        while (true) {
                            Throwable error;
                            l2: {
                                if ((i5 < 16 ? 0 : 1) != 1) {
                                    char c = cs3[1];
                                    char c1 = cs3[0];
                                    // Java binds + tighter than ^, so this is (c1 + i4) ^ ((c1 <<
                                    // 4) + key), computed as int; c1 >>> 5 is passed separately,
                                    // and the invoked method combines the parts.
                                    int i6 = c1 + i4 ^ (c1 << 4) + (char) (int) (keyCharC ^ 0x7dd8160b0b09308fL);
                                    int i7 = c1 >>> 5;
                                    char c3 = stateChar;
                                    Map map;
                                    char charValue;
                                    try {
                                        Object[] callArgs = new Object[]{(int) c, i6, i7, (int) c3};
                                        map = ReflectionCache.methods;
                                        Object cachedMethod = map.get(1713805815);
                                        if (cachedMethod == null) {
                                            Class c4 = (Class) ReflectionCache.loadClass(118
                                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24,
                                                    (char) (TextUtils.getCapsMode("", 0, 0) + 65465));
                                            Class[] clsArr = new Class[4];
                                            Class<Integer> intClass = int.class;
                                            clsArr[0] = intClass;
                                            clsArr[1] = intClass;
                                            clsArr[2] = intClass;
                                            clsArr[3] = intClass;
                                            Method method = c4.getMethod("", clsArr);
                                            cachedMethod = method;
                                            map.put(1713805815, method);
                                        }
                                        // Cast to Character: the invoked method must return a
                                        // boxed char, and that reply replaces cs3[1] before the
                                        // first char is updated from it.
                                        charValue = (Character) ((Method) cachedMethod).invoke(null, callArgs);
                                    } catch (Throwable t) {
                                        error = t;
                                        break l2;
                                    }
                                    cs3[1] = charValue;
                                    char c4 = cs3[0];
                                    int i8 = charValue + i4 ^ (charValue << 4)
                                            + (char) (int) (keyCharB ^ 0x7dd8160b0b09308fL);
                                    int i9 = charValue >>> 5;
                                    char keyD = keyCharD;
                                    char charValue1;
                                    try {
                                        Object[] callArgs = new Object[]{(int) c4, i8, i9, (int) keyD};
                                        Object cachedMethod = map.get(1713805815);
                                        if (cachedMethod == null) {
                                            Class c5 = (Class) ReflectionCache.loadClass(117
                                                    - TextUtils.indexOf("", '0'), 23 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 65465));
                                            Class[] clsArr = new Class[4];
                                            Class<Integer> intClass = int.class;
                                            clsArr[0] = intClass;
                                            clsArr[1] = intClass;
                                            clsArr[2] = intClass;
                                            clsArr[3] = intClass;
                                            Method method = c5.getMethod("", clsArr);
                                            cachedMethod = method;
                                            map.put(1713805815, method);
                                        }
                                        charValue1 = (Character) ((Method) cachedMethod).invoke(null, callArgs);
                                    } catch (Throwable t) {
                                        error = t;
                                        break l2;
                                    }
                                    cs3[0] = charValue1;
                                    // End of a round: the running value moves down and the round
                                    // count goes up, and the test above stops the loop after 16
                                    // rounds.
                                    i4 -= 40503;
                                    i5++;
                                    continue;
                                }
                                // state.index still points at the pair's first char, because
                                // nothing in this method changes it before the reflective call
                                // below.
                                int outPos = state.index;
                                cs2[outPos] = cs3[0];
                                cs2[outPos + 1] = cs3[1];
                                try {
                                    Object[] callArgs = new Object[]{state, state};
                                    Map methodCache = ReflectionCache.methods;
                                    Object cachedMethod = methodCache.get(1514241446);
                                    if (cachedMethod == null) {
                                        int i10 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 420;
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class c = (Class) ReflectionCache.loadClass(i10,
                                                36 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                (char) (Color.rgb(0, 0, 0) + 16813565));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] nameArgs = new Object[1];
                                        decodeShortKey(b, b1, (byte) b1, nameArgs);
                                        cachedMethod = c.getMethod((String) nameArgs[0], Object.class, Object.class);
                                        methodCache.put(1514241446, cachedMethod);
                                    }
                                    ((Method) cachedMethod).invoke(null, callArgs);
                                    // Leaves the round loop on success; the outer loop then
                                    // re-reads state.index for the next pair.
                                    break;
                                } catch (Throwable t) {
                                    error = t;
                                }
                            }
                            // Same unwrapping as in the adapter's decoder: the target's own
                            // exception is thrown when one is present.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Builds a method name from the key table and stores it in out[0].
            private static void decodeShortKey(short s, short s1, byte b, Object[] out) {
                // Output length is s*3+1 and the first byte is 106 - b*2; each later byte adds
                // keyBytes[i4], starting at index s1*4+4. Example: s = 1, s1 = 0 and b = 1 give
                // four bytes starting at 104, then add keyBytes[4], [5] and [6] in turn.
                byte[] bs = keyBytes;
                int i = s1 * 4 + 4;
                int i1 = 106 - b * 2;
                int i2 = s * 3 + 1;
                byte[] bs1 = new byte[i2];
                int i3;
                int i4;
                if (bs == null) {
                    i4 = i + 1;
                    i3 = 0;
                    i1 = i2 + i;
                } else {
                    i3 = 0;
                    i4 = i;
                }
                while (true) {
                    int i5 = i3 + 1;
                    bs1[i3] = (byte) i1;
                    if (i5 == i2) {
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    byte b1 = bs[i4];
                    i4++;
                    i3 = i5;
                    i1 = b1 + i1;
                }
            }

            static void initKeyTables() {
                keyBytes = new byte[]{};
                keyOffset = 175;
            }

            // Produces the DELETE text through decryptPairs; the length argument combines a
            // constant with a platform key-code lookup, and the result is interned before the
            // counters step.
            @Override
            public String createQuery() {
                int i = stateOffset + 77;
                keyIndex = i % 128;
                int i1 = i % 2;
                ViewConfiguration.getScrollFriction();
                int i2 = 32 + KeyEvent.keyCodeFromString("");
                Object[] out = new Object[]{null};
                decryptPairs("",
                        i2, out);
                String s = ((String) out[0]).intern();
                int i3 = keyIndex + 25;
                stateOffset = i3 % 128;
                int i4 = i3 % 2;
                return s;
            }
        };
    }

    // Decodes a slice of the encoded char table described by params and stores it in out[0].
    private static void decryptString(String input, boolean reverse, int[] params, Object[] out) {
        // Pipeline over a slice. The whole encodedChars table goes through a one-int reflective
        // call, then params[1] chars are copied from position params[0]. After that, a
        // per-position transform chosen by the input bytes may run, the slice is rotated left by
        // params[3], it is reversed when the flag is set, and params[2] is subtracted from each
        // char. params must hold at least four ints, and start + length must fit in the table.
        try {
            Object o = input;
            int i = stateSeedB + 109;
            stateSeedA = i % 128;
            int i1 = i % 2;
            if ((input != null ? 1 : 0) == 1) {
                o = input.getBytes("");
                int i2 = stateSeedA + 125;
                stateSeedB = i2 % 128;
                int i3 = i2 % 2;
            }
            byte[] bs = (byte[]) o;
            CharCipherState state = new CharCipherState();
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            // Reads the static table but writes the transformed chars to a new array, so
            // encodedChars keeps its contents between calls.
            char[] cs = encodedChars;
            Throwable error;
            l1: {
                if (cs != null) {
                    int count = cs.length;
                    char[] cs1 = new char[count];
                    for (int i6 = 0; (i6 < count ? 62 : 65) == 62; i6++) {
                        char c = cs[i6];
                        char charValue;
                        try {
                            Object[] callArgs = new Object[]{(int) c};
                            Map methodCache = ReflectionCache.methods;
                            Object cachedMethod = methodCache.get(2145692557);
                            if (cachedMethod == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class c1 = (Class) ReflectionCache.loadClass(2420
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        20 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) Color.green(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameArgs = new Object[1];
                                decodeKeyTable(b, b1, (byte) (b1 + 2), nameArgs);
                                cachedMethod = c1.getMethod((String) nameArgs[0], int.class);
                                methodCache.put(2145692557, cachedMethod);
                            }
                            charValue = (Character) ((Method) cachedMethod).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break l1;
                        }
                        cs1[i6] = charValue;
                    }
                    cs = cs1;
                }
                char[] cs1 = new char[length];
                // arraycopy throws IndexOutOfBoundsException if the slice runs past the table or
                // length is negative.
                System.arraycopy(cs, start, cs1, 0, length);
                // With an input string, each byte selects the transform for its position: a byte
                // of 1 uses one reflective two-int method, and any other value uses a different
                // one. Both receive the current char and c, the previously produced char (0 for
                // the first), so each output depends on the one before it.
                if (bs != null) {
                    int i6 = stateSeedA + 51;
                    stateSeedB = i6 % 128;
                    int i7 = i6 % 2;
                    char[] cs2 = new char[length];
                    state.index = 0;
                    char c = '\0';
                    while (true) {
                        int i8 = state.index;
                        if (i8 >= length) {
                            cs1 = cs2;
                            break;
                        }
                        if (bs[i8] == 1) {
                            int i9 = stateSeedB + 23;
                            stateSeedA = i9 % 128;
                            int i10 = i9 % 2;
                            char c1 = cs1[i8];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[]{(int) c1, (int) c};
                                Map methodCache = ReflectionCache.methods;
                                Object cachedMethod = methodCache.get(-1005336607);
                                if (cachedMethod == null) {
                                    Class c2 = (Class) ReflectionCache.loadClass(2234
                                            - KeyEvent.keyCodeFromString(""),
                                            19 - ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (AndroidCharacter.getMirror('0') - 48));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameArgs = new Object[1];
                                    decodeKeyTable(b, b1, (byte) (b1 + 3), nameArgs);
                                    String name = (String) nameArgs[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    cachedMethod = c2.getMethod(name, paramTypes);
                                    methodCache.put(-1005336607, cachedMethod);
                                }
                                charValue = (Character) ((Method) cachedMethod).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break l1;
                            }
                            cs2[i8] = charValue;
                        } else {
                            char c1 = cs1[i8];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[]{(int) c1, (int) c};
                                Map methodCache = ReflectionCache.methods;
                                Object cachedMethod = methodCache.get(-223392856);
                                if (cachedMethod == null) {
                                    int i9 = Gravity.getAbsoluteGravity(0, 0) + 368;
                                    int i10 = Color.alpha(0) + 18;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class c2 = (Class) ReflectionCache.loadClass(i9, i10,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameArgs = new Object[1];
                                    decodeKeyTable(b, b1, (byte) b1, nameArgs);
                                    String name = (String) nameArgs[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    cachedMethod = c2.getMethod(name, paramTypes);
                                    methodCache.put(-223392856, cachedMethod);
                                }
                                charValue = (Character) ((Method) cachedMethod).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break l1;
                            }
                            cs2[i8] = charValue;
                        }
                        // Carries this output forward as the second argument for the next
                        // position.
                        c = cs2[state.index];
                        try {
                            // The loop never increments state.index itself; advancing depends on
                            // this call receiving the state object.
                            Object[] callArgs = new Object[]{state, state};
                            Map methodCache = ReflectionCache.methods;
                            Object cachedMethod = methodCache.get(2023280996);
                            if (cachedMethod == null) {
                                int i9 = TextUtils.indexOf("", "", 0) + 142;
                                float maxVolume = AudioTrack.getMaxVolume();
                                cachedMethod = ((Class) ReflectionCache.loadClass(i9,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 43,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(2023280996, cachedMethod);
                            }
                            ((Method) cachedMethod).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break l1;
                        }
                    }
                }
                // Rotation happens only when params[3] is positive, and the counter parity picks
                // between two copy sequences.
                if (rotation > 0) {
                    int i6 = stateSeedA + 39;
                    stateSeedB = i6 % 128;
                    if ((i6 % 2 == 0 ? 0 : 1) != 1) {
                        char[] cs2 = new char[length];
                        System.arraycopy(cs1, 0, cs2, 0, length);
                        System.arraycopy(cs2, 1, cs1, length >>> rotation, rotation);
                        System.arraycopy(cs2, rotation, cs1, 1, length * rotation);
                    } else {
                        // Left rotation: with length 5 and rotation 2, abcde becomes cdeab,
                        // because the first two chars are copied to the end and the remaining
                        // three to the front. rotation must not exceed length.
                        char[] cs2 = new char[length];
                        System.arraycopy(cs1, 0, cs2, 0, length);
                        int i7 = length - rotation;
                        System.arraycopy(cs2, 0, cs1, i7, rotation);
                        System.arraycopy(cs2, rotation, cs1, 0, i7);
                    }
                }
                // Marker 0 means reverse is true: output position i takes input position length -
                // i - 1, so abc becomes cba.
                if ((reverse ? 0 : 1) == 0) {
                    char[] cs2 = new char[length];
                    state.index = 0;
                    while (true) {
                        int i6 = state.index;
                        if (i6 >= length) {
                            break;
                        }
                        cs2[i6] = cs1[length - i6 - 1];
                        i6++;
                        state.index = i6;
                        int i7 = stateSeedB + 25;
                        stateSeedA = i7 % 128;
                        int i8 = i7 % 2;
                    }
                    cs1 = cs2;
                }
                // Subtracts params[2] from every char in place; for example, an offset of 3 turns
                // d into a. A zero or negative offset skips the loop.
                if (offset > 0) {
                    int i6 = 0;
                    while (true) {
                        // state.index is written and read back on each pass, but i6 is the real
                        // loop variable.
                        state.index = i6;
                        i6 = state.index;
                        if ((i6 < length ? 1 : 0) == 0) {
                            break;
                        }
                        cs1[i6] -= params[2];
                        i6++;
                    }
                }
                // The result is a new String over the finished array.
                out[0] = new String(cs1);
                return;
            }
            // Unwraps as the other decoders do, so the invoked method's own exception is thrown
            // when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes a string through the alphabet table and stores it in out[0].
    private static void decryptStringWithKey(int[] is, String s, String s1, int i, Object[] out) {
        // Three lookup loops share one rule: walk an input from its last element to its first,
        // shift each element by i (added for bytes, subtracted otherwise), use it as an index into
        // the transformed alphabet, and subtract intValue from the char found. reverseEnabled and
        // forwardEnabled choose the input: the bytes of s, the ints in is, or the chars of s1.
        // Indexes outside the alphabet throw ArrayIndexOutOfBoundsException.
        try {
            Object o = s;
            Object o1;
            if (s1 != null) {
                int i1 = stateSeedB + 51;
                stateSeedA = i1 % 128;
                if (i1 % 2 != 0) {
                    s1.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                o1 = s1.toCharArray();
            } else {
                o1 = s1;
            }
            // A null s1 stays null; only the char-array loop reads cs, so the null matters only in
            // that mode.
            char[] cs = (char[]) o1;
            byte[] bs = (byte[]) ((s != null ? 26 : 21) == 26 ? s.getBytes("") : o);
            TableCipherState state = new TableCipherState();
            // The local copy shadows the static field, so the transformed table replaces only the
            // local and the static array stays as it was.
            char[] alphabet = DocumentScanResultDao_Impl.alphabet;
            Throwable error;
            l1: {
                if (alphabet != null) {
                    int i1 = stateSeedA + 83;
                    stateSeedB = i1 % 128;
                    int i2 = i1 % 2;
                    int length = alphabet.length;
                    char[] cs1 = new char[length];
                    for (int i3 = 0; i3 < length; i3++) {
                        char c = alphabet[i3];
                        char charValue;
                        try {
                            Object[] callArgs = new Object[]{(int) c};
                            Map methodCache = ReflectionCache.methods;
                            Object cachedMethod = methodCache.get(-1763363349);
                            if (cachedMethod == null) {
                                int i4 = 1633 - TextUtils.getOffsetBefore("", 0);
                                int i5 = 19 - ExpandableListView.getPackedPositionType(0L);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class c1 = (Class) ReflectionCache.loadClass(i4, i5,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameArgs = new Object[1];
                                decodeKeyTable(b, b1, (byte) (b1 | 0xe), nameArgs);
                                cachedMethod = c1.getMethod((String) nameArgs[0], int.class);
                                methodCache.put(-1763363349, cachedMethod);
                            }
                            charValue = (Character) ((Method) cachedMethod).invoke(null, callArgs);
                        } catch (Throwable t) {
                            error = t;
                            break l1;
                        }
                        cs1[i3] = charValue;
                    }
                    alphabet = cs1;
                }
                // keySeed goes through a one-int reflective call, and the Integer it returns is
                // the amount subtracted from each looked-up char.
                int i1 = keySeed;
                int intValue;
                try {
                    Object[] callArgs = new Object[]{i1};
                    Map methodCache = ReflectionCache.methods;
                    Object cachedMethod = methodCache.get(-1500060959);
                    if (cachedMethod == null) {
                        Class c = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("")
                                + 2216, 19 - TextUtils.indexOf("", "", 0, 0), (char) View.MeasureSpec.getMode(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameArgs = new Object[1];
                        decodeKeyTable(b, b1, (byte) (b1 | 0xc), nameArgs);
                        cachedMethod = c.getMethod((String) nameArgs[0], int.class);
                        methodCache.put(-1500060959, cachedMethod);
                    }
                    intValue = (Integer) ((Method) cachedMethod).invoke(null, callArgs);
                } catch (Throwable t) {
                    error = t;
                    break l1;
                }
                // Both flags start true in the static block and are not reassigned in this class,
                // so with those values this byte loop is the one that runs.
                if (reverseEnabled) {
                    // state.length records the input size, so the output is exactly as long as the
                    // input.
                    char[] cs1 = new char[state.length = bs.length];
                    state.index = 0;
                    while (true) {
                        int pos = state.index;
                        int i2 = state.length;
                        if (pos < i2) {
                            // i2 becomes length - 1, so position pos reads element length - 1 -
                            // pos: for three bytes, output 0 uses byte 2 and output 2 uses byte 0.
                            i2--;
                            // Example: with i = 127, a byte of 5 reads alphabet[132]; Java bytes
                            // are signed, so a negative byte lowers the index.
                            cs1[pos] = (char) (alphabet[bs[i2 - pos] + i]
                                    - intValue);
                            try {
                                Object[] callArgs = new Object[]{state, state};
                                Map methodCache = ReflectionCache.methods;
                                Object cachedMethod = methodCache.get(-804549820);
                                if (cachedMethod == null) {
                                    Class c = (Class) ReflectionCache.loadClass(211
                                            - View.MeasureSpec.getMode(0), (ViewConfiguration.getTouchSlop() >> 8) + 41,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    Method method = c.getMethod("", Object.class, Object.class);
                                    cachedMethod = method;
                                    methodCache.put(-804549820, method);
                                }
                                ((Method) cachedMethod).invoke(null, callArgs);
                            } catch (Throwable t) {
                                error = t;
                                break l1;
                            }
                            int i3 = stateSeedB + 1;
                            stateSeedA = i3 % 128;
                            int i4 = i3 % 2;
                            continue;
                        }
                        String s2 = new String(cs1);
                        int i3 = stateSeedA + 81;
                        stateSeedB = i3 % 128;
                        if (i3 % 2 != 0) {
                            out[0] = s2;
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
                // Marker 12 means forwardEnabled is false: the int array is read in reverse, and i
                // is subtracted from each element before the lookup.
                if ((forwardEnabled ? 18 : 12) != 18) {
                    char[] cs1 = new char[state.length = is.length];
                    int i2 = 0;
                    while (true) {
                        state.index = i2;
                        i2 = state.index;
                        int i3 = state.length;
                        if (i2 >= i3) {
                            break;
                        }
                        int i4 = stateSeedA + 7;
                        stateSeedB = i4 % 128;
                        int i5 = i4 % 2;
                        i3--;
                        // Reverse read as in the byte loop, but here the index is is[...] - i, and
                        // the loop advances i2 itself with no reflective call.
                        cs1[i2] = (char) (alphabet[is[i3 - i2] - i] - intValue);
                        i2++;
                    }
                    out[0] = new String(cs1);
                    return;
                }
                // Remaining mode: the chars of s1 are read in reverse, with index c - i.
                char[] cs1 = new char[state.length = cs.length];
                state.index = 0;
                while (true) {
                    int pos = state.index;
                    int i2 = state.length;
                    if ((pos < i2 ? 99 : 17) == 17) {
                        out[0] = new String(cs1);
                        return;
                    }
                    i2--;
                    cs1[pos] = (char) (alphabet[cs[i2 - pos] - i]
                            - intValue);
                    try {
                        Object[] callArgs = new Object[]{state, state};
                        Map methodCache = ReflectionCache.methods;
                        Object cachedMethod = methodCache.get(-804549820);
                        if (cachedMethod == null) {
                            Class c = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("")
                                    + 212, (ViewConfiguration.getLongPressTimeout() >> 16) + 41,
                                    (char) TextUtils.getCapsMode("", 0, 0));
                            Method method = c.getMethod("", Object.class, Object.class);
                            cachedMethod = method;
                            methodCache.put(-804549820, method);
                        }
                        ((Method) cachedMethod).invoke(null, callArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                }
            }
            // Unwraps reflective failures so the invoked method's own exception surfaces.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Builds a method name from the key table and stores it in out[0].
    private static void decodeKeyTable(int i, int i1, int i2, Object[] out) {
        // Output length is i1*3+1 and the first byte is i2 + 107; each later byte subtracts
        // keyBytes[i5], starting at index 4 - i*3. Example: i = 0, i1 = 1 and i2 = 2 give four
        // bytes, the first 109, then minus keyBytes[4], [5] and [6] in turn.
        int i3 = i2 + 107;
        byte[] bs = keyBytes;
        int i4 = i1 * 3 + 1;
        int i5 = 4 - i * 3;
        byte[] bs1 = new byte[i4];
        int i6 = i4 - 1;
        int i7;
        if (bs == null) {
            i7 = 0;
            i5++;
            i3 = i6 + -i3;
        } else {
            i7 = 0;
        }
        while (true) {
            bs1[i7] = (byte) i3;
            if (i7 == i6) {
                // Hibyte constructor again, so bytes become chars with high byte 0.
                out[0] = new String(bs1, 0);
                return;
            }
            byte b = bs[i5];
            i7++;
            i5++;
            i3 += -b;
        }
    }

    // Maps a document type to the string stored in the database.
    static String typeSpecificString(com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType type) {
        // Null returns null before the switch, because switching on a null enum throws
        // NullPointerException. Each listed constant decodes its own string through decryptString
        // or decryptStringWithKey, and every result is interned. A constant without a case throws
        // IllegalArgumentException whose message is a decoded prefix followed by the constant's
        // name.
        if ((type == null ? 88 : 50) != 50) {
            int i = cursor + 63;
            cursorBase = i % 128;
            int i1 = i % 2;
            return null;
        }
        Object o;
        switch (type) {
            case NONE: {
                int[] params = new int[0];
                Object[] out = new Object[]{null};
                decryptString("", false, params, out);
                return ((String) out[0]).intern();
            }
            // FRONT_ID is the only case that passes reverse = true to decryptString, so its slice
            // is read back to front.
            case FRONT_ID: {
                int[] i4 = {};
                Object[] out = {null};
                decryptString("", true, i4, out);
                o = out[0];
                break;
            }
            case BACK_ID: {
                // The index shift passed to decryptStringWithKey is a constant adjusted by a
                // platform call; BACK_ID, MEDICAL_DOC, OTHER_DOCUMENT_2, PASSPORT and the error
                // prefix use this decoder.
                int i5 = 127 + Color.red(0);
                Object[] out = {null};
                decryptStringWithKey(null, "", null, i5, out);
                o = out[0];
                break;
            }
            case ADDRESS_STATEMENT: {
                int[] i6 = {};
                Object[] out = {null};
                decryptString("", false, i6, out);
                String s = ((String) out[0]).intern();
                // After decoding, the counter step decides whether the value is returned from
                // here.
                int i = cursor + 97;
                cursorBase = i % 128;
                if (i % 2 != 0) {
                    return s;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            case PAYMENT_PROOF: {
                int[] i7 = {};
                Object[] out = {null};
                decryptString("", false, i7, out);
                return ((String) out[0]).intern();
            }
            case MEDICAL_DOC: {
                int i8 = MotionEvent.axisFromString("") + 128;
                Object[] out = {null};
                decryptStringWithKey(null, "", null, i8, out);
                o = out[0];
                break;
            }
            case OTHER_DOCUMENT_1: {
                int[] i9 = {};
                Object[] out = {null};
                decryptString("", false, i9, out);
                String s = ((String) out[0]).intern();
                int i = cursor + 91;
                cursorBase = i % 128;
                if ((i % 2 == 0 ? 9 : 21) == 21) {
                    return s;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            case OTHER_DOCUMENT_2: {
                int i10 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
                Object[] out = {null};
                decryptStringWithKey(null, "",
                        null, i10, out);
                o = out[0];
                break;
            }
            case OTHER_DOCUMENT_3: {
                int[] i11 = {};
                Object[] out2 = {null};
                decryptString("", false, i11, out2);
                o = out2[0];
                break;
            }
            case PASSPORT: {
                int i12 = 127 - Color.red(0);
                Object[] out = {null};
                decryptStringWithKey(null, "", null, i12, out);
                o = out[0];
                break;
            }
            default: {
                // Builds the error message so the unexpected constant's name appears in it; in
                // this case bindEntity stops before any row is written.
                StringBuilder builder = new StringBuilder();
                int i13 = Gravity.getAbsoluteGravity(0, 0) + 127;
                Object[] out = {null};
                decryptStringWithKey(null, "",
                        null, i13, out);
                String s = builder.append(((String) out[0]).intern()).append(type).toString();
                throw new IllegalArgumentException(s);
            }
        }
        return ((String) o).intern();
    }

    /**
     * Returns an empty list, so no converter type is reported here; the adapter reaches
     * MapStringStringTypeConverter through its INSTANCE field.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = cursorBase + 59;
        cursor = i % 128;
        List list;
        if ((i % 2 != 0 ? 86 : 17) != 86) {
            list = Collections.emptyList();
        } else {
            list = Collections.emptyList();
            try {
                int i1 = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    /**
     * Sets the outer class's key table; the outer static initializer calls it first.
     */
    static void initKeyTables() {
        keyBytes = new byte[]{};
        keyOffset = 87;
    }

    /**
     * Returns a Completable built with fromCallable, so the delete runs again on each
     * subscription, on the subscribing thread unless subscribeOn moves it, and database errors
     * reach the subscriber through onError.
     */
    @Override
    public final Completable deleteAll() {
        DocumentScanResultDao_Impl outer = this;
        Completable completable = Completable.fromCallable(new Callable() {
            // Counters private to this callable class, stepped modulo 128 around the delete.
            private static int stateIndex = 1;
            private static int stateCursor;

            // Acquire, transaction and release: the statement is taken from the shared holder,
            // executed between beginTransaction and endTransaction, and released in finally, so a
            // failed delete still hands it back.
            private Void clearTable() {
                int i2 = stateCursor + 13;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
                SupportSQLiteStatement statement = outer.deleteStatement.acquire();
                outer.database.beginTransaction();
                try {
                    // The count of deleted rows is discarded; the Completable carries only success
                    // or failure.
                    statement.executeUpdateDelete();
                    // Reached only when execution did not throw; without it, endTransaction rolls
                    // the delete back.
                    outer.database.setTransactionSuccessful();
                } finally {
                    outer.database.endTransaction();
                    // The release comes after the transaction ends, inside the same finally block.
                    outer.deleteStatement.release(statement);
                }
                int i4 = stateCursor + 49;
                stateIndex = i4 % 128;
                if ((i4 % 2 == 0 ? 0 : 1) == 1) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Entry point for fromCallable: it delegates to clearTable, and since
            // Completable.fromCallable ignores the returned value, the null from clearTable simply
            // completes it.
            @Override
            public Object call() {
                int i = stateCursor + 1;
                stateIndex = i % 128;
                if ((i % 2 == 0 ? 0 : 1) != 0) {
                    Void result = clearTable();
                    int i1 = stateIndex + 13;
                    stateCursor = i1 % 128;
                    int i2 = i1 % 2;
                    return result;
                }
                clearTable();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        // Counter step after the Completable is built; the database has not been touched yet at
        // this point.
        int i = cursorBase + 9;
        cursor = i % 128;
        int i1 = i % 2;
        return completable;
    }

    /**
     * Returns a Single that, on subscription, inserts the entity in a transaction and emits the
     * row id from insertAndReturnId. The entity reference is captured, so its field values at
     * subscription time are what get written.
     */
    @Override
    public final Single<Long> insertDocumentScanResult(DocumentScanResultEntity entity) {
        DocumentScanResultDao_Impl outer = this;
        Single single = Single.fromCallable(new Callable() {
            private static int stateIndex = 1;
            private static int stateCursor;

            // Opens the transaction before the insert so that commit or rollback covers the whole
            // write.
            private Long insertRecord() {
                int i1 = stateIndex + 81;
                stateCursor = i1 % 128;
                int i2 = i1 % 2;
                outer.database.beginTransaction();
                Long l;
                try {
                    // insertAndReturnId compiles the INSERT from createQuery, fills it through
                    // bind and returns the new row id.
                    long insertAndReturnId = outer.insertionAdapter.insertAndReturnId(entity);
                    // Marks the insert for commit; if insertAndReturnId throws, this line is
                    // skipped and endTransaction rolls back.
                    outer.database.setTransactionSuccessful();
                    l = insertAndReturnId;
                } finally {
                    outer.database.endTransaction();
                }
                int i3 = stateIndex + 15;
                stateCursor = i3 % 128;
                int i4 = i3 % 2;
                // Boxed id: a Single cannot emit null, and a long always boxes to a non-null Long.
                return l;
            }

            // Delegates to insertRecord, and the Long it returns is what the Single emits.
            @Override
            public Object call() {
                int i = stateCursor + 73;
                stateIndex = i % 128;
                int i1 = i % 2;
                Long l = insertRecord();
                int i2 = stateIndex + 119;
                stateCursor = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                    return l;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        // Counter step after the Single is built; as with deleteAll, no database work has happened
        // yet.
        int i = cursor + 33;
        cursorBase = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return single;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Generic rethrow: the cast to T is erased, so the original Throwable is thrown unchanged, and
     * the RuntimeException return type lets callers write throw rethrow$(t) so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
