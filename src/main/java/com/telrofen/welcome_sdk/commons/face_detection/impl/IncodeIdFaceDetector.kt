/*
 * Wraps the recognition kit's ID face detector behind IFaceDetector, timing each detection and
 * logging the outcome through Timber. The kit is taken from RecogManager once, at construction.
 * detect passes each bitmap to the kit with a fixed threshold, and isOperational reports whether a
 * kit was supplied. Log messages are produced at runtime by a companion decoder that transforms
 * two chars per block over 16 rounds. The decoder resolves its round and step functions by
 * reflection through MethodLookup and caches them by integer id, so later calls reuse the cached
 * Method.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.protection.runtime.DecoderState
import com.protection.runtime.lookup.MethodLookup
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import timber.log.Timber
import java.lang.reflect.Method

@Keep
class IncodeIdFaceDetector(manager: RecogManager)
    : IFaceDetector {
    companion object {
        /**
         * Passed as the threshold argument on every call to the kit's detect.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95F

        private val nameBytes = byteArrayOf()

        private val firstRoundKey = '\ude48'
        private val secondMixKey = '\u064b'
        private val firstMixKey = '\u9cd7'
        private val secondRoundKey = '\u83e6'

        /**
         * Decodes [encoded] two chars at a time over 16 rounds; the round steps are resolved
         * reflectively and cached. Only the first [length] chars are returned.
         */
        private fun decode(encoded: String, length: Int): String {
            val input = encoded.toCharArray()
            val state = DecoderState()
            // The output is sized like the input, and each block reads two adjacent chars, so the
            // encoded string is consumed in pairs.
            val output = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            // This loop never advances state.index itself; progress depends on the reflective step
            // invoked at the end of each block updating the shared state.
            while (state.index < input.size) {
                var position = state.index
                block[0] = input[position]
                position++
                block[1] = input[position]
                // The sum starts at 58224 and drops by 40503 after each round as a plain Int:
                // 17721 after round one and -22782 after round two.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val firstMix = (left.code + sum) xor
                        ((left.code shl 4) + ((firstMixKey.code.toLong() xor 0x7dd8160b0b09308fL).toInt() and 0xFFFF))
                    val firstShift = left.code ushr 5
                    val newRight = try {
                        val cache = MethodLookup.methodCache
                        // Both round halves share cache id 1713805815, so whichever half resolves
                        // the method first supplies it to the other half and to every later round.
                        var method = cache.get(1713805815)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val minVolume1 = AudioTrack.getMinVolume()
                            val owner = MethodLookup.loadClass(
                                118 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1),
                                (if (minVolume1 > 0.0F) 1 else if (minVolume1 == 0.0F) 0 else -1) + 24,
                                (65465 - Color.argb(0, 0, 0, 0)).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod("", intType, intType, intType, intType)
                            cache.put(1713805815, method)
                        }
                        (method as Method).invoke(null, right.code, firstMix, firstShift, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method, so the cause
                        // is rethrown to surface the original error instead of the wrapper.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and the second half-round then mixes this
                    // new value into the left.
                    block[1] = newRight
                    val nextLeft = block[0]
                    val secondMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + ((secondMixKey.code.toLong() xor 0x7dd8160b0b09308fL).toInt() and 0xFFFF))
                    val secondShift = newRight.code ushr 5
                    val newLeft = try {
                        val cache = MethodLookup.methodCache
                        var method = cache.get(1713805815)
                        if (method == null) {
                            val owner = MethodLookup.loadClass(
                                118 - (Process.myTid() shr 22),
                                24 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (65464 - MotionEvent.axisFromString("")).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod("", intType, intType, intType, intType)
                            cache.put(1713805815, method)
                        }
                        (method as Method).invoke(null, nextLeft.code, secondMix, secondShift, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // The block's start is read before the reflective step runs, because that step
                // receives the state that drives the loop.
                val blockStart = state.index
                output[blockStart] = block[0]
                output[blockStart + 1] = block[1]
                try {
                    val cache = MethodLookup.methodCache
                    var method = cache.get(1514241446)
                    if (method == null) {
                        val firstArgument = (ViewConfiguration.getJumpTapTimeout() shr 16) + 420
                        val secondArgument = 36 - (Process.myPid() shr 22)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = MethodLookup.loadClass(
                            firstArgument,
                            secondArgument,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 36348).toChar()
                        ) as Class<*>
                        method = owner.getMethod(buildName(0, 0, 0), Any::class.java, Any::class.java)
                        cache.put(1514241446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Decoded chars past length are dropped.
            return String(output, 0, length)
        }

        /** Builds a name from [nameBytes], each byte taken as the low byte of a char. */
        private fun buildName(first: Byte, second: Int, third: Byte): String {
            // With second at 0 the size is 1, so the loop writes the starting value and returns
            // before reading source. Larger sizes add source[offset] to the running value for each
            // further byte.
            var value = third * 4 + 106
            var offset = 3 - first * 4
            val size = 1 - second * 3
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                result[position] = value.toByte()
                offset++
                if (position == last) {
                    // Masking with 0xFF maps negative bytes to chars 128 to 255 instead of
                    // sign-extending them.
                    return String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                }
                position++
                value = source[offset] + value
            }
        }
    }

    init {
        // The sign of this timeout shifts the decoded length by -1, 0 or +1.
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        Timber.d(decode("",
            30 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).intern())
    }

    /**
     * Kotlin runs initializers in declaration order, so this field is assigned after the init
     * block above. It is null when the manager holds no kit.
     */
    private val idFaceDetectorKit: IdFaceDetectorKit? = manager.idFaceDetectorKit

    /**
     * Detects faces in the given bitmap.
     *
     * @param bitmap the image to search.
     * @return all detected faces; empty if detection failed.
     */
    override fun detect(bitmap: Bitmap): ArrayList<Face> {
        // Wall-clock milliseconds, paired with finish below to give the elapsed time that gets
        // logged.
        val start = System.currentTimeMillis()
        var faces = ArrayList<Face>()
        try {
            // A null kit raises a NullPointerException that is not caught here and reaches the
            // caller. Only the two RecogKit exceptions are logged and leave the empty list in
            // place.
            faces = idFaceDetectorKit?.detect(bitmap, INCODE_FACE_DETECTOR_THRESHOLD) ?: throw NullPointerException()
        } catch (e: RecogKitInvalidInputException) {
            Timber.e(e)
        } catch (e: RecogKitProcessException) {
            Timber.e(e)
        }
        val finish = System.currentTimeMillis()
        // Elapsed milliseconds and the face count are logged on every call that gets this far,
        // including failures, which report 0 faces.
        Timber.d(decode("", ExpandableListView.getPackedPositionChild(0L) + 45).intern(), finish - start, faces.size)
        // The first face is logged only when the list is non-empty, since faces[0] would otherwise
        // throw.
        if (faces.size > 0) {
            val minVolume = AudioTrack.getMinVolume()
            Timber.d(decode("",
                (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 14).intern(), faces[0])
        }
        return faces
    }

    override fun isOperational(): Boolean {
        // This is true only when the manager supplied a kit at construction, and it never changes
        // afterwards because the field is read-only.
        return idFaceDetectorKit != null
    }
}
