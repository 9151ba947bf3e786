/*
 * Reads a text asset and turns its contents into a string array. Each helper is reached through
 * reflection, and the resolved Method objects are kept in shared caches keyed by integers so later
 * calls skip the lookup. loadLines opens the asset stream, readStream reads its bytes and builds a
 * String with a charset name produced by decodeString, and decodeString rebuilds a string
 * character by character using helper methods whose names come from decodeName. The constants
 * these methods use are set in the init block, which runs on first access to the object.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.decoding.DecoderState
import com.strings.decoding.reflection.ReflectionCache
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import reflection.ClassResolver
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.Charset

object FileHelper {

    /**
     * Table of byte deltas read by decodeName; init sets it to an empty array.
     */
    private var methodNameBytes: ByteArray? = null
    /**
     * XORed with a fixed constant before prepare, and also passed unchanged to every per-character
     * decoding call.
     */
    private var decodeKey = 0L

    init {
        methodNameBytes = byteArrayOf()
        decodeKey = 2442863724061165566L
    }

    // Opens the asset through a cached reflective call and splits its text content.
    @JvmStatic
    fun loadLines(context: Context, fileName: String): Array<String> {
        val assets = context.assets
        val stream = try {
            val cache = ClassResolver.methodCache
            // Reuses a Method resolved by an earlier call, so only the first call pays for class
            // loading and getMethod.
            var method = cache[2143399705]
            if (method == null) {
                method = (ClassResolver.loadClass(
                    (TextUtils.indexOf("", "", 0, 0) + 46411).toChar(),
                    35 - Color.green(0),
                    ViewConfiguration.getPressedStateDuration() shr 16
                ) as Class<*>).getMethod("", AssetManager::class.java, String::class.java)
                cache[2143399705] = method
            }
            (method as Method).invoke(null, assets, fileName) as InputStream
        } catch (e: Throwable) {
            // Reflective invocation wraps exceptions thrown by the target, so the cause is
            // rethrown when present.
            throw e.cause ?: e
        }
        return readStream(stream).split(*charArrayOf()).toTypedArray()
    }

    private fun readStream(stream: InputStream): String {
        val data = FileUtils.dispatch(arrayOf<Any>(stream), -89390521, 89390521, System.currentTimeMillis().toInt()) as ByteArray
        val charsetName = arrayOfNulls<Any>(1)
        // decodeString writes its output into slot 0 of this one-element array, and that value
        // becomes the charset name.
        decodeString("", (ViewConfiguration.getTapTimeout() shr 16) + 1, charsetName)
        val charset = Charset.forName((charsetName[0] as String).intern())

        return String(data, charset)
    }

    // Decodes an obfuscated string into result[0]; the helper methods used per character are looked up once and cached.
    private fun decodeString(encoded: String?, seed: Int, result: Array<Any?>) {
        val source = encoded?.toCharArray()
        val state = DecoderState()
        // The first four chars of the prepared array act as a key block that is mixed into the
        // rest and left out of the result.
        val chars = DecoderState.prepare(decodeKey xor 0xf966e6ff9bd6a425uL.toLong(), source, seed)
        state.position = 4
        while (state.position < chars.size) {
            val position = state.position
            state.outputIndex = position - 4
            val outputIndex = state.outputIndex
            // Each char is XORed with one of the first four, chosen by position modulo 4; at
            // position 6 that is chars[2], with outputIndex 2.
            val mixed = (chars[position].code xor chars[position % 4].code).toLong()
            val decoded = try {
                val cache = ReflectionCache.methods
                var method = cache[-271064439]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        2079 - TextUtils.indexOf("", '0', 0, 0),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 19,
                        (TextUtils.getCapsMode("", 0, 0) + 57357).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    cache[-271064439] = method
                }
                (method as Method).invoke(null, mixed, outputIndex.toLong(), decodeKey) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[position] = decoded
            // Advances the decoder state to the next character.
            try {
                val cache = ReflectionCache.methods
                var method = cache[-2107012578]
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionCache.loadClass(
                        1367 - packedPositionForGroup.compareTo(0L),
                        114 - AndroidCharacter.getMirror('0').code,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-2107012578] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Drops the four key chars, so a prepared array of size n yields n - 4 characters.
        result[0] = String(chars, 4, chars.size - 4)
    }

    // Builds a method name from the byte table; each byte is taken as a Latin-1 character.
    private fun decodeName(seed: Short, step: Int, length: Short, result: Array<Any?>) {
        // Output bytes form a running sum that starts at step * 5 + 66, and each later byte adds
        // the next table entry.
        var value = step * 5 + 66
        val table = methodNameBytes
        var tableIndex = 4 - seed * 2
        // The name has 2 * length + 1 bytes; with length 0 the loop writes one byte and returns
        // before reading the table.
        val size = length * 2 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        if (table == null) {
            tableIndex++
            value += last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = table!![tableIndex]
            tableIndex++
            value += delta
            index = next
        }
    }
}
