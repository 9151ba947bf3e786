/*
 * Holds a text value and an enabled flag, with getters, value equality, a hash and a toString that
 * builds its description in the companion. toString hands the instance to dispatch, which calls
 * buildDescription; that decrypts three fixed pieces and joins them around the text and the flag.
 * decrypt turns each character into a long through a static method found by reflection and cached
 * in ReflectionCache, then steps a ResponseDecryptedData index through a second cached method.
 * Every member also reads or writes the companion counters flowState and flowStateNext, which all
 * instances share.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.guard.decoder.ResponseDecryptedData
import com.guard.decoder.reflect.ReflectionCache
import java.lang.reflect.Method

class WorkflowModuleWrapper(
    private val textValue: String,
    private val enabledValue: Boolean
) {

    // The integrity counters keep their parity, so the throwing branches below are not reached.
    val text: String
        get() {
            // The counter sum is kept below 128, and its parity alone decides the branch; for
            // example, flowStateNext 1 gives next 22, which is even, and flowStateNext then
            // becomes 93.
            val next = flowStateNext + 21
            var state = next % 128
            flowState = state
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            state += 71
            flowStateNext = state % 128
            return textValue
        }

    val isEnabled: Boolean
        get() {
            val state = flowState
            // Tracing from flowState 22: flowStateNext is first set to 117, then next is 95, which
            // is odd, so the flag is returned and flowStateNext ends at 95.
            flowStateNext = (state + 95) % 128
            val enabled = enabledValue
            val next = state + 73
            flowStateNext = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return enabled
        }

    companion object {
        /**
         * Joined with secretKey in decrypt, by OR for the division branch and by XOR for the other
         * branch.
         */
        private const val KEY_MASK = 0x4ecb6a85665d8a6cL
        /**
         * Keys under which the two reflectively resolved methods are stored in
         * ReflectionCache.methodCache, so each lookup runs once per process.
         */
        private const val DECODE_METHOD_ID = -962462024
        private const val ADVANCE_METHOD_ID = -1961731473

        private val encodedBytes: ByteArray? = ByteArray(0)
        private val encodedSeed: Int = 142
        private var decryptState: Int = 0
        private var decryptStateNext: Int = 1
        private var flowState: Int = 0
        private var flowStateNext: Int = 1
        private val secretKey: Long = 7467675339352939159L

        /**
         * JvmStatic makes this callable as a static method of the class; the three int arguments
         * are not used.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return buildDescription(args)
        }

        // Rebuilds a method name from the encoded byte table.
        private fun decodeName(offset: Int, base: Byte, length: Byte, result: Array<Any?>) {
            // Each byte is a running sum: it starts from 116 - 5 * base and adds the next table
            // byte at each step, beginning at 4 - 2 * offset; when length is 0 only one byte is
            // written and the table is never read.
            var index = 4 - offset * 2
            val source = encodedBytes
            var value = 116 - base * 5
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                index++
                value += last
            }
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    break
                }
                value += source!![index]
                index++
                i++
            }
            // Each byte is masked to 0..255 and used directly as a character code, so no charset
            // is involved.
            result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
        }

        private fun decrypt(encoded: String, key: Int, result: Array<Any?>) {
            val start = decryptState
            val first = start + 15
            decryptStateNext = first % 128
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            val second = start + 9
            decryptStateNext = second % 128
            if (second % 2 == 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            val chars = encoded.toCharArray()
            val data = ResponseDecryptedData()
            // The seed and index carried in data are read and updated by the reflected decode and
            // advance methods.
            data.seed = key
            val length = chars.size
            val decoded = LongArray(length)
            data.index = 0
            // The loop never increments the index itself; it moves forward only through advance,
            // so advance must step data.index or the loop never ends.
            while (data.index < chars.size) {
                val i = data.index
                val round = decryptState + 69
                decryptStateNext = round % 128
                val value = decodeChar(chars[i], data)
                // The parity of decryptState + 69 picks the branch; with decryptState at 0, round
                // is 69, which is odd, so the XOR branch is taken.
                decoded[i] = if (round % 2 == 0) {
                    value / (secretKey or KEY_MASK)
                } else {
                    value xor (secretKey xor KEY_MASK)
                }
                advance(data)
            }
            val output = CharArray(length)
            // The index is reset so the second pass walks the characters with the same advance
            // stepping.
            data.index = 0
            while (data.index < chars.size) {
                val i = data.index
                // Narrowing to Int and then to Char keeps only the low 16 bits of each decoded
                // long.
                output[i] = decoded[i].toInt().toChar()
                advance(data)
            }
            result[0] = String(output)
        }

        @Suppress("UNCHECKED_CAST")
        private fun decodeChar(c: Char, data: ResponseDecryptedData): Long {
            try {
                val cache = ReflectionCache.methodCache as MutableMap<Any?, Any?>
                var method = cache[DECODE_METHOD_ID]
                if (method == null) {
                    // On a cache miss, the class is loaded, the name is rebuilt, and a public
                    // method taking an int and two objects is resolved; it is invoked with a null
                    // receiver, so it must be static.
                    val type = ReflectionCache.loadClass(938, 43, 54622.toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1.toByte(), 0.toByte(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    cache[DECODE_METHOD_ID] = method
                }
                return (method as Method).invoke(null, c.code, data, data) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun advance(data: ResponseDecryptedData) {
            try {
                val cache = ReflectionCache.methodCache as MutableMap<Any?, Any?>
                var method = cache[ADVANCE_METHOD_ID]
                if (method == null) {
                    val type = ReflectionCache.loadClass(1073, 34, 0.toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0.toByte(), 0.toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[ADVANCE_METHOD_ID] = method
                }
                (method as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun buildDescription(args: Array<Any?>): Any {
            // args[0] must be a WorkflowModuleWrapper, or the cast throws ClassCastException; the
            // backing fields are read directly, so the getters' counter updates are skipped.
            val wrapper = args[0] as WorkflowModuleWrapper
            val text = wrapper.textValue
            val enabled = wrapper.enabledValue
            // 68 is only the starting capacity; the builder grows if the joined text is longer.
            val builder = StringBuilder(68)
            val prefix = arrayOfNulls<Any>(1)
            decrypt("", 26959, prefix)
            builder.append((prefix[0] as String).intern()).append(text)
            val separator = arrayOfNulls<Any>(1)
            decrypt("", 28643, separator)
            builder.append((separator[0] as String).intern()).append(enabled)
            val suffix = arrayOfNulls<Any>(1)
            decrypt("", 25367, suffix)
            val description = builder.append((suffix[0] as String).intern()).toString()
            val next = flowStateNext + 61
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return description
        }
    }

    override fun equals(other: Any?): Boolean {
        // Comparison runs from reference identity, to type, to textValue, to enabledValue; the
        // counters are updated on some of the false paths.
        val start = flowState + 117
        var state = start % 128
        flowStateNext = state
        if (this === other) {
            return true
        }
        if (other !is WorkflowModuleWrapper) {
            state += 85
            flowState = state % 128
            return false
        }
        if (textValue != other.textValue) {
            flowState = (flowStateNext + 89) % 128
            return false
        }
        if (enabledValue == other.enabledValue) {
            return true
        }
        flowStateNext = (flowState + 89) % 128
        return false
    }

    override fun hashCode(): Int {
        // Data-class style hash: for example, a text hash of 2 with enabled set gives 62 + 1 = 63.
        val base = textValue.hashCode() * 31
        var flag = if (enabledValue) 1 else 0
        if (flag != 0) {
            flowStateNext = (flowState + 95) % 128
            flag = 1
        }
        val result = base + flag
        val next = flowStateNext + 3
        flowState = next % 128
        if (next % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    override fun toString(): String {
        // The instance travels inside the array; the three int arguments are ignored by dispatch.
        return dispatch(arrayOf<Any?>(this), -1395221536, 1395221536, System.identityHashCode(this)) as String
    }
}
