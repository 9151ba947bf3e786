/*
 * Fetches unsigned documents for a query through the shared network service, maps the response
 * body into ResponseDocuments and emits the outcome to a flow collector as a success or error
 * state. The companion object holds static state that its init block sets up once: key bytes, a
 * key character table, a single key character and a counter. decodeString builds the debug log
 * text from these tables. It maps each key character with mapKeyChar and calls two reflectively
 * resolved methods per character pair. Those methods are looked up once by names from
 * decodeMethodName and kept in ReflectionCache.methodCache under fixed integer ids.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.core.CipherState
import com.cipher.core.reflect.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Holds the mapper and query for one fetch; the extension function below runs against whichever
 * FlowCollector calls it.
 */
internal class UnsignedDocumentsFlowCollector(
    private val mapper: ResponseMapper<ResponseDocuments>,
    private val query: String
) {
    /**
     * Makes a single emit call per run, after the network call and mapping have finished or
     * failed.
     */
    suspend fun FlowCollector<NetworkCallState<ResponseDocuments>>.invokeSuspend() {
        val state: NetworkCallState<ResponseDocuments> = try {
            val networkService: NetworkService? = CoroutinesRemoteDataSource.networkService
            // When the shared service is null this throws an uninitialized-property exception, a
            // RuntimeException, so the catch below turns it into an Error state instead of letting
            // it escape.
            if (networkService == null) {
                // lateinit property has not been initialized yet
                Intrinsics.throwUninitializedPropertyAccessException("")
            }
            // The !! cannot fail here because the null case has already thrown above.
            val responseBody: ResponseBody = networkService!!.getUnsignedDocuments(query)
            val documents: ResponseDocuments = mapper.map(responseBody)
            // The debug message text is produced at run time by decodeString from a computed
            // length and shift.
            Timber.d(
                decodeString(
                    19 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 30).toByte(),
                    ""
                ).intern(), documents
            )
            NetworkCallState.Success(documents)
        } catch (e: Exception) {
            // Failures from the service lookup, the request, the mapper or the log decoding are
            // logged and wrapped; Throwables that are not Exceptions are not caught and reach the
            // collector.
            Timber.e(e)
            NetworkCallState.Error(e)
        }
        // emit sits outside the try, so an exception thrown by the downstream collector is not
        // turned into an Error state.
        emit(state)
    }

    private companion object {
        /**
         * Source of the per-character deltas read by decodeMethodName; setup assigns it.
         */
        private var keyBytes: ByteArray? = null

        /**
         * Key character whose mapped code becomes the table width in decodeString.
         */
        private var openshiftDir = '\uc428'

        /**
         * Key table that decodeString maps character by character; pair output is read from it
         * through key!!, so pair decoding needs it non-null.
         */
        private var thisIsAFinalStaticVarriable: CharArray? = CharArray(0)

        private var sCallback = 0

        /**
         * Runs setup once, on first use of the companion, before any decodeString call.
         */
        init {
            setup()
        }

        /**
         * Only keyBytes and sCallback are reassigned; the key table and key character keep their
         * declared values.
         */
        fun setup() {
            keyBytes = ByteArray(0)
            sCallback = 241
        }

        /**
         * Decodes a pair-wise substituted string: pairs of characters are looked up in the
         * key table, the result is finally xor-ed with 0x359a.
         */
        private fun decodeString(length: Int, shift: Byte, encoded: String?): String {
            // A null input is only tolerated at length zero; any other length reads characters
            // through input!!.
            val input = encoded?.toCharArray()
            val state = CipherState()
            var key = thisIsAFinalStaticVarriable
            if (key != null) {
                val mappedKey = CharArray(key.size)
                var i = 0
                while (i < key.size) {
                    mappedKey[i] = mapKeyChar(key[i])
                    i++
                }
                key = mappedKey
            }
            // width is the row length of the key table, so a position is row * width + column.
            val width = mapKeyChar(openshiftDir).code
            val output = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last character unpaired; it is only shifted down by shift.
            // Example: length 5 gives pairEnd 4, pairs at 0-1 and 2-3, and a lone character at 4.
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = input!![pairEnd] - shift.toInt()
            } else {
                pairEnd = length
            }
            // The pair loop runs only when at least one full pair exists; state carries the pair
            // and its coordinates between the reflective calls.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    val index = state.index
                    val first = input!![index]
                    state.firstChar = first
                    val second = input[index + 1]
                    state.secondChar = second
                    // A pair of equal characters skips the table, and each character is shifted
                    // down by shift.
                    if (first != second) {
                        val cache = ReflectionCache.methodCache
                        // Resolved once, cached under its fixed id, then invoked with state and
                        // width; its Int result is compared with state.column, which the call may
                        // have set.
                        val position = try {
                            var method = cache[-1089970572]
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                val owner = ReflectionCache.loadClass(
                                    1028 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    27 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar()
                                ) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                val objectType = Any::class.java
                                method = owner.getMethod(
                                    decodeMethodName(3, 0, 0),
                                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType
                                )
                                cache[-1089970572] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width, state, state, width, state, state,
                                width, state
                            ) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps the callee's exception in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original error.
                            throw e.cause ?: e
                        }
                        val column = state.column
                        // On a match, the second reflective method supplies the first output
                        // index, and the second index comes from otherRow and column.
                        if (position == column) {
                            val firstPosition = try {
                                var method = cache[40541591]
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val owner = ReflectionCache.loadClass(
                                        314 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                        TextUtils.lastIndexOf("", '0', 0) + 38,
                                        (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                                    ) as Class<*>
                                    val intType = Int::class.javaPrimitiveType
                                    val objectType = Any::class.java
                                    method = owner.getMethod(
                                        decodeMethodName(2, 0, 0),
                                        objectType, objectType, intType, intType, objectType, objectType, intType,
                                        intType, objectType, intType, objectType
                                    )
                                    cache[40541591] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state, width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example: width 5, otherRow 2 and column 3 give 2 * 5 + 3 = 13.
                            val secondPosition = state.otherRow * width + state.column
                            output[state.index] = key!![firstPosition]
                            output[state.index + 1] = key[secondPosition]
                        } else {
                            val row = state.row
                            val otherRow = state.otherRow
                            // Same row: both columns step one left, and adding width - 1 wraps
                            // column 0 to width - 1 instead of going negative, e.g. width 5 gives
                            // (0 + 4) % 5 = 4. The first output uses otherColumn, the second uses
                            // column.
                            if (row == otherRow) {
                                state.otherColumn = (state.otherColumn + width - 1) % width
                                state.column = (column + width - 1) % width
                                output[state.index] = key!![row * width + state.otherColumn]
                                output[state.index + 1] = key[otherRow * width + state.column]
                            } else {
                                // Different rows: each output keeps its own row and takes the
                                // column and otherColumn read from state.
                                val secondPosition = otherRow * width + state.otherColumn
                                output[state.index] = key!![row * width + column]
                                output[state.index + 1] = key[secondPosition]
                            }
                        }
                    } else {
                        output[index] = first - shift.toInt()
                        output[index + 1] = second - shift.toInt()
                    }
                    // Advances by a whole pair; pairEnd is even, so the loop stops exactly at
                    // pairEnd.
                    state.index += 2
                }
            }
            // The xor is applied after substitution to all length characters, including the
            // unpaired last one.
            var i = 0
            while (i < length) {
                output[i] = (output[i].code xor 0x359a).toChar()
                i++
            }
            return String(output)
        }

        // Maps a single key character through the reflectively resolved substitution method.
        private fun mapKeyChar(c: Char): Char {
            try {
                val cache = ReflectionCache.methodCache
                // Looked up once and cached; the method takes an int code, and its result must be
                // a boxed Char or the cast throws ClassCastException.
                var method = cache[-1514025697]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionType(0L) + 2321,
                        (ViewConfiguration.getTouchSlop() shr 8) + 19,
                        (TextUtils.getOffsetAfter("", 0) + 42593).toChar()
                    ) as Class<*>
                    method = owner.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    cache[-1514025697] = method
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so callers see the callee's own exception.
                throw e.cause ?: e
            }
        }

        // Builds a method name from running sums over keyBytes, one byte per character.
        private fun decodeMethodName(offset: Int, step: Byte, size: Int): String {
            val source = keyBytes
            // Each call here passes step 0 and size 0, so sourceIndex starts at 3 and length is 1.
            // The loop returns after its first byte and never reads source; the name is the single
            // character with code offset + 102.
            var sourceIndex = 3 - step * 3
            val length = 1 - size * 4
            var value = offset + 102
            val result = ByteArray(length)
            var position = 0
            // A null keyBytes raises the starting value by sourceIndex.
            if (source == null) {
                value += sourceIndex
            }
            while (true) {
                sourceIndex++
                result[position] = value.toByte()
                if (++position == length) {
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                // For longer names each further character adds the next signed byte of keyBytes to
                // a running sum, so a negative entry lowers the code.
                value += source!![sourceIndex]
            }
        }
    }
}
