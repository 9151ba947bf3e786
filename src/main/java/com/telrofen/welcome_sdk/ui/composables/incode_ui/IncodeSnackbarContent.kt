/*
 * Renders a snackbar's text as a function that takes a scope, a state object and an integer flag
 * word. When the flag check passes, or state.h() is false, invoke draws through p0_2.b using the
 * stored text, colors, shape and style. If s0.n_2.O() is true, it wraps the drawing in Z and Y
 * calls, and the name for Z is built at run time by decryptString. Otherwise it only calls
 * state.E(). decryptString builds its output one char at a time, using four helper methods
 * resolved by reflection and a shared DecoderState whose index and current fields carry progress
 * between steps.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import c2.g0_2

import com.protection.decoder.DecoderState
import com.protection.decoder.reflect.ReflectionCache

import h2.c0_2
import h2.l_2

import java.lang.reflect.Method

import kotlin.math.sign

import l0.d0_2

import n2.j_2

import q0.p0_2

/**
 * Everything here is handed on unchanged to p0_2.b; both colors are Long values and are passed
 * as-is.
 */
internal class IncodeSnackbarContent(
    private val text: String,
    private val containerColor: Long,
    private val contentColor: Long,
    private val shape: c0_2,
    private val textStyle: l_2
) : (d0_2, s0.l_2, Int) -> Unit {

    override fun invoke(
        scope: d0_2,
        state: s0.l_2,
        flags: Int
    ) {
        // Example: flags 0x10 masked with 0x51 gives 16, so the body runs only if state.h() is
        // false; flags 0x11 gives 17, so the body always runs.
        if ((flags and 0x51) != 16 || !state.h()) {
            // The same O() call also guards Y() below, which keeps the Z and Y calls paired.
            if (s0.n_2.O()) {
                val traceName = arrayOfNulls<Any>(1)
                // The arguments fill shift, seed, keyText, tableText and encrypted in that order,
                // and the computed name lands in traceName[0].
                decryptString(
                    (ViewConfiguration.getPressedStateDuration() shr 16) - 1372525128,
                    (TextUtils.indexOf("", "", 0) + 51897).toChar(),
                    "",
                    "\u0000\u0000\u0000\u0000",
                    "",
                    traceName
                )
                // The name is interned before it is passed along with the flags.
                s0.n_2.Z(
                    1834266603,
                    flags,
                    -1,
                    (traceName[0] as String).intern()
                )
            }
            // Apart from the five stored values, every argument is fixed; the g0_2 style argument
            // is built with j_2.b.c() and otherwise uses the values listed here.
            p0_2.b(
                text,
                null,
                containerColor,
                contentColor,
                null,
                shape,
                textStyle,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                g0_2(
                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, j_2.b.c(), null, null, null,
                    0L, null, null, null, null, null, 4190207, null
                ),
                state,
                0,
                1572864,
                65426
            )
            if (s0.n_2.O()) {
                s0.n_2.Y()
            }
        } else {
            // Reached only when the masked flags equal 16 and state.h() is true; nothing is drawn
            // in this case.
            state.E()
        }
    }

    /**
     * Holds the key material and helpers that produce strings at run time for invoke.
     */
    private companion object {
        /**
         * Read by decodeBytes; with count 0 the loop returns before any byte is read from this
         * array.
         */
        private var decodeKeyBytes: ByteArray? = byteArrayOf()
        private var decodeKeyTag = 161

        /**
         * Builds length 1 - count*4 bytes: the first comes from start + 114, and each later byte
         * subtracts the next key byte, starting at offset + 5. The bytes are widened to chars into
         * result[0]. Example: count 0 gives length 1, so only the first byte is written and no key
         * byte is read.
         */
        private fun decodeBytes(
            count: Short,
            start: Short,
            offset: Byte,
            result: Array<Any?>
        ) {
            val keyBytes = decodeKeyBytes
            var current = start + 114
            var keyIndex = offset + 4
            // count must be zero or negative, since count 1 gives length -3 and ByteArray then
            // throws.
            val length = 1 - count * 4
            val bytes = ByteArray(length)
            var position = 0

            // With no key array, the start value is mirrored around length instead.
            if (keyBytes == null) {
                current = length + -current
            }
            while (true) {
                val next = position + 1
                bytes[position] = current.toByte()
                // The check comes after the write, so at least one byte is always produced.
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 255).toChar() })
                    return
                }
                keyIndex++
                val step = keyBytes!![keyIndex]
                position = next
                current += -step
            }
        }

        private val keyMaskLong: Long = 2362606074400728338L
        private val keyMaskInt: Int = 14017810
        private val keyMaskChar: Char = '\u3e5e'

        /**
         * Produces encrypted.length chars into result[0]. Each step gets a table index and a key
         * index from reflected helpers, rewrites one table slot and one key slot, and xors the
         * state's current char with the input char and a fixed mask.
         */
        private fun decryptString(
            shift: Int,
            seed: Char,
            keyText: String,
            tableText: String,
            encrypted: String,
            result: Array<Any?>
        ) {
            val encryptedChars = encrypted.toCharArray()
            val tableChars = tableText.toCharArray()
            val keyChars = keyText.toCharArray()
            val switchPresenter = DecoderState()

            val keyCopy = CharArray(keyChars.size)
            val tableCopy = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
            // The seed changes the first key char and the shift changes the third table char, so
            // keyText needs at least one char and tableText at least three.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = tableCopy[2] + shift
            val output = CharArray(encryptedChars.size)

            try {
                // index is both the loop counter and an input to every helper, so it starts at 0
                // and advances by one at the end of each step.
                switchPresenter.index = 0
                while (switchPresenter.index < output.size) {
                    // Reflective helpers are resolved once and cached by key.
                    val methods = ReflectionCache.methods
                    var tableIndexMethod = methods[-1902016823]
                    if (tableIndexMethod == null) {
                        // The helper is called with a null receiver, so the loaded class must
                        // expose a static method that takes one Object.
                        val tableIndexClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 694,
                            61 - Gravity.getAbsoluteGravity(0, 0),
                            (Color.rgb(0, 0, 0) + 16824164).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, -1, name)
                        tableIndexMethod = tableIndexClass.getMethod(name[0] as String, Any::class.java)
                        methods[-1902016823] = tableIndexMethod
                    }
                    // This index is used to read tableCopy here and again in the mix step.
                    val tableIndex = (tableIndexMethod as Method).invoke(null, switchPresenter) as Int

                    var keyIndexMethod = methods[-1288588362]
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (ReflectionCache.loadClass(
                            2467 - android.os.Process.getElapsedCpuTime().sign,
                            android.os.Process.getGidForName("") + 46,
                            (35594 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        methods[-1288588362] = keyIndexMethod
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, switchPresenter) as Int

                    // Key chars are read cyclically by index % 4, so keyCopy needs at least four
                    // chars; for example, index 5 reads keyCopy[1].
                    val keyValue = keyCopy[switchPresenter.index % 4].code * 32718
                    val tableValue = tableCopy[tableIndex]
                    var updateMethod = methods[938468053]
                    if (updateMethod == null) {
                        val updateClass = ReflectionCache.loadClass(
                            2009 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            43 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                            (android.os.Process.getElapsedCpuTime().sign + 42573).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, -1, name)
                        updateMethod = updateClass.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methods[938468053] = updateMethod
                    }
                    (updateMethod as Method).invoke(null, switchPresenter, keyValue, tableValue.code)

                    // The mix helper combines a scaled key char with the table char at tableIndex.
                    val mixedValue = keyCopy[keyIndex].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var mixMethod = methods[771421069]
                    if (mixMethod == null) {
                        val mixClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 186,
                            TextUtils.lastIndexOf("", '0') + 26,
                            (56735 - ViewConfiguration.getZoomControlsTimeout().sign).toChar()
                        ) as Class<*>
                        mixMethod = mixClass.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[771421069] = mixMethod
                    }
                    val charValue = (mixMethod as Method).invoke(null, mixedValue, tableChar.code) as Char

                    // Both arrays are changed in place, so later steps read the updated values.
                    tableCopy[keyIndex] = charValue
                    keyCopy[keyIndex] = switchPresenter.current
                    val current = switchPresenter.current
                    val index = switchPresenter.index
                    // The constant term comes from the three mask fields, each first xored with
                    // the same 64-bit value; the wide result is then cut down to a char.
                    output[index] = (current.code.toLong() xor
                            encryptedChars[index].code.toLong() xor
                            (keyMaskLong xor 0x20c9a9b500d5e512L) xor
                            (keyMaskInt.toLong() xor 0x20c9a9b500d5e512L).toInt().toLong() xor
                            (keyMaskChar.code.toLong() xor 0x20c9a9b500d5e512L).toInt().toChar().code.toLong()
                            ).toInt().toChar()
                    switchPresenter.index = index + 1
                }

            } catch (e2: Throwable) {
                // Method.invoke wraps helper failures in InvocationTargetException, so the cause,
                // when present, is rethrown to surface the helper's own exception.
                throw e2.cause ?: e2
            }
            // Reached only after every step succeeds; on failure result is left unchanged.
            result[0] = String(output)
        }
    }
}
