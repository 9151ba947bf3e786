/*
 * Stores and reads IdScanEntity rows through Room. insertIdScan, update and deleteAll wrap their
 * writes in database transactions, getIdScanById reads at most one row by id, and
 * getFilesForDeletion builds a list query through dispatch. The constructor prepares an insertion
 * adapter, an update adapter and a shared statement, all on the same RoomDatabase, and the write
 * methods reuse them on every call. SQL text, cursor column names and reflected method names are
 * produced at runtime by each class's own decodeString and decodeBytes helpers, which resolve
 * static methods by reflection and cache them in ReflectionCache.methods under integer keys. Each
 * class also keeps its own branchSeed and branchState counters, stepped on each call and reduced
 * modulo 128, whose parity picks between code paths in many methods.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.core.BlockCursor;
import com.guard.core.DigraphState;
import com.guard.core.KeyedCursor;
import com.guard.core.ReverseCursor;
import com.guard.core.ShiftCursor;
import com.guard.core.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements IdScanDao on top of one RoomDatabase. The three adapter fields are created once in
 * the constructor and reused by every write, so their compiled statements are shared by all
 * callers of this instance. The static fields below serve only the outer decodeString and
 * decodeBytes helpers and the outer counter pair; each nested class declares its own statics with
 * the same names, which shadow these inside that class.
 */
public final class IdScanDao_Impl implements IdScanDao {
    /**
     * Byte source that decodeBytes walks when it builds a name longer than one character.
     * initKeyBytes assigns it from the static initializer, so it is in place before any static
     * helper of this class can run.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset;
    private static int decodeSeed;
    private static int decodeState;
    /**
     * Counter pair stepped by most outer methods: a constant is added to one counter and the sum
     * modulo 128 is stored in the other. If branchState still holds its initial 1,
     * createFilesForDeletionSingle computes 1 + 73 = 74, stores 74 in branchSeed and takes the
     * even branch that returns the Single.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * Key characters for the outer block decodeString. firstShiftKey and secondShiftKey are folded
     * into the mixing term of the two half-rounds. firstRoundKey and secondRoundKey are passed as
     * the fourth argument of the reflected round method.
     */
    private static char firstRoundKey;
    private static char secondShiftKey;
    private static char firstShiftKey;
    private static char secondRoundKey;
    /**
     * Converts CaptureType to and from the int stored at parameter 7. bindEntity writes
     * ordinalOf(captureType), and readEntity turns the stored int back through fromOrdinal. Rows
     * written with one conversion are read with the other, so the two must stay consistent
     * whenever CaptureType or the converter changes.
     */
    final CaptureTypeConverter captureTypeConverter = CaptureTypeConverter.INSTANCE;
    /**
     * Database that owns every statement and transaction here. Writes call beginTransaction,
     * setTransactionSuccessful and endTransaction on it, and reads pass it to DBUtil.query.
     */
    final RoomDatabase database;
    final EntityInsertionAdapter<IdScanEntity> insertionAdapter;
    /**
     * Used by update(). Its handle() binds ten parameters: the nine column values followed by the
     * id again.
     */
    final EntityDeletionOrUpdateAdapter<IdScanEntity> updateAdapter;
    /**
     * Single reusable statement run by deleteAll. Each acquire() must be paired with a release()
     * so the next call can reuse the compiled statement.
     */
    final SharedSQLiteStatement sharedStatement;

    static {
        // initKeyBytes runs before the counters and key characters are assigned, so keyBytes is
        // set before any decoding can be triggered through this class.
        initKeyBytes();
        decodeSeed = 0;
        decodeState = 1;
        branchSeed = 0;
        branchState = 1;
        firstRoundKey = '\uf33a';
        secondShiftKey = '\u07a5';
        firstShiftKey = '\u4927';
        secondRoundKey = '\u92f6';
    }

