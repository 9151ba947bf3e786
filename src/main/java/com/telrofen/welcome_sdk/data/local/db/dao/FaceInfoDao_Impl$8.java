/*
 * Runs a prepared Room query against a FaceInfoDao_Impl's database and turns each result row into
 * a FaceInfo, returned as a list from call(). queryAll opens a cursor through DBUtil.query and
 * resolves four column indices by names that decodeString builds at run time. It then reads rows
 * until the cursor is exhausted. The string helpers fetch classes and methods through
 * ReflectionCache and keep each found Method in its shared methodCache under a fixed key, so later
 * calls reuse it. call() does not release the query; finalize releases it when the callable is
 * collected.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.RoomSQLiteQuery;

import com.guard.decoder.DecodeState;
import com.guard.decoder.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.FaceInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

class FaceInfoDao_Impl$8 implements Callable {
    /**
     * Read by decodeMethodName as the step table for method names; initKeyBytes assigns it during
     * class initialization, before any decode can run.
     */
    private static byte[] keyBytes = null;
    /**
     * Its low bit becomes the name base decodeString passes to decodeMethodName for the
     * char-mapping method.
     */
    private static int decryptCounter;
    /**
     * stateLow, stateHigh, phaseA and phaseB are counters advanced mod 128 as methods run, and
     * their parity picks branches in a few places. Being static and unsynchronized, they are
     * shared by every instance and every thread.
     */
    private static int stateLow;
    private static int stateHigh;
    private static int phaseA;
    private static int phaseB;
    /**
     * Passed to a reflectively found int function whose result becomes the shift subtracted from
     * each table character during decoding.
     */
    private static int seedValue;
    /**
     * Together with directOrder, this picks which of decodeString's three loops fills the result;
     * directOrder true sends it to the loop over bytesSource's bytes.
     */
    private static boolean reversed;
    private static boolean directOrder;
    /**
     * Lookup table that decodeString first maps char by char through a reflective function and
     * then indexes with the source values.
     */
    private static char[] charTable;
    /**
     * Owning DAO, whose database field the query runs against.
     */
    private FaceInfoDao_Impl dao;
    /**
     * Query bound to this callable; queryAll hands it to DBUtil.query and finalize releases it
     * back to Room.
     */
    private RoomSQLiteQuery releasable;

    static {
        decryptCounter = 0;
        // initKeyBytes overwrites the decryptCounter assigned just above, so its value is the one
        // decodeString later reads.
        initKeyBytes();
        stateLow = 0;
        stateHigh = 1;
        phaseA = 0;
        phaseB = 1;
        seedValue = -1638656967;
        reversed = true;
        directOrder = true;
        charTable = new char[]{};
    }

    /**
     * Only captures the DAO and query; no database work happens until call().
     */
    FaceInfoDao_Impl$8(FaceInfoDao_Impl dao, RoomSQLiteQuery releasable) {
        this.dao = dao;
        this.releasable = releasable;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(String chars, String bytesSource, int[] indices, int offset, Object[] result) {
        // Turns the inputs into arrays, maps charTable through a cached char function and derives
        // a shift from seedValue, then fills result[0] using one of three loops. Any reflective
        // failure is unwrapped to its cause and rethrown unchecked.
        try {
            byte[] sourceBytes = (byte[]) ((bytesSource != null ? 0 : 1) == 0 ? bytesSource.getBytes("") : bytesSource);
            Object charsObject;
            if (chars != null) {
                int step = stateHigh + 25;
                stateLow = step % 128;
                if (step % 2 != 0) {
                    chars.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                charsObject = chars.toCharArray();
            } else {
                charsObject = chars;
            }
            char[] sourceChars = (char[]) charsObject;
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            // Every failure leaves this labeled block for the rethrow code after it, while every
            // success returns from inside it, so reaching the end of the block always means
            // failure is set.
            decode: {
                if (table != null) {
                    int step = stateHigh + 63;
                    stateLow = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        int innerStep = stateLow + 7;
                        stateHigh = innerStep % 128;
                        int innerParity = innerStep % 2;
                        char tableChar = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) tableChar};
                            Map methodCache = ReflectionCache.methodCache;
                            // The Method is built only when the cache has no entry for this key,
                            // and it is stored afterward, so later calls skip the class load and
                            // the name building.
                            Object method = methodCache.get(-1763363349);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class loadedClass = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1632,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte nameBase = (byte) (decryptCounter & 1);
                                byte nameStart = (byte) (nameBase - 1);
                                Object[] nameHolder = new Object[1];
                                decodeMethodName(nameBase, nameStart, (byte) nameStart, nameHolder);
                                // The looked-up method takes one int and is invoked with a null
                                // receiver, so it has to be static.
                                method = loadedClass.getMethod((String) nameHolder[0], int.class);
                                methodCache.put(-1763363349, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Each mapped char keeps its index, so the mapped table has the same
                        // length as charTable and the same index positions.
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                int seed = FaceInfoDao_Impl$8.seedValue;
                int shift;
                try {
                    Object[] args = {seed};
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(-1500060959);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classId = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2215;
                        int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 20;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class loadedClass = (Class) ReflectionCache.loadClass(classId, nameLength,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1));
                        byte nameBase = (byte) 0;
                        byte nameStart = (byte) nameBase;
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(nameBase, nameStart, (byte) nameStart, nameHolder);
                        method = loadedClass.getMethod((String) nameHolder[0], int.class);
                        methodCache.put(-1500060959, method);
                    }
                    // The shift is computed once per call and applied to every output character of
                    // whichever loop runs.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // With directOrder false, reversed chooses between walking sourceChars and walking
                // indices. Both fill position p from source element length-1-p, so for length 3
                // positions 0, 1 and 2 read elements 2, 1 and 0.
                if (!directOrder) {
                    if (reversed) {
                        char[] decoded = new char[state.length = sourceChars.length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            int end = state.length;
                            // An empty source returns an empty string right away, without invoking
                            // the reflective stepping method.
                            if (position >= end) {
                                result[0] = new String(decoded);
                                return;
                            }
                            end--;
                            // Offset is subtracted from the source value before it is used as a
                            // table index, and shift is then subtracted from the table char.
                            decoded[position] = (char) (table[sourceChars[end - position] - offset]
                                    - shift);
                            // Nothing else in this loop changes state.index, so the loop depends
                            // on this reflective call, which gets the state object as both
                            // arguments, to advance it.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-804549820);
                                if (method == null) {
                                    int classId = 211 - View.resolveSize(0, 0);
                                    int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 41;
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classId, nameLength,
                                            (char) (1
                                            - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1))))
                                            .getMethod("", Object.class, Object.class);
                                    methodCache.put(-804549820, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    // Unlike the other loops, this one advances its own position counter and
                    // copies it through state.index, so it makes no reflective call.
                    int position = 0;
                    char[] decoded = new char[state.length = indices.length];
                    while (true) {
                        state.index = position;
                        position = state.index;
                        int end = state.length;
                        if ((position < end ? 91 : 73) == 73) {
                            break;
                        }
                        end--;
                        decoded[position] = (char) (table[indices[end - position] - offset] - shift);
                        position++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // This loop runs when directOrder is true and walks sourceBytes. On each pass the
                // parity of the advanced counter chooses between two index formulas.
                int step = stateLow + 15;
                stateHigh = step % 128;
                int parity = step % 2;
                char[] decoded = new char[state.length = sourceBytes.length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    int end = state.length;
                    if ((position < end ? 12 : 97) != 12) {
                        result[0] = new String(decoded);
                        return;
                    }
                    int innerStep = stateLow + 83;
                    stateHigh = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        end++;
                        decoded[position] = (char) (table[sourceBytes[end % position] / offset]
                                % shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-804549820);
                            if (method == null) {
                                int classId = 211 - View.getDefaultSize(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(-804549820, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // This plain break only leaves the while loop; control then falls out
                            // of the decode block into the same rethrow path with failure set.
                            break;
                        }
                    } else {
                        // The odd-step formula reads sourceBytes from the end backward like the
                        // char loops, but here offset is added to the byte before indexing table
                        // rather than subtracted.
                        end--;
                        decoded[position] = (char) (table[sourceBytes[end - position] + offset]
                                - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-804549820);
                            if (method == null) {
                                int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 211;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                                methodCache.put(-804549820, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
            }
            // Method.invoke wraps errors thrown by the invoked method in
            // InvocationTargetException, so throwing the cause surfaces the original error. A
            // failure without a cause is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Checked exceptions leave this method unchanged even though none are declared.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from keyBytes and stores it in result[0].
    private static void decodeMethodName(short base, short keyStart, short lengthFactor, Object[] result) {
        // Builds a name of 1 - 4*lengthFactor bytes, so lengthFactor 0 gives one byte and -1 gives
        // five. The first byte is base*2+119, and each later byte adds the key byte at the next
        // index, starting from keyStart*3+4.
        int keyIndex = keyStart * 3 + 4;
        int length = 1 - lengthFactor * 4;
        int value = base * 2 + 119;
        byte[] key = keyBytes;
        byte[] nameBytes = new byte[length];
        // With a one-byte name, the loop stores the start value and returns at once without
        // reading key.
        int last = length - 1;
        int position;
        if (key == null) {
            value += keyIndex;
            keyIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            nameBytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor turns each byte straight into a char with a zero high
                // byte, so no charset is involved.
                result[0] = new String(nameBytes, 0);
                return;
            }
            value += key[keyIndex];
            keyIndex++;
            position = next;
        }
    }

    /**
     * Runs the query and maps every row to a FaceInfo, closing the cursor both on normal return
     * and on any failure.
     */
    private List<FaceInfo> queryAll() {
        try {
            // No cancellation signal is passed, so the query can only end by finishing or by
            // throwing.
            Cursor cursor = DBUtil.query(dao.database, releasable, false, null);
            int idColumn;
            int secondColumn;
            int thirdColumn;
            int fourthColumn;
            List<FaceInfo> faceInfos;
            Throwable failure;
            try {
                // Each column name comes from decodeString with an offset computed from a platform
                // call, and it is interned before lookup. getColumnIndexOrThrow fails when the
                // cursor lacks that column, and the catch below closes the cursor before
                // rethrowing.
                int idOffset = 126 - MotionEvent.axisFromString("");
                Object[] idName = new Object[1];
                decodeString(null, "", null, idOffset, idName);
                idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                int secondOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                Object[] secondName = new Object[1];
                decodeString(null, "", null, secondOffset, secondName);
                secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                int thirdOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
                Object[] thirdName = new Object[1];
                decodeString(null, "", null, thirdOffset, thirdName);
                thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdName[0]).intern());
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int fourthOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126;
                Object[] fourthName = new Object[1];
                decodeString(null, "", null, fourthOffset, fourthName);
                fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fourthName[0]).intern());
                // Sized to the cursor's row count, so the list needs no growth while rows are
                // added.
                faceInfos = new ArrayList<>(cursor.getCount());
            } catch (Throwable e) {
                failure = e;
                cursor.close();
                throw failure;
            }
            // Breaking out of readRows means no rows are left, which leads to a close and return.
            // A plain break carries a failure to the close and rethrow after this loop.
            while (true) {
                readRows: {
                    long id;
                    String second;
                    String third;
                    readThird: {
                        try {
                            if (!cursor.moveToNext()) {
                                break readRows;
                            }
                            id = cursor.getLong(idColumn);
                            // A SQL NULL in the second column becomes null in the FaceInfo, and
                            // any other value is read as a string.
                            second = (cursor.isNull(secondColumn) ? 79 : 46) != 46 ? null : cursor.getString(secondColumn);
                            if ((cursor.isNull(thirdColumn) ? 58 : 36) == 36) {
                                third = cursor.getString(thirdColumn);
                                break readThird;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        int step = phaseA + 57;
                        phaseB = step % 128;
                        int parity = step % 2;
                        try {
                            // Reached only when the third column is SQL NULL, since the non-null
                            // case breaks out of readThird with the string.
                            third = null;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    String fourth;
                    readFourth: {
                        try {
                            // The fourth column follows the same rule: SQL NULL becomes null, and
                            // anything else is read with getString.
                            if ((cursor.isNull(fourthColumn) ? 39 : 47) == 47) {
                                fourth = cursor.getString(fourthColumn);
                                break readFourth;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        int step = phaseB + 97;
                        phaseA = step % 128;
                        int parity = step % 2;
                        try {
                            if ((parity != 0 ? 1 : 0) != 0) {
                                int unused = 7 / 0;
                            }
                            fourth = null;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    try {
                        // Fields are passed in column order: the id, then the second, third and
                        // fourth columns. continue moves on to the next row.
                        faceInfos.add(new FaceInfo(id, second, third, fourth));
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                cursor.close();
                return faceInfos;
            }
            // Reached only through a plain break, so failure always holds the error that stopped
            // the row loop.
            cursor.close();
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called from the static initializer. It sets the key array and the counter that decodeString
     * reads later.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        decryptCounter = 207;
    }

    /**
     * Returns the list built by queryAll. Query and mapping failures pass through unchecked, and
     * the counter updates around the call only advance shared state.
     */
    @Override
    public Object call() {
        int step = phaseA + 67;
        phaseB = step % 128;
        int parity = step % 2;
        List<FaceInfo> all = queryAll();
        int nextStep = phaseA + 87;
        phaseB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int unused = 40 / 0;
                return all;
            } catch (Throwable e) {
                throw e;
            }
        }
        return all;
    }

    /**
     * Releases the query back to Room when this callable is finalized by the garbage collector;
     * both branches call release before doing anything else.
     */
    @Override
    protected void finalize() {
        int step = phaseB + 29;
        phaseA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            releasable.release();
            try {
                int unused = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            releasable.release();
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is rethrown as it is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e), and no value is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
