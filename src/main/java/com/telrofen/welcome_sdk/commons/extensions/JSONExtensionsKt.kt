/*
 * Provides JSON helpers: one turns an object into an OkHttp request body, one reads an array field
 * without failing, and one maps array elements. The request body's media type string is produced
 * at run time by decrypt, which walks the encoded characters one at a time. For each character it
 * calls four static helper methods found by reflection, and the shared CipherState carries the
 * position and current key between those calls. Each helper Method is stored in
 * ReflectionCache.methods under a fixed numeric key, so it is looked up only while that entry is
 * still null. decodeMethodName builds some of the names used in those lookups from
 * methodNameTable.
 */
@file:JvmName("JSONExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.cipher.runtime.CipherState
import com.cipher.runtime.reflect.ReflectionCache
import java.lang.reflect.Method
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Byte table read by decodeMethodName; each byte after the first is subtracted from the running
 * value to give the next character.
 */
private val methodNameTable: ByteArray? = byteArrayOf()

/**
 * These keys are used only in the output step of decrypt, where each one is first XORed with
 * XOR_MASK.
 */
private const val CIPHER_LONG_KEY: Long = -6172152131572429343L
private const val CIPHER_INT_KEY: Int = 14017810
private const val CIPHER_CHAR_KEY: Char = '\ue512'
private const val XOR_MASK: Long = 0x20c9a9b500d5e512L

/**
 * Serialises the object with toString and wraps the text in a RequestBody; toMediaType throws
 * IllegalArgumentException if the decoded string is not a valid media type.
 */
fun JSONObject.toJsonRequestBody(): RequestBody {
    return this.toString().toRequestBody(
        (decrypt(Color.blue(0), (32152 - KeyEvent.normalizeMetaState(0)).toChar(), "", "", "").intern()).toMediaType()
    )
}

/**
 * optJSONArray returns null both when the key is absent and when its value is not an array, so
 * either case yields a new empty array and never throws.
 */
fun JSONObject.getJsonArray(key: String): JSONArray {
    val array = this.optJSONArray(key) ?: JSONArray()

    return array
}

/**
 * Walks by index and skips JSON nulls, so [{a}, null, {b}] gives two results. The cast to T is
 * unchecked and erased, so a wrong T only shows up as a ClassCastException inside transform.
 */
fun <T, R> JSONArray.mapJsonObjects(transform: (T) -> R): List<R> {
    val result = ArrayList<R>()
    val length = this.length()
    var index = 0

    while (index < length) {
        val element = this.get(index)
        // JSONArray.get returns the JSONObject.NULL sentinel for a JSON null, so the check
        // compares against that sentinel rather than Kotlin null.
        if (element != JSONObject.NULL) {
            @Suppress("UNCHECKED_CAST")
            result.add(transform(element as T))
        }

        index++
    }

    return result
}

// Decodes an obfuscated string; the per-character cipher steps are resolved reflectively and cached.
private fun decrypt(shift: Int, mask: Char, seedText: String?, tableText: String?, dataText: String?): String {
    val data = dataText?.toCharArray()
    val table = tableText?.toCharArray()
    val seed = seedText?.toCharArray()
    val state = CipherState()
    // All three inputs must be non-null, or the !! operators throw NullPointerException.
    val seedLength = seed!!.size
    val seedCopy = CharArray(seedLength)
    val tableLength = table!!.size
    val tableCopy = CharArray(tableLength)
    // The loop rewrites these working copies, so the arrays built from the caller's strings are
    // never modified.
    System.arraycopy(seed, 0, seedCopy, 0, seedLength)
    System.arraycopy(table, 0, tableCopy, 0, tableLength)
    // The seed needs at least four characters, because of the index % 4 lookup below, and the
    // table needs at least three, for this write to index 2.
    seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
    tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
    val length = data!!.size
    val output = CharArray(length)
    // state.index drives the loop and is passed into the helpers, which read and update the shared
    // state.
    state.index = 0
    while (state.index < length) {
        val methods = ReflectionCache.methods
        val firstIndex = try {
            // On a cache miss the class is loaded, its static one-argument method is fetched, and
            // the Method is stored for later characters.
            var method = methods[-1902016823]
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    (Process.myPid() shr 22) + 694,
                    View.MeasureSpec.getSize(0) + 61,
                    (TextUtils.indexOf("", "", 0) + 46948).toChar()
                ) as Class<*>
                method = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                methods[-1902016823] = method
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            // Reflection wraps the helper's own exception in InvocationTargetException; rethrowing
            // the cause lets the original error reach the caller.
            throw e.cause ?: e
        }
        val secondIndex = try {
            var method = methods[-1288588362]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    2466 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    Color.green(0) + 45,
                    (35594 - View.resolveSizeAndState(0, 0, 0)).toChar()
                ) as Class<*>).getMethod("", Any::class.java)
                methods[-1288588362] = method
            }
            (method as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The seed character at index % 4, scaled by 32718, is passed with the table character to
        // a helper that updates the state and returns nothing.
        val scrambledSeed = seedCopy[state.index % 4].code * 32718
        val tableChar = tableCopy[firstIndex]
        try {
            var method = methods[938468053]
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2009,
                    View.resolveSize(0, 0) + 44,
                    (42574 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                ) as Class<*>
                method = type.getMethod(
                    decodeMethodName(1, 0, 0),
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                methods[938468053] = method
            }
            (method as Method).invoke(null, state, scrambledSeed, tableChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val scrambledEntry = seedCopy[secondIndex].code * 32718
        val entryChar = tableCopy[firstIndex]
        val nextChar = try {
            var method = methods[771421069]
            if (method == null) {
                val base = 186 - TextUtils.indexOf("", "", 0)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val type = ReflectionCache.loadClass(
                    base,
                    26 - threadTime.compareTo(-1L),
                    ((Process.myPid() shr 22) + 56734).toChar()
                ) as Class<*>
                method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                methods[771421069] = method
            }
            (method as Method).invoke(null, scrambledEntry, entryChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The fourth helper's result replaces the table entry at secondIndex, which changes the
        // lookups for later characters.
        tableCopy[secondIndex] = nextChar
        // state.current is the key read from the shared state; it is written back into the seed
        // and mixed into this output character.
        val current = state.current.toChar()
        seedCopy[secondIndex] = current
        val position = state.index
        // Each output character is current XOR the encoded character XOR the three unmasked keys.
        // The int key is cut to 32 bits and the char key to 16 bits, and the final toChar keeps
        // the low 16 bits.
        output[position] = (current.code.toLong()
                xor data[position].code.toLong()
                xor (CIPHER_LONG_KEY xor XOR_MASK)
                xor (CIPHER_INT_KEY.toLong() xor XOR_MASK).toInt().toLong()
                xor (CIPHER_CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.index = position + 1
    }
    return String(output)
}

// Builds the name of a reflectively called method from the encoded byte table.
private fun decodeMethodName(offset: Byte, halfLength: Int, start: Int): String {
    val table = methodNameTable
    var value = 115 - offset
    // The length is always odd. With halfLength 0 it is 1, so the loop stores the starting value
    // and returns before reading the table.
    val length = halfLength * 2 + 1
    // start picks the base offset. Because index is incremented before it is read, the first table
    // read is at 4 - 3 * start.
    var index = 3 - start * 3
    val result = ByteArray(length)
    var position = 0
    if (table == null) {
        value = -value + index
    }
    while (true) {
        val next = position + 1
        index++
        result[position] = value.toByte()
        if (next == length) {
            // ISO_8859_1 maps each byte to exactly one character, so the string length equals
            // length.
            return String(result, Charsets.ISO_8859_1)
        }
        value = -table!![index] + value
        position = next
    }
}
