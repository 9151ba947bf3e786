/*
 * Logs a Throwable with Timber at error level, using a message built as prefix + the captured
 * InterviewEvent list + suffix, whenever the instance is called as a (Throwable) -> Unit function.
 * invoke updates shared modulo-128 counters around reportError, which gets both text pieces from
 * decode. decode runs a keyed stream over the data characters: it copies two key arrays and
 * adjusts one char of each with the mask and shift arguments. For every position it asks
 * reflectively loaded helpers, cached in DynamicLoader.methods and named by methodName, for a key
 * index, a slot and a mixed char, then XORs the updated key char into the output. The counters and
 * constants are companion-object state shared by all instances.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.runtime.CipherState
import com.guard.runtime.loader.DynamicLoader
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent

import java.lang.reflect.Method

import kotlin.math.sign

import timber.log.Timber

/**
 * Because the class implements (Throwable) -> Unit, an instance can be passed anywhere an error
 * callback of that function type is expected.
 */
internal class SendEventsSecond(private val events: List<InterviewEvent>) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        // Parity counters; the exception branch is not taken in sequential use.
        val step = invokeState + 79
        invokeSeed = step % 128
        reportError(p1)
        val next = invokeState + 27
        invokeSeed = next % 128
        // Example: with invokeState at 0, step 79 sets invokeSeed to 79, reportError sets
        // invokeState to (79 + 49) % 128 = 0, and next = 27 is odd, so invoke returns; invokeState
        // is back at 0, so every call repeats this.
        if (next % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    private fun reportError(e: Throwable) {
        val list = events
        val builder = StringBuilder(32)
        // Only the low 16 bits of the shift matter, because decode narrows it with toChar before
        // adding it to keyB[2]; the mask is XORed into keyA[0].
        val prefixShift = 2045948079 - MotionEvent.axisFromString("")
        val prefixMask = KeyEvent.keyCodeFromString("").toChar()
        val prefix = arrayOfNulls<Any>(1)
        // All three string arguments are non-null, so decode's !! checks pass; the decoded text
        // comes back through prefix[0].
        decode(prefixShift, prefixMask, "", "", "", prefix)
        val withEvents = builder.append((prefix[0] as String).intern()).append(list)
        val suffixShift = -1124862338 - (ViewConfiguration.getEdgeSlop() shr 16)
        val suffixMask = Color.argb(0, 0, 0, 0).toChar()
        val suffix = arrayOfNulls<Any>(1)
        decode(suffixShift, suffixMask, "", "", "", suffix)
        // The Throwable is passed to Timber.e as its own argument, so it is logged alongside the
        // message.
        Timber.e(e, withEvents.append((suffix[0] as String).intern()).toString())
        val next = invokeSeed + 49
        invokeState = next % 128
    }

    private companion object {
        private var decodeState = 0
        private var decodeSeed = 1
        private var invokeState = 0
        private var invokeSeed = 1
        /**
         * Each of these keys is XORed with the same 64-bit constant in decode; the int and char
         * results are narrowed first, so only their low 32 and 16 bits take part.
         */
        private val longKey = 4183600889203327300L
        private val intKey = 14017810
        private val charKey = '\ue512'
        private val nameBytes: ByteArray? = byteArrayOf()

        /** Rebuilds an obfuscated string with a keyed stream cipher; the result is stored in out[0]. */
        private fun decode(shift: Int, mask: Char, firstKey: String?, secondKey: String?, data: String?, out: Array<Any?>) {
            val dataChars = if (data != null) {
                val step = decodeSeed + 111
                decodeState = step % 128
                data.toCharArray()
            } else {
                null
            }
            // Both keys and the data must be non-null, or the !! below throw NullPointerException.
            val secondChars = secondKey?.toCharArray()
            val firstChars = firstKey?.toCharArray()
            val state = CipherState()
            val length = firstChars!!.size
            val keyA = CharArray(length)
            val length1 = secondChars!!.size
            val keyB = CharArray(length1)
            System.arraycopy(firstChars, 0, keyA, 0, length)
            System.arraycopy(secondChars, 0, keyB, 0, length1)
            // keyA needs at least one char and keyB at least three, or these writes throw
            // ArrayIndexOutOfBoundsException.
            keyA[0] = (keyA[0].code xor mask.code).toChar()
            // Example: a shift of 65538 narrows to char code 2, so keyB[2] grows by 2, and the sum
            // is narrowed back to a 16-bit char.
            keyB[2] = (keyB[2].code + shift.toChar().code).toChar()
            val length2 = dataChars!!.size
            val result = CharArray(length2)
            state.index = 0
            // state.index is the output position; it is advanced only at the end of each
            // iteration, after the helpers have used the state.
            while (state.index < length2) {
                val step = decodeSeed + 31
                decodeState = step % 128
                val methods = DynamicLoader.methods
                // keyIndex selects which keyB char is mixed at this position; keySlot, computed
                // next, selects which keyA and keyB entries are rewritten.
                val keyIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = methods[-1902016823]
                    if (method == null) {
                        val major = TextUtils.lastIndexOf("", '0', 0, 0) + 695
                        val minor = 61 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = DynamicLoader.loadClass(major, minor, (46949 - uptimeMillis.sign).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        methods[-1902016823] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keySlot = try {
                    val args = arrayOf<Any?>(state)
                    var method = methods[-1288588362]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (DynamicLoader.loadClass(
                            elapsedRealtimeNanos.sign + 2465,
                            46 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            ((Process.myTid() shr 22) + 35594).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        methods[-1288588362] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyA is read at index % 4, so keyA needs four chars once the data is longer than
                // keyA; the product and the keyB char are passed to a helper together with state.
                val product = keyA[state.index % 4].code * 32718
                val keyChar = keyB[keyIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyChar.code
                    args[1] = product
                    args[0] = state
                    var method = methods[938468053]
                    if (method == null) {
                        val major = Color.rgb(0, 0, 0) + 16779225
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = DynamicLoader.loadClass(
                            major,
                            45 - zoomControlsTimeout.sign,
                            (TextUtils.indexOf("", "", 0, 0) + 42574).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods[938468053] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This second product uses the slot chosen by the helper rather than index % 4,
                // and it is combined with the same keyB char in the next helper.
                val slotProduct = keyA[keySlot].code * 32718
                val slotChar = keyB[keyIndex]
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = slotChar.code
                    args[0] = slotProduct
                    var method = methods[771421069]
                    if (method == null) {
                        val major = TextUtils.indexOf("", '0', 0, 0) + 187
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = DynamicLoader.loadClass(
                            major,
                            zoomControlsTimeout.sign + 24,
                            (56734 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>
                        method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[771421069] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both keys are rewritten at keySlot, so each position depends on the ones before
                // it, and characters can only be produced in order from index 0.
                keyB[keySlot] = mixed
                // keyA[keySlot] takes state.value as the helpers left it, and that char is the key
                // used for this position's output.
                keyA[keySlot] = state.value
                val current = keyA[keySlot]
                val index = state.index
                // The output char is the data char XOR the fresh key char XOR the three constants,
                // each XORed with 0x20c9a9b500d5e512; the whole 64-bit value is then cut to its
                // low 16 bits.
                result[index] = ((current.code xor dataChars[index].code).toLong()
                        xor (longKey xor 0x20c9a9b500d5e512L)
                        xor (intKey.toLong() xor 0x20c9a9b500d5e512L).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x20c9a9b500d5e512L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The position advances by one per iteration, so data of length n runs the loop n
                // times and fills every slot of result.
                state.index = index + 1
                val next = decodeSeed + 5
                decodeState = next % 128
            }
            out[0] = String(result)
        }

        /** Builds the name of a reflective helper method from nameBytes; the result is stored in out[0]. */
        private fun methodName(count: Short, base: Short, position: Short, out: Array<Any?>) {
            // The first byte is base + 114, and each later byte adds source[pos] starting at 4 - 2
            // * position; for example, methodName(0, 1, 0) gives the single byte 115, and the name
            // is 3 * count + 1 bytes long.
            val source = nameBytes
            var pos = 4 - position * 2
            val size = count * 3 + 1
            var value = base + 114
            val bytes = ByteArray(size)
            val last = size - 1
            // With a null nameBytes, pos is added to the first byte and then moved one step on.
            if (source == null) {
                value += pos
                pos++
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // name has exactly size characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source!![pos]
                pos++
                index = next
            }
        }
    }
}
