/*
 * Handles a successful send-OTP response by rebuilding a fixed message string and writing it to
 * the debug log, without reading the response. invoke derives a length and a key from packed list
 * positions and passes them to decode. decode first maps the character table and the width through
 * a reflected single-int helper. It then walks the input two characters at a time, substituting
 * each pair through that table laid out as a grid. Reflected methods are looked up once, with
 * names rebuilt by decodeName, and kept in the shared ReflectionCache under fixed keys so later
 * calls skip the lookup.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obfuscation.runtime.CipherState
import com.obfuscation.runtime.reflect.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber

internal object SendOtpSuccessHandler : (ResponseSuccess) -> Unit {
    // Byte table from which reflective method names are rebuilt.
    private val nameData: ByteArray? = byteArrayOf()
    private val encodedWidth: Char = '\uc429'
    private val cipherTable: CharArray = charArrayOf()

    override fun invoke(e: ResponseSuccess) {
        // A packed child position carries the child type flag in its top bit, so the value is
        // negative, its sign is -1 and length comes out as 27.
        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val length = childPosition.sign + 28
        // The packed group position for group 0 is 0, so its sign is 0 and key becomes 39.
        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
        val key = (groupPosition.sign + 39).toByte()
        // One-slot array acting as an out parameter: decode stores the finished String in slot 0.
        val out = arrayOfNulls<Any>(1)
        decode(length, key,
            "",
            out)
        Timber.d((out[0] as String).intern())
    }

    // Decodes a pair-substituted string; helper methods are resolved by reflection and cached.
    private fun decode(length: Int, key: Byte, encoded: String, out: Array<Any?>) {
        // Input is indexed up to length - 1, so encoded must hold at least length characters.
        val input = encoded.toCharArray()
        // The state holds the current pair index, the two character codes, and the row and column
        // fields that the branches below read and update.
        val state = CipherState()
        var table = cipherTable
        // The mapped table is written to a fresh array, so cipherTable itself is left unchanged.
        val decodedTable = CharArray(table.size)
        for (i in table.indices) {
            val c = table[i]
            val charValue: Char
            try {
                val args = arrayOf<Any?>(c.code)
                val cache = ReflectionCache.methodCache
                // The width lookup below uses the same cache key, so whichever runs first stores
                // the Method and the other reuses it.
                var method = cache[-1514025697]
                if (method == null) {
                    val cls = ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 2321,
                        TextUtils.indexOf("", "") + 19,
                        (ExpandableListView.getPackedPositionChild(0L) + 42594).toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // With count 0, decodeName makes a one-byte name whose byte is offset + 102
                    // and never reads nameData.
                    decodeName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1514025697] = method
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                val cause = t.cause
                if (cause == null) throw t
                throw cause
            }
            decodedTable[i] = charValue
        }
        table = decodedTable

        val widthValue: Char
        try {
            // The width passes through the same helper as the table, and the result is the grid's
            // row length, so a cell sits at row * width + column.
            val args = arrayOf<Any?>(encodedWidth.code)
            val cache = ReflectionCache.methodCache
            var method = cache[-1514025697]
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                val cls = ReflectionCache.loadClass(2322 - frictionSign,
                    19 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    (42593 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[-1514025697] = method
            }
            widthValue = (method as Method).invoke(null, *args) as Char
        } catch (t: Throwable) {
            val cause = t.cause
            if (cause == null) throw t
            throw cause
        }
        val width = widthValue.code

        val output = CharArray(length)
        val pairEnd: Int
        // With an odd length the last character has no partner and is only shifted by key. For
        // example, length 27 gives pairEnd 26 and output[26] = input[26] - key.
        if (length % 2 != 0) {
            pairEnd = length - 1
            output[pairEnd] = (input[pairEnd].code - key).toChar()
        } else {
            pairEnd = length
        }
        // A length of 0 or 1 leaves no pair, so only the tail shift and the XOR pass apply.
        if (pairEnd > 1) {
            state.index = 0
            while (state.index < pairEnd) {
                val position = state.index
                val first = input[position]
                state.firstChar = first.code
                val second = input[position + 1]
                state.secondChar = second.code
                if (first != second) {
                    val column: Int
                    try {
                        // This 13-argument helper receives the state and the width, and its int
                        // result is compared with state.secondColumn. The row and column fields
                        // read below are taken from state after this call.
                        val args = arrayOf<Any?>(state, state, width, state, state, width,
                            state, state, width, state, state, width, state)
                        val cache = ReflectionCache.methodCache
                        var method = cache[-1089970572]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                            val cls = ReflectionCache.loadClass(volumeSign + 1027,
                                -16777189 - Color.rgb(0, 0, 0),
                                (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // Offset 3 gives a different one-byte name than the table helper's,
                            // and a separate cache key holds this Method.
                            decodeName(0, 3, 0, name)
                            val types = arrayOf<Class<*>?>(Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java)
                            method = cls.getMethod(name[0] as String, *types)
                            cache[-1089970572] = method
                        }
                        column = (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        val cause = t.cause
                        if (cause == null) throw t
                        throw cause
                    }
                    val secondColumn = state.secondColumn
                    // If the returned column equals the second column, the first cell comes from
                    // another reflected helper and the second cell is read directly at secondRow *
                    // width + secondColumn.
                    if (column == secondColumn) {
                        val firstIndex: Int
                        try {
                            val args = arrayOf<Any?>(state, state, width, width, state, state,
                                width, width, state, width, state)
                            val cache = ReflectionCache.methodCache
                            var method = cache[40541591]
                            if (method == null) {
                                val cls = ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() shr 16) + 313,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 37,
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // Offset 2 gives another one-byte name, cached under key 40541591.
                                decodeName(0, 2, 0, name)
                                val types = arrayOf<Class<*>?>(Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                method = cls.getMethod(name[0] as String, *types)
                                cache[40541591] = method
                            }
                            firstIndex = (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause == null) throw t
                            throw cause
                        }
                        val secondIndex = state.secondRow * width + state.secondColumn
                        val current = state.index
                        output[current] = table[firstIndex]
                        output[current + 1] = table[secondIndex]
                    } else {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        // In a shared row, both columns move one place left with wrap-around and
                        // are written back to the state. For example, with width 5, column 0
                        // becomes (0 + 5 - 1) % 5 = 4.
                        if (firstRow == secondRow) {
                            val firstColumn = (state.firstColumn + width - 1) % width
                            state.firstColumn = firstColumn
                            val shiftedSecondColumn = (secondColumn + width - 1) % width
                            state.secondColumn = shiftedSecondColumn
                            val current = state.index
                            output[current] = table[firstRow * width + firstColumn]
                            output[current + 1] = table[secondRow * width + shiftedSecondColumn]
                        } else {
                            // Different rows: each character takes the other's column in its own
                            // row, so the first reads firstRow at secondColumn and the second
                            // reads secondRow at firstColumn.
                            val secondIndex = secondRow * width + state.firstColumn
                            val current = state.index
                            output[current] = table[firstRow * width + secondColumn]
                            output[current + 1] = table[secondIndex]
                        }
                    }
                } else {
                    output[position] = (first.code - key).toChar()
                    output[position + 1] = (second.code - key).toChar()
                }
                // The index lives in the state, so the reflected helpers see the current pair
                // position on each call.
                state.index += 2
            }
        }
        // Every output character, including the tail and equal pairs, is XORed with 0x359a last.
        // Any change to the steps above must keep this as the final step.
        for (i in 0 until length) {
            output[i] = (output[i].code xor 0x359a).toChar()
        }
        // invoke casts this slot to String and interns it before logging.
        out[0] = String(output)
    }

    // Rebuilds a method name from the byte table.
    private fun decodeName(count: Short, offset: Int, start: Byte, out: Array<Any?>) {
        val data = nameData
        // A count of 0 gives a one-byte name. Each negative step of count adds four bytes, and a
        // positive count makes the size negative, so ByteArray throws.
        val length = 1 - count * 4
        var value = offset + 102
        // Position is incremented before each read, so the first table byte used is data[4 - start
        // * 2].
        var position = 3 - start * 2
        val result = ByteArray(length)
        var written = 0
        // A null table lowers the start value by length. A one-byte name never dereferences data,
        // so that case still completes.
        if (data == null) {
            value = -length + value
        }
        while (true) {
            position++
            val next = written + 1
            // Each output byte is the running value, and the next value is the current one minus
            // the next table byte.
            result[written] = value.toByte()
            if (next == length) {
                // ISO-8859-1 maps each byte to the character with the same code from 0 to 255, so
                // the name is the byte values unchanged.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val step = data!![position]
            written = next
            value = -step + value
        }
    }
}
