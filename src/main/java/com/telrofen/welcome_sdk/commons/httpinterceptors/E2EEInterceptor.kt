/*
 * Adds a session-key layer to OkHttp traffic. A request whose path contains a marker segment
 * starts a handshake: the interceptor fetches the server's RSA public key and session id, posts an
 * encrypted key exchange, and switches the encrypted mode on if that exchange succeeds. While the
 * mode is on, requests to matching hosts get a session header, a JSON-wrapped body sealed with a
 * GCM cipher under the session key, and a rewritten path, and their 200 responses are opened the
 * same way. A request ending in another marker segment switches the mode off, and anything else
 * passes through untouched. Header names, path markers, JSON keys and the cipher name come from
 * three companion decoders, which reach helper routines through reflection cached in
 * ReflectLoader.methodCache. The counters that wrap at 128 are shared by all instances without
 * locking; only the response cipher is guarded, by synchronizing on it.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.cipher.BlockCipherState
import com.guard.cipher.PairCipherState
import com.guard.cipher.SeededStringState
import com.guard.cipher.loader.ReflectLoader
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.extensions.decodeToBytes
import com.telrofen.welcome_sdk.commons.extensions.toEncodedString
import com.telrofen.welcome_sdk.commons.extensions.toJsonRequestBody
import com.telrofen.welcome_sdk.data.secure.E2EEResponse

import okio.Buffer

import java.io.IOException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.PublicKey

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec



import kotlin.text.Charsets


import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

import org.json.JSONException
import org.json.JSONObject

/**
 * Runs a key-exchange handshake with the backend, then encrypts request bodies
 * and decrypts response bodies with the negotiated session key.
 */
class E2EEInterceptor : Interceptor {
    /**
     * Carries the server's RSA public key and session id parsed from a successful handshake reply.
     * intercept reads both right after handshake returns: the id for the session header and the
     * key for sealing the exchange.
     */
    class ResponsePublicKeySessionId(private val publicKey: PublicKey, private val sessionId: String) {

        /**
         * Bumps the shared counter pair before handing out the key. With accessTick at 0 the sum
         * is 17, which is odd, so 17 goes to accessTickMirror and the key is returned.
         */
        fun getPublicKey(): PublicKey {
            val tick = accessTick + 17
            accessTickMirror = tick % 128
            if (tick % 2 != 0) {
                return publicKey
            }
            throw NullPointerException()
        }

