/*
 * Holds a feature's id, name and enabled flag and exposes them through accessors, equality,
 * hashing and text output. Each accessor also advances two counters, stateA and stateB, kept
 * modulo 128 in the companion and shared by every instance, and some results depend on whether
 * those counters are odd or even. toString gets its fixed text from decodeString, which runs
 * keyChars through methods found by reflection and cached in MethodLookup.methodCache. decodeName
 * builds those method names from encodedBytes. The companion init has to fill encodedBytes and
 * keyChars before either decoder runs.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import com.strings.decode.DecodeState
import com.strings.decode.reflect.MethodLookup
import java.lang.reflect.Method

/**
 * Immutable value holder; all mutable state lives in the companion and is shared across instances.
 */
class FeatureConfig(
    private val id: Long,
    private val name: String,
    private val enabled: Boolean
) {

    /**
     * Counter trace: with stateA 0, stateB becomes 57 and stateA becomes (57 + 81) % 128 = 10; the
     * returned flag does not depend on the counters.
     */
    fun isEnabled(): Boolean {
        val i = stateA + 57
        val i1 = i % 128
        stateB = i1
        val value = enabled
        val i3 = i1 + 81
        stateA = i3 % 128
        return value
    }

    fun getName(): String {
        // The name is returned only when stateA + 113 is odd, that is when stateA is even; an odd
        // stateA makes the sum even and NullPointerException is thrown.
        val i = stateA + 113
        stateB = i % 128
        if (i % 2 != 0) {
            return name
        }
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        // The identity and type checks answer by counter parity rather than a fixed value: with
        // stateB 1 the sum is 8 and the result is true, and with stateA 0 the second sum is 69 and
        // the result is false.
        if (this === other) {
            val i = stateB + 7
            stateA = i % 128
            return i % 2 == 0
        }
        if (other !is FeatureConfig) {
            val i = stateA + 69
            stateB = i % 128
            return i % 2 == 0
        }
        // Past both checks, all three fields must match for equality.
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return enabled == other.enabled
    }

    fun getId(): Long {
        // stateB is read once, so both writes to stateA use the same base and only the second,
        // (stateB + 39) % 128, remains.
        val i = stateB
        val i1 = i + 51
        stateA = i1 % 128
        val value = id
        val i3 = i + 39
        stateA = i3 % 128
        return value
    }

    override fun hashCode(): Int {
        // Only args[0] is read by hashOf; the other three arguments do not affect the result.
        return hashOf(arrayOf(this), 1894320511, -1894320511, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        val id = this.id
        val name = this.name
        val enabled = this.enabled
        // Four decoded fragments alternate with id, name and enabled, in that order; 79 is only
        // the starting capacity.
        val builder = StringBuilder(79)
        val out = arrayOfNulls<Any>(1)
        decodeString("", true, intArrayOf(), out)
        val builder1 = builder.append((out[0] as String).intern()).append(id)
        val out1 = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), out1)
        val builder2 = builder1.append((out1[0] as String).intern()).append(name)
        val out2 = arrayOfNulls<Any>(1)
        decodeString("", true, intArrayOf(), out2)
        val builder3 = builder2.append((out2[0] as String).intern()).append(enabled)
        val out3 = arrayOfNulls<Any>(1)
        decodeString("", true, intArrayOf(), out3)
        val result = builder3.append((out3[0] as String).intern()).toString()
        // As in getName, the text is returned only when stateA + 31 is odd; otherwise
        // NullPointerException is thrown.
        val i = stateA + 31
        stateB = i % 128
        if (i % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Delta table walked by decodeName; it is read only when the requested size exceeds one.
         */
        private var encodedBytes: ByteArray? = null
        private var keyOffset: Int = 0
        private var sequenceA: Int = 0
        private var sequenceB: Int = 0
        /**
         * stateA and stateB are the parity counters read and written by the accessors, equals,
         * hashOf and toString.
         */
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var keyChars: CharArray? = null

        /**
         * initEncodedBytes runs first, so the byte table exists before any decodeName call.
         */
        init {
            initEncodedBytes()
            sequenceA = 0
            sequenceB = 1
            stateA = 0
            stateB = 1
            keyChars = charArrayOf()
        }

        @JvmStatic
        fun hashOf(args: Array<Any?>, seed: Int, mask: Int, identity: Int): Any {
            val config = args[0] as FeatureConfig
            // The parity of stateA + 75 picks the formula. Trace with stateA 0, id 1 and name "a":
            // 75 is odd, so base is (1 * 31 + 97) * 31 = 3968; with enabled true, stateB is 75 and
            // 75 + 35 = 110 is even, so flag stays 1 and the result is 3969.
            val i = stateA + 75
            stateB = i % 128
            val id = config.id
            val base: Int
            var flag: Int
            if (i % 2 == 0) {
                // On Int, ushr 85 shifts by 85 % 32 = 21, and shl uses only the low five bits of
                // the name hash.
                base = ((id.hashCode() ushr 85) shl config.name.hashCode()) / 40
                flag = if (config.enabled) 1 else 0
                if (flag != 0) {
                    val i1 = stateB + 35
                    stateA = i1 % 128
                    flag = if (i1 % 2 == 0) 1 else 0
                }
            } else {
                base = (id.hashCode() * 31 + config.name.hashCode()) * 31
                flag = if (config.enabled) 1 else 0
                // An enabled flag counts 1 only when stateB + 35 is even, which also sets stateA
                // to that sum modulo 128.
                if (flag != 0) {
                    val i1 = stateB + 35
                    stateA = i1 % 128
                    flag = if (i1 % 2 == 0) 1 else 0
                }
            }
            return base + flag
        }

        // Decodes a string from keyChars; params holds start, length, delta and rotation.
        private fun decodeString(input: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            val i = sequenceB + 27
            var i1 = i % 128
            sequenceA = i1
            var bytes: ByteArray? = null
            // When input is given, its bytes act as a per-position selector in the mixing loop
            // below; without input that loop is skipped.
            if (input != null) {
                i1 += 125
                sequenceB = i1 % 128
                bytes = input.toByteArray(charset(""))
            }
            val state = DecodeState()
            // params needs at least four entries, or indexing throws
            // ArrayIndexOutOfBoundsException.
            val start = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            var source = keyChars
            // Every keyChars element is passed through a one-int reflective method. The method is
            // cached under a fixed key, so the lookup and decodeName run only on first use.
            if (source != null) {
                val size = source.size
                val decoded = CharArray(size)
                for (j in 0 until size) {
                    val c = source[j]
                    val ch = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = MethodLookup.methodCache
                        var method = cache[2145692557]
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = MethodLookup.loadClass(
                                2419 - (KeyEvent.getMaxKeyCode() shr 16),
                                TextUtils.getOffsetBefore("", 0) + 20,
                                (-1 - packed.compareTo(0L)).toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache.put(2145692557, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown errors, so the cause is rethrown in place
                        // of the wrapper when one exists.
                        throw e.cause ?: e
                    }
                    decoded[j] = ch
                }
                source = decoded
            }
            var chars = CharArray(length)
            // Takes length chars from position start; start + length must stay within the decoded
            // array.
            System.arraycopy(source, start, chars, 0, length)
            if (bytes != null) {
                val mixed = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (true) {
                    val k = state.index
                    if (k >= length) {
                        chars = mixed
                        break
                    }
                    val r = sequenceB + 1
                    sequenceA = r % 128
                    // A selector byte of 1 uses one two-argument method and any other value uses
                    // the other; both take the current char and the previous output char, so each
                    // output depends on the one before it.
                    if (bytes[k].toInt() == 1) {
                        val current = chars[k]
                        val ch = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val cache = MethodLookup.methodCache
                            var method = cache[-1005336607]
                            if (method == null) {
                                val type = MethodLookup.loadClass(
                                    TextUtils.lastIndexOf("", '0', 0) + 2235,
                                    19 - Color.alpha(0),
                                    (48 - AndroidCharacter.getMirror('0').code).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache.put(-1005336607, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[k] = ch
                    } else {
                        val current = chars[k]
                        val ch = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val cache = MethodLookup.methodCache
                            var method = cache[-223392856]
                            if (method == null) {
                                val type = MethodLookup.loadClass(
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 368,
                                    AndroidCharacter.getMirror('0').code - 30,
                                    TextUtils.indexOf("", "").toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache.put(-223392856, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[k] = ch
                    }
                    // Nothing else in this loop changes state.index; the reflective call given
                    // state twice must move it forward for the loop to reach length.
                    previous = mixed[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = MethodLookup.methodCache
                        var method = cache[2023280996]
                        if (method == null) {
                            method = (MethodLookup.loadClass(
                                141 - ImageFormat.getBitsPerPixel(0),
                                44 - View.resolveSizeAndState(0, 0, 0),
                                View.MeasureSpec.getSize(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache.put(2023280996, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (rotation > 0) {
                val r = sequenceA + 105
                sequenceB = r % 128
                if (r % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 1, copy, 1, length)
                    System.arraycopy(copy, 0, chars, length shl rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length % rotation)
                } else {
                    // A left rotation by rotation places, for example, "abcde" with rotation 2 as
                    // split 3, which gives "cdeab"; rotation must not exceed length.
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    var k = state.index
                    if (k >= length) {
                        break
                    }
                    val r = sequenceA + 103
                    sequenceB = r % 128
                    if (r % 2 == 0) {
                        reversed[k] = chars[(length ushr k) + 1]
                        k = k shr 0
                    } else {
                        // Reverse copy: with length 3, positions 0, 1 and 2 take chars 2, 1 and 0,
                        // so "abc" becomes "cba".
                        reversed[k] = chars[length - k - 1]
                        k++
                    }
                    state.index = k
                }
                chars = reversed
            }
            // Each char code is lowered by delta (params[2]); for example, 'd' with delta 3
            // becomes 'a'.
            if (delta > 0) {
                var k = 0
                while (true) {
                    state.index = k
                    k = state.index
                    if (k >= length) {
                        break
                    }
                    chars[k] = (chars[k].code - params[2]).toChar()
                    k++
                }
            }
            // The result is returned through out[0], which callers cast to String.
            out[0] = String(chars)
        }

        // Builds a method name from encodedBytes.
        private fun decodeName(first: Short, second: Short, offset: Byte, out: Array<Any?>) {
            // First char is 110 minus offset. With first and second both 0, size is 1, so the loop
            // stores that single value and returns without reading encodedBytes.
            var value = 110 - offset
            val size = 1 - second * 2
            var index = 3 - first * 4
            val encoded = encodedBytes
            val result = ByteArray(size)
            // Without a table, the first value becomes size + index; any longer name would then
            // fail at the non-null assertion below.
            if (encoded == null) {
                value = size + index
            }
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // Bytes are masked with 0xff so every char falls in 0..255 instead of taking
                    // negative codes.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later char is the previous value plus the next table byte; the index starts
                // at 3 - 4 * first and is increased before each read.
                index++
                value += encoded!![index]
                position = next
            }
        }

        @JvmStatic
        internal fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            keyOffset = 29
        }
    }
}
