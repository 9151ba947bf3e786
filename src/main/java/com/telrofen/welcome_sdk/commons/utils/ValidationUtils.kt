/*
 * Holds a set of compiled regular expressions and exposes static checks that test a character
 * sequence against one of them. Each pattern text is produced once in the object's initializer by
 * decodeString or decodeBlocks, then interned and compiled, so the checks themselves only run
 * Regex.matches or containsMatchIn. Both decoders find helper methods through ReflectionCache and
 * cache each Method under an integer key after the first lookup. They take the method names from
 * buildMethodName, which reads keyBytes, so initKeys and initializeState must run first. The
 * counters stateA, stateB, callCounter and flagIndex are rewritten by most calls, and their parity
 * selects branches.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.decoder.BlockCipherState
import com.strings.decoder.CharDecoderState
import com.strings.decoder.loader.ReflectionCache
import java.lang.reflect.Method
import kotlin.text.Regex

object ValidationUtils {
    /**
     * Byte table that buildMethodName reads when it builds names longer than one character;
     * initKeys sets it before any decoder runs.
     */
    private var keyBytes: ByteArray? = null
    private var keySeed = 0
    /**
     * Xored with a fixed constant in decodeString to mask each decoded value; initializeState sets
     * it.
     */
    private var stateLong = 0L
    /**
     * Source for both the unwrapped key table and the round keys in decodeBlocks, which reads
     * roundKeys[16] and roundKeys[17] and so needs at least 18 entries.
     */
    private var keyInts: IntArray? = null
    /**
     * Counters kept in 0..127 by % 128. The decoders rewrite stateB from stateA, and the block
     * rounds rewrite stateA from stateB.
     */
    private var stateA = 0
    private var stateB = 0
    /**
     * The public checks update these two counters from each other, always modulo 128, and their
     * parity picks the branch in several methods.
     */
    private var callCounter = 0
    private var flagIndex = 0

    /**
     * Each is compiled once in init and then shared by every caller; each check reads one of
     * these.
     */
    private val postRegex: Regex
    private val patchRegex: Regex
    private val resultRegex: Regex
    private val cipherRegex: Regex
    private val welcomeRegex: Regex
    private val validationPhaseRegex: Regex
    private val putRegex: Regex
    private val redirectRegex: Regex
    private val preRegex: Regex
    private val maxEmsRegex: Regex

    /**
     * Order matters here: initKeys and initializeState must set keyBytes, stateLong and keyInts
     * before the first decode call, because buildMethodName and decodeBlocks read them.
     */
    init {
        initKeys()
        stateA = 0
        stateB = 1
        callCounter = 0
        flagIndex = 1
        initializeState()

        // Each seed or length below is a fixed base adjusted by the result of a platform call; the
        // nested if maps any result to -1, 0 or 1 before adding it.
        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
        val postSeed = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 55603
        val postOut = arrayOfNulls<Any>(1)
        // The decoder writes its result into the one-slot array; the string is then interned and
        // compiled, so an invalid pattern throws here and the object fails to initialize.
        decodeString("", postSeed, postOut)
        postRegex = Regex((postOut[0] as String).intern())

        val patchData = intArrayOf()
        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
        val patchLength = 194 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1)
        val patchOut = arrayOfNulls<Any>(1)
        // decodeBlocks takes the output length separately because it decodes whole four-char
        // blocks and then trims the result to patchLength chars.
        decodeBlocks(patchData, patchLength, patchOut)
        patchRegex = Regex((patchOut[0] as String).intern())

        val resultSeed = 23789 - TextUtils.indexOf("", "", 0, 0)
        val resultOut = arrayOfNulls<Any>(1)
        decodeString("", resultSeed, resultOut)
        resultRegex = Regex((resultOut[0] as String).intern())

        val cipherData = intArrayOf()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val cipherLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 17
        val cipherOut = arrayOfNulls<Any>(1)
        decodeBlocks(cipherData, cipherLength, cipherOut)
        cipherRegex = Regex((cipherOut[0] as String).intern())

        // shr 8 drops the low eight bits of the touch slop before it is subtracted from the base.
        val welcomeSeed = 32173 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val welcomeOut = arrayOfNulls<Any>(1)
        decodeString("", welcomeSeed, welcomeOut)
        welcomeRegex = Regex((welcomeOut[0] as String).intern())

        val validationPhaseData = intArrayOf()
        val validationPhaseLength = TextUtils.indexOf("", "") + 10
        val validationPhaseOut = arrayOfNulls<Any>(1)
        decodeBlocks(validationPhaseData, validationPhaseLength, validationPhaseOut)
        validationPhaseRegex = Regex((validationPhaseOut[0] as String).intern())

        val putData = intArrayOf()
        val putLength = 15 - Color.green(0)
        val putOut = arrayOfNulls<Any>(1)
        decodeBlocks(putData, putLength, putOut)
        putRegex = Regex((putOut[0] as String).intern())

        val redirectData = intArrayOf()
        val redirectLength = TextUtils.getTrimmedLength("") + 26
        val redirectOut = arrayOfNulls<Any>(1)
        decodeBlocks(redirectData, redirectLength, redirectOut)
        redirectRegex = Regex((redirectOut[0] as String).intern())

        val preData = intArrayOf()
        val preLength = 32 - View.MeasureSpec.getMode(0)
        val preOut = arrayOfNulls<Any>(1)
        decodeBlocks(preData, preLength, preOut)
        preRegex = Regex((preOut[0] as String).intern())

        val maxEmsSeed = Color.alpha(0) + 63901
        val maxEmsOut = arrayOfNulls<Any>(1)
        decodeString("", maxEmsSeed, maxEmsOut)
        maxEmsRegex = Regex((maxEmsOut[0] as String).intern())

        // Leaves flagIndex in 0..127 for the first public call.
        val finalStep = callCounter + 45
        flagIndex = finalStep % 128
    }

    private fun initKeys() {
        // Supplies the byte table that buildMethodName reads.
        keyBytes = byteArrayOf()
        keySeed = 46
    }

    private fun initializeState() {
        stateLong = -7708483053368768242L
        keyInts = intArrayOf()
    }

    @JvmStatic
    fun isMatchPRE(sequence: CharSequence): Boolean {
        // Tests the whole sequence against preRegex; the parity of callCounter + 67 chooses the
        // branch.
        val step = callCounter + 67
        flagIndex = step % 128
        val mode = if (step % 2 == 0) 1 else 0
        if (mode != 1) {
            return preRegex.matches(sequence)
        }
        preRegex.matches(sequence)
        throw NullPointerException()
    }

    @JvmStatic
    fun getCipherPattern(): Regex {
        // Hands out the compiled cipher pattern itself rather than a match result, so callers can
        // run other Regex operations on it.
        val step = callCounter + 61
        flagIndex = step % 128
        val pattern: Regex
        if ((if (step % 2 == 0) 63 else 56) != 63) {
            pattern = cipherRegex
        } else {
            pattern = cipherRegex
            val trap = 89 / 0
        }
        return pattern
    }

    @JvmStatic
    fun matchesCipher(sequence: CharSequence): Boolean {
        // Whole-sequence match against cipherRegex; flagIndex is advanced from callCounter before
        // the match.
        val step = callCounter + 97
        flagIndex = step % 128
        val mode = if (step % 2 == 0) 0 else 1
        if (mode != 0) {
            return cipherRegex.matches(sequence)
        }
        cipherRegex.matches(sequence)
        throw NullPointerException()
    }

    @JvmStatic
    fun matchesWelcome(sequence: CharSequence): Boolean {
        // flagIndex is written twice from callCounter; only the second value, callCounter + 41 mod
        // 128, remains after the call.
        val step = callCounter + 5
        flagIndex = step % 128
        val result = welcomeRegex.matches(sequence)
        val nextStep = callCounter + 41
        flagIndex = nextStep % 128
        return result
    }

    @JvmStatic
    fun matchesMaxEms(sequence: CharSequence): Boolean {
        // Unlike the other checks, this one uses containsMatchIn, so a match anywhere in the
        // sequence counts. With callCounter 0, step 103 is odd, so mode is 75; nextStep 17 is also
        // odd, so the result is returned.
        val step = callCounter + 103
        flagIndex = step % 128
        val mode = if (step % 2 == 0) 57 else 75
        if (mode != 57) {
            val result = maxEmsRegex.containsMatchIn(sequence)
            val nextStep = callCounter + 17
            flagIndex = nextStep % 128
            if ((if (nextStep % 2 == 0) 90 else 88) != 90) {
                return result
            }
            throw NullPointerException()
        }
        maxEmsRegex.containsMatchIn(sequence)
        throw NullPointerException()
    }

    // Decodes a character-keyed string through reflectively loaded helpers.
    private fun decodeString(text: String, seed: Int, out: Array<Any?>) {
        // Each input char becomes a long through a reflective helper that receives the char code
        // and decoderState, and is masked with stateLong xor a constant. A second pass keeps the
        // low 16 bits of each long as the output char.
        stateB = (stateA + 3) % 128
        val chars = text.toCharArray()
        val decoderState = CharDecoderState()
        decoderState.key = seed
        val length = chars.size
        val values = LongArray(length)
        decoderState.index = 0
        // Nothing in this loop changes decoderState.index directly, so it ends only because the
        // second reflective helper advances the index; the same holds for the second loop.
        while (decoderState.index < chars.size) {
            val position = decoderState.index
            val ch = chars[position]
            val value = try {
                // The helper Method is looked up once, through ReflectionCache.loadClass and a
                // one-char name from buildMethodName, then stored under this key so later chars
                // reuse it.
                var method = ReflectionCache.methods[-962462024]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        938 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        TextUtils.getCapsMode("", 0, 0) + 43,
                        (54622 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    buildMethodName(zero, zero.toShort(), (zero.toInt() or 0xb).toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Integer.TYPE, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-962462024] = method
                }
                (method as Method).invoke(null, ch.code, decoderState, decoderState) as Long
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped, so the cause is rethrown when present and
                // callers see the helper's own exception.
                throw e.cause ?: e
            }
            // Only the low 16 bits of this masked long survive the later toInt().toChar(), so the
            // upper bits of the mask never reach the output string.
            values[position] = value xor (stateLong xor 0x4ecb6a85665d8a6cL)
            try {
                var method = ReflectionCache.methods[-1961731473]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        Color.rgb(0, 0, 0) + 16778289,
                        33 - TextUtils.indexOf("", '0'),
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    buildMethodName(zero, zero.toShort(), (zero.toInt() or 6).toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1961731473] = method
                }
                (method as Method).invoke(null, decoderState, decoderState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stateB = (stateA + 109) % 128
        }
        // Second pass: toInt().toChar() keeps the low 16 bits, so a stored value of 0x12340041
        // becomes the char 0x0041.
        val decoded = CharArray(length)
        decoderState.index = 0
        while (decoderState.index < chars.size) {
            val position = decoderState.index
            stateB = (stateA + 93) % 128
            decoded[position] = values[position].toInt().toChar()
            try {
                // Uses the same cached stepping helper as the first loop; the lookup branch runs
                // only while the cache entry is still empty.
                var method = ReflectionCache.methods[-1961731473]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        1073 - Color.alpha(0),
                        34 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    buildMethodName(zero, zero.toShort(), (zero.toInt() or 6).toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1961731473] = method
                }
                (method as Method).invoke(null, decoderState, decoderState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(decoded)
    }

    // Decodes 32-bit word pairs with a 16-round Feistel scheme over the key table.
    private fun decodeBlocks(data: IntArray, length: Int, out: Array<Any?>) {
        // Each pair of 32-bit words forms one block. Its halves become left and right, go through
        // 16 keyed rounds and a final swap with round keys 16 and 17, and are written back as four
        // chars.
        val state = BlockCipherState()
        val block = CharArray(4)
        val decoded = CharArray(data.size * 2)
        // When keyInts is set, each entry passes through a reflective int-to-int helper; this
        // unwrapped copy only fixes keyCount, the size used for roundKeys.
        var keys = keyInts
        if (keys != null) {
            val keyCount = keys.size
            val unwrapped = IntArray(keyCount)
            for (k in 0 until keyCount) {
                stateB = (stateA + 119) % 128
                val raw = keys[k]
                val value = try {
                    var method = ReflectionCache.methods[-520390477]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 2272,
                            View.resolveSizeAndState(0, 0, 0) + 19,
                            TextUtils.getOffsetBefore("", 0).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildMethodName(zero, zero.toShort(), (zero.toInt() or 0x37).toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Integer.TYPE)
                        ReflectionCache.methods[-520390477] = method
                    }
                    (method as Method).invoke(null, raw) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                unwrapped[k] = value
            }
            keys = unwrapped
        }
        // Requires keyInts to be set; otherwise keys is still null at this point.
        val keyCount = keys!!.size
        val roundKeys = IntArray(keyCount)
        // The round keys come from a second pass over keyInts through the same helper. When stateA
        // + 21 is even the pass starts at index 1, which leaves copy[0] at 0.
        var source = keyInts
        if (source != null) {
            val step = stateA + 21
            stateB = step % 128
            val copy: IntArray
            var k: Int
            val sourceCount: Int
            if (step % 2 == 0) {
                sourceCount = source.size
                copy = IntArray(sourceCount)
                k = 1
            } else {
                sourceCount = source.size
                copy = IntArray(sourceCount)
                k = 0
            }
            while (k < sourceCount) {
                val raw = source[k]
                val value = try {
                    var method = ReflectionCache.methods[-520390477]
                    if (method == null) {
                        val classOffset = 2270 - TextUtils.indexOf("", '0')
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            classOffset,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 19,
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildMethodName(zero, zero.toShort(), (zero.toInt() or 0x37).toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Integer.TYPE)
                        ReflectionCache.methods[-520390477] = method
                    }
                    (method as Method).invoke(null, raw) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                copy[k] = value
                k++
            }
            source = copy
        }
        // Copies keyCount entries, so the tables from both passes must have the same size.
        System.arraycopy(source, 0, roundKeys, 0, keyCount)
        state.position = 0
        // state.position counts words. Nothing in this loop advances it except the helper called
        // at the end of each block.
        while (state.position < data.size) {
            var pos = state.position
            stateB = (stateA + 71) % 128
            // Example: words 0x12345678 and 0x9ABC0DEF give chars 0x1234, 0x5678, 0x9ABC and
            // 0x0DEF, so left is 0x12345678 and right is 0x9ABC0DEF. data[pos + 1] must exist.
            val word = data[pos]
            val c0 = (word shr 16).toChar()
            block[0] = c0
            val c1 = word.toChar()
            block[1] = c1
            val c2 = (data[pos + 1] shr 16).toChar()
            block[2] = c2
            pos++
            val c3 = data[pos].toChar()
            block[3] = c3
            state.left = (c0.code shl 16) + c1.code
            state.right = (c2.code shl 16) + c3.code
            // Called once before the rounds and once after the block is finished, so every block
            // sees the table in the same state whenever the second call undoes the first.
            BlockCipherState.reverseKeys(roundKeys)
            // Each round xors the left half with that round's key and feeds it through
            // BlockCipherState.roundFunction and a reflective helper. The old right then becomes
            // left, and the helper's result becomes right.
            for (round in 0 until 16) {
                stateA = (stateB + 105) % 128
                state.left = state.left xor roundKeys[round]
                val mixed = BlockCipherState.roundFunction(state.left)
                val value = try {
                    var method = ReflectionCache.methods[1371038762]
                    if (method == null) {
                        val classOffset = 2099 - ExpandableListView.getPackedPositionType(0L)
                        val nameLength = 19 - (android.os.Process.myPid() shr 22)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            classOffset,
                            nameLength,
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3383).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildMethodName(zero, zero.toShort(), zero.toShort(), nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String, Any::class.java, Integer.TYPE, Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[1371038762] = method
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
            }
            val left = state.left
            val right = state.right
            // After the rounds the halves are swapped and xored with roundKeys[16] and
            // roundKeys[17].
            val newRight = left xor roundKeys[16]
            state.right = newRight
            val newLeft = right xor roundKeys[17]
            state.left = newLeft
            // ushr splits each 32-bit half into its high and low 16-bit chars; for example,
            // 0x12345678 gives 0x1234 and then 0x5678.
            block[0] = (newLeft ushr 16).toChar()
            block[1] = newLeft.toChar()
            block[2] = (newRight ushr 16).toChar()
            block[3] = newRight.toChar()
            BlockCipherState.reverseKeys(roundKeys)
            // Word index i maps to char index 2i because each 32-bit word yields two chars; a
            // block starting at word 2 fills chars 4 to 7.
            val blockIndex = state.position
            decoded[blockIndex * 2] = block[0]
            decoded[blockIndex * 2 + 1] = block[1]
            decoded[blockIndex * 2 + 2] = block[2]
            decoded[blockIndex * 2 + 3] = block[3]
            try {
                var method = ReflectionCache.methods[-581437594]
                if (method == null) {
                    val classOffset = KeyEvent.getModifierMetaStateMask().toByte() + 2119
                    val nameLength = Drawable.resolveOpacity(0, 0) + 42
                    val minVolume = AudioTrack.getMinVolume()
                    val cls = ReflectionCache.loadClass(
                        classOffset,
                        nameLength,
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16438).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    buildMethodName(zero, zero.toShort(), (zero.toInt() or 0x39).toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-581437594] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The output is cut to the requested length, which must not exceed decoded.size; this can
        // drop trailing chars of the last block.
        out[0] = String(decoded, 0, length)
    }

    /**
     * Builds a name of length * 2 + 1 ISO-8859-1 chars. The first byte is 122 − base, plus 3 when
     * keyBytes is null. Each later byte adds the next keyBytes entry to the previous value,
     * starting at index 4 − offset * 4. Every caller passes length 0, so only the first byte is
     * written and the table is not read.
     */
    private fun buildMethodName(length: Byte, offset: Short, base: Short, out: Array<Any?>) {
        val table = keyBytes
        val size = length * 2 + 1
        var index = 3 - offset * 4
        var value = 122 - base
        val bytes = ByteArray(size)
        var position: Int
        if (table == null) {
            value = index + value
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == size) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            value += table!![index]
            position = next
        }
    }

    private fun resolveResult(args: Array<Any?>): Any {
        // Reached from dispatch; matches args[0] as a whole against resultRegex after advancing
        // callCounter from flagIndex.
        val sequence = args[0] as CharSequence
        val step = flagIndex + 23
        callCounter = step % 128
        val mode = if (step % 2 != 0) 51 else 39
        if (mode != 51) {
            return resultRegex.matches(sequence)
        }
        resultRegex.matches(sequence)
        throw NullPointerException()
    }

    @JvmStatic
    fun getResult(sequence: CharSequence): Boolean {
        // Routes through dispatch with a fixed selector pair and the current time truncated to an
        // Int, then casts the returned Boolean.
        return dispatch(arrayOf<Any?>(sequence), -2024913633, 2024913634,
            System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun dispatch(args: Array<Any?>, selector: Int, selectorKey: Int, timestamp: Int): Any {
        // The branch depends on a mixed arithmetic and bitwise expression of selector, selectorKey
        // and timestamp, compared with 1. Any other value goes to resolveResult, while exactly 1
        // matches args[0] against postRegex. Int overflow wraps, so the comparison uses the
        // wrapped sum.
        val invertedKey = selectorKey.inv()
        val invertedTimestamp = timestamp.inv()
        val result: Any
        if (selector * 989 + selectorKey * -987
            + ((invertedKey or invertedTimestamp or selector).inv() or (selector or selectorKey or timestamp).inv()) * 988
            + (selector or invertedKey) * -988
            + ((selector or invertedTimestamp or selectorKey).inv()
                or ((timestamp or invertedKey).inv() or (selector.inv() or invertedKey).inv())) * 988 != 1
        ) {
            result = resolveResult(args)
        } else {
            val sequence = args[0] as CharSequence
            val step = flagIndex + 65
            callCounter = step % 128
            // callCounter is written twice in this branch; only flagIndex + 41 mod 128 remains
            // afterwards.
            val matched = postRegex.matches(sequence)
            val nextStep = flagIndex + 41
            callCounter = nextStep % 128
            result = matched
        }
        return result
    }

    @JvmStatic
    fun isMatchPOST(sequence: CharSequence): Boolean {
        // Takes the same route as getResult but with its own selector pair; args[0] must be a
        // CharSequence because both branches cast it.
        return dispatch(arrayOf<Any?>(sequence), -2073314954, 2073314954,
            System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun isMatchPATCH(sequence: CharSequence): Boolean {
        // Whole-sequence match against patchRegex; unlike the PUT check, this one advances
        // callCounter from flagIndex.
        val step = flagIndex + 99
        callCounter = step % 128
        val mode = if (step % 2 != 0) 0 else 1
        val result: Boolean
        if (mode != 0) {
            result = patchRegex.matches(sequence)
        } else {
            result = patchRegex.matches(sequence)
            val trap = 49 / 0
        }
        return result
    }

    @JvmStatic
    fun isMatchPUT(sequence: CharSequence): Boolean {
        // Reads callCounter twice and writes flagIndex twice; for example, callCounter 10 leaves
        // flagIndex at 131 mod 128 = 3.
        val step = callCounter + 33
        flagIndex = step % 128
        val result = putRegex.matches(sequence)
        val nextStep = callCounter + 121
        flagIndex = nextStep % 128
        return result
    }

    @JvmStatic
    fun skipValidationRedirect(sequence: CharSequence): Boolean {
        val step = flagIndex + 45
        callCounter = step % 128
        // Returns true only when the whole sequence matches redirectRegex; a partial match gives
        // false.
        val result = redirectRegex.matches(sequence)
        val nextStep = flagIndex + 121
        callCounter = nextStep % 128
        return result
    }

    @JvmStatic
    fun skipCurrentValidationPhase(sequence: CharSequence): Boolean {
        // Whole-sequence match against validationPhaseRegex; the result is returned when
        // callCounter + 55 is odd, as with callCounter 0, which gives 55.
        val step = callCounter + 103
        flagIndex = step % 128
        val result = validationPhaseRegex.matches(sequence)
        val nextStep = callCounter + 55
        flagIndex = nextStep % 128
        if ((if (nextStep % 2 == 0) 0 else 1) == 1) {
            return result
        }
        throw NullPointerException()
    }
}
