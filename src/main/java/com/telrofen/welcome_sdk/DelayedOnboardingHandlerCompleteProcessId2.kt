/*
 * Logs a Throwable through Timber, using a message string that decodeChars builds character by
 * character. The object holds shared state that init sets once: the key, the byte table and four
 * counters. Each method updates these counters modulo 128. decodeChars looks up its helper methods
 * by reflection through ReflectionLoader and caches them in methodCache under fixed integer keys.
 * decodeString builds the names of those methods from byteTable, so initByteTable must run before
 * any lookup.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.codeguard.runtime.DecoderState
import com.codeguard.runtime.loader.ReflectionLoader
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * A singleton implementing Function1<Throwable, Unit>, so it can be passed anywhere a throwable
 * callback is expected; its state is shared by every caller.
 */
internal object DelayedOnboardingHandlerCompleteProcessId2 : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Read by decodeString, which takes each byte after the first from this table; a null table
     * changes the starting value.
     */
    private var byteTable: ByteArray? = null
    private var tableOffset: Int = 0
    /**
     * Counters used only inside decodeChars; every write reduces them modulo 128, so they stay in
     * 0..127.
     */
    private var rotationA = 0
    private var rotationB = 0
    /**
     * Passed as the second argument to the reflective character transform for every decoded
     * character.
     */
    private var magicKey: Int = 0
    /**
     * seed and seedB alternate: invoke and logError each derive one from the other.
     */
    private var seed: Int = 0
    private var seedB: Int = 0

    /**
     * initMagicKey runs before any decodeChars call can read magicKey.
     */
    init {
        initByteTable()
        rotationA = 0
        rotationB = 1
        seed = 0
        seedB = 1
        initMagicKey()
        // With seedB set to 1 just above, seed starts at 102.
        seed = (seedB + 101) % 128
    }

    override fun invoke(p1: Throwable) {
        // Traced from the initial state: seed 102 gives i = 195 and seedB = 67. logError then sets
        // seedB to 113 and seed to 94, so i4 is 136 and seed ends at 8.
        val i = seed + 93
        seedB = i % 128
        // z is taken before logError runs, so it reflects the counter values from before logging.
        val z = i % 2 != 0
        logError(p1)
        if (!z) {
            throw ArithmeticException("/ by zero")
        }
        val i4 = seedB + 23
        seed = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Builds a string of len characters. Each input character is shifted by delta, then run
     * through a reflective transform with magicKey. The result is rotated left by shift and, when
     * z is set, reversed, then written into out[0]. arr must be non-null and hold at least len
     * characters when len > 0. shift must not exceed len, or arraycopy throws.
     */
    private fun decodeChars(
        shift: Int, len: Int, delta: Int, z: Boolean, arr: String?, out: Array<Any?>
    ) {
        try {
            val process = arr?.toCharArray()
            val view = DecoderState()
            var chars = CharArray(len)
            view.index = 0
            while (true) {
                val index = view.index
                if (index >= len) {
                    if (shift > 0) {
                        rotationB = (rotationA + 89) % 128
                        view.shift = shift
                        val tmp = CharArray(len)
                        System.arraycopy(chars, 0, tmp, 0, len)
                        // A left rotation: with len 5 and shift 2, "abcde" becomes "cdeab".
                        System.arraycopy(tmp, 0, chars, len - view.shift, view.shift)
                        System.arraycopy(tmp, view.shift, chars, 0, len - view.shift)
                    }
                    if (z) {
                        val step = rotationB + 11
                        rotationA = step % 128
                        val reversed = CharArray(len)
                        view.index = if (step % 2 == 0) 0 else 1
                        // Nothing in this loop changes view.index directly, so it ends only
                        // because the reflective call advances the index.
                        while (true) {
                            val reverseIndex = view.index
                            if (reverseIndex >= len) {
                                chars = reversed
                                break
                            }
                            reversed[reverseIndex] = chars[len - reverseIndex - 1]
                            // Advances the decoder state through a cached reflective method.
                            try {
                                val map = ReflectionLoader.methodCache
                                // This key is shared with the lookup inside the main loop, so
                                // whichever path runs first fills the cache for both.
                                var method: Any? = map[-1166800298]
                                if (method == null) {
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val loaded = ReflectionLoader.loadClass(
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2290,
                                        (ViewConfiguration.getScrollBarSize() shr 8) + 31,
                                        (39643 - threadTime.compareTo(-1L)).toChar()
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2 = b1
                                    val name = arrayOfNulls<Any?>(1)
                                    decodeString(b1, b2, b2.toShort(), name)
                                    method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    map.put(-1166800298, method)
                                }
                                (method as Method).invoke(null, view, view)
                            } catch (t: Throwable) {
                                // Method.invoke wraps exceptions from the target in
                                // InvocationTargetException; rethrowing the cause surfaces the
                                // original exception.
                                throw t.cause ?: t
                            }
                        }
                    }
                    out[0] = String(chars)
                    return
                }
                rotationA = (rotationB + 55) % 128
                view.current = process!![index]
                // toChar keeps only the low 16 bits, so a sum past 0xFFFF wraps around.
                val c = (delta + view.current.code).toChar()
                chars[index] = c
                val key = magicKey
                // Transforms the character with the key through a cached reflective method.
                val charValue = try {
                    val map = ReflectionLoader.methodCache
                    var method: Any? = map[-1785762112]
                    if (method == null) {
                        val loaded = ReflectionLoader.loadClass(
                            1107 - TextUtils.getCapsMode("", 0, 0),
                            19 - Color.argb(0, 0, 0, 0),
                            (41993 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeString(b1, b2, (b2 - 1).toShort(), name)
                        method = loaded.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        map.put(-1785762112, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                chars[index] = charValue
                try {
                    val map = ReflectionLoader.methodCache
                    var method: Any? = map[-1166800298]
                    if (method == null) {
                        val loaded = ReflectionLoader.loadClass(
                            2290 - Color.blue(0),
                            31 - View.combineMeasuredStates(0, 0),
                            (39642 - TextUtils.indexOf("", "")).toChar()
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2 = b1
                        val name = arrayOfNulls<Any?>(1)
                        decodeString(b1, b2, b2.toShort(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        map.put(-1166800298, method)
                    }
                    (method as Method).invoke(null, view, view)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        } catch (undeclared: Throwable) {
            // rethrow returns Nothing, so this catch ends the method without a return value.
            rethrow(undeclared)
        }
    }

    /**
     * Produces a string of 1 - 2*b3 bytes, so b3 must be zero or negative; b3 = 0 yields one byte
     * and never touches the table. Each later byte equals the previous value minus
     * table[position]. position starts at 3 - 3*b1 and is incremented before each read.
     */
    private fun decodeString(b1: Byte, b2: Byte, b3: Short, out: Array<Any?>) {
        val length = 1 - b3 * 2
        var value = 100 - b2
        var position = 3 - b1 * 3
        val table = byteTable
        val decoded = ByteArray(length)
        val last = length - 1
        if (table == null) {
            value = -value + last
        }
        var index = 0
        while (true) {
            decoded[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                // length.
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            position++
            value = -table!![position] + value
            index++
        }
    }

    private fun logError(p1: Throwable) {
        seedB = (seed + 11) % 128
        // These three framework calls on fixed inputs supply the shift, length and delta for the
        // message.
        val options = 28 - View.resolveSize(0, 0)
        val sum = Color.blue(0) + 52
        val result = 143 - ExpandableListView.getPackedPositionChild(0L)
        val outs = arrayOfNulls<Any?>(1)
        // z is false, so the decoded message is rotated but never reversed.
        decodeChars(options, sum, result, false, "", outs)
        // intern() returns the canonical instance, so repeated logs share one String.
        Timber.e(p1, (outs[0] as String).intern())
        seed = (seedB + 109) % 128
    }

    private fun initMagicKey() {
        magicKey = 810812748
    }

    private fun initByteTable() {
        byteTable = byteArrayOf()
        tableOffset = 208
    }

    /**
     * Declared as Nothing so callers can use it where a value is expected; it always throws the
     * given Throwable unchanged.
     */
    private fun rethrow(thrown: Throwable): Nothing {
        throw thrown
    }
}
