/*
 * Runs one Room query inside a database transaction and returns a
 * SessionConfigAndDelayedOnboarding built from the first result row, or null when there are no
 * rows. call() hands off to querySessionConfig. That method looks up ten column indexes by name
 * and walks every row to collect ids into a LongSparseArray. It asks the DAO to fetch delayed
 * onboardings for those ids, then builds the entity pair from the first row. Column names are
 * produced at run time by decodeKeyed and decodeCipher, whose per-character steps go through
 * methods resolved by reflection and cached in MethodCache.methods under integer keys. Several
 * static counters are advanced modulo 128 by the decoders, the query, call and finalize.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomSQLiteQuery;

import com.telrofen.welcome_sdk.OnboardingValidationModule;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;
import com.shield.runtime.CipherDecodeState;
import com.shield.runtime.KeyedDecodeState;
import com.shield.runtime.reflect.MethodCache;

import androidx.collection.LongSparseArray;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * A Callable bound to one DAO and one prepared statement. Each call() runs the statement again and
 * yields either a SessionConfigAndDelayedOnboarding or null.
 */
class SessionConfigDao_Impl$7 implements Callable {
    /**
     * Byte deltas that decodeName adds to build reflective method names. initNameTable fills it
     * from the static block, so it is set before any decoder can run.
     */
    private static byte[] nameTable = null;
    /**
     * decodeKeyed passes the low five bits of this seed to decodeName as the base. With the value
     * 133 set by initNameTable, 133 & 0x1f gives 5, so the base is 5 and the offset is 5 - 5 = 0.
     */
    private static int nameSeed;
    /**
     * Paired counters: each update adds a constant to one of the pair and stores the sum modulo
     * 128 in the other, so both always stay within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeShadow;
    /**
     * Same pairing as the decode counters, but used by querySessionConfig, call and finalize.
     */
    private static int queryCounter;
    private static int queryShadow;
    /**
     * decodeKeyed XORs this key with a fixed constant into every decoded character.
     */
    private static long charKey;
    /**
     * decodeCipher XORs this key, cipherIntKey and cipherCharKey, each combined with one shared
     * constant, into every output character.
     */
    private static long cipherKey;
    private static int cipherIntKey;
    private static char cipherCharKey;
    /**
     * Owning DAO; it supplies the database (__db), the module list converter and
     * fetchDelayedOnboardings.
     */
    private SessionConfigDao_Impl daoImpl;
    /**
     * Prepared query executed on every call(). It is released only in finalize, so the same
     * statement is reused across repeated calls.
     */
    private RoomSQLiteQuery statement;

    static {
        // The seed is written here and then overwritten by initNameTable, so the value from
        // initNameTable is the one that holds.
        nameSeed = 0;
        initNameTable();
        decodeCounter = 0;
        decodeShadow = 1;
        queryCounter = 0;
        queryShadow = 1;
        // Cipher keys are fixed at class load and never changed afterwards. Each is only used
        // after XOR with a constant inside the decoders.
        charKey = -7399626186746205215L;
        cipherKey = 2362606074400728338L;
        cipherIntKey = 14017810;
        cipherCharKey = '\u0815';
    }

    /**
     * Only stores references. The query does not run until call().
     */
    SessionConfigDao_Impl$7(SessionConfigDao_Impl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }

