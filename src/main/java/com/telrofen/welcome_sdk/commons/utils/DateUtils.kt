/*
 * Formats calendar dates and epoch milliseconds with SimpleDateFormat in Locale.US. Each
 * formatting method first builds its pattern string, and in one case a time-zone id, by running a
 * decoder over tables held in this object's fields. decodeChars maps a reversed sequence of bytes,
 * codes or chars through the char table and subtracts a seed. decodeTable walks the byte or short
 * table backwards, each character adding a masked delta to the one before. Helper methods are
 * resolved reflectively once, cached in MethodCache.methods under fixed integer keys with names
 * from decodeName, and reused; the counter and state fields are unsynchronized shared integers
 * that most methods advance modulo 128.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.strings.DecoderCursor
import com.guard.strings.DecoderState
import com.guard.strings.reflect.MethodCache

import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * As a Kotlin object, the init block below runs once, on first access to DateUtils, before any of
 * these methods can be called.
 */
object DateUtils {
    /**
     * Every table read widens an element to Long, XORs it with this constant and truncates back
     * with toInt/toByte/toShort, so only the constant's low 8 or 16 bits affect a byte or short
     * result.
     */
    private const val XOR_MASK = -0x681fb07b0bb84280L

    /**
     * Source bytes for decodeName; decodeTable also uses the array's size to derive the name
     * arguments for its four-argument helper.
     */
    private var encodedStrings: ByteArray? = null
    private var encodedKey: Int = 0
    private var cipherOffset: Int = 0
    private var displaySeed: Int = 0
    private var expirySeed: Int = 0
    private var listSeed: Int = 0
    /**
     * Only consulted by decodeChars when useBytes is false: false selects the codes array, true
     * the chars string.
     */
    private var skipValidation: Boolean = false
    private var useBytes: Boolean = false
    private var byteTable: ByteArray? = null
    private var shortTable: ShortArray? = null
    private var charTable: CharArray? = null
    /**
     * Rotating counters: each update stores some earlier value plus a constant, modulo 128, so
     * values written from non-negative inputs stay in 0..127.
     */
    private var counterA: Int = 0
    private var counterB: Int = 0
    private var stateA: Int = 0
    private var stateB: Int = 0
    /**
     * Order matters: encodedStrings and encodedKey are set first, the counters are reset, and only
     * then are the tables and seeds filled, so any decoder call after init sees populated fields.
     */
    init {
        initEncoded()
        counterA = 0
        counterB = 1
        stateA = 0
        stateB = 1
        initTables()
        // With stateA reset to 0, step is 17, stateB becomes 17 and the odd step skips the throw,
        // so initialization completes.
        val step = stateA + 17
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /** Formats the given calendar date with the decoded pattern. */
    @JvmStatic
    fun formatDate(year: Int, monthZeroBased: Int, day: Int): String {
        // The sign of the scroll friction picks the offset: positive gives 127, zero 126, negative
        // 125.
        val friction = ViewConfiguration.getScrollFriction()
        val offset = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 126
        val patternOut = arrayOfNulls<Any>(1)
        // Text, codes and chars are routed by the useBytes and skipValidation flags; the decoded
        // pattern comes back in patternOut[0].
        decodeChars(null, "", null, offset, patternOut)
        // GregorianCalendar takes a zero-based month (0 is January, 11 is December) and builds
        // midnight in the default time zone; by default it is lenient, so out-of-range months or
        // days roll into neighbouring months when the time is computed.
        val formatted = createFormatter((patternOut[0] as String).intern())
            .format(GregorianCalendar(year, monthZeroBased, day).time)
        // Advances shared state: stateA = (stateB + 23) % 128, so stateB 17 gives stateA 40.
        val step = stateB + 23
        stateA = step % 128
        val parity = step % 2
        return formatted
    }

    /** Formats the millis with the decoded pattern and parses the result as a number. */
    @JvmStatic
    fun parseFormattedMillis(millis: Long): Int {
        // The meta-state mask is truncated to a signed byte and shifted by 128, so the offset
        // always lands in 0..255.
        val offset = KeyEvent.getModifierMetaStateMask().toByte() + 128
        val patternOut = arrayOfNulls<Any>(1)
        decodeChars(null, "", null, offset, patternOut)
        val s = createFormatter((patternOut[0] as String).intern()).format(Date(millis))
        // String.toInt throws NumberFormatException unless the formatted text is an optional sign
        // followed by decimal digits; Locale.US in createFormatter keeps digits ASCII so the parse
        // is not broken by locale digits.
        val value = s.toInt()
        // Returns only when stateA + 17 is odd, that is when stateA is even: stateA 40 gives 57,
        // which returns; stateA 41 gives 58 and throws ArithmeticException.
        val step = stateA + 17
        stateB = step % 128
        if (step % 2 != 0) {
            return value
        }
        throw ArithmeticException("/ by zero")
    }

    @JvmStatic
    fun formatMillisDisplay(millis: Long): String {
        // Byte mask passed to decodeTable; it is XORed into every delta after the first character.
        val mask = (-1 - ExpandableListView.getPackedPositionChild(0L)).toByte()
        val shift = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 38).toShort()
        val maxVolume = AudioTrack.getMaxVolume()
        val stepKey = 1031380576 - TextUtils.lastIndexOf("", '0', 0)
        val indexKey = View.resolveSizeAndState(0, 0, 0) - 1855155813
        val patternOut = arrayOfNulls<Any>(1)
        // The length key is -10 minus the sign of the maximum volume: -11 for a positive volume,
        // -10 for zero.
        decodeTable(mask, shift, -10 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            stepKey, indexKey, patternOut)
        // No time zone is set, so the formatter uses the device's default zone.
        val formatted = createFormatter((patternOut[0] as String).intern()).format(Date(millis))
        val step = stateB + 23
        stateA = step % 128
        // Returns only when stateB + 23 is even; stateB 17 gives 40 and returns, stateB 18 gives
        // 41 and throws.
        if (step % 2 == 0) {
            return formatted
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun formatMillisLower(millis: Long): String {
        val mask = (ViewConfiguration.getFadingEdgeLength() shr 16).toByte()
        val shift = (TextUtils.indexOf("", "", 0) + 78).toShort()
        val lengthKey = 16777206 + Color.rgb(0, 0, 0)
        val stepKey = 1031380603 - android.os.Process.getGidForName("")
        val friction = ViewConfiguration.getScrollFriction()
        val indexKey = -1855155809 + (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
        val patternOut = arrayOfNulls<Any>(1)
        // Same decoder as formatMillisDisplay but with different keys, so the two methods format
        // with different patterns.
        decodeTable(mask, shift, lengthKey, stepKey, indexKey, patternOut)
        val formatted = createFormatter((patternOut[0] as String).intern()).format(Date(millis))
        val lower = formatted.lowercase(Locale.ROOT)
        val step = stateB + 27
        stateA = step % 128
        if (step % 2 == 0) {
            return lower
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun formatMillisWithKey(millis: Long): String {
        // Boxes the Long into a one-element array and casts the result back; the cast holds
        // because formatMillisWithKeyArgs returns the formatted String.
        return formatMillisWithKeyArgs(arrayOf(millis), -160425444, 160425444,
            System.currentTimeMillis().toInt()) as String
    }

    /** Formats args[0] (millis) with the decoded pattern in the decoded time zone. */
    @JvmStatic
    fun formatMillisWithKeyArgs(args: Array<Any?>, key: Int, negatedKey: Int, timestamp: Int): Any {
        // Accepts any boxed Number and widens it to Long; an empty array throws
        // ArrayIndexOutOfBoundsException and a non-Number throws ClassCastException.
        val millis = (args[0] as Number).toLong()
        val patternOut = arrayOfNulls<Any>(1)
        // Two separate decodeChars calls produce the pattern first and the time-zone id second.
        decodeChars(null, "", null, 127 - KeyEvent.keyCodeFromString(""), patternOut)
        val pattern = (patternOut[0] as String).intern()
        val zoneOut = arrayOfNulls<Any>(1)
        decodeChars(null, "", null, 127 - Gravity.getAbsoluteGravity(0, 0), zoneOut)
        // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so a bad zone id
        // still formats, in GMT.
        val formatted = createFormatterWithZone(pattern, (zoneOut[0] as String).intern()).format(Date(millis))
        val step = stateA + 107
        stateB = step % 128
        val parity = step % 2
        return formatted
    }

    /**
     * A new SimpleDateFormat is built per call; SimpleDateFormat is not thread-safe, so no
     * instance is ever shared between callers. Locale.US fixes month and day names and digits
     * regardless of the device locale.
     */
    private fun createFormatter(pattern: String): SimpleDateFormat {
        val format = SimpleDateFormat(pattern, Locale.US)
        val step = stateA + 95
        stateB = step % 128
        val parity = step % 2
        return format
    }

    /**
     * The zone is applied after the shared createFormatter step so both formatter variants use the
     * same pattern and locale handling.
     */
    private fun createFormatterWithZone(pattern: String, timeZoneId: String): SimpleDateFormat {
        val step = stateA + 85
        stateB = step % 128
        val parity = step % 2
        val format = createFormatter(pattern)
        format.timeZone = TimeZone.getTimeZone(timeZoneId)
        val nextStep = stateA + 25
        stateB = nextStep % 128
        // Returns only when stateA + 25 is odd, otherwise throws NullPointerException.
        if (nextStep % 2 != 0) {
            return format
        }
        throw NullPointerException()
    }

    /**
     * Must run before initTables and before any decodeName call, which reads encodedStrings.
     */
    private fun initEncoded() {
        encodedStrings = byteArrayOf()
        encodedKey = 48
    }

    /**
     * Sets the seeds and tables every decoder reads; the flags set here choose decodeChars' byte
     * path.
     */
    private fun initTables() {
        cipherOffset = -1697328155
        byteTable = byteArrayOf()
        displaySeed = -196625007
        expirySeed = 918674540
        listSeed = -1638656773
        skipValidation = true
        useBytes = true
        charTable = charArrayOf()
    }

    // Builds a string from the byte or short table, resolving helper methods reflectively
    private fun decodeTable(mask: Byte, shift: Short, lengthKey: Int, stepKey: Int, indexKey: Int, out: Array<Any?>) {
        // state carries the running index, position and previous character across the reflective
        // helper and the loop below.
        val state = DecoderState()
        val builder = StringBuilder()
        val seed = displaySeed
        // The character count comes from a two-int static helper invoked with (lengthKey,
        // displaySeed). It is cached under key 987608931, so the owner class and name are resolved
        // only on the first miss.
        var count: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = seed
            args[0] = lengthKey
            val map = MethodCache.methods
            var method = map[987608931]
            if (method == null) {
                val owner = MethodCache.loadClass(2053 - TextUtils.indexOf("", "", 0, 0),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27,
                    (SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 17937)
                        .toChar()) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(1, 0, 0, nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                map[987608931] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflective invoke wraps helper failures in InvocationTargetException; rethrowing the
            // cause lets callers see the helper's own exception, and a throwable with no cause is
            // rethrown as is.
            throw e.cause ?: e
        }
        // A count of -1 switches to recomputing the count from the byte or short table.
        val fromBytes = count == -1
        if (fromBytes) {
            val step = counterA + 9
            counterB = step % 128
            // On an even counterA + 9 this branch throws instead of reading the table.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Each byte passes through a one-int helper cached under -1065010498. The decoded copy
            // only feeds the null check below; later reads use the byteTable field.
            var table = byteTable
            if (table != null) {
                val length = table.size
                val decoded = ByteArray(length)
                for (index in 0 until length) {
                    val loopStep = counterA + 119
                    counterB = loopStep % 128
                    val parity = loopStep % 2
                    val value = table[index]
                    val decodedByte: Byte = try {
                        val args = arrayOf<Any?>(value.toInt())
                        val map = MethodCache.methods
                        var method = map[-1065010498]
                        if (method == null) {
                            val owner = MethodCache.loadClass(Color.rgb(0, 0, 0) + 16779315,
                                19 - (KeyEvent.getMaxKeyCode() shr 16),
                                (3383 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(3, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            map[-1065010498] = method
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedByte
                }
                table = decoded
            }
            if (table != null) {
                val source = byteTable
                val offset = cipherOffset
                // Reuses cache key 987608931 with (indexKey, cipherOffset). Whichever of the two
                // lookups resolves first supplies the method for both, so the two loadClass
                // argument sets must name the same method.
                val tableIndex: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = offset
                    args[0] = indexKey
                    val map = MethodCache.methods
                    var method = map[987608931]
                    if (method == null) {
                        val owner = MethodCache.loadClass(Color.rgb(0, 0, 0) + 16779269,
                            AndroidCharacter.getMirror('0').code - 21,
                            (17938 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        map[987608931] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The count is a table byte plus a seed, truncated to a signed byte, so it falls
                // in -128..127; a result of 0 or less leaves the output empty.
                count = ((source!![tableIndex].toLong() xor XOR_MASK).toInt().toByte() +
                        (displaySeed.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                // With no byte table the count comes from shortTable instead and is truncated to a
                // signed short.
                count = ((shortTable!![indexKey + (cipherOffset.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                    .toInt().toShort() + (displaySeed.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            }
        }
        // A count of 0 or less skips decoding, and out[0] receives an empty string.
        if (count > 0) {
            // Sets the starting index; the loop below reads downward from it with state.index--,
            // so it must leave count - 1 valid elements at and below it.
            state.index = indexKey + count - 2 + (cipherOffset.toLong() xor XOR_MASK).toInt() + (if (fromBytes) 1 else 0)
            val expiry = expirySeed
            // The first character comes from a four-argument helper given state, stepKey,
            // expirySeed and the builder, cached under -1143837190; its name arguments derive from
            // encodedStrings' size.
            val result: Any = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = expiry
                args[1] = stepKey
                args[0] = state
                val map = MethodCache.methods
                var method = map[-1143837190]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val friction = ViewConfiguration.getScrollFriction()
                    val owner = MethodCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 2119,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 42,
                        (16439 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar()) as Class<*>
                    val nameSeed = encodedStrings!!.size.toByte()
                    val nameOffset = (nameSeed - 4).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameSeed.toShort(), nameOffset, nameOffset.toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java)
                    map[-1143837190] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result as StringBuilder).append(state.current)
            // The first character seeds the running value that each later delta is added to.
            state.previous = state.current
            var table = byteTable
            if (table != null) {
                val length = table.size
                val decoded = ByteArray(length)
                var index = 0
                while (index < length) {
                    val step = counterA + 15
                    counterB = step % 128
                    if (step % 2 == 0) {
                        decoded[index] = (table[index].toLong() and XOR_MASK).toInt().toByte()
                        index /= 1
                        continue
                    }
                    decoded[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                    index++
                }
                table = decoded
            }
            // The byte table is read only when it exists and counterA + 57 is odd; otherwise the
            // short table is used.
            val useByteTable: Boolean
            if (table != null) {
                val step = counterA + 57
                counterB = step % 128
                useByteTable = step % 2 != 0
            } else {
                useByteTable = false
            }
            // Produces count - 1 more characters, count in all. Each is previous + ((value +
            // shift) xor mask): previous 'A' (65), value 3, shift 0, mask 0 gives 68, 'D'.
            state.position = 1
            while (state.position < count) {
                val step = counterB + 97
                counterA = step % 128
                val parity = step % 2
                if (useByteTable) {
                    val value = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        // The result is returned through out[0]; every caller casts it to String.
        out[0] = builder.toString()
    }

    // Builds a string from the char table, indexed by the given codes, bytes or chars
    private fun decodeChars(codes: IntArray?, text: String?, chars: String?, offset: Int, out: Array<Any?>) {
        val charData = chars?.toCharArray()
        val byteData = if (text != null) (text as java.lang.String).getBytes("") else null
        val cursor = DecoderCursor()
        // Every char of the table passes through a one-int helper cached under -1763363349; the
        // remapped local copy, not the field, is indexed below.
        var table = charTable
        if (table != null) {
            val length = table.size
            val decoded = CharArray(length)
            for (index in 0 until length) {
                val value = table[index]
                val decodedChar: Char = try {
                    val args = arrayOf<Any?>(value.code)
                    val map = MethodCache.methods
                    var method = map[-1763363349]
                    if (method == null) {
                        val owner = MethodCache.loadClass((ViewConfiguration.getPressedStateDuration() shr 16) + 1633,
                            18 - MotionEvent.axisFromString(""),
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar()) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        map[-1763363349] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
            }
            table = decoded
        }
        val seed = listSeed
        // shiftValue is subtracted from every looked-up char code; it comes from a helper cached
        // under -1500060959 and called with listSeed.
        val shiftValue: Int = try {
            val args = arrayOf<Any?>(seed)
            val map = MethodCache.methods
            var method = map[-1500060959]
            if (method == null) {
                val owner = MethodCache.loadClass((android.os.Process.myPid() shr 22) + 2215,
                    18 - MotionEvent.axisFromString(""),
                    View.resolveSizeAndState(0, 0, 0).toChar()) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(2, 0, 0, nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                map[-1500060959] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // initTables sets useBytes to true, so the byte path runs unless that flag is changed.
        if (useBytes) {
            cursor.length = byteData!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            // The loop has no increment of its own and ends only when cursor.position reaches
            // cursor.length, so progress depends on the helper that receives the cursor under key
            // -804549820.
            while (true) {
                val position = cursor.position
                var length = cursor.length
                if (position >= length) {
                    out[0] = String(decoded)
                    return
                }
                val step = counterA + 97
                counterB = step % 128
                // Odd steps read the bytes back to front: with length 3, position 0 reads
                // byteData[2] and position 1 reads byteData[1]; each byte plus offset indexes the
                // table.
                if (step % 2 != 0) {
                    length--
                    decoded[position] = (table!![byteData[length - position] + offset].code - shiftValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        val map = MethodCache.methods
                        var method = map[-804549820]
                        if (method == null) {
                            method = (MethodCache.loadClass(TextUtils.indexOf("", "") + 211,
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 41,
                                TextUtils.getTrimmedLength("").toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            map[-804549820] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    decoded[position] = (table!![byteData[(length ushr 1) - position].toInt() shr offset].code * shiftValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        val map = MethodCache.methods
                        var method = map[-804549820]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (MethodCache.loadClass(212 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                TextUtils.indexOf("", '0') + 42,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            map[-804549820] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        } else {
            // Codes path: output position p reads codes[n - 1 - p], so with three codes the output
            // order is codes[2], codes[1], codes[0], each minus offset indexing the table.
            if (!skipValidation) {
                cursor.length = codes!!.size
                val decoded = CharArray(cursor.length)
                var position = 0
                while (true) {
                    cursor.position = position
                    position = cursor.position
                    var length = cursor.length
                    if (position >= length) {
                        out[0] = String(decoded)
                        return
                    }
                    length--
                    decoded[position] = (table!![codes[length - position] - offset].code - shiftValue).toChar()
                    position++
                }
            }
            // Chars path: same reversal as the codes path, but advancing depends on the cursor
            // helper as in the byte path.
            cursor.length = charData!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (true) {
                val position = cursor.position
                var length = cursor.length
                if (position >= length) {
                    out[0] = String(decoded)
                    return
                }
                length--
                decoded[position] = (table!![charData[length - position].code - offset].code - shiftValue).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    val map = MethodCache.methods
                    var method = map[-804549820]
                    if (method == null) {
                        method = (MethodCache.loadClass(211 - TextUtils.getTrimmedLength(""),
                            40 - TextUtils.indexOf("", '0', 0, 0),
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        map[-804549820] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = counterA + 7
                counterB = step % 128
                val parity = step % 2
            }
        }
    }

    // Builds a method name from the encoded byte table
    private fun decodeName(seed: Short, offset: Byte, start: Int, out: Array<Any?>) {
        val data = encodedStrings
        // Reading starts at start * 4 + 4 in the encoded bytes.
        var index = start * 4 + 4
        // The first output byte is 121 - seed; each later byte subtracts the next encoded byte
        // from the previous value.
        var value = 121 - seed
        // Output length is 1 - 4 * offset. Offset 0 gives one byte, so data is never read; offset
        // -2 gives 9; a positive offset gives a negative size and ByteArray throws
        // NegativeArraySizeException.
        val size = 1 - offset * 4
        val result = ByteArray(size)
        val last = size - 1
        var position: Int
        if (data == null) {
            index++
            value = -value + last
            position = 0
        } else {
            position = 0
        }
        while (true) {
            // toByte keeps only the low 8 bits of the running value.
            result[position] = value.toByte()
            if (position == last) {
                // Masking with 0xff maps each byte to the same code point 0..255, one char per
                // byte.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            val next = data!![index]
            index++
            value = -next + value
        }
    }
}
