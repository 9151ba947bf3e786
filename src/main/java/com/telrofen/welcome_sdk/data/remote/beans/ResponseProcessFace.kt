/*
 * Turns a face-matching response body into an immutable value holding three scores, two flags and
 * a text, then converts it into a FaceMatchResult whose match verdict depends on the ID category
 * list and match type. JSON key names, log text and toString text are not stored as literals; they
 * are rebuilt at runtime by three private string decoders in the companion. Those decoders call
 * static methods on classes loaded through HiddenClassLoader, resolved by invokeHidden and cached
 * per key. Parsing goes through fromResponseBody, and the verdict through match or
 * toFaceMatchResult.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.protection.runtime.BlockCipherState
import com.protection.runtime.PairCipherState
import com.protection.runtime.StreamCipherState
import com.protection.runtime.loader.HiddenClassLoader
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber

/**
 * Instances are immutable; equals and hashCode compare all six constructor values, so two parses
 * of identical JSON are equal.
 */
class ResponseProcessFace(
    private val scoreA: Double,
    private val scoreB: Double,
    private val scoreC: Double,
    private val flagA : Boolean,
    private val text : String,
    private val flagB : Boolean,
) {
    
    companion object {
        // Scores are compared against 0.6f widened to double
        private const val MATCH_THRESHOLD = 0.6000000238418579

        private val blockKeys = intArrayOf()
        /**
         * Used twice: xored with a fixed 64-bit mask to seed the stream buffer, and passed
         * unchanged into each per-character call in decodeStreamString.
         */
        private const val STREAM_KEY = 6183626217934331035L
        /**
         * Masking gives the method-name seeds: 185 and 0x7f is 57, and 185 and 7 is 1.
         */
        private const val NAME_SEED = 185
        private val nameBytes = byteArrayOf()

        private val pairTable = charArrayOf()
        private const val PAIR_WIDTH = '\uc428'
        private val parserNameBytes = byteArrayOf()

        @JvmStatic
        fun fromResponseBody(responseBody: ResponseBody): ResponseProcessFace {
            // OkHttp's string() reads the whole body and closes it, so the body can be read only
            // once. Text that is not valid JSON makes JSONObject throw.
            val jsonResponse = JSONObject(responseBody.string())
            // The opt calls never throw for missing keys: missing numbers become 0.0, booleans
            // false and the string empty. Each key name is decoded again on every parse.
            return ResponseProcessFace(
                jsonResponse.optDouble(decodePairString(10, 73, ""), 0.0),
                jsonResponse.optDouble(decodePairString(19, 104, ""), 0.0),
                jsonResponse.optDouble(decodePairString(15, 46, ""), 0.0),
                jsonResponse.optBoolean(decodePairString(12, 72, "")),
                jsonResponse.optString(decodePairString(19, 2, "")),
                jsonResponse.optBoolean(decodePairString(11, 86, "")),
            )
        }
        
        @JvmStatic
        fun match(response: ResponseProcessFace, idCategories: List<IdCategory>, matchType: FaceMatch.MatchType): FaceMatchResult {
            // Passes a null score, so the combined FIRST plus SECOND ID_SELFIE check treats
            // similarity as 0.0 and reports no match.
            return response.toFaceMatchResult(idCategories, matchType, null)
        }

        // Resolves a method of a runtime-loaded class once, caches it and calls it statically.
        private fun invokeHidden(
            cacheKey: Int,
            classId: Int,
            classSize: Int,
            classTag: Char,
            methodName: () -> String,
            parameterTypes: Array<Class<*>?>,
            arguments: Array<Any?>,
        ): Any? {
            // The cache key identifies the method; the class is loaded and the method looked up
            // only on the first call for that key.
            try {
                val cache = HiddenClassLoader.methodCache
                var method = cache[cacheKey]
                if (method == null) {
                    val hiddenClass = HiddenClassLoader.loadHiddenClass(classId, classSize, classTag) as Class<*>
                    // getMethod finds only public methods, and invoke with a null receiver
                    // requires the method to be static.
                    method = hiddenClass.getMethod(methodName(), *parameterTypes)
                    cache[cacheKey] = method
                }
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Throws the cause where there is one, so a failure inside the invoked method
                // surfaces as its own exception instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }

        private fun unmaskKeys(source: IntArray): IntArray {
            val keys = IntArray(source.size)
            // Each source int is mapped through the loaded method one at a time, so the result has
            // the same length and order as the source.
            for (index in source.indices) {
                keys[index] = invokeHidden(
                    -520390477, 2271, 19, '\u0000',
                    { decodeMethodName(2, 0, 0) },
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    arrayOf<Any?>(source[index]),
                ) as Int
            }
            return keys
        }

        // Feistel block decoder: each pair of ints yields four chars.
        private fun decodeBlockString(words: IntArray, length: Int): String {
            // The state object is shared with the loaded round and step methods, which read and
            // write its fields.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each pair of ints gives four chars, so the output holds twice as many chars as there
            // are ints. An odd number of ints makes position + 1 run past the end.
            val output = CharArray(words.size * 2)
            // At least 18 round keys are needed: 16 rounds plus indexes 16 and 17 for the final
            // whitening.
            val roundKeys = unmaskKeys(blockKeys)
            state.index = 0
            // Nothing in this method changes state.index after the loop starts, so the loop ends
            // only if the loaded method called at the end of each block advances it.
            while (state.index < words.size) {
                val position = state.index
                // Splits each int into its high and low 16 bits; for example 0x00410042 gives
                // chars 0x0041 and 0x0042.
                block[0] = (words[position] shr 16).toChar()
                block[1] = words[position].toChar()
                block[2] = (words[position + 1] shr 16).toChar()
                block[3] = words[position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKeys(roundKeys)
                // Each round xors the left half with that round's key, mixes it, and then shifts
                // the halves: the old right becomes left and the loaded method's result becomes
                // right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeHidden(
                        1371038762, 2099, 19, 3383.toChar(),
                        { decodeMethodName(NAME_SEED and 0x7f, 0, 0) },
                        arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                        arrayOf<Any?>(state, mixed, state, state),
                    ) as Int
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // The halves are swapped back as they are xored with the last two keys, which
                // undoes the swap left by the final round.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.prepareKeys(roundKeys)
                // The write offset is twice the current int index, so the four chars fill slots
                // two int-positions wide.
                val outputIndex = state.index
                output[outputIndex * 2] = block[0]
                output[outputIndex * 2 + 1] = block[1]
                output[outputIndex * 2 + 2] = block[2]
                output[outputIndex * 2 + 3] = block[3]
                invokeHidden(
                    -581437594, 2118, 42, 16438.toChar(),
                    { decodeMethodName(0, 0, 0) },
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(state, state),
                )
            }
            // length must not exceed twice the number of ints, or the String constructor throws.
            return String(output, 0, length)
        }

        // Keyed stream decoder; the first four chars of the buffer are the seed.
        private fun decodeStreamString(source: String, length: Int): String {
            val state = StreamCipherState()
            // The buffer's first four chars act as a seed; each later char is xored with seed char
            // position % 4 before being transformed.
            val buffer = StreamCipherState.prepareBuffer(STREAM_KEY xor 0xF966E6FF9BD6A425uL.toLong(), source.toCharArray(), length)
            state.position = 4
            while (state.position < buffer.size) {
                val position = state.position
                // offset counts from the first char after the seed, so the char at position 4 is
                // passed with offset 0.
                state.offset = position - 4
                val mixed = (buffer[position].code xor buffer[position % 4].code).toLong()
                val offset = state.offset.toLong()
                val longType = Long::class.javaPrimitiveType
                buffer[position] = invokeHidden(
                    -271064439, 2080, 19, 57357.toChar(),
                    {
                        // With NAME_SEED 185, seed is 1 and both other arguments are 0, so the
                        // name is one char with code 66.
                        val seed = NAME_SEED and 7
                        decodeMethodName(seed, seed - 1, seed - 1)
                    },
                    arrayOf<Class<*>?>(longType, longType, longType),
                    arrayOf<Any?>(mixed, offset, STREAM_KEY),
                ) as Char
                // As in decodeBlockString, this loop ends only if the loaded method advances
                // state.position.
                invokeHidden(
                    -2107012578, 1367, 66, '\u0000',
                    { decodeMethodName(6, 0, 0) },
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(state, state),
                )
            }
            // Returns everything after the four seed chars.
            return String(buffer, 4, buffer.size - 4)
        }

        private fun decodeMethodName(seed: Int, size: Int, offset: Int): String {
            // A size of 0 gives a one-char name built only from seed + 65, so nameBytes is not
            // read; for example, seed 2 gives code 67.
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            var value = seed + 65
            var position = 4 - offset * 4
            var index = 0
            while (true) {
                // toByte wraps values above 127; masking with 0xff when building the chars maps
                // them back to 0 to 255.
                bytes[index] = value.toByte()
                if (index == length - 1) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later char is the previous value plus the next table byte, read from index
                // 4 - offset * 4 onward.
                value += nameBytes[position]
                index++
                position++
            }
        }

        /**
         * Maps one char through a loaded method; the name used is decodeParserMethodName(0, 0, 0),
         * a single char with code 102.
         */
        private fun unmaskChar(value: Char): Char {
            return invokeHidden(
                -1514025697, 2321, 19, 42593.toChar(),
                { decodeParserMethodName(0, 0, 0) },
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                arrayOf<Any?>(value.code),
            ) as Char
        }

        // Digraph table decoder followed by a fixed xor mask.
        private fun decodePairString(length: Int, shift: Int, source: String): String {
            // length must not exceed the source length, since both the pair loop and the
            // odd-length branch index into chars directly.
            val chars = source.toCharArray()
            val state = PairCipherState()
            val table = CharArray(pairTable.size)
            // The table is unmasked again on every call, one loaded-method call per entry.
            for (index in pairTable.indices) {
                table[index] = unmaskChar(pairTable[index])
            }
            val width = unmaskChar(PAIR_WIDTH).code
            val output = CharArray(length)
            val pairedLength: Int
            // With an odd length, the last char is shifted on its own and only the leading
            // even-length part is decoded in pairs.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = chars[pairedLength] - shift
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val index = state.index
                    state.first = chars[index]
                    state.second = chars[index + 1]
                    // Two identical chars are not looked up in the table; each is only shifted
                    // down.
                    if (state.first == state.second) {
                        output[index] = state.first - shift
                        output[index + 1] = state.second - shift
                    } else {
                        // The loaded method fills row and column fields in the shared state and
                        // returns one column; only the branch choice below uses that result.
                        val column = invokeHidden(
                            -1089970572, 1027, 27, '\u0000',
                            { decodeParserMethodName(0, 3, 0) },
                            arrayOf<Class<*>?>(
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java,
                            ),
                            arrayOf<Any?>(state, state, width, state, state, width, state, state, width, state, state, width, state),
                        ) as Int
                        val secondColumn = state.secondColumn
                        // Same column: the first char comes from the loaded method's index and the
                        // second from the second char's own cell.
                        if (column == secondColumn) {
                            val shifted = invokeHidden(
                                40541591, 313, 37, '\u0000',
                                { decodeParserMethodName(0, 2, 0) },
                                arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                ),
                                arrayOf<Any?>(state, state, width, width, state, state, width, width, state, width, state),
                            ) as Int
                            val below = state.secondRow * width + state.secondColumn
                            output[state.index] = table[shifted]
                            output[state.index + 1] = table[below]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // Same row: both columns move one place left and wrap, so with
                                // width 5 column 0 becomes 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (secondColumn + width - 1) % width
                                output[state.index] = table[firstRow * width + state.firstColumn]
                                output[state.index + 1] = table[secondRow * width + state.secondColumn]
                            } else {
                                // Different row and column: the two chars trade columns and keep
                                // their rows.
                                val secondTarget = secondRow * width + state.firstColumn
                                output[state.index] = table[firstRow * width + secondColumn]
                                output[state.index + 1] = table[secondTarget]
                            }
                        }
                    }
                    state.index += 2
                }
            }
            // Every output char, including shifted ones, is finally xored with 0x359a.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        private fun decodeParserMethodName(size: Int, seed: Int, offset: Int): String {
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            var value = seed + 102
            var position = offset * 2 + 4
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index + 1 == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value -= parserNameBytes[position]
                position++
                index++
            }
        }
    }
    
    
    fun getScoreB(): Double {
        return scoreB
    }
    
    fun getScoreA(): Double {
        return scoreA
    }


    fun getFlagA(): Boolean {
        return flagA
    }


    fun getFlagB(): Boolean {
        return flagB
    }

    fun getText(): String {
        return text
    }

    fun getScoreC(): Double {
        return scoreC
    }

    /**
     * The first score slot is scoreA only when FIRST is present; the supplied score, or 0.0 when
     * null, fills the next slot.
     */
    fun toFaceMatchResult(idCategories: List<IdCategory>, matchType: FaceMatch.MatchType, score: Double?): FaceMatchResult {
        return FaceMatchResult(
            ResultCode.SUCCESS,
            null,
            scoreFor(idCategories),
            score ?: 0.0,
            scoreB,
            scoreC,
            isMatch(idCategories, matchType, score),
            idCategories,
            flagA,
            text,
            flagB
        )
    }
    
    private fun isMatch(idCategories: List<IdCategory>, matchType: FaceMatch.MatchType, similarity: Double?): Boolean {
        // Matches use list equality, so order and duplicates matter: SECOND followed by FIRST, or
        // FIRST listed twice, falls to else and gives false.
        return when (idCategories) {
            listOf(IdCategory.FIRST) -> {
                when (matchType) {
                    FaceMatch.MatchType.ID_SELFIE -> scoreA >= MATCH_THRESHOLD
                    FaceMatch.MatchType.NFC_SELFIE -> scoreB >= MATCH_THRESHOLD
                    // A three-way match needs all three scores at or above the threshold.
                    FaceMatch.MatchType.NFC_3_WAY -> scoreA >= MATCH_THRESHOLD && scoreB >= MATCH_THRESHOLD && scoreC >= MATCH_THRESHOLD
                }
            }
            listOf(IdCategory.SECOND) -> {
                when (matchType) {
                    FaceMatch.MatchType.ID_SELFIE -> scoreA >= MATCH_THRESHOLD
                    // SECOND alone cannot give an NFC verdict; these types always return false
                    // after logging.
                    FaceMatch.MatchType.NFC_SELFIE, FaceMatch.MatchType.NFC_3_WAY -> {
                        // Logs the combination and reports no match
                        Timber.e(
                            decodeBlockString(intArrayOf(), 50) + IdCategory.SECOND +
                                decodeBlockString(intArrayOf(), 1) + matchType +
                                decodeStreamString("", 0)
                        )
                        false
                    }
                }
            }
            listOf(IdCategory.FIRST, IdCategory.SECOND) -> {
                when (matchType) {
                    // Only this case uses the caller's similarity, and a null similarity counts as
                    // 0.0 and fails.
                    FaceMatch.MatchType.ID_SELFIE -> scoreA >= MATCH_THRESHOLD && (similarity ?: 0.0) >= MATCH_THRESHOLD
                    FaceMatch.MatchType.NFC_SELFIE -> scoreB >= MATCH_THRESHOLD
                    FaceMatch.MatchType.NFC_3_WAY -> scoreA >= MATCH_THRESHOLD && scoreB >= MATCH_THRESHOLD && scoreC >= MATCH_THRESHOLD
                }
            }
            else -> false
        }
    }
    
    private fun scoreFor(idCategories: List<IdCategory>): Double {
        // Unlike isMatch, this checks only whether FIRST is present, so any order or extra entries
        // still return scoreA.
        return if (idCategories.contains(IdCategory.FIRST)) scoreA else 0.0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseProcessFace) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal objects hash alike.
        if (scoreA.compareTo(other.scoreA) != 0) return false
        if (scoreB.compareTo(other.scoreB) != 0) return false
        if (scoreC.compareTo(other.scoreC) != 0) return false
        if (flagA != other.flagA) return false
        if (text != other.text) return false
        if (flagB != other.flagB) return false
        return true
    }

    override fun hashCode(): Int {
        var result = scoreA.hashCode()
        result = result * 31 + scoreB.hashCode()
        result = result * 31 + scoreC.hashCode()
        // Booleans add 1 or 0, combined with the usual multiplier of 31.
        result = result * 31 + (if (flagA) 1 else 0)
        result = result * 31 + text.hashCode()
        result = result * 31 + (if (flagB) 1 else 0)
        return result
    }

    override fun toString(): String {
        // The label fragments are decoded again on every call, so each toString runs all the
        // decoders and their loaded-method calls.
        return decodeStreamString("", 0) + scoreA +
            decodeBlockString(intArrayOf(), 22) + scoreB +
            decodeBlockString(intArrayOf(), 18) + scoreC +
            decodeStreamString("", 0) + flagA +
            decodeStreamString("", 0) + text +
            decodeBlockString(intArrayOf(), 16) + flagB +
            decodeBlockString(intArrayOf(), 1)
    }
}
