/*
 * Converts between a list of OnboardingValidationModule values and one string, by joining enum
 * names with a separator and splitting them back. Both directions get that separator from decode,
 * which rebuilds it from charTable one character at a time through static methods looked up by
 * reflection and kept in ClassResolver.methodCache. decodeMethodName supplies the names for two of
 * those lookups. The counters stateA, stateB, indexA and indexB are shared mutable fields that
 * every call updates, so concurrent callers touch the same state.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.support.runtime.IndexHolder
import com.support.runtime.reflect.ClassResolver
import com.telrofen.welcome_sdk.OnboardingValidationModule
import java.lang.reflect.Method

object OnboardingValidationModuleListConverter {

    /**
     * Non-null as initialised, so decodeMethodName skips its null branch. Being empty, it can only
     * serve names of length one, because longer names read entries from it.
     */
    private var decodeTable: ByteArray? = ByteArray(0)
    private val decodeSeed = 230
    private var indexA = 0
    private var indexB = 1
    private var stateA = 0
    private var stateB = 1
    /**
     * Source characters for decode; each call needs offset + length to stay within this array.
     */
    private var charTable: CharArray = charArrayOf('\u8c30')
    /**
     * Passed unchanged as the seed argument of the second reflective step for every character.
     */
    private var longKey = 543685201701285668L

    /**
     * Splits data on the decoded separator, drops empty pieces and maps each piece to its enum
     * constant by name; null input gives null. An empty string splits into one empty piece, which
     * the filter removes, so the result is an empty list. A piece that names no constant makes
     * valueOf throw IllegalArgumentException.
     */
    @JvmStatic
    fun toOnboardingValidationModuleList(data: String?): List<OnboardingValidationModule>? {
        val start = stateA + 99
        var next = start % 128
        stateB = next
        val result: List<OnboardingValidationModule>? = if (start % 2 != 0) {
            if (data != null) {
                next += 75
                stateA = next % 128
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // Built from the same base key as in fromOnboardingValidationModuleList. intern
                // returns the pooled instance of the decoded text.
                val separator = decode(
                    ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 58128).toChar(),
                    1 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    TextUtils.indexOf("", "", 0, 0)
                ).intern()
                data.split(separator).filter { it.isNotEmpty() }.map {
                    stateB = (stateA + 107) % 128
                    OnboardingValidationModule.valueOf(it)
                }
            } else {
                null
            }
        } else {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Joins module names with the decoded separator; null gives null. An empty list gives an empty
     * string, which toOnboardingValidationModuleList turns back into an empty list.
     */
    @JvmStatic
    fun fromOnboardingValidationModuleList(list: List<OnboardingValidationModule>?): String? {
        val start = stateB + 113
        var next = start % 128
        stateA = next
        val result: String? = if (start % 2 == 0) {
            if (list == null) {
                return null
            }
            next += 63
            stateB = next % 128
            list.joinToString(separator = decode(
                (Color.argb(0, 0, 0, 0) + 58128).toChar(),
                1 - (android.os.Process.myTid() shr 22),
                ViewConfiguration.getEdgeSlop() shr 16).intern()) { module ->
                module.name
            }
        } else {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Decodes [length] characters of [charTable] starting at [offset] with [key],
     * through helper methods resolved by reflection and cached by id.
     */
    @JvmStatic
    private fun decode(
        key: Char,
        length: Int,
        offset: Int
    ): String {
        // counter.index drives both loops, and nothing in this method increments it. Each pass
        // therefore depends on the reflective call cached under -788874457 to move it forward, or
        // the loop never ends.
        val counter = IndexHolder()
        val values = LongArray(length)
        counter.index = 0
        indexB = (indexA + 125) % 128
        while (counter.index < length) {
            val position = counter.index
            val encoded = charTable[offset + position]
            // Each lookup runs once per id: the Method is stored in the shared cache and reused
            // for later characters and later calls.
            val methods = ClassResolver.methodCache
            val decoded = try {
                var method = methods[1653686683]
                if (method == null) {
                    val cls = ClassResolver.loadClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1652,
                        19 - (ViewConfiguration.getTouchSlop() shr 8),
                        TextUtils.getOffsetAfter("", 0).toChar()) as Class<*>
                    method = cls.getMethod(decodeMethodName(1, 0, 0), Int::class.java)
                    methods[1653686683] = method
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (t: Throwable) {
                // Reflection wraps failures of the invoked method, so rethrowing the cause lets
                // callers see the original exception rather than the wrapper.
                throw t.cause ?: t
            }
            val index = counter.index.toLong()
            val seed = longKey
            val value = try {
                var method = methods[1765306391]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val cls = ClassResolver.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 2466,
                        44 - TextUtils.lastIndexOf("", '0', 0),
                        (35594 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()) as Class<*>
                    method = cls.getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    methods[1765306391] = method
                }
                (method as Method).invoke(null, decoded, index, seed, key.code) as Long
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Results are kept per position so that the second loop can turn them into characters
            // after every step has run.
            values[position] = value
            try {
                var method = methods[-788874457]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val cls = ClassResolver.loadClass(
                        1652 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        19 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        KeyEvent.keyCodeFromString("").toChar()) as Class<*>
                    method = cls.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    methods[-788874457] = method
                }
                (method as Method).invoke(null, counter, counter)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            indexB = (indexA + 105) % 128
        }
        val chars = CharArray(length)
        counter.index = 0
        while (counter.index < length) {
            val position = counter.index
            // toInt().toChar() keeps only the low 16 bits of each value.
            chars[position] = values[position].toInt().toChar()
            try {
                val methods = ClassResolver.methodCache
                var method = methods[-788874457]
                if (method == null) {
                    val cls = ClassResolver.loadClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1652,
                        TextUtils.indexOf("", "", 0) + 19,
                        Color.blue(0).toChar()) as Class<*>
                    // Uses the same id as the first loop, so this lookup only runs if that entry
                    // is still missing from the cache.
                    method = cls.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    methods[-788874457] = method
                }
                (method as Method).invoke(null, counter, counter)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        val text = String(chars)
        val check = indexB + 79
        indexA = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * Builds a name of length 1 - 2*b1 whose first byte is b*3 + 98, then adds table entries from
     * index i*2 + 4 to get each further byte. With b1 = 0, as in both calls here, the length is
     * one, so the loop returns after the first byte without reading the table.
     */
    @JvmStatic
    private fun decodeMethodName(
        b: Byte,
        i: Int,
        b1: Byte
    ): String {
        var position = i * 2 + 4
        val length = 1 - b1 * 2
        val table = decodeTable
        var value = b * 3 + 98
        val bytes = ByteArray(length)
        if (table == null) {
            // Alternate start value and position, used only when no table is set.
            value = position + length
            position++
        }
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (++index == length) {
                // Each byte becomes the low half of a char, as with String(bytes, hibyte = 0)
                return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            value += table!![position]
            position++
        }
    }
}
