/*
 * Fetches signed documents for an id through the shared network service, maps the response, logs
 * it and then emits one NetworkCallState to the collector: Success with the mapped object, or
 * Error with the caught exception. The log message is built at runtime by decryptString. It reads
 * a slice of the chars table and passes each character through three methods that are loaded by
 * reflection once and then kept in ReflectiveLoader.methodCache under fixed integer keys.
 * decodeBytes builds the names used in some of those method lookups from keyBytes.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.runtime.support.Counter
import com.runtime.support.loader.ReflectiveLoader
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Any Exception from the service lookup, the request, the mapping or the logging becomes an Error
 * state. Throwables that are not Exceptions propagate, and nothing is emitted for them.
 */
internal suspend fun FlowCollector<NetworkCallState<ResponseDocuments>>.networkCallFlow(
    mapper: ResponseMapper<ResponseDocuments>,
    id: String
) {
    // Both branches assign this, so emit always has a value whenever it is reached.
    var result: NetworkCallState<ResponseDocuments>
    try {
        val service = CoroutinesRemoteDataSource.networkService
        // When the service is unset, the throw leaves the try block and the catch turns it into an
        // Error, so the !! below never sees null.
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        val response = service!!.getSignedDocuments(id)

        // Mapping runs inside the try block, so a mapper failure is also reported as Error.
        val mappedBackendObject = mapper.map(response)
        Timber.d(
            decryptString(
                (16274 - Drawable.resolveOpacity(0, 0)).toChar(),
                Color.red(0) + 19,
                ImageFormat.getBitsPerPixel(0) + 1
            ).intern(),
            mappedBackendObject
        )
        result = NetworkCallState.Success(mappedBackendObject)
    } catch (exception: Exception) {
        Timber.e(exception)
        result = NetworkCallState.Error(exception)
    }
    // The emit sits outside the try block, so an exception thrown by the downstream collector is
    // not caught and re-emitted as an Error.
    emit(result)
}

/** Decodes an obfuscated string, using reflectively loaded helpers for each character. */
private fun decryptString(c: Char, i: Int, i1: Int): String {
    // counter.value is advanced only by the reflective advance method, so both loops depend on
    // that call to terminate.
    val counter = Counter()
    // i is the output length and i1 is the start offset into chars, so chars needs at least i1 + i
    // entries.
    val decoded = LongArray(i)
    counter.value = 0
    while (counter.value < i) {
        val position = counter.value
        val encoded = chars[i1 + position]
        try {
            val methodCache = ReflectiveLoader.methodCache
            // The first call for a key loads the class and resolves the method, and later calls
            // reuse the cached Method.
            var charMethod = methodCache[1653686683]
            if (charMethod == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val loaded = ReflectiveLoader.loadClass(
                    elapsedRealtime.compareTo(0L) + 1651,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                    View.MeasureSpec.getSize(0).toChar()
                ) as Class<*>
                // With keyBase 65, first is 65 and 7 = 1, and second is 0.
                val first = (keyBase and 7).toByte()
                val second = (first - 1).toByte()
                charMethod = loaded.getMethod(
                    decodeBytes(first, second.toInt(), second),
                    Int::class.javaPrimitiveType
                )
                methodCache[1653686683] = charMethod
            }
            // A null receiver means the method is invoked as a static method.
            val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

            var mixMethod = methodCache[1765306391]
            if (mixMethod == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val loaded = ReflectiveLoader.loadClass(
                    2466 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    44 - packedPositionForChild.compareTo(0L),
                    (35595 - currentThreadTimeMillis.compareTo(-1L)).toChar()
                ) as Class<*>
                mixMethod = loaded.getMethod(
                    "",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                methodCache[1765306391] = mixMethod
            }
            // counter.value still equals position here, because the advance call runs after this
            // step.
            decoded[position] = (mixMethod as Method).invoke(
                null,
                charValue,
                counter.value.toLong(),
                seed,
                c.code
            ) as Long

            var advanceMethod = methodCache[-788874457]
            if (advanceMethod == null) {
                val loaded = ReflectiveLoader.loadClass(
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 1652,
                    19 - ExpandableListView.getPackedPositionType(0L),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                ) as Class<*>
                advanceMethod = loaded.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                methodCache[-788874457] = advanceMethod
            }
            (advanceMethod as Method).invoke(null, counter, counter)
        } catch (throwable: Throwable) {
            // Errors thrown inside a reflective call arrive wrapped, so the cause is rethrown to
            // surface the real error.
            throw throwable.cause ?: throwable
        }
    }

    val result = CharArray(i)
    // The counter is reset because the first loop leaves it at i or beyond.
    counter.value = 0
    while (counter.value < i) {
        // toInt().toChar() keeps only the low 16 bits of each decoded Long.
        result[counter.value] = decoded[counter.value].toInt().toChar()
        try {
            val methodCache = ReflectiveLoader.methodCache
            var advanceMethod = methodCache[-788874457]
            // This uses the same cache key as the first loop, so the method is normally already
            // resolved.
            if (advanceMethod == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val loaded = ReflectiveLoader.loadClass(
                    1652 - KeyEvent.keyCodeFromString(""),
                    -16777197 - Color.rgb(0, 0, 0),
                    (packedPositionForChild.compareTo(0L) + 1).toChar()
                ) as Class<*>
                advanceMethod = loaded.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                methodCache[-788874457] = advanceMethod
            }
            (advanceMethod as Method).invoke(null, counter, counter)
        } catch (throwable: Throwable) {
            throw throwable.cause ?: throwable
        }
    }
    return String(result)
}

private val keyBase = 65

private val chars: CharArray = charArrayOf()
private val seed: Long = 8724382039111271651L

private val keyBytes = byteArrayOf()

private fun decodeBytes(len: Byte, offset: Int, key: Byte): String {
    // The length is 1 - 3 * offset. With offset 0 the array holds one byte, and the loop breaks
    // before it reads keyBytes.
    val decrypted = ByteArray(1 - offset * 3)
    var value = 98 + len * 3
    // Reading starts at keyBytes index 4 - 4 * key. Each later byte adds the next entry to the
    // running value.
    var index = 4 - key * 4
    var position = 0
    while (true) {
        decrypted[position] = value.toByte()
        if (position == decrypted.size - 1) break
        value += keyBytes[index++]
        position++
    }

    // ISO_8859_1 maps each byte to the char with the same unsigned value, so bytes that wrapped in
    // toByte come back as their code points.
    return String(decrypted, Charsets.ISO_8859_1)
}
