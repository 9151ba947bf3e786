/*
 * Serves as the success callback of the presenter's OCR upload and logs a rebuilt string at debug
 * level; the response itself is never read. decode first asks a reflective step for a length. When
 * that step returns -1, it takes the length from the encoded tables instead. It then appends one
 * char per table entry to a StringBuilder, reading positions backward. The Method objects are
 * cached in MethodRegistry.methodCache under fixed int keys, so they are resolved once and reused
 * on later calls.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.ByteCipherState
import com.guard.strings.reflect.MethodRegistry
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.math.sign
import timber.log.Timber

/**
 * One instance serves every call, as it has no state but constant fields.
 */
internal object OcrDataResponseHandler : Function1<ResponseSuccess, Unit> {
    private val nameTable: ByteArray? = byteArrayOf()
    private const val NAME_SEED = 105
    /**
     * Byte table read backward by decode; while it is non-null it is used in place of
     * encodedShorts.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()
    /**
     * Short table, read only when encodedBytes is null.
     */
    private val encodedShorts: ShortArray? = null
    /**
     * OFFSET_KEY, LENGTH_KEY and STEP_KEY are either passed to reflective steps with a seed or
     * XORed with XOR_KEY.
     */
    private const val OFFSET_KEY = 1118090524
    private const val LENGTH_KEY = -196625021
    private const val STEP_KEY = 971913363

    // 0x97e04f84f447bd80 read as a signed long
    private const val XOR_KEY = -0x681fb07b0bb84280L

    override fun invoke(response: ResponseSuccess) {
        // MeasureSpec.getMode(0) is 0, so flag is 13; the shr 16 terms are 0 for values below
        // 65536.
        val flag = (13 - View.MeasureSpec.getMode(0)).toByte()
        val shift = (ViewConfiguration.getFadingEdgeLength() shr 16).toShort()
        val lengthSeed = KeyEvent.getDeadChar(0, 0) - 4
        val stepSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 844528448
        // getMirror('0') returns '0' unchanged, so offset is 48 + 1226635060 = 1226635108.
        val offset = AndroidCharacter.getMirror('0').code + 1226635060
        Timber.d(decode(flag, shift, lengthSeed, stepSeed, offset).intern())
    }

