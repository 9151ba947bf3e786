/*
 * Holds the result of a validation response: a boolean flag, three strings and an int read from a
 * JSON body. Parsing starts at parse, goes through dispatch and parseArgs, and reaches parseBody,
 * which reads each field under a key that decodeKey rebuilds at runtime. decodeKey and
 * decodeBlocks both run a character or block transform whose steps are methods looked up by
 * reflection. Each looked-up Method is stored in ClassRegistry.methodCache under a fixed int id,
 * so the class load and name building happen only on the first call for that id. toString uses
 * decodeBlocks for its field labels, and equals and hashCode compare all five fields.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.BlockCipherState
import com.guard.runtime.CharStreamState
import com.guard.runtime.loader.ClassRegistry
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Immutable value holder; only valid is public, and the other four fields are reachable only
 * through equals, hashCode and toString.
 */
class ResponseValidateRfc(
    val valid: Boolean,
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
    private val number: Int,
) {

    /**
     * Compares all five fields in declaration order and returns at the first mismatch, so two
     * instances are equal only when every field matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Also rejects null, since null is never an instance of ResponseValidateRfc.
        if (other !is ResponseValidateRfc) {
            return false
        }
        if (valid != other.valid) {
            return false
        }
        if (firstText != other.firstText) {
            return false
        }
        if (secondText != other.secondText) {
            return false
        }
        if (thirdText != other.thirdText) {
            return false
        }
        return number == other.number
    }

    /**
     * Uses the usual multiply-by-31 fold so equal instances hash equally; with flag f, string
     * hashes h1, h2, h3 and number n, the result is (((f*31+h1)*31+h2)*31+h3)*31+n, with Int
     * overflow wrapping silently.
     */
    override fun hashCode(): Int {
        val flag = if (valid) 1 else 0
        return (((flag * 31 + firstText.hashCode()) * 31 + secondText.hashCode()) * 31 +
            thirdText.hashCode()) * 31 + number
    }

    override fun toString(): String {
        // The 137 is only an initial capacity; the builder grows if the labels and values need
        // more.
        val builder = StringBuilder(137)
        // Each label is produced by decodeBlocks, whose second argument is the number of chars to
        // keep; it is computed from platform calls with fixed arguments, and intern returns the
        // pooled copy of the label.
        builder.append(decodeBlocks(intArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 30).intern()).append(valid)
        builder.append(decodeBlocks(intArrayOf(), 8 - TextUtils.lastIndexOf("", '0')).intern()).append(firstText)
        builder.append(decodeBlocks(intArrayOf(), Color.argb(0, 0, 0, 0) + 10).intern()).append(secondText)
        builder.append(decodeBlocks(intArrayOf(), 10 - ExpandableListView.getPackedPositionType(0L)).intern())
            .append(thirdText)
        builder.append(decodeBlocks(intArrayOf(), 15 - SystemClock.elapsedRealtime().compareTo(0L)).intern())
            .append(number)
        // The closing text comes from one last decodeBlocks call, whose length depends on the
        // process id shifted right by 22.
        return builder.append(decodeBlocks(intArrayOf(), 1 - (Process.myPid() shr 22)).intern()).toString()
    }

    companion object {
        // Seed bytes and seed value for the names of the reflectively loaded cipher methods.
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val methodNameSeed = 2

        // Key words for the block decoder.
        private val cipherKey: IntArray? = intArrayOf()

        // Seed bytes for the names of the methods used by the key decoder.
        private val keyNameBytes: ByteArray? = byteArrayOf()
        /**
         * Combined by xor with a constant before CharStreamState.prepare, and passed unchanged as
         * the key argument of the per-char method in decodeKey.
         */
        private val streamKey = 5355183171888177893L

        /**
         * Entry point for callers. The id, mask and time values are passed on, but dispatch
         * ignores them, and the result is cast back to ResponseValidateRfc.
         */
        @JvmStatic
        fun parse(body: ResponseBody): ResponseValidateRfc {
            return dispatch(arrayOf(body), -266738150, 266738150, System.currentTimeMillis().toInt())
                as ResponseValidateRfc
        }

        /**
         * Only args is used; id, mask and time have no effect on the result.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, id: Int, mask: Int, time: Int): Any? {
            return parseArgs(args)
        }

        private fun parseArgs(args: Array<Any?>): Any? {
            // Needs at least one element, and the first must be a ResponseBody; otherwise this
            // throws an index or ClassCastException.
            val body = args[0] as ResponseBody
            return parseBody(body)
        }

        fun parseBody(body: ResponseBody): ResponseValidateRfc {
            // ResponseBody.string reads the whole body and closes it, so a body can be parsed only
            // once; text that is not a JSON object makes JSONObject throw JSONException.
            val json = JSONObject(body.string())
            // opt lookups never throw on a missing key: absent or mismatched fields give false, an
            // empty string or 0.
            val valid = json.optBoolean(decodeKey("", Color.blue(0)).intern())
            val firstText: String = json.optString(decodeKey("", View.MeasureSpec.getSize(0)).intern())
            val secondText: String =
                json.optString(decodeKey("", AudioTrack.getMinVolume().compareTo(0.0f)).intern())
            val thirdText: String =
                json.optString(decodeKey("", ViewConfiguration.getScrollBarSize() shr 8).intern())
            val number = json.optInt(decodeKey("", ViewConfiguration.getTouchSlop() shr 8).intern())
            // Fields go to the constructor in the same order equals and hashCode compare them.
            return ResponseValidateRfc(valid, firstText, secondText, thirdText, number)
        }

        // Decodes a string packed as pairs of ints with a 16-round block cipher whose steps are loaded by reflection.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)

            // First pass maps each key word through the reflected one-int method; the result only
            // sets the length of subKeys.
            var keyWords = cipherKey
            if (keyWords != null) {
                val resolved = IntArray(keyWords.size)
                var idx = 0
                while (idx < keyWords.size) {
                    val word = keyWords[idx]
                    val value: Int
                    try {
                        val cache = ClassRegistry.methodCache
                        // Looks up the cached Method first; the class load and name building below
                        // run only when the cache has no entry for this id.
                        var method = cache[-520390477]
                        if (method == null) {
                            val owner = ClassRegistry.loadClass(
                                2271 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                18 - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            ) as Class<*>
                            val seed = methodNameSeed
                            val seedByte = seed.toByte()
                            method = owner.getMethod(
                                methodName((seed - 2).toByte().toInt(), seedByte.toInt(), (seedByte - 3).toByte().toInt()),
                                Int::class.javaPrimitiveType
                            )
                            cache[-520390477] = method
                        }
                        value = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause of a reflection wrapper such as
                        // InvocationTargetException, so callers see the invoked method's own
                        // exception.
                        throw e.cause ?: e
                    }
                    resolved[idx] = value
                    idx++
                }
                keyWords = resolved
            }
            // Throws if cipherKey is null, because the branch above is skipped and keyWords stays
            // null.
            val subKeys = IntArray(keyWords!!.size)

            // Second pass repeats the same mapping, and the mapped words are copied into subKeys;
            // the block loop later reads subKeys[0] through subKeys[17], so at least 18 words are
            // needed.
            var copyWords = cipherKey
            if (copyWords != null) {
                val resolved = IntArray(copyWords.size)
                var idx = 0
                while (idx < copyWords.size) {
                    val word = copyWords[idx]
                    val value: Int
                    try {
                        val cache = ClassRegistry.methodCache
                        var method = cache[-520390477]
                        if (method == null) {
                            val owner = ClassRegistry.loadClass(
                                2272 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
                                MotionEvent.axisFromString("") + 20,
                                (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
                            ) as Class<*>
                            val seed = methodNameSeed
                            val seedByte = seed.toByte()
                            method = owner.getMethod(
                                methodName((seed - 2).toByte().toInt(), seedByte.toInt(), (seedByte - 3).toByte().toInt()),
                                Int::class.javaPrimitiveType
                            )
                            cache[-520390477] = method
                        }
                        value = (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    resolved[idx] = value
                    idx++
                }
                copyWords = resolved
            }
            System.arraycopy(copyWords, 0, subKeys, 0, subKeys.size)

            state.index = 0
            // Each block reads data[position] and data[position + 1], so data must hold an even
            // number of ints.
            while (state.index < data.size) {
                val position = state.index
                val word = data[position]
                // Each int supplies two 16-bit chars, high half first; for example 0x00410042
                // gives the chars 0x41 and 0x42.
                val c0 = (word shr 16).toChar()
                block[0] = c0
                val c1 = word.toChar()
                block[1] = c1
                val c2 = (data[position + 1] shr 16).toChar()
                block[2] = c2
                val c3 = data[position + 1].toChar()
                block[3] = c3
                // Two chars are packed back into one 32-bit half, so left holds block[0..1] and
                // right holds block[2..3].
                state.left = (c0.code shl 16) + c1.code
                state.right = (c2.code shl 16) + c3.code
                BlockCipherState.flipKeys(subKeys)

                var round = 0
                // Sixteen rounds: xor left with that round's subkey, mix it, compute next from the
                // reflected four-argument method, then move right into left and next into right.
                while (round < 16) {
                    state.left = state.left xor subKeys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next: Int
                    try {
                        val cache = ClassRegistry.methodCache
                        var method = cache[1371038762]
                        if (method == null) {
                            val owner = ClassRegistry.loadClass(
                                KeyEvent.keyCodeFromString("") + 2099,
                                19 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                                (ExpandableListView.getPackedPositionType(0L) + 3383).toChar()
                            ) as Class<*>
                            val seed = methodNameSeed
                            val nameByte = (seed - 2).toByte()
                            method = owner.getMethod(
                                methodName(
                                    nameByte.toInt(),
                                    (nameByte.toInt() or 0x39).toByte().toInt(),
                                    (seed - 3).toByte().toInt()
                                ),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[1371038762] = method
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }

                val left = state.left
                val right = state.right
                // After the rounds the halves are swapped and whitened with subKeys[16] and
                // subKeys[17], then split again into four chars.
                val newRight = left xor subKeys[16]
                state.right = newRight
                val newLeft = right xor subKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                // flipKeys runs both before and after each block, so the block is processed with
                // the transformed key order and the key array is passed on through a second call.
                BlockCipherState.flipKeys(subKeys)

                // Output for the block at index k goes to out[2k] through out[2k+3]; if index
                // advances by 2 per block, these slots tile out exactly, since out holds data.size
                // * 2 chars.
                val outIndex = state.index
                out[outIndex * 2] = block[0]
                out[outIndex * 2 + 1] = block[1]
                out[outIndex * 2 + 2] = block[2]
                out[outIndex * 2 + 3] = block[3]

                // Moves the state on to the next block.
                try {
                    val cache = ClassRegistry.methodCache
                    var method = cache[-581437594]
                    if (method == null) {
                        val owner = ClassRegistry.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2118,
                            42 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                            (Color.green(0) + 16438).toChar()
                        ) as Class<*>
                        val nameByte = (methodNameSeed - 2).toByte()
                        method = owner.getMethod(
                            methodName(nameByte.toInt(), nameByte.toInt(), (nameByte - 1).toByte().toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-581437594] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims the result to the requested length, which must not exceed out.size, or the
            // String constructor throws.
            return String(out, 0, length)
        }

        // Builds a reflected method name from the seed bytes.
        private fun methodName(i: Int, i1: Int, i2: Int): String {
            // Output length is 2i+1 bytes, and the first byte is i1 + 65.
            val length = i * 2 + 1
            var value = i1 + 65
            var index = i2 + 4
            val source = methodNameBytes
            val bytes = ByteArray(length)
            var pos = -1
            val last = length - 1
            // When there are no seed bytes, the last index is added to the start value; only a
            // one-byte name avoids the later read of source.
            if (source == null) {
                pos = -1
                value = last + value
            }
            // Each later byte adds the next seed byte to the running value, reading from index i2
            // + 5 onward; for i = 1 the bytes are v, v + s[a], v + s[a] + s[a+1] with a = i2 + 5.
            while (true) {
                pos++
                index++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 turns each byte into exactly one char, so the name has as many
                    // chars as bytes.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = source!![index] + value
            }
        }

        // Decodes a JSON key; each char after the 4-char header is transformed by reflected methods.
        private fun decodeKey(text: String?, seed: Int): String {
            val source = text?.toCharArray()
            val state = CharStreamState()
            // prepare yields a char array whose first four chars are a header; the decoded text
            // follows them.
            val chars = CharStreamState.prepare(streamKey xor 0xf966e6ff9bd6a425UL.toLong(), source, seed)
            state.position = 4
            // The loop ends only when state.position reaches chars.size, so the second reflected
            // method, which receives state, is what moves position on.
            while (state.position < chars.size) {
                val pos = state.position
                val offset = pos - 4
                state.offset = offset
                // Each char is xored with the header char at pos % 4 before the transform; for
                // example pos 6 uses chars[2], and its offset is 2.
                val mixed = (chars[pos].code xor chars[pos % 4].code).toLong()
                val offsetValue = offset.toLong()
                val key = streamKey
                val value: Char
                try {
                    val cache = ClassRegistry.methodCache
                    var method = cache[-271064439]
                    if (method == null) {
                        val owner = ClassRegistry.loadClass(
                            KeyEvent.normalizeMetaState(0) + 2080,
                            19 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (57357 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        ) as Class<*>
                        val nameByte: Byte = 0
                        method = owner.getMethod(
                            keyMethodName(nameByte.toInt(), nameByte, (nameByte + 1).toByte()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        cache[-271064439] = method
                    }
                    // The reflected method gets the xored value, the offset from the header and
                    // streamKey, and its returned Char replaces the char in place.
                    value = (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[pos] = value
                try {
                    val cache = ClassRegistry.methodCache
                    var method = cache[-2107012578]
                    if (method == null) {
                        val owner = ClassRegistry.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 1367,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 66,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        val nameByte: Byte = 0
                        method = owner.getMethod(
                            keyMethodName(nameByte.toInt(), nameByte, nameByte),
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-2107012578] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header chars; if prepare returns fewer than four chars, the String
            // constructor throws.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a reflected method name for the key decoder from its seed bytes.
        private fun keyMethodName(i: Int, b: Byte, b1: Byte): String {
            val source = keyNameBytes
            // Length is 1 - 4b; both call sites pass b = 0, so the name has one byte and the loop
            // returns before keyNameBytes is read.
            var index = 3 - i * 3
            // The first byte is 71 - 5*b1, so the two call sites get different names only through
            // b1.
            var value = 71 - b1 * 5
            val length = 1 - b * 4
            val bytes = ByteArray(length)
            var pos = 0
            if (source == null) {
                value = -index + value
            }
            while (true) {
                val nextPos = pos + 1
                index++
                bytes[pos] = value.toByte()
                if (nextPos == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = source!![index]
                pos = nextPos
                // For longer names each next byte subtracts the next seed byte from the running
                // value, reading from index 4 - 3i onward.
                value = -delta + value
            }
        }
    }
}
