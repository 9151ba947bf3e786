/*
 * Turns onboarding session callbacks into the outcome of a SingleEmitter of FlowConfigEntity. On
 * success the session config is stored under the new session id through the handler's session
 * manager, and then the flow config from configPair.first is emitted. An error or a user cancel
 * ends the Single with an error instead. Each log and error text is produced at runtime by
 * decryptString into a one-slot array. Its cipher steps are found by reflection, cached in
 * ReflectionCache under fixed integer keys, and take their method names from decodeMethodName.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.guard.strings.CipherState
import com.guard.strings.runtime.ReflectionCache
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener

import io.reactivex.SingleEmitter

import java.lang.reflect.Method

import timber.log.Timber

class SessionSetupListener(
    private val handler: SyncDelayedOnboardingHandler,
    private val sessionConfig: SessionConfigEntity,
    private val emitter: SingleEmitter<FlowConfigEntity>,
    private val configPair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
) : OnboardingSessionListener {

    /**
     * Success is emitted whether or not sessionId is null. With a null id, no session config is
     * stored.
     */
    override fun onOnboardingSessionCreated(tokenKey: String?, sessionId: String?, interviewId: String?) {
        // Only the sign of this timeout is used. It adds -1, 0 or 1 to the key character passed to
        // decryptString.
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val message = arrayOfNulls<Any>(1)
        decryptString(
            TextUtils.indexOf("", "", 0, 0),
            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 46763).toChar(),
            "", "",
            "",
            message
        )
        // The cast assumes decryptString put a String into message[0].
        Timber.d((message[0] as String).intern())

        sessionId?.let {
            handler.sessionManager.setSessionConfig(it, sessionConfig)
        }

        // The session config is stored before emission, so code reacting to the emitted flow
        // config runs after the store call has returned.
        emitter.onSuccess(configPair.first.getFlowConfig())
    }

    override fun onError(throwable: Throwable) {
        val message = arrayOfNulls<Any>(1)
        decryptString(
            ViewConfiguration.getTapTimeout() shr 16,
            ((ViewConfiguration.getEdgeSlop() shr 16) + 63147).toChar(),
            "", "",
            "",
            message
        )
        // The same throwable is logged and then forwarded, so subscribers see the original error.
        Timber.e(throwable, (message[0] as String).intern())

        emitter.onError(throwable)
    }

    override fun onUserCancelled() {
        val message = arrayOfNulls<Any>(1)
        decryptString(
            (android.os.Process.myTid() shr 22) + 827207529,
            (View.MeasureSpec.makeMeasureSpec(0, 0) + 36912).toChar(),
            "", "",
            "",
            message
        )
        // A cancel is reported as an IllegalStateException carrying the decoded text, so the
        // Single fails rather than staying open.
        emitter.onError(IllegalStateException((message[0] as String).intern()))
    }

    private companion object {
        /**
         * This is the byte source that decodeMethodName walks. A null value sends decodeMethodName
         * down its other start path.
         */
        private var methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * These three constants only enter the final XOR that produces each output character.
         */
        private const val CIPHER_KEY_LONG = 2780867053437405749L
        private const val CIPHER_KEY_INT = 14017810
        private const val CIPHER_KEY_CHAR = '\ue512'

        /** Decodes an encrypted string literal into `out[0]`. */
        private fun decryptString(seed: Int, keyMask: Char, key: String?, state: String?, data: String?, out: Array<Any?>) {
            // The nullable conversions are forced with !! below, so a null key, state or data
            // throws a NullPointerException.
            val dataChars = data?.toCharArray()
            val stateSource = state?.toCharArray()
            val keySource = key?.toCharArray()
            val cipherState = CipherState()
            val keyLength = keySource!!.size
            val keyChars = CharArray(keyLength)
            val stateLength = stateSource!!.size
            val stateChars = CharArray(stateLength)
            System.arraycopy(keySource, 0, keyChars, 0, keyLength)
            System.arraycopy(stateSource, 0, stateChars, 0, stateLength)
            // Only the first key character is masked, so key must have at least one character.
            keyChars[0] = (keyChars[0].code xor keyMask.code).toChar()
            // The seed shifts the third state character, so state needs at least three characters.
            stateChars[2] = (stateChars[2].code + seed.toChar().code).toChar()
            val dataLength = dataChars!!.size
            val result = CharArray(dataLength)
            // cipherState.index is both the loop counter and input to the reflective index
            // methods, so it must be reset to 0 before the loop.
            cipherState.index = 0
            while (cipherState.index < dataLength) {
                val cache = try {
                    ReflectionCache.methods
                } catch (e: Throwable) {
                    // This unwraps the cause so the caller sees the underlying exception rather
                    // than its wrapper.
                    throw e.cause ?: e
                }
                val stateIndex: Int
                val keyIndex: Int
                try {
                    // Each reflective method is cached under its own integer key, so the class and
                    // method are resolved only on the first miss.
                    var indexMethod = cache[-1902016823]
                    if (indexMethod == null) {
                        // The sign of the maximum volume picks an offset of -1, 0 or 1 for the
                        // class lookup.
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.resolveClass(
                            695 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            KeyEvent.normalizeMetaState(0) + 61,
                            (46948 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // count is (1 - 1) = 0, so decodeMethodName builds a one-character name
                        // without reading methodNameBytes.
                        decodeMethodName(first.toInt(), second.toShort(), (second - 1).toByte().toInt(), name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        cache.put(-1902016823, indexMethod)
                    }
                    // The method is static (null receiver) and returns an index into stateChars,
                    // which is unboxed to Int.
                    stateIndex = (indexMethod as Method).invoke(null, cipherState) as Int
                    var keyIndexMethod = cache[-1288588362]
                    if (keyIndexMethod == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        keyIndexMethod = (ReflectionCache.resolveClass(
                            2467 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            View.MeasureSpec.getMode(0) + 45,
                            (35593 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        cache.put(-1288588362, keyIndexMethod)
                    }
                    // keyIndex addresses both keyChars and stateChars, so it must fit within both
                    // lengths.
                    keyIndex = (keyIndexMethod as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index % 4 requires a key of at least four characters.
                val mixIndex = keyChars[cipherState.index % 4].code * 32718
                val stateChar = stateChars[stateIndex]
                try {
                    var stepMethod = cache[938468053]
                    if (stepMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.resolveClass(
                            2010 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            Color.green(0) + 44,
                            (42574 - Color.alpha(0)).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        // All three arguments are 0, so this also yields a one-character name and
                        // methodNameBytes is never read.
                        decodeMethodName(first.toInt(), second.toShort(), second.toInt(), name)
                        // The step method takes the state object and two ints. The code after it
                        // reads cipherState.value, which this call is expected to update.
                        stepMethod = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(938468053, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cipherState, mixIndex, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stepValue = keyChars[keyIndex].code * 32718
                val stepChar = stateChars[stateIndex]
                val nextChar = try {
                    var mixMethod = cache[771421069]
                    if (mixMethod == null) {
                        val type = ReflectionCache.resolveClass(
                            186 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            24 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (56734 - TextUtils.getOffsetBefore("", 0)).toChar()
                        ) as Class<*>
                        // The mix method takes two ints and returns a boxed Char.
                        mixMethod = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(771421069, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, stepValue, stepChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both arrays makes every later character depend on the earlier
                // ones, so iterations must run in order.
                stateChars[keyIndex] = nextChar
                keyChars[keyIndex] = cipherState.value.toChar()
                val current = keyChars[keyIndex]
                val position = cipherState.index
                // The output character is the updated key character XOR the data character, XOR
                // the terms built from the three constants. The result is truncated to 16 bits.
                result[position] = ((current.code xor dataChars[position].code).toLong() xor
                        (CIPHER_KEY_LONG xor 0x20c9a9b500d5e512L) xor
                        (CIPHER_KEY_INT.toLong() xor 0x20c9a9b500d5e512L).toInt().toLong() xor
                        (CIPHER_KEY_CHAR.code.toLong() xor 0x20c9a9b500d5e512L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cipherState.index = position + 1
            }
            // A new String is built from the full result array, one character per data character.
            out[0] = String(result)
        }

        /** Decodes a reflective method name from [methodNameBytes] into `out[0]`. */
        private fun decodeMethodName(offset: Int, base: Short, count: Int, out: Array<Any?>) {
            // The first written byte is base + 114. Every later byte subtracts the next source
            // byte from the previous value.
            var value = base + 114
            var position = offset * 4 + 4
            val source = methodNameBytes
            // count 0 gives length 1, so only the first byte is written and the loop returns
            // before reading source.
            val length = count * 3 + 1
            val bytes = ByteArray(length)
            var written: Int
            // With a null source, the start value and position are reset. This path finishes only
            // when length is 1, because a longer run dereferences source.
            if (source == null) {
                value = position + -length
                position++
                written = 0
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                if (++written == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                position++
                value += -step
            }
        }
    }
}
