/*
 * A Timber debug tree that rewrites log messages and stack-element tags before handing them to
 * Timber's DebugTree. log sends every message through decodeText, and createStackElementTag puts a
 * decoded prefix in front of the superclass tag. Both get their fixed text from decodeChars, which
 * reads encoded values from the companion tables and calls helper methods through reflection.
 * decodeLiteral supplies the names of those helper methods. The companion counters stateA/stateB
 * and callIndexA/callIndexB are advanced on each call, and their parity picks branches, so they
 * act as shared mutable state across all instances and threads.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.strings.DecodeState
import com.runtime.strings.lookup.MethodRegistry
import java.lang.reflect.Method
import timber.log.Timber

class IncodeDebugTree : Timber.DebugTree() {
    /**
     * Holds the tables and keys that decodeChars and decodeLiteral read; they are set once in
     * init. keyBytes and byteData start as empty arrays, and shortData stays null.
     */
    companion object {
        private var keyBytes: ByteArray? = null
        private var keySeed = 0
        private var shortData: ShortArray? = null
        private var callIndexA = 0
        private var callIndexB = 0
        private var stateA = 0
        private var stateB = 0
        private var keyInt = 0
        private var byteData: ByteArray? = null
        private var cipherKey = 0
        private var offsetKey = 0
        /**
         * Table values are XORed with this mask and then narrowed with toInt and toByte or
         * toShort, so only its low bits affect a decoded value.
         */
        private val xorMask: Long = -0x681fb07b0bb84280L

        init {
            keyBytes = byteArrayOf()
            keySeed = 28
            callIndexA = 0
            callIndexB = 1
            stateA = 0
            stateB = 1
            keyInt = -75530387
            byteData = byteArrayOf()
            cipherKey = -196625022
            offsetKey = -1792107566
        }
    }

    // Long messages are cut to their first 1000 characters, wrapped in two decoded markers.
    private fun decodeText(text: String): String {
        // The counter's parity picks the length threshold: an even sum uses 24696 and an odd one
        // uses 3000. For example, with stateA at 0, i is 17, which is odd, so a 3001-character
        // message is cut.
        val i = stateA + 17
        stateB = i % 128
        if (if ((if (i % 2 == 0) 0 else 1) != 1) text.length > 24696 else text.length > 3000) {
            // Only the first 1000 characters survive; StringBuilder(38) is just an initial
            // capacity and grows as the head is appended.
            val head = text.substring(0, 1000)
            val builder = StringBuilder(38)
            // Each decode argument is a constant combined with a platform call on zero inputs. The
            // five values must reach decodeChars unchanged, or the marker text changes.
            val prefixKey = (-45 - Color.green(0)).toByte()
            val prefixShift = TextUtils.indexOf("", "").toShort()
            val prefixStart = View.MeasureSpec.makeMeasureSpec(0, 0) - 3
            val prefixMix = TextUtils.indexOf("", '0') - 1634280950
            val prefixOffset = -255378154 - TextUtils.indexOf("", "")
            val output: Array<Any?> = arrayOfNulls<Any>(1)
            // decodeChars writes its result into output[0] instead of returning it; the string is
            // interned before it is appended.
            decodeChars(prefixKey, prefixShift, prefixStart, prefixMix, prefixOffset, output)
            val withHead = builder.append((output[0] as String).intern()).append(head)
            val suffixKey = (ExpandableListView.getPackedPositionType(0L) - 51).toByte()
            val suffixShift = Gravity.getAbsoluteGravity(0, 0).toShort()
            val suffixStart = -3 - Color.argb(0, 0, 0, 0)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val suffixMix = -1634280995 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val suffixOffset = -255378135 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val output2: Array<Any?> = arrayOfNulls<Any>(1)
            decodeChars(suffixKey, suffixShift, suffixStart, suffixMix, suffixOffset, output2)
            return withHead.append((output2[0] as String).intern()).toString()
        }
        // On the untruncated path only the counter is advanced, and the original string is
        // returned as is.
        val j = stateB + 103
        stateA = j % 128
        return text
    }

    // Decodes an encrypted literal and stores it in output[0].
    private fun decodeChars(
        seed: Byte,
        seed2: Short,
        posShift: Int,
        seed4: Int,
        seed5: Int,
        output: Array<Any?>
    ) {
        // DecodeState carries index, current, previous and counter between this method and the
        // reflected helpers, which get it as an argument.
        val usr = DecodeState()
        val builder = StringBuilder()
        val lengthKey = cipherKey
        var length: Int
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = lengthKey
            args[0] = posShift
            // Methods resolved through reflection are cached in MethodRegistry.cache by an integer
            // key. On a miss the class is loaded, the name is built with decodeLiteral, and the
            // Method is stored, so later calls skip the lookup. Key 987608931 is also filled at
            // the second lookup with the same (int, int) signature.
            val cache = MethodRegistry.cache
            var method = cache.get(987608931)
            if (method == null) {
                val classKey = Color.rgb(0, 0, 0) + 16779269
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val owner = MethodRegistry.loadClass(
                    classKey,
                    27 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    (17938 - Color.blue(0)).toChar()
                ) as Class<*>
                val nameSeed: Byte = 3
                val nameLength = (nameSeed - 3).toByte()
                val nameOutput = arrayOfNulls<Any>(1)
                decodeLiteral(nameSeed.toShort(), nameLength.toShort(), (nameLength - 1).toByte().toInt(), nameOutput)
                val name = nameOutput[0] as String
                val types = arrayOfNulls<Class<*>>(2)
                types[0] = Int::class.javaPrimitiveType
                types[1] = types[0]
                method = owner.getMethod(name, *types)
                cache.put(987608931, method)
            }
            length = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown to surface the helper's own exception.
            throw e.cause ?: e
        }
        val fromTable: Int
        // A result of -1 from the first helper means the length must be read from a table; any
        // other value is used directly as the character count.
        if (length == -1) {
            val counter = callIndexA + 21
            callIndexB = counter % 128
            fromTable = 1
        } else {
            fromTable = 0
        }
        if (fromTable != 0) {
            // When byteData exists, each of its bytes is passed through a second reflected helper
            // into a new array of the same size.
            var data = byteData
            if (data != null) {
                val counter = callIndexA + 29
                callIndexB = counter % 128
                val size: Int
                val decoded: ByteArray
                var position: Int
                if (counter % 2 == 0) {
                    size = data.size
                    decoded = ByteArray(size)
                    position = 1
                } else {
                    size = data.size
                    decoded = ByteArray(size)
                    position = 0
                }
                while (position < size) {
                    val element = data[position]
                    val value: Byte
                    try {
                        val args = arrayOf<Any?>(element.toInt())
                        val cache = MethodRegistry.cache
                        var method = cache.get(-1065010498)
                        if (method == null) {
                            val classKey = View.resolveSizeAndState(0, 0, 0) + 2099
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = MethodRegistry.loadClass(
                                classKey,
                                20 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                (3383 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                            ) as Class<*>
                            val nameSeed: Byte = 1
                            val nameLength = (nameSeed - 1).toByte()
                            val nameOutput = arrayOfNulls<Any>(1)
                            decodeLiteral(nameSeed.toShort(), nameLength.toShort(), (nameLength - 1).toByte().toInt(), nameOutput)
                            method = owner.getMethod(nameOutput[0] as String, Int::class.javaPrimitiveType)
                            cache.put(-1065010498, method)
                        }
                        value = (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = value
                    position++
                }
                data = decoded
            }
            // The table index comes from a helper given seed5 and keyInt. The length byte is then
            // read from the untransformed byteData at that index, unmasked, added to the unmasked
            // cipherKey and narrowed to a byte.
            if (data != null) {
                val original = byteData
                val indexKey = keyInt
                val index: Int
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = indexKey
                    args[0] = seed5
                    val cache = MethodRegistry.cache
                    var method = cache.get(987608931)
                    if (method == null) {
                        val classKey = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2053
                        val methodKey = Color.argb(0, 0, 0, 0) + 27
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = MethodRegistry.loadClass(
                            classKey,
                            methodKey,
                            (17937 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 3
                        val nameLength = (nameSeed - 3).toByte()
                        val nameOutput = arrayOfNulls<Any>(1)
                        decodeLiteral(nameSeed.toShort(), nameLength.toShort(), (nameLength - 1).toByte().toInt(), nameOutput)
                        val name = nameOutput[0] as String
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        method = owner.getMethod(name, *types)
                        cache.put(987608931, method)
                    }
                    index = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((original!![index].toLong() xor xorMask).toInt().toByte() +
                        (cipherKey.toLong() xor xorMask).toInt()).toByte().toInt()
            } else {
                // Without a byte table, the length is read from shortData at seed5 plus the
                // unmasked keyInt and narrowed to a short.
                length = ((shortData!![seed5 + (keyInt.toLong() xor xorMask).toInt()].toLong() xor xorMask).toInt().toShort() +
                        (cipherKey.toLong() xor xorMask).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips decoding, so output[0] receives an empty string.
        if (length > 0) {
            // Decoding starts near the top of the encoded run, at seed5 + length - 2 plus the
            // unmasked keyInt, and reads downward because usr.index is post-decremented for each
            // character.
            val start = seed5 + length - 2 + (keyInt.toLong() xor xorMask).toInt()
            val extra: Int
            if ((if (fromTable != 0) 1 else 0) == 1) {
                val counter = callIndexA + 21
                callIndexB = counter % 128
                extra = if (counter % 2 == 0) 0 else 1
            } else {
                extra = 0
            }
            usr.index = start + extra
            val firstKey = offsetKey
            val first: Any?
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = firstKey
                args[1] = seed4
                args[0] = usr
                val cache = MethodRegistry.cache
                var method = cache.get(-1143837190)
                if (method == null) {
                    val owner = MethodRegistry.loadClass(
                        TextUtils.getTrimmedLength("") + 2118,
                        TextUtils.getCapsMode("", 0, 0) + 42,
                        (16437 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameLength: Byte = nameSeed
                    val nameOutput = arrayOfNulls<Any>(1)
                    decodeLiteral(nameSeed.toShort(), nameLength.toShort(), (nameLength - 1).toByte().toInt(), nameOutput)
                    val name = nameOutput[0] as String
                    val types = arrayOfNulls<Class<*>>(4)
                    types[0] = Any::class.java
                    types[1] = Int::class.javaPrimitiveType
                    types[2] = types[1]
                    types[3] = Any::class.java
                    method = owner.getMethod(name, *types)
                    cache.put(-1143837190, method)
                }
                first = (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (first as StringBuilder).append(usr.current)
            usr.previous = usr.current
            // Whether byteData is non-null decides below whether characters come from the byte
            // table or the short table.
            var data = byteData
            if (data != null) {
                val counter = callIndexA + 85
                callIndexB = counter % 128
                val size = data.size
                val decoded = ByteArray(size)
                for (position in 0 until size) {
                    val step = callIndexB + 107
                    callIndexA = step % 128
                    decoded[position] = (data[position].toLong() xor xorMask).toInt().toByte()
                }
                data = decoded
            }
            var next: Int
            val fromBytes: Int
            if (data != null) {
                next = 1
                fromBytes = 1
            } else {
                next = 1
                fromBytes = 0
            }
            // usr.counter runs from 1 up to length - 1, and the helper already supplied the first
            // character, so the output has length characters. For example, a length of 4 gives one
            // helper character plus counters 1, 2 and 3.
            while (true) {
                usr.counter = next
                if (usr.counter >= length) {
                    break
                }
                if (fromBytes != 0) {
                    val value = (byteData!![usr.index--].toLong() xor xorMask).toInt().toByte()
                    // Each character is the previous character's code plus ((value + seed2)
                    // narrowed, XOR seed), so an error in one character shifts every character
                    // after it.
                    usr.current = (usr.previous.code + ((value + seed2).toByte().toInt() xor seed.toInt())).toChar()
                } else {
                    val value = (shortData!![usr.index--].toLong() xor xorMask).toInt().toShort()
                    usr.current = (usr.previous.code + ((value + seed2).toShort().toInt() xor seed.toInt())).toChar()
                }
                builder.append(usr.current)
                usr.previous = usr.current
                next = usr.counter + 1
            }
        }
        output[0] = builder.toString()
    }

    // Builds a method name from the key bytes and stores it in output[0].
    private fun decodeLiteral(data2: Short, data1: Short, literal: Int, output: Array<Any?>) {
        // The output has data1 * 2 + 1 bytes. The first byte is data2 + 117, and each later byte
        // adds keyBytes[x] to the running value, with x starting at literal + 5. When data1 is 0,
        // as in every call here, only one byte is written and keyBytes is never indexed.
        val orig = keyBytes
        val size = data1 * 2 + 1
        var x = literal + 4
        var b = data2 + 117
        val strByte = ByteArray(size)
        val last = size - 1
        var i = 0
        if (orig == null) {
            b = last + x
        }
        while (true) {
            x++
            strByte[i] = b.toByte()
            if (i == last) {
                // each byte becomes one char with a zero high byte
                output[0] = String(CharArray(size) { (strByte[it].toInt() and 0xFF).toChar() })
                return
            }
            i++
            b += orig!![x]
        }
    }

    override fun createStackElementTag(element: StackTraceElement): String {
        // The parity of the advanced counter picks the branch; the tag is built only on the even
        // path.
        val i = stateB + 105
        stateA = i % 128
        val parity = i % 2
        if (parity == 0) {
            val s = super.createStackElementTag(element)
            val fallback = 1
            var tag: String? = null
            // When the superclass yields a tag, the result is a decoded prefix followed by that
            // tag.
            if (s != null) {
                val builder = StringBuilder(19)
                val minVolume = AudioTrack.getMinVolume()
                val key = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 28).toByte()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val shift = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toShort()
                val start = -3 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val mix = -1634280969 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val offset = -255378156 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val output: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(key, shift, start, mix, offset, output)
                tag = builder.append((output[0] as String).intern()).append(s).toString()
            }
            // When no tag was produced, a separately decoded string is used on its own as the tag.
            if (tag == null) {
                val key = (ExpandableListView.getPackedPositionType(0L) - 28).toByte()
                val shift = (ViewConfiguration.getScrollBarSize() shr 8).toShort()
                val start = -3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val mix = -1634280969 - KeyEvent.normalizeMetaState(0)
                val offset = KeyEvent.getDeadChar(0, 0) - 255378157
                val output: Array<Any?> = arrayOfNulls<Any>(1)
                decodeChars(key, shift, start, mix, offset, output)
                tag = (output[0] as String).intern()
            }
            val j = stateB + 49
            stateA = j % 128
            if ((if (j % 2 == 0) 0 else fallback) == 0) {
                return tag
            }
            throw NullPointerException()
        }
        super.createStackElementTag(element)
        throw NullPointerException()
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The message is passed through decodeText before being forwarded; priority, tag and
        // throwable go to DebugTree unchanged.
        val i = stateB + 59
        stateA = i % 128
        val odd = if (i % 2 != 0) 1 else 0
        super.log(priority, tag, decodeText(message), t)
        if (odd != 1) {
            val j = stateA + 81
            stateB = j % 128
            if ((if (j % 2 == 0) 0 else 1) != 1) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        throw NullPointerException()
    }
}
