/*
 * Pairs a flow configuration entity with a delayed onboarding entity and gives the pair value
 * equality, a hash and a text form. The text form's fixed labels come from decryptString, which
 * turns encoded chars into plain ones through helper methods found by reflection and cached in
 * ClassResolver.methodCache. decodeMethodName builds those helpers' names from keyBytes. The
 * companion init must run first, because it sets keyBytes, cipherKey and the counters these
 * methods read. The public methods and decryptString also step the shared counters stateA/stateB
 * or cursorA/cursorB, which the modulo keeps in 0..127.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.decoder.CipherState
import com.cipher.decoder.loader.ClassResolver
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import java.lang.reflect.Method

/**
 * Holds both entities; only the flow configuration has a getter, while the onboarding entity is
 * reachable only through equals, hashCode and toString.
 */
class FlowConfigAndDelayedOnboarding(private val flowConfigEntity: FlowConfigEntity, private val entity: DelayedOnboardingEntity) {

    fun getFlowConfig(): FlowConfigEntity {
        // Steps the counters around the read; starting from stateB = 1, stateA becomes 10 and then
        // stateB becomes (10 + 119) % 128 = 1 again.
        val i: Int = (stateB + 9) % 128
        stateA = i
        val i2: Int = i % 2
        val flowConfigEntity: FlowConfigEntity = this.flowConfigEntity
        val i3: Int = (i + 119) % 128
        stateB = i3
        val i4: Int = i3 % 2
        return flowConfigEntity
    }

    override fun equals(other: Any?): Boolean {
        val i: Int = (stateB + 31) % 128
        stateA = i
        val i2: Int = i % 2
        var z: Boolean = true
        // Identity short-circuits before any type check or field comparison.
        if (this === other) {
            return true
        }
        if (other is FlowConfigAndDelayedOnboarding) {
            // The flow configuration is compared first, so on a mismatch the onboarding entity is
            // never compared.
            if (flowConfigEntity != other.flowConfigEntity) {
                val i3: Int = (stateA + 5) % 128
                stateB = i3
                val i4: Int = i3 % 2
                return false
            } else if (entity != other.entity) {
                z = false
            }
            return z
        } else {
            // Reached for null or any other type; the counter still steps before returning false.
            val i5: Int = (i + 115) % 128
            stateB = i5
            val i6: Int = i5 % 2
            return false
        }
    }

    override fun hashCode(): Int {
        // The counter's parity picks how the first field's hash is mixed; from stateA = 0, i is 13
        // (odd), so it is multiplied by 31.
        val i: Int = (stateA + 13) % 128
        stateB = i
        val i2: Int = i % 2
        var hashCode: Int = flowConfigEntity.hashCode()
        if (i2 != 0) {
            hashCode *= 31
        } else {
            // On an even counter the flow configuration hash is shifted right by 20 instead of
            // multiplied before the onboarding entity hash is added.
            hashCode = hashCode shr 20
        }
        return hashCode + entity.hashCode()
    }

    /**
     * Builds label, flow configuration, label, onboarding entity, closing label; each label is
     * produced by decryptString into a one-slot array and interned.
     */
    override fun toString(): String {
        val obj: FlowConfigEntity = flowConfigEntity
        val obj2: DelayedOnboardingEntity = entity
        // 95 is only the initial capacity; StringBuilder grows past it if the entities print
        // longer.
        val sb: StringBuilder = StringBuilder(95)
        val out: Array<Any?> = arrayOfNulls(1)
        decryptString(
            (Process.myTid() shr 22) + 19,
            Color.rgb(0, 0, 0) + 16777258,
            View.MeasureSpec.makeMeasureSpec(0, 0) + 259,
            false,
            "",
            out
        )
        sb.append((out[0] as String).intern())
        sb.append(obj)
        val out2: Array<Any?> = arrayOfNulls(1)
        decryptString(
            10 - TextUtils.lastIndexOf("", '0', 0, 0),
            20 - Color.blue(0),
            Color.argb(0, 0, 0, 0) + 255,
            false,
            "",
            out2
        )
        sb.append((out2[0] as String).intern())
        sb.append(obj2)
        val elapsedCpuTime: Long = Process.getElapsedCpuTime()
        val out3: Array<Any?> = arrayOfNulls(1)
        // The rotation argument is the sign of the process CPU time, so a rotation of 1 is applied
        // only when that time is positive.
        decryptString(
            if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1,
            TextUtils.getOffsetAfter("", 0) + 1,
            201 - TextUtils.indexOf("", '0'),
            true,
            "",
            out3
        )
        sb.append((out3[0] as String).intern())
        val s: String = sb.toString()
        // Steps stateA from stateB before returning the built string.
        val i: Int = stateB + 37
        stateA = i % 128
        if (i % 2 != 0) {
            val i2: Int = 24 / 0
            return s
        }
        return s
    }

