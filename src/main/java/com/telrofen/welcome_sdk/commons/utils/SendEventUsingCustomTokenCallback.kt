/*
 * Logs the outcome of sending an event at debug level. When invoked with a ResponseSuccess, the
 * callback builds a message from a decrypted prefix, the event it was built with, a decrypted
 * separator and the response's success flag, then passes it to Timber. decryptString produces each
 * message fragment by driving a cipher through methods that it resolves by reflection and caches
 * in ReflectionHelper.methodCache, and decodeString supplies some of those method names. The
 * companion's counters and seeds are plain unsynchronized statics shared by every instance, and
 * each call advances the counters modulo 128.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.CipherState
import com.guard.strings.lookup.ReflectionHelper
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Implements the function type (ResponseSuccess) -> Unit, so an instance can be passed wherever
 * such a lambda is expected; the only state it holds is the event to report.
 */
internal class SendEventUsingCustomTokenCallback(private val event: Event) : (ResponseSuccess) -> Unit {

    companion object {
        // Counters driving the control-flow checks in this class.
        private var cycleIndex: Int = 0
        private var cycleIndexNext: Int = 1
        private var phaseCounter: Int = 0
        private var phaseIndex: Int = 1
        /**
         * The three seeds are set once in init and XORed into every character that decryptString
         * emits.
         */
        private var seedInt: Int = 0
        private var seedLong: Long = 0
        private var seedChar: Char = 0.toChar()

        /**
         * Byte table read by decodeString, which has a separate starting path for when it is null.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedLength: Int = 0

        /**
         * Runs once, when the companion is first used and before any decryption; it fixes the
         * counters and seeds that all later calls depend on.
         */
        init {
            initEncodedBytes()
            cycleIndex = 0
            cycleIndexNext = 1
            phaseCounter = 0
            phaseIndex = 1
            seedLong = -485255322232847972L
            seedInt = 14017810
            seedChar = '\ue512'
        }

        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            encodedLength = 199
        }