        /**
         * Two parity checks on accessTick must both pass before the id comes back. Starting from
         * 0, 0 + 103 = 103 and 0 + 121 = 121 are both odd, so the id is returned. Each sum is also
         * stored, mod 128, in accessTickMirror.
         */
        fun getSessionId(): String {
            var tick = accessTick
            val step = tick + 103
            accessTickMirror = step % 128
            if (step % 2 != 0) {
                val s = sessionId
                tick += 121
                accessTickMirror = tick % 128
                if (tick % 2 != 0) {
                    return s
                }
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        /**
         * Identity short-circuits to true. Otherwise the other object must be the same type, with
         * an equal public key and an equal session id. These are the same two fields
         * hashCodeDispatch mixes, so equal pairs hash alike.
         */
        override fun equals(other: Any?): Boolean {
            val tick = accessTickMirror + 65
            var mirror = tick % 128
            accessTick = mirror
            if (this !== other) {
                if (other !is ResponsePublicKeySessionId) {
                    return false
                }
                if (publicKey != other.publicKey) {
                    return false
                }
                if (sessionId != other.sessionId) {
                    val step = accessTickMirror + 11
                    accessTick = step % 128
                    return false
                }
                return true
            }
            mirror += 105
            accessTickMirror = mirror % 128
            return true
        }

        /**
         * Routes through hashCodeDispatch with this object as the single array element. The hash
         * itself is computed only from the object's two fields.
         */
        override fun hashCode(): Int =
            hashCodeDispatch(arrayOf<Any?>(this), -1312793361, 1312793361, System.identityHashCode(this)) as Int

        /**
         * Builds the text in the order fragment, key, fragment, id, fragment, using three label
         * fragments decoded by decodeGridString. The StringBuilder starts with room for 82
         * characters and grows if the key's text is longer.
         */
        override fun toString(): String {
            val key = publicKey
            val s = sessionId
            val builder = StringBuilder(82)
            val keyOut = arrayOfNulls<Any>(1)
            // The length and shift for each fragment are small offsets added to platform values
            // that are shifted right or folded to a sign. decodeGridString writes the decoded text
            // into the one-slot array, which is read right after.
            decodeGridString(
                (ViewConfiguration.getEdgeSlop() shr 16) + 37,
                (104 - TextUtils.getTrimmedLength("")).toByte(),
                "",
                keyOut
            )
            val withKey = builder.append((keyOut[0] as String).intern()).append(key)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val sessionOut = arrayOfNulls<Any>(1)
            decodeGridString(
                View.combineMeasuredStates(0, 0) + 12,
                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 27).toByte(),
                "",
                sessionOut
            )
            val withSession = withKey.append((sessionOut[0] as String).intern()).append(s)
            val endOut = arrayOfNulls<Any>(1)
            decodeGridString(
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1,
                (42 - TextUtils.indexOf("", '0')).toByte(),
                "",
                endOut
            )
            // The pair of counter writes after the string is built does not affect the returned
            // text.
            val result = withSession.append((endOut[0] as String).intern()).toString()
            val tick = accessTick + 3
            accessTickMirror = tick % 128
            return result
        }

        /**
         * State shared by every instance and every thread. The counters are read and written
         * without locks, and the two tables feed the name decoder and the grid decoder.
         */
        companion object {
            private var lookupTable: ByteArray? = null
            private var lookupMarker = 0
            private var gridTick = 0
            private var gridTickMirror = 0
            private var accessTick = 0
            private var accessTickMirror = 0
            private var gridWidth = '\u0000'
            private var gridTable: CharArray? = null

            /**
             * The lookup table is installed first. Then the counters start at 0 and 1, and the
             * grid seed and grid table are fixed. decodeGridString reads gridTable and gridWidth,
             * so it relies on this block having run.
             */
            init {
                initLookup()
                gridTick = 0
                gridTickMirror = 1
                accessTick = 0
                accessTickMirror = 1
                gridWidth = '\uc428'
                gridTable = charArrayOf()
            }

            /** Decodes a protected string from the character grid into out[0]. */
            private fun decodeGridString(length: Int, shift: Byte, text: String?, out: Array<Any?>) {
                val start = gridTick + 63
                gridTickMirror = start % 128
                val source = text?.toCharArray()
                val state = PairCipherState()
                // The grid is first remapped char by char through a reflected char-to-char
                // routine. The mapped copy is held only in the local variable, so gridTable itself
                // is never rewritten and every call starts from the same source grid.
                var table = gridTable
                if (table != null) {
                    val count = table.size
                    val mapped = CharArray(count)
                    var index = 0
                    while (index < count) {
                        val step = gridTick + 5
                        gridTickMirror = step % 128
                        if (step % 2 == 0) {
                            val entry = table[index]
                            val value = try {
                                val cache = ReflectLoader.methodCache
                                // The Method is looked up once, cached under a fixed key, and
                                // reused, so later calls skip class loading and name decoding. The
                                // same key serves all three lookups in this function, and
                                // whichever runs first fills the cache.
                                var method = cache[-1514025697]
                                if (method == null) {
                                    val type = ReflectLoader.loadClass(
                                        2321 - TextUtils.getTrimmedLength(""),
                                        TextUtils.lastIndexOf("", '0') + 20,
                                        (TextUtils.getCapsMode("", 0, 0) + 42593).toChar()
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLookupName(0, 0, 3, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    cache[-1514025697] = method
                                }
                                (method as Method).invoke(null, entry.code) as Char
                            } catch (e: Throwable) {
                                // Method.invoke wraps the routine's own exception in
                                // InvocationTargetException, so its cause is rethrown to surface
                                // the real failure. When there is no cause, the original throwable
                                // propagates.
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                            index /= 0
                        } else {
                            val entry = table[index]
                            val value = try {
                                val cache = ReflectLoader.methodCache
                                var method = cache[-1514025697]
                                if (method == null) {
                                    val type = ReflectLoader.loadClass(
                                        2321 - (Process.myTid() shr 22),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 19,
                                        (42593 - TextUtils.getCapsMode("", 0, 0)).toChar()
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLookupName(0, 0, 3, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    cache[-1514025697] = method
                                }
                                (method as Method).invoke(null, entry.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                            index++
                        }
                    }
                    table = mapped
                }
                val widthSeed = gridWidth
                // The grid width comes from passing gridWidth through the same reflected char
                // routine. Its code serves both as the row length for flat table indexes and as
                // the modulus for column wrap-around.
                val width = try {
                    val cache = ReflectLoader.methodCache
                    var method = cache[-1514025697]
                    if (method == null) {
                        val base = 2321 - View.resolveSize(0, 0)
                        val count = 18 - TextUtils.lastIndexOf("", '0')
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectLoader.loadClass(
                            base,
                            count,
                            (42593 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(0, 0, 3, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-1514025697] = method
                    }
                    (method as Method).invoke(null, widthSeed.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val gridSize = width.code
                val output = CharArray(length)
                val end: Int
                // An odd length leaves one trailing char with no partner, so that char is only
                // shifted down. With length 7, end becomes 6 and output[6] is source[6] minus
                // shift, while the pairs cover indexes 0 to 5.
                if (length % 2 != 0) {
                    end = length - 1
                    output[end] = (source!![end].code - shift).toChar()
                } else {
                    end = length
                }
                // Pairs are read two at a time from state.position 0, and the position moves by 2
                // at the end of each pass. For end 6 the loop handles positions 0, 2 and 4, then
                // stops. A length of 0 or 1 skips pair decoding entirely.
                if (end > 1) {
                    state.position = 0
                    while (true) {
                        var position = state.position
                        if (position >= end) {
                            break
                        }
                        val first = source!![position]
                        state.first = first.code
                        val second = source[position + 1]
                        state.second = second.code
                        // Two identical chars have no distinct cells to swap in the grid, so each
                        // is simply shifted down by shift.
                        if (first == second) {
                            output[position] = (first.code - shift).toChar()
                            position++
                            output[position] = (second.code - shift).toChar()
                        } else {
                            // The reflected routine takes the state and the grid size. After it
                            // returns, the row and column fields that the call leaves in state are
                            // read back, and the returned column is compared with firstColumn to
                            // choose one of three cases.
                            val column = try {
                                val cache = ReflectLoader.methodCache
                                var method = cache[-1089970572]
                                if (method == null) {
                                    val base = 1027 - Color.red(0)
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val type = ReflectLoader.loadClass(
                                        base,
                                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 26,
                                        Color.argb(0, 0, 0, 0).toChar()
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLookupName(0, 0, 0, name)
                                    val intType = Int::class.javaPrimitiveType
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java
                                    )
                                    cache[-1089970572] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, gridSize,
                                    state, state, gridSize,
                                    state, state, gridSize,
                                    state, state, gridSize,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val firstColumn = state.firstColumn
                            if (column != firstColumn) {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                // Same row: both columns step one to the left with wrap-around,
                                // and the chars are written crossed. For gridSize 5 and column 0,
                                // (0 + 5 - 1) % 5 gives 4. Adding gridSize before subtracting
                                // keeps the value non-negative for column 0.
                                if (firstRow == secondRow) {
                                    val step = gridTick + 117
                                    gridTickMirror = step % 128
                                    state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                                    val newSecondColumn = state.secondColumn
                                    state.firstColumn = (firstColumn + gridSize - 1) % gridSize
                                    val newFirstColumn = state.firstColumn
                                    val target = state.position
                                    output[target] = table!![firstRow * gridSize + newSecondColumn]
                                    output[target + 1] = table[secondRow * gridSize + newFirstColumn]
                                } else {
                                    val secondIndex = secondRow * gridSize + state.secondColumn
                                    val target = state.position
                                    output[target] = table!![firstRow * gridSize + firstColumn]
                                    output[target + 1] = table[secondIndex]
                                }
                            } else {
                                // Equal columns: a second reflected routine returns the flat table
                                // index for the first char. The second char's cell is taken from
                                // secondRow and firstColumn.
                                val firstIndex = try {
                                    val cache = ReflectLoader.methodCache
                                    var method = cache[40541591]
                                    if (method == null) {
                                        val type = ReflectLoader.loadClass(
                                            (Process.myTid() shr 22) + 313,
                                            36 - ExpandableListView.getPackedPositionChild(0L),
                                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                        ) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        decodeLookupName(0, 0, 1, name)
                                        val intType = Int::class.javaPrimitiveType
                                        method = type.getMethod(
                                            name[0] as String,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, intType, Any::class.java
                                        )
                                        cache[40541591] = method
                                    }
                                    (method as Method).invoke(
                                        null,
                                        state, state, gridSize, gridSize,
                                        state, state, gridSize, gridSize,
                                        state, gridSize, state
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * gridSize + state.firstColumn
                                val target = state.position
                                output[target] = table!![firstIndex]
                                output[target + 1] = table[secondIndex]
                                val step = gridTickMirror + 37
                                gridTick = step % 128
                            }
                        }
                        // Both branches above write output[position] and output[position + 1]
                        // relative to this value, so it must advance by exactly 2.
                        state.position += 2
                    }
                }
                // The last pass XORs every output char with 0x359a, including an unpaired trailing
                // char, before the String is built.
                var index = 0
                while (index < length) {
                    output[index] = (output[index].code xor 0x359a).toChar()
                    index++
                    val step = gridTickMirror + 51
                    gridTick = step % 128
                }
                out[0] = String(output)
            }

            /** Builds a reflective method name from the byte table into out[0]. */
            private fun decodeLookupName(length: Byte, offset: Int, start: Int, out: Array<Any?>) {
                // index starts at 4 - offset * 4 and value at 105 - start, so with offset 0 any
                // table read would begin at index 4.
                var index = 4 - offset * 4
                var value = 105 - start
                val table = lookupTable
                // size is 1 - length * 2. Every call in this class passes length 0, which gives a
                // single byte with last at 0, so the loop stores value and returns before reading
                // the table.
                val size = 1 - length * 2
                val bytes = ByteArray(size)
                val last = size - 1
                var position: Int
                // When no table is present, the starting value is rebuilt from last and the
                // original index, and start is ignored.
                if (table == null) {
                    val previous = index
                    position = 0
                    index++
                    value = last + previous
                } else {
                    position = 0
                }
                // Each later byte adds the next table step to the previous value, so the table
                // holds differences between bytes. The bytes are read as ISO-8859-1, which maps
                // each byte to exactly one char.
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    val step = table!![index]
                    index++
                    value += step
                }
            }

            /**
             * Computes 31 * publicKey.hashCode() + sessionId.hashCode(), wrapping on Int overflow.
             * For field hashes 2 and 5 the result is 67. args[0] must be a
             * ResponsePublicKeySessionId, or the cast throws ClassCastException.
             */
            @JvmStatic
            fun hashCodeDispatch(args: Array<Any?>, key: Int, keyMirror: Int, stamp: Int): Any {
                val id = args[0] as ResponsePublicKeySessionId
                val tick = accessTick + 71
                accessTickMirror = tick % 128
                val hash = id.publicKey.hashCode() * 31 + id.sessionId.hashCode()
                val step = accessTick + 63
                accessTickMirror = step % 128
                return hash
            }

            /**
             * Installs the lookup table and its marker. It runs as the first step of the companion
             * init, before the counters are set.
             */
            private fun initLookup() {
                lookupTable = byteArrayOf()
                lookupMarker = 244
            }
        }
    }

    /**
     * One Cipher is built at construction and reused for every response. A Cipher keeps state
     * between init and doFinal, which is why decryptResponse locks on it.
     */
    private val cipher: Cipher
    /**
     * Stays false until an exchange response succeeds, and while it is false intercept sends
     * requests unchanged. It becomes true only after sessionId and secretKey are assigned, so the
     * encrypted path never reads those lateinit fields before they hold a value.
     */
    private var handshakeEstablished: Boolean = false
    private lateinit var sessionId: String
    private lateinit var secretKey: SecretKey

    /**
     * Cipher.getInstance throws NoSuchAlgorithmException or NoSuchPaddingException for an
     * unsupported transformation, so construction fails instead of the first response.
     */
    init {
        val out = arrayOfNulls<Any>(1)
        decodeBlockString(intArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 17, out)
        cipher = Cipher.getInstance((out[0] as String).intern())
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // OkHttp always reports at least one path segment, an empty one for the root path, so
        // last() does not throw.
        val lastSegment = request.url.pathSegments.last()
        val handshakeOut = arrayOfNulls<Any>(1)
        decodeSeededString("", 1 - View.combineMeasuredStates(0, 0), handshakeOut)
        // A request ending in this segment switches encryption off. It then falls through and is
        // sent unchanged at the bottom of the method.
        if (lastSegment == (handshakeOut[0] as String).intern()) {
            handshakeEstablished = false
        } else {
            // A request whose path contains the segment that isRetryableRequest looks for starts a
            // new exchange, whether or not a session is already established.
            if (isRetryableRequest(
                    arrayOf<Any?>(request), 277612770, -277612770,
                    System.currentTimeMillis().toInt()
                ) as Boolean
            ) {
                // The path is replaced with the configured base path, while scheme, host and query
                // are kept. This URL is used for the key request, and the same URL minus its last
                // segment is used for the exchange.
                val url = sessionIdOf(request.url).build()
                val handshakeRequest = request.newBuilder().url(url).build()
                // The key and nonce are made before any network call. The key becomes secretKey
                // only after the server reply has been parsed, so a failed handshake leaves the
                // previous session key in place.
                val key = aesKey()
                val nonce = reflectRandomBytes(
                    arrayOf<Any?>(), -1560963369, 1560963369,
                    System.currentTimeMillis().toInt()
                ) as ByteArray
                // A non-2xx reply yields null and ends the call with E2EEHandshakeException.
                // Errors from parsing the reply or building the key propagate unchanged.
                val id = handshake(chain, handshakeRequest) ?: throw E2EEHandshakeException()
                secretKey = key
                sessionId = id.getSessionId()
                // The session key and nonce are sealed for the server with its public key.
                // dispatchRequest then posts them with the session id header.
                val exchange = encryptExchange(secretKey, nonce, id.getPublicKey())
                val response = dispatchRequest(chain, handshakeRequest, exchange, sessionId)
                // This interceptor and the SDK-wide internal config both record whether the
                // exchange succeeded. The exchange response is returned to the caller, and the
                // original request is not sent.
                handshakeEstablished = response.isSuccessful
                IncodeWelcome.getInstance().internalConfig.setE2EEHandshakeEstablished(response.isSuccessful)
                return response
            }
            // Encryption applies only after a successful exchange, and only to hosts whose first
            // label passes isWelcomeHeader.
            if (handshakeEstablished && isWelcomeHeader(request)) {
                val builder = request.newBuilder()
                val headerOut = arrayOfNulls<Any>(1)
                decodeSeededString("", View.MeasureSpec.getSize(0) + 1, headerOut)
                val headerName = (headerOut[0] as String).intern()
                // header() replaces any value the caller already set under this name, so the
                // current session id always wins.
                val sessionBuilder = builder.header(headerName, sessionId)
                val method = request.method
                val methodOut = arrayOfNulls<Any>(1)
                decodeSeededString("", View.resolveSizeAndState(0, 0, 0) + 1, methodOut)
                // Requests using the decoded method name keep their body as is. Other bodies are
                // encrypted unless contentLength is exactly 0. A null body leaves emptyBody false
                // and still reaches encryptBody, and an unknown length of -1 also counts as
                // non-empty.
                if (method != (methodOut[0] as String).intern()) {
                    // Counter updates like this keep both values in 0 to 127: from 100, adding 47
                    // gives 147, and 19 is stored.
                    val tick = flowTickMirror + 47
                    flowTick = tick % 128
                    val body = request.body
                    val emptyBody: Boolean
                    if (body != null) {
                        val step = flowTickMirror + 75
                        flowTick = step % 128
                        emptyBody = body.contentLength() == 0L
                    } else {
                        emptyBody = false
                    }
                    if (!emptyBody) {
                        val step = flowTick + 73
                        flowTickMirror = step % 128
                        if (step % 2 == 0) {
                            sessionBuilder.method(request.method, encryptBody(request))
                            val trap = 57 / 0
                        } else {
                            sessionBuilder.method(request.method, encryptBody(request))
                        }
                    }
                }
                // The URL path is again set to the base path. When requestIsEmpty holds, a decoded
                // segment is appended after it.
                val urlBuilder = sessionIdOf(request.url)
                if (requestIsEmpty(request)) {
                    val segmentOut = arrayOfNulls<Any>(1)
                    decodeSeededString("", ExpandableListView.getPackedPositionType(0L) + 1, segmentOut)
                    urlBuilder.addPathSegment((segmentOut[0] as String).intern())
                }
                // Only responses to requests that took this branch go through decryptResponse.
                val response = decryptResponse(chain.proceed(sessionBuilder.url(urlBuilder.build()).build()))
                val tick = flowTick + 91
                flowTickMirror = tick % 128
                if (tick % 2 == 0) {
                    val trap = 85 / 0
                    return response
                }
                return response
            }
        }
        // Every other request, including one that just switched the session off, is passed on
        // untouched.
        val response = chain.proceed(request)
        val tick = flowTick + 53
        flowTickMirror = tick % 128
        if (tick % 2 != 0) {
            return response
        }
        throw NullPointerException()
    }

    /** Wraps the request body in a JSON envelope and encrypts it with the session key. */
    private fun encryptBody(request: Request): RequestBody {
        // The body is copied into an okio Buffer so it can be read either as text or as bytes.
        // Buffer.use closes the buffer once the payload string is built.
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        val payload: String = buffer.use {
            // When requestIsEmpty is false, the body text itself becomes the payload. Otherwise
            // the raw bytes are Base64-encoded under a field name inside a JSON object.
            if (!requestIsEmpty(request)) {
                buffer.readString(StandardCharsets.UTF_8)
            } else {
                val body = request.body
                val mediaType: MediaType?
                if (body != null) {
                    val tick = flowTickMirror + 7
                    flowTick = tick % 128
                    mediaType = body.contentType()
                    val step = flowTickMirror + 53
                    flowTick = step % 128
                } else {
                    val tick = flowTickMirror + 101
                    flowTick = tick % 128
                    mediaType = null
                }
                // The field name is chosen by comparing the body's media type and subtype with
                // decoded names. A null media type gives null for both, which matches neither, so
                // it takes the inner branch where the subtype differs.
                val fieldName: String
                val type = mediaType?.type
                val threadTime = SystemClock.currentThreadTimeMillis()
                val typeOut = arrayOfNulls<Any>(1)
                decodeBlockString(
                    intArrayOf(),
                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 4,
                    typeOut
                )
                if (type == (typeOut[0] as String).intern()) {
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeBlockString(intArrayOf(), 11 - (ViewConfiguration.getFadingEdgeLength() shr 16), nameOut)
                    fieldName = nameOut[0] as String
                } else {
                    val tick = flowTick + 47
                    flowTickMirror = tick % 128
                    if (tick % 2 == 0) {
                        throw NullPointerException()
                    }
                    val subtype = mediaType?.subtype
                    val subtypeOut = arrayOfNulls<Any>(1)
                    decodeSeededString("", 1 - Gravity.getAbsoluteGravity(0, 0), subtypeOut)
                    if (subtype != (subtypeOut[0] as String).intern()) {
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBlockString(intArrayOf(), 11 - TextUtils.getOffsetAfter("", 0), nameOut)
                        fieldName = nameOut[0] as String
                    } else {
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBlockString(
                            intArrayOf(),
                            11 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            nameOut
                        )
                        fieldName = nameOut[0] as String
                    }
                }
                val name = fieldName.intern()
                // readByteArray drains the whole buffer here because nothing was read from it
                // earlier in this branch. NO_WRAP keeps the Base64 text on one line with no line
                // breaks.
                val encoded = Base64.encodeToString(buffer.readByteArray(), Base64.NO_WRAP)
                val url = request.url
                val flagOut = arrayOfNulls<Any>(1)
                decodeSeededString("", (ViewConfiguration.getLongPressTimeout() shr 16) + 1, flagOut)
                // toBoolean is true only for the text true, ignoring case. A missing parameter or
                // any other value leaves the marker key out of the JSON.
                val flagValue = url.queryParameter((flagOut[0] as String).intern())
                val flag = if (flagValue != null) flagValue.toBoolean() else false
                val json = JSONObject()
                json.put(name, encoded)
                if (flag) {
                    val markerOut = arrayOfNulls<Any>(1)
                    decodeSeededString("", 1 - (Process.myTid() shr 22), markerOut)
                    json.put((markerOut[0] as String).intern(), true)
                }
                json.toString()
            }
        }
        val algorithmOut = arrayOfNulls<Any>(1)
        decodeBlockString(intArrayOf(), 17 - TextUtils.indexOf("", "", 0, 0), algorithmOut)
        // A new Cipher for each call keeps request encryption apart from the shared response
        // cipher, so no lock is needed here.
        val encryptCipher = Cipher.getInstance((algorithmOut[0] as String).intern())
        // The 12-byte nonce is passed with a 128-bit tag length. GCM must not reuse a nonce under
        // the same key, so each body asks secureRandomBytes for a new one.
        val nonce = secureRandomBytes(12)
        encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, nonce))
        val bytes = payload.toByteArray(Charsets.UTF_8)
        val encrypted = encryptCipher.doFinal(bytes)
        // iv returns the nonce given at init. The envelope therefore carries the exact bytes the
        // server needs to decrypt.
        val iv = encryptCipher.iv
        val json = JSONObject()
        val dataOut = arrayOfNulls<Any>(1)
        decodeBlockString(intArrayOf(), 13 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), dataOut)
        // doFinal output in GCM mode is the ciphertext with the tag appended. That output and the
        // nonce are each stored encoded, under two decoded keys.
        json.put((dataOut[0] as String).intern(), encrypted.toEncodedString())
        val ivOut = arrayOfNulls<Any>(1)
        decodeBlockString(intArrayOf(), 2 - View.MeasureSpec.getSize(0), ivOut)
        json.put((ivOut[0] as String).intern(), iv.toEncodedString())
        return json.toJsonRequestBody()
    }

    /** Replaces an encrypted 200 response body with its decrypted content. */
    private fun decryptResponse(response: Response): Response {
        val tick = flowTickMirror + 17
        flowTick = tick % 128
        if (tick % 2 == 0) {
            // peekBody copies up to the given limit without consuming the body. A blank body or
            // any code other than 200 is returned through builder.build() with the original body
            // still readable.
            val text = response.peekBody(Long.MAX_VALUE).string()
            val builder = response.newBuilder()
            if (text.isBlank() || response.code != 200) {
                return builder.build()
            }
            // The original response is closed to release its connection, because a new body
            // replaces it below.
            response.close()
            val json = JSONObject(text)
            val elapsed = SystemClock.elapsedRealtime()
            val ivOut = arrayOfNulls<Any>(1)
            decodeBlockString(
                intArrayOf(),
                (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 1,
                ivOut
            )
            // optString gives an empty string for a missing key. A missing nonce therefore reaches
            // decodeToBytes as empty text.
            var ivText: String? = json.optString((ivOut[0] as String).intern())
            if (ivText == null) {
                val step = flowTickMirror + 5
                flowTick = step % 128
                ivText = ""
            }
            val iv = ivText.decodeToBytes()
            // The shared cipher stays locked across init and doFinal, so two responses on
            // different threads cannot interleave their nonces. doFinal also checks the GCM tag
            // and throws AEADBadTagException when the data or the tag was altered.
            val decrypted = synchronized(cipher) {
                cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
                val dataOut = arrayOfNulls<Any>(1)
                decodeBlockString(intArrayOf(), Drawable.resolveOpacity(0, 0) + 13, dataOut)
                val data = json.optString((dataOut[0] as String).intern())
                cipher.doFinal(data.decodeToBytes())
            }
            // The plain bytes are read with the platform default charset, which on Android is
            // UTF-8, the same charset used when request payloads are encoded.
            val plain = String(decrypted, Charset.defaultCharset())
            val typeOut = arrayOfNulls<Any>(1)
            decodeSeededString("", -TextUtils.lastIndexOf("", '0', 0), typeOut)
            // toMediaType throws IllegalArgumentException if the decoded text is not a valid media
            // type.
            return builder.body(plain.toResponseBody((typeOut[0] as String).intern().toMediaType())).build()
        }
        val text = response.peekBody(Long.MAX_VALUE).string()
        response.newBuilder()
        text.isBlank()
        throw NullPointerException()
    }

    /**
     * Counters and tables shared by all instances. The init block below sets them before any
     * decoder can run.
     */
    companion object {
        private var methodNameTable: ByteArray? = null
        private var methodNameMarker = 0
        private var decoderTick = 0
        private var decoderTickMirror = 0

        /** Counters that drive the parity checks spread through the interceptor. */
        private var flowTick = 0
        private var flowTickMirror = 0
        /**
         * Key words for decodeBlockString. Each one is passed through a reflected int routine
         * before use, and the stored array itself is never overwritten.
         */
        private var blockKeyTable: IntArray? = null
        /**
         * Seed for decodeSeededString. It is XORed with a fixed constant before expansion, and
         * passed unmodified to the per-char routine.
         */
        private var stringSeed = 0L

        init {
            // The tables must exist before the counters and seed are set, because decoders read
            // both.
            initTables()
            decoderTick = 0
            decoderTickMirror = 1
            flowTick = 0
            flowTickMirror = 1
            blockKeyTable = intArrayOf()
            stringSeed = -1087861530007408208L
        }

        /**
         * Returns a builder for the same URL with its encoded path set to Constants.BASE_PATH, or
         * to FALLBACK_BASE_PATH when the first is blank, after one decoded suffix is removed.
         * removeSuffix leaves the path unchanged when that suffix is absent. OkHttp's encodedPath
         * throws IllegalArgumentException for a path that does not start with a slash.
         */
        private fun sessionIdOf(url: HttpUrl): HttpUrl.Builder {
            val tick = flowTick + 117
            flowTickMirror = tick % 128
            var basePath: String = Constants.BASE_PATH
            if (basePath.isBlank()) {
                val step = flowTickMirror + 125
                flowTick = step % 128
                if (step % 2 != 0) {
                    basePath = Constants.FALLBACK_BASE_PATH
                    val trap = 75 / 0
                } else {
                    basePath = Constants.FALLBACK_BASE_PATH
                }
            }
            val out = arrayOfNulls<Any>(1)
            decodeSeededString("", -TextUtils.indexOf("", '0'), out)
            val path = basePath.removeSuffix((out[0] as String).intern())
            return url.newBuilder().encodedPath(path)
        }

        /**
         * Splits the host on a decoded delimiter and tests whether the first piece contains a
         * decoded marker. split returns at least one element, so first() does not throw, and a
         * host with no delimiter is tested as a whole.
         */
        private fun isWelcomeHeader(request: Request): Boolean {
            val tick = flowTick + 55
            flowTickMirror = tick % 128
            val value = request.url.host
            val delimiterOut = arrayOfNulls<Any>(1)
            decodeSeededString("", -KeyEvent.getModifierMetaStateMask().toByte(), delimiterOut)
            val part = value.split((delimiterOut[0] as String).intern()).first() as CharSequence
            val maxVolume = AudioTrack.getMaxVolume()
            val markerOut = arrayOfNulls<Any>(1)
            decodeSeededString(
                "",
                if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1,
                markerOut
            )
            val matches = part.contains((markerOut[0] as String).intern())
            val step = flowTickMirror + 91
            flowTick = step % 128
            return matches
        }

        /** Decodes a protected string from the block-cipher key table into out[0]. */
        private fun decodeBlockString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each pair of input ints forms one 64-bit block and yields four 16-bit chars, so the
            // buffer holds data.size * 2 chars. Only the first length chars are kept in the
            // result.
            val chars = CharArray(data.size * 2)
            var keys = blockKeyTable
            // This first mapping pass fixes keyCount only. The round keys are copied from the
            // second pass below.
            if (keys != null) {
                val count = keys.size
                val mapped = IntArray(count)
                for (index in 0 until count) {
                    val tick = decoderTick + 75
                    decoderTickMirror = tick % 128
                    val key = keys[index]
                    val value = try {
                        val cache = ReflectLoader.methodCache
                        var method = cache[-520390477]
                        if (method == null) {
                            val type = ReflectLoader.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 2271,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                (-1 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 2, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-520390477] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                keys = mapped
            }
            // keys!! relies on blockKeyTable having been set by the companion init.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = blockKeyTable
            if (sourceKeys != null) {
                val tick = decoderTickMirror + 111
                decoderTick = tick % 128
                val mapped: IntArray
                var index: Int
                val count: Int
                if (tick % 2 != 0) {
                    count = sourceKeys.size
                    mapped = IntArray(count)
                    index = 1
                } else {
                    count = sourceKeys.size
                    mapped = IntArray(count)
                    index = 0
                }
                while (index < count) {
                    val step = decoderTick + 51
                    decoderTickMirror = step % 128
                    if (step % 2 == 0) {
                        val key = sourceKeys[index]
                        val value = try {
                            val cache = ReflectLoader.methodCache
                            var method = cache[-520390477]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectLoader.loadClass(
                                    2271 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    19 - (Process.myPid() shr 22),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 2, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-520390477] = method
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index = index ushr 0
                    } else {
                        val key = sourceKeys[index]
                        val value = try {
                            val cache = ReflectLoader.methodCache
                            var method = cache[-520390477]
                            if (method == null) {
                                val base = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2271
                                val friction = ViewConfiguration.getScrollFriction()
                                val type = ReflectLoader.loadClass(
                                    base,
                                    (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 18,
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 2, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-520390477] = method
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index++
                    }
                }
                sourceKeys = mapped
            }
            // The round keys are a fresh copy, so permuteKeys can reorder them for each block
            // without touching the shared table.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (true) {
                var position = state.index
                if (position >= data.size) {
                    break
                }
                val tick = decoderTick + 83
                decoderTickMirror = tick % 128
                val high = data[position]
                // Two ints are split into four 16-bit chars and joined again into 32-bit left and
                // right halves. For data ints 0x00010002 and 0x00030004, left becomes 0x00010002
                // and right becomes 0x00030004.
                block[0] = (high shr 16).toChar()
                block[1] = high.toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                position++
                block[3] = data[position].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.permuteKeys(roundKeys)
                // Each of the sixteen rounds XORs the left half with a round key, mixes it,
                // combines it through the reflected routine, and swaps the halves. With keys 16
                // and 17 used after the loop, roundKeys needs at least 18 entries, or indexing
                // throws ArrayIndexOutOfBoundsException.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.mixWord(state.left)
                    val value = try {
                        val cache = ReflectLoader.methodCache
                        var method = cache[1371038762]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectLoader.loadClass(
                                2100 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                Color.red(0) + 19,
                                (3382 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0x39, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            cache[1371038762] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                val left = state.left
                val right = state.right
                // After the last round the halves are swapped back and XORed with keys 16 and 17,
                // then split into four chars.
                val outRight = left xor roundKeys[16]
                state.right = outRight
                val outLeft = right xor roundKeys[17]
                state.left = outLeft
                block[0] = (outLeft ushr 16).toChar()
                block[1] = outLeft.toChar()
                block[2] = (outRight ushr 16).toChar()
                block[3] = outRight.toChar()
                BlockCipherState.permuteKeys(roundKeys)
                // The block lands at chars[index * 2] through chars[index * 2 + 3]; for
                // state.index 2 that is chars 4 to 7. This loop never writes state.index itself,
                // so the reflected call below must move it on by 2 per block for the slots to line
                // up and the loop to end.
                val offset = state.index
                chars[offset * 2] = block[0]
                chars[offset * 2 + 1] = block[1]
                chars[offset * 2 + 2] = block[2]
                chars[offset * 2 + 3] = block[3]
                try {
                    val cache = ReflectLoader.methodCache
                    var method = cache[-581437594]
                    if (method == null) {
                        val first = 2118 - Drawable.resolveOpacity(0, 0)
                        val second = View.getDefaultSize(0, 0) + 42
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectLoader.loadClass(
                            first,
                            second,
                            (16437 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-581437594] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The block output is cut to length chars, so the requested length must not exceed
            // data.size * 2.
            out[0] = String(chars, 0, length)
        }

        /** Decodes a protected string with the seeded key stream into out[0]. */
        private fun decodeSeededString(text: String?, offset: Int, out: Array<Any?>) {
            val source = text?.toCharArray()
            val state = SeededStringState()
            // expand combines the XORed seed with the source text and the offset into a char
            // array. Its first four chars are used as a repeating key for all the chars after
            // them.
            val chars = SeededStringState.expand(stringSeed xor 0xf966e6ff9bd6a425uL.toLong(), source, offset)
            state.index = 4
            while (true) {
                val index = state.index
                if (index >= chars.size) {
                    break
                }
                val tick = decoderTick + 77
                decoderTickMirror = tick % 128
                // For index 6, position is 2 and the char is XORed with chars[2]. The reflected
                // routine then finishes decoding it using the position and the raw seed.
                val position = index - 4
                state.offset = position
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val step = position.toLong()
                val seed = stringSeed
                val cache = ReflectLoader.methodCache
                val decoded = try {
                    var method = cache[-271064439]
                    if (method == null) {
                        val type = ReflectLoader.loadClass(
                            2080 - (ViewConfiguration.getTapTimeout() shr 16),
                            19 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ExpandableListView.getPackedPositionGroup(0L) + 57357).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, name)
                        val longType = Long::class.javaPrimitiveType
                        method = type.getMethod(name[0] as String, longType, longType, longType)
                        cache[-271064439] = method
                    }
                    (method as Method).invoke(null, mixed, step, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                // This second reflected call gets the state and is the only step that can move
                // state.index, so the loop ends only through it.
                try {
                    var method = cache[-2107012578]
                    if (method == null) {
                        val type = ReflectLoader.loadClass(
                            1367 - TextUtils.getOffsetBefore("", 0),
                            66 - TextUtils.getCapsMode("", 0, 0),
                            View.getDefaultSize(0, 0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 6, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-2107012578] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading key chars are dropped, so the result holds only the decoded chars.
            val result = String(chars, 4, chars.size - 4)
            val tick = decoderTick + 33
            decoderTickMirror = tick % 128
            if (tick % 2 != 0) {
                out[0] = result
                return
            }
            throw NullPointerException()
        }

        /** Builds a reflective method name from the byte table into out[0]. */
        private fun decodeMethodName(length: Byte, start: Byte, offset: Int, out: Array<Any?>) {
            var index = 4 - offset * 4
            val table = methodNameTable
            // Size works as in decodeLookupName. Every call here passes length 0, so exactly one
            // byte, start + 65, is produced. Later bytes, if there were any, would subtract table
            // steps instead of adding them.
            val size = 1 - length * 2
            var value = start + 65
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            // Without a table, the first value comes from last and the starting index, and start
            // is ignored.
            if (table == null) {
                position = -1
                value = -last + index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                index++
                value = -step + value
            }
        }

        /**
         * Sends the request, and on a 2xx reply parses the body with E2EEResponse.create into the
         * server's RSA public key and session id; any other status gives null. body.string()
         * consumes and closes the body, and a null body is parsed as empty text.
         */
        private fun handshake(chain: Interceptor.Chain, request: Request): ResponsePublicKeySessionId? {
            val response = chain.proceed(request)
            if (response.isSuccessful) {
                val tick = flowTick + 5
                flowTickMirror = tick % 128
                val body = response.body
                if (tick % 2 == 0) {
                    val trap = 20 / 0
                }
                val string = body?.string() ?: ""
                val e2eeResponse = E2EEResponse.create(string)
                val id = ResponsePublicKeySessionId(
                    publicKeyOf(e2eeResponse.serverPublicKey()), e2eeResponse.serverSessionId()
                )
                val step = flowTick + 61
                flowTickMirror = step % 128
                return id
            }
            return null
        }

        /**
         * Posts the key exchange as JSON to the handshake URL minus its final segment, with the
         * session id under a decoded header name. For a path /a/b/c the exchange goes to /a/b.
         * IOException from the chain and JSONException from toJson propagate.
         */
        @Throws(IOException::class, JSONException::class)
        private fun dispatchRequest(
            chain: Interceptor.Chain,
            request: Request,
            exchange: EncryptedExchange,
            s: String
        ): Response {
            val tick = flowTickMirror + 45
            flowTick = tick % 128
            // removePathSegment takes an index, so size - 1 removes the final segment.
            val url = request.url.newBuilder().removePathSegment(request.url.pathSegments.size - 1).build()
            val builder = request.newBuilder()
            val out = arrayOfNulls<Any>(1)
            decodeSeededString("", 1 - ExpandableListView.getPackedPositionType(0L), out)
            val response = chain.proceed(
                builder.header((out[0] as String).intern(), s)
                    .url(url)
                    .post(exchange.toJson().toJsonRequestBody())
                    .build()
            )
            val step = flowTick + 71
            flowTickMirror = step % 128
            return response
        }

        /**
         * Decodes the text into X.509 SubjectPublicKeyInfo bytes and builds an RSA key from them.
         * Malformed input throws InvalidKeySpecException.
         */
        private fun publicKeyOf(encoded: String): PublicKey =
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(encoded.decodeToBytes()))

        /**
         * The result depends on the path and the media type, not on the body's length. A final
         * segment matching the decoded name gives false. Otherwise the result is true when the
         * type is one of three decoded names or the subtype equals a decoded one, and false in all
         * other cases, including a null body.
         */
        private fun requestIsEmpty(request: Request): Boolean {
            val body = request.body
            val mediaType: MediaType?
            if (body != null) {
                val tick = flowTick + 31
                flowTickMirror = tick % 128
                mediaType = body.contentType()
            } else {
                mediaType = null
            }
            val lastSegment = request.url.pathSegments.last()
            val segmentOut = arrayOfNulls<Any>(1)
            decodeSeededString("", (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1, segmentOut)
            if (lastSegment != (segmentOut[0] as String).intern()) {
                val typeNames = arrayOfNulls<String>(3)
                val firstOut = arrayOfNulls<Any>(1)
                decodeBlockString(intArrayOf(), 5 - TextUtils.getOffsetBefore("", 0), firstOut)
                typeNames[0] = (firstOut[0] as String).intern()
                val secondOut = arrayOfNulls<Any>(1)
                decodeSeededString("", -ImageFormat.getBitsPerPixel(0), secondOut)
                typeNames[1] = (secondOut[0] as String).intern()
                val thirdOut = arrayOfNulls<Any>(1)
                decodeSeededString("", 1 - (ViewConfiguration.getScrollDefaultDelay() shr 16), thirdOut)
                typeNames[2] = (thirdOut[0] as String).intern()
                val type: String?
                if (mediaType != null) {
                    val tick = flowTick + 57
                    flowTickMirror = tick % 128
                    if (tick % 2 == 0) {
                        type = mediaType.type
                        val trap = 42 / 0
                    } else {
                        type = mediaType.type
                    }
                } else {
                    type = null
                }
                // contains compares with equals, and all three slots are filled, so a null type
                // never matches and falls through to the subtype check.
                if (!typeNames.contains(type)) {
                    val tick = flowTick + 19
                    flowTickMirror = tick % 128
                    val subtypeNames = arrayOfNulls<String>(1)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val subtypeOut = arrayOfNulls<Any>(1)
                    decodeSeededString(
                        "",
                        if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1,
                        subtypeOut
                    )
                    subtypeNames[0] = (subtypeOut[0] as String).intern()
                    if (!subtypeNames.contains(mediaType?.subtype)) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * True when any path segment exactly equals a decoded name; a segment that only contains
         * the name does not count. intercept uses the result to decide when to start a new key
         * exchange.
         */
        @JvmStatic
        fun isRetryableRequest(args: Array<Any?>, key: Int, keyMirror: Int, stamp: Int): Any {
            val request = args[0] as Request
            val tick = flowTickMirror + 3
            flowTick = tick % 128
            val segments: List<String> = request.url.pathSegments
            val out = arrayOfNulls<Any>(1)
            decodeSeededString("", Drawable.resolveOpacity(0, 0) + 1, out)
            val contains = segments.contains((out[0] as String).intern())
            val step = flowTick + 9
            flowTickMirror = step % 128
            return contains
        }

        /**
         * Packs the request into the argument array that isRetryableRequest expects and casts its
         * result back to Boolean.
         */
        private fun isRetryable(request: Request): Boolean =
            isRetryableRequest(
                arrayOf<Any?>(request), 277612770, -277612770,
                System.currentTimeMillis().toInt()
            ) as Boolean

        /**
         * Installs the method-name table and marker. It runs first in the companion init, before
         * decodeMethodName can be reached.
         */
        private fun initTables() {
            methodNameTable = byteArrayOf()
            methodNameMarker = 93
        }
    }
}
