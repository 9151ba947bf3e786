/*
 * Wraps a FaceMatchContract.View as a one-argument function that passes each ViewState to the
 * view's updateViews and returns Unit. The superclass receives arity 1, the view as receiver, the
 * View class as owner, and a name and signature that the companion rebuilds from encoded char
 * pairs. Each pair goes through 16 rounds whose round function is a static method loaded through
 * ReflectionCache and cached in its methodCache. A second cached method, taking the CipherState,
 * runs after every pair.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.CipherState
import com.guard.runtime.loader.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The companion is initialized before this constructor runs, so nameBytes is already set when
 * referenceName and referenceSignature call into the decoder.
 */
internal class FaceMatchPresenterSetupInitialViewState2(
    view: Any?
) : FunctionReferenceImpl(
    1,
    view,
    FaceMatchContract.View::class.java,
    referenceName(),
    referenceSignature(),
    0
), (Any?) -> Any? {
    companion object {
        private var nameBytes: ByteArray? = null
        private var nameByteSeed: Int = 0
        private var decodeSeed: Int = 0
        private var decodeState: Int = 1
        private var invokeSeed: Int = 0
        private var invokeState: Int = 1
        /**
         * Round keys: roundKey2 and roundKey0 feed the first half of every round, and roundKey1
         * and roundKey3 feed the second half.
         */
        private var roundKey0: Char = '\u46b2'
        private var roundKey1: Char = '\ud23a'
        private var roundKey2: Char = '\u81ca'
        private var roundKey3: Char = '\ua3c3'

        init {
            initNameBytes()
        }

        private fun referenceName(): String {
            // PointF.length(0, 0) is 0, so the sign term is 0 and i is 11.
            val length = PointF.length(0.0f, 0.0f)
            val i = 11 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val os = arrayOfNulls<Any>(1)
            decodeString("", i, os)
            return (os[0] as String).intern()
        }

        private fun referenceSignature(): String {
            // For a key repeat timeout below 65536 the shift yields 0, so i is 83.
            val i = 83 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val os = arrayOfNulls<Any>(1)
            decodeString("", i, os)
            return (os[0] as String).intern()
        }

        // Decodes char pairs through 16 cipher rounds whose round function is looked up reflectively.
        private fun decodeString(s: String?, i: Int, os: Array<Any?>) {
            val chars: CharArray?
            if (s != null) {
                val i1 = decodeSeed + 121
                decodeState = i1 % 128
                chars = s.toCharArray()
                val i3 = decodeSeed + 89
                decodeState = i3 % 128
            } else {
                chars = null
            }
            // A new CipherState per call holds the read position. It starts at 0 and is changed
            // only by the reflective call after each pair, and that change is what ends the while
            // loop.
            val state = CipherState()
            val decoded = CharArray(chars!!.size)
            state.position = 0
            val pair = CharArray(2)
            // Each pass reads chars at position and position + 1, so a position on the last index
            // would read past the end.
            while (state.position < chars.size) {
                val i1 = decodeSeed + 23
                decodeState = i1 % 128
                val position = state.position
                pair[0] = chars[position]
                pair[1] = chars[position + 1]
                // mask starts at 58224 and falls by 40503 after each round, so round two uses
                // 17721 and later rounds use negative Int values.
                var mask = 58224
                for (round in 0 until 16) {
                    val i5 = decodeState + 31
                    decodeSeed = i5 % 128
                    val c = pair[1]
                    val c1 = pair[0]
                    // Each round first replaces pair[1] using keys from pair[0], then replaces
                    // pair[0] from the new pair[1]. keyPart1 xors pair[0] plus mask with pair[0]
                    // shifted left 4 plus a char derived from roundKey2, and keyPart2 is pair[0]
                    // shifted right 5.
                    val keyPart1 = (c1.code + mask) xor
                        ((c1.code shl 4) + (roundKey2.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val keyPart2 = c1.code ushr 5
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code, keyPart1, keyPart2, roundKey0.code)
                        val map = ReflectionCache.methodCache
                        // The round method is looked up once under key 1713805815 and is then
                        // reused from the cache by later rounds and pairs.
                        var method = map[1713805815]
                        if (method == null) {
                            // These arguments evaluate to 118, 24 and char 65465. Both TextUtils
                            // searches in an empty string give -1, and packed position 0 has no
                            // child, which also gives -1.
                            val clazz = ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0', 0) + 119,
                                23 - TextUtils.lastIndexOf("", '0'),
                                (ExpandableListView.getPackedPositionChild(0L) + 65466).toChar()
                            ) as Class<*>
                            val intClass = Int::class.javaPrimitiveType
                            val parameterTypes = arrayOf<Class<*>?>(intClass, intClass, intClass, intClass)
                            method = clazz.getMethod("", *parameterTypes)
                            map[1713805815] = method
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[1] = charValue
                    val c2 = pair[0]
                    val keyPart4 = (charValue.code + mask) xor
                        ((charValue.code shl 4) + (roundKey1.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val keyPart5 = charValue.code ushr 5
                    val charValue1: Char
                    try {
                        val args = arrayOf<Any?>(c2.code, keyPart4, keyPart5, roundKey3.code)
                        val map = ReflectionCache.methodCache
                        var method = map[1713805815]
                        if (method == null) {
                            // These arguments also evaluate to 118, 24 and char 65465, because
                            // makeMeasureSpec(0, 0) and complexToFloat(0) are 0 and Color.rgb(0,
                            // 0, 0) is -16777216.
                            val i11 = 118 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val clazz = ReflectionCache.loadClass(
                                i11,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 24,
                                (-16711751 - Color.rgb(0, 0, 0)).toChar()
                            ) as Class<*>
                            val intClass = Int::class.javaPrimitiveType
                            val parameterTypes = arrayOf<Class<*>?>(intClass, intClass, intClass, intClass)
                            method = clazz.getMethod("", *parameterTypes)
                            map[1713805815] = method
                        }
                        charValue1 = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = charValue1
                    mask -= 40503
                }
                val position1 = state.position
                decoded[position1] = pair[0]
                decoded[position1 + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val map = ReflectionCache.methodCache
                    // The per-pair method, stored under key 1514241446, receives the CipherState
                    // as both of its arguments. Its name is built by decodeMethodName.
                    var method = map[1514241446]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0) + 420,
                            36 - TextUtils.getOffsetBefore("", 0),
                            (TextUtils.indexOf("", "", 0, 0) + 36349).toChar()
                        ) as Class<*>
                        // b is 0 and b1 is -1, so decodeMethodName receives 0, -1 and 0.
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toInt(), b1.toShort(), (b1 + 1).toByte().toInt(), nameHolder)
                        method = clazz.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        map[1514241446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first i decoded chars form the result, so i must not exceed the input
            // length.
            val s1 = String(decoded, 0, i)
            val i1 = decodeSeed + 11
            decodeState = i1 % 128
            if ((if (i1 % 2 == 0) 0 else 1) != 1) {
                42 / 0
                os[0] = s1
                return
            }
            os[0] = s1
        }

        /**
         * Builds a byte string of length 1 - 3 * i. The first byte is 3 * i1 + 106, and each later
         * byte subtracts the next nameBytes entry, read from index s + 5 onward. With the
         * arguments 0, -1 and 0 the length is 1, so nameBytes is never read.
         */
        private fun decodeMethodName(i: Int, s: Short, i1: Int, os: Array<Any?>) {
            var i2 = s + 4
            var i3 = i1 * 3 + 106
            val i4 = 1 - i * 3
            val bs = nameBytes
            val bs1 = ByteArray(i4)
            var i5 = -1
            val i6 = i4 - 1
            if (bs == null) {
                i3 = i2 + -i6
                i5 = -1
            }
            while (true) {
                i2++
                i5++
                bs1[i5] = i3.toByte()
                if (i5 == i6) {
                    // each byte becomes one char with a zero high byte
                    os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                    return
                }
                i3 += -bs!![i2]
            }
        }

        /**
         * Runs from the companion init, so nameBytes is an empty, non-null array before any
         * decoding starts.
         */
        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameByteSeed = 253
        }
    }

    override fun invoke(p1: Any?): Any? {
        // On a first call i is 73, which is odd, so i2 is 15 and Unit is returned after
        // updateViews.
        val i = invokeSeed + 73
        invokeState = i % 128
        val i2 = if (i % 2 == 0) 51 else 15
        invoke(p1 as FaceMatchContract.ViewState)
        if (i2 == 15) {
            val i3 = invokeSeed + 85
            invokeState = i3 % 128
            return Unit
        }
        throw NullPointerException()
    }

    fun invoke(state: FaceMatchContract.ViewState) {
        val i = invokeSeed + 17
        invokeState = i % 128
        (receiver as FaceMatchContract.View).updateViews(state)
        val i3 = invokeState + 95
        invokeSeed = i3 % 128
    }
}
