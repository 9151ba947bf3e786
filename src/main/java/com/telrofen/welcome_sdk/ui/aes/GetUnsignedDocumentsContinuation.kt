/*
 * Runs the request for unsigned documents as a hand-built suspend lambda: invoke makes a fresh
 * copy through create and starts it with invokeSuspend. On the first step, it reads a token string
 * from OnboardingLocalDataSource.dispatchRead, sets label to 1 and calls
 * CoroutinesRemoteDataSource.getUnsignedDocuments. If that call suspends, the caller gets
 * COROUTINE_SUSPENDED, and a later resume with label 1 returns the delivered flow. The companion
 * keeps counters that are reduced modulo 128 on each call, and their parity picks between
 * branches. Its decodeString passes char pairs through 16 rounds of reflectively loaded, cached
 * methods, and is called only to build the message for an unknown label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.media.AudioTrack
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.strings.cipher.CipherCursor
import com.strings.cipher.reflect.ReflectionCache
import kotlinx.coroutines.flow.Flow as ResultFlow
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The debug metadata ties stack frames of this continuation to invokeSuspend in AESViewModel.kt.
 */
@DebugMetadata(className = "", sourceFile = "AESViewModel.kt", lineNumbers = [253], methodName = "invokeSuspend")
internal class GetUnsignedDocumentsContinuation(completion: Continuation<in GetUnsignedDocumentsContinuation>?) :
    SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {
    /**
     * State machine step: 0 before the network call, 1 once it has been started; any other value
     * is an error.
     */
    private var label: Int = 0

    /**
     * Each invoke runs on a new instance built here, so label starts at 0 for every run. For
     * example, callCounter 1 gives tick 76, and callCheck becomes 76.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val created = GetUnsignedDocumentsContinuation(completion as Continuation<in GetUnsignedDocumentsContinuation>)
        val tick = callCounter + 75
        callCheck = tick % 128
        return created as Continuation<Unit>
    }

    /**
     * This is the untyped entry point used when the lambda is called as a Function1. The argument
     * must be the caller's continuation. With callCounter 1, tick is 108, which is even, so branch
     * is 59 and the typed result is returned.
     */
    override fun invoke(p1: Any?): Any? {
        val tick = callCounter + 107
        callCheck = tick % 128
        val branch = if (tick % 2 != 0) 3 else 59
        val continuation = p1 as Continuation<in ResultFlow<out NetworkCallState<ResponseDocuments>>>
        if (branch == 59) {
            return invoke(continuation)
        }
        invoke(continuation)
        throw NullPointerException()
    }

    /**
     * The fresh copy is started with a success Unit result, so invokeSuspend runs its first step
     * at once and hands back the flow or COROUTINE_SUSPENDED.
     */
    fun invoke(continuation: Continuation<in ResultFlow<out NetworkCallState<ResponseDocuments>>>): Any? {
        val tick = callCheck + 115
        callCounter = tick % 128
        val branch = if (tick % 2 == 0) 0 else 1
        val lambda = create(continuation) as GetUnsignedDocumentsContinuation
        val result: Any?
        if (branch != 1) {
            result = lambda.invokeSuspend(Result.success(Unit))
            throw ArithmeticException("/ by zero")
        } else {
            result = lambda.invokeSuspend(Result.success(Unit))
        }
        val tock = callCounter + 71
        callCheck = tock % 128
        return result
    }

    /**
     * On step 0 it checks the start result, reads the token and makes the call. On step 1 it
     * rethrows a failure from the suspended call or returns its value.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val tick = callCounter + 79
        callCheck = tick % 128
        if (tick % 2 == 0) {
            val suspended = COROUTINE_SUSPENDED
            val outcome: Any?
            when (label) {
                0 -> {
                    // If the coroutine was started with a failure, the exception is rethrown here
                    // before any request is made.
                    result.getOrThrow()
                    val source: CoroutinesRemoteDataSource = CoroutinesRemoteDataSource
                    val localSource: OnboardingLocalDataSource = OnboardingLocalDataSource
                    // The token is read synchronously and cast to String, so a result of another
                    // type throws ClassCastException before the network call.
                    val token = OnboardingLocalDataSource.dispatchRead(
                        arrayOfNulls<Any>(0),
                        -1425087823,
                        1425087823,
                        System.currentTimeMillis().toInt()
                    ) as String
                    // label is set before the call, so a resume after suspension goes to step 1
                    // instead of repeating the request.
                    label = 1
                    outcome = CoroutinesRemoteDataSource.getUnsignedDocuments(token)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    // The value delivered on resume is the call's result; a failure is rethrown
                    // here.
                    outcome = result.getOrThrow()
                }
                else -> {
                    // For an unknown label, the message length comes from getMaximumFlingVelocity
                    // shifted right by 16 plus 47. decodeString fills decoded[0] before the
                    // exception is thrown.
                    val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 47
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString("", length, decoded)
                    val message = (decoded[0] as String).intern()
                    throw IllegalStateException(message)
                }
            }
            val tock = callCheck + 83
            callCounter = tock % 128
            if (tock % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return outcome
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * encodedBytes is the table that decodeName reads. initEncodedBytes sets it, together with
         * encodedOffset, when the companion is loaded.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedOffset: Int = 0

        /**
         * Companion initializers run in textual order, so this block runs before the counters
         * below get their values.
         */
        init {
            initEncodedBytes()
        }

        // Control-flow counters updated on each call
        private var decodeCounter: Int = 0
        /**
         * Each update takes a sum modulo 128, so these values stay in 0..127. decodeCounter and
         * decodeCheck serve decodeString, while callCheck and callCounter serve create, invoke and
         * invokeSuspend.
         */
        private var decodeCheck: Int = 1
        private var callCheck: Int = 0
        private var callCounter: Int = 1

        /**
         * key2 and key0 are mixed into the left and right halves, and key3 and key1 are passed to
         * the round method.
         */
        private var key3: Char = '\u8b28'
        private var key0: Char = '\ua8bf'
        private var key2: Char = '\u43ce'
        private var key1: Char = '\u9ac4'

        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            encodedOffset = 206
        }

        // Decodes two characters at a time over 16 rounds; the round functions are
        // loaded by reflection and cached under fixed keys.
        private fun decodeString(
            encoded: String?,
            length: Int,
            out: Array<Any?>,
        ) {
            // A null input is kept as null and fails at the !! on the output array below.
            val tick = decodeCounter + 51
            decodeCheck = tick % 128
            val input: CharArray?
            if (encoded != null) {
                input = encoded.toCharArray()
                val tock = decodeCheck + 123
                decodeCounter = tock % 128
            } else {
                input = null
            }
            val cursor = CipherCursor()
            // The output has the same length as the input. Chars are taken two at a time, so an
            // odd length reads past the end of input and throws.
            val decoded = CharArray(input!!.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < input.size) {
                var index = cursor.position
                block[0] = input[index]
                index++
                block[1] = input[index]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; for example,
                // round 2 uses 58224 - 40503 = 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundTick = decodeCounter + 71
                    decodeCheck = roundTick % 128
                    val right: Char = block[1]
                    val left: Char = block[0]
                    // The left half is mixed with sum and with its left shift by 4 plus a
                    // key2-derived value. With its right shift by 5 and key3, this goes to the
                    // round method, which returns the new right half.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (key2.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val methods = ReflectionCache.methods
                    val newRight: Char = try {
                        val arguments = arrayOfNulls<Any>(4)
                        arguments[3] = key3.code
                        arguments[2] = leftShift
                        arguments[1] = leftMix
                        arguments[0] = right.code
                        // On a cache miss, the class is loaded through ReflectionCache.loadClass
                        // with values built from platform calls. The method taking four ints is
                        // then stored under this key, so later rounds skip the lookup.
                        var method = methods.get(1713805815)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                118 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 24,
                                (MotionEvent.axisFromString("") + 65466).toChar()
                            ) as Class<*>
                            val parameterTypes = arrayOfNulls<Class<*>>(4)
                            val intType = Int::class.javaPrimitiveType
                            parameterTypes[0] = intType
                            parameterTypes[1] = intType
                            parameterTypes[2] = intType
                            parameterTypes[3] = intType
                            method = owner.getMethod("", *parameterTypes)
                            methods.put(1713805815, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown exceptions in InvocationTargetException;
                        // rethrowing the cause surfaces the round method's own exception.
                        throw e.cause ?: e
                    }
                    // The new right half is stored first, so the second half-round works from the
                    // value just computed.
                    block[1] = newRight
                    val leftAgain: Char = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (key0.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft: Char = try {
                        val arguments = arrayOfNulls<Any>(4)
                        arguments[3] = key1.code
                        arguments[2] = rightShift
                        arguments[1] = rightMix
                        arguments[0] = leftAgain.code
                        // This uses the same key as the first half-round, so both halves call one
                        // cached method; the loading branch runs only if the entry is still
                        // missing.
                        var method = methods.get(1713805815)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.loadClass(
                                119 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                24 - Color.alpha(0),
                                (65465 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            ) as Class<*>
                            val parameterTypes = arrayOfNulls<Class<*>>(4)
                            val intType = Int::class.javaPrimitiveType
                            parameterTypes[0] = intType
                            parameterTypes[1] = intType
                            parameterTypes[2] = intType
                            parameterTypes[3] = intType
                            method = owner.getMethod("", *parameterTypes)
                            methods.put(1713805815, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // Changing sum every round means no two rounds mix in the same value.
                    sum -= 40503
                    round++
                }
                val position = cursor.position
                // After 16 rounds, the pair is written back at the positions it was read from.
                decoded[position] = block[0]
                decoded[position + 1] = block[1]
                try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = cursor
                    arguments[0] = cursor
                    val methods = ReflectionCache.methods
                    // This method receives the cursor twice and is the only code in the loop that
                    // moves cursor.position, so the while loop ends only through it.
                    var method = methods.get(1514241446)
                    if (method == null) {
                        val first = 420 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val second = View.combineMeasuredStates(0, 0) + 36
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            first,
                            second,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 36348).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zeroCopy.toShort(), zeroCopy.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        methods.put(1514241446, method)
                    }
                    // Advances the cursor to the next block
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. A length larger than the decoded size makes
            // the String constructor throw.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds size = 1 - sizeSeed * 4 bytes. Each later byte is the running value minus the
         * next table byte, and the bytes become a string with high byte 0; for example, sizeSeed
         * -1 gives 5 bytes and four table reads.
         */
        private fun decodeName(
            sizeSeed: Short,
            valueSeed: Short,
            offsetSeed: Int,
            out: Array<Any?>,
        ) {
            var value: Int = 106 - valueSeed * 3
            var offset: Int = offsetSeed * 4 + 4
            val source: ByteArray? = encodedBytes
            val size: Int = 1 - sizeSeed * 4
            val bytes = ByteArray(size)
            var index: Int
            // Without a table, the offset and the start value are adjusted, and any size above 1
            // then throws at the !! read below.
            if (source == null) {
                offset++
                index = 0
                value = -size + value
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Reads start at offsetSeed * 4 + 4, for example at 8 for offsetSeed 1, and move
                // forward one byte per output byte.
                val delta: Byte = source!![offset]
                offset++
                index = next
                value = -delta + value
            }
        }
    }
}
