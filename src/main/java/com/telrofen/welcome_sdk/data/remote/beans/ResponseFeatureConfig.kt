/*
 * Parses a JSON response body into a list of feature entries, each holding an enabled flag and a
 * string value, and gives them value equality and a text form. fromResponse reads the body, finds
 * an array under a key built by decodeKey, and makes one instance per array element from two more
 * keys built the same way. decodeKey and decipherText build their text by calling methods found
 * through reflection and stored in ReflectionBridge.methodCache under fixed integer ids, so each
 * such method is looked up once and then reused. toString joins three deciphered texts with the
 * two fields.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.guard.runtime.LongDecodeState
import com.guard.runtime.PairDecodeState
import com.guard.runtime.loader.ReflectionBridge

import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Both fields are private and immutable; callers read them only through isEnabled and
 * getSignedValue.
 */
class ResponseFeatureConfig(
    private val enabled: Boolean,
    private val value: String
)
{
    companion object
    {
        // Key characters of the cipher used for the texts of toString()
        private const val TEXT_KEY_0 = '\u0df2'
        private const val TEXT_KEY_1 = '\uaf7d'
        private const val TEXT_KEY_2 = '\u5117'
        private const val TEXT_KEY_3 = '\u0896'

        // Read by position in decodeTextMethodName; entries are added to a running byte value, not
        // used as bytes directly.
        private val textNameTable = byteArrayOf()
        // Read by decodeKeyMethodName and by the callers that take its element at index 1 as the
        // seed for a method name.
        private val keyNameTable = byteArrayOf()
        // Holds the encoded characters that decodeKey reads from, starting at the given offset.
        private val keyTable = charArrayOf()
        // Passed unchanged as the third argument of the mixing method for every character
        // decodeKey produces.
        private const val KEY_SEED = -3736069764985791597L

        @JvmStatic
        fun fromResponse(
            body: ResponseBody
        ):
                List<ResponseFeatureConfig> {

            // ResponseBody.string() reads the whole body and closes it, so the body can't be read
            // again afterwards; text that is not a JSON object throws JSONException.
            val json = JSONObject(body.string())
            // The three keys in this method use consecutive slices of keyTable: 8 characters from
            // offset 0, then 7 from offset 8, then 7 from offset 15.
            val listKey = decodeKey(0.toChar(), 8, 0).intern()
            // A missing key, or a value that is not an array, gives an empty list rather than an
            // error.
            val featureArray = json.optJSONArray(listKey) ?: return emptyList()

            val configs = mutableListOf<ResponseFeatureConfig>()
            for (i in 0 until featureArray.length()) {
                // getJSONObject throws if an element is not an object, so one bad element fails
                // the whole parse.
                val featureObj = featureArray.getJSONObject(i)
                // optBoolean gives false when the key is absent, and optString below gives an
                // empty string, so incomplete elements still produce an entry.
                val featureEnabled = featureObj.optBoolean(decodeKey(28729.toChar(), 7, 8).intern())
                val featureValue: String = featureObj.optString(decodeKey(25867.toChar(), 7, 15).intern())
                configs.add(ResponseFeatureConfig(featureEnabled, featureValue))
            }

            return configs

        }

        // Deciphers pairs of characters in 16 rounds through runtime-resolved methods
        private fun decipherText(encoded: String, length: Int): String {
            val source = encoded.toCharArray()
            // The loop index lives in this state object and is moved only by the reflective
            // advance call at the end of each pass.
            val state = PairDecodeState()
            val result = CharArray(source.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < source.size) {
                val index = state.index
                pair[0] = source[index]
                // Each pass reads two characters, so the encoded text is handled in pairs.
                pair[1] = source[index + 1]
                // The running sum starts at 58224 and drops by 40503 after each round, so round 1
                // uses 17721 and round 2 uses -22782.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The left half is mixed with the sum and with itself shifted left by four
                    // plus a value derived from a key character; the reflective call then folds
                    // that into the right half along with the left shifted right by five.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                            (TEXT_KEY_0.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val cache = ReflectionBridge.methodCache
                    val newRight = try {
                        var roundMethod = cache[1713805815] as Method?
                        if (roundMethod == null) {
                            val owner = ReflectionBridge.resolveClass(118, 24, 65465.toChar()) as Class<*>
                            roundMethod = owner.getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[1713805815] = roundMethod
                        }
                        // The method is static, hence the null receiver, and its result is cast to
                        // Char.
                        roundMethod!!.invoke(null, right.code, mixedLeft, left.code ushr 5, TEXT_KEY_1.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so an exception thrown inside the invoked method
                        // surfaces instead of the reflection wrapper; errors without a cause are
                        // rethrown as they are.
                        throw e.cause ?: e
                    }
                    // The right half is stored before mixedRight is computed, so the second
                    // half-round must see the new right value; swapping these steps changes the
                    // output.
                    pair[1] = newRight
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (TEXT_KEY_2.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val newLeft = try {
                        var roundMethod = cache[1713805815] as Method?
                        if (roundMethod == null) {
                            val owner = ReflectionBridge.resolveClass(118, 24, 65465.toChar()) as Class<*>
                            roundMethod = owner.getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[1713805815] = roundMethod
                        }
                        roundMethod!!.invoke(null, left.code, mixedRight, newRight.code ushr 5, TEXT_KEY_3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                }
                // The pair is written to the result only after all 16 rounds.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                try {
                    val cache = ReflectionBridge.methodCache
                    var advance = cache[1514241446] as Method?
                    if (advance == null) {
                        val owner = ReflectionBridge.resolveClass(420, 36, 36349.toChar()) as Class<*>
                        advance = owner.getMethod(decodeTextMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        cache[1514241446] = advance
                    }
                    // The outer while loop ends only because this call moves state.index forward.
                    advance!!.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are returned, so trailing characters from the last
            // pair can be dropped.
            return String(result, 0, length)
        }

        private fun decodeTextMethodName(seed: Int, step: Int, size: Int): String {
            val table = textNameTable
            // Builds size*2+1 bytes; the first is seed*4+106 and each later byte adds the next
            // table entry to the previous one.
            val length = size * 2 + 1
            // The position is raised before every read, so the first table read is at 4 - step*3.
            var position = 3 - step * 3
            var value = seed * 4 + 106
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                // With size 0, as in the call from decipherText, the length is 1 and the single
                // byte 106 is returned without reading the table.
                if (index == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = table[position]
                index++
                value += next
            }
        }

        // Decodes a string from the key table through runtime-resolved methods
        private fun decodeKey(seed: Char, length: Int, offset: Int): String {
            val state = LongDecodeState()
            val decoded = LongArray(length)
            state.index = 0
            // The first pass computes one Long per character; the second converts them, and both
            // passes advance through advanceKeyState.
            while (state.index < length) {
                val index = state.index
                val source = keyTable[offset + index]
                try {
                    val cache = ReflectionBridge.methodCache
                    var lookup = cache[1653686683] as Method?
                    if (lookup == null) {
                        val owner = ReflectionBridge.resolveClass(1652, 19, 0.toChar()) as Class<*>
                        val first = keyNameTable[1]
                        lookup = owner.getMethod(
                            decodeKeyMethodName(first.toInt(), (first + 1).toByte().toInt(), (-first).toByte()),
                            Int::class.javaPrimitiveType
                        )
                        cache[1653686683] = lookup
                    }
                    // Looks up the stored character's code through the resolved static method and
                    // gets a Long back.
                    val looked = lookup!!.invoke(null, source.code) as Long

                    var mix = cache[1765306391] as Method?
                    if (mix == null) {
                        val owner = ReflectionBridge.resolveClass(2466, 45, 35594.toChar()) as Class<*>
                        mix = owner.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1765306391] = mix
                    }
                    // The mixed value depends on the character position, KEY_SEED and the seed
                    // character, so the same stored character decodes differently at different
                    // positions.
                    decoded[index] = mix!!.invoke(null, looked, index.toLong(), KEY_SEED, seed.code) as Long

                    advanceKeyState(state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // The state is reset so the second pass can reuse it from the start.
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // Only the low 16 bits survive: for example 0x10041 becomes the Int 65601 and then
                // the Char 0x41.
                chars[index] = decoded[index].toInt().toChar()
                try {
                    advanceKeyState(state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Shared by both passes of decodeKey; it resolves the advance method once, caches it, and
        // then passes the state as both arguments.
        private fun advanceKeyState(state: LongDecodeState) {
            val cache = ReflectionBridge.methodCache
            var advance = cache[-788874457] as Method?
            if (advance == null) {
                val owner = ReflectionBridge.resolveClass(1652, 19, 0.toChar()) as Class<*>
                val first = keyNameTable[1]
                val next = (first + 1).toByte()
                advance = owner.getMethod(
                    decodeKeyMethodName(first.toInt(), next.toInt(), next),
                    Any::class.java,
                    Any::class.java
                )
                cache[-788874457] = advance
            }
            advance!!.invoke(null, state, state)
        }

        // Builds step*4+1 bytes, starting from size*3+98, with each later byte adding the table
        // entry at the next position, and the first read at seed+5; for example step 0 gives a
        // single byte and no table read.
        private fun decodeKeyMethodName(seed: Int, step: Int, size: Byte): String {
            var position = seed + 4
            val table = keyNameTable
            val length = step * 4 + 1
            var value = size * 3 + 98
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                val nextIndex = index + 1
                bytes[index] = value.toByte()
                if (nextIndex == length) {
                    // Each byte becomes one character with a zero high byte
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = table[position]
                index = nextIndex
                value += next
            }
        }

    }


    /**
     * Two instances are equal when both the flag and the value match, which agrees with hashCode
     * below.
     */
    override fun equals(other: Any?) =
        when {
            this === other -> {true}
            other is ResponseFeatureConfig -> {
                when {
                    this.enabled != other.enabled -> false
                    else -> this.value == other.value}
            }
            else -> false
        }


    override fun hashCode() :Int {
        // The flag adds 31 or 0 to the value's hash, so entries that differ only in the flag hash
        // 31 apart, and the sum may wrap on Int overflow.
        return (if (enabled) 1 else 0) * 31 + value.hashCode()
    }


    override fun toString(): String =
        StringBuilder(62)
            .append(decipherText("", 30).intern())
            .append(enabled)
            .append(decipherText("", 10).intern())
            .append(value)
            .append(decipherText("", 1).intern())
            .toString()


    fun isEnabled(): Boolean = enabled


    /**
     * Returns the stored value exactly as parsed, with no further processing here.
     */
    fun getSignedValue() :String{
        return value
    }
    
    
}
