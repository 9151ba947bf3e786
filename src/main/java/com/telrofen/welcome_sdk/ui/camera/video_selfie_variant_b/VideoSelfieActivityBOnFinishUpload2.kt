/*
 * Wraps a bound Timber.Forest receiver as a one-argument Function1<Throwable, Any?> function
 * reference, so a failure callback can pass its throwable to the receiver's e method. The
 * reference's name and signature are built at construction by decryptString. It maps keyChars
 * entries to chars through three methods that it looks up by reflection and caches in
 * ReflectionCache.methodCache under fixed integer keys. buildKeyString builds the names of two of
 * those methods from keyBytes. The invoke and decode counter pairs are kept modulo 128, and their
 * parity picks the branch each method takes.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.decode.AssistContent
import com.guard.decode.reflect.ReflectionCache
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass gets arity 1, the bound receiver onFinishUpload2, the owner Timber.Forest, and
 * the decoded name and signature. The companion init runs at class initialization, so keyBytes is
 * already set when these arguments are evaluated.
 */
internal class VideoSelfieActivityBOnFinishUpload2(onFinishUpload2: Any) : FunctionReferenceImpl(1, onFinishUpload2, Timber.Forest::class.java, decodeReferenceName(), decodeReferenceSignature(), 0), Function1<Throwable, Any?> {
    /**
     * @suppress
     */
    override fun invoke(throwable: Throwable) {
        // Trace from the initial state: 0 + 103 = 103 is odd, so lastInvokeState becomes 103 and
        // the throwable is logged. Then 103 + 115 = 218 is even, so invokeState becomes 90 and the
        // call returns. invokeState starts even and is only assigned even sums, so later calls
        // follow the same path.
        val next = invokeState + 103
        lastInvokeState = next % 128
        if (next % 2 != 0) {
            (receiver as Timber.Forest).e(throwable)
            val after = lastInvokeState + 115
            invokeState = after % 128
            if (after % 2 == 0) {
                return
            }
            throw ArithmeticException("/ by zero")
        }
        (receiver as Timber.Forest).e(throwable)
        throw NullPointerException()
    }

    
    companion object {
        
        /**
         * Source bytes for buildKeyString, which takes a different starting value when this is
         * null.
         */
        private var keyBytes: ByteArray? = null
        
        private var unusedSeed = 0

        private var decodeState = 0

        private var lastDecodeState = 1
        
        private var invokeState = 0
        
        private var lastInvokeState = 1
        
        /**
         * decryptString reads this at offset + position for each output char.
         */
        private var keyChars = CharArray(0)
        
        /**
         * Passed as the third long argument to the mix method for every char.
         */
        private var keySeed = 1202350140968512930L

        init {
            initKeyTables()
        }

        private fun initKeyTables() {
            keyBytes = ByteArray(0)
            unusedSeed = 66
        }

        /**
         * Decodes into a one-slot array and interns the result; the platform calls in the
         * arguments yield the seed, length and offset.
         */
        private fun decodeReferenceName(): String {
            val result = arrayOfNulls<Any>(1)
            decryptString(View.resolveSizeAndState(0, 0, 0).toChar(), 49 - AndroidCharacter.getMirror('0').code, ViewConfiguration.getMinimumFlingVelocity() shr 16, result)
            return (result[0] as String).intern()
        }

        private fun decodeReferenceSignature(): String {
            val result = arrayOfNulls<Any>(1)
            decryptString((47878 - TextUtils.indexOf("", "", 0)).toChar(), 24 - android.os.Process.getGidForName(""), -TextUtils.indexOf("", '0', 0, 0), result)
            return (result[0] as String).intern()
        }

        
        /**
         * Makes two passes over length positions, and both advance state.index only through the
         * cached advance method. The first pass turns each keyChars entry into a long via the char
         * method, then mixes it with the position, keySeed and seed's code. The second pass turns
         * each long into a char, and the joined chars go into result[0].
         */
        private fun decryptString(seed: Char, length: Int, offset: Int, result: Array<Any?>) {
            try {
                val state = AssistContent()
                val longs = LongArray(length)
                state.index = 0
                // Nothing in this loop changes state.index except the reflective advance call at
                // its end.
                while (state.index < length) {
                    val position = state.index
                    val next = decodeState + 121
                    lastDecodeState = next % 128
                    val parity = next % 2
                    val keyChar = keyChars[offset + position]
                    val map = ReflectionCache.methodCache
                    // On a cache miss the method is resolved once and stored, so later chars and
                    // later decodes reuse it.
                    var charMethod = map[1653686683]
                    if (charMethod == null) {
                        val owner = ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0) + 1653, 19 - (KeyEvent.getMaxKeyCode() shr 16), ExpandableListView.getPackedPositionGroup(0L).toChar()) as Class<*>
                        val keyStart: Byte = -1
                        val keyOffset = (-keyStart).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(keyStart.toShort(), keyOffset.toInt(), (keyOffset - 1).toByte().toInt(), name)
                        // Resolved with a single int parameter and invoked with a null receiver,
                        // so it must be static; it receives keyChar's code and returns a Long.
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        map[1653686683] = charMethod
                    }
                    val mixed = (charMethod as Method).invoke(null, keyChar.code) as Long

                    val keyPosition = state.index.toLong()
                    val seedValue = keySeed
                    var mixMethod = map[1765306391]
                    if (mixMethod == null) {
                        val owner = ReflectionCache.resolveClass(2466 - TextUtils.getOffsetAfter("", 0), 45 - Gravity.getAbsoluteGravity(0, 0), (35594 - (android.os.Process.myTid() shr 22)).toChar()) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        mixMethod = owner.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        map[1765306391] = mixMethod
                    }
                    // The mix inputs are the char method's result, the position as a long, keySeed
                    // and seed's code.
                    val mixedKey = (mixMethod as Method).invoke(null, mixed, keyPosition, seedValue, seed.code) as Long
                    longs[position] = mixedKey

                    var advanceMethod = map[-788874457]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.resolveClass(ExpandableListView.getPackedPositionType(0L) + 1652, (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19, View.MeasureSpec.getMode(0).toChar()) as Class<*>
                        val keyStart: Byte = -1
                        val keyOffset = (keyStart + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(keyStart.toShort(), keyOffset.toInt(), keyOffset.toInt(), name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        map[-788874457] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }

                val septimal_chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    // toInt then toChar keeps the low 16 bits of each mixed long.
                    septimal_chars[position] = longs[position].toInt().toChar()
                    val map = ReflectionCache.methodCache
                    // This uses the same cache key as the first pass, so the method resolved there
                    // is normally reused.
                    var advanceMethod = map[-788874457]
                    if (advanceMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.resolveClass(TextUtils.getOffsetBefore("", 0) + 1652, TextUtils.lastIndexOf("", '0') + 20, ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()) as Class<*>
                        val keyStart: Byte = -1
                        val keyOffset = (keyStart + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(keyStart.toShort(), keyOffset.toInt(), keyOffset.toInt(), name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        map[-788874457] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }

                val v = String(septimal_chars)
                // Derived from lastDecodeState, which the first pass set on each char.
                val next = lastDecodeState + 3
                decodeState = next % 128
                val parity = next % 2
                result[0] = v
            } catch (e: Throwable) {
                // unwrap exceptions raised inside reflective calls
                throw e.cause ?: e
            }
        }

        /**
         * Fills top = length * 3 + 1 bytes. The first byte is level = offset * 3 + 98, reflected
         * around finalIndex when keyBytes is null. Each later byte is the previous level minus the
         * next keyBytes entry. For length 0, top is 1, so one byte is written and keyBytes is
         * never read. The bytes become an ISO-8859-1 string in result[0].
         */
        private fun buildKeyString(start: Short, offset: Int, length: Int, result: Array<Any?>) {
            val buffer = keyBytes

            var fragment = start + 4
            val top = length * 3 + 1
            var level = offset * 3 + 98

            val encodedBytes = ByteArray(top)

            val finalIndex = top - 1
            var i = 0

            if (null == buffer) {
                level = -level + finalIndex
            }

            // each key byte shifts the running value for the next output byte
            while (true) {
                // toByte keeps only the low 8 bits, so level may leave the byte range between
                // steps.
                encodedBytes[i] = level.toByte()

                if (i == finalIndex) {
                    result[0] = String(encodedBytes, Charsets.ISO_8859_1)
                    return
                }

                // fragment advances before the read, so the first entry read is keyBytes[start +
                // 5].
                fragment++
                i++

                level = -buffer!![fragment] + level
            }
        }
    }
}
