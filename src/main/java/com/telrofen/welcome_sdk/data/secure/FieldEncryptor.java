/*
 * Encrypts and decrypts strings with one static javax.crypto Cipher, taking key material from
 * EncryptHelper. The static initializer fills the lookup tables and counters before it derives
 * ALGORITHM through decodeString, and the tables must be set before any decode runs. The
 * constructor loads SecretsHolder, keeps the helper and calls init, which builds the shared cipher
 * from a name produced by decodeString. encrypt gets a SecretKeyInfo from the helper, adds a fresh
 * IV and passes the ciphertext, IV and key id back to the helper to form the output. decrypt
 * splits its input with EncryptHelper's getKey, getIv and getCipherText, and both methods return
 * null on the checked crypto failures they catch.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.protection.runtime.DecodeCursor;
import com.protection.runtime.reflect.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@Keep
public class FieldEncryptor {
    /**
     * Byte table read by decodeBytes, where each output byte after the first is the previous one
     * plus the next table entry; initDecodeTables sets it.
     */
    private static byte[] decodeTable = null;
    /**
     * Its low three bits become nameStart in decodeString; with the value 153 set by
     * initDecodeTables, 153 & 7 gives 1.
     */
    private static int keyOffset;
    /**
     * Character table that decodeString first maps entry by entry and then indexes with each input
     * value plus or minus the offset.
     */
    private static char[] encodedChars;
    /**
     * Chooses the input decodeString reads: when true the byte array is used, otherwise
     * charInputMode picks between the char array and the int array.
     */
    private static boolean byteInputMode;
    private static boolean charInputMode;
    /**
     * Static, so every instance shares one cipher; each encrypt or decrypt re-runs init on it with
     * its own mode, key and IV before doFinal.
     */
    private static Cipher cipher;
    /**
     * Seed handed to a reflected int method whose result, delta, is subtracted from every table
     * lookup in decodeString.
     */
    private static int charKey;
    /**
     * These four counters are bumped and reduced modulo 128 across the class, and the parity of a
     * sum picks which branch runs.
     */
    private static int decodeTick;
    private static int decodeTock;
    private static int stateCounter;
    private static int stateIndex;
    /**
     * Set once in the static initializer from decodeString and interned, so equal strings share
     * one instance.
     */
    private static final String ALGORITHM;

    /**
     * Supplies the key for encrypt and assembles its final output string.
     */
    private EncryptHelper encryptHelper;

    static {
        // The decode tables and counters are set before decodeString runs below, since
        // decodeString and decodeBytes read all of them.
        keyOffset = 0;
        initDecodeTables();
        decodeTick = 0;
        decodeTock = 1;
        stateCounter = 0;
        stateIndex = 1;
        // Sets the char table, charKey and input modes that decodeString depends on, so it must
        // come before that call.
        initCharTable();
        int i = 127 - TextUtils.indexOf("", "");
        Object[] objArr = new Object[1];
        decodeString(null, "", null, i, objArr);
        ALGORITHM = ((String) objArr[0]).intern();
        // With stateCounter at 0 the sum is 49, which is odd, so the initializer completes and
        // stateIndex becomes 49.
        int counter = stateCounter + 49;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    public FieldEncryptor(Context context, EncryptHelper encryptHelper) {
        try {
            // keeps the checked catch below valid
            if (false) {
                throw (IOException) null;
            }
            // Secrets are loaded before init so the cipher is built after them; an IOException is
            // printed and construction carries on.
            SecretsHolder.load(context, "");
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.encryptHelper = encryptHelper;

        try {
            // A GeneralSecurityException here is only printed, so the cipher is left as it was
            // before this call.
            init();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
    }

    static void initCharTable() {
        charKey = -1638656678;
        charInputMode = true;
        byteInputMode = true;
        encodedChars = new char[]{};
    }

    /**
     * Decodes an obfuscated string literal into {@code out[0]}.
     */
    private static void decodeString(String chars, String bytes, int[] ints, int offset, Object[] out) {
        // Works in three stages: maps encodedChars through a reflected char method into a new
        // table, gets delta from a reflected int method applied to charKey, then walks the chosen
        // input from its end so result[position] comes from input[length - 1 - position]. Each
        // reflected Method is looked up once and kept in ReflectionCache.methodCache under a fixed
        // int key.
        try {
            Object input = bytes;
            // 18 and 85 only encode whether bytes is non-null; a non-null string is turned into a
            // byte array, while null leaves byteInput null.
            if ((bytes != null ? 18 : 85) != 85) {
                int tick = decodeTick + 113;
                decodeTock = tick % 128;
                int parity = tick % 2;
                input = bytes.getBytes("");
            }
            byte[] byteInput = (byte[]) input;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = encodedChars;
            Throwable error;
            decode:
            {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int tick = decodeTick + 47;
                    decodeTock = tick % 128;
                    int parity = tick % 2;
                    int index = 0;
                    while (index < tableLength) {
                        int tock = decodeTock + 27;
                        decodeTick = tock % 128;
                        if (tock % 2 != 0) {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map map = ReflectionCache.methodCache;
                                // A cache hit skips the class load and name decoding below, so
                                // later calls cost only the invoke.
                                Object method = map.get(-1763363349);
                                if (method == null) {
                                    int classIndex = 1633 - ExpandableListView.getPackedPositionGroup(0L);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.loadClass(classIndex,
                                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19,
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    // The method name comes from decodeBytes, driven by
                                    // keyOffset's low bits.
                                    byte nameStart = (byte) (keyOffset & 7);
                                    byte nameOffset = (byte) -nameStart;
                                    Object[] name = new Object[1];
                                    decodeBytes(nameStart, nameOffset, (byte) (nameOffset + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    map.put(-1763363349, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Any failure, including one thrown inside the invoked method,
                                // jumps out of the labelled block to the shared handler at the
                                // end.
                                error = e;
                                break decode;
                            }
                            decodedTable[index] = charValue;
                            index--;
                        } else {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1763363349);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(1634
                                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            KeyEvent.keyCodeFromString("") + 19,
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte nameStart = (byte) (keyOffset & 7);
                                    byte nameOffset = (byte) -nameStart;
                                    Object[] name = new Object[1];
                                    decodeBytes(nameStart, nameOffset, (byte) (nameOffset + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    map.put(-1763363349, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[index] = charValue;
                            index++;
                        }
                    }
                    // Later lookups use the mapped table, not the raw encodedChars.
                    table = decodedTable;
                }
                int seed = charKey;
                int delta;
                try {
                    Object[] args = {seed};
                    Map map = ReflectionCache.methodCache;
                    // Resolves the int-to-int method once; its result, delta, is subtracted from
                    // each table lookup below.
                    Object method = map.get(-1500060959);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                + 2216, KeyEvent.normalizeMetaState(0) + 19, (char) TextUtils.getOffsetBefore("", 0));
                        byte nameStart = (byte) 0;
                        byte nameOffset = (byte) (nameStart - 1);
                        Object[] name = new Object[1];
                        decodeBytes(nameStart, nameOffset, (byte) (nameOffset + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        map.put(-1500060959, method);
                    }
                    delta = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // Example: for a three-byte input, position 0 reads byteInput[2] and position 1
                // reads byteInput[1], each shifted by offset before the table lookup.
                if (byteInputMode) {
                    char[] result = new char[cursor.length = byteInput.length];
                    cursor.position = 0;
                    while (true) {
                        // position is re-read from the cursor on each pass, so the loop moves on
                        // only through the reflected call below that receives the cursor.
                        int position = cursor.position;
                        int length = cursor.length;
                        if (position >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        length--;
                        result[position] = (char) (table[byteInput[length - position] + offset] - delta);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-804549820);
                            if (method == null) {
                                int classIndex = 211 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int classLength = TextUtils.getOffsetBefore("", 0) + 41;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-804549820, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                // This branch advances its own position, reading ints in reverse and subtracting
                // offset instead of adding it.
                if (!charInputMode) {
                    int position = 0;
                    char[] result = new char[cursor.length = ints.length];
                    while (true) {
                        cursor.position = position;
                        position = cursor.position;
                        int length = cursor.length;
                        if (position >= length) {
                            break;
                        }
                        int tick = decodeTick + 71;
                        decodeTock = tick % 128;
                        int parity = tick % 2;
                        length--;
                        result[position] = (char) (table[ints[length - position] - offset] - delta);
                        position++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Char input follows the same reverse walk; which of the two forms below runs
                // depends on the parity of decodeTock + 39.
                char[] result = new char[cursor.length = charInput.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int length = cursor.length;
                    if (position >= length) {
                        out[0] = new String(result);
                        return;
                    }
                    int tock = decodeTock + 39;
                    decodeTick = tock % 128;
                    if (tock % 2 != 0) {
                        result[position] = (char) (table[charInput[length * 1 + position] << offset]
                                * delta);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-804549820);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                long packedPosition1 = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass((packedPosition < 0L
                                                ? -1 : packedPosition == 0L ? 0 : 1) + 212,
                                        (packedPosition1 < 0L ? -1 : packedPosition1 == 0L ? 0 : 1) + 42,
                                        (char) Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-804549820, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    } else {
                        length--;
                        result[position] = (char) (table[charInput[length - position] - offset]
                                - delta);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-804549820);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int classIndex = 212 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int classLength = -16777175 - Color.rgb(0, 0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-804549820, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                }
            }
            // Reflective invoke wraps the callee's exception, so the cause is thrown when present
            // and the error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets any Throwable, checked or not, leave this method even though none is declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from the decode table into {@code out[0]}.
     */
    private static void decodeBytes(byte start, short index, byte countBase, Object[] out) {
        // The output length is 1 - 2 * countBase, and the start and index arguments fix the first
        // byte and where reading in the table begins.
        int count = 1 - countBase * 2;
        int value = start * 2 + 119;
        byte[] table = decodeTable;
        int position = index + 4;
        byte[] result = new byte[count];
        int last = count - 1;
        int written;
        // With no table the first byte is raised by last instead.
        if (table == null) {
            value += last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            if (written == last) {
                // This String constructor puts each byte in the low half of a char with a zero
                // high byte, so no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            byte next = table[position];
            written++;
            value = next + value;
        }
    }

    /**
     * Chooses the transformation name from the parity of stateCounter + 43; Color.alpha(0) is 0,
     * so the offset is 92 or 127. With stateCounter at 0 the sum 43 is odd and 127 is used.
     */
    private void init() throws NoSuchAlgorithmException, NoSuchPaddingException {
        int counter = stateCounter + 43;
        stateIndex = counter % 128;
        Object algorithm;
        if (counter % 2 == 0) {
            int i2 = 92 << Color.alpha(0);
            Object[] objArr = new Object[1];
            decodeString(null, "", null, i2, objArr);
            algorithm = objArr[0];
        } else {
            int i2 = Color.alpha(0) + 127;
            Object[] objArr = new Object[1];
            decodeString(null, "", null, i2, objArr);
            algorithm = objArr[0];
        }
        // The interned name is passed to Cipher.getInstance, and a provider that lacks it throws
        // the declared exceptions.
        cipher = Cipher.getInstance(((String) algorithm).intern());
    }

    static void initDecodeTables() {
        decodeTable = new byte[]{};
        keyOffset = 153;
    }

    /**
     * Returns null when the key, IV, padding or block size is rejected; other exceptions, such as
     * those from the EncryptHelper calls, are not caught.
     */
    public String decrypt(String text) {
        String result;
        try {
            byte[] decSecret = EncryptHelper.getKey(text);
            byte[] iv = EncryptHelper.getIv(text);
            byte[] data = EncryptHelper.getCipherText(text);

            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A positive scroll friction adds 1, giving 127 as the offset.
            int i = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
            Object[] objArr = new Object[1];
            decodeString(null, "", null, i, objArr);
            String str2 = ((String) objArr[0]).intern();
            // The same key-algorithm name is passed with the raw key bytes to SecretKeySpec, which
            // does not check that the length suits the cipher.
            SecretKeySpec keySpec = new SecretKeySpec(decSecret, str2);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            // 2 is Cipher.DECRYPT_MODE; init has to run before each use because encrypt may have
            // left the shared cipher in the other mode.
            cipher.init(2, keySpec, ivSpec);
            // Decodes with the platform default charset, matching getBytes() in encrypt, so the
            // text round-trips on the same device.
            result = new String(cipher.doFinal(data));
        } catch (InvalidAlgorithmParameterException | InvalidKeyException
                | BadPaddingException | IllegalBlockSizeException ex) {
            ex.printStackTrace();
            return null;
        }

        // With stateCounter at 0 the sum 31 is odd and the plaintext is returned.
        int counter = stateCounter + 31;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            return result;
        }
        throw null;
    }

    public String encrypt(String text) {
        String result;
        try {
            // keeps the checked catch below valid
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            EncryptHelper helper = this.encryptHelper;
            // The helper returns the key to use; its keyId is kept and passed with the ciphertext
            // to the second dispatch below.
            SecretKeyInfo secretKeyInfo = (SecretKeyInfo) EncryptHelper.dispatch(new Object[]{helper},
                    -1237067992, 1237067992, System.identityHashCode(helper));
            String keyId = secretKeyInfo.getKeyId();
            byte[] secret = secretKeyInfo.getKeyBytes();
            // A fresh IV per call means the same text encrypts to different output each time.
            byte[] iv = EncryptHelper.randomBytes();

            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A positive zoom timeout subtracts 1, giving 127 as the offset.
            int i = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeString(null, "", null, i, objArr);
            String str2 = ((String) objArr[0]).intern();
            SecretKeySpec keySpec = new SecretKeySpec(secret, str2);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            // 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, keySpec, ivSpec);
            byte[] data = cipher.doFinal(text.getBytes());

            EncryptHelper helper1 = this.encryptHelper;
            // The helper receives data, IV and key id and returns the string that decrypt later
            // splits back into key, IV and ciphertext.
            result = (String) EncryptHelper.dispatch(new Object[]{helper1, data, iv, keyId}, 360659584,
                    -360659583, System.identityHashCode(helper1));
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException ex) {
            ex.printStackTrace();
            return null;
        }

        int counter = stateIndex + 1;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            int quotient = 7 / 0;
            return result;
        }
        return result;
    }

    /**
     * The unchecked cast to T, inferred as an unchecked type at the call site, lets a checked
     * Throwable escape without a throws clause; the RuntimeException return type lets callers
     * write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable w) throws T {
        throw (T) w;
    }

}
