/*
 * Holds one eKYC check result (an id, a status and a list of check strings) with value-based
 * equality, and builds it from a JSONObject. The JSON keys and the toString separators are
 * produced at runtime by two decoders, decodePairs and decodeShifted, each of which drives static
 * methods looked up by reflection. Those methods are resolved once through StringCipher.loadClass
 * and getMethod, then kept in the shared StringCipher.methodCache under fixed integer keys. The
 * names for two of the lookups are rebuilt from byte tables by pairMethodName and shiftMethodName.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.extensions.addTo
import com.telrofen.welcome_sdk.commons.extensions.getJsonArray
import com.strings.runtime.PairCipherState
import com.strings.runtime.ShiftCipherState
import com.strings.runtime.reflect.StringCipher
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * All three fields are private, so outside code sees them only through toString, equals and
 * hashCode.
 */
class EKYCResultCheck(
    private val resultId: String,
    private val resultStatus: String,
    private val checks: List<String>
) {
    /**
     * Combines the three field hashes with the usual multiplier 31, over exactly the fields equals
     * compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = resultId.hashCode()
        result = 31 * result + resultStatus.hashCode()
        result = 31 * result + checks.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EKYCResultCheck) return false
        if (resultId != other.resultId) return false
        if (resultStatus != other.resultStatus) return false
        // List equality compares elements in order, so the same checks in a different order make
        // two results unequal.
        if (checks != other.checks) return false
        return true
    }

    override fun toString(): String {
        // 92 is only the starting capacity; the builder grows if the decoded parts and field
        // values are longer.
        val sb = StringBuilder(92)
        // Each separator is decoded from its stored form. The second argument, computed from
        // platform calls at runtime, is how many decoded characters to keep, and intern returns
        // the pooled copy of the text.
        sb.append(decodePairs("", ((Process.getThreadPriority(0) + 20) shr 6) + 20).intern()).append(resultId)
        sb.append(decodePairs("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 9).intern()).append(resultStatus)
        sb.append(decodePairs("", TextUtils.getTrimmedLength("") + 14).intern()).append(checks)
        sb.append(decodePairs("", View.combineMeasuredStates(0, 0) + 1).intern())
        return sb.toString()
    }

    companion object {
        private const val ROUND_MASK_A = '\ub423'
        private const val ROUND_KEY_A = '\ud155'
        private const val ROUND_MASK_B = '\udad9'
        private const val ROUND_KEY_B = '\ue749'
        private const val SHIFT_KEY = 810812761

        private val PAIR_NAME_BYTES = byteArrayOf()
        private val SHIFT_NAME_BYTES = byteArrayOf()

        /**
         * The id and status are read with optString, so a missing key yields optString's default
         * rather than an exception. The checks array comes through the getJsonArray extension
         * under a third decoded key.
         */
        fun fromJson(json: JSONObject): EKYCResultCheck {
            val resultId = json.optString(
                decodeShifted(
                    3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 144,
                    true,
                    ""
                ).intern()
            )
            // The comparison below turns this length into its sign, which adjusts the key length
            // passed to decodeShifted.
            val pointLength = PointF.length(0.0f, 0.0f)
            val resultStatus = json.optString(
                decodeShifted(
                    View.resolveSize(0, 0) + 3,
                    6 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                    148 - java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                    true,
                    ""
                ).intern()
            )
            val checksJson = json.getJsonArray(
                decodeShifted(
                    View.MeasureSpec.getMode(0) + 6,
                    KeyEvent.normalizeMetaState(0) + 11,
                    TextUtils.getOffsetAfter("", 0) + 139,
                    false,
                    ""
                ).intern()
            )
            val checks = mutableListOf<String>()
            for (i in 0 until checksJson.length()) {
                // Each element, read with optString, is handed to the addTo extension together
                // with a lambda that appends to checks in array order.
                checksJson.optString(i).addTo { checks.add(it) }
            }
            return EKYCResultCheck(resultId, resultStatus, checks)
        }

        /** Decodes a string stored as character pairs, each run through 16 reflective cipher rounds. */
        private fun decodePairs(encoded: String, length: Int): String {
            // The input is read two characters at a time. The reflective advance method moves
            // state.index, which both ends the loop and chooses where each decoded pair is
            // written.
            val chars = encoded.toCharArray()
            val state = PairCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                var index = state.index
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // 58224 − 16 × 40503 = −589824; Int arithmetic lets it go negative.
                var sum = 58224
                pair[0] = chars[index]
                index++
                pair[1] = chars[index]
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The mask is a char constant XORed with a 64-bit constant and cut to a char,
                    // so it always falls in 0..65535 before it is added to the left half shifted
                    // left by 4.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (ROUND_MASK_A.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    try {
                        // The static method is invoked with a null receiver and receives the right
                        // half, the mixed left value, the left half shifted right by 5, and a
                        // round key. Its char result becomes the new right half.
                        pair[1] = pairRoundMethod().invoke(
                            null, right.code, mixedLeft, left.code ushr 5, ROUND_KEY_A.code
                        ) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures raised inside the invoked method, so
                        // rethrowing the cause lets the original exception reach the caller.
                        throw e.cause ?: e
                    }
                    // The left half is updated from the already updated right half, so the two
                    // updates in a round cannot be swapped without changing the output.
                    val updated = pair[1]
                    val mixedRight = (updated.code + sum) xor
                        ((updated.code shl 4) + (ROUND_MASK_B.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    try {
                        pair[0] = pairRoundMethod().invoke(
                            null, pair[0].code, mixedRight, updated.code ushr 5, ROUND_KEY_B.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                val position = state.index
                result[position] = pair[0]
                result[position + 1] = pair[1]
                try {
                    pairAdvanceMethod().invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed the input size, or the String constructor throws an
            // IndexOutOfBoundsException.
            return String(result, 0, length)
        }

        /**
         * Resolves the round method only once. Its class comes from StringCipher.loadClass, it
         * takes four ints, and it is stored under key 1713805815 so later calls skip the lookup.
         */
        private fun pairRoundMethod(): Method {
            val cache = StringCipher.methodCache
            var method = cache[1713805815]
            if (method == null) {
                val type = StringCipher.loadClass(
                    View.MeasureSpec.getMode(0) + 118,
                    Color.rgb(0, 0, 0) + 16777240,
                    (java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 65464).toChar()
                ) as Class<*>
                val intType = Int::class.javaPrimitiveType
                method = type.getMethod("", intType, intType, intType, intType)
                cache[1713805815] = method
            }
            return method as Method
        }

        private fun pairAdvanceMethod(): Method {
            val cache = StringCipher.methodCache
            var method = cache[1514241446]
            if (method == null) {
                val type = StringCipher.loadClass(
                    420 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    37 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                    (36349 - TextUtils.indexOf("", "")).toChar()
                ) as Class<*>
                // The advance method takes two Object parameters, and decodePairs passes the same
                // state object for both.
                method = type.getMethod(pairMethodName(0, 0, 0), Any::class.java, Any::class.java)
                cache[1514241446] = method
            }
            return method as Method
        }

        /** Builds a reflective method name from [PAIR_NAME_BYTES]. */
        private fun pairMethodName(start: Int, count: Int, seed: Int): String {
            // Every output byte after the first is the previous byte minus the next table entry,
            // read from index 4 - start * 2 onward.
            var value = 106 - seed * 3
            val bytes = PAIR_NAME_BYTES
            var position = 4 - start * 2
            // With count 0 the length is 1, so only the starting byte is written and the method
            // returns before it reads the table.
            val length = count * 4 + 1
            val out = ByteArray(length)
            var written = 0
            while (true) {
                out[written] = value.toByte()
                if (++written == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has length
                    // characters.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes[position]
                position++
                value = -step + value
            }
        }

        /** Decodes a string by shifting each character, then optionally rotating and reversing the result. */
        private fun decodeShifted(rotation: Int, length: Int, offset: Int, reverse: Boolean, encoded: String): String {
            // encoded must hold at least length characters, because chars is indexed up to length
            // - 1.
            val chars = encoded.toCharArray()
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = chars[index]
                // The offset is added to the char code and the sum is truncated back to a char, so
                // values past 65535 wrap around.
                val shifted = (offset + state.current.code).toChar()
                result[index] = shifted
                try {
                    // The shifted char is then replaced by the char the reflective shift method
                    // returns for it and SHIFT_KEY.
                    result[index] = shiftMethod().invoke(null, shifted.code, SHIFT_KEY) as Char
                    shiftStepMethod().invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation above length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // Writes result[length - 1 - index] to each index, stepping state.index through
                // the same reflective step method as the first loop.
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = result[length - index - 1]
                    try {
                        shiftStepMethod().invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            return String(result)
        }

        /**
         * Resolves a two-int static method whose name is built with base 0, and caches it under
         * key -1785762112.
         */
        private fun shiftMethod(): Method {
            val cache = StringCipher.methodCache
            var method = cache[-1785762112]
            if (method == null) {
                val type = StringCipher.loadClass(
                    1107 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 19,
                    (41993 - Color.blue(0)).toChar()
                ) as Class<*>
                val intType = Int::class.javaPrimitiveType
                method = type.getMethod(shiftMethodName(0, 0, 0), intType, intType)
                cache[-1785762112] = method
            }
            return method as Method
        }

        private fun shiftStepMethod(): Method {
            val cache = StringCipher.methodCache
            var method = cache[-1166800298]
            if (method == null) {
                val type = StringCipher.loadClass(
                    MotionEvent.axisFromString("") + 2291,
                    30 - MotionEvent.axisFromString(""),
                    (39642 - TextUtils.indexOf("", "")).toChar()
                ) as Class<*>
                // Base 1 makes the first byte of this name one higher than that of the shift
                // method's name, and the remaining bytes step the same way.
                method = type.getMethod(shiftMethodName(1, 0, 0), Any::class.java, Any::class.java)
                cache[-1166800298] = method
            }
            return method as Method
        }

        /** Builds a reflective method name from [SHIFT_NAME_BYTES]. */
        private fun shiftMethodName(base: Int, count: Int, seed: Int): String {
            // Works like pairMethodName, except that the first byte is base + 99 and table reading
            // begins at index 4 - seed * 3. The loop returns once index last has been written.
            var position = 4 - seed * 3
            val bytes = SHIFT_NAME_BYTES
            var value = base + 99
            val length = count * 4 + 1
            val out = ByteArray(length)
            val last = length - 1
            var written = 0
            while (true) {
                out[written] = value.toByte()
                if (written == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                written++
                val step = bytes[position]
                position++
                value += -step
            }
        }
    }
}
