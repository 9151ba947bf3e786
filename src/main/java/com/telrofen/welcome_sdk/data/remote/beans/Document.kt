/*
 * Holds a name/value pair whose getter, equality, hash and text form are built from the two
 * strings, with the text form assembled from literals decoded at run time. value() goes through
 * the static invokeAccessor, which ignores its three integer arguments and reads the field from
 * the Document passed first in the array. decodeString walks the encoded text in pairs, asks
 * reflectively resolved helpers to place characters in the shared DecoderState by row and column,
 * and looks results up in a table whose characters and width come from transformChar. Resolved
 * Method objects are kept in ReflectionLoader.methodCache so later calls reuse them.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.guard.strings.DecoderState
import com.guard.strings.loader.ReflectionLoader
import java.lang.reflect.Method
import kotlin.math.sign

class Document(
    private val name: String,
    private val value: String
) {
    fun name(): String = name

    /**
     * Returns the same string as the private field; the key, check and identity hash passed along
     * do not change the result because invokeAccessor discards them.
     */
    fun value(): String =
        invokeAccessor(arrayOf<Any?>(this), -544082303, 544082303, System.identityHashCode(this)) as String

    /**
     * Two documents are equal when both name and value are equal strings; reference identity
     * short-circuits the check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Document) return false
        if (name != other.name) return false
        return value == other.value
    }

    /**
     * Combines both fields to stay consistent with equals, e.g. a name hash of 1 and a value hash
     * of 2 give 1 * 31 + 2 = 33.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + value.hashCode()

    /**
     * Wraps name and value between three decoded literals; each literal is interned, so repeated
     * calls share one canonical instance.
     */
    override fun toString(): String {
        val name2 = name
        val value2 = value
        val sb = StringBuilder()
        sb.append(decodeString(Gravity.getAbsoluteGravity(0, 0) + 21, (0x01 - Color.green(0)).toByte(), "").intern())
        sb.append(name2)
        sb.append(decodeString(15 - ViewConfiguration.getZoomControlsTimeout().sign, (0x42 - TextUtils.getCapsMode("", 0, 0)).toByte(), "").intern())
        sb.append(value2)
        sb.append(decodeString(1 + Gravity.getAbsoluteGravity(0, 0), (96 + TextUtils.indexOf("", "", 0, 0)).toByte(), "").intern())
        return sb.toString()
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private const val WIDTH_SEED: Char = '\uc428'
        private val charTable = charArrayOf()

        /**
         * Takes the target Document as args[0]; key, check and identity play no part in the
         * result.
         */
        @JvmStatic
        fun invokeAccessor(args: Array<Any?>, key: Int, check: Int, identity: Int): Any = readValue(args)

        private fun readValue(args: Array<Any?>): Any {
            // The cast fails if args[0] is not a Document.
            val document = args[0] as Document
            return document.value
        }

        // Decodes an obfuscated literal pairwise against a character table resolved through reflection.
        private fun decodeString(length: Int, offset: Byte, encoded: String): String {
            val input = encoded.toCharArray()
            val state = DecoderState()
            // The table and width are rebuilt on every call by passing each stored character
            // through transformChar; cells are addressed row by row as row * width + column.
            val table = CharArray(charTable.size) { transformChar(charTable[it]) }
            val width = transformChar(WIDTH_SEED).code
            val output = CharArray(length)
            val end: Int
            // An odd length leaves an unpaired last character that is only shifted down by offset,
            // and the pair loop stops before it, e.g. length 5 gives end 4 and pairs at 0-1 and
            // 2-3.
            if (length % 2 != 0) {
                end = length - 1
                output[end] = (input[end].code - offset).toChar()
            } else {
                end = length
            }
            // The loop advances by two and reads index + 1, so it relies on end being even.
            if (end > 1) {
                state.index = 0
                while (state.index < end) {
                    val position = state.index
                    val first = input[position]
                    state.first = first
                    val second = input[position + 1]
                    state.second = second
                    // Identical pairs bypass the table and are shifted by offset, like the odd
                    // tail.
                    if (first == second) {
                        output[position] = (first.code - offset).toChar()
                        output[position + 1] = (second.code - offset).toChar()
                    } else {
                        // locateColumn returns the first character's column; the code below then
                        // reads secondColumn, firstRow and secondRow from state.
                        val column = locateColumn(state, width)
                        val secondColumn = state.secondColumn
                        // Same column: locateIndex supplies the first character's cell, and the
                        // second character uses its own row and column unchanged.
                        if (column == secondColumn) {
                            val firstIndex = locateIndex(state, width)
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table[firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: both columns step one to the left with wraparound, so with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            if (firstRow == secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (secondColumn + width - 1) % width
                                output[state.index] = table[firstRow * width + state.firstColumn]
                                output[state.index + 1] = table[secondRow * width + state.secondColumn]
                            } else {
                                // Different row and column: each character keeps its own row and
                                // takes the other character's column.
                                val secondIndex = secondRow * width + state.firstColumn
                                output[state.index] = table[firstRow * width + secondColumn]
                                output[state.index + 1] = table[secondIndex]
                            }
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR is applied to every position after all lookups, including the odd tail and
            // identical pairs.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /**
         * Passes the character's code to a method that is resolved on first use and cached under a
         * fixed key; invoke is called with a null receiver, so the method must be static.
         */
        private fun transformChar(source: Char): Char {
            try {
                val args = arrayOf<Any?>(source.code)
                val cache = ReflectionLoader.methodCache
                var method = cache[-1514025697]
                if (method == null) {
                    val type = ReflectionLoader.loadClass(
                        2321 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        SystemClock.uptimeMillis().sign + 18,
                        (42593 - TextUtils.indexOf("", "", 0)).toChar()
                    ) as Class<*>
                    method = type.getMethod(methodName(0, 0, 0), Int::class.java)
                    cache[-1514025697] = method
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrows the wrapped cause when there is one, such as the target exception
                // inside an InvocationTargetException, so callers see the helper's own failure.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same resolve-once caching as transformChar; the thirteen arguments interleave
         * the shared state with width, and decodeString reads state right after this call to
         * choose its branch.
         */
        private fun locateColumn(state: DecoderState, width: Int): Int {
            try {
                val args = arrayOf<Any?>(
                    state, state, width, state, state, width, state, state, width, state, state, width, state
                )
                val cache = ReflectionLoader.methodCache
                var method = cache[-1089970572]
                if (method == null) {
                    val type = ReflectionLoader.loadClass(
                        (android.os.Process.myTid() shr 22) + 1027,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 27,
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    ) as Class<*>
                    val intType = Int::class.java
                    method = type.getMethod(
                        methodName(3, 0, 0),
                        Any::class.java, Any::class.java, intType,
                        Any::class.java, Any::class.java, intType,
                        Any::class.java, Any::class.java, intType,
                        Any::class.java, Any::class.java, intType,
                        Any::class.java
                    )
                    cache[-1089970572] = method
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Resolved and cached the same way, with eleven arguments; decodeString uses the result
         * directly as the table index for the first character of a same-column pair.
         */
        private fun locateIndex(state: DecoderState, width: Int): Int {
            try {
                val args = arrayOf<Any?>(
                    state, state, width, width, state, state, width, width, state, width, state
                )
                val cache = ReflectionLoader.methodCache
                var method = cache[40541591]
                if (method == null) {
                    val type = ReflectionLoader.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8) + 313,
                        37 - (KeyEvent.getMaxKeyCode() shr 16),
                        View.getDefaultSize(0, 0).toChar()
                    ) as Class<*>
                    val intType = Int::class.java
                    method = type.getMethod(
                        methodName(2, 0, 0),
                        Any::class.java, Any::class.java, intType, intType,
                        Any::class.java, Any::class.java, intType, intType,
                        Any::class.java, intType, Any::class.java
                    )
                    cache[40541591] = method
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the byte deltas in methodNameBytes.
        private fun methodName(start: Int, offset: Byte, lengthSeed: Byte): String {
            // When lengthSeed is 0, size is 1, so the loop stores start + 102 and stops before
            // reading methodNameBytes; the three callers pass starts 0, 3 and 2.
            val size = 1 - lengthSeed * 3
            val source = methodNameBytes
            var current = start + 102
            var position = offset * 3 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // Each later byte is the previous value minus the next delta, read from position
            // onward, so a name of size n consumes n - 1 deltas.
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) break
                index++
                val delta = source[position]
                position++
                current -= delta
            }
            // Masking with 0xff maps each byte to a char in the range 0..255 instead of a negative
            // code.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
