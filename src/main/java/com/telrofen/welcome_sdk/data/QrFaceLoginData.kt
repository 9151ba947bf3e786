/*
 * Holds one login result that pairs an optional fan-ID QR code with a base64 selfie, a confidence
 * score, match and block flags and a timestamp, and supplies its own hashCode and toString.
 * toString appends each field after a label made by decodeString. decodeString rewrites an encoded
 * char array one char at a time through two methods that it looks up by reflection and caches in
 * Decoder.methodCache. @Keep stops the shrinker from removing or renaming the class.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.runtime.decode.CaptureKitObservable
import com.runtime.decode.loader.Decoder
import java.lang.reflect.Method
import kotlin.math.sign

@Keep
data class QrFaceLoginData(val fanIdQrCode: FanIdQrCode?, val selfieBase64: String, val predictionConfidence: Float, val isFaceMatch: Boolean, val isBlocked: Boolean, val timestamp: Long) {

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Fields are folded in declaration order with the usual multiplier of 31, and a null QR
        // code contributes 0.
        var result = fanIdQrCode?.hashCode() ?: 0
        result = result * 31 + selfieBase64.hashCode()
        // toBits hashes the raw IEEE 754 bit pattern of the float.
        result = result * 31 + predictionConfidence.toBits()
        result = result * 31 + (if (isFaceMatch) 1 else 0)
        result = result * 31 + (if (isBlocked) 1 else 0)
        return result * 31 + timestamp.hashCode()
    }

    override fun toString(): String {
        // The builder is pre-sized at 180 chars to reduce buffer regrowth.
        val builder = StringBuilder(180)
        // Each label's seed comes from a platform call. Color.argb(0, 0, 0, 0) is 0, so this seed
        // is 1, and intern() lets equal labels share one String instance.
        builder.append(decodeString("", 1 - Color.argb(0, 0, 0, 0)).intern()).append(fanIdQrCode)
        // The delay shifted right by 16 is 0 for any value under 65536, which gives seed 1 again.
        builder.append(decodeString("", 1 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern()).append(selfieBase64)
        builder.append(decodeString("", -(KeyEvent.getModifierMetaStateMask().toByte())).intern()).append(predictionConfidence)
        builder.append(decodeString("", ViewConfiguration.getZoomControlsTimeout().sign).intern()).append(isFaceMatch)
        builder.append(decodeString("", SystemClock.uptimeMillis().sign).intern()).append(isBlocked)
        builder.append(decodeString("", Process.getElapsedCpuTime().sign).intern()).append(timestamp)
        return builder.append(decodeString("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()).toString()
    }

    private companion object {
        private val NAME_TABLE = byteArrayOf()
        private const val NAME_SEED = 151
        private const val STRING_KEY = 316815451669985784L

        /**
         * Decodes an encoded string literal; the per-character transform and the
         * state update are looked up reflectively and cached in [Decoder.methodCache].
         */
        private fun decodeString(encoded: String?, seed: Int): String {
            val state = CaptureKitObservable()
            // The key passed to decode is STRING_KEY xored with a fixed mask, and the result is a
            // mutable char array.
            val decoded = CaptureKitObservable.decode(STRING_KEY xor 0xf966e6ff9bd6a425uL.toLong(), encoded?.toCharArray(), seed)
            state.position = 4
            // Chars 0 to 3 form a header: they are never rewritten, only mixed into later chars,
            // and they are dropped on return.
            while (state.position < decoded.size) {
                val position = state.position
                state.offset = position - 4
                // For position 6 the char is xored with header char 2, because 6 % 4 is 2.
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val offset = (position - 4).toLong()
                try {
                    val cache = Decoder.methodCache
                    // The Method is resolved once and then reused from the shared cache under this
                    // int key.
                    var transform = cache[-271064439]
                    if (transform == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val owner = Decoder.resolveClass(
                            2081 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                            (57357 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        transform = owner.getMethod(decodeName(0, 0, 0), longType, longType, longType)
                        cache[-271064439] = transform
                    }
                    // Reflection returns a boxed value, which is cast back to Char before it is
                    // stored.
                    decoded[position] = (transform as Method).invoke(null, mixed, offset, STRING_KEY) as Char

                    // Nothing else in the loop changes state.position, so the loop ends only if
                    // this step advances it.
                    var step = cache[-2107012578]
                    if (step == null) {
                        val owner = Decoder.resolveClass(
                            1367 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            66 - (Process.myTid() shr 22),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        ) as Class<*>
                        // 151 and 1 is 1, so first is 1 and second is 0.
                        val first = (NAME_SEED and 1).toByte()
                        val second = (first - 1).toByte()
                        step = owner.getMethod(decodeName(first, second.toInt(), second), Any::class.java, Any::class.java)
                        cache[-2107012578] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // error.
                    throw e.cause ?: e
                }
            }
            // Skips the four header chars.
            return String(decoded, 4, decoded.size - 4)
        }

        /** Builds a short method name from [NAME_TABLE]; each byte becomes one char. */
        private fun decodeName(shift: Byte, start: Int, lengthSeed: Byte): String {
            // The first char comes from shift alone, and each later char adds the next table byte
            // to the previous value.
            var value = shift * 5 + 66
            var index = 3 - start * 3
            // A lengthSeed of 0 gives a one-char name, which is the case both callers use.
            val length = 1 - lengthSeed * 4
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                index++
                bytes[count++] = value.toByte()
                if (count == length) {
                    // Masking with 0xFF maps each byte to a char in 0..255 instead of
                    // sign-extending it.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += NAME_TABLE[index]
            }
        }
    }
}
