/*
 * Wraps the outcome of a document-scan request as a success pair, a throwable, or both, and
 * exposes them through getters and value-style equals, hashCode and toString. The getters and
 * value methods all advance two counters shared in the companion object, flowState and flowStep.
 * These stay in the range 0 to 127, and their parity picks which branch each call takes. toString
 * hands the instance to describe, which places the pair and throwable between pieces of text
 * produced by decodeText. decodeText builds that text from the companion's char table, using
 * methods it looks up once by reflection and caches, and decodeString supplies the method names.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecoderState
import com.guard.runtime.reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * Both constructor values default to null, so an instance may carry a pair, a throwable, both or
 * neither; nothing here requires that exactly one is set.
 */
class WrappedResponseDocumentScan(private val pair: Pair<ResponseSuccess, IResponseDocumentScan?>? = null, private val throwable: Throwable? = null) {

    /**
     * Each read advances the shared counters twice: it sets flowState from flowStep, then sets
     * flowStep from the new flowState. Reads of result therefore interleave with every other
     * member that uses the same counters.
     */
    val result: Pair<ResponseSuccess, IResponseDocumentScan?>?
        get() {
            // Right after class initialisation flowStep is 1, so i is 8, which is even and leads
            // to the branch that simply returns the pair.
            var i = flowStep + 7
            val i1 = i % 128
            flowState = i1
            val value: Pair<ResponseSuccess, IResponseDocumentScan?>?
            if (i % 2 != 0) {
                value = this.pair
                try {
                    val i2 = 24 / 0
                } catch (e: Throwable) {
                    throw e
                }
            } else {
                value = this.pair
            }
            // Starting from i1 = 8 this gives 113, so flowStep becomes 113 for the next caller.
            i = i1 + 105
            flowStep = i % 128
            val i2 = i % 2
            return value
        }

    /**
     * Returns the stored throwable unchanged; like result, it rotates flowState and flowStep
     * modulo 128 on the way, and the parity values it computes never choose a branch.
     */
    val error: Throwable?
        get() {
            val i = flowState + 93
            val i1 = i % 128
            flowStep = i1
            val i2 = i % 2
            val e = throwable
            val i3 = i1 + 21
            flowState = i3 % 128
            val i4 = i3 % 2
            return e
        }

    /**
     * The instance travels to describe inside a one-element array, along with the two tag numbers
     * and the identity hash.
     */
    override fun toString(): String = describe(arrayOf<Any?>(this), 177741120, -177741120, System.identityHashCode(this)) as String

