/*
 * Holds a biometric consent string and an enabled flag, and gives them accessors, equality,
 * hashing and a text form. Every one of these methods updates two counters in the companion
 * object, hintState and stateIndex, which all instances share, and getConsent, equals and the hash
 * helper choose their branch by the parity of those counters. toString builds its text around
 * three pieces produced by decode, which rebuilds a string pair by pair through a character grid.
 * The grid's entries and width come from methods resolved by reflection and cached in
 * ReflectionCache.methods. decodeMethodName builds the names of those methods from the bytes that
 * the companion initializer places in macData.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.runtime.decoder.CipherPairState
import com.runtime.decoder.reflect.ReflectionCache

import java.lang.reflect.Method

/**
 * Both properties are private and fixed at construction, so an instance never changes after it is
 * built; only the shared companion counters change when its methods run.
 */
class BiometricConsentInfo(
    private val consent: String,
    private val enabled: Boolean,
) {

    fun getConsent(): String {
        // The new hintState decides the outcome: when it is even, hintState + 55 is always odd, so
        // the inner check passes and consent is returned; when it is odd, a NullPointerException
        // is thrown. For example, from the starting stateIndex of 1, hintState becomes 14, which
        // is even, and stateIndex becomes 69.
        hintState = (stateIndex + 13) % 128
        if (hintState % 2 == 0) {
            val parity = hintState + 55
            stateIndex = parity % 128
            if (parity % 2 != 0) {
                return consent
            }
            throw NullPointerException()
        } else {
            throw NullPointerException()
        }
    }

    /**
     * Always returns the flag; the two counter updates only move the shared state forward for the
     * next caller.
     */
    fun isEnabled(): Boolean {
        stateIndex = (hintState + 39) % 128
        hintState = (stateIndex + 79) % 128
        return enabled
    }

    /**
     * start is read before hintState is overwritten, so the non-matching-type branch derives
     * hintState from the stateIndex seen on entry rather than from the value just written.
     */
    override fun equals(other: Any?): Boolean {
        val start = stateIndex
        hintState = (start + 15) % 128
        // The same reference skips every field check and falls through to true.
        if (this !== other) {
            // Any other type, null included, gives false.
            if (other !is BiometricConsentInfo) {
                hintState = (start + 1) % 128
                return false
            }
            if (consent != other.consent) {
                val parity = hintState + 75
                stateIndex = parity % 128
                return parity % 2 == 0
            }
            // When the flags differ the result is false, and stateIndex is still advanced from the
            // current hintState.
            if (enabled != other.enabled) {
                stateIndex = (hintState + 85) % 128
                return false
            }
        }
        return true
    }

    @Suppress("MagicNumber")
    override fun hashCode(): Int {
        // Passes this as the only element of the argument array; computeHash reads it back from
        // index 0, so that slot must hold a BiometricConsentInfo.
        return hashFromArgs(arrayOf(this), 291805120, -291805120, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        val text = StringBuilder(81).apply {
            // Each decoded piece arrives through a one-element array that decode fills at index 0;
            // the later cast to String relies on decode always storing a String there.
            val prefix = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 36,
                (76 - (Process.myTid() shr 22)).toByte(),
                "",
                prefix
            )
            // intern returns the canonical pooled instance of the decoded piece, so equal pieces
            // from repeated toString calls share one String object.
            append((prefix[0] as String).intern())
            append(consent)
            val separator = arrayOfNulls<Any>(1)
            decode(
                23 - ExpandableListView.getPackedPositionGroup(0L),
                (23 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
                "",
                separator
            )
            append((separator[0] as String).intern())
            append(enabled)
            // The sign of the global-action key timeout picks the suffix length: a negative value
            // gives -1, zero gives 0 and a positive value gives 1.
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val suffixLength = if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
            val suffix = arrayOfNulls<Any>(1)
            decode(suffixLength, (Color.green(0) + 22).toByte(), "", suffix)
            append((suffix[0] as String).intern())
        }.toString()
        // stateIndex advances only after the whole text is built, so a decode call that throws
        // leaves it unchanged.
        stateIndex = (hintState + 25) % 128
        return text
    }

    companion object {
        /**
         * decode maps this character through the reflectively loaded method, and the code of the
         * result is used as the grid width.
         */
        private const val macCharset = '\uc42b'
        /**
         * The grid that decode substitutes through; its entries are mapped one by one through the
         * reflective method before any lookup.
         */
        private val secretKey: CharArray = charArrayOf()

        // Rolling counters whose parity selects the branch taken by the methods above
        private var hintState: Int = 0; private var stateIndex: Int = 1
        /**
         * decodeStep and decodeState are the counters used inside decode; each is only ever set to
         * a value modulo 128.
         */
        private var decodeStep: Int = 0
        private var decodeState: Int = 1

        /**
         * macData is the byte source that decodeMethodName subtracts from, and hmacKey is masked
         * to seed the method-name arguments; both are set only by initDecodeTables.
         */
        private var macData: ByteArray? = null; private var hmacKey: Int = 0

        /**
         * Runs when the companion is first initialized, so macData and hmacKey are set before any
         * decode or decodeMethodName call reads them.
         */
        init {
            initDecodeTables()
        }

        /**
         * The masks applied to hmacKey elsewhere depend on this value: 135 and 0xb gives 3, and
         * 135 and 1 gives 1.
         */
        @Suppress("MagicNumber") private fun initDecodeTables() {
            macData = byteArrayOf()
            hmacKey = 135
        }

        /**
         * hintState is read twice but not written here, so both parity checks depend on the same
         * value: when it is even, hintState + 89 and hintState + 13 are both odd, giving the first
         * formula and a returned result.
         */
        private fun computeHash(args: Array<Any?>): Any {
            val info = args[0] as BiometricConsentInfo
            val parity = hintState + 89
            stateIndex = parity % 128
            val hash = if (parity % 2 != 0) {
                // Combines the string hash with the flag in the usual 31-multiplier way; for
                // consent "a", whose hashCode is 97, and enabled true, this gives 97 * 31 + 1 =
                // 3008.
                info.consent.hashCode() * 31 + (if (info.enabled) 1 else 0)
            } else {
                info.consent.hashCode().ushr(92) + (if (info.enabled) 1 else 0)
            }
            val check = hintState + 13
            stateIndex = check % 128
            if (check % 2 != 0) {
                return hash
            }
            throw NullPointerException()
        }

        /**
         * JvmStatic makes this callable as a plain static method from Java; the result comes only
         * from computeHash applied to the array.
         */
        @JvmStatic
        fun hashFromArgs(args: Array<Any?>, first: Int, second: Int, identity: Int): Any {
            return computeHash(args)
        }

        // Decodes an obfuscated string into out[0] through a pair-substitution table
        @Suppress("MagicNumber")
        private fun decode(length: Int, shift: Byte, encoded: String?, out: Array<Any?>) {
            // The counter value is captured once, so both decodeState updates in this block are
            // based on the same decodeStep.
            val counter = decodeStep
            decodeState = (counter + 29) % 128
            // A null input leaves chars null; any later use of chars then goes through the
            // non-null assertion and fails at that point.
            val chars: CharArray? = if (encoded != null) {
                decodeState = (counter + 103) % 128
                encoded.toCharArray()
            } else {
                null
            }
            // Shared record for the pair currently being decoded: its index and two characters are
            // set here, while its row and column fields are set by the reflective calls and by the
            // same-row branch.
            val state = CipherPairState()
            var table = secretKey
            // Each table entry is first mapped through a reflectively loaded method
            val mapped = CharArray(table.size)
            var position = 0
            // The branch inside the loop depends on decodeStep, which the loop never changes, so
            // every element goes through the same branch.
            while (position < table.size) {
                val parity = decodeStep + 85
                decodeState = parity % 128
                if (parity % 2 != 0) {
                    val converted = try {
                        val args = arrayOf<Any?>(table[position].code)
                        val cache = ReflectionCache.methods
                        // The resolved Method is cached under a fixed integer key, so the class
                        // load and the name building below run only on the first lookup and later
                        // calls reuse the cached Method.
                        var method = cache[-1514025697]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 2321,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 19,
                                (42593 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            ) as Class<*>
                            val nameBase = (hmacKey and 0xb).toByte()
                            val nameSeed = (nameBase - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameBase, nameSeed, nameSeed.toShort(), name)
                            // The method is looked up by its built name with a single primitive
                            // int parameter, which matches the one boxed character code in args.
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-1514025697] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps exceptions thrown by the target method, so
                        // the cause is rethrown to expose the original exception; a failure
                        // without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    mapped[position] = converted
                    position++
                } else {
                    val converted = try {
                        val args = arrayOf<Any?>(table[position].code)
                        val cache = ReflectionCache.methods
                        var method = cache[-1514025697]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                2321 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                19 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (KeyEvent.normalizeMetaState(0) + 42593).toChar()
                            ) as Class<*>
                            val nameBase = (hmacKey and 0xb).toByte()
                            val nameSeed = (nameBase - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameBase, nameSeed, nameSeed.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-1514025697] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = converted
                    position /= 1
                }
            }
            // From here on, every grid lookup reads the mapped characters rather than the raw
            // secretKey entries.
            table = mapped

            // The width is the code of the mapped macCharset, and every row and column formula
            // below treats the flat table as rows of this many characters.
            val width = try {
                val args = arrayOf<Any?>(macCharset.code)
                val cache = ReflectionCache.methods
                var method = cache[-1514025697]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        2320 - TextUtils.indexOf("", '0'),
                        ExpandableListView.getPackedPositionType(0L) + 19,
                        (TextUtils.indexOf("", '0', 0) + 42594).toChar()
                    ) as Class<*>
                    val nameBase = (hmacKey and 0xb).toByte()
                    val nameSeed = (nameBase - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameBase, nameSeed, nameSeed.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1514025697] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }.code

            // The output always has exactly length characters, whatever the size of the encoded
            // input.
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length the last character has no partner, so it is only shifted back by
            // shift; for example, length 5 pairs indices 0 to 3 and shifts index 4 alone.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // Pairs are taken two characters at a time from index 0 up to pairEnd; a pairEnd of 0
            // or 1 skips the grid step entirely.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    val index = state.index
                    val first = chars!![index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    // A pair of equal characters bypasses the grid and only has shift subtracted
                    // from each character.
                    if (first == second) {
                        result[index] = (first.code - shift).toChar()
                        result[index + 1] = (second.code - shift).toChar()
                    } else {
                        val cache: MutableMap<Any?, Any?>
                        // Returns the first character's column and fills the grid coordinates of
                        // the pair in state; the second column and both rows read below come from
                        // state after this call.
                        val firstColumn = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state, state, width, state, state, width, state
                            )
                            cache = ReflectionCache.methods
                            var method = cache[-1089970572]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1027,
                                    26 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                ) as Class<*>
                                val nameBase: Byte = 0
                                val nameSeed = nameBase
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameBase, nameSeed, nameSeed.toShort(), name)
                                val intType = Int::class.javaPrimitiveType
                                val types = arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                method = owner.getMethod(name[0] as String, *types)
                                cache[-1089970572] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // Same column: the first output comes from a reflectively computed table
                        // index, and the second from the second character's row and column.
                        if (firstColumn == secondColumn) {
                            decodeState = (decodeStep + 63) % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state, width, width, state, width, state
                                )
                                var method = cache[40541591]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        ExpandableListView.getPackedPositionType(0L) + 313,
                                        MotionEvent.axisFromString("") + 38,
                                        (TextUtils.indexOf("", '0') + 1).toChar()
                                    ) as Class<*>
                                    val nameBase = (hmacKey and 1).toByte()
                                    val nameSeed = (nameBase - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(nameBase, nameSeed, nameSeed.toShort(), name)
                                    val intType = Int::class.javaPrimitiveType
                                    val types = arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, intType, intType, Any::class.java,
                                        Any::class.java, intType, intType, Any::class.java, intType, Any::class.java
                                    )
                                    method = owner.getMethod(name[0] as String, *types)
                                    cache[40541591] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index, for example row 2 and column 1 in a grid of width 5
                            // give 2 * 5 + 1 = 11.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            val target = state.index
                            result[target] = table[firstIndex]
                            result[target + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: both columns move one step left and wrap, so in a width of
                            // 5 column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
                            if (firstRow == secondRow) {
                                decodeStep = (decodeState + 63) % 128
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (secondColumn + width - 1) % width
                                val target = state.index
                                result[target] = table[firstRow * width + state.firstColumn]
                                result[target + 1] = table[secondRow * width + state.secondColumn]
                            } else {
                                // Different rows and columns: each character keeps its own row and
                                // takes the other's column, the corners of the rectangle the pair
                                // spans.
                                val secondIndex = secondRow * width + state.firstColumn
                                val target = state.index
                                result[target] = table[firstRow * width + secondColumn]
                                result[target + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Moves to the next pair; the loop ends once index reaches pairEnd.
                    state.index += 2
                }
            }

            // The final pass XORs characters with one of two constants chosen by the parity of
            // decodeStep + 57; in the even branch the cursor jumps by 49, so only every 49th
            // character gets that constant.
            var cursor = 0
            while (cursor < length) {
                val parity = decodeStep + 57
                decodeState = parity % 128
                if (parity % 2 == 0) {
                    result[cursor] = (result[cursor].code xor 0x3a35).toChar()
                    cursor += 49
                    continue
                }
                result[cursor] = (result[cursor].code xor 0x359a).toChar()
                cursor++
            }
            // The decoded text is returned through out[0], matching the one-element arrays the
            // callers pass in and then cast to String.
            out[0] = String(result)
        }

        // Builds a reflective method name from the byte data into out[0]
        private fun decodeMethodName(base: Byte, lengthSeed: Byte, offsetSeed: Short, out: Array<Any?>) {
            // value starts at 105 minus base and is then stepped downward by successive data
            // bytes.
            var value = 105 - base
            // Both seeds are scaled by 4, so a length seed of -1 gives a name of 5 bytes and an
            // offset seed of -1 starts reading data at offset 7.
            val length = 1 - lengthSeed * 4
            var offset = 3 - offsetSeed * 4
            val data = macData
            val bytes = ByteArray(length)
            val last = length - 1
            // Without data, the first byte is instead taken from the starting offset minus the
            // last index.
            if (data == null) {
                value = -last + offset
            }
            var index = 0
            while (true) {
                // Only the low 8 bits of value are stored, so the running value can go past the
                // byte range without breaking the loop.
                bytes[index] = value.toByte()
                offset++
                if (index == last) {
                    // Each byte is read as unsigned through the 0xff mask, so every character of
                    // the name lies in the 0 to 255 range.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value = -data!![offset] + value
            }
        }
    }
}
