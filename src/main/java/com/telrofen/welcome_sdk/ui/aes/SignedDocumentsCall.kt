/*
 * Wraps the signed-documents request: getSignedDocuments reads a token string from
 * OnboardingLocalDataSource.dispatchRead and passes it to
 * CoroutinesRemoteDataSource.getSignedDocuments, suspending as that call does. The companion holds
 * a string decoder. decryptString adds a key to each char, maps it through one reflectively loaded
 * method and advances a DecodeState through another, then may rotate and reverse the result.
 * decodeString builds the names of those methods from stringTable, and both methods are resolved
 * once and kept in ReflectionRegistry.methodCache under fixed keys. stateIndex and stateSlot stay
 * in 0..127, and their parity picks a branch while reversing.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.media.AudioTrack
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.protect.runtime.DecodeState
import com.protect.runtime.lookup.ReflectionRegistry
import java.lang.reflect.Method

/**
 * The class holds no instance state, so the fresh instance AESViewModel makes for each call
 * behaves like any other.
 */
internal class SignedDocumentsCall {

    companion object {
        /**
         * This is the byte table that decodeString reads; the init block below sets it again when
         * the companion loads.
         */
        private var stringTable: ByteArray? = byteArrayOf()
        private var tableOffset = 38
        private var stateIndex = 0
        private var stateSlot = 1
        /**
         * seed is the second argument passed to the per-char mapping method in decryptString.
         */
        private var seed = 810812673

        /**
         * Decodes [encoded] into out[0]: every char is offset by [key] and mapped through a
         * reflectively resolved method, the result is rotated by [shift] and reversed if [reverse] is set.
         */
        private fun decryptString(
            shift: Int,
            length: Int,
            key: Int,
            reverse: Boolean,
            encoded: String,
            out: Array<Any?>
        ) {
            // Exactly length chars are read, so encoded must hold at least that many or the loop
            // throws ArrayIndexOutOfBoundsException.
            val encodedChars = encoded.toCharArray()
            val view = DecodeState()
            var decoded = CharArray(length)
            view.index = 0
            while (view.index < length) {
                view.current = encodedChars[view.index]
                // The sum is cut to 16 bits by toChar; for example, key 3 on code 65534 gives char
                // code 1.
                decoded[view.index] = (key + view.current.code).toChar()
                val keyed = decoded[view.index]
                // Methods are resolved reflectively once and cached by key
                val mapped = try {
                    // On a cache miss, the owner class comes from ReflectionRegistry.classFor, and
                    // its two-int method, named by decodeString, is cached. Later chars skip this
                    // block.
                    val method = (ReflectionRegistry.methodCache[-1785762112] ?: run {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionRegistry.classFor(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1107,
                            (android.os.Process.myTid() shr 22) + 19,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 41993).toChar()
                        ) as Class<*>
                        val indexSeed: Byte = -1
                        val valueSeed = (-indexSeed).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(indexSeed, valueSeed, (valueSeed - 1).toByte(), nameOut)
                        owner.getMethod(nameOut[0] as String, Int::class.java, Int::class.java).also {
                            ReflectionRegistry.methodCache[-1785762112] = it
                        }
                    }) as Method
                    // The keyed char and seed go to the mapping method, whose Char replaces the
                    // keyed value at the same index.
                    method.invoke(null, keyed.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[view.index] = mapped
                try {
                    // The advance method receives the DecodeState twice and is the only code in
                    // this loop that moves view.index, so the loop ends only through it.
                    val method = (ReflectionRegistry.methodCache[-1166800298] ?: run {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionRegistry.classFor(
                            View.getDefaultSize(0, 0) + 2290,
                            ExpandableListView.getPackedPositionType(0L) + 31,
                            (39642 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val indexSeed: Byte = -1
                        val valueSeed = (indexSeed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(indexSeed, valueSeed, valueSeed, nameOut)
                        owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java).also {
                            ReflectionRegistry.methodCache[-1166800298] = it
                        }
                    }) as Method
                    method.invoke(null, view, view)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab, because the
            // first two chars go to the end. A shift larger than length gives arraycopy a negative
            // length, which throws.
            if (shift > 0) {
                view.shift = shift
                val buffer = CharArray(length)
                System.arraycopy(decoded, 0, buffer, 0, length)
                System.arraycopy(
                    buffer,
                    0,
                    decoded,
                    length - view.shift,
                    view.shift
                )
                System.arraycopy(
                    buffer,
                    view.shift,
                    decoded,
                    0,
                    length - view.shift
                )
            }
            if (reverse) {
                val buffer = CharArray(length)
                view.index = 0
                while (view.index < length) {
                    // stateIndex starts at 0 and moves by 48 modulo 128 per char (0, 48, 96, 16,
                    // ...). It stays even, so step is always odd and the else branch runs.
                    val step = stateIndex + 11
                    stateSlot = step % 128
                    if (step % 2 == 0) {
                        buffer[view.index] = decoded[length * view.index * 0]
                        try {
                            val method = (ReflectionRegistry.methodCache[-1166800298] ?: run {
                                val owner = ReflectionRegistry.classFor(
                                    2290 - Color.alpha(0),
                                    31 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (39642 - View.resolveSize(0, 0)).toChar()
                                ) as Class<*>
                                val indexSeed: Byte = -1
                                val valueSeed = (indexSeed + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeString(indexSeed, valueSeed, valueSeed, nameOut)
                                owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java).also {
                                    ReflectionRegistry.methodCache[-1166800298] = it
                                }
                            }) as Method
                            method.invoke(null, view, view)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Each position takes its mirror; for example, abc becomes cba, and the
                        // advance call below moves the index on.
                        buffer[view.index] = decoded[length - view.index - 1]
                        try {
                            val method = (ReflectionRegistry.methodCache[-1166800298] ?: run {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val owner = ReflectionRegistry.classFor(
                                    View.getDefaultSize(0, 0) + 2290,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 31,
                                    (39642 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                                ) as Class<*>
                                val indexSeed: Byte = -1
                                val valueSeed = (indexSeed + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeString(indexSeed, valueSeed, valueSeed, nameOut)
                                owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java).also {
                                    ReflectionRegistry.methodCache[-1166800298] = it
                                }
                            }) as Method
                            method.invoke(null, view, view)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    stateIndex = (stateSlot + 37) % 128
                }
                // After the pass, stateSlot is reset from stateIndex, and decoded now refers to
                // the reversed buffer.
                stateSlot = (stateIndex + 21) % 128
                decoded = buffer
            }
            out[0] = String(decoded)
        }

        /** Builds a string from [stringTable] into out[0]; each byte maps to the char of the same unsigned value. */
        private fun decodeString(indexSeed: Byte, valueSeed: Byte, sizeSeed: Byte, out: Array<Any?>) {
            // Starts from 100 - valueSeed and adds the next table byte for each further position.
            // With sizeSeed -1, size is 5, and four table reads start at indexSeed + 5.
            var value = 100 - valueSeed
            var tableIndex = indexSeed + 4
            val size = 1 - sizeSeed * 4
            val table = stringTable
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            // Without a table, the start value becomes tableIndex + last; only size 1 then returns
            // before the table is read.
            if (table == null) {
                value = tableIndex + last
                position = -1
            }
            while (true) {
                // value stays an Int and is cut to a byte when stored; for example, 300 is stored
                // as 44.
                position++
                tableIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![tableIndex]
            }
        }

        /**
         * This runs after the property initializers above, so these fields are set again to the
         * same values.
         */
        init {
            stringTable = byteArrayOf()
            tableOffset = 38
        }
    }

    /**
     * Call the API to request the signed documents
     */
    suspend fun getSignedDocuments() = CoroutinesRemoteDataSource.getSignedDocuments(
        OnboardingLocalDataSource.dispatchRead(
            arrayOfNulls<Any>(0),
            -1425087823,
            1425087823,
            System.currentTimeMillis().toInt()
        ) as String
    )
}
