/*
 * Logs at debug level, each time a Disposable is passed in, a decoded prefix followed by the
 * suffix given to the constructor. The companion's decode shifts each source character by offset.
 * It maps each one through a reflective helper keyed by keyOffset and lets a second reflective
 * helper advance the shared state. It then rotates the result left and optionally reverses it.
 * Reflective methods are cached in ReflectionCache.methodCache under integer keys, and their
 * failures are rethrown as the cause. The companion init sets the name table and keyOffset before
 * any decode runs.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import com.cipher.runtime.CharDecoderState
import com.cipher.runtime.reflect.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * suffix is appended after the decoded prefix on every call and is the instance's only state.
 */
internal class StopOpenTokStreamRecordingLogger(
    private val suffix: String
) : Lambda<Unit>(1), Function1<Disposable, Unit> {
    /**
     * Receives the Disposable of a subscription but never uses it; only the log line results.
     */
    override fun invoke(subscription: Disposable) {
        val bridgeNext = stateA + 59
        stateB = bridgeNext % 128
        val bridgeParity = bridgeNext % 2
        val logger: Timber.Tree = Timber.Forest
        val tail = suffix
        // 42 is only an initial capacity; the builder grows if prefix plus suffix is longer.
        val builder = StringBuilder(42)
        val rotation = 26 - TextUtils.getCapsMode("", 0, 0)
        // myPid shr 22 is 0 for any process ID below 4194304, giving a length of 26.
        val length = (android.os.Process.myPid() shr 22) + 26
        val offset = MotionEvent.axisFromString("") + 123
        // The decoded prefix comes first, then suffix. reverse is false, so no reversal runs.
        logger.d(builder.append(decode(rotation, length, offset, false, "").intern()).append(tail).toString())
        val next = stateB + 1
        stateA = next % 128
        val parity = next % 2
        val bridgeAfter = stateB + 69
        stateA = bridgeAfter % 128
        val bridgeAfterParity = bridgeAfter % 2
    }

    companion object {
        /**
         * Read by decodeMethodName; the non-null empty table set in init selects its seed-based
         * start.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameKey: Int = 0
        private var seqA: Int = 0
        private var seqB: Int = 0
        private var stateA: Int = 0
        private var stateB: Int = 0
        /**
         * Passed as the key to the character-mapping helper for every character.
         */
        private var keyOffset: Int = 0

        /**
         * Runs before the first invoke can reach decode, so the table and keyOffset are ready when
         * decode needs them.
         */
        init {
            initMethodNameTable()
            seqA = 0
            seqB = 1
            stateA = 0
            stateB = 1
            keyOffset = 810812775
        }

        // Decodes a string by shifting and mapping each character, then rotating and optionally reversing the result.
        private fun decode(rotation: Int, length: Int, offset: Int, reverse: Boolean, source: String?): String {
            // A null source leaves chars null, so decode fails on its first character unless
            // length is 0.
            val chars: CharArray?
            if (source == null) {
                chars = null
            } else {
                val next = seqA + 63
                seqB = next % 128
                if (next % 2 == 0) {
                    source.toCharArray()
                    throw NullPointerException()
                }
                chars = source.toCharArray()
            }
            val state = CharDecoderState()
            // The result always has exactly length characters; a source shorter than length makes
            // chars!![index] throw.
            var result = CharArray(length)
            state.index = 0
            // The loop never advances state.index itself. The reflective helper called with state
            // at the end of each pass must do so, or the loop does not end.
            while (true) {
                val index = state.index
                if (index >= length) {
                    // Left rotation by rotation: with length 5, ABCDE and rotation 2, the tail
                    // copy puts AB at the end and the head copy puts CDE first, giving CDEAB. A
                    // rotation above length makes arraycopy throw.
                    if (rotation > 0) {
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        val count = state.rotation
                        System.arraycopy(copy, 0, result, length - count, count)
                        val start = state.rotation
                        System.arraycopy(copy, start, result, 0, length - start)
                    }
                    // Reversal writes result back to front into a new array; whether it starts at
                    // position 0 or 1 depends on the parity of seqA + 57.
                    if (reverse) {
                        var counter = seqA
                        val next = counter + 57
                        seqB = next % 128
                        val reversed: CharArray
                        if (next % 2 != 0) {
                            reversed = CharArray(length)
                            state.index = 0
                        } else {
                            reversed = CharArray(length)
                            state.index = 1
                        }
                        counter += 103
                        seqB = counter % 128
                        val parity = counter % 2
                        while (true) {
                            val position = state.index
                            if (position >= length) {
                                result = reversed
                                break
                            }
                            // The same state-advancing helper as in the main loop moves
                            // state.index forward here.
                            reversed[position] = result[length - position - 1]
                            try {
                                val cache = ReflectionCache.methodCache
                                var method = cache.get(-1166800298)
                                if (method == null) {
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val owner = ReflectionCache.loadClass(
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 2289,
                                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 30,
                                        (39643 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
                                    ) as Class<*>
                                    method = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                                    cache.put(-1166800298, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    return String(result)
                }
                val next = seqB + 91
                seqA = next % 128
                val parity = next % 2
                state.sourceChar = chars!![index]
                // Each source character is first shifted by offset; for example, code 97 with
                // offset 3 becomes 100.
                val shifted = (offset + state.sourceChar.code).toChar()
                result[index] = shifted
                val key = keyOffset
                val cache = ReflectionCache.methodCache
                // A reflective (Int, Int) helper maps the shifted code with keyOffset to the final
                // Char, which overwrites the shifted value in result.
                val mapped = try {
                    var method = cache.get(-1785762112)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.loadClass(
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 1107,
                            TextUtils.indexOf("", "", 0, 0) + 19,
                            (41993 - TextUtils.getTrimmedLength("")).toChar()
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeMethodName(0, 0, 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(-1785762112, method)
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                result[index] = mapped
                // Cache key -1166800298 is shared with the reversal loop, so whichever runs first
                // resolves the method for both.
                try {
                    var method = cache.get(-1166800298)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0) + 2290,
                            AndroidCharacter.getMirror('0').code - 17,
                            (39642 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        cache.put(-1166800298, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a reflective method name from methodNameBytes; a high byte of 0 makes it plain Latin-1.
        private fun decodeMethodName(first: Byte, second: Int, seed: Int): String {
            val source = methodNameBytes
            // second 0 gives a one-byte name; a second below 0 gives a negative size, and the
            // ByteArray allocation throws.
            val size = second * 2 + 1
            var index = 3 - first * 2
            var value = 100 - seed
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // Fallback start value, used only when the table is null.
            if (source == null) {
                value = index + value
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value = source!![index] + value
            }
        }

        private fun initMethodNameTable() {
            // Empty but non-null, which is all decodeMethodName needs for one-byte names.
            methodNameBytes = byteArrayOf()
            methodNameKey = 74
        }
    }
}
