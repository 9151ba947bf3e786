/*
 * Holds the nine text fields of a business verification form and replaces toString so that each
 * field value follows a label and a closing text ends the output. Each label is produced at
 * runtime: toString passes an integer built from Android platform calls to decode or decodeKeyed,
 * then interns the result. The companion's init block fills the name table and the round and mix
 * keys, and both routines read those keys. decode and decodeKeyed call their step functions by
 * reflection through ClassResolver. Each Method is cached in ClassResolver.methodCache under a
 * fixed int key, and decodeName builds some of the method names looked up there.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.cipher.runtime.Cursor
import com.cipher.runtime.Trace
import com.cipher.runtime.loader.ClassResolver
import java.lang.reflect.Method

@Keep
data class EKYBForm(
    val businessName: String,
    val houseNumber: String,
    val street: String,
    val addressLine2: String,
    val country: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val taxId: String
) {
    /**
     * Appends label then value for each field in declaration order, so the order of these calls
     * fixes the order of the text. Any exception thrown inside decode or decodeKeyed passes
     * straight out of toString.
     */
    override fun toString(): String {
        // 248 is only the starting capacity; StringBuilder grows past it when the values are
        // longer.
        val builder = StringBuilder(248)
        val businessNamePrefix = arrayOfNulls<Any>(1)
        decode("", 21 - ImageFormat.getBitsPerPixel(0), businessNamePrefix)
        builder.append((businessNamePrefix[0] as String).intern()).append(businessName)
        val houseNumberPrefix = arrayOfNulls<Any>(1)
        decode("", Process.getGidForName("") + 15, houseNumberPrefix)
        builder.append((houseNumberPrefix[0] as String).intern()).append(houseNumber)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val streetPrefix = arrayOfNulls<Any>(1)
        // The nested if maps the timeout to -1, 0 or 1 by its sign, so the length passed is 11, 10
        // or 9.
        decode(
            "",
            10 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
            streetPrefix
        )
        builder.append((streetPrefix[0] as String).intern()).append(street)
        val addressLine2Prefix = arrayOfNulls<Any>(1)
        decode("", Process.getGidForName("") + 16, addressLine2Prefix)
        builder.append((addressLine2Prefix[0] as String).intern()).append(addressLine2)
        val jumpShift = ViewConfiguration.getJumpTapTimeout() shr 16
        val alphaSalt = Color.alpha(0).toChar()
        val countryPrefix = arrayOfNulls<Any>(1)
        // country is the only label that comes from decodeKeyed. The four-char key gives
        // decodeKeyed a table[2] slot to add the shift to.
        decodeKeyed("", "", "\u0000\u0000\u0000\u0000", jumpShift, alphaSalt, countryPrefix)
        builder.append((countryPrefix[0] as String).intern()).append(country)
        val cityPrefix = arrayOfNulls<Any>(1)
        decode("", ExpandableListView.getPackedPositionGroup(0L) + 7, cityPrefix)
        builder.append((cityPrefix[0] as String).intern()).append(city)
        val uptimeMillis = SystemClock.uptimeMillis()
        val statePrefix = arrayOfNulls<Any>(1)
        // The uptime is mapped to -1, 0 or 1 by its sign, so the length passed is 6, 7 or 8.
        decode("", (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 7, statePrefix)
        builder.append((statePrefix[0] as String).intern()).append(state)
        val zipCodePrefix = arrayOfNulls<Any>(1)
        decode("", 10 - View.MeasureSpec.getSize(0), zipCodePrefix)
        builder.append((zipCodePrefix[0] as String).intern()).append(zipCode)
        val taxIdPrefix = arrayOfNulls<Any>(1)
        decode("", 8 - Color.red(0), taxIdPrefix)
        builder.append((taxIdPrefix[0] as String).intern()).append(taxId)
        val suffix = arrayOfNulls<Any>(1)
        decode("", -TextUtils.lastIndexOf("", '0', 0, 0), suffix)
        // intern returns the pooled copy of each label, so repeated toString calls share one
        // instance per distinct text.
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Read by decodeName. initNameTable sets it to an empty array, so it is non-null once the
         * companion is initialised.
         */
        private var nameTable: ByteArray? = null
        /**
         * decode uses keys 1 and 3 in its mixing term and passes keys 2 and 4 as the fourth
         * argument of the round method.
         */
        private var roundKey1: Char = '\u0000'
        private var roundKey2: Char = '\u0000'
        private var roundKey3: Char = '\u0000'
        private var roundKey4: Char = '\u0000'
        /**
         * These three keys are combined into every char that decodeKeyed writes; see the result
         * step there.
         */
        private var mixKeyLong: Long = 0L
        private var mixKeyInt: Int = 0
        private var mixKeyChar: Char = '\u0000'

        /**
         * Runs once, when the companion class is first initialised, which is before toString can
         * reach decode, so the keys are set before any use.
         */
        init {
            initNameTable()
            initKeys()
        }

        private fun initKeys() {
            roundKey2 = '\uc372'
            roundKey3 = '\ubc4c'
            roundKey1 = '\u9fb4'
            roundKey4 = '\u316a'
            mixKeyLong = 2362606074400728338L
            mixKeyInt = 14017810
            mixKeyChar = '\u0731'
        }

        private fun initNameTable() {
            // The empty array keeps nameTable non-null, so decodeName takes its table path, which
            // never reads an entry for one-byte names.
            nameTable = byteArrayOf()
        }

        // Decodes the input two chars at a time in 16 rounds, the round steps done by reflectively loaded methods.
        private fun decode(encoded: String, length: Int, out: Array<Any?>) {
            val input = encoded.toCharArray()
            val trace = Trace()
            val output = CharArray(input.size)
            // trace.index is the read position into input. Nothing in this method advances it
            // after this reset, so the loop ends only if the call at the end of each block moves
            // it to or past input.size.
            trace.index = 0
            val block = CharArray(2)
            while (true) {
                var position = trace.index
                if (position >= input.size) {
                    break
                }
                block[0] = input[position]
                position++
                block[1] = input[position]
                // sum starts at 58224 and drops by 40503 per round, so it is 17721 in round two
                // and -589824 after the sixteenth.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Only the low 16 bits of the 64-bit mask survive toInt().toChar(), so the
                    // term added is roundKey1 xor 0x308f; roundKey3 is treated the same way below.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (roundKey1.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val seed = roundKey2
                    val newRight: Char
                    try {
                        val cache = ClassResolver.methodCache
                        // On first use the class is loaded and the four-int method looked up and
                        // stored; later rounds and later calls reuse it. Both halves use the same
                        // cache key, so whichever lookup runs first decides the Method for both.
                        var method = cache[1713805815]
                        if (method == null) {
                            val type = ClassResolver.loadClass(
                                (Process.myTid() shr 22) + 118,
                                23 - TextUtils.indexOf("", '0'),
                                (65464 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod("", intType, intType, intType, intType)
                            cache[1713805815] = method
                        }
                        newRight = (method as Method).invoke(null, right.code, mixed, shifted, seed.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions from the invoked method in
                        // InvocationTargetException, and rethrowing the cause surfaces the
                        // original. Failures with no cause, such as a lookup error, are rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }
                    // The new right half must be stored before the left is mixed, because the left
                    // step is built from newRight; reversing the order would feed it the old
                    // value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (roundKey3.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val leftSeed = roundKey4
                    val newLeft: Char
                    try {
                        val cache = ClassResolver.methodCache
                        var method = cache[1713805815]
                        if (method == null) {
                            val type = ClassResolver.loadClass(
                                View.combineMeasuredStates(0, 0) + 118,
                                View.resolveSize(0, 0) + 24,
                                (65464 - Process.getGidForName("")).toChar()
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = type.getMethod("", intType, intType, intType, intType)
                            cache[1713805815] = method
                        }
                        newLeft = (method as Method).invoke(
                            null, currentLeft.code, mixedRight, shiftedRight, leftSeed.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                val start = trace.index
                // The finished pair is written at the block's start index, which is read from
                // trace before the call below moves it.
                output[start] = block[0]
                output[start + 1] = block[1]
                try {
                    val cache = ClassResolver.methodCache
                    var method = cache[1514241446]
                    if (method == null) {
                        val type = ClassResolver.loadClass(
                            420 - (ViewConfiguration.getTouchSlop() shr 8),
                            36 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (36348 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // With first and second 0, decodeName yields a one-char name, and the
                        // two-Object method is looked up under it.
                        decodeName(0, 0, 9, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1514241446] = method
                    }
                    (method as Method).invoke(null, trace, trace)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of output are kept. out[0] is set only if every step
            // above completed without throwing.
            out[0] = String(output, 0, length)
        }

        // Decodes the mask chars with a key stream built from the seed block and the key table.
        private fun decodeKeyed(seed: String, mask: String, key: String, shift: Int, salt: Char, out: Array<Any?>) {
            val keyChars = key.toCharArray()
            val maskChars = mask.toCharArray()
            val seedChars = seed.toCharArray()
            val cursor = Cursor()
            val length = seedChars.size
            val state = CharArray(length)
            val tableLength = keyChars.size
            val table = CharArray(tableLength)
            System.arraycopy(seedChars, 0, state, 0, length)
            System.arraycopy(keyChars, 0, table, 0, tableLength)
            // The salt is applied to the first state char and the shift to the third table char
            // once, before the loop, so the key needs at least three chars.
            state[0] = (state[0].code xor salt.code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val resultLength = maskChars.size
            val result = CharArray(resultLength)
            cursor.index = 0
            // Produces one result char per mask char. cursor.index is both the loop counter and
            // the output position, and it advances only at the end of the body.
            while (cursor.index < resultLength) {
                val lookup: Int
                val target: Int
                try {
                    val cache = ClassResolver.methodCache
                    var method = cache[-1902016823]
                    if (method == null) {
                        val type = ClassResolver.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 694,
                            61 - Color.argb(0, 0, 0, 0),
                            (46948 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        cache[-1902016823] = method
                    }
                    // lookup and target are read from cursor by two cached methods and choose the
                    // table and state slots for this step; each must fall inside its array or the
                    // indexing throws.
                    lookup = (method as Method).invoke(null, cursor) as Int
                    var next = cache[-1288588362]
                    if (next == null) {
                        next = (ClassResolver.loadClass(
                            2466 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            45 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (View.resolveSize(0, 0) + 35594).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        cache[-1288588362] = next
                    }
                    target = (next as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state is read at cursor.index modulo 4. Its char times 32718 goes to the next
                // call along with table[lookup].
                val product = state[cursor.index % 4].code * 32718
                val tableChar = table[lookup]
                try {
                    val cache = ClassResolver.methodCache
                    var method = cache[938468053]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ClassResolver.loadClass(
                            2010 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            MotionEvent.axisFromString("") + 45,
                            (42574 - KeyEvent.normalizeMetaState(0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        val intType = Int::class.javaPrimitiveType
                        method = type.getMethod(name[0] as String, Any::class.java, intType, intType)
                        cache[938468053] = method
                    }
                    (method as Method).invoke(null, cursor, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state char at target, scaled by the same 32718, is mixed with the table char
                // to give the replacement for table[target].
                val targetProduct = state[target].code * 32718
                val lookupChar = table[lookup]
                val mixed: Char
                try {
                    val cache = ClassResolver.methodCache
                    var method = cache[771421069]
                    if (method == null) {
                        val first = (ViewConfiguration.getScrollBarSize() shr 8) + 186
                        val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 25
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val type = ClassResolver.loadClass(
                            first,
                            second,
                            (56735 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                        ) as Class<*>
                        val intType = Int::class.javaPrimitiveType
                        method = type.getMethod("", intType, intType)
                        cache[771421069] = method
                    }
                    mixed = (method as Method).invoke(null, targetProduct, lookupChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[target] = mixed
                // cursor.value is read only after the three calls above have run on cursor. It
                // becomes both the new state char at target and the key-stream char for this
                // position.
                val produced = cursor.value
                state[target] = produced
                val position = cursor.index
                // The final toChar keeps only the low 16 bits, so only those bits of each term
                // reach the result. The three key terms are the same for every position, so
                // together they act as one constant xored into each char along with produced and
                // the mask char.
                result[position] = (produced.code.toLong() xor maskChars[position].code.toLong()
                    xor (mixKeyLong xor 0x20c9a9b500d5e512L)
                    xor (mixKeyInt.toLong() xor 0x20c9a9b500d5e512L).toInt().toLong()
                    xor (mixKeyChar.code.toLong() xor 0x20c9a9b500d5e512L).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index = position + 1
            }
            out[0] = String(result)
        }

        // Builds a method name from the name table.
        private fun decodeName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            // With first 0 the name is one byte long and last is 0, so the loop writes value once
            // and returns before reading the table; position and the table reads matter only for
            // longer names.
            var position = 3 - second * 2
            var value = 115 - third
            val length = 1 - first * 2
            val table = nameTable
            val bytes = ByteArray(length)
            val last = length - 1
            // With no table, value becomes last minus position, which is -3 when first and second
            // are 0.
            if (table == null) {
                value = last - position
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char with the same low eight bits (high byte zero).
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                index++
                value -= table!![position]
            }
        }
    }
}
