/*
 * Sends one sign-document request as a suspending step: it builds a JSON body from the stored hint
 * plus a boolean flag, wraps it as an OkHttp request body, and passes it with a path read from
 * OnboardingLocalDataSource to CoroutinesRemoteDataSource.signDocument. Calls follow the
 * SuspendLambda pattern: invoke(Any?) casts and forwards to the typed invoke, which calls create
 * for a fresh instance and starts invokeSuspend on it with Result.success(Unit). invokeSuspend is
 * a state machine keyed on label that sends the request in state 0 and takes the resumed result in
 * state 1. JSON keys, the media type and the error text come from decodeString, which feeds each
 * char through two helpers found by reflection and cached in ClassResolver.methodCache. Counter
 * fields in the companion are static, so every instance reads and writes the same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.protection.strings.ResponseDecryptedData
import com.protection.strings.reflect.ClassResolver
import kotlinx.coroutines.flow.Flow as e_2
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@DebugMetadata(className = "", sourceFile = "AESViewModel.kt", lineNumbers = [298], methodName = "invokeSuspend")
internal class SignDocumentContinuation(
    private val hint: String,
    completion: Continuation<in SignDocumentContinuation>?
) :
    SuspendLambda(1, completion as Continuation<Any?>?),
    Function1<Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the request is sent, 1 once signDocument has
     * been called; any other value makes invokeSuspend throw.
     */
    private var label: Int = 0

    /**
     * Each call yields a new instance with the same hint and the given completion, so its label
     * starts at 0 and one instance's progress never leaks into another run; the counter arithmetic
     * does not affect the returned value.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val continuation = SignDocumentContinuation(this.hint, completion as Continuation<SignDocumentContinuation>)
        val step = callCounter + 97
        callCounterSeed = step % 128
        val stepParity = step % 2
        return continuation as Continuation<Unit>
    }

    /**
     * Function1 entry point; p1 is cast to the typed continuation, so an argument of any other
     * type fails here with ClassCastException before any request is built.
     */
    override fun invoke(p1: Any?): Any? {
        val entry = callCounter + 51
        callCounterSeed = entry % 128
        val entryParity = entry % 2
        val result = invoke(p1 as Continuation<in e_2<out NetworkCallState<ResponseSignDocument>>>)
        val exit = callCounterSeed + 25
        callCounter = exit % 128
        if (exit % 2 == 0) {
            return result
        }
        val trap = 85 / 0
        return result
    }

    /**
     * Starts a run: create supplies a fresh instance and invokeSuspend runs it from state 0,
     * returning either COROUTINE_SUSPENDED or the finished value of signDocument.
     */
    fun invoke(completion: Continuation<in e_2<out NetworkCallState<ResponseSignDocument>>>): Any? {
        val entry = callCounter + 49
        callCounterSeed = entry % 128
        val isEven = entry % 2 == 0
        val continuation = create(completion) as SignDocumentContinuation
        val result: Any?
        if (!isEven) {
            result = continuation.invokeSuspend(Result.success(Unit))
        } else {
            result = continuation.invokeSuspend(Result.success(Unit))
            val trap = 31 / 0
        }
        val exit = callCounter + 25
        callCounterSeed = exit % 128
        val exitParity = exit % 2
        return result
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val entry = callCounterSeed + 51
        callCounter = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val suspended = COROUTINE_SUSPENDED
        // Starts as the resumed value, so in state 1 a successful result of signDocument is what
        // the final return hands back.
        var outcome: Any? = result.getOrNull()
        when (label) {
            0 -> {
                // State 0 is normally entered with Result.success(Unit); getOrThrow rethrows any
                // failure passed in instead of sending a request.
                result.getOrThrow()
                val body = JSONObject()
                val hint = this.hint
                // decodeString writes its result into the one-slot array, which is then cast to
                // String and interned; the flag key, the media type and the error message are
                // obtained the same way.
                val hintKeyId = 20287 - (ViewConfiguration.getEdgeSlop() shr 16)
                val hintKeyOut = arrayOfNulls<Any>(1)
                decodeString("", hintKeyId, hintKeyOut)
                // JSONObject.putOpt stores the pair only when key and value are both non-null;
                // hint is a non-null String here, so it is stored.
                body.putOpt((hintKeyOut[0] as String).intern(), hint)
                val flagKeyId = KeyEvent.normalizeMetaState(0) + 4547
                val flagKeyOut = arrayOfNulls<Any>(1)
                decodeString("", flagKeyId, flagKeyOut)
                // The second field is always set to the boolean true.
                body.putOpt((flagKeyOut[0] as String).intern(), true)
                val json = body.toString()
                val mediaTypeId = 17789 - (ViewConfiguration.getTouchSlop() shr 8)
                val mediaTypeOut = arrayOfNulls<Any>(1)
                decodeString("", mediaTypeId, mediaTypeOut)
                // toRequestBody encodes the JSON text with the charset of the decoded media type,
                // falling back to UTF-8 when that type names none.
                val requestBody = json.toRequestBody((mediaTypeOut[0] as String).intern().toMediaType())
                val remoteSource = CoroutinesRemoteDataSource
                val localSource = OnboardingLocalDataSource
                // The path argument comes from dispatchRead and is cast to String, so a result of
                // any other type throws ClassCastException before the request is sent.
                val resolvePath =
                    OnboardingLocalDataSource.dispatchRead(
                        arrayOfNulls<Any>(0),
                        -1425087823,
                        1425087823,
                        System.currentTimeMillis().toInt()
                    ) as String
                // Set before the call so that, if signDocument suspends, the resumed invokeSuspend
                // enters branch 1 rather than sending the request again.
                label = 1
                outcome = CoroutinesRemoteDataSource.signDocument(resolvePath, requestBody)
                // On suspension the marker is returned up the chain; the real result arrives later
                // through resumption with label 1.
                if (outcome === suspended) {
                    val exit = callCounter + 45
                    callCounterSeed = exit % 128
                    if (exit % 2 == 0) {
                        val trap = 39 / 0
                        return suspended
                    }
                    return suspended
                }
            }
            // Resumed state: a failed Result rethrows its exception here, otherwise outcome
            // already holds the value.
            1 -> result.getOrThrow()
            else -> {
                // Reached only with a label other than 0 or 1, meaning the coroutine was resumed
                // after it had finished; it throws IllegalStateException with a decoded message.
                val messageId = TextUtils.indexOf("", "", 0) + 37507
                val messageOut = arrayOfNulls<Any>(1)
                decodeString("", messageId, messageOut)
                throw IllegalStateException((messageOut[0] as String).intern())
            }
        }
        // Holds either the direct return of signDocument, when it did not suspend, or the value
        // delivered on resumption.
        return outcome
    }

    companion object {
        /**
         * Byte table read by buildMethodName as successive deltas; set by initKeyTable when the
         * companion is loaded.
         */
        private var keyTable: ByteArray? = null
        private var keyTableSeed: Int = 0
        /**
         * Counter pairs updated on entry and exit of decodeString and the coroutine methods; their
         * values only feed parity checks and never reach a result.
         */
        private var stringCounter: Int = 0
        private var stringCounterSeed: Int = 0
        private var callCounter: Int = 0
        private var callCounterSeed: Int = 0
        /**
         * Mixed by XOR into each value returned by the first helper in decodeString.
         */
        private var stringKey: Long = 0L

        /**
         * initKeyTable runs before the seeds are set, so keyTable is non-null before any method
         * can call buildMethodName.
         */
        init {
            initKeyTable()
            stringCounter = 0
            stringCounterSeed = 1
            callCounter = 0
            callCounterSeed = 1
            stringKey = 7688569907251243541L
        }

        // Decodes an obfuscated string through reflectively resolved helper methods.
        private fun decodeString(encoded: String?, key: Int, out: Array<Any?>) {
            val entry = stringCounterSeed + 105
            stringCounter = entry % 128
            val entryParity = entry % 2
            // A null encoded string gives null chars, and the !! below then throws
            // NullPointerException.
            val chars = encoded?.toCharArray()
            // One state object carries the key and the current index; it is passed as both object
            // arguments to the helpers, and the loops never change index themselves, so they rely
            // on the helpers to advance it.
            val state = ResponseDecryptedData()
            state.key = key
            val length = chars!!.size
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[position]
                val mixedValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Lookup by int id; on a miss the owner class is loaded through ClassResolver,
                    // the method name is built by buildMethodName, getMethod finds a public (int,
                    // Object, Object) method, and the result is cached so later chars skip the
                    // lookup.
                    val cache = ClassResolver.methodCache
                    var method = cache[-962462024]
                    if (method == null) {
                        val owner = ClassResolver.loadClass(
                            Drawable.resolveOpacity(0, 0) + 938,
                            43 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (View.combineMeasuredStates(0, 0) + 54622).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        buildMethodName(zero.toInt(), zeroCopy.toShort(), (zeroCopy + 1).toByte().toInt(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-962462024] = method
                    }
                    // Invoked with a null receiver, so the helper must be static; its return is
                    // cast to Long.
                    mixedValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and the fallback
                    // keeps lookup errors that have no cause.
                    throw e.cause ?: e
                }
                mixed[position] = mixedValue xor (stringKey xor 0x4ecb6a85665d8a6cL)
                // Second helper with signature (Object, Object), cached under its own id; the
                // decode loop below reuses the same cache entry.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ClassResolver.methodCache
                    var method = cache[-1961731473]
                    if (method == null) {
                        val owner = ClassResolver.loadClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1073,
                            33 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        buildMethodName(zero.toInt(), zeroCopy.toShort(), zeroCopy.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-1961731473] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val exit = stringCounterSeed + 9
                stringCounter = exit % 128
                val exitParity = exit % 2
            }
            // Second pass: each mixed long is cut to Int and then to Char, keeping its low 16
            // bits, and the same helper is called after each position.
            val decoded = CharArray(length)
            state.index = 0
            while (true) {
                val position = state.index
                if (position >= chars.size) {
                    // The finished string goes out through the one-slot array once index reaches
                    // the char count.
                    out[0] = String(decoded)
                    return
                }
                val step = stringCounterSeed + 99
                stringCounter = step % 128
                // Both parity branches store the same char and call the same cached helper.
                if (step % 2 == 0) {
                    decoded[position] = mixed[position].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = ClassResolver.methodCache
                        var method = cache[-1961731473]
                        if (method == null) {
                            val owner = ClassResolver.loadClass(
                                1073 - ExpandableListView.getPackedPositionGroup(0L),
                                (Process.myTid() shr 22) + 34,
                                ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            buildMethodName(zero.toInt(), zeroCopy.toShort(), zeroCopy.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[-1961731473] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    decoded[position] = mixed[position].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = ClassResolver.methodCache
                        var method = cache[-1961731473]
                        if (method == null) {
                            val owner = ClassResolver.loadClass(
                                View.resolveSize(0, 0) + 1073,
                                34 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (-1 - Process.getGidForName("")).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            buildMethodName(zero.toInt(), zeroCopy.toShort(), zeroCopy.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[-1961731473] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val trap = 88 / 0
                }
            }
        }

        // Builds the name of a reflectively invoked helper method from the key table.
        private fun buildMethodName(offset: Int, length: Short, shift: Int, out: Array<Any?>) {
            // Output size is length * 4 + 1 bytes; every caller shown passes length 0, giving size
            // 1, so the loop writes the single byte 116 - 5 * shift (116 for shift 0, 111 for
            // shift 1) and returns before reading the table.
            val size = length * 4 + 1
            var current = 116 - shift * 5
            val table = keyTable
            var position = 4 - offset * 4
            val bytes = ByteArray(size)
            var written: Int
            // With a null table, current and position are recomputed from size and the old
            // position; the loop below reads the table only when more than one byte is needed.
            if (table == null) {
                var next = position
                next++
                written = 0
                current = -position + size
                position = next
            } else {
                written = 0
            }
            while (true) {
                val nextWritten = written + 1
                bytes[written] = current.toByte()
                if (nextWritten == size) {
                    // This String constructor uses 0 as the high byte of each char, so every byte
                    // b becomes the char (b and 0xFF) with no charset decoding.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = table!![position]
                position++
                written = nextWritten
                // Each later byte is the previous value minus the next table delta, truncated to a
                // byte when stored.
                current = -delta + current
            }
        }

        /**
         * keyTable is set to an empty array, so any table read in buildMethodName would be out of
         * range; only single-byte names avoid reading it.
         */
        private fun initKeyTable() {
            keyTable = byteArrayOf()
            keyTableSeed = 94
        }
    }
}
