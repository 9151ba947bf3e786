/*
 * Acts as a callback that takes a possibly null Throwable and logs it at error level through
 * Timber with a message string built at run time. The init block runs first, setting the byte
 * table, counters and key mask that the other methods read. invoke calls logError, which gets its
 * message from decodeChars; decodeChars sends each char through helper methods found by
 * reflection, whose names come from decodeBytes, and stores them in ReflectionCache by integer id.
 * The counter and pointer fields are shared mutable state kept in 0..127 by a modulo.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.text.TextUtils
import android.view.ViewConfiguration
import com.obfuscation.runtime.ResponseDecryptedData
import com.obfuscation.runtime.reflection.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

internal object StopOpenTokStreamRecordingFailure : Function1<Throwable?, Unit> {
    private var seedValue = 0
    private var encodedBytes: ByteArray? = null
    private var keyMask: Long = 0L
    private var pointerA: Int = 0
    private var pointerB: Int = 0
    private var counterA: Int = 0
    private var counterB: Int = 0

    /**
     * The last step sets counterA to (1 + 31) % 128 = 32, an even value that the parity checks in
     * invoke and logError rely on.
     */
    init {
        initEncodedBytes()

        pointerA = 0; pointerB = 1
        counterA = 0; counterB = 1
        initKeyMask()

        val tmp = counterB + 31
        counterA = tmp % 128
        (tmp % 2) == 0
    }

    private fun initKeyMask() {
        keyMask = -8902688321182433517L
    }

    /**
     * Builds out[0] in two passes over s: pass 1 stores one long per char, pass 2 narrows each
     * long to a char. startIndex only seeds ph. A string with no chars skips both loops and gives
     * an empty result with no reflective call, while a null s reaches chars!! and throws
     * NullPointerException.
     */
    private fun decodeChars(s: String?, startIndex: Int, out: Array<Any?>) {
        val chars = if (s != null) {
            val t = pointerA + 45
            pointerB = t % 128
            s.toCharArray()
        } else {
            null
        }
        val ph = ResponseDecryptedData()
        ph.seed = startIndex

        val lenChars = chars!!.size
        val longValue = LongArray(lenChars)

        // pass 1: turn each char into a long through the cached helper methods
        ph.index = 0

        // Nothing in this loop increments ph.index itself; it moves only through the second helper
        // call, which receives ph, so that call is what ends the loop.
        while (ph.index < chars.size) {
            val i = ph.index
            val charCode = chars[i].code
            val encoded = try {
                val args1 = arrayOf<Any?>(charCode, ph, ph)
                ((ReflectionCache.cache[-962462024] ?: (ReflectionCache.resolveClass(
                    937 - TextUtils.indexOf("", '0'),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 43,
                    ((ViewConfiguration.getScrollBarSize() shr 8) + 54622).toChar()
                ) as Class<*>).getMethod(
                    arrayOfNulls<Any>(1).also { decodeBytes(1, 0, 0, it) }[0] as String,
                    Integer.TYPE, Any::class.java, Any::class.java
                ).also { ReflectionCache.cache[-962462024] = it }) as Method).invoke(null, *args1) as Long
            } catch (t: Throwable) {
                // Reflection wraps the helper's exception, so its cause is rethrown to keep the
                // original type.
                throw t.cause ?: t
            }
            // keyMask and the constant are both fixed after init, so every char is XORed with the
            // same combined mask.
            longValue[i] = encoded xor (keyMask xor 0x4ECB6A85665D8A6CL)

            try {
                ((ReflectionCache.cache[-1961731473] ?: run {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    (ReflectionCache.resolveClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1073,
                        33 - TextUtils.indexOf("", '0'),
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                    ) as Class<*>).getMethod(
                        arrayOfNulls<Any>(1).also { decodeBytes(0, 0, 0, it) }[0] as String,
                        Any::class.java, Any::class.java
                    ).also { ReflectionCache.cache[-1961731473] = it }
                }) as Method).invoke(null, ph, ph)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // pass 2: the low bits of each long are the output char
        val outChars = CharArray(lenChars)
        ph.index = 0

        // This pass uses cache id -1961731473, the same as the index step of pass 1, so the method
        // resolved there is reused.
        while (ph.index < chars.size) {
            val i1 = ph.index
            outChars[i1] = longValue[i1].toInt().toChar()

            try {
                ((ReflectionCache.cache[-1961731473] ?: (ReflectionCache.resolveClass(
                    1072 - TextUtils.indexOf("", '0', 0, 0),
                    TextUtils.indexOf("", '0', 0) + 35,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                ) as Class<*>).getMethod(
                    arrayOfNulls<Any>(1).also { decodeBytes(0, 0, 0, it) }[0] as String,
                    Any::class.java, Any::class.java
                ).also { ReflectionCache.cache[-1961731473] = it }) as Method).invoke(null, ph, ph)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            val i2 = pointerA + 89
            pointerB = i2 % 128
        }

        out[0] = String(outChars)
    }

    /**
     * Builds a string of length 1 - lengthFactor * 3 from bytes starting at 116 - seed * 5, each
     * later byte adding source[pos]. Every call here passes lengthFactor 0, so length is 1 and end
     * is 0: the loop stores one byte and returns before source is indexed.
     */
    private fun decodeBytes(seed: Int, offsetFactor: Short, lengthFactor: Short, out: Array<Any?>) {
        val source = encodedBytes
        var pos = 4 - offsetFactor * 3
        var prev = 116 - seed * 5
        val length = 1 - lengthFactor * 3
        val result = ByteArray(length)
        val end = length - 1

        if (source == null) {
            prev += end
            pos++
        }
        var idx = 0
        while (true) {
            result[idx] = prev.toByte()
            val next = idx + 1
            if (idx == end) {
                // each byte becomes one char with a zero high byte
                out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            prev += source!![pos]
            pos++
            idx = next
        }
    }

    private fun initEncodedBytes() {
        encodedBytes = ByteArray(0)
        seedValue = 38
    }

    override fun invoke(error: Throwable?) {
        val tmp = counterA + 125
        counterB = tmp % 128
        logError(error)
        val tmp2 = counterA + 121
        counterB = tmp2 % 128
        // counterA is even from init, and logError sets it to counterB + 35 with counterB odd, so
        // counterA + 121 is odd and this branch is not taken; on the first call 64 + 121 = 185.
        if (tmp2 % 2 == 0) {
            val throwable = 88 / 0
        }
    }

    private fun logError(error: Throwable?) {
        val tmp = counterB + 35
        counterA = tmp % 128
        (tmp % 2)

        val b = TextUtils.lastIndexOf("", '0', 0) + 33998
        val out = arrayOfNulls<Any>(1)
        decodeChars("", b, out)
        val s = (out[0] as String).intern()

        Timber.e(error, s)

        val tmp2 = counterB + 65
        counterA = tmp2 % 128
        val odd = (tmp2 % 2) != 0
        // counterB is odd here, being counterA + 125 with counterA even, so counterB + 65 is even
        // and the method returns; on the first call 29 + 65 = 94.
        if (!odd) {
            return
        }
        throw NullPointerException()
    }
}
