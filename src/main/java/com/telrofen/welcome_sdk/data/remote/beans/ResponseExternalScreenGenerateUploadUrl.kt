/*
 * Holds one upload URL taken from an HTTP response body. fromBody reads the body as text, parses
 * it as JSON and reads the URL from a field whose key is built at runtime by decodeTable; toString
 * builds the text around the URL with decodePairs in the same way. Both decoders return their
 * result through a one-element array and call helper methods by reflection. Each Method is cached
 * in ReflectionCache.methods under a fixed integer key, so only the first call pays for the class
 * load and lookup. Equality and hashing depend only on the URL.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.stringguard.runtime.IndexState
import com.stringguard.runtime.StringCursor
import com.stringguard.runtime.reflect.ReflectionCache
import okhttp3.ResponseBody
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

/**
 * Immutable value holder; the URL is fixed at construction and has no setter.
 */
class ResponseExternalScreenGenerateUploadUrl(private val uploadUrl: String) {

    fun getUploadUrl(): String { return uploadUrl }

    /**
     * Identity shortcut first, then a type check, then a comparison of URLs, which matches
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseExternalScreenGenerateUploadUrl) return false

        return uploadUrl == other.getUploadUrl()
    }

    override fun hashCode(): Int { return uploadUrl.hashCode() }

    override fun toString(): String {
        // 61 is only the starting capacity; the builder grows if the decoded parts and the URL are
        // longer.
        val builder = StringBuilder(61)
        // For any fading edge length below 65536 the shift gives 0, so the length is 44; for
        // example, 12 shifts to 0 and 44 - 0 = 44.
        val prefixLength = 44 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val prefix = arrayOfNulls<Any>(1)
        // decodePairs writes its result into prefix[0]; intern returns the pooled instance of that
        // text.
        decodePairs("", prefixLength, prefix)
        val withUrl = builder.append((prefix[0] as String).intern()).append(uploadUrl)
        // resolveSize with spec 0, which is UNSPECIFIED, returns the requested size 0, so
        // suffixLength is 1.
        val suffixLength = 1 - View.resolveSize(0, 0)
        val suffix = arrayOfNulls<Any>(1)
        decodePairs("", suffixLength, suffix)
        return withUrl.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Round constants for decodePairs; the two mix keys are XORed with a 64-bit mask and
         * narrowed to 16 bits before use.
         */
        private const val FIRST_ROUND_KEY = '\ua6c9'
        private const val SECOND_MIX_KEY = '\u486a'
        private const val FIRST_MIX_KEY = '\u9d8f'
        private const val SECOND_ROUND_KEY = '\u6766'

        /**
         * Byte source for buildMethodName; a null value sends it down a separate branch.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Byte source for buildTableMethodName, which handles a null value the same way.
         */
        private val tableNameBytes: ByteArray? = byteArrayOf()
        /**
         * tableNameSeed - 2 is 0, and this 0 is passed on as the arguments of
         * buildTableMethodName.
         */
        private val tableNameSeed = 2
        /**
         * Sole argument to the reflective method that yields the offset subtracted from each table
         * entry.
         */
        private val tableOffsetSeed = -1638656873
        /**
         * Input-form flags for decodeTable: with useByteInput true the byte path runs and the char
         * and int paths are skipped.
         */
        private val useCharInput = true
        private val useByteInput = true
        /**
         * Lookup table for decodeTable; when non-null, each entry is transformed reflectively into
         * a copy before use.
         */
        private val table: CharArray? = charArrayOf()

