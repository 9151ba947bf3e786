/*
 * Logs the outcome of a response from a callback, using a debug message prefix that is rebuilt at
 * run time rather than stored as text. Object initialisation fills the byte source, the character
 * table and the key, and sets the counters. invoke then reads the success flag, calls decodeString
 * for the prefix and logs the prefix joined with the flag. decodeString turns its input into
 * characters through the character table, shifted by a value from a method found by reflection;
 * decodeBytes builds the names of those methods.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obfuscation.runtime.DecodeCursor
import com.obfuscation.runtime.reflect.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import timber.log.Timber

/**
 * A stateless-looking function object that actually keeps counters and tables in its fields, so
 * every call shares and updates the same state.
 */
internal object StartOpenTokStreamRecordingCallback : Function1<ResponseSuccess?, Unit> {

    /**
     * Lookup table that decodeString indexes with input codes plus the offset; initKeys sets it,
     * and decodeString maps it through a reflected method before use.
     */
    private var charTable: CharArray? = null
    private var cipherKey = 0
    /**
     * Source of the increments that decodeBytes adds between output bytes.
     */
    private var encodedBytes: ByteArray? = null
    private var encodedKeyBase = 0
    /**
     * Branch selectors for decodeString; initKeys sets both true, which sends decodeString into
     * its first loop.
     */
    private var isPrimaryPath = false
    private var isSecondaryPath = false
    /**
     * Counters kept modulo 128 whose parity picks branches in invoke and decodeString.
     */
    private var flipCounterA = 0
    private var flipCounterB = 0
    private var sequenceA = 0
    private var sequenceB = 0


    /**
     * Order matters: the byte source is set before anything can call decodeBytes, and the keys and
     * table are set before invoke can reach decodeString.
     */
    init {


        initEncodedData()

        this.sequenceA = 0
        this.sequenceB = 1
        this.flipCounterA = 0
        this.flipCounterB = 1

        initKeys()

        val v = flipCounterA + 11;
        this.flipCounterB = v % 128;
        val V = v % 2;

    }

    /**
     * Sets the value passed to the reflected method that yields the subtraction offset, plus the
     * path flags and an empty character table.
     */
    private fun initKeys() {
        this.cipherKey = -1638657014
        this.isSecondaryPath = true
        this.isPrimaryPath = true
        charTable = CharArray(0);
    }

