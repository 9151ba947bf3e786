/*
 * Logs a Throwable at error level through Timber, with a message rebuilt on every call from
 * encoded tables and keys. The singleton serves as a one-argument function. invoke computes five
 * seeds from constants and Android calls, passes them to decode, and hands the interned result to
 * Timber.Forest.e together with the throwable. decode resolves its helpers by reflection and
 * caches them in ReflectionCache.methodCache under integer keys. Any reflective failure is
 * rethrown as its cause. The init block must set the tables and keys through initMethodNameTable
 * and initKeys before decode reads them.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.runtime.ByteDecoderState
import com.cipher.runtime.reflect.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * A singleton usable wherever a (Throwable) -> Unit callback is expected; its fields are shared by
 * every call and are set once in init.
 */
internal object StartOpenTokStreamRecordingErrorLogger : Lambda<Unit>(1), Function1<Throwable, Unit> {
    /**
     * Table entries and keys are XORed with this constant and then truncated to Int, Byte or Short
     * whenever decode reads them.
     */
    private const val XOR_KEY = -0x681fb07b0bb84280L

    /**
     * Read only by decodeMethodName; whether it is null decides which start value that method
     * uses.
     */
    private var methodNameBytes: ByteArray? = null
    private var methodNameKey: Int = 0
    private var appendKey: Int = 0
    private var lengthKey: Int = 0
    /**
     * Byte table for decode; when it is null, decode reads encodedShorts instead.
     */
    private var encodedBytes: ByteArray? = null
    private var offsetKey: Int = 0
    private var encodedShorts: ShortArray? = null
    /**
     * Counters rewritten modulo 128 on each call; the only shown effect on behaviour is the parity
     * check in init.
     */
    private var seqA: Int = 0
    private var seqB: Int = 0
    private var stateA: Int = 0
    private var stateB: Int = 0

    /**
     * Runs once, when the object is first used, so the tables and keys are set before invoke can
     * reach decode.
     */
    init {
        initMethodNameTable()
        seqA = 0
        seqB = 1
        stateA = 0
        stateB = 1
        initKeys()
        val next = stateA + 1
        stateB = next % 128
        // With stateA at 0, next is 1, which is odd, so construction continues and stateB ends at
        // 1.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun initKeys() {
        offsetKey = 1807943648
        // An empty but non-null table makes decode take its byte-table paths, not the short-table
        // ones.
        encodedBytes = byteArrayOf()
        lengthKey = -196624972
        appendKey = -1832827582
    }

    private fun initMethodNameTable() {
        // Non-null, so decodeMethodName uses its seed-based start value rather than the null
        // fallback.
        methodNameBytes = byteArrayOf()
        methodNameKey = 189
    }

