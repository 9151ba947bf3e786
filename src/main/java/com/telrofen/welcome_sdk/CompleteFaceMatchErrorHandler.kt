/*
 * Logs a throwable through Timber, using a message built at runtime by a character-mixing routine.
 * The object is the callback: invoke passes the throwable to logError, which gets the message from
 * decryptString and hands both to Timber.e. decryptString steps a CipherState through helper
 * methods found by reflection and cached in ClassResolver.methodCache; decodeString builds some of
 * those method names from decodeTable. The counter pairs stateA/stateB and phaseIndex/phaseCounter
 * are updated on entry and exit, and their parity picks which branch runs.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.obfuscation.strings.CipherState
import com.obfuscation.strings.reflect.ClassResolver
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber

/**
 * Implements the function type (Throwable) -> Unit, so the singleton can be passed wherever such
 * an error callback is expected.
 */
internal object CompleteFaceMatchErrorHandler : (Throwable) -> Unit {
    private fun logError(e: Throwable) {
        // The parity of stateB + 45 picks one of two branches that differ only in how the localKey
        // and constants arguments are derived; both log with the interned result of decryptString.
        val step = stateB + 45
        stateA = step % 128
        if (step % 2 == 0) {
            val elapsed = SystemClock.elapsedRealtimeNanos()
            val out = arrayOfNulls<Any?>(1)
            decryptString(1 - elapsed.sign, (MotionEvent.axisFromString("") + 27501).toChar(), "", "", "", out)
            Timber.e(e, (out[0] as String).intern())
        } else {
            val elapsed = SystemClock.elapsedRealtimeNanos()
            val out = arrayOfNulls<Any?>(1)
            decryptString(1 / elapsed.sign, (3017 % MotionEvent.axisFromString("")).toChar(), "", "", "", out)
            Timber.e(e, (out[0] as String).intern())
        }
        // For non-negative sums, % 128 keeps each counter in 0..127.
        val next = stateA + 63
        stateB = next % 128
    }

    /**
     * Successive bytes are added to a running value in decodeString; init sets it to an empty
     * array.
     */
    private var decodeTable: ByteArray? = null
    private var decodeSeed = 0
    private var phaseCounter = 1
    private var phaseIndex = 0
    private var stateA = 0
    private var stateB = 1

    /**
     * These three fields are set by initConstants, and each is XORed with the same 64-bit mask
     * before being folded into every output char of decryptString.
     */
    private var keyLong = 0L
    private var cipherKey = 0
    private var xorMask : Char = 0.toChar()

    init {
        decodeTable = byteArrayOf()
        decodeSeed = 10
        phaseIndex = 0
        phaseCounter = 1
        stateA = 0
        stateB = 1
        // Must run before any decryptString call, because the output loop reads keyLong, cipherKey
        // and xorMask.
        initConstants()
        val i = stateA + 97
        stateB = i % 128
        if (i % 2 == 0) {
            16 / 0
        }
    }

    private fun initConstants() {
        keyLong = -5669847705159406034L
        cipherKey = 14017810
        xorMask = '\ue512'
    }

    // Decodes an obfuscated string into outClear[0].
    private fun decryptString(localKey: Int, constants: Char, encrypted: String?, key: String?, salt: String?, outClear: Array<Any?>) {
        val entry = phaseIndex + 61
        phaseCounter = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }

        // The salt sets the output length at 96, so a null salt fails there on the non-null
        // assertion.
        val saltChars = if (salt != null) {
            val chars = salt.toCharArray()
            val step = phaseIndex + 25
            phaseCounter = step % 128
            chars
        } else {
            null
        }

        val keyChars = key?.toCharArray()
        val encChars = encrypted?.toCharArray()
        val state = CipherState()
        // Works on copies of encrypted and key, so the caller's strings stay untouched; then
        // patternKey[0] is XORed with constants and patternCipher[2] is shifted by localKey.
        val patternKey = CharArray(encChars!!.size)
        val patternCipher = CharArray(keyChars!!.size)
        System.arraycopy(encChars, 0, patternKey, 0, patternKey.size)
        System.arraycopy(keyChars, 0, patternCipher, 0, patternCipher.size)
        patternKey[0] = (patternKey[0].code xor constants.code).toChar()
        patternCipher[2] = (patternCipher[2].code + localKey).toChar()

        val len = saltChars!!.size
        val decoded = CharArray(len)
        state.index = 0
        val step = phaseIndex + 43
        phaseCounter = step % 128

