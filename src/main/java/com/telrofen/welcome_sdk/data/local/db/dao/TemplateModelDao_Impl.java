/*
 * Implements TemplateModelDao on a Room database whose TemplateModel rows hold two nullable
 * strings. insert and deleteAll return RxJava Completables that each run one statement inside a
 * transaction when subscribed. getAll and getTemplate query on the calling thread and map cursor
 * rows to TemplateModel objects. No SQL text or column name appears as a literal: each is produced
 * at call time by a decodeLookupKey routine, either the shift, rotate and reverse variant in the
 * two Room helpers or the 16-round Feistel block decoder in the outer class. The decoders call
 * helper methods found through ReflectionCache, and static mod-128 counters whose parity picks
 * alternate branches are updated on most calls.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.cipher.BlockCipherState;
import com.guard.cipher.CharCipherState;
import com.guard.cipher.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Holds the database and two Room helpers built once in the constructor. The DAO methods reuse
 * these helpers on every call instead of creating new statements.
 */
public final class TemplateModelDao_Impl implements TemplateModelDao {
    /**
     * Byte source for decodeText. After the first output byte, each later byte adds or subtracts
     * the next entry here. It is assigned by initStrings from the static initializer, so it is set
     * before any decoder can read it.
     */
    private static byte[] stringData = null;
    private static int stringOffset;
    /**
     * Counter pair kept in 0..127 by the % 128 updates. decodeLookupKey writes each one from the
     * other, and the parity of the sum picks between alternate loop bodies.
     */
    private static int tokenIndex;
    private static int tokenCounter;
    private static int lookupIndex;
    private static int lookupCounter;
    /**
     * Round-key source for the block decoder. decodeLookupKey maps each entry through a
     * reflectively found int-to-int method and uses the results as round keys. The rounds read
     * keys 0 to 15 and the final step reads keys 16 and 17, so at least 18 entries are needed.
     */
    private static int[] lookupKeys;
    /**
     * Room database shared by both queries and the two helpers. Every transaction and cursor query
     * in this class goes through it.
     */
    final RoomDatabase database;
    /**
     * Binds a TemplateModel into the decoded insert statement. It is used only inside insert's
     * transaction.
     */
    final EntityInsertionAdapter<TemplateModel> insertionAdapter;
    /**
     * Reusable statement for deleteAll. Each acquire must be matched by a release so Room can hand
     * the shared statement out again.
     */
    final SharedSQLiteStatement deleteAllStatement;

    static {
        // Runs first so stringData is assigned before any decodeText call can read it.
        initStrings();
        tokenIndex = 0;
        tokenCounter = 1;
        lookupIndex = 0;
        lookupCounter = 1;
        lookupKeys = new int[]{};
    }

    // Reflective entry point for getAll(); only the first array element is used.
    public static Object invokeQuery(Object[] objArr, int i, int i2, int i3) {
        // The three int arguments play no part in the result. The return value is the ArrayList
        // that queryAll builds for the DAO passed in objArr[0].
        return queryAll(objArr);
    }

