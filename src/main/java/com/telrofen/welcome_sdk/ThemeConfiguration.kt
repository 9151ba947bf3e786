/*
 * Converts a ThemeConfiguration of style resource ids to a JSON string and builds one back from
 * such a string, creating every JSON key at run time with one of two private string decoders
 * instead of a literal. toJson writes every field of the class and fromJson reads every field
 * back, with optInt turning a missing key into -1. Both decoders look up their per-character steps
 * through ReflectionCache: a method found once is stored in its methodCache under a fixed int id
 * and reused on later calls. The file-level counters are updated modulo 128 on each call and
 * shared by all functions here, while key, offsetTable and encodedChars supply the decoders'
 * input.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.strings.CipherCursor
import com.guard.strings.KeyedCharCipher
import com.guard.strings.reflect.ReflectionCache

import java.lang.reflect.Method

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Byte table read by buildLookupName: after the first byte, each name byte is the previous value
 * minus the next entry here, read from index start * 3 + 4 onward.
 */
private var offsetTable: ByteArray? = byteArrayOf()

private var tableSize = 160

/**
 * Counter shared by decodeString and decodeChars; every write stores a sum modulo 128, so it stays
 * in 0..127 when its inputs are non-negative.
 */
private var rotatingIndexA = 0

/**
 * Partner counter to rotatingIndexA; each decoder step reads one of the two, adds a constant and
 * writes the result modulo 128 into the other.
 */
private var rotatingIndexB = 1

/**
 * Counter written by toJson and read by fromJson, kept in 0..127 through modulo 128.
 */
private var stateA = 0

/**
 * Counter written by fromJson and read by toJson, kept in 0..127 through modulo 128 like stateA.
 */
private var stateB = 1

/**
 * Base key for decodeString: it is XORed with a fixed mask before KeyedCharCipher.prepare, and
 * passed unchanged as the third argument of every per-character call.
 */
private var key: Long = 8120404920529808612L

/**
 * Character table that decodeChars slices its output from; when it is not null, each entry is
 * first mapped through a reflected one-int method on every call.
 */
private var encodedChars: CharArray? = charArrayOf()

/**
 * Returns the configuration as a JSON object string with one int entry per field, or null when
 * JSONObject reports an error; a field still at -1 is written as -1 and is not left out.
 */
