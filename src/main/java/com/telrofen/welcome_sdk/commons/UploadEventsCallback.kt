/*
 * Turns the result of a MobileIntelligence submit call into the outcome of an RxJava Completable.
 * On success, prefetchComplete decodes a string, tells SardineRiskSdkWrapper the upload succeeded
 * and completes the emitter. On error, a log message is decoded, logged with Timber together with
 * the exception, and the exception is passed to the emitter. Companion counters are shared by all
 * instances, and every callback rewrites them modulo 128. The string and method-name decoders
 * rebuild text from companion arrays and call helper methods looked up by reflection and kept in
 * ReflectionCache under integer keys.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.runtime.text.DecoderState
import com.runtime.text.reflect.ReflectionCache
import com.sardine.ai.mdisdk.MobileIntelligence
import io.reactivex.CompletableEmitter
import java.lang.reflect.Method
import timber.log.Timber

internal class UploadEventsCallback(
    private var wrapper: SardineRiskSdkWrapper,
    private val emitter: CompletableEmitter
) : MobileIntelligence.Callback<MobileIntelligence.SubmitResponse> {

    /**
     * From the starting counters (callbackCounter 0), step is 95, so callbackParity becomes 95 and
     * the odd branch is taken. prefetchComplete then leaves callbackCounter at 66, so next is 183
     * and callbackParity becomes 55.
     */
    override fun onSuccess(response: MobileIntelligence.SubmitResponse) {
        val step = callbackCounter + 95
        callbackParity = step % 128
        val oddStep = step % 2 != 0
        prefetchComplete(response)
        if (oddStep) {
            val next = callbackCounter + 117
            callbackParity = next % 128
            if (next % 2 != 0) {
                return
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * From callbackCounter 0, callbackParity becomes 29 and next is 94, so callbackCounter ends at
     * 94.
     */
    override fun onError(e: Exception) {
        val step = callbackCounter + 29
        callbackParity = step % 128
        val out = arrayOfNulls<Any>(1)
        decodeString(
            (48 - AndroidCharacter.getMirror('0').code).toByte(),
            ((ViewConfiguration.getTapTimeout() shr 16) + 21).toShort(),
            -84 - TextUtils.indexOf("", '0', 0, 0),
            Color.alpha(0) + 1474616443,
            64517296 - AndroidCharacter.getMirror('0').code,
            out
        )
        // The message is decoded first, so the log line is written before the error reaches the
        // emitter and its subscribers.
        Timber.e(e, (out[0] as String).intern())
        // The original exception, not a wrapped one, is what the Completable's subscribers
        // receive.
        emitter.onError(e)
        val next = callbackParity + 65
        callbackCounter = next % 128
        if (next % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * With callbackParity 95 on entry, callbackCounter becomes 198 % 128 = 70, and then (95 + 99)
     * % 128 = 66.
     */
    private fun prefetchComplete(submitResponse: MobileIntelligence.SubmitResponse) {
        val step = callbackParity + 103
        callbackCounter = step % 128
        val out = arrayOfNulls<Any>(1)
        decodeString(
            (ImageFormat.getBitsPerPixel(0) + 1).toByte(),
            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 54).toShort(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 82,
            1474616443 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 64517221,
            out
        )
        // The wrapper's companion-level success hook is called before the emitter completes, so
        // that call has finished by the time onComplete is signalled.
        SardineRiskSdkWrapper.onUploadSucceeded()
        emitter.onComplete()
        val next = callbackParity + 99
        callbackCounter = next % 128
        if (next % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val failure = 53 / 0
            return
        }
    }

    companion object {

        /**
         * Every use converts the xor result with toInt, toByte or toShort, so only the low 32, 8
         * or 16 bits of this constant take effect.
         */
        private const val XOR_KEY = -0x681fb07b0bb84280L

        private var nameData: ByteArray? = byteArrayOf()
        private var nameSeed: Int = 51
        private var encodedShorts: ShortArray? = null
        private var decodeCounter: Int = 0
        private var decodeParity: Int = 1
        /**
         * This counter and callbackParity feed each other. Each update adds a positive constant to
         * one and stores the sum modulo 128 in the other, so both stay in 0..127.
         */
        private var callbackCounter: Int = 0
        private var callbackParity: Int = 1
        /**
         * The xor of this value with XOR_KEY gives an offset added to array indexes. The raw value
         * is also passed to the reflective index helper.
         */
        private var indexKey: Int = 140523035
        private var encodedBytes: ByteArray? = byteArrayOf()
        /**
         * This value is passed raw to the reflective length helper, and its xor with XOR_KEY is
         * added to a length read from the arrays.
         */
        private var lengthKey: Int = -196624914
        /**
         * This value is passed to the reflective step that produces the first decoded character.
         */
        private var stateSeed: Int = 1549573719

        // Decodes an obfuscated string and stores it in out[0].
        @JvmStatic
        private fun decodeString(
            xorKey: Byte,
            offset: Short,
            lengthInput: Int,
            seed: Int,
            indexInput: Int,
            out: Array<Any?>
        ) {
            // The reflective step and the loop below both use state and builder, so the character
            // that step leaves in state.current carries into the loop.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length = try {
                val cache = ReflectionCache.methods
                // The same key, 987608931, caches the helper here and in the index lookup below.
                // Whichever call runs first does the class load and name lookup, and later calls
                // reuse the stored Method.
                var method = cache[987608931]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0') + 2054,
                        (ViewConfiguration.getScrollBarSize() shr 8) + 27,
                        (17938 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                    ) as Class<*>
                    val nameStart: Byte = 0
                    val nameEnd = (nameStart + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart.toShort(), nameEnd, (nameEnd - 3).toShort(), name)
                    method = cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache.put(987608931, method)
                }
                (method as Method).invoke(null, lengthInput, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing
                // the cause lets callers see the helper's own exception.
                throw e.cause ?: e
            }

            val fromArray: Boolean
            // A result of -1 means the length must be read from the companion arrays instead of
            // being taken from the helper's result.
            if (length == -1) {
                val step = decodeCounter + 29
                decodeParity = step % 128
                fromArray = true
            } else {
                fromArray = false
            }

            if (fromArray) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    // Each byte goes through a one-argument reflective helper. The mapped copy
                    // only changes the local bytes, and the reads below still use encodedBytes.
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val mappedValue = try {
                            val cache = ReflectionCache.methods
                            var method = cache[-1065010498]
                            if (method == null) {
                                val gid = android.os.Process.getGidForName("") + 2100
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val cls = ReflectionCache.loadClass(
                                    gid,
                                    20 - java.lang.Long.signum(elapsedCpuTime),
                                    (3384 - java.lang.Long.signum(globalActionKeyTimeout)).toChar()
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val nameEnd = (nameStart + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toShort(), nameEnd, (nameEnd - 1).toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache.put(-1065010498, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = mappedValue
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val indexKeyValue = indexKey
                    val index = try {
                        val cache = ReflectionCache.methods
                        var method = cache[987608931]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0) + 2053,
                                27 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (17986 - AndroidCharacter.getMirror('0').code).toChar()
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameEnd = (nameStart + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart.toShort(), nameEnd, (nameEnd - 3).toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache.put(987608931, method)
                        }
                        (method as Method).invoke(null, indexInput, indexKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and the key term are added and truncated to a byte, so the
                    // length falls in -128..127. For example, 100 + 50 = 150 wraps to -106.
                    length = ((source!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // In this branch the index is computed inline as indexInput plus the low 32
                    // bits of indexKey xor XOR_KEY, and the sum is truncated to a short.
                    length = ((encodedShorts!![indexInput + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // Reading begins near the end of the encoded run, at indexInput + length - 2 plus
                // the key offset, and moves backwards. The array path adds one more.
                val base = indexInput + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (fromArray) {
                    val step = decodeParity + 3
                    decodeCounter = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = base + extra
                val stateSeedValue = stateSeed
                // The reflective step receives state, seed, stateSeed and builder, and returns a
                // StringBuilder. The first character is taken from state.current and becomes the
                // previous value for the loop.
                val result = try {
                    val cache = ReflectionCache.methods
                    var method = cache[-1143837190]
                    if (method == null) {
                        val metaState = KeyEvent.getModifierMetaStateMask().toByte() + 2119
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.loadClass(
                            metaState,
                            java.lang.Long.signum(elapsedRealtimeNanos) + 41,
                            (16437 - android.os.Process.getGidForName("")).toChar()
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameEnd = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toShort(), nameEnd, nameEnd.toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache.put(-1143837190, method)
                    }
                    (method as Method).invoke(null, state, seed, stateSeedValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current.code

                var decoded = encodedBytes
                if (decoded != null) {
                    val step = decodeCounter + 49
                    decodeParity = step % 128
                    val size = decoded.size
                    val plain = ByteArray(size)
                    // Whether element 0 of the plain copy is filled depends on the parity of step.
                    // The loop below reads encodedBytes directly rather than this copy.
                    var position = if (step % 2 == 0) 1 else 0
                    while (position < size) {
                        val loopStep = decodeCounter + 11
                        decodeParity = loopStep % 128
                        plain[position] = (decoded[position].toLong() xor XOR_KEY).toInt().toByte()
                        position++
                    }
                    decoded = plain
                }

                val useBytes: Boolean
                if (decoded != null) {
                    val step = decodeParity + 15
                    decodeCounter = step % 128
                    useBytes = true
                } else {
                    useBytes = false
                }

                // Positions 1 through length - 1 add one character each, so with the first
                // character the result has length characters.
                var next = 1
                while (true) {
                    state.position = next
                    if (state.position >= length) {
                        break
                    }
                    val previous: Char
                    val shifted: Short
                    if (useBytes) {
                        // The post-decrement walks the source backwards, one element per output
                        // character.
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        previous = state.previous.toChar()
                        shifted = (value + offset).toByte().toShort()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        previous = state.previous.toChar()
                        shifted = (value + offset).toShort()
                    }
                    // Each character is the previous character plus the shifted value xored with
                    // xorKey. For example, with previous 65, value 3, offset 0 and xorKey 0, the
                    // result is 68. Because of this chain, one wrong element changes every
                    // character after it.
                    state.current = (previous.code + (shifted.toInt() xor xorKey.toInt())).toChar()
                    builder.append(state.current)
                    state.previous = state.current.code
                    next = state.position + 1
                }
            }
            // A string is always stored, even when no characters were decoded.
            out[0] = builder.toString()
        }

        // Decodes an obfuscated method name and stores it in out[0].
        @JvmStatic
        private fun decodeName(offset: Short, seed: Byte, count: Short, out: Array<Any?>) {
            // Every call in this class passes count 0, so size is 1 and the loop returns after
            // storing the single starting value, before nameData is read.
            var value = seed + 117
            var position = 3 - offset * 4
            val size = count * 3 + 1
            val data = nameData
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            // With no data, the starting value is replaced by last minus the starting value. For
            // example, seed 3 gives 120, and with last 0 the value becomes -120.
            if (data == null) {
                value = -value + last
                index = -1
            }
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // one char per byte, high byte zero
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next element of nameData, with
                // position advancing by one per byte.
                value = -data!![position] + value
            }
        }
    }
}
