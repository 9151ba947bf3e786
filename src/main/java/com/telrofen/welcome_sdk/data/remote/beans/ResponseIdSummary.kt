/*
 * Turns a JSON response body into a summary holding two AddResult parts and two boolean flags,
 * looking up every JSON key under a name built at runtime by decodeString rather than written as a
 * literal. fromResponse reads the body once, builds four keys and reads the matching values.
 * decodeString calls helper methods found by reflection, caches them in ReflectionCache.methods
 * under fixed integer keys, and passes one PreviewView object to a helper as shared cursor state.
 * decodeName builds the helper method names, and unwrapping rethrows the underlying cause when a
 * reflective call fails.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.support.decode.PreviewView
import com.support.decode.reflect.ReflectionCache
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The constructor order matters: fromResponse passes the first boolean, the required part, the
 * optional part and then the second boolean, in that order.
 */
data class ResponseIdSummary(
    val dateOfExpiryCheckDigit: Boolean,
    val frontResult: AddResult?,
    val backResult: AddResult?,
    val isOneSided: Boolean
) {
    companion object {
        // 0x97e04f84f447bd80 as a signed long
        private const val XOR_KEY = -0x681fb07b0bb84280L
        private const val LENGTH_SEED = -196624990
        private const val INDEX_SEED = 1229459562
        private const val STEP_SEED = 1843228641

        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val methodNameBytes: ByteArray? = byteArrayOf()

        @JvmStatic
        fun fromResponse(responseBody: ResponseBody): ResponseIdSummary {
            // ResponseBody.string() consumes the body, so the same body cannot be parsed again
            // afterwards; text that is not a JSON object makes the JSONObject constructor throw
            // JSONException.
            val jsonObject = JSONObject(responseBody.string())
            // optBoolean yields false when the key is missing or its value is not a boolean, so
            // this flag never causes a failure.
            val enabled = jsonObject.optBoolean(
                decodeString(
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toByte(),
                    Color.red(0).toShort(),
                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 34,
                    1717906957 - KeyEvent.getModifierMetaStateMask().toByte(),
                    1123045910 - View.resolveSize(0, 0)
                ).intern()
            )

            val minVolume = AudioTrack.getMinVolume()
            // getJSONObject throws JSONException when the key is absent, which makes this part
            // mandatory for the whole parse.
            val first = AddResult.Companion.fromJson(
                jsonObject.getJSONObject(
                    decodeString(
                        (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toByte(),
                        (MotionEvent.axisFromString("") + 1).toShort(),
                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 36,
                        1717906944 - View.getDefaultSize(0, 0),
                        1123045919 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ).intern()
                )
            )

            // optJSONObject returns null for a missing key, and that null is handed straight to
            // AddResult.fromJson.
            val second = AddResult.Companion.fromJson(
                jsonObject.optJSONObject(
                    decodeString(
                        (Process.myPid() shr 22).toByte(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
                        TextUtils.indexOf("", "") - 35,
                        1717906944 - KeyEvent.getDeadChar(0, 0),
                        1123045933 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ).intern()
                )
            )

            val flag = jsonObject.optBoolean(
                decodeString(
                    TextUtils.getTrimmedLength("").toByte(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
                    -36 - TextUtils.lastIndexOf("", '0', 0),
                    1717906953 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                    1123045946 - Color.alpha(0)
                ).intern()
            )

            return ResponseIdSummary(
                enabled,
                first,
                second,
                flag
            )
        }

        // Decodes an obfuscated string with the help of reflectively looked-up helper methods.
        private fun decodeString(mask: Byte, offset: Short, lengthKey: Int, stepKey: Int, indexKey: Int): String {
            // The PreviewView fields index, current, previous and count serve as the cursor and
            // the last character for the decoding below.
            val state = PreviewView()
            val builder = StringBuilder()
            // The length comes from a two-int helper called with lengthKey and LENGTH_SEED; a
            // result of zero or less makes the method return an empty string.
            var length = unwrapping {
                // Key 987608931 is shared with the lookup at 139, so whichever lookup runs first
                // fills the cache and the other lambda is skipped.
                val method = cachedMethod(987608931) {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val declaringClass = ReflectionCache.loadClass(
                        Color.alpha(0) + 2053,
                        (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 27,
                        (((Process.getThreadPriority(0) + 20) shr 6) + 17938).toChar()
                    ) as Class<*>
                    declaringClass.getMethod(
                        decodeName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }
                method.invoke(null, lengthKey, LENGTH_SEED) as Int
            }

            // A length of -1 means the real length is stored in the encoded arrays.
            val lengthEncoded = length == -1
            if (lengthEncoded) {
                var bytes = encodedBytes
                if (bytes != null) {
                    // The converted copy only affects which branch is taken at 137, and that
                    // branch depends solely on whether encodedBytes is null.
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        converted[index] = unwrapping {
                            val method = cachedMethod(-1065010498) {
                                val declaringClass = ReflectionCache.loadClass(
                                    2147 - AndroidCharacter.getMirror('0').code,
                                    19 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 3383).toChar()
                                ) as Class<*>
                                declaringClass.getMethod(decodeName(0, 2, 0), Int::class.javaPrimitiveType)
                            }
                            method.invoke(null, bytes[index].toInt()) as Byte
                        }
                    }
                    bytes = converted
                }
                length = if (bytes != null) {
                    val position = unwrapping {
                        val method = cachedMethod(987608931) {
                            val declaringClass = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 2054,
                                27 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (TextUtils.lastIndexOf("", '0', 0) + 17939).toChar()
                            ) as Class<*>
                            declaringClass.getMethod(
                                decodeName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        }
                        method.invoke(null, indexKey, INDEX_SEED) as Int
                    }
                    ((encodedBytes!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (LENGTH_SEED.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![indexKey + (INDEX_SEED.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (LENGTH_SEED.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                // The starting index points near the end of the segment because the loop below
                // reads with index-- and so walks the table backwards.
                state.index = indexKey + length - 2 + (INDEX_SEED.toLong() xor XOR_KEY).toInt() +
                    if (lengthEncoded) 1 else 0
                val output = unwrapping {
                    val method = cachedMethod(-1143837190) {
                        val declaringClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 2118,
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 42,
                            (((Process.getThreadPriority(0) + 20) shr 6) + 16438).toChar()
                        ) as Class<*>
                        declaringClass.getMethod(
                            decodeName(0, 3, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }
                    // The helper receives the shared state and the builder, and the character it
                    // leaves in state.current becomes the first character of the result.
                    method.invoke(null, state, stepKey, STEP_SEED, builder) as StringBuilder
                }
                output.append(state.current)
                state.previous = state.current

                var bytes = encodedBytes
                if (bytes != null) {
                    val converted = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        // Unlike the earlier pass, this one applies XOR_KEY directly instead of
                        // calling a helper.
                        converted[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = converted
                }
                val useBytes = bytes != null
                state.count = 1
                // The count starts at 1 because the first character has already been appended, so
                // a length of 3 gives one first character plus two loop passes.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous character's code plus a delta, so the
                        // characters depend on one another; for example, previous 'a' (97) with a
                        // delta of 1 gives 'b' (98), and any error carries into every later
                        // character.
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name of a reflectively called helper method.
        private fun decodeName(first: Byte, second: Byte, third: Short): String {
            // Every call shown passes first = 0, so length is 1 and the loop writes one byte and
            // returns before it ever reads source.
            val length = 1 - first * 2
            val source = methodNameBytes
            var value = 120 - second
            var position = 4 - third * 3
            val result = ByteArray(length)
            if (source == null) {
                // When source is null, the start position moves forward by one and the first value
                // is raised by length.
                position++
                value += length
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with its unsigned value
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                // In names longer than one character, each byte is the previous value plus the
                // next entry of source.
                value += source!![position]
                position++
                index = next
            }
        }

        /**
         * The lookup lambda runs only when the key is missing from the shared map, and its result
         * is stored so that later calls with the same key reuse the Method.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            val methods = ReflectionCache.methods
            var method = methods[key]
            if (method == null) {
                method = lookup()
                methods[key] = method
            }
            return method as Method
        }

        // Failures surface as their underlying cause when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException, so rethrowing the cause gives the caller the helper's
                // own exception.
                throw e.cause ?: e
            }
    }
}
