/*
 * Wraps one boolean read from an HTTP response, and the companion object serves as the mapper that
 * turns a ResponseBody into an instance. The mapper parses the body as JSON, gets the field name
 * from decodeMapperText and reads that field as a boolean. toString builds its text from two
 * pieces produced by decodeDocumentText. Both decoders take characters from a char table, pass
 * them through helper methods that MethodResolver loads and keeps in its shared method cache, and
 * turn the results into a String. Companion counters are plain mutable statics rewritten on every
 * call, and their parity decides whether a method returns or throws.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.stringcodec.runtime.IndexCounter
import com.stringcodec.runtime.reflect.MethodResolver
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The flag is fixed at construction and only read afterwards.
 */
class ResponseSignDocument(private val signed: Boolean) {

    /**
     * After this call documentCounterA is (documentCounterB + 99) % 128; for example, the 55 set
     * by init gives 154 % 128 = 26, which is the parity toString later checks.
     */
    fun isSigned(): Boolean {
        // Counter churn from the string protection; it does not change the result.
        val counter = documentCounterB
        documentCounterA = (counter + 55) % 128
        val result = signed
        documentCounterA = (counter + 99) % 128
        return result
    }

    /**
     * Returns prefix, flag and suffix joined, or throws NullPointerException when documentCounterA
     * + 43 is even. From documentCounterA 26 the sum 69 is odd, so documentCounterB becomes 69 and
     * the text is returned; from the initial 0 the sum 43 is odd as well.
     */
    override fun toString(): String {
        val value = signed
        val builder = StringBuilder(35)
        val prefix = decodeDocumentText(
            ((ViewConfiguration.getPressedStateDuration() shr 16) + 50408).toChar(),
            (ViewConfiguration.getTouchSlop() shr 8) + 29,
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1
        )
        // Interning does not change the characters, so the text is the prefix followed by "true"
        // or "false" from StringBuilder.append(Boolean).
        val withValue = builder.append(prefix.intern()).append(value)
        val suffix = decodeDocumentText(
            ExpandableListView.getPackedPositionType(0L).toChar(),
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1,
            29 - TextUtils.getCapsMode("", 0, 0)
        )
        val text = withValue.append(suffix.intern()).toString()
        val counter = documentCounterA + 43
        // documentCounterB is written before the parity test, so it changes even on a call that
        // throws.
        documentCounterB = counter % 128
        if (counter % 2 != 0) {
            return text
        }
        throw NullPointerException()
    }

