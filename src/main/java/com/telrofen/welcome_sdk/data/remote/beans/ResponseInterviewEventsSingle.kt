/*
 * Wraps one string taken from a JSON response body and exposes it through accessors, value-based
 * equality and hashing, and a formatted toString(). parse() hands the body to fromResponse(),
 * which builds the JSON field name with transformChars() and reads that field, while toString()
 * goes through dispatch() to describe(), which places the value between a prefix and a suffix
 * built by decodePairs(). The methods share companion counters that they advance modulo 128, and
 * some methods take a branch by the parity of those sums. The companion init block has to fill the
 * keys and byte tables before any decoder runs. The decoders find helper methods through Lookup by
 * reflection and cache them in Lookup.reflectionCache under fixed integer ids.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protect.strings.PairCursor
import com.protect.strings.TextCursor
import com.protect.strings.lookup.Lookup
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Holds one string; equals and hashCode read only that field, so two instances built from the same
 * field value compare equal.
 */
class ResponseInterviewEventsSingle(
    private val value: String,
) {
    /**
     * Adds 7 and then 65 to stateStep, storing each sum modulo 128 in stateTick, and returns the
     * stored string only when both sums are odd. Example: with stateStep 0 the sums are 7 and 65,
     * both odd, so the value is returned and stateTick ends at 65.
     */
    fun value(): String {
        var step = stateStep
        val next = step + 7
        stateTick = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val result = value
        step += 65
        stateTick = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Returns the stored string without any parity branch and only moves the counters. Example:
     * stateStep 10 gives stateTick 61, then stateStep (61 + 83) % 128 = 16.
     */
    fun rawValue(): String {
        val next = stateStep + 51
        stateTick = next % 128
        val result = value
        stateStep = (stateTick + 83) % 128
        return result
    }

    /**
     * Checks identity first, then compares the stored strings when the other object has this type.
     * Null and objects of any other type fall through to false.
     */
    override fun equals(other: Any?): Boolean {
        var step = stateStep
        stateTick = (step + 25) % 128
        if (this === other) {
            step += 69
            stateTick = step % 128
            return true
        }
        if (other is ResponseInterviewEventsSingle) {
            if (value != other.value) {
                stateStep = (stateTick + 63) % 128
                return false
            }
            return true
        }
        return false
    }

    /**
     * When stateStep + 11 is odd, this returns value.hashCode(), which keeps it consistent with
     * equals because both depend only on value.
     */
    override fun hashCode(): Int {
        val next = stateStep + 11
        stateTick = next % 128
        if (next % 2 != 0) {
            val hash = value.hashCode()
            stateStep = (stateTick + 63) % 128
            return hash
        }
        value.hashCode()
        throw NullPointerException()
    }

    /**
     * dispatch ignores the selector, check and identity arguments and passes only the array
     * holding this instance to describe().
     */
    override fun toString(): String =
        dispatch(arrayOf(this), -2134767311, 2134767311, System.identityHashCode(this)) as String

    companion object {
        // Counters advanced on every call; their parity selects the branch taken.
        private var stateStep = 0
        private var stateTick = 0
        private var decodeStep = 0
        private var decodeTick = 0
        private var textStep = 0
        private var textTick = 0
        private var parseStep = 0
        private var parseTick = 0
        /**
         * Passed with each shifted character to the mapping method that transformChars resolves by
         * reflection; the init block sets it.
         */
        private var textKey = 0

        /**
         * Delta table that decodeName walks when it builds the name of the cursor-advancing method
         * for decodePairs.
         */
        private var nameBytes: ByteArray? = null
        private var nameBytesBase = 0
        /**
         * Delta table that decodeBytes walks; transformChars also reads its element at index 2 to
         * seed the method-name decoding.
         */
        private var textBytes: ByteArray? = null
        private var textBytesBase = 0

        /**
         * Keys for decodePairs: leftKey and secondLeftKey are mixed into the shifted halves, and
         * rightKey and secondRightKey go to the round method as its last argument.
         */
        private var leftKey = '\u0000'
        private var rightKey = '\u0000'
        private var secondLeftKey = '\u0000'
        private var secondRightKey = '\u0000'

        /**
         * Runs once before any companion method, so the tables and keys are set before parse() or
         * toString() can decode anything. The counters start at 0 and 1, and the last step leaves
         * stateStep at (1 + 39) % 128 = 40.
         */
        init {
            initNameBytes()
            decodeStep = 0
            decodeTick = 1
            stateStep = 0
            stateTick = 1
            initCharKeys()
            initLookup()
            textStep = 0
            textTick = 1
            parseStep = 0
            parseTick = 1
            textKey = 810812769
            stateStep = (stateTick + 39) % 128
        }

        /**
         * Delegates the parsing to fromResponse, which does not touch stateStep or stateTick.
         * Example: with stateStep at its init value of 40, stateTick becomes 35, next is 146,
         * which is even, so stateStep becomes 18 and the instance is returned.
         */
        @JvmStatic
        fun parse(body: ResponseBody): ResponseInterviewEventsSingle {
            stateTick = (stateStep + 123) % 128
            val single = fromResponse(body)
            val next = stateTick + 111
            stateStep = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return single
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, check: Int, identity: Int): Any? = describe(args)

        /**
         * body.string() reads the whole OkHttp body, so the body can't be read again afterwards,
         * and JSONObject throws JSONException on text that isn't a JSON object.
         */
        fun fromResponse(body: ResponseBody): ResponseInterviewEventsSingle {
            val json = JSONObject(body.string())
            // shift, length and key are computed from platform calls and passed to transformChars,
            // which rotates, sizes and offsets the field name it writes into name[0].
            val shift = 2 - TextUtils.getTrimmedLength("")
            val length = 2 - TextUtils.indexOf("", "", 0, 0)
            val key = 130 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val name = arrayOfNulls<Any>(1)
            transformChars(shift, length, key, true, "", name)
            // optString returns an empty string when the field is missing, so a response without
            // the field still yields an instance and does not throw.
            val single = ResponseInterviewEventsSingle(
                json.optString((name[0] as String).intern())
            )
            parseStep = (parseTick + 81) % 128
            return single
        }

        /**
         * args[0] must be a ResponseInterviewEventsSingle, otherwise the cast throws
         * ClassCastException. The result is prefix + value + suffix, and the builder starts with
         * room for 55 characters.
         */
        private fun describe(args: Array<Any?>): Any? {
            val value = (args[0] as ResponseInterviewEventsSingle).value
            val builder = StringBuilder(55)
            val prefix = arrayOfNulls<Any>(1)
            decodePairs("", 38 - (ViewConfiguration.getTouchSlop() shr 8), prefix)
            builder.append((prefix[0] as String).intern()).append(value)
            val suffix = arrayOfNulls<Any>(1)
            decodePairs("", 1 - ExpandableListView.getPackedPositionGroup(0L), suffix)
            val text = builder.append((suffix[0] as String).intern()).toString()
            val next = stateStep + 75
            stateTick = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Sets the table and base that decodeName reads.
         */
        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameBytesBase = 160
        }

        private fun initLookup() {
            textBytes = byteArrayOf()
            textBytesBase = 47
        }

        private fun initCharKeys() {
            rightKey = '\u3d76'
            secondLeftKey = '\u00ce'
            leftKey = '\ub12e'
            secondRightKey = '\u9216'
        }

        /**
         * Builds a byte string of length 1 - lengthSeed * 4. The first byte is 106 - base * 3, and
         * each following byte subtracts the next table entry, starting at index start * 2 + 4.
         * Example: lengthSeed -1 gives 5 bytes, and base 2 makes the first byte 100. A length of 1
         * returns after writing the first byte, without reading the table.
         */
        private fun decodeName(start: Short, lengthSeed: Short, base: Byte, out: Array<Any?>) {
            val length = 1 - lengthSeed * 4
            val bytes = nameBytes
            var current = 106 - base * 3
            var position = start * 2 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (bytes == null) {
                val previous = position
                position++
                current = previous + -last
            }
            while (true) {
                result[index] = current.toByte()
                val nextIndex = index + 1
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor turns each byte into a char
                    // whose high byte is the given 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = bytes!![position]
                position++
                current += -delta
                index = nextIndex
            }
        }

        // Decodes character pairs in 16 rounds; the round function is looked up reflectively.
        @Suppress("UNCHECKED_CAST")
        private fun decodePairs(encoded: String?, length: Int, out: Array<Any?>) {
            // encoded must be non-null because chars!! throws NullPointerException otherwise.
            // Characters are handled two at a time from cursor.index.
            decodeStep = (decodeTick + 5) % 128
            val chars = encoded?.toCharArray()
            val cursor = PairCursor()
            val decoded = CharArray(chars!!.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                var index = cursor.index
                val next = decodeStep + 5
                decodeTick = next % 128
                var round: Int
                // The parity of decodeStep + 5 picks how the pair is loaded and which round the
                // inner loop starts from.
                if (next % 2 != 0) {
                    pair[0] = chars[index]
                    index++
                    pair[1] = chars[index]
                    round = 0
                } else {
                    pair[0] = chars[index]
                    index--
                    pair[0] = chars[index]
                    round = 1
                }
                // sum starts at 58224 and drops by 40503 after each round, so it is 17721 after
                // the first round and -22782 after the second. Each half is mixed with sum and
                // with its own shifted copy before it goes to the round method.
                var sum = 58224
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (leftKey.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, rightKey.code)
                        // Both halves look up the round method under the same cache id, so once
                        // the first lookup fills the cache, the second lookup reuses the same
                        // Method.
                        val map = Lookup.reflectionCache as MutableMap<Any?, Any?>
                        var method = map[1713805815]
                        if (method == null) {
                            val owner = Lookup.classOf(
                                118 - View.MeasureSpec.getSize(0),
                                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 23,
                                (TextUtils.getOffsetAfter("", 0) + 65465).toChar()
                            ) as Class<*>
                            method = owner.getMethod(
                                "",
                                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                            )
                            map[1713805815] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps what the target throws in InvocationTargetException.
                        // Rethrowing the cause lets callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val oldLeft = pair[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondLeftKey.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(oldLeft.code, mixedRight, shiftedRight, secondRightKey.code)
                        val map = Lookup.reflectionCache as MutableMap<Any?, Any?>
                        var method = map[1713805815]
                        if (method == null) {
                            val owner = Lookup.classOf(
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 117,
                                24 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (65464 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>
                            method = owner.getMethod(
                                "",
                                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                            )
                            map[1713805815] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The decoded pair is written back at the position it came from. The reflective
                // call that follows gets the cursor, and nothing else in the loop changes
                // cursor.index, so that call is what moves the loop forward.
                val target = cursor.index
                decoded[target] = pair[0]
                decoded[target + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val map = Lookup.reflectionCache as MutableMap<Any?, Any?>
                    var method = map[1514241446]
                    if (method == null) {
                        val owner = Lookup.classOf(
                            420 - KeyEvent.getDeadChar(0, 0),
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 37,
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 36348).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The name of the cursor-advancing method is built by decodeName from
                        // nameBytes and then cached under its id.
                        decodeName(0.toShort(), 0.toShort(), 0.toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        map[1514241446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept; a length larger than the decoded array
            // makes the String constructor throw IndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        // Shifts each character by the key, maps it reflectively, then optionally rotates and reverses.
        @Suppress("UNCHECKED_CAST")
        private fun transformChars(
            shift: Int,
            length: Int,
            key: Int,
            reverse: Boolean,
            src: String?,
            dst: Array<Any?>
        ) {
            // textStep and textTick only move bookkeeping here and do not change the characters
            // produced.
            var tick = textTick
            textStep = (tick + 73) % 128
            val source: CharArray?
            if (src != null) {
                tick += 113
                textStep = tick % 128
                source = src.toCharArray()
            } else {
                source = null
            }
            val cursor = TextCursor()
            var result = CharArray(length)
            cursor.index = 0
            // The loop reads source!![index] for each index below length, so a null src throws
            // NullPointerException and a src shorter than length throws
            // ArrayIndexOutOfBoundsException.
            while (cursor.index < length) {
                val index = cursor.index
                cursor.current = source!![index]
                // The sum wraps modulo 65536 when converted to Char. Example: key 130 plus 'A'
                // (65) gives char 195, which is then replaced by the mapped character.
                val shifted = (key + cursor.current.code).toChar()
                result[index] = shifted
                val mapped = try {
                    val args = arrayOf<Any?>(shifted.code, textKey)
                    val map = Lookup.reflectionCache as MutableMap<Any?, Any?>
                    var method = map[-1785762112]
                    if (method == null) {
                        val owner = Lookup.classOf(
                            1107 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (Process.myTid() shr 22) + 19,
                            (41993 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        ) as Class<*>
                        // The mapping method's name is decoded from textBytes, with the entry at
                        // index 2 minus 1 used as the start value, the table offset and the length
                        // seed.
                        val nameKey = (textBytes!![2] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameKey.toInt(), nameKey.toShort(), nameKey, name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        map[-1785762112] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = mapped
                // This cursor-advancing method is cached under -1166800298, and the reverse pass
                // below looks it up under the same id, so both share one resolved Method. The loop
                // relies on the call to move cursor.index.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val map = Lookup.reflectionCache as MutableMap<Any?, Any?>
                    var method = map[-1166800298]
                    if (method == null) {
                        val owner = Lookup.classOf(
                            View.getDefaultSize(0, 0) + 2290,
                            31 - TextUtils.getTrimmedLength(""),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 39642).toChar()
                        ) as Class<*>
                        val nameKey = textBytes!![2]
                        val nameShift = (nameKey - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(nameKey.toInt(), nameShift.toShort(), nameShift, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        map[-1166800298] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by shift, which must not exceed length. Example: length 5, shift 2 and
            // "abcde" give "cdeab", because the first two characters move to the end.
            if (shift > 0) {
                textStep = (textTick + 17) % 128
                cursor.shift = shift
                // The copy is needed because arraycopy into result must read the unmodified
                // characters while result is being overwritten.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
                textStep = (textTick + 75) % 128
            }

            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    val next = textTick + 63
                    textStep = next % 128
                    if (next % 2 != 0) {
                        reversed[index] = result[length shr index shr 1]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            val map = Lookup.reflectionCache as MutableMap<Any?, Any?>
                            var method = map[-1166800298]
                            if (method == null) {
                                val owner = Lookup.classOf(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2290,
                                    31 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 39642).toChar()
                                ) as Class<*>
                                val nameKey = textBytes!![2]
                                val nameShift = (nameKey - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(nameKey.toInt(), nameShift.toShort(), nameShift, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                map[-1166800298] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the array. Example: with length 4, index 0 takes result[3] and
                        // index 3 takes result[0].
                        reversed[index] = result[length - index - 1]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            val map = Lookup.reflectionCache as MutableMap<Any?, Any?>
                            var method = map[-1166800298]
                            if (method == null) {
                                val owner = Lookup.classOf(
                                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 2289,
                                    MotionEvent.axisFromString("") + 32,
                                    (39642 - View.getDefaultSize(0, 0)).toChar()
                                ) as Class<*>
                                val nameKey = textBytes!![2]
                                val nameShift = (nameKey - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(nameKey.toInt(), nameShift.toShort(), nameShift, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                map[-1166800298] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The reversed array replaces result, so dst gets the reversed text when reverse
                // is set.
                result = reversed
            }

            dst[0] = String(result)
        }

        /**
         * Builds shift * 3 + 1 bytes, starting from initial + 99 and subtracting table entries.
         * currentIndex is incremented before each write, so the first entry read is at 4 - index *
         * 4. Example: shift 1 and initial 5 give 4 bytes, and the first of them is 104.
         */
        private fun decodeBytes(initial: Int, index: Short, shift: Byte, dst: Array<Any?>) {
            var current = initial + 99
            val length = shift * 3 + 1
            val bytes = textBytes
            var currentIndex = 3 - index * 4
            val result = ByteArray(length)
            var resultIndex = -1
            val last = length - 1
            if (bytes == null) {
                current += -currentIndex
                resultIndex = -1
            }
            while (true) {
                resultIndex++
                currentIndex++
                result[resultIndex] = current.toByte()
                // The check comes after the write and before the next table read, so the last byte
                // never reads an entry past the ones it needs.
                if (resultIndex == last) {
                    dst[0] = java.lang.String(result, 0).toString()
                    return
                }
                current += -bytes!![currentIndex]
            }
        }
    }
}
