/*
 * Holds one stored ID-scan record as an immutable data class. Its equals and hashCode compare and
 * mix all nine properties, and its toString builds text by decoding a short string before each
 * property value. The companion does the decoding: toString calls getterUserPublicKeyBitString or
 * decodePairString, and each writes its output into slot 0 of a one-element array that the caller
 * reads, casts to String and interns. Both decoders resolve helper methods through ReflectionCache
 * and keep them in its shared methodCache under fixed integer keys. They depend on those helpers
 * to move their cursor forward, and decodeChars builds the names used in those lookups from
 * methodNameTable.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.runtime.decoder.CharPairCursor
import com.runtime.decoder.ResponseDecryptedData
import com.runtime.decoder.reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * The two image strings, idType and scanStep are nullable and are handled null-safely in equals,
 * hashCode and toString. captureType is non-null, so hashCode calls it directly.
 */
data class IdScanEntity(
    val id: Long,
    val idFrontImage: String?,
    val idBackImage: String?,
    val idType: String?,
    val hasMatch: Boolean,
    val scanStep: String?,
    val captureType: CaptureType,
    val isScanCompleted: Boolean,
    val isResponseSaved: Boolean
) {

    /**
     * Compares property by property and returns at the first difference. The order changes only
     * how early a mismatch returns, not the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdScanEntity) return false
        if (id != other.id) return false
        if (idFrontImage != other.idFrontImage) return false
        if (idBackImage != other.idBackImage) return false
        if (idType != other.idType) return false
        if (hasMatch != other.hasMatch) return false
        if (scanStep != other.scanStep) return false
        // captureType is compared by reference with !==, while every other property uses
        // structural !=. Two entities are equal here only when they hold the very same captureType
        // instance.
        if (captureType !== other.captureType) return false
        if (isScanCompleted != other.isScanCompleted) return false
        return isResponseSaved == other.isResponseSaved
    }

    /**
     * Chains each property by multiplying the running result by 31 and adding its hash, in
     * declaration order. Because equals demands the same captureType instance, entities that
     * equals accepts always produce the same value here.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null string contributes 0 at its step, so only the multiplication by 31 takes effect
        // there.
        result = result * 31 + (idFrontImage?.hashCode() ?: 0)
        result = result * 31 + (idBackImage?.hashCode() ?: 0)
        result = result * 31 + (idType?.hashCode() ?: 0)
        // Booleans contribute 1 or 0. For example, a result of 7 before this step becomes 7*31+1 =
        // 218 when hasMatch is true. Overflow wraps silently in Int arithmetic.
        result = result * 31 + if (hasMatch) 1 else 0
        result = result * 31 + (scanStep?.hashCode() ?: 0)
        result = result * 31 + captureType.hashCode()
        result = result * 31 + if (isScanCompleted) 1 else 0
        return result * 31 + if (isResponseSaved) 1 else 0
    }

    override fun toString(): String {
        // 241 is only the initial capacity; the builder grows if the values appended are longer.
        val builder = StringBuilder(241)
        // Slot 0 is cast to String after the call, so a decoder that left it null would make this
        // cast throw.
        val os = arrayOfNulls<Any>(1)
        // The int argument is computed from platform calls on each invocation, so what is passed
        // depends on what those calls return on the running device.
        getterUserPublicKeyBitString("", 5261 - View.MeasureSpec.makeMeasureSpec(0, 0), os)
        val builder1 = builder.append((os[0] as String).intern()).append(id)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val os1 = arrayOfNulls<Any>(1)
        // compareTo returns -1, 0 or 1, so the length passed is 21, 20 or 19 depending on the sign
        // of the elapsed CPU time.
        decodePairString("", 20 - elapsedCpuTime.compareTo(0L), os1)
        val builder2 = builder1.append((os1[0] as String).intern()).append(idFrontImage)
        val os2 = arrayOfNulls<Any>(1)
        // shr 16 drops the low sixteen bits of the timeout, so any timeout below 65536 leaves 18
        // unchanged.
        decodePairString("", 18 - (ViewConfiguration.getJumpTapTimeout() shr 16), os2)
        val builder3 = builder2.append((os2[0] as String).intern()).append(idBackImage)
        val os3 = arrayOfNulls<Any>(1)
        getterUserPublicKeyBitString("", SystemClock.elapsedRealtimeNanos().compareTo(0L) + 36972, os3)
        val builder4 = builder3.append((os3[0] as String).intern()).append(idType)
        val os4 = arrayOfNulls<Any>(1)
        // Color.green(0) extracts the green byte of 0, which is 0, so the sum is 58511.
        getterUserPublicKeyBitString("", Color.green(0) + 58511, os4)
        val builder5 = builder4.append((os4[0] as String).intern()).append(hasMatch)
        val os5 = arrayOfNulls<Any>(1)
        // makeMeasureSpec with size 0 and mode 0 yields 0, so 11 is passed.
        decodePairString("", 11 - View.MeasureSpec.makeMeasureSpec(0, 0), os5)
        val builder6 = builder5.append((os5[0] as String).intern()).append(scanStep)
        val os6 = arrayOfNulls<Any>(1)
        decodePairString("", 13 - android.os.Process.getGidForName(""), os6)
        val builder7 = builder6.append((os6[0] as String).intern()).append(captureType)
        val os7 = arrayOfNulls<Any>(1)
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so the length is
        // 14.
        decodePairString("", TextUtils.lastIndexOf("", '0') + 15, os7)
        val builder8 = builder7.append((os7[0] as String).intern()).append(isScanCompleted)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // Computes the sign of the friction by hand: 1 for positive, 0 for zero, and -1 otherwise,
        // including NaN because both comparisons fail. The length passed is therefore 11, 12 or
        // 13.
        val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        val os8 = arrayOfNulls<Any>(1)
        decodePairString("", 12 - frictionSign, os8)
        val builder9 = builder8.append((os8[0] as String).intern()).append(isResponseSaved)
        val os9 = arrayOfNulls<Any>(1)
        getterUserPublicKeyBitString("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 53951, os9)
        // The last decoded string follows isResponseSaved with no value after it.
        return builder9.append((os9[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Throws IllegalStateException with a fixed message on every call and never returns,
         * whatever its arguments.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
            throw IllegalStateException("IdScanEntity.dispatch: the call target is hidden")


        // Bytes used to build the reflective method names.
        private val methodNameTable: ByteArray? = ByteArray(0)

        /**
         * getterUserPublicKeyBitString XORs this with a constant to form the mask applied to every
         * decoded character. Nothing shown reassigns it.
         */
        private var idDocumentDataLong1: Long = -9197067994028000028L
        /**
         * Passed as the last argument of the mixing helper when decodePairString updates the low
         * char of a pair.
         */
        private var firstRightKey: Char = '\u0eeb'
        /**
         * XORed with a long constant and cut to a char to form the term used when the high char of
         * a pair is updated.
         */
        private var delayedOnboardingRequestBodyBit1: Char = '\u12e5'
        /**
         * Forms, in the same way, the term used when the low char of a pair is updated.
         */
        private var firstLeftKey: Char = '\u8be3'
        /**
         * Passed as the last argument of the mixing helper when the high char of a pair is
         * updated.
         */
        private var secondRightKey: Char = '\u1e7a'

        // Decodes a string one char at a time through reflective helpers, masking each value with a fixed key.
        @JvmStatic
        private fun getterUserPublicKeyBitString(scanId: String?, ForceSelectiveTimePeriodRadioButtonId: Int, forceNoDecimalPointRadioGroup: Array<Any?>) {
            // A null input throws NullPointerException here; an empty input skips both loops and
            // yields an empty string.
            val charArray = scanId!!.toCharArray()
            // Carries the key and the cursor index. Each helper receives it twice and may read or
            // change it, so the loop conditions depend on those helpers.
            val responseDecryptedData = ResponseDecryptedData()
            responseDecryptedData.key = ForceSelectiveTimePeriodRadioButtonId
            val longArray = LongArray(charArray.size)
            responseDecryptedData.index = 0
            // This loop never increments index itself. It ends only because the advance helper
            // invoked below moves index forward, and without that call it would repeat the same
            // character forever.
            while (responseDecryptedData.index < charArray.size) {
                val index = responseDecryptedData.index
                val current = charArray[index]
                val methodCache = ReflectionCache.methodCache
                val transformed = try {
                    // The method is resolved once and then reused from the shared cache, so key
                    // -962462024 must name the same method everywhere it is read.
                    var transform = methodCache[-962462024]
                    if (transform == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 938,
                            View.combineMeasuredStates(0, 0) + 43,
                            (54622 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        ) as Class<*>
                        // decodeChars writes the method name into slot 0. The lookup then needs a
                        // public method with that name taking an int and two Objects, invoked with
                        // a null receiver.
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(0, 0, 1.toShort(), name)
                        transform = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        methodCache[-962462024] = transform
                    }
                    (transform as Method).invoke(null, current.code, responseDecryptedData, responseDecryptedData) as Long
                } catch (throwable: Throwable) {
                    // Reflection wraps a helper's own exception in InvocationTargetException, and
                    // rethrowing its cause hands callers the original. Failures without a cause
                    // are rethrown unchanged.
                    throw throwable.cause ?: throwable
                }
                // The mask is the same for every character because neither of its parts changes in
                // this method.
                longArray[index] = transformed xor (idDocumentDataLong1 xor 0x4ecb6a85665d8a6cL)
                try {
                    var advance = methodCache[-1961731473]
                    if (advance == null) {
                        val type = ReflectionCache.loadClass(
                            1073 - Color.blue(0),
                            SystemClock.uptimeMillis().compareTo(0L) + 33,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(0, 0, 2.toShort(), name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1961731473] = advance
                    }
                    (advance as Method).invoke(null, responseDecryptedData, responseDecryptedData)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            // The second pass narrows each stored long to Int and then Char, keeping only the low
            // sixteen bits; a value of 0x10041 becomes 0x0041.
            val decoded = CharArray(charArray.size)
            responseDecryptedData.index = 0
            while (responseDecryptedData.index < charArray.size) {
                val index = responseDecryptedData.index
                decoded[index] = longArray[index].toInt().toChar()
                try {
                    val methodCache = ReflectionCache.methodCache
                    var advance = methodCache[-1961731473]
                    if (advance == null) {
                        // These loadClass arguments differ from the first loop's, but the cache
                        // key is the same. Once either loop has filled -1961731473, this branch is
                        // skipped.
                        val type = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1074,
                            ImageFormat.getBitsPerPixel(0) + 35,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(0, 0, 2.toShort(), name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1961731473] = advance
                    }
                    (advance as Method).invoke(null, responseDecryptedData, responseDecryptedData)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            // Decoded text is handed back through slot 0, which toString then reads.
            forceNoDecimalPointRadioGroup[0] = String(decoded)
        }

        // Decodes a string two chars at a time with sixteen mixing rounds per pair.
        @JvmStatic
        private fun decodePairString(encoded: String?, length: Int, result: Array<Any?>) {
            // Input is read in pairs, so its length must be even. With an odd length, reading the
            // second char of the last pair goes past the end and throws.
            val chars = encoded!!.toCharArray()
            val cursor = CharPairCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                var position = cursor.index
                pair[0] = chars[position]
                position++
                pair[1] = chars[position]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Round 0 uses
                // 58224, round 1 uses 17721 and round 2 uses -22782, and after the loop sum is
                // 58224 - 16*40503 = -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val low = pair[1]
                    val high = pair[0]
                    // The key char is XORed with a long constant and cut to Int and then Char, so
                    // only its low sixteen bits are added to the shifted high char.
                    val mixed = (high.code + sum) xor
                        ((high.code shl 4) + (firstLeftKey.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    // For a char code, ushr gives the same result as shr because the value is
                    // never negative.
                    val shifted = high.code ushr 5
                    val methodCache = ReflectionCache.methodCache
                    val newLow = try {
                        var mix = methodCache[1713805815]
                        if (mix == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 119,
                                24 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 65465).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            mix = type.getMethod("", intType, intType, intType, intType)
                            methodCache[1713805815] = mix
                        }
                        (mix as Method).invoke(null, low.code, mixed, shifted, firstRightKey.code) as Char
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    pair[1] = newLow
                    // pair[0] still holds the high char from the start of this round.
                    val currentHigh = pair[0]
                    val mixed1 = (newLow.code + sum) xor
                        ((newLow.code shl 4) + (delayedOnboardingRequestBodyBit1.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val shifted1 = newLow.code ushr 5
                    val newHigh = try {
                        var mix = methodCache[1713805815]
                        if (mix == null) {
                            val type = ReflectionCache.loadClass(
                                118 - View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 24,
                                (65465 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            mix = type.getMethod("", intType, intType, intType, intType)
                            methodCache[1713805815] = mix
                        }
                        (mix as Method).invoke(null, currentHigh.code, mixed1, shifted1, secondRightKey.code) as Char
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    pair[0] = newHigh
                    sum -= 40503
                }
                // The pair is written back at its original position in the output.
                val index = cursor.index
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                try {
                    val methodCache = ReflectionCache.methodCache
                    var advance = methodCache[1514241446]
                    if (advance == null) {
                        val type = ReflectionCache.loadClass(
                            420 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            35 - TextUtils.indexOf("", '0', 0),
                            (36348 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(0, 0, 0.toShort(), name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[1514241446] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
            // length selects how many decoded chars form the result. It must lie between 0 and
            // chars.size, or the String constructor throws IndexOutOfBoundsException.
            result[0] = String(decoded, 0, length)
        }

        // Builds a method name from the byte table.
        @JvmStatic
        private fun decodeChars(
            ForceChildTimePeriodRadioGroup: Int,
            ForceTimePeriodRadioGroup: Int,
            scanId: Short,
            ForceSelectiveTimePeriodRadioButtonId: Array<Any?>
        ) {
            // value starts at scanId*5+106. With the first two arguments 0, as in every call
            // shown, tableIndex starts at 3, size is 1 and last is 0. One byte is then written,
            // and the loop returns on its first pass without reading the table.
            var value = scanId * 5 + 106
            val table = methodNameTable
            var tableIndex = 3 - ForceChildTimePeriodRadioGroup * 3
            val size = 1 - ForceTimePeriodRadioGroup * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // When the table is null, value is shifted by -tableIndex once before the loop.
            if (table == null) {
                value = -tableIndex + value
            }
            while (true) {
                tableIndex++
                bytes[index] = value.toByte()
                if (index == last) {
                    ForceSelectiveTimePeriodRadioButtonId[0] =
                        String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // table!! throws if the table is null and more than one byte is needed.
                val next = table!![tableIndex]
                index++
                value = -next + value
            }
        }
    }
}