    // Rebuilds an encoded string through the reflective cipher steps of the string protection runtime.
    private fun decode(flag: Byte, shift: Short, lengthSeed: Int, stepSeed: Int, offset: Int): String {
        // Holds the read position, the current and previous chars and the count of chars emitted.
        val state = ByteCipherState()
        val builder = StringBuilder()
        val lengthKey = LENGTH_KEY
        // Maps lengthSeed and LENGTH_KEY to a char count; -1 selects the table fallback below.
        var length = unwrapping {
            val cache = MethodRegistry.methodCache
            var method = cache[987608931]
            if (method == null) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val classId = 2052 - packedPosition.sign
                val size = 27 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0)
                val owner = MethodRegistry.loadClass(classId, size,
                        (packedPositionAgain.sign + 17939).toChar()) as Class<*>
                // methodName(3, 0, 0) has length 1, so it returns the single char 3 + 117.
                val nameStart: Byte = 3
                val nameSize = (nameStart - 3).toByte()
                method = owner.getMethod(methodName(nameStart, nameSize, nameSize.toShort()),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache[987608931] = method
            }
            (method as Method).invoke(null, lengthSeed, lengthKey) as Int
        }
        val fromTable = length == -1
        if (fromTable) {
            // Each byte goes through a one-byte reflective step into a fresh array, leaving
            // encodedBytes itself unchanged.
            var decoded = encodedBytes
            if (decoded != null) {
                val copy = ByteArray(decoded.size)
                for (position in decoded.indices) {
                    val value = decoded[position]
                    copy[position] = unwrapping {
                        val cache = MethodRegistry.methodCache
                        var method = cache[-1065010498]
                        if (method == null) {
                            val owner = MethodRegistry.loadClass(((Process.getThreadPriority(0) + 20) shr 6) + 2099,
                                    KeyEvent.getModifierMetaStateMask().toByte() + 20,
                                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3383).toChar()) as Class<*>
                            // 105 and 7 is 1, so nameStart is 1 and nameSize 0.
                            val nameStart = (NAME_SEED and 7).toByte()
                            val nameSize = (nameStart - 1).toByte()
                            method = owner.getMethod(methodName(nameStart, nameSize, nameSize.toShort()),
                                    Int::class.javaPrimitiveType)
                            cache[-1065010498] = method
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    }
                }
                decoded = copy
            }
            // The length is a table entry XORed with XOR_KEY plus LENGTH_KEY XORed with XOR_KEY,
            // cut to a byte (range -128..127) or, from the short table, to a short.
            length = if (decoded != null) {
                val table = encodedBytes
                val index = unwrapping {
                    val cache = MethodRegistry.methodCache
                    // Uses the same cache key as the first length lookup, so whichever runs first
                    // stores the Method the other reuses.
                    var method = cache[987608931]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = MethodRegistry.loadClass(
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2053,
                                27 - Color.green(0), (17938 - Color.green(0)).toChar()) as Class<*>
                        val nameStart: Byte = 3
                        val nameSize = (nameStart - 3).toByte()
                        method = owner.getMethod(methodName(nameStart, nameSize, nameSize.toShort()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[987608931] = method
                    }
                    (method as Method).invoke(null, offset, OFFSET_KEY) as Int
                }
                val high = (table!![index].toLong() xor XOR_KEY).toInt().toByte()
                val low = LENGTH_KEY.toLong() xor XOR_KEY
                (high + low.toInt()).toByte().toInt()
            } else {
                ((encodedShorts!![offset + (OFFSET_KEY.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                        (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less leaves the builder empty, and an empty string is logged.
        if (length > 0) {
            // Reading starts near the end of the span and moves backward; one extra position is
            // added when the length came from a table.
            val start = offset + length - 2 + (OFFSET_KEY.toLong() xor XOR_KEY).toInt()
            val extra = if (fromTable) 1 else 0
            state.position = start + extra
            // This step receives the builder, and its result is cast back to a StringBuilder, so
            // the first char appended is state.current as this step leaves it.
            val output = unwrapping {
                val cache = MethodRegistry.methodCache
                var method = cache[-1143837190]
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val owner = MethodRegistry.loadClass(
                            2118 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            42 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (Color.argb(0, 0, 0, 0) + 16438).toChar()) as Class<*>
                    val nameStart: Byte = 0
                    val nameSize: Byte = nameStart
                    method = owner.getMethod(methodName(nameStart, nameSize, nameSize.toShort()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    cache[-1143837190] = method
                }
                (method as Method).invoke(null, state, stepSeed, STEP_KEY, builder)
            }
            (output as StringBuilder).append(state.current)
            state.previous = state.current
            val useBytes = encodedBytes != null
            state.count = 1
            // Each later char is the previous char plus the next entry after XOR with XOR_KEY,
            // plus shift, cut to the entry's width and XORed with flag, so length chars come out
            // in all.
            while (state.count < length) {
                if (useBytes) {
                    val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor flag.toInt())).toChar()
                } else {
                    val value = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor flag.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // Holds only the chars appended above and is empty when no length was found.
        return builder.toString()
    }

    /**
     * Builds 1 - size*4 bytes, starting from start+117 and adding the next table entry for each
     * further byte; size 0 gives length 1, so only the first byte is written.
     */
    private fun methodName(start: Byte, size: Byte, offsetFactor: Short): String {
        val length = 1 - size * 4
        val table = nameTable
        var value = start + 117
        var index = 4 - offsetFactor * 3
        val bytes = ByteArray(length)
        val last = length - 1
        val position: Int
        // A null table sets the start value to last + index and moves index on by one.
        if (table == null) {
            value = last + index
            index++
            position = 0
        } else {
            position = 0
        }
        var current = position
        while (true) {
            bytes[current] = value.toByte()
            if (current == last) {
                return asciiString(bytes)
            }
            current++
            val next = table!![index]
            index++
            value = next + value
        }
    }

    // Same result as the String(byte[], 0) constructor.
    private fun asciiString(bytes: ByteArray): String {
        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }

    // Reflective calls rethrow the cause of the failure where there is one.
    private inline fun <T> unwrapping(block: () -> T): T {
        try {
            return block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
