/*
 * Implements a Timber-backed error callback: invoking it with a Throwable logs that throwable at
 * error level under a message that is rebuilt at call time. decrypt produces the message. It first
 * maps charTable through a reflectively loaded helper to form a lookup grid, then walks the input
 * two chars at a time, and then rewrites the output in a final pass. decodeName supplies the names
 * of the reflected helper methods from byteTable. init fills the tables and key once, and the
 * counters are mutable state shared by every method of the single object.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.protect.strings.CipherState
import com.protect.strings.reflect.ReflectionCache

import java.lang.reflect.Method

import kotlin.math.sign

import timber.log.Timber

/**
 * Because it is a (Throwable) -> Unit, the object itself can be passed wherever a throwable
 * handler function is expected. Its fields are process-wide and unsynchronized.
 */
internal object CameraSourceErrorLogger : (Throwable) -> Unit {
    /**
     * decodeName reads this array as the per-step deltas of a running byte sum.
     */
    private var byteTable: ByteArray? = null
    private var byteTableMarker = 0
    /**
     * The reflected single-int helper converts this key, and the resulting char code becomes the
     * grid width in decrypt.
     */
    private var keyChar = '\u0000'
    /**
     * Each entry goes through the same helper before use, producing the grid that pairs index as
     * row * width + column.
     */
    private var charTable: CharArray? = null

    // Control-flow counters; their parity selects between the live and the dead branches.
    private var stateA = 0
    private var stateB = 1
    private var stateC = 0
    private var stateD = 1

