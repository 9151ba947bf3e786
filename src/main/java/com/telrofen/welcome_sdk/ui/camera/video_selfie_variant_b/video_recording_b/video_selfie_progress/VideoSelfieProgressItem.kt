/*
 * Holds one progress entry for the video selfie screen, pairing a VideoSelfieScanState with a
 * VideoSelfieProgressItemState that defaults to DEFAULT. Its toString places the two properties
 * between three text pieces built at runtime by decodeText. decodeText shifts each character,
 * passes it through a method found by reflection and cached in ReflectionCache, then may rotate
 * and reverse the result. decodeString builds the reflected method names from the companion's byte
 * state, which the companion's init sets up before any decode runs.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.support.decoding.DecodingCursor
import com.support.decoding.reflection.ReflectionCache
import java.lang.reflect.Method

/**
 * The toString override below replaces the generated one, while equals, hashCode, copy and the
 * component functions still use both constructor properties.
 */
data class VideoSelfieProgressItem(
    val videoSelfieScanState: VideoSelfieScanState,
    val state: VideoSelfieProgressItemState = VideoSelfieProgressItemState.DEFAULT
) {
    companion object {
        private var encodedOffset = 0
        /**
         * Passed as the second int to the reflected per-character conversion for every character
         * decodeText produces.
         */
        private var seed = 810812673
        /**
         * Read by decodeString, and set to an empty array by initializeBytes.
         */
        private var encodedBytes: ByteArray? = null

        private fun initializeBytes() {
            encodedBytes = byteArrayOf()
            encodedOffset = 228
        }

        // Decodes an obfuscated string; the per-character transform and the cursor advance are resolved reflectively.
        private fun decodeText(offset: Int, length: Int, rotation: Int, reverse: Boolean, encoded: String?): String {
            val source = encoded?.toCharArray()
            val cursor = DecodingCursor()
            var chars = CharArray(length)
            cursor.index = 0
            // Nothing in this loop increments cursor.index directly, so the loop ends only when
            // the reflected advance call moves the index forward.
            while (cursor.index < length) {
                val position = cursor.index
                cursor.currentChar = source!![position]
                val shifted = (offset + cursor.currentChar.code).toChar()
                chars[position] = shifted
                val converted: Char
                try {
                    val methods = ReflectionCache.methods
                    // The integer key caches the resolved Method, so the class lookup and
                    // getMethod run only on the first character of the first decode, and later
                    // characters reuse the cached call.
                    var convert = methods.get(-1785762112)
                    if (convert == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                            1108 - uptimeMillis.compareTo(0L),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19,
                            (TextUtils.indexOf("", '0', 0) + 41994).toChar()
                        ) as Class<*>
                        // The method name comes from decodeString, and the method is looked up
                        // with two primitive int parameters to match the static invoke call below.
                        convert = cls.getMethod(decodeString(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods.put(-1785762112, convert)
                    }
                    converted = (convert as Method).invoke(null, shifted.code, seed) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException, so the
                    // underlying cause is rethrown; a throwable with no cause is rethrown
                    // unchanged.
                    throw e.cause ?: e
                }
                chars[position] = converted
                try {
                    val methods = ReflectionCache.methods
                    var advance = methods.get(-1166800298)
                    if (advance == null) {
                        val cls = ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0) + 2290,
                            -16777185 - Color.rgb(0, 0, 0),
                            (39642 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        ) as Class<*>
                        // The advance method takes two Object parameters, and the cursor is passed
                        // as both arguments.
                        advance = cls.getMethod(decodeString(1, 0, 0), Any::class.java, Any::class.java)
                        methods.put(-1166800298, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates the array left by rotation places, so with length 5 and rotation 2,
            // "abcde" becomes "cdeab". A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            // This runs after the rotation, so the example "cdeab" becomes "baedc". The reversed
            // array is filled by mirrored index while the reflected call advances the cursor.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    reversed[position] = chars[length - position - 1]
                    try {
                        val methods = ReflectionCache.methods
                        var advance = methods.get(-1166800298)
                        if (advance == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(
                                2290 - View.MeasureSpec.getSize(0),
                                32 - elapsedRealtime.compareTo(0L),
                                (39642 - packedPositionForGroup.compareTo(0L)).toChar()
                            ) as Class<*>
                            advance = cls.getMethod(decodeString(1, 0, 0), Any::class.java, Any::class.java)
                            methods.put(-1166800298, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        private fun decodeString(start: Int, lengthFactor: Int, indexSeed: Byte): String {
            // The result has 1 - 2 * lengthFactor bytes, so a lengthFactor of 0 gives a single
            // byte and negative values give longer strings.
            val bytes = ByteArray(1 - (lengthFactor * 2))
            var index = indexSeed * 3 + 4
            var value = start + 99
            val source = encodedBytes
            val last = bytes.size - 1
            // When encodedBytes is null, the starting value is lowered by the current index before
            // anything is written.
            if (source == null) {
                value += -index
                index++
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // The byte is written before this check, so a one-byte result returns after the
                // first write without ever reading encodedBytes.
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -source!![index]
                index++
                position++
            }
        }

        /**
         * This runs once when the companion is initialized, so encodedBytes is non-null before
         * decodeString reads it.
         */
        init {
            initializeBytes()
        }
    }

    override fun toString(): String {
        // The three decoded pieces are built from offsets, lengths and rotations derived from
        // platform calls such as uptime compared with zero, and each piece is interned.
        val builder = StringBuilder(86)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        builder.append(decodeText(223 - packedPositionForGroup.compareTo(0L), currentThreadTimeMillis.compareTo(-1L) + 44, 15 - Color.alpha(0), true, "").intern())
        builder.append(videoSelfieScanState)
        val length = PointF.length(0.0f, 0.0f)
        builder.append(decodeText((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 209, TextUtils.indexOf("", '0') + 9, 2 - TextUtils.lastIndexOf("", '0', 0), false, "").intern())
        builder.append(state)
        val uptimeMillis = SystemClock.uptimeMillis()
        builder.append(decodeText(166 - uptimeMillis.compareTo(0L), 1 - KeyEvent.getDeadChar(0, 0), 1 - ExpandableListView.getPackedPositionType(0L), true, "").intern())
        return builder.toString()
    }
}
