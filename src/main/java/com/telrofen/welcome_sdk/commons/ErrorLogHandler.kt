/*
 * Logs a throwable through Timber with a message built at run time rather than stored as text.
 * invoke passes the error to logError, which asks decode for the message in a one-slot array and
 * hands it to Timber.e. decode turns a key array and one input into characters, using helper
 * methods found by reflection and cached in ReflectionCache.methodCache under fixed integer keys.
 * buildKey produces those methods' names from keyBytes. The init block must run initKeyBytes and
 * initDecoderKey before any call, because decode and buildKey read the fields they set.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.guard.decoder.DecoderState
import com.guard.decoder.reflect.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal object ErrorLogHandler : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * Holds the increments that buildKey adds byte by byte, and is set only by initKeyBytes.
     */
    private var keyBytes: ByteArray? = null
    /**
     * Its low two bits give the name seed for the cancelKey method lookup; 237 and 3 is 1.
     */
    private var keySeed: Int = 0
    /**
     * When true, decode reads byteInput, and the other inputs are not dereferenced.
     */
    private var useByteInput: Boolean = false
    private var cancelKey: Int = 0
    private var charKey: CharArray? = null
    /**
     * Consulted only when useByteInput is false, where true selects charInput over keyId.
     */
    private var useCharInput: Boolean = false
    /**
     * The parity of decodeSeed picks decode's branches, and decodeCounter only records the last
     * step modulo 128.
     */
    private var decodeCounter: Int = 0
    private var decodeSeed: Int = 0
    // Counters driving the opaque branch predicates.
    private var flowCounter: Int = 0
    private var flowSeed: Int = 0

    /**
     * The order matters: keyBytes and keySeed come first, then the counters, then the decoder key.
     */
    init {
        keySeed = 0
        initKeyBytes()
        decodeCounter = 0
        decodeSeed = 1
        flowCounter = 0
        flowSeed = 1
        initDecoderKey()
        // With flowCounter at 0, value is 39, which is odd, so nothing is thrown and flowSeed
        // becomes 39.
        val value = flowCounter + 39
        flowSeed = value % 128
        if (value % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * On the first call, invoke leaves flowCounter at 70, so value is 193, which is odd; the first
     * branch runs and flowSeed becomes 65. next is then 141, so the method returns.
     */
    private fun logError(error: Throwable) {
        val value = flowCounter + 123
        flowSeed = value % 128
        if (value % 2 != 0) {
            val seed = 127 - KeyEvent.keyCodeFromString("")
            // decode writes its result into the single slot instead of returning it, and the cast
            // to String assumes that slot was filled.
            val selected = arrayOfNulls<Any>(1)
            decode(null, "",
                null, seed, selected)
            // intern makes equal messages share one String instance.
            Timber.e(error, (selected[0] as String).intern())
        } else {
            val seed = 61 ushr KeyEvent.keyCodeFromString("")
            val selected = arrayOfNulls<Any>(1)
            decode(null, "",
                null, seed, selected)
            Timber.e(error, (selected[0] as String).intern())
        }
        val next = flowCounter + 71
        flowSeed = next % 128
        if (next % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    // Decodes an obfuscated string into selected[0], resolving helper methods by reflection.
    private fun decode(charInput: String?, byteInput: String?, keyId: IntArray?, seed: Int, selected: Array<Any?>) {
        // Only the input chosen by the flags is dereferenced later, so the other inputs may be
        // null.
        val bytes = if (byteInput != null) (byteInput as java.lang.String).getBytes("") else null
        val chars = if (charInput != null) charInput.toCharArray() else null
        val state = DecoderState()
        // key starts as charKey and, when non-null, is replaced by its per-character transform; an
        // empty charKey yields an empty array.
        var key = charKey
        if (key != null) {
            val length = key.size
            val decoded = CharArray(length)
            var index = 0
            while (index < length) {
                // decodeSeed is 1 after init, so step is 114, which is even, and the else branch
                // advances index by one per character.
                val step = decodeSeed + 113
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    val current = key[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(current.code)
                        val map = ReflectionCache.methodCache
                        // The Method is resolved once per process under this key and reused
                        // afterwards; only a cache miss loads the class and builds the method
                        // name.
                        var method = map.get(-1763363349)
                        if (method == null) {
                            val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 1633
                            val count = View.MeasureSpec.makeMeasureSpec(0, 0) + 19
                            val maxVolume = AudioTrack.getMaxVolume()
                            // The sign expression maps maxVolume to -1, 0 or 1. A positive volume
                            // gives 1, minus 1, so the third argument is char 0.
                            val type = ReflectionCache.loadClass(offset, count,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()) as Class<*>
                            val nameSeed: Byte = 0
                            val nameStart: Byte = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            // With seed, start and count all 0, buildKey writes a single byte.
                            buildKey(nameSeed.toShort(), nameStart.toInt(), nameStart.toInt(), name)
                            // The lookup requires a public method that takes one int, and the null
                            // receiver used at invocation requires that method to be static.
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            map.put(-1763363349, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method, so rethrowing
                        // the cause surfaces the original error, or the wrapper itself when it has
                        // no cause.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index /= 1
                } else {
                    val current = key[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(current.code)
                        val map = ReflectionCache.methodCache
                        var method = map.get(-1763363349)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // When uptimeMillis is positive, the first argument works out to 1634
                            // minus 1, which is 1633.
                            val type = ReflectionCache.loadClass(1634
                                    - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                Color.rgb(0, 0, 0) + 16777235, (-1 - MotionEvent.axisFromString("")).toChar()) as Class<*>
                            val nameSeed: Byte = 0
                            val nameStart: Byte = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            buildKey(nameSeed.toShort(), nameStart.toInt(), nameStart.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            map.put(-1763363349, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
            }
            key = decoded
        }
        // intValue is the result of a second reflected int-to-int method applied to cancelKey.
        // Every output character subtracts it, or in one branch takes the remainder by it.
        val cancelValue = cancelKey
        val intValue = try {
            val args = arrayOf<Any?>(cancelValue)
            val map = ReflectionCache.methodCache
            var method = map.get(-1500060959)
            if (method == null) {
                val offset = 2214 - TextUtils.lastIndexOf("", '0', 0, 0)
                val count = (ViewConfiguration.getTapTimeout() shr 16) + 19
                val uptimeMillis = SystemClock.uptimeMillis()
                val type = ReflectionCache.loadClass(offset, count,
                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()) as Class<*>
                // keySeed 237 gives nameSeed 1 and nameStart 0, so buildKey writes one byte valued
                // 121 - 2, which is 119.
                val nameSeed = (keySeed and 3).toByte()
                val nameStart = (nameSeed - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                buildKey(nameSeed.toShort(), nameStart.toInt(), nameStart.toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                map.put(-1500060959, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // useByteInput wins when it is set; otherwise useCharInput picks charInput, and when both
        // flags are false keyId is used. After init, both flags are true.
        if (!useByteInput) {
            if (useCharInput) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    val index = state.index
                    var last = state.length
                    if (index >= last) {
                        selected[0] = String(decoded)
                        return
                    }
                    // With last reduced to length - 1, position index reads input at last - index,
                    // so the output is the input reversed; for example, length 3 reads positions
                    // 2, 1 and 0. Each read value minus seed indexes key, and that key character
                    // minus intValue becomes the output.
                    last--
                    decoded[index] = (key!![chars[last
                            - index].code - seed].code - intValue).toChar()
                    // The loop body never changes state.index. The reflected call receives state
                    // in both argument slots and is the only thing here that can move the index
                    // toward state.length.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val map = ReflectionCache.methodCache
                        var method = map.get(-804549820)
                        if (method == null) {
                            val offset = 211 - TextUtils.indexOf("", "", 0, 0)
                            val count = 40 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(offset, count,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                        - 1).toChar()) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            map.put(-804549820, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Reached only when both flags are false, where keyId holds int indices in place of
            // characters.
            state.length = keyId!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            val step = decodeSeed + 23
            decodeCounter = step % 128
            // This loop advances state.index itself, so it needs no reflected step call.
            while (true) {
                var index = state.index
                var last = state.length
                if (index >= last) {
                    break
                }
                last--
                decoded[index] = (key!![keyId[last - index]
                        - seed].code - intValue).toChar()
                index++
                state.index = index
            }
            selected[0] = String(decoded)
            return
        }
        // With decodeSeed at 1, step is 62, which is even, so decoding starts at index 0.
        val step = decodeSeed + 61
        decodeCounter = step % 128
        val decoded: CharArray
        val start: Int
        if (step % 2 != 0) {
            state.length = bytes!!.size
            decoded = CharArray(state.length)
            start = 1
        } else {
            state.length = bytes!!.size
            decoded = CharArray(state.length)
            start = 0
        }
        state.index = start
        while (true) {
            val index = state.index
            var last = state.length
            if (index >= last) {
                selected[0] = String(decoded)
                return
            }
            // branch is 64 when decodeSeed is 1, so the else path runs: a reversed read that adds
            // seed to the byte rather than subtracting it.
            val branch = decodeSeed + 63
            decodeCounter = branch % 128
            if (branch % 2 != 0) {
                decoded[index] = (key!![bytes!![last / 1
                        + index] * seed].code % intValue).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val map = ReflectionCache.methodCache
                    var method = map.get(-804549820)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(211
                                - Gravity.getAbsoluteGravity(0, 0), 41 - Color.green(0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        map.put(-804549820, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                last--
                decoded[index] = (key!![bytes!![last - index]
                        + seed].code - intValue).toChar()
                // As in the char path, this reflected call on state is the only step that can end
                // the loop.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val map = ReflectionCache.methodCache
                    var method = map.get(-804549820)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                + 212, View.resolveSizeAndState(0, 0, 0) + 41,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        map.put(-804549820, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    // Builds a reflected method name from keyBytes into selected[0].
    private fun buildKey(seed: Short, start: Int, count: Int, selected: Array<Any?>) {
        // The first byte is 121 - 2·seed, and each further byte adds keyBytes[keyIndex], reading
        // upward from start·3 + 4; length is count·2 + 1. For example, count 0 gives length 1, so
        // only the first value is written and keyBytes is never read.
        var keyIndex = start * 3 + 4
        val source = keyBytes
        val length = count * 2 + 1
        var value = 121 - seed * 2
        val result = ByteArray(length)
        var position: Int
        // With no keyBytes, the start value grows by length and the index by one.
        if (source == null) {
            value += length
            keyIndex++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            result[position] = value.toByte()
            if (++position == length) {
                // This constructor takes each char's high byte from its second argument, so with 0
                // every char equals the unsigned value of its byte.
                selected[0] = java.lang.String(result, 0).toString()
                return
            }
            value += source!![keyIndex]
            keyIndex++
        }
    }

    /**
     * Sets the cancelKey that is fed to decode's int transform and turns both input flags on, so
     * decode takes the byte path.
     */
    fun initDecoderKey() {
        cancelKey = -1638656852
        useCharInput = true
        useByteInput = true
        charKey = charArrayOf()
    }

    /**
     * Leaves keyBytes empty, so buildKey can only produce one-byte names without indexing it.
     */
    fun initKeyBytes() {
        keyBytes = byteArrayOf()
        keySeed = 237
    }

    /**
     * On the first call, flowSeed 39 gives value 70, which is even, so marker is 95 and the marker
     * check falls through. next is then 65 + 27 = 92, because logError moved flowSeed to 65.
     */
    override fun invoke(error: Throwable) {
        val value = flowSeed + 31
        flowCounter = value % 128
        val marker = if (value % 2 != 0) 49 else 95
        logError(error)
        if (marker != 95) {
            val quotient = 88 / 0
        }
        val next = flowSeed + 27
        flowCounter = next % 128
    }
}
