/*
 * Holds one cancel flag parsed from a JSON response body and exposes it through shouldCancel.
 * fromResponseBody reads the whole body and looks up one field whose name comes from
 * decodeBlockString. It compares that field's value, ignoring case, with a second decoded string
 * to set the flag. decodeString and decodeBlockString rebuild text by calling helper methods found
 * through reflection, cached in ReflectionCache.methodCache by integer id and named by
 * decodeMethodName or decodeBlockMethodName. The public methods also advance the companion
 * counters modulo 128, so that state is shared by all instances and calls.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.runtime.decoder.BlockCipherState
import com.runtime.decoder.CharDecoderState
import com.runtime.decoder.reflection.ReflectionCache
import java.lang.reflect.Method

import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Immutable holder: cancel is fixed at construction, and equality and hashing depend on it alone.
 */
class ResponseAntifraud(private val cancel: Boolean) {

    /**
     * Returns the flag unchanged and only moves callStep, e.g. with callSeed 20 callStep becomes 7
     * (135 % 128) and then 69.
     */
    fun shouldCancel(): Boolean {
        val start = callSeed
        val first = start + 115
        callStep = first % 128
        val firstParity = first % 2
        val result = cancel
        val second = start + 49
        callStep = second % 128
        val secondParity = second % 2
        return result
    }

    /**
     * An identical reference is equal; otherwise only a ResponseAntifraud with the same cancel
     * value can be equal. callSeed is set before any check, so even a false result changes the
     * shared counters.
     */
    override fun equals(other: Any?): Boolean {
        val entry = callStep + 37
        var flow = entry % 128
        callSeed = flow
        val entryParity = entry % 2
        if (this !== other) {
            if (other !is ResponseAntifraud) {
                return false
            }
            if (cancel == other.cancel) {
                flow += 83
                callStep = flow % 128
                if (flow % 2 != 0) {
                    return true
                }
                val trap = 6 / 0
                return true
            }
            return false
        }
        // Identity path example: callStep 10 gives flow 47, then 62, leaving callSeed 47 and
        // callStep 62.
        flow += 15
        callStep = flow % 128
        val exitParity = flow % 2
        return true
    }

