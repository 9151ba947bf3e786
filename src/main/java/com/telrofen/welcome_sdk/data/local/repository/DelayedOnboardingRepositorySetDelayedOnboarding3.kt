/*
 * Adapts a DelayedOnboardingDao receiver into a one-argument function: invoke casts its argument
 * to DelayedOnboardingEntity and passes it to insertEntity, which calls the DAO's insert and
 * returns its w_2<Long>. The k_2 superclass is built with arity 1, the receiver, the DAO class,
 * and a name and a signature that functionName and functionSignature produce at construction. Both
 * go through decodeString, which rebuilds text from character pairs over an alphabet grid, using
 * helper methods found by reflection and cached in MethodRegistry.methodCache, and then xors every
 * character. Counters, parity values and tables live in the companion, so every instance and call
 * shares them.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.obfuscation.cipher.CipherState
import com.obfuscation.cipher.reflect.MethodRegistry
import io.reactivex.w_2
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.k_2

/**
 * The superclass arguments call companion functions before any instance field exists, so the
 * companion init block has already filled nameTable and nameSeed by the time decodeString and
 * decodeName run.
 */
internal class DelayedOnboardingRepositorySetDelayedOnboarding3(receiver: Any?) : k_2(1, receiver, DelayedOnboardingDao::class.java, functionName(), functionSignature(), 0), Function1<Any?, Any?> {

    companion object {
        /**
         * Delta table that decodeName walks to build each byte after the first; initTables sets it
         * to a non-null array, so decodeName takes its table branch.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        /**
         * decodeCounter and decodeParity are combined modulo 128 on the decode paths, and the low
         * bit of each sum selects a branch.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * invokeCounter and invokeParity are updated in turn by invoke and insertEntity, so each
         * call changes the values the next call reads.
         */
        private var invokeParity = 0
        private var invokeCounter = 1
        /**
         * Key character that a reflected helper turns into the grid width used for all row and
         * column arithmetic in decodeString.
         */
        private var encodedWidth = '\uc42b'
        /**
         * Source alphabet for the grid; every symbol is remapped through a reflected helper before
         * use, and an empty array yields an empty grid.
         */
        private var encodedAlphabet: CharArray? = charArrayOf()

        init {
            initTables()
        }

        /**
         * Runs from the companion init block, and it must run before the first decodeName call so
         * that nameTable is set.
         */
        internal fun initTables() {
            nameTable = byteArrayOf()
            nameSeed = 64
        }

        /**
         * length and offset come from platform calls rather than literals, and intern makes
         * repeated results share one String instance.
         */
        private fun functionName(): String {
            val length = AndroidCharacter.getMirror('0').code - 42
            val offset = (KeyEvent.getModifierMetaStateMask().toByte() + 96).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, offset, "", out)
            return (out[0] as String).intern()
        }

