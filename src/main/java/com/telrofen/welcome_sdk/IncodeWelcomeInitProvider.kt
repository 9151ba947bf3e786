/*
 * Runs SDK startup from a content provider's onCreate, which Android calls during application
 * start, logging a decoded tag and message before handing the provider to
 * IncodeWelcome.initViaContentProvider. Each string comes from decodeString, which rebuilds text
 * pair by pair through a grid table whose chars are first passed one by one through transformChar.
 * Pair positions and same-column cases come from locatePair and resolveSameColumn. Every helper
 * calls its target through reflection, looking the Method up once and caching it. The companion's
 * init block must set the table, grid size and name seed before any decoding runs.
 */
package com.telrofen.welcome_sdk

import android.content.ContentProvider
import android.content.ContentValues
import android.media.AudioTrack
import android.net.Uri
import android.telephony.cdma.CdmaCellLocation
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.Keep

import com.strings.decoder.DigraphState
import com.strings.decoder.reflect.ReflectionRegistry

import java.lang.reflect.Method

/**
 * Initializes the SDK at application startup through a content provider.
 */
@Keep
class IncodeWelcomeInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val maxVolume = AudioTrack.getMaxVolume()
        val tagOut = arrayOfNulls<Any>(1)
        // Each decodeString call writes its result into the one-slot array passed last; here the
        // sign of the maximum volume picks 1, 0 or -1, which is subtracted from 99 to form the
        // shift.
        decodeString(
            2 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            (99 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte(),
            "",
            tagOut
        )
        val tag = (tagOut[0] as String).intern()
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(
            15 - (ViewConfiguration.getTouchSlop() shr 8),
            ((ViewConfiguration.getScrollBarSize() shr 8) + 49).toByte(),
            "",
            messageOut
        )
        // Both decoded strings are interned before use, and logging happens before initialization
        // as the last steps of onCreate.
        Log.d(tag, (messageOut[0] as String).intern())
        IncodeWelcome.initViaContentProvider(this)
        return true
    }

    /**
     * The provider serves no data: query, insert and getType return null, and delete and update
     * report zero affected rows.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Nothing? = null
    override fun insert(uri: Uri, values: ContentValues?): Nothing? = null
    override fun getType(uri: Uri): Nothing? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {

        /**
         * Byte deltas read by decodeMethodName; methodNameSeed feeds only resolveSameColumn,
         * through its low two bits.
         */
        private var methodNameData: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * Encoded grid table and encoded grid size; decodeString transforms both on every call and
         * never writes the decoded forms back.
         */
        private var cipherTable: CharArray? = null
        private var encodedGridSize = '\u0000'

        /**
         * Runs when the companion is first initialized, so the table, size and seed are set before
         * the first decodeString call from onCreate.
         */
        init {
            initMethodNameData()
            initCipherTable()
        }

        private fun initMethodNameData() {
            methodNameData = byteArrayOf()
            methodNameSeed = 221
        }

        private fun initCipherTable() {
            encodedGridSize = '\uc429'
            cipherTable = charArrayOf()
        }

        /**
         * Decodes an encrypted string pair by pair against the substitution table
         * and stores the result in out[0].
         */
        private fun decodeString(length: Int, shift: Byte, encoded: String?, out: Array<Any?>) {
            // Every index below length is read from source, so encoded must be at least length
            // chars long whenever length is above zero.
            val source = encoded?.toCharArray()
            val state = DigraphState()
            // The decoded table goes into a fresh array, so cipherTable itself stays encoded
            // across calls.
            var table = cipherTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = transformChar(table[index])
                }
                table = decodedTable
            }
            // Cells are stored row by row: (row, column) sits at row * gridSize + column, so with
            // gridSize 5, row 2 column 3 is index 13.
            val gridSize = transformChar(encodedGridSize).code
            val result = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one char without a partner, which is only shifted; length 7
            // pairs indices 0 to 5 and shifts index 6.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (source!![pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                // The pair chars and position live in the state so the reflective helpers receive
                // them through their state arguments.
                state.position = 0
                while (state.position < pairedLength) {
                    val position = state.position
                    val first = source!![position]
                    state.firstChar = first.code
                    val second = source[position + 1]
                    state.secondChar = second.code
                    // Identical chars skip the grid and are each shifted back by shift.
                    if (first == second) {
                        result[position] = (first.code - shift).toChar()
                        result[position + 1] = (second.code - shift).toChar()
                    } else {
                        // locatePair returns a column compared with the second column; the rows
                        // and columns used below are read from the state after that call.
                        val locatedColumn = locatePair(state, gridSize)
                        val secondColumn = state.secondColumn
                        if (locatedColumn != secondColumn) {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // Same row: both letters move one column back, wrapping around
                                val shiftedFirst = (state.firstColumn + gridSize - 1) % gridSize
                                state.firstColumn = shiftedFirst
                                // With gridSize 5, column 0 wraps to 4 and column 3 moves to 2;
                                // adding gridSize before the modulo keeps the result non-negative.
                                val shiftedSecond = (secondColumn + gridSize - 1) % gridSize
                                state.secondColumn = shiftedSecond
                                val current = state.position
                                result[current] = table!![firstRow * gridSize + shiftedFirst]
                                result[current + 1] = table[secondRow * gridSize + shiftedSecond]
                            } else {
                                // Different row and column: swap the columns
                                val secondIndex = secondRow * gridSize + state.firstColumn
                                val current = state.position
                                // With gridSize 4, first at row 0 column 1 and second at row 2
                                // column 3 give indices 3 and 9.
                                result[current] = table!![firstRow * gridSize + secondColumn]
                                result[current + 1] = table[secondIndex]
                            }
                        } else {
                            // For matching columns, resolveSameColumn supplies the first index,
                            // and the second is built from the row and column the state holds
                            // after that call.
                            val firstIndex = resolveSameColumn(state, gridSize)
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            val current = state.position
                            result[current] = table!![firstIndex]
                            result[current + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Every char, including an odd trailing one, is XORed with 0x359a as the final step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Calls a reflected static method with the char's code and returns its Char result; the
         * Method is looked up once and stored in the registry cache under a fixed key.
         */
        private fun transformChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                val cache = ReflectionRegistry.methodCache
                var method = cache[-1514025697]
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass(
                        KeyEvent.keyCodeFromString("") + 2321,
                        19 - View.MeasureSpec.getSize(0),
                        (42593 - ExpandableListView.getPackedPositionType(0L)).toChar()
                    ) as Class<*>
                    val first: Byte = 3
                    val second = (first - 3).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toInt(), second.toInt(), second.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.java)
                    cache[-1514025697] = method
                }
                // invoke gets null as receiver, so the target must be static.
                return (method as Method).invoke(null, *args) as Char
            } catch (error: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException; rethrowing
                // the cause surfaces the original error, while errors without a cause are rethrown
                // unchanged.
                throw error.cause ?: error
            }
        }

        private fun locatePair(state: DigraphState, gridSize: Int): Int {
            try {
                // The thirteen arguments must match the thirteen parameter types passed to
                // getMethod below in order; gridSize is boxed here and unboxed by invoke for each
                // int parameter.
                val args = arrayOf<Any?>(
                    state, state, gridSize, state, state, gridSize, state,
                    state, gridSize, state, state, gridSize, state
                )
                val cache = ReflectionRegistry.methodCache
                var method = cache[-1089970572]
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 1027,
                        (KeyEvent.getMaxKeyCode() shr 16) + 27,
                        KeyEvent.getDeadChar(0, 0).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toInt(), second.toInt(), second.toShort(), nameOut)
                    val objectType = Any::class.java
                    val intType = Int::class.java
                    method = owner.getMethod(
                        nameOut[0] as String,
                        objectType, objectType, intType, objectType, objectType, intType, objectType,
                        objectType, intType, objectType, objectType, intType, objectType
                    )
                    cache[-1089970572] = method
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        private fun resolveSameColumn(state: DigraphState, gridSize: Int): Int {
            try {
                // Eleven arguments matching, in order, the eleven parameter types given to
                // getMethod below; changing one list without the other makes the lookup or call
                // fail.
                val args = arrayOf<Any?>(
                    state, state, gridSize, gridSize, state, state,
                    gridSize, gridSize, state, gridSize, state
                )
                val cache = ReflectionRegistry.methodCache
                var method = cache[40541591]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = ReflectionRegistry.resolveClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 313,
                        37 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    ) as Class<*>
                    // With the seed at 221, first is 1 and second is 0, so decodeMethodName builds
                    // a one-byte name.
                    val first = (methodNameSeed and 3).toByte()
                    val second = (first - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toInt(), second.toInt(), second.toShort(), nameOut)
                    val objectType = Any::class.java
                    val intType = Int::class.java
                    method = owner.getMethod(
                        nameOut[0] as String,
                        objectType, objectType, intType, intType, objectType, objectType,
                        intType, intType, objectType, intType, objectType
                    )
                    cache[40541591] = method
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }

        /**
         * Builds lengthFactor * 4 + 1 bytes: the first is 105 - start and each later byte
         * subtracts the next methodNameData entry, read from index 4 - offset * 4 onward;
         * lengthFactor 2 gives 9 bytes.
         */
        private fun decodeMethodName(start: Int, lengthFactor: Int, offset: Short, out: Array<Any?>) {
            var index = 3 - offset * 4
            val length = lengthFactor * 4 + 1
            val data = methodNameData
            var value = 105 - start
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            if (data == null) {
                value += -last
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // When the name has one byte, this returns before methodNameData is ever read.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += -data!![index]
            }
        }
    }
}