    /**
     * True hashes to 1 and false to 0, which matches equals since both look only at cancel.
     */
    override fun hashCode(): Int {
        var result = if (cancel) 1 else 0
        // This branch keeps result at 1 and only moves callSeed.
        if (result != 0) {
            val step = callStep + 99
            callSeed = step % 128
            val stepParity = step % 2
            result = 1
        }
        val exit = callStep + 99
        callSeed = exit % 128
        if (exit % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * describe builds the text from args[0] alone, so the two integers and the identity hash do
     * not shape the result.
     */
    override fun toString(): String =
        describe(arrayOf<Any?>(this), 1128388580, -1128388580, System.identityHashCode(this)) as String

    companion object {
        /**
         * nameBytes is the delta table read by decodeMethodName; nameSalt sets the name tag that
         * decodeString passes to it.
         */
        private var nameBytes: ByteArray? = null
        private var nameSalt: Int = 0
        /**
         * Only this key XORed with the constant in decodeString reaches CharDecoderState.decode;
         * the raw key goes to the per-char helper.
         */
        private var stringKey: Long = 0L
        private var decodeSeed: Int = 0
        private var decodeStep: Int = 0
        /**
         * Shared by every instance; after each % 128 update of a non-negative sum they stay within
         * 0 to 127.
         */
        private var callSeed: Int = 0
        private var callStep: Int = 0

        /**
         * Block counterparts: blockNameBytes feeds decodeBlockMethodName, and the seed and step
         * values move during decodeBlockString.
         */
        private var blockNameBytes: ByteArray? = null
        private var blockNameSalt: Int = 0
        private var blockSeed: Int = 0
        private var blockStep: Int = 0
        private var parseSeed: Int = 0
        private var parseStep: Int = 0
        /**
         * The Mix chars are XORed with a constant and cut to a char inside each round; the Key
         * chars go straight to the round helper.
         */
        private var firstHalfKey: Char = '\u0000'
        private var secondHalfMix: Char = '\u0000'
        private var firstHalfMix: Char = '\u0000'
        private var secondHalfKey: Char = '\u0000'

        /**
         * Runs once, when the companion is first used, so every table and key is set before
         * describe or fromResponseBody can decode. callSeed is reset before callStep is derived
         * from it, which leaves callStep at 75.
         */
        init {
            nameSalt = 0
            initNameTable()
            decodeSeed = 0
            decodeStep = 1
            callSeed = 0
            callStep = 1
            initStringKey()
            val entry = callSeed + 75
            callStep = entry % 128
            val entryParity = entry % 2

            initBlockNameTable()
            blockSeed = 0
            blockStep = 1
            parseSeed = 0
            parseStep = 1
            firstHalfKey = '\ub713'
            secondHalfMix = '\ueda2'
            firstHalfMix = '\u46b4'
            secondHalfKey = '\u6a1f'
        }

        /**
         * An empty table is enough for one-byte names, because decodeMethodName reads deltas only
         * after the first byte.
         */
        private fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSalt = 75
        }

        private fun initStringKey() {
            stringKey = -6990507562412575904L
        }

        /**
         * Same role as initNameTable, but for decodeBlockMethodName.
         */
        private fun initBlockNameTable() {
            blockNameBytes = byteArrayOf()
            blockNameSalt = 222
        }

        /** Builds the string form of [args]`[0]` from decoded label fragments. */
        @JvmStatic
        fun describe(args: Array<Any?>, seed: Int, mask: Int, identity: Int): Any {
            // The cast throws ClassCastException if args[0] is not a ResponseAntifraud.
            val cancel = (args[0] as ResponseAntifraud).cancel
            val builder = StringBuilder(31)
            val prefixLength = -TextUtils.lastIndexOf("", '0', 0, 0)
            val prefixHolder = arrayOfNulls<Any>(1)
            // decodeString writes into the one-slot holder, which is then cast to String and
            // interned.
            decodeString("", prefixLength, prefixHolder)
            val withValue = builder.append((prefixHolder[0] as String).intern()).append(cancel)
            val suffixLength = -TextUtils.lastIndexOf("", '0', 0, 0)
            val suffixHolder = arrayOfNulls<Any>(1)
            decodeString("", suffixLength, suffixHolder)
            // The result is the decoded prefix, then true or false, then the decoded suffix.
            val text = withValue.append((suffixHolder[0] as String).intern()).toString()
            // Only callSeed changes here, to (callStep + 77) % 128.
            val exit = callStep + 77
            callSeed = exit % 128
            val exitParity = exit % 2
            return text
        }

        @JvmStatic
        fun fromResponseBody(body: ResponseBody): ResponseAntifraud {
            val entry = callSeed + 7
            callStep = entry % 128
            val entryParity = entry % 2
            // OkHttp's string() reads the whole body and closes it, so a body can be consumed only
            // once; JSONObject throws JSONException if the text is not a JSON object.
            val text = body.string()
            val json = JSONObject(text)
            val fieldLength = Color.alpha(0) + 6
            val fieldHolder = arrayOfNulls<Any>(1)
            decodeBlockString("", fieldLength, fieldHolder)
            // optString returns a default string instead of throwing when the field is missing.
            val value = json.optString((fieldHolder[0] as String).intern())
            val expectedLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 6
            val expectedHolder = arrayOfNulls<Any>(1)
            decodeBlockString("", expectedLength, expectedHolder)
            // The comparison ignores letter case, and its outcome becomes the cancel flag of the
            // new instance.
            val matches = value.equals((expectedHolder[0] as String).intern(), true)
            val antifraud = ResponseAntifraud(matches)
            val check = parseSeed + 55
            parseStep = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            val exit = callSeed + 99
            callStep = exit % 128
            val exitParity = exit % 2
            return antifraud
        }

        /**
         * Builds a name by a running sum: the first byte comes from tag, and each further byte
         * adds table[position] to the previous value. size is length * 4 + 1, so length 0 yields
         * one byte and reads no delta. With length 2, nine bytes are built from deltas
         * table[start*3+4] through table[start*3+11].
         */
        private fun decodeMethodName(tag: Int, start: Short, length: Byte, result: Array<Any?>) {
            var position = start * 3 + 4
            val size = length * 4 + 1
            val table = nameBytes
            var value = 71 - tag * 5
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // With no table, the first byte comes from position + last instead of tag, and
            // position moves on by one.
            if (table == null) {
                value = position + last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte maps to the char with the same low eight bits.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                index++
                value += delta
                position++
            }
        }

        private fun decodeString(source: String?, length: Int, result: Array<Any?>) {
            val start = decodeStep + 107
            decodeSeed = start % 128
            val startParity = start % 2
            // A null source reaches CharDecoderState.decode as a null array.
            val chars = source?.toCharArray()
            val state = CharDecoderState()
            // The first four chars of the decoded array form a repeating mask, and the text begins
            // at index 4.
            val decoded = CharDecoderState.decode(stringKey xor 0xf966e6ff9bd6a425uL.toLong(), chars, length)
            // The loop never advances state.index itself; the second reflective helper receives
            // state twice and must move it forward, or the loop never ends.
            state.index = 4
            while (true) {
                val index = state.index
                if (index >= decoded.size) {
                    break
                }
                val step = decodeSeed + 109
                decodeStep = step % 128
                val stepParity = step % 2
                val offset = index - 4
                state.offset = offset
                // Each char is XORed with the mask char at index % 4, e.g. index 6 uses
                // decoded[2]. The helper then gets that value, the offset from 4 and the raw key.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val position = offset.toLong()
                val key = stringKey
                // Reflective helpers are resolved lazily and cached by id.
                val map = ReflectionCache.methodCache
                val decodedChar = try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // The Method is resolved once per id and stored in methodCache, and later
                    // calls reuse it.
                    var method = map[-271064439]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0) + 2080,
                            19 - Drawable.resolveOpacity(0, 0),
                            (57357 - (android.os.Process.getThreadPriority(0) + 20 shr 6)).toChar()
                        ) as Class<*>
                        // The low bits of nameSalt choose the tag, and the name length is one less
                        // than it.
                        val nameTag = (nameSalt and 5).toByte()
                        val nameLength = (nameTag - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(nameTag.toInt(), nameLength.toShort(), nameLength, nameHolder)
                        val name = nameHolder[0] as String
                        val longType = Long::class.java
                        val paramTypes = arrayOf<Class<*>>(longType, longType, longType)
                        method = owner.getMethod(name, *paramTypes)
                        map[-271064439] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = map[-2107012578]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            View.resolveSize(0, 0) + 1367,
                            View.resolveSizeAndState(0, 0, 0) + 66,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0.toShort(), 0.toByte(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        map[-2107012578] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four mask chars, so the length of the result is decoded.size - 4, whatever
            // the length argument says.
            result[0] = String(decoded, 4, decoded.size - 4)
        }

        private fun decodeBlockString(source: String?, length: Int, result: Array<Any?>) {
            val start = blockSeed + 125
            blockStep = start % 128
            val chars: CharArray?
            if (start % 2 == 0) {
                val trap = 19 / 0
                chars = source?.toCharArray()
            } else {
                chars = source?.toCharArray()
            }
            val state = BlockCipherState()
            // chars!! throws NullPointerException for a null source; output matches the input
            // size.
            val output = CharArray(chars!!.size)
            state.index = 0
            val pair = CharArray(2)
            val prepare = blockStep + 5
            blockSeed = prepare % 128
            val prepareParity = prepare % 2
            while (true) {
                val index = state.index
                if (index >= chars.size) {
                    break
                }
                val flow = blockSeed
                val step = flow + 5
                blockStep = step % 128
                val stepParity = step % 2
                // Chars are taken in pairs, and each pair is ciphered in place and written back to
                // the same two positions.
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                // sum falls by 40503 each round, e.g. 58224, then 17721, then -22782, staying an
                // Int.
                var sum = 58224
                val roundStep = flow + 77
                blockStep = roundStep % 128
                val roundParity = roundStep % 2
                var round = 0
                // Sixteen Feistel-style rounds over the current pair of chars.
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // One half's code plus sum is XORed with that code shifted left 4 plus a Mix
                    // term. The helper takes this together with the other half, the code shifted
                    // right by 5 and a Key char, and returns the new char.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstHalfMix.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val leftKey = firstHalfKey
                    val map = ReflectionCache.methodCache
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, leftKey.code)
                        var method = map[1713805815]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                119 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                23 - TextUtils.indexOf("", '0', 0, 0),
                                (TextUtils.indexOf("", "", 0) + 65465).toChar()
                            ) as Class<*>
                            val intType = Int::class.java
                            val paramTypes = arrayOf<Class<*>>(intType, intType, intType, intType)
                            method = owner.getMethod("", *paramTypes)
                            map[1713805815] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newRight
                    val leftAgain = pair[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondHalfMix.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val rightKey = secondHalfKey
                    val newLeft = try {
                        val args = arrayOf<Any?>(leftAgain.code, rightMix, rightShift, rightKey.code)
                        // Both halves share cache id 1713805815, so whichever lookup runs first
                        // fixes the Method that the other uses.
                        var method = map[1713805815]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val ownerId = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 118
                            val ownerLength = (ViewConfiguration.getScrollBarSize() shr 8) + 24
                            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.loadClass(
                                ownerId,
                                ownerLength,
                                (65466 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val intType = Int::class.java
                            val paramTypes = arrayOf<Class<*>>(intType, intType, intType, intType)
                            method = owner.getMethod("", *paramTypes)
                            map[1713805815] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The third helper receives state and must move state.index past the pair, since
                // nothing else in the loop advances it.
                val target = state.index
                output[target] = pair[0]
                output[target + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val map = ReflectionCache.methodCache
                    var method = map[1514241446]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            420 - View.MeasureSpec.getMode(0),
                            36 - (android.os.Process.myTid() shr 22),
                            (36349 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBlockMethodName(0.toByte(), 0.toShort(), 0, nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        map[1514241446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars; a length above the input size makes the String
            // constructor throw.
            result[0] = String(output, 0, length)
        }

        /**
         * Uses the same running-sum scheme as decodeMethodName, except that position is
         * incremented before each read, so the first delta is table[4 - offset*4]. size is 1 - tag
         * * 4, so tag 0 gives one byte and reads no delta.
         */
        private fun decodeBlockMethodName(tag: Byte, start: Short, offset: Int, result: Array<Any?>) {
            var position = 3 - offset * 4
            var value = start * 2 + 106
            val size = 1 - tag * 4
            val table = blockNameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value = last + value
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte maps to the char with the same low eight bits.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                index = next
                value += delta
            }
        }
    }
}
