/*
 * Holds a fixed region entry made of a label, a code and an emoji, with lookups that scan a list
 * for a matching code and a toString that builds its text from fragments decoded at runtime.
 * toString works out a length and a key for each of three fragments from platform calls and passes
 * them to decryptString. It then puts each result in front of a field value followed by a single
 * quote. decryptString runs a character table and a key through reflectively loaded methods and
 * decodes characters two at a time through a shared CipherState. decodeName builds the reflected
 * method names, and rethrow lets checked throwables leave without being declared.
 */
package com.telrofen.welcome_sdk.data.local;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.runtime.strings.CipherState;
import com.runtime.strings.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@Keep
public class Region {
    private final String label;
    private final String code;
    private final String emoji;

    public Region(String label, String code, String emoji) {
        this.label = label;
        this.code = code;
        this.emoji = emoji;
    }

    public String getCode() {
        return code;
    }

    public String getEmoji() {
        return emoji;
    }

    public String getLabel() {
        return label;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The long-press timeout shifted right by 16 is 0 for any timeout below 65536 ms, which
        // leaves a length of 14.
        int firstLength = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
        // With size 0 and an unspecified measure spec, getDefaultSize returns 0, so the key is
        // 106.
        byte firstKey = (byte) (106 - View.getDefaultSize(0, 0));
        Object[] firstPart = new Object[1];
        decryptString(firstLength, firstKey, "", firstPart);
        // The decoded prefix is interned, then the label and a closing quote follow.
        builder.append(((String) firstPart[0]).intern()).append(label).append('\'');

        // Thread ids below 4194304 shift to 0 here, giving a length of 8.
        int secondLength = 8 - (android.os.Process.myTid() >> 22);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position (-1, 0 or 1) is subtracted from 125 to make the key.
        byte secondKey = (byte) (125 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
        Object[] secondPart = new Object[1];
        decryptString(secondLength, secondKey, "", secondPart);
        builder.append(((String) secondPart[0]).intern()).append(code).append('\'');

        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the CPU time is subtracted from 10, so a positive time gives 9.
        int thirdLength = 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        // Color.alpha(0) is 0, so the key is 65.
        byte thirdKey = (byte) (65 - Color.alpha(0));
        Object[] thirdPart = new Object[1];
        decryptString(thirdLength, thirdKey, "", thirdPart);
        // The emoji fragment also closes the whole text with a quote and a brace.
        builder.append(((String) thirdPart[0]).intern()).append(emoji).append('\'').append('}');
        return builder.toString();
    }

    /**
     * Linear scan that returns the first region whose code equals isoCode, so duplicates after it
     * are never reached, and null when nothing matches. A null isoCode throws NullPointerException
     * because equals is called on it, while a region with a null code simply does not match.
     */
    public static Region findByIsoCode(List<Region> regions, String isoCode) {
        for (Region region : regions) {
            if (isoCode.equals(region.code)) {
                return region;
            }
        }

        return null;
    }

    /**
     * Same scan as the two-argument form, but it returns the supplied fallback region instead of
     * null when no code matches.
     */
    public static Region findByIsoCode(List<Region> regions, String isoCode, Region region) {
        for (Region item : regions) {
            if (isoCode.equals(item.code)) {
                return item;
            }
        }

        return region;
    }

    /**
     * Character table that is mapped through a reflected method before it is used for pair
     * lookups; the mapped copy is local, so this field itself stays unchanged.
     */
    private static char[] symbols;
    /**
     * Byte source that decodeName reads to build method names.
     */
    private static final byte[] encodedBytes;
    private static final int bytesSeed;
    /**
     * Turned into localKey through the same reflected method as the table, and localKey then acts
     * as the row width of the table.
     */
    private static char keyChar;

    // Decodes an obfuscated string of the given length into output[0].
    private static void decryptString(int length, byte key, String encodedString, Object[] output) {
        try {
            // A null encodedString gives a null array here instead of failing at this point.
            char[] encodedChars = encodedString != null ? encodedString.toCharArray() : null;
            // Carries the pair position, the two current characters, and the row, column and
            // offset indexes between the reflected calls.
            CipherState state = new CipherState();
            char[] table = symbols;
            Throwable failure;
            decode:
            {
                // Each table character is passed through a method found by reflection, and that
                // method is stored in ReflectionCache.methodCache so that class loading and name
                // decoding happen only once per key.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        char mapped;
                        try {
                            Object[] methodInput = {(int) table[index]};
                            Map methodCache = ReflectionCache.methodCache;
                            Object cachedMethod = methodCache.get(-1514025697);
                            if (cachedMethod == null) {
                                Class owner = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 2273,
                                        19 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (Color.red(0) + 42593));
                                byte start = (byte) -1;
                                byte seed = (byte) (start + 1);
                                Object[] methodName = new Object[1];
                                decodeName(start, seed, (byte) seed, methodName);
                                cachedMethod = owner.getMethod((String) methodName[0], int.class);
                                methodCache.put(-1514025697, cachedMethod);
                            }
                            mapped = (Character) ((Method) cachedMethod).invoke(null, methodInput);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            // Any failure leaves the labelled block, and the throwable is
                            // unwrapped and rethrown after it.
                            break decode;
                        }
                        mappedTable[index] = mapped;
                        index++;
                    }
                    table = mappedTable;
                }

                char localKey;
                try {
                    Object[] methodInput = {(int) keyChar};
                    Map methodCache = ReflectionCache.methodCache;
                    // The key uses the same cache key as the table mapping, so both share one
                    // Method once either has resolved it.
                    Object cachedMethod = methodCache.get(-1514025697);
                    if (cachedMethod == null) {
                        float distance = PointF.length(0.0F, 0.0F);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(2320 - TextUtils.lastIndexOf("", '0', 0),
                                (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 19,
                                (char) (42594 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                        byte start = (byte) -1;
                        byte seed = (byte) (start + 1);
                        Object[] methodName = new Object[1];
                        decodeName(start, seed, (byte) seed, methodName);
                        cachedMethod = owner.getMethod((String) methodName[0], int.class);
                        methodCache.put(-1514025697, cachedMethod);
                    }
                    localKey = (Character) ((Method) cachedMethod).invoke(null, methodInput);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break decode;
                }

                char[] input = new char[length];
                int inputIndex;
                // With an odd length the last character is decoded on its own by subtracting key,
                // and pairs cover the rest. For example, length 9 decodes index 8 alone and pairs
                // 0 to 7, while length 8 is all pairs.
                if (length % 2 != 0) {
                    inputIndex = length - 1;
                    input[inputIndex] = (char) (encodedChars[inputIndex] - key);
                } else {
                    inputIndex = length;
                }

                // Characters are decoded in pairs.
                if (inputIndex > 1) {
                    state.position = 0;
                    while (state.position < inputIndex) {
                        int decryptedLength = state.position;
                        char first = encodedChars[decryptedLength];
                        state.firstChar = first;
                        char second = encodedChars[decryptedLength + 1];
                        state.secondChar = second;

                        // When the two characters of a pair are equal, each is decoded by
                        // subtracting key, and only unequal pairs go through the table lookups.
                        if (first != second) {
                            Map methodCache;
                            int sum;
                            try {
                                // The array is filled in the exact parameter order of the
                                // reflected signature, mixing the shared state with the key as an
                                // int.
                                Object[] methodInputArr = new Object[13];
                                methodInputArr[12] = state;
                                methodInputArr[11] = (int) localKey;
                                methodInputArr[10] = state;
                                methodInputArr[9] = state;
                                methodInputArr[8] = (int) localKey;
                                methodInputArr[7] = state;
                                methodInputArr[6] = state;
                                methodInputArr[5] = (int) localKey;
                                methodInputArr[4] = state;
                                methodInputArr[3] = state;
                                methodInputArr[2] = (int) localKey;
                                methodInputArr[1] = state;
                                methodInputArr[0] = state;
                                methodCache = ReflectionCache.methodCache;
                                Object cachedMethod = methodCache.get(-1089970572);
                                if (cachedMethod == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(1028
                                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            27 - View.resolveSizeAndState(0, 0, 0),
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte start = (byte) -1;
                                    byte seed = (byte) (start + 4);
                                    Object[] methodName = new Object[1];
                                    decodeName(start, seed, (byte) (seed - 3), methodName);
                                    cachedMethod = owner.getMethod((String) methodName[0],
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class);
                                    methodCache.put(-1089970572, cachedMethod);
                                }
                                sum = (Integer) ((Method) cachedMethod).invoke(null, methodInputArr);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }

                            int rowIndex = state.rowIndex;
                            // The first reflected call may update state, and its result is
                            // compared with state.rowIndex to choose how the pair is rebuilt.
                            if (sum == rowIndex) {
                                int thirdIndex;
                                try {
                                    Object[] decryptedLengthArr = new Object[11];
                                    decryptedLengthArr[10] = state;
                                    decryptedLengthArr[9] = (int) localKey;
                                    decryptedLengthArr[8] = state;
                                    decryptedLengthArr[7] = (int) localKey;
                                    decryptedLengthArr[6] = (int) localKey;
                                    decryptedLengthArr[5] = state;
                                    decryptedLengthArr[4] = state;
                                    decryptedLengthArr[3] = (int) localKey;
                                    decryptedLengthArr[2] = (int) localKey;
                                    decryptedLengthArr[1] = state;
                                    decryptedLengthArr[0] = state;
                                    Object cachedMethod = methodCache.get(40541591);
                                    if (cachedMethod == null) {
                                        float distance = PointF.length(0.0F, 0.0F);
                                        long uptime = SystemClock.uptimeMillis();
                                        Class owner = (Class) ReflectionCache.loadClass(313 - Color.red(0),
                                                (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 37,
                                                (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1));
                                        byte start = (byte) -1;
                                        byte seed = (byte) (start + 3);
                                        Object[] methodName = new Object[1];
                                        decodeName(start, seed, (byte) (seed - 2), methodName);
                                        cachedMethod = owner.getMethod((String) methodName[0],
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                Object.class, int.class, int.class, Object.class, int.class,
                                                Object.class);
                                        methodCache.put(40541591, cachedMethod);
                                    }
                                    thirdIndex = (Integer) ((Method) cachedMethod).invoke(null, decryptedLengthArr);
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break decode;
                                }

                                // The second character comes from row dimension and column
                                // rowIndex. For example, dimension 2, localKey 5 and rowIndex 3
                                // give index 13.
                                int secondIndex = state.dimension * localKey + state.rowIndex;
                                int target = state.position;
                                input[target] = table[thirdIndex];
                                input[target + 1] = table[secondIndex];
                            } else {
                                int columnIndex = state.columnIndex;
                                int dimension = state.dimension;
                                // When the column equals the dimension, both offsets step back by
                                // one modulo localKey, and adding localKey - 1 keeps them
                                // non-negative. For example, with localKey 5, a colOffset of 0
                                // becomes (0 + 4) % 5 = 4.
                                if (columnIndex == dimension) {
                                    int colOffset = state.colOffset = (state.colOffset + localKey - 1) % localKey;
                                    int newRowIndex = state.rowIndex = (rowIndex + localKey - 1) % localKey;
                                    int target = state.position;
                                    input[target] = table[columnIndex * localKey + colOffset];
                                    input[target + 1] = table[dimension * localKey + newRowIndex];
                                } else {
                                    // Otherwise the pair is rebuilt crosswise: row columnIndex
                                    // with column rowIndex, and row dimension with column
                                    // colOffset.
                                    int thirdIndex = dimension * localKey + state.colOffset;
                                    int target = state.position;
                                    input[target] = table[columnIndex * localKey + rowIndex];
                                    input[target + 1] = table[thirdIndex];
                                }
                            }
                        } else {
                            // decryptedLength holds the pair start here and is reused as the index
                            // of the second character.
                            input[decryptedLength] = (char) (first - key);
                            decryptedLength++;
                            input[decryptedLength] = (char) (second - key);
                        }
                        // The position advances by a whole pair so the loop stops exactly at
                        // inputIndex.
                        state.position += 2;
                    }
                }

                int index = 0;
                while (index < length) {
                    // Every character, including an odd last one, is XORed with the same fixed
                    // mask after the pair decoding.
                    input[index] ^= 0x359a;
                    index++;
                }
                // The result goes out through output[0] because the method returns nothing.
                output[0] = new String(input);
                return;
            }

            // Reflective calls surface the underlying cause when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Sends whatever was caught through rethrow so it leaves unchanged without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    static {
        // Runs when the class is initialised, so the tables and key are set before any toString
        // call can decode.
        encodedBytes = new byte[]{};
        bytesSeed = 197;
        keyChar = '\uc428';
        symbols = new char[]{};
    }

    // Builds a method name from encodedBytes into output[0].
    private static void decodeName(int start, short seed, int count, Object[] output) {
        // The buffer holds count * 3 + 1 bytes, so a count of 0, as in each call shown here, makes
        // a one-byte name and encodedBytes is never read.
        int bufferLength = count * 3 + 1;
        int helperValue = seed + 102;
        // A start of -1 puts position at 3, and the increment before each read makes index 4 the
        // first byte read.
        int position = start + 4;
        byte[] equalsBytes = encodedBytes;
        byte[] decodedBuffer = new byte[bufferLength];
        int decodedIndex = 0;
        if (equalsBytes == null) {
            helperValue = -position + bufferLength;
        }
        while (true) {
            int nextIndex = decodedIndex + 1;
            // Each byte after the first is the previous value minus the next byte from
            // encodedBytes.
            decodedBuffer[decodedIndex] = (byte) helperValue;
            if (nextIndex == bufferLength) {
                // This String constructor takes each byte as the low eight bits of a char whose
                // high byte is 0.
                output[0] = new String(decodedBuffer, 0);
                return;
            }
            position++;
            byte encodedByte = equalsBytes[position];
            decodedIndex = nextIndex;
            helperValue = -encodedByte + helperValue;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as-is while the
     * compiler treats it as unchecked. Callers write throw rethrow(...) so the compiler also sees
     * that the statement ends the method.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
