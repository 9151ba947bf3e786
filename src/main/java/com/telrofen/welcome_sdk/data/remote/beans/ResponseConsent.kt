/*
 * Holds five strings read from the first object of a JSON array in an OkHttp response body, and
 * builds the JSON keys and the toString labels at run time instead of storing them as literals.
 * fromResponse calls parse, which reads the body once, builds each key with decodeIndexed or
 * decodeFromTable, and reads each field with optString. Every decoder resolves its helper methods
 * by reflection through ReflectionCache.loadClass and keeps them in ReflectionCache.methodCache
 * under integer ids; decodeMethodName and decodeLookupName build the method names. File-level and
 * companion counters are shared by all instances and calls, are updated without synchronization,
 * and decide whether several branches return or throw.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.runtime.cipher.ArrayCipherState
import com.runtime.cipher.CharCipherState
import com.runtime.cipher.IndexCipherState
import com.runtime.cipher.LongCipherState
import com.runtime.cipher.reflect.ReflectionCache

import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONObject

// Key bytes used to rebuild reflective method names.
private var methodNameKey: ByteArray? = null
private var methodNameSeed = 0
/**
 * Set by initCipherKeys from the companion init; decodeShifted passes it to its reflected
 * character mapper together with each shifted character code.
 */
private var charCipherKey = 0
/**
 * Set by initCipherKeys; decodeXorLong combines it with a fixed 64-bit mask, either by xor or by
 * and-then-or depending on the branch taken.
 */
private var longCipherKey = 0L

// Counters whose parity guards the throwing branches below.
private var decryptCounter = 0
/**
 * Every update to these four counters takes % 128, so after the first write each stays in 0..127
 * and only its parity decides a branch.
 */
private var decryptParity = 1
private var flowCounter = 0
private var flowParity = 1

/**
 * Assigns a non-null, empty key, so decodeMethodName keeps its start-based first byte instead of
 * taking the null-key branch; called from the companion init before any decoder can run.
 */
private fun initMethodNameKey() {
    methodNameKey = byteArrayOf()
    methodNameSeed = 101
}

/**
 * Must run before decodeShifted or decodeXorLong reads the keys; the companion init calls it, and
 * toString can only run after that init.
 */
private fun initCipherKeys() {
    charCipherKey = 810812871
    longCipherKey = -5230300517076518670L
}