        // Decodes an encrypted string; the cipher steps are looked up by reflection and cached.
        private fun decryptString(
            shift: Int,
            keyChar: Char,
            mPhaseCache: String?,
            mCycleCache: String?,
            mPhasesCache: String?,
            os: Array<Any?>
        ) {
            // Each input string becomes a char array, and data, table and key are later
            // dereferenced with !!, so passing null for any of them throws NullPointerException.
            val data = if (mPhasesCache != null) {
                // cycleIndex and cycleIndexNext feed each other and stay in 0..127; for example,
                // cycleIndex 0 gives cycleIndexNext 29, then cycleIndex (29 + 105) % 128 = 6.
                val counter = cycleIndex + 29
                cycleIndexNext = counter % 128
                mPhasesCache.toCharArray()
            } else {
                null
            }
            val table = mCycleCache?.toCharArray()
            val key = if (mPhaseCache != null) {
                val counter = cycleIndexNext + 105
                cycleIndex = counter % 128
                mPhaseCache.toCharArray()
            } else {
                null
            }
            val state = CipherState()
            val keyLength = key!!.size
            // The cipher mutates keyCopy and tableCopy in place, while key and table are only
            // read.
            val keyCopy = CharArray(keyLength)
            val tableLength = table!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // keyChar is XORed into the first key char and shift is added to the third table char,
            // so the key needs at least one char and the table at least three.
            keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val dataLength = data!!.size
            val result = CharArray(dataLength)
            // state.index is both the loop counter and the input the reflective calls read to pick
            // tableIndex and keyIndex.
            state.index = 0
            while (state.index < dataLength) {
                val cache: MutableMap<Any?, Any?>
                val tableIndex: Int
                val keyIndex: Int
                try {
                    cache = ReflectionHelper.methodCache
                    // Each method is resolved once, stored in the shared methodCache under a fixed
                    // integer key, and reused for later characters and later calls.
                    var tableIndexMethod = cache[-1902016823]
                    if (tableIndexMethod == null) {
                        val type = ReflectionHelper.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 694,
                            ExpandableListView.getPackedPositionChild(0L) + 62,
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 46948).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The method name comes from decodeString, written into nameHolder[0].
                        decodeString(0, 0, 0, nameHolder)
                        tableIndexMethod = type.getMethod(nameHolder[0] as String, Any::class.java)
                        cache[-1902016823] = tableIndexMethod
                    }
                    tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int
                    var keyIndexMethod = cache[-1288588362]
                    if (keyIndexMethod == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val timeoutSign = if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1
                        val size = View.MeasureSpec.getSize(0) + 45
                        val scale = TypedValue.complexToFloat(0)
                        val scaleSign = if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1
                        keyIndexMethod = (ReflectionHelper.loadClass(
                            timeoutSign + 2465,
                            size,
                            (scaleSign + 35594).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        cache[-1288588362] = keyIndexMethod
                    }
                    keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors in InvocationTargetException, so rethrowing
                    // the cause surfaces the original error; a throwable without a cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                // The key char at index % 4 is scaled and passed with the table char to the step
                // method, which updates state; its output field is read further down.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var stepMethod = cache[938468053]
                    if (stepMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val threadTimeSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                        val type = ReflectionHelper.loadClass(
                            threadTimeSign + 2008,
                            KeyEvent.keyCodeFromString("") + 44,
                            (42573 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeString(0, 1, 0, nameHolder)
                        stepMethod = type.getMethod(
                            nameHolder[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Int::class.java
                        )
                        cache[938468053] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedKey = keyCopy[keyIndex].code * 32718
                val keyTableChar = tableCopy[tableIndex]
                val mixedChar: Char
                try {
                    var mixMethod = cache[771421069]
                    if (mixMethod == null) {
                        val type = ReflectionHelper.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 186,
                            TextUtils.getOffsetAfter("", 0) + 25,
                            (56734 - (Process.myPid() shr 22)).toChar()
                        ) as Class<*>
                        mixMethod = type.getMethod("", Int::class.java, Int::class.java)
                        cache[771421069] = mixMethod
                    }
                    // The mix method returns a boxed Character, cast here to Char.
                    mixedChar = (mixMethod as Method).invoke(null, mixedKey, keyTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char replaces the table entry and state.output replaces the key entry
                // at keyIndex, so every character changes the cipher used for the next.
                tableCopy[keyIndex] = mixedChar
                val output = state.output.toChar()
                keyCopy[keyIndex] = output
                val position = state.index
                // Each result char XORs the step output with the data char and with the three
                // seeds, each masked by the same 64-bit constant, then truncates the value to 16
                // bits.
                result[position] = (output.code.toLong() xor
                        data[position].code.toLong() xor
                        (seedLong xor 0x20c9a9b500d5e512L) xor
                        (seedInt.toLong() xor 0x20c9a9b500d5e512L).toInt().toLong() xor
                        (seedChar.code.toLong() xor 0x20c9a9b500d5e512L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = position + 1
            }
            // The result is returned through os[0], which callers read and cast.
            os[0] = String(result)
        }

        // Builds a short string from the encoded byte table.
        private fun decodeString(
            count: Short,
            base: Short,
            offset: Byte,
            os: Array<Any?>
        ) {
            val source = encodedBytes
            // With count 0 the output is one byte long, and offset 0 starts position at 4.
            val length = 1 - count * 4
            var value = 115 - base
            var position = 4 - offset * 4
            val bytes = ByteArray(length)
            // When the table is null, the starting value and position are shifted, and the loop
            // reads source only if more than one byte is wanted.
            if (source == null) {
                value += position
                position++
            }
            var index = 0
            // Each pass writes one byte and returns once length bytes exist; otherwise it adds the
            // next table byte to the running value, and toByte wraps that value modulo 256.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same code, so the string has
                    // exactly length chars.
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = source!![position] + value
                position++
                index = next
            }
        }
    }

    /**
     * Receives the success response, advances the shared phase counters and delegates the logging
     * to handleResponse; starting from phaseIndex 1, counter is 82, phaseCounter becomes 82 and
     * parity is 1.
     */
    override fun invoke(response: ResponseSuccess) {
        val counter = phaseIndex + 81
        phaseCounter = counter % 128
        val parity = if (counter % 2 != 0) 0 else 1
        handleResponse(response)
        if (parity == 0) {
            val unreachable = 61 / 0
        }
    }

    private fun handleResponse(response: ResponseSuccess) {
        val event = this.event
        val success = response.isSuccess
        // 36 is only the initial capacity, and append grows the builder as needed.
        val builder = StringBuilder(36)
        val shift = ViewConfiguration.getKeyRepeatTimeout() shr 16
        val keyChar = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        val prefixHolder = arrayOfNulls<Any>(1)
        decryptString(shift, keyChar, "", "", "", prefixHolder)
        // intern() returns the pooled instance of the decrypted text, and the event is appended
        // through its toString().
        val withEvent = builder.append((prefixHolder[0] as String).intern()).append(event)
        val separatorShift = TextUtils.indexOf("", "", 0) - 1624502292
        val separatorKey = TextUtils.indexOf("", "").toChar()
        val separatorHolder = arrayOfNulls<Any>(1)
        decryptString(separatorShift, separatorKey, "", "", "", separatorHolder)
        // The message reads prefix, event, separator, success flag and is logged at debug level,
        // so it appears only if a Timber tree is planted.
        Timber.d(withEvent.append((separatorHolder[0] as String).intern()).append(success).toString())
        // Continues the counter chain: with phaseCounter 82, checkCounter is 171 and phaseIndex
        // becomes 43, and because 171 is odd the method returns here.
        val checkCounter = phaseCounter + 89
        phaseIndex = checkCounter % 128
        if ((if (checkCounter % 2 == 0) 94 else 33) != 94) {
            return
        }
        val unreachable = 57 / 0
    }
}
