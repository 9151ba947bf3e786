/*
 * switchCaptureOf turns a validation phase, an ID category and an optional ID type into a
 * SwitchCapture. Its toMap later packs the request value and an optional capture value under
 * decoded keys. Every string involved, including map keys, labels and the exception message, is
 * produced at run time by one of two decoders rather than written in the source. Both decoders
 * call static helpers found by reflection, and each Method is looked up once per integer key and
 * then reused from a shared cache. The method names themselves come from small running-sum
 * builders over key arrays. Top-level counters updated modulo 128 are shared across calls but feed
 * into no returned value.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.data.Event
import com.obfuscation.runtime.DecodeCursor
import com.obfuscation.runtime.reflect.ReflectionCache
import java.lang.reflect.Method
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.ExpandableListView
import com.guard.strings.CharCursor
import com.guard.strings.reflect.ReflectionCache as GuardReflectionCache
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan

/**
 * Carries the event's value, the request value for the map and an optional capture value;
 * instances come from switchCaptureOf.
 */
class SwitchCapture(event: Event, private val requestValue: String, private val capture: String?) {

    /**
     * Taken from the event at construction; toMap does not use it.
     */
    val eventValue: String = event.value

    /**
     * Puts requestValue under a decoded key and, only when capture is non-null, adds capture under
     * the key from a further decode. A null capture is left out rather than stored, because the
     * map holds non-null Any values.
     */
    fun toMap(): HashMap<String, Any> {
        val keyOut = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), keyOut)
        // Interning makes equal keys share one String instance, matching the interned strings
        // built in switchCaptureOf.
        val map = hashMapOf<String, Any>((keyOut[0] as String).intern() to requestValue)
        if (capture != null) {
            val captureKeyOut = arrayOfNulls<Any>(1)
            decodeString("", false, intArrayOf(), captureKeyOut)
            map[(captureKeyOut[0] as String).intern()] = capture
        }
        return map
    }

    companion object {

        /**
         * Shared tables read by the companion decoders: a null charTable skips the per-char
         * mapping, and a null keyBytes takes the adjusted start in decodeName.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()

        /**
         * Rebuilds an obfuscated string from the shared char table; params hold
         * offset, length, shift and rotation.
         */
        private fun decodeString(data: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // When present, each byte of data is a per-position flag: the value 1 picks one
            // reflected two-argument transform and any other value picks the other, so data needs
            // at least length bytes.
            val bytes = if (data != null) data.toByteArray(charset("")) else null
            val cursor = DecodeCursor()
            // params needs at least four entries, read in this fixed order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            // Every table char is passed through a reflected one-argument static method into a new
            // array. Only the local reference is replaced, so charTable itself keeps its contents.
            if (table != null) {
                val mapped = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val current = table[index]
                    mapped[index] = try {
                        val cache = ReflectionCache.methodCache
                        // The Method is cached under this integer key, so the class load and name
                        // decode run only when the cache has no entry yet.
                        var method = cache.get(2145692557)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                2467 - AndroidCharacter.getMirror('0').code,
                                20 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                TextUtils.getTrimmedLength("").toChar()
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache.put(2145692557, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original error, and e itself is thrown
                        // when there is no cause.
                        throw e.cause ?: e
                    }
                    index++
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Copies the slice from offset to offset + length; arraycopy throws if that slice runs
            // past the table or the table is null.
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val current = cursor.position
                    if (bytes[current].toInt() != 1) {
                        decoded[current] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache.get(-223392856)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    368 - Color.red(0),
                                    18 - View.MeasureSpec.getSize(0),
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache.put(-223392856, method)
                            }
                            (method as Method).invoke(null, chars[current].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[current] = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache.get(-1005336607)
                            if (method == null) {
                                val first = 2234 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val second = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 19
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val owner = ReflectionCache.loadClass(
                                    first,
                                    second,
                                    (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache.put(-1005336607, method)
                            }
                            (method as Method).invoke(null, chars[current].code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Captured before the cursor moves, so the next position chains from this
                    // output.
                    previous = decoded[cursor.position]
                    // advances the cursor
                    try {
                        // The loop has no other increment, so it only ends if this reflected call
                        // moves cursor.position forward.
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(2023280996)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                142 - (ViewConfiguration.getTapTimeout() shr 16),
                                43 - MotionEvent.axisFromString(""),
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache.put(2023280996, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places: for length 5 and rotation 2, split is 3 and "abcde"
            // becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Runs after rotation, so the example above turns into "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Applied last: each char code drops by shift, so 'd' (100) with shift 3 becomes 'a'
            // (97).
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - shift).toChar()
                    cursor.position++
                }
            }
            // Callers pass a one-element array and read the string back from index 0.
            out[0] = String(chars)
        }

        /**
         * Builds a reflective method name from the key bytes.
         */
        private fun decodeName(count: Int, keyIndex: Byte, seed: Int, out: Array<Any?>) {
            // The first char is 110 - seed; each later char subtracts the next key byte from the
            // previous value, reading from index keyIndex * 3 + 4 onward.
            var value = 110 - seed
            val key = keyBytes
            var position = keyIndex * 3 + 4
            // count 0 gives one char, which is written and returned before any key byte is read;
            // each extra count adds two chars.
            val size = count * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // With no key, the start value drops by the starting position and the read index moves
            // on by one.
            if (key == null) {
                value = -position + value
                position++
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // each byte becomes the low half of a char
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Only reached when more chars remain, so a one-char name never touches the key.
                val step = key!![position]
                position++
                index = next
                value = -step + value
            }
        }
    }
}


/**
 * Key bytes for buildMethodName; each byte after the first char is added to the running value.
 */
private var xorKeyBytes: ByteArray? = byteArrayOf()
private val keyOffset = 23
/**
 * decodeString writes stateIndex from stateSeed modulo 128; neither value changes any decoded
 * output.
 */
private var stateIndex = 0
private var stateSeed = 1

/**
 * switchCaptureOf updates dispatchHint and drawableState from each other modulo 128; they never
 * influence the SwitchCapture it returns.
 */
private var dispatchHint = 0

private var drawableState = 1

/**
 * Round keys for the top-level decodeString. keyA and keyD go straight to the reflected round
 * method, while keyC and keyB enter the mix after an xor with a 64-bit constant.
 */
private var keyA: Char = '\u5c45'
private var keyB: Char = '\uf150'
private var keyC: Char = '\uf6e9'
private var keyD: Char = '\uc8e6'

/**
 * Decodes [encoded] two chars at a time over sixteen rounds, each round running through
 * reflectively loaded helpers; the first [length] decoded chars are stored in result[0].
 */
private fun decodeString(encoded: String?, length: Int, result: Array<Any?>) {
    val step = stateSeed + 11
    stateIndex = step % 128
    if (step % 2 != 0) {
        val unused = 87 / 0
    }
    val source: Any?
    if (encoded == null) {
        source = null
    } else {
        val next = stateSeed + 73
        stateIndex = next % 128
        source = encoded.toCharArray()
    }
    val chars = source as CharArray
    val cursor = CharCursor()
    // Input is consumed two chars at a time, so its length must be even; with an odd length the
    // second read of the last pair falls past the end and throws.
    val output = CharArray(chars.size)
    cursor.position = 0
    val pair = CharArray(2)

    while (cursor.position < chars.size) {
        var index = cursor.position
        pair[0] = chars[index]
        index++
        pair[1] = chars[index]
        // sum is 58224 in the first round and drops by 40503 after each of the 16 rounds. It is
        // therefore negative from the third round on and ends at -589824.
        var sum = 58224

        for (round in 0 until 16) {
            val right = pair[1]
            val left = pair[0]
            // Only the low 16 bits of the xor survive toInt().toChar(), so the key term equals
            // keyC.code xor 0x308F. For a left char of code 65, left shl 4 is 1040 and
            // shiftedRight is 2.
            val mixedRight = (left.code + sum) xor
                    ((left.code shl 4) + (keyC.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
            val shiftedRight = left.code ushr 5
            val methods = GuardReflectionCache.methods
            val decodedRight: Char
            try {
                var method = methods[1713805815]
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val roundClass = GuardReflectionCache.loadClass(
                        118 - ((Process.getThreadPriority(0) + 20) shr 6),
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 24,
                        ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 65464).toChar()
                    ) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = roundClass.getMethod("", intType, intType, intType, intType)
                    methods.put(1713805815, method)
                }
                // The reflected method receives the old right half, the two mixed values and keyA,
                // and returns the new right half.
                decodedRight = (method as Method).invoke(null, right.code, mixedRight, shiftedRight, keyA.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The right half is replaced first because the left-half step below mixes the new
            // right value.
            pair[1] = decodedRight

            val leftValue = pair[0]
            val mixedLeft = (decodedRight.code + sum) xor
                    ((decodedRight.code shl 4) + (keyB.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
            val shiftedLeft = decodedRight.code ushr 5
            val decodedLeft: Char
            try {
                // Shares cache key 1713805815 with the right-half step, so whichever step runs
                // first loads the method and the other reuses it.
                var method = methods[1713805815]
                if (method == null) {
                    val complex = TypedValue.complexToFloat(0)
                    val roundClass = GuardReflectionCache.loadClass(
                        (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 118,
                        23 - TextUtils.lastIndexOf("", '0'),
                        ((ViewConfiguration.getTouchSlop() shr 8) + 65465).toChar()
                    ) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = roundClass.getMethod("", intType, intType, intType, intType)
                    methods.put(1713805815, method)
                }
                decodedLeft = (method as Method).invoke(null, leftValue.code, mixedLeft, shiftedLeft, keyD.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[0] = decodedLeft
            sum -= 40503
        }

        val position = cursor.position
        // Each pair lands at the same two positions it was read from, so output keeps the input's
        // length.
        output[position] = pair[0]
        output[position + 1] = pair[1]

        // Advances the cursor to the next pair
        try {
            val methods = GuardReflectionCache.methods
            var method = methods[1514241446]
            // As in the companion decoder, the loop has no increment of its own and relies on this
            // reflected call, given the cursor twice, to advance cursor.position.
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                val cursorClass = GuardReflectionCache.loadClass(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 420,
                    36 - View.MeasureSpec.getMode(0),
                    (Color.argb(0, 0, 0, 0) + 36349).toChar()
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                buildMethodName(zero.toShort(), zero.toInt(), zero.toInt(), name)
                method = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                methods.put(1514241446, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Keeps only the first length chars, so length may not exceed the input size.
    result[0] = String(output, 0, length)
}

/**
 * Builds a name from [xorKeyBytes] as a running sum of bytes, each byte taken as a
 * char with a zero high byte; the result is stored in result[0].
 */
private fun buildMethodName(start: Short, count: Int, base: Int, result: Array<Any?>) {
    // The first char is 106 - base * 4; each later char adds the next byte from xorKeyBytes,
    // starting at index start * 2 + 4.
    var value = 106 - base * 4
    // count 0 gives a single char, returned before any key byte is read; each extra count adds
    // three chars.
    val size = count * 3 + 1
    val bytes = xorKeyBytes
    var index = start * 2 + 4
    val out = ByteArray(size)
    var written: Int
    // Without key bytes, the start value grows by the starting index and the read index moves on
    // by one.
    if (bytes == null) {
        var next = index
        next++
        written = 0
        value = index + value
        index = next
    } else {
        written = 0
    }
    while (true) {
        val next = written + 1
        out[written] = value.toByte()
        if (next == size) {
            result[0] = String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
            return
        }
        val delta = bytes!![index]
        index++
        written = next
        value += delta
    }
}

/**
 * Maps the phase to a manual-capture event and the category to a decoded label. Only for the
 * front-ID phase does it map the ID type to a decoded target.
 */
fun switchCaptureOf(phase: ValidationPhase, category: IdCategory, type: IdScan.IdType?): SwitchCapture {
    val event: Event
    when (phase) {
        // Front ID and passport share the front event.
        ValidationPhase.SCAN_ID_FRONT, ValidationPhase.SCAN_PASSPORT -> {
            event = Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID
            val step = drawableState + 47
            dispatchHint = step % 128
        }
        ValidationPhase.SCAN_ID_BACK -> {
            event = Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
        }
        else -> {
            // Reached for every phase other than the three listed above; the decoded message
            // becomes the IllegalArgumentException text.
            val length = ImageFormat.getBitsPerPixel(0) + 68
            val result = arrayOfNulls<Any>(1)
            decodeString("", length, result)
            throw IllegalArgumentException((result[0] as String).intern())
        }
    }

    // FIRST selects one decoded label and every other category a second. Each length is a constant
    // plus a platform call on fixed arguments.
    val label: Any?
    if (category == IdCategory.FIRST) {
        val step = drawableState + 79
        dispatchHint = step % 128
        val length = View.MeasureSpec.getSize(0) + 7
        val result = arrayOfNulls<Any>(1)
        decodeString("", length, result)
        label = result[0]
    } else {
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        val length = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 10
        val result = arrayOfNulls<Any>(1)
        decodeString("", length, result)
        label = result[0]
    }
    val source = (label as String).intern()

    // Stays null unless the phase is SCAN_ID_FRONT and the type is ID or PASSPORT, and a null
    // target makes toMap omit the capture entry. For example, SCAN_PASSPORT with type PASSPORT
    // still yields a null target.
    var target: String? = null
    if (phase == ValidationPhase.SCAN_ID_FRONT) {
        var hint = dispatchHint
        val step = hint + 11
        drawableState = step % 128
        // The null branch only adjusts the counters; the when below then matches no case and
        // target stays null.
        if (type == null) {
            hint += 39
            drawableState = hint % 128
        }
        when (type) {
            IdScan.IdType.ID -> {
                val length = KeyEvent.getDeadChar(0, 0) + 2
                val result = arrayOfNulls<Any>(1)
                decodeString("", length, result)
                target = (result[0] as String).intern()
            }
            IdScan.IdType.PASSPORT -> {
                val length = AndroidCharacter.getMirror('0').code - 40
                val result = arrayOfNulls<Any>(1)
                decodeString("", length, result)
                target = (result[0] as String).intern()
                val next = dispatchHint + 95
                drawableState = next % 128
            }
            else -> {
            }
        }
    }

    // eventValue comes from the event, requestValue from the label, and capture from the target.
    return SwitchCapture(event, source, target)
}