// Builds a string by shifting each character, rotating the result and optionally reversing it.
private fun decodeShifted(rotation: Int, length: Int, offset: Int, reverse: Boolean, source: String?, out: Array<Any?>) {
    // Guard on the shared counter: with decryptCounter 0 the sum is 115, which is odd, so decoding
    // goes on and decryptParity becomes 115. This function writes only decryptParity, so the guard
    // changes only when decodeXorLong rewrites decryptCounter.
    val entry = decryptCounter + 115
    decryptParity = entry % 128
    if (entry % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
    // A null source is dereferenced only inside the loop, so it survives only when length is 0.
    val chars = source?.toCharArray()
    val state = CharCipherState()
    var result = CharArray(length)
    // The loop ends only when state.index reaches length, and nothing here increments it, so each
    // pass depends on the reflected call with (state, state) at the end to move the index forward.
    state.index = 0
    while (true) {
        val index = state.index
        if (index >= length) {
            // Left rotation by state.rotation. Example, length 5 and rotation 2: "abcde" is copied
            // aside, "ab" goes to positions 3..4, "cde" to 0..2, giving "cdeab". A rotation larger
            // than length makes arraycopy throw.
            if (rotation > 0) {
                decryptParity = (decryptCounter + 79) % 128
                state.rotation = rotation
                // The rotation reads from a separate copy because writing into result directly
                // would overwrite characters that are still to be moved.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val tail = state.rotation
                System.arraycopy(copy, 0, result, length - tail, tail)
                val head = state.rotation
                System.arraycopy(copy, head, result, 0, length - head)
            }
            // Optional reversal after rotation, writing into a fresh array: "cdeab" becomes
            // "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    val position = state.index
                    if (position >= length) {
                        break
                    }
                    reversed[position] = result[length - position - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.methodCache
                        // The cache is keyed by integer id, and the first miss stores the method
                        // for every later call. The same id is resolved elsewhere with different
                        // loadClass arguments, but whichever resolution runs first is the one
                        // reused.
                        var method = cache[-1166800298]
                        if (method == null) {
                            // The terms built from pid, coordinates and uptime are reduced to -1,
                            // 0 or 1 by the nested comparisons before they are added to the
                            // constants.
                            val classId = 2290 - (Process.myPid() shr 22)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val uptime = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.loadClass(classId,
                                31 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 39641).toChar()) as Class<*>
                            val nameSeed: Byte = -1
                            val nameSize = (nameSeed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed, nameSize.toInt(), (nameSize + 1).toByte().toInt(), name)
                            // The method is looked up with two Object parameters and invoked with
                            // a null receiver, so it has to be static; a wrong result type
                            // surfaces as an exception from invoke or the cast.
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1166800298] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the helper's own exception instead of
                        // the reflection wrapper; a reflective failure with no cause is rethrown
                        // as it is.
                        throw e.cause ?: e
                    }
                    decryptParity = (decryptCounter + 101) % 128
                }
                result = reversed
            }
            val text = String(result)
            decryptParity = (decryptCounter + 113) % 128
            out[0] = text
            return
        }
        // The current character is kept in the state object passed to the stepper. The shift adds
        // offset to its code, so offset 3 turns code 97 into 100 before the mapper runs.
        state.current = chars!![index]
        val shifted = (offset + state.current.code).toChar()
        // This write is replaced at the end of the same pass by the mapper's result; only the
        // mapped character remains in result.
        result[index] = shifted
        val key = charCipherKey
        val mapped = try {
            // The mapper receives the shifted code and charCipherKey as ints, and its return value
            // is cast to Char, so any other return type throws ClassCastException.
            val args = arrayOf<Any?>(shifted.code, key)
            val cache = ReflectionCache.methodCache
            var method = cache[-1785762112]
            if (method == null) {
                val cls = ReflectionCache.loadClass((Process.myTid() shr 22) + 1107,
                    19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (View.MeasureSpec.getMode(0) + 41993).toChar()) as Class<*>
                val nameSeed: Byte = -1
                val nameSize = (nameSeed + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(nameSeed, nameSize.toInt(), nameSize.toInt(), name)
                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                cache[-1785762112] = method
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        result[index] = mapped
        try {
            val args = arrayOf<Any?>(state, state)
            val cache = ReflectionCache.methodCache
            var method = cache[-1166800298]
            if (method == null) {
                val cls = ReflectionCache.loadClass(2290 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    Color.argb(0, 0, 0, 0) + 31,
                    (39642 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()) as Class<*>
                val nameSeed: Byte = -1
                val nameSize = (nameSeed + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(nameSeed, nameSize.toInt(), (nameSize + 1).toByte().toInt(), name)
                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                cache[-1166800298] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

// Builds a string from per-character long codes mixed with the long cipher key.
private fun decodeXorLong(source: String?, key: Int, out: Array<Any?>) {
    // Decoding runs only when decryptCounter + 99 is odd; with decryptCounter 0 the sum is 99.
    // Otherwise control falls through to the NullPointerException at the end.
    val entry = decryptCounter + 99
    decryptParity = entry % 128
    if (entry % 2 != 0) {
        val chars: CharArray?
        if (source != null) {
            // Reading a non-null source also advances decryptCounter, which changes the branch
            // parity for the first character.
            decryptCounter = (decryptParity + 59) % 128
            chars = source.toCharArray()
        } else {
            chars = null
        }
        val state = LongCipherState()
        state.key = key
        // A null source fails here with NullPointerException because chars is forced non-null.
        val length = chars!!.size
        val codes = LongArray(length)
        state.index = 0
        while (true) {
            val index = state.index
            if (index >= chars.size) {
                break
            }
            // Chooses per character between two ways of folding longCipherKey into the helper's
            // result; both branches call the same reflected code helper and the same stepper, so
            // only the combining operator differs.
            val step = decryptCounter + 3
            decryptParity = step % 128
            if (step % 2 != 0) {
                val current = chars[index]
                val code = try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    val cache = ReflectionCache.methodCache
                    var method = cache[-962462024]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() shr 8) + 938,
                            43 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 54623).toChar()) as Class<*>
                        val nameSeed: Byte = -1
                        val nameSize = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameSize.toInt(), (nameSize.toInt() or 0xc).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache[-962462024] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Xor with the fixed mask (longCipherKey xor constant). Only the low 16 bits
                // matter, since the second loop keeps just toInt().toChar() of each code.
                codes[index] = code xor (longCipherKey xor 0x4ecb6a85665d8a6cL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1961731473]
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1073
                        val size = 34 - Color.argb(0, 0, 0, 0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = ReflectionCache.loadClass(classId, size,
                            ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar()) as Class<*>
                        val nameSeed: Byte = -1
                        val nameSize = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameSize.toInt(), (nameSize.toInt() or 0x11).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1961731473] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val current = chars[index]
                val code = try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    val cache = ReflectionCache.methodCache
                    var method = cache[-962462024]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(938 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            43 - (ViewConfiguration.getTapTimeout() shr 16),
                            (54622 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>
                        val nameSeed: Byte = -1
                        val nameSize = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameSize.toInt(), (nameSize.toInt() or 0xc).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache[-962462024] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This branch ors in longCipherKey and the mask, which can only set bits, unlike
                // the xor in the other branch.
                codes[index] = code or (longCipherKey and 0x4ecb6a85665d8a6cL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1961731473]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 1073,
                            KeyEvent.keyCodeFromString("") + 34,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()) as Class<*>
                        val nameSeed: Byte = -1
                        val nameSize = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameSize.toInt(), (nameSize.toInt() or 0x11).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1961731473] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Recomputed from decryptParity after every character, so each character's branch
            // depends on the previous pass.
            decryptCounter = (decryptParity + 87) % 128
        }
        // The second loop turns each long code into a char by keeping its low 16 bits, again
        // relying on the stepper to advance state.index.
        val result = CharArray(length)
        state.index = 0
        while (true) {
            val index = state.index
            if (index >= chars.size) {
                out[0] = String(result)
                return
            }
            // When this step is odd the character is written and the stepper called, but the pass
            // then throws, so the string is produced only if every pass sees an even step.
            val step = decryptParity + 51
            decryptCounter = step % 128
            if (step % 2 != 0) {
                result[index] = codes[index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1961731473]
                    if (method == null) {
                        val classId = ExpandableListView.getPackedPositionGroup(0L) + 1073
                        val cpuTime = Process.getElapsedCpuTime()
                        val cls = ReflectionCache.loadClass(classId,
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 33,
                            ExpandableListView.getPackedPositionType(0L).toChar()) as Class<*>
                        val nameSeed: Byte = -1
                        val nameSize = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed, nameSize.toInt(), (nameSize.toInt() or 0x11).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1961731473] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw ArithmeticException("/ by zero")
            }
            result[index] = codes[index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(state, state)
                val cache = ReflectionCache.methodCache
                var method = cache[-1961731473]
                if (method == null) {
                    val scale = TypedValue.complexToFloat(0)
                    val cls = ReflectionCache.loadClass(
                        (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 1073,
                        34 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        View.MeasureSpec.getMode(0).toChar()) as Class<*>
                    val nameSeed: Byte = -1
                    val nameSize = (nameSeed + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed, nameSize.toInt(), (nameSize.toInt() or 0x11).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1961731473] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
    // Reached only when the entry guard at the top found decryptCounter + 99 even.
    throw NullPointerException()
}

// Rebuilds a reflective method name from the key bytes.
private fun decodeMethodName(seed: Byte, halfLength: Int, start: Int, out: Array<Any?>) {
    // The name length is always odd, 2 * halfLength + 1; every caller passes halfLength 0, so one
    // byte is built.
    val length = halfLength * 2 + 1
    val key = methodNameKey
    // position is incremented before each key read, so the first key byte used is at seed + 5.
    var position = seed + 4
    var value = start + 99
    val bytes = ByteArray(length)
    // With a null key the first byte comes from length and position instead of from start.
    if (key == null) {
        value = -position + length
    }
    var written = 0
    while (true) {
        val next = written + 1
        bytes[written] = value.toByte()
        // The key is read only after a byte that is not the last one, so a one-byte name never
        // touches the key array.
        if (next == length) {
            // Each byte becomes the character with the same unsigned code.
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        position++
        value -= key!![position]
        written = next
    }
}

/**
 * Immutable holder of five response strings; four are exposed through getters, and the fifth is
 * only used by equals, hashCode and toString.
 */
class ResponseConsent(
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    private val fifth: String
) {

    /**
     * Returns first only when flowCounter + 97 is odd: with flowCounter 0 the sum 97 is odd, so
     * first is returned and flowParity becomes 97. An even sum throws NullPointerException.
     */
    val firstValue: String
        get() {
            val step = flowCounter + 97
            flowParity = step % 128
            if (step % 2 != 0) {
                return first
            }
            throw NullPointerException()
        }

    /**
     * Works on a local copy of flowCounter: the guard uses counter + 111, then flowParity is
     * overwritten with (counter + 103) % 128 before second is returned.
     */
    val secondValue: String
        get() {
            var counter = flowCounter
            val step = counter + 111
            flowParity = step % 128
            if (step % 2 != 0) {
                val value = second
                counter += 103
                flowParity = counter % 128
                return value
            }
            throw NullPointerException()
        }

    /**
     * Always returns third; the counter updates happen around the read but no branch depends on
     * them.
     */
    val thirdValue: String
        get() {
            val step = flowParity + 55
            flowCounter = step % 128
            val value = third
            flowParity = (flowCounter + 125) % 128
            return value
        }

    val fourthValue: String
        get() = fourth

    /**
     * Compares fields in order, first to fifth, and stops at the first mismatch. Two mismatch
     * branches can throw instead of returning false, depending on the shared counters at the time
     * of the call.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // Identity short-circuits before any field is compared, so an object always equals
            // itself without touching the fields.
            flowParity = (flowCounter + 83) % 128
            return true
        }
        // A null or a value of another type ends here, since `is` is false for null.
        if (other !is ResponseConsent) {
            flowCounter = (flowParity + 51) % 128
            return false
        }
        if (first != other.first) {
            // A mismatch in first returns false only when flowCounter + 73 is odd; with
            // flowCounter 0 the sum 73 is odd, so false is returned.
            val step = flowCounter + 73
            flowParity = step % 128
            if (step % 2 != 0) {
                return false
            }
            throw NullPointerException()
        }
        if (second != other.second) {
            return false
        }
        // Matching third leads to the checks of fourth and fifth; a mismatch in third goes to the
        // tail below.
        if (third == other.third) {
            if (fourth != other.fourth) {
                return false
            }
            if (fifth == other.fifth) {
                flowCounter = (flowParity + 71) % 128
                return true
            }
            flowCounter = (flowParity + 39) % 128
            return false
        }
        // Mismatch in third: flowCounter is written twice, and the second value decides the
        // result. With flowParity 1 the step is 14, even, so false is returned; an odd step throws
        // ArithmeticException.
        val parity = flowParity
        flowCounter = (parity + 9) % 128
        val step = parity + 13
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return false
    }

    /**
     * The hash depends only on the five fields read by computeHash, so objects that equal each
     * other field by field hash alike.
     */
    override fun hashCode(): Int {
        return computeHash(arrayOf<Any?>(this), -752558548, 752558548, System.identityHashCode(this)) as Int
    }

    /**
     * Builds "label + field" pairs for all five fields and a closing suffix, with each label
     * produced by a decoder and interned. The text is returned only when flowParity + 43 is even:
     * with flowParity 1 the step is 44.
     */
    override fun toString(): String {
        // 146 is only the initial capacity; StringBuilder grows if the labels and fields are
        // longer.
        val builder = StringBuilder(146)
        val prefix = arrayOfNulls<Any>(1)
        // Each argument is a constant plus a platform value shifted right or reduced by
        // comparison, so the decoder's rotation, length and offset come from these expressions as
        // evaluated at run time.
        decodeShifted(3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            19 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            284 - TextUtils.indexOf("", '0'), true,
            "",
            prefix)
        // intern returns the canonical pooled instance of the decoded label before it is appended.
        builder.append((prefix[0] as String).intern()).append(first)
        val secondLabel = arrayOfNulls<Any>(1)
        // The second label uses the long-code decoder, which reads and rewrites decryptCounter;
        // this can change the guard of the decodeShifted calls that follow.
        decodeXorLong("", View.resolveSizeAndState(0, 0, 0) + 11497, secondLabel)
        builder.append((secondLabel[0] as String).intern()).append(second)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val thirdLabel = arrayOfNulls<Any>(1)
        decodeShifted(View.resolveSize(0, 0) + 3,
            8 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 270, false, "", thirdLabel)
        builder.append((thirdLabel[0] as String).intern()).append(third)
        val fourthLabel = arrayOfNulls<Any>(1)
        decodeShifted(4 - View.MeasureSpec.getSize(0), KeyEvent.normalizeMetaState(0) + 17, 282 - Color.blue(0), true,
            "", fourthLabel)
        builder.append((fourthLabel[0] as String).intern()).append(fourth)
        val fifthLabel = arrayOfNulls<Any>(1)
        decodeShifted(14 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getLongPressTimeout() shr 16) + 14,
            View.getDefaultSize(0, 0) + 280, false, "",
            fifthLabel)
        builder.append((fifthLabel[0] as String).intern()).append(fifth)
        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout()
        val suffix = arrayOfNulls<Any>(1)
        decodeShifted(if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1,
            49 - AndroidCharacter.getMirror('0').code,
            228 - (if (zoomTimeoutAgain < 0L) -1 else if (zoomTimeoutAgain == 0L) 0 else 1), false, "", suffix)
        // The suffix is appended last, after fifth, closing the text.
        val text = builder.append((suffix[0] as String).intern()).toString()
        val step = flowParity + 43
        flowCounter = step % 128
        if (step % 2 == 0) {
            return text
        }
        throw NullPointerException()
    }

    /**
     * Owns parsing, hashing and the key decoders, along with their keys, tables and counters.
     */
    companion object {
        // Key bytes used to rebuild reflective method names.
        private var lookupNameKey: ByteArray? = null
        /**
         * Read by decodeIndexed and decodeFromTable when computing the start arguments for
         * decodeLookupName.
         */
        private var lookupNameSeed = 0

        /**
         * Companion initializers run in text order, so this block runs after lookupNameKey and
         * lookupNameSeed get their initial values and replaces them; moved above those
         * declarations, its writes would be overwritten.
         */
        init {
            initLookupNames()
        }

        /**
         * Counters whose parity picks branches in decodeIndexed and decodeFromTable, kept in
         * 0..127 by % 128.
         */
        private var keyDecryptCounter = 0
        private var keyDecryptParity = 1
        /**
         * parse reads parseCounter to decide between returning and throwing; nothing in this file
         * writes it.
         */
        private var parseCounter = 0
        private var parseParity = 1
        /**
         * Passed to a reflected helper in decodeIndexed, which yields the shift subtracted from
         * every picked character.
         */
        private var tableKey = -1638656905
        /**
         * Together with useByteSource, selects the source decodeIndexed reads: bytes first, then
         * chars, then ints.
         */
        private var useCharSource = true
        private var useByteSource = true
        /**
         * Alphabet that decodeIndexed remaps and then indexes; charTable is the source
         * decodeFromTable slices.
         */
        private var indexTable: CharArray? = charArrayOf()
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed with each character code, its position and the salt to the mixing helper in
         * decodeFromTable.
         */
        private var tableKeyLong = -4111493755175033306L

        /**
         * Resets the shared file-level counters and sets both sets of file-level keys before any
         * instance method can run. The throw depends on the step: flowParity was just set to 1, so
         * the step is 116, even, and initialization completes.
         */
        init {
            initMethodNameKey()
            decryptCounter = 0
            decryptParity = 1
            flowCounter = 0
            flowParity = 1
            initCipherKeys()
            val step = flowParity + 115
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun fromResponse(body: ResponseBody): ResponseConsent {
            val step = flowParity + 27
            flowCounter = step % 128
            val consent = parse(body)
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return consent
        }

        @JvmStatic
        fun computeHash(args: Array<Any?>, salt: Int, saltComplement: Int, identity: Int): Any {
            val consent = args[0] as ResponseConsent
            flowCounter = (flowParity + 107) % 128
            val hash = (((consent.first.hashCode() * 31 + consent.second.hashCode()) * 31 +
                consent.third.hashCode()) * 31 + consent.fourth.hashCode()) * 31 +
                consent.fifth.hashCode()
            flowCounter = (flowParity + 1) % 128
            return hash
        }

        /**
         * Reads the whole body with string(), so the body must not have been read before.
         * Malformed JSON makes JSONObject throw JSONException.
         */
        fun parse(body: ResponseBody): ResponseConsent {
            val json = JSONObject(body.string())
            val threadTime = SystemClock.currentThreadTimeMillis()
            val arrayKey = arrayOfNulls<Any>(1)
            decodeIndexed(null, "", null,
                128 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), arrayKey)
            // getJSONArray throws when the key is missing or not an array. optJSONObject(0)
            // returns null for an empty array or a non-object first element, and then the first
            // optString call throws NullPointerException.
            val item = json.getJSONArray((arrayKey[0] as String).intern()).optJSONObject(0)
            val firstKey = arrayOfNulls<Any>(1)
            decodeIndexed(null, "", null, TextUtils.indexOf("", '0', 0, 0) + 128, firstKey)
            // optString yields an empty string instead of throwing when the field is missing, so
            // absent fields become empty values.
            val first: String = item.optString((firstKey[0] as String).intern())
            val secondKey = arrayOfNulls<Any>(1)
            // The second, fourth and fifth keys come from slices of charTable, with start, salt
            // and count computed from these expressions; the first and third keys and the array
            // key come from decodeIndexed.
            decodeFromTable(ViewConfiguration.getKeyRepeatDelay() shr 16,
                (TextUtils.indexOf("", "") + 55614).toChar(),
                (Process.myTid() shr 22) + 5, secondKey)
            val second: String = item.optString((secondKey[0] as String).intern())
            val thirdKey = arrayOfNulls<Any>(1)
            decodeIndexed(null, "", null, MotionEvent.axisFromString("") + 128, thirdKey)
            val third: String = item.optString((thirdKey[0] as String).intern())
            val uptime = SystemClock.uptimeMillis()
            val fourthKey = arrayOfNulls<Any>(1)
            decodeFromTable(5 - KeyEvent.keyCodeFromString(""),
                (1504 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                14 - View.MeasureSpec.makeMeasureSpec(0, 0), fourthKey)
            val fourth: String = item.optString((fourthKey[0] as String).intern())
            val fifthKey = arrayOfNulls<Any>(1)
            decodeFromTable(19 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                11 - View.MeasureSpec.getMode(0), fifthKey)
            val fifth: String = item.optString((fifthKey[0] as String).intern())
            // Fields are passed in the order they were read, which must match the constructor's
            // parameter order.
            val consent = ResponseConsent(first, second, third, fourth, fifth)
            // With parseCounter 0 the step is 117, odd, so the consent is returned; an even step
            // would throw after all parsing work is done.
            val step = parseCounter + 117
            parseParity = step % 128
            if (step % 2 != 0) {
                return consent
            }
            throw ArithmeticException("/ by zero")
        }

        // Builds a string by picking characters of the index table through byte, char or int indices.
        private fun decodeIndexed(charSource: String?, byteSource: String?, indexSource: IntArray?, offset: Int, out: Array<Any?>) {
            val bytes: ByteArray?
            if (byteSource != null) {
                // The byte source is converted before anything else; when keyDecryptCounter + 53
                // is even the conversion runs and then NullPointerException is thrown.
                val step = keyDecryptCounter + 53
                keyDecryptParity = step % 128
                if (step % 2 == 0) {
                    (byteSource as java.lang.String).getBytes("")
                    throw NullPointerException()
                }
                bytes = (byteSource as java.lang.String).getBytes("")
            } else {
                bytes = null
            }
            val chars: CharArray?
            if (charSource != null) {
                // Reading a char source advances keyDecryptCounter, which shifts later parity
                // choices.
                keyDecryptCounter = (keyDecryptParity + 59) % 128
                chars = charSource.toCharArray()
            } else {
                chars = null
            }
            val state = ArrayCipherState()
            // When indexTable is non-null, each of its characters is passed through a reflected
            // mapper into a fresh array; indexTable itself is left unchanged, so every call remaps
            // it again.
            var alphabet = indexTable
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val current = alphabet[position]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(current.code)
                        val cache = ReflectionCache.methodCache
                        var method = cache[-1763363349]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 1633,
                                19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>
                            val nameStart = (lookupNameSeed - 5).toByte()
                            val nameIndex = (nameStart - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(nameStart.toInt(), nameIndex.toShort(), (nameIndex + 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-1763363349] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                alphabet = mapped
            }
            val key = tableKey
            // One shift value per call, computed from tableKey and subtracted from every output
            // character.
            val shift = try {
                val args = arrayOf<Any?>(key)
                val cache = ReflectionCache.methodCache
                var method = cache[-1500060959]
                if (method == null) {
                    val classId = KeyEvent.getModifierMetaStateMask().toByte() + 2216
                    val cpuTime = Process.getElapsedCpuTime()
                    val cls = ReflectionCache.loadClass(classId,
                        (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 18,
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar()) as Class<*>
                    val nameStart = (lookupNameSeed - 3).toByte()
                    val nameIndex = (nameStart - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(nameStart.toInt(), nameIndex.toShort(), (nameIndex + 1).toByte(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-1500060959] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The first true flag wins, and its source must be non-null, since each path forces
            // its array with !!.
            if (useByteSource) {
                val step = keyDecryptParity + 123
                keyDecryptCounter = step % 128
                state.length = bytes!!.size
                val result = CharArray(state.length)
                // An odd step starts at index 1, which leaves result[0] as the zero character; an
                // even step decodes from 0.
                state.index = if (step % 2 != 0) 1 else 0
                while (true) {
                    val index = state.index
                    val length = state.length
                    if (index >= length) {
                        out[0] = String(result)
                        return
                    }
                    keyDecryptCounter = (keyDecryptParity + 89) % 128
                    // The source is read backwards: output position i takes bytes[length - 1 - i].
                    // The signed byte plus offset picks the alphabet entry, then shift is
                    // subtracted; with byte 2 and offset 128 the entry is alphabet[130].
                    result[index] = (alphabet!![bytes[length - 1 - index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.methodCache
                        var method = cache[-804549820]
                        if (method == null) {
                            val cpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 210,
                                40 - TextUtils.lastIndexOf("", '0', 0), Color.blue(0).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[-804549820] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (useCharSource) {
                keyDecryptCounter = (keyDecryptParity + 49) % 128
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (true) {
                    val index = state.index
                    val length = state.length
                    if (index >= length) {
                        out[0] = String(result)
                        return
                    }
                    keyDecryptParity = (keyDecryptCounter + 19) % 128
                    // Char path: the source character's code minus offset picks the alphabet
                    // entry, again reading the source from its end.
                    result[index] = (alphabet!![chars[length - 1 - index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.methodCache
                        var method = cache[-804549820]
                        if (method == null) {
                            val classId = TextUtils.getCapsMode("", 0, 0) + 211
                            val realtime = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(classId,
                                (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 40,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[-804549820] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The int path advances its own position instead of calling a stepper, so its loop
            // always ends after the source length; the string is written out only when
            // keyDecryptParity + 19 is even.
            state.length = indexSource!!.size
            val result = CharArray(state.length)
            var position = 0
            while (true) {
                state.index = position
                position = state.index
                val length = state.length
                if (position >= length) {
                    val text = String(result)
                    val step = keyDecryptParity + 19
                    keyDecryptCounter = step % 128
                    if (step % 2 == 0) {
                        out[0] = text
                        return
                    }
                    throw NullPointerException()
                }
                // Same backward reading as the other paths, with each int minus offset as the
                // alphabet index.
                result[position] = (alphabet!![indexSource[length - 1 - position] - offset].code - shift).toChar()
                position++
            }
        }

        // Builds a string from a slice of the character table, mixed with the long table key.
        private fun decodeFromTable(start: Int, salt: Char, count: Int, out: Array<Any?>) {
            // Decodes count characters of charTable starting at start; start + count must not
            // exceed the table size, and a null table throws at the first read.
            val state = IndexCipherState()
            val codes = LongArray(count)
            state.index = 0
            while (true) {
                val position = state.index
                if (position >= count) {
                    break
                }
                keyDecryptCounter = (keyDecryptParity + 75) % 128
                val current = charTable!![start + position]
                // Each table character goes through two reflected helpers: the first turns its
                // code into a Long, the second mixes that with the position, tableKeyLong and the
                // salt character's code.
                val code = try {
                    val args = arrayOf<Any?>(current.code)
                    val cache = ReflectionCache.methodCache
                    var method = cache[1653686683]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() shr 16) + 1652,
                            19 - View.getDefaultSize(0, 0), View.resolveSize(0, 0).toChar()) as Class<*>
                        val nameStart = (lookupNameSeed shl 2).toByte()
                        val nameIndex: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(nameStart.toInt(), nameIndex.toShort(), (nameIndex + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[1653686683] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val key = tableKeyLong
                val mixed = try {
                    val args = arrayOf<Any?>(code, index, key, salt.code)
                    val cache = ReflectionCache.methodCache
                    var method = cache[1765306391]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(2466 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (KeyEvent.getMaxKeyCode() shr 16) + 45, (Color.rgb(0, 0, 0) + 16812810).toChar()) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = cls.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        cache[1765306391] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                codes[position] = mixed
                // The stepper gets the state twice and is the only thing that moves state.index,
                // so both loops depend on it to end.
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.methodCache
                    var method = cache[-788874457]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass((Process.myTid() shr 22) + 1652,
                            19 - TextUtils.getTrimmedLength(""),
                            (TextUtils.indexOf("", '0') + 1).toChar()) as Class<*>
                        val nameStart = (lookupNameSeed or 0x12).toByte()
                        val nameIndex: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(nameStart.toInt(), nameIndex.toShort(), (nameIndex + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-788874457] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Written again with the same formula as at the start of the pass, so the value
                // carried to the next pass is unchanged.
                keyDecryptCounter = (keyDecryptParity + 75) % 128
            }
            // Second pass: each mixed long keeps only its low 16 bits as the output character.
            val result = CharArray(count)
            state.index = 0
            while (true) {
                val position = state.index
                if (position >= count) {
                    out[0] = String(result)
                    return
                }
                result[position] = codes[position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.methodCache
                    var method = cache[-788874457]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 1652,
                            19 - View.getDefaultSize(0, 0),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar()) as Class<*>
                        val nameStart = (lookupNameSeed or 0x12).toByte()
                        val nameIndex: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(nameStart.toInt(), nameIndex.toShort(), (nameIndex + 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-788874457] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Rebuilds a reflective method name from the key bytes.
        private fun decodeLookupName(start: Int, index: Short, lengthFactor: Byte, out: Array<Any?>) {
            // position is pre-incremented before each key read, so the first key byte used is at
            // index + 5.
            var position = index + 4
            var value = 121 - start
            val key = lookupNameKey
            // Length is 1 - 3 * lengthFactor, so lengthFactor 0 gives one byte and -1 gives four;
            // every caller here passes 0.
            val length = 1 - lengthFactor * 3
            val bytes = ByteArray(length)
            // A null key lengthens the first value by length; the non-null empty key from
            // initLookupNames keeps 121 - start.
            if (key == null) {
                value += length
            }
            var written = 0
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                // As in decodeMethodName, a one-byte name is finished before any key byte is read.
                if (next == length) {
                    // Each byte becomes the character with the same unsigned code.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += key!![position]
                written = next
            }
        }

        /**
         * Run from the first companion init, before the decoders that read lookupNameSeed can be
         * called.
         */
        private fun initLookupNames() {
            lookupNameKey = byteArrayOf()
            lookupNameSeed = 5
        }
    }
}
