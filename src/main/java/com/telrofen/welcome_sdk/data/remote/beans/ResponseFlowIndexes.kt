/*
 * Holds and parses a list of FlowIndexItem records read from an HTTP response body that contains a
 * JSON array. fromResponse passes the body through dispatch and parseFrom to parse, which reads
 * two string fields from each array element and builds the instance. The JSON keys and the
 * toString text are built at run time by decoding routines. These routines look up helper methods
 * by reflection, cache them in MethodCache, and pass a shared ResponseDecryptedData between calls.
 * Counters in Statics and in the companion are updated on each call, and whether each count comes
 * out even or odd decides which branch runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.codec.strings.ResponseDecryptedData
import com.codec.strings.cache.MethodCache
import okhttp3.ResponseBody
import org.json.JSONArray
import java.lang.reflect.Method

/**
 * Immutable holder: items is fixed at construction and is never reassigned or copied by this
 * class.
 */
class ResponseFlowIndexes(private val items: List<FlowIndexItem>) {

    // Static state of the outer class
    private object Statics {
        /**
         * decodeName reads this table. initTables sets it to an empty array rather than null, so
         * the null branch in decodeName is not taken.
         */
        var encodedData: ByteArray? = null
        var keyOffset = 0
        /**
         * stateA is assigned only in this object (to 0) and is only read elsewhere. Because of
         * that, decodeString always computes 0+5=5, which is odd, and takes its non-throwing
         * branch.
         */
        var stateA = 0
        var stateB = 1
        /**
         * stateCounter is written only here and in hashCode, as (odd stateIndex + 69) % 128, so it
         * stays even. Every method then adds an odd constant to it, which keeps stateIndex odd.
         * Changing any of those constants to an even number would flip which branches run.
         */
        var stateCounter = 0
        var stateIndex = 1
        /**
         * decodeString XORs this value with a fixed constant and uses the result as the mask for
         * each decoded code.
         */
        var seedLong = 0L

        /**
         * The order matters: tables are set first, the counters are reset, and then the seed is
         * set. The last steps compute i = 0 + 31 = 31, so stateIndex starts odd.
         */
        init {
            initTables()
            stateA = 0
            stateB = 1
            stateCounter = 0
            stateIndex = 1
            initSeed()
            val i = stateCounter + 31
            stateIndex = i % 128
            // 31 is odd, so the expression yields 43, not 87, and the division by zero never runs
            // while the object is initialised.
            if ((if (i % 2 == 0) 87 else 43) == 87) {
                val trap = 29 / 0
            }
        }

        /**
         * Called only from the init block above, so the table and keyOffset are set once, when
         * Statics is first accessed.
         */
        internal fun initTables() {
            encodedData = ByteArray(0)
            keyOffset = 72
        }

        internal fun initSeed() {
            seedLong = 6960929670418797005L
        }
    }

    /**
     * Given the parity invariant, i is always odd. For example, 0 + 63 = 63, so the list is
     * returned and the NullPointerException path is skipped.
     */
    fun flowIndexItems(): List<FlowIndexItem> {
        val i = Statics.stateCounter + 63
        Statics.stateIndex = i % 128
        if (i % 2 != 0) {
            return items
        }
        throw NullPointerException()
    }

    /**
     * Equality depends only on items. The counter update in each branch does not affect the
     * result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseFlowIndexes) {
            // stateCounter is even, so i is odd (for example 0 + 115 = 115) and a non-matching
            // type returns false instead of throwing.
            val i = Statics.stateCounter + 115
            Statics.stateIndex = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        // List equality is element by element and depends on order, so the same items in a
        // different order are not equal.
        if (items != other.items) return false
        val i = Statics.stateCounter + 53
        Statics.stateIndex = i % 128
        val parity = i % 2
        return true
    }

    /**
     * With stateIndex odd (31 after init), i = 31 + 69 = 100. That value is even, so the hash of
     * items is returned, and 100 is stored back, which keeps stateCounter even.
     */
    override fun hashCode(): Int {
        val i = Statics.stateIndex + 69
        Statics.stateCounter = i % 128
        if (i % 2 != 0) {
            items.hashCode()
            throw NullPointerException()
        }
        return items.hashCode()
    }