fun ThemeConfiguration.toJson(): String? {
    val json = try {
        // Each put pairs a field with a key built by decodeString (from a seed) or decodeChars
        // (from parts, an optional mask string and a reverse flag); the key built for a field must
        // equal the one fromJson builds for that field, or the value reads back as -1.
        JSONObject().apply {
            // The seed comes from a platform call with fixed arguments, and intern() returns the
            // pooled instance of the decoded key, so the same key text built again yields the same
            // String object.
            put(decodeString("", 1 - TextUtils.indexOf("", "")).intern(), customTheme)
            put(decodeString("", 1 - TextUtils.getOffsetAfter("", 0)).intern(), headline1Style)
            put(decodeChars(intArrayOf(), "", true).intern(), headline2Style)
            put(decodeChars(intArrayOf(), "", false).intern(), headline3Style)
            put(decodeChars(intArrayOf(), "", true).intern(), headline4Style)
            put(decodeChars(intArrayOf(), "", true).intern(), bodyBigStyle)
            put(decodeString("", TextUtils.getCapsMode("", 0, 0) + 1).intern(), bodyLeadStyle)
            put(decodeChars(intArrayOf(), null, true).intern(), bodyQuoteStyle)
            put(decodeChars(intArrayOf(), "", false).intern(), bodyLongTextStyle)
            put(decodeString("", -KeyEvent.getModifierMetaStateMask().toByte()).intern(), labelBigStyle)
            put(decodeString("", Color.green(0) + 1).intern(), labelSmallStyle)
            put(decodeString("", 1 - KeyEvent.keyCodeFromString("")).intern(), bottomSheetItemStyle)
            put(decodeString("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1).intern(), scanFeedbackTextStyle)
            put(decodeString("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1).intern(), manualCaptureInstructionsTextStyle)
            put(decodeString("", 1 - (ViewConfiguration.getEdgeSlop() shr 16)).intern(), inputSpecialStyle)
            put(decodeChars(intArrayOf(), "", true).intern(), inputBigStyle)
            put(decodeString("", Color.rgb(0, 0, 0) + 16777217).intern(), inputSmallStyle)
            put(decodeString("", Color.alpha(0) + 1).intern(), inputEditTextStyle)
            put(decodeString("", -KeyEvent.getModifierMetaStateMask().toByte()).intern(), inputEditTextErrorStyle)
            put(decodeString("", View.combineMeasuredStates(0, 0) + 1).intern(), inputSpinnerStyle)
            put(decodeChars(intArrayOf(), "", false).intern(), spinnerStyle)
            put(decodeString("", KeyEvent.getDeadChar(0, 0) + 1).intern(), buttonPrimaryBigStyle)
            put(decodeChars(intArrayOf(), "", true).intern(), buttonPrimaryBigAltStyle)
            put(decodeString("", -TextUtils.lastIndexOf("", '0')).intern(), buttonPrimaryMediumStyle)
            put(decodeChars(intArrayOf(), "", false).intern(), buttonPrimarySmallStyle)
            put(decodeChars(intArrayOf(), "", true).intern(), buttonSecondaryBigStyle)
            put(decodeChars(intArrayOf(), "", false).intern(), buttonSecondaryMediumStyle)
            put(decodeChars(intArrayOf(), "", true).intern(), buttonSecondarySmallStyle)
            put(decodeString("", 1 - TextUtils.indexOf("", "")).intern(), buttonTextBigStyle)
            put(decodeChars(intArrayOf(), "", true).intern(), buttonTextMediumStyle)
            put(decodeChars(intArrayOf(), "", true).intern(), buttonTextSmallStyle)
            put(decodeChars(intArrayOf(), "", false).intern(), buttonNeedHelpStyle)
            put(decodeString("", (ViewConfiguration.getLongPressTimeout() shr 16) + 1).intern(), buttonNeedHelpManualCaptureStyle)
            put(decodeString("", 1 - KeyEvent.normalizeMetaState(0)).intern(), dividerStyle)
            put(decodeChars(intArrayOf(), null, true).intern(), countdownAnimationBackgroundStyle)
            put(decodeChars(intArrayOf(), "", true).intern(), countdownAnimationTextStyle)
            put(decodeString("", 1 - Color.argb(0, 0, 0, 0)).intern(), logo)
        }.toString()
    } catch (e: JSONException) {
        // The error is logged and not rethrown, so callers get null and must handle it.
        Timber.e(e)
        return null
    }
    // Updates stateA from stateB after a successful write; fromJson reads stateA when it is
    // called.
    val counter = stateB + 97
    stateA = counter % 128
    return json
}

/**
 * Builds a ThemeConfiguration from a JSON string: null input or JSON that cannot be parsed gives a
 * configuration with every field -1, and each key that is missing, or holds a value optInt cannot
 * read as an int, leaves only that field at -1.
 */
fun fromJson(json: String?): ThemeConfiguration {
    // Updates stateB from stateA when the function is entered, before the input is checked.
    val entry = stateA + 37
    stateB = entry % 128
    if (json != null) {
        val configuration: ThemeConfiguration
        try {
            // run makes the parsed JSONObject the receiver, so every optInt reads from it; each
            // setter receives optInt(key, -1), with the key built the same way toJson built it for
            // that field.
            configuration = JSONObject(json).run {
                // Values are set on a fresh Builder, so fields the JSON lacks keep the Builder's
                // -1 default.
                ThemeConfiguration.Builder()
                        .setCustomTheme(optInt(decodeString("",
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1).intern(), -1))
                        .setHeadline1Style(optInt(decodeString("",
                        1 - KeyEvent.keyCodeFromString("")).intern(), -1))
                        .setHeadline2Style(optInt(decodeChars(intArrayOf(), "", true).intern(), -1))
                        .setHeadline3Style(optInt(decodeChars(intArrayOf(), "", false).intern(), -1))
                        .setHeadline4Style(optInt(decodeChars(intArrayOf(), "", true).intern(), -1))
                        .setBodyBigStyle(optInt(decodeChars(intArrayOf(), "", true).intern(), -1))
                        .setBodyLeadStyle(optInt(decodeString("",
                        ExpandableListView.getPackedPositionGroup(0L) + 1).intern(), -1))
                        .setBodyQuoteStyle(optInt(decodeChars(intArrayOf(), null, true).intern(), -1))
                        .setBodyLongTextStyle(optInt(decodeChars(intArrayOf(), "", false).intern(), -1))
                        .setLabelBigStyle(optInt(decodeString("",
                        -KeyEvent.getModifierMetaStateMask().toByte()).intern(), -1))
                        .setLabelSmallStyle(optInt(decodeString("",
                        1 - View.getDefaultSize(0, 0)).intern(), -1))
                        .setBottomSheetItemStyle(optInt(decodeString("",
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1).intern(), -1))
                        .setScanFeedbackTextStyle(optInt(decodeString("",
                        -TextUtils.indexOf("", '0', 0)).intern(), -1))
                        .setManualCaptureInstructionsTextStyle(optInt(decodeString("",
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1).intern(), -1))
                        .setInputSpecialStyle(optInt(decodeString("",
                        -TextUtils.lastIndexOf("", '0', 0)).intern(), -1))
                        .setInputBigStyle(optInt(decodeChars(intArrayOf(), "", true).intern(), -1))
                        .setInputSmallStyle(optInt(decodeString("",
                        1 - ExpandableListView.getPackedPositionGroup(0L)).intern(), -1))
                        .setInputEditTextStyle(optInt(decodeString("",
                        -TextUtils.lastIndexOf("", '0', 0)).intern(), -1))
                        .setInputEditTextErrorStyle(optInt(decodeString("",
                        TextUtils.getCapsMode("", 0, 0) + 1).intern(), -1))
                        .setInputSpinnerStyle(optInt(decodeString("",
                        -TextUtils.indexOf("", '0', 0)).intern(), -1))
                        .setSpinnerStyle(optInt(decodeChars(intArrayOf(), "", false).intern(), -1))
                        .setButtonPrimaryBigStyle(optInt(decodeString("",
                        -(ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 })).intern(), -1))
                        .setButtonPrimaryBigAltStyle(optInt(decodeChars(intArrayOf(), "", true).intern(), -1))
                        .setButtonPrimaryMediumStyle(optInt(decodeString("",
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 1).intern(), -1))
                        .setButtonPrimarySmallStyle(optInt(decodeChars(intArrayOf(), "", false).intern(), -1))
                        .setButtonSecondaryBigStyle(optInt(decodeChars(intArrayOf(), "", true).intern(), -1))
                        .setButtonSecondaryMediumStyle(optInt(decodeChars(intArrayOf(), "", false).intern(), -1))
                        .setButtonSecondarySmallStyle(optInt(decodeChars(intArrayOf(), "", true).intern(), -1))
                        .setButtonTextBigStyle(optInt(decodeString("",
                        -TextUtils.indexOf("", '0', 0)).intern(), -1))
                        .setButtonTextMediumStyle(optInt(decodeChars(intArrayOf(), "", true).intern(), -1))
                        .setButtonTextSmallStyle(optInt(decodeChars(intArrayOf(), "", true).intern(), -1))
                        .setButtonNeedHelpStyle(optInt(decodeChars(intArrayOf(), "", false).intern(), -1))
                        .setButtonNeedHelpManualCaptureStyle(optInt(decodeString("",
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1).intern(), -1))
                        .setDividerStyle(optInt(decodeString("",
                        ExpandableListView.getPackedPositionGroup(0L) + 1).intern(), -1))
                        .setCountdownAnimationBackgroundStyle(optInt(decodeChars(intArrayOf(), null, true).intern(), -1))
                        .setCountdownAnimationTextStyle(optInt(decodeChars(intArrayOf(), "", true).intern(), -1))
                        .setLogo(optInt(decodeString("",
                        1 - ExpandableListView.getPackedPositionType(0L)).intern(), -1))
                        .build()
            }
        } catch (e: JSONException) {
            // Malformed JSON is logged and replaced by an all-default configuration, so callers
            // never see the JSONException.
            Timber.e(e)
            return ThemeConfiguration.Builder().build()
        }
        val exit = stateA + 69
        stateB = exit % 128
        if (exit % 2 != 0) {
            return configuration
        }
        throw NullPointerException()
    }
    // A null json skips parsing and gives the same all -1 configuration as build() on an untouched
    // Builder.
    return ThemeConfiguration.Builder().build()
}

// Decodes a key-based encoded string; the per-character steps are resolved by reflection.
private fun decodeString(value: String?, seed: Int): String {
    // Updates rotatingIndexA from rotatingIndexB modulo 128 before anything is decoded; state
    // keeps this value for the null check below.
    val counter = rotatingIndexB + 21
    var state = counter % 128
    rotatingIndexA = state
    if (counter % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
    // A null value passes null chars to prepare; a non-null value also advances rotatingIndexB
    // before its chars are used.
    val chars = if (value == null) null else {
        state += 105
        rotatingIndexB = state % 128
        value.toCharArray()
    }
    // prepare receives the XORed key, the chars and the seed and returns the working array; its
    // first four chars act as a header that every later char is combined with.
    val cipher = KeyedCharCipher()
    val decoded = KeyedCharCipher.prepare(key xor 0xf966e6ff9bd6a425uL.toLong(), chars, seed)
    // Decoding starts at index 4, and offset is counted from there, so the first decoded char has
    // offset 0.
    cipher.position = 4
    while (true) {
        val index = cipher.position
        if (index >= decoded.size) {
            break
        }
        val offset = index - 4
        cipher.offset = offset
        // Each char is XORed with header char index % 4, so the header repeats every four chars:
        // index 9 uses decoded[1] and has offset 5.
        val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
        val currentKey = key
        val charValue = try {
            // The first step is a reflected static method taking three longs (mixed value, offset,
            // key) and returning the decoded Char, which is written back in place at index.
            val cache = ReflectionCache.methodCache
            var method = cache[-271064439]
            if (method == null) {
                val cls = ReflectionCache.loadClass(2080 - View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 19,
                        (TextUtils.indexOf("", '0', 0) + 57358).toChar()) as Class<*>
                // The method name comes from buildLookupName and the class from
                // ReflectionCache.loadClass; both are resolved once, then read from the cache
                // under the same id.
                method = cls.getMethod(buildLookupName(0, 0, 0),
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                cache[-271064439] = method
            }
            (method as Method).invoke(null, mixed, offset.toLong(), currentKey) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps any exception the target throws, so the cause is rethrown to
            // surface the original error, and the Throwable itself is rethrown when there is no
            // cause.
            throw e.cause ?: e
        }
        decoded[index] = charValue
        // The second reflected call receives the cipher twice; nothing else in the loop changes
        // cipher.position, so the loop ends only if this call moves it forward.
        try {
            val cache = ReflectionCache.methodCache
            var method = cache[-2107012578]
            if (method == null) {
                val cls = ReflectionCache.loadClass(1366 - TextUtils.indexOf("", '0', 0),
                        AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 66,
                        (-16777216 - Color.rgb(0, 0, 0)).toChar()) as Class<*>
                method = cls.getMethod(buildLookupName(0, 5, 0), Any::class.java, Any::class.java)
                cache[-2107012578] = method
            }
            (method as Method).invoke(null, cipher, cipher)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Drops the four header chars: a working array of size 10 gives a 6-char string made of
    // indices 4 to 9.
    return String(decoded, 4, decoded.size - 4)
}

// Decodes a string from the shared character table: optional byte mask, rotation, reversal and shift.
private fun decodeChars(parts: IntArray, value: String?, reverse: Boolean): String {
    val entry = rotatingIndexB + 43
    rotatingIndexA = entry % 128
    // A non-null value becomes a byte mask with one byte per output char: a byte equal to 1
    // selects one reflected combiner and any other byte selects the other.
    val bytes = if (value != null) (value as java.lang.String).getBytes("") else null
    // cursor.index is the loop position in the mask, reverse and shift stages; the mask stage
    // relies on a reflected call to move it forward.
    val cursor = CipherCursor()
    val start = parts[0]
    val length = parts[1]
    val shift = parts[2]
    val rotation = parts[3]
    var table = encodedChars
    // With a null table the slice below is copied from null; with a table, the whole table is
    // decoded before any slicing.
    if (table != null) {
        val tableEntry = rotatingIndexB + 77
        rotatingIndexA = tableEntry % 128
        val tableLength = table.size
        val decodedTable = CharArray(tableLength)
        var index = 0
        // Maps every table entry through a reflected method that takes the char code and returns a
        // Char, storing the result at the same index of a new array.
        while (index < tableLength) {
            val step = rotatingIndexB + 105
            rotatingIndexA = step % 128
            if (step % 2 != 0) {
                val current = table[index]
                val charValue = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[2145692557]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 2419,
                                20 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar()) as Class<*>
                        method = cls.getMethod(buildLookupName(0, 0x2b, 0), Int::class.javaPrimitiveType)
                        cache[2145692557] = method
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[index] = charValue
                throw ArithmeticException("/ by zero")
            } else {
                val current = table[index]
                val charValue = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[2145692557]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass((android.os.Process.myPid() shr 22) + 2419,
                                TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 20,
                                View.resolveSize(0, 0).toChar()) as Class<*>
                        method = cls.getMethod(buildLookupName(0, 0x2b, 0), Int::class.javaPrimitiveType)
                        cache[2145692557] = method
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedTable[index] = charValue
                index++
            }
        }
        // Later stages read this decoded copy; encodedChars itself is never overwritten, so the
        // next call decodes it again.
        table = decodedTable
    }

    // Takes length chars starting at start: start 3 with length 4 copies entries 3 to 6, and
    // arraycopy throws if start + length goes past the end of the table.
    var result = CharArray(length)
    System.arraycopy(table, start, result, 0, length)

    // The mask stage chains the chars: each output char is made from the current char and the
    // previous output char, so changing one char changes how the next one decodes.
    if (bytes != null) {
        val bytesEntry = rotatingIndexA + 33
        rotatingIndexB = bytesEntry % 128
        val mixed = CharArray(length)
        cursor.index = 0
        var previous = '\u0000'
        while (true) {
            val index = cursor.index
            if (index >= length) {
                result = mixed
                break
            }
            val step = rotatingIndexA + 19
            rotatingIndexB = step % 128
            // A mask byte of 1 selects the combiner stored under one cache id; any other byte
            // value selects the one stored under the other id, and both take the current char code
            // and the previous output code.
            if (bytes[index] == 1.toByte()) {
                val current = result[index]
                mixed[index] = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1005336607]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(2234 - KeyEvent.getDeadChar(0, 0),
                                PointF.length(0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 19,
                                View.MeasureSpec.getMode(0).toChar()) as Class<*>
                        method = cls.getMethod(buildLookupName(0, 0x2c, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-1005336607] = method
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val current = result[index]
                mixed[index] = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-223392856]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                                369 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                                17 - TextUtils.indexOf("", '0'),
                                (TextUtils.indexOf("", '0') + 1).toChar()) as Class<*>
                        method = cls.getMethod(buildLookupName(0, 0x29, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-223392856] = method
                    }
                    (method as Method).invoke(null, current.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The char just written becomes the input for the next position, which keeps the chain
            // in output order.
            previous = mixed[cursor.index]
            // Reflected call that receives the cursor twice; nothing else in this loop moves
            // cursor.index, so the loop ends only if this call advances it.
            try {
                val cache = ReflectionCache.methodCache
                var method = cache[2023280996]
                if (method == null) {
                    method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 142,
                            43 - MotionEvent.axisFromString(""),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    cache[2023280996] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stepEnd = rotatingIndexB + 41
            rotatingIndexA = stepEnd % 128
        }
    }

    // Rotates left by rotation: with length 5 and rotation 2, "abcde" gives split 3, "ab" moves to
    // slots 3 and 4, "cde" to slots 0 to 2, giving "cdeab". A rotation larger than length makes
    // split negative and arraycopy throws.
    if (rotation > 0) {
        val rotationEntry = rotatingIndexA + 21
        rotatingIndexB = rotationEntry % 128
        // Copies first so both arraycopy calls read the unrotated chars while result is being
        // overwritten.
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, result, split, rotation)
        System.arraycopy(copy, rotation, result, 0, split)
    }

    // Reverses the chars into a new array: "cdeab" becomes "baedc", with slot i taking the char
    // from length - i - 1.
    if (reverse) {
        val reversed = CharArray(length)
        var index = 0
        while (true) {
            // The loop index goes through cursor.index and is read back, so the cursor always
            // holds the current position.
            cursor.index = index
            index = cursor.index
            if (index >= length) {
                result = reversed
                break
            }
            val step = rotatingIndexB + 123
            rotatingIndexA = step % 128
            reversed[index] = result[length - index - 1]
            index++
        }
    }

    // Lowers each char code by parts[2], the same value as shift: with shift 3, 'd' (100) becomes
    // 'a' (97). Zero or a negative shift skips the stage.
    if (shift > 0) {
        var index = 0
        while (true) {
            cursor.index = index
            index = cursor.index
            if (index >= length) {
                break
            }
            val step = rotatingIndexA + 49
            rotatingIndexB = step % 128
            result[index] = result[index] - parts[2]
            index++
        }
    }

    return String(result)
}

// Builds a reflective member name from the offset table.
private fun buildLookupName(start: Short, seed: Short, lengthSeed: Int): String {
    var value = seed + 66
    val table = offsetTable
    var tableIndex = start * 3 + 4
    val length = 1 - lengthSeed * 2
    val nameBytes = ByteArray(length)
    // When the table is null, the start value becomes length minus it and the read index moves one
    // place further on.
    if (table == null) {
        value = -value + length
        tableIndex++
    }
    var index = 0
    while (true) {
        val next = index + 1
        // toByte keeps only the low 8 bits of the running value, so values outside the byte range
        // wrap around.
        nameBytes[index] = value.toByte()
        if (next == length) {
            // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into the char
            // with that unsigned value, from 0 to 255, with no charset involved.
            return java.lang.String(nameBytes, 0).toString()
        }
        value = -table!![tableIndex] + value
        tableIndex++
        index = next
    }
}

/**
 * Style resources the host gives to restyle the SDK's screens; -1 keeps the SDK's own style.
 */
class ThemeConfiguration private constructor(
    val customTheme: Int = -1,
    val headline1Style: Int = -1,
    val headline2Style: Int = -1,
    val headline3Style: Int = -1,
    val headline4Style: Int = -1,
    val bodyBigStyle: Int = -1,
    val bodyLeadStyle: Int = -1,
    val bodyQuoteStyle: Int = -1,
    val bodyLongTextStyle: Int = -1,
    val labelBigStyle: Int = -1,
    val labelSmallStyle: Int = -1,
    val bottomSheetItemStyle: Int = -1,
    val scanFeedbackTextStyle: Int = -1,
    val manualCaptureInstructionsTextStyle: Int = -1,
    val inputSpecialStyle: Int = -1,
    val inputBigStyle: Int = -1,
    val inputSmallStyle: Int = -1,
    val inputEditTextStyle: Int = -1,
    val inputEditTextErrorStyle: Int = -1,
    val inputSpinnerStyle: Int = -1,
    val spinnerStyle: Int = -1,
    val buttonPrimaryBigStyle: Int = -1,
    val buttonPrimaryBigAltStyle: Int = -1,
    val buttonPrimaryMediumStyle: Int = -1,
    val buttonPrimarySmallStyle: Int = -1,
    val buttonSecondaryBigStyle: Int = -1,
    val buttonSecondaryMediumStyle: Int = -1,
    val buttonSecondarySmallStyle: Int = -1,
    val buttonTextBigStyle: Int = -1,
    val buttonTextMediumStyle: Int = -1,
    val buttonTextSmallStyle: Int = -1,
    val buttonNeedHelpStyle: Int = -1,
    val buttonNeedHelpManualCaptureStyle: Int = -1,
    val dividerStyle: Int = -1,
    val countdownAnimationBackgroundStyle: Int = -1,
    val countdownAnimationTextStyle: Int = -1,
    val logo: Int = -1
) {

    /**
     * Collects style ids one setter at a time and creates the immutable ThemeConfiguration through
     * its private constructor, the only way to create one outside the constructor itself.
     */
    class Builder {
        /**
         * Every setting starts at -1, so build() on an untouched Builder gives the same
         * all-default configuration that fromJson returns for null or malformed input.
         */
        private var customTheme: Int = -1
        private var headline1Style: Int = -1
        private var headline2Style: Int = -1
        private var headline3Style: Int = -1
        private var headline4Style: Int = -1
        private var bodyBigStyle: Int = -1
        private var bodyLeadStyle: Int = -1
        private var bodyQuoteStyle: Int = -1
        private var bodyLongTextStyle: Int = -1
        private var labelBigStyle: Int = -1
        private var labelSmallStyle: Int = -1
        private var bottomSheetItemStyle: Int = -1
        private var scanFeedbackTextStyle: Int = -1
        private var manualCaptureInstructionsTextStyle: Int = -1
        private var inputSpecialStyle: Int = -1
        private var inputBigStyle: Int = -1
        private var inputSmallStyle: Int = -1
        private var inputEditTextStyle: Int = -1
        private var inputEditTextErrorStyle: Int = -1
        private var inputSpinnerStyle: Int = -1
        private var spinnerStyle: Int = -1
        private var buttonPrimaryBigStyle: Int = -1
        private var buttonPrimaryBigAltStyle: Int = -1
        private var buttonPrimaryMediumStyle: Int = -1
        private var buttonPrimarySmallStyle: Int = -1
        private var buttonSecondaryBigStyle: Int = -1
        private var buttonSecondaryMediumStyle: Int = -1
        private var buttonSecondarySmallStyle: Int = -1
        private var buttonTextBigStyle: Int = -1
        private var buttonTextMediumStyle: Int = -1
        private var buttonTextSmallStyle: Int = -1
        private var buttonNeedHelpStyle: Int = -1
        private var buttonNeedHelpManualCaptureStyle: Int = -1
        private var dividerStyle: Int = -1
        private var countdownAnimationBackgroundStyle: Int = -1
        private var countdownAnimationTextStyle: Int = -1
        private var logo: Int = -1

        /**
         * Each setter stores its value and returns this Builder through apply, so calls chain;
         * calling a setter twice keeps the last value, and any int, -1 included, is accepted
         * without checks.
         */
        fun setCustomTheme(customTheme: Int) = apply { this.customTheme = customTheme }

        fun setHeadline1Style(headline1Style: Int) = apply { this.headline1Style = headline1Style }

        fun setHeadline2Style(headline2Style: Int) = apply { this.headline2Style = headline2Style }

        fun setHeadline3Style(headline3Style: Int) = apply { this.headline3Style = headline3Style }

        fun setHeadline4Style(headline4Style: Int) = apply { this.headline4Style = headline4Style }

        fun setBodyBigStyle(bodyBigStyle: Int) = apply { this.bodyBigStyle = bodyBigStyle }

        fun setBodyLeadStyle(bodyLeadStyle: Int) = apply { this.bodyLeadStyle = bodyLeadStyle }

        fun setBodyQuoteStyle(bodyQuoteStyle: Int) = apply { this.bodyQuoteStyle = bodyQuoteStyle }

        fun setBodyLongTextStyle(bodyLongTextStyle: Int) = apply { this.bodyLongTextStyle = bodyLongTextStyle }

        fun setLabelBigStyle(labelBigStyle: Int) = apply { this.labelBigStyle = labelBigStyle }

        fun setLabelSmallStyle(labelSmallStyle: Int) = apply { this.labelSmallStyle = labelSmallStyle }

        fun setBottomSheetItemStyle(bottomSheetItemStyle: Int) = apply { this.bottomSheetItemStyle = bottomSheetItemStyle }

        fun setScanFeedbackTextStyle(scanFeedbackTextStyle: Int) = apply { this.scanFeedbackTextStyle = scanFeedbackTextStyle }

        fun setManualCaptureInstructionsTextStyle(manualCaptureInstructionsTextStyle: Int) = apply { this.manualCaptureInstructionsTextStyle = manualCaptureInstructionsTextStyle }

        fun setInputSpecialStyle(inputSpecialStyle: Int) = apply { this.inputSpecialStyle = inputSpecialStyle }

        fun setInputBigStyle(inputBigStyle: Int) = apply { this.inputBigStyle = inputBigStyle }

        fun setInputSmallStyle(inputSmallStyle: Int) = apply { this.inputSmallStyle = inputSmallStyle }

        fun setInputEditTextStyle(inputEditTextStyle: Int) = apply { this.inputEditTextStyle = inputEditTextStyle }

        fun setInputEditTextErrorStyle(inputEditTextErrorStyle: Int) = apply { this.inputEditTextErrorStyle = inputEditTextErrorStyle }

        fun setInputSpinnerStyle(inputSpinnerStyle: Int) = apply { this.inputSpinnerStyle = inputSpinnerStyle }

        fun setSpinnerStyle(spinnerStyle: Int) = apply { this.spinnerStyle = spinnerStyle }

        fun setButtonPrimaryBigStyle(buttonPrimaryBigStyle: Int) = apply { this.buttonPrimaryBigStyle = buttonPrimaryBigStyle }

        fun setButtonPrimaryBigAltStyle(buttonPrimaryBigAltStyle: Int) = apply { this.buttonPrimaryBigAltStyle = buttonPrimaryBigAltStyle }

        fun setButtonPrimaryMediumStyle(buttonPrimaryMediumStyle: Int) = apply { this.buttonPrimaryMediumStyle = buttonPrimaryMediumStyle }

        fun setButtonPrimarySmallStyle(buttonPrimarySmallStyle: Int) = apply { this.buttonPrimarySmallStyle = buttonPrimarySmallStyle }

        fun setButtonSecondaryBigStyle(buttonSecondaryBigStyle: Int) = apply { this.buttonSecondaryBigStyle = buttonSecondaryBigStyle }

        fun setButtonSecondaryMediumStyle(buttonSecondaryMediumStyle: Int) = apply { this.buttonSecondaryMediumStyle = buttonSecondaryMediumStyle }

        fun setButtonSecondarySmallStyle(buttonSecondarySmallStyle: Int) = apply { this.buttonSecondarySmallStyle = buttonSecondarySmallStyle }

        fun setButtonTextBigStyle(buttonTextBigStyle: Int) = apply { this.buttonTextBigStyle = buttonTextBigStyle }

        fun setButtonTextMediumStyle(buttonTextMediumStyle: Int) = apply { this.buttonTextMediumStyle = buttonTextMediumStyle }

        fun setButtonTextSmallStyle(buttonTextSmallStyle: Int) = apply { this.buttonTextSmallStyle = buttonTextSmallStyle }

        fun setButtonNeedHelpStyle(buttonNeedHelpStyle: Int) = apply { this.buttonNeedHelpStyle = buttonNeedHelpStyle }

        fun setButtonNeedHelpManualCaptureStyle(buttonNeedHelpManualCaptureStyle: Int) = apply { this.buttonNeedHelpManualCaptureStyle = buttonNeedHelpManualCaptureStyle }

        fun setDividerStyle(dividerStyle: Int) = apply { this.dividerStyle = dividerStyle }

        fun setCountdownAnimationBackgroundStyle(countdownAnimationBackgroundStyle: Int) = apply { this.countdownAnimationBackgroundStyle = countdownAnimationBackgroundStyle }

        fun setCountdownAnimationTextStyle(countdownAnimationTextStyle: Int) = apply { this.countdownAnimationTextStyle = countdownAnimationTextStyle }

        fun setLogo(logo: Int) = apply { this.logo = logo }

        /**
         * Passes the settings by position in the constructor's parameter order; a new field must
         * be added here in its matching slot, and also to toJson and fromJson under one shared
         * key.
         */
        fun build() = ThemeConfiguration(customTheme, headline1Style, headline2Style, headline3Style, headline4Style, bodyBigStyle, bodyLeadStyle, bodyQuoteStyle, bodyLongTextStyle, labelBigStyle, labelSmallStyle, bottomSheetItemStyle, scanFeedbackTextStyle, manualCaptureInstructionsTextStyle, inputSpecialStyle, inputBigStyle, inputSmallStyle, inputEditTextStyle, inputEditTextErrorStyle, inputSpinnerStyle, spinnerStyle, buttonPrimaryBigStyle, buttonPrimaryBigAltStyle, buttonPrimaryMediumStyle, buttonPrimarySmallStyle, buttonSecondaryBigStyle, buttonSecondaryMediumStyle, buttonSecondarySmallStyle, buttonTextBigStyle, buttonTextMediumStyle, buttonTextSmallStyle, buttonNeedHelpStyle, buttonNeedHelpManualCaptureStyle, dividerStyle, countdownAnimationBackgroundStyle, countdownAnimationTextStyle, logo)
    }
}
