/*
 * Supplies a two-argument function that packs two nullable Long values into a Kotlin Pair, shared
 * through the single INSTANCE field. The function-reference base class gets its name and signature
 * from decryptPayload at construction time. decryptPayload rebuilds text from the encoded byte or
 * short tables in the companion object and calls helper methods that it finds by reflection
 * through MethodRegistry. decodeName supplies those helper method names, and each resolved Method
 * is stored in MethodRegistry.methodCache under an integer key, so later calls skip loading the
 * class again.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.shield.core.CipherState
import com.shield.core.loader.MethodRegistry
import java.lang.reflect.Method
import kotlin.Pair
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Two-argument function reference owned by [Pair] that builds a pair from its arguments.
 * The reference name and signature are decoded when the instance is created.
 */
private class DelayedOnboardingDecoder : FunctionReferenceImpl(2, Pair::class.java, referenceName(), referenceSignature(), 0),
    Function2<Long?, Long?, Any?> {

    /**
     * Delegates to createPair, so the result holds exactly the two arguments in order, with nulls
     * passed through unchanged.
     */
    override fun invoke(p1: Long?, p2: Long?): Pair<Long?, Long?> {
        callCounter = (callStep + 91) % 128
        val pair = createPair(p1, p2)
        callCounter = (callStep + 123) % 128
        return pair
    }

    companion object {
        /**
         * Table entries and several companion fields are XORed with this 64-bit mask and then
         * truncated to int, short or byte before use.
         */
        private const val keyMask = -0x681fb07b0bb84280L

        /**
         * Step table read by decodeName, where each byte is subtracted from the running character
         * value.
         */
        private var methodNameTable: ByteArray? = byteArrayOf()
        private var methodNameSeed = 174
        private var flowCounter = 0
        private var flowStep = 1
        private var callCounter = 0
        private var callStep = 1
        private var dateKey = 1836606674
        /**
         * When non-null, decryptPayload reads characters and the table-derived length from this
         * array, and otherwise from shortTable.
         */
        private var cipherBytes: ByteArray? = byteArrayOf()
        private var payloadSeed = -196625009
        private var displayHint = 1272617650
        private var shortTable: ShortArray? = null

        /**
         * Declared after the table fields because its constructor calls referenceName and
         * referenceSignature, which read those fields through decryptPayload, so they must already
         * hold their values.
         */
        @JvmField
        val INSTANCE = DelayedOnboardingDecoder()

        init {
            callCounter = (callStep + 27) % 128
        }

        /**
         * Builds the five decoder arguments from platform calls and passes them to decryptPayload,
         * then returns the decoded text.
         */
        private fun referenceName(): String {
            val key = KeyEvent.normalizeMetaState(0).toByte()
            val shift = Drawable.resolveOpacity(0, 0).toShort()
            val secondary = TextUtils.indexOf("", '0', 0) - 8
            val threadTime = SystemClock.currentThreadTimeMillis()
            // The comparison folds the thread time into -1, 0 or 1 before adding it, so tableId
            // can move by at most one from the constant.
            val tableId = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1080219913
            val index = 1723868846 - TextUtils.indexOf("", "")
            val result = arrayOfNulls<Any>(1)
            decryptPayload(key, shift, secondary, tableId, index, result)
            // decryptPayload stores builder.toString() in result[0] as its last step, so the cast
            // holds unless it threw earlier, and interning makes equal texts share one String.
            return (result[0] as String).intern()
        }

        /**
         * Uses the same pattern as referenceName, but with different platform inputs for each
         * argument.
         */
        private fun referenceSignature(): String {
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val key = (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toByte()
            val shift = ((Process.getThreadPriority(0) + 20) shr 6).toShort()
            val secondary = 30 - TextUtils.indexOf("", "", 0)
            val minVolume = AudioTrack.getMinVolume()
            val tableId = 1080219914 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val index = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1723868850
            val result = arrayOfNulls<Any>(1)
            decryptPayload(key, shift, secondary, tableId, index, result)
            return (result[0] as String).intern()
        }

        // Decodes an obfuscated string into result[0] with the help of reflectively loaded methods.
        private fun decryptPayload(keyOffset: Byte, payloadLen: Short, secondary: Int, tableId: Int, index: Int, result: Array<Any?>) {
            // state carries position, count, previous and current character between the reflective
            // helper and the decoding loop.
            val state = CipherState()
            val builder = StringBuilder()
            val seed = payloadSeed
            var length: Int
            try {
                // The arguments are passed positionally as (secondary, payloadSeed) to a static
                // method taking two ints, and its int result becomes the tentative length.
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = secondary
                val cache = MethodRegistry.methodCache
                // On a cache miss, the owner class is loaded, the method name is decoded, and the
                // Method is stored under the same key that the later index lookup reuses.
                var method: Any? = cache[987608931]
                if (method == null) {
                    val classOffset = Drawable.resolveOpacity(0, 0) + 2053
                    val classLength = 27 - Color.alpha(0)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = MethodRegistry.loadClass(
                        classOffset, classLength,
                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 17938).toChar()
                    ) as Class<*>
                    val nameStart: Byte = 3
                    val nameOffset = (nameStart - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart.toInt(), nameOffset.toShort(), (nameOffset + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                    cache.put(987608931, method)
                }
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so the helper's own exception reaches the caller,
                // and rethrows the original when there is no cause.
                throw e.cause ?: e
            }

            val flag: Int
            // A length of -1 sets flag, meaning the real length must be read from the tables
            // instead.
            if (length == -1) {
                flowCounter = (flowStep + 25) % 128
                flag = 1
            } else {
                flag = 0
            }

            if (flag != 0) {
                var table = cipherBytes
                if (table != null) {
                    flowCounter = (flowStep + 53) % 128
                    val size = table.size
                    val transformed = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val value = table[position]
                        val converted: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = MethodRegistry.methodCache
                            var method: Any? = cache[-1065010498]
                            if (method == null) {
                                val classOffset = 2098 - TextUtils.indexOf("", '0', 0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val owner = MethodRegistry.loadClass(
                                    classOffset,
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 18,
                                    (3383 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                                ) as Class<*>
                                val nameStart: Byte = 1
                                val nameOffset = (-nameStart).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toInt(), nameOffset.toShort(), (nameOffset + 1).toByte(), name)
                                method = owner.getMethod(name[0] as String, Integer.TYPE)
                                cache.put(-1065010498, method)
                            }
                            converted = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[position] = converted
                        position++
                        flowCounter = (flowStep + 93) % 128
                    }
                    table = transformed
                }
                // table is null only when cipherBytes is null, and in that case shortTable
                // supplies the length at index offset by the unmasked dateKey.
                if (table == null) {
                    // The unmasked entry and unmasked payloadSeed are added and truncated to a
                    // short, so length falls in -32768..32767.
                    length = ((shortTable!![index + (dateKey.toLong() xor keyMask).toInt()].toLong() xor keyMask).toInt().toShort() +
                            (payloadSeed.toLong() xor keyMask).toInt()).toShort().toInt()
                } else {
                    val bytes = cipherBytes
                    val key = dateKey
                    val position: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = index
                        val cache = MethodRegistry.methodCache
                        // Same cache key as the first lookup, so a Method resolved there is reused
                        // here to map (index, dateKey) to a position in cipherBytes.
                        var method: Any? = cache[987608931]
                        if (method == null) {
                            val firstRealtime = SystemClock.elapsedRealtime()
                            val secondRealtime = SystemClock.elapsedRealtime()
                            val owner = MethodRegistry.loadClass(
                                (if (firstRealtime < 0L) -1 else if (firstRealtime == 0L) 0 else 1) + 2052,
                                28 - (if (secondRealtime < 0L) -1 else if (secondRealtime == 0L) 0 else 1),
                                (17937 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>
                            val nameStart: Byte = 3
                            val nameOffset = (nameStart - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart.toInt(), nameOffset.toShort(), (nameOffset + 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                            cache.put(987608931, method)
                        }
                        position = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is truncated to a byte, so a table-derived length falls in
                    // -128..127, and any non-positive result leaves the builder empty.
                    length = ((bytes!![position].toLong() xor keyMask).toInt().toByte() +
                            (payloadSeed.toLong() xor keyMask).toInt()).toByte().toInt()
                }
            }

            // A length of zero or less skips all decoding, so result[0] gets the empty builder's
            // text.
            if (length > 0) {
                val counter = flowStep + 81
                flowCounter = counter % 128
                val start: Int
                val carry: Int
                // The parity of flowStep + 81 selects which formula yields the starting table
                // position.
                if (counter % 2 != 0) {
                    start = (index - length) * 3 - (dateKey - -7502909546746626688L).toInt()
                    carry = if (flag == 0) 0 else 1
                } else {
                    start = index + length - 2 + (dateKey.toLong() xor keyMask).toInt()
                    carry = if (flag == 0) 0 else 1
                }
                // carry adds one to the start only when the length came from the tables.
                state.position = start + carry
                val hint = displayHint
                val prefix: Any?
                try {
                    // The helper receives state, tableId, displayHint and builder in that order,
                    // and its return value is then treated as a StringBuilder.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = hint
                    args[1] = tableId
                    args[0] = state
                    val cache = MethodRegistry.methodCache
                    var method: Any? = cache[-1143837190]
                    if (method == null) {
                        val owner = MethodRegistry.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2118,
                            42 - View.getDefaultSize(0, 0),
                            (16438 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameOffset = (nameStart - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toInt(), nameOffset.toShort(), (nameOffset + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        cache.put(-1143837190, method)
                    }
                    prefix = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (prefix as StringBuilder).append(state.current)
                // Seeding previous with the first character lets each later character be decoded
                // as an offset from the one before it.
                state.previous = state.current
                var table = cipherBytes
                if (table != null) {
                    flowCounter = (flowStep + 123) % 128
                    val size = table.size
                    val copy = ByteArray(size)
                    for (position in 0 until size) {
                        copy[position] = (table[position].toLong() xor keyMask).toInt().toByte()
                    }
                    table = copy
                }
                // Chooses the byte table when cipherBytes is present, and otherwise the short
                // table.
                val useBytes = table != null
                state.count = 1
                // count starts at 1 because the first character came from the helper, so a length
                // of 4 decodes three more characters.
                while (state.count < length) {
                    if (useBytes) {
                        // position is decremented after each read, so the table is walked
                        // backwards from the start; for example, previous 'A' (65), unmasked entry
                        // 3, payloadLen 0 and keyOffset 0 give 68, which is 'D'.
                        val value = (cipherBytes!![state.position--].toLong() xor keyMask).toInt().toByte()
                        state.current = (state.previous.code + ((value + payloadLen).toByte().toInt() xor keyOffset.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor keyMask).toInt().toShort()
                        state.current = (state.previous.code + ((value + payloadLen).toShort().toInt() xor keyOffset.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Assigned on every path, so callers can read result[0] once this method returns
            // normally.
            result[0] = builder.toString()
        }

        // Decodes a reflective method name into result[0].
        private fun decodeName(start: Int, offset: Short, halfLength: Byte, result: Array<Any?>) {
            // Produces 2 * halfLength + 1 bytes, so halfLength 2 yields five bytes, starting from
            // start + 117.
            var value = start + 117
            val size = halfLength * 2 + 1
            val table = methodNameTable
            var position = offset + 4
            val bytes = ByteArray(size)
            // Without a step table, the first byte comes from the position and size instead of
            // from start.
            if (table == null) {
                value = position + -size
            }
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                position++
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name's length
                    // equals size.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // position is advanced before this read, so the first step comes from offset + 5,
                // and each step is subtracted from the running value.
                val step = table!![position]
                written = next
                value += -step
            }
        }

        private fun createPair(l: Long?, l1: Long?): Pair<Long?, Long?> {
            val pair = Pair(l, l1)
            callCounter = (callStep + 85) % 128
            return pair
        }
    }
}
