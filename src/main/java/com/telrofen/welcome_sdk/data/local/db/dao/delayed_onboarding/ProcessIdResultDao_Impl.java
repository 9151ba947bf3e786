/*
 * Stores and clears process-id result rows in a Room database. insertProcessIdResult returns a
 * Single that inserts one entity and emits its row id, and deleteAll returns a Completable that
 * deletes every row; each runs inside its own transaction and only when subscribed. The
 * constructor builds the two Room helpers these calls share: an insertion adapter that binds six
 * entity columns, and a reusable delete statement. Both helpers build their SQL text at runtime
 * from stored strings, using helper methods that are found by reflection and cached by integer
 * key. Static counters are stepped modulo 128 on most calls, and the parity of a step picks which
 * branch runs.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.runtime.CipherState;
import com.guard.runtime.DecodeCursor;
import com.guard.runtime.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room-style DAO implementation: every database write goes through the shared RoomDatabase and the
 * two helper objects built in the constructor.
 */
@SuppressWarnings("unchecked")
public final class ProcessIdResultDao_Impl implements ProcessIdResultDao {
    // Branch-state counters; the parity of their sums decides which path runs.
    private static int flowCounter;
    /**
     * flowState starts at 1 and flowCounter at 0, so a first insertProcessIdResult call computes 0
     * + 59 = 59, which is odd, takes the returning branch and leaves flowState at 59.
     */
    private static int flowState = 1;

    /**
     * Shared with both helpers and both callables, and used to open, commit and close each write
     * transaction.
     */
    final RoomDatabase database;

    final MapStringStringTypeConverter converter=MapStringStringTypeConverter.INSTANCE;

    /**
     * Turns an entity into an INSERT by binding its fields through bind; insertEntity calls
     * insertAndReturnId on it.
     */
    final EntityInsertionAdapter<ProcessIdResultEntity> insertionAdapter;

    /**
     * Compiled once by Room and lent out through acquire and release for each deleteAll
     * subscription.
     */
    final SharedSQLiteStatement deleteAllStatement;

