/*
 * Acts as a one-argument function over a nullable Throwable: invoke logs the throwable through
 * Timber at error level, then runs the optional cancel Runnable given to the constructor. The log
 * message comes from decryptString, which turns an int array into text with a 16-round Feistel
 * routine. Its key conversion, round mixing and per-block bookkeeping are static methods found by
 * reflection and cached in ClassResolver.methodCache under fixed ids, and buildMethodName produces
 * their names from encodedBytes. Companion counters stateA to stateD are shared by all instances,
 * wrap modulo 128, and their parity picks between branches in decryptString.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.cipher.CipherState
import com.runtime.cipher.loader.ClassResolver
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Implementing Function1 lets an instance be passed wherever a (Throwable?) -> Unit callback is
 * expected; cancel may be null, in which case only the log happens.
 */
internal class StopPreviewErrorHandler (private var cancel: Runnable?) : Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        // The modulo 128 update keeps stateD in 0..127; for example stateC 0 gives stateD 125.
        val counter = stateC + 125
        stateD = counter % 128
        // Timber.e attaches e, with its stack trace, to the message; intern returns the pooled
        // String instance, so repeated failures share one message object.
        Timber.e(e, decryptString(21 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf()).intern())
        // Copied into a local because cancel is a mutable property, so the null check and the run
        // call use the same reference.
        val cancel = this.cancel
        if (!(cancel == null)) {
            // This counter update happens only when a cancel callback is present.
            val next = stateD + 33
            stateC = next % 128
            cancel.run()
        }
    }

    companion object       {
        /**
         * Delta table read by buildMethodName to produce method names byte by byte.
         */
        private var encodedBytes = byteArrayOf()
        private var keyBase = 0
        private var stateA = 0
        private var stateB = 0
        /**
         * Counters stateA to stateD stay in 0..127 through their modulo 128 updates; decryptString
         * branches on the parity of sums built from them.
         */
        private var stateC = 0
        private var stateD = 0
        /**
         * Raw key entries; each one passes through a reflective int-to-int method before it is
         * used as a round key.
         */
        private var keys = intArrayOf()

        /**
         * Runs once when the companion is first used; INSTANCE fills encodedBytes before any call
         * can reach buildMethodName, and then the counters get their starting values 0, 1, 0, 1.
         */
        init {
            INSTANCE()
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            keys = intArrayOf()
        }

        private fun INSTANCE(): Unit {
            encodedBytes = byteArrayOf()
            keyBase = 106
        }

        /**
         * Decrypts [data] block by block; the round keys and round steps are
         * resolved through reflection and the methods are cached by id.
         */
        private fun decryptString(length: Int, data: IntArray): String {
            // The state carries left, right and index across the block loop and is handed to the
            // reflective calls, which can read or change it.
            val state = CipherState()
            val block = CharArray(4)
            // Two chars come from each input int, so four ints fill eight chars.
            val output = CharArray(data.size * 2)
            var keyTable: IntArray? = keys
            if (keyTable != null) {
                val count = keyTable.size
                val converted = IntArray(count)
                var index = 0
                while (index < count) {
                    val counter = stateA + 35
                    stateB = counter % 128
                    // An odd counter takes the first branch and an even one the second; both
                    // convert the key through the method cached under -520390477.
                    if ((if (counter % 2 == 0) 77 else 34) != 77) {
                        val key = keyTable[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            val map = ClassResolver.methodCache
                            // The class and method are resolved only on the first miss; later
                            // calls reuse the cached Method.
                            var method = map[-520390477]
                            if (method == null) {
                                val type = ClassResolver.resolveClass(
                                    ExpandableListView.getPackedPositionChild(0L) + 2272,
                                    ExpandableListView.getPackedPositionType(0L) + 19,
                                    View.resolveSize(0, 0).toChar()
                                ) as Class<*>
                                val base: Byte = 0
                                val offset = (base + 2).toByte()
                                // The target is a static method taking one primitive int, so
                                // invoke is called with a null receiver.
                                method = type.getMethod(
                                    buildMethodName(base.toShort(), offset.toShort(), (offset - 2).toByte().toShort()),
                                    Int::class.javaPrimitiveType
                                )
                                map[-520390477] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException; rethrowing its cause surfaces the
                            // original exception, and an error without a cause is rethrown
                            // unchanged.
                            throw error.cause ?: error
                        }
                        converted[index] = value
                        index++
                    } else {
                        val key = keyTable[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            val map = ClassResolver.methodCache
                            var method = map[-520390477]
                            if (method == null) {
                                val type = ClassResolver.resolveClass(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2271,
                                    19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                ) as Class<*>
                                val base: Byte = 0
                                val offset = (base + 2).toByte()
                                method = type.getMethod(
                                    buildMethodName(base.toShort(), offset.toShort(), (offset - 2).toByte().toShort()),
                                    Int::class.javaPrimitiveType
                                )
                                map[-520390477] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        converted[index] = value
                        index %= 1
                    }
                }
                keyTable = converted
            }
            // Only the size of this converted table is used below; roundKeys receives its entries
            // from the second conversion.
            val count = keyTable!!.size
            val roundKeys = IntArray(count)
            var sourceKeys: IntArray? = keys
            if (sourceKeys != null) {
                val counter = stateB + 61
                stateA = counter % 128
                val sourceCount = sourceKeys.size
                val converted = IntArray(sourceCount)
                for (index in 0 until sourceCount) {
                    val key = sourceKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        val map = ClassResolver.methodCache
                        var method = map[-520390477]
                        if (method == null) {
                            val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
                            val maxVolume: Float = AudioTrack.getMaxVolume()
                            val type = ClassResolver.resolveClass(
                                2271 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18,
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            val offset = (base + 2).toByte()
                            method = type.getMethod(
                                buildMethodName(base.toShort(), offset.toShort(), (offset - 2).toByte().toShort()),
                                Int::class.javaPrimitiveType
                            )
                            map[-520390477] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    converted[index] = value
                }
                val next = stateA + 65
                stateB = next % 128
                sourceKeys = converted
            }
            // Copies count entries, so roundKeys holds exactly the converted keys in their
            // original order.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, count)
            // Block processing starts at index 0 and ends once state.index reaches data.size.
            state.index = 0
            val counter = stateB + 99
            stateA = counter % 128
            while (true) {
                var position = state.index
                if ((if (position < data.size) 0 else 1) != 0) {
                    // Returns only the first length chars of output, which may be fewer than were
                    // decoded.
                    return String(output, 0, length)
                }
                // Each block reads two ints, data[position] and data[position + 1], and splits
                // each into its high and low 16 bits; for example 0x00410042 yields chars 0x41 and
                // 0x42.
                val word = data[position]
                val firstChar = (word shr 16).toChar()
                block[0] = firstChar
                val secondChar = word.toChar()
                block[1] = secondChar
                val thirdChar = (data[position + 1] shr 16).toChar()
                block[2] = thirdChar
                position++
                val fourthChar = data[position].toChar()
                block[3] = fourthChar
                // The four chars repack into two 32-bit halves: left from chars 0 and 1, right
                // from chars 2 and 3.
                state.left = (firstChar.code shl 16) + secondChar.code
                state.right = (thirdChar.code shl 16) + fourthChar.code
                // reorderKeys is applied to roundKeys both before and after each block's rounds.
                CipherState.reorderKeys(roundKeys)
                var round = 0
                // Runs at most 16 rounds, each using roundKeys[round].
                while ((if (round < 16) 77 else 20) != 20) {
                    val roundCounter = stateA + 31
                    stateB = roundCounter % 128
                    if ((if (roundCounter % 2 == 0) 35 else 27) != 35) {
                        // Feistel step: left is mixed with the round key and passed through
                        // roundFunction; the reflective call then gets the state and that mixed
                        // value, its result becomes the new right, and the old right becomes left.
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val value = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            val map = ClassResolver.methodCache
                            var method = map[1371038762]
                            if (method == null) {
                                // The class and the four-argument method are resolved once and
                                // cached under 1371038762, which both branches share.
                                val type = ClassResolver.resolveClass(
                                    (android.os.Process.myTid() shr 22) + 2099,
                                    18 - ExpandableListView.getPackedPositionChild(0L),
                                    ((android.os.Process.myPid() shr 22) + 3383).toChar()
                                ) as Class<*>
                                val base: Byte = 0
                                method = type.getMethod(
                                    buildMethodName(base.toShort(), (base.toInt() or 0x39).toByte().toShort(), base.toShort()),
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                                )
                                map[1371038762] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        state.left = state.right
                        state.right = value
                        round++
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        val map = ClassResolver.methodCache
                        var method = map[1371038762]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ClassResolver.resolveClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2099,
                                KeyEvent.normalizeMetaState(0) + 19,
                                (TextUtils.indexOf("", "") + 3383).toChar()
                            ) as Class<*>
                            val base: Byte = 0
                            method = type.getMethod(
                                buildMethodName(base.toShort(), (base.toInt() or 0x39).toByte().toShort(), base.toShort()),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            map[1371038762] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    // Same half swap as in the other branch.
                    state.left = state.right
                    state.right = value
                    round += 20
                }
                val left = state.left
                val right = state.right
                // After the rounds the halves swap back and are mixed with roundKeys[16] and
                // roundKeys[17], so roundKeys needs at least 18 entries.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                // ushr takes the top 16 bits without sign extension, so negative halves still give
                // the right char.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.reorderKeys(roundKeys)
                val blockIndex = state.index
                // Writes start at state.index * 2; with state.index 2 the block fills output[4]
                // through output[7], matching two chars per input int.
                output[blockIndex * 2] = block[0]
                output[blockIndex * 2 + 1] = block[1]
                output[blockIndex * 2 + 2] = block[2]
                output[blockIndex * 2 + 3] = block[3]
                // The two-argument call gets the state after each block; the next pass reads
                // state.index again, so moving through data depends on this call updating it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val map = ClassResolver.methodCache
                    var method = map[-581437594]
                    if (method == null) {
                        val type = ClassResolver.resolveClass(
                            2118 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            42 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16438).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        val offset: Byte = base
                        method = type.getMethod(
                            buildMethodName(base.toShort(), offset.toShort(), offset.toShort()),
                            Any::class.java, Any::class.java
                        )
                        map[-581437594] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    // Unwraps the reflective wrapper here too, so failures in the per-block call
                    // reach the caller as the original exception.
                    throw error.cause ?: error
                }
            }
        }

        /** Builds the name of a reflectively looked-up method from [encodedBytes]. */
        private fun buildMethodName(keyIndex: Short, seed: Short, lengthFactor: Short): String {
            // The first output byte is seed + 65; every later byte is the previous one minus the
            // next table entry.
            var current = seed + 65
            val table: ByteArray? = encodedBytes
            // Output length is lengthFactor * 3 + 1, for example 7 for a factor of 2.
            val size = lengthFactor * 3 + 1
            // Reading starts at table index keyIndex * 2 + 4, for example 6 for keyIndex 1, and
            // moves forward one entry per output byte.
            var index = keyIndex * 2 + 4
            val out = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                var next = index
                next++
                position = 0
                current = -index + current
                index = next
            } else {
                position = 0
            }
            while (true) {
                out[position] = current.toByte()
                // Stops right after the last slot is written, so the table is read size - 1 times.
                if (position == last) {
                    // Each byte becomes the char with the same low eight bits.
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val step = table!![index]
                index++
                current = -step + current
            }
        }
    }
}
