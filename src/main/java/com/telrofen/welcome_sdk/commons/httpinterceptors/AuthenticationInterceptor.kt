/*
 * Adds authentication headers to outgoing OkHttp requests and turns a forbidden response into an
 * API-key rotation error. intercept asks shouldAddApiKey whether to set the API key header, then
 * adds a second header carrying Constants.defaultHeaderValue and rebuilds the request with its
 * original method and body. Header names and the path marker come from decodeString, which calls
 * helper methods found by reflection and named through decodeName. Resolved Method objects go into
 * the shared ReflectionCache.methodCache under fixed integer keys, so each lookup happens once per
 * key. A 403 response raises ApiKeyRotationException only when no external token is in use and the
 * request path lacks the marker checked by matchesPath.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.exceptions.ApiKeyRotationException
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.runtime.strings.CipherState
import com.runtime.strings.reflect.ReflectionCache

import java.lang.reflect.Method
import java.net.HttpURLConnection

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // header() replaces any value already set under this name, while the addHeader call below
        // appends, so the API key header appears at most once.
        if (shouldAddApiKey(request.url)) {
            val apiKeyHeader = decodeString(
                TextUtils.getOffsetBefore("", 0) + 9,
                (12 - MotionEvent.axisFromString("")).toByte(),
                ""
            ).intern()
            builder.header(apiKeyHeader, Constants.apiKey)
        }

        // The sign of the uptime is folded into the offset passed to decodeString, so the header
        // name depends on that comparison as well as on the platform calls.
        val uptimeMillis = SystemClock.uptimeMillis()
        val headerName = decodeString(
            (ViewConfiguration.getTapTimeout() shr 16) + 11,
            (126 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte(),
            ""
        ).intern()
        // Passing request.method and request.body back into the builder keeps the original verb
        // and payload on the rebuilt request.
        val response = chain.proceed(builder.addHeader(headerName, Constants.defaultHeaderValue).method(request.method, request.body).build())
        // Only 403 is inspected; every other status, including other errors, is returned to the
        // caller unchanged.
        if (response.code == HttpURLConnection.HTTP_FORBIDDEN &&
            !IncodeWelcome.getInstance().isExternalTokenUsed
        ) {
            // The same path marker that makes shouldAddApiKey skip the API key also exempts the
            // request here, so a 403 on such a path is returned rather than thrown.
            if (!matchesPath(request.url)) throw ApiKeyRotationException()
        }

        return response
    }

    companion object {
        /**
         * nameBytes, nameSeed, cipherKey and cipherTable are companion-level state read by every
         * decodeString and decodeName call, so a change to them affects all decoded names.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed = 0
        private var cipherKey = '\uc429'
        private var cipherTable = charArrayOf()

        /**
         * Returns true only when no external token is used, the SDK is not in selfie login mode
         * with a blank API key, and the path lacks the marker; for example, with an external token
         * it returns false whatever the URL.
         */
        private fun shouldAddApiKey(url: HttpUrl): Boolean {
            val loginWithoutApiKey = isSelfieLoginMode() && StringUtils.isBlank(Constants.apiKey)
            if (!IncodeWelcome.getInstance().isExternalTokenUsed && !loginWithoutApiKey) {
                return !matchesPath(url)
            }
            return false
        }

        private fun matchesPath(url: HttpUrl): Boolean {
            // Only the path of the URL is searched, so a marker appearing in the query string or
            // host does not count.
            val path = url.toUrl().path
            val marker = decodeString(
                KeyEvent.getModifierMetaStateMask().toByte() + 4,
                (TextUtils.getOffsetBefore("", 0) + 63).toByte(),
                ""
            ).intern()
            // A plain substring test: the marker may match anywhere inside the path, not just as a
            // whole segment.
            return path.contains(marker)
        }

        private fun isSelfieLoginMode(): Boolean {
            val internalConfig = IncodeWelcome.getInstance().internalConfig
            // A missing internal config is treated as not being in login mode, so the API key
            // check then depends only on the token and path.
            return if (internalConfig != null) {
                internalConfig.selfieMode == SelfieScan.Mode.LOGIN
            } else {
                false
            }
        }

        /**
         * Decodes an obfuscated string: pairs of characters are substituted through a square
         * table (rows and columns of size [cipherKey]) and every character is then XOR-masked.
         * Failures of the reflective helpers are rethrown as their cause when one exists.
         */
        private fun decodeString(length: Int, offset: Byte, encoded: String): String {
            val input = encoded.toCharArray()
            val state = CipherState()
            // table starts as cipherTable and is replaced below by its transformed copy before any
            // lookup uses it.
            var table = cipherTable

            // Map every table character through the reflective char transform.
            val mappedTable = CharArray(table.size)
            for (i in table.indices) {
                val mapped = try {
                    // The Method is resolved by reflection on first use and stored under this key;
                    // later calls reuse it from the cache.
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1514025697]
                    if (method == null) {
                        val clazz = ReflectionCache.loadClass(
                            2321 - Color.red(0),
                            19 - Color.alpha(0),
                            (42593 - TextUtils.getOffsetAfter("", 0)).toChar()
                        ) as Class<*>
                        val seed = nameSeed.toByte()
                        method = clazz.getMethod(decodeName(seed, seed.toInt(), seed), Int::class.javaPrimitiveType)
                        cache[-1514025697] = method
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps failures in InvocationTargetException; rethrowing
                    // the cause surfaces the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                mappedTable[i] = mapped
            }
            table = mappedTable

            // key is cipherKey passed through the same cached transform; the table is indexed as
            // row * key + column, so key acts as the row length.
            val key = try {
                val cache = ReflectionCache.methodCache
                var method = cache[-1514025697]
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val clazz = ReflectionCache.loadClass(
                        2321 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                        19 - KeyEvent.normalizeMetaState(0),
                        (MotionEvent.axisFromString("") + 42594).toChar()
                    ) as Class<*>
                    val seed = nameSeed.toByte()
                    method = clazz.getMethod(decodeName(seed, seed.toInt(), seed), Int::class.javaPrimitiveType)
                    cache[-1514025697] = method
                }
                ((method as Method).invoke(null, cipherKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairsEnd: Int
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting offset and the pair loop stops one earlier.
            if (length % 2 != 0) {
                // An odd trailing character is only shifted.
                pairsEnd = length - 1
                result[pairsEnd] = (input[pairsEnd].code - offset).toChar()
            } else {
                pairsEnd = length
            }

            // Each iteration handles the pair starting at state.position, which advances by two at
            // the end of the loop body.
            if (pairsEnd > 1) {
                state.position = 0
                while (true) {
                    var position = state.position
                    if (position >= pairsEnd) {
                        break
                    }
                    val first = input[position]
                    state.firstChar = first.code
                    val second = input[position + 1]
                    state.secondChar = second.code
                    // A pair of identical characters skips the table and is decoded by subtracting
                    // offset from each character.
                    if (first == second) {
                        result[position] = (first.code - offset).toChar()
                        position++
                        result[position] = (second.code - offset).toChar()
                    } else {
                        // After this helper returns the first column, the code reads the second
                        // column and both rows from state, so those fields must be filled by the
                        // call.
                        val firstColumn = try {
                            val args = arrayOf<Any?>(
                                state, state, key, state, state, key, state,
                                state, key, state, state, key, state
                            )
                            val cache = ReflectionCache.methodCache
                            var method = cache[-1089970572]
                            if (method == null) {
                                val clazz = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "", 0, 0) + 1027,
                                    ImageFormat.getBitsPerPixel(0) + 28,
                                    Color.green(0).toChar()
                                ) as Class<*>
                                val seed = nameSeed
                                val seedByte = seed.toByte()
                                val name = decodeName((seed + 3).toByte(), seedByte.toInt(), seedByte)
                                val intType = Int::class.javaPrimitiveType
                                method = clazz.getMethod(
                                    name,
                                    Any::class.java, Any::class.java, intType, Any::class.java,
                                    Any::class.java, intType, Any::class.java, Any::class.java,
                                    intType, Any::class.java, Any::class.java, intType, Any::class.java
                                )
                                cache[-1089970572] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // Same-column pairs take the first output from the index returned by the
                        // helper and the second directly from the table.
                        if (firstColumn == secondColumn) {
                            // Both characters share a column.
                            val shiftedIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key, key, state, state,
                                    key, key, state, key, state
                                )
                                val cache = ReflectionCache.methodCache
                                var method = cache[40541591]
                                if (method == null) {
                                    val clazz = ReflectionCache.loadClass(
                                        TextUtils.indexOf("", "", 0) + 313,
                                        TextUtils.getOffsetBefore("", 0) + 37,
                                        TextUtils.getOffsetBefore("", 0).toChar()
                                    ) as Class<*>
                                    val seed = nameSeed
                                    val seedByte = seed.toByte()
                                    val name = decodeName((seed + 2).toByte(), seedByte.toInt(), seedByte)
                                    val intType = Int::class.javaPrimitiveType
                                    method = clazz.getMethod(
                                        name,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    cache[40541591] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, with key 5, secondRow 2 and secondColumn 3 this picks
                            // table index 2 * 5 + 3 = 13.
                            val secondIndex = state.secondRow * key + state.secondColumn
                            val pairPosition = state.position
                            result[pairPosition] = table[shiftedIndex]
                            result[pairPosition + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // Both characters share a row: shift each column back by one.
                                state.firstColumn = (state.firstColumn + key - 1) % key
                                val newFirstColumn = state.firstColumn
                                state.secondColumn = (secondColumn + key - 1) % key
                                val newSecondColumn = state.secondColumn
                                val pairPosition = state.position
                                result[pairPosition] = table[firstRow * key + newFirstColumn]
                                result[pairPosition + 1] = table[secondRow * key + newSecondColumn]
                            } else {
                                // Rectangle case: swap the columns.
                                val secondIndex = secondRow * key + state.firstColumn
                                val pairPosition = state.position
                                result[pairPosition] = table[firstRow * key + secondColumn]
                                result[pairPosition + 1] = table[secondIndex]
                            }
                        }
                    }
                    // The position is read back from state each iteration, so this increment is
                    // what moves the loop on to the next pair.
                    state.position += 2
                }
            }

            // The mask is applied to every character, including the odd trailing one and identical
            // pairs; XOR with the same value reverses itself.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /** Builds a method name from [nameBytes], starting at [seed] and applying the stored deltas. */
        private fun decodeName(seed: Byte, count: Int, start: Byte): String {
            // The first output byte is seed + 102; each later byte is the previous value minus the
            // next delta read from nameBytes.
            var value = seed + 102
            val source = nameBytes
            // The output length follows from count, and reading starts at offset start * 4 + 4 in
            // nameBytes.
            val size = 1 - count * 4
            var index = start * 4 + 4
            val out = ByteArray(size)
            val last = size - 1
            var i = 0
            if (source == null) {
                index++
                value += -last
            }
            while (true) {
                out[i] = value.toByte()
                val next = i + 1
                // The loop returns right after writing the last byte, so it reads one delta fewer
                // than the number of bytes it outputs.
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has the same
                    // length as the byte array.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source!![index]
                index++
                value += -step
                i = next
            }
        }
    }
}
