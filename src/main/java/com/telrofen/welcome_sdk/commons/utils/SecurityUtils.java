/*
 * Provides hashing, keyed hashing, symmetric encryption and decryption, key creation, a
 * Base64-plus-XOR byte decoder and a string interleaver, all as static methods. Every algorithm
 * name, charset name and literal these methods need is built at run time by decryptString from
 * three integers and a flag, and returned through a one-element Object array. Shared static
 * counters (stateA, stateB, tempState, tempStateNext) are advanced modulo 128 on most calls, and
 * their parity selects which branch a method takes. The static initializer must finish first,
 * because decryptString relies on the decode table and seed it sets, and toHex relies on the hex
 * digit table it fills.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.decoder.DecodeIterator;
import com.strings.decoder.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SecurityUtils {

    /**
     * Digit table indexed by a nibble from 0 to 15 in toHex, so it must hold at least 16 chars;
     * the static initializer fills it once from a 16-char decryptString result.
     */
    private static final char[] hexChars;
    /**
     * Deltas read by decodeStringTable after its first output byte; set by initDecodeTable.
     */
    private static byte[] decodeTable;
    private static int decodeOffset;
    /**
     * Passed as the second int argument to the reflectively loaded mix method for every character
     * decryptString produces; set by initSeed.
     */
    private static int seedValue;
    /**
     * Counter advanced only inside decryptString, kept apart from stateA and stateB.
     */
    private static int tempState;
    private static int tempStateNext;
    /**
     * stateA and stateB are updated from each other modulo 128 across methods, so call order
     * changes their values and thus which parity branch later calls take.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * interleave inserts one char after every stepWidth source chars and stops after at most limit
     * inserted chars; both are set to 64 at class load.
     */
    private static int stepWidth;
    private static int limit;

    static {
        // The table and seed are set before the first decryptString call, since decodeStringTable
        // reads decodeTable and each character is mixed with seedValue.
        initDecodeTable();
        tempState = 0;
        tempStateNext = 1;
        initSeed();
        TextUtils.getOffsetBefore("", 0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getMinimumFlingVelocity();
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", '0');
        KeyEvent.normalizeMetaState(0);
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and swapCount is 5.
        int swapCount = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        // makeMeasureSpec(0, 0) is 0, so totalLength is 16, one char per nibble value.
        int totalLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so xorKey works out to
        // -16777041 + 16777216 = 175.
        int xorKey = -16777041 - Color.rgb(0, 0, 0);
        Object[] decoded = new Object[1];
        decryptString(swapCount, totalLength, xorKey, true, "", decoded);
        // Interned and turned into a char array once, so toHex can index it without decoding
        // again.
        hexChars = ((String) decoded[0]).intern().toCharArray();
        stepWidth = 64;
        limit = 64;
        int nextState = stateB + 121;
        stateA = nextState % 128;
        int parity = nextState % 2;
    }

    /**
     * The two selectors sum to 1, which sends dispatchCall into its decode branch, so the result
     * is the Base64-decoded, XOR-unmasked bytes of the input; the salt does not affect the choice.
     */
    private static byte[] toBytes(String string) {
        return (byte[]) dispatchCall(new Object[]{string}, 1692586470, -1692586469, (int) System.currentTimeMillis());
    }

    static void initSeed() {
        seedValue = 810812680;
    }

    private static String toHex(byte[] bytes) {
        int nextState = stateB + 115;
        stateA = nextState % 128;
        char[] hex = new char[(nextState % 2 != 0 ? 4 : 74) != 4 ? bytes.length << 1 : bytes.length * 0];
        for (int i = 0; i < bytes.length; i++) {
            int nextState2 = stateB + 57;
            stateA = nextState2 % 128;
            int parity = nextState2 % 2;
            int value = bytes[i] & 0xff;
            int position = i << 1;
            char[] digits = hexChars;
            hex[position] = digits[value >>> 4];
            hex[position + 1] = digits[value & 0xf];
        }
        return new String(hex);
    }

    // The selector arithmetic chooses between decoding a Base64 payload and storing a constant.
    public static Object dispatchCall(Object[] args, int selectorA, int selectorB, int salt) {
        Object result;
        // Using ~x = -x - 1, the two ~ terms reduce to -(A | (B & s)) - 1 and -(B & (A | ~s)) - 1,
        // and bit by bit those inner terms sum to A + B, so the whole left side equals selectorA +
        // selectorB for any salt. For example toBytes passes 1692586470 and -1692586469, summing
        // to 1 and reaching the decode branch, while storeConstant's pair sums to 0 and reaches
        // assignConstant.
        if (selectorA * 306 + 610 + selectorB * 306 + ((~(selectorA | selectorB)) | (~(selectorA | salt))) * 305
                + ((~(selectorA | ~salt)) | ~selectorB) * 305 != 1) {
            result = assignConstant(args);
        } else {
            String str = (String) args[0];
            int nextState = stateA + 79;
            stateB = nextState % 128;
            int marker = nextState % 2 == 0 ? 58 : 56;
            // String.getBytes uses the platform default charset, so the payload must hold only
            // Base64 characters for the bytes to decode.
            byte[] bytes = str.getBytes();
            // Flags 2 and 3 differ only in the NO_PADDING bit; the XOR key is the simple name of
            // IncodeWelcomeRepository, so renaming that class changes every value decoded here.
            result = marker != 58
                    ? xorBytes(Base64.decode(bytes, 2), IncodeWelcomeRepository.class.getSimpleName().getBytes())
                    : xorBytes(Base64.decode(bytes, 3), IncodeWelcomeRepository.class.getSimpleName().getBytes());
        }
        return result;
    }

    /**
     * Builds a SecretKey whose raw bytes come from a string produced by decryptString and whose
     * algorithm name makeKey supplies. With getOffsetAfter("", 0) returning 0 and getMaxVolume()
     * returning 1.0, the parameters work out to swapCount 23 and xorKey 204.
     */
    public static SecretKey createSecretKey() {
        int nextState = stateB + 99;
        stateA = nextState % 128;
        int parity = nextState % 2;
        int swapCount = 23 - TextUtils.getOffsetAfter("", 0);
        int totalLength = 32 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float maxVolume = AudioTrack.getMaxVolume();
        int xorKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 203;
        Object[] decoded = new Object[1];
        decryptString(swapCount, totalLength, xorKey, true, "", decoded);
        String intern = ((String) decoded[0]).intern();
        SecretKey makeKey = makeKey(intern);
        int nextState2 = stateB + 83;
        stateA = nextState2 % 128;
        int parity2 = nextState2 % 2;
        return makeKey;
    }

    /**
     * The selector pair sums to 0, so dispatchCall takes the assignConstant branch and the string
     * ends up in Constants.storedValue; the return value is discarded.
     */
    public static void storeConstant(String str) {
        dispatchCall(new Object[]{str}, -1373197491, 1373197491, (int) System.currentTimeMillis());
    }

    /**
     * Returns a decoded literal encoded to bytes with a charset whose name is also produced by
     * decryptString; any checked failure, such as an unknown charset, escapes unchecked through
     * sneakyThrow.
     */
    public static byte[] getDecodedBytes() {
        try {
            int nextState = stateA + 67;
            stateB = nextState % 128;
            int parity = nextState % 2;
            int swapCount = 22 - TextUtils.indexOf("", '0', 0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int totalLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 64;
            int xorKey = ImageFormat.getBitsPerPixel(0) + 186;
            Object[] decoded = new Object[1];
            decryptString(swapCount, totalLength, xorKey, true, "", decoded);
            String text = ((String) decoded[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive on a running device, so its sign term is 1 and
            // charsetSwap is 2.
            int charsetSwap = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int charsetLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
            int charsetKey = View.MeasureSpec.getSize(0) + 185;
            Object[] charsetName = new Object[1];
            decryptString(charsetSwap, charsetLength, charsetKey, true, "", charsetName);
            byte[] bytes = text.getBytes(((String) charsetName[0]).intern());
            int nextState2 = stateB + 123;
            stateA = nextState2 % 128;
            if (nextState2 % 2 == 0) {
                return bytes;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a 268-char literal, runs it through toBytes (Base64 then XOR with the repository
     * class name) and wraps the bytes as a String in the default charset.
     */
    public static String readString() {
        // The deprecated static getMaximumFlingVelocity() returns a value below 65536, so the
        // shift yields 0 and swapCount is 47.
        int swapCount = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47;
        int totalLength = 268 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int xorKey = View.resolveSize(0, 0) + 203;
        Object[] decoded = new Object[1];
        decryptString(swapCount, totalLength, xorKey, true, "", decoded);
        byte[] bytes = toBytes(((String) decoded[0]).intern());
        String str = new String(bytes);
        int nextState = stateB + 121;
        stateA = nextState % 128;
        if (nextState % 2 == 0) {
            return str;
        }
        int trap = 94 / 0;
        return str;
    }

    /**
     * Inserts chars of inserted into a copy of source, one after each block of stepWidth source
     * chars, and appends the unused remainder once the source runs out.
     */
    public static String interleave(String source, String inserted) {
        StringBuffer stringBuffer = new StringBuffer(source);
        int i = 0;
        while (true) {
            // Stopping at limit returns without appending the rest of inserted, so with the
            // default 64 at most 64 chars are placed.
            if (i >= limit) {
                return stringBuffer.toString();
            }
            int nextState = stateA + 107;
            stateB = nextState % 128;
            int parity = nextState % 2;
            int length = source.length();
            int next = i + 1;
            int width = stepWidth;
            // Example with a 130-char source and "XYZ": i=0 inserts X at 64, i=1 inserts Y at
            // 64*2+1=129 (the +i allows for chars already inserted), and at i=2 130 <= 192, so "Z"
            // is appended. An empty source appends all of inserted at once.
            if (length <= next * width) {
                int nextState2 = stateA + 23;
                stateB = nextState2 % 128;
                if (nextState2 % 2 != 0) {
                    return stringBuffer.append(inserted.substring(i)).toString();
                }
                stringBuffer.append(inserted.substring(i));
                throw null;
            }
            // If inserted is shorter than the number of full blocks, charAt throws
            // StringIndexOutOfBoundsException.
            stringBuffer.insert(width * next + i, inserted.charAt(i));
            i = next;
        }
    }

    /**
     * Key bytes come from the platform default charset; the algorithm name is decoded with
     * shiftSecond false, so it is rotated but not reversed.
     */
    private static SecretKey makeKey(String str) {
        byte[] bytes = str.getBytes();
        int swapCount = 1 - View.resolveSizeAndState(0, 0, 0);
        int totalLength = 3 - KeyEvent.keyCodeFromString("");
        int xorKey = 189 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decoded = new Object[1];
        decryptString(swapCount, totalLength, xorKey, false, "", decoded);
        String algorithm = ((String) decoded[0]).intern();
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, algorithm);
        int nextState = stateA + 9;
        stateB = nextState % 128;
        if (nextState % 2 != 0) {
            return secretKeySpec;
        }
        throw null;
    }

    /**
     * Reached from dispatchCall when the selectors do not sum to 1; the value is written to the
     * shared Constants.storedValue before the parity check.
     */
    private static Object assignConstant(Object[] args) {
        String str = (String) args[0];
        int nextState = stateB + 93;
        stateA = nextState % 128;
        boolean odd = nextState % 2 != 0;
        Constants.storedValue = str;
        if (!odd) {
            return null;
        }
        throw null;
    }

    /**
     * Hashes the default-charset bytes of str with a digest whose name decryptString produces and
     * returns lowercase hex padded to at least 40 digits.
     */
    public static String sha1Hex(String str) {
        try {
            int swapCount = -(byte) KeyEvent.getModifierMetaStateMask();
            int totalLength = (ViewConfiguration.getTapTimeout() >> 16) + 5;
            int xorKey = (ViewConfiguration.getTouchSlop() >> 8) + 179;
            Object[] decoded = new Object[1];
            decryptString(swapCount, totalLength, xorKey, true, "", decoded);
            byte[] digest = MessageDigest.getInstance(((String) decoded[0]).intern()).digest(str.getBytes());
            // The signum 1 keeps the number non-negative, but toString(16) drops leading zero
            // digits, which the padding below puts back.
            String bigInteger = new BigInteger(1, digest).toString(16);
            // A digest starting with bytes 00 0a loses three leading zeros and gives 37 digits, so
            // three '0' chars are prepended; results of 40 digits or more are returned as they
            // are.
            if (bigInteger.length() < 40) {
                int length = 40 - bigInteger.length();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    int nextState = stateA + 45;
                    stateB = nextState % 128;
                    int parity = nextState % 2;
                    sb.append('0');
                }
                bigInteger = sb.append(bigInteger).toString();
                int nextState2 = stateA + 89;
                stateB = nextState2 % 128;
                int parity2 = nextState2 % 2;
            }
            return bigInteger;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Computes a MAC over str using keyBytes and formats it with toHex; the Mac algorithm, the key
     * algorithm for SecretKeySpec and the charset for str are three separate decryptString
     * results.
     */
    public static String hmacHex(String str, byte[] keyBytes) {
        try {
            int swapCount = ExpandableListView.getPackedPositionChild(0L) + 4;
            int totalLength = TextUtils.indexOf("", '0', 0) + 11;
            int xorKey = TextUtils.indexOf("", "") + 192;
            Object[] decoded = new Object[1];
            decryptString(swapCount, totalLength, xorKey, true, "", decoded);
            Mac instance = Mac.getInstance(((String) decoded[0]).intern());
            int keySwap = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3;
            int keyLength = 10 - Gravity.getAbsoluteGravity(0, 0);
            int keyXor = (ViewConfiguration.getLongPressTimeout() >> 16) + 192;
            Object[] keyAlgorithm = new Object[1];
            decryptString(keySwap, keyLength, keyXor, true, "", keyAlgorithm);
            // SecretKeySpec rejects a null or empty key with IllegalArgumentException, which
            // reaches callers unchecked through the catch below.
            instance.init(new SecretKeySpec(keyBytes, ((String) keyAlgorithm[0]).intern()));
            int charsetSwap = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2;
            int charsetLength = 5 - (KeyEvent.getMaxKeyCode() >> 16);
            int charsetKey = 184 - ExpandableListView.getPackedPositionChild(0L);
            Object[] charsetName = new Object[1];
            decryptString(charsetSwap, charsetLength, charsetKey, true, "", charsetName);
            // toHex writes two chars per output byte, so a 32-byte MAC gives 64 chars.
            String hex = toHex(instance.doFinal(str.getBytes(((String) charsetName[0]).intern())));
            int nextState = stateA + 49;
            stateB = nextState % 128;
            if (nextState % 2 != 0) {
                return hex;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reverses encryptBytes: the transformation string comes from decryptString, and the plaintext
     * bytes are decoded with a charset name produced the same way.
     */
    public static String decryptToString(byte[] encrypted, SecretKey key) {
        try {
            int swapCount = Color.green(0) + 15;
            float complexToFloat = TypedValue.complexToFloat(0);
            int xorKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 195;
            Object[] decoded = new Object[1];
            decryptString(swapCount, 20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), xorKey, true, "", decoded);
            Cipher instance = Cipher.getInstance(((String) decoded[0]).intern());
            // Mode 2 is Cipher.DECRYPT_MODE; a wrong key or damaged input makes doFinal throw, and
            // sneakyThrow passes that on unchecked.
            instance.init(2, key);
            byte[] doFinal = instance.doFinal(encrypted);
            int charsetSwap = TextUtils.getOffsetBefore("", 0) + 2;
            int charsetLength = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int charsetKey = AndroidCharacter.getMirror('0') + 137;
            Object[] charsetName = new Object[1];
            decryptString(charsetSwap, charsetLength, charsetKey, true, "", charsetName);
            String str = new String(doFinal, ((String) charsetName[0]).intern());
            int nextState = stateA + 95;
            stateB = nextState % 128;
            if (nextState % 2 != 0) {
                return str;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encodes str with a charset named by decryptString, then encrypts it with a Cipher whose
     * transformation is decoded using the same parameters decryptToString's are built to match
     * (15, 20, 195).
     */
    public static byte[] encryptBytes(String str, SecretKey key) {
        try {
            int nextState = stateA + 47;
            stateB = nextState % 128;
            int parity = nextState % 2;
            int swapCount = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
            int totalLength = 20 - TextUtils.getOffsetAfter("", 0);
            int xorKey = 195 - View.getDefaultSize(0, 0);
            Object[] decoded = new Object[1];
            decryptString(swapCount, totalLength, xorKey, true, "", decoded);
            Cipher instance = Cipher.getInstance(((String) decoded[0]).intern());
            // Mode 1 is Cipher.ENCRYPT_MODE; when the transformation needs an IV, init creates one
            // and it is not returned to the caller.
            instance.init(1, key);
            int axisFromString = MotionEvent.axisFromString("") + 3;
            int combineMeasuredStates = 5 - View.combineMeasuredStates(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int charsetKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 184;
            Object[] charsetName = new Object[1];
            decryptString(axisFromString, combineMeasuredStates, charsetKey, true, "", charsetName);
            byte[] doFinal = instance.doFinal(str.getBytes(((String) charsetName[0]).intern()));
            int nextState2 = stateB + 117;
            stateA = nextState2 % 128;
            if (nextState2 % 2 == 0) {
                return doFinal;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns data unchanged when data is null or empty or key is null or empty; otherwise a new
     * array of the same length.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        if (data != null && data.length != 0) {
            int nextState = stateA + 3;
            int nextValue = nextState % 128;
            stateB = nextValue;
            int parity = nextState % 2;
            if (key != null) {
                nextValue += 87;
                stateA = nextValue % 128;
                int parity2 = nextValue % 2;
                if (key.length != 0) {
                    byte[] result = new byte[data.length];
                    for (int i = 0; i < data.length; i++) {
                        // Each byte is XORed with the key byte at i modulo key length and with the
                        // low 8 bits of i, e.g. index 300 with a 5-byte key uses key[0] and 44;
                        // running the same key over the result gives back the input.
                        result[i] = (byte) (data[i] ^ key[i % key.length] ^ (i & 0xff));
                    }
                    return result;
                }
            }
        }
        return data;
    }

    /**
     * Must run before any decodeStringTable call, which reads decodeTable.
     */
    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeOffset = 145;
    }

    /**
     * Builds a string of 1 - 2*subtract bytes: the first is add + 99, and each later byte adds the
     * next table delta starting at index 4 - 4*startChar.
     */
    private static void decodeStringTable(short startChar, short subtract, byte add, Object[] result) {
        // Every shown call passes subtract 0, so the length is 1 and the loop returns after
        // storing the first byte, before reading the table.
        int length = 1 - subtract * 2;
        int tableIndex = 4 - startChar * 4;
        int accumulator = add + 99;
        byte[] table = decodeTable;
        byte[] tempBuffer = new byte[length];
        int lastIndex = length - 1;
        int resultIndex = 0;
        if (table == null) {
            int nextIndex = tableIndex;
            nextIndex++;
            accumulator = tableIndex + accumulator;
            tableIndex = nextIndex;
        }

        while (true) {
            tempBuffer[resultIndex] = (byte) accumulator;
            if (resultIndex == lastIndex) {
                // The deprecated hibyte constructor with 0 maps each byte to a char from 0 to 255
                // without any charset.
                result[0] = new String(tempBuffer, 0);
                return;
            }
            resultIndex++;
            byte replaceBlock = table[tableIndex];
            tableIndex++;
            accumulator = replaceBlock + accumulator;
        }
    }

    // Decodes an obfuscated literal into output[0]; each char is mixed and the cursor advanced through reflective calls.
    private static void decryptString(int swapCount, int totalLength, int xorKey, boolean shiftSecond, String encryptedText, Object[] output) {
        try {
            int nextTemp = tempState + 85;
            int tempValue = nextTemp % 128;
            tempStateNext = tempValue;
            int parity = nextTemp % 2;
            char[] encryptedChars;
            if (encryptedText == null) {
                encryptedChars = null;
            } else {
                tempValue += 75;
                tempState = tempValue % 128;
                if (tempValue % 2 != 0) {
                    encryptedText.toCharArray();
                    throw null;
                }
                encryptedChars = encryptedText.toCharArray();
            }
            DecodeIterator iterator = new DecodeIterator();
            char[] decipherBuffer = new char[totalLength];
            iterator.position = 0;
            // The loop relies on the reflective advance call to move iterator.position; nothing
            // else in this loop changes it.
            while (iterator.position < totalLength) {
                int position = iterator.position;
                // Despite its name, xorKey is added to the input char; the sum is then passed to
                // the mix method, whose result replaces it.
                char mixed = decipherBuffer[position] = (char) (xorKey + (iterator.current = encryptedChars[position]));
                Map methodCache;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = seedValue;
                    mixArgs[0] = (int) mixed;
                    methodCache = ReflectionCache.methodCache;
                    // Lookups are keyed by fixed ints in the shared ReflectionCache.methodCache,
                    // so each class is loaded and each method resolved only on the first miss.
                    Object mixMethod = methodCache.get(-1785762112);
                    if (mixMethod == null) {
                        Class mixClass = (Class) ReflectionCache.loadClass(1107 - Gravity.getAbsoluteGravity(0, 0),
                                19 - View.getDefaultSize(0, 0),
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41993));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeStringTable(zero, zero, zero, methodName);
                        mixMethod = mixClass.getMethod((String) methodName[0], int.class, int.class);
                        methodCache.put(-1785762112, mixMethod);
                    }
                    decipherBuffer[position] = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause lets callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = iterator;
                    advanceArgs[0] = iterator;
                    Object advanceMethod = methodCache.get(-1166800298);
                    if (advanceMethod == null) {
                        Class advanceClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 2291,
                                30 - android.os.Process.getGidForName(""),
                                (char) (View.getDefaultSize(0, 0) + 39642));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeStringTable(zero, zero, (byte) (zero + 1), methodName);
                        advanceMethod = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                        methodCache.put(-1166800298, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates the buffer left by swapCount: "abcde" with swapCount 2 becomes "cdeab". A
            // swapCount equal to totalLength leaves it unchanged, and a larger one makes arraycopy
            // throw IndexOutOfBoundsException.
            if (swapCount > 0) {
                int nextTemp2 = tempState + 93;
                tempStateNext = nextTemp2 % 128;
                int parity2 = nextTemp2 % 2;
                iterator.shift = swapCount;
                char[] tempHalf = new char[totalLength];
                // A full copy is taken first because the two later copies would otherwise
                // overwrite chars they still need to read.
                System.arraycopy(decipherBuffer, 0, tempHalf, 0, totalLength);
                System.arraycopy(tempHalf, 0, decipherBuffer, totalLength - iterator.shift, iterator.shift);
                System.arraycopy(tempHalf, iterator.shift, decipherBuffer, 0, totalLength - iterator.shift);
            }
            // Reverses the rotated buffer, so "cdeab" becomes "baedc"; makeKey is the one caller
            // that skips this step.
            if (shiftSecond) {
                char[] reversedBuffer = new char[totalLength];
                iterator.position = 0;
                while (iterator.position < totalLength) {
                    int position = iterator.position;
                    reversedBuffer[position] = decipherBuffer[totalLength - position - 1];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = iterator;
                        advanceArgs[0] = iterator;
                        Map methodCache = ReflectionCache.methodCache;
                        Object advanceMethod = methodCache.get(-1166800298);
                        if (advanceMethod == null) {
                            Class advanceClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 2291,
                                    79 - AndroidCharacter.getMirror('0'),
                                    (char) (39642 - TextUtils.getOffsetAfter("", 0)));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeStringTable(zero, zero, (byte) (zero + 1), methodName);
                            advanceMethod = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                            methodCache.put(-1166800298, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decipherBuffer = reversedBuffer;
            }
            // The result goes into output[0] rather than being returned, which is why every caller
            // allocates a one-element array.
            output[0] = new String(decipherBuffer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception propagates unwrapped;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t) to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
