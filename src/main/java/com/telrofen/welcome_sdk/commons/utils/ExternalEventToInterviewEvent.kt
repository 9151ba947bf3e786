/*
 * A singleton function object that turns an ExternalEvent into an InterviewEvent by calling the
 * toInterviewEvent extension. The arguments it passes to its FunctionReferenceImpl superclass come
 * from a private companion decoder. That decoder takes chars in pairs and mixes them over 16
 * rounds keyed by four char fields. Both the round function and the cursor-advance step are found
 * by reflection and kept in ReflectionCache under integer keys. The companion init must fill the
 * table, counters and keys before it builds INSTANCE, because construction calls decodeName.
 * invoke and convert share the callState and callSeed counters.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeCursor
import com.guard.runtime.reflect.ReflectionCache
import com.telrofen.welcome_sdk.analytics.data.ExternalEvent
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.analytics.data.toInterviewEvent
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that maps an [ExternalEvent] to an [InterviewEvent].
 */
internal class ExternalEventToInterviewEvent private constructor() : FunctionReferenceImpl(
    1,
    // The file facade class cannot be referenced from Kotlin, so it is loaded by name without initializing it.
    Class.forName("com.telrofen.welcome_sdk.analytics.data.ExternalEventKt", false, ExternalEventToInterviewEvent::class.java.classLoader),
    decodeName("", TextUtils.getCapsMode("", 0, 0) + 16),
    decodeName("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 125),
    1
), Function1<ExternalEvent, Any?> {

    /**
     * All state here is static and shared by decode, decodeBytes, invoke and convert, and it is
     * filled in by the init block below.
     */
    companion object {
        private var byteTable: ByteArray? = null
        private var byteSeed: Int = 0
        private var key0: Char = '\u0000'
        private var key1: Char = '\u0000'
        private var key2: Char = '\u0000'
        private var key3: Char = '\u0000'
        private var decodeState: Int = 0
        private var decodeSeed: Int = 1
        private var callState: Int = 0
        private var callSeed: Int = 1

        /**
         * This is the one instance, exposed as a plain static field, and it is created after the
         * keys are set.
         */
        @JvmField
        val INSTANCE: ExternalEventToInterviewEvent

        /**
         * The order matters: the table, counters and keys must be ready before the constructor
         * runs decodeName.
         */
        init {
            initTable()
            decodeState = 0
            decodeSeed = 1
            callState = 0
            callSeed = 1
            initKeys()
            INSTANCE = ExternalEventToInterviewEvent()
            // With callState at 0, step is 125, which is odd, so the check picks 10 and does not
            // throw, and callSeed becomes 125.
            val step = callState + 125
            callSeed = step % 128
            if ((if (step % 2 == 0) 55 else 10) != 10) {
                throw NullPointerException()
            }
        }

        /**
         * These four chars key the decode rounds. key0 and key3 are passed straight to the round
         * function, while key1 and key2 are first XORed with a long constant and cut down to their
         * low 16 bits.
         */
        private fun initKeys() {
            key0 = '\u6411'
            key2 = '\u4bfe'
            key1 = '\ubb95'
            key3 = '\u398e'
        }

        private fun initTable() {
            byteTable = byteArrayOf()
            byteSeed = 199
        }

        /**
         * The decoded text comes back through a one-slot array, and interning means equal names
         * share one String instance.
         */
        private fun decodeName(encoded: String, length: Int): String {
            val out = arrayOfNulls<Any>(1)
            decode(encoded, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Decodes the chars of [encoded] in pairs with 16 rounds each; the round function is
         * looked up reflectively and cached.
         */
        private fun decode(encoded: String?, length: Int, out: Array<Any?>) {
            // A null input fails here, and the chars are consumed two at a time as left and right
            // halves.
            val chars = encoded!!.toCharArray()
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            // The state counters are written here, but the output chars depend only on chars, the
            // keys and sum.
            var step = decodeSeed + 117
            decodeState = step % 128
            var parity = step % 2
            while (true) {
                var index = cursor.index
                // Once the cursor passes the end, the result is the first length chars of the
                // decoded buffer.
                if (index >= chars.size) {
                    out[0] = String(decoded, 0, length)
                    return
                }
                step = decodeSeed + 27
                decodeState = step % 128
                parity = step % 2
                pair[0] = chars[index]
                index++
                pair[1] = chars[index]
                // sum falls by 40503 each round as a plain Int, so it runs from 58224 to 17721 and
                // then to -22782, going negative.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The mix adds sum to the left half and XORs the result with the left half
                    // shifted by 4 plus the derived key1 value.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) + (key1.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val leftKey = key0
                    // The new right half comes from a static four-int method, called with the args
                    // right, mixedLeft, shiftedLeft and key0 in that order.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        val cache = ReflectionCache.methodCache
                        // Both halves use the same cache key, so whichever half finds the method
                        // first stores it for every later round and pair.
                        var method = cache[1713805815]
                        if (method == null) {
                            val length0 = PointF.length(0.0f, 0.0f)
                            // The platform calls give fixed results for these inputs; for example,
                            // PointF.length(0, 0) is 0, so the index is 118.
                            val classIndex = 118 - (if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1)
                            val classLength = 24 - ExpandableListView.getPackedPositionGroup(0L)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.loadClass(
                                classIndex, classLength,
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 65464).toChar()
                            ) as Class<*>
                            val intType = Integer.TYPE
                            val parameterTypes = arrayOf<Class<*>>(intType, intType, intType, intType)
                            method = type.getMethod("", *parameterTypes)
                            cache[1713805815] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // This unwraps the reflective wrapper so callers see the round function's
                        // own exception, or the original one if it has no cause.
                        throw e.cause ?: e
                    }
                    // The updated right half is stored before the left mix is worked out, so the
                    // second half of the round uses the new value.
                    pair[1] = newRight
                    val leftValue = pair[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) + (key2.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val rightKey = key3
                    // This mirrors the first half with key2 and key3, and its result becomes the
                    // new left half.
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = leftValue.code
                        val cache = ReflectionCache.methodCache
                        var method = cache[1713805815]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 118,
                                24 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (65465 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                            ) as Class<*>
                            val intType = Integer.TYPE
                            val parameterTypes = arrayOf<Class<*>>(intType, intType, intType, intType)
                            method = type.getMethod("", *parameterTypes)
                            cache[1713805815] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                    step = decodeSeed + 73
                    decodeState = step % 128
                    parity = step % 2
                }
                // The decoded pair goes back to the same index it was read from, and only the
                // reflective call below moves the cursor.
                val position = cursor.index
                decoded[position] = pair[0]
                decoded[position + 1] = pair[1]
                // Advances the cursor past the decoded pair.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    val cache = ReflectionCache.methodCache
                    // A separate cache key holds the advance method, which takes two Object
                    // parameters and is given the cursor for both.
                    var method = cache[1514241446]
                    if (method == null) {
                        val classIndex = 420 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            classIndex,
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 35,
                            (TextUtils.indexOf("", "") + 36349).toChar()
                        ) as Class<*>
                        val zero = 0.toByte()
                        val zeroCopy = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        // The advance method's name is built by decodeBytes and is then looked up
                        // with two Object parameter types.
                        decodeBytes(zero.toShort(), zeroCopy.toInt(), zeroCopy.toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[1514241446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * This builds 1 - 4 * lengthSeed bytes. The first byte is value, and each later byte is
         * the previous one minus the table entry at the advancing position.
         */
        private fun decodeBytes(lengthSeed: Short, offsetSeed: Int, valueSeed: Short, out: Array<Any?>) {
            var value = 106 - valueSeed * 4
            var position = 4 - offsetSeed * 4
            val table = byteTable
            val size = 1 - lengthSeed * 4
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            // With no table, value is instead derived from the last index and the starting
            // position.
            if (table == null) {
                val start = position
                position++
                value = last + -start
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char with the same low byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                position++
                value += -delta
            }
        }

        /**
         * Here, callSeed keeps the 125 set by init, since only callState is written afterward. So
         * step is 224, which is even, parity is 1, and the converted event is returned.
         */
        private fun convert(event: ExternalEvent): InterviewEvent {
            val step = callSeed + 99
            callState = step % 128
            val parity = if (step % 2 != 0) 0 else 1
            if (parity == 1) {
                val interviewEvent = event.toInterviewEvent()
                val next = callSeed + 9
                callState = next % 128
                val nextParity = next % 2
                return interviewEvent
            }
            event.toInterviewEvent()
            throw NullPointerException()
        }
    }

    /**
     * With callSeed at 125, step is 144, which is even, so parity is 1. The result of convert is
     * returned, narrowing the Any? of Function1 to InterviewEvent.
     */
    override fun invoke(event: ExternalEvent): InterviewEvent {
        val step = callSeed + 19
        callState = step % 128
        val parity = if (step % 2 != 0) 0 else 1
        if (parity == 1) {
            val interviewEvent = convert(event)
            val next = callSeed + 65
            callState = next % 128
            val nextParity = next % 2
            return interviewEvent
        }
        convert(event)
        throw NullPointerException()
    }
}