        // Each pass reads two indices, first and second, from the state, feeds a key char and a
        // cipher char back into it, combines two values into a char, and then writes both pattern
        // arrays and one output char.
        while (state.index < len) {
            // Each reflected method is resolved once and stored under a fixed integer key, so
            // later passes skip the lookup.
            val methodCache = ClassResolver.methodCache
            val first = try {
                var getIndex = methodCache[-1902016823]
                if (getIndex == null) {
                    val owner = ClassResolver.resolveClass(694 - TextUtils.indexOf("", "", 0, 0),
                        KeyEvent.getModifierMetaStateMask().toByte() + 62,
                        ((ViewConfiguration.getTapTimeout() shr 16) + 46948).toChar()) as Class<*>
                    val low: Byte = 0
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any?>(1)
                    decodeString(low.toInt(), high.toInt(), (high - 1).toShort(), name)
                    getIndex = owner.getMethod(name[0] as String, Any::class.java)
                    methodCache[-1902016823] = getIndex
                }
                (getIndex as Method).invoke(null, state) as Int
            } catch (t: Throwable) {
                // Rethrows the cause of a reflective failure, so the helper's own exception
                // reaches the caller instead of the invocation wrapper.
                throw t.cause ?: t
            }
            val second = try {
                var getNext = methodCache[-1288588362]
                if (getNext == null) {
                    getNext = (ClassResolver.resolveClass(ImageFormat.getBitsPerPixel(0) + 2467,
                        45 - Color.argb(0, 0, 0, 0),
                        (35594 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
                        .getMethod("", Any::class.java)
                    methodCache[-1288588362] = getNext
                }
                (getNext as Method).invoke(null, state) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            // Indexing by state.index % 4 keeps the position in 0..3, so the encrypted input needs
            // at least four chars once the index reaches 3.
            val encPos = patternKey[state.index % 4].code * 32718
            val cipherChar = patternCipher[first]
            try {
                var update = methodCache[938468053]
                if (update == null) {
                    val owner = ClassResolver.resolveClass(2009 - Color.green(0),
                        44 - View.resolveSize(0, 0),
                        (42574 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any?>(1)
                    decodeString(zero.toInt(), zero.toInt(), zero.toShort(), name)
                    update = owner.getMethod(name[0] as String, Any::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache[938468053] = update
                }
                (update as Method).invoke(null, state, encPos, cipherChar.code)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            val encPos2 = patternKey[second].code * 32718
            val cipherChar2 = patternCipher[first]
            val charValue = try {
                var combine = methodCache[771421069]
                if (combine == null) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val owner = ClassResolver.resolveClass(timeout.sign + 185, Color.green(0) + 25,
                        (View.MeasureSpec.getMode(0) + 56734).toChar()) as Class<*>
                    combine = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache[771421069] = combine
                }
                (combine as Method).invoke(null, encPos2, cipherChar2.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            // state.value, set by the update call, becomes the key char that feeds the output char
            // at the same index.
            patternCipher[second] = charValue
            patternKey[second] = state.value
            val current = patternKey[second]
            val index = state.index
            // XORs the current key char, the salt char at the same index and the three masked
            // fields; the casts cut the cipherKey term to 32 bits and the xorMask term to 16, and
            // the final toChar keeps the low 16 bits.
            decoded[index] = (current.code.toLong() xor saltChars[index].code.toLong() xor
                (keyLong xor 0x20c9a9b500d5e512L) xor
                (cipherKey.toLong() xor 0x20c9a9b500d5e512L).toInt().toLong() xor
                (xorMask.code.toLong() xor 0x20c9a9b500d5e512L).toInt().toChar().code.toLong()).toInt().toChar()
            state.index = index + 1
        }
        outClear[0] = String(decoded)
    }

    // Builds a method name from the decode table into out[0].
    private fun decodeString(cached: Int, base: Int, size: Short, out: Array<Any?>) {
        // Trace for the call at 113 (0, 1, 0): idx = 4, len = 1 and value = 115, so the loop
        // writes a single byte of 115 and returns without reading the table; the all-zero call at
        // 145 likewise gives one byte of 114.
        var idx = 4 - cached * 4
        val len = 1 - size * 4
        var value = base + 114
        val table = decodeTable
        val decoded = ByteArray(len)
        var pos = -1
        val last = len - 1
        // With no table, idx is folded into the starting value and then advanced.
        if (table == null) {
            value = idx + value
            idx++
        }

        while (true) {
            pos++
            decoded[pos] = value.toByte()
            if (pos == last) {
                // The hibyte constructor turns each byte into a char whose high byte is 0.
                out[0] = java.lang.String(decoded, 0).toString()
                return
            }
            // The table is read only when another byte is still needed, so a one-byte name never
            // touches it.
            value += table!![idx]
            idx++
        }
    }

    override fun invoke(p1: Throwable) {
        // Updates the counters before and after delegating to logError; the exit value's parity
        // decides whether the call returns normally.
        val entry = stateB + 105
        stateA = entry % 128
        logError(p1)
        val exit = stateB + 95
        stateA = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }
}
