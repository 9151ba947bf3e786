/*
 * Exposes document calls (sign, upload URL, signed and unsigned lists) as Kotlin Flows of
 * NetworkCallState, sent through a NetworkService that setService must install before any flow is
 * collected. Each document call goes through withValidToken. That function emits Loading, then
 * either runs the request with the caller's token or first resumes onboarding with the stored
 * stage id to get and store a fresh token. networkCallFlow wraps one service call, maps its body
 * with a ResponseMapper and emits a single Success or Error. The private decoders rebuild message,
 * key and media-type text from the object's tables through reflective helpers cached in
 * ReflectionRegistry.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.CharCursor
import com.guard.runtime.LongCursor
import com.guard.runtime.loader.ReflectionRegistry
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber

object CoroutinesRemoteDataSource {

    /**
     * Reading this before setService throws UninitializedPropertyAccessException inside
     * networkCallFlow's try, so the collector gets an Error state rather than a crash.
     */
    internal lateinit var networkService : NetworkService

    // Tables read by the string decoders below
    private val tokenCharTable = charArrayOf()
    private val tokenNameBytes = byteArrayOf()
    private val responseCharTable = charArrayOf()
    private val responseNameBytes = byteArrayOf()
    /**
     * Passed with every mapped table value to the per-character helper in decodeResponseString.
     */
    private const val RESPONSE_KEY = -8917649518049192168L

    @JvmStatic
    fun setService(service : NetworkService) {
        this.networkService = service
    }

    /**
     * Cold flow: nothing is sent until it is collected, and each collection runs call once and
     * emits exactly one state. Any Exception from the call or the mapper becomes an Error instead
     * of reaching the collector. The call parameter is crossinline because it is invoked inside
     * the flow builder's lambda.
     */
    private inline fun <T> networkCallFlow(mapper: ResponseMapper<T>, crossinline call: suspend () -> ResponseBody): Flow<NetworkCallState<T>> =
        flow {
            val state = try {
                val result = mapper.map(call())
                // The log text comes from decodeResponseString, whose seed, length and table
                // offset are computed from platform calls on each emission.
                Timber.d(decodeResponseString((TextUtils.indexOf("", '0', 0) + 1).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 19,
                        View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), result)
                NetworkCallState.Success(result)
            } catch (e: Exception) {
                Timber.e(e)
                NetworkCallState.Error(e)
            }
            // emit sits outside the try, so an exception thrown by the downstream collector is not
            // caught and relabelled as a network Error.
            emit(state)
        }

    // Uses the given token, or starts a new onboarding session to obtain one first
    private fun <T> withValidToken(token: String?, block: suspend (String) -> Flow<NetworkCallState<T>>): Flow<NetworkCallState<T>> =
        flow {
            // Loading always comes first, before any token check, so collectors see Loading
            // followed by exactly one Success or Error.
            emit(NetworkCallState.Loading)
            // A blank token such as "  " is handled like null and sends control down the resume
            // path.
            if(!token.isNullOrBlank()) {
                emitAll(block(token))
                return@flow
            }

            // Without a stored stage id no request is made; the flow ends with an Error.
            val stageId = OnboardingLocalDataSource.getPlainValue()
            if(stageId.isNullOrBlank()) {
                emit(NetworkCallState.Error(Exception(decodeTokenString("", false, intArrayOf()).intern())))
                return@flow
            }
            // The resume request body is a JSON object holding the stage id under a single key,
            // sent with the media type produced by the reverse=true decode.
            val body = JSONObject().apply {
                putOpt(decodeTokenString("", false, intArrayOf()).intern(), stageId)
            }.run {
                toString().toRequestBody(decodeTokenString("", true, intArrayOf()).intern().toMediaType())
            }
            // first() takes only the first emission, which is the only one networkCallFlow ever
            // emits, so this waits for the complete resume result.
            val state = resumeOnboarding(body).first()
            if(state !is NetworkCallState.Success) {
                emit(NetworkCallState.Error(Exception(decodeTokenString("", false, intArrayOf()).intern())))
                return@flow
            }
            val newToken = state.data.getToken()
            val newSessionId = state.data.getId()
            // The new session id is saved even when the token check below fails, so a later
            // attempt resumes with the updated id.
            if(newSessionId != null) {
                OnboardingLocalDataSource.savePlainValue(newSessionId)
            }
            if(newToken.isNullOrBlank()) {
                emit(NetworkCallState.Error(Exception(decodeTokenString("", false, intArrayOf()).intern())))
                return@flow
            }
            // The fresh token is persisted encrypted before block runs, so it is stored even if
            // the document request itself fails.
            OnboardingLocalDataSource.saveEncryptedValue(newToken)
            emitAll(block(newToken))
        }

    /**
     * The Flow is returned typed as Any, so callers must cast it back to a Flow of
     * NetworkCallState before collecting.
     */
    @JvmStatic
    fun signDocument(token: String?, docPayload: RequestBody): Any =
        withValidToken(token) { validToken ->
            networkCallFlow(ResponseSignDocument) { networkService.signDocument(validToken, docPayload) }
        }

    /**
     * Only withValidToken calls this; it posts the stage-id body to startOnboarding and yields the
     * session whose token and id are stored.
     */
    private fun resumeOnboarding(tokens: RequestBody): Flow<NetworkCallState<ResponseOnboardingStart>> =
        networkCallFlow(ResponseOnboardingStart) { networkService.startOnboarding(tokens) }

    @JvmStatic
    fun getUploadUrl(token: String?): Any =
            withValidToken(token) { validToken ->
                networkCallFlow(ResponseDocumentUploadUrl) { networkService.generateDocumentUploadUrl(validToken) }
            }

    @JvmStatic
    fun getUnsignedDocuments(token: String?): Any =
            withValidToken(token) { validToken ->
                networkCallFlow(ResponseDocuments) { networkService.getUnsignedDocuments(validToken) }
            }

    @JvmStatic
    fun getSignedDocuments(token: String?): Any =
            withValidToken(token) { validToken ->
                networkCallFlow(ResponseDocuments) { networkService.getSignedDocuments(validToken) }
            }

    // Looks up a cached static method and invokes it, rethrowing the underlying cause
    private fun invokeCached(key: Int, args: Array<out Any?>, lookup: () -> Method): Any? {
        try {
            // The cache is shared and keyed by the int id: the first call for a key runs lookup
            // and stores the result, and later calls reuse the stored Method. invoke(null, ...)
            // means each looked-up method must be static.
            val cache = ReflectionRegistry.methodCache
            var method = cache[key]
            if (method == null) {
                method = lookup()
                cache[key] = method
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps the helper's own exception in InvocationTargetException; rethrowing
            // its cause lets the original exception reach the caller.
            throw e.cause ?: e
        }
    }

    /**
     * params holds start, count, shift and rotation, in that order. Every tokenCharTable char is
     * first mapped through a helper, then count chars starting at start are taken and passed
     * through an optional chained pass, a left rotation, a reversal and a subtraction of shift.
     */
    private fun decodeTokenString(input: String?, reverse: Boolean, params: IntArray): String {
        val bytes = input?.toByteArray(charset(""))
        val cursor = CharCursor()
        val start = params[0]
        val count = params[1]
        val shift = params[2]
        val rotation = params[3]
        val table = CharArray(tokenCharTable.size)
        for (index in tokenCharTable.indices) {
            table[index] = invokeCached(2145692557, arrayOf(tokenCharTable[index].code)) {
                (ReflectionRegistry.loadClass((ViewConfiguration.getDoubleTapTimeout() shr 16) + 2419,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 20,
                        TextUtils.getOffsetBefore("", 0).toChar()) as Class<*>)
                        .getMethod(decodeTokenMethodName(1, -1, 0), Int::class.java)
            } as Char
        }
        var chars = CharArray(count)
        System.arraycopy(table, start, chars, 0, count)
        // With a null input the chained per-character pass is skipped and the sliced table chars
        // go straight to the rotation step.
        if (bytes != null) {
            val decoded = CharArray(count)
            cursor.position = 0
            var previous = '\u0000'
            while (cursor.position < count) {
                val index = cursor.position
                // A flag byte of 1 selects one helper and any other byte the other. Both receive
                // the current char and the previously decoded char, so each output depends on the
                // one before it.
                decoded[index] = if (bytes[index] == 1.toByte()) {
                    invokeCached(-1005336607, arrayOf(chars[index].code, previous.code)) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        (ReflectionRegistry.loadClass(Color.alpha(0) + 2234,
                                20 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                .getMethod(decodeTokenMethodName(0, -1, 0), Int::class.java, Int::class.java)
                    } as Char
                } else {
                    invokeCached(-223392856, arrayOf(chars[index].code, previous.code)) {
                        (ReflectionRegistry.loadClass(368 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                18 - View.resolveSize(0, 0),
                                (TextUtils.indexOf("", '0', 0) + 1).toChar()) as Class<*>)
                                .getMethod(decodeTokenMethodName(3, -1, 0), Int::class.java, Int::class.java)
                    } as Char
                }
                // The loop never advances cursor.position itself; it ends only because the helper
                // called next, which receives the cursor, moves it forward.
                previous = decoded[cursor.position]
                invokeCached(2023280996, arrayOf(cursor, cursor)) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    (ReflectionRegistry.loadClass(142 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            Gravity.getAbsoluteGravity(0, 0) + 44,
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                }
            }
            chars = decoded
        }
        // This is a left rotation. For example, count 5 and rotation 2 give tail 3, so "abcde"
        // becomes "cdeab".
        if (rotation > 0) {
            val copy = CharArray(count)
            System.arraycopy(chars, 0, copy, 0, count)
            val tail = count - rotation
            System.arraycopy(copy, 0, chars, tail, rotation)
            System.arraycopy(copy, rotation, chars, 0, tail)
        }
        if (reverse) {
            val reversed = CharArray(count)
            cursor.position = 0
            while (cursor.position < count) {
                reversed[cursor.position] = chars[count - cursor.position - 1]
                cursor.position++
            }
            chars = reversed
        }
        // Every char is lowered by params[2], which is the same value as shift; with shift 1, 'b'
        // becomes 'a'.
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < count) {
                chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                cursor.position++
            }
        }
        return String(chars)
    }

    /**
     * Builds a string of 1 - 3*third bytes. The first byte is 110 - first, and each following byte
     * subtracts tokenNameBytes at indices starting from second + 5. When third is 0 the length is
     * 1, so the loop returns after writing only the first byte.
     */
    private fun decodeTokenMethodName(first: Int, second: Int, third: Int): String {
        var index = second + 4
        var value = 110 - first
        val length = 1 - third * 3
        val out = ByteArray(length)
        val last = length - 1
        var position = 0
        while (true) {
            out[position] = value.toByte()
            index++
            if (position == last) {
                // Masking with 0xff maps each byte to a char in the 0 to 255 range instead of
                // sign-extending it.
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            position++
            value = -tokenNameBytes[index] + value
        }
    }

    /**
     * Two passes. The first maps each responseCharTable char at offset + index to a Long, then
     * combines that Long with its position, RESPONSE_KEY and seed through a second helper. The
     * second pass turns the resulting values into chars.
     */
    private fun decodeResponseString(seed: Char, count: Int, offset: Int): String {
        val cursor = LongCursor()
        val values = LongArray(count)
        cursor.position = 0
        while (cursor.position < count) {
            val index = cursor.position
            val mapped = invokeCached(1653686683, arrayOf(responseCharTable[offset + index].code)) {
                (ReflectionRegistry.loadClass(1652 - (Process.myTid() shr 22),
                        (Process.myPid() shr 22) + 19,
                        (TextUtils.lastIndexOf("", '0') + 1).toChar()) as Class<*>)
                        .getMethod(decodeResponseMethodName(0, 0, 0), Int::class.java)
            } as Long
            values[index] = invokeCached(1765306391, arrayOf<Any>(mapped, cursor.position.toLong(), RESPONSE_KEY, seed.code)) {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                (ReflectionRegistry.loadClass(ExpandableListView.getPackedPositionChild(0L) + 2467,
                        45 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                        (Color.green(0) + 35594).toChar()) as Class<*>)
                        .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
            } as Long
            // As in decodeTokenString, only this helper call advances the cursor; the loop has no
            // increment of its own.
            invokeCached(-788874457, arrayOf(cursor, cursor)) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                (ReflectionRegistry.loadClass(1653 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        19 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                        .getMethod(decodeResponseMethodName(0, 1, 0), Any::class.java, Any::class.java)
            }
        }
        val chars = CharArray(count)
        cursor.position = 0
        while (cursor.position < count) {
            val index = cursor.position
            // toInt then toChar keeps only the low 16 bits, so a value of 65601 yields char code
            // 65.
            chars[index] = values[index].toInt().toChar()
            invokeCached(-788874457, arrayOf(cursor, cursor)) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                (ReflectionRegistry.loadClass(1653 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                        19 - View.MeasureSpec.getMode(0),
                        View.resolveSizeAndState(0, 0, 0).toChar()) as Class<*>)
                        .getMethod(decodeResponseMethodName(0, 1, 0), Any::class.java, Any::class.java)
            }
        }
        return String(chars)
    }

    /**
     * This mirrors decodeTokenMethodName, but it starts at 101 - 3*second, reads responseNameBytes
     * from index 4 - 4*first, and adds each byte instead of subtracting it.
     */
    private fun decodeResponseMethodName(first: Int, second: Int, third: Int): String {
        var index = 3 - first * 4
        val length = 1 - third * 3
        var value = 101 - second * 3
        val out = ByteArray(length)
        val last = length - 1
        var position = 0
        while (true) {
            out[position] = value.toByte()
            index++
            if (position == last) {
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            position++
            value = responseNameBytes[index] + value
        }
    }
}
