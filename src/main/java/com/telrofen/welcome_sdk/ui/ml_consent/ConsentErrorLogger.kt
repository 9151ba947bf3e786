/*
 * Supplies the error callback for a consent fetch. When it is invoked with a Throwable, it builds
 * a log message at run time and writes the Throwable and that message to Timber at error level.
 * decodeChars produces the message one character at a time. It mixes a key array and a table array
 * through four helper methods, which it looks up through DynamicLoader and keeps in
 * DynamicLoader.methodCache. decodeBytes builds the method names for two of those lookups, and the
 * decoded text comes back through a one-slot array.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.strings.DecodeCursor
import com.guard.strings.reflect.DynamicLoader

import java.lang.reflect.Method

import timber.log.Timber

/**
 * Implemented as a singleton Function1, so it can be passed wherever a (Throwable) -> Unit is
 * expected. It keeps no per-call state, because every working array lives inside decodeChars.
 */
internal object ConsentErrorLogger : Function1<Throwable, Unit> {
    /**
     * keyLong, keyInt and keyChar are each XORed with K in the output step. K therefore enters
     * three times, so the net constant is keyLong xor keyInt xor keyChar xor K, and only its low
     * 16 bits survive the final toChar.
     */
    private const val keyLong = -5503443961721712997L
    private const val keyInt = 14017810
    private const val keyChar = '\ue512'
    private const val K = 0x20c9a9b500d5e512L
    private val intType: Class<Int> = Int::class.java
    /**
     * decodeBytes reads this only when it is asked for more than one byte. Both calls here request
     * one byte, so the loop returns before indexing it.
     */
    private val encodedData: ByteArray = ByteArray(0)

    override fun invoke(e: Throwable) {
        val out = arrayOfNulls<Any>(1)
        // offset and mask both come from ViewConfiguration.getMinimumFlingVelocity() shifted right
        // 16 bits, so they follow that platform value.
        decodeChars(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 926285824,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            "", "",
            "",
            out
        )
        // The cast needs decodeChars to have filled out[0]. intern returns the canonical pooled
        // instance of the message.
        Timber.e(e, (out[0] as String).intern())
    }

