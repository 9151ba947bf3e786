// SuspendLambda and DebugMetadata are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import kotlinx.coroutines.CoroutineScope as Scope

import com.strings.cipher.CipherState
import com.strings.cipher.lookup.ReflectionCache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import java.lang.reflect.Method


import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@DebugMetadata(c = "", f = "AESViewModel.kt", l = [159, 159], m = "invokeSuspend")
internal final class AESViewModelNetworkCall(
    private var block: Function1<Continuation<Unit>, Any>,
    private var onResult: Function1<Any, Unit>,
    private var viewModel: AESViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Scope, Continuation<Unit>, Any?> {
    
    /**
     * Coroutine label that drives invokeSuspend. It is 0 before the block runs, 1 when resuming
     * with the block's result, and 2 while the returned Flow is being collected. Any other value
     * reaches the throwing branch.
     */
    private var state: Int = 0
    
    companion object {
        /**
         * Supplies the deltas that buildString adds to its running byte value. init sets it to an
         * empty array rather than null, so the null branch in buildString is not taken.
         */
        private var stringTable: ByteArray? = null
        private var decodeOffset = 0
        private var evenCounter = 0
        private var oddCounter = 1
        private var savedCounter = 0
        private var baseCounter = 1
        private var keyLong: Long = 0x20C9A9B500D5E512L
        private var keyInt = 0xD5E512
        private var keyChar = '\u7d78'
        
        init {
            stringTable = byteArrayOf()
            // With this value, the first and second bytes computed before the first buildString
            // call become 1 and 0.
            decodeOffset = 6
        }
        
        // Builds a method name from the byte table and stores it in out[0].
        private fun buildString(seed: Short, lengthKey: Int, offsetKey: Int, out: Array<Any?>) {
            val table = stringTable
            // The first output byte comes from the seed alone. For seed 0 the value starts at 114.
            var value = seed + 114
            var position = 3 - offsetKey * 3
            // The length is 1 - lengthKey * 4. lengthKey 0 gives one byte, lengthKey -1 gives 5,
            // and any positive lengthKey makes the ByteArray constructor throw
            // NegativeArraySizeException.
            val length = 1 - lengthKey * 4
            val bytes = ByteArray(length)
            var index = 0
            // Without a table, the seed is ignored and the first byte becomes length + position.
            if (table == null) {
                value = length + position
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                // position is advanced before the table is read. With offsetKey 0 the first delta
                // therefore comes from index 4, and a one-byte result returns without touching the
                // table.
                position++
                if (next == length) {
                    // Each byte becomes the char with the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![position]
                index = next
                value += step
            }
        }
        
        // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
        private fun decryptString(increment: Int, firstKey: Char, keySource: String?, tableSource: String?, cipherSource: String?, out: Array<Any?>) {
            // These counters are only rotated modulo 128 here. None of their values feeds into the
            // decoded characters.
            var step = evenCounter + 33
            oddCounter = step % 128
            val cipher = cipherSource?.toCharArray()
            val table = if (tableSource != null) {
                step = oddCounter + 29
                evenCounter = step % 128
                tableSource.toCharArray()
            } else {
                null
            }
            val key = if (keySource != null) {
                val chars = keySource.toCharArray()
                step = oddCounter + 75
                evenCounter = step % 128
                chars
            } else {
                null
            }
            // cipherState carries the running index and the value that the reflected helpers
            // update each round.
            val cipherState = CipherState()
            val keyLength = key!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table!!.size
            val tableCopy = CharArray(tableLength)
            // The key and table are worked on as private copies, because both are rewritten
            // character by character in the loop below.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Before decoding starts, the first key char is XORed with firstKey and table slot 2
            // is shifted by increment.
            keyCopy[0] = (keyCopy[0].code xor firstKey.code).toChar()
            tableCopy[2] = (tableCopy[2].code + increment).toChar()
            val cipherLength = cipher!!.size
            val result = CharArray(cipherLength)
            cipherState.index = 0
            // Each pass produces exactly one output char, at position cipherState.index.
            while (cipherState.index < cipherLength) {
                try {
                    // The reflected helpers are cached in ReflectionCache.methods under fixed int
                    // keys. Each one is resolved on first use and reused on later passes and
                    // calls.
                    val methods = ReflectionCache.methods
                    var firstIndexMethod = methods[-1902016823]
                    if (firstIndexMethod == null) {
                        val classKey = 694 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val lengthKey = (ViewConfiguration.getLongPressTimeout() shr 16) + 61
                        val fraction = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(classKey, lengthKey,
                            ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 46948).toChar()) as Class<*>
                        val first = (decodeOffset - 5).toByte()
                        val second = (first - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildString(first.toShort(), second.toInt(), second.toInt(), nameHolder)
                        firstIndexMethod = type.getMethod(nameHolder[0] as String, Any::class.java)
                        methods[-1902016823] = firstIndexMethod
                    }
                    // The first helper reads cipherState and returns the table slot used for this
                    // round.
                    val tableIndex = (firstIndexMethod as Method).invoke(null, cipherState) as Int
                    var secondIndexMethod = methods[-1288588362]
                    if (secondIndexMethod == null) {
                        secondIndexMethod = (ReflectionCache.loadClass(2466 - (Process.myTid() shr 22),
                            45 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (35594 - Drawable.resolveOpacity(0, 0)).toChar()) as Class<*>).getMethod("", Any::class.java)
                        methods[-1288588362] = secondIndexMethod
                    }
                    // The second helper returns the slot that is overwritten in both copies at the
                    // end of the round.
                    val swapIndex = (secondIndexMethod as Method).invoke(null, cipherState) as Int
                    // Only the first four key chars take part here, because the key position is
                    // index % 4.
                    val keyMix = keyCopy[cipherState.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var mixMethod = methods[938468053]
                    if (mixMethod == null) {
                        val fraction = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2009,
                            44 - KeyEvent.normalizeMetaState(0),
                            (42574 - TextUtils.indexOf("", "", 0, 0)).toChar()) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildString(0, 0, 0, nameHolder)
                        val name = nameHolder[0] as String
                        mixMethod = type.getMethod(name, Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        methods[938468053] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, cipherState, keyMix, tableChar.code)
                    val swapMix = keyCopy[swapIndex].code * 32718
                    val swapChar = tableCopy[tableIndex]
                    var charMethod = methods[771421069]
                    if (charMethod == null) {
                        val type = ReflectionCache.loadClass(186 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16) + 25,
                            (TextUtils.getTrimmedLength("") + 56734).toChar()) as Class<*>
                        charMethod = type.getMethod("", Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        methods[771421069] = charMethod
                    }
                    // The char returned here replaces tableCopy[swapIndex]. The key slot at
                    // swapIndex then takes the new cipherState.value.
                    val charValue = (charMethod as Method).invoke(null, swapMix, swapChar.code) as Char
                    tableCopy[swapIndex] = charValue
                    keyCopy[swapIndex] = cipherState.value.toChar()
                    val outputChar = cipherState.value.toChar()
                    val position = cipherState.index
                    // The output char is cipherState.value XORed with the cipher char, then XORed
                    // with the three masked key fields, and finally truncated to a Char.
                    result[position] = ((outputChar.code xor cipher[position].code).toLong()
                            xor (keyLong xor 0x20C9A9B500D5E512L)
                            xor (keyInt.toLong() xor 0x20C9A9B500D5E512L).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0x20C9A9B500D5E512L).toInt().toChar().code.toLong()).toInt().toChar()
                    cipherState.index = position + 1
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
        }
    }
    
    /**
     * Creates a fresh instance with the same block, onResult and viewModel, bound to the given
     * completion. The scope argument is not stored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val call = AESViewModelNetworkCall(block, onResult, viewModel, completion as Continuation<Any?>)
        val counter = baseCounter + 37
        savedCounter = counter % 128
        if (counter % 2 != 0) {
            96 / 0
        }
        return call
    }
    
    /**
     * Starts the lambda the standard way: it builds a new instance through create and runs its
     * first step with a successful Unit result.
     */
    override fun invoke(scope: Scope, completion: Continuation<Unit>): Any? {
        val counter = baseCounter + 49
        savedCounter = counter % 128
        val odd = counter % 2 != 0
        val call = create(scope, completion) as AESViewModelNetworkCall
        if (!odd) {
            return call.invokeSuspend(Result.success(Unit))
        }
        call.invokeSuspend(Result.success(Unit))
        throw NullPointerException()
    }
    
    /**
     * Runs the state machine. First it awaits block, then it collects the Flow that block returns
     * through AESViewModelResultCollector, and it returns COROUTINE_SUSPENDED whenever either step
     * suspends.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val counter = baseCounter + 73
        savedCounter = counter % 128
        
                if (counter % 2 != 0) {
            13 / 0
        }
        
        val value: Any?
        when (state) {
            0 -> {
                // A failed resume result is rethrown here before any work is done.
                result.getOrThrow()
                // The label is set before calling block. That way, if block suspends, the later
                // resume enters branch 1 instead of calling block again.
                state = 1
                @Suppress("UNCHECKED_CAST")
                value = block.invoke(this as Continuation<Unit>)
                if (value === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.getOrThrow()
                // On resume, the value that block produced arrives as the successful result.
                value = result.getOrNull()
            }
            2 -> {
                // Collection has finished. Only a failure from collect is rethrown here; otherwise
                // the coroutine completes with Unit.
                result.getOrThrow()
                val next = baseCounter + 73
                savedCounter = next % 128
                return Unit
            }
            else -> {
                // Reached only when the label is not 0, 1 or 2. The message is decoded at run time
                // and interned before being thrown.
                val increment = KeyEvent.getDeadChar(0, 0) + 424919236
                val firstKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val out = arrayOfNulls<Any>(1)
                decryptString(increment, firstKey, "", "\u0000\u0000\u0000\u0000", "", out)
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        
        @Suppress("UNCHECKED_CAST")
        val dataResult = value as Flow<Any?>
        val collector = AESViewModelResultCollector(onResult, viewModel)
        // The label is set to 2 before collecting, so a suspended collect resumes into the
        // completion branch.
        state = 2
        
        // The suspend collect is cast to a plain function with an explicit Continuation, so it can
        // be called from this non-suspend method with this instance as the continuation.
        return if ((Flow<Any?>::collect as (Flow<Any?>, FlowCollector<Any?>, Continuation<Unit>) -> Any?)(dataResult, collector, this) === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            Unit
        }
    }
}