        /**
         * Throws JSONException when the body text is not a JSON object.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromBody(body: ResponseBody): ResponseExternalScreenGenerateUploadUrl {
            // Reads the whole body into memory; the body cannot be read again after this call.
            val text = body.string()
            val json = JSONObject(text)
            // For a pressed-state duration below 65536 the shift is 0, so keyShift is 127; a
            // duration of 64 gives 0 + 127.
            val keyShift = (ViewConfiguration.getPressedStateDuration() shr 16) + 127
            val key = arrayOfNulls<Any>(1)
            // Only the second argument is read here, because the flags select the byte path.
            decodeTable(null, "", null, keyShift, key)
            // optString does not throw for a missing key, unlike getString, so a response without
            // the field still yields an object.
            val url = json.optString((key[0] as String).intern())
            return ResponseExternalScreenGenerateUploadUrl(url)
        }

        // Decodes two characters at a time with 16 rounds; each round function is loaded by reflection.
        private fun decodePairs(encoded: String, length: Int, out: Array<Any?>) {
            val input = encoded.toCharArray()
            // The loop never increments cursor.index itself; it moves forward only through the
            // reflective call after each pair.
            val cursor = IndexState()
            // Sized like the input, and the length argument later decides how much of it is kept.
            val decoded = CharArray(input.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Each step reads position and position + 1, so the input must have an even number of
            // characters.
            while (cursor.index < input.size) {
                var position = cursor.index
                pair[0] = input[position]
                position++
                pair[1] = input[position]
                // The sum drops by 40503 each round, for example 58224, then 17721, then -22782,
                // so each of the 16 rounds mixes in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Only the low 16 bits of the mask, 0x308f, affect the result once it is
                    // narrowed to a char.
                    val firstMix = (FIRST_MIX_KEY.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code
                    // Feistel-style mixing: left is combined with the running sum and with itself
                    // shifted left by 4 plus the mix constant.
                    val mixed = (left.code + sum) xor ((left.code shl 4) + firstMix)
                    val shifted = left.code ushr 5
                    val methods = ReflectionCache.methods
                    val newRight: Char
                    try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, FIRST_ROUND_KEY.code)
                        // The method is loaded and cached only on the first use of key 1713805815.
                        var method = methods[1713805815]
                        if (method == null) {
                            val first = 118 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val second = (ViewConfiguration.getTouchSlop() shr 8) + 24
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            // Sign of the elapsed time: -1, 0 or 1, which shifts the third
                            // loadClass argument.
                            val sign = if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1
                            val type = ReflectionCache.loadClass(first, second, (65466 - sign).toChar()) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod("", intType, intType, intType, intType)
                            methods[1713805815] = method
                        }
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the wrapped cause of a failed reflective call so callers see
                        // the real exception, or the original throwable when no cause exists.
                        throw e.cause ?: e
                    }
                    // The right half is updated first, because the second half of the round mixes
                    // the new right value into the left.
                    pair[1] = newRight
                    val original = pair[0]
                    val secondMix = (SECOND_MIX_KEY.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) + secondMix)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft: Char
                    try {
                        val args = arrayOf<Any?>(original.code, mixedRight, shiftedRight, SECOND_ROUND_KEY.code)
                        // Same cache key as the first half, so whichever half runs first loads the
                        // method and the other reuses it.
                        var method = methods[1713805815]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val sign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                            val type = ReflectionCache.loadClass(
                                118 - sign,
                                24 - TextUtils.getTrimmedLength(""),
                                (ImageFormat.getBitsPerPixel(0) + 65466).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod("", intType, intType, intType, intType)
                            methods[1713805815] = method
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                }
                // The pair is stored at the cursor position before the reflective call moves the
                // cursor on.
                val start = cursor.index
                decoded[start] = pair[0]
                decoded[start + 1] = pair[1]
                try {
                    // The cursor is passed as both arguments; the loop ends only when this call
                    // moves cursor.index past the input.
                    val args = arrayOf<Any?>(cursor, cursor)
                    val methods = ReflectionCache.methods
                    var method = methods[1514241446]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 420,
                            TextUtils.indexOf("", "") + 36,
                            (36349 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        ) as Class<*>
                        val shift = 0.toByte()
                        val count = shift
                        val name = arrayOfNulls<Any>(1)
                        // With all arguments 0, buildMethodName makes a one-byte name holding the
                        // value 106.
                        buildMethodName(shift, count.toInt(), count.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods[1514241446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length characters, so length must be between 0 and
            // decoded.size.
            out[0] = String(decoded, 0, length)
        }

        private fun buildMethodName(shift: Byte, start: Int, count: Short, out: Array<Any?>) {
            val source = nameBytes
            // With start 0 and shift 0, index is 4 and value is 106; size is 1 - count * 3, so
            // count must not be positive.
            var index = start * 3 + 4
            var value = 106 - shift * 4
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // A null source replaces the first value with last minus the old index and steps index
            // forward.
            if (source == null) {
                val previous = index
                position = 0
                index++
                value = last + -previous
            } else {
                position = 0
            }
            // Writes one byte per step; each later byte is the previous value minus the next
            // source byte.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                val next = source!![index]
                index++
                value += -next
            }
        }

        // Decodes characters in reverse order through a lookup table shifted by a reflectively computed offset.
        private fun decodeTable(encoded: String?, encodedBytes: String?, codes: IntArray?, shift: Int, out: Array<Any?>) {
            // ISO-8859-1 turns each character below 256 into exactly one byte.
            val bytes = encodedBytes?.toByteArray(Charsets.ISO_8859_1)
            val chars = encoded?.toCharArray()
            val cursor = StringCursor()
            var source = table
            // Transforms a copy of the table entry by entry, so the stored table is left
            // unchanged.
            if (source != null) {
                val length = source.size
                val copy = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = source[i]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        val methods = ReflectionCache.methods
                        var method = methods[-1763363349]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                1633 - KeyEvent.keyCodeFromString(""),
                                19 - Gravity.getAbsoluteGravity(0, 0),
                                View.resolveSizeAndState(0, 0, 0).toChar()
                            ) as Class<*>
                            // first is 0 and second is 1, so the call is buildTableMethodName(0,
                            // 1, 0): one byte of value 121.
                            val first = (tableNameSeed - 2).toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildTableMethodName(first.toInt(), second.toInt(), (second - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methods[-1763363349] = method
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[i] = value
                    i++
                }
                source = copy
            }
            // Offset computed reflectively from tableOffsetSeed and subtracted from every
            // looked-up table character.
            val offset: Int
            try {
                val args = arrayOf<Any?>(tableOffsetSeed)
                val methods = ReflectionCache.methods
                var method = methods[-1500060959]
                if (method == null) {
                    val first = 2215 - KeyEvent.normalizeMetaState(0)
                    val second = 19 - Color.blue(0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val sign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                    val type = ReflectionCache.loadClass(first, second, sign.toChar()) as Class<*>
                    val nameFirst = (tableNameSeed - 2).toByte()
                    val nameSecond = nameFirst
                    val name = arrayOfNulls<Any>(1)
                    // With arguments (0, 0, 0) the name is one byte of value 119.
                    buildTableMethodName(nameFirst.toInt(), nameSecond.toInt(), nameSecond.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    methods[-1500060959] = method
                }
                offset = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!useByteInput) {
                if (useCharInput) {
                    // Char path, which returns on its own, so the int path below runs only when
                    // both flags are false.
                    val input = chars!!
                    cursor.length = input.size
                    val decoded = CharArray(input.size)
                    cursor.index = 0
                    while (true) {
                        val index = cursor.index
                        var last = cursor.length
                        if (index >= last) {
                            out[0] = String(decoded)
                            return
                        }
                        last--
                        decoded[index] = (source!![input[last - index].code - shift].code - offset).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            val methods = ReflectionCache.methods
                            var method = methods[-804549820]
                            if (method == null) {
                                val first = 211 - Color.blue(0)
                                val second = (ViewConfiguration.getScrollBarSize() shr 8) + 41
                                val maxVolume = AudioTrack.getMaxVolume()
                                val sign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                                method = (ReflectionCache.loadClass(first, second, (sign - 1).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                methods[-804549820] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The int path moves forward locally instead of making a reflective cursor call.
                var position = 0
                val input = codes!!
                cursor.length = input.size
                val decoded = CharArray(input.size)
                while (true) {
                    cursor.index = position
                    position = cursor.index
                    var last = cursor.length
                    if (position >= last) {
                        break
                    }
                    last--
                    decoded[position] = (source!![input[last - position] - shift].code - offset).toChar()
                    position++
                }
                out[0] = String(decoded)
                return
            }
            // Byte path, the one taken with the current flags.
            val input = bytes!!
            cursor.length = input.size
            val decoded = CharArray(input.size)
            cursor.index = 0
            while (true) {
                val index = cursor.index
                var last = cursor.length
                if (index >= last) {
                    out[0] = String(decoded)
                    return
                }
                last--
                decoded[index] = (source!![input[last - index] + shift].code - offset).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    val methods = ReflectionCache.methods
                    // Shares cache key -804549820 with the char path, so one load serves both
                    // paths.
                    var method = methods[-804549820]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            211 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            41 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methods[-804549820] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        private fun buildTableMethodName(first: Int, second: Int, count: Int, out: Array<Any?>) {
            // For (0, 1, 0): index is 3, size is 1 and value is 121; only one byte is written, so
            // the source is not read.
            var index = 3 - first * 3
            val size = count * 4 + 1
            var value = second * 2 + 119
            val source = tableNameBytes
            val bytes = ByteArray(size)
            var position: Int
            // A null source adds the starting index to the first value.
            if (source == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // index is incremented before the read, so the first source byte read is at 4 -
                // first * 3.
                index++
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next source byte.
                val step = source!![index]
                position = next
                value = step + value
            }
        }
    }
}
