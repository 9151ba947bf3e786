/*
 * Implements a coroutine step that fetches a document upload URL. When started, it reads a string
 * from OnboardingLocalDataSource.dispatchRead, sets label to 1 and passes that string to
 * CoroutinesRemoteDataSource.getUploadUrl, then returns either that call's value or
 * COROUTINE_SUSPENDED. invoke(Any?) casts its argument and forwards to the typed invoke, which
 * builds a fresh instance through create and runs its invokeSuspend with a Unit success result.
 * The companion holds counters that several methods update modulo 128, plus the key values that
 * decrypt mixes into its output. decrypt produces the message for an unknown label, and buildName
 * supplies the method names for decrypt's reflective lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.cipher.CipherState
import com.guard.cipher.reflect.ReflectionLoader
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import kotlinx.coroutines.flow.Flow as DataResult
import java.lang.reflect.Method
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Kotlin debug metadata that maps this lambda's invokeSuspend to the named source file and line in
 * stack traces and debuggers.
 */
@DebugMetadata(sourceFile = "AESViewModel.kt", lineNumbers = [310], methodName = "invokeSuspend", className = "")
internal class GetUploadUrlContinuation(completion: Continuation<in GetUploadUrlContinuation>?) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> 
{
    /**
     * Resume point of the state machine: 0 before the first run and 1 once getUploadUrl has been
     * called, so a resumed call takes the result branch; any other value makes invokeSuspend
     * throw.
     */
    private var label: Int = 0

