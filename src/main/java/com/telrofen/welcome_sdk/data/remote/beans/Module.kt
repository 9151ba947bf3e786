/*
 * Pairs a module identifier with its ModuleConfiguration and gives the pair value semantics:
 * equality and hashing cover both fields, and the text form wraps them in decoded label strings.
 * fromJson reads a name from a JSON object, matches it against the Modules enum constant names,
 * and builds a configuration from a nested object, returning null when no constant matches. The
 * JSON keys and the toString labels are produced at runtime by decodeKey and ModuleKeys.decode.
 * Both read a character table and pass each character through static methods found by reflection
 * and cached in ClassResolver.methodCache under fixed integer keys. In some decoder loops the
 * counter lives in a holder object that only a reflected call moves forward, so whether those
 * loops end depends on that call.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.guard.runtime.IndexHolder
import com.guard.runtime.PositionHolder
import com.guard.runtime.reflection.ClassResolver
import com.telrofen.welcome_sdk.modules.Modules
import java.lang.reflect.Method
import org.json.JSONObject

/**
 * Two instances are equal only when both id and config match, and the hash mixes both, so
 * instances can be used as map keys or set members.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
class Module(val id: String, val config: ModuleConfiguration) {

    /**
     * Delegates to equalsImpl so that this method and dispatchEquals share one comparison.
     */
    override fun equals(other: Any?): Boolean {
        return equalsImpl(this, other)
    }

    override fun hashCode(): Int {
        // With an id hash h and a config hash c the result is h * 31 + c; Int overflow wraps
        // silently, which does not affect consistency with equals.
        return id.hashCode() * 31 + config.hashCode()
    }

    /**
     * Appends a decoded prefix, the id, a decoded separator, the config's own text and a decoded
     * suffix. Each decode call gets its key, length and offset from framework calls made on zero
     * or empty inputs. The capacity of 60 is only an initial size because StringBuilder grows as
     * needed.
     */
    override fun toString(): String =
            StringBuilder(60)
                    .append(ModuleKeys.decode(
                            TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
                            11 - View.getDefaultSize(0, 0),
                            ViewConfiguration.getScrollBarSize() shr 8).intern()).append(id)
                    .append(ModuleKeys.decode(
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                            10 - TextUtils.lastIndexOf("", '0')).intern()).append(config)
                    .append(ModuleKeys.decode(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1,
                            Gravity.getAbsoluteGravity(0, 0) + 27).intern())
                    .toString()

    companion object {
        // Character table that decodeKey slices from; when it is non-null, every entry is first
        // mapped through a reflected one-int method.
        private val tableC: CharArray? = charArrayOf()
        // Byte deltas that decodeNameC adds up into reflected method names.
        private val keyBytesC: ByteArray? = byteArrayOf()
        // Masked with 0xb to get the first seed byte for a method name in decodeKey.
        private const val keyOffsetC: Int = 182

        @JvmStatic
        fun fromJson(json: JSONObject): Module? {
            // optString yields an empty string when the key is absent, and no enum constant can
            // have an empty name, so a missing name leads to a null result.
            val moduleName = json.optString(decodeKey("", false, intArrayOf()).intern())
            // Linear, case-sensitive match on the enum constant name; the first matching constant
            // wins.
            val moduleById = Modules.values().firstOrNull { it.name == moduleName }

            // A missing or non-object configuration falls back to an empty JSONObject, so
            // fromModule never receives null.
            val configJson = json.optJSONObject(decodeKey("", true, intArrayOf()).intern()) ?: JSONObject()
            // Unknown module names produce null instead of an exception, so callers must handle a
            // null result.
            return if (null != moduleById) {
                return Module(moduleName, ModuleConfiguration.fromModule(moduleById, configJson))
            } else {
                null
            }
        }

        /** Static entry point for equality; the trailing arguments are ignored. */
        @JvmStatic
        fun dispatchEquals(args: Array<Any?>, salt: Int, check: Int, identity: Int): Any {
            // Expects at least two entries with a Module first; any other first element raises
            // ClassCastException.
            return equalsImpl(args[0] as Module, args[1])
        }

        // Cheap checks run first: identity, then type, then id, and finally config through its own
        // equals.
        private fun equalsImpl(module: Module, other: Any?): Boolean {
            if (module === other) {
                return true
            }
            if (other !is Module) {
                return false
            }
            if (module.id != other.id) {
                return false
            }
            if (module.config != other.config) {
                return false
            }
            return true
        }

        /**
         * Decodes a string from the character table: [params] holds the start, length,
         * character shift and rotation; [source] selects per character which transform applies.
         */
        private fun decodeKey(source: String?, reverse: Boolean, params: IntArray): String {
            // ISO-8859-1 maps each character to exactly one byte, so bytes[i] lines up with output
            // position i; source must be at least count characters long.
            val bytes = source?.toByteArray(Charsets.ISO_8859_1)
            // The shared cursor that the decoding and reversal loops read and write.
            val cursor = PositionHolder()
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            // When the table is present, every entry is replaced by the result of a reflected
            // static int method, and the fully mapped copy becomes the working table.
            var table = tableC
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val encoded = table[i]
                    decoded[i] = try {
                        val cache = ClassResolver.methodCache
                        // Cache pattern: the class and Method are resolved only on a miss under
                        // this fixed key and stored for later calls.
                        var method = cache[2145692557]
                        if (method == null) {
                            val cls = ClassResolver.resolve(
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 2419,
                                    (Process.myTid() shr 22) + 20,
                                    View.resolveSizeAndState(0, 0, 0).toChar()) as Class<*>
                            val first = (keyOffsetC and 0xb).toByte()
                            val second = (first - 2).toByte()
                            method = cls.getMethod(
                                    decodeNameC(first, second.toShort(), second.toShort()),
                                    Int::class.javaPrimitiveType)
                            cache[2145692557] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(count)
            // Takes count characters beginning at start; start + count must not exceed the table
            // length.
            System.arraycopy(table, start, chars, 0, count)
            if (bytes != null) {
                val decoded = CharArray(count)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < count) {
                    val position = cursor.position
                    // A source byte equal to 1 selects the method cached under -1005336607, and
                    // any other byte selects the one under -223392856; both take the current and
                    // previous character codes.
                    if (bytes[position] == 1.toByte()) {
                        val current = chars[position]
                        decoded[position] = try {
                            val cache = ClassResolver.methodCache
                            var method = cache[-1005336607]
                            if (method == null) {
                                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cls = ClassResolver.resolve(
                                        (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 2234,
                                        KeyEvent.keyCodeFromString("") + 19,
                                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar()) as Class<*>
                                val first = 3.toByte()
                                val second = (first - 3).toByte()
                                method = cls.getMethod(
                                        decodeNameC(first, second.toShort(), second.toShort()),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-1005336607] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val current = chars[position]
                        decoded[position] = try {
                            val cache = ClassResolver.methodCache
                            var method = cache[-223392856]
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val cls = ClassResolver.resolve(
                                        KeyEvent.normalizeMetaState(0) + 368,
                                        18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()) as Class<*>
                                val first = 0.toByte()
                                val second = first
                                method = cls.getMethod(
                                        decodeNameC(first, second.toShort(), second.toShort()),
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-223392856] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Updated only after this position is decoded, so the chain uses decoded
                    // output rather than table input.
                    previous = decoded[cursor.position]
                    // Nothing else in this loop changes cursor.position, so the loop ends only if
                    // this reflected call moves it forward.
                    try {
                        val cache = ClassResolver.methodCache
                        var method = cache[2023280996]
                        if (method == null) {
                            val first = TextUtils.indexOf("", "") + 142
                            val length = PointF.length(0.0f, 0.0f)
                            val uptime = SystemClock.uptimeMillis()
                            method = (ClassResolver.resolve(
                                    first,
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 44,
                                    ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            cache[2023280996] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation. For "abcde" with count 5 and rotation 2, split is 3, "ab"
            // moves to positions 3 and 4 and "cde" to 0 through 2, giving "cdeab". rotation must
            // not exceed count.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Position i receives character count - 1 - i, so "abc" becomes "cba". This runs after
            // rotation, so swapping the two steps would change the result whenever rotation is
            // positive.
            if (reverse) {
                val reversed = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    var position = cursor.position
                    reversed[position] = chars[count - position - 1]
                    position++
                    cursor.position = position
                }
                chars = reversed
            }
            // Subtracts shift from every character; Char minus Int yields a Char, so 'd' with a
            // shift of 3 becomes 'a'.
            if (shift > 0) {
                var index = 0
                while (true) {
                    // Writing then reading the cursor keeps the local index and the holder in
                    // step.
                    cursor.position = index
                    index = cursor.position
                    if (index >= count) {
                        break
                    }
                    chars[index] = chars[index] - params[2]
                    index++
                }
            }
            return String(chars)
        }

        /** Builds a reflective method name from the key bytes. */
        private fun decodeNameC(seed: Byte, first: Short, second: Short): String {
            // The name length is 1 - 3 * first, so first = 0 gives a single byte, and the loop
            // returns before reading source.
            val size = 1 - first * 3
            // Reading starts at 3 - 4 * second, and the index is incremented before each read, so
            // with second = 0 the first delta comes from keyBytesC[4].
            var index = 3 - second * 4
            val source = keyBytesC
            var value = seed + 107
            val bytes = ByteArray(size)
            val last = size - 1
            val position0 = 0
            var position = position0
            // Without a key array, the starting value is raised by last.
            if (source == null) {
                value += last
            }
            while (true) {
                // Each byte is the running sum of the seed value and the deltas read so far,
                // truncated to eight bits.
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                position++
                value = source!![index] + value
            }
        }
    }
}

/**
 * Decoder used by Module.toString. table holds the encoded characters, seed and the caller's key
 * feed a reflected mixing method, and keyOffset seeds the reflected method names.
 */
private object ModuleKeys {
    private val table: CharArray = charArrayOf()
    private val keyBytes: ByteArray? = byteArrayOf()
    private const val keyOffset: Int = 39
    private const val seed: Long = -6714301119578824387L

    /** Decodes [length] characters of the string table starting at [offset], keyed by [key]. */
    fun decode(key: Char, length: Int, offset: Int): String {
        val cursor = IndexHolder()
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val position = cursor.index
            // Reads table[offset + position], so offset + length must stay within the table.
            val encoded = table[offset + position]
            // First maps the encoded character to a Long through a reflected one-int method.
            val mixed = try {
                val cache = ClassResolver.methodCache
                var method = cache[1653686683]
                if (method == null) {
                    val cls = ClassResolver.resolve(
                            1652 - (ViewConfiguration.getTapTimeout() shr 16),
                            19 - Color.alpha(0),
                            (Process.myTid() shr 22).toChar()) as Class<*>
                    // first is the low bit of keyOffset and second is one less, and both shape the
                    // method name.
                    val first = (keyOffset and 1).toByte()
                    val second = (first - 1).toByte()
                    method = cls.getMethod(
                            decodeName(first.toShort(), second.toShort(), second.toInt()),
                            Int::class.javaPrimitiveType)
                    cache[1653686683] = method
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The position takes part in the mix, so the same encoded character can decode
            // differently at different positions.
            val index = cursor.index.toLong()
            values[position] = try {
                val cache = ClassResolver.methodCache
                var method = cache[1765306391]
                if (method == null) {
                    val cls = ClassResolver.resolve(
                            2466 - TextUtils.indexOf("", ""),
                            45 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (View.getDefaultSize(0, 0) + 35594).toChar()) as Class<*>
                    method = cls.getMethod("",
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[1765306391] = method
                }
                (method as Method).invoke(null, mixed, index, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Nothing else changes cursor.index, so this loop ends only if this reflected call
            // moves it forward.
            try {
                val cache = ClassResolver.methodCache
                var method = cache[-788874457]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val cls = ClassResolver.resolve(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1651,
                            19 - TextUtils.indexOf("", "", 0),
                            Gravity.getAbsoluteGravity(0, 0).toChar()) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    method = cls.getMethod(
                            decodeName(first.toShort(), second.toShort(), second.toInt()),
                            Any::class.java, Any::class.java)
                    cache[-788874457] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val position = cursor.index
            // Narrowing Long to Int to Char keeps the low 16 bits; a value of 0x10041 becomes the
            // character 0x0041.
            chars[position] = values[position].toInt().toChar()
            try {
                val cache = ClassResolver.methodCache
                // Shares cache key -788874457 with the first loop, so after that loop fills it,
                // resolution here is skipped.
                var method = cache[-788874457]
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val cls = ClassResolver.resolve(
                            1653 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            AndroidCharacter.getMirror('0').code - 29,
                            TextUtils.getOffsetAfter("", 0).toChar()) as Class<*>
                    val first = 0.toByte()
                    val second = first
                    method = cls.getMethod(
                            decodeName(first.toShort(), second.toShort(), second.toInt()),
                            Any::class.java, Any::class.java)
                    cache[-788874457] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars)
    }

    /** Builds a reflective method name from the key bytes. */
    private fun decodeName(first: Short, second: Short, count: Int): String {
        // Starts from first * 3 + 98 at source index second * 4 + 4 and emits count * 4 + 1 bytes;
        // count = 0 yields one byte without touching source.
        var value = first * 3 + 98
        var index = second * 4 + 4
        val size = count * 4 + 1
        val source = keyBytes
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        if (source == null) {
            // Without a key array, the starting value is raised by index and reading starts one
            // entry later.
            value += index
            index++
        }
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            position++
            value += source!![index]
            index++
        }
    }
}