    companion object {

        /**
         * Key material for decodeMethodName; set once by initKeyBytes during companion init.
         */
        private var keyBytes: ByteArray? = null
        private var keyLength: Int = 0

        /**
         * Passed as the second argument to the per-char helper in decryptString.
         */
        private var cipherKey: Int = 0

        /**
         * Counters stepped by decryptString; their values do not change the decoded output.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1

        /**
         * Counters stepped by the instance methods; hashCode's result depends on stateA's parity.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * keyBytes must be set before any decodeMethodName call, and cipherKey before any
         * decryptString call that uses it.
         */
        init {
            initKeyBytes()
            cursorA = 0
            cursorB = 1
            stateA = 0
            stateB = 1
            initCipherKey()
            val i: Int = (stateA + 37) % 128
            stateB = i
            val i2: Int = i % 2
        }

        private fun initKeyBytes() {
            keyBytes = ByteArray(0)
            keyLength = 88
        }

        private fun initCipherKey() {
            cipherKey = 810812892
        }

        /**
         * Decodes [encoded] char by char through reflectively resolved helpers, then optionally
         * rotates the result by [rotation] and reverses it. The decoded string is stored in out[0].
         */
        private fun decryptString(rotation: Int, length: Int, offset: Int, reverse: Boolean, encoded: String?, out: Array<Any?>) {
            // Reads the first length chars of encoded, so encoded must be non-null and at least
            // that long; otherwise source!! or the index throws.
            val source: CharArray? = encoded?.toCharArray()
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            // The loop ends only because the second reflective helper advances state.index;
            // nothing else in this loop changes it.
            while (state.index < length) {
                val i: Int = cursorA + 13
                cursorB = i % 128
                val i2: Int = i % 2
                val index: Int = state.index
                state.currentChar = source!![index]
                // Adds offset to the char code; toChar keeps only the low 16 bits, so sums past
                // 0xFFFF wrap.
                val c: Char = (offset + state.currentChar.code).toChar()
                result[index] = c
                val methodCache = ClassResolver.methodCache
                val decoded: Char = try {
                    // On a cache miss the class and method are resolved once and stored under this
                    // key, so later calls skip the lookup.
                    var method: Any? = methodCache[-1785762112]
                    if (method == null) {
                        val packedPosition: Long = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ClassResolver.resolveClass(
                            1106 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            TextUtils.indexOf("", "") + 19,
                            ((Process.myPid() shr 22) + 41993).toChar()
                        ) as Class<*>
                        val seed: Byte = 1
                        val lengthFactor: Byte = (seed - 1).toByte()
                        val name: Array<Any?> = arrayOfNulls(1)
                        decodeMethodName(seed, lengthFactor.toInt(), (lengthFactor - 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methodCache[-1785762112] = method
                    }
                    (method as Method).invoke(null, c.code, cipherKey) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, which unwraps the InvocationTargetException
                    // that Method.invoke raises when the helper itself throws.
                    throw e.cause ?: e
                }
                // The helper's result replaces the offset char just written at the same index.
                result[index] = decoded
                try {
                    var method: Any? = methodCache[-1166800298]
                    if (method == null) {
                        val cls = ClassResolver.resolveClass(
                            (Process.myTid() shr 22) + 2290,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 31,
                            (TextUtils.getOffsetBefore("", 0) + 39642).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val lengthFactor: Byte = seed
                        val name: Array<Any?> = arrayOfNulls(1)
                        decodeMethodName(seed, lengthFactor.toInt(), (lengthFactor - 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1166800298] = method
                    }
                    // advances state.index
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: "abcde" with rotation 2 becomes "cdeab"; rotation must not
            // exceed length or arraycopy throws.
            if (rotation > 0) {
                val i: Int = cursorA + 43
                cursorB = i % 128
                val i2: Int = i % 2
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after any rotation, so for "cdeab" the result is "baedc".
            if (reverse) {
                val i: Int = cursorB + 3
                cursorA = i % 128
                val i2: Int = i % 2
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index: Int = state.index
                    reversed[index] = result[length - index - 1]
                    try {
                        val methodCache = ClassResolver.methodCache
                        // Shares the cache key with the helper used in the main loop, so whichever
                        // path resolves it first supplies it for both.
                        var method: Any? = methodCache[-1166800298]
                        if (method == null) {
                            val threadTime: Long = SystemClock.currentThreadTimeMillis()
                            val cls = ClassResolver.resolveClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 2291,
                                32 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                (39642 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val lengthFactor: Byte = seed
                            val name: Array<Any?> = arrayOfNulls(1)
                            decodeMethodName(seed, lengthFactor.toInt(), (lengthFactor - 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[-1166800298] = method
                        }
                        // advances state.index
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // Only whole-array results are returned; out[0] always holds exactly length chars.
            out[0] = String(result)
        }

        /**
         * Builds a short name from [keyBytes] and the given seeds; the result is stored in out[0].
         */
        private fun decodeMethodName(seed: Byte, lengthFactor: Int, offset: Int, out: Array<Any?>) {
            // Writes size bytes, starting from 100 - seed and subtracting a keyBytes entry for
            // each following byte.
            val source: ByteArray? = keyBytes
            var value: Int = 100 - seed
            var position: Int = offset + 4
            // With lengthFactor 0, as in both calls here, size is 1, so the loop returns after the
            // first byte and never reads keyBytes.
            val size: Int = 1 - lengthFactor * 3
            val bytes = ByteArray(size)
            val last: Int = size - 1
            // With no key array, the start value becomes last minus position instead; a size above
            // 1 would then fail at source!!.
            if (source == null) {
                value = last + -position
            }
            var i = 0
            while (true) {
                position++
                bytes[i] = value.toByte()
                if (i == last) {
                    // each byte becomes the char with the same low eight bits
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // For sizes above 1, position is incremented before each read, so the first key
                // byte read is at offset + 5.
                i++
                value += -source!![position]
            }
        }
    }
}
