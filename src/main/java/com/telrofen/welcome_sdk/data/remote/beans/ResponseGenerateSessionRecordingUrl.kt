/*
 * Wraps one string value read from a JSON response body and gives it back through getUrl, equals,
 * hashCode and toString. fromResponseBody hands the body to parse, which reads the body text,
 * builds a JSONObject and takes the field whose key decryptKey builds at runtime from
 * keyCharTable. getUrl goes through invokeValueGetter and readValue to return the stored value,
 * and toString builds its label text with decryptString from charTable. The companion's init fills
 * the tables, seeds and counters before any of this runs. Most methods read or write the shared
 * guard counters.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.DecryptionCursor
import com.guard.strings.reflect.ReflectionCache
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * value is set once by the constructor and never reassigned, and equals and hashCode depend on it
 * alone, so two instances built from the same string compare equal and hash alike.
 */
class ResponseGenerateSessionRecordingUrl(private val value: String) {

    fun getUrl(): String {
        // invokeValueGetter does not read its three Int arguments, so only the one-element array
        // holding this matters; the Any? result is cast back to String, the declared type of
        // value.
        return invokeValueGetter(arrayOf<Any?>(this), 183346713, -183346713, System.identityHashCode(this)) as String
    }

    companion object {
        /**
         * Read by decodeBytes, which has its own branch for a null table; init assigns it before
         * any decoding can run.
         */
        private var byteTable: ByteArray? = null
        private var byteOffset = 0
        /**
         * lateinit and read only by decryptString, so decryptString must not run before init has
         * called initTables.
         */
        private lateinit var charTable: CharArray
        /**
         * Passed as the third argument of the combining step in decryptString, so changing it
         * changes every character toString builds.
         */
        private var seed = 0L
        /**
         * Each guard update below takes a sum modulo 128, so these four values stay in 0..127 and
         * never go negative.
         */
        private var decryptGuardCounter = 0
        private var decryptGuardState = 0
        private var guardCounter = 0
        private var guardState = 0

        /**
         * Key-side versions of the fields above, read by decodeKeyBytes and decryptKey when parse
         * builds the JSON key.
         */
        private var keyByteTable: ByteArray? = null
        private var keyByteOffset = 0
        private lateinit var keyCharTable: CharArray
        private var keySeed = 0L
        private var keyGuardCounter = 0
        private var keyGuardState = 0
        private var parseGuardCounter = 0
        private var parseGuardState = 0

        /**
         * Runs once, on first use of the class or its companion, so tables, seeds and counters are
         * ready before fromResponseBody, parse or toString can read them; initTables must come
         * before any charTable read, and keyCharTable and keySeed must be set before parse calls
         * decryptKey.
         */
        init {
            initByteTable()
            decryptGuardCounter = 0
            decryptGuardState = 1
            guardCounter = 0
            guardState = 1
            initTables()
            initKeyByteTable()
            keyGuardCounter = 0
            keyGuardState = 1
            parseGuardCounter = 0
            parseGuardState = 1
            keyCharTable = charArrayOf()
            keySeed = 1337628834493094373L
            // guardCounter was just set to 0, so guardState ends at 9 % 128 = 9.
            val i = guardCounter + 9
            guardState = i % 128
        }

        @JvmStatic
        fun fromResponseBody(body: ResponseBody): ResponseGenerateSessionRecordingUrl {
            // Starting from guardState 9, i is 9 + 69 = 78, which is even, so the first call
            // returns parse(body) and leaves guardCounter at 78.
            val i = guardState + 69
            guardCounter = i % 128
            if (i % 2 == 0) {
                return parse(body)
            }
            parse(body)
            throw NullPointerException()
        }

        /**
         * body.string() reads the whole body, so it can be consumed only once; invalid JSON makes
         * the JSONObject constructor throw JSONException, while a missing key is not an error,
         * because optString returns a default instead.
         */
        fun parse(body: ResponseBody): ResponseGenerateSessionRecordingUrl {
            val url = ResponseGenerateSessionRecordingUrl(
                JSONObject(body.string()).optString(
                    kotlin.run {
                        // The three arguments for decryptKey come from platform calls: i is the
                        // sign of the scroll friction plus 2, so a positive friction gives 3 key
                        // characters, and i1 is the jump-tap timeout shifted right by 16, which is
                        // 0 for any timeout under 65536 ms.
                        val c = (3636 - TextUtils.lastIndexOf("", '0')).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val i = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2
                        val i1 = ViewConfiguration.getJumpTapTimeout() shr 16
                        val objArr = arrayOfNulls<Any>(1)

                        // decryptKey returns its text through objArr[0], and intern hands back the
                        // shared canonical instance of that string.
                        decryptKey(c, i, i1, objArr)
                        (objArr[0] as String).intern()
                    }
                )
            )
            // parseGuardCounter is assigned only in init, so i2 is 59 on every call; 59 is odd, so
            // url is returned and parseGuardState is left at 59.
            val i2 = parseGuardCounter + 59
            parseGuardState = i2 % 128
            if (i2 % 2 != 0) {
                return url
            }
            throw ArithmeticException("/ by zero")
        }

        @JvmStatic
        fun invokeValueGetter(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return readValue(args)
        }

        private fun readValue(args: Array<Any?>): Any? {
            val url = args[0] as ResponseGenerateSessionRecordingUrl
            // The value is returned when guardCounter is even; for example, guardCounter 78 after
            // a first fromResponseBody gives i = 79, which is odd, so value comes back and
            // guardState becomes 79.
            val i = guardCounter + 1
            guardState = i % 128
            val s = url.value
            if (i % 2 != 0) {
                return s
            }
            throw NullPointerException()
        }

        private fun initTables() {
            charTable = charArrayOf()
            seed = 1310135429549450951L
        }

        private fun initByteTable() {
            byteTable = byteArrayOf()
            byteOffset = 249
        }

        private fun initKeyByteTable() {
            keyByteTable = byteArrayOf()
            keyByteOffset = 124
        }

        // Builds a string from the byte table, used as a reflective method name.
        private fun decodeBytes(b: Byte, s: Short, i: Int, objArr: Array<Any?>) {
            // Builds i3 = 1 - b * 3 bytes, each one the running sum of i1 and the next table byte
            // starting at index i2; with b = 0, i3 is 1, so the loop stores the single byte i1 and
            // returns before it reads the table.
            var i1 = s * 3 + 98
            val bs = byteTable
            var i2 = 4 - i * 4
            val i3 = 1 - b * 3
            val bs1 = ByteArray(i3)
            var i4 = 0
            // Without a table, the start index moves up by one and the first byte is shifted by
            // the output length.
            if (bs == null) {
                i2++
                i1 = i3 + i1
            }
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i1.toByte()
                if (i5 == i3) {
                    // The String constructor with hibyte 0 maps each byte to the char with the
                    // same unsigned value.
                    objArr[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                val b1 = bs!![i2]
                i2++
                i4 = i5
                i1 += b1
            }
        }

        // Builds a string from the key byte table, used as a reflective method name.
        private fun decodeKeyBytes(s: Short, i: Int, b: Byte, objArr: Array<Any?>) {
            // Builds i1 = i * 2 + 1 bytes, starting at b * 3 + 98 and adding the table byte at i2
            // before each later byte; with i = 0 only that first byte is written, and the loop
            // stops once index i4 = i1 - 1 has been filled.
            val i1 = i * 2 + 1
            val bs = keyByteTable
            var i2 = 4 - s * 2
            var i3 = b * 3 + 98
            val bs1 = ByteArray(i1)
            val i4 = i1 - 1
            var i5 = 0
            if (bs == null) {
                i3 = i2 + i4
                i2++
            }
            while (true) {
                bs1[i5] = i3.toByte()
                if (i5 == i4) {
                    objArr[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i5++
                i3 += bs!![i2]
                i2++
            }
        }

        // Decrypts i chars of the char table starting at i2, through reflectively resolved helpers.
        private fun decryptString(c: Char, i: Int, i2: Int, objArr: Array<Any?>) {
            // The first pass fills one Long per character, and the second pass narrows each Long
            // to a Char; the cursor's counter is the index for both passes.
            val cursor = DecryptionCursor()
            val lArr = LongArray(i)
            cursor.counter = 0
            while (cursor.counter < i) {
                val i3 = cursor.counter
                val c4 = charTable[i2 + i3]
                // Each reflective step looks up its Method in ReflectionCache.methodCache by an
                // Int key and calls loadClass and getMethod only on a miss, then stores the
                // result, so later characters and later calls reuse it; this step turns the
                // character's code into a Long.
                val invoke = try {
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache.get(1653686683)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            1652 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            TextUtils.lastIndexOf("", '0', 0) + 20,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 1, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        methodCache.put(1653686683, method)
                    }
                    (method as Method).invoke(null, c4.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and other
                    // failures, such as a missing method, are rethrown unchanged.
                    throw e.cause ?: e
                }
                // The counter is read before the advance step below, so the position passed equals
                // i3, the index of the current character.
                val position = cursor.counter.toLong()
                val currentSeed = seed
                // Combines the Long for the character with its position, the seed and the code of
                // c, so the same table character gives different results at different positions or
                // with a different c.
                lArr[i3] = try {
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache.get(1765306391)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2466,
                            45 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (35593 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>
                        method = cls.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache.put(1765306391, method)
                    }
                    (method as Method).invoke(null, invoke, position, currentSeed, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loop has no other increment, so this call, which receives the cursor, is
                // what moves cursor.counter forward; without it the loop would never end.
                try {
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache.get(-788874457)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            Color.red(0) + 1652,
                            TextUtils.getCapsMode("", 0, 0) + 19,
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-788874457, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = decryptGuardCounter + 1
                decryptGuardState = i5 % 128
            }
            // The counter is reset so the same advance step can drive the second pass.
            val cArr = CharArray(i)
            cursor.counter = 0
            while (true) {
                val i4 = cursor.counter
                if (i4 >= i) {
                    val cArr2 = String(cArr)
                    objArr[0] = cArr2
                    return
                }
                // decryptGuardCounter is assigned only in init, so i6 is 91 on every pass; 91 is
                // odd, so the code below runs.
                val i6 = decryptGuardCounter + 91
                decryptGuardState = i6 % 128
                if (i6 % 2 == 0) {
                    cArr[i4] = lArr[i4].toInt().toChar()
                    try {
                        val methodCache = ReflectionCache.methodCache
                        var method = methodCache.get(-788874457)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                1651 - KeyEvent.getModifierMetaStateMask().toByte(),
                                TextUtils.indexOf("", "", 0) + 19,
                                (android.os.Process.myPid() shr 22).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache.put(-788874457, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // Converting through Int keeps the low 16 bits of each Long as the character.
                cArr[i4] = lArr[i4].toInt().toChar()
                try {
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache.get(-788874457)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = ReflectionCache.loadClass(
                            1652 - packedPositionForGroup.compareTo(0L),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-788874457, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Decrypts i chars of the key char table starting at i2, through reflectively resolved helpers.
        private fun decryptKey(c: Char, i: Int, i2: Int, objArr: Array<Any?>) {
            // Uses the same three-step scheme as decryptString, but over keyCharTable with
            // keySeed, and it builds its method names with decodeKeyBytes; the second pass is
            // nested where the first pass ends.
            val cursor = DecryptionCursor()
            val lArr = LongArray(i)
            cursor.counter = 0
            // keyGuardState starts at 1 and is only ever set to i6, so it stays odd; i3 is then
            // even, which makes every later i6 odd as well, because each character adds 38 and the
            // modulus is even. Traced on a first call: counter 64, i6 71, counter 102, i6 109,
            // counter 12.
            val i3 = keyGuardState + 63
            keyGuardCounter = i3 % 128
            while (true) {
                val i4 = cursor.counter
                // Reached once all i Longs are filled; the counter is set back to 0 for the
                // conversion pass.
                if (i4 >= i) {
                    val cArr = CharArray(i)
                    cursor.counter = 0
                    while (true) {
                        val i5 = cursor.counter
                        if (i5 >= i) {
                            objArr[0] = String(cArr)
                            return
                        }
                        val i6 = keyGuardCounter + 7
                        keyGuardState = i6 % 128
                        if (i6 % 2 == 0) {
                            cArr[i5] = lArr[i5].toInt().toChar()
                            try {
                                val methodCache = ReflectionCache.methodCache
                                var method = methodCache.get(-788874457)
                                if (method == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val i7 = 1651 - packedPositionForChild.compareTo(0L)
                                    val i8 = (KeyEvent.getMaxKeyCode() shr 16) + 19
                                    val length = PointF.length(0.0f, 0.0f)
                                    val cls = ReflectionCache.loadClass(
                                        i7,
                                        i8,
                                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeKeyBytes(0, 0, 0, name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    methodCache.put(-788874457, method)
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            throw NullPointerException()
                        }
                        // Because i6 is odd on every pass, this is the path that writes each
                        // character and advances the cursor.
                        cArr[i5] = lArr[i5].toInt().toChar()
                        try {
                            val methodCache = ReflectionCache.methodCache
                            var method = methodCache.get(-788874457)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    1652 - (KeyEvent.getMaxKeyCode() shr 16),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 19,
                                    ExpandableListView.getPackedPositionGroup(0L).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyBytes(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                methodCache.put(-788874457, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val i7 = keyGuardState + 31
                        keyGuardCounter = i7 % 128
                    }
                }
                // Reads keyCharTable from index i2 onward, so i2 + i must not run past the table's
                // end.
                val c1 = keyCharTable[i2 + i4]
                val invoke = try {
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache.get(1653686683)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            1651 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 19,
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyBytes(0, 0, 1, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        methodCache.put(1653686683, method)
                    }
                    (method as Method).invoke(null, c1.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // As in decryptString, the position is the counter before this character's advance
                // step.
                val position = cursor.counter.toLong()
                val currentSeed = keySeed
                lArr[i4] = try {
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache.get(1765306391)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            2465 - TextUtils.lastIndexOf("", '0', 0),
                            KeyEvent.getDeadChar(0, 0) + 45,
                            (35594 - Color.red(0)).toChar()
                        ) as Class<*>
                        method = cls.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache.put(1765306391, method)
                    }
                    (method as Method).invoke(null, invoke, position, currentSeed, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Advances cursor.counter, the only thing that ends the outer loop.
                try {
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache.get(-788874457)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(
                            1652 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            Color.red(0) + 19,
                            TextUtils.indexOf("", "").toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyBytes(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-788874457, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Compares by identity first, then by type, then by value; when the result is returned,
        // guardCounter is updated as a side effect.
        val state = guardState
        val i = state + 117
        guardCounter = i % 128
        if (i % 2 == 0) {
            if (this === other) return true
            if (other !is ResponseGenerateSessionRecordingUrl) {
                guardCounter = (state + 63) % 128
                return false
            }
            if (value != other.value) {
                val i1 = guardCounter + 107
                guardState = i1 % 128
                return false
            }
            return true
        }
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        // Both branches hash value alone, which keeps hashCode consistent with equals; the result
        // is returned when guardCounter is even.
        val i = guardCounter + 87
        guardState = i % 128
        val hashCode: Int
        if (i % 2 != 0) {
            hashCode = value.hashCode()
        } else {
            hashCode = value.hashCode()
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    override fun toString(): String {
        val s = value
        // The capacity of 57 only pre-sizes the builder, which still grows if the decoded text and
        // value run longer.
        val builder = java.lang.StringBuilder(57)
        // The prefix covers i characters of charTable from index i1 = -1 - (-1) = 0; the
        // empty-string search gives -1, and i is 40 for any maximum drawing cache size under 2^24
        // bytes.
        val c = (View.MeasureSpec.getSize(0) + 4740).toChar()
        val i = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 40
        val i1 = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
        val objArr = arrayOfNulls<Any>(1)

        decryptString(c, i, i1, objArr)
        val builder1 = builder.append((objArr[0] as String).intern()).append(s)
        // The suffix is i2 = 1 character at index i3 = 40, since indexOf on an empty string gives
        // -1 and complexToFraction of 0 is 0, whose sign term is 0.
        val c1 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 50222).toChar()
        val i2 = -TextUtils.indexOf("", '0', 0, 0)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val i3 = 40 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val objArr1 = arrayOfNulls<Any>(1)

        decryptString(c1, i2, i3, objArr1)
        val s1 = builder1.append((objArr1[0] as String).intern()).toString()
        // The built string is returned when guardState is odd, so i4 is even.
        val i4 = guardState + 11
        guardCounter = i4 % 128
        if (i4 % 2 == 0) {
            return s1
        }
        throw NullPointerException()
    }
}
