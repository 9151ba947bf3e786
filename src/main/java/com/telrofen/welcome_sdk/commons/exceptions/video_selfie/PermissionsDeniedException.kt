/*
 * Supplies an exception for denied permissions whose default message is built at runtime by a
 * private companion. The no-argument stable() calls the six-argument stable(), which turns each
 * input char into a new one through a method found by reflection, then may rotate and reverse the
 * result. The string() helper builds the names of those methods from nameTable before each lookup.
 * Results come back through one-element out arrays, not return values, and resolved methods are
 * shared through ClassResolver.methodCache.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.runtime.cipher.CipherState
import com.runtime.cipher.lookup.ClassResolver
import java.lang.reflect.Method

/**
 * Thrown when the required permissions are denied.
 *
 * It is just a [VideoSelfieException] child, so you can catch it separately.
 *
 * It has a default message.
 * */
@Keep
class PermissionsDeniedException @JvmOverloads constructor(
    message: String? = stable()
) : VideoSelfieException(message) {

    private companion object {

        // Lookup table for the reflective method names
        private val nameTable: ByteArray? = byteArrayOf()
        /**
         * Passed as the second int argument to the per-character method.
         */
        private const val CIPHER_KEY = 810812889

        /**
         * Builds the default message by running the six-argument overload and reading the string
         * it leaves in out[0].
         */
        private fun stable(): String {
            val out = arrayOfNulls<Any>(1)
            stable(
                263 - TextUtils.indexOf("", '0'),
                "",
                false,
                TextUtils.indexOf("", '0') + 33,
                33 - (Process.myTid() shr 22),
                out
            )
            // intern() returns the pooled instance, so equal default messages share one String.
            return (out[0] as String).intern()
        }

        /**
         * Leaves a string of exactly length chars in out[0], so encoded must be non-null and hold
         * at least length chars. Each char is offset by key, passed through a resolved method,
         * then the array is rotated by shift and reversed when asked.
         */
        private fun stable(
            key: Int, encoded: String?, reverse: Boolean, shift: Int, length: Int,
            out: Array<Any?>
        ) {
            val chars = encoded?.toCharArray()
            val state = CipherState()
            var result = CharArray(length)
            // state.position moves only through the reflective step call at the end of each pass,
            // and index keeps its value from before that call.
            state.position = 0
            while (state.position < length) {
                val index = state.position
                state.current = chars!![index]
                // The sum wraps into 16 bits; for example, key 100 and 'A' (65) give char code
                // 165.
                val mixed = (key + state.current.code).toChar()
                result[index] = mixed
                try {
                    // Cached under a fixed key, so decodeClass and getMethod run only when no
                    // method is cached yet.
                    var method = ClassResolver.methodCache[-1785762112]
                    if (method == null) {
                        val type = ClassResolver.decodeClass(
                            1107 - TextUtils.getOffsetBefore("", 0),
                            20 - SystemClock.uptimeMillis().compareTo(0L),
                            (41993 - TextUtils.getOffsetBefore("", 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Fills name[0] with the name of the method to look up.
                        string(0, 1, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache[-1785762112] = method
                    }
                    // A null receiver means the method is static; it takes two ints and its Char
                    // result replaces the offset value.
                    result[index] = (method as Method).invoke(null, mixed.code, CIPHER_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps what the invoked method throws, so its cause is rethrown to
                    // surface the original error.
                    throw e.cause ?: e
                }
                // Moves the state on to the next character
                try {
                    var method = ClassResolver.methodCache[-1166800298]
                    if (method == null) {
                        val type = ClassResolver.decodeClass(
                            View.getDefaultSize(0, 0) + 2290,
                            31 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (39642 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // These arguments give the name of the step method, which takes two
                        // Objects and gets the same state twice.
                        string(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ClassResolver.methodCache[-1166800298] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, so shift must not exceed length; for example, "abcde" with
            // shift 2 becomes "cdeab". The copy is needed because source and target would overlap.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Writes into a fresh array reading from the end, with position reset and advanced by
            // the same step method.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    val index = state.position
                    reversed[index] = result[length - index - 1]
                    try {
                        // This cache key matches the first loop, so whichever loop resolves the
                        // method first fills it for the other.
                        var method = ClassResolver.methodCache[-1166800298]
                        if (method == null) {
                            val type = ClassResolver.decodeClass(
                                2290 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                ImageFormat.getBitsPerPixel(0) + 32,
                                (TextUtils.getOffsetAfter("", 0) + 39642).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            string(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-1166800298] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Builds a string of size*2+1 chars: the first byte is 100 - first, and each later byte
         * adds the next nameTable entry. Entries are read from index 4 - position*3 onward. With
         * size 0 the string has one char and the table is never read.
         */
        private fun string(size: Byte, first: Byte, position: Byte, out: Array<Any?>) {
            var tableIndex = 4 - position * 3
            val table = nameTable
            val length = size * 2 + 1
            var value = 100 - first
            val bytes = ByteArray(length)
            val last = length - 1
            // With no table, the start value and index come from last and tableIndex instead.
            if (table == null) {
                value = last + tableIndex
                tableIndex++
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val step = table!![tableIndex]
                tableIndex++
                value += step
            }
        }
    }
}
