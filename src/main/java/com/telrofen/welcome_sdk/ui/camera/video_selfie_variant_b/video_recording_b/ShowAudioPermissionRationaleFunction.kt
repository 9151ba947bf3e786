/*
 * Builds a zero-argument function that forwards to showAudioPermissionRationale() on the
 * VideoRecordingFragmentB it was given, and passes FunctionReferenceImpl name and signature text
 * produced by decodeText during construction. decodeString converts each char to a long through a
 * reflected transform, then turns the longs back into chars in a second pass. Both passes rely on
 * a reflected step method to advance data.index. Resolved methods are cached in
 * ReflectionCache.methods under fixed keys, so each lookup happens only while its key is empty.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.stringdecoder.core.ResponseDecryptedData
import com.stringdecoder.core.reflect.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that calls showAudioPermissionRationale() on the bound fragment.
 */
internal class ShowAudioPermissionRationaleFunction(videoRecordingFragmentB: Any?) :
    FunctionReferenceImpl(0, videoRecordingFragmentB, VideoRecordingFragmentB::class.java, decodeText(23417 - TextUtils.indexOf("", "")), decodeText(10883 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)), 0), Function0<Any?> {

    /**
     * The unchecked cast throws ClassCastException for a receiver of any other type.
     */
    override fun invoke() {
        (this.receiver as VideoRecordingFragmentB).showAudioPermissionRationale()
    }

    /**
     * Everything here is static and shared, and it runs while the superclass constructor arguments
     * are evaluated.
     */
    private companion object {
        private val decodeKey: Int = 100
        private val seed: Long = -5017826298377368207L
        private var decodeTable: ByteArray? = ByteArray(0)

        /**
         * decodeString fills the one-slot array because it has no return value; the result is
         * interned.
         */
        private fun decodeText(key : Int) : String {
            val os = Array<Any?>(1) {}
            decodeString("", key, os)
            return (os[0] as String).intern()
        }

        /**
         * Decodes [s] through methods resolved at runtime; those methods also advance data.index.
         */
        private fun decodeString(s : String, key : Int, os : Array<Any?>) {
            val cs = s.toCharArray()
            val data = ResponseDecryptedData()
            data.key = key
            val ls = LongArray(cs.size)
            data.index = 0
            try {
                // Progress depends entirely on the reflected step call; an unchanged data.index
                // would make this loop spin forever.
                while (data.index < cs.size) {
                    val i = data.index
                    val c = cs[i]
                    val map = ReflectionCache.methods
                    var transform = map[-962462024]
                    // On a miss the class is loaded by numeric arguments and the method is cached
                    // under the same key afterwards.
                    if (transform == null) {
                        val transformClass = ReflectionCache.loadClass(
                            sign(PointF.length(0.0f, 0.0f).toDouble()) + 938,
                            sign(ViewConfiguration.getZoomControlsTimeout().toDouble()) + 42,
                            (54623 - sign(SystemClock.uptimeMillis().toDouble())).toChar()
                        ) as Class<*>
                        // getMethod needs the exact parameter list (int, Object, Object).
                        transform = transformClass.getMethod(
                            decodeName(0, 1, 0),
                            Integer.TYPE, Object::class.java, Object::class.java
                        )
                        map[-962462024] = transform
                    }
                    val longValue = (transform as Method).invoke(null, c.code, data, data) as Long
                    // Each result is XORed with seed, itself XORed with a fixed constant, and
                    // stored by position.
                    ls[i] = longValue xor (seed xor 0x4ecb6a85665d8a6cL)
                    var step = map[-1961731473]
                    if (step == null) {
                        val stepClass = ReflectionCache.loadClass(
                            Color.blue(0) + 1073,
                            ((Process.getThreadPriority(0) + 20) shr 6) + 34,
                            (sign(AudioTrack.getMaxVolume().toDouble()) - 1).toChar()
                        ) as Class<*>
                        step = stepClass.getMethod(
                            decodeName(0, 0, 0),
                            Object::class.java, Object::class.java
                        )
                        map[-1961731473] = step
                    }
                    (step as Method).invoke(null, data, data)
                }
                val cs2 = CharArray(cs.size)
                // Reset is required because the first pass leaves data.index at cs.size.
                data.index = 0
                while (data.index < cs.size) {
                    val i = data.index
                    // Only the low 16 bits of each long survive the toInt().toChar() conversion.
                    cs2[i] = ls[i].toInt().toChar()
                    val map = ReflectionCache.methods
                    var step = map[-1961731473]
                    if (step == null) {
                        val stepClass = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 1074,
                            33 - Process.getGidForName(""),
                            View.getDefaultSize(0, 0).toChar()
                        ) as Class<*>
                        step = stepClass.getMethod(
                            decodeName(0, 0, 0),
                            Object::class.java, Object::class.java
                        )
                        map[-1961731473] = step
                    }
                    (step as Method).invoke(null, data, data)
                }
                os[0] = String(cs2)
            } catch (e: Throwable) {
                // Reflection wraps errors in InvocationTargetException, so the cause is rethrown
                // when present.
                throw e.cause ?: e
            }
        }

        /**
         * Length is 1 - b*4, so b = 0 gives one byte; the loop writes bs[0] and breaks at last = 0
         * without reading the table, while longer results add each next table entry to the running
         * value.
         */
        private fun decodeName(i: Int, i2: Int, b: Byte): String {
            var index = 4 - i * 4
            val length = 1 - b * 4
            var value = 116 - i2 * 5
            val table = decodeTable
            val bs = ByteArray(length)
            val last = length - 1
            // With a null table the starting index is added to value and index moves one ahead.
            if (table == null) {
                val next = index + 1
                value = index + value
                index = next
            }
            var i3 = 0
            while (true) {
                bs[i3] = value.toByte()
                if (i3 == last) {
                    break
                }
                i3++
                val b2 = table!![index]
                index++
                value = b2 + value
            }
            // each byte is one char with a zero high byte
            return String(CharArray(bs.size) { (bs[it].toInt() and 0xFF).toChar() })
        }

        /**
         * Maps positive to 1, zero to 0, and negative or NaN to -1.
         */
        private fun sign(d: Double): Int {
            return if (d > 0.0) 1 else if (d == 0.0) 0 else -1
        }
    }
}
