/*
 * Wraps a symmetric key and a payload for transport. A key comes from a KeyGenerator, and
 * encryptExchange encrypts that key's encoded bytes and then the data with one Cipher set up from
 * a public key and an OAEP spec. EncryptedExchange.toJson writes both ciphertexts as encoded
 * strings into a JSONObject. Algorithm, digest and JSON field names are rebuilt at run time by
 * decodeString, decodePairs and decodeBytes, which do their per-character work through methods
 * found by reflection and kept in MethodCache under fixed integer keys. The top-level counters are
 * shared by every call here, each function moves them modulo 128, and their parity picks the
 * branch taken in generateAesKey, aesKey and encryptExchange.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.extensions.toEncodedString
import com.obfuscator.runtime.CharCursor
import com.obfuscator.runtime.PairCursor
import com.obfuscator.runtime.reflect.MethodCache
import org.json.JSONObject
import java.lang.reflect.Method
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

// Byte table used to rebuild reflective method names
private var nameBytes: ByteArray? = byteArrayOf()
private val scrambleSeed = 50

// Counters driving the branch predicates of the decoders and the public functions
private var primaryState = 0
private var secondaryState = 1
/**
 * Both phase values stay in 0..127: they start non-negative and every update takes rem(128) of a
 * non-negative sum, so the parity tests below only see small non-negative numbers.
 */
private var phaseA = 0
private var phaseB = 1

// Encoded character table and keys for the string decoders
private var charTable: CharArray? = charArrayOf()
/**
 * charKeyA and charKeyC are passed unchanged as the fourth argument of the per-round method in
 * decodePairs, while charKeyB and longKey are XORed there with a 64-bit constant and cut to their
 * low 16 bits.
 */
private var charKeyA = '\u9e38'
private var charKeyB = '\ucd85'
private var longKey = '\u2c02'
private var charKeyC = '\ua6b2'

/**
 * Ignores args and all three ints and returns 16 fresh bytes from secureRandomBytes; it has the
 * same (args, Int, Int, Int) shape as EncryptedExchange.encryptedKeyBytes. phaseB is written here,
 * again inside secureRandomBytes, and once more below, so only the last value, phaseA + 55 mod
 * 128, remains.
 */
fun reflectRandomBytes(
    args: Array<Any?>,
    first: Int,
    second: Int,
    third: Int
): Any {
    phaseB = (phaseA.plus(59)).rem(128)
    // 16 bytes gives 128 bits of randomness.
    val byteArray = secureRandomBytes(16)
    phaseB = (phaseA.plus(55)).rem(128)
    return byteArray
}

/**
 * Builds a KeyGenerator whose algorithm name comes from decodePairs, with the parity of phaseA +
 * 69 choosing the branch. With phaseA at its initial 0, 69 is odd, so the first branch runs and
 * the key size is 256.
 */
private fun generateAesKey(): SecretKey {
    val keyGenerator: KeyGenerator
    val keySize: Int
    phaseB = (phaseA.plus(69)).rem(128)
    if ((phaseA.plus(69)).rem(2) != 0) {
        // View.getDefaultSize(0, 0) returns 0 because a zero measure spec is UNSPECIFIED, so
        // decodePairs is asked for a length of 3.
        val size = 3 - View.getDefaultSize(0, 0)
        val out = arrayOfNulls<Any>(1)
        decodePairs("", size, out)
        keyGenerator = KeyGenerator.getInstance((out[0] as String).intern())
        keySize = 256
    } else {
        val size = 5 shl View.getDefaultSize(0, 1)
        val out = arrayOfNulls<Any>(1)
        decodePairs("", size, out)
        keyGenerator = KeyGenerator.getInstance((out[0] as String).intern())
        keySize = 31757
    }
    // KeyGenerator.init throws when the algorithm rejects the size; generateKey then draws
    // randomness from the provider's default source.
    keyGenerator.init(keySize)
    return keyGenerator.generateKey()
}

/**
 * Serializes an exchange into a two-field JSON object: the first decoded field name holds the
 * encrypted key and the second holds the encrypted data, each turned into text by toEncodedString.
 * The key bytes come through encryptedKeyBytes with the receiver wrapped in an argument array; its
 * three int arguments are ignored, so the identity hash code has no effect.
 */