    /**
     * Both helpers must exist before either DAO method is subscribed, because the callables read
     * these fields when they run, not when they are created.
     */
    public ProcessIdResultDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ProcessIdResultEntity>(database) {
            // Byte table read by decodeMethodName; initTables replaces the null initializer before
            // any decoding can run.
            private static byte[] methodNameBytes = null;
            private static int methodNameSeed;
            private static int adapterDecodeCounter;
            private static int adapterDecodeState;
            private static int adapterFlowCounter;
            private static int adapterFlowState;
            // These three keys are each XORed with the same 64-bit constant and folded into every
            // output char in decodeChars.
            private static long longKey;
            private static int intKey;
            private static char charKey;

            static {
                // Runs first so that methodNameBytes is non-null before the counters and keys are
                // set.
                initTables();
                adapterDecodeCounter = 0;
                adapterDecodeState = 1;
                adapterFlowCounter = 0;
                adapterFlowState = 1;
                longKey = 2362606074400728338L;
                intKey = -1055035220;
                charKey = '\ue512';
            }

            static void initTables() {
                methodNameBytes = new byte[]{};
                methodNameSeed = 194;
            }

            @Override
            public String createQuery() {
                // The parity of the stepped counter picks a branch, and the two branches differ
                // only in how the mask char is computed before decoding.
                int step = adapterFlowCounter + 61;
                adapterFlowState = step % 128;
                Object[] result = new Object[1];
                if (step % 2 != 0) {
                    // elapsedRealtime counts milliseconds since boot, so its sign term is normally
                    // 1 and shift is 0; it would be 1 only if the clock read exactly 0.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int shift = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char mask = (char) (35366 - TextUtils.indexOf("", '0', 0));
                    decodeChars(shift, mask, "", "", "", result);
                } else {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int shift = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    char mask = (char) (35366 >> TextUtils.indexOf("", 'K', 1));
                    decodeChars(shift, mask, "", "", "", result);
                }
                // intern returns the canonical instance, so repeated createQuery calls hand Room
                // the same String object.
                return ((String) result[0]).intern();
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ProcessIdResultEntity entity) {
                // With adapterFlowState at its initial 1 the step is 98, which is even, so the
                // first bind binds all columns and returns normally.
                int step = adapterFlowState + 97;
                adapterFlowCounter = step % 128;
                boolean even = step % 2 == 0;
                // All column binding is done by bindEntity; bind itself only steps the counter and
                // checks parity.
                bindEntity(statement, entity);
                if (even) {
                    return;
                }
                throw null;
            }

            // Placeholder indexes are 1-based and must stay in the same order as the columns in
            // the INSERT text from createQuery, or values land in the wrong columns.
            private void bindEntity(SupportSQLiteStatement statement, ProcessIdResultEntity entity){
                // baseOffset and timestamp are bound as primitive longs and have no null case.
                statement.bindLong(1, entity.getBaseOffset());
                statement.bindLong(2, entity.getTimestamp());

                // The attributes map is serialized to JSON; when the converter yields null, column
                // 3 is bound as SQL NULL instead of being passed to bindString.
                String string=MapStringStringTypeConverter.toJson(entity.getAttributes());
                if(string==null){
                    int step = adapterFlowState + 97;
                    adapterFlowCounter = step % 128;
                    statement.bindNull(3);
                }else{
                    statement.bindString(3, string);
                }

                // The second map comes from ProcessIdResultEntity.dispatch, called with the
                // entity, two fixed keys and the entity's identity hash, and is serialized the
                // same way into column 4.
                string=MapStringStringTypeConverter.toJson((Map) ProcessIdResultEntity.dispatch(new Object[]{entity},
                        1004715891, -1004715891, System.identityHashCode(entity)));
                if(string==null){
                    statement.bindNull(4);
                }else{
                    statement.bindString(4, string);
                }

                // Label and name are nullable strings, so each gets an explicit NULL binding when
                // absent.
                if(entity.getLabel()==null){
                    int step = adapterFlowState + 89;
                    adapterFlowCounter = step % 128;
                    statement.bindNull(5);
                }else{
                    statement.bindString(5, entity.getLabel());
                }

                if(entity.getName()==null){
                    int step = adapterFlowState + 91;
                    adapterFlowCounter = step % 128;
                    statement.bindNull(6);
                }else{
                    statement.bindString(6, entity.getName());
                }
            }

            // Decodes an obfuscated string into result[0] with reflectively resolved helpers.
            private static void decodeChars(int shift, char mask, String stateKey, String mixKey, String encoded,
                    Object[] result) {
                char[] input;
                if (encoded == null) {
                    input = null;
                } else {
                    int step = adapterDecodeState + 71;
                    adapterDecodeCounter = step % 128;
                    input = encoded.toCharArray();
                }
                char[] mixChars = mixKey != null ? mixKey.toCharArray() : null;
                char[] stateChars;
                if (stateKey == null) {
                    stateChars = null;
                } else {
                    int step = adapterDecodeState + 19;
                    adapterDecodeCounter = step % 128;
                    stateChars = stateKey.toCharArray();
                }
                // CipherState carries the running index and value between this loop and the
                // reflective helpers, which receive it as their argument.
                CipherState state = new CipherState();
                int stateLength = stateChars.length;
                char[] stateCopy = new char[stateLength];
                int mixLength = mixChars.length;
                char[] mixCopy = new char[mixLength];
                System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
                System.arraycopy(mixChars, 0, mixCopy, 0, mixLength);
                stateCopy[0] ^= mask;
                mixCopy[2] += (char) shift;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.index = 0;
                while (state.index < inputLength) {
                    int step = adapterDecodeCounter + 23;
                    adapterDecodeState = step % 128;
                    Map cache;
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        // Each helper Method is resolved once, stored in the shared methodCache
                        // under a fixed integer key, and reused on later passes and later calls.
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1902016823);
                        if (method == null) {
                            // The platform calls in these arguments give fixed values; for
                            // example, convertQuartSecToDecDegrees(0) is 0.0, so its sign term is
                            // 0 and the first argument stays at 694.
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.resolveClass(694
                                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    61 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (TextUtils.getCapsMode("", 0, 0) + 46948));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class);
                            cache.put(-1902016823, method);
                        }
                        // Invoking with a null receiver means the resolved helpers must be static
                        // methods.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = cache.get(-1288588362);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.resolveClass(2466
                                    - ExpandableListView.getPackedPositionType(0L),
                                    View.MeasureSpec.getMode(0) + 45,
                                    (char) (35593 - ImageFormat.getBitsPerPixel(0)))).getMethod("", Object.class);
                            cache.put(-1288588362, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    // state.index % 4 cycles through the first four state chars; for example,
                    // index 5 reads stateCopy[1].
                    int scaled = stateCopy[state.index % 4] * 32718;
                    char mixChar = mixCopy[first];
                    try {
                        Object[] args = {state, scaled, (int) mixChar};
                        Object method = cache.get(938468053);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(2009
                                    - TextUtils.getOffsetBefore("", 0), 44 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (42574 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            cache.put(938468053, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    int scaledState = stateCopy[second] * 32718;
                    char mixValue = mixCopy[first];
                    char mixed;
                    try {
                        Object[] args = {scaledState, (int) mixValue};
                        Object method = cache.get(771421069);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(Drawable.resolveOpacity(0,
                                    0) + 186, 73 - AndroidCharacter.getMirror('0'),
                                    (char) (56734 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
                            method = type.getMethod("", int.class, int.class);
                            cache.put(771421069, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    // The mixed char replaces the mix slot at second, and the state slot at second
                    // takes state.value, so later passes read the updated arrays.
                    mixCopy[second] = mixed;
                    char stateValue = stateCopy[second] = state.value;
                    int index = state.index;
                    // Each output char is the state value XOR the input char XOR the three key
                    // terms, and the final char cast keeps only the low 16 bits.
                    output[index] = (char) (int) (stateValue ^ input[index]
                            ^ (longKey ^ 0x20c9a9b500d5e512L)
                            ^ (int) (intKey ^ 0x20c9a9b500d5e512L)
                            ^ (char) (int) (charKey ^ 0x20c9a9b500d5e512L));
                    // The index advances only after the output write, because the write above and
                    // the next pass's helpers both read state.index.
                    state.index = index + 1;
                }
                // Static helpers here return through result[0], an out-parameter array of length
                // one.
                result[0] = new String(output);
            }

            // Builds a reflective method name from the byte table into result[0].
            private static void decodeMethodName(int start, int size, byte base, Object[] result) {
                int position = start * 2 + 4;
                byte[] table = methodNameBytes;
                int length = size * 3 + 1;
                int value = 115 - base;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index = 0;
                if (table == null) {
                    value = position + value;
                    position++;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // The two-argument String constructor sets each char's high byte to 0 and
                        // its low byte to the stored byte.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte next = table[position];
                    position++;
                    value = next + value;
                }
            }
        };
        // The DELETE text comes from createQuery below, and Room compiles it once and reuses it
        // for each acquire.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] methodNameBytes = null;
            private static int methodNameSeed;
            private static int statementDecodeCounter;
            private static int statementDecodeState;
            private static int statementFlowCounter;
            private static int statementFlowState;
            // seed is passed to a reflective int helper to get the amount subtracted from each
            // decoded char.
            private static int seed;
            // These flags choose the input form decodeString reads: bytes when useByteInput is
            // true, otherwise ints when useCharInput is false, otherwise chars.
            private static boolean useCharInput;
            private static boolean useByteInput;
            // Every alphabet char is remapped through a reflective helper into a fresh array
            // before use; the static array itself is never changed.
            private static char[] alphabet;

            static {
                initTables();
                statementDecodeCounter = 0;
                statementDecodeState = 1;
                statementFlowCounter = 0;
                statementFlowState = 1;
                seed = -1638656830;
                useCharInput = true;
                useByteInput = true;
                alphabet = new char[]{};
            }

            static void initTables() {
                methodNameBytes = new byte[]{};
                methodNameSeed = 59;
            }

            @Override
            public String createQuery() {
                // The counter starts at 0, so the step is 49; later 49 + 105 = 154 is even, and
                // the first call returns the decoded query.
                int step = statementFlowCounter + 49;
                statementFlowState = step % 128;
                ViewConfiguration.getDoubleTapTimeout();
                // getMirror returns '0' unchanged because it has no mirrored form, so the offset
                // is 175 - 48 = 127.
                int offset = 175 - AndroidCharacter.getMirror('0');
                Object[] result = new Object[1];
                decodeString(null, "", null, offset, result);
                String query = ((String) result[0]).intern();
                int next = statementFlowState + 105;
                statementFlowCounter = next % 128;
                if (next % 2 == 0) {
                    return query;
                }
                throw null;
            }

            // Decodes an obfuscated string into result[0] with reflectively resolved helpers.
            private static void decodeString(String charInput, String byteInput, int[] intInput, int offset,
                    Object[] result) {
                byte[] bytes;
                try {
                    // Encoding bytes with a named charset can throw the checked
                    // UnsupportedEncodingException, which is rethrown unchecked by rethrow.
                    bytes = byteInput != null ? byteInput.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw ProcessIdResultDao_Impl.<RuntimeException>rethrow(e);
                }
                char[] chars = charInput != null ? charInput.toCharArray() : null;
                DecodeCursor cursor = new DecodeCursor();
                char[] table = alphabet;
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        int step = statementDecodeState + 83;
                        statementDecodeCounter = step % 128;
                        char c = table[i];
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1763363349);
                            if (method == null) {
                                int classId = -16775583 - Color.rgb(0, 0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.resolveClass(classId,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 19, (char) (-16777216 - Color.rgb(0, 0, 0)));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, zero, (byte) (zero + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-1763363349, method);
                            }
                            mapped[i] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                    }
                    table = mapped;
                }
                int seedValue;
                try {
                    Object[] args = {seed};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1500060959);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(2214
                                - TextUtils.indexOf("", '0', 0), TextUtils.getTrimmedLength("") + 19,
                                (char) TextUtils.indexOf("", ""));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(-1500060959, method);
                    }
                    seedValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                if (useByteInput) {
                    int step = statementDecodeState + 103;
                    statementDecodeCounter = step % 128;
                    // cursor.length is fixed to the byte count, and the loop ends once
                    // cursor.index reaches it.
                    char[] decoded = new char[cursor.length = bytes.length];
                    cursor.index = 0;
                    // cursor.index is never incremented in this loop itself; it changes only
                    // through the reflective helper that receives the cursor.
                    while (true) {
                        int index = cursor.index;
                        int length = cursor.length;
                        if (index >= length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int parity = statementDecodeCounter + 5;
                        statementDecodeState = parity % 128;
                        if (parity % 2 == 0) {
                            decoded[index] = (char) (table[bytes[length % 0 * index] % offset] >> seedValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-804549820);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 211;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.resolveClass(classId,
                                            41 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-804549820, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                throw rethrowCause(e);
                            }
                        } else {
                            // Lowering length by one lets length - index read the bytes from last
                            // to first; for 4 bytes, index 0 reads bytes[3].
                            length--;
                            decoded[index] = (char) (table[bytes[length - index] + offset] - seedValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-804549820);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 211, 41 - ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-804549820, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                throw rethrowCause(e);
                            }
                        }
                    }
                }
                if (!useCharInput) {
                    // The int path reverses with an explicit for-loop and advances cursor.index
                    // itself, without a reflective helper.
                    char[] decoded = new char[cursor.length = intInput.length];
                    for (cursor.index = 0; cursor.index < cursor.length; cursor.index++) {
                        decoded[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset]
                                - seedValue);
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The char path also reads in reverse, as chars[length - 1 - index], subtracts
                // offset to pick the alphabet entry, and relies on the helper call to move the
                // cursor.
                char[] decoded = new char[cursor.length = chars.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int length = cursor.length;
                    if (index >= length) {
                        result[0] = new String(decoded);
                        return;
                    }
                    length--;
                    decoded[index] = (char) (table[chars[length - index] - offset] - seedValue);
                    try {
                        Object[] args = {cursor, cursor};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-804549820);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(210
                                    - TextUtils.lastIndexOf("", '0'), 41 - KeyEvent.getDeadChar(0, 0),
                                    (char) Drawable.resolveOpacity(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-804549820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    int step = statementDecodeCounter + 69;
                    statementDecodeState = step % 128;
                }
            }

            // Builds a reflective method name from the byte table into result[0].
            private static void decodeMethodName(byte start, int size, int base, Object[] result) {
                byte[] table = methodNameBytes;
                int value = base * 2 + 119;
                int length = size * 3 + 1;
                int position = 3 - start * 4;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index = 0;
                if (table == null) {
                    value = -last + value;
                }
                while (true) {
                    position++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte next = table[position];
                    index++;
                    value = -next + value;
                }
            }
        };
    }

    @Override
    public final Completable deleteAll() {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int deleteFlowCounter;
            private static int deleteFlowState = 1;

            private Void deleteRows() {
                int step = deleteFlowCounter + 59;
                deleteFlowState = step % 128;
                // The statement is acquired before the transaction opens and released in the
                // finally block, so it returns to Room even if the delete throws.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // The count of deleted rows that executeUpdateDelete returns is discarded; the
                    // Completable only signals completion or error.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction without a preceding setTransactionSuccessful rolls the delete
                    // back, which is what happens if executeUpdateDelete throws.
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
                int next = deleteFlowCounter + 93;
                deleteFlowState = next % 128;
                return null;
            }

            @Override
            public Void call() {
                int step = deleteFlowCounter + 85;
                deleteFlowState = step % 128;
                Void result = deleteRows();
                int next = deleteFlowState + 117;
                deleteFlowCounter = next % 128;
                return result;
            }
        });
        // The step uses flowState; for example, after one insert has set it to 59, the step is
        // 120, which is even, and the Completable is returned.
        int step = flowState + 61;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return completable;
        }
        throw new ArithmeticException("/ by zero");
    }

    @Override
    public final Single<Long> insertProcessIdResult(ProcessIdResultEntity entity) {
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int insertFlowState = 1;
            private static int insertFlowCounter;

            private Long insertEntity() {
                int step = insertFlowState + 63;
                insertFlowCounter = step % 128;
                database.beginTransaction();
                Long id;
                try {
                    // The id is read inside the transaction but returned only after endTransaction
                    // in finally has committed it.
                    long insertAndReturnId = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    id = insertAndReturnId;
                } finally {
                    database.endTransaction();
                }
                int next = insertFlowState + 123;
                insertFlowCounter = next % 128;
                if (next % 2 == 0) {
                    return id;
                }
                throw new ArithmeticException("/ by zero");
            }

            @Override
            public Long call() {
                // insertFlowState starts at 1, so call sets the counter to 126, and insertEntity's
                // check computes 1 + 123 = 124, which is even, and returns the id.
                int step = insertFlowState + 125;
                insertFlowCounter = step % 128;
                Long id = insertEntity();
                int next = insertFlowCounter + 39;
                insertFlowState = next % 128;
                return id;
            }
        });
        int step = flowCounter + 59;
        flowState = step % 128;
        if (step % 2 != 0) {
            return single;
        }
        throw null;
    }

    /**
     * Room queries this to learn which type converters the DAO needs; on the even branch it
     * reports none. For example, with flowState at 1, the step is 84.
     */
    public static List<Class<?>> getRequiredConverters() {
        int step = flowState + 83;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return Collections.emptyList();
        }
        Collections.emptyList();
        throw null;
    }

    /** Rethrows what a reflective call threw: its cause if it has one, else the error itself. */
    private static RuntimeException rethrowCause(Throwable error) {
        Throwable cause = error.getCause();
        if (cause != null) {
            throw ProcessIdResultDao_Impl.<RuntimeException>rethrow(cause);
        }
        throw ProcessIdResultDao_Impl.<RuntimeException>rethrow(error);
    }

    /** Throws the given throwable unchanged, checked or not. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