    /**
     * Builds the three statement holders against the given database. No SQL is compiled here: Room
     * asks each holder for createQuery only when its statement is first needed.
     */
    public IdScanDao_Impl(RoomDatabase database) {
        this.database = database;
        // Insertion adapter. Room calls createQuery to get the insert text and calls bind for each
        // entity before executing it. Its private statics belong to this anonymous class alone, so
        // its counters and decodeKey do not interact with the outer class's fields.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            private static byte[] keyBytes = null;
            private static int keyOffset;
            private static int decodeSeed;
            private static int decodeState;
            private static int branchSeed;
            private static int branchState;
            // Key mixed into every step of this class's decodeString. XORed with a constant, it
            // becomes the key for KeyedCursor.prepare. Unchanged, it is also passed as the third
            // argument of the per-character reflected call.
            private static long decodeKey;

            static {
                initKeyBytes();
                decodeSeed = 0;
                decodeState = 1;
                branchSeed = 0;
                branchState = 1;
                decodeKey = -8964794720286042342L;
            }

            // Fills the nine positional parameters of the insert statement: 1 the id, 2 and 3 two
            // strings obtained through IdScanEntity.dispatch, 4 idType, 5 hasMatch as 0 or 1, 6
            // scanStep, 7 the captureType int, 8 scanCompleted and 9 responseSaved as 0 or 1.
            // SQLite has no boolean column type, so each flag is bound as a long.
            private void bindEntity(SupportSQLiteStatement statement, IdScanEntity entity) {
                long id = entity.getId();
                int trueValue = 1;
                statement.bindLong(1, id);
                // dispatch is called with the same key pair and entity both for the null test and
                // again for the bind, so it is evaluated twice for this column. The two string
                // columns differ only in the key pair passed.
                if ((String) IdScanEntity.dispatch(new Object[]{entity}, -75682196, 75682196,
                        System.identityHashCode(entity)) == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, (String) IdScanEntity.dispatch(new Object[]{entity}, -75682196, 75682196,
                            System.identityHashCode(entity)));
                    // Counter step that does not affect binding: branchSeed plus 39, modulo 128,
                    // goes into branchState. For example, 0 + 39 = 39.
                    int step = branchSeed + 39;
                    branchState = step % 128;
                    int parity = step % 2;
                }
                if (((String) IdScanEntity.dispatch(new Object[]{entity}, 167748212, -167748211,
                        System.identityHashCode(entity)) == null ? 1 : 0) != 1) {
                    statement.bindString(3, (String) IdScanEntity.dispatch(new Object[]{entity}, 167748212, -167748211,
                            System.identityHashCode(entity)));
                } else {
                    int step = branchState + 75;
                    branchSeed = step % 128;
                    if (step % 2 != 0) {
                        statement.bindNull(2);
                    } else {
                        statement.bindNull(3);
                    }
                }
                if ((entity.getIdType() == null ? 0 : 1) != 1) {
                    int step = branchState + 71;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getIdType());
                }
                // hasMatch becomes 1 when true and 0 when false before it is bound to parameter 5.
                // The read side in getIdScanById turns any nonzero int back into true.
                int syncedValue;
                if (entity.getHasMatch()) {
                    int step = branchState + 61;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    syncedValue = 1;
                } else {
                    syncedValue = 0;
                }
                statement.bindLong(5, syncedValue);
                if (entity.getScanStep() == null) {
                    int step = branchState + 1;
                    branchSeed = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 1) {
                        statement.bindNull(55);
                    } else {
                        statement.bindNull(6);
                    }
                } else {
                    statement.bindString(6, entity.getScanStep());
                }
                // The capture type is stored as the int returned by ordinalOf. No null check is
                // made here, so what a null captureType produces depends on the converter.
                statement.bindLong(7, IdScanDao_Impl.this.captureTypeConverter.ordinalOf(entity.getCaptureType()));
                int validatedValue;
                if (entity.isScanCompleted()) {
                    int step = branchState + 83;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    validatedValue = 1;
                } else {
                    validatedValue = 0;
                }
                statement.bindLong(8, validatedValue);
                // trueValue holds 1, so a saved response binds 1 and an unsaved one binds 0.
                statement.bindLong(9, !entity.isResponseSaved() ? 0 : trueValue);
            }

            // Rebuilds a string from encoded text. The chars are handed to KeyedCursor.prepare
            // with a key derived from decodeKey and the caller's seed. Every char from position 4
            // onward is then replaced by the result of a reflected static method, and a second
            // reflected call advances the cursor. The first four chars of the prepared array are
            // left out of the returned string.
            private static void decodeString(String encoded, int seed, Object[] result) {
                Object source;
                if ((encoded != null ? 0 : 1) != 1) {
                    source = encoded.toCharArray();
                    int step = decodeState + 105;
                    decodeSeed = step % 128;
                    int parity = step % 2;
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                KeyedCursor cursor = new KeyedCursor();
                char[] decoded = KeyedCursor.prepare(decodeKey ^ 0xf966e6ff9bd6a425L, chars, seed);
                // Positions 0 to 3 hold a four-char header. Each later char is XORed with the
                // header char at position % 4 before it is transformed, so position 6 is mixed
                // with index 2 and position 9 with index 1.
                cursor.position = 4;
                while (true) {
                    int position = cursor.position;
                    if ((position < decoded.length ? 54 : 20) != 20) {
                        int step = decodeSeed + 89;
                        decodeState = step % 128;
                        int parity = step % 2;
                        // offset counts output chars from zero, so position 4 gives offset 0. It
                        // is stored in the cursor and also passed to the reflected method as a
                        // long.
                        int offset = cursor.offset = position - 4;
                        long mixed = decoded[position] ^ decoded[position % 4];
                        long offsetValue = offset;
                        long key = decodeKey;
                        Throwable failure;
                        invocation: {
                            Map map;
                            char charValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = key;
                                args[1] = offsetValue;
                                args[0] = mixed;
                                // Each reflected method is looked up once and stored in the shared
                                // ReflectionCache.methods map under a fixed int key. Later calls
                                // take the cached Method and skip loadClass and getMethod. When
                                // the same key is used at several call sites, every site gets
                                // whichever Method was cached first.
                                map = ReflectionCache.methods;
                                Object method = map.get(-271064439);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(2080
                                            - KeyEvent.normalizeMetaState(0), 19 - View.combineMeasuredStates(0, 0),
                                            (char) (Gravity.getAbsoluteGravity(0, 0) + 57357));
                                    byte lengthByte = (byte) 0;
                                    byte indexByte = (byte) lengthByte;
                                    Object[] nameHolder = new Object[1];
                                    // decodeBytes writes the method name into the one-element
                                    // holder array rather than returning it.
                                    decodeBytes(lengthByte, indexByte, (byte) indexByte, nameHolder);
                                    String name = (String) nameHolder[0];
                                    Class[] parameterTypes = new Class[3];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    // The reflected method takes three long parameters, matching
                                    // the boxed Long values placed in args.
                                    method = type.getMethod(name, parameterTypes);
                                    map.put(-271064439, method);
                                }
                                // invoke is given a null receiver, so the target must be a static
                                // method. Its boxed Character result is unboxed into the output
                                // array.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invocation;
                            }
                            decoded[position] = charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = map.get(-2107012578);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class type = (Class) ReflectionCache.loadClass((globalActionKeyTimeout
                                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1366,
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 66,
                                            (char) TextUtils.indexOf("", "", 0, 0));
                                    byte lengthByte = (byte) 0;
                                    byte indexByte = (byte) lengthByte;
                                    Object[] nameHolder = new Object[1];
                                    decodeBytes(lengthByte, indexByte, (byte) (indexByte + 1), nameHolder);
                                    method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    map.put(-2107012578, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Nothing else in this loop changes cursor.position. The loop
                                // therefore relies on the reflected call just above, which
                                // receives the cursor as both arguments, to advance it before
                                // continue repeats the length check.
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when there is one.
                        // Otherwise the reflection failure itself, such as a missing method, is
                        // rethrown. sneakyThrow lets checked throwables leave a method that
                        // declares none.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(failure);
                    }
                    // The header is dropped: the result starts at index 4 and is decoded.length -
                    // 4 chars long. A prepared array of 30 chars therefore yields a 26-char
                    // string.
                    String text = new String(decoded, 4, decoded.length - 4);
                    int step = decodeSeed + 49;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int trap = 23 / 0;
                            result[0] = text;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    result[0] = text;
                    return;
                }
            }

            // Builds a short name byte by byte. The length is 1 - 2 * lengthSeed, and the first
            // byte is valueSeed * 5 + 66 truncated to a byte. Each later byte adds the next
            // keyBytes entry, starting at index 4 - 2 * indexSeed. Both call sites pass lengthSeed
            // 0, so the array has one byte and the loop returns before keyBytes is read.
            private static void decodeBytes(int lengthSeed, int indexSeed, int valueSeed, Object[] result) {
                int length = 1 - lengthSeed * 2;
                int index = 4 - indexSeed * 2;
                byte[] source = keyBytes;
                int value = valueSeed * 5 + 66;
                byte[] bytes = new byte[length];
                int position;
                if (source == null) {
                    position = 0;
                    index++;
                    value = length + value;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    if (++position == length) {
                        // The String(byte[], int) constructor with high byte 0 turns each byte
                        // into a char whose upper eight bits are zero, so no charset is involved.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte next = source[index];
                    index++;
                    value += next;
                }
            }

            // Sets the byte source and keyOffset for this class. The static initializer calls it
            // before any other assignment.
            static void initKeyBytes() {
                keyBytes = new byte[]{};
                keyOffset = 76;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                int step = branchState + 45;
                branchSeed = step % 128;
                int flag = step % 2 != 0 ? 0 : 1;
                bindEntity(statement, (IdScanEntity) item);
                if (flag == 1) {
                    int next = branchSeed + 93;
                    branchState = next % 128;
                    if ((next % 2 == 0 ? 28 : 37) != 37) {
                        try {
                            int trap = 26 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public String createQuery() {
                int step = branchState + 119;
                branchSeed = step % 128;
                int parity = step % 2;
                long uptimeMillis = SystemClock.uptimeMillis();
                int sign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                Object[] result = new Object[1];
                decodeString("",
                        sign, result);
                String query = ((String) result[0]).intern();
                int next = branchSeed + 111;
                branchState = next % 128;
                int nextParity = next % 2;
                return query;
            }
        };
        // Update adapter. Its handle(entity) acquires the statement, calls bind and executes it.
        // Like the insertion adapter, it keeps its own statics; gridKey and alphabet drive only
        // its decodeString.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static byte[] keyBytes = null;
            private static int keyOffset;
            private static int decodeSeed;
            private static int decodeState;
            private static int branchSeed;
            private static int branchState;
            private static char gridKey;
            private static char[] alphabet;

            static {
                initKeyBytes();
                decodeSeed = 0;
                decodeState = 1;
                branchSeed = 0;
                branchState = 1;
                gridKey = '\uc42a';
                alphabet = new char[]{};
            }

            // Binds the same nine column values in the same positions as the insertion adapter,
            // plus the id at position 10. The two bindEntity methods must change together whenever
            // a column is added or moved.
            private void bindEntity(SupportSQLiteStatement statement, IdScanEntity entity) {
                int step = branchState + 91;
                branchSeed = step % 128;
                int parity = step % 2;
                int completedValue = 0;
                statement.bindLong(1, entity.getId());
                // Both arms of this parity test are true exactly when the dispatched string is
                // null. Whichever arm runs, position 2 gets NULL for a null value and the string
                // otherwise.
                if (parity != 0
                        ? ((String) IdScanEntity.dispatch(new Object[]{entity}, -75682196, 75682196,
                        System.identityHashCode(entity)) == null ? 98 : 28) != 28
                        : (String) IdScanEntity.dispatch(new Object[]{entity}, -75682196, 75682196,
                        System.identityHashCode(entity)) == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, (String) IdScanEntity.dispatch(new Object[]{entity}, -75682196, 75682196,
                            System.identityHashCode(entity)));
                }
                if ((String) IdScanEntity.dispatch(new Object[]{entity}, 167748212, -167748211,
                        System.identityHashCode(entity)) == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, (String) IdScanEntity.dispatch(new Object[]{entity}, 167748212, -167748211,
                            System.identityHashCode(entity)));
                }
                if ((entity.getIdType() == null ? 0 : 1) != 1) {
                    statement.bindNull(4);
                    int next = branchSeed + 49;
                    branchState = next % 128;
                    int nextParity = next % 2;
                } else {
                    statement.bindString(4, entity.getIdType());
                }
                int syncedValue;
                if ((entity.getHasMatch() ? 1 : 0) != 0) {
                    int next = branchSeed + 31;
                    branchState = next % 128;
                    int nextParity = next % 2;
                    syncedValue = 1;
                } else {
                    syncedValue = 0;
                }
                statement.bindLong(5, syncedValue);
                if (entity.getScanStep() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getScanStep());
                }
                statement.bindLong(7, IdScanDao_Impl.this.captureTypeConverter.ordinalOf(entity.getCaptureType()));
                // The nested test maps true to 1 and false to 0. True gives 1, and 1 != 1 is
                // false, so 1 is bound. False gives 0, and 0 != 1 is true, so 0 is bound.
                statement.bindLong(8, (entity.isScanCompleted() ? 1 : 0) != 1 ? 0 : 1);
                // completedValue starts at 0 and becomes 1 only when isResponseSaved() is true: a
                // saved response gives 0 from the inner test, and 0 == 0 takes this branch.
                if ((entity.isResponseSaved() ? 0 : 1) == 0) {
                    int next = branchState + 7;
                    branchSeed = next % 128;
                    int nextParity = next % 2;
                    completedValue = 1;
                }
                statement.bindLong(9, completedValue);
                // The id is bound again as the argument of the update's WHERE clause.
                statement.bindLong(10, entity.getId());
            }

            // Pair-wise substitution over a square character grid.
            private static void decodeString(int length, byte shift, String encoded, Object[] result) {
                // Builds a string of exactly length chars. The alphabet is first mapped entry by
                // entry through a reflected int-to-char method, and gridKey is mapped the same way
                // to give the grid's side. Pairs of encoded chars are then substituted through the
                // grid, and each output char is finally XORed with 0x359a. Any reflection failure
                // jumps past the decoding and is rethrown at the end.
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                DigraphState state = new DigraphState();
                char[] table = alphabet;
                Throwable failure;
                decoding: {
                    // The alphabet is resolved into a new array that replaces the local table only
                    // after every entry succeeds. The static alphabet field itself is never
                    // overwritten.
                    if ((table != null ? 0 : 1) == 0) {
                        int tableLength = table.length;
                        char[] resolved = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            char entry = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) entry};
                                Map map = ReflectionCache.methods;
                                Object method = map.get(-1514025697);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(2321
                                            - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            19 - KeyEvent.normalizeMetaState(0),
                                            (char) (42593 - View.resolveSize(0, 0)));
                                    byte lengthByte = (byte) 0;
                                    byte indexByte = (byte) lengthByte;
                                    Object[] nameHolder = new Object[1];
                                    decodeBytes(lengthByte, indexByte, (byte) indexByte, nameHolder);
                                    method = type.getMethod((String) nameHolder[0], int.class);
                                    map.put(-1514025697, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            resolved[index] = charValue;
                        }
                        table = resolved;
                    }
                    // gridSize is the side of a square table: the cell at row r and column c sits
                    // at index r * gridSize + c of table.
                    char keyChar = gridKey;
                    char gridSize;
                    try {
                        Object[] args = {(int) keyChar};
                        Map map = ReflectionCache.methods;
                        Object method = map.get(-1514025697);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0,
                                    0) + 2321, Color.rgb(0, 0, 0) + 16777235,
                                    (char) ((android.os.Process.myTid() >> 22) + 42593));
                            byte lengthByte = (byte) 0;
                            byte indexByte = (byte) lengthByte;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(lengthByte, indexByte, (byte) indexByte, nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class);
                            map.put(-1514025697, method);
                        }
                        gridSize = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    char[] decoded = new char[length];
                    int pairsEnd;
                    // With an odd length, the last char has no partner and is only reduced by
                    // shift. For example, length 7 shifts chars[6] and leaves pairs 0-1, 2-3 and
                    // 4-5 for the loop below.
                    if (length % 2 != 0) {
                        pairsEnd = length - 1;
                        decoded[pairsEnd] = (char) (chars[pairsEnd] - shift);
                    } else {
                        pairsEnd = length;
                    }
                    // Fewer than two paired chars means no substitution at all. With length 1,
                    // only the shifted last char and the final XOR apply.
                    if (pairsEnd > 1) {
                        state.index = 0;
                        int step = decodeState + 81;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                        while (true) {
                            int index = state.index;
                            if ((index < pairsEnd ? 1 : 0) != 1) {
                                break;
                            }
                            char first = chars[index];
                            state.first = first;
                            char second = chars[index + 1];
                            state.second = second;
                            // The test is true when both chars are equal. Such a pair is not
                            // looked up in the grid; each char is only reduced by shift.
                            if ((first == second ? 0 : 1) != 1) {
                                decoded[index] = (char) (first - shift);
                                index++;
                                decoded[index] = (char) (second - shift);
                            } else {
                                Map map;
                                int lookup;
                                try {
                                    // The reflected call receives the state and gridSize several
                                    // times, and its int result is compared with secondColumn to
                                    // pick the case. This method never assigns firstRow or
                                    // secondRow, so their values come from this call or from
                                    // DigraphState itself.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) gridSize;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) gridSize;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) gridSize;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    map = ReflectionCache.methods;
                                    Object method = map.get(-1089970572);
                                    if (method == null) {
                                        int classSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1027;
                                        int nameLength = 27 - TextUtils.getCapsMode("", 0, 0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class type = (Class) ReflectionCache.loadClass(classSeed, nameLength,
                                                (char) ((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 1));
                                        byte lengthByte = (byte) 3;
                                        byte indexByte = (byte) (lengthByte - 3);
                                        Object[] nameHolder = new Object[1];
                                        decodeBytes(lengthByte, indexByte, (byte) indexByte, nameHolder);
                                        String name = (String) nameHolder[0];
                                        Class[] parameterTypes = new Class[13];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = Object.class;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = intType;
                                        parameterTypes[6] = Object.class;
                                        parameterTypes[7] = Object.class;
                                        parameterTypes[8] = intType;
                                        parameterTypes[9] = Object.class;
                                        parameterTypes[10] = Object.class;
                                        parameterTypes[11] = intType;
                                        parameterTypes[12] = Object.class;
                                        method = type.getMethod(name, parameterTypes);
                                        map.put(-1089970572, method);
                                    }
                                    lookup = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondColumn = state.secondColumn;
                                // When lookup equals secondColumn, the same-column case runs. It
                                // takes its first output index from a second reflected call and
                                // its second from the unchanged second cell.
                                if ((lookup == secondColumn ? 67 : 21) != 21) {
                                    int columnStep = decodeState + 69;
                                    decodeSeed = columnStep % 128;
                                    int columnParity = columnStep % 2;
                                    int sameColumnIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) gridSize;
                                        args[8] = state;
                                        args[7] = (int) gridSize;
                                        args[6] = (int) gridSize;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) gridSize;
                                        args[2] = (int) gridSize;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = map.get(40541591);
                                        if (method == null) {
                                            int classSeed = 313 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                            int nameLength = 37 - Drawable.resolveOpacity(0, 0);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            Class type = (Class) ReflectionCache.loadClass(classSeed, nameLength,
                                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                                            byte lengthByte = (byte) 2;
                                            byte indexByte = (byte) (lengthByte - 2);
                                            Object[] nameHolder = new Object[1];
                                            decodeBytes(lengthByte, indexByte, (byte) indexByte, nameHolder);
                                            String name = (String) nameHolder[0];
                                            Class[] parameterTypes = new Class[11];
                                            parameterTypes[0] = Object.class;
                                            parameterTypes[1] = Object.class;
                                            Class<Integer> intType = int.class;
                                            parameterTypes[2] = intType;
                                            parameterTypes[3] = intType;
                                            parameterTypes[4] = Object.class;
                                            parameterTypes[5] = Object.class;
                                            parameterTypes[6] = intType;
                                            parameterTypes[7] = intType;
                                            parameterTypes[8] = Object.class;
                                            parameterTypes[9] = intType;
                                            parameterTypes[10] = Object.class;
                                            method = type.getMethod(name, parameterTypes);
                                            map.put(40541591, method);
                                        }
                                        sameColumnIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decoding;
                                    }
                                    // Row-major index: with a grid side of 5, row 2 and column 3
                                    // give 2 * 5 + 3 = 13.
                                    int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                    int pairStart = state.index;
                                    decoded[pairStart] = table[sameColumnIndex];
                                    decoded[pairStart + 1] = table[secondIndex];
                                    int pairStep = decodeSeed + 111;
                                    decodeState = pairStep % 128;
                                    int pairParity = pairStep % 2;
                                } else {
                                    int firstRow = state.firstRow;
                                    int secondRow = state.secondRow;
                                    // True when both chars lie in one row. Each column then moves
                                    // one place left with wraparound: (c + n - 1) % n with n = 5
                                    // turns column 0 into 4 and column 3 into 2. Adding n before
                                    // subtracting keeps the operand nonnegative.
                                    if ((firstRow == secondRow ? 6 : 42) != 42) {
                                        int firstColumn = state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                        int shiftedSecondColumn = state.secondColumn = (secondColumn + gridSize
                                                - 1) % gridSize;
                                        int pairStart = state.index;
                                        decoded[pairStart] = table[firstRow * gridSize + firstColumn];
                                        decoded[pairStart + 1] = table[secondRow * gridSize + shiftedSecondColumn];
                                    } else {
                                        // Rectangle case: the outputs swap columns. The first char
                                        // keeps its own row and takes the second's column; the
                                        // second keeps its own row and takes the first's column.
                                        int swappedIndex = secondRow * gridSize + state.firstColumn;
                                        int pairStart = state.index;
                                        decoded[pairStart] = table[firstRow * gridSize
                                                + secondColumn];
                                        decoded[pairStart + 1] = table[swappedIndex];
                                    }
                                }
                            }
                            // Pairs are consumed two at a time, so index stays even and the loop
                            // stops at pairsEnd without reading past an unpaired final char.
                            state.index += 2;
                        }
                    }
                    int step = decodeState + 125;
                    decodeSeed = step % 128;
                    int parity = step % 2;
                    // The XOR runs over every output position, including the odd final char, after
                    // all substitution is done. XORing the same constant twice restores a char.
                    for (int index = 0; (index < length ? 57 : 66) != 66; index++) {
                        decoded[index] ^= 0x359a;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(failure);
            }

            // Same scheme as the insertion adapter's decodeBytes, but with length 1 - 4 *
            // lengthSeed, start value valueSeed + 102 and index 4 - 2 * indexSeed. Here the first
            // argument is the value seed. The pair lookup passes 3, 0, 0, so it still builds a
            // single byte, only from a different start value.
            private static void decodeBytes(int valueSeed, int lengthSeed, int indexSeed, Object[] result) {
                int value = valueSeed + 102;
                byte[] source = keyBytes;
                int index = 4 - indexSeed * 2;
                int length = 1 - lengthSeed * 4;
                byte[] bytes = new byte[length];
                int position = -1;
                int last = length - 1;
                if (source == null) {
                    value += last;
                    position = -1;
                    index++;
                }
                while (true) {
                    position++;
                    bytes[position] = (byte) value;
                    if (position == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value = source[index] + value;
                    index++;
                }
            }

            static void initKeyBytes() {
                keyBytes = new byte[]{};
                keyOffset = 72;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                int step = branchSeed + 9;
                branchState = step % 128;
                int parity = step % 2;
                bindEntity(statement, (IdScanEntity) item);
                int next = branchState + 49;
                branchSeed = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public String createQuery() {
                int step = branchState + 67;
                branchSeed = step % 128;
                int parity = step % 2;
                int length = 207 - TextUtils.getTrimmedLength("");
                byte shift = (byte) (58 - TextUtils.indexOf("", "", 0));
                Object[] result = new Object[1];
                decodeString(length, shift, "",
                        result);
                String query = ((String) result[0]).intern();
                int next = branchSeed + 53;
                branchState = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    return query;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        // Statement holder for deleteAll. Its decodeString builds the SQL with a per-character
        // transform keyed by charKey, and its decodeBytes builds reflected method names by
        // subtraction.
        this.sharedStatement = new SharedSQLiteStatement(database) {
            private static byte[] keyBytes = null;
            private static int keyOffset;
            private static int decodeSeed;
            private static int decodeState;
            private static int branchSeed;
            private static int branchState;
            private static int charKey;

            static {
                initKeyBytes();
                decodeSeed = 0;
                decodeState = 1;
                branchSeed = 0;
                branchState = 1;
                charKey = 810812737;
            }

            // Per-character transform, then optional rotation and reversal.
            private static void decodeString(int shift, int length, int offset, boolean reverse, String encoded,
                    Object[] result) {
                // The output buffer holds exactly length chars, and chars[position] is read for
                // every position below length. length must therefore not exceed the encoded text's
                // length. Each position first receives offset plus the encoded char, then the
                // result of a reflected two-int method applied with charKey; a second reflected
                // call moves the cursor on.
                char[] chars = (char[]) ((encoded != null ? 13 : 56) != 56 ? encoded.toCharArray() : encoded);
                ShiftCursor cursor = new ShiftCursor();
                char[] decoded = new char[length];
                cursor.position = 0;
                Throwable failure;
                decoding: while (true) {
                    int position = cursor.position;
                    // The test is true once position reaches length. The rotation and reversal run
                    // inside this exit branch, after which the result is stored and the method
                    // returns.
                    if ((position < length ? 23 : 91) != 23) {
                        // Rotates left by shift through a copy. For "abcde" and shift 2, chars 0-1
                        // move to positions 3-4 and chars 2-4 to positions 0-2, giving "cdeab". A
                        // shift larger than length makes arraycopy throw.
                        if ((shift > 0 ? 85 : 45) != 45) {
                            cursor.shift = shift;
                            char[] copy = new char[length];
                            System.arraycopy(decoded, 0, copy, 0, length);
                            int rotation = cursor.shift;
                            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                            int rotationAgain = cursor.shift;
                            System.arraycopy(copy, rotationAgain, decoded, 0, length - rotationAgain);
                            int step = decodeSeed + 39;
                            decodeState = step % 128;
                            int parity = step % 2;
                        }
                        // Reversal writes into a fresh array and replaces decoded only when its
                        // loop finishes. createQuery passes false, so this path is not taken
                        // there.
                        if (reverse) {
                            char[] reversed = new char[length];
                            cursor.position = 0;
                            while (true) {
                                int index = cursor.position;
                                if ((index < length ? 90 : 92) == 92) {
                                    decoded = reversed;
                                    break;
                                }
                                int step = decodeSeed + 53;
                                decodeState = step % 128;
                                if (step % 2 == 0) {
                                    reversed[index] = decoded[length >> index << 0];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Map map = ReflectionCache.methods;
                                        Object method = map.get(-1166800298);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0,
                                                    0, 0) + 2290, 31 - KeyEvent.getDeadChar(0, 0),
                                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39642));
                                            byte lengthByte = (byte) 0;
                                            byte valueByte = (byte) (lengthByte + 1);
                                            Object[] nameHolder = new Object[1];
                                            decodeBytes(lengthByte, valueByte, (byte) (valueByte - 1), nameHolder);
                                            method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                                            map.put(-1166800298, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decoding;
                                    }
                                } else {
                                    // Mirror index: for length 5, output 0 takes input 4 and
                                    // output 4 takes input 0.
                                    reversed[index] = decoded[length - index - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Map map = ReflectionCache.methods;
                                        Object method = map.get(-1166800298);
                                        if (method == null) {
                                            int classSeed = 2289 - TextUtils.indexOf("", '0');
                                            int nameLength = 31 - Drawable.resolveOpacity(0, 0);
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            Class type = (Class) ReflectionCache.loadClass(classSeed, nameLength,
                                                    (char) ((complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1) + 39642));
                                            byte lengthByte = (byte) 0;
                                            byte valueByte = (byte) (lengthByte + 1);
                                            Object[] nameHolder = new Object[1];
                                            decodeBytes(lengthByte, valueByte, (byte) (valueByte - 1), nameHolder);
                                            method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                                            map.put(-1166800298, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break decoding;
                                    }
                                }
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    // cursor.current keeps the raw encoded char, while the buffer first receives
                    // offset plus that char. For example, an offset of 100 and a char of 10 give
                    // 110, before the reflected transform replaces it. The char cast wraps sums
                    // above 65535.
                    char current = decoded[position] = (char) (offset + (cursor.current = chars[position]));
                    int key = charKey;
                    Map map;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        map = ReflectionCache.methods;
                        Object method = map.get(-1785762112);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                    + 1059, 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41993));
                            byte lengthByte = (byte) 0;
                            byte valueByte = (byte) lengthByte;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(lengthByte, valueByte, (byte) valueByte, nameHolder);
                            String name = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod(name, parameterTypes);
                            map.put(-1785762112, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        // A failure in the transform leaves the loop through break. Below, it is
                        // unwrapped from its cause when there is one and rethrown.
                        break;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = map.get(-1166800298);
                        if (method == null) {
                            int classSeed = 2289 - (byte) KeyEvent.getModifierMetaStateMask();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(classSeed,
                                    32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (39643 - (scrollFrictionAgain > 0.0F ? 1 : scrollFrictionAgain == 0.0F ? 0 : -1)));
                            byte lengthByte = (byte) 0;
                            byte valueByte = (byte) (lengthByte + 1);
                            Object[] nameHolder = new Object[1];
                            decodeBytes(lengthByte, valueByte, (byte) (valueByte - 1), nameHolder);
                            method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                            map.put(-1166800298, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(failure);
            }

            // Builds a name by subtraction. The length is 4 * lengthSeed + 1 and the first byte is
            // valueSeed + 99; each later byte subtracts the next keyBytes entry, from index 4 - 4
            // * indexSeed onward. Every call in this class passes lengthSeed 0, so each name is
            // one byte long.
            private static void decodeBytes(byte lengthSeed, byte valueSeed, short indexSeed, Object[] result) {
                int index = 4 - indexSeed * 4;
                int value = valueSeed + 99;
                int length = lengthSeed * 4 + 1;
                byte[] source = keyBytes;
                byte[] bytes = new byte[length];
                int position;
                if (source == null) {
                    int nextIndex = index;
                    nextIndex++;
                    value = length + -index;
                    index = nextIndex;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    if (++position == length) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte next = source[index];
                    index++;
                    value += -next;
                }
            }

            static void initKeyBytes() {
                keyBytes = new byte[]{};
                keyOffset = 36;
            }

            @Override
            public String createQuery() {
                int step = branchSeed + 107;
                branchState = step % 128;
                int parity = step % 2;
                ExpandableListView.getPackedPositionForChild(0, 0);
                ImageFormat.getBitsPerPixel(0);
                ViewConfiguration.getFadingEdgeLength();
                int shift = 6 - (ViewConfiguration.getTouchSlop() >> 8);
                int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
                int offset = 140 - View.MeasureSpec.getSize(0);
                Object[] result = new Object[1];
                decodeString(shift, length, offset, false,
                        "",
                        result);
                String query = ((String) result[0]).intern();
                int next = branchState + 83;
                branchSeed = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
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

    /**
     * Builds the Single behind getFilesForDeletion. args[0] is the DAO. The decoded SQL is
     * acquired as a RoomSQLiteQuery with zero bind arguments, and RxRoom.createSingle runs an
     * IdScanDao_Impl$8 built from the DAO and the query when the Single is subscribed.
     */
    private static Object createFilesForDeletionSingle(Object[] args) {
        IdScanDao_Impl dao = (IdScanDao_Impl) args[0];
        TextUtils.getCapsMode("", 0, 0);
        int length = MotionEvent.axisFromString("") + 114;
        Object[] result = new Object[1];
        decodeString("",
                length, result);
        // RoomSQLiteQuery.acquire takes an instance from Room's shared pool. Its second argument
        // is the number of bind arguments, zero here, so no parameters are bound.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
        Single single = RxRoom.createSingle(new IdScanDao_Impl$8(dao, query));
        int step = branchState + 73;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            return single;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Room asks each generated DAO class for the type converters it needs. This one lists none and
     * returns the immutable empty list from Collections.
     */
    public static List<Class<?>> getRequiredConverters() {
        int step = branchSeed + 69;
        branchState = step % 128;
        int parity = step % 2;
        List<Class<?>> converters = Collections.emptyList();
        int next = branchState + 27;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return converters;
    }

    // Block cipher over pairs of characters, 16 rounds per block.
    private static void decodeString(String encoded, int length, Object[] result) {
        // Works on the encoded chars two at a time. Each round of a two-char block replaces the
        // right char and then the left char with results of the same cached reflected four-int
        // method. The block is then written back, and a reflected call advances the cursor. The
        // output is cut to length chars, so 36 encoded chars with length 34 lose the last two.
        try {
            int step = decodeSeed + 107;
            decodeState = step % 128;
            if (step % 2 != 0) {
                Object source;
                if (encoded != null) {
                    source = encoded.toCharArray();
                    int next = decodeState + 91;
                    decodeSeed = next % 128;
                    int nextParity = next % 2;
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                BlockCursor cursor = new BlockCursor();
                char[] decoded = new char[chars.length];
                cursor.position = 0;
                char[] block = new char[2];
                blocks: while (true) {
                    int position = cursor.position;
                    // Each block reads chars[position] and chars[position + 1], so the encoded
                    // text needs an even length; length then trims the output.
                    if ((position < chars.length ? 1 : 0) == 0) {
                        break;
                    }
                    block[0] = chars[position];
                    position++;
                    block[1] = chars[position];
                    // sum starts at 58224 for every block and falls by 40503 after each round,
                    // reaching 58224 - 16 * 40503 = -589824 after the last one. It stays within
                    // int range.
                    int sum = 58224;
                    int round = 0;
                    Throwable failure;
                    while (true) {
                        if (round < 16) {
                            int roundStep = decodeState + 29;
                            decodeSeed = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // Java gives + higher precedence than ^, so this is (left + sum) XOR
                            // ((left << 4) + k). Here k is the low 16 bits of firstShiftKey XOR a
                            // long constant. left >>> 5 is passed to the reflected method as a
                            // separate argument.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstShiftKey ^ 0x7dd8160b0b09308fL);
                            int shifted = left >>> 5;
                            char roundKey = firstRoundKey;
                            Map map;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                map = ReflectionCache.methods;
                                Object method = map.get(1713805815);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 117,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 25,
                                            (char) (65464 - TextUtils.indexOf("", '0', 0, 0)));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = type.getMethod("", parameterTypes);
                                    map.put(1713805815, method);
                                }
                                // Both half-rounds share cache key 1713805815, so whichever lookup
                                // runs first supplies the method for both. The result replaces the
                                // right char before the left half-round reads it.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            block[1] = charValue;
                            char leftAgain = block[0];
                            // The second half-round mixes the new right char the same way, with
                            // secondShiftKey and secondRoundKey instead of the first pair. Its
                            // result replaces the left char.
                            int mixedAgain = charValue + sum ^ (charValue << 4)
                                    + (char) (int) (secondShiftKey ^ 0x7dd8160b0b09308fL);
                            int shiftedAgain = charValue >>> 5;
                            char secondKey = secondRoundKey;
                            char charValueAgain;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedAgain;
                                args[1] = mixedAgain;
                                args[0] = (int) leftAgain;
                                Object method = map.get(1713805815);
                                if (method == null) {
                                    int classSeed = (ViewConfiguration.getTapTimeout() >> 16) + 118;
                                    int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) ReflectionCache.loadClass(classSeed, nameLength,
                                            (char) (65466
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = type.getMethod("", parameterTypes);
                                    map.put(1713805815, method);
                                }
                                charValueAgain = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            block[0] = charValueAgain;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished block is written back at the cursor's position. Nothing
                        // else here changes that position, so the reflected call that receives the
                        // cursor as both arguments is what moves it to the next block.
                        int blockStart = cursor.position;
                        decoded[blockStart] = block[0];
                        decoded[blockStart + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectionCache.methods;
                            Object method = map.get(1514241446);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(420
                                        - ExpandableListView.getPackedPositionGroup(0L),
                                        36 - TextUtils.indexOf("", "", 0),
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 36349));
                                byte lengthByte = (byte) 0;
                                byte valueByte = (byte) (lengthByte - 1);
                                Object[] nameHolder = new Object[1];
                                decodeBytes(lengthByte, valueByte, (byte) (valueByte + 1), nameHolder);
                                method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                                map.put(1514241446, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue blocks;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                        break;
                    }
                    // Failures from either half-round or from the cursor call arrive here. The
                    // cause of a wrapped exception is rethrown, and the outer catch passes it on
                    // through sneakyThrow.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Takes the first length chars. length must not exceed the decoded array, or the
                // String constructor throws.
                String text = new String(decoded, 0, length);
                int next = decodeSeed + 75;
                decodeState = next % 128;
                int nextParity = next % 2;
                result[0] = text;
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

    /**
     * Outer name builder. The length is 1 - 3 * lengthSeed and the start value is valueSeed * 2 +
     * 106. Each later byte subtracts keyBytes[index] after index moves past indexSeed + 4. Its one
     * call passes lengthSeed 0, so the name is a single byte.
     */
    private static void decodeBytes(int lengthSeed, byte indexSeed, byte valueSeed, Object[] result) {
        int length = 1 - lengthSeed * 3;
        int value = valueSeed * 2 + 106;
        int index = indexSeed + 4;
        byte[] source = keyBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = index + -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte next = source[index];
            position++;
            value += -next;
        }
    }

    /**
     * Ignores both keys and the identity value and forwards args to createFilesForDeletionSingle,
     * so every caller must put the DAO in args[0].
     */
    public static Object dispatch(Object[] args, int firstKey, int secondKey, int identity) {
        return createFilesForDeletionSingle(args);
    }

    /**
     * Sets keyBytes and keyOffset for the outer class. The static initializer calls it first.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 203;
    }

    @Override
    public final Completable deleteAll() {
        Completable completable = Completable.fromCallable(new Callable() {
            private static int branchState = 1;
            private static int branchSeed;

            private Void deleteAllRows() {
                int step = branchState + 55;
                branchSeed = step % 128;
                int parity = step % 2;
                // acquire() hands out the statement compiled from sharedStatement's createQuery.
                // The release() in the finally block below must follow every acquire.
                SupportSQLiteStatement statement = sharedStatement.acquire();
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of affected rows, which is discarded
                    // here, so deleting from an empty table completes the same way.
                    statement.executeUpdateDelete();
                    // The transaction is marked successful only after the statement returns. An
                    // exception skips this call, and endTransaction then rolls the delete back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    sharedStatement.release(statement);
                }
                int next = branchSeed + 107;
                branchState = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    return null;
                }
                try {
                    int trap = 16 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public Object call() {
                int step = branchSeed + 69;
                branchState = step % 128;
                Void outcome;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    outcome = deleteAllRows();
                    try {
                        int trap = 72 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    outcome = deleteAllRows();
                }
                return outcome;
            }
        });
        int step = branchState + 61;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 12 : 71) != 12) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Single<List<IdScanEntity>> getFilesForDeletion() {
        return (Single) dispatch(new Object[]{this}, 884414492, -884414492, System.identityHashCode(this));
    }

    @Override
    public final Maybe<IdScanEntity> getIdScanById(long id) {
        ViewConfiguration.getFadingEdgeLength();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = 34 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString("",
                length, result);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        query.bindLong(1, id);
        // The callable owns the query: it reads it in readEntity and releases it back to Room's
        // pool in finalize. The query therefore stays acquired for as long as the callable is
        // reachable.
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] keyBytes = null;
            private static int keyOffset;
            private static int decodeSeed;
            private static int decodeState;
            private static int branchSeed;
            private static int branchState;
            private static int offsetKey;
            // decodeFromBytes and decodeFromChars choose decodeString's input. With
            // decodeFromBytes true, as set here, the byte path runs. The char path needs
            // decodeFromBytes false and decodeFromChars true; the int-code path needs both false.
            private static boolean decodeFromChars;
            private static boolean decodeFromBytes;
            private static char[] alphabet;

            static {
                initKeyBytes();
                decodeSeed = 0;
                decodeState = 1;
                branchSeed = 0;
                branchState = 1;
                offsetKey = -1638656666;
                decodeFromChars = true;
                decodeFromBytes = true;
                alphabet = new char[]{};
            }

            // Runs the bound query without a cancellation signal, looks up nine column indexes by
            // their decoded names and builds an entity from the first row only. It returns null
            // when there is no row. The cursor is closed on every path, before the result is
            // returned or a failure is rethrown.
            private IdScanEntity readEntity() {
                try {
                    int step = branchSeed + 53;
                    branchState = step % 128;
                    int parity = step % 2;
                    RoomDatabase db = IdScanDao_Impl.this.database;
                    RoomSQLiteQuery statement = query;
                    String noValue = null;
                    IdScanEntity entity = null;
                    // The labelled blocks route success through the reading label to the close
                    // before return, and any caught failure through the closing label to the close
                    // before rethrow.
                    Cursor cursor = DBUtil.query(db, statement, false, null);
                    reading: {
                        Throwable failure;
                        closing: {
                            int idIndex;
                            int pathnameIndex;
                            int uriIndex;
                            int webUrlIndex;
                            int syncedIndex;
                            int jsonIndex;
                            int captureTypeIndex;
                            int validatedIndex;
                            int completedIndex;
                            try {
                                int idLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                                Object[] idName = new Object[1];
                                decodeString(null, "", null, idLength, idName);
                                // getColumnIndexOrThrow throws IllegalArgumentException when a
                                // name is missing. A table without one of these nine columns fails
                                // here, before any row is read, and the cursor is still closed.
                                idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                                int pathnameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
                                Object[] pathnameName = new Object[1];
                                decodeString(null, "",
                                        null, pathnameLength, pathnameName);
                                pathnameIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) pathnameName[0]).intern());
                                int uriLength = TextUtils.indexOf("", '0', 0) + 128;
                                Object[] uriName = new Object[1];
                                decodeString(null, "",
                                        null, uriLength, uriName);
                                uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) uriName[0]).intern());
                                int webUrlLength = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
                                Object[] webUrlName = new Object[1];
                                decodeString(null, "", null, webUrlLength, webUrlName);
                                webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) webUrlName[0]).intern());
                                int syncedLength = Color.argb(0, 0, 0, 0) + 127;
                                Object[] syncedName = new Object[1];
                                decodeString(null, "",
                                        null, syncedLength, syncedName);
                                syncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) syncedName[0]).intern());
                                int jsonLength = 127 - ExpandableListView.getPackedPositionType(0L);
                                Object[] jsonName = new Object[1];
                                decodeString(null, "", null, jsonLength, jsonName);
                                jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) jsonName[0]).intern());
                                int captureTypeLength = (android.os.Process.myTid() >> 22) + 127;
                                Object[] captureTypeName = new Object[1];
                                decodeString(null, "",
                                        null, captureTypeLength, captureTypeName);
                                captureTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) captureTypeName[0]).intern());
                                int validatedLength = 127 - View.MeasureSpec.getMode(0);
                                Object[] validatedName = new Object[1];
                                decodeString(null, "",
                                        null, validatedLength, validatedName);
                                validatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) validatedName[0]).intern());
                                int completedLength = -16777089 - Color.rgb(0, 0, 0);
                                Object[] completedName = new Object[1];
                                decodeString(null, "", null, completedLength, completedName);
                                completedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) completedName[0]).intern());
                                // An empty result leaves entity null. break reading skips to
                                // closing the cursor and returning null, which makes the Maybe
                                // complete empty.
                                if (!cursor.moveToFirst()) {
                                    break reading;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break closing;
                            }
                            int rowStep = branchSeed + 1;
                            branchState = rowStep % 128;
                            int rowParity = rowStep % 2;
                            String pathname;
                            long entityId;
                            pathnameRead: {
                                try {
                                    // On a first call the counters give rowStep 81, whose odd
                                    // parity selects this branch: it reads the id, then reads
                                    // pathname unless that column is NULL.
                                    if ((rowParity == 0 ? 1 : 0) != 1) {
                                        entityId = cursor.getLong(idIndex);
                                        if (!cursor.isNull(pathnameIndex)) {
                                            pathname = cursor.getString(pathnameIndex);
                                            break pathnameRead;
                                        }
                                    } else {
                                        entityId = cursor.getLong(idIndex);
                                        boolean pathnameIsNull = cursor.isNull(pathnameIndex);
                                        int trap = 80 / 0;
                                        if ((pathnameIsNull ? 93 : 78) == 78) {
                                            pathname = cursor.getString(pathnameIndex);
                                            break pathnameRead;
                                        }
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break closing;
                                }
                                int nullStep = branchState + 83;
                                branchSeed = nullStep % 128;
                                int nullParity = nullStep % 2;
                                // A SQL NULL in this column yields a null pathname rather than a
                                // string. uri below follows the same rule.
                                pathname = null;
                            }
                            String uri;
                            uriRead: {
                                try {
                                    if (!cursor.isNull(uriIndex)) {
                                        uri = cursor.getString(uriIndex);
                                        break uriRead;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break closing;
                                }
                                int nullStep = branchState + 43;
                                branchSeed = nullStep % 128;
                                int nullParity = nullStep % 2;
                                uri = null;
                            }
                            String webUrl;
                            boolean synced;
                            String json;
                            CaptureType captureType;
                            boolean validated;
                            boolean completed;
                            flagsRead: {
                                try {
                                    // webUrl and json stay null when their columns are NULL. Flag
                                    // columns are read as ints, and any nonzero value counts as
                                    // true, so stored values 1 and 2 both give true.
                                    webUrl = (cursor.isNull(webUrlIndex) ? 0 : 1) != 0 ? cursor.getString(webUrlIndex) : null;
                                    synced = cursor.getInt(syncedIndex) != 0;
                                    json = !cursor.isNull(jsonIndex) ? cursor.getString(jsonIndex) : noValue;
                                    int captureTypeValue = cursor.getInt(captureTypeIndex);
                                    // fromOrdinal reverses the ordinalOf conversion used when
                                    // binding. The stored int is passed as it is.
                                    captureType = IdScanDao_Impl.this.captureTypeConverter.fromOrdinal(captureTypeValue);
                                    validated = cursor.getInt(validatedIndex) != 0;
                                    // completed is true only for a nonzero int. Zero falls through
                                    // to the assignment of false below.
                                    if (cursor.getInt(completedIndex) != 0) {
                                        completed = true;
                                        break flagsRead;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break closing;
                                }
                                int falseStep = branchState + 89;
                                branchSeed = falseStep % 128;
                                int falseParity = falseStep % 2;
                                completed = false;
                            }
                            try {
                                // The constructor receives the nine values positionally, so their
                                // order here must match IdScanEntity's constructor. break reading
                                // then closes the cursor and returns the entity.
                                entity = new IdScanEntity(entityId, pathname, uri, webUrl, synced, json, captureType,
                                        validated, completed);
                                break reading;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        cursor.close();
                        throw failure;
                    }
                    cursor.close();
                    return entity;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Rebuilds a string in reverse order. Output position i takes the input at length - 1
            // - i, shifts it by offset, uses it as an index into the resolved table and subtracts
            // shiftValue. The table comes from alphabet, mapped entry by entry through a reflected
            // int-to-char method. shiftValue comes from offsetKey through a reflected int-to-int
            // method.
            private static void decodeString(String encodedChars, String encodedBytes, int[] codes, int offset,
                    Object[] result) throws Throwable {
                byte[] bytes = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("") : encodedBytes);
                char[] chars = (char[]) (encodedChars != null ? encodedChars.toCharArray() : encodedChars);
                ReverseCursor cursor = new ReverseCursor();
                char[] table = alphabet;
                Throwable failure;
                decoding: {
                    // A null alphabet skips resolution and leaves table null.
                    if (table != null) {
                        int step = decodeState + 111;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                        int tableLength = table.length;
                        char[] resolved = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            char entry = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) entry};
                                Map map = ReflectionCache.methods;
                                Object method = map.get(-1763363349);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) ReflectionCache.loadClass((complexToFraction
                                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1633,
                                            19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    byte lengthByte = (byte) 0;
                                    byte indexByte = (byte) lengthByte;
                                    Object[] nameHolder = new Object[1];
                                    decodeBytes(lengthByte, indexByte, (byte) indexByte, nameHolder);
                                    method = type.getMethod((String) nameHolder[0], int.class);
                                    map.put(-1763363349, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            resolved[index] = charValue;
                        }
                        table = resolved;
                    }
                    int keyValue = offsetKey;
                    int shiftValue;
                    try {
                        Object[] args = {keyValue};
                        Map map = ReflectionCache.methods;
                        Object method = map.get(-1500060959);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 2214, 19 - TextUtils.indexOf("", ""),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                            byte lengthByte = (byte) 0;
                            byte indexByte = (byte) lengthByte;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(lengthByte, indexByte, (byte) (indexByte + 1), nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class);
                            map.put(-1500060959, method);
                        }
                        shiftValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    // The test is true only when decodeFromBytes is false. In that case the char
                    // path or the int-code path runs; otherwise control falls through to the byte
                    // path below.
                    if ((decodeFromBytes ? 67 : 97) == 97) {
                        if (decodeFromChars) {
                            int step = decodeSeed + 81;
                            decodeState = step % 128;
                            char[] decoded;
                            if ((step % 2 == 0 ? 1 : 0) != 1) {
                                decoded = new char[cursor.length = chars.length];
                            } else {
                                decoded = new char[cursor.length = chars.length];
                            }
                            cursor.position = 0;
                            while (true) {
                                int position = cursor.position;
                                int end = cursor.length;
                                if (position >= end) {
                                    break;
                                }
                                int loopStep = decodeState + 91;
                                decodeSeed = loopStep % 128;
                                int loopParity = loopStep % 2;
                                end--;
                                // end is decremented first, so end - position is the mirror index:
                                // with 4 chars, position 0 reads chars[3] and position 3 reads
                                // chars[0]. The table index is the input char minus offset.
                                decoded[position] = (char) (table[chars[end
                                        - position] - offset] - shiftValue);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map map = ReflectionCache.methods;
                                    Object method = map.get(-804549820);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass(212
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                41 - Color.alpha(0), (char) View.getDefaultSize(0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(-804549820, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int nextStep = decodeSeed + 49;
                                decodeState = nextStep % 128;
                                int nextParity = nextStep % 2;
                            }
                            result[0] = new String(decoded);
                            return;
                        }
                        int position = 0;
                        char[] decoded = new char[cursor.length = codes.length];
                        while (true) {
                            cursor.position = position;
                            position = cursor.position;
                            int end = cursor.length;
                            if ((position < end ? 8 : 10) != 8) {
                                result[0] = new String(decoded);
                                return;
                            }
                            end--;
                            // Int-code path: the same mirrored lookup over codes, with position
                            // advanced directly instead of through a reflected call. codes must be
                            // non-null here.
                            decoded[position] = (char) (table[codes[end - position] - offset] - shiftValue);
                            position++;
                        }
                    }
                    int step = decodeSeed + 69;
                    decodeState = step % 128;
                    int parity = step % 2;
                    // Byte path: bytes are signed, so offset is added to each one before indexing
                    // the table. For example, a byte of -27 with offset 127 reads table[100].
                    char[] decoded = new char[cursor.length = bytes.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int end = cursor.length;
                        if (position >= end) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int loopStep = decodeState + 7;
                        decodeSeed = loopStep % 128;
                        if ((loopStep % 2 != 0 ? 0 : 1) != 0) {
                            end--;
                            decoded[position] = (char) (table[bytes[end
                                    - position] + offset] - shiftValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map map = ReflectionCache.methods;
                                Object method = map.get(-804549820);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(211
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            40 - TextUtils.indexOf("", '0'), (char) TextUtils.indexOf("", "", 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-804549820, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        } else {
                            decoded[position] = (char) (table[bytes[(end >>> 0)
                                    / position] / offset] + shiftValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map map = ReflectionCache.methods;
                                Object method = map.get(-804549820);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(210
                                            - ImageFormat.getBitsPerPixel(0), 41 - KeyEvent.getDeadChar(0, 0),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-804549820, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // Name builder for this callable. The length is 1 - 3 * lengthSeed and the start value
            // is 121 - 2 * valueSeed. Each later byte adds keyBytes[index], starting from index 3
            // * indexSeed + 4. Both calls pass lengthSeed 0, so each name is one byte.
            private static void decodeBytes(short lengthSeed, short indexSeed, int valueSeed, Object[] result) {
                int value = 121 - valueSeed * 2;
                int length = 1 - lengthSeed * 3;
                byte[] source = keyBytes;
                int index = indexSeed * 3 + 4;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int position;
                if (source == null) {
                    value = index++ + value;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    int nextPosition = position + 1;
                    if (position == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte next = source[index];
                    index++;
                    value += next;
                    position = nextPosition;
                }
            }

            static void initKeyBytes() {
                keyBytes = new byte[]{};
                keyOffset = 133;
            }

            @Override
            public Object call() {
                // From branchState 1, step 80 is even and selects the first branch. Its result,
                // which may be null, is returned, and Maybe.fromCallable turns null into an empty
                // completion.
                int step = branchState + 79;
                branchSeed = step % 128;
                IdScanEntity entity;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    entity = readEntity();
                } else {
                    entity = readEntity();
                    try {
                        int trap = 14 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = branchState + 45;
                branchSeed = next % 128;
                int nextParity = next % 2;
                return entity;
            }

            @Override
            protected void finalize() {
                int step = branchSeed + 117;
                branchState = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    query.release();
                } else {
                    query.release();
                    try {
                        int trap = 62 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next = branchState + 23;
                branchSeed = next % 128;
                int nextParity = next % 2;
            }

            // The cast to T is unchecked and erased at run time, so the throwable is rethrown
            // unchanged while the compiler treats it as unchecked. The declared RuntimeException
            // return type only lets callers write throw sneakyThrow(...).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step = branchSeed + 39;
        branchState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            return maybe;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Single<Long> insertIdScan(IdScanEntity entity) {
        Single single = Single.fromCallable(new Callable() {
            private static int branchSeed;
            private static int branchState = 1;

            private Long insertEntity() {
                int step = branchState + 13;
                branchSeed = step % 128;
                int parity = step % 2;
                // beginTransaction precedes the try, so endTransaction in the finally block runs
                // only for a transaction that was actually begun.
                database.beginTransaction();
                Long rowId;
                try {
                    // insertAndReturnId binds the entity through the insertion adapter's bind and
                    // returns the id from the insert. setTransactionSuccessful is reached only if
                    // it does not throw.
                    long insertedId = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    rowId = insertedId;
                } finally {
                    database.endTransaction();
                }
                int next = branchSeed + 43;
                branchState = next % 128;
                if ((next % 2 == 0 ? 66 : 45) != 45) {
                    try {
                        int trap = 56 / 0;
                        return rowId;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return rowId;
            }

            @Override
            public Object call() {
                // From branchSeed 0, step 9 sets branchState to 9. insertEntity then computes 9 +
                // 13 = 22 and 22 + 43 = 65, which is odd, so it returns the row id directly.
                int step = branchSeed + 9;
                branchState = step % 128;
                int parity = step % 2;
                Long rowId = insertEntity();
                int next = branchSeed + 29;
                branchState = next % 128;
                int nextParity = next % 2;
                return rowId;
            }
        });
        int step = branchState + 119;
        branchSeed = step % 128;
        int parity = step % 2;
        return single;
    }

    @Override
    public final Completable update(IdScanEntity entity) {
        Completable completable = Completable.fromCallable(new Callable() {
            private static int branchSeed;
            private static int branchState = 1;

            private Void updateEntity() {
                try {
                    int step = branchState + 125;
                    branchSeed = step % 128;
                    if ((step % 2 != 0 ? 1 : 0) == 0) {
                        database.beginTransaction();
                        try {
                            updateAdapter.handle(entity);
                            database.setTransactionSuccessful();
                        } catch (Throwable thrown) {
                            database.endTransaction();
                            throw thrown;
                        }
                        database.endTransaction();
                        return null;
                    }
                    database.beginTransaction();
                    try {
                        updateAdapter.handle(entity);
                        database.setTransactionSuccessful();
                    } catch (Throwable thrown) {
                        database.endTransaction();
                        throw thrown;
                    }
                    database.endTransaction();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public Object call() {
                // From branchState 1, step 8 is even, so updateEntity's result is returned. That
                // result is null, since the type is Void. updateEntity's own step, 1 + 125 = 126,
                // is also even and takes its first path.
                int step = branchState + 7;
                branchSeed = step % 128;
                if ((step % 2 != 0 ? 0 : 1) == 1) {
                    return updateEntity();
                }
                updateEntity();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step = branchSeed + 91;
        branchState = step % 128;
        int parity = step % 2;
        return completable;
    }

    /**
     * Rethrows any throwable without wrapping it. The cast to T is erased, so checked exceptions
     * pass through methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
