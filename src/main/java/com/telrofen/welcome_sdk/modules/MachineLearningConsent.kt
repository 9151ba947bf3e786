/*
 * Defines the machine learning consent module: an immutable consent type set through a private
 * constructor that Builder calls, plus a ConsentType enum whose fromType maps strings to values.
 * Builder.setConsentType stores a type and build passes it to the constructor, with US as the
 * default. fromType gets its two reference strings from decode, which drives a CipherState through
 * reflectively loaded methods cached by integer key, and returns GDPR only on an exact match with
 * the second string. Companion objects keep integer counters that methods advance and test before
 * returning; with the starting values shown, these tests never take their throwing branch.
 */
package com.telrofen.welcome_sdk.modules

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.annotation.Keep
import com.decoder.runtime.CipherState
import com.decoder.runtime.reflect.MethodCache
import java.lang.reflect.Method

/**
 * Machine Learning Consent module.
 */
@Keep
class MachineLearningConsent private constructor(consentType: ConsentType) : BaseModule(
    Modules.ML_CONSENT
) {
    /**
     * Each read first recomputes a counter. flowCounter is 32 after the companion init and is not
     * reassigned in this class, so i is always 59, which is odd, and the stored field is returned;
     * flowParity ends at 59.
     */
    val consentType: ConsentType = consentType
        get() {
            val i = flowCounter + 27
            flowParity = i % 128
            if ((if (i % 2 == 0) 0 else 1) == 1) {
                return field
            }
            throw NullPointerException()
        }

    /**
     * Builder for [MachineLearningConsent].
     */
    @Keep
    class Builder {
        /**
         * Defaults to US, so calling build without setConsentType yields a US consent.
         */
        private var consentType: ConsentType = ConsentType.US

        /**
         * The consent is created before the counters are checked. buildState is always odd when
         * build runs (117 from init, or the odd value setConsentType leaves), so i is even,
         * buildCounter becomes even and the 57 branch returns the instance.
         */
        fun build(): MachineLearningConsent {
            val consent = MachineLearningConsent(consentType)
            val i = buildState + 37
            buildCounter = i % 128
            if ((if (i % 2 != 0) 40 else 57) != 57) {
                throw ArithmeticException("/ by zero")
            }
            return consent
        }

        /**
         * Returns this for chaining, and the new type is stored before the check. buildCounter is
         * always even on entry, so i is odd and parity is 0. For example, from 0, i is 33 and
         * buildState becomes 33, then buildCounter becomes 156 % 128 = 28, which is even again.
         */
        fun setConsentType(consentType: ConsentType): Builder {
            val i = buildCounter + 33
            buildState = i % 128
            val parity = if (i % 2 == 0) 1 else 0
            this.consentType = consentType
            if (parity != 1) {
                val i2 = buildState + 123
                buildCounter = i2 % 128
                return this
            }
            throw NullPointerException()
        }

        private companion object {
            // Counters driving the branch checks in build and setConsentType.
            private var buildCounter = 0
            private var buildState = 0

            /**
             * Leaves buildState at 117, an odd value that build relies on; 117 % 2 is 1, so the
             * check does not throw.
             */
            init {
                buildState = 1
                val i = 0 + 117
                buildState = i % 128
                if ((if (i % 2 == 0) 1 else 0) == 1) {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Type of ML Consent
     */
    @Keep
    enum class ConsentType(val type: String) {
        US(""),
        GDPR("");

        companion object {
            private var nameBytes: ByteArray? = null
            private var nameOffset = 0
            private var decodeCounter = 0
            private var decodeParity = 0
            private var parseParity = 0
            private var parseCounter = 0
            private var keyLong = 0L
            private var keyInt = 0
            private var keyChar = '\u0000'

            /**
             * Runs once, on first use of ConsentType. It fills the name table that methodName
             * reads and sets the key fields that decode combines with 0x20c9a9b500d5e512 for every
             * output character.
             */
            init {
                initNameTable()
                decodeCounter = 0
                decodeParity = 1
                parseParity = 0
                parseCounter = 1
                keyLong = 2362606074400728338L
                keyInt = 14017810
                keyChar = '\udcba'
            }

            /**
             * Maps a consent type string to its [ConsentType]; anything unmatched is [US].
             */
            fun fromType(s: String): ConsentType {
                // The first reference string is decoded and compared by value. If s equals it,
                // control skips to the final US return; only a mismatch leads to decoding the
                // second string.
                val usResult = arrayOfNulls<Any>(1)
                decode(
                    ViewConfiguration.getKeyRepeatDelay() shr 16,
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    "", "\u0000\u0000\u0000\u0000",
                    "", usResult
                )
                if (s != (usResult[0] as String).intern()) {
                    val gdprResult = arrayOfNulls<Any>(1)
                    decode(
                        -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                        Color.alpha(0).toChar(),
                        "", "\u0000\u0000\u0000\u0000",
                        "", gdprResult
                    )
                    // parseCounter is 1 from init and is never reassigned, so i5 is 76, which is
                    // even, and GDPR is returned. A string matching neither reference falls
                    // through to US.
                    if (s == (gdprResult[0] as String).intern()) {
                        val i3 = parseCounter + 3
                        parseParity = i3 % 128
                        val type = GDPR
                        val i5 = parseCounter + 75
                        parseParity = i5 % 128
                        if ((if (i5 % 2 == 0) 0 else 1) != 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        return type
                    }
                }
                return US
            }

            // Decodes an encoded string through reflectively loaded cipher steps and stores it in out[0].
            private fun decode(
                offset: Int,
                mask: Char,
                seed: String?,
                table: String?,
                encoded: String?,
                out: Array<Any?>
            ) {
                // seed, table and encoded are dereferenced with !!, so passing null for any of
                // them raises NullPointerException before any output is produced.
                val encodedChars = encoded?.toCharArray()
                val tableChars = if (table != null) {
                    val i1 = decodeCounter + 39
                    decodeParity = i1 % 128
                    table.toCharArray()
                } else {
                    null
                }
                val seedChars = seed?.toCharArray()
                // The seed and table copies change on every character, and state carries the index
                // and current character between the reflective steps.
                val state = CipherState()
                val seedCopy = CharArray(seedChars!!.size)
                val tableCopy = CharArray(tableChars!!.size)
                System.arraycopy(seedChars, 0, seedCopy, 0, seedChars.size)
                System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
                // The copies are adjusted before the loop: the first seed char is XORed with mask
                // and the third table char is shifted by offset. The table therefore needs at
                // least three chars.
                seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + offset).toChar()
                val length = encodedChars!!.size
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    try {
                        // Each step is looked up in MethodCache.methodCache under a fixed integer
                        // key. On a miss, the class is loaded, the Method is found and it is
                        // stored under that key for later lookups.
                        val cache = MethodCache.methodCache
                        var indexMethod: Any? = cache.get(-1902016823)
                        if (indexMethod == null) {
                            val cls = MethodCache.loadClass(
                                693 - TextUtils.indexOf("", '0'),
                                60 - ImageFormat.getBitsPerPixel(0),
                                (46948 - KeyEvent.keyCodeFromString("")).toChar()
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // These arguments give methodName a length of 1, so the name is a
                            // single byte and the name table is not read.
                            methodName(b.toShort(), b1.toInt(), (b1 + 1).toByte(), name)
                            indexMethod = cls.getMethod(name[0] as String, Any::class.java)
                            cache.put(-1902016823, indexMethod)
                        }
                        // This step reads state and returns the table position used by both table
                        // lookups in this iteration.
                        val tableIndex = (indexMethod as Method).invoke(null, state) as Int

                        var nextMethod: Any? = cache.get(-1288588362)
                        if (nextMethod == null) {
                            val i1 = Color.alpha(0) + 2466
                            val i2 = (ViewConfiguration.getPressedStateDuration() shr 16) + 45
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            nextMethod = (MethodCache.loadClass(
                                i1, i2,
                                (35595 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java)
                            cache.put(-1288588362, nextMethod)
                        }
                        // This step returns the slot that the iteration overwrites in both
                        // tableCopy and seedCopy.
                        val nextIndex = (nextMethod as Method).invoke(null, state) as Int

                        // Seed chars are cycled with index % 4, so seedCopy must hold at least
                        // four chars.
                        val scaled = seedCopy[state.index % 4].code * 32718
                        val tableChar = tableCopy[tableIndex]
                        var mixMethod: Any? = cache.get(938468053)
                        if (mixMethod == null) {
                            val i2 = 2009 - Color.red(0)
                            val i3 = 44 - (KeyEvent.getMaxKeyCode() shr 16)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls = MethodCache.loadClass(
                                i2, i3,
                                (42574 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val b = 1.toByte()
                            val b1 = (-b).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // methodName(1, -1, 0) also gives length 1, so this name is a single
                            // byte as well.
                            methodName(b.toShort(), b1.toInt(), (b1 + 1).toByte(), name)
                            mixMethod = cls.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache.put(938468053, mixMethod)
                        }
                        (mixMethod as Method).invoke(null, state, scaled, tableChar.code)

                        val scaled2 = seedCopy[nextIndex].code * 32718
                        val tableChar2 = tableCopy[tableIndex]
                        var charMethod: Any? = cache.get(771421069)
                        if (charMethod == null) {
                            val cls = MethodCache.loadClass(
                                TextUtils.indexOf("", '0') + 187,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 25,
                                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 56734).toChar()
                            ) as Class<*>
                            charMethod = cls.getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache.put(771421069, charMethod)
                        }
                        // This step combines the scaled seed char at nextIndex with the same table
                        // char. The result replaces tableCopy[nextIndex], so later iterations see
                        // a changing table.
                        val charValue = (charMethod as Method).invoke(null, scaled2, tableChar2.code) as Char

                        tableCopy[nextIndex] = charValue
                        val current = state.current
                        seedCopy[nextIndex] = current
                        val position = state.index
                        // The output char is state.current XOR the encoded char XOR three key
                        // terms, each XORed with the same constant and narrowed. Only the low 16
                        // bits survive the final toChar.
                        decoded[position] = ((current.code xor encodedChars[position].code).toLong() xor
                                (keyLong xor 0x20c9a9b500d5e512L) xor
                                (keyInt.toLong() xor 0x20c9a9b500d5e512L).toInt().toLong() xor
                                (keyChar.code.toLong() xor 0x20c9a9b500d5e512L).toInt().toChar().code.toLong())
                            .toInt().toChar()
                        // Advancing state.index stops the loop after length characters and picks
                        // the seed slot for the next iteration.
                        state.index = position + 1
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the called code in
                        // InvocationTargetException, so the cause is rethrown when one is present.
                        throw e.cause ?: e
                    }
                }
                val text = String(decoded)
                // decodeCounter is 0 from init and is never reassigned, so i1 is 109, which is
                // odd. That selects 50, and the text is stored in out[0].
                val i1 = decodeCounter + 109
                decodeParity = i1 % 128
                if ((if (i1 % 2 == 0) 44 else 50) != 44) {
                    out[0] = text
                    return
                }
                throw ArithmeticException("/ by zero")
            }

            // Builds a reflective method name from the name table and stores it in out[0].
            private fun methodName(s: Short, i: Int, b: Byte, out: Array<Any?>) {
                // Produces 2b + 1 bytes. The first is 115 - s, plus length when the table is null;
                // each later byte adds the table byte at the next position, starting at i + 5. The
                // bytes are read as ISO-8859-1, one char per byte.
                var position = i + 4
                var value = 115 - s
                val source = nameBytes
                val length = b * 2 + 1
                val bytes = ByteArray(length)
                if (source == null) {
                    value += length
                }
                var written = 0
                while (true) {
                    val next = written + 1
                    bytes[written] = value.toByte()
                    position++
                    if (next == length) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value = source!![position] + value
                    written = next
                }
            }

            /**
             * Called from the ConsentType companion init, before the key fields are assigned.
             */
            private fun initNameTable() {
                nameBytes = byteArrayOf()
                nameOffset = 14
            }
        }
    }

    private companion object {
        // Counters driving the branch check in the consentType getter.
        private var flowParity = 1
        private var flowCounter = 0

        /**
         * Sets flowCounter to 32, the value the consentType getter depends on; 32 is even, so the
         * check passes.
         */
        init {
            val i = 1 + 31
            flowCounter = i % 128
            if ((if (i % 2 != 0) 0 else 1) == 0) {
                throw NullPointerException()
            }
        }
    }
}