    /**
     * Only stores references here. Room calls each helper's createQuery when it first needs the
     * compiled statement, so the SQL is decoded on first use rather than in the constructor.
     */
    public TemplateModelDao_Impl(RoomDatabase database) {
        this.database = database;
        // Room calls createQuery to get the INSERT text, then calls bind once for each entity
        // passed to insert.
        this.insertionAdapter = new EntityInsertionAdapter<TemplateModel>(database) {
            private static byte[] stringData = null;
            private static int stringOffset;
            private static int tokenIndex;
            private static int tokenCounter;
            // Counter pair shared by bind, bindFields and createQuery in this helper, each kept in
            // 0..127.
            private static int bindCounter;
            private static int bindCursor;
            private static int bindSeed;

            static {
                initStrings();
                tokenIndex = 0;
                tokenCounter = 1;
                bindCounter = 0;
                bindCursor = 1;
                // bindSeed is fixed here. It is the second argument of every per-character
                // transform in this helper's decodeLookupKey.
                bindSeed = 810812738;
            }

            // Binds placeholder 1 to getTemplateId() and placeholder 2 to getTemplate(), in that
            // order. A null field is bound as SQL NULL rather than through bindString. Example: id
            // "a" with a null template binds "a" to slot 1 and NULL to slot 2.
            private static void bindFields(SupportSQLiteStatement sqliteStatement, TemplateModel templateModel) {
                int i = bindCounter + 61;
                bindCursor = i % 128;
                int i2 = i % 2;
                // The marker 30 means the id is null, and that case takes the bindNull branch
                // below.
                int i3 = templateModel.getTemplateId() == null ? 30 : 50;
                boolean z = true;
                if (i3 != 30) {
                    sqliteStatement.bindString(1, templateModel.getTemplateId());
                } else {
                    int i4 = bindCounter + 17;
                    bindCursor = i4 % 128;
                    int i5 = i4 % 2;
                    sqliteStatement.bindNull(1);
                }
                // z stays true only when the template text is null, which selects bindNull for
                // slot 2.
                if (templateModel.getTemplate() != null) {
                    z = false;
                }
                if (!z) {
                    sqliteStatement.bindString(2, templateModel.getTemplate());
                    int i6 = bindCounter + 9;
                    bindCursor = i6 % 128;
                    int i7 = i6 % 2;
                    return;
                }
                sqliteStatement.bindNull(2);
            }

            // Decodes an obfuscated string: shifts each character, then rotates and optionally reverses the result.
            private static void decodeLookupKey(int rotation, int i, int i1, boolean reverse, String messageText, Object[] lookupNamePointer) {
                // rotation is the left-rotation amount, and i is both the output length and the
                // number of source chars read. i1 is added to each char before the reflective
                // transform, and reverse asks for the result to be flipped. The decoded text is
                // handed back in lookupNamePointer[0].
                int i2 = tokenIndex;
                int i3 = i2 + 27;
                tokenCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    char[] charArray;
                    // messageText is read from index 0 to i-1. It must therefore be non-null with
                    // at least i chars whenever i is positive.
                    if (messageText != null) {
                        i2 += 17;
                        tokenCounter = i2 % 128;
                        int i4 = i2 % 2;
                        charArray = messageText.toCharArray();
                    } else {
                        charArray = null;
                    }
                    char[] returnMessage = charArray;
                    CharCipherState state = new CharCipherState();
                    char[] temporaryMessage = new char[i];
                    state.index = 0;
                    // Builds one output char per pass until state.index reaches i. The index lives
                    // in state because the reflective calls receive state as their arguments.
                    while (true) {
                        int index = state.index;
                        int i4 = 6;
                        int i5 = 1;
                        Throwable e;
                        l2: {
                            if ((index < i ? 6 : 41) != 6) {
                                // Left-rotates by rotation places: source chars rotation..i-1 move
                                // to the front and chars 0..rotation-1 go to the end. Example:
                                // with i = 5 and rotation 2, ABCDE becomes CDEAB. rotation must
                                // not exceed i, or the copy length i - amount goes negative and
                                // arraycopy throws.
                                if ((rotation > 0 ? 0 : 1) == 0) {
                                    state.rotation = rotation;
                                    char[] cArr = new char[i];
                                    System.arraycopy(temporaryMessage, 0, cArr, 0, i);
                                    int amount = state.rotation;
                                    System.arraycopy(cArr, 0, temporaryMessage, i - amount, amount);
                                    int amount2 = state.rotation;
                                    System.arraycopy(cArr, amount2, temporaryMessage, 0, i - amount2);
                                }
                                // Fills cArr2 back to front, so position k takes
                                // temporaryMessage[i-1-k]; CDEAB becomes BAEDC. This loop never
                                // increments state.index itself, so it only ends if the reflective
                                // call below moves the index to i.
                                if ((reverse ? 98 : i4) == 98) {
                                    char[] cArr2 = new char[i];
                                    state.index = 0;
                                    while (true) {
                                        int reverseIndex = state.index;
                                        if (reverseIndex >= i) {
                                            break;
                                        }
                                        int i6 = tokenCounter + 123;
                                        tokenIndex = i6 % 128;
                                        int i7 = i6 % 2;
                                        cArr2[reverseIndex] = temporaryMessage[(i - reverseIndex) - i5];
                                        try {
                                            Object[] objArr = new Object[2];
                                            objArr[i5] = state;
                                            objArr[0] = state;
                                            // Looks up the Method cached under this key. On a
                                            // miss, it loads the class through
                                            // ReflectionCache.loadClass, builds the method name
                                            // with decodeText and stores the Method, so later
                                            // passes skip the lookup.
                                            Map map = ReflectionCache.methods;
                                            Object obj = map.get(-1166800298);
                                            if (obj == null) {
                                                int i8 = 2290 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                int i9 = KeyEvent.keyCodeFromString("") + 31;
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                Class targetClass = (Class) ReflectionCache.loadClass(i8, i9, (char) ((zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1) + 39641));
                                                byte b = (byte) -1;
                                                byte b2 = (byte) (b + 1);
                                                Object[] objArr2 = new Object[1];
                                                decodeText(b, b2, (byte) b2, objArr2);
                                                obj = targetClass.getMethod((String) objArr2[0], Object.class, Object.class);
                                                map.put(-1166800298, obj);
                                            }
                                            ((Method) obj).invoke(null, objArr);
                                        } catch (Throwable th2) {
                                            // Any failure leaves both loops through label l2 and
                                            // reaches the shared unwrap-and-rethrow code after the
                                            // block.
                                            e = th2;
                                            break l2;
                                        }
                                        int i8 = tokenIndex + 119;
                                        tokenCounter = i8 % 128;
                                        int i9 = i8 % 2;
                                    }
                                    int i6 = tokenCounter + 17;
                                    tokenIndex = i6 % 128;
                                    int i7 = i6 % 2;
                                    temporaryMessage = cArr2;
                                }
                                String str = new String(temporaryMessage);
                                int i6 = tokenCounter + 11;
                                tokenIndex = i6 % 128;
                                if ((i6 % 2 == 0 ? 0 : 1) == 0) {
                                    lookupNamePointer[0] = str;
                                    return;
                                }
                                try {
                                    throw null;
                                } catch (Throwable th3) {
                                    throw th3;
                                }
                            }
                            // Forward step: reads the source char at state.index and adds i1, with
                            // char arithmetic wrapping at 65536. It stores that value, then
                            // overwrites it with the reflective transform of the shifted value and
                            // bindSeed. Example: 'A' (65) with shift 145 gives 210 before the
                            // transform.
                            char current = returnMessage[state.index];
                            state.current = current;
                            char shifted = (char) (current + i1);
                            temporaryMessage[state.index] = shifted;
                            int seed = bindSeed;
                            Map map2;
                            char charValue;
                            try {
                                Object[] objArr2 = new Object[2];
                                objArr2[1] = Integer.valueOf(seed);
                                objArr2[0] = Integer.valueOf(shifted);
                                map2 = ReflectionCache.methods;
                                Object obj2 = map2.get(-1785762112);
                                if (obj2 == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int i7 = 1108 - (elapsedCpuTime < 0 ? -1 : elapsedCpuTime == 0 ? 0 : 1);
                                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0) + 19;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class targetClass2 = (Class) ReflectionCache.loadClass(i7, absoluteGravity, (char) (41994 - (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1)));
                                    byte b3 = (byte) -1;
                                    byte b4 = (byte) (b3 + 1);
                                    byte b5 = (byte) (b4 + 1);
                                    Object[] objArr3 = new Object[1];
                                    decodeText(b3, b4, b5, objArr3);
                                    String str2 = (String) objArr3[0];
                                    Class[] clsArr = new Class[2];
                                    clsArr[1] = Integer.TYPE;
                                    clsArr[0] = Integer.TYPE;
                                    obj2 = targetClass2.getMethod(str2, clsArr);
                                    map2.put(-1785762112, obj2);
                                }
                                // The method returns a boxed Character that is unboxed here. A
                                // different return type fails the cast inside the try, and the
                                // same handler rethrows it.
                                charValue = ((Character) ((Method) obj2).invoke(null, objArr2)).charValue();
                            } catch (Throwable th4) {
                                e = th4;
                                break l2;
                            }
                            temporaryMessage[state.index] = charValue;
                            try {
                                Object[] objArr4 = new Object[2];
                                objArr4[1] = state;
                                objArr4[0] = state;
                                // Reuses map2 from the transform lookup. The call on (state,
                                // state) is the only thing in this loop that can move state.index
                                // forward, so the loop's progress depends on it.
                                Object obj3 = map2.get(-1166800298);
                                if (obj3 == null) {
                                    int i8 = 2290 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float fLength = PointF.length(0.0f, 0.0f);
                                    Class targetClass3 = (Class) ReflectionCache.loadClass(i8, (fLength > 0.0f ? 1 : fLength == 0.0f ? 0 : -1) + 31, (char) (39642 - (ViewConfiguration.getTouchSlop() >> 8)));
                                    byte b6 = (byte) -1;
                                    byte b7 = (byte) (b6 + 1);
                                    byte b8 = b7;
                                    Object[] objArr5 = new Object[1];
                                    decodeText(b6, b7, b8, objArr5);
                                    obj3 = targetClass3.getMethod((String) objArr5[0], Object.class, Object.class);
                                    map2.put(-1166800298, obj3);
                                }
                                ((Method) obj3).invoke(null, objArr4);
                                continue;
                            } catch (Throwable th5) {
                                e = th5;
                            }
                        }
                        // Reflective calls report failures wrapped, usually in an
                        // InvocationTargetException. The cause is therefore thrown when one
                        // exists, and otherwise the throwable itself. rethrow lets checked
                        // throwables leave without a throws clause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                } else {
                    try {
                        throw null;
                    } catch (Throwable th6) {
                        throw th6;
                    }
                }
            }

            // Builds a short string from stringData.
            private static void decodeText(short s, int i, byte b, Object[] objArr) {
                // The output length is 1 - 3*i, so i must be at most zero or the array size is
                // negative. The first byte is 100 - b, and each later byte adds stringData entries
                // from index s+5 onward. The String(byte[], int) constructor with high byte 0
                // turns each byte into a char in 0..255.
                byte[] bArr = stringData;
                int i2 = 1 - (i * 3);
                int i3 = s + 4;
                int i4 = 100 - b;
                byte[] bArr2 = new byte[i2];
                int i5 = -1;
                int i6 = i2 - 1;
                if (bArr == null) {
                    i5 = -1;
                    i4 += i6;
                }
                while (true) {
                    i5++;
                    bArr2[i5] = (byte) i4;
                    if (i5 == i6) {
                        objArr[0] = new String(bArr2, 0);
                        return;
                    } else {
                        i3++;
                        i4 += bArr[i3];
                    }
                }
            }

            // Sets this helper's own copies of stringData and stringOffset. Each nested class and
            // the outer class keep separate statics of these names.
            static void initStrings() {
                stringData = new byte[]{};
                stringOffset = 238;
            }

            // bindFields does the binding; the counter updates around it do not touch the
            // statement.
            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, TemplateModel templateModel) {
                int i = bindCursor + 101;
                bindCounter = i % 128;
                int i2 = i % 2;
                bindFields(sqliteStatement, templateModel);
                int i3 = bindCursor + 95;
                bindCounter = i3 % 128;
                if ((i3 % 2 != 0 ? 17 : 65) == 65) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }

