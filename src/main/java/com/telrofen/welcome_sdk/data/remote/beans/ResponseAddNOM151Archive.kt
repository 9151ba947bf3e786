/*
 * Holds the archive name and archive data read from an HTTP response body, and rebuilds at runtime
 * the JSON key names and the fixed text that toString needs. parse reads the body into a
 * JSONObject, gets each key from decodeKeyName, and passes the two optString results to the
 * constructor; fromResponse wraps parse. decodeKeyName and decodeText make their characters
 * through helper methods loaded by reflection and cached in ReflectionCache.methods, and each
 * helper's own name comes from decodeKeyMethod or decodeTextMethod. The companion init must run
 * first, because it fills the tables, seeds and counters that those decoders read; the counters
 * live in the companion, so every instance shares them.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.runtime.KeyDecodeState
import com.decoder.runtime.TextDecodeState
import com.decoder.runtime.reflect.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Both fields are read-only vals that are set once by the constructor and read by the getters,
 * equals, hashCode and toString.
 */
class ResponseAddNOM151Archive(
    private val archiveName: String?,
    private val archiveData: String?,
) {
    companion object {
        /**
         * Mask XORed into table entries, keyOffset and keyBase in decodeKeyName; each result is
         * narrowed with toInt() and then toByte() or toShort(), so for table entries only the low
         * bits of the mask count.
         */
        private const val KEY_MASK = -0x681FB07B0BB84280L

        /**
         * Byte table that decodeTextMethod reads as deltas between name bytes; initNameTable sets
         * it to an empty array, not null.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * Second argument passed with each shifted character to the per-character helper in
         * decodeText.
         */
        private var charKey: Int = 0
        /**
         * Each update to these counters adds a constant to the other counter and reduces the sum
         * modulo 128, so both stay within 0..127.
         */
        private var textCounterA: Int = 0
        private var textCounterB: Int = 0
        /**
         * Flow counters updated by the accessors, equals, hashCode, toString and fromResponse;
         * their values carry over between calls and between instances.
         */
        private var flowCounterA: Int = 0
        private var flowCounterB: Int = 0

        /**
         * Table whose entries decodeKeyMethod adds one by one to build helper names;
         * initKeyNameTable sets it to an empty array.
         */
        private var keyNameTable: ByteArray? = null
        private var keyNameSeed: Int = 0
        /**
         * Short table that decodeKeyName reads in place of keyBytes when keyBytes is null.
         */
        private var keyShorts: ShortArray? = null
        private var keyCounterA: Int = 0
        private var keyCounterB: Int = 0
        private var parseCounterA: Int = 0
        private var parseCounterB: Int = 0
        /**
         * XORed with KEY_MASK and added to offset to find the index where decodeKeyName starts
         * reading its table.
         */
        private var keyOffset: Int = 0
        /**
         * Byte table that decodeKeyName uses in preference to keyShorts whenever it is non-null;
         * init sets it to an empty array.
         */
        private var keyBytes: ByteArray? = null
        /**
         * Passed to the length helper together with lookup, and also unmasked with KEY_MASK as an
         * addend to the length in the keyed path.
         */
        private var keyBase: Int = 0
        /**
         * Seed passed together with stateSeed to the helper that yields the first key character.
         */
        private var keySeed: Int = 0

        /**
         * Runs once, when the companion is first used and before any parse or toString, and sets
         * every table, seed and counter that the decoders read.
         */
        init {
            initNameTable()
            textCounterA = 0
            textCounterB = 1
            flowCounterA = 0
            flowCounterB = 1
            initCharKey()

            // initKeyNameTable on the next line overwrites this with 166; decodeKeyName later
            // computes 166 and 0xb, which is 2.
            keyNameSeed = 0
            initKeyNameTable()
            keyCounterA = 0
            keyCounterB = 1
            parseCounterA = 0
            parseCounterB = 1
            keyOffset = -2037142241
            keyBytes = byteArrayOf()
            keyBase = -196624947
            keySeed = -1782263635

            // flowCounterA is 0 at this point, so flowCounterB starts at 11.
            val counter = flowCounterA + 11
            flowCounterB = counter % 128
        }

        /**
         * Leaves nameTable as an empty array rather than null, so decodeTextMethod takes its table
         * branch.
         */
        @JvmStatic
        internal fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 161
        }

        @JvmStatic
        internal fun initCharKey() {
            charKey = 810812916
        }

        /**
         * Empty but non-null, so decodeKeyMethod starts at byte 0 without first adding position to
         * value.
         */
        @JvmStatic
        internal fun initKeyNameTable() {
            keyNameTable = byteArrayOf()
            keyNameSeed = 166
        }

        // Decodes an obfuscated string into out[0]; each char is mapped by a reflectively loaded helper,
        // then the result is optionally rotated and reversed.
        @JvmStatic
        private fun decodeText(rotation: Int, length: Int, offset: Int, reverse: Boolean, input: String?, out: Array<Any?>) {
            // source stays null when input is null, and the loop then fails on source!! unless
            // length is 0.
            val source: CharArray?
            if (input != null) {
                source = input.toCharArray()
                val counter = textCounterB + 43
                textCounterA = counter % 128
            } else {
                source = null
            }
            // state carries index and current between this loop and the reflective step helper;
            // the loop never increments state.index itself, so it depends on that helper to move
            // forward.
            val state = TextDecodeState()
            // result has exactly length slots; each slot is first set to the shifted char and then
            // overwritten with the helper's output.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val counter = textCounterA + 73
                textCounterB = counter % 128
                state.current = source!![position]
                // Adds offset to the source char code; for example, offset 229 and code 10 give
                // code 239, which the helper then combines with charKey.
                val shifted = (offset + state.current.code).toChar()
                result[position] = shifted
                val key = charKey
                val decoded = try {
                    val cache = ReflectionCache.methods
                    // The helper is looked up only when this cache key is missing, and is then
                    // reused from ReflectionCache.methods for every later character and call.
                    var method = cache[-1785762112]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1107,
                            19 - View.MeasureSpec.getSize(0),
                            ((KeyEvent.getMaxKeyCode() shr 16) + 41993).toChar(),
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // With count 0, decodeTextMethod writes only bytes[0] = 100 - base, so the
                        // helper name is a single character and nameTable is never indexed.
                        decodeTextMethod(0, 0, 1, nameOut)
                        // The helper is invoked with a null receiver, so it must be static; it
                        // takes the shifted char code and charKey and its result is cast to Char.
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-1785762112] = method
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets the helper's own exception reach the caller, and
                    // an exception with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                result[position] = decoded
                // Advances the decode state to the next character.
                try {
                    val cache = ReflectionCache.methods
                    var method = cache[-1166800298]
                    if (method == null) {
                        val group = ExpandableListView.getPackedPositionGroup(0L) + 2290
                        val size = 31 - View.resolveSizeAndState(0, 0, 0)
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(
                            group,
                            size,
                            (39642 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // Base 0 here instead of 1 above, so this one-character name differs from
                        // the per-character helper's name.
                        decodeTextMethod(0, 0, 0, nameOut)
                        // The step helper takes two Object parameters, and state is passed as
                        // both.
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-1166800298] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates result left by rotation places; with length 5, rotation 2 and text abcde the
            // output is cdeab. rotation must not exceed length, or System.arraycopy throws
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                val counter = textCounterB + 27
                textCounterA = counter % 128
                state.rotation = rotation
                // A full copy is needed because both arraycopy calls must read the original order
                // while they write into result.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                val next = textCounterB + 123
                textCounterA = next % 128
            }
            // Reversal runs after rotation, so when both are requested the rotated text is what
            // gets reversed.
            if (reverse) {
                val reversed = CharArray(length)
                // Reset because the first loop ended with state.index at or past length.
                state.index = 0
                val counter = textCounterA + 109
                textCounterB = counter % 128
                while (state.index < length) {
                    val position = state.index
                    val next = textCounterA + 25
                    textCounterB = next % 128
                    if (next % 2 != 0) {
                        // Mirrors the position: index 0 takes the last char and index length - 1
                        // takes the first.
                        reversed[position] = result[length - position - 1]
                        try {
                            val cache = ReflectionCache.methods
                            var method = cache[-1166800298]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    2290 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 31,
                                    (39642 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeTextMethod(0, 0, 0, nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                cache[-1166800298] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[position] = result[(length + position) / 1]
                        try {
                            val cache = ReflectionCache.methods
                            var method = cache[-1166800298]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getTouchSlop() shr 8) + 2290,
                                    ImageFormat.getBitsPerPixel(0) + 32,
                                    (View.resolveSize(0, 0) + 39642).toChar(),
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeTextMethod(0, 0, 0, nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                cache[-1166800298] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // result now refers to the reversed array, and the rotated array is no longer
                // used.
                result = reversed
            }
            // The chars become the String handed back in out[0], since the method itself returns
            // nothing.
            out[0] = String(result)
        }

        // Builds a helper method name from the name table into out[0].
        @JvmStatic
        private fun decodeTextMethod(count: Int, step: Short, base: Int, out: Array<Any?>) {
            // index is where nameTable reading begins; step 0 gives 4.
            var index = 4 - step * 2
            val start = 100 - base
            val table = nameTable
            // Each unit of count adds three bytes after the first; count 0 gives a one-byte name.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var value = size - 1
            run {
                var delta: Int
                var position: Int
                val last: Int
                if (table == null) {
                    delta = index
                    position = 0
                    last = value
                } else {
                    // The first byte is start itself, and each later byte is derived from the byte
                    // before it.
                    bytes[0] = start.toByte()
                    position = 1
                    // With count 0 no bytes follow the first one, so the method returns before it
                    // reads the table.
                    if (0 == value) {
                        return@run
                    }
                    delta = table[index].toInt()
                    last = value
                    value = start
                }
                while (true) {
                    index++
                    val current = position
                    // Each new byte is the previous value minus the current delta, so the bytes
                    // form a running difference chain.
                    value -= delta
                    bytes[current] = value.toByte()
                    position = current + 1
                    // Stops once the byte at index last, which is size - 1, has been written.
                    if (current == last) {
                        break
                    }
                    delta = table!![index].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned code, so negative bytes
            // become chars 128..255.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * Reads archiveData from the instance at args[0]; if args[0] is of another type, the cast
         * fails with ClassCastException.
         */
        @JvmStatic
        private fun readArchiveData(args: Array<Any?>): Any? {
            val archive = args[0] as ResponseAddNOM151Archive
            val counter = flowCounterA + 119
            flowCounterB = counter % 128
            val data = archive.archiveData
            val next = flowCounterB + 109
            flowCounterA = next % 128
            if (next % 2 == 0) {
                return data
            }
            throw NullPointerException()
        }

        /**
         * getArchiveData goes through this method; it hands args to readArchiveData, which expects
         * the instance at args[0].
         */
        @JvmStatic
        fun invokeMember(args: Array<Any?>, key: Int, check: Int, hash: Int): Any? {
            return readArchiveData(args)
        }

        /**
         * Gives the same result as parse and adds only counter updates before and after the call.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromResponse(responseBody: ResponseBody): ResponseAddNOM151Archive {
            val counter = flowCounterB + 59
            flowCounterA = counter % 128
            val archive = parse(responseBody)
            val next = flowCounterB + 119
            flowCounterA = next % 128
            return archive
        }

        /**
         * ResponseBody.string() reads the whole body and consumes it, so the caller cannot read
         * the body again afterwards.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parse(responseBody: ResponseBody): ResponseAddNOM151Archive {
            val body = responseBody.string()
            // Throws JSONException when the body is not a JSON object, which is why this method
            // and fromResponse both declare it.
            val json = JSONObject(body)
            // The five values passed to decodeKeyName are built from platform calls on empty or
            // zero inputs plus fixed numbers; the second key has its own set, built the same way.
            val mask = (TextUtils.lastIndexOf("", '0', 0, 0) + 33).toByte()
            val delta = (-105 - View.MeasureSpec.getMode(0)).toShort()
            val lookup = View.combineMeasuredStates(0, 0) - 78
            val stateSeed = (ViewConfiguration.getPressedStateDuration() shr 16) - 1636003020
            val offset = View.combineMeasuredStates(0, 0) - 1926500511
            val objArr = arrayOfNulls<Any>(1)
            // decodeKeyName returns its result through objArr, so the array needs at least one
            // slot.
            decodeKeyName(mask, delta, lookup, stateSeed, offset, objArr)
            // optString returns an empty string rather than null when the key is absent, so a
            // missing field arrives as empty text.
            val name = json.optString((objArr[0] as String).intern())
            val mask2 = ((KeyEvent.getMaxKeyCode() shr 16) + 23).toByte()
            val delta2 = (87 - TextUtils.lastIndexOf("", '0', 0)).toShort()
            val lookup2 = TextUtils.indexOf("", "") - 78
            val stateSeed2 = -1636003003 - android.os.Process.getGidForName("")
            val threadTime = SystemClock.currentThreadTimeMillis()
            val offset2 = -1926500500 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val objArr2 = arrayOfNulls<Any>(1)
            decodeKeyName(mask2, delta2, lookup2, stateSeed2, offset2, objArr2)
            val data = json.optString((objArr2[0] as String).intern())
            // The first key's value becomes archiveName and the second becomes archiveData;
            // swapping the arguments would swap what the getters return.
            val archive = ResponseAddNOM151Archive(name, data)
            val counter = parseCounterA + 41
            parseCounterB = counter % 128
            return archive
        }

        // Decodes an obfuscated JSON key into out[0] from the key table and reflectively loaded helpers.
        @JvmStatic
        private fun decodeKeyName(mask: Byte, delta: Short, lookup: Int, stateSeed: Int, offset: Int, out: Array<Any?>) {
            // state holds index, current, previous and count for the whole decode, and the
            // first-character helper receives it.
            val state = KeyDecodeState()
            val builder = StringBuilder()
            val base = keyBase
            // count is the number of key characters, first taken from a helper applied to lookup
            // and keyBase; a result of -1 selects the keyed path, which recomputes it from a
            // table.
            var count = try {
                val cache = ReflectionCache.methods
                var method = cache[987608931]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        View.resolveSize(0, 0) + 2053,
                        ExpandableListView.getPackedPositionGroup(0L) + 27,
                        (17938 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                    ) as Class<*>
                    val nameByte = (keyNameTable!![1] + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeKeyMethod(nameByte.toShort(), nameByte, nameByte.toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[987608931] = method
                }
                (method as Method).invoke(null, lookup, base) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyed: Int
            // keyed records whether the -1 case occurred; later it adds one to the start index.
            if (count == -1) {
                val counter = keyCounterA + 79
                keyCounterB = counter % 128
                keyed = 1
            } else {
                keyed = 0
            }
            if (keyed != 0) {
                // Entries of keyBytes go through a one-argument helper into a new array, and
                // keyBytes itself is left unchanged.
                var bytes = keyBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decodedBytes = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val counter = keyCounterA + 83
                        keyCounterB = counter % 128
                        if (counter % 2 == 0) {
                            val value = bytes[position]
                            val decoded = try {
                                val cache = ReflectionCache.methods
                                var method = cache[-1065010498]
                                if (method == null) {
                                    val first = 2099 - View.MeasureSpec.getSize(0)
                                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val type = ReflectionCache.loadClass(
                                        first,
                                        20 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 3383).toChar(),
                                    ) as Class<*>
                                    // keyNameSeed is 166 after init, and 166 and 0xb is 2, so
                                    // sizeByte is 0 and decodeKeyMethod builds a one-byte name.
                                    val nameByte = (keyNameSeed and 0xb).toByte()
                                    val sizeByte = (nameByte - 2).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeKeyMethod(nameByte.toShort(), sizeByte, sizeByte.toInt(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    cache[-1065010498] = method
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decodedBytes[position] = decoded
                            position = position shr 1
                        } else {
                            val value = bytes[position]
                            val decoded = try {
                                val cache = ReflectionCache.methods
                                var method = cache[-1065010498]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        2099 - KeyEvent.keyCodeFromString(""),
                                        18 - android.os.Process.getGidForName(""),
                                        (3383 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    ) as Class<*>
                                    val nameByte = (keyNameSeed and 0xb).toByte()
                                    val sizeByte = (nameByte - 2).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeKeyMethod(nameByte.toShort(), sizeByte, sizeByte.toInt(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    cache[-1065010498] = method
                                }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decodedBytes[position] = decoded
                            position++
                        }
                    }
                    bytes = decodedBytes
                }
                if (bytes != null) {
                    val table = keyBytes
                    val offsetKey = keyOffset
                    // The index comes from the same helper that gave the length, this time applied
                    // to offset and keyOffset.
                    val index = try {
                        val cache = ReflectionCache.methods
                        var method = cache[987608931]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2053,
                                27 - (ViewConfiguration.getTouchSlop() shr 8),
                                (17937 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            ) as Class<*>
                            val nameByte = (keyNameTable!![1] + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyMethod(nameByte.toShort(), nameByte, nameByte.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[987608931] = method
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table byte and keyBase are each XORed with KEY_MASK, narrowed, and
                    // summed; the final toByte() wraps the sum into -128..127, so for example 100
                    // + 50 becomes -106.
                    count = ((table!![index].toLong() xor KEY_MASK).toInt().toByte() +
                        (keyBase.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                } else {
                    // Without keyBytes, the length is read from keyShorts at offset plus the
                    // unmasked keyOffset and wrapped into the Short range.
                    count = ((keyShorts!![offset + (keyOffset.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK).toInt().toShort() +
                        (keyBase.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A count of 0 or less leaves builder empty, so out[0] becomes an empty string.
            if (count > 0) {
                // The start index is count - 2 places past the unmasked offset, plus one more in
                // the keyed case; the loop below reads backwards from there.
                val start = offset + count - 2 + (keyOffset.toLong() xor KEY_MASK).toInt()
                val extra: Int
                if (keyed != 0) {
                    val counter = keyCounterB + 77
                    keyCounterA = counter % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = start + extra
                val seed = keySeed
                // The first character comes from a four-argument helper given state, stateSeed,
                // keySeed and builder; the cast that follows fails unless the helper returns a
                // StringBuilder.
                val first = try {
                    val cache = ReflectionCache.methods
                    var method = cache[-1143837190]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2118,
                            42 - TextUtils.indexOf("", "", 0, 0),
                            (16438 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        ) as Class<*>
                        // nameByte 3 and sizeByte 0 give decodeKeyMethod a length of 1, so this
                        // helper's name is a single byte.
                        val nameByte: Byte = 3
                        val sizeByte = (nameByte - 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyMethod(nameByte.toShort(), sizeByte, sizeByte.toInt(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        cache[-1143837190] = method
                    }
                    (method as Method).invoke(null, state, stateSeed, seed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                // previous starts the chain: each later character is computed from the one before
                // it.
                state.previous = state.current
                var bytes = keyBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decodedBytes = ByteArray(size)
                    for (k in 0 until size) {
                        decodedBytes[k] = (bytes[k].toLong() xor KEY_MASK).toInt().toByte()
                    }
                    bytes = decodedBytes
                }
                // Records whether a byte table exists; when none does, the loop reads keyShorts
                // instead.
                val hasBytes = if (bytes != null) 1 else 0
                // Starts at 1 because the first character is already in builder, so the loop adds
                // count - 1 more.
                state.count = 1
                while (state.count < count) {
                    var counterB = keyCounterB
                    val step = counterB + 65
                    var stepMod = step % 128
                    keyCounterA = stepMod
                    if (step % 2 == 0) {
                        if (hasBytes != 0) {
                            counterB += 97
                            keyCounterA = counterB % 128
                            val next: Int
                            if (counterB % 2 != 0) {
                                val table = keyBytes
                                val position = state.index
                                state.index = position / 1
                                val value = (table!![position].toLong() and KEY_MASK).toInt().toByte()
                                next = state.previous.code / ((value.toInt() shr delta.toInt()).toByte().toInt() and mask.toInt())
                            } else {
                                // Reads the current entry and then moves state.index down by one,
                                // so entries are used from high index to low.
                                val value = (keyBytes!![state.index--].toLong() xor KEY_MASK).toInt().toByte()
                                // The next char is the previous code plus ((entry + delta) wrapped
                                // to a byte, XOR mask); for example, previous 100, entry 5, delta
                                // 3 and mask 0 give 108.
                                next = state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())
                            }
                            state.current = next.toChar()
                        } else {
                            // Same chain as the byte path but over keyShorts, with entry + delta
                            // wrapped to a Short instead of a byte.
                            val value = (keyShorts!![state.index--].toLong() xor KEY_MASK).toInt().toShort()
                            state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                            stepMod += 33
                            keyCounterB = stepMod % 128
                        }
                        // builder, previous and count advance together, so each step uses the char
                        // appended just before it.
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                        continue
                    }
                    throw NullPointerException()
                }
            }
            // out[0] receives the whole key, because the method returns nothing itself.
            out[0] = builder.toString()
        }

        // Builds a helper method name from the key name table into out[0].
        @JvmStatic
        private fun decodeKeyMethod(start: Short, size: Byte, index: Int, out: Array<Any?>) {
            val table = keyNameTable
            // length is 1 - 2 * size, so size 0 gives 1; a positive size gives a negative length,
            // and ByteArray rejects that with NegativeArraySizeException.
            val length = 1 - size * 2
            // The first byte is 120 - start, and each later byte adds the next keyNameTable entry
            // to the one before it.
            var value = 120 - start
            // position is the first table index read; index 0 gives 4.
            var position = 4 - index * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var current: Int
            if (table == null) {
                value += position
                position++
                current = 0
            } else {
                current = 0
            }
            while (true) {
                bytes[current] = value.toByte()
                val nextIndex = current + 1
                // With length 1 the first byte is also the last, so the table is never read and
                // the name is one character.
                if (current == last) {
                    // ISO-8859-1 keeps each byte value as its char code, so no byte is lost or
                    // merged.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = table!![position] + value
                position++
                current = nextIndex
            }
        }
    }

    /**
     * Goes through invokeMember with this at index 0 and casts the result back to String?, so null
     * data comes back as null.
     */
    fun getArchiveData(): String? {
        return invokeMember(arrayOf(this), -617672763, 617672763, System.identityHashCode(this)) as String?
    }

    /**
     * Returns the stored archiveName and moves the shared flow counters as a side effect.
     */
    fun getArchiveName(): String? {
        val counter = flowCounterA + 101
        flowCounterB = counter % 128
        val name = archiveName
        val next = flowCounterB + 33
        flowCounterA = next % 128
        if (next % 2 == 0) {
            return name
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * After the identity and type checks, two instances are equal only when archiveName and
     * archiveData both match by String equality, with two nulls counting as a match.
     */
    override fun equals(other: Any?): Boolean {
        val counter = flowCounterA + 115
        flowCounterB = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === other) return true
        if (other !is ResponseAddNOM151Archive) return false

        if (this.archiveName != other.archiveName) {
            return false
        }
        if (this.archiveData != other.archiveData) {
            val next = flowCounterA + 101
            flowCounterB = next % 128
            return false
        }

        val next = flowCounterA + 31
        flowCounterB = next % 128
        if (next % 2 != 0) {
            return true
        }
        throw NullPointerException()
    }

    /**
     * Returns 31 times the name hash plus the data hash, taking null as 0; for example, two null
     * fields give 0. It uses the same two fields as equals, so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        val name = this.archiveName
        val nameHash: Int
        if (name == null) {
            val counter = flowCounterB + 13
            flowCounterA = counter % 128
            nameHash = 0
        } else {
            nameHash = name.hashCode()
            val counter = flowCounterA + 81
            flowCounterB = counter % 128
        }
        return nameHash * 31 + (this.archiveData?.hashCode() ?: 0)
    }

    /**
     * Puts name and data between three decoded text pieces: one before name, one between name and
     * data, and one after data. A null field is appended as the text null.
     */
    override fun toString(): String {
        val name = this.archiveName
        val data = this.archiveData
        // 81 is only the starting capacity; the builder grows if the text turns out longer.
        val text = StringBuilder(81).apply {
            val objArr = arrayOfNulls<Any>(1)
            // Each piece comes from decodeText with its own rotation, length, offset and reverse
            // flag, built from platform calls on zero or empty inputs; only the second piece is
            // reversed.
            decodeText(
                24 - ImageFormat.getBitsPerPixel(0),
                35 - KeyEvent.getModifierMetaStateMask().toByte(),
                229 - TextUtils.lastIndexOf("", '0', 0),
                false,
                "",
                objArr,
            )
            append((objArr[0] as String).intern())
            append(name)
            val objArr2 = arrayOfNulls<Any>(1)
            decodeText(
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 6,
                12 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                229 - (ViewConfiguration.getLongPressTimeout() shr 16),
                true,
                "",
                objArr2,
            )
            append((objArr2[0] as String).intern())
            append(data)
            val objArr3 = arrayOfNulls<Any>(1)
            decodeText(
                1 - ExpandableListView.getPackedPositionType(0L),
                AndroidCharacter.getMirror('0').code - 47,
                178 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                false,
                "",
                objArr3,
            )
            append((objArr3[0] as String).intern())
        }.toString()
        val counter = flowCounterB + 39
        flowCounterA = counter % 128
        return text
    }
}