    /**
     * Both tables must be set before decrypt or decodeName run. Starting from stateC 0, the
     * counter is 15, so stateD becomes 15 and the odd value skips the throw.
     */
    init {
        initByteTable()
        initCipherTable()
        val counter = stateC + 15
        stateD = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun initCipherTable() {
        keyChar = '\uc429'
        charTable = charArrayOf()
    }

    private fun initByteTable() {
        byteTable = byteArrayOf()
        byteTableMarker = 87
    }

    // Decodes an obfuscated string with a two-character table cipher; the result is stored in out[0].
    private fun decrypt(length: Int, shift: Byte, encoded: String?, out: Array<Any?>) {
        // length fixes the output size on its own, independently of the encoded input. A null
        // input leaves chars null, and the later reads use !!, so they require a non-null string.
        val chars: CharArray?
        if (encoded != null) {
            val counter = stateB + 113
            stateA = counter % 128
            chars = encoded.toCharArray()
        } else {
            chars = null
        }
        // CipherState carries the pair index, the two chars and their row and column values. This
        // method never assigns the rows and columns it later reads, so they are read only after
        // the reflected helpers have received the state.
        val state = CipherState()
        var table = charTable
        // The converted chars go into a fresh array, so charTable itself is never modified.
        if (table != null) {
            val counter = stateB + 39
            stateA = counter % 128
            val size = table.size
            val converted = CharArray(size)
            for (index in 0 until size) {
                val source = table[index]
                val value: Char
                try {
                    val args = arrayOf<Any?>(source.code)
                    val cache = ReflectionCache.methodCache
                    // A reflected Method is looked up once and cached under a fixed integer key.
                    // Later calls skip the class load and the name decode.
                    var method = cache[-1514025697]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 2322,
                            18 - TextUtils.indexOf("", '0', 0, 0),
                            (42593 - Color.blue(0)).toChar()
                        ) as Class<*>
                        val base: Byte = -1
                        val start = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With lengthUnits 0, decodeName builds a one-character name, so its loop
                        // returns before reading byteTable.
                        decodeName(base.toInt(), start.toShort(), start.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-1514025697] = method
                    }
                    // The call passes a null receiver, so the target must be a static method
                    // taking one int.
                    value = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in an
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // error.
                    throw e.cause ?: e
                }
                converted[index] = value
            }
            table = converted
        }
        val width: Int
        try {
            val args = arrayOf<Any?>(keyChar.code)
            val cache = ReflectionCache.methodCache
            // This lookup shares its cache key with the one above, so whichever runs first stores
            // the Method and the other reuses it with no class load.
            var method = cache[-1514025697]
            if (method == null) {
                val classOffset = 2321 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val classLength = 19 - Drawable.resolveOpacity(0, 0)
                val uptimeMillis = SystemClock.uptimeMillis()
                val owner = ReflectionCache.loadClass(
                    classOffset,
                    classLength,
                    (uptimeMillis.sign + 42592).toChar()
                ) as Class<*>
                val base: Byte = -1
                val start = (base + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(base.toInt(), start.toShort(), start.toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[-1514025697] = method
            }
            // Every grid index below is computed as row * width + column using this width.
            width = ((method as Method).invoke(null, *args) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val output = CharArray(length)
        val pairEnd: Int
        // An odd length leaves the last char without a partner. It is copied with shift
        // subtracted, and pairing stops before it. For example, length 7 gives pairEnd 6 and
        // decodes output[6] alone.
        if (length % 2 == 0) {
            pairEnd = length
        } else {
            pairEnd = length - 1
            output[pairEnd] = (chars!![pairEnd].code - shift).toChar()
        }
        // state.index advances by 2 per step, so output[index] and output[index + 1] are always
        // written together.
        if (pairEnd > 1) {
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= pairEnd) {
                    break
                }
                val counter = stateB + 79
                stateA = counter % 128
                val differs: Boolean
                if (counter % 2 != 0) {
                    state.first = chars!![index]
                    state.second = chars[index shr 1]
                    differs = state.first != state.second
                } else {
                    // The even-counter path compares neighbouring chars. Only a differing pair is
                    // looked up in the grid.
                    state.first = chars!![index]
                    state.second = chars[index + 1]
                    differs = state.first != state.second
                }
                if (differs) {
                    val firstPosition: Int
                    try {
                        val args = arrayOf<Any?>(
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        )
                        val cache = ReflectionCache.methodCache
                        var method = cache[-1089970572]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                1027 - (Process.myTid() shr 22),
                                26 - TextUtils.lastIndexOf("", '0'),
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            ) as Class<*>
                            val base: Byte = -1
                            val start = (base + 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toInt(), start.toShort(), (start - 3).toShort(), name)
                            val methodName = name[0] as String
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(
                                methodName,
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            )
                            cache[-1089970572] = method
                        }
                        // The first helper's result is compared with state.secondColumn. A match
                        // selects the path where a second helper supplies the first output index.
                        firstPosition = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondColumn = state.secondColumn
                    if (firstPosition == secondColumn) {
                        val secondPosition: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width, width, state, state, width, width, state, width, state
                            )
                            val cache = ReflectionCache.methodCache
                            var method = cache[40541591]
                            if (method == null) {
                                val classOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 313
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val elapsedCpuTimeAgain = Process.getElapsedCpuTime()
                                val owner = ReflectionCache.loadClass(
                                    classOffset,
                                    38 - elapsedCpuTime.sign,
                                    (1 - elapsedCpuTimeAgain.sign).toChar()
                                ) as Class<*>
                                val base: Byte = -1
                                val start = (base + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(base.toInt(), start.toShort(), (start - 2).toShort(), name)
                                val methodName = name[0] as String
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    methodName,
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                )
                                cache[40541591] = method
                            }
                            secondPosition = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The partner char comes straight from secondRow and secondColumn, as
                        // already set in the state.
                        val otherPosition = state.secondRow * width + state.secondColumn
                        val target = state.index
                        output[target] = table!![secondPosition]
                        output[target + 1] = table[otherPosition]
                    } else {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        // Chars in the same row each move one column left, with wrap-around. With
                        // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                        // Adding width before the modulo keeps the result non-negative.
                        if (firstRow == secondRow) {
                            val rowCounter = stateA + 55
                            stateB = rowCounter % 128
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            val shiftedFirstColumn = state.firstColumn
                            state.secondColumn = (secondColumn + width - 1) % width
                            val shiftedSecondColumn = state.secondColumn
                            val target = state.index
                            output[target] = table!![firstRow * width + shiftedFirstColumn]
                            output[target + 1] = table[secondRow * width + shiftedSecondColumn]
                        } else {
                            // Chars in different rows swap columns. The first output takes the
                            // first row with the second column, and the second output takes the
                            // second row with the first column.
                            val otherPosition = secondRow * width + state.firstColumn
                            val target = state.index
                            output[target] = table!![firstRow * width + secondColumn]
                            output[target + 1] = table[otherPosition]
                        }
                    }
                } else {
                    // Equal chars skip the grid entirely. Each is shifted back; for example, code
                    // 102 with shift 59 gives 43.
                    output[index] = (state.first.code - shift).toChar()
                    output[index + 1] = (state.second.code - shift).toChar()
                }
                state.index += 2
            }
        }
        var position = 0
        // This pass covers every position: the even-counter path XORs each char with 0x359a and
        // steps by one.
        while (position < length) {
            val counter = stateB + 81
            stateA = counter % 128
            if (counter % 2 != 0) {
                output[position] = (output[position].code and 0x5709).toChar()
                position += 55
                continue
            }
            output[position] = (output[position].code xor 0x359a).toChar()
            position++
        }
        // The result goes back through out[0] instead of a return value, the same way decodeName
        // hands back names.
        out[0] = String(output)
    }

    // Builds a member name from the byte table, one char per byte; the result is stored in out[0].
    private fun decodeName(tableOffset: Int, initial: Short, lengthUnits: Short, out: Array<Any?>) {
        // The length is lengthUnits * 3 + 1, so 0 gives one char and 1 gives four. value starts at
        // initial + 102, and each later char adds the next table byte, starting at index
        // tableOffset + 5, as a running sum truncated to a byte.
        val length = lengthUnits * 3 + 1
        var tableIndex = tableOffset + 4
        val bytes = byteTable
        var value = initial + 102
        val result = ByteArray(length)
        val last = length - 1
        var position = 0
        // With no table present, the starting value also absorbs tableIndex.
        if (bytes == null) {
            value = tableIndex + value
        }
        while (true) {
            tableIndex++
            result[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so
                // negative bytes become chars 128 to 255 rather than failing to decode.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            position++
            value += bytes!![tableIndex]
        }
    }

    override fun invoke(throwable: Throwable) {
        // The stateC and stateD updates around the logging do not feed into decrypt, which reads
        // only stateA and stateB.
        val counter = stateC + 81
        stateD = counter % 128
        // Group 0 of packed position 0 is 0, so length is 29. shift is 59 plus the sign of the
        // zoom-controls timeout, which gives 60 for a positive timeout.
        val length = ExpandableListView.getPackedPositionGroup(0L) + 29
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val shift = (zoomControlsTimeout.sign + 59).toByte()
        val out = arrayOfNulls<Any>(1)
        decrypt(length, shift, "", out)
        // intern returns the pooled instance, so equal messages reach Timber as the same String
        // object. Timber.e logs the throwable together with that message at error priority.
        Timber.e(throwable, (out[0] as String).intern())
        val endCounter = stateC + 87
        stateD = endCounter % 128
    }
}
