package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.data.Event
import com.obfuscation.runtime.DecodeCursor
import com.obfuscation.runtime.reflect.ReflectionCache
import java.lang.reflect.Method

class SwitchCapture(event: Event, private val requestValue: String, private val capture: String?) {

    val eventValue: String = event.value

    fun toMap(): HashMap<String, Any> {
        val keyOut = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), keyOut)
        val map = hashMapOf<String, Any>((keyOut[0] as String).intern() to requestValue)
        if (capture != null) {
            val captureKeyOut = arrayOfNulls<Any>(1)
            decodeString("", false, intArrayOf(), captureKeyOut)
            map[(captureKeyOut[0] as String).intern()] = capture
        }
        return map
    }

    companion object {

        private var keyBytes: ByteArray? = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()

        /**
         * Rebuilds an obfuscated string from the shared char table; params hold
         * offset, length, shift and rotation.
         */
        private fun decodeString(data: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val bytes = if (data != null) data.toByteArray(charset("")) else null
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val current = table[index]
                    mapped[index] = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(2145692557)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                2467 - AndroidCharacter.getMirror('0').code,
                                20 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                TextUtils.getTrimmedLength("").toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache.put(2145692557, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                table = mapped
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val current = cursor.position
                    if (bytes[current].toInt() != 1) {
                        decoded[current] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache.get(-223392856)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    368 - Color.red(0),
                                    18 - View.MeasureSpec.getSize(0),
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache.put(-223392856, method)
                            }
                            (method as Method).invoke(null, chars[current].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[current] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache.get(-1005336607)
                            if (method == null) {
                                val first = 2234 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val second = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val owner = ReflectionCache.loadClass(
                                    first,
                                    second,
                                    (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache.put(-1005336607, method)
                            }
                            (method as Method).invoke(null, chars[current].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = decoded[cursor.position]
                    // advances the cursor
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(2023280996)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                142 - (ViewConfiguration.getTapTimeout() shr 16),
                                43 - MotionEvent.axisFromString(""),
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache.put(2023280996, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - shift).toChar()
                    cursor.position++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a reflective method name from the key bytes.
         */
        private fun decodeName(count: Int, keyIndex: Byte, seed: Int, out: Array<Any?>) {
            var value = 110 - seed
            val key = keyBytes
            var position = keyIndex * 3 + 4
            val size = count * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (key == null) {
                value = -position + value
                position++
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // each byte becomes the low half of a char
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = key!![position]
                position++
                index = next
                value = -step + value
            }
        }
    }
}
