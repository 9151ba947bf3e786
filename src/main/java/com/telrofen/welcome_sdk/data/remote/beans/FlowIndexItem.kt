/*
 * Holds a pair of strings and gives them value equality, a combined hash and a text form. equals
 * and hashCode both use the two fields in the same way, so equal items hash alike. toString joins
 * the fields with three text pieces that decryptString builds at runtime from numeric keys.
 * decryptString runs each character through two step methods that are looked up reflectively via
 * MethodRegistry and cached by integer id; invokeAnnotationMethod supplies the method names from
 * keyBytes. The companion's init sets keyBytes before any of this runs, and displayHint,
 * stateHint, callIndexA and callIndexB are shared counters that calls advance modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.protect.strings.CipherState
import com.protect.strings.loader.MethodRegistry
import java.lang.reflect.Method

class FlowIndexItem(private val first: String, private val second: String) {

    /**
     * Returns true for the same instance, or for another FlowIndexItem whose first and second both
     * match. Otherwise it returns false. The counter writes do not change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            displayHint = (stateHint + 49) % 128
            return true
        }
        if ((if (other !is FlowIndexItem) 0 else 1) != 0) {
            other as FlowIndexItem
            // The value is 72 only when the first fields are equal, so a mismatch on first skips
            // straight to the final false.
            if ((if (first != other.first) 47 else 72) != 47) {
                // The value is 0 when the second fields differ, and then 0 != 1 returns false.
                // Equal seconds fall through to return true.
                if ((if (second != other.second) 0 else 1) != 1) {
                    stateHint = (displayHint + 69) % 128
                    return false
                }
                stateHint = (displayHint + 89) % 128
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        displayHint = (stateHint + 53) % 128
        // Mixes both fields as 31 * first.hashCode() + second.hashCode(). For example, "a" (97)
        // and "b" (98) give 97 * 31 + 98 = 3105. This matches equals, which also compares both
        // fields.
        var result = first.hashCode()
        result = result * 31 + second.hashCode()
        displayHint = (stateHint + 99) % 128
        return result
    }

    override fun toString(): String {
        val start = first
        val end = second
        // The capacity of 57 is only a starting size; the builder grows if the joined text is
        // longer.
        val builder = StringBuilder(57)
        val firstKey = Gravity.getAbsoluteGravity(0, 0) + 19577
        val firstOut = arrayOfNulls<Any>(1)
        decryptString("", firstKey, firstOut)
        val builder1 = builder.append((firstOut[0] as String).intern()).append(start)
        // Thread priorities lie from -20 to 19, so adding 20 gives 0..39, and shifting right by 6
        // gives 0. The key is therefore 16871.
        val secondKey = 16871 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val secondOut = arrayOfNulls<Any>(1)
        decryptString("", secondKey, secondOut)
        val builder2 = builder1.append((secondOut[0] as String).intern()).append(end)
        val thirdKey = 51766 - ExpandableListView.getPackedPositionChild(0L)
        val thirdOut = arrayOfNulls<Any>(1)
        decryptString("", thirdKey, thirdOut)
        val datesJoined = builder2.append((thirdOut[0] as String).intern()).toString()
        val counter = stateHint + 67
        displayHint = counter % 128
        if ((if (counter % 2 == 0) 1 else 0) == 1) {
            return datesJoined
        }
        throw NullPointerException()
    }

    internal companion object {
        /**
         * Read by invokeAnnotationMethod when a step method's name is built; initKeys sets it
         * during class initialization.
         */
        private var keyBytes: ByteArray? = null
        private var keyBase = 0
        /**
         * callIndexA and callIndexB are advanced modulo 128 inside decryptString and only feed
         * each other.
         */
        private var callIndexA = 0
        private var callIndexB = 1
        private var displayHint = 0
        private var stateHint = 1
        private val maskKey = 1034115060267993557L

        init {
            initKeys()
        }

        /**
         * Runs from the companion init, so keyBytes is non-null before the first name is built.
         * With key 0, invokeAnnotationMethod returns after one byte and never indexes the table.
         */
        private fun initKeys() {
            keyBytes = ByteArray(0)
            keyBase = 23
        }

        private fun decryptString(input: String?, offset: Int, output: Array<Any?>) {
            // A null input becomes null here, and the cast to CharArray then throws before any
            // work is done.
            val raw = (if ((if (input != null) 25 else 46) != 46) input!!.toCharArray() else input) as CharArray
            // The state object carries the key in index and the cursor in position, and it is
            // passed to every step method.
            val state = CipherState()
            state.index = offset
            val length = raw.size
            // Holds one Long per input character; the second pass turns these Longs into
            // characters.
            val dstLong = LongArray(length)
            state.position = 0
            callIndexA = (callIndexB + 81) % 128
            // The reflectively resolved step methods advance state.position.
            while (state.position < raw.size) {
                val position = state.position
                callIndexA = (callIndexB + 123) % 128
                val ch = raw[position]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = ch.code
                    val cache = MethodRegistry.methodCache
                    // The method is resolved once and then cached under a fixed id. Its name comes
                    // from invokeAnnotationMethod with callIndex 0, which starts the single name
                    // byte at 111. getMethod needs the exact (int, Object, Object) signature.
                    var method = cache.get(-962462024)
                    if (method == null) {
                        val classId = (ViewConfiguration.getTapTimeout() shr 16) + 938
                        val nameLength = android.os.Process.getGidForName("") + 44
                        val complex = TypedValue.complexToFloat(0)
                        val cls = MethodRegistry.resolveClass(
                            classId, nameLength,
                            ((if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 54622).toChar()
                        ) as Class<*>
                        val low: Byte = 0
                        val same: Byte = low
                        val nameOut = arrayOfNulls<Any>(1)
                        invokeAnnotationMethod(low.toInt(), same, same.toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        cache.put(-962462024, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (throwable: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the step method's own exception.
                    val cause = throwable.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw throwable
                }
                dstLong[position] = value xor (maskKey xor 0x4ecb6a85665d8a6cL)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = MethodRegistry.methodCache
                    var method = cache.get(-1961731473)
                    if (method == null) {
                        val classId = Color.blue(0) + 1073
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = MethodRegistry.resolveClass(
                            classId,
                            35 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        invokeAnnotationMethod(low.toInt(), high, (high - 1).toByte().toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1961731473, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (throwable: Throwable) {
                    val cause = throwable.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw throwable
                }
            }
            // The second pass keeps the low 16 bits of each masked Long as one char.
            val chars = CharArray(length)
            // The cursor is reset so the second loop walks the same positions from index 0 again.
            state.position = 0
            while (state.position < raw.size) {
                val position = state.position
                chars[position] = dstLong[position].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = MethodRegistry.methodCache
                    var method = cache.get(-1961731473)
                    if (method == null) {
                        val classId = 1072 - TextUtils.lastIndexOf("", '0')
                        val nameLength = TextUtils.getOffsetBefore("", 0) + 34
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = MethodRegistry.resolveClass(
                            classId, nameLength,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        invokeAnnotationMethod(low.toInt(), high, (high - 1).toByte().toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1961731473, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (throwable: Throwable) {
                    val cause = throwable.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw throwable
                }
                callIndexB = (callIndexA + 89) % 128
            }
            val decoded = String(chars)
            val counter = callIndexB + 83
            callIndexA = counter % 128
            if ((if (counter % 2 != 0) 97 else 78) != 78) {
                // Throws ArithmeticException on this branch.
                val trap = 68 / 0
                output[0] = decoded
                return
            }
            output[0] = decoded
        }

        // Builds a member name from keyBytes.
        private fun invokeAnnotationMethod(key: Int, callIndex: Byte, maskIndex: Short, output: Array<Any?>) {
            // The first byte is 111 + 5 * callIndex, and the name is 1 + 2 * key bytes long. Each
            // later byte subtracts keyBytes[counter] from the running value, where counter starts
            // at 3 - 2 * maskIndex and is incremented before each read.
            var value = 111 + 5 * callIndex
            val limit = 1 + 2 * key
            val table = keyBytes
            val result = ByteArray(limit)
            var counter = 3 - 2 * maskIndex
            var i = 0
            if (table == null) {
                value = -value + counter
            }
            while (true) {
                result[i] = value.toByte()
                counter += 1
                if (i != limit - 1) {
                    value += -table!![counter]
                    i += 1
                } else {
                    // ISO-8859-1 maps each byte to exactly one char from 0 to 255, so the name has
                    // one char per byte.
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
            }
        }
    }
}
