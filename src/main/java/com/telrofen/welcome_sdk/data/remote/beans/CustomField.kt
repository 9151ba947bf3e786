/*
 * CustomField holds a name, a hint and a FieldType built from a JSONObject, and none of its JSON
 * keys or toString labels appear as literals: each is produced at runtime by a decoder in the
 * companion object. JSON keys go through decodeKey, which prepares chars with a KeyStreamState and
 * mixes each char through a method found by reflection, while labels go through decodeString, a
 * pairwise decoder over a square char table whose helpers are also reflective. Every reflective
 * helper resolves its target once through MethodCache, takes the target's name from one of two
 * byte-table name builders, stores it under a fixed int key and reuses it later. equals and
 * hashCode both use all three properties, so they stay consistent.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.runtime.cipher.KeyStreamState
import com.runtime.cipher.PairCipherState
import com.runtime.cipher.lookup.MethodCache
import org.json.JSONObject
import java.lang.reflect.Method

class CustomField(
    private val name: String,
    private val hint: String,
    private val type: FieldType
) {
    companion object {
        /**
         * Step table read by decodeMethodName only when a name longer than one char is built.
         */
        private val methodNameData: ByteArray? = byteArrayOf()
        /**
         * Only the low three bits are used, in shiftInColumn: 217 and 7 gives 1.
         */
        private val methodNameSeed = 217
        private val alphabet: CharArray? = charArrayOf()
        /**
         * Passed through mapChar in decodeString to give the table's row width.
         */
        private val tableWidth = '\uc428'
        private val keyMethodNameData: ByteArray? = byteArrayOf()
        /**
         * Used twice: XORed with a constant as the key for KeyStreamState.prepare, and unchanged
         * as the third argument to mixKeyChar.
         */
        private val keyMask = -3437127729740637482L

        /**
         * optString yields an empty string for a missing key, so absent fields do not throw here;
         * what FieldType.fromString does with unknown text is decided there.
         */
        fun fromJson(json: JSONObject): CustomField {
            val name = json.optString(decodeKey("", 1).intern())
            val hint = json.optString(decodeKey("", 1).intern())
            val type_raw = json.optString(decodeKey("", 1).intern())
            val type = FieldType.fromString(type_raw)
            return CustomField(name, hint, type)
        }

        // Decodes a key string: the chars are prepared with the masked key, then each char
        // from index 4 on is mixed through a reflectively resolved method.
        private fun decodeKey(text: String?, seed: Int): String {
            val source = text?.toCharArray()
            val state = KeyStreamState()
            val chars = KeyStreamState.prepare(keyMask xor 0xf966e6ff9bd6a425UL.toLong(), source, seed)
            // The first four prepared chars serve as a repeating key window and are never part of
            // the result, so mixing starts at index 4.
            state.charIndex = 4
            while (true) {
                val index = state.charIndex
                if (index >= chars.size) {
                    return String(chars, 4, chars.size - 4)
                }
                val offset = index - 4
                state.offset = offset
                // Each char is XORed with one of the four header chars in turn, e.g. index 6 uses
                // chars[2] and index 8 uses chars[0].
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                // offset counts from 0 at the first output char and is also stored in state before
                // the call.
                chars[index] = mixKeyChar(mixed, offset.toLong(), keyMask)
                // This loop has no increment of its own; it ends only when advanceKey moves
                // state.charIndex up to chars.size.
                advanceKey(state)
            }
        }

        private fun mixKeyChar(mixed: Long, offset: Long, key: Long): Char {
            try {
                // The first call loads the owner class and looks up the method; later calls reuse
                // the entry stored under the same int key.
                val cache = MethodCache.methods
                var method = cache[-271064439]
                if (method == null) {
                    val owner = MethodCache.loadClass(2080, 19, '\uE00D') as Class<*>
                    val longType = Long::class.javaPrimitiveType
                    method = owner.getMethod(decodeKeyMethodName(0, 0, 0), longType, longType, longType)
                    cache[-271064439] = method
                }
                // The null receiver means the target is a static method; its result must be a Char
                // or the cast throws.
                return (method as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
                // Unwraps the invocation wrapper so callers see the target's own exception; a
                // lookup failure with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        private fun advanceKey(state: KeyStreamState) {
            try {
                val cache = MethodCache.methods
                var method = cache[-2107012578]
                if (method == null) {
                    val owner = MethodCache.loadClass(1367, 66, '\u0000') as Class<*>
                    method = owner.getMethod(decodeKeyMethodName(1, 0, 0), Any::class.java, Any::class.java)
                    cache[-2107012578] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the byte table; each byte becomes one char (ISO-8859-1).
        private fun decodeKeyMethodName(seed: Short, offsetFactor: Int, lengthFactor: Int): String {
            // Length is 2 * lengthFactor + 1, so the call with 0 builds a one-char name from the
            // seed alone and never reads the table.
            var position = 4 - offsetFactor * 3
            val length = lengthFactor * 2 + 1
            val data = keyMethodNameData
            var value = seed * 5 + 66
            val out = ByteArray(length)
            val last = length - 1
            var index = 0
            // With no table, the start value is negated and offset by the current position
            // instead.
            if (data == null) {
                value = -value + position
                position++
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                val step = data!![position]
                position++
                value = -step + value
            }
        }

        // Decodes a string encoded pairwise over a square char table, then unmasks every char.
        private fun decodeString(length: Int, shift: Byte, text: String?): String {
            val source = text?.toCharArray()
            val state = PairCipherState()
            // The table is remapped through mapChar on every call, with no caching of the mapped
            // result.
            var table = alphabet
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    mapped[i] = mapChar(table[i])
                }
                table = mapped
            }
            val width = mapChar(tableWidth).code
            val out = CharArray(length)
            val pairedLength: Int
            // An odd length leaves a final unpaired char that is only shifted down, never looked
            // up in the table.
            if (length % 2 == 0) {
                pairedLength = length
            } else {
                pairedLength = length - 1
                out[pairedLength] = (source!![pairedLength].code - shift).toChar()
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val index = state.index
                    val first = source!![index]
                    state.firstChar = first
                    val second = source[index + 1]
                    state.secondChar = second
                    // A pair of equal chars is not looked up in the table; both chars are just
                    // shifted down.
                    if (first == second) {
                        out[index] = (first.code - shift).toChar()
                        out[index + 1] = (second.code - shift).toChar()
                    } else {
                        // The returned value is compared with state.secondColumn as the first
                        // char's column, and the rows are then read from state.
                        val firstColumn = locatePair(state, width)
                        val secondColumn = state.secondColumn
                        // Same column: the first char's table index comes from shiftInColumn, and
                        // the second is taken from its current row and column in state.
                        if (firstColumn == secondColumn) {
                            val firstIndex = shiftInColumn(state, width)
                            val secondIndex = state.secondRow * width + state.secondColumn
                            out[state.index] = table!![firstIndex]
                            out[state.index + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: both columns step one to the left with wraparound, e.g.
                            // width 5 turns column 0 into (0 + 5 - 1) % 5 = 4.
                            if (firstRow == secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (secondColumn + width - 1) % width
                                out[state.index] = table!![firstRow * width + state.firstColumn]
                                out[state.index + 1] = table[secondRow * width + state.secondColumn]
                            } else {
                                // Different row and column: each char keeps its row and takes the
                                // other's column, as in the corners of a rectangle.
                                out[state.index] = table!![firstRow * width + secondColumn]
                                out[state.index + 1] = table[secondRow * width + state.firstColumn]
                            }
                        }
                    }
                    state.index += 2
                }
            }
            // The final XOR runs over every position, so paired, equal and unpaired chars all pass
            // through it.
            for (i in 0 until length) {
                out[i] = (out[i].code xor 0x359a).toChar()
            }
            return String(out)
        }

        private fun mapChar(value: Char): Char {
            try {
                val cache = MethodCache.methods
                var method = cache[-1514025697]
                if (method == null) {
                    val owner = MethodCache.loadClass(2321, 19, '\uA661') as Class<*>
                    // The target takes a primitive int, so the char is passed as its code.
                    method = owner.getMethod(decodeMethodName(3, 0, 0), Int::class.javaPrimitiveType)
                    cache[-1514025697] = method
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun locatePair(state: PairCipherState, width: Int): Int {
            try {
                val cache = MethodCache.methods
                var method = cache[-1089970572]
                if (method == null) {
                    val owner = MethodCache.loadClass(1027, 27, '\u0000') as Class<*>
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    // The parameter list must match the target's signature exactly, because
                    // getMethod selects by name and parameter types.
                    method = owner.getMethod(
                        decodeMethodName(0, 0, 0),
                        objectType, objectType, intType, objectType, objectType, intType, objectType,
                        objectType, intType, objectType, objectType, intType, objectType
                    )
                    cache[-1089970572] = method
                }
                return (method as Method).invoke(
                    null,
                    state, state, width, state, state, width, state, state, width, state, state, width, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun shiftInColumn(state: PairCipherState, width: Int): Int {
            try {
                val cache = MethodCache.methods
                var method = cache[40541591]
                if (method == null) {
                    val owner = MethodCache.loadClass(313, 37, '\u0000') as Class<*>
                    // With methodNameSeed 217 this gives seed 1 and offset 0, so decodeMethodName
                    // builds a one-char name.
                    val seed = (methodNameSeed and 7).toByte()
                    val offset = (seed - 1).toByte()
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = owner.getMethod(
                        decodeMethodName(seed.toShort(), offset, offset),
                        objectType, objectType, intType, intType, objectType, objectType, intType,
                        intType, objectType, intType, objectType
                    )
                    cache[40541591] = method
                }
                return (method as Method).invoke(
                    null,
                    state, state, width, width, state, state, width, width, state, width, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the byte table; each byte becomes one char (ISO-8859-1).
        private fun decodeMethodName(seed: Short, lengthFactor: Byte, offsetFactor: Byte): String {
            val data = methodNameData
            // As in decodeKeyMethodName, the length is 2 * lengthFactor + 1, and with lengthFactor
            // 0 the loop returns before reading the table.
            val length = lengthFactor * 2 + 1
            var value = 105 - seed
            var position = offsetFactor * 4 + 4
            val out = ByteArray(length)
            var index = 0
            if (data == null) {
                position++
                value = -value + length
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each step byte is subtracted from the running value, and position advances one
                // byte per char.
                val step = data!![position]
                position++
                value = -step + value
                index = next
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Kotlin classes are final by default, so only CustomField instances can pass this check.
        if (other !is CustomField) return false

        if (name != other.name) return false
        if (hint != other.hint) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31 multiplier over the same three properties that equals compares.
        var result = name.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        // 81 is only the builder's starting capacity; the four labels are decoded again on every
        // call, with lengths 18, 7, 7 and 1 and the second argument as the shift.
        return StringBuilder(81)
            .append(decodeString(18, 85, "").intern()).append(name)
            .append(decodeString(7, 97, "").intern()).append(hint)
            .append(decodeString(7, 26, "").intern()).append(type)
            .append(decodeString(1, 89, "").intern())
            .toString()
    }
}