fun EncryptedExchange.toJson(): JSONObject {
    val jsonObject = JSONObject()
    var out = arrayOfNulls<Any>(1)
    decodeString("", true, intArrayOf(), out)
    // intern() returns the canonical String instance, so repeated calls share one object per
    // decoded field name.
    var value = (out[0] as String).intern()
    // byteArray = encryptedKey
    val array = EncryptedExchange.encryptedKeyBytes(
        arrayOf<Any?>(this),
        1336287024,
        -1336287024,
        System.identityHashCode(this)
    ) as ByteArray

    // JSONObject.put replaces any earlier value under the same name, so the two decoded names must
    // differ for both fields to appear.
    jsonObject.put(value, array.toEncodedString())
    out = arrayOfNulls(1)
    decodeString("", true, intArrayOf(), out)
    value = (out[0] as String).intern()
    val array2 = encryptedData

    jsonObject.put(value, array2.toEncodedString())
    // phaseA moves only after both fields are written, so a failure while decoding or encoding
    // leaves phaseA as it was.
    phaseA = (phaseB.plus(53)).rem(128)
    return jsonObject
}

/**
 * Traced from the initial phaseB of 1: phaseB + 5 = 6 is even, so a key is generated and phaseA
 * becomes 6; then 6 + 55 = 61 is odd, so that key is returned. Both counters are rewritten along
 * the way, which shifts the branch choices of later calls.
 */
fun aesKey(): SecretKey {
    phaseA = (phaseB.plus(5)).rem(128)
    val aesKey = if ((phaseB.plus(5)).rem(2) == 0) {
        val secretKey: SecretKey = generateAesKey()
        phaseB = (phaseA.plus(55)).rem(128)
        if ((phaseA.plus(55)).rem(2) == 0) {
            throw ArithmeticException("/ by zero")
        }
        secretKey
    } else {
        generateAesKey()
        throw NullPointerException()
    }
    return aesKey
}

/**
 * Encrypts aesKey.encoded and then data with one Cipher, got from a decoded transformation name
 * and initialized with publicKey and an OAEP spec, and pairs the two ciphertexts. The spec takes
 * its digest and mask-generation names from the decoders, MGF1 with SHA-1 as the mask digest, and
 * the default empty label source.
 */
fun encryptExchange(aesKey: SecretKey, data: ByteArray, publicKey: PublicKey): EncryptedExchange {
    var out = arrayOfNulls<Any>(1)
    decodeString("", true, intArrayOf(), out)
    val digestName = (out[0] as String).intern()
    val complexToFloat = TypedValue.complexToFloat(0)
    // TypedValue.complexToFloat(0) is 0.0f, so the sign term is 0 and decodePairs is asked for a
    // length of 4.
    val size = 4 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
    out = arrayOfNulls(1)
    decodePairs("", size, out)
    val value = (out[0] as String).intern()
    val mgf1ParameterSpec1 = MGF1ParameterSpec.SHA1
    val pSource = PSource.PSpecified.DEFAULT
    val oaepParameterSpec = OAEPParameterSpec(digestName, value, mgf1ParameterSpec1, pSource)
    out = arrayOfNulls(1)
    decodeString("", false, intArrayOf(), out)
    val cipher = Cipher.getInstance((out[0] as String).intern())
    // Mode 1 is Cipher.ENCRYPT_MODE; init throws if the key or the parameter spec does not suit
    // the decoded transformation.
    cipher.init(1, publicKey, oaepParameterSpec)
    // doFinal returns the cipher to its initialized state, so the same instance can encrypt the
    // key and then the data; each call is one-shot, so input larger than the cipher takes in one
    // operation makes doFinal throw.
    val encryptedKey = cipher.doFinal(aesKey.encoded)
    val encryptedData = cipher.doFinal(data)
    val encryptedExchange = EncryptedExchange(encryptedKey, encryptedData)
    // For example, with phaseA at 6, 6 + 35 = 41 is odd and the exchange is returned.
    phaseB = (phaseA.plus(35)).rem(128)
    if ((phaseA.plus(35)).rem(2) != 0) {
        return encryptedExchange
    }
    throw NullPointerException()
}

