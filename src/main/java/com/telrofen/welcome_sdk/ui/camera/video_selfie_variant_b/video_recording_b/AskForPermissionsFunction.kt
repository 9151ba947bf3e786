/*
 * Builds a zero-argument function that forwards to askForPermissions() on the
 * VideoRecordingFragmentB it was given, and passes FunctionReferenceImpl its name and signature
 * text, which decodeText produces during construction. decodeText runs decodeString into a
 * one-slot array and interns the result. decodeString makes two passes over the input chars, both
 * driven by data.index, which only the reflected step method moves forward. Reflected methods are
 * kept in ReflectionCache.methods under fixed integer keys, so a lookup is skipped once its key
 * holds a method.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.stringdecoder.core.ResponseDecryptedData
import com.stringdecoder.core.reflect.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that calls askForPermissions() on the bound fragment.
 */
internal class AskForPermissionsFunction(videoRecordingFragmentB: Any?) :
    FunctionReferenceImpl(0, videoRecordingFragmentB, VideoRecordingFragmentB::class.java, decodeText(sign(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 24877), decodeText((ViewConfiguration.getScrollBarSize() shr 8) + 18637), 0), Function0<Any?> {

    /**
     * The unchecked cast throws ClassCastException if the bound receiver is not a
     * VideoRecordingFragmentB.
     */
    override fun invoke() {
        (this.receiver as VideoRecordingFragmentB).askForPermissions()
    }

    /**
     * The companion is shared by every instance, so its decode helpers run in the superclass
     * constructor call before any instance state exists.
     */
    private companion object {
        private val decodeKey: Int = 215
        private val seed: Long = 5108117758373963080L
        private var decodeTable: ByteArray? = ByteArray(0)

        /**
         * The one-slot array acts as an out-parameter, because decodeString returns nothing.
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
            // ls keeps one long per input char between the two passes, indexed by position.
            val cs = s.toCharArray()
            val data = ResponseDecryptedData()
            data.key = key
            val ls = LongArray(cs.size)
            data.index = 0
            try {
                // This loop ends only because the reflected step call advances data.index; nothing
                // in this method increments it.
                while (data.index < cs.size) {
                    val i = data.index
                    val c = cs[i]
                    val map = ReflectionCache.methods
                    // A cache miss loads the class and resolves the method, then stores it under
                    // the same key so later calls reuse it.
                    var transform = map[-962462024]
                    if (transform == null) {
                        val transformClass = ReflectionCache.loadClass(
                            938 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            43 - View.combineMeasuredStates(0, 0),
                            (((Process.getThreadPriority(0) + 20) shr 6) + 54622).toChar()
                        ) as Class<*>
                        // The lookup needs the parameter types (int, Object, Object) to match
                        // exactly, or getMethod throws NoSuchMethodException.
                        transform = transformClass.getMethod(
                            decodeName(0, -1, 1),
                            Integer.TYPE, Object::class.java, Object::class.java
                        )
                        map[-962462024] = transform
                    }
                    // The char code goes in as an int, and the same data object fills both Object
                    // parameters.
                    val longValue = (transform as Method).invoke(null, c.code, data, data) as Long
                    // The returned long is XORed with seed, which is XORed first with a fixed
                    // constant, before it is stored at position i.
                    ls[i] = longValue xor (seed xor 0x4ecb6a85665d8a6cL)
                    var step = map[-1961731473]
                    if (step == null) {
                        val stepClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 1073,
                            View.resolveSizeAndState(0, 0, 0) + 34,
                            Drawable.resolveOpacity(0, 0).toChar()
                        ) as Class<*>
                        step = stepClass.getMethod(
                            decodeName(0, -1, 0),
                            Object::class.java, Object::class.java
                        )
                        map[-1961731473] = step
                    }
                    (step as Method).invoke(null, data, data)
                }
                // The first pass leaves data.index at the end, so it is reset to 0 before the
                // second pass.
                val cs2 = CharArray(cs.size)
                data.index = 0
                while (data.index < cs.size) {
                    val i = data.index
                    // toInt().toChar() keeps only the low 16 bits of each stored long.
                    cs2[i] = ls[i].toInt().toChar()
                    val map = ReflectionCache.methods
                    var step = map[-1961731473]
                    if (step == null) {
                        val stepClass = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0') + 1074,
                            35 - sign(SystemClock.uptimeMillis().toDouble()),
                            (Process.myPid() shr 22).toChar()
                        ) as Class<*>
                        step = stepClass.getMethod(
                            decodeName(0, -1, 0),
                            Object::class.java, Object::class.java
                        )
                        map[-1961731473] = step
                    }
                    (step as Method).invoke(null, data, data)
                }
                os[0] = String(cs2)
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException, so the cause is
                // rethrown to surface the original exception.
                throw e.cause ?: e
            }
        }

        /**
         * Produces a byte string i*2+1 long whose first byte comes from b2 and whose later bytes
         * each subtract the next table entry after b+4; with i = 0 the length is 1, so the loop
         * breaks after the first byte and never reads the table.
         */
        private fun decodeName(i: Int, b: Byte, b2: Byte): String {
            val length = i * 2 + 1
            var index = b + 4
            var value = 116 - b2 * 5
            val table = decodeTable
            val bs = ByteArray(length)
            // A null table changes the first byte to length minus value.
            if (table == null) {
                value = length + -value
            }
            var pos = 0
            while (true) {
                val next = pos + 1
                bs[pos] = value.toByte()
                if (next == length) {
                    break
                }
                index++
                value += -table!![index]
                pos = next
            }
            // each byte is one char with a zero high byte
            return String(CharArray(bs.size) { (bs[it].toInt() and 0xFF).toChar() })
        }

        /**
         * A NaN input fails both comparisons, so it returns -1.
         */
        private fun sign(d: Double): Int {
            return if (d > 0.0) 1 else if (d == 0.0) 0 else -1
        }
    }
}