    // Decodes a message from the encoded tables; length, start offset and first character are resolved reflectively.
    private fun decode(mask: Byte, shift: Short, lengthSeed: Int, appendSeed: Int, offsetSeed: Int): String {
        // state carries index, current, previous and count between decode and the reflective
        // helpers.
        val state = ByteDecoderState()
        val builder = StringBuilder()
        val key = lengthKey
        // First pass at the length: a reflective (Int, Int) -> Int helper receives lengthSeed and
        // lengthKey. Its Method is cached under 987608931, the same key the position lookup below
        // uses, so both calls share one resolved method.
        var length = try {
            val cache = ReflectionCache.methodCache
            var method = cache.get(987608931)
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    2053 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    Color.argb(0, 0, 0, 0) + 27,
                    (17938 - TextUtils.indexOf("", "", 0)).toChar()
                ) as Class<*>
                method = owner.getMethod(
                    decodeMethodName(0, 0, 3),
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                cache.put(987608931, method)
            }
            (method as Method).invoke(null, lengthSeed, key) as Int
        } catch (e: Throwable) {
            // Reflection wraps the helper's exception; rethrowing the cause lets callers see the
            // original exception type.
            throw e.cause ?: e
        }
        val fromTable: Boolean
        // -1 means the length must be read from a table instead.
        if (length == -1) {
            val next = seqA + 13
            seqB = next % 128
            val parity = next % 2
            fromTable = true
        } else {
            fromTable = false
        }
        if (fromTable) {
            // Each byte passes through a one-argument reflective helper into a fresh array; only
            // the local copy changes, and encodedBytes keeps its encoded contents.
            var table = encodedBytes
            if (table != null) {
                val size = table.size
                val decoded = ByteArray(size)
                for (index in 0 until size) {
                    val value = table[index]
                    val converted = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(-1065010498)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                2099 - ExpandableListView.getPackedPositionGroup(0L),
                                19 - View.combineMeasuredStates(0, 0),
                                ((ViewConfiguration.getTouchSlop() shr 8) + 3383).toChar()
                            ) as Class<*>
                            method = owner.getMethod(decodeMethodName(0, 0, 1), Int::class.javaPrimitiveType)
                            cache.put(-1065010498, method)
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = converted
                }
                table = decoded
            }
            // Byte-table path: the entry at the computed position, decoded and added to the
            // decoded lengthKey, is truncated to a signed byte, so the length ranges from -128 to
            // 127.
            if (table != null) {
                val source = encodedBytes
                val offset = offsetKey
                val position = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache.get(987608931)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val classId = 2054 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val classSize = TextUtils.indexOf("", '0', 0, 0) + 28
                        val distance = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            classId,
                            classSize,
                            ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 17938).toChar()
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeMethodName(0, 0, 3),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(987608931, method)
                    }
                    (method as Method).invoke(null, offsetSeed, offset) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // Short-table path, taken when the byte table is null: the same sum, but indexed
                // directly by offsetSeed plus the decoded offsetKey and widened to Short.
                length = ((encodedShorts!![offsetSeed + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                    .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A zero or negative length yields an empty string.
        if (length > 0) {
            // Reading starts at the end of the run and moves backwards. With offsetSeed 10, length
            // 4, a decoded offsetKey of 0 and the byte table, index is 13, and the loop then reads
            // 13, 12 and 11.
            state.index = offsetSeed + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
            val step = appendKey
            // The helper receives state, appendSeed, appendKey and builder and must return the
            // builder. The character it leaves in state.current becomes the first character of the
            // result.
            val target = try {
                val cache = ReflectionCache.methodCache
                var method = cache.get(-1143837190)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2118,
                        42 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (TextUtils.getOffsetAfter("", 0) + 16438).toChar()
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeMethodName(0, 0, 0),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    cache.put(-1143837190, method)
                }
                (method as Method).invoke(null, state, appendSeed, step, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            var table = encodedBytes
            if (table != null) {
                val size = table.size
                val decoded = ByteArray(size)
                val next = seqA + 125
                seqB = next % 128
                val parity = next % 2
                for (index in 0 until size) {
                    decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                }
                table = decoded
            }
            // hasTable chooses between encodedBytes and encodedShorts for the loop, which indexes
            // encodedBytes directly, not the decoded copy.
            val hasTable = table != null
            state.count = 1
            // Each character is the previous one plus the next table entry, shifted and masked.
            while (state.count < length) {
                val next = seqA + 45
                seqB = next % 128
                val parity = next % 2
                if (hasTable) {
                    // With previous 100, entry 5, shift 0 and mask 108, 5 xor 108 is 105, so the
                    // next character code is 205; index-- walks toward lower entries.
                    val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                // count starts at 1 for the helper's character, so length characters are produced
                // in total.
                state.count++
            }
        }
        return builder.toString()
    }

    // Builds a reflective method name from methodNameBytes; a high byte of 0 makes it plain Latin-1.
    private fun decodeMethodName(first: Byte, second: Byte, seed: Short): String {
        // first and second must be 0 or smaller; with first 0 the name is one byte long.
        var index = 3 - second * 2
        val source = methodNameBytes
        var value = seed + 117
        // A first above 0 makes the size negative, and the ByteArray allocation throws.
        val size = 1 - first * 3
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        // Fallback start value, used only when the table is null.
        if (source == null) {
            value = -last + index
        }
        while (true) {
            bytes[position] = value.toByte()
            index++
            val following = position + 1
            // For a one-byte name the loop returns on its first pass and never reads source, so
            // the name is the single byte seed + 117 when the table is set.
            if (position == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            val delta = source!![index]
            position = following
            value = -delta + value
        }
    }

    /**
     * Builds the five decode arguments from constants and Android calls, then logs the error with
     * the decoded message at error level.
     */
    override fun invoke(error: Throwable) {
        val bridgeNext = stateA + 51
        stateB = bridgeNext % 128
        val bridgeParity = bridgeNext % 2
        val next = stateA + 11
        stateB = next % 128
        val parity = next % 2
        // Timber.Forest forwards each call to every planted tree; with no tree planted, the call
        // logs nothing.
        val logger: Timber.Tree = Timber.Forest
        val mask = (108 - TextUtils.getOffsetBefore("", 0)).toByte()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val shift = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toShort()
        val lengthSeed = -13 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val appendSeed = -1720121470 - TextUtils.indexOf("", '0', 0)
        val offsetSeed = 1618691488 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        // intern returns the pooled String equal to the decoded text, so repeated calls share one
        // instance.
        logger.e(error, decode(mask, shift, lengthSeed, appendSeed, offsetSeed).intern())
        val after = stateB + 23
        stateA = after % 128
        val afterParity = after % 2
        val bridgeAfter = stateB + 85
        stateA = bridgeAfter % 128
        val bridgeAfterParity = bridgeAfter % 2
    }
}
