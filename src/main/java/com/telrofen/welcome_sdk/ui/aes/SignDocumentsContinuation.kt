// SuspendLambda and DebugMetadata are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.decryption.ResponseDecryptedData
import com.strings.decryption.reflection.StringDecoder
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs as a two-argument suspend lambda over a CoroutineScope that reports a failed signing step:
 * on its first pass it builds an AESResult from ResultCode.ERROR and false and hands it, with
 * model.onResult, to model.invokeWithDelay, suspending if that call does. The field state records
 * the resume point, 0 before the call and 1 after it, so invokeSuspend picks up in the right
 * branch when resumed. Each method also steps the shared companion counters modulo 128, and their
 * parity chooses between branches. decryptString turns an encoded string into text through methods
 * found by reflection and cached in StringDecoder.cache, with decodeName building the method
 * names.
 */
@DebugMetadata(
    f = "AESViewModel.kt",
    l = [278],
    m = "invokeSuspend",
    c = ""
)
internal class SignDocumentsContinuation(
    private val model: AESViewModel,
    completion: Continuation<Any?>?,
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point of the state machine: 0 means not started, 1 means waiting on invokeWithDelay,
     * and any other value makes invokeSuspend throw IllegalStateException.
     */
    private var state = 0

    /**
     * Returns a fresh instance bound to the same model and the given completion, so each run
     * starts at state 0; value is not used. The counter step moves recentIndex into recentIndexB
     * modulo 128, e.g. 0 + 21 gives 21.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = SignDocumentsContinuation(model, completion as Continuation<Any?>)
        val i = recentIndex + 21
        recentIndexB = i % 128
        val i1 = i % 2
        return created as Continuation<Unit>
    }

    /**
     * Called when the lambda is invoked with a scope: it creates a new continuation and starts it
     * by passing a successful Unit result to invokeSuspend, returning COROUTINE_SUSPENDED or Unit
     * as that call does. With recentIndex at its starting 0, i is 65, which is odd, so i1 is 1.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val i = recentIndex + 65
        recentIndexB = i % 128
        val i1 = if (i % 2 == 0) 0 else 1
        val result = (create(p1, p2) as SignDocumentsContinuation).invokeSuspend(Result.success(kotlin.Unit))
        if (i1 == 0) {
            val i2 = 80 / 0
        }
        // Moves the counter back into recentIndex; the modulo keeps it in 0..127.
        val i2 = recentIndexB + 109
        recentIndex = i2 % 128
        val i3 = i2 % 2
        return result
    }

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val i = recentIndexB + 9
        recentIndex = i % 128
        val i1 = i % 2
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) {
                // A state outside 0 and 1 is not a valid resume point; the exception message comes
                // from decryptString, with a key that depends on whether the uptime compares above
                // zero, and is interned.
                val uptimeMillis = android.os.SystemClock.uptimeMillis()
                val i2 = 28020 - java.lang.Long.valueOf(uptimeMillis).compareTo(0L)
                val os = arrayOfNulls<Any>(1)
                decryptString(
                    "",
                    i2,
                    os
                )
                val s = (os[0] as String).intern()
                throw java.lang.IllegalStateException(s)
            }
            // Resumed after invokeWithDelay suspended: getOrThrow rethrows any failure it
            // completed with, otherwise control falls through to the final return.
            outcome.getOrThrow()
        } else {
            // Fresh start: a failed outcome is rethrown here before any work is done.
            outcome.getOrThrow()
            val onResult = model.onResult
            val code = ResultCode.ERROR
            val result = AESResult(code, false)
            // Set before the call so that, if invokeWithDelay suspends and later resumes this
            // continuation, invokeSuspend enters the state-1 branch instead of calling it a second
            // time.
            state = 1
            // COROUTINE_SUSPENDED means the call will resume this object later, so it has to be
            // handed back to the caller; any other return means it finished at once and execution
            // goes on to the Unit return.
            if (model.invokeWithDelay(onResult, result, this) == suspended) {
                val i2 = recentIndexB + 125
                recentIndex = i2 % 128
                if (i2 % 2 == 0) {
                    return suspended
                }
                throw NullPointerException()
            }
        }
        // Reached when invokeWithDelay completed without suspending, or after a resume in state 1;
        // Unit is the lambda's result.
        val i2 = recentIndex + 37
        recentIndexB = i2 % 128
        if (i2 % 2 != 0) {
            return kotlin.Unit
        }
        throw NullPointerException()
    }

    /**
     * Counters and key material shared by every instance of this class and by both helper
     * functions.
     */
    companion object {
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0
        private var nextSlot = 0
        private var slotCounter = 0
        private var recentIndex = 0
        private var recentIndexB = 0
        /**
         * XORed with a second constant at each use in decryptString to give the value combined
         * with every decoded character.
         */
        private var mask = 0L

        /**
         * Starting values; keyBytes is given a non-null array here, which keeps decodeName off its
         * null branch.
         */
        init {
            keyBytes = byteArrayOf()
            keyOffset = 203
            nextSlot = 0
            slotCounter = 1
            recentIndex = 0
            recentIndexB = 1
            mask = -1684684693848470961L
        }

        /** Decodes an encoded string through the reflective helpers of [StringDecoder]; the result is put into os[0]. */
        private fun decryptString(s: String, key: Int, os: Array<Any?>) {
            // Steps nextSlot and slotCounter on entry; nextSlot is not changed again during the
            // first loop, so the branch chosen from it is the same for every character of one
            // call. With slotCounter at 1, nextSlot becomes 12 and slotCounter 29.
            val i = slotCounter + 11
            var i1 = i % 128
            nextSlot = i1
            val i2 = i % 2
            i1 += 17
            slotCounter = i1 % 128
            val cs = s.toCharArray()
            val data = ResponseDecryptedData()
            // data carries the key and the current position to the reflected methods, which
            // receive it as their arguments.
            data.key = key
            val length = cs.size
            val ls = LongArray(length)
            // data.index is reset here and not incremented by this method; moving to the next
            // character relies on the second reflected call, which is given data.
            data.index = 0
            var e: Throwable? = null
            while (true) {
                val i3 = data.index
                if (i3 >= cs.size) {
                    // Second phase, reached once every position of cs has an entry in ls: each
                    // long is narrowed to a Char, keeping its low 16 bits, and the string is built
                    // from cs1.
                    val cs1 = CharArray(length)
                    data.index = 0
                    while (true) {
                        val i4 = data.index
                        if (i4 >= cs.size) {
                            os[0] = java.lang.String(cs1)
                            return
                        }
                        cs1[i4] = ls[i4].toInt().toChar()
                        try {
                            val os1 = arrayOf<Any?>(
                                data,
                                data
                            )
                            // The reflected Method is looked up once and stored under a fixed key
                            // in StringDecoder.cache; later lookups, here and in the three other
                            // places that use key -1961731473, reuse whichever was stored first.
                            val map = StringDecoder.cache
                            var o1 = map[-1961731473]
                            if (o1 == null) {
                                val c = StringDecoder.findClass(
                                    Color.alpha(0) + 1073,
                                    View.MeasureSpec.getMode(0) + 34,
                                    TextUtils.getTrimmedLength("").toChar()
                                ) as Class<*>
                                val b = 0.toByte()
                                val b1 = (b + 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(
                                    b.toInt(),
                                    b1,
                                    (-b1).toByte(),
                                    os2
                                )
                                // The two Object parameter types make the looked-up Method match
                                // the (data, data) argument array passed to invoke.
                                o1 = c.getMethod(
                                    os2[0] as String,
                                    Any::class.java,
                                    Any::class.java
                                )
                                map[-1961731473] = o1
                            }
                            (o1 as java.lang.reflect.Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            // Any failure, including the InvocationTargetException that
                            // Method.invoke wraps around an exception from the called method,
                            // stops decoding and is rethrown after the loops.
                            e = e1
                            break
                        }
                        val i5 = slotCounter + 31
                        nextSlot = i5 % 128
                        val i6 = i5 % 2
                    }
                    break
                }
                // The parity of nextSlot + 59 chooses how the reflected long is combined with the
                // mask: even keeps only bits set in both (AND), odd flips them (XOR). In the
                // example above 12 + 59 = 71 is odd, so the XOR branch runs.
                val i4 = nextSlot + 59
                slotCounter = i4 % 128
                if (i4 % 2 == 0) {
                    val c = cs[i3]
                    val map: MutableMap<Int, Any>
                    val `object`: Long
                    try {
                        val os1 = arrayOf<Any?>(
                            c.code,
                            data,
                            data
                        )
                        // Same caching scheme under key -962462024, for the method taking the
                        // character code and data twice and returning a Long.
                        map = StringDecoder.cache
                        var obj = map[-962462024]
                        if (obj == null) {
                            // The findClass arguments are built from platform calls on fixed
                            // inputs added to constants, in a different form in each branch.
                            val convert =
                                CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val c1 = StringDecoder.findClass(
                                convert.compareTo(0.0) + 938,
                                packed.compareTo(0L) + 43,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 54623).toChar()
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(
                                b.toInt(),
                                b1,
                                (b1 - 1).toByte(),
                                os2
                            )
                            // Integer.TYPE matches the int character code passed first in os1.
                            obj = c1.getMethod(
                                os2[0] as String,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            map[-962462024] = obj
                        }
                        `object` = (obj as java.lang.reflect.Method).invoke(null, *os1) as Long
                    } catch (e1: Throwable) {
                        e = e1
                        break
                    }
                    // AND branch: keeps only the bits that are also set in the derived mask.
                    ls[i3] = `object` and (mask xor 0x4ecb6a85665d8a6cL)
                    try {
                        val os1 = arrayOf<Any?>(
                            data,
                            data
                        )
                        var o1 = map[-1961731473]
                        if (o1 == null) {
                            val c1 = StringDecoder.findClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 1073,
                                (ViewConfiguration.getEdgeSlop() shr 16) + 34,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = (b + 1).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(
                                b.toInt(),
                                b1,
                                (-b1).toByte(),
                                os2
                            )
                            o1 = c1.getMethod(
                                os2[0] as String,
                                Any::class.java,
                                Any::class.java
                            )
                            map[-1961731473] = o1
                        }
                        (o1 as java.lang.reflect.Method).invoke(null, *os1)
                        // Goes back to read data.index for the next character.
                        continue
                    } catch (e1: Throwable) {
                        e = e1
                    }
                } else {
                    val c = cs[i3]
                    val map: MutableMap<Int, Any>
                    val `object`: Long
                    try {
                        val os1 = arrayOf<Any?>(
                            c.code,
                            data,
                            data
                        )
                        map = StringDecoder.cache
                        var obj = map[-962462024]
                        if (obj == null) {
                            val i5 =
                                938 - (((Process.getThreadPriority(0) + 20).shr(6)))
                            val minVolume = android.media.AudioTrack.getMinVolume()
                            val c1 = StringDecoder.findClass(
                                i5,
                                43 - minVolume.compareTo(0.0f),
                                (TextUtils.lastIndexOf("", '0', 0) + 54623).toChar()
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(
                                b.toInt(),
                                b1,
                                (b1 - 1).toByte(),
                                os2
                            )
                            obj = c1.getMethod(
                                os2[0] as String,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            map[-962462024] = obj
                        }
                        `object` = (obj as java.lang.reflect.Method).invoke(null, *os1) as Long
                    } catch (e1: Throwable) {
                        e = e1
                        break
                    }
                    // XOR branch: the derived mask flips bits in the reflected value.
                    ls[i3] = `object` xor (mask xor 0x4ecb6a85665d8a6cL)
                    try {
                        val os1 = arrayOf<Any?>(
                            data,
                            data
                        )
                        var o1 = map[-1961731473]
                        if (o1 == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val i5 = 1074 - zoomControlsTimeout.compareTo(0L)
                            val i6 = View.combineMeasuredStates(0, 0) + 34
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val c1 = StringDecoder.findClass(
                                i5,
                                i6,
                                packed.compareTo(0L).toChar()
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = (b + 1).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(
                                b.toInt(),
                                b1,
                                (-b1).toByte(),
                                os2
                            )
                            o1 = c1.getMethod(
                                os2[0] as String,
                                Any::class.java,
                                Any::class.java
                            )
                            map[-1961731473] = o1
                        }
                        (o1 as java.lang.reflect.Method).invoke(null, *os1)
                        continue
                    } catch (e1: Throwable) {
                        e = e1
                    }
                }
                // Reached only after a caught failure, since every successful pass ends in
                // continue or return.
                break
            }
            // e is set on every path that reaches here. An exception with a cause, such as
            // InvocationTargetException, is unwrapped so the caller sees the underlying exception.
            val err = e!!
            val cause = (err.cause)
            if (cause != null) {
                throw cause
            }
            throw err
        }

        /** Builds a reflective method name from [keyBytes]; the result is put into os[0]. */
        private fun decodeName(i: Int, b: Byte, b1: Byte, os: Array<Any?>) {
            // Starts from b * 5 + 111 and walks keyBytes from index b1 + 4, adding each byte to
            // the running value, for an output of i * 3 + 1 bytes. Every call here passes 0 for i,
            // so the array has one byte: the loop stores the starting value and returns before
            // reading keyBytes.
            var i1 = b * 5 + 111
            var i2 = b1 + 4
            val i3 = i * 3 + 1
            val bs = keyBytes
            val bs1 = ByteArray(i3)
            var i4 = -1
            val i5 = i3 - 1
            // Taken only if keyBytes is null; init assigns it, so this branch is not reached after
            // initialization.
            if (bs == null) {
                i1 = i5 + i2
                i4 = -1
            }
            while (true) {
                i4++
                bs1[i4] = i1.toByte()
                i2++
                if (i4 == i5) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so every
                    // byte gives exactly one char.
                    os[0] = java.lang.String(bs1, kotlin.text.Charsets.ISO_8859_1) as String
                    return
                }
                // Adding a Byte to an Int widens it with its sign, so negative key bytes lower the
                // running value; only its low eight bits are stored.
                i1 = bs!![i2] + i1
            }
        }
    }
}
