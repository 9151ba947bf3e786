/*
 * Acts as a callback that takes a possibly null ResponseSuccess and logs at debug level a marker
 * string built at run time, followed by the response's isSuccess value. The init block fills the
 * byte table and then the key fields baseKey, keyOffset, offsetB and encodedData that decodeString
 * reads, so it must finish before any logging. invoke calls logResult, which gets its marker from
 * decodeString; decodeString steers its work through helper methods found by reflection, named by
 * decodeBytes and stored in ReflectionCache by id. Pointer and counter fields are shared state
 * updated modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.obfuscation.runtime.PreviewView
import com.obfuscation.runtime.reflection.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

internal object StopOpenTokStreamRecordingSuccess : Function1<ResponseSuccess?, Unit> {
    // 0x97e04f84f447bd80 as a signed long
    private const val XOR_MASK = -0x681fb07b0bb84280L

    private var seedValue = 0
    private var keyOffset = 0
    private var baseKey = 0
    private var encodedBytes: ByteArray? = null
    private var encodedData: ByteArray? = null
    private var offsetB = 0
    private var pointerA: Int = 0
    private var pointerB: Int = 0
    private var counterA: Int = 0
    private var counterB = 0
    private var encodedShorts: ShortArray? = null


    /**
     * After init counterA is (1 + 101) % 128 = 102, and nothing else in this object assigns
     * counterA, so the parity checks in invoke and logResult go the same way on every call.
     */
    init {
        initEncodedBytes()
        pointerA = 0; pointerB = 1
        counterA = 0; counterB = 1
        initFields()

        val tmp = counterB + 101
        counterA = tmp % 128
        val t = tmp % 2 == 0
    }

    /**
     * Fills out[0] from the encoded tables. The first helper call gives the char count; when it
     * returns -1, a fallback computes the count from encodedData, or from encodedShorts if that is
     * null. A count of zero or less leaves sb empty, so out[0] is an empty string.
     */
    private fun decodeString(
        keyParam: Byte,
        offsetParam: Short,
        lenParam: Int,
        maskParam: Int,
        startIndex: Int,
        out: Array<Any?>,
    ) {
        val ph = PreviewView()
        val sb = StringBuilder()
        val baseValue = baseKey

        // helper methods are looked up reflectively once and cached by id
        var rawValue = try {
            val args = arrayOf<Any?>(lenParam, baseValue)
            ((ReflectionCache.cache[987608931] ?: (ReflectionCache.resolveClass(
                2052 - TextUtils.indexOf("", '0', 0),
                26 - ImageFormat.getBitsPerPixel(0),
                (17938 - View.resolveSize(0, 0)).toChar()
            ) as Class<*>).getMethod(
                arrayOfNulls<Any>(1).also { decodeBytes(0, 0, 0, it) }[0] as String,
                Int::class.java,
                Int::class.java
            ).also { ReflectionCache.cache[987608931] = it }) as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // flag is false only when the first helper returned -1; it later sets extra, so the
        // fallback path starts one slot further on.
        val flag = rawValue != -1

        if (!flag) {
            val t6 = pointerA + 9
            pointerB = t6 % 128
            var hex2 = encodedData
            if (hex2 != null) {
                val dec2 = ByteArray(hex2.size)
                for (i2 in hex2.indices) {
                    val byteValue = try {
                        ((ReflectionCache.cache[-1065010498] ?: (ReflectionCache.resolveClass(
                            Color.rgb(0, 0, 0) + 16779315,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19,
                            (3383 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod(
                            arrayOfNulls<Any>(1).also { decodeBytes(2, 0, 0, it) }[0] as String,
                            Int::class.java
                        ).also {
                            ReflectionCache.cache[-1065010498] = it
                        }) as Method).invoke(null, hex2[i2].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    dec2[i2] = byteValue
                }
                hex2 = dec2
            }
            if (hex2 != null) {
                val t8 = pointerB + 97
                pointerA = t8 % 128
                val bytes = encodedData
                val value2 = try {
                    val args = arrayOf<Any?>(startIndex, keyOffset)
                    ((ReflectionCache.cache[987608931] ?: run {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        (ReflectionCache.resolveClass(
                            2053 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            Color.red(0) + 27,
                            (17937 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>).getMethod(
                            arrayOfNulls<Any>(1).also { decodeBytes(0, 0, 0, it) }[0] as String,
                            Int::class.java,
                            Int::class.java
                        ).also {
                            ReflectionCache.cache[987608931] = it
                        }
                    }) as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The byte at value2 has its mask removed, then the masked baseKey is added and
                // the sum is wrapped to a byte, giving a count in -128..127.
                rawValue = ((bytes!![value2].toLong() xor XOR_MASK).toInt().toByte() +
                        (baseKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                // Works like the byte case but over the short table, indexed at startIndex plus
                // the unmasked keyOffset, with the sum wrapped to 16 bits.
                rawValue = ((encodedShorts!![startIndex + (keyOffset.toLong() xor XOR_MASK).toInt()].toLong()
                        xor XOR_MASK).toInt().toShort() + (baseKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                val t8 = pointerB + 15
                pointerA = t8 % 128
            }
        }

        if (rawValue > 0) {
            val t6 = pointerA + 93
            pointerB = t6 % 128
            val start: Int
            val extra: Int
            // The parity of t6 chooses between a shift-based start and startIndex + rawValue - 2
            // plus the unmasked keyOffset.
            if (t6 % 2 == 0) {
                start = ((startIndex ushr rawValue) shr 3) shl
                        (keyOffset.toLong() * -7502909546746626688L).toInt()
                extra = if (flag) 0 else 1
            } else {
                start = startIndex + rawValue - 2 + (keyOffset.toLong() xor XOR_MASK).toInt()
                extra = if (flag) 0 else 1
            }
            ph.index = start + extra

            // The helper receives ph, maskParam, offsetB and sb and returns a StringBuilder; the
            // first char it leaves in ph.currentChar is appended and kept as previousChar for the
            // chained loop below.
            val appended = try {
                val args = arrayOf<Any?>(ph, maskParam, offsetB, sb)
                ((ReflectionCache.cache[-1143837190] ?: (ReflectionCache.resolveClass(
                    2118 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    42 - (ViewConfiguration.getTouchSlop() shr 8),
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16438).toChar()
                ) as Class<*>).getMethod(
                    arrayOfNulls<Any>(1).also { decodeBytes(3, 0, 0, it) }[0] as String,
                    Any::class.java,
                    Int::class.java,
                    Int::class.java,
                    Any::class.java
                ).also { ReflectionCache.cache[-1143837190] = it }) as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(ph.currentChar)
            ph.previousChar = ph.currentChar

            var decoded = encodedData
            if (decoded != null) {
                val tmp = ByteArray(decoded.size)
                var i3 = 0
                while (i3 < decoded.size) {
                    val t10 = pointerA + 5
                    pointerB = t10 % 128
                    tmp[i3] = (decoded[i3].toLong() xor XOR_MASK).toInt().toByte()
                    i3++
                    val t13 = pointerB + 17
                    pointerA = t13 % 128
                }
                decoded = tmp
            }
            val isBytes = decoded != null

            ph.count = 1
            // Chars 2..rawValue are each the previous char plus ((element + offsetParam) XOR
            // keyParam), with the sum narrowed to the table's width before the XOR, reading the
            // table backwards via ph.index--; a previous code 65, unmasked element 100,
            // offsetParam 0 and keyParam 1 give 65 + 101 = 166.
            while (ph.count < rawValue) {
                if (!isBytes) {
                    val s1 = (encodedShorts!![ph.index--].toLong() xor XOR_MASK).toInt().toShort()
                    ph.currentChar = (ph.previousChar.code +
                            ((s1 + offsetParam).toShort().toInt() xor keyParam.toInt())).toChar()
                } else {
                    val b2 = (encodedData!![ph.index--].toLong() xor XOR_MASK).toInt().toByte()
                    ph.currentChar = (ph.previousChar.code +
                            ((b2 + offsetParam).toByte().toInt() xor keyParam.toInt())).toChar()
                }
                sb.append(ph.currentChar)
                ph.previousChar = ph.currentChar
                ph.count++
            }
        }

        out[0] = sb.toString()
    }

    /**
     * Builds a string of length 1 - lengthFactor * 4 starting from byte 120 - seed, each later
     * byte adding data[pos]. Each call here passes lengthFactor 0, so the loop stores one byte and
     * returns before data is read, giving a one-char method name.
     */
    private fun decodeBytes(
        seed: Byte,
        lengthFactor: Int,
        offsetFactor: Int,
        out: Array<Any?>,
    ) {
        val data = encodedBytes
        var value = 120 - seed
        val length = 1 - lengthFactor * 4
        var pos = offsetFactor * 3 + 4
        val result = ByteArray(length)
        if (data == null) {
            value += pos
            pos++
        }
        var idx = 0

        while (true) {
            val next = idx + 1
            result[idx] = value.toByte()
            if (next == length) {
                // each byte becomes one char with a zero high byte
                out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            value = data!![pos] + value
            pos++
            idx = next
        }
    }

    private fun initFields() {
        keyOffset = -332508137; encodedData = ByteArray(0)
        baseKey = -196625012; offsetB = 1829468913
    }

    private fun initEncodedBytes() {
        encodedBytes = ByteArray(0); seedValue = 193
    }

    override fun invoke(response: ResponseSuccess?) {
        val tmp = counterA + 27
        counterB = tmp % 128
        val returnsUnit = tmp % 2 != 0
        logResult(response)
        // With counterA at 102, tmp is 129, so this branch runs and the method returns after
        // logging.
        if (returnsUnit) {
            val tmp2 = counterA + 119
            counterB = tmp2 % 128
            if (tmp2 % 2 == 0) {
                val throwable = 74 / 0
            }
            return
        }
        throw NullPointerException()
    }

    private fun logResult(response: ResponseSuccess?) {
        val tmp = counterA + 91
        counterB = tmp % 128

        val shouldSkip = (tmp % 2) == 0

        // tmp is 102 + 91 = 193 here, so shouldSkip is false and the logging branch runs.
        if (!shouldSkip) {
            // A null response logs isSuccess as null, which StringBuilder.append writes as the
            // text null.
            val isSuccess: Boolean? = if (response != null) response.isSuccess else null

            // 35 is only the initial capacity; the builder grows as needed.
            val obf = StringBuilder(35)
            val maxVolume = AudioTrack.getMaxVolume()
            // key is 1 minus the sign of the maximum volume, so it is 0 when that volume is
            // positive.
            val key = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toByte()

            val arg2 = ViewConfiguration.getKeyRepeatTimeout() shr 16
            val arg3 = arg2 + 1723021537
            val arg4 = (ViewConfiguration.getLongPressTimeout() shr 16) - 409594263

            val result = arrayOfNulls<Any>(1)
            decodeString(
                keyParam = key,
                offsetParam = ViewConfiguration.getLongPressTimeout().shr(16)
                    .toShort(),
                lenParam = View.MeasureSpec.getMode(0) + 7,
                maskParam = arg3,
                startIndex = arg4,
                out = result
            )
            val marker = (result[0] as String).intern()
            Timber.d(obf.append(marker).append(isSuccess).toString())
            val tmp2 = counterA + 57
            counterB = tmp2 % 128

            if (tmp2 % 2 == 0) {
                val throwable = 5 / 0
            }
            return
        }
        throw NullPointerException()
    }
}