        /**
         * Works like functionName but with its own length and offset, and its result is the
         * signature argument given to k_2.
         */
        private fun functionSignature(): String {
            val length = Color.blue(0) + 113
            val offset = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 44).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, offset, "", out)
            return (out[0] as String).intern()
        }

        // Decodes the obfuscated string into out[0]: characters are substituted pairwise
        // over a grid alphabet resolved through reflection, then xor-masked.
        private fun decodeString(length: Int, offset: Byte, encoded: String?, out: Array<Any?>) {
            // The parity of decodeCounter plus 39 decides whether decoding goes on; decodeParity
            // keeps the sum modulo 128.
            var counter = decodeCounter
            val nextCounter = counter + 39
            decodeParity = nextCounter % 128
            if (nextCounter % 2 == 0) {
                throw NullPointerException()
            }

            // chars stays null when encoded is null, and every later read of it uses a non-null
            // assertion.
            val chars: CharArray? = if (encoded != null) {
                counter += 93
                decodeParity = counter % 128
                if (counter % 2 == 0) {
                    encoded.toCharArray()
                    throw ArithmeticException()
                }
                encoded.toCharArray()
            } else {
                null
            }

            // CipherState carries the pair position, both characters and their rows and columns
            // between this loop and the reflected helpers.
            val state = CipherState()
            var alphabet = encodedAlphabet
            // Each alphabet symbol passes through the same single-int helper, so the grid this
            // method indexes is the remapped copy, not encodedAlphabet itself.
            if (alphabet != null) {
                val alphabetLength = alphabet.size
                val mapped = CharArray(alphabetLength)
                for (index in 0 until alphabetLength) {
                    val symbol = alphabet[index]
                    val mappedSymbol = try {
                        val args = arrayOf<Any?>(symbol.code)
                        val cache = MethodRegistry.methodCache
                        // This cache key matches the width lookup below, so whichever lookup runs
                        // first resolves the helper and the other reuses it.
                        var method = cache[-1514025697]
                        if (method == null) {
                            val cls = MethodRegistry.loadClass(ExpandableListView.getPackedPositionType(0L)
                                    + 2321, 19 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    (42593 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>
                            val low: Byte = 0
                            val high: Byte = low
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(low.toShort(), high.toShort(), high.toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[-1514025697] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exceptions in InvocationTargetException;
                        // rethrowing the cause lets callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedSymbol
                }
                alphabet = mapped
            }

            val key = encodedWidth
            val width = try {
                val args = arrayOf<Any?>(key.code)
                val cache = MethodRegistry.methodCache
                var method = cache[-1514025697]
                if (method == null) {
                    val cls = MethodRegistry.loadClass(2321
                            - (ViewConfiguration.getScrollBarFadeDuration() shr 16), 19 - Color.argb(0, 0, 0, 0),
                            (42592 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>
                    val low: Byte = 0
                    val high: Byte = low
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(low.toShort(), high.toShort(), high.toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache[-1514025697] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // With an odd length the last character has no partner, so it only has offset
            // subtracted and is kept out of the pair loop; for length 5, end is 4, the pairs are
            // (0,1) and (2,3), and position 4 is handled here.
            val result = CharArray(length)
            val end: Int
            if (length % 2 != 0) {
                end = length - 1
                result[end] = (chars!![end].code - offset).toChar()
            } else {
                end = length
            }

            // Pairs are read two at a time from state.index, so fewer than two pair characters
            // leaves only the odd tail and the xor pass.
            if (end > 1) {
                state.index = 0
                while (true) {
                    var position = state.index
                    if (position >= end) {
                        break
                    }
                    val first = chars!![position]
                    state.first = first
                    val second = chars[position + 1]
                    state.second = second
                    // A pair of equal characters has no grid move: each character simply has
                    // offset subtracted.
                    if (first == second) {
                        result[position] = (first.code - offset).toChar()
                        position++
                        result[position] = (second.code - offset).toChar()
                    } else {
                        val cache = MethodRegistry.methodCache
                        // This helper receives state and width, fills the row and column fields of
                        // state for both characters, and returns the index compared with
                        // secondColumn below.
                        val firstIndex = try {
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code,
                                    state, state, width.code, state, state, width.code, state)
                            var method = cache[-1089970572]
                            if (method == null) {
                                val cls = MethodRegistry.loadClass(1027
                                        - (KeyEvent.getMaxKeyCode() shr 16),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 28,
                                        (TextUtils.indexOf("", '0', 0) + 1).toChar()) as Class<*>
                                val low: Byte = 0
                                val high: Byte = low
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(low.toShort(), high.toShort(), high + 3, nameOut)
                                val intType = Int::class.javaPrimitiveType
                                val paramTypes = arrayOf<Class<*>?>(Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java,
                                        intType, Any::class.java, Any::class.java, intType, Any::class.java)
                                method = cls.getMethod(nameOut[0] as String, *paramTypes)
                                cache[-1089970572] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        val secondColumn = state.secondColumn
                        // When the returned index equals the second column, a second helper gives
                        // the first output symbol and the second comes from secondRow * width +
                        // secondColumn.
                        if (firstIndex == secondColumn) {
                            val columnCounter = decodeCounter + 19
                            decodeParity = columnCounter % 128
                            val columnParity = columnCounter % 2
                            val secondIndex = try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state)
                                var method = cache[40541591]
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val cls = MethodRegistry.loadClass((if (maxVolume > 0.0f) 1
                                            else if (maxVolume == 0.0f) 0 else -1) + 312,
                                            (if (groupPosition < 0L) -1
                                            else if (groupPosition == 0L) 0 else 1) + 37,
                                            (-1 - (if (childPosition < 0L) -1
                                            else if (childPosition == 0L) 0 else 1)).toChar()) as Class<*>
                                    val low: Byte = 0
                                    val high: Byte = low
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(low.toShort(), high.toShort(), high + 2, nameOut)
                                    val intType = Int::class.javaPrimitiveType
                                    val paramTypes = arrayOf<Class<*>?>(Any::class.java, Any::class.java, intType,
                                            intType, Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, intType, Any::class.java)
                                    method = cls.getMethod(nameOut[0] as String, *paramTypes)
                                    cache[40541591] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val pairIndex = state.secondRow * width.code + state.secondColumn
                            val index = state.index
                            result[index] = alphabet!![secondIndex]
                            result[index + 1] = alphabet[pairIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Both characters in one row: each column moves one step left and
                            // wraps, so with width 5 column 0 becomes (0 + 5 - 1) % 5 = 4 and
                            // column 3 becomes 2.
                            if (firstRow == secondRow) {
                                val shiftedFirst = (state.firstColumn + width.code - 1) % width.code
                                state.firstColumn = shiftedFirst
                                val shiftedSecond = (secondColumn + width.code - 1) % width.code
                                state.secondColumn = shiftedSecond
                                val index = state.index
                                result[index] = alphabet!![firstRow * width.code + shiftedFirst]
                                result[index + 1] = alphabet[secondRow * width.code + shiftedSecond]
                                val rowCounter = decodeCounter + 115
                                decodeParity = rowCounter % 128
                                val rowParity = rowCounter % 2
                            } else {
                                val crossIndex = secondRow * width.code + state.firstColumn
                                val index = state.index
                                result[index] = alphabet!![firstRow * width.code + secondColumn]
                                result[index + 1] = alphabet[crossIndex]
                            }
                        }
                    }
                    // Advancing by two keeps each pair aligned, and the loop stops once
                    // state.index reaches end.
                    state.index += 2
                }
            }

            // The xor runs over every position, including the odd tail and equal pairs, after all
            // grid steps are done.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from the byte table into out[0].
        private fun decodeName(lengthSeed: Short, offsetSeed: Short, base: Int, out: Array<Any?>) {
            // size is lengthSeed * 2 + 1, so it is always odd; lengthSeed 2 gives 5 bytes, and
            // table reads start at offsetSeed * 2 + 4.
            var tableIndex = offsetSeed * 2 + 4
            val size = lengthSeed * 2 + 1
            val table = nameTable
            // Without a table the first byte is base + 102; with a null table it is last + start.
            var current = base + 102
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // A null table changes only the start index and the first byte; the loop below is the
            // same in both cases.
            if (table == null) {
                val start = tableIndex
                position = 0
                tableIndex++
                current = last + start
            } else {
                position = 0
            }
            // Each byte after the first adds the next table delta to the running value; when size
            // is 1 the loop returns after one byte and never reads the table.
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                val delta = table!![tableIndex]
                tableIndex++
                current += delta
            }
        }
    }

    /**
     * Performs the call the function stands for: receiver, which the k_2 constructor holds, must
     * be a DelayedOnboardingDao, or the cast throws ClassCastException.
     */
    private fun insertEntity(entity: DelayedOnboardingEntity): w_2<Long> {
        val counter = invokeCounter + 117
        invokeParity = counter % 128
        val parity = counter % 2
        val result = (receiver as DelayedOnboardingDao).insert(entity)
        // invokeCounter is rebuilt from invokeParity here, so the value invoke reads next depends
        // on this call having run.
        val nextCounter = invokeParity + 75
        invokeCounter = nextCounter % 128
        if (nextCounter % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * Entry point of Function1: p1 must be a DelayedOnboardingEntity; a null or any other type
     * fails at the cast before the DAO is reached.
     */
    override fun invoke(p1: Any?): Any? {
        val counter = invokeCounter + 51
        invokeParity = counter % 128
        val parity = counter % 2
        val result = insertEntity(p1 as DelayedOnboardingEntity)
        // Reads invokeCounter after insertEntity has changed it, so the parity checked here comes
        // from the inner call.
        val nextCounter = invokeCounter + 75
        invokeParity = nextCounter % 128
        if (nextCounter % 2 != 0) {
            throw ArithmeticException()
        }
        return result
    }
}