    /**
     * These fields are shared by all instances and threads without synchronization, split into one
     * set for toString's text and one for the JSON key.
     */
    companion object : ResponseMapper<ResponseSignDocument> {

        // Tables used to decode the document's own text
        private var documentKeyBytes: ByteArray? = byteArrayOf()
        private var documentKeyTag: Int = 207
        private var documentStepA: Int = 0
        private var documentStepB: Int = 1
        /**
         * isSigned writes documentCounterA from documentCounterB, toString writes documentCounterB
         * from documentCounterA, and toString returns only when documentCounterA is even.
         */
        private var documentCounterA: Int = 0
        private var documentCounterB: Int = 1
        /**
         * Each decodeDocumentText call reads length characters starting at offset, so offset plus
         * length must stay within this table.
         */
        private var documentChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument to the cached four-argument mixer for every
         * character.
         */
        private var documentSeed: Long = -6453525825849586699L

        // Tables used to decode the response keys
        private var mapperKeyBytes: ByteArray? = byteArrayOf()
        private var mapperKeyTag: Int = 209
        private var mapperStepA: Int = 0
        private var mapperStepB: Int = 1
        /**
         * map writes mapperCounterB from mapperCounterA, then decodeResponse and map each write
         * mapperCounterA from mapperCounterB; both return only when mapperCounterB is odd.
         */
        private var mapperCounterA: Int = 0
        private var mapperCounterB: Int = 1
        private var mapperChars: CharArray = charArrayOf()
        private var mapperSeed: Long = 4279238257162259605L

        /**
         * Runs once when the companion is first used, setting documentCounterB to 55.
         */
        init {
            val step = documentCounterA + 55
            documentCounterB = step % 128
        }

        /**
         * Starting from mapperCounterA 0, mapperCounterB becomes 69, decodeResponse computes 92
         * and returns, and here 96 is even, so the document is returned and mapperCounterA is left
         * at 96. Because 23 and 27 differ by four, both parity tests on the same mapperCounterB
         * give the same answer.
         */
        override fun map(body: ResponseBody): ResponseSignDocument {
            val step = mapperCounterA + 69
            mapperCounterB = step % 128
            // decodeResponse reads mapperCounterB but does not write it, so both parity checks use
            // the value set just above.
            val document = decodeResponse(body)
            val next = mapperCounterB + 27
            mapperCounterA = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return document
        }

        private fun decodeResponse(body: ResponseBody): ResponseSignDocument {
            // string() reads the whole body and closes it, so a body can be mapped only once;
            // invalid JSON makes JSONObject throw JSONException.
            val json = JSONObject(body.string())
            val key = decodeMapperText(
                (ExpandableListView.getPackedPositionGroup(0L) + 36829).toChar(),
                7 - (ViewConfiguration.getTapTimeout() shr 16),
                Process.myPid() shr 22
            )
            // getBoolean throws JSONException when the key is missing or its value is neither a
            // boolean nor the text "true" or "false". The key is decoded again on every call and
            // is not kept.
            val signed = json.getBoolean(key.intern())
            val document = ResponseSignDocument(signed)
            val step = mapperCounterB + 23
            mapperCounterA = step % 128
            if (step % 2 == 0) {
                return document
            }
            throw ArithmeticException("/ by zero")
        }

        // Decodes protected text through helper methods resolved by reflection and cached.
        private fun decodeDocumentText(key: Char, length: Int, offset: Int): String {
            try {
                // The same counter drives both loops and is reset to 0 before each one. Nothing in
                // the loop bodies moves counter.index except the cached advance call.
                val counter = IndexCounter()
                val values = LongArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    documentStepA = (documentStepB + 119) % 128
                    val encoded = documentChars[offset + position]
                    val cache = MethodResolver.methodCache
                    // The cache keys are fixed integers that decodeMapperText also uses. Whichever
                    // decoder fills a slot first supplies the Method for both, and the reflective
                    // lookup runs only on a miss.
                    var charMixer = cache[1653686683]
                    if (charMixer == null) {
                        val owner = MethodResolver.loadClass(
                            1700 - AndroidCharacter.getMirror('0').code,
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 18,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        ) as Class<*>
                        // With sizeKey 0 the name is one byte long, and decodeMapperName(-1, 1, 0)
                        // starts from the same value, so both decoders ask for the same name for
                        // this shared slot.
                        charMixer = owner.getMethod(decodeDocumentName(0, 0, 0), Int::class.javaPrimitiveType)
                        cache[1653686683] = charMixer
                    }
                    // A null receiver means a static method is invoked, and the cast requires the
                    // helper to return a long.
                    val mixed = (charMixer as Method).invoke(null, encoded.code) as Long
                    val index = counter.index.toLong()
                    val seed = documentSeed
                    var mixer = cache[1765306391]
                    if (mixer == null) {
                        val owner = MethodResolver.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 2466,
                            45 - View.MeasureSpec.getSize(0),
                            (TextUtils.indexOf("", '0', 0, 0) + 35595).toChar()
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        mixer = owner.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        cache[1765306391] = mixer
                    }
                    values[position] = (mixer as Method).invoke(null, mixed, index, seed, key.code) as Long
                    var advance = cache[-788874457]
                    if (advance == null) {
                        val owner = MethodResolver.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1652,
                            19 - ExpandableListView.getPackedPositionType(0L),
                            (Process.myTid() shr 22).toChar()
                        ) as Class<*>
                        advance = owner.getMethod(decodeDocumentName(0, 1, 0), Any::class.java, Any::class.java)
                        cache[-788874457] = advance
                    }
                    (advance as Method).invoke(null, counter, counter)
                    // documentStepA and documentStepB are written only from each other here and
                    // above, and do not affect the decoded text.
                    documentStepB = (documentStepA + 117) % 128
                }
                val chars = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    // toInt then toChar keeps the low 16 bits, so a value of 65601 becomes the
                    // char with code 65.
                    chars[position] = values[position].toInt().toChar()
                    val cache = MethodResolver.methodCache
                    var advance = cache[-788874457]
                    if (advance == null) {
                        val owner = MethodResolver.loadClass(
                            1652 - View.resolveSizeAndState(0, 0, 0),
                            -16777197 - Color.rgb(0, 0, 0),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        advance = owner.getMethod(decodeDocumentName(0, 1, 0), Any::class.java, Any::class.java)
                        cache[-788874457] = advance
                    }
                    (advance as Method).invoke(null, counter, counter)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing its cause surfaces the helper's own exception, and a throwable
                // without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name byte by byte. The first byte is current, each later byte adds the next
         * table entry to the running value, and ISO-8859-1 maps each byte to one char. With
         * sizeKey 0, length is 1 and last is 0, so it returns after one byte without reading the
         * table, and on a null table current += last adds 0.
         */
        private fun decodeDocumentName(offset: Byte, base: Short, sizeKey: Int): String {
            val table = documentKeyBytes
            var current = 101 - base * 3
            var position = offset * 3 + 4
            val length = 1 - sizeKey * 3
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                position++
                current += last
            }
            var written = 0
            while (true) {
                // toByte keeps the low 8 bits, so running sums above 127 wrap.
                bytes[written] = current.toByte()
                if (written == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = table!![position]
                written++
                position++
                current += next
            }
        }

        // Decodes protected keys through helper methods resolved by reflection and cached.
        private fun decodeMapperText(key: Char, length: Int, offset: Int): String {
            try {
                val counter = IndexCounter()
                val values = LongArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    mapperStepA = (mapperStepB + 55) % 128
                    val encoded = mapperChars[offset + position]
                    val cache = MethodResolver.methodCache
                    var charMixer = cache[1653686683]
                    if (charMixer == null) {
                        val owner = MethodResolver.loadClass(
                            1652 - TextUtils.indexOf("", "", 0, 0),
                            18 - TextUtils.indexOf("", '0', 0),
                            View.MeasureSpec.getSize(0).toChar()
                        ) as Class<*>
                        // decodeMapperName(-1, 1, 0) and decodeDocumentName(0, 0, 0) start from
                        // equal values, so both decoders request the same name for this shared
                        // slot.
                        charMixer = owner.getMethod(decodeMapperName(-1, 1, 0), Int::class.javaPrimitiveType)
                        cache[1653686683] = charMixer
                    }
                    val mixed = (charMixer as Method).invoke(null, encoded.code) as Long
                    val index = counter.index.toLong()
                    val seed = mapperSeed
                    var mixer = cache[1765306391]
                    if (mixer == null) {
                        val owner = MethodResolver.loadClass(
                            Process.getElapsedCpuTime().compareTo(0L) + 2465,
                            45 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (KeyEvent.keyCodeFromString("") + 35594).toChar()
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        mixer = owner.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        cache[1765306391] = mixer
                    }
                    values[position] = (mixer as Method).invoke(null, mixed, index, seed, key.code) as Long
                    var advance = cache[-788874457]
                    if (advance == null) {
                        val owner = MethodResolver.loadClass(
                            View.combineMeasuredStates(0, 0) + 1652,
                            19 - KeyEvent.getDeadChar(0, 0),
                            ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        ) as Class<*>
                        advance = owner.getMethod(decodeMapperName(-1, 0, 0), Any::class.java, Any::class.java)
                        cache[-788874457] = advance
                    }
                    (advance as Method).invoke(null, counter, counter)
                }
                val chars = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    // mapperStepB is not written in this method, so this sum stays the same for
                    // the whole loop. With its initial 1 the sum is 46, which is even, so the
                    // throwing branch is skipped and the character is stored below.
                    val step = mapperStepB + 45
                    mapperStepA = step % 128
                    if (step % 2 != 0) {
                        chars[position] = values[position].toInt().toChar()
                        val cache = MethodResolver.methodCache
                        var advance = cache[-788874457]
                        if (advance == null) {
                            val owner = MethodResolver.loadClass(
                                1652 - KeyEvent.normalizeMetaState(0),
                                View.combineMeasuredStates(0, 0) + 19,
                                Color.alpha(0).toChar()
                            ) as Class<*>
                            advance = owner.getMethod(decodeMapperName(-1, 0, 0), Any::class.java, Any::class.java)
                            cache[-788874457] = advance
                        }
                        (advance as Method).invoke(null, counter, counter)
                        throw NullPointerException()
                    }
                    chars[position] = values[position].toInt().toChar()
                    val cache = MethodResolver.methodCache
                    var advance = cache[-788874457]
                    if (advance == null) {
                        val owner = MethodResolver.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1652,
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 19,
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>
                        advance = owner.getMethod(decodeMapperName(-1, 0, 0), Any::class.java, Any::class.java)
                        cache[-788874457] = advance
                    }
                    (advance as Method).invoke(null, counter, counter)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Unwraps invocation failures the same way as decodeDocumentText.
                throw e.cause ?: e
            }
        }

        /**
         * Follows the decodeDocumentName scheme, but advances position before each table read, and
         * a null table replaces current with position + last instead of adding to it. With sizeKey
         * 0 the length is 1, so base alone chooses the single byte written.
         */
        private fun decodeMapperName(offset: Int, base: Int, sizeKey: Short): String {
            var current = base * 3 + 98
            val length = sizeKey * 4 + 1
            var position = offset + 4
            val table = mapperKeyBytes
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                current = position + last
            }
            var written = 0
            while (true) {
                bytes[written] = current.toByte()
                if (written == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val next = table!![position]
                written++
                current = next + current
            }
        }
    }
}
