/*
 * Serves Room's open helper for schema version 2 of the owning database: createAllTables and
 * dropAllTables run decoded SQL, onCreate and onOpen hand the database to the owner's registered
 * callbacks, onPreMigrate removes FTS sync triggers, and onValidateSchema compares fifteen
 * expected table layouts with those read from the live database. Every SQL text and schema name is
 * produced on demand by decodeString from the static encodedChars table, through three
 * reflectively resolved helpers cached in ReflectionCache.methodCache. The static initializer must
 * finish before any of this runs. All methods share stateCounterA and stateCounterB, which only
 * ever hold even and odd values respectively.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.protection.runtime.IndexHolder;
import com.protection.runtime.reflection.ReflectionCache;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

// Open-helper delegate of DelayedOnboardingDatabase: creates, drops, opens and migrates its tables.
// Each statement is decoded by decodeString before it is executed.
class DelayedOnboardingDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Step table for unpackString: after the first output byte, each later byte adds the next
     * entry of this array to the running value. initStatics replaces the initial null with an
     * empty array, and the single-byte helper names requested in decodeString never read it.
     */
    private static byte[] cipherBytes = null;
    /**
     * Only its lowest bit is used, as the shift that decodeString hands to unpackString when it
     * resolves the third helper. The static initializer stores 0 and then initStatics stores 199,
     * so that bit is 1 and unpackString's starting value is lowered by 3.
     */
    private static int baseIndex;
    /**
     * Always written as stateCounterB plus an odd step, modulo 128. stateCounterB is always odd
     * and every sum is non-negative, so each write stores an even value; for example 1 + 45 = 46
     * at the start of createAllTables.
     */
    private static int stateCounterA;
    /**
     * Always written as stateCounterA plus an odd step, modulo 128, so starting from 1 it only
     * ever holds odd values. decodeString tests the parity of this value plus 11, and because it
     * is odd that test always picks the encodedChars[offset + index] branch; changing any of the
     * steps to an even number would flip such choices.
     */
    private static int stateCounterB;
    private static int stepA;
    private static int stepB;
    /**
     * Character table sliced by decodeString: a call with length n and offset o reads entries o
     * through o + n - 1, which must lie inside the 6936 entries copied in by the static
     * initializer, or the array access throws and the decode fails.
     */
    private static char[] encodedChars;
    /**
     * Passed as the third argument to the second helper for every character of every decoded
     * string, next to the character's first-stage value, its position and the caller's key.
     */
    private static long seed;
    /**
     * Owning database whose callback lists and internal steps the lifecycle methods reach through
     * its static access$ methods; assigned once by the constructor.
     */
    private DelayedOnboardingDatabase_Impl owner;

    // Unpacks the encoded character table into decodedChars.
    static {
        // A failure in this block, for example the literal supplying fewer than the 13872 bytes
        // the copy needs, leaves through rethrow as an unchecked throw, so class initialization
        // fails and none of the decoding methods can be used.
        try {
            baseIndex = 0x0;
            // Runs after baseIndex is zeroed and overwrites it with 199, and gives cipherBytes a
            // non-null value before any decodeString call can ask unpackString for a helper name.
            initStatics();
            // These starting values fix the parities that every later update keeps: stateCounterA
            // starts even at 0 and stateCounterB starts odd at 1.
            stateCounterA = 0x0;
            stateCounterB = 0x1;
            stepA = 0x0;
            stepB = 0x1;
            // 0x1B18 is 6936 entries. ByteBuffer reads big-endian by default, so each entry is
            // built from two consecutive bytes, high byte first, and the copy needs 13872 bytes.
            char[] cs = new char[0x1B18];
            // ISO-8859-1 maps each character of the literal in the range 0 to 255 to exactly one
            // byte of the same value, so the literal's characters are taken as the table's raw
            // bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0x0, 0x1B18);
            // Assigned only after the whole copy succeeded, so decodeString never sees a partly
            // filled table from this block.
            encodedChars = cs;
            // Fixed value fed to every second-stage helper call in decodeString, so it has to be
            // in place before the first string is decoded.
            seed = -6823870053609898261L;
        } catch (Throwable undeclared$) {
            // Writing throw in front tells the compiler the statement never completes normally;
            // rethrow itself always throws.
            throw rethrow(undeclared$);
        }
    }


    /**
     * Created with the database it serves; the lifecycle methods below read that database's
     * callbacks through it.
     */
    DelayedOnboardingDatabase_Impl$1(DelayedOnboardingDatabase_Impl impl) {
        // The delegate's version, 2, is the schema version RoomOpenHelper is built with and
        // compares against the version stored in the database.
        super(2);
        // Kept for the lifecycle methods, which pass it to the owner's static access$ methods.
        owner = impl;
    }

    // Decodes `length` chars of encodedChars starting at `offset` through reflectively
    // resolved helpers; the resulting string is stored in out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Everything runs inside one try, so any failure, including exceptions unwrapped from
        // reflective calls, leaves the method through rethrow as an unchecked throw.
        try {
            // Shared position for both phases. Every third-helper call receives this holder as
            // both of its arguments, and nothing else in either loop changes state.index, so each
            // loop ends only if that helper moves the position forward to length.
            IndexHolder state = new IndexHolder();
            // One slot per output character; phase one fills it and phase two narrows it to chars.
            // length must not be negative, since a negative array size throws here.
            long[] longs = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                Throwable failure;
                l2: {
                    // Phase one runs while index < length; when state.index reaches length,
                    // control falls through to phase two below. With length 0 phase one is skipped
                    // and the result is an empty string.
                    if ((index < length ? 0 : 1) != 1) {
                        int counter = stateCounterB;
                        int step = 11;
                        // stateCounterB is always odd, so next is even: from the initial 1, next
                        // is 12, stateCounterA becomes 12 and step becomes 59, which sends every
                        // pass into the else branch that reads encodedChars[offset + index].
                        int next = counter + 11;
                        stateCounterA = next % 128;
                        if (next % 2 == 0) {
                            step = 59;
                        }
                        if (step != 59) {
                            char ch = encodedChars[offset >>> index];
                            Map map;
                            long first;
                            try {
                                Object[] args = {(int) ch};
                                map = ReflectionCache.methodCache;
                                Object method = map.get(1653686683);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("")
                                            + 1653, 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (char) Drawable.resolveOpacity(0, 0));
                                    byte start = (byte) 0;
                                    byte len = (byte) (start - 1);
                                    Object[] names = new Object[1];
                                    unpackString(start, len, (byte) (len + 1), names);
                                    method = type.getMethod((String) names[0], int.class);
                                    map.put(1653686683, method);
                                }
                                first = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            long stateValue = state.index;
                            long seedValue = DelayedOnboardingDatabase_Impl$1.seed;
                            long second;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seedValue;
                                args[1] = stateValue;
                                args[0] = first;
                                Object method = map.get(1765306391);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(2466
                                            - TextUtils.getOffsetAfter("", 0), 45 - KeyEvent.keyCodeFromString(""),
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 35594));
                                    Class[] params = new Class[4];
                                    Class<Long> longType = long.class;
                                    params[0] = longType;
                                    params[1] = longType;
                                    params[2] = longType;
                                    params[3] = int.class;
                                    method = type.getMethod("", params);
                                    map.put(1765306391, method);
                                }
                                second = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            longs[index] = second;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = map.get(-788874457);
                                if (method == null) {
                                    int part1 = ExpandableListView.getPackedPositionChild(0L) + 1653;
                                    int part2 = 19 - View.MeasureSpec.getSize(0);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.loadClass(part1, part2,
                                            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)));
                                    byte start = (byte) (baseIndex & 1);
                                    byte len = (byte) -start;
                                    Object[] names = new Object[1];
                                    unpackString(start, len, (byte) (len + 1), names);
                                    method = type.getMethod((String) names[0], Object.class, Object.class);
                                    map.put(-788874457, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                        } else {
                            // Reads the character at offset + index; the first-stage helper
                            // receives it widened to int.
                            char ch = encodedChars[offset + index];
                            Map map;
                            long first;
                            try {
                                Object[] args = {(int) ch};
                                // All three helpers are found in one shared cache under fixed
                                // integer keys. The first lookup that finds a key missing resolves
                                // the method and stores it, and later lookups reuse it; both
                                // branches and phase two use the same keys, so one stored method
                                // serves every call site.
                                map = ReflectionCache.methodCache;
                                Object method = map.get(1653686683);
                                if (method == null) {
                                    // The class is loaded through ReflectionCache.loadClass from
                                    // values computed by platform calls, and the method name comes
                                    // from unpackString.
                                    Class type = (Class) ReflectionCache.loadClass(1651
                                            - (byte) KeyEvent.getModifierMetaStateMask(),
                                            TextUtils.indexOf("", '0') + 20, (char) View.MeasureSpec.getMode(0));
                                    byte start = (byte) 0;
                                    byte len = (byte) (start - 1);
                                    Object[] names = new Object[1];
                                    // The values 0, -1 and 0 reach unpackString as shift 0, start
                                    // -1 and length 0, so its output size is 1 - 0 * 4 = 1: a
                                    // one-character name built from the starting value alone,
                                    // without reading cipherBytes.
                                    unpackString(start, len, (byte) (len + 1), names);
                                    // The first-stage helper takes one int and, as the Long cast
                                    // below requires, returns a boxed long.
                                    method = type.getMethod((String) names[0], int.class);
                                    map.put(1653686683, method);
                                }
                                // Method.invoke on a static method takes null as its receiver; an
                                // exception thrown by the helper arrives wrapped in
                                // InvocationTargetException and is kept as failure.
                                first = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                // Leaving the labeled block skips the rest of both phases and
                                // lands on the unwrapping code that follows it.
                                break l2;
                            }
                            // Position and seed are widened to long because the second helper is
                            // looked up with three long parameters followed by one int.
                            long stateValue = state.index;
                            long seedValue = DelayedOnboardingDatabase_Impl$1.seed;
                            long second;
                            try {
                                Object[] args = new Object[4];
                                // Argument order is first-stage value, position, seed, then the
                                // caller's key as an int; the array slots are filled from last to
                                // first but passed in index order.
                                args[3] = (int) key;
                                args[2] = seedValue;
                                args[1] = stateValue;
                                args[0] = first;
                                Object method = map.get(1765306391);
                                if (method == null) {
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    // The first time the second key is missing, the class is
                                    // loaded from platform-derived values and the method is looked
                                    // up by its parameter types.
                                    Class type = (Class) ReflectionCache.loadClass(2467
                                            - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 45,
                                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35594));
                                    // The parameter list long, long, long, int must match the
                                    // helper exactly, or getMethod throws NoSuchMethodException,
                                    // which is kept as failure like any other error.
                                    Class[] params = new Class[4];
                                    Class<Long> longType = long.class;
                                    params[0] = longType;
                                    params[1] = longType;
                                    params[2] = longType;
                                    params[3] = int.class;
                                    method = type.getMethod("", params);
                                    map.put(1765306391, method);
                                }
                                // The returned Long keeps its full 64 bits here; phase two later
                                // cuts it to a character.
                                second = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            // Stored at the position read at the top of this pass, so phase two
                            // can rebuild the characters in position order.
                            longs[index] = second;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                // The same holder goes in as both arguments. This is the only call
                                // in the pass that can change state.index; if it leaves the
                                // position unchanged, the next pass decodes the same position
                                // again.
                                args[0] = state;
                                Object method = map.get(-788874457);
                                if (method == null) {
                                    // Resolved under the same cache key as the other third-helper
                                    // sites, with a class loaded from platform-derived values.
                                    Class type = (Class) ReflectionCache.loadClass(View.getDefaultSize(0,
                                            0) + 1652, 18 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                                    // baseIndex is 199 after initStatics, so start is 1 and len is
                                    // -1; unpackString then gets shift 1, start -1 and length 0,
                                    // again a one-character name whose starting value is 3 lower
                                    // than the first helper's.
                                    byte start = (byte) (baseIndex & 1);
                                    byte len = (byte) -start;
                                    Object[] names = new Object[1];
                                    unpackString(start, len, (byte) (len + 1), names);
                                    // Looked up with two Object parameters, which is why the
                                    // IndexHolder travels as a plain Object.
                                    method = type.getMethod((String) names[0], Object.class, Object.class);
                                    map.put(-788874457, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                // A failure from this lookup or call ends phase one the same way
                                // as a first- or second-stage failure.
                                break l2;
                            }
                        }
                        // Each pass ends by storing stateCounterA + 41 into stateCounterB;
                        // stateCounterA is even, so the sum is odd, e.g. 12 + 41 = 53, and the
                        // next pass again takes the same branch.
                        int counter2 = stateCounterA + 41;
                        stateCounterB = counter2 % 128;
                        int parity = counter2 % 2;
                        // Returns to the top of phase one, which rereads state.index as moved by
                        // the third helper.
                        continue;
                    }
                    // Phase two turns the collected longs into characters, one per position.
                    char[] chars = new char[length];
                    // Resets the shared position so phase two walks from 0 again, advanced by the
                    // same third helper.
                    state.index = 0;
                    while (true) {
                        int pos = state.index;
                        // The string is complete once the position reaches length; with length 0
                        // this is true at once.
                        if (pos >= length) {
                            // new String copies chars, so the returned text does not share the
                            // working array.
                            String result = new String(chars);
                            // stateCounterA is even, so the value stored in stateCounterB is odd;
                            // e.g. 12 + 87 = 99.
                            int counter3 = stateCounterA + 87;
                            stateCounterB = counter3 % 128;
                            int parity3 = counter3 % 2;
                            // The result goes into the caller's one-slot array, the only way this
                            // void method hands back a value; callers then read out[0].
                            out[0] = result;
                            return;
                        }
                        // stateCounterA is even, so counter4 is odd, e.g. 12 + 115 = 127, and the
                        // test below is false; the character is then written by the code after
                        // that branch.
                        int counter4 = stateCounterA + 115;
                        stateCounterB = counter4 % 128;
                        if ((counter4 % 2 == 0 ? 1 : 0) == 1) {
                            chars[pos] = (char) (int) longs[pos];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-788874457);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(1652
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                            (char) View.getDefaultSize(0, 0));
                                    byte start = (byte) (baseIndex & 1);
                                    byte len = (byte) -start;
                                    Object[] names = new Object[1];
                                    unpackString(start, len, (byte) (len + 1), names);
                                    method = type.getMethod((String) names[0], Object.class, Object.class);
                                    map.put(-788874457, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            try {
                                throw null;
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                        // Casting to int and then to char keeps only the low 16 bits of the
                        // second-stage value; for example 0x12345 becomes the character 0x2345.
                        chars[pos] = (char) (int) longs[pos];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionCache.methodCache;
                            // Phase two resolves and calls the same third helper as phase one,
                            // under the same cache key, so a method cached during phase one is
                            // reused here.
                            Object method = map.get(-788874457);
                            if (method == null) {
                                long timeout = ViewConfiguration.getZoomControlsTimeout();
                                long uptime = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass((timeout
                                        < 0L ? -1 : timeout == 0L ? 0 : 1) + 1651,
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 18,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte start = (byte) (baseIndex & 1);
                                byte len = (byte) -start;
                                Object[] names = new Object[1];
                                unpackString(start, len, (byte) (len + 1), names);
                                method = type.getMethod((String) names[0], Object.class, Object.class);
                                map.put(-788874457, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // A failure stops phase two with break and reaches the same unwrapping
                            // code as phase one.
                            failure = caught;
                            break;
                        }
                    }
                }
                // Reflection wraps the helper's own exception, so that cause is thrown when
                // present; a failure without a cause, such as one raised by the lookup itself, is
                // thrown unchanged.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions, including ones from the reflective helpers, leave as unchecked
            // throws, so the callers' signatures need no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from cipherBytes; the result is stored in out[0].
    private static void unpackString(short shift, byte start, byte length, Object[] out) {
        // Starting value of the first output byte, lowered by 3 for each unit of shift.
        int value = 101 - shift * 3;
        // Read position in cipherBytes; it is incremented before every read, so the first entry
        // read is at start + 5.
        int index = start + 4;
        byte[] bytes = cipherBytes;
        // Output size is 1 - 4 * length: length 0 gives 1 byte and -1 gives 5, while any length of
        // 1 or more gives a negative size and throws.
        int size = 1 - length * 4;
        byte[] result = new byte[size];
        // Index of the final byte; storing it ends the loop.
        int last = size - 1;
        int pos;
        // Before initStatics runs, cipherBytes is null and the starting value is raised by last
        // instead. That path can only finish when last is 0, because any later step reads the null
        // array.
        if (bytes == null) {
            value += last;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass stores the running value as one byte and then adds the next cipherBytes entry,
        // so byte k is the starting value plus entries start + 5 through start + 4 + k, cut to 8
        // bits. For size 1 the loop returns right after the first store.
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The hibyte form of the String constructor builds each char as (0 << 8) | (byte &
                // 0xFF), so every byte maps to one char between 0 and 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // For an output of n bytes this reads entries start + 5 through start + 3 + n, all of
            // which must exist in cipherBytes.
            value += bytes[index];
            pos = next;
        }
    }

    /**
     * Called by the static initializer right after baseIndex is zeroed; it must run before
     * decodeString resolves any helper so cipherBytes is non-null.
     */
    static void initStatics() {
        cipherBytes = new byte[]{};
        // Only the parity matters to decodeString: 199 is odd, so baseIndex & 1 is 1.
        baseIndex = 199;
    }


    @Override
    public void createAllTables(SupportSQLiteDatabase db)
    {
        // stateCounterB is odd, so the sum is even; from the initial 1 this stores 46 in
        // stateCounterA.
        int step = stateCounterB + 45;
        stateCounterA = step % 128;
        int notParity = step % 2;

        // Each statement below follows one pattern: a key char, a length and an offset are
        // computed from platform calls, decodeString writes the text into a one-slot array, and
        // execSQL runs it. decodeString takes the length second and the offset third, although the
        // local names here read the other way round.
        char ch = (char) TextUtils.getTrimmedLength("");
        float friction = ViewConfiguration.getScrollFriction();
        // Three-way sign test on the friction: 253 when positive, 252 when zero, 251 when
        // negative. The value becomes the decoded statement's length.
        int offset = friction > 0.0f ? 253 : friction == 0.0f ? 252 : 251;
        long uptime = SystemClock.uptimeMillis();
        // One minus the sign of the uptime: a positive uptime gives 0, so the first statement is
        // read from encodedChars starting at index 0.
        int key = 1 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1));
        Object[] args = new Object[1];
        decodeString(ch, offset, key, args);
        // Statements run in this fixed order; an exception from decodeString or execSQL ends the
        // method and the remaining statements are not run.
        db.execSQL(((String) args[0]).intern());

        char ch1 = (char) View.MeasureSpec.getSize(0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // 316 minus the sign of the converted value; zero quarter-seconds converts to zero
        // degrees, so the sign is 0 and the length is 316.
        int offset1 = 316 - (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1));
        int key1 = 253 - TextUtils.indexOf("", "", 0);
        Object[] args1 = new Object[1];
        decodeString(ch1, offset1, key1, args1);
        db.execSQL(((String) args1[0]).intern());

        long cpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time moves the key by one; a positive time gives 36329.
        char ch2 = (char) (36328 + (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)));
        int offset2 = 107 - (ViewConfiguration.getEdgeSlop() >> 16);
        int key2 = View.combineMeasuredStates(0, 0) + 569;
        Object[] args2 = new Object[1];
        decodeString(ch2, offset2, key2, args2);
        db.execSQL(((String) args2[0]).intern());

        char ch3 = (char) (30178 + (ViewConfiguration.getPressedStateDuration() >> 16));
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset3 = 97 + (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
        int key3 = ImageFormat.getBitsPerPixel(0) + 677;
        Object[] args3 = new Object[1];
        decodeString(ch3, offset3, key3, args3);
        db.execSQL(((String) args3[0]).intern());

        char ch4 = (char) (57204 - TextUtils.getOffsetBefore("", 0));
        int offset4 = 222 - TextUtils.lastIndexOf("", '0', 0);
        int key4 = 773 - ExpandableListView.getPackedPositionType(0L);
        Object[] args4 = new Object[1];
        decodeString(ch4, offset4, key4, args4);
        db.execSQL(((String) args4[0]).intern());

        char ch5 = (char) View.getDefaultSize(0, 0);
        int offset5 = 304 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        int key5 = 996 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] args5 = new Object[1];
        decodeString(ch5, offset5, key5, args5);
        db.execSQL(((String) args5[0]).intern());

        char ch6 = (char) (41451 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int offset6 = 399 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // This sign test is against -1 rather than 0: any thread time above -1 gives 1 and an
        // offset of 1300, while exactly -1 gives 1301.
        int key6 = 1301 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
        Object[] args6 = new Object[1];
        decodeString(ch6, offset6, key6, args6);
        db.execSQL(((String) args6[0]).intern());

        char ch7 = (char) View.resolveSize(0, 0);
        float volume = AudioTrack.getMinVolume();
        int offset7 = 153 + (volume > 0.0f ? 1 : (volume == 0.0f ? 0 : -1));
        int key7 = 1699 - TextUtils.indexOf("", "", 0);
        Object[] args7 = new Object[1];
        decodeString(ch7, offset7, key7, args7);
        db.execSQL(((String) args7[0]).intern());

        long uptime1 = SystemClock.uptimeMillis();
        char ch8 = (char) (1 - (uptime1 < 0L ? -1 : (uptime1 == 0L ? 0 : 1)));
        long cpuTime1 = android.os.Process.getElapsedCpuTime();
        // 204 plus the sign of the CPU time, so 205 when that time is positive.
        int offset8 = 204 + (cpuTime1 < 0L ? -1 : (cpuTime1 == 0L ? 0 : 1));
        int key8 = TextUtils.lastIndexOf("", '0', 0) + 1853;
        Object[] args8 = new Object[1];
        decodeString(ch8, offset8, key8, args8);
        db.execSQL(((String) args8[0]).intern());

        char ch9 = (char) (61637 - Color.alpha(0));
        int offset9 = 216 - TextUtils.lastIndexOf("", '0', 0, 0);
        int key9 = 2057 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] args9 = new Object[1];
        decodeString(ch9, offset9, key9, args9);
        db.execSQL(((String) args9[0]).intern());

        char ch10 = (char) (61815 + (ViewConfiguration.getTouchSlop() >> 8));
        int offset10 = 264 + TextUtils.indexOf("", "");
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so key10 is
        // -16774942 + 16777216 = 2274, this statement's start offset.
        int key10 = -16774942 - Color.rgb(0, 0, 0);
        Object[] args10 = new Object[1];
        decodeString(ch10, offset10, key10, args10);
        db.execSQL(((String) args10[0]).intern());

        char ch11 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int offset11 = 231 + TextUtils.indexOf("", '0');
        int key11 = 2538 - Drawable.resolveOpacity(0, 0);
        Object[] args11 = new Object[1];
        decodeString(ch11, offset11, key11, args11);
        db.execSQL(((String) args11[0]).intern());

        char ch12 = (char) Color.blue(0);
        int offset12 = 213 - KeyEvent.normalizeMetaState(0);
        int key12 = 2767 - MotionEvent.axisFromString("");
        Object[] args12 = new Object[1];
        decodeString(ch12, offset12, key12, args12);
        db.execSQL(((String) args12[0]).intern());

        char ch13 = (char) TextUtils.getCapsMode("", 0, 0);
        float volume1 = AudioTrack.getMinVolume();
        int offset13 = 180 - (volume1 > 0.0f ? 1 : (volume1 == 0.0f ? 0 : -1));
        int key13 = KeyEvent.keyCodeFromString("") + 2981;
        Object[] args13 = new Object[1];
        decodeString(ch13, offset13, key13, args13);
        db.execSQL(((String) args13[0]).intern());

        char ch14 = (char) (2625 + KeyEvent.getDeadChar(0, 0));
        int offset14 = 370 + (ViewConfiguration.getFadingEdgeLength() >> 16);
        int key14 = 3160 - android.os.Process.getGidForName("");
        Object[] args14 = new Object[1];
        decodeString(ch14, offset14, key14, args14);
        db.execSQL(((String) args14[0]).intern());

        char ch15 = (char) (680 - (ViewConfiguration.getTapTimeout() >> 16));
        int offset15 = 88 + ExpandableListView.getPackedPositionType(0L);
        int key15 = 3531 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] args15 = new Object[1];
        decodeString(ch15, offset15, key15, args15);
        db.execSQL(((String) args15[0]).intern());

        char ch16 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int offset16 = 106 + (KeyEvent.getMaxKeyCode() >> 16);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int key16 = 3619 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
        Object[] args16 = new Object[1];
        decodeString(ch16, offset16, key16, args16);
        db.execSQL(((String) args16[0]).intern());

        // stateCounterA is even after the decodes, so the stored stateCounterB is odd; for example
        // 46 + 97 = 143, and 143 % 128 is 15.
        int step36 = stateCounterA + 97;
        stateCounterB = step36 % 128;
        int notParity36 = step36 % 2;
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db)
    {
        // Odd stateCounterB plus 35 is even; from the initial 1, stateCounterA becomes 36.
        int step = stateCounterB + 35;
        stateCounterA = step % 128;
        int notParity = step % 2;

        // Fifteen statements follow, using the same decode-then-execute pattern as
        // createAllTables, with the second decodeString argument as length and the third as
        // offset.
        char ch = (char) TextUtils.getOffsetBefore("", 0);
        int flingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        int sixteen = 16;
        int key = 3725 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] args = new Object[1];
        // Here the length, 41 plus the fling velocity shifted right by 16, is computed inside the
        // call instead of in a local.
        decodeString(ch, 41 + (flingVelocity >> 16), key, args);
        db.execSQL(((String) args[0]).intern());

        long nanos = SystemClock.elapsedRealtimeNanos();
        char ch1 = (char) (13891 - (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)));
        int offset1 = 37 + KeyEvent.keyCodeFromString("");
        int key1 = 3766 - Gravity.getAbsoluteGravity(0, 0);
        Object[] args1 = new Object[1];
        decodeString(ch1, offset1, key1, args1);
        db.execSQL(((String) args1[0]).intern());

        char ch2 = (char) View.resolveSizeAndState(0, 0, 0);
        int offset2 = 34 + (ViewConfiguration.getTapTimeout() >> 16);
        // AndroidCharacter.getMirror returns '0' itself, 48, because the digit has no mirrored
        // form, so key2 is 3755 + 48 = 3803.
        int key2 = 3755 + AndroidCharacter.getMirror('0');
        Object[] args2 = new Object[1];
        decodeString(ch2, offset2, key2, args2);
        db.execSQL(((String) args2[0]).intern());

        char ch3 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        int offset3 = 35 + (ViewConfiguration.getLongPressTimeout() >> 16);
        long nanos1 = SystemClock.elapsedRealtimeNanos();
        int key3 = 3838 - (nanos1 < 0L ? -1 : (nanos1 == 0L ? 0 : 1));
        Object[] args3 = new Object[1];
        decodeString(ch3, offset3, key3, args3);
        db.execSQL(((String) args3[0]).intern());

        char ch4 = (char) TextUtils.indexOf("", "", 0);
        int offset4 = 34 - TextUtils.lastIndexOf("", '0', 0);
        long nanos2 = SystemClock.elapsedRealtimeNanos();
        int key4 = 3873 - (nanos2 < 0L ? -1 : (nanos2 == 0L ? 0 : 1));
        Object[] args4 = new Object[1];
        decodeString(ch4, offset4, key4, args4);
        db.execSQL(((String) args4[0]).intern());

        char ch5 = (char) View.MeasureSpec.getMode(0);
        int offset5 = 30 + Drawable.resolveOpacity(0, 0);
        int key5 = 3907 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] args5 = new Object[1];
        decodeString(ch5, offset5, key5, args5);
        db.execSQL(((String) args5[0]).intern());

        char ch6 = (char) (1 + TextUtils.indexOf("", '0', 0, 0));
        int offset6 = 37 - KeyEvent.normalizeMetaState(0);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int key6 = 3938 - (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1));
        Object[] args6 = new Object[1];
        decodeString(ch6, offset6, key6, args6);
        db.execSQL(((String) args6[0]).intern());

        char ch7 = (char) (1 + MotionEvent.axisFromString(""));
        int offset7 = 33 + (ViewConfiguration.getEdgeSlop() >> 16);
        int key7 = 3974 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] args7 = new Object[1];
        decodeString(ch7, offset7, key7, args7);
        db.execSQL(((String) args7[0]).intern());

        char ch8 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        int offset8 = 40 - (((android.os.Process.getThreadPriority(0) + 20) >> 6));
        int key8 = 4007 - View.MeasureSpec.getSize(0);
        Object[] args8 = new Object[1];
        decodeString(ch8, offset8, key8, args8);
        db.execSQL(((String) args8[0]).intern());

        char ch9 = (char) (-1 - TextUtils.indexOf("", '0'));
        int offset9 = 36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int key9 = 4047 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] args9 = new Object[1];
        decodeString(ch9, offset9, key9, args9);
        db.execSQL(((String) args9[0]).intern());

        // myPid() >> 22 is 0 for any pid below 2^22 = 4194304, which leaves 37071 as the key char.
        char ch10 = (char) (37071 - (android.os.Process.myPid() >> 22));
        int offset10 = 43 - View.MeasureSpec.getMode(0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int key10 = 4083 - (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1));
        Object[] args10 = new Object[1];
        decodeString(ch10, offset10, key10, args10);
        db.execSQL(((String) args10[0]).intern());

        char ch11 = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int offset11 = 34 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int key11 = 4126 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] args11 = new Object[1];
        decodeString(ch11, offset11, key11, args11);
        db.execSQL(((String) args11[0]).intern());

        char ch12 = (char) (61462 - (android.os.Process.myTid() >> 22));
        int offset12 = 41 + ExpandableListView.getPackedPositionType(0L);
        int key12 = 4160 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] args12 = new Object[1];
        decodeString(ch12, offset12, key12, args12);
        db.execSQL(((String) args12[0]).intern());

        double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char ch13 = (char) (degrees1 > 0.0d ? 1 : (degrees1 == 0.0d ? 0 : -1));
        int offset13 = 33 + (ViewConfiguration.getJumpTapTimeout() >> 16);
        int key13 = 4201 + View.resolveSize(0, 0);
        Object[] args13 = new Object[1];
        decodeString(ch13, offset13, key13, args13);
        db.execSQL(((String) args13[0]).intern());

        char ch14 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int offset14 = 40 - ExpandableListView.getPackedPositionGroup(0L);
        int key14 = 4235 + MotionEvent.axisFromString("");
        Object[] args14 = new Object[1];
        decodeString(ch14, offset14, key14, args14);
        db.execSQL(((String) args14[0]).intern());

        // sixteen holds 16, never 95, so the callbacks are notified exactly when access$4300
        // returns non-null.
        if ((DelayedOnboardingDatabase_Impl.access$4300(owner) == null ? 95 : sixteen) != 95) {
            // stateCounterB is odd, so step33 is even, parity is 0 and index becomes 21.
            int step33 = stateCounterB + 61;
            stateCounterA = step33 % 128;
            int parity = step33 % 2;
            int index = parity != 0 ? 27 : 21;
            // Index 21 selects '\r', 13, which is not 1, so startIndex is 0 and every callback
            // gets onDestructiveMigration; index 27 would give 1 and skip the first callback.
            int startIndex = (index != 21 ? (char) 1 : '\r') != 1 ? 0 : 1;
            // The loop bound comes from access$4400 while the elements come from access$3900, so
            // both must describe the same list or get(i) can run past its end.
            int size = DelayedOnboardingDatabase_Impl.access$4400(owner).size();
            for (int i = startIndex; i < size; i++) {
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$3900(owner).get(i)).onDestructiveMigration(db);
            }
        }

        // stateCounterA is even here, so step33 is odd and parity0 is 1; for example 36 + 3 = 39.
        // The check below is therefore false and the method returns after the drops.
        int step33 = stateCounterA + 3;
        stateCounterB = step33 % 128;
        int parity0 = step33 % 2;
        if (parity0 == 0) {
            throw null;
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db)
    {
        // Callbacks are notified only when access$4000 returns non-null; each then receives
        // onCreate with the newly created database, in list order.
        if ((DelayedOnboardingDatabase_Impl.access$4000(owner) != null ? 0 : 1) == 0) {
            // The count comes from access$4200 and the elements from access$4100, so the two must
            // describe one list.
            int size = DelayedOnboardingDatabase_Impl.access$4200(owner).size();
            // Odd stateCounterB plus 93 gives an even stateCounterA; from 1 it is 94.
            int step = stateCounterB + 93;
            stateCounterA = step % 128;
            int parity = step % 2;
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$4100(owner).get(i)).onCreate(db);
            }
        }

        // Runs whether or not any callback was notified, again leaving stateCounterA even.
        int step = stateCounterB + 35;
        stateCounterA = step % 128;
        int parity2 = step % 2;
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db)
    {
        // stateCounterA is even, so step is odd and evenStep is false; for example 46 + 45 = 91.
        // That sends control into the callback branch below.
        int step = stateCounterA + 45;
        stateCounterB = step % 128;
        boolean evenStep = (step % 2 == 0 ? 98 : 52) == 98;

        // Both owner steps receive the open database before any callback's onOpen runs, in this
        // order.
        DelayedOnboardingDatabase_Impl.access$3800(owner, db);
        DelayedOnboardingDatabase_Impl.access$4500(owner, db);

        if (!evenStep) {
            // Callbacks get onOpen only when access$3700 returns non-null; the count comes from
            // access$4600 and the elements from access$4700.
            if (DelayedOnboardingDatabase_Impl.access$3700(owner) != null) {
                int index = 0;
                int size = DelayedOnboardingDatabase_Impl.access$4600(owner).size();
                while (index < size) {
                    ((RoomDatabase.Callback) DelayedOnboardingDatabase_Impl.access$4700(owner).get(index)).onOpen(db);
                    index++;
                    // After each callback stateCounterA is rewritten from odd stateCounterB plus
                    // 55, so it stays even.
                    int step2 = stateCounterB + 55;
                    stateCounterA = step2 % 128;
                    int parity2 = step2 % 2;
                }
            }
            // The normal exit once the owner steps and any callbacks have run.
            return;
        }

        DelayedOnboardingDatabase_Impl.access$3700(owner);
        throw null;
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db)
    {
        // No database work: it only moves stateCounterA to stateCounterB + 7, which is even for
        // odd stateCounterB.
        int step = stateCounterB + 7;
        stateCounterA = step % 128;
        int parity = step % 2;
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db)
    {
        // Even stateCounterA plus 79 keeps stateCounterB odd; from 46 it becomes 125.
        int step = stateCounterA + 79;
        stateCounterB = step % 128;
        int parity = step % 2;

        // Room's DBUtil.dropFtsSyncTriggers removes the FTS content-sync triggers Room created in
        // db before the migrations run.
        DBUtil.dropFtsSyncTriggers(db);

        // Odd stateCounterB plus 11 leaves stateCounterA even; from 125 it becomes 136 % 128 = 8.
        int step2 = stateCounterB + 11;
        stateCounterA = step2 % 128;
        int parity2 = step2 % 2;
    }


    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // decodeString writes the decoded string into the first slot of the given array.
        char key = (char) (24209 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        // Color.red(0) is 0, so this first shared string is 7 characters long, read from offset
        // 4276 minus the sign of the converted degrees, 4276 for zero.
        int arg = Color.red(0) + 7;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int arg1 = 4276 - (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        Object[] args = new Object[1];
        decodeString(key, arg, arg1, args);
        // columnType and otherColumnType are the two type strings that nearly every Column below
        // uses; one column of the fifteenth table takes a third type, decoded just for it.
        String columnType = ((String) args[0]).intern();
        char key1 = (char) (9277 - View.resolveSize(0, 0));
        int arg2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
        int arg3 = 4346 - TextUtils.getOffsetAfter("", 0);
        Object[] args1 = new Object[1];
        decodeString(key1, arg2, arg3, args1);
        String otherColumnType = ((String) args1[0]).intern();
        char key2 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int arg4 = 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int arg5 = 4274 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] args2 = new Object[1];
        decodeString(key2, arg4, arg5, args2);
        // name2 is the primary-key column, position 1, of nine tables; name6 has that role in five
        // others, and the fourth table's only column, name36, is its own key.
        String name2 = ((String) args2[0]).intern();
        char key3 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int arg6 = 9 - (android.os.Process.myPid() >> 22);
        int arg7 = TextUtils.indexOf("", "") + 4483;
        Object[] args3 = new Object[1];
        decodeString(key3, arg6, arg7, args3);
        // name3 is never a column; it is only the separator placed between the expected and the
        // found description in every failure message.
        String name3 = ((String) args3[0]).intern();
        char key4 = (char) TextUtils.getOffsetBefore("", 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int arg8 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11;
        int arg9 = 4313 - TextUtils.indexOf("", '0', 0);
        Object[] args4 = new Object[1];
        decodeString(key4, arg8, arg9, args4);
        // name4 and name5 recur as not-null columnType columns in six tables: the first, sixth,
        // eighth, tenth, twelfth and fourteenth.
        String name4 = ((String) args4[0]).intern();
        char key5 = (char) (48579 - android.text.TextUtils.lastIndexOf("", '0', 0, 0));
        int arg10 = Drawable.resolveOpacity(0, 0) + 9;
        int arg11 = 4326 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] args5 = new Object[1];
        decodeString(key5, arg10, arg11, args5);
        String name5 = ((String) args5[0]).intern();
        char key6 = (char) (20996 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int arg12 = KeyEvent.keyCodeFromString("") + 3;
        long uptimeMillis = SystemClock.uptimeMillis();
        int arg13 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5326;
        Object[] args6 = new Object[1];
        decodeString(key6, arg12, arg13, args6);
        String name6 = ((String) args6[0]).intern();
        char key7 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 52897);
        int arg14 = android.text.TextUtils.getOffsetBefore("", 0) + 11;
        int arg15 = 4335 - android.text.TextUtils.getOffsetAfter("", 0);
        Object[] args7 = new Object[1];
        decodeString(key7, arg14, arg15, args7);
        // name7 and name8 also recur, always typed otherColumnType, but their not-null flag
        // differs from table to table, so each put states it separately.
        String name7 = ((String) args7[0]).intern();
        long packedPositionForChild = android.widget.ExpandableListView.getPackedPositionForChild(0, 0);
        char key8 = (char) (42298 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int arg16 = TextUtils.indexOf("", "") + 5;
        int arg17 = 5407 - TextUtils.getOffsetBefore("", 0);
        Object[] args8 = new Object[1];
        decodeString(key8, arg16, arg17, args8);
        String name8 = ((String) args8[0]).intern();
        // Initial capacity 6 matches the six columns put into this map; if two decoded keys were
        // equal, the later put would replace the earlier column instead of adding one.
        AbstractMap<String, TableInfo.Column> columns = new HashMap<>(6);
        // Room's Column arguments are name, type, not-null flag, position in the primary key (0
        // for none), default value and origin, where 1 marks a column defined by an entity.
        columns.put(name2, new TableInfo.Column(name2, columnType, true, 1, null, 1));
        char key9 = (char) (KeyEvent.keyCodeFromString("") + 27544);
        int arg18 = 17 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int arg19 = 4283 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] args9 = new Object[1];
        decodeString(key9, arg18, arg19, args9);
        String name9 = ((String) args9[0]).intern();
        char key10 = (char) (27544 - (ViewConfiguration.getScrollBarSize() >> 8));
        int arg20 = ImageFormat.getBitsPerPixel(0) + 18;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int arg21 = (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)) + 4283;
        Object[] args10 = new Object[1];
        decodeString(key10, arg20, arg21, args10);
        String name10 = ((String) args10[0]).intern();
        // The map key name9 and the Column's own name name10 come from two separate decodes; both
        // must equal the live column's name, because read keys its map by column name and Column
        // equality compares names.
        columns.put(name9, new TableInfo.Column(name10, columnType, true, 0, null, 1));
        char key11 = (char) (23147 - TextUtils.indexOf("", "", 0));
        int arg22 = 14 - Color.red(0);
        int arg23 = KeyEvent.keyCodeFromString("") + 4300;
        Object[] args11 = new Object[1];
        decodeString(key11, arg22, arg23, args11);
        String name11 = ((String) args11[0]).intern();
        char key12 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 23147);
        int arg24 = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int arg25 = TextUtils.indexOf("", "", 0, 0) + 4300;
        Object[] args12 = new Object[1];
        decodeString(key12, arg24, arg25, args12);
        String name12 = ((String) args12[0]).intern();
        columns.put(name11, new TableInfo.Column(name12, columnType, true, 0, null, 1));
        columns.put(name4, new TableInfo.Column(name4, columnType, true, 0, null, 1));
        columns.put(name5, new TableInfo.Column(name5, columnType, true, 0, null, 1));
        columns.put(name7, new TableInfo.Column(name7, otherColumnType, false, 0, null, 1));
        // Empty sets state that the expected table has no foreign keys and no indices.
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        char key13 = (char) (Color.blue(0) + 35390);
        int arg26 = -16777198 - Color.rgb(0, 0, 0);
        int arg27 = (ViewConfiguration.getTouchSlop() >> 8) + 4350;
        Object[] args13 = new Object[1];
        decodeString(key13, arg26, arg27, args13);
        String name13 = ((String) args13[0]).intern();
        // name13 labels the expected description; TableInfo.equals also compares table names, so
        // it must match the name under which the live table is read below.
        TableInfo expected = new TableInfo(name13, columns, foreignKeys, indices);
        char key14 = (char) (35389 - ImageFormat.getBitsPerPixel(0));
        int arg28 = 18 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int arg29 = 4349 - TextUtils.indexOf("", '0');
        Object[] args14 = new Object[1];
        decodeString(key14, arg28, arg29, args14);
        // TableInfo.read queries the open database for the named table's columns, foreign keys and
        // indices and returns them as a TableInfo.
        TableInfo actual = TableInfo.read(db, ((String) args14[0]).intern());
        // On the first mismatch the method returns at once, so tables checked later are never
        // read.
        if (!expected.equals(actual)) {
            StringBuilder builder = new StringBuilder();
            float maxVolume = AudioTrack.getMaxVolume();
            char key15 = (char) (1 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)));
            int arg30 = 115 - View.resolveSizeAndState(0, 0, 0);
            int arg31 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4368;
            Object[] args15 = new Object[1];
            decodeString(key15, arg30, arg31, args15);
            // Message layout: a decoded prefix, the expected description, name3, then the
            // description that was found.
            String name14 = builder.append(((String) args15[0]).intern()).append(expected).append(name3).append(actual).toString();
            return new RoomOpenHelper.ValidationResult(false, name14);
        }
        // Second table: ten columns; apart from the key all are typed otherColumnType, and only
        // name18 is also marked not null.
        AbstractMap<String, TableInfo.Column> columns1 = new HashMap<>(10);
        columns1.put(name2, new TableInfo.Column(name2, columnType, true, 1, null, 1));
        char key15 = (char) (950 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int arg30 = TextUtils.indexOf("", "", 0) + 12;
        int arg31 = View.resolveSize(0, 0) + 4492;
        Object[] args15 = new Object[1];
        decodeString(key15, arg30, arg31, args15);
        String name14 = ((String) args15[0]).intern();
        char key16 = (char) (950 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int arg32 = (ViewConfiguration.getEdgeSlop() >> 16) + 12;
        int arg33 = 4492 - android.view.KeyEvent.normalizeMetaState(0);
        Object[] args16 = new Object[1];
        decodeString(key16, arg32, arg33, args16);
        String name15 = ((String) args16[0]).intern();
        columns1.put(name14, new TableInfo.Column(name15, otherColumnType, false, 0, null, 1));
        char key17 = (char) View.resolveSize(0, 0);
        // -16777200 - Color.rgb(0, 0, 0) is -16777200 + 16777216 = 16, the length of this name.
        int arg34 = -16777200 - Color.rgb(0, 0, 0);
        int arg35 = 4503 - TextUtils.indexOf("", '0');
        Object[] args17 = new Object[1];
        decodeString(key17, arg34, arg35, args17);
        String name16 = ((String) args17[0]).intern();
        char key18 = (char) TextUtils.getOffsetBefore("", 0);
        int arg36 = 16 - (ViewConfiguration.getTouchSlop() >> 8);
        int arg37 = 4504 - Color.alpha(0);
        Object[] args18 = new Object[1];
        decodeString(key18, arg36, arg37, args18);
        String name17 = ((String) args18[0]).intern();
        columns1.put(name16, new TableInfo.Column(name17, otherColumnType, false, 0, null, 1));
        char key19 = (char) android.text.TextUtils.getOffsetBefore("", 0);
        int arg38 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
        int arg39 = 4520 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] args19 = new Object[1];
        decodeString(key19, arg38, arg39, args19);
        String name18 = ((String) args19[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        char key20 = (char) (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
        int arg40 = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
        int arg41 = android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 4521;
        Object[] args20 = new Object[1];
        decodeString(key20, arg40, arg41, args20);
        String name19 = ((String) args20[0]).intern();
        columns1.put(name18, new TableInfo.Column(name19, otherColumnType, true, 0, null, 1));
        char key21 = (char) (48 - AndroidCharacter.getMirror('0'));
        int arg42 = ImageFormat.getBitsPerPixel(0) + 16;
        int arg43 = 4542 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] args21 = new Object[1];
        decodeString(key21, arg42, arg43, args21);
        String name20 = ((String) args21[0]).intern();
        float minVolume1 = AudioTrack.getMinVolume();
        char key22 = (char) (minVolume1 > 0.0F ? 1 : (minVolume1 == 0.0F ? 0 : -1));
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        int arg44 = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 14;
        int arg45 = 4542 - TextUtils.getOffsetAfter("", 0);
        Object[] args22 = new Object[1];
        decodeString(key22, arg44, arg45, args22);
        String name21 = ((String) args22[0]).intern();
        columns1.put(name20, new TableInfo.Column(name21, otherColumnType, false, 0, null, 1));
        char key23 = (char) Color.red(0);
        int arg46 = android.text.TextUtils.lastIndexOf("", '0', 0) + 11;
        int arg47 = Drawable.resolveOpacity(0, 0) + 4557;
        Object[] args23 = new Object[1];
        decodeString(key23, arg46, arg47, args23);
        String name22 = ((String) args23[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key24 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        float minVolume2 = AudioTrack.getMinVolume();
        int arg48 = 10 - (minVolume2 > 0.0F ? 1 : (minVolume2 == 0.0F ? 0 : -1));
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int arg49 = (convertQuartSecToDecDegrees1 > 0.0 ? 1 : (convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)) + 4557;
        Object[] args24 = new Object[1];
        decodeString(key24, arg48, arg49, args24);
        String name23 = ((String) args24[0]).intern();
        columns1.put(name22, new TableInfo.Column(name23, otherColumnType, false, 0, null, 1));
        char key25 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22798);
        int arg50 = 11 - View.resolveSizeAndState(0, 0, 0);
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        int arg51 = 4568 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1);
        Object[] args25 = new Object[1];
        decodeString(key25, arg50, arg51, args25);
        String name24 = ((String) args25[0]).intern();
        long uptimeMillis1 = SystemClock.uptimeMillis();
        char key26 = (char) (22799 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1));
        int arg52 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int arg53 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4566;
        Object[] args26 = new Object[1];
        decodeString(key26, arg52, arg53, args26);
        String name25 = ((String) args26[0]).intern();
        columns1.put(name24, new TableInfo.Column(name25, otherColumnType, false, 0, null, 1));
        char key27 = (char) TextUtils.indexOf("", "");
        int arg54 = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int arg55 = Color.green(0) + 4578;
        Object[] args27 = new Object[1];
        decodeString(key27, arg54, arg55, args27);
        String name26 = ((String) args27[0]).intern();
        char key28 = (char) (android.widget.ExpandableListView.getPackedPositionChild(0L) + 1);
        int arg56 = 20 - Color.alpha(0);
        int arg57 = 4577 - TextUtils.lastIndexOf("", '0');
        Object[] args28 = new Object[1];
        decodeString(key28, arg56, arg57, args28);
        String name27 = ((String) args28[0]).intern();
        columns1.put(name26, new TableInfo.Column(name27, otherColumnType, false, 0, null, 1));
        char key29 = (char) KeyEvent.keyCodeFromString("");
        long uptimeMillis2 = SystemClock.uptimeMillis();
        int arg58 = (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 13;
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int arg59 = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 4597;
        Object[] args29 = new Object[1];
        decodeString(key29, arg58, arg59, args29);
        String name28 = ((String) args29[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char key30 = (char) ((scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) - 1);
        int arg60 = 13 - (byte) KeyEvent.getModifierMetaStateMask();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int arg61 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4597;
        Object[] args30 = new Object[1];
        decodeString(key30, arg60, arg61, args30);
        String name29 = ((String) args30[0]).intern();
        columns1.put(name28, new TableInfo.Column(name29, otherColumnType, false, 0, null, 1));
        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key31 = (char) (convertQuartSecToDecDegrees2 > 0.0 ? 1 : (convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1));
        int arg62 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 13;
        int arg63 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4612;
        Object[] args31 = new Object[1];
        decodeString(key31, arg62, arg63, args31);
        String name30 = ((String) args31[0]).intern();
        float maxVolume1 = AudioTrack.getMaxVolume();
        char key32 = (char) ((maxVolume1 > 0.0F ? 1 : (maxVolume1 == 0.0F ? 0 : -1)) - 1);
        int arg64 = 13 - Color.green(0);
        int arg65 = android.widget.ExpandableListView.getPackedPositionType(0L) + 4612;
        Object[] args32 = new Object[1];
        decodeString(key32, arg64, arg65, args32);
        String name31 = ((String) args32[0]).intern();
        columns1.put(name30, new TableInfo.Column(name31, otherColumnType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys1 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices1 = new HashSet<>(0);
        float maxVolume2 = AudioTrack.getMaxVolume();
        char key33 = (char) ((maxVolume2 > 0.0F ? 1 : (maxVolume2 == 0.0F ? 0 : -1)) + 22352);
        int arg66 = 14 - View.combineMeasuredStates(0, 0);
        int arg67 = 4625 - Color.alpha(0);
        Object[] args33 = new Object[1];
        decodeString(key33, arg66, arg67, args33);
        String name32 = ((String) args33[0]).intern();
        TableInfo expected2 = new TableInfo(name32, columns1, foreignKeys1, indices1);
        char key34 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22353);
        int arg68 = ImageFormat.getBitsPerPixel(0) + 15;
        int arg69 = 4624 - ImageFormat.getBitsPerPixel(0);
        Object[] args34 = new Object[1];
        decodeString(key34, arg68, arg69, args34);
        TableInfo actual2 = TableInfo.read(db, ((String) args34[0]).intern());
        if (!expected2.equals(actual2)) {
            StringBuilder builder = new StringBuilder();
            char key35 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int arg70 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 107;
            int arg71 = 4639 - android.widget.ExpandableListView.getPackedPositionType(0L);
            Object[] args35 = new Object[1];
            decodeString(key35, arg70, arg71, args35);
            String name33 = builder.append(((String) args35[0]).intern()).append(expected2).append(name3).append(actual2).toString();
            return new RoomOpenHelper.ValidationResult(false, name33);
        }
        // Third table: the key plus one nullable otherColumnType column.
        AbstractMap<String, TableInfo.Column> columns2 = new HashMap<>(2);
        columns2.put(name2, new TableInfo.Column(name2, columnType, true, 1, null, 1));
        char key35 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int arg70 = Gravity.getAbsoluteGravity(0, 0) + 8;
        int arg71 = TextUtils.indexOf("", "", 0) + 4746;
        Object[] args35 = new Object[1];
        decodeString(key35, arg70, arg71, args35);
        String name33 = ((String) args35[0]).intern();
        char key36 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        int arg72 = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 7;
        int arg73 = ImageFormat.getBitsPerPixel(0) + 4747;
        Object[] args36 = new Object[1];
        decodeString(key36, arg72, arg73, args36);
        String name34 = ((String) args36[0]).intern();
        columns2.put(name33, new TableInfo.Column(name34, otherColumnType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys2 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices2 = new HashSet<>(0);
        char key37 = (char) TextUtils.indexOf("", "");
        int arg74 = 11 - View.MeasureSpec.getSize(0);
        int arg75 = 4754 - android.widget.ExpandableListView.getPackedPositionGroup(0L);
        Object[] args37 = new Object[1];
        decodeString(key37, arg74, arg75, args37);
        String name35 = ((String) args37[0]).intern();
        TableInfo expected3 = new TableInfo(name35, columns2, foreignKeys2, indices2);
        char key38 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int arg76 = (ViewConfiguration.getScrollBarSize() >> 8) + 11;
        int arg77 = Color.blue(0) + 4754;
        Object[] args38 = new Object[1];
        decodeString(key38, arg76, arg77, args38);
        TableInfo actual3 = TableInfo.read(db, ((String) args38[0]).intern());
        if (!expected3.equals(actual3)) {
            StringBuilder builder = new StringBuilder();
            char key39 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int arg78 = (ViewConfiguration.getScrollBarSize() >> 8) + 101;
            long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
            int arg79 = (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 4764;
            Object[] args39 = new Object[1];
            decodeString(key39, arg78, arg79, args39);
            String name36 = builder.append(((String) args39[0]).intern()).append(expected3).append(name3).append(actual3).toString();
            return new RoomOpenHelper.ValidationResult(false, name36);
        }
        // Fourth table has no name2: its single column, name36, is the primary key, not null and
        // typed otherColumnType.
        AbstractMap<String, TableInfo.Column> columns3 = new HashMap<>(1);
        char key39 = (char) ((android.os.Process.myPid() >> 22) + 58638);
        int arg78 = MotionEvent.axisFromString("") + 11;
        int arg79 = 4866 - Color.argb(0, 0, 0, 0);
        Object[] args39 = new Object[1];
        decodeString(key39, arg78, arg79, args39);
        String name36 = ((String) args39[0]).intern();
        char key40 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58638);
        int arg80 = 10 - View.resolveSizeAndState(0, 0, 0);
        int arg81 = 4866 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] args40 = new Object[1];
        decodeString(key40, arg80, arg81, args40);
        String name37 = ((String) args40[0]).intern();
        columns3.put(name36, new TableInfo.Column(name37, otherColumnType, true, 1, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys3 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices3 = new HashSet<>(0);
        char key41 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int arg82 = 12 - TextUtils.indexOf("", "", 0, 0);
        int arg83 = 4875 - TextUtils.indexOf("", '0', 0, 0);
        Object[] args41 = new Object[1];
        decodeString(key41, arg82, arg83, args41);
        String name38 = ((String) args41[0]).intern();
        TableInfo expected4 = new TableInfo(name38, columns3, foreignKeys3, indices3);
        char key42 = (char) (TextUtils.lastIndexOf("", '0') + 1);
        int arg84 = 12 - (android.os.Process.myPid() >> 22);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int arg85 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4875;
        Object[] args42 = new Object[1];
        decodeString(key42, arg84, arg85, args42);
        TableInfo actual4 = TableInfo.read(db, ((String) args42[0]).intern());
        if (!expected4.equals(actual4)) {
            StringBuilder builder = new StringBuilder();
            char key43 = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int arg86 = 102 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int arg87 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4888;
            Object[] args43 = new Object[1];
            decodeString(key43, arg86, arg87, args43);
            String name39 = builder.append(((String) args43[0]).intern()).append(expected4).append(name3).append(actual4).toString();
            RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, name39);
            // Java % keeps the sign of the dividend, so stateCounterA stays within 0..127 only while
            // the sum is not negative. With stateCounterB at 0 the sum is 83.
            int arg88 = stateCounterB + 83;
            stateCounterA = arg88 % 128;
            int arg89 = arg88 % 2;
            return result;
        }
        // Fifth table: the key plus four not-null columns, one typed otherColumnType (name41) and
        // the other three columnType.
        AbstractMap<String, TableInfo.Column> columns4 = new HashMap<>(5);
        columns4.put(name2, new TableInfo.Column(name2, columnType, true, 1, null, 1));
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        char key43 = (char) ((elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 23146);
        long packedPositionForGroup = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        int arg86 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14;
        int arg87 = 4300 - Gravity.getAbsoluteGravity(0, 0);
        Object[] args43 = new Object[1];
        decodeString(key43, arg86, arg87, args43);
        String name39 = ((String) args43[0]).intern();
        char key44 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 23147);
        int arg88 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
        int arg89 = (ViewConfiguration.getTouchSlop() >> 8) + 4300;
        Object[] args44 = new Object[1];
        decodeString(key44, arg88, arg89, args44);
        String name40 = ((String) args44[0]).intern();
        columns4.put(name39, new TableInfo.Column(name40, columnType, true, 0, null, 1));
        char key45 = (char) (TextUtils.indexOf("", '0', 0) + 1);
        int arg90 = 16 - (KeyEvent.getMaxKeyCode() >> 16);
        int arg91 = 4990 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] args45 = new Object[1];
        decodeString(key45, arg90, arg91, args45);
        String name41 = ((String) args45[0]).intern();
        char key46 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int arg92 = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
        int arg93 = MotionEvent.axisFromString("") + 4991;
        Object[] args46 = new Object[1];
        decodeString(key46, arg92, arg93, args46);
        String name42 = ((String) args46[0]).intern();
        columns4.put(name41, new TableInfo.Column(name42, otherColumnType, true, 0, null, 1));
        long uptimeMillis3 = SystemClock.uptimeMillis();
        char key47 = (char) (1 - (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1));
        int arg94 = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        int arg95 = 5007 - (globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1);
        Object[] args47 = new Object[1];
        decodeString(key47, arg94, arg95, args47);
        String name43 = ((String) args47[0]).intern();
        char key48 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int arg96 = 9 - (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1));
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        int arg97 = (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 5005;
        Object[] args48 = new Object[1];
        decodeString(key48, arg96, arg97, args48);
        String name44 = ((String) args48[0]).intern();
        columns4.put(name43, new TableInfo.Column(name44, columnType, true, 0, null, 1));
        char key49 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int arg98 = 12 - TextUtils.getCapsMode("", 0, 0);
        int arg99 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5015;
        Object[] args49 = new Object[1];
        decodeString(key49, arg98, arg99, args49);
        String name45 = ((String) args49[0]).intern();
        // getMirror('0') is '0', so key50 is 48 - 48 = 0.
        char key50 = (char) (48 - AndroidCharacter.getMirror('0'));
        int arg100 = View.combineMeasuredStates(0, 0) + 12;
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int arg101 = 5016 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        Object[] args50 = new Object[1];
        decodeString(key50, arg100, arg101, args50);
        String name46 = ((String) args50[0]).intern();
        columns4.put(name45, new TableInfo.Column(name46, columnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys4 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices4 = new HashSet<>(0);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char key51 = (char) (26016 - (complexToFraction1 > 0.0F ? 1 : (complexToFraction1 == 0.0F ? 0 : -1)));
        int arg102 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12;
        long packedPositionForGroup1 = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        int arg103 = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 5027;
        Object[] args51 = new Object[1];
        decodeString(key51, arg102, arg103, args51);
        String name47 = ((String) args51[0]).intern();
        TableInfo expected5 = new TableInfo(name47, columns4, foreignKeys4, indices4);
        long elapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos();
        char key52 = (char) ((elapsedRealtimeNanos3 < 0L ? -1 : elapsedRealtimeNanos3 == 0L ? 0 : 1) + 26015);
        int arg104 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
        int arg105 = (ViewConfiguration.getTouchSlop() >> 8) + 5027;
        Object[] args52 = new Object[1];
        decodeString(key52, arg104, arg105, args52);
        TableInfo actual5 = TableInfo.read(db, ((String) args52[0]).intern());
        if (!expected5.equals(actual5)) {
            StringBuilder builder = new StringBuilder();
            float complexToFloat1 = TypedValue.complexToFloat(0);
            char key53 = (char) (complexToFloat1 > 0.0F ? 1 : (complexToFloat1 == 0.0F ? 0 : -1));
            int arg106 = (ViewConfiguration.getPressedStateDuration() >> 16) + 103;
            int arg107 = 5039 - TextUtils.indexOf("", "", 0, 0);
            Object[] args53 = new Object[1];
            decodeString(key53, arg106, arg107, args53);
            String name48 = builder.append(((String) args53[0]).intern()).append(expected5).append(name3).append(actual5).toString();
            return new RoomOpenHelper.ValidationResult(false, name48);
        }
        // Sixth table: nine columns; name48, name50, name52 and name56 are nullable
        // otherColumnType, name54 and name58 not-null columnType, plus name4 and name5.
        AbstractMap<String, TableInfo.Column> columns5 = new HashMap<>(9);
        columns5.put(name2, new TableInfo.Column(name2, columnType, true, 1, null, 1));
        char key53 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40531);
        int arg106 = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int arg107 = 5141 - android.text.TextUtils.lastIndexOf("", '0');
        Object[] args53 = new Object[1];
        decodeString(key53, arg106, arg107, args53);
        String name48 = ((String) args53[0]).intern();
        char key54 = (char) (android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 40532);
        int arg108 = TextUtils.indexOf("", '0', 0) + 20;
        int arg109 = 5142 - TextUtils.indexOf("", "", 0, 0);
        Object[] args54 = new Object[1];
        decodeString(key54, arg108, arg109, args54);
        String name49 = ((String) args54[0]).intern();
        columns5.put(name48, new TableInfo.Column(name49, otherColumnType, false, 0, null, 1));
        char key55 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int arg110 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18;
        int arg111 = (ViewConfiguration.getPressedStateDuration() >> 16) + 5161;
        Object[] args55 = new Object[1];
        decodeString(key55, arg110, arg111, args55);
        String name50 = ((String) args55[0]).intern();
        char key56 = (char) TextUtils.indexOf("", "");
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        int arg112 = 19 - (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1);
        int arg113 = Drawable.resolveOpacity(0, 0) + 5161;
        Object[] args56 = new Object[1];
        decodeString(key56, arg112, arg113, args56);
        String name51 = ((String) args56[0]).intern();
        columns5.put(name50, new TableInfo.Column(name51, otherColumnType, false, 0, null, 1));
        char key57 = (char) Color.argb(0, 0, 0, 0);
        // Color.red(0) is 0, so this name is 7 characters long.
        int arg114 = 7 - Color.red(0);
        int arg115 = View.resolveSize(0, 0) + 5179;
        Object[] args57 = new Object[1];
        decodeString(key57, arg114, arg115, args57);
        String name52 = ((String) args57[0]).intern();
        char key58 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int arg116 = Color.green(0) + 7;
        int arg117 = (ViewConfiguration.getEdgeSlop() >> 16) + 5179;
        Object[] args58 = new Object[1];
        decodeString(key58, arg116, arg117, args58);
        String name53 = ((String) args58[0]).intern();
        columns5.put(name52, new TableInfo.Column(name53, otherColumnType, false, 0, null, 1));
        char key59 = (char) (TextUtils.indexOf("", "", 0, 0) + 35912);
        int arg118 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12;
        int arg119 = 5186 - Color.blue(0);
        Object[] args59 = new Object[1];
        decodeString(key59, arg118, arg119, args59);
        String name54 = ((String) args59[0]).intern();
        double convertQuartSecToDecDegrees3 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key60 = (char) (35912 - (convertQuartSecToDecDegrees3 > 0.0 ? 1 : (convertQuartSecToDecDegrees3 == 0.0 ? 0 : -1)));
        int arg120 = 12 - (ViewConfiguration.getScrollBarSize() >> 8);
        int arg121 = 5186 - android.text.TextUtils.getOffsetAfter("", 0);
        Object[] args60 = new Object[1];
        decodeString(key60, arg120, arg121, args60);
        String name55 = ((String) args60[0]).intern();
        columns5.put(name54, new TableInfo.Column(name55, columnType, true, 0, null, 1));
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        char key61 = (char) (54733 - (scrollFriction1 > 0.0F ? 1 : (scrollFriction1 == 0.0F ? 0 : -1)));
        int arg122 = 57 - AndroidCharacter.getMirror('0');
        int arg123 = TextUtils.indexOf("", '0', 0) + 5199;
        Object[] args61 = new Object[1];
        decodeString(key61, arg122, arg123, args61);
        String name56 = ((String) args61[0]).intern();
        char key62 = (char) (TextUtils.getOffsetBefore("", 0) + 54732);
        double convertQuartSecToDecDegrees4 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int arg124 = (convertQuartSecToDecDegrees4 > 0.0 ? 1 : (convertQuartSecToDecDegrees4 == 0.0 ? 0 : -1)) + 9;
        int arg125 = 5198 - Gravity.getAbsoluteGravity(0, 0);
        Object[] args62 = new Object[1];
        decodeString(key62, arg124, arg125, args62);
        String name57 = ((String) args62[0]).intern();
        columns5.put(name56, new TableInfo.Column(name57, otherColumnType, false, 0, null, 1));
        char key63 = (char) (View.getDefaultSize(0, 0) + 15971);
        int arg126 = android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 13;
        int arg127 = TextUtils.indexOf("", "", 0) + 5207;
        Object[] args63 = new Object[1];
        decodeString(key63, arg126, arg127, args63);
        String name58 = ((String) args63[0]).intern();
        char key64 = (char) ((android.os.Process.myTid() >> 22) + 15971);
        int arg128 = 12 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long globalActionKeyTimeout5 = ViewConfiguration.getGlobalActionKeyTimeout();
        int arg129 = (globalActionKeyTimeout5 < 0L ? -1 : globalActionKeyTimeout5 == 0L ? 0 : 1) + 5206;
        Object[] args64 = new Object[1];
        decodeString(key64, arg128, arg129, args64);
        String name59 = ((String) args64[0]).intern();
        columns5.put(name58, new TableInfo.Column(name59, columnType, true, 0, null, 1));
        columns5.put(name4, new TableInfo.Column(name4, columnType, true, 0, null, 1));
        columns5.put(name5, new TableInfo.Column(name5, columnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys5 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices5 = new HashSet<>(0);
        char key65 = (char) (android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 48344);
        float maxVolume3 = AudioTrack.getMaxVolume();
        int arg130 = (maxVolume3 > 0.0F ? 1 : (maxVolume3 == 0.0F ? 0 : -1)) + 6;
        int arg131 = 5219 - Color.alpha(0);
        Object[] args65 = new Object[1];
        decodeString(key65, arg130, arg131, args65);
        String name60 = ((String) args65[0]).intern();
        TableInfo expected6 = new TableInfo(name60, columns5, foreignKeys5, indices5);
        char key66 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 48343);
        float minVolume3 = AudioTrack.getMinVolume();
        int arg132 = (minVolume3 > 0.0F ? 1 : (minVolume3 == 0.0F ? 0 : -1)) + 7;
        int arg133 = (ViewConfiguration.getPressedStateDuration() >> 16) + 5219;
        Object[] args66 = new Object[1];
        decodeString(key66, arg132, arg133, args66);
        TableInfo actual6 = TableInfo.read(db, ((String) args66[0]).intern());
        if (!expected6.equals(actual6)) {
            StringBuilder builder = new StringBuilder();
            char key67 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24926);
            int arg134 = Gravity.getAbsoluteGravity(0, 0) + 101;
            long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
            int arg135 = (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) + 5225;
            Object[] args67 = new Object[1];
            decodeString(key67, arg134, arg135, args67);
            String name61 = builder.append(((String) args67[0]).intern()).append(expected6).append(name3).append(actual6).toString();
            return new RoomOpenHelper.ValidationResult(false, name61);
        }
        // Seventh table keys on name6 and holds twelve columns, the largest map here; name7 is not
        // null and name8 nullable.
        AbstractMap<String, TableInfo.Column> columns6 = new HashMap<>(12);
        columns6.put(name6, new TableInfo.Column(name6, columnType, true, 1, null, 1));
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        char key68 = (char) ((currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) + 39909);
        int arg136 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
        int arg137 = android.text.TextUtils.getOffsetBefore("", 0) + 5330;
        Object[] args68 = new Object[1];
        decodeString(key68, arg136, arg137, args68);
        String name62 = ((String) args68[0]).intern();
        char key69 = (char) (39910 - View.resolveSizeAndState(0, 0, 0));
        int arg138 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
        // -16771886 - Color.rgb(0, 0, 0) is -16771886 + 16777216 = 5330, the offset of name63.
        int arg139 = -16771886 - Color.rgb(0, 0, 0);
        Object[] args69 = new Object[1];
        decodeString(key69, arg138, arg139, args69);
        String name63 = ((String) args69[0]).intern();
        columns6.put(name62, new TableInfo.Column(name63, columnType, true, 0, null, 1));
        char key70 = (char) (54732 - View.resolveSizeAndState(0, 0, 0));
        int arg140 = 9 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int arg141 = android.text.TextUtils.getOffsetBefore("", 0) + 5198;
        Object[] args70 = new Object[1];
        decodeString(key70, arg140, arg141, args70);
        String name64 = ((String) args70[0]).intern();
        char key71 = (char) (54732 - KeyEvent.getDeadChar(0, 0));
        float complexToFloat2 = TypedValue.complexToFloat(0);
        int arg142 = 9 - (complexToFloat2 > 0.0F ? 1 : (complexToFloat2 == 0.0F ? 0 : -1));
        int arg143 = (android.os.Process.myPid() >> 22) + 5198;
        Object[] args71 = new Object[1];
        decodeString(key71, arg142, arg143, args71);
        String name65 = ((String) args71[0]).intern();
        columns6.put(name64, new TableInfo.Column(name65, otherColumnType, false, 0, null, 1));
        char key72 = (char) (9429 - Color.alpha(0));
        int arg144 = 13 - TextUtils.indexOf("", '0');
        int arg145 = TextUtils.indexOf("", '0') + 5341;
        Object[] args72 = new Object[1];
        decodeString(key72, arg144, arg145, args72);
        String name66 = ((String) args72[0]).intern();
        char key73 = (char) (View.getDefaultSize(0, 0) + 9429);
        long elapsedRealtimeNanos4 = SystemClock.elapsedRealtimeNanos();
        int arg146 = 15 - (elapsedRealtimeNanos4 < 0L ? -1 : elapsedRealtimeNanos4 == 0L ? 0 : 1);
        int arg147 = 5340 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] args73 = new Object[1];
        decodeString(key73, arg146, arg147, args73);
        String name67 = ((String) args73[0]).intern();
        columns6.put(name66, new TableInfo.Column(name67, columnType, true, 0, null, 1));
        char key74 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        int arg148 = View.combineMeasuredStates(0, 0) + 11;
        // Drawable.resolveOpacity returns its first argument when both are equal, so this offset
        // is 5354, the same as 5402 - 48 for name69 below; key and column name start at one
        // offset.
        int arg149 = Drawable.resolveOpacity(0, 0) + 5354;
        Object[] args74 = new Object[1];
        decodeString(key74, arg148, arg149, args74);
        String name68 = ((String) args74[0]).intern();
        char key75 = (char) TextUtils.indexOf("", "");
        float length = PointF.length(0.0F, 0.0F);
        int arg150 = (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 11;
        int arg151 = 5402 - AndroidCharacter.getMirror('0');
        Object[] args75 = new Object[1];
        decodeString(key75, arg150, arg151, args75);
        String name69 = ((String) args75[0]).intern();
        columns6.put(name68, new TableInfo.Column(name69, columnType, true, 0, null, 1));
        long packedPositionForGroup2 = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        char key76 = (char) (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1);
        int arg152 = 10 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int arg153 = (android.os.Process.myPid() >> 22) + 5365;
        Object[] args76 = new Object[1];
        decodeString(key76, arg152, arg153, args76);
        String name70 = ((String) args76[0]).intern();
        long globalActionKeyTimeout6 = ViewConfiguration.getGlobalActionKeyTimeout();
        char key77 = (char) (1 - (globalActionKeyTimeout6 < 0L ? -1 : globalActionKeyTimeout6 == 0L ? 0 : 1));
        int arg154 = Drawable.resolveOpacity(0, 0) + 10;
        int arg155 = TextUtils.getCapsMode("", 0, 0) + 5365;
        Object[] args77 = new Object[1];
        decodeString(key77, arg154, arg155, args77);
        String name71 = ((String) args77[0]).intern();
        columns6.put(name70, new TableInfo.Column(name71, otherColumnType, true, 0, null, 1));
        char key78 = (char) (-1 - android.os.Process.getGidForName(""));
        int arg156 = (ViewConfiguration.getScrollBarSize() >> 8) + 10;
        int arg157 = Color.argb(0, 0, 0, 0) + 5375;
        Object[] args78 = new Object[1];
        decodeString(key78, arg156, arg157, args78);
        String name72 = ((String) args78[0]).intern();
        char key79 = (char) View.MeasureSpec.getSize(0);
        long packedPositionForGroup3 = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        int arg158 = (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1) + 10;
        int arg159 = 5375 - Color.blue(0);
        Object[] args79 = new Object[1];
        decodeString(key79, arg158, arg159, args79);
        String name73 = ((String) args79[0]).intern();
        columns6.put(name72, new TableInfo.Column(name73, otherColumnType, true, 0, null, 1));
        char key80 = (char) (TextUtils.lastIndexOf("", '0') + 13338);
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        int arg160 = (scrollFriction2 > 0.0F ? 1 : (scrollFriction2 == 0.0F ? 0 : -1)) + 9;
        int arg161 = 5385 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] args80 = new Object[1];
        decodeString(key80, arg160, arg161, args80);
        String name74 = ((String) args80[0]).intern();
        char key81 = (char) (13336 - (byte) KeyEvent.getModifierMetaStateMask());
        int arg162 = KeyEvent.keyCodeFromString("") + 10;
        float complexToFloat3 = TypedValue.complexToFloat(0);
        int arg163 = 5385 - (complexToFloat3 > 0.0F ? 1 : (complexToFloat3 == 0.0F ? 0 : -1));
        Object[] args81 = new Object[1];
        decodeString(key81, arg162, arg163, args81);
        String name75 = ((String) args81[0]).intern();
        columns6.put(name74, new TableInfo.Column(name75, columnType, true, 0, null, 1));
        char key82 = (char) (android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 25081);
        long globalActionKeyTimeout7 = ViewConfiguration.getGlobalActionKeyTimeout();
        int arg164 = (globalActionKeyTimeout7 < 0L ? -1 : globalActionKeyTimeout7 == 0L ? 0 : 1) + 11;
        int arg165 = View.MeasureSpec.getSize(0) + 5395;
        Object[] args82 = new Object[1];
        decodeString(key82, arg164, arg165, args82);
        String name76 = ((String) args82[0]).intern();
        char key83 = (char) (25079 - MotionEvent.axisFromString(""));
        long packedPositionForChild1 = android.widget.ExpandableListView.getPackedPositionForChild(0, 0);
        int arg166 = 11 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
        int arg167 = (ViewConfiguration.getScrollBarSize() >> 8) + 5395;
        Object[] args83 = new Object[1];
        decodeString(key83, arg166, arg167, args83);
        String name77 = ((String) args83[0]).intern();
        columns6.put(name76, new TableInfo.Column(name77, otherColumnType, true, 0, null, 1));
        columns6.put(name7, new TableInfo.Column(name7, otherColumnType, true, 0, null, 1));
        columns6.put(name8, new TableInfo.Column(name8, otherColumnType, false, 0, null, 1));
        char key84 = (char) (8022 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int arg168 = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long uptimeMillis4 = SystemClock.uptimeMillis();
        int arg169 = (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1) + 5411;
        Object[] args84 = new Object[1];
        decodeString(key84, arg168, arg169, args84);
        String name78 = ((String) args84[0]).intern();
        char key85 = (char) (8022 - View.resolveSizeAndState(0, 0, 0));
        int arg170 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
        double convertQuartSecToDecDegrees5 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int arg171 = 5412 - (convertQuartSecToDecDegrees5 > 0.0 ? 1 : (convertQuartSecToDecDegrees5 == 0.0 ? 0 : -1));
        Object[] args85 = new Object[1];
        decodeString(key85, arg170, arg171, args85);
        String name79 = ((String) args85[0]).intern();
        columns6.put(name78, new TableInfo.Column(name79, otherColumnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys6 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices6 = new HashSet<>(0);
        char key86 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        int arg172 = 14 - TextUtils.indexOf("", "", 0, 0);
        int arg173 = View.MeasureSpec.getMode(0) + 5423;
        Object[] args86 = new Object[1];
        decodeString(key86, arg172, arg173, args86);
        String name80 = ((String) args86[0]).intern();
        TableInfo expected7 = new TableInfo(name80, columns6, foreignKeys6, indices6);
        char key87 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        int arg174 = 14 - View.MeasureSpec.getMode(0);
        long packedPositionForGroup4 = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        int arg175 = 5423 - (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1);
        Object[] args87 = new Object[1];
        decodeString(key87, arg174, arg175, args87);
        TableInfo actual7 = TableInfo.read(db, ((String) args87[0]).intern());
        if (!expected7.equals(actual7)) {
            StringBuilder builder = new StringBuilder();
            long uptimeMillis5 = SystemClock.uptimeMillis();
            char key88 = (char) ((uptimeMillis5 < 0L ? -1 : uptimeMillis5 == 0L ? 0 : 1) - 1);
            int arg176 = 113 - android.text.TextUtils.lastIndexOf("", '0');
            int arg177 = 5437 - KeyEvent.keyCodeFromString("");
            Object[] args88 = new Object[1];
            decodeString(key88, arg176, arg177, args88);
            String name81 = builder.append(((String) args88[0]).intern()).append(expected7).append(name3).append(actual7).toString();
            return new RoomOpenHelper.ValidationResult(false, name81);
        }
        // Eighth table needs no column decodes of its own: name6 as key plus the shared name4 and
        // name5.
        AbstractMap<String, TableInfo.Column> columns7 = new HashMap<>(3);
        columns7.put(name6, new TableInfo.Column(name6, columnType, true, 1, null, 1));
        columns7.put(name4, new TableInfo.Column(name4, columnType, true, 0, null, 1));
        columns7.put(name5, new TableInfo.Column(name5, columnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys7 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices7 = new HashSet<>(0);
        long globalActionKeyTimeout8 = ViewConfiguration.getGlobalActionKeyTimeout();
        char key89 = (char) (36350 - (globalActionKeyTimeout8 < 0L ? -1 : globalActionKeyTimeout8 == 0L ? 0 : 1));
        int arg178 = android.text.TextUtils.getOffsetAfter("", 0) + 10;
        int arg179 = 5551 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] args89 = new Object[1];
        decodeString(key89, arg178, arg179, args89);
        String name82 = ((String) args89[0]).intern();
        TableInfo expected8 = new TableInfo(name82, columns7, foreignKeys7, indices7);
        char key90 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 36349);
        long packedPositionForGroup5 = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        int arg180 = (packedPositionForGroup5 < 0L ? -1 : packedPositionForGroup5 == 0L ? 0 : 1) + 10;
        int arg181 = android.text.TextUtils.indexOf("", '0', 0, 0) + 5552;
        Object[] args90 = new Object[1];
        decodeString(key90, arg180, arg181, args90);
        TableInfo actual8 = TableInfo.read(db, ((String) args90[0]).intern());
        if (!expected8.equals(actual8)) {
            StringBuilder builder = new StringBuilder();
            long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
            char key91 = (char) (45894 - (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1));
            int arg182 = Color.alpha(0) + 110;
            int arg183 = 5561 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] args91 = new Object[1];
            decodeString(key91, arg182, arg183, args91);
            String name83 = builder.append(((String) args91[0]).intern()).append(expected8).append(name3).append(actual8).toString();
            return new RoomOpenHelper.ValidationResult(false, name83);
        }
        // Ninth table: name6 key, name84 not-null columnType, then nullable otherColumnType
        // columns including name7 and name8.
        AbstractMap<String, TableInfo.Column> columns8 = new HashMap<>(6);
        columns8.put(name6, new TableInfo.Column(name6, columnType, true, 1, null, 1));
        char key91 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 36349);
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        int arg182 = (scrollFriction3 > 0.0F ? 1 : (scrollFriction3 == 0.0F ? 0 : -1)) + 9;
        int arg183 = 5551 - TextUtils.indexOf("", "", 0);
        Object[] args92 = new Object[1];
        decodeString(key91, arg182, arg183, args92);
        String name84 = ((String) args92[0]).intern();
        char key92 = (char) (TextUtils.indexOf("", '0') + 36350);
        int arg184 = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int arg185 = View.MeasureSpec.getMode(0) + 5551;
        Object[] args93 = new Object[1];
        decodeString(key92, arg184, arg185, args93);
        String name85 = ((String) args93[0]).intern();
        columns8.put(name84, new TableInfo.Column(name85, columnType, true, 0, null, 1));
        char key93 = (char) View.getDefaultSize(0, 0);
        // Color.argb(0, 0, 0, 0) is 0, so this name is 8 characters long.
        int arg186 = 8 - Color.argb(0, 0, 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int arg187 = 5672 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] args94 = new Object[1];
        decodeString(key93, arg186, arg187, args94);
        String name86 = ((String) args94[0]).intern();
        char key94 = (char) android.view.KeyEvent.normalizeMetaState(0);
        int arg188 = Color.argb(0, 0, 0, 0) + 8;
        int arg189 = 5671 - TextUtils.indexOf("", "");
        Object[] args95 = new Object[1];
        decodeString(key94, arg188, arg189, args95);
        String name87 = ((String) args95[0]).intern();
        columns8.put(name86, new TableInfo.Column(name87, otherColumnType, false, 0, null, 1));
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        char key95 = (char) (1 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1));
        int arg190 = Color.argb(0, 0, 0, 0) + 17;
        int arg191 = 5679 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] args96 = new Object[1];
        decodeString(key95, arg190, arg191, args96);
        String name88 = ((String) args96[0]).intern();
        char key96 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int arg192 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17;
        int arg193 = 5679 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] args97 = new Object[1];
        decodeString(key96, arg192, arg193, args97);
        String name89 = ((String) args97[0]).intern();
        columns8.put(name88, new TableInfo.Column(name89, otherColumnType, false, 0, null, 1));
        columns8.put(name7, new TableInfo.Column(name7, otherColumnType, false, 0, null, 1));
        columns8.put(name8, new TableInfo.Column(name8, otherColumnType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys8 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices8 = new HashSet<>(0);
        char key97 = (char) Color.red(0);
        int arg194 = 17 - (ViewConfiguration.getEdgeSlop() >> 16);
        int arg195 = TextUtils.indexOf("", '0', 0) + 5697;
        Object[] args98 = new Object[1];
        decodeString(key97, arg194, arg195, args98);
        String name90 = ((String) args98[0]).intern();
        TableInfo expected9 = new TableInfo(name90, columns8, foreignKeys8, indices8);
        char key98 = (char) (android.os.Process.myTid() >> 22);
        int arg196 = TextUtils.getCapsMode("", 0, 0) + 17;
        int arg197 = View.resolveSize(0, 0) + 5696;
        Object[] args99 = new Object[1];
        decodeString(key98, arg196, arg197, args99);
        TableInfo actual9 = TableInfo.read(db, ((String) args99[0]).intern());
        if (!expected9.equals(actual9)) {
            StringBuilder builder = new StringBuilder();
            char key99 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float scrollFriction4 = ViewConfiguration.getScrollFriction();
            int arg198 = 124 - (scrollFriction4 > 0.0F ? 1 : (scrollFriction4 == 0.0F ? 0 : -1));
            int arg199 = Color.green(0) + 5713;
            Object[] args100 = new Object[1];
            decodeString(key99, arg198, arg199, args100);
            String name91 = builder.append(((String) args100[0]).intern()).append(expected9).append(name3).append(actual9).toString();
            return new RoomOpenHelper.ValidationResult(false, name91);
        }
        // Tenth table: name2 key, three nullable otherColumnType columns, then name4 and name5.
        AbstractMap<String, TableInfo.Column> columns9 = new HashMap<>(6);
        columns9.put(name2, new TableInfo.Column(name2, columnType, true, 1, null, 1));
        char key99 = (char) (android.text.TextUtils.getOffsetAfter("", 0) + 34553);
        int arg198 = Color.green(0) + 13;
        int arg199 = 5836 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] args100 = new Object[1];
        decodeString(key99, arg198, arg199, args100);
        String name91 = ((String) args100[0]).intern();
        char key100 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 34553);
        long uptimeMillis6 = SystemClock.uptimeMillis();
        int arg200 = (uptimeMillis6 < 0L ? -1 : uptimeMillis6 == 0L ? 0 : 1) + 12;
        int arg201 = android.text.TextUtils.indexOf("", '0', 0, 0) + 5837;
        Object[] args101 = new Object[1];
        decodeString(key100, arg200, arg201, args101);
        String name92 = ((String) args101[0]).intern();
        columns9.put(name91, new TableInfo.Column(name92, otherColumnType, false, 0, null, 1));
        char key101 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        int arg202 = 13 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long packedPositionForGroup6 = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        int arg203 = (packedPositionForGroup6 < 0L ? -1 : packedPositionForGroup6 == 0L ? 0 : 1) + 5849;
        Object[] args102 = new Object[1];
        decodeString(key101, arg202, arg203, args102);
        String name93 = ((String) args102[0]).intern();
        char key102 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int arg204 = TextUtils.lastIndexOf("", '0') + 14;
        int arg205 = 5848 - android.widget.ExpandableListView.getPackedPositionChild(0L);
        Object[] args103 = new Object[1];
        decodeString(key102, arg204, arg205, args103);
        String name94 = ((String) args103[0]).intern();
        columns9.put(name93, new TableInfo.Column(name94, otherColumnType, false, 0, null, 1));
        long uptimeMillis7 = SystemClock.uptimeMillis();
        char key103 = (char) ((uptimeMillis7 < 0L ? -1 : uptimeMillis7 == 0L ? 0 : 1) + 49550);
        int arg206 = (ViewConfiguration.getEdgeSlop() >> 16) + 9;
        int arg207 = 5862 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] args104 = new Object[1];
        decodeString(key103, arg206, arg207, args104);
        String name95 = ((String) args104[0]).intern();
        char key104 = (char) (49551 - Color.red(0));
        float maxVolume4 = AudioTrack.getMaxVolume();
        int arg208 = (maxVolume4 > 0.0F ? 1 : (maxVolume4 == 0.0F ? 0 : -1)) + 8;
        int arg209 = 5861 - android.text.TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] args105 = new Object[1];
        decodeString(key104, arg208, arg209, args105);
        String name96 = ((String) args105[0]).intern();
        columns9.put(name95, new TableInfo.Column(name96, otherColumnType, false, 0, null, 1));
        columns9.put(name4, new TableInfo.Column(name4, columnType, true, 0, null, 1));
        columns9.put(name5, new TableInfo.Column(name5, columnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys9 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices9 = new HashSet<>(0);
        char key105 = (char) (24863 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int arg210 = 13 - Color.argb(0, 0, 0, 0);
        int arg211 = 5871 - View.getDefaultSize(0, 0);
        Object[] args106 = new Object[1];
        decodeString(key105, arg210, arg211, args106);
        String name97 = ((String) args106[0]).intern();
        TableInfo expected10 = new TableInfo(name97, columns9, foreignKeys9, indices9);
        char key106 = (char) (Color.blue(0) + 24863);
        int arg212 = MotionEvent.axisFromString("") + 14;
        int arg213 = 5870 - android.text.TextUtils.lastIndexOf("", '0');
        Object[] args107 = new Object[1];
        decodeString(key106, arg212, arg213, args107);
        TableInfo actual10 = TableInfo.read(db, ((String) args107[0]).intern());
        if (!expected10.equals(actual10)) {
            StringBuilder builder = new StringBuilder();
            char key107 = (char) (25952 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int arg214 = (ViewConfiguration.getEdgeSlop() >> 16) + 119;
            int arg215 = 5884 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] args108 = new Object[1];
            decodeString(key107, arg214, arg215, args108);
            String name98 = builder.append(((String) args108[0]).intern()).append(expected10).append(name3).append(actual10).toString();
            return new RoomOpenHelper.ValidationResult(false, name98);
        }
        // Eleventh table: name98 and name100 are not-null columnType; name102, name104, name106
        // and name8 are nullable otherColumnType.
        AbstractMap<String, TableInfo.Column> columns10 = new HashMap<>(7);
        columns10.put(name2, new TableInfo.Column(name2, columnType, true, 1, null, 1));
        char key107 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 63591);
        float minVolume4 = AudioTrack.getMinVolume();
        int arg214 = 16 - (minVolume4 > 0.0F ? 1 : (minVolume4 == 0.0F ? 0 : -1));
        long uptimeMillis8 = SystemClock.uptimeMillis();
        int arg215 = (uptimeMillis8 < 0L ? -1 : uptimeMillis8 == 0L ? 0 : 1) + 6002;
        Object[] args108 = new Object[1];
        decodeString(key107, arg214, arg215, args108);
        String name98 = ((String) args108[0]).intern();
        long packedPositionForGroup7 = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        char key108 = (char) (63591 - (packedPositionForGroup7 < 0L ? -1 : packedPositionForGroup7 == 0L ? 0 : 1));
        float complexToFloat4 = TypedValue.complexToFloat(0);
        int arg216 = 16 - (complexToFloat4 > 0.0F ? 1 : (complexToFloat4 == 0.0F ? 0 : -1));
        int arg217 = View.MeasureSpec.getMode(0) + 6003;
        Object[] args109 = new Object[1];
        decodeString(key108, arg216, arg217, args109);
        String name99 = ((String) args109[0]).intern();
        columns10.put(name98, new TableInfo.Column(name99, columnType, true, 0, null, 1));
        char key109 = (char) (8916 - (ViewConfiguration.getPressedStateDuration() >> 16));
        long packedPositionForChild2 = android.widget.ExpandableListView.getPackedPositionForChild(0, 0);
        int arg218 = (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 11;
        int arg219 = KeyEvent.getDeadChar(0, 0) + 6019;
        Object[] args110 = new Object[1];
        decodeString(key109, arg218, arg219, args110);
        String name100 = ((String) args110[0]).intern();
        // -16768300 - Color.rgb(0, 0, 0) is -16768300 + 16777216 = 8916, the key char for this
        // decode.
        char key110 = (char) (-16768300 - Color.rgb(0, 0, 0));
        int arg220 = android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 11;
        int arg221 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6019;
        Object[] args111 = new Object[1];
        decodeString(key110, arg220, arg221, args111);
        String name101 = ((String) args111[0]).intern();
        columns10.put(name100, new TableInfo.Column(name101, columnType, true, 0, null, 1));
        char key111 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 3486);
        int arg222 = 12 - android.os.Process.getGidForName("");
        int arg223 = TextUtils.indexOf("", "", 0) + 6029;
        Object[] args112 = new Object[1];
        decodeString(key111, arg222, arg223, args112);
        String name102 = ((String) args112[0]).intern();
        char key112 = (char) (3486 - TextUtils.getTrimmedLength(""));
        int arg224 = (android.os.Process.myTid() >> 22) + 13;
        int arg225 = 6029 - View.getDefaultSize(0, 0);
        Object[] args113 = new Object[1];
        decodeString(key112, arg224, arg225, args113);
        String name103 = ((String) args113[0]).intern();
        columns10.put(name102, new TableInfo.Column(name103, otherColumnType, false, 0, null, 1));
        char key113 = (char) KeyEvent.keyCodeFromString("");
        long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
        int arg226 = (elapsedCpuTime4 < 0L ? -1 : elapsedCpuTime4 == 0L ? 0 : 1) + 16;
        int arg227 = 6042 - Color.red(0);
        Object[] args114 = new Object[1];
        decodeString(key113, arg226, arg227, args114);
        String name104 = ((String) args114[0]).intern();
        double convertQuartSecToDecDegrees6 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key114 = (char) (convertQuartSecToDecDegrees6 > 0.0 ? 1 : (convertQuartSecToDecDegrees6 == 0.0 ? 0 : -1));
        float maxVolume5 = AudioTrack.getMaxVolume();
        int arg228 = (maxVolume5 > 0.0F ? 1 : (maxVolume5 == 0.0F ? 0 : -1)) + 16;
        double convertQuartSecToDecDegrees7 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int arg229 = 6042 - (convertQuartSecToDecDegrees7 > 0.0 ? 1 : (convertQuartSecToDecDegrees7 == 0.0 ? 0 : -1));
        Object[] args115 = new Object[1];
        decodeString(key114, arg228, arg229, args115);
        String name105 = ((String) args115[0]).intern();
        columns10.put(name104, new TableInfo.Column(name105, otherColumnType, false, 0, null, 1));
        char key115 = (char) (Color.argb(0, 0, 0, 0) + 3443);
        int arg230 = View.MeasureSpec.makeMeasureSpec(0, 0) + 26;
        long packedPositionForChild3 = android.widget.ExpandableListView.getPackedPositionForChild(0, 0);
        int arg231 = 6058 - (packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1);
        Object[] args116 = new Object[1];
        decodeString(key115, arg230, arg231, args116);
        String name106 = ((String) args116[0]).intern();
        char key116 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3443);
        int arg232 = 25 - android.text.TextUtils.lastIndexOf("", '0', 0, 0);
        int arg233 = (KeyEvent.getMaxKeyCode() >> 16) + 6059;
        Object[] args117 = new Object[1];
        decodeString(key116, arg232, arg233, args117);
        String name107 = ((String) args117[0]).intern();
        columns10.put(name106, new TableInfo.Column(name107, otherColumnType, false, 0, null, 1));
        columns10.put(name8, new TableInfo.Column(name8, otherColumnType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys10 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices10 = new HashSet<>(0);
        char key117 = (char) (android.widget.ExpandableListView.getPackedPositionChild(0L) + 1);
        int arg234 = (ViewConfiguration.getScrollBarSize() >> 8) + 20;
        int arg235 = 6085 - TextUtils.indexOf("", "");
        Object[] args118 = new Object[1];
        decodeString(key117, arg234, arg235, args118);
        String name108 = ((String) args118[0]).intern();
        TableInfo expected11 = new TableInfo(name108, columns10, foreignKeys10, indices10);
        double convertQuartSecToDecDegrees8 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key118 = (char) (convertQuartSecToDecDegrees8 > 0.0 ? 1 : (convertQuartSecToDecDegrees8 == 0.0 ? 0 : -1));
        int arg236 = View.resolveSizeAndState(0, 0, 0) + 20;
        int arg237 = (ViewConfiguration.getScrollBarSize() >> 8) + 6085;
        Object[] args119 = new Object[1];
        decodeString(key118, arg236, arg237, args119);
        TableInfo actual11 = TableInfo.read(db, ((String) args119[0]).intern());
        if (!expected11.equals(actual11)) {
            StringBuilder builder = new StringBuilder();
            char key119 = (char) (18025 - TextUtils.indexOf("", '0', 0, 0));
            int arg238 = View.combineMeasuredStates(0, 0) + 132;
            long elapsedRealtimeNanos5 = SystemClock.elapsedRealtimeNanos();
            int arg239 = 6106 - (elapsedRealtimeNanos5 < 0L ? -1 : elapsedRealtimeNanos5 == 0L ? 0 : 1);
            Object[] args120 = new Object[1];
            decodeString(key119, arg238, arg239, args120);
            String name109 = builder.append(((String) args120[0]).intern()).append(expected11).append(name3).append(actual11).toString();
            return new RoomOpenHelper.ValidationResult(false, name109);
        }
        // Twelfth table: name2 key, two nullable otherColumnType columns, name114 not-null
        // columnType, and name4 and name5.
        AbstractMap<String, TableInfo.Column> columns11 = new HashMap<>(6);
        columns11.put(name2, new TableInfo.Column(name2, columnType, true, 1, null, 1));
        char key120 = (char) (124 - android.text.TextUtils.lastIndexOf("", '0', 0));
        int arg240 = 10 - View.resolveSize(0, 0);
        long elapsedCpuTime5 = android.os.Process.getElapsedCpuTime();
        int arg241 = (elapsedCpuTime5 < 0L ? -1 : elapsedCpuTime5 == 0L ? 0 : 1) + 6236;
        Object[] args121 = new Object[1];
        decodeString(key120, arg240, arg241, args121);
        String name110 = ((String) args121[0]).intern();
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        char key121 = (char) (126 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1));
        int arg242 = 10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int arg243 = 6236 - MotionEvent.axisFromString("");
        Object[] args122 = new Object[1];
        decodeString(key121, arg242, arg243, args122);
        String name111 = ((String) args122[0]).intern();
        columns11.put(name110, new TableInfo.Column(name111, otherColumnType, false, 0, null, 1));
        float minVolume5 = AudioTrack.getMinVolume();
        char key122 = (char) (minVolume5 > 0.0F ? 1 : (minVolume5 == 0.0F ? 0 : -1));
        int arg244 = 16 - (KeyEvent.getMaxKeyCode() >> 16);
        long uptimeMillis8b = SystemClock.uptimeMillis();
        int arg245 = (uptimeMillis8b < 0L ? -1 : uptimeMillis8b == 0L ? 0 : 1) + 6246;
        Object[] args123 = new Object[1];
        decodeString(key122, arg244, arg245, args123);
        String name112 = ((String) args123[0]).intern();
        char key123 = (char) (-1 - MotionEvent.axisFromString(""));
        int arg246 = TextUtils.indexOf("", '0', 0, 0) + 17;
        float maxVolume6 = AudioTrack.getMaxVolume();
        int arg247 = 6248 - (maxVolume6 > 0.0F ? 1 : (maxVolume6 == 0.0F ? 0 : -1));
        Object[] args124 = new Object[1];
        decodeString(key123, arg246, arg247, args124);
        String name113 = ((String) args124[0]).intern();
        columns11.put(name112, new TableInfo.Column(name113, otherColumnType, false, 0, null, 1));
        char key124 = (char) (15970 - android.widget.ExpandableListView.getPackedPositionChild(0L));
        int arg248 = 12 - View.getDefaultSize(0, 0);
        float scrollFriction5 = ViewConfiguration.getScrollFriction();
        int arg249 = (scrollFriction5 > 0.0F ? 1 : (scrollFriction5 == 0.0F ? 0 : -1)) + 5206;
        Object[] args125 = new Object[1];
        decodeString(key124, arg248, arg249, args125);
        String name114 = ((String) args125[0]).intern();
        char key125 = (char) (KeyEvent.getDeadChar(0, 0) + 15971);
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int arg250 = 12 - (complexToFraction2 > 0.0F ? 1 : (complexToFraction2 == 0.0F ? 0 : -1));
        int arg251 = 5207 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] args126 = new Object[1];
        decodeString(key125, arg250, arg251, args126);
        String name115 = ((String) args126[0]).intern();
        columns11.put(name114, new TableInfo.Column(name115, columnType, true, 0, null, 1));
        columns11.put(name4, new TableInfo.Column(name4, columnType, true, 0, null, 1));
        columns11.put(name5, new TableInfo.Column(name5, columnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys11 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices11 = new HashSet<>(0);
        char key126 = (char) (android.text.TextUtils.lastIndexOf("", '0', 0, 0) + 11779);
        int arg252 = TextUtils.getTrimmedLength("") + 11;
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        int arg253 = (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1) + 6262;
        Object[] args127 = new Object[1];
        decodeString(key126, arg252, arg253, args127);
        String name116 = ((String) args127[0]).intern();
        TableInfo expected12 = new TableInfo(name116, columns11, foreignKeys11, indices11);
        char key127 = (char) (android.text.TextUtils.indexOf("", "", 0) + 11778);
        int arg254 = Color.green(0) + 11;
        long packedPositionForGroup8 = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        int arg255 = 6263 - (packedPositionForGroup8 < 0L ? -1 : packedPositionForGroup8 == 0L ? 0 : 1);
        Object[] args128 = new Object[1];
        decodeString(key127, arg254, arg255, args128);
        TableInfo actual12 = TableInfo.read(db, ((String) args128[0]).intern());
        if (!expected12.equals(actual12)) {
            StringBuilder builder = new StringBuilder();
            char key128 = (char) (34270 - (android.os.Process.myPid() >> 22));
            int arg256 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 113;
            float length1 = PointF.length(0.0F, 0.0F);
            int arg257 = 6274 - (length1 > 0.0F ? 1 : (length1 == 0.0F ? 0 : -1));
            Object[] args129 = new Object[1];
            decodeString(key128, arg256, arg257, args129);
            String name117 = builder.append(((String) args129[0]).intern()).append(expected12).append(name3).append(actual12).toString();
            return new RoomOpenHelper.ValidationResult(false, name117);
        }
        // Thirteenth table keys on name6, with name117 and name119 not-null columnType, name7 not
        // null and name8 nullable.
        AbstractMap<String, TableInfo.Column> columns12 = new HashMap<>(5);
        columns12.put(name6, new TableInfo.Column(name6, columnType, true, 1, null, 1));
        char key128 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int arg256 = android.view.KeyEvent.normalizeMetaState(0) + 14;
        long packedPositionForGroup9 = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        int arg257 = 6387 - (packedPositionForGroup9 < 0L ? -1 : packedPositionForGroup9 == 0L ? 0 : 1);
        Object[] args129 = new Object[1];
        decodeString(key128, arg256, arg257, args129);
        String name117 = ((String) args129[0]).intern();
        char key129 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        int arg258 = 15 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1);
        int arg259 = 6387 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] args130 = new Object[1];
        decodeString(key129, arg258, arg259, args130);
        String name118 = ((String) args130[0]).intern();
        columns12.put(name117, new TableInfo.Column(name118, columnType, true, 0, null, 1));
        char key130 = (char) (-1 - TextUtils.indexOf("", '0', 0));
        int arg260 = 16 - View.MeasureSpec.getSize(0);
        int arg261 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6401;
        Object[] args131 = new Object[1];
        decodeString(key130, arg260, arg261, args131);
        String name119 = ((String) args131[0]).intern();
        char key131 = (char) (-1 - TextUtils.indexOf("", '0'));
        int arg262 = TextUtils.getTrimmedLength("") + 16;
        int arg263 = 6401 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] args132 = new Object[1];
        decodeString(key131, arg262, arg263, args132);
        String name120 = ((String) args132[0]).intern();
        columns12.put(name119, new TableInfo.Column(name120, columnType, true, 0, null, 1));
        columns12.put(name7, new TableInfo.Column(name7, otherColumnType, true, 0, null, 1));
        columns12.put(name8, new TableInfo.Column(name8, otherColumnType, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys12 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices12 = new HashSet<>(0);
        char key132 = (char) (TextUtils.indexOf("", '0', 0) + 1);
        int arg264 = 18 - View.resolveSize(0, 0);
        int arg265 = android.os.Process.getGidForName("") + 6418;
        Object[] args133 = new Object[1];
        decodeString(key132, arg264, arg265, args133);
        String name121 = ((String) args133[0]).intern();
        TableInfo expected13 = new TableInfo(name121, columns12, foreignKeys12, indices12);
        char key133 = (char) android.text.TextUtils.getOffsetAfter("", 0);
        // Color.rgb(0, 0, 0) + 16777234 is -16777216 + 16777234 = 18, the length of the name the
        // live table is read under.
        int arg266 = Color.rgb(0, 0, 0) + 16777234;
        int arg267 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6417;
        Object[] args134 = new Object[1];
        decodeString(key133, arg266, arg267, args134);
        TableInfo actual13 = TableInfo.read(db, ((String) args134[0]).intern());
        if (!expected13.equals(actual13)) {
            StringBuilder builder = new StringBuilder();
            char key134 = (char) (android.widget.ExpandableListView.getPackedPositionChild(0L) + 1);
            int arg268 = 125 - MotionEvent.axisFromString("");
            int arg269 = 6435 - Color.green(0);
            Object[] args135 = new Object[1];
            decodeString(key134, arg268, arg269, args135);
            String name122 = builder.append(((String) args135[0]).intern()).append(expected13).append(name3).append(actual13).toString();
            return new RoomOpenHelper.ValidationResult(false, name122);
        }
        // Fourteenth table: name2 key, name123 not-null otherColumnType, and name4 and name5.
        AbstractMap<String, TableInfo.Column> columns13 = new HashMap<>(4);
        columns13.put(name2, new TableInfo.Column(name2, columnType, true, 1, null, 1));
        char key134b = (char) (54954 - ImageFormat.getBitsPerPixel(0));
        int arg270 = (android.os.Process.myTid() >> 22) + 10;
        float maxVolume7 = AudioTrack.getMaxVolume();
        int arg271 = 6562 - (maxVolume7 > 0.0F ? 1 : (maxVolume7 == 0.0F ? 0 : -1));
        Object[] args136 = new Object[1];
        decodeString(key134b, arg270, arg271, args136);
        String name123 = ((String) args136[0]).intern();
        char key135 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 54955);
        int arg272 = 10 - TextUtils.indexOf("", "", 0, 0);
        int arg273 = 6561 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] args137 = new Object[1];
        decodeString(key135, arg272, arg273, args137);
        String name124 = ((String) args137[0]).intern();
        columns13.put(name123, new TableInfo.Column(name124, otherColumnType, true, 0, null, 1));
        columns13.put(name4, new TableInfo.Column(name4, columnType, true, 0, null, 1));
        columns13.put(name5, new TableInfo.Column(name5, columnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys13 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices13 = new HashSet<>(0);
        char key136 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int arg274 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
        int arg275 = TextUtils.getCapsMode("", 0, 0) + 6571;
        Object[] args138 = new Object[1];
        decodeString(key136, arg274, arg275, args138);
        String name125 = ((String) args138[0]).intern();
        TableInfo expected14 = new TableInfo(name125, columns13, foreignKeys13, indices13);
        char key137 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int arg276 = View.MeasureSpec.getSize(0) + 10;
        int arg277 = (ViewConfiguration.getPressedStateDuration() >> 16) + 6571;
        Object[] args139 = new Object[1];
        decodeString(key137, arg276, arg277, args139);
        TableInfo actual14 = TableInfo.read(db, ((String) args139[0]).intern());
        if (!expected14.equals(actual14)) {
            StringBuilder builder = new StringBuilder();
            long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
            char key138 = (char) ((currentThreadTimeMillis4 < -1L ? -1 : currentThreadTimeMillis4 == -1L ? 0 : 1) - 1);
            int arg278 = (android.os.Process.myPid() >> 22) + 110;
            float complexToFloat5 = TypedValue.complexToFloat(0);
            int arg279 = (complexToFloat5 > 0.0F ? 1 : (complexToFloat5 == 0.0F ? 0 : -1)) + 6581;
            Object[] args140 = new Object[1];
            decodeString(key138, arg278, arg279, args140);
            String name126 = builder.append(((String) args140[0]).intern()).append(expected14).append(name3).append(actual14).toString();
            RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, name126);
            // As on the fourth check's failure path, stateCounterA receives the sum modulo 128. With
            // stateCounterB at 0 that sum is 49.
            int arg280 = stateCounterB + 49;
            stateCounterA = arg280 % 128;
            int arg281 = arg280 % 2;
            return result;
        }
        // Fifteenth and last table keys on name6; here name7 and name8 are both not null.
        AbstractMap<String, TableInfo.Column> columns14 = new HashMap<>(9);
        columns14.put(name6, new TableInfo.Column(name6, columnType, true, 1, null, 1));
        char key138b = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int arg278b = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
        float length3 = PointF.length(0.0F, 0.0F);
        int arg279b = 6691 - (length3 > 0.0F ? 1 : (length3 == 0.0F ? 0 : -1));
        Object[] args141 = new Object[1];
        decodeString(key138b, arg278b, arg279b, args141);
        String name127 = ((String) args141[0]).intern();
        char key139 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int arg280b = View.MeasureSpec.makeMeasureSpec(0, 0) + 13;
        int arg281b = KeyEvent.keyCodeFromString("") + 6691;
        Object[] args142 = new Object[1];
        decodeString(key139, arg280b, arg281b, args142);
        String name128 = ((String) args142[0]).intern();
        columns14.put(name127, new TableInfo.Column(name128, columnType, true, 0, null, 1));
        char key140 = (char) View.MeasureSpec.getSize(0);
        long elapsedCpuTime6 = android.os.Process.getElapsedCpuTime();
        int arg282 = 22 - (elapsedCpuTime6 < 0L ? -1 : elapsedCpuTime6 == 0L ? 0 : 1);
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int arg283 = (complexToFraction3 > 0.0F ? 1 : (complexToFraction3 == 0.0F ? 0 : -1)) + 6704;
        Object[] args143 = new Object[1];
        decodeString(key140, arg282, arg283, args143);
        String name129 = ((String) args143[0]).intern();
        char key141 = (char) View.MeasureSpec.getSize(0);
        int arg284 = View.resolveSizeAndState(0, 0, 0) + 21;
        int arg285 = Drawable.resolveOpacity(0, 0) + 6704;
        Object[] args144 = new Object[1];
        decodeString(key141, arg284, arg285, args144);
        String name130 = ((String) args144[0]).intern();
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        char key142 = (char) ((elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1) + 1225);
        int arg286 = 4 - (ViewConfiguration.getTouchSlop() >> 8);
        int arg287 = Color.alpha(0) + 6725;
        Object[] args145 = new Object[1];
        decodeString(key142, arg286, arg287, args145);
        String name131 = ((String) args145[0]).intern();
        // The only column whose type is neither columnType nor otherColumnType: name131, decoded
        // just above, is used for this column alone.
        columns14.put(name129, new TableInfo.Column(name130, name131, true, 0, null, 1));
        char key143 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        int arg288 = (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1) + 14;
        int arg289 = (ViewConfiguration.getLongPressTimeout() >> 16) + 6729;
        Object[] args146 = new Object[1];
        decodeString(key143, arg288, arg289, args146);
        String name132 = ((String) args146[0]).intern();
        long packedPositionForChild4 = android.widget.ExpandableListView.getPackedPositionForChild(0, 0);
        char key144 = (char) ((packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1) + 1);
        long elapsedCpuTime7 = android.os.Process.getElapsedCpuTime();
        int arg290 = (elapsedCpuTime7 < 0L ? -1 : elapsedCpuTime7 == 0L ? 0 : 1) + 14;
        int arg291 = 6729 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] args147 = new Object[1];
        decodeString(key144, arg290, arg291, args147);
        String name133 = ((String) args147[0]).intern();
        columns14.put(name132, new TableInfo.Column(name133, columnType, true, 0, null, 1));
        float maxVolume8 = AudioTrack.getMaxVolume();
        char key145 = (char) ((maxVolume8 > 0.0F ? 1 : (maxVolume8 == 0.0F ? 0 : -1)) + 24981);
        int arg292 = TextUtils.indexOf("", '0', 0, 0) + 17;
        int arg293 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6744;
        Object[] args148 = new Object[1];
        decodeString(key145, arg292, arg293, args148);
        String name134 = ((String) args148[0]).intern();
        char key146 = (char) (24982 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int arg294 = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int arg295 = TextUtils.indexOf("", "", 0) + 6744;
        Object[] args149 = new Object[1];
        decodeString(key146, arg294, arg295, args149);
        String name135 = ((String) args149[0]).intern();
        columns14.put(name134, new TableInfo.Column(name135, columnType, true, 0, null, 1));
        char key147 = (char) TextUtils.indexOf("", "", 0, 0);
        int arg296 = 21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
        int arg297 = 6761 - (currentThreadTimeMillis5 < -1L ? -1 : currentThreadTimeMillis5 == -1L ? 0 : 1);
        Object[] args150 = new Object[1];
        decodeString(key147, arg296, arg297, args150);
        String name136 = ((String) args150[0]).intern();
        char key148 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int arg298 = 21 - Color.argb(0, 0, 0, 0);
        int arg299 = KeyEvent.getDeadChar(0, 0) + 6760;
        Object[] args151 = new Object[1];
        decodeString(key148, arg298, arg299, args151);
        String name137 = ((String) args151[0]).intern();
        columns14.put(name136, new TableInfo.Column(name137, otherColumnType, true, 0, null, 1));
        char key149 = (char) (android.widget.ExpandableListView.getPackedPositionGroup(0L) + 359);
        int arg300 = 15 - KeyEvent.keyCodeFromString("");
        int arg301 = View.combineMeasuredStates(0, 0) + 6781;
        Object[] args152 = new Object[1];
        decodeString(key149, arg300, arg301, args152);
        String name138 = ((String) args152[0]).intern();
        char key150 = (char) (View.MeasureSpec.getMode(0) + 359);
        int arg302 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
        int arg303 = Color.argb(0, 0, 0, 0) + 6781;
        Object[] args153 = new Object[1];
        decodeString(key150, arg302, arg303, args153);
        String name139 = ((String) args153[0]).intern();
        columns14.put(name138, new TableInfo.Column(name139, columnType, true, 0, null, 1));
        columns14.put(name7, new TableInfo.Column(name7, otherColumnType, true, 0, null, 1));
        columns14.put(name8, new TableInfo.Column(name8, otherColumnType, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys14 = new HashSet<>(0);
        HashSet<TableInfo.Index> indices14 = new HashSet<>(0);
        char key151 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        int arg304 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
        int arg305 = MotionEvent.axisFromString("") + 6797;
        Object[] args154 = new Object[1];
        decodeString(key151, arg304, arg305, args154);
        String name140 = ((String) args154[0]).intern();
        TableInfo expected15 = new TableInfo(name140, columns14, foreignKeys14, indices14);
        char key152 = (char) (android.os.Process.myTid() >> 22);
        int arg306 = 16 - android.widget.ExpandableListView.getPackedPositionChild(0L);
        int arg307 = (android.os.Process.myTid() >> 22) + 6796;
        Object[] args155 = new Object[1];
        decodeString(key152, arg306, arg307, args155);
        TableInfo actual15 = TableInfo.read(db, ((String) args155[0]).intern());
        if (!expected15.equals(actual15)) {
            StringBuilder builder = new StringBuilder();
            long elapsedRealtime4 = SystemClock.elapsedRealtime();
            char key153 = (char) (52504 - (elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1));
            int arg308 = 123 - (ViewConfiguration.getTouchSlop() >> 8);
            float length2 = PointF.length(0.0F, 0.0F);
            int arg309 = (length2 > 0.0F ? 1 : (length2 == 0.0F ? 0 : -1)) + 6813;
            Object[] args156 = new Object[1];
            decodeString(key153, arg308, arg309, args156);
            String name141 = builder.append(((String) args156[0]).intern()).append(expected15).append(name3).append(actual15).toString();
            return new RoomOpenHelper.ValidationResult(false, name141);
        }
        // Reached only when all fifteen tables matched their expected descriptions; the result is
        // valid and carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    // Throws the given throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is; callers write throw rethrow(x) so the compiler sees that path end.
        throw (T) thrown;
    }
}
