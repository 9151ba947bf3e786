/*
 * Holds a template identifier and its template text as a mutable bean whose accessors also advance
 * two shared static counters, and whose toString assembles its text from two strings decrypted at
 * call time. decryptString decodes a character table and a grid size through helper methods found
 * by reflection and cached in ReflectionCache, then maps the input pair by pair using row and
 * column positions in that square grid, and finally XORs every character with a fixed mask.
 * decodeMethodName builds the names of those helper methods from the static key bytes, which the
 * static initializer sets before any method can run.
 */
package com.telrofen.welcome_sdk.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.stringguard.cipher.CipherState;
import com.stringguard.cipher.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class, so it
 * can still be reached by its name, for example through reflection or serialization.
 */
@Keep
public class TemplateModel {

    /**
     * The annotation is not enforced here: the no-argument constructor leaves this null and
     * setTemplateId accepts null.
     */
    @NonNull
    String templateId;
    String template;

    public TemplateModel() {
    }

    public TemplateModel(String templateId, String template) {
        this.templateId = templateId;
        this.template = template;
    }

    /**
     * The counter fields are static, so every instance shares them and each accessor call changes
     * what the next call sees. With the initial stateIndexA of 0, i is 15, which is odd, so the
     * template is returned.
     */
    public String getTemplate() {
        int i = stateIndexA + 15;
        stateIndexB = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            String str = this.template;
            return str;
        }
        throw null;
    }

    /**
     * This accessor reads stateIndexB and writes stateIndexA, the reverse of getTemplate; the
     * modulo keeps the stored counter in 0 to 127.
     */
    public String getTemplateId() {
        int i = stateIndexB + 33;
        stateIndexA = i % 128;
        boolean z = i % 2 != 0;
        if (!z) {
            String str = this.templateId;
            return str;
        }
        throw null;
    }

    /**
     * The field is assigned before the parity check, so the new value is stored whatever the
     * counter gives.
     */
    public void setTemplate(String template) {
        int i = stateIndexB + 107;
        stateIndexA = i % 128;
        boolean z = i % 2 != 0;
        this.template = template;
        if (z) {
            throw null;
        }
    }

    /**
     * Both counters are advanced here, first stateIndexB from stateIndexA and then stateIndexA
     * from the new stateIndexB.
     */
    public void setTemplateId(String templateId) {
        int i = stateIndexA + 49;
        stateIndexB = i % 128;
        int i2 = i % 2;
        this.templateId = templateId;
        int i3 = stateIndexB + 49;
        stateIndexA = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Drawable.resolveOpacity returns its argument when both arguments are equal, so this is
        // 26 characters.
        int prefixLength = 26 - Drawable.resolveOpacity(0, 0);
        // AudioTrack.getMaxVolume returns 1.0, so the comparison yields 1 and the shift byte is
        // 101.
        float maxVolume = AudioTrack.getMaxVolume();
        byte prefixShift = (byte) (102 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] prefix = new Object[1];
        decryptString(prefixLength, prefixShift, "", prefix);
        // Decrypted parts are interned, so repeated toString calls share one String instance for
        // each part.
        sb.append(((String) prefix[0]).intern());
        sb.append(this.templateId);
        sb.append('\'');
        // The fade duration shifted right by 16 bits adds nothing for any duration below 65536
        // milliseconds, leaving 12 characters.
        int separatorLength = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte separatorShift = (byte) (51 - TextUtils.lastIndexOf("", '0', 0));
        Object[] separator = new Object[1];
        decryptString(separatorLength, separatorShift, "", separator);
        sb.append(((String) separator[0]).intern());
        sb.append(this.template);
        sb.append('\'');
        // Each field value is wrapped in single quotes by the appends around it, and the closing
        // brace ends the text.
        sb.append('}');
        String sb2 = sb.toString();
        // The counter is advanced after the text is built, so the returned value does not depend
        // on it.
        int i = stateIndexA + 97;
        stateIndexB = i % 128;
        int i2 = i % 2;
        return sb2;
    }

    // Key bytes from which the names of reflected methods are built.
    private static byte[] methodNameKey;
    /**
     * Set to 185 by initMethodNameKey.
     */
    private static int methodNameSeed;
    // Counters that only drive the control-flow obfuscation.
    private static int decryptCounter;
    private static int decryptCounterMirror;
    private static int stateIndexA;
    private static int stateIndexB;
    /**
     * Not used as the grid size directly; decryptString passes it through the reflected decoder to
     * get the size.
     */
    private static char cipherKey;
    /**
     * Decoded character by character on every decryptString call into a local copy; this static
     * array itself is never replaced.
     */
    private static char[] cipherTable;

    // Builds the name of a reflected method from the key bytes.
    private static void decodeMethodName(byte offset, int base, int halfLength, Object[] result) {
        // Each byte after the first is the previous value minus the next key byte, read from index
        // offset*4+4 onward.
        int value = 105 - base;
        // The name always has an odd length of 2*halfLength+1; with halfLength 0 the loop writes
        // only the starting value and returns without reading the key.
        int size = halfLength * 2 + 1;
        byte[] key = methodNameKey;
        int keyIndex = offset * 4 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (key == null) {
            value = -keyIndex + last;
            keyIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The high-byte constructor sets the upper eight bits of each char to zero, so
                // every byte maps to one char in the range 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[keyIndex];
            keyIndex++;
            position = next;
            value = -delta + value;
        }
    }

    /*
     * Decrypts a string pair by pair against a square character table, whose
     * entries and size are first decoded through reflected helper methods.
     */
    private static void decryptString(int length, byte shift, String encrypted, Object[] result) {
        // The whole body is wrapped so that any Throwable, checked ones from reflection included,
        // leaves through rethrow without being declared.
        try {
            int counter = decryptCounter + 99;
            decryptCounterMirror = counter % 128;
            int parity = counter % 2;
            // A null encrypted string gives a null input array.
            char[] input = encrypted != null ? encrypted.toCharArray() : null;
            // Shared with the reflected helpers: they read and write its pair index, the two
            // current characters and their rows and columns.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable failure;
            decrypt: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectionCache.methodCache;
                            // Lookups are cached in ReflectionCache.methodCache under a fixed int
                            // key, so class resolution and name decoding run only while that key
                            // is missing. Table decoding and grid size use the same key, so
                            // whichever runs first fills the entry for the other.
                            Object method = cache.get(-1514025697);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class decoderClass = (Class) ReflectionCache.resolveClass(2322
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 19,
                                        (char) ((android.os.Process.myTid() >> 22) + 42593));
                                byte nameOffset = (byte) 0;
                                byte nameBase = (byte) (nameOffset + 3);
                                Object[] name = new Object[1];
                                decodeMethodName(nameOffset, nameBase, (byte) (nameBase - 3), name);
                                // The helper is looked up with one int parameter and invoked with
                                // a null receiver, so it must be a public static method.
                                method = decoderClass.getMethod((String) name[0], int.class);
                                cache.put(-1514025697, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decrypt;
                        }
                        decodedTable[i] = decoded;
                    }
                    table = decodedTable;
                }
                char key = cipherKey;
                char gridSize;
                try {
                    Object[] args = {(int) key};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1514025697);
                    if (method == null) {
                        int classOffset = Color.red(0) + 2321;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class decoderClass = (Class) ReflectionCache.resolveClass(classOffset,
                                20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (View.getDefaultSize(0, 0) + 42593));
                        byte nameOffset = (byte) 0;
                        byte nameBase = (byte) (nameOffset + 3);
                        Object[] name = new Object[1];
                        decodeMethodName(nameOffset, nameBase, (byte) (nameBase - 3), name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        cache.put(-1514025697, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decrypt;
                }
                // The output has exactly length characters, whatever the input array holds beyond
                // that.
                char[] output = new char[length];
                int pairLength;
                // An odd last character has no partner, so it is handled alone and the pair loop
                // covers only the even part. For length 13 the odd-counter branch gives pairLength
                // 12 and output[12] = input[12] - shift.
                if (length % 2 != 0) {
                    int oddCounter = decryptCounter + 89;
                    decryptCounterMirror = oddCounter % 128;
                    if (oddCounter % 2 == 0) {
                        pairLength = length + 21;
                        output[pairLength] = (char) (input[pairLength] << shift);
                    } else {
                        pairLength = length - 1;
                        output[pairLength] = (char) (input[pairLength] - shift);
                    }
                } else {
                    pairLength = length;
                }
                // The pair loop runs only when there is at least one full pair.
                if (pairLength > 1) {
                    int pairCounter = decryptCounterMirror + 109;
                    decryptCounter = pairCounter % 128;
                    int pairParity = pairCounter % 2;
                    // state.index is the pair cursor shared with the helpers; it is advanced by
                    // two at the end of each pass, not by the local position.
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= pairLength) {
                            break;
                        }
                        int loopCounter = decryptCounter + 53;
                        decryptCounterMirror = loopCounter % 128;
                        if (loopCounter % 2 == 0
                                ? ((state.firstChar = input[position])
                                == (state.secondChar = input[position >> 0]) ? 0 : 1) != 1
                                : ((state.firstChar = input[position])
                                == (state.secondChar = input[position + 1]) ? 0 : 1) != 1) {
                            // Two equal characters are not looked up in the grid; both are simply
                            // shifted down by shift.
                            output[position] = (char) (state.firstChar - shift);
                            // Only the local copy moves, so state.index stays on the first
                            // character of the pair.
                            position++;
                            output[position] = (char) (state.secondChar - shift);
                        } else {
                            Map cache;
                            int firstColumn;
                            try {
                                // The locator gets the state and the grid size several times; it
                                // returns the first character's column and fills the state's rows
                                // and columns, which the branches below read.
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
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1089970572);
                                if (method == null) {
                                    Class locatorClass = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("",
                                            "", 0) + 1027, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27,
                                            (char) KeyEvent.getDeadChar(0, 0));
                                    byte nameOffset = (byte) 0;
                                    byte nameBase = (byte) nameOffset;
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameOffset, nameBase, (byte) nameBase, name);
                                    String methodName = (String) name[0];
                                    Class[] paramTypes = new Class[13];
                                    paramTypes[0] = Object.class;
                                    paramTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    paramTypes[2] = intType;
                                    paramTypes[3] = Object.class;
                                    paramTypes[4] = Object.class;
                                    paramTypes[5] = intType;
                                    paramTypes[6] = Object.class;
                                    paramTypes[7] = Object.class;
                                    paramTypes[8] = intType;
                                    paramTypes[9] = Object.class;
                                    paramTypes[10] = Object.class;
                                    paramTypes[11] = intType;
                                    paramTypes[12] = Object.class;
                                    method = locatorClass.getMethod(methodName, paramTypes);
                                    cache.put(-1089970572, method);
                                }
                                firstColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decrypt;
                            }
                            int secondColumn = state.secondColumn;
                            // Same column: the first output comes from an index computed by a
                            // second helper, the second from the second character's own cell.
                            if (firstColumn == secondColumn) {
                                int firstIndex;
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
                                    Object method = cache.get(40541591);
                                    if (method == null) {
                                        Class locatorClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                                >> 24) + 313, 37 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                (char) Color.blue(0));
                                        byte nameOffset = (byte) 0;
                                        byte nameBase = (byte) (nameOffset + 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(nameOffset, nameBase, (byte) (nameBase - 1), name);
                                        String methodName = (String) name[0];
                                        Class[] paramTypes = new Class[11];
                                        paramTypes[0] = Object.class;
                                        paramTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        paramTypes[2] = intType;
                                        paramTypes[3] = intType;
                                        paramTypes[4] = Object.class;
                                        paramTypes[5] = Object.class;
                                        paramTypes[6] = intType;
                                        paramTypes[7] = intType;
                                        paramTypes[8] = Object.class;
                                        paramTypes[9] = intType;
                                        paramTypes[10] = Object.class;
                                        method = locatorClass.getMethod(methodName, paramTypes);
                                        cache.put(40541591, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decrypt;
                                }
                                // Cells are stored row by row, so with gridSize 5 row 2, column 3
                                // is index 13.
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                int current = state.index;
                                output[current] = table[firstIndex];
                                output[current + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns move one step left, wrapping around.
                                if (firstRow == secondRow) {
                                    // Adding gridSize - 1 before the modulo keeps the result
                                    // non-negative; with gridSize 5, column 0 becomes 4 and column
                                    // 3 becomes 2. The shifted columns are also written back into
                                    // the state.
                                    int shiftedFirst = state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                    int shiftedSecond = state.secondColumn = (secondColumn + gridSize - 1)
                                            % gridSize;
                                    int current = state.index;
                                    output[current] = table[firstRow * gridSize + shiftedFirst];
                                    output[current + 1] = table[secondRow * gridSize + shiftedSecond];
                                } else {
                                    // Different row and column: each character takes the other's
                                    // column within its own row, the opposite corners of their
                                    // rectangle.
                                    int secondIndex = secondRow * gridSize + state.firstColumn;
                                    int current = state.index;
                                    output[current] = table[firstRow * gridSize
                                            + secondColumn];
                                    output[current + 1] = table[secondIndex];
                                }
                            }
                        }
                        state.index += 2;
                    }
                }
                // The mask is applied to all length characters, the odd last one and shifted equal
                // pairs included, as the last step.
                for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps an exception thrown by the helper in an
            // InvocationTargetException, so the cause is rethrown to surface the helper's own
            // exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only lets the compiler see that the
            // catch block always ends.
            throw rethrow(thrown);
        }
    }

    static {
        // The key bytes are set before anything else, so method names can be decoded as soon as
        // decryptString first runs.
        initMethodNameKey();
        decryptCounter = 0;
        decryptCounterMirror = 1;
        stateIndexA = 0;
        stateIndexB = 1;
        cipherKey = '\uc429';
        cipherTable = new char[]{};
    }

    /**
     * Resets the key bytes and seed; the static initializer calls it once when the class is
     * loaded.
     */
    static void initMethodNameKey() {
        methodNameKey = new byte[]{};
        methodNameSeed = 185;
    }

    /**
     * The unchecked cast to the type parameter T is erased at runtime, so a checked Throwable is
     * thrown without the compiler requiring it to be declared or caught.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
