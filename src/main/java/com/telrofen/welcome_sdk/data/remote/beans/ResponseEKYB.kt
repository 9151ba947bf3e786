/*
 * Turns a JSON response body into a ResponseEKYB holding EKYCResultCheck entries, one per object
 * in a JSON array. The array's key is not a literal: parse builds it with decodeString, which
 * rebuilds chars from the companion's tables and keys. decodeString relies on static helpers found
 * by reflection through invokeCached. invokeCached resolves the class via ClassResolver, gets the
 * method name from decodeName and stores the Method in a shared cache under a numeric key, so
 * later calls skip the lookup.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.commons.extensions.getJsonArray
import com.obfuscation.runtime.DecodeState
import com.obfuscation.runtime.reflection.ClassResolver
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Holds only the checks that parsed; parse drops entries for which EKYCResultCheck.fromJson
 * returns null.
 */
internal class ResponseEKYB(
    val results: List<EKYCResultCheck>
) {
    companion object {
        private const val XOR_KEY = -0x681fb07b0bb84280L
        private const val OFFSET_KEY = 2135546633
        private const val LENGTH_KEY = -196624996
        private const val CHAR_KEY = 1347463534

        private val nameBytes = byteArrayOf()
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null

        @JvmStatic
        fun parse(body: ResponseBody): ResponseEKYB {
            // body.string() reads and consumes the whole body, so a ResponseBody can be parsed
            // only once; malformed JSON makes the JSONObject constructor throw.
            val json = JSONObject(body.string())
            val rawData = json.getJsonArray(decodeString(-116, 0, -25, 1541991293, 1961990519).intern())
            // getJSONObject throws if any element is not an object, so one such entry fails the
            // whole parse.
            val rootItems = (0 until rawData.length()).map { rawData.getJSONObject(it) }

            // mapNotNull keeps the order, so an empty array or one where every item is rejected
            // gives an empty results list.
            val results = rootItems.mapNotNull { EKYCResultCheck.fromJson(it) }

            return ResponseEKYB(results)
        }

        // Rebuilds an encoded string, one char at a time, from the encoded tables and the runtime helpers.
        private fun decodeString(xorKey: Byte, shift: Short, lengthSeed: Int, charSeed: Int, offset: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // The first helper maps lengthSeed with LENGTH_KEY to the char count; a result of -1
            // means the count must instead be read from the tables at offset.
            var length = invokeCached(
                987608931, 2053, 27, 17938.toChar(), 0,
                arrayOf<Class<*>>(Int::class.java, Int::class.java),
                arrayOf<Any?>(lengthSeed, LENGTH_KEY)
            ) as Int
            // lengthEncoded is also added to the start index below, which moves the first read by
            // one slot when the count came from the tables.
            val lengthEncoded = if (length == -1) 1 else 0
            if (lengthEncoded != 0) {
                val source = encodedBytes
                // Only whether this transformed copy is null is used; it decides between reading
                // the byte table and the short table for the count.
                val transformed = if (source != null) {
                    ByteArray(source.size) {
                        invokeCached(
                            -1065010498, 2099, 19, 3383.toChar(), 2,
                            arrayOf<Class<*>>(Int::class.java),
                            arrayOf<Any?>(source[it].toInt())
                        ) as Byte
                    }
                } else {
                    null
                }
                length = if (transformed != null) {
                    val index = invokeCached(
                        987608931, 2053, 27, 17938.toChar(), 0,
                        arrayOf<Class<*>>(Int::class.java, Int::class.java),
                        arrayOf<Any?>(offset, OFFSET_KEY)
                    ) as Int
                    ((encodedBytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                            (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![offset + (OFFSET_KEY.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (LENGTH_KEY.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string without touching the tables.
            if (length > 0) {
                // Reading starts at the highest slot, and state.index is decremented for each
                // char, so the tables are walked backwards.
                state.index = offset + length - 2 + (OFFSET_KEY.toLong() xor XOR_KEY).toInt() + lengthEncoded
                (invokeCached(
                    -1143837190, 2118, 42, 16438.toChar(), 3,
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java),
                    arrayOf<Any?>(state, charSeed, CHAR_KEY, builder)
                ) as StringBuilder).append(state.current)
                state.previous = state.current
                // useBytes is fixed before the loop; when encodedBytes is null, encodedShorts is
                // read instead.
                val useBytes = encodedBytes != null
                state.count = 1
                // The first char comes from a third helper; each later char is the previous char's
                // code plus a table value that is shifted and XORed with xorKey, so every char
                // depends on the one before.
                while (state.count < length) {
                    if (!useBytes) {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // toShort and toByte truncate value + shift before the XOR, so the sum
                        // wraps to the width of the table element.
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Finds a static runtime helper by its encoded class and name, caches it and calls it.
        private fun invokeCached(
            cacheKey: Int,
            classId: Int,
            classSize: Int,
            classSeed: Char,
            nameSeed: Byte,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            try {
                val cache = ClassResolver.methodCache
                var method = cache[cacheKey]
                // Several call sites pass the same cacheKey with identical class arguments, so
                // they share one cached Method.
                if (method == null) {
                    val type = ClassResolver.resolveClass(classId, classSize, classSeed) as Class<*>
                    method = type.getMethod(decodeName(nameSeed, 0, 0), *parameterTypes)
                    cache[cacheKey] = method
                }
                // invoke with a null receiver needs the resolved method to be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException; rethrowing
                // its cause surfaces the helper's own exception, while other failures are rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Byte, offset: Int, lengthFactor: Short): String {
            var index = 4 - offset * 2
            // invokeCached passes lengthFactor 0, which gives a size of 1, so the loop writes one
            // byte and returns before reading nameBytes.
            val size = 1 - lengthFactor * 3
            val data = nameBytes
            var value = 120 - seed
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(size) { (out[it].toInt() and 0xFF).toChar() })
                }
                // Each following byte is the previous one minus the next nameBytes entry, starting
                // from index 4 - offset * 2.
                value -= data[index]
                index++
                position++
            }
        }
    }
}