    // Decodes a string with a per-call key; each step runs through reflectively resolved helpers.
    private static void decodeKeyed(String encoded, int key, Object[] result) {
        try {
            // Advances the decode counters: for example, decodeShadow 1 gives step 66 and
            // decodeCounter 66. Only the even-step path below does any decoding.
            int step = decodeShadow + 65;
            decodeCounter = step % 128;
            if (step % 2 == 0) {
                // Works on a char copy of encoded so the reflective helpers get one character at a
                // time.
                char[] chars = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
                // State object shared with the reflective helpers. It carries the per-call key and
                // the current index. This loop never advances state.index itself, so progress
                // depends on the second helper updating it.
                KeyedDecodeState state = new KeyedDecodeState();
                state.key = key;
                int length = chars.length;
                // Holds one long per input character until the second pass narrows each to a char.
                long[] decoded = new long[length];
                state.index = 0;
                Throwable error;
                while (true) {
                    int index = state.index;
                    if ((index < chars.length ? 0 : 1) != 1) {
                        char current = chars[index];
                        Map methods;
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            methods = MethodCache.methods;
                            // Each helper is resolved once by integer key and stored in the shared
                            // MethodCache map. Later characters and later calls skip class loading
                            // and getMethod.
                            Object method = methods.get(-962462024);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // The class is loaded from three arguments computed from platform
                                // calls plus constants. The resulting Method is static and takes
                                // (int, Object, Object).
                                Class helperClass = (Class) MethodCache.loadClass(938
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        Color.rgb(0, 0, 0) + 16777259, (char) (Color.rgb(0, 0, 0) + 16831838));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                // With base, offset and count all zero, decodeName yields a
                                // one-character name (length 1 - 0 * 4 = 1) and never reads
                                // nameTable.
                                decodeName(first, second, (byte) second, name);
                                method = helperClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                                methods.put(-962462024, method);
                            }
                            // The first helper maps the character, with the state, to a long. That
                            // long still has to be unmasked below.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // Removes the charKey mask. Only the low 16 bits survive later, when the
                        // value is narrowed to a char for the output.
                        decoded[index] = longValue ^ (charKey ^ 0x4ecb6a85665d8a6cL);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The same cache key is used in the output pass, so both passes share
                            // one Method object once it is resolved.
                            Object method = methods.get(-1961731473);
                            if (method == null) {
                                Class helperClass = (Class) MethodCache.loadClass(1073
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        34 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1));
                                // Name parameters come from nameSeed: 133 & 0x1f = 5 for the base,
                                // and 5 - 5 = 0 for the offset and count.
                                byte first = (byte) (nameSeed & 0x1f);
                                byte second = (byte) (first - 5);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(-1961731473, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // Counter bookkeeping only. The result is not used by the decoding itself.
                        int next = decodeShadow + 49;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        continue;
                    }
                    // Second pass: narrows each decoded long to a char while the same helper steps
                    // the state again.
                    char[] output = new char[length];
                    // Resets the index because the first pass left it at the end of the input.
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex >= chars.length) {
                            // The decoded text is delivered through the caller's one-element array
                            // instead of a return value.
                            result[0] = new String(output);
                            return;
                        }
                        int next = decodeShadow + 109;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        output[outIndex] = (char) (int) decoded[outIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methods = MethodCache.methods;
                            Object method = methods.get(-1961731473);
                            if (method == null) {
                                Class helperClass = (Class) MethodCache.loadClass(1072
                                        - TextUtils.lastIndexOf("", '0', 0, 0), 34 - Color.blue(0),
                                        (char) (TextUtils.indexOf("", '0') + 1));
                                byte first = (byte) (nameSeed & 0x1f);
                                byte second = (byte) (first - 5);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(-1961731473, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing the cause, when there is one, surfaces the helper's own exception to
                // the caller.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow passes checked throwables up unchanged, without a throws clause on this
            // method.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string with a stream cipher seeded from the seed and table strings.
    private static void decodeCipher(String seed, String encoded, String table, int shift, char mask, Object[] result) {
        try {
            Object tableSource;
            // A non-null table is turned into a char array. Otherwise the null reference is
            // carried on as is.
            if ((table != null ? 76 : 49) != 76) {
                tableSource = table;
            } else {
                int step = decodeCounter + 89;
                decodeShadow = step % 128;
                if ((step % 2 == 0 ? 1 : 0) == 1) {
                    table.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                tableSource = table.toCharArray();
            }
            char[] tableArray = (char[]) tableSource;
            // The encoded text fixes the output length: one output character per encoded
            // character.
            char[] encodedArray = (char[]) ((encoded != null ? 46 : 94) != 46 ? encoded : encoded.toCharArray());
            Object seedSource;
            if (seed != null) {
                int step = decodeCounter + 85;
                decodeShadow = step % 128;
                if (step % 2 == 0) {
                    seed.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                seedSource = seed.toCharArray();
            } else {
                seedSource = seed;
            }
            // Precondition: seed must have at least one character and table at least three,
            // because index 0 of the seed copy and index 2 of the table copy are modified below.
            char[] seedArray = (char[]) seedSource;
            CipherDecodeState state = new CipherDecodeState();
            int seedLength = seedArray.length;
            char[] seedChars = new char[seedLength];
            int tableLength = tableArray.length;
            char[] tableChars = new char[tableLength];
            // Works on copies, because both key arrays are changed during decoding: the mask and
            // shift below, and the per-character writes in the loop.
            System.arraycopy(seedArray, 0, seedChars, 0, seedLength);
            System.arraycopy(tableArray, 0, tableChars, 0, tableLength);
            // The mask and shift perturb the key material per call, so the same seed and table
            // with different mask or shift values decode differently.
            seedChars[0] ^= mask;
            tableChars[2] += (char) shift;
            int outputLength = encodedArray.length;
            char[] output = new char[outputLength];
            state.index = 0;
            // One output character per iteration. This loop advances state.index itself, after the
            // character is written.
            while (state.index < outputLength) {
                Throwable error;
                failure: {
                    Map methods;
                    int tableIndex;
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        methods = MethodCache.methods;
                        Object method = methods.get(-1902016823);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class helperClass = (Class) MethodCache.loadClass(694
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61,
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 46948));
                            // The name length for this helper is derived from nameTable's length
                            // through decodeName's count parameter.
                            byte first = (byte) nameTable.length;
                            byte second = (byte) (first - 4);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = helperClass.getMethod((String) name[0], Object.class);
                            methods.put(-1902016823, method);
                        }
                        // The first helper picks, from the state, which table slot to read for
                        // this character.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {state};
                        Object nextMethod = methods.get(-1288588362);
                        if (nextMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            nextMethod = ((Class) MethodCache.loadClass(2467
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44,
                                    (char) (35594 - Color.green(0)))).getMethod("", Object.class);
                            methods.put(-1288588362, nextMethod);
                        }
                        // The second helper picks which seed slot is read, overwritten and used
                        // for the output XOR.
                        seedIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // Cycles through the first four seed characters: index 5 reads seedChars[5 %
                    // 4] = seedChars[1]. So the seed needs at least four characters once the
                    // output is that long.
                    int seedProduct = seedChars[state.index % 4] * 32718;
                    char tableChar = tableChars[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = seedProduct;
                        args[0] = state;
                        Object method = methods.get(938468053);
                        if (method == null) {
                            Class helperClass = (Class) MethodCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 2009, 44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (42573 - TextUtils.lastIndexOf("", '0', 0)));
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = helperClass.getMethod(methodName, parameterTypes);
                            methods.put(938468053, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // Same mixing as above, but using the seed slot chosen by the second helper.
                    int mixedProduct = seedChars[seedIndex] * 32718;
                    char mixedTableChar = tableChars[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixedTableChar;
                        args[0] = mixedProduct;
                        Object method = methods.get(771421069);
                        if (method == null) {
                            Class helperClass = (Class) MethodCache.loadClass(Color.rgb(0, 0, 0)
                                    + 16777402, 25 - KeyEvent.keyCodeFromString(""),
                                    (char) (View.MeasureSpec.getMode(0) + 56734));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = helperClass.getMethod("", parameterTypes);
                            methods.put(771421069, method);
                        }
                        // The returned character is written back into the table at the seed index.
                        // Each output character therefore depends on every earlier step.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    tableChars[seedIndex] = charValue;
                    // The state's current value replaces that seed slot and also becomes the
                    // keystream value for this character.
                    char current = seedChars[seedIndex] = state.current;
                    int index = state.index;
                    // XORs the keystream with the encoded character and three key terms. The int
                    // cast keeps the low 32 bits of its term, the char cast the low 16, and the
                    // final char cast keeps the low 16 bits of the whole result.
                    output[index] = (char) (int) (current ^ encodedArray[index]
                            ^ (cipherKey ^ 0x20c9a9b500d5e512L)
                            ^ (int) (cipherIntKey ^ 0x20c9a9b500d5e512L)
                            ^ (char) (int) (cipherCharKey ^ 0x20c9a9b500d5e512L));
                    state.index = index + 1;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only after every character succeeded. Any helper failure throws instead of
            // returning partial text.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from the name table.
    private static void decodeName(short base, short offset, int count, Object[] result) {
        // Precondition: count must be zero or negative, or the array size becomes negative. For
        // example, count 0 gives length 1 and count -1 gives length 5.
        int length = 1 - count * 4;
        // The first byte is base + 111. Every later byte adds the next nameTable delta to the
        // running value.
        int value = base + 111;
        byte[] table = nameTable;
        // Start position in nameTable. It is incremented before each read, so offset 0 starts
        // reading at index 4.
        int position = 3 - offset * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // Without a table, the start position is folded into the first byte's value.
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            // For length 1 the loop writes one byte and returns before touching the table.
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char in 0 to 255, with no charset decoding.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    // Reads the session config together with its delayed onboarding inside one transaction.
    private SessionConfigAndDelayedOnboarding querySessionConfig() {
        try {
            // The transaction is opened before the query. The parent rows and the delayed
            // onboarding fetch then read one consistent view, and every exit path ends it.
            daoImpl.__db.beginTransaction();
            Throwable error;
            failed: {
                Cursor cursor;
                Throwable cursorError;
                cursorFailed: {
                    int idColumn;
                    int thirdColumn;
                    int modulesColumn;
                    int fifthColumn;
                    int sixthColumn;
                    int seventhColumn;
                    int eighthColumn;
                    int ninthColumn;
                    int tenthColumn;
                    LongSparseArray<DelayedOnboardingEntity> delayedOnboardings;
                    int secondColumn;
                    try {
                        // The true flag lets Room copy the cursor into memory if needed. The null
                        // means no cancellation signal.
                        cursor = DBUtil.query(daoImpl.__db, statement, true, null);
                        try {
                            // All column indexes are resolved once, before any row is read.
                            // getColumnIndexOrThrow throws IllegalArgumentException when a decoded
                            // name is absent, and that error closes the cursor and ends the
                            // transaction.
                            int idKey = 5790 - TextUtils.indexOf("", '0', 0);
                            Object[] idName = new Object[1];
                            decodeKeyed("", idKey, idName);
                            // Each name is decoded again on every call. intern() returns the
                            // canonical instance of the decoded text.
                            idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Object[] secondName;
                            // The second column's name comes from the stream cipher instead of the
                            // keyed decoder. The shift here is the sign of elapsed real time minus
                            // one.
                            decodeCipher("",
                                    "",
                                    "",
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1,
                                    (char) ExpandableListView.getPackedPositionGroup(0L), secondName = new Object[1]);
                            secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                            int thirdKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16273;
                            Object[] thirdName = new Object[1];
                            decodeKeyed("",
                                    thirdKey, thirdName);
                            thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdName[0]).intern());
                            int modulesKey = Color.red(0) + 41681;
                            Object[] modulesName = new Object[1];
                            decodeKeyed("",
                                    modulesKey, modulesName);
                            modulesColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) modulesName[0]).intern());
                            int fifthShift = -531832176 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char fifthMask = (char) (android.os.Process.getGidForName("") + 130);
                            Object[] fifthName = new Object[1];
                            decodeCipher("",
                                    "",
                                    "", fifthShift, fifthMask, fifthName);
                            fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fifthName[0]).intern());
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int sixthKey = 11970 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            Object[] sixthName = new Object[1];
                            decodeKeyed("", sixthKey, sixthName);
                            sixthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) sixthName[0]).intern());
                            int seventhKey = 24906 - ExpandableListView.getPackedPositionChild(0L);
                            Object[] seventhName = new Object[1];
                            decodeKeyed("", seventhKey, seventhName);
                            seventhColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) seventhName[0]).intern());
                            int eighthKey = TextUtils.getOffsetAfter("", 0) + 19447;
                            Object[] eighthName = new Object[1];
                            decodeKeyed("",
                                    eighthKey, eighthName);
                            eighthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) eighthName[0]).intern());
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int ninthShift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
                            char ninthMask = (char) (20876 - TextUtils.indexOf("", '0'));
                            Object[] ninthName = new Object[1];
                            decodeCipher("",
                                    "",
                                    "", ninthShift, ninthMask, ninthName);
                            ninthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) ninthName[0]).intern());
                            int tenthKey = (ViewConfiguration.getPressedStateDuration() >> 16) + 30491;
                            Object[] tenthName = new Object[1];
                            decodeKeyed("", tenthKey, tenthName);
                            tenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) tenthName[0]).intern());
                            // Created only after every column resolved, so the row loop can rely
                            // on it being non-null.
                            delayedOnboardings = new LongSparseArray<>();
                        } catch (Throwable thrown) {
                            cursorError = thrown;
                            break cursorFailed;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Two phases. First, every row's id is collected as a key. Then the delayed
                    // onboardings are fetched and only the first row is turned into the result.
                    // Extra rows contribute ids but no result.
                    while (true) {
                        nextRow: {
                            SessionConfigAndDelayedOnboarding result;
                            finished: {
                                long id;
                                String second;
                                secondRead: {
                                    try {
                                        try {
                                            // While rows remain, control jumps to the
                                            // key-collection step at the bottom of the loop.
                                            if (cursor.moveToNext()) {
                                                break nextRow;
                                            }
                                            // Rewinds to before the first row once all ids are
                                            // collected, ready for the second phase.
                                            cursor.moveToPosition(-1);
                                            // Must run before the result is built, because the
                                            // lookup by id further down reads this same array.
                                            daoImpl.fetchDelayedOnboardings(delayedOnboardings);
                                            // With an empty cursor the result is null. The
                                            // transaction is still marked successful and the
                                            // cursor closed.
                                            if (!cursor.moveToFirst()) {
                                                result = null;
                                                break finished;
                                            }
                                            id = cursor.getLong(idColumn);
                                            // Each nullable text column is checked with isNull
                                            // first. A SQL NULL becomes a Java null instead of a
                                            // string read.
                                            if (!cursor.isNull(secondColumn)) {
                                                second = cursor.getString(secondColumn);
                                                break secondRead;
                                            }
                                        } catch (Throwable thrown) {
                                            cursorError = thrown;
                                            break;
                                        }
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                    int step = queryCounter + 101;
                                    int shadow = step % 128;
                                    queryShadow = shadow;
                                    // Only steps with an even count take this branch. The other
                                    // path continues to the null assignment.
                                    if ((step % 2 == 0 ? 55 : 89) != 89) {
                                        try {
                                            try {
                                                int trap = 92 / 0;
                                            } catch (Throwable thrown) {
                                                cursorError = thrown;
                                                break;
                                            }
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failed;
                                        }
                                    }
                                    shadow += 79;
                                    queryCounter = shadow % 128;
                                    int parity = shadow % 2;
                                    try {
                                        try {
                                            // The second column was NULL for this row, so the
                                            // field stays null.
                                            second = null;
                                        } catch (Throwable thrown) {
                                            cursorError = thrown;
                                            break;
                                        }
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                }
                                String third;
                                List<OnboardingValidationModule> modules;
                                String fifth;
                                String sixth;
                                sixthRead: {
                                    try {
                                        try {
                                            third = cursor.isNull(thirdColumn) ? null : cursor.getString(thirdColumn);
                                            String modulesValue = cursor.isNull(modulesColumn) ? null : cursor.getString(modulesColumn);
                                            OnboardingValidationModuleListConverter converter = daoImpl.converter;
                                            // The module column's text, possibly null, is turned
                                            // into a list by the converter's static method. The
                                            // converter instance read just before is not used for
                                            // the call.
                                            modules = OnboardingValidationModuleListConverter.toOnboardingValidationModuleList(modulesValue);
                                            fifth = cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn);
                                            if (!cursor.isNull(sixthColumn)) {
                                                sixth = cursor.getString(sixthColumn);
                                                break sixthRead;
                                            }
                                        } catch (Throwable thrown) {
                                            cursorError = thrown;
                                            break;
                                        }
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                    int step = queryShadow + 59;
                                    queryCounter = step % 128;
                                    int parity = step % 2;
                                    try {
                                        try {
                                            sixth = null;
                                        } catch (Throwable thrown) {
                                            cursorError = thrown;
                                            break;
                                        }
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                }
                                String seventh;
                                String eighth;
                                // Set to null on both branches. It is the fallback value for the
                                // tenth column when that column is NULL.
                                String missing;
                                String ninth;
                                ninthRead: {
                                    try {
                                        try {
                                            seventh = cursor.isNull(seventhColumn) ? null : cursor.getString(seventhColumn);
                                            // Reads the column only when it is not NULL; otherwise
                                            // the value is null.
                                            eighth = (cursor.isNull(eighthColumn) ? 0 : 1) != 1 ? null : cursor.getString(eighthColumn);
                                            if ((cursor.isNull(ninthColumn) ? 78 : 14) == 14) {
                                                missing = null;
                                                ninth = cursor.getString(ninthColumn);
                                                break ninthRead;
                                            }
                                        } catch (Throwable thrown) {
                                            cursorError = thrown;
                                            break;
                                        }
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                    int step = queryCounter + 47;
                                    queryShadow = step % 128;
                                    int parity = step % 2;
                                    try {
                                        try {
                                            missing = null;
                                            if (parity == 0) {
                                                throw null;
                                            }
                                            ninth = null;
                                        } catch (Throwable thrown) {
                                            cursorError = thrown;
                                            break;
                                        }
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                }
                                try {
                                    try {
                                        // Uses the null held in missing when the tenth column is
                                        // NULL.
                                        String tenth = !cursor.isNull(tenthColumn) ? cursor.getString(tenthColumn) : missing;
                                        // The constructor arguments follow the order in which the
                                        // columns were resolved above. Keep the two lists in step
                                        // when adding or moving a column.
                                        SessionConfigEntity sessionConfig = new SessionConfigEntity(id, second, third, modules, fifth,
                                                sixth, seventh, eighth, ninth, tenth);
                                        // Looks up by the row's id. LongSparseArray.get returns
                                        // null for an absent key, so the pair may carry a null
                                        // onboarding.
                                        DelayedOnboardingEntity delayedOnboarding = delayedOnboardings.get(cursor.getLong(idColumn));
                                        result = new SessionConfigAndDelayedOnboarding(sessionConfig, delayedOnboarding);
                                    } catch (Throwable thrown) {
                                        cursorError = thrown;
                                        break;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            try {
                                try {
                                    // Marks the transaction for commit before the cursor is closed
                                    // and the transaction ended. The result path is the only place
                                    // this is called.
                                    daoImpl.__db.setTransactionSuccessful();
                                } catch (Throwable thrown) {
                                    cursorError = thrown;
                                    break;
                                }
                                cursor.close();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // Ends the transaction only after the cursor is closed, then returns
                            // the row pair or null.
                            daoImpl.__db.endTransaction();
                            return result;
                        }
                        // Counter bookkeeping before the current row's id is recorded.
                        int step = queryShadow + 87;
                        queryCounter = step % 128;
                        int parity = step % 2;
                        try {
                            try {
                                // Only the key matters here. Each row's id is registered with a
                                // null placeholder, and duplicate ids collapse into one entry.
                                delayedOnboardings.put(cursor.getLong(idColumn), null);
                            } catch (Throwable thrown) {
                                cursorError = thrown;
                                break;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                }
                // Failure after the cursor opened: close it first, then rethrow the original
                // error, which is caught so the transaction is ended below.
                try {
                    cursor.close();
                    throw cursorError;
                } catch (Throwable thrown) {
                    error = thrown;
                }
            }
            // Ending without setTransactionSuccessful rolls the transaction back, then the first
            // error propagates.
            daoImpl.__db.endTransaction();
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the name table and seed used by decodeName and decodeKeyed. It must run before either
     * decoder is called.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 133;
    }

    @Override
    public Object call() {
        // Advances the query counters. The parity value is not used.
        int step = queryCounter + 67;
        queryShadow = step % 128;
        int parity = step % 2;
        // The result is null when the query matched no rows.
        SessionConfigAndDelayedOnboarding result = querySessionConfig();
        int next = queryShadow + 55;
        queryCounter = next % 128;
        // An even counter returns the result directly. The odd case goes through the block below.
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int trap = 67 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected void finalize() {
        int step = queryCounter + 53;
        queryShadow = step % 128;
        int parity = step % 2;
        // The prepared statement is returned to Room only when this object is finalized, never at
        // the end of call().
        statement.release();
        int next = queryCounter + 107;
        queryShadow = next % 128;
        if ((next % 2 == 0 ? 14 : 60) != 60) {
            try {
                int trap = 30 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable object is
        // rethrown without being declared. The RuntimeException return type is never produced; it
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
