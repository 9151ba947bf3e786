/*
 * Supplies a two-argument function that pairs a flow configuration record with a session
 * configuration record, set up as a function reference to Pair. The reference's name and signature
 * strings are produced when the object initializes, by decodeString. decodeString reads characters
 * from encodedChars and passes each through helper methods found by reflection and cached in
 * ClassResolver.methodCache. decodeName builds the names used for those lookups from encodedNames.
 * The top-level mutable fields are the shared input to both decoders.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecoderState
import com.guard.runtime.loader.ClassResolver
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

/**
 * Byte deltas read by decodeName; when null, decodeName shifts its start position and adds the
 * last index to its starting value.
 */
private var encodedNames: ByteArray? = byteArrayOf()
private var nameSeed = 30
private var encodedChars: CharArray = charArrayOf()
/**
 * Passed as the third argument to every call of the per-character key helper in decodeString.
 */
private var decodeKey = 7704129713954247694L

/**
 * The reference is built with arity 2, owner Pair, and then the two decoded strings, each interned
 * so that equal values share one instance.
 */
internal object PairConfigurationsFunction : Function2<FlowConfigAndDelayedOnboarding,
        SessionConfigAndDelayedOnboarding, Any?>, FunctionReferenceImpl(
    2,
    Pair::class.java,
    (arrayOfNulls<Any>(1).also {
        /**
         * Each argument is computed from platform calls rather than written as a literal, and the
         * single array element receives the decoded string.
         */
        decodeString(
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            6 - (KeyEvent.getMaxKeyCode() shr 16),
            1 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
            it,
        )
    }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also {
        decodeString(
            (-16740799 - Color.rgb(0, 0, 0)).toChar(),
            45 - TextUtils.indexOf("", ""),
            6 - TextUtils.indexOf("", ""),
            it,
        )
    }[0] as String).intern(),
    0
) {

    /**
     * Creates a Pair from two source DTOs (FlowConfigAndDelayedOnboarding and SessionConfigAndDelayedOnboarding)
     */
    override fun invoke(
        param1: FlowConfigAndDelayedOnboarding,
        param2: SessionConfigAndDelayedOnboarding,
    ): Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> {
        return Pair(param1, param2)
    }
}

// Decodes a string from the encoded character table using reflectively resolved helpers.
private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
    // Reflection wraps exceptions thrown by invoked methods, so the catch rethrows the cause to
    // surface the original error, or the throwable itself when it has none.
    try {
        // state.index is the loop counter, but only the reflected advance method at the end of
        // each pass moves it forward; nothing here increments it.
        val state = DecoderState()
        // Holds one decoded long per output character, filled in the first pass and narrowed to
        // chars in the second.
        val values = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val position = state.index
            // Characters are read from encodedChars starting at offset, so offset + length must
            // not exceed its size.
            val encoded = encodedChars[offset + position]
            val cache = ClassResolver.methodCache
            var readMethod = cache[1653686683]
            // Each helper method is resolved once and stored in the shared cache under a fixed
            // key, so later characters and later calls reuse it.
            if (readMethod == null) {
                val classId = 1652 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val type = ClassResolver.resolveClass(
                    classId,
                    elapsedRealtimeNanos.sign + 18,
                    (-1 - packedPosition.sign).toChar(),
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero.toInt(), zero, name)
                readMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[1653686683] = readMethod
            }
            // First step: convert the encoded character's code to a long through the first helper.
            val raw = (readMethod as Method).invoke(null, encoded.code) as Long

            val index = state.index.toLong()
            var keyMethod = cache[1765306391]
            if (keyMethod == null) {
                val type = ClassResolver.resolveClass(
                    TextUtils.indexOf("", "") + 2466,
                    View.getDefaultSize(0, 0) + 45,
                    ((android.os.Process.myTid() shr 22) + 35594).toChar(),
                ) as Class<*>
                val longType = Long::class.javaPrimitiveType
                keyMethod = type.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                cache[1765306391] = keyMethod
            }
            // Second step combines that long with the character's position, decodeKey and the key
            // argument; the result becomes the output character.
            values[position] = (keyMethod as Method).invoke(null, raw, index, decodeKey, key.code) as Long

            var advanceMethod = cache[-788874457]
            if (advanceMethod == null) {
                val type = ClassResolver.resolveClass(
                    1652 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    18 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero.toInt(), (zero + 1).toByte(), name)
                advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache[-788874457] = advanceMethod
            }
            (advanceMethod as Method).invoke(null, state, state)
        }

        // Second pass keeps only the low 16 bits of each long, through toInt().toChar(), to form
        // the characters.
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val position = state.index
            chars[position] = values[position].toInt().toChar()
            val cache = ClassResolver.methodCache
            var advanceMethod = cache[-788874457]
            if (advanceMethod == null) {
                // This uses the same cache key as the first pass, which fills that entry whenever
                // length is positive, so this branch normally finds it already set.
                val type = ClassResolver.resolveClass(
                    KeyEvent.getModifierMetaStateMask().toByte() + 1653,
                    19 - (android.os.Process.myPid() shr 22),
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero.toInt(), (zero + 1).toByte(), name)
                advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache[-788874457] = advanceMethod
            }
            (advanceMethod as Method).invoke(null, state, state)
        }
        out[0] = String(chars)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Builds a method name from the encoded byte table.
private fun decodeName(lengthSeed: Byte, start: Int, valueSeed: Byte, out: Array<Any?>) {
    // Position starts at start*2+4, and length is 1 - 3*lengthSeed, so lengthSeed 0 gives one byte
    // while any positive lengthSeed gives a negative size that ByteArray rejects.
    var position = start * 2 + 4
    var value = 101 - valueSeed * 3
    val length = 1 - lengthSeed * 3
    val source = encodedNames
    val result = ByteArray(length)
    val last = length - 1
    var index = 0
    if (source == null) {
        position++
        value = last + value
    }
    // Each pass writes the current value and stops after the last index; otherwise it adds the
    // next byte from encodedNames as a delta, so with length 1 that table is never read.
    while (true) {
        result[index] = value.toByte()
        if (index == last) {
            // ISO-8859-1 maps each byte to exactly one char, so the name has exactly length
            // characters.
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        index++
        val step = source!![position]
        position++
        value += step
    }
}
