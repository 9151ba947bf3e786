/*
 * Uploads a request body to a URL with up to three attempts, sets the AES screen state to success
 * or failure, and builds its log text through a local char decoder. uploadPdf is the entry point:
 * after a failed response or an error it calls deleteName to produce log text, and deleteName
 * calls decodeMethodName for each reflected method name it has not yet cached. Reflected methods
 * are kept in ClassResolver.methodCache under fixed integer keys, so each lookup runs once per key
 * and later calls reuse the cached Method. charTable and nameBytes are file-level state that the
 * two decoders read.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.protection.strings.CharCursor
import com.protection.strings.reflect.ClassResolver
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import kotlin.math.sign
import kotlinx.coroutines.delay
import okhttp3.Request
import okhttp3.RequestBody
import timber.log.Timber

/**
 * Source chars that deleteName slices from; when non-null, every entry is first passed through a
 * reflected one-argument method to build a mapped copy.
 */
private var charTable: CharArray? = charArrayOf()
/**
 * Step table for decodeMethodName: each byte after the first equals the previous byte plus the
 * next entry read from here.
 */
private var nameBytes: ByteArray? = byteArrayOf()

// Decodes an encoded string and stores the result in out[0].
private fun deleteName(encoded: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
    try {
        val flags = encoded?.toByteArray(charset(""))
        val cursor = CharCursor()
        // params must hold at least four entries: offset and length pick the slice, shift is
        // subtracted from every char at the end, and rotation moves the first rotation chars to
        // the back.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = charTable
        if (source != null) {
            val mapped = CharArray(source.size)
            for (index in source.indices) {
                val cache = ClassResolver.methodCache
                // The first call for a key resolves the class and method and stores them in the
                // shared cache; later calls skip resolve and getMethod.
                var method = cache[2145692557]
                if (method == null) {
                    val type = ClassResolver.resolve(
                        2419 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        19 - MotionEvent.axisFromString(""),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[2145692557] = method
                }
                mapped[index] = (method as Method).invoke(null, source[index].code) as Char
            }
            source = mapped
        }
        var chars = CharArray(length)
        // Copies length chars starting at offset, so offset + length must not exceed the table
        // size or arraycopy throws.
        System.arraycopy(source, offset, chars, 0, length)
        // The encoded string's bytes act as one flag per output char. A byte of 1 selects one
        // two-argument method and any other value selects the other. Both methods receive the
        // current char and the previously decoded char, which starts at zero.
        if (flags != null) {
            val decoded = CharArray(length)
            cursor.position = 0
            var previous = '\u0000'
            while (cursor.position < length) {
                val position = cursor.position
                if (flags[position] == 1.toByte()) {
                    val cache = ClassResolver.methodCache
                    var method = cache[-1005336607]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ClassResolver.resolve(
                            2234 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            View.MeasureSpec.getSize(0) + 19,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-1005336607] = method
                    }
                    decoded[position] = (method as Method).invoke(null, chars[position].code, previous.code) as Char
                } else {
                    val cache = ClassResolver.methodCache
                    var method = cache[-223392856]
                    if (method == null) {
                        val first = Color.argb(0, 0, 0, 0) + 368
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ClassResolver.resolve(
                            first,
                            zoomControlsTimeout.sign + 17,
                            (elapsedRealtimeNanos.sign - 1).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 3, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-223392856] = method
                    }
                    decoded[position] = (method as Method).invoke(null, chars[position].code, previous.code) as Char
                }
                // previous is read back from decoded, so the next position chains on the decoded
                // value, not the raw one.
                previous = decoded[cursor.position]
                val cache = ClassResolver.methodCache
                var advance = cache[2023280996]
                if (advance == null) {
                    val first = -16777074 - Color.rgb(0, 0, 0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    advance = (ClassResolver.resolve(
                        first,
                        elapsedRealtime.sign + 43,
                        View.combineMeasuredStates(0, 0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    cache[2023280996] = advance
                }
                (advance as Method).invoke(null, cursor, cursor)
            }
            chars = decoded
        }
        // Left rotation: with length 5 and rotation 2, split is 3 and the result is copy[2],
        // copy[3], copy[4], copy[0], copy[1].
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Runs after rotation, so the two steps compose in that order; for example, "abc" becomes
        // "cba".
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                reversed[cursor.position] = chars[length - cursor.position - 1]
                cursor.position++
            }
            chars = reversed
        }
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                // params[2] is the same value as shift, so each char drops by shift; with shift 3,
                // a char of code 100 becomes code 97.
                chars[cursor.position] = chars[cursor.position] - params[2]
                cursor.position++
            }
        }
        out[0] = String(chars)
    } catch (e: Throwable) {
        // Reflection wraps exceptions thrown inside invoked methods, so the cause is rethrown when
        // there is one, exposing the original exception.
        throw e.cause ?: e
    }
}

// Builds a reflected method name from the seeds and stores it in out[0].
private fun decodeMethodName(lengthSeed: Short, indexSeed: Byte, valueSeed: Int, out: Array<Any?>) {
    // With both seeds 0, start is 4, length is 1 and value is 110 - valueSeed; valueSeed 1 gives a
    // single byte of 109, and nameBytes is never read.
    val start = indexSeed * 3 + 4
    val length = 1 - lengthSeed * 4
    var value = 110 - valueSeed
    val source = nameBytes
    val bytes = ByteArray(length)
    var written = 0
    var index: Int
    if (source == null) {
        index = start + 1
        value = length + start
    } else {
        index = start
    }
    // Writes value first and stops once length bytes are written. It reads length - 1 steps from
    // the source, starting at start when nameBytes is non-null.
    while (true) {
        val next = written + 1
        bytes[written] = value.toByte()
        if (next == length) {
            // Each byte becomes one char with a zero high byte.
            out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        val step = source!![index]
        index++
        written = next
        value += step
    }
}

internal suspend fun AESViewModel.uploadPdf(url: String, body: RequestBody) {
   var multiplier = 1
    // Only a SocketTimeoutException leads to another attempt; x is the zero-based attempt index,
    // also written to the timeout log.
    for (x in 0..2) {
        try {
            val request = Request.Builder()
                .url(url)
                .post(body)
                .build()

            // use closes the response even when the block returns early.
            okHttpClient.newCall(request).execute().use {
                if (it.isSuccessful) {
                    updateScreenState(AESScreenState.UploadingSuccess)
                    startDownloadingDocuments()
                } else {
                    updateScreenState((AESScreenState.UploadingFailed))
                    val prefix = arrayOfNulls<Any>(1)
                    deleteName("", true, intArrayOf(), prefix)
                    Timber.e("${(prefix[0] as String).intern()}${it.message}")
                }
                return
            }

        } catch (e: SocketTimeoutException) {
            val prefix = arrayOfNulls<Any>(1)
            deleteName("", true, intArrayOf(), prefix)
            Timber.e(e, "${(prefix[0] as String).intern()}$x")
            // The third timeout marks the upload failed and leaves the loop without waiting.
            if (x == 2) {
                updateScreenState((AESScreenState.UploadingFailed))
                break
            }
            // multiplier keeps growing across attempts: after attempt 0 the loop doubles it zero
            // times, giving a 1000 ms wait, and after attempt 1 it doubles once, giving 2000 ms.
            for (y in 1 until x + 1)
                multiplier *= 2
            delay(multiplier * 1000L)

        } catch (e: Throwable) {
            updateScreenState((AESScreenState.UploadingFailed))
            val message = arrayOfNulls<Any>(1)
            deleteName("", false, intArrayOf(), message)
            Timber.e(e, (message[0] as String).intern())
            break
        }
    }
}