            // Returns the INSERT text that Room compiles for insertionAdapter. The text is decoded
            // from the arguments computed below.
            @Override
            public String createQuery() {
                int i = bindCounter + 109;
                bindCursor = i % 128;
                int i2 = i % 2;
                // For these inputs, combineMeasuredStates(0, 0) is 0 and the jump-tap timeout
                // shifted right by 16 is 0 for any timeout below 65536 ms. With getOffsetBefore at
                // offset 0 also returning 0, the decoder gets rotation 40, length 71 and shift
                // 145.
                int i3 = 40 - View.combineMeasuredStates(0, 0);
                int i4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 71;
                int i5 = TextUtils.getOffsetBefore("", 0) + 145;
                Object[] objArr = new Object[1];
                decodeLookupKey(i3, i4, i5, true, "", objArr);
                // Interns the decoded SQL so equal texts share one String instance.
                String str = ((String) objArr[0]).intern();
                int i6 = bindCounter + 5;
                bindCursor = i6 % 128;
                if ((i6 % 2 == 0 ? 1 : 0) == 0) {
                    return str;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        };
        // Shared delete statement used by deleteAll. Its SQL also comes from a decoded string in
        // createQuery.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] stringData = null;
            private static int stringOffset = 0;
            private static int tokenIndex = 0;
            private static int tokenCounter = 1;
            // Counter pair for this helper's createQuery and decodeLookupKey, kept in 0..127.
            private static int queryCounter = 0;
            private static int queryCursor = 1;
            // Second argument of every per-character reflective transform in this helper's
            // decodeLookupKey.
            private static int querySeed = 810812783;

            static {
                initStrings();
            }

            // Decodes an obfuscated string: shifts each character, then rotates and optionally reverses the result.
            private static void decodeLookupKey(int rotation, int i, int i1, boolean z, String msg, Object[] decodeFieldState) {
                // Same contract as the insertion helper's version. It reads i chars from msg,
                // shifts each by i1 and transforms it with querySeed, then left-rotates by
                // rotation and reverses when z is true. The result is returned in
                // decodeFieldState[0].
                char[] cArr = msg != null ? msg.toCharArray() : null;
                CharCipherState state = new CharCipherState();
                char[] cArr2 = new char[i];
                state.index = 0;
                Throwable e;
                l1: while (true) {
                    int index = state.index;
                    if ((index < i ? 68 : 97) == 97) {
                        // Left rotation by rotation places. Example: length 4 and rotation 1 turn
                        // WXYZ into XYZW. A rotation above i would make the copy length negative.
                        if (rotation > 0) {
                            int i2 = tokenIndex + 15;
                            tokenCounter = i2 % 128;
                            int i3 = i2 % 2;
                            state.rotation = rotation;
                            char[] rotated = new char[i];
                            System.arraycopy(cArr2, 0, rotated, 0, i);
                            int amount = state.rotation;
                            System.arraycopy(rotated, 0, cArr2, i - amount, amount);
                            int amount2 = state.rotation;
                            System.arraycopy(rotated, amount2, cArr2, 0, i - amount2);
                        }
                        if ((z ? 57 : 69) != 69) {
                            char[] temporaryMessage = new char[i];
                            state.index = 0;
                            while (true) {
                                int reverseIndex = state.index;
                                if (reverseIndex >= i) {
                                    int i2 = tokenCounter + 89;
                                    tokenIndex = i2 % 128;
                                    int i3 = i2 % 2;
                                    cArr2 = temporaryMessage;
                                    break;
                                }
                                boolean z2 = true;
                                int i4 = tokenIndex + 103;
                                tokenCounter = i4 % 128;
                                if ((i4 % 2 == 0 ? 13 : 4) != 13) {
                                    z2 = false;
                                }
                                if (z2) {
                                    temporaryMessage[reverseIndex] = cArr2[(i << reverseIndex) % 0];
                                    try {
                                        Object[] objArr = new Object[2];
                                        objArr[1] = state;
                                        objArr[0] = state;
                                        Map map = ReflectionCache.methods;
                                        Object obj = map.get(-1166800298);
                                        if (obj == null) {
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            Class targetClass = (Class) ReflectionCache.loadClass(2289 + (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1), 31 - TextUtils.indexOf("", "", 0, 0), (char) (39643 + TextUtils.lastIndexOf("", '0', 0)));
                                            byte b = (byte) 0;
                                            byte b2 = (byte) b;
                                            Object[] objArr2 = new Object[1];
                                            decodeText(b, b2, (byte) (b2 - 1), objArr2);
                                            obj = targetClass.getMethod((String) objArr2[0], Object.class, Object.class);
                                            map.put(-1166800298, obj);
                                        }
                                        ((Method) obj).invoke(null, objArr);
                                    } catch (Throwable th) {
                                        e = th;
                                        break l1;
                                    }
                                } else {
                                    // Mirror copy: position reverseIndex takes the char at
                                    // i-1-reverseIndex, so XYZW becomes WZYX. The reflective call
                                    // that follows is what moves state.index forward.
                                    temporaryMessage[reverseIndex] = cArr2[(i - reverseIndex) - 1];
                                    try {
                                        Object[] objArr3 = new Object[2];
                                        objArr3[1] = state;
                                        objArr3[0] = state;
                                        Map map2 = ReflectionCache.methods;
                                        Object obj2 = map2.get(-1166800298);
                                        if (obj2 == null) {
                                            int i5 = 2290 - (ViewConfiguration.getEdgeSlop() >> 16);
                                            int maximumDrawingCacheSize = 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                            float minVolume = AudioTrack.getMinVolume();
                                            Class targetClass2 = (Class) ReflectionCache.loadClass(i5, maximumDrawingCacheSize, (char) ((minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 39642));
                                            byte b3 = (byte) 0;
                                            byte b4 = (byte) b3;
                                            byte b5 = (byte) (b4 - 1);
                                            Object[] objArr4 = new Object[1];
                                            decodeText(b3, b4, b5, objArr4);
                                            obj2 = targetClass2.getMethod((String) objArr4[0], Object.class, Object.class);
                                            map2.put(-1166800298, obj2);
                                        }
                                        ((Method) obj2).invoke(null, objArr3);
                                    } catch (Throwable th2) {
                                        e = th2;
                                        break l1;
                                    }
                                }
                            }
                        }
                        // Publishes the result through the out array, where createQuery reads
                        // element 0 and interns it.
                        decodeFieldState[0] = new String(cArr2);
                        return;
                    }
                    int i6 = tokenCounter + 39;
                    tokenIndex = i6 % 128;
                    int i7 = i6 % 2;
                    // Forward step: shifts the source char by i1 and stores it. It then overwrites
                    // that value with the reflective transform of the shifted char and querySeed.
                    char current = cArr[index];
                    state.current = current;
                    char shifted = (char) (current + i1);
                    cArr2[index] = shifted;
                    int seed = querySeed;
                    Map map3;
                    char charValue;
                    try {
                        Object[] objArr5 = new Object[2];
                        objArr5[1] = Integer.valueOf(seed);
                        objArr5[0] = Integer.valueOf(shifted);
                        map3 = ReflectionCache.methods;
                        Object obj3 = map3.get(-1785762112);
                        if (obj3 == null) {
                            int i8 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1107;
                            int absoluteGravity2 = Gravity.getAbsoluteGravity(0, 0) + 19;
                            long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                            Class targetClass3 = (Class) ReflectionCache.loadClass(i8, absoluteGravity2, (char) (41994 - (currentThreadTimeMillis2 < -1 ? -1 : currentThreadTimeMillis2 == -1 ? 0 : 1)));
                            // The low bit of stringOffset becomes the first decodeText argument,
                            // and the next two arguments are one and two less than it.
                            byte b6 = (byte) (stringOffset & 1);
                            byte b7 = (byte) (b6 - 1);
                            byte b8 = (byte) (b7 - 1);
                            Object[] objArr6 = new Object[1];
                            decodeText(b6, b7, b8, objArr6);
                            String str3 = (String) objArr6[0];
                            Class[] clsArr2 = new Class[2];
                            clsArr2[1] = Integer.TYPE;
                            clsArr2[0] = Integer.TYPE;
                            obj3 = targetClass3.getMethod(str3, clsArr2);
                            map3.put(-1785762112, obj3);
                        }
                        charValue = ((Character) ((Method) obj3).invoke(null, objArr5)).charValue();
                    } catch (Throwable th5) {
                        e = th5;
                        break;
                    }
                    cArr2[index] = charValue;
                    try {
                        Object[] objArr7 = new Object[2];
                        objArr7[1] = state;
                        objArr7[0] = state;
                        // Reuses map3 for the (state, state) call. That call is the only thing in
                        // this loop that can advance state.index, so the loop's progress depends
                        // on it.
                        Object obj4 = map3.get(-1166800298);
                        if (obj4 == null) {
                            long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                            Class targetClass4 = (Class) ReflectionCache.loadClass(2291 - (elapsedCpuTime2 < 0 ? -1 : elapsedCpuTime2 == 0 ? 0 : 1), View.MeasureSpec.makeMeasureSpec(0, 0) + 31, (char) (39642 - TextUtils.getCapsMode("", 0, 0)));
                            byte b9 = (byte) 0;
                            byte b10 = (byte) b9;
                            byte b11 = (byte) (b10 - 1);
                            Object[] objArr8 = new Object[1];
                            decodeText(b9, b10, b11, objArr8);
                            obj4 = targetClass4.getMethod((String) objArr8[0], Object.class, Object.class);
                            map3.put(-1166800298, obj4);
                        }
                        ((Method) obj4).invoke(null, objArr7);
                        continue;
                    } catch (Throwable th6) {
                        e = th6;
                    }
                    break;
                }
                // Throws the wrapped cause when there is one, otherwise the caught throwable, both
                // through rethrow.
                Throwable cause2 = e.getCause();
                if (cause2 != null) {
                    throw rethrow(cause2);
                }
                throw rethrow(e);
            }

            // Builds a short string from stringData.
            private static void decodeText(byte b, byte b2, byte b3, Object[] objArr) {
                // The output length is 1 - 4*b2, so b2 must be at most zero. The first byte is 100
                // - b, and each later byte subtracts stringData entries from index b3+5 onward.
                int i = b3 + 4;
                byte[] bArr = stringData;
                int i2 = 1 - (b2 * 4);
                int i3 = 100 - b;
                byte[] bArr2 = new byte[i2];
                int i4 = i2 - 1;
                int i5 = 0;
                if (bArr == null) {
                    i3 += (-i);
                }
                while (true) {
                    bArr2[i5] = (byte) i3;
                    int i6 = i5 + 1;
                    if (i5 == i4) {
                        objArr[0] = new String(bArr2, 0);
                        return;
                    } else {
                        i++;
                        i3 += -bArr[i];
                        i5 = i6;
                    }
                }
            }

            // Sets this helper's own stringData and stringOffset. stringOffset's low bit feeds one
            // decodeText call in decodeLookupKey.
            static void initStrings() {
                stringData = new byte[]{};
                stringOffset = 95;
            }

            // Returns the statement text that deleteAll executes. The text is decoded from
            // arguments computed from platform clocks.
            @Override
            public String createQuery() {
                int i = queryCounter + 53;
                queryCursor = i % 128;
                int i2 = i % 2;
                TextUtils.indexOf("", '0', 0);
                android.os.Process.myTid();
                TextUtils.indexOf("", '0');
                long uptimeMillis = SystemClock.uptimeMillis();
                // uptimeMillis and elapsedRealtime count from boot, so both are positive. The
                // arguments are then rotation 7, length 21 (Color.red(0) is 0) and shift 102.
                int i3 = 8 - (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1);
                int iRgb = 21 - Color.red(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i4 = (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1) + 101;
                Object[] objArr = new Object[1];
                decodeLookupKey(i3, iRgb, i4, true, "", objArr);
                String str = ((String) objArr[0]).intern();
                int i5 = queryCounter + 33;
                queryCursor = i5 % 128;
                if ((i5 % 2 == 0 ? '/' : (char) 29) != 29) {
                    try {
                        int i6 = 55 / 0;
                        return str;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return str;
            }
        };
    }

    // Decodes an obfuscated string with a block cipher whose round keys come from lookupKeys.
    private static void decodeLookupKey(int[] lookupKeyCounter, int keyCounters, Object[] namePointer) {
        // Treats lookupKeyCounter as pairs of ints, each pair one 64-bit block run through 16
        // rounds keyed by the mapped lookupKeys. Each block yields four chars, and the first
        // keyCounters chars become namePointer[0]. The input length must be even, and keyCounters
        // may not exceed twice that length, or indexing or the String constructor throws.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] cArr = new char[4];
            char[] cArr2 = new char[lookupKeyCounter.length * 2];
            // Reads the static keys once per call. The mapped copies built below are local, so
            // lookupKeys itself is never changed.
            int[] iArr = lookupKeys;
            Throwable e;
            l1: {
                // '#' means lookupKeys is set. This first pass maps each key, and the length of
                // its result sets length2 below.
                if ((iArr != null ? '#' : 'S') == '#') {
                    int length = iArr.length;
                    int[] iArr2 = new int[length];
                    int i2 = 0;
                    while (i2 < length) {
                        int i3 = tokenIndex + 115;
                        tokenCounter = i3 % 128;
                        if ((i3 % 2 == 0 ? '2' : 'K') != 'K') {
                            int keyValue = iArr[i2];
                            int value;
                            try {
                                Object[] objArr = {Integer.valueOf(keyValue)};
                                Map map = ReflectionCache.methods;
                                Object obj = map.get(-520390477);
                                if (obj == null) {
                                    Class targetClass = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 2271, 19 - KeyEvent.normalizeMetaState(0), (char) (KeyEvent.getMaxKeyCode() >> 16));
                                    byte b = (byte) -1;
                                    Object[] objArr2 = new Object[1];
                                    decodeText(b, (byte) (b & 0x37), (byte) 0, objArr2);
                                    obj = targetClass.getMethod((String) objArr2[0], Integer.TYPE);
                                    map.put(-520390477, obj);
                                }
                                value = ((Integer) ((Method) obj).invoke(null, objArr)).intValue();
                            } catch (Throwable th) {
                                e = th;
                                break l1;
                            }
                            iArr2[i2] = value;
                            i2--;
                        } else {
                            // Maps one key through the int-to-int method cached under this key,
                            // loading it on first use. i2 then advances by one.
                            int keyValue = iArr[i2];
                            int value;
                            try {
                                Object[] objArr3 = {Integer.valueOf(keyValue)};
                                Map map2 = ReflectionCache.methods;
                                Object obj2 = map2.get(-520390477);
                                if (obj2 == null) {
                                    int i4 = 2271 - Color.green(0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class targetClass2 = (Class) ReflectionCache.loadClass(i4, (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1) + 18, (char) KeyEvent.getDeadChar(0, 0));
                                    byte b2 = (byte) -1;
                                    Object[] objArr4 = new Object[1];
                                    decodeText(b2, (byte) (b2 & 0x37), (byte) 0, objArr4);
                                    obj2 = targetClass2.getMethod((String) objArr4[0], Integer.TYPE);
                                    map2.put(-520390477, obj2);
                                }
                                value = ((Integer) ((Method) obj2).invoke(null, objArr3)).intValue();
                            } catch (Throwable th2) {
                                e = th2;
                                break l1;
                            }
                            iArr2[i2] = value;
                            i2++;
                        }
                    }
                    iArr = iArr2;
                }
                // The round keys come from a second mapping pass over lookupKeys, whose results
                // are copied into iArr3. iArr3 is the array the rounds read.
                int length2 = iArr.length;
                int[] iArr3 = new int[length2];
                int[] iArr4 = lookupKeys;
                if (iArr4 != null) {
                    int i5 = tokenIndex + 115;
                    tokenCounter = i5 % 128;
                    int i6 = i5 % 2;
                    int length3 = iArr4.length;
                    int[] iArr5 = new int[length3];
                    int i7 = 0;
                    while (i7 < length3) {
                        int i8 = tokenCounter + 51;
                        tokenIndex = i8 % 128;
                        if (i8 % 2 != 0) {
                            int keyValue = iArr4[i7];
                            int value;
                            try {
                                Object[] objArr5 = {Integer.valueOf(keyValue)};
                                Map map3 = ReflectionCache.methods;
                                Object obj3 = map3.get(-520390477);
                                if (obj3 == null) {
                                    Class targetClass3 = (Class) ReflectionCache.loadClass(2271 - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.indexOf("", "") + 19, (char) (-1 - ((byte) KeyEvent.getModifierMetaStateMask())));
                                    byte b3 = (byte) -1;
                                    Object[] objArr6 = new Object[1];
                                    decodeText(b3, (byte) (b3 & 0x37), (byte) 0, objArr6);
                                    obj3 = targetClass3.getMethod((String) objArr6[0], Integer.TYPE);
                                    map3.put(-520390477, obj3);
                                }
                                value = ((Integer) ((Method) obj3).invoke(null, objArr5)).intValue();
                            } catch (Throwable th3) {
                                e = th3;
                                break l1;
                            }
                            iArr5[i7] = value;
                            i7 >>= 0;
                        } else {
                            // Same per-key mapping as the first pass, filling iArr5 in order and
                            // advancing i7 by one.
                            int keyValue = iArr4[i7];
                            int value;
                            try {
                                Object[] objArr7 = {Integer.valueOf(keyValue)};
                                Map map4 = ReflectionCache.methods;
                                Object obj4 = map4.get(-520390477);
                                if (obj4 == null) {
                                    Class targetClass4 = (Class) ReflectionCache.loadClass(2271 - ExpandableListView.getPackedPositionType(0L), 18 - TextUtils.lastIndexOf("", '0', 0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte b4 = (byte) -1;
                                    Object[] objArr8 = new Object[1];
                                    decodeText(b4, (byte) (b4 & 0x37), (byte) 0, objArr8);
                                    obj4 = targetClass4.getMethod((String) objArr8[0], Integer.TYPE);
                                    map4.put(-520390477, obj4);
                                }
                                value = ((Integer) ((Method) obj4).invoke(null, objArr7)).intValue();
                            } catch (Throwable th4) {
                                e = th4;
                                break l1;
                            }
                            iArr5[i7] = value;
                            i7++;
                        }
                    }
                    iArr4 = iArr5;
                }
                // Both passes read the same lookupKeys, so their lengths match and this copy takes
                // every mapped key.
                System.arraycopy(iArr4, 0, iArr3, 0, length2);
                state.blockIndex = 0;
                l2: while (true) {
                    int position = state.blockIndex;
                    if (position < lookupKeyCounter.length) {
                        int i10 = tokenIndex + 71;
                        tokenCounter = i10 % 128;
                        int i11 = i10 % 2;
                        // Splits the two ints into four 16-bit chars and rebuilds the halves from
                        // them. (high << 16) + low restores each int exactly, so left is the int
                        // at position and right the one after it. Example: 0x00410042 gives chars
                        // 0x0041 and 0x0042, and left 0x00410042.
                        int i12 = lookupKeyCounter[position];
                        char c = cArr[0] = (char) (i12 >> 16);
                        char c2 = cArr[1] = (char) i12;
                        char c3 = cArr[2] = (char) (lookupKeyCounter[position + 1] >> 16);
                        position++;
                        char c4 = cArr[3] = (char) lookupKeyCounter[position];
                        state.left = (c << 16) + c2;
                        state.right = (c3 << 16) + c4;
                        // reorderKeys is applied to the round keys before the rounds and again
                        // after the block is written. Each block therefore sees the keys in
                        // whatever order those two calls leave them.
                        BlockCipherState.reorderKeys(iArr3);
                        int i13 = 0;
                        while ((i13 < 16 ? 0 : 1) == 0) {
                            int i14 = tokenCounter + 19;
                            tokenIndex = i14 % 128;
                            if (i14 % 2 != 0) {
                                int mixed = BlockCipherState.roundFunction(state.left |= iArr3[i13]);
                                int value;
                                try {
                                    Object[] objArr9 = new Object[4];
                                    objArr9[3] = state;
                                    objArr9[2] = state;
                                    objArr9[1] = Integer.valueOf(mixed);
                                    objArr9[0] = state;
                                    Map map5 = ReflectionCache.methods;
                                    Object obj5 = map5.get(1371038762);
                                    if (obj5 == null) {
                                        Class targetClass5 = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 2100, (ViewConfiguration.getTapTimeout() >> 16) + 19, (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3383));
                                        byte b5 = (byte) -1;
                                        byte b6 = (byte) (b5 + 1);
                                        Object[] objArr10 = new Object[1];
                                        decodeText(b5, b6, (byte) b6, objArr10);
                                        obj5 = targetClass5.getMethod((String) objArr10[0], Object.class, Integer.TYPE, Object.class, Object.class);
                                        map5.put(1371038762, obj5);
                                    }
                                    value = ((Integer) ((Method) obj5).invoke(null, objArr9)).intValue();
                                } catch (Throwable th5) {
                                    e = th5;
                                    break l2;
                                }
                                state.left = state.right;
                                state.right = value;
                                i13 += 89;
                                continue;
                            }
                            // Feistel round: left is XORed with key i13, and roundFunction's
                            // output goes with state to the reflective method, whose result
                            // becomes the new right half. The old right becomes left. Sixteen such
                            // rounds run per block.
                            int mixed = BlockCipherState.roundFunction(state.left ^= iArr3[i13]);
                            int value;
                            try {
                                Object[] objArr11 = new Object[4];
                                objArr11[3] = state;
                                objArr11[2] = state;
                                objArr11[1] = Integer.valueOf(mixed);
                                objArr11[0] = state;
                                Map map6 = ReflectionCache.methods;
                                Object obj6 = map6.get(1371038762);
                                if (obj6 == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class targetClass6 = (Class) ReflectionCache.loadClass((elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1) + 2098, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19, (char) (3383 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                                    byte b7 = (byte) -1;
                                    byte b8 = (byte) (b7 + 1);
                                    Object[] objArr12 = new Object[1];
                                    decodeText(b7, b8, (byte) b8, objArr12);
                                    obj6 = targetClass6.getMethod((String) objArr12[0], Object.class, Integer.TYPE, Object.class, Object.class);
                                    map6.put(1371038762, obj6);
                                }
                                value = ((Integer) ((Method) obj6).invoke(null, objArr11)).intValue();
                            } catch (Throwable th6) {
                                e = th6;
                                break l2;
                            }
                            state.left = state.right;
                            state.right = value;
                            i13++;
                        }
                        // The final step swaps the halves while XORing: right gets left ^ key16,
                        // and left gets right ^ key17. The output chars then take left and then
                        // right, high 16 bits first.
                        int left = state.left;
                        int right = state.right;
                        int i15 = left ^ iArr3[16];
                        state.right = i15;
                        int i16 = right ^ iArr3[17];
                        state.left = i16;
                        cArr[0] = (char) (i16 >>> 16);
                        cArr[1] = (char) i16;
                        cArr[2] = (char) (i15 >>> 16);
                        cArr[3] = (char) i15;
                        BlockCipherState.reorderKeys(iArr3);
                        // The four chars of this block are stored starting at blockIndex * 2.
                        int position2 = state.blockIndex;
                        cArr2[position2 * 2] = cArr[0];
                        cArr2[(position2 * 2) + 1] = cArr[1];
                        cArr2[(position2 * 2) + 2] = cArr[2];
                        cArr2[(position2 * 2) + 3] = cArr[3];
                        try {
                            Object[] objArr13 = new Object[2];
                            objArr13[1] = state;
                            objArr13[0] = state;
                            Map map7 = ReflectionCache.methods;
                            // Calls the method cached under this key with (state, state). Nothing
                            // else in the loop changes state.blockIndex, so moving to the next
                            // block depends on this call.
                            Object obj7 = map7.get(-581437594);
                            if (obj7 == null) {
                                int iResolveSizeAndState = View.resolveSizeAndState(0, 0, 0) + 2118;
                                float fLength = PointF.length(0.0f, 0.0f);
                                Class targetClass7 = (Class) ReflectionCache.loadClass(iResolveSizeAndState, 42 - (fLength > 0.0f ? 1 : fLength == 0.0f ? 0 : -1), (char) (16438 - ExpandableListView.getPackedPositionType(0L)));
                                byte b9 = (byte) -1;
                                Object[] objArr14 = new Object[1];
                                decodeText(b9, (byte) (b9 & 0x39), (byte) 0, objArr14);
                                obj7 = targetClass7.getMethod((String) objArr14[0], Object.class, Object.class);
                                map7.put(-581437594, obj7);
                            }
                            ((Method) obj7).invoke(null, objArr13);
                            continue;
                        } catch (Throwable th7) {
                            e = th7;
                            break;
                        }
                    }
                    // Keeps only the first keyCounters chars, so any trailing chars of the last
                    // block are dropped.
                    namePointer[0] = new String(cArr2, 0, keyCounters);
                    return;
                }
            }
            // Reflective failures arrive wrapped, so the cause is thrown when present. The outer
            // catch then passes everything through rethrow, so checked throwables leave
            // undeclared.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from stringData.
    private static void decodeText(short s, int i, int i2, Object[] objArr) {
        // The output length is 1 - 3*i2, so i2 must be at most zero. The first byte is 122 - i,
        // and each later byte adds stringData[s+5], stringData[s+6] and so on.
        byte[] bArr = stringData;
        int i3 = 122 - i;
        int i4 = s + 4;
        int i5 = 1 - (i2 * 3);
        byte[] bArr2 = new byte[i5];
        int i6 = i5 - 1;
        int i7 = 0;
        if (bArr == null) {
            i3 += i6;
        }
        while (true) {
            i4++;
            bArr2[i7] = (byte) i3;
            if (i7 == i6) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i7++;
            i3 = bArr[i4] + i3;
        }
    }

    /**
     * Runs the decoded SELECT with no bind arguments and maps each row to a TemplateModel in
     * cursor order. An empty result gives an empty list, never null.
     */
    private static Object queryAll(Object[] objArr) {
        // objArr[0] must be the DAO instance; any other type fails this cast.
        TemplateModelDao_Impl templateModelDao_Impl = (TemplateModelDao_Impl) objArr[0];
        SystemClock.elapsedRealtimeNanos();
        int[] iArr = {};
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() returns 0.0, so its sign term is 0 and the SQL is decoded at
        // 23 chars.
        int i = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 23;
        Object[] objArr2 = new Object[1];
        decodeLookupKey(iArr, i, objArr2);
        // acquire takes the SQL text and a count of zero bind arguments. The pooled query must be
        // released afterwards, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) objArr2[0]).intern(), 0);
        // Room's guard against running this blocking query inside a suspending transaction.
        templateModelDao_Impl.database.assertNotSuspendingTransaction();
        // false means the cursor is not first copied into memory, and null means there is no
        // cancellation signal. The cursor stays open until the finally block closes it.
        Cursor cursor = DBUtil.query(templateModelDao_Impl.database, query, false, null);
        try {
            iArr = new int[0];
            // The long-press timeout shifted right by 16 is 0 for any timeout below 65536 ms, so
            // the first column name is decoded at 10 chars.
            int longPressTimeout = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] objArr4 = new Object[1];
            decodeLookupKey(iArr, longPressTimeout, objArr4);
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the
            // named column, before any row is read.
            int firstColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr4[0]).intern());
            iArr = new int[0];
            // With no requested modes, getCapsMode returns 0, so the second column name is decoded
            // at 8 chars.
            int capsMode = 8 - TextUtils.getCapsMode("", 0, 0);
            Object[] objArr5 = new Object[1];
            decodeLookupKey(iArr, capsMode, objArr5);
            int secondColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) objArr5[0]).intern());
            // Sized from getCount so the list need not grow while rows are added.
            ArrayList<TemplateModel> arrayList = new ArrayList<>(cursor.getCount());
            int i2 = lookupIndex + 15;
            lookupCounter = i2 % 128;
            while (true) {
                int i3 = i2 % 2;
                if (!cursor.moveToNext()) {
                    break;
                }
                // A NULL column becomes a null field instead of calling getString, so nulls
                // written by bindFields read back as null.
                String string = cursor.isNull(firstColumnIndex) ? null : cursor.getString(firstColumnIndex);
                arrayList.add(new TemplateModel(string, !cursor.isNull(secondColumnIndex) ? cursor.getString(secondColumnIndex) : null));
                i2 = lookupCounter + 7;
                lookupIndex = i2 % 128;
            }
            return arrayList;
        } finally {
            // Closes the cursor before returning the query to Room's pool. This happens both on a
            // normal return and when an exception is thrown.
            cursor.close();
            query.release();
        }
    }

    /**
     * This DAO uses no Room type converters, so Room gets an empty immutable list.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = lookupCounter + 89;
        lookupIndex = i % 128;
        int i2 = i % 2;
        List<Class<?>> classes = Collections.emptyList();
        int i3 = lookupCounter + 53;
        lookupIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 16 : 58) != 58) {
            try {
                int i4 = 69 / 0;
                return classes;
            } catch (Throwable th) {
                throw th;
            }
        }
        return classes;
    }

    /**
     * Sets the outer class's stringData and stringOffset, which the outer decodeText reads.
     */
    static void initStrings() {
        stringData = new byte[]{};
        stringOffset = 159;
    }

    /**
     * Returns at once. The row is written only when the returned Completable is subscribed, and
     * each subscription inserts again.
     */
    @Override
    public final Completable insert(TemplateModel templateModel) {
        // fromCallable defers the work until subscription. An exception thrown in call reaches the
        // subscriber as an error instead of propagating to the caller of insert.
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int insertCounter = 1;
            private static int insertCursor;

            // Marks the transaction successful only after insert returns, and ends it in finally.
            // If insert throws, endTransaction runs without the success mark, Room rolls back, and
            // the exception propagates to the Completable.
            private Void insertInTransaction() {
                int i = insertCursor + 5;
                insertCounter = i % 128;
                int i2 = i % 2;
                TemplateModelDao_Impl.this.database.beginTransaction();
                try {
                    TemplateModelDao_Impl.this.insertionAdapter.insert(templateModel);
                    TemplateModelDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    TemplateModelDao_Impl.this.database.endTransaction();
                }
                int i3 = insertCounter + 123;
                insertCursor = i3 % 128;
                if ((i3 % 2 != 0 ? 1 : 0) != 1) {
                    return null;
                }
                try {
                    int i4 = 16 / 0;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public Void call() {
                // Delegates to insertInTransaction and returns its null Void result.
                int i = insertCounter + 53;
                insertCursor = i % 128;
                int i2 = i % 2;
                Void result = insertInTransaction();
                int i3 = insertCounter + 43;
                insertCursor = i3 % 128;
                int i4 = i3 % 2;
                return result;
            }
        });
        int i = lookupIndex + 21;
        lookupCounter = i % 128;
        int i2 = i % 2;
        return completable;
    }

    /**
     * Returns at once; the delete statement runs once per subscription to the returned
     * Completable.
     */
    @Override
    public final Completable deleteAll() {
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int deleteCounter = 1;
            private static int deleteCursor;

            @Override
            public Void call() {
                int i = deleteCounter + 11;
                deleteCursor = i % 128;
                if ((i % 2 != 0 ? (char) 1 : (char) 3) == 3) {
                    Void result = deleteInTransaction();
                    int i2 = deleteCursor + 61;
                    deleteCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return result;
                }
                deleteInTransaction();
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }

            // Acquires the shared statement before the transaction begins and releases it in
            // finally after endTransaction. The statement is therefore returned even when the
            // update fails.
            private Void deleteInTransaction() {
                int i = deleteCounter + 33;
                deleteCursor = i % 128;
                int i2 = i % 2;
                SupportSQLiteStatement statement = TemplateModelDao_Impl.this.deleteAllStatement.acquire();
                TemplateModelDao_Impl.this.database.beginTransaction();
                try {
                    // Runs the decoded statement through executeUpdateDelete; the returned row
                    // count is not used.
                    statement.executeUpdateDelete();
                    TemplateModelDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    TemplateModelDao_Impl.this.database.endTransaction();
                    TemplateModelDao_Impl.this.deleteAllStatement.release(statement);
                }
                int i3 = deleteCounter + 15;
                deleteCursor = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
        });
        int i = lookupIndex + 53;
        lookupCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return completable;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The cast is to the ArrayList that queryAll builds, reached through invokeQuery with this as
     * the array's only element.
     */
    @Override
    public final List<TemplateModel> getAll() {
        return (List) invokeQuery(new Object[]{this}, -1813855424, 1813855424, System.identityHashCode(this));
    }

    /**
     * Returns a TemplateModel built from the first row of the decoded query, or null when there
     * are no rows.
     */
    @Override
    public final TemplateModel getTemplate() {
        TemplateModel template;
        ViewConfiguration.getMaximumFlingVelocity();
        int[] lookupKeyCounter = {};
        int gidLength = 30 - android.os.Process.getGidForName("");
        Object[] keyCounters = new Object[1];
        decodeLookupKey(lookupKeyCounter, gidLength, keyCounters);
        // Zero bind arguments, as in queryAll. The query is released in the finally block below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) keyCounters[0]).intern(), 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            lookupKeyCounter = new int[0];
            float minVolumeValue = AudioTrack.getMinVolume();
            // getMinVolume is 0.0, so the first column name is decoded at 10 chars, the same
            // length as queryAll's first column. The second name uses 8 chars when the key-repeat
            // timeout is below 65536 ms.
            int minVolume = (minVolumeValue > 0.0f ? 1 : minVolumeValue == 0.0f ? 0 : -1) + 10;
            Object[] namePointer = new Object[1];
            decodeLookupKey(lookupKeyCounter, minVolume, namePointer);
            int firstColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) namePointer[0]).intern());
            lookupKeyCounter = new int[0];
            int keyRepeatTimeout = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8;
            Object[] namePointers = new Object[1];
            decodeLookupKey(lookupKeyCounter, keyRepeatTimeout, namePointers);
            int secondColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) namePointers[0]).intern());
            // 'c' means the cursor has a first row. With no rows, template stays null, and any
            // rows after the first are ignored.
            if ((cursor.moveToFirst() ? 'c' : 'D') != 'c') {
                int i = lookupCounter + 121;
                lookupIndex = i % 128;
                int i2 = i % 2;
                template = null;
            } else {
                int i = lookupIndex + 107;
                lookupCounter = i % 128;
                int i2 = i % 2;
                String string;
                if (!cursor.isNull(firstColumnIndex)) {
                    string = cursor.getString(firstColumnIndex);
                } else {
                    int i4 = lookupIndex + 57;
                    lookupCounter = i4 % 128;
                    int i5 = i4 % 2;
                    string = null;
                }
                // Same null-preserving mapping as queryAll: each NULL column becomes a null
                // constructor argument.
                template = new TemplateModel(string, !cursor.isNull(secondColumnIndex) ? cursor.getString(secondColumnIndex) : null);
            }
        } finally {
            // Closes the cursor before releasing the pooled query, on both the normal and the
            // exceptional path.
            cursor.close();
            query.release();
        }
        int i6 = lookupIndex + 1;
        lookupCounter = i6 % 128;
        if ((i6 % 2 == 0 ? (char) 30 : '\t') != 30) {
            return template;
        }
        try {
            int i3 = 47 / 0;
            return template;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
