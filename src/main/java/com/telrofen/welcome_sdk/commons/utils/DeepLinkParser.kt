/*
 * Turns a deep-link string into DeepLinkData: the last path segment plus two query parameters
 * whose names, and a log prefix, come out of decrypt. decrypt runs a 16-round cipher over two-char
 * blocks, with its round step and index advance done by methods looked up by reflection through
 * DexLoader and cached in DexLoader.methodCache under fixed int keys. decodeName builds the
 * advance method's name from decoderBytes. The init block must run initDecoder and initKeys before
 * any decrypt call, because decrypt reads the key chars and decodeName reads decoderBytes. All of
 * this state lives in object-level fields shared by every call.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.DeepLinkData
import com.protect.runtime.CipherState
import com.protect.runtime.loader.DexLoader
import java.lang.reflect.Method
import timber.log.Timber

object DeepLinkParser {

    /**
     * Source table that decodeName walks to build reflective method names; filled by initDecoder
     * during object init.
     */
    private var decoderBytes: ByteArray? = null
    private var decoderSeed = 0
    /**
     * The four key chars set by initKeys; decrypt feeds the "first" pair into the half-round that
     * updates the right char and the "second" pair into the half-round that updates the left char.
     */
    private var shiftKeyFirst = '\u0000'
    private var mixKeySecond = '\u0000'
    private var mixKeyFirst = '\u0000'
    private var shiftKeySecond = '\u0000'
    private var decryptCounterA = 0
    private var decryptCounterB = 0
    private var parseCounterA = 0
    private var parseCounterB = 0

    /**
     * initDecoder runs before initKeys, so both the name table and the keys are ready before parse
     * can reach decrypt.
     */
    init {
        initDecoder()
        decryptCounterA = 0
        decryptCounterB = 1
        parseCounterA = 0
        parseCounterB = 1
        initKeys()
        val step = parseCounterB + 21
        parseCounterA = step % 128
        val stepParity = step % 2
    }

    private fun initKeys() {
        shiftKeyFirst = '\ub6b4'
        mixKeySecond = '\uc89a'
        mixKeyFirst = '\ub100'
        shiftKeySecond = '\u0543'
    }

    // Decodes an encrypted string: two chars per block, 16 rounds, the round function is resolved by reflection.
    private fun decrypt(encoded: String?, length: Int, result: Array<Any?>) {
        val entry = decryptCounterA + 121
        decryptCounterB = entry % 128
        // Decoding happens only when this sum is odd; an even sum skips straight to the
        // NullPointerException at the end of the method.
        if (entry % 2 != 0) {
            val input: CharArray?
            if (encoded != null) {
                input = encoded.toCharArray()
                val step = decryptCounterA + 5
                decryptCounterB = step % 128
                val stepParity = step % 2
            } else {
                input = null
            }
            val state = CipherState()
            // A null encoded string throws here via !!, and the output buffer is sized to the
            // whole input.
            val output = CharArray(input!!.size)
            state.index = 0
            val block = CharArray(2)
            while (true) {
                val index = state.index
                // The loop stops once state.index reaches the input size, and the result is only
                // the first length chars of output. A length larger than the output size makes the
                // String constructor throw IndexOutOfBoundsException.
                if ((if (index < input.size) 1 else 0) != 1) {
                    result[0] = String(output, 0, length)
                    return
                }
                // Each block reads the chars at index and index+1, so the input length must be
                // even, or the second read runs past the end of the array.
                block[0] = input[index]
                block[1] = input[index + 1]
                // sum starts at 58224 and drops by 40503 after each round, so round 0 uses 58224,
                // round 1 uses 17721 and round 2 uses -22782.
                var sum = 58224
                val roundStep = decryptCounterB + 101
                decryptCounterA = roundStep % 128
                val roundParity = roundStep % 2
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left char with the running sum and with a key char made by xoring
                    // mixKeyFirst with a long constant and keeping its low 16 bits through
                    // toInt().toChar().
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (mixKeyFirst.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val shiftKey = shiftKeyFirst
                    // The reflective round step takes the right char, the mix, the left char
                    // shifted right by 5 and a key char, and returns the new right char. It is
                    // resolved once and cached under 1713805815; the second half-round reuses that
                    // same cache entry.
                    val updatedRight = try {
                        val cache = DexLoader.methodCache
                        var method = cache[1713805815]
                        if (method == null) {
                            val loaded = DexLoader.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 118,
                                TextUtils.indexOf("", "", 0) + 24,
                                (TextUtils.indexOf("", '0', 0, 0) + 65466).toChar()
                            ) as Class<*>
                            method = loaded.getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            cache[1713805815] = method
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, shiftKey.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The two halves update in turn: the right char from the left, then the left
                    // from the new right, using the second key pair.
                    block[1] = updatedRight
                    val currentLeft = block[0]
                    val mixedNext = (updatedRight.code + sum) xor
                        ((updatedRight.code shl 4) + (mixKeySecond.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val shiftedNext = updatedRight.code ushr 5
                    val shiftKeyNext = shiftKeySecond
                    val updatedLeft = try {
                        val cache = DexLoader.methodCache
                        var method = cache[1713805815]
                        if (method == null) {
                            val loaded = DexLoader.loadClass(
                                117 - MotionEvent.axisFromString(""),
                                View.getDefaultSize(0, 0) + 24,
                                (65465 - TextUtils.getOffsetBefore("", 0)).toChar()
                            ) as Class<*>
                            method = loaded.getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            cache[1713805815] = method
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedNext, shiftedNext, shiftKeyNext.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = updatedLeft
                    sum -= 40503
                    round++
                }
                // The finished block is written back to the same two positions it was read from.
                val writeIndex = state.index
                output[writeIndex] = block[0]
                output[writeIndex + 1] = block[1]
                // Nothing else in this method moves state.index after it is set to 0, so the loop
                // relies on this reflective call on state to advance it and eventually end.
                try {
                    val cache = DexLoader.methodCache
                    var method = cache[1514241446]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val loaded = DexLoader.loadClass(
                            421 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            36 - View.resolveSizeAndState(0, 0, 0),
                            (36348 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val offsetSeed = nameSeed
                        val nameHolder = arrayOfNulls<Any>(1)
                        // Seeds of zero are passed for all three decodeName arguments to build the
                        // advance method's name.
                        decodeName(nameSeed.toShort(), offsetSeed, offsetSeed.toShort(), nameHolder)
                        method = loaded.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        cache[1514241446] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }
        throw NullPointerException()
    }

    // Builds a reflective member name from the decoder bytes.
    private fun decodeName(valueSeed: Short, offsetSeed: Byte, lengthSeed: Short, result: Array<Any?>) {
        // Starting offset is 3 - 4*offsetSeed, length is 3*lengthSeed + 1 and the first byte is
        // 106 - 2*valueSeed. For example, seeds of 1 give offset -1, length 4 and start 104.
        var offset = 3 - offsetSeed * 4
        val length = lengthSeed * 3 + 1
        var value = 106 - valueSeed * 2
        val source = decoderBytes
        val bytes = ByteArray(length)
        var index = -1
        val last = length - 1
        // With no table, the start value becomes offset + last. The loop then dereferences source
        // on its second byte, so this path works only for a length of 1.
        if (source == null) {
            value = offset + last
            index = -1
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                // length.
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            offset++
            value += source!![offset]
        }
    }

    /**
     * Logs the link, then returns its last path segment and two query parameters, with every
     * missing part replaced by an empty string.
     */
    @JvmStatic
    fun parse(deepLink: String): DeepLinkData {
        val fallback = ""
        // The log line is the decrypted prefix followed by the raw deep link, sent through
        // Timber.d.
        val builder = StringBuilder(27)
        // getPackedPositionType(0L) is the group type 0, so the prefix length is 11.
        val prefixLength = ExpandableListView.getPackedPositionType(0L) + 11
        val one = 1
        val prefixHolder = arrayOfNulls<Any>(1)
        decrypt("", prefixLength, prefixHolder)
        Timber.d(builder.append((prefixHolder[0] as String).intern()).append(deepLink).toString())
        // Uri.parse does not validate its input, and a link with no path gives empty pathSegments,
        // so lastOrNull returns null.
        val uri = Uri.parse(deepLink)
        val pathSegments: List<String> = uri.pathSegments
        var segment = pathSegments.lastOrNull()
        // Only a null segment takes this branch, where it is replaced by an empty string.
        if ((if (segment == null) 9 else 85) != 85) {
            val step = parseCounterB + 29
            parseCounterA = step % 128
            if (step % 2 != 0) {
                val crash = 74 / 0
            }
            segment = ""
        }
        // Shifting the scroll bar size right by 8 gives 0 for any size below 256, which makes the
        // length 11.
        val primaryLength = 11 - (ViewConfiguration.getScrollBarSize() shr 8)
        val primaryHolder = arrayOfNulls<Any>(1)
        decrypt("", primaryLength, primaryHolder)
        // getQueryParameter returns the decoded first value or null, and null is replaced with an
        // empty string.
        var primaryParam = uri.getQueryParameter((primaryHolder[0] as String).intern())
        if (primaryParam == null) {
            val step = parseCounterA + 9
            parseCounterB = step % 128
            val stepParity = step % 2
            primaryParam = ""
        }
        val cpuTime = android.os.Process.getElapsedCpuTime()
        // The length is 7 minus the sign of the elapsed CPU time, so a positive time gives 6 and
        // zero gives 7.
        val secondaryLength = 7 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
        val secondaryHolder = arrayOfNulls<Any>(1)
        decrypt("", secondaryLength, secondaryHolder)
        val secondaryRaw = uri.getQueryParameter((secondaryHolder[0] as String).intern())
        // A missing second parameter falls back to the empty string.
        val secondaryParam = if ((if (secondaryRaw == null) 0 else one) != 0) secondaryRaw!! else fallback
        return DeepLinkData(segment, primaryParam, secondaryParam)
    }

    /**
     * Runs first in the init block, before any decodeName call reads the table.
     */
    private fun initDecoder() {
        decoderBytes = byteArrayOf()
        decoderSeed = 226
    }
}
