/*
 * Logs a throwable through Timber as an arity-one function object whose invoke(Any?) casts its
 * argument and hands it to a private overload. That overload builds the log message with
 * decodeString, which transforms an internal char table by reflection and then rotates, reverses
 * and shifts it. decodeStringBytes builds the method names used for those reflective lookups from
 * an internal byte table. Four small counters, each kept in 0..127, are updated on almost every
 * call and feed parity checks that choose some branches, so the order of calls changes later
 * behaviour.
 */
package com.telrofen.welcome_sdk

import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obfuscation.runtime.DecoderState
import com.obfuscation.runtime.reflect.MethodLookup
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Lambda<Unit>(1) declares arity one, so the object can be passed wherever a one-argument function
 * such as an error callback is expected.
 */
object DelayedOnboardingHandlerSetIdType2 : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Read by decodeStringBytes as the sequence of differences that produces successive name
     * bytes.
     */
    private var encodedBytes: ByteArray? = null
    private var encodedSeed = 0
    /**
     * Source table for decodeString; every entry is remapped by reflection before the requested
     * slice is taken.
     */
    private var encodedChars: CharArray? = null
    private var tokenStateA = 0
    private var tokenStateB = 0
    private var tokenStateC = 0
    private var tokenStateD = 0

    /**
     * Fixes the counters before any call; for example tokenStateD = 1 gives step 68, so
     * tokenStateC starts at 68.
     */
    init {
        initBytes()
        tokenStateA = 0
        tokenStateB = 1
        tokenStateC = 0
        tokenStateD = 1
        initChars()
        val step = tokenStateD + 67
        tokenStateC = step % 128
        val parity = step % 2
    }

    private fun initBytes() {
        this.encodedBytes = byteArrayOf()
        this.encodedSeed = 145
    }

    private fun initChars() {
        this.encodedChars = charArrayOf()
    }

    /**
     * Builds the message first and then logs it at error level together with the throwable, so
     * Timber keeps the stack trace.
     */
    private operator fun invoke(th: Throwable) {
        val step = tokenStateC + 119
        tokenStateD = step % 128
        val parity = step % 2
        val message = arrayOfNulls<Any>(1)
        decodeString("", true, intArrayOf(), message)
        Timber.e(th, (message[0] as String).intern())
        val next = tokenStateC + 47
        tokenStateD = next % 128
        val nextParity = next % 2
    }

    /**
     * A non-Throwable argument fails the cast with ClassCastException before anything is logged.
     */
    override fun invoke(p1: Any?) {
        val step = tokenStateC + 63
        tokenStateD = step % 128
        val parity = step % 2
        invoke(p1 as Throwable)
        val next = tokenStateD + 33
        tokenStateC = next % 128
        val nextParity = next % 2
    }

    // Builds a string from the encoded char table; keys holds offset, length, shift and rotation.
    private fun decodeString(str: String?, reverse: Boolean, keys: IntArray, out: Array<Any?>) {
        var data: Any? = str
        // With tokenStateB at its initial 1, step is 120 and even, so the NullPointerException
        // branch is skipped on a first call.
        var counter = tokenStateB
        val step = counter + 119
        tokenStateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (str != null) {
            counter += 37
            tokenStateA = counter % 128
            if (counter % 2 != 0) {
                str.toByteArray(Charsets.ISO_8859_1)
                throw NullPointerException()
            }
            // ISO-8859-1 maps each char to one byte, so the byte array has one entry per character
            // of str; each entry later acts as a per-position flag.
            data = str.toByteArray(Charsets.ISO_8859_1)
        }
        val bytes = data as ByteArray?
        val state = DecoderState()
        val offset = keys[0]
        val length = keys[1]
        val shift = keys[2]
        val rotation = keys[3]
        // Each char is passed through a one-int reflective method, and the resulting table
        // replaces the original for this call only.
        var chars = encodedChars
        if (chars != null) {
            val size = chars.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val current = chars[index]
                val value: Char
                try {
                    val cache = MethodLookup.methodCache
                    // The Method is cached in MethodLookup.methodCache under a fixed integer key,
                    // so the class load and name building run only on the first miss.
                    var method = cache[2145692557]
                    if (method == null) {
                        val cls = MethodLookup.loadClass(
                            2419 - View.resolveSizeAndState(0, 0, 0),
                            20 - ExpandableListView.getPackedPositionGroup(0L),
                            TextUtils.getTrimmedLength("").toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStringBytes(0, 0, 1, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache.put(2145692557, method)
                    }
                    value = (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                mapped[index] = value
            }
            chars = mapped
        }
        var result = CharArray(length)
        // Copies length chars starting at offset; an offset plus length beyond the table throws
        // IndexOutOfBoundsException.
        System.arraycopy(chars, offset, result, 0, length)
        if (bytes != null) {
            val mixed = CharArray(length)
            state.position = 0
            var previous = '\u0000'
            while (true) {
                val index = state.position
                if (index >= length) {
                    result = mixed
                    break
                }
                // A flag byte of 1 selects one two-argument combining method and any other value
                // selects a second; both receive the current char and the previous output char.
                if (bytes[index].toInt() == 1) {
                    val current = result[index]
                    val value: Char
                    try {
                        val cache = MethodLookup.methodCache
                        var method = cache[-1005336607]
                        if (method == null) {
                            val cls = MethodLookup.loadClass(
                                2234 - (android.os.Process.myPid() shr 22),
                                19 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeStringBytes(0, 0, 0, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache.put(-1005336607, method)
                        }
                        value = (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[index] = value
                } else {
                    val current = result[index]
                    val value: Char
                    try {
                        val cache = MethodLookup.methodCache
                        var method = cache[-223392856]
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val cls = MethodLookup.loadClass(
                                369 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 19,
                                Gravity.getAbsoluteGravity(0, 0).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeStringBytes(0, 0, 3, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache.put(-223392856, method)
                        }
                        value = (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[index] = value
                }
                // The char just produced becomes the chaining input for the next position, so each
                // output depends on all earlier ones.
                previous = mixed[state.position]
                try {
                    val cache = MethodLookup.methodCache
                    var method = cache[2023280996]
                    if (method == null) {
                        method = (MethodLookup.loadClass(
                            141 - KeyEvent.getModifierMetaStateMask().toByte(),
                            44 - KeyEvent.normalizeMetaState(0),
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache.put(2023280996, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val loopStep = tokenStateA + 47
                tokenStateB = loopStep % 128
                val loopParity = loopStep % 2
            }
        }
        var position = 0
        // Rotates left by rotation; for example length 5, rotation 2 turns abcde into cdeab,
        // because copy[0..1] lands at result[3..4] and copy[2..4] at result[0..2].
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, result, split, rotation)
            System.arraycopy(copy, rotation, result, 0, split)
        }
        // Writes chars in reverse order; routing the index through state.position keeps
        // DecoderState in step with the loop.
        if (reverse) {
            val reversed = CharArray(length)
            while (true) {
                state.position = position
                position = state.position
                if (position >= length) {
                    break
                }
                reversed[position] = result[length - position - 1]
                position++
            }
            result = reversed
        }
        // The start index depends on counter parity: 1 when shiftStep is even, otherwise 0, so the
        // first char may be left unshifted.
        if (shift > 0) {
            val shiftStep = tokenStateA + 63
            tokenStateB = shiftStep % 128
            var index = if (shiftStep % 2 == 0) 1 else 0
            while (true) {
                state.position = index
                index = state.position
                if (index >= length) {
                    break
                }
                val innerStep = tokenStateB + 123
                tokenStateA = innerStep % 128
                if (innerStep % 2 != 0) {
                    result[index] = (result[index].code * keys[2]).toChar()
                    index = index shr 0
                    continue
                }
                // On the even-parity path each char code is reduced by keys[2] and the index
                // advances by one.
                result[index] = (result[index].code - keys[2]).toChar()
                index++
            }
        }
        // The result goes back through the one-element out array, because the method returns
        // nothing.
        out[0] = String(result)
    }

    // Builds a method name from the encoded byte table.
    private fun decodeStringBytes(b: Short, b2: Short, b3: Byte, objArr: Array<Any?>) {
        // The first output byte is 110 - b3, and the table is read from index b * 2 + 4.
        var value = 110 - b3
        // The length is 1 - b2 * 3; every call shown passes b2 = 0, giving a single-byte result
        // and no table reads.
        val size = 1 - b2 * 3
        var position = b * 2 + 4
        val source = encodedBytes
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        // With no table, the start value is lowered by the start position and the read index moves
        // forward by one.
        if (source == null) {
            var next = position
            next++
            index = 0
            value = -position + value
            position = next
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte is masked with 0xFF so that values 128..255 become chars 128..255
                // instead of negative codes.
                objArr[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            index++
            val current = source!![position]
            position++
            value = -current + value
        }
    }
}
