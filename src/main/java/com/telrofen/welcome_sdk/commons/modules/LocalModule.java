/*
 * Provides local storage and scanning objects for injection, each built from the Application: a
 * Google vision BarcodeDetector, two Room databases and a SharedPreferences instance. The database
 * and preference names are not literals. Each provider passes an encoded string and a computed key
 * to decodeString, which runs every character through two helper methods looked up by reflection
 * and cached in ReflectionCache.methodCache, XORs the result with charKey, and returns the name
 * through a one-element array. decodeBytes builds the helper method names from nameTable, which
 * the static initializer fills before any provider can run.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.Room;

import com.protection.runtime.ResponseDecryptedData;
import com.protection.runtime.lookup.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabaseCallback;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import java.lang.reflect.Method;
import java.util.Map;

import com.google.android.gms.vision.barcode.BarcodeDetector;

public class LocalModule {
    /**
     * Byte deltas that decodeBytes walks; they are set once by initNameTable in the static block.
     */
    private static byte[] nameTable = null;
    private static int nameTableKey = 0;
    // Counters that drive the opaque branch predicates below.
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Combined with a second constant and XORed into each character value in decodeString, so
     * changing it changes every database and preference name built from it.
     */
    private static long charKey = 2487462614180198324L;

    static {
        initNameTable();
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(String encoded, int key, Object[] result) {
        try {
            Object source;
            // A null input leaves source null, so chars.length throws NullPointerException, which
            // the outer catch rethrows.
            if (encoded == null) {
                source = encoded;
            } else {
                int i = decodeState + 45;
                decodeSeed = i % 128;
                if (i % 2 == 0) {
                    source = encoded.toCharArray();
                    int i1 = 49 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // state carries the key and the loop index; the helpers read and advance state.index,
            // so this loop has no increment of its own and ends only when a helper moves the index
            // past the last character.
            ResponseDecryptedData state = new ResponseDecryptedData();
            state.key = key;
            int length = chars.length;
            long[] mixed = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index < chars.length) {
                    char current = chars[index];
                    Map map;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        map = ReflectionCache.methodCache;
                        // The first lookup resolves the helper class and method and stores the
                        // Method under this map key, so later characters and later calls skip
                        // reflection.
                        Object method = map.get(-962462024);
                        if (method == null) {
                            // The values these platform calls return on the device feed the
                            // offset, length and char arguments of resolveClass, so they decide
                            // which class is resolved.
                            int classOffset = View.resolveSizeAndState(0, 0, 0) + 938;
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.resolveClass(classOffset,
                                    43 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (54622 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            map.put(-962462024, method);
                        }
                        // The helper takes the character code and the state object twice and
                        // returns one long for each character.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Only the low 16 bits of the stored value survive the char cast in the second
                    // pass.
                    mixed[index] = value ^ (charKey ^ 0x4ecb6a85665d8a6cL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The second helper advances the state; both passes use the same map key,
                        // so whichever pass resolves it first stores the Method for the other.
                        Object method = map.get(-1961731473);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(View.resolveSize(0, 0) + 1073,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 34,
                                    (char) TextUtils.getOffsetBefore("", 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            map.put(-1961731473, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int i1 = decodeSeed + 105;
                    decodeState = i1 % 128;
                    int i2 = i1 % 2;
                    continue;
                }
                // The second pass resets state.index and turns each mixed value into a char,
                // calling the same advancing helper to step through the positions.
                char[] decoded = new char[length];
                state.index = 0;
                int i1 = decodeState + 121;
                decodeSeed = i1 % 128;
                int i2 = i1 % 2;
                while (true) {
                    int position = state.index;
                    if (position >= chars.length) {
                        // Normal exit: the string of all converted chars is written to result[0].
                        result[0] = new String(decoded);
                        return;
                    }
                    int i4 = decodeSeed + 77;
                    decodeState = i4 % 128;
                    int i5 = i4 % 2;
                    decoded[position] = (char) (int) mixed[position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-1961731473);
                        if (method == null) {
                            int classOffset = TextUtils.getOffsetAfter("", 0) + 1073;
                            int classLength = (android.os.Process.myTid() >> 22) + 34;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.resolveClass(classOffset, classLength,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            map.put(-1961731473, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
            }
            // Reached only after a helper throws; reflective invoke wraps failures in
            // InvocationTargetException, so the wrapped cause is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Assembles a helper method name from the name table.
    private static void decodeBytes(int lengthKey, short offsetKey, byte valueKey, Object[] result) {
        byte[] table = nameTable;
        int position = 4 - offsetKey * 4;
        int value = valueKey * 5 + 111;
        int length = 1 - lengthKey * 3;
        byte[] dst = new byte[length];
        int last = length - 1;
        int index;
        // Only a null table moves the start position on by one and lowers the first value by the
        // old position.
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = -position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            dst[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor takes each byte as the low 8 bits of a char
                // with a zero high byte.
                result[0] = new String(dst, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value = -delta + value;
        }
    }

    /**
     * Called from the static block, so the table and key are set before any provider or
     * decodeString call.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableKey = 131;
    }

    public BarcodeDetector createBarcodeDetector(Application application) {
        // The detector uses the builder's default settings and the Application context.
        BarcodeDetector detector = new BarcodeDetector.Builder(application).build();
        int i = flowSeed + 21;
        flowState = i % 128;
        if (i % 2 == 0) {
            return detector;
        }
        throw null;
    }

    DelayedOnboardingDatabase providesDelayedOnboardingDatabase(Application application) {
        int key = TextUtils.lastIndexOf("", '0', 0) + 11352;
        Object[] name = new Object[1];
        decodeString("", key, name);
        // Room runs the attached DelayedOnboardingDatabaseCallback on its database lifecycle
        // events; intern() returns the canonical instance of the decoded name.
        DelayedOnboardingDatabase database = Room.databaseBuilder(application, DelayedOnboardingDatabase.class, ((String) name[0]).intern()).addCallback(new DelayedOnboardingDatabaseCallback()).build();
        int i = flowState + 19;
        flowSeed = i % 128;
        int i2 = i % 2;
        return database;
    }

    /**
     * Both branches decode a preferences name, but they use different keys and pass different mode
     * arguments, so the counter parity decides which file and mode are used.
     */
    SharedPreferences providesUserSharedPreferences(Application application) {
        int i = flowState + 51;
        flowSeed = i % 128;
        SharedPreferences sharedPreferences;
        if (i % 2 == 0) {
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the comparison gives -1 and the key is -6141.
            int key = (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1) * 6141;
            Object[] name = new Object[1];
            decodeString("", key, name);
            sharedPreferences = application.getSharedPreferences(((String) name[0]).intern(), 1);
        } else {
            float complexToFloat = TypedValue.complexToFloat(0);
            // Here 0.0 equals 0.0, so the comparison adds 0 and the key stays 22511.
            int key = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22511;
            Object[] name = new Object[1];
            decodeString("", key, name);
            sharedPreferences = application.getSharedPreferences(((String) name[0]).intern(), Context.MODE_PRIVATE);
        }
        int i2 = flowState + 73;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return sharedPreferences;
    }

    WelcomeDatabase providesWelcomeDatabase(Application application) {
        int i = flowSeed + 19;
        flowState = i % 128;
        Object name;
        if (i % 2 != 0) {
            // Addition binds tighter than >>>, so the key is 44879 shifted right by slop + 21,
            // taken mod 32; a slop of 8 gives a shift of 29 and a key of 0.
            int key = 44879 >>> ViewConfiguration.getTouchSlop() + 21;
            Object[] decoded = new Object[1];
            decodeString("", key, decoded);
            name = decoded[0];
        } else {
            // Shifting the touch slop right by 8 gives 0 for any slop below 256, which leaves the
            // key at 44879.
            int key = (ViewConfiguration.getTouchSlop() >> 8) + 44879;
            Object[] decoded = new Object[1];
            decodeString("", key, decoded);
            name = decoded[0];
        }
        // Unlike the delayed onboarding database, this one is built with no callback.
        return Room.databaseBuilder(application, WelcomeDatabase.class, ((String) name).intern()).build();
    }

    /**
     * The cast to the generic T lets a checked Throwable escape without being declared; the method
     * never returns, and its RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