    // Builds a short method name from encodedBytes into out[0].
    @JvmStatic
    private fun decodeBytes(lengthSeed: Int, start: Short, base: Int, out: Array<Any?>) {
        // With lengthSeed 0, as in both calls here, length is 1 - 0 = 1, so one byte is written
        // and the loop returns before it reads source.
        val length: Int = 1 - (lengthSeed * 3)
        var KDateOfExpiry = start.toInt() + 4
        // The first output byte; for example, base 1 gives 119 + 2 = 121 and base 0 gives 119.
        var value = 119 + (base * 2)
        val source: ByteArray? = encodedBytes
        val result = ByteArray(length)
        var position = -1
        val last = length - 1
        // With no source, the first value is raised by last, which is 0 when length is 1.
        if (source == null) {
            position = -1
            value += last
        }
        while (true) {
            position++
            result[position] = value.toByte()
            KDateOfExpiry++
            if (position == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // Each later byte is the running sum of source bytes after start + 4, so bytes are
            // built one after another and cannot be read out of order.
            value = source!![KDateOfExpiry] + value
        }
    }

    // Decodes an encoded string into out[0] using the character table and a reflectively derived key.
    @JvmStatic
    private fun decodeString(
        str: String?,
        encoded: String?,
        indices: IntArray?,
        offset: Int,
        out: Array<Any?>
    ) {
        val entryStep = sequenceA + 67
        sequenceB = entryStep % 128
        if (entryStep % 2 == 0) {
            val trap = 73 / 0
        }
        // Bytes are read as ISO-8859-1, so each char of encoded becomes exactly one byte and the
        // index arithmetic below matches the string length.
        val bytes = encoded?.toByteArray(charset("ISO-8859-1"))

        val chars = str?.toCharArray()

        // Holds the index and length that each loop reads; the reflected call made on every step
        // of the first and last loops gets it as both arguments.
        val bus = DecodeCursor()
        // The table is replaced by a copy mapped through a reflected single-int method, which
        // leaves charTable unchanged for later calls.
        var table = charTable
        if (table != null) {
            val copyOf = CharArray(table.size)
            for (index in 0 until table.size) {
                copyOf[index] = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1763363349]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            1633 - View.resolveSize(0, 0),
                            19 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, (-1).toShort(), 1, name)
                        // The method name comes from decodeBytes, and the method is stored under a
                        // fixed key so later calls skip the lookup.
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-1763363349] = method
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method, so the cause is
                    // rethrown to give callers the original exception.
                    throw e.cause ?: e
                }
            }
            table = copyOf
        }

        // The amount subtracted from every table character below, got by passing cipherKey to a
        // second reflected method.
        val ord = try {
            val cache = ReflectionCache.methodCache
            var method = cache[-1500060959]
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    KeyEvent.getDeadChar(0, 0) + 2215,
                    19 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(0, (-1).toShort(), 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[-1500060959] = method
            }
            (method as Method).invoke(null, cipherKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (isPrimaryPath) {
            val pathStep = sequenceB + 29
            sequenceA = pathStep % 128
            // Characters are taken from the end of bytes backward: after remaining-- the index is
            // length - 1 - position, so for a length of 3, positions 0, 1, 2 read bytes 2, 1, 0.
            bus.length = bytes!!.size
            val cArr: CharArray = CharArray(bus.length)
            bus.index = 0
            while (true) {
                val position = bus.index
                var remaining = bus.length
                if (position >= remaining) {
                    val result = String(cArr)
                    val exitStep = sequenceB + 105
                    sequenceA = exitStep % 128
                    if (exitStep % 2 == 0) {
                        out[0] = result
                        return
                    }
                    throw NullPointerException()
                }
                remaining--
                cArr[position] = (table!![bytes[remaining - position] + offset].code - ord).toChar()
                // Nothing else in this loop changes bus.index, so the loop ends only when this
                // reflected call moves it forward.
                try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-804549820]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            211 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            Drawable.resolveOpacity(0, 0) + 41,
                            (timeout.compareTo(0L) - 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-804549820] = method
                    }
                    (method as Method).invoke(null, bus, bus)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Second decoding path, which reads an int array backward instead of a string.
        if (!isSecondaryPath) {
            var position = 0
            bus.length = indices!!.size
            val cArr2: CharArray = CharArray(bus.length)
            while (true) {
                bus.index = position
                position = bus.index
                var remaining = bus.length
                if (position >= remaining) {
                    break
                }
                val pathStep = sequenceB + 37
                sequenceA = pathStep % 128
                if (pathStep % 2 != 0) {
                    cArr2[position] = (table!![indices[(remaining shr 1) * position] ushr offset].code - ord).toChar()
                    position += 0
                    continue
                }
                remaining--
                cArr2[position] = (table!![indices[remaining - position] - offset].code - ord).toChar()
                position++
            }
            out[0] = String(cArr2)
            return
        }
        // Third path, which reads the chars of str backward; the parity of pathStep chooses
        // between the two lookups below.
        bus.length = chars!!.size
        val cArr3: CharArray = CharArray(bus.length)
        bus.index = 0
        while (true) {
            val position = bus.index
            var remaining = bus.length
            if (position >= remaining) {
                out[0] = String(cArr3)
                return
            }
            val pathStep = sequenceA + 65
            sequenceB = pathStep % 128
            if (pathStep % 2 == 0) {
                cArr3[position] = (table!![chars[(remaining * 0) - position].code % offset].code - ord).toChar()
                try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-804549820]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            packedPosition.compareTo(0L) + 212,
                            ImageFormat.getBitsPerPixel(0) + 42,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-804549820] = method
                    }
                    (method as Method).invoke(null, bus, bus)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                remaining--
                cArr3[position] = (table!![chars[remaining - position].code - offset].code - ord).toChar()
                try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-804549820]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            210 - TextUtils.lastIndexOf("", '0', 0, 0),
                            41 - Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-804549820] = method
                    }
                    (method as Method).invoke(null, bus, bus)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Gives decodeBytes a byte source that is never null, so the null branch there is skipped.
     */
    @JvmStatic
    private fun initEncodedData() {
        encodedBytes = ByteArray(0)
        encodedKeyBase = 61
    }

    /**
     * The counter updates around the real work mirror those in decodeString and only change shared
     * state.
     */
    override fun invoke(responseSuccess: ResponseSuccess?) {
        val step = flipCounterA + 23
        flipCounterB = step % 128;
        if (step % 2 == 0) {
            val trap = 49 / 0
        }
        // gg is null when no response arrived and otherwise holds the success flag, so both cases
        // still reach the log call.
        val gg = if (responseSuccess != null) {
            responseSuccess.isSuccess()
        } else {
            flipCounterA = (flipCounterB + 79) % 128
            null
        };


        val obj = arrayOfNulls<Any>(1)
        // The offset added to each code before the table lookup in decodeString.
        val tableOffset = 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        decodeString(null, "", null, tableOffset, obj);


        // String concatenation turns a null gg into the text null, so a missing response is still
        // logged.
        Timber.d((obj[0] as String).intern() + gg);

        // Leaves the counter in 0..127 for the next call.
        flipCounterA = (flipCounterB + 125) % 128;
    }
}
