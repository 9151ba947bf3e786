package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.strings.DecodeState
import com.runtime.strings.loader.ReflectionCache
import java.lang.reflect.Method

class ModuleTypeEntity(private val value: String) {
    val text: String
        get() {
            val start = stateA
            val first = start + 95
            stateB = first % 128
            val textValue = value
            val second = start + 61
            stateB = second % 128
            if (second % 2 != 0) {
                return textValue
            }
            throw NullPointerException()
        }

    override fun toString(): String {
        val textValue = value
        val b1 = StringBuilder(39)
        val i = (ViewConfiguration.getTapTimeout() shr 16) + 2
        val i1 = ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 22
        val i2 = Color.red(0) + 195
        val a = arrayOfNulls<Any>(1)
        decryptText(i, i1, i2, false, "", a)
        val withValue = b1.append((a[0] as String).intern()).append(textValue)
        val i3 = SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }
        val i4 = (ViewConfiguration.getScrollBarSize() shr 8) + 1
        val i5 = 136 - ExpandableListView.getPackedPositionForChild(0, 0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }
        val a1 = arrayOfNulls<Any>(1)
        decryptText(i3, i4, i5, true, "", a1)
        val b5 = withValue.append((a1[0] as String).intern()).toString()
        val counter = stateB + 17
        stateA = counter % 128
        if (counter % 2 == 0) {
            return b5
        }
        throw ArithmeticException("/ by zero")
    }

    companion object {
        private var stringBytes: ByteArray? = null
        private var decodeSeed: Int = 0
        // Counters that drive the opaque branches of the string decoder
        private var rotationIndexA: Int = 0
        private var rotationIndexB: Int = 0
        // Counters that drive the opaque branches of the instance members
        private var stateA: Int = 0
        private var stateB: Int = 0
        private var key: Int = 0

        private fun initStringBytes() {
            stringBytes = byteArrayOf()
            decodeSeed = 145
        }

        init {
            initStringBytes()
            rotationIndexA = 0
            rotationIndexB = 1
            stateA = 0
            stateB = 1
            key = 810812701
        }

        // Decodes an obfuscated string through reflectively loaded helpers, then rotates and optionally reverses it.
        private fun decryptText(rotationValue: Int, textLengthValue: Int, baseValue: Int, numberValue: Boolean, heightValue: String?, resultValue: Array<Any?>) {
            val sourceChars: CharArray? = if (heightValue != null) {
                val counter = rotationIndexA + 99
                rotationIndexB = counter % 128
                if (counter % 2 == 0) {
                    heightValue.toCharArray()
                    throw NullPointerException()
                }
                heightValue.toCharArray()
            } else {
                null
            }
            val collector = DecodeState()
            var output = CharArray(textLengthValue)
            collector.index = 0
            while (collector.index < textLengthValue) {
                val index = collector.index
                collector.current = sourceChars!![index]
                val c = (baseValue + collector.current.code).toChar()
                output[index] = c
                val decoded: Char
                try {
                    var method: Any? = ReflectionCache.methodCache[-1785762112]
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1107,
                            TextUtils.indexOf("", "", 0) + 19,
                            (View.combineMeasuredStates(0, 0) + 41993).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 0, -1, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1785762112] = method
                    }
                    decoded = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                output[index] = decoded
                try {
                    var method: Any? = ReflectionCache.methodCache[-1166800298]
                    if (method == null) {
                        val first = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2290
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                            first,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 30,
                            ((Process.myTid() shr 22) + 39642).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 1, -1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1166800298] = method
                    }
                    (method as Method).invoke(null, collector, collector)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotationValue > 0) {
                val counter = rotationIndexB + 83
                rotationIndexA = counter % 128
                collector.rotation = rotationValue
                val copy = CharArray(textLengthValue)
                System.arraycopy(output, 0, copy, 0, textLengthValue)
                System.arraycopy(copy, 0, output, textLengthValue - collector.rotation, collector.rotation)
                System.arraycopy(copy, collector.rotation, output, 0, textLengthValue - collector.rotation)
            }
            if (numberValue) {
                val reversed = CharArray(textLengthValue)
                collector.index = 0
                while (collector.index < textLengthValue) {
                    val index = collector.index
                    reversed[index] = output[textLengthValue - index - 1]
                    try {
                        var method: Any? = ReflectionCache.methodCache[-1166800298]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                2290 - (ViewConfiguration.getScrollBarSize() shr 8),
                                TextUtils.indexOf("", "", 0, 0) + 31,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 39643).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            unpackString(0, 1, -1, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1166800298] = method
                        }
                        (method as Method).invoke(null, collector, collector)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val counter = rotationIndexA + 59
                    rotationIndexB = counter % 128
                }
                output = reversed
            }
            resultValue[0] = String(output)
        }

        // Builds a short string from the packed byte table, each byte derived from the previous one.
        private fun unpackString(lengthSeed: Int, startValue: Short, startIndex: Byte, result: Array<Any?>) {
            val length = 1 - lengthSeed * 3
            var current = startValue + 99
            var position = startIndex + 4
            val source = stringBytes
            val bytes = ByteArray(length)
            var count: Int
            if (source == null) {
                count = 0
                current = -length + current
            } else {
                count = 0
            }
            while (true) {
                val next = count + 1
                bytes[count] = current.toByte()
                position++
                if (next == length) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![position]
                count = next
                current = -delta + current
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = stateB + 117
            stateA = counter % 128
            return counter % 2 == 0
        }
        if (other !is ModuleTypeEntity) {
            val counter = stateA + 49
            stateB = counter % 128
            return false
        }
        if (value != other.value) {
            return false
        }
        val counter = stateB + 47
        stateA = counter % 128
        return true
    }

    override fun hashCode(): Int {
        val counter = stateB + 61
        stateA = counter % 128
        val hash: Int
        if (counter % 2 != 0) {
            hash = value.hashCode()
            throw ArithmeticException("/ by zero")
        } else {
            hash = value.hashCode()
        }
        val next = stateB + 89
        stateA = next % 128
        if (next % 2 == 0) {
            return hash
        }
        throw NullPointerException()
    }
}