    companion object {

        /**
         * Byte table that buildName reads when a name is longer than one byte; initNameTable fills
         * it.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * Pair of counters advanced modulo 128 inside decrypt, each update writing the other
         * member; for example decryptCounter 0 gives decryptCounterNext (0 + 99) % 128 = 99.
         */
        private var decryptCounter: Int = 0
        private var decryptCounterNext: Int = 0
        /**
         * Counters used the same way by invoke, create and invokeSuspend, where create and
         * invokeSuspend also branch on the parity of the sum.
         */
        private var invokeCounter: Int = 0
        private var invokeCounterNext: Int = 0
        /**
         * Key values mixed into every decoded char in decrypt, each first XORed with the same
         * 64-bit constant there.
         */
        private var longKey: Long = 0
        private var intKey: Int = 0
        private var charKey: Char = 0.toChar()

        /**
         * Runs on first use of the class: fills the name table, then assigns the counters and key
         * values.
         */
        init 
        {
            initNameTable()
            decryptCounter = 0
            decryptCounterNext = 1
            invokeCounter = 0
            invokeCounterNext = 1
            longKey = 2362606074400728338L
            intKey = 567258680
            charKey = '\ue512'
        }

        /**
         * Resets the name table to an empty array and the seed to 128; init calls it before the
         * keys are set.
         */
        internal fun initNameTable() 
        {
            nameBytes = ByteArray(0)
            nameSeed = 128
        }

        // Decodes dataText with the given key and table through reflectively loaded helpers; the result goes to out[0].
        private fun decrypt(shift: Int, firstKey: Char, keyText: String?, tableText: String?, dataText: String?, out: Array<Any?>) 
        {
            // Key, table and data are later dereferenced with !!, so a null for any of them raises
            // NullPointerException when that line is reached.
            val data = dataText?.toCharArray()
            val table: CharArray?
            if (tableText != null) 
            {
                val next = decryptCounter + 99
                decryptCounterNext = next % 128
                table = tableText.toCharArray()
            } 
            else 
            {
                table = null
            }
            val key = keyText?.toCharArray()
            val state = CipherState()
            val keyLength = key!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Before the loop, the first key char is XORed with firstKey and table char 2 is
            // raised by shift; for example, shift 3 turns code 97 into 100. A table shorter than 3
            // chars throws here.
            keyCopy[0] = (keyCopy[0].code xor firstKey.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val dataLength = data!!.size
            val output = CharArray(dataLength)
            state.index = 0

            // For each data char, two helpers on state give a table index and a key index, a third
            // takes state, a scaled key value and a table char, and a fourth combines two ints
            // into a char that is written back to the table.
            while (state.index < dataLength) 
            {
                val next = decryptCounterNext + 91
                decryptCounter = next % 128

                // Each helper Method is looked up once and stored in ReflectionLoader.methodCache
                // under a fixed int key, so later iterations and later calls skip loadClass and
                // getMethod.
                val cache = ReflectionLoader.methodCache
                var firstIndex = 0
                var secondIndex = 0
                try {
                    var first = cache[-1902016823]
                    if (first == null) {
                        // View.getDefaultSize(0, 0) returns 0 here, so the first argument is 694;
                        // any thread time of 0 or more makes the second argument 61.
                        val offset = 694 - View.getDefaultSize(0, 0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionLoader.loadClass(offset,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 60,
                                (View.resolveSize(0, 0) + 46948).toChar()) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With count 0, buildName yields a one-char name.
                        buildName(zero.toInt(), one.toShort(), (one - 1).toByte(), name)
                        first = owner.getMethod(name[0] as String, Any::class.java)
                        cache[-1902016823] = first
                    }
                    // firstIndex and secondIndex come from the helpers and are used directly as
                    // array indices, so out-of-range values throw ArrayIndexOutOfBoundsException.
                    firstIndex = (first as Method).invoke(null, *arrayOf<Any?>(state)) as Int

                    var second = cache[-1288588362]
                    if (second == null) {
                        second = (ReflectionLoader.loadClass(2466 - KeyEvent.normalizeMetaState(0),
                                AndroidCharacter.getMirror('0').code - 3,
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 35594).toChar()) as Class<*>)
                                .getMethod("", Any::class.java)
                        cache[-1288588362] = second
                    }
                    secondIndex = (second as Method).invoke(null, *arrayOf<Any?>(state)) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause lets the helper's own exception reach the caller.
                    throw e.cause ?: e
                }

                // The key char is taken at index mod 4, so the key needs at least min(4, data
                // length) chars; its code is scaled by 32718.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[firstIndex]
                try {
                    val args = arrayOfNulls<Any>(3)
                    // The argument order (state, scaled key value, table char code) matches the
                    // (Object, int, int) signature looked up below.
                    args[2] = tableChar.code
                    args[1] = mixed
                    args[0] = state
                    var step = cache[938468053]
                    if (step == null) {
                        val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 2009
                        val length = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionLoader.loadClass(offset,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 44,
                                (View.combineMeasuredStates(0, 0) + 42574).toChar()) as Class<*>
                        val zero: Byte = 0
                        val same = zero
                        val name = arrayOfNulls<Any>(1)
                        buildName(zero.toInt(), same.toShort(), same, name)
                        val types = arrayOfNulls<Class<*>>(3)
                        types[0] = Any::class.java
                        types[1] = Int::class.javaPrimitiveType
                        types[2] = types[1]
                        step = owner.getMethod(name[0] as String, *types)
                        cache[938468053] = step
                    }
                    (step as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The second pass uses the key char at secondIndex with the same scale, but still
                // reads the table char at firstIndex.
                val mixedSecond = keyCopy[secondIndex].code * 32718
                val tableCharSecond = tableCopy[firstIndex]
                var merged = 0.toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableCharSecond.code
                    args[0] = mixedSecond
                    var combine = cache[771421069]
                    if (combine == null) {
                        val mode = View.MeasureSpec.getMode(0) + 186
                        val size = View.MeasureSpec.getSize(0) + 25
                        val uptime = SystemClock.uptimeMillis()
                        val owner = ReflectionLoader.loadClass(mode, size,
                                (56735 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()) as Class<*>
                        val types = arrayOfNulls<Class<*>>(2)
                        types[0] = Int::class.javaPrimitiveType
                        types[1] = types[0]
                        combine = owner.getMethod("", *types)
                        cache[771421069] = combine
                    }
                    // The combine helper has signature (int, int) and its result is cast to Char.
                    merged = (combine as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The combined char replaces the table entry at secondIndex, and the helper's
                // output becomes the key char there, so each step changes the key and table seen
                // by the next.
                tableCopy[secondIndex] = merged
                keyCopy[secondIndex] = state.output.toChar()
                val keyChar = keyCopy[secondIndex]
                val position = state.index
                // The output char is the new key char XOR the data char XOR the three key values,
                // each combined with the constant and narrowed first; only the low 16 bits survive
                // the final toChar().
                output[position] = (keyChar.code.toLong()
                        xor data[position].code.toLong()
                        xor (longKey xor 0x20c9a9b500d5e512L)
                        xor (intKey.toLong() xor 0x20c9a9b500d5e512L).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x20c9a9b500d5e512L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = position + 1
            }

            val decoded = String(output)
            val next = decryptCounterNext + 121
            decryptCounter = next % 128
            // The decoded text is handed back through out[0] rather than a return value.
            out[0] = decoded
        }

        // Builds a name from the byte table; out[0] receives it, each byte widened without sign (high byte 0).
        private fun buildName(count: Int, start: Short, skip: Byte, out: Array<Any?>) 
        {
            val table = nameBytes
            // The name length is 1 - 4 * count, so count 0 gives a single byte.
            val length = 1 - count * 4
            var position = 3 - skip * 3
            // The first byte is start + 114, which is 115 for start 1 and 114 for start 0; a
            // one-byte name returns right after writing it, without reading the table.
            var value = start + 114
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) 
            {
                // With a null table, the first byte becomes last + position instead of start +
                // 114.
                value = last + position
                index = 0
            } 
            else 
            {
                index = 0
            }
            while (true) 
            {
                bytes[index] = value.toByte()
                if (index == last) 
                {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte adds table[position] to the previous value; the first read is
                // at index 4 - 3 * skip, because position is incremented before the read.
                position++
                val delta = table!![position]
                index++
                value += delta
            }
        }
    }

    /**
     * Function1 entry point: casts the argument to the typed continuation and delegates to it. For
     * example, invokeCounter 0 gives sum 33, which is odd and takes the branch that returns the
     * delegate's result.
     */
    override fun invoke(p1: Any?): Any? {
        val next = invokeCounter + 33
        invokeCounterNext = next % 128
        val parity = if (next % 2 == 0) 57 else 13
        val completion = p1 as Continuation<DataResult<NetworkCallState<ResponseDocumentUploadUrl>>>
        if (parity != 57) {
            return invoke(completion)
        }
        invoke(completion)
        throw NullPointerException()
    }

    /**
     * Builds a new instance bound to the completion through create and runs its first step
     * directly with Unit, returning the getUploadUrl value or COROUTINE_SUSPENDED.
     */
    fun invoke(p1: Continuation<DataResult<NetworkCallState<ResponseDocumentUploadUrl>>>): Any? {
        val next = invokeCounterNext + 61
        invokeCounter = next % 128
        val outcome = (create(p1) as GetUploadUrlContinuation).invokeSuspend(Result.success(Unit))
        val after = invokeCounter + 111
        invokeCounterNext = after % 128
        return outcome
    }

    /**
     * Wraps the completion in a fresh instance whose label starts at 0; it returns only when
     * invokeCounter + 33 is odd, for example 33 when the counter is 0.
     */
    public override fun create(completion: Continuation<*>): Continuation<Unit> {
        val created = GetUploadUrlContinuation(completion as Continuation<in GetUploadUrlContinuation>)
        val newState = invokeCounter + 33
        invokeCounterNext = newState % 128
        if (newState % 2 != 0) {
            return created
        }
        throw NullPointerException()
    }

    /**
     * State-machine step: label 0 reads the upload key and starts the remote call, label 1 takes
     * the delivered result, and any other label throws IllegalStateException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val next = invokeCounter + 93
        invokeCounterNext = next % 128
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any?
        val state = label
        if (state != 0) {
            if (state != 1) {
                // The message text comes from decrypt. getPackedPositionGroup(0) is 0, and a
                // positive global-action timeout makes firstKey char code 0.
                val offset = ExpandableListView.getPackedPositionGroup(0L) + 411917420
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val firstKey = (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
                val message = arrayOfNulls<Any>(1)
                decrypt(offset, firstKey, "", "\u0000\u0000\u0000\u0000", "", message)
                throw IllegalStateException((message[0] as String).intern())
            }
            // Resumed after suspension: result holds the getUploadUrl value, or getOrThrow
            // rethrows its failure.
            outcome = result.getOrThrow()
        } else {
            // A failure passed into the first step is rethrown before any work is done.
            result.getOrThrow()
            val section = CoroutinesRemoteDataSource
            val localSource = OnboardingLocalDataSource
            // The key for getUploadUrl comes from dispatchRead with no arguments; the cast fails
            // unless that call returns a non-null String.
            val uploadKey = OnboardingLocalDataSource.dispatchRead(arrayOfNulls<Any>(0), -1425087823, 1425087823,
                    System.currentTimeMillis().toInt()) as String
            // label is set before the call so that a suspended call resumes into the label 1
            // branch.
            label = 1
            outcome = CoroutinesRemoteDataSource.getUploadUrl(uploadKey)
            // A suspended call is passed up to the caller as COROUTINE_SUSPENDED only when the
            // counter sum is even.
            if (outcome === suspended) {
                val step = invokeCounterNext + 7
                invokeCounter = step % 128
                if (step % 2 == 0) {
                    return suspended
                }
                throw NullPointerException()
            }
        }
        // Returns the remote value directly when getUploadUrl finished without suspending, or the
        // value delivered on resume.
        return outcome
    }
}
