/*
 * Builds and takes apart a text payload that carries a key id, two Base64-encoded byte arrays and
 * a random insertion index. combine joins Base64 of its second array, a runtime-decoded separator
 * and Base64 of its first array, splices its text in at a random index and appends that index as
 * padded digits. splitPayload, getKey, getIv and getCipherText reverse this, and keyBytes turns a
 * numeric id into bytes from the matching secret. Algorithm names, the charset, the padding and
 * the separator come from decodeString, which passes each character through methods found by
 * reflection and cached in a shared map. Static counters are advanced mod 128 on most calls, and
 * their parity picks between branches.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.support.runtime.CipherState;
import com.support.runtime.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Map;

public class EncryptHelper {

    /**
     * Delta table that buildName adds up from a computed start position; initTables sets it before
     * any decode.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * primaryCounter and secondaryCounter are branch counters: a method adds a constant to one,
     * stores the sum mod 128 in the other, and often branches on the sum's parity.
     */
    private static int primaryCounter;
    private static int secondaryCounter;
    /**
     * Set by initKey in the static block; decodeString XORs it with a constant to seed
     * CipherState.prepare and also passes it unchanged to the reflective per-character method.
     */
    private static long cipherKey;
    /**
     * This pair of counters is read and written only by decodeString and the static block.
     */
    private static int decodeCounter;
    private static int decodeCounterBase;


    private final int padLimit;
    private String plainText = "";
    private String decodedText;

    public EncryptHelper() {
        padLimit = 8192;
        // complexToFloat(0) yields 0.0, so the sign test gives a decode seed of 0.
        float scale = TypedValue.complexToFloat(0);
        int seed = scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1;
        Object[] holder = new Object[1];
        decodeString("", seed, holder);
        decodedText = ((String) holder[0]).intern();
    }

    /**
     * Returns length copies of chr, or an empty string for a zero or negative length; padString
     * uses it for the fill.
     */
    private static String repeat(char chr, int length) {
        if (length <= 0) {
            int next = primaryCounter + 99;
            secondaryCounter = next % 128;
            int parity = next % 2;
            return "";
        }

        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = chr;
        }

        String str = new String(chars);
        int next = secondaryCounter + 99;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            return str;
        }
        throw null;
    }

    /**
     * Looks up the secret at index and keeps its first 16 characters, so a secret shorter than 16
     * characters makes substring throw; the characters are encoded with a charset whose name is
     * decoded at runtime.
     */
    private static byte[] keyBytes(int index) {
        int next = secondaryCounter + 71;
        primaryCounter = next % 128;
        int parity = next % 2;
        String substring = SecretsHolder.getSecret(index).substring(0, 16);
        int seed = ViewConfiguration.getScrollBarSize() >> 8;
        Object[] holder = new Object[1];
        decodeString("", seed, holder);
        byte[] bytes = substring.getBytes(Charset.forName(((String) holder[0]).intern()));
        int after = secondaryCounter + 41;
        primaryCounter = after % 128;
        int afterParity = after % 2;
        return bytes;
    }


    /**
     * Fills a new array from SecureRandom using an algorithm name decoded at runtime; counter
     * parity selects a 16-byte or 103-byte array, each branch with its own decode seed.
     */
    public static byte[] randomBytes() {
        try {
            int next = secondaryCounter + 83;
            primaryCounter = next % 128;
            byte[] bytes;
            if (next % 2 != 0) {
                bytes = new byte[103];
                int seed = 104 << AndroidCharacter.getMirror('\\');
                Object[] holder = new Object[1];
                decodeString("", seed, holder);
                SecureRandom.getInstance(((String) holder[0]).intern()).nextBytes(bytes);
            } else {
                bytes = new byte[16];
                int seed = 48 - AndroidCharacter.getMirror('0');
                Object[] holder = new Object[1];
                decodeString("", seed, holder);
                SecureRandom.getInstance(((String) holder[0]).intern()).nextBytes(bytes);
            }
            int after = primaryCounter + 111;
            secondaryCounter = after % 128;
            int parity = after % 2;
            return bytes;
        } catch (Throwable th) {
            // rethrow lets checked exceptions such as NoSuchAlgorithmException pass through
            // unwrapped.
            throw rethrow(th);
        }
    }


    /**
     * Draws a number in [0, bound) and left-pads its decimal form; counter parity selects width 4
     * or 2, so with width 2 a draw of 7 becomes one padding character followed by 7.
     */
    private String randomDigits(int bound) {
        try {
            int next = primaryCounter + 39;
            secondaryCounter = next % 128;
            String digits;
            if (next % 2 == 0) {
                // complexToFloat(1) is also 0.0, since only bits above the low byte form the
                // mantissa, so both branches decode the algorithm name with seed 0.
                float scale = TypedValue.complexToFloat(1);
                int seed = scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1;
                Object[] holder = new Object[1];
                decodeString("", seed, holder);
                String number = String.valueOf(SecureRandom.getInstance(((String) holder[0]).intern()).nextInt(bound));
                int padSeed = View.MeasureSpec.getSize(0);
                Object[] padHolder = new Object[1];
                decodeString("", padSeed, padHolder);
                digits = padLeft(number, 4, ((String) padHolder[0]).intern());
            } else {
                float scale = TypedValue.complexToFloat(0);
                int seed = scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1;
                Object[] holder = new Object[1];
                decodeString("", seed, holder);
                String number = String.valueOf(SecureRandom.getInstance(((String) holder[0]).intern()).nextInt(bound));
                int padSeed = View.MeasureSpec.getSize(0);
                Object[] padHolder = new Object[1];
                decodeString("", padSeed, padHolder);
                digits = padLeft(number, 2, ((String) padHolder[0]).intern());
            }
            return digits;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The static block calls this before any decode, because decodeString reads cipherKey on every
     * call.
     */
    static void initKey() {
        cipherKey = 8868286296497399737L;
    }

    // Selects the handler from the opaque key arguments.
    public static Object dispatch(Object[] args, int magicA, int i, int hashCode) {
        // The bitwise terms add up to 959 * (magicA + i) whatever hashCode is, so the whole sum
        // reduces to magicA + i; getSecretKeyInfo passes -1237067992 and 1237067992, which sum to
        // 0 and select createSecretKeyInfo, while combine passes 360659584 and -360659583, which
        // sum to 1 and select buildPayload.
        int notI = ~i;
        int notHash = ~hashCode;
        int notMagic = ~magicA;
        return magicA * -958 + i * -958 + (~(notI | notHash) | ~(notMagic | hashCode) | ~(notHash | magicA)) * 959
                + ~(i | magicA) * -959
                + (~(magicA | hashCode) | (~(notMagic | notHash) | ~(notI | hashCode))) * 959 != 1
                ? createSecretKeyInfo(args) : buildPayload(args);
    }


    /**
     * Returns null for a null str, replaces a null or empty padding with a decoded default, and
     * returns str unchanged when it already has size characters or more.
     */
    private String padLeft(String str, int size, String padding) {
        int next = primaryCounter + 63;
        secondaryCounter = next % 128;
        int parity = next % 2;
        if (str == null) {
            return null;
        }
        if (TextUtils.isEmpty(padding)) {
            int step = secondaryCounter + 11;
            primaryCounter = step % 128;
            Object[] holder = new Object[1];
            if (step % 2 != 0) {
                decodeString("", Color.alpha(1), holder);
            } else {
                decodeString("", Color.alpha(0), holder);
            }
            padding = ((String) holder[0]).intern();
        }

        int length = padding.length();
        int missing = size - str.length();
        if (missing <= 0) {
            int step = primaryCounter + 49;
            secondaryCounter = step % 128;
            if (step % 2 != 0) {
                return str;
            }
            throw null;
        }
        // A one-character pad with at most 8192 missing characters goes to padString, which fills
        // it with repeat.
        if (length == 1) {
            int step = secondaryCounter + 49;
            int reduced = step % 128;
            primaryCounter = reduced;
            int stepParity = step % 2;
            if (missing <= 8192) {
                reduced += 71;
                secondaryCounter = reduced % 128;
                int reducedParity = reduced % 2;
                return padString(str, size, padding.charAt(0));
            }
        }
        if (missing == length) {
            return padding.concat(str);
        }
        // Example: missing 2 with padding "abc" prepends "ab".
        if (missing < length) {
            return padding.substring(0, missing).concat(str);
        }
        // Longer gaps cycle through the padding, so missing 5 with "ab" prepends "ababa".
        char[] chars = new char[missing];
        char[] padChars = padding.toCharArray();
        int index = 0;
        while (index < missing) {
            chars[index] = padChars[index % length];
            index++;
            int step = primaryCounter + 97;
            secondaryCounter = step % 128;
            int stepParity = step % 2;
        }
        return new String(chars).concat(str);
    }

    /**
     * For gaps over 8192 this hands back to padLeft with a one-character string, which then skips
     * its length-1 shortcut and fills by cycling, so the two methods do not recurse endlessly.
     */
    private String padString(String str, int size, char padChar) {
        int next = primaryCounter + 103;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            if (str == null) {
                return null;
            }
            int missing = size - str.length();
            if (missing <= 0) {
                int step = secondaryCounter + 21;
                primaryCounter = step % 128;
                int parity = step % 2;
                return str;
            }
            if (missing > 8192) {
                int step = secondaryCounter + 59;
                primaryCounter = step % 128;
                int parity = step % 2;
                return padLeft(str, size, String.valueOf(padChar));
            }
            return repeat(padChar, missing).concat(str);
        }
        throw null;
    }


    // Builds a reflective method name from the name table.
    private static void buildName(short offset, byte length, byte start, Object[] result) {
        // The result has 3 * length + 1 bytes: the first is start * 5 + 66 and each later one adds
        // the next table entry, read from offset * 3 + 4 onward; the String constructor with high
        // byte 0 maps each byte to one char.
        byte[] table = nameBytes;
        int position = (offset * 3) + 4;
        int value = (start * 5) + 66;
        int size = (3 * length) + 1;
        byte[] name = new byte[size];

        int last = size - 1;
        int index = 0;
        if (table == null) {
            value = last + position;
            position++;
        }
        while (true) {
            name[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                break;
            }
            value += table[position];
            position++;
            index = nextIndex;
        }

        result[0] = new String(name, 0);
    }

    /**
     * Integer.valueOf has to parse the padded digits, or this throws NumberFormatException before
     * any key is looked up.
     */
    private static Object createSecretKeyInfo(Object[] args) {
        String digits = ((EncryptHelper) args[0]).randomDigits(99);
        byte[] key = keyBytes(Integer.valueOf(digits).intValue());
        SecretKeyInfo info = new SecretKeyInfo(digits, key);
        int next = secondaryCounter + 25;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            return info;
        }
        throw null;
    }


    // Joins both encodings, inserts the text at a random position and appends that position.
    private static Object buildPayload(Object[] args) {
        EncryptHelper encryptHelper = (EncryptHelper) args[0];
        byte[] bytes = (byte[]) args[1];
        byte[] otherBytes = (byte[]) args[2];
        String text = (String) args[3];
        // Base64 flag 0 is DEFAULT, which puts line breaks into each encoded string.
        StringBuilder builder = new StringBuilder().append(Base64.encodeToString(otherBytes, 0));
        int seed = Color.argb(0, 0, 0, 0);
        Object[] holder = new Object[1];
        decodeString("", seed, holder);
        String joined = builder.append(((String) holder[0]).intern()).append(Base64.encodeToString(bytes, 0)).toString();
        // The bound min(99, joined length) keeps the split index inside joined; for a 60-character
        // joined string and a draw of 7, text goes after the seventh character and the padded
        // digits end the result.
        String digits = encryptHelper.randomDigits(Math.min(99, joined.length()));
        String head = joined.substring(0, Integer.valueOf(digits).intValue());
        String tail = joined.substring(Integer.valueOf(digits).intValue());
        String result = head + text + tail + digits;
        int next = secondaryCounter + 1;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }


    // Reverses buildPayload: the last two digits give the position of the two-digit key id.
    private static String[] splitPayload(String text) {
        // Example: a body ending in "12" has its key id at characters 12 and 13; the rest is
        // rejoined and split at the first separator, and if no separator is found indexOf gives
        // -1, so substring throws.
        int position = Integer.valueOf(text.substring(text.length() - 2)).intValue();
        String body = text.substring(0, text.length() - 2);
        String keyId = body.substring(position, position + 2);
        String joined = body.substring(0, position) + body.substring(position + 2);
        Object[] holder = new Object[1];
        decodeString("", Color.argb(0, 0, 0, 0), holder);
        String separator = ((String) holder[0]).intern();
        int at = joined.indexOf(separator);
        return new String[]{keyId, joined.substring(0, at), joined.substring(at + separator.length())};
    }

    /**
     * Returns the key bytes for the id stored in the payload.
     */
    public static byte[] getKey(String text) {
        return keyBytes(Integer.valueOf(splitPayload(text)[0]).intValue());
    }

    /**
     * Decodes the part before the separator, which combine built from its otherBytes argument.
     */
    public static byte[] getIv(String text) {
        return Base64.decode(splitPayload(text)[1], 0);
    }

    /**
     * Decodes the part after the separator, which combine built from its bytes argument.
     */
    public static byte[] getCipherText(String text) {
        return Base64.decode(splitPayload(text)[2], 0);
    }

    public final SecretKeyInfo getSecretKeyInfo() {
        // Dispatch always resolves this call to createSecretKeyInfo(this).
        return (SecretKeyInfo) dispatch(new Object[]{this}, -1237067992, 1237067992, System.identityHashCode(this));
    }

    public final String combine(byte[] bytes, byte[] otherBytes, String text) {
        // Dispatch always resolves this call to buildPayload with these four arguments.
        return (String) dispatch(new Object[]{this, bytes, otherBytes, text}, 360659584, -360659583, System.identityHashCode(this));
    }


    static {
        // Tables, counters and the key are set before anything can call decodeString or buildName,
        // both of which read them.
        initTables();
        decodeCounter = 0;
        decodeCounterBase = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        initKey();
        ViewConfiguration.getFadingEdgeLength();
        int next = primaryCounter + 51;
        secondaryCounter = next % 128;
        int parity = next % 2;
    }

    // Drops the two characters at the encoded position and the trailing position digits, then decodes the first part.
    public static byte[] decodeFirst(String hex) {
        // Unlike splitPayload, this splits with String.split, whose argument is a regular
        // expression, on a separator decoded with its own seed.
        int intValue = Integer.valueOf(hex.substring(hex.length() - 2)).intValue();
        String str = hex.substring(0, intValue) + hex.substring(intValue + 2, hex.length() - 2);
        int seed = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] holder = new Object[1];
        decodeString("", seed, holder);
        byte[] decode = Base64.decode(str.split(((String) holder[0]).intern())[0], 0);
        int next = primaryCounter + 29;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? (char) 17 : 'J') != 17) {
            return decode;
        }
        byte[] none = null;
        none.hashCode();
        return decode;
    }

    // Same as decodeFirst, but decodes the second part.
    public static byte[] decodeSecond(String hex) {
        int intValue = Integer.valueOf(hex.substring(hex.length() - 2)).intValue();
        String str = hex.substring(0, intValue) + hex.substring(intValue + 2, hex.length() - 2);
        Object[] holder = new Object[1];
        decodeString("", android.os.Process.getGidForName("") + 1, holder);
        // Takes element 1 of the split, so input that contains no separator throws
        // ArrayIndexOutOfBoundsException.
        byte[] decode = Base64.decode(str.split(((String) holder[0]).intern())[1], 0);
        int next = primaryCounter + 89;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? '7' : (char) 1) == 1) {
            return decode;
        }
        try {
            int fail = 40 / 0;
            return decode;
        } catch (Throwable th) {

            throw th;
        }

    }

    // Reads the two-digit index at the encoded position and returns the matching key bytes.
    public static byte[] decodeThird(String hex) {
        int next = secondaryCounter + 123;
        primaryCounter = next % 128;
        int parity = next % 2;
        // Example: for input ending in "05", characters 5 and 6 are parsed as the key index.
        int intValue = Integer.valueOf(hex.substring(hex.length() - 2)).intValue();
        byte[] key = keyBytes(Integer.valueOf(hex.substring(intValue, intValue + 2)).intValue());
        int after = primaryCounter + 45;
        secondaryCounter = after % 128;
        int afterParity = after % 2;
        return key;
    }

    // Decodes an encoded string constant using reflectively resolved cipher steps.
    private static void decodeString(String str, int seed, Object[] result) {
        try {
            int next = decodeCounterBase + 23;
            decodeCounter = next % 128;
            if (next % 2 != 0) {
                int fail = 10 / 0;
            }
            char[] input;
            if (str == null) {
                input = null;
            } else {
                int step = decodeCounterBase + 55;
                decodeCounter = step % 128;
                int parity = step % 2;
                input = str.toCharArray();
            }
            CipherState state = new CipherState();
            // prepare builds the working buffer from the mixed key, the input and the seed; its
            // first four chars form a header that later chars are XORed with at index mod 4, and
            // the header is left out of the result.
            char[] chars = CipherState.prepare(cipherKey ^ 0xf966e6ff9bd6a425L, input, seed);
            state.index = 4;
            // Each pass calls the second reflective method with the state before state.index is
            // read again, so the loop ends only when that call moves the index to chars.length or
            // past it.
            while (state.index < chars.length) {
                int index = state.index;
                state.offset = index - 4;
                long value = chars[index] ^ chars[index % 4];
                long offset = state.offset;
                long key = cipherKey;
                try {
                    // Resolved Methods are cached in ReflectionCache.methodCache under fixed
                    // integer keys, so class loading and buildName run only on a cache miss.
                    Map map = ReflectionCache.methodCache;
                    Object charMethod = map.get(-271064439);
                    if (charMethod == null) {
                        int classId = TextUtils.indexOf("", '0', 0, 0) + 2081;
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls = (Class) ReflectionCache.loadClass(classId,
                                (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 18,
                                (char) (57357 - (ViewConfiguration.getEdgeSlop() >> 16)));
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        buildName(zero, zero, zero, nameHolder);
                        charMethod = cls.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                        map.put(-271064439, charMethod);
                    }
                    // The char method receives the char XORed with its header char, its position
                    // after the header, and cipherKey.
                    chars[index] = (Character) ((Method) charMethod).invoke(null, new Object[]{value, offset, key});

                    Object advanceMethod = map.get(-2107012578);
                    if (advanceMethod == null) {
                        int classId = TextUtils.indexOf("", '0', 0) + 1368;
                        int classLength = 65 - ImageFormat.getBitsPerPixel(0);
                        float length = PointF.length(0.0F, 0.0F);
                        Class cls = (Class) ReflectionCache.loadClass(classId, classLength,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        buildName(zero, zero, (byte) (zero + 1), nameHolder);
                        advanceMethod = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        map.put(-2107012578, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped in InvocationTargetException, and
                    // throwing the cause lets callers see the invoked method's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Skips the four header chars.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void initTables() {
        nameBytes = new byte[]{};
        nameSeed = 88;
    }

    /**
     * Throws its argument unchanged; the generic cast lets checked exceptions escape without a
     * throws clause, and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
