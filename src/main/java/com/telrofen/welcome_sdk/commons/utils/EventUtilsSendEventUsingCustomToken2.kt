/*
 * Logs a failure for an Event through Timber when this object is called as a one-argument function
 * on a Throwable. invoke hands the throwable to logFailure, which builds the log text by decoding
 * two fragments with decodeToString and placing the event between them. decodeToString maps the
 * shared encodedChars table through static methods that it resolves reflectively and stores in
 * ReflectionCache.methods. It can then mix the result with input bytes, rotate it, reverse it and
 * shift it. decodeName builds the method names for those lookups from running byte sums, and the
 * companion's counters and cursors are shared by every instance and rewritten on each call.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obfuscation.runtime.DecodeState
import com.obfuscation.runtime.reflect.ReflectionCache
import com.telrofen.welcome_sdk.data.Event
import kotlin.jvm.internal.Lambda
import timber.log.Timber
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

/**
 * Keeps the event whose string form goes into the log text; extending Lambda with arity 1 and
 * implementing Function1 lets an instance be passed wherever a (Throwable) -> Unit callback is
 * expected.
 */
internal class EventUtilsSendEventUsingCustomToken2 constructor(private var event: Event) :
    Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * The message is a decoded prefix, then the event's toString(), then a decoded suffix, and the
     * throwable is passed alongside so Timber records its stack trace with the message.
     */
    private fun logFailure(e: Throwable) {
        val event = this.event
        val builder = StringBuilder(32)
        val params = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeToString("", true, params, out)
        // StringBuilder.append(Any?) appends the event's toString() result, so the log shows
        // whatever Event renders there.
        val message = builder.append((out[0] as java.lang.String).intern()).append(event)
        val params2 = intArrayOf()
        val out2 = arrayOfNulls<Any>(1)
        decodeToString("", true, params2, out2)
        // Timber.e with a Throwable first logs at error priority and attaches the exception to the
        // entry.
        Timber.e(e, message.append((out2[0] as java.lang.String).intern()).toString())
        // counterA is only read in the shown code and stays 0, so counterB becomes 91 here; the
        // modulo keeps it in 0..127 while counterA is non-negative.
        val step = counterA + 91
        counterB = step % 128
    }

    /**
     * With counterA at 0, step is 57, which is odd, so flag is 1 and the call returns right after
     * logging; logFailure always runs before the parity check.
     */
    override operator fun invoke(p1: Throwable) {
        val step = counterA + 57
        counterB = step % 128
        val flag = if (step % 2 == 0) 0 else 1
        logFailure(p1)
        if (flag != 0) {
            val next = counterA + 11
            counterB = next % 128
            return
        }
        throw NullPointerException()
    }

    /**
     * These fields live in the companion, so every instance reads and updates the same values.
     */
    companion object {
        /**
         * Supplies the byte deltas that decodeName adds after the first byte; it starts empty.
         */
        private var keyBytes: ByteArray? = ByteArray(0)
        private var keyOffset: Int = 136
        /**
         * cursorA and cursorB take the running step values from decodeToString, and the code
         * branches only on the parity of those steps.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * The character table that decodeToString maps and then slices with the offset and length
         * from params; it starts empty.
         */
        private var encodedChars: CharArray? = CharArray(0)

        // Rebuilds an obfuscated string from the encoded character table; per-character
        // transforms are looked up reflectively and cached.
        private fun decodeToString(
            input: String?,
            reverse: Boolean,
            params: IntArray,
            out: Array<Any?>
        ) {
            // With a non-null input, its bytes later choose which two-argument transform each
            // character gets; with null input, only the table mapping and the post-processing
            // steps run.
            var source: Any? = input
            if (input != null) {
                val step = cursorB + 25
                cursorA = step % 128
                val flag = if (step % 2 != 0) 83 else 6
                source = (input as java.lang.String).getBytes("")
                if (flag == 83) {
                    56 / 0
                }
            }
            val bytes = source as ByteArray?
            val context = DecodeState()
            // The params layout is offset, length, shift and rotation; the shift value (params[2])
            // is both the flag tested below and the amount subtracted from each character.
            val offset: Int = params[0]
            val length: Int = params[1]
            val isEvenLength: Int = params[2]
            val charAdjustment: Int = params[3]
            var chars: CharArray? = encodedChars
            // The whole table is mapped first, one character at a time, through a static
            // int-to-char method, and the slice is taken from that mapped copy, not from
            // encodedChars itself.
            if (chars != null) {
                val step = cursorA + 59
                cursorB = step % 128
                val size = chars.size
                val decodedChars = CharArray(size)
                for (i in 0 until size) {
                    val innerStep = cursorA + 105
                    cursorB = innerStep % 128
                    val c = chars[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = ReflectionCache.methods
                        // The method is keyed by a fixed int, so only the first call loads the
                        // class and resolves the name, and later characters reuse the cached
                        // Method.
                        var method = cache[2145692557]
                        if (method == null) {
                            // Each argument comes from a platform call whose result is fixed for
                            // these inputs, so the same class is requested every time.
                            val cls = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 2420,
                                Color.argb(0, 0, 0, 0) + 20,
                                (TextUtils.indexOf("", '0') + 1).toChar()
                            ) as Class<*>
                            val first: Byte = 1
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // With paramType 0, decodeName yields a one-byte name taken straight
                            // from 110 minus the offset (here 1), so keyBytes is never indexed.
                            decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[2145692557] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the target's
                        // own exception to the caller.
                        throw e.cause ?: e
                    }
                    decodedChars[i] = charValue
                }
                chars = decodedChars
            }
            var adjusted = CharArray(length)
            // Copies length characters starting at offset; an offset plus length beyond the table
            // makes arraycopy throw.
            java.lang.System.arraycopy(chars, offset, adjusted, 0, length)
            if (bytes != null) {
                val result = CharArray(length)
                context.index = 0
                var previous = '\u0000'
                while (true) {
                    val i = context.index
                    if (i >= length) {
                        adjusted = result
                        break
                    }
                    // An input byte equal to 1 selects the transform cached under -1005336607; any
                    // other byte value uses the one under -223392856.
                    if (bytes[i].toInt() == 1) {
                        val step = cursorA + 99
                        cursorB = step % 128
                        if (step % 2 == 0) {
                            val current = adjusted[i]
                            result[i] = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                val cache = ReflectionCache.methods
                                var method = cache[-1005336607]
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(
                                        android.os.Process.getGidForName("") + 2235,
                                        19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        Color.red(0).toChar()
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    cache[-1005336607] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            throw NullPointerException()
                        }
                        // Uses the same cache key as the branch above, so whichever branch runs
                        // first fills the entry for both.
                        val current = adjusted[i]
                        result[i] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val cache = ReflectionCache.methods
                            var method = cache[-1005336607]
                            if (method == null) {
                                // The nested if expressions turn the float and long results into
                                // -1, 0 or 1 before they offset the class arguments.
                                val minVolume = AudioTrack.getMinVolume()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val cls = ReflectionCache.loadClass(
                                    2234 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    18 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                    View.MeasureSpec.getSize(0).toChar()
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toInt(), second.toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[-1005336607] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Every byte other than 1 lands here, and it uses the same
                        // current/previous argument pair as the other branch.
                        val current = adjusted[i]
                        result[i] = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            val cache = ReflectionCache.methods
                            var method = cache[-223392856]
                            if (method == null) {
                                val first = View.combineMeasuredStates(0, 0) + 368
                                val second = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val cls = ReflectionCache.loadClass(
                                    first,
                                    second,
                                    (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                                ) as Class<*>
                                val nameFirst: Byte = 3
                                val nameSecond = (nameFirst - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameFirst.toShort(), nameSecond.toInt(), nameSecond.toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[-223392856] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Stores this position's output so the next character's transform sees it as
                    // the previous value.
                    previous = result[context.index]
                    // context.index changes only through this reflective call inside the loop, so
                    // the loop relies on it to advance the index and end once length is reached.
                    try {
                        val args = arrayOf<Any?>(context, context)
                        val cache = ReflectionCache.methods
                        var method = cache[2023280996]
                        if (method == null) {
                            val first = 142 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                first,
                                45 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[2023280996] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by the value in params[3]: for "abcde" with rotation 2, startIndex is
            // 3, the first two characters move to the end and the rest move to the front, giving
            // "cdeab".
            if (charAdjustment > 0) {
                val step = cursorA + 9
                cursorB = step % 128
                val copy = CharArray(length)
                java.lang.System.arraycopy(adjusted, 0, copy, 0, length)
                val startIndex: Int = length - charAdjustment
                java.lang.System.arraycopy(copy, 0, adjusted, startIndex, charAdjustment)
                java.lang.System.arraycopy(copy, charAdjustment, adjusted, 0, startIndex)
            }
            // Writes the characters into a new array in reverse order, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                var i = 0
                while (true) {
                    // The loop index goes through context.index and is read back, so the shared
                    // DecodeState always holds the current position.
                    context.index = i
                    i = context.index
                    if (i >= length) {
                        adjusted = reversed
                        break
                    }
                    reversed[i] = adjusted[length - i - 1]
                    i++
                }
            }
            // Lowers every character code by params[2]; with a shift of 1, 'b' becomes 'a'.
            if (isEvenLength > 0) {
                var i = 0
                while (true) {
                    context.index = i
                    i = context.index
                    if (i >= length) {
                        break
                    }
                    adjusted[i] = (adjusted[i].code - params[2]).toChar()
                    i++
                }
            }
            // The result is returned through out[0] rather than as a return value, which is why
            // callers pass a one-slot array.
            out[0] = String(adjusted)
        }

        // Builds a short name from running byte deltas in the key table.
        private fun decodeName(offset: Short, length: Int, paramType: Int, out: Array<Any?>) {
            // The name length is 1 - 2 * paramType, so a paramType of 0 gives exactly one byte.
            val size: Int = 1 - paramType * 2
            val key: ByteArray? = keyBytes
            var value: Int = 110 - offset
            // The read position into keyBytes starts at 4 - 4 * length, which is 4 when length is
            // 0.
            var pos: Int = 4 - length * 4
            val arr = ByteArray(size)
            var index = 0
            if (key == null) {
                value += pos
                pos++
            }
            // Each byte is written before the next delta is added, so the first byte is the
            // starting value itself and every later byte is a running sum of keyBytes entries.
            while (true) {
                val next = index + 1
                arr[index] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has as many
                    // characters as the array has bytes.
                    out[0] = String(arr, StandardCharsets.ISO_8859_1)
                    return
                }
                value += key!![pos]
                pos++
                index = next
            }
        }
    }
}
