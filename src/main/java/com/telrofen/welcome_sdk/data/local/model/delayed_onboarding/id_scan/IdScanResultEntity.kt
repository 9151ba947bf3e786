/*
 * Holds one ID scan result and compares instances by value; its text form is built from field
 * labels decoded at runtime. toString calls two decoders that fill a one-slot array,
 * decodeKeyStream and decodeBlocks, and appends each result before the next call reuses that slot.
 * Both decoders find helper methods reflectively, once each, through ReflectionCache.methodCache
 * keyed by fixed ints. Both rely on those helpers to move a shared cursor so that their loops
 * advance. decodeName supplies the names of some of those methods.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.stringguard.runtime.BlockCursor
import com.stringguard.runtime.KeyStreamCursor
import com.stringguard.runtime.reflect.ReflectionCache

import java.lang.reflect.Method

/**
 * extra and tag are the only nullable properties; every property is set once by the constructor
 * and never reassigned.
 */
class IdScanResultEntity(
    val reserved: Long,
    val extra: String?,
    val active: Boolean,
    val enabled: Boolean,
    val label: String,
    val category: String,
    val type: Int,
    val subtitle: String,
    val description: String,
    val tag: String?,
    val documentNumber: String
) {
    /**
     * Not a constructor parameter and fixed at 0L, so every instance holds the same id and it
     * never tells two instances apart in equals or hashCode.
     */
    val id: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdScanResultEntity) return false

        // Compares id and all eleven constructor properties; nullable ones use Kotlin's null-safe
        // ==, so two null tags are equal.
        return id == other.id &&
                reserved == other.reserved &&
                extra == other.extra &&
                active == other.active &&
                enabled == other.enabled &&
                label == other.label &&
                category == other.category &&
                type == other.type &&
                subtitle == other.subtitle &&
                description == other.description &&
                tag == other.tag &&
                documentNumber == other.documentNumber
    }

    override fun hashCode(): Int {
        // Folds the same twelve values as equals with the usual multiply-by-31 step, so equal
        // instances hash alike; null extra or tag adds 0 and a Boolean adds 1 or 0.
        var result = id.hashCode()
        result = 31 * result + reserved.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + type
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + documentNumber.hashCode()
        return result
    }

    // Field labels are decoded at runtime.
    override fun toString(): String {
        // Appends each decoded label, then its field value, ending with one trailing label; 331 is
        // only the starting capacity.
        val builder = StringBuilder(331)
        // Shared output slot for both decoders; each decode overwrites part[0], so every append
        // must come right after its own decode call.
        val part = arrayOfNulls<Any>(1)
        // The length argument is a constant offset by the result of a platform call, computed
        // fresh on each call.
        decodeKeyStream("", 1 - View.getDefaultSize(0, 0), part)
        builder.append((part[0] as String).intern()).append(id)
        decodeBlocks("", 57 - AndroidCharacter.getMirror('0').code, part)
        builder.append((part[0] as String).intern()).append(reserved)
        decodeBlocks("", 11 - (ViewConfiguration.getScrollDefaultDelay() shr 16), part)
        builder.append((part[0] as String).intern()).append(extra)
        decodeKeyStream("", 1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), part)
        builder.append((part[0] as String).intern()).append(active)
        // The comparisons turn this float into -1, 0 or 1 before it is subtracted from 14.
        val complexValue = TypedValue.complexToFloat(0)
        decodeBlocks("", 14 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1), part)
        builder.append((part[0] as String).intern()).append(enabled)
        val uptime = SystemClock.uptimeMillis()
        // Uses only the sign of the uptime, -1, 0 or 1, as the length.
        decodeKeyStream("", if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1, part)
        builder.append((part[0] as String).intern()).append(label)
        decodeKeyStream("", 1 - (ViewConfiguration.getEdgeSlop() shr 16), part)
        builder.append((part[0] as String).intern()).append(category)
        decodeBlocks("", 12 - KeyEvent.keyCodeFromString(""), part)
        builder.append((part[0] as String).intern()).append(type)
        decodeKeyStream("", 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), part)
        builder.append((part[0] as String).intern()).append(subtitle)
        decodeBlocks("", ((Process.getThreadPriority(0) + 20) shr 6) + 13, part)
        builder.append((part[0] as String).intern()).append(description)
        val friction = ViewConfiguration.getScrollFriction()
        decodeKeyStream("", if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1, part)
        builder.append((part[0] as String).intern()).append(tag)
        decodeKeyStream("", 1 - (ViewConfiguration.getJumpTapTimeout() shr 16), part)
        builder.append((part[0] as String).intern()).append(documentNumber)
        decodeKeyStream("", 1 - View.resolveSizeAndState(0, 0, 0), part)
        // Closing label with no field after it.
        builder.append((part[0] as String).intern())
        return builder.toString()
    }

    companion object {
        /**
         * Always throws IllegalStateException whatever the arguments, so callers get no result
         * from it.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
            throw IllegalStateException("IdScanResultEntity.dispatch: the call target is hidden")

        /**
         * Key constants read by decodeKeyStream and decodeBlocks; the Long seed is also passed to
         * the reflected char helper.
         */
        private const val KEY_SEED = 3930366166093141418L
        private const val FIRST_ARG_KEY = '\u8a71'
        private const val SECOND_MIX_KEY = '\u5ebe'
        private const val FIRST_MIX_KEY = '\ubbc8'
        private const val SECOND_ARG_KEY = '\u58a5'
        /**
         * Empty and non-null, so the null branch in decodeName never runs with this value.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 119

        // Builds the name of a reflectively looked-up method from NAME_BYTES.
        private fun decodeName(seed: Int, length: Short, offset: Int, out: Array<Any?>) {
            // Starts from a value derived from seed, then adds one byte of source per further
            // char; index begins at offset * 4 + 4.
            var value = 106 - seed * 5
            var index = offset * 4 + 4
            val source = NAME_BYTES
            // Every caller passes length 0, so size is 1, last is 0 and the loop stores one byte
            // and returns before it reads source.
            val size = 1 - length * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // Only a null source shifts the start value by last and skips one source byte.
            if (source == null) {
                value += last
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes do
                    // not sign-extend.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                value += source!![index]
                index++
            }
        }

        // Decodes a key-stream encoded string; the first four chars of the expanded buffer are the key.
        private fun decodeKeyStream(data: String, length: Int, out: Array<Any?>) {
            val chars = data.toCharArray()
            val cursor = KeyStreamCursor()
            // expand builds the working buffer from the key-derived seed, the input chars and
            // length; its first four chars serve as the key for all the rest.
            val decoded = KeyStreamCursor.expand(KEY_SEED xor 0xf966e6ff9bd6a425uL.toLong(), chars, length)
            // Starts past the four key chars so they are neither transformed nor copied to the
            // result.
            cursor.position = 4
            while (true) {
                val position = cursor.position
                // The loop ends only when cursor.position reaches the buffer size, so it relies on
                // the second reflected call to move the cursor.
                if (position >= decoded.size) {
                    break
                }
                cursor.offset = position - 4
                // For example position 6 is XORed with key char 2, since 6 % 4 is 2; the key
                // repeats every four chars.
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val map = ReflectionCache.methodCache
                try {
                    // The method is looked up and stored once, so later chars skip the reflection
                    // lookup.
                    var method = map[-271064439]
                    if (method == null) {
                        val now = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                            (if (now < 0L) -1 else if (now == 0L) 0 else 1) + 2079,
                            -16777197 - Color.rgb(0, 0, 0),
                            (57357 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(8, 0, 0, name)
                        val longType = Long::class.javaPrimitiveType
                        method = cls.getMethod(name[0] as String, longType, longType, longType)
                        map[-271064439] = method
                    }
                    // The helper turns the mixed value, the offset from the key end and the seed
                    // into the replacement char.
                    decoded[position] = (method as Method).invoke(null, mixed, offset, KEY_SEED) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure, such as the helper's own
                    // exception, rather than the wrapper.
                    throw e.cause ?: e
                }
                try {
                    // Called with the cursor as both arguments after each char and expected to
                    // change cursor.position.
                    var method = map[-2107012578]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 1368,
                            66 - TextUtils.getOffsetBefore("", 0),
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(NAME_SEED and 0xf, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        map[-2107012578] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars, leaving size minus 4 chars.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes a string two chars at a time, running 16 rounds per pair.
        private fun decodeBlocks(data: String, length: Int, out: Array<Any?>) {
            val input = data.toCharArray()
            val cursor = BlockCursor()
            val output = CharArray(input.size)
            cursor.index = 0
            val block = CharArray(2)
            // Reads input two chars at a time, so an odd input length runs past the end on the
            // second read.
            while (cursor.index < input.size) {
                var index = cursor.index
                block[0] = input[index]
                index++
                block[1] = input[index]
                // The round sum starts at 58224 and falls by 40503 after each of the 16 rounds.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1]
                    val first = block[0]
                    val firstMix = (first.code + sum) xor
                            ((first.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val firstShift = first.code ushr 5
                    val map = ReflectionCache.methodCache
                    // First half-round: the reflected int helper takes the right char, the two
                    // values from the left char and a key, and its result replaces the right char.
                    block[1] = try {
                        var method = map[1713805815]
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = ReflectionCache.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 119,
                                24 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 65464).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = cls.getMethod("", intType, intType, intType, intType)
                            map[1713805815] = method
                        }
                        (method as Method).invoke(null, second.code, firstMix, firstShift, FIRST_ARG_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val updated = block[1]
                    // Uses the right char just updated, so the two half-rounds must keep this
                    // order.
                    val secondMix = (updated.code + sum) xor
                            ((updated.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val secondShift = updated.code ushr 5
                    block[0] = try {
                        // Same cache key as the first half-round, so whichever lookup runs first
                        // serves both.
                        var method = map[1713805815]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 119,
                                24 - Drawable.resolveOpacity(0, 0),
                                (ExpandableListView.getPackedPositionGroup(0L) + 65465).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = cls.getMethod("", intType, intType, intType, intType)
                            map[1713805815] = method
                        }
                        (method as Method).invoke(null, left.code, secondMix, secondShift, SECOND_ARG_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                val position = cursor.index
                // Writes the finished pair where it was read from; index is read before the cursor
                // helper runs.
                output[position] = block[0]
                output[position + 1] = block[1]
                try {
                    val map = ReflectionCache.methodCache
                    // Like the key-stream decoder, the outer loop relies on this call to move
                    // cursor.index; it does not end otherwise.
                    var method = map[1514241446]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            420 - (Process.myPid() shr 22),
                            KeyEvent.getDeadChar(0, 0) + 36,
                            (Process.getGidForName("") + 36350).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        map[1514241446] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; length larger than the input size throws.
            out[0] = String(output, 0, length)
        }
    }
}
