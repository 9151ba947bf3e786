/*
 * Reports whether the device is rooted, either at once through isDeviceRooted or through a Single
 * source from checkDeviceRooted. Both look up a method on a class loaded through DexLoader, cache
 * it in DexLoader.methodCache under a fixed int key, and build its name with a local decodeName.
 * The synchronous path maps the Int returned by the reflective call. The asynchronous path passes
 * a DeviceCheck.ResultListener and emits from its callback. initDecoder must run in init before
 * isDeviceRooted, since the name seeds come from decoderSeed.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.ViewConfiguration
import com.protect.runtime.loader.DexLoader
import com.protect.runtime.loader.callback.DeviceCheck
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.lang.reflect.Method
import timber.log.Timber

object DeviceUtils {

    private var decoderBytes: ByteArray? = null
    private var decoderSeed = 0
    private var counterA = 0
    private var counterB = 0

    init {
        decoderSeed = 0
        initDecoder()
        counterA = 0
        counterB = 1
        val step = counterA + 41
        counterB = step % 128
        val stepParity = step % 2
    }

    // Builds a reflective member name from the decoder bytes.
    private fun decodeName(offsetSeed: Byte, lengthSeed: Int, valueSeed: Short, result: Array<Any?>) {
        // Starting offset is 2*offsetSeed + 4, the first byte is 100 - 3*valueSeed and the length
        // is 2*lengthSeed + 19. With decoderSeed 2, isDeviceRooted passes 0 for all three seeds,
        // which gives offset 4 and length 19.
        var offset = offsetSeed * 2 + 4
        var value = 100 - valueSeed * 3
        val length = lengthSeed * 2 + 19
        val source = decoderBytes
        val bytes = ByteArray(length)
        var index = -1
        val last = length - 1
        // With no table, the start value becomes offset + last - 6, and only a length of 1 avoids
        // the !! dereference below.
        if (source == null) {
            value = offset + last - 6
            offset++
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each next byte is the previous byte plus the table byte minus 6. Here the offset
            // advances after the read, unlike in the nested decodeName.
            value = value + source!![offset] - 6
            offset++
        }
    }

    @JvmStatic
    fun isDeviceRooted(context: Context): Boolean {
        val step = counterA + 71
        counterB = step % 128
        val stepParity = step % 2
        var rooted = false
        // The inner catch rethrows the cause of a reflective failure. The outer catch handles only
        // VerifyError, which it logs before returning false; any other exception propagates to the
        // caller.
        val flag: Int = try {
            try {
                val cache = DexLoader.methodCache
                var method = cache[1474311499]
                if (method == null) {
                    val loaded = DexLoader.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8) + 313,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 37,
                        (android.os.Process.myPid() shr 22).toChar()
                    ) as Class<*>
                    val offsetSeed = (decoderSeed - 2).toByte()
                    val lengthSeed = offsetSeed
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(offsetSeed, lengthSeed.toInt(), lengthSeed.toShort(), nameHolder)
                    val name = nameHolder[0] as String
                    method = loaded.getMethod(name, Context::class.java, Int::class.java, Int::class.java)
                    cache[1474311499] = method
                }
                // A reflective result of 1 maps to flag 0 (not rooted) and any other Int maps to
                // flag 1. A non-Int result fails the cast and propagates.
                if (((method as Method).invoke(null, context, 1, 4) as Int) != 1) 1 else 0
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } catch (e: VerifyError) {
            Timber.e(e)
            return rooted
        }
        if (flag != 1) {
            val next = counterB + 43
            counterA = next % 128
            val nextParity = next % 2
        } else {
            val next = counterA + 125
            counterB = next % 128
            val nextParity = next % 2
            // Only flag 1 reports the device as rooted.
            rooted = true
        }
        val last = counterA + 103
        counterB = last % 128
        val lastParity = last % 2
        return rooted
    }

    /**
     * Each call builds a fresh subscriber, so its decoder table and counters are per instance and
     * not shared with the enclosing object.
     */
    fun checkDeviceRooted(context: Context): SingleOnSubscribe<Boolean> = object : SingleOnSubscribe<Boolean> {
        private var subscribeDecoderBytes: ByteArray? = null
        private var subscribeDecoderSeed = 0
        private var subscribeCounterA = 0
        private var subscribeCounterB = 0

        init {
            subscribeDecoderBytes = byteArrayOf()
            subscribeDecoderSeed = 144
            subscribeCounterA = 0
            subscribeCounterB = 1
        }

        // Builds a reflective member name from the decoder bytes.
        private fun decodeName(offsetSeed: Short, lengthSeed: Byte, valueSeed: Short, result: Array<Any?>) {
            val source = subscribeDecoderBytes
            // Length is 16 - 4*lengthSeed, so lengthSeed must be at most 3. At 4 the array is
            // empty and the first write throws.
            val length = 16 - lengthSeed * 4
            var offset = offsetSeed + 4
            var value = valueSeed * 3 + 73
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                value = offset + last
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                offset++
                value += source!![offset]
            }
        }

        override fun subscribe(emitter: SingleEmitter<Boolean>) {
            val listener = object : DeviceCheck.ResultListener {
                private var resultCounterA = 0
                private var resultCounterB = 1

                // The device counts as rooted unless result equals expected.
                override fun onResult(result: Int, expected: Int) {
                    val target = emitter
                    var rooted = true
                    if ((if (result != expected) 1 else 0) != 0) {
                        val step = resultCounterA + 5
                        resultCounterB = step % 128
                        val stepParity = step % 2
                    } else {
                        val step = resultCounterA + 123
                        resultCounterB = step % 128
                        val stepParity = step % 2
                        rooted = false
                    }
                    // SingleEmitter ignores any onSuccess after the first terminal event, so
                    // repeated callbacks emit nothing more.
                    target.onSuccess(rooted)
                }
            }
            // The reflective call's return value is discarded, and emission comes only through the
            // listener. An exception thrown here leaves subscribe, where Single.create turns it
            // into onError.
            try {
                val cache = DexLoader.methodCache
                var method = cache[712849126]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // convertQuartSecToDecDegrees(0) is 0.0, so the class id is 420;
                    // complexToFloat(0) is also 0, which makes the third argument 36349.
                    val classId = 420 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    val classSize = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 36
                    val complex = TypedValue.complexToFloat(0)
                    val loaded = DexLoader.loadClass(
                        classId,
                        classSize,
                        (36349 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>
                    // The name seeds come from the table byte at index 8: offsetSeed is its
                    // negation and lengthSeed is one more than that.
                    val offsetSeed = (-subscribeDecoderBytes!![8]).toByte()
                    val lengthSeed = (offsetSeed + 1).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(offsetSeed.toShort(), lengthSeed, lengthSeed.toShort(), nameHolder)
                    method = loaded.getMethod(
                        nameHolder[0] as String,
                        Context::class.java,
                        Int::class.java,
                        DeviceCheck.ResultListener::class.java
                    )
                    cache[712849126] = method
                }
                (method as Method).invoke(null, context, 1, listener)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val step = subscribeCounterB + 19
            subscribeCounterA = step % 128
            val stepParity = step % 2
        }
    }

    /**
     * Setting decoderSeed to 2 is what makes isDeviceRooted pass zero seeds to decodeName.
     */
    private fun initDecoder() {
        decoderBytes = byteArrayOf()
        decoderSeed = 2
    }
}