    /**
     * Builds the text as a decoded prefix, then the list's own string form, then a decoded suffix.
     * Both decoded parts are interned before they are appended.
     */
    override fun toString(): String {
        val list = items
        val builder = StringBuilder(49)
        val i = ImageFormat.getBitsPerPixel(0) + 588
        val prefix = arrayOfNulls<Any>(1)
        decodeString("", i, prefix)
        val withList = builder.append((prefix[0] as String).intern()).append(list)
        val uptime = SystemClock.uptimeMillis()
        // The comparison gives the sign of the uptime (-1, 0 or 1), and that sign is subtracted
        // from 44352 to form the key for the suffix.
        val i2 = 44352 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", i2, suffix)
        val str = withList.append((suffix[0] as String).intern()).toString()
        val i3 = Statics.stateCounter + 85
        Statics.stateIndex = i3 % 128
        // stateCounter is even, so i3 is odd (for example 0 + 85 = 85) and the string is returned
        // without reaching the division.
        if (i3 % 2 == 0) {
            val trap = 21 / 0
            return str
        }
        return str
    }

    // Decodes a protected string literal through reflectively resolved helper methods
    private fun decodeString(s: String?, key: Int, os: Array<Any?>) {
        val chars = if (s != null) {
            val i = Statics.stateA + 1
            Statics.stateB = i % 128
            val parity = i % 2
            s.toCharArray()
        } else {
            null
        }
        val data = ResponseDecryptedData()
        data.key = key
        // A null s makes chars null, and the !! here throws NullPointerException before any
        // decoding happens.
        val length = chars!!.size
        val codes = LongArray(length)
        data.position = 0
        // This loop never increments data.position itself. It ends only after the reflected
        // two-argument call has moved position to chars.size.
        while (true) {
            val index = data.position
            if (index >= chars.size) {
                val decoded = CharArray(length)
                data.position = 0
                while (true) {
                    val pos = data.position
                    if (pos >= chars.size) {
                        os[0] = String(decoded)
                        return
                    }
                    // stateA is always 0, so i is 5, which is odd. Control therefore falls through
                    // to the lower copy of the step, which does not end in a division.
                    val i = Statics.stateA + 5
                    Statics.stateB = i % 128
                    if (i % 2 == 0) {
                        decoded[pos] = codes[pos].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = data
                            args[0] = data
                            val map = MethodCache.methods
                            // MethodCache.methods is shared and keyed by an int. The first caller
                            // resolves the method and stores it, so later calls and the other
                            // decoders reuse it without another lookup.
                            var method = map[-1961731473]
                            if (method == null) {
                                val type = MethodCache.loadClass(
                                    Color.argb(0, 0, 0, 0) + 1073,
                                    TextUtils.getOffsetBefore("", 0) + 34,
                                    TextUtils.indexOf("", "", 0).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                map[-1961731473] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // The reflective invoke wraps target exceptions, so the cause is
                            // rethrown when there is one. That way callers see the helper's own
                            // exception.
                            throw e.cause ?: e
                        }
                        val trap = 43 / 0
                        continue
                    }
                    // toInt().toChar() keeps only the low 16 bits of each masked long code.
                    decoded[pos] = codes[pos].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = data
                        args[0] = data
                        val map = MethodCache.methods
                        var method = map[-1961731473]
                        if (method == null) {
                            // The three loadClass arguments are built from platform calls combined
                            // with constants. Each call site computes them differently, and they
                            // are resolved only on a cache miss.
                            val base = 1073 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = MethodCache.loadClass(
                                base,
                                35 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            map[-1961731473] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                val c = chars[index]
                val map = MethodCache.methods
                // Calls the three-argument helper (int code, data, data), which returns a Long.
                // That value is masked below and stored at the current position.
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = data
                    args[1] = data
                    args[0] = c.code
                    var method = map[-962462024]
                    if (method == null) {
                        val globalTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = MethodCache.loadClass(
                            (if (globalTimeout < 0L) -1 else if (globalTimeout == 0L) 0 else 1) + 937,
                            KeyEvent.getModifierMetaStateMask().toByte() + 44,
                            (Color.blue(0) + 54622).toChar()
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        map[-962462024] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is seedLong XOR the constant. Because XOR is its own inverse, applying
                // the same mask again would give back the helper's raw value.
                codes[index] = value xor (Statics.seedLong xor 0x4ecb6a85665d8a6cL)
                // This second call gets the same data object twice. This is what the loop
                // condition depends on to advance data.position.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = data
                    args[0] = data
                    var method = map[-1961731473]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = MethodCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1073,
                            34 - TextUtils.getOffsetBefore("", 0),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        map[-1961731473] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    // Builds a reflective method name from the byte table
    private fun decodeName(base: Int, half: Short, step: Byte, os: Array<Any?>) {
        // Output length is half*2+1 bytes. The first byte is 116 - base*5, and each later byte
        // adds table[offset], with offset starting at step+5. Every caller passes half = 0, so
        // only that first byte is written and the table is never read.
        val size = half * 2 + 1
        var offset = step + 4
        var value = 116 - base * 5
        val table = Statics.encodedData
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        // Only when the table is null does the offset get added once to the starting value.
        if (table == null) {
            value += offset
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // This String(bytes, hibyte) constructor sets each char to (hibyte << 8) | (byte &
                // 0xff). With hibyte 0, each byte maps to a char in the range 0 to 255.
                os[0] = java.lang.String(bytes, 0)
                return
            }
            offset++
            index++
            value += table!![offset]
        }
    }

    /**
     * Holds the parsing entry points along with their own counters and byte table. These are kept
     * separate from Statics, and only parse and decodeJsonKey use them.
     */
    companion object {
        private var keyNameData: ByteArray? = null
        private var keyNameOffset = 0
        private var keyStateA = 0
        private var keyStateB = 1
        /**
         * parseCounter and parseIndex are written only inside parse. parseIndex starts at 1 and
         * moves by 48 modulo 128, so it always stays odd.
         */
        private var parseCounter = 0
        private var parseIndex = 1
        private var keySeed = -2371317934046024367L

        init {
            initKeyTables()
        }

        /**
         * The two constants and the truncated clock value are passed to dispatch, but dispatch
         * does not read them. Only the body affects the result.
         */
        @JvmStatic
        fun fromResponse(body: ResponseBody): ResponseFlowIndexes {
            return dispatch(arrayOf<Any?>(body), 2069097239, -2069097239, System.currentTimeMillis().toInt()) as ResponseFlowIndexes
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return parseFrom(args)
        }

        /**
         * os[0] must be a ResponseBody, or the cast throws ClassCastException. Because
         * stateCounter is even, i is odd, so parse(body) is returned directly.
         */
        private fun parseFrom(os: Array<Any?>): Any? {
            val body = os[0] as ResponseBody
            val i = Statics.stateCounter + 75
            Statics.stateIndex = i % 128
            if (i % 2 != 0) {
                return parse(body)
            }
            parse(body)
            throw NullPointerException()
        }

        /**
         * Expects a top-level JSON array whose elements are objects. Each element becomes one
         * FlowIndexItem, built from two string fields whose names are decoded on every iteration.
         */
        fun parse(body: ResponseBody): ResponseFlowIndexes {
            // OkHttp's string() reads the whole body and closes it, so the body cannot be read a
            // second time after this call.
            val s = body.string()
            // Text that is not a JSON array makes this constructor throw JSONException, which is
            // passed on to the caller.
            val array = JSONArray(s)
            val list = ArrayList<FlowIndexItem>()
            val length = array.length()
            val current = parseIndex
            val i1 = current + 1
            parseCounter = i1 % 128
            val parity = i1 % 2
            var index = 0
            while (index < length) {
                val item = array.optJSONObject(index)
                // For touch slop values under 256, the shift gives 0, so the key is 2309. The
                // second key works the same way with the long-press timeout and 58601.
                val firstKey = 2309 - (ViewConfiguration.getTouchSlop() shr 8)
                val os = arrayOfNulls<Any>(1)
                decodeJsonKey("", firstKey, os)
                // optString returns an empty string when the key is missing, so missing fields
                // still produce an item rather than an error.
                val first: String = item.optString((os[0] as String).intern())
                val secondKey = (ViewConfiguration.getLongPressTimeout() shr 16) + 58601
                val os1 = arrayOfNulls<Any>(1)
                decodeJsonKey("", secondKey, os1)
                val second: String = item.optString((os1[0] as String).intern())
                list.add(FlowIndexItem(first, second))
                index++
                val i6 = parseCounter + 47
                parseIndex = i6 % 128
                val parity2 = i6 % 2
            }
            val result = ResponseFlowIndexes(list)
            // parseIndex is odd, so i4 is even. For example, 49 + 7 = 56, or 1 + 7 = 8 for an
            // empty array. The result is returned, and the division is not reached.
            val i4 = parseIndex + 7
            parseCounter = i4 % 128
            if (i4 % 2 == 0) {
                return result
            }
            val trap = 79 / 0
            return result
        }

        // Decodes a protected JSON key through reflectively resolved helper methods
        private fun decodeJsonKey(s: String?, key: Int, os: Array<Any?>) {
            var i = keyStateA
            val i1 = i + 91
            keyStateB = i1 % 128
            val parity = i1 % 2
            val chars = if (s != null) {
                i += 77
                keyStateB = i % 128
                val parity2 = i % 2
                s.toCharArray()
            } else {
                null
            }
            val data = ResponseDecryptedData()
            data.key = key
            val length = chars!!.size
            val codes = LongArray(length)
            data.position = 0
            while (true) {
                val index = data.position
                if (index >= chars.size) {
                    val decoded = CharArray(length)
                    data.position = 0
                    while (true) {
                        val pos = data.position
                        if (pos >= chars.size) {
                            os[0] = String(decoded)
                            return
                        }
                        // keyStateA starts at 0, so i5 = 65, which is odd. The upper branch runs,
                        // and the throwing copy below it is not taken.
                        val i5 = keyStateA + 65
                        keyStateB = i5 % 128
                        if (i5 % 2 != 0) {
                            decoded[pos] = codes[pos].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = data
                                args[0] = data
                                val map = MethodCache.methods
                                var method = map[-1961731473]
                                if (method == null) {
                                    val type = MethodCache.loadClass(
                                        (Process.myTid() shr 22) + 1073,
                                        34 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        TextUtils.getCapsMode("", 0, 0).toChar()
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = (b - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeReflectName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    map[-1961731473] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // keyStateB was just set to 65, so 65 + 63 = 128, and modulo 128 this
                            // gives 0. That resets keyStateA, and every position takes the same
                            // branch.
                            val i6 = keyStateB + 63
                            keyStateA = i6 % 128
                            val parity3 = i6 % 2
                            continue
                        }
                        decoded[pos] = codes[pos].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = data
                            args[0] = data
                            val map = MethodCache.methods
                            var method = map[-1961731473]
                            if (method == null) {
                                val type = MethodCache.loadClass(
                                    1073 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    Color.green(0) + 34,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeReflectName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                map[-1961731473] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // This line is reached only on the even branch, which the counter reset
                        // above keeps from running.
                        throw NullPointerException()
                    }
                } else {
                    val c = chars[index]
                    val map = MethodCache.methods
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = data
                        args[1] = data
                        args[0] = c.code
                        var method = map[-962462024]
                        if (method == null) {
                            val type = MethodCache.loadClass(
                                Color.argb(0, 0, 0, 0) + 938,
                                43 - (ViewConfiguration.getEdgeSlop() shr 16),
                                ((Process.myTid() shr 22) + 54622).toChar()
                            ) as Class<*>
                            // 197 and 3 equals 1, so base is 1 and b1 is -1. As a result, half is
                            // 0 and decodeReflectName writes a single byte.
                            val b = (keyNameOffset and 3).toByte()
                            val b1 = (-b).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeReflectName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            map[-962462024] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This uses keySeed instead of Statics.seedLong but the same XOR constant, so
                    // the two decoders mask their codes differently.
                    codes[index] = value xor (keySeed xor 0x4ecb6a85665d8a6cL)
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = data
                        args[0] = data
                        var method = map[-1961731473]
                        if (method == null) {
                            val type = MethodCache.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1073,
                                34 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (48 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeReflectName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            map[-1961731473] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Builds a reflective method name from the companion's byte table
        private fun decodeReflectName(base: Short, start: Int, half: Int, os: Array<Any?>) {
            // Output length is 1 - half*2. Every caller passes half = 0, so the size is 1 and the
            // method returns after writing only the starting value 116 - base*5.
            var value = 116 - base * 5
            val table = keyNameData
            var offset = start + 4
            val size = 1 - half * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // When the table is null, last is added to the starting value. last is 0 whenever the
            // size is 1.
            if (table == null) {
                value += last
                index = 0
            }
            while (true) {
                offset++
                bytes[index] = value.toByte()
                if (index == last) {
                    os[0] = java.lang.String(bytes, 0)
                    return
                }
                index++
                value = table!![offset] + value
            }
        }

        /**
         * Runs once, from the companion's init block. The value 197 is read later through the mask
         * "and 3".
         */
        internal fun initKeyTables() {
            keyNameData = ByteArray(0)
            keyNameOffset = 197
        }
    }
}
