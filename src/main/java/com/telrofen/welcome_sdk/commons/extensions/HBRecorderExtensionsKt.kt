/*
 * Picks a codec name for HBRecorder by scanning the device's codec list in order and returning a
 * decoded name when a codec's name starts with a decoded prefix, or a decoded fallback otherwise.
 * decodeString produces the text, calling helper methods found by reflection for each character
 * and caching each Method under a fixed integer key. buildKeyString builds those helper names.
 * Module-level counters carry state between calls, and their parity chooses between comparison
 * variants.
 */
@file:JvmName("HBRecorderExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

import android.media.AudioTrack
import android.media.MediaCodecList
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.codec.strings.CharDecoder
import com.codec.strings.lookup.ReflectionCache
import com.hbisoft.hbrecorder.HBRecorder
import java.lang.reflect.Method

// Branch state shared between calls; its parity decides which comparison is used.
private var encoderCheckState = 0
/**
 * Starts at 1 and changes only on a return from getEncoderName, so the first scan computes step 1
 * + 23 = 24.
 */
private var encoderCheckSeed = 1
private var decodeState = 0
private var decodeSeed = 1

fun HBRecorder.getEncoderName(): String {
    val codecInfos = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
    encoderCheckState = (encoderCheckSeed + 31) % 128
    for (i in codecInfos.indices) {
        val step = encoderCheckSeed + 23
        encoderCheckState = step % 128
        // An odd step compares case-sensitively and an even one ignores case; with step 24 the
        // prefix match ignores case.
        if ((if (step % 2 != 0) codecInfos[i].name.startsWith(decodeString("", View.resolveSize(0, 0)).intern(), false) else codecInfos[i].name.startsWith(
                decodeString("", View.resolveSize(0, 0)).intern(), true)
        )
        ) {
            encoderCheckSeed = (encoderCheckState + 23) % 128
            // TextUtils.indexOf on an empty string finds nothing and gives -1, so the offset is -1
            // - (-1) = 0.
            return decodeString("", -1 - TextUtils.indexOf("", '0')).intern()
        }
    }
    val maxVolume = AudioTrack.getMaxVolume()
    // The offset is 1 minus the sign of the maximum volume: positive gives 0, zero gives 1 and
    // negative gives 2.
    val fallback = decodeString("", 1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).intern()
    encoderCheckSeed = (encoderCheckState + 19) % 128
    return fallback
}

private var _encodedData: ByteArray? = byteArrayOf()
private var _seedKey = 157
private var xorKey = 4588379980472759763L

// Decodes an obfuscated string; each character is transformed by methods resolved reflectively.
private fun decodeString(
    encodedString: String,
    offset: Int,
): String {
    // decodeSeed is never reassigned, so step stays 1 + 33 = 34. That is even, so the throw is
    // skipped.
    val step = decodeSeed + 33
    decodeState = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    val charArray = encodedString.toCharArray()
    val decoder = CharDecoder()
    val decodedChars = CharDecoder.decode(xorKey xor -0x699190064295BDBL, charArray, offset)
    decoder.position = 4
    // Nothing else in this loop changes decoder.position, so the loop ends only if the second
    // reflective call moves it forward.
    while (decoder.position < decodedChars.size) {
        val position = decoder.position
        decoder.index = position - 4
        val index = decoder.index
        // The first four chars form a key. Each later char is XORed with key char position % 4;
        // for example, position 6 uses char 2.
        val result =
            (decodedChars[position].code xor decodedChars[position % 4].code).toLong()
        decodedChars[position] = (
                try {
                    val cache = ReflectionCache.cache
                    var obj = cache[-271064439]
                    if (obj == null) {
                        obj = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2080,
                            TextUtils.indexOf("", "", 0, 0) + 19,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 57357).toChar()
                        ) as Class<*>).getMethod(buildKeyString(0, 0.toShort(), 0),
                            Long::class.java,
                            Long::class.java,
                            Long::class.java)
                        cache[-271064439] = obj
                    }
                    (obj as Method).invoke(null, result, index.toLong(), xorKey)
                } catch (th: Throwable) {
                    // Reflection wraps exceptions from the target. Rethrowing the cause passes the
                    // callee's own exception to the caller.
                    throw th.cause ?: th
                }
                ) as Char
        try {
            val cache2 = ReflectionCache.cache
            var obj2 = cache2[-2107012578]
            if (obj2 == null) {
                val cls = ReflectionCache.loadClass(
                    View.resolveSize(0, 0) + 1367,
                    View.resolveSizeAndState(0, 0, 0) + 66,
                    View.resolveSizeAndState(0, 0, 0).toChar()
                ) as Class<*>
                // With _seedKey 157, 157 and 3 gives 1 and keyTerm gives 0, so the name length is
                // 1.
                val keyBase = (3 and _seedKey).toByte()
                val keyTerm = (keyBase - 1).toByte()
                obj2 = cls.getMethod(
                    buildKeyString(keyBase.toInt(), keyTerm.toShort(), keyTerm.toInt()),
                    Any::class.java,
                    Any::class.java
                )
                cache2[-2107012578] = obj2
            }
            (obj2 as Method).invoke(null, decoder, decoder)
        } catch (th2: Throwable) {
            throw th2.cause ?: th2
        }
        decodeState = (decodeSeed + 103) % 128
    }
    // Drops the four key chars, so the result has size - 4 chars.
    return String(decodedChars, 4, decodedChars.size - 4)
}

// Builds a method name from a start value and the running sums of the encoded data.
private fun buildKeyString(index: Int, term: Short, offset: Int): String {
    // Term 0 gives length 1, so the loop writes one byte and returns before it reads _encodedData.
    val length = 1 - term * 3
    var dataIndex = 4 - offset * 3
    val data = _encodedData
    var currentValue = index * 5 + 66
    val key = ByteArray(length)
    var keyIndex = -1
    val size = length - 1
    if (data == null) {
        currentValue += size
        keyIndex = -1
        dataIndex++
    }
    while (true) {
        keyIndex++
        key[keyIndex] = currentValue.toByte()
        if (keyIndex == size) {
            return String(key, Charsets.ISO_8859_1)
        }
        // Each later byte is the previous value plus the next data byte, read from index 4 -
        // offset * 3 onward.
        currentValue += data!![dataIndex]
        dataIndex++
    }
}