    // Decodes an obfuscated string with helper methods resolved by reflection and cached.
    private fun decodeChars(offset: Int, mask: Char, seed: String, table: String, data: String, out: Array<Any?>) {
        val dataChars = data.toCharArray()
        val tableChars = table.toCharArray()
        val seedChars = seed.toCharArray()
        val cursor = DecodeCursor()
        val seedLength = seedChars.size
        // Working copies of the seed and the table, which the loop rewrites at secondIndex on
        // every character.
        val keyState = CharArray(seedLength)
        val tableLength = tableChars.size
        val tableState = CharArray(tableLength)
        System.arraycopy(seedChars, 0, keyState, 0, seedLength)
        System.arraycopy(tableChars, 0, tableState, 0, tableLength)
        // Only the first key character is masked; the other key characters start as plain seed
        // characters.
        keyState[0] = (keyState[0].toInt() xor mask.toInt()).toChar()
        // Char plus Int wraps modulo 65536, so a large offset cannot overflow the slot.
        tableState[2] = (tableState[2] + offset).toChar()
        val dataLength = dataChars.size
        val result = CharArray(dataLength)
        // The same cursor is passed to each helper and advanced only at the end of the loop body.
        cursor.position = 0
        while (cursor.position < dataLength) {
            try {
                // Each of the four lookups checks this cache by its int key first and stores the
                // Method on a miss, so later characters and later calls skip reflection.
                val map = DynamicLoader.methodCache
                val firstArgs = arrayOf<Any?>(cursor)
                var method1 = map.get(-1902016823)
                if (method1 == null) {
                    val loadedClass = DynamicLoader.loadClass(
                        693 - ExpandableListView.getPackedPositionChild(0L),
                        60 - MotionEvent.axisFromString(""),
                        (46948 - (android.os.Process.myTid() shr 22)).toChar()
                    ) as Class<*>
                    val negative: Byte = -1
                    // negative is -1 and positive is 1, so decodeBytes(-1, 1, 0) starts at 115
                    // with size 1. It returns a one-byte name without reading encodedData.
                    val positive = (-negative).toByte()
                    method1 = loadedClass.getMethod(
                        decodeBytes(
                            negative.toShort(),
                            positive.toShort(),
                            (positive - 1).toShort()
                        ),
                        Any::class.java
                    ).also {
                        map.put(-1902016823, it)
                    }
                }
                // Invoking with a null receiver means the helper is a static method. Its Int
                // result indexes tableState.
                val firstIndex = (method1 as Method).invoke(null, *firstArgs) as Int

                val secondArgs = arrayOf<Any?>(cursor)
                var method2 = map.get(-1288588362)
                if (method2 == null) {
                    method2 = (DynamicLoader.loadClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2466,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 45,
                        (35593 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    ) as Class<*>)
                        .getMethod("", Any::class.java)
                        .also {
                            map.put(-1288588362, it)
                        }
                }
                val secondIndex = (method2 as Method).invoke(null, *secondArgs) as Int

                // Picks a key character by position modulo 4. For example, position 6 uses
                // keyState[2], which is multiplied by 32718 before being passed as an Int.
                val mixed = (keyState[cursor.position % 4].toInt() * 32718).toLong()
                val tableValue = (tableState[firstIndex].toInt()).toLong()
                val thirdArgs = arrayOf<Any?>(
                    cursor,
                    mixed.toInt(),
                    tableValue.toInt()
                )
                var method3 = map.get(938468053)
                if (method3 == null) {
                    // elapsedRealtime().compareTo(0L) is 1 while the clock is positive, so the
                    // first argument is then 2009.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val loadedClass = DynamicLoader.loadClass(
                        2010 - elapsedRealtime.compareTo(0L),
                        44 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 42574).toChar()
                    ) as Class<*>
                    val negative: Byte = -1
                    // zero is 0, so decodeBytes(-1, 0, 0) yields a single byte of value 114.
                    val zero = (negative + 1).toByte()
                    method3 = loadedClass.getMethod(
                        decodeBytes(negative.toShort(), zero.toShort(), zero.toShort()),
                        Any::class.java,
                        intType,
                        intType
                    ).also {
                        map.put(938468053, it)
                    }
                }
                (method3 as Method).invoke(null, *thirdArgs)

                val mixed2 = (keyState[secondIndex].toInt() * 32718).toLong()
                val tableValue2 = (tableState[firstIndex].toInt()).toLong()
                val fourthArgs = arrayOf<Any?>(
                    mixed2.toInt(),
                    tableValue2.toInt()
                )
                var method4 = map.get(771421069)
                if (method4 == null) {
                    method4 = (DynamicLoader.loadClass(
                        186 - (KeyEvent.getMaxKeyCode() shr 16),
                        25 - KeyEvent.getDeadChar(0, 0),
                        (56734 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                    ) as Class<*>).getMethod("", intType, intType)
                        .also {
                            map.put(771421069, it)
                        }
                }
                // Writing this char back to tableState, and lastChar back to keyState, at
                // secondIndex makes each character depend on the earlier ones, so the order of the
                // loop matters.
                val nextChar = (method4 as Method).invoke(null, *fourthArgs) as Char
                tableState[secondIndex] = nextChar
                keyState[secondIndex] = cursor.lastChar.toChar()
                // The output character is lastChar xor the data character xor the constants,
                // truncated to 16 bits.
                result[cursor.position] = (
                        cursor.lastChar.toInt().toLong() xor dataChars[cursor.position].toInt().toLong() xor (
                        keyLong xor K) xor (
                        keyInt.toLong() xor K) xor (
                        keyChar.toInt().toLong() xor K)
                        ).toInt().toChar()
                cursor.position++

            } catch (failure: Throwable) {
                // Reflection wraps a helper's exception in InvocationTargetException. Rethrowing
                // the cause surfaces the real error, and a Throwable without a cause is rethrown
                // as is.
                throw failure.cause ?: failure
            }

        }
        out[0] = String(result)
    }

    /**
     * Builds sizeFactor * 3 + 1 bytes. The first byte is base + 114, and each later byte adds
     * encodedData[index + 4 + pos + 1] to the previous one.
     */
    private fun decodeBytes(index: Short, base: Short, sizeFactor: Short): String {
        var value = base + 114
        val bytes = encodedData
        val readIndex = index + 4
        val size = sizeFactor * 3 + 1
        val buffer = ByteArray(size)
        // pos starts at -1 because the pre-increment writes index 0 first.
        var pos = -1
        val last = size - 1
        while (true) {
            buffer[++pos] = value.toByte()
            if (pos == last) {
                // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each byte b
                // to the char (b and 0xff).
                return java.lang.String(buffer, 0).toString()
            }
            value += bytes[readIndex + pos + 1]
        }
    }

}
