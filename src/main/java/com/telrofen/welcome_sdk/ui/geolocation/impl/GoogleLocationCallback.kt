/*
 * Adapts fused location provider callbacks to the SDK's own LocationCallback. Every non-null
 * Location in a result is handed to the wrapped callback, while availability changes are only
 * logged and passed to the superclass. Each handler first builds its log text at runtime with
 * decodeString. decodeString walks a KeyStreamState over the encoded chars and calls helper
 * methods that are found by reflection once and then kept in ReflectionCache.methodCache under
 * fixed integer keys. Names for those lookups come from decodeName, which reads the companion's
 * nameData, and the companion's fields and cache entries are shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.guard.text.KeyStreamState
import com.guard.text.runtime.ReflectionCache
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber

internal class GoogleLocationCallback(private val callback: LocationCallback) : com.google.android.gms.location.LocationCallback() {

    /**
     * Logging happens before forwarding, so an exception from decodeString stops the locations
     * from reaching the wrapped callback; locations are forwarded in list order and null entries
     * are skipped.
     */
    override fun onLocationResult(locationResult: LocationResult) {
        val out = arrayOfNulls<Any>(1)
        // Offset and mask are computed from platform calls on each invocation, and the decoded
        // text lands in out[0].
        decodeString(
            compareToZero(AudioTrack.getMaxVolume()) - 1,
            compareToZero(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toChar(),
            "",
            "\u0000\u0000\u0000\u0000",
            "",
            out
        )
        Timber.v((out[0] as String).intern())
        locationResult.locations.forEach {
            if (it != null) {
                callback.onLocationResult(it)
            }
        }
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        val out = arrayOfNulls<Any>(1)
        decodeString(
            SystemClock.elapsedRealtime().sign - 269641415,
            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
            "",
            "\u0000\u0000\u0000\u0000",
            "",
            out
        )
        // The availability object is passed as a format argument to the decoded message.
        Timber.v((out[0] as String).intern(), locationAvailability)
        super.onLocationAvailability(locationAvailability)
    }

    private companion object {
        /**
         * XORed with streamSeed, streamOffset and streamSalt inside decodeString to recover the
         * values that are mixed into every output char.
         */
        private const val STREAM_MASK = 0x20c9a9b500d5e512L

        /**
         * Declared var, so it can be replaced or set to null; decodeName only reads it when it
         * builds more than one byte.
         */
        private var nameData: ByteArray? = byteArrayOf()
        private val streamSeed = 2362606074400728338L
        private val streamOffset = -1819205988
        private val streamSalt = '\ue512'

        /**
         * Returns the sign of value as -1, 0 or 1; NaN fails both comparisons and gives -1, and
         * -0.0f equals 0.0f and gives 0.
         */
        private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Decodes an obfuscated string with a reflectively driven key stream; the result is stored in out[0]
        private fun decodeString(
            offset: Int,
            mask: Char,
            keyText: String?,
            seedText: String?,
            encoded: String?,
            out: Array<Any?>
        ) {
            // keyText and seedText must be non-null, the key needs at least one char and the seed
            // at least three, or the !! and indexed writes below throw.
            val source = encoded?.toCharArray()
            val seed = seedText?.toCharArray()
            val key = keyText?.toCharArray()
            val state = KeyStreamState()
            val keyCopy = key!!.copyOf()
            val seedCopy = seed!!.copyOf()
            // Only the copies change; for example, a first key char 65 with mask 1 becomes 64.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            // Char arithmetic keeps 16 bits, so a seed char 0 with offset -1 becomes 0xFFFF.
            seedCopy[2] = (seedCopy[2].code + offset).toChar()
            val length = source!!.size
            val result = CharArray(length)
            // The loop counter lives in state because the reflective helpers receive state and can
            // read or change it.
            state.position = 0
            while (state.position < length) {
                val cache = ReflectionCache.methodCache
                val firstIndex = try {
                    // The first pass loads the owner class and resolves the method, and later
                    // passes reuse the cached Method; the returned Int is used as an index into
                    // seedCopy.
                    var method = cache[-1902016823]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0) + 694,
                            62 - compareToZero(ViewConfiguration.getScrollFriction()),
                            (TextUtils.getCapsMode("", 0, 0) + 46948).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        cache[-1902016823] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps helper exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = cache[-1288588362]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            2465 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                            46 - SystemClock.elapsedRealtime().sign,
                            (35593 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>
                        method = owner.getMethod("", Any::class.java)
                        cache[-1288588362] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key is read cyclically over its first four chars, so a shorter key throws
                // once the position reaches its length; for example, char 97 gives 97 * 32718 =
                // 3173646.
                val keyProduct = keyCopy[state.position % 4].code * 32718
                val seedChar = seedCopy[firstIndex]
                try {
                    var method = cache[938468053]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 2010,
                            44 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (42574 - TextUtils.getTrimmedLength("")).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        val intType = Int::class.javaPrimitiveType
                        method = owner.getMethod(name[0] as String, Any::class.java, intType, intType)
                        cache[938468053] = method
                    }
                    (method as Method).invoke(null, state, keyProduct, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[secondIndex].code * 32718
                val nextSeedChar = seedCopy[firstIndex]
                val mixedChar = try {
                    var method = cache[771421069]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 186,
                            Gravity.getAbsoluteGravity(0, 0) + 25,
                            (SystemClock.elapsedRealtimeNanos().sign + 56733).toChar()
                        ) as Class<*>
                        val intType = Int::class.javaPrimitiveType
                        method = owner.getMethod("", intType, intType)
                        cache[771421069] = method
                    }
                    (method as Method).invoke(null, secondProduct, nextSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into seedCopy and keyCopy at secondIndex makes each later position
                // depend on earlier ones, so chars must be decoded strictly in order.
                seedCopy[secondIndex] = mixedChar
                keyCopy[secondIndex] = state.currentKey
                val currentKey = keyCopy[secondIndex]
                val position = state.position
                // The three constants are unmasked with STREAM_MASK; the offset and salt terms are
                // cut to 32 and 16 bits before the XOR, and the final toInt().toChar() keeps only
                // the low 16 bits.
                result[position] = (currentKey.code.toLong()
                        xor source[position].code.toLong()
                        xor (streamSeed xor STREAM_MASK)
                        xor (streamOffset.toLong() xor STREAM_MASK).toInt().toLong()
                        xor (streamSalt.code.toLong() xor STREAM_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position = position + 1
            }
            // The output has exactly as many chars as encoded; an empty encoded string skips the
            // loop, but the key and seed checks above still apply.
            out[0] = String(result)
        }

        // Builds a reflective method name from the name data; the result is stored in out[0]
        private fun decodeName(sizeSeed: Int, startSeed: Int, offset: Int, out: Array<Any?>) {
            // sizeSeed 0 gives a one-byte name, written without reading nameData; with offset 0
            // that byte is 115, and with offset 1 it is 114.
            val size = sizeSeed * 3 + 1
            val data = nameData
            var position = 3 - startSeed * 2
            var value = 115 - offset
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // A null nameData only shifts the first value by last; any name longer than one byte
            // would then throw at data!!.
            if (data == null) {
                value = -last + value
            }
            while (true) {
                // position advances before each read, so with startSeed 0, byte k for k ≥ 1 equals
                // byte k-1 minus nameData[3 + k].
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value = -data!![position] + value
            }
        }
    }
}
