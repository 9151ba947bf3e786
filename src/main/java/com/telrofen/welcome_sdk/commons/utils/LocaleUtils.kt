/*
 * Converts a locale string into a java.util.Locale, falling back to the device default, and sets
 * Restring's locale only when it differs from the current one. parseLocale gets its separator and
 * log text from decode. decode takes a slice of a shared character table, first mapping every
 * table character through a reflected method. It then combines each character with the previous
 * output through one of two reflected methods, chosen by a flag byte, and may rotate, reverse and
 * shift the result. invokeDecoder caches each reflected method under an integer key.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.guard.runtime.DecoderState
import com.guard.runtime.cache.MethodCache
import dev.b3nedikt.restring.Restring
import java.lang.reflect.Method
import java.util.Locale
import timber.log.Timber

private val charTable = charArrayOf()
private val nameBytes = byteArrayOf()

/**
 * Splits on the decoded separator and uses parts 0 and 1 as language and country, so any further
 * parts are ignored; input without the separator is only logged and falls through to the default
 * locale.
 */
fun parseLocale(locale: String): Locale {
    if (locale.contains(decode("", true, intArrayOf()).intern())) {
        val parsedLocaleArray: Array<String> = locale.split(decode("", true, intArrayOf()).intern()).toTypedArray()
        return Locale(parsedLocaleArray[0], parsedLocaleArray[1])
    } else {
        Timber.d(decode("", false, intArrayOf()).intern())
    }
    return Locale.getDefault()
}

fun setRestringLocale(restring: Restring, locale: Locale){
    // The comparison means Restring.locale is assigned only when the value actually changes.
    if (Restring.locale != locale) Restring.locale = locale
}

/**
 * Rebuilds an obfuscated string from the shared character table; [params] holds
 * offset, length, shift and rotation, each character being transformed through
 * runtime-resolved decoder methods.
 */
private fun decode(data: String?, reverse: Boolean, params: IntArray): String {
    // flags is null only when data is null, and then the per-character combining step below is
    // skipped entirely.
    val flags = data?.toByteArray(Charsets.ISO_8859_1)
    val state = DecoderState()
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]

    // Every table entry goes through the same single-int reflected method before slicing, so
    // offset and length index the mapped table rather than the raw one.
    val table = CharArray(charTable.size)
    for (i in charTable.indices) {
        table[i] = invokeDecoder(2145692557, {
            (MethodCache.loadClass(2419, 20, '\u0000') as Class<*>)
                .getMethod(decodeName(0, -1, 1), Int::class.javaPrimitiveType)
        }, charTable[i].code) as Char
    }

    var chars = CharArray(length)
    // offset + length must not exceed the table size or arraycopy throws.
    System.arraycopy(table, offset, chars, 0, length)

    if (flags != null) {
        val result = CharArray(length)
        state.index = 0
        var previous = '\u0000'
        // The loop ends only because the reflected call after each character moves state.index
        // forward.
        while (state.index < length) {
            val i = state.index
            // Both branches pass the current character and the previously produced one, so each
            // output depends on the output before it; any flag other than 1 takes the second
            // method.
            result[i] = if (flags[i] == 1.toByte()) {
                invokeDecoder(-1005336607, {
                    (MethodCache.loadClass(2234, 19, '\u0000') as Class<*>)
                        .getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, chars[i].code, previous.code) as Char
            } else {
                invokeDecoder(-223392856, {
                    (MethodCache.loadClass(368, 18, '\u0000') as Class<*>)
                        .getMethod(decodeName(0, -1, 3), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, chars[i].code, previous.code) as Char
            }
            previous = result[state.index]
            // advances the decoder state
            invokeDecoder(2023280996, {
                (MethodCache.loadClass(142, 44, '\u0000') as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }
        chars = result
    }

    // Moves the first rotation characters to the end: length 5, rotation 2 turns ABCDE into CDEAB;
    // the copy is needed because both arraycopy calls write into chars.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - rotation, rotation)
        System.arraycopy(copy, rotation, chars, 0, length - rotation)
    }

    if (reverse) {
        val reversed = CharArray(length)
        for (i in 0 until length) {
            reversed[i] = chars[length - i - 1]
        }
        chars = reversed
    }

    // Subtracts shift from each character code, e.g. shift 3 turns 'd' into 'a'.
    if (shift > 0) {
        for (i in 0 until length) {
            chars[i] = chars[i] - shift
        }
    }

    return String(chars)
}

/** Builds a reflected method name from [nameBytes]. */
private fun decodeName(count: Int, start: Int, seed: Int): String {
    // Writes count * 4 + 1 bytes: the first is 110 - seed, and each later byte subtracts
    // nameBytes[index] from the previous value, reading from start + 5 onward; with count 0 only
    // that first byte is produced.
    var value = 110 - seed
    val size = count * 4 + 1
    var index = start + 4
    val out = ByteArray(size)
    val last = size - 1
    var position = 0
    while (true) {
        out[position] = value.toByte()
        index++
        if (position == last) {
            return String(out, Charsets.ISO_8859_1)
        }
        position++
        value = -nameBytes[index] + value
    }
}

/** Looks up (and caches) a decoder method, invokes it statically and unwraps reflection failures. */
private fun invokeDecoder(key: Int, lookup: () -> Method, vararg args: Any): Any? {
    try {
        // lookup runs only on a cache miss; its Method is stored so later calls with the same key
        // skip reflection.
        var method = MethodCache.methods[key] as Method?
        if (method == null) {
            method = lookup()
            MethodCache.methods[key] = method
        }
        // A null receiver means the resolved methods must be static.
        return method.invoke(null, *args)
    } catch (e: Throwable) {
        // Unwraps InvocationTargetException so callers see what the invoked method threw;
        // exceptions without a cause propagate unchanged.
        throw e.cause ?: e
    }
}
