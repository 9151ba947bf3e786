/*
 * Success callback for one module's upload-start wait: it holds that module and logs a text built
 * by decode, followed by the module, at debug level. decode walks a fixed pipeline: it copies a
 * slice of the unmasked character table, mixes each character with the one before it, then
 * rotates, reverses and shifts as params and reverse ask. The decoding data and helpers live in a
 * companion object, so every instance shares them and the reflective method cache.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.obfuscation.runtime.IndexState
import com.obfuscation.runtime.loader.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

/**
 * One instance is made per module, so the log line names the module whose upload wait succeeded.
 */
internal class VideoRecordingStatusAwaitVideoUploadStartForModuleList(private val module: ScreenRecordModule) :
        (Boolean) -> (Unit) {

    override fun invoke(videoUploadStarted: Boolean) {
        Timber.d("${decode("", true, intArrayOf()).intern()}$module")
    }

    /**
     * The decoding state is per class, not per module.
     */
    private companion object {
        // Data used to decode the log text
        private val methodNameData = byteArrayOf()
        private val charTable = charArrayOf()

        /**
         * Decodes a text from a slice of the unmasked character table, optionally mixed, rotated, reversed and
         * shifted.
         */
        private fun decode(encoded: String, reverse: Boolean, params: IntArray): String {
            // ISO-8859-1 maps each character to one byte, which keeps flag positions aligned with
            // output positions.
            val flags = encoded.toByteArray(charset("ISO-8859-1"))
            val state = IndexState()
            // params must hold at least four ints: offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val intType = Int::class.javaPrimitiveType
            val table = CharArray(charTable.size)
            for (i in charTable.indices) {
                table[i] = invokeCached(2145692557, {
                    // With base 2 and lengthSeed 0, the helper name is one byte, 109.
                    loadClass(2419, 20, 0).getMethod(methodName(-1, 2, 0), intType)
                }, charTable[i].code) as Char
            }
            var chars = CharArray(length)
            // The slice from offset to offset + length must fit inside the table.
            System.arraycopy(table, offset, chars, 0, length)
            val mixed = CharArray(length)
            state.index = 0
            // Mixing is chained: each output character depends on the one produced before it,
            // starting from 0.
            var previous = '\u0000'
            while (state.index < length) {
                val index = state.index
                mixed[index] = if (flags[index].toInt() == 1) {
                    invokeCached(-1005336607, {
                        loadClass(2234, 19, 0).getMethod(methodName(-1, 3, 0), intType, intType)
                    }, chars[index].code, previous.code) as Char
                } else {
                    invokeCached(-223392856, {
                        loadClass(368, 18, 0).getMethod(methodName(-1, 0, 0), intType, intType)
                    }, chars[index].code, previous.code) as Char
                }
                previous = mixed[state.index]
                // This helper advances state.index; without it the mixing loop would not end.
                invokeCached(2023280996, {
                    loadClass(142, 44, 0).getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            chars = mixed
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // A left rotation; for example, length 4 with rotation 1 turns abcd into bcda.
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reversal runs after rotation, so the two steps do not commute.
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    // The shift is applied last, after any rotation and reversal.
                    chars[state.index] = chars[state.index] - shift
                    state.index++
                }
            }
            return String(chars)
        }

        private fun methodName(offset: Int, base: Int, lengthSeed: Int): String {
            // With lengthSeed 0, the name has length 1 and methodNameData is not read.
            val length = 1 - lengthSeed * 2
            val bytes = ByteArray(length)
            var value = base + 107
            for (position in 0 until length) {
                if (position > 0) {
                    value -= methodNameData[offset + 4 + position]
                }
                bytes[position] = value.toByte()
            }
            return String(bytes, Charsets.ISO_8859_1)
        }

        private fun loadClass(first: Int, second: Int, third: Int): Class<*> =
                ReflectionCache.loadClass(first, second, third.toChar()) as Class<*>

        /**
         * Looks up each helper once per key in the shared cache, then invokes it statically.
         */
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                @Suppress("UNCHECKED_CAST")
                val cache = ReflectionCache.methodCache as MutableMap<Any?, Any?>
                var method = cache[cacheKey]
                if (method == null) {
                    method = lookup()
                    cache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // The cause is rethrown so callers see the helper's own exception.
                throw e.cause ?: e
            }
        }
    }
}
