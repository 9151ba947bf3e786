/*
 * Holds one country entry (name, code, dial code, flag URL) and builds lists of them from a JSON
 * array, reading each element's four fields by keys that two private string decoders produce at
 * runtime. fromJsonArray depends on decodeBlocks and toString on decodeKeyStream. Both decoders
 * find static methods by reflection through ReflectiveLoader and store them in its shared
 * methodCache under fixed integer keys, so a class lookup runs only when that slot is empty.
 * Failures inside reflected calls surface as their underlying cause rather than as a reflection
 * wrapper.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.stringcodec.core.BlockCursor
import com.stringcodec.core.KeyStreamState
import com.stringcodec.core.loader.ReflectiveLoader
import java.lang.reflect.Method
import kotlin.math.sign
import org.json.JSONArray
import timber.log.Timber

/**
 * The data class generates equals, hashCode and copy over all four constructor properties,
 * including the private dialCode and flagUrl; only toString is replaced.
 */
data class CountryIso2(val name: String, val code: String, private val dialCode: String, private val flagUrl: String) {

    override fun toString(): String {
        // The output alternates decoded label segments with the four fields in declaration order
        // and ends with a fifth, trailing segment; 110 is only the builder's starting capacity,
        // and it grows as needed.
        val builder = StringBuilder(110)
        // Each label is interned, so repeated toString calls share one String instance per
        // distinct label.
        builder.append(decodeKeyStream("", ViewConfiguration.getFadingEdgeLength() shr 16).intern()).append(name)
        builder.append(decodeKeyStream("", ViewConfiguration.getMinimumFlingVelocity() shr 16).intern()).append(code)
        builder.append(decodeKeyStream("", ViewConfiguration.getPressedStateDuration() shr 16).intern()).append(dialCode)
        builder.append(decodeKeyStream("", Process.getGidForName("") + 1).intern()).append(flagUrl)
        builder.append(decodeKeyStream("", TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern())
        return builder.toString()
    }

    companion object {
        /**
         * This seed goes, after an xor, to KeyStreamState.prepare, and unchanged as the third
         * argument of every key-stream call.
         */
        private const val KEY_STREAM_SEED = 8965471316908602421L
        /**
         * The two MIX keys enter the shift-add mix of decodeBlocks after an xor with a 64-bit
         * constant; the two ROUND keys are passed directly as the fourth argument of each round
         * call.
         */
        private const val LEFT_MIX_KEY: Char = '\u9aba'
        private const val LEFT_ROUND_KEY: Char = '\u0b64'
        private const val RIGHT_MIX_KEY: Char = '\u0083'
        private const val RIGHT_ROUND_KEY: Char = '\u46c8'

        /**
         * The two method-name builders read these byte tables; a null table makes each builder
         * derive its starting value differently instead.
         */
        private val keyStreamNameTable: ByteArray? = byteArrayOf()
        private val blockNameTable: ByteArray? = byteArrayOf()

        /**
         * Parses entries in order and stops at the first element that is not an object or lacks
         * one of the four keys: the inner catch logs and breaks, so entries parsed before it are
         * kept. An empty array yields an empty list, and parse errors never escape as exceptions.
         */
        @JvmStatic
        fun fromJsonArray(jsonArray: JSONArray): List<CountryIso2> {
            val result = ArrayList<CountryIso2>()
            try {
                for (index in 0 until jsonArray.length()) {
                    try {
                        val jsonObject = jsonArray.getJSONObject(index)
                        val name = jsonObject.getString(decodeBlocks("", 4 - (ViewConfiguration.getTouchSlop() shr 8)).intern())
                        val code = jsonObject.getString(decodeBlocks("", 3 - MotionEvent.axisFromString("")).intern())
                        val dialCode = jsonObject.getString(decodeBlocks("", 4 - (Process.myTid() shr 22)).intern())
                        val flagUrl = jsonObject.getString(decodeBlocks("", (ViewConfiguration.getTouchSlop() shr 8) + 6).intern())
                        // Named arguments keep each JSON value in its own slot, since all four
                        // parameters are Strings.
                        result.add(CountryIso2(name = name, code = code, dialCode = dialCode, flagUrl = flagUrl))
                    } catch (e: Exception) {
                        Timber.e(e)
                        break
                    }
                }
            } catch (e: Exception) {
                // Catches anything raised outside a single element, such as from
                // jsonArray.length(), and still returns what was collected.
                Timber.e(e)
            }
            return result
        }

        // Decodes a hidden string by running each char through a reflectively loaded key stream.
        private fun decodeKeyStream(encoded: String, length: Int): String {
            // Transforms the prepared array in place, one payload char per iteration, and needs
            // two reflected calls per char: one computes the new char, the other advances the
            // state.
            val state = KeyStreamState()
            // prepare returns a char array whose first four chars act as a repeating key; the
            // payload starts at index 4, which is why position begins there.
            val decoded = KeyStreamState.prepare(KEY_STREAM_SEED xor -0x699190064295bdbL, encoded.toCharArray(), length)
            state.position = 4
            while (state.position < decoded.size) {
                val index = state.position
                // offset is the zero-based payload index: index 6 gives offset 2.
                state.offset = index - 4
                val cache = ReflectiveLoader.methodCache
                decoded[index] = try {
                    // Each payload char is xored with key char index % 4 before the call, so index
                    // 9 uses key char 1 and index 12 uses key char 0.
                    val args = arrayOf<Any?>(
                        (decoded[index].code xor decoded[index % 4].code).toLong(),
                        state.offset.toLong(),
                        KEY_STREAM_SEED
                    )
                    // The fixed integer is this method's slot in the shared methodCache; once
                    // filled, later chars and later calls skip loadClass and getMethod.
                    var method = cache[-271064439]
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        val type = ReflectiveLoader.loadClass(
                            2080 - (ViewConfiguration.getTouchSlop() shr 8),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19,
                            (elapsed.sign + 57356).toChar()
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        // The target takes three primitive long parameters, matching the three
                        // Long values boxed in args.
                        method = type.getMethod(keyStreamMethodName(0, (-1).toShort(), 1), longType, longType, longType)
                        cache[-271064439] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause exposes the original error,
                    // or the reflection error itself when there is no cause.
                    throw e.cause ?: e
                }
                // Nothing else in the loop changes state.position, so the loop ends only through
                // this reflected call.
                try {
                    var method = cache[-2107012578]
                    if (method == null) {
                        val type = ReflectiveLoader.loadClass(
                            Color.alpha(0) + 1367,
                            View.resolveSize(0, 0) + 66,
                            (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        ) as Class<*>
                        method = type.getMethod(keyStreamMethodName(0, (-1).toShort(), 0), Any::class.java, Any::class.java)
                        cache[-2107012578] = method
                    }
                    // Advances the state to the next position.
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars; a prepared array of exactly four chars gives an empty
            // string.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Writes length = 1 - 2 * lengthSeed bytes, starting from 71 - 5 * valueSeed and
         * subtracting one table step for each later byte. Both call sites pass lengthSeed 0, so
         * length is 1, the loop returns after the first byte, and the table is never indexed.
         */
        private fun keyStreamMethodName(lengthSeed: Int, offsetSeed: Short, valueSeed: Int): String {
            var position = offsetSeed + 4
            val table = keyStreamNameTable
            var value = 71 - valueSeed * 5
            val length = 1 - lengthSeed * 2
            val out = ByteArray(length)
            // With a null table the first byte is length - position instead.
            if (table == null) {
                value = length - position
            }
            var written = 0
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                position++
                if (next == length) {
                    return asciiString(out)
                }
                val step = table!![position]
                written = next
                value -= step
            }
        }

        // Decodes a hidden string two chars at a time over 16 reflectively computed rounds.
        private fun decodeBlocks(encoded: String, length: Int): String {
            // Reads chars in pairs through chars[start + 1], so an odd-length input throws
            // ArrayIndexOutOfBoundsException on its last block.
            val chars = encoded.toCharArray()
            val cursor = BlockCursor()
            val out = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < chars.size) {
                val start = cursor.position
                block[0] = chars[start]
                block[1] = chars[start + 1]
                // sum starts at a fixed value and drops by a fixed step after each of the 16
                // rounds, so each round mixes in a different offset.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // toInt().toChar() keeps only the low 16 bits of the xor result; left.code shl
                    // 4 stays within Int because a char is at most 0xFFFF.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (LEFT_MIX_KEY.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val cache = ReflectiveLoader.methodCache
                    // The right half is replaced from its old value, the left half's mix and
                    // shifted value, and the left round key; the left half is then replaced the
                    // same way from the new right half, so the two updates must run in this order.
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, LEFT_ROUND_KEY.code)
                        var method = cache[1713805815]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectiveLoader.loadClass(
                                118 - packedPosition.sign,
                                24 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (TextUtils.indexOf("", '0', 0, 0) + 65466).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod("", intType, intType, intType, intType)
                            cache[1713805815] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val nextLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (RIGHT_MIX_KEY.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(nextLeft.code, rightMix, rightShift, RIGHT_ROUND_KEY.code)
                        // Both halves share cache key 1713805815 and the signature (int, int, int,
                        // int), so after the first lookup in either branch this loadClass never
                        // runs.
                        var method = cache[1713805815]
                        if (method == null) {
                            val type = ReflectiveLoader.loadClass(
                                AndroidCharacter.getMirror('0').code + 70,
                                Gravity.getAbsoluteGravity(0, 0) + 24,
                                (65465 - ExpandableListView.getPackedPositionType(0L)).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod("", intType, intType, intType, intType)
                            cache[1713805815] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                val position = cursor.position
                // Each block goes back to the position it was read from, before the cursor moves
                // on.
                out[position] = block[0]
                out[position + 1] = block[1]
                try {
                    val cache = ReflectiveLoader.methodCache
                    // Nothing else in the loop moves cursor.position, so the loop ends only
                    // through this call.
                    var method = cache[1514241446]
                    if (method == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectiveLoader.loadClass(
                            421 - actionKeyTimeout.sign,
                            TextUtils.indexOf("", '0', 0) + 37,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 36349).toChar()
                        ) as Class<*>
                        method = type.getMethod(blockMethodName(0, 0, 0.toByte()), Any::class.java, Any::class.java)
                        cache[1514241446] = method
                    }
                    // Advances the cursor to the next block.
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; length must not exceed the input's char count,
            // or the String constructor throws.
            return String(out, 0, length)
        }

        /**
         * Works like keyStreamMethodName but adds table steps: length is 2 * lengthSeed + 1 and
         * the start is 106 - 2 * valueSeed. The call site passes zeros, so one byte is written and
         * the table is never read.
         */
        private fun blockMethodName(lengthSeed: Int, valueSeed: Int, offsetSeed: Byte): String {
            val table = blockNameTable
            var position = offsetSeed * 4 + 4
            var value = 106 - valueSeed * 2
            val length = lengthSeed * 2 + 1
            val out = ByteArray(length)
            val last = length - 1
            // A null table moves position one ahead and adds last to the starting value; with
            // length 1, last is 0, so the value stays the same.
            if (table == null) {
                position++
                value = last + value
            }
            var written = 0
            while (true) {
                out[written] = value.toByte()
                if (written == last) {
                    // asciiString maps each byte to its unsigned value, so byte -1 becomes char
                    // 255.
                    return asciiString(out)
                }
                val step = table!![position]
                written++
                position++
                value += step
            }
        }

        // Each byte becomes one char with a zero high byte.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
