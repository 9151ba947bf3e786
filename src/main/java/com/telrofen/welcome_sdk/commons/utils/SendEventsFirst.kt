/*
 * Logs a list of InterviewEvent objects together with a ResponseSuccess's isSuccess flag through
 * Timber at debug level whenever the instance is called as a (ResponseSuccess) -> Unit function.
 * invoke advances a pair of modulo-128 counters around a call to report. report asks decode twice
 * for text pieces and builds the message as prefix + events + separator + isSuccess. decode remaps
 * a character table and gets a shift value through helpers that are loaded reflectively, looked up
 * by names from methodName and cached in DynamicLoader.methods. The counters and constants sit in
 * the companion object, so every instance shares them.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.runtime.DecodeCursor
import com.guard.runtime.loader.DynamicLoader
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess

import java.lang.reflect.Method

import kotlin.math.sign

import timber.log.Timber

/**
 * Because the class implements (ResponseSuccess) -> Unit, an instance can be passed anywhere a
 * success callback of that function type is expected; the events list is captured at construction
 * and read on each call.
 */
internal class SendEventsFirst(private val events: List<InterviewEvent>) : (ResponseSuccess) -> Unit {

    override fun invoke(p1: ResponseSuccess) {
        // Parity counters; the exception branches are not taken in sequential use.
        val step = invokeState + 1
        // invokeState only ever holds even values after a normal return, so step is odd,
        // invokeSeed is odd and branch is 55.
        invokeSeed = step % 128
        val branch = if (step % 2 == 0) 23 else 55
        report(p1)
        if (branch == 55) {
            val next = invokeSeed + 97
            invokeState = next % 128
            // Example: from the initial state, step is 1, invokeSeed is 1 and next is 1 + 97 = 98,
            // which is even, so invokeState becomes 98 and the call returns; the next call gives
            // step 99 and next 196, again even.
            if (next % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    private fun report(success: ResponseSuccess) {
        val list = events
        val isSuccess = success.isSuccess
        val builder = StringBuilder(36)
        // Each offset is a platform query plus 127, and decode adds it to every input byte to pick
        // a position in the mapped table.
        val prefixOffset = ExpandableListView.getPackedPositionForGroup(0).sign + 127
        val prefix = arrayOfNulls<Any>(1)
        // Only the bytes argument is non-null here, so only decode's byte path can produce the
        // text, which comes back through prefix[0].
        decode(null, "", null, prefixOffset, prefix)
        // The capacity of 36 is only an initial size; the builder grows when events.toString() is
        // longer.
        val withEvents = builder.append((prefix[0] as String).intern()).append(list)
        val separatorOffset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127
        val separator = arrayOfNulls<Any>(1)
        decode(null, "", null, separatorOffset, separator)
        Timber.d(withEvents.append((separator[0] as String).intern()).append(isSuccess).toString())
        // invokeSeed is odd at this point, so adding 121 leaves invokeState even; invoke
        // overwrites it right after this call returns.
        val next = invokeSeed + 121
        invokeState = next % 128
    }

    /**
     * Counter fields are kept modulo 128 and shared by all instances; the constant fields control
     * which input path decode takes and what it reads.
     */
    private companion object {
        private var decodeState = 0
        private var decodeSeed = 1
        private var invokeState = 0
        private var invokeSeed = 1
        /**
         * Passed to a reflective helper inside decode, whose Int result is subtracted from the
         * code of every output character.
         */
        private val shiftKey = -1638657001
        private val charInputEnabled = true
        /**
         * decode checks this flag first, so while it is true the byte path returns before
         * charInputEnabled or the codes path is reached.
         */
        private val byteInputEnabled = true
        /**
         * decode replaces each char of this table with the helper's result for its code, then
         * reads output characters from the remapped table by index.
         */
        private val alphabet: CharArray? = charArrayOf()
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Rebuilds an obfuscated string from the alphabet, using whichever index input is enabled.
         * The result is stored in out[0].
         */
        private fun decode(chars: String?, bytes: String?, codes: IntArray?, offset: Int, out: Array<Any?>) {
            // The converted bytes become table indexes in the byte path once offset is added to
            // each one.
            val byteInput = if (bytes != null) {
                val step = decodeSeed + 63
                decodeState = step % 128
                val converted = bytes.toByteArray(charset(""))
                val next = decodeState + 93
                decodeSeed = next % 128
                converted
            } else {
                null
            }
            val charInput = if (chars != null) {
                val step = decodeSeed + 89
                decodeState = step % 128
                chars.toCharArray()
            } else {
                null
            }
            // The cursor holds index and length, and it is shared between the loops below and the
            // helper called once per character.
            val cursor = DecodeCursor()
            var table = alphabet
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        val methods = DynamicLoader.methods
                        // The Method is cached under a fixed key, so the class load and name
                        // construction happen only on the first call that misses the cache.
                        var method = methods[-1763363349]
                        if (method == null) {
                            val major = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1633
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = DynamicLoader.loadClass(
                                major,
                                20 - elapsedCpuTime.sign,
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            // Looks up a public method taking one int parameter, named by
                            // methodName with step 0.
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methods[-1763363349] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error; other failures have no cause and are rethrown as they
                        // are.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                table = mapped
            }
            // The shift is computed once per decode call and is the same for every character.
            val key = shiftKey
            val shift = try {
                val args = arrayOf<Any?>(key)
                val methods = DynamicLoader.methods
                var method = methods[-1500060959]
                if (method == null) {
                    val type = DynamicLoader.loadClass(
                        2214 - Process.getGidForName(""),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19,
                        (Process.myPid() shr 22).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    methods[-1500060959] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (byteInputEnabled) {
                val step = decodeSeed + 71
                decodeState = step % 128
                // The byte path needs bytes to be non-null; if it is null, !! throws
                // NullPointerException.
                val input = byteInput!!
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    // The loop never increments the index itself; it always reads cursor.index, so
                    // it depends on the helper below advancing the cursor, and it stops only when
                    // cursor.index reaches cursor.length.
                    val index = cursor.index
                    var last = cursor.length
                    if (index >= last) {
                        out[0] = String(result)
                        return
                    }
                    val next = decodeState + 19
                    decodeSeed = next % 128
                    // The input is read from its end: with length 3, index 0 uses input[2], index
                    // 1 uses input[1] and index 2 uses input[0]; each byte plus offset indexes the
                    // table, and the shift is subtracted from that char's code.
                    last--
                    result[index] = (table!![input[last - index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        // The same cursor object is passed as both arguments of the two-Object
                        // helper.
                        args[1] = cursor
                        args[0] = cursor
                        val methods = DynamicLoader.methods
                        var method = methods[-804549820]
                        if (method == null) {
                            method = (DynamicLoader.loadClass(
                                Color.green(0) + 211,
                                41 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            methods[-804549820] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (charInputEnabled) {
                // Same loop shape as the byte path, except that the table index is the char's code
                // minus offset.
                val input = charInput!!
                cursor.length = input.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    val index = cursor.index
                    var last = cursor.length
                    if (index >= last) {
                        out[0] = String(result)
                        return
                    }
                    last--
                    result[index] = (table!![input[last - index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        val methods = DynamicLoader.methods
                        var method = methods[-804549820]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (DynamicLoader.loadClass(
                                212 - globalActionKeyTimeout.sign,
                                42 - elapsedRealtimeNanos.sign,
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            methods[-804549820] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Reached only when both enabled flags are false; unlike the other paths, this loop
            // advances index itself.
            var index = 0
            val input = codes!!
            cursor.length = input.size
            val result = CharArray(cursor.length)
            while (true) {
                cursor.index = index
                index = cursor.index
                var last = cursor.length
                if (index >= last) {
                    break
                }
                // Example: with two codes, index 0 reads codes[1] and index 1 reads codes[0], and
                // each value minus offset is the table index.
                last--
                result[index] = (table!![input[last - index] - offset].code - shift).toChar()
                index++
            }
            out[0] = String(result)
        }

        /** Builds the name of a reflective helper method from nameBytes; the result is stored in out[0]. */
        private fun methodName(count: Short, position: Short, step: Byte, out: Array<Any?>) {
            // The first byte is 121 - 2 * step, and each later byte adds the next nameBytes entry
            // starting at index 4 - 4 * position, because pos is incremented before it is read;
            // the name is 4 * count + 1 bytes long.
            val source = nameBytes
            var pos = 3 - position * 4
            var value = 121 - step * 2
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            // With a null nameBytes the first byte becomes pos + last instead; for count 0 and
            // position 0 that is 3 + 0 = 3.
            if (source == null) {
                value = pos + last
            }
            var index = 0
            while (true) {
                pos++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // name has exactly size characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source!![pos]
            }
        }
    }
}