/**
 * A size of zero gives an empty array, and a negative size throws NegativeArraySizeException
 * before any randomness is drawn; a new SecureRandom is made on each call.
 */
fun secureRandomBytes(size: Int): ByteArray {
    val ba = ByteArray(size)
    val sr = SecureRandom()
    sr.nextBytes(ba)
    phaseB = (phaseA.plus(13)).rem(128)
    return ba
}

/**
 * The clock reading, truncated to Int, is only the ignored fourth argument of reflectRandomBytes,
 * so the result is always 16 SecureRandom bytes and does not depend on the time.
 */
fun currentTimeRandomBytes(): ByteArray {
    val currentTimeMillis = System.currentTimeMillis()
    val args = arrayOf<Any?>()
    return reflectRandomBytes(args, -1560963369, 1560963369, currentTimeMillis.toInt()) as ByteArray
}

// Decodes a string from the character table: per-char transform, rotation, optional reversal and shift
private fun decodeString(encoded: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
    // params must hold at least four values, read as offset, length, shift and rotation; the slice
    // of length characters starting at offset is what every later step works on, and the steps run
    // in a fixed order, so each sees the output of the one before.
    var bytes: ByteArray? = null
    if (encoded != null) {
        val state = secondaryState + 29
        primaryState = state % 128
        if (state % 2 != 0) {
            (encoded as java.lang.String).getBytes("")
            throw NullPointerException()
        }
        bytes = (encoded as java.lang.String).getBytes("")
    }
    val cursor = CharCursor()
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    // Each table entry is passed through a one-int reflective method, and the decoded copy
    // replaces table for the slice below; charTable itself is never written, so this work repeats
    // on every call.
    var table = charTable
    if (table != null) {
        val start = primaryState
        secondaryState = (start + 45) % 128
        val size = table.size
        val decoded = CharArray(size)
        secondaryState = (start + 27) % 128
        var index = 0
        while (index < size) {
            val state = secondaryState + 73
            primaryState = state % 128
            if (state % 2 != 0) {
                val current = table[index]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(current.code)
                    val cache = MethodCache.methodCache
                    // The Method is resolved once and stored under this key; later lookups skip
                    // class loading and name rebuilding.
                    var method = cache.get(2145692557)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = MethodCache.loadClass(
                            2419 - View.getDefaultSize(0, 0),
                            21 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toInt(), b1.toInt(), name)
                        // decodeBytes with both seeds 0 yields a one-byte name; the target must be
                        // a public method taking one int, or getMethod throws
                        // NoSuchMethodException.
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(2145692557, method)
                    }
                    // invoke with a null receiver needs a static method, and its boxed result is
                    // cast to Char.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the callee's exception in InvocationTargetException;
                    // rethrowing the cause passes the original exception on to callers.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                index += 0
            } else {
                val current = table[index]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(current.code)
                    val cache = MethodCache.methodCache
                    var method = cache.get(2145692557)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val owner = MethodCache.loadClass(
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 2418,
                            19 - ImageFormat.getBitsPerPixel(0),
                            (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toInt(), b1.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(2145692557, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                index++
            }
        }
        table = decoded
    }
    var chars = CharArray(length)
    // offset + length must not go past the end of the table, or arraycopy throws
    // IndexOutOfBoundsException.
    System.arraycopy(table, offset, chars, 0, length)
    if (bytes != null) {
        secondaryState = (primaryState + 77) % 128
        val result = CharArray(length)
        cursor.index = 0
        // Each transform gets the previous output character as its second argument, starting from
        // U+0000, so the results are chained along the string.
        var previous = '\u0000'
        while (true) {
            val position = cursor.index
            if (position >= length) {
                chars = result
                break
            }
            // A byte of 1 at this position selects the method cached under -1005336607, and any
            // other value selects the one under -223392856; both take the current and previous
            // character codes.
            if (bytes[position] != 1.toByte()) {
                val current = chars[position]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    val cache = MethodCache.methodCache
                    var method = cache.get(-223392856)
                    if (method == null) {
                        val first = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 368
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = MethodCache.loadClass(
                            first,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17,
                            (Process.myTid() shr 22).toChar()
                        ) as Class<*>
                        val b: Byte = 3
                        val b1 = (b - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Base 3 with both seeds 0 again gives a one-byte method name.
                        decodeBytes(b, b1.toInt(), b1.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(-223392856, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = charValue
            } else {
                primaryState = (secondaryState + 75) % 128
                val current = chars[position]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    val cache = MethodCache.methodCache
                    var method = cache.get(-1005336607)
                    if (method == null) {
                        val owner = MethodCache.loadClass(
                            2233 - ExpandableListView.getPackedPositionChild(0L),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1.toInt(), b1.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(-1005336607, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = charValue
            }
            // previous is read at the position just written, before the cursor moves on.
            previous = result[cursor.index]
            try {
                // The cursor moves only through this reflective call, which gets the cursor twice;
                // the loop ends once its index reaches length.
                val args = arrayOf<Any?>(cursor, cursor)
                val cache = MethodCache.methodCache
                var method = cache.get(2023280996)
                if (method == null) {
                    val first = KeyEvent.normalizeMetaState(0) + 142
                    val second = Color.alpha(0) + 44
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (MethodCache.loadClass(
                        first,
                        second,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    cache.put(2023280996, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    // Rotates left by rotation: for "abcde" with rotation 2, split is 3, copy[0..2) lands at 3 and
    // copy[2..5) at 0, giving "cdeab". A rotation larger than length makes split negative and
    // arraycopy throw.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
        primaryState = (secondaryState + 57) % 128
    }
    // Reversal runs after the rotation, so "cdeab" becomes "baedc".
    if (reverse) {
        val reversed = CharArray(length)
        var position = 0
        while (true) {
            cursor.index = position
            position = cursor.index
            if (position >= length) {
                chars = reversed
                break
            }
            primaryState = (secondaryState + 49) % 128
            reversed[position] = chars[length - position - 1]
            position++
        }
    }
    // The shift runs last and subtracts params[2] from every character, so a shift of 1 turns "b"
    // into "a"; Char minus Int wraps within 16 bits.
    if (shift > 0) {
        primaryState = (secondaryState + 125) % 128
        var position = 0
        while (true) {
            cursor.index = position
            position = cursor.index
            if (position >= length) {
                break
            }
            chars[position] = chars[position] - params[2]
            position++
        }
    }
    out[0] = String(chars)
}

// Decodes a string whose characters are processed in pairs over 16 rounds
private fun decodePairs(encoded: String?, length: Int, out: Array<Any?>) {
    // encoded is read two characters at a time, so it must be non-null and of even length; with an
    // odd length, the read of the last pair's second slot goes past the end. sum starts at 58224
    // and drops by 40503 per round, ending at 58224 - 16 * 40503 = -589824 with no Int overflow.
    val state = primaryState + 21
    var phase = state % 128
    secondaryState = phase
    if (state % 2 != 0) {
        val chars: CharArray? = if (encoded != null) {
            phase += 9
            primaryState = phase % 128
            encoded.toCharArray()
        } else {
            null
        }
        val cursor = PairCursor()
        val source = chars!!
        val result = CharArray(source.size)
        cursor.index = 0
        val pair = CharArray(2)
        primaryState = (secondaryState + 99) % 128
        while (true) {
            var position = cursor.index
            if (position >= source.size) {
                break
            }
            pair[0] = source[position]
            position++
            pair[1] = source[position]
            var sum = 58224
            var round = 0
            while (round < 16) {
                secondaryState = (primaryState + 103) % 128
                val right = pair[1]
                val left = pair[0]
                // The key term is (longKey xor constant) cut to Int and then to Char, so only its
                // low 16 bits, a value in 0..65535, are added.
                val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (longKey.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                // ushr 5 on a char code in 0..65535 yields 0..2047.
                val shifted = left.code ushr 5
                val keyA = charKeyA
                val cache = MethodCache.methodCache
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(right.code, mixed, shifted, keyA.code)
                    var method = cache.get(1713805815)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val first = (if (currentThreadTimeMillis < -1L) -1
                        else if (currentThreadTimeMillis == -1L) 0 else 1) + 117
                        val second = 24 - View.getDefaultSize(0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = MethodCache.loadClass(
                            first,
                            second,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 65465).toChar()
                        ) as Class<*>
                        val intType = Int::class.javaPrimitiveType
                        // Both half-updates share cache key 1713805815, so whichever lookup runs
                        // first resolves the method and the other reuses it; each class-loading
                        // expression runs only on a cache miss.
                        method = owner.getMethod("", intType, intType, intType, intType)
                        cache.put(1713805815, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // pair[1] is updated first, and its new value feeds the update of pair[0] in the
                // same round.
                pair[1] = charValue
                val leftNext = pair[0]
                val mixedNext = (charValue.code + sum) xor
                        ((charValue.code shl 4) + (charKeyB.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                val shiftedNext = charValue.code ushr 5
                val keyC = charKeyC
                val charValue1: Char
                try {
                    val args = arrayOf<Any?>(leftNext.code, mixedNext, shiftedNext, keyC.code)
                    var method = cache.get(1713805815)
                    if (method == null) {
                        val first = 118 - Color.red(0)
                        val second = TextUtils.indexOf("", '0', 0) + 25
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = MethodCache.loadClass(
                            first,
                            second,
                            ((if (packedPositionForChild < 0L) -1
                            else if (packedPositionForChild == 0L) 0 else 1) + 65466).toChar()
                        ) as Class<*>
                        val intType = Int::class.javaPrimitiveType
                        method = owner.getMethod("", intType, intType, intType, intType)
                        cache.put(1713805815, method)
                    }
                    charValue1 = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = charValue1
                sum -= 40503
                round++
            }
            // Results are written at the cursor's index before the reflective call advances it, so
            // each output pair keeps its input position.
            val index = cursor.index
            result[index] = pair[0]
            result[index + 1] = pair[1]
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                val cache = MethodCache.methodCache
                var method = cache.get(1514241446)
                if (method == null) {
                    val owner = MethodCache.loadClass(
                        420 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 36,
                        (36348 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>
                    // With n as the size of nameBytes, both seeds become n - 4, giving a name of 1
                    // - 3 * (n - 4) bytes. nameBytes must be non-null, and n above 4 makes that
                    // length negative.
                    val b = nameBytes!!.size.toByte()
                    val b1 = (b - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(b, b1.toInt(), b1.toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache.put(1514241446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must not exceed the decoded length, or the String constructor throws; a shorter
        // length drops trailing characters.
        out[0] = String(result, 0, length)
        return
    }
    throw NullPointerException()
}

// Rebuilds a method name from the byte table as a running difference
private fun decodeBytes(base: Byte, countSeed: Int, offsetSeed: Int, out: Array<Any?>) {
    // Each output byte is the previous one minus the next table byte, and the first is 110 - base.
    // size is 1 - 3 * countSeed and reading starts at index 4 - 3 * offsetSeed, so countSeed 0
    // gives one byte without touching the table, and countSeed 1 or more gives a negative size
    // that ByteArray rejects.
    var value = 110 - base
    val table = nameBytes
    var index = 4 - offsetSeed * 3
    val size = 1 - countSeed * 3
    val bytes = ByteArray(size)
    var position = 0
    if (table == null) {
        value = -value + index
        index++
    }
    while (true) {
        // toByte keeps the low 8 bits, and ISO-8859-1 maps each byte to exactly one char, so the
        // name has size characters.
        bytes[position] = value.toByte()
        if (++position == size) {
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        value = -table!![index] + value
        index++
    }
}

/**
 * Holds the two ciphertexts from encryptExchange: the encrypted encoded key and the encrypted
 * payload.
 */
class EncryptedExchange(val encryptedKey: ByteArray, val encryptedData: ByteArray) {
    companion object {
        @JvmStatic
        fun encryptedKeyBytes(args: Array<Any?>, first: Int, second: Int, third: Int): Any =
            (args[0] as EncryptedExchange).encryptedKey
    }
}