    /**
     * Two distinct instances are equal when both the pair and the throwable compare equal with ==,
     * so null on both sides counts as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is WrappedResponseDocumentScan) {
                return false
            }
            val scan = other
            // The pair is compared first, so a differing pair returns false without looking at the
            // throwable.
            if (pair != scan.pair) {
                return false
            }
            if (throwable != scan.throwable) {
                return false
            }
            // Reached only for distinct but equal instances; the counter update here does not
            // affect the true result.
            val i = flowState + 79
            flowStep = i % 128
            val i1 = i % 2
            return true
        }
        val i = flowStep + 29
        flowState = i % 128
        return i % 2 == 0
    }

    /**
     * On the branch that computes a value, the result is 31 times the pair's hash plus the
     * throwable's hash, with null counting as 0.
     */
    override fun hashCode(): Int {
        val i = flowState + 17
        flowStep = i % 128
        if (i % 2 != 0) {
            val pairValue = this.pair
            var i1 = 0
            // Example: a pair hashing to 2 and a null throwable give 2 * 31 + 0 = 62.
            val i2 = (pairValue?.hashCode() ?: 0) * 31
            val e = throwable
            // With no throwable, i1 stays 0 and only the counters move.
            if (e == null) {
                val i3 = flowStep + 7
                flowState = i3 % 128
                val i4 = i3 % 2
            } else {
                i1 = e.hashCode()
            }
            return i2 + i1
        }
        try {
            throw NullPointerException()
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Holds the state shared by every instance: the key bytes and char table used for text, and
     * two counter pairs that steer branches. opIndex and opCounter are advanced inside decodeText,
     * while flowState and flowStep are advanced by the accessors and describe.
     */
    companion object {
        /**
         * Read by decodeString as the sequence of increments added to a running byte value.
         */
        private lateinit var keyBytes: ByteArray
        private var keyOffset: Int = 0
        /**
         * Source table for decodeText; each call maps every entry and then slices its output from
         * the mapped copy.
         */
        private lateinit var chars: CharArray
        private var opIndex: Int = 0
        private var opCounter: Int = 0
        /**
         * Both flow counters are always stored as a value modulo 128.
         */
        private var flowState: Int = 0
        private var flowStep: Int = 0

        /**
         * initKey and initChars must run before any method reads keyBytes or chars, because both
         * are lateinit and would throw if read unset.
         */
        init {
            initKey()
            opIndex = 0
            opCounter = 1
            flowState = 0
            flowStep = 1
            initChars()
            // With flowStep just set to 1 this is 14, an even number, so the throwing branch is
            // skipped and initialisation completes.
            val i = flowStep + 13
            flowState = i % 128
            if (i % 2 != 0) {
                try {
                    throw NullPointerException()
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        // Builds a string whose characters are accumulated from the key bytes.
        private fun decodeString(seed: Int, lengthCode: Byte, offsetCode: Int, out: Array<Any?>) {
            val bs = keyBytes
            // Output length is 1 - 2 * lengthCode, so lengthCode 0 gives one byte and -1 gives
            // three; a positive code gives a negative size, which ByteArray rejects.
            val i2 = 1 - lengthCode * 2
            // Reading of keyBytes starts at offsetCode * 4 + 4, so offsetCode 0 starts at index 4.
            var i3 = offsetCode * 4 + 4
            val i4 = seed + 107
            val bs1 = ByteArray(i2)
            val i5: Int
            var i6: Int
            if (bs == null) {
                i5 = 0
                i6 = i2 + i3
                i3++
            } else {
                i5 = 0
                // The first byte is seed + 107, and every later byte is the previous one plus the
                // next key byte, so each output byte is a running sum truncated to 8 bits.
                i6 = i4
            }
            var idx = i5
            while (true) {
                val i7 = idx + 1
                bs1[idx] = i6.toByte()
                // The byte is written before the length check, so a one-byte result never touches
                // keyBytes. Every caller in this class passes lengthCode 0 and therefore gets a
                // single byte derived only from the seed.
                if (i7 == i2) {
                    // ISO-8859-1 maps each byte to the char with the same value, so the string has
                    // exactly as many chars as bytes.
                    out[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b1 = bs[i3]
                i3++
                idx = i7
                i6 = b1 + i6
            }
        }

        // Decodes an obfuscated string using reflectively loaded helper methods,
        // then optionally rotates, reverses and shifts the resulting characters.
        private fun decodeText(input: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            try {
                val bs = input?.toByteArray(charset(""))
                val state = DecoderState()
                // params holds, in order: the start index into the char table, the output length,
                // the amount subtracted from each char, and the left-rotation count.
                val i = params[0]
                val i1 = params[1]
                val i2 = params[2]
                val i3 = params[3]
                // Every table entry is first passed through a reflected one-argument method, and
                // the mapped copy replaces charTable for the rest of the call.
                var charTable: CharArray? = chars
                var e: Throwable? = null
                run l1@{
                    if (charTable != null) {
                        val length = charTable!!.size
                        val cs = CharArray(length)
                        var i4 = 0
                        while (i4 < length) {
                            val i5 = opCounter + 3
                            opIndex = i5 % 128
                            if (i5 % 2 != 0) {
                                val c = charTable!![i4]
                                val charValue: Char = try {
                                    val os1 = arrayOf<Any?>(c.code)
                                    // Reflected methods are cached in ReflectionCache.methodCache
                                    // under fixed integer keys. The class load and getMethod
                                    // lookup therefore happen only on the first use of each key,
                                    // and later calls reuse the stored Method.
                                    val map = ReflectionCache.methodCache
                                    var o = map[2145692557]
                                    if (o == null) {
                                        val i6 = (KeyEvent.getMaxKeyCode() shr 16) + 2419
                                        val i7 = ExpandableListView.getPackedPositionChild(0L) + 21
                                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                        val c1 = ReflectionCache.loadClass(
                                            i6, i7,
                                            (1 - elapsedCpuTime.compareTo(0L)).toChar()
                                        ) as Class<*>
                                        val b: Byte = 2
                                        val b1: Byte = (b - 2).toByte()
                                        val os2 = arrayOfNulls<Any>(1)
                                        // The method name comes from decodeString, and the lookup
                                        // asks for a single int parameter, matching the char code
                                        // passed in os1.
                                        decodeString(b.toInt(), b1, b1.toInt(), os2)
                                        o = c1.getMethod(os2[0] as String, Integer.TYPE)
                                        map[2145692557] = o
                                    }
                                    (o as Method).invoke(null, *os1) as Char
                                } catch (e1: Throwable) {
                                    // Any failure is kept in e and the labelled run is left at
                                    // once, so out never receives a partial result.
                                    e = e1
                                    return@l1
                                }
                                cs[i4] = charValue
                                i4 = i4 ushr 0
                            } else {
                                val c = charTable!![i4]
                                val charValue: Char = try {
                                    val os1 = arrayOf<Any?>(c.code)
                                    val map = ReflectionCache.methodCache
                                    var o = map[2145692557]
                                    if (o == null) {
                                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                        val c1 = ReflectionCache.loadClass(
                                            2420 - currentThreadTimeMillis.compareTo(-1L),
                                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 20,
                                            Color.alpha(0).toChar()
                                        ) as Class<*>
                                        val b: Byte = 2
                                        val b1: Byte = (b - 2).toByte()
                                        val os2 = arrayOfNulls<Any>(1)
                                        decodeString(b.toInt(), b1, b1.toInt(), os2)
                                        o = c1.getMethod(os2[0] as String, Integer.TYPE)
                                        map[2145692557] = o
                                    }
                                    (o as Method).invoke(null, *os1) as Char
                                } catch (e1: Throwable) {
                                    e = e1
                                    return@l1
                                }
                                cs[i4] = charValue
                                i4++
                            }
                        }
                        charTable = cs
                    }
                    var cs = CharArray(i1)
                    // Copies i1 chars starting at index i of the mapped table; i plus i1 must not
                    // exceed the table's length, or arraycopy throws.
                    System.arraycopy(charTable!!, i, cs, 0, i1)
                    // The bytes of input act as a per-position selector between two different
                    // two-argument methods. A null input skips this stage, so the sliced chars
                    // pass through unchanged.
                    if (bs != null) {
                        val i4 = opIndex + 39
                        opCounter = i4 % 128
                        val cs1 = CharArray(i1)
                        state.index = 0
                        // c is the extra value fed in with each char. It starts at 1 or 0
                        // depending on counter parity, and after each position it becomes the char
                        // just produced, so every output depends on the one before it.
                        var c: Char = if (i4 % 2 == 0) 1.toChar() else 0.toChar()
                        while (true) {
                            val i5 = state.index
                            if (i5 >= i1) {
                                break
                            }
                            val i6 = opIndex + 77
                            var i7 = i6 % 128
                            opCounter = i7
                            // Which byte value selects the first method depends on the parity of
                            // the counter sum: 0 on even sums, 1 on odd ones. Any other byte takes
                            // the second method.
                            if (if (i6 % 2 == 0) bs[i5] == 0.toByte() else bs[i5] == 1.toByte()) {
                                i7 += 53
                                opIndex = i7 % 128
                                val i8 = i7 % 2
                                val c1 = cs[i5]
                                val charValue: Char = try {
                                    val os1 = arrayOfNulls<Any?>(2)
                                    os1[1] = c.code
                                    os1[0] = c1.code
                                    val map = ReflectionCache.methodCache
                                    var o = map[-1005336607]
                                    if (o == null) {
                                        val i9 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2234
                                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                        val c2 = ReflectionCache.loadClass(
                                            i9,
                                            20 - globalActionKeyTimeout.compareTo(0L),
                                            (elapsedRealtimeNanos.compareTo(0L) - 1).toChar()
                                        ) as Class<*>
                                        val b: Byte = 3
                                        val b1: Byte = (b - 3).toByte()
                                        val os2 = arrayOfNulls<Any>(1)
                                        decodeString(b.toInt(), b1, b1.toInt(), os2)
                                        val s1 = os2[0] as String
                                        val cs2 = Array<Class<*>>(2) { Integer.TYPE }
                                        // The lookup requests two int parameters, matching os1,
                                        // which holds the current char code and the chained value
                                        // c.
                                        o = c2.getMethod(s1, *cs2)
                                        map[-1005336607] = o
                                    }
                                    (o as Method).invoke(null, *os1) as Char
                                } catch (e1: Throwable) {
                                    e = e1
                                    return@l1
                                }
                                cs1[i5] = charValue
                            } else {
                                val c1 = cs[i5]
                                val charValue: Char = try {
                                    val os1 = arrayOfNulls<Any?>(2)
                                    os1[1] = c.code
                                    os1[0] = c1.code
                                    val map = ReflectionCache.methodCache
                                    var o = map[-223392856]
                                    if (o == null) {
                                        val c2 = ReflectionCache.loadClass(
                                            KeyEvent.keyCodeFromString("") + 368,
                                            17 - ImageFormat.getBitsPerPixel(0),
                                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                        ) as Class<*>
                                        val b: Byte = 0
                                        val b1: Byte = b
                                        val os2 = arrayOfNulls<Any>(1)
                                        decodeString(b.toInt(), b1, b1.toInt(), os2)
                                        val s1 = os2[0] as String
                                        val cs2 = Array<Class<*>>(2) { Integer.TYPE }
                                        o = c2.getMethod(s1, *cs2)
                                        map[-223392856] = o
                                    }
                                    (o as Method).invoke(null, *os1) as Char
                                } catch (e1: Throwable) {
                                    e = e1
                                    return@l1
                                }
                                cs1[i5] = charValue
                            }
                            c = cs1[state.index]
                            // The loop never increments state.index itself. It passes state to a
                            // reflected two-argument method, and the loop ends normally only when
                            // state.index reaches i1 after that call.
                            try {
                                val os1 = arrayOfNulls<Any?>(2)
                                os1[1] = state
                                os1[0] = state
                                val map = ReflectionCache.methodCache
                                var o = map[2023280996]
                                if (o == null) {
                                    o = (ReflectionCache.loadClass(
                                        TextUtils.getOffsetBefore("", 0) + 142,
                                        KeyEvent.getDeadChar(0, 0) + 44,
                                        (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    map[2023280996] = o
                                }
                                (o as Method).invoke(null, *os1)
                            } catch (e1: Throwable) {
                                e = e1
                                return@l1
                            }
                            val i8 = opCounter + 85
                            opIndex = i8 % 128
                            val i9 = i8 % 2
                        }
                        cs = cs1
                    }
                    // Rotates left by i3 positions: with i1 = 5 and i3 = 2, "abcde" becomes
                    // "cdeab". The last i1 - i3 chars of the copy move to the front and the first
                    // i3 move to the end, so i3 must not exceed i1.
                    if (i3 > 0) {
                        val cs1 = CharArray(i1)
                        System.arraycopy(cs, 0, cs1, 0, i1)
                        val i4 = i1 - i3
                        System.arraycopy(cs1, 0, cs, i4, i3)
                        System.arraycopy(cs1, i3, cs, 0, i4)
                        val i5 = opCounter + 115
                        opIndex = i5 % 128
                        val i6 = i5 % 2
                    }
                    // On the odd-parity branch each position i4 takes the char at i1 - i4 - 1, so
                    // "abc" becomes "cba"; state.index mirrors the loop counter on each pass.
                    if (reverse) {
                        val cs1 = CharArray(i1)
                        var i4 = 0
                        while (true) {
                            state.index = i4
                            i4 = state.index
                            if (i4 >= i1) {
                                cs = cs1
                                break
                            }
                            val i5 = opIndex + 73
                            opCounter = i5 % 128
                            if (i5 % 2 == 0) {
                                cs1[i4] = cs[(i1 % i4) shl 0]
                                i4 /= 1
                            } else {
                                cs1[i4] = cs[i1 - i4 - 1]
                                i4++
                            }
                        }
                    }
                    if (i2 > 0) {
                        val i4 = opCounter + 75
                        opIndex = i4 % 128
                        val i5 = i4 % 2
                        var i6 = 0
                        while (true) {
                            state.index = i6
                            i6 = state.index
                            if (i6 >= i1) {
                                break
                            }
                            // Subtracts params[2], the same value held in i2; with i2 = 3, the
                            // char 'd' becomes 'a'.
                            cs[i6] = (cs[i6].code - params[2]).toChar()
                            i6++
                        }
                    }
                    // Only this line fills out[0], and the return skips the error handling below.
                    out[0] = String(cs)
                    return
                }
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // thrown when present; otherwise the captured throwable itself is thrown.
                val cause = e!!.cause
                if (cause != null) {
                    throw cause
                }
                throw e!!
            } catch (undeclared: Throwable) {
                // rethrow throws its argument itself, so this outer throw only gives the
                // expression a RuntimeException type and is never reached.
                throw rethrow(undeclared)
            }
        }

        /**
         * Builds "text, pair, text, throwable, text", where each text piece comes from a separate
         * decodeText call and is interned; only the second call asks for reversed output.
         */
        fun describe(args: Array<Any?>, tag: Int, tagInverse: Int, identity: Int): Any? {
            val scan = args[0] as WrappedResponseDocumentScan
            val pair = scan.pair
            val e = scan.throwable
            // 86 is only the builder's starting capacity; longer text grows it.
            val builder = StringBuilder(86)
            val is0 = intArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decodeText("", false, is0, os1)
            val builder1 = builder.append((os1[0] as String).intern()).append(pair)
            val is1 = intArrayOf()
            val os2 = arrayOfNulls<Any>(1)
            decodeText("", true, is1, os2)
            val builder2 = builder1.append((os2[0] as String).intern()).append(e)
            val is2 = intArrayOf()
            val os3 = arrayOfNulls<Any>(1)
            decodeText("", false, is2, os3)
            val s = builder2.append((os3[0] as String).intern()).toString()
            // The counter update comes after the string is built and does not change what is
            // returned.
            val i3 = flowStep + 59
            flowState = i3 % 128
            val i4 = i3 % 2
            return s
        }

        /**
         * Sets chars to an empty array; decodeText maps and slices its output from this table.
         */
        private fun initChars() {
            chars = CharArray(0)
        }

        /**
         * Sets keyBytes to an empty array and keyOffset to 244. Every decodeString call here asks
         * for one byte, so the key array is never indexed.
         */
        private fun initKey() {
            keyBytes = ByteArray(0)
            keyOffset = 244
        }

        /**
         * Declared to return RuntimeException so callers can write throw rethrow(x), but it throws
         * the given throwable as-is, including checked exceptions.
         */
        private fun rethrow(thrown: Throwable): RuntimeException {
            throw thrown
        }
    }
}
